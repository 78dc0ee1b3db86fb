/*
 * Plays one video whose URL arrives in the "path" extra, using a JZVideoPlayer view whose
 * thumbnail Glide loads from the video's first frame. An ad is requested after the player is set
 * up. Playback is released whenever the activity pauses. Back presses go to the player first and
 * close the activity only when the player does not consume them.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.video;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityVideoShowBinding;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {
    private String videourl;
    private String mKey;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }


    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        // A missing "path" extra leaves this null, and the null is passed on to both the player
        // and Glide.
        videourl = getIntent().getStringExtra("path");

        binding.mJC.setUp(videourl, 0, "");


        // Use the first frame of the video as the thumbnail
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(videourl)
                .into(binding.mJC.thumbImageView);

        // The ad is requested on every initView call, after the player and thumbnail are set up.
        AdManager.getInstance().show(this);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released, not just this one, so no video keeps playing while the screen
        // is hidden.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled the press itself, so the activity must stay open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }
}
