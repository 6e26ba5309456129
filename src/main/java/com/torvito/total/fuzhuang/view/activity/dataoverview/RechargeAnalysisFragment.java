/*
 * Shows a recharge analysis: totals and a bar chart come from one request (result code 87), and a
 * paged list of recharge records comes from another (code 88). Both requests are sent by initData,
 * by setDayData once a presenter exists, by pull-to-refresh, and after a record is cancelled
 * successfully (code 158). Load-more on scroll asks only for the next page of the list. The
 * inherited refresh, hasMore and lastVisibleItem fields, together with page and isLoading,
 * coordinate refreshes and paging. All results come back through onHttpSuccess and onHttpError,
 * which switch on the result code.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentRechargeAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeAnalyseAdapter;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeAnalysisFragment extends BaseFragment implements RechargeAnalyseAdapter.OnItemClickListener {
    private FragmentRechargeAnalyseBinding binding;
    /**
     * Sent as the range type on every request; the default 1 is the value setDayData gives for
     * dayType 0.
     */
    private int day = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Next page to request; it starts at 1 and goes up by one after each non-empty list response.
     */
    private int page = 1;
    private SumOperationsPresenter presenter;
    private RechargeAnalyseAdapter analyseAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private String userID = "";
    /**
     * True only while a load-more request is pending; it is cleared by a code 88 success or a code
     * 88 error.
     */
    private boolean isLoading = false;

    /**
     * Stores the filter and reloads both requests if the view already exists. dayType 0, 1 and 2
     * map to 1, -1 and 2, and any other value maps to 3.
     */
    public void setDayData(String userID, int dayType, String startTime, String endTime) {
        if (dayType == 0)
            day = 1;
        else if (dayType == 1)
            day = -1;
        else if (dayType == 2)
            day = 2;
        else
            day = 3;
        // 只有日期时补全时间部分
        if (!startTime.contains(":"))
            this.mStartDate = startTime + " 00:00:00";
        else
            this.mStartDate = startTime;
        // A value without ':' is taken as date-only and padded to the end of that day, so the
        // range includes the whole end date.
        if (!endTime.contains(":"))
            this.mEndDate = endTime + " 23:59:59";
        else
            this.mEndDate = endTime;

        this.userID = userID;
        // Setting refresh makes the next list response replace the rows rather than append to
        // them.
        refresh = true;
        // Before onCreateView, initData sends these dates with the key.
        if (presenter == null)
            return;
        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, userID);
        // Page 1 is sent explicitly, but page itself is not reset here; the refresh flag resets it
        // when the response arrives.
        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(), 1, "", "", day, mStartDate, mEndDate, userID, 10, 0);
    }

    public RechargeAnalysisFragment() {
    }

    /**
     * Unlike setDayData, this constructor always appends the time parts without checking for ':',
     * and it leaves day at its default 1.
     */
    public RechargeAnalysisFragment(String userID, String days, String endDay) {
        this.userID = userID;
        this.mStartDate = days + " 00:00:00";
        this.mEndDate = endDay + " 23:59:59";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so initView and initData run only once per
            // fragment instance. If inflation throws, the exception is only printed and a null
            // rootView may be returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_analyse, container, false);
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
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Moves the spinner down 48dp converted to pixels; for example, a density of 3 gives
        // 144px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    private void initData() {
        refresh = true;
        // The presenter must exist before the requests below; setDayData checks for null to know
        // whether it can request directly.
        presenter = new SumOperationsPresenter(this);
        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, userID);
        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(), 1, "", "", day, mStartDate, mEndDate, userID, 10, 0);
        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The adapter receives this fragment as its listener, so cancelRecharge is called from the
        // rows.
        analyseAdapter = new RechargeAnalyseAdapter(dataLists, this);
        binding.rvProductTop.setAdapter(analyseAdapter);

        // Pull-to-refresh resets paging and re-sends both requests, the list starting again at
        // page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, userID);
            presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(), 1, "", "", day, mStartDate, mEndDate, userID, 10, 0);
        });

        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the last adapter row visible,
                // hasMore is true, and no page request is pending.
                if (!isLoading && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == analyseAdapter.getItemCount() && hasMore) {
                    // A running or still pending refresh blocks load-more, so a page request
                    // cannot overlap a refresh.
                    if (!binding.swipeRefreshLayout.isRefreshing() && !refresh) {
                        refresh = false;

                        isLoading = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already holds the next page number, because each non-empty response
                        // increments it; after a first response of 10 rows, this requests page 2.
                        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(), page, "", "", day, mStartDate, mEndDate, userID, 10, 0);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so onScrollStateChanged can tell whether the last row is
                // visible.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });


    }

    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean bean) {
        // Nothing happens unless the user confirms.
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), operated -> {
            if (operated) {
                // Only records whose payment method equals one of these three strings can require
                // a refund password; all other records are cancelled with an empty password.
                if (bean.getSv_mrr_payment().equals("支付宝") || bean.getSv_mrr_payment().equals("微信") || bean.getSv_mrr_payment().equals("微信支付")) {
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(getActivity()).content(Global.getResourceString(R.string.tui_check_refund_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    // An empty password only shows a toast, and no request is
                                    // sent.
                                    if (TextUtils.isEmpty(input.toString())) {
                                        ToastUtils.show("请输入密码");
                                        return;
                                    }

                                    // The password is sent as an upper-case MD5 hex digest.
                                    String md5Password = Md5Utils.convert(input.toString()).toUpperCase();
                                    showLoading();
                                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), md5Password);
                                }).show();
                    } else {
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), "");
                    }
                } else {
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), bean.getRecharge_id(), "");
                }
            }
        });
    }


    /**
     * 带有一个参数的网络请求处理
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Runs for every result code, so whichever of the two parallel responses arrives first
        // hides the spinner.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 87:
                ChargeBean chargeBean = (ChargeBean) msg.obj;
                // All three totals come from the code 87 response and are formatted as money.
                binding.tvOrderReceivable.setText(Global.getDoubleMoney(chargeBean.getValues().getAll_sv_mw_availableamount()));
                binding.tvOrderCount.setText(Global.getDoubleMoney(chargeBean.getValues().getSumup()));
                binding.tvCancelCount.setText(Global.getDoubleMoney(chargeBean.getValues().getSumcancel()));

                // An empty or missing chart list hides the chart and shows the no-data image; the
                // totals above are still shown.
                if (chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    binding.ivNoBarData.setVisibility(View.VISIBLE);
                    binding.llRecharge.setVisibility(View.GONE);
                } else {
                    binding.ivNoBarData.setVisibility(View.GONE);
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    List<ChargeBean.ValuesBean.ListBean> list = chargeBean.getValues().getList();
                    // 按充值金额降序排列
                    Collections.sort(list, (o1, o2) -> {
                        if (o1.getSv_mrr_money() > o2.getSv_mrr_money()) {
                            return 1;
                        } else if (o1.getSv_mrr_money() == o2.getSv_mrr_money()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });
                    // This second sort puts the list in descending order by sv_mrr_money.
                    // Collections.sort is stable, so rows with equal amounts keep the order they
                    // had after the first pass.
                    Collections.sort(list, (o1, o2) -> {
                        if (o1.getSv_mrr_money() < o2.getSv_mrr_money()) {
                            return 1;
                        } else if (o1.getSv_mrr_money() == o2.getSv_mrr_money()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });

                    if (list != null && list.size() > 0) {
                        ColumnarView columnarView = new ColumnarView(binding.llRecharge);
                        columnarView.showRechargeColumnar(list);
                    } else {
                        binding.llRecharge.setVisibility(View.GONE);
                    }

                }
                break;
            case 88:
                isLoading = false;
                ChargeRecordBean chargeRecordBean = (ChargeRecordBean) msg.obj;
                List<ChargeRecordBean.ValuesBean.DataListBean> dataList = chargeRecordBean.getValues().getDataList();
                // A null data list clears the rows but still shows the list view, not the no-data
                // image.
                if (dataList == null) {
                    dataLists.clear();
                    analyseAdapter.notifyDataSetChanged();
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                    return;
                }

                // An empty first page shows the no-data image and writes 0 into tvOrderCount,
                // replacing any value that a code 87 response set earlier.
                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    binding.tvOrderCount.setText(String.valueOf(0));
                    return;
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                }

                // A pending refresh drops the old rows and starts counting pages from 1 again,
                // before the new rows are added.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataLists != null)
                        dataLists.clear();
                    analyseAdapter.notifyDataSetChanged();
                }
                // An empty page stops further load-more, and the toast differs between the first
                // page and later pages.
                if (dataList.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1 && dataLists != null)
                        dataLists.clear();
                    // Fewer than 5 rows marks the last page; for example, 3 rows set hasMore to
                    // false, while 10 rows keep it true and advance page.
                    if (dataList.size() < 5)
                        hasMore = false;
                    else
                        hasMore = true;

                    dataLists.addAll(dataList);
                    analyseAdapter.notifyDataSetChanged();
                    page++;
                }

                break;
            // After a successful cancellation, the totals and list are reloaded from page 1 so the
            // cancelled record and the sums are updated.
            case 158:
                ToastUtils.show(getString(R.string.cancel_success));
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, userID);
                presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(), 1, "", "", day, mStartDate, mEndDate, userID, 10, 0);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(code + " " + error);
        switch (what) {
            // Only a failed list request clears isLoading, so scrolling to the bottom can try
            // loading that page again.
            case 88:
                isLoading = false;
                break;
        }
    }

}
