/*
 * Declares typed handles to the 46 id'd views of the fragment_retail_settle layout, plus static
 * factories that create or attach them. inflate builds the view tree from the layout, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding, which locates each view and
 * passes it to the protected constructor. Every field is final and non-null, so a binding always
 * refers to the views it was built with. The root view has no public field here.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard7;
import com.torvito.total.view.widget.CircleImageView;
import com.robinhood.ticker.TickerView;

public abstract class FragmentRetailSettleBinding extends ViewDataBinding {

    /**
     * A checkable view from slot 34; callers read or observe its checked state rather than its
     * text.
     */
    @NonNull
    public final AppCompatCheckBox cbIntegral;

    @NonNull
    public final EditText etMemberSearch;

    /**
     * A project CircleImageView, not a plain ImageView, taken from slot 16.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivSearchClear;

    /**
     * A project Keyboard7 view from slot 46, the highest id-mapped slot.
     */
    @NonNull
    public final Keyboard7 keyboardView;

    /**
     * llIntegral and llIntegralCount are both LinearLayouts (slots 23 and 24), so swapping them in
     * the constructor call would still compile.
     */
    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llIntegralCount;

    /**
     * Typed as a RelativeLayout, as is llyCoupon; they come from slots 33 and 30.
     */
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
     * An AutoCompleteTextView (slot 40), so it accepts input and can show a suggestion dropdown,
     * unlike the plain TextViews around it.
     */
    @NonNull
    public final AutoCompleteTextView tvActualPrice;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBirthday;

    /**
     * A TickerView from the com.robinhood.ticker library, which animates character changes when
     * its text is set. tvPending and tvPrice use the same type (slots 10, 9 and 5).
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

    /**
     * A project PriceTextView from slot 19, the only view of that type in this binding.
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
     * Typed as an ImageView (slot 12), so text setters do not apply.
     */
    @NonNull
    public final ImageView tvScanMember;

    @NonNull
    public final TextView tvSelectCoupon;

    @NonNull
    public final TextView tvSelectMember;

    @NonNull
    public final TextView tvSeller;

    @NonNull
    public final TextView tvUseIntegral;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Last constructor argument, but the first id in the implementation's table (slot 1).
     */
    @NonNull
    public final TextView txtBack;

    /**
     * Parameters are in alphabetical order of field name, not layout order, and the implementation
     * must pass the views in exactly this order. Many neighbours share a type, such as the long
     * run of TextViews, so a swapped argument still compiles but wires the wrong view to the
     * field.
     */
    protected FragmentRetailSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatCheckBox cbIntegral, EditText etMemberSearch, CircleImageView ivAvatar, ImageView ivSearchClear,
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
                                          TextView tvSeller, TextView tvUseIntegral, TextView tvUserName, TextView tvUserPhone,
                                          TextView txtBack) {
        // The local field count is passed up unchanged; the implementation supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbIntegral = cbIntegral;
        this.etMemberSearch = etMemberSearch;
        this.ivAvatar = ivAvatar;
        this.ivSearchClear = ivSearchClear;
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
        this.tvSeller = tvSeller;
        this.tvUseIntegral = tvUseIntegral;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.txtBack = txtBack;
    }

    /**
     * Uses the default component. root provides layout parameters, and it also becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRetailSettleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailSettleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_retail_settle through ViewDataBinding, whose binding constructor then
        // locates every id'd view and the root in one pass.
        return ViewDataBinding.<FragmentRetailSettleBinding>inflateInternal(inflater, R.layout.fragment_retail_settle, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result stays detached until the caller adds it to a container.
     */
    @NonNull
    public static FragmentRetailSettleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated root gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentRetailSettleBinding>inflateInternal(inflater, R.layout.fragment_retail_settle, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_retail_settle. The cast in the deprecated
     * overload holds only for a view from that layout.
     */
    public static FragmentRetailSettleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailSettleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRetailSettleBinding) bind(component, view, R.layout.fragment_retail_settle);
    }

}
