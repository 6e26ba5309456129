/*
 * Inflates a RelativeLayout-rooted form layout and resolves its eleven required child views into
 * final fields, among them a spinner, two text inputs, a button and a tag flow layout. Both
 * inflate overloads create the tree and delegate to bind, which checks each id in turn and either
 * builds the instance or throws with the name of the first missing id. No public field aliases the
 * root, so it is reachable only through getRoot.
 */
package com.torvito.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.goods.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogAddCategoryKtBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies it by casting the view it was given, so the layout's root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialSpinner categoryType;

  @NonNull
  public final EditText etCategoryCode;

  @NonNull
  public final EditText etCategoryName;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the view under fl_category_img is
   * of another class.
   */
  @NonNull
  public final ImageView flCategoryImg;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final RelativeLayout llyDiscount;

  @NonNull
  public final TagFlowLayout tflShops;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only path to an instance, and it calls this only once every view
   * is found.
   */
  private DialogAddCategoryKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull MaterialSpinner categoryType, @NonNull EditText etCategoryCode,
      @NonNull EditText etCategoryName, @NonNull ImageView flCategoryImg,
      @NonNull ImageView imgClear, @NonNull ImageView ivDeleteImg, @NonNull LinearLayout llHandle,
      @NonNull RelativeLayout llyDiscount, @NonNull TagFlowLayout tflShops,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.categoryType = categoryType;
    this.etCategoryCode = etCategoryCode;
    this.etCategoryName = etCategoryName;
    this.flCategoryImg = flCategoryImg;
    this.imgClear = imgClear;
    this.ivDeleteImg = ivDeleteImg;
    this.llHandle = llHandle;
    this.llyDiscount = llyDiscount;
    this.tflShops = tflShops;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCategoryKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCategoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind always gets the inflated root; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_add_category_kt, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCategoryKtBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so if both category_type and tv_title are absent, the exception
    // names category_type because id still holds it when the break happens.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.category_type;
      // The generic lookup means a non-MaterialSpinner view under category_type throws
      // ClassCastException at this assignment rather than reaching the missing-view message.
      MaterialSpinner categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      id = R.id.et_category_code;
      EditText etCategoryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryCode == null) {
        break missingId;
      }

      id = R.id.et_category_name;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.fl_category_img;
      ImageView flCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryImg == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.lly_discount;
      RelativeLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.tfl_shops;
      TagFlowLayout tflShops = ViewBindings.findChildViewById(rootView, id);
      if (tflShops == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven lookups, so a root of the wrong type
      // surfaces as ClassCastException only once every child has been found.
      return new DialogAddCategoryKtBinding((RelativeLayout) rootView, btnOk, categoryType,
          etCategoryCode, etCategoryName, flCategoryImg, imgClear, ivDeleteImg, llHandle,
          llyDiscount, tflShops, tvTitle);
    }
    // Resolves id to its full resource name so that the exception identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
