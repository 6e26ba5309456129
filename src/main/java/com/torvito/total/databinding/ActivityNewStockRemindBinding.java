/*
 * Exposes the views of the activity_new_stock_remind layout as final public fields. These are a
 * header binding, a swipe-refresh list with an empty-state image, two RelativeLayout rows that
 * each pair a text with an image, and a bottom text view. The subclass constructor assigns each
 * field once. The static inflate and bind overloads without a component forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins pass
 * R.layout.activity_new_stock_remind to ViewDataBinding to create or look up the concrete binding.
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

public abstract class ActivityNewStockRemindBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header, tracked by the subclass as its one observed field.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivUnitPrice;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * Typed as TextView despite its ll prefix, because the subclass casts slot 13 to TextView;
   * changing the view type in the layout needs a matching change here.
   */
  @NonNull
  public final TextView llToBuhuo;

  /**
   * Wraps the reminder list; the list and the empty-state image sit in slots next to it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final RelativeLayout rlUnitPrice;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRemindStockList;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * _localFieldCount is how many observable fields the base class watches; the subclass passes 1,
   * for head. The remaining arguments are stored unchanged in the listed order, which the subclass
   * must follow.
   */
  protected ActivityNewStockRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadAccentBinding head, ImageView ivNoData, ImageView ivStorage,
      ImageView ivUnitPrice, LinearLayout llScreenPic, TextView llToBuhuo,
      SwipeRefreshLayout refresh, RelativeLayout rlStorage, RelativeLayout rlUnitPrice,
      CoordinatorLayout rootView, RecyclerView rvRemindStockList, TextView tvStorage,
      TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNoData = ivNoData;
    this.ivStorage = ivStorage;
    this.ivUnitPrice = ivUnitPrice;
    this.llScreenPic = llScreenPic;
    this.llToBuhuo = llToBuhuo;
    this.refresh = refresh;
    this.rlStorage = rlStorage;
    this.rlUnitPrice = rlUnitPrice;
    this.rootView = rootView;
    this.rvRemindStockList = rvRemindStockList;
    this.tvStorage = tvStorage;
    this.tvUnitPrice = tvUnitPrice;
  }

  @NonNull
  public static ActivityNewStockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockRemindBinding>inflateInternal(inflater, R.layout.activity_new_stock_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStockRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockRemindBinding>inflateInternal(inflater, R.layout.activity_new_stock_remind, null, false, component);
  }

  public static ActivityNewStockRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_new_stock_remind; the
    // library result is cast to this type.
    return (ActivityNewStockRemindBinding)bind(component, view, R.layout.activity_new_stock_remind);
  }
}
