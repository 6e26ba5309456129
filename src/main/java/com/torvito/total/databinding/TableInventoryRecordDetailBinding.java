/*
 * Holds typed references to the views of the table_inventory_record_detail layout, among them the
 * bindings of its inventory_detail_head and inventory_table_total includes, and offers static
 * factories that inflate or bind that layout. A concrete subclass supplies every reference to the
 * protected constructor, which passes the binding component, root and local field count to
 * ViewDataBinding and then stores them in final fields. The overloads without a component use
 * DataBindingUtil's default component and defer to the ones that take it.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class TableInventoryRecordDetailBinding extends ViewDataBinding {

	public final android.widget.ImageView imgNull;
	/**
	 * Binding of the included inventory_detail_head layout, not a plain view.
	 */
	public final InventoryDetailHeadBinding inventoryDetailHead;
	/**
	 * Binding of the included inventory_table_total layout; like inventoryDetailHead it is a child
	 * binding, not a view.
	 */
	public final InventoryTableTotalBinding inventoryTotal;
	public final LinearLayout llyChange;
	/**
	 * Typed only as View, so any subclass method needs a cast by the caller.
	 */
	public final View loading;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	/**
	 * The layout's root, the same view handed to the concrete class as its root.
	 */
	public final androidx.coordinatorlayout.widget.CoordinatorLayout rllMain;
	public final TextView tvDeleteInventory;
	public final TextView tvGoOnInventory;
	public final TextView tvInvnetoryBoy;
	public final TextView tvInvnetoryDate;
	public final TextView tvInvnetoryDraft;
	public final TextView tvInvnetoryNum;
	public final TextView tvInvnetoryTotal;
	public final TextView tvOkInventory;
	public final TextView tvTitle1;

	protected TableInventoryRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.widget.ImageView imgNull, InventoryDetailHeadBinding inventoryDetailHead
			, InventoryTableTotalBinding inventoryTotal
			, android.widget.LinearLayout llyChange, View loading
			, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.coordinatorlayout.widget.CoordinatorLayout rllMain
			, TextView tvDeleteInventory, TextView tvGoOnInventory, TextView tvInvnetoryBoy
			, TextView tvInvnetoryDate, TextView tvInvnetoryDraft, TextView tvInvnetoryNum
			, TextView tvInvnetoryTotal, TextView tvOkInventory, TextView tvTitle1
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgNull = imgNull;
		this.inventoryDetailHead = inventoryDetailHead;
		this.inventoryTotal = inventoryTotal;
		this.llyChange = llyChange;
		this.loading = loading;
		this.recyclerView = recyclerView;
		this.rllMain = rllMain;
		this.tvDeleteInventory = tvDeleteInventory;
		this.tvGoOnInventory = tvGoOnInventory;
		this.tvInvnetoryBoy = tvInvnetoryBoy;
		this.tvInvnetoryDate = tvInvnetoryDate;
		this.tvInvnetoryDraft = tvInvnetoryDraft;
		this.tvInvnetoryNum = tvInvnetoryNum;
		this.tvInvnetoryTotal = tvInvnetoryTotal;
		this.tvOkInventory = tvOkInventory;
		this.tvTitle1 = tvTitle1;
	}

	public static TableInventoryRecordDetailBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordDetailBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			Object component) {
		// Inflation goes through ViewDataBinding with the layout id, and the result is typed as
		// this binding for table_inventory_record_detail.
		return androidx.databinding.ViewDataBinding.<TableInventoryRecordDetailBinding>inflateInternal(inflater, R.layout.table_inventory_record_detail, root, attachToRoot, component);
	}

	public static TableInventoryRecordDetailBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordDetailBinding inflate(android.view.LayoutInflater inflater,
			Object component) {
		// Passing no parent and false leaves the root unattached and without container layout
		// parameters.
		return androidx.databinding.ViewDataBinding.<TableInventoryRecordDetailBinding>inflateInternal(inflater, R.layout.table_inventory_record_detail, null, false, component);
	}

	public static TableInventoryRecordDetailBinding bind(android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableInventoryRecordDetailBinding bind(android.view.View view, Object component) {
		// The cast holds only when the view is the root of a table_inventory_record_detail layout.
		return (TableInventoryRecordDetailBinding)bind(component, view, R.layout.table_inventory_record_detail);
	}
}
