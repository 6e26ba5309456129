/*
 * Copies each of the ten @BindView fields of SelectPayMethodAndSupplierDialog from a root view by
 * resource id, and sets them back to null on unbind. ButterKnife's findRequiredViewAsType throws
 * an exception naming the field when an id is absent from the layout or has another view type, so
 * a layout change fails at bind time rather than on first use.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectPayMethodAndSupplierDialog_ViewBinding  implements Unbinder {
  private SelectPayMethodAndSupplierDialog target;

  /**
   * The source must contain all ten ids. Each found view is written straight into the dialog's
   * package-private fields, which the dialog then uses for its lists, buttons and text.
   */
  public SelectPayMethodAndSupplierDialog_ViewBinding(SelectPayMethodAndSupplierDialog target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_supplier_list, "field 'recyclerView'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
    target.addSupplier = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier, "field 'addSupplier'", TextView.class);
    // Typed as TextView to match the field's declared type, so the dialog reads it only through
    // getText and setText.
    target.etSupplierName = Utils.findRequiredViewAsType(source, R.id.et_supplier_name, "field 'etSupplierName'", TextView.class);
    target.tvStockTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_total_price, "field 'tvStockTotalPrice'", TextView.class);
    target.btSaveDraft = Utils.findRequiredViewAsType(source, R.id.bt_save_draft, "field 'btSaveDraft'", Button.class);
    target.btCompleteStock = Utils.findRequiredViewAsType(source, R.id.bt_complete_stock, "field 'btCompleteStock'", Button.class);
    target.etStockRemark = Utils.findRequiredViewAsType(source, R.id.et_stock_remark, "field 'etStockRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectPayMethodAndSupplierDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgClose = null;
    target.swipeRefreshLayout = null;
    target.rvPayMethod = null;
    target.addSupplier = null;
    target.etSupplierName = null;
    target.tvStockTotalPrice = null;
    target.btSaveDraft = null;
    target.btCompleteStock = null;
    target.etStockRemark = null;
  }
}
