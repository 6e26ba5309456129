/*
 * Gives typed access to the activity_head_new_goods layout: a search field, a scan icon and a
 * search label are exposed as public final fields, next to three bindable strings, menu, menu2 and
 * title. Static inflate methods build the layout and bind wraps an existing one, all through
 * ViewDataBinding with either the default component or one the caller passes. The abstract setters
 * leave it to a subclass to decide how a new value reaches the views.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityHeadNewGoodsBinding extends ViewDataBinding {
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mMenu2;

  @Bindable
  protected String mTitle;

  public final ClearEditText editSearch;

  public final ImageView imgScan;

  public final TextView tvSearch;

  /**
   * Subclasses pass views already found in the inflated hierarchy. Because the fields are final,
   * each binding keeps the same three views for its whole life.
   */
  protected ActivityHeadNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ClearEditText editSearch, ImageView imgScan, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.tvSearch = tvSearch;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMenu() {
    return mMenu;
  }

  public String getMenu2() {
    return mMenu2;
  }

  /**
   * Delegates with the default component. The layout is inflated under root but joins it only when
   * attachToRoot is true.
   */
  public static ActivityHeadNewGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadNewGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeadNewGoodsBinding>inflateInternal(inflater, R.layout.activity_head_new_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ActivityHeadNewGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadNewGoodsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeadNewGoodsBinding>inflateInternal(inflater, R.layout.activity_head_new_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_head_new_goods. The cast in the overload throws
   * ClassCastException if the view is bound to a different binding class.
   */
  public static ActivityHeadNewGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadNewGoodsBinding bind(View view, Object component) {
    return (ActivityHeadNewGoodsBinding)bind(component, view, R.layout.activity_head_new_goods);
  }

  public abstract void setMenu(String Menu);

  public abstract void setMenu2(String Menu2);

  public abstract void setTitle(String Title);
}
