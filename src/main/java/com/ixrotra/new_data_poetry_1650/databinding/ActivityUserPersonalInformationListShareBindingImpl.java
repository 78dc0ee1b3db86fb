/*
 * Concrete binding for the personal-information share page: it passes only the root up to the base
 * class and accepts the click listener without using it.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityUserPersonalInformationListShareBindingImpl extends ActivityUserPersonalInformationListShareBinding {

  public ActivityUserPersonalInformationListShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No view lookups are needed because the base constructor takes only the root and the zero
    // local-field count.
    super(bindingComponent, root, 0);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The screen handles no click on this layout's own views.
  }
}
