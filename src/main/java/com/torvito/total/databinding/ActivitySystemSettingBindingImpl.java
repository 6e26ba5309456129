/*
 * Connects the system settings layout to its view fields and keeps the included header binding in
 * step with this one. The constructor maps 24 slots, registers head as a contained binding, and
 * invalidates both. After that, invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to head. A change reported by head sets flag 0x1, and
 * executeBindings clears every flag and runs head's own bindings, since this layout binds no
 * values of its own.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 24 slots: slot 0 is the root, slot 1 is the include, and slots 2 to 23 come from
    // sViewsWithIds. setIncludes on slot 0 records that the root directly holds the activity_head
    // include, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
        new String[] {"activity_head"},
        new int[] {1},
        new int[] {R.layout.activity_head});
    // Maps view ids to slots 2 to 23; the cast for each slot in the private constructor must match
    // the view type at that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_check_update, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.ll_change_language, 4);
    sViewsWithIds.put(R.id.tv_language, 5);
    sViewsWithIds.put(R.id.sw_auto_open, 6);
    sViewsWithIds.put(R.id.sw_voice_pay, 7);
    sViewsWithIds.put(R.id.sw_voice_tip, 8);
    sViewsWithIds.put(R.id.sw_vip_money_tip, 9);
    sViewsWithIds.put(R.id.tv_print_title, 10);
    sViewsWithIds.put(R.id.rl_guadan, 11);
    sViewsWithIds.put(R.id.sw_pending_open, 12);
    sViewsWithIds.put(R.id.sw_return_open, 13);
    sViewsWithIds.put(R.id.sw_main_host_open, 14);
    sViewsWithIds.put(R.id.sw_print_jifen_qrcode, 15);
    sViewsWithIds.put(R.id.sw_label_print_select, 16);
    sViewsWithIds.put(R.id.ll_set_print_switch, 17);
    sViewsWithIds.put(R.id.tv_pay_title, 18);
    sViewsWithIds.put(R.id.rl_sunmi_pay, 19);
    sViewsWithIds.put(R.id.sw_sunmi_pay, 20);
    sViewsWithIds.put(R.id.ll_set_refund_password, 21);
    sViewsWithIds.put(R.id.et_member_money, 22);
    sViewsWithIds.put(R.id.et_member_times, 23);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivitySystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array, including building the head binding in slot 1 from sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivitySystemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Tracks one local field, the head binding. setContainedBinding below registers it, and it
    // arrives in onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[22]
        , (android.widget.EditText) bindings[23]
        , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[19]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[16]
        , (androidx.appcompat.widget.SwitchCompat) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    // Without this registration, property changes in head would not reach onFieldChange, and this
    // binding would never mark itself dirty for them.
    setContainedBinding(this.head);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the head bit 0x1 and marks a full rebind. head is invalidated too, so
        // its own values refresh.
        mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if either this binding or head still has work, so a caller waiting on this also
    // waits for the header.
    if (head.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so head's bindings follow the same lifecycle as this one.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is head, the only tracked field; any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(ActivityHeadBinding Head, int fieldId) {
    switch (fieldId) {
      // any property of the included head changed
      case 0: {
        synchronized(this) {
            // ORs in only the head bit, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that this binding is now dirty and needs a rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags before any work, so a change reported while executeBindingsOn runs marks
      // the binding dirty again instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs head's pending bindings within this same pass.
    executeBindingsOn(head);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): head
    flag mapping end*/
}
