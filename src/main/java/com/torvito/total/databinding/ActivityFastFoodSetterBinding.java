/*
 * Exposes each id-bearing view of the activity_fast_food_setter layout as a public final field, so
 * screen code reaches widgets without looking them up. Instances are not built directly. The
 * static inflate methods inflate the layout, and the bind methods attach to an existing view. Both
 * hand the layout id to ViewDataBinding, which creates the concrete binding that feeds views into
 * the protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take it explicitly.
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

public abstract class ActivityFastFoodSetterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final TextView btCommitOrder;

  @NonNull
  public final AppCompatCheckBox cbIntegral;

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

  /**
   * A second CoordinatorLayout, taken from slot 6; it is separate from the root CoordinatorLayout
   * that the subclass keeps privately in slot 0.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout orderView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllDiscount;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAllDiscount;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Typed as PriceTextView rather than TextView, so callers can use that class's own methods
   * without a cast; the subclass casts slot 39 to this type.
   */
  @NonNull
  public final com.torvito.total.utils.PriceTextView tvDiscount;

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

  /**
   * Also a PriceTextView, cast from slot 41, unlike the plain TextView fields around it.
   */
  @NonNull
  public final com.torvito.total.utils.PriceTextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUseIntegral;

  /**
   * A plain View from slot 5, passed as the last constructor argument.
   */
  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. A
   * subclass must pass views in exactly this sequence. Most arguments share a type, TextView or
   * LinearLayout, so a swapped pair would still compile but would bind the wrong widget.
   */
  protected ActivityFastFoodSetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btCommitOrder,
      AppCompatCheckBox cbIntegral, FloatingActionButton fabPrint, ImageView imgClearDisCount,
      NiceImageView imgMember, LinearLayout llIntegralCount, LinearLayout llyChangeIntegral,
      LinearLayout llyDiscount, LinearLayout llyMember, LinearLayout llyRemark,
      LinearLayout llySelectCoupon, LinearLayout llySeller, LinearLayout llySetterView,
      CoordinatorLayout orderView, RecyclerView recyclerView, RelativeLayout rllDiscount,
      NestedScrollView scrollView, Toolbar toolbar, TextView tvAddGoods, TextView tvAllDiscount,
      TextView tvClearAll, TextView tvCouponName, PriceTextView tvDiscount,
      TextView tvMemberBalance, TextView tvMemberBirthday, TextView tvMemberClear,
      TextView tvMemberConsumption, TextView tvMemberDiscount, TextView tvMemberIntegral,
      TextView tvMemberLevel, TextView tvMemberName, TextView tvMemberPhone,
      TextView tvMemberRecharge, TextView tvOrderTotal, TextView tvRemark, TextView tvSelectCoupon,
      TextView tvSelectMember, TextView tvSeller, PriceTextView tvTotal, TextView tvTotalTitle,
      TextView tvUseIntegral, View viewBg) {
    // The super call must come first; _localFieldCount goes straight to ViewDataBinding, which
    // sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btCommitOrder = btCommitOrder;
    this.cbIntegral = cbIntegral;
    this.fabPrint = fabPrint;
    this.imgClearDisCount = imgClearDisCount;
    this.imgMember = imgMember;
    this.llIntegralCount = llIntegralCount;
    this.llyChangeIntegral = llyChangeIntegral;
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
    this.tvAddGoods = tvAddGoods;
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
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUseIntegral = tvUseIntegral;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityFastFoodSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers who never set one get the same result
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastFoodSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is also added to the parent.
    return ViewDataBinding.<ActivityFastFoodSetterBinding>inflateInternal(inflater, R.layout.activity_fast_food_setter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastFoodSetterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastFoodSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityFastFoodSetterBinding>inflateInternal(inflater, R.layout.activity_fast_food_setter, null, false, component);
  }

  public static ActivityFastFoodSetterBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_fast_food_setter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastFoodSetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type; a view from another
    // layout would not yield one.
    return (ActivityFastFoodSetterBinding)bind(component, view, R.layout.activity_fast_food_setter);
  }
}
