package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.fra_main_01 (home tab): the ad slot, the video grid and its empty hint.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, RecyclerView recycler, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to the six category buttons and
   * "more".
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
