/*
 * Shows a paged, searchable list of sales orders with summary totals. One parameter map holds the
 * shared query state. The search box, the date spinner and picker, the filter screen result,
 * pull-to-refresh and an EventBus event each edit it and then pass it to
 * presenter.GetIntelligentSalesListV2. Responses reach onHttpSuccess, which either replaces the
 * list (when refresh is set) or appends a page, and advances mOffset for the next scroll-triggered
 * load. Tapping an order opens a detail screen, and its result triggers a reload from page one.
 */
package com.torvito.total.fuzhuang.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FragmentFzOrderBinding;
import com.torvito.total.fuzhuang.view.activity.ActivityBillDetail;
import com.torvito.total.fuzhuang.view.activity.ActivityConvergeBillDetail;
import com.torvito.total.fuzhuang.view.adapter.FzRecordAdapter;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.SerializableStrHashMap;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivitySearchOrder;
import com.torvito.total.view.base.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnItemClickListener so the adapter can report row taps back to onItemClick.
 */
public class FragmentOrder extends BaseFragment implements OnItemClickListener {
    private FzRecordAdapter adapter;
    /**
     * Rows for the adapter built from it. The list is cleared on a refresh response and extended
     * with each later page, followed by adapter notifications with matching positions.
     */
    public List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    private FragmentFzOrderBinding binding;
    /**
     * Query parameters sent on every list request. initData sets the base keys, and the search,
     * date and paging handlers overwrite single keys. onActivityResult may replace the whole map
     * with the one returned from the filter screen.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    private OrderRecordPresenter presenter;

    /**
     * Holds the result of the focus helpers. The Enter-key branch of the editor listener only runs
     * its search when this is true.
     */
    private boolean IsScan = true;
    /**
     * Request code for the bill detail screen; a result carrying data reloads page one.
     */
    private final static int RETURN_PRODUECT_MSG = 100;
    /**
     * Request code for the filter screen; onActivityResult also compares it with the result code.
     */
    private final static int SEARCH_ORDER = 200;
    /**
     * Range chosen in the date picker; cleared whenever the date spinner selection changes.
     */
    private String mStartDate = "", mEndDate = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate from throwing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh event) {
        // Only status 330 triggers a reload. It goes back to page one with the current filters
        // kept and sets refresh so the response replaces the list. The spinner is not started
        // here.
        if (event.status == 330) {
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and binding are built once and reused when the fragment's view is
            // recreated, so the initial request and the listeners are not set up twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fz_order, container, false);
                rootView = binding.getRoot();
                // initData touches binding.swipeRefreshLayout and the presenter, so it has to
                // follow the inflate above. It issues the first request.
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @SuppressLint("ResourceType")
    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new FzRecordAdapter(orderListBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Ends the refresh spinner 48dp below the top, converted with the display density (for
        // example, 144px at density 3).
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        //为recyclerView设置滑动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops with the last item visible; with 20
                // rows, the last visible position must be 19. hasMore stops requests after a short
                // page, and the isRefreshing check prevents a second request while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore) {
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset already names the next page because onHttpSuccess increments it
                        // after each non-empty response.
                        hashMap.put("page", mOffset);
                        presenter.GetIntelligentSalesListV2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so onScrollStateChanged can compare it with the item
                // count. The cast relies on the layout manager set above being a
                // LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            }
        });
        //为SwipeRefreshLayout设置刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        binding.tvFiltrate.setOnClickListener(v -> {
            // The whole query map travels to the filter screen under the "search" extra, so that
            // screen opens with the current filters. Its result arrives in onActivityResult.
            SerializableStrHashMap mSerializableMap = new SerializableStrHashMap();
            mSerializableMap.setHashMap(hashMap);
            //存储hashmap到serializable的hashmap中，以跳转activity
            Intent intent = new Intent();
            intent.putExtra("search", mSerializableMap);
            intent.setClass(mContext, ActivitySearchOrder.class);
            startActivityForResult(intent, SEARCH_ORDER);
        });
        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            // Removing all three search keys first keeps at most one text criterion in the query.
            // The label of tvSelectType decides which key gets the trimmed text, and any label
            // other than the two listed falls back to seachMemberStr.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            if (binding.tvSelectType.getText().equals("订单号")) {
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            } else if (binding.tvSelectType.getText().equals("商品/编码")) {
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            } else {
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            }
            // refresh makes the response replace the list instead of appending to it.
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            Global.hideSoftInputFromWindow(v);
        });

        //搜索栏Edittext事件
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            String bar = "";
            // An Enter key from a hardware keyboard reports IME_ACTION_UNSPECIFIED. This path
            // searches with the untrimmed text and then clears the box, while the search-key path
            // below keeps the text.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                bar = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(bar)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号")) {
                        hashMap.put("liushui", bar);
                    } else if (binding.tvSelectType.getText().equals("商品/编码")) {
                        hashMap.put("product", bar);
                    } else {
                        hashMap.put("seachMemberStr", bar);
                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    binding.editSearch.setText("");
                } else {
                    // An empty Enter only refocuses the box and stores the helper's result in
                    // IsScan.
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                bar = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(bar)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号")) {
                        hashMap.put("liushui", bar);
                    } else if (binding.tvSelectType.getText().equals("商品/编码")) {
                        hashMap.put("product", bar);
                    } else {
                        hashMap.put("seachMemberStr", bar);
                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                } else {
                    // An empty search key hides the keyboard and stores the helper's result for a
                    // false request in IsScan.
                    Global.hideSoftInputFromWindow(v);
                    IsScan = Global.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                // Any other action only refocuses the box and returns false, so the default editor
                // handling still runs.
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return false;
        });
        binding.tvSelectType.setOnClickListener(v -> {
            PopupMenuView popupMenuView = new PopupMenuView(getActivity(), R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_sales_search_type, new MenuBuilder(getActivity()));
            popupMenuView.setOrientation(LinearLayoutCompat.VERTICAL);
            // Set the area where the menu is displayed.
            popupMenuView.setSites(3);
            popupMenuView.show(v);
            // Set a listener for menu selection
            popupMenuView.setOnMenuClickListener((position, menu) -> {
                Global.hideSoftInputFromWindow(v);
                // Menu positions pick the keyboard: 0 and 4 get plain text and 2 gets phone. Every
                // other position gets a numeric type whose key listener still accepts digits and
                // lowercase letters. Clearing the text and copying the menu title into
                // tvSelectType makes the next search use the matching key.
                if (position == 4 || position == 0) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (position == 2) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
                }
                binding.editSearch.setText("");
                binding.tvSelectType.setText(menu.getTitle());
                return true;
            });
        });
        //输入内容变化时切换搜索按钮与搜索图标
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the search icon; any text shows the search button instead.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgSearch.setVisibility(View.VISIBLE);

                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset range is from -max to 0
            if (verticalOffset == 0) {
                // appbar fully expanded, toolbar transparent
                binding.toolbar.setBackgroundColor(Color.argb(0, 90, 116, 231));
                // Fully expanded shows the search row and hides the totals row, and fully
                // collapsed swaps them. Partial offsets only change the toolbar alpha and leave
                // visibility as it was.
                binding.rllSearch.setVisibility(View.VISIBLE);
                binding.rllTotal.setVisibility(View.GONE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // appbar fully collapsed, toolbar opaque
                binding.toolbar.setBackgroundColor(Color.argb(255, 90, 116, 231));
                binding.rllSearch.setVisibility(View.GONE);
                binding.rllTotal.setVisibility(View.VISIBLE);
            } else {
                // appbar partly collapsed, derive alpha from the scroll fraction
                float v = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                // For an offset of -150 in a 300px range, v is 0.5 and alpha is 127, because the
                // cast truncates 127.5.
                int alpha = (int) (v * 255);
                binding.toolbar.setBackgroundColor(Color.argb(alpha, 90, 116, 231));
            }
        });

        // Brings the search box back from the collapsed state: it opens the keyboard, expands the
        // app bar and scrolls the list to the top.
        binding.imgSearch2.setOnClickListener(v -> {
            Global.getFocus(false, binding.editSearch);
            Global.showSoftInput(binding.editSearch);
            binding.appBarLayout.setExpanded(true);
            binding.recyclerView.scrollToPosition(0);
        });

        List<String> strings = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(strings);
        binding.msDate.setSelectedIndex(0);
        // Positions 0, 1 and 2 send day values 1, -1 and 2 and reload page one. Any later position
        // opens the date picker, whose callback sends day 3 with the chosen range. The stored
        // range is cleared first for every choice.
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            if (position == 0) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 1) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 2) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else {
                // The picker opens at the current time.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        // Built last; the spinner listener only uses mDatePicker when a selection happens, which
        // is after this has run.
        initDatePicker();
    }

    private void initData() {
        // The presenter is created once and reused for every request.
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }
        // Base query: the access token from the login singleton, a page size of 20 (matching the
        // hasMore test in onHttpSuccess) and a page taken from mOffset.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 20);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
        // The first load counts as a refresh, so the list starts empty when the response arrives.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    /**
     * Called by the swipe gesture. It clears the search keys plus seller and payname and resets
     * type and orderSource to -1. It keeps day, date and date2, so a date filter survives a
     * pull-to-refresh.
     */
    public void refreshList() {
        refresh = true;
        hashMap.put("page", 1);
        hashMap.remove("seachMemberStr");
        hashMap.remove("liushui");
        hashMap.remove("product");
        hashMap.remove("seller");
        hashMap.remove("payname");
        hashMap.put("type", -1);
        hashMap.put("orderSource", -1);
        presenter.GetIntelligentSalesListV2(hashMap);
        // Also restores the default text input type that the type menu may have changed.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Highlights the tapped row by its order_running_id before opening the detail screen.
        adapter.setSelectedItem(orderListBeans.get(position).getOrder_running_id());
        Intent intent;
        // Global.isConvergePay decides which of the two detail activities receives the order under
        // the BillDetail extra.
        if (Global.isConvergePay()) {
            intent = new Intent(getActivity(), ActivityConvergeBillDetail.class);
        } else {
            intent = new Intent(getActivity(), ActivityBillDetail.class);
        }
        intent.putExtra("BillDetail", orderListBeans.get(position));
        startActivityForResult(intent, RETURN_PRODUECT_MSG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen with data reloads page one with the filters unchanged.
        // The second branch tests the result code; with data it swaps in the map from the filter
        // screen and starts again from page one.
        if (requestCode == RETURN_PRODUECT_MSG && data != null) {
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        } else if (resultCode == SEARCH_ORDER && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            SerializableStrHashMap mSerializableMap = (SerializableStrHashMap) data.getSerializableExtra("search");
            hashMap = mSerializableMap.getHashMap();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        }
    }

    @Override
    public void onHttpSuccess(int function, Message msg) {
        super.onHttpSuccess(function, msg);
        // Only function 31 is parsed as an ExpenseBean. Every response, handled or not, ends with
        // dismissLoading.
        if (function == 31) {
            ExpenseBean responseBean = (ExpenseBean) msg.obj;
            ExpenseBean.ValuesBean valuesBean = responseBean.getValues();
            // The same three totals are written twice: to the plain text views and to the price
            // views with a label symbol.
            binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));
            binding.tvRowCount.setText(Global.getDoubleString(valuesBean.getRowCount()));
            binding.tvProductCount.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));

            binding.tvTotalAmount2.parsePrice(Global.getDoubleMoney(valuesBean.getTotalAmount())).showSymbol("销售额￥");
            binding.tvRowCount2.parsePrice(Global.getDoubleString(valuesBean.getRowCount())).showSymbol("笔数");
            binding.tvProductCount2.parsePrice(Global.getDoubleString(valuesBean.getProductCount_bak())).showSymbol("数量");

            // On a refresh, the old rows are dropped and mOffset restarts at 1 before the new page
            // is added.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null) orderListBeans.clear();
                adapter.notifyDataSetChanged();
            }
            // An empty page stops further loading. Otherwise the rows are appended and only the
            // new range is notified. After a refresh with 20 rows, startPos is 20-20=0 and mOffset
            // becomes 2. A later page of 7 rows gives startPos 20, mOffset 3 and hasMore false,
            // because 7 < 20.
            if (valuesBean.getOrderList().size() == 0)
                hasMore = false;
            else {
                orderListBeans.addAll(valuesBean.getOrderList());
                int curSize = valuesBean.getOrderList().size();
                int startPos = orderListBeans.size() - curSize;
                adapter.notifyItemRangeInserted(startPos, curSize);
                mOffset++;
                hasMore = curSize >= 20;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            // The empty-state view shows only when the adapter has no rows, for example after a
            // refresh whose search matched nothing.
            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int function, String message, String errCode) {
        super.onHttpError(function, message, errCode);
        dismissLoading();
        ToastUtils.show(message);
        if (function == 31) {
            // Stopping the spinner after a failed list request lets the scroll listener, which
            // skips loading while refreshing, request again.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (function == 69) {
            dismissLoading();
        }
    }


    private void initDatePicker() {
        // The picker range runs from a fixed start up to the current time at the moment the picker
        // is created.
        String beginTime = "2016-05-01 00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this.getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("page", 1);
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTime, endTime);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
