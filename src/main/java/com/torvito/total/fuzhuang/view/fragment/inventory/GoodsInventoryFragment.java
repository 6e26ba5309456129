/*
 * Stocktaking screen that lists product categories and a paged product list, and turns a tap, a
 * typed search, a hardware scanner's Enter key or a camera scan into local InventoryDB rows.
 * onResume requests categories, and every reply comes back through onHttpSuccess. The category
 * reply rebuilds the list with an "all" entry and requests page 1; each product page is appended
 * by handleProduct; a multi-spec product's sub-list arrives in handleSpec, which caches FzSpecDB
 * rows for the spec dialog. The refresh flag, mOffset and hasMore are shared by the scroll, pull,
 * category and search paths and by handleProduct, so any request that should replace the list must
 * set refresh before its reply arrives. IsAddToCar marks a scan-driven search whose first result
 * opens straight away, and it is cleared after each product reply or error.
 */
package com.torvito.total.fuzhuang.view.fragment.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentInventoryGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsInventoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.InventoryCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecInventoryDialog;
import com.torvito.total.view.widget.InventoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 盘点-商品
 */
public class GoodsInventoryFragment extends BaseFragment implements OnItemClickListener {
    private FragmentInventoryGoodsBinding binding;
    private GoodsPresenter presenter;
    private InventoryCategoryAdapter categoryAdapter;
    /**
     * Backing list handed to the category adapter; it is refilled in place, so the adapter only
     * needs a notify call.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Starts as "-1", the id given to the "全部" (all) entry that is built when the category reply
     * arrives.
     */
    private String categoryId = "-1";
    private GoodsInventoryAdapter productAdapter;
    /**
     * Backing list handed to the product adapter; handleProduct clears it or appends to it and
     * never replaces it, so adapter positions stay valid.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    //多属性Dialog
    private FzSpecInventoryDialog fzSpecDialog;
    /**
     * Owned here and passed by reference to the spec dialog; it is cleared for each multi-spec
     * product and filled by handleSpec.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();//颜色
    /**
     * Set by onItemClick and ShowSpec, then read later by addToCar and by the spec dialog's OK
     * callback, so it must point at the product the dialog was opened for.
     */
    private GlobalProductBeanDB mSelectProductBean;//当前点击的商品

    /**
     * When true, the next product reply opens the first result directly; onHttpSuccess and
     * onHttpError reset it after tag 5.
     */
    private boolean IsAddToCar = false;
    /**
     * True when the next IME_NULL action from the search box should be handled as a completed
     * scan; getFocus flips it.
     */
    private boolean IsScan = true;
    /**
     * Only the camera scan result sets this; ShowSpec compares it against the selected product's
     * artno.
     */
    private String barCode = "";
    /**
     * Keyword of the current list, reused when scrolling loads the next page so that later pages
     * match the first.
     */
    private String searchKeyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Status 200 only redraws both lists from data already loaded; status 204 also reloads page 1
     * of the current category, replacing the list.
     */
    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 200) {
            //刷新列表
            categoryAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        } else if (refresh.status == 204) {
            //重新加载列表
            categoryAdapter.notifyDataSetChanged();
            // Must be set before the request so that handleProduct clears the old items instead of
            // appending to them.
            this.refresh = true;
            getProduct(1, "");
        }

    }

    /**
     * Runs on every resume, so categories and then page 1 of products are fetched again each time
     * the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The spinner stays on until handleProduct or a tag 5 error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The root view is cached; if the fragment's view is created again, the same binding
            // and adapters are reused and not set up twice. If inflation throws, the exception is
            // printed and the current rootView is returned.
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

    private void initView() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new InventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        // The layout manager must stay a LinearLayoutManager type, because onScrolled casts to it.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        //方法1.1设置进度条颜色变化，最多3种颜色循环
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //方法1.2设置进度条偏移量，是否缩放及缩放大小
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        // Paging is driven by lastVisibleItem, which onScrolled updates and onScrollStateChanged
        // reads.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动到列表底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    // hasMore stops requests after an empty page, and the isRefreshing check stops
                    // a second request while one is still pending.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, searchKeyword);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Any scroll hides the soft keyboard.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh drops any keyword and reloads page 1 of the selected category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getProduct(1, "");
        });

    }

    protected void initViewListener() {
        // Choosing a category marks it selected and replaces the list with page 1 of that
        // category, clearing any search keyword.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");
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
                // An empty box shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        //扫条码时，扫条码后，会自动换行，获得焦点，再次扫描时，才会自动触发这个方法，自己把焦点转移到其它控件
        binding.editSearch.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) -> {
            // A hardware scanner ends its input with Enter, which arrives as IME_NULL. With text
            // present it searches and opens the first hit (IsAddToCar); with no text it only
            // re-arms IsScan. After a scan IsScan is false, so the next IME_NULL falls to the
            // final branch, which sets it back to true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String result = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Needs a focused view in the activity, since getCurrentFocus() supplies the
                    // window token.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    IsAddToCar = true;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKeyword = result;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12,
                            "", -1, result, "", true);
                } else {
                    //如果为空，说明是Edittext第一次获得焦点（获取焦点后，自动换行），不做操作
                    getFocus(true);
                    return true;
                }
                // Marks the scan as used, so the following Enter only resets focus and does not
                // search again.
                getFocus(false);
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search typed on the keyboard only lists results and does not open the first
                // one.
                IsAddToCar = false;
                refresh = true;
                String result = binding.editSearch.getText().toString();
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKeyword = result;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12,
                        "", -1, result, "", true);
                getFocus(false);
            } else {
                // Any other editor action keeps focus in the search box so that the next scan
                // still goes there.
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });
        // Searches for the typed text across all categories, since the category argument is empty,
        // and replaces the list.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String keyword = binding.editSearch.getText().toString();
            searchKeyword = keyword;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12,
                    "", -1, keyword, "", true);
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityScanerCode.class);
            // The scanner's result comes back in onActivityResult under this request code.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * 搜索商品
     */
    private void getProduct(int pager, String searchInfo) {
        // Pages hold 12 items; the page number starts at 1. A search spans all categories.
        searchKeyword = searchInfo;
        // With no keyword the selected categoryId is sent, so "-1" requests the "all" entry; with
        // a keyword, an empty category is sent.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), pager, 12, TextUtils.isEmpty(searchInfo) ? categoryId : "", -1, searchInfo, "", true);
    }

    /**
     * The reply comes back as tag 32 and is handled by handleSpec.
     */
    public void getTasteInfo(int id) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), id);
    }

    /**
     * 处理商品
     *
     * @param msg
     */
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // A replacing request clears the list and resets mOffset to 1 before the new page is
        // added.
        if (refresh) {
            refresh = false;
            mOffset = 1;//=1，表示下一页，从第一页开始
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging; a non-empty page is appended. Example: after a refresh
        // mOffset is 1, the first page makes it 2, and the next scroll asks for page 2.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int curSize = productList.size();
            productList.addAll(product.getValues().getList());
            // Only the new range is announced, so the rows already shown are not rebound.
            productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        //不是扫码过来的，不处理
        if (IsAddToCar) {
            // Clears the scanned text so the box is ready for the next scan. Only the first result
            // is checked: a service-type product (producttype_id 1) is refused, and otherwise
            // ShowSpec(0) runs, which shows "没有找到相关商品" (no matching goods) when the list is empty.
            binding.editSearch.setText("");
            //直接跳到规格界面 产品没有多属性，直接添加商品到购物车
            if (productList.size() > 0 && productList.get(0).getProducttype_id() == 1) {
                ToastUtils.show("服务类商品不支持盘点!");
            } else {
                ShowSpec(0);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Closes a spec dialog that is still open before another product is handled.
        if (fzSpecDialog != null)
            fzSpecDialog.dismiss();
        mSelectProductBean = productList.get(position);
        // Products with producttype_id 1 are service goods and are refused for stocktaking with a
        // toast.
        if (mSelectProductBean.getProducttype_id() == 1) {
            ToastUtils.show("服务类商品不支持盘点!");
        } else {
            ShowSpec(position);
        }
    }

    /**
     * 显示规格
     */
    private void ShowSpec(int position) {
        if (productList != null && productList.size() > 0) {
            mSelectProductBean = productList.get(position);
            // Skips the spec dialog only when a camera-scanned code equals this product's artno
            // and it is the only result.
            if (!TextUtils.isEmpty(barCode) && barCode.equals(mSelectProductBean.getSv_p_artno()) && productList.size() == 1) {
                addToCar();
            } else {
                // Multi-spec products open the spec dialog and fetch their sub-products, which
                // handleSpec adds to the dialog; other products are counted straight away.
                if (mSelectProductBean.isSv_is_newspec()) {
                    //有多属性
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    // A new dialog is built on each call around the shared, now empty colorList.
                    fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(mSelectProductBean);
                    //获取多属性商品
                    getTasteInfo(mSelectProductBean.getProduct_id());
                } else {
                    //直接添加商品到购物车
                    addToCar();
                }
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }


    /**
     * 处理多属性商品
     *
     * @param msg
     */
    private void handleSpec(Message msg) {
        // Runs when the sub-product request for mSelectProductBean returns; the dialog created in
        // ShowSpec must still exist, because it is updated here.
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();
        // With no sub-products, nothing is cached, the dialog gets no colours and no OK handler,
        // and a "没有获取到商品信息" (no product info) toast is shown.
        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> svMasterValidspecBeans = goodsSpec.getValues().getSv_master_validspec();
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : svMasterValidspecBeans) {
                // Only the spec group named "颜色" (colour) supplies the colour entries.
                if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                    colorList.addAll(svMasterValidspecBean.getAttrilist());
                }
            }
            fzSpecDialog.updateColorList(colorList);
            //商品对应的规格列表与名称，缓存
            LitePal.deleteAll(FzSpecDB.class);
            // The FzSpecDB table was emptied just before, so it now holds one row per colour and
            // sub-product pair of this product only.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
                for (ProductCustomdDetailListBean detailListBean : productCustomdDetailList) {
                    // sv_p_specs is split on commas: the first part is the colour and the second
                    // the size. Example: "Red,M" matches the colour Red and is stored with size M.
                    String[] colon = detailListBean.getSv_p_specs().split(",");
                    if (colon[0].equals(attrilistBeanX.getAttri_name())) {
                        FzSpecDB specDB = new FzSpecDB();
                        specDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        specDB.setSv_p_specs_color(colon[0]);
                        specDB.setProduct_spec_id(detailListBean.getProduct_id());
                        specDB.setSv_p_specs_size(colon[1]);
                        specDB.setSv_p_artno(detailListBean.getSv_p_artno());
                        specDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
                        specDB.setSv_p_name(detailListBean.getSv_p_name());
                        specDB.setProduct_price(detailListBean.getSv_p_unitprice());
                        specDB.setSv_p_storage(detailListBean.getSv_p_storage());
                        specDB.setSv_p_images(detailListBean.getSv_p_images());
                        specDB.save();
                    }
                }
            }
            // The dialog reports the chosen FzSpecDB rows when OK is pressed.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> fzSpecList, Set<Integer> hashSet) {
                    for (FzSpecDB specDB : fzSpecList) {
                        // Only rows with quantity 1 are saved; each becomes a new InventoryDB row
                        // with quantity 1 and actual_inventory -1, and the product's own category,
                        // barcode, image, name, price and unit are copied in.
                        if (specDB.getQuantity() == 1) {
                            InventoryDB inventoryDB = new InventoryDB();
                            inventoryDB.setCategoryId(mSelectProductBean.getProductcategory_id());
                            inventoryDB.setCategoryName(mSelectProductBean.getSv_pc_name());
                            inventoryDB.setSv_p_artno(specDB.getSv_p_artno());
                            inventoryDB.setProduct_spec_id(specDB.getProduct_spec_id());
                            inventoryDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                            inventoryDB.setSv_p_images(mSelectProductBean.getSv_p_images());
                            inventoryDB.setProduct_id(mSelectProductBean.getProduct_id());
                            inventoryDB.setSv_p_name(mSelectProductBean.getSv_p_name());
                            inventoryDB.setQuantity(1);
                            inventoryDB.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
                            inventoryDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                            inventoryDB.setSv_p_specs_color(specDB.getSv_p_specs_color());
                            inventoryDB.setSv_p_specs_size(specDB.getSv_p_specs_size());
                            inventoryDB.setSv_p_storage(specDB.getSv_p_storage());
                            inventoryDB.setActual_inventory(-1);
                            inventoryDB.save();
                        }
                    }
                    // Calls the refresh() method, not the flag, to post RefreshInventory(201) and
                    // redraw both lists.
                    refresh();//更新类目数量
                    // Every saved row for this product is passed to the input dialog, including
                    // rows stored before this dialog was opened.
                    List<InventoryDB> inventoryDBList = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id())).find(InventoryDB.class);
                    showInputDialog(inventoryDBList);
                }

                @Override
                public void onCloseClick() {
                    // Redraws the product list when the dialog closes without saving.
                    productAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    /**
     * 添加到购物车
     */
    private void addToCar() {

        // Looks up the first saved row for the product id, so a product without specs has at most
        // one row here.
        InventoryDB inventoryDB = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id()))
                .findFirst(InventoryDB.class);

        // First count: a row is created with the product id as its spec id, empty artno, barcode,
        // colour and size, and actual_inventory -1, and the input dialog opens for it.
        if (inventoryDB == null) {
            inventoryDB = new InventoryDB();
            inventoryDB.setCategoryId(mSelectProductBean.getProductcategory_id());
            inventoryDB.setCategoryName(mSelectProductBean.getSv_pc_name());
            inventoryDB.setSv_p_artno("");
            inventoryDB.setProduct_spec_id(mSelectProductBean.getProduct_id());
            inventoryDB.setSv_p_barcode("");
            inventoryDB.setSv_p_images(mSelectProductBean.getSv_p_images());
            inventoryDB.setProduct_id(mSelectProductBean.getProduct_id());
            inventoryDB.setSv_p_name(mSelectProductBean.getSv_p_name());
            inventoryDB.setQuantity(1);
            inventoryDB.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
            inventoryDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
            inventoryDB.setSv_p_specs_color("");
            inventoryDB.setSv_p_specs_size("");
            inventoryDB.setSv_p_storage(mSelectProductBean.getSv_p_storage());
            inventoryDB.setActual_inventory(-1);
            inventoryDB.save();
            refresh();//更新类目数量
            List<InventoryDB> inventoryDBList = new ArrayList<>();
            inventoryDBList.add(inventoryDB);
            showInputDialog(inventoryDBList);
        } else {
            // Repeat count: the stored actual count goes up by one without opening a dialog, and
            // other screens are told through RefreshInventory(201).
            inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
            inventoryDB.save();
            EventBus.getDefault().post(new RefreshInventory(201));
        }

    }

    private void showInputDialog(List<InventoryDB> inventoryDBList) {
        // With nothing to show, no dialog is opened.
        if (inventoryDBList == null || inventoryDBList.size() == 0)
            return;
        InventoryDialog inventoryDialog = new InventoryDialog(getActivity());
        // Opens the dialog on the first row of the list.
        inventoryDialog.showResult(inventoryDBList, 0);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onCancelCleck() {

            }

            @Override
            public void onOkCleck(String info) {
                // Confirming posts RefreshInventory(229); cancelling does nothing here.
                EventBus.getDefault().post(new RefreshInventory(229));
            }
        });
    }

    /**
     * 更新类目数量
     */
    private void refresh() {
        // Same name as the refresh flag but a separate member: it announces the change and redraws
        // both lists without reloading them.
        EventBus.getDefault().post(new RefreshInventory(201));
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Sets IsScan and puts focus back on the search box, so the next scan's input goes there.
     */
    private void getFocus(boolean type) {
        IsScan = type;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the scanner started with 0x10 that carries data is used.
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK && data != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Kept in barCode so that ShowSpec can skip the spec dialog when the only result's
            // artno matches the code.
            barCode = data.getStringExtra("result");
            // Shows the code in the box; handleProduct clears it again because IsAddToCar is set.
            binding.editSearch.setText(barCode);
            searchKeyword = barCode;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12,
                    "", -1, barCode, "", true);
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // Tag 4 brings categories, tag 5 a product page, tag 32 a product's specs, and tag 41
        // makes the categories load again.
        switch (tag) {
            case 4:

                ProductCategory productCategory = (ProductCategory) message.obj;

                // The list is cleared and refilled in place so the adapter keeps the same list.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                // The synthetic "全部" (all) entry always comes first, with id "-1", which is also
                // categoryId's starting value.
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                //分类
                for (ProductCategory.ValuesBean li : productCategory.getValues()) {
                    Category c = new Category();
                    c.setProductcategory_id(li.getProductcategory_id());
                    c.setSv_pc_name(li.getSv_pc_name());
                    categoryList.add(c);
                }
                categoryAdapter.notifyDataSetChanged();
                //盘点搜索商品列表
                getProduct(1, "");
                break;

            case 5:
                handleProduct(message);
                // The scan flag lasts for exactly one product reply.
                IsAddToCar = false;
                break;
            case 32:
                handleSpec(message);
                break;

            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        // Runs for every tag, including ones not matched above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String error, String data) {
        super.onHttpError(tag, error, data);
        dismissLoading();
        ToastUtils.show(error);
        // Every failure shows its message; for a failed product request the spinner also stops and
        // the scan flag is cleared, so a later reply does not open a dialog.
        switch (tag) {
            case 5:
                binding.swipeRefreshLayout.setRefreshing(false);
                IsAddToCar = false;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
