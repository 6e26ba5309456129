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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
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
 * 描述：美业版中新增商品品种的弹框
 */
public class AddBeautyGoodsDialog implements BaseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;//删除
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;//进货价
    @BindView(R.id.et_purchase_price)
    EditText etPurchasePrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;//销售价
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;//会员价格
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.tv_weight)
    TextView tvWeight;//是否称重
    @BindView(R.id.sw_weight)
    SwitchCompat swWeight;//称重按钮
    @BindView(R.id.tv_code)
    TextView tvCode;//商品编码
    @BindView(R.id.ll_goods_code)
    LinearLayout llGoodsCode;//商品编码
    @BindView(R.id.et_goods_code)
    EditText etGoodsCode;//商品编码
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;//扫描条码
    @BindView(R.id.et_product_name)
    EditText etProductName;//商品品种名称
    @BindView(R.id.tv_category)
    TextView tvCategory;//商品分类
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.tv_erji_category)
    TextView tvErJiCategory;//二级分类
    @BindView(R.id.tv_unit)
    TextView tvUnit;//计价单位
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_product_storage)
    TextView tvProductStorage;//商品库存
    @BindView(R.id.et_product_storage)
    EditText etProductStorage;
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消按钮
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;//确定按钮
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    /**
     * Overlay made visible before requests and hidden by the matching reply case or by
     * onHttpError.
     */
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Minimum unit price, minimum discount and member price are kept mutually exclusive by the
     * three TextChange watchers.
     */
    @BindView(R.id.et_minunitprice)
    EditText etMinunitprice;
    @BindView(R.id.et_mindiscount)
    EditText etMindiscount;

    /**
     * Created once in initData and reused by later show() calls; this object is its BaseView, so
     * replies arrive in onHttpSuccess and onHttpError.
     */
    private GoodsPresenter presenter;
    private Activity mActivity;

    /**
     * A new Dialog is built on every show(); cancel and case 49 dismiss it.
     */
    private Dialog dialog;
    /**
     * Case 49 calls this without a null check, so setOkClickListener must be called before a save
     * can succeed.
     */
    private OkDialogListener mOkDialogListener;

    /**
     * Request codes go to mActivity.startActivityForResult, so results are delivered to the
     * Activity's onActivityResult, not to this class.
     */
    private static final int CHOOSE_PHOTO = 2; // 相册选图标记
    private static final int MEMBER_SCAN_CODE_MSG = 4; // 扫码标记
    /**
     * imageURL holds what setImageURL received; imagePath holds the path returned by the upload
     * and is what saveProduct sends, staying "" until an upload succeeds.
     */
    private String imageURL = "";
    private String imagePath = "";
    /**
     * Only setBarCode stores this; saveProduct reads the barcode from etGoodsCode instead.
     */
    private String barCode = "";

    /**
     * categorys holds the names of valuesBeans in the same order, both rebuilt together in case 4,
     * so an index into one is valid for the other.
     */
    private List<String> categorys = new ArrayList<>();//分类
    private List<GlobalCategoryBeanDB> valuesBeans = new ArrayList<>();//分类
    /**
     * Set when a first-level category is picked and sent with the subcategory request.
     */
    private String categoryId = "";//选中的一级分类id
    /**
     * erjiList and erjiValuesBeans are parallel and filled together in case 444; erjiList is
     * cleared when a new first-level category is picked, erjiValuesBeans when the reply arrives.
     */
    private List<String> erjiList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();//二级分类
    /**
     * Replaced by the parsed user config in initData; stays empty when that config holds no "]".
     */
    private List<String> units = new ArrayList<>();//单位
    /**
     * Kept as fields so each watcher can remove and re-add the exact same instances of the other
     * two.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    /**
     * Only stores the activity; no views are bound until show().
     */
    public AddBeautyGoodsDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkClickListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Builds and shows the dialog. goodsCode, when not empty, pre-fills the barcode. The
     * auto-barcode request in initData is still sent, and its reply in case 62 fills the barcode
     * only while the field is still empty.
     */
    public void show(String goodsCode) {
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_beauty_goods, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);//设置物理返回键不能使对话框消失
        dialog.setCanceledOnTouchOutside(false);//设置点击周围 是否使对话框消失
        Window dialogWindow = dialog.getWindow();
        // The dialog is shown only when it has a window; it is pinned to the top, full width and
        // content height.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP); //设置对话框的位置
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度占满屏幕
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
        // Binding must come before initData, which already touches the loading view.
        ButterKnife.bind(this, dialogView);
        initData();

        tvTitle.setText("新增商品");
        tvDelete.setVisibility(View.GONE);

        // If the category list has not arrived yet, the picker is not opened; the list is
        // requested again and the reply fills it in case 4.
        tvSelectCategory.setOnClickListener(v -> {
            if (categorys == null || categorys.size() <= 0) {
                ToastUtils.show("没有拿到分类信息，请重试！");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                return;
            }
            showCategorys();
        });
        // The second-level picker opens only after case 444 has put names into erjiList.
        tvErJiCategory.setOnClickListener(v -> {
            if (erjiList == null || erjiList.size() <= 0) {
                return;
            }
            showErJiCategorys();
        });
        tvSelectUnit.setOnClickListener(v -> {
            // Preselects the current unit; indexOf gives -1 when the text is empty or not in the
            // list, so nothing is preselected. With units ["box","set"] and text "set", selected
            // is 1.
            int selected = -1;
            String s = tvSelectUnit.getText().toString();
            if (!TextUtils.isEmpty(s) && units != null && units.size() > 0) {
                selected = units.indexOf(s);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择单位")
                    .titleGravity(GravityEnum.CENTER)
                    .items(units)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                            // Only a non-empty choice overwrites the field, so a picker with no
                            // selection leaves the old unit.
                            if (!TextUtils.isEmpty(charSequence)) {
                                tvSelectUnit.setText(charSequence);
                            }
                            return false;
                        }
                    })
                    .show();
        });
        // The picked image is not read here; the caller passes it to setImageURL, which uploads
        // it.
        rllAddPhoto.setOnClickListener(view -> {
            //打开手机中的相册
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");//相片类型
            mActivity.startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册

        });
        // The scan result also returns through the activity, with code 4; setBarCode is how it
        // reaches the field.
        ivSaomiao.setOnClickListener(view -> mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class), MEMBER_SCAN_CODE_MSG));

        // Prefilled before the watchers are attached, and case 62 will not overwrite a non-empty
        // field.
        if (!TextUtils.isEmpty(goodsCode)) {
            etGoodsCode.setText(goodsCode);
        }
        etGoodsCode.addTextChangedListener(new TextWatcherUtil(etGoodsCode));
        etProductName.addTextChangedListener(new TextWatcherUtil(etProductName));
        // Hides the soft keyboard through the barcode field's window before dismissing.
        tvCancel.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(etGoodsCode);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(view -> {
            saveProduct();
        });
        ByteUtils.formatEditText(etPurchasePrice, 2);
        ByteUtils.formatEditText(etUnitPrice, 2);
        ByteUtils.formatEditText(etMemberPrice, 2);
        ByteUtils.formatEditText(etProductStorage, 2);
        ByteUtils.formatEditText(etMindiscount, 2);
        ByteUtils.formatEditText(etMinunitprice, 2);

        // While one of these three fields holds text, its watcher clears and disables the other
        // two; emptying it re-enables them.
        etMinunitprice.addTextChangedListener(textChange);
        etMindiscount.addTextChangedListener(textChange1);
        etMemberPrice.addTextChangedListener(textChange2);
    }

    private void initData() {
        // The presenter survives dismissal, so reopening the dialog reuses it.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        loading.setVisibility(View.VISIBLE);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // Units come from the logged-in user's config as a JSON array of strings, e.g.
        // ["box","set"] yields two choices; a value without "]" is not parsed and units keeps its
        // previous content.
        String unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        // The generated barcode is handled in case 62.
        presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        if (!TextUtils.isEmpty(unit) && unit.contains("]")) {
            units = new Gson().fromJson(unit, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    private void showErJiCategorys() {
        // Same preselection as the unit picker: the current text's index, or -1 when absent.
        int selected = -1;
        String s = tvErJiCategory.getText().toString();
        if (!TextUtils.isEmpty(s) && erjiList != null && erjiList.size() > 0) {
            selected = erjiList.indexOf(s);
        }
        new MaterialDialog.Builder(mActivity)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        // The chosen name is matched back to erjiValuesBeans only at save time,
                        // via erjiList.indexOf.
                        if (!TextUtils.isEmpty(charSequence)) {
                            tvErJiCategory.setText(charSequence.toString());
                        }
                        return false;
                    }
                })
                .show();
    }

    private void showCategorys() {
        int selected = -1;
        String s = tvSelectCategory.getText().toString();
        if (!TextUtils.isEmpty(s) && categorys != null && categorys.size() > 0) {
            selected = categorys.indexOf(s);
        }
        new MaterialDialog.Builder(mActivity)
                .title("选择分类")
                .titleGravity(GravityEnum.CENTER)
                .items(categorys)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .neutralText("新增分类")
                .onNeutral((materialDialog, which) -> {
                    materialDialog.dismiss();
                    //新增一级分类
                    AddCategoryDialog dialog = new AddCategoryDialog(mActivity);
                    dialog.showCategoryDialog();
                    dialog.setOkClickListener(name -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(name);
                        categoryBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                })
                .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        if (!TextUtils.isEmpty(charSequence)) {
                            tvSelectCategory.setText(charSequence.toString());

                            // Works because categorys and valuesBeans share order, so the name's
                            // index selects its bean.
                            int index = categorys.indexOf(charSequence.toString());
                            categoryId = valuesBeans.get(index).getProductcategory_id();

                            // Old subcategory text and names are cleared before the request,
                            // because case 444 only appends to erjiList.
                            if (erjiList != null) {
                                tvErJiCategory.setText("");
                                erjiList.clear();
                            }
                            loading.setVisibility(View.VISIBLE);
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Checks barcode, name, category and sell price in that order; the first empty one gets an
     * error mark, the overlay is hidden, and nothing is sent.
     */
    private void saveProduct() {
        try {
            loading.setVisibility(View.VISIBLE);
            RequestAddProduct requestAddProduct = new RequestAddProduct();
            String sv_p_code = etGoodsCode.getText().toString();
            if (TextUtils.isEmpty(sv_p_code)) {
                etGoodsCode.setError("商品条码不能为空");
                loading.setVisibility(View.GONE);
                return;
            }
            String sv_p_name = etProductName.getText().toString();
            if (TextUtils.isEmpty(sv_p_name)) {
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
            // An unparsable number throws here and lands in the catch below.
            double sv_p_unitprice = Double.parseDouble(etUnitPrice.getText().toString());//售价
            // Empty member or purchase price counts as 0.
            double sv_p_memberprice = 0;//会员价格
            if (!TextUtils.isEmpty(etMemberPrice.getText().toString())) {
                sv_p_memberprice = Double.parseDouble(etMemberPrice.getText().toString());
            }
            double sv_purchaseprice = 0;//进货价
            if (!TextUtils.isEmpty(etPurchasePrice.getText().toString())) {
                sv_purchaseprice = Double.parseDouble(etPurchasePrice.getText().toString());
            }
            // Purchase price may equal the sell price but not exceed it; purchase 12.5 against
            // sell 10 is rejected.
            if (sv_purchaseprice > sv_p_unitprice) {
                etPurchasePrice.setError("售价/会员价不能低于进价");
                loading.setVisibility(View.GONE);
                return;
            }
            // Category is non-empty at this point; a name missing from categorys gives index -1,
            // and get(-1) throws into the catch.
            if (!TextUtils.isEmpty(category)) {
                int index = categorys.indexOf(category);
                requestAddProduct.setProductcategory_id(valuesBeans.get(index).getProductcategory_id());//商品分类id
                requestAddProduct.setProducttype_id(String.valueOf(valuesBeans.get(index).getProducttype_id()));//商品品种id
            }

            // The second-level category is optional and is only sent when one was picked.
            String secondCategory = tvErJiCategory.getText().toString();
            if (!TextUtils.isEmpty(secondCategory)) {
                int index = erjiList.indexOf(secondCategory);
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(index).getProductsubcategory_id()));//二级分类id
            }
            // Sends the uploaded path, or "" if no upload has succeeded.
            requestAddProduct.setSv_p_images(imagePath);//图片
            requestAddProduct.setSv_p_barcode(sv_p_code);//商品编码
            requestAddProduct.setSv_p_name(sv_p_name);//品种名称
            requestAddProduct.setSv_p_unit(StringUtil.getNotNullString(tvSelectUnit.getText().toString()));//单位
            requestAddProduct.setSv_p_unitprice(sv_p_unitprice);//单价
            requestAddProduct.setSv_p_memberprice(sv_p_memberprice);//会员价格
            String minUnitPrice = etMinunitprice.getText().toString().trim();
            String minDiscount = etMindiscount.getText().toString().trim();
            // Minimum price and discount are sent as strings, with "0.00" when left empty.
            requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(minUnitPrice) ? "0.00" : minUnitPrice);//最低售价
            requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(minDiscount) ? "0.00" : minDiscount);//最低折扣
            requestAddProduct.setSv_purchaseprice(sv_purchaseprice);//进价
            // The original price is filled with the purchase price as well.
            requestAddProduct.setSv_p_originalprice(sv_purchaseprice);//进价
            // Empty storage is sent as 0.0.
            requestAddProduct.setSv_p_storage(Double.parseDouble(!TextUtils.isEmpty(etProductStorage.getText().toString()) ? etProductStorage.getText().toString() : "0.00"));//库存
            // Pricing method 1 when the weighing switch is on, else 0.
            requestAddProduct.setSv_pricing_method(swWeight.isChecked() ? 1 : 0);//称重
            requestAddProduct.setSv_p_isonlypoint(false);//积分
            requestAddProduct.setSv_p_remark(etRemark.getText().toString());//备注

            // The overlay stays up until case 49 or onHttpError hides it.
            presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);

        } catch (Exception e) {
            // Any exception during validation or building hides the overlay and shows a generic
            // toast instead of sending.
            loading.setVisibility(View.GONE);
            ToastUtils.show("保存修改失败了，请检查字段是否有误！");
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        switch (what) {
            case 4://分类列表
                ProductCategory productCategory = (ProductCategory) message.obj;
                // A non-empty reply rebuilds the name list; an empty one opens AddCategoryDialog
                // so a first category can be created.
                if (productCategory != null && productCategory.getValues().size() > 0) {
                    if (categorys != null && categorys.size() > 0) {
                        categorys.clear();
                    }
                    // valuesBeans is replaced by the reply's list and categorys rebuilt from it in
                    // the same order, keeping the two parallel.
                    valuesBeans = productCategory.getValues();
                    for (GlobalCategoryBeanDB bean : valuesBeans) {
                        categorys.add(bean.getSv_pc_name());
                    }

                } else {
                    AddCategoryDialog dialog2 = new AddCategoryDialog(mActivity);
                    dialog2.showCategoryDialog();
                    // Same flow as the neutral button in showCategorys: add the category, then
                    // case 41 fetches the list again.
                    dialog2.setOkClickListener(name -> {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setSv_pc_name(name);
                        categoryBean.setProducttype_id(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                    });
                }

                loading.setVisibility(View.GONE);
                break;
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // Only the beans are cleared here; erjiList was cleared by showCategorys before
                // the request went out.
                if (erjiValuesBeans != null) {
                    erjiValuesBeans.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB bean : erjiValuesBeans) {
                        erjiList.add(bean.getSv_psc_name());
                    }
                    // The second-level selector is visible only when the chosen category has
                    // subcategories.
                    tvErJiCategory.setVisibility(View.VISIBLE);
                } else {
                    tvErJiCategory.setVisibility(View.GONE);
                }
                loading.setVisibility(View.GONE);
                break;
            case 49://新增商品
                ToastUtils.show("新增商品成功");
                loading.setVisibility(View.GONE);
                Global.hideSoftInputFromWindow(etGoodsCode);
                // The listener gets tvConfirm as the clicked view, and the dialog is dismissed
                // afterwards.
                mOkDialogListener.onOkClick(tvConfirm);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 41://新增分类
                ToastUtils.show("新增分类成功");
                // Broadcasts Refresh(212) for other subscribers; the overlay shown for addCategory
                // stays until the re-requested list arrives in case 4.
                EventBus.getDefault().post(new Refresh(212));
                //获取分类列表
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 62://自动生成条码
                BaseJson json = (BaseJson) message.obj;
                if (json != null && !TextUtils.isEmpty(json.getValues())
                        && TextUtils.isEmpty(etGoodsCode.getText().toString())) {
                    etGoodsCode.setText(json.getValues());
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String desc) {
        // Every failed request hides the overlay; the toast joins code and desc with no separator.
        loading.setVisibility(View.GONE);
        ToastUtils.show(code + desc);
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    /**
     * Watcher for the minimum unit price. The other two watchers are removed in beforeTextChanged
     * so that clearing their fields here does not fire them; otherwise they would in turn clear
     * and disable this field. afterTextChanged attaches them again.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMindiscount.removeTextChangedListener(textChange1);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /**
     * Watcher for the minimum discount; a value over 10 is rejected, e.g. "12" shows a toast and
     * clears the field. That setText("") re-enters this watcher with empty text, which re-enables
     * the other two fields.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                if (Double.parseDouble(str) > 10) {
                    ToastUtils.show("折扣不大于10,请重新输入");
                    etMindiscount.setText("");
                    return;
                }
            }
            if (!TextUtils.isEmpty(s.toString())) {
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
         * Removing before adding keeps each watcher registered only once, even after the
         * re-entrant pass from the over-10 case has already re-added them.
         */
        @Override
        public void afterTextChanged(Editable s) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMemberPrice.removeTextChangedListener(textChange2);
            etMinunitprice.addTextChangedListener(textChange);
            etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher for the member price; it clears and disables minimum unit price and minimum discount
     * in the same way.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            etMinunitprice.removeTextChangedListener(textChange);
            etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Needs show() to have run, since it uses the loading view. The upload result sets imagePath
     * and the preview; on failure imagePath keeps its earlier value.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String path) {//上传成功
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

    /**
     * Needs show() to have run, since etGoodsCode is bound there; this overwrites any existing
     * barcode text.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
        etGoodsCode.setText(barCode);
    }
}
