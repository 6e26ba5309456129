/*
 * Shows product categories and a paged, searchable product list, and records a service card
 * (service count, card price, gift count and validity period) for a chosen product into the local
 * ServiceDB table. Loading is chained through GoodsPresenter callbacks: the category response
 * (what 4) rebuilds the category list with a leading all entry and then asks for page 1 of
 * products, and each product response (what 5) either replaces productList or appends to it,
 * depending on the inherited refresh flag. Ticking a product, or a search that returns exactly one
 * product, opens the input dialog directly; a multi-spec product first opens FzSpecOtherDialog and
 * fetches its sub-products (what 32), which are cached in FzSpecDB before the input dialog opens.
 * Saving or unticking changes ServiceDB and posts a RefreshInventory event, and incoming Refresh
 * events redraw or reload the list, so the fragment registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.torvito.total.view.activity.good_flow_land.service_project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentServiceGoodsBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsServiceAdapter;
import com.torvito.total.view.adapter.ServiceCategoryAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.AddBeautyGoodsDialog;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.FzSpecOtherDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class GoodsServiceLandFragment extends BaseFragment implements StockClickListener {
    /**
     * Backing list of categoryAdapter, filled in place on each category response; after a load,
     * index 0 is always the manually added all entry with id "-1".
     */
    private List<Category> categoryList = new ArrayList<>();
    private ServiceCategoryAdapter categoryAdapter;
    /**
     * Category sent with every product request; the default "-1" equals the id given to the all
     * entry, so the first load is unfiltered by category.
     */
    private String categoryId = "-1";
    /**
     * Keyword of the last product request. Load-more reuses it so that later pages stay filtered
     * by the same text.
     */
    private String searchKeyword = "";
    private GoodsPresenter presenter;
    private GoodsServiceAdapter productAdapter;
    /**
     * Backing list of productAdapter. It is cleared or appended in place and followed by notify
     * calls, so the adapter must keep this same list instance.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Product the spec and input dialogs act on, set either by a checkbox tick or by a search that
     * returns a single result.
     */
    private GlobalProductBeanDB selectProductBean;
    private FragmentServiceGoodsBinding binding;
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Attribute list of the spec named "颜色" from the last sub-product response; it is handed to
     * the spec dialog and drives the FzSpecDB rows.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Checkbox that opened the input dialog, so that closing the dialog can untick it; null when
     * the dialog was opened by a single-result search.
     */
    private CheckBox handleCheckbox;
    /**
     * True only for keyword, search-button or scan requests; with exactly one result it makes the
     * response open the dialogs without a tick.
     */
    private boolean isSearch = false;
    /**
     * Created once on first use and reused; each show re-binds its views and listeners.
     */
    private CommonDialog dialog;
    /**
     * Key labels of the custom keypad, indexed by the position the keypad reports on a click.
     */
    private List<String> keyBoardData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is inherited; when the view is recreated the kept root is returned as it
            // is, so inflation, initView and initViewListener run only while rootView is still
            // null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_goods, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            // Any failure during setup is only logged, and the method still returns rootView,
            // which stays null if inflation itself failed.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Both branches ask for categories; that response in turn triggers the first product page,
        // so this call starts the whole load chain.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new ServiceCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsServiceAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner down by 48dp converted to pixels, for example 96 px on a screen with
        // density 2.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        // recyclerview滑动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires when scrolling stops on the last row of a list longer than 5.
                // Example: page 1 gave 20 rows and mOffset became 2; lastVisibleItem 19 + 1 == 20,
                // so page 2 is requested with the current keyword.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && productAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    // hasMore goes false after an empty page, and the refreshing check keeps a
                    // second request from starting while one is in flight.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Pages after the first never trigger the single-result auto-open.
                        isSearch = false;
                        getProduct(mOffset, searchKeyword, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored for the idle check above, which runs only after scrolling ends.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Scrolling down hides the add button; any other movement, including dy 0, shows
                // it.
                if (dy > 0) {
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddPro);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddPro);
                }
            }
        });
        // Pull-to-refresh reloads page 1 with no keyword but keeps the selected category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            isSearch = false;
            getProduct(1, "", true);
        });

        // The list is reloaded from page 1 only when the add dialog's OK is pressed.
        binding.fabAddPro.setOnClickListener(view -> {
            AddBeautyGoodsDialog dialog = new AddBeautyGoodsDialog(getActivity());
            dialog.show("");
            dialog.setOkClickListener(v -> {
                refresh = true;
                isSearch = false;
                getProduct(1, "", true);
            });
        });
    }

    protected void initViewListener() {
        // Highlights the tapped category, switches categoryId to it and reloads page 1 without a
        // keyword.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);//选中背景
            categoryAdapter.notifyDataSetChanged();//刷新
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            getProduct(1, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon, and any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME_NULL action fires on Enter; index counts presses until a response or error
            // resets it to 0, so only the first press sends a request.
            if (actionId == EditorInfo.IME_NULL) {
                index++;
                if (index == 1) {//避免点击两次回车执行两次请求。
                    String keyWord = binding.editSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyWord)) {
                        Global.hideSoftInputFromWindow(binding.editSearch);
                        refresh = true;
                        isSearch = true;
                        searchKeyword = keyWord;
                        // Same request as getProduct (page 1, 20 per page, current category) but
                        // made directly, so searchKeyword is set by hand above and the spinner is
                        // not started.
                        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, categoryId,
                                -1, keyWord, "", true);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        // Reset so that the next Enter is handled again after the empty-input
                        // toast.
                        index = 0;
                    }
                }
            }
            return false;
        });
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            isSearch = true;
            // The trimmed box text becomes the new searchKeyword inside getProduct.
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
            Global.hideSoftInputFromWindow(view);
        });
        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult below.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans and results without data are ignored.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String code = data.getStringExtra("result");
            // The scanned code is put into the search box so that the single-result check can
            // compare it with the product's article number.
            binding.editSearch.setText(code);
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
        }
    }

    /**
     * Press counter for the Enter-key search; see the editor action listener.
     */
    private int index;//解决回车两次

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Any response, of whatever kind, re-enables the Enter-key search.
        index = 0;
        switch (what) {
            case 4:
                // Response cast depends on the request code: 4 carries ProductCategory, 5 Product
                // and 32 GoodsSpec.
                ProductCategory productCategory = (ProductCategory) message.obj;//返回的数据

                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                //需要手动添加一个全部
                Category category_all = new Category();
                category_all.setProductcategory_id("-1");
                category_all.setSv_pc_name("全部");
                categoryList.add(category_all);
                for (GlobalCategoryBeanDB productCategoryList : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(productCategoryList.getProductcategory_id());
                    category.setSv_pc_name(productCategoryList.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();

                isSearch = false;
                // Each category reload also reloads product page 1 for the current categoryId.
                getProduct(1, "", true);
                break;
            case 5://获取搜索详细信息
                Product product = (Product) message.obj;//返回的数据

                // A refresh-flagged response replaces the list: it clears the rows and resets
                // mOffset to 1 before the new page is added.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;

                    if (productList != null)
                        productList.clear();

                    productAdapter.notifyDataSetChanged();
                }

                // An empty page stops load-more but leaves existing rows in place.
                if (product.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int curSize = productList.size();
                    productList.addAll(product.getValues().getList());

                    // Only the new range is announced, so rows already shown are not rebound when
                    // a page is appended.
                    productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
                    // mOffset is the next page to ask for: after page 1 arrives it is 2, and each
                    // further non-empty page adds one.
                    mOffset++;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // The "no result" text shows only when the list is empty after this page.
                if (productList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                // A search with exactly one hit acts as if that product had been ticked, with no
                // checkbox to untick later.
                if (isSearch && productList.size() == 1) {
                    handleCheckbox = null;
                    selectProductBean = productList.get(0);
                    // A multi-spec product whose article number differs from the search text goes
                    // through the spec dialog; a search for the exact article number opens the
                    // input dialog directly.
                    if (selectProductBean.isSv_is_newspec()
                            && !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
                        if (colorList == null) {
                            colorList = new ArrayList<>();
                        } else {
                            colorList.clear();
                        }
                        // The dialog starts with the cleared list, which the sub-product response
                        // replaces through updateColorList.
                        fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                        fzSpecDialog.showSpec(selectProductBean);
                        // Fetches the sub-products; the reply arrives as what 32 and fills the
                        // dialog.
                        getTasteInfo(selectProductBean.getProduct_id());
                    } else {
                        showInputInfoDialog(selectProductBean, null);
                    }
                }
                break;
            case 32:
                GoodsSpec goodsSpec = (GoodsSpec) message.obj;
                List<ProductCustomdDetailListBean> productCustomdDetailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
                // With no sub-products, only a toast is shown and no spec data is saved.
                if (productCustomdDetailListBeans != null && productCustomdDetailListBeans.size() > 0) {
                    for (GoodsSpec.ValuesBean.SvMasterValidspecBean sv : goodsSpec.getValues().getSv_master_validspec()) {
                        // Only the spec named "颜色" is used; if several match, the last one wins,
                        // and if none matches colorList keeps its current contents.
                        if (sv.getSpec_name().equals("颜色")) {
                            colorList = sv.getAttrilist();
                        }
                    }

                    // colorList has just been reassigned to a new list, so the dialog has to be
                    // given it explicitly.
                    fzSpecDialog.updateColorList(colorList);

                    // The whole FzSpecDB table is emptied first, so it only ever holds the
                    // sub-products of the product being chosen.
                    LitePal.deleteAll(FzSpecDB.class);
                    for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
                        for (ProductCustomdDetailListBean bean : productCustomdDetailListBeans) {
                            // sv_p_specs is split on commas: "Red,M" gives color "Red" and size
                            // "M", and a value with no comma gives an empty size.
                            String[] specs = (bean.getSv_p_specs()).split(",");
                            // A sub-product is saved once for each color attribute whose name
                            // equals its first spec part.
                            if (specs[0].equals(attrilistBeanX.getAttri_name())) {
                                FzSpecDB fzSpecDB = new FzSpecDB();
                                fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                                fzSpecDB.setSv_p_specs_color(specs[0]);
                                fzSpecDB.setProduct_spec_id(bean.getProduct_id());
                                fzSpecDB.setSv_p_specs_size(specs.length > 1 ? specs[1] : "");
                                fzSpecDB.setSv_p_artno(bean.getSv_p_artno());
                                fzSpecDB.setSv_p_barcode(bean.getSv_p_barcode());
                                fzSpecDB.setSv_p_name(bean.getSv_p_name());
                                fzSpecDB.setProduct_price(bean.getSv_p_unitprice());
                                fzSpecDB.setSv_p_storage(bean.getSv_p_storage());
                                fzSpecDB.setSv_p_images(bean.getSv_p_images());
                                fzSpecDB.save();
                            }
                        }
                    }

                    // The OK callback is attached only after the spec data has arrived, and it
                    // passes the chosen FzSpecDB rows to the input dialog.
                    fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                        @Override
                        public void onOkClick(List<FzSpecDB> specSize, Set<Integer> selectedList) {
                            showInputInfoDialog(selectProductBean, specSize);
                        }

                        @Override
                        public void onCloseClick() {

                        }
                    });
                } else {
                    ToastUtils.show("没有获取到商品信息");
                }
                break;
            case 41:
                // Request code 41 only triggers a fresh category load, which then reloads
                // products.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            default:
                break;
        }
        // Runs after every handled code, including the ones the switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String value, String str) {
        super.onHttpError(what, value, str);
        // Errors also re-enable the Enter-key search.
        index = 0;
        dismissLoading();
        ToastUtils.show(value);
        // Only a product-list or category error stops the refresh spinner. For other request codes
        // the spinner state is left as it is.
        if (what == 5 || what == 4)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stores the keyword before the request so that load-more repeats it; page size is fixed at
     * 20.
     */
    private void getProduct(int offset, String searchContent, boolean loading) {
        searchKeyword = searchContent;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 20, categoryId,
                -1, searchContent, "", loading);
    }

    /**
     * 获取口味信息
     */
    public void getTasteInfo(int product_id) {
        // Result comes back to onHttpSuccess with code 32.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id,
                Constant.IS_PROMOTION, false);
    }

    /**
     * 选中
     */
    @Override
    public void onCheckBoxClick(View view, int position, boolean isCheck, CheckBox checkBox) {
        // Any open spec dialog is closed first, so only one is shown at a time.
        if (fzSpecDialog != null) {
            fzSpecDialog.dismiss();
        }
        if (isCheck) {
            handleCheckbox = checkBox;
            selectProductBean = productList.get(position);
            // Multi-spec products go through the spec dialog, which later opens the input dialog;
            // the rest open it directly.
            if (selectProductBean.isSv_is_newspec()) {
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        } else {
            // Unticking removes every ServiceDB row with this product_id, including the rows saved
            // for each of its specs.
            LitePal.deleteAll(ServiceDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    TextView selectTextView = null;

    /**
     * Binds the reused dialog to productBean and wires its fields, keypad and OK button.
     * fzSpecDBList is null for a single-spec product and otherwise holds the chosen specs.
     */
    private void showInputInfoDialog(GlobalProductBeanDB productBean, List<FzSpecDB> fzSpecDBList) {
        if (dialog == null) {
            dialog = new CommonDialog(getContext(), R.style.customDialog, R.layout.dialog_service_input_info_land);
        }
        dialog.show();

        ImageView civ_product_img = dialog.findViewById(R.id.civ_product_img);//商品图片

        TextView tv_product_name = dialog.findViewById(R.id.tv_product_name);//商品名字
        TextView tv_product_uniprice = dialog.findViewById(R.id.tv_product_uniprice);//单价
        TextView tv_storage = dialog.findViewById(R.id.tv_storage);//库存

        TextView tv_service_num = dialog.findViewById(R.id.tv_service_num);//服务次数
        TextView tv_service_price = dialog.findViewById(R.id.tv_service_price);//售卡价格
        TextView tv_give_count = dialog.findViewById(R.id.tv_give_count);//赠送次数
        TextView tv_youxiaoqi = dialog.findViewById(R.id.tv_youxiaoqi);//有效期

        TextView tv_year = dialog.findViewById(R.id.tv_year);//年份
        TextView tv_month = dialog.findViewById(R.id.tv_month);//月
        TextView tv_day = dialog.findViewById(R.id.tv_day);//日

        // Each time the dialog opens, the unit is reset to years, and the button styles with it.
        dateUnit = "年";
        // The three unit buttons set dateUnit and highlight only the pressed one; doHandlerProduct
        // maps it to a date type.
        tv_year.setOnClickListener(view -> {
            dateUnit = "年";
            tv_year.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
            tv_year.setTextColor(getActivity().getResources().getColor(R.color.blue2));
            tv_month.setBackground(null);
            tv_month.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
            tv_day.setBackground(null);
            tv_day.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
        });
        tv_month.setOnClickListener(view -> {
            dateUnit = "月";
            tv_year.setBackground(null);
            tv_year.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
            tv_month.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
            tv_month.setTextColor(getActivity().getResources().getColor(R.color.blue2));
            tv_day.setBackground(null);
            tv_day.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
        });
        tv_day.setOnClickListener(view -> {
            dateUnit = "日";
            tv_year.setBackground(null);
            tv_year.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
            tv_month.setBackground(null);
            tv_month.setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
            tv_day.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
            tv_day.setTextColor(getActivity().getResources().getColor(R.color.blue2));
        });
        // Applies the year highlight to match the reset unit, clearing any month or day styling
        // left from the last show.
        tv_year.callOnClick();

        ImageView imgClose = dialog.findViewById(R.id.imgClose);//关闭对话框
        // Closing without saving unticks the checkbox that opened the dialog.
        imgClose.setOnClickListener(view -> {
            if (handleCheckbox != null) {
                handleCheckbox.setChecked(false);
            }
            dialog.dismiss();
        });

        //定义默认点击次数的view
        selectTextView = tv_service_num;

        // Picking a field makes it the keypad target, clears its text and highlights it while the
        // other three are unhighlighted.
        tv_service_num.setOnClickListener(view -> setState(tv_service_num, tv_service_price, tv_give_count, tv_youxiaoqi));
        tv_service_price.setOnClickListener(view -> setState(tv_service_price, tv_service_num, tv_give_count, tv_youxiaoqi));
        tv_give_count.setOnClickListener(view -> setState(tv_give_count, tv_service_num, tv_service_price, tv_youxiaoqi));
        tv_youxiaoqi.setOnClickListener(view -> setState(tv_youxiaoqi, tv_service_num, tv_service_price, tv_give_count));

        Button btnOk = dialog.findViewById(R.id.btnOk);//确认
        Keyboard3 keyboard = dialog.findViewById(R.id.keyboard_view);

        // Card price starts as the product unit price; the other fields keep whatever text the
        // reused dialog last held.
        tv_service_price.setText(String.valueOf(productBean.getSv_p_unitprice()));

        keyBoardData = keyboard.getDatas();

        // Keypad input goes to selectTextView; with no target, key presses are ignored.
        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
            // The "清零" key resets the field to "0".
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // Decimal point presses are dropped here, so keypad entry adds only digits.
            if (keyBoardData.get(position).equals("."))
                return;
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // A lone "0" is replaced rather than extended, so pressing 5 gives "5" and not "05".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1) {
                if (!keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                    return;
                }
            }

            String text = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            if (Global.isNumber(text)) {
                // Keeps at most two decimals when the field already held a decimal value: "12.53"
                // plus "4" is "12.534", and index 2 gives length 5, so it is cut to "12.53".
                if (text.contains(".") && (text.length() - 1) - text.indexOf(".") > 2) {
                    text = text.substring(0, text.indexOf(".") + 3);
                }
                // Values must stay below 99999.99: "9999" plus "9" is accepted, but "99999" plus
                // "9" only shows the toast and the field keeps its old text.
                if (Double.parseDouble(text) < 99999.99) {
                    selectTextView.setText(text);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is still written to the field unchanged.
                selectTextView.setText(text);
            }
        });

        UIUtils.setImg(productBean.getSv_p_images(), civ_product_img);
        tv_product_name.setText(productBean.getSv_p_name());
        tv_product_uniprice.setText(Global.getDoubleMoney(productBean.getSv_p_unitprice()));
        // Storage is formatted by Global.getDoubleString and prefixed with "库存 ".
        tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(productBean.getSv_p_storage())));

        // Reads all four fields when OK is pressed, so the values come from the final keypad
        // state.
        btnOk.setOnClickListener(view -> {

            String youxiaoqi = tv_youxiaoqi.getText().toString();
            String give_count = tv_give_count.getText().toString();
            String service_num = tv_service_num.getText().toString();
            // The card price saved is read from the card price field.
            String card_uniprice = tv_service_price.getText().toString();
            // An empty gift count counts as 0. The service count, the card price (cleared when its
            // field is picked) and the validity period are required.
            if (TextUtils.isEmpty(give_count)) {
                give_count = "0";
            }
            if (TextUtils.isEmpty(service_num) || TextUtils.isEmpty(card_uniprice)) {
                ToastUtils.show("输入不能为空");
                return;
            }
            // Validity period is needed because it is parsed as an integer when the row is saved.
            if (TextUtils.isEmpty(youxiaoqi)) {
                ToastUtils.show("输入不能为空");
                return;
            }

            // The dialog closes after saving, including when a duplicate toast was shown.
            doHandlerProduct(productBean, service_num, card_uniprice, give_count, youxiaoqi, dateUnit, fzSpecDBList);
            dialog.dismiss();
        });
    }

    /**
     * tv1 becomes the keypad target and is emptied; that is why the OK check can find the card
     * price empty after the field was picked.
     */
    private void setState(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        selectTextView = tv1;
        selectTextView.setText("");
        selectTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tv2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        tv3.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        tv4.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
    }

    /**
     * Validity unit chosen in the input dialog: "年", "月" or "日".
     */
    private String dateUnit = "年";

    /**
     * Saves one ServiceDB row per chosen spec, or one row for the product itself. Rows are keyed
     * by product_spec_id and are never overwritten.
     */
    private void doHandlerProduct(GlobalProductBeanDB productBean, String service_num,
                                  String card_uniprice, String give_count, String youxiaoqi,
                                  String dateUnit, List<FzSpecDB> fzSpecDBList) {
        // With specs, the card values from the dialog are copied onto every spec that has a
        // quantity.
        if (fzSpecDBList != null && fzSpecDBList.size() > 0) {

            for (FzSpecDB fzSpecDB : fzSpecDBList) {
                // Specs with quantity 0 or less are skipped.
                if (fzSpecDB.getQuantity() > 0) {
                    // An existing row for the same spec id only produces the "此项目已经选择" toast, and
                    // the earlier values stay.
                    ServiceDB productDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                            .findFirst(ServiceDB.class);
                    if (productDB == null) {
                        productDB = new ServiceDB();
                        productDB.setCategoryId(productBean.getProductcategory_id());
                        productDB.setCategoryName(productBean.getSv_pc_name());

                        productDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                        productDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        productDB.setSv_p_barcode(productBean.getSv_p_barcode());
                        productDB.setSv_p_images(productBean.getSv_p_images());
                        productDB.setProduct_id(productBean.getProduct_id());
                        productDB.setSv_p_name(productBean.getSv_p_name());
                        // Service count and card price are parsed as doubles, while gift count and
                        // validity period must be whole numbers.
                        productDB.setQuantity(Double.parseDouble(service_num));
                        productDB.setSv_p_unitprice(productBean.getSv_p_unitprice());
                        productDB.setSv_p_unit(productBean.getSv_p_unit());
                        productDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        productDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        productDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                        productDB.setActual_inventory(-1);
                        productDB.setCard_unitprice(Double.parseDouble(card_uniprice));
                        productDB.setPresent(Integer.parseInt(give_count));
                        // Unit maps to date_type: "年" is 3, "月" is 2, and anything else, in
                        // practice "日", is 1. For example, 6 with "月" stores date_type 2 and
                        // youxiaoqi 6.
                        if (dateUnit.equals("年")) {
                            productDB.setDate_type(3);
                        } else if (dateUnit.equals("月")) {
                            productDB.setDate_type(2);
                        } else {
                            productDB.setDate_type(1);
                        }
                        productDB.setYouxiaoqi(Integer.parseInt(youxiaoqi));
                        productDB.save();
                    } else {
                        ToastUtils.show("此项目已经选择");
                    }
                }
            }
        } else {
            // Without specs, the product id doubles as the spec id, both for the duplicate lookup
            // and for the saved row.
            ServiceDB productDB = LitePal.where("product_spec_id=?", String.valueOf(productBean.getProduct_id()))
                    .findFirst(ServiceDB.class);
            if (productDB == null) {
                productDB = new ServiceDB();
                productDB.setCategoryId(productBean.getProductcategory_id());
                productDB.setCategoryName(productBean.getSv_pc_name());

                productDB.setSv_p_artno(productBean.getSv_p_artno());
                productDB.setProduct_spec_id(productBean.getProduct_id());
                productDB.setSv_p_barcode(productBean.getSv_p_barcode());
                productDB.setSv_p_images(productBean.getSv_p_images());
                productDB.setProduct_id(productBean.getProduct_id());
                productDB.setSv_p_name(productBean.getSv_p_name());
                productDB.setQuantity(Double.parseDouble(service_num));
                productDB.setSv_p_unitprice(productBean.getSv_p_unitprice());
                productDB.setSv_p_unit(productBean.getSv_p_unit());
                productDB.setSv_p_specs_color("");
                productDB.setSv_p_specs_size("");
                productDB.setSv_p_storage(productBean.getSv_p_storage());
                productDB.setCard_unitprice(Double.parseDouble(card_uniprice));
                productDB.setPresent(Integer.parseInt(give_count));
                if (dateUnit.equals("年")) {
                    productDB.setDate_type(3);
                } else if (dateUnit.equals("月")) {
                    productDB.setDate_type(2);
                } else {
                    productDB.setDate_type(1);
                }
                productDB.setYouxiaoqi(Integer.parseInt(youxiaoqi));
                productDB.save();
            } else {
                ToastUtils.show("此项目已经选择");
            }
        }
        // Runs whether or not anything was saved, so listeners always get the inventory event.
        refresh();
    }

    @Subscribe
    public void onEvent(Refresh resfresh) {
        if (resfresh.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        } else if (resfresh.status == 204) {
            refresh = true;
            isSearch = false;
            getProduct(1, "", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新显示
     */
    private void refresh() {
        // Posts status 201 to RefreshInventory subscribers after every ServiceDB change made here.
        EventBus.getDefault().post(new RefreshInventory(201));

        // Redraws both lists without any new request, so rows rebind from their current data.
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }
}
