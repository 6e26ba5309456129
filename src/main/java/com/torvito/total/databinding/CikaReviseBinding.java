/*
 * Holds typed, final references to the views with ids in the cika_revise layout, and offers static
 * factories that build a binding. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads either inflate R.layout.cika_revise through ViewDataBinding.inflateInternal or wrap a
 * view that has already been inflated. The constructor is protected, so instances come from these
 * factories with views already located by a subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class CikaReviseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final TitleAndInput etProductStorage;

  @NonNull
  public final EditText etSubcardName;

  @NonNull
  public final EditText etSubcardRemark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llXiangji;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvCardService;

  @NonNull
  public final TextView tvSubcardPrice;

  @NonNull
  public final TextView tvYouxiaoqi;

  /**
   * Takes every view by position. Swapping the two Button, the two EditText, or any of the
   * RelativeLayout arguments still compiles but binds fields to the wrong views. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected CikaReviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnKeep, TitleAndInput etProductStorage, EditText etSubcardName,
      EditText etSubcardRemark, LinearLayout llContent, LinearLayout llOperate,
      LinearLayout llXiangji, RelativeLayout rlDate, RelativeLayout rlInfo, RelativeLayout rlName,
      RelativeLayout rlPrice, RelativeLayout rlRemark, RelativeLayout rlStorage,
      RelativeLayout rlType, ImageView roundedImageView, TextView tvCardService,
      TextView tvSubcardPrice, TextView tvYouxiaoqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.etProductStorage = etProductStorage;
    this.etSubcardName = etSubcardName;
    this.etSubcardRemark = etSubcardRemark;
    this.llContent = llContent;
    this.llOperate = llOperate;
    this.llXiangji = llXiangji;
    this.rlDate = rlDate;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlRemark = rlRemark;
    this.rlStorage = rlStorage;
    this.rlType = rlType;
    this.roundedImageView = roundedImageView;
    this.tvCardService = tvCardService;
    this.tvSubcardPrice = tvSubcardPrice;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  /**
   * Inflates cika_revise with parent supplying layout parameters. When attachToParent is false,
   * the returned root is not added to parent.
   */
  @NonNull
  public static CikaReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The framework chooses the concrete binding registered for R.layout.cika_revise, and the
    // result is returned as this abstract type.
    return ViewDataBinding.<CikaReviseBinding>inflateInternal(inflater, R.layout.cika_revise, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout parameters yet.
   */
  @NonNull
  public static CikaReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CikaReviseBinding>inflateInternal(inflater, R.layout.cika_revise, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view already inflated from cika_revise, using the default component.
   */
  public static CikaReviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CikaReviseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the framework which concrete binding to create for the view before the
    // cast.
    return (CikaReviseBinding)bind(bindingComponent, view, R.layout.cika_revise);
  }
}
