/*
 * Binds the item_video layout to typed fields. inflate builds the view tree and passes the root to
 * bind, which finds a RoundedImageView and a title TextView by id and stores them with the root.
 * If a lookup fails, bind throws, naming the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ning.shenshii.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgView;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching. So attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // img_view is checked before tv_title, so if both are missing only img_view appears in the
    // exception message.
    missingId: {
      id = R.id.img_view;
      RoundedImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemVideoBinding((ConstraintLayout) rootView, imgView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
