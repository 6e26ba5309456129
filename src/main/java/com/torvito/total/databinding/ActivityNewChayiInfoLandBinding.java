/*
 * Holds typed references to the views of the activity_new_chayi_info_land layout and offers static
 * entry points that either inflate that layout or attach to a view tree that already exists. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads hand
 * R.layout.activity_new_chayi_info_land to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass resolves each view and passes it to the protected constructor, which only stores it in
 * a public final field, so callers read views straight from those fields once a binding is
 * returned.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Callers work against this abstract type and get instances only from inflate or bind; each field
 * is final and assigned exactly once in the constructor.
 */
public abstract class ActivityNewChayiInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btShenpi;

  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvZhidiaoChukuList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChayiNo;

  @NonNull
  public final TextView tvChukuNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiaochu;

  @NonNull
  public final TextView tvDiaoru;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRukuNo;

  @NonNull
  public final TextView tvShenpiPerson;

  @NonNull
  public final TextView tvShenpiTime;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTitle1;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the views
   * arrive already cast to their widget types and are stored without any null check.
   */
  protected ActivityNewChayiInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, Button btShenpi, RelativeLayout llBottomLayout, LinearLayout llScreenPic,
      CoordinatorLayout rootView, RecyclerView rvZhidiaoChukuList, Toolbar toolbar,
      TextView tvChayiNo, TextView tvChukuNo, TextView tvDesc, TextView tvDiaochu, TextView tvDiaoru,
      TextView tvPayMethod, TextView tvRukuNo, TextView tvShenpiPerson, TextView tvShenpiTime,
      TextView tvStockStatus, TextView tvStockTime, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.btShenpi = btShenpi;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvZhidiaoChukuList = rvZhidiaoChukuList;
    this.toolbar = toolbar;
    this.tvChayiNo = tvChayiNo;
    this.tvChukuNo = tvChukuNo;
    this.tvDesc = tvDesc;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvPayMethod = tvPayMethod;
    this.tvRukuNo = tvRukuNo;
    this.tvShenpiPerson = tvShenpiPerson;
    this.tvShenpiTime = tvShenpiTime;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityNewChayiInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters and the caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChayiInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id lets the data binding runtime pick the implementation that matches
    // this layout.
    return ViewDataBinding.<ActivityNewChayiInfoLandBinding>inflateInternal(
        inflater, R.layout.activity_new_chayi_info_land, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewChayiInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root comes back detached, as in the four-argument overload
    // called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChayiInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityNewChayiInfoLandBinding>inflateInternal(
        inflater, R.layout.activity_new_chayi_info_land, null, false, component);
  }

  public static ActivityNewChayiInfoLandBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere and only needs its binding object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChayiInfoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for the layout id, so the result is cast back
    // to this class.
    return (ActivityNewChayiInfoLandBinding)bind(component, view, R.layout.activity_new_chayi_info_land);
  }
}
