/*
 * Shows a paged grid of products for one category, taken from the fragment arguments, with a
 * horizontal subcategory strip, on the anti-checkout screen, and adds tapped products to the
 * table's local dinner cart. Requests go through MainPresenter, and onHttpSuccess sends replies on
 * by code: 5 to handleProduct, 6 to ShowFoodSpec and 444 to the subcategory strip. A reload sets
 * refresh to true before asking for page 1, so handleProduct clears the list first; scroll loads
 * ask for mOffset, which handleProduct raises after each non-empty page. A product tap opens the
 * weight dialog, the package dialog or a spec request, and every cart change ends by posting
 * RefreshTableDinnerCar(227) on EventBus, which this fragment joins in onCreate and leaves in
 * onDestroy.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout;

import android.app.Activity;
import android.content.Intent;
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
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.PackageDinnerDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerSpecDialog;
import com.torvito.total.view.widget.TableDinnerWeightDialog;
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

/**
 * 类描述 反结账右侧列表
 */
public class AntiCheckoutDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Request code checked in onActivityResult; a chosen image path is handed to the open
     * AddDishesDialog.
     */
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Static, so every instance shares one page size, and each initView call overwrites it from
     * the display preference.
     */
    private static int PageSize = 24;
    private FoodProductAdapter productAdapter;

    /**
     * Stays empty when the arguments carry no "category" key.
     */
    private String categoryId = "";

    //根据分类查询产品列表
    private MainPresenter presenter;
    /**
     * Backing list of the subcategory adapter, cleared and refilled in place on reply 444 so the
     * adapter keeps the same reference.
     */
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * Subcategory filter sent with every product request; -1 is the no-chip value, and every
     * reload except a chip tap resets it to -1.
     */
    private int erjicategory = -1;
    /**
     * Keyword of the last page-1 query, reused when loading further pages.
     */
    private String searchKey = "";
    /**
     * Backing list of productAdapter, only cleared and appended in place so the adapter's
     * reference stays valid.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set on each product tap and read again by ShowFoodSpec and addToCar once the spec reply
     * arrives, so it must still point at the tapped product then.
     */
    private GlobalProductBeanDB selectProductBean;
    private FastFoodRightDetailBinding binding;
    /**
     * Kept so onActivityResult can pass a picked image path to the dialog that is currently open.
     */
    private AddDishesDialog dialog;
    private IntentTable mIntentTable = new IntentTable();

    /**
     * Packs the category id and table under the keys "category" and "table", which onCreate reads
     * back.
     */
    public static AntiCheckoutDetailFragment getInstance(String categoryId, IntentTable intentTable) {
        AntiCheckoutDetailFragment fragment = new AntiCheckoutDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        bundle.putSerializable("table", intentTable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
            mIntentTable = (IntentTable) arguments.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // The isRegistered check keeps a second onCreate on the same instance from registering it
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail refreshFoodDetail) {
        // Status 221 reloads page 1 without a keyword; status 242 also shows the spinner and
        // reloads page 1 with the event's keyword, which getProduct then stores as searchKey for
        // later pages.
        if (refreshFoodDetail.status == 221) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        }else if (refreshFoodDetail.status == 242){
            refresh = true;
            erjicategory = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, refreshFoodDetail.getKeyWord());
            Log.i(TAG, "onEvent: 反结账页面的点餐");
        }
        //刷新二级分类
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and its first requests are built only once; later calls return the cached
            // rootView without fetching again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, com.torvito.total.R.layout.fast_food_right_detail,container,false);
                rootView = binding.getRoot();

                // The presenter must exist before initView, because the listeners set up there
                // call it.
                if (presenter == null)
                    presenter = new MainPresenter(this);

                initView();

                // Asks for the subcategories (reply 444) and page 1 of the products (reply 5) in
                // parallel.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Preference 1 gives 4 columns and 48 per page, 2 gives 4 columns and 24, and any other
        // value gives 3 columns and 24.
        int showType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager gridLayoutManager;
        if (showType == 1) {
            PageSize = 48;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else if (showType == 2) {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner 48dp down so it shows below the top edge.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        //滑动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page only when scrolling stops with the last item visible and the
                // previous page was non-empty. For example, 24 items loaded means lastVisibleItem
                // 23 plus 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    //设置正在刷新
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // Next-page loads reuse the keyword of the last page-1 query.
                    getProduct(mOffset, categoryId, searchKey);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager; the saved
                // position feeds the idle check above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);

            }
        });

        //刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops both the keyword and the chip filter, reloads the
            // subcategories and page 1, and clears the highlight.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        //二级分类
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A chip tap filters page 1 by that subcategory's id; the keyword is dropped because an
        // empty key is passed.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });


        binding.fab.setOnClickListener(v -> {
            // Ignores fast repeat taps so two dialogs are not opened.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            dialog = new AddDishesDialog(this);
            dialog.fragmentShow(mIntentTable.getTableId(), "1");
            // After the dialog confirms, the cart view is told to refresh and both lists are
            // reloaded from page 1 without a keyword.
            dialog.setOkClickListener(view1 -> {
                refreshFoodOrder();
                refresh = true;
                erjicategory = -1;
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            });
        });
    }

    /**
     * 根据分类查询商品列表
     *
     * @param offset     分页起始位置
     * @param categoryId 产品一级分类id
     * @param key        查询关键字
     */
    private void getProduct(int offset, String categoryId, String key) {
        // Only page-1 calls store the keyword, so scroll loads keep the search that started the
        // list.
        if (offset == 1)
            searchKey = key;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, PageSize, categoryId, erjicategory, key, "", true);
    }

    //根据产品id查询产品口味
    public void getTasteInfo(int productId, String categoryId) {
        // The reply comes back as code 6 and is shown against selectProductBean.
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), productId, categoryId, true);
    }

    @Override
    public void onProductClick(View view, int position) {
        //判断是商品还是称重商品
        selectProductBean = productList.get(position);
        // When Constant.ISENABLEZERO is false, stock of zero or less blocks the tap unless
        // producttype_id is 1; for example, storage 0 and type 0 shows the out-of-stock toast.
        if (!Constant.ISENABLEZERO) {
            if (selectProductBean.getSv_p_storage() <= 0 && selectProductBean.getProducttype_id() != 1) {
                ToastUtils.show("亲！库存不足了~");
                return;
            }
        }
        // For sold-out-limited items, the cart quantities are summed over every DinnerCartDB row
        // with this product_id (the query filters on nothing else); with 3 in the cart and 3
        // remaining, the tap is refused.
        if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0) {
            if (LitePal.where("product_id=?", String.valueOf(selectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", int.class) >= selectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }
        // Pricing method 1 is sold by weight: the row is filled with everything except a quantity,
        // and the weight dialog takes it from there.
        if (selectProductBean.getSv_pricing_method() == 1) {

            final TableDinnerWeightDialog dinnerWeightDialog = new TableDinnerWeightDialog(getActivity());
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(mIntentTable.getTableId());
            dinnerCartDB.setIsAdd("1");
            dinnerCartDB.setSv_return_status(0);//是否是退菜，0-默认不退
            dinnerCartDB.setSv_p_name(selectProductBean.getSv_p_name());
            dinnerCartDB.setProduct_id(selectProductBean.getProduct_id());
            dinnerCartDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            dinnerCartDB.setChange_money(selectProductBean.getSv_p_unitprice());
            dinnerCartDB.setSelect_member_price(selectProductBean.getSv_p_unitprice());//实际零售价
            dinnerCartDB.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
            dinnerCartDB.setSv_p_unit(selectProductBean.getSv_p_unit());
            dinnerCartDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            dinnerCartDB.setCategory_id(selectProductBean.getProductcategory_id());
            dinnerCartDB.setCategory_name(selectProductBean.getSv_pc_name());
            dinnerCartDB.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
            dinnerCartDB.setSv_p_images(selectProductBean.getSv_p_images());
            dinnerCartDB.setSv_p_storage(selectProductBean.getSv_p_storage());

            dinnerCartDB.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            dinnerCartDB.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
            dinnerCartDB.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
            dinnerCartDB.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_is_select(selectProductBean.isSv_is_select());
            dinnerCartDB.setSv_select_remaining(selectProductBean.getSv_select_remaining());

            dinnerWeightDialog.showWeight(dinnerCartDB, true);
            dinnerWeightDialog.setOnItemClickListener(view1 -> {
                // The cart view refreshes only when the weight dialog reports back through its
                // listener.
                refreshFoodOrder();
            });
        } else {
            if (selectProductBean.getSv_product_type() == 2) {
                // CombinationDB is wiped before the empty check, so a package with no combination
                // data leaves that table empty as well.
                LitePal.deleteAll(CombinationDB.class);
                if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                    ToastUtils.show("套餐信息有误！无法显示");
                    return;
                }
                // The package items are parsed from the JSON in Combination_new and saved, so
                // afterwards the table holds only this package's items.
                List<CombinationDB> groupProductItemList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
                LitePal.saveAll(groupProductItemList);

                PackageDinnerDialog packageDinnerDialog = new PackageDinnerDialog(getActivity());
                packageDinnerDialog.show(selectProductBean, mIntentTable, true);
                packageDinnerDialog.setOkDialogListener(view1 -> {
                    refreshFoodOrder();
                });
            } else {
                // Any other product asks for its specs first; the reply decides between the spec
                // dialog and a direct cart add.
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        final int showType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // In display mode 2 an image tap acts as a product tap.
        if (showType == 2) {
            //直接点击
            onProductClick(view, position);
            return;
        }

        String imgurl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgurl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            // Only a value containing "UploadImg" is parsed as a JSON list of images; any other
            // non-empty value counts as having no picture.
            if (imgurl != null && imgurl.contains("UploadImg")) {
                List<ImagesBean> productImages = new Gson().fromJson(imgurl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, productImages);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 5:
                handleProduct(msg);
                break;
            case 6:
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowFoodSpec(productSpec);
                break;
            case 444:
                ErJiCategory category = (ErJiCategory) msg.obj;
                // erjiList is never null here, so the list is always cleared before the new reply
                // is applied.
                if (erjiList != null) {
                    erjiList.clear();
                }
                // An empty or missing subcategory list hides the strip instead of showing an empty
                // row.
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
        }
        // The loading indicator is dismissed after every reply code, handled or not.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String status) {
        super.onHttpError(what, error, status);
        dismissLoading();
        ToastUtils.show(error);
        // Only product-list errors (code 5) stop the pull spinner; the other errors just show a
        // toast.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);

    }

    private void handleProduct(Message msg) {
        Product products = (Product) msg.obj;
        // A pending reload empties the list and resets mOffset to 1 before this page is appended,
        // so the list holds only this reply.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }

        // An empty page sets hasMore to false, which stops scroll loads and leaves mOffset
        // unchanged.
        if (products.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(products.getValues().getList());
            // start is the old size, so with 24 old and 24 new items the inserted range starts
            // at 24.
            int start = productList.size() - products.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(start, products.getValues().getList().size());
            // After page 1 arrives mOffset becomes 2, which is the page the next scroll load asks
            // for.
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-result text shows only when the list is still empty after this reply.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);
    }


    //显示口味信息
    private void ShowFoodSpec(ProductSpec productSpec) {
        // A null reply is only logged; a reply with an empty spec list skips the dialog and adds
        // one unit straight to the cart.
        if (productSpec != null) {
            if (productSpec.getValues().getSpecList().size() > 0) {
                TableDinnerSpecDialog tableDinnerSpecDialog = new TableDinnerSpecDialog(getActivity());
                tableDinnerSpecDialog.showSpec(selectProductBean, productSpec, mIntentTable, true);
                tableDinnerSpecDialog.setOkDialogListener(view -> {
                    refreshFoodOrder();
                });
            } else {
                //不显示口味，则直接加购物车，这里没有震动效果
                addToCar();
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }

    /**
     * 加入购物车
     */
    private void addToCar() {

        // Builds a cart row for this table with quantity 1 and the unit price copied into change
        // money, member select price and sell price.
        DinnerCartDB dinnerCartDB = new DinnerCartDB();

        dinnerCartDB.setSv_table_id(mIntentTable.getTableId());
        dinnerCartDB.setIsAdd("1");
        dinnerCartDB.setSv_return_status(0);//是否是退菜，0-默认不退

        dinnerCartDB.setQuantity(1.0);
        dinnerCartDB.setCategory_id(selectProductBean.getProductcategory_id());
        dinnerCartDB.setCategory_name(selectProductBean.getSv_pc_name());
        dinnerCartDB.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        dinnerCartDB.setProduct_id(selectProductBean.getProduct_id());
        dinnerCartDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        dinnerCartDB.setSv_p_unit(selectProductBean.getSv_p_unit());

        dinnerCartDB.setSv_printer_ip(selectProductBean.getSv_printer_ip());

        dinnerCartDB.setSv_p_images(selectProductBean.getSv_p_images());
        dinnerCartDB.setSv_p_name(selectProductBean.getSv_p_name());
        dinnerCartDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setChange_money(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSelect_member_price(selectProductBean.getSv_p_unitprice());//实际零售价
        dinnerCartDB.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        dinnerCartDB.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        dinnerCartDB.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        dinnerCartDB.setSv_is_select(selectProductBean.isSv_is_select());
        dinnerCartDB.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        dinnerCartDB.setSv_product_integral(selectProductBean.getSv_product_integral());

        // The taste, spec and charging lists are set from the row's own getters, so none of the
        // product's own spec data is added.
        dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
        dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
        dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
        dinnerCartDB.setSv_newspec_algorithm(0);

        // The row is written to the local LitePal store, which the cart view reads after the
        // refresh event below.
        dinnerCartDB.save();

        refreshFoodOrder();

    }

    /**
     * 刷新表格点餐订单
     */
    private void refreshFoodOrder() {
        // Status 227 is the signal for the table cart to reload; every path that changes the cart
        // ends here.
        EventBus.getDefault().post(new RefreshTableDinnerCar(227));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick with a non-null intent is handled, and the path is dropped if no
        // dialog has been opened.
        if (requestCode == CHOOSE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String imgPath = PhotoUtils.getPath(getActivity(), intent.getData());
                    if (dialog != null)
                        dialog.setImageURL(imgPath);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
