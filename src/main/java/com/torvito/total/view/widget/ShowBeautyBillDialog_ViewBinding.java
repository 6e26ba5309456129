/*
 * Binds ShowBeautyBillDialog's view fields by id for ButterKnife and releases them on unbind. The
 * constructor fills all twenty-six fields from source in one pass. unbind checks that it has not
 * already run, drops its own reference to the target and sets the same twenty-six fields back to
 * null.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowBeautyBillDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; its null value is what makes a second
   * unbind throw.
   */
  private ShowBeautyBillDialog target;

  /**
   * Each lookup needs the id to exist under source and the view to be of the listed class;
   * otherwise it throws with the quoted field description, so a layout that drops or retypes any
   * of these views fails here, at bind time.
   */
  public ShowBeautyBillDialog_ViewBinding(ShowBeautyBillDialog target, View source) {
    this.target = target;

    // The quoted third argument only feeds the failure message; it should name the field assigned
    // on the same line.
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.rllZhaoling = Utils.findRequiredViewAsType(source, R.id.rll_zhaoling, "field 'rllZhaoling'", RelativeLayout.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.rllYouhui = Utils.findRequiredViewAsType(source, R.id.rll_youhui, "field 'rllYouhui'", RelativeLayout.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.rllEmployesname = Utils.findRequiredViewAsType(source, R.id.rll_employesname, "field 'rllEmployesname'", RelativeLayout.class);
    target.tvSsvCommissionEmployesName = Utils.findRequiredViewAsType(source, R.id.tv_ssv_commissionemployesname, "field 'tvSsvCommissionEmployesName'", TextView.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvXiaoshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoushijian, "field 'tvXiaoshoushijian'", TextView.class);
    target.tvBeizhuTip = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_tip, "field 'tvBeizhuTip'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnReturnAll = Utils.findRequiredViewAsType(source, R.id.btn_return_all, "field 'btnReturnAll'", TextView.class);
    target.btnExchangeAll = Utils.findRequiredViewAsType(source, R.id.btn_exchange_all, "field 'btnExchangeAll'", TextView.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    // loading is bound as a RelativeLayout here, while ShowAntiCheckoutDialog's loading field is a
    // LinearLayout, so each dialog's layout must give its loading view the type its own field
    // expects.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // These ids also appear in ShowAntiCheckoutDialog's binding; each lookup searches only the
    // source view passed in, so the two dialogs do not share views.
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowBeautyBillDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the check above instead of
    // running the resets again.
    this.target = null;

    // Every field set in the constructor is reset here one for one; a field added to one list
    // needs the matching line in the other.
    target.tvYingshou = null;
    target.tvKehu = null;
    target.tvShishou = null;
    target.tvZhaoling = null;
    target.rllZhaoling = null;
    target.tvYouhui = null;
    target.rllYouhui = null;
    target.tvZhifufangshi = null;
    target.rllEmployesname = null;
    target.tvSsvCommissionEmployesName = null;
    target.tvDanhao = null;
    target.tvXiaoshoushijian = null;
    target.tvBeizhuTip = null;
    target.tvBeizhu = null;
    target.rllBeizhu = null;
    target.llContent1 = null;
    target.recyclerView = null;
    target.btnReturnAll = null;
    target.btnExchangeAll = null;
    target.btnPrint = null;
    target.llyChange = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.llyDiscount = null;
    target.imgClear = null;
  }
}
