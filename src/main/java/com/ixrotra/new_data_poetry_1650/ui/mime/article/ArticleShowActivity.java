/*
 * Shows a single article that was passed as a Serializable extra under "entitys". Its title
 * becomes the toolbar title, and its body is rendered by an ArticleAdapter in a vertical list.
 * start and initView must use the same key. If getSerializable yields null, initView skips every
 * setup step, so no toolbar title or adapter is set.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ning.shenshii.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityArticleShowBinding;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.ArticleAdapter;

public class ArticleShowActivity extends WrapperBaseActivity<ActivityArticleShowBinding, BasePresenter> {

    /**
     * The empty entity is replaced in initView by the extra's value, which can be null.
     */
    private ArticleEntity data = new ArticleEntity();
    private Bundle bundle;

    private ArticleAdapter adapter;

    public static void start(Context mContext, ArticleEntity entity) {
        Intent intent = new Intent(mContext, ArticleShowActivity.class);
        // The key must match the "entitys" key that initView reads with getSerializable and casts
        // back to ArticleEntity.
        intent.putExtra("entitys", entity);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        data = (ArticleEntity) bundle.getSerializable("entitys");
        // This guard covers a missing or null extra: the toolbar and recycler are then left
        // unconfigured.
        if (data != null) {
            initToolBar(data.getTitle());
            setToolBarBg(null);
            getImageViewLeft().setImageResource(R.mipmap.ic_back);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            // The adapter is built from the one entity, not from a list, so it decides how that
            // article is split into rows.
            adapter = new ArticleAdapter(data);
            binding.recycler.setAdapter(adapter);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }
}
