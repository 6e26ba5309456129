/*
 * Exposes the operations summary screen's two tappable rows, two lists, two order figures and
 * included header as typed fields, and provides factories to inflate the layout or attach to an
 * inflated root. All factories go through the base class's inflateInternal or bind with this
 * layout's id, after which the concrete subclass fills the fields via the protected constructor.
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

/**
 * Binding for R.layout.activity_summary_operations, with 6 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivitySummaryOperationsBinding extends ViewDataBinding {
  /**
   * Binding of the included header; its views are reached through it, not directly.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llCheckAccount;

  @NonNull
  public final LinearLayout llShopSurvey;

  @NonNull
  public final RecyclerView rvMemberAnalyse;

  @NonNull
  public final RecyclerView rvSalesAnalyse;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderReceivable;

  protected ActivitySummaryOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, LinearLayout llCheckAccount, LinearLayout llShopSurvey,
      RecyclerView rvMemberAnalyse, RecyclerView rvSalesAnalyse, TextView tvOrderCount,
      TextView tvOrderReceivable) {
    // The local field count goes to the base class; the subclass passes 1 because the header is
    // the only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llCheckAccount = llCheckAccount;
    this.llShopSurvey = llShopSurvey;
    this.rvMemberAnalyse = rvMemberAnalyse;
    this.rvSalesAnalyse = rvSalesAnalyse;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
  }

  @NonNull
  public static ActivitySummaryOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryOperationsBinding>inflateInternal(inflater, R.layout.activity_summary_operations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation: the returned root still has to be placed in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryOperationsBinding>inflateInternal(inflater, R.layout.activity_summary_operations, null, false, component);
  }

  public static ActivitySummaryOperationsBinding bind(@NonNull View view) {
    // Only valid for a root inflated from this layout; it binds without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_summary_operations layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySummaryOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySummaryOperationsBinding)bind(component, view, R.layout.activity_summary_operations);
  }
}
