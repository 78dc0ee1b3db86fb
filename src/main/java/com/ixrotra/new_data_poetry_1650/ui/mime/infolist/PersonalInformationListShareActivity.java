/*
 * Shows a screen titled "与第三方共享信息清单" (list of information shared with third parties). All of its
 * content comes from the layout set in onCreate. The code adds no data, adapters or listeners.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.ning.shenshii.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityUserPersonalInformationListShareBinding;

public class PersonalInformationListShareActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // Only the toolbar title is set. The rest of the screen is the static layout.
        initToolBar("与第三方共享信息清单");
    }

    @Override
    public void onClickCallback(View view) {

    }

}
