/*
 * Binds the views of the dialog_settle_kt layout to typed fields, so callers reach each child
 * without their own id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a view already
 * inflated from that layout. bind looks up each required child in a fixed order. It either builds
 * the object with all of them or throws on the first one it cannot find, so a constructed binding
 * never holds a null view. The fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.widget.circleimage.CircleImageViewKT;
import com.torvito.modulebase.widget.keyboard.Keyboard7KT;
import com.torvito.modulebase.widget.search.SearchLayoutLandKT;
import com.torvito.settle.R;

/**
 * Holds one reference per view in the layout, plus the root. Instances come only from bind, since
 * the constructor is private.
 */
public final class DialogSettleKtBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageViewKT civMemberPic;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final Keyboard7KT keyboard;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final CardView llMemberInfo;

  @NonNull
  public final LinearLayout llPaymethod1;

  @NonNull
  public final LinearLayout llPaymethod2;

  @NonNull
  public final RelativeLayout llReceiveMoney;

  @NonNull
  public final LinearLayout llReceiveTitle;

  @NonNull
  public final LinearLayout llySettle;

  /**
   * Not found by id lookup but taken from the root view by cast, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final SearchLayoutLandKT searchLayout;

  @NonNull
  public final SwitchCompat swCombinePay;

  @NonNull
  public final SwitchCompat swUseJifen;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvHasCoupon;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvMemberCoupon;

  @NonNull
  public final TextView tvMemberJifen;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberQuanyika;

  @NonNull
  public final TextView tvMoling;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPaymethod1;

  @NonNull
  public final TextView tvPaymethod2;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectDaogou;

  @NonNull
  public final TextView tvTotalCoupon;

  /**
   * Only stores the references and checks nothing itself; it relies on bind to have found every
   * one before calling it.
   */
  private DialogSettleKtBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageViewKT civMemberPic, @NonNull ImageView imgClear,
      @NonNull Keyboard7KT keyboard, @NonNull LinearLayout llJifen, @NonNull CardView llMemberInfo,
      @NonNull LinearLayout llPaymethod1, @NonNull LinearLayout llPaymethod2,
      @NonNull RelativeLayout llReceiveMoney, @NonNull LinearLayout llReceiveTitle,
      @NonNull LinearLayout llySettle, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvPayMethod, @NonNull SearchLayoutLandKT searchLayout,
      @NonNull SwitchCompat swCombinePay, @NonNull SwitchCompat swUseJifen, @NonNull TextView tvBack,
      @NonNull TextView tvCharge, @NonNull TextView tvChargeMoney, @NonNull TextView tvClearMember,
      @NonNull TextView tvHasCoupon, @NonNull TextView tvJifen, @NonNull TextView tvMemberCoupon,
      @NonNull TextView tvMemberJifen, @NonNull TextView tvMemberLevel,
      @NonNull TextView tvMemberMoney, @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone,
      @NonNull TextView tvMemberQuanyika, @NonNull TextView tvMoling, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvOriginPrice, @NonNull TextView tvPaymethod1,
      @NonNull TextView tvPaymethod2, @NonNull TextView tvReceiveMoney,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvSelectDaogou,
      @NonNull TextView tvTotalCoupon) {
    this.rootView = rootView;
    this.civMemberPic = civMemberPic;
    this.imgClear = imgClear;
    this.keyboard = keyboard;
    this.llJifen = llJifen;
    this.llMemberInfo = llMemberInfo;
    this.llPaymethod1 = llPaymethod1;
    this.llPaymethod2 = llPaymethod2;
    this.llReceiveMoney = llReceiveMoney;
    this.llReceiveTitle = llReceiveTitle;
    this.llySettle = llySettle;
    this.rlContent = rlContent;
    this.rvPayMethod = rvPayMethod;
    this.searchLayout = searchLayout;
    this.swCombinePay = swCombinePay;
    this.swUseJifen = swUseJifen;
    this.tvBack = tvBack;
    this.tvCharge = tvCharge;
    this.tvChargeMoney = tvChargeMoney;
    this.tvClearMember = tvClearMember;
    this.tvHasCoupon = tvHasCoupon;
    this.tvJifen = tvJifen;
    this.tvMemberCoupon = tvMemberCoupon;
    this.tvMemberJifen = tvMemberJifen;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberQuanyika = tvMemberQuanyika;
    this.tvMoling = tvMoling;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPaymethod1 = tvPaymethod1;
    this.tvPaymethod2 = tvPaymethod2;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectDaogou = tvSelectDaogou;
    this.tvTotalCoupon = tvTotalCoupon;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static DialogSettleKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static DialogSettleKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always attaching false lets the inflater build layout params for
    // the root from the parent. The attach step is left to the explicit addView, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_settle_kt, parent, false);
    // Attaching happens before bind, so a missing view throws only after the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from dialog_settle_kt, whether it came from inflate or from a
   * caller that inflated it another way. The root must be a RelativeLayout, or the casts below
   * throw a ClassCastException.
   */
  @NonNull
  public static DialogSettleKtBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are
    // missing only the first in this order is reported. Example: if keyboard and tv_back are both
    // absent, civ_member_pic and img_clear are found, the third step breaks with id set to
    // R.id.keyboard, and tv_back is never checked.
    missingId: {
      // The assignment to id must come before the lookup it guards; moving it after the null check
      // would make a failure report the previously checked view's id.
      id = R.id.civ_member_pic;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. Its generic result takes the declared type here, so a view with this id but another
      // class throws ClassCastException on this line rather than breaking out.
      CircleImageViewKT civMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (civMemberPic == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.keyboard;
      Keyboard7KT keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      CardView llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.ll_paymethod_1;
      LinearLayout llPaymethod1 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymethod1 == null) {
        break missingId;
      }

      id = R.id.ll_paymethod_2;
      LinearLayout llPaymethod2 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymethod2 == null) {
        break missingId;
      }

      id = R.id.ll_receive_money;
      RelativeLayout llReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMoney == null) {
        break missingId;
      }

      id = R.id.ll_receive_title;
      LinearLayout llReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTitle == null) {
        break missingId;
      }

      id = R.id.lly_settle;
      LinearLayout llySettle = ViewBindings.findChildViewById(rootView, id);
      if (llySettle == null) {
        break missingId;
      }

      // rl_content is the root view itself
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The root is taken by cast instead of by lookup because findChildViewById looks only below
      // the root, so the root's own id would never match. The lookups of children resume here.
      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayoutLandKT searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sw_combine_pay;
      SwitchCompat swCombinePay = ViewBindings.findChildViewById(rootView, id);
      if (swCombinePay == null) {
        break missingId;
      }

      id = R.id.sw_use_jifen;
      SwitchCompat swUseJifen = ViewBindings.findChildViewById(rootView, id);
      if (swUseJifen == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_clear_member;
      TextView tvClearMember = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMember == null) {
        break missingId;
      }

      id = R.id.tv_has_coupon;
      TextView tvHasCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCoupon == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_member_coupon;
      TextView tvMemberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCoupon == null) {
        break missingId;
      }

      id = R.id.tv_member_jifen;
      TextView tvMemberJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJifen == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_money;
      TextView tvMemberMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMoney == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.tv_member_quanyika;
      TextView tvMemberQuanyika = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuanyika == null) {
        break missingId;
      }

      id = R.id.tv_moling;
      TextView tvMoling = ViewBindings.findChildViewById(rootView, id);
      if (tvMoling == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_paymethod1;
      TextView tvPaymethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethod1 == null) {
        break missingId;
      }

      id = R.id.tv_paymethod2;
      TextView tvPaymethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethod2 == null) {
        break missingId;
      }

      id = R.id.tv_receive_money;
      TextView tvReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_select_daogou;
      TextView tvSelectDaogou = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDaogou == null) {
        break missingId;
      }

      // Last of the required views; reaching the return below means every lookup above returned
      // non-null.
      id = R.id.tv_total_coupon;
      TextView tvTotalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoupon == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field, so the returned binding's getRoot and
      // rlContent refer to one object.
      return new DialogSettleKtBinding((RelativeLayout) rootView, civMemberPic, imgClear, keyboard,
          llJifen, llMemberInfo, llPaymethod1, llPaymethod2, llReceiveMoney, llReceiveTitle,
          llySettle, rlContent, rvPayMethod, searchLayout, swCombinePay, swUseJifen, tvBack,
          tvCharge, tvChargeMoney, tvClearMember, tvHasCoupon, tvJifen, tvMemberCoupon,
          tvMemberJifen, tvMemberLevel, tvMemberMoney, tvMemberName, tvMemberPhone, tvMemberQuanyika,
          tvMoling, tvMoney1, tvMoney2, tvOriginPrice, tvPaymethod1, tvPaymethod2, tvReceiveMoney,
          tvSelectCoupon, tvSelectDaogou, tvTotalCoupon);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example package:id/keyboard in the case traced above, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; a layout missing any required view fails here
    // the first time bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
