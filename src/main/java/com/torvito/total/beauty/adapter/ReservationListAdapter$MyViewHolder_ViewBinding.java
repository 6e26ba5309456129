/*
 * Wires the eleven view fields of a reservation row holder to the views inside one inflated row,
 * and clears them on unbind. The constructor looks up each view by resource id and casts it to the
 * field's type. The holder's own View field is not touched here.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.SlantedTextView;

public class ReservationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReservationListAdapter.MyViewHolder target;

  @UiThread
  public ReservationListAdapter$MyViewHolder_ViewBinding(ReservationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception ButterKnife raises when the id is absent
    // from the row or the view is of another type.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tv_reservation_code, "field 'tvReservationCode'", TextView.class);
    target.tvReservationPerson = Utils.findRequiredViewAsType(source, R.id.tv_reservation_person, "field 'tvReservationPerson'", TextView.class);
    target.tvReservationPhone = Utils.findRequiredViewAsType(source, R.id.tv_reservation_phone, "field 'tvReservationPhone'", TextView.class);
    target.tvServicer = Utils.findRequiredViewAsType(source, R.id.tv_servicer, "field 'tvServicer'", TextView.class);
    target.tvOccupyStyle = Utils.findRequiredViewAsType(source, R.id.tv_occupy_style, "field 'tvOccupyStyle'", TextView.class);
    target.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tvReservationDate'", TextView.class);
    target.stvReservationState = Utils.findRequiredViewAsType(source, R.id.stv_reservation_state, "field 'stvReservationState'", SlantedTextView.class);
    target.btnCancelOccupy = Utils.findRequiredViewAsType(source, R.id.btn_cancel_occupy, "field 'btnCancelOccupy'", Button.class);
    target.btnConfirm2 = Utils.findRequiredViewAsType(source, R.id.btn_confirm2, "field 'btnConfirm2'", Button.class);
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btnPlaceOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    // After unbind the holder no longer references any of the row's views, so it must not be bound
    // to data again without a new binding.
    target.rlDetail = null;
    target.tvReservationCode = null;
    target.tvReservationPerson = null;
    target.tvReservationPhone = null;
    target.tvServicer = null;
    target.tvOccupyStyle = null;
    target.tvReservationDate = null;
    target.stvReservationState = null;
    target.btnCancelOccupy = null;
    target.btnConfirm2 = null;
    target.btnPlaceOrder = null;
  }
}
