/*
 * Pages the off-shelf cards through SubCardPresenter into dataListBeans, which feeds a grid
 * adapter. The presenter's replies come back in onHttpSuccess keyed by request code: 415 carries a
 * page of cards and 142 finishes a delete. One shared hashMap carries the token and paging values
 * for every list request, and pageIndex moves forward only after a non-empty page. Tapping a card
 * narrows the grid to two columns and fills the right-hand panel, and hideDetail restores four
 * columns. A delete stores the card's adapter position first, because the 142 reply uses that
 * position to remove the row.
 */
package com.torvito.total.beauty.fragment.cika;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.torvito.total.beauty.adapter.SoldOutCikaAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentSoldoutCikaBinding;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Second tab of the sub-card page: the cards taken off the shelf (IsShelves 1). A tap shows the
 * card on the right; in delete mode, switched by CikaLandFragment's button, each card can be
 * deleted (updateState 1).
 */
public class SoldOutCiKaFragment extends BaseLandFragment implements SoldOutCikaAdapter.SubCardClickListener {

    private FragmentSoldoutCikaBinding binding;
    private SubCardPresenter presenter;
    private SoldOutCikaAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * This is the same list object handed to the adapter, so it is changed in place and followed
     * by a notify call rather than replaced.
     */
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Reused for every list request: initData puts the token, PageSize and IsShelves once, and
     * refresh or scroll loading overwrite only PageIndex.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request. It starts at 1, goes back to 1 on pull-to-refresh, and rises by one
     * after each non-empty 415 reply.
     */
    private int pageIndex = 1;
    /**
     * Adapter position of the card whose deletion is pending; written by onClickDelete and read by
     * the 142 reply.
     */
    private int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation and the first load run once and
            // later calls return the same view without a new request.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soldout_cika, container, false);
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
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The 48dp end offset is converted to pixels so the spinner stops below the top edge on
        // any screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Four columns is the resting layout that hideDetail returns to; onItemClick drops it to
        // two to make room for the right-hand panel.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvSubCard.setLayoutManager(gridLayoutManager);
        adapter = new SoldOutCikaAdapter(getContext(), dataListBeans, this);
        binding.rvSubCard.setAdapter(adapter);
        binding.llRight.setVisibility(View.GONE);

        // Pull-to-refresh asks for page 1 again; the refresh flag makes the 415 reply clear the
        // old rows before adding the new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        });
        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last row, more pages are
                // expected, and no load is running; the spinner state doubles as the in-flight
                // guard. Example: with 20 rows, last visible index 19 gives 19 + 1 == 20, which
                // triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", pageIndex);
                    presenter.getCardSetmealRechargeInfo2(hashMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.cikaDetail.txtBack.setOnClickListener(v -> hideDetail());
        // A card off the shelf can be neither recharged, edited nor taken off again.
        binding.cikaDetail.btnRechargeCard.setVisibility(View.GONE);
        binding.cikaDetail.btnRevise.setVisibility(View.GONE);
        binding.cikaDetail.btnDownline.setVisibility(View.GONE);
        binding.cikaRevise.getRoot().setVisibility(View.GONE);
    }

    private void initData() {
        presenter = new SubCardPresenter(this);
        // The first page is cleared by the pageIndex == 1 check, so refresh starts false here.
        refresh = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", SIZE);
        hashMap.put("IsShelves", 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getCardSetmealRechargeInfo2(hashMap);
    }

    /**
     * Called with the text the delete button showed before the tap: "删除" turns delete mode on,
     * anything else ("完成") turns it off.
     */
    public void deleteCika(String deleteDes) {
        if (adapter != null) {
            // Delete mode turns on only for the exact text "删除"; any other value, null included,
            // turns it off.
            adapter.showDelete("删除".equals(deleteDes));
        }
    }

    private void hideDetail() {
        gridLayoutManager.setSpanCount(4);
        binding.llRight.setVisibility(View.GONE);
    }

    private void showNoData(boolean empty) {
        binding.llNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvSubCard.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // The spinner is stopped for every reply, including the delete reply.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 415:
                SubCard2 subCard = (SubCard2) msg.obj;
                List<SubCard2.DataBean.DataListBean> list = subCard.getData().getDataList();
                // Either a pull-to-refresh or the first page replaces the list instead of
                // appending to it.
                if (refresh || pageIndex == 1) {
                    refresh = false;
                    dataListBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty page ends paging. The no-data view shows only if nothing has been
                // loaded at all, and the toast appears only past page 1. The early return leaves
                // pageIndex unchanged.
                if (list == null || list.size() == 0) {
                    hasMore = false;
                    showNoData(dataListBeans.size() == 0);
                    if (pageIndex > 1) {
                        ToastUtils.show(getString(R.string.no_more_data));
                    }
                    return;
                }
                // A full page means more may follow. If SIZE were 20, a 20-row page keeps paging,
                // while a 19-row page stops it.
                hasMore = list.size() >= SIZE;
                dataListBeans.addAll(list);
                adapter.notifyDataSetChanged();
                showNoData(false);
                pageIndex++;
                break;
            case 142:
                // The bounds check skips the removal if the list has shrunk since the tap, for
                // example after a refresh.
                if (position >= 0 && position < dataListBeans.size()) {
                    dataListBeans.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows after the removed one so their positions stay current.
                    // Example: removing index 2 from 10 rows leaves 9, so the call covers indices
                    // 2 through 8, a count of 7.
                    adapter.notifyItemRangeChanged(position, dataListBeans.size() - position);
                }
                // The detail panel closes after any delete, whichever card it was showing.
                hideDetail();
                showNoData(dataListBeans.size() == 0);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String json) {
        super.onHttpError(what, msg, json);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // On error the list and pageIndex stay as they were, so the same page is requested again
        // on the next scroll or refresh.
        ToastUtils.show(msg);
    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean bean) {
        gridLayoutManager.setSpanCount(2);
        binding.llRight.setVisibility(View.VISIBLE);
        binding.cikaDetail.tvCardName.setText(bean.getSv_p_name());
        binding.cikaDetail.tvSubcardPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
        String start = bean.getSv_dis_startdate();
        String end = bean.getSv_dis_enddate();
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Each date is cut to at most its first 10 characters, and a shorter string is kept
            // whole; when either date is empty, the period is left blank.
            binding.cikaDetail.tvYouxiaoqi.setText(start.substring(0, Math.min(10, start.length())) + "至" + end.substring(0, Math.min(10, end.length())));
        } else {
            binding.cikaDetail.tvYouxiaoqi.setText("");
        }
        binding.cikaDetail.tvSubcardRemark.setText(TextUtils.isEmpty(bean.getSv_p_remark()) ? "" : bean.getSv_p_remark());
    }

    @Override
    public void onClickDelete(SubCard2.DataBean.DataListBean bean, int position) {
        // The position is stored before the dialog opens. If the dialog is cancelled, the value
        // simply waits to be overwritten by the next delete.
        this.position = position;
        new ConfirmOperate(getContext(), getString(R.string.want_delete_subcard), confirmed -> {
            if (confirmed) {
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", bean.getProduct_id());
                map.put("updateState", 1);
                // The list itself is changed only when the 142 reply arrives in onHttpSuccess,
                // which uses the stored position.
                presenter.updateSelectMemberCardSetmealInfo(Login.getInstance().getValues().getAccess_token(), map);
            }
        });
    }
}
