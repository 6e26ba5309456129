/*
 * Wraps the adapter_single_employee_item_kt layout in an object with one final field per view: a
 * CheckBox, an inner LinearLayout and two TextViews under a LinearLayout root. Callers either
 * inflate the layout, which always ends in bind, or call bind on a view they already hold. bind
 * checks the four ids in order and builds the instance only when all four are found. Otherwise it
 * throws naming the first missing id.
 */
package com.torvito.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.handover.R;

public final class AdapterSingleEmployeeItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectEmployee;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeePhone;

  private AdapterSingleEmployeeItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectEmployee, @NonNull LinearLayout llyItem,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvEmployeePhone) {
    this.rootView = rootView;
    this.cbSelectEmployee = cbSelectEmployee;
    this.llyItem = llyItem;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeePhone = tvEmployeePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleEmployeeItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to produce
    // layout params from; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleEmployeeItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so parent only supplies layout params unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.adapter_single_employee_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleEmployeeItemKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // A break skips the return and reaches the throw with id still holding the failed lookup; for
    // example, if lly_item is absent, cb_select_employee has already matched and id equals
    // R.id.lly_item.
    missingId: {
      id = R.id.cb_select_employee;
      CheckBox cbSelectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectEmployee == null) {
        break missingId;
      }

      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_employee_phone;
      TextView tvEmployeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose top element is a
      // LinearLayout.
      return new AdapterSingleEmployeeItemKtBinding((LinearLayout) rootView, cbSelectEmployee,
          llyItem, tvEmployeeName, tvEmployeePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
