/*
 * Shows one status tab of takeout orders in a three-column grid and pages through them with
 * TablePresenter, 24 orders per request. It works like ElmOrderDetailFragment, but it passes 2 as
 * the second request argument and adds a tab for status 6. Its staff delivery button confirms
 * either delivery or receipt, depending on the tab. Code 120 results append to meituanList and
 * advance mOffset, while refresh makes the next result replace the list. Any other successful
 * response closes the loading dialog and reloads page 1, so the grid is rebuilt after an order is
 * handled.
 */
package com.torvito.total.xiaodezi_land.fragment.Online;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowOnlineDetailDialog;
import com.torvito.total.xiaodezi_land.adapter.MeituanOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

public class MeituanOrderDetailFragment extends BaseLandFragment implements MobileOrderListener {
    private OnlineRightDetailBinding binding;
    private String tab = "";
    private TablePresenter presenter;
    /**
     * The adapter holds this same list, so every add or clear is followed by a notify call.
     */
    private List<MeiTuan.ValuesBean> meituanList = new ArrayList<>();
    private MeituanOrderAdapter adapter;
    private int meiTuanStatus = 0;

    /**
     * The tab title is kept in the arguments Bundle, which survives re-creation of the fragment by
     * the system.
     */
    public static MeituanOrderDetailFragment getInstance(String tab) {
        MeituanOrderDetailFragment fragment = new MeituanOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives "", which initData turns into status 2. A null Bundle leaves tab
            // at "" and shows a toast.
            tab = arguments.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built once and then reused, so the first page is requested only on the
            // first call. Exceptions are printed, and rootView, possibly null, is returned.
            if (rootView == null) {
                binding = (OnlineRightDetailBinding) DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Three columns. The cast to LinearLayoutManager in onScrolled holds because
        // GridLayoutManager is a subclass of it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(gridLayoutManager);

        adapter = new MeituanOrderAdapter(meituanList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //setColorSchemeResources设置下拉刷新时的颜色值,颜色值在xml中定义
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置下拉出现的位置
        int offsetStart = 0;
        // The spinner's end position is 48dp, converted to pixels for the current display density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, offsetStart, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is shown for the initial request, which also blocks load-more until that
        // request finishes.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires when scrolling stops with the final item visible. For example, with 48
                    // rows and last visible index 47, 47 + 1 == 48.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // The spinner doubles as an in-flight flag: it is cleared only when a code
                        // 120 result or error arrives.
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", mOffset, 24);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findLastVisibleItemPosition();
                // Any open keyboard is hidden whenever the list scrolls.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh makes onHttpSuccess reset mOffset to 1 and clear the old rows before this
            // page is added.
            refresh = true;
            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
        });
    }


    private void initData() {
        if (presenter == null)
            presenter = new TablePresenter(this);
        // Each tab title picks a status value for the request; any other title uses 2.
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
        // First page, requested when the view is created; later pages use mOffset.
        presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
    }

    @Override
    public void orderDetail(View view, int position) {
        // Only a null element is caught here; the dialog otherwise receives the order at that
        // position.
        if (meituanList.get(position) == null) {
            ToastUtils.show("没有订单明细！");
            return;
        }
        ShowOnlineDetailDialog dialog = new ShowOnlineDetailDialog(getActivity());
        dialog.showDialog(meituanList.get(position));
        dialog.setOkListener(v -> {
        });
    }

    @Override
    public void orderPrint(View view, int position) {

    }

    @Override
    public void orderDeliveryMe(View view, int position) {

    }

    /**
     * 1=确认收货,0=确认配送
     */
    private int operateType = 0;

    @Override
    public void orderDeliveryStaff(View view, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // Only the 待配送 tab gives operateType 0 and the delivery prompt; every other tab, whatever
        // its status, uses 1 and the receipt prompt.
        if (tab.equals("待配送")) {
            dialog.show("确认配送该订单吗?", "确认配送", true);
            operateType = 0;
        } else {
            dialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        }
        // The order is taken when the dialog opens, so the confirmation acts on the row that was
        // tapped.
        MeiTuan.ValuesBean order = meituanList.get(position);
        dialog.setOkListener(v -> {
            showLoading("正在为你处理...");
            // operateType is read when OK is pressed and sent with the order's extend id, not its
            // order id. The response comes back through the default branch of onHttpSuccess or
            // through onHttpError.
            presenter.HandleCateringOrderDeliverGoodsByOrderId(Login.getInstance().getValues().getAccess_token(), order.getOrder_list_extend_id(), operateType);
        });

    }

    @Override
    public void orderCancel(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 120:
                MeiTuan meiTuan = (MeiTuan) msg.obj;
                if (refresh) {
                    refresh = false;
                    // A refresh restarts paging at 1. The old rows are dropped only if the new
                    // result has values.
                    mOffset = 1;
                    if (meiTuan.getValues() != null) {
                        meituanList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                if (meiTuan.getValues() == null || meiTuan.getValues().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    meituanList.addAll(meiTuan.getValues());
                    //优化滑动
                    int start = meituanList.size() - meiTuan.getValues().size();
                    adapter.notifyItemRangeInserted(start, meiTuan.getValues().size());
                    // The page counter moves only when a page brings rows. An empty page sets
                    // hasMore to false, which ends load-more.
                    mOffset++;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // The empty-state text shows only when the list has no orders.
                if (meituanList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // For any code other than 120, the loading dialog is closed and page 1 is
                // requested again as a refresh, so the list is rebuilt from the server.
                dismissLoading();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 2, meiTuanStatus, "", -1, "", "", 1, 24);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        ToastUtils.show(error);
        // On a page-list error, the refresh flag and the spinner are cleared so the user can
        // refresh or load more again; other errors only close the loading dialog.
        if (what == 120) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else
            dismissLoading();
    }
}
