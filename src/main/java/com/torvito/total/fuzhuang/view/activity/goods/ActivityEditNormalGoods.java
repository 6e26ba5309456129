/*
 * Edits an existing product passed in through the intent extra "goodsSpec" and saves it back
 * through GoodsPresenter. initData fills the form from that product and parses the unit list from
 * the login user's config. initView asks for the category list. onHttpSuccess uses that list to
 * select the product's category and load its subcategories. A tap on save checks the fields and,
 * in saveNormalProduct, builds a RequestAddProduct from the form, falling back to stored values.
 * Images come from the camera, the gallery or a crop and are uploaded, and a scan result fills the
 * barcode. Three watchers make the fixed-price, discount and member-price fields exclusive, so
 * filling one clears and disables the other two.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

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
import com.torvito.total.constant.ModifyRefresh;
import com.torvito.total.databinding.ActivityEditNormalGoodsBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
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
import com.torvito.total.utils.CameraMenu;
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

/**
 * Activity state is shared across callbacks. categoryPosition and unitPosition index into items
 * and units, erjiList and erjiValuesBeans are parallel lists, and one AlertDialog.Builder serves
 * both the unit and the category pickers.
 */
public class ActivityEditNormalGoods extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    private static final int CAMERACUT = 3;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    private ActivityEditNormalGoodsBinding binding;
    private GoodsSpec goodsSpec;
    /**
     * URL of a newly uploaded image; while empty, the save keeps the product's existing image.
     */
    private String imageURL = "";
    private BaseJson baseJson;
    private MyApplication app;
    private GoodsPresenter presenter;
    private String items[];
    /**
     * Index into units; -1 means no listed unit matches the product and none has been chosen.
     */
    private int unitPosition = -1;
    /**
     * Index into both items and productCategory.getValues(), which are built in the same order.
     */
    private int categoryPosition = 0;
    private ProductCategory productCategory;
    /**
     * Parallel to erjiList: the entry at index i holds the id for the name at index i of erjiList.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();

    private AlertDialog.Builder singleChoiceDialog;
    /**
     * False until the first subcategory response has been handled. That first response leaves the
     * stored subcategory name on the label, and every later one clears it.
     */
    private boolean isFirstSee;

    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();


    /*调用照相机返回图片文件*/
    private File tempFile;
    private String fileName;
    private Uri outputUri;

    private final int mRequestCode = 100;
    private String[] units;

    /**
     * Permissions checked before the camera or gallery menu opens. All three are requested
     * together if any one is missing.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void initData() {
        app = (MyApplication) mContext.getApplicationContext();
        goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");

        // The unit list arrives as a string. Only a value containing "]" is parsed as a JSON
        // string array; any other value leaves units empty, so the unit picker has no rows.
        String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();

        units = new String[]{};
        if (sv_uc_unit.contains("]")) {
            Gson gson = new Gson();
            // Example: the config value ["pcs","box"] becomes units {"pcs","box"}. A product whose
            // unit is "box" then gets unitPosition 1, and one whose unit is "kg" stays at -1.
            List<String> types = gson.fromJson(sv_uc_unit, new TypeToken<List<String>>() {
            }.getType());
            units = new String[types.size()];
            for (int i = 0; i < types.size(); i++) {
                units[i] = types.get(i);
            }
        }

        if (goodsSpec != null) {
            // If the same unit appears more than once, the last match wins. If there is no match,
            // the position stays -1.
            for (int i = 0; i < units.length; i++) {
                if (units[i].equals(goodsSpec.getValues().getSv_p_unit())) {
                    unitPosition = i;
                }
            }
            UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);
            binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
            binding.etGoodsNo.setEditContent(goodsSpec.getValues().getSv_p_artno());
            binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
            binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));

            binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());

            // The subcategory row shows only when the product has a stored subcategory name. A
            // later subcategory response can show or hide it again.
            if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
                binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
                binding.llSubcategory.setVisibility(View.VISIBLE);
            } else {
                binding.llSubcategory.setVisibility(View.GONE);
            }

            binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());
            binding.etProductRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());
            // Without the purchase-price permission the field is masked and read-only. The save
            // check then compares against the stored purchase price instead of this field.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
                binding.etPurchasePrice.setEdit(true);
            } else {
                binding.etPurchasePrice.setEditContent("****");
                binding.etPurchasePrice.setEdit(false);
            }
//            一口价
            binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
//           折扣
            binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));
//            会员价
            binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));

            binding.etGoodsStorage.setEditContent(String.valueOf(goodsSpec.getValues().getSv_p_storage()));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding must be set before any other step here or in initData touches the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_normal_goods);
        presenter = new GoodsPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (null != supportActionBar) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("商品编辑");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("保存");
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));

        // The image view starts visible and the camera placeholder hidden. An upload failure swaps
        // the two.
        binding.llSelectImage.setVisibility(View.VISIBLE);
        binding.llXiangji.setVisibility(View.GONE);

        // Built once and reused. setCategoryDialog and selectUnit each overwrite its title, items
        // and positive button before showing it.
        singleChoiceDialog = new AlertDialog.Builder(this);

        // Requesting categories at start lets the response select the product's current category
        // and load its subcategories before the user opens any picker.
        selectCategory();
    }

    @Override
    protected void initViewListener() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //保存
        binding.head.tvMenuName.setOnClickListener(view -> {
            if (checkData(binding.etGoodsCode.getEditContent(), "商品条码")) {
                if (checkData(binding.etProductName.getEditContent(), "商品名称")) {
                    if (checkData(binding.etUnitPrice.getEditContent(), "商品售价")) {
                        // The label still holds the placeholder text when no category has been set
                        // from the product or picked.
                        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
                            ToastUtils.show("请选择分类");
                            return;
                        }
                        try {
                            Double.parseDouble(binding.etUnitPrice.getEditContent());
                        } catch (Exception e) {
                            ToastUtils.show("请输入正确的售价");
                            return;
                        }
                        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                                try {
                                    Double.parseDouble(binding.etPurchasePrice.getEditContent());
                                } catch (Exception e) {
                                    ToastUtils.show("请输入正确的进价");
                                    return;
                                }
                            }
                        }

                        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {//修改进货价
                            // Only a strictly greater purchase price is refused. For example,
                            // purchase 12 against sale 10 shows the toast, while 10 against 10 is
                            // accepted.
                            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) && Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                                ToastUtils.show("进货价需小于出售价");
                                return;
                            }

                        } else {//不显示进货价格，以原进货价校验
                            // The hidden field holds "****", so the stored purchase price is used
                            // in the comparison instead.
                            if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                                ToastUtils.show("进货价需小于出售价");
                                return;
                            }
                        }

                        saveNormalProduct();
                    }
                }

            }

        });
        //选择「图片」。
        binding.llSelectImage.setOnClickListener(view -> selectPic());
        //扫码
        binding.ivSaomiao.setOnClickListener(view -> saomiao());
        //选择「商品分类」。
        binding.llSelectCategory.setOnClickListener(view -> {
            // A second tap within 1000 ms is ignored. If the category list has not arrived yet,
            // the tap requests it again instead of opening an empty picker.
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (productCategory == null) {
                    selectCategory();
                } else {
                    // The builder is filled again here because selectUnit may have filled it with
                    // units since the last category response.
                    setCategoryDialog();
                    singleChoiceDialog.show();
                }
            }

        });

        //选择「商品单位」。
        binding.llSelectUnit.setOnClickListener(view -> selectUnit());


        binding.llSelectSubcategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                // The subcategory picker opens only when the current category has at least one
                // subcategory.
                if (erjiList != null && (erjiList.size() > 0)) {
                    showErJiCategorys();
                }
            }

        });


        // Each of the three price fields is limited to two decimal places, and each gets the
        // watcher that clears the other two.
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watchers that each hold the other fields, so they stop reacting once the
        // screen is gone.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    //选择二级分类
    private void showErJiCategorys() {
        // The label text is looked up by name to preselect its row. A name not in the list gives
        // -1, and no row is preselected.
        String selectCategory = binding.tvSubcategory.getText().toString();

        int selectIndex = -1;
        if (!TextUtils.isEmpty(selectCategory) && erjiList != null && erjiList.size() > 0) {
            selectIndex = erjiList.indexOf(selectCategory);
        }

        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(selectIndex, (dialog, view, which, text) -> {
                    // The label is set as soon as a row is picked. saveNormalProduct later maps
                    // this name back to an id through erjiList.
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

    private void initPermission() {
        // Rebuilt on every call so that permissions granted since the last check drop out of the
        // list.
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            new CameraMenu(this).showMenu();
        }
    }

    /**
     * 获取请求权限的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // The camera menu opens only if every result is granted. Any single denial ends the flow
        // with no message.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < paramArrayOfInt.length; i++) {
                if (paramArrayOfInt[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                //全部权限通过，可以进行下一步操作。。。
                new CameraMenu(this).showMenu();
            }
        }

    }


    private void saomiao() {
        //调用摄像头扫描二维码
        startActivityForResult(new Intent(this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG);

    }

    private void selectCategory() {
        // The response is handled in onHttpSuccess, where it fills productCategory and items.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void setCategoryDialog() {
        singleChoiceDialog.setTitle("请选择分类");
        // The item listener does nothing, so tapping a row only moves the check mark. The choice
        // is read from the list view when the positive button is pressed.
        singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, (dialog, which) -> {
        });
        singleChoiceDialog.setPositiveButton("确定", (dialog, which) -> {
            // An empty category list has nothing to select, so confirming changes nothing.
            if (items.length == 0) {
                return;
            }
            categoryPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            String categoryId = productCategory.getValues().get(categoryPosition).getProductcategory_id();
            Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
            binding.tvSelectCategory.setText(items[categoryPosition]);
            // Loading the new category's subcategories leads to a response that clears the
            // subcategory label, because isFirstSee is already true by then.
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
        });
    }

    /**
     * 保存普通商品
     */
    private void saveNormalProduct() {
        RequestAddProduct addProduct = new RequestAddProduct();
        // Uses goodsSpec for the product id and several fallbacks, so this path needs the product
        // that was passed in.
        addProduct.setProduct_id(String.valueOf(goodsSpec.getValues().getProduct_id()));
        addProduct.setSv_p_name(binding.etProductName.getEditContent());
        // If the category list never loaded or came back empty, the product's stored category id
        // is sent and no product type is set.
        if (productCategory == null || productCategory.getValues().isEmpty()) {
            addProduct.setProductcategory_id(String.valueOf(goodsSpec.getValues().getProductcategory_id()));
        } else {
            addProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
            addProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));
        }


        String subcategoryName = binding.tvSubcategory.getText().toString();
        // An empty label, or one showing the select_category placeholder, sends subcategory id 0.
        // A name that is not in erjiList leaves the subcategory id unset.
        if (!TextUtils.isEmpty(subcategoryName) && !subcategoryName.equals(Global.getResourceString(R.string.select_category))) {
            //以名称获取下标
            int index = erjiList.indexOf(subcategoryName);
            if (index >= 0 && erjiValuesBeans.size() > index) {
                addProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(index).getProductsubcategory_id()));
            }

        } else {
            addProduct.setProductsubcategory_id(String.valueOf(0));
        }

        addProduct.setSv_p_images(TextUtils.isEmpty(imageURL) ? goodsSpec.getValues().getSv_p_images() : imageURL);

        addProduct.setSv_p_isonlypoint(false);
        // Both the original price and the purchase price are taken from the stored product, not
        // from the form field.
        addProduct.setSv_p_originalprice(goodsSpec.getValues().getSv_purchaseprice());
        addProduct.setSv_purchaseprice(goodsSpec.getValues().getSv_purchaseprice());
        // An empty sale price would become 0.00, although the save handler has already refused an
        // empty one.
        addProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));

        String memberPrice = binding.etMemberPrice.getText().toString();
        // An empty member price is sent as 0.00, which is the case when the fixed price or
        // discount field cleared it.
        addProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice));

        String minUnitPrice = binding.etMinunitprice.getText().toString();
        String minDiscount = binding.etMindiscount.getText().toString();

        // The fixed price and the discount are sent as text, with an empty field sent as "0.00".
        addProduct.setSv_p_minunitprice(TextUtils.isEmpty(minUnitPrice) ? "0.00" : minUnitPrice);
        addProduct.setSv_p_mindiscount(TextUtils.isEmpty(minDiscount) ? "0.00" : minDiscount);

        // An empty storage field is sent as 0, as the tablet editor does; a non-numeric one shows
        // a toast and stops the save.
        try {
            String storage = binding.etGoodsStorage.getEditContent();
            addProduct.setSv_p_storage(Double.parseDouble(TextUtils.isEmpty(storage) ? "0" : storage));
        } catch (Exception e) {
            ToastUtils.show("请输入正确的库存");
            return;
        }
        addProduct.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        addProduct.setSv_p_artno(binding.etGoodsNo.getEditContent());
        addProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        // unitPosition is -1 while no listed unit matches or was chosen, and the product's own
        // unit is sent then.
        addProduct.setSv_p_unit(unitPosition < 0 ? goodsSpec.getValues().getSv_p_unit() : unitPosition >= units.length || TextUtils.isEmpty(units[unitPosition]) ? "" : units[unitPosition]);

        // On success the response comes back to onHttpSuccess as a BaseJson.
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), addProduct);

    }

    private void selectUnit() {
        // The current unit is preselected. The position changes only when the choice is confirmed.
        singleChoiceDialog.setTitle("请选择单位");
        // The listener is empty, so a row tap only moves the check mark. With unitPosition -1 no
        // row starts checked.
        singleChoiceDialog.setSingleChoiceItems(units, unitPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                Log.e("数组长度 = " + units.length, which + "选择下标 = " + checked);
                // An empty unit list leaves nothing to pick.
                if (checked >= 0 && checked < units.length) {
                    unitPosition = checked;
                    binding.tvSelectUnit.setText(units[unitPosition]);
                }

            }
        });

        singleChoiceDialog.show();
    }


    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        switch (requestCode) {
            // This handles the category list response. It selects the category the label shows
            // by name and requests that category's subcategories. It then rebuilds the shared
            // single-choice dialog for categories.
            case 4:
                // Reset so that the first category is preselected when none matches the label's
                // name. If several names match, the last one sets the position, but each match
                // sends its own subcategory request.
                categoryPosition = 0;
                productCategory = (ProductCategory) message.obj;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                    // Matching is by exact display name against the label, which was set from the
                    // product's stored category name in initData.
                    if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
                        categoryPosition = i;
                        String categoryId = productCategory.getValues().get(i).getProductcategory_id();
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }

                }

                // The builder is shared with selectUnit. Whichever of the two filled it last
                // decides what the next show() displays. For that reason the category click
                // handler fills it again before showing it.
                setCategoryDialog();

                break;

            case 49:
                // The save succeeded: a toast is shown, a ModifyRefresh with code 200 is posted on
                // EventBus for subscribers, and MyActivityManager.GoActivityGoods is called.
                baseJson = (BaseJson) message.obj;
                ToastUtils.show("修改商品成功");
                EventBus.getDefault().post(new ModifyRefresh(200));
                MyActivityManager.GoActivityGoods();
                break;


            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // Both lists are cleared together and refilled in the same order, so an index
                // found by name in erjiList also fits erjiValuesBeans.
                erjiValuesBeans.clear();
                erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());

                    for (GlobalSubCategoryBeanDB valuesBean : erjiValuesBeans) {
                        erjiList.add(valuesBean.getSv_psc_name());
                    }

                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.llSubcategory.setVisibility(View.GONE);

                }

                // Trace: at start isFirstSee is false, so the first response keeps the product's
                // own subcategory on the label and sets the flag. Each later response, for a newly
                // chosen category, clears the label so a name from the old category is not sent.
                if (isFirstSee) {
                    binding.tvSubcategory.setText("");

                }
                isFirstSee = true;
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error_msg, String error_code) {
        // Dismisses any loading indicator and shows the server's message for every failed request.
        // Nothing is retried.
        dismissLoading();
        super.onHttpError(requestCode, error_msg, error_code);
        ToastUtils.show(error_msg);
    }


    /**
     * 需要验证的EditText
     */
    public boolean checkData(String editText, String name) {
        // TextUtils.isEmpty checks only for null or zero length, so a value of spaces passes.
        if (TextUtils.isEmpty(editText)) {
            ToastUtils.show(name + "不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA://系统相机

                if (resultCode == Activity.RESULT_OK) {
                    // The capture path is read and then cleared at once, so a later camera result
                    // cannot reuse an old path.
                    String cameraFileRealPath = MyApplication.getInstance().getCapturePath();

                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(cameraFileRealPath)) {
                        //上传图片。
                        PhotoUtils.uploadImage(cameraFileRealPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgURL) {
                                // Only a successful upload changes imageURL. On failure the old
                                // value stays, and the save falls back to it or to the product's
                                // stored image.
                                imageURL = imgURL;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(imageURL, binding.ivSelectPic);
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

            case CHOOSE_PHOTO://选择相册
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // The content Uri returned by the gallery is turned into a file path
                        // before upload.
                        String imagePath = PhotoUtils.getPath(this, data.getData());
                        PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgURL) {
                                imageURL = imgURL;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(imageURL, binding.ivSelectPic);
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
            case CAMERACUT://裁剪
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Uploads the crop output that cropPicture stored in outputUri. PhotoUtils
                        // receives the views, and this listener only keeps the new URL.
                        PhotoUtils.uploadImage(this, outputUri,
                                binding.llSelectImage,binding.llXiangji,binding.ivSelectPic,
                                new ImgUploadListener() {
                                    @Override
                                    public void uploadSuccess(String imageUrl) {
                                        imageURL = imageUrl;

                                    }
                                });
                    }

                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {//返回正确
                        String barCode = data.getStringExtra("result");

                        // An empty scan result shows a toast and leaves the barcode field
                        // unchanged.
                        if (TextUtils.isEmpty(barCode)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        Log.i(TAG, "onActivityResult: " + barCode);
                        binding.etGoodsCode.setEditContent(barCode);
                    }
                }
                break;
        }
    }

    public void cropPicture(String path) {
        Log.e("去裁剪图片", "去裁剪图片");
        Uri imageUri;
        File file = new File(path);
        // 创建目录
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent("com.android.camera.action.CROP");
        String tempCameraPic;//裁剪输出文件
        // Must run before tempFile is read below, because createFile is what assigns it. If no
        // external storage is mounted, tempFile keeps its earlier value.
        tempCameraPic = createFile(System.currentTimeMillis());
        // From Android N on, the source is shared through the FileProvider with a temporary read
        // grant, and the output is registered through MediaStore. Older versions pass plain file
        // Uris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            imageUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);

            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } else {
            imageUri = Uri.fromFile(file);

            outputUri = Uri.fromFile(tempFile);
        }

        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");

        // Requests a square crop scaled to 300 by 300 pixels and saved as JPEG to outputUri. The
        // result returns under CAMERACUT.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 300);//图片分辨率
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);

    }

    /**
     * 生成圖片文件路径
     *
     * @return 路径
     */
    public String createFile(long time) {
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Builds the path as external storage, then ED_Allince, then the given time in
            // milliseconds with ".jpg", creating the folder if needed. For example, time 1000
            // gives ".../ED_Allince/1000.jpg".
            String sdPath = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;// 用来文件保存
            File dirPath = new File(sdPath);
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }

            path = sdPath + time + ".jpg";
            tempFile = new File(path);

        } else {
            // With no mounted storage the path is empty and tempFile is not reassigned.
            ToastUtils.show("不存在sd卡");
            path = "";
        }
        return path;
    }

    /**
     * Fixed-price watcher. Typing here empties and disables the discount and member-price fields,
     * and emptying it enables them again.
     */
    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The other two watchers are detached while this field changes, so clearing their
            // fields does not run their watchers and clear this field in turn.
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence.toString())) {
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
        public void afterTextChanged(Editable editable) {
            // Re-attaches the watchers detached in beforeTextChanged.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Discount watcher, working like the fixed-price one and also limiting the discount to at most
     * 10.
     */
    class TextChange1 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String content = charSequence.toString();
            // The field is limited by ByteUtils.formatEditText, which leaves a lone "." that
            // Double.parseDouble would throw on, so that is skipped.
            if (!TextUtils.isEmpty(content) && !".".equals(content) && Double.parseDouble(content) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }

            if (!TextUtils.isEmpty(content)) {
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
        public void afterTextChanged(Editable editable) {
            // Removing before adding keeps a single registration on each field, even if one was
            // already attached.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Member-price watcher. Typing here empties and disables the fixed-price and discount fields,
     * and emptying it enables them again.
     */
    class TextChange2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Detached for the same reason as in the fixed-price watcher, and re-attached in
            // afterTextChanged.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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

        @Override
        public void afterTextChanged(Editable editable) {
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }
}
