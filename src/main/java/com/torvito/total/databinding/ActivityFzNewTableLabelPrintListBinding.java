/*
 * Declares the view fields of the activity_fz_new_table_label_print_list layout and the static
 * entry points that create them. A generated subclass resolves the views and passes them to the
 * protected constructor, which copies each one into a final field; no variables or binding logic
 * live here. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityFzNewTableLabelPrintListBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerSelectMode;

  @NonNull
  public final Button btQuoteOrder;

  @NonNull
  public final Button btSelectGood;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final Button fabPrint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivNextModer;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPreModer;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llyNum;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvBluetoothName;

  @NonNull
  public final TextView tvBluetoothSetting;

  @NonNull
  public final TextView tvCurrentPrint;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvNumber;

  /**
   * This field is an ImageView, not a TextView, so code using it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The parameter order is fixed because the subclass passes views by position. Reordering here
   * without reordering its casts would assign views to the wrong fields. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityFzNewTableLabelPrintListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerSelectMode, Button btQuoteOrder, Button btSelectGood,
      AppCompatCheckBox checkbox, ClearEditText editSearch, Button fabPrint, ImageView ivBack,
      ImageView ivMin, ImageView ivNextModer, ImageView ivPlus, ImageView ivPreModer,
      LinearLayout llProductList, LinearLayout llyNum, RelativeLayout rlMemberSearch,
      RelativeLayout rlTopContent, RecyclerView rvShopList, TextView tvBluetoothName,
      TextView tvBluetoothSetting, TextView tvCurrentPrint, TextView tvDeleteAll, TextView tvNumber,
      ImageView tvSaoyisao, TextView tvSearchProduct, TextView tvTitle1) {
    // The base class must be set up before any field is assigned. After that, each view is stored
    // once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectMode = bannerSelectMode;
    this.btQuoteOrder = btQuoteOrder;
    this.btSelectGood = btSelectGood;
    this.checkbox = checkbox;
    this.editSearch = editSearch;
    this.fabPrint = fabPrint;
    this.ivBack = ivBack;
    this.ivMin = ivMin;
    this.ivNextModer = ivNextModer;
    this.ivPlus = ivPlus;
    this.ivPreModer = ivPreModer;
    this.llProductList = llProductList;
    this.llyNum = llyNum;
    this.rlMemberSearch = rlMemberSearch;
    this.rlTopContent = rlTopContent;
    this.rvShopList = rvShopList;
    this.tvBluetoothName = tvBluetoothName;
    this.tvBluetoothSetting = tvBluetoothSetting;
    this.tvCurrentPrint = tvCurrentPrint;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNumber = tvNumber;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityFzNewTableLabelPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // view hierarchy, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFzNewTableLabelPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzNewTableLabelPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component reduce to this inflateInternal call. The component is
    // handed to the binding for its binding adapters.
    return ViewDataBinding.<ActivityFzNewTableLabelPrintListBinding>inflateInternal(inflater, R.layout.activity_fz_new_table_label_print_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFzNewTableLabelPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityFzNewTableLabelPrintListBinding>inflateInternal(inflater, R.layout.activity_fz_new_table_label_print_list, null, false, component);
  }

  public static ActivityFzNewTableLabelPrintListBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFzNewTableLabelPrintListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base bind picks the
    // binding class from the layout id.
    return (ActivityFzNewTableLabelPrintListBinding)bind(component, view, R.layout.activity_fz_new_table_label_print_list);
  }
}
