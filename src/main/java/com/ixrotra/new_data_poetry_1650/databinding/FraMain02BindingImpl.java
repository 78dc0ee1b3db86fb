/*
 * Concrete binding for the poetry tab. The constructor hands the ad container and the grid to the
 * base fields, and setOnClickListener attaches one listener to six views found by id, so the
 * listener must branch on the clicked view's id.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class FraMain02BindingImpl extends FraMain02Binding {

  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.recycler));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Each call looks up all six ids again, and a null listener removes the click handling from
    // each of them.
    View root = getRoot();
    root.findViewById(R.id.iv_zt).setOnClickListener(onClickListener);
    root.findViewById(R.id.iv_xj).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_sj).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_ts).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_sc).setOnClickListener(onClickListener);
    root.findViewById(R.id.tv_cc).setOnClickListener(onClickListener);
  }
}
