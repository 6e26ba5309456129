/*
 * Drives a camera barcode scan that adds one product to a local list of goods being returned.
 * initScan waits for the preview surface, then initCamera opens the camera, maps the on-screen
 * scan frame to camera pixels and creates the decode handler. handleDecode closes the camera and
 * sends the barcode as the "keywards" entry of a shared query map. A single match not already
 * stored opens a keypad dialog for return quantity and price, which saves a TuihuoDB row through
 * LitePal and refreshes the host activity. The failure paths and the dialog's close and confirm
 * buttons call initScan to reopen the camera, and PreviewScan events pause or resume scanning from
 * outside.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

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
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.scan.RxBeepTool;
import com.torvito.total.scan.scaner.CameraManager;
import com.torvito.total.scan.scaner.CaptureNewReturnFragmentHandler;
import com.torvito.total.scan.scaner.decoding.InactivityTimer;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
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

public class NewReturnScanFragment extends BaseFragment {
    private FragmentScanBinding binding;
    /**
     * Non-null only while the camera is open; each place that closes the camera also nulls it, so
     * initCamera builds a fresh one next time.
     */
    private CaptureNewReturnFragmentHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed; initScan opens the camera directly only
     * while this holds.
     */
    private boolean hasSurface;
    /**
     * Keeps initScan from adding a second SurfaceHolder callback when it is called again before
     * the surface exists.
     */
    private boolean surfaceCallbackAdded;
    private InactivityTimer inactivityTimer;
    private GoodsPresenter presenter;
    private MaterialDialog MDdialog;
    private String barCode;
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Read when the fragment object is constructed, so Login user info must already be loaded at
     * that point.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    private String Stock_date_start = "2000-01-01";
    /**
     * Today's date at construction; setGetGoodHashMap pads it to e.g. "yyyy-MM-dd 23:59:59", and
     * the start to "2000-01-01 00:00:00".
     */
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
     * 获取商品所需要的参数
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Reused for every lookup; showProduct clears it before copying in the new response.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private int mCropWidth = 0;
    private int mCropHeight = 0;
    /**
     * True means the light is off, so the next tap on imgLight turns it on.
     */
    private boolean mFlashing = true;
    private List<String> keyBoardData = new ArrayList<>();
    //用来记录选中的文本框
    TextView selectTextView = null;
    //1金额 0数量
    int textPosition = -1; //类型标识
    private boolean IsScan = true;

    /**
     * Guarded by isRegistered because onResume also registers, and EventBus rejects registering
     * the same subscriber twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Status 202 pauses scanning by quitting the decode handler and then closing the driver, the
     * same order used in handleDecode and onPause; any other status reopens the camera through
     * initScan.
     */
    @Subscribe
    public void onEvent(PreviewScan scan) {
        if (scan.status == 202) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } else {
            initScan();
        }
    }

    /**
     * rootView is kept across view recreation, so the whole setup below runs only on the first
     * call; an exception is printed and whatever rootView holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                //初始化扫描线条的移动动画
                initScanerAnimation();
                //初始化 CameraManager
                CameraManager.init(getActivity());
                hasSurface = false;
                inactivityTimer = new InactivityTimer(getActivity());
                // Created last; handleDecode and both search paths depend on it.
                presenter = new GoodsPresenter(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        // The search hint depends on whether the user's sv_uit_name contains "服装鞋帽".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品款号");
        } else {
            binding.editSearch.setHint("输入商品条码");
        }
        setGetGoodHashMap();
    }

    /**
     * Builds the product query sent by handleDecode; page and pagesize stay at 1 and 20 because
     * nothing here changes them afterwards.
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
     * 初始化相机
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Open, size and handler creation happen in this order; a failure returns before the
        // handler exists, leaving scanning stopped until initScan runs again.
        try {
            CameraManager.get().openDriver(surfaceHolder);
            //相机分辨率的 x、y 与屏幕方向相反，这里交换使用
            Point point = CameraManager.get().getCameraResolution();
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);

            //按扫描框在预览容器中的比例换算识别区域
            int cropWidth = binding.captureCropLayout.getWidth() * width.get() / binding.captureContainter.getWidth();
            //captureCropLayout 为扫描框(取景框)
            int cropHeight = binding.captureCropLayout.getHeight() * height.get() / binding.captureContainter.getHeight();
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException | RuntimeException ignored) {
            CameraManager.get().closeDriver();
            ToastUtils.show("相机打开失败");
            return;
        }
        if (handler == null) {
            handler = new CaptureNewReturnFragmentHandler(NewReturnScanFragment.this);
        }
    }

    /**
     * Takes a decoded Result; an empty text only toasts and leaves the camera open, while a
     * non-empty one closes the camera so no further codes are read while the lookup is pending.
     */
    public void handleDecode(Result rawResult) {
        inactivityTimer.onActivity();
        RxBeepTool.playBeep(getActivity(), true);
        barCode = rawResult.getText(); // 条码结果
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("二维码识别失败！");
        } else {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();

            Log.e("扫描到的barcode", barCode);
            getGoodsMap.put("keywards", barCode);
            // The ProductNewBean reply is handled by onHttpSuccess under flag 288, which calls
            // showProduct.
            presenter.getProductNew(getGoodsMap);

        }

    }

    /**
     * 显示扫码查询到的商品
     */
    private void showProduct(ProductNewBean productBean) {
        // Decides by match count: none restarts scanning, exactly one opens the input dialog
        // unless a TuihuoDB row with that product_id already exists, and e.g. three matches ask
        // for a precise query and restart scanning.
        productList.clear();
        productList.addAll(productBean.getData().getList());
        if (productList.size() == 0) {
            initScan();
            ToastUtils.show("无此商品");
        } else if (productList.size() == 1) {
            //判断退货表中是否已经有该商品
            if (LitePal.where("product_id=?"
                    , String.valueOf(productList.get(0).getId())).findFirst(TuihuoDB.class) != null) {
                initScan();
                ToastUtils.show("已有此商品退货");
            } else {
                // Scanning stays stopped here until the dialog's close or confirm button calls
                // initScan.
                showInputInfoDialog(productList.get(0));
            }
        } else {
            initScan();
            ToastUtils.show("请进行精准查询");
        }
    }

    /**
     * 填写商品信息
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean product) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_tuihuo_input_info, null, false);

        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(
                view, false).show();
        // Not cancelable, so the dialog only goes away through imgClose or btnOk, both of which
        // call initScan to reopen the camera.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView imgClose;//关闭dialog图标
        Button btnOk;//确定按钮
        ImageView civ_product_img;
        TextView tv_product_name, tv_product_description;
        TextView tv_storage, tv_stock_num, tv_purchase_price;/*商品库存,退货数,退货价*/
        Keyboard3 keyboard;

        //初始化控件
        civ_product_img = view.findViewById(R.id.civ_product_img);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_description = view.findViewById(R.id.tv_product_description);
        tv_storage = view.findViewById(R.id.tv_storage);
        tv_stock_num = view.findViewById(R.id.tv_stock_num);
        tv_purchase_price = view.findViewById(R.id.tv_purchase_price);

        imgClose = view.findViewById(R.id.imgClose);
        //接着在键盘视图中获得我们自定义的键盘视图
        keyboard = view.findViewById(R.id.keyboard_view);

        //点击叉差按钮隐藏对话框
        imgClose.setOnClickListener(view14 -> {
            initScan();
            dialog.dismiss(); //这样就把这个对话框隐藏掉了
        });

        //设置默认选中的文本框
        selectTextView = tv_stock_num;
        //初始为退货数输入
        textPosition = 0;
        // Tapping the quantity field clears it, makes it the keypad target and swaps the highlight
        // backgrounds.
        tv_stock_num.setOnClickListener(view12 -> {
            selectTextView = tv_stock_num;
            textPosition = 0;
            tv_stock_num.setText("");

            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(
                    R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(
                    R.drawable.all_radius_gary_bg));
        });

        tv_purchase_price.setOnClickListener(view13 -> {
            // Without the ReturnGoods_Price authority the tap is ignored, so the price can never
            // become the keypad target.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                return;
            }
            selectTextView = tv_purchase_price;
            textPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(
                    R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(
                    R.drawable.all_radius_gary_bg));
        });

//获取按钮
        btnOk = (Button) view.findViewById(R.id.btnOk);

        //有权限时显示进价，否则隐藏
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            // With ReturnGoods_Price_Total the last purchase price is shown, or the base purchase
            // price when that is 0; otherwise "****" is shown and btnOk does not read the field.
            if (product.getSv_last_purchaseprice() != 0) {
                tv_purchase_price.setText(String.valueOf(product.getSv_last_purchaseprice()));
            } else {
                tv_purchase_price.setText(String.valueOf(product.getSv_purchaseprice()));
            }

        } else {
            tv_purchase_price.setText("****");
        }

        // The click position indexes this list, so each key's label is looked up as
        // keyBoardData.get(position).
        keyBoardData = keyboard.getDatas();

        // Each check either rewrites the text and returns or falls through; e.g. "" plus "." gives
        // "0.", "0" plus "5" gives "5", and a second "." is dropped.
        keyboard.setOnKeyBoardClickListener((v, holder, position) -> {
            if (selectTextView == null) return;
            //清零则置为0
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            //非称重商品的数量不支持小数点
            if (textPosition == 0
                    && product.getSv_pricing_method() != 1
                    && keyBoardData.get(position).equals(".")) {
                return;
            }

            //最多含有1个"."
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
            }

            //第1个值不能是"."
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0" + ".");
                    return;
                }
            }

            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                //删去0
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            String value_t = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            if (Global.isNumber(value_t)) {
                //产品数量含有小数时判断
                //1.只能含有2位小数
                //2.数值须小于99999.99
                if (value_t.contains(".")) {
                    // Counts digits after the point and keeps at most two; e.g. "12.34" plus "5"
                    // is "12.345", points=3, cut back to "12.34".
                    int points = value_t.length() - 1 - value_t.indexOf(".");
                    if (points > 2) {
                        value_t = value_t.substring(0, value_t.indexOf(".") + 3);
                    }
                }

                // Values at or above 99999.99 are refused with a toast and the field keeps its
                // previous text; e.g. "99999" plus "9" is 999999 and is refused.
                if (Double.parseDouble(value_t) < 99999.99) {
                    selectTextView.setText(value_t);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(value_t);
            }

        });

        //设置信息
        UIUtils.setImg(product.getSv_p_images(), civ_product_img);
        tv_product_name.setText(product.getSv_p_name());
        tv_product_description.setText("");
        // Goods with sv_pricing_method 1 show total weight as stock; others show the storage
        // count.
        if (product.getSv_pricing_method() == 1) {
            tv_storage.setText("库存 " + Global.getDoubleString(product.getSv_p_total_weight()));
        } else {
            tv_storage.setText("库存 " + Global.getDoubleString(product.getSv_p_storage()));
        }

        // Either branch accepts only a numeric quantity greater than 0 and not above sv_p_storage,
        // e.g. storage 5 rejects 6 and 0 but saves 2.5; on success it saves, then dismisses, then
        // reopens the camera.
        btnOk.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (Global.isNumber(tv_stock_num.getText().toString())
                        && !TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    if (Double.parseDouble(tv_stock_num.getText().toString()) > product.getSv_p_storage()) {
                        ToastUtils.show("库存不足");
                    } else if (Double.parseDouble(tv_stock_num.getText().toString()) > 0) {
                        doHandlerProduct(product,
                                tv_stock_num.getText().toString(),
                                tv_purchase_price.getText().toString());
                        dialog.dismiss(); //这样就把这个对话框隐藏掉了
                        initScan();
                    } else {
                        ToastUtils.show("请输入正确的退货数");
                    }

                } else {
                    ToastUtils.show("请输入正确的退货数和退货价");
                }
            } else {
                if (Global.isNumber(tv_stock_num.getText().toString())) {
                    if (Double.parseDouble(tv_stock_num.getText().toString()) > product.getSv_p_storage()) {
                        ToastUtils.show("库存不足");
                    } else if (Double.parseDouble(tv_stock_num.getText().toString()) <= 0) {
                        ToastUtils.show("请输入正确的退货数");
                    } else {

                        // Without the authority the masked field is ignored and the price comes
                        // from the product, using the same last-price-or-base rule as the display.
                        String purchasePrice = product.getSv_last_purchaseprice() != 0 ?
                                String.valueOf(product.getSv_last_purchaseprice()) : String.valueOf(product.getSv_purchaseprice());
                        doHandlerProduct(product, tv_stock_num.getText().toString(), purchasePrice);
                        dialog.dismiss(); //这样就把这个对话框隐藏掉了
                        initScan();
                    }

                } else {
                    ToastUtils.show("请输入正确的退货数");
                }

            }

        });


    }


    /**
     * 保存退货商品
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String quantity, String purchase_price) {
        //退货商品表
        TuihuoDB tuihuoDB = new TuihuoDB();
        tuihuoDB.setCategoryName(bean.getSv_pc_name());
        tuihuoDB.setSv_p_artno(bean.getSv_p_artno());
        tuihuoDB.setSv_pricing_method(bean.getSv_pricing_method());
        tuihuoDB.setSv_p_barcode(bean.getSv_p_barcode());
        tuihuoDB.setSv_p_images(bean.getSv_p_images());
        tuihuoDB.setProduct_id(bean.getId());
        tuihuoDB.setSv_p_name(bean.getSv_p_name());
        tuihuoDB.setQuantity(Double.parseDouble(quantity));
        tuihuoDB.setSv_p_unitprice(Double.parseDouble(purchase_price));
        tuihuoDB.setSv_p_unit(bean.getSv_p_unit());
        // The stored stock follows the same rule as the dialog: total weight for sv_pricing_method
        // 1, storage count otherwise.
        if (bean.getSv_pricing_method() == 1) {
            tuihuoDB.setSv_p_storage(bean.getSv_p_total_weight());
        } else {
            tuihuoDB.setSv_p_storage(bean.getSv_p_storage());
        }


        tuihuoDB.setSv_p_specs(bean.getSv_p_specs());
        tuihuoDB.setSv_is_multiunit(bean.isSv_is_multiunit());
        tuihuoDB.save();


        //刷新商品数据
        ((ActivityNewReturnSelectGoods) getActivity()).refreshData();
        ((ActivityNewReturnSelectGoods) getActivity()).refreshGoodsData();


    }


    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);

        // Only flag 288 is handled, as a scanned-product reply; the loading dialog is dismissed
        // for every flag.
        switch (flag) {
            case 288:
                showProduct((ProductNewBean) msg.obj);
                break;
        }
        dismissLoading();//关闭loading框

    }

    @Override
    public void onHttpError(int flag, String Msg, String error) {
        super.onHttpError(flag, Msg, error);
        // Reopens the camera, since handleDecode closed it before the request that failed.
        initScan();
        dismissLoading();//关闭loading框
        ToastUtils.show(Msg);
    }


    private void initView() {
        // Flips mFlashing on each tap and switches the light to match it.
        binding.imgLight.setOnClickListener(v -> {
            if (mFlashing) {
                mFlashing = false;
                //开启闪光灯
                CameraManager.get().openLight();
            } else {
                //关闭闪光灯
                mFlashing = true;
                CameraManager.get().offLight();
            }
        });

        //搜索框,监听.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // A search action runs only while IsScan is true, then clears it; the next non-search
        // action, or an empty search, sets it again, so two search actions in a row run one query
        // and swallow the second.
        binding.editSearch.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {

            Log.e("看看点击的数据", actionId + "==" + IsScan);
            // IsScan is cleared after a search starts and set again by getFocus(true).
            if (actionId == EditorInfo.IME_ACTION_SEARCH && IsScan) {
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);//隐藏输入窗口
                    refresh = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, content, "", true);
                    getFocus(false);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    getFocus(true);
                }
                return true;
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();//获取焦点

            }

            return true;
        });

        // Runs the same keyword query as the keyboard search action but ignores IsScan, and hides
        // the keyboard whether or not the box is empty.
        binding.tvSearch.setOnClickListener(v -> {
            String content = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, content, "", true);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);

        });


    }

    /**
     * Sets the IsScan gate and gives the search box focus.
     */
    private void getFocus(boolean b) {
        IsScan = b;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }


    /**
     * Registers again because onPause unregisters, then reopens the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initScan();
    }


    /**
     * Opens the camera at once when the surface exists; otherwise adds a one-time callback whose
     * surfaceCreated opens it once the surface appears.
     */
    private void initScan() {
        SurfaceHolder surfaceHolder = ((SurfaceView) rootView.findViewById(R.id.capture_preview)).getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else if (!surfaceCallbackAdded) {
            surfaceCallbackAdded = true;
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The flag makes surfaceCreated open the camera once; surfaceDestroyed clears
                    // it so the next surfaceCreated opens it again.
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
                    hasSurface = false;
                }
            });
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Stops the decode handler before closing the driver, the same order as onEvent and
        // handleDecode.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();

        // Unregistering on pause stops PreviewScan events while paused; onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Returns null whenever the camera is closed or failed to open.
     */
    public Handler getHandler() {
        return handler;
    }


    /**
     * Also writes CameraManager's static FRAME_WIDTH, a value shared by all CameraManager users
     * rather than one kept per fragment.
     */
    public void setCropWidth(int cropWidth) {
        mCropWidth = cropWidth;
        CameraManager.FRAME_WIDTH = cropWidth;

    }

    public void setCropHeight(int cropHeight) {
        mCropHeight = cropHeight;
        CameraManager.FRAME_HEIGHT = cropHeight;
    }


    /**
     * Scales the scan line vertically from 0 to full height over 1200 ms, linear and restarting
     * forever; with no pivot given it grows from the top edge downward.
     */
    private void initScanerAnimation() {
        ImageView mQrLineView = (ImageView) rootView.findViewById(R.id.capture_scan_line);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f
                , 0.0f, 1.0f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setDuration(1200);
        mQrLineView.startAnimation(scaleAnimation);
    }


}
