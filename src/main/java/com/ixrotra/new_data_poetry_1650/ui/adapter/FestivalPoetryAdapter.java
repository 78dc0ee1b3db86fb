/*
 * List adapter for FestivalPoetryEntity rows. It shows the tag as the heading and reflows the
 * content so that each clause sits on its own line.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;

import java.util.List;

public class FestivalPoetryAdapter extends BaseRecylerAdapter<FestivalPoetryEntity> {

    private Context context;

    public FestivalPoetryAdapter(Context context, List<FestivalPoetryEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTag());

        String content = mDatas.get(position).getContent();
        // A recycled view may still show an earlier poem, so a missing content clears tv_content.
        if (content == null) {
            holder.setText(R.id.tv_content, "");
            return;
        }
        // Only one leading newline is removed. For example, "\nA，B。" is first cut to "A，B。" and
        // then becomes "A，\nB。\n".
        String tempContents = content.startsWith("\n") ? content.substring(1) : content;
        // $0 puts the matched mark back, so each of ，。！？； keeps its place and gains a newline
        // after it. A text ending in 。 therefore ends with a newline.
        String newContents = tempContents.replaceAll("[，。！？；]", "$0\n");
        holder.setText(R.id.tv_content, newContents);

    }


}
