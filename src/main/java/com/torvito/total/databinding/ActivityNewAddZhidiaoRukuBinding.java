/*
 * Holds final references to the views of the activity_new_add_zhidiao_ruku layout and to the
 * binding of its included activity_head layout, all set once by the constructor. The inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. The concrete subclass fills
 * the fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_add_zhidiao_ruku, with 8 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewAddZhidiaoRukuBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  /**
   * A binding object, not a view: views of the included activity_head layout are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRukuedStockList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * _localFieldCount is the number of observed local fields ViewDataBinding must track; the
   * subclass passes 1, for head. Because the fields are final, each reference is fixed for the
   * binding's lifetime.
   */
  protected ActivityNewAddZhidiaoRukuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ActivityHeadBinding head, ImageView imgScan, ImageView ivNoData,
      LinearLayout llSearch, SwipeRefreshLayout refresh, RecyclerView rvRukuedStockList,
      TextView tvSearch, TextView tvShaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.head = head;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rvRukuedStockList = rvRukuedStockList;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the layout's root view.
   */
  @NonNull
  public static ActivityNewAddZhidiaoRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and flag and returns the binding the component
    // creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewAddZhidiaoRukuBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoRukuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params on the layout's root view are not resolved against a
    // container and the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoRukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddZhidiaoRukuBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku, null, false, component);
  }

  public static ActivityNewAddZhidiaoRukuBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_add_zhidiao_ruku layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewAddZhidiaoRukuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddZhidiaoRukuBinding)bind(component, view, R.layout.activity_new_add_zhidiao_ruku);
  }
}
