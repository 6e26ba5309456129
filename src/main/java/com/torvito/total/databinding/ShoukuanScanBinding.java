/*
 * Gives typed access to the seventeen views of the shoukuan_scan layout. Static inflate and bind
 * obtain an instance through the data binding library, which chooses the concrete subclass for
 * this layout. That subclass hands in each located view, and the constructor stores it in a public
 * final field. Callers then use the fields instead of searching the tree, and only after inflate
 * or bind returns.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ShoukuanScanBinding extends ViewDataBinding {
  /**
   * bottomMask, leftMask, rightMask and topMask are four separate ImageViews, one field for each.
   */
  public final ImageView bottomMask;

  public final RelativeLayout captureContainter;

  public final RelativeLayout captureCropLayout;

  public final SurfaceView capturePreview;

  public final ImageView captureScanLine;

  /**
   * Typed as the app's own ClearEditText, so that class's methods can be called on it without a
   * cast.
   */
  public final ClearEditText editSearch;

  public final ImageView leftMask;

  public final ImageView rightMask;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlTitle;

  public final ImageView topBack;

  public final ImageView topMask;

  public final ImageView topOpenpicture;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvSearch;

  public final TextView tvTitle;

  /**
   * Assigns all seventeen views exactly once, in the same order as the parameters;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ShoukuanScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomMask, RelativeLayout captureContainter, RelativeLayout captureCropLayout,
      SurfaceView capturePreview, ImageView captureScanLine, ClearEditText editSearch,
      ImageView leftMask, ImageView rightMask, RelativeLayout rlSearch, RelativeLayout rlTitle,
      ImageView topBack, ImageView topMask, ImageView topOpenpicture, TextView tvName, TextView tvNum,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMask = bottomMask;
    this.captureContainter = captureContainter;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.editSearch = editSearch;
    this.leftMask = leftMask;
    this.rightMask = rightMask;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.topBack = topBack;
    this.topMask = topMask;
    this.topOpenpicture = topOpenpicture;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; the views join root only when attachToRoot is true, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ShoukuanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a caller's component, forwarded with R.layout.shoukuan_scan to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ShoukuanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoukuanScanBinding>inflateInternal(inflater, R.layout.shoukuan_scan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root has no container layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ShoukuanScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoukuanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoukuanScanBinding>inflateInternal(inflater, R.layout.shoukuan_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from shoukuan_scan instead of creating new views, using the
   * default component.
   */
  public static ShoukuanScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts the library's result to this class, which relies on the view coming from
   * R.layout.shoukuan_scan.
   */
  @Deprecated
  public static ShoukuanScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoukuanScanBinding)bind(component, view, R.layout.shoukuan_scan);
  }
}
