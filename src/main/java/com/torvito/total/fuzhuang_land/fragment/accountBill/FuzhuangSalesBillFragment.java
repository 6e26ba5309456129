/*
 * Shows a paged, filterable list of sales orders with summary totals, and lets the user return an
 * order from a detail dialog. Every query goes through one shared parameter map. The filter
 * spinners, search button, date picker, pull-to-refresh and scroll paging each change their own
 * keys in that map and then call presenter.getIntelligentSalesInfo. Responses arrive in
 * onHttpSuccess: code 31 updates the totals and either replaces or appends rows depending on the
 * refresh flag, and code 37 (a finished return) triggers a fresh first-page query. Code 154
 * carries payment configuration, whose names are appended to the payment filter.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentFuzhuangBillBinding;
import com.torvito.total.fuzhuang_land.adapter.FzBillRecordAdapter;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.myinterface.OkDialogListener2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowFzBillDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FuzhuangSalesBillFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Rows backing the adapter. The adapter is built around this same list instance, so it is only
     * changed in place with clear and addAll; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    private OrderRecordPresenter presenter;
    /**
     * Query parameters shared by every request. Each filter overwrites only its own keys, so other
     * choices persist; for example, a chosen payname is still sent after the date range changes.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private com.torvito.total.fuzhuang_land.adapter.FzBillRecordAdapter adapter;
    private FragmentFuzhuangBillBinding binding;

    private CustomDatePicker mDatePicker;
    /**
     * Formatted start and end of a custom range, set in onTimeSelected and reset to empty whenever
     * a new range option is picked.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Payment filter items: the resource array entries come first, and names from the code-154
     * configuration response are appended after them.
     */
    private List<String> payTypeList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and its listeners are built only once; later calls return the cached
            // rootView, so the list and listeners are not set up twice.
            if (rootView == null) {
                //绑定布局
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fuzhuang_bill, container, false);
                rootView = binding.getRoot();
                //初始化控件
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        adapter = new FzBillRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Offsets the refresh spinner by 48dp converted to pixels; on a screen with density 2.0
        // this is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because initData fires the first query right away; it is turned
        // off when a code-31 response succeeds or fails.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible, the
                // last page was non-empty, and the spinner is not showing; the spinner doubles as
                // a busy flag. With 12 rows and lastVisibleItem 11, 11 + 1 == 12 triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset holds the next page number; it goes up by one after each non-empty
                    // page.
                    hashMap.put("page", mOffset);
                    presenter.getIntelligentSalesInfo(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Caches the last visible position for onScrollStateChanged. The cast requires the
                // list's layout manager to be a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.llyProductCountBak.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
        });

        binding.llyTotareturnMoney.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额=会员现金退货+储值卡退货+散客退货合计");
        });

        binding.llyTotalAmount.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计");
        });

        // Setting refresh makes onHttpSuccess clear the list before adding the returned rows, so
        // page one replaces the list instead of being appended.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            hashMap.put("page", 1); //跳到第一页
            presenter.getIntelligentSalesInfo(hashMap);
        });

        initDatePicker();
    }

    /**
     * Reloads page one with all current filters kept; it is called after a return completes so the
     * totals and rows reflect it.
     */
    public void refreshTotalData() {
        refresh = true;
        hashMap.put("page", 1); //跳到第一页
        presenter.getIntelligentSalesInfo(hashMap);
    }

    private void initData() {
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);

        // The access token is read once here and stays in the map for every later query.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        // Day codes used by this fragment: 1 for today, -1 for yesterday, 2 for this week, and 3
        // for a custom range sent with date and date2.
        hashMap.put("day", 1);  //首次默认查询今天
        hashMap.put("page", mOffset);
        // Each request asks for 12 rows per page.
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        //查询没反结算的
        hashMap.put("isAntiSettlement", false);
        refresh = true;
        hashMap.put("page", 1); //跳到第一页
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentSalesInfo(hashMap);

        // Requests the payment configuration; the answer is handled under code 154 in
        // onHttpSuccess.
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);

        List<String> listSearch = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));
        binding.msSearchType.setItems(listSearch);
        binding.msSearchType.setSelectedIndex(0);
        // Switching the search type clears the box and changes the input type. The member-name
        // option allows free text. Every other option uses a number input type whose key listener
        // accepts digits and lower-case letters.
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);

            //设置输入框类型
            if (listSearch.get(position).equals("会员名称"))
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }
            //清空输入框
            binding.editSearch.setText("");
            //设置提示内容
            binding.editSearch.setHint("请输入" + listSearch.get(position));
        });

        //选择时间段
        List<String> listDay = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(listDay);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            //清空起止时间
            mStartDate = "";
            mEndDate = "";
            // Ranges are matched by substring of the label text, so the resource labels must keep
            // these words for the presets to work.
            if (listDay.get(position).contains("今天")) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (listDay.get(position).contains("昨天")) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (listDay.get(position).contains("本周")) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);
            } else {
                // Any other label opens the picker at the current time; no query is sent until
                // onTimeSelected runs.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        //选择支付方式
        List<String> paylist = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        payTypeList.addAll(paylist);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // The placeholder entry, whose label contains 支付方式, sends an empty payname; any other
            // entry sends its own display text as payname.
            if (payTypeList.get(position).contains("支付方式")) {
                hashMap.put("payname", "");
            } else {
                hashMap.put("payname", payTypeList.get(position));
            }
            refresh = true;
            hashMap.put("page", 1); //跳到第一页
            presenter.getIntelligentSalesInfo(hashMap);
        });

        //搜索
        binding.tvSearch.setOnClickListener(view -> {
            // Both search keys are removed first, so a query carries at most one of them: liushui
            // when index 0 is selected, seachMemberStr otherwise.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            if (binding.msSearchType.getSelectedIndex() == 0)
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            else
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            refresh = true;
            hashMap.put("page", 1); //跳到第一页
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getIntelligentSalesInfo(hashMap);

            Global.hideSoftInputFromWindow(view);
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
                // Emptying the box hides the search button and drops both search keys without
                // querying again; the next query of any kind then runs unfiltered by text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                } else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedItem(position);
        // The order is captured here for the password check and the ReturnDialog below.
        ExpenseBean.ValuesBean.OrderListBean orderListBean = orderListBeans.get(position);
        final ShowFzBillDialog dialog = new ShowFzBillDialog(getActivity());
        dialog.showDialog(orderListBeans.get(position));
        dialog.setOkListener(new OkDialogListener2() {
            @Override
            public void onOkClick(View v) {
                // Orders that Global.isNeedPassword flags require the typed password to equal the
                // stored login_password before the return is sent. The other branch instead
                // requires the ReturnPolicy authority.
                if (Global.isNeedPassword(orderListBean)) {
                    //退款前需验证当前账号登录密码
                    new MaterialDialog.Builder(mContext)
                            .content("退回该笔交易金额需要验证当前账号登录密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("确认退款")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入当前账号登录密码", "", (dialog, input) -> {
                                if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                    //退货
                                    ReturnBody returnBody = new ReturnBody();
                                    returnBody.setOrder_id(String.valueOf(orderListBeans.get(position).getSv_order_list_id()));
                                    returnBody.setReturn_type(0);
                                    // The loading indicator is dismissed by onHttpSuccess or
                                    // onHttpError once returensales answers.
                                    showLoading("正在帮你退货...");
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), returnBody);
                                } else {
                                    ToastUtils.show("密码错误!");
                                }
                            }).show();
                } else {

                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                        return;
                    }

                    //退货
                    ReturnBody returnBody = new ReturnBody();
                    returnBody.setOrder_id(String.valueOf(orderListBeans.get(position).getSv_order_list_id()));
                    returnBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), returnBody);
                }

            }

            @Override
            public void onItemClick(View view, int i) {

                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                //退货
                ReturnDialog returnDialog = new ReturnDialog(getActivity());
                returnDialog.show(orderListBean, i);
                returnDialog.setOkClickListener((v, returnBody) -> {
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), returnBody);
                });
            }

        });

    }

    /**
     * 接口数据处理
     *
     * @param what
     * @param message
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        // Code 31 carries the sales query result. The summary fields are written first, then the
        // rows are merged according to the refresh flag.
        if (what == 31) {
            ExpenseBean.ValuesBean valuesBean = ((ExpenseBean) message.obj).getValues();
            binding.tvProductCountBak.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));
            binding.tvTotalAmountBak.setText(Global.getDoubleMoney(valuesBean.getTotalAmount_bak()));
            binding.tvTotareturnMoney.setText(Global.getDoubleMoney(valuesBean.getTotareturn_money()));
            binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));

            // On refresh, mOffset is reset to 1 and the list cleared, so the rows below become
            // page one, and mOffset then advances to 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null)
                    orderListBeans.clear();
                adapter.notifyDataSetChanged();
            }

            // An empty page stops scroll paging, and any non-empty page turns it back on. A
            // refresh that returns no rows leaves the list empty and shows the no-result label.
            if (valuesBean.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                orderListBeans.addAll(valuesBean.getOrderList());
                // The insert range starts where the new rows begin. With 12 rows already present
                // and 12 new ones, size becomes 24, positionStart is 12, and rows 12 to 23 are
                // announced.
                int positionStart = orderListBeans.size() - valuesBean.getOrderList().size();
                adapter.notifyItemRangeInserted(positionStart, valuesBean.getOrderList().size());
                mOffset += 1;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            // The no-result label is visible only when the adapter holds no rows.
            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);

        } else if (what == 37) {
            ReturnJson returnJson = (ReturnJson) message.obj;

            String state;
            // A RefundSuccess of 1 means refunded and -1 means the refund failed. Any other value
            // only reports that the return finished.
            if (returnJson.getValues().getRefundSuccess() == 1) {
                state = "退货完成" + ",并且退款成功！";
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                state = "退货完成" + ",退款失败！";
            } else {
                state = "退货完成" + "";
            }
            ToastUtils.show(state);
            // Reloads page one so the totals and rows show the returned order.
            refreshTotalData();

        } else if (what == 154) {
            ConfigPay configPay = (ConfigPay) message.obj;
            List<String> paylist = Global.getPayType(configPay);
            if (paylist != null && paylist.size() > 0) {
                // Names are appended after the resource entries and are not checked against them,
                // so a name present in both appears twice.
                payTypeList.addAll(paylist);
                binding.msPayType.setItems(payTypeList);
            }
        }
    }

    @Override
    public void onHttpError(int what, String headMsg, String bodyMsg) {
        super.onHttpError(what, headMsg, bodyMsg);
        // The list spinner is stopped only for the sales query (code 31); other codes only dismiss
        // the loading dialog and show the message.
        if (what == 31)
            binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(headMsg);
    }

    /**
     * Builds the custom-range picker once. Its upper bound is the time at creation, and a chosen
     * range is sent as day 3 with the two formatted ends as date and date2.
     */
    private void initDatePicker() {
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both ends are formatted with the same long2Str flag as the picker bounds before
                // going into the map as date and date2.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("page", 1);
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

}
