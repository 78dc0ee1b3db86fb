/*
 * Shows one poem's title, author and a switchable text panel, fed by either a ShiCiEntity or a
 * FestivalPoetryEntity passed under the same intent extra. initData tells the two apart by
 * instanceof, stores whichever arrived, fills the header and then shows the main text directly.
 * Choosing one of the four radio buttons plays an ad through AdManager. When the ad callback
 * completes, the code maps the button id to a ContentType, reads the matching field from the
 * stored entity and writes it into tvContext. Every text passes through getSafeText, so null or
 * blank values become a fixed placeholder.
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
import com.ixrotra.new_data_poetry_1650.databinding.ActivityFestivalShowBinding;
import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;

import java.io.Serializable;

public class FestivalShowActivity extends WrapperBaseActivity<ActivityFestivalShowBinding, BasePresenter> {

    /**
     * Both start overloads write under this one key, and initData uses the runtime type of the
     * value, not the key, to pick the entity.
     */
    private static final String EXTRA_DATA = "data";

    /**
     * initData sets at most one of these two fields. When the extra is missing or of another type,
     * both stay null.
     */
    private FestivalPoetryEntity festivalPoetryEntity;
    private ShiCiEntity shiCiEntity;

    /** 内容类型枚举*/
    private enum ContentType {
        /**
         * Each constant carries the placeholder that getContentByType falls back to when its field
         * is null or blank.
         */
        CONTENT("内容", "暂无内容"),
        ZHUSHI("注释", "暂无注释"),
        FANYI("翻译", "暂无翻译"),
        PINGXI("赏析", "暂无赏析");

        private final String label;
        private final String emptyHint;

        ContentType(String label, String emptyHint) {
            this.label = label;
            this.emptyHint = emptyHint;
        }

        /** 获取数据为空时的置空提示*/
        public String getEmptyHint() {
            return emptyHint;
        }
    }

    /**
     * 根据内容类型获取对应文本，自动处理空值
     * @param type 内容类型
     * @return 有内容则返回实际内容，无内容返回预设提示
     */
    private String getContentByType(ContentType type) {
        // This stays null when neither entity is set, so the result is then the type's
        // placeholder; for example, FANYI gives 暂无翻译.
        String content = null;

        // 优先读取ShiCiEntity中的内容
        if (shiCiEntity != null) {
            // ShiCiEntity wins whenever it is set. initData never sets both, so the festival
            // branch is reached only for festival data.
            switch (type) {
                case CONTENT:
                    content = shiCiEntity.getContent();
                    break;
                case ZHUSHI:
                    content = shiCiEntity.getZhushi();
                    break;
                case FANYI:
                    content = shiCiEntity.getFanyi();
                    break;
                case PINGXI:
                    content = shiCiEntity.getPingxi();
                    break;
                default:
                    break;
            }
        }

        // 否则读取FestivalPoetryEntity中的内容
        else if (festivalPoetryEntity != null) {
            switch (type) {
                case CONTENT:
                    content = festivalPoetryEntity.getContent();
                    break;
                case ZHUSHI:
                    content = festivalPoetryEntity.getZhushi();
                    break;
                case FANYI:
                    content = festivalPoetryEntity.getFanyi();
                    break;
                case PINGXI:
                    content = festivalPoetryEntity.getPingxi();
                    break;
                default:
                    break;
            }
        }

        // 返回内容：有内容返回实际值，无内容返回预设提示
        return getSafeText(content, type.getEmptyHint());
    }

    /**
     * 根据选中的RadioButtonId获取对应内容类型
     * @param checkedId RadioButton ID
     */
    private ContentType getContentType(int checkedId) {
        // The four button ids are compared in turn, and any other id falls back to CONTENT instead
        // of failing.
        if (checkedId == R.id.rb_one) {
            return ContentType.CONTENT;
        } else if (checkedId == R.id.rb_two) {
            return ContentType.ZHUSHI;
        } else if (checkedId == R.id.rb_three) {
            return ContentType.FANYI;
        } else if (checkedId == R.id.rb_four) {
            return ContentType.PINGXI;
        }
        // 默认返回
        return ContentType.CONTENT;
    }

    /**
     *  显示对应类型的内容
     * @param type 内容类型
     */
    private void displayContentByType(ContentType type) {
        String content = getContentByType(type);
        binding.tvContext.setText(content);
    }

    /**
     * 统一处理RadioButton选择事件
     * @param checkedId 选中的RadioButtonId
     */
    private void handleRadioButtonSelection(int checkedId) {
        // The text changes only inside onComplete, so the previous text stays on screen until the
        // ad flow reports completion. checkedId is captured for that later call.
        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // 根据ID获取对应内容类型
                ContentType contentType = getContentType(checkedId);
                // 以类型方式显示内容
                displayContentByType(contentType);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_festival_show);
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        initData();
    }

    /**
     * 初始化数据，根据传入类型解析并展示
     */
    private void initData() {
        // The value is read as Serializable so one key can carry either entity type. A missing
        // extra yields null, which matches neither instanceof check, and the panel then shows
        // 暂无内容.
        Serializable data = getIntent().getSerializableExtra(EXTRA_DATA);

        // 判断数据类型并初始化展示
        if (data instanceof ShiCiEntity) {
            shiCiEntity = (ShiCiEntity) data;
            displayShiCiData();
        } else if (data instanceof FestivalPoetryEntity) {
            festivalPoetryEntity = (FestivalPoetryEntity) data;
            displayFestivalData();
        }

        // 默认显示「内容」
        displayContentByType(ContentType.CONTENT);
        // The first text is shown by a direct call rather than through the ad path, and rbOne is
        // then marked checked so the radio state matches the text.
        binding.rbOne.setChecked(true);
    }

    /**
     * 展示ShiCi实体数据，空值时显示默认文本
     */
    private void displayShiCiData() {
        // The guard keeps this method harmless if it is called before initData stores the entity.
        if (shiCiEntity == null) return;
        binding.tvName.setText(getSafeText(shiCiEntity.getTitle(), "未知标题"));
        binding.tvPeople.setText(getSafeText(shiCiEntity.getAuthor(), "未知作者"));
    }

    /**
     * 展示Festival实体数据，空值时显示默认文本
     */
    private void displayFestivalData() {
        if (festivalPoetryEntity == null) return;
        binding.tvName.setText(getSafeText(festivalPoetryEntity.getTitle(), "未知标题"));
        binding.tvPeople.setText(getSafeText(festivalPoetryEntity.getAuthor(), "未知作者"));
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        // Only the toolbar back icon is handled; other clicks routed here do nothing.
        if(viewId == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // 四个RadioButton共用同一监听器
        CompoundButton.OnCheckedChangeListener radioListener = (buttonView, isChecked) -> {
            // An unchecking event also reaches this shared listener and is ignored, so only the
            // newly checked button triggers the ad and the text update.
            if (isChecked) {
                handleRadioButtonSelection(buttonView.getId());
            }
        };

        binding.rbOne.setOnCheckedChangeListener(radioListener);
        binding.rbTwo.setOnCheckedChangeListener(radioListener);
        binding.rbThree.setOnCheckedChangeListener(radioListener);
        binding.rbFour.setOnCheckedChangeListener(radioListener);
    }

    /**
     * 启动节日古诗展示页
     */
    public static void start(Context context, FestivalPoetryEntity festivalPoetryEntity) {
        Intent starter = new Intent(context, FestivalShowActivity.class);
        starter.putExtra(EXTRA_DATA, festivalPoetryEntity);
        context.startActivity(starter);
    }

    /**
     * 启动古诗词展示页
     */
    public static void start(Context context, ShiCiEntity shiCiEntity) {
        Intent starter = new Intent(context, FestivalShowActivity.class);
        starter.putExtra(EXTRA_DATA, shiCiEntity);
        context.startActivity(starter);
    }

    /**
     * 安全取值：String非空返回原值，空则返回提示语
     * @param source 原始文本
     * @param hint 为空时的提示文本
     * @return 最终展示文本
     */
    private String getSafeText(String source, String hint) {
        // For example, getSafeText("  ", "未知作者") returns 未知作者, because isEmpty trims the text
        // before testing it.
        return isEmpty(source) ? hint : source;
    }

    /**
     * 字符串非空判断（防止空指针+空白字符）
     * @param str 待判断字符串
     * @return true=空/仅空白字符，false=有有效内容
     */
    private boolean isEmpty(String str) {
        // The null test comes first, so trim is never called on null.
        return str == null || str.trim().isEmpty();
    }
}
