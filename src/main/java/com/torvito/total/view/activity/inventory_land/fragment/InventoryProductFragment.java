/*
 * Runs an inventory-count screen: a vertical list of top-level categories, a horizontal row of
 * sub-categories and a paged product list, all filled through GoodsPresenter callbacks. Each
 * resume requests the categories; the 469 reply rebuilds them and, unless a scan is pending,
 * reloads products from page 1. Every filter change resets page, refresh and the other filters and
 * then goes through getProduct, which allows one product request at a time and replays the latest
 * one if another was asked for meanwhile. Tapping a product, or a scan that finds exactly one,
 * counts it in the local InventoryDB table and asks InventoryRightFragment to recalculate.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.NewErJiCategoryAdapter;
import com.torvito.total.fuzhuang_land.adapter.NewTableInventoryCategoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.TableProductInventoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class InventoryProductFragment extends BaseLandFragment implements OnItemClickListener {

    private TableInventoryGoodsBinding binding;
    /**
     * After a 469 reply, index 0 always holds the synthetic entry with an empty id, so selecting
     * index 0 means no category filter.
     */
    private List<NewCategoryBean.DataDTO> newCategoryList = new ArrayList<>();
    private NewTableInventoryCategoryAdapter categoryAdapter;
    //选择的分类id
    private String categoryId = "";
    private NewErJiCategoryAdapter adapter;//二级分类
    /**
     * Refilled from the children of whichever top-level category was last tapped, and shown only
     * when it is non-empty.
     */
    private List<NewCategoryBean.DataDTO.ChildrenDTO> erJiList = new ArrayList<>();
    private String erJiCategory = "";
    /**
     * Grows page by page as 470 replies arrive, and is cleared only when refresh is set.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    private TableProductInventoryAdapter productAdapter;
    private String scanBarcode;
    private HashMap<String, Object> hashMap = new HashMap<>();
    private GoodsPresenter presenter;
    /**
     * Read once when the fragment is built and reused for every product request, while the
     * category request in onResume reads the token again each time.
     */
    private String token = Login.getInstance().getValues().getAccess_token();


    /**
     * Holds the scanned code from SearchProduct; category taps, sub-category taps and
     * pull-to-refresh all clear it.
     */
    private String keyWards = "";
    //当前页码
    private int page = 1;

    private boolean isLoading = false;
    /**
     * Set when getProduct is called during a request; the next 470 reply or error then drops its
     * own result and issues the latest query.
     */
    private boolean pendingQuery = false;
    /**
     * True from a scan until its 470 reply or error; it shields the scan from the category reload
     * and enables the automatic add of a single match.
     */
    private boolean IsAddToCar = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and its listeners are built once and reused when the fragment's view is
            // recreated; if inflation throws, the trace is printed and the current rootView is
            // returned.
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

    @Override
    public void onResume() {
        super.onResume();
        // Created on the first resume; getProduct and the category request both call through this
        // presenter.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // Runs on every resume, so returning to the screen resets the filters through the 469
        // handler unless a scan is pending.
        presenter.getProductcategoryList(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new NewTableInventoryCategoryAdapter(newCategoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        //二级目录
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new NewErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // A sub-category tap keeps categoryId, restarts from page 1 with no keyword, and marks the
        // tapped chip.
        adapter.setOnItemClickListener((view, position) -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            keyWards = "";
            erJiCategory = String.valueOf(erJiList.get(position).getId());
            getProduct();
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new TableProductInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner sits 48dp down; applyDimension multiplies by the screen density, so density
        // 2.0 gives 96 px after the int cast.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Shown at once, so the spinner runs until the first 470 reply or error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        //滚动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the last row; with 24 rows the last
                // visible index must be 23, since 23 + 1 == 24.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //是否还有数据  true  继续加载
                    if (hasMore && !isLoading) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当recyclerView滑动后，将当前界面最后一个可见条目的索引赋值给变量  lastVisibleItem
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            adapter.setSelectedItem(-1);
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
        });

    }

    protected void initViewListener() {

        // A top-level tap rebuilds the sub-category row from that category's children and reloads
        // page 1 with the sub-category and keyword cleared.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            //点击一级分类 刷新商品
            categoryId = newCategoryList.get(position).getId();

            if (erJiList.size() > 0) {
                erJiList.clear();
            }
            // Categories with null or empty children leave erJiList empty, which hides the row
            // below.
            if (newCategoryList.get(position).getChildren() != null && newCategoryList.get(position).getChildren().size() > 0) {
                erJiList.addAll(newCategoryList.get(position).getChildren());
            }
            if (erJiList.size() > 0) {
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }

            //二级目录
            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            //重置
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
            Global.hideSoftInputFromWindow(view);


        });
    }

    /**
     * 扫码添加到购物车
     *
     * @param keyWards 码值
     */
    public void SearchProduct(String keyWards) {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Index 0 is the empty-id entry added in the 469 handler, so a scan searches every
        // category.
        categoryAdapter.setSelectedItem(0);
        refresh = true;
        categoryId = "";
        erJiCategory = "";
        this.keyWards = keyWards;
        page = 1;
        IsAddToCar = true;
        getProduct();
    }

    private void getProduct() {
        // isLoading stops a second request while one is in flight, so scrolling to the end twice
        // or a refresh during a page load cannot fetch the same page twice. It is cleared only on
        // the 470 success or error; a call made while loading is remembered and issued then.
        if (!isLoading) {
            isLoading = true;
            presenter.getInventoryData(token,
                    page, 12, categoryId, erJiCategory, false, keyWards);
        } else {
            pendingQuery = true;
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // The 469 reply is cast to NewCategoryBean; a null bean or data still leaves the
            // synthetic entry as the only item.
            case 469:
                NewCategoryBean newCategoryBean = (NewCategoryBean) msg.obj;
                if (newCategoryList != null && newCategoryList.size() > 0) {
                    newCategoryList.clear();
                }
                // Added before the server categories so it always sits at index 0.
                NewCategoryBean.DataDTO dataDTO = new NewCategoryBean.DataDTO();
                dataDTO.setId("");
                dataDTO.setLabel("全部");
                newCategoryList.add(dataDTO);
                if (newCategoryBean != null) {
                    if (newCategoryBean.getData() != null && newCategoryBean.getData().size() > 0) {
                        newCategoryList.addAll(newCategoryBean.getData());
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                // A scan or search still in flight keeps its query instead of this reload.
                if (IsAddToCar) break;
                // Without a pending scan, every category reload resets all filters and fetches
                // page 1.
                refresh = true;
                categoryAdapter.setSelectedItem(0);
                page = 1;
                categoryId = "";
                erJiCategory = "";
                keyWards = "";
                getProduct();
                break;
            case 470:
                // The arriving page is stale, so it is dropped and getProduct reruns with the
                // current fields; e.g. page 2 is loading when a category tap sets page to 1, and
                // page 1 of the new category is fetched instead.
                if (pendingQuery) {
                    pendingQuery = false;
                    isLoading = false;
                    getProduct();
                    break;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                handleProduct(msg);
                isLoading = false;
                // Clearing the scan flag only after handleProduct lets it decide whether to add a
                // single match.
                IsAddToCar = false;
                break;
        }
        // Runs for both request codes, including when a pending query was just reissued.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        dismissLoading();
        // The error is shown for any request code; loading state is reset only for 470.
        ToastUtils.show(error);
        if (what == 470) {
            if (pendingQuery) {
                pendingQuery = false;
                isLoading = false;
                getProduct();
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            IsAddToCar = false;
        }
    }

    /**
     * Set by ShowSpec just before addToCar reads it.
     */
    private NewFzPrintProductBean.DataBean.ListBean selectProductBean;

    /**
     * 处理返回的商品列表数据
     *
     * @param msg 数据
     */
    private void handleProduct(Message msg) {
        NewFzPrintProductBean bean = (NewFzPrintProductBean) msg.obj;
        // A new query empties the list before its first page is appended, so old rows never mix
        // with new ones.
        if (refresh) {
            refresh = false;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }

        // An empty page stops paging and leaves page unchanged.
        if (bean.getData().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(bean.getData().getList());
            // New rows are appended at the end; with 12 rows already and 12 received, size is 24,
            // so insertion starts at 12 and page moves from 2 to 3.
            int startPosition = productList.size() - bean.getData().getList().size();
            productAdapter.notifyItemRangeInserted(startPosition, bean.getData().getList().size());
            page++;

            // A short page, e.g. 5 of 12, is the last one, so the scroll listener stops loading
            // more.
            if (bean.getData().getList().size() < 12) {
                hasMore = false;
            }
        }

        if (productList.size() > 0) {
            //商品列表
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            //空页面
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // A scan whose first page yields exactly one product is counted at once without a tap.
        if (IsAddToCar && productList.size() == 1) {
            //直接添加
            ShowSpec(0);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ShowSpec(position);
    }

    private void ShowSpec(int position) {
        // An empty list only shows a toast; otherwise position comes from a tap or is 0 for a scan
        // match.
        if (productList != null && productList.size() > 0) {
            selectProductBean = productList.get(position);
            addToCar();
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }


    /**
     * 刷新购物车
     *
     * @param showSpec   是否重新获取商品
     * @param getProduct 是否更新购物车
     */
    public void refresh(boolean getProduct, boolean showSpec) {
        // The cart side is recalculated from InventoryRightFragment, found by id in the same
        // fragment manager; if it is missing, only a log line is written.
        if (getProduct) {
            //更新购物车
            if (getFragmentManager() != null) {
                InventoryRightFragment productFragment = (InventoryRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (productFragment != null) {
                    productFragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }
        categoryAdapter.notifyDataSetChanged();

        // True restarts the current filters at page 1, while false only redraws the loaded rows.
        if (showSpec) {
            //根据条件查询商品
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            getProduct();
        } else {
            //根据原有条件查询到的商品更新
            productAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 直接在本地添加
     */
    private void addToCar() {
        //查找数据库里是否有这个值
        InventoryDB first = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id()))
                .findFirst(InventoryDB.class);

        // Rows are keyed by product_id; for an existing row only actual_inventory is incremented,
        // e.g. 3 becomes 4, and quantity is left alone.
        if (first != null) {
            //存在加1
            first.setActual_inventory(first.getActual_inventory() + 1);
            first.save();
        } else {
            //不存在添加到表数据库
            InventoryDB inventoryDB = new InventoryDB();
            inventoryDB.setCategoryId(String.valueOf(selectProductBean.getProductcategory_id()));
            inventoryDB.setCategoryName(selectProductBean.getSv_pc_name());
            inventoryDB.setProduct_id(selectProductBean.getProduct_id());
            // The stored code is the article number when one is present, otherwise the barcode.
            if (!TextUtils.isEmpty(selectProductBean.getSv_p_artno())) {
                inventoryDB.setSv_p_barcode(selectProductBean.getSv_p_artno());
            } else {
                inventoryDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            }
            inventoryDB.setSv_p_images(selectProductBean.getSv_p_images());
            inventoryDB.setSv_p_name(selectProductBean.getSv_p_name());
            inventoryDB.setQuantity(1);
            inventoryDB.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            inventoryDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            inventoryDB.setSv_p_unit(selectProductBean.getSv_p_unit());
            inventoryDB.setSv_p_specs_color("");
            inventoryDB.setSv_p_specs_size("");
            // Pricing method 1 stores the total weight as stock; any other method stores the unit
            // stock.
            if (selectProductBean.getSv_pricing_method() == 1) {
                inventoryDB.setSv_p_storage(selectProductBean.getSv_p_total_weight());
            } else {
                inventoryDB.setSv_p_storage(selectProductBean.getSv_p_storage());
            }
            // A new row starts with both quantity and actual_inventory at 1.
            inventoryDB.setActual_inventory(1);
            inventoryDB.save();
        }

        // Recalculates the cart and redraws the list in place without fetching products again.
        refresh(true, false);
    }

}
