/*
 * Holds typed references to the views of the fragment_add_dishes layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload that takes one,
 * which names R.layout.fragment_add_dishes. A concrete subclass locates the views and passes them
 * to the protected constructor, which stores each in a final field once, so callers read views
 * straight from the fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass built
 * for this layout.
 */
public abstract class FragmentAddDishesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoodsCode;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final EditText etProductStorage;

  @NonNull
  public final EditText etPurchasePrice;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final LinearLayout llGoodsCode;

  /**
   * loading is typed as a plain View, so only View methods such as setVisibility are available on
   * it without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RelativeLayout rllAddPhoto;

  @NonNull
  public final SwitchCompat swWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvProductStorage;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view
   * argument is stored in the field of the same name, and because many parameters share a type, a
   * caller that passes them out of order still compiles but wires the wrong view.
   */
  protected FragmentAddDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGoodsCode, EditText etMemberPrice, EditText etProductName, EditText etProductNum,
      EditText etProductStorage, EditText etPurchasePrice, EditText etUnitPrice, ImageView ivSaomiao,
      ImageView ivSelectPic, LinearLayout llGoodsCode, View loading, RelativeLayout rllAddPhoto,
      SwitchCompat swWeight, Toolbar toolbar, TextView tvAddPhoto, TextView tvArticleNumber,
      TextView tvCategory, TextView tvCode, TextView tvMemberPrice, TextView tvProductStorage,
      TextView tvPurchasePrice, TextView tvSave, TextView tvSelectCategory, TextView tvSelectUnit,
      TextView tvSellPrice, TextView tvUnit, TextView tvWeight, TextView txtBack,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsCode = etGoodsCode;
    this.etMemberPrice = etMemberPrice;
    this.etProductName = etProductName;
    this.etProductNum = etProductNum;
    this.etProductStorage = etProductStorage;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.ivSaomiao = ivSaomiao;
    this.ivSelectPic = ivSelectPic;
    this.llGoodsCode = llGoodsCode;
    this.loading = loading;
    this.rllAddPhoto = rllAddPhoto;
    this.swWeight = swWeight;
    this.toolbar = toolbar;
    this.tvAddPhoto = tvAddPhoto;
    this.tvArticleNumber = tvArticleNumber;
    this.tvCategory = tvCategory;
    this.tvCode = tvCode;
    this.tvMemberPrice = tvMemberPrice;
    this.tvProductStorage = tvProductStorage;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSave = tvSave;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSellPrice = tvSellPrice;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.txtBack = txtBack;
    this.txtTitle = txtTitle;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added to root; a
   * non-null root with false only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentAddDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument call ends here; component may be null, and inflateInternal inflates
   * fragment_add_dishes and returns the binding that the data binding library associates with it.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDishesBinding>inflateInternal(inflater, R.layout.fragment_add_dishes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentAddDishesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component-only overload, which uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDishesBinding>inflateInternal(inflater, R.layout.fragment_add_dishes, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of creating a new one; view is expected to be
   * the root of fragment_add_dishes.
   */
  public static FragmentAddDishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDishesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding chosen by the layout id, so the result is
    // cast to this class.
    return (FragmentAddDishesBinding)bind(component, view, R.layout.fragment_add_dishes);
  }
}
