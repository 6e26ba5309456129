/*
 * Holds typed references to the views of the R.layout.activity_dishes_detail layout and offers
 * static entry points that either inflate that layout or bind a view already inflated from it. The
 * abstract class keeps one final field per identified view plus the nested header binding, and a
 * concrete subclass fills them by passing looked-up views to the protected constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so callers receive a wired instance
 * without calling findViewById.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class ActivityDishesDetailBinding extends ViewDataBinding {
  /**
   * Custom composite widget from the shared widget module; the view with id et_acronym_code is
   * cast to this type, so the layout must declare that class there.
   */
  @NonNull
  public final TitleAndInput etAcronymCode;

  /**
   * Binding of the included activity_head layout rather than a plain view; the header's own views
   * are reached through its fields, and the subclass registers it as a contained binding so its
   * rebinds are driven from this one.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final RelativeLayout rlSubcategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMindiscount;

  @NonNull
  public final TextView tvMinunitprice;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductRemark;

  @NonNull
  public final TextView tvProductStorage;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchaseTitle;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvStorageRemark;

  @NonNull
  public final TextView tvStorageTitle;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvSubcategoryTitle;

  /**
   * Receives views already located by the subclass in this fixed parameter order; _localFieldCount
   * tells the base class how many observed slots to track, and the subclass passes 1 for the
   * header. Swapping two TextView arguments would still compile but wire the wrong view to a
   * field.
   */
  protected ActivityDishesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etAcronymCode, ActivityHeadBinding head, ImageView imgGood,
      RelativeLayout rlSubcategory, TextView tvCategory, TextView tvCategoryTitle,
      TextView tvCodeTitle, TextView tvGoodsCode, TextView tvMemberPrice, TextView tvMemberTitle,
      TextView tvMindiscount, TextView tvMinunitprice, TextView tvNameTitle, TextView tvProductName,
      TextView tvProductRemark, TextView tvProductStorage, TextView tvPurchasePrice,
      TextView tvPurchaseTitle, TextView tvSellPrice, TextView tvSellTitle,
      TextView tvStorageRemark, TextView tvStorageTitle, TextView tvSubcategory,
      TextView tvSubcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAcronymCode = etAcronymCode;
    this.head = head;
    this.imgGood = imgGood;
    this.rlSubcategory = rlSubcategory;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGoodsCode = tvGoodsCode;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMindiscount = tvMindiscount;
    this.tvMinunitprice = tvMinunitprice;
    this.tvNameTitle = tvNameTitle;
    this.tvProductName = tvProductName;
    this.tvProductRemark = tvProductRemark;
    this.tvProductStorage = tvProductStorage;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.tvSellPrice = tvSellPrice;
    this.tvSellTitle = tvSellTitle;
    this.tvStorageRemark = tvStorageRemark;
    this.tvStorageTitle = tvStorageTitle;
    this.tvSubcategory = tvSubcategory;
    this.tvSubcategoryTitle = tvSubcategoryTitle;
  }

  @NonNull
  public static ActivityDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent through DataBindingUtil and delegates to the
    // four-argument overload, so the attach behaviour follows attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id; root
    // supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityDishesDetailBinding>inflateInternal(inflater, R.layout.activity_dishes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDishesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is inflated without parent layout
    // parameters and attached nowhere; the caller must place binding.getRoot() itself, for example
    // with setContentView.
    return ViewDataBinding.<ActivityDishesDetailBinding>inflateInternal(inflater, R.layout.activity_dishes_detail, null, false, component);
  }

  public static ActivityDishesDetailBinding bind(@NonNull View view) {
    // Use for a view that was inflated from activity_dishes_detail without going through this
    // class; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDishesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns ViewDataBinding; the layout id selects
    // which binding class is built for the view.
    return (ActivityDishesDetailBinding)bind(component, view, R.layout.activity_dishes_detail);
  }
}
