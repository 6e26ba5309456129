/*
 * Declares the typed view fields for the activity_add_goods layout and the static methods that
 * inflate it or bind to an existing view. The fields are editable inputs, linear-layout
 * containers, image views, two tag flow layouts, text views and the included header binding. A
 * subclass locates every view and passes them to the protected constructor in the exact order of
 * its thirty parameters after the first three. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityAddGoodsBinding extends ViewDataBinding {

    /**
     * etGoodsCode, etProductName, etProductRemark, etPurchasePrice and etUnitPrice are typed
     * TitleAndInput, while the other et fields are plain EditText.
     */
    @NonNull
    public final TitleAndInput etGoodsCode;
    @NonNull
    public final EditText etMemberPrice;
    @NonNull
    public final EditText etMindiscount;
    @NonNull
    public final EditText etMinunitprice;
    @NonNull
    public final TitleAndInput etProductName;
    @NonNull
    public final TitleAndInput etProductRemark;
    @NonNull
    public final TitleAndInput etPurchasePrice;
    @NonNull
    public final TitleAndInput etUnitPrice;
    /**
     * The header is its own binding, so its views are reached through head rather than directly.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final ImageView ivSaomiao;
    @NonNull
    public final ImageView ivSelectPic;
    @NonNull
    public final LinearLayout llProductNo;
    @NonNull
    public final LinearLayout llProductStorage;
    @NonNull
    public final LinearLayout llSelectCategory;
    @NonNull
    public final LinearLayout llSelectColor;
    @NonNull
    public final LinearLayout llSelectImage;
    @NonNull
    public final LinearLayout llSelectSpec;
    @NonNull
    public final LinearLayout llSelectSubcategory;
    @NonNull
    public final LinearLayout llSelectUnit;
    /**
     * llSubcategory and llSelectSubcategory are separate containers that the subclass fills from
     * different slots.
     */
    @NonNull
    public final LinearLayout llSubcategory;
    @NonNull
    public final LinearLayout llXiangji;
    @NonNull
    public final TagFlowLayout mflSelectColors;
    @NonNull
    public final TagFlowLayout mflSelectSpecs;
    @NonNull
    public final TextView tvProductNo;
    @NonNull
    public final TextView tvSelectCategory;
    @NonNull
    public final TextView tvSelectColor;
    @NonNull
    public final TextView tvSelectSpec;
    @NonNull
    public final TextView tvSelectUnit;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvSubcategory;

    /**
     * Each argument is stored as given, with no null check, and _localFieldCount goes to
     * ViewDataBinding unchanged. Many arguments share a type, so swapping two of the same type
     * compiles and runs but binds the wrong view.
     */
    protected ActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleAndInput etGoodsCode, EditText etMemberPrice, EditText etMindiscount, EditText etMinunitprice, TitleAndInput etProductName, TitleAndInput etProductRemark, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice, ActivityHeadBinding head, ImageView ivSaomiao, ImageView ivSelectPic, LinearLayout llProductNo, LinearLayout llProductStorage, LinearLayout llSelectCategory, LinearLayout llSelectColor, LinearLayout llSelectImage, LinearLayout llSelectSpec, LinearLayout llSelectSubcategory, LinearLayout llSelectUnit, LinearLayout llSubcategory, LinearLayout llXiangji, TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, TextView tvProductNo, TextView tvSelectCategory, TextView tvSelectColor, TextView tvSelectSpec, TextView tvSelectUnit, TextView tvStorage, TextView tvSubcategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoodsCode = etGoodsCode;
        this.etMemberPrice = etMemberPrice;
        this.etMindiscount = etMindiscount;
        this.etMinunitprice = etMinunitprice;
        this.etProductName = etProductName;
        this.etProductRemark = etProductRemark;
        this.etPurchasePrice = etPurchasePrice;
        this.etUnitPrice = etUnitPrice;
        this.head = head;
        this.ivSaomiao = ivSaomiao;
        this.ivSelectPic = ivSelectPic;
        this.llProductNo = llProductNo;
        this.llProductStorage = llProductStorage;
        this.llSelectCategory = llSelectCategory;
        this.llSelectColor = llSelectColor;
        this.llSelectImage = llSelectImage;
        this.llSelectSpec = llSelectSpec;
        this.llSelectSubcategory = llSelectSubcategory;
        this.llSelectUnit = llSelectUnit;
        this.llSubcategory = llSubcategory;
        this.llXiangji = llXiangji;
        this.mflSelectColors = mflSelectColors;
        this.mflSelectSpecs = mflSelectSpecs;
        this.tvProductNo = tvProductNo;
        this.tvSelectCategory = tvSelectCategory;
        this.tvSelectColor = tvSelectColor;
        this.tvSelectSpec = tvSelectSpec;
        this.tvSelectUnit = tvSelectUnit;
        this.tvStorage = tvStorage;
        this.tvSubcategory = tvSubcategory;
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil, which is null when
        // none has been configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, receives the
        // inflated view as a child.
        return ViewDataBinding.<ActivityAddGoodsBinding>inflateInternal(inflater, R.layout.activity_add_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere and the caller
        // must add it, for example through setContentView.
        return ViewDataBinding.<ActivityAddGoodsBinding>inflateInternal(inflater, R.layout.activity_add_goods, null, false, component);
    }

    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_add_goods, this returns its binding using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind call returns the binding for this view and layout id, and the cast
        // narrows it to this type.
        return (ActivityAddGoodsBinding) bind(component, view, R.layout.activity_add_goods);
    }
}
