/*
 * Builds the fragment_bill_detail binding by letting mapBindings scan the inflated tree into a
 * 15-slot array. Slot 0 is the CoordinatorLayout root and slots 1 to 14 are the views in
 * sViewsWithIds. Those slots are then cast into the FragmentBillDetailBinding constructor. The
 * layout has no includes, variables or observed fields, so mDirtyFlags is the only state:
 * invalidateAll sets it to 0x1 and schedules a rebind, and executeBindings only clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null for this table.
    sIncludes = null;
    // Slots run from 1 for tv_danhao to 14 for iv_show_return, leaving slot 0 for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.torvito.total.R.id.tv_danhao, 1);
    sViewsWithIds.put(com.torvito.total.R.id.tv_liushui, 2);
    sViewsWithIds.put(com.torvito.total.R.id.tv_pay_type, 3);
    sViewsWithIds.put(com.torvito.total.R.id.tv_date, 4);
    sViewsWithIds.put(com.torvito.total.R.id.tv_kehu, 5);
    sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 6);
    sViewsWithIds.put(com.torvito.total.R.id.tv_yingshou, 7);
    sViewsWithIds.put(com.torvito.total.R.id.tv_shishou, 8);
    sViewsWithIds.put(com.torvito.total.R.id.tv_youhui, 9);
    sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 10);
    sViewsWithIds.put(com.torvito.total.R.id.lly_change, 11);
    sViewsWithIds.put(com.torvito.total.R.id.btn_anti_checkout, 12);
    sViewsWithIds.put(com.torvito.total.R.id.btn_print, 13);
    sViewsWithIds.put(com.torvito.total.R.id.iv_show_return, 14);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  public FragmentBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observed fields. Casts follow the parent's parameter order: btnAntiCheckout
    // is bindings[12] from R.id.btn_anti_checkout, and the three TickerView arguments come from
    // slots 8, 7 and 9.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.robinhood.ticker.TickerView) bindings[8]
        , (com.robinhood.ticker.TickerView) bindings[7]
        , (com.robinhood.ticker.TickerView) bindings[9]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Resets the all-ones initial flags to 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Non-zero flags are the only source of pending work, because there is no included binding to
    // ask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every id, since no view here reads a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind, since no view value is computed from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
