/*
 * Holds typed references to the views of the deposit layout and the static factories that produce
 * them. Every field is final and set once by the constructor, which a subclass calls after mapping
 * the view tree. inflate uses R.layout.activity_table_deposit through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already built from that layout. No
 * bindable variables are declared, so nothing in this class writes view contents; callers set text
 * and state on the fields themselves.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.CircleImageView;

public abstract class ActivityTableDepositBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberSearch;

  /**
   * Typed as the app's CircleImageView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivScanMember;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * A CoordinatorLayout field set from the constructor like the others. The inflated root itself
   * is reached through getRoot, which is separate from this field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as PriceTextView rather than TextView, so callers get that class's own API directly.
   */
  @NonNull
  public final PriceTextView tvMcardBlance;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only assigns fields. The parameter order must match the subclass's super call one by one,
   * because most parameters are TextViews and a swap would still compile but bind the wrong view.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityTableDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMemberSearch, CircleImageView ivAvatar, ImageView ivScanMember,
      ImageView ivSearchClear, LinearLayout llIntegral, LinearLayout llIntegralCount,
      LinearLayout llyChange, RelativeLayout rlUserInfo, CoordinatorLayout rootView,
      Toolbar toolbar, TextView tvBalance, TextView tvBirthday, TextView tvClearMember,
      TextView tvDeposit, TextView tvDepositDetail, TextView tvDiscount, TextView tvIntegral,
      TextView tvLeijiIntegral, TextView tvLevel, PriceTextView tvMcardBlance, TextView tvPickUp,
      TextView tvSelectMember, TextView tvUserName, TextView tvUserPhone, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
    this.ivScanMember = ivScanMember;
    this.ivSearchClear = ivSearchClear;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llyChange = llyChange;
    this.rlUserInfo = rlUserInfo;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvClearMember = tvClearMember;
    this.tvDeposit = tvDeposit;
    this.tvDepositDetail = tvDepositDetail;
    this.tvDiscount = tvDiscount;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvLevel = tvLevel;
    this.tvMcardBlance = tvMcardBlance;
    this.tvPickUp = tvPickUp;
    this.tvSelectMember = tvSelectMember;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityTableDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityTableDepositBinding>inflateInternal(inflater, R.layout.activity_table_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityTableDepositBinding>inflateInternal(inflater, R.layout.activity_table_deposit, null, false, component);
  }

  public static ActivityTableDepositBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_table_deposit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding type.
    return (ActivityTableDepositBinding)bind(component, view, R.layout.activity_table_deposit);
  }
}
