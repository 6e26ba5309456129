/*
 * Exposes the views of the activity_new_add_ruku_land layout as final fields and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_add_ruku_land. Either path returns a subclass that fills these fields
 * through the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewAddRukuLandBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRukuedStockList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is an ImageView despite its tv prefix, and the cast in the implementing class has to stay
   * ImageView to match.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvSuaixuan;

  /**
   * Receives views that the subclass has already cast, in this exact parameter order; reordering
   * here without changing the subclass's super call would put views in the wrong fields or fail
   * the cast. _localFieldCount is the number of observed fields.
   */
  protected ActivityNewAddRukuLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ImageView ivBack, ImageView ivNoData, LinearLayout llScreenPic,
      SwipeRefreshLayout refresh, RelativeLayout rlMemberSearch, RelativeLayout rlTopContent,
      CoordinatorLayout rootView, RecyclerView rvRukuedStockList, TabLayout tabLayout,
      ImageView tvSaoyisao, TextView tvSearchProduct, TextView tvSuaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llScreenPic = llScreenPic;
    this.refresh = refresh;
    this.rlMemberSearch = rlMemberSearch;
    this.rlTopContent = rlTopContent;
    this.rootView = rootView;
    this.rvRukuedStockList = rvRukuedStockList;
    this.tabLayout = tabLayout;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSuaixuan = tvSuaixuan;
  }

  @NonNull
  public static ActivityNewAddRukuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddRukuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets a caller choose a specific DataBindingComponent instead of the
    // default one.
    return ViewDataBinding.<ActivityNewAddRukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_ruku_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddRukuLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddRukuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to the
    // hierarchy itself.
    return ViewDataBinding.<ActivityNewAddRukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_ruku_land, null, false, component);
  }

  public static ActivityNewAddRukuLandBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, to obtain its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddRukuLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (ActivityNewAddRukuLandBinding)bind(component, view, R.layout.activity_new_add_ruku_land);
  }
}
