/*
 * Binds a member level row whose root is a RelativeLayout. It holds two container views (a
 * LinearLayout and a RelativeLayout) and six text views for the level name, range, discount, count
 * and their titles. inflate builds the views and passes the root to bind, which resolves all eight
 * children by id in order. A binding is returned only when every lookup succeeds; the first absent
 * id aborts bind with an exception naming it.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;

public final class AdapterMemberLevelItemKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llyItem;

  /**
   * Found by id under rootView, separately from the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvLevelDiscount;

  @NonNull
  public final TextView tvLevelDiscountTitle;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelRange;

  @NonNull
  public final TextView tvLevelRangeTitle;

  private AdapterMemberLevelItemKtBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llyItem, @NonNull RelativeLayout rlyItem, @NonNull TextView tvLevelCount,
      @NonNull TextView tvLevelDiscount, @NonNull TextView tvLevelDiscountTitle,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelRange,
      @NonNull TextView tvLevelRangeTitle) {
    this.rootView = rootView;
    this.llyItem = llyItem;
    this.rlyItem = rlyItem;
    this.tvLevelCount = tvLevelCount;
    this.tvLevelDiscount = tvLevelDiscount;
    this.tvLevelDiscountTitle = tvLevelDiscountTitle;
    this.tvLevelName = tvLevelName;
    this.tvLevelRange = tvLevelRange;
    this.tvLevelRangeTitle = tvLevelRangeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberLevelItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberLevelItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can still supply layout params, then adds the view only when
    // attachToParent is true. In that case parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_member_level_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberLevelItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break carries out exactly the id that was not found. For
    // example, if the two containers and tv_level_count resolve but tv_level_discount does not, id
    // is R.id.tv_level_discount at the throw. Later views are never searched once one fails.
    missingId: {
      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.tv_level_count;
      TextView tvLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCount == null) {
        break missingId;
      }

      id = R.id.tv_level_discount;
      TextView tvLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_level_discount_title;
      TextView tvLevelDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      TextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.tv_level_range_title;
      TextView tvLevelRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRangeTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout unchecked. A root of any other type throws
      // ClassCastException here.
      return new AdapterMemberLevelItemKtBinding((RelativeLayout) rootView, llyItem, rlyItem,
          tvLevelCount, tvLevelDiscount, tvLevelDiscountTitle, tvLevelName, tvLevelRange,
          tvLevelRangeTitle);
    }
    // Reached only by a break. The resource name gives a readable identifier for the missing view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
