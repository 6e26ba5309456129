/*
 * Connects the @BindView fields of CouponDialog to real views: ButterKnife.bind finds this class
 * by name, its constructor looks up each id in the source view and casts it to the field's type,
 * and unbind sets the fields back to null.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Holds the dialog until unbind so the fields can be cleared later.
 */
public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted field name is used
    // in that error message.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivSaoyisao = Utils.findRequiredViewAsType(source, R.id.iv_saoyisao, "field 'ivSaoyisao'", ImageView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.ImgCancel = Utils.findRequiredViewAsType(source, R.id.weigh_cancel, "field 'ImgCancel'", ImageView.class);
    // The result marker is bound as an ImageView, which matches the declared field type.
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponDialog target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvSearch = null;
    target.ivSaoyisao = null;
    target.rvCoupon = null;
    target.btnOk = null;
    target.ImgCancel = null;
    target.tvSearchResult = null;
    target.loading = null;
  }
}
