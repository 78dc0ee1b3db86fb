package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.widget.view.VtbTitleBar;

/**
 * Stand-in for the maker's framework screen UserPrivacyOrAgreementActivity: shows the privacy
 * policy (extra "type" = privacy, text in extra "app_privacy") or the user agreement (type =
 * agreement, text in extra "app_terms") under a title bar.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));

        LinearLayout root = VtbTitleBar.screen(this, isPrivacy ? "隐私政策" : "用户协议");

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView content = new TextView(this);
        content.setId(R.id.vtb_tv_content);
        content.setText(getIntent().getStringExtra(isPrivacy ? "app_privacy" : "app_terms"));
        content.setTextColor(0xFF222222);
        content.setLineSpacing(0, 1.3f);
        content.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }
}
