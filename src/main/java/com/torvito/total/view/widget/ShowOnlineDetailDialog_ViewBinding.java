/*
 * Binds the twenty annotated fields of ShowOnlineDetailDialog to views found under a source view,
 * and clears them again on unbind. ButterKnife.bind, as called from the dialog class, picks this
 * class by its _ViewBinding name suffix and constructs it with the dialog's window view. Because
 * showDialog binds on every call, several instances can exist for one target, and each one
 * overwrites the same fields.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowOnlineDetailDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks a binding that has already been cleared.
   */
  private ShowOnlineDetailDialog target;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id, or a view of another class
   * under source, makes ButterKnife throw with the field name in its message, so the layout must
   * contain all twenty ids.
   */
  @UiThread
  public ShowOnlineDetailDialog_ViewBinding(ShowOnlineDetailDialog target, View source) {
    this.target = target;

    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvZhifuzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhifuzhuangtai, "field 'tvZhifuzhuangtai'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.rllShouhuoren = Utils.findRequiredViewAsType(source, R.id.rll_shouhuoren, "field 'rllShouhuoren'", RelativeLayout.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.rllDianhua = Utils.findRequiredViewAsType(source, R.id.rll_dianhua, "field 'rllDianhua'", RelativeLayout.class);
    target.tvDizhiTitle = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_title, "field 'tvDizhiTitle'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.rllDizhi = Utils.findRequiredViewAsType(source, R.id.rll_dizhi, "field 'rllDizhi'", RelativeLayout.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvXiaoshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoushijian, "field 'tvXiaoshoushijian'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // The field name differs from the id name here, and the lookup uses the btn_print id from the
    // field's annotation.
    target.btPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btPrint'", Button.class);
  }

  /**
   * Overrides must call super. The target is read and nulled first, so a repeated call throws
   * IllegalStateException rather than clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowOnlineDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's references are cleared; the dialog's views are left as they are.
    // Afterwards, any target code that reads these fields gets null.
    target.tvYingshou = null;
    target.tvKehu = null;
    target.tvZhifufangshi = null;
    target.tvZhifuzhuangtai = null;
    target.tvShouhuoren = null;
    target.rllShouhuoren = null;
    target.tvDianhua = null;
    target.rllDianhua = null;
    target.tvDizhiTitle = null;
    target.tvDizhi = null;
    target.rllDizhi = null;
    target.tvDanhao = null;
    target.tvXiaoshoushijian = null;
    target.tvBeizhu = null;
    target.rllBeizhu = null;
    target.llContent1 = null;
    target.recyclerView = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.btPrint = null;
  }
}
