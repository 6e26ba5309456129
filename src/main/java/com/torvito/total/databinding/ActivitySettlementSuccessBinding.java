/*
 * Typed view handle for the activity_settlement_success layout, with no bindable variables. It
 * holds thirteen public final fields: member info text views, a pay status and bill text view,
 * four TextViews named as buttons, a member info container, a scroll view, and the included
 * header's binding. The inflate and bind factories give the layout id to the data binding runtime.
 * The runtime creates the concrete subclass, which passes the found views into the protected
 * constructor. Once built, the fields never change, so callers can keep the references for the
 * life of the binding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivitySettlementSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnContinueSell;

  @NonNull
  public final TextView btnSellRecord;

  @NonNull
  public final TextView btnShare;

  /**
   * The header is held as its own binding. The subclass forwards invalidation, pending checks and
   * lifecycle to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMemberBalance;

  @NonNull
  public final TextView tvMemberCredit;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReadBill;

  /**
   * Many parameters share the TextView type, so two swapped arguments still compile but wire the
   * wrong view to a field. The argument order in the subclass call must follow this list exactly.
   */
  protected ActivitySettlementSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBlack, TextView btnContinueSell, TextView btnSellRecord,
      TextView btnShare, ActivityHeadBinding head, LinearLayout llMemberInfo,
      NestedScrollView scrollView, TextView tvMemberBalance, TextView tvMemberCredit,
      TextView tvMemberLevel, TextView tvMemberName, TextView tvPayStatus, TextView tvReadBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnContinueSell = btnContinueSell;
    this.btnSellRecord = btnSellRecord;
    this.btnShare = btnShare;
    this.head = head;
    this.llMemberInfo = llMemberInfo;
    this.scrollView = scrollView;
    this.tvMemberBalance = tvMemberBalance;
    this.tvMemberCredit = tvMemberCredit;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvPayStatus = tvPayStatus;
    this.tvReadBill = tvReadBill;
  }

  @NonNull
  public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered as the default also apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivitySettlementSuccessBinding>inflateInternal(inflater, R.layout.activity_settlement_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the overload above, with the component given explicitly and no parent.
    return ViewDataBinding.<ActivitySettlementSuccessBinding>inflateInternal(inflater, R.layout.activity_settlement_success, null, false, component);
  }

  public static ActivitySettlementSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_settlement_success.
    return (ActivitySettlementSuccessBinding)bind(component, view, R.layout.activity_settlement_success);
  }
}
