/*
 * Gives typed access to the views of R.layout.activity_shoukuan_mingxi, which include date and
 * type text fields, totals, a refreshable list and an empty-state image. It also exposes the
 * included header's binding and holds one bindable String variable, mTitle. The value is written
 * through the abstract setTitle, implemented by the subclass, and read back with getTitle. Static
 * inflate and bind overloads create or attach the binding, and those without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityShoukuanMingxiBinding extends ViewDataBinding {
  @Nullable
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvShoukuanHuizong;

  @NonNull
  public final TextView tvShoukuanTotal;

  @NonNull
  public final TextView tvStartDate;

  /**
   * This holds the value last passed to setTitle, or to setVariable with the title id, and it is
   * null until one of them runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views are located by the subclass and stored unchanged; mTitle is not set here.
   */
  protected ActivityShoukuanMingxiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, ImageView ivNodata, LinearLayout llNodata,
      RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout, TextView tvEndDate,
      TextView tvSelectType, TextView tvShoukuanHuizong, TextView tvShoukuanTotal,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEndDate = tvEndDate;
    this.tvSelectType = tvSelectType;
    this.tvShoukuanHuizong = tvShoukuanHuizong;
    this.tvShoukuanTotal = tvShoukuanTotal;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The subclass implements this, and generic code reaches it through setVariable.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // This returns the stored value as it is, which is null if it was never set.
    return mTitle;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShoukuanMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoukuanMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoukuanMingxiBinding>inflateInternal(inflater, R.layout.activity_shoukuan_mingxi, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent or attachment and leaves placement to the caller.
   */
  @NonNull
  public static ActivityShoukuanMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoukuanMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoukuanMingxiBinding>inflateInternal(inflater, R.layout.activity_shoukuan_mingxi, null, false, component);
  }

  /**
   * The cast in the delegate assumes view was inflated from R.layout.activity_shoukuan_mingxi.
   */
  public static ActivityShoukuanMingxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoukuanMingxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoukuanMingxiBinding)bind(component, view, R.layout.activity_shoukuan_mingxi);
  }
}
