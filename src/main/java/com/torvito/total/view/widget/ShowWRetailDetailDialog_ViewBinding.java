/*
 * Connects the annotated fields of ShowWRetailDetailDialog to the views found under a given source
 * view, and later releases them. The constructor looks up each id in source and assigns the view
 * with its expected type. Utils.findRequiredViewAsType fails with an exception naming the field
 * when an id is missing or has the wrong type, so the dialog layout must contain all twenty-two
 * ids. unbind nulls the same fields, and it may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowWRetailDetailDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ShowWRetailDetailDialog target;

  /**
   * Assigns directly into the package-private fields of the dialog, which is why this class sits
   * in the same package.
   */
  public ShowWRetailDetailDialog_ViewBinding(ShowWRetailDetailDialog target, View source) {
    this.target = target;

    // The string argument names the field in the error message when the view is absent or has
    // another type.
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvZhifuzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhifuzhuangtai, "field 'tvZhifuzhuangtai'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.rllShouhuoren = Utils.findRequiredViewAsType(source, R.id.rll_shouhuoren, "field 'rllShouhuoren'", RelativeLayout.class);
    target.tvTimeWay = Utils.findRequiredViewAsType(source, R.id.tv_time_way, "field 'tvTimeWay'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.rllDianhua = Utils.findRequiredViewAsType(source, R.id.rll_dianhua, "field 'rllDianhua'", RelativeLayout.class);
    target.tvDizhiTitle = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_title, "field 'tvDizhiTitle'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.rllDizhi = Utils.findRequiredViewAsType(source, R.id.rll_dizhi, "field 'rllDizhi'", RelativeLayout.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvXiaoshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoushijian, "field 'tvXiaoshoushijian'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowWRetailDetailDialog target = this.target;
    // A second call to unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder no longer holds the dialog.
    this.target = null;

    // Every view field is nulled so that the dialog object stops referencing its views.
    target.tvYingshou = null;
    target.tvYunfei = null;
    target.tvKehu = null;
    target.tvZhifufangshi = null;
    target.tvZhifuzhuangtai = null;
    target.tvShouhuoren = null;
    target.rllShouhuoren = null;
    target.tvTimeWay = null;
    target.tvDianhua = null;
    target.rllDianhua = null;
    target.tvDizhiTitle = null;
    target.tvDizhi = null;
    target.rllDizhi = null;
    target.tvDanhao = null;
    target.tvXiaoshoushijian = null;
    target.tvBeizhu = null;
    target.rllBeizhu = null;
    target.recyclerView = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.loading = null;
    target.btnPrint = null;
  }
}
