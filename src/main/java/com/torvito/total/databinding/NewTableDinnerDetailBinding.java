/*
 * Gives typed references to the views of the new_table_dinner_detail layout. These are a
 * SwipeRefreshLayout and RecyclerView, a status row llyStatus, seven RelativeLayout groups each
 * paired with a label TextView and a number TextView, an ImageView named tvSearchResult, and the
 * root CoordinatorLayout exposed as rightGoods. Callers reach these views through fields instead
 * of id lookups. Every static inflate and bind overload passes either the caller's component or
 * DataBindingUtil's default to the ViewDataBinding base. The subclass builds the concrete instance
 * and decides which inflated view fills each field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class NewTableDinnerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view itself, filled from slot 0 by the subclass.
   */
  @NonNull
  public final CoordinatorLayout rightGoods;

  @NonNull
  public final RelativeLayout rllDaijiedan;

  @NonNull
  public final RelativeLayout rllDaiqingzhuo;

  @NonNull
  public final RelativeLayout rllKaitaiIng;

  /**
   * Its number view is named tvKongtaiNumber, not tvKoutaiNumber, and its label is tvTableKoutai;
   * search by those names when changing this group.
   */
  @NonNull
  public final RelativeLayout rllKoutai;

  @NonNull
  public final RelativeLayout rllQuanbu;

  @NonNull
  public final RelativeLayout rllShiyongzhong;

  @NonNull
  public final RelativeLayout rllYudaEd;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDaijiedanNumber;

  @NonNull
  public final TextView tvDaiqingzhuoNumber;

  /**
   * Label for the rllKaitaiIng group. Unlike most other labels it has no tvTable prefix, and
   * neither does tvYudaEd.
   */
  @NonNull
  public final TextView tvKaitaiIng;

  @NonNull
  public final TextView tvKaitaiIngNumber;

  @NonNull
  public final TextView tvKongtaiNumber;

  @NonNull
  public final TextView tvQuanbuNumber;

  /**
   * Declared as an ImageView despite its tv prefix, so code must not use it as a TextView.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvShiyongzhongNumber;

  @NonNull
  public final TextView tvTableDaijiedan;

  @NonNull
  public final TextView tvTableDaiqingzhuo;

  @NonNull
  public final TextView tvTableKoutai;

  @NonNull
  public final TextView tvTableQuanbu;

  @NonNull
  public final TextView tvTableShiyongzhong;

  @NonNull
  public final TextView tvYudaEd;

  @NonNull
  public final TextView tvYudaEdNumber;

  /**
   * Takes all 26 views in alphabetical order of field name. The caller's casts must follow the
   * same order. Fourteen TextView parameters sit in two long runs, so swapping two of them
   * compiles but silently puts a number view in a label field or the reverse.
   */
  protected NewTableDinnerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llyStatus, RecyclerView recyclerView,
      CoordinatorLayout rightGoods, RelativeLayout rllDaijiedan, RelativeLayout rllDaiqingzhuo,
      RelativeLayout rllKaitaiIng, RelativeLayout rllKoutai, RelativeLayout rllQuanbu,
      RelativeLayout rllShiyongzhong, RelativeLayout rllYudaEd, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDaijiedanNumber, TextView tvDaiqingzhuoNumber, TextView tvKaitaiIng,
      TextView tvKaitaiIngNumber, TextView tvKongtaiNumber, TextView tvQuanbuNumber,
      ImageView tvSearchResult, TextView tvShiyongzhongNumber, TextView tvTableDaijiedan,
      TextView tvTableDaiqingzhuo, TextView tvTableKoutai, TextView tvTableQuanbu,
      TextView tvTableShiyongzhong, TextView tvYudaEd, TextView tvYudaEdNumber) {
    // The base is set up first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llyStatus = llyStatus;
    this.recyclerView = recyclerView;
    this.rightGoods = rightGoods;
    this.rllDaijiedan = rllDaijiedan;
    this.rllDaiqingzhuo = rllDaiqingzhuo;
    this.rllKaitaiIng = rllKaitaiIng;
    this.rllKoutai = rllKoutai;
    this.rllQuanbu = rllQuanbu;
    this.rllShiyongzhong = rllShiyongzhong;
    this.rllYudaEd = rllYudaEd;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDaijiedanNumber = tvDaijiedanNumber;
    this.tvDaiqingzhuoNumber = tvDaiqingzhuoNumber;
    this.tvKaitaiIng = tvKaitaiIng;
    this.tvKaitaiIngNumber = tvKaitaiIngNumber;
    this.tvKongtaiNumber = tvKongtaiNumber;
    this.tvQuanbuNumber = tvQuanbuNumber;
    this.tvSearchResult = tvSearchResult;
    this.tvShiyongzhongNumber = tvShiyongzhongNumber;
    this.tvTableDaijiedan = tvTableDaijiedan;
    this.tvTableDaiqingzhuo = tvTableDaiqingzhuo;
    this.tvTableKoutai = tvTableKoutai;
    this.tvTableQuanbu = tvTableQuanbu;
    this.tvTableShiyongzhong = tvTableShiyongzhong;
    this.tvYudaEd = tvYudaEd;
    this.tvYudaEdNumber = tvYudaEdNumber;
  }

  @NonNull
  public static NewTableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<NewTableDinnerDetailBinding>inflateInternal(inflater, R.layout.new_table_dinner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NewTableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached to a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new hierarchy detached.
    return ViewDataBinding.<NewTableDinnerDetailBinding>inflateInternal(inflater, R.layout.new_table_dinner_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static NewTableDinnerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewTableDinnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns a binding for this layout id.
    return (NewTableDinnerDetailBinding)bind(component, view, R.layout.new_table_dinner_detail);
  }
}
