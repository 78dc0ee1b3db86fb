/*
 * Holds typed references to the add-plan dialog's views. inflate builds the layout and hands its
 * root to bind, which finds each required child by id and either returns a binding holding all six
 * or throws NullPointerException naming the first id it could not find. Every field is final and
 * set once in the private constructor, so instances come only from bind, directly or through
 * inflate.
 */
package com.ixrotra.new_data_poetry_1650.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ning.shenshii.R;

/**
 * View binding for R.layout.dialog_add_plan: a LinearLayout root with the title, the goal field,
 * the date and time fields and the two buttons.
 */
public final class DialogAddPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etLearningObjectives;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvRemindTime;

  private DialogAddPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etLearningObjectives,
      @NonNull TextView textView, @NonNull TextView tvPlanDate, @NonNull TextView tvRemindTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etLearningObjectives = etLearningObjectives;
    this.textView = textView;
    this.tvPlanDate = tvPlanDate;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; adding happens below when requested.
    View root = inflater.inflate(R.layout.dialog_add_plan, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails right
    // here, at inflate time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static DialogAddPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor straight to the error
    // path, with id still holding the id that failed. The lookups run in a fixed order, so when
    // several views are missing, the earliest in that order is the one reported: if both
    // tv_plan_date and tv_remind_time are absent, the message names tv_plan_date.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_learning_objectives;
      EditText etLearningObjectives = rootView.findViewById(id);
      if (etLearningObjectives == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises
      // ClassCastException, not the missing-view error.
      return new DialogAddPlanBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etLearningObjectives, textView, tvPlanDate, tvRemindTime);
    }
    // getResourceName turns the numeric id into its full resource name, ending for example in
    // id/tv_plan_date, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
