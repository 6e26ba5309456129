/*
 * Shows a paged, searchable product list for picking goods to return, and stores each picked item
 * with its quantity and unit price as a TuihuoDB row through LitePal. Every new search resets to
 * page 1, rebuilds the request map from the host activity's filters, and asks GoodsPresenter for
 * products; the result comes back in onHttpSuccess under code 288. The refresh, page and hasMore
 * fields link the paging steps: a reset makes the next result replace the list, each result
 * advances the page, and scroll-to-end loads resend the stored map. Checking a row opens an input
 * dialog that saves a row, unchecking deletes it, and both paths then call refreshData on the
 * host, which must be an ActivityNewReturnSelectGoods because getActivity() is cast to it.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.FragmentNewSelectGoodsBinding;
import com.torvito.total.model.database.TuihuoDB;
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
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 描述：商品搜索fragment
 */
public class NewReturnGoodsFragment extends BaseFragment implements FlowSelectProductClickListener {
    /**
     * Next page to request: set to 1 before each fresh search and incremented by showProduct after
     * each result, so once the first page arrives it holds 2, which is what the scroll listener
     * sends next.
     */
    private int page = 1;
    /**
     * Sent as "pagesize"; showProduct tests the literal 20 rather than this field to decide
     * whether more pages exist.
     */
    private int pageSize = 20;
    /**
     * Current search keyword; the text watcher keeps it equal to the box text, and every
     * successful load resets it to "".
     */
    private String keywards = "";
    private FragmentNewSelectGoodsBinding binding;
    private String user_id = Login.getInstance().getUserInfo().getUser_id();// 用户编号

    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";

    private int Stock_type = -2;// 查询的库存单位
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;// 时间类型
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;

    private int sv_product_type = 0;
    /**
     * 是否查询所有连锁店
     */
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = true;

    private boolean sv_is_morespecs = true;// 多规格单品
    private String sv_brand_ids = "";// 品牌ids
    private String fabric_ids = "";//面料ids
    private String year = "";//年份
    private int product_type = -1;// 商品类别
    private int sv_recommend_type = -1;// 推荐标识
    private boolean isScan = false;

    private GoodsPresenter presenter;
    private GoodsNewReturnSelectProductAdapter productAdapter;
    /**
     * Request parameters reused across calls: setGetGoodHashMap overwrites every key, while scroll
     * loads change only "page" and keep the rest of the last request.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Shared by reference with the adapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_select_goods, container, false);
                rootView = binding.getRoot();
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
        productAdapter = new GoodsNewReturnSelectProductAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The 48dp offset is converted to pixels for the current density, e.g. 96 px at a density
        // of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Pull-to-refresh does the same reset as a search but keeps the current keywards, which is
        // "" after a successful load unless the user has typed since.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped and the last visible row is
                // the last adapter item. hasMore prevents requests after a short page and while a
                // page is loading; the page reuses the last request, keyword included.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        // Cleared before the request so repeated idle events cannot send the same
                        // page twice; showProduct sets it again from the page size, and
                        // onHttpError restores it if an append load fails.
                        hasMore = false;
                        // page was already advanced by the previous showProduct, so this asks for
                        // the following page.
                        getGoodsMap.put("page", page);
                        getProduct();

                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so the idle check can compare it with the item count;
                // the cast depends on the layout manager set in initView being a
                // LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

    }

    /**
     * The hint depends on whether the logged-in user's industry name contains the clothing text.
     * The presenter is created only once, then the first page is requested with a reset.
     */
    public void initData() {
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.editSearch.setHint("输入商品名称/款号/助词码");
        else
            binding.editSearch.setHint("输入商品名称/条码/助词码");
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        binding.swipeRefreshLayout.setRefreshing(true);

        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 16 matches the scanner launched from imgScan. The scanned text is used as
        // the keyword only while this request is built; keywards is cleared right afterwards,
        // although the box still shows the text. setText also fires the text watcher, which sets
        // keywards before the explicit assignment below.
        if (requestCode == 16 && data != null && resultCode == Activity.RESULT_OK) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);

            refresh = true;
            page = 1;
            keywards = result;
            setGetGoodHashMap();
            getProduct();
            keywards = "";

        }
    }

    private void initViewListener() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one of the two is visible: the scan icon when the box is empty, the
                // search button when it holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }

                // Kept untrimmed so that a pull-to-refresh also uses whatever is currently typed.
                keywards = s.toString();
            }
        });
        // An empty box on the search action shows a toast and returns false; a non-empty search
        // returns true, and so does every other editor action.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String result = binding.editSearch.getText().toString();

                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                refresh = true;
                page = 1;
                keywards = result;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();
                Global.hideSoftInputFromWindow(v);
            }
            return true;
        });
        // Unlike the keyboard search action, this trims the text and accepts an empty result,
        // which sends a search with no keyword.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = binding.editSearch.getText().toString().trim();

            refresh = true;
            page = 1;
            keywards = result;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });
        // Starts the scanner with request code 16, which onActivityResult checks for.
        binding.imgScan.setOnClickListener(v -> {
            isScan = true;
            startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }


    /**
     * The token comes from the login session and page and keyword come from this fragment; every
     * filter value is read from the host activity, not from this fragment's fields of the same
     * name. Callers set page and keywards first, since both are copied here.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);// 搜索关键字

        getGoodsMap.put("user_id", ((ActivityNewReturnSelectGoods) getActivity()).getUser_id());
        getGoodsMap.put("Product_state", ((ActivityNewReturnSelectGoods) getActivity()).getProduct_state());
        getGoodsMap.put("Pc_ids", ((ActivityNewReturnSelectGoods) getActivity()).getPc_ids());
        getGoodsMap.put("Psc_ids", ((ActivityNewReturnSelectGoods) getActivity()).getPsc_ids());

        getGoodsMap.put("Stock_type", ((ActivityNewReturnSelectGoods) getActivity()).getStock_type());
        getGoodsMap.put("Stock_Min", ((ActivityNewReturnSelectGoods) getActivity()).getStock_Min());
        getGoodsMap.put("Stock_Max", ((ActivityNewReturnSelectGoods) getActivity()).getStock_Max());

        getGoodsMap.put("Stock_date_type", ((ActivityNewReturnSelectGoods) getActivity()).getStock_date_type());
        // Times are appended to widen the range to whole days, e.g. start "2000-01-01" becomes
        // "2000-01-01 00:00:00" and the end date gets " 23:59:59" so its whole day is included.
        getGoodsMap.put("Stock_date_start", ((ActivityNewReturnSelectGoods) getActivity()).getStock_date_start() + " 00:00:00");
        getGoodsMap.put("Stock_date_end", ((ActivityNewReturnSelectGoods) getActivity()).getStock_date_end() + " 23:59:59");

        getGoodsMap.put("BeOverdue_type", ((ActivityNewReturnSelectGoods) getActivity()).getBeOverdue_type());
        getGoodsMap.put("sv_product_type", ((ActivityNewReturnSelectGoods) getActivity()).getSv_product_type());
        getGoodsMap.put("isQueryAllStore", ((ActivityNewReturnSelectGoods) getActivity()).isQueryAllStore());

        getGoodsMap.put("source", ((ActivityNewReturnSelectGoods) getActivity()).getSource());
        getGoodsMap.put("checkchildartno", ((ActivityNewReturnSelectGoods) getActivity()).isCheckchildartno());
        getGoodsMap.put("withMorespcSubList", ((ActivityNewReturnSelectGoods) getActivity()).isWithMorespcSubList());
        getGoodsMap.put("sv_is_morespecs", ((ActivityNewReturnSelectGoods) getActivity()).isSv_is_morespecs());
        getGoodsMap.put("sv_brand_ids", ((ActivityNewReturnSelectGoods) getActivity()).getSv_brand_ids());
        getGoodsMap.put("fabric_ids", ((ActivityNewReturnSelectGoods) getActivity()).getFabric_ids());
        getGoodsMap.put("year", ((ActivityNewReturnSelectGoods) getActivity()).getYear());
        getGoodsMap.put("product_type", ((ActivityNewReturnSelectGoods) getActivity()).getProduct_type());
        getGoodsMap.put("sv_recommend_type", ((ActivityNewReturnSelectGoods) getActivity()).getSv_recommend_type());


    }

    /**
     * Public entry that reruns the search from page 1, using the host's current filters and the
     * current keywards.
     */
    public void searchData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;

        setGetGoodHashMap();
        getProduct();
    }

    private void getProduct() {
        // Sends the map exactly as it stands, so it must already hold the wanted page and filters.
        presenter.getProductNew(getGoodsMap);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            // 288 is the code under which the product query result arrives.
            case 288:
                showProduct((ProductNewBean) message.obj);
                // The keyword and the search box are cleared after every successful load, so later
                // filter changes search without it; scroll-loads reuse the last request.
                keywards = "";
                binding.editSearch.setText(keywards);
                break;
        }
    }

    private void showProduct(ProductNewBean bean) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // Only a reset load replaces the list; scroll loads append to it.
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        // Advances even when the page is empty, e.g. after page 1 arrives the next scroll load
        // asks for page 2.
        page++;

        // A page of fewer than 20 items is treated as the last. A full page allows one more load,
        // which, if it returns nothing, then sets hasMore to false.
        if (bean.getData().getList().size() < 20)
            hasMore = false;
        else
            hasMore = true;
        productList.addAll(bean.getData().getList());
        productAdapter.notifyDataSetChanged();

        // The empty-state image replaces the list whenever the combined list holds no items.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHttpError(int code, String title, String msg) {
        super.onHttpError(code, title, msg);
        // When an append load fails, hasMore is restored and page is left unchanged, so scrolling
        // to the end again retries the same page; a failed reset does not touch hasMore.
        if (code == 288 && !refresh)
            hasMore = true;
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = false;
        ToastUtils.show(title + ":" + msg);
    }


    @Override
    public void onImgClick(View view, int position) {
        // The images field is parsed as a JSON list of ImagesBean only when it contains
        // "UploadImg"; any other non-empty value gets the same no-picture toast as an empty one.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        if (images.contains("UploadImg")) {
            List<ImagesBean> imageList = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog dialog = new ShowImagesDialog(getContext(), imageList);
            dialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onSelectChange(View view, int position, boolean isChecked) {
        if (isChecked) {
            showInputInfoDialog(productList.get(position));
        } else {
            /**
             * 取消选中
             */
            TuihuoDB tuihuoDB =
                    LitePal.where("product_id=?", String.valueOf(productList.get(position).getId())).findFirst(TuihuoDB.class);
            // Only the first saved row with this product id is deleted; if none exists, nothing is
            // deleted but the host is still told to refresh.
            if (tuihuoDB != null)
                tuihuoDB.delete();
            //执行刷新通知
            ((ActivityNewReturnSelectGoods) getActivity()).refreshData();
        }
    }

    /**
     * Labels of the keypad keys, used to turn a pressed position into its text.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field that receives keypad input; kept at class level so the keypad listener sees the field
     * chosen by the later taps.
     */
    TextView selectTextView = null;
    /**
     * Tells the keypad listener which field is being edited, which decides whether a decimal point
     * is allowed.
     */
    private int flag = 0;//  0退货数 1退货价

    /**
     * Opens a dialog that cannot be cancelled by the back key or by an outside tap, with a
     * quantity field, a price field and an on-screen keypad that writes into whichever field is
     * selected. Only OK saves, and only after its checks pass; the close icon dismisses without
     * saving.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean bean) {

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(dialogView, false).show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView productImg = dialogView.findViewById(R.id.civ_product_img);
        TextView productName = dialogView.findViewById(R.id.tv_product_name);
        TextView productDescription = dialogView.findViewById(R.id.tv_product_description);
        TextView storage = dialogView.findViewById(R.id.tv_storage);
        TextView stockNum = dialogView.findViewById(R.id.tv_stock_num);//退货数
        TextView purchasePrice = dialogView.findViewById(R.id.tv_purchase_price);//进货价
        ImageView imgClose = dialogView.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(v -> dialog.dismiss());

        // The quantity field is the keypad target when the dialog opens.
        selectTextView = stockNum;
        // Tapping a field clears it, makes it the keypad target and moves the highlight to it.
        stockNum.setOnClickListener(v -> {
            selectTextView = stockNum;
            flag = 0;
            stockNum.setText("");
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });

        purchasePrice.setOnClickListener(v -> {
            // Without the "ReturnGoods_Price" authority a tap on the price does nothing, so keypad
            // input keeps going to the quantity.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                return;
            }
            selectTextView = purchasePrice;
            flag = 1;
            purchasePrice.setText("");
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = dialogView.findViewById(R.id.btnOk);
        Keyboard3 keyboard = dialogView.findViewById(R.id.keyboard_view);
        // With "ReturnGoods_Price_Total" the price is filled from the last purchase price, or from
        // the purchase price when the last one is 0; without it the price is masked as "****".
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (bean.getSv_last_purchaseprice() != 0) {
                purchasePrice.setText(Global.getDoubleMoney(bean.getSv_last_purchaseprice()));
            } else {
                purchasePrice.setText(Global.getDoubleMoney(bean.getSv_purchaseprice()));
            }
        } else {
            purchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view, text, position) -> {
            if (selectTextView == null)
                return;
            // The clear key sets the field to "0" instead of appending.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            //计价方式不为1时，退货数不能输入 "."
            if (flag == 0) {
                // For the quantity, a decimal point is ignored unless the pricing method is 1.
                if (bean.getSv_pricing_method() != 1) {
                    if (keyBoardData.get(position).equals("."))
                        return;
                }
            }
            // A second decimal point is ignored.
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().contains("."))
                    return;
            }

            // A point typed into an empty field gives "0.".
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }

            // A lone "0" is replaced by the next non-point key, e.g. "0" then "5" gives "5" rather
            // than "05".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // The key is appended to the trimmed text. If Global.isNumber rejects the combined
            // text, it is still written unchanged.
            String numstr = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(numstr)) {
                if (numstr.contains(".")) {
                    // Cuts to two decimals: for "12.345", 6 - 2 - 1 = 3 digits follow the point,
                    // so substring(0, 5) gives "12.34".
                    if (numstr.length() - numstr.indexOf(".") - 1 > 2) {
                        numstr = numstr.substring(0, numstr.indexOf(".") + 3);
                    }
                }

                // Values of 99999.99 or more are not written; a toast is shown and the field keeps
                // its previous text.
                if (Double.parseDouble(numstr) < 99999.99) {
                    selectTextView.setText(numstr);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(numstr);
            }

        });

        UIUtils.setImg(bean.getSv_p_images(), productImg);
        productName.setText(bean.getSv_p_name());
        productDescription.setText("");
        // Stock is the piece count for pricing method 0 and the total weight otherwise; it is
        // shown in the dialog and used as the upper limit on OK.
        double stock = bean.getSv_pricing_method() == 0 ? bean.getSv_p_storage() : bean.getSv_p_total_weight();
        if (bean.getSv_pricing_method() == 0)
            storage.setText("库：" + Global.getDoubleString(bean.getSv_p_storage()));
        else {
            storage.setText("库：" + Global.getDoubleString(bean.getSv_p_total_weight()));
        }

        // Both branches require a numeric quantity no larger than stock. With
        // "ReturnGoods_Price_Total" the entered price is saved; without it the price comes from
        // the product data.
        btnOk.setOnClickListener(view -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                // The price is only checked for being non-empty here, while the quantity must pass
                // Global.isNumber.
                if (!Global.isNumber(stockNum.getText().toString()) || TextUtils.isEmpty(purchasePrice.getText().toString())) {
                    ToastUtils.show("请输入正确的退货数和退货价");
                    return;
                }

                // The quantity is compared with the stock figure the dialog displays.
                if (Double.parseDouble(stockNum.getText().toString()) > stock) {
                    ToastUtils.show("库存不足");
                    return;
                }
                // 处理产品信息
                doHandlerProduct(bean, stockNum.getText().toString(), purchasePrice.getText().toString());
                dialog.dismiss();
            } else {

                if (!Global.isNumber(stockNum.getText().toString())) {
                    ToastUtils.show("请输入正确的退货数");
                    return;
                }

                if (Double.parseDouble(stockNum.getText().toString()) > stock) {
                    ToastUtils.show("库存不足");
                    return;
                }

                // Uses the same fallback as the prefilled price: the last purchase price, or the
                // purchase price when the last one is 0.
                String p_unit_price;
                if (bean.getSv_last_purchaseprice() != 0) {
                    p_unit_price = String.valueOf(bean.getSv_last_purchaseprice());
                } else {
                    p_unit_price = String.valueOf(bean.getSv_purchaseprice());
                }
                doHandlerProduct(bean, stockNum.getText().toString(), p_unit_price);
                dialog.dismiss();
            }
        });

    }


    /**
     * 保存退货商品并通知刷新
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String inputNum, String purchasePrice) {
        // Builds a new row from the product data and saves it. Quantity and price are parsed with
        // Double.parseDouble, so both strings must be numeric. Storage follows the same
        // pricing-method rule as the dialog's stock figure, and the host is told to refresh after
        // the save.
        TuihuoDB tuihuoDB = new TuihuoDB();

        tuihuoDB.setCategoryName(bean.getSv_pc_name());
        tuihuoDB.setSv_p_artno(bean.getSv_p_artno());
        tuihuoDB.setSv_p_barcode(bean.getSv_p_barcode());
        tuihuoDB.setSv_p_images(bean.getSv_p_images());
        tuihuoDB.setProduct_id(bean.getId());
        tuihuoDB.setSv_p_name(bean.getSv_p_name());
        tuihuoDB.setQuantity(Double.parseDouble(inputNum));
        tuihuoDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));
        tuihuoDB.setSv_p_unit(bean.getSv_p_unit());
        tuihuoDB.setSv_p_storage(bean.getSv_pricing_method() == 0 ? bean.getSv_p_storage() : bean.getSv_p_total_weight());
        tuihuoDB.setSv_p_specs(bean.getSv_p_specs());
        tuihuoDB.setSv_is_multiunit(bean.isSv_is_multiunit());
        tuihuoDB.save();

        //执行刷新通知
        ((ActivityNewReturnSelectGoods) getActivity()).refreshData();

    }

    /**
     * Row clicks do nothing here; selection is handled by onSelectChange and images by onImgClick.
     */
    @Override
    public void onProductClick(View view, int position) {

    }
}
