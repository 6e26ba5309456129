/*
 * Inflates a category row layout and resolves its child views into final fields once, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each required id in turn and then either builds the instance or throws with
 * the name of the first absent id. The root must be a RelativeLayout, and getRoot and llParent
 * both return that same root object.
 */
package com.torvito.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.goods.R;
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;

public final class AdapterNewLandGoodsCategoryItemBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. bind stores the same object in llParent, so the
   * two fields are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageViewKT civCategoryImg;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final ImageView ivUpTop;

  /**
   * This is not a looked-up child: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final SwitchCompat swOrder;

  @NonNull
  public final SwitchCompat swXiaochengxu;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvCategoryDelete;

  @NonNull
  public final TextView tvCategoryEdit;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryType;

  /**
   * Private so that instances come only from bind, which runs this constructor only after every
   * lookup has returned non-null.
   */
  private AdapterNewLandGoodsCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageViewKT civCategoryImg, @NonNull ImageView ivDown1,
      @NonNull ImageView ivSelectImg, @NonNull ImageView ivUp1, @NonNull ImageView ivUpTop,
      @NonNull RelativeLayout llParent, @NonNull SwitchCompat swOrder,
      @NonNull SwitchCompat swXiaochengxu, @NonNull TextView tvAddSub,
      @NonNull TextView tvCategoryDelete, @NonNull TextView tvCategoryEdit,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryType) {
    this.rootView = rootView;
    this.civCategoryImg = civCategoryImg;
    this.ivDown1 = ivDown1;
    this.ivSelectImg = ivSelectImg;
    this.ivUp1 = ivUp1;
    this.ivUpTop = ivUpTop;
    this.llParent = llParent;
    this.swOrder = swOrder;
    this.swXiaochengxu = swXiaochengxu;
    this.tvAddSub = tvAddSub;
    this.tvCategoryDelete = tvCategoryDelete;
    this.tvCategoryEdit = tvCategoryEdit;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryType = tvCategoryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewLandGoodsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewLandGoodsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated layout root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.adapter_new_land_goods_category_item, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewLandGoodsCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in field order, so when several views are absent only the earliest is reported:
    // if both iv_down_1 and tv_add_sub are missing, the message names iv_down_1.
    missingId: {
      id = R.id.civ_category_img;
      // findChildViewById is generic and the result is assigned with no class check, so a view
      // under this id of another class fails here with ClassCastException, not with the
      // missing-view error.
      RoundedImageViewKT civCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (civCategoryImg == null) {
        break missingId;
      }

      id = R.id.iv_down_1;
      ImageView ivDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown1 == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.iv_up_1;
      ImageView ivUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUp1 == null) {
        break missingId;
      }

      id = R.id.iv_up_top;
      ImageView ivUpTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUpTop == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the cast assumes the root is a RelativeLayout,
      // and any other root type throws ClassCastException before the remaining ids are checked.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.sw_order;
      SwitchCompat swOrder = ViewBindings.findChildViewById(rootView, id);
      if (swOrder == null) {
        break missingId;
      }

      id = R.id.sw_xiaochengxu;
      SwitchCompat swXiaochengxu = ViewBindings.findChildViewById(rootView, id);
      if (swXiaochengxu == null) {
        break missingId;
      }

      id = R.id.tv_add_sub;
      TextView tvAddSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSub == null) {
        break missingId;
      }

      id = R.id.tv_category_delete;
      TextView tvCategoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_category_edit;
      TextView tvCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEdit == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_type;
      TextView tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have succeeded; the root is passed twice, once
      // as rootView and once as llParent.
      return new AdapterNewLandGoodsCategoryItemBinding((RelativeLayout) rootView, civCategoryImg,
          ivDown1, ivSelectImg, ivUp1, ivUpTop, llParent, swOrder, swXiaochengxu, tvAddSub,
          tvCategoryDelete, tvCategoryEdit, tvCategoryName, tvCategoryType);
    }
    // Converts the numeric id back into its package:type/entry resource name for the message; this
    // code runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
