/*
 * Shows a member's stored-value records with balance totals, paged loading, date filters, record
 * cancellation with refund polling, receipt printing and a way into recharge. Data loads lazily,
 * once the view exists and is visible. initData fills one shared query map, and every filter,
 * refresh and page request changes that map before it calls the member presenter. Responses come
 * back through onHttpSuccess, keyed by a what code: they update totals, add rows, drive the refund
 * polling timer or broadcast refreshed member details. A cancel whose order number has 23
 * characters starts a one-second CountDownTimer that queries refund status until a final action
 * arrives or the loading dialog is dismissed.
 */
package com.torvito.total.view.activity.member;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.FragmentValueRecordBinding;
import com.torvito.total.model.entity.RechargeRefundBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.bluetoothprint.util.MemberRechargeRecordPrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.adapter.ValueRecordAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class FragmentValueRecordConvergePay extends BaseFragment implements ValueRecordAdapter.OnRecordClickListener {

    /**
     * The next page index to request. It starts at 1, goes up by one after each non-empty page,
     * and a refresh or a filter change resets it to 1.
     */
    private int page = 1;
    private int pageSize =15;
    /**
     * Shared request parameters: token, Day, PageIndex, PageSize, member and user ids, and
     * optional start and end times. Filters, refresh and paging change this one map in place, so
     * each request carries every key set so far.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private ValueRecordAdapter adapter;
    private CustomDatePicker mDatePicker;
    /**
     * Hold the custom range from the date picker. Choosing any menu filter sets them back to
     * empty.
     */
    private String mStartDate = "", mEndDate = "";
    private MemberPresenter presenter;
    private PayPresenter payPresenter;
    /**
     * The order number being polled for refund status. A final query result sets it to null, and
     * the 339 branch ignores responses while it is null.
     */
    private String queryID;
    //每个1秒判断一次查询结果
    private CountDownTimer downTimerRechargeRefundGoodPhone;
    private FragmentValueRecordBinding binding;
    /**
     * Lazy-load guards. isCreatView is set once the view is built, and isLoadData once initData
     * has run. Both are cleared in onDestroyView.
     */
    protected boolean isCreatView = false;
    protected boolean isLoadData = false;
    /**
     * Every row fetched so far, across pages. The adapter gets a filtered copy of this list, not
     * the list itself.
     */
    private List<ValueRecordBean.DataBean.DatasBean> dataLists=new ArrayList<>();
    private static final int MEMBER_RECHARGE_MSG = 1;
    private int times = 0;
    private MemberRechargeRecordPrintMaker printMaker;
    /**
     * The record that was last confirmed for cancellation in onCancelClick.
     */
    private ValueRecordBean.DataBean.DatasBean datasBean;

    private MemberBean2.DataBean.DatasBean listBean;

    /**
     * Stores the member in the arguments Bundle as well as the field, because onCreateView reads
     * it back from the arguments rather than from the field.
     */
    public FragmentValueRecordConvergePay(MemberBean2.DataBean.DatasBean listBean) {
        this.listBean = listBean;
        setArguments(new Bundle());
        getArguments().putSerializable("listBean", listBean);
    }

    /**
     * Android needs a no-argument constructor to re-create a fragment. The member then comes only
     * from the saved arguments.
     */
    public FragmentValueRecordConvergePay() {
    }

    /**
     * Visibility changes can arrive before or after the view exists, so each one retries the lazy
     * load through isloadData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Runs initData at most once per created view, and only when the view is built and visible. It
     * returns early until onCreateView has set isCreatView.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }
        if (getUserVisibleHint() && !isLoadData) {
            initData();
            isLoadData = true;
        }
    }

    /**
     * Clearing both flags makes the next created view load its data again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    /**
     * Stops the refund polling timer so that no more ticks send queries once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (downTimerRechargeRefundGoodPhone != null) {
            downTimerRechargeRefundGoodPhone.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds the binding and listeners only when rootView is null, so a view that is kept is
     * reused as it is. Any exception is printed, and the current rootView is returned, which may
     * be null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                // The member is taken from the arguments so that a fragment re-created by the
                // no-argument constructor still has it.
                listBean = (MemberBean2.DataBean.DatasBean) getArguments().getSerializable("listBean");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_value_record, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
                isCreatView = true;
                isloadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {

        // The refresh spinner shows right away because the first load only starts in initData.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the spinner down to 48dp, converted to pixels with the screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        initDatePicker();
    }

    /**
     * Creates both presenters and sets the default query: today's filter (Day 1), page 1 and page
     * size 15. The first request is sent only when a member is present. The adapter,
     * pull-to-refresh and load-more listener are then attached.
     */
    private void initData() {
        presenter = new MemberPresenter(this);
        payPresenter = new PayPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("Day", 1);
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        // Without a member there is no MemberId or UserId, so nothing is requested at all.
        if (listBean != null) {
            hashMap.put("MemberId", listBean.getMember_id());
            hashMap.put("UserId", listBean.getUser_id());
            presenter.getValueRecord(hashMap);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ValueRecordAdapter(getActivity(), dataLists, this);
        binding.recyclerView.setAdapter(adapter);
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshDatas);
        // Loads the next page when scrolling stops on the last adapter item, hasMore is set, and
        // no load is already running. The refreshing flag keeps a second request from starting
        // while one is still in flight.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore) {
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already points to the next page here, because onHttpSuccess adds
                        // one after each non-empty page. After the first page it is 2.
                        hashMap.put("PageIndex", page);
                        presenter.getValueRecord(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the last visible position so that onScrollStateChanged can tell
                // whether the list has reached the end.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Sets the refresh flag so that the next 403 response clears the rows gathered so far before
     * adding the new first page.
     */
    private void refreshDatas() {
        refresh = true;
        page = 1;
        hashMap.put("PageIndex", page);
        presenter.getValueRecord(hashMap);
    }

    /**
     * Wires the filter popup and the recharge button.
     */
    protected void initViewListener() {
        binding.tvFilter.setOnClickListener(view -> {
            PopupMenuView popupMenu = new PopupMenuView(getContext(), R.layout.layout_sales_menu);
            popupMenu.inflate(R.menu.member_daily_account, new MenuBuilder(getContext()));
            popupMenu.setOrientation(LinearLayoutCompat.VERTICAL);
            popupMenu.setSites(0, 2, 3, 1);
            popupMenu.show(view);
            // Every menu choice resets paging and sets the refresh flag before asking for data, so
            // the new filter replaces the list instead of adding to it.
            popupMenu.setOnMenuClickListener((position, menu) -> {
                mStartDate = "";
                mEndDate = "";
                page = 1;
                refresh = true;
                hashMap.put("PageIndex", page);
                // Menu positions map to Day values: 0 gives 1, 1 gives -1, 2 gives 2, and any
                // other gives 3.
                if (position == 0) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.today_order));
                    hashMap.put("Day", 1);
                    presenter.getValueRecord(hashMap);
                } else if (position == 1) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.yesterday_order));
                    hashMap.put("Day", -1);
                    presenter.getValueRecord(hashMap);

                } else if (position == 2) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.week_order));
                    hashMap.put("Day", 2);
                    presenter.getValueRecord(hashMap);
                } else {
                    // The custom-range choice sends no request here. The date picker callback
                    // sends it once a range is picked, and by then page and refresh are already
                    // reset above.
                    hashMap.put("Day", 3);
                    // 显示日期时间选择器
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }

                return true;
            });
        });
        // Opens recharge only after a run of checks, each of which stops the click: permission,
        // isAbleRecharge2 returning true, an expired deadline, and status 1.
        binding.tvMemberRecharge.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
                ToastUtils.show(Global.getResourceString(R.string.no_recharge_permission));
                return;
            }

            if (MemberManagerUtils.isAbleRecharge2(listBean))
                return;

            // The default of 1 lets a member with no usable deadline pass the expiry check.
            int diffValue = 1;
            // Only the first 10 characters, the date part, are compared with today. Deadlines
            // shorter than 10 characters are skipped.
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline()) && listBean.getSv_mr_deadline().length() > 9) {
                String deadLineDate = listBean.getSv_mr_deadline().substring(0, 10);
                diffValue = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadLineDate, 3);
            }

            // An interval of 0 or less from today to the deadline blocks recharge with an overdue
            // message.
            if (diffValue <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return;
            }

            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
                return;
            }
            Intent intent;
            // The recharge screen depends on Global.isConvergePay(). Both screens get the member
            // under the same extra key.
            if (Global.isConvergePay()) {
                intent = new Intent(getActivity(), ActivityConvergePayRecharge.class);
            } else {
                intent = new Intent(getActivity(), ActivityRecharge.class);
            }
            intent.putExtra("member_recharge", listBean);
            // The request code is checked in onActivityResult to pick up the recharged member.
            startActivityForResult(intent, MEMBER_RECHARGE_MSG);
        });
    }

    /**
     * Handles every presenter response by what code: 403 is the record page, 158 the cancel
     * result, 339 a refund status query, and 404 the member detail. The spinner is stopped first
     * whatever the code.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);

        binding.swipeRefreshLayout.setRefreshing(false);

        // A 403 response always updates the three totals, even when the page itself is empty.
        if (what == 403) {
            ValueRecordBean.DataBean data = ((ValueRecordBean) msg.obj).getData();
            ValueRecordBean.DataBean.InfosBean infos = data.getInfos();
            if (infos != null) {
                binding.tvBalance.setText(Global.getDoubleMoney(infos.getBalance()));
                binding.tvMemberPresent.setText(Global.getDoubleMoney(infos.getGiveSum()));
                binding.tvRechargeTotal.setText(Global.getDoubleMoney(infos.getRechargeSum()));
            } else {
                binding.tvBalance.setText("0.00");
                binding.tvMemberPresent.setText("0.00");
                binding.tvRechargeTotal.setText("0.00");
            }
            List<ValueRecordBean.DataBean.DatasBean> datas = data.getDatas();
            // An empty first page shows the no-data image and returns, so page stays at 1.
            if (page == 1 && (datas == null || datas.size() == 0)) {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                return;
            }
            binding.ivNodata.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // After a refresh, the rows gathered so far are dropped and the adapter is told before
            // the new page is added.
            if (refresh) {
                refresh = false;
                page = 1;
                if (dataLists != null) {
                    dataLists.clear();
                }
                adapter.notifyDataSetChanged();
            }

            // An empty later page stops further loads. The toast depends on whether page is still
            // 1.
            if (datas == null || datas.size() == 0) {
                hasMore = false;
                if (page == 1){
                    ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                }else {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            } else {
                if (page == 1 && dataLists != null) {
                    dataLists.clear();
                }
                // Loading continues while a page has at least 5 rows. For example, a page of 15
                // rows keeps hasMore true, and a page of 3 rows ends paging.
                if (datas.size() < 5) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                // New rows are added to the full list. The filtered display list below is built
                // again from all of them, so older pages stay in view.
                dataLists.addAll(datas);
                // The displayed list is rebuilt from all accumulated rows. Rows are kept only when
                // the row's own sv_mrr_type is 0, 1 or 5, while dataLists still holds all rows.
                List<ValueRecordBean.DataBean.DatasBean> list = new ArrayList<>();
                for (ValueRecordBean.DataBean.DatasBean bean : dataLists) {
                    if (bean.getSv_mrr_type() == 0 || bean.getSv_mrr_type() == 1 || bean.getSv_mrr_type() == 5) {
                        list.add(bean);
                    }
                }
                // For example, gathered rows with types 0, 2 and 5 show only the 0 and 5 rows. The
                // type-2 row stays in dataLists.
                adapter.setDatas(list);
                adapter.notifyDataSetChanged();
                // Moves to the next page only after a non-empty page, which is the index the
                // scroll listener asks for next.
                page = page + 1;
            }
        } else if (what == 158) {
            // Cancel result. An order number of exactly 23 characters starts refund polling. Any
            // other value is treated as finished at once.
            RechargeRefundBean rechargeRefund = (RechargeRefundBean) msg.obj;
            if (!TextUtils.isEmpty(rechargeRefund.getOrder_number()) && rechargeRefund.getOrder_number().length() == 23) { //订单号为23位时轮询退款结果
                // Dismissing this loading dialog stops the polling timer as well, which is the
                // user's way to stop waiting.
                showLoading1("正在退款。。。", new DismissDialog() {
                    @Override
                    public void dismis() {
                        dismissLoading1();
                        if (downTimerRechargeRefundGoodPhone != null) {
                            downTimerRechargeRefundGoodPhone.cancel();
                        }
                    }
                });

                ToastUtils.show("正在等待退款");
                // queryID marks polling as active. The 339 branch acts only while it is non-null.
                queryID = rechargeRefund.getOrder_number();
                times = 0;
                // Integer.MAX_VALUE milliseconds with a 1000 ms interval makes the timer tick
                // about once a second for roughly 24.8 days, so in practice polling ends through a
                // query result or the dialog.
                finishPay(Integer.MAX_VALUE, 1000);
                // Sends the first status query now instead of waiting for the first tick.
                payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
            } else {
                // The no-polling path reloads the list and fetches the member again. That response
                // arrives as 404, which broadcasts the updated member.
                dismissLoading();
                ToastUtils.show(getString(R.string.cancel_success));
                refreshDatas();

                presenter.getMemberDetail(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            }
        } else if (what == 339) {
            // Only action 1 or -1 ends polling. Any other action leaves the timer running so that
            // it queries again on the next tick.
            RefundQueryBean refundQuery = (RefundQueryBean) msg.obj;

            // A null queryID means polling has already ended, so late responses from queries still
            // in flight are ignored.
            if (refundQuery.getData() != null && queryID != null) {
                if (refundQuery.getData().getAction() == 1) {
                    // Clearing queryID first makes later responses in flight skip this branch.
                    queryID = null;
                    dismissLoading1();
                    if (downTimerRechargeRefundGoodPhone != null) {
                        downTimerRechargeRefundGoodPhone.cancel();
                    }

                    ToastUtils.show(getString(R.string.cancel_success));
                    refreshDatas();
                } else if (refundQuery.getData().getAction() == -1) {
                    // Stops polling the same way as success, but with a failure toast. The list is
                    // still reloaded.
                    queryID = null;
                    dismissLoading1();
                    if (downTimerRechargeRefundGoodPhone != null) {
                        downTimerRechargeRefundGoodPhone.cancel();
                    }

                    ToastUtils.show("退款失败");
                    refreshDatas();
                }
            }

        } else if (what == 404) {
            // The fetched detail replaces the held member, and a broadcast tells other screens
            // about the change.
            listBean = ((MemberDetailBean) msg.obj).getData();
            getActivity().sendBroadcast(new MemberChangedIntent(listBean));
        }
    }


    /**
     * Any request error clears both kinds of loading indicator and shows the error text and
     * message joined by a space.
     */
    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);

        dismissLoading();
        ToastUtils.show(error + " " + msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Creates the polling timer only the first time. Later calls restart that same timer with its
     * original duration and interval and ignore the arguments.
     */
    public void finishPay(long millisInFuture, long interval) {

        if (downTimerRechargeRefundGoodPhone == null) {
            downTimerRechargeRefundGoodPhone = new CountDownTimer(millisInFuture, interval) {

                // times goes from 0 to 1 and back on every tick, so each tick sends one query for
                // the current queryID.
                @Override
                public void onTick(long millisUntilFinished) {
                    times = times + 1;
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                // Runs only when the whole duration passes without a cancel. It closes the loading
                // dialog and shows a toast.
                @Override
                public void onFinish() {

                    if (downTimerRechargeRefundGoodPhone != null) {
                        downTimerRechargeRefundGoodPhone.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRechargeRefundGoodPhone.start();
    }


    /**
     * A result from the recharge screen replaces the held member with the one it returns and
     * reloads the records.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_RECHARGE_MSG && data != null) {
            listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("recharge_member");
            if (listBean != null)//只关注充值这一种 方法
            {
                refreshDatas();
            }
        }
    }

    /**
     * Asks for confirmation before cancelling. The request goes out with a password only when the
     * payment label is one of the three listed values and REFUND_PASSWORD_SWITCH is on. Otherwise
     * it goes out with an empty password.
     */
    @Override
    public void onCancelClick(ValueRecordBean.DataBean.DatasBean bean, int position) {
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), enter -> {
            if (enter) {
                // Remembers the record being cancelled.
                datasBean = bean;
                //退款要密码验证码
                if ("支付宝".equals(bean.getSv_mrr_payment()) || "微信".equals(bean.getSv_mrr_payment()) || "微信支付".equals(bean.getSv_mrr_payment())) {
                    // With the switch off, these payments skip the password prompt and use the
                    // same empty-password call as other payments.
                    if (Constant.REFUND_PASSWORD_SWITCH){
                        new MaterialDialog.Builder(getActivity())
                                .content(Global.getResourceString(R.string.tui_check_refund_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    // An empty password keeps the request from going out. The
                                    // toast asks for input.
                                    if (TextUtils.isEmpty(input.toString())) {
                                        ToastUtils.show("请输入密码");
                                        return;
                                    }

                                    //MD5加密成16进制字符串
                                    String md5Password = Md5Utils.convert(input.toString()).toUpperCase();
                                    // The loading indicator started here is cleared by the cancel
                                    // response or by onHttpError.
                                    showLoading();
                                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), md5Password);
                                }).show();
                    }else {
                        // An empty string stands for no refund password.
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), "");
                    }
                } else {
                    // Any other payment label skips the password step.
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), "");
                }

            }
        });
    }

    /**
     * Sets the receipt's cost type and name on the record object itself, keyed by sv_mrr_type, and
     * then prints it. Types not listed keep whatever labels the record already has.
     */
    @Override
    public void onPrintClick(ValueRecordBean.DataBean.DatasBean bean, int position) {
        //按记录类型设置小票上的费用类型和名称
        if (bean.getSv_mrr_type() == 0) {
            bean.setCostType("会员充值");
            bean.setCostName("充值");
        } else if (bean.getSv_mrr_type() == -1 || bean.getSv_mrr_type() == -2) {
            // Both refund types -1 and -2 take the record's own description as the cost type.
            bean.setCostType(bean.getSv_mrr_desc());
            bean.setCostName("退款");
        } else if (bean.getSv_mrr_type() == 1) {
            bean.setCostType("会员扣费");
            bean.setCostName("扣费");
        } else if (bean.getSv_mrr_type() == 2) {
            bean.setCostType("订单消费");
            bean.setCostName("消费");
        } else if (bean.getSv_mrr_type() == 3) {
            bean.setCostType("订单退款");
            bean.setCostName("退款");
        } else if (bean.getSv_mrr_type() == 4) {
            bean.setCostType("开卡充值");
            bean.setCostName("开卡");
        }else if (bean.getSv_mrr_type() == 5) {
            bean.setCostType("会员退还");
            bean.setCostName("退还");
        }

        // The record is changed in place, so the adapter's row keeps these labels after printing.
        printData(bean);
    }

    //打印数据
    private void printData(ValueRecordBean.DataBean.DatasBean bean) {
        // Bluetooth printing goes to every paired device whose name matches the saved printer
        // name. Each record gets its own print maker.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // An empty paired list shows the not-connected toast.
            List<BluetoothDevice> blueDeviceList = BluetoothUtil.getPairedDevices();
            if (blueDeviceList == null || blueDeviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }

            // One new print maker per matching device, so two paired devices with the saved name
            // each print the receipt.
            for (BluetoothDevice bluetoothDevice : blueDeviceList) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    printMaker = new MemberRechargeRecordPrintMaker();
                    printMaker.setPrintInfo(bean);
                    // The device is passed to the constructor and set again on the executor before
                    // the async print request.
                    PrintExecutor printExecutor = new PrintExecutor(bluetoothDevice, 58);
                    printExecutor.setDevice(bluetoothDevice);
                    printExecutor.doPrinterRequestAsync(printMaker);
                }
            }
        }


        // The POS print path is on unless the saved switch is false. Each device check below runs
        // on its own, so more than one may print.
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            MySharedPreferences.getData("font_print_count", 1);

            if (Global.isShangmiPOS())
                SMDevicePrintUtils.getInstance().printRechargeRecordOrder(bean);

            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRechargeRecordOrder(bean);
            }

            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printRechargeRecordOrder(bean);
            }
        }

    }

    /**
     * Builds the range picker once, limited from a fixed earliest date up to the current time. Its
     * callback runs the custom-range query.
     */
    private void initDatePicker() {
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // The selected range is stored as formatted strings and placed in the shared map, with
        // PageIndex set to 1 and the label changed.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                binding.tvFilter.setText(Global.getResourceString(R.string.other_order));
                hashMap.put("PageIndex", 1);
                hashMap.put("StartTime", mStartDate);
                hashMap.put("EndTime", mEndDate);
                presenter.getValueRecord(hashMap);
            }

            @Override
            public void dismiss() {
            }
        }, "2016-05-01 00:00", nowDate);
        // The picker can't be dismissed by touching outside it, and it shows time as well as date.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
