/*
 * Gives typed field access to the views of the dialog_table_weight_kt layout, including a
 * Keyboard6KT and the remark EditText. Both inflate methods funnel into bind, which checks every
 * child under the root and builds the instance through the private constructor. Here every child
 * is required, unlike in DialogTableMoreSpecKtBinding. So all public fields are non-null once bind
 * returns, and a layout missing any of them makes bind throw instead of returning.
 */
package com.torvito.settle.databinding;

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

import com.torvito.modulebase.widget.keyboard.Keyboard6KT;
import com.torvito.settle.R;

public final class DialogTableWeightKtBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout. getRoot hands it back for use as the
   * dialog's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWeighOk;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final Keyboard6KT keyboardView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView tvDiscountWeigh;

  @NonNull
  public final TextView tvProductNameWeigh;

  @NonNull
  public final LinearLayout weighGroup1;

  @NonNull
  public final LinearLayout weighGroup2;

  @NonNull
  public final LinearLayout weighGroup3;

  @NonNull
  public final TextView weighPrice;

  @NonNull
  public final TextView weighTotalPrice;

  @NonNull
  public final TextView weighUnit1;

  @NonNull
  public final TextView weighUnit2;

  @NonNull
  public final TextView weighWeight;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private DialogTableWeightKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWeighOk,
      @NonNull EditText etRemark, @NonNull ImageView imgClear, @NonNull Keyboard6KT keyboardView,
      @NonNull LinearLayout llClear, @NonNull TextView tvDiscountWeigh,
      @NonNull TextView tvProductNameWeigh, @NonNull LinearLayout weighGroup1,
      @NonNull LinearLayout weighGroup2, @NonNull LinearLayout weighGroup3,
      @NonNull TextView weighPrice, @NonNull TextView weighTotalPrice, @NonNull TextView weighUnit1,
      @NonNull TextView weighUnit2, @NonNull TextView weighWeight) {
    this.rootView = rootView;
    this.btnWeighOk = btnWeighOk;
    this.etRemark = etRemark;
    this.imgClear = imgClear;
    this.keyboardView = keyboardView;
    this.llClear = llClear;
    this.tvDiscountWeigh = tvDiscountWeigh;
    this.tvProductNameWeigh = tvProductNameWeigh;
    this.weighGroup1 = weighGroup1;
    this.weighGroup2 = weighGroup2;
    this.weighGroup3 = weighGroup3;
    this.weighPrice = weighPrice;
    this.weighTotalPrice = weighTotalPrice;
    this.weighUnit1 = weighUnit1;
    this.weighUnit2 = weighUnit2;
    this.weighWeight = weighWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller is responsible for
   * placing getRoot() into a window or container.
   */
  @NonNull
  public static DialogTableWeightKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableWeightKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params for the
    // root from parent without adding it. The optional addView below then does the attaching once,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.dialog_table_weight_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. It searches the descendants of rootView, so
   * rootView itself is never matched against the child ids.
   */
  @NonNull
  public static DialogTableWeightKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first child
    // that was not found. The order of the steps below therefore decides which name the exception
    // reports when several are missing.
    missingId: {
      id = R.id.btn_weigh_ok;
      Button btnWeighOk = ViewBindings.findChildViewById(rootView, id);
      if (btnWeighOk == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      Keyboard6KT keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // Required here, while the same ll_clear id is optional in DialogTableMoreSpecKtBinding. A
      // weight layout without it fails in bind rather than yielding a null field.
      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.tv_discount_weigh;
      TextView tvDiscountWeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountWeigh == null) {
        break missingId;
      }

      // Also required here, although tv_product_name_weigh is nullable in the more-spec binding.
      id = R.id.tv_product_name_weigh;
      TextView tvProductNameWeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameWeigh == null) {
        break missingId;
      }

      id = R.id.weigh_group1;
      LinearLayout weighGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (weighGroup1 == null) {
        break missingId;
      }

      id = R.id.weigh_group2;
      LinearLayout weighGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (weighGroup2 == null) {
        break missingId;
      }

      id = R.id.weigh_group3;
      LinearLayout weighGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (weighGroup3 == null) {
        break missingId;
      }

      id = R.id.weigh_price;
      TextView weighPrice = ViewBindings.findChildViewById(rootView, id);
      if (weighPrice == null) {
        break missingId;
      }

      id = R.id.weigh_total_price;
      TextView weighTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (weighTotalPrice == null) {
        break missingId;
      }

      id = R.id.weigh_unit1;
      TextView weighUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (weighUnit1 == null) {
        break missingId;
      }

      id = R.id.weigh_unit2;
      TextView weighUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (weighUnit2 == null) {
        break missingId;
      }

      id = R.id.weigh_weight;
      TextView weighWeight = ViewBindings.findChildViewById(rootView, id);
      if (weighWeight == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogTableWeightKtBinding((RelativeLayout) rootView, btnWeighOk, etRemark,
          imgClear, keyboardView, llClear, tvDiscountWeigh, tvProductNameWeigh, weighGroup1,
          weighGroup2, weighGroup3, weighPrice, weighTotalPrice, weighUnit1, weighUnit2,
          weighWeight);
    }
    // Builds the message from the resource name of the last id tried. For example, a missing
    // keyboard_view gives a message ending in id/keyboard_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
