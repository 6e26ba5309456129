/*
 * Maps the dialog_table_preferential_kt layout onto eight typed view fields: an OK button, a
 * number field, a clear icon, a Keyboard6KT widget, two LinearLayouts and two text labels. inflate
 * creates the view tree and forwards it to bind. bind resolves each required ID in declaration
 * order and builds the instance only when every lookup returns a view. The root is held as a plain
 * View with no cast, so its element type is unconstrained. A missing ID ends construction with a
 * NullPointerException that carries its resource name.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;
import com.torvito.modulebase.widget.keyboard.Keyboard6KT;

public final class DialogTablePreferentialKtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView imgClear;

  /**
   * Typed as the module's Keyboard6KT widget. keyboard_view in the layout must use that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Keyboard6KT keyboardView;

  @NonNull
  public final LinearLayout llyDiscount;

  /**
   * Separate from llyDiscount and resolved from the lyToolbar ID. Both containers must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtDiscount;

  private DialogTablePreferentialKtBinding(@NonNull View rootView, @NonNull Button btnOk,
      @NonNull EditText editNum, @NonNull ImageView imgClear, @NonNull Keyboard6KT keyboardView,
      @NonNull LinearLayout llyDiscount, @NonNull LinearLayout lyToolbar, @NonNull TextView txtCash,
      @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editNum = editNum;
    this.imgClear = imgClear;
    this.keyboardView = keyboardView;
    this.llyDiscount = llyDiscount;
    this.lyToolbar = lyToolbar;
    this.txtCash = txtCash;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTablePreferentialKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTablePreferentialKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and addView runs only when attachToParent is true. Passing
    // true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.dialog_table_preferential_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTablePreferentialKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever ID is being looked up, so a break reports the first missing view in this
    // sequence. For example, if the first five views resolve but lyToolbar does not, the sixth
    // check breaks, lyToolbar is named, and txtCash and txtDiscount are not examined.
    missingId: {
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

      id = R.id.lyToolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The root is passed as a plain View without a cast. All eight children have been confirmed
      // non-null at this point.
      return new DialogTablePreferentialKtBinding(rootView, btnOk, editNum, imgClear, keyboardView,
          llyDiscount, lyToolbar, txtCash, txtDiscount);
    }
    // Entered only via a break. The numeric ID becomes its package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
