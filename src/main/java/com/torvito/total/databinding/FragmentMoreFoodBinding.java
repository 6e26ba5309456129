/*
 * Holds typed references to the eleven views with ids in fragment_more_food and offers static ways
 * to inflate that layout or to wrap a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the library builds the concrete FragmentMoreFoodBindingImpl. The
 * subclass sets each final field once, in the constructor. The field set and types are the same as
 * in FragmentMoreFunctionBinding, but they belong to a different layout id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_more_food, with 11 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentMoreFoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivMoreEdit;

  @NonNull
  public final ImageView ivMoreI18n;

  @NonNull
  public final ImageView ivMoreKefu;

  @NonNull
  public final ImageView ivMoreShangcheng;

  @NonNull
  public final ImageView ivMoreXueyuan;

  @NonNull
  public final ImageView ivMoreYunhoutai;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOnlyDate;

  @NonNull
  public final TextView tvShopName;

  /**
   * The parameters come in the same order as the fields. FragmentMoreFoodBindingImpl passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  protected FragmentMoreFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivMoreEdit, ImageView ivMoreI18n, ImageView ivMoreKefu,
      ImageView ivMoreShangcheng, ImageView ivMoreXueyuan, ImageView ivMoreYunhoutai,
      RecyclerView recyclerView, TextView tvLabel, TextView tvOnlyDate, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivMoreEdit = ivMoreEdit;
    this.ivMoreI18n = ivMoreI18n;
    this.ivMoreKefu = ivMoreKefu;
    this.ivMoreShangcheng = ivMoreShangcheng;
    this.ivMoreXueyuan = ivMoreXueyuan;
    this.ivMoreYunhoutai = ivMoreYunhoutai;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvOnlyDate = tvOnlyDate;
    this.tvShopName = tvShopName;
  }

  /**
   * Passes the process-wide default component so callers need not supply one. root may be null,
   * and attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding class the library creates. A different id
    // would produce a binding that the generic type does not match.
    return ViewDataBinding.<FragmentMoreFoodBinding>inflateInternal(inflater, R.layout.fragment_more_food, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMoreFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreFoodBinding>inflateInternal(inflater, R.layout.fragment_more_food, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one, again using the
   * default component.
   */
  public static FragmentMoreFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_more_food layout, or the cast fails.
   */
  @Deprecated
  public static FragmentMoreFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreFoodBinding)bind(component, view, R.layout.fragment_more_food);
  }
}
