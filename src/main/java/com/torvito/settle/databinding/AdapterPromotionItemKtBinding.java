/*
 * Binds the adapter_promotion_item_kt layout: a LinearLayout root holding a checkbox, a content
 * container and four text views. inflate creates the layout and passes it to bind. bind finds each
 * child by id in turn and either throws, naming the first absent id, or returns a binding whose
 * public fields reach every view.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class AdapterPromotionItemKtBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, kept as a LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvPromotionAdd;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionType;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AdapterPromotionItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout llyContent,
      @NonNull TextView tvPromotionAdd, @NonNull TextView tvPromotionDesc,
      @NonNull TextView tvPromotionName, @NonNull TextView tvPromotionType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llyContent = llyContent;
    this.tvPromotionAdd = tvPromotionAdd;
    this.tvPromotionDesc = tvPromotionDesc;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated view is returned; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_promotion_item_kt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionItemKtBinding bind(@NonNull View rootView) {
    // Holds the id being searched, which is what the error message reports after a break.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Searches below rootView for the id and returns null when nothing matches, which the check
      // turns into a break.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.tv_promotion_add;
      TextView tvPromotionAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAdd == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      TextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      TextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      // Runs only if all six views were found. rootView must be a LinearLayout for the cast.
      return new AdapterPromotionItemKtBinding((LinearLayout) rootView, checkbox, llyContent,
          tvPromotionAdd, tvPromotionDesc, tvPromotionName, tvPromotionType);
    }
    // If checkbox and lly_content are found but tv_promotion_add is not, id still equals
    // R.id.tv_promotion_add here, so the message ends in id/tv_promotion_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
