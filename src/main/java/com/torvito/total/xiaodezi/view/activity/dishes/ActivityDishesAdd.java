/*
 * Collects the fields for a new dish and submits them as one add-product request. initData starts
 * the loading indicator, asks the presenter for the category list, and either pre-fills the
 * barcode from the "search_content" extra or asks the server for a generated barcode. Server
 * replies arrive in onHttpSuccess, keyed by method id, and they fill the shared category and
 * sub-category lists, the barcode field or the form itself, or they close the screen. A photo goes
 * through the permission check, then CameraMenu, then onActivityResult, then UploadImg, which
 * stores the returned URL. Three text watchers make the minimum unit price, minimum discount and
 * member price fields mutually exclusive, and saveProduct validates the form and builds the
 * RequestAddProduct.
 */
package com.torvito.total.xiaodezi.view.activity.dishes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.torvito.total.model.entity.BaseJson;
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
import com.torvito.total.view.widget.AddCategoryDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityDishesAdd extends BaseActivity {

    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult, so that
     * only this class's permission request opens the camera menu.
     */
    private static final int mRequestCode = 100;

    /**
     * Request codes compared in onActivityResult. SCAN_CODE_MSG is the code the scan button starts
     * the scanner with.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    private static final int SCAN_CODE_MSG = 2;
    private ActivityDishesEditBinding binding;
    /**
     * URL returned by the last successful image upload. It stays an empty string when no photo was
     * uploaded, and that empty value is sent as the product image.
     */
    private String imageURL = "";
    /**
     * Category names in the same order as valuesBeans, so an index found in one list is used
     * directly on the other. Both are rebuilt together when the category response arrives.
     */
    private List<String> categorys = new ArrayList<>();
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();
    /**
     * Unit names offered in the unit dialog, parsed from the user configuration. The list stays
     * empty when the configuration holds no JSON array.
     */
    private List<String> units = new ArrayList<>();

    /**
     * The runtime permissions checked before the camera or album menu opens. All of them are
     * requested together.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    //声明一个集合，在后面的代码中用来存储用户拒绝授权的权
    private List<String> mPermissionList = new ArrayList<>();

    private GoodsPresenter presenter;
    /**
     * Sub-category beans in the same order as erjiList, which holds their names. Both lists are
     * cleared and refilled together whenever a sub-category response arrives.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();
    /**
     * Id of the most recently chosen category. It is used to request that category's
     * sub-categories and keeps its previous value if the chosen index is out of range.
     */
    private String categoryId = "";
    /**
     * Search text this screen was opened with. When it is non-empty it becomes the barcode, and a
     * successful save returns a result to the caller.
     */
    private String searchContent;

    @Override
    protected void initView(Bundle bundle) {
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
        binding.head.setTitle("新增菜品");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("保存");
        // The presenter is created once and reused, and its results come back through
        // onHttpSuccess or onHttpError.
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // The loading indicator stays up until onHttpSuccess or onHttpError calls dismissLoading.
        showLoading();
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // Units are parsed only when the configured string contains "]". For example,
        // ["box","bag"] becomes two dialog items, while a plain word such as box leaves the list
        // empty.
        String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        if (!TextUtils.isEmpty(sv_uc_unit) && sv_uc_unit.contains("]"))
            units = new Gson().fromJson(sv_uc_unit, new TypeToken<List<String>>() {
            }.getType());

        // The barcode comes either from the caller's search text or from the server. In the server
        // case the reply lands in the id 62 branch of onHttpSuccess.
        searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent))
            binding.etGoodsCode.setText(searchContent);
        else
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The toolbar menu text acts as the save button.
        binding.head.tvMenuName.setOnClickListener(v -> saveProduct());

        binding.etGoodsCode.addTextChangedListener(new TextWatcherUtil(binding.etGoodsCode));

        binding.etProductName.addTextChangedListener(new TextWatcherUtil(binding.etProductName));

        //选择分类
        binding.tvSelectCategory.setOnClickListener(v -> {
            // Double-click guard, so that one tap opens one dialog.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // If the categories have not arrived yet, the user gets a toast and the categories
                // are requested again. The dialog only opens on a later tap, after the id 4 reply
                // has filled the list.
                if (categorys != null && categorys.size() > 0) {
                    showCategorys();
                } else {
                    ToastUtils.show("没有拿到分类信息，请重试！");
                    presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                }
            }
        });

        binding.tvSelectUnit.setOnClickListener(view -> {
            String unit = binding.tvSelectUnit.getText().toString();
            // A value of -1 means no item is preselected. indexOf also gives -1 when the current
            // text is not one of the units.
            int selected = -1;
            if (!TextUtils.isEmpty(unit) && units != null && units.size() > 0)
                selected = units.indexOf(unit);

            new MaterialDialog.Builder(this)
                    .title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selected, (dialog, view1, which, text) -> {
                        // The chosen unit text goes straight into the unit field, which
                        // saveProduct later reads.
                        if (!TextUtils.isEmpty(text))
                            binding.tvSelectUnit.setText(text);
                        return false;
                    })
                    .show();
        });

        binding.rllAddPhoto.setOnClickListener(view -> {
            // Permission checks come first, and the camera or album menu opens only from
            // initPermission or from the permission result.
            initPermission();
        });

        binding.ivSaomiao.setOnClickListener(v -> {
            // The scanner's result comes back to onActivityResult under SCAN_CODE_MSG.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), SCAN_CODE_MSG);
        });

        // The same helper, with the same argument, is applied to all five price and discount
        // inputs.
        ByteUtils.formatEditText(binding.etPurchasePrice, 2);
        ByteUtils.formatEditText(binding.etUnitPrice, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);

        // A second watcher on the product name keeps the acronym code in step with the name. Each
        // edit rewrites the code from the first letters of the whole name, and the code is cleared
        // when the name is emptied.
        binding.etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String res = ChinesePinyinUtil.getAllFirstLetter(s.toString());
                    binding.etAcronymCode.setEditContent(res);
                } else {
                    binding.etAcronymCode.setEditContent("");
                }
            }
        });

        binding.tvErjiCategory.setOnClickListener(view -> {
            // Sub-categories can only be chosen after a category selection has filled erjiList.
            // Until then the tap does nothing.
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0) {
                    showErJiCategorys();
                }
            }

        });

        // These three watchers reference each other, so they are attached after all three fields
        // exist and removed in onDestroy.
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);

    }

    /**
     * Each watcher is kept as a single instance so that the others can remove and re-add it by
     * reference while they clear its field.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);
    }

    /**
     * Watcher for the minimum unit price. Before each edit it detaches the discount and
     * member-price watchers, so clearing those fields does not fire their handlers, which would in
     * turn clear this field. For example, typing 5 disables and empties the other two fields,
     * deleting back to empty re-enables them, and the watchers are reattached afterwards.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text, even a lone digit, locks the other two pricing fields. Their
            // text is cleared while their own watchers are detached.
            if (!TextUtils.isEmpty(s.toString())) {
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
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher for the minimum discount. It mirrors TextChange, but it also rejects values above
     * 10.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String mindiscount = s.toString();
            // A value over 10 is rejected. For example, after typing 12 a toast appears and the
            // field is emptied, and that setText runs this watcher again with empty text, which
            // re-enables the other two fields.
            if (!TextUtils.isEmpty(mindiscount) && Double.parseDouble(mindiscount) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }
            if (!TextUtils.isEmpty(mindiscount)) {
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
            // The watchers are removed before they are added, so each stays registered exactly
            // once, even though this callback can run twice when the over-10 branch empties the
            // field.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher for the member price. It locks and clears the minimum unit price and discount fields
     * in the same way as the other two watchers.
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


    private void showErJiCategorys() {
        // Preselects the current sub-category when its text is in erjiList, and otherwise uses -1.
        // The chosen name is what saveProduct later matches back to an id.
        String category = binding.tvErjiCategory.getText().toString();
        int selected = -1;
        if (!TextUtils.isEmpty(category) && erjiList != null && erjiList.size() > 0)
            selected = erjiList.indexOf(category);
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")

                .itemsCallbackSingleChoice(selected, (dialog, itemView, which, text) -> {
                    //选择二级分类
                    if (!TextUtils.isEmpty(text))
                        binding.tvErjiCategory.setText(text.toString());
                    return false;
                })
                .show();
    }

    //动态权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grants are checked only for this class's request code. A single denied entry blocks the
        // camera menu and shows a toast instead.
        if (mRequestCode == requestCode) {
            boolean hasAllGranted = true;

            //判断是否所有的权限都已经授予了
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasAllGranted = false;
                }
            }
            if (hasAllGranted) {
                //开启相机或者相册
                CameraMenu cameraMenu = new CameraMenu(this);
                cameraMenu.showMenu();
            } else {
                //不是所有的权限都授予了或者权限被拒绝,则提示用户进行权限的授予。
                ToastUtils.show("需要允许相关权限才可以上传图片！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The capture path is kept on the application object. It is reset right after
                    // being read, so a later result cannot upload the same file again.
                    String imagePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(imagePath)) {
                        //上传
                        UploadImg(imagePath);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;

            case CHOOSE_PHOTO:  //处理从相册选择完出后的图片
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Turns the picked content Uri into a file path for the upload.
                        String imagePath = PhotoUtils.getPath(this, data.getData());
                        //上传
                        UploadImg(imagePath);
                    }
                }
                break;
            case SCAN_CODE_MSG:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The scanner returns its code in the "result" extra. An empty code leaves
                        // the barcode field unchanged.
                        String resultScan = data.getStringExtra("result");
                        if (TextUtils.isEmpty(resultScan)) {
                            ToastUtils.show("未扫到商品码");
                        } else {
                            binding.etGoodsCode.setText(resultScan);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void onHttpSuccess(int whatMethod, Message msg) {
        super.onHttpSuccess(whatMethod, msg);

        // Each branch casts msg.obj to the payload type of the request that finished. The loading
        // indicator is dismissed after any id, including ids with no branch here.
        switch (whatMethod) {
            case 62:
                BaseJson baseJson = (BaseJson) msg.obj;
                // The generated barcode only overwrites the field when the server returns a
                // non-empty value.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    binding.etGoodsCode.setText(baseJson.getValues());
                }
                break;

            case 444:
                //获取二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // Both sub-category lists are cleared before they are refilled, so their indexes
                // stay aligned. If the category has no sub-categories, the selector is hidden.
                if (erjiValuesBeans != null) {
                    erjiValuesBeans.clear();
                    erjiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB bean : erjiValuesBeans)
                        erjiList.add(bean.getSv_psc_name());

                    binding.tvErjiCategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvErjiCategory.setVisibility(View.GONE);
                }
                break;

            case 4:
                //获取全部分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The category beans are replaced and the names are rebuilt in the same order,
                // which keeps the index alignment that showCategorys and saveProduct rely on. An
                // empty response leaves the old lists as they were.
                if (productCategory != null && productCategory.getValues().size() > 0) {
                    valuesBeans = productCategory.getValues();
                    categorys.clear();
                    for (GlobalCategoryBeanDB bean : valuesBeans)
                        categorys.add(bean.getSv_pc_name());
                }
                break;

            case 41:
                //添加分类
                ToastUtils.show("新增分类成功");
                // Other subscribers are notified through EventBus, and the categories are
                // requested again so the new category appears in the dialog.
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;

            case 49://添加商品成功
                ToastUtils.show("保存成功！");
                // A result is returned only when the screen was opened with search content. Either
                // way the screen closes.
                if (!TextUtils.isEmpty(searchContent)) {
                    Intent intent1 = new Intent();
                    intent1.putExtra(Constant.ADD_PRODUCT, true);
                    setResult(RESULT_OK, intent1);
                }
                finish();
                break;

            case 32: //回显菜品信息

                // Fills the form from a GoodsSpec. The purchase price is shown only to users with
                // the Sv_purchaseprice authority; otherwise it is masked, and a zero price leaves
                // the field empty. Stock comes from total weight when the pricing method is 1, and
                // from storage otherwise. The stock field is then locked, and the weight switch is
                // set to match.
                GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
                if (goodsSpec != null) {
                    GoodsSpec.ValuesBean values = goodsSpec.getValues();
                    UIUtils.setFoodImg(values.getSv_p_images(), binding.ivSelectPic);
                    binding.etGoodsCode.setText(values.getSv_p_barcode());
                    binding.etProductName.setText(values.getSv_p_name());
                    binding.tvSelectCategory.setText(values.getSv_pc_name());
                    binding.tvErjiCategory.setText(values.getSv_psc_name());
                    binding.tvSelectUnit.setText(values.getSv_p_unit());
                    binding.etUnitPrice.setText(Global.getDoubleMoney(values.getSv_p_unitprice()));

                    binding.etPurchasePrice.setText(Global.getDoubleMoney(values.getSv_p_unitprice()));
                    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        if (values.getSv_purchaseprice() > 0)
                            binding.etPurchasePrice.setText(Global.getDoubleMoney(values.getSv_purchaseprice()));
                        else
                            binding.etPurchasePrice.setText("");
                    } else {
                        binding.etPurchasePrice.setText("***");
                    }
                    binding.etMemberPrice.setText(Global.getDoubleMoney(values.getSv_p_memberprice()));
                    binding.etProductStorage.setText(values.getSv_pricing_method() == 1 ?
                            Global.getDoubleString(values.getSv_p_total_weight())
                            : Global.getDoubleString(values.getSv_p_storage()));

                    binding.etProductStorage.setEnabled(false);
                    binding.swWeight.setChecked(values.getSv_pricing_method() == 1);
                } else {
                    ToastUtils.show("没有获取到菜品信息！");
                }
                break;

        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int whatMethod, String error, String message) {
        super.onHttpError(whatMethod, error, message);

        dismissLoading();
        // The error and message are shown together as one toast, with no separator between them.
        ToastUtils.show(error + message);
    }

    /**
     * <p>Title: initPermission</p>
     * <p>Description: 动态权限的申请</p>
     */
    @SuppressLint("NewApi")
    private void initPermission() {
        //逐个判断你要的权限是否已经通过，没有通过的添加到列表
        for (String permission : permissions) {
            // Collects every permission that is not yet granted.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }

        // Runtime requests only apply from Android M onward, so older versions go straight to the
        // menu. The request covers the whole permissions array, not just the missing ones.
        if (mPermissionList.size() > 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //开启相机或者相册
            CameraMenu cameraMenu = new CameraMenu(this);
            cameraMenu.showMenu();
        }
    }

    /**
     * 选择分类
     */
    private void showCategorys() {
        String category = binding.tvSelectCategory.getText().toString();
        int selected = -1;
        if (!TextUtils.isEmpty(category) && categorys != null && categorys.size() > 0)
            selected = categorys.indexOf(category);
        new MaterialDialog.Builder(this)
                .title("选择分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增分类")
                .onNeutral((dialog, which) -> {
                    // The category dialog closes before the add-category dialog opens. Confirming
                    // a name sends a CategoryBean with type 0, and a successful reply runs the id
                    // 41 branch, which reloads the list.
                    dialog.dismiss();
                    AddCategoryDialog categoryDialog = new AddCategoryDialog(this);
                    categoryDialog.showCategoryDialog();
                    categoryDialog.setOkClickListener(name -> {
                        CategoryBean requestCategory = new CategoryBean();
                        requestCategory.setSv_pc_name(name);
                        requestCategory.setProducttype_id(0);
                        showLoading();
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), requestCategory);
                    });
                })
                .itemsCallbackSingleChoice(selected, (dialog, itemView, which, text) -> {
                    if (!TextUtils.isEmpty(text)) {
                        binding.tvSelectCategory.setText(text.toString());
                        // The chosen name is matched back to its bean through the shared index.
                        // The previous sub-category is cleared because it belonged to the old
                        // category, and the reply to the sub-category request arrives in the id
                        // 444 branch.
                        int position = categorys.indexOf(text.toString());
                        if (position < valuesBeans.size())
                            categoryId = valuesBeans.get(position).getProductcategory_id();
                        if (erjiList != null) {
                            binding.tvErjiCategory.setText("");
                            erjiList.clear();
                        }
                        //获取二级分类
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }
                    return false;
                })
                .show();
    }

    /**
     * The loading indicator is dismissed on upload success, on failure, and on any exception
     * thrown synchronously. On success the URL is stored for saveProduct and the preview is
     * updated.
     */
    private void UploadImg(String imagePath) {
        showLoading();
        try {
            PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
                @Override
                public void uploadSuccess(String sfimages) {
                    imageURL = sfimages;
                    UIUtils.setImgFoodPath(sfimages, binding.ivSelectPic);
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
     * Checks the barcode, name, category and selling price in that order. The first empty field
     * gets an error marker, the loading indicator is dismissed, and nothing is sent.
     */
    private void saveProduct() {
        try {
            showLoading();
            RequestAddProduct goodEdit = new RequestAddProduct();
            String barcode = binding.etGoodsCode.getText().toString();
            if (TextUtils.isEmpty(barcode)) {
                binding.etGoodsCode.setError("商品条码不能为空");

                dismissLoading();
                return;
            }

            String goodsName = binding.etProductName.getText().toString();
            if (TextUtils.isEmpty(goodsName)) {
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
            double unitPrice = Double.parseDouble(binding.etUnitPrice.getText().toString());
            // Member and purchase prices are optional and default to 0.
            double memberPrice = 0;
            if (!TextUtils.isEmpty(binding.etMemberPrice.getText().toString()))
                memberPrice = Double.parseDouble(binding.etMemberPrice.getText().toString());
            double purchasePrice = 0;
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getText().toString()))
                purchasePrice = Double.parseDouble(binding.etPurchasePrice.getText().toString());

            // A purchase price above the selling price is rejected. For example, purchase 12.00
            // against selling 10.00 is refused, while equal prices pass.
            if (purchasePrice > unitPrice) {
                binding.etPurchasePrice.setError("售价不能低于进价");
                dismissLoading();
                return;
            }

            if (!TextUtils.isEmpty(category)) {
                // The category text is turned into ids through the index it shares with
                // valuesBeans.
                int position = categorys.indexOf(category);
                goodEdit.setProductcategory_id(valuesBeans.get(position).getProductcategory_id());
                goodEdit.setProducttype_id(String.valueOf(valuesBeans.get(position).getProducttype_id()));
            }
            String erjiCategory = binding.tvErjiCategory.getText().toString();
            // A sub-category id is set only when the text is neither empty nor the select-category
            // placeholder, and only when it matches a loaded bean. Empty text or the placeholder
            // sends "0".
            if (!TextUtils.isEmpty(erjiCategory) && !erjiCategory.equals(Global.getResourceString(R.string.select_category))) {
                int position = erjiList.indexOf(erjiCategory);
                if (position >= 0 && erjiValuesBeans.size() > position)
                    goodEdit.setProductsubcategory_id(String.valueOf(erjiValuesBeans.
                            get(position).getProductsubcategory_id()));
            } else {
                goodEdit.setProductsubcategory_id("0");
            }

            goodEdit.setSv_p_images(imageURL);
            goodEdit.setSv_p_barcode(barcode);
            goodEdit.setSv_p_name(goodsName);
            goodEdit.setSv_p_unit(StringUtil.getNotNullString(binding.tvSelectUnit.getText().toString()));

            goodEdit.setSv_p_unitprice(unitPrice);
            goodEdit.setSv_p_memberprice(memberPrice);
            String minunitprice = binding.etMinunitprice.getText().toString();
            String mindiscount = binding.etMindiscount.getText().toString();
            // Empty minimum price or discount fields are sent as "0.00".
            goodEdit.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
            goodEdit.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);

            goodEdit.setSv_purchaseprice(purchasePrice);
            // The original price is sent with the same value as the purchase price.
            goodEdit.setSv_p_originalprice(purchasePrice);
            // An empty stock field is sent as 0.
            String storage = TextUtils.isEmpty(binding.etProductStorage.getText().toString()) ?
                    "0.00" : binding.etProductStorage.getText().toString();
            goodEdit.setSv_p_storage(Double.parseDouble(storage));
            goodEdit.setSv_p_remark(StringUtil.getNotNullString(binding.etProductRemark.getText().toString()));
            //0-普通，1-称重
            goodEdit.setSv_pricing_method(binding.swWeight.isChecked() ? 1 : 0);
            goodEdit.setSv_p_isonlypoint(false);
            // The acronym comes from the auto-filled acronym field and may be edited by the user.
            // An empty field sends an empty string.
            String acronym = TextUtils.isEmpty(binding.etAcronymCode.getEditContent()) ?
                    "" : binding.etAcronymCode.getEditContent();
            goodEdit.setSv_mnemonic_code(acronym);

            // The success reply arrives in the id 49 branch of onHttpSuccess, and failures go to
            // onHttpError.
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), goodEdit);
        } catch (Exception e) {
            // Any exception while reading, parsing or building the request ends here. The loading
            // indicator is dismissed and a generic failure toast is shown.
            dismissLoading();
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }

}
