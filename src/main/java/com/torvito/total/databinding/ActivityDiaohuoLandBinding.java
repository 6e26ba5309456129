/*
 * Data binding for the activity_diaohuo_land layout. It exposes a toolbar row with three text
 * views, a ViewPager and three CoordinatorLayouts, and, unlike the bindings with a header, has no
 * nested binding. The static inflate and bind methods hand the layout resource to the data binding
 * library, which creates the binding and fills these final fields once through the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

public abstract class ActivityDiaohuoLandBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout diaohuoGoodsOrder;

  @NonNull
  public final CoordinatorLayout inventoryGoodsList;

  @NonNull
  public final LinearLayout lyToolbar;

  /**
   * A view from the layout named rootView; getRoot() on the binding is the separate way to get the
   * inflated root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the fields' alphabetical order. The three CoordinatorLayout parameters share a
   * type, so a misordered call compiles and binds the wrong views.
   */
  protected ActivityDiaohuoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout diaohuoGoodsOrder, CoordinatorLayout inventoryGoodsList,
      LinearLayout lyToolbar, CoordinatorLayout rootView, Toolbar toolbar, TextView tvGoodsList,
      TextView tvScan, TextView tvSelectGoods, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diaohuoGoodsOrder = diaohuoGoodsOrder;
    this.inventoryGoodsList = inventoryGoodsList;
    this.lyToolbar = lyToolbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvGoodsList = tvGoodsList;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDiaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload using the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_diaohuo_land and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityDiaohuoLandBinding>inflateInternal(inflater, R.layout.activity_diaohuo_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaohuoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes take effect only once the
    // caller attaches the view.
    return ViewDataBinding.<ActivityDiaohuoLandBinding>inflateInternal(inflater, R.layout.activity_diaohuo_land, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static ActivityDiaohuoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaohuoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind is typed as ViewDataBinding.
    return (ActivityDiaohuoLandBinding)bind(component, view, R.layout.activity_diaohuo_land);
  }
}
