/*
 * Concrete binding for the deputy-show layout. A static table gives each view id an index into a
 * 27-slot array that mapBindings fills in one pass. Slot 0 is the root CoordinatorLayout, slot 1
 * is the RelativeLayout holding the include, and slot 2 is the header binding. The constructor
 * casts slots into fields, then marks everything dirty. Since the layout has no variables, state
 * is just two dirty bits, one for a header change and one for a full refresh, and each lifecycle
 * and rebind call is passed through to the header.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityDeputyShowBindingImpl extends ActivityDeputyShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 27 must equal the size given to mapBindings. setIncludes(1, ...) puts the header include
    // inside the view at index 1 and its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(1, 
        new String[] {"activity_head"},
        new int[] {2},
        new int[] {R.layout.activity_head});
    // Each value is a slot index, which must match the cast in the private constructor. For
    // example, R.id.cb_style_seven maps to 26 and bindings[26] becomes cbStyleSeven. Ids cover
    // slots 3 to 26, each used once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_setting, 3);
    sViewsWithIds.put(R.id.tv_screen_setting, 4);
    sViewsWithIds.put(R.id.switch_show, 5);
    sViewsWithIds.put(R.id.iv_one, 6);
    sViewsWithIds.put(R.id.cb_style_one, 7);
    sViewsWithIds.put(R.id.iv_two, 8);
    sViewsWithIds.put(R.id.cb_style_three, 9);
    sViewsWithIds.put(R.id.rv_choose_popint, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
    sViewsWithIds.put(R.id.tv_synchro, 12);
    sViewsWithIds.put(R.id.iv_three, 13);
    sViewsWithIds.put(R.id.cb_style_four, 14);
    sViewsWithIds.put(R.id.rv_choose_poplist, 15);
    sViewsWithIds.put(R.id.tv_time2, 16);
    sViewsWithIds.put(R.id.tv_synchro2, 17);
    sViewsWithIds.put(R.id.iv_four, 18);
    sViewsWithIds.put(R.id.cb_style_five, 19);
    sViewsWithIds.put(R.id.rv_choose_video, 20);
    sViewsWithIds.put(R.id.iv_five, 21);
    sViewsWithIds.put(R.id.cb_style_six, 22);
    sViewsWithIds.put(R.id.rv_choose_video_list, 23);
    sViewsWithIds.put(R.id.ll_pay_qr, 24);
    sViewsWithIds.put(R.id.iv_six, 25);
    sViewsWithIds.put(R.id.cb_style_seven, 26);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * The include's parent has no id, so it is kept here under its slot index 1 rather than as a
   * public field.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityDeputyShowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once. The resulting array is only read by the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityDeputyShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for head. The casts follow the base constructor's alphabetical
    // parameters, so slot numbers appear out of order.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[19]
      , (android.widget.CheckBox) bindings[14]
      , (android.widget.CheckBox) bindings[7]
      , (android.widget.CheckBox) bindings[26]
      , (android.widget.CheckBox) bindings[22]
      , (android.widget.CheckBox) bindings[9]
      , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (androidx.recyclerview.widget.RecyclerView) bindings[23]
      , (android.widget.Switch) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[16]
      );
    // Ties head to local field 0 so header changes reach onFieldChange and count in
    // hasPendingBindings.
    setContainedBinding(this.head);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Both unnamed containers lose the marker tag that mapBindings used to find them.
    this.mboundView1.setTag(null);
    // Saves this binding on the root, so later lookups on that view return it instead of creating
    // another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment keeps only the full-refresh bit 0x2 and discards 0x1.
        // head.invalidateAll marks the header dirty separately.
        mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit, such as 0x1 after a header change, answers true before the header is asked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (head.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout; every id and value is ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so it follows this binding's lifecycle.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only id; any other returns false and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
    // Only BR._all, a change to the whole header, marks bit 0x1; single-property changes are
    // ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Bits are reset under the lock before work starts, so a change during the pass is recorded
      // again rather than lost.
      mDirtyFlags = 0;
    }
    // Only the header's bindings run; this layout's own views have no expressions.
    executeBindingsOn(head);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): head
      flag 1 (0x2L): null
    flag mapping end*/
}
