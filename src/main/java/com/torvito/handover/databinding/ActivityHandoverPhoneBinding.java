/*
 * Binds the activity_handover_phone layout to typed fields covering a head include, an image, a
 * floating action button, a switch, a list, a LinearLayout and six text views. bind looks them up
 * one at a time in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException, so every instance holds non-null views. Both inflate overloads finish in
 * bind. The root must be a LinearLayout, and the head include gets its own nested
 * ActivityHeadKtBinding.
 */
package com.torvito.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvito.handover.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;

public final class ActivityHandoverPhoneBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast to LinearLayout when bind builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeadKtBinding head;

  /**
   * Declared only as an ImageView, so code using this field sees only ImageView methods, whatever
   * subclass the layout puts there.
   */
  @NonNull
  public final ImageView civUserIcon;

  @NonNull
  public final FloatingActionButton fabSaleDetail;

  @NonNull
  public final LinearLayout llHandover;

  @NonNull
  public final RecyclerView rvHandoverItem;

  @NonNull
  public final SwitchCompat swPrintDetail;

  @NonNull
  public final TextView tvBeiyongjin;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvUserGangwei;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvYingyee;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHandoverPhoneBinding(@NonNull LinearLayout rootView, @NonNull ActivityHeadKtBinding head, @NonNull ImageView civUserIcon, @NonNull FloatingActionButton fabSaleDetail, @NonNull LinearLayout llHandover, @NonNull RecyclerView rvHandoverItem, @NonNull SwitchCompat swPrintDetail, @NonNull TextView tvBeiyongjin, @NonNull TextView tvTimeFrom, @NonNull TextView tvUserGangwei, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvYingyee) {
    this.rootView = rootView;
    this.head = head;
    this.civUserIcon = civUserIcon;
    this.fabSaleDetail = fabSaleDetail;
    this.llHandover = llHandover;
    this.rvHandoverItem = rvHandoverItem;
    this.swPrintDetail = swPrintDetail;
    this.tvBeiyongjin = tvBeiyongjin;
    this.tvTimeFrom = tvTimeFrom;
    this.tvUserGangwei = tvUserGangwei;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYingyee = tvYingyee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and the new view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than the parent, which
    // bind needs, while the parent still supplies layout params. attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_handover_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed, so the error below names exactly that view.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head is looked up as a plain View and then handed to the nested binding's own bind.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.civ_user_icon;
      ImageView civUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (civUserIcon == null) {
        break missingId;
      }

      id = R.id.fab_sale_detail;
      FloatingActionButton fabSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabSaleDetail == null) {
        break missingId;
      }

      id = R.id.ll_handover;
      LinearLayout llHandover = ViewBindings.findChildViewById(rootView, id);
      if (llHandover == null) {
        break missingId;
      }

      id = R.id.rv_handover_item;
      RecyclerView rvHandoverItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHandoverItem == null) {
        break missingId;
      }

      // The switch is typed as SwitchCompat, so the layout must place that class, or a subclass of
      // it, under this ID.
      id = R.id.sw_print_detail;
      SwitchCompat swPrintDetail = ViewBindings.findChildViewById(rootView, id);
      if (swPrintDetail == null) {
        break missingId;
      }

      id = R.id.tv_beiyongjin;
      TextView tvBeiyongjin = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiyongjin == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_user_gangwei;
      TextView tvUserGangwei = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGangwei == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_yingyee;
      TextView tvYingyee = ViewBindings.findChildViewById(rootView, id);
      if (tvYingyee == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHandoverPhoneBinding((LinearLayout) rootView, binding_head, civUserIcon, fabSaleDetail, llHandover, rvHandoverItem, swPrintDetail, tvBeiyongjin, tvTimeFrom, tvUserGangwei, tvUserName, tvUserPhone, tvYingyee);
    }
    // Only the first missing ID in lookup order is reported: if both sw_print_detail and
    // tv_user_name are absent, the message names sw_print_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_user_phone gives a message ending in "id/tv_user_phone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
