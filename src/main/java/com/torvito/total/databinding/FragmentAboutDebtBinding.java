/*
 * Gives typed, non-null references to fourteen views of the fragment_about_debt layout. They
 * include a search field with a scan image, a swipe-refresh recycler list with a no-data image,
 * seven text views, and two container layouts. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the inherited bind, both keyed by
 * this layout id. DataBindingUtil's default component is used when none is given. A concrete
 * subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class FragmentAboutDebtBinding extends ViewDataBinding {
  /**
   * An EditText, so the current text is read straight from this view. This class registers no
   * listener on it.
   */
  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final ImageView imgScan;

  /**
   * A separate image from imgScan; both are ImageViews, so the two are told apart only by field
   * name.
   */
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llHandoverMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDebtMember;

  @NonNull
  public final TextView tvDebtTotal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvOpenMoney;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in field-name order, and each is assigned once so the fields stay final. Seven of
   * the parameters are TextViews, so the caller must keep each one in its matching position; a
   * swapped pair would still compile.
   */
  protected FragmentAboutDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberSearch, ImageView imgScan, ImageView ivNodata, LinearLayout llHandoverMain,
      RecyclerView recyclerView, RelativeLayout rlBilling, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvCount, TextView tvDebtMember, TextView tvDebtTotal, TextView tvLevel,
      TextView tvOpenMember, TextView tvOpenMoney, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.imgScan = imgScan;
    this.ivNodata = ivNodata;
    this.llHandoverMain = llHandoverMain;
    this.recyclerView = recyclerView;
    this.rlBilling = rlBilling;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvDebtMember = tvDebtMember;
    this.tvDebtTotal = tvDebtTotal;
    this.tvLevel = tvLevel;
    this.tvOpenMember = tvOpenMember;
    this.tvOpenMoney = tvOpenMoney;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentAboutDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_about_debt under root. The view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAboutDebtBinding>inflateInternal(inflater, R.layout.fragment_about_debt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached view, which the caller must place in a
    // hierarchy.
    return ViewDataBinding.<FragmentAboutDebtBinding>inflateInternal(inflater, R.layout.fragment_about_debt, null, false, component);
  }

  public static FragmentAboutDebtBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_about_debt.
    return (FragmentAboutDebtBinding)bind(component, view, R.layout.fragment_about_debt);
  }
}
