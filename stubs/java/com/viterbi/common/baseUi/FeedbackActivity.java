package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.VtbTitleBar;

/**
 * Stand-in for the maker's framework screen FeedbackActivity: 意见反馈, a text box and a 提交
 * button; empty text is refused, otherwise the user is thanked and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = VtbTitleBar.screen(this, "意见反馈");

        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        EditText input = new EditText(this);
        input.setId(R.id.vtb_et_feedback);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        input.setGravity(Gravity.TOP | Gravity.START);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(margin, margin, margin, margin);
        root.addView(input, inputParams);

        Button submit = new Button(this);
        submit.setId(R.id.vtb_btn_submit);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                ToastUtils.showShort("感谢您的反馈");
                finish();
            }
        });
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        submitParams.setMargins(margin, 0, margin, 0);
        root.addView(submit, submitParams);

        setContentView(root);
    }
}
