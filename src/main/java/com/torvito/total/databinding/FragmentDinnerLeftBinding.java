/*
 * Holds typed, final references to five views of the fragment_dinner_left layout, with static
 * factories to inflate it or bind an existing tree. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dinner_left, and
 * the library then supplies the concrete subclass that fills the fields through the constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class FragmentDinnerLeftBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final CoordinatorLayout rlRight;

  /**
   * An ImageView, even though its name matches the text view fields elsewhere.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Argument order must match the subclass's call; rlLeft and rlRight share a type, so swapping
   * them would still compile.
   */
  protected FragmentDinnerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout fllContent, LinearLayout llContainer, CoordinatorLayout rlLeft,
      CoordinatorLayout rlRight, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fllContent = fllContent;
    this.llContainer = llContainer;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * attachToRoot true adds the tree to root; a null root skips parent layout params.
   */
  @NonNull
  public static FragmentDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDinnerLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_left, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with no attachment.
   */
  @NonNull
  public static FragmentDinnerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDinnerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDinnerLeftBinding>inflateInternal(inflater, R.layout.fragment_dinner_left, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_dinner_left tree; the result is not
   * annotated non-null.
   */
  public static FragmentDinnerLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDinnerLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDinnerLeftBinding)bind(component, view, R.layout.fragment_dinner_left);
  }
}
