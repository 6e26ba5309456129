/*
 * Declares the typed view references for the activity_inventory_record_detail layout and the
 * static factories that build a binding for it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns the concrete
 * subclass. The constructor only stores the views and included bindings that the subclass passes
 * in. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityInventoryRecordDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final InventoryDetailHeadBinding inventoryDetailHead;

  @NonNull
  public final InventoryTotalBinding inventoryTotal;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeleteInventory;

  @NonNull
  public final TextView tvGoOnInventory;

  @NonNull
  public final TextView tvOkInventory;

  @NonNull
  public final TextView tvTitle1;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The nine references are
   * final and are set once here.
   */
  protected ActivityInventoryRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, InventoryDetailHeadBinding inventoryDetailHead,
      InventoryTotalBinding inventoryTotal, LinearLayout llyChange, RecyclerView recyclerView,
      TextView tvDeleteInventory, TextView tvGoOnInventory, TextView tvOkInventory,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.inventoryDetailHead = inventoryDetailHead;
    this.inventoryTotal = inventoryTotal;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.tvDeleteInventory = tvDeleteInventory;
    this.tvGoOnInventory = tvGoOnInventory;
    this.tvOkInventory = tvOkInventory;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * root supplies layout parameters, and the new views are added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component. inflateInternal inflates the layout id and returns the
   * matching subclass.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the binding's root
   * view itself.
   */
  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_record_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityInventoryRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ActivityInventoryRecordDetailBinding)bind(component, view, R.layout.activity_inventory_record_detail);
  }
}
