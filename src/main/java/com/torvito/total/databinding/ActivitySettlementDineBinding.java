/*
 * Typed view handle for the activity_settlement_dine layout. It holds seven view fields, one of
 * which is the included header's own binding, and two bindable strings, price and order number.
 * Callers get an instance from the inflate or bind factories. These pass the layout id to the data
 * binding runtime, which builds the concrete subclass and hands the found views to the protected
 * constructor. The strings are read back through the getters here and written through the abstract
 * setters, which the subclass implements to mark them dirty and schedule a rebind.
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

public abstract class ActivitySettlementDineBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommitOrder;

  /**
   * This is a full binding for the included header, not a plain view, so the subclass forwards
   * invalidation and lifecycle to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final TextView tvTablePeople;

  /**
   * Holds the price exactly as last passed to setPrice, and is null before any call.
   */
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mOrderNum;

  /**
   * Only stores views the runtime has already found and does no lookup of its own. Each argument
   * must be the layout view meant for that field, or the field points at the wrong widget.
   */
  protected ActivitySettlementDineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommitOrder, ActivityHeadBinding head, ImageView imgEdit, LinearLayout llyDiscount,
      RecyclerView recyclerView, TickerView tvPrice, TextView tvTablePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommitOrder = btCommitOrder;
    this.head = head;
    this.imgEdit = imgEdit;
    this.llyDiscount = llyDiscount;
    this.recyclerView = recyclerView;
    this.tvPrice = tvPrice;
    this.tvTablePeople = tvTablePeople;
  }

  /**
   * The shown implementation stores the value and requests a rebind, so the text on screen changes
   * on the next binding pass, not inside this call.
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
  public static ActivitySettlementDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered as the default also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout params come from root, and attachToRoot decides whether the new tree is also
    // added to it.
    return ViewDataBinding.<ActivitySettlementDineBinding>inflateInternal(inflater, R.layout.activity_settlement_dine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementDineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementDineBinding>inflateInternal(inflater, R.layout.activity_settlement_dine, null, false, component);
  }

  public static ActivitySettlementDineBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one. It is meant for a view
    // built from activity_settlement_dine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementDineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettlementDineBinding)bind(component, view, R.layout.activity_settlement_dine);
  }
}
