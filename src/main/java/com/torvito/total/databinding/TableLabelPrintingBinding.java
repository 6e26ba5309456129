/*
 * Holds typed references to the views of the table_label_printing layout, among them a
 * ClearEditText search field, three RecyclerViews, a SwipeRefreshLayout and a
 * FloatingActionButton, and offers static factories that inflate or bind that layout. A concrete
 * subclass supplies each reference to the protected constructor, which passes the binding
 * component, root and local field count to ViewDataBinding and then stores them. Overloads without
 * a component use DataBindingUtil's default component and defer to the ones that take it.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TableLabelPrintingBinding extends ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout content;
	public final ClearEditText editSearch;
	public final FloatingActionButton fab;
	public final android.widget.ImageView imgScan;
	public final androidx.recyclerview.widget.RecyclerView lvCategoryList;
	/**
	 * Root LinearLayout of the layout; the concrete class fills it from slot 0 and clears its tag.
	 */
	public final android.widget.LinearLayout rootView;
	public final androidx.recyclerview.widget.RecyclerView rvShopList;
	public final androidx.recyclerview.widget.RecyclerView rvSortList;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
	public final androidx.appcompat.widget.Toolbar toolbar;
	public final TextView tvQuoteOrder;
	public final TextView tvSearch;
	/**
	 * An ImageView despite the tv prefix, so it takes images, not text.
	 */
	public final android.widget.ImageView tvSearchResult;
	public final TextView tvSelect;
	public final TextView txtTitle;

	protected TableLabelPrintingBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.coordinatorlayout.widget.CoordinatorLayout content, ClearEditText editSearch
			, FloatingActionButton fab, android.widget.ImageView imgScan
			, androidx.recyclerview.widget.RecyclerView lvCategoryList, android.widget.LinearLayout rootView
			, androidx.recyclerview.widget.RecyclerView rvShopList, androidx.recyclerview.widget.RecyclerView rvSortList
			, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.appcompat.widget.Toolbar toolbar
			, TextView tvQuoteOrder, TextView tvSearch, android.widget.ImageView tvSearchResult
			, TextView tvSelect, TextView txtTitle
	) {
		// The local field count is 0 in the concrete class, as this layout observes nothing.
		super(_bindingComponent, _root, _localFieldCount);
		this.content = content;
		this.editSearch = editSearch;
		this.fab = fab;
		this.imgScan = imgScan;
		this.lvCategoryList = lvCategoryList;
		this.rootView = rootView;
		this.rvShopList = rvShopList;
		this.rvSortList = rvSortList;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toolbar = toolbar;
		this.tvQuoteOrder = tvQuoteOrder;
		this.tvSearch = tvSearch;
		this.tvSearchResult = tvSearchResult;
		this.tvSelect = tvSelect;
		this.txtTitle = txtTitle;
	}

	public static TableLabelPrintingBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableLabelPrintingBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			Object component) {
		// The layout id fixes which layout is inflated; attachToRoot decides whether the result is
		// added to root.
		return androidx.databinding.ViewDataBinding.<TableLabelPrintingBinding>inflateInternal(inflater, R.layout.table_label_printing, root, attachToRoot, component);
	}

	public static TableLabelPrintingBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableLabelPrintingBinding inflate(android.view.LayoutInflater inflater,
			Object component) {
		// No parent and false: the root is created unattached and without container layout
		// parameters.
		return androidx.databinding.ViewDataBinding.<TableLabelPrintingBinding>inflateInternal(inflater, R.layout.table_label_printing, null, false, component);
	}

	public static TableLabelPrintingBinding bind(android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TableLabelPrintingBinding bind(android.view.View view, Object component) {
		// The cast holds only when the view is the root of a table_label_printing layout.
		return (TableLabelPrintingBinding)bind(component, view, R.layout.table_label_printing);
	}
}
