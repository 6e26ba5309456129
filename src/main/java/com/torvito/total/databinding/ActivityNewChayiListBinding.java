/*
 * Exposes the views of activity_new_chayi_list together with head, the binding object of an
 * included header layout. It also provides static methods that inflate the layout or bind an
 * existing tree. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_new_chayi_list. The protected constructor only stores what the implementation
 * resolved in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Instances come from inflate or bind, which return the concrete implementation; callers reach
 * each view through the public fields.
 */
public abstract class ActivityNewChayiListBinding extends ViewDataBinding {
  /**
   * head is a binding object for the included header, not a View.
   */
  @NonNull
  public final ActivityHeadNewFlowBinding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount counts observable fields; the implementation passes 1 because head is
   * observed.
   */
  protected ActivityNewChayiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadNewFlowBinding head, ImageView ivNoData, LinearLayout llProductList,
      LinearLayout llTemp, CoordinatorLayout rootView, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNoData = ivNoData;
    this.llProductList = llProductList;
    this.llTemp = llTemp;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityNewChayiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChayiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChayiListBinding>inflateInternal(
        inflater, R.layout.activity_new_chayi_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewChayiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChayiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChayiListBinding>inflateInternal(
        inflater, R.layout.activity_new_chayi_list, null, false, component);
  }

  /**
   * For an already inflated tree of this layout, using the default component.
   */
  public static ActivityNewChayiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChayiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its general result is cast back to this class.
    return (ActivityNewChayiListBinding)bind(component, view, R.layout.activity_new_chayi_list);
  }
}
