/*
 * Shows a paged, filterable list of stock records and copies the products of a tapped record into
 * the local TuihuoDB table. Rows come from StockPresenter.getStockList and arrive in onHttpSuccess
 * under request code 43. They are appended to valuesBeans, the list handed to StockAdapter.
 * Pull-to-refresh, the filter drawer's OK button and onResume each restart at page 1. Scrolling to
 * the end while idle requests the next page held in page, and hasMore stops paging once a page
 * comes back empty. A row tap rebuilds TuihuoDB from that record's product lines and then asks the
 * host ActivityTuihuo to refresh.
 */
package com.torvito.total.view.fragment.good_flow_land;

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
import com.torvito.total.view.activity.good_flow_land.ActivityTuihuo;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class StockListFragment extends BaseLandFragment implements StockListItemClickListener, DeleteStockListener {
    private TableTuihuoStockListFragmentBinding binding;
    private EditText editSearch;
    private EditText editMin;
    private EditText editMax;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private StockAdapter stockAdapter;
    /**
     * Number of records asked for per request; every call to getStockList sends this value.
     */
    private int pageSize = 10;
    /**
     * Next page number to request. It is reset to 1 on refresh, OK and resume, and goes up by one
     * only after a page with at least one row.
     */
    private int page = 1;
    /**
     * Set to false when a page returns no rows. The scroll listener only loads more while this is
     * true.
     */
    protected boolean hasMore = true;
    /**
     * The date filters default to today, and resetFilter later writes the same value back into the
     * drawer's date views.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    /**
     * The default amount range is kept as text because getStockList reads the bounds straight from
     * the EditTexts and sends them as strings.
     */
    private String minTotal = "0";
    private String maxTotal = "1000000";
    private Button btnRecover;
    private Button btnOk;
    /**
     * The fragment changes this list in place (clear, addAll) and then notifies the adapter.
     * setData is called only once, in initView.
     */
    private List<RespondStockBean.ValuesBean> valuesBeans = new ArrayList<>();

    private StockPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once. Later onCreateView calls return the same
            // rootView, so initView never runs twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_tuihuo_stock_list_fragment,
                        container, false);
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
        NavigationView rightNavigationView = (NavigationView) rootView.findViewById(R.id.nav_view);
        tvStartDate = (TextView) rightNavigationView.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) rightNavigationView.findViewById(R.id.tv_end_date);
        editSearch = (EditText) rightNavigationView.findViewById(R.id.editSearch);
        editMin = (EditText) rightNavigationView.findViewById(R.id.et_min_price);
        editMax = (EditText) rightNavigationView.findViewById(R.id.et_max_price);

        btnRecover = (Button) rightNavigationView.findViewById(R.id.btnRecover);
        btnOk = (Button) rightNavigationView.findViewById(R.id.btnOk);

        binding.rvStockList.setLayoutManager(new LinearLayoutManager(getActivity()));
        stockAdapter = new StockAdapter();
        stockAdapter.setData(valuesBeans);
        stockAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(stockAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //刚开始不显示
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Setting refresh makes the next successful response clear the old rows before appending,
        // so the list is replaced rather than extended.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getStockList(1);
        });

        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int itemCount = stockAdapter.getItemCount();
                    // Loads more only when the list has more than 5 items and the last item is
                    // visible. For example, with 10 items and lastVisibleItem 9, 9 + 1 == 10, so
                    // the current page is requested.
                    if (itemCount > 5 && (lastVisibleItem + 1 == stockAdapter.getItemCount())) {
                        // The spinner doubles as an in-flight flag, so a second idle event during
                        // a load does not send a duplicate request.
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            getStockList(page);
                        }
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

        // The filter drawer cannot be opened by swiping; showFilter opens it in code.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tvStartDate.setText(beginDate);
        tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvStartDate));

        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvEndDate));

        // Clears the shown rows immediately rather than setting refresh. Page 1 then appends into
        // the already-empty list.
        btnOk.setOnClickListener(v -> {
            binding.dlStockFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            if (valuesBeans != null) {
                valuesBeans.clear();
            }
            stockAdapter.notifyDataSetChanged();
            page = 1;

            getStockList(1);
        });

        btnRecover.setOnClickListener(v -> resetFilter());

        // These texts match the minTotal and maxTotal defaults, so the first request uses the full
        // range.
        editMin.setText("0");
        editMax.setText("1000000");
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh = true;
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null) {
            valuesBeans.clear();
        }
        stockAdapter.notifyDataSetChanged();
        page = 1;

        getStockList(1);
    }

    private void getStockList(int currPage) {
        // The filters are read from the drawer views on every call. A scroll-triggered page
        // therefore uses whatever the drawer currently shows, even if OK was never pressed.
        keyWord = editSearch.getText().toString();
        minTotal = editMin.getText().toString();
        maxTotal = editMax.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        // Each date is widened to cover its whole day, from 00:00:00 on the start date to 23:59:59
        // on the end date, so both days are included.
        presenter.getStockList(Login.getInstance().getValues().getAccess_token(), keyWord, currPage,
                beginDate + " 00:00:00", endDate + " 23:59:59",
                "", pageSize, "0", String.valueOf(minTotal), String.valueOf(maxTotal));
    }

    public void showFilter() {
        // Toggles the right-hand filter drawer: opens it if closed, otherwise closes it.
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Only responses with request code 43 are handled here; any other code only goes through
        // the base class.
        if (requestCode == 43) {
            RespondStockBean respondStockBean = (RespondStockBean) msg.obj;
            if (refresh) {
                refresh = false;
                page = 1;
                if (valuesBeans != null) {
                    valuesBeans.clear();
                }
                stockAdapter.notifyDataSetChanged();
            }

            // An empty page ends paging and leaves page unchanged.
            if (respondStockBean.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                valuesBeans.addAll(respondStockBean.getValues());
                // This is the index of the first new row. For example, with 10 rows already shown
                // and 10 received, the size becomes 20 and insertion starts at 10.
                int positionStart = valuesBeans.size() - respondStockBean.getValues().size();
                stockAdapter.notifyItemRangeInserted(positionStart, respondStockBean.getValues().size());
                page = page + 1;
            }

            //显示无数据图片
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
    public void onHttpError(int requestCode, String errorMsg, String className) {
        super.onHttpError(requestCode, errorMsg, className);
        // Only the spinner is stopped. page and hasMore keep their values, so the next scroll to
        // the end retries the same page.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only rewrites the drawer fields and starts no request; the values take effect on the next
     * getStockList call.
     */
    private void resetFilter() {
        editMin.setText("0");
        editMax.setText("1000000");
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    public void onItemClick(View v, int position) {
        // Highlights the tapped row, then empties TuihuoDB so it holds only this record's
        // products.
        stockAdapter.setColor(position);
        LitePal.deleteAll(TuihuoDB.class);
        List<StockBean> stockBeans = valuesBeans.get(position).getPrlist();
        for (StockBean stockBean : stockBeans) {
            // The table was just emptied, so a row is found here only when the same product_id
            // appears more than once in this record's prlist.
            TuihuoDB tuihuoDBS = LitePal.where("product_id = ?", String.valueOf(stockBean.getProduct_id())).findFirst(TuihuoDB.class);
            if (tuihuoDBS != null) {
                // Pricing method 1 takes its quantity from the weight fields, capped at the total
                // weight. Other methods take the piece count capped at storage. For example, with
                // storage 3 and a piece count of 5, the quantity becomes 3.
                if (stockBean.getSv_pricing_method() == 1) {
                    if (stockBean.getSv_p_total_weight() > 0) {
                        if (stockBean.getSv_p_weight() > stockBean.getSv_p_total_weight()) {
                            tuihuoDBS.setQuantity(stockBean.getSv_p_total_weight());
                        } else {
                            tuihuoDBS.setQuantity(stockBean.getSv_p_weight());
                        }
                    }
                    tuihuoDBS.save();
                } else {
                    if (stockBean.getSv_p_storage() > 0) {
                        if (stockBean.getSv_pc_pnumber() > stockBean.getSv_p_storage()) {
                            tuihuoDBS.setQuantity(stockBean.getSv_p_storage());
                        } else {
                            tuihuoDBS.setQuantity(stockBean.getSv_pc_pnumber());
                        }
                        tuihuoDBS.save();
                    }
                }
                tuihuoDBS.save();
            } else {
                // The first occurrence of a product creates a row whose quantity and storage both
                // come from sv_pc_pnumber.
                TuihuoDB tuihuoDB = new TuihuoDB();
                tuihuoDB.setCategoryId(stockBean.getProductcategory_id());
                tuihuoDB.setSv_p_artno(stockBean.getSv_p_barcode());
                tuihuoDB.setSv_p_barcode(stockBean.getSv_p_barcode());
                tuihuoDB.setProduct_id(stockBean.getProduct_id());
                tuihuoDB.setProduct_spec_id(stockBean.getProduct_id());
                tuihuoDB.setSv_p_name(stockBean.getSv_p_name());
                tuihuoDB.setQuantity(stockBean.getSv_pc_pnumber());
                tuihuoDB.setSv_p_unitprice(stockBean.getSv_pc_price());
                tuihuoDB.setSv_p_unit(stockBean.getSv_p_unit());
                tuihuoDB.setSv_p_storage(stockBean.getSv_pc_pnumber());
                tuihuoDB.setSv_pricing_method(stockBean.getSv_pricing_method());

                // A spec such as "a,b" splits into color "a" and size "b". Anything without
                // exactly two comma-separated parts, such as "a,b,c", leaves both empty.
                if (!TextUtils.isEmpty(stockBean.getSv_p_specs()) &&
                        stockBean.getSv_p_specs().contains(",") &&
                        stockBean.getSv_p_specs().split(",").length == 2) {
                    tuihuoDB.setSv_p_specs_color(stockBean.getSv_p_specs().split(",")[0]);
                    tuihuoDB.setSv_p_specs_size(stockBean.getSv_p_specs().split(",")[1]);
                } else {
                    tuihuoDB.setSv_p_specs_color("");
                    tuihuoDB.setSv_p_specs_size("");
                }

                tuihuoDB.save();
            }
        }
        ((ActivityTuihuo) getActivity()).refreshData();
    }


    @Override
    public void deleteSuccess() {

    }

    @Override
    public void handlerSuccess() {

    }
}
