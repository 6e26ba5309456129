/*
 * Implements the detail binding by mapping the table_inventory_record_detail view tree into a
 * 17-slot array and handing each slot, cast to its field type, to the parent constructor. The two
 * include bindings are attached as contained bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both of them. onFieldChange records a
 * whole-object change of either include as its own dirty bit. No expressions are bound in this
 * layout itself, so executeBindings only clears the flags and runs the includes' pending bindings.
 * Updates to mDirtyFlags in these methods are made while holding the instance lock.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.BR;
import com.torvito.total.R;

/**
 * Concrete binding with 17 slots; slot 0 is the root CoordinatorLayout and slot 1 the
 * AppBarLayout.
 */
public class TableInventoryRecordDetailBindingImpl extends TableInventoryRecordDetailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The includes inventory_table_total and inventory_detail_head sit under slot 1 and are
		// stored in slots 3 and 16.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(1
														, new String[] {"inventory_table_total", "inventory_detail_head"}
														, new int[] {3, 16}
														, new int[] {R.layout.inventory_table_total, R.layout.inventory_detail_head});
		// The other slots, 2 and 4 to 15, are found by view id; 0 and 1 are the root and app bar,
		// 3 and 16 the includes.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.loading, 2);
		sViewsWithIds.put(R.id.tv_title1, 4);
		sViewsWithIds.put(R.id.recycler_view, 5);
		sViewsWithIds.put(R.id.img_null, 6);
		sViewsWithIds.put(R.id.tv_invnetory_num, 7);
		sViewsWithIds.put(R.id.tv_invnetory_draft, 8);
		sViewsWithIds.put(R.id.tv_invnetory_total, 9);
		sViewsWithIds.put(R.id.tv_invnetory_boy, 10);
		sViewsWithIds.put(R.id.tv_invnetory_date, 11);
		sViewsWithIds.put(R.id.lly_change, 12);
		sViewsWithIds.put(R.id.tv_delete_inventory, 13);
		sViewsWithIds.put(R.id.tv_go_on_inventory, 14);
		sViewsWithIds.put(R.id.tv_ok_inventory, 15);
	}
	@NonNull
	private final com.google.android.material.appbar.AppBarLayout mboundView1;

	public TableInventoryRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 17 must equal the IncludedLayouts size and exceed the highest slot, 16.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private TableInventoryRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields: the inventoryTotal include, observed as localFieldId 0, and the
		// inventoryDetailHead include, localFieldId 1.
		super(bindingComponent, root, 2
			, (android.widget.ImageView) bindings[6]
			, (InventoryDetailHeadBinding) bindings[16]
			, (InventoryTableTotalBinding) bindings[3]
			, (android.widget.LinearLayout) bindings[12]
			, (android.view.View) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (TextView) bindings[13]
			, (TextView) bindings[14]
			, (TextView) bindings[10]
			, (TextView) bindings[11]
			, (TextView) bindings[8]
			, (TextView) bindings[7]
			, (TextView) bindings[9]
			, (TextView) bindings[15]
			, (TextView) bindings[4]
			);
		// Makes this binding the container of each include, so a rebind an include requests is
		// scheduled through this binding.
		setContainedBinding(this.inventoryTotal);
		setContainedBinding(this.inventoryDetailHead);
		// The app bar has no public field, only this private reference; its tag and the root's are
		// reset once stored.
		this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.rllMain.setTag(null);
		// Tags the root with this binding so a later bind on the same view finds this instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 means rebind everything; 0x1 and 0x2 are set only when an include changes.
			mDirtyFlags = 0x4L;
		}
		// Also invalidates the includes so all refresh in the same pass.
		inventoryTotal.invalidateAll();
		inventoryDetailHead.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Own flags first; then each include is asked, so an include with pending work alone
			// makes this true.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (inventoryTotal.hasPendingBindings()) {
			return true;
		}
		if (inventoryDetailHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		inventoryTotal.setLifecycleOwner(lifecycleOwner);
		inventoryDetailHead.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0 and 1 match the local field count of 2; any other id returns false and records
		// nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeInventoryTotal((InventoryTableTotalBinding) object, fieldId);
			case 1 :
				return onChangeInventoryDetailHead((InventoryDetailHeadBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInventoryTotal(InventoryTableTotalBinding InventoryTotal, int fieldId) {
		// Only a whole-object change, BR._all, marks the include dirty: flags 0 become 0x1, and a
		// repeat leaves 0x1; a single-property change returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeInventoryDetailHead(InventoryDetailHeadBinding InventoryDetailHead, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Cleared before the includes run, so a change arriving during the pass sets a new bit
			// instead of being wiped by this reset.
			mDirtyFlags = 0;
		}
		executeBindingsOn(inventoryTotal);
		executeBindingsOn(inventoryDetailHead);
	}
	/**
	 * All bits start set; the constructor's invalidateAll narrows this to 0x4.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): inventoryTotal
		flag 1 (0x2L): inventoryDetailHead
		flag 2 (0x4L): null
	flag mapping end*/
}
