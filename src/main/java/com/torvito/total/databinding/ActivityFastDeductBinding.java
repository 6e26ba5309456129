/*
 * Holds non-null references to the named views of the activity_fast_deduct layout, including a
 * nested header binding and a Keyboard9 view. Static factories inflate the layout or attach to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind passes an existing view to the base bind and casts the result. Subclasses supply
 * the view references through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard9;

public abstract class ActivityFastDeductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView etMemberSearch;

  /**
   * Nested binding for the included header layout; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageButton ivScanBarCode;

  @NonNull
  public final Keyboard9 keyboardView;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Views arrive already located. The local field count sizes the base class's table of observed
   * fields.
   */
  protected ActivityFastDeductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView etMemberSearch, ActivityHeadBinding head,
      ImageButton ivScanBarCode, Keyboard9 keyboardView, LinearLayout llyDiscount,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etMemberSearch = etMemberSearch;
    this.head = head;
    this.ivScanBarCode = ivScanBarCode;
    this.keyboardView = keyboardView;
    this.llyDiscount = llyDiscount;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static ActivityFastDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDeductBinding>inflateInternal(inflater, R.layout.activity_fast_deduct, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastDeductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDeductBinding>inflateInternal(inflater, R.layout.activity_fast_deduct, null, false, component);
  }

  public static ActivityFastDeductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastDeductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for this layout id. The cast assumes the view was
    // inflated from activity_fast_deduct.
    return (ActivityFastDeductBinding)bind(component, view, R.layout.activity_fast_deduct);
  }
}
