/*
 * Binds the views of the activity_settle_kt layout to typed, final fields so callers can use them
 * without repeated lookups. Both inflate methods create the layout and then call bind, and callers
 * that already have an inflated root can call bind directly. bind finds each required child by ID
 * and passes them all to the private constructor. The nested header is wrapped in its own
 * ActivityHeadKt2Binding rather than kept as a plain View, so its children are reached through the
 * head field.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKt2Binding;
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;
import com.torvito.settle.R;

/**
 * Instances come only from bind or inflate, because the constructor is private, so a returned
 * binding means every required view was found.
 */
public final class ActivitySettleKtBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a view found beneath it, and bind casts the
   * root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the view found under R.id.head, so the header's own views are reached as
   * fields of this object.
   */
  @NonNull
  public final ActivityHeadKt2Binding head;

  @NonNull
  public final RoundedImageViewKT imgMember;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llyMember;

  /**
   * The list view is only stored here; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwitchCompat swUseJifen;

  @NonNull
  public final TextView tvChangeMember;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvCuxiao;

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
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectDaogou;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only stores references, because all lookups and null checks happen in bind before this is
   * reached.
   */
  private ActivitySettleKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHeadKt2Binding head, @NonNull RoundedImageViewKT imgMember,
      @NonNull LinearLayout llIntegralCount, @NonNull LinearLayout llJifen,
      @NonNull LinearLayout llyMember, @NonNull RecyclerView rvProducts,
      @NonNull SwitchCompat swUseJifen, @NonNull TextView tvChangeMember,
      @NonNull TextView tvClearAll, @NonNull TextView tvClearMember, @NonNull TextView tvCuxiao,
      @NonNull TextView tvJifen, @NonNull TextView tvMemberCoupon, @NonNull TextView tvMemberJifen,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMoney,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone,
      @NonNull TextView tvMemberQuanyika, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvSelectDaogou, @NonNull TextView tvSettle, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.head = head;
    this.imgMember = imgMember;
    this.llIntegralCount = llIntegralCount;
    this.llJifen = llJifen;
    this.llyMember = llyMember;
    this.rvProducts = rvProducts;
    this.swUseJifen = swUseJifen;
    this.tvChangeMember = tvChangeMember;
    this.tvClearAll = tvClearAll;
    this.tvClearMember = tvClearMember;
    this.tvCuxiao = tvCuxiao;
    this.tvJifen = tvJifen;
    this.tvMemberCoupon = tvMemberCoupon;
    this.tvMemberJifen = tvMemberJifen;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberQuanyika = tvMemberQuanyika;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRemark = tvRemark;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectDaogou = tvSelectDaogou;
    this.tvSettle = tvSettle;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the same root that was passed to bind, the view a caller sets as content or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettleKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static ActivitySettleKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root; with true it would return the
    // parent, and bind would start its search from the wrong view. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_settle_kt, parent, false);
    // Attaching by hand after inflation keeps the result of inflate pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order, and the first one that is not found ends the
   * search. For example, if ll_jifen is absent, the head, img_member and ll_integral_count lookups
   * succeed, id is left at R.id.ll_jifen, and the exception names that resource. The root must be
   * a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySettleKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header view is wrapped here so the constructor receives its binding rather than the
      // raw view.
      ActivityHeadKt2Binding binding_head = ActivityHeadKt2Binding.bind(head);

      id = R.id.img_member;
      RoundedImageViewKT imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.ll_integral_count;
      LinearLayout llIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralCount == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.lly_member;
      LinearLayout llyMember = ViewBindings.findChildViewById(rootView, id);
      if (llyMember == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sw_use_jifen;
      SwitchCompat swUseJifen = ViewBindings.findChildViewById(rootView, id);
      if (swUseJifen == null) {
        break missingId;
      }

      id = R.id.tv_change_member;
      TextView tvChangeMember = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMember == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_member;
      TextView tvClearMember = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMember == null) {
        break missingId;
      }

      id = R.id.tv_cuxiao;
      TextView tvCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCuxiao == null) {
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

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view.
      return new ActivitySettleKtBinding((ConstraintLayout) rootView, binding_head, imgMember,
          llIntegralCount, llJifen, llyMember, rvProducts, swUseJifen, tvChangeMember, tvClearAll,
          tvClearMember, tvCuxiao, tvJifen, tvMemberCoupon, tvMemberJifen, tvMemberLevel,
          tvMemberMoney, tvMemberName, tvMemberPhone, tvMemberQuanyika, tvOriginPrice, tvRemark,
          tvSelectCoupon, tvSelectDaogou, tvSettle, tvTotalNum);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
