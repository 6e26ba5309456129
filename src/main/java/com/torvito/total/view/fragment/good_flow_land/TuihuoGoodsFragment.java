/*
 * A product picker for a goods-return screen: it shows a category column and a 12-per-page product
 * list loaded through GoodsPresenter, and turns a confirmed product into TuihuoDB rows. Each
 * resume asks for categories, the category response (event 4) reloads page 1, and product pages
 * (event 5) go to handleProduct. A search, scan or scanner-gun lookup sets IsAddToCar, so a single
 * hit opens ShowSpec at once. Spec products fetch their sub-products (event 32) into FzSpecDB, and
 * LandTuihuoDialog reports choices back through onHandStock. The refresh flag, the keywords,
 * mOffset, hasMore, colorList, selectProductBean and scanBarcode are shared between these
 * callbacks.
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
import com.torvito.total.databinding.TableTuihuoGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.StockProductAdapter;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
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
import com.torvito.total.view.activity.good_flow_land.ActivityTuihuo;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRightFragment;
import com.torvito.total.view.widget.LandTuihuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Row clicks from productAdapter arrive through FztableProductClickListener, and LandTuihuoDialog
 * is built with this fragment as its HandStockListener, so its confirmations come back to the
 * onHandStock overloads.
 */
public class TuihuoGoodsFragment extends BaseLandFragment implements
        FztableProductClickListener, HandStockListener {

    private TableTuihuoGoodsBinding binding;
    private List<Category> categoryList = new ArrayList<>();
    private TableInventoryCategoryAdapter categoryAdapter;
    /**
     * The default "-1" is the same id given to the synthetic first category entry in the event 4
     * handler, so at start the list is the unfiltered one.
     */
    private String categoryId = "-1";
    /**
     * searchKeyword is copied into listKeyword only when a refresh response is applied in
     * handleProduct. The scroll listener pages with listKeyword, so later pages keep following the
     * list actually on screen.
     */
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private StockProductAdapter productAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GoodsPresenter presenter;
    private TableGoodFlowSpecDialog fzSpecDialog;
    /**
     * Cleared in ShowSpec and replaced in handleSpec. The multi-spec onHandStock reads it by the
     * positions held in the selected size set.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * While true, handleProduct treats the response as a lookup: exactly one hit opens that
     * product directly, and zero hits show a not-found toast. It is reset after every product
     * response.
     */
    private boolean IsAddToCar = false;//是否是扫码或者搜索撞他商品
    private GlobalProductBeanDB selectProductBean;
    private LandTuihuoDialog landTuihuoDialog;
    /**
     * Gates the IME_NULL branch of the editor-action listener, and getFocus is the only place that
     * changes it.
     */
    private boolean IsScan = true;
    /**
     * Set only by scangunSearch and cleared at the end of handleProduct. When the chosen product's
     * artno equals it, ShowSpec skips the spec dialog.
     */
    private String scanBarcode;//扫码的码


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so binding, adapters and listeners are
            // built only on the first call. A failure is printed, and whatever rootView holds is
            // returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_tuihuo_goods, container, false);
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
        // The presenter is created on the first resume. Each resume then requests categories
        // again, and that response in turn reloads product page 1.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        LinearLayoutManager categoryManager = new WrapContentLinearLayoutManager(getActivity());
        binding.lvCategoryList.setLayoutManager(categoryManager);
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        LinearLayoutManager productManager = new WrapContentLinearLayoutManager(getActivity());

        binding.rvShopList.setLayoutManager(productManager);
        productAdapter = new StockProductAdapter(getActivity(), productList, 1);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The refresh indicator is pushed down by 48dp converted to pixels; at a display density
        // of 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The spinner starts on at once and stays on until handleProduct or a category/product
        // error clears it.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row visible. For example,
                // with 12 rows and lastVisibleItem 11, 11 + 1 == 12. hasMore and the
                // not-refreshing check stop repeat or overlapping requests, and mOffset holds the
                // next page number.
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
                // lastVisibleItem is updated on every scroll so the idle check above sees the
                // latest position. Scrolling also hides the keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh reloads page 1 with an empty keyword, so the current category filter
        // applies again. The refresh flag makes handleProduct clear the old list first.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getProduct(1, "");
        });

        // The dialog gets this fragment as its listener, so confirmed returns reach onHandStock.
        landTuihuoDialog = new LandTuihuoDialog(getActivity(), this);
    }

    protected void initViewListener() {
        // Selecting a category stores its id and reloads page 1 without a keyword, which drops any
        // active search in favour of the category filter.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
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
            // IME_NULL, as sent by an Enter key rather than a soft-keyboard action, is handled
            // here only while IsScan is true. A successful search calls getFocus(false), so the
            // next IME_NULL falls through to the last branch, which only refocuses the box and
            // sets IsScan back to true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchString = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchString)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);

                    searchKeyword = searchString;
                    // A lookup asks for page 1 of 12 with an empty category id, so it searches
                    // across all categories. IsAddToCar and refresh decide how handleProduct
                    // applies the result.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, searchString, "", true);
                    getFocus(false);
                } else {
                    getFocus(true);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IsAddToCar = true;
                refresh = true;
                String searchString = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = searchString;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, searchString, "", true);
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
        // The search button sends the same lookup request as the editor actions and then hides the
        // keyboard.
        binding.tvSearch.setOnClickListener(view -> {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String searchString = binding.editSearch.getText().toString();
            searchKeyword = searchString;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, searchString, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 0x10 is the one onActivityResult checks for the scanner's result.
            startActivityForResult(i, 0x10);
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * @param offset：分页显示
     * @param keyword：根据输入内容搜索，默认为""（空）
     */
    private void getProduct(int offset, String keyword) {
        // Pages are fixed at 12 items and filtered by the current categoryId; a search spans all
        // categories.
        searchKeyword = keyword;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 12, TextUtils.isEmpty(keyword) ? categoryId : "", -1, keyword, "", true);
    }

    /**
     * 获取商品的多规格子商品
     */
    public void getTasteInfo(int product_id) {
        // The sub-product response arrives as event 32 and is handled by handleSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onHttpSuccess(int event, Message msg) {
        super.onHttpSuccess(event, msg);
        // Event numbers match the presenter's callbacks. Unlisted events only dismiss the loading
        // indicator below.
        switch (event) {
            case 4:
                // 成功拿到商品种类
                ProductCategory productCategoryList = (ProductCategory) msg.obj;
                // The list is cleared first because categories are fetched on every resume;
                // without it the entries would pile up.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // The synthetic first entry carries id "-1", the same value as the default
                // categoryId, so choosing it restores the unfiltered product list.
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);

                for (GlobalCategoryBeanDB productCategory : productCategoryList.getValues()) {
                    Category temp = new Category();
                    temp.setProductcategory_id(productCategory.getProductcategory_id());
                    temp.setSv_pc_name(productCategory.getSv_pc_name());
                    categoryList.add(temp);
                }
                categoryAdapter.notifyDataSetChanged();

                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                // Once categories are in place, page 1 of the current category is loaded.
                getProduct(1, "");
                break;
            case 5:
                //成功拿到商品列表
                handleProduct(msg);
                IsAddToCar = false;
                break;
            case 32:
                handleSpec(msg);
                break;
            case 41:
                // This event only asks for categories again, and that response then reloads
                // product page 1.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        // Reached for every success event, including those not handled in the switch.
        dismissLoading();
    }

    @Override
    public void onHttpError(int event, String detail, String error) {
        super.onHttpError(event, detail, error);
        dismissLoading();
        ToastUtils.show(detail);
        // Only a product list or category failure stops the refresh spinner; other failures leave it as it is.
        if (event == 5 || event == 4) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // The list is replaced or extended unless this is a lookup with zero or one hit. For
        // example, a scan returning one product leaves the list as it was and opens that product
        // below, while a scan returning three replaces the list with those three.
        if (!IsAddToCar || product.getValues().getList().size() > 1) {
            // After a refresh, mOffset is reset to 1 and then raised to 2 once the page is added,
            // so the next scroll asks for page 2.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) productList.clear();
                productAdapter.notifyDataSetChanged();
            }
            if (product.getValues().getList().size() == 0) {
                // Only an empty page ends paging. A short page, say 5 items, still sets hasMore,
                // and the next scroll fetches an empty page that stops it.
                hasMore = false;
            } else {

                hasMore = true;
                // count is the index of the first new item, where the range notified begins.
                int count = productList.size();
                productList.addAll(product.getValues().getList());
                productAdapter.notifyItemRangeInserted(count, product.getValues().getList().size());
                mOffset = mOffset + 1;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The no-result message shows only when the whole list is empty, not when a single
            // page comes back empty.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        if (IsAddToCar) {
            List<GlobalProductBeanDB> productBeans = product.getValues().getList();
            // Exactly one lookup hit is opened straight away from the response list, not from
            // productList, which was left unchanged.
            if (productBeans.size() == 1) {
                ShowSpec(0, productBeans);

            }
            int pageSize = product.getValues().getList().size();
            if (pageSize <= 0) {
                ToastUtils.show("找不到此商品");
            }
        }



        // These resets run for every product response, so lookup mode and a scanned barcode last
        // only until the next list result arrives.
        refresh = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        IsAddToCar = false;
        scanBarcode = null;
    }

    @Override
    public void onProductClick(View view, int position) {
        // Passing null makes ShowSpec take the product from productList at the clicked row.
        ShowSpec(position, null);
    }

    @Override
    public void onImgClick(View view, int position) {
        String img_url = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(img_url)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (img_url.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> imagesBeans = gson.fromJson(img_url, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog imagesDialog = new ShowImagesDialog(mContext, imagesBeans);
            imagesDialog.show();
        } else {

            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }


    private void ShowSpec(int position, List<GlobalProductBeanDB> productBeans) {
        // Goes on when the list has rows or a lookup is in progress. The lookup's own result list
        // is used only when it is non-empty; otherwise the row comes from productList.
        if ((productList != null && productList.size() > 0) || IsAddToCar) {
            if (IsAddToCar && productBeans != null && productBeans.size() > 0) {
                selectProductBean = productBeans.get(position);
            } else {
                selectProductBean = productList.get(position);
            }
            // A scanner-gun barcode that equals the product's artno opens the return dialog
            // directly, even for a product with specs.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                landTuihuoDialog.showLandTuihuoDialog(selectProductBean);
            } else {
                // A product that uses new specs and is not itself a child spec opens the spec
                // dialog over an emptied colorList and fetches its sub-products. Every other
                // product goes straight to the return dialog.
                if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                    //有规格
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    // A new dialog is built on every selection, and handleSpec fills whichever one
                    // fzSpecDialog holds when the sub-product response arrives.
                    fzSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(selectProductBean);
                    getTasteInfo(selectProductBean.getProduct_id());
                } else {
                    //没有规格
                    landTuihuoDialog.showLandTuihuoDialog(selectProductBean);
                }
            }

        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> detailListBeans = goodsSpec.getValues().getProductCustomdDetailList();

        if (detailListBeans != null && detailListBeans.size() > 0) {
            // The colour list is taken from the spec named "颜色"; if several match, the last one
            // wins. If none match, colorList stays as ShowSpec left it.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean masterValidspecBean : goodsSpec.getValues().getSv_master_validspec()) {
                if (masterValidspecBean.getSpec_name().equals("颜色")) {
                    colorList = masterValidspecBean.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);

            //先清空数据库
            LitePal.deleteAll(FzSpecDB.class);
            // Rows come out grouped by colour in colorList order. A detail whose first part
            // matches no colour gets no row.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : colorList) {//先以颜色为基准遍历
                for (ProductCustomdDetailListBean detail : detailListBeans) {//再遍历规格，匹配相同的颜色，生成最有效率的规格集合
                    // Each sv_p_specs value is read as "colour,size", so a value of "Red,XL" gives
                    // colour Red and size XL; a value without a size part gives an empty size.
                    String[] sizeColor = detail.getSv_p_specs().split(",");
                    if (sizeColor[0].equals(color.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        // This sub-product id later serves as the key for duplicate checks in the
                        // multi-spec onHandStock.
                        fzSpecDB.setProduct_spec_id(detail.getProduct_id());//尺码唯一Id
                        fzSpecDB.setSv_p_specs_color(sizeColor[0]);
                        fzSpecDB.setSv_p_specs_size(sizeColor.length > 1 ? sizeColor[1] : "");
                        fzSpecDB.setProduct_price(detail.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(detail.getSv_p_storage());
                        fzSpecDB.setSv_p_images(detail.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            // Confirming in the spec dialog passes the chosen rows and the size set, together with
            // selectProductBean, to the return dialog, whose listener is this fragment.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> fzSpecDBS, Set<Integer> resultList) {

                    landTuihuoDialog.showLandTuihuoDialog(fzSpecDBS, resultList, selectProductBean);
                }

                @Override
                public void onCloseClick() {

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
     * Either flag may be set. txt_total_change makes the InventoryRightFragment found under
     * R.id.inventory_goods_order recalculate its cart, and resetData chooses a full reload of page
     * 1 over a plain redraw of the current rows.
     */
    public void refresh(boolean txt_total_change, boolean resetData) {
        if (txt_total_change) {
            if (getFragmentManager() != null) {
                InventoryRightFragment inventoryRightFragment = (InventoryRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (inventoryRightFragment != null) {
                    inventoryRightFragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }

        }
        categoryAdapter.notifyDataSetChanged();
        if (resetData) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // A scanner result is shown in the box and searched as a lookup. scanBarcode is not set
        // here, so the artno shortcut in ShowSpec applies only to scangunSearch.
        if (reqCode == 0x10) {
            // The scanned code is shown in the search box and searched as a one-hit lookup.
            if (resCode == Activity.RESULT_OK && data != null) {
                IsAddToCar = true;
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String secode = data.getStringExtra("result");
                binding.editSearch.setText(secode);

                searchKeyword = secode;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, secode, "", true);

            }
        }
    }

    @Override
    public void onHandStock(GlobalProductBeanDB data, double primeNum) {

        // A product without specs is stored with product_spec_id equal to its product id, so this
        // lookup finds an earlier row for the same product and shows the already-added toast
        // instead of saving a duplicate.
        TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(data.getProduct_id()))
                .findFirst(TuihuoDB.class);
        if (tuihuoDB == null) {
            TuihuoDB tuihuo = new TuihuoDB();
            tuihuo.setSv_pricing_method(data.getSv_pricing_method());
            tuihuo.setCategoryId(data.getProductcategory_id());
            tuihuo.setCategoryName(data.getSv_pc_name());
            tuihuo.setSv_p_artno(data.getSv_p_artno());
            tuihuo.setSv_p_barcode(data.getSv_p_barcode());
            tuihuo.setSv_p_images(data.getSv_p_images());

            tuihuo.setProduct_id(data.getProduct_id());
            tuihuo.setProduct_spec_id(data.getProduct_id());
            tuihuo.setSv_p_name(data.getSv_p_name());
            // The saved quantity is the product's count and the unit price is its purchase price;
            // primeNum is not read.
            tuihuo.setQuantity(data.getCount());

            tuihuo.setSv_p_unitprice(data.getSv_purchaseprice());

            tuihuo.setSv_p_unit(data.getSv_p_unit());

            // Colour and size are filled only when the spec text splits into exactly two parts,
            // e.g. "Red,XL". "Red" alone or "a,b,c" leaves both empty.
            if (!TextUtils.isEmpty(data.getSv_p_specs()) && data.getSv_p_specs().split(",").length == 2) {
                tuihuo.setSv_p_specs_color(data.getSv_p_specs().split(",")[0]);
                tuihuo.setSv_p_specs_size(data.getSv_p_specs().split(",")[1]);
            } else {
                tuihuo.setSv_p_specs_color("");
                tuihuo.setSv_p_specs_size("");
            }

            tuihuo.setSv_p_storage(data.getSv_p_storage());//库存数量
            tuihuo.setActual_inventory(-1);
            tuihuo.save();
            ((ActivityTuihuo) getActivity()).refreshData();
        } else {
            ToastUtils.show("此商品已加入");
        }
    }

    @Override
    public void onHandStock(List<FzSpecDB> selectedSpecDBS, Set<Integer> sizeSet, GlobalProductBeanDB data, double inventory_quantity) {
        // Each index in sizeSet selects a colour in colorList, and every chosen row of that colour
        // with quantity above 0 becomes a TuihuoDB row, unless one with the same sub-product id
        // exists, which is skipped without a message. For example, with sizeSet {0, 2} and
        // colorList [Red, Blue, Black], only rows for Red and Black are saved.
        for (int i = 0; i < sizeSet.size(); i++) {
            // The set is copied into a list so it can be read by index; the copy holds the same
            // contents on every pass.
            List<Integer> colorPosList = new ArrayList<>(sizeSet);
            for (FzSpecDB fzSpecDB : selectedSpecDBS) {
                if (fzSpecDB.getQuantity() > 0) {
                    if (fzSpecDB.getSv_p_specs_color().equals(colorList.get(colorPosList.get(i)).getAttri_name())) {
                        TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                                .findFirst(TuihuoDB.class);
                        if (tuihuoDB == null) {
                            TuihuoDB tuihuo = new TuihuoDB();
                            tuihuo.setCategoryId(data.getProductcategory_id());
                            tuihuo.setProduct_id(data.getProduct_id());
                            tuihuo.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                            tuihuo.setSv_p_name(data.getSv_p_name());
                            tuihuo.setSv_p_images(data.getSv_p_images());
                            tuihuo.setSv_p_barcode(data.getSv_p_barcode());
                            // Quantity is taken from the parent product's count, not from the
                            // quantity on the spec row.
                            tuihuo.setQuantity(data.getCount());
                            tuihuo.setSv_p_storage(data.getSv_p_storage());

                            tuihuo.setSv_p_unitprice(data.getSv_purchaseprice());
                            tuihuo.setSv_p_unit(data.getSv_p_unit());
                            tuihuo.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                            tuihuo.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                            tuihuo.save();
                        }
                    }
                }
            }
        }
        ((ActivityTuihuo) getActivity()).refreshData();
    }

    @Override
    public void onHandStock() {

    }

    /**
     * Sets the IsScan gate for the next editor action and gives the search box input focus.
     */
    private void getFocus(boolean isScan) {
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    /**
     * Fills the box with the scanner-gun barcode and puts the cursor at its end. It records
     * scanBarcode so that a single hit with a matching artno opens the return dialog directly,
     * then sends the same lookup request as a search.
     */
    public void scangunSearch(String barcode) {
        binding.editSearch.setText(barcode);
        if (!TextUtils.isEmpty(barcode)) {
            binding.editSearch.setSelection(barcode.length());
        }
        this.scanBarcode = barcode;
        IsAddToCar = true;
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        searchKeyword = barcode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, barcode, "", true);
    }
}
