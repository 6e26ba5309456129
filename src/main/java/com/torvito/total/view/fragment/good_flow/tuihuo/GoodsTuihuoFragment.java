/*
 * Lets the user pick goods to return: it loads product categories and then pages of products
 * through GoodsPresenter, filtered by category, typed keyword or scanned code, and records each
 * chosen item as a TuihuoDB row through LitePal. Categories are requested first, and only their
 * reply (action 4) triggers the first product page, so the list never loads before the category
 * column. Every product request is preceded by setting refresh, isSearch and searchCode, which
 * handleProduct then reads to decide whether to replace or append the page and whether to open an
 * input dialog straight away. A multi-spec product opens FzSpecOtherDialog, whose variants arrive
 * later as a GoodsSpec result (action 32); its OK button then leads into the quantity and price
 * dialog, the same one a plain product opens directly. After a row is saved or deleted, a
 * RefreshInventory event is posted on EventBus, which this fragment joins in onCreate and leaves
 * in onDestroy.
 */
package com.torvito.total.view.fragment.good_flow.tuihuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 退货
 */

public class GoodsTuihuoFragment extends BaseFragment implements StockClickListener {
    /**
     * Assigned only on the first onCreateView; later calls reuse rootView, so the same binding and
     * listeners stay in place.
     */
    private FragmentInventoryGoodsBinding binding;
    private StockCategoryAdapter categoryAdapter;
    private GoodsTuihuoAdapter goodsTuihuoAdapter;
    private List<Category> categoryList = new ArrayList<>();
    private GoodsPresenter presenter;
    /**
     * "-1" matches the id given to the "全部" entry built in the category reply, so the initial
     * request and that entry both mean no category filter; getProduct sends whatever value is
     * current.
     */
    private String categoryId = "-1";

    /**
     * Handed to GoodsTuihuoAdapter at creation and afterwards only changed in place with clear and
     * addAll, never reassigned, so the adapter and handleProduct keep working on the same list.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * The check box that opened the input dialog; closing that dialog with the close icon unchecks
     * it so the row does not look selected when nothing was saved.
     */
    private CheckBox handleCheckbox;
    /**
     * Product currently being returned; the spec dialog's OK callback reads it later, so it must
     * stay set until that dialog is confirmed.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Rebuilt for each multi-spec selection; handleSub_product_morespec uses it without a null
     * check, so it must be created before a GoodsSpec result arrives.
     */
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Emptied before each spec dialog is built and then replaced by the colour attribute list
     * taken from the GoodsSpec result.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private String scanBarcode;
    /**
     * When true and the list ends up holding exactly one product, handleProduct opens the entry
     * dialog for it without a tap; every scroll, category or pull-to-refresh load resets it to
     * false.
     */
    private boolean isSearch = false;
    /**
     * Holds the result of the focus helpers; the unspecified editor action is handled as a scan
     * only while this is true.
     */
    private boolean IsScan = true;
    /**
     * Keyword of the list on screen; load-more passes it again so later pages match the same
     * search.
     */
    private String searchCode = "";

    /**
     * The registration check avoids registering twice, which EventBus rejects by throwing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Refocuses the search box each time the fragment comes back, and IsScan takes the helper's
     * result so the next Enter from the box is handled as a scan only when focus was obtained.
     */
    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Inflates and wires the view only on the first call; later calls return the cached rootView,
     * so initView and initViewListener never run twice. An exception is only printed, leaving
     * rootView possibly null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_inventory_goods, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    /**
     * Starts with the category request and the refresh spinner on; the first product page is
     * requested only when the category reply is handled, so both branches issue the same call.
     */
    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new StockCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        goodsTuihuoAdapter = new GoodsTuihuoAdapter(productList, getActivity());
        binding.rvShopList.setAdapter(goodsTuihuoAdapter);

        goodsTuihuoAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Places the spinner 48dp down, converted to pixels for the screen; at a density of 2.0
        // that is 96 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // 刚开始先让它显示正在加载，程序刚开始，服务器还没有返回数据，列表没有内容
        binding.swipeRefreshLayout.setRefreshing(true);
        //监听滑动到只一个item的接口
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Loads the next page when scrolling stops on the last row of a list longer than five
            // rows while hasMore is set. With 20 rows and lastVisibleItem 19, 19 + 1 equals 20, so
            // page mOffset is requested with the current searchCode; refresh stays false, so
            // handleProduct appends instead of replacing.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        goodsTuihuoAdapter.getItemCount() > 5 &&
                        lastVisibleItem + 1 == goodsTuihuoAdapter.getItemCount()
                        && hasMore) {
                    //加载数据的代码
                    binding.swipeRefreshLayout.setRefreshing(true);
                    Log.e("准备请求商品数据1", "准备请求商品数据1");
                    isSearch = false;
                    getProduct(mOffset, searchCode, true);
                }
            }

            // Records the last visible row so the idle check above can tell whether the bottom was
            // reached.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        //SwipeRefreshLayout实现下拉刷新和上拉加载
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads page 1 with an empty keyword but keeps the selected
            // category; refresh set to true makes handleProduct clear the list first.
            refresh = true;
            Log.e("准备请求商品数据2", "准备请求商品数据2");
            isSearch = false;
            getProduct(1, "", true);
        });
    }

    protected void initViewListener() {

        /**
         * 商品分类列表点击
         */
        categoryAdapter.setOnItemClickListener((v, position) -> {
            // Highlights the tapped category, stores its id for every later request, and reloads
            // page 1 as a fresh list.
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();

            //再次刷新
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;

            //分类不会是搜索
            isSearch = false;
            Log.e("准备请求商品数据3", "准备请求商品数据3");
            getProduct(1, "", true);

            Global.hideSoftInputFromWindow(v);
        });

        // Stores whose type name contains "服装鞋帽" are prompted for a style number instead of the
        // default hint.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入款号");
        }
        //输入框搜索一键清除按钮显示
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the search button while there is text and the scan icon while the box is
            // empty, so only one of the two is visible.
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
        /**
         * 输入框搜索商品keyboard监听
         */
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An unspecified action while IsScan is true is treated as Enter from a scanner: a
            // non-empty code clears the box and requests page 1 within the current category, and
            // an empty one just takes focus back. The request goes straight to the presenter, so
            // searchCode is set here by hand.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                scanBarcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scanBarcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = Global.getFocus(false, binding.editSearch);
                    refresh = true;
                    isSearch = true;
                    searchCode = scanBarcode;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1,
                            20, categoryId, -1, scanBarcode, "", true);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                scanBarcode = binding.editSearch.getText().toString();
                searchCode = scanBarcode;
                isSearch = true;
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1,
                        20, "", -1, scanBarcode, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // The search button reuses getProduct, so unlike the keyboard search key it stays within
        // the selected category.
        binding.tvSearch.setOnClickListener(v -> {

            //再次进来请求搜索，变回刷新
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Log.e("准备请求商品数据4", "准备请求商品数据4");
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
            Global.hideSoftInputFromWindow(v);
        });

        // Request code 0x10 is the one onActivityResult checks for the scanner's reply.
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            startActivityForResult(intent, 0X10);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful scan puts the code from the "result" extra into the search box and searches
        // page 1 with it as a fresh list.
        if (requestCode == 0X10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //返回扫码结果
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String barcode = data.getStringExtra("result");
                binding.editSearch.setText(barcode);
                Log.e("准备请求商品数据5", "准备请求商品数据5");
                isSearch = true;
                getProduct(1, binding.editSearch.getText().toString().trim(), true);
            }
        }
    }

    /**
     * Dispatches on the action code carried with each successful reply; dismissLoading runs after
     * every action, including codes that have no case here.
     */
    @Override
    public void onHttpSuccess(int action, Message message) {
        super.onHttpSuccess(action, message);
        switch (action) {
            case 5:
                handleProduct(message);
                break;
            case 4:
                // Rebuilds the category column with "全部" (id "-1") always first, followed by the
                // server's categories in order, then requests page 1 of products; a category
                // reload therefore always reloads the product list as well.
                ProductCategory productCategory = (ProductCategory) message.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();

                //添加全部商品
                Category all = new Category();
                //全部分类id为-1
                all.setProductcategory_id("-1");
                all.setSv_pc_name("全部");
                categoryList.add(all);
                for (GlobalCategoryBeanDB category : productCategory.getValues()) {
                    Category c = new Category();
                    c.setProductcategory_id(category.getProductcategory_id());
                    c.setSv_pc_name(category.getSv_pc_name());
                    categoryList.add(c);
                }
                categoryAdapter.notifyDataSetChanged();
                Log.e("准备请求商品数据6", "准备请求商品数据6");
                isSearch = false;
                getProduct(1, "", true);
                break;
            case 32:
                handleSub_product_morespec(message);
                break;
            // Reloading the categories here also reloads products, because the category reply
            // requests page 1.
            case 41:
                //刷新列表
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int action, String errorMsg, String code) {
        super.onHttpError(action, errorMsg, code);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // A failed product or category request stops the spinner.
        if (action == 5 || action == 4) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The refresh flag decides whether the reply replaces or extends the list. With refresh set,
     * the list is cleared and mOffset reset to 1; a page of 20 is then added and mOffset becomes
     * 2, which the next load-more requests. An empty page only clears hasMore and leaves mOffset
     * unchanged.
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            goodsTuihuoAdapter.notifyDataSetChanged();
        }

        if (product.getValues().getList().size() == 0) {
            //没有更多了
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // curSize is the first new item, so the range notify starts at the inserted block.
            int curSize = productList.size() - product.getValues().getList().size();
            // For example, 20 rows already shown and 20 received gives 40 - 20 = 20, so rows 20 to
            // 39 are announced as inserted.
            goodsTuihuoAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);  // 状态结束

        // The empty-result message is shown only when the whole list, not just the last page, is
        // empty.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        // A search that leaves exactly one product opens its entry flow directly. A multi-spec
        // product goes through the spec dialog unless the search box text equals its style number;
        // otherwise the quantity dialog opens with no variants.
        if (isSearch && productList.size() == 1) {
            selectProductBean = productList.get(0);
            //第一根需要判断该商品还是多规格，如果是多规格先走多规格流程。
            if (selectProductBean.isSv_is_newspec()
                    && !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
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
        }
    }

    /**
     * Fills the open spec dialog from a GoodsSpec reply. The spec named "颜色" supplies the colour
     * list, the last match winning if there are several; if none exists, colorList stays the
     * emptied list. The whole FzSpecDB table is wiped first, so it afterwards holds only this
     * product's variants.
     */
    private void handleSub_product_morespec(Message message) {
        GoodsSpec goodsSpec = (GoodsSpec) message.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();
        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> sv_master_validspec = goodsSpec.getValues().getSv_master_validspec();
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean validspecBean : sv_master_validspec) {
                if (validspecBean.getSpec_name().equals("颜色")) {
                    colorList = validspecBean.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);
            //拿商品信息
            LitePal.deleteAll(FzSpecDB.class);
            // Every variant is checked against every colour, and a variant is saved only when the
            // part of its spec string before the first comma equals a colour name. For example,
            // "红,M" under colour "红" is stored as colour 红 and size M, while a variant whose
            // colour is not in the list is never saved.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilist : colorList) {
                for (ProductCustomdDetailListBean product : productCustomdDetailList) {
                    // Each variant's spec string is read as colour then size separated by a comma;
                    // a string without a comma gets an empty size.
                    String[] split = product.getSv_p_specs().split(",");
                    if (split[0].equals(attrilist.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(split[0]);
                        fzSpecDB.setProduct_spec_id(product.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(split.length > 1 ? split[1] : "");
                        fzSpecDB.setSv_p_artno(product.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(product.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(product.getSv_p_name());
                        fzSpecDB.setProduct_price(product.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(product.getSv_p_storage());
                        fzSpecDB.setSv_p_images(product.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            // OK passes the variants chosen in the dialog to the quantity dialog; closing the
            // dialog does nothing more.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {

                @Override
                public void onOkClick(List<FzSpecDB> list, Set<Integer> allItem) {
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
     * Every product page goes through here with 20 rows, the current category and the given
     * keyword, which is also stored in searchCode so load-more repeats it.
     */
    private void getProduct(int offset, String sv_articlecode, boolean refreshAdapter) {
        searchCode = sv_articlecode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset,
                20, categoryId, -1, sv_articlecode, "", refreshAdapter);
    }

    /**
     * Requests the variant list of a multi-spec product; the dialog opened just before stays empty
     * until the GoodsSpec result is handled under action 32.
     */
    public void getTasteInfo(int product_id) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    //多选删除
    @Override
    public void onCheckBoxClick(View v, int position, boolean isChecked, CheckBox checkBox) {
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
            LitePal.deleteAll(TuihuoDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    /**
     * The field the on-screen keypad writes into; each dialog starts with the quantity field
     * selected.
     */
    TextView selectTextView = null;
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Shows a dialog that cannot be cancelled, with a keypad, for entering return quantity and
     * price. It closes only through the close icon, which also unchecks the row's check box, or
     * through a valid OK.
     */
    private void showInputInfoDialog(GlobalProductBeanDB productBean, List<FzSpecDB> list) {
        View inputDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                .customView(inputDialogView, false).show();
        materialDialog.setCancelable(false);
        materialDialog.setCanceledOnTouchOutside(false);
        ImageView img = inputDialogView.findViewById(R.id.civ_product_img);
        TextView tvName = inputDialogView.findViewById(R.id.tv_product_name);
        TextView tvDescription = inputDialogView.findViewById(R.id.tv_product_description);
        TextView tvStorage = inputDialogView.findViewById(R.id.tv_storage);
        TextView tvStockNum = inputDialogView.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = inputDialogView.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = inputDialogView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            if (handleCheckbox != null)
                handleCheckbox.setChecked(false);
            materialDialog.dismiss();
        });

        selectTextView = tvStockNum;
        // Tapping the quantity clears it, makes it the keypad target and highlights it instead of
        // the price.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });
        // Without the price permission the price field cannot be selected, so the keypad can never
        // change it.
        tvPurchasePrice.setOnClickListener(v -> {
            //无权限点击不显示和选中
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
                return;
            selectTextView = tvPurchasePrice;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = inputDialogView.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = inputDialogView.findViewById(R.id.keyboard_view);
        // The price is pre-filled with the last purchase price, or with the purchase price when
        // that is exactly 0.0; without the permission "****" is shown instead of a number.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (productBean.getSv_last_purchaseprice() != 0.0) {
                tvPurchasePrice.setText(String.valueOf(productBean.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(String.valueOf(productBean.getSv_purchaseprice()));
            }
        } else {
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard3.getDatas();
        // Keypad rules: "清零" sets "0"; a second "." is ignored; "." on an empty field gives "0.";
        // a digit typed on a lone "0" replaces it, so "0" then "5" gives "5". Otherwise the key is
        // appended with at most two decimals: "12.34" plus "5" gives "12.345", where 6 - 1 - 2 = 3
        // > 2, so it is cut back to "12.34". A value of 99999.99 or more is refused with a toast,
        // so "99999" is accepted but "999999" is not.
        keyboard3.setOnKeyBoardClickListener((keyboardView, vh, index) -> {
            if (selectTextView == null)
                return;
            if (keyBoardData.get(index).equals("清零")) {
                selectTextView.setText("0");
            } else if (keyBoardData.get(index).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(index).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
            } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(index).equals(".")) {
                selectTextView.setText(keyBoardData.get(index));
            } else {
                String tvStockNumText = selectTextView.getText().toString().trim();
                if (Global.isNumber(tvStockNumText + keyBoardData.get(index))) {
                    if ((tvStockNumText + keyBoardData.get(index)).contains(".")) {
                        //如果包含小数点，小数点之后长度只能是2
                        if ((tvStockNumText + (String) keyBoardData.get(index)).length() - 1 - ((tvStockNumText + (String) keyBoardData.get(index)).indexOf(".")) > 2) {
                            tvStockNumText = (tvStockNumText + (String) keyBoardData.get(index)).substring(0, ((tvStockNumText + (String) keyBoardData.get(index)).indexOf(".")) + 3);
                        } else {
                            tvStockNumText = tvStockNumText + (String) keyBoardData.get(index);
                        }
                    } else {
                        tvStockNumText = tvStockNumText + (String) keyBoardData.get(index);
                    }
                    if (Double.parseDouble(tvStockNumText) < 99999.99) {
                        selectTextView.setText(tvStockNumText);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    selectTextView.setText(tvStockNumText + (String) keyBoardData.get(index));
                }
            }
        });

        UIUtils.setImg(productBean.getSv_p_images(), img);
        tvName.setText(productBean.getSv_p_name());
        tvDescription.setText("");
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productBean.getSv_p_storage())));

        // Both branches refuse a quantity above stock; an equal one passes, so with stock 5 a
        // quantity of 5 is saved and 6 is not. Without the price permission the masked text is not
        // used, and the price falls back to last purchase price, then purchase price, as in the
        // pre-fill.
        btnOk.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > productBean.getSv_p_storage()) {
                        ToastUtils.show("退货数需要小于库存");
                    } else {
                        doHandlerProduct(productBean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), list);
                        materialDialog.dismiss();
                    }
                } else {
                    ToastUtils.show("请输入正确的退货数和退货价");
                }
            } else {
                if (Global.isNumber(tvStockNum.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > productBean.getSv_p_storage()) {
                        ToastUtils.show("退货数需要小于库存");
                    } else {
                        String productPrice;
                        if (productBean.getSv_last_purchaseprice() != 0.0) {
                            productPrice = String.valueOf(productBean.getSv_last_purchaseprice());
                        } else {
                            productPrice = String.valueOf(productBean.getSv_purchaseprice());
                        }
                        doHandlerProduct(productBean, tvStockNum.getText().toString(), productPrice, list);
                        materialDialog.dismiss();
                    }
                } else {
                    ToastUtils.show("请输入正确的退货数");
                }
            }
        });
    }

    /**
     * Saves the return lines. For a multi-spec product, one row is written per chosen variant with
     * a quantity above 0, and each gets the same typed quantity and price; a plain product gets
     * one row keyed by its own id. Rows that already exist are left unchanged with a toast, and
     * refresh runs even when nothing was saved.
     */
    private void doHandlerProduct(GlobalProductBeanDB productBean, String stockNum, String price, List<FzSpecDB> list) {
        if (list != null && list.size() > 0) {
            //服装多规格门店
            for (FzSpecDB fzSpecDB : list) {
                if (fzSpecDB.getQuantity() > 0) {
                    // 要注意spec_id写到了product_id关键字段上面
                    TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                            .findFirst(TuihuoDB.class);
                    if (tuihuoDB == null) {
                        tuihuoDB = new TuihuoDB();
                        tuihuoDB.setCategoryId(productBean.getProductcategory_id());
                        tuihuoDB.setCategoryName(productBean.getSv_pc_name());
                        tuihuoDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                        tuihuoDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        tuihuoDB.setSv_p_barcode(productBean.getSv_p_barcode());
                        tuihuoDB.setSv_p_images(productBean.getSv_p_images());
                        tuihuoDB.setProduct_id(fzSpecDB.getProduct_spec_id());
                        tuihuoDB.setSv_p_name(productBean.getSv_p_name());
                        tuihuoDB.setQuantity(Double.parseDouble(stockNum));
                        tuihuoDB.setSv_p_unitprice(Double.parseDouble(price));
                        tuihuoDB.setSv_p_unit(productBean.getSv_p_unit());
                        tuihuoDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        tuihuoDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        tuihuoDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                        tuihuoDB.save();
                    } else {
                        ToastUtils.show("此商品已加入");
                    }
                }
            }

        } else {
            TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(productBean.getProduct_id()))
                    .findFirst(TuihuoDB.class);
            if (tuihuoDB == null) {
                tuihuoDB = new TuihuoDB();
                tuihuoDB.setCategoryId(productBean.getProductcategory_id());
                tuihuoDB.setCategoryName(productBean.getSv_pc_name());
                tuihuoDB.setSv_p_artno(productBean.getSv_p_artno());
                tuihuoDB.setProduct_spec_id(productBean.getProduct_id());
                tuihuoDB.setSv_p_barcode(productBean.getSv_p_barcode());
                tuihuoDB.setSv_p_images(productBean.getSv_p_images());
                tuihuoDB.setProduct_id(productBean.getProduct_id());
                tuihuoDB.setSv_p_name(productBean.getSv_p_name());
                tuihuoDB.setQuantity(Double.parseDouble(stockNum));
                tuihuoDB.setSv_p_unitprice(Double.parseDouble(price));
                tuihuoDB.setSv_p_unit(productBean.getSv_p_unit());
                tuihuoDB.setSv_p_specs_color("");
                tuihuoDB.setSv_p_specs_size("");
                tuihuoDB.setSv_p_storage(productBean.getSv_p_storage());
                tuihuoDB.save();
            } else {
                ToastUtils.show("此商品已加入");
            }
        }
        refresh();
    }

    /**
     * Status 200 only redraws both lists; status 204 reloads page 1 with no keyword in the current
     * category as a fresh list.
     */
    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            goodsTuihuoAdapter.notifyDataSetChanged();
        } else if (refresh.status == 204) {
            //再次进来请求搜索，变回刷新
            this.refresh = true;
            Log.e("准备请求商品数据7", "准备请求商品数据7");
            isSearch = false;
            getProduct(1, "", true);
        }
    }

    /**
     * Row taps do nothing; selection goes through the check box callback.
     */
    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed fragment no longer receives
        // Refresh events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts RefreshInventory with status 201 for other subscribers (this class subscribes only to
     * Refresh) and redraws both lists so check states follow the saved rows.
     */
    public void refresh() {
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        goodsTuihuoAdapter.notifyDataSetChanged();
    }
}
