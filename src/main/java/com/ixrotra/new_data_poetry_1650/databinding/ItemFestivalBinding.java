/*
 * Binds the item_festival layout to typed fields. inflate creates the view tree and hands the root
 * to bind, which finds a content TextView and a MediumBoldTextView title by id and keeps both with
 * the root. If either id is absent, bind throws rather than return a binding with a null field.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ning.shenshii.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemFestivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemFestivalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the conditional addView does the attaching. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tv_content is looked up before tv_title, so if both are missing only tv_content is named in
    // the exception.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFestivalBinding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
