/*
 * Exposes the back image, title container and title text of the tool_bar layout as public final
 * fields, with factory methods that create or attach a binding for that layout. The overloads
 * without a component fill in the default one and call the deprecated forms. Those forms pass this
 * layout's id to inflateInternal or bind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolBarBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView pictureLeftBack;
  @NonNull
  public final android.widget.RelativeLayout rlPictureTitle;
  @NonNull
  public final android.widget.TextView tvTitleName;

  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pictureLeftBack, android.widget.RelativeLayout rlPictureTitle,
      android.widget.TextView tvTitleName) {
    // The subclass must pass the three views in this order; each has a different type, so a wrong
    // order fails at the cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLeftBack = pictureLeftBack;
    this.rlPictureTitle = rlPictureTitle;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null parent leaves the root's layout params from the layout file unapplied.
    return ((ToolBarBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.tool_bar, null, false, bindingComponent));
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot true only when root is non-null and should receive the toolbar view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the binding built for this layout id extends this class.
    return ((ToolBarBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.tool_bar, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View view) {
    // Use this for a view already inflated from tool_bar, such as one brought in through an
    // include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the binder which binding class to create for the view.
    return (ToolBarBinding)bind(bindingComponent, view, com.torvito.total.R.layout.tool_bar);
  }
}
