/*
 * List adapter for study plans without date headers. Each row shows content, the HH:mm time of its
 * date, and a 完成 or 未开始 label with a matching icon. A tap on the start icon is passed to the
 * listener set through setOnStartClickListener, with the row's position and entity.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StudyPlanAdapter extends BaseRecylerAdapter<StudyPlanEntity> {

    private Context context;
    /**
     * Stays null until setOnStartClickListener is called; while it is null, taps do nothing.
     */
    private StudyPlanStartListener onStartClickListener;

    public interface StudyPlanStartListener{
        void onStartClick(int pos, StudyPlanEntity entity);
    }

    private int type;

    public StudyPlanAdapter(Context context, List<StudyPlanEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.tv_title, mDatas.get(position).getContent());
        // Formats in the device's default time zone on each bind, so a plan at five past seven in
        // the evening shows as 19:05.
        holder.setText(R.id.tv_remind_time, new SimpleDateFormat("HH:mm").format(new Date(mDatas.get(position).getDate())));
        holder.setText(R.id.tv_isFinish, mDatas.get(position).isFinish() ? "完成" : "未开始");
        holder.setImageResource(R.id.iv_start, mDatas.get(position).isFinish() ? R.mipmap.aa_jhwc : R.mipmap.aa_bf_ic7);

        // setOnClickListener replaces the listener from the row's earlier binding, so a tap
        // reports the position this view was bound to most recently.
        holder.getView(R.id.iv_start).setOnClickListener(v -> {
            if (onStartClickListener != null){
                onStartClickListener.onStartClick(position, mDatas.get(position));
            }
        });
    }

    public void setOnStartClickListener(StudyPlanStartListener listener){
        this.onStartClickListener = listener;
    }


}
