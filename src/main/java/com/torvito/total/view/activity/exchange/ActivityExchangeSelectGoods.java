/*
 * Lets the user pick replacement goods for an exchange. A category column, a horizontal ErJi
 * sub-category strip and a paged product list are filled from GoodsPresenter responses, and
 * tapping or scanning a product adds it to an ExchangeDB cart stored with LitePal. initData asks
 * for categories, and the category response (what 4) loads the first product page. Product
 * responses (what 5) either page into the list or, after a search or scan, add a single match
 * straight to the cart. The bottom bar and bottom-sheet popup show totals that
 * refreshSelectProduct reads back from the database after each change, and the popup lets the user
 * edit price or quantity or delete rows.
 */
package com.torvito.total.view.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyCategoryAdapter;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityExchangeSelectGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.ExchangeFZProductSelectAdapter;
import com.torvito.total.fuzhuang_land.adapter.FZExchangeProductAdapter2;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.ExchangeDBUtil;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.ExchangeClickListener2;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FzExchangeSpecDialog;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Screen state is shared by the list callbacks, the presenter responses and the cart handlers. The
 * refresh, mOffset, hasMore and lastVisibleItem fields it uses are not declared in this class.
 */
public class ActivityExchangeSelectGoods extends BaseActivity {
    private ActivityExchangeSelectGoodsBinding binding;
    private FZExchangeProductAdapter2 productAdapter;
    private GoodsPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    private BeautyCategoryAdapter categoryAdapter;
    /**
     * "-1" is the id given to the synthetic "全部" entry built in onHttpSuccess. The current value
     * is sent with every paged getProduct call.
     */
    private String categoryId = "-1";
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no sub-category is chosen. It is reset to -1 on category change and on
     * pull-to-refresh, and set from a tapped strip item.
     */
    private int erjicategory = -1;
    /**
     * Backs productAdapter. handleProduct appends each page here and clears it first when the
     * refresh flag is set.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Row view of the last tapped product. dealProduct starts the cart animation from it, so it
     * must be set before dealProduct runs.
     */
    private View itemView;
    private ExchangeFZProductSelectAdapter selectAdapter;
    private BottomSheetBehavior behavior;
    /**
     * Rows shown in the cart popup. It is rebuilt from the database only when the sheet expands,
     * and every selectAdapter position indexes into it.
     */
    private List<ExchangeDB> exchangeDBList = new ArrayList<>();
    /**
     * onActivityResult repeats the current search when a result for this request code carries
     * Constant.ADD_PRODUCT set to true.
     */
    private final static int TO_ADD_PRODUCT = 200;
    /**
     * Holds the last result of Global.getFocus or UIUtils.getFocus. An IME_NULL editor action is
     * treated as a barcode only while this is true.
     */
    private boolean IsScan = true;
    private String scanBarcode;
    /**
     * Marks that the next product response answers a search or scan, so a single hit goes straight
     * to the cart. onHttpSuccess clears it after each product response.
     */
    private boolean IsScanSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // A Refresh event with status 200 deletes every FzCartDB row. ExchangeDB rows used by this
        // screen are left as they are.
        if (refresh.status == 200) {
            LitePal.deleteAll(FzCartDB.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_select_goods);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // Vertical category list on the left, backed by categoryList.
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new BeautyCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        //二级列表
        WrapContentLinearLayoutManager ll = new WrapContentLinearLayoutManager(this);
        // The sub-category strip scrolls horizontally and is hidden until a sub-category response
        // has items.
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(ll);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        //二级列表item点击事件
        adapter.setOnItemClickListener((view, position) -> {
            // The refresh flag makes handleProduct clear the list, so the filtered page 1 replaces
            // the old rows instead of being appended to them.
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1,  "");
            adapter.setSelectedItem(position);
        });
        //中间商品列表
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new FZExchangeProductAdapter2(productList);
        binding.rvShopList.setAdapter(productAdapter);
        binding.rvShopList.setAdapter(productAdapter);
        // The tapped row is stored before dealProduct so the add-to-cart animation starts from
        // that row.
        productAdapter.setOnItemClickListener((v, position) -> {
            itemView = v;
            dealProduct(position);
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until the first product response or a product error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more once scrolling stops with the last row visible. For example, with 40
                // rows and lastVisibleItem 39, 39 + 1 equals 40 and page mOffset is requested if
                // hasMore is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);  //进入，显示加载进度条
                        getProduct(mOffset,  "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is kept current here so the idle check above can compare it with
                // the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);
                // Any scroll of the product list collapses an expanded cart popup.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        //刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops the sub-category filter, reloads the sub-categories of the
            // current category and requests page 1 with the refresh flag set.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager ll2 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(ll2);
        selectAdapter = new ExchangeFZProductSelectAdapter(exchangeDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(selectAdapter);
        // Positions passed to these handlers index exchangeDBList, so the handlers that read a row
        // first return when the position is past its end.
        selectAdapter.setOnItemClickListener(new ExchangeClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                //自定义价格
                ExchangeDB exchangeDB = exchangeDBList.get(position);
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityExchangeSelectGoods.this);
                inputNumTableDialog.showFloatDialog();
                // The entered value becomes the row's sell price. It is saved first because
                // refreshSelectProduct recomputes totals from the database, not from the list.
                inputNumTableDialog.setMoneyClickListener(number -> {
                    exchangeDB.setSv_p_sellprice(number);
                    exchangeDB.save();

                    refreshSelectProduct();
                    selectAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAddClick(View v, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                selectAdapter.setItemColor(position);
                ExchangeDB exchangeDB = exchangeDBList.get(position);
                if (exchangeDB != null) {
                    // With Constant.ISENABLEZERO the quantity may rise past stock. Otherwise plus
                    // works only while quantity is below sv_p_storage, so with storage 3 and
                    // quantity 3 the toast is shown instead.
                    if (Constant.ISENABLEZERO) {
                        exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);
                        exchangeDB.save();
                        refreshSelectProduct();
                    } else {
                        if (exchangeDB.getQuantity() < exchangeDB.getSv_p_storage()) {
                            exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);
                            exchangeDB.save();
                            refreshSelectProduct();
                        } else {
                            ToastUtils.show("库存不足~");
                        }
                    }

                    selectAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onLessClick(View view, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                ExchangeDB exchangeDB = exchangeDBList.get(position);
                if (exchangeDB != null) {
                    // Decreasing from 1 or less removes the row instead of storing 0 or a negative
                    // quantity.
                    if (exchangeDB.getQuantity() <= 1) {
                        deleteProduct(position);

                    } else {
                        selectAdapter.setItemColor(position);
                        exchangeDB.setQuantity(exchangeDB.getQuantity() - 1);
                        exchangeDB.save();
                        refreshSelectProduct();
                        selectAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onNumClick(View view, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                // NoDoubleClickUtils filters rapid repeat taps so only one number dialog opens.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityExchangeSelectGoods.this);
                    //根据计价方式判断
                    if (exchangeDBList.get(position).getSv_pricing_method() == 1) {
                        inputNumTableDialog.showFloatDialog();   //浮点型
                        inputNumTableDialog.setMoneyClickListener(number -> setNumber(number, position));

                    } else {
                        inputNumTableDialog.showIntDialog();   //整型
                        inputNumTableDialog.setNumClickListener(number -> setNumber(number, position));
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Deletion waits for confirmation and happens only in the OK listener.
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityExchangeSelectGoods.this);
                showMessageDialog.show("确定删除吗？\n", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    deleteProduct(position);
                });
            }
        });
        // behavior is used by the scroll listener, the cart toggle and getCarShopStatus, so it is
        // created here before any of them can run.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("选择换货商品");
        // Presenter responses come back through onHttpSuccess and onHttpError. The category
        // response builds the left list and then starts product loading.
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //左侧列表item点击事件
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // Picking a category clears the sub-category filter and selection, reloads that
            // category's sub-categories and replaces the list with its page 1.
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1,  "");
            Global.hideSoftInputFromWindow(view);
        });
        //立即结账
        binding.viewCar.llShopOk.setOnClickListener(view -> {
            // Checkout opens the converged-pay setter when Global.isConvergePay is true, and the
            // plain setter otherwise.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //是否开通聚合支付
                if (Global.isConvergePay()){
                    startActivity(new Intent(this, ActivityExchangeConvergePaySetter.class));
                }else {
                    startActivity(new Intent(this, ActivityExchangeSetter.class));
                }
            }

        });
        //展开或收起已选商品弹出层
        binding.viewCar.carMainfl.setOnClickListener(view -> {
            //点击一下状态改变一下
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                // Tapping the cart bar toggles the sheet. Dragging and settling states are
                // ignored.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (exchangeDBList != null && exchangeDBList.size()>0){
                    // On expand the popup list is rebuilt from every stored ExchangeDB row with a
                    // positive quantity, and the header shows the quantity column summed as an
                    // int.
                    exchangeDBList.clear();
                }
                List<ExchangeDB> findproducts = LitePal.findAll(ExchangeDB.class);
                for (ExchangeDB exchangeDB : findproducts) {
                    if (exchangeDB.getQuantity() > 0) {
                        exchangeDBList.add(exchangeDB);
                    }
                }
                selectAdapter.notifyDataSetChanged();
                int totalnum = LitePal.sum(ExchangeDB.class, "quantity", int.class);
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + totalnum + "件)");
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.editSearch.setHint("输入商品/款号");
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //动态改变确定按钮状态
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An IME_NULL action while IsScan is true treats the field text as a barcode. Empty
            // text only re-runs focus handling. Every branch returns true, so the action is always
            // consumed.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                scanBarcode = binding.editSearch.getText().toString();

                if (!TextUtils.isEmpty(scanBarcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);

                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    IsScanSearch = true;
                    // Search requests use page 1, size 20, an empty category and sub-category -1
                    // instead of the current filters. The field is cleared once the request is
                    // sent.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, scanBarcode, "",true);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                    if (IsScan) {
                        return true;
                    }
                }

                if (TextUtils.isEmpty(binding.editSearch.getText())) {
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key runs the same lookup whatever IsScan holds, then hides the
                // keyboard and updates IsScan.
                scanBarcode = binding.editSearch.getText().toString();
                IsScanSearch = true;
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, scanBarcode, "",true);
                Global.hideSoftInputFromWindow(v);

                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
                if (IsScan) {
                    return true;
                }
            }

            return true;
        });

        // The search button sends the field text as a barcode search with the refresh flag set, so
        // several matches replace the list.
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            IsScanSearch = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String barcode = binding.editSearch.getText().toString();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barcode, "",true);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            // Request code 16 is the one onActivityResult checks for the scanner's "result" extra.
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(view);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scanned code is written to the field, kept in scanBarcode and searched like typed
        // text.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            IsScanSearch = true;
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            scanBarcode = result;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, result, "",true);
        } else if (requestCode == TO_ADD_PRODUCT && resultCode == RESULT_OK && data != null) {
            // When the returned ADD_PRODUCT extra is true, the search is run again with the text
            // still in the field.
            boolean isAdd = data.getBooleanExtra(Constant.ADD_PRODUCT, false);
            if (isAdd) {
                String barcode = binding.editSearch.getText().toString();
                IsScanSearch = true;
                refresh = true;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barcode, "",true);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 444:
                //二级列表
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;

            case 5:
                //商品
                Product product = (Product) msg.obj;
                // This local productList shadows the field. handleProduct still works on the
                // field.
                List<GlobalProductBeanDB> productList = product.getValues().getList();
                if (IsScanSearch) {
                    // For exactly one match the product goes straight to the cart if stock is
                    // positive or ISENABLEZERO is set. A parent product with new-style specs first
                    // opens the spec dialog. More than one match goes to handleProduct, and no
                    // match shows a toast.
                    if (productList != null && productList.size() == 1) {
                        // The refresh flag is cleared so a later page response appends to the list
                        // instead of wiping it.
                        refresh = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        final GlobalProductBeanDB db = productList.get(0);
                        if (Constant.ISENABLEZERO || (db.getSv_p_storage() > 0)) {

                            if (db.isSv_is_newspec() && !db.isSv_spec_ischild()) {
                                FzExchangeSpecDialog fzExchangeSpecDialog = new FzExchangeSpecDialog(this);
                                fzExchangeSpecDialog.showSpec(db);
                                fzExchangeSpecDialog.setAddToCarListener(view -> {
                                    GoodsCartAnim cartAnim = new GoodsCartAnim(binding.imgScan
                                            , binding.viewCar.ivShopCar
                                            , binding.rootView);
                                    cartAnim.startAnim(db.getSv_p_images());
                                    cartAnim.OnOkListener(view1 -> {
                                        refreshSelectProduct();
                                    });
                                });
                            } else {
                                ExchangeDBUtil.addToCar(db);
                                refreshSelectProduct();
                            }

                        } else {
                            ToastUtils.show("没有库存了。");
                        }
                    } else if (productList != null && product.getValues().getList().size() > 1) {
                        handleProduct(product);
                    } else {
                        ToastUtils.show("暂无此商品!");
                    }
                } else {
                    handleProduct(product);
                }
                // After each product response the search mode ends and the field is emptied,
                // whichever branch ran.
                IsScanSearch = false;
                binding.editSearch.setText("");

                break;
            case 4:
                // The category list is rebuilt with "全部" (id "-1") first, then one entry per
                // returned category. Page 1 is requested after the adapter is notified.
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category showCategory = new Category();
                showCategory.setProductcategory_id("-1");
                showCategory.setSv_pc_name("全部");
                categoryList.add(showCategory);

                for (GlobalCategoryBeanDB globalCategoryBeanDB : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(globalCategoryBeanDB.getProductcategory_id());
                    category.setSv_pc_name(globalCategoryBeanDB.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;
        }
        // The loading indicator is dismissed after every response code, including ones the switch
        // does not handle.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String info, String value) {
        super.onHttpError(what, info, value);
        dismissLoading();
        ToastUtils.show(info);
        // Only a failed product request (what 5) stops the pull-to-refresh spinner.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 处理商品数据
     *
     * @param product 商品实体
     */
    private void handleProduct(Product product) {
        // When refresh is set, the list is emptied and mOffset restarts at 1 before the new rows
        // are appended. After the append mOffset becomes 2, the next page to request.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // hasMore stays true only for a full page. A refresh answered with 20 rows gives mOffset 2
        // and hasMore true, and a page of 7 rows sets hasMore to false.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            // topRow is computed before the addAll, so it points at the first new row. With 20
            // rows before and 20 added, topRow is 20 and the range reported is 20..39.
            int topRow = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(topRow, product.getValues().getList().size());
            mOffset += 1;
            if (product.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result message shows only when the list holds no rows after the update.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    private void getProduct(int mOffset, String codeString) {
        // The page size of 20 matches the short-page test in handleProduct. Every call in this
        // file passes an empty code string.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 20, categoryId, erjicategory, codeString, "",true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume puts focus back on the search field, refreshes IsScan and sets the field's
        // input type.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    private void dealProduct(int position) {
        // Any exception while adding is printed and swallowed, so a failed tap leaves the screen
        // as it was.
        try {
            if (position == -1) {
                // Position -1 only recomputes the cart totals.
                refreshSelectProduct();
            } else {
                GlobalProductBeanDB product = productList.get(position);
                // A parent product with new-style specs opens FzExchangeSpecDialog, and totals
                // refresh only after its cart animation finishes.
                if (product.isSv_is_newspec() && !product.isSv_spec_ischild()) {
                    FzExchangeSpecDialog fzExchangeSpecDialog = new FzExchangeSpecDialog(this);
                    fzExchangeSpecDialog.showSpec(product);
                    fzExchangeSpecDialog.setAddToCarListener(view -> {
                        GoodsCartAnim cartAnim = new GoodsCartAnim(itemView
                                , binding.viewCar.ivShopCar
                                , binding.rootView);
                        cartAnim.startAnim(product.getSv_p_images());
                        cartAnim.OnOkListener(view1 -> {
                            refreshSelectProduct();
                        });
                    });
                } else {
                    // A plain product is added only when it has stock or ISENABLEZERO is set. The
                    // row is written before the animation starts, and totals update when the
                    // animation ends.
                    if (Constant.ISENABLEZERO || (productList.get(position).getSv_p_storage() > 0)) {
                        ExchangeDBUtil.addToCar(productList.get(position));

                        GoodsCartAnim cartAnim = new GoodsCartAnim(itemView
                                , binding.viewCar.ivShopCar
                                , binding.rootView);
                        cartAnim.startAnim(product.getSv_p_images());
                        cartAnim.OnOkListener(view -> {
                            refreshSelectProduct();
                        });

                    } else {
                        ToastUtils.show("没有库存了。");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshSelectProduct() {

        double totalnum = 0;
        double totalMoney = 0.00;
        // Totals are read from every stored ExchangeDB row, not from exchangeDBList, so they stay
        // right while the popup is closed.
        List<ExchangeDB> findProductList = LitePal.findAll(ExchangeDB.class);
        for (ExchangeDB product : findProductList) {
            if (product.getQuantity() > 0) {
                // Only rows with positive quantity count, summed with CalculateUtil. For example,
                // 2 units at 15.5 and 1 unit at 4 give totalnum 3 and totalMoney 35.
                totalnum = CalculateUtil.add(totalnum, product.getQuantity());
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(
                        product.getSv_p_sellprice(),
                        product.getQuantity()));
            }
        }

        binding.viewCar.tvShopItemCount.setText(Global.getDoubleString(totalnum));
        String moneycount = "￥ " + Global.getDoubleMoney(totalMoney);
        binding.viewCar.tvTotalPrice.setText(moneycount);

        String productOnSelectCount = "已选商品（共" + totalnum + "件)";
        binding.viewCarpop.tvQuantity.setText(productOnSelectCount);
        // The product list is redrawn as well, so its rows reflect the new cart state.
        productAdapter.notifyDataSetChanged();

        getCarShopStatus(totalnum);
    }

    //根据购物车商品数量改变购物车状态
    private void getCarShopStatus(double totalNum) {
        // A positive count enables the cart bar and checkout button with active styling. Zero
        // disables both, replaces the price text and collapses the sheet.
        if (totalNum > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void setNumber(double pick_sell_number, int position) {
        //数量需要判断
        ExchangeDB exchangeDB = exchangeDBList.get(position);
        if (exchangeDB != null) {
            selectAdapter.setItemColor(position);

            // A value of zero or less removes the row instead of storing it.
            if (pick_sell_number > 0) {

                if (Constant.ISENABLEZERO) {
                    exchangeDB.setQuantity(pick_sell_number);
                    exchangeDB.save();
                    refreshSelectProduct();
                } else {
                    // Without ISENABLEZERO, values above stock are clamped to sv_p_storage with a
                    // toast. For example, stock 5 and input 8 store 5.
                    if (pick_sell_number <= exchangeDB.getSv_p_storage()) {
                        exchangeDB.setQuantity(pick_sell_number);
                        exchangeDB.save();
                        refreshSelectProduct();
                    } else {
                        exchangeDB.setQuantity(exchangeDB.getSv_p_storage());
                        exchangeDB.save();
                        refreshSelectProduct();
                        ToastUtils.show("库存不足,已经为您添加最大库存数！");
                    }
                }
                selectAdapter.notifyDataSetChanged();
            } else {
                deleteProduct(position);
            }

        }

    }

    private void deleteProduct(int position) {
        // The highlight is cleared first because positions after the removed row shift down.
        selectAdapter.setItemColor(-1);
        // Every stored row with this product_id is deleted, then the same index is removed from
        // the popup list.
        LitePal.deleteAll(ExchangeDB.class, "product_id=?", String.valueOf(exchangeDBList.get(position).getProduct_id()));
        exchangeDBList.remove(position);
        selectAdapter.notifyItemRemoved(position);
        // Rows after the removed one are rebound with their new positions. For example, removing
        // index 1 of 4 leaves 3 rows, and positions 1 to 2 are marked changed.
        if (position != exchangeDBList.size()) { // 如果移除的是最后一个，忽略
            selectAdapter.notifyItemRangeChanged(position, exchangeDBList.size() - position);
        }
        // Totals and the cart bar state are recomputed from the database after the delete.
        refreshSelectProduct();
    }

}
