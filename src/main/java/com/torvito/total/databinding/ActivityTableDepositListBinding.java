/*
 * Declares typed view references for the deposit list layout and static factories that either
 * inflate layout activity_table_deposit_list or wrap an existing view of it. The constructor
 * stores the sixteen views it receives from the subclass in final public fields, so callers reach
 * each listed view directly. The inflate forms without a component, and bind with a view alone,
 * supply DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityTableDepositListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout llyChange;

  @NonNull
  public final LinearLayout llyOrderNumber;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as EditText, as is tvPhone, so both take input rather than only showing text.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSelectOrder;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtTitle;

  protected ActivityTableDepositListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ClearEditText editSearch, ImageView ivNoData,
      RelativeLayout llyChange, LinearLayout llyOrderNumber, CoordinatorLayout rootView,
      RecyclerView rvBillList, Toolbar toolbar, TextView tvCancel, EditText tvName, TextView tvOk,
      EditText tvPhone, TextView tvSelectOrder, TextView tvSelectProduct, TextView tvTip,
      TextView txtTitle) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editSearch = editSearch;
    this.ivNoData = ivNoData;
    this.llyChange = llyChange;
    this.llyOrderNumber = llyOrderNumber;
    this.rootView = rootView;
    this.rvBillList = rvBillList;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSelectOrder = tvSelectOrder;
    this.tvSelectProduct = tvSelectProduct;
    this.tvTip = tvTip;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityTableDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here but may be null in the four-argument form. attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<ActivityTableDepositListBinding>inflateInternal(inflater, R.layout.activity_table_deposit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityTableDepositListBinding>inflateInternal(inflater, R.layout.activity_table_deposit_list, null, false, component);
  }

  public static ActivityTableDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableDepositListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to a different
    // layout.
    return (ActivityTableDepositListBinding)bind(component, view, R.layout.activity_table_deposit_list);
  }
}
