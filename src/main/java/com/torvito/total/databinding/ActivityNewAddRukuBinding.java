/*
 * Gives typed, final references to the views of the activity_new_add_ruku layout, plus a nested
 * binding for the header layout it includes. inflate builds the tree from the layout and bind
 * wraps an existing one, both through ViewDataBinding, which returns the subclass whose
 * constructor fills each field. Screen code reaches the header's own views through head rather
 * than through fields here.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityNewAddRukuBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * This is a binding object, not a view: it belongs to the included activity_head_accent layout.
   * ActivityNewAddRukuBindingImpl keeps it in step with this binding's lifecycle owner and
   * rebinding.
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

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final RelativeLayout rlUnitPrice;

  /**
   * Filled from slot 0 of the bindings array, which holds the root of this layout, so it is the
   * same view getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRukuedStockList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The base class receives the observed-field count, which the subclass sets to 1 for head. The
   * fields are then set in parameter order, which the subclass call must match.
   */
  protected ActivityNewAddRukuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ActivityHeadAccentBinding head, ImageView imgScan,
      ImageView ivNoData, LinearLayout llScreenPic, LinearLayout llSearch,
      SwipeRefreshLayout refresh, RelativeLayout rlStorage, RelativeLayout rlUnitPrice,
      CoordinatorLayout rootView, RecyclerView rvRukuedStockList, TextView tvSearch,
      TextView tvShaixuan, TextView tvStorage, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.head = head;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.llScreenPic = llScreenPic;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rlStorage = rlStorage;
    this.rlUnitPrice = rlUnitPrice;
    this.rootView = rootView;
    this.rvRukuedStockList = rvRukuedStockList;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvStorage = tvStorage;
    this.tvUnitPrice = tvUnitPrice;
  }

  @NonNull
  public static ActivityNewAddRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate calls end here, keyed by
    // R.layout.activity_new_add_ruku.
    return ViewDataBinding.<ActivityNewAddRukuBinding>inflateInternal(inflater, R.layout.activity_new_add_ruku, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddRukuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload it calls passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddRukuBinding>inflateInternal(inflater, R.layout.activity_new_add_ruku, null, false, component);
  }

  public static ActivityNewAddRukuBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddRukuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_add_ruku.
    return (ActivityNewAddRukuBinding)bind(component, view, R.layout.activity_new_add_ruku);
  }
}
