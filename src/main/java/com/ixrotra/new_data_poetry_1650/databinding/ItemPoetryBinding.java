/*
 * Binds the item_poetry layout to typed fields. inflate builds the view tree and passes the root
 * to bind, which finds three TextViews by id and stores them with the root in an immutable
 * instance. bind either returns a binding with all three fields set or throws, naming the first id
 * it could not find.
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

public final class ItemPoetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  private ItemPoetryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvName, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the addView below attaches the view. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order tv_context, tv_name, tv_people. A missing tv_name, for example,
    // ends the search with id left at tv_name, and tv_people is never checked.
    missingId: {
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemPoetryBinding((ConstraintLayout) rootView, tvContext, tvName, tvPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
