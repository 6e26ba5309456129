/*
 * Declares the view fields of the fragment_return_product layout and the static entry points that
 * inflate that layout or bind an already inflated view. The inflate and bind overloads all end in
 * ViewDataBinding with the id R.layout.fragment_return_product. The overloads without a component
 * argument fill it in from DataBindingUtil's default component. Because the class is abstract,
 * what comes back is a concrete subclass, which hands every view to the protected constructor
 * once; the final fields then stay fixed for the binding's life.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard7;
import com.torvito.total.view.widget.CircleImageView;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so only a subclass that supplies all the views can be instantiated; callers reach it
 * through inflate or bind.
 */
public abstract class FragmentReturnProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * The layout view behind this field must be a Keyboard7, as the field cannot hold any other
   * class.
   */
  @NonNull
  public final Keyboard7 keyboardView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final RelativeLayout rlReceivableMoney;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvPayMethod;

  /**
   * Held as an AutoCompleteTextView rather than a plain TextView, so it also takes typed input.
   */
  @NonNull
  public final AutoCompleteTextView tvActualPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  /**
   * tvChange, tvPending and tvPrice are TickerView widgets rather than TextView, so their text is
   * set through TickerView's own API.
   */
  @NonNull
  public final TickerView tvChange;

  @NonNull
  public final TextView tvChangeDiscount;

  @NonNull
  public final TextView tvClearMember;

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

  /**
   * A PriceTextView from the app's utils package rather than a plain TextView.
   */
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

  /**
   * Despite its tv prefix this field holds an ImageView.
   */
  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView txtBack;

  /**
   * Hands the binding component, root and count of observable local fields to ViewDataBinding,
   * then stores each view once. The fields are final and marked non-null, so a subclass must pass
   * every view and cannot replace one later.
   */
  protected FragmentReturnProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberSearch, CircleImageView ivAvatar, ImageView ivSearchClear,
      Keyboard7 keyboardView, LinearLayout llIntegral, LinearLayout llIntegralCount,
      RelativeLayout rlReceivableMoney, RelativeLayout rlUserInfo, RecyclerView rvPayMethod,
      AutoCompleteTextView tvActualPrice, TextView tvBalance, TextView tvBirthday,
      TickerView tvChange, TextView tvChangeDiscount, TextView tvClearMember, TextView tvCouponPrice,
      TextView tvDaishou, TextView tvDiscount, TextView tvDiscountTotal, TextView tvFullRedu,
      TextView tvGetPay, TextView tvHowPrice, TextView tvIntegral, TextView tvIntegralPrice,
      TextView tvLeijiIntegral, TextView tvLevel, PriceTextView tvMcardBlance,
      TextView tvOriginalPrice, TextView tvPayModel, TickerView tvPending, TickerView tvPrice,
      TextView tvReceived, TextView tvRechargeMoney, TextView tvRemark, ImageView tvScanMember,
      TextView tvSelectMember, TextView tvUserName, TextView tvUserPhone, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
    this.ivSearchClear = ivSearchClear;
    this.keyboardView = keyboardView;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.rlReceivableMoney = rlReceivableMoney;
    this.rlUserInfo = rlUserInfo;
    this.rvPayMethod = rvPayMethod;
    this.tvActualPrice = tvActualPrice;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvChange = tvChange;
    this.tvChangeDiscount = tvChangeDiscount;
    this.tvClearMember = tvClearMember;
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
    this.tvSelectMember = tvSelectMember;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtBack = txtBack;
  }

  /**
   * Inflates the layout under the given parent using the default component. With attachToRoot
   * false, the parent only supplies layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation through inflateInternal with this layout id and the given component,
   * which may be null; the overload above forwards here.
   */
  @NonNull
  @Deprecated
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnProductBinding>inflateInternal(inflater, R.layout.fragment_return_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied; it
   * forwards to the component overload below.
   */
  @NonNull
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachment, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnProductBinding>inflateInternal(inflater, R.layout.fragment_return_product, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentReturnProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's bind with this layout id and the given component, then casts
   * the result to this type.
   */
  @Deprecated
  public static FragmentReturnProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReturnProductBinding)bind(component, view, R.layout.fragment_return_product);
  }
}
