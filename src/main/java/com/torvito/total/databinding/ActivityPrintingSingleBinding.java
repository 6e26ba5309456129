/*
 * Exposes typed references to the 24 views of the activity_printing_single layout, including
 * custom types such as RoundedImageView, PriceTextView and TagFlowLayout, plus two bindable
 * strings, menu and title. The setters stay abstract so the concrete subclass can pair each stored
 * value with its own change flags and redraw. Callers obtain instances through the static inflate
 * or bind factories, which pass the fixed layout resource to the data-binding runtime. The runtime
 * constructs the subclass, and that subclass hands every located view into the protected
 * constructor here.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPrintingSingleBinding extends ViewDataBinding {

    /**
     * Menu value returned by getMenu. It is written through the subclass's setMenu, which also
     * schedules the view update.
     */
    @Bindable
    protected String mMenu;
    @Bindable
    protected String mTitle;

    /**
     * The 24 view arguments must arrive in this order. Each lands in the final field of the same
     * name, and none is checked for null here.
     */
    protected ActivityPrintingSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOkSelect, AppCompatCheckBox checkBoxAll, ImageView ivMin, ImageView ivPlus, RelativeLayout llyColor, LinearLayout llyNum, LinearLayout lyTab, RoundedImageView productImg, RelativeLayout rlySize, RecyclerView rvSizeList, SwitchCompat swSelectOpen, TagFlowLayout tflColor, Toolbar toolbar, TextView tvColor, TextView tvMenuName, TextView tvName, TextView tvNumber, PriceTextView tvPrice, TextView tvProductName, TextView tvQuantity, TextView tvSelect, TextView tvSpecName, TextView tvSvPStorage, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkSelect = btnOkSelect;
        this.checkBoxAll = checkBoxAll;
        this.ivMin = ivMin;
        this.ivPlus = ivPlus;
        this.llyColor = llyColor;
        this.llyNum = llyNum;
        this.lyTab = lyTab;
        this.productImg = productImg;
        this.rlySize = rlySize;
        this.rvSizeList = rvSizeList;
        this.swSelectOpen = swSelectOpen;
        this.tflColor = tflColor;
        this.toolbar = toolbar;
        this.tvColor = tvColor;
        this.tvMenuName = tvMenuName;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvSelect = tvSelect;
        this.tvSpecName = tvSpecName;
        this.tvSvPStorage = tvSvPStorage;
        this.txtTitle = txtTitle;
    }
    /**
     * getTitle simply returns the last value passed to setTitle, or null before the first call.
     */
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMenu(String Menu);
    public String getMenu() {
        return mMenu;
    }
    /**
     * The default component is used. root supplies a possible parent that is joined only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPrintingSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintingSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload resolves the same layout resource, so this type can only wrap
        // activity_printing_single.
        return ViewDataBinding.<ActivityPrintingSingleBinding>inflateInternal(inflater, R.layout.activity_printing_single, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrintingSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintingSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view comes back detached, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ActivityPrintingSingleBinding>inflateInternal(inflater, R.layout.activity_printing_single, null, false, component);
    }
    /**
     * Binds to an already inflated view rather than inflating a new copy.
     */
    public static ActivityPrintingSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintingSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrintingSingleBinding)bind(component, view, R.layout.activity_printing_single);
    }
    /**
     * The fields below are fixed references set once in the constructor, so callers can hold them
     * without finding the views again.
     */
    @NonNull

    public final TextView btnOkSelect;

    public final AppCompatCheckBox checkBoxAll;

    public final ImageView ivMin;

    public final ImageView ivPlus;

    public final RelativeLayout llyColor;

    public final LinearLayout llyNum;

    public final LinearLayout lyTab;

    public final RoundedImageView productImg;

    public final RelativeLayout rlySize;

    public final RecyclerView rvSizeList;

    public final SwitchCompat swSelectOpen;

    public final TagFlowLayout tflColor;

    public final Toolbar toolbar;

    public final TextView tvColor;

    public final TextView tvMenuName;

    public final TextView tvName;

    public final TextView tvNumber;

    public final PriceTextView tvPrice;

    public final TextView tvProductName;

    public final TextView tvQuantity;

    public final TextView tvSelect;

    public final TextView tvSpecName;

    public final TextView tvSvPStorage;

    public final TextView txtTitle;

}
