/*
 * Shows videos from the local database in a two-column grid and opens the player screen for the
 * tapped item. Callers launch it through start(), whose "type" extra is read in initView and used
 * only as the toolbar title. The rows come from the video DAO's getRandom query, so type does not
 * change what is listed. bindEvent attaches the item listener to the adapter built in initView, so
 * it must run after initView.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ning.shenshii.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityArticleMoreBinding;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreActivity extends WrapperBaseActivity<ActivityArticleMoreBinding, BasePresenter> {
    String type;

    public static void start(Context context, String type) {
        Intent i = new Intent(context, VideoMoreActivity.class);
        // The "type" key must match the key initView reads, or the title will be null.
        i.putExtra("type", type);
        context.startActivity(i);
    }

    private List<VideoEntity> list;
    private VideoAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View view, int pos, VideoEntity item) {
                Intent i = new Intent(mContext, VideoShowActivity.class);
                // The URL goes under "path", which is the key VideoShowActivity reads before it
                // sets up the player.
                i.putExtra("path", item.getUrl());
                mContext.startActivity(i);

            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_more);
    }


    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // This empty list is overwritten by the query result a few lines below.
        list = new ArrayList<>();
        initToolBar(type);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // The type extra is not passed here, so every caller gets the same random query.
        list = DatabaseManager.getInstance(mContext).videoDao().getRandom();

        adapter = new VideoAdapter(mContext, list, R.layout.item_video);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // The decoration pads each grid cell by 16 on top of the two-column layout.
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The toolbar back icon closes only this screen.
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
