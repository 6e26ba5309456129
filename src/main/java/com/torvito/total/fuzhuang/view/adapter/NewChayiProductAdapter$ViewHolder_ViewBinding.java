/*
 * Connects a NewChayiProductAdapter.ViewHolder to the child views of its row. The constructor
 * looks up each view by id in the row and stores it in the matching holder field, and unbind
 * releases those references. The holder's constructor creates this object through
 * ButterKnife.bind, and unbind may run only once because the first call clears the stored target.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewChayiProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewChayiProductAdapter.ViewHolder target;

  public NewChayiProductAdapter$ViewHolder_ViewBinding(NewChayiProductAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or has
    // another view type, so the row layout must contain all eight ids with these types.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvChuNum = Utils.findRequiredViewAsType(source, R.id.tv_chu_num, "field 'tvChuNum'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvChaNum = Utils.findRequiredViewAsType(source, R.id.tv_cha_num, "field 'tvChaNum'", TextView.class);
    target.tvChaPrice = Utils.findRequiredViewAsType(source, R.id.tv_cha_price, "field 'tvChaPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewChayiProductAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated call finds null and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvChuNum = null;
    target.tvRuNum = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsPrice = null;
    target.tvChaNum = null;
    target.tvChaPrice = null;
    target.llParent = null;
  }
}
