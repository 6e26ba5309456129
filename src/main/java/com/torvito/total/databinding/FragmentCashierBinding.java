/*
 * Holds typed, final references to the views of the fragment_cashier layout and offers static
 * factories that either inflate that layout or attach to a hierarchy already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_cashier. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: FragmentCashierBindingImpl locates
 * each view and hands it to the protected constructor, which only stores it. Each field is
 * assigned once, so callers read the fields directly after a factory returns instead of calling
 * findViewById.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.BanScrollGridView;
import com.torvito.total.view.widget.HighestScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Field types follow the view class in the layout, not the name prefix. rlBoardNum,
 * rlComboDiscount and rlSelectedCategory are LinearLayouts, rlMeal is a RadioGroup and
 * lvCategoryList is a RecyclerView. tvComboConfirm is a Button, tvComboRemark is an EditText, and
 * tvSaoyisao and tvSearchResult are ImageViews.
 */
public abstract class FragmentCashierBinding extends ViewDataBinding {
  public final Button btnComboCancel;

  public final Button btnComboFinish;

  public final Button btnProductCancel;

  public final CheckBox cbComboPacking;

  public final CheckBox cbComboPresent;

  public final EditText etComboInputNumber;

  public final EditText etRemarkCombo;

  public final EditText etSearchProduct;

  public final FrameLayout flAddCategory;

  public final FrameLayout fllContent;

  public final BanScrollGridView gvComboKeyboard;

  public final ImageView ivSearchClear;

  public final ImageView ivShow;

  public final View line1;

  public final View line2;

  public final View line3;

  public final LinearLayout llAddDish;

  public final LinearLayout llAddReduce;

  public final LinearLayout llClearOrder;

  /**
   * FragmentCashierBindingImpl fills this from bindings[0], the slot that mapBindings fills with
   * the root view passed to its constructor.
   */
  public final LinearLayout llContainer;

  public final LinearLayout llGathering;

  public final LinearLayout llProperty;

  public final RecyclerView lvCategoryList;

  public final ListView lvCombo;

  public final RadioButton rbComboDiscount;

  public final RadioButton rbComboDiscountSetting;

  public final RadioButton rbComboPrice;

  public final RadioButton rbComboSetting;

  public final RecyclerView recyclerViewOrder;

  public final RadioGroup rgDiscountType;

  public final RelativeLayout rlAll;

  public final LinearLayout rlBoardNum;

  public final RelativeLayout rlComboContent;

  public final RelativeLayout rlComboDetail;

  public final LinearLayout rlComboDiscount;

  public final RelativeLayout rlComboTaste;

  public final RelativeLayout rlGeneralTaste;

  public final RelativeLayout rlLeft;

  public final RadioGroup rlMeal;

  public final RelativeLayout rlRightList;

  public final RelativeLayout rlRv;

  public final RelativeLayout rlSearch;

  public final LinearLayout rlSelectedCategory;

  public final RecyclerView rvShopList;

  public final HighestScrollView sviewHighest;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TagFlowLayout tagflCondiment;

  public final TagFlowLayout tagflSpec;

  public final TagFlowLayout tagflTaste;

  public final TagFlowLayout tflSeason;

  /**
   * tagflTaste, tagflCondiment and tagflSpec (slots 56, 58 and 60) are different views from
   * tflTaste, tflSeason and tflSpec (slots 63, 65 and 67), so code that handles tastes or specs
   * has to pick the right set.
   */
  public final TagFlowLayout tflSpec;

  public final TagFlowLayout tflTaste;

  public final TextView tvAddDish;

  public final TextView tvAddPro;

  public final TextView tvBoardNum;

  public final TextView tvBoardTitle;

  public final TextView tvClear;

  public final Button tvComboConfirm;

  public final TextView tvComboMemberPrice;

  public final TextView tvComboOriginalPrice;

  public final EditText tvComboRemark;

  public final TextView tvCountPro;

  public final TextView tvHasSelected;

  public final TextView tvOrder;

  public final TextView tvOrderNum;

  public final TextView tvProperty1;

  public final TextView tvProperty2;

  public final TextView tvProperty3;

  public final TextView tvReducePro;

  public final TextView tvRetreatDishAll;

  public final ImageView tvSaoyisao;

  public final TextView tvSearchProduct;

  public final ImageView tvSearchResult;

  public final TextView tvSeasonTitle;

  public final TextView tvSelectedCost;

  public final TextView tvSelectedCounts;

  public final TextView tvSpecTitle;

  public final TextView tvTasteTitle;

  public final TextView tvUrgingDish;

  public final View view1;

  public final View viewCombo;

  public final View viewline;

  /**
   * Arguments are positional and must arrive in exactly this order. FragmentCashierBindingImpl
   * fills them from its bindings array, for example btnComboCancel from slot 48 and viewline from
   * slot 30, so adding or moving a view means editing both classes together.
   */
  protected FragmentCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComboCancel, Button btnComboFinish, Button btnProductCancel,
      CheckBox cbComboPacking, CheckBox cbComboPresent, EditText etComboInputNumber,
      EditText etRemarkCombo, EditText etSearchProduct, FrameLayout flAddCategory,
      FrameLayout fllContent, BanScrollGridView gvComboKeyboard, ImageView ivSearchClear,
      ImageView ivShow, View line1, View line2, View line3, LinearLayout llAddDish,
      LinearLayout llAddReduce, LinearLayout llClearOrder, LinearLayout llContainer,
      LinearLayout llGathering, LinearLayout llProperty, RecyclerView lvCategoryList,
      ListView lvCombo, RadioButton rbComboDiscount, RadioButton rbComboDiscountSetting,
      RadioButton rbComboPrice, RadioButton rbComboSetting, RecyclerView recyclerViewOrder,
      RadioGroup rgDiscountType, RelativeLayout rlAll, LinearLayout rlBoardNum,
      RelativeLayout rlComboContent, RelativeLayout rlComboDetail, LinearLayout rlComboDiscount,
      RelativeLayout rlComboTaste, RelativeLayout rlGeneralTaste, RelativeLayout rlLeft,
      RadioGroup rlMeal, RelativeLayout rlRightList, RelativeLayout rlRv, RelativeLayout rlSearch,
      LinearLayout rlSelectedCategory, RecyclerView rvShopList, HighestScrollView sviewHighest,
      SwipeRefreshLayout swipeRefreshLayout, TagFlowLayout tagflCondiment,
      TagFlowLayout tagflSpec, TagFlowLayout tagflTaste, TagFlowLayout tflSeason,
      TagFlowLayout tflSpec, TagFlowLayout tflTaste, TextView tvAddDish, TextView tvAddPro,
      TextView tvBoardNum, TextView tvBoardTitle, TextView tvClear, Button tvComboConfirm,
      TextView tvComboMemberPrice, TextView tvComboOriginalPrice, EditText tvComboRemark,
      TextView tvCountPro, TextView tvHasSelected, TextView tvOrder, TextView tvOrderNum,
      TextView tvProperty1, TextView tvProperty2, TextView tvProperty3, TextView tvReducePro,
      TextView tvRetreatDishAll, ImageView tvSaoyisao, TextView tvSearchProduct,
      ImageView tvSearchResult, TextView tvSeasonTitle, TextView tvSelectedCost,
      TextView tvSelectedCounts, TextView tvSpecTitle, TextView tvTasteTitle, TextView tvUrgingDish,
      View view1, View viewCombo, View viewline) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each value is stored as given, without null checks.
    this.btnComboCancel = btnComboCancel;
    this.btnComboFinish = btnComboFinish;
    this.btnProductCancel = btnProductCancel;
    this.cbComboPacking = cbComboPacking;
    this.cbComboPresent = cbComboPresent;
    this.etComboInputNumber = etComboInputNumber;
    this.etRemarkCombo = etRemarkCombo;
    this.etSearchProduct = etSearchProduct;
    this.flAddCategory = flAddCategory;
    this.fllContent = fllContent;
    this.gvComboKeyboard = gvComboKeyboard;
    this.ivSearchClear = ivSearchClear;
    this.ivShow = ivShow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAddDish = llAddDish;
    this.llAddReduce = llAddReduce;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.llGathering = llGathering;
    this.llProperty = llProperty;
    this.lvCategoryList = lvCategoryList;
    this.lvCombo = lvCombo;
    this.rbComboDiscount = rbComboDiscount;
    this.rbComboDiscountSetting = rbComboDiscountSetting;
    this.rbComboPrice = rbComboPrice;
    this.rbComboSetting = rbComboSetting;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rgDiscountType = rgDiscountType;
    this.rlAll = rlAll;
    this.rlBoardNum = rlBoardNum;
    this.rlComboContent = rlComboContent;
    this.rlComboDetail = rlComboDetail;
    this.rlComboDiscount = rlComboDiscount;
    this.rlComboTaste = rlComboTaste;
    this.rlGeneralTaste = rlGeneralTaste;
    this.rlLeft = rlLeft;
    this.rlMeal = rlMeal;
    this.rlRightList = rlRightList;
    this.rlRv = rlRv;
    this.rlSearch = rlSearch;
    this.rlSelectedCategory = rlSelectedCategory;
    this.rvShopList = rvShopList;
    this.sviewHighest = sviewHighest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagflCondiment = tagflCondiment;
    this.tagflSpec = tagflSpec;
    this.tagflTaste = tagflTaste;
    this.tflSeason = tflSeason;
    this.tflSpec = tflSpec;
    this.tflTaste = tflTaste;
    this.tvAddDish = tvAddDish;
    this.tvAddPro = tvAddPro;
    this.tvBoardNum = tvBoardNum;
    this.tvBoardTitle = tvBoardTitle;
    this.tvClear = tvClear;
    this.tvComboConfirm = tvComboConfirm;
    this.tvComboMemberPrice = tvComboMemberPrice;
    this.tvComboOriginalPrice = tvComboOriginalPrice;
    this.tvComboRemark = tvComboRemark;
    this.tvCountPro = tvCountPro;
    this.tvHasSelected = tvHasSelected;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvProperty1 = tvProperty1;
    this.tvProperty2 = tvProperty2;
    this.tvProperty3 = tvProperty3;
    this.tvReducePro = tvReducePro;
    this.tvRetreatDishAll = tvRetreatDishAll;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchResult = tvSearchResult;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSelectedCost = tvSelectedCost;
    this.tvSelectedCounts = tvSelectedCounts;
    this.tvSpecTitle = tvSpecTitle;
    this.tvTasteTitle = tvTasteTitle;
    this.tvUrgingDish = tvUrgingDish;
    this.view1 = view1;
    this.viewCombo = viewCombo;
    this.viewline = viewline;
  }

  /**
   * Preferred entry point; it delegates to the four-argument overload. root and attachToRoot
   * behave as in LayoutInflater.inflate: with attachToRoot true the new hierarchy is added to
   * root, and with a null root attachToRoot has no effect.
   */
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default DataBindingComponent on every call, so it picks up whatever was last set
    // through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cashier and builds the binding for it. The
    // explicit type argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, R.layout.fragment_cashier, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout attributes on the XML root are not turned into layout
   * params; a caller that adds the view to a container later must supply them.
   */
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, R.layout.fragment_cashier, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from fragment_cashier; no new views are created and the
   * existing ones are looked up instead.
   */
  public static FragmentCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, hence the downcast; it relies
    // on that id resolving to a FragmentCashierBinding.
    return (FragmentCashierBinding)bind(component, view, R.layout.fragment_cashier);
  }
}
