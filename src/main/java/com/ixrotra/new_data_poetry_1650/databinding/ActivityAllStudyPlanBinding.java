package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.activity_all_study_plan: the month label, the plan list and its empty
 * hint; the add button only takes clicks.
 */
public abstract class ActivityAllStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPlanDate;

  protected ActivityAllStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvEmpty, TextView tvPlanDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.tvPlanDate = tvPlanDate;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to every view whose click the
   * screen handles.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
