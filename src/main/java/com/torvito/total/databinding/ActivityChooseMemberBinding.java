/*
 * Abstract binding for the member chooser layout. Public final fields expose the search and scan
 * controls, several EditText inputs with their container rows, two recycler views, a swipe-refresh
 * layout, a count label, a confirm button and the included header binding. The constructor stores
 * each view exactly as passed. The inflate overloads go through inflateInternal with
 * R.layout.activity_choose_member, and bind wraps an existing root view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.LastInputEditText;

public abstract class ActivityChooseMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCostDays;

  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final EditText etRecentCostCount;

  @NonNull
  public final EditText etRecentDays;

  /**
   * Typed as the project's LastInputEditText rather than a plain EditText, so callers can use that
   * widget's own methods.
   */
  @NonNull
  public final LastInputEditText etSendCount;

  @NonNull
  public final EditText etValue;

  /**
   * Binding of the included activity_head layout; the header's views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * Holds a TextView, so code using it must treat it as text, not as an image view.
   */
  @NonNull
  public final TextView ivScanBarCode;

  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final LinearLayout llCostCount;

  @NonNull
  public final RelativeLayout llCostDays;

  @NonNull
  public final LinearLayout llCostMoney;

  @NonNull
  public final LinearLayout llInputContent;

  @NonNull
  public final RelativeLayout llSendCount;

  @NonNull
  public final RelativeLayout llValue;

  /**
   * Despite its name this field holds a LinearLayout, not a scroll view.
   */
  @NonNull
  public final LinearLayout nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCostCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelect;

  /**
   * Views must arrive in exactly this parameter order. Several parameters share the EditText,
   * RelativeLayout or TextView type, so a swapped argument still compiles but wires the wrong view
   * to a field.
   */
  protected ActivityChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etBirthday, EditText etCostDays, EditText etMemberSearch,
      EditText etRecentCostCount, EditText etRecentDays, LastInputEditText etSendCount,
      EditText etValue, ActivityHeadBinding head, TextView ivScanBarCode,
      RelativeLayout llBirthday, LinearLayout llCostCount, RelativeLayout llCostDays,
      LinearLayout llCostMoney, LinearLayout llInputContent, RelativeLayout llSendCount,
      RelativeLayout llValue, LinearLayout nestedScrollView, RecyclerView recyclerView,
      RelativeLayout rlSearch, RecyclerView rvClassify, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvCostCount, TextView tvCount, TextView tvMoney, TextView tvSelect) {
    // The base constructor runs first and receives the observed-field count; the subclass passes
    // 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBirthday = etBirthday;
    this.etCostDays = etCostDays;
    this.etMemberSearch = etMemberSearch;
    this.etRecentCostCount = etRecentCostCount;
    this.etRecentDays = etRecentDays;
    this.etSendCount = etSendCount;
    this.etValue = etValue;
    this.head = head;
    this.ivScanBarCode = ivScanBarCode;
    this.llBirthday = llBirthday;
    this.llCostCount = llCostCount;
    this.llCostDays = llCostDays;
    this.llCostMoney = llCostMoney;
    this.llInputContent = llInputContent;
    this.llSendCount = llSendCount;
    this.llValue = llValue;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rvClassify = rvClassify;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCostCount = tvCostCount;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with root and attachToRoot behaving as in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied at inflation time.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, null, false, component);
  }

  public static ActivityChooseMemberBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_choose_member layout for this cast to hold.
    return (ActivityChooseMemberBinding)bind(component, view, R.layout.activity_choose_member);
  }
}
