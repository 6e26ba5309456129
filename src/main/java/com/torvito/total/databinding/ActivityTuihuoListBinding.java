/*
 * Holds typed references to the views of the activity_tuihuo_list layout and offers static methods
 * that either inflate that layout or wrap an already inflated root. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, and the concrete subclass then fills the
 * fields through the protected constructor. The head field exposes the included activity_head
 * layout as its own binding, not as a plain view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_tuihuo_list, with 12 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityTuihuoListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlTuihuoFilter;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EditText etBeginPrice;

  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final FloatingActionButton fabAddTuihuo;

  /**
   * Binding of the included activity_head layout; the Impl subclass forwards invalidation, pending
   * checks and lifecycle owner changes to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llSearchOk;

  @NonNull
  public final LinearLayout llSearchReset;

  @NonNull
  public final RecyclerView rvTuihuoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only subclasses call this, passing the views they located. Every field is final, so a binding
   * keeps the same view references for its whole life, and a reinflated layout needs a new
   * binding. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityTuihuoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlTuihuoFilter, EditText editSearch, EditText etBeginPrice, EditText etEndPrice,
      FloatingActionButton fabAddTuihuo, ActivityHeadBinding head, LinearLayout llNoDataShow,
      LinearLayout llSearchOk, LinearLayout llSearchReset, RecyclerView rvTuihuoList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlTuihuoFilter = dlTuihuoFilter;
    this.editSearch = editSearch;
    this.etBeginPrice = etBeginPrice;
    this.etEndPrice = etEndPrice;
    this.fabAddTuihuo = fabAddTuihuo;
    this.head = head;
    this.llNoDataShow = llNoDataShow;
    this.llSearchOk = llSearchOk;
    this.llSearchReset = llSearchReset;
    this.rvTuihuoList = rvTuihuoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated root is not
   * added to it; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityTuihuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the concrete binding for this
    // layout id and returns it typed as this class.
    return ViewDataBinding.<ActivityTuihuoListBinding>inflateInternal(inflater, R.layout.activity_tuihuo_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityTuihuoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTuihuoListBinding>inflateInternal(inflater, R.layout.activity_tuihuo_list, null, false, component);
  }

  /**
   * Wraps a root view that was inflated without this class, using the default component.
   */
  public static ActivityTuihuoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tuihuo_list layout, or the cast fails.
   */
  @Deprecated
  public static ActivityTuihuoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTuihuoListBinding)bind(component, view, R.layout.activity_tuihuo_list);
  }
}
