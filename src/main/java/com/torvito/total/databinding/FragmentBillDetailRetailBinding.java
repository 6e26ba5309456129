/*
 * Declares the typed view handles for the fragment_bill_detail_retail layout and the static
 * factories that produce them. Callers get an instance from inflate, which builds the view tree,
 * or from bind, which wraps a view already built from that layout. Either path reaches the
 * concrete subclass constructor, which fills every final field from the mapped views. The fields
 * are public, final and non-null, so a fragment can read them directly once a factory returns.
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
import com.robinhood.ticker.TickerView;

public abstract class FragmentBillDetailRetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAntiCheckout;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final ImageView ivShowReturn;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TickerView tvShishou;

  @NonNull
  public final TickerView tvYingshou;

  @NonNull
  public final TickerView tvYouhui;

  /**
   * Receives views the subclass has already looked up and only stores them. The parameter order
   * must match the subclass's super call exactly, because views of the same type, such as the many
   * TextViews, would otherwise be swapped without any compile error.
   */
  protected FragmentBillDetailRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAntiCheckout, TextView btnPrint, ImageView ivShowReturn, LinearLayout llyChange,
      RecyclerView recyclerView, TextView tvDanhao, TextView tvDate, TextView tvKehu,
      TextView tvLiushui, TextView tvPayType, TextView tvRemark, TickerView tvShishou,
      TickerView tvYingshou, TickerView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAntiCheckout = btnAntiCheckout;
    this.btnPrint = btnPrint;
    this.ivShowReturn = ivShowReturn;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.tvDanhao = tvDanhao;
    this.tvDate = tvDate;
    this.tvKehu = tvKehu;
    this.tvLiushui = tvLiushui;
    this.tvPayType = tvPayType;
    this.tvRemark = tvRemark;
    this.tvShishou = tvShishou;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
  }

  /**
   * Supplies the default binding component. attachToRoot is passed through, so with true the view
   * is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBillDetailRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillDetailRetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail_retail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentBillDetailRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillDetailRetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail_retail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout instead of inflating a new one,
   * using the default component.
   */
  public static FragmentBillDetailRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBillDetailRetailBinding)bind(component, view, R.layout.fragment_bill_detail_retail);
  }
}
