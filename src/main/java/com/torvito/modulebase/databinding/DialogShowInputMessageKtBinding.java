/*
 * Wraps the dialog_show_input_message_kt layout in five typed view references plus the root.
 * inflate creates the view hierarchy and delegates to bind, which resolves each required ID in
 * turn. The root is kept as a plain View with no cast, so the layout's top element may be of any
 * View type. Any missing ID aborts construction with a NullPointerException naming it.
 */
package com.torvito.modulebase.databinding;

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

import com.torvito.modulebase.R;

public final class DialogShowInputMessageKtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as TextView even though the name suggests a button, so the btnOk element may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView tvTitle;

  private DialogShowInputMessageKtBinding(@NonNull View rootView, @NonNull TextView btnOk,
      @NonNull EditText etRemark, @NonNull ImageView imgClear, @NonNull LinearLayout llyDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRemark = etRemark;
    this.imgClear = imgClear;
    this.llyDiscount = llyDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowInputMessageKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Attaching it to a window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowInputMessageKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward only on request, keeping the layout's
    // own root as the argument to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_input_message_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowInputMessageKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last assigned id identifies the lookup that failed. For example, with btnOk and
    // et_remark found but img_clear absent, the third check breaks and img_clear is reported.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // rootView is passed without a cast because the field type is View, so only the five
      // children are checked.
      return new DialogShowInputMessageKtBinding(rootView, btnOk, etRemark, imgClear, llyDiscount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
