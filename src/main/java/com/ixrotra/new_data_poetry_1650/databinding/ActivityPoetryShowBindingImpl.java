/*
 * Concrete binding for activity_poetry_show. It has three tabs, so there is no rb_two lookup.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class ActivityPoetryShowBindingImpl extends ActivityPoetryShowBinding {

  public ActivityPoetryShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Arguments follow the base constructor's order: rbFour, rbOne, rbThree, then the body, name
    // and author texts.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.rb_four), root.findViewById(R.id.rb_one),
        root.findViewById(R.id.rb_three), root.findViewById(R.id.tv_context),
        root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_people));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The screen handles no click on this layout's own views.
  }
}
