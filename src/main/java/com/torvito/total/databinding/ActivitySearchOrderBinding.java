/*
 * Exposes typed references to the fifteen views of activity_search_order. These are three
 * ClearEditText inputs, three TagFlowLayouts, seven TextViews (two of them named as buttons), a
 * LinearLayout and the CoordinatorLayout root. Static inflate and bind overloads create the
 * binding from the layout id, substituting DataBindingUtil's default component when none is
 * passed. The constructor only stores the references the subclass hands it. No field holds a
 * nested binding, so every view here is reached directly through these final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so callers get only TextView methods on it; the same holds for
   * btnReset.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ClearEditText etGoodsMsg;

  @NonNull
  public final ClearEditText etMemberMsg;

  @NonNull
  public final ClearEditText etOrderNum;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final TagFlowLayout mflObject;

  @NonNull
  public final TagFlowLayout mflPay;

  @NonNull
  public final TagFlowLayout mflSrc;

  /**
   * The layout root: the subclass fills it from slot 0 of the mapped views, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvSelectOperator;

  @NonNull
  public final TextView tvSelectShop;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTaste;

  /**
   * Parameters follow field-name order. The types alone cannot catch a swap among the seven
   * TextViews, three ClearEditTexts or three TagFlowLayouts, so the subclass must pass each mapped
   * view to the matching parameter.
   */
  protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView btnReset, ClearEditText etGoodsMsg, ClearEditText etMemberMsg,
      ClearEditText etOrderNum, LinearLayout llyChange, TagFlowLayout mflObject,
      TagFlowLayout mflPay, TagFlowLayout mflSrc, CoordinatorLayout rootView, TextView tvObject,
      TextView tvSelectOperator, TextView tvSelectShop, TextView tvSrc, TextView tvTaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.etGoodsMsg = etGoodsMsg;
    this.etMemberMsg = etMemberMsg;
    this.etOrderNum = etOrderNum;
    this.llyChange = llyChange;
    this.mflObject = mflObject;
    this.mflPay = mflPay;
    this.mflSrc = mflSrc;
    this.rootView = rootView;
    this.tvObject = tvObject;
    this.tvSelectOperator = tvSelectOperator;
    this.tvSelectShop = tvSelectShop;
    this.tvSrc = tvSrc;
    this.tvTaste = tvTaste;
  }

  /**
   * Without a component argument, DataBindingUtil's default component is used; with attachToRoot
   * false, root only supplies layout parameters.
   */
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass instance from this layout id; the cast to ActivitySearchOrderBinding
    // comes from the type argument.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root CoordinatorLayout gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
  }

  public static ActivitySearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so view must be the root of an activity_search_order tree
    // for the cast to hold.
    return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
  }
}
