/*
 * Shows a paged, pull-to-refresh list of reservable products in a CommonDialog and lets the user
 * check one of them before confirming. The constructor sends the first list request through
 * OccupyPresenter, which answers through the BaseView callbacks. onHttpSuccess appends each
 * returned page to dataLists, the list the adapter renders, and advances pageIndex. ShowItemDialog
 * must run before a response is handled, because the callbacks use the views it looks up. Refresh
 * and scroll-to-end reuse the one hashMap of request parameters, and the loading and hasMore flags
 * stop duplicate or needless page requests.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.SelectItemAdapter;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectItemDialog implements BaseView {
    private CommonDialog dialog;
    private RecyclerView recyclerView;
    private SelectItemAdapter itemAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list shared with SelectItemAdapter; rows are appended in place, and the same list is
     * handed to the listener on confirm.
     */
    private List<AppointItemBean.DataBean.ListBean> dataLists = new ArrayList<>();
    /**
     * Next page to request; starts at 1 and grows by one for each non-empty page appended.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Request parameters reused by every list request; only pageIndex changes between pages.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * When true, the next successful response clears dataLists before appending; it starts true,
     * so the first page also goes through the clear.
     */
    private boolean refresh = true;
    private ImageView ivCancel;
    private ImageView ivNodata;
    private Button btnConfirm;
    private OccupyPresenter presenter;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count to detect the end of the list.
     */
    protected int lastVisibleItem;
    protected boolean hasMore = true;
    /**
     * Set when a scroll-triggered page request starts and cleared by either HTTP callback, so only
     * one such request is in flight.
     */
    private boolean loading;

    public SelectItemDialog(Context context) {
        this.context = context;
        if (presenter == null)
            presenter = new OccupyPresenter(this);

        // Parameters come from the logged-in session held by Login; fuzzy_query is sent empty.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("user_id", Login.getInstance().getValues().getUser_id());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("fuzzy_query", "");

        presenter.getProductReservationList(hashMap);
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Only responses of type 211 are handled, but any type still stops the refresh spinner.
        if (type == 211) {
            loading = false;
            AppointItemBean bean = (AppointItemBean) msg.obj;
            AppointItemBean.DataBean data = bean.getData();
            // An empty first page shows the no-data image instead of the list and leaves dataLists
            // and pageIndex unchanged; an empty later page falls through and just ends paging.
            if (pageIndex == 1 && (data == null || data.getList() == null || data.getList().size() == 0)) {
                ivNodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            ivNodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<AppointItemBean.DataBean.ListBean> list = data == null ? null : data.getList();
            // pageIndex is reset to 1 here and then advanced by the append below, so after a
            // refresh returning 20 rows the next scroll request asks for page 2.
            if (refresh) {
                refresh = false;
                pageIndex = 1;
                if (dataLists != null) {
                    dataLists.clear();
                }
                itemAdapter.notifyDataSetChanged();
            }
            if (list != null && list.size() != 0) {
                hasMore = true;

                // For example, with 40 rows already shown and 20 arriving, dataLists grows to 60
                // and rows 40 to 59 are reported as inserted.
                dataLists.addAll(list);
                // The notify starts at the first appended row and spans the rows of this page.
                int a = dataLists.size() - list.size();
                itemAdapter.notifyItemRangeInserted(a, list.size());
                pageIndex++;

                // A short page ends paging: with pageSize 20, a page of 7 sets hasMore false,
                // while exactly 20 leaves it true and the next request may come back empty.
                if (list.size() < pageSize)
                    hasMore = false;
            } else {//没有更多数据了
                hasMore = false;
            }
        }
    }

    @Override
    public void onHttpError(int type, String code, String errmsg) {
        // Clearing loading lets the next scroll to the end retry the same pageIndex, which was not
        // advanced.
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }

    public interface OnItemClickListener {
        void onSelectOccupyClick(List<AppointItemBean.DataBean.ListBean> dataLists);
    }

    /**
     * The listener must be set before Confirm is tapped, because the confirm handler calls it
     * without a null check.
     */
    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The CommonDialog is created once and reused, but on every call the views are looked up again
     * and a new adapter over the same dataLists is attached.
     */
    public void ShowItemDialog() {
        if (dialog == null)
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_select_item);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
        btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) dialog.findViewById(R.id.swipeRefreshLayout);
        ivNodata = (ImageView) dialog.findViewById(R.id.iv_nodata);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        itemAdapter = new SelectItemAdapter(dataLists);
        recyclerView.setAdapter(itemAdapter);
        // Single selection: every row is unchecked before the tapped row takes the new state, so
        // numArr ends as 0 or 1 and decides whether Confirm is enabled.
        itemAdapter.setOnItemClickListener((position, check) -> {
            for (AppointItemBean.DataBean.ListBean bean : dataLists) {
                bean.setChecked(false);
            }
            dataLists.get(position).setChecked(check);

            int numArr = 0;
            for (AppointItemBean.DataBean.ListBean bean : dataLists) {
                if (bean.isChecked()) {
                    numArr++;
                }
            }
            setState(btnConfirm, numArr);
            itemAdapter.notifyDataSetChanged();
        });
        // Pull-to-refresh rebuilds all parameters from the current session and sets refresh, so
        // the response replaces the list rather than appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("user_id", Login.getInstance().getValues().getUser_id());
            hashMap.put("pageIndex", pageIndex);
            hashMap.put("pageSize", pageSize);
            hashMap.put("fuzzy_query", "");

            swipeRefreshLayout.setRefreshing(true);
            presenter.getProductReservationList(hashMap);
        });

        // Without this, each repeated call would stack another scroll listener on the same
        // RecyclerView.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolling stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == itemAdapter.getItemCount()) {
                    // hasMore stops requests after the last page, and loading stops a second
                    // request while one is pending.
                    if (hasMore && !loading) {
                        loading = true;
                        hashMap.put("pageIndex", pageIndex);
                        swipeRefreshLayout.setRefreshing(true);
                        presenter.getProductReservationList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            // Every loaded row is handed over, checked and unchecked alike, each carrying its
            // checked flag.
            mOnItemClickListener.onSelectOccupyClick(dataLists);
            dialog.dismiss();
        });
    }

    /**
     * Enables Confirm with white text on a blue background when at least one row is checked;
     * otherwise disables it and greys it out.
     */
    private void setState(Button button, int states) {
        if (states > 0) {
            button.setEnabled(true);
            button.setTextColor(context.getResources().getColor(R.color.white));
            button.setBackground(context.getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            button.setEnabled(false);
            button.setTextColor(context.getResources().getColor(R.color.color_153_153_153));
            button.setBackground(context.getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }
}
