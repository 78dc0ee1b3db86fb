/*
 * Lists the poems of one collection, chosen by a type string from the intent, and opens
 * PoetryShowActivity for a tapped row. initView reads the type, titles the toolbar with it and
 * wires the RecyclerView to an adapter over poetryList. It then starts an RxJava query that runs
 * on the io scheduler and delivers to the main thread. queryDataByType maps the type to a database
 * lookup, and the result or error handler refreshes poetryList and the adapter. A banner ad is
 * placed in binding.container after loading starts.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.poetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityPoetryListBinding;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.PoetryAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PoetryListActivity extends WrapperBaseActivity<ActivityPoetryListBinding, BasePresenter> {
    private static final String EXTRA_TYPE = "type";
    private String type;
    /**
     * The adapter constructor and the result handlers share this list; the handlers refill it in
     * place rather than replacing it.
     */
    private List<PoetryEntity> poetryList = new ArrayList<>();
    private PoetryAdapter adapter;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, PoetryListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_list);
    }

    @Override
    public void initView() {
        // The order matters: type must be read before initToolbar uses it as the title and before
        // loadData queries with it.
        initIntentData();
        initToolbar();
        initRecyclerView();
        loadData();

        AdManager.getInstance().showBanner(PoetryListActivity.this, binding.container);
    }

    /**
     * 初始化 Intent 传递的参数
     */
    private void initIntentData() {
        // A missing extra becomes the empty string, which matches no case in queryDataByType and
        // so yields an empty list.
        type = getIntent().getStringExtra(EXTRA_TYPE);
        if (type == null) {
            type = "";
        }
    }

    /**
     * 初始化 Toolbar
     */
    private void initToolbar() {
        initToolBar(type);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        adapter = new PoetryAdapter(mContext, poetryList, R.layout.item_poetry);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.dataRec.setLayoutManager(layoutManager);
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        binding.dataRec.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        // The query runs off the main thread, and both handlers touch poetryList and the adapter
        // on the main thread.
        Observable.fromCallable(() -> queryDataByType(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleDataResult,
                        this::handleError
                );
    }

    /**
     * 根据类型查询数据
     * @param type 数据类型
     * @return 数据列表
     */
    private List<PoetryEntity> queryDataByType(String type) {
        if (type == null) {
            return new ArrayList<>();
        }

        // 诗经 and 楚辞 are matched on the belong column using the type itself, while 唐诗 and 宋词 are
        // translated to dynasty names; for example, 宋词 queries dynasty 宋代. Any other string
        // returns an empty list without touching the database.
        return switch (type) {
            case "诗经", "楚辞" ->
                    DatabaseManager.getInstance(mContext).poetryDao().queryByBelong(type);
            case "唐诗" ->
                    DatabaseManager.getInstance(mContext).poetryDao().queryByDynasty("唐代");
            case "宋词" ->
                    DatabaseManager.getInstance(mContext).poetryDao().queryByDynasty("宋代");

            default -> new ArrayList<>();
        };
    }

    /**
     * 处理数据查询结果
     * @param data 数据列表
     */
    private void handleDataResult(List<PoetryEntity> data) {
        // A null result is treated like an empty one, so the list is still cleared.
        if (data == null) {
            data = new ArrayList<>();
        }
        poetryList.clear();
        poetryList.addAll(data);
        adapter.addAllAndClear(poetryList);
    }

    /**
     * 处理错误
     * @param throwable 错误信息
     */
    private void handleError(Throwable throwable) {
        // On failure the list is emptied, so no rows from an earlier load stay visible.
        poetryList.clear();
        adapter.addAllAndClear(poetryList);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // 设置列表项点击监听
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The click payload is checked before the cast, and payloads of other types are
                // ignored.
                if (data instanceof PoetryEntity) {
                    PoetryEntity poetryEntity = (PoetryEntity) data;
                    PoetryShowActivity.start(mContext, poetryEntity);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
