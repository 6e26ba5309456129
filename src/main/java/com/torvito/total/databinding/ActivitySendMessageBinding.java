/*
 * Exposes the buttons, the message field, the text views and the included activity_head binding of
 * activity_send_message as public final fields. It also provides static factories that inflate the
 * layout or attach to an existing root. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_send_message, and the bind overloads end
 * in ViewDataBinding.bind; those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor just stores its arguments, so
 * the caller fixes which view becomes which field.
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
 * Binding for R.layout.activity_send_message, with 7 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlessing;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDujia;

  @NonNull
  public final Button btnMarketing;

  @NonNull
  public final EditText etMessage;

  /**
   * Binding object for the included header; the header's views are reached through its own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRechargeMsg;

  /**
   * The argument order follows the field names, which puts head sixth, so
   * ActivitySendMessageBindingImpl passes bindings[1] in that position rather than first.
   */
  protected ActivitySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBlessing, Button btnConfirm, Button btnDujia, Button btnMarketing,
      EditText etMessage, ActivityHeadBinding head, TextView tvNotice, TextView tvRechargeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlessing = btnBlessing;
    this.btnConfirm = btnConfirm;
    this.btnDujia = btnDujia;
    this.btnMarketing = btnMarketing;
    this.etMessage = etMessage;
    this.head = head;
    this.tvNotice = tvNotice;
    this.tvRechargeMsg = tvRechargeMsg;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library associates with R.layout.activity_send_message, cast to
    // this type.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving binding.getRoot() for the caller to attach.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, null, false, component);
  }

  public static ActivitySendMessageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_send_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_send_message layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendMessageBinding)bind(component, view, R.layout.activity_send_message);
  }
}
