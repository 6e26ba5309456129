/*
 * Builds a landscape screen for creating a product: the user enters a code, name, prices,
 * category, subcategory, unit, image and remark, and may pick colours and sizes from tag dialogs.
 * Network calls go through GoodsPresenter, and their results come back in onHttpSuccess keyed by a
 * numeric type id. Those results fill the category and subcategory lists, load specification data,
 * prefill a generated barcode, or close the screen after a save. When both colours and sizes are
 * chosen, getProductCustomdDetailListBeans builds one detail row per colour and size pair, which
 * the art-number and stock dialogs then edit. With neither chosen, addNormalProduct sends a single
 * product carrying oneStorage and oneBarcode, and three text watchers keep minimum price, minimum
 * discount and member price mutually exclusive.
 */
package com.torvito.total.fuzhuang_land.activity.product;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityAddGoodsLandBinding;
import com.torvito.total.fuzhuang.view.adapter.FzAddSpecAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzAddStorageAdapter;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FileInfo;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.model.entity.RequestAddSpec;
import com.torvito.total.model.entity.RequestAddSpecProduct;
import com.torvito.total.model.entity.Specification;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.myinterface.FzAddStorageItemClickListener;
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
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.torvito.total.view.widget.AddProductNoDialog;
import com.torvito.total.view.widget.AddProductStorageDialog;
import com.torvito.total.view.widget.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * initData, initViewListener and every click handler read the binding, which initView creates, so
 * initView has to run before any of them. Most state lives in fields shared between dialog
 * callbacks and the later network responses. The specification, category and subcategory fields
 * are only filled after their response arrives.
 */
public class ActivityAddGoods extends BaseActivity {
    /**
     * Set only by the category response, type 4. Both save paths index into it with
     * categoryPosition. Saving is blocked while the category label still shows its placeholder
     * text, and that label changes only after a category is confirmed in the dialog built from
     * this object.
     */
    private ProductCategory productCategory;
    /**
     * Index into productCategory's values. It also preselects the radio item when the category
     * dialog is rebuilt, and it is updated only when that dialog's confirm button is pressed.
     */
    private int categoryPosition = 0;
    private String[] items;
    private String[] units;
    /**
     * -1 means no unit has been confirmed. Both save paths send an empty unit when this index is
     * negative, out of range for units, or points at an empty entry.
     */
    private int unitPosition = -1;
    /**
     * These three sets remember which tags were selected, so a reopened dialog can show the same
     * tags as selected. null means there is nothing to restore: the spec set tracks sizes, the
     * type set tracks the size group, and the colour set tracks colours.
     */
    private Set<Integer> selectSpecIndex;
    private Set<Integer> selectSpecTypeIndex;
    private Set<Integer> selectColorIndex;
    private TagFlowLayout tflSpecStyle, tflSpec, tflColor;
    private TagAdapter<String> specStyleAdapter, specAdapter, colorAdapter, selectColorAdapter, selectSpecAdapter, selectSpecStyleAdapter;
    /**
     * colors is every colour tag shown, with the add-colour tag kept last. colorList holds only
     * the chosen colour names and specStyleList the chosen size-group name. oldColorList is the
     * colour selection as it stood at the last row build.
     */
    private List<String> specs, colors, colorList, specStyleList, oldColorList = new ArrayList<>();
    /**
     * specList holds the size entries taken from the loaded specification for the chosen sizes.
     * oldSpecList is that selection as it stood at the last row build, and the builder compares
     * against it.
     */
    private List<Specification.ValuesBean.GrouplistBean.AttrilistBean> specList, oldSpecList = new ArrayList<>();
    private CommonDialog newSpec, newColor, dialogSpec, dialogColor;
    private Specification specification;
    private AlertDialog.Builder singleChoiceDialog;
    private ImageView ivBack;
    private MyApplication app;
    /**
     * imageURL holds the address returned by the last successful upload. oneStorage is parsed as a
     * double in addNormalProduct, so it has to stay numeric. oneBarcode is the art number for a
     * product with no colours or sizes. signProductNo prefills the single art-number dialog and is
     * replaced by the generated barcode.
     */
    private String imageURL = "", oneStorage = "0", oneBarcode = "", signProductNo = "",fileName;

    private GoodsPresenter presenter;
    /**
     * One row per colour and size pair, built by getProductCustomdDetailListBeans. The row lists
     * in the art-number and stock adapters are copied back into this field whenever a row is
     * edited. addSpecProduct sends it exactly as it last stood.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailListBeans;
    private TitleAndInput etPurchasePrice, etUnitPrice;

    private BaseJson baseJson;

    /**
     * Row whose scan button was last pressed in the art-number list. The scan result returning
     * with MEMBER_SCAN_CODE_MSG3 writes into this row.
     */
    private int handleItemPosition;
    private FzAddSpecAdapter fzAddSpecAdapter;
    private FzAddStorageAdapter fzAddStorageAdapter;
    private LinearLayout llAutoNo,llNoUnitNo;

    private EditText etNoUnitNo;
    private Switch swProductNo, swProductNoAuto;
    /**
     * Mirror the two switches in the art-number dialog. The row builder fills in generated art
     * numbers only when both flags are true.
     */
    private boolean productNo, productNoAuto;

    private RecyclerView specProductNo, specProductStorage;
    private CommonDialog dialogProductNo, dialogProductStorage;

    /**
     * Last value typed into the batch stock field, or 0 when that field is empty. Confirming
     * colours or sizes passes it to the row builder, so rebuilt rows start with this stock.
     */
    private int batchStorage;

    private ActivityAddGoodsLandBinding binding;

    @Override
    protected void initData() {
        app = (MyApplication) mContext.getApplicationContext();

        specs = new ArrayList<>();
        String[] defaultColors = {"黑色", "蓝色", "绿色", "灰色", "橙色", "紫色", "红色", "黄色", "棕色", "白色", "新增颜色"};
        // The unit setting is read twice: once for the log line and once for parsing.
        Log.e("看看单位：", Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit());
        String svUcUnit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        units = new String[]{};
        // units is filled only when the stored setting contains "]", so it is parsed as a JSON
        // string array. For example, ["pcs","box"] gives units of length 2. Any other value leaves
        // units empty, so the unit dialog shows no items and its confirm button changes nothing.
        if (svUcUnit.contains("]")) {//新的单位匹配列表
            List<String> list = new Gson().fromJson(svUcUnit, new TypeToken<List<String>>() {
            }.getType());
            units = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                units[i] = list.get(i);
            }
        }
        // Copied into a mutable list because handleColor inserts new colours just before the last
        // entry, which serves as the add-colour tag.
        colors = new ArrayList<>();
        for (int i = 0; i < defaultColors.length; i++) {
            colors.add(defaultColors[i]);
        }

        binding.llXiangji.setOnClickListener(v -> selectPic());
        binding.llSelectImage.setOnClickListener(v -> selectPic());
        binding.ivSaomiao.setOnClickListener(v -> saomiao());
        // The 1000 ms double-click guard keeps a fast second tap from requesting categories again,
        // which would open a second category dialog when the responses arrive.
        binding.llSelectCategory.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000))
                selectCategory();
        });
        binding.llSelectUnit.setOnClickListener(v -> selectUnit());
        binding.llSelectColor.setOnClickListener(v -> {
            selectColor();
        });
        // The size dialog is shown before the specification is requested. The response, type 34,
        // calls selectSpec, which looks up views inside this dialog, so the dialog has to exist by
        // then. The summary of chosen sizes is hidden until that dialog's confirm button shows it
        // again.
        binding.llSelectSpec.setOnClickListener(v -> {
            binding.mflSelectSpecs.setVisibility(View.GONE);
            if (dialogSpec == null)
                dialogSpec = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_spec_land);

            dialogSpec.show();
            dialogSpec.setCancelable(false);
            dialogSpec.setCanceledOnTouchOutside(false);

            presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());

        });

        binding.llProductNo.setOnClickListener(v -> addSpecProductNo());
        binding.llProductStorage.setOnClickListener(v -> addSpecProductStorage());

        // The save button is guarded against double taps, so one tap sends a single add request.
        binding.llAddProduct.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick())
                addSpecProduct();
        });

        // The subcategory picker opens only after a category response has filled erjiList. When
        // the chosen category has no subcategories, the row is hidden anyway.
        binding.llSelectSubcategory.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0) {
                    showErJiCategorys();
                }
            }
        });

    }

    /**
     * Preselects the entry whose name matches the current label, or none (-1) when the label is
     * empty or unknown. The callback writes the chosen name back to the label. The save methods
     * later turn that name into an id through erjiList.indexOf.
     */
    private void showErJiCategorys() {

        String currentCategory = binding.tvSubcategory.getText().toString();
        int currentpos = -1;
        if (!TextUtils.isEmpty(currentCategory) && (erjiList != null && erjiList.size() > 0)) {
            currentpos = erjiList.indexOf(currentCategory);
        }
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(
                        currentpos, (dialog, itemView, which, text) -> {
                            if (!TextUtils.isEmpty(text))
                                binding.tvSubcategory.setText(text.toString());
                            return false;
                        })
                .show();
    }

    /**
     * Parallel lists: erjiList.get(i) is the name of erjiValuesBeans.get(i). Both are cleared and
     * refilled together by the type 444 response. Because saving looks up the id by name, two
     * subcategories with the same name both resolve to the first one.
     */
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    private List<String> erjiList = new ArrayList<>();

    @Override
    protected void initViewListener() {
        // All three price fields get the same ByteUtils formatting with argument 2 before the
        // mutual-exclusion watchers are attached.
        ByteUtils.formatEditText(binding.etMinunitprice, 2);
        ByteUtils.formatEditText(binding.etMindiscount, 2);
        ByteUtils.formatEditText(binding.etMemberPrice, 2);
        binding.etMinunitprice.addTextChangedListener(textChange);
        binding.etMindiscount.addTextChangedListener(textChange1);
        binding.etMemberPrice.addTextChangedListener(textChange2);
    }

    /**
     * The watchers are kept as fields so that the same instances can be detached and reattached by
     * each other, and removed in onDestroy.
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
     * Watches the minimum unit price. beforeTextChanged detaches the other two watchers so that
     * clearing their fields here does not trigger their own handlers, which would clear and
     * disable this field in turn. afterTextChanged attaches them again.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            String input = charSequence.toString();
            // For example, typing "5" empties and disables the discount and member-price fields.
            // Deleting back to an empty field re-enables both, but their earlier text is not
            // restored.
            if (!TextUtils.isEmpty(input)) {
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
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);

        }
    }

    /**
     * Watches the minimum discount, which must not exceed 10, and makes it exclusive with the
     * other two price fields in the same way as TextChange.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String input = charSequence.toString();
            // A lone "." is skipped because Double.parseDouble would throw on it. For "12", 12 >
            // 10, so a toast is shown and the field is cleared. The clearing setText re-enters
            // this watcher with empty input, which re-enables the other two fields before the
            // return. "9.5" passes on to the exclusion step.
            if (!TextUtils.isEmpty(input) && !".".equals(input) && Double.parseDouble(input) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }

            if (!TextUtils.isEmpty(input)) {//折扣不为空,则禁用会员价和最低售价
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
            // Removing each watcher before adding it keeps every watcher registered once on its
            // field, however often this callback runs.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watches the member price and disables and clears the minimum price and discount while it
     * holds text. It detaches and reattaches their watchers in the same way as the other two.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String input = charSequence.toString();
            if (!TextUtils.isEmpty(input)) {//会员价不为空,则禁用最低折扣价和折扣价格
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Everything else on this screen reads the binding created here. The presenter reports
        // back through onHttpSuccess and onHttpError.
        binding = DataBindingUtil.setContentView(ActivityAddGoods.this, R.layout.activity_add_goods_land);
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
        binding.head.setTitle("新增商品");
        singleChoiceDialog = new AlertDialog.Builder(this);
        etPurchasePrice = binding.etPurchasePrice;
        etUnitPrice = binding.etUnitPrice;

        // A code passed in the "fuzhuang_add" extra prefills the code field. Without one, a
        // barcode is requested, and the type 62 response puts it in the field and in
        // signProductNo.
        String fuzhuangAdd = getIntent().getStringExtra("fuzhuang_add");
        if (!TextUtils.isEmpty(fuzhuangAdd)) {
            binding.etGoodsCode.setEditContent(fuzhuangAdd);
        }else {
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        }

        // Only the hint and title of the code field depend on the industry name. Validation in
        // addSpecProduct uses the same empty-field message either way.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.etGoodsCode.setEditHint("商品款号");
            binding.etGoodsCode.setTitleText("款号");
        } else {
            binding.etGoodsCode.setEditHint("商品条码");
            binding.etGoodsCode.setTitleText("条码");
        }
    }

    /**
     * Three cases. With neither colours nor sizes, a one-field dialog sets the single art number,
     * which is kept in both oneBarcode and signProductNo. With only one of the two chosen, a toast
     * asks for the other. With both, a list dialog edits one art number per row.
     */
    private void addSpecProductNo() {
        if (colorList == null || colorList.size() < 1) {
            if (specList == null || specList.size() < 1) {
                //暂无颜色,尺码
                AddProductNoDialog dialog = new AddProductNoDialog(this, signProductNo, "货号");
                dialog.shoAddProductNoDialog();
                dialog.setOkClickListener(v -> {
                    oneBarcode = v;
                    signProductNo = v;
                });
                return;
            }
        }
        if (colorList == null || colorList.size() < 1) {
            ToastUtils.show("请选择颜色后增加货号");
            return;
        }
        if (specList == null || specList.size() < 1) {
            ToastUtils.show("请选择尺码后增加货号");
            return;
        }

        // The dialog is created once and reused. Its views are looked up again on each open, their
        // listeners are replaced, and a fresh adapter is bound to the current rows.
        if (dialogProductNo == null)
            dialogProductNo = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_no_land);

        dialogProductNo.show();
        dialogProductNo.setCancelable(false);
        dialogProductNo.setCanceledOnTouchOutside(false);

        specProductNo = (RecyclerView) dialogProductNo.findViewById(R.id.rv_add_product_no);
        swProductNo = (Switch) dialogProductNo.findViewById(R.id.sw_select_no);
        swProductNoAuto = (Switch) dialogProductNo.findViewById(R.id.sw_select_auto);
        llAutoNo = (LinearLayout) dialogProductNo.findViewById(R.id.ll_select_auto);
        llNoUnitNo = (LinearLayout) dialogProductNo.findViewById(R.id.ll_no_unit_no);
        etNoUnitNo=(EditText)dialogProductNo.findViewById(R.id.et_product_no);
        ImageView iv_back=(ImageView)dialogProductNo.findViewById(R.id.iv_back);

        // Leaving checks the rows for duplicate art numbers. Each art number becomes a map key,
        // and every empty one gets its own numbered placeholder key so that blanks never collide.
        // For example, rows "A1", "A1" and "" give two keys for three rows, so a toast is shown
        // and the dialog stays open. On success the switch flags are also reset.
        iv_back.setOnClickListener(v -> {
            Map<String, String> map = new HashMap();
            int i = 0;
            for (ProductCustomdDetailListBean product : productCustomdDetailListBeans) {
                if (TextUtils.isEmpty(product.getSv_p_artno())) {
                    map.put("占位字" + i, "");
                    i++;
                } else
                    map.put(product.getSv_p_artno(), "");
            }
            if (productCustomdDetailListBeans.size() == map.size()) {
                this.productNo = false;
                this.productNoAuto = false;
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }
        });

        LinearLayout ll_product_no_ok = (LinearLayout) dialogProductNo.findViewById(R.id.ll_product_no_ok);
        // Runs the same duplicate check as the back button, but leaves productNo and productNoAuto
        // as they are, so a later rebuild still generates art numbers.
        ll_product_no_ok.setOnClickListener(v -> {
            Map<String, String> map = new HashMap();
            int i = 0;
            for (ProductCustomdDetailListBean product : productCustomdDetailListBeans) {
                if (TextUtils.isEmpty(product.getSv_p_artno())) {
                    map.put("占位字" + i, "");
                    i++;
                } else
                    map.put(product.getSv_p_artno(), "");
            }
            if (productCustomdDetailListBeans.size() == map.size()) {
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }
        });
        ImageView iv_saomiao=(ImageView)dialogProductNo.findViewById(R.id.iv_saomiao);
        // The result arrives with MEMBER_SCAN_CODE_MSG2 and is written into the single art-number
        // field of this dialog, not into a row.
        iv_saomiao.setOnClickListener(v->{
            Intent scan = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(scan, MEMBER_SCAN_CODE_MSG2);
        });

        // Turning the main switch off also unchecks the auto switch. That switch's own listener
        // then clears productNoAuto and rebuilds the rows.
        swProductNo.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!isChecked) {
                swProductNoAuto.setChecked(false);
            }

            this.productNo = isChecked;
        });

        // Each toggle forces a rebuild with refresh set to true. This replaces every row, and with
        // it any art numbers or per-row stock typed so far, using batchStorage as the stock. With
        // both flags on, the new rows carry generated art numbers; otherwise their art numbers are
        // empty.
        swProductNoAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.productNoAuto = isChecked;
            getProductCustomdDetailListBeans(batchStorage, true);
            for (ProductCustomdDetailListBean p : productCustomdDetailListBeans) {
                Log.e("当前的货号", p.toString());
            }
            fzAddSpecAdapter.setmList(productCustomdDetailListBeans);
            fzAddSpecAdapter.notifyDataSetChanged();
        });
        // The dialog is reused and its switches keep their state, so the flags are synced to the
        // switches on every open.
        productNo = swProductNo.isChecked();
        productNoAuto = swProductNoAuto.isChecked();

        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(ActivityAddGoods.this);
        specProductNo.setLayoutManager(layoutManager2);

        fzAddSpecAdapter = new FzAddSpecAdapter(productCustomdDetailListBeans);
        fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onSaomiao(View view, int position) {
                Intent scan = new Intent(ActivityAddGoods.this, ActivityScanerCode.class);
                startActivityForResult(scan, MEMBER_SCAN_CODE_MSG3);
                handleItemPosition = position;
            }

            // Each edit inside the adapter copies the adapter's row list back into the field that
            // addSpecProduct sends.
            @Override
            public void onChangeText() {
                productCustomdDetailListBeans = fzAddSpecAdapter.getmList();
            }
        });

        specProductNo.setAdapter(fzAddSpecAdapter);
    }

    /**
     * Follows the same three cases as addSpecProductNo. The one-field dialog starts from "0" and
     * stores the value in oneStorage. With both colours and sizes chosen, a list dialog edits
     * stock per row, and a batch field sets every row at once.
     */
    private void addSpecProductStorage() {

        if (colorList == null || colorList.size() < 1) {
            if (specList == null || specList.size() < 1) {
                AddProductStorageDialog dialog = new AddProductStorageDialog(ActivityAddGoods.this, "0", "库存");
                dialog.shoAddProductStorageDialog();
                dialog.setOkClickListener(v -> oneStorage = v);
                return;
            }
        }
        if (colorList == null || colorList.size() < 1) {
            ToastUtils.show("请选择颜色后增加库存");
            return;
        }
        if (specList == null || specList.size() < 1) {
            ToastUtils.show("请选择尺码后增加库存");
            return;
        }
        if (dialogProductStorage == null)
            dialogProductStorage = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_storage_land);

        dialogProductStorage.show();
        dialogProductStorage.setCancelable(false);
        dialogProductStorage.setCanceledOnTouchOutside(false);

        ImageView iv_back = (ImageView) dialogProductStorage.findViewById(R.id.iv_back);

        // With a batch value of zero, the rows are rebuilt only if the chosen colours or sizes
        // changed since the last build. When nothing changed, leaving keeps the per-row values as
        // edited.
        iv_back.setOnClickListener(v -> {
            getProductCustomdDetailListBeans(0, false);
            dialogProductStorage.dismiss();

        });
        LinearLayout ll_product_storage_ok = (LinearLayout) dialogProductStorage.findViewById(R.id.ll_product_storage_ok);
        ll_product_storage_ok.setOnClickListener(v -> dialogProductStorage.dismiss());

        EditText et_batch_add_storage = (EditText) dialogProductStorage.findViewById(R.id.et_batch_add_storage);

        et_batch_add_storage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 0. Every keystroke then rebuilds all rows with that
                // value and drops per-row edits. Typing "12" first gives every row 1, then 12.
                // Clearing the field afterwards passes 0, which with an unchanged selection skips
                // the rebuild, so the rows keep 12.
                if (TextUtils.isEmpty(s.toString()))
                    batchStorage = 0;
                else
                    batchStorage = Integer.parseInt(s.toString());

                getProductCustomdDetailListBeans(batchStorage, false);

                fzAddStorageAdapter.setmList(productCustomdDetailListBeans);
                fzAddStorageAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        specProductStorage = (RecyclerView) dialogProductStorage.findViewById(R.id.rv_add_product_storage);
        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(ActivityAddGoods.this);
        specProductStorage.setLayoutManager(layoutManager2);

        fzAddStorageAdapter = new FzAddStorageAdapter(productCustomdDetailListBeans);
        fzAddStorageAdapter.setOnItemClickListener(new FzAddStorageItemClickListener() {
            @Override
            public void onChangeText() {
                productCustomdDetailListBeans = fzAddStorageAdapter.getmList();
            }
        });

        specProductStorage.setAdapter(fzAddStorageAdapter);
    }

    /**
     * Checks run in this order: code, name and price must be present, a category must be chosen,
     * the price must parse, an entered purchase price must parse, and the purchase price must not
     * exceed the price. For example, purchase 50 against price 40 is rejected, while equal values
     * pass.
     */
    private void addSpecProduct() {
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
            return;

        if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
            return;

        if (!checkData(etUnitPrice.getEditContent(), "商品售价"))
            return;

        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }

        try {
            Double.parseDouble(etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        if (!TextUtils.isEmpty(etPurchasePrice.getEditContent())) {
            try {
                Double.parseDouble(etPurchasePrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的进价");
                return;
            }
        }

        if (!TextUtils.isEmpty(etPurchasePrice.getEditContent())) {
            if (Double.parseDouble(etPurchasePrice.getEditContent()) > Double.parseDouble(etUnitPrice.getEditContent())) {
                ToastUtils.show("进货价需小于出售价");
                return;
            }
        }


        //没有颜色尺码的普通商品
        if (colorList == null || colorList.size() < 1) {
            if (specList == null || specList.size() < 1) {
                addNormalProduct();
                return;
            }
        }

        // Reached only when exactly one of the two lists is empty, because the case where both are
        // empty returned above.
        if (colorList == null || colorList.size() == 0) {
            ToastUtils.show("请选择新增颜色");
            return;
        }

        if (specList == null || specList.size() == 0) {
            ToastUtils.show("请选择新增尺码");
            return;
        }
        RequestAddSpecProduct requestAddProduct = new RequestAddSpecProduct();
        requestAddProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());
        requestAddProduct.setSv_p_name(binding.etProductName.getEditContent());
        // The category and type ids come from the entry at categoryPosition, the index last
        // confirmed in the category dialog.
        requestAddProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
        requestAddProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));

        String subcategory = binding.tvSubcategory.getText().toString();
        // An empty label or the placeholder text sends "0". A name found in erjiList sends its id.
        // A name that is not found leaves the subcategory id unset.
        if (TextUtils.isEmpty(subcategory) || subcategory.equals(Global.getResourceString(R.string.select_category))) {
            requestAddProduct.setProductsubcategory_id("0");
        } else {
            int ji = erjiList.indexOf(subcategory);//选中的二级分类的位置
            if (ji >= 0 && erjiValuesBeans.size() > ji) {//有勾选的二级分类
                requestAddProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(ji).getProductsubcategory_id()));
            }
        }

        requestAddProduct.setSv_p_unit(unitPosition < 0 || unitPosition >= units.length || TextUtils.isEmpty(units[unitPosition]) ? "" : units[unitPosition]);
        requestAddProduct.setSv_p_unitprice(etUnitPrice.getEditContent());
        // An empty purchase price sends "0.00" both as the purchase price and as the original
        // price. Both fields take the same value.
        requestAddProduct.setSv_purchaseprice(TextUtils.isEmpty(etPurchasePrice.getEditContent()) ? "0.00" : etPurchasePrice.getEditContent());
        requestAddProduct.setSv_p_originalprice(TextUtils.isEmpty(etPurchasePrice.getEditContent()) ? "0.00" : etPurchasePrice.getEditContent());

        String newMinunitprice = binding.etMinunitprice.getText().toString();
        String mindiscount = binding.etMindiscount.getText().toString();

        requestAddProduct.setSv_p_minunitprice(TextUtils.isEmpty(newMinunitprice) ? "0.00" : newMinunitprice);
        requestAddProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);

        String memberPrice = binding.etMemberPrice.getText().toString();
        requestAddProduct.setSv_p_memberprice(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice);
        requestAddProduct.setSv_is_newspec(true);
        requestAddProduct.setSv_p_images(imageURL);
        requestAddProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        requestAddProduct.setSv_mnemonic_code("");
        // The rows go out as last built or edited. These include stock, art numbers and both spec
        // groups for each colour and size pair.
        requestAddProduct.setProductCustomdDetailList(productCustomdDetailListBeans);

        presenter.addSpecificationGoods(Login.getInstance().getValues().getAccess_token(), requestAddProduct);
    }

    /**
     * Builds the single-item request. Unlike the spec request, prices and stock are sent as
     * doubles, each empty field counting as 0. The stock comes from oneStorage and the art number
     * from oneBarcode, both set by the one-field dialogs.
     */
    private void addNormalProduct() {
        RequestAddProduct addProduct = new RequestAddProduct();
        addProduct.setSv_p_name(binding.etProductName.getEditContent());
        addProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
        addProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());
        addProduct.setProducttype_id(String.valueOf(productCategory.getValues().get(categoryPosition).getProducttype_id()));
        String subcategory = binding.tvSubcategory.getText().toString();
        if (TextUtils.isEmpty(subcategory) || subcategory.equals(Global.getResourceString(R.string.select_category))) {

            addProduct.setProductsubcategory_id("0");
        } else {
            int ji = erjiList.indexOf(subcategory);//选中的二级分类的位置
            if (ji >= 0 && erjiValuesBeans.size() > ji) {//有勾选的二级分类
                addProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(ji).getProductsubcategory_id()));
            }
        }
        addProduct.setSv_p_images(imageURL);
        addProduct.setSv_p_isonlypoint(false);
        addProduct.setSv_p_originalprice(Double.parseDouble(TextUtils.isEmpty(etPurchasePrice.getEditContent()) ? "0.00" : etPurchasePrice.getEditContent()));
        addProduct.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(etPurchasePrice.getEditContent()) ? "0.00" : etPurchasePrice.getEditContent()));
        addProduct.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(etUnitPrice.getEditContent()) ? "0.00" : etUnitPrice.getEditContent()));

        String memberPrice = binding.etMemberPrice.getText().toString();
        addProduct.setSv_p_memberprice(Double.parseDouble(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice));

        String newMinunitprice = binding.etMinunitprice.getText().toString();
        String mindiscount = binding.etMindiscount.getText().toString();
        addProduct.setSv_p_minunitprice(TextUtils.isEmpty(newMinunitprice) ? "0.00" : newMinunitprice);
        addProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);
        addProduct.setSv_p_storage(Double.parseDouble(oneStorage));
        addProduct.setSv_p_artno(oneBarcode);
        addProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());

        addProduct.setSv_p_unit(unitPosition < 0 || unitPosition >= units.length || TextUtils.isEmpty(units[unitPosition]) ? "" : units[unitPosition]);

        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), addProduct);
    }


    /**
     * Expands the chosen colours and sizes into rows, looping colours on the outside and sizes on
     * the inside. Two colours and three sizes give six rows, ordered colour 1 with sizes 1 to 3,
     * then colour 2 with sizes 1 to 3. Nothing is built unless both lists are non-empty. Each row
     * gets batchStorage as its stock.
     */
    private void getProductCustomdDetailListBeans(int batchStorage, boolean refresh) {

        if (specList == null || specList.size() <= 0) {
            return;
        }

        if (colorList == null || colorList.size() <= 0) {
            return;
        }

        // These flags are true when the selected entries match the last build, so swapping one
        // color for another of the same count counts as a change here.
        boolean isSpecListChangeByTotal = specList.equals(oldSpecList);

        boolean isColorListChangeByTotal = colorList.equals(oldColorList);

        // With refresh false and a batch value of zero, the list is rebuilt only when the
        // selected sizes or colors differ from the last build, so per-row edits survive
        // reopening a dialog. A non-zero batch value or refresh true always rebuilds it and
        // replaces any edited rows.
        if (!refresh && batchStorage == 0 && isSpecListChangeByTotal && isColorListChangeByTotal) {
            return;
        }
        //扩增后的产品数量List，包含颜色，尺码
        productCustomdDetailListBeans = new ArrayList<>();

        // Row counter running from 1 across all rows. It is not reset per colour, so in the
        // six-row example it runs 1 to 6 and each generated art number is unique in its middle
        // part.
        int i = 1;
        //刷新参数
        oldSpecList = specList;
        // The snapshots hold the same list objects rather than copies. The select listeners always
        // assign fresh lists instead of changing the old ones, so the snapshot keeps the previous
        // selection until the next build.
        oldColorList = colorList;

        for (String color : colorList) {//颜色

            for (Specification.ValuesBean.GrouplistBean.AttrilistBean spec : specList) {//尺码
                String artNo = "";
                // With both flags on, an art number is the code field, then the counter, then
                // ByteUtils.formatCharToup applied to the size name. In every other case it is
                // left empty for manual entry or scanning.
                if (productNo) {
                    if (productNoAuto) {//自动生成货号
                        artNo = binding.etGoodsCode.getEditContent() + i + ByteUtils.formatCharToup(spec.getAttri_name());
                    } else {
                        artNo = "";
                    }
                } else {
                    artNo = "";
                }
                i++;

                ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
                productCustomdDetailListBean.setModify(true);
                List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();
                //颜色
                ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                // The colour group of a row carries a spec id and sort of 1, holding a single
                // attribute whose name is the colour.
                svCurSpecBean.setSpec_name("颜色");
                svCurSpecBean.setSpec_id(1);//颜色的id
                svCurSpecBean.setUser_id("0");
                svCurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                svCurSpecBean.setSv_is_multiplegroup(false);

                svCurSpecBean.setGrouplist(null);
                svCurSpecBean.setSv_is_publish(true);
                svCurSpecBean.setSv_is_activity(false);
                svCurSpecBean.setSv_canbe_uploadimages(true);
                svCurSpecBean.setEffective(true);
                svCurSpecBean.setSv_remark("");
                svCurSpecBean.setAttri_group("");
                svCurSpecBean.setSpec_id(1);
                svCurSpecBean.setSort(1);

                List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> color_attrilistBeans = new ArrayList<>();
                //颜色明细
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean colorAttrilistBean =
                        new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();

                colorAttrilistBean.setAttri_group("");
                colorAttrilistBean.setAttri_name(color);
                colorAttrilistBean.setSpec_id(1);
                colorAttrilistBean.setIs_custom(false);
                colorAttrilistBean.setSort(1);
                colorAttrilistBean.setEffective(true);
                colorAttrilistBean.setImages_info("");
                colorAttrilistBean.setSv_remark("");
                color_attrilistBeans.add(colorAttrilistBean);
                svCurSpecBean.setAttrilist(color_attrilistBeans);

                //尺码
                ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new ProductCustomdDetailListBean.SvCurSpecBean();
                svCurSpecBean2.setSpec_name("尺码");
                svCurSpecBean2.setSpec_id(1);
                svCurSpecBean2.setUser_id("0");
                svCurSpecBean2.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                svCurSpecBean2.setSv_is_multiplegroup(false);
                svCurSpecBean2.setGrouplist(null);
                svCurSpecBean2.setSv_is_publish(true);
                svCurSpecBean2.setSv_is_activity(false);
                svCurSpecBean2.setSv_canbe_uploadimages(true);

                svCurSpecBean2.setEffective(true);
                svCurSpecBean2.setSv_remark("");
                svCurSpecBean2.setAttri_group("");
                // This later call replaces the spec id of 1 set above, so the size group goes out
                // with spec id 2 and sort 2. The attribute inside keeps the spec id of the chosen
                // size entry.
                svCurSpecBean2.setSpec_id(2);
                svCurSpecBean2.setSort(2);

                List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
                //尺码明细
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean =
                        new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                // Every row takes its size group from the first selected style only. The style
                // layout allows at most one selection, so this is the style last chosen.
                attrilistBean.setAttri_group(specStyleList.get(0));//规格种类
                attrilistBean.setAttri_name(spec.getAttri_name());
                attrilistBean.setSpec_id(spec.getSpec_id());
                attrilistBean.setIs_custom(false);
                attrilistBean.setSort(2);
                attrilistBean.setEffective(true);
                attrilistBean.setImages_info("");
                attrilistBean.setSv_remark("");
                attrilistBeans.add(attrilistBean);
                svCurSpecBean2.setAttrilist(attrilistBeans);

                svCurSpecBeans.add(svCurSpecBean);
                svCurSpecBeans.add(svCurSpecBean2);
                productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
                productCustomdDetailListBean.setProduct_id(0L);
                productCustomdDetailListBean.setSv_p_artno(artNo);
                productCustomdDetailListBean.setSv_pricing_method(0);
                // Every row starts with the same stock. A rebuild with 0 therefore zeroes all
                // per-row stock.
                productCustomdDetailListBean.setSv_p_storage(batchStorage);
                productCustomdDetailListBean.setSv_is_newspec(true);
                productCustomdDetailListBean.setSv_is_active(false);

                productCustomdDetailListBeans.add(productCustomdDetailListBean);
            }
        }

    }

    /**
     * Set by createFile. cropPicture uses it as the crop output target.
     */
    private File tempFile;
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    /**
     * Request codes for startActivityForResult. Each value must stay distinct, because
     * onActivityResult chooses its branch by this number alone.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    private static final int MEMBER_SCAN_CODE_MSG2 = 5;
    private static final int MEMBER_SCAN_CODE_MSG3 = 6;


    /**
     * Checked one by one in initPermission. Any missing permission causes the whole array to be
     * requested again.
     */
    String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestCode = 100;//权限请求码


    private void selectPic() {
        initPermission();

    }

    /**
     * 权限初始化权限
     */

    private void initPermission() {
        // The list of missing permissions is rebuilt on each call. If any is missing on Android M
        // or later, all three are requested and the album opens from the permission callback.
        // Otherwise the album opens at once, also below M, where no runtime request is made.
        mPermissionList.clear();//清空无权限

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED)
                mPermissionList.add(permissions[i]);
            //添加还未授予的权限
        }

        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过
            requestPermissions(permissions, mRequestCode);
        } else {
            //权限都已经通过，打开相册

            Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
            openAlbumIntent.setType("image/*");
            startActivityForResult(openAlbumIntent, CHOOSE_PHOTO);

        }
    }


    // 请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限请求码
    //参数： permissions  是我们请求的权限名称数组
    //参数： grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着权限名称数组的长度，里面存放着权限请求结果

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for mRequestCode are handled. The album opens only if no requested
        // permission came back denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean hasPermissionDismiss = false;//有权限没有通过

        if (mRequestCode == requestCode) {
            for (int grantResult : grantResults) {
                // Any denial keeps the album closed.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //权限全部被允许时打开相册
            if (!hasPermissionDismiss) {
                Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, CHOOSE_PHOTO);
            }
        }
    }


    /**
     * 扫描
     */
    private void saomiao() {
        Intent scan = new Intent(this, ActivityScanerCode.class);
        startActivityForResult(scan, MEMBER_SCAN_CODE_MSG);
    }

    /**
     * 选择分类
     */
    private void selectCategory() {
        //获取服务器分类
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }

    /**
     * 选择单位
     */
    private void selectUnit() {
        // The radio selection starts at the confirmed unit, or at 0 when none is confirmed. A tap
        // only records the index, and confirming stores it. With an empty units array the stored
        // index 0 is not below the length 0, so nothing changes.
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ActivityAddGoods.this);
        singleChoiceDialog.setTitle("请选择单位");
        //第二个参数是默认选项
        final int[] checkedUnit = {Math.max(unitPosition, 0)};
        singleChoiceDialog.setSingleChoiceItems(units, checkedUnit[0],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedUnit[0] = which;
                    }
                });
        singleChoiceDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("数组长度 = " + units.length, which + "选择下标 = " + checkedUnit[0]);
                        if (checkedUnit[0] < units.length) {
                            unitPosition = checkedUnit[0];
                            binding.tvSelectUnit.setText(units[unitPosition]);
                        }
                    }
                });
        singleChoiceDialog.show();
    }

    /**
     * 选择颜色
     */
    private void selectColor() {
        // The summary of chosen colours is hidden while the dialog is open. Confirming with at
        // least one colour shows it again. Cancelling or confirming with none leaves it hidden.
        binding.mflSelectColors.setVisibility(View.GONE);
        if (dialogColor == null)
            dialogColor = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_color_land);

        dialogColor.show();
        dialogColor.setCancelable(false);
        dialogColor.setCanceledOnTouchOutside(false);

        ImageView iv_close = (ImageView) dialogColor.findViewById(R.id.imgClose);
        tflColor = (TagFlowLayout) dialogColor.findViewById(R.id.mfl_color);

        LinearLayout ll_ok = (LinearLayout) dialogColor.findViewById(R.id.ll_color_ok);

        // Closing drops the whole colour selection, both the names and the remembered indices. The
        // rows are not rebuilt here, so they stay as built until the next build.
        iv_close.setOnClickListener(v -> {
            selectColorIndex = null;
            colorList = new ArrayList<>();
            dialogColor.dismiss();
        });

        // Confirming redraws the summary tags and tries a row build with the current batch value.
        // The build does nothing unless sizes are also chosen.
        ll_ok.setOnClickListener(v -> {

            if (colorList != null && colorList.size() > 0) {
                binding.mflSelectColors.setVisibility(View.VISIBLE);
                selectColorAdapter = new TagAdapter<String>(colorList) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectColors, false);

                        tv.setText(s);
                        return tv;
                    }
                };
                binding.mflSelectColors.setAdapter(selectColorAdapter);

                getProductCustomdDetailListBeans(batchStorage, false);

            }
            dialogColor.dismiss();

        });


        handleColor();
    }

    /**
     * Creates a new adapter over colors on every call, so it also redraws after a colour is added.
     * The last tag uses the add layout and opens the new-colour dialog. The remembered selection
     * is reapplied when it exists.
     */
    private void handleColor() {
        colorAdapter = new TagAdapter<String>(colors) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv;
                if (position == (colors.size() - 1))
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflColor, false);
                else
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflColor, false);

                tv.setText(s);
                return tv;
            }
        };
        tflColor.setAdapter(colorAdapter);
        if (selectColorIndex != null)
            colorAdapter.setSelectedList(selectColorIndex);

        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (position == (colors.size() - 1)) {
                    if (newColor == null)
                        newColor = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);

                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);

                    ImageView iv_close = (ImageView) newColor.findViewById(R.id.imgClose);
                    iv_close.setOnClickListener(v -> newColor.dismiss());

                    EditText et_add_color = (EditText) newColor.findViewById(R.id.et_new_color);
                    et_add_color.setText("");

                    LinearLayout ll_ok = (LinearLayout) newColor.findViewById(R.id.ll_OK);
                    ll_ok.setOnClickListener(v -> {
                        // ASCII and full-width commas are both stripped from the typed name before
                        // the empty and duplicate checks, so the stored colour never contains
                        // either.
                        et_add_color.setText(et_add_color.getText().toString().replace(",", ""));
                        et_add_color.setText(et_add_color.getText().toString().replace("，", ""));
                        if (TextUtils.isEmpty(et_add_color.getText().toString()))
                            ToastUtils.show("请输入颜色");
                        else if (colors.contains(et_add_color.getText().toString()))
                            ToastUtils.show("已有此颜色，无需新增");
                        else {
                            // Inserting at size minus one keeps the add tag last, which the layout
                            // choice and the select listener rely on. The remembered indices are
                            // cleared, so the redrawn tags show nothing selected while colorList
                            // still holds the earlier names.
                            colors.add(colors.size() - 1, et_add_color.getText().toString());

                            selectColorIndex = null;
                            handleColor();
                            newColor.dismiss();
                        }
                    });
                }
                return true;
            }
        });

        // colorList is rebuilt from scratch on every change, mapping each selected position to its
        // name. The index set is stored so that a reopened dialog can restore the selection.
        tflColor.setOnSelectListener(selectPosSet -> {

            colorList = new ArrayList<>();
            for (int position : selectPosSet) {
                // The add tag is skipped, so it never becomes a color. The remembered selection is
                // refreshed on every change.
                if (position != (colors.size() - 1)) {
                    Log.e("加入的颜色值", colors.get(position));
                    colorList.add(colors.get(position));

                }
            }
            selectColorIndex = tflColor.getSelectedList();
        });

    }

    /**
     * 选择规格
     */
    private void selectSpec() {
        // Runs each time the specification arrives (type 34), that is, on every open of the size
        // dialog and after a new size is added. Group names from the second entry of the
        // specification values become style tags, and at most one can be selected. The sizes of
        // the chosen group are shown by showSpec.
        Log.e("看看选中的类别", "清空数据1");
        specStyleList = new ArrayList<>();
        LinearLayout ll_ok = (LinearLayout) dialogSpec.findViewById(R.id.ll_spec_ok);

        tflSpecStyle = (TagFlowLayout) dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpecStyle.setMaxSelectCount(1);
        tflSpec = (TagFlowLayout) dialogSpec.findViewById(R.id.mfl_spec);

        ivBack = (ImageView) dialogSpec.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            selectSpecIndex = null;
            specList = new ArrayList<>();

            dialogSpec.dismiss();
        });

        ll_ok.setOnClickListener(v -> {

            if (specList != null && specList.size() > 0) {
                binding.mflSelectSpecs.setVisibility(View.VISIBLE);
                List<String> specListsel = new ArrayList<>();
                for (Specification.ValuesBean.GrouplistBean.AttrilistBean spec : specList) {
                    specListsel.add(spec.getAttri_name());
                }

                selectSpecAdapter = new TagAdapter<String>(specListsel) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectSpecs, false);

                        tv.setText(s);
                        return tv;
                    }
                };

                Log.e("看看选中的类别", "生成规格");
                for (int i = 0; i < specStyleList.size(); i++) {
                    Log.e("看看选中的类别1", i + "---" + specStyleList.get(i));
                }

                binding.mflSelectSpecs.setAdapter(selectSpecAdapter);

                getProductCustomdDetailListBeans(batchStorage, false);
            }

            dialogSpec.dismiss();
        });

        // For example, groups named "A" and "B" give two style tags in that order. Tag position i
        // then maps to group i in showSpec.
        String[] specifyStyles = new String[specification.getValues().get(1).getGrouplist().size()];
        for (int i = 0; i < specification.getValues().get(1).getGrouplist().size(); i++) {
            specifyStyles[i] = specification.getValues().get(1).getGrouplist().get(i).getGroupname();
        }
        specStyleAdapter = new TagAdapter<String>(specifyStyles) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpecStyle, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSpecStyle.setAdapter(specStyleAdapter);

        // On first use the first style is selected and recorded. Afterwards the remembered style
        // is reapplied and its name recorded, so specStyleList.get(0) always has a value once this
        // method has run.
        if (selectSpecTypeIndex == null) {
            specStyleAdapter.setSelectedList(0);
            //默认选中第一个
            specStyleList.add(specifyStyles[0]);
        } else {
            specStyleAdapter.setSelectedList(selectSpecTypeIndex);
            Set<Integer> selectSpecTypeIndex1 = tflSpecStyle.getSelectedList();
            for (Integer one : selectSpecTypeIndex1) {
                specStyleList.add(specifyStyles[one]);
            }
        }

        // An empty selection is ignored, so specStyleList keeps the previous style. Choosing a
        // style redraws its sizes with clear set to true, which drops the chosen sizes and their
        // remembered indices.
        tflSpecStyle.setOnSelectListener(selectPosSet -> {//选择风格，转规格
            Log.e("看看选中的类别", "清空数据2");
            if (selectPosSet.isEmpty())
                return;
            specStyleList = new ArrayList<>();
            for (int position : selectPosSet) {
                showSpec(position, true);
                specStyleList.add(specifyStyles[position]);
            }
            for (int i = 0; i < specStyleList.size(); i++) {
                Log.e("看看选中的类别", i + "---" + specStyleList.get(i));
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();
        });

        // The size tags are drawn without clearing, so chosen sizes and their indices survive a
        // reopen of the dialog.
        if (selectSpecTypeIndex == null) {
            showSpec(0, false);
        } else {
            for (Integer one : selectSpecTypeIndex) {
                specStyleAdapter.setSelectedList(new int[]{one});
                showSpec(one, false);
            }
        }
    }

    /**
     * Builds the size tags from the group at position and adds an add-size tag last. With clear
     * set to true, the chosen sizes are dropped first. The select listener below keeps this
     * position, so each chosen size is taken from the same group.
     */
    private void showSpec(int position, boolean clear) {
        specs = new ArrayList<>();
        if (clear) {
            selectSpecIndex = null;
            specList = new ArrayList<>();
        }
        for (int i = 0; i < specification.getValues().get(1).getGrouplist().get(position).getAttrilist().size(); i++) {
            specs.add(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(i).getAttri_name());
        }
        specs.add("新增尺码");

        specAdapter = new TagAdapter<String>(specs) {

            @Override
            public View getView(FlowLayout parent, int position1, String s) {
                TextView tv;
                if (position1 == (specs.size() - 1))
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflSpec, false);
                else
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpec, false);

                tv.setText(s);
                return tv;
            }
        };
        tflSpec.setAdapter(specAdapter);

        if (selectSpecIndex != null)
            specAdapter.setSelectedList(selectSpecIndex);
        //点击最后一项新增尺码
        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                if (tagPosition == (specs.size() - 1)) {
                    if (newSpec == null)
                        newSpec = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);

                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);

                    ImageView iv_close = (ImageView) newSpec.findViewById(R.id.imgClose);
                    iv_close.setOnClickListener(v -> newSpec.dismiss());

                    EditText et_add_spec = (EditText) newSpec.findViewById(R.id.et_new_color);
                    et_add_spec.setText("");

                    LinearLayout ll_ok = (LinearLayout) newSpec.findViewById(R.id.ll_OK);
                    // The dialog closes before validation, so a rejected name needs a fresh tap on
                    // the add tag. A valid name is posted to the server. Its response, type 36,
                    // clears the remembered sizes and fetches the specification again, which
                    // reruns selectSpec.
                    ll_ok.setOnClickListener(v -> {
                        newSpec.dismiss();
                        if (TextUtils.isEmpty(et_add_spec.getText().toString()))
                            ToastUtils.show("请输入尺码");
                        else if (specs.contains(et_add_spec.getText().toString()))
                            ToastUtils.show("已有此尺码，无需新增");
                        else {
                            RequestAddSpec requestAddSpec = new RequestAddSpec();
                            requestAddSpec.setAttri_group(specStyleList.get(0));
                            requestAddSpec.setAttri_name(et_add_spec.getText().toString());
                            requestAddSpec.setAttri_id("0");
                            // The new size takes its spec id from the first existing size in the
                            // group, so a group with no sizes cannot supply one.
                            requestAddSpec.setSpec_id("" + specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(0).getSpec_id());//详细尺码id
                            requestAddSpec.setSv_remark("");
                            requestAddSpec.setIs_custom(true);
                            presenter.addNewSpec(Login.getInstance().getValues().getAccess_token(), requestAddSpec);
                        }

                    });
                }
                return true;
            }
        });
        // Tag positions map one to one onto the group's attribute list because specs was built in
        // that order. The add tag is skipped. The remembered index set is refreshed only when a
        // real size is among the selected positions.
        tflSpec.setOnSelectListener(selectPosSet -> {
            Iterator<Integer> iterator = selectPosSet.iterator();
            specList = new ArrayList<>();
            while (iterator.hasNext()) {
                int position12 = iterator.next();
                if (position12 != (specs.size() - 1)) {
                    Log.e("加入的规格", specs.get(position12));
                    specList.add(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(position12));
                    selectSpecIndex = tflSpec.getSelectedList();

                }
            }
        });
    }

    /**
     * CAMERA and ALBUM upload the first image from the application's chosen list and then empty
     * that list. CHOOSE_PHOTO uploads the picked album image. CAMERACUT compresses the crop output
     * before uploading it. The three scan codes send the result to the code field, the single
     * art-number field, or one row's art number.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
            case ALBUM:
                List<FileInfo> chooseImages = app.getChooseImages();
                // On success the preview is shown and imageURL is set. On failure the camera
                // prompt returns and imageURL keeps its last value.
                if (chooseImages.size() > 0) {
                    PhotoUtils.uploadImage(chooseImages.get(0).getResourceUrl(), new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String returnUrl) {
                            imageURL = returnUrl;
                            //显示选择
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(returnUrl, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String failureMsg) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                    chooseImages.clear();
                }
                break;

            case CHOOSE_PHOTO:
                //相册返回
                if (resultCode == RESULT_OK && data != null) {
                    String path = PhotoUtils.getPath(this, data.getData());
                    PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String returnUrl) {
                            imageURL = returnUrl;
                            //显示选择
                            binding.llSelectImage.setVisibility(View.VISIBLE);
                            binding.llXiangji.setVisibility(View.GONE);
                            UIUtils.setImgPath(returnUrl, binding.ivSelectPic);
                        }

                        @Override
                        public void uploadFailure(String failureMsg) {
                            binding.llSelectImage.setVisibility(View.GONE);
                            binding.llXiangji.setVisibility(View.VISIBLE);
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            case CAMERACUT:
                //裁剪返回
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode != RESULT_OK || data == null)
                    return;
                String path = PhotoUtils.getPath(this, outputUri);
                // The crop output is compressed with a size option of 1024 before upload. The
                // upload helper receives the preview views and updates them itself; only imageURL
                // is set here.
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                options.size = 1 * 1024.0F;
                Tiny.getInstance().source(path).asFile().withOptions(options).compress((isSuccess, outfile, t, throwable) -> {
                    if (isSuccess) {
                        PhotoUtils.uploadImage(ActivityAddGoods.this, outputUri, binding.llSelectImage, binding.llXiangji,
                                binding.ivSelectPic,
                                new ImgUploadListener() {
                                    @Override
                                    public void uploadSuccess(String newUrl) {
                                        imageURL = newUrl;
                                    }
                                });
                    }
                });

                break;
            case MEMBER_SCAN_CODE_MSG://扫描单个条码
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    binding.etGoodsCode.setEditContent(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG2://扫描货号

                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    etNoUnitNo.setText(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    // Writes into the row recorded when its scan button was pressed, then redraws
                    // the list so that the new art number shows.
                    productCustomdDetailListBeans.get(handleItemPosition).setSv_p_artno(result);
                    fzAddSpecAdapter.setmList(productCustomdDetailListBeans);
                    fzAddSpecAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Each branch chooses its action by the response type id and casts msg.obj to the type that
     * response carries.
     */
    @Override
    public void onHttpSuccess(int type_id, Message msg) {
        super.onHttpSuccess(type_id, msg);
        switch (type_id) {
            // Category list: item names are rebuilt and the shared dialog builder is reconfigured
            // with them. The radio selection starts at the last confirmed category. Confirming
            // stores the index, sets the label and requests that category's subcategories, which
            // arrive as type 444.
            case 4:
                //获取产品种类，返回后显示dialog
                productCategory = (ProductCategory) msg.obj;

                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                }
                singleChoiceDialog.setTitle("请选择分类");
                //第二个参数是默认选项
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index is held until the choice is confirmed. Saving reads the
                        // confirmed category index.
                        checkedCategory[0] = which;
                    }
                });
                singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        categoryPosition = checkedCategory[0];
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
                        if (items.length > 0) {
                            binding.tvSelectCategory.setText(items[categoryPosition]);
                            String id = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), id);
                        } else {
                            ToastUtils.show("没有分类");
                        }
                    }
                });
                // Adding a category needs the "AddCategory" permission. A successful add returns
                // as type 41, which fetches the categories again, so this dialog reopens with the
                // new entry.
                singleChoiceDialog.setNeutralButton("新增", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCategory")) {
                            ToastUtils.show("您还没有新增分类权限，请联系管理员");
                            return;
                        }
                        AddCategoryDialog addCategoryDialog = new AddCategoryDialog(ActivityAddGoods.this);
                        addCategoryDialog.showCategoryDialog();
                        addCategoryDialog.setOkClickListener(name -> {
                            //调用新增分类接口
                            CategoryBean categoryBean = new CategoryBean();
                            categoryBean.setSv_pc_name(name);
                            categoryBean.setProducttype_id(0);
                            showLoading();
                            presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);

                        });

                    }
                });
                singleChoiceDialog.show();

                break;
            // Single-item save succeeded: a toast is shown and the screen closes.
            case 49:
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增商品成功");
                finish();
                break;
            case 34:
                specification = (Specification) msg.obj;
                selectSpec();
                break;
            // New size saved: the remembered sizes are cleared and the specification is fetched
            // again. That response reruns selectSpec, whose tags then include the new size.
            case 36:
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增多规格成功");
                selectSpecIndex = null;
                presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());
                break;
            case 35:
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增多规格商品成功");
                finish();
                break;
            // Generated barcode: an empty value is ignored. Otherwise it fills the code field and
            // also becomes the default single art number.
            case 62:
                baseJson = (BaseJson) msg.obj;
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    String barcode = baseJson.getValues();
                    binding.etGoodsCode.setEditContent(barcode);
                    signProductNo = barcode;
                }

                break;
            // A new category was added: the loading view closes, a Refresh event with 212 is
            // posted, and the category list is requested again.
            case 41:
                dismissLoading();
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

                break;
            // Subcategories for the chosen category. Both lists and the label are reset first, so
            // picking a new category drops the old subcategory. The row is shown only when the
            // list is not empty.
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erjiValuesBeans.clear();
                erjiList.clear();
                binding.tvSubcategory.setText("");
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {

                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB d : erjiValuesBeans) {
                        erjiList.add(d.getSv_psc_name());
                    }
                    binding.llSubcategory.setVisibility(View.VISIBLE);

                } else {
                    binding.tvSubcategory.setText("");
                    binding.llSubcategory.setVisibility(View.GONE);
                }


                break;
        }
    }

    @Override
    public void onHttpError(int type_id, String error, String message) {
        // The loading view is closed first, because an error from the add-category request would
        // otherwise leave it open.
        dismissLoading();
        super.onHttpError(type_id, error, message);
        ToastUtils.show(error);
    }

    /**
     * 检查数据是否正确
     */
    public boolean checkData(String data, String tipInfo) {
        // Only emptiness is checked here. A toast joins the field label with the empty-field
        // message, and false stops the caller.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.show(tipInfo + "不能为空");
            return false;
        }
        return true;
    }

    //调用系统裁剪
    private Uri outputUri;
    /**
     * Starts the system crop on the image at path, with a 1:1 frame and a 300 by 300 output. The
     * result returns as CAMERACUT. On Android N and later the input is shared through the
     * FileProvider authority and the output goes to a MediaStore entry whose data path is
     * tempFile; earlier versions use file URIs. fileName is only logged.
     */
    public void cropPicture(String path) {

        File albumFile;
        albumFile = new File(path);
        if (!albumFile.getParentFile().exists()) {
            albumFile.getParentFile().mkdirs();
        }

        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        Uri uri = null;
        long time = System.currentTimeMillis();
        // Must run before either branch below, since both branches read tempFile for the output
        // URI.
        createFile(time);//创建临时中转文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置裁剪之后的图片路径文件
            uri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, albumFile); //通过FileProvider创建一个content类型的Uri

            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(albumFile);
            outputUri = Uri.fromFile(tempFile);
        }
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);// 裁剪框比例
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 300);// 输出图片大小
        cropIntent.putExtra("outputY", 300);
        cropIntent.putExtra("scale", true);
        //设置裁剪图片存储路径
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        startActivityForResult(cropIntent, CAMERACUT);
    }

    /**
     * Builds a JPEG path named after time inside an "ED_Allince" folder on external storage,
     * creating the folder if needed, and stores it in tempFile. Without mounted storage, a toast
     * is shown, an empty string is returned, and tempFile keeps its previous value.
     */
    public String createFile(long time) {

        String newFileName = "";
        // 1、创建一个照片存储的文件夹目录
        // 判断是否有SD卡
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File outDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "ED_Allince" + File.separator);
            // 如果文件夹不存在，创建文件夹
            if (!outDir.exists()) {
                outDir.mkdirs();
            }

            newFileName += "" + time + ".jpg";
            newFileName = outDir.toString() + File.separator + newFileName;
            // 2、记录照片文件路径
            tempFile = new File(newFileName);
            return newFileName;
        } else {
            ToastUtils.show("不存在sd卡");
            return "";
        }
    }

}
