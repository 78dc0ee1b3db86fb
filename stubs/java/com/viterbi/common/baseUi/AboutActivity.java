package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.widget.view.VtbTitleBar;

/**
 * Stand-in for the maker's framework screen AboutActivity: 关于我们, showing the app's name (its
 * application label) and its version name.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = VtbTitleBar.screen(this, "关于我们");

        int padding = Math.round(32 * getResources().getDisplayMetrics().density);
        TextView name = new TextView(this);
        name.setId(R.id.vtb_tv_app_name);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextColor(0xFF222222);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setGravity(Gravity.CENTER);
        name.setPadding(0, padding, 0, padding / 4);
        root.addView(name);

        TextView version = new TextView(this);
        version.setId(R.id.vtb_tv_version);
        version.setText("版本号：" + versionName());
        version.setTextColor(0xFF666666);
        version.setGravity(Gravity.CENTER);
        root.addView(version);

        setContentView(root);
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
