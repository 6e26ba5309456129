/*
 * Binds the dialog_order_anti_kt layout. Its RelativeLayout root holds a MaterialSpinner, a
 * Button, an ImageView, two LinearLayouts, an EditText and two TextViews, plus one RelativeLayout
 * that may be absent. bind resolves each id under the root and throws on the first missing
 * required view, but stores null for lly_discount instead. The inflate overloads only produce the
 * view tree and pass it to bind, and the private constructor just records what bind found.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.order.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class DialogOrderAntiKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialSpinner antiReason;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final LinearLayout llOtherReason;

  /**
   * May be null, unlike every other field; code using it must check for null before touching it.
   */
  @Nullable
  public final RelativeLayout llyDiscount;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final EditText tvOtherReason;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderAntiKtBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialSpinner antiReason, @NonNull Button btnOk, @NonNull ImageView imgClear,
      @NonNull LinearLayout llHandle, @NonNull LinearLayout llOtherReason,
      @Nullable RelativeLayout llyDiscount, @NonNull TextView tvOrderMoney,
      @NonNull EditText tvOtherReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.antiReason = antiReason;
    this.btnOk = btnOk;
    this.imgClear = imgClear;
    this.llHandle = llHandle;
    this.llOtherReason = llOtherReason;
    this.llyDiscount = llyDiscount;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOtherReason = tvOtherReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAntiKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAntiKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under this
    // method's control. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_order_anti_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAntiKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each required lookup, so when a break occurs it still holds the id
      // that failed, which the code after the block reports.
      id = R.id.anti_reason;
      MaterialSpinner antiReason = ViewBindings.findChildViewById(rootView, id);
      if (antiReason == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.ll_other_reason;
      LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReason == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      RelativeLayout llyDiscount = ViewBindings.findChildViewById(rootView, R.id.lly_discount);

      // The lly_discount lookup just above sets neither id nor a break. Its absence leaves a null
      // field, the binding is still built, and lly_discount can never be the id reported below.
      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_other_reason;
      EditText tvOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DialogOrderAntiKtBinding((RelativeLayout) rootView, antiReason, btnOk, imgClear,
          llHandle, llOtherReason, llyDiscount, tvOrderMoney, tvOtherReason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
