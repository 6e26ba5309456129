/*
 * Shows a paged grid of products for one category, with a horizontal strip of sub-categories above
 * it, and turns taps and barcode searches into cart additions. Request fields are copied into
 * paramMap, sent through GoodsPresenter, and the replies come back to onHttpSuccess under numeric
 * action codes. EventBus events with status 208, 206 or 210 start keyword or barcode searches.
 * When such a search returns exactly one product, newHandleProduct converts it to
 * GlobalProductBeanDB and passes it to RetailAddToShopCar. A split-open flow links toSplitOpem,
 * the action 72 reply and newHandleProduct through splitProductID and splitOpenBean.
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.RetailRightDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductRetailNew;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.SplitOpenBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.activity.newgoods.ActivityRetailNewAddGoodsLand;
import com.torvito.total.retail_land.adapter.RetailProductNewAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class RetailRightDetailFragmentNew extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {
    /**
     * Set by initView from the saved view type: 48 for type 1 and 24 otherwise.
     */
    private static int PageSize = 24;
    private String categoryId = "";
    private RetailProductNewAdapter productAdapter;
    private GoodsPresenter presenter;
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private List<ProductRetailNew.DataDTO.DataListDTO> productList = new ArrayList<>();
    private RetailRightDetailBinding binding;

    /**
     * True while the next product reply should go straight to the cart. Events 208 and 210 set it;
     * pull-to-refresh, a sub-category tap and newHandleProduct clear it.
     */
    boolean IsAddToCar = false;
    /**
     * Set by toSplitOpem to the barcode being split. newHandleProduct reads it to find the cart
     * row and then clears it.
     */
    private String splitProductID;
    /**
     * Last searched keyword or code, also set through action3. It is passed to the cart helper and
     * to the add-product screen, and it is cleared on an action 5 error.
     */
    private String scanBarcode;
    /**
     * Request parameters for getProduct. setParam2Map1 and setParam2Map2 rebuild the map;
     * scrolling, refresh and sub-category taps change single keys in place.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();

    /**
     * Every instance registers in onCreate, so each category fragment receives each event.
     * Statuses 208 and 210 are acted on only by the fragment whose category is currently selected.
     */
    @Subscribe
    public void onEvent(RefreshTableGoods refreshTable) {
        if (refreshTable.status == 208) {
            // The selected tab is read from RetailGoodsRightFragmentNew's static list and index.
            // Only a matching fragment runs the search, so one barcode is not searched and added
            // once per tab.
            if (RetailGoodsRightFragmentNew.categoryList.get(RetailGoodsRightFragmentNew.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                pageIndex = 1;
                IsAddToCar = true;

                erjicategory = "-1";
                scanBarcode = refreshTable.getKeyWord();
                name = refreshTable.getKeyWord();

                // For a digits-only keyword of length 13, isn takes characters 2 to 6 and the
                // extended map is used. For "2100001012345" that gives isn = "00001". Any other
                // keyword is sent as a plain name search.
                if (ByteUtils.isInputNumber(refreshTable.getKeyWord())) {
                    if (scanBarcode.length() == 13) {
                        isn = scanBarcode.substring(2, 7);
                        setParam2Map2();
                    } else
                        setParam2Map1();
                } else
                    setParam2Map1();
                getProduct();
            }
        } else if (refreshTable.status == 206) {
            refresh = true;
            pageIndex = 1;
            erjicategory = "-1";
            setParam2Map1();
            getProduct();

        } else if (refreshTable.status == 210) {
            if (RetailGoodsRightFragmentNew.categoryList.get(RetailGoodsRightFragmentNew.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                pageIndex = 1;
                IsAddToCar = true;
                erjicategory = "-1";
                scanBarcode = refreshTable.getKeyWord();
                name = refreshTable.getKeyWord();
                // Status 210 always uses the extended map. When the code is not 13 characters
                // long, isn keeps whatever value it held before.
                if (scanBarcode.length() == 13) {
                    isn = scanBarcode.substring(2, 7);
                }

                setParam2Map2();
                getProduct();
            }
        }
        // When a search reset the sub-category filter to "-1" above, the highlight is cleared to
        // match.
        if ("-1".equals(erjicategory)) adapter.setSelectedItem(-1);
    }

    /**
     * The category id is stored under the "category" argument key, and onCreate reads it back into
     * both categoryId and category.
     */
    public static RetailRightDetailFragmentNew getInstance(String categoryId) {
        RetailRightDetailFragmentNew retailRightDetailFragment = new RetailRightDetailFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        retailRightDetailFragment.setArguments(bundle);
        return retailRightDetailFragment;
    }

    /**
     * Defaults for the request fields. "-1" stands for no category or sub-category filter until
     * onCreate or a tap sets one.
     */
    private String category = "-1";
    private String erjicategory = "-1";
    private String name = "";
    /**
     * Read once when the fragment object is created. Requests built from paramMap use this value,
     * while getCategoryById reads the token again on each call.
     */
    private String key = Login.getInstance().getValues().getAccess_token();
    private int pageIndex = 1;
    private int pageSize = 24;
    private String isn = "";
    /**
     * onlyisn and read_morespec are sent only through setParam2Map2.
     */
    private boolean onlyisn = false;
    private boolean read_morespec = true;

    /**
     * The isRegistered check keeps EventBus from throwing on a second register of the same
     * instance. If the arguments are missing, categoryId stays "" and category stays "-1". The map
     * is built here, so the first getProduct in onCreateView already has its parameters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
            category = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        setParam2Map1();

    }


    /**
     * Builds a new map from the current field values. Values are copied in at this point, so a
     * later field change reaches the request only through another put or another rebuild.
     */
    public void setParam2Map1() {
        paramMap = new HashMap<>();
        paramMap.put("category", category);
        paramMap.put("erjicategory", erjicategory);
        paramMap.put("name", name);
        paramMap.put("key", key);
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", pageSize);
    }

    /**
     * Same keys as setParam2Map1, plus isn, onlyisn and read_morespec for barcode lookups.
     */
    public void setParam2Map2() {
        paramMap = new HashMap<>();
        paramMap.put("category", category);
        paramMap.put("erjicategory", erjicategory);
        paramMap.put("name", name);
        paramMap.put("key", key);
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", pageSize);
        paramMap.put("isn", isn);
        paramMap.put("onlyisn", onlyisn);
        paramMap.put("read_morespec", read_morespec);
    }



    /**
     * The view is built only while rootView is null, so a fragment whose view has been kept does
     * not request data again. The first pass asks for the sub-categories (the action 444 reply)
     * and for the first product page. If an exception occurs, it is printed and whatever rootView
     * holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.retail_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new GoodsPresenter(this);
                initView();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                        categoryId);
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * View type 1 and view type 2 both use 4 columns. Any other saved value uses 3.
     */
    private void initView() {

        int viewType = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);

        GridLayoutManager gridLayoutManager;
        if (viewType == 1) {
            PageSize = 48;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (viewType == 2) {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(gridLayoutManager);
        productAdapter = new RetailProductNewAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //使刷新的圆弧一直保持在下拉到48dp的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, getResources().getDisplayMetrics()));

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    //加载更多数据
                    if (lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        if (hasMore) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            paramMap.put("pageIndex", pageIndex);
                            getProduct();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });


        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clears the name and sub-category filter and reloads page 1. The map is patched
            // rather than rebuilt, so keys such as isn from an earlier setParam2Map2 call stay in
            // it.
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            IsAddToCar = false;
            pageIndex = 1;

            name = "";
            erjicategory = "-1";
            paramMap.put("erjicategory", erjicategory);
            paramMap.put("pageIndex", pageIndex);
            paramMap.put("name", name);

            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                    categoryId);
            getProduct();
            adapter.setSelectedItem(-1);
        });


        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Keeps the current name and filters by the tapped sub-category. Results replace the list
        // because refresh is set.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            IsAddToCar = false;
            pageIndex = 1;

            erjicategory = String.valueOf(erjiList.get(position).getProductsubcategory_id());//类别id
            paramMap.put("erjicategory", erjicategory);
            getProduct();
            adapter.setSelectedItem(position);

        });
    }

    /**
     * The reply comes back to onHttpSuccess; a ProductRetailNew result under action 457 goes to
     * newHandleProduct.
     */
    private void getProduct() {
        presenter.getProducCashierList(paramMap);
    }

    /**
     * Last product tapped or added automatically. action2 reads its unit price, so it must be set
     * before that callback runs.
     */
    private ProductRetailNew.DataDTO.DataListDTO selectProductBean;

    /**
     * Converts the tapped row to GlobalProductBeanDB and registers this fragment as the action,
     * weight and base-fragment callback. RetailAddToShopCar.addToShopCarLand then does the cart
     * work.
     */
    @Override
    public void onProductClick(View view, int position) {
        selectProductBean = productList.get(position);
        GlobalProductBeanDB oldBean = newData2Old(selectProductBean);

        RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
        addToShopCarBean.setActivityRetailBill(null);
        addToShopCarBean.setActionListener3(this);
        addToShopCarBean.setBaseFragment(this);
        addToShopCarBean.setWeightHandleLintener(this);
        addToShopCarBean.setAddToCar(IsAddToCar);
        addToShopCarBean.setListBean(oldBean);
        addToShopCarBean.setSaomaContent(scanBarcode);
        addToShopCarBean.setItemView(null);
        addToShopCarBean.setIvShopCar(null);
        addToShopCarBean.setRootView(null);
        addToShopCarBean.setPresenter(presenter);
        addToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.addToShopCarLand(addToShopCarBean);
    }

    @Override
    public void onImgClick(View view, int position) {
        // In view type 2, tapping the image behaves like tapping the product. Otherwise the image
        // field is parsed as a JSON list of ImagesBean, but only when it contains "UploadImg".
        int viewType = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (viewType == 2)
            onProductClick(view, position);
        else {
            String imageStr = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imageStr))
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            else
                //判断字符串是否为网址
                if (imageStr.contains("UploadImg")) {
                    List<ImagesBean> datas = new Gson().fromJson(imageStr, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    new ShowImagesDialog(mContext, datas).show();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    /**
     * Builds the same request as onProductClick but hands it to moreClickLand instead of the
     * direct add.
     */
    @Override
    public void onMoreClick(View view, int position) {
        selectProductBean = productList.get(position);
        GlobalProductBeanDB oldBean = newData2Old(selectProductBean);
        RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
        addToShopCarBean.setActivityRetailBill(null);
        addToShopCarBean.setActionListener3(this);
        addToShopCarBean.setBaseFragment(this);
        addToShopCarBean.setWeightHandleLintener(this);
        addToShopCarBean.setAddToCar(IsAddToCar);
        addToShopCarBean.setListBean(oldBean);
        addToShopCarBean.setSaomaContent(scanBarcode);
        addToShopCarBean.setItemView(null);
        addToShopCarBean.setIvShopCar(null);
        addToShopCarBean.setRootView(null);
        addToShopCarBean.setPresenter(presenter);
        addToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.moreClickLand(addToShopCarBean);
    }


    /**
     * Action codes: 444 fills the sub-category strip, 75 offers to create an unknown product, 72
     * follows a split-open, and 457 delivers a product page.
     */
    @Override
    public void onHttpSuccess(int action, Message message) {
        super.onHttpSuccess(action, message);
        dismissLoading();
        switch (action) {
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                if (erjiList != null)
                    erjiList.clear();
                // An empty or missing sub-category list hides the strip instead of showing it
                // empty.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else
                    binding.rvSortList.setVisibility(View.GONE);
                break;
            case 75:
                handleAllRound(message);
                break;
            case 72:
                // After a split-open succeeds, page 1 is reloaded using the scanned code as the
                // name. newHandleProduct then adds the split quantity to the cart line for
                // splitProductID.
                splitOpenBean = (SplitOpenBean) message.obj;
                refresh = true;
                pageIndex = 1;
                category = categoryId;
                name = scanBarcode;
                setParam2Map1();
                getProduct();
                break;
            case 457:
                newHandleProduct(message);
                break;
        }
        dismissLoading();
    }

    /**
     * Every error shows its message. Only action 5 also clears scanBarcode and stops the refresh
     * spinner.
     */
    @Override
    public void onHttpError(int action, String errorCode, String errorMsg) {
        super.onHttpError(action, errorCode, errorMsg);
        dismissLoading();
        ToastUtils.show(errorMsg);
        switch (action) {
            case 5:
                scanBarcode = "";
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Confirms whether to create the missing product. Without the "AddCommodity" authority it
     * stops with a toast; otherwise it opens the add-goods screen with scanBarcode as the search
     * content.
     */
    private void handleAllRound(Message message) {
        AllRoundBean allRoundBean = (AllRoundBean) message.obj;
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("没有此商品，是否新增？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                        ToastUtils.show("您还没有新增商品权限，请联系管理员");
                        return;
                    }

                    // When the lookup returned no data, a placeholder holding the scanned barcode
                    // and a default unit text is set on the bean.
                    if (allRoundBean.getData() == null) {
                        AllRoundBean.ValuesBean valuesBean = new AllRoundBean.ValuesBean();
                        valuesBean.setProbarcodelib_barcode(scanBarcode);
                        valuesBean.setProbarcodelib_unit("选择单位");
                        allRoundBean.setData(valuesBean);
                    }

                    Intent intent = new Intent(getActivity(), ActivityRetailNewAddGoodsLand.class);
                    intent.putExtra("search_content", scanBarcode);
                    startActivity(intent);
                })
                .show();
    }

    /**
     * Handles a product page in three steps: update the grid, auto-add a single hit, or look up an
     * unknown barcode. After that it finishes any pending split-open.
     */
    private void newHandleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        ProductRetailNew productObj = (ProductRetailNew) message.obj;
        List<ProductRetailNew.DataDTO.DataListDTO> arrayList = productObj.getData().getDataList();

        // The grid is updated unless this was an add-to-cart search that returned zero results or
        // exactly one. A scan that finds three products shows all three and cancels the auto-add.
        if (!IsAddToCar || (arrayList != null && arrayList.size() > 1)) {
            IsAddToCar = false;
            // On refresh the old rows are cleared first. pageIndex goes back to 1 and then
            // advances to 2 once a non-empty page has been appended.
            if (refresh) {
                refresh = false;
                pageIndex = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            // An empty page sets hasMore to false, so the scroll listener stops asking for further
            // pages.
            if (arrayList.size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(arrayList);
                // mPosition is the first new index after appending. With 10 old rows and 5 new
                // rows, it is 10.
                int mPosition = productList.size() - arrayList.size();
                productAdapter.notifyItemRangeInserted(mPosition, arrayList.size());
                pageIndex++;
            }

            // tvSearchResult is the empty-state text, shown only when no rows remain.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        //扫码或点击了商品，只要查询结果为一条
        if (IsAddToCar && arrayList.size() == 1) {
            selectProductBean = arrayList.get(0);
            GlobalProductBeanDB oldBean = newData2Old(selectProductBean);
            //判断商品是否为多价商品
            if (RetailAddToShopCar.isToMorePiPrice(oldBean) && !oldBean.isSv_is_multiunit()) {

                RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
                addToShopCarBean.setActivityRetailBill(null);
                addToShopCarBean.setActionListener3(this);
                addToShopCarBean.setBaseFragment(this);
                addToShopCarBean.setWeightHandleLintener(this);
                addToShopCarBean.setAddToCar(IsAddToCar);
                addToShopCarBean.setListBean(oldBean);
                addToShopCarBean.setSaomaContent(scanBarcode);
                addToShopCarBean.setItemView(null);
                addToShopCarBean.setIvShopCar(null);
                addToShopCarBean.setRootView(null);
                addToShopCarBean.setPresenter(presenter);
                addToShopCarBean.setFragmentManager(getFragmentManager());
                RetailAddToShopCar.moreClickLand(addToShopCarBean);

            } else {
                RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
                addToShopCarBean.setActivityRetailBill(null);
                addToShopCarBean.setActionListener3(this);
                addToShopCarBean.setBaseFragment(this);
                addToShopCarBean.setWeightHandleLintener(this);
                addToShopCarBean.setAddToCar(IsAddToCar);
                addToShopCarBean.setListBean(oldBean);
                addToShopCarBean.setSaomaContent(scanBarcode);
                addToShopCarBean.setItemView(null);
                addToShopCarBean.setIvShopCar(null);
                addToShopCarBean.setRootView(null);
                addToShopCarBean.setPresenter(presenter);
                addToShopCarBean.setFragmentManager(getFragmentManager());
                RetailAddToShopCar.addToShopCarLand(addToShopCarBean);
            }
            // Cleared so that later pages and taps do not add to the cart automatically.
            IsAddToCar = false;
        }
        //如果没有此商品，弹出新增界面
        if (IsAddToCar && !TextUtils.isEmpty(scanBarcode) && arrayList.size() == 0) {
            presenter.allRoundCode(Login.getInstance().getValues().getAccess_token(), scanBarcode);
        }

        // The split quantity is added to the cart row once; splitProductID and splitOpenBean are then cleared.
        if (!TextUtils.isEmpty(splitProductID) && splitOpenBean != null) {
            // Finds the cart row whose product_id equals the split barcode. The split response
            // value is added to its stored quantity, and the order panel in retail_content is
            // refreshed. With a stored quantity of 2 and a value of 10, the row holds 12.
            RetailCartDB bean = LitePal
                    .where("product_id = ? ", splitProductID)
                    .findFirst(RetailCartDB.class);
            if (bean != null) {
                bean.setSv_p_storage(CalculateUtil.add(bean.getSv_p_storage(), splitOpenBean.getValues()));
                bean.save();
                if (getFragmentManager() != null) {
                    RetailFragmentNew retailFragment = (RetailFragmentNew) getFragmentManager().findFragmentById(R.id.retail_content);
                    if (retailFragment != null)
                        retailFragment.refreshOrder(true);
                }
            }
            splitProductID = null;
            splitOpenBean = null;
        }
    }

    /**
     * Copies the listed fields one at a time. Any GlobalProductBeanDB field not set here keeps
     * that class's default.
     */
    private GlobalProductBeanDB newData2Old(ProductRetailNew.DataDTO.DataListDTO newData) {
        GlobalProductBeanDB valuesBen = new GlobalProductBeanDB();
        valuesBen.setSv_p_barcode(newData.getSv_p_barcode());//主条码
        valuesBen.setSv_mnemonic_code(newData.getSv_mnemonic_code());//助记码
        valuesBen.setSv_p_images(newData.getSv_p_images());//图片
        valuesBen.setSv_p_name(newData.getSv_p_name());//产品名称
        valuesBen.setSv_p_specs(newData.getSv_p_specs());//规格
        valuesBen.setSv_p_unit(newData.getSv_p_unit());//单位
        valuesBen.setSv_pc_name(newData.getSv_pc_name());//产品分类名称
        valuesBen.setSv_p_memberprice(newData.getSv_p_memberprice());//会员优惠价
        valuesBen.setSv_p_memberprice1(newData.getSv_p_memberprice1());
        valuesBen.setSv_p_memberprice2(newData.getSv_p_memberprice2());
        valuesBen.setSv_p_memberprice3(newData.getSv_p_memberprice3());
        valuesBen.setSv_p_memberprice4(newData.getSv_p_memberprice4());
        valuesBen.setSv_p_memberprice5(newData.getSv_p_memberprice5());

        valuesBen.setSv_p_tradeprice1(newData.getSv_p_tradeprice1());
        valuesBen.setSv_p_tradeprice2(newData.getSv_p_tradeprice2());
        valuesBen.setSv_p_tradeprice3(newData.getSv_p_tradeprice3());
        valuesBen.setSv_p_tradeprice4(newData.getSv_p_tradeprice4());
        valuesBen.setSv_p_tradeprice5(newData.getSv_p_tradeprice5());
        valuesBen.setSv_p_storage(newData.getSv_p_storage());
        valuesBen.setProducttype_id(newData.getProducttype_id());
        valuesBen.setSv_pricing_method(newData.getSv_pricing_method());
        valuesBen.setSv_is_multiunit(newData.isSv_is_multiunit());
        valuesBen.setSv_is_newspec(newData.isSv_is_newspec());
        valuesBen.setSv_spec_ischild(newData.isSv_spec_ischild());
        valuesBen.setSv_p_unitprice(newData.getSv_p_unitprice());
        valuesBen.setProduct_id(newData.getProduct_id());
        valuesBen.setProductcategory_id(newData.getProductcategory_id());
        valuesBen.setMp_list(newData.getMp_list());
        return valuesBen;
    }

    /**
     * Matches the register in onCreate, so a destroyed fragment no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a weighed item is handled, the order in the retail_content fragment is refreshed,
     * provided that fragment exists.
     */
    @Override
    public void weightOK() {
        if (getFragmentManager() != null) {
            RetailFragment retailFragment = (RetailFragment) getFragmentManager().findFragmentById(R.id.retail_content);
            if (retailFragment != null)
                retailFragment.refreshOrder(true);
        }
    }


    /**
     * splitProductID is set before the request, so the action 72 reply and the following product
     * page can find the cart row. The loading dialog is dismissed in onHttpSuccess or onHttpError.
     */
    public void toSplitOpem(String barcode, String spec, int keNiang) {
        showLoading("正在拆包中...");
        splitProductID = barcode;
        presenter.toSplitOpen(Login.getInstance().getValues().getAccess_token(), barcode, 0, spec, keNiang);
    }

    /**
     * Stores the code passed back by the cart helper, so a later split reload or add-product
     * prompt uses it.
     */
    @Override
    public void action3(String barcode) {
        scanBarcode = barcode;
    }

    /**
     * Passes the selected product's unit price to the fragment in rl_right.
     */
    @Override
    public void action2(Object obj) {
        RetailGoodsRightFragmentNew retailGoodsRightFragment = (RetailGoodsRightFragmentNew) getFragmentManager().findFragmentById(R.id.rl_right);
        if (retailGoodsRightFragment != null)
            retailGoodsRightFragment.refreshData(selectProductBean.getSv_p_unitprice());
    }

    /**
     * Refreshes the order in the retail_content fragment after a cart action.
     */
    @Override
    public void action1(int action) {
        RetailFragmentNew retailFragment = (RetailFragmentNew) getFragmentManager().findFragmentById(R.id.retail_content);
        if (retailFragment != null)
            retailFragment.refreshOrder(true);
    }

    private void scanSearchProduct(int pageIndex, String name, String key, String isn, boolean onlyisn, boolean readMorespec) {}

    /**
     * Set by the action 72 reply and cleared by newHandleProduct once its value has been added to
     * the cart row.
     */
    private SplitOpenBean splitOpenBean;
}
