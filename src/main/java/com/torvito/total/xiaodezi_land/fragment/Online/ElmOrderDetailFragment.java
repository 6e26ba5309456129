/*
 * Shows one status tab of takeout orders in a three-column grid and loads them page by page
 * through TablePresenter. getInstance stores the tab title in the arguments and onCreate reads it
 * back. initData maps the title to a status value and requests page 1, with 24 orders per page.
 * Results arrive in onHttpSuccess under code 120, which appends them to meituanList (the list the
 * adapter was built over) and advances mOffset. Pull-to-refresh sets refresh so the next result
 * replaces the list, and stopping on the last item requests page mOffset.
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
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowOnlineDetailDialog;
import com.torvito.total.xiaodezi_land.adapter.MeituanOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

public class ElmOrderDetailFragment extends BaseLandFragment implements MobileOrderListener {
    private OnlineRightDetailBinding binding;
    private String tab = "";
    private TablePresenter presenter;
    /**
     * The adapter is built over this same list, so every change here must be followed by a notify
     * call on the adapter.
     */
    private List<MeiTuan.ValuesBean> meituanList = new ArrayList<>();
    private MeituanOrderAdapter adapter;
    /**
     * Set once in initData from the tab title, then reused by every page request this fragment
     * makes.
     */
    private int meiTuanStatus = 0;

    /**
     * The tab title travels in the arguments Bundle, which the system restores if it re-creates
     * the fragment, so onCreate can always read it back from there.
     */
    public static ElmOrderDetailFragment getInstance(String tab) {
        ElmOrderDetailFragment fragment = new ElmOrderDetailFragment();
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
            // A missing key yields "", and initData maps "" to status 2 through its else branch.
            // If arguments is null, tab also stays "" and only a toast is shown.
            tab = arguments.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built and the first page requested only once; later calls return the
            // same view. An exception is printed, and whatever rootView holds, possibly null, is
            // returned.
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
        // The scroll listener later casts this to LinearLayoutManager, which works because
        // GridLayoutManager extends it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        adapter = new MeituanOrderAdapter(meituanList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //setColorSchemeResources设置下拉刷新时的颜色值,颜色值在xml中定义
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置下拉出现的位置
        int offsetStart = 0;
        // The spinner's resting position is 48dp below the top, converted to pixels for the device
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, offsetStart, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on during the first load, and while it is on the load-more check in
        // onScrollStateChanged will not fire.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when the last visible position is the final item. For
                    // example, with 24 items and last visible index 23, 23 + 1 == 24, so page
                    // mOffset is requested.
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // The spinner stays on until onHttpSuccess or onHttpError for code 120
                        // turns it off, so this check stops a second page request while one is in
                        // flight.
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", mOffset, 24);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findLastVisibleItemPosition();
                // Runs on every scroll step, so any open keyboard is hidden as soon as the list
                // moves.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The flag tells onHttpSuccess to clear the list and reset mOffset to 1 before adding
            // this page-1 result.
            refresh = true;
            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", 1, 24);
        });
    }


    private void initData() {
        if (presenter == null)
            presenter = new TablePresenter(this);
        // Unknown titles fall back to status 2, the same value as the first tab.
        if (tab.equals("待确认")) {
            meiTuanStatus = 2;
        } else if (tab.equals("待配送")) {
            meiTuanStatus = 4;
        } else if (tab.equals("已完成")) {
            meiTuanStatus = 8;
        } else if (tab.equals("已取消")) {
            meiTuanStatus = 9;
        } else if (tab.equals("退款申请")) {
            meiTuanStatus = 10;
        } else {
            meiTuanStatus = 2;
        }
        // The second argument is 3 in every request this class makes; MeituanOrderDetailFragment
        // passes 2 in the same place.
        presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", 1, 24);
    }

    @Override
    public void orderDetail(View view, int position) {
        // Guards only against a null element stored in the list.
        if (meituanList.get(position) == null) {
            ToastUtils.show("没有订单明细！");
            return;
        }
        ShowOnlineDetailDialog dialog = new ShowOnlineDetailDialog(getActivity());
        dialog.showDialog(meituanList.get(position));
        // The OK listener does nothing here; the dialog just shows the order.
        dialog.setOkListener(v -> {
        });
    }

    @Override
    public void orderPrint(View view, int position) {

    }

    @Override
    public void orderDeliveryMe(View view, int position) {

    }

    @Override
    public void orderDeliveryStaff(View view, int position) {
        // Calls delivery with a tip that the dialog limits to a maximum of 8; the order is taken
        // when the dialog opens.
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
        inputNumDialog.showMaxDialog(8, "输入小费1-8之间的整数");
        MeiTuan.ValuesBean order = meituanList.get(position);
        inputNumDialog.setNumClickListener(bumber -> {
            showLoading();
            // The loading dialog opened here is closed by the default branch of onHttpSuccess or
            // by onHttpError for any code other than 120.
            presenter.EleMeCallDelivery(Login.getInstance().getValues().getAccess_token(), bumber, order.getOrder_id());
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
                // After a pull-to-refresh, the first result resets paging to 1 and drops the old
                // rows before the new page is appended below.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    // The list is cleared only if the result has values. A null result after a
                    // refresh keeps the old rows, and the check below then sets hasMore to false.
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
                    // mOffset advances only on a non-empty page. An empty page leaves it as is and
                    // sets hasMore to false, so scrolling stops requesting more.
                    mOffset++;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // tvSearchResult acts as the empty-state text and is shown only when no orders are
                // loaded.
                if (meituanList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Any code other than 120 only closes the loading dialog; the list is not
                // reloaded.
                dismissLoading();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        ToastUtils.show(error);
        // Clearing refresh stops a later result from being treated as a refresh, and turning the
        // spinner off lets load-more fire again.
        if (what == 120) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else
            dismissLoading();
    }
}
