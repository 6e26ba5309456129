/*
 * Runs a camera barcode scanner plus a text search box that adds scanned products to a stock-in
 * list stored locally through LitePal. onResume calls initScan, which waits for the preview
 * surface and then calls initCamera to open CameraManager, size the decode crop and create the
 * CaptureNewFragmentHandler. A decode reaches handleDecode, which closes the camera and sends the
 * code to GoodsPresenter.getProductNew using the shared getGoodsMap. The reply arrives in
 * onHttpSuccess and goes to showProduct, which either adds 1 to an existing NewFlowDB row or saves
 * a new row through doHandlerProduct, then reopens the camera. PreviewScan events from EventBus
 * stop or restart the camera from outside.
 */
package com.torvito.total.view.fragment.new_flow;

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
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureNewFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.good_flow.ActivityNewSelectGood;
import com.torvito.total.view.base.BaseFragment;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * rootView, refresh, TAG and dismissLoading are used here but not declared, so they come from
 * BaseFragment.
 */
public class NewScanFragment extends BaseFragment {
    private FragmentScanBinding binding;
    private InactivityTimer inactivityTimer;
    /**
     * Non-null only while the camera is open; every stop path calls quitSynchronously and then
     * sets it to null.
     */
    private CaptureNewFragmentHandler handler;
    /**
     * True from surfaceCreated until surfaceDestroyed; initScan uses it to choose between opening
     * the camera at once and waiting for the surface.
     */
    private boolean hasSurface;
    private GoodsPresenter presenter;
    /**
     * These query fields are copied into getGoodsMap only once, by setGetGoodHashMap, so changing
     * them later does not change the request.
     */
    private int page = 1, pageSize = 20;
    private String keywards = "";
    /**
     * Read from the Login singleton when the fragment object is built, so a user must already be
     * logged in at that point.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "", Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0, Stock_Max = 0;
    private int Stock_date_type = 0;
    /**
     * The end date is today's date, formatted by DateUtil when the fragment is built;
     * setGetGoodHashMap later adds the time of day.
     */
    private String Stock_date_start = "2000-01-01", Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = true;
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "", fabric_ids = "", year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1;
    private boolean isScan = false;
    /**
     * Parameters for getProductNew; after setup, only "keywards" is overwritten, once per scan.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    private MaterialDialog MDdialog;
    /**
     * Reused for each lookup result and cleared before it is refilled.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    /**
     * Mirrored into the static CameraManager.FRAME_WIDTH and FRAME_HEIGHT by the two setters
     * below.
     */
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * True while the light is off, so the next tap on imgLight turns the light on.
     */
    private boolean mFlashing = true;

    private String barCode;
    /**
     * Key labels from the dialog keypad, looked up by the position passed to its click listener.
     */
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Dialog field that receives keypad input; textPosition 1 allows a decimal point and keeps 2
     * decimals, while the other values keep 3 decimals.
     */
    TextView selectTextView = null;
    int textPosition = -1;

    /**
     * Gates the IME search action: a search sets it to false, and any other editor action sets it
     * back to true.
     */
    private boolean IsScan = true;

    /**
     * Kept so that initScan can remove the previous callback before adding a new one, which stops
     * callbacks from piling up over repeated calls.
     */
    private SurfaceHolder.Callback surfaceCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume also registers; the isRegistered check prevents a second register, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(PreviewScan event) {
        // Status 202 stops the scanner: the decode handler quits and the camera driver closes. Any
        // other status restarts scanning through initScan.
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
            // The view and its setup are built once; later calls return the cached rootView. Any
            // exception is printed, and rootView is returned as it stands.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                //这个是扫描动画
                initScanerAnimation();
                // CameraManager must be initialised here, before onResume calls initScan and
                // CameraManager.get().
                CameraManager.init(getActivity());
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());

                // The presenter reports back to this fragment through onHttpSuccess and
                // onHttpError.
                presenter = new GoodsPresenter(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        // If the user's industry name contains the clothing-and-footwear label, the hint asks for
        // a style number; otherwise it asks for a barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品款号");
        } else {
            binding.editSearch.setHint("输入商品条码");
        }
        setGetGoodHashMap();
    }

    /**
     * Captures the current field values and the access token into the request map. The date bounds
     * get " 00:00:00" and " 23:59:59" added, so the range covers whole days, for example
     * 2000-01-01 00:00:00 through today 23:59:59.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);
        getGoodsMap.put("sv_product_type", sv_product_type);
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);
    }


    /**
     * Opens the camera and converts the on-screen crop box into camera pixels. The resolution is
     * swapped (width comes from point.y) because it is given in landscape. For example, with a
     * 1920x1080 camera, a 600 px crop height in an 1800 px container gives 600*1920/1800 = 640. If
     * the container has not been laid out, its width is 0 and the division throws
     * ArithmeticException, which the RuntimeException branch catches.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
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
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        } catch (RuntimeException e) {
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        }
        // The existing handler is reused if present; it is created only after the camera has
        // opened successfully.
        if (handler == null) {
            handler = new CaptureNewFragmentHandler(this);
        }
    }

    // 处理扫描结果
    public void handleDecode(Result rawResult) {
        // Resets the inactivity timer and beeps for every decode. Empty text only shows a toast
        // and leaves the camera running.
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true); //播放beep声
        barCode = rawResult.getText();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // The camera is closed before the lookup, so no further codes decode while the request
            // is pending; showProduct or onHttpError reopens it.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
            Log.e("扫描到的barcode", barCode);
            // Only the keyword changes; every other parameter keeps the value set in
            // setGetGoodHashMap.
            getGoodsMap.put("keywards", barCode);
            presenter.getProductNew(getGoodsMap);
        }
    }

    /**
     * 扫描出的商品
     *
     * @param productNewBean
     */
    private void showProduct(ProductNewBean productNewBean) {
        // Zero matches and more than one match both show a toast and restart scanning. Exactly one
        // match is added to the list.
        productList.clear();
        productList.addAll(productNewBean.getData().getList());
        if (productList.size() == 0) {  //如果根据条码查询出来的商品为0 弹出错误信息 继续扫描
            initScan();
            ToastUtils.show("无此商品");
        } else if (productList.size() == 1) {

            // Rows from doHandlerProduct have type 1, so scanning the same product again adds 1 to
            // its quantity (for example 3 becomes 4) instead of saving a duplicate row.
            List<NewFlowDB> list = LitePal.where("product_id = ? and type = 1", String.valueOf(productList.get(0).getId())).find(NewFlowDB.class);
            if (list != null && list.size() > 0) {
                NewFlowDB newFlowDB = list.get(0);
                newFlowDB.setQuantity(newFlowDB.getQuantity() + 1);
                newFlowDB.save();
                ((ActivityNewSelectGood) getActivity()).refreshData();
                ((ActivityNewSelectGood) getActivity()).refreshGoodsData();
            } else {
                String unitprice;
                // The last purchase price is used unless it is 0, in which case the product's
                // purchase price is used. For example, last 0 and purchase 12.5 give "12.5".
                if (productList.get(0).getSv_last_purchaseprice() != 0)
                    unitprice = String.valueOf(productList.get(0).getSv_last_purchaseprice());
                else
                    unitprice = String.valueOf(productList.get(0).getSv_purchaseprice());
                // A new row starts with quantity 1 and gift count 0.
                doHandlerProduct(productList.get(0), "1", "0", unitprice);
            }
            // Scanning restarts in both single-match branches, because handleDecode closed the
            // camera.
            initScan();
        } else {      //如果根据条码查询出来的商品大于1 弹出错误信息 继续扫描
            initScan();
            ToastUtils.show("请进行精准查询");
        }
    }


    /**
     * Modal dialog for entering count, gift count and purchase price on the Keyboard3 keypad. It
     * cannot be cancelled, so only the close icon or a valid OK dismisses it, and both restart
     * scanning.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean seleceProduction) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_stock_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView civ_product_img = contentView.findViewById(R.id.civ_product_img);
        TextView tv_product_name = contentView.findViewById(R.id.tv_product_name);
        TextView tv_product_description = contentView.findViewById(R.id.tv_product_description);
        TextView tv_storage = contentView.findViewById(R.id.tv_storage);
        TextView tv_stock_num = contentView.findViewById(R.id.tv_stock_num);
        TextView tv_gift_num = contentView.findViewById(R.id.tv_gift_num);
        TextView tv_purchase_price = contentView.findViewById(R.id.tv_purchase_price);


        ImageView imgClose = contentView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            initScan();
            dialog.dismiss();
        });

        // The stock count field is the initial keypad target, with textPosition 0.
        selectTextView = tv_stock_num;
        textPosition = 0;
        // Tapping a field clears it, makes it the keypad target, highlights its background and
        // resets the other two fields.
        tv_stock_num.setOnClickListener(v -> {
            selectTextView = tv_stock_num;
            textPosition = 1;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_gift_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_gift_num.setOnClickListener(v -> {
            selectTextView = tv_gift_num;
            textPosition = 2;
            tv_gift_num.setText("");
            tv_gift_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(v -> {
            // Without the Procurement_Price_Total stock authority, tapping the price field does
            // nothing, so the field can never become the keypad target.
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) return;
            selectTextView = tv_purchase_price;
            textPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_gift_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });

        Button btnOk = contentView.findViewById(R.id.btnOk);
        Keyboard3 keyboardView = contentView.findViewById(R.id.keyboard_view);

        // The price is shown only with the Sv_purchaseprice commodity authority; otherwise it is
        // masked as "****".
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (seleceProduction.getSv_last_purchaseprice() != 0)
                tv_purchase_price.setText(String.valueOf(seleceProduction.getSv_last_purchaseprice()));
            else
                tv_purchase_price.setText(String.valueOf(seleceProduction.getSv_purchaseprice()));
        } else {
            tv_purchase_price.setText("****");
        }

        // Must be read from this keyboard so that the positions in the listener below match its
        // labels.
        keyBoardData = keyboardView.getDatas();

        keyboardView.setOnKeyBoardClickListener((KeyBoardView, holder, position) -> {
            // Nothing is typed until a target field is set.
            if (selectTextView == null) return;
            // The clear key sets the field to "0".
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
            } else {
                // For products whose pricing method is not 1, a decimal point is ignored unless
                // the target has textPosition 1.
                if (seleceProduction.getSv_pricing_method() != 1 && textPosition != 1 && keyBoardData.get(position).equals(".")) {
                    return;
                }

                // A second decimal point is ignored.
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains("."))
                    return;

                // A decimal point typed into an empty field becomes "0.".
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                } else {
                    // A lone "0" is replaced by the digit, so typing 5 gives "5" rather than "05".
                    if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        selectTextView.setText(keyBoardData.get(position));
                    } else {
                        // Appends the key, then trims the decimals to 2 for textPosition 1 and 3
                        // otherwise. For example, "3.14" plus 5 at position 1 gives "3.145", which
                        // is cut back to "3.14".
                        String result = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                        if (Global.isNumber(result)) {
                            if (result.contains(".")) {
                                if (textPosition == 1) {
                                    if (result.length() - 1 - result.indexOf(".") > 2) {
                                        result = result.substring(0, result.indexOf(".") + 3);
                                    }
                                } else {
                                    if (result.length() - 1 - result.indexOf(".") > 3) {
                                        result = result.substring(0, result.indexOf(".") + 4);
                                    }
                                }
                            }
                            // Values must stay below 99999.99: "9999" plus 9 gives 99999 and is
                            // accepted, while "99999" plus 9 is refused with a toast and the field
                            // is left unchanged.
                            if (Double.parseDouble(result) < 99999.99) {
                                selectTextView.setText(result);
                            } else {
                                ToastUtils.show("数据不能大于10万");
                            }
                        } else {
                            // When Global.isNumber rejects the result, it is shown as typed,
                            // without the decimal or size limits.
                            selectTextView.setText(result);
                        }
                    }
                }
            }
        });
        UIUtils.setImg(seleceProduction.getSv_p_images(), civ_product_img);
        tv_product_name.setText(seleceProduction.getSv_p_name());
        tv_product_description.setText("");
        // Weighed products (pricing method 1) show their total weight as stock; all others show
        // their storage count.
        if (seleceProduction.getSv_pricing_method() == 1) {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(seleceProduction.getSv_p_total_weight())));
        } else {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(seleceProduction.getSv_p_storage())));
        }

        // With the price authority, OK needs a numeric count above 0 and a non-empty price, and
        // the price text is saved as entered.
        btnOk.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!Global.isNumber(tv_stock_num.getText().toString()) || TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                } else {
                    if (Double.parseDouble(tv_stock_num.getText().toString()) > 0) {
                        doHandlerProduct(seleceProduction, tv_stock_num.getText().toString(), tv_gift_num.getText().toString(), tv_purchase_price.getText().toString());

                        dialog.dismiss();
                        initScan();
                    } else {
                        ToastUtils.show("请输入正确的进货数");
                    }
                }
            } else {
                // Without the price permission the count must also be numeric and above zero.
                if (!Global.isNumber(tv_stock_num.getText().toString()) || Double.parseDouble(tv_stock_num.getText().toString()) <= 0)
                    ToastUtils.show("请输入正确的进货数");
                else {
                    // Without the authority the price field holds "****", so the price is derived
                    // the same way as in showProduct.
                    String unitprice;
                    if (seleceProduction.getSv_last_purchaseprice() != 0)
                        unitprice = String.valueOf(seleceProduction.getSv_last_purchaseprice());
                    else
                        unitprice = String.valueOf(seleceProduction.getSv_purchaseprice());
                    doHandlerProduct(seleceProduction, tv_stock_num.getText().toString(), tv_gift_num.getText().toString(), unitprice);
                    dialog.dismiss();
                    initScan();
                }
            }
        });
    }

    /**
     * Always saves a new type-1 row; it never merges with an existing one. The count and price
     * strings are parsed as doubles, and an empty gift count is stored as 0. The host activity
     * must be an ActivityNewSelectGood, because it is cast in order to refresh both of its lists.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean seleceProduction, String sv_stock_num, String sv_gift_num, String sv_purchase_price) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(1);
        newFlowDB.setCategoryName(seleceProduction.getSv_pc_name());
        newFlowDB.setSv_p_artno(seleceProduction.getSv_p_artno());
        newFlowDB.setSv_pricing_method(seleceProduction.getSv_pricing_method());
        newFlowDB.setSv_p_barcode(seleceProduction.getSv_p_barcode());
        newFlowDB.setSv_p_images(seleceProduction.getSv_p_images());
        newFlowDB.setProduct_id(seleceProduction.getId());
        newFlowDB.setSv_p_name(seleceProduction.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(sv_stock_num));
        if (TextUtils.isEmpty(sv_gift_num)) {
            newFlowDB.setGiftNum(0);
        } else {
            newFlowDB.setGiftNum(Double.parseDouble(sv_gift_num));
        }
        newFlowDB.setSv_p_unitprice(Double.parseDouble(sv_purchase_price));
        newFlowDB.setSv_p_unit(seleceProduction.getSv_p_unit());
        // Weighed products store their total weight as storage, matching the stock label in the
        // dialog.
        if (seleceProduction.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(seleceProduction.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(seleceProduction.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(seleceProduction.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(seleceProduction.isSv_is_multiunit());
        newFlowDB.save();
        ((ActivityNewSelectGood) getActivity()).refreshData();
        ((ActivityNewSelectGood) getActivity()).refreshGoodsData();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only request code 288 is handled, and its msg.obj is cast to ProductNewBean; the loading
        // indicator is dismissed for every code.
        if (what == 288) {
            showProduct((ProductNewBean) msg.obj);
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String statusCode) {
        super.onHttpError(what, error, statusCode);
        // The camera was closed in handleDecode, so a failed lookup has to reopen it.
        initScan();
        dismissLoading();
        ToastUtils.show(error);
    }


    /**
     * 初始化View并添加事件
     */
    private void initView() {
        // Toggles the torch and flips mFlashing each time.
        binding.imgLight.setOnClickListener(v -> {
            if (mFlashing) {
                mFlashing = false;
                CameraManager.get().openLight();
            } else {
                mFlashing = true;
                CameraManager.get().offLight();
            }
        });

        // The search button is shown only while the box has text.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

        // Every editor action is consumed. A search action with IsScan true and non-empty text
        // hides the keyboard, requests page 1 with size 20, and sets IsScan to false. Every other
        // case sets IsScan to true and takes focus again.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);
            if (actionId == EditorInfo.IME_ACTION_SEARCH && IsScan) {
                String strkey = binding.editSearch.getText().toString();

                if (!TextUtils.isEmpty(strkey)) {
                    //进行搜索接口调用
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(MyApplication.getInstance().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, strkey, "", true);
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

        // Runs the same query as the IME search without changing IsScan, and hides the keyboard
        // whether or not a search is made.
        binding.tvSearch.setOnClickListener(view -> {
            String strkey = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(strkey)) {

                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, strkey, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * Only IsScan depends on the argument; the box requests focus either way.
     */
    private void getFocus(boolean isFocus) {
        IsScan = isFocus;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    /**
     * Registers again after the unregister in onPause, then restarts the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initScan();

    }

    // 初始化相机
    private void initScan() {
        // If the surface still exists, the camera opens now; otherwise a fresh callback replaces
        // the old one and opens the camera once the surface is created.
        SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // Activity was paused but not stopped, so the surface still exists.
            // Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            if (surfaceCallback != null) {
                surfaceHolder.removeCallback(surfaceCallback);
            }
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The flag check stops a repeated surfaceCreated from opening the camera a
                    // second time.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Only clears the flag; the camera itself is closed in onPause or on a stop
                    // event.
                    hasSurface = false;
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }
            };
            surfaceHolder.addCallback(surfaceCallback);
            // setType is deprecated and ignored on API 11 and above, where the surface sets this
            // itself.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // The decode handler is stopped before the driver closes, so no decode runs on a closed
        // camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // The fragment unregisters here and registers again in onResume. PreviewScan events
        // are therefore not received while paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The inactivity timer exists only if onCreateView finished creating it.
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns null while the camera is not running, so callers must check for null.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Writes a static CameraManager field, so the scanner that opened the camera most recently
     * sets the crop for everyone.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;

    }

    public void setCropHeight(int cropHeight) {
        mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    /**
     * 初始化扫描动画
     */
    private void initScanerAnimation() {
        // Scales the scan line vertically from 0 to full height over 1200 ms, restarting from the
        // top forever (a repeat count of -1 means infinite).
        ImageView mQrLineView = rootView.findViewById(R.id.capture_scan_line);
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0f, 1f);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
        mQrLineView.startAnimation(animation);
    }
}
