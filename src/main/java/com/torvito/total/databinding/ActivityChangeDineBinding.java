/*
 * Holds typed, final references to the views of the activity_change_dine layout so screen code can
 * reach each widget without findViewById lookups. The class is abstract: a concrete subclass
 * locates the views and hands them to the protected constructor, which stores them once. The
 * static inflate overloads build a new view tree from the layout resource, and the bind overloads
 * wrap a view tree that already exists. Both routes end in ViewDataBinding helpers that pick the
 * concrete class from the layout id. No bound variables or expressions are declared here, so the
 * binding only exposes views.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

/**
 * Every public field is final and marked NonNull, so after construction callers can use any of
 * them directly; each value is whatever the subclass passed in the matching constructor slot.
 */
public abstract class ActivityChangeDineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btCommitOrder;

  @NonNull
  public final AppCompatCheckBox cbIntegral;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FABRevealMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabPrint;

  @NonNull
  public final ImageView imgClearDisCount;

  @NonNull
  public final NiceImageView imgMember;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyChangeIntegral;

  @NonNull
  public final LinearLayout llyDinnerPeople;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyMember;

  @NonNull
  public final LinearLayout llyRemark;

  @NonNull
  public final LinearLayout llySelectCoupon;

  @NonNull
  public final LinearLayout llySeller;

  @NonNull
  public final LinearLayout llySetterView;

  @NonNull
  public final CoordinatorLayout orderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllDiscount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllDiscount;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final PriceTextView tvDiscount;

  @NonNull
  public final TextView tvMemberBalance;

  @NonNull
  public final TextView tvMemberBirthday;

  @NonNull
  public final TextView tvMemberClear;

  @NonNull
  public final TextView tvMemberConsumption;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvMemberIntegral;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberRecharge;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTablePeople;

  @NonNull
  public final PriceTextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the field order, sorted by name, and a subclass must pass each view in its
   * matching slot; many neighbours share a type (for example, the run of TextViews), so a swap
   * would still compile but would wire the wrong widget.
   */
  protected ActivityChangeDineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btCommitOrder, AppCompatCheckBox cbIntegral,
      FloatingActionButton fab, FABRevealMenu fabMenu, FloatingActionButton fabPrint,
      ImageView imgClearDisCount, NiceImageView imgMember, LinearLayout llIntegralCount,
      LinearLayout llyChangeIntegral, LinearLayout llyDinnerPeople, LinearLayout llyDiscount,
      LinearLayout llyMember, LinearLayout llyRemark, LinearLayout llySelectCoupon,
      LinearLayout llySeller, LinearLayout llySetterView, CoordinatorLayout orderView,
      RecyclerView recyclerView, RelativeLayout rllDiscount, NestedScrollView scrollView,
      Toolbar toolbar, TextView tvAllDiscount, TextView tvClearAll, TextView tvCouponName,
      PriceTextView tvDiscount, TextView tvMemberBalance, TextView tvMemberBirthday,
      TextView tvMemberClear, TextView tvMemberConsumption, TextView tvMemberDiscount,
      TextView tvMemberIntegral, TextView tvMemberLevel, TextView tvMemberName,
      TextView tvMemberPhone, TextView tvMemberRecharge, TextView tvOrderTotal, TextView tvRemark,
      TextView tvSelectCoupon, TextView tvSelectMember, TextView tvSeller, TextView tvTablePeople,
      PriceTextView tvTotal, TextView tvTotalTitle, TextView tvUseIntegral, View viewBg) {
    // The base class keeps the component, the root view and the number of observable local fields
    // it must track; a count of 0 means no such fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btCommitOrder = btCommitOrder;
    this.cbIntegral = cbIntegral;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.fabPrint = fabPrint;
    this.imgClearDisCount = imgClearDisCount;
    this.imgMember = imgMember;
    this.llIntegralCount = llIntegralCount;
    this.llyChangeIntegral = llyChangeIntegral;
    this.llyDinnerPeople = llyDinnerPeople;
    this.llyDiscount = llyDiscount;
    this.llyMember = llyMember;
    this.llyRemark = llyRemark;
    this.llySelectCoupon = llySelectCoupon;
    this.llySeller = llySeller;
    this.llySetterView = llySetterView;
    this.orderView = orderView;
    this.recyclerView = recyclerView;
    this.rllDiscount = rllDiscount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAllDiscount = tvAllDiscount;
    this.tvClearAll = tvClearAll;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvMemberBalance = tvMemberBalance;
    this.tvMemberBirthday = tvMemberBirthday;
    this.tvMemberClear = tvMemberClear;
    this.tvMemberConsumption = tvMemberConsumption;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvMemberIntegral = tvMemberIntegral;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvOrderTotal = tvOrderTotal;
    this.tvRemark = tvRemark;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectMember = tvSelectMember;
    this.tvSeller = tvSeller;
    this.tvTablePeople = tvTablePeople;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUseIntegral = tvUseIntegral;
    this.viewBg = viewBg;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, which is null unless one
   * was set. When root is non-null it supplies layout params, and attachToRoot true also adds the
   * new view to it, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityChangeDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_change_dine and returns the binding for its root, handing the
   * explicit component on to that binding; the type argument only fixes the return type, so the
   * caller sees this abstract type rather than the concrete class.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeDineBinding>inflateInternal(inflater, R.layout.activity_change_dine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityChangeDineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeDineBinding>inflateInternal(inflater, R.layout.activity_change_dine, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component; the view passed in
   * should be the root of activity_change_dine.
   */
  public static ActivityChangeDineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id, not the view, selects which concrete binding is built, and the ViewDataBinding
   * that comes back is cast to this type.
   */
  @Deprecated
  public static ActivityChangeDineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeDineBinding)bind(component, view, R.layout.activity_change_dine);
  }
}
