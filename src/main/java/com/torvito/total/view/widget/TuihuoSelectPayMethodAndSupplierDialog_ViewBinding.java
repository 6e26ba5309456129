/*
 * ButterKnife binding for TuihuoSelectPayMethodAndSupplierDialog. The constructor fills the
 * dialog's view fields from the source view, and unbind sets them back to null. Each lookup is
 * required, so a missing id or a view of the wrong type fails during binding, with the quoted
 * field description in the message. The binding holds its target until unbind, which can run only
 * once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Binds the views of TuihuoSelectPayMethodAndSupplierDialog (tuihuo_select_pay_supplier) and clears them again on unbind.
 */
public class TuihuoSelectPayMethodAndSupplierDialog_ViewBinding implements Unbinder {
  private TuihuoSelectPayMethodAndSupplierDialog target;

  @UiThread
  public TuihuoSelectPayMethodAndSupplierDialog_ViewBinding(TuihuoSelectPayMethodAndSupplierDialog target, View source) {
    this.target = target;

    // Lookups run in field order; the first failing one stops binding and leaves the later fields
    // unset.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.tvStockTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_total_price, "field 'tvStockTotalPrice'", TextView.class);
    target.etStockRemark = Utils.findRequiredViewAsType(source, R.id.et_stock_remark, "field 'etStockRemark'", EditText.class);
    target.btSaveDraft = Utils.findRequiredViewAsType(source, R.id.bt_save_draft, "field 'btSaveDraft'", Button.class);
    target.btCompleteStock = Utils.findRequiredViewAsType(source, R.id.bt_complete_stock, "field 'btCompleteStock'", Button.class);
    // This field is bound as a TextView, so any TextView or subclass under this id passes the type
    // check.
    target.etSupplierName = Utils.findRequiredViewAsType(source, R.id.et_supplier_name, "field 'etSupplierName'", TextView.class);
    target.addSupplier = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier, "field 'addSupplier'", TextView.class);
    target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_supplier_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of nulling the fields
    // again.
    TuihuoSelectPayMethodAndSupplierDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its references to these views after unbind.
    target.swipeRefreshLayout = null;
    target.imgClose = null;
    target.tvStockTotalPrice = null;
    target.etStockRemark = null;
    target.btSaveDraft = null;
    target.btCompleteStock = null;
    target.etSupplierName = null;
    target.addSupplier = null;
    target.rvPayMethod = null;
    target.recyclerView = null;
  }
}
