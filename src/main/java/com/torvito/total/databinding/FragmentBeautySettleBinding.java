/*
 * Declares the typed view holder for the beauty settle layout: each identified widget is a public
 * final field, set once by the constructor from arguments a subclass supplies. The static inflate
 * methods build the tree from R.layout.fragment_beauty_settle and return its binding, while bind
 * attaches to a tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which hand the
 * component, typed as Object, to ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard7;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.ClearEditText;
import com.robinhood.ticker.TickerView;

/**
 * Abstract; the subclass in this package, FragmentBeautySettleBindingImpl, supplies every
 * constructor argument by casting slots of its bindings array.
 */
public abstract class FragmentBeautySettleBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so they keep pointing at the views of
   * the one tree this binding was made for.
   */
  @NonNull
  public final AppCompatCheckBox cbIntegral;

  @NonNull
  public final ClearEditText etMemberSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final Keyboard7 keyboardView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final RelativeLayout llyChangeIntegral;

  @NonNull
  public final RelativeLayout llyCoupon;

  @NonNull
  public final RelativeLayout rlReceivableMoney;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvPayMethod;

  /**
   * Typed as AutoCompleteTextView rather than TextView, so callers get its editing methods.
   */
  @NonNull
  public final AutoCompleteTextView tvActualPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  /**
   * tvChange, tvPending and tvPrice are TickerView from the com.robinhood.ticker library rather
   * than TextView, so their text is set through that widget's API.
   */
  @NonNull
  public final TickerView tvChange;

  @NonNull
  public final TextView tvChangeDiscount;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDaishou;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvFullRedu;

  @NonNull
  public final TextView tvGetPay;

  @NonNull
  public final TextView tvHowPrice;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final PriceTextView tvMcardBlance;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayModel;

  @NonNull
  public final TickerView tvPending;

  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView txtBack;

  /**
   * Parameters arrive in alphabetical field order, not the layout's slot order. The subclass maps
   * slots to this order, for example bindings[32] to cbIntegral and bindings[1] to txtBack.
   */
  protected FragmentBeautySettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbIntegral, ClearEditText etMemberSearch, CircleImageView ivAvatar,
      Keyboard7 keyboardView, LinearLayout llIntegral, LinearLayout llIntegralCount,
      RelativeLayout llyChangeIntegral, RelativeLayout llyCoupon, RelativeLayout rlReceivableMoney,
      RelativeLayout rlUserInfo, RecyclerView rvPayMethod, AutoCompleteTextView tvActualPrice,
      TextView tvBalance, TextView tvBirthday, TickerView tvChange, TextView tvChangeDiscount,
      TextView tvClearMember, TextView tvCouponName, TextView tvCouponPrice, TextView tvDaishou,
      TextView tvDiscount, TextView tvDiscountTotal, TextView tvFullRedu, TextView tvGetPay,
      TextView tvHowPrice, TextView tvIntegral, TextView tvIntegralPrice, TextView tvLeijiIntegral,
      TextView tvLevel, PriceTextView tvMcardBlance, TextView tvOriginalPrice, TextView tvPayModel,
      TickerView tvPending, TickerView tvPrice, TextView tvReceived, TextView tvRechargeMoney,
      TextView tvRemark, ImageView tvScanMember, TextView tvSelectCoupon, TextView tvSelectMember,
      TextView tvUseIntegral, TextView tvUserName, TextView tvUserPhone, TextView txtBack) {
    // ViewDataBinding is constructed first with _localFieldCount, which the subclass passes as 0.
    // The assignments below only store references and do no view lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIntegral = cbIntegral;
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
    this.keyboardView = keyboardView;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llyChangeIntegral = llyChangeIntegral;
    this.llyCoupon = llyCoupon;
    this.rlReceivableMoney = rlReceivableMoney;
    this.rlUserInfo = rlUserInfo;
    this.rvPayMethod = rvPayMethod;
    this.tvActualPrice = tvActualPrice;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvChange = tvChange;
    this.tvChangeDiscount = tvChangeDiscount;
    this.tvClearMember = tvClearMember;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDaishou = tvDaishou;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvFullRedu = tvFullRedu;
    this.tvGetPay = tvGetPay;
    this.tvHowPrice = tvHowPrice;
    this.tvIntegral = tvIntegral;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvLevel = tvLevel;
    this.tvMcardBlance = tvMcardBlance;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayModel = tvPayModel;
    this.tvPending = tvPending;
    this.tvPrice = tvPrice;
    this.tvReceived = tvReceived;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRemark = tvRemark;
    this.tvScanMember = tvScanMember;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectMember = tvSelectMember;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentBeautySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params a parent would give the root are not
    // applied. Use the three-argument form when the container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_beauty_settle and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentBeautySettleBinding>inflateInternal(inflater, R.layout.fragment_beauty_settle, null, false, component);
  }

  @NonNull
  public static FragmentBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautySettleBinding>inflateInternal(inflater, R.layout.fragment_beauty_settle, root, attachToRoot, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentBeautySettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautySettleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id and its result is cast to this type; a null
    // result passes through the cast unchanged.
    return (FragmentBeautySettleBinding)bind(component, view, R.layout.fragment_beauty_settle);
  }
}
