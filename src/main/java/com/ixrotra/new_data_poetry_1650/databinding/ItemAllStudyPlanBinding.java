/*
 * Binds the item_all_study_plan layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up seven child views by id and stores them with the root in an
 * immutable instance. Callers reach the child views through the public final fields and the whole
 * tree through getRoot. If the layout lacks any of the ids, bind throws instead of returning a
 * partial binding.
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

public final class ItemAllStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conDate;

  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsFinish;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has already checked are non-null.
   */
  private ItemAllStudyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conDate, @NonNull ConstraintLayout itemCon,
      @NonNull ImageView ivStart, @NonNull TextView tvDate, @NonNull TextView tvIsFinish,
      @NonNull TextView tvRemindTime, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.conDate = conDate;
    this.itemCon = itemCon;
    this.ivStart = ivStart;
    this.tvDate = tvDate;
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
  public static ItemAllStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view. The addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStudyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw, with id still
    // holding the lookup that failed. For example, a missing tv_date stops the search before
    // tv_isFinish is tried.
    missingId: {
      id = R.id.con_date;
      ConstraintLayout conDate = rootView.findViewById(id);
      if (conDate == null) {
        break missingId;
      }

      id = R.id.itemCon;
      ConstraintLayout itemCon = rootView.findViewById(id);
      if (itemCon == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type raises ClassCastException here.
      return new ItemAllStudyPlanBinding((ConstraintLayout) rootView, conDate, itemCon, ivStart,
          tvDate, tvIsFinish, tvRemindTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is what
    // the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
