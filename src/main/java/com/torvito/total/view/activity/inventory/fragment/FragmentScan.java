/*
 * Drives a barcode scan-and-count screen for stock taking: camera decoding or text and scanner-gun
 * input produce a code, the code is sent through GoodsPresenter, and the response updates LitePal
 * InventoryDB rows and the host activity's list. Camera life is split across several members.
 * initScan checks the host's static index, initSurface waits for the preview surface, and
 * initCamera opens the driver and creates the decode handler. The handler and driver are released
 * before each search and on pause, destroy and EventBus status 202. Every response path, success
 * or error, reaches initScan again, directly or once a spec dialog is closed. isContinueInventory
 * picks whether ActivityContinueInventory or ActivityInventory is the host that gets cast and
 * refreshed.
 */
package com.torvito.total.view.activity.inventory.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.inventory.ActivityContinueInventory;
import com.torvito.total.view.activity.inventory.ActivityInventory;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InventoryDialog;
import com.torvito.total.view.widget.InventoryProductSpecDialog;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class FragmentScan extends BaseFragment {
    private FragmentScanBinding binding;
    /**
     * Created once in onCreateView; onActivity is called for each decode and shutdown in
     * onDestroy.
     */
    private InactivityTimer inactivityTimer;
    private GoodsPresenter presenter;
    /**
     * Non-null only while the camera is decoding. Every stop path quits it synchronously and nulls
     * it, and initCamera creates a new one only when it is null.
     */
    private CaptureFragmentHandler handler;
    /**
     * Tracks whether the preview SurfaceView currently has a live surface. The surface callback
     * sets it on creation and clears it on destruction.
     */
    private boolean hasSurface;
    /**
     * Ensures the SurfaceHolder callback is registered at most once, even though initSurface runs
     * on every resume and rescan.
     */
    private boolean surfaceCallbackAdded;
    //标志是否正在使用照相机
    private boolean isCamera = true;
    /**
     * Read once when the fragment object is built; SearchProduct sends this captured value, not a
     * fresh one from Login.
     */
    private String token = Login.getInstance().getValues().getAccess_token();
    //取景框的宽度
    private int mCropWidth = 0;
    //取景框的高度
    private int mCropHeight = 0;
    //为true时闪光灯处于关闭状态，点击后开灯
    private boolean mFlashing = true;
    /**
     * Last code read from the camera or the edit box. onHttpSuccess compares it to the returned
     * article number, and initSurface clears it on each restart.
     */
    private String barCode = "";
    /**
     * Holds the return value of Global.getFocus and gates whether an IME_NULL editor action is
     * taken as a scanner-gun submission.
     */
    private boolean IsScan = true;
    /**
     * Set through refreshInventoryPage; chooses which host activity class getActivity() is cast to
     * and whose static index initScan checks.
     */
    private boolean isContinueInventory;
    /**
     * First product of the latest tag-288 response, shared with addToCar and showSpec's dialog
     * callbacks.
     */
    private ProductNewBean.DataBean.ListBean ProductBean;
    /**
     * Filled by setProductParameter in onCreate.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Returns null whenever scanning is stopped, so callers must check before posting to it.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Also writes the static CameraManager.FRAME_WIDTH, so the value is shared by every user of
     * CameraManager, not only this fragment.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second register call if onCreate runs again for the same
        // object; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        setProductParameter();
    }

    @Subscribe
    public void onEvent(PreviewScan previewScan) {
        // Status 202 stops decoding and releases the camera; status 203 goes through initScan, so
        // it only restarts when the host index allows it.
        if (previewScan.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } else if (previewScan.status == 203) {
            initScan();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            // rootView is kept across view recreation, so binding, listeners, the animation,
            // CameraManager.init, the timer and the presenter are set up only on the first
            // inflation.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initScanAnimation();
                //初始化CameraManager
                CameraManager.init(getActivity());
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
     * Handles two response tags: 288 carries a ProductNewBean, 470 a NewFzPrintProductBean.
     * dismissLoading runs after either and after any other tag.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        if (tag == 288) {
            //按条码查询
            ProductNewBean productNewBean = (ProductNewBean) msg.obj;
            if (productNewBean.getData().getList() != null && productNewBean.getData().getList().size() > 0) {
                // Only the first returned product is used, even when several match.
                ProductBean = productNewBean.getData().getList().get(0);
                InventoryDB inventoryDB = LitePal.where("product_id=?", String.valueOf(ProductBean.getId())).findFirst(InventoryDB.class);
                // No local row: add it, unless the product is multi-spec, in which case the spec
                // dialog is shown. An existing row is only redisplayed, not incremented. In both
                // cases an exact single match bypasses the spec check: barCode "A1", article
                // number "A1" and one result add or refresh directly even for a multi-spec
                // product.
                if (inventoryDB == null) {
                    //没有存过这个商品，需要按条码、商品添加到盘点库。

                    //若传过来的值与当前条码值一样，也只搜索到一条数据。则执行保存操作
                    if (!TextUtils.isEmpty(barCode) && barCode.equals(ProductBean.getSv_p_artno()) && productNewBean.getData().getList().size() == 1) {
                        addToCar();
                    } else {
                        if (ProductBean.isSv_is_newspec()) {
                            showSpec();
                        } else {
                            addToCar();
                        }
                    }
                } else {
                    //若盘点库里有这个商品，则执行刷新数据，不增加
                    //若传过来的值与当前条码值一样，也只搜索到一条数据。则执行刷新数据
                    if (!TextUtils.isEmpty(barCode) && barCode.equals(ProductBean.getSv_p_artno()) && productNewBean.getData().getList().size() == 1) {
                        refreshInventorMsg(inventoryDB);
                    } else {
                        if (ProductBean.isSv_is_newspec()) {
                            showSpec();
                        } else {
                            refreshInventorMsg(inventoryDB);
                        }
                    }
                }
            } else {
                // Nothing found: the camera is restarted before the toast so scanning can
                // continue. In the showSpec branch, restart waits for the dialog's buttons
                // instead.
                initScan();
                ToastUtils.show("找不到此商品");
            }
        }
        else if (tag == 470) {
            NewFzPrintProductBean productNewBean = (NewFzPrintProductBean) msg.obj;
            // More than one result only shows a toast. Because of this check, the loop below runs
            // for exactly one item.
            if (productNewBean.getData().getList() != null && productNewBean.getData().getList().size() > 1) {
                ToastUtils.show("找到多个商品，请在选择商品中选取");
            } else if (productNewBean.getData().getList() != null && productNewBean.getData().getList().size() > 0) {
                List<InventoryDB> resultDB = new ArrayList<>();
                //盘点库中没有的商品新增，已有的实盘数量+1
                for (NewFzPrintProductBean.DataBean.ListBean listBean : productNewBean.getData().getList()) {
                    // A new product is saved through InventoryUtil; an existing row's actual count
                    // goes up by one per scan and is saved back.
                    InventoryDB inventoryDB = LitePal.where("product_id=?", String.valueOf(listBean.getProduct_id())).findFirst(InventoryDB.class);
                    if (inventoryDB == null) {
                        InventoryDB inventoryDBNew = InventoryUtil.saveInventory(listBean);
                        refreshInventorMsg(inventoryDBNew);
                    } else {
                        inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
                        inventoryDB.save();
                        refreshInventorMsg(inventoryDB);
                    }
                }
            }
            // Runs whatever the list held, including null or empty, so the scanner always comes
            // back after a tag-470 response.
            initScan();
        }

        dismissLoading();

    }

    /**
     * Restarts scanning after a failed request, since SearchProduct closed the camera before
     * sending it.
     */
    @Override
    public void onHttpError(int tag, String strMsgContent, String urlString) {
        super.onHttpError(tag, strMsgContent, urlString);
        dismissLoading();
        initScan();
        ToastUtils.show(strMsgContent);
    }

    /**
     * Releases the decode handler and the camera driver whenever the fragment leaves the
     * foreground; onResume reopens through initScan.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    /**
     * The timer is shut down and EventBus unregistered before the camera is released, so no status
     * event can reopen it during teardown.
     */
    @Override
    public void onDestroy() {
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        //关闭摄像头
        CameraManager.get().closeDriver();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        //在onResume时开启相机扫描
        initScan();
    }

    /**
     * Opens the driver on the given holder and scales the on-screen crop box into camera pixels.
     * Any IOException or RuntimeException closes the driver and returns before a handler is
     * created, so decoding does not start.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            // Width is taken from the resolution's y and height from its x.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            // Crop size in camera pixels is view crop times camera size over container size, with
            // integer truncation. For example, camera point (1920,1080), crop 600x600 and
            // container 720x1280 give 600*1080/720 = 900 and 600*1920/1280 = 900. A zero-width
            // container throws ArithmeticException, which the catch handles.
            int cropWidth = binding.captureCropLayout.getWidth() * width.get()
                    / binding.captureContainter.getWidth();
            int cropHeight = binding.captureCropLayout.getHeight() * height.get()
                    / binding.captureContainter.getHeight();

            setCropWidth(cropWidth);
            setCropHeight(cropHeight);

        } catch (IOException | RuntimeException ioe) {
            CameraManager.get().closeDriver();
            return;
        }
        if (handler == null) {
            handler = new CaptureFragmentHandler(this);
        }
    }

    /**
     * 处理扫描结果
     */
    public void handleDecode(Result result) {
        // Resets the inactivity timer and beeps before the text is checked, so a failed decode
        // also beeps.
        inactivityTimer.onActivity();
        if (getActivity() != null)
            RxBeepTool.playBeep(getActivity(), true);

        barCode = result.getText();
        // On empty text the handler is left running, so decoding continues.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // Stops decoding before the search so no second result arrives while the request is
            // pending.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            SearchProduct(barCode);
        }

    }

    private void initView() {
        //打开或关闭闪光灯
        binding.imgLight.setOnClickListener(v -> {
            // mFlashing true means the light is currently off, so a tap turns it on and flips the
            // flag.
            if (mFlashing) {
                mFlashing = false;
                CameraManager.get().openLight();
            } else {
                mFlashing = true;
                CameraManager.get().offLight();
            }
        });

        // The camera and scanner-gun toggle is shown only on devices Global.isShangmiPDADevice
        // reports; elsewhere isCamera stays true.
        if (Global.isShangmiPDADevice()) {
            binding.fabChangeStyle.setVisibility(View.VISIBLE);
        } else {
            binding.fabChangeStyle.setVisibility(View.GONE);
        }

        binding.fabChangeStyle.setOnClickListener(v -> {
            //切换相机扫描和扫码枪输入
            isCamera = !isCamera;
            // Switching to camera mode shows the preview and restarts it; switching away hides it
            // and releases the handler and driver.
            if (isCamera) {
                binding.fabChangeStyle.setImageResource(R.mipmap.to_scan);
                binding.capturePreview.setVisibility(View.VISIBLE);
                binding.captureCropLayout.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(getString(R.string.scan_describe));

                initScan();

            } else {
                binding.fabChangeStyle.setImageResource(R.mipmap.camera);
                binding.captureCropLayout.setVisibility(View.GONE);
                binding.capturePreview.setVisibility(View.GONE);
                binding.tvTitle.setText("将商品条码进行扫描");
                if (handler != null) {
                    handler.quitSynchronously();
                    handler = null;
                }
                CameraManager.get().closeDriver();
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
                // The search button is visible only while the box has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the action id Android reports for a hardware Enter key; together with
            // IsScan it takes the box's text as a gun scan. The box is cleared after searching so
            // the next scan starts empty.
            if (actionId == EditorInfo.IME_NULL && IsScan) {

                barCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {

                    //隐藏软键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);

                    IsScan = Global.getFocus(false, binding.editSearch);

                    SearchProduct(barCode);
                    binding.editSearch.setText("");
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The keyboard's search action returns false on empty input so the event is not
                // consumed; non-empty input searches and hides the keyboard.
                barCode = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                SearchProduct(barCode);

                //隐藏软键盘
                Global.hideSoftInputFromWindow(v);

                IsScan = Global.getFocus(false, binding.editSearch);

                return true;

            } else {
                // Any other action only updates focus and IsScan and is consumed.
                IsScan = Global.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // Searches with the current text as is, without the empty check the editor action applies.
        binding.tvSearch.setOnClickListener(v -> {
            SearchProduct(binding.editSearch.getText().toString());

            //隐藏软键盘
            Global.hideSoftInputFromWindow(v);
        });
    }

    //初始化扫描模块
    private void initScan() {
        // The camera is only started when the matching host activity's static index is 0;
        // otherwise the call does nothing.
        if (isContinueInventory) {
            if (ActivityContinueInventory.index == 0)
                initSurface();
        } else {
            if (ActivityInventory.index == 0)
                initSurface();
        }
    }

    /**
     * Clears barCode, then opens the camera right away if the surface exists. Otherwise the single
     * registered callback opens it once surfaceCreated fires.
     */
    private void initSurface() {
        barCode = "";
        SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        if (hasSurface) {
            initCamera(surfaceHolder);
        } else if (!surfaceCallbackAdded) {
            surfaceCallbackAdded = true;
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The hasSurface check keeps a surface already handled by initSurface from
                    // being opened twice.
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
            // Sets the push-buffers surface type on the holder when the callback is first added.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    //画横线
    private void initScanAnimation() {
        // Scales the scan line's height from 0 to full over 1200 ms, linearly and forever. The
        // four-argument ScaleAnimation pivots at the view's top-left, so the line grows downward
        // from the top.
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f,
                0.0f, 1.0f);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
        mQrLineView.startAnimation(animation);
    }

    /**
     * Fills hashMap with product query parameters: page 1 of 20, empty keyword, and a stock date
     * window ending at 23:59:59 of the current day.
     */
    private void setProductParameter() {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 20);
        hashMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        hashMap.put("keywards", "");
        hashMap.put("Product_state", 1);
        hashMap.put("Pc_ids", "");
        hashMap.put("Psc_ids", "");
        hashMap.put("Stock_type", -2);
        hashMap.put("Stock_Min", 0);
        hashMap.put("Stock_Max", 0);
        hashMap.put("Stock_date_type", 0);
        hashMap.put("Stock_date_start", "2000-01-01 00:00:00");
        hashMap.put("Stock_date_end", DateUtil.getDate(new Date()) + " 23:59:59");
        hashMap.put("BeOverdue_type", -1);
        hashMap.put("sv_product_type", 0);
        hashMap.put("is_generalProduct", false);
        hashMap.put("isQueryAllStore", false);
        hashMap.put("source", "");
        hashMap.put("checkchildartno", true);
        hashMap.put("withMorespcSubList", true);
        hashMap.put("sv_is_morespecs", true);
        hashMap.put("sv_recommend_type", -1);
    }

    /**
     * Closes the camera before the request; the presenter call asks for page 1 of 50 with s as the
     * code, and its response arrives in onHttpSuccess or onHttpError.
     */
    public void SearchProduct(String s) {
        CameraManager.get().closeDriver();
        presenter.getInventoryData(token, 1, 50, "", "", true, s);
    }




    /**
     * Shows the spec picker for ProductBean. Scanning stays stopped until the user presses OK or
     * close, since both callbacks end in initScan.
     */
    private void showSpec() {
        InventoryProductSpecDialog productSpecDialog = new InventoryProductSpecDialog(getActivity());
        productSpecDialog.showSpec(ProductBean);
        productSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
            @Override
            public void onOkClick(List<FzSpecDB> listDB, Set<Integer> set) {
                for (FzSpecDB specDB : listDB) {
                    // Only specs whose quantity equals 1 are saved as inventory rows; others are
                    // skipped.
                    if (specDB.getQuantity() == 1) {
                        InventoryDB inventoryDB = InventoryUtil.saveInventory(ProductBean, specDB);
                    }
                }
                // Refreshes the host list before the count dialog opens so the new rows are
                // already shown.
                if (isContinueInventory) {
                    ActivityContinueInventory activityContinueInventory = (ActivityContinueInventory) getActivity();
                    if (activityContinueInventory != null) {
                        activityContinueInventory.RefreshInventor(true);
                    }
                } else {
                    ActivityInventory activityInventory = (ActivityInventory) getActivity();
                    if (activityInventory != null) {
                        activityInventory.RefreshInventor(true);
                    }
                }

                // Looks up every inventory row with the product's name, so all of its saved specs
                // appear in the count dialog; an empty result shows no dialog.
                List<InventoryDB> livingInList = LitePal.where("sv_p_name=?",
                        String.valueOf(ProductBean.getSv_p_name()))
                        .find(InventoryDB.class);
                showInputDialog(livingInList);
                //成功加入后，重新开启扫描
                initScan();
            }

            // Closing without choosing clears the product labels and restarts scanning.
            @Override
            public void onCloseClick() {
                binding.tvName.setText("");
                binding.tvNum.setText("");
                initScan();
            }
        });

    }

    private void addToCar() {

        //没有存过这个商品，需要按条码、商品添加到盘点库。
        InventoryDB save = InventoryUtil.saveInventory(ProductBean);
        // Shows the saved row's name and actual count, formatted through Global.getDoubleString
        // with a 实盘: prefix.
        binding.tvName.setText(save.getSv_p_name());
        String num = "实盘:" + Global.getDoubleString(save.getActual_inventory());
        binding.tvNum.setText(num);

        if (isContinueInventory) {
            ActivityContinueInventory activityContinueInventory = (ActivityContinueInventory) getActivity();
            if (activityContinueInventory != null) {
                activityContinueInventory.RefreshInventor(true);
            }
        } else {
            ActivityInventory activityInventory = (ActivityInventory) getActivity();
            if (activityInventory != null) {
                activityInventory.RefreshInventor(true);
            }
        }

        //重新开启扫描
        initScan();
    }

    /**
     * Restarts scanning first, then shows the row's name and count and asks the host to refresh;
     * used for both new and incremented rows.
     */
    private void refreshInventorMsg(InventoryDB inventoryDB) {
        //重新开启扫描
        initScan();

        binding.tvName.setText(inventoryDB.getSv_p_name());
        String num = "实盘:" + Global.getDoubleString(inventoryDB.getActual_inventory());
        binding.tvNum.setText(num);
        if (isContinueInventory) {
            ActivityContinueInventory activityContinueInventory = (ActivityContinueInventory) getActivity();
            if (activityContinueInventory != null) {
                activityContinueInventory.RefreshInventor(true);
            }
        } else {
            ActivityInventory activityInventory = (ActivityInventory) getActivity();
            if (activityInventory != null) {
                activityInventory.RefreshInventor(true);
            }
        }
    }

    private void showInputDialog(List<InventoryDB> ProductsDB) {
        // Returns on null or an empty list without creating a dialog.
        if (ProductsDB == null || ProductsDB.size() == 0) {
            return;
        }
        InventoryDialog inventoryDialog = new InventoryDialog(getActivity());
        inventoryDialog.showResult(ProductsDB, 0);

        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                // OK refreshes the host: the continue-inventory host gets true, the plain
                // inventory host gets false. Cancel does nothing.
                if (isContinueInventory) {
                    ActivityContinueInventory activityContinueInventory = (ActivityContinueInventory) getActivity();
                    if (activityContinueInventory != null) {
                        activityContinueInventory.RefreshInventor(true);
                    }
                } else {
                    ActivityInventory activityInventory = (ActivityInventory) getActivity();
                    if (activityInventory != null) {
                        activityInventory.RefreshInventor(false);
                    }
                }
            }

            @Override
            public void onCancelCleck() {

            }
        });

    }

    /**
     * Must be called before scan results arrive so initScan and the refresh calls use the right
     * host activity.
     */
    public void refreshInventoryPage(boolean isContinueInventory) {
        this.isContinueInventory = isContinueInventory;
    }

    /**
     * Clears the last product's name and count labels without touching the camera.
     */
    public void toRefresh() {
        binding.tvName.setText("");
        binding.tvNum.setText("");

    }
}
