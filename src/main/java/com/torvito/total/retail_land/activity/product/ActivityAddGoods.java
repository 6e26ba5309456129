/*
 * Provides the screen for adding one retail product and posts it through GoodsPresenter as a
 * RequestAddProduct. Fields can be prefilled from an optional serialized barcode-library entry,
 * and a generated code fills the barcode and item-number fields when it arrives. Dialogs and
 * server responses fill shared state that addNormalProduct later reads: the category list with its
 * chosen index, the subcategory name and bean lists, the parsed unit list with its index, and the
 * uploaded image URL. Image picking, scanning and cropping go out through startActivityForResult
 * and come back in onActivityResult, while network replies are routed by request code in
 * onHttpSuccess. Three TextWatchers keep the minimum price, minimum discount and member price
 * fields mutually exclusive.
 */
package com.torvito.total.retail_land.activity.product;

import android.Manifest;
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

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityRetailAddGoodsLandBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FileInfo;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * initData and initViewListener both use binding, which is only assigned in initView, so they
 * depend on initView having run first.
 */
public class ActivityAddGoods extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; each value must stay distinct because
     * onActivityResult picks its branch by matching them.
     */
    private static final int ALBUM = 1;
    private static final int CAMERA = 0;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    /**
     * Authority handed to FileProvider.getUriForFile in cropPicture; it has to match a provider
     * declared for the app, or getUriForFile throws.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    private ActivityRetailAddGoodsLandBinding binding;

    private GoodsPresenter presenter;
    /**
     * One builder reused for every category response, so each response's setters replace the items
     * and buttons set by the previous one.
     */
    private AlertDialog.Builder singleChoiceDialog;
    /**
     * Index into productCategory.getValues(); it stays 0 until a category is confirmed, and
     * addNormalProduct reads the category at this index.
     */
    private int categoryPosition = 0;
    private int unitPosition = 0;
    /**
     * Category names in the same order as productCategory.getValues(), so a dialog row index is
     * also a list index.
     */
    private String[] items;
    /**
     * Unit names parsed from the user config in initData; empty when that config is not a JSON
     * array.
     */
    private String[] units;

    private ProductCategory productCategory;
    private MyApplication app;
    /**
     * Sent as the image field when no upload has succeeded; each successful upload replaces it
     * with the returned URL.
     */
    private String imageURL = "[{}]";
    /**
     * Only logged when the crop result comes back.
     */
    private String fileName;
    /**
     * Destination of the cropped image, set in cropPicture and uploaded when the crop result
     * arrives.
     */
    private Uri outputUri;
    private File tempFile;
    /**
     * When non-empty it takes precedence over the barcode field in addNormalProduct; it starts
     * empty.
     */
    private String oneBarcode = "";
    /**
     * Prefill entry from the starting intent; while it is non-null the generated code does not
     * overwrite the barcode field.
     */
    private AllRoundBean.ValuesBean allRoundValuesBean;
    /**
     * Parallel to erjiList: erjiList.get(i) is the name of erjiValuesBeans.get(i), which lets
     * addNormalProduct map the shown name back to an id by index.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private final List<String> erjiList = new ArrayList<>();

    /**
     * Kept as fields so the same instances can be removed and re-added by the other watchers and
     * in onDestroy.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    /**
     * Prefills from the intent, parses the unit list and wires the click handlers; no network call
     * is made here.
     */
    @Override
    protected void initData() {
        allRoundValuesBean = (AllRoundBean.ValuesBean) getIntent().getSerializableExtra("IntentAllRound");
        if (allRoundValuesBean != null) {
            binding.etGoodsCode.setEditContent(allRoundValuesBean.getProbarcodelib_barcode());
            binding.tvSelectUnit.setText(allRoundValuesBean.getProbarcodelib_unit());
            binding.etProductName.setEditContent(allRoundValuesBean.getProbarcodelib_goods_name());
            binding.etUnitPrice.setEditContent(String.valueOf(allRoundValuesBean.getProbarcodelib_price()));
        }
        app = (MyApplication) mContext.getApplicationContext();
        // The unit config is read from the logged-in user's settings and logged before being
        // parsed.
        Log.e("看看单位：", Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit());
        String goods_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        units = new String[]{};
        // Only a value containing "]" is parsed as a JSON string array; for example ["kg","box"]
        // yields units {"kg","box"}, and any other value leaves units empty.
        if (goods_unit.contains("]")) {
            Gson json = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> units_list = json.fromJson(goods_unit, listType);
            units = new String[units_list.size()];
            for (int i = 0; i < units_list.size(); i++) {
                units[i] = units_list.get(i);
            }
        }

        // The camera placeholder and the shown image both reopen the picker, so an uploaded image
        // can be replaced.
        binding.llXiangji.setOnClickListener(view -> selectPic());
        binding.llSelectImage.setOnClickListener(view -> selectPic());
        binding.ivSaomiao.setOnClickListener(view -> saomiao());
        binding.llSelectCategory.setOnClickListener(view -> {
            // Repeated taps within 1000 ms are dropped, because each tap fetches the category list
            // and shows a dialog.
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            selectCategory();
        });
        binding.llSelectUnit.setOnClickListener(view -> selectUnit());
        binding.llAddProduct.setOnClickListener(view -> {
            // Dropping repeated taps keeps one tap from posting the same product twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            addNormalProduct();
        });
        //二级分类显示
        binding.llSelectSubcategory.setOnClickListener(view -> {

            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            // The subcategory dialog opens only after a subcategory response has filled erjiList.
            if (erjiList != null && erjiList.size() > 0) {
                showErJiCategorys();
            }
        });
    }

    /**
     * Limits the three price fields to two decimals, then attaches the watchers that make those
     * fields exclusive.
     */
    @Override
    protected void initViewListener() {
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);

        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    /**
     * Detaches the price watchers registered in initViewListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);

    }

    /**
     * Shows the loaded subcategory names with the current label preselected; indexOf returns -1
     * when the label is empty or not in the list, so no row is checked.
     */
    private void showErJiCategorys() {
        int defaultSelect = -1;
        //当前选中的二级分类
        String currentSub = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(currentSub) && erjiList != null && erjiList.size() > 0) {
            defaultSelect = erjiList.indexOf(currentSub);
        }

        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(defaultSelect, (dialog, view, which, text) -> {
                    // Only a non-empty choice replaces the label; addNormalProduct later turns
                    // that label back into an id.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSubcategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    /**
     * Creates the binding, presenter and reusable category dialog builder, and asks for a
     * generated product code.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_add_goods_land);
        presenter = new GoodsPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle(Global.getResourceString(R.string.add_new_good));
        singleChoiceDialog = new AlertDialog.Builder(this);
        presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);//获取商品码
    }

    /**
     * Validates in order (barcode, name and sell price present, a category chosen, sell price
     * numeric, purchase price numeric if given, purchase price not above sell price), showing a
     * toast and returning at the first failure, then builds and sends the request.
     */
    private void addNormalProduct() {
        if (checkData(binding.etGoodsCode.getEditContent(),
                Global.getResourceString(R.string.good_barcode)) && checkData(binding.etProductName.getEditContent(),
                Global.getResourceString(R.string.good_name)) && checkData(binding.etUnitPrice.getEditContent(),
                Global.getResourceString(R.string.sell_price))) {
            // The category label keeps its initial text until a category is confirmed, so that
            // text means nothing is chosen.
            if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
                ToastUtils.show(Global.getResourceString(R.string.select_category));
                return;
            }
            try {
                Double.parseDouble(binding.etUnitPrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show(Global.getResourceString(R.string.input_right_price));
                return;
            }

            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                try {
                    Double.parseDouble(binding.etPurchasePrice.getEditContent());
                } catch (Exception e) {
                    ToastUtils.show(Global.getResourceString(R.string.input_right_stock_price));
                    return;
                }
            }
            // Both values have already parsed by this point; for example purchase 12.5 with sell
            // 10 is rejected, while 10 with 10 passes.
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) &&
                    Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                ToastUtils.show(Global.getResourceString(R.string.stocl_less_sell));
                return;
            }

            RequestAddProduct requestAddProduct = new RequestAddProduct();
            requestAddProduct.setSv_p_name(binding.etProductName.getEditContent());
            requestAddProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
            // Uses the list and index filled by the category dialog.
            requestAddProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
            requestAddProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));
            //二级分类
            String current = binding.tvSubcategory.getText().toString();
            // An empty label sends subcategory id "0"; a label whose name is not in erjiList
            // leaves the id unset.
            if (TextUtils.isEmpty(current) || current.equals(Global.getResourceString(R.string.select_category))) {
                requestAddProduct.setProductsubcategory_id("0");
            } else {
                int select = erjiList.indexOf(current);
                if (select >= 0 && erjiValuesBeans != null && erjiValuesBeans.size() > select) {
                    requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(select).getProductsubcategory_id()));
                }
            }
            // 1 when the weighing switch is on, 0 otherwise.
            requestAddProduct.setSv_pricing_method(binding.swIsWeight.isChecked() ? 1 : 0); //是否计重
            requestAddProduct.setSv_p_images(imageURL);
            requestAddProduct.setSv_p_isonlypoint(false);
            // The purchase price fills both the original-price and purchase-price fields, and a
            // blank field is sent as 0.
            requestAddProduct.setSv_p_originalprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
            requestAddProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
            requestAddProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));
            // Member price, minimum price and discount are read with getText from the fields the
            // watchers manage; the watchers clear the other two whenever one is filled.
            String memberPriceStr = binding.etMemberPrice.getText().toString();
            requestAddProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPriceStr) ? "0.00" : memberPriceStr));
            String minPrice = binding.etMinunitprice.getText().toString();
            String discount = binding.etMindiscount.getText().toString();
            // Minimum price and discount are sent as strings, with "0.00" for blank.
            requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minPrice) ? "0.00" : minPrice);
            requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(discount) ? "0.00" : discount);
            // Member and trade price tiers default to 0 when blank.
            requestAddProduct.setSv_p_memberprice1(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice1.getEditContent()) ? "0.00" : binding.etMemberPrice1.getEditContent()));
            requestAddProduct.setSv_p_memberprice2(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice2.getEditContent()) ? "0.00" : binding.etMemberPrice2.getEditContent()));
            requestAddProduct.setSv_p_memberprice3(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice3.getEditContent()) ? "0.00" : binding.etMemberPrice3.getEditContent()));
            requestAddProduct.setSv_p_memberprice4(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice4.getEditContent()) ? "0.00" : binding.etMemberPrice4.getEditContent()));
            requestAddProduct.setSv_p_memberprice5(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice5.getEditContent()) ? "0.00" : binding.etMemberPrice5.getEditContent()));
            requestAddProduct.setSv_p_tradeprice1(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice1.getEditContent()) ? "0.00" : binding.etTradePrice1.getEditContent()));
            requestAddProduct.setSv_p_tradeprice2(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice2.getEditContent()) ? "0.00" : binding.etTradePrice2.getEditContent()));
            requestAddProduct.setSv_p_tradeprice3(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice3.getEditContent()) ? "0.00" : binding.etTradePrice3.getEditContent()));
            requestAddProduct.setSv_p_tradeprice4(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice4.getEditContent()) ? "0.00" : binding.etTradePrice4.getEditContent()));
            requestAddProduct.setSv_p_tradeprice5(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice5.getEditContent()) ? "0.00" : binding.etTradePrice5.getEditContent()));
            requestAddProduct.setSv_p_storage(Double.parseDouble(!TextUtils.isEmpty(binding.etProductStorage.getEditContent()) ? binding.etProductStorage.getEditContent() : "0.00"));
            // The guarantee period is parsed as a whole number, with 0 for blank.
            requestAddProduct.setSv_guaranteeperiod(Integer.parseInt(!TextUtils.isEmpty(binding.etGuaranteePeriod.getEditContent()) ? binding.etGuaranteePeriod.getEditContent() : "0"));
            requestAddProduct.setSv_p_specs(TextUtils.isEmpty(binding.etGoodSpecs.getEditContent()) ? "" : binding.etGoodSpecs.getEditContent());
            requestAddProduct.setSv_p_artno(binding.etProductNum.getEditContent());

            // A non-empty oneBarcode wins; otherwise the barcode field text is sent.
            if (TextUtils.isEmpty(oneBarcode)) {
                requestAddProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());
            } else {
                requestAddProduct.setSv_p_barcode(oneBarcode);
            }
            // The unit shown is sent. With none shown, unitPosition indexes units; if the user unit
            // config has no "]" it is never parsed, units stays empty, and no unit is sent.
            requestAddProduct.setSv_p_unit(!TextUtils.isEmpty(binding.tvSelectUnit.getText()) ? binding.tvSelectUnit.getText().toString()
                    : unitPosition < units.length && !TextUtils.isEmpty(units[unitPosition]) ? units[unitPosition] : "");

            // On success the add-product response shows a toast and closes the screen.
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);
        }
    }

    /**
     * The picker opens only once the permission check in initPermission passes.
     */
    private void selectPic() {
        initPermission();
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Rebuilt on each check to hold only the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();

    private final int mRequestCode = 100;//权限请求码

    /**
     * Collects the ungranted permissions; if there are any on API 23 or later, the full array is
     * requested and the picker waits for onRequestPermissionsResult, otherwise the image picker
     * opens at once.
     */
    private void initPermission() {

        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请权限
            this.requestPermissions(permissions, mRequestCode);
        } else {
            Intent intentPicture = new Intent(Intent.ACTION_GET_CONTENT);
            intentPicture.setType("image/*");//选择图片
            startActivityForResult(intentPicture, CHOOSE_PHOTO);

        }
    }

    /**
     * Handles only this screen's permission request code and opens the picker when every
     * permission came back granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // If any permission is denied, the picker does not open and nothing is shown.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //全部权限都已允许
            if (!hasPermissionDismiss) {
                Intent intentPicture = new Intent(Intent.ACTION_GET_CONTENT);
                intentPicture.setType("image/*");//选择图片
                startActivityForResult(intentPicture, CHOOSE_PHOTO);
            }
        }
    }

    /**
     * Opens the barcode scanner; its text comes back under MEMBER_SCAN_CODE_MSG as the
     * "codedContent" extra.
     */
    private void saomiao() {
        Intent intent = new Intent(ActivityAddGoods.this, CaptureActivity.class);
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }



    /**
     * Fetches the category list on every tap; the dialog is built and shown from the category
     * response, not here.
     */
    private void selectCategory() {
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }


    /**
     * Shows the units with the current index checked; with an empty units array the dialog has no
     * rows.
     */
    private void selectUnit() {
        // The clicked row is kept aside; only confirm updates unitPosition and the label.
        final int[] checkedUnit = {unitPosition};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(Global.getResourceString(R.string.select_unit));
        dialog.setSingleChoiceItems(units, unitPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedUnit[0] = which;

            }
        });
        dialog.setPositiveButton(Global.getResourceString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unitPosition = checkedUnit[0];
                Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
                // Guards the index so that an empty units array with position 0 leaves the label
                // unchanged.
                if (unitPosition < units.length)
                    binding.tvSelectUnit.setText(units[unitPosition]);
            }
        });
        dialog.show();
    }

    /**
     * Routes each returned result by the request code it was started with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERA:
            case ALBUM:
                // This branch reads the pick from the application's chosen-image list rather than
                // from data, and ignores resultCode; only the first image is uploaded.
                if (app.getChooseImages().size() > 0) {
                    PhotoUtils.uploadImage(app.getChooseImages().get(0).getResourceUrl(),
                            new UploadFoodImgListener() {
                                @Override
                                public void uploadSuccess(String resultUrl) {
                                    // The stored URL is what addNormalProduct sends, and the views
                                    // switch from the placeholder to the picked image.
                                    imageURL = resultUrl;
                                    binding.llSelectImage.setVisibility(View.VISIBLE);
                                    binding.llXiangji.setVisibility(View.GONE);
                                    UIUtils.setImgPath(resultUrl, binding.ivSelectPic);
                                }

                                @Override
                                public void uploadFailure(String resultUrl) {
                                    binding.llSelectImage.setVisibility(View.GONE);
                                    binding.llXiangji.setVisibility(View.VISIBLE);
                                    ToastUtils.show(Global.getResourceString(R.string.fail));
                                }
                            });
                    // Clearing the list stops a later result from uploading the same image again.
                    app.getChooseImages().clear();
                }
                break;
            case CHOOSE_PHOTO:
                // The picker's content Uri is turned into a file path before uploading.
                if (resultCode == RESULT_OK && data != null) {
                    String imagePath = PhotoUtils.getPath(ActivityAddGoods.this, data.getData());
                    PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String resultUrl) {
                            imageURL = resultUrl;
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(resultUrl, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String resultUrl) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            // Uploads the crop output that cropPicture stored in outputUri; PhotoUtils is handed
            // the views, and only the URL is kept here.
            case CAMERACUT:
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    PhotoUtils.uploadImage(this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                        }
                    });

                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                // 扫描二维码/条码回传
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // An empty scan result shows a toast and leaves the barcode field
                        // unchanged.
                        String content = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        } else {
                            Log.i(TAG, "onActivityResult: " + content);
                            binding.etGoodsCode.setEditContent(content);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Each case casts msg.obj to the payload type that response carries.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 49://添加商品成功
                BaseJson baseJson49 = (BaseJson) msg.obj;
                ToastUtils.show(Global.getResourceString(R.string.add_new_success));
                finish();
                break;
            case 4:
                // Stores the list that addNormalProduct indexes with categoryPosition and rebuilds
                // the name array in the same order.
                productCategory = (ProductCategory) msg.obj;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                }
                singleChoiceDialog.setTitle(Global.getResourceString(R.string.select_category));
                // The builder is reused across responses, so the setters replace the earlier items
                // and buttons. categoryPosition keeps the last confirmed choice as the preselected
                // row; a clicked row is kept aside until confirm.
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedCategory[0] = which;
                    }
                });
                singleChoiceDialog.setPositiveButton(Global.getResourceString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
                        // With an empty list, confirming shows a toast instead of indexing items.
                        if (items.length > 0) {
                            categoryPosition = checkedCategory[0];
                            binding.tvSelectCategory.setText(items[categoryPosition]);
                            // Confirming a category requests its subcategories, whose response
                            // rebuilds erjiList.
                            String pcid = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                            //获取二级分类
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), pcid);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no__data));
                        }
                    }
                });
                singleChoiceDialog.setNeutralButton(Global.getResourceString(R.string.add_new), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Adding a category needs the "AddCategory" commodity permission; the
                        // loading indicator stays up until a later success or error dismisses it.
                        if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCategory")) {
                            ToastUtils.show(Global.getResourceString(R.string.no_permission));
                            return;
                        }
                        AddCategoryDialog categoryDialog = new AddCategoryDialog(ActivityAddGoods.this);
                        categoryDialog.showCategoryDialog();
                        categoryDialog.setOkClickListener(categoryName -> {
                            CategoryBean categoryBean = new CategoryBean();
                            categoryBean.setSv_pc_name(categoryName);
                            categoryBean.setProducttype_id(0);
                            showLoading();
                            presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                        });

                    }
                });
                singleChoiceDialog.show();
                break;
            case 62:
                BaseJson baseJson62 = (BaseJson) msg.obj;

                if (baseJson62 != null && !TextUtils.isEmpty(baseJson62.getValues())) {
                    // A prefilled entry keeps its own barcode, but the item-number field always
                    // takes the generated value.
                    if (allRoundValuesBean == null) {
                        binding.etGoodsCode.setEditContent(baseJson62.getValues());
                    }
                    binding.etProductNum.setEditContent(baseJson62.getValues());

                }

                break;
            case 36:
                baseJson49 = (BaseJson) msg.obj;
                ToastUtils.show(Global.getResourceString(R.string.add_more_spec__success));

                presenter.getSpecification(Login.getInstance().getValues().getAccess_token(),
                        Login.getInstance().getUserInfo().getSv_us_industrytype());
                break;
            // Dismisses the loading indicator, posts a Refresh event and fetches the category list
            // again.
            case 41:
                dismissLoading();
                EventBus.getDefault().post(new Refresh(212));
                //刷新当前列表
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 444://二级分类
                ErJiCategory erJiCategory444 = (ErJiCategory) msg.obj;
                // Both lists are cleared first so no names from a previously chosen category
                // remain; an empty result also clears the label and hides the subcategory row.
                erjiValuesBeans.clear();
                erjiList.clear();

                if (erJiCategory444.getValues() != null && erJiCategory444.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory444.getValues());
                    for (GlobalSubCategoryBeanDB bean : erjiValuesBeans) {
                        erjiList.add(bean.getSv_psc_name());
                    }

                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubcategory.setText("");
                    binding.llSubcategory.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Every failed request dismisses the loading indicator and toasts the result text.
     */
    @Override
    public void onHttpError(int requestCode, String result, String msg) {
        dismissLoading();
        super.onHttpError(requestCode, result, msg);
        ToastUtils.show(result);
    }


    /**
     * 检索表单合法性
     */
    public boolean checkData(String userIdStr, String msg) {
        // Empty or null input shows the label followed by the not-null message and returns false;
        // addNormalProduct's && chain then stops at the first empty field.
        if (TextUtils.isEmpty(userIdStr)) {
            ToastUtils.show(msg + Global.getResourceString(R.string.not_null));
            return false;
        }
        return true;
    }

    /**
     * Ensures the source file's folder exists, creates tempFile through createFile, and starts a
     * 1:1 crop scaled to 300 by 300 JPEG; on API 24 or later the input goes through FileProvider
     * and the output through a new MediaStore row, otherwise both are plain file Uris.
     */
    public void cropPicture(String filePathStr) {
        File sdFile = new File(filePathStr);
        if (!sdFile.getParentFile().exists()) {
            sdFile.getParentFile().mkdirs();
        }

        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Uri imageUri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        createFile(System.currentTimeMillis());// 创建一个用来传递剪切后图片的file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(ActivityAddGoods.this, FILE_CONTENT_FILEPROVIDER, sdFile);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(sdFile);
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // 设置裁剪框宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale",true);
        //设置图片输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * Returns the folder path plus the timestamp plus ".jpg" (timestamp 12345 gives .../12345.jpg)
     * and assigns tempFile; when storage is not mounted it shows a toast, returns "" and leaves
     * tempFile as it was.
     */
    public String createFile(long timestamp) {
        String filePathStr = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 生成相对appName的相对地址
            String dirPath = Environment.getExternalStorageDirectory()
                    + File.separator + "ED_Allince"
                    + File.separator;
            File dirFileObj = new File(dirPath);
            if (!dirFileObj.exists()) {
                dirFileObj.mkdirs();
            }
            filePathStr = dirPath + timestamp + ".jpg";
            tempFile = new File(filePathStr);
        } else {
            ToastUtils.show("不存在sd卡");
        }

        return filePathStr;
    }

    /**
     * Watcher on the minimum price field.
     */
    class TextChange implements TextWatcher {
        /**
         * Detaches the other two watchers so that clearing their fields below does not fire them.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any minimum price disables and clears the discount and member price and hides the
            // multi-price block; clearing the field reverses this.
            if (!TextUtils.isEmpty(charSequence.toString())) {
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");

                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");
                binding.llMultiprice.setVisibility(View.GONE);
            } else {
                binding.etMindiscount.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
                binding.llMultiprice.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reattaches the watchers detached in beforeTextChanged.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on the minimum discount field, mirroring TextChange with an added upper limit of 10.
     */
    class TextChange1 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String discount = charSequence.toString();
            // The input is limited to two decimals by ByteUtils.formatEditText, which lets a lone
            // "." through; that is not parsed.
            if (!TextUtils.isEmpty(discount) && !".".equals(discount) && Double.parseDouble(discount) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }
            if (!TextUtils.isEmpty(discount)) {
                binding.etMinunitprice.setEnabled(false);
                binding.etMinunitprice.setText("");

                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");
                binding.llMultiprice.setVisibility(View.GONE);
            } else {
                binding.etMinunitprice.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
                binding.llMultiprice.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Removing before adding keeps each watcher registered only once even if a removal was
         * skipped.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on the member price field; unlike the other two it does not change the multi-price
     * block.
     */
    class TextChange2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any member price disables and clears the minimum price and discount; clearing the
            // field re-enables them.
            if (!TextUtils.isEmpty(charSequence.toString())) {
                binding.etMinunitprice.setEnabled(false);
                binding.etMinunitprice.setText("");

                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");
            } else {
                binding.etMinunitprice.setEnabled(true);
                binding.etMindiscount.setEnabled(true);
            }
        }

        /**
         * Reattaches the watchers detached in beforeTextChanged.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }


}
