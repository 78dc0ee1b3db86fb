package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * Stand-in for the maker's framework class PermissionsDialog: the first-start consent dialog. It
 * asks the user to agree to the privacy policy and the user agreement; each link opens its text
 * (the dialog stays), 同意 and 不同意 close it. It cannot be cancelled.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onYes();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(Math.round(280 * density));

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("感谢您使用本应用！使用前请仔细阅读并同意《隐私政策》和《用户协议》，我们会依照它们保护您的个人信息。");
        message.setTextColor(0xFF666666);
        message.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(message);

        LinearLayout links = new LinearLayout(context);
        links.setGravity(Gravity.CENTER);
        links.addView(link(context, R.id.vtb_tv_yinsi, "《隐私政策》", callback::onYinsi));
        links.addView(link(context, R.id.vtb_tv_xieyi, "《用户协议》", callback::onXieyi));
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding / 2, 0, 0);
        buttons.addView(button(context, R.id.vtb_btn_no, "不同意", callback::onNo), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(button(context, R.id.vtb_btn_yes, "同意", callback::onYes), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
    }

    /** A button that closes the dialog and then answers. */
    private Button button(Context context, int id, String text, Runnable answer) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            answer.run();
        });
        return button;
    }

    private static TextView link(Context context, int id, String text, Runnable onClick) {
        TextView link = new TextView(context);
        link.setId(id);
        link.setText(text);
        link.setTextColor(0xFF3097FF);
        int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        link.setPadding(padding, padding, padding, padding);
        link.setOnClickListener(v -> onClick.run());
        return link;
    }
}
