/*
 * Binds the coupon_item_kt layout, whose root is a CardView holding a checkbox, an image view and
 * five text views. Both inflate overloads end in bind. bind casts the root and then looks up the
 * seven children by id in order. It throws a NullPointerException naming the first missing one, or
 * returns a binding exposing every view through public fields.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class CouponItemKtBinding implements ViewBinding {
  /**
   * The root CardView, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind gets it from a cast of the root rather than a child
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imgOutDate;

  @NonNull
  public final TextView tvCouponCost;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvDateType;

  /**
   * Takes the root twice, once as rootView and once as cardView, and only bind calls it.
   */
  private CouponItemKtBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView imgOutDate,
      @NonNull TextView tvCouponCost, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvDateType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.imgOutDate = imgOutDate;
    this.tvCouponCost = tvCouponCost;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponValidity = tvCouponValidity;
    this.tvDateType = tvDateType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.coupon_item_kt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemKtBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name it.
    int id;
    missingId: {
      // The card is the root itself, so it is cast instead of looked up, because the child search
      // does not match the root's own id. This cast runs before any lookup, so a root that is not
      // a CardView throws a ClassCastException first.
      CardView cardView = (CardView) rootView;

      id = R.id.checkbox;
      // Lookups stop at the first null, so later ids are not checked once one is missing.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_out_date;
      ImageView imgOutDate = ViewBindings.findChildViewById(rootView, id);
      if (imgOutDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cost;
      TextView tvCouponCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCost == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed.
      return new CouponItemKtBinding((CardView) rootView, cardView, checkbox, imgOutDate,
          tvCouponCost, tvCouponMoney, tvCouponName, tvCouponValidity, tvDateType);
    }
    // For example, if img_out_date is absent, id still equals R.id.img_out_date here, and the
    // message ends in id/img_out_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
