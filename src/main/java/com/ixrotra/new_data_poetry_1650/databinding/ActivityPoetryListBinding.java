package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.activity_poetry_list: the poem list and the banner ad slot.
 */
public abstract class ActivityPoetryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  protected ActivityPoetryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView dataRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataRec = dataRec;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to every view whose click the
   * screen handles.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
