/*
 * List adapter for ShiCiEntity rows. Each row shows the title and tag and breaks the content into
 * lines after sentence-ending marks.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;

import java.util.List;

public class TypeListAdapter extends BaseRecylerAdapter<ShiCiEntity> {

    public TypeListAdapter(Context context, List<ShiCiEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        ShiCiEntity shiCiEntity = mDatas.get(position);

        // These two views are set directly through TextView, while the body goes through
        // holder.setText.
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_people = (TextView) holder.getView(R.id.tv_people);

        String content = mDatas.get(position).getContent();

        tv_name.setText(shiCiEntity.getTitle());
        tv_people.setText(shiCiEntity.getTag());

        // Title and tag are already set; a null content clears the body text a recycled view showed.
        if (content == null) {
            holder.setText(R.id.tv_context, "");
            return;
        }
        String tempContents = content.startsWith("\n") ? content.substring(1) : content;
        // Unlike FestivalPoetryAdapter, ， is not in this class, so commas stay inside a line. For
        // example, "A，B。C？" becomes "A，B。\nC？\n".
        String newContents = tempContents.replaceAll("[。！？；]", "$0\n");
        holder.setText(R.id.tv_context, newContents);

    }


}
