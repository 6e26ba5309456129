/*
 * Gives typed, final references to the views of the activity_new_select_good layout, together with
 * static factories that inflate or bind it. The inflate overloads without a component supply
 * DataBindingUtil's default one, then call ViewDataBinding.inflateInternal with
 * R.layout.activity_new_select_good. bind wraps a view that already exists through
 * ViewDataBinding.bind. The protected constructor only assigns the views a subclass supplies, so
 * which inflated view fills which field is decided there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

public abstract class ActivityNewSelectGoodBinding extends ViewDataBinding {

  @NonNull public final LinearLayout llCompliteStock;

  @NonNull public final LinearLayout llScanGoods;

  @NonNull public final LinearLayout llSelectGoods;

  @NonNull public final LinearLayout llTemp;

  @NonNull public final LinearLayout lyToolbar;

  /**
   * This is the androidx Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvShaixuan;

  @NonNull public final TextView tvText1;

  @NonNull public final TextView tvTotalNum;

  /**
   * view1 and view2 are typed only as View, so callers get no widget-specific methods from them.
   */
  @NonNull public final View view1;

  @NonNull public final View view2;

  @NonNull public final ViewPager viewPager;

  /**
   * Parameters follow field name order; the subclass passes 0 for _localFieldCount because nothing
   * in this layout is observed.
   */
  protected ActivityNewSelectGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompliteStock, LinearLayout llScanGoods, LinearLayout llSelectGoods,
      LinearLayout llTemp, LinearLayout lyToolbar, Toolbar toolbar, TextView tvShaixuan,
      TextView tvText1, TextView tvTotalNum, View view1, View view2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompliteStock = llCompliteStock;
    this.llScanGoods = llScanGoods;
    this.llSelectGoods = llSelectGoods;
    this.llTemp = llTemp;
    this.lyToolbar = lyToolbar;
    this.toolbar = toolbar;
    this.tvShaixuan = tvShaixuan;
    this.tvText1 = tvText1;
    this.tvTotalNum = tvTotalNum;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form, taking a caller's own component, is where the attach-capable overload
   * ends.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSelectGoodBinding>inflateInternal(inflater, R.layout.activity_new_select_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityNewSelectGoodBinding>inflateInternal(inflater, R.layout.activity_new_select_good, null, false, component);
  }

  /**
   * For a view already inflated from activity_new_select_good; the result is cast to this type.
   */
  public static ActivityNewSelectGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSelectGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewSelectGoodBinding)bind(component, view, R.layout.activity_new_select_good);
  }
}
