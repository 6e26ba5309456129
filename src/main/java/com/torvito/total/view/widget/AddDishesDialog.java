/*
 * Drives a dialog, anchored to the top of the window, for creating a new dish. show or
 * fragmentShow inflates and wires the form, and initData asks GoodsPresenter for the first-level
 * categories and a generated barcode; the answers come back through onHttpSuccess, keyed by
 * request code. Category and sub-category names sit in lists parallel to their bean lists, so a
 * chosen name maps to its id by index. saveProduct validates the form and builds a
 * RequestAddProduct. With the save switch on, the product goes to the server and the dialog closes
 * on the success callback; with it off, the dialog closes at once, and fragmentShow also writes a
 * queued one-unit cart line at that point.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.TextWatcherUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @feature 商品档案 新增菜品
 */
public class AddDishesDialog implements BaseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rly_save)
    RelativeLayout rlySave;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_goods_code)
    EditText etGoodsCode;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.ll_goods_code)
    LinearLayout llGoodsCode;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.sw_weight)
    SwitchCompat swWeight;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.et_purchase_price)
    EditText etPurchasePrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.tv_product_storage)
    TextView tvProductStorage;
    @BindView(R.id.et_product_storage)
    EditText etProductStorage;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.sw_save)
    SwitchCompat swSave;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.tv_erji_category)
    TextView tvErJiCategory;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.et_mindiscount)
    EditText etMindiscount;
    @BindView(R.id.et_minunitprice)
    EditText etMinunitprice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Request code for the barcode scanner. Its result goes to the host activity, because this
     * class has no result handler; a scanned code is fed back through setBarCode.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    /**
     * Local path last passed to setImageURL. The upload's server path is kept separately in
     * imagePath.
     */
    private String imageURL = "";//图片路径
    /**
     * imagePath stays empty until an upload succeeds and is what saveProduct sends as the product
     * image; barCode only mirrors the last setBarCode call.
     */
    private String imagePath = "", barCode = "";// 上传到服务器的图片路径
    /**
     * Request code for the gallery picker started from either show method; the picked image is fed
     * back through setImageURL.
     */
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Must be set through setOkClickListener before a save completes, because both closing paths
     * call it without a null check.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Names shown in the first-level picker, rebuilt in the same order as valuesBeans so that an
     * index in one addresses the matching bean in the other.
     */
    private List<String> categorys = new ArrayList<>();
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();
    private String categoryId = "";//分类
    /**
     * Sub-category names, kept parallel to erjiValuesBeans; cleared when a new first-level
     * category is chosen and refilled by the 444 response.
     */
    private List<String> erjiList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    /**
     * Unit choices, replaced by the JSON list in the user config when one is present; otherwise
     * the list stays as it was, empty on first use.
     */
    private List<String> units = new ArrayList<>();
    /**
     * Created once by initData and reused if the dialog is shown again; it reports back through
     * the BaseView callbacks below.
     */
    private GoodsPresenter presenter;
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * One instance of each watcher is kept so the watchers can remove and re-add one another by
     * reference.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();
    /**
     * Replaced on every show or fragmentShow call; the cancel handler and both closing paths
     * dismiss whichever instance is current.
     */
    private Dialog dialog;
    /**
     * Cart write prepared by saveProduct and run only when the dish is committed, then set back to
     * null so it cannot run twice.
     */
    private Runnable pendingCartSave;

    /**
     * Leaves mFragment null, so this instance suits show but not fragmentShow, whose photo picker
     * goes through the fragment.
     */
    public AddDishesDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The activity is taken from the fragment at construction, so the fragment must already be
     * attached at that moment.
     */
    public AddDishesDialog(Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = fragment.getActivity();
    }

    public void setOkClickListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Opens the form for the product archive flow: the barcode argument pre-fills the barcode
     * field, and confirm saves without adding a cart line.
     */
    public void show(String barcode) {
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_dishes, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        // With both flags off, neither the back key nor an outside tap closes the dialog; only
        // cancel or a completed save does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // The dialog is shown only when it has a window; binding and wiring below happen either
        // way.
        if (dialogWindow != null) {
            //设置Dialog从窗体顶部弹出
            dialogWindow.setGravity(Gravity.TOP);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialog.show();//显示对话框
        }
        // Every @BindView field is null until this bind, so setImageURL and setBarCode must not be
        // called before a show method.
        ButterKnife.bind(this, inflate);

        initData();

        tvTitle.setText("新增菜品");
        // If categories are not loaded yet, because the request is still pending or failed, a tap
        // asks for them again instead of opening an empty picker.
        tvSelectCategory.setOnClickListener(view -> {
            if (categorys != null && categorys.size() > 0) {
                showCategorys();
            } else {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            }
        });
        // The sub-category picker opens only after the 444 response has filled erjiList.
        tvErJiCategory.setOnClickListener(view -> {
            if (erjiList != null && erjiList.size() > 0) {
                showErJiCategorys();
            }
        });
        tvDelete.setVisibility(View.GONE);
        tvSelectUnit.setOnClickListener(view -> {
            String cureentName = tvSelectUnit.getText().toString();
            // -1 means no preselected row; it is used when the field is empty or its text is not
            // in units.
            int position = -1;
            if (!TextUtils.isEmpty(cureentName) && units != null && units.size() > 0) {
                position = units.indexOf(cureentName);
            }
            new MaterialDialog.Builder(mActivity).title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(position, (dialog, itemView, which, text) -> {
                        // The unit text changes only for a non-empty choice, so confirming with
                        // nothing picked keeps the previous unit.
                        if (!TextUtils.isEmpty(text)) {
                            tvSelectUnit.setText(text);
                        }
                        return false;
                    })
                    .show();
        });

        rllAddPhoto.setOnClickListener(view -> {
            //打开相册
            Intent intent = new Intent("android.intent.action.GET_CONTENT");   //使用intent调用系统提供的相册功能
            intent.setType("image/*");   //打开系统相册的指定类型,这个类型是图片格式
            // Started on the activity, so the picked image returns to the activity's
            // onActivityResult.
            mActivity.startActivityForResult(intent, CHOOSE_PHOTO);  //开启一个带有返回值的Activity，请求码为CHOOSE_PHOTO
        });
        ivSaomiao.setOnClickListener(view -> mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class),
                MEMBER_SCAN_CODE_MSG));
        // A barcode set here is kept, because the 62 handler fills the field only while it is
        // empty.
        if (!TextUtils.isEmpty(barcode)) {
            etGoodsCode.setText(barcode);
        }
        etGoodsCode.addTextChangedListener(new TextWatcherUtil(etGoodsCode));
        etProductName.addTextChangedListener(new TextWatcherUtil(etProductName));

        tvCancel.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(etGoodsCode);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // false means no cart line is prepared; the empty table id and flag are then not read.
        tvConfirm.setOnClickListener(view -> saveProduct(false, "", ""));
        ByteUtils.formatEditText(etPurchasePrice, 2);
        ByteUtils.formatEditText(etUnitPrice, 2);
        ByteUtils.formatEditText(etMemberPrice, 2);
        ByteUtils.formatEditText(etProductStorage, 2);
        ByteUtils.formatEditText(etMindiscount, 2);
        ByteUtils.formatEditText(etMinunitprice, 2);
        // The watchers are attached last, after formatting has been set on the same fields.
        etMinunitprice.addTextChangedListener(textChange);
        etMindiscount.addTextChangedListener(textChange1);
        etMemberPrice.addTextChangedListener(textChange2);

    }

    /**
     * Opens the same form for adding a dish to a cart: tableId picks the food cart (empty) or that
     * table's dinner cart, and isAdd is stored on the dinner cart line. Requires the Fragment
     * constructor.
     */
    public void fragmentShow(String tableId, String isAdd) {
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_dishes, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            //设置Dialog从窗体顶部弹出
            dialogWindow.setGravity(Gravity.TOP);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialog.show();//显示对话框
        }
        ButterKnife.bind(this, inflate);

        initData();

        // Only this variant forces rly_save visible; show leaves it as the layout defines it.
        rlySave.setVisibility(View.VISIBLE);
        tvTitle.setText("新增菜品");
        tvSelectCategory.setOnClickListener(view -> {
            if (categorys != null && categorys.size() > 0) {
                showCategorys();
            } else {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            }
        });
        tvErJiCategory.setOnClickListener(view -> {
            if (erjiList != null && erjiList.size() > 0) {
                showErJiCategorys();
            }
        });
        tvDelete.setVisibility(View.GONE);
        tvSelectUnit.setOnClickListener(view -> {
            String cureentName = tvSelectUnit.getText().toString();
            int position = -1;
            if (!TextUtils.isEmpty(cureentName) && units != null && units.size() > 0) {
                position = units.indexOf(cureentName);
            }
            new MaterialDialog.Builder(mActivity).title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(position, (dialog, itemView, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            tvSelectUnit.setText(text);
                        }
                        return false;
                    })
                    .show();
        });

        rllAddPhoto.setOnClickListener(view -> {
            //打开相册
            Intent intent = new Intent("android.intent.action.GET_CONTENT");   //使用intent调用系统提供的相册功能
            intent.setType("image/*");   //打开系统相册的指定类型,这个类型是图片格式
            // Started through the fragment, so the picked image returns to the fragment's
            // onActivityResult rather than the activity's.
            mFragment.startActivityForResult(intent, CHOOSE_PHOTO);  //开启一个带有返回值的Activity，请求码为CHOOSE_PHOTO
        });
        // The scanner is still started on the activity, so a scanned code returns to the activity
        // even in this fragment variant.
        ivSaomiao.setOnClickListener(view -> mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class),
                MEMBER_SCAN_CODE_MSG));

        etGoodsCode.addTextChangedListener(new TextWatcherUtil(etGoodsCode));
        etProductName.addTextChangedListener(new TextWatcherUtil(etProductName));

        tvCancel.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(etGoodsCode);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Passes the table id and flag through, so a successful save also writes a one-unit cart
        // line.
        tvConfirm.setOnClickListener(view -> saveProduct(true, tableId, isAdd));
        ByteUtils.formatEditText(etPurchasePrice, 2);
        ByteUtils.formatEditText(etUnitPrice, 2);
        ByteUtils.formatEditText(etMemberPrice, 2);
        ByteUtils.formatEditText(etProductStorage, 2);
        ByteUtils.formatEditText(etMindiscount, 2);
        ByteUtils.formatEditText(etMinunitprice, 2);
        etMinunitprice.addTextChangedListener(textChange);
        etMindiscount.addTextChangedListener(textChange1);
        etMemberPrice.addTextChangedListener(textChange2);

    }

    /**
     * Runs on each show call after binding, because it touches the loading view and the request
     * callbacks update bound views.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Hidden again by the category response (case 4) or by onHttpError; the barcode response
        // leaves it alone.
        loading.setVisibility(View.VISIBLE);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // The generated barcode arrives as what 62 and fills the barcode field only while it is
        // empty.
        presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);

        String unitStr = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        // Only a string containing "]" is parsed; for example ["a","b"] becomes a two-entry list.
        // Anything else keeps the current units.
        if (!TextUtils.isEmpty(unitStr) && unitStr.contains("]")) {
            Gson gson = new Gson();
            units = gson.fromJson(unitStr, new TypeToken<List<String>>() {
            }.getType());

        }
    }

    /**
     * Opens the first-level picker with the current selection checked; the neutral button lets the
     * user create a new category instead.
     */
    private void showCategorys() {
        String cureentCategory = tvSelectCategory.getText().toString();
        int position = -1;
        if (!TextUtils.isEmpty(cureentCategory) && categorys != null && categorys.size() > 0) {
            position = categorys.indexOf(cureentCategory);
        }
        // 一级分类参数
        new MaterialDialog.Builder(mActivity).title("选择一级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增一级分类")
                .onNeutral((dialog, which) -> {
                    // The picker is closed before the create dialog opens; the new name is posted
                    // through addCategory, and the 41 response reloads the category list.
                    dialog.dismiss();
                    AddCategoryDialog categoryDialog = new AddCategoryDialog(mActivity);
                    categoryDialog.showCategoryDialog();
                    categoryDialog.setOkClickListener(content -> {
                        //保存一级分类
                        CategoryBean typeBean = new CategoryBean();
                        typeBean.setSv_pc_name(content);
                        typeBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), typeBean);
                    });
                })
                .itemsCallbackSingleChoice(position, (dialog1, itemView, which, text) -> {
                    // Confirming with no row chosen leaves the category, its id and the
                    // sub-categories unchanged.
                    if (TextUtils.isEmpty(text)) {
                        return false;
                    }
                    tvSelectCategory.setText(text.toString());
                    int indexOf = categorys.indexOf(text.toString());
                    // Relies on categorys and valuesBeans being parallel, as case 4 builds them.
                    categoryId = valuesBeans.get(indexOf).getProductcategory_id();
                    // 二级分类参数
                    if (erjiList != null) {
                        // The old sub-category text and names are cleared before the new request,
                        // so a sub-category of the previous first-level choice cannot be
                        // submitted.
                        tvErJiCategory.setText("");
                        erjiList.clear();
                    }
                    // The loading view stays up until the 444 response or an error arrives.
                    loading.setVisibility(View.VISIBLE);
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    return false;
                })
                .show();
    }

    /**
     * Lists only the sub-categories of the currently chosen first-level category and preselects
     * the shown one.
     */
    private void showErJiCategorys() {
        String curentErjiCategory = tvErJiCategory.getText().toString();
        int erjiposition = -1;
        if (!TextUtils.isEmpty(curentErjiCategory) && erjiList != null && erjiList.size() > 0) {
            erjiposition = erjiList.indexOf(curentErjiCategory);
        }
        //二级分类参数
        new MaterialDialog.Builder(mActivity).title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(erjiposition, (dialog, itemView, which, text) -> {
                    if (!TextUtils.isEmpty(text)) {
                        tvErJiCategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    /**
     * Validates the form, builds the request, and either sends it to the server or, when the save
     * switch is off, closes at once. When isAddCart is true, it also prepares a one-unit cart line
     * for the food cart or for the dinner cart of tableId, with flag stored as its isAdd value.
     */
    private void saveProduct(boolean isAddCart, String tableId, String flag) {
        // Any exception below, such as a number that does not parse or a name missing from its
        // parallel list, hides the loading view and shows the failure toast instead of crashing.
        try {
            // Every early return below hides this loading view again, so a failed check leaves the
            // form usable.
            loading.setVisibility(View.VISIBLE);
            RequestAddProduct product = new RequestAddProduct();

            // Checks run in order barcode, name, first-level category, sell price, then purchase
            // against sell; only the first failing field gets an error.
            String etCode = etGoodsCode.getText().toString();
            if (TextUtils.isEmpty(etCode)) {
                etGoodsCode.setError("商品条码不能为空");
                loading.setVisibility(View.GONE);
                return;
            }
            String nameStr = etProductName.getText().toString();
            if (TextUtils.isEmpty(nameStr)) {
                etProductName.setError("名称不能为空");
                loading.setVisibility(View.GONE);
                return;
            }
            String categoryName = tvSelectCategory.getText().toString();
            if (TextUtils.isEmpty(categoryName)) {
                tvSelectCategory.setError("分类不能为空");
                loading.setVisibility(View.GONE);
                return;
            }
            double sv_salerprice = 0, sv_p_memberprice = 0., sv_p_originalprice;//sv_p_originalprice 原价，原进价
            if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
                etUnitPrice.setError("还没有输入售价");
                loading.setVisibility(View.GONE);
                return;
            } else {
                // Text such as "." passes the empty check but makes parseDouble throw, which ends
                // in the catch block.
                sv_salerprice = Double.parseDouble(etUnitPrice.getText().toString());
            }

            // An empty member price is sent as 0.
            if (!TextUtils.isEmpty(etMemberPrice.getText().toString())) {
                sv_p_memberprice = Double.parseDouble(etMemberPrice.getText().toString());
            }
            sv_p_originalprice = 0.;
            if (!TextUtils.isEmpty(etPurchasePrice.getText().toString())) {
                sv_p_originalprice = Double.parseDouble(etPurchasePrice.getText().toString());
            }
            // Purchase 5.00 with sell 4.50 is rejected on the purchase field; equal prices pass,
            // and an empty purchase price counts as 0.
            if (sv_p_originalprice > sv_salerprice) {
                etPurchasePrice.setError("售价不能低于进价");
                loading.setVisibility(View.GONE);
                return;
            }
            // Always true here, since an empty category returned earlier; if the shown name is not
            // in categorys, indexOf gives -1 and get throws into the catch.
            if (!TextUtils.isEmpty(categoryName)) {
                int indexOf = categorys.indexOf(categoryName);
                product.setProductcategory_id(valuesBeans.get(indexOf).getProductcategory_id());
            }
            String ejCategory = tvErJiCategory.getText().toString();
            if (!TextUtils.isEmpty(ejCategory)) {
                // Looks up the sub-category id by index in the parallel bean list; an empty
                // sub-category sends no sub-category id.
                int erji_indexOf = erjiList.indexOf(ejCategory);
                product.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(erji_indexOf).getProductsubcategory_id()));
            }
            // imagePath is the server path from a successful upload, or empty when no upload has
            // completed.
            product.setSv_p_images(imagePath);
            product.setSv_p_barcode(etCode);
            product.setSv_p_name(nameStr);
            product.setSv_p_unit(StringUtil.getNotNullString(tvSelectUnit.getText().toString()));
            product.setSv_p_unitprice(sv_salerprice);
            product.setSv_p_memberprice(sv_p_memberprice);


            // Both minimums are sent as trimmed strings, with "0.00" when empty; at most one of
            // them and the member price can be filled, because of the watchers.
            String minunitprice = etMinunitprice.getText().toString().trim();
            String mindiscount = etMindiscount.getText().toString().trim();

            product.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
            product.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);


            // The single purchase field feeds both the purchase price and the original price.
            product.setSv_purchaseprice(sv_p_originalprice);
            product.setSv_p_originalprice(sv_p_originalprice);

            double sv_p_storage;
            // An empty stock field is sent as 0.
            if (!TextUtils.isEmpty(etProductStorage.getText().toString())) {
                sv_p_storage = Double.parseDouble(etProductStorage.getText().toString());
            } else {
                sv_p_storage = 0.00;
            }
            product.setSv_p_storage(sv_p_storage);
            product.setSv_pricing_method(swWeight.isChecked() ? 1 : 0);//1计重，0计件

            product.setSv_p_isonlypoint(false);
            product.setSv_p_remark(etRemark.getText().toString());

            // Only fragmentShow passes true here. An empty tableId prepares a one-unit line for the
            // food cart; otherwise a one-unit line for that table's dinner cart. The line is written
            // after the server saves the product, or at once when the save switch is off. The unit
            // price is used as the sell price and the change amount.
            if (isAddCart) {
                if (TextUtils.isEmpty(tableId)) {
                    FoodCartDB cartDB = new FoodCartDB();
                    cartDB.setSv_p_name(product.getSv_p_name());
                    cartDB.setSv_p_unitprice(product.getSv_p_unitprice());
                    cartDB.setChange_money(product.getSv_p_unitprice());
                    cartDB.setSelect_member_price(product.getSv_p_memberprice());
                    cartDB.setSv_p_sellprice(product.getSv_p_unitprice());
                    cartDB.setSv_p_unit(product.getSv_p_unit());

                    cartDB.setQuantity(1.0);
                    // Binds save to this line without writing it; the save happens in one of the
                    // two closing paths below.
                    pendingCartSave = cartDB::save;
                } else {
                    DinnerCartDB cartDB = new DinnerCartDB();
                    cartDB.setSv_table_id(tableId);
                    cartDB.setProduct_id(-4);
                    cartDB.setIsAdd(flag);
                    cartDB.setSv_p_name(product.getSv_p_name());
                    cartDB.setSv_p_unitprice(product.getSv_p_unitprice());
                    cartDB.setChange_money(product.getSv_p_unitprice());
                    cartDB.setSelect_member_price(product.getSv_p_memberprice());
                    cartDB.setSv_p_sellprice(product.getSv_p_unitprice());
                    cartDB.setSv_p_unit(product.getSv_p_unit());
                    cartDB.setQuantity(1.0);

                    pendingCartSave = cartDB::save;
                }

            }

            // The server path finishes in onHttpSuccess case 49, which writes the pending cart
            // line and closes; on error the dialog stays open and nothing is written.
            if (swSave.isChecked()) {
                presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), product);
            } else {
                // Without the server save, the cart line is written at once and then cleared so a
                // later save cannot repeat it.
                if (pendingCartSave != null) {
                    pendingCartSave.run();
                    pendingCartSave = null;
                }
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                // Called before dismissing, so the listener runs while the dialog is still
                // showing.
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        } catch (Exception e) {
            // The dialog stays open so the user can correct the field that failed.
            loading.setVisibility(View.GONE);
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Request codes not handled here are ignored.
        switch (what) {
            case 444:
                // Handles the sub-categories for the first-level id requested in showCategorys.
                ErJiCategory category = (ErJiCategory) msg.obj;
                if (erjiValuesBeans != null) {
                    erjiValuesBeans.clear();
                }
                // Names are appended in the same order as erjiValuesBeans; erjiList itself was
                // emptied in showCategorys before this request.
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiValuesBeans.addAll(category.getValues());
                    for (GlobalSubCategoryBeanDB db : erjiValuesBeans) {
                        erjiList.add(db.getSv_psc_name());
                    }
                    tvErJiCategory.setVisibility(View.VISIBLE);//对应分类的二级分类
                } else {
                    // With no sub-categories the field is hidden, and its text was cleared
                    // earlier, so saveProduct sends no sub-category id.
                    tvErJiCategory.setVisibility(View.GONE);
                }
                loading.setVisibility(View.GONE);
                break;
            case 49:           //新增商品
                ToastUtils.show("新增商品成功");
                // The cart line is written only now that the server has accepted the product, then
                // cleared so it runs once.
                if (pendingCartSave != null) {
                    pendingCartSave.run();
                    pendingCartSave = null;
                }
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                // Closes in the same order as the switch-off path in saveProduct.
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 41:        //新增一级分类
                ToastUtils.show("新增分类成功");
                // Posts a Refresh event with code 212 for other subscribers, then reloads
                // categories so the new one shows up in the picker.
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                ProductCategory category1 = (ProductCategory) msg.obj;
                // With no categories at all, the user is asked at once to create one; the result
                // comes back as 41 and reloads the list.
                if (category1 == null || category1.getValues().size() <= 0) {
                    AddCategoryDialog categoryDialog = new AddCategoryDialog(mActivity);
                    categoryDialog.showCategoryDialog();
                    categoryDialog.setOkClickListener(content -> {
                        //保存一级分类
                        CategoryBean typeBean = new CategoryBean();
                        typeBean.setSv_pc_name(content);
                        typeBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), typeBean);
                    });
                } else {
                    // Names are cleared before the rebuild, so a repeated response does not leave
                    // duplicate names.
                    if (categorys != null && categorys.size() > 0) {
                        categorys.clear();
                    }
                    // valuesBeans takes the response list, and the names are rebuilt in the same
                    // order to keep indices aligned with categorys.
                    valuesBeans = category1.getValues();
                    for (GlobalCategoryBeanDB db : valuesBeans) {
                        categorys.add(db.getSv_pc_name());
                    }
                }
                loading.setVisibility(View.GONE);
                break;
            // The server-generated barcode fills the barcode field only when it is non-empty and
            // the field is still empty, so a barcode passed to show or scanned is kept.
            case 62:
                BaseJson baseJson = (BaseJson) msg.obj;
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())
                        && TextUtils.isEmpty(etGoodsCode.getText().toString())) {
                    etGoodsCode.setText(baseJson.getValues());
                }

                break;

        }
    }

    @Override
    public void onHttpError(int what, String error, String method) {
        // Covers every request made here; the form stays open with its input, and a pending cart
        // line is not written.
        loading.setVisibility(View.GONE);
        ToastUtils.show(error + method);
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Needs a shown dialog, because the loading and image views are used. On success the server
     * path becomes imagePath and is previewed; on failure imagePath keeps its earlier value.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String imagePathGot) {
                imagePath = imagePathGot;
                UIUtils.setImgFoodPath(imagePath, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String msg) {
                loading.setVisibility(View.GONE);
                ToastUtils.show(msg);
            }
        });
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Needs bound views. The text is written straight into the barcode field, and a later 62
     * response will not overwrite it.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
        etGoodsCode.setText(barCode);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Watches the member price. A non-empty value clears and disables the minimum unit price and
     * minimum discount; clearing it enables them again.
     */
    class TextChange2 implements TextWatcher {

        /**
         * The two other watchers are removed first, so clearing their fields below does not fire
         * them and undo this change; afterTextChanged puts them back.
         */
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            // Typing 8 here empties and locks both minimum fields; deleting it back to empty
            // unlocks them, but their old values are already gone.
            if (!TextUtils.isEmpty(p0.toString())) {
                etMinunitprice.setEnabled(false);
                etMinunitprice.setText("");

                etMindiscount.setEnabled(false);
                etMindiscount.setText("");


            } else {
                etMinunitprice.setEnabled(true);
                etMindiscount.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable p0) {
            etMinunitprice.addTextChangedListener(textChange);
            etMindiscount.addTextChangedListener(textChange1);
        }

    }

    /**
     * Watches the minimum discount. It rejects values above 10, and a non-empty value clears and
     * disables the minimum unit price and the member price.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            String pStr = p0.toString();
            // Entering 12 shows the toast and empties this field. That nested change runs this
            // watcher again with empty text, which enables the other two fields.
            if (!TextUtils.isEmpty(pStr) && Double.parseDouble(pStr) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                etMindiscount.setText("");
                return;
            }

            // A discount of 10 or less, for example 9.5, empties and locks the two other fields.
            if (!TextUtils.isEmpty(p0.toString())) {
                etMinunitprice.setEnabled(false);
                etMinunitprice.setText("");

                etMemberPrice.setEnabled(false);
                etMemberPrice.setText("");


            } else {
                etMinunitprice.setEnabled(true);
                etMemberPrice.setEnabled(true);
            }
        }

        /**
         * Removing before adding keeps a single copy of each watcher, even when the nested clear
         * after a value above 10 has already re-added them.
         */
        @Override
        public void afterTextChanged(Editable p0) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
            etMinunitprice.addTextChangedListener(textChange);
            etMemberPrice.addTextChangedListener(textChange2);
        }

    }

    /**
     * Watches the minimum unit price. A non-empty value clears and disables the minimum discount
     * and the member price, and an empty value enables them again.
     */
    class TextChange implements TextWatcher {

        /**
         * The other two watchers are removed so that clearing their fields cannot trigger them
         * against this one; afterTextChanged restores them.
         */
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            etMindiscount.removeTextChangedListener(textChange1);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Entering 3.50 locks and empties the discount and member price, so only the minimum
            // unit price reaches saveProduct.
            if (!TextUtils.isEmpty(p0.toString())) {
                etMindiscount.setEnabled(false);
                etMindiscount.setText("");//金额优先，清空折扣

                etMemberPrice.setEnabled(false);
                etMemberPrice.setText("");//金额优先，清空会员金额

            } else {
                etMindiscount.setEnabled(true);
                etMemberPrice.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable p0) {
            etMindiscount.addTextChangedListener(textChange1);
            etMemberPrice.addTextChangedListener(textChange2);
        }

    }
}
