/*
 * Shows a category list and a paged, searchable product list for building a stock-in list, and
 * writes the chosen items into the local StockDB table. onResume asks GoodsPresenter for
 * categories, and that reply, handled in onHttpSuccess, rebuilds the category list and then loads
 * the first product page. The scroll and refresh listeners ask for more pages through getProduct.
 * Searches from the text box, the camera scanner or scangunSearch set IsAddToCar, so handleProduct
 * opens a dialog when exactly one product comes back. ShowSpec sends a product either straight to
 * LandStockDialog or, for a multi-spec master, to TableGoodFlowSpecDialog once handleSpec has
 * stored its sub-products in FzSpecDB; the dialogs then call the onHandStock methods, which save
 * StockDB rows.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TableStockGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.StockProductAdapter;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.ActivityStock;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRightFragment;
import com.torvito.total.view.widget.LandStockDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Serves as the product adapter's click listener and as LandStockDialog's stock callback. The
 * paging fields mOffset, hasMore, refresh and lastVisibleItem are inherited and shared by the
 * scroll listener, the refresh paths and handleProduct.
 */
public class StockGoodsFragment extends BaseLandFragment implements FztableProductClickListener, HandStockListener {

    private  TableStockGoodsBinding binding;
    /**
     * Backs categoryAdapter. Once categories have loaded, index 0 holds the synthetic All entry,
     * so adapter positions map straight to list indices.
     */
    private List<Category> categoryList = new ArrayList<>();
    private TableInventoryCategoryAdapter categoryAdapter;

    private String categoryId = "-1";//全部分类
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private StockProductAdapter productAdapter;
    /**
     * Backs productAdapter by reference, so it is cleared and appended in place rather than
     * replaced. ShowSpec and onImgClick index it by adapter position.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    private GoodsPresenter presenter;
    /**
     * Color values of the product whose spec dialog is open. handleSpec replaces this list, and
     * onHandStock resolves the dialog's selected indices against it, so it must not change between
     * those two steps.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * The product last picked in ShowSpec; the spec dialog's OK callback passes it on to
     * LandStockDialog.
     */
    private GlobalProductBeanDB selectProductBean;

    private TableGoodFlowSpecDialog tableGoodFlowSpecDialog;

    /**
     * True while a keyword or barcode lookup is pending. handleProduct then opens a dialog for a
     * single hit instead of only refreshing the list, and it clears the flag afterwards.
     */
    private boolean IsAddToCar = false;
    /**
     * The last scanned or entered code. ShowSpec compares it with a product's sv_p_artno to skip
     * the spec dialog.
     */
    private String scanBarcode;
    private LandStockDialog landStockDialog;

    private boolean IsScan = true;//是否使用扫码枪进行扫描


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // The view and its listeners are built only on the first call. Later calls return the
            // cached rootView, so the binding and the adapters keep their state.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_stock_goods, container, false);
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

        // Categories are requested on every resume. Their reply, action 4, is what starts the
        // first product page, so the product list loads only after this request succeeds.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        presenter.getProductCategory(
                Login.getInstance().getValues().getAccess_token());
    }


    private void initViews() {

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(
                new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new StockProductAdapter(getActivity(), productList, 0);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(StockGoodsFragment.this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        // The spinner starts before any data arrives. handleProduct, or an action-5 error, turns
        // it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last row, for example with 12
                // rows and position 11 visible. The isRefreshing check stops a second request
                // while one is pending, and listKeyword keeps paging inside the search that is on
                // screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, listKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Recorded on every scroll so that onScrollStateChanged can compare it with the
                // adapter's item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        //刷新监听。
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull to refresh reloads page 1 of the selected category with no keyword; refresh
            // makes handleProduct clear the old rows first.
            refresh = true;
            getProduct(1, "");
        });
        landStockDialog = new LandStockDialog(getActivity(), this);
    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // Switching category reloads page 1 with the keyword dropped, so getProduct filters by
            // this categoryId and handleProduct replaces the list.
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
                // The search button and the scan icon share one slot: an empty box shows the scan
                // icon, and any text shows the search button.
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
            // IME_NULL is the action a hardware Enter produces, such as the one a scanner gun
            // sends after a code. After a search, getFocus(false) clears IsScan, so the next
            // IME_NULL action only re-arms the flag and refocuses the box instead of searching
            // again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String text = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    //隐藏软键盘
                    InputMethodManager imm =
                            (InputMethodManager)
                                    binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    scanBarcode = text;
                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    ToastUtils.show("1111");
                    searchKeyword = text;
                    // The lookup asks for page 1 with 12 items and an empty category, so the whole
                    // catalog is searched. IsAddToCar and refresh tell handleProduct to replace
                    // the list or to open a dialog.
                    presenter.getProduct(
                            Login.getInstance().getValues().getAccess_token(),
                            1, 12, "",
                            -1, text, "", true);
                    getFocus(false);
                    return true;
                } else {
                    getFocus(true);
                }
                return true;
            }else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IsAddToCar = true;
                refresh = true;
                String searchWord = scanBarcode = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                //获取采购入库商品列表
                searchKeyword = searchWord;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 12, "", -1,
                        searchWord, "", true);
                getFocus(false);
                return true;
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);//获得焦点
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // Unlike the editor paths, this leaves scanBarcode unchanged, so the sv_p_artno shortcut
        // in ShowSpec compares against the previous code.
        binding.tvSearch.setOnClickListener(v -> {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String keyWord = binding.editSearch.getText().toString();
            searchKeyword = keyWord;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 12, "", -1,
                    keyWord, "", true);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 16 is the one onActivityResult checks for the camera scan result.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    //获取商品信息
    private void getProduct(int mOffset, String keyWord) {

        // Requests pages of 12 in the selected category, or in all categories for a search. mOffset
        // is a 1-based page number, not an item offset.
        searchKeyword = keyWord;
        // With no keyword, the current categoryId is sent as it is, including "-1" for the All
        // entry. searchKeyword is recorded so that handleProduct can copy it to listKeyword when
        // this page replaces the list.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                mOffset, 12, TextUtils.isEmpty(keyWord) ? categoryId : "", -1,
                keyWord, "", true);
    }

    //获取所有口味属性信息
    public void getTasteInfo(int product_id) {
        // Asks for the product's spec sub-products. The reply arrives as action 32 and goes to
        // handleSpec, which needs the tableGoodFlowSpecDialog that ShowSpec has already built.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                product_id, Constant.IS_PROMOTION, false);
    }
    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Replies are dispatched by action code: 4 carries a ProductCategory, 5 a Product page and
        // 32 a GoodsSpec, while 41 only triggers a new category request.
        switch (action) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (categoryList != null &&
                        categoryList.size() > 0) {
                    categoryList.clear();
                }
                // A synthetic All entry with id "-1" goes first, matching the default categoryId,
                // so position 0 selects every category.
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name(Global.getResourceString(R.string.All));
                categoryList.add(category);

                for (GlobalCategoryBeanDB categoryBeanList : productCategory.getValues()) {
                    Category cateBean = new Category();
                    cateBean.setProductcategory_id(categoryBeanList.getProductcategory_id());
                    cateBean.setSv_pc_name(categoryBeanList.getSv_pc_name());
                    categoryList.add(cateBean);
                }
                categoryAdapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(true);
                // Chains the first product page after the categories, using the categoryId that is
                // currently selected.
                getProduct(1, "");
                break;
            case 5:
                handleProduct(msg);
                IsAddToCar = false;
                break;
            case 41:
                presenter.getProductCategory(
                        Login.getInstance().getValues().getAccess_token());
                break;
            case 32:
                handleSpec(msg);
                break;
            default:
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int action, String errorMsg, String errorCode) {
        super.onHttpError(action, errorMsg, errorCode);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // Only a failed product request, action 5, stops the pull-to-refresh spinner here.
        if (action == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        Product productEntity = (Product) msg.obj;

        // The list is rebuilt for ordinary paging, or for a lookup that matched more than one
        // product. A lookup with one hit or none leaves the visible list as it was. For example, a
        // scan that returns 3 products replaces the list, while one that returns 1 only opens that
        // product's dialog.
        if (!IsAddToCar || productEntity.getValues().getList().size() > 1) {
            // refresh marks a page-1 load. The old rows are cleared and the page counter is reset,
            // and the keyword that produced this page becomes listKeyword for later paging.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            // hasMore turns false only on an empty page, so after a short final page one more
            // request is made and comes back empty.
            if (productEntity.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(productEntity.getValues().getList());
                // New rows go at the end. With 12 rows shown and 12 arriving, the list holds 24
                // and the insert starts at 12; mOffset then points at the next page, which is 2
                // after the first.
                int positionStart = productList.size() - productEntity.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(positionStart, productEntity.getValues().getList().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        // For a lookup, a single hit opens at once through ShowSpec(0, list), and an empty result
        // shows a not-found toast.
        if (IsAddToCar) {
            List<GlobalProductBeanDB> productListScan = productEntity.getValues().getList();

            if (productListScan.size() == 1) {
                // 只有一个商品时直接弹出入库框或规格框
                ShowSpec(0, productListScan);
            }
            if (productEntity.getValues().getList().size() <= 0) {
                ToastUtils.show("找不到此商品");
            }
        }
        // Every reply resets these flags, so the next page is handled as ordinary paging.
        refresh = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        IsAddToCar = false;

    }

    @Override
    public void onProductClick(View view, int position) {
        ShowSpec(position, null);
    }

    @Override
    public void onImgClick(View view, int position) {
        String sv_p_images = productList.get(position)
                .getSv_p_images();

        if(TextUtils.isEmpty(sv_p_images)){
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }else if(sv_p_images.contains("UploadImg")){
            Gson gson = new Gson();
            List<ImagesBean> imagesBeanList = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(mContext, imagesBeanList).show();
        }else{
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    // 口味属性
    private void ShowSpec(int position, List<GlobalProductBeanDB> productBeanList) {

        // Goes ahead when the list has rows or a lookup is running, because a lookup hit need not
        // be in productList.
        if ((productList != null &&
                productList.size() > 0) || IsAddToCar) {

            // Lookup hits come from the response list passed in, while clicks index productList by
            // adapter position.
            if (IsAddToCar && productBeanList != null &&
                    productBeanList.size() > 0) {
                selectProductBean = productBeanList.get(position);
            } else {
                selectProductBean = productList.get(position);
            }

            //判断是否为扫码枪信息
            if(!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())){
                // A product whose sv_p_artno equals the scanned code goes straight to the
                // single-item stock dialog, even if it is a multi-spec master.
                landStockDialog.showLandStockDialog(selectProductBean);
            }else if (selectProductBean.isSv_is_newspec() &&
                    !selectProductBean.isSv_spec_ischild()) {

                // colorList is emptied before the dialog is built on it, so no colors from an
                // earlier product show before handleSpec fills it.
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }

                // A new dialog is built for each product. getTasteInfo has to follow, so that
                // handleSpec fills this same instance.
                tableGoodFlowSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                tableGoodFlowSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                // Products without new-style specs, and child spec products themselves, get the
                // single-item dialog.
                landStockDialog.showLandStockDialog(selectProductBean);
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();
        // Without sub-products nothing is stored, and the dialog keeps the empty color list.
        if (productCustomdDetailList == null || productCustomdDetailList.size() <= 0) {
            ToastUtils.show("没有获取到商品信息");
            return;
        }

        //更新颜色列表信息。
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean specbean : goodsSpec
                .getValues().getSv_master_validspec()) {

            // colorList is replaced by the attribute list of the spec group named for color. If
            // there is no such group, it stays the list that ShowSpec cleared, and no FzSpecDB
            // rows are written below.
            if (specbean.getSpec_name().equals("颜色")) {
                colorList = specbean.getAttrilist();
            }
        }
        // The dialog was built on the old list reference, so the replacement list has to be handed
        // to it.
        tableGoodFlowSpecDialog.updateColorList(colorList);
        //将规格信息保存到本地
        // 先清空
        LitePal.deleteAll(FzSpecDB.class);

        // 后添加
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : colorList) {
            // Each sub-product's sv_p_specs is read as color,size: "Red,XL" gives color Red and
            // size XL, while "Red" gives an empty size. Only entries whose color part matches a
            // listed color are saved, one row for each matching pair.
            for (ProductCustomdDetailListBean productCustomdDetail : productCustomdDetailList) {
                String[] split = productCustomdDetail.getSv_p_specs().split(",");
                if (split[0].equals(color.getAttri_name())) {
                    FzSpecDB fzSpecDB = new FzSpecDB();
                    fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                    // Stores the sub-product's own product_id as the spec id. onHandStock later
                    // uses it as the key that stops duplicate StockDB rows.
                    fzSpecDB.setProduct_spec_id(productCustomdDetail.getProduct_id());
                    fzSpecDB.setSv_p_specs_color(split[0]);
                    fzSpecDB.setSv_p_specs_size(split.length > 1 ? split[1] : "");
                    fzSpecDB.setProduct_price(productCustomdDetail.getSv_p_unitprice());
                    fzSpecDB.setSv_p_storage(productCustomdDetail.getSv_p_storage());
                    fzSpecDB.setSv_p_images(productCustomdDetail.getSv_p_images());
                    fzSpecDB.save();
                }
            }
        }
        // OK hands the chosen spec rows and the selected color indices, together with
        // selectProductBean, to LandStockDialog.
        tableGoodFlowSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {

            @Override
            public void onOkClick(List<FzSpecDB> specList, Set<Integer> integerSet) {
                //添加多规格商品
                landStockDialog.showLandStockDialog(specList, integerSet, selectProductBean);
            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called to resync after stock changes. shouldUpdateCart recalculates the
     * InventoryRightFragment found under R.id.inventory_goods_order, and shouldReloadProducts
     * reloads page 1 of the current category; without it, the rows are only redrawn.
     */
    public void refresh(boolean shouldUpdateCart, boolean shouldReloadProducts) {

        if (shouldUpdateCart) {
            if (getFragmentManager() != null) {
                InventoryRightFragment fragment =
                        (InventoryRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (fragment != null) {
                    fragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }
        categoryAdapter.notifyDataSetChanged();
        if (shouldReloadProducts) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles the camera scanner started from imgScan. The code arrives in the "result" extra
        // and is looked up like a typed search, and scanBarcode is left unchanged here.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                IsAddToCar = true;
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);

                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);
                searchKeyword = result;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 12, "", -1,
                        result, "", true);
            }
        }
    }

    //是否是用扫码枪获取产品信息
    private void getFocus(boolean isScan) {
        // IsScan decides whether the next IME_NULL editor action runs a search. Focus is requested
        // again so that further scans go into the box.
        this.IsScan = isScan;
        binding.editSearch.setFocusable(true);//获得焦点
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onHandStock(GlobalProductBeanDB productBean, double num) {
        //查询数据库是否存在该数据。
        //如果存在提示商品已经加入。
        StockDB stockDB = LitePal.where("product_spec_id=?", String.valueOf(productBean.getProduct_id())).findFirst(StockDB.class);
        if(stockDB == null){
            StockDB stockDB1 = new StockDB();
            stockDB1.setSv_pricing_method(productBean.getSv_pricing_method());
            stockDB1.setCategoryId(productBean.getProductcategory_id());
            stockDB1.setCategoryName(productBean.getSv_pc_name());
            stockDB1.setSv_p_artno(productBean.getSv_p_artno());
            stockDB1.setSv_p_barcode(productBean.getSv_p_barcode());
            stockDB1.setSv_p_images(productBean.getSv_p_images());
            stockDB1.setProduct_id(productBean.getProduct_id());
            // A plain product counts as its own spec, so product_id fills both columns.
            stockDB1.setProduct_spec_id(productBean.getProduct_id());
            stockDB1.setSv_p_name(productBean.getSv_p_name());
            // The quantity is taken from productBean.getCount().
            stockDB1.setQuantity(productBean.getCount());
            stockDB1.setSv_p_unitprice(productBean.getSv_purchaseprice());
            stockDB1.setSv_p_unit(productBean.getSv_p_unit());
            // Color and size are filled only when sv_p_specs splits into exactly two parts, as in
            // "Blue,M"; both "Blue" and "a,b,c" leave the two fields empty.
            if(!TextUtils.isEmpty(productBean.getSv_p_specs()) && productBean.getSv_p_specs().split(",").length == 2){
                stockDB1.setSv_p_specs_color(productBean.getSv_p_specs().split(",")[0]);
                stockDB1.setSv_p_specs_size(productBean.getSv_p_specs().split(",")[1]);
            }else{
                stockDB1.setSv_p_specs_color("");
                stockDB1.setSv_p_specs_size("");
            }
            stockDB1.setSv_p_storage(productBean.getSv_p_storage());

            stockDB1.save();
            ((ActivityStock) getActivity()).refrashData();

        }else{
            ToastUtils.show("此商品已加入");
        }

    }

    @Override
    public void onHandStock() {

    }

    @Override
    public void onHandStock(List<FzSpecDB> specList, Set<Integer> integerSet, GlobalProductBeanDB productBean, double num) {
        // integerSet holds the indices into colorList that were chosen in the spec dialog. For
        // each chosen color, every spec row with a positive quantity and that color is saved, and
        // rows already in StockDB under the same product_spec_id are skipped. For example, the set
        // {0} with colorList[0] being Red saves the Red rows whose quantity is above 0.
        for(int i= 0; i < integerSet.size(); i++){
            List<Integer> integerList = new ArrayList<>(integerSet);
            for (FzSpecDB fzSpecDB : specList) {
                Log.e("看看数据", fzSpecDB.getProduct_spec_id() + "----" + fzSpecDB.getSv_p_specs_color() + "---" + fzSpecDB.getSv_p_specs_size());

                if(fzSpecDB.getQuantity() > 0 && fzSpecDB.getSv_p_specs_color().equals(colorList.get(integerList.get(i)).getAttri_name())){
                    StockDB stockDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(StockDB.class);
                    if(stockDB == null) {
                        StockDB stockDB1 = new StockDB();
                        stockDB1.setCategoryId(productBean.getProductcategory_id());
                        stockDB1.setProduct_id(productBean.getProduct_id());
//                        规格ID
                        stockDB1.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        stockDB1.setSv_p_name(productBean.getSv_p_name());
                        stockDB1.setSv_p_images(productBean.getSv_p_images());
                        stockDB1.setSv_p_barcode(productBean.getSv_p_barcode());
                        // The quantity comes from productBean.getCount(), not from the spec row.
                        stockDB1.setQuantity(productBean.getCount());
                        stockDB1.setSv_p_storage(productBean.getSv_p_storage());
                        stockDB1.setSv_p_unitprice(productBean.getSv_purchaseprice());
                        stockDB1.setSv_p_unit(productBean.getSv_p_unit());
                        stockDB1.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        stockDB1.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        stockDB1.save();
                    }

                }
            }
        }

        ((ActivityStock) getActivity()).refrashData();
    }

    /**
     * Takes a code typed by a scanner gun outside the editor callbacks. It fills the box, moves
     * the cursor to the end, and runs the same whole-catalog lookup as the editor's scan path. It
     * also stores the code in scanBarcode for the shortcut in ShowSpec.
     */
    public void scangunSearch(String keyEvents) {

        binding.editSearch.setText(keyEvents);
        if (!TextUtils.isEmpty(keyEvents)) {
            binding.editSearch.setSelection(keyEvents.length());
        }
        IsAddToCar = true;
        refresh = true;

        binding.swipeRefreshLayout.setRefreshing(true);

        scanBarcode = keyEvents;
        searchKeyword = keyEvents;
        presenter.getProduct(
                Login.getInstance().getValues().getAccess_token(),
                1, 12, "",
                -1, keyEvents, "", true);

    }
}
