/*
 * ButterKnife binding for KefuDetailDialog, created when ButterKnife.bind runs in show(). The
 * constructor finds each bound view id in the source view and assigns it, cast to the declared
 * type, into the matching package-private field of the dialog object. unbind() clears every one of
 * those fields and drops the target reference, so each instance can be unbound only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class KefuDetailDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the binding as cleared.
   */
  private KefuDetailDialog target;

  public KefuDetailDialog_ViewBinding(KefuDetailDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change without a matching field change fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivLauncher = Utils.findRequiredViewAsType(source, R.id.iv_launcher, "field 'ivLauncher'", ImageView.class);
    target.tvAgenceName = Utils.findRequiredViewAsType(source, R.id.tv_agence_name, "field 'tvAgenceName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.kefuPhone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefuPhone'", TextView.class);
    target.rlKefuPhone = Utils.findRequiredViewAsType(source, R.id.rl_kefu_phone, "field 'rlKefuPhone'", RelativeLayout.class);
    target.QQKefu = Utils.findRequiredViewAsType(source, R.id.QQ_kefu, "field 'QQKefu'", TextView.class);
    target.rlQQKefu = Utils.findRequiredViewAsType(source, R.id.rl_QQ_kefu, "field 'rlQQKefu'", RelativeLayout.class);
    target.wechatKefu = Utils.findRequiredViewAsType(source, R.id.wechat_kefu, "field 'wechatKefu'", TextView.class);
    target.rlWechatKefu = Utils.findRequiredViewAsType(source, R.id.rl_wechat_kefu, "field 'rlWechatKefu'", RelativeLayout.class);
    target.tvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KefuDetailDialog target = this.target;
    // A second unbind() lands here because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.tvTitle = null;
    target.tvLabel = null;
    target.llTitle = null;
    target.ivLauncher = null;
    target.tvAgenceName = null;
    target.tvVersion = null;
    target.kefuPhone = null;
    target.rlKefuPhone = null;
    target.QQKefu = null;
    target.rlQQKefu = null;
    target.wechatKefu = null;
    target.rlWechatKefu = null;
    target.tvServiceAgreement = null;
    target.tvPrivacyAgreement = null;
    target.llService = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
  }
}
