/*
 * Gives typed access to the views of the activity_service_detail layout and the static ways to
 * obtain them. The inflate overloads create the view tree together with its binding, and bind
 * attaches a binding to a tree that already exists. Each view is kept in a final field that only
 * the protected constructor sets, and only the concrete subclass calls it, passing views it has
 * already located. The non-deprecated overloads fill in the default binding component and forward
 * to the deprecated ones, which hand the layout id to the base class.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so the views inside the head
   * layout are reached through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivNodata, LinearLayout llNodata, LinearLayout llTitle,
      RecyclerView rvSubCard, TextView tvCardName, TextView tvCardPrice) {
    // The base constructor gets the count of local fields the subclass observes, and only then are
    // the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.llTitle = llTitle;
    this.rvSubCard = rvSubCard;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still lets the parent supply layout parameters for
    // the new view, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_service_detail layout, and the general binding
    // that the base lookup returns is cast to this type.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
