/*
 * Declares typed references to the deputy show layout's fifteen views, along with the static entry
 * points that inflate or bind that layout. A subclass finds the views and passes them to the
 * protected constructor, which stores each one in the final field of the same name. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call inflateInternal with this layout's resource id
 * and cast the result to this type. bind works the same way on a view that has already been
 * inflated.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sm_deputy_show, with 15 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySmDeputyShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final CheckBox cbStyleFive;

  @NonNull
  public final CheckBox cbStyleFour;

  @NonNull
  public final CheckBox cbStyleOne;

  @NonNull
  public final CheckBox cbStyleSix;

  @NonNull
  public final CheckBox cbStyleThree;

  @NonNull
  public final CheckBox cbStyleTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChoosePopint;

  @NonNull
  public final RecyclerView rvChoosePoplist;

  @NonNull
  public final RecyclerView rvChooseVideo;

  @NonNull
  public final RecyclerView rvChooseVideoList;

  @NonNull
  public final SwitchCompat switchShow;

  @NonNull
  public final TextView tvCache;

  /**
   * Parameters must keep this order because the subclass passes views by position. Swapping two of
   * the six CheckBox parameters would still compile, but each box would land in the wrong field.
   */
  protected ActivitySmDeputyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, Button btnClearCache, CheckBox cbStyleFive, CheckBox cbStyleFour,
      CheckBox cbStyleOne, CheckBox cbStyleSix, CheckBox cbStyleThree, CheckBox cbStyleTwo,
      ImageView ivBack, RecyclerView rvChoosePopint, RecyclerView rvChoosePoplist,
      RecyclerView rvChooseVideo, RecyclerView rvChooseVideoList, SwitchCompat switchShow,
      TextView tvCache) {
    // The local field count sizes the base class's tracking of observed fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnClearCache = btnClearCache;
    this.cbStyleFive = cbStyleFive;
    this.cbStyleFour = cbStyleFour;
    this.cbStyleOne = cbStyleOne;
    this.cbStyleSix = cbStyleSix;
    this.cbStyleThree = cbStyleThree;
    this.cbStyleTwo = cbStyleTwo;
    this.ivBack = ivBack;
    this.rvChoosePopint = rvChoosePopint;
    this.rvChoosePoplist = rvChoosePoplist;
    this.rvChooseVideo = rvChooseVideo;
    this.rvChooseVideoList = rvChooseVideoList;
    this.switchShow = switchShow;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivitySmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as it is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding cast to this
    // type.
    return ViewDataBinding.<ActivitySmDeputyShowBinding>inflateInternal(inflater, R.layout.activity_sm_deputy_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmDeputyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmDeputyShowBinding>inflateInternal(inflater, R.layout.activity_sm_deputy_show, null, false, component);
  }

  public static ActivitySmDeputyShowBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sm_deputy_show layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySmDeputyShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmDeputyShowBinding)bind(component, view, R.layout.activity_sm_deputy_show);
  }
}
