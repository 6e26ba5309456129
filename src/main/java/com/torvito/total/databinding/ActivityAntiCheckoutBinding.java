/*
 * Exposes the views of the activity_anti_checkout layout as typed final fields, plus four string
 * variables: title, menu, price and orderNum. Each variable lives in a protected field that a
 * plain getter reads. Each setter is abstract, so a subclass can record which value changed and
 * schedule a rebind, and writing the field directly would skip that. The static inflate and bind
 * factories all end in ViewDataBinding with R.layout.activity_anti_checkout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;
import com.robinhood.ticker.TickerView;

/**
 * 反结算界面
 */
public abstract class ActivityAntiCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btDownOrder;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyUcDixian;

  @NonNull
  public final LinearLayout llyYouhui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeIntegral;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDikouPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullRedu;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvJiacai;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvPreferential;

  /**
   * A TickerView from the robinhood ticker library rather than a TextView, so text changes on it
   * go through that widget's own API.
   */
  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTablePeople;

  @NonNull
  public final TextView tvTuicai;

  @NonNull
  public final TextView tvUcDixian;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mOrderNum;

  /**
   * The arguments are assigned to fields by position, so their order must match the subclass call
   * exactly. The subclass passes 0 as _localFieldCount because it watches no observable objects.
   */
  protected ActivityAntiCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btDownOrder, AppCompatCheckBox checkbox,
      ImageView imgClear, LinearLayout llyChange, LinearLayout llyDiscount, LinearLayout llyUcDixian,
      LinearLayout llyYouhui, RecyclerView recyclerView, Toolbar toolbar, TextView tvChangeIntegral,
      TextView tvCount, TextView tvDikouPrice, TextView tvDiscount, TextView tvFullRedu,
      TextView tvIntegralPrice, TextView tvJiacai, TextView tvMenuName, TextView tvPreferential,
      TickerView tvPrice, TextView tvRemark, TextView tvSeller, TextView tvTablePeople,
      TextView tvTuicai, TextView tvUcDixian, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btDownOrder = btDownOrder;
    this.checkbox = checkbox;
    this.imgClear = imgClear;
    this.llyChange = llyChange;
    this.llyDiscount = llyDiscount;
    this.llyUcDixian = llyUcDixian;
    this.llyYouhui = llyYouhui;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvChangeIntegral = tvChangeIntegral;
    this.tvCount = tvCount;
    this.tvDikouPrice = tvDikouPrice;
    this.tvDiscount = tvDiscount;
    this.tvFullRedu = tvFullRedu;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvJiacai = tvJiacai;
    this.tvMenuName = tvMenuName;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSeller = tvSeller;
    this.tvTablePeople = tvTablePeople;
    this.tvTuicai = tvTuicai;
    this.tvUcDixian = tvUcDixian;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must mark the title dirty and request a rebind; the getter only returns the
   * stored value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns what was last set, or null before any set, not what the view shows, because the view
    // updates only on the next binding pass.
    return mTitle;
  }

  /**
   * Same contract as setTitle: store the value, flag it, then request a rebind.
   */
  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  /**
   * price is a String, not a number, so any formatting has to happen before this call.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * Feeds a text view in the layout that has no id, so the value can only be changed through this
   * setter.
   */
  public abstract void setOrderNum(@Nullable String orderNum);

  @Nullable
  public String getOrderNum() {
    // Like the other getters, this reads the field directly and triggers no binding work.
    return mOrderNum;
  }

  @NonNull
  public static ActivityAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated tree is not added to
    // it.
    return ViewDataBinding.<ActivityAntiCheckoutBinding>inflateInternal(inflater, R.layout.activity_anti_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ params on the XML root have no container to resolve against.
    return ViewDataBinding.<ActivityAntiCheckoutBinding>inflateInternal(inflater, R.layout.activity_anti_checkout, null, false, component);
  }

  public static ActivityAntiCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAntiCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_anti_checkout layout, because the cast
    // depends on that.
    return (ActivityAntiCheckoutBinding)bind(component, view, R.layout.activity_anti_checkout);
  }
}
