/*
 * Lets the user find a product for stocking by typed search or by scanner code, then saves the
 * chosen product as a local StockDB row. Every search calls GoodsPresenter.getProduct for page 1
 * with 20 items. The result comes back in onHttpSuccess under code 5, and only a single match is
 * passed to ShowSpec, which opens either the stocking dialog or the multi-spec table dialog. The
 * stocking dialog is built with this fragment as its listener and reports back through
 * onHandStock. IsScan and scanBarcode are shared by the editor listener, scangunSearch and
 * ShowSpec, and EventBus registration is paired across onCreate/onResume and onPause/onDestroy.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.StockFragmentScanBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.scaner.CaptureStockFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityStock;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandStockDialog;
import com.torvito.total.view.widget.TableFzSpecDialog;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Serves as the HandStockListener for LandStockDialog and as a FztableProductClickListener;
 * several callbacks of both interfaces have empty bodies here.
 */
public class LandStockScanFragment extends BaseFragment implements HandStockListener, FztableProductClickListener {

    private StockFragmentScanBinding binding;
    /**
     * Created once in onCreateView and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;

    /**
     * Never assigned a new instance in this class; it is only quit and set to null, so callers of
     * getHandler must allow for null.
     */
    private CaptureStockFragmentHandler handler;
    private GoodsPresenter presenter;

    /**
     * The last code passed to scangunSearch. ShowSpec compares it with a product's article number
     * to tell whether the product came from a scan. Typed searches do not clear it.
     */
    private String scanBarcode;
    /**
     * The product ShowSpec last picked from a result list.
     */
    private GlobalProductBeanDB selectProductBean;
    private LandStockDialog landStockDialog;
    //收银条码的时候,使否input回车关闭输入法
    private boolean IsScan = true;

    /**
     * Registration is guarded because onResume registers too, and EventBus throws if the same
     * subscriber registers twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Only a PreviewScan with status 0xca stops the capture handler; other statuses are ignored.
     * Setting the handler to null lets onPause skip a second quit.
     */
    @Subscribe
    public void onEvent(PreviewScan status) {
        if (status.status == 0xca) {
            if (handler != null){
                handler.quitSynchronously();
                handler = null;
            }
        }
    }

    /**
     * rootView is reused when the view is recreated, so the binding, listeners, timer and
     * presenter are built only once. An exception is only printed, and whatever rootView holds is
     * returned.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.stock_fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onHttpSuccess(int where, Message message) {
        super.onHttpSuccess(where, message);

        // Zero results show a not-found toast and exactly one opens ShowSpec at index 0. Two or
        // more results do nothing here, so the user has to narrow the search. The loading
        // indicator is dismissed for every code.
        if (where == 5) {//获取商品
            Product product = (Product) message.obj;
            if (product.getValues().getList() == null || product.getValues().getList().size() <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.no_find_good));
            } else {
                if (product.getValues().getList().size() == 1) {
                    List<GlobalProductBeanDB> resultList = product.getValues().getList();
                    if (resultList.size() == 1) {
                        ShowSpec(0, resultList);//如果只有一件商品 直接弹出备货dialog
                    }
                }
            }
        }

        dismissLoading();
    }

    @Override
    public void onHttpError(int where, String err, String msg) {
        super.onHttpError(where, err, msg);
        dismissLoading();
        // The server's err text is shown to the user as it is.
        ToastUtils.show(err);
    }

    private void initView() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // There are three paths: IME_NULL (an Enter key) while IsScan is true, the keyboard's
        // search action, and everything else, which only refocuses the box and turns scan mode
        // back on. Every path returns true, so the action is always consumed.
        binding.editSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            if (actionId == EditorInfo.IME_NULL && IsScan) {//搜索栏获取焦点才监听回车事件

                String key = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    //关闭软键盘
                    InputMethodManager mInputMethodManager = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Sets the refresh flag inherited from BaseFragment before the query is sent.
                    refresh = true;
                    // Asks for page 1 with up to 20 items filtered by the key; the other arguments
                    // are the same fixed values used by every search in this class.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1,
                            20,
                            "",
                            -1,
                            key,
                            "",
                            true);
                    // Turns scan mode off. The next Enter falls through to the last path and only
                    // turns it back on, so a search needs a second Enter after that.
                    getFocus(false);
                } else {
                    // An empty key keeps scan mode on, so the next Enter is handled again.
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                }
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击软键盘的搜索触发
                refresh = true;
                String key = binding.editSearch.getText().toString();

                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1,
                        20,
                        "",
                        -1,
                        key,
                        "",
                        true);
                getFocus(false);
                return true;
            }
            getFocus(true);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });
        // The button search does not set refresh or change IsScan; it hides the keyboard whether
        // or not a query was sent.
        binding.tvSearch.setOnClickListener(v -> {
            String key = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1,
                        20,
                        "",
                        -1,
                        key,
                        "",
                        true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);
        });

        // The dialog gets this fragment as its callback, which leads back to onHandStock.
        landStockDialog = new LandStockDialog(getActivity(), this);
    }

    /**
     * 获取输入框焦点 并且设置是否为扫码
     *
     * @param IsScan
     */
    private void getFocus(boolean IsScan) {
        // Stores the mode in the field that the editor listener checks before it handles Enter.
        this.IsScan = IsScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    /**
     * @param ProductEntityPosition 从产品列表的position值
     * @param list
     */
    private void ShowSpec(int ProductEntityPosition, List<GlobalProductBeanDB> list) {
        // A null or empty list only shows the not-found toast.
        if (list != null && list.size() > 0) {
            selectProductBean = list.get(ProductEntityPosition);
            // When the article number equals the last scanned code, the stocking dialog opens
            // directly, even for a multi-spec parent.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {//如果是扫码获取
                landStockDialog.showLandStockDialog(selectProductBean);
            } else {
                // A new-spec parent (isSv_is_newspec true and isSv_spec_ischild false) opens the
                // spec table. Child specs and plain products use the stocking dialog.
                if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {//多规格商品
                    TableFzSpecDialog tableFzSpecDialog = new TableFzSpecDialog(getActivity());
                    tableFzSpecDialog.showSpec(selectProductBean);
                    tableFzSpecDialog.setAddToCarListener(view1 -> {
                        ActivityStock activity = (ActivityStock) getActivity();//刷新购物车商品
                        // getActivity returns null once the fragment is detached, so the reload is
                        // skipped then.
                        if (activity != null) {
                            activity.refrashData();
                        }
                    });
                } else {
                    landStockDialog.showLandStockDialog(selectProductBean);
                }
            }
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_find_good));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Stops the capture handler while the fragment is hidden; onEvent may already have done
        // this.
        if (null != handler) {
            handler.quitSynchronously();
            handler = null;
        }
        // The fragment unregisters from EventBus on pause and registers again in onResume.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 查询商品
     */
    public void scangunSearch(String code) {

        binding.editSearch.setText(code);
        if (!TextUtils.isEmpty(code))
            binding.editSearch.setSelection(code.length()); //将光标移至文字末尾
        scanBarcode = code;

        presenter.getProduct(Login.getInstance().getValues().getAccess_token()
                , 1
                , 20
                , ""
                , -1
                , code
                , ""
                , true
        );
    }

    @Override
    public void onHandStock(GlobalProductBeanDB productEntity, double goodCount) {
        // Looks for a row by product_spec_id. That column is filled with product_id below, so each
        // product id gets at most one row, and a repeat only shows the already-added toast.
        StockDB stockDB = LitePal.where("product_spec_id=?", String.valueOf(productEntity.getProduct_id())).findFirst(StockDB.class);
        if (stockDB == null) {
            StockDB stockdb = new StockDB();
            stockdb.setSv_pricing_method(productEntity.getSv_pricing_method());
            stockdb.setCategoryId(productEntity.getProductcategory_id());
            stockdb.setCategoryName(productEntity.getSv_pc_name());
            stockdb.setSv_p_artno(productEntity.getSv_p_artno());
            stockdb.setSv_p_barcode(productEntity.getSv_p_barcode());
            stockdb.setSv_p_images(productEntity.getSv_p_images());
            stockdb.setProduct_id(productEntity.getProduct_id());
            // product_id is stored as the spec id too, and the lookup above depends on that.
            stockdb.setProduct_spec_id(productEntity.getProduct_id());
            stockdb.setSv_p_name(productEntity.getSv_p_name());
            stockdb.setQuantity(productEntity.getCount());
            stockdb.setSv_p_unitprice(productEntity.getSv_purchaseprice());
            stockdb.setSv_p_unit(productEntity.getSv_p_unit());
            //判断是否由逗号分割,如果是就分别设置颜色和尺码
            if (!TextUtils.isEmpty(productEntity.getSv_p_specs()) && productEntity.getSv_p_specs().contains(",")
                    && productEntity.getSv_p_specs().split(",").length == 2) {
                stockdb.setSv_p_specs_color(productEntity.getSv_p_specs().split(",")[0]);
                stockdb.setSv_p_specs_size(productEntity.getSv_p_specs().split(",")[1]);
            } else {
                stockdb.setSv_p_specs_color("");
                stockdb.setSv_p_specs_size("");
            }
            stockdb.setSv_p_storage(productEntity.getSv_p_storage());
            // The row is saved before the activity reloads, so the reload includes the new item.
            stockdb.save();
            ((ActivityStock) getActivity()).refrashData();

        } else {
            ToastUtils.show(Global.getResourceString(R.string.this_goods_in));
        }
    }


    @Override
    public void onHandStock() {

    }

    @Override
    public void onHandStock(List<FzSpecDB> selectedFzList, Set<Integer> selectedIndexSet, GlobalProductBeanDB globalProductBeanDB, double cd_mul_produce_amount) {

    }

    @Override
    public void onProductClick(View view, int position) {

        ShowSpec(position, null);
    }

    @Override
    public void onImgClick(View view, int position) {

    }

    @Override
    public void onMoreClick(View view, int position) {

    }
}
