/*
 * Shows the product catalogue for a transfer to a target shop and saves the products the user
 * picks as DiaohuoDB rows in LitePal. The user can pick by category, by paged list, by typed
 * search or by a scanned barcode. Data arrives through GoodsPresenter callbacks, which
 * onHttpSuccess routes by request code. Categories load on every resume, and a category result
 * then requests the first product page. Search and scan paths set IsAddToCar and refresh before
 * requesting, so handleProduct either replaces the list or, for a single hit, opens the entry
 * dialog at once. Multi-spec products go through TableGoodFlowSpecDialog and handleSpec, and
 * LandDiaohuoDialog calls back onHandStock to save rows.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TableStockGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.StockProductAdapter;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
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
import com.torvito.total.view.activity.good_flow_land.ActivityDiaohuo;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRightFragment;
import com.torvito.total.view.widget.LandDiaohuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class DiaohuoGoodsFragment extends BaseLandFragment implements FztableProductClickListener, HandStockListener {

    /**
     * Inflated once in onCreateView; every other method uses it without a null check.
     */
    private com.torvito.total.databinding.TableStockGoodsBinding binding;
    private TableInventoryCategoryAdapter categoryAdapter;

    /**
     * Shared by reference with categoryAdapter and rebuilt in place, so the adapter sees each
     * reload; after a load, index 0 is the synthetic "-1" entry.
     */
    private List<Category> categoryList = new ArrayList<>();
    private GoodsPresenter presenter;
    /**
     * "-1" is the id of the synthetic all-categories entry; it is sent only when the keyword is
     * empty.
     */
    private String categoryId = "-1";
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private StockProductAdapter productAdapter;
    /**
     * Shared with productAdapter; click positions from the adapter index into this list, and
     * handleProduct clears or appends to it.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private TableGoodFlowSpecDialog fzSpecDialog;
    /**
     * Color attributes of the product whose spec dialog is open. onHandStock maps selected color
     * indexes into this list, so it must match what the dialog showed.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Product last chosen in ShowSpec; the spec dialog's OK listener reads it later.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * True while a search or scan request is pending, which makes handleProduct treat a single
     * result as a direct pick; handleProduct sets it back to false.
     */
    private boolean IsAddToCar = false;
    private String scanBarcode;
    /**
     * Gate for Enter events that arrive as IME_NULL; see getFocus.
     */
    private boolean IsScan = true;
    /**
     * Target shop id taken from ActivityDiaohuo and sent with every product query.
     */
    private String shop_ip;
    private LandDiaohuoDialog landDiaohuoDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The root view is cached, so a recreated view reuses the same binding and listeners
            // are not added twice; if inflation throws, the null rootView is returned as is.
            if (rootView == null) {

                binding = DataBindingUtil.inflate(inflater, R.layout.table_stock_goods, container, false);

                rootView = binding.getRoot();

                initViews();
                initViewListener();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Runs on every resume, so each return to this fragment re-fetches categories and, through
        // case 4, reloads the first product page.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {

        // Casts the host to ActivityDiaohuo here and in several later methods, so attaching this
        // fragment to any other activity throws ClassCastException.
        shop_ip = ((ActivityDiaohuo) getActivity()).getTargetShopID();

        //左侧列表
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //商品
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new StockProductAdapter(getActivity(), productList, 2);
        productAdapter.setPriceMethod(((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod());
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        //设置SwipeRefreshLayout下拉加载样式颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置SwipeRefreshLayout刷新开始位置，false伸出；true缩回，48dip为终点
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts visible; handleProduct, or onHttpError for request code 5, turns it
        // off.
        binding.swipeRefreshLayout.setRefreshing(true);

        //滑到底部加载下一页
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState == RecyclerView.SCROLL_STATE_IDLE表示当前停止滑动及当前页面可见的item是完整的时才去加载而不是在滑动的过程中加载。在滑动过程中加载有时会有卡，不流畅的情况。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset was advanced by handleProduct. listKeyword is the query the list
                    // shows, so paging continues that query rather than text still being typed.
                    getProduct(mOffset, listKeyword);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //lastVisibleItem表示最后一个可见的item；
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh flag makes handleProduct clear the list and reset mOffset when the
            // response arrives.
            refresh = true;
            getProduct(1, "");
        });

        landDiaohuoDialog = new LandDiaohuoDialog(getActivity(), this);
    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // The first entry's id is "-1", so tapping it lists all categories; the keyword is
            // dropped so that getProduct sends the category.
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });

        //输入
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only one of the search button and the scan icon is visible: scan when the box is
                // empty, search otherwise.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // A hardware Enter arrives as IME_NULL. Trace: Enter with text searches and calls
            // getFocus(false). The next IME_NULL fails this test and falls to the last branch,
            // which only calls getFocus(true) and re-arms the gate.
            if (actionId == EditorInfo.IME_NULL && IsScan) {

                String searchText = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {

                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKeyword = searchText;
                    // An empty category with a keyword searches across all categories; page 1,
                    // page size 12.
                    presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12,
                            "", -1, searchText, "",
                            shop_ip, true);
                    getFocus(false);

                } else {
                    // An empty box re-arms the gate without a request.
                    getFocus(true);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                IsAddToCar = true;
                refresh = true;

                String searchText = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = searchText;
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12,
                        "", -1, searchText, "",
                        shop_ip, true);
                getFocus(false);
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        // Runs the same all-category search as IME_ACTION_SEARCH but leaves IsScan unchanged.
        binding.tvSearch.setOnClickListener(v -> {

            IsAddToCar = true;
            refresh = true;

            binding.swipeRefreshLayout.setRefreshing(true);
            String searchText = binding.editSearch.getText().toString();
            searchKeyword = searchText;
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12,
                    "", -1, searchText, "",
                    shop_ip, true);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // The request code 0x10 must match the check in onActivityResult.
            startActivityForResult(intent, 0x10);

            Global.hideSoftInputFromWindow(v);
        });
    }

    //获取商品
    private void getProduct(int page, String keywords) {
        // Stores the keyword so that handleProduct can copy it into listKeyword on a refresh. The
        // category is sent only without a keyword: getProduct(1, "") sends categoryId, while a
        // keyword search sends "".
        searchKeyword = keywords;
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), page, 12, TextUtils.isEmpty(keywords) ? categoryId : "",
                -1, keywords, "", shop_ip, true);
    }

    //获取口味信息
    public void getTasteInfo(int pId) {
        // The response comes back as request code 32 and is handled by handleSpec, which uses
        // fzSpecDialog, so the dialog must already exist.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                pId, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // Clears in place rather than replacing, because categoryAdapter holds this same
                // list.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);

                for (GlobalCategoryBeanDB bean : productCategory.getValues()) {

                    Category categoryChild = new Category();
                    categoryChild.setProductcategory_id(bean.getProductcategory_id());
                    categoryChild.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(categoryChild);
                }
                categoryAdapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(true);
                // Products are requested only after categories arrive, so the first page always
                // follows a category reload.
                getProduct(1, "");
                break;

            case 5:
                handleProduct(msg);
                IsAddToCar = false;
                break;

            case 32:
                handleSpec(msg);
                break;

            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        // Runs for every request code, including codes no case handles.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String url) {
        super.onHttpError(what, error, url);
        dismissLoading();
        ToastUtils.show(error);
        // Only request code 5 (products) stops the pull-to-refresh spinner; other errors show the
        // toast.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;

        // A search returning 0 or 1 rows leaves the shown list untouched. For example, a barcode
        // search with one hit keeps the list and opens that product, while one with five hits
        // replaces the list.
        if (IsAddToCar && product.getValues().getList().size() <= 1) {

        } else {
            // On a refresh the list is emptied and listKeyword takes the request's keyword.
            // mOffset is reset to 1 and becomes 2 once this page is appended, so the next scroll
            // asks for page 2.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // Paging stops only on an empty page; a short page such as 5 of 12 still allows
            // another request.
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(product.getValues().getList());
                // The range starts at the old size and covers the size of the returned page.
                // For example, 12 rows plus a page of 12 gives notifyItemRangeInserted(12, 12).
                int positionStart = productList.size() - product.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
                mOffset = mOffset + 1;
            }

            binding.swipeRefreshLayout.setRefreshing(false);
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        // A single search hit is taken from the returned list, because productList was not
        // replaced; no hits shows a toast.
        if (IsAddToCar) {
            List<GlobalProductBeanDB> beanDBList = product.getValues().getList();

            if (beanDBList.size() == 1) {
                ShowSpec(0, beanDBList);
            }

            if (product.getValues().getList().size() <= 0)
                ToastUtils.show("找不到此商品");

        }
        // Cleared on every path, so a discarded single-hit response cannot make the next page
        // response clear the list.
        refresh = false;
        binding.swipeRefreshLayout.setRefreshing(false);

        IsAddToCar = false;
    }

    @Override
    public void onProductClick(View view, int postion) {

        // Passing a null list makes ShowSpec index productList with the adapter position.
        ShowSpec(postion, null);
    }

    @Override
    public void onImgClick(View view, int position) {
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }

        // Only strings containing "UploadImg" are parsed as a JSON image list; Gson throws if such
        // a string is not valid JSON.
        if (images.contains("UploadImg")) {
            List<ImagesBean> list = new Gson().fromJson(images,
                    new TypeToken<List<ImagesBean>>() {
                    }.getType());
            new ShowImagesDialog(mContext, list).show();

        } else
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
    }

    @Override
    public void onMoreClick(View view, int pos) {

    }

    private void ShowSpec(int postion, List<GlobalProductBeanDB> beanDBList) {

        // && binds tighter than ||, so this reads: productList is non-empty, or a search pick is
        // pending.
        if (productList != null && productList.size() > 0 || IsAddToCar) {
            if (IsAddToCar && beanDBList != null && beanDBList.size() > 0) {
                // A search pick comes from the returned rows; otherwise postion must be a valid
                // index into productList.
                selectProductBean = beanDBList.get(postion);
            } else {
                selectProductBean = productList.get(postion);
            }

            //扫码条码与货号一致时，不需要弹出选规格框
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                int yaohuoPriceMethod = ((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod();
                landDiaohuoDialog.showLandDiaohuoDialog(selectProductBean, yaohuoPriceMethod);
            } else {
                // The parent of a multi-spec product goes through the spec dialog; spec children
                // and plain products go straight to the entry dialog.
                if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                    // Cleared before the dialog is built on it; the real colors reach the dialog
                    // later through updateColorList in handleSpec.
                    if (colorList == null)
                        colorList = new ArrayList<>();
                    else
                        colorList.clear();

                    fzSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(selectProductBean);
                    // Asynchronous; the dialog is shown before its spec data arrives.
                    getTasteInfo(selectProductBean.getProduct_id());

                } else {
                    int yaohuoPriceMethod = ((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod();
                    landDiaohuoDialog.showLandDiaohuoDialog(selectProductBean, yaohuoPriceMethod);
                }
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }

    }

    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;

        //第一个类别必须是颜色，不然选择会出错；
        List<ProductCustomdDetailListBean> beanList = goodsSpec.getValues().getProductCustomdDetailList();
        if (beanList != null && beanList.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : goodsSpec.getValues().getSv_master_validspec()) {
                // Only the spec whose name is the color label supplies colors, and the last such
                // spec wins. If none matches, colorList stays the empty list and no rows are
                // saved.
                if (bean.getSpec_name().equals("颜色")) {
                    colorList = bean.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);
            //选择规格，需要删除“fz_spec_db”里的数据；
            LitePal.deleteAll(FzSpecDB.class);

            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attr : colorList) {
                for (ProductCustomdDetailListBean spec : beanList) {
                    // Each spec string is split as "color,size". The first part must match a color
                    // attribute, and the second part, if any, is stored as the size.
                    String[] name = spec.getSv_p_specs().split(",");
                    // For example, specs "Red,L" under color "Red" are saved as color Red and size
                    // L; "Red" alone gets size "". Rows are saved grouped in colorList order.
                    if (name[0].equals(attr.getAttri_name())) {
                        FzSpecDB specDB = new FzSpecDB();
                        specDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        specDB.setProduct_spec_id(spec.getProduct_id());
                        specDB.setSv_p_specs_color(name[0]);
                        specDB.setSv_p_specs_size(name.length > 1 ? name[1] : "");
                        specDB.setProduct_price(spec.getSv_p_unitprice());
                        specDB.setSv_p_storage(spec.getSv_p_storage());
                        specDB.setSv_p_images(spec.getSv_p_images());
                        specDB.save();
                    }
                }
            }
            // Set after the rows are saved. OK forwards the chosen specs and color indexes, with
            // selectProductBean, to the entry dialog, which then calls the list form of
            // onHandStock.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> currenSpec, Set<Integer> seletedColors) {

                    int yaohuoPriceMethod = ((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod();
                    landDiaohuoDialog.showLandDiaohuoDialog(currenSpec, seletedColors, selectProductBean, yaohuoPriceMethod);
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
     * When type is true, the cart in the InventoryRightFragment found by id in this fragment
     * manager is recalculated. isNeedRefrashAll reloads page 1 of the current category with no
     * keyword; otherwise the rows are only redrawn.
     */
    public void refresh(boolean type, boolean isNeedRefrashAll) {
        if (type) {
            if (getFragmentManager() != null) {
                InventoryRightFragment inventoryRightFragment = (InventoryRightFragment) getFragmentManager()
                        .findFragmentById(R.id.inventory_goods_order);
                if (inventoryRightFragment != null) {
                    inventoryRightFragment.CalculationCartDb();
                } else
                    Log.i(TAG, "onItemClick: fragment--null");
            } else
                Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        categoryAdapter.notifyDataSetChanged();

        if (isNeedRefrashAll) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner returns the code in the "result" extra; it fills the box and runs an
        // all-category search that picks a single hit directly.
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK && data != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String bar_code = data.getStringExtra("result");
            binding.editSearch.setText(bar_code);
            searchKeyword = bar_code;
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12,
                    "", -1, bar_code, "",
                    shop_ip, true);
        }
    }

    /**
     * Only IsScan changes between calls; the focus calls are the same every time and keep the box
     * ready for the next input.
     */
    private void getFocus(boolean isScan) {
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onHandStock(GlobalProductBeanDB bean, double actual_qty) {

        // Single products are keyed by product_id used as product_spec_id, together with the
        // target shop. A second add for the same shop only shows a toast and saves nothing.
        DiaohuoDB info = LitePal.where("product_spec_id=? and target_id=?", String.valueOf(bean.getProduct_id()),
                ((ActivityDiaohuo) getActivity()).getTargetShopID()).findFirst(DiaohuoDB.class);
        if (info == null) {
            DiaohuoDB diaohuoDB = new DiaohuoDB();
            diaohuoDB.setTarget_id(((ActivityDiaohuo) getActivity()).getTargetShopID());
            diaohuoDB.setSv_pricing_method(bean.getSv_pricing_method());
            diaohuoDB.setCategoryId(bean.getProductcategory_id());
            diaohuoDB.setCategoryName(bean.getSv_pc_name());
            diaohuoDB.setSv_p_artno(bean.getSv_p_artno());
            diaohuoDB.setSv_p_barcode(bean.getSv_p_barcode());
            diaohuoDB.setSv_p_images(bean.getSv_p_images());
            diaohuoDB.setProduct_id(bean.getProduct_id());
            diaohuoDB.setProduct_spec_id(bean.getProduct_id());
            diaohuoDB.setSv_p_name(bean.getSv_p_name());
            diaohuoDB.setQuantity(bean.getCount());
            // The passed value is stored as the unit price.
            diaohuoDB.setSv_p_unitprice(actual_qty);
            diaohuoDB.setSv_p_unit(bean.getSv_p_unit());
            // Color and size are filled only for exactly two parts: "Red,L" gives Red and L, while
            // "Red" or "Red,L,XL" leave both empty.
            if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().split(",").length == 2) {
                diaohuoDB.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                diaohuoDB.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
            } else {
                diaohuoDB.setSv_p_specs_color("");
                diaohuoDB.setSv_p_specs_size("");
            }

            diaohuoDB.setSv_p_storage(bean.getSv_p_storage());
            diaohuoDB.setActual_inventory(-1);

            diaohuoDB.save();
            ((ActivityDiaohuo) getActivity()).refrashData();
        } else ToastUtils.show("此商品已加入");
    }

    @Override
    public void onHandStock() {
    }

    @Override
    public void onHandStock(List<FzSpecDB> tempList, Set<Integer> keepColorSet, GlobalProductBeanDB bean, double inventory) {
        //遍历选中颜色的set
        for (int i = 0; i < keepColorSet.size(); i++) {
            List<Integer> selectRowList = new ArrayList<>(keepColorSet);
            //遍历储存下来的中间表fz_spec_db数据tempList，如果第i个选中颜色对应中间表的颜色，那么从中间表找出相符合的商品属性数据；
            for (FzSpecDB specDB : tempList) {
                // Only spec rows with a quantity above zero are saved. A spec already saved for
                // this shop is skipped without a message. The saved quantity comes from
                // bean.getCount(), and the unit price comes from inventory.
                if (specDB.getQuantity() > 0) {
                    if (specDB.getSv_p_specs_color().equals(colorList.get(selectRowList.get(i)).getAttri_name())) {
                        DiaohuoDB info = LitePal.where("product_spec_id=? and target_id=?", String.valueOf(specDB.getProduct_spec_id()),
                                ((ActivityDiaohuo) getActivity()).getTargetShopID()).findFirst(DiaohuoDB.class);

                        if (info == null) {
                            DiaohuoDB diaohuoDB = new DiaohuoDB();
                            diaohuoDB.setTarget_id(((ActivityDiaohuo) getActivity()).getTargetShopID());
                            diaohuoDB.setCategoryId(bean.getProductcategory_id());
                            diaohuoDB.setProduct_id(bean.getProduct_id());
                            diaohuoDB.setProduct_spec_id(specDB.getProduct_spec_id());
                            diaohuoDB.setSv_p_name(bean.getSv_p_name());
                            diaohuoDB.setSv_p_images(bean.getSv_p_images());
                            diaohuoDB.setSv_p_barcode(bean.getSv_p_barcode());
                            diaohuoDB.setQuantity(bean.getCount());
                            diaohuoDB.setSv_p_storage(bean.getSv_p_storage());
                            diaohuoDB.setSv_p_unitprice(inventory);
                            diaohuoDB.setSv_p_unit(bean.getSv_p_unit());
                            diaohuoDB.setSv_p_specs_color(specDB.getSv_p_specs_color());
                            diaohuoDB.setSv_p_specs_size(specDB.getSv_p_specs_size());
                            diaohuoDB.save();
                        }
                    }
                }
            }
        }
        ((ActivityDiaohuo) getActivity()).refrashData();
    }

    /**
     * Entry point for a barcode delivered from outside this fragment. It runs the same direct-pick
     * search as a camera scan, puts the cursor after the code, and leaves IsScan unchanged.
     */
    public void scangunSearch(String barcode) {
        binding.editSearch.setText(barcode);
        if (!TextUtils.isEmpty(barcode)) {
            binding.editSearch.setSelection(barcode.length());
        }

        IsAddToCar = true;
        refresh = true;

        binding.swipeRefreshLayout.setRefreshing(true);
        searchKeyword = barcode;
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12,
                "", -1, barcode, "",
                shop_ip, true);


    }
}
