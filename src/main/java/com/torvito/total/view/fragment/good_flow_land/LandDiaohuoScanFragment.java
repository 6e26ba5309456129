/*
 * Looks up products for a transfer list from a camera decode, a scan-gun string or typed text. It
 * lets the user pick a quantity and, for multi-spec products, colors and sizes, then saves each
 * pick as a DiaohuoDB row for the host activity's target shop. Every lookup goes through
 * presenter.getProduct3, and onHttpSuccess takes the reply: for a single match, ShowSpec either
 * opens LandDiaohuoDialog directly or opens the spec dialog and requests sub-products, which
 * handleSpec caches in the FzSpecDB table. colorList, selectProductBean and fzSpecDialog are
 * shared across these steps, so handleSpec depends on ShowSpec having run first. The host activity
 * must be an ActivityDiaohuo, because several methods cast to it.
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

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.StockFragmentScanBinding;
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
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
import com.torvito.total.view.activity.good_flow_land.ActivityDiaohuo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandDiaohuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class LandDiaohuoScanFragment extends BaseFragment implements HandStockListener, FztableProductClickListener {
    private StockFragmentScanBinding binding;
    //默认扫描的宽高
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * Stopped and set to null by a 202 PreviewScan event, by a decode with text, and in onPause.
     * getHandler returns the current value, which may be null.
     */
    private CaptureStockFragmentHandler handler;
    /**
     * Text of the last camera decode; it is sent as the search string when it is not empty.
     */
    private String barCode;
    private InactivityTimer inactivityTimer;
    private GoodsPresenter presenter;
    private LandDiaohuoDialog landDiaohuoDialog;
    /**
     * Colors of the selected multi-spec product. ShowSpec clears it, handleSpec points it at the
     * spec's own list, and the list-based onHandStock reads entries by the indexes the user
     * picked.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private TableGoodFlowSpecDialog fzSpecDialog;
    /**
     * Product chosen by ShowSpec; handleSpec's OK callback passes it on to LandDiaohuoDialog.
     */
    private GlobalProductBeanDB selectProductBean;
    private String shop_ip;

    private GlobalProductBeanDB ProductBean;
    /**
     * While true, an IME_NULL editor action (such as Enter from a scan gun) runs a search;
     * getFocus sets and clears it.
     */
    private boolean IsScan=true;
    private List<String> keyBoardData=new ArrayList<>();
    TextView selectTextView = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both onCreate and onResume run on first start, and EventBus throws if the same
        // subscriber registers twice, so each call checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(PreviewScan event) {
        // Only status 202 stops the capture handler; other statuses are ignored.
        if (event.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is kept across view recreation, so only the first call inflates the
            // layout, builds the timer and creates the presenter.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.stock_fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            // On failure the trace is printed and rootView is returned as it stands, which may
            // still be null.
            e.printStackTrace();
        }
        return rootView;
    }

    public void handleDecode(Result rawResult) {
        // The timer is updated and the beep plays before the text is checked, so an empty decode
        // still beeps.
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);

        barCode = rawResult.getText();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // The capture handler is stopped and dropped before the lookup starts.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                    "", -1,
                    barCode, "", shop_ip, true);
        }

    }

    @Override
    public void onHttpSuccess(int premissionType, Message msg) {
        super.onHttpSuccess(premissionType, msg);
        // Type 5 carries a Product search result and type 32 a GoodsSpec sub-product list; other
        // types only fall through to dismissLoading.
        switch (premissionType) {
            case 5:
                Product productBean = (Product) msg.obj;
                if (productBean.getValues().getList() != null && productBean.getValues().getList().size() > 0) {
                    List<GlobalProductBeanDB> list = productBean.getValues().getList();
                    // Only an exact single match goes on to ShowSpec; with two or more matches
                    // nothing further is shown.
                    if (list.size() == 1) {
                        ProductBean = productBean.getValues().getList().get(0);
                            ///如果是一个商品 就去规格
                        ShowSpec(0,list);
                    }

                } else {
                    ToastUtils.show("找不到此商品");
                }
                break;
            case 32:
                handleSpec(msg);
                break;
        }
        // Loading is dismissed after every success type, including ones the switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int premissionType, String errorMsg, String flag) {
        super.onHttpError(premissionType, errorMsg, flag);
        dismissLoading();
        ToastUtils.show(errorMsg);

    }

    private void initView() {
        // Read once when the view is built; each later search sends this shop id.
        shop_ip = ((ActivityDiaohuo) getActivity()).getTargetShopID();
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            // IME_NULL is an unspecified action, such as Enter from a hardware scanner. It triggers
            // a search only while IsScan is set. After a search getFocus(false) clears IsScan, so
            // the next such action falls to the last branch, which sets it again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String strSearch = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(strSearch)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, strSearch, "", shop_ip, true);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                    return true;
                }
                // Clearing IsScan means the next IME_NULL action only re-arms scanning instead of
                // searching again.
                getFocus(false);
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the IME_NULL branch, this one searches without checking for empty text.
                refresh=true;
                String strSearch = binding.editSearch.getText().toString();
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, strSearch, "", shop_ip, true);
                getFocus(false);
            } else {
                getFocus(true);
            }
            // Every handled action, whatever the branch, leaves focus on the search field so
            // further input lands there; returning true consumes the action.
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });

        binding.tvSearch.setOnClickListener(view -> {
            String strSearch = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(strSearch)) {
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, strSearch, "", shop_ip, true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            // The keyboard is hidden on every click, including when the toast reports empty input.
            Global.hideSoftInputFromWindow(view);
        });
        // The fragment itself is passed as the dialog's callback target.
        landDiaohuoDialog = new LandDiaohuoDialog(getActivity(), this);
    }
    /**
     * Sets the scan flag and puts focus back on the search field; the field is always left
     * focusable whatever the flag.
     */
    private void getFocus(boolean isFocus){
        IsScan=isFocus;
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
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> detailBeanList = goodsSpec.getValues().getProductCustomdDetailList();
        if (detailBeanList != null && detailBeanList.size() > 0) {
            // If several specs are named 颜色 the last one wins; if none is, colorList stays as
            // ShowSpec left it, which is empty.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean specBean : goodsSpec.getValues().getSv_master_validspec()) {
                if (specBean.getSpec_name().equals("颜色")) {
                    colorList = specBean.getAttrilist();
                }
            }

            // colorList may now be a different list object than the one the dialog was built with,
            // so the dialog is handed it again.
            fzSpecDialog.updateColorList(colorList);

            // Every cached spec row is deleted first, so the table holds only this product's
            // variants.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : colorList) {
                for (ProductCustomdDetailListBean detailListBean : detailBeanList) {
                    // A value such as "Red,XL" gives color "Red" and size "XL"; "Red" alone gives
                    // size "". A row is saved only when the color part matches a color in
                    // colorList.
                    String[] sv_p_specs = detailListBean.getSv_p_specs().split(",");
                    if (sv_p_specs[0].equals(bean.getAttri_name())) {
                        FzSpecDB db = new FzSpecDB();
                        db.setProduct_id(goodsSpec.getValues().getProduct_id());
                        db.setProduct_spec_id(detailListBean.getProduct_id());
                        db.setSv_p_specs_color(sv_p_specs[0]);
                        db.setSv_p_specs_size(sv_p_specs.length > 1 ? sv_p_specs[1] : "");
                        db.setProduct_price(detailListBean.getSv_p_unitprice());
                        db.setSv_p_storage(detailListBean.getSv_p_storage());
                        db.setSv_p_images(detailListBean.getSv_p_images());
                        db.save();
                    }

                }
            }

            // The listener is replaced on each reply, so OK always uses the latest
            // selectProductBean.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> list, Set<Integer> set) {
                    // The pricing method is read from the activity when OK is pressed, not when
                    // the dialog opens.
                    int pricingMethod = ((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod();
                    landDiaohuoDialog.showLandDiaohuoDialog(list, set, selectProductBean, pricingMethod);
                }

                @Override
                public void onCloseClick() {

                }
            });

        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    private void ShowSpec(int position,List<GlobalProductBeanDB> list) {
        if (list!=null&&list.size()>0) {
            selectProductBean = list.get(position);
            // Only a multi-spec parent (new spec, not a child) goes through the spec dialog; every
            // other product opens the quantity dialog at once.
            if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                // The list is cleared in place, not replaced, while it is not null.
                if (colorList == null)
                    colorList = new ArrayList<>();
                else
                    colorList.clear();
                fzSpecDialog = new TableGoodFlowSpecDialog(getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                // The reply arrives as type 32 in onHttpSuccess and is handled by handleSpec,
                // which fills the dialog created just above.
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                int pricingMethod = ((ActivityDiaohuo) getActivity()).getYaohuoPriceMethod();
                landDiaohuoDialog.showLandDiaohuoDialog(selectProductBean, pricingMethod);
            }
        } else
            ToastUtils.show("没有找到相关商品");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Scanning stops and events are dropped while paused; onResume registers again.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        // The timer exists only if onCreateView got that far without an exception.
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public Handler getHandler() {
        return handler;
    }

    public void getTasteInfo(int product_id) {
        // Asks for the sub-products of one multi-spec product; the reply is handled by handleSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }


    public void scangunSearch(String searchContent) {
        // The text is shown in the field with the cursor at its end, and the search runs even when
        // the text is empty.
        binding.editSearch.setText(searchContent);
        if (!TextUtils.isEmpty(searchContent)) {
            binding.editSearch.setSelection(searchContent.length());
        }
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                "", -1,
                searchContent, "", shop_ip, true);
    }

    @Override
    public void onHandStock(GlobalProductBeanDB bean, double count) {
        // A row is keyed by spec id and target shop; for a product without specs the spec id is
        // its product id, set the same way below.
        DiaohuoDB db = LitePal.where("product_spec_id=? and target_id=?", String.valueOf(bean.getProduct_id()), ((ActivityDiaohuo) getActivity()).getTargetShopID()).findFirst(DiaohuoDB.class);

        // An existing row is left unchanged and only a toast is shown, so each product can be
        // added once per shop.
        if (db == null) {
            db = new DiaohuoDB();
            db.setTarget_id(((ActivityDiaohuo) getActivity()).getTargetShopID());
            db.setSv_pricing_method(bean.getSv_pricing_method());
            db.setCategoryId(bean.getProductcategory_id());
            db.setCategoryName(bean.getSv_pc_name());
            db.setSv_p_artno(bean.getSv_p_artno());
            db.setSv_p_barcode(bean.getSv_p_barcode());
            db.setSv_p_images(bean.getSv_p_images());
            db.setProduct_id(bean.getProduct_id());

            db.setProduct_spec_id(bean.getProduct_id());
            db.setSv_p_name(bean.getSv_p_name());
            // Quantity comes from the bean's own count; the count argument is not read here.
            db.setQuantity(bean.getCount());
            db.setSv_p_unitprice(bean.getSv_purchaseprice());
            db.setSv_p_unit(bean.getSv_p_unit());
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                String[] specs = bean.getSv_p_specs().split(",");
                db.setSv_p_specs_color(specs[0]);
                db.setSv_p_specs_size(specs.length > 1 ? specs[1] : "");
            } else {
                db.setSv_p_specs_color("");
                db.setSv_p_specs_size("");
            }
            db.setSv_p_storage(bean.getSv_p_storage());
            db.setActual_inventory(-1);
            db.save();

            ((ActivityDiaohuo) getActivity()).refrashData();
        } else {
            ToastUtils.show("此商品已加入");
        }
    }

    @Override
    public void onHandStock(List<FzSpecDB> specList, Set<Integer> map, GlobalProductBeanDB detailBean, double total_count) {
        // Each entry of the set is an index into colorList. For example, with set {0, 2} and
        // colors [Red, Blue, Black], only spec rows whose color is Red or Black are stored.
        for (int i = 0; i < map.size(); i++) {
            List<Integer> keyList = new ArrayList<>(map);
            for (FzSpecDB db : specList) {
                if (db.getSv_p_specs_color().equals(colorList.get(keyList.get(i)).getAttri_name())) {
                    // Variants that already have a row for this shop are skipped without a
                    // message.
                    DiaohuoDB db_local = LitePal.where("product_spec_id=? and target_id=?", String.valueOf(db.getProduct_spec_id()), ((ActivityDiaohuo) getActivity()).getTargetShopID()).findFirst(DiaohuoDB.class);
                    if (db_local == null) {
                        db_local = new DiaohuoDB();
                        db_local.setTarget_id(((ActivityDiaohuo) getActivity()).getTargetShopID());
                        db_local.setCategoryId(detailBean.getProductcategory_id());
                        db_local.setProduct_id(detailBean.getProduct_id());
                        db_local.setProduct_spec_id(db.getProduct_spec_id());
                        db_local.setSv_p_name(detailBean.getSv_p_name());
                        db_local.setSv_p_images(detailBean.getSv_p_images());
                        db_local.setSv_p_barcode(detailBean.getSv_p_barcode());
                        db_local.setQuantity(db.getQuantity());
                        db_local.setSv_p_storage(detailBean.getSv_p_storage());
                        db_local.setSv_p_unitprice(detailBean.getSv_purchaseprice());
                        db_local.setSv_p_unit(detailBean.getSv_p_unit());
                        db_local.setSv_p_specs_color(db.getSv_p_specs_color());
                        db_local.setSv_p_specs_size(db.getSv_p_specs_size());
                        db_local.save();
                    }
                }
            }
        }
        ((ActivityDiaohuo) getActivity()).refrashData();
    }

    @Override
    public void onProductClick(View view, int position) {
        ShowSpec(position,null);

    }

    /**
     * Empty: in this fragment only the two onHandStock overloads with arguments do anything.
     */
    @Override
    public void onHandStock() {

    }

    @Override
    public void onImgClick(View view, int position) {

    }

    @Override
    public void onMoreClick(View view, int position) {

    }
}
