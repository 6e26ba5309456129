/*
 * Holds non-null references to the named views of the activity_expense_detail layout, including a
 * nested binding for its included header. Static factories inflate the layout or attach to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind passes a view to the base bind. A concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityExpenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  /**
   * Nested binding for the included header layout; its views are reached through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpenseDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  /**
   * The subclass passes views it has already located. The local field count sizes the base class's
   * table of observed fields.
   */
  protected ActivityExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, ActivityHeadBinding head, LinearLayout llGive, LinearLayout llRecharge,
      TextView tvDate, TextView tvExpenseDetail, TextView tvMoney, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.head = head;
    this.llGive = llGive;
    this.llRecharge = llRecharge;
    this.tvDate = tvDate;
    this.tvExpenseDetail = tvExpenseDetail;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, null, false, component);
  }

  public static ActivityExpenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class for this layout id. The cast assumes the view came
    // from activity_expense_detail.
    return (ActivityExpenseDetailBinding)bind(component, view, R.layout.activity_expense_detail);
  }
}
