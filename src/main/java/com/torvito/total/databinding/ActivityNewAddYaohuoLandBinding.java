/*
 * Holds typed references to the views of the activity_new_add_yaohuo_land layout, such as buttons,
 * an EditText, a SwipeRefreshLayout wrapping a RecyclerView and a nested HeadLand1Binding. Static
 * inflate overloads create the layout and its binding, and bind overloads attach to an existing
 * root view. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. The constructor only stores the references it receives, in the
 * order a subclass supplies them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityNewAddYaohuoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddDraft;

  @NonNull
  public final Button btCompleteYaohuo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding, not a view; the header's views are reached through head's fields.
   */
  @NonNull
  public final HeadLand1Binding head;

  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llFahuo;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llPaymethod;

  @NonNull
  public final LinearLayout llYaohuo;

  @NonNull
  public final RecyclerView rvYaohuoGoods;

  /**
   * Holds the refresh gesture container by type, so calling code can toggle its refreshing state
   * without casting.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvAddGood2;

  @NonNull
  public final TextView tvAddInventory;

  @NonNull
  public final TextView tvAllTotalPrice;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPurchaseTotalNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYaohuo;

  /**
   * The argument order is fixed, and any subclass super call must list views in exactly this
   * order. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityNewAddYaohuoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddDraft, Button btCompleteYaohuo, LinearLayout content,
      EditText etRemark, HeadLand1Binding head, LinearLayout llAddGood, LinearLayout llEmployee,
      LinearLayout llFahuo, LinearLayout llNoDataShow, LinearLayout llPaymethod,
      LinearLayout llYaohuo, RecyclerView rvYaohuoGoods, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvActualMoney, TextView tvAddGood2, TextView tvAddInventory,
      TextView tvAllTotalPrice, TextView tvEmployee, TextView tvFahuo, TextView tvOtherFee,
      TextView tvPaymethod, TextView tvPurchaseTotalNum, TextView tvTitle1, TextView tvTotalNum,
      TextView tvTotalPrice, TextView tvYaohuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddDraft = btAddDraft;
    this.btCompleteYaohuo = btCompleteYaohuo;
    this.content = content;
    this.etRemark = etRemark;
    this.head = head;
    this.llAddGood = llAddGood;
    this.llEmployee = llEmployee;
    this.llFahuo = llFahuo;
    this.llNoDataShow = llNoDataShow;
    this.llPaymethod = llPaymethod;
    this.llYaohuo = llYaohuo;
    this.rvYaohuoGoods = rvYaohuoGoods;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvActualMoney = tvActualMoney;
    this.tvAddGood2 = tvAddGood2;
    this.tvAddInventory = tvAddInventory;
    this.tvAllTotalPrice = tvAllTotalPrice;
    this.tvEmployee = tvEmployee;
    this.tvFahuo = tvFahuo;
    this.tvOtherFee = tvOtherFee;
    this.tvPaymethod = tvPaymethod;
    this.tvPurchaseTotalNum = tvPurchaseTotalNum;
    this.tvTitle1 = tvTitle1;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYaohuo = tvYaohuo;
  }

  @NonNull
  public static ActivityNewAddYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.activity_new_add_yaohuo_land is what produces this binding type; a
    // different layout id would yield a different binding class.
    return ViewDataBinding.<ActivityNewAddYaohuoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_yaohuo_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddYaohuoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNewAddYaohuoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_yaohuo_land, null, false, component);
  }

  public static ActivityNewAddYaohuoLandBinding bind(@NonNull View view) {
    // The view must be the root of activity_new_add_yaohuo_land, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddYaohuoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNewAddYaohuoLandBinding)bind(component, view, R.layout.activity_new_add_yaohuo_land);
  }
}
