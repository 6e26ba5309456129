/*
 * Runs an inventory scan screen where barcodes come from an HMS RemoteView camera preview limited
 * to a centred box, or from a scanner gun or soft keyboard submitting editSearch. Every barcode
 * goes through SearchProduct to GoodsPresenter.getInventoryData. SearchProduct stops the preview
 * first, and onHttpSuccess or onHttpError start it again, so the camera is halted while a lookup
 * is pending. A single match for request code 470 is counted in the local LitePal InventoryDB
 * table, then shown and pushed to the host activity. The host is ActivityContinueInventory or
 * ActivityInventory depending on isContinueInventory, and the preview is only built, paused and
 * stopped when that class's static index is 0.
 */
package com.torvito.total.view.activity.inventory.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.FragmentScanByHwBinding;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.inventory.ActivityContinueInventory;
import com.torvito.total.view.activity.inventory.ActivityInventory;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InventoryDialog;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Inventory scan screen that reads barcodes either from the HMS RemoteView camera preview or from
 * a scanner gun or keyboard typing into editSearch, and adds one unit of actual stock when exactly
 * one product matches.
 */
public class FragmentScanByHW extends BaseFragment {
    private FragmentScanByHwBinding binding;
    /**
     * True while camera mode is shown; fabChangeStyle flips it, and it only decides which views
     * are visible and whether the preview is started or stopped.
     */
    private boolean isCamera = true;
    /**
     * While true, the next tap on imgLight calls openLight; while false, it calls offLight. It
     * starts true, so the first tap turns the light on.
     */
    private boolean mFlashing = true;
    /**
     * Holds the last barcode taken from the camera callback or editSearch; initSurface resets it
     * to empty.
     */
    private String barCode = "";
    /**
     * Gates scanner-gun input: an IME_NULL action is handled only while this is true. It takes the
     * value Global.getFocus returns, which is called with false after a scan is sent and with true
     * otherwise.
     */
    private boolean IsScan = true;
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Read once when the fragment object is constructed, then sent with every product lookup.
     */
    private String token = Login.getInstance().getValues().getAccess_token();
    private String keyWards = "";
    private int page = 1;
    /**
     * Decides which host class getActivity() is cast to and whose static index is checked; only
     * refreshInventoryPage sets it.
     */
    private boolean isContinueInventory;
    private RemoteView remoteView;

    private InactivityTimer inactivityTimer;
    /**
     * Kept so initSurface can hand it to remoteView.onCreate.
     */
    private Bundle savedInstanceState;
    private NewFzPrintProductBean.DataBean.ListBean productBean;
    private GoodsPresenter presenter;

    /**
     * The isRegistered check stops a repeated onCreate from registering twice; onDestroy
     * unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册事件
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(PreviewScan previewScan) {
        int status = previewScan.status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built only once. When rootView is already set, the same binding,
            // presenter and RemoteView are reused.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_by_hw,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initScanAnimation();
                CameraManager.init(getActivity());
                inactivityTimer = new InactivityTimer(getActivity());
                // The presenter has to exist before initScan, because the result callback set up
                // there calls SearchProduct.
                presenter = new GoodsPresenter( this);

                // Stored before initScan, because initSurface reads it.
                this.savedInstanceState = savedInstanceState;
                initScan();
            }
        } catch (Exception e) {
            // Setup failures are only printed, and whatever rootView holds at that point is
            // returned, which may be null.
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        // The preview is started again for every request code, undoing the stop in SearchProduct
        // so scanning continues after each answer.
        if (remoteView != null) {
            remoteView.onStart();
        }
        // For request 470, a single matching product gets one more unit. A barcode shared by
        // several products counts none of them; the user picks one on the goods tab.
        if (requestCode == 470) {
            NewFzPrintProductBean productBean = (NewFzPrintProductBean) message.obj;
            if (productBean.getData().getList() != null && productBean.getData().getList().size() > 1) {
                ToastUtils.show("找到多个商品，请在选择商品中选取");
            } else if (productBean.getData().getList() != null && productBean.getData().getList().size() > 0) {
                List<InventoryDB> beans = new ArrayList<>();
                // In this branch the list has exactly one entry, so the loop runs once.
                for (NewFzPrintProductBean.DataBean.ListBean bean : productBean.getData().getList()) {
                    // findFirst returns null when this product has not been counted yet;
                    // saveInventory then creates the row.
                    InventoryDB inventoryDB = LitePal.where("product_id=?", String.valueOf(bean.getProduct_id())).findFirst(InventoryDB.class);
                    if (inventoryDB == null) {
                        InventoryDB db = InventoryUtil.saveInventory(bean);
                        refreshInventorMsg(db);
                    } else {
                        // Each scan adds exactly one, so a row at 4 becomes 5 and is saved before
                        // the display refresh.
                        double num = inventoryDB.getActual_inventory() + 1;
                        inventoryDB.setActual_inventory(num);
                        inventoryDB.save();
                        refreshInventorMsg(inventoryDB);
                    }
                }
            } else {
                ToastUtils.show("找不到此商品");
            }
        }
        // Runs for every request code, not only 470.
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String errorResponse) {
        super.onHttpError(requestCode, errorMsg, errorResponse);
        // Starting the preview again here means a failed lookup does not leave the camera stopped.
        if (remoteView != null) {
            remoteView.onStart();
        }
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is paused only when the host's static index is 0; at any other index the
        // RemoteView is left as is. onStop follows the same rule.
        if (isContinueInventory) {
            if (ActivityContinueInventory.index == 0) {
                if (remoteView != null) {
                    remoteView.onPause();
                }
            }
        } else {
            if (ActivityInventory.index == 0) {
                if (remoteView != null) {
                    remoteView.onPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (isContinueInventory) {
            if (ActivityContinueInventory.index == 0) {
                if (remoteView != null) {
                    remoteView.onStop();
                }
            }
        } else {
            if (ActivityInventory.index == 0) {
                if (remoteView != null) {
                    remoteView.onStop();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != inactivityTimer) {
            inactivityTimer.shutdown();
        }

        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);

        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    /**
     * Unlike onPause and onStop, this method and onResume start the preview regardless of the
     * host's index, as long as the preview was built.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    private void initView() {
        binding.imgLight.setOnClickListener(v -> {
            if (mFlashing) {
                mFlashing = false;
                CameraManager.get().openLight();
            } else {
                mFlashing = true;
                CameraManager.get().offLight();
            }
        });
        // The mode switch is offered only when Global.isShangmiPDADevice() returns true; on other
        // devices the screen stays in camera mode.
        if (Global.isShangmiPDADevice()) {
            binding.fabChangeStyle.setVisibility(View.VISIBLE);
        } else {
            binding.fabChangeStyle.setVisibility(View.GONE);
        }
        binding.fabChangeStyle.setOnClickListener(view -> {
            //切换摄像头和扫码枪模式
            isCamera = !isCamera;

            // Camera mode shows the preview frame and starts the RemoteView; scanner mode hides
            // the frame and stops the RemoteView.
            if (isCamera) {
                binding.fabChangeStyle.setImageResource(R.mipmap.to_scan);
                binding.rim1.setVisibility(View.VISIBLE);
                binding.captureCropLayout.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(getString(R.string.scan_describe));
                if (remoteView != null) {
                    remoteView.onStart();
                }
            } else {
                binding.fabChangeStyle.setImageResource(R.mipmap.camera);
                binding.captureCropLayout.setVisibility(View.GONE);
                binding.rim1.setVisibility(View.GONE);
                binding.tvTitle.setText("将商品条码进行扫描");
                if (remoteView != null) {
                    remoteView.onStop();
                }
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
                // tvSearch is visible only while editSearch holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // An IME_NULL action with text sends the barcode, locks further IME_NULL input through
            // IsScan and clears the field. With an empty field it only reopens focus.
            if (actionId == EditorInfo.IME_NULL && IsScan) {//扫码枪

                barCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    //锁住不让继续扫描
                    IsScan = Global.getFocus(false, binding.editSearch);
                    SearchProduct(barCode);

                    // Clearing the field runs after SearchProduct has already taken the text, and
                    // the TextWatcher then hides tvSearch.
                    binding.editSearch.setText("");
                    return true;
                } else {
                    //重新打开焦点
                    IsScan = Global.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘

                //获取EditView中的输入内容
                barCode = binding.editSearch.getText().toString();

                if (TextUtils.isEmpty(barCode)) {

                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));/*输入搜索内容*/
                    // Returning false on an empty search leaves the action unconsumed after the
                    // toast.
                    return false;
                }

                SearchProduct(barCode);
                Global.hideSoftInputFromWindow(v);
                //锁住不让继续扫描
                IsScan = Global.getFocus(false, binding.editSearch);

                return true;
            }
            // Any other action, or IME_NULL while IsScan is false, reopens focus and consumes the
            // event.
            IsScan = Global.getFocus(true, binding.editSearch);//重新打开焦点
            return true;

        });
        // Sends the field's current text without the empty check used by the editor actions; the
        // button is only visible while there is text.
        binding.tvSearch.setOnClickListener(v -> {
            SearchProduct(binding.editSearch.getText().toString());
            Global.hideSoftInputFromWindow(v);
        });

    }

    /**
     * Builds the preview only when the host's static index is 0. Otherwise remoteView stays null,
     * and every lifecycle call skips it through its null check.
     */
    private void initScan() {
        if (isContinueInventory) {
            if (ActivityContinueInventory.index == 0) {
                initSurface();
            }
        } else {
            if (ActivityInventory.index == 0) {
                initSurface();
            }
        }
    }

    private void initSurface() {
        barCode = "";

        // 1.获取屏幕密度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double density = dm.density;
        // 2.获取屏幕的宽、高
        double screenWidth = dm.widthPixels;
        double screenHeight = dm.heightPixels;

        // The scan box is 300 dp square, centred in screen pixels. At density 3 on a 1080x2340
        // screen it is 900 px wide, giving left 90, right 990, top 720 and bottom 1620.
        double scanWidth = 300 * density;
        double scanHeight = 300 * density;

        Rect rect = new Rect();
        rect.left = (int) (screenWidth / 2 - scanWidth / 2);
        rect.right = (int) (screenWidth / 2 + scanWidth / 2);
        rect.top = (int) (screenHeight / 2 - scanHeight / 2);
        rect.bottom = (int) (screenHeight / 2 + scanHeight / 2);

        remoteView = new RemoteView.Builder().setContext(getActivity()).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // RemoteView gets its lifecycle by hand: onCreate here, then onStart, onResume, onPause,
        // onStop and onDestroy from the matching fragment callbacks.
        remoteView.onCreate(savedInstanceState);

        remoteView.setOnResultCallback(result -> {
            //从result中获取扫码结果
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                barCode = result[0].originalValue;

                SearchProduct(barCode);
            }
        });

        // 3.将RemoteView添加到布局中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The preview fills rim1, which fabChangeStyle hides in scanner mode.
        binding.rim1.addView(remoteView, params);
    }

    /**
     * 扫描动画初始化
     */
    private void initScanAnimation() {
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        // Scales the scan line's height from 0 to full over 1200 ms and restarts from 0, so the
        // sweep repeats without end.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
        mQrLineView.startAnimation(animation);
    }

    /**
     * Stops the preview so no further results arrive while the lookup is pending. It then asks for
     * page 1 with up to 50 items matching the barcode. The answer arrives in onHttpSuccess or
     * onHttpError, which start the preview again.
     */
    public void SearchProduct(String barCode) {
        if (remoteView != null) {
            remoteView.onStop();
        }
        presenter.getInventoryData(token, 1, 50, "", "", true, barCode);
    }

    private void addToCar() {

        // Saves productBean through InventoryUtil.saveInventory and shows the row the same way
        // refreshInventorMsg does.
        InventoryDB db = InventoryUtil.saveInventory(productBean);
        //显示数据
        binding.tvName.setText(db.getSv_p_name());
        binding.tvNum.setText("实盘:" + Global.getDoubleString(db.getActual_inventory()));
        if (isContinueInventory) {
            ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
            if (activity != null) {
                activity.RefreshInventor(true);
            }
        } else {
            ActivityInventory activity = (ActivityInventory) getActivity();
            if (activity != null) {
                activity.RefreshInventor(true);
            }
        }
    }

    /**
     * Shows the product name and counted quantity, then has the host reload its list. The cast
     * only succeeds when isContinueInventory matches the real class of getActivity().
     */
    private void refreshInventorMsg(InventoryDB db) {
        binding.tvName.setText(db.getSv_p_name());
        binding.tvNum.setText("实盘:" + Global.getDoubleString(db.getActual_inventory()));
        if (isContinueInventory) {
            ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
            if (activity != null) {
                activity.RefreshInventor(true);
            }
        } else {
            ActivityInventory activity = (ActivityInventory) getActivity();
            if (activity != null) {
                activity.RefreshInventor(true);
            }
        }
    }

    //商品列表
    private void showInputDialog(List<InventoryDB> list) {
        // Does nothing for a null or empty list.
        if (list == null || list.size() == 0) return;
        InventoryDialog dialog = new InventoryDialog(getActivity());
        dialog.showResult(list, 0);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String s) {
                // A continue-inventory host gets RefreshInventor(true) and the other host gets
                // false; on either button the preview starts again.
                if (isContinueInventory) {
                    ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
                    if (activity != null) {
                        activity.RefreshInventor(true);
                    }
                } else {
                    ActivityInventory activity = (ActivityInventory) getActivity();
                    if (activity != null) {
                        activity.RefreshInventor(false);
                    }
                }
                if (remoteView != null) {
                    remoteView.onStart();
                }
            }

            @Override
            public void onCancelCleck() {
                if (remoteView != null) {
                    remoteView.onStart();
                }
            }
        });
    }

    /**
     * To change which host's index initScan checks, this must be called before onCreateView. A
     * later call only affects the casts and checks that come after it.
     */
    public void refreshInventoryPage(boolean isContinueInventory) {
        this.isContinueInventory = isContinueInventory;
    }
}
