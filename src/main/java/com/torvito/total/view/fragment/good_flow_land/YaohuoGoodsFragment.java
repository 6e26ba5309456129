/*
 * Shows product categories and a paged product list for the target shop returned by the host
 * activity, and saves the items a user picks into local YaohuoDB rows for that shop. onResume
 * requests categories (tag 4); that reply rebuilds the category list and loads page 1 of products
 * (tag 5), which handleProduct shows 12 at a time as the list scrolls. Text search, the search
 * key, the scan activity and scangunSearch all run the same barcode-style search, and a single hit
 * opens a dialog at once. Tapping a parent product that has new-style specs opens a spec dialog
 * and loads its sub-products (tag 32) into FzSpecDB. LandYaohuoDialog then calls back one of the
 * onHandStock overloads, which write YaohuoDB rows. The fields refresh, IsAddToCar, searchKeyword,
 * listKeyword, mOffset and hasMore connect each request to the way its reply is handled.
 */
package com.torvito.total.view.fragment.good_flow_land;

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
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.YaohuoDB;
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
import com.torvito.total.view.activity.good_flow_land.ActivityGoodsFlowYaohuo;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRightFragment;
import com.torvito.total.view.widget.LandYaohuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

import static android.app.Activity.RESULT_OK;

/**
 * Serves as the item listener of StockProductAdapter and as the HandStockListener handed to
 * LandYaohuoDialog, whose callbacks reach the onHandStock overloads below.
 */
public class YaohuoGoodsFragment extends BaseLandFragment implements FztableProductClickListener, HandStockListener {
    private TableStockGoodsBinding binding;
    private TableInventoryCategoryAdapter categoryAdapter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" matches the id of the first category entry built in onHttpSuccess. getProduct sends
     * this id only when its search name is empty.
     */
    private String categoryId = "-1";
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    private StockProductAdapter productAdapter;
    /**
     * StockProductAdapter gets this list object, so it is cleared and appended to in place and
     * never reassigned. Replacing it would leave the adapter showing a stale list.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GoodsPresenter presenter;
    private TableGoodFlowSpecDialog fzSpecDialog;
    private GlobalProductBeanDB selectProductBean;
    /**
     * handleSpec fills this with the color attributes of the product whose spec dialog is open.
     * The multi-spec onHandStock looks up colorList.get(pos) for each selected position, so the
     * dialog's selection indexes must follow this list's order.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();

    /**
     * Set just before each keyword or barcode search and cleared once its reply is handled. While
     * set, handleProduct opens the quantity or spec dialog directly when exactly one product comes
     * back.
     */
    private boolean IsAddToCar = false;
    private String shop_ip;
    private String scanBarcode;
    private LandYaohuoDialog landYaohuoDialog;
    /**
     * Gates the IME_NULL branch of the editor listener. Example: Enter with "123" searches and
     * getFocus(false) clears the flag. The next Enter falls to the last branch, which calls
     * getFocus(true), so the Enter after that can search again.
     */
    private boolean IsScan = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Because rootView is cached, binding, adapters and listeners are built once even if
            // the view is requested again.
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
        // The presenter is created lazily here, before any listener can use it, because
        // onCreateView runs before onResume.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // The categories are asked for again on every resume, and the tag 4 reply reloads products
        // from page 1.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        // The cast requires the host to be ActivityGoodsFlowYaohuo. shop_ip holds the target shop
        // id that every getProduct3 call sends.
        shop_ip = ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID();
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new StockProductAdapter(getActivity(), productList, 3);
        // The same price method from the activity is set on the adapter and passed again each time
        // LandYaohuoDialog is shown.
        int priceMethod = ((ActivityGoodsFlowYaohuo)getActivity()).getYaohuoPriceMethod();
        productAdapter.setPriceMethod(priceMethod);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // The spinner starts at once because the category load from onResume leads straight to the
        // first product load.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动且最后一个可见项是列表末尾时，加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == productAdapter.getItemCount()) {
                    // 是否还有更多数据
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        // Worked example: after page 1 brings 12 items, the last visible index
                        // reaches 11 and 11 + 1 == 12, so page mOffset (2) is requested. The
                        // spinner also marks a load as in flight, and the isRefreshing check stops
                        // a second request. listKeyword is used rather than the box text, so later
                        // pages continue the result set on screen.
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, listKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs a LinearLayoutManager. The position saved here is what the idle
                // check above compares with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops any search by sending an empty keyword, so the currently selected
        // categoryId applies, and refresh makes handleProduct replace the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getProduct(1, "");
        });

        landYaohuoDialog = new LandYaohuoDialog(getActivity(), this);
    }

    protected void initViewListener() {
        // Choosing a category highlights it, stores its id for getProduct and reloads page 1 in
        // replace mode.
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
            public void afterTextChanged(Editable editable) {
                // The search button shows only when there is text, and the scan icon only when the
                // box is empty.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        // Three cases: IME_NULL while IsScan is set (Enter from a scanner or a hardware keyboard),
        // the search key, and any other action, which only refocuses and re-arms IsScan. Every
        // case consumes the event.
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            if(actionId==EditorInfo.IME_NULL&&IsScan){
                String code=binding.editSearch.getText().toString();
                // An empty box searches nothing and just re-arms IsScan.
                if(!TextUtils.isEmpty(code)){
                    InputMethodManager inputMethodManager = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKeyword = code;
                    // A barcode search sends an empty category id, so it looks across all
                    // categories, asks for page 1 with 12 items and sets IsAddToCar for the
                    // single-hit handling.
                    presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1,
                            code, "", shop_ip, true);
                    // Focus stays in the box for the next scan, but IsScan is cleared, so the
                    // Enter that follows is ignored once (see IsScan).
                    getFocus(false);
                }else{
                    getFocus(true);
                }
                return true;
            }else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IsAddToCar = true;
                refresh = true;
                String code = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = code;
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, code, "", shop_ip, true);
                getFocus(false);
            }else{
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        // Does the same thing as the search key, but does not touch IsScan.
        binding.tvSearch.setOnClickListener(view -> {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String code = binding.editSearch.getText().toString();
            searchKeyword = code;
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, code, "", shop_ip, true);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // 0x10 is the request code that onActivityResult checks.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });

    }

    /**
     * Example: with categoryId "7", getProduct(1, "") sends "7", and getProduct(2, "abc") sends ""
     * with name "abc". The keyword is kept in searchKeyword so that a replacing reply can copy it
     * into listKeyword.
     */
    private void getProduct(int offset, String searchName) {
        searchKeyword = searchName;
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), offset, 12, TextUtils.isEmpty(searchName) ? categoryId : "", -1, searchName, "", shop_ip, true);

    }

    public void getTasteInfo(int productId) {
        // The reply comes back as tag 32 and is handled by handleSpec, which needs fzSpecDialog to
        // be already created by ShowSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Tag 4 carries categories, 5 products and 32 sub-product specs. Tag 41 only restarts the
        // category load.
        switch (tag) {
            case 4://商品分类
                ProductCategory category = (ProductCategory) msg.obj;
                // The list is cleared first so that repeated resumes do not stack duplicate
                // categories. Items are added to the same object the adapter holds.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // This entry sits at position 0 and has the default id "-1", so selecting it lists
                // all categories.
                Category category1= new Category();
                category1.setProductcategory_id("-1");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);

                for (GlobalCategoryBeanDB globalCategoryBean : category.getValues()) {
                    Category category2 = new Category();
                    category2.setProductcategory_id(globalCategoryBean.getProductcategory_id());
                    category2.setSv_pc_name(globalCategoryBean.getSv_pc_name());
                    categoryList.add(category2);
                }
                //更新分类列表
                categoryAdapter.notifyDataSetChanged();

                binding.swipeRefreshLayout.setRefreshing(true);
                // Every category reload also asks for page 1 with an empty keyword.
                getProduct(1, "");
                break;
            case 5://商品列表
                handleProduct(msg);
                // Cleared again here as well as inside handleProduct, so a later ordinary page
                // load is never treated as a single-hit search.
                IsAddToCar = false;
                break;
            case 32:
                handleSpec(msg);
                break;
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        // 请求网络完成，取消显示加载
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String strErrorCode) {
        super.onHttpError(tag, errorMsg, strErrorCode);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // Only the product request controls the spinner, so only its failure stops it. Other
        // failures just show the message.
        if (tag == 5) {//商品列表
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // A search flagged IsAddToCar that returns 0 or 1 products leaves the shown list and
        // paging untouched; the block below opens the dialog or shows the toast. With 2 or more
        // results the list is replaced like an ordinary search.
        if (IsAddToCar && product.getValues().getList().size() <= 1) {

        } else {

            // On a replacing reply the list is emptied, paging restarts at 1 and listKeyword takes
            // the keyword of this request. The increment below then makes the next scroll load ask
            // for page 2.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // Any non-empty page keeps hasMore true, even one with fewer than 12 items. Paging
            // stops only after a request comes back empty.
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                int oldSize = productList.size();
                productList.addAll(product.getValues().getList());
                // Only the new range is announced, starting at the old size. Example: 12 items
                // plus 12 more notifies positions 12 to 23.
                productAdapter.notifyItemRangeInserted(oldSize, product.getValues().getList().size());
                mOffset++;
            }

            binding.swipeRefreshLayout.setRefreshing(false);
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }

        if (IsAddToCar) {
            List<GlobalProductBeanDB> elementList = product.getValues().getList();
            // The list from the reply is passed because productList was not updated for a single
            // hit, so position 0 refers to that reply.
            if (elementList.size() == 1) {
                ShowSpec(0, elementList);
            }
            if (product.getValues().getList().size() <= 0) {
                ToastUtils.show("找不到此商品");
            }
        }
        // Both flags are reset whichever branch ran, so the next reply is handled as an append
        // unless a caller sets them again.
        refresh = false;
        // 加载完成，下拉刷新隐藏
        binding.swipeRefreshLayout.setRefreshing(false);
        IsAddToCar = false;
    }


    @Override
    public void onProductClick(View v, int position) {
        // position is an index into productList, because the adapter is bound to that list.
        ShowSpec(position, null);
    }

    @Override
    public void onImgClick(View v, int position) {
        String image = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(image)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (image.contains("UploadImg")) {
            List<ImagesBean> list = new Gson().fromJson(image, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, list);
            showImagesDialog.show();
        } else
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
    }


    @Override
    public void onHandStock() {
    }

    @Override
    public void onMoreClick(View v, int position) {
    }

    private void ShowSpec(int position, List<GlobalProductBeanDB> elementList) {
        // IsAddToCar lets a single-hit reply through even when productList is empty, using the
        // element list from the reply instead.
        if ((productList != null && productList.size() > 0) || IsAddToCar) {
            if (IsAddToCar && elementList != null && elementList.size() > 0) {
                selectProductBean = elementList.get(position);
            } else {
                selectProductBean = productList.get(position);
            }
            if(!TextUtils.isEmpty(scanBarcode)&&scanBarcode.equals(selectProductBean.getSv_p_artno())){
                int priceMethod = ((ActivityGoodsFlowYaohuo)getActivity()).getYaohuoPriceMethod();
                landYaohuoDialog.showLandYaohuoDialog(selectProductBean, priceMethod);
            }else if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else
                    colorList.clear();
                fzSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                // 获取商品口味
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                int priceMethod = ((ActivityGoodsFlowYaohuo)getActivity()).getYaohuoPriceMethod();
                landYaohuoDialog.showLandYaohuoDialog(selectProductBean, priceMethod);
            }
        } else
            ToastUtils.show("没有找到相关商品");
    }


    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> dbList = goodsSpec.getValues().getProductCustomdDetailList();
        if (dbList != null && dbList.size() > 0) {
            // Only the spec named as color is used. If several match, the last one wins. If none
            // matches, colorList stays the list ShowSpec emptied.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean specBean : goodsSpec.getValues().getSv_master_validspec()) {
                if (specBean.getSpec_name().equals("颜色"))
                    colorList = specBean.getAttrilist();
            }
            fzSpecDialog.updateColorList(colorList);

            //清空，存放顏色，尺码的數據庫
            LitePal.deleteAll(FzSpecDB.class);

            // After the delete above, the table holds only this product's sub-products.
            FzSpecDB db;
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : colorList) {
                for (ProductCustomdDetailListBean bean2 : dbList) {
                    // Each sub-product's specs are expected as "color,size". The first part is
                    // matched against a color and the second is stored as the size; a value
                    // without a comma gets an empty size.
                    String[] str = bean2.getSv_p_specs().split(",");
                    // Rows are saved in colorList order, and sub-products whose color is not
                    // listed are skipped. Example: colors [Red, Blue] with specs "Blue,M", "Red,S"
                    // and "Red,L" are saved as Red/S, Red/L, Blue/M.
                    if (str[0].equals(bean.getAttri_name())) {//顔色不一樣就不加到列表
                        db = new FzSpecDB();
                        db.setProduct_id(goodsSpec.getValues().getProduct_id());
                        // product_id keeps the parent id and product_spec_id keeps the sub-product
                        // id. That spec id is what the multi-spec onHandStock uses to check for
                        // duplicates.
                        db.setProduct_spec_id(bean2.getProduct_id());
                        db.setSv_p_specs_color(str[0]);
                        db.setSv_p_specs_size(str.length > 1 ? str[1] : "");
                        db.setProduct_price(bean2.getSv_p_unitprice());
                        db.setSv_p_storage(bean2.getSv_p_storage());
                        db.setSv_p_images(bean2.getSv_p_images());
                        db.save();
                    }
                }
            }

            // The listener is set only after the rows are saved. Pressing OK passes the dialog's
            // spec list and selected color positions to LandYaohuoDialog, together with the parent
            // product.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> specList,  Set<Integer> selectPos) {
                    int priceMethod = ((ActivityGoodsFlowYaohuo)getActivity()).getYaohuoPriceMethod();
                    landYaohuoDialog.showLandYaohuoDialog(specList, selectPos, selectProductBean, priceMethod);

                }

                @Override
                public void onCloseClick() {
                }
            });
        } else
            ToastUtils.show("没有获取到商品信息");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新购物车统计和商品列表
     *
     * @param IsItemClick true 重新计算右侧购物车
     * @param IsUpdata    true 重新加载商品列表
     */
    public void refresh(boolean IsItemClick, boolean IsUpdata) {
        // The cart fragment is looked up by container id. If the fragment or the manager is
        // missing, the step is only logged and skipped.
        if (IsItemClick) {
            InventoryRightFragment fragment;
            if (getFragmentManager() != null) {
                fragment = (InventoryRightFragment) getFragmentManager()
                        .findFragmentById(R.id.inventory_goods_order);
                if (fragment != null)
                    fragment.CalculationCartDb();
                else
                    Log.i(TAG, "onItemClick: fragment--null");
            } else
                Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        categoryAdapter.notifyDataSetChanged();
        // true reloads page 1 in replace mode. false only redraws the rows already shown.
        if (IsUpdata) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan started with request code 0x10 and carrying data is handled.
        if (requestCode == 0x10 && resultCode == RESULT_OK && data != null) {
            IsAddToCar=true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            //获取扫码结果
            String barcode = data.getStringExtra("result");
            // Setting the text also fires the text watcher, which swaps the scan icon for the
            // search button.
            binding.editSearch.setText(barcode);
            searchKeyword = barcode;
            // The lookup is the same page-1, all-category barcode search as a typed search, so a
            // single hit opens its dialog.
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, barcode, "", shop_ip, true);

        }
    }


    /**
     * The box is always refocused, so the next scan lands in it. The argument only sets whether
     * the next IME_NULL Enter will search.
     */
    private void getFocus(boolean is){
        IsScan = is;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onHandStock(GlobalProductBeanDB bean, double price) {
        // A single-spec product is looked up by its own id as product_spec_id plus the target
        // shop. It can therefore be added once per shop, and a second try only shows a toast
        // without changing the quantity.
        YaohuoDB yaohuoDB = LitePal.where("product_spec_id=? and target_id=?",
                String.valueOf(bean.getProduct_id()), ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).findFirst(YaohuoDB.class);
        if (yaohuoDB == null) {
            yaohuoDB = new YaohuoDB();
            yaohuoDB.setTarget_id(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
            yaohuoDB.setSv_pricing_method(bean.getSv_pricing_method());
            yaohuoDB.setCategoryId(bean.getProductcategory_id());
            yaohuoDB.setCategoryName(bean.getSv_pc_name());
            yaohuoDB.setSv_p_artno(bean.getSv_p_artno());
            yaohuoDB.setSv_p_barcode(bean.getSv_p_barcode());
            yaohuoDB.setSv_p_images(bean.getSv_p_images());
            yaohuoDB.setProduct_id(bean.getProduct_id());
            // Storing the product id as the spec id is what makes the duplicate lookup above match
            // this row later.
            yaohuoDB.setProduct_spec_id(bean.getProduct_id());
            yaohuoDB.setSv_p_name(bean.getSv_p_name());
            yaohuoDB.setQuantity(bean.getCount());
            yaohuoDB.setSv_p_unitprice(price);
            yaohuoDB.setSv_p_unit(bean.getSv_p_unit());
            // The colour and size are filled only when the specs split into exactly two parts.
            // Example: "Red,M" gives Red and M, while "Red" or "Red,M,X" leaves both empty.
            if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().split(",").length == 2) {
                yaohuoDB.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                yaohuoDB.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
            } else {
                yaohuoDB.setSv_p_specs_color("");
                yaohuoDB.setSv_p_specs_size("");
            }

            yaohuoDB.setSv_p_storage(bean.getSv_p_storage());
            yaohuoDB.setActual_inventory(-1.0);
            yaohuoDB.save();
            ((ActivityGoodsFlowYaohuo) getActivity()).refrashData();
        } else {
            ToastUtils.show("此商品已加入");
        }
    }

    @Override
    public void onHandStock(List<FzSpecDB> fzSpecDBList, Set<Integer> selectPos, GlobalProductBeanDB bean, double price) {
        // Each selected position is turned into an index into colorList. The set is copied to a
        // list on every pass so it can be read by index.
        for (int l = 0; l < selectPos.size(); ++l) {
            List<Integer> posList = new ArrayList<>(selectPos);
            for (FzSpecDB fzdb : fzSpecDBList) {
                // Only spec rows with a quantity above zero and the selected color are saved. Each
                // row becomes at most one YaohuoDB entry per target shop, keyed by its sub-product
                // id.
                if (fzdb.getQuantity() > 0
                        && fzdb.getSv_p_specs_color().equals(colorList.get(posList.get(l)).getAttri_name())) {

                    YaohuoDB yaohuoDB = LitePal.where("product_spec_id=? and target_id=?",
                            String.valueOf(fzdb.getProduct_spec_id()),
                            ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID()).findFirst(YaohuoDB.class);
                    if (yaohuoDB == null) {
                        yaohuoDB = new YaohuoDB();
                        yaohuoDB.setTarget_id(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
                        yaohuoDB.setCategoryId(bean.getProductcategory_id());
                        yaohuoDB.setProduct_id(bean.getProduct_id());
                        yaohuoDB.setProduct_spec_id(fzdb.getProduct_spec_id());
                        yaohuoDB.setSv_p_name(bean.getSv_p_name());
                        yaohuoDB.setSv_p_images(bean.getSv_p_images());
                        yaohuoDB.setSv_p_barcode(bean.getSv_p_barcode());
                        // The quantity and price come from the parent bean and the price argument,
                        // so every sub-product saved in this call gets the same values.
                        yaohuoDB.setQuantity(bean.getCount());
                        yaohuoDB.setSv_p_storage(bean.getSv_p_storage());
                        yaohuoDB.setSv_p_unitprice(price);
                        yaohuoDB.setSv_p_unit(bean.getSv_p_unit());
                        yaohuoDB.setSv_p_specs_color(fzdb.getSv_p_specs_color());
                        yaohuoDB.setSv_p_specs_size(fzdb.getSv_p_specs_size());
                        yaohuoDB.save();
                    }
                }
            }
        }
        ((ActivityGoodsFlowYaohuo) getActivity()).refrashData();
    }

    /**
     * This is the public entry point for barcodes that arrive from outside the search box. It puts
     * the code in the box, moves the cursor to the end and runs the same single-hit barcode search
     * as the search key.
     */
    public void scangunSearch(String barcode){
        binding.editSearch.setText(barcode);
        if (!TextUtils.isEmpty(barcode)) {
            binding.editSearch.setSelection(barcode.length());
        }

        IsAddToCar = true;
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        searchKeyword = barcode;
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, barcode, "", shop_ip, true);

    }

}
