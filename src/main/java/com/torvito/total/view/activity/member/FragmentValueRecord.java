/*
 * Shows one member's stored-value records: a summary of balance, gifts and recharges, plus a paged
 * list. The first load is lazy and happens only once the fragment is both created and visible.
 * initData builds one shared request map and asks MemberPresenter for records. The filter menu,
 * date picker, pull-to-refresh and scrolling to the end all edit that same map and page counter
 * and send it again. Results arrive in onHttpSuccess keyed by flag: 403 fills the summary and
 * list, 158 follows a cancelled recharge, and 404 replaces the member and broadcasts the change.
 * Row clicks cancel a recharge or print it.
 */
package com.torvito.total.view.activity.member;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.presenter.MemberPresenter;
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

public class FragmentValueRecord extends BaseFragment implements ValueRecordAdapter.OnRecordClickListener {

    /**
     * isCreatView is set once the view is inflated, and isLoadData once initData has run;
     * onDestroyView clears both.
     */
    protected boolean isCreatView = false, isLoadData = false;
    private FragmentValueRecordBinding binding;
    private MemberPresenter presenter;
    /**
     * Next page index to request; it is reset to 1 for a new query and grows by one after each
     * non-empty page arrives.
     */
    private int page = 1;
    /**
     * Sent once as PageSize in initData and not changed afterwards.
     */
    private int pageSize = 15;
    private ValueRecordAdapter adapter;
    /**
     * Every record received since the last reset, of all types; the adapter is built over this
     * list, but each page is then shown through a filtered copy passed to setDatas.
     */
    private List<ValueRecordBean.DataBean.DatasBean> dataLists = new ArrayList<>();
    /**
     * Request parameters shared by every record query; keys stay until overwritten, so a later
     * refresh repeats the current Day, paging and any time range.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    /**
     * Formatted bounds of the range chosen in the date picker; every filter menu choice clears
     * them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The member whose records are shown; its member and user ids go into the request, and it is
     * replaced after a recharge or a member detail reload.
     */
    private MemberBean2.DataBean.DatasBean listBean;

    /**
     * Keeps the member both in the field and in the argument bundle under "listBean", because
     * onCreateView reads it back from the arguments.
     */
    public FragmentValueRecord(MemberBean2.DataBean.DatasBean datasBean) {
        this.listBean = datasBean;
        setArguments(new Bundle());
        getArguments().putSerializable("listBean", datasBean);
    }

    public FragmentValueRecord() {
    }

    /**
     * Visibility changes from the pager can trigger the lazy first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Loads only when the view exists, the fragment is visible and nothing has loaded yet; a hint
     * arriving before onCreateView does nothing, and onCreateView then calls this again.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    /**
     * Builds the view only while rootView is null, so an existing rootView is returned as is
     * without re-reading arguments; any exception is printed and the current rootView returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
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
        // Shows the spinner before the first response; onHttpSuccess and onHttpError turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the spinner down 48 dp converted to pixels for the screen, e.g. 96 px at density
        // 2.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        initDatePicker();
    }

    private void initData() {
        // The presenter is created only here, and the refresh, filter, date picker and cancel
        // actions all call it.
        presenter = new MemberPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Day 1 is the value the filter menu sends for today, so the first load matches the today
        // choice.
        hashMap.put("Day", 1);
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        if (listBean != null) {
            hashMap.put("MemberId", listBean.getMember_id());
            hashMap.put("UserId", listBean.getUser_id());
            presenter.getValueRecord(hashMap);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        // The adapter starts on dataLists; onHttpSuccess later hands it a filtered list with
        // setDatas.
        adapter = new ValueRecordAdapter(getActivity(), dataLists, this);
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> refreshDatas()
        );


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A further page is requested only when scrolling stops with the last adapter row
                // visible, more pages are expected and the spinner is not already showing; the
                // spinner acts as the in-flight guard.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already points at the next page, because onHttpSuccess increments
                        // it after each non-empty page.
                        hashMap.put("PageIndex", page);
                        presenter.getValueRecord(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll so the idle check above can
                // compare it with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Sets refresh so the next 403 response clears the list before adding page one; Day and any
     * time range in the map stay as they are.
     */
    private void refreshDatas() {
        refresh = true;
        page = 1;
        hashMap.put("PageIndex", 1);
        presenter.getValueRecord(hashMap);
    }

    protected void initViewListener() {
        binding.tvFilter.setOnClickListener(view -> {
            final PopupMenuView popupMenuView = new PopupMenuView(getContext(), R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.member_daily_account, new MenuBuilder(getContext()));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);
            popupMenuView.setOnMenuClickListener((itemId, menuItem) -> {

                // Every choice restarts from page 1 with refresh set, so the response replaces the
                // list instead of appending to it.
                mStartDate = "";
                mEndDate = "";
                page = 1;
                refresh = true;

                hashMap.put("PageIndex", 1);
                // Menu ids map to Day values: 0 sends 1 for today, 1 sends -1 for yesterday, 2
                // sends 2 for the week. Any other id sets Day 3 and opens the date picker, which
                // sends the request only once a range is chosen.
                if (itemId == 0) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.today_order));
                    hashMap.put("Day", 1);
                    presenter.getValueRecord(hashMap);
                } else if (itemId == 1) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.yesterday_order));
                    hashMap.put("Day", -1);
                    presenter.getValueRecord(hashMap);
                } else if (itemId == 2) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.week_order));
                    hashMap.put("Day", 2);
                    presenter.getValueRecord(hashMap);
                } else {
                    hashMap.put("Day", 3);
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }


                return true;
            });
        });

        binding.tvMemberRecharge.setOnClickListener(view -> {
            //判断是否有会员充值权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
                ToastUtils.show(Global.getResourceString(R.string.no_recharge_permission));
                return;
            }

            //充值前判断卡是否有效、未过期、未挂失 已审核
            if (MemberManagerUtils.isAbleRecharge2(listBean))
                return;

            //判断卡的时效性：如果有过期，则提示此卡已过期。
            int result = 1;
            // result starts at 1, so a missing or shorter deadline counts as not expired;
            // otherwise the first 10 characters of the deadline are compared with today by
            // DateUtil.getInterval, and a result of 0 or less blocks the recharge.
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline()) && listBean.getSv_mr_deadline().length() > 9) {
                String svDdDeadLine = listBean.getSv_mr_deadline().substring(0, 10);
                result = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), svDdDeadLine, 3);
            }

            if (result <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return;
            }

            // Status 1 blocks the recharge with the lost-card message.
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
                return;
            }

            Intent intent;
            // Global.isConvergePay() picks the recharge screen; either one receives the member as
            // "member_recharge" and answers under MEMBER_RECHARGE_MSG.
            if (Global.isConvergePay()) {
                intent = new Intent(getActivity(), ActivityConvergePayRecharge.class);
            } else {
                intent = new Intent(getActivity(), ActivityRecharge.class);
            }
            intent.putExtra("member_recharge", listBean);
            startActivityForResult(intent, MEMBER_RECHARGE_MSG);
        });

    }

    /**
     * Request code for the recharge screen, matched in onActivityResult.
     */
    private static final int MEMBER_RECHARGE_MSG = 1;


    /**
     * Dispatches presenter responses by flag; the refresh spinner is stopped first, whatever the
     * flag.
     */
    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (flag == 403) {
            ValueRecordBean bean = (ValueRecordBean) msg.obj;
            ValueRecordBean.DataBean dataBean = bean.getData();
            ValueRecordBean.DataBean.InfosBean mInfosBean = dataBean.getInfos();
            // A response without summary info shows zero amounts instead of keeping the old ones.
            if (mInfosBean != null) {
                binding.tvBalance.setText(Global.getDoubleMoney(mInfosBean.getBalance()));
                binding.tvMemberPresent.setText(Global.getDoubleMoney(mInfosBean.getGiveSum()));
                binding.tvRechargeTotal.setText(Global.getDoubleMoney(mInfosBean.getRechargeSum()));
            } else {
                binding.tvBalance.setText("0.00");
                binding.tvMemberPresent.setText("0.00");
                binding.tvRechargeTotal.setText("0.00");
            }


            List<ValueRecordBean.DataBean.DatasBean> beanList = dataBean.getDatas();
            // An empty first page shows the no-data image and returns before the refresh flag is
            // cleared, so the next 403 response still clears the list.
            if (page == 1 && (beanList == null || beanList.size() == 0)) {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                return;
            } else {
                binding.ivNodata.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            // A refresh or filter change empties the list here before the new page is added.
            if (refresh) {
                refresh = false;
                page = 1;
                if (dataLists != null) {
                    dataLists.clear();
                }
                adapter.notifyDataSetChanged();
            }

            // An empty later page ends paging and shows the no-more-data message.
            if (beanList == null || beanList.size() == 0) {
                hasMore = false;
                if (page == 1) {
                    ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }

            } else {

                if (page == 1) {
                    if (dataLists != null) {
                        dataLists.clear();
                    }
                }
                // A page with fewer than 5 records ends paging; e.g. 3 records set hasMore false,
                // while 15 keep it true and allow the next request.
                if (beanList.size() < 5) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                dataLists.addAll(beanList);

                // All received records stay in dataLists, but only types 0, 1 and 5 are shown. The
                // shown copy is rebuilt from the whole list each time; e.g. records of types 0, 2
                // and 5 show two rows.
                List<ValueRecordBean.DataBean.DatasBean> datasBeanList = new ArrayList<>();
                //选择显示 充值、扣费、退还记录
                for (ValueRecordBean.DataBean.DatasBean datasBean : dataLists) {
                    if (datasBean.getSv_mrr_type() == 0||datasBean.getSv_mrr_type() == 1||datasBean.getSv_mrr_type() ==5){
                        datasBeanList.add(datasBean);
                    }
                }

                adapter.setDatas(datasBeanList);
                adapter.notifyDataSetChanged();

                // After page 1 arrives, page becomes 2, which the scroll listener sends next.
                page++;

            }
        } else if (flag == 158) {
            // Flag 158 ends the loading shown for a cancelled recharge, then reloads the records
            // and the member's details.
            dismissLoading();
            ToastUtils.show(getString(R.string.cancel_success));
            //刷新退款后的汇总数据，和流水数据
            refreshDatas();
            //刷新退款后会员的信息。
            presenter.getMemberDetail(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        } else if (flag == 404) {
            // Flag 404 carries the reloaded member, which replaces listBean; other screens are
            // told through MemberChangedIntent.
            MemberDetailBean bean = (MemberDetailBean) msg.obj;
            listBean = bean.getData();
            getActivity().sendBroadcast(new MemberChangedIntent(listBean));//会员信息变化，通知刷新；
        }

    }

    /**
     * Any failed request stops both the loading dialog and the refresh spinner, and shows the
     * error type and message together.
     */
    @Override
    public void onHttpError(int flag, String errType, String msg) {
        super.onHttpError(flag, errType, msg);
        dismissLoading();
        ToastUtils.show(errType + " " + msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a recharge result that carries a member under "recharge_member" counts; that member
        // replaces listBean and the records reload from page 1.
        if (requestCode == MEMBER_RECHARGE_MSG && data != null) {
            MemberBean2.DataBean.DatasBean bean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("recharge_member");
            if (bean != null) {//充值成功，更新会员信息，以及消费列表。
                listBean = bean;
                refreshDatas();
            }
        }
    }

    @Override
    public void onCancelClick(ValueRecordBean.DataBean.DatasBean datasBean, int position) {
        // The cancel runs only after the user confirms; each path below shows loading, which flag
        // 158 or onHttpError dismisses.
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel),
                isCanceled -> {
                    if (isCanceled) {
                        // Only these three payment labels go through the refund password dialog,
                        // and only when the switch is on. Other methods, or the switch off, send
                        // an empty password. A null payment label counts as another method.
                        if ("支付宝".equals(datasBean.getSv_mrr_payment()) ||
                                "微信".equals(datasBean.getSv_mrr_payment()) ||
                                "微信支付".equals(datasBean.getSv_mrr_payment())) {
                            if (Constant.REFUND_PASSWORD_SWITCH) {
                                new MaterialDialog.Builder(getActivity())
                                        .content(Global.getResourceString(R.string.tui_check_refund_password))
                                        .titleGravity(GravityEnum.CENTER)
                                        .title(Global.getResourceString(R.string.sure_tui))
                                        .positiveText(Global.getResourceString(R.string.confirm))
                                        .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                        .negativeText(Global.getResourceString(R.string.cancel))
                                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                        .input("请输入退款密码", "", (dialog1, input) -> {
                                            // An empty password is refused with a message, and no
                                            // request is sent.
                                            if (TextUtils.isEmpty(input.toString())) {
                                                ToastUtils.show("请输入密码");
                                                return;
                                            }
                                            //退款密码 Md5 后转大写
                                            String md5Password = Md5Utils.convert(input.toString()).toUpperCase();
                                            showLoading();
                                            presenter.cancelRecharge(
                                                    Login.getInstance().getValues().getAccess_token(),
                                                    datasBean.getRecharge_id(),
                                                    md5Password
                                            );

                                        })
                                        .show();

                            } else {
                                showLoading();
                                presenter.cancelRecharge(
                                        Login.getInstance().getValues().getAccess_token(),
                                        datasBean.getRecharge_id(),
                                        "");
                            }
                        } else {
                            showLoading();
                            presenter.cancelRecharge(
                                    Login.getInstance().getValues().getAccess_token(),
                                    datasBean.getRecharge_id(),
                                    "");
                        }


                    }
                });


    }

    /**
     * Sets the printed cost type and name from the record type; types -1 and -2 use the record's
     * own description as the type, and any other type keeps the labels it already has.
     */
    @Override
    public void onPrintClick(ValueRecordBean.DataBean.DatasBean bean, int position) {
        //type 为0，充值
        if (bean.getSv_mrr_type() == 0)  {
            bean.setCostType("会员充值");
            bean.setCostName("充值");
        }
        //type 为-1 和 -2 ，退款
        else if (bean.getSv_mrr_type() == -1 || bean.getSv_mrr_type() == -2) {
            bean.setCostType(bean.getSv_mrr_desc());
            bean.setCostName("退款");
        }else if (bean.getSv_mrr_type() == 1) {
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
        } else if (bean.getSv_mrr_type() == 5) {
            bean.setCostType("会员退还");
            bean.setCostName("退还");
        }


        printData(bean);
    }

    /**
     * Print maker of the latest Bluetooth job; each matched device gets a new one.
     */
    private MemberRechargeRecordPrintMaker printMaker;

    /**
     * Bluetooth and built-in POS printing are checked separately, so one record may print on more
     * than one printer.
     */
    private void printData(ValueRecordBean.DataBean.DatasBean bean) {

        // Bluetooth printing is off unless the btPrintSwitch preference is set.
        boolean btPrintSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        if (btPrintSwitch) {
            List<BluetoothDevice> bluetoothDeviceList = BluetoothUtil.getPairedDevices();
            // When no device is paired, the not-connected message is shown.
            if (bluetoothDeviceList == null || bluetoothDeviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice device : bluetoothDeviceList
            ) {
                // Only a paired device whose name matches the saved printer name is printed to.
                // With no match nothing prints over Bluetooth and no message is shown. Each match
                // gets its own 58-width executor and its own print maker.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    printMaker = new MemberRechargeRecordPrintMaker();
                    printMaker.setPrintInfo(bean);
                    PrintExecutor printExecutor = new PrintExecutor(device, 58);
                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(printMaker);
                }

            }
        }

        // The built-in printer switch defaults to on, and each POS check below is separate, so
        // every matching device type prints.
        if (MySharedPreferences.getData("sm_print_switch", true)) {//printer开关
            MySharedPreferences.getData("font_print_count", 1);
            if (Global.isShangmiPOS()) {
                //上米打印
                SMDevicePrintUtils.getInstance().printRechargeRecordOrder(bean);
            }

            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                //拉卡拉打印
                LakalaPrintUtils.getInstance().printRechargeRecordOrder(bean);
            }

            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                //新大陆打印
                NewlandPrintUtils.getInstance().printRechargeRecordOrder(bean);
            }
        }
    }


    /**
     * 初始化时间选择器dialog
     */
    private void initDatePicker() {
        // The picker's upper bound is the time when the view was set up, since this runs once from
        // initView.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // A chosen range goes into the shared map as StartTime and EndTime with PageIndex 1. The
        // filter menu has already set Day to 3 and reset page and refresh, so the response
        // replaces the list.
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

            // Closing the picker without a choice sends nothing, so Day stays 3 while the earlier
            // results stay on screen.
            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);

        mDatePicker.setCancelable(false);

        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);

        // 允许循环滚动
        mDatePicker.setScrollLoop(true);

        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }


}
