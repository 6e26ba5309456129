/*
 * Holds final references to the 28 mapped views of layout fragment_member_integral2, plus static
 * factories that build an instance. The inflate overloads create a new view tree from that layout,
 * and the bind overloads wrap one that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding with the layout id and casts the result. The protected constructor only stores
 * the views a subclass passes in, in parameter order.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class FragmentMemberIntegral2Binding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order, and their declared types fix what callers can use without
     * a cast. For example, btnOk and btnReset are TextViews, etChargeMoney is a TextView rather
     * than an EditText, and tvScanMember is an ImageView.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnOk;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnReset;
    /**
     * cbDeduction and cbIncrease are separate fields with the same type, so only their position in
     * the constructor decides which view each one holds.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton cbDeduction;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton cbIncrease;
    @androidx.annotation.NonNull
    public final android.widget.TextView etChargeMoney;
    @androidx.annotation.NonNull
    public final android.widget.EditText etMemberSearch;
    @androidx.annotation.NonNull
    public final android.widget.EditText etRemark;
    /**
     * integralDetail is a nested CoordinatorLayout held like any other child; it is not the
     * layout's root view.
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout integralDetail;
    @androidx.annotation.NonNull
    public final com.torvito.total.view.widget.CircleImageView ivAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCancel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIntegral;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIntegralCount;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRecharge;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llyChange;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup rgType;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlBilling;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlUserInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBalance;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBirthday;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChargeTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChooseMember;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvClearMember;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIntegral;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLeijiIntegral;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLevel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView tvScanMember;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserPhone;

    /**
     * Assigns each argument to the field of the same name, without checks. The 28 views must
     * arrive in exactly this order; 13 of them are TextViews, so a swapped pair compiles but binds
     * the wrong view.
     */
    protected FragmentMemberIntegral2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnOk
            , android.widget.TextView btnReset
            , androidx.appcompat.widget.AppCompatRadioButton cbDeduction
            , androidx.appcompat.widget.AppCompatRadioButton cbIncrease
            , android.widget.TextView etChargeMoney
            , android.widget.EditText etMemberSearch
            , android.widget.EditText etRemark
            , androidx.coordinatorlayout.widget.CoordinatorLayout integralDetail
            , com.torvito.total.view.widget.CircleImageView ivAvatar
            , android.widget.ImageView ivCancel
            , android.widget.LinearLayout llIntegral
            , android.widget.LinearLayout llIntegralCount
            , android.widget.LinearLayout llRecharge
            , android.widget.LinearLayout llyChange
            , android.widget.RadioGroup rgType
            , android.widget.RelativeLayout rlBilling
            , android.widget.RelativeLayout rlUserInfo
            , android.widget.TextView tvBalance
            , android.widget.TextView tvBirthday
            , android.widget.TextView tvChargeTitle
            , android.widget.TextView tvChooseMember
            , android.widget.TextView tvClearMember
            , android.widget.TextView tvIntegral
            , android.widget.TextView tvLeijiIntegral
            , android.widget.TextView tvLevel
            , android.widget.ImageView tvScanMember
            , android.widget.TextView tvUserName
            , android.widget.TextView tvUserPhone
    ) {
        // Passes the component, root and local field count straight to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.cbDeduction = cbDeduction;
        this.cbIncrease = cbIncrease;
        this.etChargeMoney = etChargeMoney;
        this.etMemberSearch = etMemberSearch;
        this.etRemark = etRemark;
        this.integralDetail = integralDetail;
        this.ivAvatar = ivAvatar;
        this.ivCancel = ivCancel;
        this.llIntegral = llIntegral;
        this.llIntegralCount = llIntegralCount;
        this.llRecharge = llRecharge;
        this.llyChange = llyChange;
        this.rgType = rgType;
        this.rlBilling = rlBilling;
        this.rlUserInfo = rlUserInfo;
        this.tvBalance = tvBalance;
        this.tvBirthday = tvBirthday;
        this.tvChargeTitle = tvChargeTitle;
        this.tvChooseMember = tvChooseMember;
        this.tvClearMember = tvClearMember;
        this.tvIntegral = tvIntegral;
        this.tvLeijiIntegral = tvLeijiIntegral;
        this.tvLevel = tvLevel;
        this.tvScanMember = tvScanMember;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    @androidx.annotation.NonNull
    public static FragmentMemberIntegral2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemberIntegral2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_member_integral2. The cast throws ClassCastException if the
        // binding created for that layout is not a FragmentMemberIntegral2Binding.
        return (FragmentMemberIntegral2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_integral2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentMemberIntegral2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemberIntegral2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false means no container's layout parameters reach the
        // inflated root.
        return (FragmentMemberIntegral2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_integral2, null, false, component);
    }

    public static FragmentMemberIntegral2Binding bind(@androidx.annotation.NonNull View view) {
        // Binds a view tree that was already inflated, using the default component, instead of
        // creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberIntegral2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the layout id so the existing view is bound as fragment_member_integral2 before
        // the cast.
        return (FragmentMemberIntegral2Binding)bind(component, view, R.layout.fragment_member_integral2);
    }
}
