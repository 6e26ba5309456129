/*
 * Shows a full-width, top-anchored dialog for editing one existing product, and acts as the
 * BaseView that GoodsPresenter reports to. show binds the views, then requests the product by id.
 * The product result fills the form and requests the category list, and that result in turn
 * requests the subcategories of the current category. Each answer comes back through onHttpSuccess
 * or onHttpError keyed by a method code. Confirm validates the form and sends a RequestAddProduct
 * carrying the product id, while delete asks for permission and confirmation first; either success
 * notifies the OkDialogListener and closes the dialog. Picking a photo and scanning a barcode are
 * started on the host Fragment, whose results must come back through setImageURL and setBarCode,
 * and those may only be called after show has bound the views.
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
import android.widget.ProgressBar;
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
 * All bound views are null until show runs ButterKnife.bind, so every method that touches a view
 * needs show to have run first, including the presenter callbacks and the public setters.
 */
public class EditBeautyGoodsDialog implements BaseView {
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.et_goods_code)
    EditText etGoodsCode;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_product_storage)
    TextView tvProductStorage;
    @BindView(R.id.et_product_storage)
    EditText etProductStorage;
    @BindView(R.id.ll_goods_code)
    LinearLayout llGoodsCode;
    @BindView(R.id.et_purchase_price)
    EditText etPurchasePrice;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.et_minunitprice)
    EditText etMinunitprice;
    @BindView(R.id.et_mindiscount)
    EditText etMindiscount;
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.sw_weight)
    SwitchCompat swWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_erji_category)
    TextView tvErJiCategory;
    /**
     * Holds the local image path handed in by the host. The uploaded path that is actually sent on
     * save is kept separately in imagePath.
     */
    private String imageURL = "";
    private String barCode = "";
    /**
     * Request codes passed to mFragment.startActivityForResult; the host Fragment must route
     * results carrying these codes back to setImageURL or setBarCode.
     */
    private static final int CHOOSE_PHOTO = 2;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    private Activity mActivity;
    private Fragment mFragment;
    private Dialog dialog;
    private GoodsPresenter presenter;
    /**
     * Parallel to valuesBeans: the name at index i belongs to the category bean at index i,
     * because case 4 builds both from the same response in the same order. Lookups resolve a name
     * with indexOf and then read valuesBeans at that index.
     */
    private List<String> categorys = new ArrayList<>();
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();
    /**
     * Set from the bean passed to show, then used to load the product, to delete it and as the id
     * in the save request.
     */
    private int product_id = 0;//商品id
    /**
     * The product as loaded by the 32 branch; saveProduct reads its category id when no category
     * list has been loaded.
     */
    private GoodsSpec.ValuesBean goodsBean;
    /**
     * Read in show right after initData starts the request and before any answer arrives, so it
     * holds whatever text the layout gives the category field.
     */
    private String initialCategory;//初始化分类

    /**
     * Invoked without a null check after a successful delete or save, so the host must set it
     * before either can complete.
     */
    private OkDialogListener mOkDialogListener;

    public void setOkClickListener(OkDialogListener okClickListener) {
        this.mOkDialogListener = okClickListener;
    }


    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Only stores the two references; no view or dialog exists until show is called.
     */
    public EditBeautyGoodsDialog(Fragment fragment, Activity activity) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Shows the loading overlay and uploads the picked image. On success the returned path goes
     * into imagePath, which saveProduct sends, and into the preview; on failure imagePath keeps
     * its previous value and the string passed to uploadFailure is shown as a toast.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String foodPath) {
                imagePath = foodPath;
                UIUtils.setImgFoodPath(foodPath, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String foodPath) {
                loading.setVisibility(View.GONE);
                ToastUtils.show(foodPath);
            }
        });
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Writes the scanned code into the barcode field, where saveProduct reads it, so show must
     * have run first.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
        etGoodsCode.setText(barCode);
    }

    /**
     * Builds a dialog that cannot be cancelled by back or by an outside touch, so it closes only
     * through the cancel button or a successful delete or save. The steps run in order: inflate,
     * show, bind views, then load data and wire the listeners.
     */
    public void show(GlobalProductBeanDB productBean) {

        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_beauty_goods, null);
        dialog.setContentView(view);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // When the dialog has no window it is never shown, but the views are still bound and
        // loading still starts below.
        if (window != null) {
            window.setGravity(Gravity.TOP);//可以设置显示的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.show();
        }
        // Binding has to follow setContentView and come before initData, because initData shows
        // the loading view straight away.
        ButterKnife.bind(this, view);//引用

        product_id = productBean.getProduct_id();
        initData();

        // Purchase price, storage and the weighing switch are read-only here, yet saveProduct
        // still reads and sends their values.
        etPurchasePrice.setEnabled(false);
        etProductStorage.setEnabled(false);
        swWeight.setEnabled(false);

        initialCategory = tvSelectCategory.getText().toString();
        // If no category list has arrived yet, the click only shows a toast and asks for the list
        // again; the answer is handled in case 4 of onHttpSuccess.
        tvSelectCategory.setOnClickListener(v -> {
            if (categorys != null && categorys.size() > 0)
                showCategorys();
            else {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            }
        });
        // Does nothing until a 444 result has filled erjiList.
        tvErJiCategory.setOnClickListener(v -> {
            if (erjiList != null && erjiList.size() > 0)
                showErJiCategorys();
        });


        // Preselects the current unit: indexOf gives its position in units, or -1 when the text is
        // empty, the list is empty or the unit is not listed, and -1 leaves nothing checked. A
        // chosen item with empty text leaves the field as it was.
        tvSelectUnit.setOnClickListener(v -> {
            String sv_p_unit = tvSelectUnit.getText().toString();
            int initUnit = -1;
            if (!TextUtils.isEmpty(sv_p_unit) && units != null && units.size() > 0)
                initUnit = units.indexOf(sv_p_unit);
            new MaterialDialog.Builder(mActivity)
                    .title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(initUnit,
                            (dialog, view1, which, text) -> {
                                if (!TextUtils.isEmpty(text)) {
                                    tvSelectUnit.setText(text);
                                }
                                return false;
                            })
                    .show();

        });

        // Started on the Fragment rather than the Activity so that the result reaches the
        // Fragment's onActivityResult with CHOOSE_PHOTO.
        rllAddPhoto.setOnClickListener(view1 -> {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            mFragment.startActivityForResult(intent, CHOOSE_PHOTO);
        });

        // The scanner result comes back to the Fragment under MEMBER_SCAN_CODE_MSG and is expected
        // to be passed on through setBarCode.
        ivSaomiao.setOnClickListener(view1 -> mFragment.startActivityForResult(new Intent(mActivity, CaptureActivity.class), MEMBER_SCAN_CODE_MSG));


        etGoodsCode.addTextChangedListener(new TextWatcherUtil(etGoodsCode));
        etProductName.addTextChangedListener(new TextWatcherUtil(etProductName));

        // Only closes the dialog; nothing is sent and the listener is not called.
        tvCancel.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(etGoodsCode);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Needs the DeleteCommodity commodity permission, and then a confirmation. The delete
        // request uses the product id as a string, and its outcome arrives as method 194 in
        // onHttpSuccess or onHttpError.
        tvDelete.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            new ConfirmOperate(mActivity, Global.getResourceString(R.string.want_to_delete_product), confirmed -> {
                if (confirmed) {
                    loading.setVisibility(View.VISIBLE);
                    presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(product_id));
                }
            });

        });
        tvConfirm.setOnClickListener(v -> saveProduct());
        ByteUtils.formatEditText(etPurchasePrice, 2);
        ByteUtils.formatEditText(etUnitPrice, 2);
        ByteUtils.formatEditText(etMemberPrice, 2);
        ByteUtils.formatEditText(etMindiscount, 2);
        ByteUtils.formatEditText(etMinunitprice, 2);
    }

    /**
     * Same picker pattern as units, but over erjiList. Choosing only sets the text; saveProduct
     * later maps that text back to an id through erjiValuesBeans.
     */
    private void showErJiCategorys() {
        String sv_p_unit = tvErJiCategory.getText().toString();
        int initUnit = -1;
        if (!TextUtils.isEmpty(sv_p_unit) && erjiList != null && erjiList.size() > 0)
            initUnit = erjiList.indexOf(sv_p_unit);
        new MaterialDialog.Builder(mActivity)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(initUnit,
                        (dialog, view1, which, text) -> {
                            if (!TextUtils.isEmpty(text)) {
                                tvErJiCategory.setText(text.toString());
                            }
                            return false;
                        })
                .show();
    }


    /**
     * Creates the presenter once and reuses it on later calls. It requests the product detail
     * (answered by the 32 branch) and reads the unit list from the user config. The config string
     * is parsed as a JSON string array only when it contains a closing bracket; otherwise units
     * stays the empty list it was created with.
     */
    private void initData() {
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        loading.setVisibility(View.VISIBLE);
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
        String units_config_str = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        if (!TextUtils.isEmpty(units_config_str) && units_config_str.contains("]")) {
            Gson gson = new Gson();
            units = gson.fromJson(units_config_str, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * Preselects the current category by its index in categorys, or -1 when it is not found. The
     * neutral button opens AddCategoryDialog, and a name confirmed there is sent with type id 0;
     * its success (41) reloads the list.
     */
    private void showCategorys() {
        String currentCategory = tvSelectCategory.getText().toString();
        int selected = -1;
        if (!TextUtils.isEmpty(currentCategory) && categorys != null && categorys.size() > 0)
            selected = categorys.indexOf(currentCategory);
        new MaterialDialog.Builder(mActivity)
                .title("选择分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增分类")
                .onNeutral((dialog, which) -> {
                    dialog.dismiss();
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(mActivity);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(categoryName -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(categoryName);
                        categoryBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(),
                                categoryBean);
                    });
                })
                .itemsCallbackSingleChoice(selected,
                        (dialog, view, which, text) -> {
                            if (!TextUtils.isEmpty(text)) {
                                tvSelectCategory.setText(text.toString());
                                // Valid only because case 4 fills categorys and valuesBeans from
                                // the same response in the same order.
                                int index = categorys.indexOf(text.toString());
                                String catrgory_id = valuesBeans.get(index).getProductcategory_id();
                                // The old subcategory text and list are cleared before the new
                                // request, so a category with no subcategories cannot keep its
                                // predecessor's choice. The new list arrives in the 444 branch.
                                if (erjiList != null) {
                                    tvErJiCategory.setText("");
                                    erjiList.clear();
                                }
                                loading.setVisibility(View.VISIBLE);
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), catrgory_id);
                            }
                            return false;
                        })
                .show();
    }


    /**
     * Checks barcode, name, category and sale price in that order. The first empty one gets a
     * field error, the loading view is hidden and the method returns. Any exception thrown while
     * parsing or building the request lands in the catch below.
     */
    private void saveProduct() {
        try {
            loading.setVisibility(View.VISIBLE);
            RequestAddProduct requestUpdateProduct = new RequestAddProduct();
            String code = etGoodsCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                etGoodsCode.setError("商品条码不能为空");
                loading.setVisibility(View.GONE);
                return;
            }
            String nameString = etProductName.getText().toString();
            if (TextUtils.isEmpty(nameString)) {
                etProductName.setError("名称不能为空");
                loading.setVisibility(View.GONE);
                return;
            }


            String categary = tvSelectCategory.getText().toString();
            if (TextUtils.isEmpty(categary)) {
                tvSelectCategory.setError("分类不能为空");
                loading.setVisibility(View.GONE);
                return;
            }

            if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
                etUnitPrice.setError("还没有输入售价");
                loading.setVisibility(View.GONE);
                return;
            }

            // Text that does not parse as a number throws NumberFormatException, which is handled
            // by the catch at the end.
            double price = Double.parseDouble(etUnitPrice.getText().toString());

            double priceMember = 0;
            if (!TextUtils.isEmpty(etMemberPrice.getText().toString()))
                priceMember = Double.parseDouble(etMemberPrice.getText().toString());

            double priceOrigin = 0;
            if (!TextUtils.isEmpty(etPurchasePrice.getText().toString()))
                priceOrigin = Double.parseDouble(etPurchasePrice.getText().toString());
            // An empty member or purchase field counts as 0. Example: purchase 10, sale 15, member
            // 12 passes; purchase 10 with sale 8, or with member 9, puts an error on the purchase
            // field.
            if (priceOrigin > price || priceOrigin > priceMember) {
                etPurchasePrice.setError("售价/会员价不能低于进价");
                loading.setVisibility(View.GONE);
                return;
            }
            // With a loaded category list, the category and type ids come from the bean whose name
            // matches the field. With no list loaded, only the category id is taken from the
            // product as loaded in goodsBean.
            if (categorys != null && valuesBeans != null && valuesBeans.size() > 0) {
                if (!TextUtils.isEmpty(categary)) {
                    int index = categorys.indexOf(categary);
                    requestUpdateProduct.setProductcategory_id(valuesBeans.get(index).getProductcategory_id());
                    requestUpdateProduct.setProducttype_id(String.valueOf(valuesBeans.get(index).getProducttype_id()));
                }
            } else
                requestUpdateProduct.setProductcategory_id(String.valueOf(goodsBean.getProductcategory_id()));

            // Resolved the same way as the category: the name's index in erjiList picks the bean
            // in erjiValuesBeans, which the 444 branch builds in the same order.
            String categaryErJi = tvErJiCategory.getText().toString();
            if (!TextUtils.isEmpty(categaryErJi)) {
                int index = erjiList.indexOf(categaryErJi);
                requestUpdateProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(index).getProductsubcategory_id()));

            }

            requestUpdateProduct.setSv_p_images(imagePath);
            requestUpdateProduct.setSv_p_barcode(code);

            requestUpdateProduct.setProduct_id(String.valueOf(product_id));

            requestUpdateProduct.setSv_p_name(nameString);
            requestUpdateProduct.setSv_p_unit(StringUtil.getNotNullString(tvSelectUnit.getText().toString()));
            requestUpdateProduct.setSv_p_unitprice(price);//商品售价

            // Trimmed, and replaced by "0.00" when blank, which the watchers below often cause by
            // clearing one field when another is filled.
            String minprice_str = etMinunitprice.getText().toString().trim();
            String mindiscount_str = etMindiscount.getText().toString().trim();
            // 设置不能为空
            requestUpdateProduct.setSv_p_minunitprice(TextUtils.isEmpty(minprice_str) ? "0.00" : minprice_str);//商品最低售价
            requestUpdateProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount_str) ? "0.00" : mindiscount_str);// 商品最低售价折扣
            requestUpdateProduct.setSv_p_memberprice(priceMember);
            requestUpdateProduct.setSv_purchaseprice(priceOrigin); // 商品进价
            requestUpdateProduct.setSv_p_originalprice(priceOrigin);    // 商品原价

            // Storage defaults to 0.00 when the field is blank. Pricing method 1 means weighed and
            // 0 means counted, the same encoding the 32 branch reads.
            requestUpdateProduct.setSv_p_storage(Double.parseDouble(!TextUtils.isEmpty(etProductStorage.getText().toString()) ? etProductStorage.getText().toString() : "0.00"));//商品库存
            requestUpdateProduct.setSv_pricing_method(swWeight.isChecked() ? 1 : 0);//称重

            requestUpdateProduct.setSv_p_isonlypoint(false);//是否积分兑换商品
            requestUpdateProduct.setSv_p_remark(etRemark.getText().toString());//备注

            // Because product_id is set, this request updates the existing product; the result
            // arrives as method 49.
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestUpdateProduct);
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }

    /**
     * Parallel lists rebuilt together in the 444 branch: the name at index i belongs to the bean
     * at index i.
     */
    private List<String> erjiList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    /**
     * Replaced by the parsed config list in initData when the config holds one.
     */
    private List<String> units = new ArrayList<>();

    /**
     * Each branch handles the answer to one presenter call, told apart by method code and by the
     * type that message.obj is cast to.
     */
    @Override
    public void onHttpSuccess(int method, Message message) {
        switch (method) {
            // After a deletion the keyboard is hidden, the listener is called with the confirm
            // view, and the dialog closes, the same sequence as the 49 branch.
            case 194:
                ToastUtils.show("删除商品成功");
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            // Fills the form from the loaded product, then requests categories. The three price
            // watchers are attached only after the fields are filled, so the setText calls here
            // cannot clear each other's fields.
            case 32:
                GoodsSpec goodsSpec = (GoodsSpec) message.obj;
                if (goodsSpec != null) {
                    goodsBean = goodsSpec.getValues();
                    UIUtils.setBeautyImg(goodsBean.getSv_p_images(), ivSelectPic);
                    etGoodsCode.setText(goodsBean.getSv_p_barcode());
                    etProductName.setText(goodsBean.getSv_p_name());
                    tvSelectCategory.setText(goodsBean.getSv_pc_name());
                    tvErJiCategory.setText(goodsBean.getSv_psc_name());
                    tvSelectUnit.setText(goodsBean.getSv_p_unit());
                    etUnitPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));

                    etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_unitprice()));
                    // The purchase price is shown only with the Sv_purchaseprice commodity
                    // permission: a positive value appears as money, zero or less leaves the field
                    // blank, and without the permission the field shows a mask.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        if (goodsBean.getSv_purchaseprice() > 0)
                            etPurchasePrice.setText(Global.getDoubleMoney(goodsBean.getSv_purchaseprice()));
                        else etPurchasePrice.setText("");
                    } else etPurchasePrice.setText("***");

                    etMinunitprice.setText(Global.getDoubleMoney(goodsBean.getSv_p_minunitprice()));

                    etMindiscount.setText(Global.getDoubleMoney(goodsBean.getSv_p_mindiscount()));
                    etMemberPrice.setText(Global.getDoubleMoney(goodsBean.getSv_p_memberprice()));

                    // A weighed product (pricing method 1) shows its total weight here; otherwise
                    // its stock count is shown.
                    etProductStorage.setText(goodsBean.getSv_pricing_method() == 1 ? Global.getDoubleString(goodsBean.getSv_p_total_weight()) : Global.getDoubleString(goodsBean.getSv_p_storage()));

                    etProductStorage.setEnabled(false);
                    swWeight.setChecked(goodsBean.getSv_pricing_method() == 1);//0:数量;1:称重

                    // Requested only after the category field holds the product's category name,
                    // so that case 4 can find that name in the new list.
                    presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

                } else ToastUtils.show("没有获取到商品信息！");
                loading.setVisibility(View.GONE);
                etMinunitprice.addTextChangedListener(textChange);
                etMindiscount.addTextChangedListener(textChange1);
                etMemberPrice.addTextChangedListener(textChange2);
                break;

            // After a category is added, a Refresh event is posted and the list is reloaded; case
            // 4 then rebuilds both category lists.
            case 41:
                ToastUtils.show("新增分类成功");
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;

            case 49:
                ToastUtils.show("修改商品成功");
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            // Both subcategory lists are emptied and refilled in the same order, and the
            // subcategory field is shown only when the chosen category has entries.
            case 444:
                ErJiCategory erjiLists = (ErJiCategory) message.obj;

                if (erjiValuesBeans != null) {
                    erjiValuesBeans.clear();
                    erjiList.clear();
                }
                if (erjiLists.getValues() != null && erjiLists.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erjiLists.getValues());
                    for (GlobalSubCategoryBeanDB erjiBeanDB : erjiValuesBeans) {
                        erjiList.add(erjiBeanDB.getSv_psc_name());

                    }
                    tvErJiCategory.setVisibility(View.VISIBLE);
                } else {
                    tvErJiCategory.setVisibility(View.GONE);
                }

                loading.setVisibility(View.GONE);
                break;

            // Rebuilds categorys from the response and replaces valuesBeans with the response
            // list, keeping the two aligned. It then requests the subcategories of the category
            // currently shown; when the response has no categories, it opens AddCategoryDialog
            // instead.
            case 4:

                if (categorys != null && categorys.size() > 0)
                    categorys.clear();

                ProductCategory categoryBean = (ProductCategory) message.obj;
                if (categoryBean != null && categoryBean.getValues().size() > 0) {
                    valuesBeans = categoryBean.getValues();
                    for (GlobalCategoryBeanDB category : valuesBeans) {
                        categorys.add(category.getSv_pc_name());
                    }
                    String currentCategory = tvSelectCategory.getText().toString();

                    // The text was set either by the 32 branch or by a choice in showCategorys.
                    int index = categorys.indexOf(currentCategory);
                    String category_id = valuesBeans.get(index).getProductcategory_id();
                    loading.setVisibility(View.VISIBLE);
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), category_id);

                } else {
                    AddCategoryDialog addCategoryDialog = new AddCategoryDialog(mActivity);
                    addCategoryDialog.showCategoryDialog();
                    addCategoryDialog.setOkClickListener(categoryName -> {
                        CategoryBean categoryBean1 = new CategoryBean();
                        categoryBean1.setSv_pc_name(categoryName);
                        categoryBean1.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(),
                                categoryBean1);
                    });
                }
                loading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Every error hides the loading view. For a delete, one specific text found in either the code
     * or the message is shown alone, and any other delete error shows a generic failure string;
     * errors from any other method show the code and message joined.
     */
    @Override
    public void onHttpError(int method, String errorCode, String message) {
        loading.setVisibility(View.GONE);
        if (method == 194) {
            if (errorCode.contains("不可删除套餐") || message.contains("不可删除套餐"))
                ToastUtils.show("不可删除套餐");
            else
                ToastUtils.show(Global.getResourceString(R.string.delete_fail));
        } else ToastUtils.show(errorCode + message);
    }

    /**
     * Query callbacks are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int method, Message message) {

    }


    /**
     * Updated only by a successful upload in setImageURL; saveProduct sends this path as the
     * product image.
     */
    private String imagePath = "";


    /**
     * Watches the member price: any text disables and clears the minimum price and minimum
     * discount fields, and empty text enables them again. The two sibling watchers are removed
     * before the change and added back after it, so clearing those fields cannot fire their
     * watchers, which would clear this one.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence.toString())) {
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
        public void afterTextChanged(Editable editable) {
            etMinunitprice.addTextChangedListener(textChange);
            etMindiscount.addTextChangedListener(textChange1);
        }
    }

    private TextChange2 textChange2 = new TextChange2();


    //最低折扣
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String discount = s.toString();
            if (!TextUtils.isEmpty(discount)) {
                if (Double.parseDouble(discount) > 10) {
                    ToastUtils.show("折扣不大于10,请重新输入");
                    etMindiscount.setText("");
                    return;
                }
                etMinunitprice.setEnabled(false);
                etMinunitprice.setText("");
                etMemberPrice.setEnabled(false);
                etMemberPrice.setText("");
            } else {
                etMinunitprice.setEnabled(true);
                etMemberPrice.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing before adding keeps each sibling watcher registered only once, because a
            // TextView keeps every listener that is added, duplicates included.
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
            etMinunitprice.addTextChangedListener(textChange);
            etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    private TextChange1 textChange1 = new TextChange1();


    /**
     * Watches the minimum price with the same exclusive rule: any text disables and clears the
     * minimum discount and member price, and empty text enables them again.
     */
    class TextChange implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            etMindiscount.removeTextChangedListener(textChange1);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence.toString())) {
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
        public void afterTextChanged(Editable editable) {
            etMindiscount.addTextChangedListener(textChange1);
            etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * The three watchers are single shared instances, so each remove call finds the same object
     * that was added. Field initializers run at construction, so all three exist before show can
     * attach them.
     */
    private TextChange textChange = new TextChange();
}
