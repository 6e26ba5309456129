/*
 * Gives typed access to the views of the activity_service_record layout: a toolbar with a title
 * text view, a search field beside a text view, a swipe-to-refresh list, an add button and an
 * image view. The inflate overloads create the tree and its binding, and bind wraps a tree that
 * already exists. The non-deprecated overloads add the default binding component before
 * forwarding. Each of the ten view fields is final and is assigned once in the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityServiceRecordBinding extends ViewDataBinding {
  /**
   * This is a CoordinatorLayout located by its own id, separate from rootView, which is the
   * layout's root.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * The field type is ImageView, so it holds an image view, not text.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView txtTitle;

  protected ActivityServiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout drawerLayout, ClearEditText editSearch,
      FloatingActionButton fabAdd, RecyclerView recyclerView, CoordinatorLayout rootView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvSearch,
      ImageView tvSearchResult, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still provides layout parameters for the new view,
    // which stays unattached until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, null, false, component);
  }

  public static ActivityServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_service_record layout, and the general binding
    // the base lookup returns is cast to this type.
    return (ActivityServiceRecordBinding)bind(component, view, R.layout.activity_service_record);
  }
}
