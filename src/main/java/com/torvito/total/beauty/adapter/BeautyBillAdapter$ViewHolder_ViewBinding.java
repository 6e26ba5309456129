/*
 * Wires each view field of a BeautyBillAdapter.ViewHolder to its child view in the row layout, and
 * clears those fields again later. The constructor looks up every id inside the given source view
 * and casts the result to the field's type. unbind drops the holder reference first and then nulls
 * all eleven fields, so a second unbind call fails instead of clearing twice. The fields set here
 * are the same eleven @BindView fields that the holder declares.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BeautyBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, and null
   * afterwards marks the binding as already cleared.
   */
  private BeautyBillAdapter.ViewHolder target;

  @UiThread
  public BeautyBillAdapter$ViewHolder_ViewBinding(BeautyBillAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // given class. The quoted field name appears only in that error message.
    target.imgMemberLabel = Utils.findRequiredViewAsType(source, R.id.img_member_label, "field 'imgMemberLabel'", ImageView.class);
    target.imgIndividualLabel = Utils.findRequiredViewAsType(source, R.id.img_individual_label, "field 'imgIndividualLabel'", ImageView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvKaidan = Utils.findRequiredViewAsType(source, R.id.tv_kaidan, "field 'tvKaidan'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", PriceTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeautyBillAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.imgMemberLabel = null;
    target.imgIndividualLabel = null;
    target.tvSerialNumber = null;
    target.tvOpenTime = null;
    target.tvKaidan = null;
    target.tvOperator = null;
    target.tvDanhao = null;
    target.tvOrderNumber = null;
    target.imgDelete = null;
    target.tvTotalMoney = null;
    target.recyclerView = null;
  }
}
