/*
 * Loads an existing product into an edit form, lets the user change it, and sends the result back
 * through GoodsPresenter. initView creates the binding, toolbar and shared dialog builder and
 * requests the category list. initData then fills the fields from the GoodsSpec extra, so it
 * relies on initView having run first. Category, subcategory and unit choices are kept as lists
 * plus index fields, filled by server replies handled in onHttpSuccess under codes 4 and 444.
 * Uploaded images and scanned barcodes come back through onActivityResult. saveNormalProduct
 * validates the form, merges it with the original GoodsSpec into a RequestAddProduct, and closes
 * the screen on reply code 49.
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
import com.torvito.total.databinding.ActivityRetailEditGoodsLandBinding;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityEditNormalGoods extends BaseActivity {
    /**
     * Request code for the runtime permission request in initPermission;
     * onRequestPermissionsResult acts only on this value.
     */
    private final int mRequestCode = 100; //权限请求码

    private MyApplication app;
    private GoodsPresenter presenter;
    /**
     * Set only by the upload success callbacks in onActivityResult.
     */
    private String imageURL = "";
    private ActivityRetailEditGoodsLandBinding binding;
    /**
     * One builder serves both the category and the unit dialog; each setup replaces the title,
     * items and positive button left by the other.
     */
    private AlertDialog.Builder singleChoiceDialog;
    /**
     * items holds category names built in reply case 4; units holds the unit names parsed from the
     * user config in initData.
     */
    private String[] items, units;
    /**
     * Index into units, or -1 while no unit is selected.
     */
    private int unitPosition = -1;
    /**
     * Index into productCategory's values; it starts at 0 and is moved by the name match in case 4
     * or by the category dialog.
     */
    private int categoryPosition = 0;
    /**
     * Stays null until the category reply arrives; saveNormalProduct uses that null to fall back
     * to the product's stored category id.
     */
    private ProductCategory productCategory;
    private GoodsSpec goodsSpec;
    /**
     * Subcategory records from reply case 444.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();

    /**
     * Holds the names of erjiValuesBeans in the same order, so an index found in this list by name
     * also picks the matching record there.
     */
    private List<String> erjiList = new ArrayList<>();
    /**
     * The watchers are kept as fields because each one removes and re-adds the other two by
     * identity.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    @Override
    protected void initData() {
        // Kept for its shared chosen-images list, which is read in the CAMERA/ALBUM result branch.
        app = (MyApplication) mContext.getApplicationContext();
        // Every later step dereferences goodsSpec, so this screen needs a GoodsSpec passed under
        // the "goodsSpec" extra.
        goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");
        String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        // Without a JSON list in the config, units stays empty and the unit dialog shows no rows.
        units = new String[]{};
        // A closing bracket is taken as the sign of a JSON string list; for example ["kg","box"]
        // becomes units = {"kg", "box"}.
        if (sv_uc_unit.contains("]")) {
            Gson gson = new Gson();
            List<String> unitList = gson.fromJson(sv_uc_unit, new TypeToken<List<String>>() {
            }.getType());
            // Copied into an array because the AlertDialog single-choice API takes an array.
            units = new String[unitList.size()];
            for (int i = 0; i < unitList.size(); i++) {
                units[i] = unitList.get(i);
            }
        }

        // Preselect the product's current unit; if it is not in the list, unitPosition stays -1,
        // and with duplicates the last match wins.
        for (int i = 0; i < units.length; i++) {
            if (units[i].equals(goodsSpec.getValues().getSv_p_unit())) {
                unitPosition = i;
            }
        }

        // Shows the product's stored image; a new upload later replaces it through
        // UIUtils.setImgPath.
        UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);
        binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
        binding.etGuaranteePeriod.setEditContent(String.valueOf(goodsSpec.getValues().getSv_guaranteeperiod()));
        binding.etGoodSpecs.setEditContent(goodsSpec.getValues().getSv_p_specs());
        binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
        binding.etProductRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));
        binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());
        // The subcategory row shows only when the product already has a subcategory name; reply
        // 444 can change that visibility afterwards.
        if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
            binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
            binding.llSubcategory.setVisibility(View.VISIBLE);
        } else {
            binding.llSubcategory.setVisibility(View.GONE);
        }
        binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());
        // Without the "Sv_purchaseprice" permission the field is masked and read-only, and
        // saveNormalProduct then uses the stored purchase price instead of the field.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
            binding.etPurchasePrice.setEdit(true);
        } else {
            binding.etPurchasePrice.setEditContent("****");
            binding.etPurchasePrice.setEdit(false);
        }
        //最低售价
        binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
        //最大折扣
        binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));

        binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));

        // Weighed goods (pricing method 1) show the total weight; others show the stock count. For
        // example, method 1 with weight 2.5 shows "2.5".
        binding.etProductStorage.setEditContent(String.valueOf(goodsSpec.getValues().getSv_pricing_method() == 1 ? goodsSpec.getValues().getSv_p_total_weight() : goodsSpec.getValues().getSv_p_storage()));
        binding.etProductNum.setEditContent(goodsSpec.getValues().getSv_p_artno());
        binding.swIsWeight.setChecked(goodsSpec.getValues().getSv_pricing_method() == 1);

        // Stock is display-only here, but saveNormalProduct still sends whatever the field holds.
        binding.etProductStorage.setEnabled(false);

        // Fills the five member tier prices and then the five trade tier prices, each formatted
        // the same way as the single prices.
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the binding that initData and initViewListener use.
        binding = DataBindingUtil.setContentView(ActivityEditNormalGoods.this, R.layout.activity_retail_edit_goods_land);
        // The presenter gets this activity, whose onHttpSuccess and onHttpError handle its
        // replies.
        presenter = new GoodsPresenter(this);
        if (null != binding.head.toolbar) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                //必须要在ToolBar设置之后才能去掉title显示
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");//这里一定要设置，否则中间的title还是会显示
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle(Global.getResourceString(R.string.good_detail));
        binding.llSelectImage.setVisibility(View.VISIBLE);
        binding.llXiangji.setVisibility(View.GONE);
        // Created before selectCategory so that reply case 4 has a builder to fill.
        singleChoiceDialog = new AlertDialog.Builder(ActivityEditNormalGoods.this);
        // Fetching categories early readies the dialog items and categoryPosition; the reply also
        // requests subcategories for the category shown.
        selectCategory();
    }

    @Override
    protected void initViewListener() {

        binding.llAddProduct.setOnClickListener(v -> saveNormalProduct());

        binding.llSelectImage.setOnClickListener(v -> selectPic());

        binding.ivSaomiao.setOnClickListener(v -> saomiao());

        // Clicks within 1000 ms are ignored. The list is requested again, but show() runs at once,
        // so the dialog uses the builder as last filled.
        binding.llSelectCategory.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                selectCategory();
                singleChoiceDialog.show();
            }
        });

        binding.llSelectUnit.setOnClickListener(v -> selectUnit());

        // Opens only after reply 444 has filled erjiList with at least one name.
        binding.llSelectSubcategory.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0)
                    showErJiCategorys();
            }
        });

        //最低售价
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        //最大折扣
        ByteUtils.formatEditText(binding.etMindiscount, 2);

        ByteUtils.formatEditText(binding.etMemberPrice, 2);

        // Each watcher clears and disables the other two fields while its own field has text, so
        // at most one of minimum price, minimum discount and member price is filled.
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the three watchers added in initViewListener.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    private void showErJiCategorys() {
        // Preselects the row whose name matches the current label; indexOf gives -1, meaning no
        // preselection, when the label is not in the list.
        int checkItem = -1;
        String oldChoiceItem = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(oldChoiceItem) && (erjiList != null) && erjiList.size() > 0) {
            checkItem = erjiList.indexOf(oldChoiceItem);
        }
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(checkItem, (dialog, view, which, text) -> {
                    // Only the label changes here; saveNormalProduct later turns that label back
                    // into a subcategory id.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSubcategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    private void selectPic() {
        initPermission();
    }

    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Collects the permissions not yet granted; an empty list means the gallery can open at once.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PHOTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are passed on to super only.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // One denial keeps the picker closed with no message.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            // An empty result array, which Android returns when the request is interrupted, also
            // counts as no denial and opens the picker.
            if (!hasPermissionDismiss) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PHOTO);
            }
        }

    }

    //扫描
    private void saomiao() {
        // The scan result comes back in onActivityResult under MEMBER_SCAN_CODE_MSG.
        Intent intent = new Intent(ActivityEditNormalGoods.this, CaptureActivity.class);
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }

    private void selectCategory() {
        // The reply arrives in onHttpSuccess as case 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void saveNormalProduct() {
        // Barcode, name and sale price are required, in that order; the first empty one stops the
        // save with a toast.
        if (!checkData(binding.etGoodsCode.getEditContent(), Global.getResourceString(R.string.good_barcode))) {
            return;
        }
        if (!checkData(binding.etProductName.getEditContent(), Global.getResourceString(R.string.good_name))) {
            return;
        }
        if (!checkData(binding.etUnitPrice.getEditContent(), Global.getResourceString(R.string.sell_price))) {
            return;
        }
        // The category label still holds its placeholder text, so no category was chosen.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show(Global.getResourceString(R.string.select_category));
            return;
        }
        // Checks that the sale price parses; for example "12.5" passes and "12a" stops with a
        // toast. Later steps parse it again without a try.
        try {
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show(Global.getResourceString(R.string.input_right_price));
            return;
        }

        // An editable, non-empty purchase price must parse as a number.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                try {
                    Double.parseDouble(binding.etPurchasePrice.getEditContent());
                } catch (Exception e) {
                    ToastUtils.show(Global.getResourceString(R.string.input_right_stock_price));
                    return;
                }
            }
        }

        // The purchase price must not exceed the sale price. Without the permission, the stored
        // price is compared instead. For example, a purchase price of 8 with a sale price of 6
        // stops the save.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                if (Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show(Global.getResourceString(R.string.stocl_less_sell));
                    return;
                }
            }
        } else {
            if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                ToastUtils.show(Global.getResourceString(R.string.stocl_less_sell));
                return;
            }
        }

        RequestAddProduct addProduct = new RequestAddProduct();
        // The product id from the original spec marks this as an update of that product.
        addProduct.setProduct_id(String.valueOf(goodsSpec.getValues().getProduct_id()));
        addProduct.setSv_p_name(binding.etProductName.getEditContent());
        // Default subcategory id; the label lookup below may replace it.
        addProduct.setProductsubcategory_id("0");
        // If the category list never arrived, the original category id is kept; otherwise
        // categoryPosition picks from the list.
        if (productCategory == null) {
            addProduct.setProductcategory_id(String.valueOf(goodsSpec.getValues().getProductcategory_id()));
        } else {
            addProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
        }

        // Turns the label back into an id through the parallel lists; a label not found (index -1)
        // leaves "0".
        String oldChoiceItem = binding.tvSubcategory.getText().toString();
        if (TextUtils.isEmpty(oldChoiceItem) ||
                oldChoiceItem.equals(Global.getResourceString(R.string.select_category))) {

            addProduct.setProductsubcategory_id("0");
        } else {
            int checkItem = erjiList.indexOf(oldChoiceItem);
            if (checkItem >= 0 && erjiValuesBeans.size() > checkItem) {
                addProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(checkItem).getProductsubcategory_id()));
            }
        }

        // imageURL stays empty unless an upload succeeded on this screen; the product's own image
        // is sent then.
        addProduct.setSv_p_images(TextUtils.isEmpty(imageURL) ? goodsSpec.getValues().getSv_p_images() : imageURL);
        addProduct.setSv_p_isonlypoint(false);
        // The original price is always taken from the stored purchase price, not from the form.
        addProduct.setSv_p_originalprice(goodsSpec.getValues().getSv_purchaseprice());
        // An empty editable field sends 0.00; without the permission the stored purchase price is
        // sent.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            addProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        else
            addProduct.setSv_purchaseprice(goodsSpec.getValues().getSv_purchaseprice());

        String guaranteeperiod = "0";
        if (!TextUtils.isEmpty(binding.etGuaranteePeriod.getEditContent())) {
            guaranteeperiod = binding.etGuaranteePeriod.getEditContent();
        }
        // An empty guarantee period sends 0; the field's text is parsed as an integer.
        addProduct.setSv_guaranteeperiod(Integer.parseInt(guaranteeperiod));
        String sv_p_specs = "";
        if (!TextUtils.isEmpty(binding.etGoodSpecs.getEditContent())) {
            sv_p_specs = binding.etGoodSpecs.getEditContent();
        }
        addProduct.setSv_p_specs(sv_p_specs);

        // The sale price was already checked as non-empty and numeric above, so the "0.00" branch
        // is not reached here.
        addProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));

        // Member price, minimum price and discount come from plain text fields read with getText;
        // an empty member price sends 0.
        String memberPrize = binding.etMemberPrice.getText().toString();
        addProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrize) ? "0.00" : memberPrize));

        String minunitprice = binding.etMinunitprice.getText().toString();
        String discount = binding.etMindiscount.getText().toString();
        // Unlike the other prices, minimum price and discount are sent as strings without parsing.
        addProduct.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
        addProduct.setSv_p_mindiscount(TextUtils.isEmpty(discount) ? "0.00" : discount);

        // Each empty tier price field sends 0.
        addProduct.setSv_p_memberprice1(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice1.getEditContent()) ? "0.00" : binding.etMemberPrice1.getEditContent()));
        addProduct.setSv_p_memberprice2(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice2.getEditContent()) ? "0.00" : binding.etMemberPrice2.getEditContent()));
        addProduct.setSv_p_memberprice3(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice3.getEditContent()) ? "0.00" : binding.etMemberPrice3.getEditContent()));
        addProduct.setSv_p_memberprice4(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice4.getEditContent()) ? "0.00" : binding.etMemberPrice4.getEditContent()));
        addProduct.setSv_p_memberprice5(Double.parseDouble(TextUtils.isEmpty(binding.etMemberPrice5.getEditContent()) ? "0.00" : binding.etMemberPrice5.getEditContent()));

        addProduct.setSv_p_tradeprice1(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice1.getEditContent()) ? "0.00" : binding.etTradePrice1.getEditContent()));
        addProduct.setSv_p_tradeprice2(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice2.getEditContent()) ? "0.00" : binding.etTradePrice2.getEditContent()));
        addProduct.setSv_p_tradeprice3(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice3.getEditContent()) ? "0.00" : binding.etTradePrice3.getEditContent()));
        addProduct.setSv_p_tradeprice4(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice4.getEditContent()) ? "0.00" : binding.etTradePrice4.getEditContent()));
        addProduct.setSv_p_tradeprice5(Double.parseDouble(TextUtils.isEmpty(binding.etTradePrice5.getEditContent()) ? "0.00" : binding.etTradePrice5.getEditContent()));


        // Stock falls back to 0.00 when the read-only field is empty.
        String storage = "0.00";
        if (!TextUtils.isEmpty(binding.etProductStorage.getEditContent())) {
            storage = binding.etProductStorage.getEditContent();
        }

        addProduct.setSv_p_storage(Double.parseDouble(storage));


        addProduct.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        // unitPosition is -1 while no listed unit matches or was chosen, and the product's own
        // unit is sent then.
        addProduct.setSv_p_unit(unitPosition < 0 ? goodsSpec.getValues().getSv_p_unit() : unitPosition < units.length && !TextUtils.isEmpty(units[unitPosition]) ? units[unitPosition] : "");
        addProduct.setSv_p_artno(binding.etProductNum.getEditContent());
        addProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        // Pricing method 1 (weighed) when the switch is on, otherwise 0.
        addProduct.setSv_pricing_method(binding.swIsWeight.isChecked() ? 1 : 0);

        // Repeats the price comparison on the parsed request values; an empty editable purchase
        // field has become 0 by now.
        if (addProduct.getSv_purchaseprice() > addProduct.getSv_p_unitprice()) {
            ToastUtils.show(Global.getResourceString(R.string.sell_price_more_than_purchase));
            return;
        }
        if (TextUtils.isEmpty(addProduct.getSv_p_barcode())) {
            ToastUtils.show(Global.getResourceString(R.string.good_bar_is_no_null));
            return;
        }

        // On success, onHttpSuccess receives code 49 and closes the screen.
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), addProduct);
    }

    /**
     * Shows the field label followed by the "not null" text and returns false when the value is
     * empty.
     */
    public boolean checkData(String str, String alertStr) {
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(alertStr + Global.getResourceString(R.string.not_null));
            return false;
        } else {
            return true;
        }
    }

    private void selectUnit() {
        singleChoiceDialog.setTitle(Global.getResourceString(R.string.select_unit));
        // The clicked row is kept aside; only the button updates unitPosition and the label.
        final int[] checkedUnit = {unitPosition};
        singleChoiceDialog.setSingleChoiceItems(units, unitPosition, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkedUnit[0] = which;
            }
        });
        singleChoiceDialog.setPositiveButton(Global.getResourceString(R.string.select_unit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                unitPosition = checkedUnit[0];
                Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
                // With -1 (nothing clicked and no earlier unit) the label stays unchanged, and
                // unitPosition remains -1.
                if (unitPosition >= 0 && unitPosition < units.length)
                    binding.tvSelectUnit.setText(units[unitPosition]);
            }
        });
        singleChoiceDialog.show();
    }

    /**
     * Holds the save reply; it is stored and not read again.
     */
    private BaseJson baseJson;

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Category list: builds the dialog items, marks the category the label shows by name
            // and fetches its subcategories; if names repeat, the last match decides.
            case 4:
                productCategory = (ProductCategory) msg.obj;
                // Sized to the reply; an empty reply gives an empty dialog and the "no data" toast
                // on confirm.
                items = new String[productCategory.getValues().size()];//动态数组，根据返回数组的长度确定
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                    if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
                        categoryPosition = i;
                        String erjiId = productCategory.getValues().get(i).getProductcategory_id();
                        // Requests subcategories for each category whose name matches the label,
                        // so repeated names send one request per match.
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), erjiId);

                    }
                }
                singleChoiceDialog.setTitle(Global.getResourceString(R.string.select_category));
                // A one-element array lets the click listener record the row, which is committed
                // only on confirm.
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkedCategory[0] = which;
                    }
                });
                singleChoiceDialog.setPositiveButton(Global.getResourceString(R.string.confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
                        if (items.length > 0) {
                            // Commits the row, clears the subcategory label because it belonged to
                            // the old category, and fetches the new category's subcategories.
                            categoryPosition = checkedCategory[0];
                            binding.tvSelectCategory.setText(items[categoryPosition]);
                            String erjiId = ActivityEditNormalGoods.this.productCategory.getValues().get(categoryPosition).getProductcategory_id();
                            binding.tvSubcategory.setText("");
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), erjiId);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no__data));
                        }
                    }
                });
                break;
            case 49:
                // Save reply: shows the success toast and finishes the activity.
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show(Global.getResourceString(R.string.change_good_success));
                finish();
                break;
            case 444:
                // Both lists are cleared and refilled together so their indices stay aligned; the
                // subcategory row is hidden when the category has none.
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erjiValuesBeans.clear();
                erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {

                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB bean : erjiValuesBeans) {
                        erjiList.add(bean.getSv_psc_name());
                    }
                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.llSubcategory.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String error1) {
        // Hides the loading indicator, passes the error to the base class, then toasts the first
        // message.
        dismissLoading();
        super.onHttpError(what, error, error1);
        ToastUtils.show(error);
    }


    /**
     * Activity-result request codes. Together with MEMBER_SCAN_CODE_MSG (4) they are distinct, so
     * each one selects its own branch in onActivityResult.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;

    private static final int CAMERACUT = 3;

    /**
     * FileProvider authority passed to getUriForFile; it must match a provider declared in the
     * manifest.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Set by cropPicture and uploaded in the CAMERACUT branch.
     */
    private Uri outputUri;
    private File tempFile;
    private String fileName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
            case ALBUM:
                // Uploads the first image in the app's shared chosen list, then clears that list
                // right after starting the upload.
                if (app.getChooseImages().size() > 0) {

                    PhotoUtils.uploadImage(app.getChooseImages().get(0).getResourceUrl(), new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                            // On success the image row shows and the camera row hides; a failure
                            // swaps them back and shows a toast.
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(url, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String url) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                    app.getChooseImages().clear();

                }
                break;
            case CHOOSE_PHOTO: //从相册选择照片
                // Needs RESULT_OK and an intent; PhotoUtils.getPath turns the returned content Uri
                // into a file path for the upload.
                if (resultCode == RESULT_OK && data != null) {
                    // 向服务器上传图片
                    PhotoUtils.uploadImage(PhotoUtils.getPath(ActivityEditNormalGoods.this, data.getData()), new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            //设置图片
                            UIUtils.setImgPath(url, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String url) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;

            case CAMERACUT:
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == RESULT_OK && data != null) {
                    // This PhotoUtils overload updates the two rows and the image view itself;
                    // only the returned URL is stored here.
                    PhotoUtils.uploadImage(ActivityEditNormalGoods.this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                        }
                    });
                }
                break;

            case MEMBER_SCAN_CODE_MSG:
                // The scanner returns the code under "codedContent", which replaces the barcode
                // field.
                if (resultCode == RESULT_OK && data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(codedContent)) {
                        Log.i(TAG, "onActivityResult: " + codedContent);
                        binding.etGoodsCode.setEditContent(codedContent);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                    }
                }
                break;
        }
    }

    /**
     * Scan request code; it does not clash with the image codes 0 to 3.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;


    /**
     * 裁剪照片
     */
    public void cropPicture(String path) {
        Log.e("去裁剪图片", "去裁剪图片");
        File file = new File(path);
        // Creates the source file's parent folder if it is missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Stored only for the log line in the CAMERACUT branch.
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri;
        // createFile sets tempFile, and the crop output Uri is built from it.
        createFile(System.currentTimeMillis());
        // From Android N on, file Uris cannot be shared with another app, so the input goes
        // through FileProvider with a read grant. The output is a MediaStore entry whose DATA
        // column points at tempFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//增加读写权限
            uri = FileProvider.getUriForFile(ActivityEditNormalGoods.this, FILE_CONTENT_FILEPROVIDER, file);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//可裁剪
        //裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出图片的分辨率,比例最好和上面一致
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);


        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);//输出路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//输出格式
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * 创建临时文件
     */
    public String createFile(long timeStamp) {
        String fileName = "";
        // Works only when external storage is mounted; otherwise it shows a toast, returns "" and
        // leaves tempFile unchanged. For example, timestamp 1000 gives ".../ED_Allince/1000.jpg".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //检测是否有SD卡
            String path = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            fileName = path + timeStamp + ".jpg";
            tempFile = new File(fileName);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return fileName;
    }


    /**
     * Watches the minimum price field. The other two watchers are detached before the change so
     * that clearing their fields does not fire them back, and they are re-attached afterwards.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text here clears and disables discount and member price and hides the
            // multi-price block; empty text enables them again.
            if (!TextUtils.isEmpty(s.toString())) {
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

        @Override
        public void afterTextChanged(Editable s) {
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watches the minimum discount field, with the same exclusion against the minimum price and
     * member price fields.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = s.toString();

            if (!TextUtils.isEmpty(str) && !".".equals(str)) {
                // The field is formatted to two decimals, but a lone "." is let through and not
                // parsed; a value above 10 is rejected, e.g. 9.5 stays, 12 is cleared with a toast.
                double doubleStr = Double.parseDouble(str);
                if (doubleStr > 10) {
                    ToastUtils.show("折扣不大于10,请重新输入");
                    binding.etMindiscount.setText("");
                    return;
                }
            }

            if (!TextUtils.isEmpty(str)) {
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
            // Removing before adding keeps each watcher attached only once. A rejected value such
            // as 12 clears this field, which runs this watcher again inside the first call,
            // re-enables the others and re-attaches them before the outer call ends.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watches the member price field: text here clears and disables minimum price and discount.
     * Unlike the other two watchers, it leaves the multi-price block visible.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
                // Emptying the member price enables the other two fields again without refilling
                // them.
                binding.etMinunitprice.setEnabled(true);
                binding.etMindiscount.setEnabled(true);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }
}
