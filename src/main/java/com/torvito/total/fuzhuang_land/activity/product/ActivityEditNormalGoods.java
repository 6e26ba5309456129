/*
 * Lets the user edit an existing product that arrives in the Intent as a serialized GoodsSpec.
 * initView binds the layout, creates the presenter and requests the category list. initData then
 * fills the form from the GoodsSpec values. Network results come back through onHttpSuccess: the
 * category list sets up the category dialog and looks up the current category's subcategories, and
 * a save result closes the screen. Picked images are uploaded, and the returned URL replaces the
 * stored image when saving. Three TextWatchers keep the minimum unit price, minimum discount and
 * member price fields mutually exclusive.
 */
package com.torvito.total.fuzhuang_land.activity.product;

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
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityEditNormalGoodsLandBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FileInfo;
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
     * Request codes that onActivityResult switches on. CAMERA and ALBUM share one branch, which
     * reads from the application's chosen-image list instead of from the returned Intent.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    /**
     * FileProvider authority that cropPicture uses on API 24 and later; it has to match a provider
     * authority registered for the app, or getUriForFile throws.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    private GoodsSpec goodsSpec;
    /**
     * items is rebuilt from each category response; units is parsed once from the user's unit
     * configuration in initData.
     */
    private String[] items, units;
    private GoodsPresenter presenter;
    /**
     * Stays empty until an upload succeeds; saveNormalProduct then falls back to the product's
     * stored image.
     */
    private String imageURL = "";
    /**
     * Index into units that is preselected in the unit dialog; it stays 0 when the product's unit
     * is not in the list.
     */
    private int unitPosition = 0;
    /**
     * -1 means no category was matched by name or confirmed in the dialog, so saving keeps the
     * stored category id.
     */
    private int categoryPosition = -1;
    private ProductCategory productCategory;
    /**
     * Parallel to erjiList: erjiList.get(i) is the name of erjiValuesBeans.get(i), which lets a
     * name shown on screen be turned back into its subcategory id.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();
    /**
     * tempFile is set by createFile and outputUri by cropPicture; the CAMERACUT result uploads
     * from outputUri.
     */
    private File tempFile;
    private Uri outputUri;
    private MyApplication app;
    private String fileName;
    private ActivityEditNormalGoodsLandBinding binding;
    /**
     * One builder shared by the category dialog; each category response sets its title, items and
     * button again.
     */
    private AlertDialog.Builder singleChoiceDialog;// 单选对话框
    /**
     * Kept in fields so that each watcher can be removed and added back by the same instance while
     * another field is being cleared.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestCode = 100;//权限请求码
    private BaseJson baseJson;

    @Override
    protected void initData() {

        // goodsSpec must be present in the Intent, because every later line reads getValues() from
        // it.
        app = (MyApplication) mContext.getApplicationContext();
        goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");

        // The unit configuration is parsed as a JSON string array only when it contains "]"; any
        // other value leaves units empty, and the unit dialog then has nothing to show. For
        // example, ["pcs","box"] gives units = {"pcs","box"}.
        String unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        units = new String[]{};
        if (unit.contains("]")) {
            List<String> tempList = new Gson().fromJson(unit, new TypeToken<List<String>>() {
            }.getType());
            units = new String[tempList.size()];
            for (int i = 0; i < tempList.size(); i++) {
                units[i] = tempList.get(i);
            }
        }

        // If the unit appears more than once, the last match wins; with no match, unitPosition
        // keeps its earlier value.
        for (int i = 0; i < units.length; i++) {
            if (units[i].equals(goodsSpec.getValues().getSv_p_unit()))
                unitPosition = i;
        }

        UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);

        binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
        binding.etProductNum.setEditContent(goodsSpec.getValues().getSv_p_artno());
        binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));
        binding.etProductRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());
        binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());
        if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
            binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
            binding.llSubcategory.setVisibility(View.VISIBLE);
        } else
            binding.llSubcategory.setVisibility(View.GONE);

        binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());

        // Without the purchase-price permission the field shows "****" and is read-only;
        // saveNormalProduct then uses the stored purchase price and never parses this text.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
            binding.etPurchasePrice.setEdit(true);
        } else {
            binding.etPurchasePrice.setEditContent("****");
            binding.etPurchasePrice.setEdit(false);

        }

        binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
        binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));
        binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));
        binding.etProductStorage.setEditContent(String.valueOf(goodsSpec.getValues().getSv_p_storage()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is assigned only here, yet initData and every listener read it, so this setup
        // has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_normal_goods_land);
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
        binding.head.setTitle("商品编辑");

        // The image picker area is shown and the camera area hidden; a failed upload swaps the
        // two.
        binding.llSelectImage.setVisibility(View.VISIBLE);
        binding.llXiangji.setVisibility(View.GONE);

        singleChoiceDialog =
                new AlertDialog.Builder(this);

        // Requests categories right away so that the current category can be matched by name (case
        // 4) and its subcategories loaded before the user opens any dialog.
        selectCategory();

        // Users whose industry name contains this text see the code field labelled as a style
        // number rather than a barcode; the value is stored in the same barcode field either way.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.etGoodsCode.setEditHint("商品款号");
            binding.etGoodsCode.setTitleText("款号");
        } else {
            binding.etGoodsCode.setEditHint("商品条码");
            binding.etGoodsCode.setTitleText("条码");
        }
    }

    @Override
    protected void initViewListener() {

        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // Builds, checks and sends the edited product; see saveNormalProduct.
        binding.llAddProduct.setOnClickListener(view -> {
            saveNormalProduct();
        });

        binding.llSelectImage.setOnClickListener(view -> {
            selectPic();
        });

        binding.ivSaomiao.setOnClickListener(view -> {
            saomiao();
        });

        // The 1000 ms guard drops repeated taps. The dialog shows whatever the builder was last
        // set up with, and the fresh request sets it up again once its response arrives.
        binding.llSelectCategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                selectCategory();
                singleChoiceDialog.show();
            }
        });

        binding.llSelectUnit.setOnClickListener(view -> {
            selectUnit();
        });

        // The subcategory dialog opens only when the selected category has subcategories loaded by
        // case 444.
        binding.llSelectSubcategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0) {
                    showErJiCategorys();
                }
            }
        });

        //限制只能输入2位小数
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);

        // Watchers are added after formatEditText has been applied to the same fields.
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watchers so they stop reacting to later text changes on these fields.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    /**
     * 展示二级分类
     */
    private void showErJiCategorys() {
        // The text shown is matched against erjiList to preselect a row; indexOf gives -1 when it
        // is absent, which leaves no row checked.
        String selectStr = binding.tvSubcategory.getText().toString();
        int selected = -1;
        if (!TextUtils.isEmpty(selectStr) && erjiList != null && erjiList.size() > 0) {
            selected = erjiList.indexOf(selectStr);
        }

        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(selected, (dialog, view, which, text) -> {
                    // Only the label changes here; saveNormalProduct later turns that name back
                    // into an id through erjiList and erjiValuesBeans.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSubcategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    private void selectPic() {
        //动态添加权限
        initPermission();
    }


    /**
     * 需要申请的权限数组
     */
    private void initPermission() {
        // Rebuilt on every call, so permissions granted since the last tap are no longer counted
        // as missing.
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断是否还有未通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //未获取的权限
                mPermissionList.add(permissions[i]);
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, a missing permission starts a request, and
            // onRequestPermissionsResult opens the picker only when every result is granted.
            requestPermissions(permissions, mRequestCode);
        } else {
            //权限已有，需要调用的动态权限的方法
            Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any image MIME type is accepted; the picked content Uri comes back under
            // CHOOSE_PHOTO.
            openAlbumIntent.setType("image/*");
            startActivityForResult(openAlbumIntent, CHOOSE_PHOTO);
        }
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes pass through to the superclass only.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // If any permission is denied, the picker is not opened and nothing is shown.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //权限全部通过
            if (!hasPermissionDismiss) {
                Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, CHOOSE_PHOTO);
            }
        }
    }

    private void saomiao() {
        // The scanner's text comes back under MEMBER_SCAN_CODE_MSG and replaces the barcode field.
        Intent intent = new Intent(ActivityEditNormalGoods.this, CaptureActivity.class);
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }

    private void selectCategory() {
        // The response is handled in onHttpSuccess case 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void saveNormalProduct() {

        RequestAddProduct requestAddProduct = new RequestAddProduct();

        // The product id makes this request update the existing product.
        requestAddProduct.setProduct_id(String.valueOf(goodsSpec.getValues().getProduct_id()));
        requestAddProduct.setSv_p_name(binding.etProductName.getEditContent());
        // If the category list never arrived, or no category was matched or picked, the product
        // keeps its stored category id and no type id is set. Otherwise the category picked in the
        // dialog, or the one matched on load, is used.
        if (productCategory == null || categoryPosition < 0)
            requestAddProduct.setProductcategory_id(String.valueOf(goodsSpec.getValues().getProductcategory_id()));
        else {
            requestAddProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
            requestAddProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));
        }
        //二级分类
        String subCategory = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(subCategory) && !subCategory.equals(Global.getResourceString(R.string.select_category))) {
            int index = erjiList.indexOf(subCategory);
            if (index >= 0 && erjiValuesBeans.size() > index) {
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(index).getProductsubcategory_id()));
            }
        } else
            requestAddProduct.setProductsubcategory_id("0");
        // The new upload URL wins; otherwise the stored image path is sent back unchanged.
        requestAddProduct.setSv_p_images(TextUtils.isEmpty(imageURL) ? goodsSpec.getValues().getSv_p_images() : imageURL);
        requestAddProduct.setSv_p_isonlypoint(false);
        // The original price is always taken from the stored purchase price, not from the edited
        // field.
        requestAddProduct.setSv_p_originalprice(goodsSpec.getValues().getSv_purchaseprice());

        // An empty field is parsed as "0.00", so a cleared purchase price is sent as 0.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            requestAddProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        else
            requestAddProduct.setSv_purchaseprice(goodsSpec.getValues().getSv_purchaseprice());

        requestAddProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));
        String memberPrice = binding.etMemberPrice.getText().toString();
        requestAddProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice));

        String minunitprice = binding.etMinunitprice.getText().toString();
        String mindiscount = binding.etMindiscount.getText().toString();
        // Minimum unit price and minimum discount are sent as strings, with "0.00" when empty; the
        // watchers leave at most one of the three price fields filled.
        requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
        requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);

        String storage = binding.etProductStorage.getEditContent();
        // Storage defaults to "0" when the field is empty.
        requestAddProduct.setSv_p_storage(Double.parseDouble(TextUtils.isEmpty(storage) ? "0" : storage));
        requestAddProduct.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        requestAddProduct.setSv_p_artno(binding.etProductNum.getEditContent());
        requestAddProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        // The unit shown on screen is sent: the product's stored unit, or the one confirmed in the
        // unit dialog.
        requestAddProduct.setSv_p_unit(binding.tvSelectUnit.getText().toString());

        // A purchase price above the selling price blocks the save, while equal prices pass. For
        // example, purchase 12.00 against a unit price of 10.00 shows the toast and sends nothing.
        // Without the permission, the comparison uses the stored purchase price.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (requestAddProduct.getSv_purchaseprice() > requestAddProduct.getSv_p_unitprice()) {
                ToastUtils.show("售价不能低于进价");
                return;
            }
        } else {
            if (goodsSpec.getValues().getSv_purchaseprice() > requestAddProduct.getSv_p_unitprice()) {
                ToastUtils.show("售价不能低于进价");
                return;
            }
        }

        // The barcode (or style number) is required; this check runs only after the price check
        // has passed.
        if (TextUtils.isEmpty(requestAddProduct.getSv_p_barcode())) {
            ToastUtils.show("商品条码不能为空");
            return;
        }
        // The server's reply arrives in onHttpSuccess case 49.
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);

    }

    private void selectUnit() {
        // The unit dialog uses its own builder, so the category builder keeps its title, items
        // and button.
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择单位");

        // which is stored as soon as a row is tapped, so the next opening preselects it even if
        // this dialog was dismissed without confirming.
        singleChoiceDialog.setSingleChoiceItems(units, unitPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unitPosition = which;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
                // Guards against an index beyond the array; an empty units array leaves the label
                // unchanged.
                if (unitPosition < units.length)
                    binding.tvSelectUnit.setText(units[unitPosition]);

            }
        });
        singleChoiceDialog.show();
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        switch (method) {
            // Subcategories for the selected top-level category. Both lists are rebuilt together
            // so that their indices stay aligned for saveNormalProduct. When there are no
            // subcategories, or the shown one is not among them, the old text is cleared so it is
            // not sent.
            case 444: {//获取到二级分类
                ErJiCategory category = (ErJiCategory) msg.obj;
                erjiValuesBeans.clear();
                erjiList.clear();
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiValuesBeans.addAll(category.getValues());
                    for (GlobalSubCategoryBeanDB bean : erjiValuesBeans) {
                        erjiList.add(bean.getSv_psc_name());
                    }
                    if (!erjiList.contains(binding.tvSubcategory.getText().toString()))
                        binding.tvSubcategory.setText("");

                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubcategory.setText("");
                    binding.llSubcategory.setVisibility(View.GONE);
                }
            }
            break;
            case 4: {//获取到分类菜单
                // Each category name is compared with the label filled in from goodsSpec. On a
                // match, categoryPosition is recorded and that category's subcategories are
                // requested, and the reply is handled in case 444. If several names match, the
                // last one sets categoryPosition.
                productCategory = (ProductCategory) msg.obj;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();

                    if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
                        categoryPosition = i;

                        String productCategroyId = productCategory.getValues().get(i).getProductcategory_id();
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productCategroyId);
                    }
                }

                // The shared builder is set up again on every response, so the next show() lists
                // the current items with categoryPosition preselected.
                singleChoiceDialog.setTitle("请选择一级分类");

                // A one-element array lets the anonymous listener write the pending choice, since
                // captured locals must be effectively final; categoryPosition changes only when
                // the user confirms.
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedCategory[0] = which;
                    }
                });
                singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        categoryPosition = checkedCategory[0];
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
                        // categoryPosition stays at -1 with an empty list; checking the length
                        // keeps the lookup from indexing an empty array.
                        if (items.length > 0 && categoryPosition >= 0) {
                            String productCategroyId = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                            binding.tvSelectCategory.setText(items[categoryPosition]);

                            // Loads the new category's subcategories; case 444 then clears the
                            // subcategory label if it is not among them.
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productCategroyId);

                        } else {
                            ToastUtils.show("没有分类");
                        }
                    }
                });
            }
            break;
            case 49: {
                // A successful save shows a toast and finishes the activity, returning to the
                // previous screen.
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("修改商品成功");
                finish();
            }
            break;
        }
    }


    @Override
    public void onHttpError(int method, String message, String errorCode) {
        // The loading indicator is dismissed before the superclass handling, and the server
        // message is then shown as a toast.
        dismissLoading();
        super.onHttpError(method, message, errorCode);
        ToastUtils.show(message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
            case ALBUM: {
                // Only the first chosen image is uploaded, and the shared list is cleared right
                // after the upload starts so the same image is not picked up again.
                if (app.getChooseImages().size() > 0) {
                    PhotoUtils.uploadImage(app.getChooseImages().get(0).getResourceUrl(), new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(url, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String message) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                    app.getChooseImages().clear();
                }
            }
            break;
            case CHOOSE_PHOTO: {
                if (resultCode == RESULT_OK && null != data) {
                    // The picked content Uri is resolved to a path before uploading; the callbacks
                    // mirror the CAMERA/ALBUM branch.
                    String path = PhotoUtils.getPath(this, data.getData());
                    PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(url, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String message) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            }
            case CAMERACUT: {
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == RESULT_OK && null != data) {
                    // Uploads the crop output that cropPicture wrote to outputUri; this overload
                    // receives the views, and the listener here only records the URL.
                    PhotoUtils.uploadImage(ActivityEditNormalGoods.this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            imageURL = url;
                        }
                    });
                }
                break;
            }
            case MEMBER_SCAN_CODE_MSG: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String code = data.getStringExtra("codedContent");
                        // An empty scan shows a toast and leaves the barcode field unchanged.
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        Log.i(TAG, "onActivityResult: " + code);
                        binding.etGoodsCode.setEditContent(code);
                    }
                }
            }
            break;
        }
    }


    /**
     * Sends the image at filePath to a system crop activity that asks for a 1:1 area scaled to
     * 300×300 JPEG and writes it to outputUri; the result returns under CAMERACUT.
     */
    public void cropPicture(String filePath) {
        Log.e("去裁剪图片", "去裁剪图片");
        File file2Crop = new File(filePath);
        if (!file2Crop.getParentFile().exists())
            file2Crop.getParentFile().mkdirs();

        fileName = Environment.getExternalStorageDirectory()
                + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent2 = new Intent("com.android.camera.action.CROP");
        // Must run before outputUri is built, because it sets tempFile, which both branches below
        // read.
        createFile(System.currentTimeMillis());
        Uri imageUri;
        // From API 24, file Uris cannot be handed to other apps, so the input goes through
        // FileProvider with read permission. The output Uri is a MediaStore entry whose DATA
        // column points at tempFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file2Crop);

            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());

            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } else {
            imageUri = Uri.fromFile(file2Crop);//通过文件地址生成 Uri
            outputUri = Uri.fromFile(tempFile);
        }

        intent2.setDataAndType(imageUri, "image/*");
//设置显示的VIEW可裁剪
        intent2.putExtra("crop", "true");
//裁剪区的长宽比
        intent2.putExtra("aspectX", 1);
        intent2.putExtra("aspectY", 1);
//输出图片的宽和高
        intent2.putExtra("outputX", 300);
        intent2.putExtra("outputY", 300);
        intent2.putExtra("scale", true);
        intent2.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent2.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent2.putExtra("noFaceDetection", true); //no face detection
        startActivityForResult(intent2, CAMERACUT);
    }

    /**
     * Builds <external storage>/ED_Allince/<msgId>.jpg, creating the folder if needed, stores it
     * in tempFile and returns the path. For example, msgId 42 gives .../ED_Allince/42.jpg. When
     * storage is not mounted, it shows a toast, returns "" and leaves tempFile unchanged.
     */
    public String createFile(long msgId) {
        // 创建文件

        String state = Environment.getExternalStorageState();
        String uri = "";
        File tmpFile;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            tmpFile = new File(Environment.getExternalStorageDirectory() + File.separator + "ED_Allince"
                    + File.separator);
            if (!tmpFile.exists()) {
                tmpFile.mkdirs();
            }
            String fileName = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator
                    + msgId + ".jpg";
            uri = fileName;
            File file = new File(fileName);
            tempFile = file;
        } else {
            ToastUtils.show("不存在sd卡");
        }

        return uri;
    }

    /**
     * Watches the member price. While it has text, the minimum unit price and minimum discount
     * fields are cleared and disabled; emptying it enables both again.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The other two watchers are detached first so that clearing their fields does not
            // fire them, which would clear this field in turn.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String memberprice = s.toString();
            if (!TextUtils.isEmpty(memberprice)) {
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
            // Reattaches the two watchers removed in beforeTextChanged, leaving exactly one
            // registration of each.
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }

    /**
     * Watches the minimum discount. A value above 10 is rejected, and any other non-empty value
     * clears and disables the minimum unit price and member price fields.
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
            // A lone "." is skipped because Double.parseDouble throws on it. For example, "12"
            // shows the toast and empties the field, and that setText("") runs this watcher again
            // with empty text, which enables the other two fields.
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
            } else {
                binding.etMinunitprice.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Because clearing the field inside onTextChanged nests a second before/after pair,
            // remove-then-add keeps a single registration of each watcher; adding alone would
            // register them twice.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watches the minimum unit price. While it has text, the minimum discount and member price
     * fields are cleared and disabled; emptying it enables both again.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Detaching the other watchers keeps the setText("") calls below from running them and
            // clearing this field.
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String key = s.toString();
            if (!TextUtils.isEmpty(key)) {
                binding.etMindiscount.setEnabled(false);
                binding.etMindiscount.setText("");
                binding.etMemberPrice.setEnabled(false);
                binding.etMemberPrice.setText("");
            } else {
                binding.etMindiscount.setEnabled(true);
                binding.etMemberPrice.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Adds back the watchers detached in beforeTextChanged, so exactly one of each is
            // registered again.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }
}
