/*
 * Concrete binding for the plans tab. The constructor supplies five views to the base fields, and
 * setOnClickListener shares one listener among three views, so the handler distinguishes them by
 * id.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class FraMain03BindingImpl extends FraMain03Binding {

  public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.tv_dk), root.findViewById(R.id.tv_empty), root.findViewById(R.id.tv_lxdk));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    getRoot().findViewById(R.id.tv_add_plan).setOnClickListener(onClickListener);
    // tvDk is already held as a base field and needs no lookup; the other two are searched from
    // the root on every call.
    tvDk.setOnClickListener(onClickListener);
    getRoot().findViewById(R.id.tv_more).setOnClickListener(onClickListener);
  }
}
