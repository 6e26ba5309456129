/*
 * Lists one status tab of orders page by page, with pull-to-refresh, load-on-scroll and a per-row
 * confirmation that sends an operate type with the order. onCreate keeps the tab label, initData
 * turns it into a status code and asks TablePresenter for page 1, and onHttpSuccess appends each
 * returned page to meituanList for MeituanOrderAdapter. The paging state lives in the base-class
 * fields refresh, hasMore, mOffset and lastVisibleItem, shared between the listeners and the
 * response handler. After a confirmation request succeeds, the list is reloaded from page 1.
 */
package com.torvito.total.xiaodezi.view.fragment.online;

import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.entity.MeiTuan;
import com.torvito.total.myinterface.MobileOrderListener;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowOnlineDetailDialog;
import com.torvito.total.xiaodezi_land.adapter.MeituanOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports row button taps through MobileOrderListener. Only the delivery-staff and
 * detail callbacks act.
 */
public class MeituanOrderDetailFragment extends BaseFragment implements MobileOrderListener {

    private TablePresenter presenter;
    private MeituanOrderAdapter adapter;
    private OnlineRightDetailBinding binding;
    /**
     * Holds the tab label from the arguments. It decides both the status that is queried and which
     * confirmation orderDeliveryStaff offers.
     */
    private String tab = "";
    /**
     * Shared by reference with the adapter, so rows are added and cleared in place and the adapter
     * is notified afterwards.
     */
    private List<MeiTuan.ValuesBean> meituanList = new ArrayList<>();

    private int meiTuanStatus = 0;//Statue - 查询状态 ( 2 -待确认,4-待配送 , 6-配送中, 8-已完成, 9-已取消,10-退款申请 )
    /**
     * Written when the confirmation dialog opens and read when OK is tapped, so it holds the value
     * from the most recently opened dialog.
     */
    private int operateType = 0;//操作类型(0-立即送出 1-已完成）

    /**
     * Puts the tab label into the arguments Bundle, which survives recreation and is read back in
     * onCreate.
     */
    public static MeituanOrderDetailFragment getInstance(String name) {
        MeituanOrderDetailFragment detailFragment = new MeituanOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", name);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString("tab", "");

        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and the first request is made only once per instance; later
            // calls return the cached rootView with its rows.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();
                // Must follow initView, since the response it triggers uses the adapter and the
                // swipe layout.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // A single-column GridLayoutManager; because it is a LinearLayoutManager, the cast in
        // onScrolled is valid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        adapter = new MeituanOrderAdapter(meituanList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Covers the first page request from initData until a response or error for request 120
        // turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The load is triggered when the list is idle at the last row, the last page
                // was not empty and no request is still pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    // The spinner goes on before the request, so another idle event cannot pass
                    // the check while this page is loading.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", mOffset, 24);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last visible row is kept here for the idle check, because
                // onScrollStateChanged does not supply it.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Sets refresh so that the page 1 response replaces the list rather than appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        // Any label not matched here, including an empty tab, is queried as status 2.
        if (tab.equals("待确认")) {
            meiTuanStatus = 2;
        } else if (tab.equals("待配送")) {
            meiTuanStatus = 4;
        } else if (tab.equals("配送中")) {
            meiTuanStatus = 6;
        } else if (tab.equals("已完成")) {
            meiTuanStatus = 8;
        } else if (tab.equals("已取消")) {
            meiTuanStatus = 9;
        } else if (tab.equals("退款申请")) {
            meiTuanStatus = 10;
        } else {
            meiTuanStatus = 2;
        }
        presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
    }


    @Override
    public void orderCancel(View view, int position) {

    }

    @Override
    public void orderDeliveryStaff(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        // Rows on the 待配送 tab confirm delivery with type 0; on every other tab the dialog confirms
        // receipt with type 1.
        if (tab.equals("待配送")) {
            showMessageDialog.show("确认配送该订单吗?", "确认配送", true);
            operateType = 0;
        } else {
            showMessageDialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        }
        MeiTuan.ValuesBean order = meituanList.get(position);
        showMessageDialog.setOkListener(view1 -> {
            // Closed by dismissLoading when the confirmation request succeeds or fails.
            showLoading("正在为你处理...");
            // The row is taken when the dialog opens, so the order sent is the one that was tapped.
            presenter.HandleCateringOrderDeliverGoodsByOrderId(Login.getInstance().getValues().getAccess_token(), order.getOrder_list_extend_id(), operateType);
        });
    }

    @Override
    public void orderDeliveryMe(View view, int position) {

    }

    @Override
    public void orderPrint(View view, int position) {

    }

    @Override
    public void orderDetail(View view, int position) {
        // Shows the tapped order in a detail dialog whose OK listener does nothing.
        if (meituanList.get(position) != null) {
            ShowOnlineDetailDialog showOnlineDetailDialog = new ShowOnlineDetailDialog(getActivity());

            showOnlineDetailDialog.showDialog(meituanList.get(position));
            showOnlineDetailDialog.setOkListener(view1 -> {

            });
        } else {
            ToastUtils.show("没有订单明细！");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 120 is the page-list response; any other code here is the confirmation request.
        if (what == 120) {
            MeiTuan meiTuan = (MeiTuan) msg.obj;
            // A refresh response resets mOffset to 1 and clears the old rows, so the page added
            // below is the whole list and mOffset ends at 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (meiTuan.getValues() != null) {
                    meituanList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty or missing page stops load-on-scroll until a later response returns rows;
            // mOffset stays the same.
            if (meiTuan.getValues() == null || meiTuan.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                meituanList.addAll(meiTuan.getValues());
                // This is the first new index after adding. For example, 24 existing rows plus 24
                // new ones gives 24.
                int start = meituanList.size() - meiTuan.getValues().size();
                adapter.notifyItemRangeInserted(start, meiTuan.getValues().size());
                // Counts the next page to ask for. After a refresh and one more page, it is 3.
                mOffset = mOffset + 1;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The empty-result view shows only when no rows are held.
            if (meituanList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else {
            // After a successful confirmation, the loading dialog closes and page 1 is requested
            // with refresh set, so the list is rebuilt from the server's current data for this
            // status.
            dismissLoading();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        ToastUtils.show(error);
        // A failed page load clears refresh and the spinner but keeps hasMore and mOffset, so the
        // next scroll to the end asks for the same page again.
        if (what == 120) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }
}
