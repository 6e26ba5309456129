/*
 * Exposes the five identified views of the fragment_inventory_record layout as public final
 * fields, and provides static factories that return an instance either by inflating that layout or
 * by wrapping a view already inflated from it. Each factory ends in a data binding library routine
 * given R.layout.fragment_inventory_record. The concrete instance that routine returns fills the
 * fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvito.total.R;

public abstract class FragmentInventoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddInventory;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Called only by a subclass that has already found each view; _localFieldCount is how many
   * observable fields the base class tracks.
   */
  protected FragmentInventoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAddInventory, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddInventory = tvAddInventory;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Supplies the process-wide default binding component; root gives the inflated views their
   * layout parameters and also becomes their parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryRecordBinding>inflateInternal(inflater, R.layout.fragment_inventory_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static FragmentInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryRecordBinding>inflateInternal(inflater, R.layout.fragment_inventory_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_inventory_record instead of inflating a new one.
   */
  public static FragmentInventoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInventoryRecordBinding)bind(component, view, R.layout.fragment_inventory_record);
  }
}
