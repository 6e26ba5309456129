/*
 * Holds typed references to the views of the integral goods layout: a header include, a
 * SwipeRefreshLayout, a RecyclerView, an ImageView, a LinearLayout and a Button. Every inflate and
 * bind overload ends in one ViewDataBinding call with R.layout.activity_integral_goods, using the
 * default binding component when none is given. The implementing subclass locates the views and
 * passes them to the protected constructor, which stores each in a final field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityIntegralGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * Binding for the included header layout; its views are reached through this field, and the
   * subclass registers it as a contained binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each parameter has a different type, so passing views in the wrong order fails to compile
   * rather than storing the wrong view.
   */
  protected ActivityIntegralGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ActivityHeadBinding head, ImageView ivNodata, LinearLayout llConfirm,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.head = head;
    this.ivNodata = ivNodata;
    this.llConfirm = llConfirm;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityIntegralGoodsBinding>inflateInternal(inflater, R.layout.activity_integral_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityIntegralGoodsBinding>inflateInternal(inflater, R.layout.activity_integral_goods, null, false, component);
  }

  public static ActivityIntegralGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from activity_integral_goods; the cast assumes the library returns
    // this class for that layout id.
    return (ActivityIntegralGoodsBinding)bind(component, view, R.layout.activity_integral_goods);
  }
}
