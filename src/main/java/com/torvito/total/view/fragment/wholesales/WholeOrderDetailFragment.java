/*
 * Shows wholesale orders for one status tab: the tab label passed in the arguments picks a
 * delivery status code, and the list shows locally stored wholesale rows with a positive quantity.
 * Paging state (page, refresh, hasMore) is shared between the pull-to-refresh and scroll-to-end
 * listeners, the request builder and the HTTP callbacks. A refresh resets to page 1 and the next
 * success replaces the online order list, while a load-more appends and advances the page.
 * Printing a selected order stages its products in the retail cart table, prints the tickets and
 * then deletes those rows.
 */
package com.torvito.total.view.fragment.wholesales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.NewOnlineOrderListener;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.wholesale.ActivityWholeOrderDetail;
import com.torvito.total.view.adapter.NewOnlineOrderAdapter;
import com.torvito.total.view.adapter.WholeOrderAdapter;
import com.torvito.total.view.fragment.newonline.NewOrderFragment;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.neworder.NewOrderDetailDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Listens to both online order items and wholesale rows, so both adapters call back into this one
 * fragment.
 */
public class WholeOrderDetailFragment extends BaseLandFragment implements NewOnlineOrderListener, WholeOrderAdapter.OnClickListener {
    private OnlineRightDetailBinding binding;
    private TablePresenter presenter;
    private OnlineOrderPresenter orderPresenter;
    private OrderRecordPresenter recordPresenter;

    /**
     * Tab label; stays empty until onCreate reads it from the arguments.
     */
    private String tab = "";
    /**
     * The tab label goes into the arguments bundle rather than a constructor, so the platform can
     * recreate the fragment with the same tab.
     */
    public static WholeOrderDetailFragment getInstance(String tabName){
        WholeOrderDetailFragment fragment = new WholeOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 接收参数
        Bundle bundle = getArguments();
        // Without arguments the tab stays empty, which initData treats like the first tab: no case
        // matches and deliverystatus keeps -1.
        if (bundle != null) {
            tab = bundle.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so initView and initData run only on the
            // first inflation and later calls return the same view. If inflation throws, the error
            // is printed and rootView may be returned as null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }
    private NewOnlineOrderAdapter adapter;
    private void initView() {
        // Three-column grid over onlineList, with the online order adapter kept in the adapter
        // field; the HTTP callbacks notify this adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(layoutManager);
        adapter = new NewOnlineOrderAdapter(onlineList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels for the spinner's end offset, e.g. 96px at density 2.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only once scrolling stops with the last item visible: with 30
                // items, lastVisibleItem 29 gives 29+1 == 30. hasMore, cleared on an empty page,
                // stops further requests, and refresh false makes the next success append.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.getAdapter().getItemCount()) {
                    // 加载更多中
                    if (hasMore) {
                        refresh = false;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        toGetOnlineOrderInfo(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds for both layout managers used here, since GridLayoutManager
                // extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh restarts at page 1 and marks refresh, so the next successful response
        // replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            toGetOnlineOrderInfo(false);
        });

    }
    private void initData() {
        if (orderPresenter == null) {
            orderPresenter = new OnlineOrderPresenter(this);
        }
        if (recordPresenter == null) {
            recordPresenter = new OrderRecordPresenter(this);
        }
        // Seeds page 1 in the shared parameter map; each request overwrites it.
        hashMap.put("page",1);
        // Replaces the grid and adapter set in initView with a vertical list of local wholesale
        // rows whose quantity is above zero; the adapter field still refers to the online order
        // adapter.
        List<FzWholesaleDB> databases = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        WholeOrderAdapter adapter = new WholeOrderAdapter(databases,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvShopList.setLayoutManager(layoutManager);
        binding.rvShopList.setAdapter(adapter);
        // Maps the tab label to the deliverystatus code sent with each request; an unknown label
        // leaves the default -1, the same code as the first case.
        switch (tab){
            case "全部":
                deliverystatus = -1;
                break;
            case "待付款":
                deliverystatus = -2;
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
            case "退货":
                deliverystatus = 3;
                break;
            case "已取消":
                deliverystatus = -3;
                break;
            case "已完成":
                deliverystatus = 2;
                break;
        }
    }

    /**
     *  重写 onResume() 方法，刷新页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1 with refresh set, so returning to the screen reloads
        // the first page.
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(false);
    }

    private List<NewOnlineOrder.DataBean.ListBean> onlineList = new ArrayList<>();
    private int page = 1;
    /**
     * Sent as pagesize with every request.
     */
    private int pageSize = 30;

    private int deliverystatus = -1;
    private int activity_type = -1;
    private int payment_type = -1;
    private int payment_status = -1;
    private int shipping_methods = -1;
    private String keywards = "";
    private String startdate = "";
    private String enddate = "";

    /**
     * Request parameters reused across calls; keys persist between calls and each call overwrites
     * them.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private HashMap<String, Object> hmSales = new HashMap<>();

    /**
     * Description:在线接单列表
     *
     * @param is_search 是否是搜索
     */
    private void toGetOnlineOrderInfo(boolean is_search) {
        // Read on each call so the current access token is used.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());

        // Search text from NewOrderFragment is used only when is_search is true; otherwise
        // keywards is reset to empty so an earlier search does not carry over.
        if (is_search)
            hashMap.put("keywards", NewOrderFragment.getSearchText());
        else hashMap.put("keywards", "");

        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("deliverystatus", deliverystatus);
        // Appending the start and end of day makes the range cover whole days, e.g. equal start
        // and end dates cover that full day.
        hashMap.put("startdate", NewOrderFragment.getmStartDate() + " 00:00:00");
        hashMap.put("enddate", NewOrderFragment.getmEndDate() + " 23:59:59");
        // The remaining filters come from NewOrderFragment static getters, while deliverystatus
        // comes from this fragment's tab.
        hashMap.put("activity_type", NewOrderFragment.getActivity_type_());
        hashMap.put("payment_type", NewOrderFragment.getPayment_type_());
        hashMap.put("payment_status", NewOrderFragment.getPayment_status_());
        hashMap.put("shipping_methods", NewOrderFragment.getShipping_methods_());


    }

    @Override
    public void orderAction(NewOnlineOrder.DataBean.ListBean listBean, int position) {

    }

    @Override
    public void orderPrint(NewOnlineOrder.DataBean.ListBean onlineOrder, int position) {
        // Printing runs only after the user confirms in the dialog; a null order shows an error
        // toast instead.
        ShowMessageDialog dialog = new ShowMessageDialog((Activity) mContext);
        dialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
        dialog.setOkListener(v -> {
            if (onlineOrder != null) {
                cashSettlePrint(onlineOrder);
            } else {
                ToastUtils.show("订单信息有误");
            }
        });
    }

    @Override
    public void orderLogistics(NewOnlineOrder.DataBean.ListBean listBean, int position) {

    }

    @Override
    public void orderOperate(NewOnlineOrder.DataBean.ListBean listBean, int position) {

    }

    @Override
    public void orderDetail(NewOnlineOrder.DataBean.ListBean listBean, int position) {
        // Checks the entry at position in onlineList but opens the dialog with the id of the
        // listBean passed in.
        if (onlineList.get(position) != null) {
            NewOrderDetailDialog dialog1 = new NewOrderDetailDialog(getContext(), listBean.getSv_without_list_id());
            dialog1.showSettingDialog();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_order_detail));
        }
    }

    /**
     * The whole RetailCartDB table is emptied first, then each product line is saved with
     * data_status 1, and those rows are deleted after printing, so only this order's lines are in
     * the table while the Print calls run.
     */
    private void cashSettlePrint(NewOnlineOrder.DataBean.ListBean bean) {
        if (bean != null && bean.getProductlist().size() > 0) {
            LitePal.deleteAll(RetailCartDB.class);
            for (NewOnlineOrder.DataBean.ListBean.ProductlistBean productlistBean :
                    bean.getProductlist()) {
                RetailCartDB db = new RetailCartDB();
                db.setProduct_id(productlistBean.getProduct_id());
                db.setSv_p_name(productlistBean.getSv_p_name());
                db.setData_status(1);
                db.setQuantity(productlistBean.getProduct_num());
                db.setSv_p_unit(productlistBean.getSv_p_unit());
                db.setSv_p_unitprice(productlistBean.getSv_p_unitprice());
                // Change money starts at the unit price, while sell price takes the product unit
                // price field.
                db.setChange_money(productlistBean.getSv_p_unitprice());
                db.setSv_p_sellprice(productlistBean.getProduct_unitprice());
                db.save();
            }
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(bean.getWt_nober());
            printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
            String createTime = bean.getWt_datetime();
            printInfoBean.setTotalPrice(bean.getProduct_total());
            printInfoBean.setReceive_name(Global.getNoNullString(bean.getSv_receipt_name()));
            printInfoBean.setReceive_phone(Global.getNoNullString(bean.getSv_receipt_phone()));
            printInfoBean.setReceive_address(Global.getNoNullString(bean.getSv_receipt_address()));

            // Contact name and phone reuse the receipt fields.
            printInfoBean.setContact_phone(Global.getNoNullString(bean.getSv_receipt_phone()));
            printInfoBean.setContact_name(Global.getNoNullString(bean.getSv_receipt_name()));
            printInfoBean.setYunfei(bean.getSv_freight());

            printInfoBean.setPayMethod(bean.getOrder_payment());
            printInfoBean.setOrderTime(createTime);
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setRemark(bean.getSv_remark());
            printInfoBean.setContext(mContext);
            printInfoBean.setShopMethod(bean.getSv_shipping_methods());
            Print.retailWShopOrderPrint(printInfoBean);
            //订单结算时的配送
            Log.e("看看类型",bean.getSv_shipping_methods()+"--");
            // A shipping method of 0 gets only the order ticket; any other value also prints a
            // delivery ticket.
            if (bean.getSv_shipping_methods()!=0){
                Print.retailWShopOrderDeliveryPrint(printInfoBean);
            }
            // 清空数据
            String whereClause = "data_status = 1";
            LitePal.deleteAll(RetailCartDB.class, whereClause);
        } else {
            ToastUtils.show("订单信息有误。。。");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only the 252 response is handled here; for others only the loading indicator and spinner
        // are stopped.
        if (what == 252) {
            //在线接单
            NewOnlineOrder onlineOrder = (NewOnlineOrder) msg.obj;
            // On refresh the list is cleared only when the response carries a list, and the
            // adapter is told to redraw either way; a null list keeps the old items and sets
            // hasMore false below.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (onlineOrder.getData().getList() != null) {
                    onlineList.clear();
                }
                adapter.notifyDataSetChanged();
            }

            // An empty or missing page ends paging. Otherwise the rows are appended and
            // positionStart is the old size: 30 items plus a page of 30 gives size 60 and inserts
            // at 30. page advances only when rows arrive.
            if (onlineOrder.getData().getList() == null || onlineOrder.getData().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                onlineList.addAll(onlineOrder.getData().getList());
                int positionStart = onlineList.size() - onlineOrder.getData().getList().size();
                adapter.notifyItemRangeInserted(positionStart, onlineOrder.getData().getList().size());
                page++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // Shows the empty-result text whenever no orders remain after the update.
            if (onlineList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHttpError(int what, String code, String msg) {
        super.onHttpError(what, code, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(code + "-" + msg);
        // For 106 this only stops the spinner, which the line above has already done.
        if (what == 106) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 252) {
            // On a failed refresh the list is emptied to match the reset page, and the refresh
            // flag is cleared, so a later page is appended rather than clearing the list.
            if (refresh) {
                refresh = false;
                onlineList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lets other code restart from page 1, optionally using the search text.
     */
    public void refreshData(boolean isSearch) {
        refresh = true;
        page = 1;
        toGetOnlineOrderInfo(isSearch);
    }

    private int operateType = 0;

    @Override
    public void onDetailClick(FzWholesaleDB db) {
        // Opens the wholesale order detail screen; the clicked row is not put in the intent.
        startActivity(new Intent(getContext(), ActivityWholeOrderDetail.class));
    }

    @Override
    public void onChargeback(FzWholesaleDB db, int position) {
        // Refunding, like copying below, only shows a toast.
        ToastUtils.show("退单");
    }

    @Override
    public void onCopyOrder(FzWholesaleDB db, int position) {
        ToastUtils.show("抄单");
    }
}
