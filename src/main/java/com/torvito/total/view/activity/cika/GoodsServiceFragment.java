/*
 * Lists service products by category so they can be chosen into a local LitePal table, with
 * paging, text search and barcode scanning. Requests go through GoodsPresenter and come back in
 * onHttpSuccess by request code: the category list arrives first and triggers page 1 of products,
 * product pages feed handleProduct, and spec data feeds handleSpec. A product can be picked by its
 * row checkbox or by a search that yields one result. Multi-spec products then open a spec dialog,
 * and every pick reaches an input dialog with its own keypad; confirming writes ServiceDB rows in
 * doHandlerProduct. The flags refresh, isSearch and index are shared across these callbacks and
 * must be set before a request, because the response handlers read them; EventBus Refresh events
 * redraw or reload the lists, and each selection change posts RefreshInventory.
 */
package com.torvito.total.view.activity.cika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsServiceAdapter;
import com.torvito.total.view.adapter.ServiceCategoryAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecOtherDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Registered as the StockClickListener of the product adapter, so row checkbox taps arrive in
 * onCheckBoxClick.
 */
public class GoodsServiceFragment extends BaseFragment implements StockClickListener {

    /**
     * Bound to categoryAdapter by reference, so it is cleared and refilled in place rather than
     * replaced; once categories load, index 0 is the synthetic "全部" entry with id "-1".
     */
    private List<Category> categoryList = new ArrayList<>();
    private ServiceCategoryAdapter categoryAdapter;
    private GoodsPresenter presenter;
    /**
     * Category filter sent with every product request; "-1" matches the id given to the "全部"
     * entry, so the starting value and that entry request the same list.
     */
    private String categoryId = "-1";
    /**
     * Bound to productAdapter by reference; handleProduct clears it on a refresh and appends each
     * page, and onCheckBoxClick indexes it by adapter position.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GoodsServiceAdapter productAdapter;
    /**
     * Checkbox of the row whose dialog is open, unchecked when the input dialog is closed; null
     * when the dialog was opened from a single search result, which involves no row tap.
     */
    private CheckBox handleCheckbox;
    private FragmentServiceGoodsBinding binding;
    /**
     * Product whose dialogs are open; the spec dialog's OK handler reads this field when pressed,
     * not a value captured earlier.
     */
    private GlobalProductBeanDB selectProductBean;
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Handed to each new FzSpecOtherDialog and cleared in place before a pick; handleSpec then
     * replaces the reference with the attribute list of the color spec.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Counts editor actions since the last response; only the first one triggers a request, and
     * both HTTP callbacks reset it to 0, so repeated editor actions do not send duplicate searches
     * while one is pending.
     */
    private int index;
    /**
     * True while the loaded list comes from typed or scanned text; scroll paging reuses that text,
     * and a single search result opens the input dialog on its own.
     */
    private boolean isSearch = false;
    /**
     * Labels of the keypad keys, read by position in the key click handler.
     */
    private List<String> keyBoardData = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate harmless; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is inflated once and kept in rootView, so returning to the fragment reuses
            // the lists and their scroll state instead of reloading categories. An exception
            // during setup is printed and whatever rootView holds is returned, which is null if
            // inflation itself failed.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_goods, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The spinner starts before the category request; it stops when the first product page is
        // handled, or in onHttpError for a failed category request.
        binding.swipeRefreshLayout.setRefreshing(true);
        // Both branches send the same category request; only the first call creates the presenter.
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
        // Row taps and checkbox taps come back to this fragment through StockClickListener.
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Places the refresh spinner 48dp from the top of the layout.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last row. Example: with 20 rows
                // and last visible position 19, 19 + 1 equals 20, so page mOffset, which is 2
                // after the first page, is requested. hasMore is cleared when a page comes back
                // empty, which ends paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && productAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // The refresh flag stays false here, so handleProduct appends this page rather
                    // than clearing the list.
                    getProduct(mOffset, isSearch ? binding.editSearch.getText().toString().trim() : "", true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll because onScrollStateChanged receives no position of its
                // own.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // Pull-to-refresh drops any search and reloads page 1 of the current category; refresh
        // makes the response replace the old rows.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            isSearch = false;
            getProduct(1, "", true);
        });
    }

    protected void initViewListener() {
        // Selecting a category highlights it, resets the search and reloads page 1 with that
        // category's id; refresh makes handleProduct clear the old rows first.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();

            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            getProduct(1, "", true);

            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The scan icon and the search button share one slot: empty text offers scanning,
                // any text offers searching.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
                    // actionId is compared with KeyEvent.KEYCODE_UNKNOWN, whose value is 0, the
                    // same value as EditorInfo.IME_NULL, which is the action id sent when Enter is
                    // pressed on a field without an IME action.
                    if (actionId == KeyEvent.KEYCODE_UNKNOWN) {
                        index += 1;
                        if (index == 1) {
                            // Unlike the search button, this path sends the text untrimmed and
                            // does not start the spinner.
                            String barcode = binding.editSearch.getText().toString();
                            if (!TextUtils.isEmpty(barcode)) {
                                Global.hideSoftInputFromWindow(binding.editSearch);
                                refresh = true;
                                isSearch = true;
                                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                                        1, 20, categoryId, -1,
                                        barcode, "", true);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                                // Reset so the next editor action counts as the first again;
                                // without it an empty submit would block every later submit, since
                                // no response would come to reset the counter.
                                index = 0;
                            }
                        }
                    }
                    // Returning false leaves the default editor action handling in place.
                    return false;
                }
        );

        // Searches with the trimmed text; if it trims to empty, barCode is "" and the unfiltered
        // category list comes back while isSearch stays true.
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            isSearch = true;

            getProduct(1, binding.editSearch.getText().toString().trim(), true);

            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            // Request code 16 is matched in onActivityResult.
            startActivityForResult(new Intent(getActivity(), ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with data is used; the scanned string is put in the search box
        // and searched as if typed, so a single match opens the input dialog.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim(), true);
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Every response re-arms the editor-action search guard.
        index = 0;
        switch (requestCode) {
            case 4:
                // Code 4 carries categories: the list is rebuilt with the "全部" entry first, and
                // page 1 of products is then requested for the current categoryId.
                ProductCategory categoryResult = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB globalCategoryBeanDB : categoryResult.getValues()) {
                    Category productCategory = new Category();
                    productCategory.setProductcategory_id(globalCategoryBeanDB.getProductcategory_id());
                    productCategory.setSv_pc_name(globalCategoryBeanDB.getSv_pc_name());
                    categoryList.add(productCategory);
                }
                categoryAdapter.notifyDataSetChanged();

                isSearch = false;
                getProduct(1, "", true);

                break;
            case 5:
                handleProduct(msg);
                break;
            case 32:
                handleSpec(msg);
                break;
            case 41:
                // Code 41 requests categories again, and through code 4 that also requests
                // products.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        // Runs for every code, including codes the switch ignores.
        dismissLoading();
    }


    @Override
    public void onHttpError(int requestCode, String msg, String type) {
        super.onHttpError(requestCode, msg, type);
        index = 0;
        // Every error is shown as a toast; only category and product failures stop the pull
        // spinner, since those are the requests that start it.
        dismissLoading();
        ToastUtils.show(msg);
        switch (requestCode) {
            case 4:
            case 5:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    private void handleProduct(Message msg) {
        Product result = (Product) msg.obj;
        // A pending refresh empties the list and resets paging before this page is added, so page
        // 1 replaces the old rows while later pages append.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // Example: a first page of 20 rows gives curSize 0, inserts rows 0 to 19 and moves mOffset
        // from 1 to 2; an empty page only sets hasMore to false, which stops scroll paging.
        if (result.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int curSize = productList.size();
            productList.addAll(result.getValues().getList());
            productAdapter.notifyItemRangeInserted(curSize, result.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        // Shows the no-result text only while the list is empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // A search that matches exactly one product opens the entry dialog at once, so a scanned
        // barcode goes straight to input. isSearch is cleared by every non-search load, so
        // refreshing a single-item list does not reopen the dialog; paging only follows lists of
        // more than five.
        if (isSearch && productList.size() == 1) { //该商品选中，弹出输入页面
            // No row checkbox belongs to this pick, so closing the input dialog has nothing to
            // uncheck.
            handleCheckbox = null;
            selectProductBean = productList.get(0);
            // Multi-spec products go through the spec dialog unless the search text equals the
            // product's art number exactly; an exact art number goes straight to the input dialog
            // with no spec list.
            if (selectProductBean.isSv_is_newspec() &&
                    !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                // The dialog is created before the spec request is sent, because handleSpec
                // updates fzSpecDialog when the response arrives.
                fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                //不进行数据选取
                showInputInfoDialog(selectProductBean, null);
            }


        }
    }

    private void handleSpec(Message msg) {
        // Nothing is written unless the response has detail rows.
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();
        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> sv_master_validspec = goodsSpec.getValues().getSv_master_validspec();
            // Every spec named "颜色" replaces colorList, so the last one wins; if none matches,
            // colorList stays the emptied list handed to the dialog and no rows are saved below.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : sv_master_validspec) {
                if (bean.getSpec_name().equals("颜色")) {
                    colorList = bean.getAttrilist();
                }
            }

            fzSpecDialog.updateColorList(colorList);

            // FzSpecDB holds only the specs of the product currently open; all earlier rows are
            // deleted before these are saved.
            LitePal.deleteAll(FzSpecDB.class);
            // Saves one row per detail whose first spec part equals a color name. Example: colors
            // Red and Blue with details "Red,XL", "Blue,M" and "Green,S" save two rows, and the
            // Green detail is dropped because Green is not in colorList.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
                for (ProductCustomdDetailListBean detailListBean : productCustomdDetailList) {
                    // Each sv_p_specs string is expected to be "color,size", for example "Red,XL"
                    // gives color Red and size XL. A value without a comma gives an empty size.
                    String[] specStr = detailListBean.getSv_p_specs().split(",");
                    if (specStr[0].equals(attrilistBeanX.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(specStr[0]);
                        // product_spec_id takes the detail's own product id, which
                        // doHandlerProduct later uses to detect a spec that was already chosen.
                        fzSpecDB.setProduct_spec_id(detailListBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(specStr.length > 1 ? specStr[1] : "");
                        fzSpecDB.setSv_p_artno(detailListBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(detailListBean.getSv_p_name());
                        fzSpecDB.setProduct_price(detailListBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(detailListBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(detailListBean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            // The listener is set on each response, after the rows are saved, so OK passes the
            // chosen FzSpecDB rows to the input dialog for selectProductBean.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> selectSpecDB, Set<Integer> data) {
                    showInputInfoDialog(selectProductBean, selectSpecDB);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            // Without detail rows, the FzSpecDB table and the dialog's colors are left as they
            // were and only a toast appears.
            ToastUtils.show("没有获取到商品信息");
        }
    }


    /**
     * Every product request asks for 20 rows; callers pass page 1 to start over or mOffset to
     * continue, and barCode "" means no text filter.
     */
    private void getProduct(int curPage, String barCode, boolean isRefresh) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), curPage,
                20, categoryId,
                -1, barCode, "", isRefresh);
    }

    /**
     * Requests the sub-products of a multi-spec product; fzSpecDialog must already exist when
     * handleSpec processes the reply.
     */
    public void getTasteInfo(int productId) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                productId, Constant.IS_PROMOTION, false);
    }


    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onCheckBoxClick(View v, int position, boolean isChecked, CheckBox checkBox) {
        // Any spec dialog still open is closed before a new pick or an uncheck.
        if (fzSpecDialog != null) {
            fzSpecDialog.dismiss();
        }
        // Checking starts the same flow as a single search result, except that multi-spec products
        // always open the spec dialog. Unchecking deletes every ServiceDB row with this
        // product_id, all its specs included, and then announces the change.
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
                //不进行数据选取
                showInputInfoDialog(selectProductBean, null);
            }

        } else {
            //删除缓存数据
            LitePal.deleteAll(ServiceDB.class, "product_id = ?",
                    String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    /**
     * Field the keypad writes to; setState moves it, and each new input dialog points it at the
     * service-count field.
     */
    TextView selectTextView = null;

    /**
     * 输入项目：次数、卡价、赠送、有效期
     */
    private void showInputInfoDialog(GlobalProductBeanDB globalProductBeanDB,
                                     List<FzSpecDB> list) {
        View dialogView = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_service_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(dialogView, false)
                .show();
        // The back key and outside taps are disabled, so the dialog can be left only through the
        // close icon, which unchecks the row, or through OK.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView productImg = (ImageView) dialogView.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) dialogView.findViewById(R.id.tv_product_name);
        TextView tvUnitPrice = (TextView) dialogView.findViewById(R.id.tv_product_uniprice);
        TextView tvStorage = (TextView) dialogView.findViewById(R.id.tv_storage);
        TextView tvServiceNum = (TextView) dialogView.findViewById(R.id.tv_service_num);

        TextView tvGiveCount = (TextView) dialogView.findViewById(R.id.tv_give_count); //赠送
        TextView tvYouxiaoqi = (TextView) dialogView.findViewById(R.id.tv_youxiaoqi); //有效期

        TextView tvDate = (TextView) dialogView.findViewById(R.id.tv_date);
        // The popup's selection callback only logs; the date type is taken from whatever tvDate
        // shows when OK is pressed.
        tvDate.setOnClickListener(v -> {
            List<String> dateList = new ArrayList<>(Arrays.asList("年", "月", "日"));
            MyPopupList myPopupList = new MyPopupList(getContext(), tvDate, dateList, position ->
                    Log.i(TAG, "选择的时间: " + dateList.get(position)));
        });

        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            if (handleCheckbox != null) {
                handleCheckbox.setChecked(false);
            }
            dialog.dismiss();
        });


        // The count field is the keypad target until another field is tapped. tvUnitPrice has no
        // click listener, so the keypad never edits it, and OK reads its prefilled unit price as
        // the card price.
        selectTextView = tvServiceNum;
        tvServiceNum.setOnClickListener(v -> setState(tvServiceNum, tvUnitPrice, tvGiveCount, tvYouxiaoqi));
        tvGiveCount.setOnClickListener(v -> setState(tvGiveCount, tvServiceNum, tvUnitPrice, tvYouxiaoqi));
        tvYouxiaoqi.setOnClickListener(v -> setState(tvYouxiaoqi, tvServiceNum, tvUnitPrice, tvGiveCount));

        Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);

        Keyboard3 keyboardView = (Keyboard3) dialogView.findViewById(R.id.keyboard_view);


        tvUnitPrice.setText(String.valueOf(globalProductBeanDB.getSv_p_unitprice()));

        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((v, viewHolder, position) -> {
            if (selectTextView == null) return;
            // "清零" resets the field to "0" instead of appending.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            // A second decimal point is ignored, and a point typed into an empty field becomes
            // "0.".
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }

            if (keyBoardData.get(position).equals(".") &&
                    selectTextView.getText().toString().length() == 0) {

                selectTextView.setText("0.");
                return;
            }

            // A lone "0" is replaced by the next digit, so typing 5 after 清零 gives "5", not "05";
            // a point after the "0" falls through to the general path and gives "0.".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // Appended text is cut to two decimals and capped. Example: "12.34" plus "5" becomes
            // "12.345" and is cut to "12.34". "9999" plus "9" gives 99999, which is below 99999.99
            // and accepted, while "99999" plus "9" is refused with a toast. Text that
            // Global.isNumber rejects is shown unchanged.
            String temp = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(temp)) {
                if (temp.contains(".")) { //小数点后两位
                    if ((temp.length() - 1 - temp.indexOf(".")) > 2) { //小数超出两位
                        temp = temp.substring(0, temp.indexOf(".") + 3);
                    }
                }
                if (Double.parseDouble(temp) < 99999.99) {
                    selectTextView.setText(temp);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(temp);
            }
        });
        //设置图片
        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), productImg);
        tvProductName.setText(globalProductBeanDB.getSv_p_name());
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
        btnOk.setOnClickListener(v -> {
            // OK requires a count and a validity; an empty gift count is treated as "0".
            String date = tvDate.getText().toString();
            String present = tvGiveCount.getText().toString();
            String youxiaoqi = tvYouxiaoqi.getText().toString();
            String quantity = tvServiceNum.getText().toString();
            String cardPrice = tvUnitPrice.getText().toString();
            present = TextUtils.isEmpty(present) ? "0" : present;
            if (TextUtils.isEmpty(quantity) || TextUtils.isEmpty(youxiaoqi)) {
                ToastUtils.show("输入不能为空");
                return;
            }

            // The dialog closes after doHandlerProduct returns, even when a duplicate only raised
            // a toast.
            doHandlerProduct(globalProductBeanDB, quantity, cardPrice, present, youxiaoqi, date, list);
            dialog.dismiss();


        });
    }


    /**
     * The first argument becomes the keypad target and is emptied and highlighted; the other three
     * get the plain background, whatever their parameter names. Tapping a field therefore erases
     * its earlier value.
     */
    private void setState(TextView selectTextView, TextView tvServiceNum,
                          TextView tvGiveCount, TextView tvYouxiaoqi) {
        this.selectTextView = selectTextView;
        selectTextView.setText("");
        selectTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tvServiceNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        tvGiveCount.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        tvYouxiaoqi.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
    }


    private void doHandlerProduct(GlobalProductBeanDB product, String quantity,
                                  String cardPrice, String present,
                                  String youxiaoqi, String date,
                                  List<FzSpecDB> list) {

        // With specs chosen, one ServiceDB row is written per spec whose quantity is above 0, and
        // each gets the same count, card price, gift and validity. Without specs, one row is
        // written and keyed by the product id.
        if (list != null && list.size() > 0) {
            for (FzSpecDB db : list) {
                if (db.getQuantity() > 0) {
                    // A spec that is already chosen is skipped with a toast and never overwritten;
                    // the lookup key is product_spec_id.
                    ServiceDB productDB = LitePal.where("product_spec_id=?", String.valueOf(db.getProduct_spec_id())).findFirst(ServiceDB.class);
                    if (productDB == null) {
                        ServiceDB product_specs = new ServiceDB();
                        product_specs.setCategoryId(product.getProductcategory_id());
                        product_specs.setCategoryName(product.getSv_pc_name());
                        product_specs.setSv_p_artno(db.getSv_p_artno());
                        product_specs.setProduct_spec_id(db.getProduct_spec_id());
                        product_specs.setSv_p_barcode(product.getSv_p_barcode());
                        product_specs.setSv_p_images(product.getSv_p_images());
                        product_specs.setProduct_id(product.getProduct_id());
                        product_specs.setSv_p_name(product.getSv_p_name());
                        // These parses throw on values that are not numeric. Decimals such as "1.5"
                        // typed on the keypad for the gift count or validity are truncated.
                        product_specs.setQuantity(Double.parseDouble(quantity));
                        product_specs.setSv_p_unitprice(product.getSv_p_unitprice());
                        product_specs.setSv_p_unit(product.getSv_p_unit());
                        product_specs.setSv_p_specs_color(db.getSv_p_specs_color());
                        product_specs.setSv_p_specs_size(db.getSv_p_specs_size());
                        product_specs.setSv_p_storage(db.getSv_p_storage());

                        // Only spec rows set actual inventory to -1.
                        product_specs.setActual_inventory(-1);
                        product_specs.setCard_unitprice(Double.parseDouble(cardPrice));
                        product_specs.setPresent((int) Double.parseDouble(present));
                        // Date type: "年" gives 3, "月" gives 2, and anything else, including "日" or
                        // the field's starting text, gives 1.
                        if (date.equals("年")) {
                            product_specs.setDate_type(3);
                        } else if (date.equals("月")) {
                            product_specs.setDate_type(2);
                        } else {
                            product_specs.setDate_type(1);
                        }

                        product_specs.setYouxiaoqi((int) Double.parseDouble(youxiaoqi));
                        product_specs.save();
                    } else {
                        ToastUtils.show("此项目已经选择");
                    }
                }
            }
        } else {
            // A plain product uses its product id as product_spec_id, so the same duplicate check
            // covers it.
            ServiceDB productDB = LitePal.where("product_spec_id=?", String.valueOf(product.getProduct_id())).findFirst(ServiceDB.class);
            if (productDB == null) {
                ServiceDB product_specs = new ServiceDB();
                product_specs.setCategoryId(product.getProductcategory_id());
                product_specs.setCategoryName(product.getSv_pc_name());
                product_specs.setSv_p_artno(product.getSv_p_artno());
                product_specs.setProduct_spec_id(product.getProduct_id());
                product_specs.setSv_p_barcode(product.getSv_p_barcode());
                product_specs.setSv_p_images(product.getSv_p_images());
                product_specs.setProduct_id(product.getProduct_id());
                product_specs.setSv_p_name(product.getSv_p_name());
                product_specs.setQuantity(Double.parseDouble(quantity));
                product_specs.setSv_p_unitprice(product.getSv_p_unitprice());
                product_specs.setSv_p_unit(product.getSv_p_unit());
                // Plain products carry an empty color and size.
                product_specs.setSv_p_specs_color("");
                product_specs.setSv_p_specs_size("");
                product_specs.setSv_p_storage(product.getSv_p_storage());

                product_specs.setCard_unitprice(Double.parseDouble(cardPrice));
                product_specs.setPresent((int) Double.parseDouble(present));
                if (date.equals("年")) {
                    product_specs.setDate_type(3);
                } else if (date.equals("月")) {
                    product_specs.setDate_type(2);
                } else {
                    product_specs.setDate_type(1);
                }

                product_specs.setYouxiaoqi((int) Double.parseDouble(youxiaoqi));
                product_specs.save();
            } else {
                ToastUtils.show("此项目已经选择");
            }

        }
        // Runs on every path, including when every spec was skipped or found to be a duplicate.
        refresh();
    }


    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 200 only redraws both lists from their current data; status 204 reloads page 1
        // without a search, and the response clears the old rows.
        if (refresh.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        } else if (refresh.status == 204) {
            this.refresh = true;
            Log.e("准备请求商品数据7", "准备请求商品数据7");
            isSearch = false;
            getProduct(1, "", true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops calling into this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Announces a selection change with RefreshInventory(201) and redraws both lists; no request
     * is sent.
     */
    private void refresh() {
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }

}
