/*
 * Shows one product category as a paged grid, with an optional row of sub-categories above it, and
 * turns grid taps and barcode scans into cart entries. Every query goes through getProduct to
 * GoodsPresenter, and the replies come back in onHttpSuccess: code 5 is handled by handleProduct
 * and code 444 fills the sub-category row. Several methods share state: the event handler, the
 * scroll listener, the activity-result handler and handleProduct all read and set the query
 * fields, the inherited refresh, mOffset and hasMore values, and the IsAddToCar and
 * scanAfterReload flags. Adding a product writes it with FzCartDBUtil and then asks the
 * CashierLeftChangeFragment in R.id.fz_content to refresh its order.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier.pending;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.FragmentCashierRightDetailBinding;
import com.torvito.total.fuzhuang_land.activity.product.ActivityAddGoods;
import com.torvito.total.fuzhuang_land.adapter.CashierProductAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.TableFzSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashierRightProductFragment extends BaseLandFragment implements FztableProductClickListener {
    private FragmentCashierRightDetailBinding binding;

    /**
     * Builds an instance with the category id in its arguments, and onCreate reads it back into
     * categoryId. A fragment created any other way shows a toast and keeps the empty id.
     */
    public static CashierRightProductFragment getInstance(String category) {
        CashierRightProductFragment sf = new CashierRightProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        sf.setArguments(bundle);
        return sf;
    }

    private GoodsPresenter presenter;
    private CashierProductAdapter productAdapter;
    private ErJiCategoryAdapter erJiAdapter;//二级分类适配器
    /**
     * Page size sent with every product query. It is static, so the value chosen in initView is
     * shared by every instance and used by the next query any of them sends.
     */
    private static int PageSize = 24;
    /**
     * Barcode of the scan in progress. It is also used by the add-product dialog, and ShowSpec
     * clears it only when a product's article number matches it.
     */
    private String scanBarcode;
    private String categoryId = "";
    /**
     * Category and keyword of the last query, stored by getProduct so the scroll listener can
     * fetch the next page of the same search.
     */
    private String searchKeyword = "";
    private String searchCategoryId = "";
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * Sub-category filter read by getProduct. Every reset sets it to -1, and onEvent clears the
     * row's selection while it is -1.
     */
    private int erJiCategoryId = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set only by a barcode scan. While true, a response with at most one product is treated as a
     * scan hit instead of a list page. It is cleared once that response has been handled.
     */
    boolean IsAddToCar = false;
    /**
     * Set after a product is added from a failed scan, so that the next product response re-sends
     * the scan query for scanBarcode.
     */
    private boolean scanAfterReload = false;
    private GlobalProductBeanDB selectProductBean;

    /**
     * Registration is checked first because EventBus throws when a subscriber that is already
     * registered is registered again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if(getArguments()!=null)
            categoryId = getArguments().getString("category","");
        else
            ToastUtils.show("没有获取到产品分类信息");
    }

    /**
     * Handles three RefreshTableGoods statuses. 218 reloads page 1 of this category filtered by
     * the event keyword, 206 reloads page 1 without a filter, and 219 runs a scan. 206 and 219 act
     * only while the shared Constant.FIRSTSTATE is 0, and they raise it, so other fragments that
     * receive the same event skip it.
     */
    @Subscribe
    public void onEvent(RefreshTableGoods goods) {
        if (goods.status == 218) {//收银 搜索--and 商品多出几率
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategoryId = -1;
            getProduct(1, categoryId, goods.getKeyWord());
        } else if (goods.status == 206) {//更新完成-- 分类，商品 加载
            if(Constant.FIRSTSTATE==0) {
                Constant.FIRSTSTATE++;
                refresh = true;
                erJiCategoryId = -1;
                getProduct(1, categoryId, "");
            }
        } else if (goods.status == 219) {//收银--扫描找商品

            // Only the fragment whose category is the one selected in CashierRightChangeFragment
            // handles the scan. Its query passes an empty category instead of categoryId, with the
            // barcode as keyword.
            if(CashierRightChangeFragment.categoryList.get(CashierRightChangeFragment.index).getProductcategory_id().equals(categoryId)) {

                 if(Constant.FIRSTSTATE==0) {
                    Constant.FIRSTSTATE++;

                    erJiCategoryId = -1;
                    refresh = true;
                    IsAddToCar = true;
                    scanBarcode = goods.getKeyWord();
                    getProduct(1,"", goods.getKeyWord());
                 }

            }

        }

        //选中二级分类
        if (erJiCategoryId == -1) {
            // Runs after every event, so the row's selection is cleared whenever no sub-category
            // filter is set, including for statuses that triggered no query.
            erJiAdapter.setSelectedItem(-1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The view is built once and kept in rootView, so a recreated view returns the old one and
     * sends no second load. The first build asks for the sub-categories and for page 1 of the
     * category.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            /**
             * 防止reload
             */
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }
                initView();

                // 二级分类数据
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sets up the product grid, swipe refresh, infinite scroll and sub-category row. The product
     * adapter is given productList itself, so handleProduct changes that list in place and then
     * notifies the adapter.
     */
    private void initView() {

        GridLayoutManager manager1;
        // View mode 1 uses 4 columns and 48 items per page, mode 2 uses 4 columns and 24, and any
        // other value uses 3 columns and 24.
        int view = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
        if (view == 1) {
            PageSize = 48;
            manager1 = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else if (view == 2) {
            PageSize = 24;
            manager1 = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;
            manager1 = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(manager1);
        productAdapter = new CashierProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because the first load is sent right after initView; handleProduct
        // or the product-error branch turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last item visible, hasMore
                // still set and no load running, since the spinner being on doubles as the
                // in-flight guard. Example: with 24 items loaded, lastVisibleItem 23 and mOffset
                // 2, page 2 of the last search is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, searchCategoryId, searchKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for every
                // layout that initView sets.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // A pull-to-refresh drops the keyword and the sub-category filter, then reloads both the
        // sub-category row and page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            // 二级分类数据
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");

            //选中二级分类
            erJiAdapter.setSelectedItem(-1);
        });

        // 二级分类列表
        WrapContentLinearLayoutManager mLinearLayoutManager =
                new WrapContentLinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(mLinearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Selecting a sub-category reloads page 1 of this category with that filter and no
        // keyword.
        erJiAdapter.setOnItemClickListener((v, position) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            //选中二级分类
            erJiAdapter.setSelectedItem(position);
        });
    }

    /**
     * Every product query, scan queries included, passes through here, so the stored search always
     * matches the last request sent. The sub-category filter is read from erJiCategoryId rather
     * than passed in.
     */
    private void getProduct(int offset, String categoryId, String text) {
        searchKeyword = text;
        searchCategoryId = categoryId;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset,
                PageSize,
                categoryId,
                erJiCategoryId,
                text,
                Constant.IS_PROMOTION,
                true);
    }

    @Override
    public void onProductClick(View view, int position) {
        ShowSpec(position, null);
    }

    /**
     * In view mode 2, a tap on the image acts as a tap on the product. Otherwise sv_p_images is
     * parsed as a JSON list of ImagesBean only when it contains UploadImg, and any other non-empty
     * value counts as no picture.
     */
    @Override
    public void onImgClick(View view, int position) {
        int view1 = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
        if (view1 == 2) {
            onProductClick(view, position);
        } else {
            String imgUrl = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }

            if (imgUrl.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> urlImags = gson.fromJson(imgUrl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, urlImags);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    /**
     * Code 5 is a product page and code 444 the sub-category list. The loading dialog is dismissed
     * after every code.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 5://二级分类商品列表
                handleProduct(msg);
                break;
            case 444://二级分类列表
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erJiList != null) {
                    erJiList.clear();
                }
                // A missing or empty sub-category list hides the row instead of showing it empty.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String erroeCode) {
        super.onHttpError(what, error, erroeCode);
        dismissLoading();
        ToastUtils.show(error);
        // A failed product query also drops a pending post-add scan, so that barcode is not
        // queried later.
        if (what == 5) {
            scanAfterReload = false;
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Decides whether a response is a scan hit or a list page. Example: a scan returning one
     * product leaves the grid alone, passes the stock check below and opens ShowSpec with that
     * product. A scan returning three products is shown as a normal page, and nothing is added.
     */
    private void handleProduct(Message msg){
        binding.swipeRefreshLayout.setRefreshing(false);
        Product mProduct;
        mProduct = (Product) msg.obj;

        /**
         * 商品的扫描 分单品与多品种
         * 1.单品的，只有一个
         * 2.多品种，无
         */

        if (IsAddToCar && (mProduct.getValues().getList() == null || mProduct.getValues().getList().size() <= 1)) {//扫描：至多一个商品

            if (IsAddToCar && (mProduct.getValues().getList() == null
                    || mProduct.getValues().getList().size() == 0)) {//没商品

                // A barcode that is empty or contains Chinese characters gets a check-barcode
                // toast. Otherwise the user may add a new product, with the barcode passed as
                // fuzhuang_add and request code 311.
                if (TextUtils.isEmpty(scanBarcode) || Global.isContainChinese(scanBarcode)) {
                    ToastUtils.show(getString(R.string.check_barcode));
                } else {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                Intent intent = new Intent(getActivity(), ActivityAddGoods.class);
                                intent.putExtra("fuzhuang_add", scanBarcode);
                                startActivityForResult(intent, 311);//刷新列表
                            }).show();
                }
            }
        } else {//列表加载或扫描到多个商品
            // A refresh replaces the list and restarts paging: mOffset is set to 1 here and
            // becomes 2 once this first page is added.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            // An empty page ends infinite scrolling by clearing hasMore. A non-empty page is
            // appended and only the new range is notified: with 24 items shown and 24 more
            // received, positions 24 to 47 are inserted.
            if (mProduct.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(mProduct.getValues().getList());
                int posStart = productList.size() - mProduct.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(posStart, mProduct.getValues().getList().size());
                mOffset++;
            }
            // The no-result text shows only when the grid is empty after this response.
            if(productList.size()>0){
                binding.tvSearchResult.setVisibility(View.GONE);
            }else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        if (IsAddToCar) {
            List<GlobalProductBeanDB> productBeans = mProduct.getValues().getList();
            // With exactly one scan match, the product is refused when stock is zero or less,
            // zero-stock selling is off, and producttype_id is not 1. In every case the scan is
            // finished and IsAddToCar is cleared.
            if (productBeans != null && productBeans.size() == 1) {
                if (!Constant.ISENABLEZERO &&
                        !(productBeans.get(0).getSv_p_storage() > 0) && productBeans.get(0).getProducttype_id() != 1) {

                    ToastUtils.show("没有库存了。");
                } else {
                    ShowSpec(0, productBeans);
                }
            }
            IsAddToCar = false;
        }

        // The flag is cleared before the new query is sent, so this block runs once for each
        // product added.
        if (scanAfterReload) {
            scanAfterReload = false;
            refresh = true;
            IsAddToCar = true;
            erJiCategoryId = -1;
            getProduct(1, "", scanBarcode);
        }
    }

    /**
     * When a scan is in progress and results are given, the product is picked from them; otherwise
     * it comes from the grid at position i. A product whose article number equals the scanned
     * barcode goes straight to the cart and clears the barcode. Otherwise products with the
     * new-spec flag open the spec dialog and the rest are added directly. With an empty grid and
     * no scan, only a not-found toast is shown.
     */
    private void ShowSpec(int i, List<GlobalProductBeanDB> productss) {
        if ((productList != null && productList.size() > 0) || IsAddToCar) {
            if (IsAddToCar && productss != null && productss.size() > 0) {
                selectProductBean = productss.get(i);
            } else {
                selectProductBean = productList.get(i);
            }
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                scanBarcode = "";
                AddToCar();
            } else {
                if (selectProductBean.isSv_is_newspec()) {
                    TableFzSpecDialog dialog = new TableFzSpecDialog(getActivity());
                    dialog.showSpec(selectProductBean);
                    // The dialog's add callback only refreshes the cart fragment; AddToCar is not
                    // called on this path.
                    dialog.setAddToCarListener(v -> {
                        FragmentManager fragmentManager =  requireActivity().getSupportFragmentManager();
                        if(fragmentManager!=null){
                            CashierLeftChangeFragment fzCart = (CashierLeftChangeFragment) fragmentManager.findFragmentById(R.id.fz_content);
                            if(fzCart!=null){
                                //更新购物车
                                fzCart.refreshOrder(true);
                            }
                        }
                    });
                } else {
                    AddToCar();

                }
            }

        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    /**
     * Writes selectProductBean to the cart database first, so the cart fragment reads the new row
     * when refreshOrder runs. The fragment in R.id.fz_content is cast to
     * CashierLeftChangeFragment, and no refresh happens when that container is empty.
     */
    private void AddToCar(){
        FzCartDBUtil.AddToCar(selectProductBean);

        FragmentManager fragmentManager =  requireActivity().getSupportFragmentManager();
        if(fragmentManager!=null){
            CashierLeftChangeFragment fzCart = (CashierLeftChangeFragment) fragmentManager.findFragmentById(R.id.fz_content);
            if(fzCart!=null){
                //更新购物车
                fzCart.refreshOrder(true);
            }
        }
    }

    /**
     * Code 311 is handled whatever the result code, so the reload and the follow-up scan also run
     * when the add screen returns a cancelled result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 311: {//开单界面进行新增商品返回

                // The category list is reloaded first. The scan query for the barcode that was just
                // added is sent from handleProduct once that reload has been handled, so only its
                // response is treated as a scan.
                refresh = true;
                erJiCategoryId = -1;
                // 二级分类数据
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");

                //选中二级分类
                erJiAdapter.setSelectedItem(-1);
                //扫描枪查询
                scanAfterReload = true;
                break;
            }
        }
    }
}
