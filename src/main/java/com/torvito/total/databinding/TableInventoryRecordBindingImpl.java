package com.torvito.total.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.BR;
import com.torvito.total.R;

/**
 * Concrete binding. Slot numbers in the static tables index the bindings array built by
 * mapBindings, 13 slots in all.
 */
public class TableInventoryRecordBindingImpl extends TableInventoryRecordBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The root holds the activity_head include, slot 11. Slot 1 (the content layout) holds
		// one include: page_content goes into slot 2.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0
														, new String[] {"activity_head"}
														, new int[] {11}
														, new int[] {R.layout.activity_head});
		sIncludes.setIncludes(1
														, new String[] {"page_content"}
														, new int[] {2}
														, new int[] {R.layout.page_content});
		// Ids mapped to slots 3 to 10; slot 0 is the root and slot 1 the include parent, both
		// found without an id here.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.inventory_record_list, 3);
		sViewsWithIds.put(R.id.toolbar, 4);
		sViewsWithIds.put(R.id.lyToolbar, 5);
		sViewsWithIds.put(R.id.tv_scan, 6);
		sViewsWithIds.put(R.id.tv_draft, 7);
		sViewsWithIds.put(R.id.tvToVoid, 8);
		sViewsWithIds.put(R.id.tv_data, 9);
		sViewsWithIds.put(R.id.inventory_record_detail, 10);
		sViewsWithIds.put(R.id.tabLayout, 12);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public TableInventoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The 13 passed to mapBindings must match the IncludedLayouts size and cover every slot
		// used below, or lookups miss.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private TableInventoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the local field count: two observed fields, the pageContent include, handled as
		// localFieldId 0, and the head include, localFieldId 1.
		super(bindingComponent, root, 2
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
			, (ActivityHeadBinding) bindings[11]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[5]
			, (PageContentBinding) bindings[2]
			, (com.google.android.material.tabs.TabLayout) bindings[12]
			, (androidx.appcompat.widget.Toolbar) bindings[4]
			, (TextView) bindings[9]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[8]
			);
		// Clearing the tags set on inflation keeps them from being read as binding tags later.
		this.content.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Registers the include so its changes reach onFieldChange and its rebinds follow this
		// binding.
		setContainedBinding(this.pageContent);
		setContainedBinding(this.head);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x4 marks the whole binding dirty; 0x1 is kept for pageContent changes and 0x2
			// for head changes only.
			mDirtyFlags = 0x4L;
		}
		// The includes are invalidated too, so invalidating this binding also refreshes
		// page_content and activity_head.
		pageContent.invalidateAll();
		head.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending if this binding or the include still has dirty bits.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (pageContent.hasPendingBindings()) {
			return true;
		}
		if (head.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No layout variables exist, so every variable id is accepted and ignored.
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so LiveData in the include follows the same lifecycle.
		pageContent.setLifecycleOwner(lifecycleOwner);
		head.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePageContent((PageContentBinding) object, fieldId);
			case 1 :
				return onChangeHead((ActivityHeadBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangePageContent(PageContentBinding PageContent, int fieldId) {
		// Only a whole-object change (BR._all) marks the include dirty; other field ids are
		// reported as not handled.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHead(ActivityHeadBinding Head, int fieldId) {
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
			// Flags are cleared before the include runs, so a change raised during it schedules a
			// new pass instead of being lost.
			mDirtyFlags = 0;
		}
		executeBindingsOn(pageContent);
		executeBindingsOn(head);
	}
	/**
	 * Starts with every bit set so the binding is pending before the constructor's invalidateAll
	 * runs.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): pageContent
		flag 1 (0x2L): head
		flag 2 (0x4L): null
	flag mapping end*/
}
