/*
 * Gives typed access to the activity_select_card layout. This covers a SwipeRefreshLayout, a
 * RecyclerView, a LinearLayout and ImageView named for a no-data state, and the binding of an
 * included head layout. Static inflate and bind overloads create the binding from the layout id,
 * substituting DataBindingUtil's default component when none is given. The constructor stores the
 * supplied references for the subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivitySelectCardBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the included views are reached through its own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow field-name order, so the subclass must pass the mapped views in that order
   * rather than in layout order.
   */
  protected ActivitySelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivNodata, LinearLayout llNodata,
      RecyclerView rvSubCard, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Without a component argument, the default component is used; with attachToRoot false, root
   * only supplies layout parameters.
   */
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, null, false, component);
  }

  public static ActivitySelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so view must be the root of an activity_select_card tree
    // for the cast to hold.
    return (ActivitySelectCardBinding)bind(component, view, R.layout.activity_select_card);
  }
}
