/*
 * Holds typed references to the thirty id-bearing views of the fragment_edit_dishes layout and
 * provides the static entry points that inflate or attach to it. Most of the fields are edit texts
 * and text views, alongside two image views, a switch, a toolbar, a linear and a relative layout,
 * and one plain View named loading. A caller gets an instance from inflate or bind and then reads
 * or writes the form fields directly, because this class binds no values itself. Each field is
 * assigned once in the constructor and never changes afterwards.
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

public abstract class FragmentEditDishesBinding extends ViewDataBinding {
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
   * Typed only as View, so code that needs a more specific widget here must cast it and rely on
   * the layout to match.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RelativeLayout rllAddPhoto;

  /**
   * A SwitchCompat, so its checked state is read from this field rather than from any of the edit
   * texts.
   */
  @NonNull
  public final SwitchCompat swWeight;

  /**
   * The androidx Toolbar. txtBack and txtTitle are separate TextView fields and are not reached
   * through this object.
   */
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
   * The twenty-nine views arrive in alphabetical field-name order. Seven EditTexts and fifteen
   * TextViews sit in runs of the same type, so a subclass that shifts one argument still compiles
   * but connects each field to its neighbour's view. For example, swapping etMemberPrice and
   * etProductName would fill the name field with the member-price input.
   */
  protected FragmentEditDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGoodsCode, EditText etMemberPrice, EditText etProductName, EditText etProductNum,
      EditText etProductStorage, EditText etPurchasePrice, EditText etUnitPrice,
      ImageView ivSaomiao, ImageView ivSelectPic, LinearLayout llGoodsCode, View loading,
      RelativeLayout rllAddPhoto, SwitchCompat swWeight, Toolbar toolbar, TextView tvAddPhoto,
      TextView tvArticleNumber, TextView tvCategory, TextView tvCode, TextView tvMemberPrice,
      TextView tvProductStorage, TextView tvPurchasePrice, TextView tvSave,
      TextView tvSelectCategory, TextView tvSelectUnit, TextView tvSellPrice, TextView tvUnit,
      TextView tvWeight, TextView txtBack, TextView txtTitle) {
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

  @NonNull
  public static FragmentEditDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_dishes and returns its binding typed as this class.
    return ViewDataBinding.<FragmentEditDishesBinding>inflateInternal(inflater, R.layout.fragment_edit_dishes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDishesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached from any view group.
    return ViewDataBinding.<FragmentEditDishesBinding>inflateInternal(inflater, R.layout.fragment_edit_dishes, null, false, component);
  }

  public static FragmentEditDishesBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDishesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root came from fragment_edit_dishes. The general binding that the
    // lookup returns is cast to this type.
    return (FragmentEditDishesBinding)bind(component, view, R.layout.fragment_edit_dishes);
  }
}
