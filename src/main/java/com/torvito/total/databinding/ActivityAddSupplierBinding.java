/*
 * Exposes the views of R.layout.activity_add_supplier as final fields, with static factories that
 * either inflate the layout or bind a view already inflated from it. The three overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those
 * twins hand the layout id to ViewDataBinding and cast the returned binding to this type. The
 * constructor stores the references and links the included header binding as a child, so the
 * header's rebinds go through this binding.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.define.TitleAndInput;

public abstract class ActivityAddSupplierBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etSupplierAddress;

  @NonNull
  public final EditText etSupplierBeizhu;

  @NonNull
  public final TitleAndInput etSupplierLink;

  @NonNull
  public final TitleAndInput etSupplierMoble;

  @NonNull
  public final TitleAndInput etSupplierName;

  /**
   * A binding object for the included activity_head layout, not a View; the Impl fills it from
   * slot 1.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llSupplierBeizhu;

  @NonNull
  public final CoordinatorLayout llyAd;

  @NonNull
  public final RelativeLayout rlAddSupplier;

  /**
   * _localFieldCount is how many observed slots the base class tracks; the Impl passes 1, which
   * head uses.
   */
  protected ActivityAddSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etSupplierAddress, EditText etSupplierBeizhu, TitleAndInput etSupplierLink,
      TitleAndInput etSupplierMoble, TitleAndInput etSupplierName, ActivityHeadBinding head,
      LinearLayout llSupplierBeizhu, CoordinatorLayout llyAd, RelativeLayout rlAddSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSupplierAddress = etSupplierAddress;
    this.etSupplierBeizhu = etSupplierBeizhu;
    this.etSupplierLink = etSupplierLink;
    this.etSupplierMoble = etSupplierMoble;
    this.etSupplierName = etSupplierName;
    this.head = head;
    // A rebind that the header requests is routed to this binding instead of running on its own.
    setContainedBinding(this.head);
    this.llSupplierBeizhu = llSupplierBeizhu;
    this.llyAd = llyAd;
    this.rlAddSupplier = rlAddSupplier;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddSupplierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_supplier, root, attachToRoot, component);
  }

  /**
   * Forwards to a twin that inflates with a null parent and attachToRoot false, so the caller must
   * add the returned root itself.
   */
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddSupplierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_supplier, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityAddSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and will be removed. Use a variant with the 
   * {@link DataBindingComponent} parameter.
   */
  @Deprecated
  public static ActivityAddSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the base class, which picks the binding class for that
    // id.
    return (ActivityAddSupplierBinding)bind(component, view, R.layout.activity_add_supplier);
  }
}
