/*
 * Declares the typed view references for the fragment_auto_food_left layout and the static entry
 * points that create them. Each public field is final and set once by the protected constructor
 * from references a subclass supplies in the parameter order shown. The inflate overloads build a
 * new view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.ClearEditText;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so instances come from the static factories, which return a concrete subclass such as
 * FragmentAutoFoodLeftBindingImpl.
 */
public abstract class FragmentAutoFoodLeftBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final CoordinatorLayout foodRight;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivShowMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llyVip;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvScanCost;

  @NonNull
  public final TextView tvSearch;

  /**
   * Named like a text view but typed as ImageView, so callers must treat it as an image.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Typed as TickerView from the com.robinhood.ticker library rather than TextView, so text is set
   * through that widget's own API.
   */
  @NonNull
  public final TickerView tvSelectedCost;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields. The
   * view arguments are stored as given, so a subclass must pass them in exactly this order;
   * swapping two of the same type would compile but bind the wrong views.
   */
  protected FragmentAutoFoodLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout fllContent, CoordinatorLayout foodRight,
      CircleImageView ivAvatar, ImageView ivShowMenu, LinearLayout llContainer,
      LinearLayout llyVip, RecyclerView recyclerViewOrder, LinearLayout rlAll,
      CoordinatorLayout rlLeft, RelativeLayout rlSearch, TextView tvCountOrder,
      TextView tvQuxiao, TextView tvScanCost, TextView tvSearch, ImageView tvSearchResult,
      TickerView tvSelectedCost, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.foodRight = foodRight;
    this.ivAvatar = ivAvatar;
    this.ivShowMenu = ivShowMenu;
    this.llContainer = llContainer;
    this.llyVip = llyVip;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.tvCountOrder = tvCountOrder;
    this.tvQuxiao = tvQuxiao;
    this.tvScanCost = tvScanCost;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.tvUserName = tvUserName;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAutoFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it with the layout id to inflateInternal,
   * which returns the binding for the new tree.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_auto_food_left, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent-derived layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static FragmentAutoFoodLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_auto_food_left, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_auto_food_left; the view passed is expected to be
   * that layout's root.
   */
  public static FragmentAutoFoodLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoFoodLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind call returns the general ViewDataBinding type.
    return (FragmentAutoFoodLeftBinding)bind(component, view, R.layout.fragment_auto_food_left);
  }
}
