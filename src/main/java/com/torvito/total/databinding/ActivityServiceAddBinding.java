/*
 * Exposes the two ContentEditText fields, the list, the toolbar and the three text views of
 * activity_service_add as public final fields. It also provides static factories that inflate the
 * layout or attach to an inflated root. The inflate overloads finish in
 * ViewDataBinding.inflateInternal with R.layout.activity_service_add, and the bind overloads
 * finish in ViewDataBinding.bind; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor copies its view arguments into the fields
 * without looking anything up.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.ContentEditText;

/**
 * Binding for R.layout.activity_service_add, with 7 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityServiceAddBinding extends ViewDataBinding {
  /**
   * Typed as ContentEditText, so if the layout used a plain EditText for this id, the subclass's
   * cast would fail.
   */
  @NonNull
  public final ContentEditText etContent;

  @NonNull
  public final ContentEditText etTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the layout must use
   * the same class for the cast to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtTitle;

  /**
   * The order etContent, etTitle, recyclerView, toolbar, tvSave, txtDelete, txtTitle matches slots
   * 1 to 7 in the subclass.
   */
  protected ActivityServiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentEditText etContent, ContentEditText etTitle, RecyclerView recyclerView,
      Toolbar toolbar, TextView tvSave, TextView txtDelete, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.txtDelete = txtDelete;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library maps to R.layout.activity_service_add.
    return ViewDataBinding.<ActivityServiceAddBinding>inflateInternal(inflater, R.layout.activity_service_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches binding.getRoot().
    return ViewDataBinding.<ActivityServiceAddBinding>inflateInternal(inflater, R.layout.activity_service_add, null, false, component);
  }

  public static ActivityServiceAddBinding bind(@NonNull View view) {
    // For an activity_service_add root that was inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_service_add layout, or the cast fails.
   */
  @Deprecated
  public static ActivityServiceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceAddBinding)bind(component, view, R.layout.activity_service_add);
  }
}
