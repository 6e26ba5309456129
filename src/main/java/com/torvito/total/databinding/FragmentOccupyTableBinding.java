package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.beauty.widget.WeightNoteView;

/**
 * Binding for the fragment_occupy_table layout, holding one final reference per view that has an
 * id. The concrete instance comes from the Impl class, which fills these fields from the mapped
 * view array.
 */
public abstract class FragmentOccupyTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvYuyue;

  @NonNull
  public final TextView tvZhanyong;

  @NonNull
  public final WeightNoteView weightNoteView;

  /**
   * Argument order must match the order the Impl passes its casts in. Swapping two same-typed
   * views, such as two TextViews, would compile but bind the wrong widget.
   */
  protected FragmentOccupyTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, ImageView ivRefresh, TextView tvBlank, TextView tvSelectTime,
      TextView tvYuyue, TextView tvZhanyong, WeightNoteView weightNoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.ivRefresh = ivRefresh;
    this.tvBlank = tvBlank;
    this.tvSelectTime = tvSelectTime;
    this.tvYuyue = tvYuyue;
    this.tvZhanyong = tvZhanyong;
    this.weightNoteView = weightNoteView;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true, root must
   * be non-null for the view to be attached.
   */
  @NonNull
  public static FragmentOccupyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup to which the View is attached.
   * @param attachToRoot whether the View should be directly attached to the root.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOccupyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupyTableBinding>inflateInternal(inflater, R.layout.fragment_occupy_table, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentOccupyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOccupyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupyTableBinding>inflateInternal(inflater, R.layout.fragment_occupy_table, null, false, component);
  }

  /**
   * Binds an already inflated view. That view must come from fragment_occupy_table, or the cast
   * below fails.
   */
  public static FragmentOccupyTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent or null.
   */
  @Deprecated
  public static FragmentOccupyTableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOccupyTableBinding)bind(bindingComponent, view, R.layout.fragment_occupy_table);
  }
}
