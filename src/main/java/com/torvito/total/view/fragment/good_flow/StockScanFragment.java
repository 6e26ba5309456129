/*
 * Runs a camera barcode scanner and a manual search box. Both look up a product through
 * GoodsPresenter, then collect a quantity and a purchase price in a dialog and save the result as
 * local StockDB rows. A decoded code or a submitted search text is kept in barCode and passed to
 * getProduct, and onHttpSuccess handles the reply. If the product has sub-specs and its article
 * number differs from barCode, it opens FzSpecInventoryDialog and requests the sub-product list,
 * which handleSpec stores in FzSpecDB. Otherwise it goes straight to the quantity dialog. The
 * hasSurface flag, the handler field and CameraManager's static state tie camera start and stop to
 * surface callbacks, onResume, onPause and PreviewScan events.
 */
package com.torvito.total.view.fragment.good_flow;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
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
import com.torvito.total.view.widget.FzSpecInventoryDialog;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Keeps the scanner's camera and decode state across the fragment lifecycle and receives the
 * presenter's replies through the onHttpSuccess and onHttpError overrides.
 */
public class StockScanFragment extends BaseFragment {
    /**
     * Non-null only while the camera is open and decoding. Every stop path calls quitSynchronously
     * and then nulls it, so the next initCamera creates a fresh handler.
     */
    private CaptureStockFragmentHandler handler;

    /**
     * True between surfaceCreated and surfaceDestroyed. initScan uses it to choose between opening
     * the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Ensures the SurfaceHolder callback is registered at most once, however often initScan runs.
     */
    private boolean surfaceCallbackAdded;
    /**
     * Notified on each decode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    private GoodsPresenter presenter;
    private FragmentScanBinding binding;
    /**
     * Reused only while it is still showing; otherwise showInputInfoDialog builds a new dialog.
     */
    private MaterialDialog MDdialog;

    //裁剪的大小
    private int mCropWidth = 0;
    /**
     * These mirror the values pushed into CameraManager's static FRAME_WIDTH and FRAME_HEIGHT by
     * the setters below.
     */
    private int mCropHeight = 0;
    //闪光灯状态，true 表示当前未开启
    private boolean mFlashing = true;
    //扫码结果
    private GlobalProductBeanDB ProductBean;
    /**
     * Attribute list of the spec whose name equals the literal checked in handleSpec. It decides
     * which sub-products are written to FzSpecDB.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    private FzSpecInventoryDialog fzSpecDialog;
    /**
     * Last scanned or searched text. onHttpSuccess and doHandlerProduct compare it with the
     * product's article number to choose between the spec flow and the direct quantity entry.
     */
    private String barCode;
    /**
     * Gates the keyboard search action. It is set to false right after a search is submitted and
     * back to true by the next editor action.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because onResume also registers, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(PreviewScan event) {
        // Status 202 stops scanning by ending the decode handler and closing the camera. Any other
        // status restarts the scanner through initScan.
        if (event.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            //关闭摄像头
            CameraManager.get().closeDriver();
        } else {
            initScan();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and its helpers are built only on the first call; later calls return the
            // retained rootView. Any exception during setup is printed, and whatever rootView
            // holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initScanerAnimation();
                // 初始化 CameraManager
                CameraManager.init(getActivity());
                // The surface does not exist yet at this point, so the first initScan registers
                // the callback and waits for surfaceCreated.
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * 初始化照相机
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Opens the camera and converts the on-screen crop box into camera pixels. The
        // resolution's x and y are swapped, so width takes point.y. Example: resolution 1280x720
        // gives width 720 and height 1280. A 540 px wide crop in a 1080 px container gives
        // 540*720/1080 = 360, and a 540 px tall crop in a 1920 px container gives 540*1280/1920 =
        // 360. Multiplying before dividing keeps the integer truncation to the last step.
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            int cropWidth = binding.captureCropLayout.getWidth() * width.get() / binding.captureContainter.getWidth();
            int cropHeight = binding.captureCropLayout.getHeight() * height.get() / binding.captureContainter.getHeight();
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is created only after the driver opened successfully.
        if (handler == null) {
            handler = new CaptureStockFragmentHandler(this);
        }
    }

    /**
     * Handles a decode result. Empty text leaves the camera running and only shows a toast.
     * Otherwise the camera is stopped before the lookup, so no further codes arrive while the
     * request is pending; onHttpSuccess restarts scanning.
     */
    public void handleDecode(Result rawResult) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);
        barCode = rawResult.getText();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("\u4e8c\u7ef4\u7801\u8bc6\u522b\u5931\u8d25\uff01");
        } else {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            //关闭摄像头
            CameraManager.get().closeDriver();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, ""
                    , -1, barCode, "", true);
        }
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        switch (whichApi) {
            case 5://辅助功能--》搜索商品

                // If the fragment is hidden, only the loading state is cleared, and the camera
                // stays closed until onResume or a PreviewScan event.
                if (!isVisible()) {
                    dismissLoading();
                    return;
                }
                // Scanning is restarted before the reply is examined, so the camera comes back on
                // every visible outcome of this case.
                initScan();
                Product response = (Product) msg.obj;
                if (response.getValues().getList() == null || response.getValues().getList().size() <= 0) {
                    initScan();
                    ToastUtils.show("\u627e\u4e0d\u5230\u6b64\u5546\u54c1");
                    break;
                } else if (response.getValues().getList().size() == 1) {
                    ProductBean = response.getValues().getList().get(0);
                    // The spec flow runs only when the product is new-spec and barCode is not its
                    // article number. Example: article number "A100" with barCode "A100-R" opens
                    // the spec dialog, while barCode "A100" goes straight to quantity entry.
                    if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                        // The list handed to the dialog starts empty and is filled once the
                        // sub-spec reply arrives in handleSpec.
                        if (colorList == null) {
                            colorList = new ArrayList<>();
                        } else {
                            colorList.clear();
                        }
                        //库存管理--选择颜色与尺码
                        fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                        fzSpecDialog.showSpec(ProductBean);
                        // The reply arrives as whichApi 32, and handleSpec relies on fzSpecDialog
                        // having been assigned just above.
                        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id());
                    } else {
                        //弹出框输入库存数量
                        showInputInfoDialog(ProductBean, null);
                    }
                    break;
                } else {
                    break;
                }
            case 32:
                handleSpec(msg);
                break;
        }
        // Runs for both cases, including the break taken for an empty product list.
        dismissLoading();
    }

    @Override
    public void onHttpError(int code, String msg, String method) {
        // On a failed request the loading state is cleared and the message is shown, but the
        // camera is not restarted here.
        super.onHttpError(code, msg, method);
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void handleSpec(Message msg) {
        // Replaces the spec dialog's colours with the attribute list of the matching spec name; if
        // several specs match, the last one wins. It then rebuilds the FzSpecDB table with this
        // product's sub-products only, and wires the dialog's OK button to the quantity dialog.
        GoodsSpec response = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = response.getValues().getProductCustomdDetailList();
        /**
         * 如果商品属性有加载成功
         */
        if (productCustomdDetailList != null && productCustomdDetailList.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean masterValidspecBean : response.getValues().getSv_master_validspec()) {
                if (masterValidspecBean.getSpec_name().equals("\u989c\u8272")) {
                    colorList = masterValidspecBean.getAttrilist();
                }
            }
            //颜色
            fzSpecDialog.updateColorList(colorList);

            //保存详细信息到本地数据库
            LitePal.deleteAll(FzSpecDB.class);
            // Each sub-product's spec string is split on commas into colour and size. Example:
            // "Red,XL" gives colour "Red" and size "XL", while "Red" alone gives size "". A row is
            // saved only when the colour part equals one of the listed attribute names.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
                for (ProductCustomdDetailListBean detailListBean : productCustomdDetailList) {
                    String[] split = detailListBean.getSv_p_specs().split(",");
                    if (split[0].equals(attrilistBeanX.getAttri_name())) {
                        FzSpecDB specDB = new FzSpecDB();
                        specDB.setProduct_id(response.getValues().getProduct_id());
                        specDB.setSv_p_specs_color(split[0]);
                        specDB.setProduct_spec_id(detailListBean.getProduct_id());
                        specDB.setSv_p_specs_size(split.length > 1 ? split[1] : "");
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

            // The listener is set after the rows are saved. OK passes the dialog's chosen FzSpecDB
            // rows, together with the ProductBean stored in onHttpSuccess, to the quantity dialog.
            // The colour set is not used.
            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> list, Set<Integer> color) {
                    showInputInfoDialog(ProductBean, list);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            // An empty sub-product list resumes scanning instead of leaving the camera closed.
            initScan();
            ToastUtils.show("\u6ca1\u6709\u83b7\u53d6\u5230\u5546\u54c1\u4fe1\u606f");
        }
    }

    private void initView() {
        binding.imgLight.setOnClickListener((view -> {
            // The flag flips before the light call, so each tap alternates between openLight and
            // offLight.
            if (mFlashing) {
                mFlashing = false;
                // 开闪光灯
                CameraManager.get().openLight();
            } else {
                mFlashing = true;
                // 关闪光灯
                CameraManager.get().offLight();
            }
        }));

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only IME_ACTION_SEARCH with IsScan true submits. Trace: the first Search press sends the
        // request and sets IsScan false, the second press falls through and sets it true again,
        // and the third submits again. Every path returns true, so the action is always consumed.
        binding.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            Log.e("\u770b\u770b\u70b9\u51fb\u7684\u6570\u636e", i + "==" + IsScan);
            if ((i == EditorInfo.IME_ACTION_SEARCH) && IsScan) {
                barCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The base-class refresh flag is raised before the lookup.
                    refresh = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, ""
                            , -1, barCode, "", true);
                    getFocus(false);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                    return true;
                }

            }
            getFocus(true);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });

        // Submits without the IsScan gate, and the keyboard is hidden whether or not the text was
        // empty.
        binding.tvSearch.setOnClickListener((View view) -> {
            String content = binding.editSearch.getText().toString();
            barCode = content;
            if (!TextUtils.isEmpty(content)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, ""
                        , -1, content, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(view);

        });
    }

    /**
     * Sets the IsScan gate and gives focus back to the search box.
     */
    private void getFocus(boolean b) {
        IsScan = b;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters the subscriber, so each resume registers it again before restarting
        // the scanner.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initScan();
    }

    private void initScan() {
        SurfaceView mSurfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // 如果Surface已经创建好，直接初始化相机
        if (hasSurface) {
            // When the surface already exists, the camera opens at once. When it does not and the
            // callback is already registered, nothing happens here, and the camera opens on the
            // next surfaceCreated.
            initCamera(surfaceHolder);
        } else if (!surfaceCallbackAdded) {
            // The callback is added once and stays registered, so each new surface reaches it.
            surfaceCallbackAdded = true;
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The check stops a second open if hasSurface was already set.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Clearing the flag makes the next initScan wait for a new surface instead of
                    // opening the camera on a destroyed one.
                    hasSurface = false;
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // nothing to do here.
                }
            });
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    private void showInputInfoDialog(GlobalProductBeanDB s, List<FzSpecDB> list) {
        // The view is inflated on every call but only used when a new dialog is built below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_input_info, null, false);

        // The dialog, its views and its listeners are built whenever no dialog is showing, so its
        // OK handler uses the product and spec list of this call.
        if (MDdialog == null || !MDdialog.isShowing()) {
            MDdialog = new MaterialDialog.Builder(getActivity())
                    .customView(view, false).show();
            // With cancel and outside-touch disabled, only the close icon or OK dismisses the
            // dialog, and both restart scanning.
            MDdialog.setCancelable(false);
            MDdialog.setCanceledOnTouchOutside(false);
            ImageView imgProduct = view.findViewById(R.id.civ_product_img);
            TextView tvProductName = view.findViewById(R.id.tv_product_name);
            TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
            TextView tvStorage = view.findViewById(R.id.tv_storage);
            TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
            TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);

            ImageView ivClose = view.findViewById(R.id.imgClose);
            ivClose.setOnClickListener((View view1) -> {
                initScan();
                MDdialog.dismiss();
            });

            // The quantity field is the keypad's default target. Tapping either field clears it,
            // makes it the target and swaps the two highlight backgrounds.
            selectTextView = tvStockNum;
            tvStockNum.setOnClickListener((View view1) -> {
                selectTextView = tvStockNum;
                tvStockNum.setText("");
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });

            tvPurchasePrice.setOnClickListener((View view1) -> {
                selectTextView = tvPurchasePrice;
                tvPurchasePrice.setText("");
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });
            Button btnOk = view.findViewById(R.id.btnOk);
            Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);
            // The defaults are quantity 1 and the last purchase price, or the standard purchase
            // price when the last one is 0. Example: last 0 and standard 12.5 show "12.5".
            tvStockNum.setText(String.valueOf(1));
            if (s.getSv_last_purchaseprice() != 0) {
                tvPurchasePrice.setText(String.valueOf(s.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(String.valueOf(s.getSv_purchaseprice()));
            }
            keyBoardData = keyboard.getDatas();
            // Each key label is looked up by position in keyBoardData and applied to the selected
            // field. The special-case checks run in order, and each one returns early.
            keyboard.setOnKeyBoardClickListener((view1, holder, position) -> {
                if (selectTextView == null) {
                    return;
                } else {
                    //如果是清零按钮
                    if (keyBoardData.get(position).equals("\u6e05\u96f6")) {
                        selectTextView.setText("0");
                        return;
                    }
                    //如果已经存在小数点
                    if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                        return;
                    }
                    //内容为空时输入小数点，则补为"0."
                    if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                        selectTextView.setText("0.");
                        return;
                    }
                    //之前的内容为0且输入的不是小数点，则用输入内容替换0
                    if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        selectTextView.setText(keyBoardData.get(position));
                        return;
                    }
                    // Trace: the field shows "12.34" and key "5" gives "12.345". The dot is at
                    // index 2, so substring(0, 5) keeps "12.34". Pressing "9" on "99999" gives
                    // 999999, which is not below 99999.99, so a toast is shown and the field stays
                    // unchanged. Text that Global.isNumber rejects is written unchecked.
                    String newStr = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                    //如果新输入的所有内容为数字的情况下
                    if (Global.isNumber(newStr)) {
                        //如果小数点后超过两位数字，则截取到两位
                        if (newStr.contains(".") && newStr.length() - 1 - newStr.indexOf(".") > 2) {
                            newStr = newStr.substring(0, newStr.indexOf(".") + 3);
                        }

                        if (Double.parseDouble(newStr) < 99999.99) {
                            selectTextView.setText(newStr);
                        } else {
                            ToastUtils.show("\u6570\u636e\u4e0d\u80fd\u5927\u4e8e10\u4e07");
                        }
                    } else {
                        selectTextView.setText(newStr);
                    }
                }
            });


            UIUtils.setImg(s.getSv_p_images(), imgProduct);
            tvProductName.setText(s.getSv_p_name());
            tvProductDescription.setText("");
            tvStorage.setText(String.valueOf("\u5e93\u5b58 " + Global.getDoubleString(s.getSv_p_storage())));
            // Quantity must pass Global.isNumber and the price must be non-empty. Scanning
            // restarts and the dialog closes whether or not the entry was accepted.
            btnOk.setOnClickListener((View view1) -> {
                if (!Global.isNumber(tvStockNum.getText().toString()) || TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8fdb\u8d27\u6570\u548c\u8fdb\u8d27\u4ef7");
                } else {
                    // The list is null for a product without specs, and holds the spec dialog's
                    // rows on the spec path.
                    doHandlerProduct(s, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString(), list);
                }
                initScan();
                MDdialog.dismiss();
            });
        } else {
            if (!MDdialog.isShowing())
                MDdialog.show();
        }
    }

    /**
     * Field the keypad writes to; both field click handlers and the dialog set it.
     */
    TextView selectTextView = null;

    /**
     * Key labels from Keyboard3.getDatas, indexed by the clicked position.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private void doHandlerProduct(GlobalProductBeanDB s, String stockNumber,
                                  String totalPurchasePriceStr, List<FzSpecDB> list) {

        // On the spec path, one StockDB row is saved for each FzSpecDB whose quantity is exactly
        // 1. Each row gets the same entered quantity and price, with colour, size and stock taken
        // from that spec.
        if (list != null && list.size() > 0) {
            for (FzSpecDB fzSpecDB : list) {
                if (fzSpecDB.getQuantity() == 1) {
                    StockDB stockDB = new StockDB();
                    stockDB.setCategoryId(s.getProductcategory_id());
                    stockDB.setCategoryName(s.getSv_pc_name());
                    stockDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                    stockDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                    stockDB.setSv_p_barcode(s.getSv_p_barcode());
                    stockDB.setSv_p_images(s.getSv_p_images());
                    stockDB.setProduct_id(s.getProduct_id());
                    stockDB.setSv_p_name(s.getSv_p_name());
                    stockDB.setQuantity(Double.parseDouble(stockNumber));
                    stockDB.setSv_p_unitprice(Double.parseDouble(totalPurchasePriceStr));
                    stockDB.setSv_p_unit(s.getSv_p_unit());
                    stockDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                    stockDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                    stockDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                    stockDB.save();
                }
            }
        } else {
            // The lookup uses the ProductBean field rather than s; every caller in this class
            // passes ProductBean as s. If a row for this product already exists, only a toast is
            // shown.
            StockDB getFromLitpalBean = LitePal.where("product_id=?", String.valueOf(ProductBean.getProduct_id())).findFirst(StockDB.class);
            if (getFromLitpalBean == null) {
                //判断有规格
                if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    //库存管理--选择颜色与尺码
                    fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                    fzSpecDialog.showSpec(ProductBean);
                    presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id());
                } else {
                    StockDB stockDB = new StockDB();
                    stockDB.setCategoryId(ProductBean.getProductcategory_id());
                    stockDB.setCategoryName(ProductBean.getSv_pc_name());
                    stockDB.setSv_p_artno(ProductBean.getSv_p_artno());
                    // A product without specs uses its own product id as the spec id.
                    stockDB.setProduct_spec_id(ProductBean.getProduct_id());
                    stockDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    stockDB.setSv_p_images(ProductBean.getSv_p_images());
                    stockDB.setProduct_id(ProductBean.getProduct_id());
                    stockDB.setSv_p_name(ProductBean.getSv_p_name());
                    stockDB.setQuantity(Double.parseDouble(stockNumber));
                    stockDB.setSv_p_unitprice(Double.parseDouble(totalPurchasePriceStr));
                    stockDB.setSv_p_unit(ProductBean.getSv_p_unit());
                    stockDB.setSv_p_specs_color("");
                    stockDB.setSv_p_specs_size("");
                    stockDB.setSv_p_storage(ProductBean.getSv_p_storage());
                    stockDB.save();
                    EventBus.getDefault().post(new RefreshInventory(201));
                }
            } else {
                ToastUtils.show("\u6b64\u5546\u54c1\u5df2\u52a0\u5165\u8fdb\u8d27\u5355");
            }
        }
        // Posted on every exit, including the paths that saved nothing.
        EventBus.getDefault().post(new RefreshInventory(201));
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // This mirrors the stop sequence of onEvent and handleDecode, so resuming always starts
        // from a closed camera with no handler.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // onResume registers the subscriber again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The timer can be null if onCreateView failed before creating it.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns null whenever scanning is stopped, so callers must check it.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * This writes a static CameraManager field shared by every user of CameraManager, and the last
     * call wins.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    private void initScanerAnimation() {
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        // Scales only the Y axis from 0 to 1 around the default top-left pivot, so the line grows
        // downward. With repeat count -1 and RESTART, each 1200 ms pass repeats forever at a
        // constant speed.
        ScaleAnimation mAnimation = new ScaleAnimation((float) 1.0, (float) 1.0, (float) 0.0, (float) 1.0);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setDuration((long) 1200);
        mQrLineView.startAnimation(mAnimation);
    }

}
