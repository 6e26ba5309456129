/*
 * Typed view handle for the activity_settlement_takeaway layout. It holds seven view fields, the
 * included header's binding among them, plus price and order number strings that the layout binds.
 * The inflate and bind factories give the layout id to the data binding runtime. The runtime
 * builds the concrete subclass and passes the found views into the protected constructor. The
 * getters here return the last values passed to the abstract setters, which the subclass
 * implements to mark the values dirty and schedule a rebind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public abstract class ActivitySettlementTakeawayBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommitOrder;

  /**
   * Held as the header's own binding, not a view, so its rebinds and lifecycle are driven by the
   * subclass.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TickerView tvPrice;

  /**
   * Holds the price as last passed to setPrice, and is null before any call.
   */
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mOrderNum;

  /**
   * Stores the views the runtime has found without checking them. Each argument must be the layout
   * view meant for that field.
   */
  protected ActivitySettlementTakeawayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCommitOrder, ActivityHeadBinding head, ImageView imgClear,
      LinearLayout llyDiscount, RecyclerView recyclerView, TextView tvPreferential,
      TickerView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommitOrder = btCommitOrder;
    this.head = head;
    this.imgClear = imgClear;
    this.llyDiscount = llyDiscount;
    this.recyclerView = recyclerView;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
  }

  /**
   * The shown implementation records the value and schedules a rebind, so the button text updates
   * on the next binding pass.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setOrderNum(@Nullable String orderNum);

  @Nullable
  public String getOrderNum() {
    return mOrderNum;
  }

  @NonNull
  public static ActivitySettlementTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component for any adapters the layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<ActivitySettlementTakeawayBinding>inflateInternal(inflater, R.layout.activity_settlement_takeaway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementTakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementTakeawayBinding>inflateInternal(inflater, R.layout.activity_settlement_takeaway, null, false, component);
  }

  public static ActivitySettlementTakeawayBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementTakeawayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_settlement_takeaway.
    return (ActivitySettlementTakeawayBinding)bind(component, view, R.layout.activity_settlement_takeaway);
  }
}
