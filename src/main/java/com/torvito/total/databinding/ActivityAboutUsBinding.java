/*
 * Data binding class for the activity_about_us layout. It exposes each view that has an id as a
 * final, non-null field, and the included activity_head layout as the nested ActivityHeadBinding
 * head. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * R.layout.activity_about_us to ViewDataBinding, which builds the concrete subclass and fills
 * these fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView QQKefu;

  /**
   * The included header is held as its own binding, not as a view, so its views are reached
   * through head.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final TextView kefuPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlKefuPhone;

  @NonNull
  public final RelativeLayout rlQQKefu;

  @NonNull
  public final RelativeLayout rlWechatKefu;

  @NonNull
  public final TextView tvAgenceName;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView wechatKefu;

  /**
   * Arguments arrive already cast by ActivityAboutUsBindingImpl; that class must pass them in this
   * parameter order, or views land in the wrong fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView QQKefu, ActivityHeadBinding head, ImageView ivLauncher, TextView kefuPhone,
      LinearLayout llService, RelativeLayout rlKefuPhone, RelativeLayout rlQQKefu,
      RelativeLayout rlWechatKefu, TextView tvAgenceName, TextView tvPrivacyAgreement,
      TextView tvServiceAgreement, TextView tvVersion, TextView wechatKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QQKefu = QQKefu;
    this.head = head;
    this.ivLauncher = ivLauncher;
    this.kefuPhone = kefuPhone;
    this.llService = llService;
    this.rlKefuPhone = rlKefuPhone;
    this.rlQQKefu = rlQQKefu;
    this.rlWechatKefu = rlWechatKefu;
    this.tvAgenceName = tvAgenceName;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
    this.wechatKefu = wechatKefu;
  }

  /**
   * attachToRoot is passed through unchanged: with true the inflated tree is added to root, with
   * false root only supplies layout parameters.
   */
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_about_us instead of inflating a new one.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
