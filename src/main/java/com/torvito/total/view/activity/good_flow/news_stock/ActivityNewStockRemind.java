/*
 * Shows a paged, sortable list of items to restock and lets the user turn a selection into a
 * purchase draft. Requests go through StockPresenter, and their results come back in onHttpSuccess
 * or onHttpError. There, showRemindStockList merges each page into the list the adapter shares.
 * The request bean stockRemindBean holds the shared query state: warehouse id, sort type and page.
 * Resume, pull-to-refresh, the sort headers and the warehouse choice each set page to 1 and set
 * refresh, so the next response replaces the list instead of appending to it. The selected rows
 * are written to the local NewFlowDB table before ActivityNewAddStock is opened.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewStockRemindBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockRemindItemAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.RequestStockRemindBean;
import com.torvito.total.model.entity.RespoundStockRemindBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * The OnItemClickListener callback is empty; row selection is tracked through the adapter's set of
 * selected indexes instead.
 */
public class ActivityNewStockRemind extends BaseBlueActivity implements OnItemClickListener {
    private ActivityNewStockRemindBinding binding;
    private StockPresenter presenter;
    /**
     * Holds the last stock-remind response from onHttpSuccess; it is only passed straight on to
     * showRemindStockList.
     */
    private RespoundStockRemindBean respoundStockRemindBean;
    /**
     * Sent with every list request and changed in place, so the page that a response advances is
     * the page the next scroll-load sends.
     */
    private RequestStockRemindBean stockRemindBean = new RequestStockRemindBean();
    /**
     * Backing list shared with the adapter. The adapter's selected indexes are positions in this
     * list, so they are reset whenever the list is cleared.
     */
    private List<RespoundStockRemindBean.DataBean.ListBean> stockRemindBeanList = new ArrayList<>();
    private GoodsNewStockRemindItemAdapter stockRemindItemAdapter;
    /**
     * Click counters for the two sort headers. The value modulo 3 picks no sort, the first sort
     * type or the second, and clicking one header zeroes the other header's counter.
     */
    private int sortStorageState = 0;
    private int sortUnitpPriceState = 0;

    /**
     * Choices for the warehouse popup. Index 0 is an added entry with id -1, inserted when the
     * warehouse response arrives.
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private int selectWarehousePosition = -1;
    /**
     * True while a next-page request is in flight, so repeated idle events at the list end don't
     * request the same page twice. It is cleared on success and on list errors.
     */
    private boolean loadingMore = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_remind);
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvRemindStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        stockRemindItemAdapter = new GoodsNewStockRemindItemAdapter(stockRemindBeanList);
        binding.rvRemindStockList.setAdapter(stockRemindItemAdapter);
    }

    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new StockPresenter(this);
        binding.head.setTitle("补货提醒");
        binding.head.setMenu("仓库/门店");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // Id -1 and sort type -1 match the "all" warehouse entry and the unsorted header state.
        // Page size 20 is also the threshold showRemindStockList uses to decide hasMore.
        refresh = true;
        stockRemindBean.setId(-1);
        stockRemindBean.setKeywards("");
        stockRemindBean.setSort_type(-1);
        stockRemindBean.setIs_cunt(false);
        stockRemindBean.setPage(1);
        stockRemindBean.setPagesize(20);
        binding.refresh.setColorSchemeResources(R.color.colorAccent);
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.refresh.setRefreshing(true);
        // Only the warehouse list is requested here; the stock list itself is requested in
        // onResume.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads from page 1 and any earlier
        // selection is dropped. The adapter and presenter must already exist, which requires
        // initView and initData to have run first.
        stockRemindItemAdapter.resetSelectIndexs();
        binding.refresh.setRefreshing(true);
        refresh = true;
        stockRemindBean.setPage(1);
        presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rvRemindStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == stockRemindItemAdapter.getItemCount()) {
                    // reached the end of the list: load the next page
                    if (hasMore && !loadingMore) {
                        // The page is not set here because stockRemindBean already holds the next
                        // page: each response increments it. After a short page hasMore is false,
                        // which stops further loads.
                        loadingMore = true;
                        presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Remembered for onScrollStateChanged, which loads more only when the last adapter
                // position is visible as scrolling stops.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            stockRemindBean.setPage(1);
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);

        });

        binding.rlStorage.setOnClickListener(v -> {
            sortUnitpPriceState = 0;
            binding.ivUnitPrice.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));
            // Example: the first click makes the counter 1, giving sort type 200 with the
            // sort_down icon. The second gives 2, sort type 201 and sort_up. The third gives 3, so
            // 3 % 3 == 0 returns to -1 with no icon. The unit price header was reset above, so
            // only one sort is active at a time.
            sortStorageState++;
            if (sortStorageState % 3 == 0) {
                stockRemindBean.setSort_type(-1);
                binding.ivStorage.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));
            } else if (sortStorageState % 3 == 1) {
                stockRemindBean.setSort_type(200);
                binding.ivStorage.setImageDrawable(getResources().getDrawable(R.mipmap.sort_down));
            } else if (sortStorageState % 3 == 2) {
                stockRemindBean.setSort_type(201);
                binding.ivStorage.setImageDrawable(getResources().getDrawable(R.mipmap.sort_up));
            }
            binding.refresh.setRefreshing(true);
            refresh = true;
            stockRemindBean.setPage(1);
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
        });

        // Same three-step cycle as the storage header, using sort types 300 and 301.
        binding.rlUnitPrice.setOnClickListener(v -> {
            sortStorageState = 0;
            binding.ivStorage.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));
            sortUnitpPriceState++;
            if (sortUnitpPriceState % 3 == 0) {
                stockRemindBean.setSort_type(-1);
                binding.ivUnitPrice.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));
            } else if (sortUnitpPriceState % 3 == 1) {
                stockRemindBean.setSort_type(300);
                binding.ivUnitPrice.setImageDrawable(getResources().getDrawable(R.mipmap.sort_down));
            } else if (sortUnitpPriceState % 3 == 2) {
                stockRemindBean.setSort_type(301);
                binding.ivUnitPrice.setImageDrawable(getResources().getDrawable(R.mipmap.sort_up));
            }
            binding.refresh.setRefreshing(true);
            stockRemindBean.setPage(1);
            refresh = true;
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
        });

        binding.llToBuhuo.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // At least one row must be selected. The single integer entered in the dialog
                // becomes the quantity for every selected row in saveData.
                if (stockRemindItemAdapter.getSelectIndexs().size() > 0) {
                    InputNumDialog inputBidDiscountDialog = new InputNumDialog(this);
                    inputBidDiscountDialog.showIntDialog("批量设置补货数量", "补货数量");
                    inputBidDiscountDialog.setOkClickListener(inputText -> {
                        saveData(stockRemindItemAdapter.getSelectIndexs(), inputText);
                    });
                } else {
                    ToastUtils.show("请选择需要进货的商品");
                }
            }
        });

        binding.head.tvMenuName.setOnClickListener(v -> showWarehouse());
    }

    private void showWarehouse() {
        // The list stays empty until the warehouse response arrives, so before then the popup is
        // refused with a toast.
        if (wareHouseList != null && wareHouseList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectWarehousePosition = position;
                binding.head.tvMenuName.setText(wareHouseList.get(selectWarehousePosition).getSv_warehouse_name());
                // Choosing position 0 sends id -1, the same value as the initial query.
                stockRemindBean.setId(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
                binding.refresh.setRefreshing(true);
                stockRemindBean.setPage(1);
                refresh = true;
                presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
            });
            popupSelectListHigh.showPopup(binding.head.toolbar, wareHouseList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    private void saveData(Set<Integer> selectIndexs, int inputText) {
        // Clears any earlier draft so the table holds only this selection; onDestroy clears it
        // again. Example: selecting rows 0 and 3 with quantity 5 leaves two rows, each with
        // quantity 5 and a gift count of 0.
        LitePal.deleteAll(NewFlowDB.class);
        for (int i : selectIndexs) {
            // The indexes stay valid as positions in stockRemindBeanList because the selection is
            // reset whenever that list is cleared.
            RespoundStockRemindBean.DataBean.ListBean listBean = stockRemindBeanList.get(i);
            final NewFlowDB good = new NewFlowDB();
            good.setType(1);//进货
            good.setCategoryName(listBean.getSv_pc_name());
            good.setSv_p_artno(listBean.getSv_p_artno());
            good.setSv_p_barcode(listBean.getSv_p_barcode());
            good.setProduct_id(listBean.getProduct_id());
            good.setSv_p_name(listBean.getSv_p_name());
            good.setQuantity(inputText);
            good.setGiftNum(0);
            // The last purchase price becomes the unit price, and the remaining count is stored as
            // the current storage.
            good.setSv_p_unitprice(listBean.getSv_last_purchaseprice());
            good.setSv_p_unit(listBean.getSv_p_unit());
            good.setSv_p_storage(listBean.getSv_surplus_number());
            good.setSv_p_specs(listBean.getSv_p_specs());
            good.save();

        }
        startActivity(new Intent(this, ActivityNewAddStock.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LitePal.deleteAll(NewFlowDB.class);

    }

    public void showRemindStockList(RespoundStockRemindBean bean) {
        binding.refresh.setRefreshing(false);
        loadingMore = false;
        // A refresh replaces the list and its selection; otherwise the page is appended to what is
        // already shown.
        if (refresh) {
            stockRemindBeanList.clear();
            stockRemindItemAdapter.resetSelectIndexs();
            refresh = false;
        }
        // Incremented on every response. After a refresh response the page is 2, ready for the
        // next scroll-load.
        stockRemindBean.setPage(stockRemindBean.getPage() + 1);

        // A page shorter than the page size of 20 means there are no further pages to request.
        if ((bean.getData().getList() != null) && bean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (bean.getData().getList() != null) {
            stockRemindBeanList.addAll(bean.getData().getList());
            stockRemindItemAdapter.notifyDataSetChanged();
        }
        // An empty result swaps the list for the no-data image.
        if (stockRemindBeanList.size() > 0) {
            binding.rvRemindStockList.setVisibility(View.VISIBLE);
            binding.ivNoData.setVisibility(View.GONE);
        } else {
            binding.rvRemindStockList.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        switch (type) {
            // In the code, type 353 carries the stock-remind response and type 328 carries the
            // warehouse list.
            case 353:
                respoundStockRemindBean = (RespoundStockRemindBean) msg.obj;
                showRemindStockList(respoundStockRemindBean);
                break;
            case 328:
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                // An "all" entry with id -1 is placed before the server's warehouses, matching the
                // initial query's id.
                WarehouseBean.DataBean dataBean = new WarehouseBean.DataBean();
                dataBean.setSv_warehouse_name("全部");
                dataBean.setSv_warehouse_id(-1);
                wareHouseList.add(dataBean);
                wareHouseList.addAll(warehouseBean.getData());
                break;
        }

    }

    @Override
    public void onHttpError(int type, String error, String message) {
        super.onHttpError(type, error, message);
        ToastUtils.show(error + ":" + message);
        // Only the list request clears loadingMore, so the next scroll-load can retry. The spinner
        // stops for any failed request.
        if (type == 353) {
            loadingMore = false;
        }
        binding.refresh.setRefreshing(false);
    }
}
