/*
 * Provides typed references to the views of the fragment_deputy_show layout: six CheckBoxes, six
 * ImageViews, four RecyclerViews, a SwitchCompat, text views and two containers. It also provides
 * static methods that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The protected constructor stores each view exactly as
 * given, so a subclass must pass twenty-four views in the declared order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class FragmentDeputyShowBinding extends ViewDataBinding {
  /**
   * The CheckBox fields are declared in alphabetical order of their names, so cbStyleFive comes
   * before cbStyleOne.
   */
  @NonNull
  public final CheckBox cbStyleFive;

  @NonNull
  public final CheckBox cbStyleFour;

  @NonNull
  public final CheckBox cbStyleOne;

  @NonNull
  public final CheckBox cbStyleSeven;

  @NonNull
  public final CheckBox cbStyleSix;

  @NonNull
  public final CheckBox cbStyleThree;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llPayQr;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * The field name keeps the spelling of its view id, rvChoosePopint, and renaming it affects
   * every caller.
   */
  @NonNull
  public final RecyclerView rvChoosePopint;

  @NonNull
  public final RecyclerView rvChoosePoplist;

  @NonNull
  public final RecyclerView rvChooseVideo;

  @NonNull
  public final RecyclerView rvChooseVideoList;

  /**
   * SwitchCompat is the AppCompat switch widget, so the layout must declare that class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final SwitchCompat switchShow;

  @NonNull
  public final TextView tvScreenSetting;

  @NonNull
  public final TextView tvSynchro;

  @NonNull
  public final TextView tvSynchro2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Parameters follow the alphabetical field order, not the visual order in the layout. Several
   * same-type neighbours, such as the six CheckBoxes and the four RecyclerViews, can be swapped
   * without a compile error, leaving fields pointing at the wrong views.
   */
  protected FragmentDeputyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbStyleFive, CheckBox cbStyleFour, CheckBox cbStyleOne, CheckBox cbStyleSeven,
      CheckBox cbStyleSix, CheckBox cbStyleThree, ImageView ivFive, ImageView ivFour,
      ImageView ivOne, ImageView ivSix, ImageView ivThree, ImageView ivTwo, LinearLayout llPayQr,
      RelativeLayout rlSetting, RecyclerView rvChoosePopint, RecyclerView rvChoosePoplist,
      RecyclerView rvChooseVideo, RecyclerView rvChooseVideoList, SwitchCompat switchShow,
      TextView tvScreenSetting, TextView tvSynchro, TextView tvSynchro2, TextView tvTime,
      TextView tvTime2) {
    // The local field count sets how many observable fields the base class tracks, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStyleFive = cbStyleFive;
    this.cbStyleFour = cbStyleFour;
    this.cbStyleOne = cbStyleOne;
    this.cbStyleSeven = cbStyleSeven;
    this.cbStyleSix = cbStyleSix;
    this.cbStyleThree = cbStyleThree;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llPayQr = llPayQr;
    this.rlSetting = rlSetting;
    this.rvChoosePopint = rvChoosePopint;
    this.rvChoosePoplist = rvChoosePoplist;
    this.rvChooseVideo = rvChooseVideo;
    this.rvChooseVideoList = rvChooseVideoList;
    this.switchShow = switchShow;
    this.tvScreenSetting = tvScreenSetting;
    this.tvSynchro = tvSynchro;
    this.tvSynchro2 = tvSynchro2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @NonNull
  public static FragmentDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and when attachToRoot is true the new view is also added to
    // root as a child.
    return ViewDataBinding.<FragmentDeputyShowBinding>inflateInternal(inflater, R.layout.fragment_deputy_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeputyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so adding the returned root to a container is the
    // caller's job.
    return ViewDataBinding.<FragmentDeputyShowBinding>inflateInternal(inflater, R.layout.fragment_deputy_show, null, false, component);
  }

  public static FragmentDeputyShowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_deputy_show instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeputyShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast narrows
    // the general result to this type.
    return (FragmentDeputyShowBinding)bind(component, view, R.layout.fragment_deputy_show);
  }
}
