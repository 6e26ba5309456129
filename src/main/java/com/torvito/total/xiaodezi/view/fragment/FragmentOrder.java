/*
 * Shows a paged list of sales orders with a search box, a date filter, a filter screen and summary
 * totals. Every query goes through the single parameter map hashMap, which is passed to the
 * presenter's GetIntelligentSalesListV2. Results arrive in onHttpSuccess under request code 31.
 * There they either replace the list, when the refresh flag was set by the caller, or are appended
 * to it. Paging relies on the fields mOffset, hasMore and lastVisibleItem, and the list backing
 * the adapter is the same orderListBeans object that the response handler mutates. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.torvito.total.xiaodezi.view.fragment;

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
import android.view.KeyEvent;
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
import com.torvito.total.databinding.FragmentFoodOrderBinding;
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
import com.torvito.total.xiaodezi.view.activity.ActivityBillDetail;
import com.torvito.total.xiaodezi.view.activity.ActivityConvergeBillDetail;
import com.torvito.total.xiaodezi.view.adapter.FoodRecordAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentOrder extends BaseFragment implements OnItemClickListener {

    /**
     * Request code for the filter screen started from tvFiltrate.
     */
    private static final int SEARCH_ORDER = 200;
    private CustomDatePicker mDatePicker;
    private OrderRecordPresenter presenter;
    /**
     * Request parameters shared by every list query. Search, filter and date handlers edit keys in
     * place, so a later page load keeps the current filter. onActivityResult can replace the whole
     * map with one returned from the filter screen.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private FoodRecordAdapter adapter;
    private FragmentFoodOrderBinding binding;

    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The adapter is built on this same list object, so every change here must be followed by a
     * notify call on the adapter.
     */
    public List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();

    /**
     * Request code for the bill detail screen opened from a list item.
     */
    private final static int RETURN_PRODUECT_MSG = 100;

    /**
     * Holds the value returned by the focus helpers. When true, an Enter action with id 0 in the
     * search field is handled as a scanned code.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }


    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only events with status 330 reload the list. Loading restarts at page 1 with the current
        // filters kept.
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
            // The root view is cached, so inflation, listener setup and the first load happen only
            // once even if the view is requested again. Any exception is only printed, and
            // whatever rootView holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_order, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * 初始化控件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        // The adapter wraps orderListBeans directly; the response handler fills that list later.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new FoodRecordAdapter(orderListBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));

        // The spinner is shown before the first request, which initData sends.
        binding.swipeRefreshLayout.setRefreshing(true);
        //上拉加载更多
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped and the last adapter
                // position is visible. lastVisibleItem is kept current by onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (hasMore) {
                        // Skips the request while another load is running, so the same page is not
                        // asked for twice.
                        if (!binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);

                            // mOffset is the next page number, which onHttpSuccess increments
                            // after each non-empty page.
                            hashMap.put("page", mOffset);
                            presenter.GetIntelligentSalesListV2(hashMap);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见项的位置
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });


        // SwipeRefreshLayout shows its own spinner for a user pull, so refreshList does not set
        // it.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);


        binding.tvFiltrate.setOnClickListener(v -> {
            // The current map is wrapped in a serializable holder so the filter screen starts from
            // the active parameters.
            SerializableStrHashMap hashMap_bak = new SerializableStrHashMap();
            hashMap_bak.setHashMap(hashMap);
            Intent intent = new Intent();
            intent.putExtra("search", hashMap_bak);
            intent.setClass(mContext, ActivitySearchOrder.class);
            startActivityForResult(intent, SEARCH_ORDER);
        });


        binding.tvSearch.setOnClickListener(view -> {
            // The search keys stay in the map so later page loads keep the filter. A new search
            // first drops the previous keys.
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
            refresh = true;
            hashMap.put("page", 1);

            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            Global.hideSoftInputFromWindow(view);
        });


        //监听回车键的操作
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // KEYCODE_UNKNOWN is 0, the same value as EditorInfo.IME_NULL, which a hardware Enter
            // key reports. This branch therefore handles Enter while IsScan is set.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                //点击了回车 并且是扫码状态
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);

                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号")) {
                        hashMap.put("liushui", code);
                    } else if (binding.tvSelectType.getText().equals("商品/编码")) {
                        hashMap.put("product", code);
                    } else {
                        hashMap.put("seachMemberStr", code);

                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    // The field is cleared after a scan so the next scanned code is not appended
                    // to this one. The keyboard search branch below keeps the text instead.
                    binding.editSearch.setText("");
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                // Returning true consumes the action. The final branch returns false so that other
                // actions get default handling.
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //键盘搜索按钮
                String searchStr = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);

                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    if (binding.tvSelectType.getText().equals("订单号")) {
                        hashMap.put("liushui", searchStr);
                    } else if (binding.tvSelectType.getText().equals("商品/编码")) {
                        hashMap.put("product", searchStr);
                    } else {
                        hashMap.put("seachMemberStr", searchStr);

                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                } else {
                    Global.hideSoftInputFromWindow(v);
                    // An empty keyboard search hides the keyboard and sets scan mode from the
                    // focus helper called with false.
                    IsScan = Global.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                //普通状态
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return false;
        });

        binding.tvSelectType.setOnClickListener((view) -> {
            //获取PopupMenu实例最简单一种实现，自定义布局及样式
            PopupMenuView menuView = new PopupMenuView(getActivity(), R.layout.layout_sales_menu);
            //必须的步骤，设置菜单项，可以为xml或者Menu
            MenuBuilder menuBuilder = new MenuBuilder(getActivity());
            menuView.inflate(R.menu.menu_sales_search_type, menuBuilder);
            //设置方向及显示位置
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(3);
            menuView.show(view);
            //菜单点击事件
            menuView.setOnMenuClickListener((position, menu) -> {
                Global.hideSoftInputFromWindow(view);
                // Menu positions 0 and 4 get plain text input and position 2 gets phone input.
                // Every other position gets number input, with a key listener that accepts digits
                // and lowercase letters.
                if (position == 4 || position == 0) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (position == 2) {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
                }
                // Clearing the text means input entered under the old type is not searched under
                // the new one.
                binding.editSearch.setText("");
                binding.tvSelectType.setText(menu.getTitle());
                return true;
            });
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
                // Shows the tvSearch button only when the field has text; otherwise the search
                // icon is shown.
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
            // An offset of 0 means the bar is fully expanded. The toolbar is then transparent and
            // shows the search row; when fully collapsed it is opaque and shows the totals row.
            if (verticalOffset == 0) {
                //状态1 展开状态
                binding.toolbar.setBackgroundColor(Color.argb(0, 90, 116, 231));
                binding.rllSearch.setVisibility(View.VISIBLE);
                binding.rllTotal.setVisibility(View.GONE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //状态2 折叠状态
                binding.toolbar.setBackgroundColor(Color.argb(255, 90, 116, 231));
                binding.rllSearch.setVisibility(View.GONE);
                binding.rllTotal.setVisibility(View.VISIBLE);
            } else {
                //状态3 中间状态
                int alpha = (int) ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 255);
                binding.toolbar.setBackgroundColor(Color.argb(alpha, 90, 116, 231));
            }
        });

        binding.imgSearch2.setOnClickListener(view -> {
            Global.getFocus(false, binding.editSearch);
            Global.showSoftInput(binding.editSearch);
            // Expanding the app bar triggers the offset listener with 0, which makes the search
            // row visible again.
            binding.appBarLayout.setExpanded(true);
            binding.recyclerView.scrollToPosition(0);
        });

        List<String> data = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(data);
        // The index is set before the listener is attached, so this does not send a request.
        binding.msDate.setSelectedIndex(0);
        // Positions 0, 1 and 2 send day values 1, -1 and 2 and reload from page 1. Any later
        // position opens the date picker, whose callback sends day 3 with an explicit range.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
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

        // Runs after the spinner listener is registered, but that listener only uses mDatePicker
        // on a later user selection.
        initDatePicker();

    }


    private void initData() {
        // The presenter is created once; every query above goes through it.
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);

        // These base keys stay in the map for the fragment's lifetime unless onActivityResult
        // replaces the map. The page size of 20 matches the threshold that onHttpSuccess uses to
        // decide hasMore.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", 1);
        hashMap.put("pagesize", 20);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);

        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);

        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);
    }//initData


    /**
     * 下拉刷新
     */
    public void refreshList() {
        // A pull-to-refresh drops the search keys and the seller and payname filters, and resets
        // type and orderSource to -1. The day, date and date2 keys are left as they are.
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
        // Restores the same scan mode and input type that initView sets, so a search-type choice
        // from the menu is undone.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }//refreshList

    @Override
    public void onItemClick(View view, int position) {
        // Marks the tapped order in the adapter by its running id before opening the detail
        // screen.
        adapter.setSelectedItem(orderListBeans.get(position).getOrder_running_id());

        Intent intent;
        // Global.isConvergePay() chooses which detail activity opens; both receive the same order
        // object under "BillDetail".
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

        // Any returned data from the detail screen reloads page 1 with the current filters.
        if (requestCode == RETURN_PRODUECT_MSG && data != null) {
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        } else if (resultCode == SEARCH_ORDER && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            SerializableStrHashMap hashMap_bak = (SerializableStrHashMap) data.getSerializableExtra("search");
            // The map returned by the filter screen replaces the current one entirely, so all keys
            // the list needs come from it from this point on.
            hashMap = hashMap_bak.getHashMap();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        }

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Only code 31 carries list data. Other success codes only dismiss the loading indicator
        // below.
        if (requestCode == 31) {
            ExpenseBean expense = (ExpenseBean) msg.obj;
            ExpenseBean.ValuesBean valuesBean = expense.getValues();
            // The same three totals fill both the plain text views and the price-style views.
            binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));
            binding.tvRowCount.setText(Global.getDoubleString(valuesBean.getRowCount()));
            binding.tvProductCount.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));

            binding.tvTotalAmount2.parsePrice(Global.getDoubleMoney(valuesBean.getTotalAmount())).showSymbol("销售额￥");
            binding.tvRowCount2.parsePrice(Global.getDoubleString(valuesBean.getRowCount())).showSymbol("笔数");
            binding.tvProductCount2.parsePrice(Global.getDoubleString(valuesBean.getProductCount_bak()))
                    .showSymbol("数量");

            // A refresh clears the list and resets mOffset to 1 before new rows are added, so page
            // 1 starts at index 0. The flag is consumed here so that later page loads append
            // instead.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null)
                    orderListBeans.clear();
                adapter.notifyDataSetChanged();
            }

            // An empty page stops further paging without touching the list.
            if (valuesBean.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                orderListBeans.addAll(valuesBean.getOrderList());
                int currentSize = valuesBean.getOrderList().size();
                // The insert position is the size before the append. For example, with 20 rows
                // already shown, a second page of 7 gives 27 − 7 = 20, so rows 20 to 26 are
                // announced, mOffset becomes 3, and hasMore turns false because 7 is less than 20.
                int curPosition = orderListBeans.size() - currentSize;
                adapter.notifyItemRangeInserted(curPosition, currentSize);
                mOffset = mOffset + 1;
                if (currentSize < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // tvSearchResult is shown only when no rows are left after this response.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String error, String method) {
        super.onHttpError(requestCode, error, method);
        dismissLoading();
        ToastUtils.show(error);
        if (requestCode == 31) {
            // Stops the pull spinner for failed list loads; the flags refresh and hasMore are left
            // unchanged.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (requestCode == 69) {
            dismissLoading();
        }
    }

    /**
     * 日期选择
     */
    private void initDatePicker() {
        // The picker range runs from this fixed start to the current time, taken when the picker
        // is built.
        String beginTime = "2016-05-01 00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);   //得到当前日期
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both ends are formatted with the same call, and a true flag is passed as the
                // second argument.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);

                hashMap.put("page", 1);
                // Day 3 is sent together with explicit date and date2 bounds.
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
        // The picker is not cancelable, and it scrolls in a loop with animation.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


}//class
