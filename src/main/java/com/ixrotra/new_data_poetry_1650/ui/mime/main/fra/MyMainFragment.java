/*
 * Settings page of the main screen, with a switch for personalized ads and rows that open the
 * about, feedback, privacy, agreement and personal-information screens. Clicks from the layout all
 * go to onClickCallback, which picks the action by view id. The switch is set from the stored ad
 * setting before its listener is attached, and each later change is written straight back.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.new_data_poetry_1650.common.App;
import com.ixrotra.new_data_poetry_1650.databinding.FraMainMyBinding;
import com.ixrotra.new_data_poetry_1650.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout's binding sends its click handlers here; ids not handled in the switch do
        // nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Read before the listener is attached, so setting the initial state does not write the
        // value back.
        boolean personalized = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // Hidden, so the permission-settings case in onClickCallback cannot be reached from this
        // row while it stays gone.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                // Opens the system permission settings through the helper.
                JumpPermissionManagement jumpPermission = new JumpPermissionManagement(getActivity());
                jumpPermission.jumpPermissionPage();
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page gets the channel type and the privacy text from App. The
                // agreement page below gets the terms text instead. The type extra tells the
                // shared activity which of the two to show.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "Example Studio");
                intent1.putExtra("replayAppName", "汇客帮");
                intent1.putExtra("channelType", App.channelType);
                intent1.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "Example Studio");
                intent2.putExtra("replayAppName", "汇客帮");
                intent2.putExtra("app_terms", App.appTerms);
                startActivity(intent2);
                break;

            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the ad manager with the mine-page type each time it resumes.
        AdManager.getInstance().onPageResume(getActivity(), PageType.MINE_PAGE);

    }
}
