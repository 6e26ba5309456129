/*
 * Binds the table_label_printing layout with no includes and no observed fields: mapBindings fills
 * a 15-slot array, slot 0 the root LinearLayout and slots 1 to 14 the views found by id, and each
 * slot is cast and passed to the parent constructor. With no variables or expressions, mDirtyFlags
 * only records whether a pass is pending, and executeBindings just clears it.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TableLabelPrintingBindingImpl extends TableLabelPrintingBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// No includes, so mapBindings looks views up by id alone.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.txtTitle, 2);
		sViewsWithIds.put(R.id.tv_quote_order, 3);
		sViewsWithIds.put(R.id.editSearch, 4);
		sViewsWithIds.put(R.id.imgScan, 5);
		sViewsWithIds.put(R.id.tvSearch, 6);
		sViewsWithIds.put(R.id.tv_select, 7);
		sViewsWithIds.put(R.id.lv_category_list, 8);
		sViewsWithIds.put(R.id.rv_sort_list, 9);
		sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
		sViewsWithIds.put(R.id.rv_shop_list, 11);
		sViewsWithIds.put(R.id.tv_search_result, 12);
		sViewsWithIds.put(R.id.fab, 13);
		sViewsWithIds.put(R.id.content, 14);
	}

	public TableLabelPrintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 must exceed the highest slot, 14, so every id fits in the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private TableLabelPrintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, so onFieldChange returns false for every id.
		super(bindingComponent, root, 0
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
			, (ClearEditText) bindings[4]
			, (FloatingActionButton) bindings[13]
			, (android.widget.ImageView) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[9]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[6]
			, (android.widget.ImageView) bindings[12]
			, (TextView) bindings[7]
			, (TextView) bindings[2]
			);
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// One bit, 0x1, stands for everything, as there is nothing to track separately.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// A pass only marks the binding clean; hasPendingBindings then returns false until
			// invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
	/**
	 * All bits start set; the constructor's invalidateAll narrows this to 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
}
