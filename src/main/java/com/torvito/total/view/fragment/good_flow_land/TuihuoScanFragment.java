/*
 * Runs a product lookup screen for returns that takes a code from the camera decoder, a scan gun,
 * the search field's editor action or the search button, and sends each one through the same
 * GoodsPresenter.getProduct query. A reply listing exactly one product opens LandTuihuoDialog for
 * it, either directly or, for a multi-spec parent, after a spec dialog is filled from a second
 * request handled by handleSpec. handleSpec rebuilds the FzSpecDB table for that product and fills
 * colorList, which the spec dialog, the OK callback and the multi-spec onHandStock all index into.
 * The onHandStock overloads write TuihuoDB rows, skipping spec ids already stored, and then ask
 * the host ActivityTuihuo to refresh. EventBus registration follows the lifecycle so PreviewScan
 * events can stop the capture handler.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.TuihuoFragmentScanBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CaptureStockFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityTuihuo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandTuihuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Acts as the HandStockListener handed to LandTuihuoDialog, so the two onHandStock overloads below
 * are where its results are saved.
 */
public class TuihuoScanFragment extends BaseFragment implements HandStockListener, FztableProductClickListener {
    /**
     * Stopped with quitSynchronously and set to null on a PreviewScan 202 event, on a successful
     * decode and in onPause; getHandler exposes it as it stands.
     */
    private CaptureStockFragmentHandler handler;
    private InactivityTimer inactivityTimer;
    private TableGoodFlowSpecDialog fzSpecDialog;

    private GoodsPresenter presenter;
    private TuihuoFragmentScanBinding binding;
    private String barCode;
    private GlobalProductBeanDB ProductBean;
    /**
     * The product whose dialog is open, read later by the spec dialog's OK callback and passed on
     * to LandTuihuoDialog.
     */
    private GlobalProductBeanDB selectProductBean;
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * Shared by ShowSpec, which clears it in place, and by handleSpec, which replaces it; the
     * multi-spec onHandStock looks up color names by position in whatever list this holds at that
     * time.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();

    /**
     * Built once in initView, so it must exist before any reply reaches ShowSpec or handleSpec.
     */
    private LandTuihuoDialog landTuihuoDialog;
    private String scanBarcode; //扫码枪返回的条码

    //是否是扫码状态
    private boolean IsScan = true;
    private List<String> keyBoardData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, because onResume also registers after onPause has
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(PreviewScan scan) {
        // A repeated event finds handler already null and does nothing.
        if (scan.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept between view creations, so the binding, listeners, timer and
            // presenter are built only the first time; if inflation throws, the trace is printed
            // and a null rootView is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.tuihuo_fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();

                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    TextView selectTextView = null;


    public void handleDecode(Result rawResult) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);
        barCode = rawResult.getText();
        // An empty decode only shows a toast and leaves the handler running, so scanning can go
        // on.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // The handler is stopped before the query, so no further frames are decoded while the
            // product reply is pending.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }

            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                    "", -1, barCode, "", true);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 32 carries the GoodsSpec reply read by handleSpec and code 5 the product list from
        // getProduct; other codes fall through and only dismiss loading.
        switch (what) {
            case 32:
                handleSpec(msg);
                break;
            case 5:
                Product product = (Product) msg.obj;
                if (product.getValues().getList() != null && product.getValues().getList().size() > 0) {
                    // Only a single match opens a dialog; with, for example, 3 matches nothing is
                    // shown and no toast appears, while a null or empty list shows the not-found
                    // toast.
                    if (product.getValues().getList().size() == 1) {
                        ProductBean = product.getValues().getList().get(0);
                        List<GlobalProductBeanDB> products = product.getValues().getList();
                        if (products.size() == 1) {
                            ShowSpec(0, products);
                        }

                    }
                } else {
                    ToastUtils.show("找不到此商品");
                }
                break;
        }
        // Runs after every handled code, so the loading indicator closes whichever reply arrived.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String response) {
        super.onHttpError(what, error, response);
        dismissLoading();
        ToastUtils.show(error);
    }

    private void initView() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is shown only while the field has text, so an empty field
                // offers no click to search.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        //IME_NULL 0 //没有指定的动作
        //IME_ACTION_GO 2 //去往。。。类似
        //IME_ACTION_SEARCH 3 //搜索
        //IME_ACTION_SEND 4 //发送
        //IME_ACTION_NEXT 5 //下一步
        //IME_ACTION_DONE 6 //完成
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            // IME_NULL is what a scan gun or a hardware Enter key gives; it is acted on only while
            // in scan state, and getFocus(false) then turns scan state off until the field is
            // focused again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {

                // A scan gun types its code and ends with Enter, so the field already holds the
                // whole code when this action arrives.
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    //开始查询
                    //隐藏软键盘，否则阻挡一定的视线
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // refresh is set here and in the search action branch but not by the search
                    // button.
                    refresh = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                            "", -1, content, "", true);
                    //还原焦点
                    getFocus(false);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                refresh = true;
                String content = binding.editSearch.getText().toString();

                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, content, "", true);

                //还原焦点状态
                getFocus(false);
                return true;
            }
            // Any other action, including IME_NULL while scan state is off, runs no query and only
            // restores scan state and focus; for example, a second Enter right after a scan query
            // is consumed and readies the field for the next code. Returning true also keeps the
            // IME from acting on the key itself.
            getFocus(true);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });
        // Searches only non-empty text and hides the keyboard either way, but unlike the editor
        // actions it leaves IsScan unchanged.
        binding.tvSearch.setOnClickListener((v) -> {
            String content = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, content,
                        "", true);

            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }

            Global.hideSoftInputFromWindow(v);
        });

        // The fragment is passed as the dialog's listener, which is how the onHandStock overloads
        // get their input.
        landTuihuoDialog = new LandTuihuoDialog(getActivity(), this);
    }

    /**
     * Keeps the edit field focused so the next scan gun input lands in it, while isScan decides
     * whether the next IME_NULL starts a query.
     */
    private void getFocus(boolean isScan) {
        this.IsScan = isScan;
        //设置焦点状态
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needed because onPause unregisters, so a fragment coming back from the background would
        // otherwise miss PreviewScan events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Expects fzSpecDialog to have been created by ShowSpec, which does so before calling
     * getTasteInfo.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsspec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsspec.getValues().getProductCustomdDetailList();

        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> specs = goodsspec.getValues().getSv_master_validspec();
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean specbean :
                    specs) {
                // Only the spec named "颜色" supplies colorList; if none matches, colorList stays
                // the list ShowSpec cleared and passed to the dialog.
                if (specbean.getSpec_name().equals("颜色")) {
                    colorList = specbean.getAttrilist();
                }
            }

            // handleSpec may have replaced colorList with a new list, so the dialog gets the
            // current one here instead of relying on the list it was built with.
            fzSpecDialog.updateColorList(colorList);

            // The table is cleared first so it holds only the variants of the product now being
            // picked.
            LitePal.deleteAll(FzSpecDB.class);

            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX fzProductSpecColor :
                    colorList) {
                for (ProductCustomdDetailListBean dbbean :
                        productCustomdDetailList) {

                    // The spec string is color then size; for example "Red,XL" gives color Red and
                    // size XL, while "Red" alone gives color Red and an empty size. A variant is
                    // saved once for each color whose name equals its first part.
                    String[] phoneNumsList = dbbean.getSv_p_specs().split(",");
                    //颜色
                    String phoneNumsID = phoneNumsList[0];
                    if (phoneNumsID.equals(fzProductSpecColor.getAttri_name())) {
                        FzSpecDB specdb = new FzSpecDB();
                        specdb.setProduct_id(goodsspec.getValues().getProduct_id());
                        specdb.setProduct_spec_id(dbbean.getProduct_id());
                        specdb.setSv_p_specs_color(phoneNumsList[0]);
                        specdb.setSv_p_specs_size(phoneNumsList.length > 1 ? phoneNumsList[1] : "");
                        specdb.setProduct_price(dbbean.getSv_p_unitprice());
                        specdb.setSv_p_storage(dbbean.getSv_p_storage());
                        specdb.setSv_p_images(dbbean.getSv_p_images());
                        specdb.save();
                    }
                }
            }
            // Set after the rows are saved, so OK hands LandTuihuoDialog the chosen FzSpecDB rows
            // and color positions together with selectProductBean.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> selectFzSpecList, Set<Integer> colorPositionList) {
                    landTuihuoDialog.showLandTuihuoDialog(selectFzSpecList, colorPositionList, selectProductBean);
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
     * position indexes products; a null or empty list only shows a toast.
     */
    private void ShowSpec(int position, List<GlobalProductBeanDB> products) {
        if (products != null && products.size() > 0) {
            selectProductBean = products.get(position);

            // scanBarcode holds the last scan gun code, so when it equals this product's article
            // number the quantity dialog opens at once and the spec dialog is skipped, even for a
            // later camera or typed search of that product.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                landTuihuoDialog.showLandTuihuoDialog(selectProductBean);
                return;
            }

            // Only a multi-spec parent, new-spec and not a child, goes through the spec dialog;
            // child specs and plain products open the quantity dialog directly.
            if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                // Clearing in place keeps the same list object that is then handed to the new spec
                // dialog.
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                fzSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                // The dialog is shown first and gets its colors when handleSpec processes the
                // reply.
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                landTuihuoDialog.showLandTuihuoDialog(selectProductBean);
            }

        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Stops decoding while the fragment is not visible; the next capture handler has to be set
        // up anew.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The timer is created in onCreateView, so a fragment whose view was never made reaches
        // here with it null.
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Requests the sub-products of the multi-spec product that ShowSpec has just opened the spec
     * dialog for.
     */
    public void getTasteInfo(int product_id) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                product_id, Constant.IS_PROMOTION, false);
    }

    /**
     * Shows the code in the field with the cursor at its end and keeps it in scanBarcode for the
     * article number shortcut in ShowSpec before running the query.
     */
    public void scangunSearch(String barcode) {
        binding.editSearch.setText(barcode);
        if (!TextUtils.isEmpty(barcode)) {
            binding.editSearch.setSelection(barcode.length());
        }
        scanBarcode = barcode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                "", -1, barcode, "", true);
    }

    @Override
    public void onHandStock() {
    }

    @Override
    public void onHandStock(GlobalProductBeanDB shopProduct, double handstock) {
        // A plain product stores its product id as product_spec_id too, so this lookup finds an
        // earlier row for the same product and a duplicate only shows a toast.
        TuihuoDB product = LitePal.where("product_spec_id=?", String.valueOf(shopProduct.getProduct_id())).findFirst(TuihuoDB.class);
        if (product == null) {
            TuihuoDB data = new TuihuoDB();
            data.setSv_pricing_method(shopProduct.getSv_pricing_method());
            data.setCategoryId(shopProduct.getProductcategory_id());
            data.setCategoryName(shopProduct.getSv_pc_name());
            data.setSv_p_artno(shopProduct.getSv_p_artno()); //商品编号
            data.setSv_p_barcode(shopProduct.getSv_p_barcode());

            data.setSv_p_images(shopProduct.getSv_p_images());
            data.setProduct_id(shopProduct.getProduct_id());
            data.setProduct_spec_id(shopProduct.getProduct_id());
            data.setSv_p_name(shopProduct.getSv_p_name());
            // The quantity is read from the product's count, not from the handstock argument.
            data.setQuantity(shopProduct.getCount());
            data.setSv_p_unitprice(shopProduct.getSv_purchaseprice());
            data.setSv_p_unit(shopProduct.getSv_p_unit());
            // Color and size are filled only when the spec splits into exactly two parts; for
            // example "Red,XL" gives Red and XL, while "Red" or "Red,XL,Slim" leave both empty.
            if (!TextUtils.isEmpty(shopProduct.getSv_p_specs())) {
                String[] fzSpecs = shopProduct.getSv_p_specs().split(",");
                if (fzSpecs.length == 2) {
                    data.setSv_p_specs_color(shopProduct.getSv_p_specs().split(",")[0]);
                    data.setSv_p_specs_size(shopProduct.getSv_p_specs().split(",")[1]);
                } else {
                    data.setSv_p_specs_color("");
                    data.setSv_p_specs_size("");
                }
            } else {
                data.setSv_p_specs_color("");
                data.setSv_p_specs_size("");
            }


            data.setSv_p_storage(shopProduct.getSv_p_storage());
            data.setActual_inventory(-1.0);  //实物库存
            data.save();

            ((ActivityTuihuo) getActivity()).refreshData();
        } else {
            ToastUtils.show("此商品已加入");
        }

    }

    @Override
    public void onHandStock(List<FzSpecDB> selectFzSpecList, Set<Integer> colorPositionList, GlobalProductBeanDB shopProduct, double handstock) {

        // For each selected color position i, positionList turns the set into a list in the set's
        // iteration order, and positionList.get(i) gives the index into colorList.
        for (int i = 0; i < colorPositionList.size(); i++) {
            List<Integer> positionList = new ArrayList<>(colorPositionList);

            for (FzSpecDB specdb : selectFzSpecList) {
                // Only spec rows of the current color are saved; for example, with colorList [Red,
                // Blue], positions {1} and chosen rows Blue/S, Blue/M and Red/S, only Blue/S and
                // Blue/M are written.
                if (specdb.getSv_p_specs_color().equals(colorList.get(positionList.get(i)).getAttri_name())) {
                    // While a row with this spec id exists, this spec row is skipped and is not
                    // saved again.
                    TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(specdb.getProduct_spec_id())).findFirst(TuihuoDB.class);
                    if (tuihuoDB != null) {
                        continue;
                    }
                    // Each variant gets its own row keyed by its spec id, and the quantity comes
                    // from the chosen spec row while name, price and unit come from the parent
                    // product.
                    TuihuoDB product = new TuihuoDB();
                    product.setCategoryId(shopProduct.getProductcategory_id());
                    product.setProduct_id(shopProduct.getProduct_id());
                    product.setProduct_spec_id(specdb.getProduct_spec_id());
                    product.setSv_p_name(shopProduct.getSv_p_name());
                    product.setSv_p_images(shopProduct.getSv_p_images());
                    product.setSv_p_barcode(shopProduct.getSv_p_barcode());
                    product.setQuantity(specdb.getQuantity());
                    product.setSv_p_storage(shopProduct.getSv_p_storage());
                    product.setSv_p_unitprice(shopProduct.getSv_purchaseprice());
                    product.setSv_p_unit(shopProduct.getSv_p_unit());
                    product.setSv_p_specs_color(specdb.getSv_p_specs_color());
                    product.setSv_p_specs_size(specdb.getSv_p_specs_size());
                    product.save();
                }
            }

        }

        ((ActivityTuihuo) getActivity()).refreshData();

    }

    @Override
    public void onProductClick(View view, int position) {
        // No list is passed, so ShowSpec takes its empty branch and only shows the not-found
        // toast.
        ShowSpec(position, null);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {

    }
}
