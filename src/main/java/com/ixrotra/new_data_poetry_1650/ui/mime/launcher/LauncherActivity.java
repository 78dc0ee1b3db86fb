/*
 * Runs the startup screen. On launch it checks a stored privacy-consent flag: without consent it
 * shows a PermissionsDialog, and with consent it calls presenter.loadMain straight away. toMain,
 * the LauncherView callback, shows an interstitial ad, then a splash ad, and only after both
 * finish does it open MainActivity and close this screen. A masker view swallows touches while an
 * ad is showing.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.launcher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.new_data_poetry_1650.common.App;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityLauncherBinding;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.utils.VTBStringUtils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because that method can call
        // presenter.loadMain immediately.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // This flag becomes true only in onYes, so every launch before acceptance shows the dialog
        // again.
        boolean isArgee = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!isArgee) {
            showPermissionsDialog();
        } else {
            presenter.loadMain();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the app without saving the flag, so the next launch asks again.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after acceptance. The flag is saved after
                // loadMain is called, not before.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadMain();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                // Opens the privacy-policy page, passing display names, App.channelType and
                // App.appPrivacy for that page to use.
                Intent agreementIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                agreementIntent.putExtra("replayCompanyName", "示例开发工作室");
                agreementIntent.putExtra("replayAppName", "汇客帮");
                agreementIntent.putExtra("channelType", App.channelType);
                agreementIntent.putExtra("app_privacy", App.appPrivacy);
                startActivity(agreementIntent);
            }

            @Override
            public void onXieyi() {
                // Opens the user-agreement page. It passes App.appTerms instead of the privacy
                // text and sends no channelType.
                Intent agreementIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例开发工作室");
                agreementIntent.putExtra("replayAppName", "汇客帮");
                agreementIntent.putExtra("app_terms", App.appTerms);
                startActivity(agreementIntent);
            }
        });
        // Showing a dialog for an activity that is already finishing can fail, so it is skipped
        // then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so views under the masker get nothing while
                // an ad is up. Returning false lets touches pass through.
                if (AdManager.getInstance().isAdShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The background drawable is looked up by name. If nothing is found, the layout's own
        // background stays.
        Drawable imgLauncher = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (null != imgLauncher) {
            binding.conBg.setBackground(imgLauncher);
        }
    }

    @Override
    public void toMain() {
        // The splash ad in start() runs only after the interstitial reports onAdFinish, so the two
        // ads never overlap.
        AdManager.getInstance().showInterstitial(this, App.channelType, new AdManager.AdSkipCallback() {
            @Override
            public void onAdFinish() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.AdCallback() {
            @Override
            public void onAdFinish() {
                // MainActivity opens only after the splash ad finishes. finish() then removes the
                // launcher so back does not return to it.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }
}
