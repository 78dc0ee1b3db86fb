/*
 * List adapter that shows study plans grouped by day. A row shows its date header only when its
 * yyyy-MM-dd day differs from the previous row's, so mDatas must be sorted by date for each day to
 * appear under one header. Each row also shows content, an HH:mm time and a finished label and
 * icon. A tap on the start icon goes to the listener registered through setOnStartClickListener.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllStudyPlanAdapter extends BaseRecylerAdapter<StudyPlanEntity> {

    private Context context;

    /**
     * Stays null until setOnStartClickListener is called; while it is null, taps on the start icon
     * do nothing.
     */
    private AllStudyPlanStartListener onStartClickListener;

    /**
     * Receives the adapter position and entity of the row whose start icon was tapped.
     */
    public interface AllStudyPlanStartListener{
        void onStartClick(int pos, StudyPlanEntity entity);
    }

    public AllStudyPlanAdapter(Context context, List<StudyPlanEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    /**
     * 格式化日期为中文格式(yyyy年MM月dd日)
     *
     * @param dateStr 输入日期字符串 (格式为 yyyy-MM-dd)
     * @return 格式化后的中文日期字符串
     */
    private String formatChineseDate(String dateStr) {
        // A null or empty input gives an empty header text instead of reaching the parser.
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }

        // Turns yyyy-MM-dd into yyyy年MM月dd日, keeping the zero padding of month and day. If parsing
        // fails, the input is shown unchanged rather than as a blank header.
        try {
            // 原始日期格式
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 目标格式
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");

            // 解析并格式化
            Date date = inputFormat.parse(dateStr);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr; // 解析失败时返回原字符串
        }
    }

    /**
     * Uses the device's default time zone, so two plans fall in one group only when they share a
     * local calendar day.
     */
    private String formatDate(long timestamp) {
        // 格式化为 "yyyy-MM-dd"
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(timestamp));
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // The first row has no previous row to compare with, so it always shows its header.
        if (position == 0) {
            holder.getView(R.id.con_date).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_date, formatChineseDate(formatDate(mDatas.get(position).getDate())));
        } else {
            // Comparing day strings rather than raw timestamps groups plans from different hours
            // of one day. For example, 08:00 and 21:30 on the same day give equal strings, so the
            // second row hides its header.
            String currentDate = formatDate(mDatas.get(position).getDate());
            String preDate = formatDate(mDatas.get(position - 1).getDate());
            // 判断日期是否一致，如果一致就隐藏日期控件，否则显示日期并赋值
            if (currentDate.equals(preDate)) {
                // GONE removes the header's space so grouped rows sit together. Because holders
                // are reused, the other branch must set VISIBLE again.
                holder.getView(R.id.con_date).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.con_date).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_date, formatChineseDate(currentDate));
            }
        }

        holder.setText(R.id.tv_title, mDatas.get(position).getContent());
        holder.setText(R.id.tv_isFinish, mDatas.get(position).isFinish() ? "完成" : "未开始");
        holder.setImageResource(R.id.iv_start, mDatas.get(position).isFinish() ? R.mipmap.aa_jhwc : R.mipmap.aa_bf_ic7);
        // HH:mm is a 24-hour clock, so a plan at half past nine in the evening shows as 21:30.
        holder.setText(R.id.tv_remind_time, new SimpleDateFormat("HH:mm").format(new Date(mDatas.get(position).getDate())));

        ImageView iv_start = (ImageView) holder.getView(R.id.iv_start);
        // The lambda captures position when the row is bound and reads mDatas at that index when
        // the tap happens.
        iv_start.setOnClickListener(v -> {
            if (onStartClickListener != null){
                onStartClickListener.onStartClick(position, mDatas.get(position));
            }
        });
    }

    public void setOnStartClickListener(AllStudyPlanStartListener listener){
        this.onStartClickListener = listener;
    }
}
