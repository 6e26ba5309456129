/*
 * Holds typed references to six required views of the dialog_table_people_kt layout: an OK button,
 * a number field, a clear icon, a Keyboard6KT widget, a container and a title. Callers obtain an
 * instance through inflate, which creates the view tree, or through bind on an existing view. Both
 * routes resolve every ID in a fixed order before calling the private constructor. The root is
 * kept as a plain View, so the top element is not cast. The first absent ID aborts with a
 * NullPointerException naming it.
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

public final class DialogTablePeopleKtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView imgClear;

  /**
   * Must match the class declared for keyboard_view in the layout. Otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Keyboard6KT keyboardView;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView tvTitle;

  private DialogTablePeopleKtBinding(@NonNull View rootView, @NonNull Button btnOk,
      @NonNull EditText editNum, @NonNull ImageView imgClear, @NonNull Keyboard6KT keyboardView,
      @NonNull LinearLayout llyDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editNum = editNum;
    this.imgClear = imgClear;
    this.keyboardView = keyboardView;
    this.llyDiscount = llyDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTablePeopleKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTablePeopleKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, then adds it manually if
    // requested. A null parent combined with attachToParent set to true calls addView on null.
    View root = inflater.inflate(R.layout.dialog_table_people_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTablePeopleKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the search, so the reported ID is the first missing
    // one in this order. With btnOk, edit_num and img_clear found but keyboard_view absent, the
    // fourth check breaks and keyboard_view is named.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast because the field type is View. Only the six children are
      // validated.
      return new DialogTablePeopleKtBinding(rootView, btnOk, editNum, imgClear, keyboardView,
          llyDiscount, tvTitle);
    }
    // Only a break reaches this point. getResourceName renders the ID as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
