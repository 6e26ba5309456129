/*
 * Shows one category's products as a paged grid with a row of subcategory filters, and puts tapped
 * products in the cart. Presenter replies reach onHttpSuccess by flag: 444 fills the subcategory
 * row, 5 adds a product page, and 39 stores employees. Every load goes through getProduct. The
 * scroll listener, pull-to-refresh, subcategory taps and search events share the paging state that
 * handleProduct updates. Type-1 products go straight to the cart. Others are added with the chosen
 * employees and an even share each, and then the BillFragment in R.id.beauty_content refreshes its
 * order list.
 */
package com.torvito.total.beauty.fragment.cashier;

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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyProductAdapter;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshBeautyDetail;
import com.torvito.total.databinding.BeautyRightDetailBinding;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BeautyRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {

    /**
     * This is static, so all instances share it. Each initView overwrites it with 48 or 24, and
     * later page requests from any instance use the last value set.
     */
    private static int PageSize = 24;//每页显示的个数为24个
    private BeautyRightDetailBinding binding;
    private MainPresenter presenter;
    private BeautyProductAdapter productAdapter;
    private String categoryId = "";
    private String searchKeyword = "";
    //二级分类
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    //二级分类adapter
    private ErJiCategoryAdapter adapter;
    /**
     * Subcategory id sent as a filter with every product request. It is set back to -1 whenever
     * the filter is cleared.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    private GlobalProductBeanDB selectProductBean;
    private List<OperatorBean.ValuesBean> operatorList = new ArrayList<>();
    /**
     * Employees chosen for non-type-1 products, keyed by employee id with the name as the value.
     * The same selection is reused for later products until dealOperator replaces it.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * When true, handleProduct treats the reply as a lookup for the product to add instead of a
     * page to show, and then calls addToCar.
     */
    private boolean IsAddToCar = false;

    /**
     * Passes the category id through the arguments bundle under "category". onCreate reads it back
     * and uses "" if the bundle is missing.
     */
    public static BeautyRightDetailFragment getInstance(String categoryId) {
        BeautyRightDetailFragment sf = new BeautyRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // 注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps a second onCreate from registering twice. onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshBeautyDetail detail) {
        // Status 336 starts a keyword search across all categories: the category argument is ""
        // and the subcategory filter is cleared. Setting refresh makes handleProduct drop the
        // current list before adding the reply.
        if (detail.status == 336) {//执行刷新
            refresh = true;//刷新为true
            erjicategory = -1;//选择二级分类的位置
            binding.swipeRefreshLayout.setRefreshing(true);//显示刷新状态
            getProduct(1, "", detail.getKeyWord());
        }
        // Runs for every event status and clears the subcategory highlight.
        adapter.setSelectedItem(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.beauty_right_detail, container, false);
                rootView = binding.getRoot();

                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                // initView runs before the requests, so the adapters and listeners exist when the
                // replies arrive.
                initView();
                // Three requests go out: this category's subcategories (reply flag 444), page 1 of
                // its products (flag 5) and the employee list (flag 39).
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
                presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {

        // The view type comes from preferences. Type 1 gives 4 columns and 48 per page, type 2
        // gives 4 columns and 24, and any other value gives 3 columns and 24.
        int type = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager groupLayoutManager;
        if (type == 1) {
            PageSize=48;//显示每页多少个
            groupLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else if (type == 2) {
            PageSize=24;//显示每页多少个
            groupLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;//显示每页多少个
            groupLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }

        binding.rvShopList.setLayoutManager(groupLayoutManager);

        // 设置adapter
        productAdapter = new BeautyProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        // Taps on a product or its image come back to onProductClick and onImgClick here.
        productAdapter.setOnItemClickListener(this);

        // 刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Adjust the size and the progressBar 调整大小和进度条
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));

        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is loaded only when scrolling stops with the last item visible and
                // the previous reply was not empty, and not while a page request is still open.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // During a search the category is sent empty, so paging continues the
                        // keyword search; otherwise the keyword is empty and the category is used.
                        // mOffset is the next page number, and handleProduct advances it.
                        getProduct(mOffset, TextUtils.isEmpty(searchKeyword) ? categoryId : "", searchKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds for the grid
                // set in initView. The position feeds the end-of-list test in
                // onScrollStateChanged.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

            // Pull-to-refresh returns to the plain category listing. The subcategory filter and
            // the search keyword are cleared, the subcategories are reloaded, and page 1 replaces
            // the list.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        //设置二级分类
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        //添加对应的适配器
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, position) -> {
            refresh = true;//刷新为true
            // The filter stores the subcategory's id, not its position. The reload passes keyword
            // "", which ends any active search.
            erjicategory = erjiList.get(position).getProductsubcategory_id();//选择二级分类的位置
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });

        // When its id is positive, the employee held in BillFragment.workerBean is preselected, so
        // non-type-1 products get that employee without the dialog.
        int operatorId = BillFragment.workerBean.getSv_employee_id();
        if (operatorId > 0) {
            String operatorName = BillFragment.workerBean.getSv_employee_name();
            mHashMap.put(operatorId, operatorName);
        }
    }

    //分页获取商品
    private void getProduct(int currIndex, String categoryId, String keyword) {
        // The stored keyword tells the scroll listener whether the next page belongs to a search
        // or to a category listing.
        searchKeyword = keyword;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), currIndex, PageSize, categoryId, erjicategory, keyword, Constant.IS_PROMOTION, true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // A second tap inside the double-click window adds nothing.
        if (NoDoubleClickUtils.isDoubleClick()) {
            adapter.notifyDataSetChanged();
            return;
        }

        selectProductBean = productList.get(position);
        // Type 1 products go to addToCar with no employees. Any other type goes to dealOperator
        // with the current selection.
        if (selectProductBean.getProducttype_id() == 1) {
            addToCar();
        } else {
            dealOperator(mHashMap);
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {


        int type = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // In view type 2, a tap on the image acts as a tap on the product.
        if (type == 2) {
            onProductClick(view, position);
            return;
        }

        //显示MyDialog
        String imgUrl = productList.get(position).getSv_p_images();//获取图片地址
        if (TextUtils.isEmpty(imgUrl)) {//判断图片是否为空
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }

        //判断图片是否是字符串
        if (imgUrl.contains("UploadImg")) {
            //将json串转成List<ImagesBean>
            java.lang.reflect.Type jsonType = new TypeToken<List<ImagesBean>>() {
            }.getType();
            // Reached only when the value contains "UploadImg", and it is parsed as a JSON array
            // of images. Any other non-empty value shows the no-picture message.
            List<ImagesBean> images = new Gson().fromJson(imgUrl, jsonType);
            //显示图片
            new ShowImagesDialog(mContext, images).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }


    }

    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);

        switch (flag) {
            case 5:
                handleProduct(msg);
                break;
            case 444:
                ErJiCategory model = (ErJiCategory) msg.obj;//二级分类
                // The old subcategories are cleared first. An empty reply hides the row instead of
                // showing it empty.
                if (erjiList != null)
                    erjiList.clear();
                if (model.getValues() != null && model.getValues().size() > 0) {
                    erjiList.addAll(model.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;

            case 39:

                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Employees are appended to the list that showOperator offers in its dialog.
                operatorList.addAll(operatorBean.getValues());
                break;
        }
        // Runs after every flag, including ones not handled above.
        dismissLoading();
    }


    @Override
    public void onHttpError(int flag, String code, String msg) {
        super.onHttpError(flag, code, msg);
        dismissLoading();
        ToastUtils.show(code);
        // Only a failed product request stops the spinner. That also clears the isRefreshing
        // guard, so scrolling can ask for the page again.
        if (flag == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        // Stopping the spinner here clears the scroll listener's guard for the next page.
        binding.swipeRefreshLayout.setRefreshing(false);
        Product model = (Product) msg.obj;

        // In add-to-cart mode, a reply of zero or one item leaves the list untouched. Only an
        // empty reply shows the barcode message, and addToCar below still runs with
        // selectProductBean.
        if (IsAddToCar && (model.getValues().getList() == null || model.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (model.getValues().getList() == null || model.getValues().getList().size() == 0)) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        } else {
            if (refresh) {
                refresh = false;
                // The page counter restarts at 1 and the list is emptied before the reply is
                // added, so a refresh replaces the list instead of extending it.
                mOffset = 1;//重置初始页
                if (productList != null)
                    productList.clear();
                productAdapter.notifyDataSetChanged();
            }
            //在向productList集合添加信息
            if (model.getValues().getList().size() == 0) {
                // An empty page stops the scroll listener from asking for more until a later load
                // returns items.
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(model.getValues().getList());
                // This is the index of the first new item after the append. For
                // example, 24 items plus 24 more gives 24.
                int currentSize = productList.size() - model.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(currentSize, model.getValues().getList().size());//适配器刷新
                // Example: a refresh reply with 24 items resets mOffset to 1 and then raises it to
                // 2, so reaching the end of the grid requests page 2.
                mOffset += 1;
            }
            // The tvSearchResult view is shown only while the list holds nothing.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }

        if (IsAddToCar) {
            addToCar();
        }
    }

    private void addToCar() {
        // Stock is checked only for products whose type is not 1, and not at all when
        // Constant.ISENABLEZERO is true. A stock of 0 or less blocks the add.
        if (selectProductBean.getProducttype_id() != 1) {

            if (!Constant.ISENABLEZERO) {
                if (selectProductBean.getSv_p_storage() <= 0) {
                    ToastUtils.show("亲！库存不足了~");
                    return;
                }
            }
        }
        boolean result = BeautyCartDBUtil.addToCar(selectProductBean);

        if (!result) {
            ToastUtils.show("商品还没有加入购物车!");
        } else {
            // Only a successful add refreshes the order list.
            refreshBeautyOrder();
        }
    }


    /**
     * 刷新开单列表
     */
    private void refreshBeautyOrder() {
        if (getFragmentManager() != null) {
            // This assumes the fragment in R.id.beauty_content is a BillFragment, and the cast
            // fails for any other type.
            BillFragment fragment = ((BillFragment) getFragmentManager().findFragmentById(R.id.beauty_content));
            if (fragment != null) {
                fragment.addOrders(true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }


    /**
     * 选择开单员工
     */
    private void showOperator() {
        OperatorTableDialog operatorTableDialog = new OperatorTableDialog(getActivity());
        // Up to 4 employees can be chosen, starting from the current selection. Confirming passes
        // the chosen map to dealOperator.
        operatorTableDialog.showOperatorHasMax(operatorList, mHashMap, 4);
        operatorTableDialog.setOkDialogListener((objectView, hashMap) -> dealOperator(hashMap));

    }

    private void dealOperator(HashMap<Integer, Object> operatorHashMap) {
        if (operatorHashMap.size() > 0) {

            // A fresh copy replaces mHashMap, so the choice carries over to later products.
            mHashMap = new HashMap<>();
            mHashMap.putAll(operatorHashMap);

            BeautyCartDB beautyCartDBAdd = BeautyCartDBUtil.addProductToCar(selectProductBean);
            if (beautyCartDBAdd != null) {
                List<ComProductDB> comProductList = new ArrayList<>();
                // Each employee gets an equal share, written as a whole percentage. For example, 2
                // employees give 0.5, shown as "50%", and 3 give about 0.333, shown as "33%".
                double average = CalculateUtil.divide(1.0, mHashMap.size());//员工平均分配比例
                DecimalFormat df = new DecimalFormat("0%");
                for (Map.Entry<Integer, Object> entry : operatorHashMap.entrySet()) {
                    ComProductDB comProduct = new ComProductDB();
                    comProduct.setSv_employee_id(entry.getKey());
                    comProduct.setName(String.valueOf(entry.getValue()));
                    comProduct.setProject_config_value(df.format(average));
                    comProductList.add(comProduct);
                }
                beautyCartDBAdd.setComProductList(comProductList);
                // The share rows are saved with the cart entry only when addProductToCar returned
                // one.
                beautyCartDBAdd.save();
            } else {
                ToastUtils.show("商品还没有加入购物车!");
            }
        } else {
            // With no employees selected, the product is added without share rows.
            BeautyCartDBUtil.addProductToCar(selectProductBean);
        }


        if (getFragmentManager() != null) {
            BillFragment fragment = ((BillFragment) getFragmentManager().findFragmentById(R.id.beauty_content));
            if (fragment != null) {
                // Runs after either branch, so the order list is refreshed even when the add
                // returned no entry.
                fragment.refreshOrder(true, true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
