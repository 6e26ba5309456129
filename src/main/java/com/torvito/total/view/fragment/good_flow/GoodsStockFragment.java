/*
 * Shows the purchase (stock-in) product list: a category column and a paged product list loaded
 * through GoodsPresenter, whose results come back to onHttpSuccess by request code (4 categories,
 * 5 products, 32 specs). Category taps, the search box, the scanner and pull-to-refresh all load
 * page 1 through getProduct, while scrolling to the end requests page mOffset; handleProduct then
 * either clears the list or appends to it, depending on the refresh flag. Checking a product, or a
 * search that returns exactly one product, opens either the spec dialog (for new-spec products,
 * filled by handleSpec) or the quantity/price dialog. doHandlerProduct then writes the entry as
 * StockDB rows with LitePal. Changes are announced over EventBus with RefreshInventory, and
 * Refresh events from elsewhere redraw or reload the list.
 */
package com.torvito.total.view.fragment.good_flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentInventoryGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsStockAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecInventoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 进货管理-商品列表
 */
public class GoodsStockFragment extends BaseFragment implements StockClickListener {

    private FragmentInventoryGoodsBinding binding;
    private StockCategoryAdapter categoryAdapter;
    private GoodsStockAdapter productAdapter;
    private GoodsPresenter presenter;
    /**
     * Backs categoryAdapter. After each category response it is rebuilt with the "全部" entry (id
     * "-1") at index 0.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Category filter sent with every product request. Its starting value "-1" matches the "全部"
     * entry, so the first load is unfiltered.
     */
    private String categoryId = "-1";
    /**
     * Shared with productAdapter, which is built over this same list. It is only changed in place
     * (clear/addAll) and then followed by a notify call, so the adapter keeps seeing it.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Product the entry dialogs act on. It is set by a checkbox tap or by a single-result search,
     * and read again when the spec dialog's OK fires.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Colour attributes shown in the spec dialog. The list is cleared in place before a new dialog
     * is built, then replaced in handleSpec by the attribute list of the spec named "颜色".
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Current spec dialog. It is created before the spec request is sent, because handleSpec
     * updates it and attaches its listener when code 32 arrives.
     */
    private FzSpecInventoryDialog fzSpecDialog;
    /**
     * Checkbox to uncheck when the entry dialog is closed with the X. It is null on the search
     * path, where no checkbox was tapped.
     */
    private CheckBox handleCheckbox;
    /**
     * When true, a product response that leaves exactly one product in the list opens the entry
     * flow for it. Paging, category and refresh loads set it false.
     */
    private boolean isSearch = false;
    /**
     * Last search text used. Load-more reuses it so later pages keep the same filter.
     */
    private String searchName = "";
    /**
     * Counts IME_NULL editor actions; only the first one searches. It is reset to 0 on empty input
     * and on every HTTP success or error, so repeated key events before the response are ignored.
     */
    private int index;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects a second registration of the same subscriber; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once; later calls return the cached rootView
            // with its adapters and listeners intact. If inflation throws, the trace is printed
            // and rootView is returned as it stands.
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
        // Categories are requested first. Their success (code 4) triggers the first product load,
        // so the initial product page follows the category list.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // Both adapters wrap the field lists directly, so later clear/addAll on those lists plus a
        // notify call is how the screen updates.
        categoryAdapter = new StockCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsStockAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);

        // The fragment is the StockClickListener, so checkbox changes in a row reach
        // onCheckBoxClick with that row's position.
        productAdapter.setOnItemClickListener(this);

        //设置下拉刷新的按钮的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置手指在屏幕下拉多少距离会触发下拉刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前状态为停止滑动状态SCROLL_STATE_IDLE时
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        productAdapter.getItemCount() > 5 && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //是否有下一页数据
                    if (hasMore) {
                        // Load-more runs only when the list is idle, holds more than 5 items and
                        // its last item is visible. It asks for page mOffset with the current
                        // searchName; refresh stays false, so handleProduct appends. Example:
                        // after two pages of 12, mOffset is 3.
                        binding.swipeRefreshLayout.setRefreshing(true);
                        Log.e("准备请求商品数据1", "准备请求商品数据1");
                        isSearch = false;
                        //滚到底部，加载更多
                        getProduct(mOffset, searchName, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on each scroll for onScrollStateChanged. The
                // cast requires the manager set above to be a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的ITEM
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops the search text but keeps categoryId, reloading page 1 of the
            // selected category. Setting refresh makes handleProduct clear the old rows first.
            refresh = true;
            Log.e("准备请求商品数据2", "准备请求商品数据2");
            isSearch = false;
            //滚动到顶部，刷新
            getProduct(1, "", true);
        });

    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // The tapped category becomes the filter for every later request, and page 1 is loaded
            // with empty search text.
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            Log.e("准备请求商品数据3", "准备请求商品数据3");
            //点击类目后，自动搜索
            getProduct(1, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        //搜索输入框的监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        //搜索框软键的处理
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==");
            // IME_NULL is what an Enter key press reports; other editor actions do nothing here.
            if (actionId == EditorInfo.IME_NULL) {
                index++;
                if (index == 1) {
                    // This local shadows the field. The field is assigned explicitly below because
                    // this path calls the presenter directly instead of going through getProduct.
                    String searchName = binding.editSearch.getText().toString();
                    if (TextUtils.isEmpty(searchName)) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        index = 0;
                        return false;
                    }
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    isSearch = true;
                    this.searchName = searchName;
                    // Unlike the other search paths, this one does not show the refresh spinner;
                    // handleProduct still turns it off when the page arrives.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, categoryId, -1, searchName, "", true);
                }
            }
            return false;
        });

        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Log.e("准备请求商品数据4", "准备请求商品数据4");
            isSearch = true;
            // Searches the trimmed text with isSearch true, so a single match opens the entry flow
            // at once.
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
            //隐藏软键盘
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult.
            startActivityForResult(intent, 16);
            //隐藏软键盘
            Global.hideSoftInputFromWindow(view);
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                // 扫描文本
                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);

                Log.e("准备请求商品数据5", "准备请求商品数据5");
                isSearch = true;
                getProduct(1, binding.editSearch.getText().toString().trim(), true);
            }
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Any response re-enables the Enter-key search by resetting the counter.
        index = 0;
        switch (what) {
            case 4://商品类目ID
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                // "全部" with id "-1" is inserted first so it lines up with the default categoryId.
                Category all = new Category();
                all.setProductcategory_id("-1");
                all.setSv_pc_name("全部");
                categoryList.add(all);
                for (ProductCategory.ValuesBean pBean : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(pBean.getProductcategory_id());
                    category.setSv_pc_name(pBean.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                Log.e("准备请求商品数据6", "准备请求商品数据6");
                isSearch = false;
                // Products are requested only once the category list has been filled.
                getProduct(1, "", true);
                break;
            case 5:
                handleProduct(msg);
                break;
            case 32:
                handleSpec(msg);
                break;
            case 41:
                // Code 41 re-requests the category list, whose success in turn reloads page 1 of
                // the products.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String errorEn) {
        super.onHttpError(what, error, errorEn);
        index = 0;
        dismissLoading();
        ToastUtils.show(error);
        // A failed category (4) or product (5) request stops the refresh spinner here.
        if (what == 4 || what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
    }


    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;

        // refresh marks a page-1 load. The list is emptied and mOffset reset to 1 before the new
        // page is appended, so the paging counter matches the data again.
        if (refresh) {
            refresh = false;
            mOffset = 1;

            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        //对获取到的数据进行处理
        if (product.getValues().getList().size() == 0) {//数据为空，没有更多数据了
            // An empty page stops load-more until a later non-empty page sets hasMore again.
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // The inserted range starts at the old size. Example: 12 items plus a page of 12 gives
            // size 24, so positions 12 to 23 are announced.
            int positionStart = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
            //页码加一，以便请求下一页数据
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result label is shown only when nothing is in the list after this page.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        //自动搜索后根据结果来调用
        if (isSearch && productList.size() == 1) {
            // A single-result search opens the entry flow for that product. New-spec products go
            // through the spec dialog, except when the search text equals the product's
            // sv_p_artno; that case goes straight to the plain dialog with no spec rows.
            selectProductBean = productList.get(0);
            handleCheckbox = null;
            //如果是服饰，调用服饰规格列表接口获取规格
            if (selectProductBean.isSv_is_newspec() && !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
                if (colorList == null)
                    colorList = new ArrayList<>();
                else
                    colorList.clear();
                // Built before getTasteInfo is called so that handleSpec can find it when the spec
                // list arrives.
                fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);

                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        }
    }

    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> specList = goodsSpec.getValues().getProductCustomdDetailList();
        // With no detail rows, only a toast is shown and the dialog opened earlier gets no OK
        // listener.
        if (specList != null && specList.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterBean : goodsSpec.getValues().getSv_master_validspec()) {
                // If several specs are named "颜色", the last one wins.
                if (svMasterBean.getSpec_name().equals("颜色"))
                    colorList = svMasterBean.getAttrilist();
            }

            //更新规格
            fzSpecDialog.updateColorList(colorList);

            // Every FzSpecDB row is deleted before this product's rows are written, so the table
            // holds only the product now being entered.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : colorList) {
                //尺码
                for (ProductCustomdDetailListBean productCustomedBean : specList) {
                    // Each detail's sv_p_specs is split on commas: the first part is matched
                    // against the colour attribute name, and the second part, if present, is the
                    // size. Example: "Red,XL" gives colour Red and size XL, while "Red" alone
                    // gives size "". Details whose colour matches no attribute are not stored.
                    String[] specs = productCustomedBean.getSv_p_specs().split(",");
                    if (specs[0].equals(bean.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(specs[0]);
                        // The spec row's own product id becomes product_spec_id, while product_id
                        // holds the parent product.
                        fzSpecDB.setProduct_spec_id(productCustomedBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(specs.length > 1 ? specs[1] : "");
                        fzSpecDB.setSv_p_artno(productCustomedBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(productCustomedBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(productCustomedBean.getSv_p_name());
                        fzSpecDB.setProduct_price(productCustomedBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(productCustomedBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(productCustomedBean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            // OK hands the chosen FzSpecDB rows to the entry dialog; the index set is not used
            // here.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> fzSpecDBS, Set<Integer> integers) {
                    showInputInfoDialog(selectProductBean, fzSpecDBS);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    //获取商品,第一次进来和刷新的时候，page 为1 ，更多的时候，page>1
    private void getProduct(int page, String name, boolean flag) {
        // Stores name so load-more repeats the same search. The page size is fixed at 12, and the
        // category filter comes from categoryId.
        searchName = name;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), page, 12, categoryId, -1, name, "", flag);
    }

    /**
     * 获取所有属性详情
     */
    public void getTasteInfo(int productId) {
        // The response comes back as code 32 and is handled by handleSpec, which fills the open
        // spec dialog.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onCheckBoxClick(View view, int position, boolean isChecked, CheckBox checkBox) {
        // Any open spec dialog is closed first, so at most one is showing.
        if (fzSpecDialog != null)
            fzSpecDialog.dismiss();
        if (isChecked) {
            // The checkbox is remembered so the entry dialog's X can uncheck it.
            handleCheckbox = checkBox;
            selectProductBean = productList.get(position);
            if (selectProductBean.isSv_is_newspec()) {
                if (colorList == null)
                    colorList = new ArrayList<>();
                else
                    colorList.clear();
                fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);

                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        } else {
            // Unchecking deletes every StockDB row with this product_id, including its spec rows,
            // since doHandlerProduct stores the parent id on those too.
            LitePal.deleteAll(StockDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    //输入进货信息弹框
    TextView selectTextView = null;
    /**
     * Key labels of the dialog keypad, indexed by the position passed to its click listener. The
     * list is reassigned each time an entry dialog opens.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private void showInputInfoDialog(GlobalProductBeanDB bean, List<FzSpecDB> fzSpecDBList) {
        View viewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(viewDialog, false).show();
        // The dialog can't be dismissed by back or an outside tap; only the X (which also unchecks
        // the remembered checkbox) or a valid OK close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView civProductImg = (ImageView) viewDialog.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) viewDialog.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = (TextView) viewDialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = (TextView) viewDialog.findViewById(R.id.tv_storage);
        TextView tvStockNum = (TextView) viewDialog.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = (TextView) viewDialog.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = (ImageView) viewDialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(v -> {
            if (handleCheckbox != null)
                handleCheckbox.setChecked(false);
            dialog.dismiss();
        });

        // selectTextView is the field the keypad writes to, and quantity is the default. Tapping
        // either field clears it, makes it the target and swaps the highlight.
        selectTextView = tvStockNum;
        tvStockNum.setOnClickListener((View v) -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(v -> {
            selectTextView = tvPurchasePrice;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = (Button) viewDialog.findViewById(R.id.btnOk);
        Keyboard3 keyboardView = (Keyboard3) viewDialog.findViewById(R.id.keyboard_view);
        //判断如果最后的采购价格为0，则显示商品的本身价格
        if (bean.getSv_last_purchaseprice() != 0)
            tvPurchasePrice.setText(String.valueOf(bean.getSv_last_purchaseprice()));
        else
            tvPurchasePrice.setText(String.valueOf(bean.getSv_purchaseprice()));

        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
            // "清零" resets the selected field to "0".
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            //不允许输入多个小数点
            if (keyBoardData.get(position).equals(".")
                    && selectTextView.getText().toString().contains(".")) {
                return;
            }
            // A "." on an empty field becomes "0.".
            if (keyBoardData.get(position).equals(".")
                    && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0" + ".");
                return;
            }

            // A lone "0" is replaced by the next digit, so "0" then "5" gives "5" and not "05". A
            // "." falls through and is appended, giving "0.".
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // Otherwise the key is appended. Example: "12.34" plus "5" gives "12.345", which has
            // three decimals, so it is cut at indexOf(".")+3 to "12.34". Any value of 99999.99 or
            // more is refused with a toast.
            String record = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            if (Global.isNumber(record)) {
                //如果是小数且小数位数>2,则截取为两位小数
                if (record.contains(".") && record.length() - 1 - record.indexOf(".") > 2) {
                    record = record.substring(0, record.indexOf(".") + 3);
                }
                if (Double.parseDouble(record) < 99999.99) {
                    selectTextView.setText(record);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is written without the decimal or range
                // checks.
                selectTextView.setText(record);
            }
        });

        UIUtils.setImg(bean.getSv_p_images(), civProductImg);
        tvProductName.setText(bean.getSv_p_name());
        tvProductDescription.setText("");
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(bean.getSv_p_storage())));
        btnOk.setOnClickListener((V) -> {
            // OK needs a quantity that Global.isNumber accepts and a non-empty price; both are
            // parsed with Double.parseDouble in doHandlerProduct.
            if (Global.isNumber(tvStockNum.getText().toString())
                    && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                doHandlerProduct(bean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), fzSpecDBList);
                dialog.dismiss();
            } else {
                ToastUtils.show("请输入正确的进货数和进货价");
            }
        });
    }

    private void doHandlerProduct(GlobalProductBeanDB bean, String quantity, String price, List<FzSpecDB> fzSpecDBList) {
        // With spec rows, one StockDB row is written for each spec whose quantity is above 0,
        // keyed by its product_spec_id. Every such row stores the quantity and price typed in the
        // entry dialog. A spec already in the table is skipped with a toast.
        if (fzSpecDBList != null && fzSpecDBList.size() > 0) {
            for (FzSpecDB fzSpecDB : fzSpecDBList) {
                if (fzSpecDB.getQuantity() > 0) {
                    StockDB stockDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                            .findFirst(StockDB.class);
                    if (stockDB == null) {
                        StockDB stockDBBuilder = new StockDB();
                        stockDBBuilder.setCategoryId(bean.getProductcategory_id());
                        stockDBBuilder.setCategoryName(bean.getSv_pc_name());
                        stockDBBuilder.setSv_p_artno(fzSpecDB.getSv_p_artno());
                        stockDBBuilder.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        stockDBBuilder.setSv_p_barcode(bean.getSv_p_barcode());
                        stockDBBuilder.setSv_p_images(bean.getSv_p_images());
                        stockDBBuilder.setProduct_id(bean.getProduct_id());
                        stockDBBuilder.setSv_p_name(bean.getSv_p_name());
                        stockDBBuilder.setQuantity(Double.parseDouble(quantity));
                        stockDBBuilder.setSv_p_unitprice(Double.parseDouble(price));
                        stockDBBuilder.setSv_p_unit(bean.getSv_p_unit());
                        stockDBBuilder.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        stockDBBuilder.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        stockDBBuilder.setSv_p_storage(fzSpecDB.getSv_p_storage());

                        stockDBBuilder.save();
                    } else {
                        ToastUtils.show("此商品已加入进货单");
                    }
                }
            }
        } else {
            // Plain products use their product id as product_spec_id, so this lookup and the spec
            // path share one key column.
            StockDB stockDB = LitePal.where("product_spec_id=?", String.valueOf(bean.getProduct_id()))
                    .findFirst(StockDB.class);
            if (stockDB == null) {
                StockDB stockDBBuilder = new StockDB();
                stockDBBuilder.setCategoryId(bean.getProductcategory_id());
                stockDBBuilder.setCategoryName(bean.getSv_pc_name());
                stockDBBuilder.setSv_p_artno(bean.getSv_p_artno());
                stockDBBuilder.setProduct_spec_id(bean.getProduct_id());
                stockDBBuilder.setSv_p_barcode(bean.getSv_p_barcode());
                stockDBBuilder.setSv_p_images(bean.getSv_p_images());
                stockDBBuilder.setProduct_id(bean.getProduct_id());
                stockDBBuilder.setSv_p_name(bean.getSv_p_name());
                stockDBBuilder.setQuantity(Double.parseDouble(quantity));
                stockDBBuilder.setSv_p_unitprice(Double.parseDouble(price));
                stockDBBuilder.setSv_p_unit(bean.getSv_p_unit());
                // Plain products carry no colour or size.
                stockDBBuilder.setSv_p_specs_color("");
                stockDBBuilder.setSv_p_specs_size("");
                stockDBBuilder.setSv_p_storage(bean.getSv_p_storage());

                stockDBBuilder.save();
            } else {
                ToastUtils.show("此商品已加入进货单");
            }
        }
        // Runs even when nothing new was saved, so listeners are told after every OK.
        refresh();
    }


    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 200 redraws both lists from the current data. Status 204 clears the list and
        // reloads page 1 of the current category with no search text.
        if (refresh.status == 200) {
            //更新数据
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
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        // Tells other RefreshInventory subscribers that the stock table may have changed, then
        // redraws both lists here.
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }
}
