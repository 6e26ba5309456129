/*
 * Runs a camera barcode scanner and a text search box that look up a product and record stock-take
 * counts in the local LitePal tables. A decoded code or typed text goes to
 * GoodsPresenter.getProduct, and the reply comes back through onHttpSuccess or onHttpError.
 * Single-spec products are counted directly: a new InventoryDB row starts at 1, and an existing
 * row is raised by 1. Multi-spec products open a spec dialog, which handleSpec fills from a second
 * request. Camera start and stop run through initScan and the PreviewScan event, and only while
 * ActivityContinueInventory.index is 0; each lookup closes the camera and each finished or failed
 * reply reopens it.
 */
package com.torvito.total.fuzhuang.view.fragment.inventory;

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
import android.widget.ImageView;

import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.fuzhuang.view.activity.inventory.ActivityContinueInventory;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.FzSpecInventoryDialog;
import com.torvito.total.view.widget.InventoryDialog;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ScanFragment extends BaseFragment {
    /**
     * Crop size in camera pixels, computed in initCamera and copied into the static CameraManager
     * frame size.
     */
    private int mCropWidth = 0;
    private int mCropHeight = 0;

    /**
     * True means the torch is off, so the first tap on imgLight turns it on.
     */
    private boolean mFlashing = true;

    /**
     * Decode loop for the open camera; null whenever the camera is closed or a decode has just
     * been handled.
     */
    private CaptureFragmentHandler handler;

    /**
     * Set by the surface callback; lets initScan open the camera at once instead of waiting for
     * surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Makes sure only one SurfaceHolder callback is registered, however often initScan runs.
     */
    private boolean surfaceCallbackAdded;
    private InactivityTimer inactivityTimer;

    private GoodsPresenter presenter;

    /**
     * Last decoded text; cleared on every initScan so the exact-match test in onHttpSuccess only
     * applies to a fresh camera result.
     */
    private String barCode = "";

    private FragmentScanBinding binding;

    /**
     * Colour attributes shown by the spec dialog; handleSpec may replace this list with the one
     * from the response.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();

    /**
     * Product chosen from the last lookup (first list entry); handleSpec and the dialog callbacks
     * read it after the reply.
     */
    private GlobalProductBeanDB ProductBean;

    /**
     * Created in onHttpSuccess before the sub-product request; handleSpec relies on it being set
     * by then.
     */
    private FzSpecInventoryDialog fzSpecDialog;

    //是否扫描中
    private boolean IsScan = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so the guard keeps a recreated
        // fragment from failing here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(PreviewScan refresh) {
        // Status 202 stops decoding and releases the camera; any other status restarts scanning
        // through initScan, which still checks the activity index.
        if (refresh.status == 202) {
            if (handler != null) {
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // The view, camera setup, timer and presenter are built only once; later calls return
            // the same rootView. An exception is printed and whatever rootView holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initScanerAnimation();
                CameraManager.init(getActivity());
                // No surface is assumed until the SurfaceHolder callback reports one.
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            // Width takes the resolution's y and height its x, because the preview is shown
            // rotated to portrait.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);

            // Scales the crop box from view pixels to camera pixels. With a 1920x1080 resolution,
            // a 720 px wide container and a 480 px crop, the width is 480*1080/720 = 720. With a
            // 1280 px high container and a 480 px crop, the height is 480*1920/1280 = 720.
            int cropWidth = ((FragmentScanBinding) binding).captureCropLayout.getWidth() * width.get() / ((FragmentScanBinding) binding).captureContainter.getWidth();
            // Throws ArithmeticException when the container has no height yet; that is a
            // RuntimeException, so the camera is closed and no decode handler is created.
            int cropHeight = ((FragmentScanBinding) binding).captureCropLayout.getHeight() * height.get() / ((FragmentScanBinding) binding).captureContainter.getHeight();

            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException ignored) {
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            CameraManager.get().closeDriver();
            return;
        }
        // Reuses a running handler, so repeated calls never start a second decode loop.
        if (handler == null) {
            handler = new CaptureFragmentHandler(this);
        }
    }

    /**
     * 二维码解析回调函数
     */
    public void handleDecode(Result result) {

        // Resets the inactivity timer on each result and beeps only while the fragment is
        // attached.
        inactivityTimer.onActivity();
        if (getActivity() != null) {
            RxBeepTool.playBeep(getActivity(), true);
        }

        barCode = result.getText();
        // An empty result only shows a toast; the handler and camera are left running.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // Stops decoding and closes the camera before the lookup. The reply paths (or
            // onHttpError) call initScan to reopen it, except the spec path, which waits for the
            // dialog.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();

            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 12, "", -1, barCode, "", true);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        InventoryDB inventoryDB = null;
        // Response 32 carries the spec breakdown requested below; response 5 carries the product
        // search result. dismissLoading runs after either.
        switch (what) {
            case 32:
                handleSpec(msg);
                break;
            case 5:
                Product product = (Product) msg.obj;
                if (product.getValues().getList() != null && product.getValues().getList().size() > 0) {
                    // Only the first match is used, even when the search returned several
                    // products.
                    ProductBean = product.getValues().getList().get(0);
                    inventoryDB = LitePal.where("product_id=?", String.valueOf(
                            ProductBean.getProduct_id())).findFirst(InventoryDB.class);
                    if (inventoryDB == null) {
                        // The direct count applies only when the scanned text equals the product's
                        // artno and the search returned exactly one product. Typed searches never
                        // take this branch, because barCode is empty for them.
                        if (!TextUtils.isEmpty(barCode) && barCode.equals(ProductBean.getSv_p_artno())
                                && product.getValues().getList().size() == 1) {
                            addToCar();
                        } else if (ProductBean.isSv_is_newspec()) {
                            if (colorList == null) {
                                colorList = new ArrayList<>();
                            } else {
                                colorList.clear();
                            }
                            fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                            fzSpecDialog.showSpec(ProductBean);
                            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                                    ProductBean.getProduct_id());
                        } else {
                            addToCar();
                        }
                    } else {
                        if (!TextUtils.isEmpty(barCode) && barCode.equals(ProductBean.getSv_p_artno())
                                && product.getValues().getList().size() == 1) {
                            // Scanning restarts first; then the stored count goes up by one (e.g.
                            // 3 becomes 4 and shows as 实盘: followed by the formatted 4), and
                            // listeners are told to refresh with code 201.
                            initScan();
                            inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
                            inventoryDB.save();

                            binding.tvName.setText(inventoryDB.getSv_p_name());
                            String numStr = "实盘:" + Global.getDoubleString(inventoryDB.getActual_inventory());
                            binding.tvNum.setText(numStr);

                            EventBus.getDefault().post(new RefreshInventory(201));
                        } else if (ProductBean.isSv_is_newspec()) {
                            if (colorList == null) {
                                colorList = new ArrayList<>();
                            } else {
                                colorList.clear();
                            }
                            fzSpecDialog = new FzSpecInventoryDialog(getActivity(), colorList);
                            fzSpecDialog.showSpec(ProductBean);
                            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                                    ProductBean.getProduct_id());
                        } else {
                            initScan();
                            inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
                            inventoryDB.save();

                            binding.tvName.setText(inventoryDB.getSv_p_name());
                            String numStr = "实盘:" + Global.getDoubleString(inventoryDB.getActual_inventory());
                            binding.tvNum.setText(numStr);

                            EventBus.getDefault().post(new RefreshInventory(201));
                        }
                    }
                } else {
                    // An empty product list reopens the camera and reports that nothing was found.
                    initScan();
                    ToastUtils.show("找不到此商品");
                }
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        dismissLoading();
        // Any failed request restarts scanning, so the camera closed in handleDecode does not stay
        // off.
        initScan();
        ToastUtils.show(error);
    }

    /**
     * Handles the sub-product reply. It takes the colour list, rebuilds FzSpecDB from scratch, and
     * then wires the dialog callbacks that turn the chosen specs into InventoryDB rows.
     */
    private void handleSpec(Message msg) {
        GoodsSpec details = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> data = details.getValues().getProductCustomdDetailList();
        if (data != null && data.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecdata : details.getValues().getSv_master_validspec()) {
                // When several specs share this name, the last one wins.
                if (svMasterValidspecdata.getSpec_name().equals("颜色")) {
                    colorList = svMasterValidspecdata.getAttrilist();
                }
            }
            fzSpecDialog.updateColorList(colorList);

            // FzSpecDB holds only the current product's spec rows, so earlier rows are wiped
            // before the rebuild.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : colorList) {
                for (ProductCustomdDetailListBean productCustomdDetailListBean : data) {
                    //字段sv_p_specs说明，【颜色，尺码】等
                    String[] sv_p_specs = productCustomdDetailListBean.getSv_p_specs().split(",");
                    // Each detail row's sv_p_specs is split on commas, with colour first and size
                    // second. "Red,XL" matches the colour Red and stores size XL. A row is stored
                    // once for each colour whose name equals its first part, and reading index 1
                    // requires at least one comma.
                    if (sv_p_specs[0].equals(color.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(details.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(sv_p_specs[0]);
                        fzSpecDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(sv_p_specs[1]);
                        fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(productCustomdDetailListBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(productCustomdDetailListBean.getSv_p_name());
                        fzSpecDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> datas, Set<Integer> keys) {

                    for (FzSpecDB fzSpecDB : datas) {
                        // Only spec rows whose dialog quantity is exactly 1 become new InventoryDB
                        // rows; all others are skipped.
                        if (fzSpecDB.getQuantity() == 1) {
                            InventoryDB inventoryDB = new InventoryDB();
                            inventoryDB.setCategoryId(ProductBean.getProductcategory_id());
                            inventoryDB.setCategoryName(ProductBean.getSv_pc_name());
                            inventoryDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                            inventoryDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                            inventoryDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                            inventoryDB.setSv_p_images(ProductBean.getSv_p_images());
                            inventoryDB.setProduct_id(ProductBean.getProduct_id());
                            inventoryDB.setSv_p_name(ProductBean.getSv_p_name());
                            inventoryDB.setQuantity(1);
                            inventoryDB.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                            inventoryDB.setSv_p_unit(ProductBean.getSv_p_unit());

                            inventoryDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                            inventoryDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                            inventoryDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                            // New spec rows get an actual inventory of -1 rather than 1, unlike
                            // addToCar.
                            inventoryDB.setActual_inventory(-1);
                            inventoryDB.save();
                        }
                    }

                    EventBus.getDefault().post(new RefreshInventory(201));
                    // Reloads every stored row for this product, not just the ones just added, and
                    // passes them to the input dialog.
                    List<InventoryDB> inventoryDBList = LitePal.where("product_id=?", String.valueOf(
                            ProductBean.getProduct_id())).find(InventoryDB.class);
                    //初始化弹框
                    showInputDialog(inventoryDBList);
                    initScan();
                    binding.tvName.setText("");
                    binding.tvNum.setText("");
                }

                @Override
                public void onCloseClick() {
                    // Closing the dialog saves nothing; it only reopens the camera and clears the
                    // labels.
                    initScan();


                    binding.tvName.setText("");
                    binding.tvNum.setText("");
                }
            });
        } else {
            // An empty detail list leaves the dialog without data and reopens the camera.
            initScan();
            ToastUtils.show("没有获取到商品信息");

        }
    }

    /**
     * Stores a new single-spec count row with actual inventory 1. The artno, barcode, colour and
     * size are blank, and the product id doubles as the spec id. It then updates the labels, posts
     * refresh 201 and reopens the camera.
     */
    private void addToCar() {
        InventoryDB inventoryDB = new InventoryDB();
        inventoryDB.setCategoryId(ProductBean.getProductcategory_id());
        inventoryDB.setCategoryName(ProductBean.getSv_pc_name());
        inventoryDB.setSv_p_artno("");
        inventoryDB.setProduct_spec_id(ProductBean.getProduct_id());
        inventoryDB.setSv_p_barcode("");
        inventoryDB.setSv_p_images(ProductBean.getSv_p_images());
        inventoryDB.setProduct_id(ProductBean.getProduct_id());
        inventoryDB.setSv_p_name(ProductBean.getSv_p_name());
        inventoryDB.setQuantity(1);
        inventoryDB.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
        inventoryDB.setSv_p_unit(ProductBean.getSv_p_unit());
        inventoryDB.setSv_p_specs_color("");
        inventoryDB.setSv_p_specs_size("");
        inventoryDB.setSv_p_storage(ProductBean.getSv_p_storage());
        inventoryDB.setActual_inventory(1);
        inventoryDB.save();


        binding.tvName.setText(inventoryDB.getSv_p_name());
        String numStr = "实盘:" + Global.getDoubleString(inventoryDB.getActual_inventory());
        binding.tvNum.setText(numStr);

        EventBus.getDefault().post(new RefreshInventory(201));
        initScan();
    }


    private void initView() {

        // Toggles the torch through CameraManager and flips mFlashing so each tap does the
        // opposite of the previous one.
        binding.imgLight.setOnClickListener(view -> {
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

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what Android reports for an Enter key event. The first Enter with text
            // runs the search and clears IsScan. The next Enter falls to the final branch, which
            // only sets IsScan back to true, so the following Enter searches again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String artno = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(artno)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 12, "", -1, artno, "", true);
                    getFocus(false);
                } else {
                    // Empty text keeps IsScan true and refocuses the box for the next input.
                    getFocus(true);

                }

                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content_search = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content_search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 12, "", -1, content_search, "", true);

                getFocus(false);
                return true;
            } else {
                // Any other action re-arms IsScan and puts focus back into the search box.
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // Searches whatever is typed, even empty text, and hides the keyboard from the tapped
        // view.
        binding.tvSearch.setOnClickListener(view -> {
            String barcode = binding.editSearch.getText().toString();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 12, "", -1, barcode, "", true);
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * 获取焦点
     *
     * @param b 是否扫描中
     */
    private void getFocus(boolean b) {
        // Records the scanning flag and keeps the search box focused, so further key input lands
        // there.
        IsScan = b;

        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the scanner page of ActivityContinueInventory (index 0) restarts the camera when
        // resumed.
        if (ActivityContinueInventory.index == 0) {
            initScan();
        }
    }

    private void initScan() {
        if (ActivityContinueInventory.index == 0) {
            // Clears the previous result, so a stale code cannot match a later typed search.
            barCode = "";
            SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // With a live surface the camera opens at once. Otherwise camera start is left to
            // surfaceCreated, and the callback is added only the first time.
            if (hasSurface) {
                initCamera(surfaceHolder);
            } else if (!surfaceCallbackAdded) {
                surfaceCallbackAdded = true;
                surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        // The callback stays registered, so after surfaceDestroyed clears
                        // hasSurface, a new surface opens the camera again.
                        if (!hasSurface) {
                            hasSurface = true;
                            initCamera(holder);
                        }
                    }


                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        hasSurface = false;
                    }


                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    }
                });
                // Push-buffer type for the camera preview surface.
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause stops decoding and releases the camera, but only for the scanner page; other pages
        // leave it as it is.
        if (ActivityContinueInventory.index == 0) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        }
    }


    @Override
    public void onDestroy() {
        // The timer exists only once onCreateView has run without failing early.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Returns null while no decode loop is running.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Also writes the static CameraManager.FRAME_WIDTH, which every user of CameraManager sees.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;

    }

    /**
     * Also writes the static CameraManager.FRAME_HEIGHT, which every user of CameraManager sees.
     */
    public void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }


    private void initScanerAnimation() {
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        // Scales the scan line's height from 0 to full size every 1200 ms. A repeat count of -1
        // means it repeats forever, and RESTART makes each pass begin again at 0, so the line
        // sweeps in one direction.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        mScaleAnimation.setRepeatCount(-1);
        mScaleAnimation.setRepeatMode(Animation.RESTART);
        mScaleAnimation.setInterpolator(new LinearInterpolator());
        mScaleAnimation.setDuration(1200);
        mQrLineView.startAnimation(mScaleAnimation);
    }


    private void showInputDialog(List<InventoryDB> data) {
        // A null or empty list shows no dialog.
        if (data == null || data.size() == 0) {
            return;
        }
        InventoryDialog dialog = new InventoryDialog(getActivity());
        dialog.showResult(data, 0);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String newSpec) {
                // OK posts refresh code 229; cancel does nothing.
                EventBus.getDefault().post(new RefreshInventory(229));
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

}
