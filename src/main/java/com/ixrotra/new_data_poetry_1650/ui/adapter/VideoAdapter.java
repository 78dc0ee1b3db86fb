/*
 * List adapter for VideoEntity rows. Each row shows the video's name and, as its cover, a still
 * frame that Glide decodes from the video URL.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;

    public VideoAdapter(Context context, List<VideoEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        VideoEntity videoEntity = mDatas.get(position);

        holder.setText(R.id.tv_title, videoEntity.getName());

        // frame() takes microseconds, so 5000000 is 5 s. applyDefaultRequestOptions sets defaults
        // on the RequestManager returned by Glide.with(context), not only on this one request.
        // placeholder and error share ic_base_error, so a frame that cannot be decoded looks the
        // same as one still loading.
        final ImageView imageView = holder.getImageView(R.id.img_view);
        // 取视频第 5 秒的帧作为封面
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().frame(5000000L).centerCrop()).load(videoEntity.getUrl())
                .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(imageView);
    }


}
