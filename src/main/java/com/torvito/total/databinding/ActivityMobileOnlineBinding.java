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
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type of the generated binding for activity_mobile_online; it holds the views and the
 * bindable title and menu strings, while the Impl subclass decides how changes reach the views.
 */
public abstract class ActivityMobileOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are protected and written by the subclass setters; the getters return whatever was last
   * set, which may be null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  protected ActivityMobileOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager rightPager, TabLayout tabLayout, Toolbar toolbar, TextView tvMenuName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  @NonNull
  public static ActivityMobileOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root Used as root
   * @param attachToRoot Whether the binding's inflated view will be attached
   *                     to the root or not.
   * @param bindingComponent The binding component to use
   * @return The new ActivityMobileOnlineBinding
   */
  @NonNull
  @Deprecated
  public static ActivityMobileOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes through the base class so the generated Impl for this layout is chosen from
    // the layout id.
    return ViewDataBinding.<ActivityMobileOnlineBinding>inflateInternal(inflater, R.layout.activity_mobile_online, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMobileOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The binding component to use
   * @return The new ActivityMobileOnlineBinding
   */
  @NonNull
  @Deprecated
  public static ActivityMobileOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false means the returned root view is not attached; the caller
    // must add it.
    return ViewDataBinding.<ActivityMobileOnlineBinding>inflateInternal(inflater, R.layout.activity_mobile_online, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMobileOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding is needed
   * @param bindingComponent The binding component to use
   * @return A binding for the given view
   */
  @Nullable
  @Deprecated
  public static ActivityMobileOnlineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null when the view was not inflated from this layout, which is why this overload is
    // marked Nullable.
    return (ActivityMobileOnlineBinding)bind(bindingComponent, view, R.layout.activity_mobile_online);
  }
}
