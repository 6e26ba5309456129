/*
 * Gives typed access to the views of the activity_tuihuo_detail layout: a goods list, a set of
 * text views, and the binding of the included header. Callers either inflate the layout, which
 * creates the tree and binding together, or bind a tree that already exists. In both cases, the
 * concrete subclass fills each final field once in its constructor and never reassigns it. The
 * fields only hold references; nothing here sets text, data or listeners on these views.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_tuihuo_detail, with 13 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityTuihuoDetailBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included header, not a view; the header's views are reached
   * through its fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * Nothing in this binding gives the list an adapter or a layout manager, so the calling code
   * must set both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockPayStatus;

  @NonNull
  public final TextView tvStockShopNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockSupplier;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotalAll;

  @NonNull
  public final TextView tvTotalUniprice;

  /**
   * Parameters follow field-name order. The subclass fills them from slots 1 to 14, with the
   * header from slot 1 coming first, and passes 1 as _localFieldCount for that header.
   */
  protected ActivityTuihuoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView rvGoodsList, TextView tvAddGoods, TextView tvComplete,
      TextView tvPrint, TextView tvStockNum, TextView tvStockPayStatus, TextView tvStockShopNum,
      TextView tvStockStatus, TextView tvStockSupplier, TextView tvStockTime, TextView tvTitle1,
      TextView tvTotalAll, TextView tvTotalUniprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rvGoodsList = rvGoodsList;
    this.tvAddGoods = tvAddGoods;
    this.tvComplete = tvComplete;
    this.tvPrint = tvPrint;
    this.tvStockNum = tvStockNum;
    this.tvStockPayStatus = tvStockPayStatus;
    this.tvStockShopNum = tvStockShopNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockSupplier = tvStockSupplier;
    this.tvStockTime = tvStockTime;
    this.tvTitle1 = tvTitle1;
    this.tvTotalAll = tvTotalAll;
    this.tvTotalUniprice = tvTotalUniprice;
  }

  @NonNull
  public static ActivityTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not have to supply one; the deprecated
    // overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root and root is returned as the parent. With
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityTuihuoDetailBinding>inflateInternal(inflater, R.layout.activity_tuihuo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that will attach the root themselves, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ActivityTuihuoDetailBinding>inflateInternal(inflater, R.layout.activity_tuihuo_detail, null, false, component);
  }

  public static ActivityTuihuoDetailBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tuihuo_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityTuihuoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id; the component is passed first and the view second.
    return (ActivityTuihuoDetailBinding)bind(component, view, R.layout.activity_tuihuo_detail);
  }
}
