/*
 * Declares public references to every identified view of the fragment_bill_beauty_left layout,
 * plus the binding of its included dialog_loading layout. It also offers static factories that
 * inflate that layout or bind an existing view to it. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and delegates to the deprecated overload
 * taking one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bill_beauty_left. The fields are set once, by the protected constructor, which
 * a concrete subclass calls with views it found in the inflated tree.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.ClearEditText;

/**
 * Abstract because the rebinding methods of ViewDataBinding are left to a subclass. The factories
 * return whatever instance inflateInternal or bind creates for this layout id.
 */
public abstract class FragmentBillBeautyLeftBinding extends ViewDataBinding {
  /**
   * One of two CoordinatorLayout references besides the root; rlLeft is the other.
   */
  @NonNull
  public final CoordinatorLayout beautyRight;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgBoy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTorvito;

  @NonNull
  public final ImageView imgGirl;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivShowMenu;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyHandNumber;

  /**
   * A CardView, not a LinearLayout, despite the lly prefix.
   */
  @NonNull
  public final CardView llyMember;

  /**
   * This is the binding object of the included dialog_loading layout, not a View, so the views of
   * that layout are reached through it.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * A LinearLayout despite the rl prefix, unlike rlUserInfo and rllNotification, which are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlAll;

  /**
   * A CoordinatorLayout despite the rl prefix.
   */
  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rllNotification;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHandNumber;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvLeijiIntegral;

  /**
   * Typed as PriceTextView, so callers get that class's methods without a cast.
   */
  @NonNull
  public final PriceTextView tvOrderPrice;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvSearch;

  /**
   * An ImageView despite the tv prefix, so treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWorker;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. Each
   * remaining argument is stored, with no check, in the field of the same name. The argument order
   * must therefore match the subclass's casts exactly, for example beautyRight first and tvWorker
   * last.
   */
  protected FragmentBillBeautyLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout beautyRight, ClearEditText editSearch, ImageView imgBoy, ImageView imgClose,
      ImageView imgTorvito, ImageView imgGirl, CircleImageView ivAvatar, ImageView ivShowMenu,
      LinearLayout llClearOrder, LinearLayout llContainer, LinearLayout llIntegral,
      LinearLayout llIntegralCount, LinearLayout llyDiscount, LinearLayout llyHandNumber,
      CardView llyMember, DialogLoadingBinding loading, ProgressBar progressBar,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, CoordinatorLayout rlLeft,
      LinearLayout rlSearch, RelativeLayout rlUserInfo, RelativeLayout rllNotification,
      TextView tvBalance, TextView tvBirthday, TextView tvClearAll, TextView tvDiscount,
      TextView tvHandNumber, TextView tvIntegral, TextView tvItemCount, TextView tvLeijiIntegral,
      PriceTextView tvOrderPrice, TextView tvPending, TextView tvSearch, ImageView tvSearchResult,
      TextView tvSelectMember, TextView tvSettle, TextView tvUserName, TextView tvUserPhone,
      TextView tvWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyRight = beautyRight;
    this.editSearch = editSearch;
    this.imgBoy = imgBoy;
    this.imgClose = imgClose;
    this.imgTorvito = imgTorvito;
    this.imgGirl = imgGirl;
    this.ivAvatar = ivAvatar;
    this.ivShowMenu = ivShowMenu;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llyDiscount = llyDiscount;
    this.llyHandNumber = llyHandNumber;
    this.llyMember = llyMember;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.rlUserInfo = rlUserInfo;
    this.rllNotification = rllNotification;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvClearAll = tvClearAll;
    this.tvDiscount = tvDiscount;
    this.tvHandNumber = tvHandNumber;
    this.tvIntegral = tvIntegral;
    this.tvItemCount = tvItemCount;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPending = tvPending;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectMember = tvSelectMember;
    this.tvSettle = tvSettle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvWorker = tvWorker;
  }

  @NonNull
  public static FragmentBillBeautyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, and uses the default
    // component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBeautyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object rather than DataBindingComponent and is handed to inflateInternal
    // as given, together with this layout id.
    return ViewDataBinding.<FragmentBillBeautyLeftBinding>inflateInternal(inflater, R.layout.fragment_bill_beauty_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBeautyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent,
    // so set them when adding it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBeautyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, matching the one-argument overload.
    return ViewDataBinding.<FragmentBillBeautyLeftBinding>inflateInternal(inflater, R.layout.fragment_bill_beauty_left, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_bill_beauty_left layout, and uses
   * the default component.
   */
  public static FragmentBillBeautyLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBeautyLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding created for this layout id.
    return (FragmentBillBeautyLeftBinding)bind(component, view, R.layout.fragment_bill_beauty_left);
  }
}
