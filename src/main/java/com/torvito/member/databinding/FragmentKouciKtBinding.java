/*
 * Gives typed access to the views of the fragment_kouci_kt layout, whose root is a LinearLayout.
 * Either inflate method builds the view tree from the layout resource and passes its root to bind.
 * bind can also be called directly on a tree that is already inflated. It looks up each required
 * child by id and hands them all to the private constructor. The resulting object holds only final
 * references, fixed at bind time, and instances share no state.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.member.land.widget.MemberSearchLandKT;
import com.torvito.modulebase.widget.circleimage.CircleImageViewKT;

public final class FragmentKouciKtBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot as the LinearLayout that
   * bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is set once from a lookup that bind has already checked
   * for null, so callers can read any of them without a null check.
   */
  @NonNull
  public final CircleImageViewKT civMemberPic;

  @NonNull
  public final CardView llMemberInfo;

  @NonNull
  public final LinearLayout llSelectKouci;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final MemberSearchLandKT memberSearch;

  @NonNull
  public final RecyclerView rvCikaList;

  @NonNull
  public final SwitchCompat swPrint;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvKouci;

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
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references exactly as bind found them and does no checking of its own, which is why
   * bind must reject a missing view before calling it.
   */
  private FragmentKouciKtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageViewKT civMemberPic, @NonNull CardView llMemberInfo,
      @NonNull LinearLayout llSelectKouci, @NonNull LinearLayout llSelectMember,
      @NonNull MemberSearchLandKT memberSearch, @NonNull RecyclerView rvCikaList,
      @NonNull SwitchCompat swPrint, @NonNull TextView tvCharge, @NonNull TextView tvClearMember,
      @NonNull TextView tvKouci, @NonNull TextView tvMemberCoupon, @NonNull TextView tvMemberJifen,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMoney,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone,
      @NonNull TextView tvMemberQuanyika, @NonNull TextView tvPrint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civMemberPic = civMemberPic;
    this.llMemberInfo = llMemberInfo;
    this.llSelectKouci = llSelectKouci;
    this.llSelectMember = llSelectMember;
    this.memberSearch = memberSearch;
    this.rvCikaList = rvCikaList;
    this.swPrint = swPrint;
    this.tvCharge = tvCharge;
    this.tvClearMember = tvClearMember;
    this.tvKouci = tvKouci;
    this.tvMemberCoupon = tvMemberCoupon;
    this.tvMemberJifen = tvMemberJifen;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberQuanyika = tvMemberQuanyika;
    this.tvPrint = tvPrint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view on every call; when inflate was called without attaching, the
   * caller is responsible for placing this view in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against,
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentKouciKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static FragmentKouciKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root itself; the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_kouci_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws: a NullPointerException naming the first
   * required view it cannot find, or a ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentKouciKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, with id still holding that
    // lookup's id. Lookups run in field order and stop at the first miss. For example, if
    // tv_charge is absent, the later ids are never checked and the message names tv_charge.
    missingId: {
      id = R.id.civ_member_pic;
      CircleImageViewKT civMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (civMemberPic == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      CardView llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.ll_select_kouci;
      LinearLayout llSelectKouci = ViewBindings.findChildViewById(rootView, id);
      if (llSelectKouci == null) {
        break missingId;
      }

      id = R.id.ll_select_member;
      LinearLayout llSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMember == null) {
        break missingId;
      }

      id = R.id.member_search;
      MemberSearchLandKT memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }

      id = R.id.rv_cika_list;
      RecyclerView rvCikaList = ViewBindings.findChildViewById(rootView, id);
      if (rvCikaList == null) {
        break missingId;
      }

      id = R.id.sw_print;
      SwitchCompat swPrint = ViewBindings.findChildViewById(rootView, id);
      if (swPrint == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_clear_member;
      TextView tvClearMember = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMember == null) {
        break missingId;
      }

      id = R.id.tv_kouci;
      TextView tvKouci = ViewBindings.findChildViewById(rootView, id);
      if (tvKouci == null) {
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

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast relies on the layout's root
      // being a LinearLayout.
      return new FragmentKouciKtBinding((LinearLayout) rootView, civMemberPic, llMemberInfo,
          llSelectKouci, llSelectMember, memberSearch, rvCikaList, swPrint, tvCharge, tvClearMember,
          tvKouci, tvMemberCoupon, tvMemberJifen, tvMemberLevel, tvMemberMoney, tvMemberName,
          tvMemberPhone, tvMemberQuanyika, tvPrint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the view, such as tv_charge, rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
