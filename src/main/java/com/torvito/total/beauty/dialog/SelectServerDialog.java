/*
 * Shows technicians in a paged, pull-to-refresh list filtered by a side list of groupings, and
 * records which technicians are checked in the local StaffDB table through LitePal. The
 * constructor sends two requests through OccupyPresenter: a technician page, handled as type 216,
 * and the grouping list, handled as type 218. onHttpSuccess appends technician pages to
 * dataDataLists and builds the grouping adapter, whose taps restart paging with a project_id
 * filter. Check state lives both on the row beans and in StaffDB. The Confirm button state and the
 * list handed to the listener come from querying StaffDB for checked rows, so selections survive
 * paging, refreshes and grouping changes.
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
import com.torvito.total.beauty.adapter.JobsClassifyAdpter;
import com.torvito.total.beauty.adapter.ServerAdapter;
import com.torvito.total.beauty.entity.FilterBean;
import com.torvito.total.beauty.entity.JobsBean;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.widget.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class SelectServerDialog implements BaseView {
    private CommonDialog dialog;
    private RecyclerView recyclerView;
    private ServerAdapter itemAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<FilterBean.DataBean.ListBean> dataDataLists = new ArrayList<>();
    /**
     * Id of the selected grouping; "-1" is the id given to the leading all-groupings entry.
     */
    private String categoryId = "-1";
    private int pageIndex = 1;
    private int pageSize = 20;
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Parameters for the grouping-list request, holding only the session key.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    private boolean refresh = true;
    private ImageView ivCancel;
    private ImageView ivNodata;
    private Button btnConfirm;
    private RecyclerView rvCategory;
    private OccupyPresenter presenter;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    protected int lastVisibleItem;
    protected boolean hasMore = true;
    private boolean loading;
    /**
     * Last result of querying StaffDB for checked rows; this is what Confirm passes to the
     * listener.
     */
    private List<StaffDB> staffDBS;
    /**
     * Grouping entries for rvCategory, rebuilt on each grouping response with the all entry first.
     */
    private List<Category> categoryList = new ArrayList<>();

    public SelectServerDialog(Context context) {
        this.context = context;
        if (presenter == null)
            presenter = new OccupyPresenter(this);

        // The date parameter is the first seven characters of the current date string returned by
        // DateUtil.getDate.
        String selectDate = DateUtil.getDate(new Date()).substring(0, 7);
        presenter = new OccupyPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("date", selectDate);
        presenter.getTechnicianByGrouping(hashMap);

        hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.groupingList(hashMap2);
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        // Responses that arrive before ShowDialog has looked up the views are dropped, including
        // the grouping list, which is not requested again, so categories only appear if that
        // response comes after the dialog is shown.
        if (swipeRefreshLayout == null)
            return;
        swipeRefreshLayout.setRefreshing(false);
        if (type == 216) {
            loading = false;
            FilterBean bean = (FilterBean) msg.obj;
            FilterBean.DataBean data = bean.getData();
            // A missing data object or list is treated as an empty page.
            List<FilterBean.DataBean.ListBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
            // An empty first page shows the no-data image and returns before the rows or the
            // Confirm state are touched.
            if (pageIndex == 1 && (data == null || data.getList() == null || list.size() == 0)) {
                ivNodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            ivNodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A refresh or grouping change clears the shown rows first; pageIndex is reset so the
            // append below moves it to 2.
            if (refresh) {
                refresh = false;
                pageIndex = 1;
                if (dataDataLists != null) {
                    dataDataLists.clear();
                }
                itemAdapter.notifyDataSetChanged();
            }
            // Paging stops only on an empty page: with pageSize 20, a page of 7 rows leaves
            // hasMore true, so the next scroll to the end asks for one more page, and its empty
            // result sets hasMore false.
            if (list.size() == 0) {//没有更多数据了
                hasMore = false;
            } else {
                hasMore = true;
                dataDataLists.addAll(list);
                // For example, with 20 rows shown and 20 arriving, rows 20 to 39 are reported as
                // inserted.
                int a = dataDataLists.size() - list.size();
                itemAdapter.notifyItemRangeInserted(a, list.size());
                pageIndex++;
            }
            // Confirm is enabled from the checked rows stored in StaffDB, not from the loaded
            // beans, so technicians checked on earlier pages or groupings still count.
            staffDBS = LitePal.where("isChecked=1").find(StaffDB.class);
            setState(btnConfirm, staffDBS.size());
        } else if (type == 218) {
            JobsBean bean = (JobsBean) msg.obj;
            List<JobsBean.DataBean.ListBean> list = bean.getData().getList();

            if (categoryList != null && categoryList.size() > 0)
                categoryList.clear();
            Category category = new Category();
            category.setProductcategory_id("-1");
            category.setSv_pc_name("全部");
            categoryList.add(category);
            for (JobsBean.DataBean.ListBean listBean : list) {
                Category category1 = new Category();
                category1.setSv_pc_name(listBean.getSp_grouping_name());
                category1.setProductcategory_id(listBean.getSp_grouping_id() + "");
                categoryList.add(category1);
            }

            // A new adapter is built for each response, and its first entry is marked selected,
            // matching the initial categoryId.
            rvCategory.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
            JobsClassifyAdpter adpter = new JobsClassifyAdpter(categoryList);
            rvCategory.setAdapter(adpter);
            adpter.setSelectedItem(0);
            // Choosing a grouping restarts from page 1 with refresh set, so its response replaces
            // the rows; project_id stays in hashMap and also applies to later scroll and
            // pull-to-refresh requests.
            adpter.setOnItemClickListener((view, position) -> {
                adpter.setSelectedItem(position);
                adpter.notifyDataSetChanged();
                categoryId = categoryList.get(position).getProductcategory_id();
                refresh = true;
                pageIndex = 1;
                hashMap.put("pageIndex", 1);
                hashMap.put("project_id", categoryId);
                presenter.getTechnicianByGrouping(hashMap);
            });
        }
    }

    @Override
    public void onHttpError(int type, String code, String errmsg) {
        loading = false;
        // Null-checked because the error can arrive before the dialog has been shown.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }

    public interface OnItemClickListener {
        void onSelectServerClick(List<StaffDB> staffDB);
    }

    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * isSelectOne turns on single-selection mode for row taps. A call that NoDoubleClickUtils
     * reports as a repeat within 500 ms returns without showing anything.
     */
    public void ShowDialog(boolean isSelectOne) {
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;

        if (dialog == null)
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_server);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
        btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        rvCategory = (RecyclerView) dialog.findViewById(R.id.rv_category);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) dialog.findViewById(R.id.swipeRefreshLayout);
        ivNodata = (ImageView) dialog.findViewById(R.id.iv_nodata);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        itemAdapter = new ServerAdapter(dataDataLists);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new ServerAdapter.OnItemClickListener() {
            @Override
            public void checkProduct(int position, boolean check) {
                // Single-select clears both the loaded beans and every stored StaffDB row, so at
                // most the tapped technician stays checked; in multi-select, earlier checks are
                // kept.
                if (isSelectOne) {
                    for (FilterBean.DataBean.ListBean bean : dataDataLists) {
                        bean.setChecked(false);
                    }
                    List<StaffDB> staffDBS = LitePal.findAll(StaffDB.class);
                    for (StaffDB staffDB : staffDBS) {
                        staffDB.setChecked(false);
                        staffDB.save();
                    }
                }
                FilterBean.DataBean.ListBean bean = dataDataLists.get(position);
                bean.setChecked(check);

                // StaffDB rows are matched by technician id. A technician with no row gets a new
                // one saved as checked; otherwise the stored row takes the new state.
                StaffDB staffDB = LitePal.where("sv_technician_id=?", String.valueOf(bean.getSv_technician_id())).findFirst(StaffDB.class);
                if (staffDB == null) {
                    StaffDB staffDB1 = new StaffDB();
                    staffDB1.setSv_technician_id(bean.getSv_technician_id());
                    staffDB1.setSv_technician_name(bean.getSv_technician_name());
                    staffDB1.setSv_technician_phone(bean.getSv_technician_phone());
                    staffDB1.setChecked(true);
                    staffDB1.save();
                } else {
                    staffDB.setChecked(check);
                    staffDB.save();
                }

                // This assigns the dialog's staffDBS field, because the list declared in the
                // single-select block is out of scope here, and that field is what Confirm later
                // hands over.
                staffDBS = LitePal.where("isChecked=1").find(StaffDB.class);
                setState(btnConfirm, staffDBS.size());
                itemAdapter.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh rebuilds the key, page and date parameters and sets refresh, so the
        // response replaces the rows; an existing project_id is kept.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            String selectDate = DateUtil.getDate(new Date()).substring(0, 7);
            presenter = new OccupyPresenter(this);
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("pageIndex", pageIndex);
            hashMap.put("pageSize", pageSize);
            hashMap.put("date", selectDate);
            presenter.getTechnicianByGrouping(hashMap);
        });

        // Keeps a second scroll listener from stacking up when the dialog is shown again.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolling stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == itemAdapter.getItemCount()) {
                    // The next page loads only when the last page was not empty and no
                    // scroll-triggered request is pending; either callback clears loading.
                    if (hasMore && !loading) {
                        loading = true;
                        hashMap.put("pageIndex", pageIndex);
                        swipeRefreshLayout.setRefreshing(true);
                        presenter.getTechnicianByGrouping(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            // Hands over the checked StaffDB rows from the last query; the listener must already
            // be set, because it is called without a null check.
            mOnItemClickListener.onSelectServerClick(staffDBS);
            dialog.dismiss();
        });
    }

    /**
     * Enables Confirm in blue with white text when the count of checked rows is above zero;
     * otherwise disables it in grey.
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
