/*
 * Lets the user edit an existing product. The form is filled from the "goodsSpec" intent extra,
 * and the edited fields are sent as a RequestAddProduct through GoodsPresenter.addNormalGoods.
 * Category and subcategory choices come from two server lists, the unit from the logged-in user's
 * configured list, the barcode from the scanner activity, and the image from camera, album or crop
 * followed by an upload. Server replies come back through onHttpSuccess, keyed by API number: 4 is
 * the category list, 444 the subcategories and 49 a successful save. The fields productCategory,
 * categoryPosition, erjiList, erjiValuesBeans, imageURL and units are filled by those callbacks
 * and read later by saveNormalProduct. Three text watchers let only one of minimum unit price,
 * minimum discount and member price hold a value at a time.
 */
package com.torvito.total.retail.activity.goods;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.torvito.total.constant.ModifyRefresh;
import com.torvito.total.databinding.ActivityRetailEditNormalGoodsBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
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
import com.torvito.total.view.base.MyActivityManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityEditNormalGoods extends BaseActivity {
    /**
     * Authority string passed to FileProvider.getUriForFile in cropPicture; it has to match the
     * provider the app declares for sharing files.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell camera,
     * album, crop and scan results apart.
     */
    private static final int SYSTEM_CAMERA = 0;//相机拍摄

    private static final int CHOOSE_PHOTO = 1;//相册
    private static final int CAMERACUT = 3;  //裁剪照片
    private static final int MEMBER_SCAN_CODE_MSG = 4;

    /**
     * URL returned by the last successful image upload; while it is empty, saveNormalProduct
     * resends the product's original image.
     */
    private String imageURL = "";
    /**
     * Index into units picked in the unit dialog, read when the dialog is confirmed.
     */
    private int unitPosition = 0;
    /**
     * Index into productCategory's values and the parallel items array, set by the name match in
     * case 4 or by confirming the category dialog.
     */
    private int categoryPosition = 0;
    private String[] units;
    private GoodsPresenter presenter;
    private ActivityRetailEditNormalGoodsBinding binding;
    private AlertDialog.Builder singleChoiceDialog; // 定义一个单选对话框
    /**
     * Full category list from the case 4 reply; stays null until that reply arrives, and
     * saveNormalProduct then falls back to the product's stored category id.
     */
    private ProductCategory productCategory;

    /**
     * Category names built in case 4, at the same positions as productCategory.getValues(), so one
     * index serves both.
     */
    private String[] items;
    private GoodsSpec goodsSpec;

    /**
     * Subcategory beans from case 444, with erjiList holding their names at the same indexes;
     * saveNormalProduct turns a shown name back into an id by that shared index.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();
    private File tempFile;
    /**
     * 定义一个文件名称
     */
    private String fileName;
    /**
     * Destination of the cropped image set by cropPicture, then read in the CAMERACUT branch to
     * upload the result.
     */
    private Uri outputUri;

    /**
     * One instance of each watcher is kept so the same object can be detached and reattached by
     * the other watchers and removed in onDestroy.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    @Override
    protected void initData() {

        // The rest of initData dereferences goodsSpec.getValues() on every line, so the activity
        // must be started with this extra set.
        goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");
        String units_Unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        // This stays an empty array unless the configured unit string looks like a JSON list,
        // which is detected only by the presence of "]". With no units, the unit is neither offered
        // in selectUnit nor sent in saveNormalProduct.
        units = new String[0];
        if (units_Unit.contains("]")) {
            Gson gson = new Gson();
            List<String> nameBeans = gson.fromJson(units_Unit, new TypeToken<List<String>>() {
            }.getType());
            // Copied into an array because the AlertDialog single-choice list in selectUnit takes
            // an array, not a List.
            units = new String[nameBeans.size()];
            for (int i = 0; i < nameBeans.size(); i++) {
                units[i] = nameBeans.get(i);
            }
        }
        UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);
        binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
        binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));
        binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());
        // The subcategory row is shown only when the product already has a subcategory name; a
        // later case 444 reply sets the row's visibility again from the fetched list.
        if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
            binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
            binding.llSubcategory.setVisibility(View.VISIBLE);
        } else {
            binding.llSubcategory.setVisibility(View.GONE);
        }
        binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());
        binding.etProductNo.setEditContent(goodsSpec.getValues().getSv_p_artno());
        // Without the Sv_purchaseprice commodity authority, the purchase price is masked as "****"
        // and locked; the save path then uses the stored purchase price instead of this field.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
            binding.etPurchasePrice.setEdit(true);
        } else {
            binding.etPurchasePrice.setEditContent("****");
            binding.etPurchasePrice.setEdit(false);

        }
        // Shown as text here and parsed back with Integer.parseInt on save, where a blank field
        // becomes 0.
        binding.etGuaranteePeriod.setEditContent(String.valueOf(goodsSpec.getValues().getSv_guaranteeperiod()));

        binding.etGoodSpecs.setEditContent(goodsSpec.getValues().getSv_p_specs());
        // These three are plain EditTexts read with getText, unlike the custom fields that use
        // getEditContent; their watchers keep only one of them filled.
        binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
        binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));
        binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));
        // 0是非称重商品，1是称重商品，如果是称重商品显示称重商品总重量，如果是非称重商品显示商品库存数量
        binding.etProductStorage.setEditContent(String.valueOf(goodsSpec.getValues().getSv_pricing_method() == 1
                ? goodsSpec.getValues().getSv_p_total_weight() : goodsSpec.getValues().getSv_p_storage()));
        // The switch state is what is saved: checked sends pricing method 1, unchecked sends 0.
        binding.swIsWeight.setChecked(goodsSpec.getValues().getSv_pricing_method() == 1 ? true : false);
        binding.etGoodRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());

        binding.etAcronymCode.setEditContent(goodsSpec.getValues().getSv_mnemonic_code());

        binding.etMemberPrice1.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice1()));
        binding.etMemberPrice2.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice2()));
        binding.etMemberPrice3.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice3()));
        binding.etMemberPrice4.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice4()));
        binding.etMemberPrice5.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice5()));

        binding.etTradePrice1.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_tradeprice1()));
        binding.etTradePrice2.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_tradeprice2()));
        binding.etTradePrice3.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_tradeprice3()));
        binding.etTradePrice4.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_tradeprice4()));
        binding.etTradePrice5.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_tradeprice5()));
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is created here and used by initData and initViewListener, so this has to run
        // before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_edit_normal_goods);
        presenter = new GoodsPresenter(this);

        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //给左上角图标的左边加上一个返回的图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置左上角返回图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("商品编辑");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("保存");
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.llSelectImage.setVisibility(View.VISIBLE);
        binding.llXiangji.setVisibility(View.GONE);


        // A single builder is kept; each case 4 reply resets its title, items and buttons, and the
        // category row's click shows whatever it was last given.
        singleChoiceDialog = new AlertDialog.Builder(this);
        // Starts the first category request so that, when the reply comes in case 4, the product's
        // current category can be matched by name and its subcategories fetched.
        selectCategory();
    }

    @Override
    protected void initViewListener() {
        // Checks run in order, and the first failure shows a toast and stops the save: barcode,
        // name and price must be non-empty, a category must be chosen, the price must parse, and
        // the purchase price must parse and not exceed the price.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
                return;
            if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
                return;
            if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价"))
                return;
            // "选择分类" is the placeholder text of the category label, so seeing it means no category
            // has been set.
            if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
                ToastUtils.show("请选择分类");
                return;
            }
            // The parsed value is discarded; parsing only proves the text is a number before the
            // comparisons below call parseDouble again.
            try {
                //判断是否为double类型数据
                double price = Double.parseDouble(binding.etUnitPrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的售价");
                return;
            }
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                    try {
                        //判断是否为double类型数据
                        double price1 = Double.parseDouble(binding.etPurchasePrice.getEditContent());
                    } catch (Exception e) {
                        ToastUtils.show("请输入正确的进价");
                        return;
                    }
                }
            }

            // Only a purchase price strictly above the sale price is rejected: 5.00 against 4.99
            // fails, while 5.00 against 5.00 passes.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) && Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            } else {
                // Without the authority the field shows "****", so the stored purchase price is
                // compared instead.
                if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            }
            saveNormalProduct();
        });

        binding.llSelectImage.setOnClickListener(v -> {
            selectPic();
        });
        binding.ivSaomiao.setOnClickListener(v -> {
            saomiao();
        });
        binding.llSelectCategory.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils reports as repeated within 1000 ms are ignored, so the
            // dialog is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            // The fresh request only refreshes the builder when its reply arrives; show() on the
            // next line uses the items set by the previous case 4 reply.
            selectCategory();
            singleChoiceDialog.show();
        });
        binding.llSelectUnit.setOnClickListener(v -> {
            selectUnit();
        });
        //商品名称输入框监听
        binding.etProductName.setOnChangeClick(productName -> {
            if (!TextUtils.isEmpty(productName)) {
                // The mnemonic code is rebuilt from the first letters of the name on every change,
                // overwriting any manual edit to it.
                String pinyin = ChinesePinyinUtil.getAllFirstLetter(productName);
                binding.etAcronymCode.setEditContent(pinyin);
            } else
                binding.etAcronymCode.setEditContent("");
        });
        binding.llSelectSubcategory.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            // The subcategory dialog opens only after a case 444 reply has filled erjiList.
            if (erjiList != null && erjiList.size() > 0) {
                showErJiCategorys();
            }
        });

        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);
        // Each watcher detaches the other two before changing their text and reattaches them
        // afterwards, so the fields can clear one another without setting off a chain of further
        // clears.
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    /**
     * Watcher on the minimum unit price: a non-empty value clears and disables minimum discount
     * and member price and hides llMultiprice, and an empty value enables both again and shows the
     * row.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Detached before onTextChanged calls setText("") on these fields; otherwise their
            // watchers would react to the clear and empty this field too.
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s.toString())) {
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");
                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");

                // llMultiprice is hidden while a minimum unit price or minimum discount is set;
                // the member price watcher does not touch it.
                binding.llMultiprice.setVisibility(View.GONE);
            } else {
                binding.etMindiscount.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);

                binding.llMultiprice.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Puts back the two watchers removed in beforeTextChanged.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on the minimum discount: the same exclusive rule as TextChange, plus a cap on the
     * discount value.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Detached for the same reason as in TextChange, before the other fields are emptied.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String discount = s.toString();
            if (!TextUtils.isEmpty(discount) && !".".equals(discount)) {
                // A lone "." typed first is not parsed. Input shaping is left to
                // ByteUtils.formatEditText, which is set up in initViewListener.
                double discount1 = Double.parseDouble(discount);
                // Values up to 10 pass, so "10" is kept while "10.5" shows the toast and clears
                // the field.
                if (discount1 > 10) {
                    ToastUtils.show("折扣不大于10,请重新输入");
                    // This setText("") makes the watcher run again for the empty text, which
                    // enables the other two fields and reattaches their watchers before this call
                    // returns.
                    binding.etMindiscount.setText("");
                    return;
                }
            }
            // Reached only when the value is within range or the field is empty; a non-empty value
            // clears and disables the other two fields.
            if (!TextUtils.isEmpty(s.toString())) {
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

        @Override
        public void afterTextChanged(Editable s) {
            // Removing before adding keeps each watcher attached once, even after the nested pass
            // from the clear above has already reattached them.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher on the member price: a non-empty value clears and disables minimum unit price and
     * minimum discount, and an empty value enables them again.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Detached so the clears below do not run the other watchers back onto this field.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s.toString())) {
                binding.etMinunitprice.setEnabled(false);
                binding.etMinunitprice.setText("");
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");

            } else {
                binding.etMinunitprice.setEnabled(true);
                binding.etMindiscount.setEnabled(true);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Restores the two watchers removed in beforeTextChanged.
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watchers kept in fields when the activity is destroyed.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    //选择二级分类
    private void showErJiCategorys() {
        //如果二级选中过，默认选中
        int i = -1;
        // Preselects the currently shown subcategory; indexOf gives -1 when the name is not in the
        // list, which leaves nothing checked.
        String erji = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(erji) && erjiList != null && erjiList.size() > 0) {
            i = erjiList.indexOf(erji);
        }
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(i, (dialog, view, which, text) -> {
                    // Only the label text changes here; saveNormalProduct later maps that name
                    // back to an id through erjiList.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSubcategory.setText(text.toString());
                    }
                    return false;
                })
                .show();

    }


    private void selectPic() {
        // Picking an image always starts with the permission check, which opens CameraMenu once
        // all permissions are granted.
        initPermission();
    }

    /**
     * Camera plus external storage read and write; all three must be granted before CameraMenu is
     * shown.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each check; only its size is used, to decide whether to ask for permissions.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult to pick out this request's answer.
     */
    private final int mRequestCode = 100;

    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            // Collects only the permissions not yet granted.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The whole permissions array is requested, not just the missing ones; below Android M
            // the code goes straight to the menu instead.
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去

            new CameraMenu(this).showMenu();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Answers for other request codes are ignored here.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            // A single denied entry is enough to skip the menu; an empty result array leaves the
            // flag false, so the menu opens.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            // No message is shown on denial; the user has to tap the image again to retry.
            if (!hasPermissionDismiss) {
                //全部权限都已经通过
                new CameraMenu(this).showMenu();
            }
        }
    }

    // 启动相机扫码页面
    private void saomiao() {
        Intent intent = new Intent(this, ActivityScanerCode.class);
        // The scanned code comes back in onActivityResult under MEMBER_SCAN_CODE_MSG as the
        // "result" extra.
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }

    // 分类查询
    private void selectCategory() {
        // The reply is handled in onHttpSuccess case 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * 编辑普通商品
     */
    private void saveNormalProduct() {
        // Builds the save request from the form, falling back to goodsSpec for values the user
        // could not change or did not touch, and sends it with the login access token.
        RequestAddProduct requestAddProduct = new RequestAddProduct();

        requestAddProduct.setProduct_id(String.valueOf(goodsSpec.getValues().getProduct_id()));//product_id
        requestAddProduct.setSv_p_name(binding.etProductName.getEditContent());
        // Until case 4 has delivered the category list, the product's original category id is sent
        // and no product type id is set.
        if (productCategory == null) {
            requestAddProduct.setProductcategory_id(String.valueOf(goodsSpec.getValues().getProductcategory_id()));
        } else {
            requestAddProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
            requestAddProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));
        }
        String erji = binding.tvSubcategory.getText().toString();
        // A blank label or the select_category placeholder sends subcategory id "0".
        if (TextUtils.isEmpty(erji) || erji.equals(Global.getResourceString(R.string.select_category))) {
            requestAddProduct.setProductsubcategory_id("0");
        } else {
            // The first matching name wins if names repeat; when the shown name is not in
            // erjiList, for example before case 444 has arrived, no subcategory id is set.
            int postion = erjiList.indexOf(erji);
            if (postion >= 0 && erjiValuesBeans.size() > postion) {
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(postion).getProductsubcategory_id()));
            }
        }

        // A new image URL replaces the stored one only after a successful upload.
        requestAddProduct.setSv_p_images(TextUtils.isEmpty(imageURL) ? goodsSpec.getValues().getSv_p_images() : imageURL);
        requestAddProduct.setSv_p_isonlypoint(false);//Sv_p_isonlypoint
        // The original price is always the stored purchase price, whatever is typed in the
        // purchase price field.
        requestAddProduct.setSv_p_originalprice(goodsSpec.getValues().getSv_purchaseprice());//看返回的原始进价是多少

        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            // A blank purchase price field is sent as 0.00.
            requestAddProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));// 进货价
        } else {
            //修改的时候，如果没有权限修改成本价，就按照原始进价设置成本价
            requestAddProduct.setSv_purchaseprice(goodsSpec.getValues().getSv_purchaseprice());
        }

        requestAddProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));//单价=出售价
        String memberPrice = binding.etMemberPrice.getText().toString();
        // These three fields are read from the plain EditTexts; a blank member price is sent as
        // 0.00.
        requestAddProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice));//会员价

        String minunitprice = binding.etMinunitprice.getText().toString();
        String mindiscount = binding.etMindiscount.getText().toString();
        // Minimum unit price and minimum discount are sent as strings, with "0.00" when blank, and
        // are not parsed.
        requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
        requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);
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


        // Like the other numeric fields, a blank storage field is sent as 0.00. For weighed goods
        // this field was filled with total weight,
        // which is still sent as the storage value.
        requestAddProduct.setSv_p_storage(Double.parseDouble(TextUtils.isEmpty(binding.etProductStorage.getEditContent()) ? "0.00" : binding.etProductStorage.getEditContent()));
        requestAddProduct.setSv_p_barcode(binding.etGoodsCode.getEditContent());

        // A blank guarantee period is sent as 0.
        int Sv_guaranteeperiod = Integer.parseInt(TextUtils.isEmpty(binding.etGuaranteePeriod.getEditContent()) ? "0" : binding.etGuaranteePeriod.getEditContent());
        Log.e("看看保质期", "--" + Sv_guaranteeperiod);
        requestAddProduct.setSv_guaranteeperiod(Sv_guaranteeperiod);

        requestAddProduct.setSv_p_specs(TextUtils.isEmpty(binding.etGoodSpecs.getEditContent()) ? "" : binding.etGoodSpecs.getEditContent());
        requestAddProduct.setSv_p_artno(binding.etProductNo.getEditContent());
        requestAddProduct.setSv_p_remark(binding.etGoodRemark.getEditContent());

        // The unit sent is the one shown in the unit label, which holds the saved unit until a
        // unit is confirmed in the dialog.
        if (units.length > 0) {
            // Only runs when the user config defines units, as parsed in initData.
            String unit = binding.tvSelectUnit.getText().toString();
            requestAddProduct.setSv_p_unit(unit);
        }

        // Pricing method 1 for weighed goods and 0 otherwise, matching how initData set the
        // switch.
        int Num = binding.swIsWeight.isChecked() ? 1 : 0;
        requestAddProduct.setSv_pricing_method(Num);

        String pinyin2 = TextUtils.isEmpty(binding.etAcronymCode.getEditContent()) ? "" : binding.etAcronymCode.getEditContent();
        requestAddProduct.setSv_mnemonic_code(pinyin2);

        // The reply to this request is handled in onHttpSuccess case 49.
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);
    }

    // 选择商品单位
    private void selectUnit() {
        // With no configured units, only a toast is shown and the unit label keeps its value.
        if (units.length > 0) {
            // Reset to 0 on each opening so it matches the preselected item; pressing OK without
            // tapping an item picks the first unit.
            unitPosition = 0;
            AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
            singleChoiceDialog.setTitle("请选择单位");
            // 第二个参数是默认选项，此处设置为0
            singleChoiceDialog.setSingleChoiceItems(units, 0,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Only records the tap; the label changes on OK. Closing the dialog
                            // any other way leaves the label as it was.
                            unitPosition = which;
                        }
                    });
            singleChoiceDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @SuppressLint("LongLogTag")
                        public void onClick(DialogInterface dialog, int which) {

                            Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);

                            // For example, with units ["个", "箱"], tapping the second item and
                            // pressing OK sets the label to "箱".
                            binding.tvSelectUnit.setText(units[unitPosition]);
                        }
                    });
            singleChoiceDialog.show();
        } else {
            ToastUtils.show("没有可选择的单位");
        }
    }

    /**
     * 检查输入项
     */
    public boolean checkData(String checkstr, String error) {
        // Returns false and shows "<label>不能为空" when the text is null or empty.
        if (TextUtils.isEmpty(checkstr)) {
            ToastUtils.show(error + "不能为空");
            return false;
        }
        return true;
    }

    // 网络请求数据成功
    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        // whichApi tells apart the category list (4), the saved edit (49) and the subcategory list
        // (444).
        switch (whichApi) {
            // Case 4 is the category list reply. If several categories share the shown category
            // name, the last one wins, and a subcategory request is sent for each match.
            case 4:   //分类结果
                categoryPosition = 0;

                productCategory = (ProductCategory) msg.obj; // 所有分类
                // Each name goes in at the same index as its category.
                items = new String[productCategory.getValues().size()];

                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();

                    // The shown category name, set from goodsSpec in initData, is matched so the
                    // dialog preselects it and its subcategories are fetched.
                    if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
                        categoryPosition = i;
                        String categoryId = productCategory.getValues().get(i)
                                .getProductcategory_id();
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }
                }

                singleChoiceDialog.setTitle("请选择分类");
                // 第二个参数是默认选项
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                checkedCategory[0] = which;
                            }
                        });
                singleChoiceDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty category list makes OK do nothing.
                                if (items.length == 0) {
                                    return;
                                }
                                categoryPosition = checkedCategory[0];
                                String categoryId = productCategory.getValues().get(categoryPosition).getProductcategory_id();

                                Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);

                                binding.tvSelectCategory.setText(items[categoryPosition]);

                                // The subcategory is cleared because it belonged to the old
                                // category; the case 444 reply from the next line supplies the new
                                // list.
                                binding.tvSubcategory.setText("");
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            }
                        });
                break;
            case 49://商品编辑成功后
                // The save succeeded: a ModifyRefresh(200) event goes out on the EventBus, then
                // MyActivityManager.GoActivityGoods is called.
                ToastUtils.show("修改商品成功");
                EventBus.getDefault().post(new ModifyRefresh(200));
                MyActivityManager.GoActivityGoods();
                break;
            case 444:
                //获取二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // Both lists are cleared together so their indexes stay aligned; an empty or null
                // reply leaves them empty and hides the subcategory row.
                erjiValuesBeans.clear();
                erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB erjiValuesBean : erjiValuesBeans) {
                        erjiList.add(erjiValuesBean.getSv_psc_name());
                    }
                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.llSubcategory.setVisibility(View.GONE);
                }
                break;
        }
    }

    //网络请求错误
    @Override
    public void onHttpError(int whichApi, String error, String value) {
        // Closes the loading indicator and then shows the server's error text as a toast.
        dismissLoading();
        super.onHttpError(whichApi, error, value);
        ToastUtils.show(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERACUT://调用系统裁剪图片
                if (resultCode == RESULT_OK) { //裁剪完成后 收尾处理

                    // The crop result is read from outputUri, set in cropPicture, so the intent
                    // data only has to be non-null.
                    if (data != null) {
                        PhotoUtils.uploadImage(this, outputUri, binding.llSelectImage,
                                binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                                    @Override
                                    public void uploadSuccess(String Url) {

                                        // Saved for saveNormalProduct; the upload helper receives
                                        // the layouts and image view for its display work.
                                        imageURL = Url;

                                    }
                                });
                    }
                }

                break;
            case SYSTEM_CAMERA://如果是调用相机拍照时
                if (resultCode == RESULT_OK) {

                    // The capture path is cleared right after it is read so a later result cannot
                    // reuse an old photo; an empty path shows a retry toast.
                    String picPath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");

                    if (!TextUtils.isEmpty(picPath)) {
                        PhotoUtils.uploadImage(picPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String Url) {
                                imageURL = Url;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);

                                UIUtils.setImgPath(Url, binding.ivSelectPic);

                            }

                            @Override
                            public void uploadFailure(String error) {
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

            case CHOOSE_PHOTO: // 从相册
                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        // The album Uri is turned into a file path before upload; success shows
                        // the image and stores its URL, failure swaps in llXiangji and shows a
                        // toast.
                        String picPath = PhotoUtils.getPath(this, data.getData());
                        PhotoUtils.uploadImage(picPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String Url) {

                                imageURL = Url;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(Url, binding.ivSelectPic);
                            }

                            @Override
                            public void uploadFailure(String error) {
                                binding.llSelectImage.setVisibility(View.GONE);
                                binding.llXiangji.setVisibility(View.VISIBLE);
                                ToastUtils.show(Global.getResourceString(R.string.fail));

                            }
                        });
                    }

                }
                break;
            case MEMBER_SCAN_CODE_MSG://扫码
                if (resultCode == RESULT_OK && data != null) {
                    // An empty scan result shows a toast and returns, leaving the barcode field
                    // unchanged.
                    String codeStr = data.getStringExtra("result");
                    if (TextUtils.isEmpty(codeStr)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + codeStr);
                    binding.etGoodsCode.setEditContent(codeStr);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Launches the system crop action on the image at path: a square 300 by 300 JPEG with face
     * detection off, written to outputUri, and the result comes back under CAMERACUT.
     */
    public void cropPicture(String path) {

        Log.e("去裁剪图片", "去裁剪图片");
        File dest = new File(path);
        // Creates the parent directories of the source image if they do not exist yet.
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent1 = new Intent("com.android.camera.action.CROP");

        Uri uri;
        // Sets tempFile, the file the crop writes to; the returned path is not used here.
        createFile(System.currentTimeMillis());
        // From Android N on, the source is shared as a FileProvider content Uri with read
        // permission granted, and the output is a MediaStore entry whose DATA column points at
        // tempFile. Older versions pass plain file Uris for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            File dest1 = new File(path);
            uri = FileProvider.getUriForFile(ActivityEditNormalGoods.this,
                    FILE_CONTENT_FILEPROVIDER, dest1);//通过FileProvider创建一个content类型的Uri

            // ContentValues对象对数据进行一层封装
            // insert获取返回值
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);
        } else {
            uri = Uri.fromFile(dest);
            outputUri = Uri.fromFile(tempFile);
        }

        intent1.setDataAndType(uri, "image/*");
        intent1.putExtra("crop", "true");
        // 裁剪框的比例，1:1
        intent1.putExtra("aspectX", 1);
        intent1.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent1.putExtra("outputX", 300);
        intent1.putExtra("outputY", 300);

        intent1.putExtra("scale", true);// 黑边

        // The crop app writes its result to this Uri instead of returning the image in the intent.
        intent1.putExtra("output", outputUri); //将切剪得到的图片保存到新的uri中
        // 图片格式
        intent1.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent1.putExtra("noFaceDetection", true);

        startActivityForResult(intent1, CAMERACUT); // 启动调用
    }

    /**
     * Returns the path <external storage>/ED_Allince/<time>.jpg and stores it in tempFile,
     * creating the folder if needed; when external storage is not mounted it shows a toast,
     * returns an empty string and leaves tempFile as it was.
     */
    public String createFile(long time) {
        String camera_file;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String storageDirectory = Environment.getExternalStorageDirectory()
                    + File.separator + "ED_Allince" + File.separator;
            File dir = new File(storageDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The millisecond timestamp gives each capture its own file name.
            camera_file = storageDirectory + time + ".jpg";
            tempFile = new File(camera_file);
        } else {
            ToastUtils.show("不存在sd卡");
            camera_file = "";
        }
        return camera_file;
    }
}
