/*
 * Lets the user find a product by camera scan, scanner-gun text or typed search, then saves the
 * chosen product or its chosen color/size specs as local rows for the target shop. Every search
 * calls GoodsPresenter.getProduct3 with the shop id from the host activity, and a single-product
 * reply goes to ShowSpec. ShowSpec opens either the plain quantity dialog or, for a multi-spec
 * parent, the spec table plus a sub-product request that handleSpec answers by rebuilding the
 * FzSpecDB cache. The dialogs call back into the onHandStock overloads, which write YaohuoDB rows
 * and ask the activity to refresh.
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
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.YaohuoDB;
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
import com.torvito.total.view.activity.good_flow_land.ActivityGoodsFlowYaohuo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandYaohuoDialog;
import com.torvito.total.view.widget.TableGoodFlowSpecDialog;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 功    能：扫内容的界面
 */
public class LandYaohuoScanFragment extends BaseFragment implements HandStockListener, FztableProductClickListener {

    /**
     * Set to null, after quitSynchronously, whenever scanning stops: on a decode, on a PreviewScan
     * 202 event and in onPause. getHandler returns null after any of these.
     */
    private CaptureStockFragmentHandler handler;
    /**
     * Arms the Enter-key search in the editor listener. It is cleared after an Enter search runs
     * and set again by the next unhandled editor action.
     */
    private boolean IsScan = true;

    /**
     * Created with the view and shut down in onDestroy; handleDecode reports each decode to it
     * through onActivity.
     */
    private InactivityTimer inactivityTimer;
    private int mCropWidth = 0;
    private int mCropHeight = 0;

    private GoodsPresenter presenter;
    private String barCode;

    /**
     * Holds the single product from the last search reply; the rest of the flow reads
     * selectProductBean instead.
     */
    private GlobalProductBeanDB ProductBean;

    /**
     * Color values of the current multi-spec product, in server order. The indices in the Set
     * passed to the spec onHandStock overload point into this list, so it must not change between
     * handleSpec and that callback.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();

    private StockFragmentScanBinding binding;
    private LandYaohuoDialog landYaohuoDialog;
    /**
     * Rebuilt by ShowSpec for each multi-spec product, and given its color list and confirm
     * listener later in handleSpec.
     */
    private TableGoodFlowSpecDialog fzSpecDialog;
    /**
     * Product picked by ShowSpec. The spec dialog's confirm callback hands it to LandYaohuoDialog.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Target shop id, read once from the host activity in initView and sent with every product
     * search.
     */
    private String shop_ip;
    private List<String> keyBoardData = new ArrayList<>();
    TextView selectTextView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A PreviewScan event with status 202 stops the decode handler in the same way handleDecode
     * does. Other status values are ignored.
     */
    @Subscribe
    public void onEvent(PreviewScan previewScan) {
        if (previewScan.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding, views, timer and presenter are built only while rootView is null, so a
        // reused fragment keeps its earlier state. Any exception is printed and the current
        // rootView, possibly null, is still returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.stock_fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                //扫描
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    /**
     * Handles a camera decode result. It beeps, stops the handler so no further frames are
     * decoded, and searches by the decoded text; an empty result only shows a failure toast.
     */
    public void handleDecode(Result obj) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);

        barCode = obj.getText();//扫描出的条码值
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                    "", -1, barCode, "", shop_ip, true);

        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 5:
                Product productNew = (Product) msg.obj;
                if (productNew.getValues().getList() != null && productNew.getValues().getList().size() > 0) {
                    if (productNew.getValues().getList().size() == 1) {
                        ProductBean = (GlobalProductBeanDB) productNew.getValues().getList().get(0);
                        List<GlobalProductBeanDB> list = productNew.getValues().getList();
                        if (list.size() == 1) {
                            ShowSpec(0, list);
                        }
                    }
                } else {
                    ToastUtils.show("找不到此商品");
                }
                break;
            case 32:
                handleSpec(msg);
                break;
        }

        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String stateCode) {
        super.onHttpError(requestCode, errorMsg, stateCode);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    private void initView() {

        // The cast ties this fragment to ActivityGoodsFlowYaohuo. Any other host throws
        // ClassCastException here.
        shop_ip = ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID();

        binding.editSearch.addTextChangedListener(new TextWatcher() {
                                                      @Override
                                                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                      }

                                                      @Override
                                                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                      }

                                                      @Override
                                                      public void afterTextChanged(Editable s) {
                                                          // The search button is shown only while the box
                                                          // holds text.
                                                          if (TextUtils.isEmpty(s)) {
                                                              binding.tvSearch.setVisibility(View.GONE);
                                                          } else {
                                                              binding.tvSearch.setVisibility(View.VISIBLE);
                                                          }
                                                      }
                                                  }
        );
        // Trace of a scanner's Enter: the first IME_NULL searches and calls getFocus(false). A
        // following IME_NULL then misses the first branch and falls to the end, which only re-arms
        // IsScan and focus, so one scan starts one search. An empty box shows a toast and stays
        // armed.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            // IME_NULL is what a plain Enter key sends, as from a scan gun. It is handled only
            // while IsScan is true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String edit_search_text = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(edit_search_text)) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() is dereferenced directly, so some view in the activity
                    // must hold focus when Enter arrives.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    refresh = true;
                    presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                            "", -1, edit_search_text, "", shop_ip, true);
                    getFocus(false);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh = true;
                String edit_search_text = binding.editSearch.getText().toString();
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, edit_search_text, "", shop_ip, true);
                getFocus(false);
                return true;
            }
            getFocus(true);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });

        // The button searches only on non-empty text and hides the soft keyboard in both cases.
        binding.tvSearch.setOnClickListener(v -> {
            String productName = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(productName)) {
                presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, productName, "", shop_ip, true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);
        });

        // The dialog gets this fragment as its HandStockListener, and its results arrive through
        // the onHandStock overloads.
        landYaohuoDialog = new LandYaohuoDialog(getActivity(), this);
    }

    /**
     * Sets the IsScan flag and always gives the search box focus, whatever the flag, so scanner
     * input keeps going to it.
     */
    private void getFocus(boolean focus) {
        IsScan = focus;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so events reach the fragment only while it is
        // resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Takes the spec list of a multi-spec product. It picks the attribute list of the spec named
     * "颜色" as colorList (if several match, the last one wins), replaces the FzSpecDB table with
     * one row per sub-product grouped by color, and wires the dialog's confirm button. An empty or
     * missing sub-product list only shows a toast.
     */
    private void handleSpec(Message msg) {
        GoodsSpec productSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailListBeanList = productSpec.getValues().getProductCustomdDetailList();

        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean validspecBean : productSpec.getValues().getSv_master_validspec()) {
                if (validspecBean.getSpec_name().equals("颜色"))
                    colorList = validspecBean.getAttrilist();
            }

            // colorList may now be a new list object rather than the one the dialog was built
            // with, so the dialog is told about it here.
            fzSpecDialog.updateColorList(colorList);
            LitePal.deleteAll(FzSpecDB.class);  //先清除上次得到的数据
            //按颜色顺序缓存各规格
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
                for (ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeanList) {
                    // Each spec string is "color,size", e.g. "红,XL" gives color 红 and size XL. A
                    // value without a comma gets an empty size.
                    String[] color_size = productCustomdDetailListBean.getSv_p_specs().split(",");
                    // A sub-product whose color part matches no entry in colorList is not cached
                    // and cannot be picked in the dialog.
                    if (color_size[0].equals(attrilistBeanX.getAttri_name())) {  //颜色相同
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(productSpec.getValues().getProduct_id());
                        fzSpecDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_color(color_size[0]);
                        fzSpecDB.setSv_p_specs_size(color_size.length > 1 ? color_size[1] : "");
                        fzSpecDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
                        fzSpecDB.save();  //缓存到数据库
                    }
                }
            }

            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> specDBList, Set<Integer> set) {
                    // The price method is read at confirm time, so a change made in the activity
                    // after the dialog opened is used.
                    int yaohuoPriceMethod = ((ActivityGoodsFlowYaohuo) getActivity()).getYaohuoPriceMethod();
                    landYaohuoDialog.showLandYaohuoDialog(specDBList, set, selectProductBean, yaohuoPriceMethod);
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
     * pos indexes productList. New-spec parent products, not child specs, go through the spec
     * table and a sub-product request. All other products open the plain quantity dialog directly.
     * A null or empty list only shows a toast.
     */
    private void ShowSpec(int pos, List<GlobalProductBeanDB> productList) {
        if (productList != null && productList.size() > 0) {
            selectProductBean = productList.get(pos);

            if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
                // colorList is emptied before the dialog is built, so stale colors from the
                // previous product don't show until handleSpec fills the list.
                if (colorList == null)
                    colorList = new ArrayList<>();
                else
                    colorList.clear();
                fzSpecDialog = new TableGoodFlowSpecDialog(this.getActivity(), colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                int yaohuoPriceMethod = ((ActivityGoodsFlowYaohuo) getActivity()).getYaohuoPriceMethod();
                landYaohuoDialog.showLandYaohuoDialog(selectProductBean, yaohuoPriceMethod);
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        // Unregistered here and re-registered in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // inactivityTimer is null if view creation failed before it was built.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Requests the sub-products of productId. Its reply is handled by handleSpec through
     * onHttpSuccess.
     */
    public void getTasteInfo(int productId) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                productId, Constant.IS_PROMOTION, false);
    }

    /**
     * Search path for scanner-gun text. It fills the box, moves the cursor to the end, and
     * searches even when the text is empty.
     */
    public void scangunSearch(String result) {
        binding.editSearch.setText(result);
        if (!TextUtils.isEmpty(result)) {
            binding.editSearch.setSelection(result.length());
        }
        presenter.getProduct3(Login.getInstance().getValues().getAccess_token(), 1, 20,
                "", -1, result, "", shop_ip, true);

    }


    //点击无规格，单价商品时的点击
    @Override
    public void onHandStock(GlobalProductBeanDB product, double quantity) {
        // A row is unique per product id and target shop. If one already exists, only a toast is
        // shown and no refresh happens.
        YaohuoDB yaoHuoDB = LitePal.where("product_spec_id=? and target_id=?",
                String.valueOf(product.getProduct_id()), ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID())
                .findFirst(YaohuoDB.class);
        if (yaoHuoDB == null) {
            YaohuoDB yaoHuoDB1 = new YaohuoDB();
            yaoHuoDB1.setTarget_id(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
            yaoHuoDB1.setSv_pricing_method(product.getSv_pricing_method());
            yaoHuoDB1.setCategoryId(product.getProductcategory_id());
            yaoHuoDB1.setCategoryName(product.getSv_pc_name());
            yaoHuoDB1.setSv_p_artno(product.getSv_p_artno());
            yaoHuoDB1.setSv_p_barcode(product.getSv_p_barcode());
            yaoHuoDB1.setSv_p_images(product.getSv_p_images());
            yaoHuoDB1.setProduct_id(product.getProduct_id());
            yaoHuoDB1.setProduct_spec_id(product.getProduct_id());
            yaoHuoDB1.setSv_p_name(product.getSv_p_name());
            // The stored quantity comes from product.getCount(), while the quantity argument is
            // saved as the unit price.
            yaoHuoDB1.setQuantity(product.getCount());
            yaoHuoDB1.setSv_p_unitprice(quantity);
            yaoHuoDB1.setSv_p_unit(product.getSv_p_unit());
            if (!TextUtils.isEmpty(product.getSv_p_specs())) {
                if (selectProductBean.getSv_p_specs().contains(",")) {
                    String[] color_size = product.getSv_p_specs().split(",");
                    if (color_size.length == 2) {
                        yaoHuoDB1.setSv_p_specs_color(color_size[0]);  //颜色
                        yaoHuoDB1.setSv_p_specs_size(color_size[1]);  //尺寸、规格
                    }
                }
            } else {
                yaoHuoDB1.setSv_p_specs_color("");  //颜色
                yaoHuoDB1.setSv_p_specs_size("");  //尺寸、规格
            }

            yaoHuoDB1.setSv_p_storage(product.getSv_p_storage());
            // Every row made by this path is saved with actual_inventory -1.0.
            yaoHuoDB1.setActual_inventory(-1.0);
            yaoHuoDB1.save();
            ((ActivityGoodsFlowYaohuo) getActivity()).refrashData();
        } else {
            ToastUtils.show("此商品已加入");
        }
    }

    //  点击有规格时的处理
    @Override
    public void onHandStock(List<FzSpecDB> specDBList, Set<Integer> set, GlobalProductBeanDB product, double quantity) {
        // Each element of set is an index into colorList. For example, set {0, 2} takes the first
        // and third colors and saves every spec row of those colors that isn't stored yet. The
        // activity refreshes once at the end, even if nothing was saved.
        for (int j = 0; j < set.size(); j++) {
            List<Integer> list = new ArrayList<>(set);
            for (FzSpecDB fzSpecDB : specDBList) {
                if (fzSpecDB.getSv_p_specs_color().equals(colorList.get(list.get(j)).getAttri_name())) {
                    // The duplicate check matches product_spec_id against the spec's own id,
                    // which is also what new rows store.
                    YaohuoDB yaoHuoDB = LitePal.where("product_spec_id=? and target_id=?",
                            String.valueOf(fzSpecDB.getProduct_spec_id()), ((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID())
                            .findFirst(YaohuoDB.class);
                    if (yaoHuoDB == null) {
                        YaohuoDB yaoHuoDB1 = new YaohuoDB();
                        yaoHuoDB1.setTarget_id(((ActivityGoodsFlowYaohuo) getActivity()).getTargetShopID());
                        yaoHuoDB1.setCategoryId(product.getProductcategory_id());
                        yaoHuoDB1.setProduct_id(product.getProduct_id());
                        yaoHuoDB1.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        yaoHuoDB1.setSv_p_name(product.getSv_p_name());
                        yaoHuoDB1.setSv_p_images(product.getSv_p_images());
                        yaoHuoDB1.setSv_p_barcode(product.getSv_p_barcode());
                        yaoHuoDB1.setQuantity(fzSpecDB.getQuantity());
                        yaoHuoDB1.setSv_p_storage(product.getSv_p_storage());
                        yaoHuoDB1.setSv_p_unitprice(quantity);
                        yaoHuoDB1.setSv_p_unit(product.getSv_p_unit());
                        yaoHuoDB1.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());  //颜色
                        yaoHuoDB1.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());  //尺寸、规格

                        yaoHuoDB1.save();
                    }
                }
            }
        }
        ((ActivityGoodsFlowYaohuo) getActivity()).refrashData();
    }

    @Override
    public void onHandStock() {

    }

    @Override
    public void onProductClick(View view, int pos) {
        // Always passes a null list, so ShowSpec only shows its "not found" toast.
        ShowSpec(pos, null);
    }

    @Override
    public void onMoreClick(View view, int pos) {

    }

    @Override
    public void onImgClick(View view, int pos) {

    }


}
