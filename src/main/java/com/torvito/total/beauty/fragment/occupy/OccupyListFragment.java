/*
 * A tablet fragment that shows a paged, three-column grid of reservations, filtered by a
 * date-range type chosen in a spinner and by a state chosen in a tab row. Every list request goes
 * through the presenter with one shared query map, so the filter, page and date values set in one
 * place carry over to later refreshes and paging. Presenter results come back through
 * onHttpSuccess and onHttpError, keyed by method code: one code appends a page, one builds the
 * state tabs, and two trigger a reload. The item callbacks open dialogs or send state changes. A
 * broadcast receiver counts pushed reservation events as red badges on the matching tabs.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.adapter.ReservationListAdapter;
import com.torvito.total.beauty.dialog.AboutOccupyDialog;
import com.torvito.total.beauty.entity.ReservationListBean;
import com.torvito.total.beauty.entity.ReservationStateBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyListBinding;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.model.entity.ReservatBody;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the adapter's click listener, so every card action (detail, new, cancel, confirm, order)
 * ends in a presenter call whose result returns through onHttpSuccess.
 */
public class OccupyListFragment extends BaseLandFragment implements ReservationListAdapter.OccupyClickListener {
    private FragmentOccupyListBinding binding;
    private OccupyPresenter presenter;
    /**
     * Shared query parameters reused by every list request; type, state and date keys stay in
     * place across paging, tab changes and refreshes until overwritten.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page to request next: reset to 1 when a filter changes, and increased by one only after a
     * non-empty page has been appended.
     */
    private int pageIndex = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<ReservationListBean.DataBean.ListBean> beanDataLists = new ArrayList<>();
    private ReservationListAdapter listAdapter;
    /**
     * Sent as pageSize on the first load and on every refreshList call.
     */
    protected int SIZE = 14;
    private PushMessageReceiver messageReceiver;
    /**
     * Index of the selected state tab; it starts at 0 and is read by the push receiver to decide
     * whether to reload or add to a badge.
     */
    private int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // When a root view already exists it is returned as is, so inflation, the presenter,
            // the receiver and the listeners are not set up a second time.
            if (rootView == null) {
                // Inflate the layout for this fragment
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_list, container, false);
                rootView = binding.getRoot();
                // initData runs first so the presenter and adapter exist before initView installs
                // listeners that call the presenter.
                initData();
                initView();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered in initView; it is unregistered only when it was created and
        // an activity is still attached.
        if (messageReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(messageReceiver);
        }
    }

    private void initView() {
        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // Registered as not exported, so broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Moves the refresh spinner's end position down by 48dp converted to pixels; at a density
        // of 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        initDatePicker();
        // Index 0 is preselected to match the type 1 that initData already requested.
        List<String> dataset = Arrays.asList(getResources().getStringArray(R.array.recharge_day));
        binding.msSelectDate.setItems(dataset);
        binding.msSelectDate.setSelectedIndex(0);
        // Each choice restarts at page 1 with refresh set so the old rows are cleared, and any
        // date range is dropped. Spinner positions 0, 1 and 2 send types 1, 2 and 3 at once. Any
        // other position stores type 4 and only opens the date picker, whose callback sends the
        // request. The lambda's position is the spinner index, not the tab field.
        binding.msSelectDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("startDate", "");
            hashMap.put("endDate", "");
            hashMap.put("pageIndex", pageIndex);
            if (position == 0) {
                hashMap.put("type", 1);
                presenter.getReservationlist(hashMap);
            } else if (position == 1) {
                hashMap.put("type", 2);
                presenter.getReservationlist(hashMap);
            } else if (position == 2) {
                hashMap.put("type", 3);
                presenter.getReservationlist(hashMap);
            } else {
                hashMap.put("type", 4);
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });
    }

    /**
     * Adds up the badge numbers on tabs 1 and after and shows the sum on tab 0, hiding it when the
     * sum is 0. For example, badges "2" and "5" give "7". It returns the tab count, not the total,
     * and no caller uses the value.
     */
    private int calculateTotal() {
        int total = 0;
        int vTabChildCount = binding.tabLayout.getTabCount();
        // Starts at 1 so the badge on tab 0 is not added into its own total.
        for (int i = 1; i < vTabChildCount; i++) {
            String str = ((TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_red)).getText().toString();
            if (!TextUtils.isEmpty(str)) {
                total += Integer.parseInt(str);
            }
        }

        TextView iv_tab_red = (TextView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red);
        iv_tab_red.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        iv_tab_red.setText(String.valueOf(total));
        return vTabChildCount;
    }


    /**
     * Resets every badge, including tab 0, to "0" and hides it; keeping the text "0" lets the
     * receiver's parseInt add one to it later.
     */
    private void hideTips() {
        int vTabChildCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < vTabChildCount; i++) {
            TextView iv_tab_red = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_red);
            iv_tab_red.setText("0");
            iv_tab_red.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a new tab the custom layout with a title and a red badge. Only the tab named "全部"
     * starts in the primary color. A tips value of 150 shows "99+", 7 shows "7", and 0 or less
     * hides the badge.
     */
    private TabLayout.Tab setState(TabLayout.Tab tab, String name, int tips) {
        tab.setCustomView(R.layout.tab_wait_order);
        TextView tv_wait_order = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView iv_tab_red = (TextView) tab.getCustomView().findViewById(R.id.iv_tab_red);
        tv_wait_order.setText(name);

        if (name.equals("全部")) {
            tv_wait_order.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }

        if (tips > 0) {
            iv_tab_red.setVisibility(View.VISIBLE);
            if (tips > 99) {
                iv_tab_red.setText("99+");
            } else {
                iv_tab_red.setText(String.valueOf(tips));
            }
        } else {
            iv_tab_red.setVisibility(View.GONE);
            // A hidden badge still holds "0" so that counting code can parse it as a number.
            iv_tab_red.setText("0");
        }

        return tab;
    }

    /**
     * Fills the shared map with the token, page 1, page size, type 1, state 0 and empty dates,
     * then asks for the first page and for the state list that later builds the tabs.
     */
    private void initData() {
        presenter = new OccupyPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", SIZE);
        hashMap.put("type", 1);
        // State 0 is the same id given to the added "全部" tab, so the first load matches the first
        // tab.
        hashMap.put("state", 0);
        hashMap.put("startDate", "");
        hashMap.put("endDate", "");
        presenter.getReservationlist(hashMap);
        presenter.getReservationState(Login.getInstance().getValues().getAccess_token());

        // GridLayoutManager extends LinearLayoutManager, which is why the cast in onScrolled
        // works.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listAdapter = new ReservationListAdapter(getContext(), beanDataLists, this);
        binding.recyclerView.setAdapter(listAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshList()
        );

        // Loads more only when scrolling has stopped, the last visible item is the adapter's last
        // item, and the previous page left hasMore true.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == listAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // pageIndex was already increased after the last page was appended, so this
                    // asks for the following page with the current filters.
                    hashMap.put("pageIndex", pageIndex);
                    presenter.getReservationlist(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check in onScrollStateChanged.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                // An upward swipe (dy > 0) that can no longer scroll down shows "no more data"
                // when hasMore is false.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    if (!hasMore) {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }
        });
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        // The loading dialog and refresh indicator are dismissed for every method code before the
        // dispatch.
        super.onHttpSuccess(method, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (method) {
            // Code 220 carries a ReservationListBean page of items.
            case 220:
                List<ReservationListBean.DataBean.ListBean> beanDataList =
                        ((ReservationListBean) msg.obj).getData().getList();
                // An empty first page clears the grid and returns before hasMore or pageIndex are
                // touched.
                if (pageIndex == 1
                        && (beanDataList == null || beanDataList.size() == 0)) {

                    beanDataLists.clear();
                    listAdapter.setData(beanDataLists);
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                //当筛选条件之后，需要先清空之前的数据。
                if (refresh) {
                    // refresh is set by refreshList and the spinner; clearing once here makes the
                    // new filter's results replace the old rows instead of being appended to them.
                    refresh = false;
                    if (beanDataLists != null) {
                        beanDataLists.clear();
                    }
                    listAdapter.notifyDataSetChanged();
                }
                // An empty later page ends paging and leaves pageIndex unchanged.
                if (beanDataList == null || beanDataList.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1)
                        ToastUtils.show(getString(R.string.list_is_empty));
                    else
                        ToastUtils.show(getString(R.string.no_more_data));
                    return;
                }

                // A first page loaded without the refresh flag, as in the initial load, also
                // replaces whatever the list held.
                if (pageIndex == 1) {
                    if (beanDataLists != null) {
                        beanDataLists.clear();
                    }
                }
                // A page of 14 keeps paging open; a page of 9 marks the end.
                if (beanDataList.size() < 12) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                beanDataLists.addAll(beanDataList);
                listAdapter.notifyDataSetChanged();
                // Advanced only after appending, so a failed or empty request asks for the same
                // page again.
                pageIndex++;
                break;
            case 221:
                // After a success toast, reloads from page 1 so the grid shows the change.
                ToastUtils.show("操作成功");
                refreshList();
                break;
            case 212:
                // Reloads from page 1 without a toast.
                refreshList();
                break;
            case 222:
                // Code 222 carries the state list used to build the tabs.
                List<ReservationStateBean.DataBean> beanDatas = ((ReservationStateBean) msg.obj).getData();
                //手动添加一个全部的选项，因为全部不包含在接口中
                ReservationStateBean.DataBean dataBean = new ReservationStateBean.DataBean();
                dataBean.setId(0);
                dataBean.setVaule("全部");
                // Inserted at index 0, so tab i always matches beanDatas.get(i) and tab 0 sends
                // state id 0.
                beanDatas.add(0, dataBean);
                List<String> list = new ArrayList<String>();
                for (ReservationStateBean.DataBean item : beanDatas) {
                    list.add(item.getVaule());
                }
                setTablayout(beanDatas, list);
                break;
        }
    }

    /**
     * Adds one tab per name with an empty badge, then attaches the selection listener. The
     * listener is attached after the tabs are added, so adding them sends no request; initData has
     * already loaded state 0.
     */
    private void setTablayout(List<ReservationStateBean.DataBean> beanDatas, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), list.get(i), 0));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved for the push receiver, which compares it with the pushed status.
                position = tab.getPosition();
                TextView tv_wait_order = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                tv_wait_order.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                // Opening tab 0 clears all badges. Opening any other tab clears only its own
                // badge, and calculateTotal then lowers the total on tab 0.
                if (position == 0) {
                    hideTips();
                } else {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.iv_tab_red);
                    textView.setText("0");
                    textView.setVisibility(View.GONE);
                    calculateTotal();
                }
                // The state id comes from the same index as the tab, then the list reloads from
                // page 1 with the type and dates already in the map.
                hashMap.put("state", beanDatas.get(tab.getPosition()).getId());
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_wait_order = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                tv_wait_order.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Keeps the type, state and date keys in the shared map and resets only the page values,
     * marking the next result to replace the current rows.
     */
    private void refreshList() {
        refresh = true;
        pageIndex = 1;
        hashMap.put("pageIndex", 1);
        hashMap.put("pageSize", SIZE);
        presenter.getReservationlist(hashMap);
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        super.onHttpError(method, code, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Shows the code followed by the message. A null or empty message leaves only the code and
        // a trailing space, such as "500 ".
        ToastUtils.show(code + " " + (TextUtils.isEmpty(msg) ? "" : msg));
    }


    @Override
    public void onItemClick(ReservationListBean.DataBean.ListBean bean) {
        AboutOccupyDialog dialog = new AboutOccupyDialog(getActivity(), true);
        dialog.showOccupyDetailDialog(bean);
        dialog.setOnAddClickLitsener((product, member, technician, currentMsg) -> {

            // The first ten characters of currentMsg give the day. The rest is split on "-", and
            // its first two pieces become the start and end times; a remainder of "09:00-10:00"
            // gives day + " 09:00" and day + " 10:00".
            String currentDay =
                    currentMsg.substring(0, 10);

            String startDateStr = currentMsg.substring(10);

            String[] moreMsg = startDateStr.split("-");

            ReservatBody body = new ReservatBody();
            // With no technician picked, the card's current technician, phone and sex are kept;
            // otherwise only the first picked one is used.
            if (technician == null || technician.size() <= 0) {
                body.setSv_technician_id(bean.getSv_technician_id());
                body.setSv_technician_name(bean.getSv_technician_name());
                body.setSv_reservation_date1(currentDay + " " + moreMsg[0]);
                body.setSv_reservation_date2(currentDay + " " + moreMsg[1]);
                body.setSv_technician_phone(bean.getSv_technician_phone());
                body.setSv_sex(bean.getSv_sex());
            } else {
                StaffDB staff = technician.get(0);
                body.setSv_technician_id(staff.getSv_technician_id());
                body.setSv_technician_name(staff.getSv_technician_name());
                body.setSv_reservation_date1(currentDay + " " + moreMsg[0]);
                body.setSv_reservation_date2(currentDay + " " + moreMsg[1]);
                body.setSv_technician_phone(staff.getSv_technician_phone());
                body.setSv_sex(staff.getSv_sex());
            }

            // An empty member id is sent as "".
            body.setMember_id(!TextUtils.isEmpty(member.getMember_id()) ? member.getMember_id() : "");
            body.setSv_reservation_person(member.getSv_mr_name());
            body.setSv_reservation_phone(member.getSv_mr_mobile());
            // With no product picked, the card's product, duration, price and service type are
            // kept.
            if (product != null) {
                body.setProduct_id(product.getProduct_id());
                body.setSv_p_name(product.getSv_p_name());
                body.setSv_product_time(product.getSv_product_time());
                body.setSv_reservation_money(product.getSv_p_unitprice());
                body.setSv_service_type(product.getSv_service_type());
            } else {
                body.setProduct_id(bean.getProduct_id());
                body.setSv_p_name(bean.getSv_p_name());
                body.setSv_product_time(bean.getSv_product_time());
                body.setSv_reservation_money(bean.getSv_reservation_money());
                body.setSv_service_type(bean.getSv_service_type());
            }

            // Sends the card's own reservation id and code so the request applies to this
            // reservation; newAddOccupy sends id 0 instead.
            body.setSv_reservation_id(bean.getSv_reservation_id());
            body.setSv_reservation_code(bean.getSv_reservation_code());
            // These counts and flags hold the same values as in newAddOccupy.
            body.setSv_person_number(1);
            body.setSv_product_number(1);
            body.setSv_reservation_state(1);
            body.setSv_reservation_type(2);
            body.setSv_sendmessage(false);

            showLoading();
            presenter.editReservation(Login.getInstance().getValues().getAccess_token(), body);
            // Removes every StaffDB row once the request has been sent, here and in newAddOccupy.
            LitePal.deleteAll(StaffDB.class);
        });
    }


    @Override
    public void newAddOccupy() {
        // Ignores a tap that comes too soon after the last one, so repeated taps open only one
        // dialog.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        AboutOccupyDialog dialog = new AboutOccupyDialog(getActivity(), true);
        dialog.showAddOccupyDialog();
        dialog.setOnAddClickLitsener((product, member, technician, currentMsg) -> {

            String currentDay =
                    currentMsg.substring(0, 10);

            String startDateStr = currentMsg.substring(10);

            String[] moreMsg = startDateStr.split("-");

            ReservatBody body = new ReservatBody();
            // Unlike onItemClick, there are no fallbacks here: the first technician and the
            // product are read directly from the dialog's result.
            StaffDB staff = technician.get(0);
            body.setSv_reservation_id(0L);
            body.setSv_technician_id(staff.getSv_technician_id());
            body.setSv_technician_name(staff.getSv_technician_name());
            body.setSv_reservation_date1(currentDay + " " + moreMsg[0]);
            body.setSv_reservation_date2(currentDay + " " + moreMsg[1]);
            body.setSv_technician_phone(staff.getSv_technician_phone());
            body.setSv_sex(staff.getSv_sex());

            body.setMember_id(!TextUtils.isEmpty(member.getMember_id()) ? member.getMember_id() : "");
            body.setSv_reservation_person(member.getSv_mr_name());
            body.setSv_reservation_phone(member.getSv_mr_mobile());
            body.setProduct_id(product.getProduct_id());
            body.setSv_p_name(product.getSv_p_name());
            body.setSv_product_time(product.getSv_product_time());
            body.setSv_reservation_money(product.getSv_p_unitprice());
            body.setSv_service_type(product.getSv_service_type());
            body.setSv_person_number(1);
            body.setSv_product_number(1);
            body.setSv_reservation_state(1);
            body.setSv_reservation_type(2);
            body.setSv_sendmessage(false);

            showLoading();
            presenter.editReservation(Login.getInstance().getValues().getAccess_token(), body);
            LitePal.deleteAll(StaffDB.class);
        });
    }

    @Override
    public void cancelOccupy(ReservationListBean.DataBean.ListBean bean) {
        // cancelOccupy, confirmOccupy and placeOrder differ only in the state they pass: -3, 2 and
        // 6.
        operateOrder(bean, -3);
    }

    @Override
    public void confirmOccupy(ReservationListBean.DataBean.ListBean bean) {
        operateOrder(bean, 2);
    }

    @Override
    public void placeOrder(ReservationListBean.DataBean.ListBean bean) {
        operateOrder(bean, 6);
    }

    private void operateOrder(ReservationListBean.DataBean.ListBean bean, int state) {
        // A local map that shadows the field, so the list query is not changed; only the
        // reservation id and the new state are sent.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("id", bean.getSv_reservation_id());
        hashMap.put("state", state);
        presenter.editReservationstate(Login.getInstance().getValues().getAccess_token(), hashMap);
    }


    //选择日期
    private void chooseDate(TextView regSchoolDate) {
        // Dates before now cannot be picked. DatePicker months are zero-based, hence the +1, and
        // %2d pads single digits with a space.
        DatePicker datePicker = new DatePicker(getContext());
        datePicker.setMinDate(System.currentTimeMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (DialogInterface.OnClickListener) (dialog, which) -> {
            regSchoolDate.setText(String.format("%4d-%2d-%2d",
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
        });
        builder.setNegativeButton(R.string.card_input_dialog_cancel,
                (dialog, which) -> dialog.dismiss());
        builder.setView(datePicker);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void initDatePicker() {
        // The picker allows dates from a fixed start up to the current time.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // Stores the chosen range in the shared map and requests the list. Type 4 was already put
        // in the map by the spinner before the picker was shown.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                hashMap.put("startDate", mStartDate);
                hashMap.put("endDate", mEndDate);
                presenter.getReservationlist(hashMap);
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


    /**
     * Handles pushes delivered by broadcast. Each handled push either reloads the visible list or
     * adds one to the badge of the tab for its status.
     */
    class PushMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                // The push travels as a serialized MiPushMessage under "mi_push_notice"; its
                // content is JSON read into PushInfo.
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");

                if (message != null) {
                    String content = message.getContent();
                    Gson gson = new Gson();
                    PushInfo pushInfo = gson.fromJson(content, PushInfo.class);
                    if (pushInfo != null) {

                        // Only push type 2 affects this list; other types are ignored.
                        if (pushInfo.getPush_type() != 2) {
                            return;
                        }
                        int dsstatus = pushInfo.getDistributionStatus();
                        // On "All", on tab 1 for status 1 or on tab 6 for status -3, the new item
                        // is already in view, so the list is reloaded and no badge is bumped.
                        if ((position == 0)
                                || (dsstatus == 1 && position == 1)
                                || (dsstatus == -3 && position == 6)) {
                            refreshList();
                            // Tab 0's total is recomputed only when a specific tab is open, since
                            // opening tab 0 has already cleared the badges.
                            if (position != 0) {
                                calculateTotal();
                            }
                            return;
                        }

                        // Map the push status to the index of its tab
                        int tabIndex = dsstatus;
                        // Statuses 4, 5, -3 and 6 are mapped to tabs 3, 4, 6 and 5; any other
                        // status uses its own value, so status 2 goes to tab 2.
                        if (dsstatus == 4) {
                            tabIndex = 3;
                        } else if (dsstatus == 5) {
                            tabIndex = 4;
                        } else if (dsstatus == -3) {
                            tabIndex = 6;
                        } else if (dsstatus == 6) {
                            tabIndex = 5;
                        }
                        // A status with no matching tab, such as a negative value other than -3 or
                        // one past the last tab, is dropped.
                        if (tabIndex < 0 || tabIndex >= binding.tabLayout.getTabCount()) {
                            return;
                        }
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(tabIndex);
                        if (tab == null || tab.getCustomView() == null) {
                            return;
                        }
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.iv_tab_red);
                        //有新的消息进来了
                        textView.setVisibility(View.VISIBLE);
                        String str = textView.getText().toString();
                        // Badge text kept as a plain number is raised by one: "2" becomes "3".
                        textView.setText(String.valueOf(Integer.parseInt(str) + 1));
                        // Counts for statuses 1 and 6 are also saved in shared preferences under
                        // their own keys.
                        if (dsstatus == 1) {
                            MySharedPreferences.setData("occupy_list_sevice", Integer.parseInt(str) + 1);
                        } else if (dsstatus == 6) {
                            MySharedPreferences.setData("occupy_list_cancel", Integer.parseInt(str) + 1);
                        }
                        // Brings tab 0's total up to date with the badge just raised.
                        calculateTotal();
                    }
                }
            }
        }
    }
}
