/*
 * Drives the left pane of a stock-count screen. It lists product categories and a paged product
 * list from the presenter, with 12 products per page, and finds products by keyword,
 * hardware-keyboard entry or camera scan. Picked products are written to the local InventoryDB
 * table through LitePal. A product with multiple specs first triggers a spec request and a dialog,
 * and the chosen spec rows are stored the same way. After each write, refresh asks the right-hand
 * fragment to recalculate. Paging and reload state is shared through the inherited refresh,
 * mOffset, hasMore and lastVisibleItem fields, which the response handlers read and reset.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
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

public class InventoryChangeLeftFragment extends BaseLandFragment implements InventoryClickListener {

    private TableInventoryGoodsBinding binding;
    private TableGoodsInventoryAdapter productAdapter;
    private TableInventoryCategoryAdapter categoryAdapter;

    private GoodsPresenter presenter;

    private List<Category> categoryList = new ArrayList<>();
    /**
     * Selected category filter; "-1" matches the "全部" entry that is always inserted first when
     * categories are rebuilt. It is sent only when no keyword is given.
     */
    private String categoryId = "-1";
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Set only by the editor's IME_NULL path, and cleared once ShowSpec matches it against a
     * product's sv_p_artno.
     */
    private String scanBarcode;
    /**
     * listKeyword changes only when a refreshing product response arrives, so load-more keeps
     * paging the keyword of the list on screen, not whatever was typed last.
     */
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    /**
     * Set in ShowSpec and read again later by the spec dialog's OK callback, so the callback uses
     * whatever product is selected at the moment OK is pressed.
     */
    private GlobalProductBeanDB selectProductBean;

    private TableFzSpecInventoryDialog fzSpecDialog;
    /**
     * True while the next product response comes from a scan or hardware-key lookup; a response
     * with exactly one product is then added straight away instead of only being listed.
     */
    private boolean IsAddToCar = false;
    /**
     * Starts true and is toggled by getFocus; after a hardware-key search it becomes false, so the
     * next IME_NULL event only re-arms it instead of searching again.
     */
    private boolean IsScan = true;

    /**
     * The view is inflated only while the inherited rootView is null, so a recreated view reuses
     * the same binding and listeners. An exception during setup is printed and the current
     * rootView, possibly null, is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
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

    /**
     * The presenter is created once and reused. Categories are requested on every resume, and
     * their response in turn reloads page 1 of the products.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        //获取商品类别
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }

    /**
     * Wires both lists to adapters that hold the field lists themselves, so later add, clear and
     * notify calls on those lists are what the lists display.
     */
    private void initViews() {

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new TableGoodsInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);// 设置刷新时动画的颜色
        // The spinner offset is 48dp converted to pixels; at a density of 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until the first product response or product error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        /**
         * 加载更多
         */
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops on the last row and more pages exist.
                // For example, with 12 rows and the last visible index at 11, 11 + 1 equals 12.
                // The refreshing check keeps a second request from starting while one is in
                // flight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // Fetches the next page, mOffset, with the keyword of the list now shown,
                    // without setting refresh, so handleProduct appends to the list.
                    getProduct(mOffset, listKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的item,屏幕显示从 0开始
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The soft keyboard is hidden on every scroll movement.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        /**
         * 下拉刷新
         */
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops any keyword and reloads page 1 of the selected category;
            // refresh makes handleProduct clear the list first.
            refresh = true;
            getProduct(1, "");
        });
    }

    /**
     * Sets up category selection, the search-box button toggle, the keyboard and search actions,
     * and the scan button.
     */
    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((v, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // A new category replaces the filter and reloads from page 1 without a keyword, so any
            // search text is ignored for the list.
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");

            Global.hideSoftInputFromWindow(v);
        });

        /**
         * 控制是否显示 搜索/扫描 按钮
         */
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and a non-empty box shows the search text
                // button; only one of the two is visible at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        //实体按钮点击
        binding.editSearch.setOnEditorActionListener((textView1, i, keyEvent) -> {
            // IME_NULL is the action reported for a hardware Enter key. With text present it
            // starts a lookup with IsAddToCar set, so a single-product match is added at once;
            // with empty text it only resets the focus state.
            if (i == EditorInfo.IME_NULL && IsScan) {
                String barCode = binding.editSearch.getText().toString();
                scanBarcode = barCode;
                if (!TextUtils.isEmpty(barCode)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the currently focused view of the activity,
                    // not through the edit box itself.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The lookup requests page 1 with an empty category and -1, so the keyword is
                    // searched across all categories.
                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKeyword = barCode;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 12, "", -1, barCode, "", true);
                    // Disarms IsScan so that the next IME_NULL event falls through and only calls
                    // getFocus(true).
                    getFocus(false);
                } else {
                    getFocus(true);
                }
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action lists the results only; IsAddToCar stays false so
                // nothing is added automatically.
                IsAddToCar = false;
                refresh = true;
                String barCode = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = barCode;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 12, "", -1, barCode, "", true);
                getFocus(false);
            } else {
                // Any other editor action, or IME_NULL while disarmed, restores IsScan to true and
                // refocuses the box.
                getFocus(true);
            }
            // Returning true consumes every editor action, so no default IME handling follows.
            return true;
        });
        /**
         * 搜索点击事件
         */
        binding.tvSearch.setOnClickListener(v -> {
            // The search button leaves IsAddToCar unchanged and runs the same cross-category
            // page-1 lookup as the keyboard search.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String barCode = binding.editSearch.getText().toString();
            searchKeyword = barCode;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 12, "", -1, barCode, "", true);
            Global.hideSoftInputFromWindow(v);
        });
        //扫一扫
        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 is matched in onActivityResult to read the scanned code.
            startActivityForResult(new Intent(getActivity(), ActivityScanerCode.class),
                    16);
            Global.hideSoftInputFromWindow(v);
        });

    }

    /**
     * Only a successful result with data from request 16 is handled; its "result" extra is treated
     * like a scanned code with IsAddToCar set, but scanBarcode is not set here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16
                && resultCode == Activity.RESULT_OK
                && data != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String barCode = data.getStringExtra("result");
            // Setting the text also fires the text watcher, which switches the scan icon to the
            // search button.
            binding.editSearch.setText(barCode);
            searchKeyword = barCode;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 12, "", -1, barCode, "", true);
        }
    }

    /**
     * Records the keyword so the response handler can copy it to listKeyword. The category filter
     * is sent only when the keyword is empty.
     */
    private void getProduct(int offset, String barCode) {
        searchKeyword = barCode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, 12, TextUtils.isEmpty(barCode) ? categoryId : "", -1, barCode,
                "", true);
    }

    /**
     * 获取多规格信息
     */
    public void getTasteInfo(int markid) {
        // The response arrives as request code 32 and is handled by handleSpec, which needs the
        // fzSpecDialog built in ShowSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), markid);
    }

    /**
     * Routes presenter responses by request code: 5 is products, 32 is spec details, 4 is
     * categories, and 41 only triggers a fresh category request. dismissLoading runs for every
     * code, including unmatched ones.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 5:
                handleProduct(msg);
                // Cleared after every product response, so the auto-add mode covers only the one
                // lookup that set it.
                IsAddToCar = false;
                break;
            case 32:
                handleSpec(msg);
                break;
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                ProductCategory bean = (ProductCategory) msg.obj;

                // The category list is rebuilt in place because the adapter holds this same list
                // object.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);

                for (ProductCategory.ValuesBean results : bean.getValues()) {
                    Category categoryAll = new Category();
                    categoryAll.setProductcategory_id(results.getProductcategory_id());
                    categoryAll.setSv_pc_name(results.getSv_pc_name());
                    categoryList.add(categoryAll);
                }
                categoryAdapter.notifyDataSetChanged();

                // Every category reload also reloads page 1 of products, without clearing refresh
                // or the previous categoryId.
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, "");
                break;
        }
        dismissLoading();
    }

    /**
     * Every error shows a toast, but only a failed product request (code 5) stops the spinner.
     */
    @Override
    public void onHttpError(int requestCode, String errorInfo, String url) {
        super.onHttpError(requestCode, errorInfo, url);
        dismissLoading();
        ToastUtils.show(errorInfo);
        if (requestCode == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Stops the spinner, then either fills the list or, for a one-product scan, adds that product
     * directly.
     */
    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product object = (Product) msg.obj;
        // Outside auto-add mode the list is always updated. In auto-add mode it is updated only
        // when more than one product matched, so a 0 or 1 product scan leaves the visible list and
        // the refresh flag untouched.
        if (!IsAddToCar || object.getValues().getList().size() > 1) {
            // On a refresh, the keyword just requested becomes the list keyword and paging
            // restarts: mOffset is 1 here and becomes 2 once this first page is appended.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // An empty page turns off load-more; any non-empty page turns it back on, even a
            // partial page of fewer than 12 items.
            if (object.getValues().getList().size() == 0) {//如果返回为0个数，说明页面到底了，不能加载更多了，要更改标志位，防止上拉刷新
                hasMore = false;
            } else {
                hasMore = true;
                // For a page that adds N items to a list that held M, startPosition is M, the
                // first new index. For example, 12 new items after 12 old ones gives a start of 12
                // with a count of 12.
                int startPosition = productList.size();
                productList.addAll(object.getValues().getList());
                productAdapter.notifyItemRangeInserted(startPosition, object.getValues().getList().size());
                // The next load-more will request the page after the one just appended.
                mOffset++;
            }
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        // In auto-add mode, exactly one match is added through ShowSpec. Zero or several matches
        // add nothing. The search box is cleared in every auto-add case.
        if (IsAddToCar) {
            //如果扫描只出来一个商品，那么直接处理该商品
            List<GlobalProductBeanDB> carProductList = object.getValues().getList();
            if (carProductList.size() == 1) {
                ShowSpec(0, carProductList);
                IsAddToCar = false;
            }
            binding.editSearch.setText("");
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    /**
     * Checking a row adds that product. Unchecking deletes every InventoryDB row with its
     * product_id, spec rows included, and then refreshes the totals.
     */
    @Override
    public void onCheckBoxClick(View v, int position, boolean isChecked) {
        if (isChecked) {
            ShowSpec(position, null);
        } else {
            LitePal.deleteAll(InventoryDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh(true, false);
        }
    }

    /**
     * 显示商品规格
     */
    private void ShowSpec(int position, List<GlobalProductBeanDB> carProductList) {
        // Proceeds when the list has items or a scanned result is passed in; otherwise it shows a
        // "not found" toast.
        if ((productList != null && productList.size() > 0) || IsAddToCar) {
            // A scanned result list is used only in auto-add mode; otherwise position indexes the
            // displayed productList, so callers must pass a valid row index.
            if (IsAddToCar && carProductList != null && carProductList.size() > 0) {
                selectProductBean = carProductList.get(position);
            } else {
                selectProductBean = productList.get(position);
            }
            // When the hardware-entered code equals the product's sv_p_artno, the product is
            // counted directly, even if it has multiple specs, and the code is cleared so it
            // matches only once.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                scanBarcode = "";
                // A product already counted gains 1 on actual_inventory; a new product gets a row
                // with quantity 1, actual_inventory 1 and empty artno, barcode, color and size.
                InventoryDB goodsInventoryDB = LitePal.where("product_id = ? ",
                        String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
                if (goodsInventoryDB != null) {
                    goodsInventoryDB.setActual_inventory(goodsInventoryDB.getActual_inventory() + 1);
                    goodsInventoryDB.save();
                } else {
                    InventoryDB inventoryDB = new InventoryDB();
                    inventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                    inventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                    inventoryDB.setSv_p_artno("");
                    inventoryDB.setProduct_spec_id(selectProductBean.getProduct_id());
                    inventoryDB.setSv_p_barcode("");
                    inventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                    inventoryDB.setProduct_id(selectProductBean.getProduct_id());
                    inventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                    inventoryDB.setQuantity(1);
                    inventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                    inventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());
                    inventoryDB.setSv_p_specs_color("");
                    inventoryDB.setSv_p_specs_size("");
                    inventoryDB.setSv_p_storage(selectProductBean.getSv_p_storage());
                    inventoryDB.setActual_inventory(1);
                    inventoryDB.save();
                }
                refresh(true, false);

            } else {
                //判断该商品是否有多规格，有的话展示弹出框，否则直接加入LitePal数据库
                if (selectProductBean.isSv_is_newspec()) {
                    //商品为多规格，弹出规格弹出框
                    if (colorList == null) {
                        // colorList is emptied before the dialog receives it; handleSpec later
                        // swaps in the color attributes from the spec response.
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    fzSpecDialog = new TableFzSpecInventoryDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(selectProductBean);
                    // The dialog is shown at once, and its colors and OK handler are filled in
                    // only when the spec response arrives.
                    getTasteInfo(selectProductBean.getProduct_id());
                } else {
                    //加入库存
                    InventoryDB goodsInventoryDB = LitePal.where("product_id = ? ",
                            String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
                    // A single-spec product follows the same add-or-increment rule as the
                    // matched-code branch above.
                    if (goodsInventoryDB != null) {
                        goodsInventoryDB.setActual_inventory(goodsInventoryDB.getActual_inventory() + 1);
                        goodsInventoryDB.save();
                    } else {
                        InventoryDB inventoryDB = new InventoryDB();
                        inventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                        inventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                        inventoryDB.setSv_p_artno("");
                        inventoryDB.setProduct_spec_id(selectProductBean.getProduct_id());
                        inventoryDB.setSv_p_barcode("");
                        inventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                        inventoryDB.setProduct_id(selectProductBean.getProduct_id());
                        inventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                        inventoryDB.setQuantity(1);
                        inventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                        inventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());
                        inventoryDB.setSv_p_specs_color("");
                        inventoryDB.setSv_p_specs_size("");
                        inventoryDB.setSv_p_storage(selectProductBean.getSv_p_storage());
                        inventoryDB.setActual_inventory(1);
                        inventoryDB.save();
                    }
                    refresh(true, false);
                }
            }

        } else {
            // The toast text says that no matching product was found.
            ToastUtils.show("没有找到相关商品");
        }
    }

    /**
     * 多规格回调
     */
    private void handleSpec(Message msg) {
        // The local productList, holding the sub-product spec rows, shadows the field of the same
        // name inside this method.
        GoodsSpec bean = (GoodsSpec) msg.obj;
        final List<ProductCustomdDetailListBean> productList = bean.getValues().getProductCustomdDetailList();
        if (productList != null && productList.size() > 0) {

            //取出颜色规格
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean attriBean : bean.getValues().getSv_master_validspec()) {
                // The attribute group named "颜色" supplies the color list; if several groups have
                // that name, the last one wins, and if none does, the list stays empty and no spec
                // rows are written.
                if (attriBean.getSpec_name().equals("颜色")) {
                    colorList = attriBean.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);

            // The whole FzSpecDB table is wiped before it is rewritten, so it only ever holds the
            // specs of the last product fetched.
            LitePal.deleteAll(FzSpecDB.class);
            //按颜色重新写入规格表
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX rightBean : colorList) {
                for (ProductCustomdDetailListBean productBean : productList) {
                    // The spec string is split on commas, with element 0 taken as the color and
                    // element 1 as the size. A spec without a comma gets an empty size.
                    String[] strings = productBean.getSv_p_specs().split(",");
                    // Example: "Red,XL" gives color "Red" and size "XL", and is saved only under
                    // the color entry named "Red"; "Red" alone gives an empty size.
                    if (strings[0].equals(rightBean.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(bean.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(strings[0]);
                        fzSpecDB.setProduct_spec_id(productBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(strings.length > 1 ? strings[1] : "");
                        fzSpecDB.setSv_p_artno(productBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(productBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(productBean.getSv_p_name());
                        fzSpecDB.setProduct_price(productBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(productBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(productBean.getSv_p_images());
                        fzSpecDB.save();

                    }
                }
            }

            // The dialog listener is replaced on each spec response, and it writes rows for the
            // product in selectProductBean at the time OK is pressed.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> listFzSpecDBs, Set<Integer> productSpecIds) {
                    for (FzSpecDB fzSpecDB : listFzSpecDBs) {
                        // Only spec rows whose quantity is exactly 1 are saved, each as a new
                        // InventoryDB row without looking for an existing one.
                        if (fzSpecDB.getQuantity() == 1) {
                            InventoryDB inventoryDB = new InventoryDB();
                            inventoryDB.setCategoryId(selectProductBean.getProductcategory_id());
                            inventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
                            inventoryDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                            inventoryDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                            inventoryDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
                            inventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
                            inventoryDB.setProduct_id(selectProductBean.getProduct_id());
                            inventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
                            inventoryDB.setQuantity(1);
                            inventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                            inventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());
                            inventoryDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                            inventoryDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                            inventoryDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                            // Spec rows are stored with actual_inventory set to -1, unlike the
                            // single-spec path, which starts at 1.
                            inventoryDB.setActual_inventory(-1);

                            inventoryDB.save();
                        }
                    }
                    // Recalculates the right-hand totals and redraws the rows without reloading
                    // products.
                    refresh(true, false);
                }

                @Override
                public void onCloseClick() {
                    // Closing without OK just redraws the product rows.
                    productAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * stockList asks the fragment at R.id.inventory_goods_order to recalculate from the database
     * and logs when it or the fragment manager is absent. productList reloads page 1 with no
     * keyword; otherwise only the rows are redrawn. The category rows are redrawn in every case.
     */
    public void refresh(boolean stockList, boolean productList) {
        if (stockList) {
            // The cast assumes the fragment at that id is an InventoryContinueRightFragment.
            if (getFragmentManager() != null) {
                InventoryContinueRightFragment orderFragment = (InventoryContinueRightFragment) getFragmentManager()
                        .findFragmentById(R.id.inventory_goods_order);
                if (orderFragment != null) {

                    orderFragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }

        categoryAdapter.notifyDataSetChanged();

        if (productList) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores whether the next IME_NULL event should search, then makes the search box focusable
     * and focuses it so the next hardware key or scanner input lands there.
     */
    private void getFocus(boolean isScan) {
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }
}
