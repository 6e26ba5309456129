/*
 * Collects a new product's fields and submits them through GoodsPresenter as a RequestAddProduct.
 * initView builds the toolbar and fills the barcode from the "search_content" extra, or asks the
 * presenter for a generated one. initData loads the configured units and wires the picker buttons.
 * Choosing a category loads the list into a reused dialog, and confirming it loads that category's
 * subcategories. Camera, gallery, crop and scan results come back through onActivityResult, and
 * uploads store their URL in imageURL. Saving runs addSpecProduct's checks, then addNormalProduct,
 * while three TextWatchers let only one of min unit price, min discount and member price be
 * filled.
 */
package com.torvito.total.retail.activity.goods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityRetailAddGoodsBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.ChinesePinyinUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增商品的页面
 */
public class ActivityAddGoods extends BaseActivity {

    /**
     * Authority for FileProvider.getUriForFile in cropPicture, used on API 24 and above to turn
     * the source image file into a content Uri.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    //裁剪图片
    private static final int CAMERACUT = 3;
    /**
     * Request code for the scanner activity started by saomiao; onActivityResult copies its
     * "result" extra into the barcode field.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    //系统相机
    private static final int SYSTEM_CAMERA = 0;
    /**
     * onActivityResult treats this request code as a gallery pick whose data Uri is resolved to a
     * path with PhotoUtils.getPath and then uploaded.
     */
    private static final int CHOOSE_PHOTO = 1;
    /**
     * Permission request code; onRequestPermissionsResult ignores results carrying any other code.
     */
    private final int mRequestCode = 100;
    /**
     * All three permissions are requested together whenever at least one of them is missing, not
     * only the missing ones.
     */
    String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Rebuilt from scratch on each initPermission call; only its size is used, to decide whether a
     * request is needed.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Assigned in initView; every other method reaches the views through it, so they all depend on
     * initView having run first.
     */
    private ActivityRetailAddGoodsBinding binding;
    /**
     * Created in initView with this activity; results come back to onHttpSuccess and onHttpError.
     */
    private GoodsPresenter presenter;
    /**
     * Non-empty when the screen was opened with a search text; the barcode is then filled from it,
     * and a successful add returns RESULT_OK with Constant.ADD_PRODUCT set to true.
     */
    private String searchContent;
    /**
     * One Builder shared by the unit and category dialogs; each use sets its title, items and
     * positive button again before show, so the last caller's settings are the ones shown.
     */
    private AlertDialog.Builder singleChoiceDialog;
    /**
     * Category names, one per entry of productCategory.getValues() at the same index, so a dialog
     * index picks both the name and the entry.
     */
    private String[] items;
    /**
     * Unit names from the user config; stays an empty array when the config text holds no "]", and
     * selectUnit then only shows a toast.
     */
    private String[] units;
    /**
     * Set by cropPicture and written to the log when the crop result arrives.
     */
    private String fileName;
    /**
     * Where the crop activity writes its output: a MediaStore content Uri on API 24 and above, a
     * file Uri below. The CAMERACUT branch uploads from it.
     */
    private Uri outputUri;
    //保存文件的临时路径
    private File tempFile;

    /**
     * Index into productCategory.getValues(). It is reset to 0 each time categories load (what ==
     * 4), and the confirmed choice is copied to confirmedCategory and confirmedCategoryPosition.
     */
    private int categoryPosition = 0;
    /**
     * Pending choice in the unit dialog, moved to confirmedUnitPosition only when the positive
     * button is pressed.
     */
    private int unitPosition = 0;
    /** Index into units of the unit last confirmed in the unit dialog, or -1 when none was. */
    private int confirmedUnitPosition = -1;
    /**
     * Latest category list loaded. A reload that the user cancels does not touch
     * confirmedCategory, so the saved category stays the last confirmed one.
     */
    private ProductCategory productCategory;
    /** Category list and index last confirmed in the category dialog. */
    private ProductCategory confirmedCategory;
    private int confirmedCategoryPosition = 0;
    /**
     * Sent unchanged as sv_p_images unless an image upload succeeds and replaces it with the
     * returned URL.
     */
    private String imageURL = "[{}]";
    /**
     * Parallel to erjiList: entry i holds the id for name i. Both are cleared and refilled
     * together in the subcategory branch of onHttpSuccess.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    /**
     * Subcategory names shown in the dialog. addNormalProduct maps the chosen name back with
     * indexOf, so with duplicate names the first match wins.
     */
    private List<String> erjiList = new ArrayList<>();
    /**
     * Watchers are kept as fields so the same instances can be removed and re-added while one
     * field edits the others.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    /**
     * Builds the units array, then attaches click handlers. Category and subcategory taps within
     * 1000 ms of the previous tap are ignored.
     */
    @Override
    protected void initData() {
        // The config is a JSON array of strings; for example ["个","箱"] gives units of length 2,
        // indexed by the unit dialog.
        String units = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        this.units = new String[0];
        if (units.contains("]")) {
            List<String> list = new Gson().fromJson(units, new TypeToken<List<String>>() {
            }.getType());
            // The list is copied to an array because setSingleChoiceItems in selectUnit takes a
            // String array.
            this.units = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                this.units[i] = list.get(i);
            }
        }
        // The camera placeholder and the shown image both open the picker, so an uploaded image
        // can be replaced later.
        binding.llXiangji.setOnClickListener(view -> selectPic());
        binding.llSelectImage.setOnClickListener(view -> selectPic());
        binding.ivSaomiao.setOnClickListener(view -> saomiao());
        binding.llSelectCategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                selectCategory();
            }
        });
        binding.llSelectUnit.setOnClickListener(view -> selectUnit());
        // 选二级分类
        binding.llSelectSubcategory.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            // No subcategories are loaded before a category is confirmed or when it has none, so
            // the tap does nothing.
            if (erjiList == null || erjiList.size() <= 0)
                return;
            showErJiCategorys();
        });
    }

    /**
     * Opens a single-choice list of erjiList with the current subcategory preselected. For
     * example, with [A, B, C] and the label "B", item 1 is checked; a label not in the list gives
     * -1, so no item is checked.
     */
    private void showErJiCategorys() {

        String subCategory = binding.tvSubcategory.getText().toString();
        //设置下拉框默认值
        int selected = -1;
        if (!TextUtils.isEmpty(subCategory) && erjiList != null && erjiList.size() > 0) {
            selected = erjiList.indexOf(subCategory);
        }
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(selected, (dialog, itemView, which, text) -> {
                    // Empty text leaves the label as it was; otherwise the chosen name becomes the
                    // label that addNormalProduct resolves to an id.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSubcategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    /**
     * 有searchContent则放到商品条码中，否则自动生成商品条码
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and creates binding; this must come before any view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_add_goods);
        presenter = new GoodsPresenter(this);
        //初始化Toolbar
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.head.setTitle("新增商品");
        //设置保存按钮可见并监听
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("保存");
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            addSpecProduct();
        });
        singleChoiceDialog = new AlertDialog.Builder(this);
        // The extra decides the barcode source: the search text when present, otherwise the
        // presenter's generated barcode, which the onHttpSuccess branch for a barcode BaseJson
        // writes into both barcode and product number.
        searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent)) {
            //商品列表查询无结果时，把搜索内容放到商品条码中
            binding.etGoodsCode.setEditContent(searchContent);
        } else {
            //否则自动生成商品条码
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        }
        if (isMultiPriceShop()) {
            //除了美业以外，都显示多价格
            binding.llMultiprice.setVisibility(View.VISIBLE);
        }
    }

    /** True for every store name except an empty one or one containing "美业". */
    private static boolean isMultiPriceShop() {
        String storeName = Login.getInstance().getUserInfo().getSv_uit_name();
        return !TextUtils.isEmpty(storeName) && !storeName.contains("美业");
    }

    @Override
    protected void initViewListener() {
        // Each change to the product name refills the acronym field with the first letters from
        // ChinesePinyinUtil; clearing the name clears the acronym.
        binding.etProductName.setOnChangeClick(text -> {
            if (!TextUtils.isEmpty(text)) {
                String pinyin = ChinesePinyinUtil.getAllFirstLetter(text);
                binding.etAcronymCode.setEditContent(pinyin);
                Log.i(TAG, "onChangeClick: " + text + "    " + pinyin);
            } else {
                binding.etAcronymCode.setEditContent("");
            }
        });
        // The same formatting helper, with argument 2, is applied to the three mutually exclusive
        // price fields before their watchers are attached.
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);
        // After these calls, typing in any one of the three fields disables and clears the other
        // two, and emptying it enables them again.
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watchers are removed here because they hold the activity and its binding.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast, so one tap shows at
     * most one message. Only when every check passes does addNormalProduct send the request.
     */
    private void addSpecProduct() {
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码")) {
            return;
        }
        if (!checkData(binding.etProductName.getEditContent(), "商品名称")) {
            return;
        }
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价")) {
            return;
        }
        // The category check compares the label with its placeholder text; only a confirmed
        // category dialog replaces that label.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }
        // The parse only validates the text: "12.5" passes, "abc" shows the toast and stops.
        try {
            double amount = Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        // Purchase price is optional; it is parsed only when something was entered.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            try {
                double cost = Double.parseDouble(binding.etPurchasePrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的进价");
                return;
            }
        }
        // A purchase price greater than the selling price is rejected; equal prices pass. For
        // example, 10 against 10 passes, and 10.01 against 10 is rejected.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())
                && Double.parseDouble(binding.etPurchasePrice.getEditContent())
                > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
            ToastUtils.show("进货价需小于出售价");
            return;
        }
        addNormalProduct();
    }

    /**
     * Builds and sends the add-product request. Empty numeric fields default to 0 / "0.00". Relies
     * on confirmedCategory and confirmedCategoryPosition having been set by the category dialog, which
     * addSpecProduct's label check ensures.
     */
    private void addNormalProduct() {
        RequestAddProduct requestAddProduct = new RequestAddProduct();
        requestAddProduct.setSv_p_name(binding.etProductName.getEditContent());
        requestAddProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        // Id and type come from the confirmed list and index, not from productCategory, which a
        // later cancelled reload may have replaced.
        requestAddProduct.setProductcategory_id(confirmedCategory.getValues().get(confirmedCategoryPosition).getProductcategory_id());
        requestAddProduct.setProducttype_id(String.valueOf(confirmedCategory.getValues().get(confirmedCategoryPosition).getProducttype_id()));
        String subCategory = binding.tvSubcategory.getText().toString();
        // An empty label or the select_category placeholder sends "0". A name not found in
        // erjiList, or with no matching bean, leaves the subcategory id unset.
        if (TextUtils.isEmpty(subCategory) || subCategory.equals(Global.getResourceString(R.string.select_category))) {
            requestAddProduct.setProductsubcategory_id("0");
        } else {
            int index = erjiList.indexOf(subCategory);
            if (index >= 0 && erjiValuesBeans.size() > index) {
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(index).getProductsubcategory_id()));
            }
        }
        requestAddProduct.setSv_p_images(imageURL);
        requestAddProduct.setSv_p_isonlypoint(false);
        // Guarantee period is parsed as an int, and an empty field sends 0.
        requestAddProduct.setSv_guaranteeperiod(Integer.parseInt(!TextUtils.isEmpty(binding.etGuaranteePeriod.getEditContent()) ? binding.etGuaranteePeriod.getEditContent() : "0"));
        // The purchase price fills both the original price and the purchase price, and an empty
        // field sends 0.00 for both.
        requestAddProduct.setSv_p_originalprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        requestAddProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        requestAddProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));
        // These three fields are read with getText and the rest with getEditContent. Min unit
        // price and min discount are sent as strings, member price as a double.
        String memberPrice = binding.etMemberPrice.getText().toString();
        requestAddProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice));
        String minunitprice = binding.etMinunitprice.getText().toString();
        String mindiscount = binding.etMindiscount.getText().toString();
        requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
        requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);

        // The five member prices and five trade prices are set only for the store names for which
        // initView shows the multi-price block; otherwise they stay unset.
        if (isMultiPriceShop()) {
            requestAddProduct.setSv_p_memberprice1(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice1.getEditContent()) ? "0.00" : binding.etMemberPrice1.getEditContent()));
            requestAddProduct.setSv_p_memberprice2(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice2.getEditContent()) ? "0.00" : binding.etMemberPrice2.getEditContent()));
            requestAddProduct.setSv_p_memberprice3(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice3.getEditContent()) ? "0.00" : binding.etMemberPrice3.getEditContent()));
            requestAddProduct.setSv_p_memberprice4(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice4.getEditContent()) ? "0.00" : binding.etMemberPrice4.getEditContent()));
            requestAddProduct.setSv_p_memberprice5(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice5.getEditContent()) ? "0.00" : binding.etMemberPrice5.getEditContent()));
            requestAddProduct.setSv_p_tradeprice1(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice1.getEditContent()) ? "0.00" : binding.etTradePrice1.getEditContent()));
            requestAddProduct.setSv_p_tradeprice2(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice2.getEditContent()) ? "0.00" : binding.etTradePrice2.getEditContent()));
            requestAddProduct.setSv_p_tradeprice3(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice3.getEditContent()) ? "0.00" : binding.etTradePrice3.getEditContent()));
            requestAddProduct.setSv_p_tradeprice4(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice4.getEditContent()) ? "0.00" : binding.etTradePrice4.getEditContent()));
            requestAddProduct.setSv_p_tradeprice5(Double.parseDouble(!TextUtils.isEmpty(binding.etTradePrice5.getEditContent()) ? binding.etTradePrice5.getEditContent() : "0.00"));
        }

        requestAddProduct.setSv_p_storage(TextUtils.isEmpty(binding.etProductStorage.getEditContent()) ? 0 : Double.parseDouble(binding.etProductStorage.getEditContent()));
        requestAddProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());
        requestAddProduct.setSv_p_specs(TextUtils.isEmpty(binding.etGoodSpecs.getEditContent()) ? "" : binding.etGoodSpecs.getEditContent());
        // The weighing switch selects the pricing method: 1 when checked, 0 otherwise.
        requestAddProduct.setSv_pricing_method(binding.swIsWeight.isChecked() ? 1 : 0);
        // With no configured units, or none confirmed, the unit is left unset.
        if (units.length > 0 && confirmedUnitPosition >= 0) {
            requestAddProduct.setSv_p_unit(TextUtils.isEmpty(units[confirmedUnitPosition]) ? "" : units[confirmedUnitPosition]);
        }
        requestAddProduct.setSv_p_artno(binding.etProductNo.getEditContent());
        requestAddProduct.setSv_mnemonic_code(!TextUtils.isEmpty(binding.etAcronymCode.getEditContent()) ? binding.etAcronymCode.getEditContent() : "");
        // Sends the request with the current access token; success and error handling happen in
        // onHttpSuccess and onHttpError.
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        initPermission();

    }

    /**
     * 检查并申请权限
     */
    private void initPermission() {
        // Cleared first so that permissions granted since the last call are not counted again.
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //权限都已通过，显示拍照菜单
            new CameraMenu(this).showMenu();
        }
    }

    //请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限请求码
    //参数： permissions  是我们请求的权限名称数组
    //参数： grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The menu opens unless at least one result is a denial. An empty grantResults array
        // leaves the flag false, so the menu opens then too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        if (mRequestCode == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // The camera menu opens only if every requested permission was granted.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                new CameraMenu(this).showMenu();
            }
        }
    }

    private void saomiao() {
        //调出扫码页面
        Intent intent = new Intent(this, ActivityScanerCode.class);
        // The scanned code comes back through onActivityResult under MEMBER_SCAN_CODE_MSG.
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }

    private void selectCategory() {
        // Only sends the request; the category dialog is built in onHttpSuccess from the
        // ProductCategory it receives.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void selectUnit() {
        if (units.length > 0) {
            // Reset to 0 to match the item checked on opening, so pressing OK without tapping
            // confirms units[0]. Closing the dialog without OK keeps the previous confirmed unit.
            unitPosition = 0;
            singleChoiceDialog.setTitle("请选择单位");
            singleChoiceDialog.setSingleChoiceItems(units, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    unitPosition = which;
                }
            });
            singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
                    binding.tvSelectUnit.setText(units[unitPosition]);
                    confirmedUnitPosition = unitPosition;
                }
            });
            singleChoiceDialog.show();
        } else {
            ToastUtils.show("没有可选择的单位");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code. Each branch acts only on RESULT_OK, and the gallery,
        // crop and scan branches also require non-null data.
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The capture path is read from MyApplication and cleared at once, so a later
                    // capture cannot reuse this path.
                    String imgPath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(imgPath)) {
                        // A successful upload stores the URL and swaps the camera placeholder for
                        // the image view; a failure shows the placeholder again.
                        PhotoUtils.uploadImage(imgPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String url) {
                                imageURL = url;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(url, binding.ivSelectPic);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                binding.llSelectImage.setVisibility(View.GONE);
                                binding.llXiangji.setVisibility(View.VISIBLE);
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    // The picked Uri is turned into a file path before upload, because this
                    // uploadImage overload takes a path.
                    String path = PhotoUtils.getPath(this, uri);
                    PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(url, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String msg) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            case CAMERACUT:
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // This overload receives the crop output Uri and the views, and updates those
                    // views itself; here only the returned URL is kept for the request.
                    PhotoUtils.uploadImage(ActivityAddGoods.this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                        }
                    });
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String code = data.getStringExtra("result");
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("未扫到商品码");
                        // An empty scan result shows a toast and leaves the method, so the barcode
                        // field keeps its previous value.
                        return;
                    } else {
                        binding.etGoodsCode.setEditContent(code);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Each branch first casts msg.obj to the type it expects: a category list, a BaseJson or a
        // subcategory list.
        switch (what) {
            case 4:
                productCategory = (ProductCategory) msg.obj;
                // Reset to 0 to match the item checked when the dialog opens, so OK without a tap
                // picks the first category.
                categoryPosition = 0;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                }
                singleChoiceDialog.setTitle("请选择类别");
                singleChoiceDialog.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        categoryPosition = which;
                    }
                });
                singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With an empty list there is nothing to select, so the label and
                        // confirmed category stay as they were.
                        if (items.length == 0) {
                            return;
                        }
                        String categoryId = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition + "   " + categoryId);
                        binding.tvSelectCategory.setText(items[categoryPosition]);
                        // The list and index are copied here, on confirm only, and
                        // addNormalProduct reads these copies.
                        confirmedCategory = productCategory;
                        confirmedCategoryPosition = categoryPosition;
                        //获取所选分类的二级分类
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }
                });
                singleChoiceDialog.show();

                break;
            case 49:
                BaseJson baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增商品成功");
                // A RESULT_OK with the ADD_PRODUCT flag is returned only when the screen was
                // opened with search text; otherwise it just closes.
                if (!TextUtils.isEmpty(searchContent)) {
                    Intent intent = new Intent();
                    intent.putExtra(Constant.ADD_PRODUCT, true);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case 62:
                baseJson = (BaseJson) msg.obj;
                // A null result or empty value leaves both fields as they were, so a barcode typed
                // in the meantime is kept.
                if (baseJson == null || TextUtils.isEmpty(baseJson.getValues()))
                    return;
                // The same value fills both the barcode and the product number.
                binding.etGoodsCode.setEditContent(baseJson.getValues());
                binding.etProductNo.setEditContent(baseJson.getValues());
                break;
            case 36:
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增多规格成功");
                // After the toast, the specification list is requested again using the user's
                // industry type.
                presenter.getSpecification(Login.getInstance().getValues().getAccess_token(),
                        Login.getInstance().getUserInfo().getSv_us_industrytype());
                break;
            case 35:
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增多规格商品成功");
                finish();
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // Both lists and the label are cleared before refilling, so a subcategory from the
                // previous category cannot be sent with the new one.
                erjiValuesBeans.clear();
                erjiList.clear();
                binding.tvSubcategory.setText("");
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB sub : erjiValuesBeans)
                        erjiList.add(sub.getSv_psc_name());
                    // The subcategory row is shown only when the category has at least one
                    // subcategory.
                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubcategory.setText("");
                    binding.llSubcategory.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int what, String message, String json) {
        // The loading indicator is dismissed before the base class handles the error; the error
        // message is then shown as a toast.
        dismissLoading();
        super.onHttpError(what, message, json);
        ToastUtils.show(message);
    }

    /**
     * Shows "<msg>不能为空" and returns false for null or empty text; any other text, even spaces,
     * passes.
     */
    public boolean checkData(String value, String msg) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(msg + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * 调用系统剪裁图片
     *
     * @param picturePath 需要剪裁的图片的本地路径
     */
    public void cropPicture(String picturePath) {
        //获取文件
        File file = new File(picturePath);
        // Creates the source file's parent folder when it does not exist yet.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri fileUri;
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";

        //启动系统裁剪图片
        Intent intent = new Intent("com.android.camera.action.CROP");
        //创建输出文件，设置tempFile
        createFile(System.currentTimeMillis());
        // From API 24, file Uris can no longer be handed to another app, so the input goes through
        // FileProvider with a read grant, and the output is a MediaStore row pointing at tempFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //7.0及以上通过FileProvider创建一个content类型的Uri
            fileUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);

            //FILE_CONTENT_FILEPROVIDER要与在清单文件中配置FileProvider写入的authorities一致
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } else {
            fileUri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }
        // The input Uri and the outputUri set above are both passed to the crop activity.
        intent.setDataAndType(fileUri, "image/*");

        //设置裁剪
        intent.putExtra("crop", "true");
        //宽高比例 1:1 正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪后宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //是否保留比例
        intent.putExtra("scale", true);
        //设置输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        //设置返回格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //设置无人脸识别
        intent.putExtra("noFaceDetection", true);
        // The cropped image comes back under CAMERACUT, which uploads it from outputUri.
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * 创建目录
     *
     * @return 文件路径，没有sd卡时为空字符串
     */
    public String createFile(long fileName) {
        // Builds "<external storage>/ED_Allince/<fileName>.jpg" and makes it tempFile. For
        // example, 12345 gives ".../ED_Allince/12345.jpg". With no mounted storage it shows a
        // toast and returns "".
        String filePath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            filePath = path + fileName + ".jpg";
            tempFile = new File(filePath);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return filePath;
    }

    /**
     * Watcher on min unit price. Any text in it disables and clears min discount and member price
     * and hides the multi-price block; emptying it enables them again.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The other two watchers are detached here, so that clearing their fields below does
            // not fire them and clear this field in turn.
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.etMindiscount.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
                // The multi-price block is shown again only when this field is emptied, and only
                // for the store names that initView shows it for.
                if (isMultiPriceShop()) {
                    binding.llMultiprice.setVisibility(View.VISIBLE);
                }
            } else {
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");
                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");
                binding.llMultiprice.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reattached once this edit is done, so that typing in those fields again controls
            // this one.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on min discount. It clears any value above 10, and any accepted value disables and
     * clears the other two fields.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String discount = s.toString();
            // A lone ".", which ByteUtils.formatEditText lets through, is not parsed. Any limit on
            // the characters accepted comes only from ByteUtils.formatEditText.
            if (!TextUtils.isEmpty(discount) && !".".equals(discount) && Double.parseDouble(discount) > 10) {
                // For example, "12" shows the toast and is cleared, and "9.5" is kept. Clearing
                // runs this watcher again with empty text, which takes the empty branch and
                // enables the other two fields.
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }
            if (TextUtils.isEmpty(s.toString())) {
                binding.etMinunitprice.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
                if (isMultiPriceShop()) {
                    binding.llMultiprice.setVisibility(View.VISIBLE);
                }
            } else {
                binding.etMinunitprice.setEnabled(false);
                binding.etMinunitprice.setText("");
                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");
                binding.llMultiprice.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing before adding keeps each watcher registered once, even if a nested call
            // from the clearing above has already added it back.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on member price. Any text in it disables and clears min unit price and min discount,
     * and emptying it enables them again.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unlike the other two watchers, this one leaves the multi-price block's visibility
            // unchanged.
            if (TextUtils.isEmpty(s.toString())) {
                binding.etMinunitprice.setEnabled(true);
                binding.etMindiscount.setEnabled(true);
            } else {
                binding.etMinunitprice.setEnabled(false);
                binding.etMinunitprice.setText("");
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reattached after the edit, mirroring the removal in beforeTextChanged.
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }
}
