/*
 * Holds typed, final references to the views of the activity_new_add_ruku_info layout and to head,
 * the binding of a layout it includes. Its static inflate and bind entry points delegate to
 * ViewDataBinding. The instance returned is a subclass whose constructor call supplies the views;
 * they are stored once, and nothing here binds data into them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewAddRukuInfoBinding extends ViewDataBinding {

  /**
   * A nested binding, not a view: the included header's views are reached as head's own fields.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvHandPeople;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRuku;

  @NonNull
  public final TextView tvStockAddress;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvText1;

  protected ActivityNewAddRukuInfoBinding(
    @NonNull Object _bindingComponent,
    @NonNull View _root,
    int _localFieldCount,
    @NonNull ActivityHeadAccentBinding head,
    @NonNull LinearLayout llBottomLayout,
    @NonNull LinearLayout llScreenPic,
    @NonNull CoordinatorLayout rootView,
    @NonNull RecyclerView rvProductList,
    @NonNull TextView tvHandPeople,
    @NonNull TextView tvRemark,
    @NonNull TextView tvRuku,
    @NonNull TextView tvStockAddress,
    @NonNull TextView tvStockNo,
    @NonNull TextView tvStockStatus,
    @NonNull TextView tvStockTime,
    @NonNull TextView tvSupplier,
    @NonNull TextView tvText1) {
    // The base class must receive the component, root and observed-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvProductList = rvProductList;
    this.tvHandPeople = tvHandPeople;
    this.tvRemark = tvRemark;
    this.tvRuku = tvRuku;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityNewAddRukuInfoBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddRukuInfoBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot,
    @Nullable Object component) {
    // Both inflate paths that take a parent end here. The returned fields are the views of
    // R.layout.activity_new_add_ruku_info.
    return ViewDataBinding.<ActivityNewAddRukuInfoBinding>inflateInternal(
      inflater,
      R.layout.activity_new_add_ruku_info,
      root,
      attachToRoot,
      component
    );
  }

  @NonNull
  public static ActivityNewAddRukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload it calls passes a null parent and false for attachToRoot,
    // so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddRukuInfoBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddRukuInfoBinding>inflateInternal(
      inflater,
      R.layout.activity_new_add_ruku_info,
      null,
      false,
      component
    );
  }

  public static ActivityNewAddRukuInfoBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddRukuInfoBinding bind(@NonNull View view,
    @Nullable Object component) {
    // Returns the binding for an existing tree of this layout; the cast assumes the view was
    // inflated from it.
    return (ActivityNewAddRukuInfoBinding) bind(component, view, R.layout.activity_new_add_ruku_info);
  }
}
