/*
 * Exposes typed references to the views of the fragment_retail_report layout, among them a search
 * row, a tab strip and a frame named billDetail. It gets them by inflating that layout or by
 * attaching to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. Those give the layout id to
 * ViewDataBinding and cast the result back to this type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentRetailReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout billDetail;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * Typed as MaterialSpinner, not a platform Spinner. The subclass casts slot 3 to it, so the view
   * in the layout must be of that class.
   */
  @NonNull
  public final MaterialSpinner msSearchType;

  @NonNull
  public final RelativeLayout rlMemberTabs;

  @NonNull
  public final RelativeLayout rlSalesSearch;

  @NonNull
  public final TabLayout tabsMember;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each view argument goes to the same-named field with no check beyond the parameter type, and
   * _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected FragmentRetailReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout billDetail, EditText etSearch, ImageView ivSearchClear,
      MaterialSpinner msSearchType, RelativeLayout rlMemberTabs, RelativeLayout rlSalesSearch,
      TabLayout tabsMember, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetail = billDetail;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.msSearchType = msSearchType;
    this.rlMemberTabs = rlMemberTabs;
    this.rlSalesSearch = rlSalesSearch;
    this.tabsMember = tabsMember;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailReportBinding>inflateInternal(inflater, R.layout.fragment_retail_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentRetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailReportBinding>inflateInternal(inflater, R.layout.fragment_retail_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_retail_report; no new views are created.
   */
  public static FragmentRetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRetailReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRetailReportBinding)bind(component, view, R.layout.fragment_retail_report);
  }
}
