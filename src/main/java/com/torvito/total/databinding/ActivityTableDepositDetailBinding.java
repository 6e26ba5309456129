/*
 * Declares typed view references for the deposit detail layout and the static entry points that
 * create them. Each field is final and set once in the constructor from views that the subclass
 * looked up. Callers get an instance through inflate, which inflates layout
 * activity_table_deposit_detail, or through bind, which wraps a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones that do the work.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityTableDepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llyPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchPhone;

  @NonNull
  public final TextView txtTitle;

  protected ActivityTableDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView ivNoData, LinearLayout llyPhone,
      RecyclerView recyclerView, CoordinatorLayout rootView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, EditText tvPhone, TextView tvSearch,
      TextView tvSearchPhone, TextView txtTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivNoData = ivNoData;
    this.llyPhone = llyPhone;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvSearchPhone = tvSearchPhone;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityTableDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the root only
    // supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root, typed by
    // the generic argument.
    return ViewDataBinding.<ActivityTableDepositDetailBinding>inflateInternal(inflater, R.layout.activity_table_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityTableDepositDetailBinding>inflateInternal(inflater, R.layout.activity_table_deposit_detail, null, false, component);
  }

  public static ActivityTableDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableDepositDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout. A binding for
    // another layout makes it throw ClassCastException.
    return (ActivityTableDepositDetailBinding)bind(component, view, R.layout.activity_table_deposit_detail);
  }
}
