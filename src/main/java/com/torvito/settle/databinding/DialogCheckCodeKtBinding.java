/*
 * Gives typed access to the views of the dialog_check_code_kt layout: a LinearLayout root with two
 * EditTexts, an ImageView, two inner LinearLayouts and three TextViews, one of them bound as
 * btnOk. inflate hands the new root to bind. bind resolves the eight children by id one after
 * another and either throws, naming the first absent id, or returns the binding. The public fields
 * then give direct access to each view.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class DialogCheckCodeKtBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id btnOk is bound as a TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView tvCodeStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private DialogCheckCodeKtBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText etCode, @NonNull EditText etRemark, @NonNull ImageView imgClear,
      @NonNull LinearLayout llGetCode, @NonNull LinearLayout llyDiscount,
      @NonNull TextView tvCodeStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.etRemark = etRemark;
    this.imgClear = imgClear;
    this.llGetCode = llGetCode;
    this.llyDiscount = llyDiscount;
    this.tvCodeStatus = tvCodeStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCodeKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCodeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated root the return value; attaching, when requested, is
    // done below.
    View root = inflater.inflate(R.layout.dialog_check_code_kt, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCodeKtBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.btnOk;
      // The search is by id below rootView and yields null on no match, which ends the block.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_get_code;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.lly_discount;
      LinearLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_code_status;
      TextView tvCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The cast needs the root to be a LinearLayout.
      return new DialogCheckCodeKtBinding((LinearLayout) rootView, btnOk, etCode, etRemark,
          imgClear, llGetCode, llyDiscount, tvCodeStatus, tvTitle);
    }
    // For example, if et_code and et_remark are found but img_clear is not, the message ends in
    // id/img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
