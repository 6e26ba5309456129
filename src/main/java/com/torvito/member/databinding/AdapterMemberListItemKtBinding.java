/*
 * Binds one member list row under a LinearLayout root: a circular image view, an inner
 * LinearLayout, and text views for count, level, money, name and phone. inflate builds the row and
 * passes it to bind, which resolves the seven children by id in a fixed order. bind yields a fully
 * populated binding or throws for the first id it cannot find, so every public field is non-null
 * on any returned instance.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.widget.circleimage.CircleImageViewKT;

public final class AdapterMemberListItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageViewKT civMemberImg;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  private AdapterMemberListItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageViewKT civMemberImg, @NonNull LinearLayout llyItem,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMemberLevel,
      @NonNull TextView tvMemberMoney, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone) {
    this.rootView = rootView;
    this.civMemberImg = civMemberImg;
    this.llyItem = llyItem;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberListItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberListItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. A given parent only shapes the layout params,
    // and the view is added afterwards when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_member_list_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberListItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so the id at a break is the missing one. If
    // civ_member_img, lly_item and tv_member_count resolve but tv_member_level does not, id is
    // R.id.tv_member_level at the throw, and money, name and phone are never looked up.
    missingId: {
      id = R.id.civ_member_img;
      CircleImageViewKT civMemberImg = ViewBindings.findChildViewById(rootView, id);
      if (civMemberImg == null) {
        break missingId;
      }

      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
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

      // The root is cast to LinearLayout without checking. A layout with another root type fails
      // here with ClassCastException.
      return new AdapterMemberListItemKtBinding((LinearLayout) rootView, civMemberImg, llyItem,
          tvMemberCount, tvMemberLevel, tvMemberMoney, tvMemberName, tvMemberPhone);
    }
    // Only reached through a break. The id is converted to its resource name so the exception
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
