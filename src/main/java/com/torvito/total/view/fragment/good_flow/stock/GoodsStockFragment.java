/*
 * Lists products by category or search for building a local stock-in (purchase) list. Layout
 * inflation requests categories, and the category response prepends an "all" entry (id "-1") and
 * loads page 1 of products in pages of 20. Scrolling to the bottom appends further pages, while a
 * refresh, a category change or a search resets the list. Checking a product, or a search that
 * returns exactly one product, opens a quantity and price dialog; for multi-spec products a spec
 * dialog comes first and is filled by the spec response (code 32). Confirmed entries are saved as
 * LitePal StockDB rows, and a RefreshInventory(201) event is then posted.
 */
package com.torvito.total.view.fragment.good_flow.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentInventoryGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsStockAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecOtherDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/*
* 商品库存管理
* */
public class GoodsStockFragment extends BaseFragment implements StockClickListener {
    /**
     * Data-binding object for the fragment layout; it is only set on the first onCreateView call,
     * so the listeners below assume that call has happened.
     */
    private FragmentInventoryGoodsBinding binding;
    private GoodsStockAdapter productAdapter;
    private StockCategoryAdapter categoryAdapter;
    private GoodsPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Selected category id sent with each product request; "-1" matches the synthetic "全部" (all)
     * entry that the category response puts first.
     */
    private String categoryId = "-1";
    private String scanBarcode;//扫描条码
    /**
     * searchKeyword is set on every request, and it is copied to listKeyword only when a
     * first-page (refresh) response arrives. This way the next page is requested with the keyword
     * of the list on screen, not that of a newer request still in flight.
     */
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private FzSpecOtherDialog fzSpecDialog;
    private GlobalProductBeanDB selectProductBean;
    /**
     * Colour attributes shown by the spec dialog; the same list object is handed to each new
     * FzSpecOtherDialog and is cleared before reuse.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Checkbox that opened the current input dialog, so that closing the dialog can uncheck it;
     * null when the dialog opened automatically from a single search hit.
     */
    private CheckBox handleCheckbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration when onCreate runs again on the same instance;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores what UIUtils.getFocus returns as IsScan, which the editor-action listener checks
        // before treating an Enter event as a scan.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Keeps the search box as a single-line text field using the email-address variation.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is cached, so inflation, adapter creation and listener wiring run once even
            // if the view is requested again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_goods, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Either branch requests categories; only the first call creates the presenter that
        // receives the responses in onHttpSuccess/onHttpError.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new StockCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsStockAdapter(productList, getActivity());
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels for the current screen density, so the spinner ends 48dp from
        // the top.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止且已到列表底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The next page loads only once scrolling has stopped, the list holds more
                    // than five rows, the last row is visible, the previous page was not empty and no
                    // page request is open. A search is paged with its keyword.
                    if (productAdapter.getItemCount() > 5 && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            Log.e("准备请求商品数据1", "准备请求商品数据1");
                            isSearch = false;
                            getProduct(mOffset, listKeyword, true);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row after each scroll; onScrollStateChanged compares it
                // with the item count to detect the bottom.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // Pull-to-refresh reloads page 1 with no keyword; setting refresh makes handleProduct
        // clear the old rows before adding the new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            Log.e("准备请求商品数据2", "准备请求商品数据2");
            isSearch = false;
            getProduct(1, "", true);
        });
    }

    protected void initViewListener() {
        // Picking a category highlights it, stores its id and reloads page 1 of that category
        // without a keyword.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            Log.e("准备请求商品数据3", "准备请求商品数据3");
            getProduct(1, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            //服装隐藏条形码
            binding.editSearch.setHint("输入款号");
        }
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the search button only while there is text, and the scan icon only while
                // the box is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An Enter event reported as IME_NULL while IsScan is set is treated as a scanned
            // barcode. The text is cleared and sent straight to the presenter, so searchKeyword is
            // assigned by hand here instead of through getProduct.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                scanBarcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scanBarcode)) {
                    Global.hideSoftInputFromWindow(v);
                    binding.editSearch.setText("");
                    refresh = true;
                    isSearch = true;
                    searchKeyword = scanBarcode;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, categoryId, -1, scanBarcode, "", true);
                    return true;
                } else {
                    // With empty text, no request is made and focus handling is just reset.
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                scanBarcode = binding.editSearch.getText().toString();
                isSearch = true;
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = scanBarcode;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        categoryId, -1, scanBarcode, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            // Every editor action is consumed, so the default IME handling never runs.
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Log.e("准备请求商品数据4", "准备请求商品数据4");
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 must match the check in onActivityResult.
            startActivityForResult(new Intent(getActivity(), ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //二维码获得信息
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            Log.e("准备请求商品数据5", "准备请求商品数据5");
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4://商品分类
                ProductCategory productCategory = (ProductCategory) message.obj;
                // The category list is rebuilt from scratch on every category response; the
                // adapter holds this same list object, so it must be cleared and refilled, not
                // replaced.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // Synthetic "全部" entry with id "-1", matching the default categoryId.
                Category categoryEntity0 = new Category();
                categoryEntity0.setProductcategory_id("-1");
                categoryEntity0.setSv_pc_name("全部");
                categoryList.add(categoryEntity0);

                for (GlobalCategoryBeanDB categoryBean : productCategory.getValues()) {
                    Category categoryEntity = new Category();
                    categoryEntity.setProductcategory_id(categoryBean.getProductcategory_id());
                    categoryEntity.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(categoryEntity);
                }
                categoryAdapter.notifyDataSetChanged();
                Log.e("准备请求商品数据6", "准备请求商品数据6");
                isSearch = false;
                // Products are loaded only after categories arrive, so the first product request
                // always follows a category response.
                getProduct(1, "", true);
                break;
            case 5://商品列表
                handleProduct(message);
                break;
            // Code 41 triggers a fresh category request.
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 32://商品规格
                handleSpec(message);
                break;
        }
        // Runs after every success code, including codes that match no case.
        dismissLoading();
    }


    @Override
    public void onHttpError(int what, String message, String error) {
        super.onHttpError(what, message, error);
        dismissLoading();
        ToastUtils.show(message);
        // An error on the category (code 4) or product list (code 5) stops the pull-to-refresh
        // spinner.
        if (what == 4 || what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 处理商品列表
     *
     * @param message
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        // A response to a reset request replaces the list: the shown keyword is updated, paging
        // restarts at 1 and old rows are removed before the new page is added.
        if (refresh) {
            refresh = false;
            listKeyword = searchKeyword;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // An empty page turns off further paging; a non-empty page re-enables it and advances the
        // page counter.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // New rows are announced by range: with 20 rows shown and 20 arriving, positionStart =
            // 40 - 20 = 20 and count 20.
            int positionStart = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
            // After page 1 mOffset is 2, so the scroll listener asks for page 2 next.
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // A search or scan that matches exactly one product opens entry for it straight away, with
        // no checkbox involved.
        if (isSearch && productList.size() == 1) {
            selectProductBean = productList.get(0);
            handleCheckbox = null;
            // The spec dialog is skipped when the search text equals the product's article number,
            // and the plain input dialog is used instead.
            if (selectProductBean.isSv_is_newspec() && !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {//是否多规格商品
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                // The dialog is shown now with an empty colour list; getTasteInfo requests the
                // variants, and handleSpec fills the dialog when they arrive.
                fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }

        }
    }

    /**
     * 处理商品规格
     *
     * @param message
     */
    private void handleSpec(Message message) {
        GoodsSpec goodsSpec = (GoodsSpec) message.obj;
        // Variants come back as detail rows whose sv_p_specs text carries "colour,size"; without
        // them the spec dialog cannot be filled.
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();

        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> sv_master_validspec = goodsSpec.getValues().getSv_master_validspec();
            // Takes the attribute list of the spec named "颜色" (colour); when several match, the
            // last one wins. This replaces the colorList reference, which is why updateColorList
            // is called.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : sv_master_validspec) {
                if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                    colorList = svMasterValidspecBean.getAttrilist();
                }
            }

            fzSpecDialog.updateColorList(colorList);

            // The whole FzSpecDB table is emptied, so it holds only the variants of the product
            // just fetched.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX svMasterValidspecBeanX : colorList
            ) {
                //由于没有商品规格参数 只能从规格名称 region
                for (ProductCustomdDetailListBean customdDetailListBean : productCustomdDetailList) {
                    // Splits the variant's spec text: "Red,XL" gives colour "Red" and size "XL",
                    // and "Red" alone gives size "". A variant is saved only when its first part
                    // equals a known colour name.
                    String[] split = customdDetailListBean.getSv_p_specs().split(",");
                    if (split[0].equals(svMasterValidspecBeanX.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(split[0]);
                        // The variant's own product_id serves as its spec id; doHandlerProduct
                        // later looks up stock rows by this id to detect duplicates.
                        fzSpecDB.setProduct_spec_id(customdDetailListBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(split.length > 1 ? split[1] : "");
                        fzSpecDB.setSv_p_artno(customdDetailListBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(customdDetailListBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(customdDetailListBean.getSv_p_name());
                        fzSpecDB.setProduct_price(customdDetailListBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(customdDetailListBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(customdDetailListBean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }
            // endregion


            //弹框点击监听
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> fzSpecDBList, Set<Integer> checkedIds) {
                    // The spec dialog returns the chosen variants; the input dialog then asks for
                    // one quantity and price that apply to them.
                    showInputInfoDialog(selectProductBean, fzSpecDBList);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    /**
     * Every list request goes through here: page size 20, category from categoryId and the key
     * recorded in searchKeyword, so handleProduct can copy it to listKeyword.
     */
    private void getProduct(int offset, String key, boolean requesting) {
        searchKeyword = key;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset,
                20, categoryId, -1, key, "", requesting);
    }

    //region 规格
    //获取商品规格属性列表
    public void getTasteInfo(int id) {
        // Requests the variant list for a product; the response is handled as code 32 in
        // onHttpSuccess.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                id, Constant.IS_PROMOTION, false);
    }

    /**
     * 选择列表 采购数量、进货价
     *
     * @param v
     * @param position
     */
    @Override
    public void onCheckBoxClick(View v, int position, boolean ischeck, CheckBox checkBox) {
        // Any open spec dialog is closed first, so at most one is live when a new one is built.
        if (fzSpecDialog != null) {
            fzSpecDialog.dismiss();
        }
        if (ischeck) {
            this.handleCheckbox = checkBox;
            // Checking a row starts entry for that product, through the spec dialog for multi-spec
            // products and directly otherwise.
            selectProductBean = productList.get(position);
            if (selectProductBean.isSv_is_newspec()) {//是否多规格商品
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        } else {
            // Unchecking removes every stock row of this product, all variants included, since the
            // match is on product_id.
            LitePal.deleteAll(StockDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    //endregion

    //弹框输入采购信息
    private void showInputInfoDialog(GlobalProductBeanDB productDB, List<FzSpecDB> fzSpecDBList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_input_info, null, false);
        // The dialog can be neither cancelled nor closed by touching outside, so it ends only
        // through the close icon or a valid OK.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(view, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView imgProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {

            // Closing without saving unchecks the row that opened the dialog, keeping the checkbox
            // in step with the stock table.
            if (handleCheckbox != null) {
                handleCheckbox.setChecked(false);
            }

            dialog.dismiss();
        });
        // The on-screen keypad writes into selectTextView, which starts on the quantity field;
        // tapping a field clears it and moves the highlight to it.
        selectTextView = tvStockNum;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // Without stock price authority the price field cannot be selected, so the keypad can
            // never edit it.
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = view.findViewById(R.id.keyboard_view);
        //权限判断 显示进货价 或者 ****
        if (AuthorityUtils.getInstance().isCommodityAuthority("Procurement_Price_Total")) {
            // The last purchase price is shown when it is non-zero, otherwise the product's base
            // purchase price; users without commodity authority see "****".
            if (productDB.getSv_last_purchaseprice() != 0) {
                tvPurchasePrice.setText(String.valueOf(productDB.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(String.valueOf(productDB.getSv_purchaseprice()));
            }
        } else {
            tvPurchasePrice.setText("****");
        }

        // Key labels in keypad order; the click position indexes this list.
        keyBoardData = keyboard3.getDatas();
        keyboard3.setOnKeyBoardClickListener((view1, holder, position) -> {
            if (selectTextView == null) {
                return;
            }

            // "清零" (clear) sets the field to "0" instead of emptying it.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // A second decimal point is ignored, and a point typed into an empty field becomes
            // "0.".
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0" + ".");
                return;
            }

            // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", not "05".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1) {
                if (!keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                    return;
                }
            }
            String editText = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            if (Global.isNumber(editText)) {
                // Keeps at most two decimals: for "12.345", indexOf(".") is 2 and 6 - 1 - 2 = 3 >
                // 2, so it is cut to substring(0, 5) = "12.34".
                if (editText.contains(".") && (editText.length() - 1 - editText.indexOf(".") > 2)) {
                    editText = editText.substring(0, editText.indexOf(".") + 3);
                }
                Double num = Double.parseDouble(editText);
                // Values of 99999.99 or more are rejected with a toast, and the field keeps its
                // previous text.
                if (num < 99999.99) {
                    selectTextView.setText(editText);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(editText);
            }
        });

        UIUtils.setImg(productDB.getSv_p_images(), imgProductImg);
        tvProductName.setText(productDB.getSv_p_name());

        tvProductDescription.setText("");
        // Shows current stock in the form that Global.getDoubleString gives it.
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productDB.getSv_p_storage())));

        btnOk.setOnClickListener(v -> {
            // With stock price authority the typed price is used, provided the quantity is numeric
            // and the price is not empty.
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                if ((!Global.isNumber(tvStockNum.getText().toString())) || (TextUtils.isEmpty(tvPurchasePrice.getText().toString()))) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                } else {
                    doHandlerProduct(productDB, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), fzSpecDBList);
                    dialog.dismiss();
                }
            } else {
                if (Global.isNumber(tvStockNum.getText().toString())) {
                    String purchasePrice;
                    //没有权限获取后台的进货价
                    if (productDB.getSv_last_purchaseprice() != 0) {
                        purchasePrice = String.valueOf(productDB.getSv_last_purchaseprice());
                    } else {
                        purchasePrice = String.valueOf(productDB.getSv_purchaseprice());
                    }
                    doHandlerProduct(productDB, tvStockNum.getText().toString(), purchasePrice, fzSpecDBList);
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的进货数");
                }
            }
        });
    }

    //处理加入采购单
    private void doHandlerProduct(GlobalProductBeanDB productBeanDB, String number, String price, List<FzSpecDB> fzSpecDBList) {
        // For multi-spec entry, each variant with a quantity above zero gets its own stock row
        // with the dialog's quantity and price. A variant already on the list only triggers a
        // toast, and the existing row is left unchanged.
        if (fzSpecDBList != null && fzSpecDBList.size() > 0) {
            for (FzSpecDB fzSpecDB : fzSpecDBList
            ) {
                if (fzSpecDB.getQuantity() > 0) {
                    StockDB orderTemporaryList = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(StockDB.class);
                    if (orderTemporaryList == null) {
                        StockDB stockDB = new StockDB();
                        stockDB.setCategoryId(productBeanDB.getProductcategory_id());
                        stockDB.setCategoryName(productBeanDB.getSv_pc_name());
                        stockDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                        stockDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        stockDB.setSv_p_barcode(productBeanDB.getSv_p_barcode());
                        stockDB.setSv_p_images(productBeanDB.getSv_p_images());
                        stockDB.setProduct_id(productBeanDB.getProduct_id());
                        stockDB.setSv_p_name(productBeanDB.getSv_p_name());
                        stockDB.setQuantity(Double.parseDouble(number));
                        stockDB.setSv_p_unitprice(Double.parseDouble(price));
                        stockDB.setSv_p_unit(productBeanDB.getSv_p_unit());
                        stockDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        stockDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        stockDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                        stockDB.save();
                    } else {
                        ToastUtils.show("此商品已加入");
                    }
                }
            }
        } else {
            // A single-spec product uses its product_id as product_spec_id, so this lookup and the
            // one in the spec branch search the same column.
            StockDB orderTemporaryList = LitePal.where("product_spec_id=?", String.valueOf(productBeanDB.getProduct_id())).findFirst(StockDB.class);
            if (orderTemporaryList == null) {
                StockDB stockDB = new StockDB();
                stockDB.setCategoryId(productBeanDB.getProductcategory_id());
                stockDB.setCategoryName(productBeanDB.getSv_pc_name());
                stockDB.setSv_p_artno(productBeanDB.getSv_p_artno());
                stockDB.setProduct_spec_id(productBeanDB.getProduct_id());
                stockDB.setSv_p_barcode(productBeanDB.getSv_p_barcode());
                stockDB.setSv_p_images(productBeanDB.getSv_p_images());
                stockDB.setProduct_id(productBeanDB.getProduct_id());
                stockDB.setSv_p_name(productBeanDB.getSv_p_name());
                stockDB.setQuantity(Double.parseDouble(number));
                stockDB.setSv_p_unitprice(Double.parseDouble(price));
                stockDB.setSv_p_unit(productBeanDB.getSv_p_unit());
                stockDB.setSv_p_specs_color("");
                stockDB.setSv_p_specs_size("");
                stockDB.setSv_p_storage(productBeanDB.getSv_p_storage());
                stockDB.save();
            } else {
                ToastUtils.show("此商品已加入");
            }
        }
        // Runs even when nothing new was saved, so listeners always get the RefreshInventory(201)
        // event.
        refresh();
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 200 only redraws both lists from current data; status 204 reloads page 1 of the
        // current category with no keyword.
        if (refresh.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        } else if (refresh.status == 204) {
            this.refresh = true;
            Log.e("准备请求商品数据7", "准备请求商品数据7");
            isSearch = false;
            getProduct(1, "", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Announces a stock-list change to other subscribers and redraws both lists so check states
     * are rebuilt.
     */
    public void refresh() {
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Whether an Enter event in the search box is taken as a barcode scan; updated from the
     * getFocus helpers.
     */
    private boolean IsScan = true;
    /**
     * Marks the pending request as a search or scan, so that handleProduct auto-opens entry when
     * exactly one product comes back.
     */
    private boolean isSearch = false;

    /**
     * Field the keypad currently writes into; set in showInputInfoDialog.
     */
    TextView selectTextView = null;
    private List<String> keyBoardData = new ArrayList<>();
}
