/*
 * Holds typed references to the views of the fragment_member_check layout, as public final fields
 * that the constructor sets once and nothing reassigns. A caller gets an instance from an inflate
 * overload, which inflates the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view tree already inflated from that layout. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so every
 * path ends in one of those two ViewDataBinding calls. FragmentMemberCheckBindingImpl extends this
 * class and hands in the views in the constructor's parameter order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvito.total.view.widget.ClearEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

public abstract class FragmentMemberCheckBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llBillListTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TickerView tvDebtMember;

  @NonNull
  public final TickerView tvDebtTotal;

  @NonNull
  public final TickerView tvOpenMember;

  @NonNull
  public final TickerView tvOpenMoney;

  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvTotalMember;

  /**
   * Parameters follow the field order, which is alphabetical by name, and several neighbours share
   * a type (four TickerViews in a row), so a subclass that passes them one place off still
   * compiles but wires each counter to the wrong field; _localFieldCount sizes the observer slots
   * the base class keeps.
   */
  protected FragmentMemberCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ImageView ivNodata, LinearLayout llBillListTitle,
      LinearLayout llNodata, MaterialSpinner msDate, RecyclerView recyclerView,
      RelativeLayout rlMemberSearch, SwipeRefreshLayout swipeRefreshLayout, TickerView tvDebtMember,
      TickerView tvDebtTotal, TickerView tvOpenMember, TickerView tvOpenMoney, ImageView tvSaoyisao,
      TextView tvSearchProduct, TextView tvTotalMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivNodata = ivNodata;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.msDate = msDate;
    this.recyclerView = recyclerView;
    this.rlMemberSearch = rlMemberSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDebtMember = tvDebtMember;
    this.tvDebtTotal = tvDebtTotal;
    this.tvOpenMember = tvOpenMember;
    this.tvOpenMoney = tvOpenMoney;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvTotalMember = tvTotalMember;
  }

  @NonNull
  public static FragmentMemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil, and it
    // is forwarded unchanged to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflates under root, which also supplies its layout params, but is added to root
    // only when attachToRoot is true; the returned binding is cast to this type, so the layout id
    // must match it.
    return ViewDataBinding.<FragmentMemberCheckBinding>inflateInternal(inflater, R.layout.fragment_member_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentMemberCheckBinding>inflateInternal(inflater, R.layout.fragment_member_check, null, false, component);
  }

  public static FragmentMemberCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_member_check, because the layout id decides which binding
    // class is built and the cast assumes it is this one.
    return (FragmentMemberCheckBinding)bind(component, view, R.layout.fragment_member_check);
  }
}
