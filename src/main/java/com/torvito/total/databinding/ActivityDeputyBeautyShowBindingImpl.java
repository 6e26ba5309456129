/*
 * Concrete binding for the beauty-show layout. A static table assigns each view id an index, and
 * mapBindings uses it to fill a 23-slot array in one walk of the view tree; slot 0 is the root and
 * slot 1 is the included header. The private constructor casts each slot into its field. The
 * layout has no variables, so the only state is two dirty bits, one for a header change and one
 * for a full refresh. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the header, and executeBindings just clears the bits and runs the header's bindings.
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

public class ActivityDeputyBeautyShowBindingImpl extends ActivityDeputyBeautyShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 23 equals the size passed to mapBindings. setIncludes(0, ...) says the include sits directly
    // in the view at index 0, the root, and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"activity_head"},
        new int[] {1},
        new int[] {R.layout.activity_head});
    // Each value is the array index where mapBindings stores that view, and it must match the
    // index read in the private constructor. For example, R.id.switch_show maps to 4, is read back
    // as bindings[4] and becomes switchShow. Ids 2 to 22 are used once each.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_setting, 2);
    sViewsWithIds.put(R.id.tv_screen_setting, 3);
    sViewsWithIds.put(R.id.switch_show, 4);
    sViewsWithIds.put(R.id.iv_one, 5);
    sViewsWithIds.put(R.id.cb_style_one, 6);
    sViewsWithIds.put(R.id.iv_two, 7);
    sViewsWithIds.put(R.id.cb_style_two, 8);
    sViewsWithIds.put(R.id.recycler_view2, 9);
    sViewsWithIds.put(R.id.tv_style_time2, 10);
    sViewsWithIds.put(R.id.tv_synchro, 11);
    sViewsWithIds.put(R.id.iv_three, 12);
    sViewsWithIds.put(R.id.cb_style_three, 13);
    sViewsWithIds.put(R.id.recycler_view3, 14);
    sViewsWithIds.put(R.id.tv_style_time3, 15);
    sViewsWithIds.put(R.id.tv_synchro2, 16);
    sViewsWithIds.put(R.id.iv_four, 17);
    sViewsWithIds.put(R.id.cb_style_four, 18);
    sViewsWithIds.put(R.id.recycler_view4, 19);
    sViewsWithIds.put(R.id.iv_five, 20);
    sViewsWithIds.put(R.id.cb_style_five, 21);
    sViewsWithIds.put(R.id.recycler_view5, 22);
  }
  /**
   * The root view has no id entry; mapBindings places it at index 0 because it is the view passed
   * in.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityDeputyBeautyShowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array only lives during construction; after the casts below, the fields are the only
    // references kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityDeputyBeautyShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the one observed object: head, as local field 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
      , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.appcompat.widget.SwitchCompat) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[10]
      , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[15]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[16]
      );
    // Registers head under local field 0, so its changes come back through onFieldChange and its
    // pending work counts in hasPendingBindings.
    setContainedBinding(this.head);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the marker tag that mapBindings used to recognise the root as a bound view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns
    // this instance instead of mapping it again.
    setRootTag(root);
    // Marks everything dirty so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-refresh bit 0x2. A pending 0x1 is
        // dropped, but head.invalidateAll below marks the header dirty itself.
        mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is waiting. Example: after a header change the flags are 0x1, so
        // true is returned without asking the header.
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
    // The layout declares no variables; the id and value are ignored and true is returned for any
    // of them.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes the same lifecycle as this binding.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header registered in the constructor, is known. Any other id returns
    // false, which asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
    // Only a change to the whole header (BR._all) sets bit 0x1; a change to a single property id
    // is left to the header's own binding.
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
      // Cleared under the lock before any work, so a change that arrives during the pass sets its
      // bit again and is kept.
      mDirtyFlags = 0;
    }
    // No views of this layout are bound to expressions; the pass only runs the header's pending
    // bindings.
    executeBindingsOn(head);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): head
      flag 1 (0x2L): null
    flag mapping end*/
}
