/*
 * Holds the views of the wholesale layout in public final fields, filled once by the constructor,
 * including a PriceTextView for the total price. It also keeps title and menu strings for a
 * subclass to apply. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind activity_wholesale and cast
 * the result to this type. The strings must change through the abstract setters so that the
 * subclass can mark them dirty and rebind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public abstract class ActivityWholesaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivScanSearch;

  @NonNull
  public final LinearLayout llAddPro;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llScanPro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods and layout params apply to it.
   */
  @NonNull
  public final LinearLayout rlCount;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvOrderRecord;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The only field of an app-defined view type. A subclass must pass a view of exactly that class
   * here.
   */
  @NonNull
  public final PriceTextView tvTotalPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until a subclass setter stores a title. getTitle returns the last value stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * Parameters follow the fields sorted by name. Same-typed arguments passed in the wrong position
   * compile but bind the wrong view.
   */
  protected ActivityWholesaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivScanSearch, LinearLayout llAddPro, LinearLayout llOrder,
      LinearLayout llScanPro, RecyclerView recyclerView, RelativeLayout rlContainer,
      LinearLayout rlCount, RelativeLayout rlOperate, Toolbar toolbar, TextView tvChargeTitle,
      TextView tvClient, TextView tvDraft, TextView tvMenuName, TextView tvOrderRecord,
      TextView tvSelectClient, TextView tvSettle, TextView tvTotal, TextView tvTotalCount,
      PriceTextView tvTotalPrice, TextView txtTitle) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivScanSearch = ivScanSearch;
    this.llAddPro = llAddPro;
    this.llOrder = llOrder;
    this.llScanPro = llScanPro;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.rlCount = rlCount;
    this.rlOperate = rlOperate;
    this.toolbar = toolbar;
    this.tvChargeTitle = tvChargeTitle;
    this.tvClient = tvClient;
    this.tvDraft = tvDraft;
    this.tvMenuName = tvMenuName;
    this.tvOrderRecord = tvOrderRecord;
    this.tvSelectClient = tvSelectClient;
    this.tvSettle = tvSettle;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.txtTitle = txtTitle;
  }

  public String getTitle() {
    return this.mTitle;
  }

  /**
   * Abstract so the subclass can store, mark dirty and request a rebind in one call.
   */
  public abstract void setTitle(@Nullable String Title);

  public String getMenu() {
    return this.mMenu;
  }

  public abstract void setMenu(@Nullable String Menu);

  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean  attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wholesale and returns the binding for its root.
    return ViewDataBinding.<ActivityWholesaleBinding>inflateInternal(inflater, R.layout.activity_wholesale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached; the caller must add it.
    return ViewDataBinding.<ActivityWholesaleBinding>inflateInternal(inflater, R.layout.activity_wholesale, null, false, component);
  }

  @NonNull
  public static ActivityWholesaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholesaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding; the view
    // must come from activity_wholesale.
    return (ActivityWholesaleBinding)bind(component, view, R.layout.activity_wholesale);
  }
}
