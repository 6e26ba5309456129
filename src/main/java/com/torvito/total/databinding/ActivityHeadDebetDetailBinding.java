/*
 * Declares the typed binding for activity_head_debet_detail. It holds the toolbar, a menu text
 * view and a title text view, plus three bindable strings. There are three strings but only two
 * text views, so mMenu2 has a getter and an abstract setter with no view field that matches it.
 * The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_head_debet_detail, and they use the default component when none is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityHeadDebetDetailBinding extends ViewDataBinding {
  /**
   * Found by id and not written by any binding expression; the subclass takes it from slot 3.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mMenu;

  /**
   * No view field here corresponds to this value; it is reachable only through getMenu2 and
   * setMenu2.
   */
  @Bindable
  protected String mMenu2;

  @Bindable
  protected String mTitle;

  /**
   * Takes two text views, so the subclass must pass toolbar, tvMenuName and txtTitle in exactly
   * this order.
   */
  protected ActivityHeadDebetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setMenu2(@Nullable String Menu2);

  @Nullable
  public String getMenu2() {
    return mMenu2;
  }

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static ActivityHeadDebetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadDebetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_head_debet_detail; attachToRoot decides whether the new root is added to
    // root.
    return ViewDataBinding.<ActivityHeadDebetDetailBinding>inflateInternal(inflater, R.layout.activity_head_debet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadDebetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadDebetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, which leaves placing the root view to the caller.
    return ViewDataBinding.<ActivityHeadDebetDetailBinding>inflateInternal(inflater, R.layout.activity_head_debet_detail, null, false, component);
  }

  public static ActivityHeadDebetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadDebetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for a view that is already inflated.
    return (ActivityHeadDebetDetailBinding)bind(component, view, R.layout.activity_head_debet_detail);
  }
}
