/*
 * Looks up seventeen views by resource id in the given root view and stores each one in the
 * matching package-visible field of an AboutOccupyDialog, then can clear those fields again.
 * Binding happens once, in the constructor. unbind reverses it and may run only once for each
 * binding object.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AboutOccupyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields were filled. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private AboutOccupyDialog target;

  public AboutOccupyDialog_ViewBinding(AboutOccupyDialog target, View source) {
    this.target = target;

    // Each lookup must find a view with the given id and class in source, or ButterKnife throws.
    // The quoted field name only feeds that error message, so the layout must contain every one of
    // these ids.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvServicer = Utils.findRequiredViewAsType(source, R.id.tv_servicer, "field 'tvServicer'", TextView.class);
    target.tvSelectServer = Utils.findRequiredViewAsType(source, R.id.tv_select_server, "field 'tvSelectServer'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tv_select_member, "field 'tvSelectMember'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
    target.etClientPhone = Utils.findRequiredViewAsType(source, R.id.et_client_phone, "field 'etClientPhone'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llDataTotal = Utils.findRequiredViewAsType(source, R.id.ll_data_total, "field 'llDataTotal'", LinearLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before the field is nulled, so the lines below can still reach
    // the dialog's view fields.
    AboutOccupyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind call hits the exception above instead of
    // running again.
    this.target = null;

    // Nulling every view field drops the dialog's references to its layout. None of these fields
    // may be used after unbind.
    target.ivCancel = null;
    target.ivNodata = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvServicer = null;
    target.tvSelectServer = null;
    target.tvSelect = null;
    target.tvSelectMember = null;
    target.tvTotalCount = null;
    target.tvTotalTime = null;
    target.tvTotalPrice = null;
    target.etClientName = null;
    target.etClientPhone = null;
    target.btnConfirm = null;
    target.recyclerView = null;
    target.llDataTotal = null;
    target.llOperate = null;
  }
}
