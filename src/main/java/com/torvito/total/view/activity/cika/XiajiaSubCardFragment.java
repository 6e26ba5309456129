/*
 * Shows a paged, pull-to-refresh list of the member cards this screen queries with IsShelves set
 * to 1, and lets the user open a card's detail, go to recharge, or remove a card after confirming.
 * Both the first load and every later page are sent through the presenter with one shared
 * parameter map, and they all come back in onHttpSuccess. The pageIndex, refresh and hasMore state
 * decides whether a response replaces the list or is added to its end. A delete request stores the
 * row's position first, so that the list can remove that row when the delete response arrives.
 */
package com.torvito.total.view.activity.cika;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentSubcardXiajiaBinding;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SubCardXiajiaAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 次卡管理下架列表
 */
public class XiajiaSubCardFragment extends BaseFragment implements SubCardXiajiaAdapter.SubCardClickListener {
    private FragmentSubcardXiajiaBinding binding;
    private SubCardPresenter presenter;
    private SubCardXiajiaAdapter subCardAdapter;
    //存放集合对象
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * These are the query parameters reused by every list request: initData fills key, PageIndex,
     * PageSize and IsShelves, and after that only PageIndex is changed, so a refresh or a next
     * page keeps the same filter and token.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    //当前页号
    private int pageIndex = 1;
    /**
     * This is the row index saved when delete is clicked, which the delete response (code 142)
     * uses to remove that row from the list and the adapter.
     */
    private int position;

    public XiajiaSubCardFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and loaded only once. Later calls return the cached rootView, so
        // the list and paging state survive view recreation. If inflation throws, the exception is
        // only printed and whatever rootView holds is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcard_xiajia, container, false);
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
        // The spinner's end offset set below is 48dp turned into pixels for the screen, for
        // example 144 px at density 3.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉多少距离显示加载圈
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        subCardAdapter = new SubCardXiajiaAdapter(getContext(), dataListBeans, this);
        binding.rvSubCard.setAdapter(subCardAdapter);
        // A pull-down marks refresh and asks for page 1 again. The response handler then clears
        // the old rows before it adds the new ones, and pageIndex becomes 2 once that page
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", 20);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        });
        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops with the last adapter row visible,
                // more data is expected, and no request is already showing the spinner.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == subCardAdapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    // Turning the spinner on also stops duplicate requests, because the
                    // isRefreshing check above blocks further loads until a response or error
                    // turns it off.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", pageIndex);
                    presenter.getCardSetmealRechargeInfo2(hashMap);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This keeps track of the last visible row for the idle check; it assumes the
                // RecyclerView uses a LinearLayoutManager subclass.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    private void initData() {
        presenter = new SubCardPresenter(this);
        refresh = false;
        // The token is read once here and stays in the shared map for every later page request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", 20);
        hashMap.put("IsShelves", 1);
        //开始刷新
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getCardSetmealRechargeInfo2(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        //刷新完成
        binding.swipeRefreshLayout.setRefreshing(false);
        // Code 415 brings a SubCard2 page, and code 142 confirms that the card picked in
        // onClickDelete was deleted.
        switch (what) {
            case 415:
                SubCard2 subCard = (SubCard2) msg.obj;
                List<SubCard2.DataBean.DataListBean> dataListBeans = subCard.getData().getDataList();
                // On a refresh the old rows are cleared and the adapter is told before the new
                // page is added.
                if (refresh) {
                    refresh = false;
                    if (this.dataListBeans != null) {
                        this.dataListBeans.clear();
                    }
                    subCardAdapter.notifyDataSetChanged();
                }

                // An empty page ends paging. On page 1 the user is told the list is empty, and on
                // later pages that there is no more data.
                if (dataListBeans == null || dataListBeans.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1) {
                        ToastUtils.show(getString(R.string.list_is_empty));
                        return;
                    } else {
                        ToastUtils.show(getString(R.string.no_more_data));
                        return;
                    }
                }

                // Page 1 always replaces the current rows, which covers both the first load and a
                // refresh.
                if (pageIndex == 1 && this.dataListBeans != null) {
                    this.dataListBeans.clear();
                }
                // A page with fewer than 12 items is treated as the last one; for example, 8 items
                // set hasMore to false, and 20 items keep it true.
                if (dataListBeans.size() < 12) {
                    hasMore = false;
                } else
                    hasMore = true;
                // Only the new rows are reported as inserted. For example, 20 existing rows plus a
                // page of 20 give an insert from 20 with count 20, and pageIndex then moves from 2
                // to 3.
                int oldPosition = this.dataListBeans.size();
                this.dataListBeans.addAll(dataListBeans);
                subCardAdapter.notifyItemRangeInserted(oldPosition, dataListBeans.size());
                pageIndex++;
                break;
            case 142:
                // After the removal the rows below are rebound so that they report their new
                // positions. For example, removing index 1 out of 5 rebinds the range from 1 with
                // a count of 3.
                this.dataListBeans.remove(position);
                subCardAdapter.notifyItemRemoved(position);
                subCardAdapter.notifyItemRangeChanged(position, this.dataListBeans.size() - position);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String json) {
        super.onHttpError(what, msg, json);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean dataListBean) {
        Intent intent = new Intent(getContext(), ActivitySubCardDetail.class);
        // The detail screen gets the card object and a flag that marks it as opened from this
        // list.
        intent.putExtra("subcard_detail", dataListBean);
        intent.putExtra("is_xiajia", true);
        startActivity(intent);
    }

    @Override
    public void onClickRecharge() {
        startActivity(new Intent(getContext(), ActivityRechargeSub.class));
    }

    @Override
    public void onClickDelete(SubCard2.DataBean.DataListBean dataListBean, int position) {
        // The position is stored before the dialog opens, because the removal happens later, in
        // the code 142 response.
        this.position = position;
        new ConfirmOperate(getContext(), getString(R.string.want_delete_subcard), b -> {
            if (b) {
                showLoading();
                // A local map is used here so that the shared list-query map keeps its paging
                // parameters.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("productId", dataListBean.getProduct_id());
                hashMap.put("updateState", 1);
                presenter.updateSelectMemberCardSetmealInfo(Login.getInstance().getValues().getAccess_token(), hashMap);
            }
        });
    }
}
