/*
 * Wraps the dialog_date_picker layout, giving typed access to seventeen required children. These
 * are ten picker views in two families, PickerView and PickerView2, each with year, month, day,
 * hour and minute members, plus seven TextViews. inflate builds the tree from the resource, and
 * bind looks up all seventeen IDs one after another, creating the instance only when each is
 * found. Because every field is final and non-null, code using the dialog can use any child
 * without null checks once bind has returned.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;
import com.torvito.modulebase.utils.datepicker.PickerView;
import com.torvito.modulebase.utils.datepicker.PickerView2;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each PickerView field has a PickerView2 partner with the suffix 2 and its own ID; bind treats
   * all ten as separately required, so removing one from the layout makes every inflation fail.
   */
  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView2 dpvDay2;

  @NonNull
  public final PickerView dpvHour;

  @NonNull
  public final PickerView2 dpvHour2;

  @NonNull
  public final PickerView dpvMinute;

  @NonNull
  public final PickerView2 dpvMinute2;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView2 dpvMonth2;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final PickerView2 dpvYear2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The hour and minute unit TextViews are likewise paired by the 2 suffix, each with its own
   * required ID.
   */
  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvHourUnit2;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvMinuteUnit2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order used in bind; many share a type, so reordering
   * arguments at the call in bind would still compile yet put views in the wrong fields.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView2 dpvDay2, @NonNull PickerView dpvHour, @NonNull PickerView2 dpvHour2,
      @NonNull PickerView dpvMinute, @NonNull PickerView2 dpvMinute2, @NonNull PickerView dpvMonth,
      @NonNull PickerView2 dpvMonth2, @NonNull PickerView dpvYear, @NonNull PickerView2 dpvYear2,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHourUnit,
      @NonNull TextView tvHourUnit2, @NonNull TextView tvMinuteUnit,
      @NonNull TextView tvMinuteUnit2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvDay2 = dpvDay2;
    this.dpvHour = dpvHour;
    this.dpvHour2 = dpvHour2;
    this.dpvMinute = dpvMinute;
    this.dpvMinute2 = dpvMinute2;
    this.dpvMonth = dpvMonth;
    this.dpvMonth2 = dpvMonth2;
    this.dpvYear = dpvYear;
    this.dpvYear2 = dpvYear2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvHourUnit2 = tvHourUnit2;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvMinuteUnit2 = tvMinuteUnit2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are checked in the alphabetical order of the fields, and the first failure ends the
    // search: with both dpv_hour2 and tv_title absent, only dpv_hour2 is reported.
    missingId: {
      id = R.id.dpv_day;
      PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_day2;
      PickerView2 dpvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay2 == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_hour2;
      PickerView2 dpvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour2 == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_minute2;
      PickerView2 dpvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute2 == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_month2;
      PickerView2 dpvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth2 == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.dpv_year2;
      PickerView2 dpvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear2 == null) {
        break missingId;
      }

      // Same ID name that DialogCancelBinding looks up, resolved here against this dialog's own
      // tree.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit2;
      TextView tvHourUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit2;
      TextView tvMinuteUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit2 == null) {
        break missingId;
      }

      // tv_title is the last check; reaching the return below means all seventeen lookups
      // succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only now, so a root of another type surfaces as a
      // ClassCastException after every child was found, not as the missing-view message.
      return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay, dpvDay2, dpvHour,
          dpvHour2, dpvMinute, dpvMinute2, dpvMonth, dpvMonth2, dpvYear, dpvYear2, tvCancel,
          tvConfirm, tvHourUnit, tvHourUnit2, tvMinuteUnit, tvMinuteUnit2, tvTitle);
    }
    // id holds whichever assignment ran last before the break, which is the ID that failed;
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
