/*
 * Gives typed access to the views of fragment_converge_cika_manage, including three nested binding
 * objects, through the Android Data Binding library. The static inflate and bind helpers resolve
 * the binding component, defaulting to the shared one, and pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass calls the protected constructor to fill every
 * final field once.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentConvergeCikaManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCika;

  /**
   * cikaDetail, cikaRecharge and cikaRevise hold other binding classes instead of views, so the
   * constructor receives already-built binding objects for them.
   */
  @NonNull
  public final CikaDetailBinding cikaDetail;

  @NonNull
  public final CikaRechargeBinding cikaRecharge;

  @NonNull
  public final CikaReviseBinding cikaRevise;

  /**
   * Typed as the Material components FloatingActionButton; btnAddCika is a separate plain Button.
   */
  @NonNull
  public final FloatingActionButton fabAddCika;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivNodataCard;

  @NonNull
  public final LinearLayout llBlank;

  /**
   * An ll prefix but a RelativeLayout, while llBlank, llNodata and llRight are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llLeft;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each argument goes to the same-named field in this order. The ImageView and LinearLayout
   * parameters share types, so an ordering slip among them would compile and wire the wrong view.
   */
  protected FragmentConvergeCikaManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCika, CikaDetailBinding cikaDetail,
      CikaRechargeBinding cikaRecharge, CikaReviseBinding cikaRevise,
      FloatingActionButton fabAddCika, ImageView ivNodata, ImageView ivNodataCard,
      LinearLayout llBlank, RelativeLayout llLeft, LinearLayout llNodata, LinearLayout llRight,
      RecyclerView rvSubCard, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCika = btnAddCika;
    this.cikaDetail = cikaDetail;
    this.cikaRecharge = cikaRecharge;
    this.cikaRevise = cikaRevise;
    this.fabAddCika = fabAddCika;
    this.ivNodata = ivNodata;
    this.ivNodataCard = ivNodataCard;
    this.llBlank = llBlank;
    this.llLeft = llLeft;
    this.llNodata = llNodata;
    this.llRight = llRight;
    this.rvSubCard = rvSubCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentConvergeCikaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeCikaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new root view its layout parameters, and attachToRoot true also
    // adds the view there.
    return ViewDataBinding.<FragmentConvergeCikaManageBinding>inflateInternal(inflater, R.layout.fragment_converge_cika_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvergeCikaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeCikaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentConvergeCikaManageBinding>inflateInternal(inflater, R.layout.fragment_converge_cika_manage, null, false, component);
  }

  public static FragmentConvergeCikaManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvergeCikaManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of the id-keyed bind and expects the root of
    // fragment_converge_cika_manage.
    return (FragmentConvergeCikaManageBinding)bind(component, view, R.layout.fragment_converge_cika_manage);
  }
}
