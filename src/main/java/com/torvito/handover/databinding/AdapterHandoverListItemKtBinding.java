/*
 * Binds the handover-record list row layout: one button and four text views under a LinearLayout
 * root. inflate inflates the row and hands it to bind. bind resolves the five children in a fixed
 * order and builds the binding only if all of them are found. Otherwise it throws and names the
 * first absent ID.
 */
package com.torvito.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.handover.R;

public final class AdapterHandoverListItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHandoverDetail;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvHandoverTime;

  private AdapterHandoverListItemKtBinding(@NonNull LinearLayout rootView, @NonNull Button btHandoverDetail, @NonNull TextView tvBeginTime, @NonNull TextView tvCash, @NonNull TextView tvEmployeeName, @NonNull TextView tvHandoverTime) {
    this.rootView = rootView;
    this.btHandoverDetail = btHandoverDetail;
    this.tvBeginTime = tvBeginTime;
    this.tvCash = tvCash;
    this.tvEmployeeName = tvEmployeeName;
    this.tvHandoverTime = tvHandoverTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHandoverListItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no container, so the root's layout_ attributes get no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHandoverListItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. Attaching happens here through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_handover_list_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHandoverListItemKtBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set to the view just searched
    // for. Control then falls through to the throw below instead of reaching the constructor.
    missingId: {
      id = R.id.bt_handover_detail;
      // The result is cast to the declared variable type. If the layout puts a different widget
      // class at this ID, the cast fails instead of returning null.
      Button btHandoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (btHandoverDetail == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_handover_time;
      TextView tvHandoverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The row's root must be a LinearLayout for this
      // cast to hold.
      return new AdapterHandoverListItemKtBinding((LinearLayout) rootView, btHandoverDetail, tvBeginTime, tvCash, tvEmployeeName, tvHandoverTime);
    }
    // The numeric ID is turned back into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
