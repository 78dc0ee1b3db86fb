/*
 * Binds the item_study_plan layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds an ImageView, two TextViews and a MediumBoldTextView title by id and
 * keeps them with the root in an immutable instance. It looks up the same four ids as the matching
 * fields of ItemAllStudyPlanBinding but binds no date or item container fields. bind throws if any
 * of its ids is missing.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ning.shenshii.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvIsFinish;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemStudyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull TextView tvIsFinish, @NonNull TextView tvRemindTime,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvIsFinish = tvIsFinish;
    this.tvRemindTime = tvRemindTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is left to the addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup to return null exits with id still holding that id. For example, a missing
    // tv_remind_time means tv_title is never looked up and only tv_remind_time is reported.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_isFinish;
      TextView tvIsFinish = rootView.findViewById(id);
      if (tvIsFinish == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type raises ClassCastException.
      return new ItemStudyPlanBinding((ConstraintLayout) rootView, ivStart, tvIsFinish,
          tvRemindTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
