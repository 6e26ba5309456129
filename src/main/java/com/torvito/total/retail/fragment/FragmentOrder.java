/*
 * Shows a paged list of retail sales orders with totals, and lets the user filter it by search
 * text, a date preset, a custom date range or a separate search screen. One shared query map
 * carries the token, filters and page number, and every trigger changes that map before passing it
 * to the presenter's GetIntelligentSalesListV2. The presenter reports back through onHttpSuccess
 * and onHttpError with request code 31. If the refresh flag is set, that callback clears the list
 * and then appends the new page. Scrolling to the last row requests the next page while hasMore is
 * true.
 */
package com.torvito.total.retail.fragment;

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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FragmentRetailOrderBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.SerializableStrHashMap;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.retail.activity.ActivityBillConvergePayDetail;
import com.torvito.total.retail.activity.ActivityBillDetail;
import com.torvito.total.retail.adapter.RetailRecordAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivitySearchOrder;
import com.torvito.total.view.base.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives list row clicks through OnItemClickListener and opens the detail screen for the tapped
 * order.
 */
public class FragmentOrder extends BaseFragment implements OnItemClickListener {
    /**
     * Request code for the order detail screen; a result with data for it reloads the first page.
     */
    private static final int RETURN_PRODUCT_MSG = 100;
    /**
     * Request code for the filter screen; the same value is also compared against the returned
     * result code in onActivityResult.
     */
    private static final int SEARCH_ORDER = 200;

    private FragmentRetailOrderBinding binding;
    private OrderRecordPresenter presenter;
    private RetailRecordAdapter adapter;
    /**
     * Single query state for every list request; searches, the date spinner, the date picker and
     * paging all write into it, and the filter screen can replace it outright.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by a
     * notify call rather than reassigned.
     */
    public List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Holds the value returned by the latest getFocus call; the editor listener only treats an
     * IME_NULL action as a scan while it is true.
     */
    private boolean IsScan = true;// 扫描枪


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 330 causes a reload; it keeps the current filters and asks for page 1, and
        // the refresh flag makes the reply replace the list.
        if (refresh.status == 330) {
            this.refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built once and reused while rootView is set, so later calls skip
            // inflation and the first data load; any exception is printed and whatever rootView
            // holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_order, container, false);
                rootView = binding.getRoot();

                // initView must run first because initData uses the binding's refresh layout, and
                // the listeners from initView call the presenter only once events arrive.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires the list, pull-to-refresh, infinite scroll, search box, search-type menu, collapsing
     * toolbar and date spinner, and then builds the date picker that the spinner's last choice
     * opens.
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new RetailRecordAdapter(orderListBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        IsScan = UIUtils.getFocus(true, binding.editSearch);//扫描枪不弹出键盘
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, getResources().getDisplayMetrics()));
        // The spinner starts on because initData fires the first request right after this method.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last row, more pages are
                // expected and no request is in flight; with 20 rows loaded, last visible index 19
                // gives 19 + 1 == 20 and page mOffset (then 2) is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", mOffset);
                    presenter.GetIntelligentSalesListV2(hashMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible position on every scroll so the idle check above can
                // compare it with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);

        binding.tvFiltrate.setOnClickListener(view -> {
            // The current query map is wrapped in a serializable holder so the filter screen can
            // start from the existing filters.
            SerializableStrHashMap serializableMap = new SerializableStrHashMap();
            serializableMap.setHashMap(hashMap);
            Intent intent = new Intent();
            intent.putExtra("search", serializableMap);
            intent.setClass(mContext, ActivitySearchOrder.class);
            startActivityForResult(intent, SEARCH_ORDER);
        });

        binding.tvSearch.setOnClickListener(view -> {
            // Clears all three search keys first so that only the key matching the selected type
            // is sent.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            // The selected type is read from the label text, so these literals must match the menu
            // titles that the type menu writes into tvSelectType.
            if (binding.tvSelectType.getText().equals("订单号"))
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            else if (binding.tvSelectType.getText().equals("商品/编码"))
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            else
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // IME_NULL is accepted only while IsScan is true; a non-empty value searches at once
            // and the box is then cleared for the next scan.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchValue = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号"))
                        hashMap.put("liushui", searchValue);
                    else if (binding.tvSelectType.getText().equals("商品/编码"))
                        hashMap.put("product", searchValue);
                    else
                        hashMap.put("seachMemberStr", searchValue);
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    // An empty IME_NULL action still consumes the event and only refreshes IsScan.
                    IsScan = Global.getFocus(true, binding.editSearch);//只有扫描枪触发的不会弹出键盘
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchValue = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号"))
                        hashMap.put("liushui", searchValue);
                    else if (binding.tvSelectType.getText().equals("商品/编码"))
                        hashMap.put("product", searchValue);
                    else
                        hashMap.put("seachMemberStr", searchValue);
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    Global.hideSoftInputFromWindow(view);
                    IsScan = Global.getFocus(false, binding.editSearch);//只有扫描枪触发的不会弹出键盘
                    return true;
                }
            }
            // Any other action resets IsScan and returns false so the editor's default handling
            // still runs.
            IsScan = Global.getFocus(true, binding.editSearch);//只有扫描枪触发的不会弹出键盘
            return false;
        });

        binding.tvSelectType.setOnClickListener(view -> {
            PopupMenuView menuView = new PopupMenuView(getActivity(), R.layout.layout_sales_menu);
            menuView.inflate(R.menu.menu_sales_search_type, new MenuBuilder(getActivity()));
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(3);
            menuView.show(view);
            // Positions 0 and 4 switch to plain text and position 2 to phone input; any other
            // position uses number input with a key listener that accepts digits and lowercase
            // letters. The box is then cleared and the chosen title becomes the label that the
            // search code compares.
            menuView.setOnMenuClickListener((position, menuItem) -> {
                if (position == 4 || position == 0) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (position == 2) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
                }
                binding.editSearch.setText("");
                binding.tvSelectType.setText(menuItem.getTitle());
                return true;
            });
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the text search button only while there is text, and otherwise the search
                // icon.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgSearch.setVisibility(View.GONE);
                }
            }

        });

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // At offset 0 the toolbar is transparent and the search row shows; fully collapsed it
            // is opaque and the totals row shows instead.
            if (verticalOffset == 0) {
                //完全展开
                binding.toolbar.setBackgroundColor(Color.argb(0, 90, 116, 231));
                binding.rllSearch.setVisibility(View.VISIBLE);
                binding.rllTotal.setVisibility(View.GONE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //完全关闭
                binding.toolbar.setBackgroundColor(Color.argb(255, 90, 116, 231));
                binding.rllSearch.setVisibility(View.GONE);
                binding.rllTotal.setVisibility(View.VISIBLE);
            } else {
                // Between the two states alpha grows with the collapse; with a scroll range of 200
                // and offset -50 it is 50 / 200 * 255 = 63.75, cast to 63.
                int alpha = (int) (((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) * 255);
                binding.toolbar.setBackgroundColor(Color.argb(alpha, 90, 116, 231));
            }
        });

        // Expands the app bar and scrolls to the top, because the search row is only visible when
        // the bar is fully expanded, then focuses the box and shows the keyboard.
        binding.imgSearch2.setOnClickListener(view -> {
            Global.getFocus(false, binding.editSearch);
            Global.showSoftInput(binding.editSearch);
            binding.appBarLayout.setExpanded(true);
            binding.recyclerView.scrollToPosition(0);
        });

        List<String> list = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(list);
        // Index 0 is preselected to match the day value of 1 that initData sends first.
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            // Any spinner choice clears the custom range strings; positions 0, 1 and 2 send day 1,
            // -1 and 2 from page 1, and any later position opens the date picker starting at the
            // current time.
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
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        initDatePicker();
    }

    /**
     * Builds the base query with the login token, the default type, source and day, page 1 and a
     * page size of 20, then sends the first request.
     */
    public void initData() {
        // The presenter is created only once, so repeat calls reuse it.
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);

        mOffset = 1;

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);// 第一页
        // onHttpSuccess treats a page with fewer than 20 rows as the last one, so that check must
        // change along with this value.
        hashMap.put("pagesize", 20); // 页面行数
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    /**
     * Pull-to-refresh drops the search, seller and payment-name filters and resets type and source
     * to -1, but keeps the day and date keys.
     */
    public void refreshList() {
        refresh = true;
        hashMap.put("page", 1);
        hashMap.remove("seachMemberStr");
        hashMap.remove("liushui");
        hashMap.remove("product");
        hashMap.remove("seller");
        hashMap.remove("payname");//支付方式名称
        hashMap.put("type", -1);
        hashMap.put("orderSource", -1);
        presenter.GetIntelligentSalesListV2(hashMap);
        // Restores the scanner focus state and the default input type, which the search-type menu
        // may have changed.
        IsScan = UIUtils.getFocus(true, binding.editSearch);//扫描枪不弹出键盘
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped order's running id is passed to the adapter as the selected item before the
        // detail screen opens.
        adapter.setSelectedItem(orderListBeans.get(position).getOrder_running_id());
        Intent intent;
        // Global.isConvergePay() picks which of the two detail activities is opened; both get the
        // order bean under the key "BillDetail".
        if (Global.isConvergePay()) {
            intent = new Intent(getActivity(), ActivityBillConvergePayDetail.class);
        } else {
            intent = new Intent(getActivity(), ActivityBillDetail.class);
        }
        intent.putExtra("BillDetail", orderListBeans.get(position));
        startActivityForResult(intent, RETURN_PRODUCT_MSG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the detail screen with data reloads page 1 with the current filters,
        // without turning on the spinner.
        if (requestCode == RETURN_PRODUCT_MSG && data != null) {
            //从订单详情返回，刷新页面
            refresh = true;
            Integer page = 1;
            hashMap.put("page", page);
            presenter.GetIntelligentSalesListV2(hashMap);
        } else if (resultCode == SEARCH_ORDER && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            SerializableStrHashMap serializableMap = (SerializableStrHashMap) data.getSerializableExtra("search");
            // The map from the filter screen replaces the field itself, so every later search,
            // page and refresh builds on the returned map.
            hashMap = serializableMap.getHashMap();
            refresh = true;
            Integer page = 1;
            hashMap.put("page", page);
            presenter.GetIntelligentSalesListV2(hashMap);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only request code 31 updates the screen; dismissLoading runs for every code.
        if (what == 31) {
            ExpenseBean.ValuesBean expenseBeanValues = ((ExpenseBean) msg.obj).getValues();
            // The same three totals fill both the expanded header and the compact row shown when
            // the toolbar is collapsed.
            binding.tvTotalAmount.setText(Global.getDoubleMoney(expenseBeanValues.getTotalAmount()));
            binding.tvRowCount.setText(Global.getDoubleString(expenseBeanValues.getRowCount()));
            binding.tvProductCount.setText(Global.getDoubleString(expenseBeanValues.getProductCount_bak()));

            binding.tvTotalAmount2.parsePrice(Global.getDoubleMoney(expenseBeanValues.getTotalAmount())).showSymbol("销售额￥");
            binding.tvRowCount2.parsePrice(Global.getDoubleString(expenseBeanValues.getRowCount())).showSymbol("笔数");
            binding.tvProductCount2.parsePrice(Global.getDoubleString(expenseBeanValues.getProductCount_bak())).showSymbol("数量");
            // A new query clears the list only when its reply arrives, and mOffset goes back to 1
            // so the increment below makes it 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null) {
                    orderListBeans.clear();
                }
                adapter.notifyDataSetChanged();
            }

            // An empty page stops paging without touching the list.
            if (expenseBeanValues.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                orderListBeans.addAll(expenseBeanValues.getOrderList());
                int count = expenseBeanValues.getOrderList().size();
                // New rows are inserted after the existing ones; with 20 rows already loaded and 7
                // received, startPos is 27 - 7 = 20 and the count is 7.
                int startPos = orderListBeans.size() - count;
                adapter.notifyItemRangeInserted(startPos, count);
                mOffset++;

                // A page of 20 or more keeps hasMore true; a page of 7 sets it false, and the
                // scroll listener stops requesting.
                if (count < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The no-result label appears only when the adapter ends up empty.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        dismissLoading();
    }


    @Override
    public void onHttpError(int what, String errorMsg, String errorCode) {
        super.onHttpError(what, errorMsg, errorCode);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // The error text is always shown in a toast; for request 31 the spinner is stopped so that
        // pull-to-refresh and paging can run again.
        if (what == 31) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 69) {
            dismissLoading();
        }
    }

    /**
     * The picker offers a range from the fixed start time up to now, and the current time is
     * formatted again when the spinner opens it.
     */
    private void initDatePicker() {
        String startTime = "2016-05-01" + " " + "00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // A chosen range is sent as day 3 with date and date2 set to the formatted start
                // and end, and reloads from page 1.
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
        }, startTime, endTime);

        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(true);// 显示时和分
        mDatePicker.setScrollLoop(true);// 允许循环滚动
        mDatePicker.setCanShowAnim(true);// 允许滚动动画
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
