/*
 * Gives typed access to the views of the activity_add_member_level layout. These are two
 * TitleAndInput fields, a Spinner, start and end point rows with their TextViews, a save TextView,
 * and an included header wrapped in its own ActivityHeadKtBinding. inflate builds the view tree
 * and hands it to bind. bind resolves the nine ids in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. The
 * root is exposed as a ConstraintLayout through getRoot.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.modulebase.widget.defineView.TitleAndInput;

public final class ActivityAddMemberLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleAndInput etLevelDiscount;

  @NonNull
  public final TitleAndInput etLevelName;

  /**
   * Holds a nested binding rather than a View, so the header's own children are reached through
   * head instead of through fields of this class.
   */
  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final LinearLayout llEndPoint;

  @NonNull
  public final LinearLayout llStartPoint;

  @NonNull
  public final Spinner spMemberPrice;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * Parameter order must match the argument list in bind exactly, since several parameters share a
   * type and a swap would still compile.
   */
  private ActivityAddMemberLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleAndInput etLevelDiscount, @NonNull TitleAndInput etLevelName,
      @NonNull ActivityHeadKtBinding head, @NonNull LinearLayout llEndPoint,
      @NonNull LinearLayout llStartPoint, @NonNull Spinner spMemberPrice,
      @NonNull TextView tvEndPoint, @NonNull TextView tvSave, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.etLevelDiscount = etLevelDiscount;
    this.etLevelName = etLevelName;
    this.head = head;
    this.llEndPoint = llEndPoint;
    this.llStartPoint = llStartPoint;
    this.spMemberPrice = spMemberPrice;
    this.tvEndPoint = tvEndPoint;
    this.tvSave = tvSave;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.et_level_discount;
      // The generic lookup casts to the variable's type, so a view with this id that is not a
      // TitleAndInput fails with a ClassCastException instead of returning null.
      TitleAndInput etLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etLevelDiscount == null) {
        break missingId;
      }

      id = R.id.et_level_name;
      TitleAndInput etLevelName = ViewBindings.findChildViewById(rootView, id);
      if (etLevelName == null) {
        break missingId;
      }

      id = R.id.head;
      // The include is fetched as a plain View because only its binding, not its concrete class,
      // is kept.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header is bound right away, before the remaining lookups, so if its own bind fails,
      // that failure surfaces before any later id in this layout is checked.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.ll_end_point;
      LinearLayout llEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (llEndPoint == null) {
        break missingId;
      }

      id = R.id.ll_start_point;
      LinearLayout llStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = R.id.sp_member_price;
      Spinner spMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (spMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; this matches the
      // return type of getRoot.
      return new ActivityAddMemberLevelBinding((ConstraintLayout) rootView, etLevelDiscount,
          etLevelName, binding_head, llEndPoint, llStartPoint, spMemberPrice, tvEndPoint, tvSave,
          tvStartPoint);
    }
    // id holds the lookup that broke out of the block, for example R.id.sp_member_price when the
    // Spinner is absent; getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
