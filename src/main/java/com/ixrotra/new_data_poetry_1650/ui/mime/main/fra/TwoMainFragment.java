/*
 * Shows a two-column grid of festival poems plus buttons that open poem category lists. On setup
 * it checks two local tables and, for each empty one, asks the presenter to fetch JSON. The
 * presenter hands each response back to queryJsonSuccess with its request url. That method uses
 * the url to tell the three poetry sets from the festival set, parses the response with Gson and
 * writes it to the database. For festival data it then refreshes the grid through
 * showFestivalPoetry, which reuses the adapter built in setupRecyclerView.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain02Binding;
import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.FestivalPoetryAdapter;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.IMainPresenter;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.IMainView;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainPresenter;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.FestivalShowActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.PoetryListActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.TypeListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMain02Binding , IMainPresenter> implements IMainView {

    private FestivalPoetryAdapter adapter ;
    /**
     * Scratch buffer that showFestivalPoetry refills from the database on every call before
     * passing it to the adapter.
     */
    private List<FestivalPoetryEntity> list = new ArrayList<>();
    /** Poetry sets that have arrived, by request url; stored only once all three are here. */
    private final Map<String, List<PoetryEntity>> poetrySets = new LinkedHashMap<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    private void setupRecyclerView(){
        // The adapter starts with no rows, and rows reach it only through showFestivalPoetry.
        adapter = new FestivalPoetryAdapter(mContext,new ArrayList<FestivalPoetryEntity>(),R.layout.item_festival);
        // Two columns that scroll vertically, with the 16 padding decoration added around the
        // items.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The layout's click handler sends its views' clicks to onClickCallback, so each clickable
        // view needs a matching case there.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter was built over FestivalPoetryEntity rows, so the item is cast back
                // to that type before the detail screen opens.
                FestivalPoetryEntity entity = (FestivalPoetryEntity) item;
                FestivalShowActivity.start(mContext,entity);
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
        // The presenter must exist before the requestData calls below, since they go through it.
        createPresenter(new MainPresenter(this));
        //查询同一个表数据，若有数据就不请求
        if(DatabaseManager.getInstance(mContext).poetryDao().count()==0){
            // Runs while the poetry table is empty. The three requests fill the same table, and
            // queryJsonSuccess stores them only once all three have arrived, in any order, so a
            // failed one leaves the table empty and the next launch asks for all three again.
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=HFGZLKBJ1051231724467662848");
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=LGZYRSJS1053633487611113472");
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=XSLXBQNQ1051545346452500480");
        }
        //查询同一个表数据，若有数据就不请求
        if(DatabaseManager.getInstance(mContext).festivalPoetryDao().getCount()==0){
            // If this table is empty, nothing is shown until this response reaches
            // queryJsonSuccess. Otherwise the stored rows are shown at once and no request is
            // made.
            presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=ZSTRORSL1122495620968624128");
        }else {
            showFestivalPoetry();
        }
        //广告
        AdManager.getInstance().showAd(getActivity(),binding.container);
    }

    /**
     * Each list is the set of category labels passed to TypeListActivity, along with the title
     * used in the matching click case.
     */
    private ArrayList<String> mThemeList = new ArrayList<>(Arrays.asList("田园", "边塞", "抒怀", "爱国", "离别", "思乡"));
    private ArrayList<String> mLandscapeList = new ArrayList<>(Arrays.asList("山水","春天","夏天","秋天","冬天","赏花"));
    @Override
    public void onClickCallback(View view) {
        // A view id that matches no case is ignored.
        switch (view.getId()){
            case R.id.iv_zt:
                TypeListActivity.start(mContext,mThemeList,"主题");
                break;
            case R.id.iv_xj:
                TypeListActivity.start(mContext,mLandscapeList,"写景");
                break;
            case R.id.tv_sj:
                PoetryListActivity.start(mContext,"诗经");
                break;
            case R.id.tv_ts:
                PoetryListActivity.start(mContext,"唐诗");
                break;
            case R.id.tv_sc:
                PoetryListActivity.start(mContext,"宋词");
                break;
            case R.id.tv_cc:
                PoetryListActivity.start(mContext,"楚辞");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showResumeAd(getActivity(), AdPlacement.MAIN_PAGE);
    }

    @Override
    public void queryJsonSuccess(String url, String result) {
        //将所有诗词存储到数据库
        if(url.equals("http://resource.example/data/getOssUrlByDataId?dataId=HFGZLKBJ1051231724467662848")
                ||url.equals("http://resource.example/data/getOssUrlByDataId?dataId=LGZYRSJS1053633487611113472")
                ||url.equals("http://resource.example/data/getOssUrlByDataId?dataId=XSLXBQNQ1051545346452500480")){
            // The body is parsed as a JSON array of PoetryEntity, which shadows the field named
            // list inside this branch.
            List<PoetryEntity> list = new Gson().fromJson(result, new TypeToken<List<PoetryEntity>>() {
            }.getType());
            // The map is keyed by url, so a repeated response for the same url replaces the
            // earlier one instead of counting twice toward three.
            poetrySets.put(url, list);
            // The sets can arrive in any order, for example second, first and then third; the
            // database writes happen only when the third distinct url lands, making the size 3.
            if (poetrySets.size() == 3) {
                for (List<PoetryEntity> set : poetrySets.values()) {
                    DatabaseManager.getInstance(mContext).poetryDao().insert(set);
                }
                // Emptying the map lets a later round count from zero again.
                poetrySets.clear();
            }
        }else {
            //将节日诗词存储到数据库
            List<FestivalPoetryEntity> list = new Gson().fromJson(result, new TypeToken<List<FestivalPoetryEntity>>() {
            }.getType());
            // Any url other than the three poetry urls is treated as festival data. The rows are
            // inserted and the grid is reloaded from the table rather than from the parsed list.
            DatabaseManager.getInstance(mContext).festivalPoetryDao().insertAll(list);
            showFestivalPoetry();
        }
    }

    public void showFestivalPoetry(){
        // Clearing first keeps repeated calls from piling up duplicate rows in the buffer.
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).festivalPoetryDao().getAll());
        // The rows handed to the adapter are read back from the database, so the grid reflects the
        // table as it is now.
        adapter.addAllAndClear(list);
    }

}
