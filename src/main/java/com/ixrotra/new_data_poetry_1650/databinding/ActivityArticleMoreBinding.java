package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.activity_article_more: the two-column grid and the banner ad slot (used
 * by the article and the video lists).
 */
public abstract class ActivityArticleMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  /**
   * The onClickListener variable (BR id 1); the Impl hands it to every view whose click the
   * screen handles.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
