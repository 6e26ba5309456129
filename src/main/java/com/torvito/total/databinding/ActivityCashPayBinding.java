/*
 * Holds typed references to the views of the cash-pay layout, set once by the constructor. The
 * inflate overloads create a new tree from R.layout.activity_cash_pay and the bind overloads wrap
 * an existing one. Component-less overloads pass DataBindingUtil's default component to the
 * deprecated overloads that call the base class.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard2;
import com.robinhood.ticker.TickerView;

@SuppressWarnings("unchecked")
public abstract class ActivityCashPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSettlement;

  @NonNull
  public final ActivityHeadBinding head;

  /**
   * keyboardView is a Keyboard2, and tvPrice is a TickerView rather than a plain TextView.
   */
  @NonNull
  public final Keyboard2 keyboardView;

  @NonNull
  public final AutoCompleteTextView tvActualPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TickerView tvPrice;

  /**
   * Only stores references. _localFieldCount sizes the base class's table of observed children.
   */
  protected ActivityCashPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnSettlement, ActivityHeadBinding head, Keyboard2 keyboardView,
      AutoCompleteTextView tvActualPrice, TextView tvChange, TextView tvPreferential,
      TickerView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSettlement = btnSettlement;
    this.head = head;
    this.keyboardView = keyboardView;
    this.tvActualPrice = tvActualPrice;
    this.tvChange = tvChange;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashPayBinding>inflateInternal(inflater, R.layout.activity_cash_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root element's layout_ attributes unresolved.
    return ViewDataBinding.<ActivityCashPayBinding>inflateInternal(inflater, R.layout.activity_cash_pay, null, false, component);
  }

  public static ActivityCashPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_cash_pay, since the base bind
    // chooses the implementation by layout id.
    return (ActivityCashPayBinding)bind(component, view, R.layout.activity_cash_pay);
  }
}
