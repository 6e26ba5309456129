/*
 * Shows a paged, searchable product list fetched through GoodsPresenter and lets the user pick
 * products into a locally stored selection. A typed search, a scanned code or a pull-to-refresh
 * sets page to 1 and sets refresh. setGetGoodHashMap then rebuilds the request map from the
 * keyword, the page and the filter values held by the hosting ActivityNewSelectGood, and
 * getProduct sends it. The reply reaches onHttpSuccess, which passes it to showProduct to replace
 * or extend the list and advance page; scrolling to the last row asks for the next page while
 * hasMore holds. Selecting a row opens a keypad dialog whose confirm saves a NewFlowDB row of type
 * 1, while deselecting deletes that row; both then call the activity's refreshData.
 */
package com.torvito.total.view.fragment.new_flow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.FragmentNewSelectGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSelectProductAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.ActivityNewSelectGood;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 商品列表页面
 */
public class NewGoodsFragment extends BaseFragment implements FlowSelectProductClickListener {

    /**
     * Created once in onCreateView; every view access below relies on it, so none of these methods
     * may run before the view is built.
     */
    private FragmentNewSelectGoodsBinding binding;

    /**
     * Next page to request. It is reset to 1 for a new search and raised by showProduct after each
     * reply, so once the first page arrives it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as "pagesize", but showProduct compares the reply size against a literal 20, so the two
     * must change together.
     */
    private int pageSize = 20;
    /**
     * Written by the text watcher, the search actions, the scanner result and setKeywards.
     * showProduct clears it when a page comes back short, and onHttpSuccess then copies it back
     * into the search box.
     */
    private String keywards = "";
    private GoodsPresenter presenter;
    private GoodsNewSelectProductAdapter productAdapter;//商品列表数据适配器
    /**
     * Read once from the Login singleton when the fragment is constructed; the request map takes
     * its user id from the hosting activity instead.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * The request map reads this and the filter values below from the hosting activity's getters,
     * not from these fields.
     */
    private int Product_state = 1;//商品状态（ 0->非正常 1->正常 2->全部）
    private String Pc_ids = "";//分类ids 多个逗号隔开
    private String Psc_ids = "";//大类

    private int Stock_type = -2; //库存类型
    private int Stock_Min = 0;//最小库存
    private int Stock_Max = 0;//最大库存

    private int Stock_date_type = 0;//库存日期类型

    private String Stock_date_start = "2000-01-01";//起始库存日期
    private String Stock_date_end = DateUtil.getDate(new Date());//结束库存日期

    private int BeOverdue_type = 0;//是否过期；0:全部、1:未过期、2:过期、3:3天后过期、4:近期过期

    private int sv_product_type = 0;//0:全部商品 1:加工商品

    private boolean isQueryAllStore = false;//是否查询所有门店
    private String source = "";
    /**
     * Set true by typed or scanned searches and reset to false after every reply, success or
     * error, so a later load-more request sends false.
     */
    private boolean checkchildartno = false;//是否查子码，扫码和输入查询时为true
    private boolean withMorespcSubList = true;//传true可查询多规格商品
    private boolean sv_is_morespecs = true;//商品是否多规格（传这个字段区分盒规和多规格商品）
    private String sv_brand_ids = "";//商品品牌 ids,多个逗号隔开
    private String fabric_ids = "";
    private String year = "";//年
    private int product_type = -1;//套餐 0-套餐类型 1-计次类型

    private int sv_recommend_type = -1;//商品【推荐商品】筛选	（0,不筛选，1筛选出推荐商品）

    private boolean isScan = false;
    /**
     * Blocks a second load-more while one is in flight. It is cleared in both the success and
     * error handlers, so a failed page does not stop paging for good.
     */
    private boolean isLoadingMore = false;//加载更多请求进行中
    /**
     * One map reused for every request; each key is overwritten before sending, and the same
     * instance goes to the presenter each time.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * The adapter holds this same list, so it is cleared and appended in place and then notified
     * rather than replaced.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();//商品列表
    /**
     * Replaced by the keypad's own key list each time the dialog opens; the clicked position
     * indexes into it.
     */
    private List<String> keyBoardData = new ArrayList<>();//键盘按键

    /**
     * Only stores the keyword; it takes effect on the next searchData, refresh or load-more, and
     * the search box is not updated.
     */
    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while rootView is null, so a recreated view reuses the earlier one and
        // does not send the initial query again. Exceptions during setup are printed, and rootView
        // is returned as it stands.
        try {
            if (rootView == null) {
                binding=DataBindingUtil.inflate(inflater, R.layout.fragment_new_select_goods,container,false);
                rootView=binding.getRoot();
                // initView must come first: initData sends the first request, and its reply needs
                // the adapter and list that initView sets up.
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        productAdapter = new GoodsNewSelectProductAdapter(productList, 1);
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);

        //设置圆圈效果的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置下拉刷新的距离，第三个参数为距离屏幕顶部的距离
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // A pull resets to page 1 with refresh set, so the reply replaces the list; the current
        // keyword and filters are kept.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling settles with the last adapter row visible, e.g. 20
                // rows and last visible index 19, so 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    // refresh is left false, so showProduct appends; page was already advanced by
                    // the previous reply.
                    if (hasMore && !isLoadingMore) {//是否有更多
                        isLoadingMore = true;
                        setGetGoodHashMap();
                        getProduct();
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Kept up to date on every scroll so the idle check above can compare it with the
                // row count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public void initData() {
        String careerName = Login.getInstance().getUserInfo().getSv_uit_name();
        // The hint mentions style number instead of barcode when the user's industry name contains
        // the clothing and footwear text.
        if (careerName.contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号/助词码");
        } else {
            binding.editSearch.setHint("输入商品名称/条码/助词码");
        }
        // Created only once; it is given this fragment, and its replies arrive in onHttpSuccess
        // and onHttpError.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // The first load follows the same path as a pull refresh: spinner on, list replaced, page
        // 1.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16 is the request code the scan icon uses to start the scanner, and the scanned text
        // comes back in the "result" extra.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");

            // Setting the text also fires the watcher, which writes keywards too; the explicit
            // assignment below keeps the scanned value.
            binding.editSearch.setText(result);
            refresh = true;
            page = 1;
            checkchildartno = true;
            keywards = result;
            setGetGoodHashMap();
            getProduct();
            // The keyword is kept, so later load-more calls still filter by the scanned code.
        }
    }


    private void initViewListener() {
        //输入框文字改变监听事件
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one of the two controls is shown: the scan icon for an empty box and the
                // search button otherwise.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                // The keyword follows typing live, so a pull refresh or load-more uses the current
                // text even if search was never pressed.
                keywards = s.toString();
            }
        });
        //搜索击监听事件
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // An empty box shows a toast and returns false so the editor's default handling runs;
            // any other action returns true and is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击"回车"按钮
                String str = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = str;
                checkchildartno = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();
                //收起键盘
                Global.hideSoftInputFromWindow(textView);
            }
            return true;
        });
        //搜索按钮
        binding.tvSearch.setOnClickListener((View v) -> {
            // Unlike the keyboard action, the trimmed text is sent even when empty, so the search
            // then runs with an empty keyword.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String str = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = str;
            checkchildartno = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            //收起键盘
            Global.hideSoftInputFromWindow(v);
        });
        //扫码
        binding.imgScan.setOnClickListener(v -> {
            // The result returns to onActivityResult under request code 16.
            isScan = true;
            startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    /**
     * 设置查询map，供loadmore使用，每次网络请求都需要调用该方法重新赋值
     */
    private void setGetGoodHashMap() {
        // Every key is rewritten on each call, so this must run before each getProduct; otherwise
        // the request carries the previous page or filters.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        // Each getter call casts the host, so this fragment works only inside
        // ActivityNewSelectGood; any other host throws ClassCastException.
        getGoodsMap.put("user_id", ((ActivityNewSelectGood) getActivity()).getUser_id());
        getGoodsMap.put("Product_state", ((ActivityNewSelectGood) getActivity()).getProduct_state());
        getGoodsMap.put("Pc_ids", ((ActivityNewSelectGood) getActivity()).getPc_ids());
        getGoodsMap.put("Psc_ids", ((ActivityNewSelectGood) getActivity()).getPsc_ids());
        getGoodsMap.put("Stock_type", ((ActivityNewSelectGood) getActivity()).getStock_type());
        getGoodsMap.put("Stock_Min", ((ActivityNewSelectGood) getActivity()).getStock_Min());
        getGoodsMap.put("Stock_Max", ((ActivityNewSelectGood) getActivity()).getStock_Max());
        getGoodsMap.put("Stock_date_type", ((ActivityNewSelectGood) getActivity()).getStock_date_type());
        // Dates get times added to cover whole days: a start of "2000-01-01" becomes "2000-01-01
        // 00:00:00", and the end day gets "23:59:59".
        getGoodsMap.put("Stock_date_start", ((ActivityNewSelectGood) getActivity()).getStock_date_start() + " 00:00:00");
        getGoodsMap.put("Stock_date_end", ((ActivityNewSelectGood) getActivity()).getStock_date_end() + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", ((ActivityNewSelectGood) getActivity()).getBeOverdue_type());
        getGoodsMap.put("sv_product_type", ((ActivityNewSelectGood) getActivity()).getSv_product_type());
        getGoodsMap.put("isQueryAllStore", ((ActivityNewSelectGood) getActivity()).isQueryAllStore());
        getGoodsMap.put("source", ((ActivityNewSelectGood) getActivity()).getSource());
        getGoodsMap.put("checkchildartno", checkchildartno);
        //传true可查询多规格商品
        getGoodsMap.put("withMorespcSubList", ((ActivityNewSelectGood) getActivity()).isWithMorespcSubList());
        //商品是否多规格（传这个字段区分盒规和多规格商品）
        getGoodsMap.put("sv_is_morespecs", ((ActivityNewSelectGood) getActivity()).isSv_is_morespecs());
        //商品品牌 ids, 多个逗号隔开
        getGoodsMap.put("sv_brand_ids", ((ActivityNewSelectGood) getActivity()).getSv_brand_ids());
        getGoodsMap.put("fabric_ids", ((ActivityNewSelectGood) getActivity()).getFabric_ids());
        getGoodsMap.put("year", ((ActivityNewSelectGood) getActivity()).getYear());
        //套餐 0-套餐类型 1-计次类型
        getGoodsMap.put("product_type", ((ActivityNewSelectGood) getActivity()).getProduct_type());
        getGoodsMap.put("sv_recommend_type", ((ActivityNewSelectGood) getActivity()).getSv_recommend_type());

    }

    /**
     * Re-queries from page 1 with the current keyword and the activity's current filters, e.g.
     * after those filters change.
     */
    public void searchData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }


    /**
     * 网络请求，获取产品信息
     */
    private void getProduct() {
        // The presenter is created in initData, so this must not run before initData.
        presenter.getProductNew(getGoodsMap);
    }

    private void showProduct(ProductNewBean data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list is cleared only for the first reply after a refresh; the flag is then dropped
        // so later pages append.
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        // Raised on every reply, refresh or not: after the first page, page is 2.
        page += 1;
        // A short page ends paging. With 20 items hasMore stays true and the next scroll asks for
        // the next page; with 7 it stops. A last page of exactly 20 leaves hasMore true, so one
        // more request returns 0 items before paging stops.
        if (data.getData().getList().size() < 20) {
            // Clearing the keyword here means onHttpSuccess then empties the search box, and later
            // requests search without a keyword.
            keywards = "";
            hasMore = false;
        } else {
            hasMore = true;
        }
        productList.addAll(data.getData().getList());
        productAdapter.notifyDataSetChanged();

        // Checked after appending, so the empty image shows only when the whole list is empty, not
        // when just a later page is.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Only reply code 288 is handled; other codes go only to the base class.
        switch (what) {
            case 288://查询商品
                showProduct((ProductNewBean) message.obj);
                // The flags are reset after showProduct. Writing keywards into the box fires the
                // watcher, which sets the same keyword again and switches the search and scan
                // controls.
                isLoadingMore = false;
                checkchildartno = false;
                binding.editSearch.setText(keywards);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error_code, String detail) {
        super.onHttpError(what, error_code, detail);
        checkchildartno = false;
        isLoadingMore = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error_code + ":" + detail);
    }


    @Override
    public void onImgClick(View view, int position) {
        // The image field holds a JSON array of ImagesBean; it is parsed only when it contains
        // "UploadImg", and any other value gets the no-picture toast.
        String imgurl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgurl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        if (imgurl.contains("UploadImg")) {
            Type type = new TypeToken<List<ImagesBean>>() {
            }.getType();
            List<ImagesBean> imagesBeans = new Gson().fromJson(imgurl, type);
            new ShowImagesDialog(getContext(), imagesBeans).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onSelectChange(View view, int position, boolean isSelect) {
        // Selecting only opens the dialog; nothing is stored until its confirm succeeds.
        // Deselecting deletes the first type-1 row with this product id (only one, if there are
        // duplicates) and has the activity refresh.
        if (isSelect) {
            showInputInfoDialog(productList.get(position));
        } else {
            NewFlowDB newFlowDB = LitePal.where("type = 1 and product_id=?",
                    String.valueOf(productList.get(position).getId())).findFirst(NewFlowDB.class);
            if (newFlowDB != null) {
                newFlowDB.delete();
            }
            ((ActivityNewSelectGood) getActivity()).refreshData();
        }
    }

    /**
     * Mark which field the keypad writes to: 0 for quantity, 1 for purchase price, 2 for gift
     * quantity. They are fields of the fragment, so each new dialog resets them.
     */
    TextView selectTextView = null;
    int textPosition = -1;

    /**
     * 输入进货价和进货数量的弹框
     *
     * @param data
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean data) {
        @SuppressLint("InflateParams") final View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_stock_input_info, null, false);

        final MaterialDialog dialog2 = new MaterialDialog.Builder(getActivity())
                .customView(view, false)
                .show();
        // The dialog cannot be dismissed with back or an outside tap; it closes only through the
        // close icon or a valid confirm.
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);

        ImageView civ_product_img = view.findViewById(R.id.civ_product_img);
        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
        TextView tv_product_description = view.findViewById(R.id.tv_product_description);
        TextView tv_storage = view.findViewById(R.id.tv_storage);
        TextView tv_stock_num = view.findViewById(R.id.tv_stock_num);
        TextView tvGiftNum = view.findViewById(R.id.tv_gift_num);
        TextView tv_purchase_price = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener((View v) -> dialog2.dismiss());

        // Quantity is the default target until another field is tapped.
        selectTextView = tv_stock_num;
        textPosition = 0;
        tv_stock_num.setOnClickListener((View v) -> {
            selectTextView = tv_stock_num;
            textPosition = 0;
            // Tapping a field empties it so typed digits replace the old value, and only that
            // field is highlighted.
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvGiftNum.setOnClickListener((View v) -> {
            selectTextView = tvGiftNum;
            textPosition = 2;
            tvGiftNum.setText("");
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tv_purchase_price.setOnClickListener((View v) -> {
            //进货价权限
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                return;
            }
            selectTextView = tv_purchase_price;
            textPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        final Button button = view.findViewById(R.id.btnOk);

        Keyboard3 view_key = view.findViewById(R.id.keyboard_view);
        //设置进货价
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (data.getSv_last_purchaseprice() != 0.0) {
                tv_purchase_price.setText(Global.getDoubleMoney(data.getSv_last_purchaseprice()));
            } else {
                tv_purchase_price.setText(Global.getDoubleMoney(data.getSv_purchaseprice()));
            }
        } else {
            tv_purchase_price.setText("****");
        }

        keyBoardData = view_key.getDatas();
        //设置键盘点击事件
        view_key.setOnKeyBoardClickListener((view1, VIEW_TYPE, position) -> {
            if (selectTextView == null) {
                return;
            }
            // The clear key resets the target to "0" rather than emptying it.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
            } else {
                // A decimal point is accepted only in the price field or for pricing method 1,
                // whose stock is shown from total weight; other quantities take whole numbers
                // only.
                if (data.getSv_pricing_method() != 1 && textPosition != 1) {
                    if (keyBoardData.get(position).equals(".")) {
                        return;
                    }
                }

                // A second point is ignored, and a point typed into an empty field gives "0.".
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                    return;
                }
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }

                // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", not "05".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                } else {
                    String key = selectTextView.getText().toString().trim();
                    key = key + keyBoardData.get(position);

                    // Extra decimals are cut off, not rounded: the price keeps two places
                    // ("12.345" becomes "12.34") and the quantities keep three ("1.2345" becomes
                    // "1.234").
                    if (Global.isNumber(key)) {
                        if (key.contains(".")) {
                            String src = "";
                            if (textPosition == 1) {//进货价两位小数
                                src = key.substring(key.indexOf(".") + 1, key.length());
                                if (src.length() > 2) {
                                    key = key.substring(0, key.indexOf(".") + 3);
                                }
                            } else {
                                src = key.substring(key.indexOf(".") + 1, key.length());
                                if (src.length() > 3) {
                                    key = key.substring(0, key.indexOf(".") + 4);
                                }
                            }
                        }
                        // Values at or above 99999.99 are refused with a toast and the old text is
                        // kept: "9999" plus "9" gives 99999 and is shown, but one more "9" is
                        // refused.
                        if (Double.parseDouble(key) < 99999.99) {
                            selectTextView.setText(key);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        // When Global.isNumber rejects the combined text, it is still written
                        // unchanged.
                        selectTextView.setText(key);
                    }

                }
            }
        });
        UIUtils.setImg(data.getSv_p_images(), civ_product_img);
        tv_product_name.setText(data.getSv_p_name());
        tv_product_description.setText("");
        // Same rule as in doHandlerProduct: pricing method 1 shows total weight as stock, any
        // other method shows the storage count.
        if (data.getSv_pricing_method() == 1) {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(data.getSv_p_total_weight())));
        } else {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(data.getSv_p_storage())));
        }
        button.setOnClickListener((View v) -> {

            //进货价权限
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                // With price authority, the quantity must be numeric and the price not empty; the
                // quantity must then be above zero before the row is saved.
                if (!Global.isNumber(tv_stock_num.getText().toString()) || TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                } else {
                    if (Double.parseDouble(tv_stock_num.getText().toString()) > 0) {
                        doHandlerProduct(data, tv_stock_num.getText().toString(), tvGiftNum.getText().toString(), tv_purchase_price.getText().toString());
                        dialog2.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的进货数");
                    }
                }
            } else {//没权限
                // Without price authority, the quantity must still be numeric and above zero.
                if (!Global.isNumber(tv_stock_num.getText().toString()) || Double.parseDouble(tv_stock_num.getText().toString()) <= 0) {
                    ToastUtils.show("请输入正确的进货数");
                } else {
                    // The price is taken from the product itself, last purchase price first and
                    // the standard price if that is zero, because the user could not enter one.
                    String price;
                    if (data.getSv_last_purchaseprice() != 0.0) {
                        price = String.valueOf(data.getSv_last_purchaseprice());
                    } else {
                        price = String.valueOf(data.getSv_purchaseprice());
                    }
                    doHandlerProduct(data, tv_stock_num.getText().toString(), tvGiftNum.getText().toString(), price);
                    dialog2.dismiss();
                }
            }

        });
    }

    /**
     * 选择商品
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean data, String qty, String gif, String price) {

        // Type 1 is the same value onSelectChange queries when it deletes a deselected product.
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(1);
        newFlowDB.setCategoryName(data.getSv_pc_name());
        newFlowDB.setSv_pricing_method(data.getSv_pricing_method());
        newFlowDB.setSv_p_artno(data.getSv_p_artno());
        newFlowDB.setSv_p_barcode(data.getSv_p_barcode());
        newFlowDB.setSv_p_images(data.getSv_p_images());
        newFlowDB.setProduct_id(data.getId());
        newFlowDB.setSv_p_name(data.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(qty));
        // The gift field is empty when it was tapped and left blank, since tapping clears it; that
        // case is stored as 0.
        if (TextUtils.isEmpty(gif)) {
            newFlowDB.setGiftNum(0);
        } else {
            newFlowDB.setGiftNum(Double.parseDouble(gif));
        }
        // The quantity and price strings come from the dialog's checks; any text that is not
        // numeric makes parseDouble throw here.
        newFlowDB.setSv_p_unitprice(Double.parseDouble(price));
        newFlowDB.setSv_p_unit(data.getSv_p_unit());
        if (data.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(data.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(data.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(data.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(data.isSv_is_multiunit());
        // The row is saved before the activity refreshes, so the refresh includes it.
        newFlowDB.save();
        ((ActivityNewSelectGood) getActivity()).refreshData();
    }

    /**
     * Row taps do nothing; selection goes through onSelectChange.
     */
    @Override
    public void onProductClick(View view, int position) {

    }
}
