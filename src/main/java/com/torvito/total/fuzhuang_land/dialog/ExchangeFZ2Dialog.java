/*
 * Shows a modal picker for choosing the goods that replace an order's lines in an exchange, with
 * the chosen goods kept as ExchangeDB rows in a local LitePal table. show() builds the dialog and
 * wires four lists: first-level categories, horizontal second-level categories, a paged product
 * list and the selected-goods list. It also asks MainPresenter for categories, and the replies
 * come back through onHttpSuccess by request code: 4 for categories, 444 for subcategories, 5 for
 * products. Choosing a product writes a row through ExchangeDBUtil, and refreshSelectProduct then
 * re-reads the table to rebuild exchangeDBList and the totals line. The next button passes the
 * order and its original lines to one of two settlement dialogs, picked by isConvergePay().
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyCategoryAdapter;
import com.torvito.total.beauty.adapter.ErJiCategoryAdapter;
import com.torvito.total.beauty.dialog.ExchangeSetterConvegerPayDialog;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang_land.adapter.ExchangeFZProductSelectAdapter;
import com.torvito.total.fuzhuang_land.adapter.FZExchangeProductAdapter2;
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

import static com.torvito.total.constant.Constant.ISENABLEZERO;
import static com.torvito.total.constant.Constant.IS_PROMOTION;
import static com.torvito.total.utils.Global.getDoubleMoney;
import static com.torvito.total.utils.Global.getDoubleString;
import static com.torvito.total.utils.Global.getResourceString;
import static com.torvito.total.utils.Global.isConvergePay;
import static com.torvito.total.utils.UIUtils.getFocus;
import static com.torvito.total.utils.UIUtils.setBeautyImg;

/**
 * Implements BaseView so MainPresenter can deliver request results to onHttpSuccess and
 * onHttpError. One instance serves one Activity and can be shown again.
 */
public class ExchangeFZ2Dialog implements BaseView {
    private Activity mActivity;

    /**
     * Created lazily on the first show and reused afterwards. Several lambdas below name their own
     * parameter view, which hides this field inside them.
     */
    private CommonDialog view;

    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.lv_category_list)
    RecyclerView lvCategoryList;
    @BindView(R.id.rv_sort_list)
    RecyclerView rvSortList;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.recycler_select_list)
    RecyclerView recyclerSelectList;
    @BindView(R.id.btn_previous_step)
    Button btnPreviousStep;
    @BindView(R.id.civ_product_img)
    NiceImageView civProductImg;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.lly_list)
    LinearLayout llyList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.tv_select_search)
    TextView tvSelectSearch;
    @BindView(R.id.rel_search_goods_list)
    RelativeLayout relSearchGoodsList;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.edit_unit_price)
    TextView editUnitPrice;
    @BindView(R.id.tv_total_price_of_goods)
    TextView tvTotalPriceOfGoods;
    @BindView(R.id.tv_quantity_of_goods)
    TextView tvQuantityOfGoods;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.tv_paid_in_amount)
    TextView tvPaidInAmount;
    @BindView(R.id.tv_merchandise_inventory)
    TextView tvMerchandiseInventory;
    @BindView(R.id.lly_detail)
    ScrollView llyDetail;

    private FZExchangeProductAdapter2 productAdapter;
    private ExchangeFZProductSelectAdapter selectAdapter;

    /**
     * Holds the order's original lines. This class only replaces its contents in show and hands it
     * to the settlement dialog.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();

    private OkDialogListener mOkDialogListener;

    /**
     * Set on each show, read only when the settlement dialog is opened.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    private BeautyCategoryAdapter categoryAdapter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" matches the synthetic "全部" entry that onHttpSuccess puts at index 0 of categoryList. It
     * is sent as is with every product request.
     */
    private String categoryId = "-1";//一级分类
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no subcategory is chosen. It is reset to -1 whenever the first-level category
     * changes or the list is pulled to refresh.
     */
    private int erjicategory = -1;//二级分类
    private MainPresenter presenter;

    /**
     * The product adapter is built on this list, so it is changed in place with clear and addAll,
     * and the adapter is notified afterwards, rather than being reassigned.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Mirrors the table rows whose quantity is above zero, in table order. It is rebuilt by
     * refreshSelectProduct, and selectAdapter positions index into it.
     */
    private List<ExchangeDB> exchangeDBList = new ArrayList<>();

    public ExchangeFZ2Dialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Opens the exchange product picker for an order. The dialog is created once and reused on
     * later calls, and the views are bound again on every show. The passed lines replace mPlist
     * and are handed on unchanged to the settlement dialog.
     */
    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> plist) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_exchange2);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        MyDialogManager.addDialog(view);

        mPlist.clear();
        mPlist.addAll(plist);
        mOrderListBean = orderListBean;

        // A new presenter is made on each show. Its category reply (code 4) triggers the first
        // product page request.
        presenter = new MainPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        categoryAdapter = new BeautyCategoryAdapter(categoryList);
        lvCategoryList.setAdapter(categoryAdapter);
        // Picking a category clears the subcategory choice, asks for the new subcategories (reply
        // 444) and reloads page 1 with no keyword. Setting refresh makes handleProduct replace the
        // list rather than append to it.
        categoryAdapter.setOnItemClickListener((view2, i) -> {

            categoryAdapter.setSelectedItem(i);
            categoryAdapter.notifyDataSetChanged();

            categoryId = categoryList.get(i).getProductcategory_id();
            swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            // adapter is assigned further down in show, but this listener can only fire after show
            // returns, so it is set by then.
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

            getProduct(1, "");

            Global.hideSoftInputFromWindow(view2);
        });


        LinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        //设置线性布局
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        rvSortList.setAdapter(adapter);
        // Keeps the current first-level category, narrows to the tapped subcategory and reloads
        // page 1. Unlike a category tap, it does not start the refresh spinner.
        adapter.setOnItemClickListener((view1, i) -> {
            refresh = true;
            erjicategory = erjiList.get(i).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(i);
        });

        rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        productAdapter = new FZExchangeProductAdapter2(productList);
        rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((view1, i) -> dealProduct(i));

        recyclerSelectList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        selectAdapter = new ExchangeFZProductSelectAdapter(exchangeDBList);
        recyclerSelectList.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new ExchangeClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // A position can outlast its row when a dialog callback arrives after a deletion,
                // so positions past the end are ignored.
                if (position >= exchangeDBList.size())
                    return;
                selectAdapter.setItemColor(position);


                relSearchGoodsList.setVisibility(View.GONE);
                llyList.setVisibility(View.GONE);
                llyDetail.setVisibility(View.VISIBLE);
                setProductMsg(exchangeDBList.get(position));
                selectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                if (position >= exchangeDBList.size())
                    return;

                selectAdapter.setItemColor(position);

                ExchangeDB exchangeDB = exchangeDBList.get(position);
                if (exchangeDB != null) {
                    // With ISENABLEZERO the quantity may go past stock. Otherwise the plus button
                    // stops at sv_p_storage: with storage 3 and quantity 3, it only shows the
                    // out-of-stock toast.
                    if (ISENABLEZERO) {
                        exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);//增加一个
                        exchangeDB.save();
                        // refreshSelectProduct(false) re-reads the rows but does not notify
                        // selectAdapter, so the explicit notifyDataSetChanged below is needed to
                        // redraw the changed row.
                        refreshSelectProduct(false);
                    } else {
                        if (exchangeDB.getQuantity() < exchangeDB.getSv_p_storage()) {
                            exchangeDB.setQuantity(exchangeDB.getQuantity() + 1);//增加一个
                            exchangeDB.save();
                            refreshSelectProduct(false);
                        } else
                            ToastUtils.show("库存不足~");
                    }
                    setProductMsg(exchangeDB);
                    selectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLessClick(View view, int position) {
                if (position >= exchangeDBList.size())
                    return;

                ExchangeDB exchangeDB = exchangeDBList.get(position);
                if (exchangeDB != null) {
                    // Decreasing from 1 or less removes the row instead of leaving a zero or
                    // negative quantity.
                    if (exchangeDB.getQuantity() <= 1) {
                        deleteProduct(position);
                    } else {

                        selectAdapter.setItemColor(position);

                        exchangeDB.setQuantity(exchangeDB.getQuantity() - 1);//减少一个
                        exchangeDB.save();
                        refreshSelectProduct(false);
                        setProductMsg(exchangeDB);
                        selectAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNumClick(View view, int position) {
                if (position >= exchangeDBList.size())
                    return;

                // Drops a second tap that comes quickly after the first, so two keypad dialogs are
                // not opened.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                InputNumTableDialog tableDialog = new InputNumTableDialog(mActivity);
                // Pricing method 1 gets the decimal keypad and every other method gets the integer
                // keypad. Both keypads end in setNumber for this position.
                if(exchangeDBList.get(position).getSv_pricing_method() == 1){
                    tableDialog.showFloatDialog();
                    tableDialog.setMoneyClickListener(money -> setNumber(money, position));
                }else {
                    tableDialog.showIntDialog();
                    tableDialog.setNumClickListener(num -> setNumber(num, position));
                }

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Asks for confirmation first. The position is captured when the delete button is
                // tapped.
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
                dialog.show("确定删除吗？\n", "删除", true);
                dialog.setOkListener(v -> deleteProduct(position));
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner offset of 48dp is converted to pixels for the current screen density.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources()
                        .getDisplayMetrics()));
        // The spinner stays on until the first product page arrives, and handleProduct or
        // onHttpError turns it off.
        swipeRefreshLayout.setRefreshing(true);
        // Clearing first keeps repeated show calls from stacking scroll listeners on the same
        // RecyclerView.
        rvShopList.clearOnScrollListeners();
        rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last item, more pages may exist
                // and no load is running. It uses mOffset and listKey, so the keyword stays the
                // one of the list on screen. Example: after two pages of 20, mOffset is 3 and the
                // last visible index is 39, equal to 40 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, listKey);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到最后一个可见的item的位置
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh keeps the first-level category, drops the subcategory choice, asks for
        // the subcategories again and reloads page 1 with no keyword.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //下啦刷新
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        /**
         * 搜索商品列表
         */
        tvSelectSearch.setOnClickListener(v -> {
            // Returns from the detail panel to the search bar and product list.
            relSearchGoodsList.setVisibility(View.VISIBLE);
            llyList.setVisibility(View.VISIBLE);
            llyDetail.setVisibility(View.GONE);
            // getFocus returns the scan-mode flag, which the Enter-key handling below reads.
            IsScan = getFocus(true, editSearch);
        });

        /**
         * 上一步
         */
        btnPreviousStep.setOnClickListener(v -> {
            // Closes only this picker. The selected rows stay in the table.
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        /**
         * 下一步
         */
        btnOk.setOnClickListener(v -> {
            // Requires at least one selected row. The rows are not passed on; the settlement
            // dialogs receive only the order and its original lines.
            if (selectAdapter != null && selectAdapter.getItemCount() > 0) {
                if (isConvergePay()) {
                    new ExchangeSetterConvegerPayDialog(mActivity).show(mOrderListBean, mPlist);
                } else {
                    new ExchangeFZSetterDialog(mActivity).show(mOrderListBean, mPlist);
                }
            } else {
                ToastUtils.show("还没选择商品~");
            }
        });

        // mOkDialogListener must have been set through setOkDialogListener before this button is
        // tapped.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick(v);
        });

        //搜索框监听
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
            // IME_NULL is the Enter key from a hardware keyboard or scanner. The field is cleared
            // before the request so the next scan starts empty. With an empty field it only
            // refocuses.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String search = editSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    editSearch.setText("");
                    IsScan = getFocus(false, editSearch);
                    loading.setVisibility(View.VISIBLE);
                    IsScanSearch = true;
                    refresh = true;
                    getProduct(1, search);

                } else {
                    IsScan = getFocus(true, editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = editSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(editSearch);
                loading.setVisibility(View.VISIBLE);
                IsScanSearch = true;
                refresh = true;
                getProduct(1, search);

                return true;
            }
            // Any other editor action only gives the focus back to the field.
            IsScan = getFocus(true, editSearch);
            return true;
        });

        // Sets IsScanSearch, so a single hit is added to the selection directly instead of being
        // listed.
        tvSearch.setOnClickListener(view -> {
            loading.setVisibility(View.VISIBLE);
            IsScanSearch = true;
            String search = editSearch.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                Global.hideSoftInputFromWindow(editSearch);
                refresh = true;
                getProduct(1, search);
            }

        });

        IsScan = getFocus(true, editSearch);
        editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * IsScan holds the result of the latest getFocus call and gates the Enter-key path above.
     * IsScanSearch marks the next product reply as coming from a scan or search; it is cleared
     * after every code-5 reply.
     */
    private boolean IsScan = true;
    private boolean IsScanSearch = false;

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Dispatches on the presenter's request code: 444 is subcategories, 4 is first-level
        // categories and 5 is a product page.
        switch (what) {
            case 444:
                ErJiCategory erJiCategory1 = (ErJiCategory) msg.obj;
                // When the reply is empty, the list is cleared but the adapter is not notified;
                // the row is simply hidden.
                if (erjiList != null) erjiList.clear();
                if (erJiCategory1.getValues() != null && erJiCategory1.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory1.getValues());
                    adapter.notifyDataSetChanged();
                    rvSortList.setVisibility(View.VISIBLE);
                } else {
                    rvSortList.setVisibility(View.GONE);
                }
                break;
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt with the synthetic "全部" entry (id "-1") at index 0, followed
                // by the server categories in order. The first product page is requested only
                // after that.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category entity = new Category();
                entity.setProductcategory_id("-1");
                entity.setSv_pc_name("全部");
                categoryList.add(entity);
                for (GlobalCategoryBeanDB category : productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(category.getProductcategory_id());
                    category1.setSv_pc_name(category.getSv_pc_name());
                    categoryList.add(category1);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;
            case 5:
                Product product = (Product) msg.obj;
                List<GlobalProductBeanDB> list = product.getValues().getList();

                // A scan or search with exactly one hit goes straight to the cart, or to the spec
                // picker for a multi-spec parent. Several hits fill the list as a normal page, and
                // no hit only shows a toast. The single-hit path never touches productList or the
                // page number.
                if (IsScanSearch) {
                    // Single-hit path: the product list and the page counter are left untouched.
                    if (list != null && product.getValues().getList().size() == 1) {
                        if (ISENABLEZERO || product.getValues().getList().get(0).getSv_p_storage() > 0) {
                            // A multi-spec parent (new-spec and not a child) opens the spec
                            // picker, which adds the chosen spec itself. Its callback highlights
                            // index exchangeDBList.size(), where a new row lands after the
                            // refresh. Example: with 2 rows, index 2 is highlighted.
                            if (list.get(0).isSv_is_newspec() && !list.get(0).isSv_spec_ischild()) {
                                ExchangeTableFzSpecDialog specDialog = new ExchangeTableFzSpecDialog(mActivity);
                                specDialog.showSpec(list.get(0));
                                specDialog.setAddToCarListener(view -> {
                                    if (exchangeDBList != null && exchangeDBList.size() > 0) {
                                        selectAdapter.setItemColor(exchangeDBList.size());
                                    } else
                                        selectAdapter.setItemColor(0);
                                    refreshSelectProduct(true);
                                });
                            } else {
                                ExchangeDBUtil.addToCar(product.getValues().getList().get(0));
                                refreshSelectProduct(true);
                            }
                        } else {
                            ToastUtils.show("没有库存了。");
                        }

                        // Cleared so that a later page reply is treated as an append rather than a
                        // replacement.
                        refresh = false;
                        loading.setVisibility(View.GONE);
                    } else {
                        if (list != null && product.getValues().getList().size() > 1)
                            handleProduct(product);
                        else
                            ToastUtils.show("暂无此商品!");
                    }
                } else
                    handleProduct(product);

                // Runs after every product reply, so the next reply is a normal page unless a new
                // search sets the flag again. The field is emptied for the next scan.
                IsScanSearch = false;
                editSearch.setText("");

                break;


        }
        // Runs for every request code, so the loading overlay never outlives a reply.
        loading.setVisibility(View.GONE);
    }


    @Override
    public void onHttpError(int what, String msg, String code) {
        ToastUtils.show(msg);
        // Only product requests use the pull spinner, so only they stop it.
        if (what == 5) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * refresh makes the next handleProduct replace the list. searchKey is the keyword of the
     * latest page-1 request, and listKey takes its value when a replacement lands. mOffset is the
     * next page number to request, SIZE is the page size, and hasMore turns false once an empty
     * page arrives.
     */
    protected boolean refresh;
    private String searchKey = "", listKey = "";//最近请求的关键字、列表所显示的关键字
    protected int mOffset = 1;
    protected final static int SIZE = 20;
    protected int lastVisibleItem;
    protected boolean hasMore = true;

    /**
     * Position -1 only refreshes the selection. A multi-spec parent goes to the spec picker
     * whatever its stock. A plain item is added only with stock or with ISENABLEZERO. Any
     * exception is printed and swallowed.
     */
    private void dealProduct(int position) {
        try {
            if (position == -1) {
                refreshSelectProduct(true);
                return;
            }
            if (productList.get(position).isSv_is_newspec() && !productList.get(position).isSv_spec_ischild()) {
                final ExchangeTableFzSpecDialog specDialog = new ExchangeTableFzSpecDialog(mActivity);
                specDialog.showSpec(productList.get(position));
                specDialog.setAddToCarListener(view -> {
                    if (exchangeDBList != null && exchangeDBList.size() > 0)
                        selectAdapter.setItemColor(exchangeDBList.size());
                    else
                        selectAdapter.setItemColor(0);
                    refreshSelectProduct(true);
                });
            } else {
                if (ISENABLEZERO || productList.get(position).getSv_p_storage() > 0) {
                    ExchangeDBUtil.addToCar(productList.get(position));

                    // The highlight is set before the refresh, at the current size, which is the
                    // index a newly appended row takes. With an empty list both branches give 0.
                    if (exchangeDBList != null && exchangeDBList.size() > 0)
                        selectAdapter.setItemColor(exchangeDBList.size());
                    else
                        selectAdapter.setItemColor(0);
                    refreshSelectProduct(true);
                } else {
                    ToastUtils.show("没有库存了。");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProduct(int offset, String keyword) {
        // Only page-1 requests record the keyword, so load-more calls do not overwrite it.
        if (offset == 1) searchKey = keyword;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, SIZE, categoryId, erjicategory, keyword, IS_PROMOTION, true);
    }

    private void handleProduct(Product product) {
        // A replacement clears the list and notifies the adapter before the new items are
        // appended, and it copies the requested keyword into listKey for later paging.
        if (refresh) {
            refresh = false;
            listKey = searchKey;
            mOffset = 1;
            if (productList != null) productList.clear();
            productAdapter.notifyDataSetChanged();
        }

        // An empty page stops paging and leaves mOffset as it is. Example: on a fresh first page
        // of 20, curSize is 20 - 20 = 0, items 0 to 19 are inserted and mOffset becomes 2.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            this.productList.addAll(product.getValues().getList());
            int curSize = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;
        }

        // Stops the spinner, then shows the no-result image only when the accumulated list is
        // empty.
        swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the selection from every table row with a quantity above zero. It totals the
     * quantity and sell price times quantity with CalculateUtil. Example: rows 2 × 15.5 and 1 × 10
     * give a count of 3 and 41 in money. selectAdapter is fully notified and scrolled to the end
     * only when isScrollEnd is true; callers passing false notify it themselves.
     */
    private void refreshSelectProduct(boolean isScrollEnd) {
        if (exchangeDBList != null && exchangeDBList.size() > 0)
            exchangeDBList.clear();
        double sumSales = 0;
        double sumAmount = 0;
        for (ExchangeDB exchangeDB :
                LitePal.findAll(ExchangeDB.class)) {
            if (exchangeDB.getQuantity() > 0) {
                exchangeDBList.add(exchangeDB);
                sumSales = CalculateUtil.add(sumSales, exchangeDB.getQuantity());
                sumAmount = CalculateUtil.add(sumAmount, CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }
        String carContent = "销售(" + getDoubleString(sumSales) + ")件共￥" + getDoubleMoney(sumAmount);
        tvCount.setText(carContent);

        productAdapter.notifyDataSetChanged();

        if (isScrollEnd) {
            selectAdapter.notifyDataSetChanged();
            recyclerSelectList.scrollToPosition(selectAdapter.getItemCount() - 1);
        }

        // The tip and the list swap visibility based on the adapter's count after the rebuild.
        if (selectAdapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
            recyclerSelectList.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            recyclerSelectList.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes every table row with this product_id, removes the row from the list with an
     * animation, and goes back to the list view. It then re-reads the table through
     * refreshSelectProduct(false), whose totals line is the one left on screen.
     */
    private void deleteProduct(int position) {
        selectAdapter.setItemColor(-1);
        LitePal.deleteAll(ExchangeDB.class, "product_id=?", String.valueOf(exchangeDBList.get(position).getProduct_id()));
        exchangeDBList.remove(position);
        selectAdapter.notifyItemRemoved(position);
        // Rows after the removed one shift up, so they are rebound to get correct positions.
        // Example: deleting position 1 of 4 rebinds positions 1 and 2. Nothing is rebound when the
        // last row was removed.
        if (position != exchangeDBList.size())
            selectAdapter.notifyItemRangeChanged(position, exchangeDBList.size() - position);

        double sumSales = 0;
        double sumAmount = 0;
        for (ExchangeDB exchangeDB :
                exchangeDBList) {
            if (exchangeDB.getQuantity() > 0) {
                sumSales = CalculateUtil.add(sumSales, exchangeDB.getQuantity());
                sumAmount = CalculateUtil.add(sumAmount, CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }
        String carContent = "销售(" + getDoubleString(sumSales) + ")件共￥" + getDoubleMoney(sumAmount);
        tvCount.setText(carContent);
        relSearchGoodsList.setVisibility(View.VISIBLE);
        llyList.setVisibility(View.VISIBLE);
        llyDetail.setVisibility(View.GONE);
        refreshSelectProduct(false);
    }

    /**
     * Fills the detail panel from one row. tvTotalPrice uses the original unit price and tvAmount
     * the current sell price. Example: unit 100, sell 80, quantity 2 shows 200 and 160. Each call
     * also replaces the price and quantity click listeners, so they act on this row.
     */
    private void setProductMsg(ExchangeDB exchangeDB) {

        setBeautyImg(exchangeDB.getSv_p_images(), civProductImg);
        tvCommodityCode.setText(exchangeDB.getSv_p_barcode());
        editUnitPrice.setText(getDoubleMoney(exchangeDB.getSv_p_sellprice()));
        editNum.setText(getDoubleString(exchangeDB.getQuantity()));
        tvProductName.setText(exchangeDB.getSv_p_name());
        tvSpec.setText(exchangeDB.getSv_p_spec());
        tvStorage.setText(getDoubleString(exchangeDB.getSv_p_storage()));

        tvTotalPrice.setText(getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_unitprice(), exchangeDB.getQuantity())));
        tvAmount.setText(getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity())));

        editUnitPrice.setOnClickListener(view -> {
            // When isPriceAndDiscount() returns true, price editing is refused with a toast.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show("您还没有改价改折权限,请联系管理员");
                return;
            }
            PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(mActivity);
            preferentialDialog.signPreferentialDialog(exchangeDB);
            preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                // Two floors apply to the new price unless Constant.Cash_Allow_Without_Discount is
                // set. The first is the minimum discount, in tenths of the unit price: mindiscount
                // 8 with unit 100 gives 80, so 70 becomes 80. The second is the minimum unit
                // price, applied after, so the higher floor wins. A floor of 0 or less is not
                // enforced.
                @Override
                public void onCashClick(double price) {
                    //修改单价后的折扣
                    if (exchangeDB.getSv_p_mindiscount() > 0
                            && !Constant.Cash_Allow_Without_Discount
                            && price < CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1d), exchangeDB.getSv_p_unitprice())) {
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        price = CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1d), exchangeDB.getSv_p_unitprice());
                    }

                    if (exchangeDB.getSv_p_minunitprice() > 0
                            && !Constant.Cash_Allow_Without_Discount
                            && price < exchangeDB.getSv_p_minunitprice()) {
                        ToastUtils.show("修改单价不能小于最低价");
                        price = exchangeDB.getSv_p_minunitprice();
                    }

                    // The price is written to the sell price, change money and member price
                    // fields, saved, and then the totals and the panel are redrawn.
                    exchangeDB.setSv_p_sellprice(price);
                    exchangeDB.setChange_money(price);
                    exchangeDB.setSelect_member_price(price);
                    exchangeDB.save();
                    refreshSelectProduct(false);
                    setProductMsg(exchangeDB);
                }

                // Applies the same two floors and the same write as the cash path. It is reached
                // from the discount side of the same dialog with an already computed price.
                @Override
                public void onDiscountClick(double price) {
                    //修改单价后的折扣
                    if (exchangeDB.getSv_p_mindiscount() > 0
                            && !Constant.Cash_Allow_Without_Discount
                            && price < CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1d), exchangeDB.getSv_p_unitprice())) {
                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        price = CalculateUtil.multiply(CalculateUtil.multiply(exchangeDB.getSv_p_mindiscount(), 0.1d), exchangeDB.getSv_p_unitprice());
                    }

                    if (exchangeDB.getSv_p_minunitprice() > 0
                            && !Constant.Cash_Allow_Without_Discount
                            && price < exchangeDB.getSv_p_minunitprice()) {
                        ToastUtils.show("修改单价不能小于最低价");
                        price = exchangeDB.getSv_p_minunitprice();
                    }

                    exchangeDB.setSv_p_sellprice(price);
                    exchangeDB.setChange_money(price);
                    exchangeDB.setSelect_member_price(price);
                    exchangeDB.save();
                    refreshSelectProduct(false);
                    setProductMsg(exchangeDB);
                }
            });
        });
        // Always uses the integer keypad. Without ISENABLEZERO an entry above stock is clamped to
        // the stock: with storage 5, an entry of 8 gives 5 plus a toast. An entry of 0 is saved,
        // so refreshSelectProduct then leaves the row out of the list.
        editNum.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            InputNumTableDialog tableDialog = new InputNumTableDialog(mActivity);
            tableDialog.showIntDialog();
            tableDialog.setNumClickListener(num -> {
                if (ISENABLEZERO) {
                    exchangeDB.setQuantity(num);
                    exchangeDB.save();
                    refreshSelectProduct(false);
                    setProductMsg(exchangeDB);
                } else {
                    if (num <= exchangeDB.getSv_p_storage()) {
                        exchangeDB.setQuantity(num);
                        exchangeDB.save();
                        refreshSelectProduct(false);
                    } else {
                        exchangeDB.setQuantity(exchangeDB.getSv_p_storage());
                        exchangeDB.save();
                        refreshSelectProduct(false);
                        setProductMsg(exchangeDB);
                        ToastUtils.show("库存不足,已经为您添加最大库存数！");
                    }
                }

            });
        });
    }

    /**
     * Sets the quantity from a keypad value. A value of zero or less deletes the row. A positive
     * value is saved as is with ISENABLEZERO, or clamped to stock otherwise: with storage 2.5, an
     * entry of 3 is saved as 2.5.
     */
    private void setNumber(double num, int position) {
        ExchangeDB exchangeDB = exchangeDBList.get(position);
        if (exchangeDB != null) {
            selectAdapter.setItemColor(position);

            if (num > 0) {
                if (ISENABLEZERO) {
                    exchangeDB.setQuantity(num);
                    exchangeDB.save();
                    setProductMsg(exchangeDB);
                    refreshSelectProduct(false);
                } else {
                    if (num <= exchangeDB.getSv_p_storage()) {
                        exchangeDB.setQuantity(num);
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

                // Needed because refreshSelectProduct(false) does not notify selectAdapter.
                selectAdapter.notifyDataSetChanged();

            } else {
                deleteProduct(position);
            }
        }
    }
}
