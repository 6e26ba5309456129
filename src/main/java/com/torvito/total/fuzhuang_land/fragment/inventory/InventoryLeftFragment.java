/*
 * Drives the product side of a stock-count screen: it lists categories and pages of products, and
 * turns picks, searches and barcode scans into count rows stored with LitePal. onResume asks the
 * presenter for categories, and their response (what 4) loads page 1 of products (what 5), which
 * handleProduct either puts into the list or, for a one-hit auto-add lookup, passes straight to
 * ShowSpec. ShowSpec adds to an InventoryDB row or, for a spec product, opens a spec dialog and
 * requests the spec data (what 32) that handleSpec turns into FzSpecDB rows. After each change,
 * refresh asks the InventoryRightFragment in the same fragment manager to recount its rows.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.TableGoodsInventoryAdapter;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.TableFzSpecInventoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * @Description: 左侧列表
 */
public class InventoryLeftFragment extends BaseLandFragment implements InventoryClickListener {
    private TableInventoryGoodsBinding binding;

    private TableInventoryCategoryAdapter categoryAdapter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Selected category id; "-1" matches the "全部" entry that the category response always puts
     * first, so it stands for every category.
     */
    private String categoryId = "-1";

    private TableGoodsInventoryAdapter productAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();//商品列表
    /**
     * Created in ShowSpec and used by handleSpec, so a spec response must follow a ShowSpec call
     * or this is still unset.
     */
    private TableFzSpecInventoryDialog fzSpecDialog;
    /**
     * Handed to the spec dialog at creation and cleared in ShowSpec; handleSpec later replaces it
     * with the color attributes from the spec response and passes the new list to the dialog.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();

    private GoodsPresenter presenter;

    private String scanBarcode;//存储根据条码查询的条码信息。
    /**
     * searchKeyword is set on every request; listKeyword takes its value only when a fresh page 1
     * reaches the list, so scroll paging keeps the keyword of the rows on screen.
     */
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private boolean IsAddToCar = false;//是否需要直接加入盘点。如果扫描成功，根据条码查询到结果，只有一个，那么自动加入。
    private boolean IsScan = true;//是否是扫描状态，true：键扫描；false:键盘录入。默认扫描
    /**
     * Product picked by the last ShowSpec call; the spec dialog's OK callback reads it later, so
     * it must not change while the dialog is open.
     */
    private GlobalProductBeanDB selectProductBean;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The root view is built once and reused, so the listeners in initViewListener are not
            // added a second time when the view is recreated; if inflation throws, the stack trace
            // is printed and a null root is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_goods, container, false);
                rootView = binding.getRoot();

                initViews();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is created once and reused across resumes.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // Categories are reloaded on every resume; their response then reloads page 1 of products,
        // so the list is rebuilt each time the fragment comes back.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());//获取分类。
    }

    private void initViews() {
        RecyclerView rcvCategory = binding.lvCategoryList;
        rcvCategory.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        rcvCategory.setAdapter(categoryAdapter);

        RecyclerView rcvProduct = binding.rvShopList;
        rcvProduct.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new TableGoodsInventoryAdapter(productList);
        rcvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner is drawn 48dp down from the top instead of at the default position.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shown at once because the first product load starts from the category response that
        // onResume requests.
        swipeRefreshLayout.setRefreshing(true);

        rcvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row: with 12
                // rows the last visible index must be 11. hasMore and the running spinner stop
                // repeat or pointless requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, listKeyword);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved here for onScrollStateChanged, which has no position of its own.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });


        // Pull-to-refresh drops any search and reloads page 1 of the current category; the refresh
        // flag makes handleProduct replace the rows rather than append.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getProduct(1, "");
        });
    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // Later page loads, pull-to-refresh and category reloads all use this id until another
            // category is picked.
            categoryId = categoryList.get(position).getProductcategory_id();

            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });


        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {//如果输入框为空
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        //搜索框
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what an Enter key event reports, as a keyed-in scanner sends it. Each
            // such lookup sets scan mode to false through getFocus, so the next IME_NULL falls to
            // the last branch, which only turns scan mode back on and refocuses the box.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String argStr = binding.editSearch.getText().toString();
                // Kept so ShowSpec can recognise the returned product by its sv_p_artno and count
                // it at once.
                scanBarcode = argStr;

                if (!TextUtils.isEmpty(argStr)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the focused view of the activity, so something in the activity must
                    // hold focus here.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Asks handleProduct to add the product straight to the count when the barcode
                    // matches exactly one product.
                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKeyword = argStr;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, argStr, "", true);
                } else {
                    // An empty entry sends no request and just keeps the box focused in scan mode.
                    getFocus(true);
                    return true;
                }
                getFocus(false);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IsAddToCar = false;
                refresh = true;
                String argStr = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = argStr;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, argStr, "", true);
                getFocus(false);
                return true;
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        //搜索，点击事件
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String argStr = binding.editSearch.getText().toString();
            searchKeyword = argStr;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, argStr, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        //扫描
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 16 must match the check in onActivityResult.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful return from the scanner screen that carries data.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK
                && data != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String barcode = data.getStringExtra("result");
            // Putting the barcode in the box also swaps the scan icon for the search button
            // through the text watcher; handleProduct clears the box again after an auto-add
            // lookup.
            binding.editSearch.setText(barcode);
            searchKeyword = barcode;
            // Unlike a keyed-in scan, scanBarcode is not set here, so a single hit goes through
            // the spec check in ShowSpec instead of the direct-count branch.
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, barcode, "", true);
        }
    }

    /**
     * 获取商品
     */
    private void getProduct(int page, String search) {
        // Every product request asks for 12 items per page and passes -1 and true as fixed
        // arguments. A search spans all categories.
        searchKeyword = search;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), page, 12, TextUtils.isEmpty(search) ? categoryId : "", -1, search, "", true);
    }

    /**
     * 获取商品规格信息
     *
     * @param productId 商品id
     */
    public void getTasteInfo(int productId) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4://商品分类
                ProductCategory categoryBean = (ProductCategory) msg.obj;
                // The list is rebuilt from scratch, with the synthetic "全部" entry (id "-1") always
                // at index 0 ahead of the server's categories.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                Category allCategory = new Category();
                allCategory.setProductcategory_id("-1");
                allCategory.setSv_pc_name("全部");
                categoryList.add(allCategory);

                // Category ids and names are copied in the order the server returns them.
                for (ProductCategory.ValuesBean categoryValuesBean : categoryBean.getValues()) {
                    Category temp = new Category();
                    temp.setProductcategory_id(categoryValuesBean.getProductcategory_id());
                    temp.setSv_pc_name(categoryValuesBean.getSv_pc_name());
                    categoryList.add(temp);
                }
                categoryAdapter.notifyDataSetChanged();
                // Loads page 1 for the current categoryId and sets the refresh flag, so
                // handleProduct replaces the old rows.
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                getProduct(1, "");
                break;
            case 5://商品列表
                handleProduct(msg);
                IsAddToCar = false;
                break;
            case 32://获取商品的属性信息
                handleSpec(msg);
                break;
            // Response code 41 starts a category reload, which in turn reloads page 1 of products.
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            default:
                break;
        }
        // Runs after every success code, including ones the switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the pull-to-refresh spinner; other failures leave it
        // unchanged.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Applies a product page to the list and runs the auto-add step for scan lookups.
     */
    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product productBean = (Product) msg.obj;
        // An auto-add lookup with zero or one hit leaves the list and the refresh flag as they
        // are; only more than one hit, or a normal request, updates the rows.
        if (!IsAddToCar || productBean.getValues().getList().size() > 1) {
            // A fresh load resets paging: the list is emptied and mOffset returns to 1 before this
            // page is added.
            if (refresh) {
                refresh = false;
                // From here on, scroll paging asks for this keyword, not whatever was typed later.
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null)
                    productList.clear();

                productAdapter.notifyDataSetChanged();
            }

            // An empty page stops further scroll loads until the next fresh load.
            if (productBean.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                // Only the new rows are announced. Example: 12 rows shown, a page of 12 arrives,
                // so rows 12 to 23 are inserted and mOffset goes from 2 to 3.
                int startPosition = productList.size();
                productList.addAll(productBean.getValues().getList());
                productAdapter.notifyItemRangeInserted(startPosition, productBean.getValues().getList().size());
                mOffset += 1;
            }

            if (productList.size() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // For an auto-add lookup, exactly one hit is counted at once through ShowSpec with the
        // response list; with zero or several hits nothing is counted.
        if (IsAddToCar) {
            List<GlobalProductBeanDB> list = productBean.getValues().getList();
            if (list.size() == 1) {
                ShowSpec(0, list);
                IsAddToCar = false;
            }
            // The search box is cleared after every auto-add lookup, hit or not.
            binding.editSearch.setText("");
        }
    }

    /**
     * 商品勾选：勾选时显示规格或直接计数，取消时删除该商品的盘点记录。
     * @param view        checkbox
     * @param position    list 的索引
     * @param isCheckFlag 勾选或者取消
     */
    @Override
    public void onCheckBoxClick(View view, int position, boolean isCheckFlag) {
        if (isCheckFlag) {
            ShowSpec(position, null);
        } else {
            // Unchecking removes every count row for this product id, including the rows for each
            // of its specs, then redraws the count side and this list.
            LitePal.deleteAll(InventoryDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh(true, false);
        }
    }

    /**
     * 选中商品，根据商品信息。判断展示规格还是直接计数
     */
    private void ShowSpec(int position, List<GlobalProductBeanDB> list) {

        // With no products listed, a pick is refused with a toast unless it comes from an auto-add
        // lookup.
        if ((productList == null || productList.size() <= 0) && !IsAddToCar)
            ToastUtils.show("没有找到相关商品");
        else {
            // An auto-add lookup picks from the response list, because the screen list may not
            // hold that result; any other pick uses the visible row.
            if (IsAddToCar && list != null && list.size() > 0)
                selectProductBean = list.get(position);
            else
                selectProductBean = productList.get(position);

            //扫码添加的这种情况，单独处理。
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                // Cleared so the same scanned code counts directly only once.
                scanBarcode = "";
                // Count rows for goods without specs are keyed by product_id alone. A repeat adds
                // 1 to actual_inventory, and a first count creates a row with actual_inventory 1
                // and blank artno, barcode, color and size.
                InventoryDB inventoryDB = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
                if (inventoryDB != null) {
                    inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
                    inventoryDB.save();
                } else {
                    InventoryDB tableInventoryDB = new InventoryDB();

                    tableInventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                    tableInventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                    tableInventoryDB.setSv_p_artno("");
                    // With no spec, the product id also serves as the spec id.
                    tableInventoryDB.setProduct_spec_id(selectProductBean.getProduct_id());
                    tableInventoryDB.setSv_p_barcode("");
                    tableInventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                    tableInventoryDB.setProduct_id(selectProductBean.getProduct_id());
                    tableInventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                    tableInventoryDB.setQuantity(1);

                    tableInventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                    tableInventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());//单位，
                    tableInventoryDB.setSv_p_specs_color("");
                    tableInventoryDB.setSv_p_specs_size("");
                    tableInventoryDB.setSv_p_storage(selectProductBean.getSv_p_storage());
                    tableInventoryDB.setActual_inventory(1);

                    tableInventoryDB.save();
                }
                refresh(true, false);
            } else {
                // Spec products are not counted here; the dialog collects the specs, and the spec
                // request's response (what 32) fills it through handleSpec.
                if (selectProductBean.isSv_is_newspec()) {

                    if (colorList == null)
                        colorList = new ArrayList<>();
                    else
                        colorList.clear();

                    // A new dialog is built on each pick, sharing the just-cleared colorList.
                    fzSpecDialog = new TableFzSpecInventoryDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(selectProductBean);

                    //如果该商品有规格信息。进行规格查询。
                    getTasteInfo(selectProductBean.getProduct_id());
                } else {
                    //不需要商品规格，直接加入盘点数据里面。
                    InventoryDB inventoryDB = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
                    // Same rule as the scan branch: add 1 to an existing product_id row, or create
                    // one with actual_inventory 1.
                    if (inventoryDB != null) {
                        inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
                        inventoryDB.save();
                    } else {
                        InventoryDB tableInventoryDB = new InventoryDB();
                        tableInventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                        tableInventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                        tableInventoryDB.setSv_p_artno("");
                        tableInventoryDB.setProduct_spec_id(selectProductBean.getProduct_id());
                        tableInventoryDB.setSv_p_barcode("");
                        tableInventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                        tableInventoryDB.setProduct_id(selectProductBean.getProduct_id());
                        tableInventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                        tableInventoryDB.setQuantity(1);

                        tableInventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                        tableInventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());//单位，
                        tableInventoryDB.setSv_p_specs_color("");
                        tableInventoryDB.setSv_p_specs_size("");
                        tableInventoryDB.setSv_p_storage(selectProductBean.getSv_p_storage());
                        tableInventoryDB.setActual_inventory(1);
                        tableInventoryDB.save();
                    }
                    refresh(true, false);
                }
            }
        }
    }

    /**
     * 处理商品规格更新
     *
     * @param msg
     */
    private void handleSpec(Message msg) {
        // Rebuilds the spec table for the product in the open dialog and sets what its OK button
        // writes to the count.
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> detailList = goodsSpec.getValues().getProductCustomdDetailList();
        // With no detail entries the dialog gets no colors and no OK handler from this response.
        if (detailList == null || detailList.size() <= 0) {
            ToastUtils.show("没有获取到商品信息");
        } else {
            // The attribute list of the spec named "颜色" becomes the color list; if several match,
            // the last one wins, and if none match, the list ShowSpec cleared stays in place.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean specBean : goodsSpec.getValues().getSv_master_validspec()) {
                if (specBean.getSpec_name().equals("颜色"))
                    colorList = specBean.getAttrilist();
            }
            fzSpecDialog.updateColorList(colorList);

            // Every FzSpecDB row is deleted first, so the table holds only the specs of this
            // product.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBean : colorList) {
                for (ProductCustomdDetailListBean detailBean : detailList) {
                    // sv_p_specs holds color then size, split on commas: "Red,M" gives color "Red"
                    // and size "M", while "Red" alone gives size "".
                    String[] ss = detailBean.getSv_p_specs().split(",");
                    // The outer loop runs over colors, so saved rows come grouped in color-list
                    // order, and a detail whose color is not in that list is never saved.
                    if (ss[0].equals(colorBean.getAttri_name())) {
                        FzSpecDB tableFzSpecDB = new FzSpecDB();

                        tableFzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        tableFzSpecDB.setSv_p_specs_color(ss[0]);
                        tableFzSpecDB.setProduct_spec_id(detailBean.getProduct_id());
                        // Each saved row pairs the parent product id with this detail's own
                        // product id as its spec id.
                        tableFzSpecDB.setSv_p_specs_size(ss.length > 1 ? ss[1] : "");
                        tableFzSpecDB.setSv_p_artno(detailBean.getSv_p_artno());
                        tableFzSpecDB.setSv_p_barcode(detailBean.getSv_p_barcode());
                        tableFzSpecDB.setSv_p_name(detailBean.getSv_p_name());
                        tableFzSpecDB.setProduct_price(detailBean.getSv_p_unitprice());
                        tableFzSpecDB.setSv_p_storage(detailBean.getSv_p_storage());
                        tableFzSpecDB.setSv_p_images(detailBean.getSv_p_images());
                        tableFzSpecDB.save();
                    }
                }
            }

            // The listener is set on every spec response and replaces any earlier one on this
            // dialog.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> selectDbList, Set<Integer> set) {

                    for (FzSpecDB colorDB : selectDbList) {

                        // Only specs whose quantity is 1 in the dialog become count rows; each one
                        // is saved as a new InventoryDB row without looking for an existing one.
                        if (colorDB.getQuantity() == 1) {

                            InventoryDB tableInventoryDB = new InventoryDB();


                            tableInventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                            tableInventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                            tableInventoryDB.setSv_p_artno(colorDB.getSv_p_artno());
                            tableInventoryDB.setProduct_spec_id(colorDB.getProduct_spec_id());
                            // The barcode comes from the parent product, while artno, color, size
                            // and stock come from the chosen spec.
                            tableInventoryDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
                            tableInventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                            tableInventoryDB.setProduct_id(selectProductBean.getProduct_id());
                            tableInventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                            tableInventoryDB.setQuantity(1);

                            tableInventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                            tableInventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());//单位，
                            tableInventoryDB.setSv_p_specs_color(colorDB.getSv_p_specs_color());
                            tableInventoryDB.setSv_p_specs_size(colorDB.getSv_p_specs_size());
                            tableInventoryDB.setSv_p_storage(colorDB.getSv_p_storage());
                            tableInventoryDB.setActual_inventory(-1);
                            tableInventoryDB.save();
                        }
                    }
                    // Recounts the count side once after every selected spec is saved.
                    refresh(true, false);

                }

                @Override
                public void onCloseClick() {
                    // Closing the dialog without saving redraws the product rows.
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新盘点单和商品列表
     */
    public void refresh(boolean refreshCart, boolean refreshProduct) {
        if (refreshCart) {
            // The count side is recounted only when the fragment manager and the fragment placed
            // at inventory_goods_order both exist; otherwise the step is just logged.
            if (getFragmentManager() != null) {
                InventoryRightFragment productCartFragment = (InventoryRightFragment)
                        getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (productCartFragment != null) {
                    productCartFragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }

        // Category rows are redrawn on every call, whatever the flags.
        categoryAdapter.notifyDataSetChanged();
        // refreshProduct reloads page 1 of the current category with no keyword; otherwise the
        // rows already loaded are only redrawn.
        if (refreshProduct) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取焦点，键盘输入
     */
    private void getFocus(boolean IsScan) {
        // Sets the entry mode that decides how the next Enter key event from the search box is
        // handled, and keeps the cursor in that box.
        this.IsScan = IsScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

}
