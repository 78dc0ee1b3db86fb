/*
 * Concrete binding for activity_all_study_plan. The constructor looks up the list, empty hint and
 * month label once by id, and clicks are wired later through setOnClickListener.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class ActivityAllStudyPlanBindingImpl extends ActivityAllStudyPlanBinding {

  public ActivityAllStudyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recycler), root.findViewById(R.id.tv_empty),
        root.findViewById(R.id.tv_plan_date));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The add button has no field, so it is looked up again on each call. Both views get the same
    // listener, which can tell them apart by the clicked view's id.
    getRoot().findViewById(R.id.iv_add_plan).setOnClickListener(onClickListener);
    tvPlanDate.setOnClickListener(onClickListener);
  }
}
