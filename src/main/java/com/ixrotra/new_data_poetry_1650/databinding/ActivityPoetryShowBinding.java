package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.activity_poetry_show: the poem's name and author, the
 * content/translation/appreciation tabs and the body text.
 */
public abstract class ActivityPoetryShowBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  protected ActivityPoetryShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, TextView tvContext,
      TextView tvName, TextView tvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to every view whose click the
   * screen handles.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
