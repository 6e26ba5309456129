/*
 * Shows a paged list of cards with pull-to-refresh and load-more on scroll, and handles per-row
 * actions: opening details, recharging, changing a card's state through a confirm dialog, and
 * starting the add screen. All list requests go through SubCardPresenter with one shared hashMap;
 * initData fills it with the token, page size and IsShelves 0, and later requests only change the
 * paging entries. In onHttpSuccess the refresh flag decides whether the list is cleared first,
 * pageIndex advances after each non-empty page, and hasMore decides whether scrolling to the end
 * fetches the next page. A reload from page 1 follows a pull-to-refresh, a RefreshCard event with
 * status 100, or a successful add.
 */
package com.torvito.total.view.activity.cika;

import android.app.Activity;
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
import com.torvito.total.constant.RefreshCard;
import com.torvito.total.databinding.FragmentSubCardBinding;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.myinterface.ViewSlidingListener;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SubCardAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubCardFragment extends BaseFragment implements SubCardAdapter.SubCardClickListener {

    private FragmentSubCardBinding binding;
    private SubCardPresenter presenter;
    /**
     * Backing list owned by this fragment and handed to SubCardAdapter; it is changed in place and
     * then announced to the adapter, never replaced.
     */
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    private SubCardAdapter subCardAdapter;
    /**
     * Request parameters reused for every list request, so the key and IsShelves set once in
     * initData stay in force.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Next page to request; starts at 1 and grows by one after each page that has items.
     */
    private int pageIndex = 1;
    /**
     * Row chosen for the state change; kept until the 142 response removes that row.
     */
    private int position;
    /**
     * Receives each scroll dy; ActivitySubCardManage sets it to move its add button.
     */
    private ViewSlidingListener slidingListener;

    public void setViewSlidingListener(ViewSlidingListener listener) {
        this.slidingListener = listener;
    }

    private static final int ADD_SERVICE_ITEM_CODE = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built only once and then reused, so initView and initData, including the
            // EventBus registration and the first request, run only on the first call.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_card, container, false);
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

        // Moves the refresh spinner down to 48 dp, converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

        subCardAdapter = new SubCardAdapter(getContext(), dataListBeans, this);
        binding.rvSubCard.setAdapter(subCardAdapter);
        // Pull-to-refresh restarts at page 1; setting refresh makes the response clear the old
        // rows before adding new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", 20);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        });

        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembered for onScrollStateChanged, which compares it with the item count.
                lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                if (slidingListener == null) return;

                slidingListener.onSlidingListener(dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads when scrolling stops with the last row visible: with 20
                // rows, lastVisibleItem 19 plus one equals the count 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == subCardAdapter.getItemCount()) {
                    // A showing spinner means a request is already running, so no second request
                    // is sent; setting it here marks this load as running.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //如果下拉刷新没有再进行上拉加载
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("PageIndex", pageIndex);
                        presenter.getCardSetmealRechargeInfo2(hashMap);
                    }
                }
            }
        });
        binding.fabAddSubcard.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(getContext(), ActivityAddSubCard.class);
                startActivityForResult(intent, ADD_SERVICE_ITEM_CODE);
            }
        });
    }

    /**
     * Called by ActivitySubCardManage's add button; starting from the fragment routes the result
     * to this fragment's onActivityResult.
     */
    public void addSubcard() {
        Intent intent = new Intent(getContext(), ActivityAddSubCard.class);
        startActivityForResult(intent, ADD_SERVICE_ITEM_CODE);
    }

    private void initData() {
        // Guarded so that a second call cannot register the fragment twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        presenter = new SubCardPresenter(this);
        // The first load appends to the empty list, so no clear is needed.
        refresh = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", 20);
        hashMap.put("IsShelves", 0);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getCardSetmealRechargeInfo2(hashMap);
    }

    @Subscribe
    public void onEvent(RefreshCard subcard) {
        // Only status 100 reloads; any other status is ignored.
        if (subcard.status == 100) {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", 20);
            presenter.getCardSetmealRechargeInfo2(hashMap);
        }
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        dismissLoading();
        // The spinner stops for every response, which also lets the next load-more start.
        binding.swipeRefreshLayout.setRefreshing(false);
        List<SubCard2.DataBean.DataListBean> tempList;
        switch (type) {
            case 415:
                SubCard2 subCardList = (SubCard2) message.obj;

                tempList = subCardList.getData().getDataList();
                // A reload clears the old rows and resets the flag before the new page is added.
                if (refresh) {
                    refresh = false;
                    if (dataListBeans != null)
                        dataListBeans.clear();
                    subCardAdapter.notifyDataSetChanged();
                }
                // An empty page stops further loading; the toast tells an empty list on page 1
                // apart from the end of the list on a later page.
                if (tempList == null || tempList.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1)
                        ToastUtils.show(getString(R.string.list_is_empty));
                    else
                        ToastUtils.show(getString(R.string.no_more_data));
                } else {
                    //判断是否有更多数据
                    if (pageIndex == 1) {
                        if (dataListBeans != null)
                            dataListBeans.clear();
                    }
                    // A page of fewer than 12 items is taken as the last: a page of 20 keeps
                    // hasMore true and moves pageIndex from 1 to 2, while a later page of 7 sets
                    // it false.
                    if (tempList.size() < 12) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // Rows are appended after the current end, so only the new range is announced:
                    // 20 rows plus a page of 7 inserts 7 rows starting at 20.
                    int curSize = dataListBeans.size();
                    dataListBeans.addAll(tempList);
                    subCardAdapter.notifyItemRangeInserted(curSize, tempList.size());
                    pageIndex = pageIndex + 1;
                }
                break;
            case 142://下架
                // Removes the row recorded in onClickXiajia and rebinds the rows after it, whose
                // positions moved: in a list of 5, removing row 2 leaves 4, and rows 2 and 3 are
                // rebound.
                dataListBeans.remove(position);
                subCardAdapter.notifyItemRemoved(position);
                subCardAdapter.notifyItemRangeChanged(position, dataListBeans.size() - position);
                break;
        }
    }

    @Override
    public void onHttpError(int type, String errorMsg, String link) {
        super.onHttpError(type, errorMsg, link);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean subCardBean) {
        Intent intentDetail = new Intent(getContext(), ActivitySubCardDetail.class);
        intentDetail.putExtra("subcard_detail", subCardBean);
        startActivity(intentDetail);
    }

    @Override
    public void onClickRecharge(SubCard2.DataBean.DataListBean subCardBean) {
        // Recharge needs the card list permission. The screen opened depends on
        // Global.isConvergePay, and either one receives the card under the same key.
        if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipCard_list")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        Intent intentRecharge = new Intent();
        if (Global.isConvergePay())
            intentRecharge.setClass(getContext(), ActivityRechargeSubConvergePay.class);
        else
            intentRecharge.setClass(getContext(), ActivityRechargeSub.class);
        intentRecharge.putExtra("recharge_subcard", subCardBean);
        startActivity(intentRecharge);
    }

    @Override
    public void onClickXiajia(SubCard2.DataBean.DataListBean subCardBean, int position2) {
        if (!AuthorityUtils.getInstance().isMemberAuthority("Card_LowerShelf")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        // Stored before the dialog because the row is only removed later, in onHttpSuccess.
        position = position2;
        new ConfirmOperate(getContext(), getString(R.string.want_to_undercarriage), isConfirm -> {
            // The request is only sent when the user confirms; it carries the card's product id
            // and updateState 0.
            if (isConfirm) {
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", subCardBean.getProduct_id());
                map.put("updateState", 0);//下架
                presenter.updateSelectMemberCardSetmealInfo(Login.getInstance().getValues().getAccess_token(),
                        map);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the add screen returns RESULT_OK and sets
        // add_subcard_success.
        if (requestCode == ADD_SERVICE_ITEM_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("add_subcard_success", false);
                if (isSuccess) {
                    refresh = true;
                    pageIndex = 1;
                    hashMap.put("PageIndex", 1);
                    hashMap.put("PageSize", 20);
                    presenter.getCardSetmealRechargeInfo2(hashMap);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initData, so the event bus stops calling this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
