/*
 * Shows online orders in a four-column grid, loading them 12 per page through GoodsPresenter and
 * appending each page in onHttpSuccess. Pull-to-refresh and a finished order action both set the
 * inherited refresh flag and request page 1, so the next list response clears the old rows before
 * adding new ones. Scrolling to the last row requests the page held in mOffset while hasMore is
 * true. Row buttons call back into orderDetail and orderAction through OnlineOrderListener, and
 * both read the clicked order from the same list the adapter shows.
 */
package com.torvito.total.retail_land.fragment.wOrders;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentWOrdersBinding;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.adapter.WOrderAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowWRetailDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class WOrderFragment extends BaseLandFragment implements OnlineOrderListener {

    private GoodsPresenter presenter;
    private FragmentWOrdersBinding binding;
    private WOrderAdapter adapter;
    /**
     * Shared with WOrderAdapter and only changed in place with clear and addAll, never reassigned,
     * so the adapter keeps seeing it; each change must be followed by a notify call.
     */
    private List<WOnlineOrders.ValuesBean.DataListBean> dataListBeanList = new ArrayList<>();
    /**
     * Set by orderAction before its dialog opens, 0 for status 1 and 1 otherwise, and read later
     * by the dialog's OK handler as the action passed to ProcessOrder.
     */
    int operateType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView outlives view recreation, so inflation, listener setup and the first page 1
            // request happen once per fragment instance. If anything throws, the trace is printed
            // and rootView is returned as it stands, possibly null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_w_orders, container, false);
                rootView = binding.getRoot();
                initView();
                initData(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // GridLayoutManager extends LinearLayoutManager, which is what lets onScrolled cast it to
        // read the last visible position.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new WOrderAdapter(dataListBeanList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置进度View距离顶端的距离
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is on before the first request and is turned off by the list response or by
        // onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops with the last row visible: with 12 rows, a last
                // visible position of 11 gives 11 + 1 == 12. hasMore blocks further requests after
                // an empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    initData(mOffset);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Hides the soft keyboard on every scroll movement.
                Global.hideSoftInputFromWindow(recyclerView);

            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Only flags the refresh; the rows are cleared when the page 1 response arrives, so
            // the old list stays visible while it loads.
            refresh = true;
            initData(1);
        });

        binding.txtBack.setOnClickListener(view -> {
            back();
        });
    }

    private void initData(int offset) {
        // The presenter is created on the first request and reused; each request sends the stored
        // access token, the page number and a page size of 12.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        presenter.GetMoveOrderList(Login.getInstance().getValues().getAccess_token(),
                offset, 12);
    }


    @Override
    public void orderDetail(View view, int position) {
        new ShowWRetailDetailDialog(getActivity()).showDialog(dataListBeanList.get(position));
    }

    @Override
    public void orderAction(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        if (dataListBeanList.get(position).getSv_delivery_status() == 1) {
            showMessageDialog.show("确认发货该订单吗?", "确认发货", true);
            operateType = 0;
        } else if (dataListBeanList.get(position).getSv_delivery_status() == 2) {
            showMessageDialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        } else {
            //其他状态同样按收货处理
            operateType = 1;
            showMessageDialog.show("确认收货该订单吗?", "确认收货", true);
        }
        // The handler reads operateType and the order at position when OK is tapped; the loading
        // view opened here is closed by the 150 branch of onHttpSuccess or by onHttpError.
        showMessageDialog.setOkListener(view1 -> {
            showLoading("正在为你处理...");
            presenter.ProcessOrder(Login.getInstance().getValues().getAccess_token(),
                    dataListBeanList.get(position).getSv_move_order_id(),
                    operateType);
        });

    }

    @Override
    public void orderPrint(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // This branch casts msg.obj to WOnlineOrders and merges that page into the list.
        if (what == 148) {
            WOnlineOrders wOnlineOrders = (WOnlineOrders) msg.obj;

            if (wOnlineOrders.getValues().getDataList() != null) {
                // A pending refresh clears the rows and resets mOffset to 1, and the increment
                // below makes it 2: after a pull to refresh, a first page of 12 leaves 12 rows and
                // the next scroll requests page 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (dataListBeanList != null) {
                        dataListBeanList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                // Only an empty page ends paging; a page shorter than 12 leaves hasMore true, so
                // one more request is made before it stops.
                if (wOnlineOrders.getValues().getDataList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int curSize = dataListBeanList.size();
                    dataListBeanList.addAll(wOnlineOrders.getValues().getDataList());
                    // The new rows are inserted from the old size, so for a first page of 12 the
                    // range is 0..11.
                    adapter.notifyItemRangeInserted(curSize, wOnlineOrders.getValues().getDataList().size());
                    mOffset++;
                }
                if (dataListBeanList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
            } else {
                // With a null data list the empty hint is shown, the rows stay as they are and
                // refresh stays set, so the next successful list response still clears them.
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // Closes the loading view opened in orderAction and reloads from page 1 with refresh set,
        // so the list is rebuilt from fresh data.
        if (what == 150) {
            ToastUtils.show("处理成功！");
            dismissLoading();
            refresh = true;
            initData(1);
        }
    }

    @Override
    public void onHttpError(int what, String msg, String response) {
        super.onHttpError(what, msg, response);
        // Runs for any failed request, list load or order action alike: it stops the spinner,
        // shows the message and closes the loading view.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
        dismissLoading();
    }
}
