/*
 * Concrete binding for activity_article_show. The constructor finds the list once by id and hands
 * it to the base field; findViewById returns null if the layout lacks that id.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ning.shenshii.R;

public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {

  public ActivityArticleShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.recycler));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The screen handles no click on this layout's own views.
  }
}
