/*
 * Lists pending orders in pages of 20 so the user can pick one and reverse its checkout. The list
 * reloads from page 1 on resume, on pull-to-refresh and on a change of the status spinner.
 * Scrolling to the end asks for the next page with the current status filter. Paging state lives
 * in the refresh, mOffset, hasMore and lastVisibleItem fields. Page replies arrive as code 11.
 * Tapping a row requests that order's detail, which comes back as code 12; dealDinner then copies
 * the order header into intentTable, rewrites the DinnerCartDB rows for the order's table from the
 * detail's items, and opens ActivityAntiCheckout with that table.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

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

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FastPendingOrderBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityAntiCheckout;
import com.torvito.total.xiaodezi_land.adapter.FoodPrendingAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityAntiCheckoutOrder extends BaseActivity implements OnItemClickListener {
    /**
     * Created lazily in refreshOrder, which onResume calls before any listener here sends a
     * request.
     */
    private MainPresenter presenter;
    private FoodPrendingAdapter adapter;
    private FastPendingOrderBinding binding;
    /**
     * Rows shown by the adapter; this class appends each page to this list and clears it on
     * refresh, then notifies the adapter of the change.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    /**
     * Filled by dealDinner and passed to ActivityAntiCheckout as the "table" extra.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Current status filter: -1 for all, 0 to 3 as chosen in the spinner; next-page requests reuse
     * it.
     */
    private int mStatus = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 and resets the status filter to -1.
        refreshOrder();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.fast_pending_order);
        setSupportActionBar(binding.toolbar);
        //给左上角图标的左边加上一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.tvTitle.setText("订单操作(反结账)");
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        adapter = new FoodPrendingAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner 48 dp down, converted to pixels for the screen density; on a
        // density of 2.0 this gives 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Next page loads only when scrolling stops with the last item visible and the
                // previous page was non-empty. Page size is 20 and mOffset is the next page number.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, mOffset, mStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible position that onScrollStateChanged compares with the
                // item count, and hides the soft keyboard while the list scrolls.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh flag makes the next code-11 reply reset paging and replace the list
            // instead of appending to it.
            refresh = true;
            mStatus = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, -1);
        });
    }

    @Override
    protected void initData() {
        // Spinner labels come from the pending_type array and are matched by substring: "全部" maps
        // to status -1, "待接单" to 0, "已接单" to 1, "已打印" to 2 and "已取消" to 3, each reloading page 1.
        List<String> ordertype = Arrays.asList(getResources().getStringArray(R.array.pending_type));
        binding.msType.setItems(ordertype);
        binding.msType.setSelectedIndex(0);
        binding.msType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if (ordertype.get(position).contains("全部")) {
                mStatus = -1;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, -1);
            } else if (ordertype.get(position).contains("待接单")) {
                mStatus = 0;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, 0);
            } else if (ordertype.get(position).contains("已接单")) {
                mStatus = 1;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, 1);
            } else if (ordertype.get(position).contains("已打印")) {
                mStatus = 2;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, 2);
            } else if (ordertype.get(position).contains("已取消")) {
                mStatus = 3;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, 3);
            }

        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

    }

    @Override
    public void onItemClick(View view, int position) {
        showLoading("正在获取反结账信息...");
        // The detail is looked up by the tapped row's sv_without_list_id; the reply goes to
        // dealDinner under code 12.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                mList.get(position).getSv_without_list_id(), "0", "0");
    }


    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        if (what == 11) {
            GuaDanList movementTypeList = (GuaDanList) message.obj;

            // On refresh the page counter is reset to 1, and the old rows are cleared only when
            // the new reply carries a non-null list, so a null reply leaves the earlier rows in
            // place.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (movementTypeList.getValues().getDataList() != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty or missing page turns off further loading.
            if (movementTypeList.getValues().getDataList() == null || movementTypeList.getValues().getDataList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(movementTypeList.getValues().getDataList());
                int curSize = mList.size();
                // For example, with 20 existing rows and 20 new ones, curSize is 40 and the range
                // starts at 20, covering exactly the inserted rows.
                adapter.notifyItemRangeInserted(curSize - movementTypeList.getValues().getDataList().size(), movementTypeList.getValues().getDataList().size());
                // mOffset now names the next page; after a refresh that returns 20 rows it becomes
                // 2, and the next scroll to the end asks for page 2.
                ++mOffset;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The empty-result text is shown only when the adapter has no rows after this reply.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (what == 12) {

            dealDinner((GuaDanDetail) message.obj);
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        // Every error is shown as a toast, but only a failed page request stops the refresh
        // spinner here.
        ToastUtils.show(error);
        if (what == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void refreshOrder() {
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // Forces the reply to replace the list and drops any status filter chosen earlier.
        refresh = true;
        mStatus = -1;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", 20, 1, -1);
    }


    private void dealDinner(GuaDanDetail detail) {
        // Without values or an item list the user gets a failure toast and the loading indicator
        // is dismissed.
        if (detail.getValues()!=null && detail.getValues().getPrlist()!=null){
            List<GuaDanDetail.ValuesBean.PrlistBean> guaDanListBeans = detail.getValues().getPrlist();

            intentTable.setOpen_date(detail.getValues().getWt_datetime());
            intentTable.setOrder_money(detail.getValues().getSv_order_receivable());
            intentTable.setTableName(detail.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(detail.getValues().getSv_table_id()));
            intentTable.setDinePeople(detail.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(detail.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(detail.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(detail.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(detail.getOrder_operator());
            //判断餐饮菜单还是快餐.快餐（是否反结账 或者是否弹框输入人数）
            intentTable.setAntiSettlement(true);
            // Together with the anti-settlement flag, these values describe the table handed to
            // ActivityAntiCheckout.
            intentTable.setHandleStyle(1);
            intentTable.setSettlement_type(2);//餐饮账单。简洁

            // An empty item list returns after intentTable has been filled, without touching the
            // cart or opening the checkout screen.
            if (guaDanListBeans == null || guaDanListBeans.size() <= 0) {
                return;
            }
            // Old cart rows for this table id are removed first, so reopening the same order does
            // not add its items twice.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(detail.getValues().getSv_table_id()));

            for (GuaDanDetail.ValuesBean.PrlistBean guadanItem : guaDanListBeans) {
                DinnerCartDB cartDB = new DinnerCartDB();
                cartDB.setCategory_id(String.valueOf(guadanItem.getProductcategory_id()));
                cartDB.setCategory_name(String.valueOf(guadanItem.getSv_pc_name()));
                cartDB.setSubCategoryId(String.valueOf(guadanItem.getProductsubcategory_id()));
                cartDB.setSv_table_id(String.valueOf(detail.getValues().getSv_table_id()));

                // Items with a positive product id are stored with isAdd "0", all others with
                // "-1".
                if (guadanItem.getProduct_id() > 0) {
                    cartDB.setIsAdd("0");
                } else {
                    cartDB.setIsAdd("-1");
                }

                cartDB.setProduct_id(guadanItem.getProduct_id());
                cartDB.setSv_without_product_id(guadanItem.getSv_without_product_id());
                cartDB.setSv_p_name(guadanItem.getProduct_name());
                cartDB.setSv_p_barcode(guadanItem.getSv_p_barcode());
                cartDB.setSv_p_images(guadanItem.getSv_p_images());
                cartDB.setSv_pricing_method(guadanItem.getSv_pricing_method());
                // For pricing method 1 the item's weight becomes the cart quantity; for any other
                // method the product count is used.
                if (guadanItem.getSv_pricing_method() == 1) {
                    cartDB.setQuantity(guadanItem.getSv_p_weight());
                } else {
                    cartDB.setQuantity(guadanItem.getProduct_num());
                }

                cartDB.setSv_p_storage(guadanItem.getSv_p_storage());
                // The unit price fills both the unit price and the selected member price, and the
                // line total fills both the change money and the sell price.
                cartDB.setSv_p_unitprice(guadanItem.getProduct_unitprice());//单价
                cartDB.setSelect_member_price(guadanItem.getProduct_unitprice());//会员单价
                cartDB.setChange_money(guadanItem.getProduct_total());//小计
                cartDB.setSv_p_sellprice(guadanItem.getProduct_total());
                cartDB.setSv_p_member_unitprice(guadanItem.getSv_p_memberprice());
                cartDB.setSv_p_minunitprice(guadanItem.getSv_p_minunitprice());
                cartDB.setSv_p_mindiscount(guadanItem.getSv_p_mindiscount());
                cartDB.setSv_p_unit(guadanItem.getSv_p_unit());
                cartDB.setSv_printer_ip(guadanItem.getSv_printer_ip());
                cartDB.setRemark(guadanItem.getSv_remark());
                cartDB.setCombination_new(guadanItem.getCombination_new());
                cartDB.setSv_return_status(guadanItem.getSv_return_status());
                cartDB.setSv_product_is_give(guadanItem.isSv_product_is_give());
                cartDB.setSv_is_cross_food(guadanItem.isSv_is_cross_food());
                cartDB.setSv_is_rouse(guadanItem.getSv_is_rouse());
                cartDB.setSv_product_type(guadanItem.getSv_product_type());

                List<Taste> tests = new ArrayList<>();
                // Tastes come from a JSON string; each one becomes a checked Taste with algorithm
                // 0, and the list is set only when at least one taste was parsed.
                List<ProductTasteJson> productTasteJsons = JSONArray.parseArray(guadanItem.getProductTasteJson(), ProductTasteJson.class);
                if (productTasteJsons != null && productTasteJsons.size() > 0) {
                    for (ProductTasteJson item : productTasteJsons) {
                        Taste taste = new Taste();
                        taste.setIsChecked(true);
                        taste.setName(item.getSv_taste_name());
                        taste.setPrice(item.getSv_taste_price());
                        taste.setSv_newspec_algorithm(0);
                        taste.setSv_taste_id(item.getSv_taste_id());
                        tests.add(taste);
                    }

                    cartDB.setTasteList(tests);
                }

                // Charging entries of type 0 become checked Charging rows, and any other type
                // becomes a checked Spec; the type is kept as sv_newspec_algorithm, and both lists
                // are set even when one is empty.
                List<CateringChargingJson> chargings = JSONArray.parseArray(guadanItem.getCateringChargingJson(), CateringChargingJson.class);
                if (chargings != null && chargings.size() > 0) {
                    List<Charging> chargingList = new ArrayList<>();
                    List<Spec> specs = new ArrayList<>();
                    for (CateringChargingJson item : chargings) {
                        if (item.getSv_charging_type() == 0) {
                            Charging charging = new Charging();
                            charging.setSv_taste_id(item.getSv_taste_id());
                            charging.setPrice(item.getSv_taste_price());
                            charging.setName(item.getSv_charging_name());
                            charging.setSv_newspec_algorithm(item.getSv_charging_type());
                            charging.setChecked(true);
                            chargingList.add(charging);

                        } else {
                            Spec spec = new Spec();
                            spec.setSv_taste_id(item.getSv_taste_id());
                            spec.setPrice(item.getSv_taste_price());
                            spec.setName(item.getSv_charging_name());
                            spec.setSv_newspec_algorithm(item.getSv_charging_type());
                            spec.setChecked(true);
                            specs.add(spec);
                        }
                    }
                    cartDB.setChargingList(chargingList);
                    cartDB.setSpecList(specs);
                }

                // Each item is saved as its own row, keyed to the table through sv_table_id.
                cartDB.save();
            }

            // The checkout screen is opened only after all cart rows for the table have been
            // saved.
            Intent intent = new Intent(ActivityAntiCheckoutOrder.this, ActivityAntiCheckout.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);

        }else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy all FoodCartDB rows are deleted, while the DinnerCartDB rows written by
        // dealDinner are left in place, and this screen is unregistered from the default EventBus.
        LitePal.deleteAll(FoodCartDB.class);
        EventBus.getDefault().unregister(this);
    }
}
