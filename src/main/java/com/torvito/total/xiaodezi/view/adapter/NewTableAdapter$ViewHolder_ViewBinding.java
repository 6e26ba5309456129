/*
 * Fills the seven view fields of NewTableAdapter.ViewHolder from one table tile's layout, and
 * clears them again on unbind, which can succeed only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private NewTableAdapter.ViewHolder target;

  @UiThread
  public NewTableAdapter$ViewHolder_ViewBinding(NewTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or its view has another class, and the
    // quoted string names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.llyStatus = Utils.findRequiredViewAsType(source, R.id.lly_status, "field 'llyStatus'", LinearLayout.class);
    target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgLingdang = Utils.findRequiredViewAsType(source, R.id.img_lingdang, "field 'imgLingdang'", ImageView.class);
    // viewLine is looked up without a cast, since the holder stores it as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder keeps no reference to the tile's views.
    target.tvStatus = null;
    target.tvTableNum = null;
    target.llyStatus = null;
    target.tvTablePeople = null;
    target.tvDate = null;
    target.imgLingdang = null;
    target.viewLine = null;
  }
}
