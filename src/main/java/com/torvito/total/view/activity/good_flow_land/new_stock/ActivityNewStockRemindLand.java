/*
 * Shows a paged list of stock-reminder products, filtered by warehouse and keyword and sorted by
 * one of two three-state toggles, and lets the user pick rows and batch them into restocking.
 * Every trigger edits the shared request object stockRemindBean, resets its page to 1, sets
 * refresh and calls StockPresenter. Results come back through onHttpSuccess into
 * showRemindStockList, which replaces or appends rows and advances the page for the next scroll
 * load. The batch button writes the selected rows with one quantity into the local NewFlowDB table
 * and opens ActivityNewAddStockLand. initView must build the binding, list and request object
 * before initData, onResume and the listeners use them.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewStockRemindLandBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.RequestStockRemindBean;
import com.torvito.total.model.entity.RespoundStockRemindBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.GoodsNewLandBuhuoProductAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Registers itself as the adapter's item listener, but row selection is kept inside the adapter
 * and read back through getSelectIndexs when the batch button is pressed.
 */
public class ActivityNewStockRemindLand extends BaseLandActivity implements FlowSelectProductClickListener {

    private StockPresenter presenter;
    /**
     * Last list response received for request 353; kept only as a reference, the rows themselves
     * live in stockRemindBeanList.
     */
    private RespoundStockRemindBean respoundStockRemindBean;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place; adapter selection indexes are positions in this list.
     */
    private List<RespoundStockRemindBean.DataBean.ListBean> stockRemindBeanList;
    /**
     * Mutable request reused for every list call: warehouse id, keyword, sort type, page and page
     * size all persist between calls, so each trigger changes only what it needs.
     */
    private RequestStockRemindBean stockRemindBean;
    private GoodsNewLandBuhuoProductAdapter stockRemindItemAdapter;
    private ActivityNewStockRemindLandBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        stockRemindBean = new RequestStockRemindBean();
        stockRemindBeanList = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_remind_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvRemindStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares stockRemindBeanList by reference, which is why showRemindStockList
        // only has to call notifyDataSetChanged after editing it.
        stockRemindItemAdapter = new GoodsNewLandBuhuoProductAdapter(stockRemindBeanList);
        stockRemindItemAdapter.setOnItemClickListener(this);
        binding.rvRemindStockList.setAdapter(stockRemindItemAdapter);
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The search hint and second column title switch to style-number wording when the user's
        // industry name contains the apparel marker, and to barcode wording otherwise.
        if (((Login.getInstance().getUserInfo().getSv_uit_name()).contains("服装鞋帽"))) {
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
            binding.tvTitle2.setText("款号");
        } else {
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
            binding.tvTitle2.setText("条码");
        }
        refresh = true;
        // Defaults line up with the rest of the screen: id -1 matches the synthetic all-warehouses
        // entry, sort -1 matches the unsorted icon state, and page size 20 matches the full-page
        // test in showRemindStockList.
        stockRemindBean.setId(-1);
        stockRemindBean.setKeywards("");
        stockRemindBean.setSort_type(-1);
        stockRemindBean.setIs_cunt(false);
        stockRemindBean.setPage(1);
        stockRemindBean.setPagesize(20);
        binding.refresh.setColorSchemeResources(R.color.colorAccent);
        // The spinner end offset is 48 dp converted to pixels, e.g. 96 px on a screen with density
        // 2.
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48,
                getResources().getDisplayMetrics()));
        binding.refresh.setRefreshing(true);
        // Only the warehouse list is requested here; the first product page is requested by
        // onResume, which runs after creation.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
    }

    /**
     * Click counters for the two sort headers, read modulo 3: 0 unsorted, 1 down icon, 2 up icon.
     * Clicking one header zeroes the other, so only one sort is sent at a time.
     */
    private int sortStorageState = 0;
    private int sortUnitpPriceState = 0;

    /**
     * Result of UIUtils.getFocus on the search box; it gates the scanner branch of the
     * editor-action listener.
     */
    private boolean IsScan = true;

    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        // Every return to the screen drops the selection and reloads page 1, so rows picked before
        // leaving are not reused against a possibly changed list.
        stockRemindItemAdapter.resetSelectIndexs();
        refresh = true;
        binding.refresh.setRefreshing(true);
        stockRemindBean.setPage(1);
        presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rvRemindStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部，加载下一页
                    if (lastVisibleItem + 1 == stockRemindItemAdapter.getItemCount() && hasMore && !loadingMore) {
                        // Runs only when the last visible row is the final adapter item, the
                        // previous page was full and no load is in flight. refresh stays false so
                        // rows are appended, and the page was already advanced by
                        // showRemindStockList.
                        loadingMore = true;
                        presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.tvWarehouse.setOnClickListener(v -> showWarehouse());
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            stockRemindBean.setPage(1);
            // Pull-to-refresh takes whatever is in the search box as the keyword, even if it was
            // never submitted.
            stockRemindBean.setKeywards(binding.editSearch.getText().toString());
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
        });

        binding.rlStorage.setOnClickListener(v -> {
            //库存排序先重置单价排序
            sortUnitpPriceState = 0;
            binding.ivUnitPrice.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));

            // Trace from 0: first click gives 1, sort 200 with the down icon; second gives 2, sort
            // 201 with the up icon; third gives 3, sort -1 with no icon.
            sortStorageState++;
            //默认降序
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
            refresh = true;

            binding.refresh.setRefreshing(true);
            stockRemindBean.setPage(1);
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
        });
        binding.rlUnitPrice.setOnClickListener(v -> {
            sortStorageState = 0;
            binding.ivStorage.setImageDrawable(getResources().getDrawable(R.mipmap.sort_none));
            // Same cycle as the storage header, with 300 for the down icon and 301 for the up
            // icon.
            sortUnitpPriceState++;
            //默认降序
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


        binding.fabToBuhuo.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Selection comes from the adapter; with nothing selected only a toast is shown
                // and no dialog opens.
                if (stockRemindItemAdapter.getSelectIndexs().size() > 0) {
                    InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewStockRemindLand.this);
                    dialog.showIntDialog("批量设置补货数量", "补货数量");
                    dialog.setNumClickListener(num -> {
                        // The single number entered is applied to every selected row.
                        saveData(stockRemindItemAdapter.getSelectIndexs(), num);
                    });
                } else {
                    ToastUtils.show("请选择需要进货的商品");
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The search button and scan icon swap on emptiness; the keyword is updated on
                // every edit but is not sent until a search runs.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                stockRemindBean.setKeywards(s.toString());
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is taken as a scanner's enter key. A non-empty code searches at once and
            // clears the box so the next scan starts empty; an empty box only takes focus again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                // 确定搜索
                String strCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(strCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    stockRemindBean.setPage(1);
                    // The keyword is set after clearing the box because setText("") runs
                    // afterTextChanged, which resets the keyword to empty; swapping these lines
                    // would search with an empty keyword.
                    stockRemindBean.setKeywards(strCode);
                    binding.refresh.setRefreshing(true);
                    presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 确定搜索
                String strCode = binding.editSearch.getText().toString();
                // An empty manual search shows a toast and returns false, leaving the action
                // unhandled.
                if (TextUtils.isEmpty(strCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    stockRemindBean.setPage(1);
                    stockRemindBean.setKeywards(strCode);
                    binding.refresh.setRefreshing(true);
                    presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
                    Global.hideSoftInputFromWindow(v);
                }
                return true;
            } else {
                // Any other editor action just puts focus back in the search box and refreshes
                // IsScan.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.refresh.setRefreshing(true);
            // Unlike the editor-action paths, the button search trims the text before using it as
            // the keyword.
            String content = binding.editSearch.getText().toString().trim();
            refresh = true;
            stockRemindBean.setPage(1);
            stockRemindBean.setKeywards(content);
            binding.refresh.setRefreshing(true);
            presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);

            Global.hideSoftInputFromWindow(v);
        });

        binding.cbCheckAll.setOnClickListener(v -> {
            // Check-all selects positions 0 to size-1 of the rows loaded so far, e.g. 0 to 39
            // after two pages of 20; unchecking leaves the selection cleared.
            stockRemindItemAdapter.resetSelectIndexs();
            if (binding.cbCheckAll.isChecked()) {
                int itemCount = stockRemindBeanList.size();
                int[] selectIndexs = new int[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    selectIndexs[i] = i;
                }
                stockRemindItemAdapter.setSelectIndexs(selectIndexs);
            }

        });
        binding.imgScan.setOnClickListener(v -> {
        });
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Email-address text input keeps the keyboard in plain text mode, so scanned codes and
        // names can both be typed.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
    /**
     * Warehouse choices for the popup; after the 328 response index 0 is always the synthetic
     * all-warehouses entry.
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    // 选中仓库位置
    private int selectWarehousePosition = -1;
    /**
     * Guards the scroll loader against duplicate page requests; cleared on every list response and
     * on a failed list request.
     */
    private boolean loadingMore = false;
    private void showWarehouse() {
        // Until the warehouse response arrives the list is empty and only a loading toast is
        // shown.
        if (wareHouseList != null && wareHouseList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectWarehousePosition = position;
                binding.tvWarehouse.setText(wareHouseList.get(position).getSv_warehouse_name());
                // Picking the all-warehouses entry sends id -1, the same value initData uses.
                stockRemindBean.setId(wareHouseList.get(position).getSv_warehouse_id());
                binding.refresh.setRefreshing(true);
                stockRemindBean.setPage(1);
                refresh = true;
                presenter.getStockRemindList(Login.getInstance().getValues().getAccess_token(), stockRemindBean);
            });
            popupSelectListHigh.showPopup(binding.tvWarehouse, wareHouseList);
        } else
            ToastUtils.show("数据正在加载中");
    }

    private void saveData(Set<Integer> selectIndexs, int num) {
        //批量添加
        LitePal.deleteAll(NewFlowDB.class);
        for (int i : selectIndexs) {
            // Indexes stay valid because the selection is reset whenever the list is replaced.
            RespoundStockRemindBean.DataBean.ListBean dataBean = stockRemindBeanList.get(i);
            NewFlowDB newFlowDB = new NewFlowDB();
            newFlowDB.setType(1);
            newFlowDB.setCategoryName(dataBean.getSv_pc_name());
            newFlowDB.setSv_p_artno(dataBean.getSv_p_artno());
            newFlowDB.setSv_p_barcode(dataBean.getSv_p_barcode());
            newFlowDB.setProduct_id(dataBean.getProduct_id());
            newFlowDB.setSv_p_name(dataBean.getSv_p_name());
            newFlowDB.setQuantity(num);
            newFlowDB.setGiftNum(0.0);
            // The last purchase price becomes the unit price, and the surplus number becomes the
            // stored quantity shown on the next screen.
            newFlowDB.setSv_p_unitprice(dataBean.getSv_last_purchaseprice());
            newFlowDB.setSv_p_unit(dataBean.getSv_p_unit());
            newFlowDB.setSv_p_storage(dataBean.getSv_surplus_number());
            newFlowDB.setSv_p_specs(dataBean.getSv_p_specs());
            newFlowDB.save();
        }
        Intent intent = new Intent(this, ActivityNewAddStockLand.class);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The table is emptied again when this screen is destroyed, so no batch rows are left
        // behind once it closes.
        LitePal.deleteAll(NewFlowDB.class);
    }

    @Override
    public void onProductClick(View view, int position) {

    }

    @Override
    public void onSelectChange(View view, int position, boolean check) {

    }

    @Override
    public void onImgClick(View view, int position) {

    }

    /**
     * Stops the spinner and frees the scroll loader, replaces the rows when refresh is set or
     * appends them otherwise, then decides hasMore and shows either the list or the empty image.
     */
    public void showRemindStockList(RespoundStockRemindBean bean) {
        binding.refresh.setRefreshing(false);
        loadingMore = false;
        if (refresh) {
            stockRemindBeanList.clear();
            stockRemindItemAdapter.resetSelectIndexs();
            refresh = false;
        }
        // Advanced after every response, including refreshes: a page 1 request leaves page 2 ready
        // for the next scroll load.
        stockRemindBean.setPage(stockRemindBean.getPage() + 1);
        // A short page ends paging: 20 rows keeps hasMore true, 13 rows sets it false.
        if (bean.getData().getList() != null && bean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (bean.getData().getList() != null) {
            stockRemindBeanList.addAll(bean.getData().getList());
            stockRemindItemAdapter.notifyDataSetChanged();
        }
        // The empty image is shown whenever no rows are loaded, including after a search that
        // matched nothing.
        if (stockRemindBeanList.size() > 0) {
            binding.rvRemindStockList.setVisibility(View.VISIBLE);
            binding.ivNoData.setVisibility(View.GONE);
        } else {
            binding.rvRemindStockList.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int wahch, Message msg) {
        super.onHttpSuccess(wahch, msg);
        // wahch identifies which request answered: 353 is the reminder list and 328 the warehouse
        // list.
        switch (wahch) {
            case 353:
                respoundStockRemindBean = (RespoundStockRemindBean) msg.obj;
                showRemindStockList(respoundStockRemindBean);
                break;
            case 328:
                WarehouseBean bean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                // A synthetic entry with id -1 is put first so the popup offers an all-warehouses
                // choice.
                WarehouseBean.DataBean dataBean = new WarehouseBean.DataBean();
                dataBean.setSv_warehouse_name("全部");
                dataBean.setSv_warehouse_id(-1);
                wareHouseList.add(dataBean);
                wareHouseList.addAll(bean.getData());
                break;
        }
    }

    @Override
    public void onHttpError(int wcach, String err, String msg) {
        super.onHttpError(wcach, err, msg);
        ToastUtils.show(err + ":" + msg);
        // Only a failed list request frees the scroll loader; the spinner is stopped for any
        // failure.
        if (wcach == 353) {
            loadingMore = false;
        }
        binding.refresh.setRefreshing(false);
    }
}
