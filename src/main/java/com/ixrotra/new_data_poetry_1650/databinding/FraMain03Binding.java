package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.fra_main_03 (plans tab): the ad slot, the plan list with its empty
 * hint, the check-in button and the streak line.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDk;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLxdk;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView, TextView tvDk, TextView tvEmpty,
      TextView tvLxdk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvDk = tvDk;
    this.tvEmpty = tvEmpty;
    this.tvLxdk = tvLxdk;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to "add plan", "check in" and
   * "more".
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
