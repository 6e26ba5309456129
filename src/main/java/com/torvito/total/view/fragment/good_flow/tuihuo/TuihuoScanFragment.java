/*
 * Scans barcodes with the camera or takes a typed code, looks the product up through
 * GoodsPresenter, and leads the user through an optional spec-selection dialog and then a keypad
 * dialog for quantity and price; a confirmed entry is saved as TuihuoDB rows and a
 * RefreshInventory event is posted. The camera runs from initScan: it opens at once when the
 * preview surface exists, or through a SurfaceHolder callback that is added only once. The camera
 * is stopped by handleDecode, onPause and a PreviewScan status of 202. The fields ProductBean,
 * barCode, colorList and fzSpecDialog carry the current product across the asynchronous presenter
 * replies: onHttpSuccess case 5, then possibly case 32 through handleSpec, then
 * showInputInfoDialog, then doHandlerProduct.
 */
package com.torvito.total.view.fragment.good_flow.tuihuo;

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

import androidx.annotation.Nullable;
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
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureTuihuoFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.AuthorityUtils;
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

public class TuihuoScanFragment extends BaseFragment {

    private FragmentScanBinding binding;
    /**
     * Non-null only while decoding is set up; every path that stops scanning nulls it, so the next
     * initCamera builds a new one.
     */
    private CaptureTuihuoFragmentHandler handler;

    /**
     * True between surfaceCreated and surfaceDestroyed; initScan uses it to choose between opening
     * the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Keeps initScan, which runs from onResume, onEvent and after each lookup or dialog close,
     * from stacking more than one surface callback on the holder.
     */
    private boolean surfaceCallbackAdded;
    private InactivityTimer inactivityTimer;
    /**
     * Crop size in camera pixels, mirrored into the static CameraManager frame size by the setters
     * below.
     */
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * True means the light is off, so the next tap on imgLight turns it on and flips this to
     * false.
     */
    private boolean mFlashing = true;

    private GoodsPresenter presenter;
    /**
     * Holds the attribute list of the colour spec from the last spec reply; the same instance is
     * handed to each new FzSpecOtherDialog.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Set only by camera decodes; typed searches leave it unchanged, so the artno comparison in
     * onHttpSuccess and doHandlerProduct always uses the last scanned text, or null if nothing has
     * been scanned yet.
     */
    private String barCode;
    /**
     * Gates the editor search action; getFocus flips it, so search presses alternate between
     * sending a request and only refocusing.
     */
    private boolean IsScan = true;
    private int index;//选择的退货数还是退货价，0退货数，1退货价
    /**
     * Product from the last single-match lookup; doHandlerProduct reads this field on its non-spec
     * path rather than its own parameter.
     */
    private GlobalProductBeanDB ProductBean;
    /**
     * Reused while non-null; the close and OK handlers null it so that the next call builds a
     * dialog for the new product.
     */
    private MaterialDialog MDdialog;//输入退货数和退货价的dialog
    /**
     * Key labels of the Keyboard3 view, indexed by the position that its click listener reports.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field that keypad input goes into; it starts as the quantity field each time the dialog is
     * built.
     */
    TextView selectTextView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume registers as well, and EventBus throws if a subscriber is registered twice, so
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(PreviewScan previewScan) {
        // Status 202 stops decoding and closes the camera; any other status restarts scanning
        // through initScan.
        if (previewScan.status == 202) {
            if (handler != null) {
                // The handler is nulled after quitting so that initCamera creates a fresh one next
                // time.
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } else {
            initScan();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is kept across view re-creation, so the binding, presenter, timer and
            // camera setup run once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initScanerAnimation();
                // CameraManager must be initialised here before onResume reaches initScan, because
                // every later camera call goes through CameraManager.get().
                CameraManager.init(getActivity());
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            // If setup throws, the exception is only printed, and rootView may still be null when
            // it is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    //初始化摄像头
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Opens the camera on the given surface and maps the on-screen crop box into camera
        // pixels. The width comes from point.y and the height from point.x, so the resolution axes
        // are swapped. Multiplication happens before the integer division to keep precision. For
        // example, with a resolution of x=1920 and y=1080, a 720x1280 container and a 480x480 crop
        // box, cropWidth = 480*1080/720 = 720 and cropHeight = 480*1920/1280 = 720.
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            int cropWidth = binding.captureCropLayout.getWidth() * width.get()
                    / binding.captureContainter.getWidth();
            int cropHeight = binding.captureCropLayout.getHeight() * height.get()
                    / binding.captureContainter.getHeight();
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException | RuntimeException ioe) {
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        }
        if (handler == null) {
            handler = new CaptureTuihuoFragmentHandler(this);
        }
    }

    //设置扫描结果
    public void handleDecode(Result result) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);
        barCode = result.getText();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {

            // 停止扫描，当前界面关闭扫描
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();

            Log.e("扫描到的barcode", barCode);

            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                    "", -1, barCode, "", true);
        }

    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        switch (method) {
            case 5:
                // When the fragment is not visible, the method returns before restarting the
                // camera and before dismissLoading.
                if (!isVisible()) {
                    return;
                }
                // The camera is restarted as soon as the lookup answers, so the dialogs that
                // follow appear over a running preview.
                initScan();
                Product product = (Product) msg.obj;
                if (product.getValues().getList() != null
                        && product.getValues().getList().size() > 0) {
                    // Only exactly one match continues; two or more matches end here with just the
                    // restart above.
                    if (product.getValues().getList().size() == 1) {
                        ProductBean = (GlobalProductBeanDB) product.getValues().getList().get(0);
                        // A newspec product whose artno differs from barCode goes to spec
                        // selection. If barCode equals the artno, or the product is not newspec,
                        // the keypad dialog opens directly with no spec rows.
                        if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                            // The list is cleared in place rather than replaced, so the dialog
                            // built next starts from this same list object.
                            if (colorList == null) {
                                colorList = new ArrayList<>();
                            } else {
                                colorList.clear();
                            }
                            fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                            fzSpecDialog.showSpec(ProductBean);
                            // Its reply is handled in case 32 by handleSpec, which fills the
                            // dialog and wires its OK button.
                            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                                    ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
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
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String erroCode, String erroMsg) {
        super.onHttpError(method, erroCode, erroMsg);
        dismissLoading();
        ToastUtils.show(erroCode);
    }

    /**
     * Takes the attribute list of every spec group whose name matches the literal, and the last
     * match wins; with no match, colorList keeps its previous contents. It then rebuilds the
     * FzSpecDB table from scratch for this product: each colour is paired with each detail row
     * whose first comma part equals the colour name.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpac = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> list = goodsSpac.getValues().getProductCustomdDetailList();
        if (list != null && list.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean m : goodsSpac.getValues().getSv_master_validspec()) {
                if (m.getSpec_name().equals("颜色")) {
                    colorList = m.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);
            // Every FzSpecDB row is deleted first, so the table holds only the variants of the
            // current product.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : colorList) {
                for (ProductCustomdDetailListBean detailListBean : list) {
                    // sv_p_specs is expected as "colour,size"; a value without a comma gets an
                    // empty size.
                    String[] sv_p_specs = detailListBean.getSv_p_specs().split(",");
                    // For example, with colour name "A", a detail whose specs are "A,M" saves
                    // colour "A" and size "M", and a detail whose specs are just "A" saves an
                    // empty size. A colour listed twice saves its details twice.
                    if (sv_p_specs[0].equals(color.getAttri_name())) {
                        FzSpecDB fzSpec = new FzSpecDB();
                        // product_id holds the parent product, and product_spec_id holds the
                        // variant's own product id.
                        fzSpec.setProduct_id(goodsSpac.getValues().getProduct_id());
                        fzSpec.setSv_p_specs_color(sv_p_specs[0]);
                        fzSpec.setProduct_spec_id(detailListBean.getProduct_id());
                        fzSpec.setSv_p_specs_size(sv_p_specs.length > 1 ? sv_p_specs[1] : "");
                        fzSpec.setSv_p_artno(detailListBean.getSv_p_artno());
                        fzSpec.setSv_p_barcode(detailListBean.getSv_p_barcode());
                        fzSpec.setSv_p_name(detailListBean.getSv_p_name());
                        fzSpec.setProduct_price(detailListBean.getSv_p_unitprice());
                        fzSpec.setSv_p_storage(detailListBean.getSv_p_storage());
                        fzSpec.setSv_p_images(detailListBean.getSv_p_images());
                        fzSpec.save();
                    }
                }
            }
            // The OK handler sends the chosen variant rows into the keypad dialog together with
            // ProductBean. Closing the dialog does nothing here, because scanning was already
            // restarted in case 5.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> selectlist, Set<Integer> positionSet) {
                    showInputInfoDialog(ProductBean, selectlist);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            // An empty detail list restarts scanning and shows a toast, and the spec dialog is
            // left as it was.
            initScan();
            ToastUtils.show("没有获取到商品信息");
        }
    }

    private void initView() {
        // The tap toggles the light and flips mFlashing, so the two stay in step as long as the
        // light is changed only here.
        binding.imgLight.setOnClickListener((v) -> {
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

        // Only the hint changes, and only for users whose industry name contains the literal; the
        // search itself is the same for every user.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入款号");
        }

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the search action while IsScan is true sends a request. After that, getFocus(false)
        // clears IsScan, so the next editor action of any kind only refocuses and sets it back to
        // true. The first press searches and the second one re-arms search.
        binding.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            Log.e("看看点击的数据", i + "==" + IsScan);
            if (i == EditorInfo.IME_ACTION_SEARCH && IsScan) {
                String barcode = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Empty input keeps IsScan true, so the next search press still sends a
                    // request.
                    getFocus(true);
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                refresh = true;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1,
                        barcode, "", true);
                getFocus(false);
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();

            }
            // Returning true consumes every editor action, so the keyboard's default handling
            // never runs.
            return true;
        });

        // The button sends the same lookup whatever the value of IsScan, and it hides the keyboard
        // whether or not it searched.
        binding.tvSearch.setOnClickListener((v) -> {
            String barcode = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(barcode)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1,
                        barcode, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);
        });
    }

    /**
     * Records whether the next editor action may search, and refocuses the field in both cases.
     */
    private void getFocus(boolean isaddtext) {
        IsScan = isaddtext;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters, so registration is restored here on every resume before scanning
        // restarts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initScan();
    }

    /**
     * There are three cases. With a surface present, the camera opens now. With no surface and no
     * callback yet, the callback is added and the camera opens when the surface appears. With no
     * surface but a callback already added, nothing happens here and that callback will open the
     * camera.
     */
    private void initScan() {
        SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // activity在paused时但不会stopped,因此surface仍旧存在；
            // surfaceCreated()不会调用，因此在这里初始化camera
            initCamera(surfaceHolder);
        } else if (!surfaceCallbackAdded) {
            surfaceCallbackAdded = true;
            // 重置callback，等待surfaceCreated()来初始化camera
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The guard stops a second surfaceCreated from opening the camera twice.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Only the flag is cleared; closing the camera is left to onPause,
                    // handleDecode and onEvent.
                    hasSurface = false;
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }
            });
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

    }

    /**
     * Builds the dialog only when none is held; otherwise it re-shows the existing one, whose
     * listeners still refer to the product and variant list it was built with. The dialog cannot
     * be cancelled, so only the close icon and OK dismiss it; both restart scanning and null the
     * field.
     */
    private void showInputInfoDialog(GlobalProductBeanDB goodsOneDetail, List<FzSpecDB> fzSpecDBList) {

        // The view is inflated on every call but used only when a new dialog is built.
        View inputnum = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        if (MDdialog == null) {
            MDdialog = new MaterialDialog.Builder(getActivity())
                    .customView(inputnum, false)
                    .show();
            MDdialog.setCancelable(false);
            MDdialog.setCanceledOnTouchOutside(false);

            ImageView civProductImg = inputnum.findViewById(R.id.civ_product_img);
            TextView tvProductName = inputnum.findViewById(R.id.tv_product_name);
            TextView tvProductDescription = inputnum.findViewById(R.id.tv_product_description);
            TextView tvStorage = inputnum.findViewById(R.id.tv_storage);
            TextView tvStockNum = inputnum.findViewById(R.id.tv_stock_num);
            TextView tvPurchasePrice = inputnum.findViewById(R.id.tv_purchase_price);

            ImageView imgClose = inputnum.findViewById(R.id.imgClose);
            imgClose.setOnClickListener((v) -> {
                initScan();
                MDdialog.dismiss();
                MDdialog = null;
            });
            selectTextView = tvStockNum;
            // Tapping the quantity field routes keypad input into it, clears it, and highlights it
            // instead of the price field.
            tvStockNum.setOnClickListener((v) -> {
                index = 0;
                selectTextView = tvStockNum;
                tvStockNum.setText("");
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });
            tvPurchasePrice.setOnClickListener((v) -> {
                // Without the ReturnGoods_Price permission the tap is ignored, so the price cannot
                // be selected for editing.
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                    return;
                }
                index = 1;
                selectTextView = tvPurchasePrice;
                tvPurchasePrice.setText("");
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });
            Button btnOk = inputnum.findViewById(R.id.btnOk);

            Keyboard3 keyboardView = (Keyboard3) inputnum.findViewById(R.id.keyboard_view);
            // Quantity starts at "1".
            tvStockNum.setText(String.valueOf(1));
            // With the ReturnGoods_Price_Total permission the price shows the last purchase price,
            // falling back to the purchase price when the last one is 0; without it the price is
            // masked as "****".
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (goodsOneDetail.getSv_last_purchaseprice() != 0) {
                    tvPurchasePrice.setText(String.valueOf(goodsOneDetail.getSv_last_purchaseprice()));
                } else {
                    tvPurchasePrice.setText(String.valueOf(goodsOneDetail.getSv_purchaseprice()));
                }
            } else {
                tvPurchasePrice.setText("****");
            }

            keyBoardData = keyboardView.getDatas();

            keyboardView.setOnKeyBoardClickListener((view, VIEW_NAME, position) -> {
                if (selectTextView == null)
                    return;
                // The key labelled with the clear literal resets the field to "0". For the
                // quantity field, when the pricing method is not 1, the key at position 9 is
                // ignored.
                if (keyBoardData.get(position).equals("清零")) {
                    selectTextView.setText("0");
                } else {
                    if (index == 0 && goodsOneDetail != null && goodsOneDetail.getSv_pricing_method() != 1) {
                        if (position == 9) {
                            return;
                        }
                    }
                    // A second dot is dropped, and a dot typed into an empty field gives "0.".
                    if (!(keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains("."))) {
                        if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                            selectTextView.setText("0.");
                            return;
                        }
                        // A lone "0" is replaced by a digit key, so "0" then "5" gives "5", while
                        // "0" then "." falls through and gives "0.".
                        if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                                && !keyBoardData.get(position).equals(".")) {
                            selectTextView.setText(keyBoardData.get(position));
                        } else {
                            String data = selectTextView.getText().toString().trim();
                            data = data + keyBoardData.get(position);
                            if (Global.isNumber(data)) {
                                if (data.contains(".")) {
                                    // Input is cut to two decimals. For example, "12.34" plus "5"
                                    // gives "12.345"; the dot is at index 2, 6-1-2 = 3 is greater
                                    // than 2, and substring(0, 5) gives "12.34".
                                    if (data.length() - 1 - data.indexOf(".") > 2) {

                                        data = data.substring(0, data.indexOf(".") + 3);
                                    }
                                }
                                // The value must stay below 99999.99, so "9999" plus "9" gives
                                // 99999 and is accepted, while "99999" plus "9" is rejected with a
                                // toast and the field keeps "99999".
                                if (Double.parseDouble(data) < 99999.99) {
                                    selectTextView.setText(data);
                                } else {
                                    ToastUtils.show("数据不能大于10万");
                                }
                            } else {
                                // A non-numeric result is written as it is, without the decimal or
                                // size checks.
                                selectTextView.setText(data);
                            }
                        }
                    }
                }
            });

            UIUtils.setImg(goodsOneDetail.getSv_p_images(), civProductImg);
            tvProductName.setText(goodsOneDetail.getSv_p_name());
            tvProductDescription.setText("");
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(goodsOneDetail.getSv_p_storage())));
            // Quantity must parse as a number and price must be non-empty. Invalid input only
            // shows a toast and then falls through to close the dialog. A quantity above storage
            // returns early and keeps the dialog open; equal to storage is allowed, so with
            // storage 3 a quantity of 3 passes and 4 is rejected.
            btnOk.setOnClickListener((v) -> {
                //退货此商品，并关闭dialog
                if (!Global.isNumber(tvStockNum.getText().toString()) ||
                        TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    ToastUtils.show("请输入正确的退货数和退货价");
                } else {

                    if (Double.parseDouble(tvStockNum.getText().toString()) > goodsOneDetail.getSv_p_storage()) {
                        ToastUtils.show("退货数需要小于库存");
                        return;
                    }

                    doHandlerProduct(goodsOneDetail, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), fzSpecDBList);
                }

                initScan();
                MDdialog.dismiss();
                MDdialog = null;
            });
        } else {
            // A held dialog that has been hidden is shown again as it is.
            if (!MDdialog.isShowing())
                MDdialog.show();
        }
    }

    /**
     * With selected variants, one row is saved for each variant whose quantity is 1. Each row uses
     * the variant's product id, colour, size and storage, and every row gets the same quantity and
     * price. With no variants, the non-spec path works from the ProductBean field.
     */
    private void doHandlerProduct(GlobalProductBeanDB goodsOneDetail, String quantity, String unitprice,
                                  List<FzSpecDB> fzSpecDBList) {
        if (fzSpecDBList != null && fzSpecDBList.size() > 0) {
            for (FzSpecDB fzSpecDB : fzSpecDBList) {
                if (fzSpecDB.getQuantity() == 1) {
                    TuihuoDB tuihuoDB = new TuihuoDB();
                    tuihuoDB.setCategoryId(goodsOneDetail.getProductcategory_id());
                    tuihuoDB.setCategoryName(goodsOneDetail.getSv_pc_name());
                    tuihuoDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                    tuihuoDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                    tuihuoDB.setSv_p_barcode(goodsOneDetail.getSv_p_barcode());
                    tuihuoDB.setSv_p_images(goodsOneDetail.getSv_p_images());
                    tuihuoDB.setProduct_id(fzSpecDB.getProduct_spec_id());
                    tuihuoDB.setSv_p_name(goodsOneDetail.getSv_p_name());
                    tuihuoDB.setQuantity(Double.parseDouble(quantity));
                    tuihuoDB.setSv_p_unitprice(Double.parseDouble(unitprice));
                    tuihuoDB.setSv_p_unit(goodsOneDetail.getSv_p_unit());
                    tuihuoDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                    tuihuoDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                    tuihuoDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                    tuihuoDB.save();
                }
            }
        } else {
            // Duplicates are detected by product_id alone, so a product already in the table only
            // shows a toast.
            TuihuoDB productTemp = LitePal.where("product_id=?", String.valueOf(ProductBean.getProduct_id()))
                    .findFirst(TuihuoDB.class);
            if (productTemp == null) {
                // The same spec condition as in onHttpSuccess sends the user back to spec
                // selection instead of saving.
                if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    fzSpecDialog = new FzSpecOtherDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(ProductBean);
                    presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                            ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
                } else {
                    // A product without variants is saved with empty colour and size, and its
                    // product id is used as the spec id too.
                    TuihuoDB tuihuoDB = new TuihuoDB();
                    tuihuoDB.setCategoryId(ProductBean.getProductcategory_id());
                    tuihuoDB.setCategoryName(ProductBean.getSv_pc_name());
                    tuihuoDB.setSv_p_artno(ProductBean.getSv_p_artno());
                    tuihuoDB.setProduct_spec_id(ProductBean.getProduct_id());
                    tuihuoDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    tuihuoDB.setSv_p_images(ProductBean.getSv_p_images());
                    tuihuoDB.setProduct_id(ProductBean.getProduct_id());
                    tuihuoDB.setSv_p_name(ProductBean.getSv_p_name());
                    tuihuoDB.setQuantity(Double.parseDouble(quantity));
                    tuihuoDB.setSv_p_unitprice(Double.parseDouble(unitprice));
                    tuihuoDB.setSv_p_unit(ProductBean.getSv_p_unit());
                    tuihuoDB.setSv_p_specs_color("");
                    tuihuoDB.setSv_p_specs_size("");
                    tuihuoDB.setSv_p_storage(ProductBean.getSv_p_storage());
                    tuihuoDB.save();
                    EventBus.getDefault().post(new RefreshInventory(201));
                }
            } else {
                ToastUtils.show("此商品已加入");
            }
        }
        // Posted on every path, including the duplicate toast and the return to spec selection.
        EventBus.getDefault().post(new RefreshInventory(201));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Decoding is stopped and the camera closed while the fragment is not resumed; onResume
        // reopens them through initScan.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // Unregistered on pause and registered again in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The timer is null if view setup failed before it was created.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns null whenever scanning has been stopped or the camera failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 设置截屏宽度
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;
    }

    /**
     * 设置截屏高度
     */
    public void setCropHeight(int cropHeight) {
        // Also writes the static CameraManager.FRAME_HEIGHT, shared the same way.
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    /**
     * 顶部扫描灰色拦的动画
     */
    private void initScanerAnimation() {
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        // Scales only the height from 0 to full size around the default top-left pivot; this takes
        // 1200 ms, restarts from zero height each cycle, and repeats without end.
        ScaleAnimation mAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setDuration(1200);
        mQrLineView.startAnimation(mAnimation);

    }
}
