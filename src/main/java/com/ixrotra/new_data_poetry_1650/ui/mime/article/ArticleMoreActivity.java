/*
 * Shows a two-column grid of articles whose type matches the string passed in the "type" extra,
 * with a banner ad below, and opens ArticleShowActivity for a tapped item. The same type string is
 * used as the toolbar title and as the key for the articleDao().getByType query. initView reads
 * the extra, loads the rows and builds the adapter. bindEvent then attaches the item listener to
 * that adapter, so it depends on initView having run first.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityArticleMoreBinding;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoreActivity extends WrapperBaseActivity<ActivityArticleMoreBinding, BasePresenter> {

    String type;
    private ArticleListAdapter adapter;
    private List<ArticleEntity> list;

    /**
     * Puts the type under the "type" key that initView reads back. The string is shown as the
     * title and used as the query, so it must match the stored article type exactly.
     */
    public static void start(Context mContext, String type) {
        Intent intent = new Intent(mContext, ArticleMoreActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // If the activity was started without the extra, this is null, and null is passed
        // unchanged to initToolBar and getByType.
        type = getIntent().getStringExtra("type");
        list = new ArrayList<>();
        initToolBar(type);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // Replaces the empty list made above; the adapter is built from whatever getByType
        // returns, so a type with no rows shows an empty grid.
        list = DatabaseManager.getInstance(mContext).articleDao().getByType(type);
        adapter = new ArticleListAdapter(mContext, list, R.layout.item_video);
        // Two columns laid out in vertical rows. The adapter fills each cell with the item_video
        // layout.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener receives the tapped ArticleEntity directly, so no index lookup into list is
        // needed here.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                ArticleShowActivity.start(mContext, data);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        // Only the toolbar back icon is handled. Any other click routed here is ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate. Binding fields such as recycler and container
        // are used later in initView.
        setDataBindingLayout(R.layout.activity_article_more);
    }
}
