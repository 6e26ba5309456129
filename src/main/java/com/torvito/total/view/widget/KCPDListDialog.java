/*
 * Shows a modal dialog that lists the records of one stock-check batch, loaded a page at a time
 * through an InventoryPresenter that answers through the BaseView callbacks on this object. show()
 * builds and binds the dialog, fills the header from the given batch and sends the first page
 * request. It also wires paging, pull-to-refresh, search, approval and add actions. Every request
 * reuses one parameter map, so page and keyword values set by one action carry into later
 * requests. onHttpSuccess appends each page to mList and advances mOffset, clearing the list first
 * when refresh is set; approval success notifies the listener and closes the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.PDPHListBean;
import com.torvito.total.myinterface.KCPDDialogListener;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.InventoryByPDPHAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements BaseView so the presenter created in the constructor delivers its responses to
 * onHttpSuccess and onHttpError here.
 */
public class KCPDListDialog implements BaseView {
    /**
     * The annotated view fields stay null until show() binds them, so the HTTP callbacks, which
     * touch loading and the adapter, rely on show() having run first.
     */
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_invnetory_num)
    TextView tvInvnetoryNum;
    @BindView(R.id.tv_invnetory_total)
    TextView tvInvnetoryTotal;
    @BindView(R.id.tv_invnetory_boy)
    TextView tvInvnetoryBoy;
    @BindView(R.id.tv_invnetory_date)
    TextView tvInvnetoryDate;
    @BindView(R.id.llyItem)
    LinearLayout llyItem;
    @BindView(R.id.rv_kcpd_list)
    RecyclerView rvKcpdList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.tv_add_inventory)
    TextView tvAddInventory;
    @BindView(R.id.lly_action)
    LinearLayout llyAction;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.loading)
    LinearLayout loading;

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Created on the first show() and reused by later calls, each of which binds the views again
     * and registers its listeners again.
     */
    private CommonDialog view;
    /**
     * Holds the loaded records in display order and is handed to the adapter; each change is
     * followed by a notify call on that adapter.
     */
    private List<PDPHListBean.DataBean.ListBean> mList = new ArrayList<>();
    private InventoryByPDPHAdapter adapter;
    /**
     * When true, the next list response clears mList and resets mOffset before appending. It
     * starts true so the first page replaces any old content.
     */
    private boolean refresh = true;
    /**
     * Cleared when the server reports a total of 0 or returns fewer than pageSize rows; the scroll
     * listener loads more only while it is true.
     */
    protected boolean hasMore = true;
    /**
     * Page number the scroll listener requests next. A refreshing response resets it to 1 and then
     * increments it, so the next scroll asks for page 2.
     */
    protected int mOffset = 1;
    private int pageSize = 10;
    protected int lastVisibleItem;
    /**
     * One shared map of request parameters (page, pagesize, batch number, token and keywards) that
     * every request sends as it stands.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    private Activity mActivity;

    private InventoryPresenter presenter;

    private KCPDDialogListener mKcpdDialogListener;

    /**
     * Last search term, sent as keywards; an empty value means no filter.
     */
    private String keywards = "";

    public KCPDListDialog(Activity mActivity) {
        this.mActivity = mActivity;
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
    }

    /**
     * Called without a null check on item click, add and approval success, so it must be set
     * before the user can reach those actions.
     */
    public void setOkDialogListener(KCPDDialogListener kcpdDialogListener) {
        mKcpdDialogListener = kcpdDialogListener;
    }

    /**
     * Fills the dialog for the given batch and sends its first page request; the batch is also
     * used later by the approval handler.
     */
    public void show(InventoryRecord.DataBean.ListBean kcpdBean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_kupd_list);
        }
        view.setCancelable(false);//设置是否点击Dialog外及返回键时消失，默认true
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        loading.setVisibility(View.VISIBLE);

        // Page 1 is requested here, but any keywards value left by an earlier search stays in the
        // map for this request.
        hashMap.put("page", 1);
        hashMap.put("pagesize", pageSize);
        hashMap.put("sv_storestock_check_no", kcpdBean.getSv_storestock_check_no());
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.GetStockCheckRecordInfo(hashMap);

        tvOrderType.setText("盘点批号  ");
        tvInvnetoryNum.setText(kcpdBean.getSv_storestock_check_no());

        // Status 1 shows the approver and hides the action row; any other status leaves the
        // approver blank and shows the approve and add buttons.
        if (kcpdBean.getSv_storestock_check_status() == 1) {
            String str = "审核人  " + kcpdBean.getSv_storestock_check_approver();
            tvInvnetoryBoy.setText(str);
            llyAction.setVisibility(View.GONE);
        } else {
            tvInvnetoryBoy.setText("审核人  ");
            llyAction.setVisibility(View.VISIBLE);
        }

        tvInvnetoryDate.setText(DateUtil.friendly_time(kcpdBean.getSv_creation_date()));

        // Starting in the refreshing state keeps the scroll listener, which checks isRefreshing,
        // from sending a second request while the first is pending.
        swipeRefreshLayout.setRefreshing(true);
        rvKcpdList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new InventoryByPDPHAdapter(mList);

        rvKcpdList.setAdapter(adapter);
        // Closes the dialog first, then passes the tapped record's number to the listener.
        adapter.setOnItemClickListener((itemView, position) -> {
            if (view != null) {
                view.dismiss();
            }
            mKcpdDialogListener.onItemClick(mList.get(position).getSv_storestock_check_r_no());
        });


        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Converts 48dp to pixels for the spinner's resting offset below the top edge.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources()
                        .getDisplayMetrics()));

        // Loads the next page when scrolling stops on the last row: with 10 rows loaded,
        // lastVisibleItem 9 gives 9 + 1 == 10, so page mOffset is requested.
        rvKcpdList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        if (hasMore && !swipeRefreshLayout.isRefreshing()) {
                            // 获取更多数据
                            swipeRefreshLayout.setRefreshing(true);
                            hashMap.put("page", mOffset);
                            presenter.GetStockCheckRecordInfo(hashMap);
                            Global.hideSoftInputFromWindow(recyclerView);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the layout manager set in show() being a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });


        // Pull-to-refresh drops the keyword filter and reloads page 1; setting refresh makes the
        // response replace the list instead of appending.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            hashMap.put("page", 1);
            hashMap.put("keywards", "");
            refresh = true;
            presenter.GetStockCheckRecordInfo(hashMap);
            Global.hideSoftInputFromWindow(rvKcpdList);
        });

        // Search input is normalised to carry the "KCPD" prefix: "0012" becomes "KCPD0012", input
        // already containing it is kept, and empty input clears the filter; page 1 is then
        // reloaded with refresh set.
        imgSearch.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showInventoryDialog("输入盘点单号");
            dialog.setHandBrandClickListener(ProductNums -> {
                if (!TextUtils.isEmpty(ProductNums)) {
                    if (ProductNums.contains("KCPD")) {
                        keywards = ProductNums;
                    } else {
                        keywards = "KCPD" + ProductNums;
                    }

                } else {
                    keywards = "";
                }
                refresh = true;
                swipeRefreshLayout.setRefreshing(true);
                hashMap.put("keywards", keywards);
                hashMap.put("page", 1);
                presenter.GetStockCheckRecordInfo(hashMap);

            });
        });

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });


        // Range 0 asks first in a three-button dialog, where the ok button sends 1 and the other
        // button sends 0 as the fourth argument, and cancel sends nothing. Any other range sends 0
        // at once.
        tvApproval.setOnClickListener(v -> {
            if (kcpdBean.getSv_storestock_check_range() == 0) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                showMessageDialog.show("【取消】取消当前操作\n\n【审核】审核并保存未盘商品库存\n\n【审核并清空未盘商品】审核并将未盘商品清零", "审核", "审核并清空未盘商品", "取消", false);
                showMessageDialog.setOtherListener(new OkDialogListener7() {
                    @Override
                    public void onOkClick(View view) {
                        loading.setVisibility(View.VISIBLE);
                        presenter.AppStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(), kcpdBean.getSv_storestock_check_no(), kcpdBean.getSv_warehouse_id(), 1, kcpdBean.getSv_storestock_check_range());
                    }

                    @Override
                    public void onOtherClick(View view) {
                        loading.setVisibility(View.VISIBLE);
                        presenter.AppStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(), kcpdBean.getSv_storestock_check_no(), kcpdBean.getSv_warehouse_id(), 0, kcpdBean.getSv_storestock_check_range());
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                loading.setVisibility(View.VISIBLE);
                presenter.AppStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(), kcpdBean.getSv_storestock_check_no(), kcpdBean.getSv_warehouse_id(), 0, kcpdBean.getSv_storestock_check_range());
            }
        });

        // Notifies the listener before closing the dialog.
        tvAddInventory.setOnClickListener(v -> {
            mKcpdDialogListener.addInventoryClick();
            if (view != null) {
                view.dismiss();
            }
        });

    }


    @Override
    public void onHttpSuccess(int whichApi, Message messageBean) {
        // 278: 盘点记录列表, 279: 审核
        if (whichApi == 278) {
            PDPHListBean pdphListBean = (PDPHListBean) messageBean.obj;

            // A total of 0 leaves the list untouched apart from the refresh clear and stops
            // paging.
            int total = pdphListBean.getData().getTotal();
            // Clearing and notifying before the append makes the insert below start at position 0.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (mList != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            if (total == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(pdphListBean.getData().getList());
                // Old size before this page: with 10 rows held and 10 new ones, the range starts
                // at 10.
                int position = mList.size() - pdphListBean.getData().getList().size();
                // Notifies the page as inserted from the old size. With 10 loaded and a page of 10,
                // that is (10, 10).
                adapter.notifyItemRangeInserted(position, pdphListBean.getData().getList().size());
                mOffset++;
            }

            // A short page ends paging even when total is nonzero: 7 rows against a pageSize of 10
            // sets hasMore to false.
            if (pdphListBean.getData().getList().size() < pageSize) {
                hasMore = false;
            }

            // The empty-state image shows only when the adapter holds no rows.
            if (adapter.getItemCount() > 0) {
                tvSearchResult.setVisibility(View.GONE);
            } else {
                tvSearchResult.setVisibility(View.VISIBLE);
            }

            swipeRefreshLayout.setRefreshing(false);

        } else if (whichApi == 279) {
            // Approval success tells the listener, closes the dialog and shows a toast; the list
            // is not reloaded.
            mKcpdDialogListener.CheckSuccess();
            if (view != null) {
                view.dismiss();
            }
            ToastUtils.show("审核成功！");

        }

        // Runs for every whichApi, so the loading overlay is hidden after any successful response.
        loading.setVisibility(View.GONE);
    }

    /**
     * Stops both progress indicators and shows the server message. List, offset and refresh flag
     * keep their values, so a refresh that fails still clears the list on its next success.
     */
    @Override
    public void onHttpError(int whichApi, String code, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);

        ToastUtils.show(msg);
    }

    /**
     * Query results are ignored by this dialog.
     */
    @Override
    public void onHttpQuery(int whichApi, Message messageBean) {

    }

}
