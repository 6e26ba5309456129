/*
 * Looks up the eight row views of the change-delivery item by resource id inside the inflated row
 * and stores each into the matching ViewHolder field; unbind later sets those fields back to null.
 * Each binding serves one holder and can be unbound only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewOnlineOrderChangeDeliverGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder target;

  public NewOnlineOrderChangeDeliverGoodsAdapter$ViewHolder_ViewBinding(NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another class, and the quoted field name ends up in that error message.
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ck_select, "field 'ckSelect'", CheckBox.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodBarcode = Utils.findRequiredViewAsType(source, R.id.tv_good_barcode, "field 'tvGoodBarcode'", TextView.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvGoodWuliu = Utils.findRequiredViewAsType(source, R.id.tv_good_wuliu, "field 'tvGoodWuliu'", TextView.class);
    target.ivEditDelivery = Utils.findRequiredViewAsType(source, R.id.iv_edit_delivery, "field 'ivEditDelivery'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws instead
    // of silently clearing again.
    this.target = null;

    target.ckSelect = null;
    target.tvSerialNum = null;
    target.tvGoodName = null;
    target.tvGoodBarcode = null;
    target.tvGoodSpec = null;
    target.tvGoodNumber = null;
    target.tvGoodWuliu = null;
    target.ivEditDelivery = null;
  }
}
