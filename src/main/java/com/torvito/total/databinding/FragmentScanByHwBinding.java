/*
 * Holds nine id-bound views of R.layout.fragment_scan_by_hw as public final fields. Each field is
 * set once in the constructor, in the order FragmentScanByHwBindingImpl passes them. Callers get
 * an instance from the inflate or bind methods, which route through ViewDataBinding. These methods
 * use DataBindingUtil's default component unless they are given one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_scan_by_hw, with 9 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentScanByHwBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fabChangeStyle;

  @NonNull
  public final ImageView imgLight;

  /**
   * rim1 is a LinearLayout, supplied from slot 5 of the Impl's bindings array.
   */
  @NonNull
  public final LinearLayout rim1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the Impl's casts of slots 1 to 9. Unlike FragmentScanBinding, this
   * class has no captureContainter or capturePreview, so the two binding classes are not
   * interchangeable.
   */
  protected FragmentScanByHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureCropLayout, EditText editSearch, FloatingActionButton fabChangeStyle,
      ImageView imgLight, LinearLayout rim1, TextView tvName, TextView tvNum, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureCropLayout = captureCropLayout;
    this.editSearch = editSearch;
    this.fabChangeStyle = fabChangeStyle;
    this.imgLight = imgLight;
    this.rim1 = rim1;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentScanByHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanByHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanByHwBinding>inflateInternal(inflater, R.layout.fragment_scan_by_hw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanByHwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanByHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanByHwBinding>inflateInternal(inflater, R.layout.fragment_scan_by_hw, null, false, component);
  }

  public static FragmentScanByHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_scan_by_hw layout, or the cast fails.
   */
  @Deprecated
  public static FragmentScanByHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the cast then narrows the
    // return type.
    return (FragmentScanByHwBinding)bind(component, view, R.layout.fragment_scan_by_hw);
  }
}
