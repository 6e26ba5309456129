/*
 * Shows one tab of online orders as a three-column grid, loading pages from the server and
 * printing or opening single orders. The tab title passed to getInstance is mapped to a
 * delivery-status code in initData, and toGetOnlineOrderInfo combines that code with the filters
 * and dates held by NewOrderFragment into the request map. Results arrive in onHttpSuccess, which
 * either replaces the list (when the refresh flag is set) or appends a page and advances page. A
 * reload is triggered by onResume, pull-to-refresh, refreshData or a matching push broadcast;
 * scrolling to the end loads the next page. Printing copies an order's lines into RetailCartDB for
 * the print routines, then restores the cart.
 */
package com.torvito.total.view.fragment.newonline;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.myinterface.NewOnlineOrderListener;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.NewOnlineOrderAdapter;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.neworder.NewOrderDetailDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements NewOnlineOrderListener so the adapter's item callbacks (print, detail and so on) are
 * delivered to this fragment.
 */
public class NewOrderDetailFragment extends BaseLandFragment implements NewOnlineOrderListener {


    private TablePresenter presenter;
    private NewOnlineOrderAdapter adapter;
    /**
     * Tab title from the arguments; it selects deliverystatus in initData and decides whether push
     * broadcasts trigger a reload.
     */
    private String tab = "";
    private OnlineRightDetailBinding binding;
    /**
     * Shared with the adapter, which holds this same list; it is changed in place and then the
     * adapter is notified.
     */
    private List<NewOnlineOrder.DataBean.ListBean> onlineList = new ArrayList<>();
    /**
     * Reused for every request, so each call overwrites its keys; a key that is not put again
     * keeps its previous value.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request. Reloads reset it to 1, and each non-empty response advances it, so
     * after loading pages 1 and 2 it holds 3.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Sent as the delivery-status filter; -1 is the value used for the all-orders tab and stays in
     * place if the tab title matches no case.
     */
    private int deliverystatus = -1;
    private int activity_type = -1;
    private int payment_type = -1;
    private int payment_status = -1;
    private int shipping_methods = -1;
    private String keywards = "";
    private String startdate = "";
    private String enddate = "";

    private PushMessageReceiver messageReceiver;
    private OnlineOrderPresenter orderPresenter;
    private int operateType = 0;

    public NewOrderDetailFragment() {
    }

    /**
     * Stores the title under "tab" in the arguments so that onCreate can read it back, including
     * after the fragment is re-created by the system.
     */
    public static NewOrderDetailFragment getInstance(String title) {
        NewOrderDetailFragment sf = new NewOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without a "tab" entry the title stays empty, which matches no case in initData and
            // leaves deliverystatus at -1.
            tab = bundle.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }

        //注册广播
        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // Registered on the hosting activity with RECEIVER_NOT_EXPORTED, so only broadcasts sent
        // from within this app reach it; it stays active from onCreate until onDestroy.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广播
        if (messageReceiver != null) {
            // Unregisters from the same activity it was registered on in onCreate, keeping
            // registration and removal paired.
            getActivity().unregisterReceiver(messageReceiver);
        }
    }

    class PushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                // The push payload travels as a serialized MiPushMessage extra; its content is a
                // JSON string parsed into PushInfo below.
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (message != null) {
                    String content = message.getContent();
                    Gson gson = new Gson();
                    PushInfo info = gson.fromJson(content, PushInfo.class);
                    if (info != null) {
                        // Only a type-3 push whose distribution status is 0 triggers a reload, and
                        // only on the to-delivery tab. The reload re-runs initData, which
                        // recomputes deliverystatus, and then fetches page 1 again.
                        if (info.getPush_type() == 3 && info.getDistributionStatus() == 0) {
                            if (tab.equals(Global.getResourceString(R.string.to_delivery))) {
                                initData();
                                refreshData(false);
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                // initData runs here, before onResume, so orderPresenter already exists when
                // onResume sends the first request.
                rootView = (binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false)).getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Three columns; the scroll listener's cast to LinearLayoutManager works because
        // GridLayoutManager is a subclass of it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        adapter = new NewOnlineOrderAdapter(onlineList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //设置进度圈颜色 设置视图刷新监听事件
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // The spinner starts visible for the first load and is turned off in onHttpSuccess or
        // onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last item and more data is
                // expected. With 30 items the last index is 29, and 29 + 1 == 30 meets the test.
                // Clearing refresh makes the response append instead of replacing the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    refresh = false;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    toGetOnlineOrderInfo(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is updated on every scroll so the idle check above compares
                // against the current position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });


        // Pull-to-refresh restarts from page 1 with the refresh flag set, which also clears the
        // keyword filter.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            toGetOnlineOrderInfo(false);
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        getResources().getStringArray(R.array.order_state);
        // Maps the tab title to the server's delivery-status code, for example "待配送" to 0 and
        // "已取消" to -3; the receiver re-runs this before reloading.
        switch (tab) {
            case "全部":
                deliverystatus = -1;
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

            case "已取消":
                deliverystatus = -3;
                break;
            case "待付款":
                deliverystatus = -2;
                break;
            case "退货":
                deliverystatus = 3;
                break;
            case "待核销":
                deliverystatus = -4;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the fragment resumes, discarding rows loaded
        // from earlier pages.
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(false);
    }

    /**
     * Sends the search text for a search-triggered request, an empty string for other reloads, and
     * the previous keywords for a next-page load. The dates are widened to whole days, so a start
     * and end of the same date cover 00:00:00 to 23:59:59.
     */
    private void toGetOnlineOrderInfo(boolean isPageChange) {
        // The access token is read from the login singleton on each request, so a token refreshed
        // elsewhere is picked up.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (isPageChange) {
            hashMap.put("keywards", NewOrderFragment.getSearchText());
        } else if (refresh) {
            hashMap.put("keywards", "");
        }
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("deliverystatus", deliverystatus);
        hashMap.put("startdate", NewOrderFragment.getmStartDate() + " 00:00:00");
        hashMap.put("enddate", NewOrderFragment.getmEndDate() + " 23:59:59");

        hashMap.put("activity_type", NewOrderFragment.getActivity_type_());
        hashMap.put("payment_type", NewOrderFragment.getPayment_type_());
        hashMap.put("payment_status", NewOrderFragment.getPayment_status_());
        hashMap.put("shipping_methods", NewOrderFragment.getShipping_methods_());

        // The response is handled asynchronously in onHttpSuccess or onHttpError.
        orderPresenter.getOnlineOrderInfo(hashMap);
    }

    @Override
    public void orderOperate(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {

    }

    @Override
    public void orderPrint(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {
        // Printing happens only after the user confirms in this dialog; closing it any other way
        // prints nothing.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog((Activity) mContext);

        showMessageDialog.show(Global.getResourceString(R.string.is_print),
                Global.getResourceString(R.string.confirm), true);
        showMessageDialog.setOkListener(view -> {
            if (onlineOrder != null) {
                cashSettlePrint(onlineOrder);
            } else {
                ToastUtils.show("订单信息有误");
            }
        });
    }

    private void cashSettlePrint(NewOnlineOrder.DataBean.ListBean onlineOrder) {
        // An order with no product lines is rejected before the cart table is touched.
        if (onlineOrder == null || !(onlineOrder.getProductlist().size() > 0)) {
            ToastUtils.show("订单信息有误。。。");
            return;
        }

        // The whole RetailCartDB table is cleared first, because the print routines are handed
        // this order's lines through that table rather than through printInfoBean. Any cart rows
        // saved before this point are set aside and saved back after printing.
        List<RetailCartDB> keptCart = LitePal.findAll(RetailCartDB.class);
        LitePal.deleteAll(RetailCartDB.class);
        for (NewOnlineOrder.DataBean.ListBean.ProductlistBean line : onlineOrder.getProductlist()) {
            RetailCartDB rlb = new RetailCartDB();
            rlb.setProduct_id(line.getProduct_id());
            rlb.setSv_p_name(line.getSv_p_name());
            // Marks the temporary rows with data_status 1 so that the delete after printing can
            // target them.
            rlb.setData_status(1);
            rlb.setSv_p_barcode(line.getSv_p_barcode());
            rlb.setSv_p_specs(line.getSv_p_specs());
            rlb.setQuantity(line.getProduct_num());
            rlb.setSv_p_unit(line.getSv_p_unit());
            rlb.setSv_p_unitprice(line.getSv_p_unitprice());
            // The change amount is set to the unit price, while the sell price comes from the
            // order line's product unit price.
            rlb.setChange_money(line.getSv_p_unitprice());
            rlb.setSv_p_sellprice(line.getProduct_unitprice());
            rlb.save();
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(onlineOrder.getWt_nober());
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        String wt_datetime = onlineOrder.getWt_datetime();
        printInfoBean.setTotalPrice(onlineOrder.getProduct_total());
        printInfoBean.setReceive_name(Global.getNoNullString(onlineOrder.getSv_receipt_name()));
        printInfoBean.setReceive_phone(Global.getNoNullString(onlineOrder.getSv_receipt_phone()));
        printInfoBean.setReceive_address(Global.getNoNullString(onlineOrder.getSv_receipt_address()));
        printInfoBean.setContact_phone(Global.getNoNullString(onlineOrder.getSv_receipt_phone()));
        printInfoBean.setContact_name(Global.getNoNullString(onlineOrder.getSv_receipt_name()));
        printInfoBean.setYunfei(onlineOrder.getSv_freight());
        printInfoBean.setPayMethod(onlineOrder.getOrder_payment());
        printInfoBean.setOrderTime(wt_datetime);
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(onlineOrder.getSv_remark());
        printInfoBean.setContext(mContext);
        printInfoBean.setShopMethod(onlineOrder.getSv_shipping_methods());

        // The receipt prints first; a second delivery slip follows only when the shipping method
        // is not 0.
        Print.retailWShopOrderPrint(printInfoBean);
        Log.e("看看类型", onlineOrder.getSv_shipping_methods() + "--");
        if (onlineOrder.getSv_shipping_methods() != 0)
            Print.retailWShopOrderDeliveryPrint(printInfoBean);
        String[] checkedWhere = {"data_status = 1"};
        // Removes the temporary rows by their data_status 1 mark before the saved cart is written
        // back.
        LitePal.deleteAll(RetailCartDB.class, checkedWhere);
        for (RetailCartDB kept : keptCart) {
            // clearSavedState makes LitePal treat each kept row as unsaved, so save() inserts it
            // again after the table was cleared.
            kept.clearSavedState();
            kept.save();
        }
    }

    @Override
    public void orderLogistics(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {

    }

    @Override
    public void orderDetail(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {
        // The position is used to look up the row in onlineList, while the dialog is opened with
        // the order passed in, using its sv_without_list_id.
        NewOnlineOrder.DataBean.ListBean itemOrder = onlineList.get(position);
        if (itemOrder != null) {
            NewOrderDetailDialog dialog = new NewOrderDetailDialog(getContext(), onlineOrder.getSv_without_list_id());
            dialog.showSettingDialog();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_order_detail));
        }
    }



    @Override
    public void orderAction(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        // Any reply stops the spinner, whichever of the reload paths started it.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            case 252:
                NewOnlineOrder onlineOrder = (NewOnlineOrder) msg.obj;
                if (refresh) {
                    refresh = false;
                    // On a reload, the old rows are cleared only when the response carries a list,
                    // so a response without a list keeps what was shown.
                    mOffset = 1;
                    if (onlineOrder.getData() != null && onlineOrder.getData().getList() != null)
                        onlineList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (onlineOrder.getData() == null || onlineOrder.getData().getList() == null) {
                    // A missing or empty list ends paging. Any non-empty page sets hasMore, even
                    // one shorter than pageSize, so the end is found by a later empty response.
                    hasMore = false;
                } else {
                    if (onlineOrder.getData().getList().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        onlineList.addAll(onlineOrder.getData().getList());
                        int position = onlineList.size() - onlineOrder.getData().getList().size();
                        // This position is the first index added. For example, with 30 old rows
                        // and 30 new ones it notifies from 30 onward.
                        adapter.notifyItemRangeInserted(position, onlineOrder.getData().getList().size());
                        page++;
                    }
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // The no-results text shows only when the combined list is empty after this
                // response.
                if (onlineList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
        }

    }

    @Override
    public void onHttpError(int tag, String code, String message) {
        super.onHttpError(tag, code, message);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        // Every failure is shown as the error code and message joined by a dash, before the
        // tag-specific handling.
        ToastUtils.show(code + "-" + message);
        switch (tag) {
            case 106:

                // For this tag the only action is stopping the spinner again.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;

            case 252:
                // Clears the refresh flag after a failed fetch. page is left at 1 from the
                // refresh, so paging stops until the next reload.
                if (refresh) {
                    refresh = false;
                    hasMore = false;
                }
                break;
        }
    }


    /**
     * Public reload entry: passing true sends the current search text from NewOrderFragment as
     * keywords, and false sends an empty keyword string.
     */
    public void refreshData(boolean isClickSearch) {
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(isClickSearch);
    }


}
