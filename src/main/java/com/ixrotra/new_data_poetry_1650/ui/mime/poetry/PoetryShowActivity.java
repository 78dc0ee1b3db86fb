/*
 * Shows one PoetryEntity passed under the data extra: its name, an author line and a text area
 * switched by three radio buttons. initView reads the entity and fills the header and main text.
 * The shared listener then swaps tvContext between content, translation and appreciation. Of the
 * three paths, only translation waits for an AdManager ad callback before updating.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityPoetryShowBinding;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;

public class PoetryShowActivity extends WrapperBaseActivity<ActivityPoetryShowBinding, BasePresenter> {
    private PoetryEntity data;

    /**
     * This listener reads data, which initView sets, so the entity must be loaded before any
     * button is checked.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored, so each selection updates the text once.
            if (!isChecked) {
                return;
            }
            switch (buttonView.getId()) {
                case R.id.rb_one: // 内容
                    binding.tvContext.setText(data.getContent());
                    break;
                case R.id.rb_three: // 翻译
                    AdManager.getInstance().showAd(PoetryShowActivity.this, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Only null falls back to 暂无翻译; an empty or blank string is shown as
                            // it is.
                            if (data.getTranslation() != null) {
                                binding.tvContext.setText(data.getTranslation());
                            } else {
                                binding.tvContext.setText("暂无翻译");
                            }
                        }
                    });

                    break;
                case R.id.rb_four: // 赏析
                    if (data.getThought() != null) {
                        binding.tvContext.setText(data.getThought());
                    } else {
                        binding.tvContext.setText("暂无赏析");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_show);

    }

    public static void start(Context context, PoetryEntity data) {
        Intent starter = new Intent(context, PoetryShowActivity.class);
        // This key must match the one initView reads back with getSerializableExtra.
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);

        // 获取传递过来的数据
        data = (PoetryEntity) getIntent().getSerializableExtra("data");

        binding.tvName.setText(data.getName());
        // When the author is null, the belong value fills the author line instead.
        if (data.getAuthor() != null) {
            binding.tvPeople.setText(data.getAuthor());
        } else {
            binding.tvPeople.setText(data.getBelong());
        }
        // The content is shown first, without waiting for any button event.
        binding.tvContext.setText(data.getContent());
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if(viewId == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
