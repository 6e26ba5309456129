/*
 * Binds the forty identified views of fragment_converge_beauty_settle to typed public fields so
 * callers reach them directly. Instances come only from the static helpers. The non-deprecated
 * inflate and bind overloads look up the default binding component and delegate to the deprecated
 * overloads, which hand the layout resource id to ViewDataBinding. ViewDataBinding inflates or
 * walks the tree and creates the concrete subclass, which calls the protected constructor to store
 * each view once. The fields are final, so a binding never points at a different view afterwards.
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

public abstract class FragmentConvergeBeautySettleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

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
  public final LinearLayout llyUcDixian;

  @NonNull
  public final RelativeLayout rlReceivableMoney;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvPayMethod;

  /**
   * Typed as AutoCompleteTextView, so its dropdown and adapter methods are reachable here, unlike
   * with the plain TextView fields.
   */
  @NonNull
  public final AutoCompleteTextView tvActualPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  /**
   * tvChange, tvPending and tvPrice use TickerView from the imported ticker library rather than
   * TextView, so their text goes through that widget's own setters.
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
   * Typed as the app's PriceTextView, not a plain TextView.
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
  public final TextView tvRemark;

  /**
   * An ImageView despite its tv prefix, so it takes drawables or click listeners, not text.
   */
  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSelectMember;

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
   * Forty views follow _localFieldCount and are copied to the same-named fields in declaration
   * order. Because many share the TextView type, a subclass that passes two in the wrong position
   * compiles yet shows each value in the other view. ViewDataBinding uses _localFieldCount to size
   * its array of observable-field listeners.
   */
  protected FragmentConvergeBeautySettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ClearEditText etMemberSearch,
      CircleImageView ivAvatar, Keyboard7 keyboardView, LinearLayout llIntegral,
      LinearLayout llIntegralCount, LinearLayout llyUcDixian, RelativeLayout rlReceivableMoney,
      RelativeLayout rlUserInfo, RecyclerView rvPayMethod, AutoCompleteTextView tvActualPrice,
      TextView tvBalance, TextView tvBirthday, TickerView tvChange, TextView tvChangeIntegral,
      TextView tvClearMember, TextView tvDaishou, TextView tvDikouPrice, TextView tvDiscount,
      TextView tvFullRedu, TextView tvGetPay, TextView tvHowPrice, TextView tvIntegral,
      TextView tvIntegralPrice, TextView tvLeijiIntegral, TextView tvLevel,
      PriceTextView tvMcardBlance, TextView tvOriginalPrice, TextView tvPayModel,
      TickerView tvPending, TickerView tvPrice, TextView tvReceived, TextView tvRemark,
      ImageView tvScanMember, TextView tvSelectMember, TextView tvUcDixian, TextView tvUserName,
      TextView tvUserPhone, TextView tvYouhuiMoney, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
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
    this.tvRemark = tvRemark;
    this.tvScanMember = tvScanMember;
    this.tvSelectMember = tvSelectMember;
    this.tvUcDixian = tvUcDixian;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYouhuiMoney = tvYouhuiMoney;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentConvergeBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever default component is set at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the new root view, and attachToRoot true also
    // adds the view to it; with a null root nothing is attached.
    return ViewDataBinding.<FragmentConvergeBeautySettleBinding>inflateInternal(inflater, R.layout.fragment_converge_beauty_settle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvergeBeautySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeBeautySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent supplied, leaving placement to the caller.
    return ViewDataBinding.<FragmentConvergeBeautySettleBinding>inflateInternal(inflater, R.layout.fragment_converge_beauty_settle, null, false, component);
  }

  public static FragmentConvergeBeautySettleBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvergeBeautySettleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects how the existing tree is mapped, and the cast narrows the general
    // ViewDataBinding result, so the view should be the root inflated from
    // fragment_converge_beauty_settle.
    return (FragmentConvergeBeautySettleBinding)bind(component, view, R.layout.fragment_converge_beauty_settle);
  }
}
