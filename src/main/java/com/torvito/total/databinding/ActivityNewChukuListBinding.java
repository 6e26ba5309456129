/*
 * Holds typed references to the views of activity_new_chuku_list, including a ClearEditText, a
 * FloatingActionButton and head, the binding of an included header layout. The static methods
 * inflate the layout or bind an existing tree of it. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the overloads that pass
 * R.layout.activity_new_chuku_list to ViewDataBinding's inflateInternal or bind. The protected
 * constructor stores each resolved object in a final field, and callers reach the views only
 * through those fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come from inflate or bind as the concrete implementation for this layout.
 */
public abstract class ActivityNewChukuListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddChuku;

  /**
   * head is an ActivityHeadAccentBinding for the included header, not a View.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * refresh is the SwipeRefreshLayout of this layout, exposed under that short name.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRukuedStockList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; each argument is
   * assigned to the field of the same name with no null check.
   */
  protected ActivityNewChukuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, FloatingActionButton fabAddChuku, ActivityHeadAccentBinding head,
      ImageView imgScan, ImageView ivNoData, LinearLayout llScreenPic, LinearLayout llSearch,
      SwipeRefreshLayout refresh, CoordinatorLayout rootView, RecyclerView rvRukuedStockList,
      TextView tvSearch, TextView tvShaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddChuku = fabAddChuku;
    this.head = head;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.llScreenPic = llScreenPic;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rootView = rootView;
    this.rvRukuedStockList = rvRukuedStockList;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  @NonNull
  public static ActivityNewChukuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout parameters and the caller must add
    // the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChukuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the data binding runtime choose the matching implementation.
    return ViewDataBinding.<ActivityNewChukuListBinding>inflateInternal(
        inflater, R.layout.activity_new_chuku_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewChukuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChukuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChukuListBinding>inflateInternal(
        inflater, R.layout.activity_new_chuku_list, null, false, component);
  }

  public static ActivityNewChukuListBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChukuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for the layout id, so the result is cast back
    // to this class.
    return (ActivityNewChukuListBinding)bind(component, view, R.layout.activity_new_chuku_list);
  }
}
