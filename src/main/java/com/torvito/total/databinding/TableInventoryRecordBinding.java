/*
 * Holds typed references to the views of the table_inventory_record layout, including the bindings
 * of its activity_head and page_content includes, and offers static factories that inflate or bind
 * that layout. A concrete subclass passes each reference to the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding before storing
 * them. Overloads without a component fill in DataBindingUtil's default component and defer to the
 * overload that takes one.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class TableInventoryRecordBinding extends ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout content;
	/**
	 * Binding of the included activity_head layout (title bar).
	 */
	public final ActivityHeadBinding head;
	public final androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordDetail;
	public final androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList;
	public final android.widget.LinearLayout lyToolbar;
	/**
	 * Binding of the included page_content layout, not a view; the include's own views are reached
	 * through it.
	 */
	public final PageContentBinding pageContent;
	public final com.google.android.material.tabs.TabLayout tabLayout;
	public final androidx.appcompat.widget.Toolbar toolbar;
	public final TextView tvData;
	public final TextView tvDraft;
	public final TextView tvScan;
	public final TextView tvToVoid;

	protected TableInventoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.coordinatorlayout.widget.CoordinatorLayout content, ActivityHeadBinding head
			, androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordDetail
			, androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList, android.widget.LinearLayout lyToolbar
			, PageContentBinding pageContent, com.google.android.material.tabs.TabLayout tabLayout
			, androidx.appcompat.widget.Toolbar toolbar, TextView tvData
			, TextView tvDraft, TextView tvScan, TextView tvToVoid
	) {
		// The local field count tells the base class how many observed fields the subclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.content = content;
		this.head = head;
		this.inventoryRecordDetail = inventoryRecordDetail;
		this.inventoryRecordList = inventoryRecordList;
		this.lyToolbar = lyToolbar;
		this.pageContent = pageContent;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.tvData = tvData;
		this.tvDraft = tvDraft;
		this.tvScan = tvScan;
		this.tvToVoid = tvToVoid;
	}

	public static TableInventoryRecordBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the inflated view is
		// not added to it.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			Object component) {
		return androidx.databinding.ViewDataBinding.<TableInventoryRecordBinding>inflateInternal(inflater, R.layout.table_inventory_record, root, attachToRoot, component);
	}

	public static TableInventoryRecordBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordBinding inflate(android.view.LayoutInflater inflater,
			Object component) {
		// No parent is given, so the root view gets no layout parameters from a container and is
		// not attached.
		return androidx.databinding.ViewDataBinding.<TableInventoryRecordBinding>inflateInternal(inflater, R.layout.table_inventory_record, null, false, component);
	}

	public static TableInventoryRecordBinding bind(android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordBinding bind(android.view.View view, Object component) {
		// The view must be the root of a table_inventory_record layout for the cast to hold.
		return (TableInventoryRecordBinding)bind(component, view, R.layout.table_inventory_record);
	}
}
