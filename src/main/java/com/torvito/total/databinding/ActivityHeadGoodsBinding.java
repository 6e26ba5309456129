/*
 * Declares the typed binding for activity_head_goods. It holds the toolbar and three text views,
 * with bindable menu, menu2 and title strings, and in the subclass menu2 is shown in tvShaixuan.
 * The setters are abstract so the generated subclass can mark dirty bits and schedule rebinding,
 * and the getters return the stored strings. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_head_goods, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHeadGoodsBinding extends ViewDataBinding {
  /**
   * Located by id only; the subclass takes it from slot 4 and binds no value to it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Receives the menu2 string in the subclass's executeBindings.
   */
  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass setters write these fields; each getter returns the last value set, possibly
   * null.
   */
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mMenu2;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive in the order toolbar, tvMenuName, tvShaixuan, txtTitle and are assigned once.
   */
  protected ActivityHeadGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvMenuName, TextView tvShaixuan, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.tvShaixuan = tvShaixuan;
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
  public static ActivityHeadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_head_goods; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ActivityHeadGoodsBinding>inflateInternal(inflater, R.layout.activity_head_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<ActivityHeadGoodsBinding>inflateInternal(inflater, R.layout.activity_head_goods, null, false, component);
  }

  public static ActivityHeadGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the given view.
    return (ActivityHeadGoodsBinding)bind(component, view, R.layout.activity_head_goods);
  }
}
