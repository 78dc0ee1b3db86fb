/*
 * Concrete binding for activity_study_timer. The constructor finds both buttons and both texts
 * once by id.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class ActivityStudyTimerBindingImpl extends ActivityStudyTimerBinding {

  public ActivityStudyTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.btn_start_pause), root.findViewById(R.id.btn_stop),
        root.findViewById(R.id.tv_timer), root.findViewById(R.id.tv_tips));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Both buttons share one listener, which tells them apart by the clicked view's id.
    btnStartPause.setOnClickListener(onClickListener);
    btnStop.setOnClickListener(onClickListener);
  }
}
