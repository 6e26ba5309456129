/*
 * Gives typed, public access to 27 views of the fragment_kouci_land layout, its root included, and
 * provides static factories that produce an instance either by inflating that layout or by
 * wrapping a view already inflated from it. The protected constructor is the only place the final
 * view fields are written, and it is reached from a subclass that has located each view. Every
 * factory ends in a data binding library call given R.layout.fragment_kouci_land, so each instance
 * is made for that layout.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard9;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.LastInputEditText;

public abstract class FragmentKouciLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final LastInputEditText etMemberSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageButton ivScanBarCode;

  @NonNull
  public final Keyboard9 keyboardView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llyDiscount;

  /**
   * Unlike the other fields, this one is the layout's root view itself; the subclass fills it from
   * slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout pendingOrderContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserContainer;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvUserDiscount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView txtBack;

  /**
   * Views arrive as positional arguments ordered by field name, not by their slot numbers, so two
   * views of the same type passed in swapped order would still compile.
   */
  protected FragmentKouciLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnKeep, LastInputEditText etMemberSearch, CircleImageView ivAvatar,
      ImageView ivNodata, ImageButton ivScanBarCode, Keyboard9 keyboardView,
      LinearLayout llIntegral, LinearLayout llIntegralCount, LinearLayout llList,
      LinearLayout llyDiscount, CoordinatorLayout pendingOrderContent, RelativeLayout rlSearch,
      RelativeLayout rlUser, RelativeLayout rlUserContainer, RelativeLayout rlUserInfo,
      RecyclerView rvSubCard, TextView tvBalance, TextView tvBirthday, TextView tvIntegral,
      TextView tvLeijiIntegral, TextView tvSearch, TextView tvSelectMember, TextView tvUserDiscount,
      TextView tvUserName, TextView tvUserPhone, TextView txtBack) {
    // Java requires super to run before the assignments; the fields are final, so these
    // assignments are their only writes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnKeep = btnKeep;
    this.etMemberSearch = etMemberSearch;
    this.ivAvatar = ivAvatar;
    this.ivNodata = ivNodata;
    this.ivScanBarCode = ivScanBarCode;
    this.keyboardView = keyboardView;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llList = llList;
    this.llyDiscount = llyDiscount;
    this.pendingOrderContent = pendingOrderContent;
    this.rlSearch = rlSearch;
    this.rlUser = rlUser;
    this.rlUserContainer = rlUserContainer;
    this.rlUserInfo = rlUserInfo;
    this.rvSubCard = rvSubCard;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvSearch = tvSearch;
    this.tvSelectMember = tvSelectMember;
    this.tvUserDiscount = tvUserDiscount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtBack = txtBack;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and also becomes the
   * parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentKouciLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component and this layout's id straight to the library inflation routine, which returns
   * the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentKouciLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKouciLandBinding>inflateInternal(inflater, R.layout.fragment_kouci_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentKouciLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKouciLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKouciLandBinding>inflateInternal(inflater, R.layout.fragment_kouci_land, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_kouci_land, using the default component.
   */
  public static FragmentKouciLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, relying on the view having come from
   * fragment_kouci_land.
   */
  @Deprecated
  public static FragmentKouciLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKouciLandBinding)bind(component, view, R.layout.fragment_kouci_land);
  }
}
