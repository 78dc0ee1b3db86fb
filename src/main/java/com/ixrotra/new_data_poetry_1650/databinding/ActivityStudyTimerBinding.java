package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.activity_study_timer: the timer text, the tips line and the two
 * buttons.
 */
public abstract class ActivityStudyTimerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartPause;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTips;

  protected ActivityStudyTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartPause, Button btnStop, TextView tvTimer, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPause = btnStartPause;
    this.btnStop = btnStop;
    this.tvTimer = tvTimer;
    this.tvTips = tvTips;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to every view whose click the
   * screen handles.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
