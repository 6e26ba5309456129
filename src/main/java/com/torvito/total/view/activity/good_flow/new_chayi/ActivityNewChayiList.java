/*
 * Shows a paged, searchable list of chayi records and opens one for editing when a row is tapped.
 * One RequestChayiList carries every query: the search box, the scanner result, the filter popup
 * and the date picker write keyword, state, store ids and date range into it. Pull-to-refresh,
 * resume, search, filter confirm and scrolling to the end all send it through
 * StockPresenter.getChayiList. Responses come back to onHttpSuccess keyed by request number; list
 * pages go to showZhidiaoList, which clears rows when refresh is set, appends the page and
 * advances the page number. State and store lists load once in initData and fill the popup's tag
 * groups, each headed by an added 全部 entry.
 */
package com.torvito.total.view.activity.good_flow.new_chayi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewChayiListBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewChayiItemAdapter;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.RequestChayiList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Receives row taps from GoodsNewChayiItemAdapter through OnItemClickListener and HTTP callbacks
 * through the BaseActivity overrides below.
 */
public class ActivityNewChayiList extends BaseActivity implements OnItemClickListener {
    private ActivityNewChayiListBinding binding;
    private StockPresenter presenter;
    private SupplierPresenter supplierPresenter;

    private PopupWindow popupWindow;
    private TagAdapter orderStateAdapter;//订单状态
    private TagFlowLayout orderStateTflayout;
    private TagAdapter diaochuAdapter;//调出门店
    private TagFlowLayout diaochuTflayout;
    private TagAdapter diaoruAdapter;//调入门店
    private TagFlowLayout diaoruTflayout;

    private TextView tvCreateTime;
    private CustomDatePicker mDatePicker;

    /**
     * Filled in onHttpSuccess with a synthetic 全部 entry (id -1) at position 0, so tag position 0
     * always means no state filter.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    /**
     * Shared, mutable query state: every filter, search and paging step edits this one object, and
     * every getChayiList call sends its current contents.
     */
    private RequestChayiList requestChayiList = new RequestChayiList();

    private GoodsNewChayiItemAdapter zhidiaoItemAdapter;
    /**
     * Backing list of the RecyclerView adapter; showZhidiaoList mutates it in place, so the
     * adapter must be notified after each change.
     */
    private List<ChayiListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();

    /**
     * Shared by both store tag groups; position 0 is a synthetic 全部 entry with an empty user id,
     * meaning no store filter.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chayi_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }


        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        zhidiaoItemAdapter = new GoodsNewChayiItemAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(zhidiaoItemAdapter);


        //给swipeRefreshLayout设置监听
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the current screen density, so the refresh spinner stops at
        // the same visual offset on every device.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            // Resetting to page 1 together with refresh = true makes showZhidiaoList replace the
            // rows instead of appending.
            requestChayiList.setPage(1);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only after scrolling stops with the final row visible; for
                // 20 rows, lastVisibleItem 19 gives 19 + 1 == 20. The page number was already
                // advanced by showZhidiaoList, so this call fetches the following page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == zhidiaoItemAdapter.getItemCount()) {
                    // isLoadingMore stops repeated idle events from sending duplicate requests
                    // before the current page returns; it is cleared in showZhidiaoList and
                    // onHttpError.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast needs the layout manager set in initView to be a LinearLayoutManager;
                // the value found here is read later by onScrollStateChanged.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");

        // The presenters are created here and are needed by onResume and every listener, so
        // initData must run before any of them fire.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (supplierPresenter == null)
            supplierPresenter = new SupplierPresenter(this);


        // Must match the literal 20 in showZhidiaoList, which treats a shorter page as the last
        // one.
        requestChayiList.setPagesize(20);
        // Fetches the order states and the store list that build the filter tag groups; their
        // responses arrive in onHttpSuccess as 384 and 385.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
    }

    private boolean isScan = false;
    private boolean isLoadingMore = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the automatic reload while returning from the scanner, so the scan result query in
        // onActivityResult is not overwritten by a reload of the full list. isScan is cleared when
        // a list response or an error arrives or when the scanner returns without a result.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestChayiList.setPage(1);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an empty box the scan icon replaces the search button, so scanning is only
                // offered when there is no typed keyword.
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // Every edit updates the keyword kept in the request and restarts paging at page
                // 1, so a pull-to-refresh or scroll load uses whatever text is typed and replaces
                // the old rows even if search was never pressed.
                requestChayiList.setKeywards(s.toString());
                requestChayiList.setPage(1);
                refresh = true;
            }
        });
        // Returning false for an empty keyword leaves the action unhandled after the toast; every
        // other action, search or not, is reported as consumed by returning true.
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String strSearch = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(strSearch)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                refresh = true;
                requestChayiList.setPage(1);
                requestChayiList.setKeywards(strSearch);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });
        // Unlike the keyboard action, this button accepts an empty keyword and trims surrounding
        // spaces before querying.
        binding.head.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String strSearch = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            requestChayiList.setPage(1);
            requestChayiList.setKeywards(strSearch);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
            Global.hideSoftInputFromWindow(view);
        });
        binding.head.imgScan.setOnClickListener(v -> {
            // Set before launching so onResume skips its reload when the scanner closes; request
            // code 0x10 must match the check in onActivityResult.
            isScan = true;
            Intent argIntent = new Intent(ActivityNewChayiList.this, ActivityScanerCode.class);
            startActivityForResult(argIntent, 0x10);
            Global.hideSoftInputFromWindow(v);
        });
    }

    private void initDatePicker() {
        // Limits the selectable range to between 2000-01-01 and the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestampStart, long timestampEnd) {
                String strStartTime = DateFormatUtils.long2Str(timestampStart, false);
                String strEndTime = DateFormatUtils.long2Str(timestampEnd, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(strStartTime + "   至   " + strEndTime);
                }
                // Adding the start and end times of day makes the range include both chosen days
                // in full. The filter takes effect only when the popup's confirm button or another
                // query sends the request.
                requestChayiList.setStart_date(strStartTime + " 00:00:00");
                requestChayiList.setEnd_date(strEndTime + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void handleSelect() {
        // The popup is inflated and wired once; the tag group fields set here are later filled by
        // showStockState, showDiaochu and showdiaoru when their data arrives.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao, null);
        orderStateTflayout = (TagFlowLayout) layout.findViewById(R.id.order_state_tflayout);
        //选择日期
        tvCreateTime = (TextView) layout.findViewById(R.id.tv_regist_time);
        //调出门店
        diaochuTflayout = (TagFlowLayout) layout.findViewById(R.id.diaochu_tflayout);
        //调入门店
        diaoruTflayout = (TagFlowLayout) layout.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = (TextView) layout.findViewById(R.id.tv_clear);
        TextView btnOk = (TextView) layout.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) layout.findViewById(R.id.btn_cancel);

        // Cancel only closes the popup; tag and date choices already written into requestChayiList
        // stay there and are used by the next query.
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Confirm sends the filters collected so far, starting again from page 1 and replacing
            // the current rows.
            refresh = true;
            requestChayiList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);

        });


        // Clearing resets the filter values and tag highlights but sends no query; the list
        // changes only after confirm or another refresh.
        tvClear.setOnClickListener(v -> {
            resetData();
        });

        // Width and height are set just before showing, so they follow the current position of
        // llTemp each time the filter button is pressed.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(layout);
        popupWindow.setOutsideTouchable(true);
        binding.head.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.llTemp.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int x = location[0];
            int y = location[1];
            int height = binding.llTemp.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow.setWidth(screenWidth);
            // Fills the space below llTemp: with a screen height of 1920, y = 200 and height = 100
            // the popup is 1620 pixels tall.
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            //第2，3个参数用于设置相对于targetView的偏移量
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });
        tvCreateTime.setOnClickListener(v -> {
            // Opens the picker at the current time, formatted by long2Str with its second argument
            // set to true.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
    }


    private void resetData() {
        // These values match the synthetic 全部 entries: state -1 and empty store ids mean no
        // filter, as the select listeners also write for position 0.
        requestChayiList.setState(-1);
        requestChayiList.setStart_date("");
        requestChayiList.setEnd_date("");
        requestChayiList.setSv_source_id("");
        requestChayiList.setTarget_id("");

        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

        // The null checks cover a clear pressed before the state or store responses have arrived
        // and built the adapters.
        if (diaochuAdapter != null) {
            diaochuAdapter.setSelectedList(0);
        }
        if (orderStateAdapter != null) {
            orderStateAdapter.setSelectedList(0);
        }
        if (diaoruAdapter != null) {
            diaoruAdapter.setSelectedList(0);
        }
    }

    private void showDiaochu() {
        // Rebuilt each time the store list arrives; the first tag starts selected so the visible
        // choice matches the empty source id in the request.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean store) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiList.this).inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(store.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);
        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // No selection and the 全部 tag both clear the filter; otherwise each chosen
                // position writes its store's user id in turn, so the request keeps the one from
                // the last position the set yields.
                if (selectPosSet.size() == 0) {
                    requestChayiList.setSv_source_id("");
                } else if (selectPosSet.contains(0)) {
                    requestChayiList.setSv_source_id("");
                } else {
                    for (int i : selectPosSet) {
                        requestChayiList.setSv_source_id(storeList.get(i).getUser_id());
                    }
                }
            }
        });
    }

    private void showdiaoru() {
        // Same pattern as showDiaochu over the same storeList, but writes the target id instead of
        // the source id.
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean store) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiList.this).inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(store.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);
        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Empty selection or position 0 clears target_id; otherwise the id of the last
                // position the set yields stays in the request.
                if (selectPosSet.size() == 0) {
                    requestChayiList.setTarget_id("");
                } else if (selectPosSet.contains(0)) {
                    requestChayiList.setTarget_id("");
                } else {
                    for (int i : selectPosSet) {
                        requestChayiList.setTarget_id(storeList.get(i).getUser_id());
                    }
                }
            }
        });
    }


    private void showStockState() {
        // Built when the state list arrives; the 全部 entry added in onHttpSuccess sits at position
        // 0 and starts selected.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean yonghu) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewChayiList.this).inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(yonghu.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);
        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // State -1 is the value stored for no state filter, both for an empty selection
                // and for the 全部 tag.
                if (selectPosSet.size() == 0) {
                    requestChayiList.setState(-1);
                } else if (selectPosSet.contains(0)) {
                    requestChayiList.setState(-1);
                } else {
                    for (int i : selectPosSet) {
                        requestChayiList.setState(zhidiaoStateList.get(i).getId());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or one without data clears isScan here, since no list request will come
        // back to clear it.
        if (requestCode == 0x10 && (resultCode != RESULT_OK || data == null)) {
            isScan = false;
        }
        //通过扫码结果查询
        if (requestCode == 0x10 && resultCode == RESULT_OK && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            // setText also fires the TextWatcher, which writes the same keyword and resets the
            // page; the explicit calls below keep the request correct either way.
            binding.head.editSearch.setText(result);
            refresh = true;
            requestChayiList.setPage(1);
            requestChayiList.setKeywards(result);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getChayiList(Login.getInstance().getValues().getAccess_token(), requestChayiList);
        }
    }

    public void showZhidiaoList(ChayiListBean data) {
        // Handles both refresh and load-more replies, so it stops the spinner and releases the
        // load-more guard in either case.
        binding.swipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        if (refresh) {
            zhidiaoList.clear();
            refresh = false;
        }
        // Advanced after every reply, even an empty one, so the next scroll-triggered load asks
        // for the page after the one just shown.
        requestChayiList.setPage(requestChayiList.getPage() + 1);
        // A page under 20 rows ends paging: 7 rows sets hasMore false, while exactly 20 keeps it
        // true and allows one more request. A null list leaves hasMore true.
        if (data.getData().getList() != null && data.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (data.getData().getList() != null) {
            zhidiaoList.addAll(data.getData().getList());
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // Checks the whole accumulated list rather than this page, so an empty later page keeps
        // the earlier rows on screen.
        if (zhidiaoList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 384:
                // The response is expected to hold an InstorageStateBean; the list is rebuilt with
                // the 全部 entry first so position 0 means all states.
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean dataBean = new InstorageStateBean.DataBean();
                dataBean.setVaule("全部");
                dataBean.setId(-1);
                zhidiaoStateList.add(dataBean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;


            case 385:
                // The user id of the synthetic entry is empty so choosing it sends no store
                // filter; both store tag groups are rebuilt from the same list.
                StoreListBean storeListBean = (StoreListBean) msg.obj;

                storeList.clear();
                StoreListBean.DataBean store = new StoreListBean.DataBean();
                store.setSv_us_name("全部");
                store.setUser_id("");
                storeList.add(store);
                storeList.addAll(storeListBean.getData());
                showDiaochu();
                showdiaoru();
                break;
            case 399:
                ChayiListBean chayiShopListBean = (ChayiListBean) msg.obj;
                // Clearing isScan here lets the next onResume reload again once the scan query has
                // returned.
                isScan = false;
                showZhidiaoList(chayiShopListBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String detailMsg) {
        super.onHttpError(what, errorMsg, detailMsg);
        // Releasing both flags after a failure lets scrolling retry a page and lets the next
        // onResume reload the list.
        isLoadingMore = false;
        isScan = false;
        ToastUtils.show(errorMsg + ":" + detailMsg);

    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position is used as an index into zhidiaoList, so it has to match the adapter built
        // on that same list. The bean is passed under the key chayi_info for ActivityNewEditChayi
        // to read.
        ChayiListBean.DataBean.ListBean mBean = zhidiaoList.get(position);
        intent.setClass(ActivityNewChayiList.this, ActivityNewEditChayi.class);
        intent.putExtra("chayi_info", mBean);
        startActivity(intent);
    }
}
