/*
 * List adapter for PoetryEntity rows. Each row shows the poem's name, its content, and a byline
 * taken from the author or, when there is none, from belong.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;

import java.util.List;

/**
 * 古诗的Adapter
 */
public class PoetryAdapter extends BaseRecylerAdapter<PoetryEntity> {

    private Context context;

    public PoetryAdapter(Context context, List<PoetryEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        PoetryEntity poetryEntity = mDatas.get(position);
        holder.setText(R.id.tv_name, poetryEntity.getName());
        // The fallback to getBelong applies only when author is null; an empty author string is
        // still the one shown.
        if (poetryEntity.getAuthor() != null) {
            holder.setText(R.id.tv_people, poetryEntity.getAuthor());
        } else {
            holder.setText(R.id.tv_people, poetryEntity.getBelong());
        }
        holder.setText(R.id.tv_context, poetryEntity.getContent());
    }
}
