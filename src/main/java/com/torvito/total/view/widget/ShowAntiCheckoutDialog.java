/*
 * Shows a modal dialog that pages through orders loaded by MainPresenter.GetguandanTwo, filters
 * them by status through a spinner, and loads one order's details when a row is tapped. Results
 * come back through the BaseView callbacks: response 11 adds a page to mList and the adapter, and
 * response 12 is passed to dealDinner. dealDinner rewrites the local DinnerCartDB rows for the
 * order's table from the returned product lines. It then closes the dialog and hands the filled
 * IntentTable to the OnDialogOkListener, which must be set with setOkListener before a row is
 * tapped. The scroll, refresh and spinner handlers share the paging state (refresh, mOffset,
 * hasMore, mStatus) with the list response handler.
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.FoodPrendingAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class ShowAntiCheckoutDialog implements BaseView, OnItemClickListener {
    /**
     * Passed to every GetguandanTwo call next to the page number.
     */
    protected static final int SIZE = 12;
    /**
     * Package-private so ShowAntiCheckoutDialog_ViewBinding can assign them; they stay null until
     * showDialog binds the dialog.
     */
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
    private OnDialogOkListener mOkDialogListener;
    private Activity mActivity;
    /**
     * Created on the first showDialog and reused on later calls; the close button dismisses it,
     * and so does a successful order load.
     */
    private CommonDialog view;

    private FoodPrendingAdapter adapter;
    protected WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Cleared when a list response brings no rows; while it is false, reaching the end of the list
     * sends no further page request.
     */
    protected boolean hasMore = true;
    /**
     * Adapter position of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    protected int lastVisibleItem;
    /**
     * Page number for the next load-more request; reset to 1 on a refreshed response and raised
     * after each non-empty page, so after the first page it is 2.
     */
    protected int mOffset = 1;
    /**
     * Set before each page-1 request so the next list response replaces mList instead of appending
     * to it; that response clears it again.
     */
    protected boolean refresh;
    /**
     * Status filter sent with list requests: -1 after opening or choosing the first matched label,
     * 0 to 3 for the other labels; load-more and pull-to-refresh reuse it.
     */
    private int mStatus = -1;
    /**
     * Rows shown by the adapter and indexed by onItemClick positions; every change here is
     * followed by an adapter notify call.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    /**
     * One instance, overwritten field by field on each dealDinner call and passed to the listener.
     */
    private IntentTable intentTable = new IntentTable();
    private MainPresenter presenter;

    public ShowAntiCheckoutDialog(Activity activity) {
        this.mActivity = activity;

    }

    public void setOkListener(OnDialogOkListener listener) {
        this.mOkDialogListener = listener;
    }

    public void showDialog() {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_anti_checkout);
        view.setCancelable(false);
        //点击空白位置不消失
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binds the annotated fields to the dialog's views; all the handlers set up below read
        // these fields.
        ButterKnife.bind(this, view);

        if (presenter == null)
            presenter = new MainPresenter(this);

        // Opening always starts from page 1 with the filter reset to -1, matching the spinner
        // index 0 selected further down.
        refresh = true;
        swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = -1);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        // A new adapter over the same mList is created on each showDialog call.
        adapter = new FoodPrendingAdapter(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //设置刷新时动画的颜色，可以设置4个
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner is offset by 48dp converted to pixels, for example 96px at a display
        // density of 2.0.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(true);
        //加载更多的监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the last row visible: with 12
                // rows, lastVisibleItem 11 gives 11 + 1 == 12.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        //内容的总条目-1==最后一个可见条目
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //如果还有更多
                    if (hasMore) {
                        //显示正在加载
                        swipeRefreshLayout.setRefreshing(true);
                        // Requests page mOffset with the current filter; refresh stays false, so
                        // the response is appended.
                        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, mOffset, mStatus);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the layout manager set above to be a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //刷新监听 当用户进行刷新操作的时候就会回调这个接口，接口中回去调相应的刷新方法
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //将页数重新置为1
            refresh = true;
            swipeRefreshLayout.setRefreshing(true);
            // Reloads page 1 but keeps the current status filter.
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus);
        });

        // The handler below matches these labels by substring, so the filter value comes from the
        // label text and not from its position; a label that matches none of the five checks sends
        // no request.
        List waiterList = Arrays.asList(mActivity.getResources().getStringArray(R.array.pending_type));
        msType.setItems(waiterList);
        msType.setSelectedIndex(0);
        msType.setOnItemSelectedListener((view, position, id, item) -> {
            refresh = true;
            swipeRefreshLayout.setRefreshing(true);
            if (((String) waiterList.get(position)).contains("全部"))
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = -1);
            else if (((String) waiterList.get(position)).contains("待接单"))
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = 0);
            else if (((String) waiterList.get(position)).contains("已接单"))
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = 1);
            else if (((String) waiterList.get(position)).contains("已打印"))
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = 2);
            else if (((String) waiterList.get(position)).contains("已取消"))
                presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), true, "0", SIZE, 1, mStatus = 3);

        });

        // Closing only dismisses the dialog; list and paging state stay for the next showDialog.
        imgClear.setOnClickListener(v -> {
            view.dismiss();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Highlights the row and shows the loading overlay, then requests that order's details;
        // the answer arrives in onHttpSuccess with what 12.
        adapter.setItemColor(position);
        loading.setVisibility(View.VISIBLE);
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, mList.get(position).getSv_without_list_id(), "0", "0");
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Dispatches on the request code: 11 carries a GuaDanList page and 12 a GuaDanDetail;
        // other codes are ignored.
        if (what == 11) {
            GuaDanList guaDanList = (GuaDanList) msg.obj;

            if (refresh) {
                //已经刷新过了
                refresh = false;
                mOffset = 1;

                // On a refreshed response, a null data list keeps the old rows, while an empty
                // non-null list clears them.
                if (guaDanList.getValues().getDataList() != null) {
                    mList.clear();
                }

                adapter.notifyDataSetChanged();
            }
            // An empty or null page ends paging until a later non-empty response sets hasMore
            // again.
            if (guaDanList.getValues().getDataList() == null || guaDanList.getValues().getDataList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                //添加数据
                mList.addAll(guaDanList.getValues().getDataList());

                //刷新提示
                int num = mList.size() - guaDanList.getValues().getDataList().size();
                adapter.notifyItemRangeInserted(num, guaDanList.getValues().getDataList().size());
                //页数加1
                mOffset++;
            }
            swipeRefreshLayout.setRefreshing(false);

            // The empty-result image shows only when the adapter holds no rows.
            if (adapter.getItemCount() > 0)
                tvSearchResult.setVisibility(View.GONE);
            else
                tvSearchResult.setVisibility(View.VISIBLE);
        } else if (what == 12) {
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            dealDinner(guaDanDetail);
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        // Shows the error as a toast; a list failure stops the refresh spinner, and any other
        // failure hides the detail loading overlay.
        ToastUtils.show(error);
        if (what == 11)
            swipeRefreshLayout.setRefreshing(false);
        else {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Turns an order's details into local cart rows and the IntentTable for the listener. A
     * missing values block or product list shows a toast and stops. An empty product list returns
     * after filling intentTable, without touching the database, dismissing or calling the
     * listener.
     */
    private void dealDinner(GuaDanDetail values) {

        if (values.getValues() == null || values.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            loading.setVisibility(View.GONE);
            return;
        }
        List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans = values.getValues().getPrlist();
        //添加订单信息，即左侧列表顶部信息，也称挂单信息
        intentTable.setOpen_date(values.getValues().getWt_datetime());
        intentTable.setOrder_money(values.getValues().getSv_order_receivable());
        intentTable.setTableName(values.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(values.getValues().getSv_table_id()));
        intentTable.setDinePeople(values.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(values.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(String.valueOf(values.getValues().getSv_without_list_id()));
        intentTable.setSv_order_list_id(values.getValues().getSv_order_list_id());
        intentTable.setOrder_operator(values.getOrder_operator());
        intentTable.setAntiSettlement(true);//开启反结帐
        intentTable.setHandleStyle(1);//1表示由我处理订单

        if (prlistBeans == null || prlistBeans.size() <= 0)
            return;
        // Removes any cart rows already stored for this table before saving, so loading the same
        // order twice does not duplicate its lines.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(values.getValues().getSv_table_id()));
        for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlistBeans) {
            //左侧购物车单个选项
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
            dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
            dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
            dinnerCartDB.setSv_table_id(String.valueOf(values.getValues().getSv_table_id()));

            if (prlistBean.getProduct_id() > 0)
                dinnerCartDB.setIsAdd("0");//是单品
            else
                dinnerCartDB.setIsAdd("-1");//是套餐
            dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
            dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
            dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
            dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
            dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());

            // Pricing method 1 takes the weight as the quantity; any other method takes the item
            // count.
            int pricing_method = prlistBean.getSv_pricing_method();
            dinnerCartDB.setSv_pricing_method(pricing_method);
            if (pricing_method == 1)
                dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
            else
                dinnerCartDB.setQuantity(prlistBean.getProduct_num());

            dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
            dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());
            // The member-selected price starts at the order's unit price, and both the change
            // money and the sell price start at the line total.
            dinnerCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());
            dinnerCartDB.setChange_money(prlistBean.getProduct_total());
            dinnerCartDB.setSv_p_sellprice(prlistBean.getProduct_total());
            dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
            dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
            dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
            dinnerCartDB.setRemark(prlistBean.getSv_remark());
            dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
            dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
            dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
            dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
            dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
            dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());

            //口味
            List<Taste> tasteList = new ArrayList<>();
            // A null or empty parse result leaves the row's taste list unset; every parsed taste
            // is stored as already checked, with algorithm 0.
            List<ProductTasteJson> jsonTastes = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
            if (jsonTastes != null && jsonTastes.size() > 0) {
                for (ProductTasteJson jsonTaste : jsonTastes) {
                    Taste taste = new Taste();
                    taste.setIsChecked(true);
                    taste.setName(jsonTaste.getSv_taste_name());
                    taste.setPrice(jsonTaste.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(jsonTaste.getSv_taste_id());
                    tasteList.add(taste);
                }
                dinnerCartDB.setTasteList(tasteList);
            }

            //辅材
            List<CateringChargingJson> jsonCharging = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
            if (jsonCharging != null && jsonCharging.size() > 0) {
                List<Charging> chargingList = new ArrayList<>();//辅材列表
                List<Spec> specList = new ArrayList<>();//规格列表
                for (CateringChargingJson chargingJson : jsonCharging) {
                    // Charging type 0 becomes a Charging and any other type a Spec; both lists are
                    // set even when one stays empty, and each entry keeps its type in
                    // sv_newspec_algorithm.
                    if (chargingJson.getSv_charging_type() == 0) {
                        Charging charging = new Charging();
                        charging.setSv_taste_id(chargingJson.getSv_taste_id());
                        charging.setPrice(chargingJson.getSv_taste_price());
                        charging.setName(chargingJson.getSv_charging_name());
                        charging.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                        charging.setChecked(true);
                        chargingList.add(charging);
                    } else {
                        Spec spec = new Spec();
                        spec.setSv_taste_id(chargingJson.getSv_taste_id());
                        spec.setPrice(chargingJson.getSv_taste_price());
                        spec.setName(chargingJson.getSv_charging_name());
                        spec.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                        spec.setChecked(true);
                        specList.add(spec);
                    }
                }
                dinnerCartDB.setChargingList(chargingList);
                dinnerCartDB.setSpecList(specList);

            }
            // Saves one row per product line, tied to the table through sv_table_id.
            dinnerCartDB.save();
        }
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        if (view != null)
            view.dismiss();
        mOkDialogListener.onOkClick(intentTable);
    }
}
