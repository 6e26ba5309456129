/*
 * Shows one tab's online orders in a paged, pull-to-refresh list and lets the user print an order
 * or open its details. Each full fetch goes through toGetOnlineOrderInfo. It writes the access
 * token, filters, date range and page into the shared hashMap and hands the map to the order
 * presenter. The result comes back in onHttpSuccess, where the refresh flag decides whether it
 * replaces the list or is appended. The tab label given to getInstance picks the delivery status
 * filter in initData. A broadcast receiver registered in onCreate reloads the to-deliver tab when
 * a matching push arrives.
 */
package com.torvito.total.view.activity.mobile_online;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.FragmentMobileOrderBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.myinterface.NewOnlineOrderListener;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the adapter's NewOnlineOrderListener, so row taps arrive at orderPrint and orderDetail.
 */
public class MobileOrderOnlineFragment extends BaseFragment implements NewOnlineOrderListener {

    private String tab = "";
    private FragmentMobileOrderBinding binding;
    private MobileOnlineOrderAdapter adapter;

    /**
     * The adapter is built around this same list instance, so it is cleared and appended in place
     * and never replaced.
     */
    private List<NewOnlineOrder.DataBean.ListBean> onlineList = new ArrayList<>();
    /**
     * Request parameters kept between calls. toGetOnlineOrderInfo rewrites every key, while a
     * load-more changes only page, so later pages reuse the keyword and dates of the last full
     * request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The next page to request. It is reset to 1 before each full reload and increases only when a
     * response brings at least one order.
     */
    private int page = 1;
    private int pageSize = 30;
    //-1（全部）0 待发货 1配送中 2已完成 3退货 -2待付款 -3已取消 -4待核销
    private int deliverystatus = -1;
    //活动类型 -1(全部)
    private int activity_type = -1;

    private PushMessageReceiver messageReceiver;
    private OnlineOrderPresenter orderPresenter;
    private TablePresenter presenter;

    //    支付方式：-1(全部）
    private int payment_type = -1;
    //支付状态 -1(全部）
    private int payment_status = -1;
    //    配送方式 -1(全部）
    private int shipping_methods = -1;
    //查询条件
    private String keywards = "";

    /**
     * The default window is today only, for example "<today> 00:00:00" to "<today> 23:59:59".
     * searchData widens it for its search and that search's pages and then resets it to this.
     */
    private String startdate = DateUtil.getDate(new Date()) + " 00:00:00";
    private String enddate = DateUtil.getDate(new Date()) + " 23:59:59";

    private int operateType = 0;

    /**
     * Passes the tab label through the arguments Bundle so onCreate can read it back, also after
     * the fragment is recreated. The label must match a case in initData to get a status filter
     * other than the default.
     */
    public static MobileOrderOnlineFragment getInstance(String tab) {
        MobileOrderOnlineFragment listFragment = new MobileOrderOnlineFragment();
        Bundle b = new Bundle();
        b.putString("tab", tab);
        listFragment.setArguments(b);
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the tab stays empty and matches no case in initData, so deliverystatus
        // keeps -1.
        if (arguments != null) {
            tab = arguments.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }

        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // Registered on the activity with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are
        // not delivered. The receiver lives from onCreate to onDestroy, independent of the view.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);  //注册广播
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageReceiver != null) {
            // Unregisters from the same activity it was registered on in onCreate.
            getActivity().unregisterReceiver(messageReceiver);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The root view is built once and reused. When the view is recreated, the first
            // binding, adapter and presenters are kept, and initView and initData do not run
            // again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_order, container, false);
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
     * Wires the list and its adapter and sets up two loading paths: a pull reloads from page 1,
     * and scrolling to the end requests the next page.
     */
    private void initView() {
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MobileOnlineOrderAdapter(onlineList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(MobileOrderOnlineFragment.this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end position is 48dp, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(
                false, 0, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Starts in the refreshing state because onResume issues the first fetch. onHttpSuccess or
        // onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull reloads page 1 with an empty keyword, so it drops any search keyword but
            // keeps the current dates and filters.
            refresh = true;
            page = 1;
            toGetOnlineOrderInfo(false);
        });

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the last visible position for the idle check below. The cast relies on
                // the LinearLayoutManager set in initView.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //最后一个可见项是列表末尾时加载下一页
                    if (lastVisibleItem + 1 == adapter.getItemCount() &&
                            hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        // refresh=false makes onHttpSuccess append the next page instead of
                        // clearing the list; the page keeps the last request's keyword and dates.
                        refresh = false;
                        // Showing the spinner also blocks further load-more requests until a
                        // response clears it, because the check above requires it to be off.
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Only the page key changes. For example, after a first page of 30 orders,
                        // page is 2 and the rest of hashMap is as last sent.
                        hashMap.put("page", page);
                        orderPresenter.getOnlineOrderInfo(hashMap);
                    }
                }
            }
        });
    }

    /**
     * Creates the presenters once and maps the tab label to deliverystatus. A label that matches
     * no case leaves deliverystatus unchanged. The push receiver also re-runs this method, and the
     * null checks keep the existing presenters.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(MobileOrderOnlineFragment.this);
        }
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }

        String[] stateInfos
                = getResources().getStringArray(R.array.order_state);
        switch (tab) {
            case "全部":
                deliverystatus = -1;
                break;
            case "待付款":
                deliverystatus = -2;
                break;
            case "已取消":
                deliverystatus = -3;
                break;
            case "待核销":
                deliverystatus = -4;
                break;
            case "待配送":
                deliverystatus = 0;
                break;
            case "配送中":
                deliverystatus = 1;
                break;
            case "已完成":
                deliverystatus = 2;
                break;
            case "退货":
                deliverystatus = 3;
                break;
        }
    }

    /**
     * Every return to the foreground reloads from page 1 with no keyword, using the dates and
     * filters currently held in the fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(false);
    }

    /**
     * Sends the stored keyword only when keyWardFlag is true and an empty one otherwise; the
     * keywards field itself is not changed. All other values come from the fields, so callers set
     * dates, filters and page first.
     */
    private void toGetOnlineOrderInfo(boolean keyWardFlag) {
        // The token is read on every call, so the current login's token is always sent.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (keyWardFlag) {
            hashMap.put("keywards", keywards);
        } else {
            hashMap.put("keywards", "");
        }

        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("deliverystatus", deliverystatus);
        hashMap.put("startdate", startdate);
        hashMap.put("enddate", enddate);
        hashMap.put("activity_type", activity_type);
        hashMap.put("payment_type", payment_type);
        hashMap.put("payment_status", payment_status);
        hashMap.put("shipping_methods", shipping_methods);

        orderPresenter.getOnlineOrderInfo(hashMap);
    }

    @Override
    public void orderPrint(NewOnlineOrder.DataBean.ListBean bean, int position) {
        // The cast requires mContext to be an Activity. Printing runs only after the user confirms
        // in the dialog.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog((Activity) mContext);
        showMessageDialog.show(Global.getResourceString(R.string.is_print),
                Global.getResourceString(R.string.confirm), true);
        showMessageDialog.setOkListener(v -> {
            if (bean != null) {
                cashSettlePrint(bean);
            } else {
                ToastUtils.show("订单信息有误");
            }
        });
    }

    private void cashSettlePrint(NewOnlineOrder.DataBean.ListBean listBean) {

        // The order's products are staged in the local retail cart table, which the print routines
        // read from. Any cart contents already there are set aside first and saved back after.
        if (listBean != null && listBean.getProductlist().size() > 0) {
            // Snapshot of the existing cart rows, taken before they are deleted so they can be
            // written back after printing.
            List<RetailCartDB> keptCart = LitePal.findAll(RetailCartDB.class);
            LitePal.deleteAll(RetailCartDB.class);
            for (NewOnlineOrder.DataBean.ListBean.ProductlistBean bean : listBean.getProductlist()) {
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setProduct_id(bean.getProduct_id());
                retailCartDB.setSv_p_name(bean.getSv_p_name());
                // Status 1 marks the staged order rows; the delete after printing removes rows
                // with this status.
                retailCartDB.setData_status(1);
                retailCartDB.setQuantity(bean.getProduct_num());
                retailCartDB.setSv_p_unit(bean.getSv_p_unit());
                retailCartDB.setSv_p_unitprice(bean.getSv_p_unitprice());
                retailCartDB.setChange_money(bean.getSv_p_unitprice());
                retailCartDB.setSv_p_sellprice(bean.getProduct_unitprice());
                retailCartDB.save();
            }
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(listBean.getWt_nober());
            printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
            // The order's own time is printed as the order time, not the current time.
            String rightNow = listBean.getWt_datetime();
            printInfoBean.setTotalPrice(listBean.getProduct_total());
            printInfoBean.setReceive_name(Global.getNoNullString(listBean.getSv_receipt_name()));
            printInfoBean.setReceive_phone(Global.getNoNullString(listBean.getSv_receipt_phone()));
            printInfoBean.setReceive_address(Global.getNoNullString(listBean.getSv_receipt_address()));
            printInfoBean.setContact_phone(Global.getNoNullString(listBean.getSv_receipt_phone()));
            printInfoBean.setContact_name(Global.getNoNullString(listBean.getSv_receipt_name()));
            printInfoBean.setYunfei(listBean.getSv_freight());
            printInfoBean.setPayMethod(listBean.getOrder_payment());
            printInfoBean.setOrderTime(rightNow);
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setRemark(listBean.getSv_remark());
            printInfoBean.setContext(mContext);
            printInfoBean.setShopMethod(listBean.getSv_shipping_methods());
            Print.retailWShopOrderPrint(printInfoBean);

            // The delivery slip prints only when the shipping method is not 0. With 0, only the
            // order print above is made.
            if (listBean.getSv_shipping_methods() != 0) {
                Print.retailWShopOrderDeliveryPrint(printInfoBean);
            }
            //打印后删除已打印的商品
            String[] conditions = {"data_status = ?", "1"};
            LitePal.deleteAll(RetailCartDB.class, conditions);
            for (RetailCartDB kept : keptCart) {
                // clearSavedState makes LitePal treat each kept row as unsaved, so save() inserts
                // it again after the deleteAll instead of updating a row that no longer exists.
                kept.clearSavedState();
                kept.save();
            }
        } else {
            ToastUtils.show("订单信息有误。。。");
        }

    }

    @Override
    public void orderDetail(NewOnlineOrder.DataBean.ListBean bean, int position) {
        // The detail screen receives the order id under "without_list_id" and the delivery name
        // under Constant.PRODUCT_DELIVERY_NAME.
        Intent intent = new Intent(getContext(), ActivityMobileOnlineDetail.class);
        intent.putExtra("without_list_id", bean.getSv_without_list_id());
        intent.putExtra(Constant.PRODUCT_DELIVERY_NAME, bean.getProduct_delivery_name());
        startActivity(intent);
    }

    @Override
    public void orderAction(NewOnlineOrder.DataBean.ListBean bean, int position) {
    }

    @Override
    public void orderLogistics(NewOnlineOrder.DataBean.ListBean bean, int position) {
    }

    @Override
    public void orderOperate(NewOnlineOrder.DataBean.ListBean bean, int position) {
    }

    @Override
    public void onHttpSuccess(int mothedCode, Message msg) {
        super.onHttpSuccess(mothedCode, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only method code 252, whose result is a NewOnlineOrder, fills the list. Other codes just
        // stop the spinner and the loading dialog.
        if (mothedCode == 252) {
            NewOnlineOrder obj = (NewOnlineOrder) msg.obj;
            // On a full reload the old rows are dropped before adding, unless the response list is
            // null, in which case they stay. The adapter is redrawn either way.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (obj.getData().getList() != null) {
                    onlineList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty or null page ends paging. For example, if page 3 returns nothing, hasMore
            // becomes false so the scroll listener stops asking, and page stays 3.
            if (obj.getData().getList() == null || obj.getData().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                int curSize = onlineList.size();
                onlineList.addAll(obj.getData().getList());
                // Only the appended range is announced. With 30 rows shown and 30 new ones, rows
                // 30 to 59 are inserted.
                adapter.notifyItemRangeInserted(curSize, obj.getData().getList().size());
                page++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The empty-result text shows whenever the list is empty after this response.
            if (onlineList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHttpError(int mothedCode, String errorCode, String msg) {
        super.onHttpError(mothedCode, errorCode, msg);
        // Stops the spinner and shows the error code and message. For code 252 the refresh flag is
        // cleared, and page is left unchanged.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(errorCode + "-" + msg);
        if (mothedCode == 106) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (mothedCode == 252) {
            if (refresh) {
                refresh = false;
            }
        }
    }


    /**
     * @param flagKeyWard,true是刷新查询的数据，false刷新所有数据
     */
    public void refreshData(boolean flagKeyWard) {
        // Full reload from page 1. With true it sends the keyword stored by the last searchData
        // call; with false it sends an empty keyword.
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(flagKeyWard);
    }

    /**
     * Stores the dates and filters in fields, so onResume, pulls and later pages keep using them.
     * The dates are day strings widened to whole days: a day D becomes D 00:00:00 to D 23:59:59.
     * toGetOnlineOrderInfo overwrites the two hashMap entries set here.
     */
    public void refreshData(String startDate, String endDate, int activity_type, int payment_type, int payment_status, int shipping_methods) {
        refresh = true;
        page = 1;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("keywards", "");
        startdate = startDate + " 00:00:00";
        enddate = endDate + " 23:59:59";

        this.activity_type = activity_type;
        this.payment_type = payment_type;
        this.payment_status = payment_status;
        this.shipping_methods = shipping_methods;
        toGetOnlineOrderInfo(false);

    }

    /**
     * Searches the last month up to today for the keyword. The wider dates are used for this search
     * and its pages only and then reset to today.
     */
    public void searchData(String keywards) {
        refresh = true;
        page = 1;
        this.keywards = keywards;
        hashMap.put("keywards", keywards);
        startdate = DateUtil.getAddMonthsDate(DateUtil.getDate(new Date()), -1) + " 00:00:00";
        enddate = DateUtil.getDate(new Date()) + " 23:59:59";
        hashMap.put("startdate", startdate);
        hashMap.put("enddate", enddate);

        // Sends the stored keyword with the widened dates. Those dates stay in hashMap for
        // load-more pages until the next full request rewrites them.
        toGetOnlineOrderInfo(true);
        // Reset after the request, so later fetches such as onResume go back to today's
        // range.
        startdate = DateUtil.getDate(new Date()) + " 00:00:00";
        enddate = DateUtil.getDate(new Date()) + " 23:59:59";
    }

    /**
     * Handles push broadcasts. For push type 3 with distribution status 0, and only on the
     * to-deliver tab, it re-runs initData and then reloads the list from page 1.
     */
    class PushMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                // The extra is read as a serialized push message, and its content is parsed as
                // JSON into PushInfo.
                MiPushMessage miPushMessage = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (miPushMessage != null) {
                    String content = miPushMessage.getContent();
                    // Null content makes Gson return null, which the check below skips.
                    PushInfo pushInfo = new Gson().fromJson(content, PushInfo.class);
                    if (pushInfo != null) {
                        if (pushInfo.getPush_type() == 3) {
                            // The tab must equal this resource string for the reload to run.
                            // initData must also match the same label to set the filter.
                            if (pushInfo.getDistributionStatus() == 0 && tab.equals(Global.getResourceString(R.string.to_delivery))) {
                                initData();
                                refreshData(false);
                            }
                        }
                    }
                }
            }

        }
    }
}
