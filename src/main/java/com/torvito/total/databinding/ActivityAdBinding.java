/*
 * Data binding class for the activity_ad layout, holding the BGABanner and a LinearLayout as final
 * fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The overloads that take a component hand
 * R.layout.activity_ad to ViewDataBinding, which builds the concrete subclass and sets the fields
 * through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;

public abstract class ActivityAdBinding extends ViewDataBinding {
  /**
   * This is the banner widget from the bgabanner library, typed so callers can reach it without a
   * cast.
   */
  @NonNull
  public final BGABanner bannerMainAccordion;

  @NonNull
  public final LinearLayout llyAd;

  /**
   * The two view arguments must arrive in this order, as ActivityAdBindingImpl passes them from
   * its bindings array.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerMainAccordion, LinearLayout llyAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMainAccordion = bannerMainAccordion;
    this.llyAd = llyAd;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_ad.
   */
  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
