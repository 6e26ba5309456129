/*
 * Declares the abstract binding for R.layout.activity_clear_fz_bill, with public references to the
 * layout's views, four bindable String values, and static inflate and bind entry points. The
 * constructor only stores the views it is handed, in parameter order.
 * ActivityClearFzBillBindingImpl supplies those views from its bindings array and implements the
 * four setters that write the values into views. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads then call ViewDataBinding.inflateInternal or bind with this layout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;
import com.robinhood.ticker.TickerView;

public abstract class ActivityClearFzBillBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ActivityClearFzBillBindingImpl writes the price value into this view's text.
   */
  @NonNull
  public final TextView btCommitOrder;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llPayMethod1;

  @NonNull
  public final LinearLayout llPayMethod2;

  @NonNull
  public final LinearLayout llPayMethod3;

  @NonNull
  public final LinearLayout llSelectCompon;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyUcDixian;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPayMethodList;

  @NonNull
  public final SwitchCompat swSelectCombinationPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeIntegral;

  @NonNull
  public final TextView tvDikouPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullRedu;

  @NonNull
  public final TextView tvIntegralPrice;

  /**
   * Receives the menu value from the implementation's executeBindings.
   */
  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMoneyShishou;

  @NonNull
  public final TextView tvMoneyYingshou;

  @NonNull
  public final TextView tvMoneyZhaoling;

  @NonNull
  public final TextView tvPayMethod2Name;

  @NonNull
  public final TextView tvPayMethod2Yingshou;

  @NonNull
  public final TextView tvPayMethod3Name;

  @NonNull
  public final TextView tvPayMethod3Yingshou;

  @NonNull
  public final TextView tvPreferential;

  /**
   * A TickerView rather than a plain TextView; no binding in ActivityClearFzBillBindingImpl writes
   * to it.
   */
  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectCompon;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvUcDixian;

  /**
   * Receives the title value.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * ActivityClearFzBillBindingImpl assigns these four values in its setters, which also set dirty
   * bits. Assigning a field directly leaves the views stale until some other change triggers a
   * rebind.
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
   * Stores each view in the field of the same name. The many TextView parameters are matched by
   * position only, so reordering them would still compile but bind the wrong views.
   * _localFieldCount goes to ViewDataBinding, and the implementation passes 0.
   */
  protected ActivityClearFzBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btCommitOrder, AppCompatCheckBox checkbox,
      ImageView imgClear, LinearLayout llPayMethod1, LinearLayout llPayMethod2,
      LinearLayout llPayMethod3, LinearLayout llSelectCompon, LinearLayout llyDiscount,
      LinearLayout llyUcDixian, RecyclerView recyclerView, RecyclerView rvPayMethodList,
      SwitchCompat swSelectCombinationPay, Toolbar toolbar, TextView tvChangeIntegral,
      TextView tvDikouPrice, TextView tvDiscount, TextView tvFullRedu, TextView tvIntegralPrice,
      TextView tvMenuName, TextView tvMoneyShishou, TextView tvMoneyYingshou,
      TextView tvMoneyZhaoling, TextView tvPayMethod2Name, TextView tvPayMethod2Yingshou,
      TextView tvPayMethod3Name, TextView tvPayMethod3Yingshou, TextView tvPreferential,
      TickerView tvPrice, TextView tvRemark, TextView tvSelectCompon, TextView tvSeller,
      TextView tvUcDixian, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btCommitOrder = btCommitOrder;
    this.checkbox = checkbox;
    this.imgClear = imgClear;
    this.llPayMethod1 = llPayMethod1;
    this.llPayMethod2 = llPayMethod2;
    this.llPayMethod3 = llPayMethod3;
    this.llSelectCompon = llSelectCompon;
    this.llyDiscount = llyDiscount;
    this.llyUcDixian = llyUcDixian;
    this.recyclerView = recyclerView;
    this.rvPayMethodList = rvPayMethodList;
    this.swSelectCombinationPay = swSelectCombinationPay;
    this.toolbar = toolbar;
    this.tvChangeIntegral = tvChangeIntegral;
    this.tvDikouPrice = tvDikouPrice;
    this.tvDiscount = tvDiscount;
    this.tvFullRedu = tvFullRedu;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvMenuName = tvMenuName;
    this.tvMoneyShishou = tvMoneyShishou;
    this.tvMoneyYingshou = tvMoneyYingshou;
    this.tvMoneyZhaoling = tvMoneyZhaoling;
    this.tvPayMethod2Name = tvPayMethod2Name;
    this.tvPayMethod2Yingshou = tvPayMethod2Yingshou;
    this.tvPayMethod3Name = tvPayMethod3Name;
    this.tvPayMethod3Yingshou = tvPayMethod3Yingshou;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSelectCompon = tvSelectCompon;
    this.tvSeller = tvSeller;
    this.tvUcDixian = tvUcDixian;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented in ActivityClearFzBillBindingImpl, which stores the value, marks title dirty and
   * schedules a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  /**
   * Returns the last value stored by the setter, which is null until a setter runs; it does not
   * read the text shown in txtTitle.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  public String getMenu() {
    return mMenu;
  }

  public abstract void setPrice(@Nullable String Price);

  public String getPrice() {
    return mPrice;
  }

  public abstract void setOrderNum(@Nullable String OrderNum);

  public String getOrderNum() {
    return mOrderNum;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityClearFzBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityClearFzBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from R.layout.activity_clear_fz_bill; the component, typed Object, is
    // passed through unchanged.
    return ViewDataBinding.<ActivityClearFzBillBinding>inflateInternal(inflater, R.layout.activity_clear_fz_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityClearFzBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater)}.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityClearFzBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClearFzBillBinding>inflateInternal(inflater, R.layout.activity_clear_fz_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityClearFzBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #bind(View)}.
   *
   */
  @Deprecated
  public static ActivityClearFzBillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, hence the cast; the layout id tells it
    // which binding to build for the view.
    return (ActivityClearFzBillBinding)bind(component, view, R.layout.activity_clear_fz_bill);
  }
}
