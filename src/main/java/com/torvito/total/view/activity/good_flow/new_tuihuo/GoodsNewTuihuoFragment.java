/*
 * Lists product categories and a paged product list for picking goods to return, and records each
 * pick as a local TuihuoDB row. GoodsPresenter replies come back through onHttpSuccess by tag:
 * categories (4) rebuild the left list and then request page 1 of products, products (5) go to
 * handleProduct, specs (32) go to handleSpec, and 41 requests categories again. Picking a product,
 * by checkbox or as a single search hit, either opens the quantity and price dialog directly or
 * first opens a spec dialog, after which handleSpec stores the product's spec rows in FzSpecDB.
 * The fields refresh, mOffset, hasMore and isSearch carry paging and search state from the request
 * methods to handleProduct. Saves and deletions are announced with a RefreshInventory event, and
 * incoming Refresh events redraw or reload the list.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentInventoryGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.StockCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsTuihuoAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecOtherDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class GoodsNewTuihuoFragment extends BaseFragment implements StockClickListener {
    /**
     * Left-side category entries; once categories load, the first is the added "全部" entry with id
     * -1.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Products shown on the right; handleProduct clears it on a refresh and appends each returned
     * page.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Category filter sent as the "category" query key; "-1" matches the id given to the "全部"
     * entry, so it starts as the all-categories filter.
     */
    private String categoryId = "-1";
    /**
     * Checkbox of the row being picked, unchecked again when the input dialog is closed without
     * saving.
     */
    private CheckBox handleCheckbox;
    /**
     * Counts IME_NULL editor actions so only the first one starts a search; it returns to 0 on any
     * HTTP success or error, or when the search box is empty.
     */
    private int index;
    /**
     * Colour attributes shared with the current FzSpecOtherDialog; cleared before a new dialog is
     * built and replaced by handleSpec.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private boolean isSearch = false;//区别列表进入搜索进入
    private GoodsPresenter presenter;
    private StockCategoryAdapter categoryAdapter;
    private GoodsTuihuoAdapter goodsTuihuoAdapter;
    /**
     * Query parameters for getQueryProduct, kept across calls so keys merged by filterProduct stay
     * in force while getProduct overwrites only its own eight keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private FragmentInventoryGoodsBinding binding;
    /**
     * Labels of the Keyboard3 keys, indexed by the position passed to its click listener.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Product the dialogs currently act on; set by a checkbox pick or a single search result.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Text field the keypad writes into; set to the quantity field when the input dialog opens.
     */
    TextView selectTextView = null;
    private int flag = 0;//0 输入退货数，1 输入退货价
    /**
     * Spec dialog for the product being picked; dismissed before another checkbox pick builds a
     * new one.
     */
    private FzSpecOtherDialog fzSpecDialog;

    /**
     * Registers for Refresh events once; onDestroy unregisters, so onEvent only runs while the
     * fragment exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    /**
     * Inflates and wires the view only while rootView is still null, so later calls return the
     * same view without adding listeners twice; any exception is printed and whatever rootView
     * holds is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_goods, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Creates the presenter if needed, asks for categories, and sets up both lists,
     * pull-to-refresh and paging on scroll. Products are not requested here; that happens when the
     * category reply arrives.
     */
    private void initView() {
        // For users whose sv_uit_name contains "服装鞋帽" the search box asks for the article number
        // instead of the default hint.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.editSearch.setHint("请输入商品款号");
        binding.swipeRefreshLayout.setRefreshing(true);
        //分类获取
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new StockCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        //商品列表
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        goodsTuihuoAdapter = new GoodsTuihuoAdapter(productList, getActivity());
        binding.rvShopList.setAdapter(goodsTuihuoAdapter);
        goodsTuihuoAdapter.setOnItemClickListener(this);
        // 设置下拉刷新圆圈的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        // Paging: onScrolled records the last visible position, and when scrolling stops on the
        // last item of a list with more than five rows while hasMore holds, page mOffset is
        // requested with the stored name, so paging continues the current search. Example: 20
        // rows, last visible 19, mOffset 2 gives a request for page 2.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑到最后一项时加载下一页
                    if (goodsTuihuoAdapter.getItemCount() > 5 && (lastVisibleItem + 1) == goodsTuihuoAdapter.getItemCount()) {
                        if (hasMore) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            Log.e("准备请求商品数据1", "准备请求商品数据1");
                            isSearch = false;
                            hashMap.put("pageIndex", mOffset);
                            getProduct(mOffset, (String) hashMap.get("name"));
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Pull-to-refresh reloads page 1 of the current category with an empty name, dropping any
        // search text; refresh makes handleProduct replace the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            Log.e("准备请求商品数据2", "准备请求商品数据2");
            isSearch = false;
            getProduct(1, "");
        });
    }

    protected void initViewListener() {
        // Choosing a category highlights it, stores its id as the filter and reloads page 1
        // without search text.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            Log.e("准备请求商品数据3", "准备请求商品数据3");
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });

        // Shows the search button while there is text and the scan button while the box is empty.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        // Enter searches directly through the presenter with page size 20 instead of getProduct,
        // so hashMap and its stored name for paging are not updated; the box is cleared once the
        // request is sent. Returning false lets the event continue to default handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==");
            switch (actionId) {
                case EditorInfo.IME_NULL:
                    index = index + 1;
                    // index keeps repeated IME_NULL events from sending several requests before a
                    // reply arrives.
                    if (index == 1) {
                        String input = binding.editSearch.getText().toString();
                        if (!TextUtils.isEmpty(input)) {
                            InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            //从控件所在的窗口中隐藏
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            refresh = true;
                            isSearch = true;
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                                    1, 20, categoryId, -1, input, "", true);
                            binding.editSearch.setText("");
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                            index = 0;
                        }
                    }

                    break;
                default:
                    break;
            }
            return false;
        });

        // The search button goes through getProduct, so the trimmed text also becomes the stored
        // name used by later pages.
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Log.e("准备请求商品数据4", "准备请求商品数据4");
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(view);

        });

        // Starts the barcode scanner; its result returns to onActivityResult under request code
        // 0x10.
        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });

    }

    /**
     * 扫描回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful scan puts the "result" extra into the search box and searches for it as a
        // fresh list; cancelled scans and null intents do nothing.
        switch (requestCode) {
            case 0x10:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        refresh = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        String result = data.getStringExtra("result");
                        binding.editSearch.setText(result);
                        Log.e("准备请求商品数据5", "准备请求商品数据5");
                        isSearch = true;
                        getProduct(1, binding.editSearch.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Dispatches presenter replies by tag. index is reset first so a new Enter search is accepted
     * after any reply, and the loading indicator is dismissed for every tag.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        index = 0;
        switch (tag) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // Rebuilds categories from scratch: the "全部" entry with id -1 goes first, then one
                // Category per GlobalCategoryBeanDB, and page 1 of products is requested with no
                // search text.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB categoryBeanDB : productCategory.getValues()) {
                    Category inventoryCategory = new Category();
                    inventoryCategory.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                    inventoryCategory.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                    categoryList.add(inventoryCategory);
                }
                categoryAdapter.notifyDataSetChanged();
                Log.e("准备请求商品数据6", "准备请求商品数据6");
                isSearch = false;
                getProduct(1, "");
                break;
            case 5:
                //右侧商品列表
                handleProduct(msg);
                break;
            case 32:
                handleSpec(msg);
                break;
            // Tag 41 restarts the chain from categories, which in turn reloads products.
            case 41:
                //刷新后查询
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        dismissLoading();
    }

    /**
     * On failure the Enter guard and loading indicator are reset and the error is shown; only a
     * product list failure (tag 5) stops the refresh spinner.
     */
    @Override
    public void onHttpError(int tag, String error, String errotType) {
        super.onHttpError(tag, error, errotType);
        index = 0;
        dismissLoading();
        ToastUtils.show(error);
        switch (tag) {
            case 5:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Applies a product page. When refresh is set the list is emptied and mOffset returns to 1
     * first; an empty page only sets hasMore false, otherwise the rows are appended, inserted into
     * the adapter at the old end, and mOffset moves to the next page. Example: a refresh returning
     * 20 rows fills positions 0 to 19 and leaves mOffset at 2.
     */
    private void handleProduct(Message msg) {
        Product productSpecEntity = (Product) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            goodsTuihuoAdapter.notifyDataSetChanged();
        }
        if (productSpecEntity.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int end = productList.size();
            productList.addAll(productSpecEntity.getValues().getList());
            goodsTuihuoAdapter.notifyItemRangeInserted(end, productSpecEntity.getValues().getList().size());
            mOffset = mOffset + 1;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result text shows only when no product is listed after this page.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        //搜索结果只有一个商品时直接弹出对应的对话框
        if (isSearch && productList.size() == 1) {
            selectProductBean = productList.get(0);
            if (selectProductBean.isSv_is_newspec()) {

                if (selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
                    showInputInfoDialog(selectProductBean, null);
                } else {
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(selectProductBean);
                    getTasteInfo(selectProductBean.getProduct_id());
                }
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        }
    }

    /**
     * Takes the "颜色" spec's attributes as the colour list (the last match if several), passes them
     * to fzSpecDialog, and rewrites FzSpecDB with this product's detail rows whose colour is in
     * that list. It relies on fzSpecDialog having been built by the pick that requested the specs;
     * with no detail rows nothing is written and a toast is shown.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
        if (productCustomdDetailListBeans != null && productCustomdDetailListBeans.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : goodsSpec.getValues().getSv_master_validspec()) {
                if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                    colorList = svMasterValidspecBean.getAttrilist();
                }
            }

            fzSpecDialog.updateColorList(colorList);

            // All stored spec rows are deleted first, so the table only describes the current
            // product.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : colorList) {
                for (ProductCustomdDetailListBean bean : productCustomdDetailListBeans) {
                    // Each sv_p_specs value is split on commas; index 0 is the colour and index 1,
                    // if any, the size.
                    String[] spec_names = bean.getSv_p_specs().split(",");
                    if (spec_names[0].equals(color.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(spec_names[0]);
                        fzSpecDB.setProduct_spec_id(bean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(spec_names.length > 1 ? spec_names[1] : "");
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
            // Confirming the spec dialog opens the input dialog with the chosen spec rows; their
            // own quantities later decide which rows are saved.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> list, Set<Integer> checkedColorList) {
                    //弹出输入数量和退货价的页面
                    showInputInfoDialog(selectProductBean, list);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    /**
     * 对外开放接口 刷新后查询
     */
    public void filterProduct(HashMap<String, Object> hashMap) {
        // Merges the caller's filter keys into the stored parameters, overwriting equal keys, and
        // asks for page 1 as a fresh list. Keys added here stay in hashMap for later getProduct
        // and paging calls.
        Iterator<Map.Entry<String, Object>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Log.i(TAG, "filterProduct: 键是：" + entry.getKey() + "值是：" + entry.getValue());
            this.hashMap.put(entry.getKey(), entry.getValue());
        }
        refresh = true;
        this.hashMap.put("pageIndex", 1);
        presenter.getQueryProduct(this.hashMap);
    }

    /**
     * 搜索
     */
    public void searchProduct(String search) {
        // Waits 1500 ms on a Handler bound to the calling thread's looper, then runs a fresh
        // search for the given text through getProduct.
        new Handler().postDelayed(() -> {
            refresh = true;
            isSearch = true;
            getProduct(1, search);
        }, 1500);
    }


    /**
     * 查询商品列表
     */
    private void getProduct(int pageIndex, String searchName) {
        // Writes the fixed page size of 20, the current category, page and name into hashMap and
        // sends the whole map, including any keys left from filterProduct. Any exception is
        // printed and swallowed.
        try {
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("pageIndex", pageIndex);
            hashMap.put("pageSize", 20);
            hashMap.put("category", categoryId);
            hashMap.put("producttype_id", -1);
            hashMap.put("name", searchName);
            hashMap.put("isn", "");
            hashMap.put("read_morespec", true);
            presenter.getQueryProduct(hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取口味等规格
     */
    public void getTasteInfo(int product_id) {
        // Asks the presenter for the product's spec details; both callers build fzSpecDialog just
        // before this, since handleSpec updates that dialog.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * A checked row picks the product like a single search hit, remembering the checkbox so
     * closing the dialog can uncheck it; an unchecked row deletes every TuihuoDB row whose
     * product_id equals that product's id and announces the change. Any open spec dialog is
     * dismissed first.
     */
    @Override
    public void onCheckBoxClick(View view, int position, boolean isChecked, CheckBox checkBox) {
        if (fzSpecDialog != null)
            fzSpecDialog.dismiss();

        if (isChecked) {

            handleCheckbox = checkBox;
            selectProductBean = productList.get(position);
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
            //删除已选择的商品
            LitePal.deleteAll(TuihuoDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    /**
     * Shows the non-cancelable quantity and return-price dialog. The keypad edits whichever field
     * was last tapped, starting with quantity, and flag tells the key handler which one it is.
     * list holds the chosen spec rows, or null for a product without specs.
     */
    private void showInputInfoDialog(GlobalProductBeanDB selectProductBean, List<FzSpecDB> list) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(customView, false).show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView circleImageView = customView.findViewById(R.id.civ_product_img);
        TextView tv_product_name = customView.findViewById(R.id.tv_product_name);
        TextView tvContent = customView.findViewById(R.id.tv_product_description);
        TextView tv_storage = customView.findViewById(R.id.tv_storage);
        TextView tv_stock_num = customView.findViewById(R.id.tv_stock_num);
        TextView tv_purchase_price = customView.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> {
            if (handleCheckbox != null)
                handleCheckbox.setChecked(false);
            dialog.dismiss();

        });

        selectTextView = tv_stock_num;
        // Tapping a field clears it, selects it for the keypad and swaps the two backgrounds to
        // mark it.
        tv_stock_num.setOnClickListener(view -> {
            flag = 0;
            selectTextView = tv_stock_num;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(view -> {
            // Without the ReturnGoods_Price authority the price field cannot be selected, so the
            // keypad only edits quantity.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                return;
            }
            flag = 1;
            selectTextView = tv_purchase_price;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = customView.findViewById(R.id.btnOk);
        Keyboard3 myKeyBoardView = customView.findViewById(R.id.keyboard_view);
        // The price is shown only with ReturnGoods_Price_Total: the last purchase price when
        // non-zero, else the purchase price; otherwise it is masked.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (selectProductBean.getSv_last_purchaseprice() != (double) 0)
                tv_purchase_price.setText(String.valueOf(selectProductBean.getSv_last_purchaseprice()));
            else
                tv_purchase_price.setText(String.valueOf(selectProductBean.getSv_purchaseprice()));
        } else {
            tv_purchase_price.setText("****");
        }

        keyBoardData = myKeyBoardView.getDatas();
        // Key rules: "清零" sets "0"; a decimal point is refused for quantity unless
        // sv_pricing_method is 1, refused when one is already present, and turns an empty field
        // into "0."; a lone "0" is replaced by the next digit.
        myKeyBoardView.setOnKeyBoardClickListener((view, VH, pos) -> {
            if (selectTextView == null)
                return;

            if (keyBoardData.get(pos).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            //输入退货数时，非称重商品不能输入小数点
            if (flag == 0) {
                //只计数
                if (selectProductBean.getSv_pricing_method() != 1 && keyBoardData.get(pos).equals("."))
                    return;
            }
            if (keyBoardData.get(pos).equals(".") && selectTextView.getText().toString().contains("."))
                return;

            if (keyBoardData.get(pos).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }

            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(pos).equals(".")) {
                selectTextView.setText(keyBoardData.get(pos));
            } else {
                // Otherwise the key is appended, digits past two decimals are cut, and values of
                // 99999.99 or more are refused with a toast. Example: "12.34" plus "5" gives
                // "12.345", with 3 digits after the point, so it is cut to "12.34"; "99999" plus
                // "9" gives 999999 and is refused.
                String result;
                result = selectTextView.getText().toString().trim() + keyBoardData.get(pos);
                if (Global.isNumber(result)) {
                    if (result.contains(".") && ((result.length() - 1) - result.indexOf(".")) > 2) {
                        result = result.substring(0, result.indexOf(".") + 3);
                    }
                    if (Double.parseDouble(result) < 99999.99)
                        selectTextView.setText(result);
                    else
                        ToastUtils.show("数据不能大于10万");

                } else {
                    // Text that Global.isNumber rejects is still written as it is.
                    selectTextView.setText(result);
                }
            }
        });

        // Fills in image, name and stock; the stock is the upper bound checked on confirm.
        UIUtils.setImg(selectProductBean.getSv_p_images(), circleImageView);
        tv_product_name.setText(selectProductBean.getSv_p_name());
        tvContent.setText("");
        tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(selectProductBean.getSv_p_storage())));

        // Confirm requires a numeric quantity not above stock (equal passes). With
        // ReturnGoods_Price_Total the typed price must be non-empty and is used as is; without it
        // the field shows "****", so the price comes from the product by the same rule as the
        // prefill. Only a passing check saves and closes.
        btnOk.setOnClickListener(view -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (!Global.isNumber(tv_stock_num.getText().toString()) || TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    ToastUtils.show("请输入正确的退货数和退货价");
                } else if (Double.parseDouble(tv_stock_num.getText().toString()) > selectProductBean.getSv_p_storage()) {
                    ToastUtils.show("退货数需要小于库存");
                } else {
                    doHandlerProduct(selectProductBean, tv_stock_num.getText().toString(), tv_purchase_price.getText().toString(), list);
                    dialog.dismiss();
                }
            } else {
                if (!Global.isNumber(tv_stock_num.getText().toString())) {
                    ToastUtils.show("请输入正确的退货数");
                } else if (Double.parseDouble(tv_stock_num.getText().toString()) > selectProductBean.getSv_p_storage()) {
                    ToastUtils.show("退货数需要小于库存");
                } else {
                    String purchaseUnitPrice;
                    if (selectProductBean.getSv_last_purchaseprice() != (double) 0)
                        purchaseUnitPrice = String.valueOf(selectProductBean.getSv_last_purchaseprice());
                    else
                        purchaseUnitPrice = String.valueOf(selectProductBean.getSv_purchaseprice());
                    doHandlerProduct(selectProductBean, tv_stock_num.getText().toString(), purchaseUnitPrice, list);
                    dialog.dismiss();
                }
            }
        });

    }

    //处理完数量和退货价后保存SPEC和产品数据
    private void doHandlerProduct(GlobalProductBeanDB selectProductBean, String stockNum, String purchasePrice, List<FzSpecDB> selectSpecDBS) {
        // With chosen spec rows, each row whose quantity is above 0 becomes its own TuihuoDB entry
        // keyed by its spec id, taking spec-level article number, colour, size and stock but the
        // single quantity and price from the dialog. A spec id already stored is skipped with a
        // toast.
        if (selectSpecDBS != null && selectSpecDBS.size() > 0) {
            for (FzSpecDB bean : selectSpecDBS) {
                //最终保存的数据，是选中的数据，没有数量的属性，过滤不存
                if (bean.getQuantity() > 0) {
                    TuihuoDB tuihuoDB1 = LitePal.where("product_spec_id=?", String.valueOf(bean.getProduct_spec_id())).findFirst(TuihuoDB.class);
                    if (tuihuoDB1 == null) {
                        TuihuoDB tuihuoDB = new TuihuoDB();
                        tuihuoDB.setCategoryId(selectProductBean.getProductcategory_id());
                        tuihuoDB.setCategoryName(selectProductBean.getSv_pc_name());
                        tuihuoDB.setSv_p_artno(bean.getSv_p_artno());
                        tuihuoDB.setProduct_spec_id(bean.getProduct_spec_id());
                        tuihuoDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
                        tuihuoDB.setSv_p_images(selectProductBean.getSv_p_images());
                        tuihuoDB.setProduct_id(bean.getProduct_spec_id());
                        tuihuoDB.setSv_p_name(selectProductBean.getSv_p_name());
                        tuihuoDB.setQuantity(Double.parseDouble(stockNum));
                        tuihuoDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));
                        tuihuoDB.setSv_p_unit(selectProductBean.getSv_p_unit());
                        tuihuoDB.setSv_p_specs_color(bean.getSv_p_specs_color());
                        tuihuoDB.setSv_p_specs_size(bean.getSv_p_specs_size());
                        tuihuoDB.setSv_p_storage(bean.getSv_p_storage());
                        tuihuoDB.setSv_pricing_method(selectProductBean.getSv_pricing_method());
                        tuihuoDB.save();
                    } else {
                        ToastUtils.show("此商品已加入");
                    }
                }
            }
        } else {
            // Without specs one row is stored, with the product id as both product_id and
            // product_spec_id and empty colour and size; an existing row for that id only triggers
            // a toast.
            TuihuoDB tuihuoDB1 = LitePal.where("product_spec_id=?", String.valueOf(selectProductBean.getProduct_id())).findFirst(TuihuoDB.class);
            if (tuihuoDB1 == null) {
                TuihuoDB tuihuoDB = new TuihuoDB();
                tuihuoDB.setCategoryId(selectProductBean.getProductcategory_id());
                tuihuoDB.setCategoryName(selectProductBean.getSv_pc_name());
                tuihuoDB.setSv_p_artno(selectProductBean.getSv_p_artno());
                tuihuoDB.setProduct_spec_id(selectProductBean.getProduct_id());
                tuihuoDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
                tuihuoDB.setSv_p_images(selectProductBean.getSv_p_images());
                tuihuoDB.setProduct_id(selectProductBean.getProduct_id());
                tuihuoDB.setSv_p_name(selectProductBean.getSv_p_name());
                tuihuoDB.setQuantity(Double.parseDouble(stockNum));
                tuihuoDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));
                tuihuoDB.setSv_p_unit(selectProductBean.getSv_p_unit());
                tuihuoDB.setSv_p_specs_color("");
                tuihuoDB.setSv_p_specs_size("");
                tuihuoDB.setSv_p_storage(selectProductBean.getSv_p_storage());
                tuihuoDB.setSv_pricing_method(selectProductBean.getSv_pricing_method());
                tuihuoDB.save();
            } else {
                ToastUtils.show("此商品已加入");
            }
        }
        // The change is announced even when nothing new was saved.
        refresh();
    }

    @Subscribe
    public void onEvent(Refresh event) {
        // Status 200 only redraws both lists; 204 reloads page 1 of the current category as a
        // fresh list without search text. Other statuses are ignored.
        if (event.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            goodsTuihuoAdapter.notifyDataSetChanged();
        } else if (event.status == 204) {
            //减少库存后回调 查询最新商品并刷新已选择的商品列表
            refresh = true;
            Log.e("准备请求商品数据7", "准备请求商品数据7");
            isSearch = false;
            getProduct(1, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts RefreshInventory with status 201 for other subscribers, then redraws both lists here.
     */
    public void refresh() {
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        goodsTuihuoAdapter.notifyDataSetChanged();
    }
}
