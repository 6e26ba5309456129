/*
 * Binds the three required views of the dialog_show_scan_code_kt layout, whose root must be a
 * LinearLayout, so a dialog can reach them as fields. Both inflate overloads inflate the layout
 * and hand the root to bind, which returns a binding only when all three lookups succeed.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class DialogShowScanCodeKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final EditText tvScanPayResult;

  private DialogShowScanCodeKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivQr, @NonNull EditText tvScanPayResult) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivQr = ivQr;
    this.tvScanPayResult = tvScanPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowScanCodeKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowScanCodeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_scan_code_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close, iv_qr and tv_scan_pay_result in that order. The first one not found ends the
   * block with id set to it, so with two missing views only the earlier one is named.
   */
  @NonNull
  public static DialogShowScanCodeKtBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_scan_pay_result;
      // The view under tv_scan_pay_result must be an EditText; a plain TextView there fails the
      // cast on this line.
      EditText tvScanPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPayResult == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing view is reported before a wrong root
      // type is.
      return new DialogShowScanCodeKtBinding((LinearLayout) rootView, btnClose, ivQr,
          tvScanPayResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
