/*
 * Gives typed, final references to the views of the activity_order_write_off_detail layout: a
 * button, an edit field, an image, a RecyclerView, a RelativeLayout, nine TextViews and the
 * included activity_head binding. The static inflate and bind methods hand this layout id to
 * ViewDataBinding and get back an object built by a concrete subclass. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_order_write_off_detail, with 14 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityOrderWriteOffDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWriteOff;

  /**
   * An EditText, so its text can be read and changed without a cast.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * The header is a nested binding: it sits among the views in name order, but the concrete class
   * fills it from the include slot rather than from an id.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllBeizhu;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvDianhua;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShouhuoren;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvXiaoshoushijian;

  @NonNull
  public final TextView tvYingshou;

  /**
   * The fifteen parameters follow field-name order, so head comes third, after btnWriteOff and
   * editSearch. Nine of them are TextViews, so mixing up two of those arguments would compile and
   * silently swap their fields.
   */
  protected ActivityOrderWriteOffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWriteOff, EditText editSearch, ActivityHeadBinding head, ImageView imgScan,
      TextView orderDetail, RecyclerView recyclerView, RelativeLayout rllBeizhu, TextView tvBeizhu,
      TextView tvDanhao, TextView tvDianhua, TextView tvSearch, TextView tvShouhuoren,
      TextView tvVerifyCode, TextView tvXiaoshoushijian, TextView tvYingshou) {
    // The base class receives the count of observed local fields; the views are stored as given
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteOff = btnWriteOff;
    this.editSearch = editSearch;
    this.head = head;
    this.imgScan = imgScan;
    this.orderDetail = orderDetail;
    this.recyclerView = recyclerView;
    this.rllBeizhu = rllBeizhu;
    this.tvBeizhu = tvBeizhu;
    this.tvDanhao = tvDanhao;
    this.tvDianhua = tvDianhua;
    this.tvSearch = tvSearch;
    this.tvShouhuoren = tvShouhuoren;
    this.tvVerifyCode = tvVerifyCode;
    this.tvXiaoshoushijian = tvXiaoshoushijian;
    this.tvYingshou = tvYingshou;
  }

  @NonNull
  public static ActivityOrderWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent, while false only borrows the
    // parent's layout parameters.
    return ViewDataBinding.<ActivityOrderWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_order_write_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_order_write_off_detail, null, false, component);
  }

  public static ActivityOrderWriteOffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_order_write_off_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOrderWriteOffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderWriteOffDetailBinding)bind(component, view, R.layout.activity_order_write_off_detail);
  }
}
