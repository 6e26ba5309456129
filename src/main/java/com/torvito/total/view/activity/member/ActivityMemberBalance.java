/*
 * Shows one member's stored-value balance, principal, gifted amount and a paged list of value
 * records, loaded through MemberPresenter. initView builds the toolbar and starts the refresh
 * spinner, and initData reads the member passed in the intent, fills the header and sends the
 * first request. The request parameters live in one shared map, and only its PageIndex entry
 * changes between requests. Pull-to-refresh, the scroll listener and onHttpSuccess share page,
 * refresh, hasMore and dataLists to decide whether a response replaces the list or extends it.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberBalanceBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.adapter.MemberValueAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员余额
 */
public class ActivityMemberBalance extends BaseBlueActivity {
    private ActivityMemberBalanceBinding binding;
    /**
     * One-based index of the next page to request; onHttpSuccess raises it after each non-empty
     * page.
     */
    private int page = 1;// 页码
    private int pageSize = 15;//每页条数

    private MemberValueAdapter adapter;
    private MemberPresenter presenter;
    private MemberBean2.DataBean.DatasBean listBean;

    /**
     * Request parameters reused for every call, so a change to one entry carries into all later
     * requests.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Backing list handed to the adapter by reference, so rows are changed here in place and then
     * announced through notifyDataSetChanged.
     */
    private List<ValueRecordBean.DataBean.DatasBean> dataLists = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_balance);
        binding.head.setTitle("会员余额");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
        // The spinner starts on because initData sends the first request at once; onHttpSuccess or
        // onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        // 设置下拉刷新按钮的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 设置刷新进度圈显示的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);

        // The member comes from the "member_value" intent extra, and the header is filled from it
        // before any record is loaded.
        listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_value");
        String headpic = listBean.getSv_mr_headimg();
        if (!TextUtils.isEmpty(headpic)) {
            UIUtils.setMemberImgPath(headpic, binding.civMemberPortrait);
        }
        binding.tvMemberName.setText(listBean.getSv_mr_name());
        binding.tvMemberPhone.setText(listBean.getSv_mr_mobile());
        // Shows the balance carried in with the member; the first response overwrites it with the
        // server's figure.
        binding.tvMemberValue.setText("余额：" + Global.getDoubleMoney(listBean.getSv_mw_availableamount()));
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // The fixed Day value is sent with every request, including refreshes and later pages.
        hashMap.put("Day", 1);
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        if (listBean != null) {
            hashMap.put("MemberId", listBean.getMember_id());
            presenter.getValueRecord(hashMap);
        }

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh flag makes the next successful response clear the old rows before new
            // ones are added, so a pull shows page 1 only.
            refresh = true;
            page = 1;
            hashMap.put("PageIndex", page);
            presenter.getValueRecord(hashMap);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberValueAdapter(dataLists, this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在RecyclerView滚动到最后一行的时候，加载数据。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Skipped while a load is in progress, since the spinner is on until the
                    // response arrives; this stops the same page being requested twice.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already points at the next page, because onHttpSuccess raised it,
                        // so no increment is needed here.
                        hashMap.put("PageIndex", page);
                        presenter.getValueRecord(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });


    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only the value-record response, code 403, is handled here; any other code just stops the
        // spinner.
        if (what == 403) {
            ValueRecordBean.DataBean dataBeans = ((ValueRecordBean) msg.obj).getData();

            ValueRecordBean.DataBean.InfosBean infosBean = dataBeans.getInfos();
            // With no summary object, balance, principal and gifted amount are all reset to zero.
            if (null != infosBean) {
                binding.tvMemberValue.setText("余额：" + Global.getDoubleMoney(infosBean.getBalance()));
                binding.tvBenjin.setText("本金：" + Global.getDoubleMoney(infosBean.getRechargeSum()));
            } else {
                binding.tvMemberValue.setText("余额：0.00");
                binding.tvBenjin.setText("本金：0.00");
                binding.tvPresentMoney.setText("0.00");
            }
            List<ValueRecordBean.DataBean.DatasBean> resultsBeans = dataBeans.getDatas();
            // An empty first page shows the no-data image and returns early, so list and paging
            // state stay as they were.
            if (page == 1 && (resultsBeans == null || 0 == resultsBeans.size())) {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvPresentMoney.setText("0.00");
                return;
            }
            binding.ivNodata.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // A pull-to-refresh response clears the old rows here, before the new ones are
            // appended.
            if (refresh) {
                refresh = false;
                page = 1;
                if (null != dataLists) {
                    dataLists.clear();
                }
                adapter.notifyDataSetChanged();
            }

            if (resultsBeans == null || resultsBeans.size() == 0) {
                hasMore = false;
                if (page == 1) {
                    ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                }
            } else {
                if (page == 1) {
                    if (null != dataLists) {
                        dataLists.clear();
                    }
                }
                // Fewer than 5 rows counts as the last page. Example: page 1 returns 15 rows, so
                // hasMore is true and page becomes 2; page 2 returns 3 rows, so hasMore is false
                // and page becomes 3.
                if (resultsBeans.size() < 5) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                dataLists.addAll(resultsBeans);

                adapter.notifyDataSetChanged();

                page++;
            }

            //////赠送金额计算
            if (dataLists.size() > 0) {
                double presentMoney = 0.00;
                double urgeMoney = 0.00;
                for (int i = 0; i < dataLists.size(); i++) {
                    ValueRecordBean.DataBean.DatasBean bean = dataLists.get(i);
                    presentMoney = CalculateUtil.add(presentMoney, bean.getSv_mrr_present());
                    if (bean.getSv_mrr_type() == 0) {
                        urgeMoney = CalculateUtil.add(urgeMoney, bean.getSv_mrr_money());
                    }
                }
                binding.tvPresentMoney.setText("赠送金额：" + Global.getDoubleMoney(presentMoney));
            }

        }
    }

    @Override
    public void onHttpError(int what, String error, String reason) {
        super.onHttpError(what, error, reason);
        // Only error is shown; reason is not.
        ToastUtils.show(error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
