/*
 * Shows every ShiCiEntity whose type is in a list passed by intent, under a toolbar titled with
 * the passed category, and opens FestivalShowActivity for a tapped row. initView reads both extras
 * and builds the RecyclerView around shiciList. Loading starts only when the type list is
 * non-empty. showListByTypes queries the DAO once per type on the io scheduler, concatenates the
 * results and hands them to the main thread, where shiciList and the adapter are refreshed.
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
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.AppDatabase;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityTypeListBinding;
import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.TypeListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeListActivity extends WrapperBaseActivity<ActivityTypeListBinding, BasePresenter> {

    /**
     * This may be null if the extra is missing, and initView checks for that before loading.
     */
    private ArrayList<String> typeList;
    private String category;
    private List<ShiCiEntity> shiciList = new ArrayList<>();
    private TypeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_type_list);
    }

    public static void start(Context context, ArrayList<String> typeList, String category) {
        Intent starter = new Intent(context, TypeListActivity.class);
        starter.putStringArrayListExtra("type_list", typeList);
        starter.putExtra("category", category);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        typeList = getIntent().getStringArrayListExtra("type_list");
        category = getIntent().getStringExtra("category");

        initToolBar(category);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // The list is reassigned before the adapter is built, so the adapter and the result
        // consumer both work on this same instance.
        shiciList = new ArrayList<>();

        adapter = new TypeListAdapter(mContext, shiciList, R.layout.item_poetry);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        binding.dataRec.setAdapter(adapter);

        // With a null or empty list no query runs and the list stays empty.
        if (typeList != null && !typeList.isEmpty()) {
            showListByTypes(typeList);
        }
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("CheckResult")
    private void showListByTypes(ArrayList<String> typeList) {
        Observable.create(new ObservableOnSubscribe<List<ShiCiEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ShiCiEntity>> emitter) throws Exception {
                        // Results are appended in the order of typeList with no de-duplication.
                        // For example, types [A, B] give all A rows followed by all B rows, and a
                        // repeated type adds its rows twice.
                        List<ShiCiEntity> tempList = new ArrayList<>();
                        for (String type : typeList) {
                            // There is one database query per type, all on the io thread inside
                            // this single subscription.
                            List<ShiCiEntity> list = AppDatabase.getDatabase(mContext).shiCiEntityDao().queryByType(type);
                            tempList.addAll(list);
                        }
                        emitter.onNext(tempList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ShiCiEntity>>() {
                    @Override
                    public void accept(List<ShiCiEntity> shiCiEntities) throws Exception {
                        // The list is cleared first, so a repeated load replaces the list rather
                        // than extending it.
                        shiciList.clear();
                        shiciList.addAll(shiCiEntities);
                        adapter.addAllAndClear(shiciList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ShiCiEntity shiCiEntity = (ShiCiEntity) data;
                // This uses the ShiCiEntity overload, so FestivalShowActivity takes its title,
                // author and texts from shiCiEntity.
                FestivalShowActivity.start(mContext, shiCiEntity);
            }
        });
    }
}
