/*
 * Scans a barcode with the camera, or takes typed search text, looks the product up through
 * GoodsPresenter, and opens a dialog where the user enters a purchase quantity and price that are
 * saved as StockDB rows with LitePal. Control runs from initScan to initCamera, which starts a
 * CaptureStockFragmentHandler that delivers results to handleDecode; that stops the camera and
 * calls getProduct, whose answer lands in onHttpSuccess. A single hit either opens the input
 * dialog directly or, for a multi-spec product, first loads sub-products (handleSpec) and shows
 * FzSpecOtherDialog, whose OK opens the same dialog. The fields handler, hasSurface, barCode,
 * ProductBean, colorList and MDdialog carry state between these steps, and the camera is closed on
 * pause, after each decode and on a PreviewScan 202 event, then reopened by initScan.
 */
package com.torvito.total.view.fragment.good_flow.stock;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureStockFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecOtherDialog;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class StockScanFragment extends BaseFragment {

    /**
     * Built only on the first onCreateView; later calls reuse rootView, so the listeners set in
     * initView are attached once.
     */
    private FragmentScanBinding binding;
    /**
     * True between surfaceCreated and surfaceDestroyed; initScan uses it to choose between opening
     * the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Keeps the SurfaceHolder callback to a single registration, since initScan runs on every
     * resume, after each lookup and after each dialog close.
     */
    private boolean surfaceCallbackAdded;
    private InactivityTimer inactivityTimer;
    /**
     * Non-null only while a decode loop is running; it is made after the camera opens and is
     * always quit and set to null before closeDriver.
     */
    private CaptureStockFragmentHandler handler;
    /**
     * Crop size in camera pixels, not view pixels; the setters also copy it into CameraManager's
     * static frame size.
     */
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * True while the light is off: a tap on imgLight opens the light when this is true and turns
     * it off otherwise, flipping the flag each time.
     */
    private boolean mFlashing = true;
    /**
     * The quantity and price dialog; null whenever none is open, because both close paths set it
     * back to null.
     */
    private MaterialDialog MDdialog;
    /**
     * Colour attributes of the current multi-spec product; cleared before each spec dialog and
     * replaced by the server list in handleSpec.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private GoodsPresenter presenter;
    /**
     * Text of the last decoded barcode; typed searches do not change it.
     */
    private String barCode;
    /**
     * Product from the last single-result lookup; doHandlerProduct and the spec OK listener both
     * read it.
     */
    private GlobalProductBeanDB ProductBean;
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Gates the keyboard search action in initView; only getFocus changes it.
     */
    private boolean IsScan = true;
    /**
     * Key labels of the dialog keyboard, indexed by the clicked position.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field the dialog keyboard writes into; each new dialog starts on the stock number.
     */
    TextView selectTextView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked because onResume registers too and a second register call would
        // be rejected by EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    /**
     * 状态202时停止预览并关闭相机，否则重新开始扫描
     */
    @Subscribe
    public void onEvent(PreviewScan event) {
        // Uses the same order as handleDecode and onPause, quitting and dropping the handler
        // before closing the driver; any other status restarts scanning.
        if (event.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } else {
            initScan();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // A kept rootView means the view was built before, so none of this setup runs again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();

                initView();
                initScanerAnimation();
                CameraManager.init(getActivity()); // 初始化 CameraManager
                // Stays false until the surface callback reports a created surface.
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            // On any setup exception the stack trace is printed and rootView is returned as it
            // stands, which may still be null.
            e.printStackTrace();
        }
        return rootView;

    }


    /**
     * Opens the camera on the given surface, converts the on-screen crop frame into
     * camera-resolution pixels, and starts decoding by creating the handler.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();

            // Width takes point.y and height point.x, swapping the camera's reported axes before
            // scaling.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);

            // Multiplying before dividing keeps integer precision until the end; for example a 540
            // px crop in a 1080 px container with point.y 720 gives 540 * 720 / 1080 = 360; a
            // container not yet laid out has width 0 and throws ArithmeticException, caught below.
            int cropWidth = binding.captureCropLayout.getWidth() * width.get()
                    / binding.captureContainter.getWidth();
            int cropHeight = binding.captureCropLayout.getHeight() * height.get()
                    / binding.captureContainter.getHeight();

            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException | RuntimeException ioe) {
            // On failure the driver is closed and the method returns before a handler is made, so
            // no decoding starts.
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        }
        // An existing handler is kept rather than replaced.
        if (handler == null) {
            handler = new CaptureStockFragmentHandler(StockScanFragment.this);
        }
    }

    /**
     * Handler scan result
     *
     * @param result 返回的扫描结果
     */
    public void handleDecode(Result result) {
        // Called with each decoded result; an empty text only shows a toast and leaves the decode
        // loop running.
        inactivityTimer.onActivity();
        //扫描成功之后的振动与声音提示
        RxBeepTool.playBeep(getActivity(), true);
        barCode = result.getText();
        if (TextUtils.isEmpty(barCode))
            ToastUtils.show("二维码识别失败！");
        else {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();

            // Same request as the typed search in initView with the barcode text as keyword; its
            // Product answer is read in case 5 of onHttpSuccess.
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barCode, "", true);
        }

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 5:
                // Returning here also skips the dismissLoading call at the end of this method.
                if (!isVisible())
                    return;
                // Scanning restarts right after the lookup, so the camera runs again behind any
                // dialog opened below.
                initScan();
                Product product = (Product) msg.obj;
                // Only an exact single hit goes on to a dialog; two or more results do nothing
                // beyond the restart above.
                if (product.getValues().getList() != null
                        && product.getValues().getList().size() > 0) {
                    //判断是否根据条码和搜索查询出多条结果
                    if (product.getValues().getList().size() == 1) {
                        ProductBean = (GlobalProductBeanDB) product.getValues().getList().get(0);
                        // A multi-spec product whose article number differs from barCode needs a
                        // colour and size pick; barCode comes only from handleDecode, so after a
                        // typed search this compares against the last scanned code, or null, which
                        // equals never matches.
                        if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                            if (colorList == null) {
                                colorList = new ArrayList<>();
                            } else {
                                colorList.clear();
                            }
                            // The dialog starts with the emptied colour list; handleSpec fills it
                            // when the sub-product list arrives in case 32.
                            fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                            fzSpecDialog.showSpec(ProductBean);

                            //获取多规格子商品列表
                            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);

                        } else {
                            showInputInfoDialog(ProductBean, null);
                        }
                    }

                } else {
                    initScan();
                    ToastUtils.show("找不到此商品");
                }
                break;

            case 32:
                handleSpec(msg);
                break;


            default:
                break;
        }
        // Runs for every request code handled above except an early return in case 5.
        dismissLoading();
    }

    @Override
    public void onHttpError(int errorCode, String msg, String requestApi) {
        super.onHttpError(errorCode, msg, requestApi);
        dismissLoading();
        ToastUtils.show(msg);
    }

    /**
     * Builds the colour list from the spec named 颜色, rewrites the FzSpecDB table with this
     * product's sub-products, and wires the dialog's OK to the input dialog.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> specList = goodsSpec.getValues().getProductCustomdDetailList();
        if (specList != null && specList.size() > 0) {
            //获取所有颜色
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean entity : goodsSpec.getValues().getSv_master_validspec()) {
                // If several specs carry this name the last one wins; if none does, colorList
                // keeps its earlier, cleared contents.
                if (entity.getSpec_name().equals("颜色")) {
                    colorList = entity.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);

            // All FzSpecDB rows are removed first, so the table holds only the current product's
            // sub-products.
            LitePal.deleteAll(FzSpecDB.class);
            // A detail whose first spec part matches no colour attribute gets no row; one that
            // matches two attributes of the same name gets two.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : colorList) {
                for (ProductCustomdDetailListBean item : specList) {
                    // Each spec string is split on commas as "color,size". A string with no comma
                    // gets an empty size.
                    String[] specStr = item.getSv_p_specs().split(",");
                    if (specStr[0].equals(bean.getAttri_name())) {
                        FzSpecDB spec = new FzSpecDB();
                        // product_id is the parent product, while product_spec_id is the
                        // sub-product's own id.
                        spec.setProduct_id(goodsSpec.getValues().getProduct_id());
                        spec.setSv_p_specs_color(specStr[0]); //规格名称
                        spec.setProduct_spec_id(item.getProduct_id());
                        spec.setSv_p_specs_size(specStr.length > 1 ? specStr[1] : "");//如果还有其他规格，在后面添加
                        spec.setSv_p_artno(item.getSv_p_artno());
                        spec.setSv_p_barcode(item.getSv_p_barcode());
                        spec.setSv_p_name(item.getSv_p_name());
                        spec.setProduct_price(item.getSv_p_unitprice());
                        spec.setSv_p_storage(item.getSv_p_storage());
                        spec.setSv_p_images(item.getSv_p_images());
                        spec.save();
                    }
                }
            }

            // OK hands the chosen spec rows to the input dialog; the selected index set is not
            // used here.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> specDataList, Set<Integer> selectList) {
                    showInputInfoDialog(ProductBean, specDataList);
                }

                @Override
                public void onCloseClick() {
                }
            });
        } else {
            // An empty sub-product list restarts scanning instead of leaving the spec dialog to
            // fill.
            initScan();
            ToastUtils.show("没有获取到商品信息");
        }
    }

    //初始化控件
    private void initView() {
        // Each tap toggles the camera light through CameraManager and flips mFlashing.
        binding.imgLight.setOnClickListener(v -> {
            if (mFlashing) {
                mFlashing = false;
                // 开闪光灯
                CameraManager.get().openLight();
            } else {
                mFlashing = true;
                // 关闪光灯
                CameraManager.get().offLight();
            }
        });
        // Users whose category name contains 服装鞋帽 get the hint 输入款号.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.editSearch.setHint("输入款号");
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else
                    binding.tvSearch.setVisibility(View.VISIBLE);

            }
        });
        // A search runs only on IME_ACTION_SEARCH with IsScan true, and a search sets IsScan
        // false, so presses alternate: the first with text sends a request, the second only
        // refocuses and sets IsScan true, the third searches again.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            if (actionId == EditorInfo.IME_ACTION_SEARCH && IsScan) {

                String searchData = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchData)) {
                    // Hides the soft keyboard before the request; empty text instead shows a toast
                    // and leaves IsScan true.
                    InputMethodManager manager = ((InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    refresh = true;
                    presenter.getProduct(Login.getInstance().getValues()
                            .getAccess_token(), 1, 20, "", -1, searchData, "", true);
                    getFocus(false);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                    return true;
                }

            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });
        // The button sends the same request without touching IsScan, and hides the keyboard
        // whether or not text was entered.
        binding.tvSearch.setOnClickListener(v -> {
            String searchData = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(searchData)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, searchData, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);
        });
    }

    /**
     * Only IsScan depends on the argument; focus is requested in both cases.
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
        // onPause unregistered the fragment, so it registers again here before scanning restarts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initScan();
    }

    /**
     * Opens the camera now if the surface exists; otherwise registers the callback once, and when
     * the callback is already registered it does nothing, leaving surfaceCreated to open the
     * camera.
     */
    private void initScan() {
        SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The SurfaceView already exists, so the camera can be set up right away.
            initCamera(surfaceHolder);
        } else if (!surfaceCallbackAdded) {
            surfaceCallbackAdded = true;
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Guards against opening the camera twice when initScan already did it for
                    // this surface.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // The callback stays registered, so the next surfaceCreated reopens the camera
                    // without another addCallback.
                    hasSurface = false;
                }
            });
            // Push buffers were required for camera preview surfaces on older Android versions;
            // newer ones set the type themselves.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * 显示信息对话框
     */
    private void showInputInfoDialog(GlobalProductBeanDB productBean, List<FzSpecDB> listData) {
        // A fresh view is inflated on each call, and a dialog is built around it only when none is
        // currently open.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_input_info, null, false);
        if (MDdialog == null) {
            MDdialog = new MaterialDialog.Builder(getActivity())
                    .customView(view, false)
                    .show();
            // The dialog cannot be dismissed by back or outside touch; only the close icon and OK
            // close it, and both restart scanning and clear MDdialog.
            MDdialog.setCancelable(false);
            MDdialog.setCanceledOnTouchOutside(false);
        }
        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDesc = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            initScan();
            MDdialog.dismiss();
            MDdialog = null;
        });
        selectTextView = tvStockNum;
        // Tapping a field makes it the keyboard target, clears its text and swaps the highlight to
        // it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(v -> {
            selectTextView = tvPurchasePrice;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOK = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);

        // Quantity defaults to 1; price takes the last purchase price and falls back to the
        // purchase price when that is 0.
        tvStockNum.setText(String.valueOf(1));
        if (productBean.getSv_last_purchaseprice() != 0)
            tvPurchasePrice.setText(String.valueOf(productBean.getSv_last_purchaseprice()));
        else
            tvPurchasePrice.setText(String.valueOf(productBean.getSv_purchaseprice()));
        keyBoardData = keyboard.getDatas();
        // Example traces: "0" then "5" gives "5"; "" then "." gives "0."; "12.34" then "5" becomes
        // "12.345", cut to "12.34"; "9999" then "9" gives 99999, accepted, while "99999" then "9"
        // is refused with a toast; when Global.isNumber rejects the joined text it is written
        // unchanged.
        keyboard.setOnKeyBoardClickListener((keyView, holder, position) -> {
            if (selectTextView == null)
                return;
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
            } else if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                // 已有小数点，忽略
            } else if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
            } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 &&
                    !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
            } else {
                String inputNum = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                if (Global.isNumber(inputNum)) {
                    if (inputNum.contains(".") && (inputNum.length() - 1 - inputNum.indexOf(".")) > 2) {
                        inputNum = inputNum.substring(0, (inputNum.indexOf(".") + 3));

                    }
                    if (Double.parseDouble(inputNum) < 99999.99) {
                        selectTextView.setText(inputNum);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    selectTextView.setText(inputNum);
                }
            }
        });
        UIUtils.setImg(productBean.getSv_p_images(), imgProduct);
        tvProductName.setText(productBean.getSv_p_name());
        tvProductDesc.setText("");
        // Shows current storage formatted by Global.getDoubleString.
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productBean.getSv_p_storage())));
        btnOK.setOnClickListener(v -> {
            // The quantity must pass Global.isNumber and the price must be non-empty; whether or
            // not anything is saved, scanning restarts and the dialog closes.
            if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {

                doHandlerProduct(productBean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), listData);
            } else
                ToastUtils.show("请输入正确的进货数和进货价");
            initScan();
            MDdialog.dismiss();
            MDdialog = null;
        });

    }

    /**
     * 当添加的是规格商品的时候
     */
    private void doHandlerProduct(GlobalProductBeanDB productBean, String stockNum, String purchasePrice, List<FzSpecDB> listData) {
        // With spec rows, only rows whose quantity is 1 are saved, each with the same quantity and
        // price and the parent's barcode and image.
        if (listData != null && listData.size() > 0) {
            for (FzSpecDB item : listData) {
                if (item.getQuantity() == 1) {
                    StockDB stockDB = new StockDB();
                    stockDB.setCategoryId(productBean.getProductcategory_id());
                    stockDB.setCategoryName(productBean.getSv_pc_name());
                    stockDB.setSv_p_artno(item.getSv_p_artno());
                    stockDB.setProduct_spec_id(item.getProduct_spec_id());
                    stockDB.setSv_p_barcode(productBean.getSv_p_barcode());
                    stockDB.setSv_p_images(productBean.getSv_p_images());
                    stockDB.setProduct_id(productBean.getProduct_id());
                    stockDB.setSv_p_name(productBean.getSv_p_name());
                    stockDB.setQuantity(Double.parseDouble(stockNum)); //进货数量
                    stockDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));// 修改进货价格
                    stockDB.setSv_p_unit(productBean.getSv_p_unit());
                    stockDB.setSv_p_specs_color(item.getSv_p_specs_color());
                    stockDB.setSv_p_specs_size(item.getSv_p_specs_size());
                    stockDB.setSv_p_storage(item.getSv_p_storage());
                    stockDB.save();
                }
            }
        } else {
            // The lookup is keyed on ProductBean's product id; an existing row means the product
            // is already listed, so only a toast follows.
            StockDB stockDB = LitePal.where("product_id=?", String.valueOf(ProductBean.getProduct_id())).findFirst(StockDB.class);
            if (stockDB == null) {
                // A multi-spec product not matched by barCode takes the same spec-dialog path as
                // onHttpSuccess instead of being saved.
                if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(ProductBean);

                    //获取多规格子商品列表
                    presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);

                } else {
                    StockDB stock = new StockDB();
                    stock.setCategoryId(ProductBean.getProductcategory_id());
                    stock.setCategoryName(ProductBean.getSv_pc_name());
                    stock.setSv_p_artno(ProductBean.getSv_p_artno());
                    // A product without sub-products uses its own id as the spec id.
                    stock.setProduct_spec_id(ProductBean.getProduct_id());
                    stock.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    stock.setSv_p_images(ProductBean.getSv_p_images());
                    stock.setProduct_id(ProductBean.getProduct_id());
                    stock.setSv_p_name(ProductBean.getSv_p_name());
                    stock.setQuantity(Double.parseDouble(stockNum)); //进货数量
                    stock.setSv_p_unitprice(Double.parseDouble(purchasePrice));   //修改进货价格
                    stock.setSv_p_unit(ProductBean.getSv_p_unit());
                    stock.setSv_p_specs_color("");
                    stock.setSv_p_specs_size("");
                    stock.setSv_p_storage(ProductBean.getSv_p_storage());
                    stock.save();
                    EventBus.getDefault().post(new RefreshInventory(201));
                }
            } else
                ToastUtils.show("此商品已加入");
        }
        // Posted at the end of every path, including the duplicate and spec-dialog cases.
        EventBus.getDefault().post(new RefreshInventory(201));
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Quits decoding and releases the camera so nothing holds it while the fragment is paused.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // Unregistering here stops PreviewScan events while paused; onResume registers again.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        // The timer is null when onCreateView failed before creating it.
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns null while the camera is closed.
     */
    public Handler getHandler() {
        return handler;
    }


    /**
     * The value is also written to a static CameraManager field, so the last initCamera call sets
     * the frame size for every user of CameraManager.
     */
    public void setCropWidth(int cropWidth) {

        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;

    }

    public void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    /**
     * 开启扫描线动画
     */
    private void initScanerAnimation() {
        // The scan line grows vertically from scale 0 to 1 from its top edge over 1200 ms,
        // repeating forever because -1 is Animation.INFINITE.
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
        mQrLineView.startAnimation(animation);
    }


}
