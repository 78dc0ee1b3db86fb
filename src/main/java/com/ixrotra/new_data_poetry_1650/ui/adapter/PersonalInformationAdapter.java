/*
 * Binds each PersonalInformationEntity to four text views, writing text1 to text4 into tv_p_01 to
 * tv_p_04 in order. It keeps no fields of its own beyond what its constructor hands to the base
 * adapter.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Each bind writes all four views, so the mapping holds whichever entity a reused row held
        // before.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());

    }
}
