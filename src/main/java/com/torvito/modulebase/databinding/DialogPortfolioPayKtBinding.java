/*
 * Binds the dialog_portfolio_pay_kt layout, rooted at a RelativeLayout, to seven typed fields
 * covering two buttons, a number field, a clear icon, a Keyboard6KT widget, a container and a
 * title. Both inflate overloads funnel into bind. bind resolves each ID in a fixed order and
 * builds the instance only when all are present. A missing view raises NullPointerException naming
 * the first absent ID, so callers can rely on every field being non-null.
 */
package com.torvito.modulebase.databinding;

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

import com.torvito.modulebase.R;
import com.torvito.modulebase.widget.keyboard.Keyboard6KT;

public final class DialogPortfolioPayKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView imgClear;

  /**
   * Typed as the module's Keyboard6KT widget. The keyboard_view element in the layout must be
   * declared with that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Keyboard6KT keyboardView;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView tvTitle;

  private DialogPortfolioPayKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnOk, @NonNull EditText editNum, @NonNull ImageView imgClear,
      @NonNull Keyboard6KT keyboardView, @NonNull LinearLayout llyDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.editNum = editNum;
    this.imgClear = imgClear;
    this.keyboardView = keyboardView;
    this.llyDiscount = llyDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPortfolioPayKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The returned root is detached and must be added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortfolioPayKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then calls addView if asked, so bind sees the RelativeLayout
    // root itself. A null parent combined with attachToParent set to true reaches addView on null.
    View root = inflater.inflate(R.layout.dialog_portfolio_pay_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPortfolioPayKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so when a check breaks out of the block, id still holds
    // the ID that came back null. For instance, if btnClear and btnOk resolve but edit_num does
    // not, the error names edit_num.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      Keyboard6KT keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.lly_discount;
      LinearLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all seven views are found. A root of another
      // type therefore fails here with ClassCastException.
      return new DialogPortfolioPayKtBinding((RelativeLayout) rootView, btnClear, btnOk, editNum,
          imgClear, keyboardView, llyDiscount, tvTitle);
    }
    // Only a break reaches this point. The numeric ID is converted to its package:id/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
