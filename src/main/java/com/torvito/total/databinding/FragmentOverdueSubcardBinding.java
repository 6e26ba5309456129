/*
 * Exposes the four non-null views of the overdue sub-card fragment layout: an ImageView, a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. The inflate and bind factories all
 * resolve R.layout.fragment_overdue_subcard_ and return the generated subclass, which sets each
 * final field once. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class FragmentOverdueSubcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive in field order, already cast by the subclass from its mapped array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentOverdueSubcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, LinearLayout llNodata, RecyclerView rvSubCard,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is true and root is non-null, the layout is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentOverdueSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge on inflateInternal with the same layout id, so this overload and
    // the one without a parent must keep the same id.
    return ViewDataBinding.<FragmentOverdueSubcardBinding>inflateInternal(inflater, R.layout.fragment_overdue_subcard_, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached and without parent-derived layout parameters.
   */
  @NonNull
  public static FragmentOverdueSubcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueSubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueSubcardBinding>inflateInternal(inflater, R.layout.fragment_overdue_subcard_, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOverdueSubcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdueSubcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverdueSubcardBinding)bind(component, view, R.layout.fragment_overdue_subcard_);
  }
}
