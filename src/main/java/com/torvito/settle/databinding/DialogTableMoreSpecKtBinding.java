/*
 * Gives typed field access to the views of the dialog_table_more_spec_kt layout, so callers use
 * fields instead of looking views up by id. Both inflate methods end in bind, which also accepts a
 * root that was inflated elsewhere. bind finds each child under the root, stops at the first
 * required one that is absent, and otherwise builds the instance through the private constructor.
 * Every child reference must be found except llClear and tvProductNameWeigh, which may be null.
 * Callers must null-check those two before use.
 */
package com.torvito.settle.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;
import com.torvito.settle.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogTableMoreSpecKtBinding implements ViewBinding {
  /**
   * Set by bind through a cast of the view it was given, so getRoot returns the very object passed
   * to bind or produced by inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSpecOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Nullable because bind looks it up without a presence check, so a layout variant without
   * ll_clear still binds and leaves this null.
   */
  @Nullable
  public final LinearLayout llClear;

  @NonNull
  public final TagFlowLayout mflSelectGroup1;

  @NonNull
  public final TagFlowLayout mflSelectGroup2;

  @NonNull
  public final RoundedImageViewKT rivProductImg;

  @NonNull
  public final RecyclerView rvSpecList;

  @NonNull
  public final TextView tvGroup1;

  @NonNull
  public final TextView tvGroup2;

  @NonNull
  public final TextView tvMorePrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * Same as llClear: bind accepts its absence and stores null, so callers must test it before
   * setting text.
   */
  @Nullable
  public final TextView tvProductNameWeigh;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductStore;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout weighGroup1;

  private DialogTableMoreSpecKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSpecOk,
      @NonNull ImageView imgClear, @NonNull ImageView ivMin, @NonNull ImageView ivPlus,
      @Nullable LinearLayout llClear, @NonNull TagFlowLayout mflSelectGroup1,
      @NonNull TagFlowLayout mflSelectGroup2, @NonNull RoundedImageViewKT rivProductImg,
      @NonNull RecyclerView rvSpecList, @NonNull TextView tvGroup1, @NonNull TextView tvGroup2,
      @NonNull TextView tvMorePrice, @NonNull TextView tvNum, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @Nullable TextView tvProductNameWeigh,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductStore,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice,
      @NonNull LinearLayout weighGroup1) {
    this.rootView = rootView;
    this.btnSpecOk = btnSpecOk;
    this.imgClear = imgClear;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.llClear = llClear;
    this.mflSelectGroup1 = mflSelectGroup1;
    this.mflSelectGroup2 = mflSelectGroup2;
    this.rivProductImg = rivProductImg;
    this.rvSpecList = rvSpecList;
    this.tvGroup1 = tvGroup1;
    this.tvGroup2 = tvGroup2;
    this.tvMorePrice = tvMorePrice;
    this.tvNum = tvNum;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductNameWeigh = tvProductNameWeigh;
    this.tvProductPrice = tvProductPrice;
    this.tvProductStore = tvProductStore;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.weighGroup1 = weighGroup1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static DialogTableMoreSpecKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach set to false and added by hand afterwards, so bind
   * sees the same root whichever way the flag is set. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogTableMoreSpecKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_table_more_spec_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation: rootView must already hold this layout's children, and
   * ViewBindings.findChildViewById searches below rootView rather than matching rootView itself.
   */
  @NonNull
  public static DialogTableMoreSpecKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first stores its resource id in id, so a null result breaks out with id
    // naming exactly that view. Lookups run in field order, so only the first absent view is
    // reported, for example btn_spec_ok before img_clear.
    missingId: {
      id = R.id.btn_spec_ok;
      Button btnSpecOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecOk == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Looked up without updating id and without a break, because the field is nullable. A null
      // result is kept and passed to the constructor, and id still names the previous successful
      // lookup.
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, R.id.ll_clear);

      id = R.id.mfl_select_group_1;
      TagFlowLayout mflSelectGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (mflSelectGroup1 == null) {
        break missingId;
      }

      id = R.id.mfl_select_group_2;
      TagFlowLayout mflSelectGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (mflSelectGroup2 == null) {
        break missingId;
      }

      id = R.id.riv_product_img;
      RoundedImageViewKT rivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImg == null) {
        break missingId;
      }

      id = R.id.rv_spec_list;
      RecyclerView rvSpecList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecList == null) {
        break missingId;
      }

      id = R.id.tv_group_1;
      TextView tvGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1 == null) {
        break missingId;
      }

      id = R.id.tv_group_2;
      TextView tvGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_more_price;
      TextView tvMorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Optional like llClear: no id update and no break, so its absence never reaches the
      // exception below.
      TextView tvProductNameWeigh = ViewBindings.findChildViewById(rootView, R.id.tv_product_name_weigh);

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_store;
      TextView tvProductStore = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStore == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.weigh_group1;
      LinearLayout weighGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (weighGroup1 == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout. Any other view type throws
      // ClassCastException here even when every child was found.
      return new DialogTableMoreSpecKtBinding((RelativeLayout) rootView, btnSpecOk, imgClear, ivMin,
          ivPlus, llClear, mflSelectGroup1, mflSelectGroup2, rivProductImg, rvSpecList, tvGroup1,
          tvGroup2, tvMorePrice, tvNum, tvProductCode, tvProductName, tvProductNameWeigh,
          tvProductPrice, tvProductStore, tvTotalNum, tvTotalPrice, weighGroup1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_num gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
