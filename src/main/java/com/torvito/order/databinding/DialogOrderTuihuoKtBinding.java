/*
 * Binds the dialog_order_tuihuo_kt layout, exposing its RelativeLayout root, two Buttons, an
 * EditText, an ImageView, a LinearLayout, a RecyclerView and a TextView, plus an optional
 * RelativeLayout. Both inflate overloads funnel into bind, and bind alone decides whether a
 * binding exists. All seven required ids must resolve, while lly_discount may come back null.
 */
package com.torvito.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.order.R;

public final class DialogOrderTuihuoKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llHandle;

  /**
   * Null when the inflated layout lacks lly_discount; the other fields never are.
   */
  @Nullable
  public final RelativeLayout llyDiscount;

  @NonNull
  public final RecyclerView rvOrderProductList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives exactly what bind found, with llyDiscount passed through unchecked.
   */
  private DialogOrderTuihuoKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnOk, @NonNull EditText etRemark, @NonNull ImageView imgClear,
      @NonNull LinearLayout llHandle, @Nullable RelativeLayout llyDiscount,
      @NonNull RecyclerView rvOrderProductList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnOk = btnOk;
    this.etRemark = etRemark;
    this.imgClear = imgClear;
    this.llHandle = llHandle;
    this.llyDiscount = llyDiscount;
    this.rvOrderProductList = rvOrderProductList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTuihuoKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTuihuoKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is left to the addView below; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_tuihuo_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTuihuoKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order from btn_all to tv_title. If et_remark and
      // rv_order_product_list were both absent, the exception names et_remark, because the break
      // happens at the first failure.
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      RelativeLayout llyDiscount = ViewBindings.findChildViewById(rootView, R.id.lly_discount);

      // The optional lookup just above never touches id, so id still holds ll_handle's value until
      // this reassignment, and only required ids can reach the error message.
      id = R.id.rv_order_product_list;
      RecyclerView rvOrderProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProductList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOrderTuihuoKtBinding((RelativeLayout) rootView, btnAll, btnOk, etRemark,
          imgClear, llHandle, llyDiscount, rvOrderProductList, tvTitle);
    }
    // The message uses the resource name of the failed id rather than its integer, so the missing
    // view can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
