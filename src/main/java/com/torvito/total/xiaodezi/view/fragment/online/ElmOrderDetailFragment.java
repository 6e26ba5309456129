/*
 * Shows one status tab of takeout orders as a paged list with pull-to-refresh and load-on-scroll,
 * and lets a row request delivery with a tip. onCreate reads the tab label from the arguments,
 * initData maps it to a status code and asks TablePresenter for page 1, and onHttpSuccess appends
 * each returned page to meituanList, which MeituanOrderAdapter renders. The base-class fields
 * refresh, hasMore, mOffset and lastVisibleItem carry the paging state between the scroll and
 * refresh listeners and the response handler. initView must run before initData, because the
 * response handler uses the adapter and binding that initView sets up.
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
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowOnlineDetailDialog;
import com.torvito.total.xiaodezi_land.adapter.MeituanOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MobileOrderListener so the adapter can route row button taps here. Only the
 * delivery-staff and detail callbacks do anything.
 */
public class ElmOrderDetailFragment extends BaseFragment implements MobileOrderListener {

    private TablePresenter presenter;
    private MeituanOrderAdapter adapter;
    private OnlineRightDetailBinding binding;
    /**
     * Holds the tab label passed through getInstance. It stays empty when arguments are missing,
     * and initData then treats it like any unmatched label.
     */
    private String tab = "";
    /**
     * This list is shared by reference with the adapter. It is changed in place and never
     * reassigned, and the adapter is notified of each change.
     */
    private List<MeiTuan.ValuesBean> meituanList = new ArrayList<>();

    /**
     * Chosen in initData from the tab label, then sent with every page request this fragment
     * makes.
     */
    private int meiTuanStatus = 0;//Statue - 查询状态 ( 2 -待确认, 4-待配送 , 8-已完成, 9-已取消,10-退款申请 )

    /**
     * Stores the tab label in the arguments Bundle, which the system keeps if it recreates the
     * fragment, and onCreate reads it back.
     */
    public static ElmOrderDetailFragment getInstance(String name) {
        ElmOrderDetailFragment detailFragment = new ElmOrderDetailFragment();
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
            // Without arguments, tab stays empty and the list still loads with the fallback
            // status.
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is reused when the view is recreated, so the layout, listeners and first
            // request happen once per fragment instance and the loaded rows are kept.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();
                // initView runs first because initData starts the request whose response updates
                // the adapter and the refresh spinner.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // This is a one-column GridLayoutManager. It extends LinearLayoutManager, which is why the
        // cast in onScrolled works.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        adapter = new MeituanOrderAdapter(meituanList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows for the initial load from initData, and the handlers for request 120
        // turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads page mOffset when scrolling stops on the last row, the previous page had
                // rows, and no request is already showing the spinner. Turning the spinner on
                // first blocks a second trigger until the response arrives.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", mOffset, 24);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll, because the idle callback is not given a position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // A pull sets refresh and asks for page 1, so onHttpSuccess replaces the list instead of
        // appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", 1, 24);
        });
    }

    private void initData() {
        // The presenter is created here, after initView attached listeners that use it; those
        // listeners can only fire after this setup has finished.
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        // Labels that match none of these, including the empty one, fall back to status 2.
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
        presenter.GetTakeOutPageList(Login.getInstance().getValues().getAccess_token(), 3, meiTuanStatus, "", -1, "", "", 1, 24);
    }


    @Override
    public void orderCancel(View view, int position) {

    }

    @Override
    public void orderDeliveryStaff(View view, int position) {
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());

        // The dialog caps the input at 8, and the chosen number is sent as the tip together with
        // the tapped order's id.
        inputNumDialog.showMaxDialog(8, "输入小费1-8之间的整数");
        MeiTuan.ValuesBean order = meituanList.get(position);
        inputNumDialog.setNumClickListener(num -> {
            // The loading dialog opened here is closed by dismissLoading in the non-120 branches
            // of onHttpSuccess and onHttpError.
            showLoading();
            // The row is taken when the dialog opens, so the order sent is the one that was tapped.
            presenter.EleMeCallDelivery(Login.getInstance().getValues().getAccess_token(), num, order.getOrder_id());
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
        // The dialog is given the order object itself. Its OK listener does nothing, so closing it
        // leaves the list unchanged.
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
        // Request code 120 is the page-list response. Any other code is the delivery call, whose
        // loading dialog is closed.
        if (what == 120) {
            MeiTuan meiTuan = (MeiTuan) msg.obj;
            // On a refresh response, mOffset restarts at 1 and the old rows are dropped, so the
            // page appended below becomes the whole list and mOffset ends at 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (meiTuan.getValues() != null) {
                    meituanList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty or missing page turns load-on-scroll off until a later response, such as a
            // refresh, returns rows. In that case mOffset is not advanced.
            if (meiTuan.getValues() == null || meiTuan.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                meituanList.addAll(meiTuan.getValues());
                // start is the index of the first new row. For example, with 24 rows already shown
                // and 24 more added, it is 24.
                int start = meituanList.size() - meiTuan.getValues().size();
                adapter.notifyItemRangeInserted(start, meiTuan.getValues().size());
                // Advanced only when rows arrive. For example, after a refresh and one scrolled
                // page, mOffset is 3, so the next scroll asks for page 3.
                mOffset = mOffset + 1;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // tvSearchResult is shown only while the list holds no rows.
            if (meituanList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        ToastUtils.show(error);
        // A failed page request clears refresh and the spinner but leaves hasMore and mOffset, so
        // scrolling to the end retries the same page. Other failures only close the loading dialog
        // from the tip request.
        if (what == 120) {
            refresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            dismissLoading();
        }
    }
}
