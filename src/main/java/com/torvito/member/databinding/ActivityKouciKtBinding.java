/*
 * Exposes the nineteen views of the activity_kouci_kt layout under a LinearLayout root as final
 * fields. The views are member detail TextViews, an image, a search widget, a RecyclerView, a
 * print switch, selection rows and an included header bound through ActivityHeadKtBinding. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order, binds the header as soon
 * as it is found, and passes all results to the private constructor. The first id that cannot be
 * found stops the process with a NullPointerException naming it, so no instance ever has a missing
 * view.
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
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.modulebase.widget.circleimage.CircleImageViewKT;

public final class ActivityKouciKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageViewKT civMemberPic;

  @NonNull
  public final ActivityHeadKtBinding head;

  /**
   * Typed as CardView, so the view with id ll_member_info must be a CardView; the ll prefix of the
   * name does not set its type.
   */
  @NonNull
  public final CardView llMemberInfo;

  @NonNull
  public final LinearLayout llSelectKouci;

  @NonNull
  public final LinearLayout llSelectMember;

  /**
   * A project widget type; bind requires the member_search view to be exactly this class or a
   * subclass of it.
   */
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

  /**
   * The constructor takes the root first, then the views in the same order as the fields. The call
   * in bind must keep that order, because most parameters are TextViews and a swap would compile
   * but wire the wrong views.
   */
  private ActivityKouciKtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageViewKT civMemberPic, @NonNull ActivityHeadKtBinding head,
      @NonNull CardView llMemberInfo, @NonNull LinearLayout llSelectKouci,
      @NonNull LinearLayout llSelectMember, @NonNull MemberSearchLandKT memberSearch,
      @NonNull RecyclerView rvCikaList, @NonNull SwitchCompat swPrint, @NonNull TextView tvCharge,
      @NonNull TextView tvClearMember, @NonNull TextView tvKouci,
      @NonNull TextView tvMemberCoupon, @NonNull TextView tvMemberJifen,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMoney,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone,
      @NonNull TextView tvMemberQuanyika, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.civMemberPic = civMemberPic;
    this.head = head;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKouciKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the root; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKouciKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent only through addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kouci_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKouciKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.civ_member_pic;
      // The lookup returns whatever view carries this id, cast to the declared type, so a view of
      // another class under civ_member_pic throws ClassCastException here rather than being
      // reported as missing.
      CircleImageViewKT civMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (civMemberPic == null) {
        break missingId;
      }

      id = R.id.head;
      // The include is fetched as a plain View and wrapped right after, so the field holds the
      // header's binding instead of its root view.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Binding happens before the seventeen later lookups, so if the header's own bind fails,
      // that failure is raised before any later id is checked.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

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
      // The search widget is matched by id alone; no settings on it are read or changed during
      // binding.
      MemberSearchLandKT memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }

      id = R.id.rv_cika_list;
      // Only the RecyclerView itself is bound; its adapter and layout manager are left for the
      // caller to set.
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

      // The cast requires the layout root to be a LinearLayout, and the argument order here must
      // line up with the constructor's parameters.
      return new ActivityKouciKtBinding((LinearLayout) rootView, civMemberPic, binding_head,
          llMemberInfo, llSelectKouci, llSelectMember, memberSearch, rvCikaList, swPrint, tvCharge,
          tvClearMember, tvKouci, tvMemberCoupon, tvMemberJifen, tvMemberLevel, tvMemberMoney,
          tvMemberName, tvMemberPhone, tvMemberQuanyika, tvPrint);
    }
    // id still holds the lookup that failed; for example, if tv_member_level is absent, the twelve
    // lookups before it succeeded and the message names tv_member_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
