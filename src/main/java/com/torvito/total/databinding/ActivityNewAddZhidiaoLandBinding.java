/*
 * Declares typed view references for the activity_new_add_zhidiao_land layout, along with the
 * static entry points that inflate it or bind an existing view tree. A concrete subclass locates
 * the views and passes them to the protected constructor, which stores each one in a final field.
 * The header is held as a HeadLand1Binding for the included layout rather than as a view. The
 * short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which fix the layout id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityNewAddZhidiaoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddDraft;

  @NonNull
  public final Button btCompleteYaohuo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etRemark;

  /**
   * Nested binding of the included layout; its views are reached through this field rather than
   * looked up in the tree.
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
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RecyclerView rvYaohuoGoods;

  /**
   * No refresh listener is set in this class, so the caller wires up the refresh behaviour.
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
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYaohuo;

  /**
   * Parameters arrive by position from the subclass, and each must line up with the field of the
   * same name. _localFieldCount sets how many observed fields the superclass tracks.
   */
  protected ActivityNewAddZhidiaoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddDraft, Button btCompleteYaohuo, LinearLayout content,
      EditText etRemark, HeadLand1Binding head, LinearLayout llAddGood, LinearLayout llEmployee,
      LinearLayout llFahuo, LinearLayout llNoDataShow, LinearLayout llPaymethod,
      LinearLayout llYaohuo, RadioButton radio1, RadioButton radio2, RadioGroup radioGroup1,
      RecyclerView rvYaohuoGoods, SwipeRefreshLayout swipeRefreshLayout, TextView tvActualMoney,
      TextView tvAddGood2, TextView tvAddInventory, TextView tvAllTotalPrice, TextView tvEmployee,
      TextView tvFahuo, TextView tvOtherFee, TextView tvPaymethod, TextView tvTotalNum,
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
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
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
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYaohuo = tvYaohuo;
  }

  @NonNull
  public static ActivityNewAddZhidiaoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to its window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Only this id ties the class to activity_new_add_zhidiao_land, while the non-land binding
    // uses its own id.
    return ViewDataBinding.<ActivityNewAddZhidiaoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_land, null, false, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's layout params are taken from the given parent, and attachToRoot decides whether
    // the view is added to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddZhidiaoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoLandBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this class.
    return (ActivityNewAddZhidiaoLandBinding)bind(component, view, R.layout.activity_new_add_zhidiao_land);
  }
}
