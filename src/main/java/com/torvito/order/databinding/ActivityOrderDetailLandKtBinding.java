/*
 * Binds the landscape order-detail layout's seventeen child views to typed final fields. Both
 * inflate overloads inflate the layout resource and pass the root to bind. bind looks each id up
 * beneath that root in a fixed order and constructs the binding only when all of them are found.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so a caller either gets every field non-null or no binding at all.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.order.R;

/**
 * Instances come only from bind, because the constructor is private, and no field changes after
 * construction.
 */
public final class ActivityOrderDetailLandKtBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout's top element must be a
   * LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOrderProductList;

  @NonNull
  public final TextView tvActualReceive;

  @NonNull
  public final TextView tvAnti;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvOrderMoneyType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOriginReceive;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSwipeMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuihuo;

  /**
   * Called only from bind, after every lookup has succeeded, which is what makes the non-null
   * annotations hold.
   */
  private ActivityOrderDetailLandKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvOrderProductList, @NonNull TextView tvActualReceive, @NonNull TextView tvAnti, @NonNull TextView tvChargeMoney, @NonNull TextView tvDiscountType, @NonNull TextView tvGuide, @NonNull TextView tvOrderMoneyType, @NonNull TextView tvOrderTime, @NonNull TextView tvOriginReceive, @NonNull TextView tvPayment, @NonNull TextView tvPrint, @NonNull TextView tvProductNum, @NonNull TextView tvRemark, @NonNull TextView tvSwipeMoney, @NonNull TextView tvTitle, @NonNull TextView tvTuihuo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOrderProductList = rvOrderProductList;
    this.tvActualReceive = tvActualReceive;
    this.tvAnti = tvAnti;
    this.tvChargeMoney = tvChargeMoney;
    this.tvDiscountType = tvDiscountType;
    this.tvGuide = tvGuide;
    this.tvOrderMoneyType = tvOrderMoneyType;
    this.tvOrderTime = tvOrderTime;
    this.tvOriginReceive = tvOriginReceive;
    this.tvPayment = tvPayment;
    this.tvPrint = tvPrint;
    this.tvProductNum = tvProductNum;
    this.tvRemark = tvRemark;
    this.tvSwipeMoney = tvSwipeMoney;
    this.tvTitle = tvTitle;
    this.tvTuihuo = tvTuihuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is left to
    // the next step, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_detail_land_kt, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailLandKtBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Labelled block: any break skips the constructor and falls through to the error path after
    // the block.
    missingId: {
      // The lookups run in the order below; when several views are missing, only the first one in
      // this order is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_order_product_list;
      // findChildViewById is generic, so it returns the type of this local. A view of another
      // class under this id fails here with ClassCastException instead of breaking out of the
      // block.
      RecyclerView rvOrderProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProductList == null) {
        break missingId;
      }

      id = R.id.tv_actual_receive;
      TextView tvActualReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvActualReceive == null) {
        break missingId;
      }

      id = R.id.tv_anti;
      TextView tvAnti = ViewBindings.findChildViewById(rootView, id);
      if (tvAnti == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_order_money_type;
      TextView tvOrderMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_origin_receive;
      TextView tvOriginReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginReceive == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_swipe_money;
      TextView tvSwipeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo;
      TextView tvTuihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityOrderDetailLandKtBinding((LinearLayout) rootView, ivBack, rvOrderProductList, tvActualReceive, tvAnti, tvChargeMoney, tvDiscountType, tvGuide, tvOrderMoneyType, tvOrderTime, tvOriginReceive, tvPayment, tvPrint, tvProductNum, tvRemark, tvSwipeMoney, tvTitle, tvTuihuo);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
