/*
 * Runs a barcode scanner screen that turns a scanned or typed code into one product row saved
 * locally for a transfer or requisition list. The camera preview starts in onResume, and
 * CaptureNewFlowFragmentHandler calls back into handleDecode with each decoded result.
 * handleDecode stops the camera and asks GoodsPresenter for matching products, and onHttpSuccess
 * passes the reply to showProduct. When exactly one new product comes back, a dialog with an
 * on-screen keypad collects quantity and price, and doHandlerProduct saves it through LitePal.
 * Every exit path, whether nothing found, a duplicate, dialog closed or saved, or a network error,
 * calls initScan to reopen the camera for the next scan.
 */
package com.torvito.total.view.fragment.new_flow;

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
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.FragmentScanBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureNewFlowFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.good_flow.ActivityNewSelectGoodFlow;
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

public class NewScanFlowFragment extends BaseFragment {
    private FragmentScanBinding binding;
    private MaterialDialog MDdialog;
    private CaptureNewFlowFragmentHandler handler;
    /**
     * Created once in onCreateView and notified on every decode; it is shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Holds the text of the last decoded barcode; it is also copied into the "keywards" query
     * entry before each lookup.
     */
    private String barCode;
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Read from the login singleton when the fragment is constructed, so a user must already be
     * logged in before this fragment is created.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    /**
     * Together with Stock_date_end, which is today's date, this defines the stock date window;
     * setGetGoodHashMap adds whole-day times to both ends.
     */
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = true;
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1;
    private boolean isScan = false;
    /**
     * Query parameters for getProductNew, filled once by setGetGoodHashMap. Only the "keywards"
     * entry is changed later, on each decode.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private GoodsPresenter presenter;
    /**
     * Reused for every lookup: it is cleared and refilled in showProduct.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();

    /**
     * True while the preview SurfaceView has a live surface. The surface callbacks in initScan set
     * and clear it, and it decides whether the camera can open at once or must wait.
     */
    private boolean hasSurface;
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * Means the next tap on the light icon turns the flash on. It starts true because the light is
     * off.
     */
    private boolean mFlashing = true;
    /**
     * List kind this screen feeds. Value 2 and value 3 change the dialog titles and permission
     * keys, and the value is saved with each row and used in the duplicate check.
     */
    private int type = 2;
    /**
     * Store whose delivery price method picks the default price in showInputInfoDialog. When it is
     * null, the price falls back to the last or normal purchase price.
     */
    private StoreListBean.DataBean diaoruStoreBean;

    public void setType(int type) {
        this.type = type;
    }

    public void setDiaoruStoreBean(StoreListBean.DataBean diaoruStoreBean) {
        this.diaoruStoreBean = diaoruStoreBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration, because onResume may also register. EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Lets other screens pause or resume the scanner. Status 202 stops decoding and releases the
     * camera, and any other status restarts scanning.
     */
    @Subscribe
    public void onEvent(PreviewScan previewScan) {
        if (previewScan.status == 202) {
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
            // rootView survives when the fragment's view is recreated, so setup below runs only
            // once and later calls return the cached view.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                initScanerAnimation();
                // CameraManager.get() is used by initCamera and the flash toggle, so it must be
                // initialised before any scan starts.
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

    private void initData() {
        // Changes only the search box hint, depending on whether the user's industry name contains
        // the apparel keyword.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")){
            binding.editSearch.setHint("输入商品款号");
        }else {
            binding.editSearch.setHint("输入商品条码");
        }
        setGetGoodHashMap();
    }

    /**
     * 获取商品参数设置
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
        // The time suffixes make the range cover whole days. For example, start "2000-01-01"
        // becomes "2000-01-01 00:00:00".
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
     * Opens the camera on the given surface and sizes the decode frame to the on-screen crop box.
     * It then creates the decode handler if none exists.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            // The resolution's y becomes width and x becomes height, so the frame is measured in
            // the portrait orientation of the layout.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            // Scales the crop box from view pixels to camera pixels, multiplying before dividing
            // to keep integer precision. With a 1920x1080 resolution (width 1080), a 600 px crop
            // box in a 1080 px container gives 600*1080/1080 = 600.
            int cropWidth = binding.captureCropLayout.getWidth() * width.get() / binding.captureContainter.getWidth();
            int cropHeight = binding.captureCropLayout.getHeight() * height.get() / binding.captureContainter.getHeight();
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException | RuntimeException ioe) {
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        }
        // Keeps an existing handler rather than starting a second decode loop.
        if (handler == null) {
            handler = new CaptureNewFlowFragmentHandler(NewScanFlowFragment.this);
        }
    }

    /**
     * Called with each decode result. The beep and the activity timer reset happen even for an
     * empty result.
     */
    public void handleDecode(Result result) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);
        barCode = result.getText();
        // On empty text, the handler and camera stay running, so scanning simply continues.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            // Decoding and the camera stop while the lookup is pending. showProduct, the dialog or
            // onHttpError restarts them through initScan.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
            Log.e("扫描到的barcode", barCode);
            getGoodsMap.put("keywards", barCode);
            presenter.getProductNew(getGoodsMap);
        }
    }


    /**
     * Acts only when the reply has exactly one product. Zero or several results restart scanning
     * and show a message, because the user must narrow the code.
     */
    private void showProduct(ProductNewBean productBean) {
        productList.clear();
        productList.addAll(productBean.getData().getList());
        if (productList.size() == 0) {
            initScan();
            ToastUtils.show("无此商品");
        } else if (productList.size() == 1) {
            // Duplicates are checked per product id and per list type, so the same product may sit
            // in a type-2 list and a type-3 list at once.
            List<NewFlowDB> productDBList = LitePal.where("product_id = ? and type = ?",
                    String.valueOf(productList.get(0).getId()), String.valueOf(type)).find(NewFlowDB.class);
            if (productDBList != null && productDBList.size() > 0){
                initScan();
                ToastUtils.show("列表已有此商品");
            }else {
                showInputInfoDialog(productList.get(0));
            }
        } else {
            initScan();
            ToastUtils.show("请进行精准查询");
        }
    }

    /**
     * Builds the non-cancelable quantity and price dialog for one product. Closing it or saving
     * from it is the only way back to scanning.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean productBean) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View productInfo = inflater.inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog buildDialog = new MaterialDialog.Builder(getActivity()).customView(productInfo, false).show();
        buildDialog.setCancelable(false);
        buildDialog.setCanceledOnTouchOutside(false);

        //默认单价
        double sv_p_unitprice;
        // Picks the default price from the store's delivery price method. For example, method 2
        // uses the distribution price, while method 0, method 1 or an unknown method uses the last
        // purchase price, or the normal purchase price when the last one is 0.
        if (diaoruStoreBean != null) {
            switch (diaoruStoreBean.getSv_delivery_price_method()){
                case 0:
                case 1:
                    if (productBean.getSv_last_purchaseprice() != 0) {
                        sv_p_unitprice = productBean.getSv_last_purchaseprice();
                    } else {
                        sv_p_unitprice = productBean.getSv_purchaseprice();
                    }
                    break;
                case 2:
                    sv_p_unitprice = productBean.getSv_distributionprice();
                    break;
                case 3:
                    sv_p_unitprice = productBean.getSv_p_unitprice();
                    break;
                case 4:
                    sv_p_unitprice = productBean.getSv_p_originalprice();
                    break;
                default:
                        if (productBean.getSv_last_purchaseprice() != 0) {
                            sv_p_unitprice = productBean.getSv_last_purchaseprice();
                        } else {
                            sv_p_unitprice = productBean.getSv_purchaseprice();
                        }
                    break;
            }
        } else {
            if (productBean.getSv_last_purchaseprice() != 0) {
                sv_p_unitprice = productBean.getSv_last_purchaseprice();
            } else {
                sv_p_unitprice = productBean.getSv_purchaseprice();
            }
        }

        ImageView civ_product_img = productInfo.findViewById(R.id.civ_product_img);
        TextView tv_product_name = productInfo.findViewById(R.id.tv_product_name);
        TextView tv_product_description = productInfo.findViewById(R.id.tv_product_description);
        TextView tv_storage = productInfo.findViewById(R.id.tv_storage);
        final TextView tv_title1 = productInfo.findViewById(R.id.tv_title1);
        final TextView tv_title2 = productInfo.findViewById(R.id.tv_title2);
        final TextView et_stock_num = productInfo.findViewById(R.id.tv_stock_num);
        final TextView tv_purchase_price = productInfo.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = productInfo.findViewById(R.id.imgClose);

        // Any type other than 2 or 3 keeps the titles from the layout.
        if (type == 2) {
            tv_title1.setText("调货数");
            tv_title2.setText("调货价");
        } else if (type == 3) {
            tv_title1.setText("要货数");
            tv_title2.setText("要货价");
        }

        imgClose.setOnClickListener(view -> {
            initScan();//扫描界面
            buildDialog.dismiss();
        });

        // The quantity field is selected when the dialog opens, so keypad presses edit it until
        // the price field is tapped. textPosition 0 means quantity and 1 means price.
        selectTextView = et_stock_num;
        textPosition = 0;
        et_stock_num.setOnClickListener(view -> {
            selectTextView = et_stock_num;
            textPosition = 0;
            // Tapping a field clears it, so the next keypad digit starts a fresh value.
            et_stock_num.setText("");
            et_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tv_purchase_price.setOnClickListener(view -> {
            // The price field can be selected only with the price permission for the current type.
            // Without it, taps do nothing and the masked price stays.
            if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) ||
                    (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                selectTextView = tv_purchase_price;
                textPosition = 1;
                tv_purchase_price.setText("");
                tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                et_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

            }
        });

        Button btnOk = productInfo.findViewById(R.id.btnOk);
        Keyboard3 keyboard = productInfo.findViewById(R.id.keyboard_view);
        if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) ||
                (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
            tv_purchase_price.setText(Global.getDoubleMoney(sv_p_unitprice));
        } else {
            // The real price is hidden from users without the price permission. The OK handler
            // then saves the computed default price instead of this text.
            tv_purchase_price.setText("****");
        }

        // Key labels are read by index, so keypad positions map to the labels the keyboard view
        // reports.
        keyBoardData = keyboard.getDatas();

        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
            // The clear key sets the field to "0" rather than empty, and the leading-zero rule
            // below then replaces it with the next digit.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // A decimal point in the quantity is allowed only for products with pricing method 1.
            // The price field always accepts one.
            if (productBean.getSv_pricing_method() != 1 && textPosition != 1 && keyBoardData.get(position).equals(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }
            // A point typed into an empty field becomes "0." so the text stays a parseable number.
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // Replaces a lone "0" with the typed digit instead of appending. For example, "0" then
            // "5" gives "5", not "05".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String result_number = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(result_number)) {
                if (result_number.contains(".")) {
                    // price keeps 2 decimals, quantity keeps 3
                    int count = 0;
                    if (textPosition == 1) {
                        count = 2;
                    } else {
                        count = 3;
                    }
                    // Cuts any extra decimals, allowing 2 for price and 3 for quantity. For
                    // example, quantity "12.345" plus "6" gives "12.3456", with 7-1-2 = 4
                    // decimals, so it becomes "12.345".
                    if (result_number.length() - 1 - result_number.indexOf(".") > count) {
                        result_number = result_number.substring(0, result_number.indexOf(".") + count + 1);
                    }
                }
                // Values at or above 99999.99 are refused with a message, and the field keeps its
                // previous text.
                if (Double.parseDouble(result_number) < 99999.99) {
                    selectTextView.setText(result_number);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that is not a number, such as a trailing "5.", is still shown so the user
                // can keep typing digits after the point.
                selectTextView.setText(result_number);
            }
        });


        UIUtils.setImg(productBean.getSv_p_images(), civ_product_img);

        tv_product_name.setText(productBean.getSv_p_name());
        tv_product_description.setText("");
        // Products with pricing method 1 show total weight as stock, and all others show the unit
        // count. doHandlerProduct stores the same choice.
        if (productBean.getSv_pricing_method() == 1) {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(productBean.getSv_p_total_weight())));
        } else {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(productBean.getSv_p_storage())));
        }


        // Copies the default price into a variable that does not change, so the OK lambda can
        // capture it.
        double sv_p_price = sv_p_unitprice;
        btnOk.setOnClickListener(view -> {
            if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) ||
                    (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                // With the price permission, both the typed quantity and the typed price are
                // saved. The quantity must parse and be above 0.
                if (Global.isNumber(et_stock_num.getText().toString()) && !TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    double num = Double.parseDouble(et_stock_num.getText().toString());
                    if (num > 0) {
                        doHandlerProduct(productBean, et_stock_num.getText().toString(), tv_purchase_price.getText().toString());
                        buildDialog.dismiss();
                        initScan();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else {
                // Without the permission, only the quantity is checked, and the default price is
                // formatted and saved in place of the masked field.
                if (Global.isNumber(et_stock_num.getText().toString()) && Double.parseDouble(et_stock_num.getText().toString()) > 0) {
                    doHandlerProduct(productBean, et_stock_num.getText().toString(), Global.getDoubleMoney(sv_p_price));
                    buildDialog.dismiss();
                    initScan();
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            }
        });
    }

    /**
     * Shared by the dialog's click listeners and keypad lambda to know which field receives key
     * presses. It is reset each time a dialog opens.
     */
    TextView selectTextView = null;
    int textPosition = -1;
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Saves one row for the current list type, then tells the host activity to refresh both of its
     * lists. The host must be ActivityNewSelectGoodFlow for the casts to succeed.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean product_currentViewType, String quantity, String sv_p_price) {
        NewFlowDB productDB = new NewFlowDB();
        productDB.setType(type);
        productDB.setCategoryName(product_currentViewType.getSv_pc_name());
        productDB.setSv_p_artno(product_currentViewType.getSv_p_artno());
        productDB.setSv_pricing_method(product_currentViewType.getSv_pricing_method());
        productDB.setSv_p_barcode(product_currentViewType.getSv_p_barcode());
        productDB.setSv_p_images(product_currentViewType.getSv_p_images());
        productDB.setProduct_id(product_currentViewType.getId());
        productDB.setSv_p_name(product_currentViewType.getSv_p_name());
        // The quantity and price strings come from the dialog after it has checked them, so
        // parsing is expected to succeed.
        productDB.setQuantity(Double.parseDouble(quantity));
        productDB.setSv_p_unitprice(Double.parseDouble(sv_p_price));
        productDB.setSv_p_unit(product_currentViewType.getSv_p_unit());
        if (product_currentViewType.getSv_pricing_method() == 1) {
            productDB.setSv_p_storage(product_currentViewType.getSv_p_total_weight());
        } else {
            productDB.setSv_p_storage(product_currentViewType.getSv_p_storage());
        }
        productDB.setSv_p_specs(product_currentViewType.getSv_p_specs());
        productDB.setSv_is_multiunit(product_currentViewType.isSv_is_multiunit());
        productDB.save();

        ((ActivityNewSelectGoodFlow) getActivity()).refreshData();
        ((ActivityNewSelectGoodFlow) getActivity()).refreshGoodsData();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only the reply with code 288 is treated as a product list. Loading is dismissed for
        // every code.
        if (what == 288) {
            ProductNewBean productNewBean = (ProductNewBean) msg.obj;
            showProduct(productNewBean);
        }
        dismissLoading();
    }

    /**
     * 进行异常处理
     */
    @Override
    public void onHttpError(int what, String error_msg, String result) {
        super.onHttpError(what, error_msg, result);
        // A failed lookup reopens the camera, because handleDecode closed it before sending the
        // request.
        initScan();
        dismissLoading();
        ToastUtils.show(error_msg);
    }

    private void initView() {
        binding.imgLight.setOnClickListener(v -> {
            // Each tap flips the flash and the flag together, so taps alternate between on and
            // off.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is shown only while the box has text.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==" + IsScan);

            // The search action runs a lookup only while IsScan is true. A successful lookup sets
            // it false, so the next editor action takes the fallback path, which sets it true
            // again and keeps focus in the box for the next hardware scan.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && IsScan) {// 表示当扫描枪输入条码
                String keywards = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keywards)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard so a hardware scanner can keep typing into the box
                    // without the keyboard covering the preview.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    // This text search goes through getProduct with fixed page 1 and size 20, not
                    // through the getGoodsMap query that camera scans use.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, keywards, "", true);
                    getFocus(false);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                }
                getFocus(true);
                return true;
            }

            getFocus(true);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });


        // Same lookup as the search action, started by tapping the button, without changing
        // IsScan.
        binding.tvSearch.setOnClickListener(view -> {
            String keywards = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(keywards)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, keywards, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }

            Global.hideSoftInputFromWindow(view);
        });
    }

    private boolean IsScan = true;

    /**
     * Sets the scan-mode flag and puts focus back in the search box, so scanner input lands there.
     */
    private void getFocus(boolean bool) {
        IsScan = bool;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scanning restarts each time the fragment becomes visible, because onPause released the
        // camera.
        initScan();

    }

    private void initScan() {
        SurfaceView surfaceView = rootView.findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // When a surface already exists the camera opens at once. Otherwise a callback opens it
        // when the surface is created.
        if (hasSurface) {
            initCamera(surfaceHolder);

        } else {
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    // The flag check stops the camera from being opened a second time for the same
                    // surface.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(surfaceHolder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    // Clearing the flag makes the next initScan wait for a new surface instead of
                    // opening the camera on a destroyed one.
                    hasSurface = false;
                }
            });
            // The buffer-type call applies only to old platform versions and is ignored on newer
            // ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // The decode handler must stop before the camera closes, so that no decode is running on a
        // released camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // The subscription made in onCreate is dropped here, so PreviewScan events are ignored
        // while the fragment is paused. onResume registers it again.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        // The timer can be null if view creation threw before it was built.
        if (inactivityTimer != null)
            inactivityTimer.shutdown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Lets CaptureNewFlowFragmentHandler and related decoding code reach this fragment's handler.
     * It returns null while scanning is stopped.
     */
    public Handler getHandler() {
        return handler;
    }


    /**
     * Also writes the static CameraManager.FRAME_WIDTH, which CameraManager shares with every
     * screen that uses it, so the last caller decides the decode frame width.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = mCropWidth;

    }

    /**
     * Writes the static frame height shared through CameraManager, in the same way as
     * setCropWidth.
     */
    public void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = mCropHeight;
    }

    private void initScanerAnimation() {
        ImageView mQrLineView = (ImageView) rootView.findViewById(R.id.capture_scan_line);

        // Grows the scan line vertically from 0 to full height every 1200 ms and restarts
        // endlessly, with -1 meaning infinite repeats.
        ScaleAnimation mAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setDuration(1200);
        mQrLineView.startAnimation(mAnimation);
    }

}
