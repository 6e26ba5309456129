/*
 * Holds the views of R.layout.activity_member_consumption as final fields: a header binding, a
 * RecyclerView, a SwipeRefreshLayout, an ImageView, a RelativeLayout and three TextViews. Static
 * inflate and bind factories build the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which give the layout id to
 * ViewDataBinding and cast the result to this type. The constructor keeps the references and
 * registers the header as a child binding.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.total.R;

public abstract class ActivityMemberConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flCumulativeConsumption;

  /**
   * Binding of the included activity_head layout rather than a View; the Impl takes it from slot
   * 1.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExpenseCount;

  @NonNull
  public final TextView tvExpenseTotal;

  /**
   * Parameters follow field-name order; the Impl maps layout slots onto them, for example slot 2
   * to flCumulativeConsumption.
   */
  protected ActivityMemberConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flCumulativeConsumption, ActivityHeadBinding head,
      ImageView ivNodata, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAll, TextView tvExpenseCount, TextView tvExpenseTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCumulativeConsumption = flCumulativeConsumption;
    this.head = head;
    // Links head as a child, so a rebind that the header requests is forwarded to this binding.
    setContainedBinding(this.head);
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvExpenseCount = tvExpenseCount;
    this.tvExpenseTotal = tvExpenseTotal;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMemberConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMemberConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMemberConsumptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_consumption, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMemberConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMemberConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMemberConsumptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_consumption, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating anew.
   */
  public static ActivityMemberConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  public static ActivityMemberConsumptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id travels with the view so the base class can choose the matching binding class.
    return (ActivityMemberConsumptionBinding)bind(component, view, R.layout.activity_member_consumption);
  }
}
