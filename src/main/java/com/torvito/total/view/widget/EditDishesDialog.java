/*
 * Shows a top-anchored dialog for editing one existing product, and reports the presenter's
 * results back into the form. show() inflates and binds the layout, wires the pickers and buttons,
 * and has initData request the product detail. Each presenter response comes back through
 * onHttpSuccess or onHttpError, keyed by request code, and responses lead to further requests. The
 * detail response fills the form and asks for the category list. The category response rebuilds
 * the parallel name and bean lists, then asks for the subcategories of the shown category.
 * saveProduct validates the form into a RequestAddProduct, and delete runs only after a permission
 * check and a confirmation. Photo and barcode results go to mFragment and reach the dialog through
 * setImageURL and setBarCode.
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
import android.view.ViewGroup;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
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
 * Implements BaseView so GoodsPresenter can call back with each result by request code. One
 * instance can be shown more than once, but all state fields persist between shows.
 */
public class EditDishesDialog implements BaseView {
    /*从相册选择图片请求码*/
    private static final int CHOOSE_PHOTO = 2;
    /*扫码请求码*/
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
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
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_erji_category)
    TextView tvErJiCategory;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.et_purchase_price)
    EditText etPurchasePrice;
    @BindView(R.id.et_minunitprice)
    EditText etMinunitprice;
    @BindView(R.id.et_mindiscount)
    EditText etMindiscount;
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.et_product_storage)
    EditText etProductStorage;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Reflects whether the product is priced by weight (pricing method 1). show() disables it, so
     * it only displays the loaded value and saveProduct sends it back unchanged.
     */
    @BindView(R.id.sw_weight)
    SwitchCompat swWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_product_storage)
    TextView tvProductStorage;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    /**
     * A new Dialog is built on every show() call; the dismiss paths test isShowing first.
     */
    private Dialog dialog;
    /**
     * Holds the local image reference given to setImageURL. imagePath below is only set from a
     * successful upload, and it is the value saveProduct sends.
     */
    private String imageURL = "";
    private String imagePath = "";
    /**
     * Last code handed to setBarCode. saveProduct reads the barcode text field instead, so edits
     * made after a scan are what get saved.
     */
    private String barCode = "";
    private GoodsPresenter presenter;
    /**
     * Category names, kept index-aligned with valuesBeans. The name at index i belongs to the bean
     * at i, and both are rebuilt together in the category-list branch.
     */
    private List<String> categorys = new ArrayList<>();
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();
    /**
     * Subcategory names, kept index-aligned with erjiValuesBeans in the same way. Both are cleared
     * and refilled together when subcategories arrive.
     */
    private List<String> erjiList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    /**
     * Replaced in initData when the user config holds a JSON list of units; otherwise it stays
     * empty and the unit picker shows no items.
     */
    private List<String> units = new ArrayList<>();
    private Activity mActivity;
    /**
     * Photo and scan requests are started on this fragment, so their results arrive in its
     * onActivityResult rather than in this class.
     */
    private Fragment mFragment;

    public EditDishesDialog(Fragment mFragment, Activity mActivity) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
    }

    /**
     * Notified after a successful save or delete, so it must be set before either can finish.
     */
    private OkDialogListener mOkDialogListener;

    public void setOkClickListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Filled by the detail response. saveProduct falls back to its category id when no category
     * list has been loaded.
     */
    private GoodsSpec.ValuesBean goodsBean;
    /**
     * Taken from the argument to show(); used for the detail request, deletion and the save
     * request.
     */
    private int product_id = 0;

    public void show(GlobalProductBeanDB goodsBean) {
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_edit_dishes, null);
        dialog.setContentView(view);
        // Neither back nor an outside tap closes the dialog. Only the cancel button or a
        // successful save or delete dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // If the window is null, the dialog is not shown, but binding and loading still go ahead.
        if (dialogWindow != null) {
            //设置Dialog从窗体顶部弹出
            dialogWindow.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口高度为包裹内容
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
        // Binding must follow setContentView and precede initData, which touches the loading view.
        ButterKnife.bind(this, view);
        // Set before initData because the detail request is built from product_id.
        product_id = goodsBean.getProduct_id();
        initData();
        // Purchase price, storage and the weight switch are display-only here; the detail branch
        // disables storage again after filling it.
        etPurchasePrice.setEnabled(false);
        etProductStorage.setEnabled(false);
        swWeight.setEnabled(false);

        // If categories have not arrived yet, the user is told to retry and the list is requested
        // again. Its response fills categorys for the next tap.
        tvSelectCategory.setOnClickListener(v -> {
            if (categorys != null && categorys.size() > 0) {
                showCategorys();
            } else {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            }
        });

        tvErJiCategory.setOnClickListener(v -> {
            if (erjiList != null && erjiList.size() > 0)
                showErJiCategorys();
        });

        // The current unit's index preselects the picker. If the label is empty or not in the
        // list, -1 leaves nothing preselected.
        tvSelectUnit.setOnClickListener(v -> {
            int currentPosition = -1;
            String currentUnit = tvSelectUnit.getText().toString();
            if (!TextUtils.isEmpty(currentUnit) && units != null && units.size() > 0) {
                currentPosition = units.indexOf(currentUnit);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(currentPosition, (dialog, itemView, which, text) -> {
                        // An empty selection leaves the unit label unchanged.
                        if (!TextUtils.isEmpty(text))
                            tvSelectUnit.setText(text);
                        return false;
                    })
                    .show();
        });

        // Asks for any image through ACTION_GET_CONTENT. The result comes back to mFragment with
        // CHOOSE_PHOTO.
        rllAddPhoto.setOnClickListener(view1 -> {
            // 打开文件选择器
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            mFragment.startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
        });
        // Opens the barcode scanner. Its result reaches mFragment with MEMBER_SCAN_CODE_MSG.
        ivSaomiao.setOnClickListener(view1 ->
                mFragment.startActivityForResult(new Intent(mActivity, CaptureActivity.class), MEMBER_SCAN_CODE_MSG));

        etGoodsCode.addTextChangedListener(new TextWatcherUtil(etGoodsCode));
        etProductName.addTextChangedListener(new TextWatcherUtil(etProductName));

        // Hides the keyboard before dismissing so it doesn't stay open over the screen beneath.
        tvCancel.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(etGoodsCode);
            if (dialog.isShowing())
                dialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> saveProduct());
        tvDelete.setOnClickListener(v -> {
            // Without the "DeleteCommodity" permission, delete stops at a toast and no
            // confirmation is shown.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // Only a confirmed answer shows the loading view and sends the delete request. The
            // outcome arrives in onHttpSuccess or onHttpError under the same request code.
            new ConfirmOperate(mActivity, Global.getResourceString(R.string.want_to_delete_product), ok -> {
                if(ok) {
                    loading.setVisibility(View.VISIBLE);
                    presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(product_id));
                }
            });
        });

        //进货价
        ByteUtils.formatEditText(etPurchasePrice, 2);
        //价格
        ByteUtils.formatEditText(etUnitPrice, 2);
        //会员价
        ByteUtils.formatEditText(etMemberPrice, 2);
        //最低折扣
        ByteUtils.formatEditText(etMindiscount, 2);
        //最低售价
        ByteUtils.formatEditText(etMinunitprice, 2);
    }

    private void initData() {
        // The presenter is created once and reused by every later request of this instance.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        loading.setVisibility(View.VISIBLE);
        // Requests the product detail for product_id. The detail branch of onHttpSuccess fills the
        // form from the response.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
        String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        // The unit config is parsed only if it contains "]". For example, ["kg","box"] becomes a
        // two-item list; text without "]" keeps the current list.
        if (!TextUtils.isEmpty(sv_uc_unit) && sv_uc_unit.contains("]")) {
            units = new Gson().fromJson(sv_uc_unit, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    private void showCategorys() {
        //显示分类信息
        int currentPosition = -1;
        String currentString = tvSelectCategory.getText().toString();
        if (!TextUtils.isEmpty(currentString) && categorys != null && categorys.size() > 0) {
            // Preselects the shown category; -1 when the label is empty or not in the list.
            currentPosition = categorys.indexOf(currentString);
        }
        new MaterialDialog.Builder(mActivity)
                .title("选择分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增分类")
                .onNeutral((dialog, which) -> {
                    // The neutral button closes the picker and opens AddCategoryDialog. The new
                    // category is sent with type id 0, and its success branch reloads the category
                    // list.
                    dialog.dismiss();
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(mActivity);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(categoryName -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(categoryName);
                        categoryBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                })
                .itemsCallbackSingleChoice(currentPosition, (dialog, itemView, which, text) -> {
                    if (!TextUtils.isEmpty(text)) {
                        tvSelectCategory.setText(text.toString());
                        // The chosen name's index in categorys is also its index in valuesBeans,
                        // so this lookup depends on both lists staying aligned.
                        int position = categorys.indexOf(text.toString());
                        String categoryId = valuesBeans.get(position).getProductcategory_id();
                        //根据一级分类的id获取二级分类
                        if (erjiList != null) {
                            // Clears the old subcategory before the new one loads, so a
                            // subcategory of the previous parent can't be saved with the new one.
                            tvErJiCategory.setText("");
                            erjiList.clear();
                        }
                        loading.setVisibility(View.VISIBLE);
                        // The subcategory response refills erjiList and shows or hides its label.
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                    }

                    return false;
                })
                .show();
    }

    private void showErJiCategorys() {
        int currentPosition = -1;
        String currentString = tvErJiCategory.getText().toString();
        if (!TextUtils.isEmpty(currentString) && erjiList != null && erjiList.size() > 0) {
            // Preselects the shown subcategory; -1 when it is empty or not listed.
            currentPosition = erjiList.indexOf(currentString);
        }
        new MaterialDialog.Builder(mActivity)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(currentPosition, (dialog, itemView, which, text) -> {
                    if (!TextUtils.isEmpty(text)) {
                        tvErJiCategory.setText(text.toString());
                    }
                    return false;
                })
                .show();
    }

    private void saveProduct() {
        try {
            // Loading is shown first, so every early return below hides it again.
            loading.setVisibility(View.VISIBLE);
            RequestAddProduct requestAddProduct = new RequestAddProduct();
            String barcode = etGoodsCode.getText().toString();
            // Checks run in this order: barcode, name, category, then sale price. The first
            // failure marks its own field and stops the save.
            if (TextUtils.isEmpty(barcode)) {
                etGoodsCode.setError("商品条码不能为空");
                loading.setVisibility(View.GONE);
                return;
            }

            String productName = etProductName.getText().toString();
            if (TextUtils.isEmpty(productName)) {
                etProductName.setError("名称不能为空");
                loading.setVisibility(View.GONE);
                return;
            }

            String category = tvSelectCategory.getText().toString();
            if (TextUtils.isEmpty(category)) {
                tvSelectCategory.setError("分类不能为空");
                loading.setVisibility(View.GONE);
                return;
            }


            if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
                etUnitPrice.setError("还没有输入售价");
                loading.setVisibility(View.GONE);
                return;
            }
            //售价/会员价不能低于进价
            double unitprice = Double.parseDouble(etUnitPrice.getText().toString());//商铺价格 unitprice
            double memberPrice = 0.00;//会员价格 memberprice
            boolean hasMemberPrice = !TextUtils.isEmpty(etMemberPrice.getText().toString());
            if (hasMemberPrice) {
                memberPrice = Double.parseDouble(etMemberPrice.getText().toString());
            }
            double purchasePrice = 0.00;
            if (!TextUtils.isEmpty(etPurchasePrice.getText().toString())) {
                purchasePrice = Double.parseDouble(etPurchasePrice.getText().toString());
            }
            // Purchase price may not exceed the sale price, nor the member price when one is
            // given. For example, purchase 5, sale 8, member 4 is rejected since 5 > 4; with no
            // member price, only 5 ≤ 8 is checked.
            if (purchasePrice > unitprice || (hasMemberPrice && purchasePrice > memberPrice)) {
                etPurchasePrice.setError("售价/会员价不能低于进价");
                loading.setVisibility(View.GONE);
                return;
            }

            String minUnitPrice = etMinunitprice.getText().toString().trim();
            String mindiscount = etMindiscount.getText().toString().trim();

            // When the category list is loaded, the shown name's index picks both category id and
            // type id. Without the list, only the detail's category id is sent.
            if (categorys != null && valuesBeans != null && valuesBeans.size() > 0) {
                if (!TextUtils.isEmpty(category)) {
                    int i = categorys.indexOf(category);
                    requestAddProduct.setProductcategory_id(valuesBeans.get(i).getProductcategory_id());
                    requestAddProduct.setProducttype_id(String.valueOf(valuesBeans.get(i).getProducttype_id()));
                }
            } else {
                requestAddProduct.setProductcategory_id(String.valueOf(goodsBean.getProductcategory_id()));
            }
            String erjiCategory = tvErJiCategory.getText().toString();
            if (!TextUtils.isEmpty(erjiCategory)) {
                // The subcategory id comes from the same index in erjiValuesBeans.
                int i = erjiList.indexOf(erjiCategory);
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(i).getProductsubcategory_id()));
            }
            // Empty unless an upload in setImageURL succeeded.
            requestAddProduct.setSv_p_images(imagePath);
            requestAddProduct.setSv_p_barcode(barcode);
            requestAddProduct.setProduct_id(String.valueOf(product_id));
            requestAddProduct.setSv_p_name(productName);
            requestAddProduct.setSv_p_unit(StringUtil.getNotNullString(tvSelectUnit.getText().toString()));//单位
            requestAddProduct.setSv_p_unitprice(unitprice);//价格
            requestAddProduct.setSv_p_memberprice(memberPrice);//会员价格
            // Blank minimum price or discount is sent as "0.00"; a blank member price is sent as
            // 0.00.
            requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minUnitPrice) ? "0.00" : minUnitPrice);//最低售价
            requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);//最低折扣
            requestAddProduct.setSv_purchaseprice(purchasePrice);//进价
            requestAddProduct.setSv_p_originalprice(purchasePrice);//原价，与进价一致
            double storage = 0.00;
            // Storage is sent back as shown in the disabled field; for weight-priced items that is
            // the total weight loaded by the detail branch.
            if (!TextUtils.isEmpty(etProductStorage.getText().toString())) {
                storage = Double.parseDouble(etProductStorage.getText().toString());
            }
            requestAddProduct.setSv_p_storage(storage);//库存
            // 1 means priced by weight and 0 means priced by count, matching how the detail branch
            // sets the switch.
            requestAddProduct.setSv_pricing_method(swWeight.isChecked() ? 1 : 0);
            requestAddProduct.setSv_p_isonlypoint(false);
            requestAddProduct.setSv_p_remark(etRemark.getText().toString());
            // The save outcome arrives in onHttpSuccess or onHttpError.
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message result) {
        // Each case matches the request code of one presenter call made in this class.
        switch (requestCode) {
            case 49:
                // Success path of the save: hides the keyboard, notifies the listener with
                // tvConfirm as the view, and closes the dialog.
                ToastUtils.show("修改商品成功");
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                break;
            case 194:
                // Success path of the delete, handled the same way as a save.
                ToastUtils.show("删除商品成功");
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                break;
            case 41:
                ToastUtils.show("新增分类成功");
                //发送分类更新事件
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                //返回了分类信息
                ProductCategory productCategory = (ProductCategory) result.obj;
                if (productCategory != null && productCategory.getValues().size() > 0) {
                    // Names are rebuilt in the order of valuesBeans, so index i in categorys keeps
                    // naming bean i.
                    if (categorys != null && categorys.size() > 0)
                        categorys.clear();
                    valuesBeans = productCategory.getValues();
                    for (GlobalCategoryBeanDB valuesBean : valuesBeans) {
                        categorys.add(valuesBean.getSv_pc_name());
                    }

                    String category = tvSelectCategory.getText().toString();
                    // When a category is already shown, as after the detail loads, its
                    // subcategories are fetched by the id at the same index.
                    if (!TextUtils.isEmpty(category)) {
                        int i = categorys.indexOf(category);
                        String productcategory_id = valuesBeans.get(i).getProductcategory_id();
                        //根据一级分类的id获取二级分类
                        loading.setVisibility(View.VISIBLE);
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);

                    }
                } else {
                    //新增分类dialog
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(mActivity);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(categoryName -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(categoryName);
                        categoryBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                }
                loading.setVisibility(View.GONE);
                break;
            case 444:
                //二级分类信息
                ErJiCategory erJiCategory = (ErJiCategory) result.obj;
                // Both subcategory lists are cleared and refilled together so their indexes stay
                // aligned.
                if (erjiValuesBeans != null)
                    erjiValuesBeans.clear();
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB erjiValuesBean : erjiValuesBeans) {
                        erjiList.add(erjiValuesBean.getSv_psc_name());
                    }
                    // The subcategory label shows only when the chosen category has subcategories.
                    tvErJiCategory.setVisibility(View.VISIBLE);
                } else {
                    tvErJiCategory.setVisibility(View.GONE);
                }
                loading.setVisibility(View.GONE);
                break;
            case 32:
                //菜品详情
                GoodsSpec goodsSpec = (GoodsSpec) result.obj;
                if (goodsSpec != null) {
                    goodsBean = goodsSpec.getValues();
                    UIUtils.setFoodImg(goodsBean.getSv_p_images(), ivSelectPic);
                    etGoodsCode.setText(goodsBean.getSv_p_barcode());
                    etProductName.setText(goodsBean.getSv_p_name());
                    tvSelectCategory.setText(goodsBean.getSv_pc_name());
                    tvErJiCategory.setText(goodsBean.getSv_psc_name());
                    tvSelectUnit.setText(goodsBean.getSv_p_unit());
                    etUnitPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));
                    // Without the "Sv_purchaseprice" permission the field shows "***". With it, a
                    // price of zero or less shows as empty.
                    etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));
                    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        if (goodsBean.getSv_purchaseprice() > 0) {
                            etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_purchaseprice()));
                        } else {
                            etPurchasePrice.setText("");
                        }
                    } else {
                        etPurchasePrice.setText("***");
                    }

                    etMinunitprice.setText(Global.getDoubleMoney(goodsBean.getSv_p_minunitprice()));
                    etMindiscount.setText(Global.getDoubleMoney(goodsBean.getSv_p_mindiscount()));
                    etMemberPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_memberprice()));
                    // Weight-priced products (method 1) show total weight here; all others show
                    // storage count.
                    etProductStorage.setText(goodsBean.getSv_pricing_method() == 1 ? Global.getDoubleString(goodsBean.getSv_p_total_weight()) : Global.getDoubleString(goodsBean.getSv_p_storage()));
                    etProductStorage.setEnabled(false);
                    etRemark.setText(goodsBean.getSv_p_remark());
                    swWeight.setChecked(goodsBean.getSv_pricing_method() == 1);
                    // Requested after the category label is filled, so the category branch can
                    // find the current category and load its subcategories.
                    presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                } else {
                    ToastUtils.show("没有获取到菜品信息！");
                }

                loading.setVisibility(View.GONE);
                // The price watchers are attached only after the form is filled; otherwise the
                // setText calls above would clear the sibling fields. Each detail response adds
                // them again.
                etMinunitprice.addTextChangedListener(textChange);
                etMindiscount.addTextChangedListener(textChange1);
                etMemberPrice.addTextChangedListener(textChange2);
                break;
        }
    }

    /**
     * Minimum price, minimum discount and member price exclude each other. Each watcher detaches
     * the other two while it runs and reattaches them afterwards, so its own clearing of a sibling
     * field doesn't start the sibling's clearing in turn.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMindiscount.removeTextChangedListener(textChange1);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any minimum price disables and empties discount and member price. Emptying the field
            // enables both again.
            if (!TextUtils.isEmpty(s.toString())) {
                etMindiscount.setEnabled(false);
                etMindiscount.setText("");
                etMemberPrice.setEnabled(false);
                etMemberPrice.setText("");

            } else {
                etMindiscount.setEnabled(true);
                etMemberPrice.setEnabled(true);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            etMindiscount.addTextChangedListener(textChange1);
            etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String minimum = s.toString();
            // A discount above 10 is rejected. For example, "12" is cleared with a toast, while
            // "8.5" empties and disables the other two fields. The setText("") re-enters this
            // watcher with empty text, which re-enables them.
            if (!TextUtils.isEmpty(minimum) && Double.parseDouble(minimum) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                etMindiscount.setText("");
            } else {
                if (!TextUtils.isEmpty(minimum)) {
                    etMinunitprice.setEnabled(false);
                    etMinunitprice.setText("");
                    etMemberPrice.setEnabled(false);
                    etMemberPrice.setText("");
                } else {
                    etMinunitprice.setEnabled(true);
                    etMemberPrice.setEnabled(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing before adding keeps a watcher from being attached twice when this watcher
            // re-enters through its own setText("").
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
            etMinunitprice.addTextChangedListener(textChange);
            etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMindiscount.removeTextChangedListener(textChange1);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any member price disables and empties minimum price and discount. Emptying it
            // enables both again.
            if (!TextUtils.isEmpty(s.toString())) {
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
        public void afterTextChanged(Editable s) {
            etMinunitprice.addTextChangedListener(textChange);
            etMindiscount.addTextChangedListener(textChange1);
        }
    }

    @Override
    public void onHttpQuery(int requestCode, Message result) {

    }

    @Override
    public void onHttpError(int requestCode, String error, String url) {
        // Loading is hidden for every failed request before the message is chosen.
        loading.setVisibility(View.GONE);
        switch (requestCode) {
            case 194:
                // A delete refused because the item is a set meal is recognised by that text in
                // either the error or the url, and gets its own toast.
                if (error.contains("不可删除套餐") || url.contains("不可删除套餐")) {
                    ToastUtils.show("不可删除套餐");
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.delete_fail));
                }
                break;
            default:
                // Other failures show the error and url joined with no separator.
                ToastUtils.show(error + url);
                break;

        }


    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        // On success, the returned path becomes imagePath, which saveProduct sends, and the image
        // view is updated. On failure, imagePath keeps its previous value.
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String path) {
                imagePath = path;
                UIUtils.setImgFoodPath(path, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String error) {
                loading.setVisibility(View.GONE);
                ToastUtils.show(error);
            }
        });
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
        // Puts the code in the barcode field, which is what saveProduct validates and sends.
        etGoodsCode.setText(barCode);
    }
}
