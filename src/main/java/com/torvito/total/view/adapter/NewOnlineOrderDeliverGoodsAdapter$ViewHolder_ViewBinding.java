/*
 * Looks up the seven row views of the deliver-goods item by resource id inside the inflated row
 * and stores them into the ViewHolder fields; unbind nulls those fields again and may run only
 * once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewOnlineOrderDeliverGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOnlineOrderDeliverGoodsAdapter.ViewHolder target;

  public NewOnlineOrderDeliverGoodsAdapter$ViewHolder_ViewBinding(NewOnlineOrderDeliverGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is of
    // another class; the quoted field name is used in the error.
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ck_select, "field 'ckSelect'", CheckBox.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodBarcode = Utils.findRequiredViewAsType(source, R.id.tv_good_barcode, "field 'tvGoodBarcode'", TextView.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvGoodWuliu = Utils.findRequiredViewAsType(source, R.id.tv_good_wuliu, "field 'tvGoodWuliu'", TextView.class);
  }

  @Override
  public void unbind() {
    NewOnlineOrderDeliverGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the guard above and throw.
    this.target = null;

    target.ckSelect = null;
    target.tvSerialNum = null;
    target.tvGoodName = null;
    target.tvGoodBarcode = null;
    target.tvGoodSpec = null;
    target.tvGoodNumber = null;
    target.tvGoodWuliu = null;
  }
}
