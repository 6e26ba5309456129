/*
 * Gives typed, final access to the 38 views of the offline_food_settle layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.offline_food_settle, and a concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Because each field is final and assigned once in the constructor, callers can keep these
 * references for the binding's whole lifetime.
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
import com.torvito.total.utils.keyboard.Keyboard7;
import com.torvito.total.view.widget.CircleImageView;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so an instance exists only through a subclass; outside code gets one from inflate or
 * bind.
 */
public abstract class OfflineFoodSettleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView etMemberSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final Keyboard7 keyboardView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyUcDixian;

  @NonNull
  public final RelativeLayout rlReceivableMoney;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvPayMethod;

  /**
   * Typed as AutoCompleteTextView rather than TextView, so its text-entry and suggestion methods
   * are available directly.
   */
  @NonNull
  public final AutoCompleteTextView tvActualPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  /**
   * tvChange, tvPending and tvPrice are TickerView instances, not TextView, so their text is set
   * through the TickerView API.
   */
  @NonNull
  public final TickerView tvChange;

  @NonNull
  public final TextView tvChangeIntegral;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvDaishou;

  @NonNull
  public final TextView tvDikouPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHowPrice;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvLeijiIntegral;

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
  public final TextView tvRemark;

  /**
   * Typed as ImageView despite the tv prefix, so only ImageView methods apply.
   */
  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvUcDixian;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvYouhuiMoney;

  @NonNull
  public final TextView txtBack;

  /**
   * Receives every view already resolved and cast. Many parameters share the TextView type, so
   * swapping two arguments still compiles but wires the wrong view to a field. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected OfflineFoodSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView etMemberSearch, CircleImageView ivAvatar,
      ImageView ivSearchClear, Keyboard7 keyboardView, LinearLayout llIntegral,
      LinearLayout llIntegralCount, LinearLayout llyUcDixian, RelativeLayout rlReceivableMoney,
      RelativeLayout rlUserInfo, RecyclerView rvPayMethod, AutoCompleteTextView tvActualPrice,
      TextView tvBalance, TextView tvBirthday, TickerView tvChange, TextView tvChangeIntegral,
      TextView tvClearMember, TextView tvDaishou, TextView tvDikouPrice, TextView tvDiscount,
      TextView tvHowPrice, TextView tvIntegral, TextView tvIntegralPrice, TextView tvLeijiIntegral,
      TextView tvOriginalPrice, TextView tvPayModel, TickerView tvPending, TickerView tvPrice,
      TextView tvReceived, TextView tvRemark, ImageView tvScanMember, TextView tvSelectMember,
      TextView tvSeller, TextView tvUcDixian, TextView tvUserName, TextView tvUserPhone,
      TextView tvYouhuiMoney, TextView txtBack) {
    // Java requires the super call first; the base class keeps the component and root view before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
    this.ivSearchClear = ivSearchClear;
    this.keyboardView = keyboardView;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llyUcDixian = llyUcDixian;
    this.rlReceivableMoney = rlReceivableMoney;
    this.rlUserInfo = rlUserInfo;
    this.rvPayMethod = rvPayMethod;
    this.tvActualPrice = tvActualPrice;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvChange = tvChange;
    this.tvChangeIntegral = tvChangeIntegral;
    this.tvClearMember = tvClearMember;
    this.tvDaishou = tvDaishou;
    this.tvDikouPrice = tvDikouPrice;
    this.tvDiscount = tvDiscount;
    this.tvHowPrice = tvHowPrice;
    this.tvIntegral = tvIntegral;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayModel = tvPayModel;
    this.tvPending = tvPending;
    this.tvPrice = tvPrice;
    this.tvReceived = tvReceived;
    this.tvRemark = tvRemark;
    this.tvScanMember = tvScanMember;
    this.tvSelectMember = tvSelectMember;
    this.tvSeller = tvSeller;
    this.tvUcDixian = tvUcDixian;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYouhuiMoney = tvYouhuiMoney;
    this.txtBack = txtBack;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout params and may be null.
   */
  @NonNull
  public static OfflineFoodSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component; marked deprecated in favour of the
   * three-argument form.
   */
  @NonNull
  @Deprecated
  public static OfflineFoodSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineFoodSettleBinding>inflateInternal(inflater, R.layout.offline_food_settle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the returned view has no parent layout params until it is added to a container.
   */
  @NonNull
  public static OfflineFoodSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineFoodSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfflineFoodSettleBinding>inflateInternal(inflater, R.layout.offline_food_settle, null, false, component);
  }

  /**
   * For a view that already exists; uses the default component, like the inflate overloads.
   */
  @NonNull
  public static OfflineFoodSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineFoodSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type,
    // so view must come from offline_food_settle.
    return (OfflineFoodSettleBinding)bind(component, view, R.layout.offline_food_settle);
  }
}
