/*
 * Data binding for the activity_deputy_show layout. It exposes final references to six check boxes
 * with six image views, a pay-QR linear layout, four recycler views, a platform switch, time and
 * sync text views, and the included header's binding. The inflate overloads and bind go through
 * the data binding library, which builds the concrete binding and passes the views through the
 * protected constructor. Each reference is set once and is fixed for the binding's life.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityDeputyShowBinding extends ViewDataBinding {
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

  /**
   * Nested binding of the included header; its views are its own fields, and its root is
   * getRoot().
   */
  @NonNull
  public final ActivityHeadBinding head;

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

  @NonNull
  public final RecyclerView rvChoosePopint;

  @NonNull
  public final RecyclerView rvChoosePoplist;

  @NonNull
  public final RecyclerView rvChooseVideo;

  @NonNull
  public final RecyclerView rvChooseVideoList;

  /**
   * The platform Switch type rather than an AppCompat one. The subclass casts its slot to exactly
   * this class, so the layout element must be one.
   */
  @NonNull
  public final Switch switchShow;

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
   * Parameters follow the fields' alphabetical order, and the subclass must pass views in that
   * order. Swapping two of the same type, such as tvTime and tvTime2, compiles and binds the wrong
   * view.
   */
  protected ActivityDeputyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbStyleFive, CheckBox cbStyleFour, CheckBox cbStyleOne, CheckBox cbStyleSeven,
      CheckBox cbStyleSix, CheckBox cbStyleThree, ActivityHeadBinding head, ImageView ivFive,
      ImageView ivFour, ImageView ivOne, ImageView ivSix, ImageView ivThree, ImageView ivTwo,
      LinearLayout llPayQr, RelativeLayout rlSetting, RecyclerView rvChoosePopint,
      RecyclerView rvChoosePoplist, RecyclerView rvChooseVideo, RecyclerView rvChooseVideoList,
      Switch switchShow, TextView tvScreenSetting, TextView tvSynchro, TextView tvSynchro2,
      TextView tvTime, TextView tvTime2) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStyleFive = cbStyleFive;
    this.cbStyleFour = cbStyleFour;
    this.cbStyleOne = cbStyleOne;
    this.cbStyleSeven = cbStyleSeven;
    this.cbStyleSix = cbStyleSix;
    this.cbStyleThree = cbStyleThree;
    this.head = head;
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
  public static ActivityDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload using the default component. attachToRoot chooses whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_deputy_show; the type argument only sets the return type.
    return ViewDataBinding.<ActivityDeputyShowBinding>inflateInternal(inflater, R.layout.activity_deputy_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeputyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes stay unresolved until the
    // caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeputyShowBinding>inflateInternal(inflater, R.layout.activity_deputy_show, null, false, component);
  }

  /**
   * Binds views that already exist, which must have been inflated from this layout.
   */
  public static ActivityDeputyShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeputyShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the generic ViewDataBinding the inherited bind returns.
    return (ActivityDeputyShowBinding)bind(component, view, R.layout.activity_deputy_show);
  }
}
