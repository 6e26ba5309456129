/*
 * Gives typed access to the views of the activity_to_unregist layout and to the binding of its
 * included header. Callers get an instance in one of two ways: inflate builds the view tree and
 * its binding together, and bind attaches to a tree that already exists. Either way, the concrete
 * subclass fills every final field once in its constructor, and the fields are not reassigned
 * after that.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_to_unregist, with 5 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityToUnregistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * This is the child binding of the included header, not a view; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvCodeStatus;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvToUnregist;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed objects the
   * subclass tracks; the subclass in this package passes 1, which is the header binding.
   */
  protected ActivityToUnregistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ActivityHeadBinding head, LinearLayout llGetCode, TextView tvCodeStatus,
      TextView tvSendPhone, TextView tvToUnregist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.head = head;
    this.llGetCode = llGetCode;
    this.tvCodeStatus = tvCodeStatus;
    this.tvSendPhone = tvSendPhone;
    this.tvToUnregist = tvToUnregist;
  }

  @NonNull
  public static ActivityToUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not have to supply one; the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params and the caller attaches the tree.
    return ViewDataBinding.<ActivityToUnregistBinding>inflateInternal(inflater, R.layout.activity_to_unregist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToUnregistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it itself, for example with setContentView.
    return ViewDataBinding.<ActivityToUnregistBinding>inflateInternal(inflater, R.layout.activity_to_unregist, null, false, component);
  }

  public static ActivityToUnregistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_to_unregist layout, or the cast fails.
   */
  @Deprecated
  public static ActivityToUnregistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToUnregistBinding)bind(component, view, R.layout.activity_to_unregist);
  }
}
