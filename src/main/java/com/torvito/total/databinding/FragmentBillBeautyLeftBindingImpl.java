/*
 * Fills the FragmentBillBeautyLeftBinding fields by letting mapBindings scan the inflated tree
 * into a 41-slot array. Slot 0 is the CoordinatorLayout root, slot 1 is the included
 * dialog_loading binding, and slots 2 to 40 are the views listed in sViewsWithIds. The private
 * constructor casts those slots into the parent constructor, links the loading binding as
 * contained, tags the root and calls invalidateAll. Later rebinds only clear mDirtyFlags and
 * forward to loading, because the layout declares no variables. onChangeLoading sets bit 0x1 when
 * loading reports a full change, and invalidateAll sets 0x2.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torvito.total.BR;

public class FragmentBillBeautyLeftBindingImpl extends FragmentBillBeautyLeftBinding {

  /**
   * Slot 0, the root, holds the dialog_loading include, and its binding is stored in slot 1.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table. R.id.beauty_right goes to slot 40, so the first constructor argument,
   * beautyRight, is bindings[40].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 41 counts the root, the include and the 39 views with ids, and must equal the count given to
    // mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
    sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.dialog_loading});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.torvito.total.R.id.ll_container, 2);
    sViewsWithIds.put(com.torvito.total.R.id.rl_left, 3);
    sViewsWithIds.put(com.torvito.total.R.id.rl_search, 4);
    sViewsWithIds.put(com.torvito.total.R.id.iv_show_menu, 5);
    sViewsWithIds.put(com.torvito.total.R.id.img_torvito, 6);
    sViewsWithIds.put(com.torvito.total.R.id.editSearch, 7);
    sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 8);
    sViewsWithIds.put(com.torvito.total.R.id.rll_notification, 9);
    sViewsWithIds.put(com.torvito.total.R.id.tv_item_count, 10);
    sViewsWithIds.put(com.torvito.total.R.id.tv_worker, 11);
    sViewsWithIds.put(com.torvito.total.R.id.img_girl, 12);
    sViewsWithIds.put(com.torvito.total.R.id.img_boy, 13);
    sViewsWithIds.put(com.torvito.total.R.id.lly_hand_number, 14);
    sViewsWithIds.put(com.torvito.total.R.id.tv_hand_number, 15);
    sViewsWithIds.put(com.torvito.total.R.id.tv_select_member, 16);
    sViewsWithIds.put(com.torvito.total.R.id.lly_member, 17);
    sViewsWithIds.put(com.torvito.total.R.id.rl_user_info, 18);
    sViewsWithIds.put(com.torvito.total.R.id.iv_avatar, 19);
    sViewsWithIds.put(com.torvito.total.R.id.tv_user_name, 20);
    sViewsWithIds.put(com.torvito.total.R.id.tv_user_phone, 21);
    sViewsWithIds.put(com.torvito.total.R.id.lly_discount, 22);
    sViewsWithIds.put(com.torvito.total.R.id.img_close, 23);
    sViewsWithIds.put(com.torvito.total.R.id.tv_discount, 24);
    sViewsWithIds.put(com.torvito.total.R.id.ll_integral, 25);
    sViewsWithIds.put(com.torvito.total.R.id.ll_integral_count, 26);
    sViewsWithIds.put(com.torvito.total.R.id.tv_balance, 27);
    sViewsWithIds.put(com.torvito.total.R.id.tv_integral, 28);
    sViewsWithIds.put(com.torvito.total.R.id.tv_leiji_integral, 29);
    sViewsWithIds.put(com.torvito.total.R.id.tv_birthday, 30);
    sViewsWithIds.put(com.torvito.total.R.id.recycler_view_order, 31);
    sViewsWithIds.put(com.torvito.total.R.id.rl_all, 32);
    sViewsWithIds.put(com.torvito.total.R.id.tv_clear_all, 33);
    sViewsWithIds.put(com.torvito.total.R.id.tvOrderPrice, 34);
    sViewsWithIds.put(com.torvito.total.R.id.ll_clear_order, 35);
    sViewsWithIds.put(com.torvito.total.R.id.tv_pending, 36);
    sViewsWithIds.put(com.torvito.total.R.id.tv_settle, 37);
    sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 38);
    sViewsWithIds.put(com.torvito.total.R.id.progressBar, 39);
    sViewsWithIds.put(com.torvito.total.R.id.beauty_right, 40);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  public FragmentBillBeautyLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before either constructor body and returns the filled array. Any slot whose
    // view was not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private FragmentBillBeautyLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 reserves id 0 for loading. The argument order is the parent's parameter
    // order, so each cast must name the right slot: tvSearchResult is cast to ImageView from
    // bindings[38], and llyMember to CardView from bindings[17]. A wrong slot throws
    // ClassCastException when the types differ, or silently swaps views when they match.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[40]
        , (com.torvito.total.view.widget.ClearEditText) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (com.torvito.total.view.widget.CircleImageView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (com.torvito.total.databinding.DialogLoadingBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (com.torvito.total.utils.PriceTextView) bindings[34]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        );
    // Registers this binding as the container of loading, so that loading's rebinds run through
    // this binding's executeBindings.
    this.setContainedBinding(this.loading);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's marker tag has served mapBindings and is cleared.
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on root, where bind and DataBindingUtil lookups read it back.
    setRootTag(root);
    // The first rebind is scheduled only after every field and tag is in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so any 0x1 set by onChangeLoading is replaced by 0x2.
      mDirtyFlags = 0x2L;
    }
    // Marks the include dirty as well, so its views are refreshed in the same pass.
    loading.invalidateAll();
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag read shares the monitor that every writer of mDirtyFlags uses.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside loading alone also counts as pending.
    if (loading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the value and returns true for every variableId, because the layout has no variable
    // for it to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the included binding observe with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is loading. Other ids return false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((com.torvito.total.databinding.DialogLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(com.torvito.total.databinding.DialogLoadingBinding Loading, int fieldId) {
    // Only BR._all counts as a change here, so a single-property change from loading returns
    // false.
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
    // Because the flags are cleared before the work, a change that lands during executeBindingsOn
    // sets a new bit and triggers a new rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The layout has no expressions, so rebinding means only refreshing the included loading
    // views.
    executeBindingsOn(loading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): null
    flag mapping end*/
}
