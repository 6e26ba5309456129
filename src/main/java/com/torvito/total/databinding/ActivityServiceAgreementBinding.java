/*
 * Exposes the toolbar, the title TextView and the WebView of activity_service_agreement as public
 * final fields. It also holds a bindable title string and provides static factories that inflate
 * the layout or attach to an inflated root. mTitle is read through getTitle, while setTitle is
 * abstract and left to a subclass. The inflate overloads finish in ViewDataBinding.inflateInternal
 * with R.layout.activity_service_agreement and the bind overloads in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_service_agreement, with 3 view fields and the bindable text title.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityServiceAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected String mTitle;

  /**
   * Takes no title, so mTitle starts as null.
   */
  protected ActivityServiceAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  /**
   * Abstract, so each concrete binding of this layout supplies the body.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field directly, which is null until a value is stored.
    return mTitle;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library ties to R.layout.activity_service_agreement.
    return ViewDataBinding.<ActivityServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_service_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_service_agreement, null, false, component);
  }

  public static ActivityServiceAgreementBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_service_agreement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_service_agreement layout, or the cast fails.
   */
  @Deprecated
  public static ActivityServiceAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceAgreementBinding)bind(component, view, R.layout.activity_service_agreement);
  }
}
