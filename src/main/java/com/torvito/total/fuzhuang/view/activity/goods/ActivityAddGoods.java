/*
 * Collects the data for a new product and saves it through GoodsPresenter: name, barcode, prices,
 * category, subcategory, unit, a photo, and optionally colours and sizes. Presenter results come
 * back in onHttpSuccess under integer codes. Those results fill the category and subcategory
 * lists, the size groups and an automatic barcode, or close the screen after a save. The colour
 * and size tag dialogs write into colorList and specList. Once both lists are non-empty,
 * getProductCustomdDetailListBeans builds one detail row per colour–size pair; the item-number and
 * stock dialogs edit those rows and addSpecProduct submits them. Images from the camera, gallery
 * or crop activities arrive in onActivityResult and are uploaded to set imageURL, while three
 * cross-wired TextWatchers keep the minimum price, minimum discount and member price fields
 * mutually exclusive.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityAddGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.FzAddSpecAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzAddStorageAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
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
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddProductNoDialog;
import com.torvito.total.view.widget.AddProductStorageDialog;
import com.torvito.total.view.widget.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds all form state in fields, because dialogs, activity results and presenter callbacks each
 * change the same lists and positions at different times.
 */
public class ActivityAddGoods extends BaseActivity {
    /**
     * FileProvider authority used by cropPicture to build a content Uri for the source image; it
     * has to equal the authority the provider is registered under, or getUriForFile throws.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Request codes matched in onActivityResult. MEMBER_SCAN_CODE_MSG fills the main barcode, MSG2
     * fills the single item-number field in the item-number dialog, and MSG3 fills the item number
     * of the row stored in handleItemPosition.
     */
    private static final int SYSTEM_CAMERA = 0; // 系统相机
    private static final int CHOOSE_PHOTO = 1;
    private static final int CAMERACUT = 3;
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    private static final int MEMBER_SCAN_CODE_MSG2 = 5;
    private static final int MEMBER_SCAN_CODE_MSG3 = 6;

    /**
     * Radio positions tracked while a category or unit dialog is open; they become the confirmed
     * values only when the positive button is pressed, so cancelling leaves the confirmed choice
     * untouched.
     */
    private int categoryPosition = 0, unitPosition = 0;
    /** Category list and positions last confirmed in the dialogs; the unit one is -1 until then. */
    private ProductCategory confirmedCategory;
    /**
     * With confirmedUnitPosition at -1, the range check in both submit paths sends an empty unit
     * string instead of indexing units.
     */
    private int confirmedCategoryPosition = 0, confirmedUnitPosition = -1;
    /**
     * One AlertDialog builder is shared by the unit and category pickers; each use resets title,
     * items and positive button before show, so whichever picker last configured it owns the
     * listeners.
     */
    private AlertDialog.Builder singleChoiceDialog;
    /**
     * Category names, index-aligned with productCategory.getValues(); rebuilt on every successful
     * category fetch.
     */
    private String items[];
    /**
     * Units parsed from the user config JSON in initData; stays an empty array when the config
     * text contains no "]".
     */
    private String units[];

    /**
     * Target Uri for the cropped image, set in cropPicture and uploaded when the CAMERACUT result
     * arrives.
     */
    private Uri outputUri;// 裁剪输出的图片
    private GoodsPresenter presenter;
    private ActivityAddGoodsBinding binding;
    /**
     * Latest fetched category list; confirmedCategory keeps the one actually used for submission.
     */
    private ProductCategory productCategory;
    /**
     * imageURL holds the name returned by the upload callback and stays "" if no photo was
     * uploaded; fileName is set in cropPicture and only logged.
     */
    private String imageURL = "", fileName;
    private ImageView ivBack;
    /**
     * Bottom sheet for colour selection, created once and given a freshly inflated content view on
     * every opening.
     */
    private BottomSheetDialog dialog;
    private TagFlowLayout tflSpecStyle;
    private LinearLayout llAutoNo, llNoUnitNo;
    private EditText etNoUnitNo;

    /**
     * Adapter over the full colour palette; selectColorAdapter shows only the confirmed colours on
     * the main form.
     */
    private TagAdapter<String> colorAdapter;
    private TagAdapter<String> specAdapter;

    private TagAdapter<String> selectColorAdapter;
    private TagAdapter<String> selectSpecAdapter;

    /**
     * Colour palette whose last entry is the "新增颜色" add tag; new colours are inserted before it,
     * so the add tag always stays last and position colors.size() - 1 always means "add".
     */
    private List<String> colors;
    //已有选择的颜色
    private List<String> colorList;
    //已有选择的规格
    private List<Specification.ValuesBean.GrouplistBean.AttrilistBean> specList;
    /**
     * Size names of the currently shown size group followed by the "新增尺码" add tag, rebuilt by
     * showSpec each time a group is drawn.
     */
    private List<String> specs;
    /**
     * Tag positions restored when a dialog is redrawn; null means nothing is restored.
     */
    private Set<Integer> selectColorIndex;
    private Set<Integer> selectSpecIndex;
    /**
     * Selected size-group positions; while null, selectSpec falls back to group 0.
     */
    private Set<Integer> selectSpecTypeIndex;

    /**
     * Specification response from code 34; this screen reads getValues().get(1) as the source of
     * size groups and their attributes.
     */
    private Specification specification;

    private TagFlowLayout tflColor;
    private TagFlowLayout tflSpec;
    private CommonDialog newColor;
    private CommonDialog newSpec;
    /**
     * Dialogs created lazily on first use and reused afterwards; their listeners and adapters are
     * rebuilt on every opening.
     */
    private CommonDialog dialogProductNo, dialogProductStorage, dialogSpec;
    private MyApplication app;
    private Switch swProductNo, swProductNoAuto;
    private RecyclerView specProductNo, specProductStorage;

    /**
     * One row per colour–size combination. Regeneration replaces the list object, and adapters
     * push edits back through onChangeText, so this field always refers to the list that gets
     * submitted.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailListBeans;
    //多规格规格类别
    private List<String> specStyleList;

    private TagAdapter<String> specStyleAdapter;
    private TagAdapter<String> selectSpecStyleAdapter;

    /**
     * Row index that is waiting for a MSG3 scan result; set just before the scanner is launched.
     */
    private int handleItemPosition;
    private FzAddSpecAdapter fzAddSpecAdapter;
    private FzAddStorageAdapter fzAddStorageAdapter;

    /**
     * Last integer typed into the batch-stock field; used as the stock of every row whenever rows
     * are regenerated from a colour, size or switch change.
     */
    private int batchStorage;
    /**
     * Search text passed in by the caller. When present, it prefills the barcode instead of
     * requesting one, and a successful normal save reports back with setResult.
     */
    private String searchContent;
    /**
     * oneStorage and oneBarcode are used only for products without colours and sizes; oneStorage
     * is later parsed with Double.parseDouble, so it starts as "0".
     */
    private String oneStorage = "0";
    private String oneBarcode = "";
    /**
     * Initial text of the single item-number dialog; set from the automatic barcode (code 62) or
     * from the user's last entry.
     */
    private String signProductNo = "";
    /**
     * Mirror the two switches in the item-number dialog. Automatic item numbers are generated only
     * when both flags are true.
     */
    private boolean productNo;
    private boolean productNoAuto;

    /**
     * Kept as fields so the same watcher instances can be detached and re-attached by each other
     * and removed in onDestroy.
     */
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    @Override
    protected void initData() {
        app = (MyApplication) mContext.getApplicationContext();

        specs = new ArrayList<>();

        String colorString[] = {"黑色", "蓝色", "绿色", "灰色", "橙色", "紫色", "红色", "黄色", "棕色", "白色", "新增颜色"};
        // The unit setting is a JSON array string. For example, the text ["件","条"] yields units
        // {"件","条"}; text without "]" is not parsed, and no units are offered.
        String unitStr = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        units = new String[0];
        if (unitStr.contains("]")) {
            List<String> listData = new Gson().fromJson(unitStr, new TypeToken<List<String>>() {
            }.getType());
            units = new String[listData.size()];
            for (int i = 0; i < listData.size(); i++) {
                units[i] = listData.get(i);
            }
        }

        colors = new ArrayList<>();
        for (String color : colorString) {
            colors.add(color);
        }
        // Both the empty camera area and the existing image go through the same permission check
        // before the picture menu opens.
        binding.llXiangji.setOnClickListener(view -> selectPic());

        binding.llSelectImage.setOnClickListener(view -> selectPic());

        binding.ivSaomiao.setOnClickListener(view -> {
            saomiao();
        });

        // A 1000 ms double-click guard stops two category fetches, and therefore two dialogs, from
        // a quick double tap.
        binding.llSelectCategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000))
                selectCategory();
        });

        binding.llSelectUnit.setOnClickListener(view -> selectUnit());

        binding.llSelectColor.setOnClickListener(view -> selectColor());

        binding.llSelectSpec.setOnClickListener(view -> {
            // Hides the confirmed-size row while choosing. The dialog is shown empty straight
            // away; its contents are filled by selectSpec when response 34 arrives.
            binding.mflSelectSpecs.setVisibility(View.GONE);
            if (dialogSpec == null) {
                dialogSpec = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle,
                        R.layout.dialog_fz_product_spec);
            }
            dialogSpec.show();
            dialogSpec.setCancelable(false);
            dialogSpec.setCanceledOnTouchOutside(false);
            // Fetches size groups for the user's industry type; the result is handled under code
            // 34.
            presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());
        });

        binding.llProductNo.setOnClickListener(view -> addSpecProductNo());

        binding.llProductStorage.setOnClickListener(view -> addSpecProductStorage());

        // The subcategory picker opens only after code 444 has loaded at least one subcategory for
        // the confirmed category.
        binding.llSelectSubcategory.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick(1000)) {
                if (erjiList != null && erjiList.size() > 0) {
                    //展示二级分类数据
                    showErJiCategorys();
                }
            }
        });
    }


    @Override
    protected void initViewListener() {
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
        binding.etMinunitprice.removeTextChangedListener(textChange);
        binding.etMindiscount.removeTextChangedListener(textChange1);
        binding.etMemberPrice.removeTextChangedListener(textChange2);

    }

    /**
     * Watches the minimum unit price. It detaches the other two watchers before a change, so that
     * clearing those fields does not run their own clearing logic back onto this one, then
     * re-attaches them afterwards.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing "5" empties and disables the discount and member price fields;
            // deleting back to empty re-enables both.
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
     * Watches the minimum discount. It follows the same exclusion pattern and also rejects values
     * above 10.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = s.toString();
            // A lone "." is skipped so Double.parseDouble is not called on it. For "12" the toast
            // appears and the field is cleared; that clear re-enters this watcher with empty text,
            // which re-enables the other two fields.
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
        public void afterTextChanged(Editable s) {
            // Removing before adding keeps each watcher attached at most once on the other two
            // fields.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);

        }
    }

    /**
     * Watches the member price and clears and disables the minimum price and discount while it has
     * text.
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


    /**
     * Opens the subcategory picker with the current subcategory preselected. indexOf gives -1 when
     * the shown text is not in erjiList, and that starts the dialog with no preselection.
     */
    private void showErJiCategorys() {
        int select = -1;
        String selectCategory = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(selectCategory) && erjiList != null && erjiList.size() > 0) {
            select = erjiList.indexOf(selectCategory);
        }

        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(select, (dialog, view, which, text) -> {
                    // Only a non-empty chosen name is written to the label; submission later maps
                    // that name back to a bean through erjiList.
                    if (!TextUtils.isEmpty(text))
                        binding.tvSubcategory.setText(text.toString());
                    return false;
                }).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_goods);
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

        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("保存");
        binding.head.tvMenuName.setOnClickListener(view -> {
            // Guards save against double taps so the same product is not submitted twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                addSpecProduct();
            }
        });
        singleChoiceDialog = new AlertDialog.Builder(this);

        // When the caller passes search text, it becomes the barcode; otherwise autoGetBarcode
        // runs and its result arrives under code 62.
        searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent)) {
            binding.etGoodsCode.setEditContent(searchContent);
        } else {
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        }
    }

    /*
     * 添加货号：无颜色尺码时弹出普通输入框，有颜色尺码时弹出多规格货号列表
     **/
    private void addSpecProductNo() {
        /**
         * 增加情况：不适用多规格的店铺
         */
        if ((colorList == null || colorList.size() < 1) && (specList == null || specList.size() < 1)) {
            // The single-field dialog opens with signProductNo. OK stores the entry both as the
            // item number to submit and as the starting text for the next opening.
            AddProductNoDialog addProductNoDialog = new AddProductNoDialog(this,signProductNo,"货号");
            addProductNoDialog.shoAddProductNoDialog();
            addProductNoDialog.setOkClickListener(new AddProductNoDialog.OkClickListener() {
                @Override
                public void getOkClick(String content) {
                    oneBarcode = content;
                    signProductNo = content;
                }
            });
            return;
        }

        // Reached only when exactly one of the two selections is empty; the toast names the
        // missing one.
        if (colorList == null || colorList.size() < 1) {
            ToastUtils.show("请选择颜色后增加货号");
            return;
        }
        if (specList == null || specList.size() < 1) {
            ToastUtils.show("请选择尺码后增加货号");
            return;
        }
        if (dialogProductNo == null) {
            dialogProductNo = new CommonDialog(this, R.style.CommonBottomDialogStyle,
                    R.layout.dialog_fz_product_no);
        }
        dialogProductNo.show();
        dialogProductNo.setCancelable(false);
        dialogProductNo.setCanceledOnTouchOutside(false);

        // Views are looked up again on every opening because the handlers below are re-attached
        // each time.
        specProductNo = dialogProductNo.findViewById(R.id.rv_add_product_no);

        swProductNo = dialogProductNo.findViewById(R.id.sw_select_no);
        swProductNoAuto = dialogProductNo.findViewById(R.id.sw_select_auto);

        llAutoNo = dialogProductNo.findViewById(R.id.ll_select_auto);
        llNoUnitNo = dialogProductNo.findViewById(R.id.ll_no_unit_no);
        etNoUnitNo = dialogProductNo.findViewById(R.id.et_product_no);

        ImageView ivBack = dialogProductNo.findViewById(R.id.iv_back);
        // Back validates uniqueness before closing. Each empty item number gets its own
        // placeholder key, "占位字" plus a counter, so blanks never collide. Example: rows "A1",
        // "A1", "" give keys A1 and 占位字0, so the map size is 2 against 3 rows and a duplicate
        // toast is shown.
        ivBack.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            int n = 0;
            for (ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeans) {
                if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
                    map.put("占位字" + n, "");
                    n++;
                } else {
                    map.put(productCustomdDetailListBean.getSv_p_artno(), "");
                }
            }
            // Only back resets both number flags; the switch positions are re-read into the flags
            // when the dialog opens again.
            if (productCustomdDetailListBeans.size() == map.size()) {
                productNo = false;
                productNoAuto = false;
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }
        });
        LinearLayout llProductNoOk = dialogProductNo.findViewById(R.id.ll_product_no_ok);
        // OK runs the same duplicate check as back but leaves the number flags as they are.
        llProductNoOk.setOnClickListener(view -> {

            Map<String, String> map = new HashMap<>();
            int n = 0;
            for (ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeans) {
                if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
                    map.put("占位字" + n, "");
                    n++;
                } else {
                    map.put(productCustomdDetailListBean.getSv_p_artno(), "");
                }
            }
            if (productCustomdDetailListBeans.size() == map.size()) {
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }

        });

        ImageView ivSaomiao = dialogProductNo.findViewById(R.id.iv_saomiao);
        // The scan result under MSG2 goes into etNoUnitNo.
        ivSaomiao.setOnClickListener(view -> startActivityForResult(new Intent(ActivityAddGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG2));

        // Turning item numbers off also turns off automatic numbering, since automatic numbers
        // require both flags.
        swProductNo.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                swProductNoAuto.setChecked(false);
            }
            productNo = isChecked;
        });
        // Toggling automatic numbering rebuilds every row with batchStorage as stock, so item
        // numbers and stock typed into rows are replaced by the new rows' values.
        swProductNoAuto.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            productNoAuto = isChecked;
            getProductCustomdDetailListBeans(batchStorage);
            for (ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeans) {
                Log.e("当前的货号", productCustomdDetailListBean.toString());
            }
            fzAddSpecAdapter.setmList(productCustomdDetailListBeans);
            fzAddSpecAdapter.notifyDataSetChanged();
        });

        // Flags are taken from the current switch positions because the handlers above fire only
        // on later changes.
        productNo = swProductNo.isChecked();
        productNoAuto = swProductNoAuto.isChecked();

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        specProductNo.setLayoutManager(manager);

        // The adapter is built on the current rows; onChangeText pulls its list back so that row
        // edits reach the list addSpecProduct submits.
        fzAddSpecAdapter = new FzAddSpecAdapter(productCustomdDetailListBeans);
        fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onSaomiao(View view, int position) {
                startActivityForResult(new Intent(ActivityAddGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG3);
                // Remembers which row the MSG3 scan result belongs to.
                handleItemPosition = position;
            }

            @Override
            public void onChangeText() {
                productCustomdDetailListBeans = fzAddSpecAdapter.getmList();
            }
        });
        specProductNo.setAdapter(fzAddSpecAdapter);
    }

    /*
     * 添加库存：无颜色尺码时弹出普通输入框，有颜色尺码时弹出多规格库存列表
     **/
    private void addSpecProductStorage() {
        /**
         * 增加情况：不使用多规格的店铺
         */
        if ((colorList == null || colorList.size() < 1) && (specList == null || specList.size() < 1)) {
            // The single-stock dialog starts at "0"; OK stores the text in oneStorage, which
            // addNormalProduct parses as a double.
            AddProductStorageDialog addProductStorageDialog = new AddProductStorageDialog(this, "0", "库存");
            addProductStorageDialog.shoAddProductStorageDialog();
            addProductStorageDialog.setOkClickListener(new AddProductStorageDialog.OkClickListener() {
                @Override
                public void getOkClick(String content) {
                    oneStorage = content;
                }
            });
            return;
        }
        // Reached only when exactly one of colours or sizes is selected.
        if (colorList == null || colorList.size() < 1) {
            ToastUtils.show("请选择颜色后增加库存");
            return;
        }
        if (specList == null || specList.size() < 1) {
            ToastUtils.show("请选择尺码后增加库存");
            return;
        }
        if (dialogProductStorage == null) {
            dialogProductStorage = new CommonDialog(this, R.style.CommonBottomDialogStyle,
                    R.layout.dialog_fz_product_storage);
        }
        dialogProductStorage.show();
        dialogProductStorage.setCancelable(false);
        dialogProductStorage.setCanceledOnTouchOutside(false);

        ImageView ivBack = dialogProductStorage.findViewById(R.id.iv_back);
        // Back rebuilds every row with stock 0; item numbers are regenerated from the flags, so
        // numbers typed by hand are lost too.
        ivBack.setOnClickListener(view -> {
            getProductCustomdDetailListBeans(0);
            dialogProductStorage.dismiss();
        });

        LinearLayout llProductStorageOk = dialogProductStorage.findViewById(R.id.ll_product_storage_ok);
        // OK keeps the rows as edited.
        llProductStorageOk.setOnClickListener(view -> dialogProductStorage.dismiss());

        EditText etBatchAddStorage = dialogProductStorage.findViewById(R.id.et_batch_add_storage);

        etBatchAddStorage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds all rows with the batch value. Typing "12" first
                // rebuilds with 1, then with 12; clearing the field rebuilds with 0.
                if (TextUtils.isEmpty(s.toString()))
                    batchStorage = 0;
                else
                    batchStorage = Integer.parseInt(s.toString());
                getProductCustomdDetailListBeans(batchStorage);
                fzAddStorageAdapter.setmList(productCustomdDetailListBeans);
                fzAddStorageAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        specProductStorage = dialogProductStorage.findViewById(R.id.rv_add_product_storage);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        specProductStorage.setLayoutManager(manager);
        // Same hand-back pattern as the item-number adapter: edits are pulled back through
        // onChangeText.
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
     * 添加商品，在此之前免不了得将商品货号，库存等生成出来
     * 保存的时候，将生成的货号在传入后台保存
     */
    private void addSpecProduct() {
        // Required fields are checked in order; the first empty one shows "<name>不能为空" and stops
        // the save.
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
            return;
        if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
            return;
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价"))
            return;
        String selectCategory = binding.tvSelectCategory.getText().toString();

        // "选择分类" is the label before any category is picked. Until it changes, no category has
        // been confirmed and confirmedCategory is still null.
        if (selectCategory.equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }
        try {
            // Parsed only for validation; any parse failure stops the save with a toast.
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            try {
                Double.parseDouble(binding.etPurchasePrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的进价");
                return;
            }
        }
        // Purchase price may equal the sale price but not exceed it: 10 against 9.5 is rejected,
        // 9.5 against 9.5 passes.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) && Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
            ToastUtils.show("进货价需小于出售价");
            return;
        }

        // Neither colours nor sizes means a plain product; only one of them selected is rejected;
        // both selected sends the multi-spec request.
        if ((colorList == null || colorList.size() < 1) && (specList == null || specList.size() < 1))
            addNormalProduct();
        else if (colorList == null || colorList.size() == 0) {
            ToastUtils.show("请选择新增颜色");
            return;
        } else if (specList == null || specList.size() == 0) {
            ToastUtils.show("请选择新增尺码");
            return;
        } else {
            RequestAddSpecProduct productSpecBean = new RequestAddSpecProduct();
            productSpecBean.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? ""
                    : binding.etGoodsCode.getEditContent());
            productSpecBean.setSv_p_name(binding.etProductName.getEditContent());
            // Category ids come from the confirmed snapshot, not from productCategory, so
            // reopening the category dialog and cancelling does not change what is saved.
            productSpecBean.setProductcategory_id(confirmedCategory.getValues().get(confirmedCategoryPosition).getProductcategory_id());
            productSpecBean.setProducttype_id(String.valueOf(confirmedCategory.getValues().get(confirmedCategoryPosition).getProducttype_id()));
            // A subcategory name other than the placeholder resource is mapped to its bean through
            // erjiList. If the name is not found, the id is left unset; an empty label sends "0".
            String selectSubcategory = binding.tvSubcategory.getText().toString();
            if (!TextUtils.isEmpty(selectSubcategory)
                    && !selectSubcategory.equals(Global.getResourceString(R.string.select_category))) {
                int indexPos = erjiList.indexOf(selectSubcategory);
                if (indexPos >= 0 && erjiValuesBeans.size() > indexPos) {
                    productSpecBean.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(indexPos).getProductsubcategory_id()));
                }
            } else {
                productSpecBean.setProductsubcategory_id("0");
            }
            // Unit guard: -1, an out-of-range index or an empty entry sends "". With units {"件"}
            // and position 0, "件" is sent.
            productSpecBean.setSv_p_unit(confirmedUnitPosition < 0 || confirmedUnitPosition >= units.length || TextUtils.isEmpty(units[confirmedUnitPosition]) ? "" : units[confirmedUnitPosition]);
            productSpecBean.setSv_p_unitprice(binding.etUnitPrice.getEditContent());
            // The purchase price is sent as both purchase price and original price; blank sends
            // "0.00".
            productSpecBean.setSv_purchaseprice(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent());
            productSpecBean.setSv_p_originalprice(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent());
            String memberPrice = binding.etMemberPrice.getText().toString();
            productSpecBean.setSv_p_memberprice(TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice);

            String minPrice = binding.etMinunitprice.getText().toString();
            String minDiscountStr = binding.etMindiscount.getText().toString();

            // Minimum price and discount are sent as strings, and blank sends "0.00".
            productSpecBean.setSv_p_minunitprice(TextUtils.isEmpty(minPrice) ? "0.00" : minPrice);
            productSpecBean.setSv_p_mindiscount(TextUtils.isEmpty(minDiscountStr) ? "0.00" : minDiscountStr);
            productSpecBean.setSv_is_newspec(true);
            productSpecBean.setSv_p_images(imageURL);
            productSpecBean.setSv_mnemonic_code("");
            productSpecBean.setSv_p_remark(binding.etProductRemark.getEditContent());
            // Sends the rows exactly as last generated or edited in the item-number and stock
            // dialogs.
            productSpecBean.setProductCustomdDetailList(productCustomdDetailListBeans);
            //存在颜色尺码填写，提交保存
            presenter.addSpecificationGoods(Login.getInstance().getValues().getAccess_token(), productSpecBean);
        }
    }

    /**
     * Sends the plain-product request, with numeric prices, stock from oneStorage and the item
     * number from oneBarcode.
     */
    private void addNormalProduct() {
        //不存在颜色尺码填写，提交保存
        RequestAddProduct productBean = new RequestAddProduct();
        productBean.setSv_p_name(binding.etProductName.getEditContent());
        productBean.setSv_p_remark(binding.etProductRemark.getEditContent());
        productBean.setProductcategory_id(confirmedCategory.getValues().get(confirmedCategoryPosition).getProductcategory_id());
        productBean.setProducttype_id(String.valueOf(confirmedCategory.getValues().get(confirmedCategoryPosition).getProducttype_id()));
        String selectSubcategory = binding.tvSubcategory.getText().toString();
        if (!TextUtils.isEmpty(selectSubcategory)
                && !selectSubcategory.equals(Global.getResourceString(R.string.select_category))) {
            int indexPos = erjiList.indexOf(selectSubcategory);
            if (indexPos >= 0 && erjiValuesBeans.size() > indexPos) {
                productBean.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(indexPos).getProductsubcategory_id()));
            }
        } else {
            productBean.setProductsubcategory_id("0");
        }
        productBean.setSv_p_images(imageURL);
        productBean.setSv_p_isonlypoint(false);
        // Prices were already checked as parseable in addSpecProduct, and blanks are replaced with
        // "0.00" before parsing.
        productBean.setSv_p_originalprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        productBean.setSv_purchaseprice(Double.parseDouble(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent()));
        productBean.setSv_p_unitprice(Double.parseDouble(TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? "0.00" : binding.etUnitPrice.getEditContent()));
        String memberPrice = binding.etMemberPrice.getText().toString();
        // Member price is parsed only when filled in and otherwise sends 0.00.
        productBean.setSv_p_memberprice(TextUtils.isEmpty(memberPrice) ? 0.00 : Double.parseDouble(memberPrice));
        String minPrice = binding.etMinunitprice.getText().toString();
        String minDiscountStr = binding.etMindiscount.getText().toString();
        productBean.setSv_p_minunitprice(TextUtils.isEmpty(minPrice) ? "0.00" : minPrice);
        productBean.setSv_p_mindiscount(TextUtils.isEmpty(minDiscountStr) ? "0.00" : minDiscountStr);
        // oneStorage is "0" unless the single-stock dialog set it.
        productBean.setSv_p_storage(Double.parseDouble(oneStorage));
        productBean.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? ""
                : binding.etGoodsCode.getEditContent());
        productBean.setSv_p_artno(oneBarcode);
        productBean.setSv_p_unit(confirmedUnitPosition < 0 || confirmedUnitPosition >= units.length || TextUtils.isEmpty(units[confirmedUnitPosition]) ? "" : units[confirmedUnitPosition]);
        presenter.addNormalGoods(Login.getInstance().getValues().getAccess_token(), productBean);

    }

    /**
     * Rebuilds the rows as the cross product of colours (outer loop) and sizes (inner loop). Two
     * colours and three sizes give six rows numbered 1 to 6. Each row carries a colour section and
     * a size section plus the given stock, and the list is left empty unless both selections are
     * non-empty.
     */
    private void getProductCustomdDetailListBeans(int storage) {
        //按颜色和尺码组合生成每个规格的明细
        productCustomdDetailListBeans = new ArrayList<>();
        if (specList != null && specList.size() > 0 && colorList != null && colorList.size() > 0) {
            int numbers = 1;
            for (String color : colorList) {
                for (Specification.ValuesBean.GrouplistBean.AttrilistBean attrilistBean : specList) {
                    // Automatic item number = barcode + row counter +
                    // ByteUtils.formatCharToup(size name). For example, barcode "690" on row 2
                    // with size "M" gives "6902" followed by the formatted "M"; otherwise "" is
                    // used.
                    String productNoAuto1 = productNo && this.productNoAuto ? binding.etGoodsCode.getEditContent() + numbers + ByteUtils.formatCharToup(attrilistBean.getAttri_name()) : "";
                    String productNo1 = productNo ? productNoAuto1 : "";
                    // The counter advances on every row whatever the flags, so numbers follow row
                    // position in colour-major order.
                    numbers++;
                    ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
                    productCustomdDetailListBean.setModify(true);

                    List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();
                    //添加颜色
                    ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBeanSpec = new ProductCustomdDetailListBean.SvCurSpecBean();
                    // The colour section uses spec id 1 and sort 1; its single attribute carries
                    // the colour name.
                    svCurSpecBeanSpec.setSpec_name("颜色");
                    svCurSpecBeanSpec.setSpec_id(1);
                    svCurSpecBeanSpec.setUser_id("0");
                    svCurSpecBeanSpec.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());

                    svCurSpecBeanSpec.setSv_is_multiplegroup(false);
                    svCurSpecBeanSpec.setGrouplist(null);
                    svCurSpecBeanSpec.setSv_is_publish(true);
                    svCurSpecBeanSpec.setSv_is_activity(false);
                    svCurSpecBeanSpec.setSv_canbe_uploadimages(true);
                    svCurSpecBeanSpec.setEffective(true);
                    svCurSpecBeanSpec.setSv_remark("");
                    svCurSpecBeanSpec.setAttri_group("");
                    svCurSpecBeanSpec.setSpec_id(1);
                    svCurSpecBeanSpec.setSort(1);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanColor = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBeanColor.setAttri_group("");
                    attrilistBeanColor.setAttri_name(color);
                    attrilistBeanColor.setSpec_id(1);
                    attrilistBeanColor.setIs_custom(false);
                    attrilistBeanColor.setSort(1);
                    attrilistBeanColor.setEffective(true);
                    attrilistBeanColor.setImages_info("");
                    attrilistBeanColor.setSv_remark("");
                    attrilistBeans.add(attrilistBeanColor);
                    svCurSpecBeanSpec.setAttrilist(attrilistBeans);

                    //添加尺码
                    ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                    svCurSpecBeanStyle.setSpec_name("尺码");
                    svCurSpecBeanStyle.setSpec_id(1);
                    svCurSpecBeanStyle.setUser_id("0");
                    svCurSpecBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());

                    svCurSpecBeanStyle.setSv_is_multiplegroup(false);
                    svCurSpecBeanStyle.setGrouplist(null);
                    svCurSpecBeanStyle.setSv_is_publish(true);
                    svCurSpecBeanStyle.setSv_is_activity(false);
                    svCurSpecBeanStyle.setSv_canbe_uploadimages(true);
                    svCurSpecBeanStyle.setEffective(true);
                    svCurSpecBeanStyle.setSv_remark("");
                    svCurSpecBeanStyle.setAttri_group("");
                    // The size section first takes spec id 1 from the shared setup and is then set
                    // to 2, with sort 2, to distinguish it from the colour section.
                    svCurSpecBeanStyle.setSpec_id(2);
                    svCurSpecBeanStyle.setSort(2);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeansStyle = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    // Size attributes are tagged with the first selected size group. With no group
                    // selected the tag is left blank.
                    attrilistBeanStyle.setAttri_group(specStyleList.isEmpty() ? "" : specStyleList.get(0));
                    attrilistBeanStyle.setAttri_name(attrilistBean.getAttri_name());
                    // The size attribute keeps the spec id the server gave for that size.
                    attrilistBeanStyle.setSpec_id(attrilistBean.getSpec_id());
                    attrilistBeanStyle.setIs_custom(false);
                    attrilistBeanStyle.setSort(2);
                    attrilistBeanStyle.setEffective(true);
                    attrilistBeanStyle.setImages_info("");
                    attrilistBeanStyle.setSv_remark("");
                    attrilistBeansStyle.add(attrilistBeanStyle);
                    svCurSpecBeanStyle.setAttrilist(attrilistBeansStyle);

                    svCurSpecBeans.add(svCurSpecBeanSpec);
                    svCurSpecBeans.add(svCurSpecBeanStyle);

                    productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
                    productCustomdDetailListBean.setProduct_id(0L);
                    productCustomdDetailListBean.setSv_p_artno(productNo1);
                    productCustomdDetailListBean.setSv_pricing_method(0);
                    // Every row gets the same stock; individual stock values are edited afterwards
                    // in the stock dialog.
                    productCustomdDetailListBean.setSv_p_storage(storage);
                    productCustomdDetailListBean.setSv_is_newspec(true);
                    productCustomdDetailListBean.setSv_is_active(false);
                    productCustomdDetailListBeans.add(productCustomdDetailListBean);

                }
            }
        }
    }

    /**
     * Every image pick starts with the permission check.
     */
    private void selectPic() {
        initPermission();
    }

    /**
     * Camera and storage permissions are checked before the picture menu opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    List<String> mPermissionList = new ArrayList<>();


    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final
    int mRequestCode = 100;//权限请求码

    /*
     * 检查相机及存储权限，全部通过后弹出选图菜单
     **/
    private void initPermission() {
        // Builds the list of missing permissions. If any are missing on API 23 or later, all three
        // are requested; otherwise, including below API 23 where runtime grants do not apply, the
        // menu opens directly.
        mPermissionList.clear();//清空没有通过的权限
//逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
//申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);

        } else {
            //说明权限都已经通过，可以做你想做的事情去
            new CameraMenu(ActivityAddGoods.this).showMenu();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; ++i) {
                // The menu opens only if none was denied.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            // A denial does nothing further; the user has to tap again to be asked again.
            if (!hasPermissionDismiss) {//如果所有的权限都授予了
                new CameraMenu(ActivityAddGoods.this).showMenu();
            }

        }

    }

    private void saomiao() {
        // The scan result is handled under MEMBER_SCAN_CODE_MSG and written to the barcode field.
        startActivityForResult(new Intent(ActivityAddGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG);

    }

    private void selectCategory() {
        // Only fetches; the category dialog is built when code 4 arrives.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void selectUnit() {
        // Reset to 0 to match the preselected item, so pressing OK without tapping picks the first
        // unit.
        unitPosition = 0;
        singleChoiceDialog.setTitle("请选择单位");
        singleChoiceDialog.setSingleChoiceItems(units, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unitPosition = which;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
                // With an empty units array, 0 < 0 is false, so nothing is set and the confirmed
                // unit stays as it was.
                if (unitPosition < units.length) {
                    binding.tvSelectUnit.setText(units[unitPosition]);
                    confirmedUnitPosition = unitPosition;
                }
            }
        });
        singleChoiceDialog.show();
    }

    private void selectColor() {
        // Hides the confirmed-colour row and inflates a new dialog view each time, so the tags
        // always reflect the current palette.
        binding.mflSelectColors.setVisibility(View.GONE);
        if (dialog == null)
            dialog = new BottomSheetDialog(ActivityAddGoods.this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fz_product_color, null);

        ImageView imgClose = view.findViewById(R.id.imgClose);
        tflColor = view.findViewById(R.id.mfl_color);
        LinearLayout llColorOk = view.findViewById(R.id.ll_color_ok);

        dialog.setContentView(view);
        dialog.show();
        // Closing discards the choice: the restored positions are cleared and colorList is
        // emptied, so the form counts as having no colours.
        imgClose.setOnClickListener(v -> {
            selectColorIndex = null;
            colorList = new ArrayList<>();
            dialog.dismiss();
        });

        //确认添加之后
        llColorOk.setOnClickListener(view12 -> {
                    // OK with at least one colour shows the chosen tags and rebuilds the rows with
                    // batchStorage, which replaces earlier row edits. OK with none only closes.
                    if (colorList != null && colorList.size() > 0) {
                        binding.mflSelectColors.setVisibility(View.VISIBLE);
                        //加载已选择的颜色
                        selectColorAdapter = new TagAdapter<String>(colorList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectColors, false);
                                tv.setText(s);
                                return tv;
                            }
                        };
                        binding.mflSelectColors.setAdapter(selectColorAdapter);
                        getProductCustomdDetailListBeans(batchStorage);
                    }
                    dialog.dismiss();
                }
        );
        // Must run after tflColor is assigned above, because the adapter and listeners are
        // attached to it.
        handleColor();

    }

    /**
     * @description 显示颜色标签，最后一项用于增加新的颜色
     */
    private void handleColor() {
        // The last position is drawn with the add-tag layout; every other position uses the normal
        // tag layout.
        colorAdapter = new TagAdapter<String>(colors) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv;
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflColor, false);
                }
                tv.setText(s);
                return tv;
            }
        };
        tflColor.setAdapter(colorAdapter);
        // Re-selects the previously chosen positions when the dialog is reopened.
        if (selectColorIndex != null) {
            colorAdapter.setSelectedList(selectColorIndex);
        }
        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the add tag opens the new-colour dialog; taps on other tags are handled by
                // the select listener below.
                if (position == colors.size() - 1) {
                    //新增颜色
                    if (newColor == null)
                        newColor = new CommonDialog(ActivityAddGoods.this, R.style.CommonBottomDialogStyle,
                                R.layout.dialog_fz_product_new_color);
                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newColor.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> newColor.dismiss());
                    EditText etNumber = newColor.findViewById(R.id.et_new_color);
                    LinearLayout ll_ok = newColor.findViewById(R.id.ll_OK);
                    ll_ok.setOnClickListener(view1 -> {
                        // The dialog closes before validation. An empty entry or one already in
                        // the palette only shows a toast.
                        newColor.dismiss();
                        if (TextUtils.isEmpty(etNumber.getText().toString())) {
                            ToastUtils.show("请输入颜色");
                        } else if (colors.contains(etNumber.getText().toString())) {
                            ToastUtils.show("已有此颜色，无需新增");
                        } else {
                            // Inserted before the add tag, and the adapter is rebuilt with no
                            // restored selection, so selection marks are dropped.
                            colors.add(colors.size() - 1, etNumber.getText().toString());
                            selectColorIndex = null;
                            handleColor();
                        }
                    });
                }
                return true;
            }
        });

        // Rebuilds colorList from the selected positions, skipping the add tag. selectColorIndex
        // is refreshed only while a real colour is in the set.
        tflColor.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            colorList = new ArrayList<>();
            while (iterator.hasNext()) {
                int pos = (int) iterator.next();
                if (pos != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(pos));
                    colorList.add(colors.get(pos));
                    selectColorIndex = tflColor.getSelectedList();
                }
            }
        });
    }

    private void selectSpec() {
        // Called after each specification fetch (code 34) to fill the size dialog: group tags on
        // top, limited to one selection, and size tags of the chosen group below.
        Log.e("看看选中的类别", "清空数据1");
        specStyleList = new ArrayList<>();
        LinearLayout llSpecOk = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpecStyle.setMaxSelectCount(1);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ivBack = dialogSpec.findViewById(R.id.iv_back);
        // Back discards the size choice: specList is emptied and the restored positions are
        // cleared.
        ivBack.setOnClickListener(view -> {
            selectSpecIndex = null;
            specList = new ArrayList<>();
            dialogSpec.dismiss();
        });
        llSpecOk.setOnClickListener(view -> {
            // OK with sizes shows their names on the form and rebuilds the rows, which replaces
            // earlier row edits.
            if (specList != null && specList.size() > 0) {
                binding.mflSelectSpecs.setVisibility(View.VISIBLE);
                List<String> specList1 = new ArrayList<>();
                for (Specification.ValuesBean.GrouplistBean.AttrilistBean attrilistBean : specList
                ) {
                    specList1.add(attrilistBean.getAttri_name());
                }
                //加载已选择的规格
                selectSpecAdapter = new TagAdapter<String>(specList1) {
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
                getProductCustomdDetailListBeans(batchStorage);
            }
            dialogSpec.dismiss();
        });

        // Group names come from the size groups at getValues().get(1), in server order; tag
        // positions index into this array.
        String styleSpec[] = new String[specification.getValues().get(1).getGrouplist().size()];
        for (int i = 0; i < specification.getValues().get(1).getGrouplist().size(); i++) {
            styleSpec[i] = specification.getValues().get(1).getGrouplist().get(i).getGroupname();
        }
        specStyleAdapter = new TagAdapter<String>(styleSpec) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpecStyle, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSpecStyle.setAdapter(specStyleAdapter);

        // On the first opening, group 0 is selected and recorded; later openings restore the saved
        // group and record its name.
        if (selectSpecTypeIndex == null) {
            specStyleAdapter.setSelectedList(0);
            specStyleList.add(styleSpec[0]);
        } else {
            specStyleAdapter.setSelectedList(selectSpecTypeIndex);
            for (Integer selectPos : tflSpecStyle.getSelectedList()
            ) {
                specStyleList.add(styleSpec[selectPos]);
            }
        }
        // Changing group clears the size selection (showSpec with clear true) and redraws that
        // group's sizes. Deselecting leaves an empty set, so specStyleList is empty and no sizes
        // are redrawn.
        tflSpecStyle.setOnSelectListener(selecttypePos -> {
            Log.e("看看选中的类别", "清空数据2");
            specStyleList = new ArrayList<>();
            for (Integer selectPos : selecttypePos
            ) {
                showSpec(selectPos, true);
                specStyleList.add(styleSpec[selectPos]);
            }
            for (int i = 0; i < specStyleList.size(); i++) {
                Log.e("看看选中的类别", i + "---" + specStyleList.get(i));
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();
        });

        // Draws sizes for group 0, or for the saved group, keeping the saved size selection
        // because clear is false.
        if (selectSpecTypeIndex == null) {
            showSpec(0, false);
        } else {
            for (Integer selectPos : selectSpecTypeIndex
            ) {
                specStyleAdapter.setSelectedList(selectPos);
                showSpec(selectPos, false);
            }
        }
    }



    /**
     * @description 查看规格
     */
    private void showSpec(int pos, boolean clear) {
        specs = new ArrayList<>();
        // Dropping the restored positions means the new group starts with nothing selected.
        if (clear)
            selectSpecIndex = null;
        for (int i = 0; i < specification.getValues().get(1).getGrouplist().get(pos).getAttrilist().size(); i++) {
            specs.add(specification.getValues().get(1).getGrouplist().get(pos).getAttrilist().get(i).getAttri_name());
        }
        specs.add("新增尺码");

        specAdapter = new TagAdapter<String>(specs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv;
                if (position == specs.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflSpec, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpec, false);
                }
                tv.setText(s);
                return tv;
            }
        };
        tflSpec.setAdapter(specAdapter);
        if (selectSpecIndex != null) {
            specAdapter.setSelectedList(selectSpecIndex);
        }
        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The add tag opens the new-size dialog; other taps go through the select listener
                // below.
                if (position == specs.size() - 1) {
                    //新增尺码
                    if (newSpec == null)
                        newSpec = new CommonDialog(ActivityAddGoods.this,
                                R.style.CommonBottomDialogStyle,
                                R.layout.dialog_fz_product_new_spec);
                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> newSpec.dismiss());
                    EditText etNumber = newSpec.findViewById(R.id.et_new_color);
                    LinearLayout ll_ok = newSpec.findViewById(R.id.ll_OK);
                    ll_ok.setOnClickListener(view1 -> {
                        // The dialog closes first; empty or already-listed names only show a
                        // toast.
                        newSpec.dismiss();
                        if (TextUtils.isEmpty(etNumber.getText().toString())) {
                            ToastUtils.show("请输入尺码");
                        } else if (specs.contains(etNumber.getText().toString())) {
                            ToastUtils.show("已有此尺码，无需新增");
                        } else {
                            final RequestAddSpec requestAddSpec = new RequestAddSpec();
                            // The new size is tagged with the first selected group name and the
                            // spec id of the group's first attribute. On success, code 36 clears
                            // the size selection and refetches, which rebuilds this dialog.
                            requestAddSpec.setAttri_group(specStyleList.get(0));
                            requestAddSpec.setAttri_name(etNumber.getText().toString());
                            requestAddSpec.setAttri_id("0");
                            requestAddSpec.setSpec_id(specification.getValues().get(1).getGrouplist().get(pos).getAttrilist().get(0).getSpec_id() + "");
                            requestAddSpec.setSv_remark("");
                            requestAddSpec.setIs_custom(true);
                            presenter.addNewSpec(Login.getInstance().getValues().getAccess_token(), requestAddSpec);
                        }
                    });
                }
                return true;
            }
        });

        tflSpec.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator iterator = selectPosSet.iterator();
                // Rebuilds specList from the selected tag indexes, mapped to attributes of group
                // pos; the add tag is skipped.
                specList = new ArrayList<>();

                while (iterator.hasNext()) {
                    int index = (Integer) iterator.next();
                    if (index != specs.size() - 1) {
                        Log.e("加入的规格", specs.get(index));
                        specList.add(specification.getValues().get(1).getGrouplist().get(pos).getAttrilist().get(index));
                        // selectSpecIndex is refreshed only while a real size is in the set.
                        selectSpecIndex = tflSpec.getSelectedList();

                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:// 系统相机
                if (resultCode == RESULT_OK) {    // 如果选择了一張照片
                    // The capture path is cleared right after reading so a later result cannot
                    // reuse it; an empty path shows a retry toast.
                    String imgPath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(imgPath)) {
                        PhotoUtils.uploadImage(imgPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgName) {
                                imageURL = imgName;
                                // A successful upload swaps the empty camera area for the image
                                // view and stores the name for submission.
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(imgName, binding.ivSelectPic);
                            }

                            @Override
                            public void uploadFailure(String error) {
                                binding.llSelectImage.setVisibility(View.GONE);
                                binding.llXiangji.setVisibility(View.VISIBLE);
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    } else
                        ToastUtils.show("没有拿到图片，请重试！");
                }
                break;
            case CHOOSE_PHOTO: // 选择照片
                if (resultCode == RESULT_OK) {    // 如果选择了一張照片
                    if (data != null) {
                        // The gallery result Uri is turned into a path by PhotoUtils before
                        // uploading.
                        String imgPath = PhotoUtils.getPath(this, data.getData());
                        PhotoUtils.uploadImage(imgPath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgName) {
                                imageURL = imgName;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(imgName, binding.ivSelectPic);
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
            case CAMERACUT:
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == RESULT_OK) {    // 如果选择了一張照片
                    if (data != null) {
                        // This upload overload is given the image views itself; here only the
                        // returned name is kept in imageURL.
                        PhotoUtils.uploadImage(ActivityAddGoods.this, outputUri,
                                binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
                                    @Override
                                    public void uploadSuccess(String imgName) {
                                        imageURL = imgName;

                                    }

                                });
                    }
                }
                break;

            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK) {
                    if (data != null) {    // 如果扫描到了商品码
                        String content = data.getStringExtra("result");
                        // An empty scan returns with a toast and leaves the field untouched.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        Log.i(TAG, "onActivityResult: " + content);
                        binding.etGoodsCode.setEditContent(content);
                    }

                }
                break;

            case MEMBER_SCAN_CODE_MSG2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("result");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        Log.i(TAG, "onActivityResult: " + content);
                        etNoUnitNo.setText(content);
                    }

                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == RESULT_OK) {
                    if (data != null) {    // 如果扫描到了商品码
                        String content = data.getStringExtra("result");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("未扫到商品码");
                            return;
                        }
                        Log.i(TAG, "onActivityResult: " + content);
                        // Writes the scanned code into the remembered row and refreshes the list
                        // so it shows.
                        productCustomdDetailListBeans.get(handleItemPosition).setSv_p_artno(content);
                        fzAddSpecAdapter.setmList(productCustomdDetailListBeans);
                        fzAddSpecAdapter.notifyDataSetChanged();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Parallel lists filled by code 444: erjiList holds the names and erjiValuesBeans the beans at
     * the same index, so a name's indexOf finds its bean.
     */
    private List<String> erjiList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4: // 查询商品分类成功
                // Reset to 0 to match the preselected first category.
                categoryPosition = 0;
                productCategory = (ProductCategory) message.obj;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();
                }
                singleChoiceDialog.setTitle("请选择分类");
                singleChoiceDialog.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        categoryPosition = which;
                    }
                });
                singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no categories, confirming does nothing.
                        if (items.length == 0) {
                            return;
                        }
                        String productcategory_id = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                        Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
                        binding.tvSelectCategory.setText(items[categoryPosition]);
                        // Stores the confirmed snapshot, then requests this category's
                        // subcategories, which arrive as code 444.
                        confirmedCategory = productCategory;
                        confirmedCategoryPosition = categoryPosition;
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
                    }
                });
                singleChoiceDialog.show();

                break;
            case 444: // 查询二级分类成功
                ErJiCategory jsonA = (ErJiCategory) message.obj;
                erjiValuesBeans.clear();
                erjiList.clear();
                // Clears the old subcategory so one from the previous category is not submitted;
                // with none returned, the subcategory row is hidden.
                binding.tvSubcategory.setText("");

                if (jsonA.getValues() != null && jsonA.getValues().size() > 0) {
                    erjiValuesBeans.addAll(jsonA.getValues());
                    for (GlobalSubCategoryBeanDB bean :
                            erjiValuesBeans) {
                        erjiList.add(bean.getSv_psc_name());
                    }
                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubcategory.setText("");
                    binding.llSubcategory.setVisibility(View.GONE);
                }

                break;
            case 34:
                specification = (Specification) message.obj;
                // Rebuilds the already visible size dialog from the new data.
                selectSpec();
                break;

            case 35: // 新增多规格商品成功
                BaseJson baseJson = (BaseJson) message.obj;
                ToastUtils.show("新增多规格商品成功");
                // Unlike code 49, no result is set before closing.
                finish();
                break;

            case 36: // 添加自定义规格
                BaseJson baseJson2 = (BaseJson) message.obj;
                ToastUtils.show("新增多规格成功");
                // Clears the size selection because the dialog is rebuilt from the refetched data.
                selectSpecIndex = null;
                presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());
                break;
            case 49: // 新增商品成功
                BaseJson baseJson3 = (BaseJson) message.obj;
                ToastUtils.show("新增商品成功");

                // Reports the addition back only when the screen was opened with search text.
                if (!TextUtils.isEmpty(searchContent)) {
                    Intent intent = new Intent();
                    intent.putExtra(Constant.ADD_PRODUCT, true);
                    setResult(Activity.RESULT_OK, intent);
                }

                finish();
                break;
            case 62:  //系统自动生成条码
                BaseJson baseJson4 = (BaseJson) message.obj;
                // An automatic barcode fills the barcode field and becomes the default single item
                // number.
                if (baseJson4 != null && !TextUtils.isEmpty(baseJson4.getValues())) {
                    binding.etGoodsCode.setEditContent(baseJson4.getValues());
                    this.signProductNo = baseJson4.getValues();
                }
                break;
        }
    }


    @Override
    public void onHttpError(int what, String reason, String method) {
        dismissLoading();
        super.onHttpError(what, reason, method);
        ToastUtils.show(reason);
    }

    /**
     * @description 校验必填内容是否为空
     */
    public boolean checkData(String str, String name) {
        // Empty or null text fails and shows a toast with the field name.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(name + "不能为空");
            return false;
        } else {
            return true;
        }
    }


    /**
     * @description 图片裁剪
     */
    public void cropPicture(String cuturl) {
        // Creates the source file's parent folder if needed. fileName is only logged in the
        // CAMERACUT branch; the crop writes into tempFile, which createFile sets.
        File destDir = new File(cuturl);
        if (!destDir.getParentFile().exists()) {
            destDir.getParentFile().mkdirs();
        }
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri = null;
        createFile(System.currentTimeMillis());
        // From API 24 the source goes out as a FileProvider content Uri with read permission, and
        // the output Uri is inserted into MediaStore with tempFile's path. Older versions pass
        // plain file Uris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, destDir);

            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } else {
            uri = Uri.fromFile(destDir);
            outputUri = Uri.fromFile(tempFile);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a square 1:1 crop scaled to 300 × 300 and saved as JPEG to outputUri.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * Set by createFile; keeps its previous value when external storage is not mounted.
     */
    private File tempFile;

    /**
     * @param time
     * @description 创建文件
     */

    public String createFile(long time) {
        // Builds "<external storage>/ED_Allince/<time>.jpg", creating the folder if needed; time
        // 123 gives ".../ED_Allince/123.jpg". Returns "" with a toast when storage is not mounted.
        String cropUrl = "";
        String state = Environment.getExternalStorageState();
// 判断SD卡是否可用
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String pUrl = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
            File parent = new File(pUrl);
            if (!parent.exists()) {
                parent.mkdirs();
            }
            cropUrl = pUrl + time + ".jpg";
            tempFile = new File(cropUrl);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return cropUrl;
    }
}
