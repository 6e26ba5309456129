/*
 * Declares the typed binding for the activity_head layout. It keeps final references to the
 * toolbar and three text views, and it holds the menu, menu2 and title strings that the generated
 * subclass writes into those views. The setters are abstract so the subclass can mark dirty bits
 * and schedule a rebind, while the getters only read the protected fields. The static inflate and
 * bind methods go through ViewDataBinding with R.layout.activity_head, and the overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHeadBinding extends ViewDataBinding {
  /**
   * Located by id rather than by a binding expression; the subclass takes it from slot 4 of the
   * mapped views.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuName2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the subclass setters write these bindable fields, and the getters return whatever was
   * last set, null included.
   */
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mMenu2;

  @Bindable
  protected String mTitle;

  /**
   * The subclass has already found the views, so each view field is assigned exactly once here and
   * stays final.
   */
  protected ActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvMenuName, TextView tvMenuName2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.tvMenuName2 = tvMenuName2;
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
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_head and returns its binding; attachToRoot decides whether
    // the new root view is added to root.
    return ViewDataBinding.<ActivityHeadBinding>inflateInternal(inflater, R.layout.activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityHeadBinding>inflateInternal(inflater, R.layout.activity_head, null, false, component);
  }

  public static ActivityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for a view that is already
    // inflated.
    return (ActivityHeadBinding)bind(component, view, R.layout.activity_head);
  }
}
