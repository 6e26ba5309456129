/*
 * Holds typed references to the views of the member filter layout R.layout.nav_filtrate_member and
 * provides static inflate and bind factories for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and fall through to the overloads that call
 * ViewDataBinding.inflateInternal or bind with the layout id. The protected constructor stores
 * already located views in final fields: tag flow layouts for level, group, label, loss, debt and
 * overdue, a day-count input, text views for shop, source, staff and registration time, and the
 * two buttons.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so a usable instance always comes from inflate or bind; the subclass hands views to
 * the constructor by position, so reordering parameters here must be matched there.
 */
public abstract class NavFiltrateMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final TagFlowLayout debtTflayout;

  /**
   * etDays is a bare EditText; this class never reads or validates the number typed into it.
   */
  @NonNull
  public final EditText etDays;

  @NonNull
  public final TagFlowLayout groupTflayout;

  @NonNull
  public final TagFlowLayout labelTflayout;

  @NonNull
  public final TagFlowLayout levelTflayout;

  @NonNull
  public final TagFlowLayout lossTflayout;

  @NonNull
  public final TagFlowLayout overdueTflayout;

  @NonNull
  public final TextView tvFilterShop;

  @NonNull
  public final TextView tvMemberSource;

  @NonNull
  public final TextView tvRegistTime;

  @NonNull
  public final TextView tvStaff;

  protected NavFiltrateMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnRecover, TagFlowLayout debtTflayout, EditText etDays,
      TagFlowLayout groupTflayout, TagFlowLayout labelTflayout, TagFlowLayout levelTflayout,
      TagFlowLayout lossTflayout, TagFlowLayout overdueTflayout, TextView tvFilterShop,
      TextView tvMemberSource, TextView tvRegistTime, TextView tvStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRecover = btnRecover;
    this.debtTflayout = debtTflayout;
    this.etDays = etDays;
    this.groupTflayout = groupTflayout;
    this.labelTflayout = labelTflayout;
    this.levelTflayout = levelTflayout;
    this.lossTflayout = lossTflayout;
    this.overdueTflayout = overdueTflayout;
    this.tvFilterShop = tvFilterShop;
    this.tvMemberSource = tvMemberSource;
    this.tvRegistTime = tvRegistTime;
    this.tvStaff = tvStaff;
  }

  @NonNull
  public static NavFiltrateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is false, root only provides layout params
    // for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.nav_filtrate_member, and the binding that comes back is typed as this
    // class through the type argument.
    return ViewDataBinding.<NavFiltrateMemberBinding>inflateInternal(inflater, R.layout.nav_filtrate_member, root, attachToRoot, component);
  }

  @NonNull
  public static NavFiltrateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree stays detached and root layout_ attributes from the XML
    // have nothing to resolve against.
    return ViewDataBinding.<NavFiltrateMemberBinding>inflateInternal(inflater, R.layout.nav_filtrate_member, null, false, component);
  }

  public static NavFiltrateMemberBinding bind(@NonNull View view) {
    // Only for a view already inflated from R.layout.nav_filtrate_member; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFiltrateMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // NavFiltrateMemberBinding.
    return (NavFiltrateMemberBinding)bind(component, view, R.layout.nav_filtrate_member);
  }
}
