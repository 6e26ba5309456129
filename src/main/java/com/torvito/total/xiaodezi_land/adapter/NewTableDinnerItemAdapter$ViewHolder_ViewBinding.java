/*
 * Looks up the seven views of a table card by id into the fields of
 * NewTableDinnerItemAdapter.ViewHolder, and nulls all of them on unbind.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewTableDinnerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTableDinnerItemAdapter.ViewHolder target;

  public NewTableDinnerItemAdapter$ViewHolder_ViewBinding(NewTableDinnerItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.llyStatus = Utils.findRequiredViewAsType(source, R.id.lly_status, "field 'llyStatus'", LinearLayout.class);
    target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgLingdang = Utils.findRequiredViewAsType(source, R.id.img_lingdang, "field 'imgLingdang'", ImageView.class);
    // viewLine uses findRequiredView without a type, so it stays a plain View. The other six are
    // checked against their declared widget classes.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    NewTableDinnerItemAdapter.ViewHolder target = this.target;
    // Once target has been nulled by the first unbind, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTableNum = null;
    target.llyStatus = null;
    target.tvTablePeople = null;
    target.tvDate = null;
    target.imgLingdang = null;
    target.viewLine = null;
  }
}
