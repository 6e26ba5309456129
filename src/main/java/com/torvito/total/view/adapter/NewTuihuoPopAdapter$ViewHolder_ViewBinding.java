/*
 * Connects the four text fields of NewTuihuoPopAdapter.ViewHolder to views looked up by id, and
 * nulls them again on unbind. A missing view makes the lookup throw with the field named in the
 * message. unbind drops the target first, so only the first call succeeds and a later one throws
 * IllegalStateException.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewTuihuoPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private NewTuihuoPopAdapter.ViewHolder target;

  @UiThread
  public NewTuihuoPopAdapter$ViewHolder_ViewBinding(NewTuihuoPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvNameBarCode = Utils.findRequiredViewAsType(source, R.id.tv_name_barCode, "field 'tvNameBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTuihuoPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvNameBarCode = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
  }
}
