/*
 * Shows one top-level category's products in a paged grid, with a horizontal strip of
 * sub-categories above it, and turns product taps into cart rows. Requests go out through
 * MainPresenter and come back in onHttpSuccess: handleProduct either replaces or appends a page,
 * and case 444 fills the sub-category strip. A tap first passes the stock and remaining-quantity
 * checks and then branches to a weighing dialog, to package handling, or to a spec request; the
 * spec answer (case 6) either opens a spec dialog or saves a plain row through addToCar. Each path
 * that writes to the cart here ends in refreshFoodOrder. Every reload sets the refresh flag and
 * erjicategory before calling getProduct, so the response that follows is read correctly.
 */
package com.torvito.total.xiaodezi_land.fragment.autoModel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AutoFoodSpecDialog;
import com.torvito.total.view.widget.PackageFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodProductAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class AutoFoodRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Read from the "category" argument in onCreate. It stays empty when there are no arguments,
     * and it is sent with every product and sub-category request.
     */
    private String categoryId = "";
    private FastFoodRightDetailBinding binding;
    private ErJiCategoryAdapter adapter;
    private FoodProductAdapter productAdapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Sub-category id passed as a filter to every product request; -1 means no filter. Every reset
     * path sets it back to -1 before reloading page 1.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GlobalProductBeanDB selectProductBean;
    /**
     * Static, so all instances share it. initView rewrites it from the SHOW_PRODUCT_VIEW
     * preference, which means the instance that built its view last sets the page size for every
     * instance.
     */
    private static int PageSize = 24;

    /**
     * Holds the keyword of the latest request, so paging at the bottom of the list continues the
     * same search.
     */
    private String searchKeyWord = "";

    private MainPresenter presenter;

    /**
     * Nothing in this class sets this flag; handleProduct only clears it.
     */
    boolean IsAddToCar = false;

    /**
     * The "category" key has to match the key that onCreate reads.
     */
    public static AutoFoodRightDetailFragment getInstance(String category) {
        AutoFoodRightDetailFragment fragment = new AutoFoodRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("\u6ca1\u6709\u83b7\u53d6\u5230\u4ea7\u54c1\u5206\u7c7b\u4fe1\u606f");
        }

        // EventBus rejects a second registration of the same subscriber, so the check prevents
        // that; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail detail) {
        // Status 221 reloads page 1 of the category without a keyword. Status 222 does the same
        // with the event's keyword and also shows the spinner.
        if (detail.status == 221) {
            // Setting refresh makes handleProduct clear the old items and restart the page count
            // instead of appending.
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (detail.status == 222) {
            refresh = true;
            erjicategory = -1;
            //设置刷新时动画显示
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, detail.getKeyWord());
        }
        // The sub-category highlight is cleared only when no sub-category filter is active.
        // adapter must already exist; an event that arrives before onCreateView has run initView
        // would throw here.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflating, wiring and the first loads happen
            // only once per fragment instance; later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new MainPresenter(this);
                // initView has to run before the two requests, because their responses write
                // through productAdapter and adapter.
                initView();
                //加载分类
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        // Preference 1 gives 4 columns and 48 items per page. Preference 2 gives 4 columns and 24
        // items. Any other value, including the default 0, gives 3 columns and 24 items. Value 2
        // also makes image taps order the product in onImgClick.
        int productPagerType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager layoutManager;
        if (productPagerType == 1) {
            PageSize = 48;
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else if (productPagerType == 2) {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //设置刷新时动画的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's end position to 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        //设置刷新时动画显示
        binding.swipeRefreshLayout.setRefreshing(true);

        //滑动停止在底部时加载下一页
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops on the last item and the previous
                // page was not empty. Example: with 24 items loaded, lastVisibleItem 23 + 1 == 24,
                // so page mOffset (2) is requested; refresh is still false, so the response is
                // appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, categoryId, searchKeyWord);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //屏幕最后一个可见的pos
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager2);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // A sub-category tap filters page 1 by that sub-category's id and drops any keyword.
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
    }

    /**
     * The mOffset parameter hides the field of the same name. It is the page number sent to the
     * server, starting at 1, and the page size is the current PageSize.
     */
    private void getProduct(int mOffset, String categoryId, String keyWord) {
        searchKeyWord = keyWord;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, PageSize, categoryId, erjicategory, keyWord, "", true);
    }

    /**
     * The answer arrives in onHttpSuccess as case 6 and is handed to ShowFoodSpec.
     */
    public void getTasteInfo(int id, String categoryId) {
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), id, categoryId, true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // The product is kept in a field because the spec response for this tap arrives later, and
        // ShowFoodSpec and addToCar read it from here.
        selectProductBean = productList.get(position);
        //库存控制
        if (!Constant.ISENABLEZERO && selectProductBean.getSv_p_storage() <= 0
                && selectProductBean.getProducttype_id() != 1) {
            ToastUtils.show("\u4eb2\uff01\u5e93\u5b58\u4e0d\u8db3\u4e86~");
            return;
        }

        //沽清限制--购物车中数量已达剩余可点数量时提示并return
        if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0) {
            // This sums quantity over every cart row with this product id, whatever its spec.
            // Example: remaining 3 and cart rows holding 2 and 1 give 3 >= 3, so the message
            // dialog is shown and nothing is added.
            double hasBuyRemaining = LitePal.where("product_id=?", String.valueOf(selectProductBean.getProduct_id())).sum(FoodCartDB.class, "quantity", int.class);
            if (hasBuyRemaining >= selectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(getActivity()).showNoCallBack("\u6b64\u83dc\u54c1\u5df2\u6cbd\u6e05\uff0c\u6700\u591a\u53ea\u80fd\u70b9" + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit(), "\u597d\u7684", false);
                return;
            }
        }

        //称重商品
        if (selectProductBean.getSv_pricing_method() == 1) {
            TableFoodWeightDialog dialog = new TableFoodWeightDialog(getActivity());
            FoodCartDB fctd = new FoodCartDB();
            fctd.setSv_p_name(selectProductBean.getSv_p_name());
            fctd.setProduct_id(selectProductBean.getProduct_id());
            fctd.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            fctd.setChange_money(selectProductBean.getSv_p_unitprice());
            fctd.setSelect_member_price(selectProductBean.getSv_p_unitprice());
            fctd.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
            fctd.setSv_p_unit(selectProductBean.getSv_p_unit());
            fctd.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            fctd.setCategory_id(selectProductBean.getProductcategory_id());
            fctd.setCategory_name(selectProductBean.getSv_pc_name());
            fctd.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
            fctd.setSv_p_images(selectProductBean.getSv_p_images());
            fctd.setSv_p_storage(selectProductBean.getSv_p_storage());
            fctd.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            fctd.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
            fctd.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
            fctd.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
            fctd.setSv_printer_ip(selectProductBean.getSv_printer_ip());
            fctd.setSv_is_select(selectProductBean.isSv_is_select());
            fctd.setSv_select_remaining(selectProductBean.getSv_select_remaining());
            dialog.showWeight(fctd, true);
            dialog.setOnItemClickListener(messageCount -> {
                refreshFoodOrder();
            });
            return;
        }


        //套餐商品
        if (selectProductBean.getSv_product_type() == 2) {
            // The CombinationDB table is emptied on each package tap, so the count query below
            // sees only this package's items.
            LitePal.deleteAll(CombinationDB.class);
            if (!TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                List<CombinationDB> combinationDBS = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
                LitePal.saveAll(combinationDBS);
                // The sell price is the unit price plus each positive add_price. Example: unit
                // price 20 with add_prices 0, 3 and 2 gives 25.
                double addPrice = selectProductBean.getSv_p_unitprice();
                // Rows with is_required=0 mean a choice is needed, so the package dialog opens.
                // With no such rows the package goes straight to the cart.
                int count = LitePal.where("is_required=0").count(CombinationDB.class);
                for (CombinationDB combinationDB : combinationDBS) {
                    if (combinationDB.getAdd_price() > 0)
                        addPrice = CalculateUtil.add(addPrice, combinationDB.getAdd_price());
                }
                if (count > 0) {
                    PackageFoodDialog foodDialog = new PackageFoodDialog(getActivity());
                    foodDialog.show(selectProductBean);
                    foodDialog.setOkDialogListener(dialog -> {
                        refreshFoodOrder();
                    });
                } else {
                    //所有加价固定加价--套餐内所有的都是必选或无规格
                    FoodCartDB fctd = new FoodCartDB();

                    // This row is saved with quantity 1. sv_p_unitprice keeps the base price,
                    // while sell price, change money and the member-select price take addPrice.
                    fctd.setQuantity(1);
                    fctd.setCategory_id(selectProductBean.getProductcategory_id());
                    fctd.setCategory_name(selectProductBean.getSv_pc_name());
                    fctd.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
                    fctd.setProduct_id(selectProductBean.getProduct_id());
                    fctd.setSv_p_barcode(selectProductBean.getSv_p_barcode());
                    fctd.setSv_p_unit(selectProductBean.getSv_p_unit());
                    fctd.setSv_printer_ip(selectProductBean.getSv_printer_ip());
                    fctd.setSv_p_images(selectProductBean.getSv_p_images());
                    fctd.setSv_p_name(selectProductBean.getSv_p_name());
                    fctd.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
                    fctd.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
                    fctd.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
                    fctd.setSv_product_type(selectProductBean.getSv_product_type());
                    fctd.setSv_groupjson(selectProductBean.getSv_groupjson());
                    fctd.setCombination_new(selectProductBean.getCombination_new());
                    fctd.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
                    fctd.setSv_p_sellprice(addPrice);
                    fctd.setChange_money(addPrice);
                    fctd.setSelect_member_price(addPrice);
                    fctd.setSv_is_select(selectProductBean.isSv_is_select());
                    fctd.setSv_select_remaining(selectProductBean.getSv_select_remaining());
                    fctd.setSv_product_integral(selectProductBean.getSv_product_integral());

                    // Empty lists mark the row as having no taste, spec or charging choices.
                    fctd.setTasteList(new ArrayList<>());
                    fctd.setSpecList(new ArrayList<>());
                    fctd.setChargingList(new ArrayList<>());
                    fctd.save();
                    refreshFoodOrder();
                }
            } else {
                ToastUtils.show("\u5957\u9910\u4fe1\u606f\u6709\u8bef\uff01\u65e0\u6cd5\u663e\u793a");
            }
            return;
        }

        // Every other product needs its specs first; ShowFoodSpec decides between the spec dialog
        // and a direct add.
        getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        //展示模式为2时，点击图片直接点单
        int productPagerType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // In mode 2, tapping the image behaves exactly like tapping the product.
        if (productPagerType == 2)
            onProductClick(view, position);
        else {
            String imagesStr = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imagesStr)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // Only strings containing "UploadImg" are parsed, as a JSON list of ImagesBean; any
            // other non-empty string is treated as having no picture.
            if (imagesStr.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> imagesBeans = gson.fromJson(imagesStr, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext, imagesBeans).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }

        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            // Code 5 is the answer to getProduct.
            case 5:
                handleProduct(message);
                break;
            case 6:
                //产品规格信息
                ProductSpec productSpec = (ProductSpec) message.obj;
                ShowFoodSpec(productSpec);
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // The strip is cleared first, so an empty or null sub-category answer leaves it
                // empty and hidden.
                if (erjiList != null) {
                    erjiList.clear();
                }
                //将二级分类都加到erjiList中
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Loading is dismissed after every code, including codes this switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String type) {
        super.onHttpError(what, error, type);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the pull spinner; other failures leave its state
        // unchanged.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void handleProduct(Message message) {
        Product mProduct = (Product) message.obj;
        if (refresh) {
            // After a reset, the first response clears the old items and sets mOffset to 1. The
            // increment below then makes the next scroll request ask for page 2.
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();

        }

        // An empty page sets hasMore to false, which stops scroll paging. After a refresh with no
        // results, the list stays empty and tvSearchResult is shown.
        if (mProduct.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            // 存放数据
            productList.addAll(mProduct.getValues().getList());
            // The range starts at the first new item of the grown list.
            int index = productList.size() - mProduct.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(index, mProduct.getValues().getList().size());
            // The page counter moves forward only when a page brought items.
            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        //只有一个产品时重置加入购物车标记
        if (IsAddToCar && productList.size() == 1) {
            IsAddToCar = false;
        }
    }

    //显示产品规格
    private void ShowFoodSpec(ProductSpec productSpec) {
        // A null spec answer is only logged, so the tap adds nothing.
        if (productSpec != null) {
            if (productSpec.getValues().getSpecList().size() > 0) {
                AutoFoodSpecDialog foodDialog = new AutoFoodSpecDialog(getActivity());
                foodDialog.showSpec(selectProductBean, productSpec);
                foodDialog.setOkDialogListener(messageCount -> {
                    refreshFoodOrder();
                });
            } else {
                // A product with no spec entries is added directly.
                addToCar();
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: \u6ca1\u6709\u62ff\u5230\u53e3\u5473\u4fe1\u606f");
        }
    }

    /**
     * Saves one unit of selectProductBean at its base unit price, with sv_newspec_algorithm set to
     * 0, and then refreshes the order.
     */
    private void addToCar() {
        FoodCartDB fctd = new FoodCartDB();
        fctd.setQuantity(1);
        fctd.setCategory_id(selectProductBean.getProductcategory_id());
        fctd.setCategory_name(selectProductBean.getSv_pc_name());
        fctd.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        fctd.setProduct_id(selectProductBean.getProduct_id());
        fctd.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        fctd.setSv_p_unit(selectProductBean.getSv_p_unit());
        fctd.setSv_printer_ip(selectProductBean.getSv_printer_ip());
        fctd.setSv_p_images(selectProductBean.getSv_p_images());
        fctd.setSv_p_name(selectProductBean.getSv_p_name());
        fctd.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        fctd.setChange_money(selectProductBean.getSv_p_unitprice());
        fctd.setSelect_member_price(selectProductBean.getSv_p_unitprice());
        fctd.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        fctd.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        fctd.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        fctd.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        fctd.setSv_is_select(selectProductBean.isSv_is_select());
        fctd.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        fctd.setSv_product_integral(selectProductBean.getSv_product_integral());

        fctd.setTasteList(fctd.getTasteList());
        fctd.setSpecList(fctd.getSpecList());
        fctd.setChargingList(fctd.getChargingList());
        fctd.setSv_newspec_algorithm(0);
        fctd.save();
        refreshFoodOrder();
    }

    /**
     * Looks up the fragment in R.id.xdz_content and casts it to AutoFoodFragment. When the
     * fragment is detached or nothing is found there, the lookup only logs.
     */
    private void refreshFoodOrder() {
        if (getFragmentManager() != null) {
            AutoFoodFragment fragment = (AutoFoodFragment) getFragmentManager().findFragmentById(R.id.xdz_content);
            if (fragment != null)
                fragment.refreshOrder(true);
            else
                Log.i(TAG, "addToCar: ");
        } else
            Log.i(TAG, "addToCar: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
