/*
 * Declares the typed handle for the fragment_sm_deputy_show layout: sixteen non-null view fields
 * made up of two Buttons, six CheckBoxes, four RecyclerViews, a SwitchCompat and three TextViews.
 * The fields are final and are set once by a subclass through the protected constructor. Instances
 * come from the static inflate and bind methods, where each short overload adds the default
 * component and defers to a deprecated overload that calls into ViewDataBinding with this layout's
 * resource id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class FragmentSmDeputyShowBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvScreenSetting;

  protected FragmentSmDeputyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, Button btnClearCache, CheckBox cbStyleFive, CheckBox cbStyleFour,
      CheckBox cbStyleOne, CheckBox cbStyleSix, CheckBox cbStyleThree, CheckBox cbStyleTwo,
      RecyclerView rvChoosePopint, RecyclerView rvChoosePoplist, RecyclerView rvChooseVideo,
      RecyclerView rvChooseVideoList, SwitchCompat switchShow, TextView tvCache, TextView tvHint,
      TextView tvScreenSetting) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding; the sixteen views are kept as
    // given, so their order must match what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnClearCache = btnClearCache;
    this.cbStyleFive = cbStyleFive;
    this.cbStyleFour = cbStyleFour;
    this.cbStyleOne = cbStyleOne;
    this.cbStyleSix = cbStyleSix;
    this.cbStyleThree = cbStyleThree;
    this.cbStyleTwo = cbStyleTwo;
    this.rvChoosePopint = rvChoosePopint;
    this.rvChoosePoplist = rvChoosePoplist;
    this.rvChooseVideo = rvChooseVideo;
    this.rvChooseVideoList = rvChooseVideoList;
    this.switchShow = switchShow;
    this.tvCache = tvCache;
    this.tvHint = tvHint;
    this.tvScreenSetting = tvScreenSetting;
  }

  @NonNull
  public static FragmentSmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<FragmentSmDeputyShowBinding>inflateInternal(inflater, R.layout.fragment_sm_deputy_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmDeputyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root element have no
    // container to resolve against and are dropped.
    return ViewDataBinding.<FragmentSmDeputyShowBinding>inflateInternal(inflater, R.layout.fragment_sm_deputy_show, null, false, component);
  }

  public static FragmentSmDeputyShowBinding bind(@NonNull View view) {
    // Adds the default component, then returns the binding for a view that already holds this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmDeputyShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view and this layout id; the cast narrows it to
    // this type.
    return (FragmentSmDeputyShowBinding)bind(component, view, R.layout.fragment_sm_deputy_show);
  }
}
