/*
 * Home page that fills a local database from remote data on first run and shows a two-column grid
 * of videos from it. initView checks the article and video tables and asks MainPresenter for
 * remote data when they are empty. queryJsonSuccess tells the replies apart by request URL,
 * converts each one to entities and inserts them. Articles from one set take images in turn from
 * an image list, so that list is loaded first and its reply triggers the article request. Category
 * buttons open article lists, and the more button opens the video list.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain01Binding;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ImageEntity;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.VideoAdapter;
import com.ixrotra.new_data_poetry_1650.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.IMainPresenter;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.IMainView;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainPresenter;
import com.ixrotra.new_data_poetry_1650.ui.mime.video.VideoMoreActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.video.VideoShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, IMainPresenter> implements IMainView {

    /**
     * Created in setupRecyclerView, which initView calls; bindEvent sets its item listener, so it
     * relies on initView having run first.
     */
    private VideoAdapter adapter;
    private List<VideoEntity> list = new ArrayList<>();

    /**
     * Filled from the image-list reply and read when the article reply arrives. imageIndex keeps
     * counting across replies, so images go on cycling instead of restarting at zero.
     */
    private List<ImageEntity> imageEntityList = new ArrayList<>();
    private int imageIndex = 0;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }


    private void setupRecyclerView() {
        adapter = new VideoAdapter(mContext, new ArrayList<>(), R.layout.item_video);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void showVideoList() {
        showLoadingDialog();
        // The query runs on the io scheduler and emits one list. The subscriber then hides the
        // dialog and fills the grid on the main thread.
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<VideoEntity>> emitter) throws Throwable {
                        List<VideoEntity> list = DatabaseManager.getInstance(mContext).videoDao().getRandom();
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoEntity>>() {
                    @Override
                    public void accept(List<VideoEntity> videos) throws Throwable {
                        hideLoadingDialog();
                        updateVideoListUI(videos);
                    }
                });
    }

    private void updateVideoListUI(List<VideoEntity> videos) {
        // An empty result shows the empty label instead of the grid. Otherwise the field list is
        // replaced with the new videos and handed to the adapter.
        if (videos.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(videos);
            adapter.addAllAndClear(list);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoEntity data) {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                intent.putExtra("path", data.getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        setupRecyclerView();
        createPresenter(new MainPresenter(this));
        // Remote loading happens only while the article table is empty, so once articles are
        // stored, later launches skip both requests. The image-list request (marked 配图) leads on
        // to the article request in queryJsonSuccess.
        if (DatabaseManager.getInstance(mContext).articleDao().count() == 0) {
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=CGXOOBCG1043594555192258560");
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=SBOHANIS1033706018397499392"); //配图
        }

        // With no videos stored, the grid is filled only after the remote reply is inserted;
        // otherwise it loads at once from the database.
        if (DatabaseManager.getInstance(mContext).videoDao().count() == 0) {
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=DFVGFBJT1033736716827242496");
        } else {
            showVideoList();
        }

        AdManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public void onClickCallback(View v) {
        // Each category button opens the article list with a fixed category name; the more button
        // opens the video list.
        switch (v.getId()) {
            case R.id.tv_jjzj:
                ArticleMoreActivity.start(mContext, "急救自救");
                break;
            case R.id.tv_xsaq:
                ArticleMoreActivity.start(mContext, "学生安全");
                break;
            case R.id.tv_spaq:
                ArticleMoreActivity.start(mContext, "食品安全");
                break;
            case R.id.tv_jdjy:
                ArticleMoreActivity.start(mContext, "禁毒科普");
                break;
            case R.id.tv_fzfp:
                ArticleMoreActivity.start(mContext, "防诈防骗");
                break;
            case R.id.tv_jtaq:
                ArticleMoreActivity.start(mContext, "交通安全");
                break;
            case R.id.tv_more:
                VideoMoreActivity.start(mContext, "最新资讯");
                break;
        }
    }

    @Override
    public void queryJsonSuccess(String url, String result) {
        // Replies are matched to their request by the URL the presenter passes back. The
        // image-list reply is stored, and only then is the article list requested, so the images
        // are ready when the articles arrive.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=SBOHANIS1033706018397499392".equals(url)) {
            imageEntityList = new Gson().fromJson(result, new TypeToken<List<ImageEntity>>() {
            }.getType());
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=JFAMEYLZ1032263253407051776");
        }
        if ("http://resource.example/data/getOssUrlByDataId?dataId=JFAMEYLZ1032263253407051776".equals(url)) {
            List<ArticleEntity> list = new Gson().fromJson(result, new TypeToken<List<ArticleEntity>>() {
            }.getType());
            List<ArticleEntity> articleEntities = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                // Images are assigned round-robin: with 3 images and 5 articles, imageIndex 0 to 4
                // picks images 0, 1, 2, 0, 1. If no images were loaded, the articles are stored
                // without one.
                for (ArticleEntity article : list) {
                    if (imageEntityList != null && !imageEntityList.isEmpty()) {
                        article.setImageUrl(imageEntityList.get(imageIndex % imageEntityList.size()).getUrl());
                        imageIndex++;
                    }
                    articleEntities.add(article);
                }
                DatabaseManager.getInstance(mContext).articleDao().insert(articleEntities);
            }
        }

        if ("http://resource.example/data/getOssUrlByDataId?dataId=CGXOOBCG1043594555192258560".equals(url)) {
            List<ArticleEntity> list = new Gson().fromJson(result, new TypeToken<List<ArticleEntity>>() {
            }.getType());
            if (list != null && !list.isEmpty()) {
                for (ArticleEntity article : list) {
                    // Every article from this set gets the same fixed category, which matches one
                    // of the names used in onClickCallback.
                    article.setType("禁毒科普");
                }
                DatabaseManager.getInstance(mContext).articleDao().insert(list);
            }
        }

        if ("http://resource.example/data/getOssUrlByDataId?dataId=DFVGFBJT1033736716827242496".equals(url)) {
            List<VideoEntity> videoEntityList = new Gson().fromJson(result, new TypeToken<List<VideoEntity>>() {
            }.getType());
            DatabaseManager.getInstance(mContext).videoDao().insert(videoEntityList);
            // Refreshes the grid now that the table holds the fetched videos.
            showVideoList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the ad manager with the home-page type on each resume.
        AdManager.getInstance().onPageResume(getActivity(), PageType.HOME_PAGE);
    }
}
