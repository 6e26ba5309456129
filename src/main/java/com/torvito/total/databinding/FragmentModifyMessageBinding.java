/*
 * Holds typed references to the views with ids in fragment_modify_message (a Button, an EditText
 * and three TextViews), and offers static factories that inflate that layout or attach to a copy
 * that is already inflated. Both inflate paths and the bind path end in ViewDataBinding with
 * R.layout.fragment_modify_message. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so the layout id is
 * named only in those.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_modify_message, with 5 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentModifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRechargeMsg;

  @NonNull
  public final TextView tvSelect;

  /**
   * The three TextView arguments are told apart only by position, so swapping tvNotice,
   * tvRechargeMsg or tvSelect would still compile but would fill the wrong fields.
   */
  protected FragmentModifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etMessage, TextView tvNotice, TextView tvRechargeMsg,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etMessage = etMessage;
    this.tvNotice = tvNotice;
    this.tvRechargeMsg = tvRechargeMsg;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentModifyMessageBinding>inflateInternal(inflater, R.layout.fragment_modify_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the result is detached and its top
    // view's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentModifyMessageBinding>inflateInternal(inflater, R.layout.fragment_modify_message, null, false, component);
  }

  public static FragmentModifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_modify_message layout, or the cast fails.
   */
  @Deprecated
  public static FragmentModifyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyMessageBinding)bind(component, view, R.layout.fragment_modify_message);
  }
}
