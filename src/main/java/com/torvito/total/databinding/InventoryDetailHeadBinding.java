/*
 * Gives typed access to the five TextViews of the inventory_detail_head layout. The inflate
 * overloads build the view tree and binding together, and bind wraps a tree inflated elsewhere;
 * the overloads without a component delegate with DataBindingUtil's default one.
 * InventoryDetailHeadBindingImpl finds the views by id and passes them to the protected
 * constructor in field-name order, which differs from their order in the layout.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.inventory_detail_head, with 5 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class InventoryDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvnetoryBoy;

  @NonNull
  public final TextView tvInvnetoryDate;

  @NonNull
  public final TextView tvInvnetoryDraft;

  @NonNull
  public final TextView tvInvnetoryNum;

  @NonNull
  public final TextView tvInvnetoryTotal;

  /**
   * Parameters come in field-name order, Boy, Date, Draft, Num, Total, so the Impl must pick each
   * argument from its own slot rather than in slot order.
   */
  protected InventoryDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInvnetoryBoy, TextView tvInvnetoryDate, TextView tvInvnetoryDraft,
      TextView tvInvnetoryNum, TextView tvInvnetoryTotal) {
    // The Impl passes 0, as no observable objects are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvnetoryBoy = tvInvnetoryBoy;
    this.tvInvnetoryDate = tvInvnetoryDate;
    this.tvInvnetoryDraft = tvInvnetoryDraft;
    this.tvInvnetoryNum = tvInvnetoryNum;
    this.tvInvnetoryTotal = tvInvnetoryTotal;
  }

  @NonNull
  public static InventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<InventoryDetailHeadBinding>inflateInternal(inflater, R.layout.inventory_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<InventoryDetailHeadBinding>inflateInternal(inflater, R.layout.inventory_detail_head, null, false, component);
  }

  public static InventoryDetailHeadBinding bind(@NonNull View view) {
    // Creates a binding for an existing tree; no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a inventory_detail_head layout, or the cast fails.
   */
  @Deprecated
  public static InventoryDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryDetailHeadBinding)bind(component, view, R.layout.inventory_detail_head);
  }
}
