/*
 * Loads one existing dish by the product_id intent extra, fills an edit form with it, and sends
 * the edited form back through GoodsPresenter. Every network reply arrives in onHttpSuccess and is
 * dispatched by a flag. The GoodsSpec payload fills the form and then asks for the category list.
 * The ProductCategory payload rebuilds the parallel categorys/valuesBeans lists and asks for the
 * sub-categories of the shown category, and the ErJiCategory payload rebuilds
 * erjiValuesBeans/erjiList. saveProduct validates the form, maps the chosen category and
 * sub-category names back to ids through those lists, and posts a RequestAddProduct. Photos come
 * from a permission-gated camera menu, barcodes from a scanner activity, and three TextWatchers
 * keep minimum unit price, minimum discount and member price mutually exclusive.
 */
package com.torvito.total.xiaodezi.view.activity.dishes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityDishesEditBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.ChinesePinyinUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.TextWatcherUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state is shared between the asynchronous load callbacks and saveProduct. The selector lists
 * stay empty until their server replies arrive, so the dialogs have nothing to show before then.
 */
public class ActivityDishesEdit extends BaseActivity {


    /**
     * Request codes for startActivityForResult. onActivityResult tells the scanner, the gallery
     * and the camera apart only by these values (2, 1, 0), so they must stay distinct.
     */
    private static final int SCAN_CODE_MSG = 2;
    /**
     * Holds the URL from the last successful upload on this screen and is sent as the product
     * image on save; it starts empty.
     */
    private String imageURL = "";
    private GoodsPresenter presenter;
    private static final int CHOOSE_PHOTO = 1;  //相册选择照片标志
    private static final int SYSTEM_CAMERA = 0;
    /**
     * categorys holds the names of valuesBeans in the same order. showCategorys and saveProduct
     * turn a shown name back into an id by using its categorys index on valuesBeans, so both lists
     * must always be rebuilt together.
     */
    private List<String> categorys = new ArrayList<>();
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();
    /**
     * Unit choices parsed from the user config JSON in initData; it stays an empty list when that
     * config is blank or not an array.
     */
    private List<String> units = new ArrayList<>();
    /**
     * Id of the dish being edited. It is 0 when the intent extra is absent, and then nothing is
     * loaded. It is sent back as the product id on save.
     */
    private int product_id = 0;
    private ActivityDishesEditBinding binding;
    /**
     * Loaded dish. saveProduct falls back to its category id when the category list has not
     * arrived.
     */
    private GoodsSpec.ValuesBean goodsBean;

    /**
     * All three are requested together whenever any one of them is missing.
     */
    private String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Collects permissions found not granted in initPermission. Its size only decides whether to
     * request or to open the camera menu directly.
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Matches the request made in initPermission with the callback in onRequestPermissionsResult.
     */
    private static final int mRequestCode = 100;
    /**
     * Parallel pair like categorys/valuesBeans: erjiList[i] is the name of erjiValuesBeans[i], and
     * saveProduct relies on that index match for the sub-category id.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();
    /**
     * Id of the category last picked in the dialog; it is used at once to fetch that category's
     * sub-categories.
     */
    private String categoryId = "";
    /**
     * The watchers are kept as fields so the same instances can be removed and re-added by each
     * other and in onDestroy; a new instance would not match the registered one.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding; every later view access goes through binding,
        // so this must run before initData and the listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dishes_edit);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        binding.head.setTitle("编辑菜品");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("保存");
        // A non-positive id skips the load and only shows a toast, leaving presenter unset.
        product_id = getIntent().getIntExtra("product_id", 0);
        if (product_id > 0) {
            if (presenter == null)
                presenter = new GoodsPresenter(this);
            showLoading();
            // Loading is dismissed in onHttpSuccess or onHttpError when the reply arrives.
            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                    product_id, Constant.IS_PROMOTION, false);

            String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
            // Only text containing "]" is handed to Gson as a JSON string array, e.g.
            // ["bowl","plate"] becomes a two-item units list; anything else keeps the empty list.
            if (!TextUtils.isEmpty(sv_uc_unit) && sv_uc_unit.contains("]")) {
                Gson gson = new Gson();
                units = gson.fromJson(sv_uc_unit, new TypeToken<List<String>>() {
                }.getType());
            }
        } else {
            ToastUtils.show("没有菜品明细！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.etGoodsCode.addTextChangedListener(new TextWatcherUtil(binding.etGoodsCode));
        binding.head.tvMenuName.setOnClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View view) {
                saveProduct();
            }
        });

        // Purchase price, stock and weight-pricing switch are read-only here; their loaded values
        // are still read back and sent by saveProduct.
        binding.etPurchasePrice.setEnabled(false);
        binding.etProductStorage.setEnabled(false);
        binding.swWeight.setEnabled(false);

        // With no categories loaded yet, the click only re-requests them. The list is then filled
        // by the ProductCategory reply and a second click opens the dialog.
        binding.tvSelectCategory.setOnClickListener(view -> {
            if (categorys != null && categorys.size() > 0) {
                showCategorys();
            } else {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            }
        });
        binding.tvSelectUnit.setOnClickListener(view -> {
            String tvUnit = binding.tvSelectUnit.getText().toString();
            // Pre-selects the unit currently shown. indexOf gives -1 when the text is not in
            // units, which leaves the dialog with nothing checked.
            int selectedIndex = -1;
            if (!TextUtils.isEmpty(tvUnit) && units != null && units.size() > 0)
                selectedIndex = units.indexOf(tvUnit);

            new MaterialDialog.Builder(ActivityDishesEdit.this)
                    .title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, view1, which, text) -> {
                        if (!TextUtils.isEmpty(text))
                            binding.tvSelectUnit.setText(text);
                        return false;
                    }).show();

        });
        // The camera menu opens only after the permission check, either directly or from
        // onRequestPermissionsResult.
        binding.rllAddPhoto.setOnClickListener(view -> {
            initPermission();
        });
        // The scanned code comes back through onActivityResult under SCAN_CODE_MSG.
        binding.ivSaomiao.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityDishesEdit.this, ActivityScanerCode.class);
            startActivityForResult(intent, SCAN_CODE_MSG);
        });
        // Applies ByteUtils.formatEditText with argument 2 to all five price and discount inputs.
        ByteUtils.formatEditText(binding.etPurchasePrice, 2);
        ByteUtils.formatEditText(binding.etUnitPrice, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);

        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);

        binding.etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removing spaces with setText fires this watcher again on text that has no
                // spaces, so the recursion stops after one pass. setSelection then puts the cursor
                // after the last character.
                if (charSequence.toString().contains(" ")) {
                    binding.etProductName.setText(charSequence.toString().replaceAll(" ", ""));
                    binding.etProductName.setSelection(charSequence.toString().replaceAll(" ", "").length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The acronym field is recomputed from the whole name on every edit, so a manual
                // acronym entry is overwritten by the next name change; an empty name clears it.
                if (!TextUtils.isEmpty(editable)) {
                    String first = ChinesePinyinUtil.getAllFirstLetter(editable.toString());
                    binding.etAcronymCode.setEditContent(first);
                } else
                    binding.etAcronymCode.setEditContent("");
            }
        });
        binding.tvErjiCategory.setOnClickListener(view -> {
            // Clicks are passed through NoDoubleClickUtils.isDoubleClick(1000), and the dialog
            // opens only when sub-categories have been loaded for the current category.
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0) {
                    showErJiCategorys();
                }
            }

        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the three watchers that the GoodsSpec reply attached; removing one that was
        // never added has no effect.
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    private void showErJiCategorys() {
        String tvUnit = binding.tvErjiCategory.getText().toString();
        // Same pre-selection as the unit dialog: it is the index of the shown sub-category name,
        // or -1 when absent.
        int selectedIndex = -1;
        if (!TextUtils.isEmpty(tvUnit) && erjiList != null && erjiList.size() > 0)
            selectedIndex = erjiList.indexOf(tvUnit);

        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(selectedIndex, (dialog, view, which, text) -> {
                    if (!TextUtils.isEmpty(text))
                        binding.tvErjiCategory.setText(text.toString());
                    return false;
                }).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in initPermission is handled; other request codes fall through to
        // the base class alone.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            for (int grantResult : grantResults) {
                // A single denial blocks the camera menu.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) {
                ToastUtils.show("需要允许相关权限才可以上传图片！");

            } else {
                new CameraMenu(ActivityDishesEdit.this).showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO: //打开相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The gallery result carries a content URI; PhotoUtils.getPath turns it
                        // into a file path for upload.
                        String imagePath = PhotoUtils.getPath(ActivityDishesEdit.this, data.getData());
                        UploadImg(imagePath);
                    }
                }
                break;
            case SYSTEM_CAMERA://打开相机后返回
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to a path kept on MyApplication. Clearing it right away
                    // means a later camera result can never pick up this same photo again.
                    String photoPath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(photoPath)) {
                        UploadImg(photoPath);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }

                }
                break;
            case SCAN_CODE_MSG:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The scanner returns its code in the "result" extra; an empty value shows
                        // a toast and leaves the barcode field unchanged.
                        final String result = data.getStringExtra("result");
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        binding.etGoodsCode.setText(result);
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int flag, Message message) {
        super.onHttpSuccess(flag, message);
        switch (flag) {
            // Reply after a save. It shows a toast, hides the keyboard from the barcode field and
            // hands navigation to MyActivityManager.GoActivityDishes.
            case 49:
                ToastUtils.show("修改成功!");
                Global.hideSoftInputFromWindow(binding.etGoodsCode);
                MyActivityManager.GoActivityDishes();
                break;
            case 32:
                // Dish details. They fill every form field and then trigger the category request,
                // which starts the category → sub-category chain.
                GoodsSpec specResponse = (GoodsSpec) message.obj;
                if (specResponse != null) {
                    goodsBean = specResponse.getValues();
                    UIUtils.setFoodImg(goodsBean.getSv_p_images(), binding.ivSelectPic);
                    binding.etGoodsCode.setText(goodsBean.getSv_p_barcode());
                    binding.etProductName.setText(goodsBean.getSv_p_name());
                    binding.tvSelectCategory.setText(goodsBean.getSv_pc_name());
                    binding.tvErjiCategory.setText(goodsBean.getSv_psc_name());
                    binding.tvSelectUnit.setText(goodsBean.getSv_p_unit());

                    // The purchase price field first mirrors the sale price; the permission check
                    // below then overwrites it.
                    binding.etUnitPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));
                    binding.etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));
                    // With the Sv_purchaseprice permission a positive purchase price is shown and
                    // zero or less leaves the field empty; without it the field shows a mask
                    // instead of the number.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        if (goodsBean.getSv_purchaseprice() > 0)
                            binding.etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_purchaseprice()));
                        else
                            binding.etPurchasePrice.setText("");
                    } else


                        binding.etPurchasePrice.setText("***");

                    binding.etMinunitprice.setText(Global.getDoubleMoney(goodsBean.getSv_p_minunitprice()));
                    binding.etMindiscount.setText(Global.getDoubleMoney(goodsBean.getSv_p_mindiscount()));
                    binding.etMemberPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_memberprice()));

                    // For weight pricing (method 1) the stock field shows total weight, otherwise
                    // the unit stock count. The switch below mirrors the same test.
                    binding.etProductStorage.setText(goodsBean.getSv_pricing_method() == 1 ? Global.getDoubleString(goodsBean.getSv_p_total_weight()) : Global.getDoubleString(goodsBean.getSv_p_storage()));
                    binding.etProductRemark.setText(goodsBean.getSv_p_remark());
                    binding.etProductStorage.setEnabled(false);
                    binding.swWeight.setChecked(goodsBean.getSv_pricing_method() == 1);
                    // Requesting categories only after the category name is shown matters, because
                    // the ProductCategory reply finds its sub-categories by looking up this
                    // displayed name.
                    presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                    binding.etAcronymCode.setEditContent(goodsBean.getSv_mnemonic_code());
                } else {
                    ToastUtils.show("没有获取到菜品信息！");
                }
                // The watchers are attached only after the loaded prices are set. Attached
                // earlier, a stored minimum unit price of 5.00 would fire TextChange and clear the
                // member price and minimum discount just loaded.
                binding.etMinunitprice.addTextChangedListener(textChange);
                binding.etMindiscount.addTextChangedListener(textChange1);
                binding.etMemberPrice.addTextChangedListener(textChange2);
                break;
            case 4:
                ProductCategory productCategory = (ProductCategory) message.obj;
                // A null reply or an empty category list skips the rebuild and offers to create a
                // first category instead.
                if (productCategory != null && productCategory.getValues().size() > 0) {
                    if (categorys != null && categorys.size() > 0) {
                        categorys.clear();
                    }
                    valuesBeans = productCategory.getValues();
                    for (GlobalCategoryBeanDB valuesBean : valuesBeans) {
                        categorys.add(valuesBean.getSv_pc_name());
                    }
                    String categoryName = binding.tvSelectCategory.getText().toString();
                    Log.i(TAG, "onHttpSuccess:   " + categoryName);
                    // Finds the index of the dish's current category name. The id at that index in
                    // valuesBeans is then used to load that category's sub-categories.
                    int indexOf = categorys.indexOf(categoryName);
                    Log.i(TAG, "onHttpSuccess: aaaa" + indexOf + "  " + categoryName);
                    // the current category name may not be in the list
                    if (indexOf >= 0) {
                        String productcategory_id = valuesBeans.get(indexOf).getProductcategory_id();
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
                    }
                } else {
                    // Creating a category here leads to the flag 41 branch below, which
                    // re-requests the list.
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(this);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(category -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(category);
                        categoryBean.setProducttype_id(0);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                }
                break;
            case 41:
                ToastUtils.show("新增分类成功");
                // Posts Refresh(212) on EventBus for other subscribers, then reloads the list so
                // the new category appears in categorys.
                EventBus.getDefault().post(new Refresh(212));
                //刷新分类列表
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // Both sub-category lists are emptied together to keep their indexes matched
                // before the new entries are added.
                if (erjiValuesBeans != null) {
                    erjiValuesBeans.clear();
                    erjiList.clear();
                }
                // The sub-category selector is shown only when the chosen category has
                // sub-categories; otherwise it is hidden.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB erjiValuesBean : erjiValuesBeans) {
                        erjiList.add(erjiValuesBean.getSv_psc_name());
                    }
                    binding.tvErjiCategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvErjiCategory.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every flag, including ones with no case here, so each reply ends the loading
        // indicator.
        dismissLoading();
    }

    @Override
    public void onHttpError(int flag, String errorVal, String errorMsg) {
        super.onHttpError(flag, errorVal, errorMsg);
        dismissLoading();
        // The toast joins the error value and message with no separator between them.
        ToastUtils.show(errorVal + errorMsg);
    }

    private void initPermission() {
        // Each permission not yet granted is added to mPermissionList; granted ones are skipped.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ActivityDishesEdit.this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }

        // Before Android M permissions are granted at install, so the request is made only on M
        // and above; otherwise the menu opens directly.
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, mRequestCode);
        } else {
            new CameraMenu(ActivityDishesEdit.this).showMenu();
        }

    }

    private void showCategorys() {
        final String categoryName = binding.tvSelectCategory.getText().toString();
        int selectedIndex = -1;
        // The dialog pre-selects the shown category, or nothing (-1) when that name is not in
        // categorys.
        if (!TextUtils.isEmpty(categoryName) && categorys != null && categorys.size() > 0)
            selectedIndex = categorys.indexOf(categoryName);

        new MaterialDialog.Builder(this)
                .title("选择一级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增一级分类")
                .onNeutral((dialog, which) -> {
                    // The neutral button closes the picker and opens the create-category dialog;
                    // success comes back as the flag 41 reply.
                    dialog.dismiss();
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(this);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(category -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(category);
                        categoryBean.setProducttype_id(0);
                        showLoading();
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                })
                .itemsCallbackSingleChoice(selectedIndex, (dialog, view, which, text) -> {
                    // A new category makes the shown sub-category stale, so its text and list are
                    // cleared before the new sub-categories are fetched. The index of the picked
                    // name into valuesBeans gives categoryId.
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSelectCategory.setText(text.toString());
                        int indexOf = categorys.indexOf(text.toString());
                        categoryId = valuesBeans.get(indexOf).getProductcategory_id();
                        if (erjiList != null) {
                            binding.tvErjiCategory.setText("");
                            erjiList.clear();
                        }
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }
                    return false;
                }).show();
    }

    /**
     * Shows loading for the upload. Each outcome dismisses it: success, a reported failure, or an
     * exception thrown while starting the upload.
     */
    private void UploadImg(String tmpImgPath) {
        showLoading();
        try {
            PhotoUtils.uploadImage(tmpImgPath, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String url) {
                    // Only a successful upload changes imageURL, and that URL is what saveProduct
                    // later sends.
                    imageURL = url;
                    UIUtils.setImgFoodPath(imageURL, binding.ivSelectPic);
                    dismissLoading();
                }

                @Override
                public void uploadFailure(String message) {
                    dismissLoading();
                    ToastUtils.show(message);
                }
            });
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Validation runs in this order: barcode, name, category, then sale price. The first empty
     * field gets an error mark, loading is dismissed and the save stops. Any exception later in
     * the method, such as a price that does not parse, shows the failure toast instead.
     */
    private void saveProduct() {
        try {
            showLoading();
            RequestAddProduct product = new RequestAddProduct();
            String code = binding.etGoodsCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                binding.etGoodsCode.setError("商品条码不能为空");
                dismissLoading();
                return;
            }
            String name = binding.etProductName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                binding.etProductName.setError("名称不能为空");
                dismissLoading();
                return;
            }
            String category = binding.tvSelectCategory.getText().toString();
            if (TextUtils.isEmpty(category)) {
                binding.tvSelectCategory.setError("分类不能为空");
                dismissLoading();
                return;
            }
            if (TextUtils.isEmpty(binding.etUnitPrice.getText().toString())) {
                binding.etUnitPrice.setError("还没有输入售价");
                dismissLoading();
                return;
            }
            // The sale price is required; member and purchase prices default to 0.00 when blank.
            double unitPrice = Double.parseDouble(binding.etUnitPrice.getText().toString());
            String min_unitprice = binding.etMinunitprice.getText().toString();
            String mindiscount = binding.etMindiscount.getText().toString();
            // The minimum unit price and minimum discount are sent as strings, with "0.00" when
            // blank.
            product.setSv_p_minunitprice(TextUtils.isEmpty(min_unitprice) ? "0.00" : min_unitprice);
            product.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);
            double memberPrice = !TextUtils.isEmpty(binding.etMemberPrice.getText().toString()) ?
                    Double.parseDouble(binding.etMemberPrice.getText().toString()) : 0.00;

            double purchasePrice = !TextUtils.isEmpty(binding.etPurchasePrice.getText().toString()) ?
                    Double.parseDouble(binding.etPurchasePrice.getText().toString()) : 0.00;


            // Rejects a purchase price above the sale price, e.g. 12.00 against 10.00; equal
            // prices pass.
            if (purchasePrice > unitPrice) {
                binding.etPurchasePrice.setError("售价不能低于进价");
                dismissLoading();
                return;
            }

            // When categories are loaded, the category id and type id come from the valuesBeans
            // entry at the shown name's index; otherwise the loaded dish's category id is reused
            // and no type id is set.
            if (categorys != null && valuesBeans != null && valuesBeans.size() > 0) {

                if (!TextUtils.isEmpty(category)) {
                    int indexOf = categorys.indexOf(category);
                    product.setProductcategory_id(valuesBeans.get(indexOf).getProductcategory_id());
                    product.setProducttype_id(String.valueOf(valuesBeans.get(indexOf).getProducttype_id()));
                }
            } else {
                product.setProductcategory_id(String.valueOf(goodsBean.getProductcategory_id()));
            }
            String seCategory = binding.tvErjiCategory.getText().toString();
            if (!TextUtils.isEmpty(seCategory)) {
                // A shown sub-category is mapped to its id through the matching
                // erjiList/erjiValuesBeans index; an empty selector sends "0".
                int indexOf = erjiList.indexOf(seCategory);
                product.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(indexOf).getProductsubcategory_id()));

            } else
                product.setProductsubcategory_id("0");

            // imageURL stays empty unless an upload succeeded on this screen.
            product.setSv_p_images(imageURL);
            product.setSv_p_barcode(code);
            product.setProduct_id(String.valueOf(product_id));
            product.setSv_p_name(name);
            product.setSv_p_unit(StringUtil.getNotNullString(binding.tvSelectUnit.getText().toString()));
            product.setSv_p_unitprice(unitPrice); //售价
            product.setSv_p_memberprice(memberPrice);
            product.setSv_purchaseprice(purchasePrice); //进价
            // The original price is sent as the purchase price.
            product.setSv_p_originalprice(purchasePrice); //原价
            // The stock field is disabled, so this sends back the loaded value; for weight pricing
            // that is the total weight shown in the field. A blank field becomes 0.00.
            String storage = "0.00";
            if (!TextUtils.isEmpty(binding.etProductStorage.getText().toString())) {
                storage = binding.etProductStorage.getText().toString();
            }
            product.setSv_p_storage(Double.parseDouble(storage));  //库存
            // The weight switch is disabled and was set from the loaded pricing method, so the
            // method is sent back unchanged as 1 or 0.
            product.setSv_pricing_method(binding.swWeight.isChecked() ? 1 : 0); //计价方式
            product.setSv_p_isonlypoint(false);
            product.setSv_p_remark(StringUtil.getNotNullString(binding.etProductRemark.getText().toString()));
            product.setSv_mnemonic_code(TextUtils.isEmpty(binding.etAcronymCode.getEditContent()) ?
                    "" : binding.etAcronymCode.getEditContent());
            //添加一般商品
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), product);
        } catch (Exception e) {
            // Reached when any parse or lookup above throws. It dismisses loading and asks the
            // user to check the fields.
            dismissLoading();
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }


    /**
     * Watches minimum unit price: a non-empty value clears and disables minimum discount and
     * member price, and an empty one re-enables them.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The other two watchers are detached before this one clears their fields. Their
            // setText("") calls therefore run none of their own clearing logic and cannot
            // re-disable or clear this field.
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
            // Re-attaches the two watchers after the edit so later typing in those fields is
            // tracked again.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);

        }
    }

    /**
     * Watches minimum discount in the same way as TextChange. It also rejects values above 10 by
     * clearing the field, e.g. 12 is rejected and 9.5 kept.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The other watchers are detached before this one's setText calls on their fields, for
            // the same reason as in TextChange.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String trim = charSequence.toString();
            if (!TextUtils.isEmpty(trim)) {
                // Clearing the field here fires this watcher again with empty text, which
                // re-enables the other two fields. The return then skips the disabling below.
                if (Double.parseDouble(trim) > 10) {
                    ToastUtils.show("折扣不大于10,请重新输入");
                    binding.etMindiscount.setText("");
                    return;
                }
            }
            // Any remaining non-empty discount wins: minimum unit price and member price are
            // cleared and locked.
            if (!TextUtils.isEmpty(charSequence.toString())) {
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
            // Removing before adding means each of the two watchers is registered only once when
            // this method returns.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);

        }
    }

    /**
     * Watches member price: a non-empty value clears and disables minimum unit price and minimum
     * discount, and an empty one re-enables them.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The other two watchers are detached before their fields are cleared in
            // onTextChanged, for the same reason as in TextChange.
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
            // Re-attaches the other two watchers once this edit is done.
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);

        }
    }


}
