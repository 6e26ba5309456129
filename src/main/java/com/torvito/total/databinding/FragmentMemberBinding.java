/*
 * Typed handles to the views of the fragment_member layout: search inputs, a tab row and a
 * ViewPager. Static factories either inflate the layout or attach to a view already inflated from
 * it. Each factory ends in the data binding library, which builds the concrete subclass and fills
 * the eleven public final fields through the protected constructor. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * A plain EditText, separate from the ClearEditText editSearch above. Each name refers to its
   * own view.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final RelativeLayout rlMemberTabs;

  @NonNull
  public final TabLayout tabsMember;

  /**
   * An ImageView despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvShowData;

  /**
   * The ViewPager sits beside tabsMember, but nothing in this class connects the two. Any linking
   * happens in the code that uses the binding.
   */
  @NonNull
  public final ViewPager vpagerMember;

  /**
   * The subclass supplies these in this exact order. Reordering them without matching it would
   * mis-cast or misassign views.
   */
  protected FragmentMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ClearEditText editSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClear, @NonNull RelativeLayout rlMemberSearch,
      @NonNull RelativeLayout rlMemberTabs, @NonNull TabLayout tabsMember,
      @NonNull ImageView tvSaoyisao, @NonNull TextView tvSearch, @NonNull TextView tvSearchProduct,
      @NonNull TextView tvShowData, @NonNull ViewPager vpagerMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.rlMemberSearch = rlMemberSearch;
    this.rlMemberTabs = rlMemberTabs;
    this.tabsMember = tabsMember;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearch = tvSearch;
    this.tvSearchProduct = tvSearchProduct;
    this.tvShowData = tvShowData;
    this.vpagerMember = vpagerMember;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this matches the deprecated overload once that component
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member and returns the library's binding. With attachToRoot true
    // the view joins root.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied, so the caller sets params
    // when adding the view.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_member, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.fragment_member, the key used for the
    // lookup.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
