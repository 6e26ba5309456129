/*
 * Holds typed references to the views of the dialog_phone_product_weighing layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which looks up nine child views
 * by ID and hands them to the private constructor. Every field is final and non-null once built,
 * so callers read the views directly instead of searching for them. Lookup stops at the first
 * absent ID and throws, so a partly filled binding is never returned.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class DialogPhoneProductWeighingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkSelect;

  /**
   * Declared as AutoCompleteTextView, so the edit_num view in this layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView editNum;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  private DialogPhoneProductWeighingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkSelect, @NonNull AutoCompleteTextView editNum,
      @NonNull EditText editRemark, @NonNull ImageView imgClose, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvTaste, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnOkSelect = btnOkSelect;
    this.editNum = editNum;
    this.editRemark = editRemark;
    this.imgClose = imgClose;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTaste = tvTaste;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneProductWeighingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is returned detached and the caller is responsible
    // for adding getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneProductWeighingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and adds the view by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_phone_product_weighing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneProductWeighingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view in
    // this order that was not found. For example, if btnOkSelect and edit_num exist but
    // edit_remark does not, the third step breaks and the error names edit_remark, leaving the
    // later six unchecked.
    missingId: {
      id = R.id.btnOkSelect;
      Button btnOkSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSelect == null) {
        break missingId;
      }

      id = R.id.edit_num;
      AutoCompleteTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      TextView tvTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTaste == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-ID message.
      return new DialogPhoneProductWeighingBinding((LinearLayout) rootView, btnOkSelect, editNum,
          editRemark, imgClose, tvPrice, tvProductName, tvTaste, tvUnit, tvUnitPrice);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/name
    // text, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
