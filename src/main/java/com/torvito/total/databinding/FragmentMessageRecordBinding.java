/*
 * Declares typed, final references to the eight views of R.layout.fragment_message_record, which a
 * concrete subclass supplies through the protected constructor. The static inflate methods build a
 * new view tree from that layout, and the bind methods wrap a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads that take a component explicitly. Callers then use the public fields
 * instead of looking views up by id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llMsgDate;

  @NonNull
  public final LinearLayout llMsgType;

  /**
   * msDate and msState are MaterialSpinner widgets from the com.jaredrummler.materialspinner
   * library, not platform spinners.
   */
  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final MaterialSpinner msState;

  /**
   * The same RecyclerView sits inside swipeRefreshLayout in the tree that the subclass maps, so a
   * refresh gesture and the list share one scroll area.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlMemberInfos;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view parameters are in alphabetical field order, not tree order. Three of them are
   * LinearLayout and two are MaterialSpinner, so swapping two arguments of the same type would
   * still compile but would attach the wrong view to a field.
   */
  protected FragmentMessageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNodata, LinearLayout llMsgDate, LinearLayout llMsgType,
      MaterialSpinner msDate, MaterialSpinner msState, RecyclerView recyclerView,
      LinearLayout rlMemberInfos, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llMsgDate = llMsgDate;
    this.llMsgType = llMsgType;
    this.msDate = msDate;
    this.msState = msState;
    this.recyclerView = recyclerView;
    this.rlMemberInfos = rlMemberInfos;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_message_record and returns the binding that the base class builds
    // for it.
    return ViewDataBinding.<FragmentMessageRecordBinding>inflateInternal(inflater, R.layout.fragment_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and layout params that would
    // come from a parent are not applied.
    return ViewDataBinding.<FragmentMessageRecordBinding>inflateInternal(inflater, R.layout.fragment_message_record, null, false, component);
  }

  @NonNull
  public static FragmentMessageRecordBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this type.
    return (FragmentMessageRecordBinding)bind(component, view, R.layout.fragment_message_record);
  }
}
