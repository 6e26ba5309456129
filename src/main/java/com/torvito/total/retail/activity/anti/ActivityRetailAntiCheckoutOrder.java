/*
 * Lists held orders from the server for reverse checkout and turns a chosen order back into a
 * local retail cart. Loads go through MainPresenter and the list reply comes back to onHttpSuccess
 * as code 11. onResume, pull-to-refresh and the status spinner set the refresh flag first, so the
 * next code 11 reply replaces the list instead of adding to it; scrolling to the bottom adds the
 * next page. Tapping a row asks for that order's detail, which comes back as code 12. dealRetail
 * then rewrites every RetailCartDB row and opens ActivityRetailAntiChangeBill with the filled
 * IntentTable. The fields mStatus, mOffset, refresh, hasMore and lastVisibleItem together hold the
 * paging state shared by these callbacks.
 */
package com.torvito.total.retail.activity.anti;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.RetailPendingOrderBinding;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.adapter.RetailPrendingAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityRetailAntiCheckoutOrder extends BaseActivity implements OnItemClickListener{

    private RetailPendingOrderBinding binding;
    private MainPresenter presenter;
    private RetailPrendingAdapter adapter;
    /**
     * Status filter for the list; -1 means all, and 0 to 3 follow the spinner labels in initData.
     * Paging requests reuse it, so a later page keeps the filter chosen on the spinner.
     */
    private int mStatus = -1;
    /**
     * Backing list owned by the adapter. Rows are added or cleared here and then the adapter is
     * notified, so the two must change together.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    /**
     * One shared instance. Every successful detail load overwrites its fields before it is passed
     * to the next screen.
     */
    private IntentTable intentTable = new IntentTable();


    /**
     * Reloads the first page with no filter each time the screen returns to the foreground, so
     * edits made on the next screen show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshOrder();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Binding must be set before refreshOrder runs, since refreshOrder touches the swipe
        // layout through it.
        binding = DataBindingUtil.setContentView(this, R.layout.retail_pending_order);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.tvTitle.setText("订单操作(反结账)");

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new RetailPrendingAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp into pixels for where the refresh circle stops, for example 96 pixels at a
        // display density of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset
                (false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shows the spinner at once, because the first load only starts from onResume.
        binding.swipeRefreshLayout.setRefreshing(true);


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Because mOffset advances only after a non-empty page, scrolling again after an
                // empty reply sends no request until a refresh sets hasMore again.
                super.onScrollStateChanged(recyclerView, newState);
                // This loads the next page of 20 only when scrolling has stopped, the last visible
                // row is the last adapter row, and the previous page was not empty. Each request
                // uses the current mOffset and the status of the list on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter
                        .getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                            true, "0", 20, mOffset, mStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible position for the idle check above, which compares it
                // against the adapter's item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();

                // Closes the keyboard on any scroll movement.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // A pull refresh always resets the filter to all orders and asks for page 1, whatever the
        // spinner shows.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            mStatus = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true,
                    "0", 20, 1, -1);
        });

    }

    @Override
    protected void initData() {

        // Statuses are chosen by matching substrings of the localized labels, not by index. A
        // label that matches none of the five texts sets the refresh flag and spinner but sends no
        // request.
        List<String> pendingTypeList = Arrays.asList(getResources().getStringArray(R.array.pending_type));
        binding.msType.setItems(pendingTypeList);
        binding.msType.setSelectedIndex(0);
        binding.msType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if(pendingTypeList.get(position).contains("全部")) {
                mStatus = -1;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                        true, "0", 20, 1, -1);
            }
            else if(pendingTypeList.get(position).contains("待接单")) {
                mStatus = 0;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                        true, "0", 20, 1, 0);
            }
            else if(pendingTypeList.get(position).contains("已接单")) {
                mStatus = 1;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                        true, "0", 20, 1, 1);
            }
            else if(pendingTypeList.get(position).contains("已打印")) {
                mStatus = 2;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                        true, "0", 20, 1, 2);
            }
            else if(pendingTypeList.get(position).contains("已取消")) {
                mStatus = 3;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                        true, "0", 20, 1, 3);
            }
        });

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The loading dialog is closed after the code 12 reply is handled.
        showLoading("正在获取反结账信息...");
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(),
                Constant.IS_PROMOTION,
                mList.get(position).getSv_without_list_id(), "0", "0");
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 11 carries a page of the order list; code 12 carries the detail of one order.
        if (what == 11) {
            GuaDanList guaDanList = (GuaDanList) msg.obj;

            // The first reply after a refresh resets paging to page 1. The list is cleared only
            // when the reply has a data list, so a null list keeps the old rows on screen.
            if (refresh) {
                refresh = false;
                // Page counter starts at 1; the first successful page below moves it to 2, which
                // is the page the next scroll load asks for.
                mOffset = 1;
                if (guaDanList.getValues().getDataList() != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }

            if (guaDanList.getValues().getDataList() == null || guaDanList.getValues().getDataList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(guaDanList.getValues().getDataList());
                // Start index of the new rows. For example, 20 rows already shown plus a page of
                // 20 gives size 40 and a start index of 20.
                int position = mList.size() - guaDanList.getValues().getDataList().size();
                adapter.notifyItemRangeInserted(position, guaDanList.getValues().getDataList().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // Shows the empty-result text only when no rows remain after this page.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else binding.tvSearchResult.setVisibility(View.VISIBLE);


        }else if (what == 12){
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            dealRetail(guaDanDetail);
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        ToastUtils.show(error);
        // Only the list request uses the swipe spinner, so the detail request's error leaves it
        // alone.
        if (what == 11)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Creates the presenter on first use, since no other method here creates it; the scroll, pull
     * and spinner handlers depend on it existing.
     */
    public void refreshOrder() {
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        mStatus = -1;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true,
                "0", 20, 1, -1);
    }
    private void dealRetail(GuaDanDetail guaDanDetail) {
        // The dialog is also closed here, so a failed detail still releases the loading state
        // before the early return.
        if (guaDanDetail.getValues() == null || guaDanDetail.getValues().getPrlist() == null){
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        List<GuaDanDetail.ValuesBean.PrlistBean> prlist = guaDanDetail.getValues().getPrlist();
        intentTable.setOpen_date(guaDanDetail.getValues().getWt_datetime());
        intentTable.setOrder_money(guaDanDetail.getValues().getSv_order_receivable());
        intentTable.setTableName(guaDanDetail.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
        intentTable.setDinePeople(guaDanDetail.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(guaDanDetail.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(String.valueOf(guaDanDetail.getValues().getSv_without_list_id()));
        intentTable.setSv_order_list_id(guaDanDetail.getValues().getSv_order_list_id());
        intentTable.setOrder_operator(guaDanDetail.getOrder_operator());
        intentTable.setRemark(guaDanDetail.getValues().getSv_remark());
        // Marks the next screen as handling a reverse checkout, with handle style 1.
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);

        // An order with an empty product list leaves the cart as it is and opens nothing, without
        // any message.
        if (prlist != null && prlist.size() > 0) {
            //先删除购物车
            LitePal.deleteAll(RetailCartDB.class);
            for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlist) {
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));
                retailCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                retailCartDB.setProduct_id(prlistBean.getProduct_id());
                retailCartDB.setSv_p_name(prlistBean.getProduct_name());
                retailCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                retailCartDB.setSv_p_images(prlistBean.getSv_p_images());


                int pricing_method = prlistBean.getSv_pricing_method();
                retailCartDB.setIsWeight(pricing_method);

                // Pricing method 1 stores the weight as the quantity; any other value stores the
                // item count.
                if (pricing_method == 1) {
                    retailCartDB.setQuantity(prlistBean.getSv_p_weight());
                } else {
                    retailCartDB.setQuantity(prlistBean.getProduct_num());
                }
                retailCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                retailCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());
                // The order's unit price also becomes the selected member price, and the line
                // total is used both as the changed amount and as the sell price, so the cart
                // starts from the billed values.
                retailCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());
                retailCartDB.setChange_money(prlistBean.getProduct_total());
                retailCartDB.setSv_p_sellprice(prlistBean.getProduct_total());

                retailCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                retailCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                retailCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                retailCartDB.setSv_p_unit(prlistBean.getSv_p_unit());

                retailCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                retailCartDB.setProductType(prlistBean.getSv_product_type());
                retailCartDB.save();
            }
            Intent intent = new Intent(this, ActivityRetailAntiChangeBill.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen deletes every FoodCartDB row, while the retail cart rows written by
        // dealRetail are kept.
        LitePal.deleteAll(FoodCartDB.class);

        EventBus.getDefault().unregister(this);
    }

}
