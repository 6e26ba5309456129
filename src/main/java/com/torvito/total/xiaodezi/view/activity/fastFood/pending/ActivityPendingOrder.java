/*
 * Lists pending orders in pages of 20, filtered by a status chosen in a spinner. refreshOrder,
 * pull-to-refresh and a spinner change all set refresh and request page 1. Scrolling to the last
 * row requests page mOffset while hasMore is true. The success handler either replaces or extends
 * mList, which the adapter shares, and advances mOffset. Tapping a row opens the accept screen or
 * the detail screen, depending on whether the order has been accepted. Destroying the screen
 * empties the local FoodCartDB table.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood.pending;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FastPendingOrderBinding;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi_land.adapter.FoodPrendingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

//挂单列表
public class ActivityPendingOrder extends BaseActivity implements OnItemClickListener {
    private FastPendingOrderBinding binding;
    private MainPresenter presenter;
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private FoodPrendingAdapter adapter;
    /**
     * -1 means all statuses; 0 to 3 are set from the spinner labels and sent with every list
     * request.
     */
    private int selectType = -1;

    @Override
    public void onResume() {
        super.onResume();
        refreshOrder();//刷新订单列表
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.fast_pending_order);

        setSupportActionBar(binding.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new FoodPrendingAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置下拉位移
        int mTouchSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, mTouchSlop);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //下拉到底部，查看更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset is used as the page number; no refresh flag is set, so the response
                    // is appended.
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),false, "0", 20, mOffset, selectType);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll for the end-of-list check in onScrollStateChanged.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Asks for page 1; refresh being true makes the success handler replace the list.
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),false, "0", 20, 1,selectType);
        });
    }

    @Override
    protected void initData() {
        List<String> typeData = Arrays.asList(getResources().getStringArray(R.array.pending_type));
        binding.msType.setItems(typeData);
        binding.msType.setSelectedIndex(0);
        binding.msType.setOnItemSelectedListener((view, position, id, item) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Labels are matched by substring, so the order of entries in the array does not
            // matter. A label matching none of them keeps the previous selectType.
            if (typeData.get(position).contains("全部"))
                selectType = -1;
            else if (typeData.get(position).contains("待接单"))
                selectType = 0;
            else if (typeData.get(position).contains("已接单"))
                selectType = 1;
            else if (typeData.get(position).contains("已打印"))
                selectType = 2;
            else if (typeData.get(position).contains("已取消"))
                selectType = 3;
            refreshOrder();
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.setItemColor(position);
        Intent intent = new Intent();
        // An order whose accept flag is 0 opens ActivityPendingOnline to be accepted or rejected;
        // any other value opens ActivityPendingDetail.
        if (mList.get(position).getSv_mobile_order_is_accept() == 0)
            intent.setClass(this, ActivityPendingOnline.class);
        else
            intent.setClass(this, ActivityPendingDetail.class);
        intent.putExtra("sv_without_list_id", mList.get(position).getSv_without_list_id());
        intent.putExtra("wt_nober", mList.get(position).getWt_nober());
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        if (what == 11) {
            GuaDanList guaDanList = (GuaDanList) message.obj;
            // On refresh, old rows are dropped only when the response has a data list. A missing
            // list is treated as an empty page.
            if (refresh) {
                refresh = false;
                // Reset to 1 and then incremented once a page is appended, so the next scroll
                // requests page 2.
                mOffset = 1;
                if (guaDanList.getValues().getDataList() != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            if (guaDanList.getValues().getDataList() == null || guaDanList.getValues().getDataList().size() == 0) {//RecyclerView加载更多
                // An empty or missing page stops further scroll loading until the next refresh.
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(guaDanList.getValues().getDataList());
                // The range start is the first new row.
                int startIndex = mList.size() - guaDanList.getValues().getDataList().size();
                adapter.notifyItemRangeInserted(startIndex, guaDanList.getValues().getDataList().size());
                mOffset++;//分页加载
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The empty-result view is shown only when the adapter has no rows.
            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpError(int what, String code, String message) {
        super.onHttpError(what, code, message);
        ToastUtils.show(code);
        // Only a failed list request stops the refresh spinner.
        if (what == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);//结束刷新
        }
    }

    /**
     * The presenter is created here if needed, since onResume calls this method.
     */
    public void refreshOrder() {
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),false, "0", 20, 1, selectType);//按所选类型获取挂单列表
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the local cart table that ActivityPendingOnline fills from an order's detail.
        LitePal.deleteAll(FoodCartDB.class);
        EventBus.getDefault().unregister(this);
    }
}
