/*
 * Concrete binding for the home tab. The constructor fetches the ad container, the grid and the
 * empty-hint text from the root for the base fields. setOnClickListener then gives one shared
 * listener to seven views, found by id on each call, so that listener has to tell clicks apart by
 * view id.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class FraMain01BindingImpl extends FraMain01Binding {

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.container5), root.findViewById(R.id.recycler),
        root.findViewById(R.id.tv_empty));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Nothing is cached, so every call repeats all seven lookups; passing null clears the listener
    // on all seven views.
    View root = getRoot();
    root.findViewById(R.id.tv_jjzj).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_xsaq).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_spaq).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_jdjy).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_fzfp).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_jtaq).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_more).setOnClickListener(onClickListener);
  }
}
