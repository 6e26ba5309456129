/*
 * Holds the ten id-bound views of R.layout.fragment_scan as public final fields. Each field is
 * assigned once in the constructor from arguments the Impl class supplies in slot order. The
 * static inflate and bind methods build a binding, or attach one to an existing view, through
 * ViewDataBinding and DataBindingUtil. The overloads without a component argument use the default
 * component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_scan, with 10 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  /**
   * Each of these fields is set once in the constructor and never reassigned; the Impl supplies
   * them by casting the views it found by id.
   */
  @NonNull
  public final RelativeLayout captureContainter;

  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fabChangeStyle;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with FragmentScanBindingImpl, which passes slots 1 to 10 in
   * exactly this order. Reordering parameters here without matching the casts there would put
   * views into the wrong fields or make a cast fail.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureContainter, RelativeLayout captureCropLayout, SurfaceView capturePreview,
      EditText editSearch, FloatingActionButton fabChangeStyle, ImageView imgLight, TextView tvName,
      TextView tvNum, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainter = captureContainter;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.editSearch = editSearch;
    this.fabChangeStyle = fabChangeStyle;
    this.imgLight = imgLight;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_scan under root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false: the view is inflated standalone, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_scan layout, or the cast fails.
   */
  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
