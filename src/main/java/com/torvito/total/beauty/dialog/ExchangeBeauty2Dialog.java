/*
 * Runs a non-cancelable exchange dialog where the user filters products by a top category and an
 * optional subcategory, pages through the results, and builds a cart before going on to
 * settlement. show() must run first: it binds the views, wires every adapter and listener, and
 * asks MainPresenter for categories. The presenter answers through onHttpSuccess and onHttpError,
 * which fill the category, subcategory and product lists. Cart rows are ExchangeDB records kept
 * through LitePal, so each quantity or price edit saves the row and then calls
 * refreshSelectProduct to rebuild the in-memory cart and the count/total label. A scanned code or
 * keyword search that finds exactly one product adds it to the cart straight away.
 */
package com.torvito.total.beauty.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyCategoryAdapter;
import com.torvito.total.beauty.adapter.ErJiCategoryAdapter;
import com.torvito.total.fuzhuang_land.adapter.FZExchangeProductAdapter2;
import com.torvito.total.fuzhuang_land.adapter.ExchangeFZProductSelectAdapter;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.ExchangeDBUtil;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.ExchangeClickListener2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.MyDialogManager;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements BaseView so the MainPresenter created in show() can deliver its responses back to
 * this object.
 */
public class ExchangeBeauty2Dialog implements BaseView {

    @BindView(R.id.btn_previous_step)
    Button btnPreviousStep;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.edit_unit_price)
    TextView editUnitPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_merchandise_inventory)
    TextView tvMerchandiseInventory;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rel_search_goods_list)
    RelativeLayout relSearchGoodsList;
    @BindView(R.id.lly_list)
    LinearLayout llyList;
    @BindView(R.id.lly_detail)
    ScrollView llyDetail;
    @BindView(R.id.lv_category_list)
    RecyclerView lvCategoryList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_quantity_of_goods)
    TextView tvQuantityOfGoods;
    @BindView(R.id.tv_total_price_of_goods)
    TextView tvTotalPriceOfGoods;
    @BindView(R.id.tv_paid_in_amount)
    TextView tvPaidInAmount;
    @BindView(R.id.rv_sort_list)
    RecyclerView rvSortList;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recycler_select_list)
    RecyclerView recyclerSelectList;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_select_search)
    TextView tvSelectSearch;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.civ_product_img)
    NiceImageView civProductImg;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Created lazily on the first show() and reused on later calls, so the listeners set in show()
     * are attached to the same dialog again.
     */
    private CommonDialog view;
    private Activity mActivity;
    /**
     * Holds the list passed to show(); the OK button forwards it, together with mOrderListBean, to
     * the settlement dialog.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();
    private List<Category> categoryList = new ArrayList<>();//分类列表
    private BeautyCategoryAdapter categoryAdapter;//一级分类
    private ErJiCategoryAdapter adapter;//二级分类
    /**
     * "-1" matches the id of the "all" entry that the category response places first in
     * categoryList.
     */
    private String categoryId = "-1";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no subcategory is chosen. It is reset whenever the top category changes or the list
     * is pulled to refresh.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private FZExchangeProductAdapter2 productAdapter;//商品列表
    /**
     * Given to selectAdapter and refilled in place by refreshSelectProduct. It only ever contains
     * rows whose quantity is above zero.
     */
    private List<ExchangeDB> exchangeDBList = new ArrayList<>();//已选择商品列表
    private ExchangeFZProductSelectAdapter selectAdapter;
    private OkDialogListener mOkDialogListener;
    private MainPresenter presenter;
    /**
     * Set from the return value of UIUtils.getFocus. The hardware-Enter branch of the editor
     * listener only handles scanner input while this is true.
     */
    private boolean IsScan = true;//是否是扫描枪的扫描，default true(是)。
    /**
     * Marks that the next product response answers a scan or keyword search, which lets a single
     * hit go straight into the cart.
     */
    private boolean IsScanSearch = false;//当前查询是否由搜索触发，default false。
    protected boolean hasMore = true;
    /**
     * Next page number to request. It is reset to 1 when a refreshing response is handled and goes
     * up by one after each non-empty page.
     */
    protected int mOffset = 1;
    protected static final int SIZE = 20;
    protected boolean refresh;//是否刷新
    /**
     * searchKey records the keyword of the latest first-page request. listKey takes that value
     * only once a refreshing response is shown, so load-more keeps the keyword of the visible
     * list.
     */
    private String searchKey = "", listKey = "";//最近请求的关键字、列表所显示的关键字
    /**
     * Updated in onScrolled and read in onScrollStateChanged to detect that the end of the list
     * has been reached.
     */
    protected int lastVisibleItem;//最后一个可见的item
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    public ExchangeBeauty2Dialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> plist) {

        // Only the first call creates the dialog. Later calls reuse it, and the cart and product
        // lists carry their contents over.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_exchange2);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        MyDialogManager.addDialog(view);
        // Replaces any contents left from an earlier show() instead of appending to them.
        mPlist.clear();
        mPlist.addAll(plist);
        this.mOrderListBean = orderListBean;
        // The category response is handled in the ProductCategory branch of onHttpSuccess, and
        // that branch also loads the first product page.
        presenter = new MainPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        categoryAdapter = new BeautyCategoryAdapter(categoryList);
        lvCategoryList.setAdapter(categoryAdapter);
        // A top-category click stores the new categoryId and clears the subcategory to -1. It sets
        // refresh so the next product response replaces the list, then requests the subcategories
        // and page 1 with no keyword. adapter is only assigned further down, but this lambda runs
        // on a click, after show() has finished.
        categoryAdapter.setOnItemClickListener((v, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");

            Global.hideSoftInputFromWindow(v);
        });
        WrapContentLinearLayoutManager contentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        contentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSortList.setLayoutManager(contentLinearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        rvSortList.setAdapter(adapter);

        // A subcategory click keeps categoryId, narrows the list to that subcategory and reloads
        // it from page 1.
        adapter.setOnItemClickListener((v, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        productAdapter = new FZExchangeProductAdapter2(productList);
        rvShopList.setAdapter(productAdapter);
        // Position -1 only redraws the cart. Any other position adds the product when
        // Constant.ISENABLEZERO is set or stock is above zero. Exceptions are printed rather than
        // passed on.
        productAdapter.setOnItemClickListener((v, position) -> {
            try {
                if (position == -1) {
                    refreshSelectProduct(true);
                } else {
                    if (Constant.ISENABLEZERO || productList.get(position).getSv_p_storage() > 0) {
                        ExchangeDBUtil.addToCar(productList.get(position));
                        // The highlight index is the cart size taken before refreshSelectProduct
                        // reloads it. With 3 rows, index 3 is marked.
                        if (exchangeDBList != null && exchangeDBList.size() > 0) {
                            selectAdapter.setItemColor(exchangeDBList.size());
                        } else {
                            selectAdapter.setItemColor(0);
                        }
                        refreshSelectProduct(true);
                    } else {
                        ToastUtils.show("没有库存了。");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        recyclerSelectList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        selectAdapter = new ExchangeFZProductSelectAdapter(exchangeDBList);
        recyclerSelectList.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new ExchangeClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions left over from a list that has since shrunk. The add, less and
                // number handlers use the same guard.
                if (position >= exchangeDBList.size()) return;
                selectAdapter.setItemColor(position);
                relSearchGoodsList.setVisibility(View.GONE);
                llyList.setVisibility(View.GONE);
                llyDetail.setVisibility(View.VISIBLE);
                setProductMsg(exchangeDBList.get(position));
                selectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                selectAdapter.setItemColor(position);
                ExchangeDB exchangeDB = exchangeDBList.get(position);
                if (exchangeDB != null) {
                    if (Constant.ISENABLEZERO) {
                        exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);
                        exchangeDB.save();
                        refreshSelectProduct(false);
                    } else {
                        // Without the zero-stock setting, quantity can only reach storage. With
                        // storage 5, a quantity of 4 becomes 5, and at 5 a toast is shown instead.
                        if (exchangeDB.getQuantity() < exchangeDB.getSv_p_storage()) {
                            exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);
                            exchangeDB.save();
                            refreshSelectProduct(false);
                        } else {
                            ToastUtils.show("库存不足~");
                        }
                    }
                    setProductMsg(exchangeDB);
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
                    // Pressing minus at quantity 1 removes the row rather than leaving it at zero.
                    if (exchangeDB.getQuantity()==1)
                        deleteProduct(position);
                    else {
                        selectAdapter.setItemColor(position);
                        exchangeDB.setQuantity(exchangeDB.getQuantity() - 1);
                        exchangeDB.save();
                        refreshSelectProduct(false);
                        setProductMsg(exchangeDB);
                        selectAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNumClick(View view, int position) {
                if (position >= exchangeDBList.size()) {
                    return;
                }
                // NoDoubleClickUtils prevents a quick second tap from opening a second keypad.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    InputNumTableDialog numTableView = new InputNumTableDialog(mActivity);
                    ExchangeDB exchangeDB = exchangeDBList.get(position);
                    // Pricing method 1 (weighed goods) gets a decimal keypad and other items get
                    // an integer keypad. Both results go through setNumber, which clamps the value
                    // or deletes the row.
                    if (exchangeDB.getSv_pricing_method() == 1) {//称重商品
                        numTableView.showFloatDialog();
                        numTableView.setMoneyClickListener(money -> {
                            setNumber(money, position);
                        });
                    } else {
                        numTableView.showIntDialog();
                        numTableView.setNumClickListener(num -> {
                            setNumber(num, position);
                        });
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                ShowMessageDialog okCancelDialog = new ShowMessageDialog(mActivity);
                okCancelDialog.show("确定删除吗？\n", "删除", true);
                // The row is only deleted after the user confirms in the dialog.
                okCancelDialog.setOkListener(v -> {
                    deleteProduct(position);
                });
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels for the current screen density so the spinner appears below the
        // top edge.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(true);
        // Clears any earlier scroll listener first, so a reused dialog does not stack load-more
        // listeners.
        rvShopList.clearOnScrollListeners();
        rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last row. For example, with 20
                // rows and last visible index 19, 19 + 1 == 20, so page mOffset is requested with
                // listKey. hasMore stops this once an empty page comes back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&//当屏幕停止滚动时为0；
                        lastVisibleItem + 1 == productAdapter.getItemCount()//最后可见的item为count个数-1，索引从0开始，要+1才是实际的位置
                        && hasMore) {//还有数据，不然一直刷新
                    swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, listKey);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh keeps the top category but clears the subcategory and the keyword, then
        // reloads page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        // Switches back from the detail pane to the list and search area, and puts focus on the
        // search field.
        tvSelectSearch.setOnClickListener(v -> {
            relSearchGoodsList.setVisibility(View.VISIBLE);
            llyList.setVisibility(View.VISIBLE);
            llyDetail.setVisibility(View.GONE);
            IsScan = UIUtils.getFocus(true, editSearch);
        });
        btnPreviousStep.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });
        // Settlement is only offered when the cart has rows. Global.isConvergePay chooses which
        // settlement dialog opens.
        btnOk.setOnClickListener(v -> {
            if (selectAdapter != null && selectAdapter.getItemCount() > 0) {
                if (Global.isConvergePay())
                    new ExchangeSetterConvegerPayDialog(mActivity).show(mOrderListBean, mPlist);
                else
                    new ExchangeSetterDialog(mActivity).show(mOrderListBean, mPlist);
            } else {
                ToastUtils.show("还没选择商品~");
            }
        });
        // Closes the dialog and then notifies the listener, so setOkDialogListener has to be
        // called before this can be tapped.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
            mOkDialogListener.onOkClick(v);
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL comes from a hardware Enter, as scanners send it. The field is cleared and
            // focus is dropped before the lookup so the next scan starts empty.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String result = editSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, editSearch);
                    loading.setVisibility(View.VISIBLE);
                    IsScanSearch = true;
                    getProduct(1, result);
                } else {
                    // An empty scan leaves the field focused for the next one.
                    IsScan = UIUtils.getFocus(true, editSearch);
                }
                return true;
            }
            // The keyboard search action keeps the typed text in the field. An empty query shows a
            // toast and returns false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String result = editSearch.getText().toString();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                loading.setVisibility(View.VISIBLE);
                IsScanSearch = true;
                getProduct(1, result);
                return true;
            }
            // Any other editor action puts focus back on the field so scanner input keeps landing
            // there.
            IsScan = UIUtils.getFocus(true, editSearch);
            editSearch.setFocusable(true);
            editSearch.setFocusableInTouchMode(true);
            editSearch.requestFocus();
            return true;
        });
        tvSearch.setOnClickListener(v -> {
            loading.setVisibility(View.VISIBLE);
            IsScanSearch = true;
            getProduct(1, editSearch.getText().toString());
        });
        // Focuses the search field on opening so the first scan is received.
        IsScan = UIUtils.getFocus(true, editSearch);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onHttpSuccess(int method, Message msg) {
        switch (method) {
            case 4://商品分类
                ProductCategory entity = (ProductCategory) msg.obj;
                // Rebuilds the category list with an "all" entry of id -1 at index 0, followed by
                // the server categories in order. It then loads page 1 for the current categoryId.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB categoryBean : entity.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(categoryBean.getProductcategory_id());
                    category1.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(category1);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;
            // The subcategory row is hidden when the selected category has no subcategories.
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    rvSortList.setVisibility(View.VISIBLE);
                } else {
                    rvSortList.setVisibility(View.GONE);
                }

                break;
            case 5://商品列表
                final Product product = (Product) msg.obj;
                List<GlobalProductBeanDB> valueList = product.getValues().getList();
                // For a scan or search, one match is added to the cart directly under the same
                // stock rule and the product list is left unchanged. More than one match replaces
                // the list, and none shows a toast. Normal responses go to handleProduct for
                // paging.
                if (IsScanSearch) {
                    if (valueList != null && product.getValues().getList().size() == 1) {
                        if (Constant.ISENABLEZERO || product.getValues().getList().get(0).getSv_p_storage() > 0) {
                            ExchangeDBUtil.addToCar(product.getValues().getList().get(0));
                            refreshSelectProduct(true);
                        } else {
                            ToastUtils.show("没有库存了。");
                        }
                        loading.setVisibility(View.GONE);
                    } else if (valueList != null && product.getValues().getList().size() > 1) {
                        refresh = true;
                        handleProduct(product);
                    } else {
                        ToastUtils.show("暂无此商品!");
                    }
                } else {
                    handleProduct(product);
                }
                // The flag and the search field are reset after every product response, whichever
                // branch ran.
                IsScanSearch = false;
                editSearch.setText("");
                break;
        }
        // Runs for every method, so the loading overlay never stays visible after a response.
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int method, Message msg) {

    }

    @Override
    public void onHttpError(int method, String val, String errMessage) {
        ToastUtils.show(val);
        // Only a failed product request stops the pull-to-refresh spinner. Every error hides the
        // loading overlay.
        if (method == 5)
            swipeRefreshLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);
    }

    /**
     * Always sends SIZE (20) together with the current categoryId and erjicategory. A page-1
     * request also records its keyword in searchKey for handleProduct.
     */
    private void getProduct(int offset, String keyWords) {
        if (offset == 1) searchKey = keyWords;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, SIZE, categoryId, erjicategory, keyWords, Constant.IS_PROMOTION, true);
    }

    /**
     * When refresh is set, the list is emptied and mOffset returns to 1 before the page is added.
     * So after a refreshing page of 20, mOffset is 2 and the next scroll asks for page 2.
     */
    private void handleProduct(Product product) {
        if (refresh) {
            refresh = false;
            listKey = searchKey;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page sets hasMore to false, which blocks further load-more requests.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // Tells the adapter about only the new rows. If 20 rows were already shown and 20
            // arrive, rows 20 to 39 are reported as inserted.
            productAdapter.notifyItemRangeInserted(productList.size() - product.getValues().getList().size(), product.getValues().getList().size());
            mOffset++;
        }
        swipeRefreshLayout.setRefreshing(false);
        // The empty-result image is shown only when the whole list is empty.
        if (productList.size() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the cart from the database, not from memory, so any row saved elsewhere is picked
     * up.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshSelectProduct(boolean isScrollToBottom) {
        if (exchangeDBList != null && exchangeDBList.size() > 0)
            exchangeDBList.clear();
        double quantityOfGoods = 0.0;
        double totalPriceOfGoods = 0.0;
        List<ExchangeDB> exchangeDBS = LitePal.findAll(ExchangeDB.class);
        for (ExchangeDB exchangeDB : exchangeDBS) {
            // Rows with quantity zero or below stay out of the cart and out of the totals. The
            // totals sum quantity and sell price × quantity through CalculateUtil, so 2 × 15.5
            // plus 1 × 30 gives 3 items and 61.
            if (exchangeDB.getQuantity() > 0) {
                exchangeDBList.add(exchangeDB);
                quantityOfGoods = CalculateUtil.add(quantityOfGoods, exchangeDB.getQuantity());
                totalPriceOfGoods = CalculateUtil.add(totalPriceOfGoods, CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }

        String num = "销售(" + Global.getDoubleString(quantityOfGoods)
                + ")件共￥" + Global.getDoubleMoney(totalPriceOfGoods);
        tvCount.setText(num);

        productAdapter.notifyDataSetChanged();
        // With false, the cart adapter is not notified here; onAddClick, onLessClick and setNumber
        // call notifyDataSetChanged themselves afterwards.
        if (isScrollToBottom) {
            selectAdapter.notifyDataSetChanged();
            recyclerSelectList.scrollToPosition(selectAdapter.getItemCount() - 1);
        }
        // Shows the tip text instead of the cart list while the cart is empty.
        if (selectAdapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
            recyclerSelectList.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            recyclerSelectList.setVisibility(View.GONE);
        }
    }

    //删除已选商品
    private void deleteProduct(int position) {
        // Clears the highlight and deletes every stored row with this product_id before taking the
        // item out of the in-memory list.
        selectAdapter.setItemColor(-1);
        LitePal.deleteAll(ExchangeDB.class, "product_id=?", String.valueOf(exchangeDBList.get(position).getProduct_id()));
        exchangeDBList.remove(position);
        selectAdapter.notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their positions match. With 5 rows, removing
        // index 1 leaves 4 and updates indices 1 to 3.
        if (position != exchangeDBList.size()) {
            selectAdapter.notifyItemRangeChanged(position, exchangeDBList.size() - position);
        }

        double quantityOfGoods = 0.0;
        double totalPriceOfGoods = 0.0;
        // Works out the label from the remaining in-memory rows. refreshSelectProduct below then
        // reloads from the database and sets the label again.
        for (ExchangeDB exchangeDB : exchangeDBList) {
            if (exchangeDB.getQuantity() > 0) {
                quantityOfGoods = CalculateUtil.add(quantityOfGoods, exchangeDB.getQuantity());
                totalPriceOfGoods = CalculateUtil.add(totalPriceOfGoods, CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }
        String num = "销售(" + Global.getDoubleString(quantityOfGoods)
                + ")件共￥" + Global.getDoubleMoney(totalPriceOfGoods);
        tvCount.setText(num);

        // Returns from the detail pane to the list view after a delete.
        relSearchGoodsList.setVisibility(View.VISIBLE);
        llyList.setVisibility(View.VISIBLE);
        llyDetail.setVisibility(View.GONE);
        refreshSelectProduct(false);
    }

    /**
     * Fills the detail pane for one cart row. The total uses the unit price and the amount uses
     * the sell price: unit 100, sell 80 and quantity 2 show 200 and 160. The click listeners are
     * attached again on each call so they act on this row.
     */
    private void setProductMsg(ExchangeDB exchangeDB) {
        UIUtils.setBeautyImg(exchangeDB.getSv_p_images(), civProductImg);
        tvCommodityCode.setText(exchangeDB.getSv_p_barcode());
        editUnitPrice.setText(Global.getDoubleMoney(exchangeDB.getSv_p_sellprice()));
        editNum.setText(Global.getDoubleString(exchangeDB.getQuantity()));
        tvProductName.setText(exchangeDB.getSv_p_name());//商品名称
        tvSpec.setText(exchangeDB.getSv_p_spec());//商品规格
        tvStorage.setText(Global.getDoubleString(exchangeDB.getSv_p_storage()));//商品库存

        //总金额
        tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_unitprice(), exchangeDB.getQuantity())));
        //实收金额
        tvAmount.setText(Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity())));
        editUnitPrice.setOnClickListener(view -> {
            // Stops here with a toast when AuthorityUtils.isPriceAndDiscount() is true.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show("您还没有改价改折权限,请联系管理员");
                return;
            }
            PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(mActivity);
            preferentialTableDialog.signPreferentialDialog(exchangeDB);
            preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onCashClick(double cash) {
                    // When a minimum discount is set, the price cannot go below mindiscount × 0.1
                    // × unit price. With mindiscount 8 and unit price 50 the floor is 40, so 35
                    // becomes 40. The minimum unit price is checked next. Both limits are skipped
                    // when Constant.Cash_Allow_Without_Discount is set.
                    if (exchangeDB.getSv_p_mindiscount() > 0 && cash < CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1), exchangeDB.getSv_p_unitprice()) && !Constant.Cash_Allow_Without_Discount) {
                        cash = CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1), exchangeDB.getSv_p_unitprice());
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    }
                    if (exchangeDB.getSv_p_minunitprice() > 0 && cash < exchangeDB.getSv_p_minunitprice() && !Constant.Cash_Allow_Without_Discount) {
                        cash = exchangeDB.getSv_p_minunitprice();
                        ToastUtils.show("修改单价不能小于最低价");
                    }

                    // The chosen price is written to sell price, change money and member price,
                    // and saved before the cart totals are worked out again.
                    exchangeDB.setSv_p_sellprice(cash);
                    exchangeDB.setChange_money(cash);
                    exchangeDB.setSelect_member_price(cash);
                    exchangeDB.save();

                    refreshSelectProduct(false);
                    setProductMsg(exchangeDB);
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onDiscountClick(double cash) {
                    // The value from the discount entry is clamped and stored exactly as in
                    // onCashClick.
                    if (exchangeDB.getSv_p_mindiscount() > 0 && cash < CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1), exchangeDB.getSv_p_unitprice()) && !Constant.Cash_Allow_Without_Discount) {
                        cash = CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1), exchangeDB.getSv_p_unitprice());
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    }
                    if (exchangeDB.getSv_p_minunitprice() > 0 && cash < exchangeDB.getSv_p_minunitprice() && !Constant.Cash_Allow_Without_Discount) {
                        cash = exchangeDB.getSv_p_minunitprice();
                        ToastUtils.show("修改单价不能小于最低价");
                    }

                    exchangeDB.setSv_p_sellprice(cash);
                    exchangeDB.setChange_money(cash);
                    exchangeDB.setSelect_member_price(cash);
                    exchangeDB.save();

                    refreshSelectProduct(false);
                    setProductMsg(exchangeDB);
                }

            });
        });
        // Quantity entry on the detail pane uses the integer keypad. Without the zero-stock
        // setting, values above storage are cut to storage, so storage 3 and input 5 give 3 with a
        // toast. A value of 0 is saved as is, and refreshSelectProduct then drops that row from
        // the cart list.
        editNum.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                InputNumTableDialog numTableView = new InputNumTableDialog(mActivity);
                numTableView.showIntDialog();
                numTableView.setNumClickListener(num -> {
                    if (Constant.ISENABLEZERO) {
                        exchangeDB.setQuantity(num);
                        exchangeDB.save();
                        refreshSelectProduct(false);
                        setProductMsg(exchangeDB);
                    } else {
                        if (num <= exchangeDB.getSv_p_storage()) {
                            exchangeDB.setQuantity(num);
                            exchangeDB.save();
                            refreshSelectProduct(false);
                            setProductMsg(exchangeDB);
                        } else {
                            exchangeDB.setQuantity(exchangeDB.getSv_p_storage());
                            exchangeDB.save();
                            refreshSelectProduct(false);
                            setProductMsg(exchangeDB);
                            ToastUtils.show("库存不足,已经为您添加最大库存数！");
                        }

                    }
                });
            }
        });
    }

    /**
     * Sets a cart row from a keypad value, which can be decimal for weighed goods such as 1.25.
     * Values above zero follow the same storage cap as the other quantity paths, and zero or below
     * removes the row through deleteProduct.
     */
    private void setNumber(double money, int position) {
        ExchangeDB exchangeDB = exchangeDBList.get(position);
        if (exchangeDB != null) {
            selectAdapter.setItemColor(position);
            if (money > 0) {
                if (Constant.ISENABLEZERO) {
                    exchangeDB.setQuantity(money);
                    exchangeDB.save();
                    setProductMsg(exchangeDB);
                    refreshSelectProduct(false);
                } else {
                    if (money <= exchangeDB.getSv_p_storage()) {
                        exchangeDB.setQuantity(money);
                        exchangeDB.save();
                        setProductMsg(exchangeDB);
                        refreshSelectProduct(false);
                    } else {
                        exchangeDB.setQuantity(exchangeDB.getSv_p_storage());
                        exchangeDB.save();
                        setProductMsg(exchangeDB);
                        refreshSelectProduct(false);
                        ToastUtils.show("库存不足,已经为您添加最大库存数！");
                    }
                }
                selectAdapter.notifyDataSetChanged();
            } else {
                deleteProduct(position);
            }
        }
    }
}
