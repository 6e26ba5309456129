/*
 * Shows a paged, searchable product list for picking goods into a transfer (type 2) or a request
 * (type 3), and saves each pick as a local NewFlowDB row. Every new query sets page and keywards,
 * rebuilds getGoodsMap in setGetGoodHashMap and sends it through getProduct. The reply reaches
 * onHttpSuccess, and showProduct then replaces or extends productList and advances page. The
 * scroll listener asks for the next page only while hasMore is true. Checking a row opens a keypad
 * dialog whose confirmed values go to doHandlerProduct, unchecking deletes the row, and both then
 * call the host's refreshData. The host activity must be ActivityNewSelectGoodFlow, because most
 * filters are read from it.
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
import com.torvito.total.model.entity.StoreListBean;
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
import com.torvito.total.view.activity.good_flow.ActivityNewSelectGoodFlow;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class NewGoodsFlowFragment extends BaseFragment implements FlowSelectProductClickListener {
    private FragmentNewSelectGoodsBinding binding;
    /**
     * page is the next page to request and is advanced in showProduct; pageSize is both the
     * requested size and the threshold that decides hasMore.
     */
    private int page = 1, pageSize = 20;
    /**
     * Follows the search box on every edit, but reaches the server only when setGetGoodHashMap
     * copies it into getGoodsMap.
     */
    private String keywards = "";
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";//类别集合 Psc_ids 子类别集合
    private String Psc_ids = "";
    private int Stock_type = -2;//库存类型
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;//库存日期类型
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;//临近到期时间
    private int sv_product_type = 0;//组合商品和称重商品区分
    private boolean isQueryAllStore = false;//isQueryAllStore是否包含下级门店信息
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = true;//是否带商品的多规格信息
    private boolean sv_is_morespecs = true;//是否多规格商品true:多规格 false:单规格
    private String sv_brand_ids = "";//品牌ids
    private String fabric_ids = "";//商品成分基础资料
    private String year = "";//年份
    private int product_type = -1;//商品属性
    private int sv_recommend_type = -1;//商品推荐
    private boolean isScan = false;
    /**
     * Filled in full by setGetGoodHashMap; load-more overwrites only "page", so every other value
     * comes from the last full rebuild.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private GoodsPresenter presenter;
    private GoodsNewSelectProductAdapter productAdapter;//商品集合adapter
    /**
     * The same list object is handed to the adapter, and the positions in the click callbacks
     * index into it.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    /**
     * Chooses the dialog titles, the price permission that is checked and the type column of the
     * saved rows.
     */
    private int type = 2;//2是调货，3是要货
    private StoreListBean.DataBean diaoruStoreBean;

    /**
     * Call before the view is created, because initView passes type to the adapter once; the
     * dialog and database code read the field each time they run.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Optional; when it is null the dialog falls back to the last purchase price, or to the
     * purchase price when that is 0.
     */
    public void setDiaoruStoreBean(StoreListBean.DataBean diaoruStoreBean) {
        this.diaoruStoreBean = diaoruStoreBean;
    }

    /**
     * Set before the view exists, it seeds the first query in initData; later, typing overwrites
     * it, and it is sent only on the next rebuild of getGoodsMap.
     */
    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so binding, listeners and the first query are set
            // up only once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_select_goods, container, false);
                rootView = binding.getRoot();
                // initView must run first: it creates the adapter that the first query's reply
                // updates, and initData needs binding.
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failed inflate returns whatever rootView holds,
            // possibly null.
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Wires the list to productList through the adapter, with the fragment as click listener, sets
     * the refresh colour and a 48dp spinner offset converted to pixels, then adds pull-to-refresh
     * and load-more.
     */
    private void initView() {
        // 设置列表的布局管理器
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // 创建适配器，将数据传递给适配器
        productAdapter = new GoodsNewSelectProductAdapter(productList, type);
        // 设置item的点击事件
        productAdapter.setOnItemClickListener(this);
        // 设置适配器
        binding.rvShopList.setAdapter(productAdapter);
        //设置 下拉刷新的按钮的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置 进度条的偏移量
        binding.swipeRefreshLayout.setProgressViewOffset(
                false, 0, (int) TypedValue
                        .applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 48,
                                getResources().getDisplayMetrics()));
        // Pull-down repeats the current filters and keywards from page 1 with checkchildartno as
        // it currently stands, which is false once a reply or error has arrived.
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    //显示刷新标志
                    binding.swipeRefreshLayout.setRefreshing(true);
                    refresh = true;
                    page = 1;
                    setGetGoodHashMap();
                    getProduct();
                });

        //列表滑动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //list的滑动事件监听
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops on the last row; for example, with 20 rows loaded it
                // needs lastVisibleItem 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {

                    if (hasMore) {
                        // The next page reuses the last request, keyword included; hasMore stays
                        // false until the reply, so the same page is not asked twice.
                        hasMore = false;
                        // page was already advanced in showProduct, so this asks for the page
                        // after the last one received.
                        getGoodsMap.put("page", page);
                        getProduct();

                        //滑动到底自动关闭软键盘
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            //获取最后可见的item序列号
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll, for use when scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager()))
                        .findLastVisibleItemPosition();
            }
        });
    }

    public void initData() {
        // The hint depends on whether the login's Sv_uit_name contains a fixed text; it changes
        // only the prompt, not the query.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号/助词码");
        } else {
            binding.editSearch.setHint("输入商品名称/条码/助词码");
        }

        // The presenter is created once and kept for all later requests.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        // The first query uses whatever keywards holds, an empty string unless setKeywards ran
        // first.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16 is the request code used when imgScan launches the scanner, so only a scanner result
        // with data starts a search.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && null != data) {

            binding.swipeRefreshLayout.setRefreshing(true);

            String value = data.getStringExtra("result");
            // setText also fires afterTextChanged, which sets keywards to the same value and
            // toggles the search and scan controls.
            binding.editSearch.setText(value);
            refresh = true;
            page = 1;
            checkchildartno = true;
            keywards = value;
            setGetGoodHashMap();
            // keywards keeps the scanned value, so the box still shows it after the reply.
            getProduct();
        }
    }

    private void initViewListener() {
        // Keeps the controls in step with the box: an empty box shows the scan icon, a non-empty
        // one shows the search button.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty treats a null or zero-length Editable as empty.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);

                }
                // Setting text from code, such as the reset in onHttpSuccess, also reaches this
                // line.
                keywards = editable.toString();
            }
        });
        // Only the keyboard's search action starts a query; it returns false for an empty box, so
        // the event is not consumed, and true for every other action.
        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = value;
                checkchildartno = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();

                //关闭软键盘
                Global.hideSoftInputFromWindow(view);
            }

            return true;
        });
        // Unlike the keyboard action, the button trims the text and accepts an empty result, which
        // lists all products under the host's filters.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String value = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = value;
            checkchildartno = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();

            //关闭软键盘
            Global.hideSoftInputFromWindow(v);

        });
        // The scanned code comes back through onActivityResult under request code 16.
        binding.imgScan.setOnClickListener(view -> {
            isScan = true;
            Intent intent = new Intent(getContext(), ActivityScanerCode.class);
            startActivityForResult(intent, 16);

            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * Rebuilds every request parameter from the current page, keywards and checkchildartno plus
     * the filters held by the host activity; call it before each getProduct that starts a query,
     * after page and keywards are set.
     */
    private void setGetGoodHashMap() {
        // The access token is sent under "key" with every request.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        //----------------------------上传服务器需要的数据----begin------------
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        // Each cast requires the host to be ActivityNewSelectGoodFlow, or a ClassCastException is
        // thrown; values are read fresh on every call, so filter changes in the host take effect
        // on the next rebuild.
        getGoodsMap.put("user_id", ((ActivityNewSelectGoodFlow) getActivity()).getUser_id());
        getGoodsMap.put("Product_state", ((ActivityNewSelectGoodFlow) getActivity()).getProduct_state());
        getGoodsMap.put("Pc_ids", ((ActivityNewSelectGoodFlow) getActivity()).getPc_ids());
        getGoodsMap.put("Psc_ids", ((ActivityNewSelectGoodFlow) getActivity()).getPsc_ids());
        getGoodsMap.put("Stock_type", ((ActivityNewSelectGoodFlow) getActivity()).getStock_type());
        getGoodsMap.put("Stock_Min", ((ActivityNewSelectGoodFlow) getActivity()).getStock_Min());
        getGoodsMap.put("Stock_Max", ((ActivityNewSelectGoodFlow) getActivity()).getStock_Max());
        getGoodsMap.put("Stock_date_type", ((ActivityNewSelectGoodFlow) getActivity()).getStock_date_type());
        // The suffixes widen the host's day strings to whole days, from midnight at the start to
        // 23:59:59 at the end.
        getGoodsMap.put("Stock_date_start", ((ActivityNewSelectGoodFlow) getActivity()).getStock_date_start() + " 00:00:00");
        getGoodsMap.put("Stock_date_end", ((ActivityNewSelectGoodFlow) getActivity()).getStock_date_end() + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", ((ActivityNewSelectGoodFlow) getActivity()).getBeOverdue_type());
        getGoodsMap.put("sv_product_type", ((ActivityNewSelectGoodFlow) getActivity()).getSv_product_type());
        getGoodsMap.put("isQueryAllStore", ((ActivityNewSelectGoodFlow) getActivity()).isQueryAllStore());
        getGoodsMap.put("source", ((ActivityNewSelectGoodFlow) getActivity()).getSource());
        // Taken from this fragment, not the host, so it is true only for searches started here.
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", ((ActivityNewSelectGoodFlow) getActivity()).isWithMorespcSubList());
        getGoodsMap.put("sv_is_morespecs", ((ActivityNewSelectGoodFlow) getActivity()).isSv_is_morespecs());
        getGoodsMap.put("sv_brand_ids", ((ActivityNewSelectGoodFlow) getActivity()).getSv_brand_ids());
        getGoodsMap.put("fabric_ids", ((ActivityNewSelectGoodFlow) getActivity()).getFabric_ids());
        getGoodsMap.put("year", ((ActivityNewSelectGoodFlow) getActivity()).getYear());
        getGoodsMap.put("product_type", ((ActivityNewSelectGoodFlow) getActivity()).getProduct_type());
        getGoodsMap.put("sv_recommend_type", ((ActivityNewSelectGoodFlow) getActivity()).getSv_recommend_type());
        //----------------------------上传服务器需要的数据----end------------

    }

    /**
     * Lets the host restart the list from page 1 after changing its filters, keeping the current
     * keywards.
     */
    public void searchData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    /**
     * Sends the map as it stands; the reply is expected in onHttpSuccess or onHttpError, where 288
     * is the code handled as the product list.
     */
    private void getProduct() {
        presenter.getProductNew(getGoodsMap);
    }

    //获取商品信息后添加到集合中
    @SuppressLint("NotifyDataSetChanged")
    private void showProduct(ProductNewBean productNewBean) {

        // The spinner stops for every reply, whether it came from a refresh or from load-more.
        binding.swipeRefreshLayout.setRefreshing(false);
        //是否刷新
        if (refresh) {
            //商品集合清空
            productList.clear();
            // refresh stays true after a failed refresh, so the next successful reply still clears
            // the list.
            refresh = false;
        }
        // page is advanced only after a response arrives; the scroll listener asks for no page
        // while one is loading.
        page++;
        //判断是否还有更多
        if (productNewBean.getData().getList().size() < pageSize) {
            // A short page ends paging; for example, 20 rows give hasMore true and move page from
            // 1 to 2, while 7 rows give hasMore false and clear keywards, so onHttpSuccess then
            // empties the search box.
            keywards = "";
            hasMore = false;
        } else {
            hasMore = true;
        }
        //封装商品集合
        productList.addAll(productNewBean.getData().getList());
        // Rows are appended after the clear above, so a refresh replaces the list and load-more
        // extends it.
        productAdapter.notifyDataSetChanged();

        //是否显示暂无数据
        if (productList.size() == 0) {
            // The empty image appears only when the whole list is empty, not when a later page
            // adds nothing.
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 288://商品列表
                // msg.obj is cast without a check, so a 288 reply must carry a ProductNewBean.
                showProduct((ProductNewBean) msg.obj);
                // checkchildartno is true only for a request started by typing, the search button
                // or a scan; it is cleared on success or error so pull-down requests send false,
                // while load-more reuses the search's request.
                checkchildartno = false; // 搜索完成重置
                //获取商品后，展示当前输入以何种方式查询的关键字,此赢在若果扫描后，关键字多为条码，手输为功能吗或商品名称
                binding.editSearch.setText(keywards);
                // Setting the text fires afterTextChanged, which sets keywards to the same value.
                break;
        }
    }

    /**
     * 接口错误返回的信息
     */
    @Override
    public void onHttpError(int what, String error, String access_token) {
        super.onHttpError(what, error, access_token);
        checkchildartno = false;// 搜索完成重置
        // After a failed load-more, hasMore is restored and page has not moved, so the next scroll
        // to the bottom asks for the same page again.
        if (what == 288 && !refresh)
            hasMore = true;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Shows the error text joined with the third argument by a colon.
        ToastUtils.show(error + ":" + access_token);
    }

    @Override
    public void onProductClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        // The image field holds a JSON array, parsed only when it contains "UploadImg"; an empty
        // value or any other value gives the no-picture toast.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (images.contains("UploadImg")) {
                //将json字符串转换为对象
                List<ImagesBean> imgUrl = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                //显示商品图片
                ShowImagesDialog fragment = new ShowImagesDialog(getContext(), imgUrl);
                fragment.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onSelectChange(View view, int position, boolean isChecked) {
        // Checking opens the entry dialog and saves nothing until OK is pressed; unchecking
        // deletes the first stored row with this type and product id.
        if (isChecked) {
            showInputInfoDialog(productList.get(position));
        } else {
            NewFlowDB newFlowDB = LitePal.where("type = ? and product_id=?", String.valueOf(type), String.valueOf(productList.get(position).getId())).findFirst(NewFlowDB.class);
            if (newFlowDB != null) {
                newFlowDB.delete();
            }
            //刷新当前数据
            ((ActivityNewSelectGoodFlow) getActivity()).refreshData();
        }
    }

    //输入价格
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean listBean) {
        // Builds a non-cancelable dialog, so only the close icon or a valid OK closes it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(view, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        double realPrice;
        if (diaoruStoreBean != null) {
            // The store's delivery price method picks the default price: 0, 1 and unknown values
            // use the last purchase price, or the purchase price when that is 0, 2 uses the
            // distribution price, 3 the retail price and 4 the original price.
            switch (diaoruStoreBean.getSv_delivery_price_method()) {
                case 0:    //进货价
                case 1:
                    if (listBean.getSv_last_purchaseprice() != 0) {
                        realPrice = listBean.getSv_last_purchaseprice();//最近进价
                    } else {
                        realPrice = listBean.getSv_purchaseprice();//进价
                    }
                    break;
                case 2:    //配送价
                    realPrice = listBean.getSv_distributionprice();//配送价
                    break;
                case 3:    //零售价
                    realPrice = listBean.getSv_p_unitprice();//零售价
                    break;
                case 4:
                    realPrice = listBean.getSv_p_originalprice();//原价
                    break;
                default:
                    if (listBean.getSv_last_purchaseprice() != 0) {
                        realPrice = listBean.getSv_last_purchaseprice();//最近进价
                    } else {
                        realPrice = listBean.getSv_purchaseprice();//进价
                    }
                    break;
            }
        } else {
            // Without a store the rule is the same as method 0; for example, a last purchase price
            // of 0 and a purchase price of 12.5 give 12.5.
            if (listBean.getSv_last_purchaseprice() != 0) {
                realPrice = listBean.getSv_last_purchaseprice();//最近进价
            } else {
                realPrice = listBean.getSv_purchaseprice();//进价
            }
        }
        // finalPrice is what gets saved when the user may not edit the price, since the price
        // field then shows only "****".
        double finalPrice = realPrice;
        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);

        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);

        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);

        // Other type values leave the titles as the layout defines them.
        if (type == 2) {
            tvTitle1.setText("调货数");
            tvTitle2.setText("调货价");
        } else if (type == 3) {
            tvTitle1.setText("要货数");
            tvTitle2.setText("要货价");
        }
        imgClose.setOnClickListener(v -> dialog.dismiss());
        //默认输入数量
        selectTextView = tvStockNum;
        // The dialog opens editing the quantity; textPosition 0 is the quantity and 1 the price,
        // and the keypad uses it to pick the decimal limit.
        textPosition = 0;
        // Tapping a field clears it and moves the highlight to it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        // The price field can be selected only with the price permission for the current type:
        // Direct_Price_Total for type 2, Require_Price_Total for type 3.
        tvPurchasePrice.setOnClickListener(v -> {
            if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                    || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                selectTextView = tvPurchasePrice;
                textPosition = 1;
                tvPurchasePrice.setText("");
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });

        Button button = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = view.findViewById(R.id.keyboard_view);

        if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
            tvPurchasePrice.setText(Global.getDoubleMoney(realPrice));
        } else {
            tvPurchasePrice.setText("****");
        }

        // The keypad reports a key by its position, and this list from the same keypad turns the
        // position into its text.
        keyBoardData = keyboard3.getDatas();

        keyboard3.setOnKeyBoardClickListener((view1, vh, value) -> {
            // Each key press edits whichever field was last selected, checking the value as it
            // goes.
            if (selectTextView == null) return;
            // The clear key writes "0" rather than an empty string, so the next digit replaces it
            // in the leading-zero step below.
            if (keyBoardData.get(value).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // Only products with pricing method 1 accept a decimal point in the quantity; for
            // others the dot is ignored there, while the price field always accepts one.
            if (listBean.getSv_pricing_method() != 1 && textPosition != 1) {
                if (keyBoardData.get(value).equals(".")) {
                    return;
                }
            }
            // A second dot is ignored, so a field holds at most one.
            if (keyBoardData.get(value).equals(".")) {
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
            }
            // A dot typed into an empty field becomes "0.".
            if (keyBoardData.get(value).equals(".") && selectTextView.getText().toString().length() == 0) {
                //第一位是小数点时自动加零
                selectTextView.setText("0" + ".");
                return;
            }
            //第一位是0时
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(value).equals(".")) {
                // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", not "05".
                selectTextView.setText(keyBoardData.get(value));
                return;
            }
            // Builds the candidate text that the checks below judge.
            String curVal = selectTextView.getText().toString().trim() + keyBoardData.get(value);

            if (Global.isNumber(curVal)) {
                //价格保留两位小数，数量保留三位小数
                if (curVal.contains(".")) {
                    // Extra decimals are cut, not rounded: the price keeps 2 and the quantity 3;
                    // for example, "9.99" plus "5" becomes "9.995", which is cut back to "9.99".
                    if (textPosition == 1) {
                        if ((curVal.length() - 1 - curVal.indexOf(".")) > 2) {
                            curVal = curVal.substring(0, curVal.indexOf(".") + 3);
                        }
                    } else {
                        if ((curVal.length() - 1 - curVal.indexOf(".")) > 3) {
                            curVal = curVal.substring(0, curVal.indexOf(".") + 4);
                        }
                    }
                }
                // Values of 99999.99 or more are refused with a toast and the field keeps its old
                // text.
                if (Double.parseDouble(curVal) < 99999.99) {
                    selectTextView.setText(curVal);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is shown without the decimal and range checks.
                selectTextView.setText(curVal);
            }

        });

        UIUtils.setImg(listBean.getSv_p_images(), imgProduct);
        tvProductName.setText(listBean.getSv_p_name());
        tvProductDescription.setText("");
        // Products with pricing method 1 show total weight as their stock; the others show the
        // stored quantity.
        if (listBean.getSv_pricing_method() == 1) {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_total_weight())));//总重量
        } else {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_storage())));
        }

        // With the price permission, the quantity must be a number above 0 and the price field
        // must not be empty, and both typed texts are saved.
        button.setOnClickListener(view12 -> {
            if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                    || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                // Quantity must be above 0; with price permission the price is required too.
                if ((Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString()))) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(listBean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                doHandlerProduct(listBean, tvStockNum.getText().toString(), Global.getDoubleMoney(finalPrice));
                dialog.dismiss();
            } else {
                ToastUtils.show("请输入正确的数量");
            }

        });

    }

    /**
     * Shared by every dialog this fragment opens; each open resets them to the quantity field, and
     * -1 means no dialog has been opened yet.
     */
    TextView selectTextView = null;
    int textPosition = -1;

    /**
     * Saves a new row on each call, without looking for an existing one; the uncheck path later
     * finds a row by type and product id.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean listBean, String num, String price) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(type);
        newFlowDB.setCategoryName(listBean.getSv_pc_name());
        newFlowDB.setSv_pricing_method(listBean.getSv_pricing_method());
        newFlowDB.setSv_p_artno(listBean.getSv_p_artno());
        newFlowDB.setSv_p_barcode(listBean.getSv_p_barcode());
        newFlowDB.setProduct_id(listBean.getId());
        newFlowDB.setSv_p_name(listBean.getSv_p_name());
        // Both strings are parsed with Double.parseDouble, so they must be numeric; a non-numeric
        // string throws NumberFormatException.
        newFlowDB.setQuantity(Double.parseDouble(num));
        newFlowDB.setSv_p_unitprice(Double.parseDouble(price));
        newFlowDB.setSv_p_unit(listBean.getSv_p_unit());
        // Weighed products (pricing method 1) store their total weight as the stock, matching what
        // the dialog showed.
        if (listBean.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(listBean.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(listBean.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(listBean.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(listBean.isSv_is_multiunit());
        // The host's refreshData runs after the save, so it sees the new row.
        newFlowDB.save();
        //刷新当前数据
        ((ActivityNewSelectGoodFlow) getActivity()).refreshData();
    }

    /**
     * Filled from the keypad each time a dialog opens, and read by that dialog's key listener.
     */
    private List<String> keyBoardData = new ArrayList<>();

}
