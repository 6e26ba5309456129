/*
 * Declares typed view references and four String variables for the activity_retail_anti_checkout
 * layout, plus static factories that inflate that layout or bind an existing view to it. Each view
 * field is final and is set once by the constructor from arguments a subclass supplies. The
 * variables are read through getters here, while writing them is left to abstract setters.
 * ActivityRetailAntiCheckoutBindingImpl implements those setters by storing the value, marking it
 * dirty and scheduling a rebind. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class ActivityRetailAntiCheckoutBinding extends ViewDataBinding {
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
   * Typed as a TickerView, not a TextView. No variable is bound to it; the price variable is
   * written to btDownOrder by the Impl.
   */
  @NonNull
  public final com.robinhood.ticker.TickerView tvPrice;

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

  /**
   * These bindable fields stay null until the matching setter runs. The Impl's executeBindings
   * reads them to fill the text views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mOrderNum;

  /**
   * View arguments follow the alphabetical order of the fields. A subclass must pass each view in
   * exactly this position, since many parameters share a type, such as the TextViews, and a swap
   * would compile without error.
   */
  protected ActivityRetailAntiCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btDownOrder,
      AppCompatCheckBox checkbox, ImageView imgClear, LinearLayout llyChange,
      LinearLayout llyDiscount, LinearLayout llyUcDixian, LinearLayout llyYouhui,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvChangeIntegral, TextView tvCount,
      TextView tvDikouPrice, TextView tvDiscount, TextView tvFullRedu, TextView tvIntegralPrice,
      TextView tvJiacai, TextView tvMenuName, TextView tvPreferential,
      com.robinhood.ticker.TickerView tvPrice, TextView tvRemark, TextView tvSeller,
      TextView tvTablePeople, TextView tvTuicai, TextView tvUcDixian, TextView txtTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityRetailAntiCheckoutBindingImpl passes 0.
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
   * In ActivityRetailAntiCheckoutBindingImpl this setter also schedules an update of txtTitle's
   * text.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value given to setTitle, or null if setTitle was never called; the other
   * getters behave the same way.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * The order number is shown in a text view without an id, which only the Impl holds.
   */
  public abstract void setOrderNum(@Nullable String orderNum);

  @Nullable
  public String getOrderNum() {
    return mOrderNum;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityRetailAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_retail_anti_checkout and returns the binding made
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityRetailAntiCheckoutBinding>inflateInternal(inflater, R.layout.activity_retail_anti_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailAntiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root has no container to
    // resolve its layout parameters against.
    return ViewDataBinding.<ActivityRetailAntiCheckoutBinding>inflateInternal(inflater, R.layout.activity_retail_anti_checkout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_retail_anti_checkout layout.
   */
  public static ActivityRetailAntiCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailAntiCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is made, and the result is cast to this type.
    return (ActivityRetailAntiCheckoutBinding)bind(component, view, R.layout.activity_retail_anti_checkout);
  }
}
