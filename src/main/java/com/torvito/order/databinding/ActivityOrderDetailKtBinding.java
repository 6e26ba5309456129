/*
 * Holds typed references to the views of the order-detail layout so callers need no repeated
 * findViewById. inflate inflates the layout without attaching it, optionally adds it to the parent
 * itself, then delegates to bind. bind looks up the nested header and every required child by ID
 * and builds the object through the private constructor. If a child is absent, bind stops at that
 * one and throws a NullPointerException naming its resource. The root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.order.R;

public final class ActivityOrderDetailKtBinding implements ViewBinding {
  /**
   * The layout root passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included header layout, built from the view with ID head, rather than a
   * plain view.
   */
  @NonNull
  public final ActivityHeadKtBinding head;

  /**
   * Row containers looked up by their rl_ IDs; all ten must be present, or bind throws before any
   * object exists.
   */
  @NonNull
  public final RelativeLayout rlActualReceive;

  @NonNull
  public final RelativeLayout rlChargeMoney;

  @NonNull
  public final RelativeLayout rlDiscountType;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlOriginReceive;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlProductNum;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSwipeMoney;

  /**
   * The order product list; bind only checks that it exists, so its adapter and layout manager are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvOrderProductList;

  /**
   * The fourteen text views are public and final, so callers write to them directly, and none is
   * null once bind has returned.
   */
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
  public final TextView tvTuihuo;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityOrderDetailKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHeadKtBinding head, @NonNull RelativeLayout rlActualReceive,
      @NonNull RelativeLayout rlChargeMoney, @NonNull RelativeLayout rlDiscountType,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlOrderTime,
      @NonNull RelativeLayout rlOriginReceive, @NonNull RelativeLayout rlPayment,
      @NonNull RelativeLayout rlProductNum, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlSwipeMoney, @NonNull RecyclerView rvOrderProductList,
      @NonNull TextView tvActualReceive, @NonNull TextView tvAnti,
      @NonNull TextView tvChargeMoney, @NonNull TextView tvDiscountType, @NonNull TextView tvGuide,
      @NonNull TextView tvOrderMoneyType, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOriginReceive, @NonNull TextView tvPayment, @NonNull TextView tvPrint,
      @NonNull TextView tvProductNum, @NonNull TextView tvRemark, @NonNull TextView tvSwipeMoney,
      @NonNull TextView tvTuihuo) {
    this.rootView = rootView;
    this.head = head;
    this.rlActualReceive = rlActualReceive;
    this.rlChargeMoney = rlChargeMoney;
    this.rlDiscountType = rlDiscountType;
    this.rlGuide = rlGuide;
    this.rlOrderTime = rlOrderTime;
    this.rlOriginReceive = rlOriginReceive;
    this.rlPayment = rlPayment;
    this.rlProductNum = rlProductNum;
    this.rlRemark = rlRemark;
    this.rlSwipeMoney = rlSwipeMoney;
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
    this.tvTuihuo = tvTuihuo;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout because bind cast it to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout params of the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the
    // returned root is the layout's own root and not the parent, which inflating with true would
    // return. Passing the parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.activity_order_detail_kt, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailKtBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's ID; only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      // If head is missing, the block ends with id still R.id.head and control falls through to
      // the throw.
      if (head != null) {
        // The header's inner views are resolved by that binding's own bind.
        ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);
        id = R.id.rl_actual_receive;
        // findChildViewById returns null when no descendant has the ID; its generic result is cast
        // to the variable's type, so a view of another class under this ID fails with
        // ClassCastException rather than the missing-view error.
        RelativeLayout rlActualReceive = ViewBindings.findChildViewById(rootView, id);
        if (rlActualReceive == null) {
          break missingId;
        }

        id = R.id.rl_charge_money;
        RelativeLayout rlChargeMoney = ViewBindings.findChildViewById(rootView, id);
        if (rlChargeMoney == null) {
          break missingId;
        }

        id = R.id.rl_discount_type;
        RelativeLayout rlDiscountType = ViewBindings.findChildViewById(rootView, id);
        if (rlDiscountType == null) {
          break missingId;
        }

        id = R.id.rl_guide;
        RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
        if (rlGuide == null) {
          break missingId;
        }

        id = R.id.rl_order_time;
        RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
        if (rlOrderTime == null) {
          break missingId;
        }

        id = R.id.rl_origin_receive;
        RelativeLayout rlOriginReceive = ViewBindings.findChildViewById(rootView, id);
        if (rlOriginReceive == null) {
          break missingId;
        }

        id = R.id.rl_payment;
        RelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
        if (rlPayment == null) {
          break missingId;
        }

        id = R.id.rl_product_num;
        RelativeLayout rlProductNum = ViewBindings.findChildViewById(rootView, id);
        if (rlProductNum == null) {
          break missingId;
        }

        id = R.id.rl_remark;
        RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
        if (rlRemark == null) {
          break missingId;
        }

        id = R.id.rl_swipe_money;
        RelativeLayout rlSwipeMoney = ViewBindings.findChildViewById(rootView, id);
        if (rlSwipeMoney == null) {
          break missingId;
        }

        // Lookups run in a fixed order, so when several views are missing only the first in this
        // order is reported.
        id = R.id.rv_order_product_list;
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

        id = R.id.tv_tuihuo;
        TextView tvTuihuo = ViewBindings.findChildViewById(rootView, id);
        if (tvTuihuo == null) {
          break missingId;
        }

        // This cast is unchecked; a root of any other class throws ClassCastException here.
        return new ActivityOrderDetailKtBinding((ConstraintLayout) rootView, binding_head,
            rlActualReceive, rlChargeMoney, rlDiscountType, rlGuide, rlOrderTime, rlOriginReceive,
            rlPayment, rlProductNum, rlRemark, rlSwipeMoney, rvOrderProductList, tvActualReceive,
            tvAnti, tvChargeMoney, tvDiscountType, tvGuide, tvOrderMoneyType, tvOrderTime,
            tvOriginReceive, tvPayment, tvPrint, tvProductNum, tvRemark, tvSwipeMoney, tvTuihuo);
      }
    }
    // getResourceName gives the full name, such as com.torvito.order:id/tv_remark, so the message
    // names the missing view; an ID absent from the resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well, so a layout missing any required view fails
    // when the binding is created, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
