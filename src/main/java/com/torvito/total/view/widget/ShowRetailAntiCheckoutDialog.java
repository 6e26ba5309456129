/*
 * Lists pending retail orders in a paged, filterable dialog and, when one is picked, loads its
 * detail into the local dinner cart for anti-settlement. showDialog sets up the list,
 * pull-to-refresh, end-of-list paging and a status spinner, and each of them asks MainPresenter
 * for a page. The presenter answers through the BaseView callbacks: a response with what 11 is a
 * list page, and what 12 is an order detail. The fields refresh, mOffset, hasMore and mStatus are
 * shared between the listeners and onHttpSuccess to track which page comes next. dealDinner
 * rewrites the cart rows for the order's table, closes the dialog and hands the filled IntentTable
 * to the OnDialogOkListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.myinterface.OnDialogOkListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail_land.adapter.RetailAntiPrendingAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class ShowRetailAntiCheckoutDialog implements BaseView, OnItemClickListener {
    /**
     * Created on the first showDialog call and reused afterwards, together with the presenter.
     */
    private CommonDialog view;
    @BindView(R.id.ms_type)
    MaterialSpinner msType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    LinearLayout loading;
    private RetailAntiPrendingAdapter adapter;

    /**
     * Backing list for the adapter. onHttpSuccess clears it or appends to it, and onItemClick
     * reads the clicked row from it by position.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Set to false when a page comes back null or empty, which stops end-of-scroll loading. A
     * refresh or spinner change that returns rows sets it back to true.
     */
    protected boolean hasMore = true;

    protected WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Updated in onScrolled and compared with the adapter's item count to tell when the last row
     * is showing.
     */
    protected int lastVisibleItem;
    /**
     * Marks that the next list response replaces the list instead of extending it. onHttpSuccess
     * consumes it and resets it to false.
     */
    protected boolean refresh;
    /**
     * Page size sent with every list request.
     */
    protected static final int SIZE = 12;
    /**
     * Page number used by the next end-of-scroll request. A refresh response sets it back to 1,
     * and each non-empty page adds one: after the first page of 12 rows it is 2, so scrolling to
     * the end asks for page 2.
     */
    protected int mOffset = 1;
    /**
     * Status filter used by end-of-scroll and pull-to-refresh requests. Only the spinner changes
     * it.
     */
    private int mStatus = -1;
    private OnDialogOkListener mOkDialogListener;

    /**
     * One instance is reused. dealDinner overwrites all of its fields for each picked order before
     * passing it to the listener.
     */
    private IntentTable intentTable = new IntentTable();
    private Activity mActivity;

    public ShowRetailAntiCheckoutDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkListener(OnDialogOkListener listener) {
        mOkDialogListener = listener;
    }

    public void showDialog() {
        if (null == view) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_retail_anti_checkout);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        if (null == presenter) {
            presenter = new MainPresenter(this);
        }


        // Setting refresh before this first request makes its response reset the paging state, so
        // page 1 replaces whatever the list held.
        refresh = true;
        swipeRefreshLayout.setRefreshing(true);
        //wm_pending_state：(全部)传-1 0.未接单 1.已接单 2.已打印 3.已取消
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true,
                "0", SIZE, 1, -1);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new RetailAntiPrendingAdapter(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page when scrolling stops on the last row, with the status chosen
                // in the spinner.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Once hasMore is false, reaching the end sends no request.
                    if (hasMore) {
                        swipeRefreshLayout.setRefreshing(true);
                        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                                SIZE, mOffset, mStatus);

                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because a WrapContentLinearLayoutManager is set above and is used
                // as a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull to refresh reloads page 1 with the status chosen in the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            swipeRefreshLayout.setRefreshing(true);
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus);
        });

        List<String> dataset = Arrays.asList(mActivity.getResources().getStringArray(R.array.pending_type));
        msType.setItems(dataset);
        msType.setSelectedIndex(0);//默认选中状态
        //设置选中更改的回调处理
        msType.setOnItemSelectedListener((view, position, id, item) -> {

            //wm_pending_state：(全部)传-1 0.未接单 1.已接单 2.已打印 3.已取消
            refresh = true;
            swipeRefreshLayout.setRefreshing(true);
            // The chosen label is matched by substring and checked in order, so the first branch
            // whose text is found wins. If a label matches none of them, no request is sent and
            // mStatus stays as it was.
            if (dataset.get(position).contains("全部")) {
                int wm_pending_state = -1;
                // mStatus is stored before the request so that later scroll and pull-to-refresh
                // pages keep this filter.
                mStatus = wm_pending_state;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                        SIZE, 1, wm_pending_state);
            } else if (dataset.get(position).contains("待接单")) {
                int wm_pending_state = 0;
                mStatus = wm_pending_state;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                        SIZE, 1, wm_pending_state);
            } else if (dataset.get(position).contains("已接单")) {
                int wm_pending_state = 1;
                mStatus = wm_pending_state;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                        SIZE, 1, wm_pending_state);
            } else if (dataset.get(position).contains("已打印")) {
                int wm_pending_state = 2;
                mStatus = wm_pending_state;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                        SIZE, 1, wm_pending_state);
            } else if (dataset.get(position).contains("已取消")) {
                int wm_pending_state = 3;
                mStatus = wm_pending_state;
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0",
                        SIZE, 1, wm_pending_state);
            }
        });

        imgClear.setOnClickListener(view -> {
            // Only closes the dialog. The list, paging fields and presenter stay for the next
            // showDialog call.
            this.view.dismiss();
        });
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Page responses come back with what 11, from the list, scroll, refresh and spinner
        // requests. Detail responses come back with what 12, from onItemClick.
        if (what == 11) {
            GuaDanList pendingList = (GuaDanList) msg.obj;
            if (refresh) {
                refresh = false;
                // Resets paging so the increment below leaves mOffset at 2 after a refreshed first
                // page.
                mOffset = 1;
                // The list is cleared only if the new page is not null. A null page counts as empty
                // below.
                if (pendingList.getValues().getDataList() != null)
                    mList.clear();
                adapter.notifyDataSetChanged();
            }
            // A null or empty page ends paging without changing the rows already shown.
            if (pendingList.getValues().getDataList() == null || pendingList.getValues().getDataList().size() == 0) {
                //设置标志位
                hasMore = false;
            } else {
                hasMore = true;
                //增加数据
                mList.addAll(pendingList.getValues().getDataList());
                //通知数据的插入
                int position = mList.size() - pendingList.getValues().getDataList().size();
                // Range starts at the first new index. For example, with 12 old rows and 12 new,
                // it notifies from 12.
                adapter.notifyItemRangeInserted(position, pendingList.getValues().getDataList().size());
                //刷新状态位
                mOffset += 1;
            }
            swipeRefreshLayout.setRefreshing(false);
            // The empty-result image shows only when the adapter ends up with no rows.
            if (adapter.getItemCount() > 0) {
                tvSearchResult.setVisibility(View.GONE);
            } else
                tvSearchResult.setVisibility(View.VISIBLE);
        } else if (what == 12) {
            GuaDanDetail detail = (GuaDanDetail) msg.obj;
            dealDinner(detail);
            // dealDinner may also hide the loading view when the detail is unusable, so hiding it
            // again here is harmless.
            loading.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        ToastUtils.show(error);
        // A failed list request only stops the refresh spinner. A failure of any other request
        // hides the detail loading overlay.
        if (what == 11) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Highlights the picked row and shows the loading overlay while its detail is fetched. The
        // overlay is hidden again in onHttpSuccess or onHttpError.
        adapter.setItemColor(position);
        loading.setVisibility(View.VISIBLE);

        //获取订单明细
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(),
                Constant.IS_PROMOTION, mList.get(position).getSv_without_list_id(), "0", "0");
    }


    /**
     * 处理写入到dinner cart中
     */
    private void dealDinner(GuaDanDetail pendingDetail) {
        // A detail without values or without a product list leaves the cart and the dialog
        // untouched.
        if (pendingDetail.getValues() == null || pendingDetail.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            loading.setVisibility(View.GONE);
            return;
        }
        List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans = pendingDetail.getValues().getPrlist();

        //写入intent中传递值
        intentTable.setOpen_date(pendingDetail.getValues().getWt_datetime());//开台时间
        intentTable.setOrder_money(pendingDetail.getValues().getSv_order_receivable());
        intentTable.setTableName(pendingDetail.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(pendingDetail.getValues().getSv_table_id()));//桌台id
        intentTable.setDinePeople(pendingDetail.getValues().getSv_person_num());//就餐人数
        intentTable.setSv_order_nober_id(pendingDetail.getValues().getSv_order_nober_id());//挂单id
        intentTable.setSv_without_list_id(String.valueOf(pendingDetail.getValues().getSv_without_list_id()));//挂单订单id
        intentTable.setSv_order_list_id(pendingDetail.getValues().getSv_order_list_id());//订单id
        intentTable.setOrder_operator(pendingDetail.getOrder_operator()); //操作人员
        // These two flags mark the table data as an anti-settlement for the screen that receives
        // it.
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);//1:反结算

        //写入到数据库中
        if (prlistBeans != null && prlistBeans.size() > 0) {
            //清空原有数据
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?",
                    String.valueOf(pendingDetail.getValues().getSv_table_id()));
            // All cart rows for this table id were deleted just above, so after the loop the
            // table's cart holds only this order's products.
            for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlistBeans) {
                DinnerCartDB dinnerCartDB = new DinnerCartDB();
                dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));//分类名称
                dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                dinnerCartDB.setSv_table_id(String.valueOf(pendingDetail.getValues().getSv_table_id()));
                // Items with a positive product id get isAdd "0", and all others get "-1".
                if (prlistBean.getProduct_id() > 0)
                    dinnerCartDB.setIsAdd(0 + "");
                else
                    dinnerCartDB.setIsAdd(-1 + "");
                dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());
                int pricingMethod = prlistBean.getSv_pricing_method();
                dinnerCartDB.setSv_pricing_method(pricingMethod);//1：称重
                // Items priced by weight store their weight as the quantity; all other items store
                // the item count.
                if (pricingMethod == 1) {
                    dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                } else
                    dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());//库存
                dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());//商品单价
                // The member-selected price starts as the plain unit price, and both the changed
                // money and the selling price start as the line total.
                dinnerCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());//选择会员后的价格
                dinnerCartDB.setChange_money(prlistBean.getProduct_total());
                dinnerCartDB.setSv_p_sellprice(prlistBean.getProduct_total());
                dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());//最低售价
                dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());//最低折扣
                dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());//该商品分厨打印时候的ip
                dinnerCartDB.setRemark(prlistBean.getSv_remark());//商品备注
                dinnerCartDB.setCombination_new(prlistBean.getCombination_new());//套餐明细
                dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());//退菜状态
                dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());//是否为赠品
                dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());

                //口味
                List<Taste> tasteList = new ArrayList<>();
                List<ProductTasteJson> tastes = null;
                tastes =
                        (List<ProductTasteJson>) JSONArray.parseArray(prlistBean.getProductTasteJson(),
                                ProductTasteJson.class);
                // A taste list that is null or empty leaves the row's taste list unset. Each
                // parsed taste is stored as already checked.
                if (tastes != null && tastes.size() > 0) {
                    for (ProductTasteJson json : tastes) {
                        Taste taste = new Taste();
                        taste.setIsChecked(true);
                        taste.setName(json.getSv_taste_name());
                        taste.setPrice(json.getSv_taste_price());
                        taste.setSv_newspec_algorithm(0);
                        taste.setSv_taste_id(json.getSv_taste_id());
                        tasteList.add(taste);
                    }
                    dinnerCartDB.setTasteList(tasteList);
                }
                //做法和规格
                List<CateringChargingJson> chargingJsonList = null;
                chargingJsonList = JSONArray.parseArray(prlistBean.getCateringChargingJson(),
                        CateringChargingJson.class);
                // Each entry goes to the charging list when its type is 0 and to the spec list
                // otherwise. Both lists are set on the row even if one of them is empty.
                if (chargingJsonList != null && chargingJsonList.size() > 0) {

                    List<Charging> list1 = new ArrayList<>();
                    List<Spec> list2 = new ArrayList<>();
                    for (CateringChargingJson jsonBean : chargingJsonList) {
                        if (jsonBean.getSv_charging_type() == 0) {//0：做法 其他:规格
                            Charging charging = new Charging();
                            charging.setSv_taste_id(jsonBean.getSv_taste_id());
                            charging.setPrice(jsonBean.getSv_taste_price());
                            charging.setName(jsonBean.getSv_charging_name());
                            charging.setSv_newspec_algorithm(jsonBean.getSv_charging_type());
                            charging.setChecked(true);
                            list1.add(charging);
                        } else {
                            Spec spec = new Spec();
                            spec.setSv_taste_id(jsonBean.getSv_taste_id());
                            spec.setPrice(jsonBean.getSv_taste_price());
                            spec.setName(jsonBean.getSv_charging_name());
                            spec.setSv_newspec_algorithm(jsonBean.getSv_charging_type());
                            spec.setChecked(true);
                            list2.add(spec);
                        }
                    }
                    dinnerCartDB.setChargingList(list1);
                    dinnerCartDB.setSpecList(list2);
                }

                // Each row is saved as soon as it is built, inside the loop.
                dinnerCartDB.save();
            }

            // The dialog closes and the listener is called only after every row is saved. An empty
            // product list skips both, so the dialog stays open. The listener must be set before
            // an order is picked.
            if (null != view)
                view.dismiss();
            mOkDialogListener.onOkClick(intentTable);

        }
    }

}
