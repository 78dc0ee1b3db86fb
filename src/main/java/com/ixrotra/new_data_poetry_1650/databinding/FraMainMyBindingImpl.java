/*
 * Concrete binding for the mine tab. The constructor fills the settings row and the switch fields,
 * and setOnClickListener gives one listener to seven rows, so clicks are told apart by view id.
 * The switch is not wired here.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ll_yinsi_setting), root.findViewById(R.id.st_gxh));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    View root = getRoot();
    root.findViewById(R.id.ll_mine_about_us).setOnClickListener(onClickListener);
    // llYinsiSetting is set through its stored field; the six other rows are looked up from the
    // root on every call, and each id must exist or the call throws NullPointerException.
    llYinsiSetting.setOnClickListener(onClickListener);
    root.findViewById(R.id.ll_mine_yinsi).setOnClickListener(onClickListener);
    root.findViewById(R.id.ll_mine_tiaokuan).setOnClickListener(onClickListener);
    root.findViewById(R.id.ll_mine_message).setOnClickListener(onClickListener);
    root.findViewById(R.id.ll_personal_information_list).setOnClickListener(onClickListener);
    root.findViewById(R.id.ll_personal_information_list_share).setOnClickListener(onClickListener);
  }
}
