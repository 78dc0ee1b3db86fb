package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.VtbTitleBar;

/**
 * Stand-in for the maker's framework class WrapperBaseActivity: a BaseActivity with a title bar
 * (back button iv_title_back and a centred title) above the screen's own layout. The back button
 * goes to onClickCallback and then closes the screen.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private VtbTitleBar titleBar;

    /**
     * Builds the title bar and, below it, the layout through its binding; then runs initView and
     * bindEvent.
     */
    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);

        titleBar = new VtbTitleBar(this);
        titleBar.getBackView().setOnClickListener(v -> {
            onClickCallback(v);
            if (!isFinishing()) {
                finish();
            }
        });
        container.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FrameLayout contentFrame = new FrameLayout(this);
        container.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, contentFrame, true);

        setContentView(container);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        titleBar.setTitle(title);
    }

    /**
     * Sets the title bar's background; null leaves it without one.
     */
    public void setToolBarBg(Drawable background) {
        titleBar.setBackground(background);
    }

    public ImageView getImageViewLeft() {
        return titleBar.getBackView();
    }
}
