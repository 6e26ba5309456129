/*
 * Shows a paged grid of products for one category on the anti-checkout screen, with a horizontal
 * sub-category strip, pull-to-refresh and load-more on scroll. onCreate reads the category id and
 * table from the arguments and registers for events. onCreateView builds the views and requests
 * the sub-categories and page 1. Replies come back through onHttpSuccess by request code, and
 * handleProduct appends or replaces the list depending on the shared refresh flag. Product taps
 * hand off to RetailAddToShopCar with this fragment as listener, and cart changes are announced to
 * other screens through EventBus.
 */
package com.torvito.total.retail_land.fragment.retailanti;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RefreshTableRetailCar;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.TableDinnerSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 反结账页面的商品列表
 */

public class RetailAntiCheckoutDetailFragment extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {

    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Page size sent with every product request; initView sets it from the saved view mode, and
     * being static it is shared by all instances.
     */
    private static int PageSize = 24;
    /**
     * Keyword of the last product request, reused when scrolling loads the next page so paging
     * stays within the same search.
     */
    private String searchKeyWord = "";

    private FastFoodRightDetailBinding binding;
    private MainPresenter presenter;
    private RetailProductAdapter productAdapter;
    private ErJiCategoryAdapter adapter;
    private String categoryId = "";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private AddDishesDialog dialog;
    /**
     * -1 means no sub-category filter; getProduct sends the current value with each request.
     */
    private int erjicategory = -1;//二级分类的ID
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GlobalProductBeanDB selectProductBean;
    /**
     * Set through action3 and passed to the next add-to-cart request in onProductClick.
     */
    private String saomaContent;
    /**
     * Empty default table, used when the fragment is created without arguments.
     */
    private IntentTable mIntentTable = new IntentTable();

    private GoodsPresenter presenter2;

    /**
     * The "category" and "table" keys must match the ones onCreate reads back.
     */
    public static RetailAntiCheckoutDetailFragment getInstance(String categoryId, IntentTable mIntentTable) {
        RetailAntiCheckoutDetailFragment fragment = new RetailAntiCheckoutDetailFragment();
        Bundle args = new Bundle();
        args.putString("category", categoryId);
        args.putSerializable("table", mIntentTable);
        fragment.setArguments(args);
        return fragment;
    }

    boolean IsAddToCar = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, categoryId stays "" and the default table is kept; if arguments exist
        // but hold no "table", mIntentTable becomes null.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getString("category", "");
            mIntentTable = (IntentTable) args.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives RefreshFoodDetail events posted elsewhere; statuses other than 221 and 242 only
     * reach the chip check below.
     */
    @Subscribe
    public void onEvent(RefreshFoodDetail event) {
        // Status 221 reloads page 1 of the current category. Status 242 reloads page 1 filtered by
        // the event's keyword and shows the spinner. Both clear the sub-category filter and the
        // selected sub-category chip.
        if (event.status == 221) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (event.status == 242) {
            refresh = true;
            erjicategory = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, event.getKeyWord());
            Log.i(TAG, "onEvent: 反结账页面的点餐");
        }
        // Clears the chip highlight whenever no sub-category filter is active, including for
        // statuses not handled above.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Views and the first requests are built only on the first call, so returning to the
            // fragment keeps the loaded list; any exception is printed and the current rootView,
            // possibly null, is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                if (presenter2 == null) {
                    presenter2 = new GoodsPresenter(this);
                }
                initView();
                //二级分类网络请求
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                // Page 1 of the whole category, with no keyword.
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Picks the grid shape and page size from the saved view mode, then wires the product list,
     * the paging listener, pull-to-refresh, the sub-category strip and the add button.
     */
    private void initView() {
        //默认
        int select = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        //产品展示列表
        GridLayoutManager layoutManager = null;
        // Mode 1 gives 4 columns and 48 per page, mode 2 gives 4 columns and 24, and any other
        // value gives 3 columns and 24.
        if (select == 1) {
            PageSize = 48;//分页大小
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else if (select == 2) {
            PageSize = 24;//分页大小
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;//分页大小
            layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //进入界面就显示刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                                getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        // Loads the next page when scrolling stops on the last row while the last reply still had
        // items.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: after page 1 with 24 items, lastVisibleItem is 23 and 23 + 1 == 24, so
                // page mOffset, which is 2 by then, is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == productAdapter.getItemCount())
                        && hasMore) {
                    //设置正在加载更多
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, categoryId, searchKeyWord);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for every
                // layout set above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the sub-category filter and the keyword, reloads the strip and
        // page 1, and clears the chip highlight.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });


        //二级分类
        WrapContentLinearLayoutManager myLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(myLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Tapping a chip filters by that sub-category and restarts at page 1 with no keyword;
        // refresh makes the reply replace the list instead of appending to it.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });


        // 添加外部商品
        binding.fab.setVisibility(View.GONE);
        binding.fab.setOnClickListener(view -> {
            // 使用不带Param的快速点击工具类
            if (!NoDoubleClickUtils.isDoubleClick()) {
                dialog = new AddDishesDialog(this);
                dialog.fragmentShow(mIntentTable.getTableId(), "1");
                // After the add-item dialog confirms, the ordered list is refreshed and the strip
                // and page 1 reload unfiltered.
                dialog.setOkClickListener(view1 -> {
                    refreshFoodOrder();
                    refresh = true;
                    erjicategory = -1;
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    getProduct(1, categoryId, "");
                });
            }
        });

    }

    /**
     * Records the keyword, then requests one page with the current page size and sub-category
     * filter; the reply arrives in onHttpSuccess as code 5.
     */
    private void getProduct(int mOffset, String categoryId, String keyWord) {
        searchKeyWord = keyWord;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, PageSize, categoryId, erjicategory, keyWord, "", true);
    }

    /**
     * Requests spec data for a product.
     */
    public void getTasteInfo(int productId, String spuId) {
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), productId, spuId);
    }


    /**
     * Shows the product's images, except in view mode 2 where an image tap acts as a product tap.
     */
    @Override
    public void onImgClick(View view, final int position) {
        //默认
        int select = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        if (select == 2) {
            onProductClick(view, position);
            return;
        }

        String UploadImg = productList.get(position).getSv_p_images();

        if (TextUtils.isEmpty(UploadImg)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (UploadImg.contains("UploadImg")) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>() {
            }.getType();
            List<ImagesBean> uploadImgs = gson.fromJson(UploadImg, type);
            ShowImagesDialog dialog = new ShowImagesDialog(mContext, uploadImgs);
            dialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onProductClick(View view, int position) {
        selectProductBean = productList.get(position);
        //不允许零库存销售时，库存不足的非服务类商品不能点
        if (!Constant.ISENABLEZERO
                && selectProductBean.getSv_p_storage() <= 0
                && selectProductBean.getProducttype_id() != 1) {
            ToastUtils.show("亲！库存不足了~");
            return;
        }
        selectProductBean = productList.get(position);
        // Packs this fragment as fragment, listener and weight handler, together with the product,
        // scan content and goods presenter, into one request for the landscape add-to-cart flow;
        // the view-related fields are left null.
        RetaikAddToShopCarBean bean = new RetaikAddToShopCarBean();
        bean.setActivityRetailBill(null);
        bean.setActionListener3(this);
        bean.setBaseFragment(this);
        bean.setWeightHandleLintener(this);
        bean.setAddToCar(IsAddToCar);
        bean.setListBean(selectProductBean);
        bean.setSaomaContent(saomaContent);
        bean.setItemView(null);
        bean.setIvShopCar(null);
        bean.setRootView(null);
        bean.setPresenter(presenter2);
        bean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.addToShopCarLand(bean);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    /**
     * Dispatches replies by request code: 5 is a product page, 6 a ProductSpec and 444 the
     * sub-category list.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 5:
                handleProduct(message);
                break;
            case 6:
                ProductSpec productSpec = (ProductSpec) message.obj;
                ShowFoodSpec(productSpec);
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // The strip list is cleared before the new values are added and is hidden when the
                // reply has none.
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after every successful reply, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String errorMessage, String resultMessage) {
        super.onHttpError(what, errorMessage, resultMessage);
        dismissLoading();
        ToastUtils.show(errorMessage);
        // Only a failed product request stops the spinner; other failures just show the message.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Merges one page reply into productList and updates paging state and the empty-result text.
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        // The first reply after any reload resets the list and sets mOffset back to 1 before
        // appending, so the next scroll asks for page 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page sets hasMore to false, which stops scroll paging, and leaves mOffset
        // unchanged.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // Example: 24 items already shown plus a new page of 24 gives a size of 48, so start
            // is 24 and rows 24 to 47 are announced as inserted.
            int start = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(start, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-result text shows only when nothing at all is loaded, not just when the last page
        // was empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With specs, a spec dialog opens for the selected product and table and refreshes the order
     * when confirmed; without specs, one unit is added directly; a null reply is only logged.
     */
    private void ShowFoodSpec(ProductSpec productSpec) {
        if (productSpec != null) {
            if (productSpec.getValues().getSpecList().size() > 0) {
                TableDinnerSpecDialog dialog = new TableDinnerSpecDialog(getActivity());
                dialog.showSpec(selectProductBean, productSpec, mIntentTable, true);
                dialog.setOkDialogListener(view -> refreshFoodOrder());
            } else {
                addToCar();
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }


    /**
     * Builds one cart row for selectProductBean on the current table with quantity 1, then saves
     * it and tells the ordered list to refresh; selectProductBean must already be set by
     * onProductClick.
     */
    private void addToCar() {
        DinnerCartDB dinnerCartDB = new DinnerCartDB();
        dinnerCartDB.setSv_table_id(mIntentTable.getTableId());
        dinnerCartDB.setIsAdd("1");
        dinnerCartDB.setSv_return_status(0);
        dinnerCartDB.setQuantity(1.0);
        dinnerCartDB.setCategory_id(selectProductBean.getProductcategory_id());
        dinnerCartDB.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        dinnerCartDB.setProduct_id(selectProductBean.getProduct_id());
        dinnerCartDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        dinnerCartDB.setSv_p_unit(selectProductBean.getSv_p_unit());
        dinnerCartDB.setSv_printer_ip(selectProductBean.getSv_printer_ip());
        dinnerCartDB.setSv_p_images(selectProductBean.getSv_p_images());
        dinnerCartDB.setSv_p_name(selectProductBean.getSv_p_name());
        dinnerCartDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        //会员功能
        dinnerCartDB.setChange_money(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSelect_member_price(selectProductBean.getSv_p_unitprice());

        dinnerCartDB.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        dinnerCartDB.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        dinnerCartDB.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        dinnerCartDB.setSv_is_select(selectProductBean.isSv_is_select());
        dinnerCartDB.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        dinnerCartDB.setSv_product_integral(selectProductBean.getSv_product_integral());
        dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
        dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
        dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
        dinnerCartDB.setSv_newspec_algorithm(0);
        // Persists the row before the refresh event, so listeners that reload the cart see it.
        dinnerCartDB.save();
        refreshFoodOrder();
    }

    // 更新已点菜单
    private void refreshFoodOrder() {
        // Status 227 is what RefreshTableDinnerCar listeners receive to reload the table's ordered
        // items.
        EventBus.getDefault().post(new RefreshTableDinnerCar(227));
    }

    //手机相册选择
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A gallery pick returns a path that goes to the add-item dialog if one has been opened;
        // other request codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO: // 打开相册
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
                    if (dialog != null) {
                        dialog.setImageURL(imagePath);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void action3(String content) {
        // Stored content is attached to the next add-to-cart request rather than used at once.
        this.saomaContent = content;
    }

    @Override
    public void action1(int a) {
        // Ignores its argument and asks the retail cart to refresh with status 338, as weightOK
        // does.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }

    @Override
    public void action2(Object order) {
    }

    @Override
    public void weightOK() {
        // Called once a weighed item is confirmed; posts the same cart refresh as action1.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }
}
