/*
 * Shows a paged, filterable list of stock receipts and copies the product lines of a tapped
 * receipt into the local TuihuoDB table. Each load reads the filter views in the drawer, asks
 * StockPresenter for one page, and the reply arrives in onHttpSuccess, which appends rows to
 * valuesBeans and advances page. onResume, pull-to-refresh and the filter's OK button restart at
 * page 1, while scrolling to the bottom asks for the current page. The refresh flag, set before a
 * reload, makes the next successful reply clear the old rows first.
 */
package com.torvito.total.view.fragment.good_flow.tuihuo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableTuihuoStockListFragmentBinding;
import com.torvito.total.fuzhuang.view.adapter.StockAdapter;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.activity.good_flow.tuihuo.ActivityTuihuo;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * The host activity must be ActivityTuihuo, since onItemClick casts getActivity() to it after
 * writing the return table.
 */
public class StockListFragment extends BaseLandFragment implements StockListItemClickListener, DeleteStockListener {

    private StockAdapter stockAdapter;
    private TableTuihuoStockListFragmentBinding binding;

    //下面是筛选条件
    private TextView tvStartDate, tvEndDate;
    //商品关键词
    private EditText editSearch, editMin, editMax;
    private Button btnRecover, btnOk;
    private StockPresenter presenter;

    /**
     * Rows requested per page; passed to the presenter on every call.
     */
    private int pageSize = 10;
    /**
     * Next page number to request; set to 1 on each reload and incremented after each non-empty
     * reply, so after the first page it holds 2.
     */
    private int page = 1;
    /**
     * Cleared when a reply has no rows, which stops the scroll listener from asking for more until
     * a non-empty reply sets it again.
     */
    protected boolean hasMore = true;

    /**
     * Filter values sent with the last request; getStockList overwrites them from the drawer views
     * each time, so the views decide what is sent.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    private String minTotal = "0";
    private String maxTotal = "1000000";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and reused when the fragment's view is recreated, so initView
            // and its listeners run only on the first inflate.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_tuihuo_stock_list_fragment, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        presenter = new StockPresenter(this);

        NavigationView mNavigationView = (NavigationView) rootView.findViewById(R.id.nav_view);
        tvStartDate = (TextView) mNavigationView.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) mNavigationView.findViewById(R.id.tv_end_date);

        editSearch = (EditText) mNavigationView.findViewById(R.id.editSearch);
        editMin = (EditText) mNavigationView.findViewById(R.id.et_min_price);
        editMax = (EditText) mNavigationView.findViewById(R.id.et_max_price);
        btnRecover = (Button) mNavigationView.findViewById(R.id.btnRecover);
        btnOk = (Button) mNavigationView.findViewById(R.id.btnOk);

        binding.rvStockList.setLayoutManager(new LinearLayoutManager(getActivity()));
        stockAdapter = new StockAdapter();
        stockAdapter.setData(valuesBeans);
        stockAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(stockAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // Pull-to-refresh sets refresh so the next successful reply clears the old rows before
        // adding page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getStockList(1);
        });

        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only once scrolling stops on the last item, the list holds
                // more than 5 rows, the last response was not empty, and no load is in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !binding.swipeRefreshLayout.isRefreshing() &&
                        stockAdapter.getItemCount() > 5 && lastVisibleItem + 1 == stockAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getStockList(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so onScrollStateChanged can tell whether the last row is
                // visible.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        //禁止手势滑动打开抽屉
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        tvStartDate.setText(beginDate);
        // getStockList reads the text of these date views, so the request uses whatever
        // DateUtil.DateDialog leaves shown there.
        tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvStartDate));
        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvEndDate));

        //筛选
        btnOk.setOnClickListener(v -> {
            // Applying the filter empties the list directly instead of through refresh, then
            // requests page 1 with the current drawer values.
            binding.dlStockFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            if (valuesBeans != null)
                valuesBeans.clear();
            stockAdapter.notifyDataSetChanged();
            page = 1;
            getStockList(page);
        });
        btnRecover.setOnClickListener(v -> resetFilter());
        //默认最低和最高价格
        editMin.setText("0");
        editMax.setText("1000000");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment drops any filter the user set and reloads page 1 for today
        // with totals 0 to 1000000.
        refresh = true;
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null)
            valuesBeans.clear();
        stockAdapter.notifyDataSetChanged();
        page = 1;
        getStockList(page);
    }

    private void getStockList(int pno) {
        keyWord = editSearch.getText().toString();
        minTotal = editMin.getText().toString();
        maxTotal = editMax.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        // Dates are widened to whole days, from 00:00:00 on the start day to 23:59:59 on the end
        // day, so picking the same day for both covers that full day.
        presenter.getStockList(Login.getInstance().getValues().getAccess_token(), keyWord, pno,
                beginDate + " 00:00:00", endDate + " 23:59:59", "", pageSize, "0", String.valueOf(minTotal), String.valueOf(maxTotal));
    }

    /**
     * 显示筛选
     */
    public void showFilter() {
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            //抽屉打开
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);//菜单右边展出
        } else {
            //抽屉关闭
            binding.dlStockFilter.closeDrawers();//所有菜单全部关闭
        }
    }

    /**
     * Rows currently listed, in load order; onItemClick looks up the tapped receipt in it by
     * adapter position.
     */
    private List<RespondStockBean.ValuesBean> valuesBeans = new ArrayList<>();

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Only replies with tag 43 are handled as stock lists; other tags go to the base class
        // alone.
        if (tag == 43) {
            RespondStockBean respond = (RespondStockBean) msg.obj;

            if (refresh) {
                refresh = false;
                page = 1;
                if (valuesBeans != null)
                    valuesBeans.clear();
                stockAdapter.notifyDataSetChanged();
            }

            // An empty page ends paging; rows already shown stay in place.
            if (respond.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                valuesBeans.addAll(respond.getValues());
                // The notified range starts at the old list size.
                int position = valuesBeans.size() - respond.getValues().size();
                // With 10 rows shown and 10 new ones, position is 10 and rows 10 to 19 are
                // announced as inserted.
                stockAdapter.notifyItemRangeInserted(position, respond.getValues().size());
                // page now points at the following page, e.g. 1 becomes 2 after the first reply.
                page++;
            }
            // The empty view replaces the list only when no rows remain at all, such as a first
            // page with no results.
            if (valuesBeans.size() == 0) {
                binding.llNoDataShow.setVisibility(View.VISIBLE);
                binding.rvStockList.setVisibility(View.GONE);
            } else {
                binding.llNoDataShow.setVisibility(View.GONE);
                binding.rvStockList.setVisibility(View.VISIBLE);
            }

            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int tag, String errmsg, String msg) {
        super.onHttpError(tag, errmsg, msg);
        // Only the spinner is stopped; page and hasMore keep their values, so the next scroll or
        // refresh asks for the same page again.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void handlerSuccess() {

    }

    @Override
    public void deleteSuccess() {

    }

    /**
     * Resets only the views; the fields and the list change on the next getStockList call.
     */
    private void resetFilter() {
        editMin.setText("0");
        editMax.setText("1000000");
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    public void onItemClick(View view, int position) {
        //将所选单据的商品写入退货表
        stockAdapter.setColor(position);

        // The return table is emptied first, so it holds only the lines of the receipt tapped
        // last.
        LitePal.deleteAll(TuihuoDB.class);
        for (StockBean stockbean : valuesBeans.get(position).getPrlist()) {

            // Because the table was just emptied, a row is found only when an earlier line of this
            // same receipt has the same product_id; its quantity is then replaced, not added to.
            TuihuoDB tuihuoDB = LitePal.where("product_id = ?", String.valueOf(stockbean.getProduct_id())).findFirst(TuihuoDB.class);

            if (tuihuoDB != null) {
                // For pricing method 1 the quantity is the line's weight capped at the product's
                // total weight, e.g. weight 5 with total 3 gives 3; a total of 0 or less leaves
                // the quantity unchanged.
                if (stockbean.getSv_pricing_method() == 1) {
                    if (stockbean.getSv_p_total_weight() > 0) {
                        if (!(stockbean.getSv_p_weight() > stockbean.getSv_p_total_weight())) {
                            tuihuoDB.setQuantity(stockbean.getSv_p_weight());
                        } else {
                            tuihuoDB.setQuantity(stockbean.getSv_p_total_weight());
                        }
                    }
                    tuihuoDB.save();
                } else {
                    // Otherwise the quantity is the line's count capped at storage in the same
                    // way, and nothing changes when storage is 0 or less.
                    if (stockbean.getSv_p_storage() > 0) {
                        if (!(stockbean.getSv_pc_pnumber() > stockbean.getSv_p_storage())) {
                            tuihuoDB.setQuantity(stockbean.getSv_pc_pnumber());
                        } else {
                            tuihuoDB.setQuantity(stockbean.getSv_p_storage());
                        }
                        tuihuoDB.save();
                    }
                }
                tuihuoDB.save();

            } else {
                // A new row takes both quantity and storage from the line's count, uses the
                // barcode as article number and the product id as spec id.
                TuihuoDB stockDB = new TuihuoDB();
                stockDB.setCategoryId(stockbean.getProductcategory_id());
                stockDB.setSv_p_artno(stockbean.getSv_p_barcode());
                stockDB.setSv_p_barcode(stockbean.getSv_p_barcode());
                stockDB.setProduct_id(stockbean.getProduct_id());
                stockDB.setProduct_spec_id(stockbean.getProduct_id());
                stockDB.setSv_p_name(stockbean.getSv_p_name());
                stockDB.setQuantity(stockbean.getSv_pc_pnumber());
                stockDB.setSv_p_unitprice(stockbean.getSv_pc_price());
                stockDB.setSv_p_unit(stockbean.getSv_p_unit());
                stockDB.setSv_p_storage(stockbean.getSv_pc_pnumber());
                stockDB.setSv_pricing_method(stockbean.getSv_pricing_method());  //是否是称重商品
                // Specs are split only when they have exactly two comma-separated parts, e.g.
                // "Red,XL" gives color Red and size XL.
                if (!TextUtils.isEmpty(stockbean.getSv_p_specs()) && stockbean.getSv_p_specs().contains(",") && stockbean.getSv_p_specs().split(",").length == 2) {
                    stockDB.setSv_p_specs_color(stockbean.getSv_p_specs().split(",")[0]);
                    stockDB.setSv_p_specs_size(stockbean.getSv_p_specs().split(",")[1]);
                } else {
                    stockDB.setSv_p_specs_color("");
                    stockDB.setSv_p_specs_color("");
                }
                stockDB.save();
            }

        }
        ((ActivityTuihuo) getActivity()).refreshData();
    }
}
