package com.viterbi.common.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * Part of the stand-in for the maker's framework (com.viterbi.common): the title bar of its
 * screens, a back arrow (id iv_title_back) on the left and a centred title (id vtb_tv_title) on a
 * white bar.
 */
public class VtbTitleBar extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;

    public VtbTitleBar(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setId(R.id.vtb_tv_title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFF222222);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Side padding as wide as the back button keeps the title centred and clear of it.
        titleView.setPadding(size, 0, size, 0);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        backView = new ImageView(context);
        backView.setId(R.id.iv_title_back);
        int padding = Math.round(14 * density);
        backView.setPadding(padding, padding, padding, padding);
        backView.setImageDrawable(new BackArrow(2 * density));
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * The vertical root of a framework screen: this bar with the title, its back arrow closing
     * the screen; the screen adds its views below.
     */
    public static LinearLayout screen(Activity activity, CharSequence title) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        VtbTitleBar titleBar = new VtbTitleBar(activity);
        titleBar.setTitle(title);
        titleBar.getBackView().setOnClickListener(v -> activity.finish());
        root.addView(titleBar);
        return root;
    }

    public ImageView getBackView() {
        return backView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * A dark "<" chevron filling its bounds, the default back icon.
     */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(float strokeWidth) {
            paint.setColor(0xFF222222);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.15f);
            path.lineTo(b.left + b.width() * 0.3f, b.exactCenterY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
