/*
 * Lets the user edit an existing product whose variants each pair a color with a size, then
 * submits the whole product and its variant rows in one request. initData unpacks the GoodsSpec
 * from the intent into the form and into lists of existing colors, existing sizes and existing
 * variant rows; it writes through binding, so initView must already have run. The color and size
 * dialogs record which choices are new, and getProductCustomdDetailListBeans turns those into
 * extra rows appended after the existing ones in totalProductCustomdDetailListBeans, which the
 * article-number dialog edits and addSpecProduct sends. Server calls go through GoodsPresenter and
 * return in onHttpSuccess keyed by request code. Scanner, camera, gallery and crop results return
 * through onActivityResult keyed by the request-code constants.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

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
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.ModifyRefresh;
import com.torvito.total.databinding.ActivityEditSpecGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.FzAddSpecAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzAddStorageAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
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
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Most fields are filled in initData or by server responses and then shared by the dialogs.
 * tempColor, tempSpec and specList describe what the product already has and are only read after
 * initData. addColor, addSpec, colorList and specStyleList are rewritten on each dialog selection.
 */
public class ActivityEditSpecGoods extends BaseActivity {
    /**
     * FileProvider authority passed to getUriForFile in cropPicture; it has to match the provider
     * authority the app declares, or getUriForFile throws IllegalArgumentException.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Scanner request codes: MSG fills the main barcode, MSG2 the shared number field of the
     * article-number dialog, MSG3 one variant row at handleItemPosition. They share the
     * onActivityResult switch with SYSTEM_CAMERA, CHOOSE_PHOTO and CAMERACUT, so all six values
     * have to stay distinct.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 4;
    private static final int MEMBER_SCAN_CODE_MSG2 = 5;
    private static final int MEMBER_SCAN_CODE_MSG3 = 6;
    /**
     * Created in initView; initData, every listener and every response handler reach the views
     * through it.
     */
    private ActivityEditSpecGoodsBinding binding;
    private GoodsPresenter presenter;
    /**
     * Category list from response code 4. While it is null or empty, addSpecProduct keeps the
     * product's own category id; items and categoryPosition index into its values.
     */
    private ProductCategory productCategory;
    /**
     * Spec catalogue from response code 34. selectSpec and showSpec read only its values at index
     * 1 and take the size groups from there.
     */
    private Specification specification;
    private BaseJson baseJson;
    /**
     * One builder reused for the category picker: the code-4 response sets its title, items and
     * buttons, and the category row's click shows it.
     */
    private AlertDialog.Builder singleChoiceDialog;
    private Switch swProductNo, swProductNoAuto;
    /**
     * Category names in the same order as productCategory.getValues(), so an index into one is
     * valid for the other.
     */
    private String[] items;
    /**
     * Units parsed from the user's config in initData; stays empty unless the config value is a
     * JSON string array.
     */
    private String[] units;
    private EditText etNoUnitNo;
    private LinearLayout llAutoNo, llNoUnitNo;
    /**
     * Chosen index into items and productCategory values; each code-4 response resets it to 0 and
     * then moves it to the category matching the current label.
     */
    private int categoryPosition = 0;
    /**
     * Pending unit index; selectUnit resets it to 0 each time the picker opens.
     */
    private int unitPosition = 0;
    /**
     * Color bottom sheet, created once and given a freshly inflated content view on every open.
     */
    private BottomSheetDialog dialog;
    /**
     * Names from the last confirmed color selection, existing and new alike, shown in
     * mflSelectColors.
     */
    private List<String> colorList;


    //选中原来规格属性
    private Set<Integer> selectSpecIndex;

    //选择规格属性类型
    private List<String> specStyleList;

    /**
     * Dialogs created on first use and kept; their views are looked up again and their listeners
     * set again on each show.
     */
    private CommonDialog dialogSpec, newSpec, newColor, dialogProductNo, dialogProductStorage;
    /**
     * Size names of the shown group in attrilist order, with the add entry last, so an index here
     * equals the index into that group's attrilist.
     */
    private List<String> specs;
    private TagFlowLayout tflColor, tflSpecStyle, tflSpec;
    /**
     * Color palette: the ten built-in names, then existing colors not among them, then the add
     * entry. The add entry must stay last, because handleColor and selectColor treat the last
     * index as the add button.
     */
    private List<String> colors;
    /**
     * Palette indices restored as the color dialog's selection whenever its adapter is rebuilt;
     * changed only when a color selection is confirmed.
     */
    private Set<Integer> selectColorIndex;
    private ImageView ivBack;
    private TagAdapter<String> colorAdapter, specAdapter, selectColorAdapter, selectSpecAdapter, specStyleAdapter;
    private boolean initSelectSpecType = true;
    /**
     * True until the first showSpec call, so the product's existing sizes seed selectSpecIndex
     * once and later rebuilds keep what has been selected since.
     */
    private boolean initSelectSpec = true;


    /**
     * Path built by cropPicture; the CAMERACUT branch only logs it.
     */
    private String fileName;
    /**
     * Crop output location. The CAMERACUT branch uploads from it, so it has to be set by
     * cropPicture before that result arrives.
     */
    private Uri outputUri;
    /**
     * Set by createFile; cropPicture uses its path for the crop output.
     */
    private File tempFile;
    /**
     * Image request codes. The SYSTEM_CAMERA result reads the capture path stored in MyApplication
     * instead of the returned intent.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    private static final int CAMERACUT = 3;
    private MyApplication app;
    //最低售价、最低折扣、会员价三者互斥输入
    private TextChange textChange = new TextChange();
    private TextChange1 textChange1 = new TextChange1();
    private TextChange2 textChange2 = new TextChange2();

    /**
     * tempColor holds the product's existing color names, tempSpec its existing size names and
     * tempSpecType the one size group name; addColor holds confirmed colors missing from
     * tempColor.
     */
    private List<String> tempColor, tempSpec, tempSpecType, addColor;
    /**
     * specList holds the product's existing sizes copied into the catalogue type; addSpec holds
     * currently selected catalogue sizes missing from tempSpec and is rebuilt on every size
     * selection change.
     */
    private List<Specification.ValuesBean.GrouplistBean.AttrilistBean> specList, addSpec;
    /**
     * The product's existing variant rows as received; assigned only in initData, and each rebuild
     * of the total list starts with them.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailListBeans;
    /**
     * Rows sent on save: existing rows followed by generated ones. Replaced by a new list on each
     * regeneration, and by an adapter's list when that adapter reports a text change.
     */
    private List<ProductCustomdDetailListBean> totalProductCustomdDetailListBeans;

    /**
     * Rows from the last regeneration; null when neither new colors nor new sizes are selected.
     */
    private List<ProductCustomdDetailListBean> addProductCustomdDetailListBeans;
    /**
     * Product being edited, read from the intent; initData and most methods dereference it and its
     * values without null checks.
     */
    private GoodsSpec goodsSpec;
    //二级分类
    private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
    /**
     * Subcategory names for the picker; addSpecProduct maps a chosen name back to its record by
     * index in this list.
     */
    private List<String> erjiList = new ArrayList<>();

    private RecyclerView specProductNo, specProductStorage;
    private FzAddSpecAdapter fzAddSpecAdapter;
    private FzAddStorageAdapter fzAddStorageAdapter;
    private int handleItemPosition;//处理扫码回来商品的位置
    private boolean productNo;//是否选择多个货号
    private boolean productNoAuto;//是否选择自动生成商品货号
    /**
     * Image code sent with the product and copied into every row. Starts as the code of the
     * product's first existing image, or "" if there is none, and is replaced by the path an
     * upload returns.
     */
    private String imageURL = "";
    private int batchStorage;//批量库存添加量。


    /**
     * Fills the form from goodsSpec and builds the color and size state the dialogs start from. It
     * writes through binding, so initView must have created it first; it also expects goodsSpec
     * and the login user config to be present.
     */
    @Override
    protected void initData() {
        // No null check follows, so a missing "goodsSpec" extra fails at the first getValues call
        // below.
        goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");
        totalProductCustomdDetailListBeans = new ArrayList<>();
        app = (MyApplication) mContext.getApplicationContext();
        colorList = new ArrayList<>();
        specStyleList = new ArrayList<>();
        specs = new ArrayList<>();

        // Built-in palette; its order fixes the palette indices, for example 黑色 is 0 and 红色 is 6.
        String[] color = {"黑色", "蓝色", "绿色", "灰色", "橙色", "紫色", "红色", "黄色", "棕色", "白色"};
        // Read without a null check; the contains call below needs a non-null string.
        String units_value = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
        units = new String[0];
        //判断是否是数组
        if (units_value.contains("]")) {
            // A value containing "]" is parsed as a JSON string array, e.g. ["件","条"] gives units
            // {"件","条"}. Any other value leaves units empty and the unit picker lists nothing.
            List<String> unitList = new Gson().fromJson(units_value, new TypeToken<List<String>>() {
            }.getType());
            units = new String[unitList.size()];
            for (int i = 0; i < unitList.size(); i++) {
                units[i] = unitList.get(i);
            }
        }


        colors = new ArrayList<>();

        //红色、绿色、黑色等
        for (int i = 0; i < color.length; i++) {
            colors.add(color[i]);
        }

        //先判断之前是否添加过颜色


        if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
            // Index 0 of sv_master_validspec holds the product's colors. Names missing from the
            // palette are appended so they can be shown and preselected. Index 1 is read as the
            // size group further down, so a non-empty list is expected to hold both.
            for (int i = 0; i < goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().size(); i++) {
                boolean show = false;
                for (int j = 0; j < colors.size(); j++) {
                    if (goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().get(i).getAttri_name().equals(colors.get(j))) {
                        show = true;
                    }
                }
                if (!show)
                    colors.add(goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().get(i).getAttri_name());
            }
        }


        // The images field is a JSON list of ImagesBean. It is skipped when empty or when it
        // contains "{}", and only the first image's code is kept as imageURL.
        if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_p_images()) && !goodsSpec.getValues().getSv_p_images().contains("{}")) {
            if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_p_images())) {
                List<ImagesBean> imagesBeanList = new Gson().fromJson(goodsSpec.getValues().getSv_p_images(), new TypeToken<List<ImagesBean>>() {
                }.getType());
                if (imagesBeanList != null && imagesBeanList.size() > 0)
                    imageURL = imagesBeanList.get(0).code;
            }
        }

        // Appended after the custom colors, so the add entry sits at the final index.
        colors.add("新增颜色");

        // UIUtils.setImg receives the raw images string, not the extracted imageURL.
        UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);

        binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
        binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));

        binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());
        binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());
        binding.etProductRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());
        // Only with the Sv_purchaseprice permission is the real purchase price shown and editable.
        // Otherwise the field is masked with "****" and locked, and addSpecProduct uses the stored
        // value instead of the field.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
            binding.etPurchasePrice.setEdit(true);
        } else {
            binding.etPurchasePrice.setEditContent("****");
            binding.etPurchasePrice.setEdit(false);
        }

        // The subcategory row shows only when the product has a subcategory; a later 444 response
        // can show or hide it again.
        if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
            binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
            binding.llSubcategory.setVisibility(View.VISIBLE);
        } else {
            binding.llSubcategory.setVisibility(View.GONE);
        }

        // Written with setText. If the price watchers are already attached, a non-empty value here
        // clears and disables the other two fields.
        binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
        binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));
        binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));

        tempColor = new ArrayList<>();

        // Palette indices of the product's colors, matched by name; e.g. existing 黑色 and 红色 give
        // {0, 6}. The set becomes selectColorIndex, the color dialog's starting selection.
        Set<Integer> selectIndex = new HashSet<>();
        if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
            for (int i = 0; i < goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().size(); i++) {
                tempColor.add(goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().get(i).getAttri_name());

                for (int j = 0; j < colors.size(); j++) {
                    if (goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist().get(i).getAttri_name().equals(colors.get(j))) {
                        selectIndex.add(j);
                    }
                }
            }
        }
        selectColorIndex = selectIndex;
        binding.mflSelectColors.setVisibility(View.VISIBLE);
        // Lists the existing colors until a color selection is confirmed; selectColor then binds a
        // new adapter over colorList.
        selectColorAdapter = new TagAdapter<String>(tempColor) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectColors, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.mflSelectColors.setAdapter(selectColorAdapter);

        tempSpec = new ArrayList<>();
        tempSpecType = new ArrayList<>();

        specList = new ArrayList<>();

        //循环遍历
        if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
            // Each existing size at index 1 goes into tempSpec, specStyleList and specList. The
            // copy into the catalogue's AttrilistBean type lets specList and addSpec be combined
            // during row generation.
            for (int i = 0; i < goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().size(); i++) {
                tempSpec.add(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_name());
                specStyleList.add(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_name());

                //商品规格对象
                Specification.ValuesBean.GrouplistBean.AttrilistBean attrilistBean = new Specification.ValuesBean.GrouplistBean.AttrilistBean();
                attrilistBean.setSv_remark(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getSv_remark());
                attrilistBean.setSpec_id(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getSpec_id());
                attrilistBean.setSort(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getSort());
                attrilistBean.setIs_default(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).isIs_default());
                attrilistBean.setIs_custom(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).isIs_custom());
                attrilistBean.setEffective(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).isEffective());
                attrilistBean.setAttri_name(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_name());
                attrilistBean.setAttri_id(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_id());
                attrilistBean.setAttri_group(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_group());
                attrilistBean.setAttri_code(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(i).getAttri_code());
                specList.add(attrilistBean);
            }
        }

        // The size group name comes from the first existing size, so a non-empty
        // sv_master_validspec needs at least one size. selectSpec uses this name to pick the
        // catalogue group to show.
        if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
            tempSpecType.add(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(0).getAttri_group());
        }

        binding.mflSelectSpecs.setVisibility(View.VISIBLE);
        // Shows the existing sizes until the size dialog's OK rebinds the strip over
        // specStyleList.
        selectSpecAdapter = new TagAdapter<String>(tempSpec) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectSpecs, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
        // Existing rows. The total list starts as a new list holding the same row objects, so
        // edits made through the adapters change these objects as well.
        productCustomdDetailListBeans = goodsSpec.getValues().getProductCustomdDetailList();

        totalProductCustomdDetailListBeans.addAll(productCustomdDetailListBeans);

    }

    /**
     * Inflates the layout, creates the presenter, sets up the toolbar and save menu, and requests
     * the category list so the picker has items before the first tap.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_spec_goods);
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
        binding.head.setTitle("修改商品");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("保存");
        // A second tap inside NoDoubleClickUtils' window returns early, so one tap submits once.
        binding.head.tvMenuName.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            addSpecProduct();
        });
        // Title, items and buttons are set later by the code-4 response.
        singleChoiceDialog = new AlertDialog.Builder(this);
        // The preview is visible and the camera placeholder hidden; a failed upload swaps the two.
        binding.llSelectImage.setVisibility(View.VISIBLE);
        binding.llXiangji.setVisibility(View.GONE);
        // Answered with code 4, which preselects the current category and loads its subcategories.
        selectCategory();
    }

    /**
     * Wires the form's click targets and the three price fields. Each dialog's own views are wired
     * when that dialog opens.
     */
    @Override
    protected void initViewListener() {
        binding.llXiangji.setOnClickListener(view -> selectPic());
        binding.llSelectImage.setOnClickListener(view -> selectPic());
        binding.ivSaomiao.setOnClickListener(view -> saomiao());
        // Requests a fresh category list and shows the builder at once, so the dialog lists the
        // items from the previous code-4 response; the new response updates the builder for the
        // next tap.
        binding.llSelectCategory.setOnClickListener(view -> {
            if (NoDoubleClickUtils2.isDoubleClick(500))
                return;
            selectCategory();
            singleChoiceDialog.show();
        });

        binding.llSelectUnit.setOnClickListener(view -> selectUnit());
        binding.llSelectColor.setOnClickListener(view -> selectColor());
        // Shows the size dialog before its data arrives. The specification request answers with
        // code 34, and selectSpec then wires the dialog's views. Back-press and outside-touch
        // dismissal are disabled, leaving the dialog's own buttons to close it.
        binding.llSelectSpec.setOnClickListener(view -> {
            if (dialogSpec == null)
                dialogSpec = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_spec);
            dialogSpec.show();
            dialogSpec.setCancelable(false);
            dialogSpec.setCanceledOnTouchOutside(false);
            presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());
        });

        // Opens the per-variant article-number dialog over the current total list.
        binding.llProductNo.setOnClickListener(v -> addSpecProductNo());

        binding.llProductStorage.setOnClickListener(v -> {
        });
        // Taps within 500 ms are ignored, and the picker opens only after a 444 response has
        // filled erjiList.
        binding.llSelectSubcategory.setOnClickListener(v -> {
            if (NoDoubleClickUtils2.isDoubleClick(500))
                return;
            if (erjiList != null && erjiList.size() > 0)
                showErJiCategorys();
        });

        // Each price field gets ByteUtils.formatEditText with 2 before the mutual-exclusion
        // watchers are attached.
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
     * Single-choice picker over erjiList. The current label is preselected by its index, or -1
     * when the label is empty or not in the list. The chosen name goes into tvSubcategory, and
     * addSpecProduct maps it back to a record.
     */
    private void showErJiCategorys() {
        String subCategory = binding.tvSubcategory.getText().toString();
        int select = -1;
        if (!TextUtils.isEmpty(subCategory) && erjiList != null && erjiList.size() > 0)
            select = erjiList.indexOf(subCategory);
        new MaterialDialog.Builder(this)
                .title("选择二级分类")
                .titleGravity(GravityEnum.CENTER)
                .items(erjiList)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .positiveText("确认")
                .itemsCallbackSingleChoice(select, (dialog, itemView, which, text) -> {
                    if (!TextUtils.isEmpty(text))
                        binding.tvSubcategory.setText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Opens the article-number dialog over totalProductCustomdDetailListBeans. The dialog is
     * reused, but its views are looked up and its listeners and adapter set again on each call, so
     * the adapter sees the current total list. With no rows it shows a toast and still opens.
     */
    private void addSpecProductNo() {
        if (totalProductCustomdDetailListBeans == null || totalProductCustomdDetailListBeans.size() < 1) {
            ToastUtils.show("没有数据");
        }
        if (dialogProductNo == null)
            dialogProductNo = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_no);
        dialogProductNo.show();
        dialogProductNo.setCancelable(false);
        dialogProductNo.setCanceledOnTouchOutside(false);
        specProductNo = dialogProductNo.findViewById(R.id.rv_add_product_no);
        swProductNo = dialogProductNo.findViewById(R.id.sw_select_no);
        swProductNoAuto = dialogProductNo.findViewById(R.id.sw_select_auto);
        llAutoNo = dialogProductNo.findViewById(R.id.ll_select_auto);
        llNoUnitNo = dialogProductNo.findViewById(R.id.ll_no_unit_no);
        etNoUnitNo = dialogProductNo.findViewById(R.id.et_product_no);
        ImageView ivBack = dialogProductNo.findViewById(R.id.iv_back);
        // Back closes only if the article numbers are unique. Rows with an empty number get
        // numbered placeholder keys, so only real numbers can collide; e.g. "A", "", "A" give 2
        // keys for 3 rows, so it shows a toast and stays open. Closing this way also clears
        // productNo and productNoAuto.
        ivBack.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            int no = 0;
            for (ProductCustomdDetailListBean bean : totalProductCustomdDetailListBeans) {
                if (TextUtils.isEmpty(bean.getSv_p_artno())) {
                    map.put("占位字" + no, "");
                    no++;
                } else {
                    map.put(bean.getSv_p_artno(), "");
                }
            }
            if (totalProductCustomdDetailListBeans.size() == map.size()) {
                productNo = false;
                productNoAuto = false;
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }
        });
        LinearLayout llProductNoOk = dialogProductNo.findViewById(R.id.ll_product_no_ok);
        // Same uniqueness check as back, but the two switch flags are left as they are.
        llProductNoOk.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            int no = 0;
            for (ProductCustomdDetailListBean bean : totalProductCustomdDetailListBeans) {
                if (TextUtils.isEmpty(bean.getSv_p_artno())) {
                    map.put("占位字" + no, "");
                    no++;
                } else {
                    map.put(bean.getSv_p_artno(), "");
                }
            }
            if (totalProductCustomdDetailListBeans.size() == map.size()) {
                dialogProductNo.dismiss();
            } else {
                ToastUtils.show("有重复的货号，请检查");
            }
        });
        ImageView ivSaomiao = dialogProductNo.findViewById(R.id.iv_saomiao);
        // Scans into the dialog's shared number field through result code MSG2.
        ivSaomiao.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityEditSpecGoods.this, ActivityScanerCode.class);
            startActivityForResult(intent, MEMBER_SCAN_CODE_MSG2);
        });
        // Turning off multiple numbers also turns off auto-numbering, which fires that switch's
        // listener as well.
        swProductNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                swProductNoAuto.setChecked(false);
            }
            productNo = isChecked;
        });
        // Hands the flag and the current barcode to the adapter and redraws the rows.
        swProductNoAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            productNoAuto = isChecked;
            fzAddSpecAdapter.setAutoNo(productNoAuto, binding.etGoodsCode.getEditContent());
            fzAddSpecAdapter.notifyDataSetChanged();
        });
        // The switches keep their state between openings of the reused dialog, so the flags are
        // read back from them here.
        productNo = swProductNo.isChecked();
        productNoAuto = swProductNoAuto.isChecked();

        WrapContentLinearLayoutManager linearLayoutManager1 = new WrapContentLinearLayoutManager(this);
        specProductNo.setLayoutManager(linearLayoutManager1);
        // The adapter is built on the total list itself, and onChangeText reads the adapter's list
        // back into the field so a later save sends the edits.
        fzAddSpecAdapter = new FzAddSpecAdapter(totalProductCustomdDetailListBeans);
        fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onSaomiao(View view, int position) {
                // The tapped row is remembered so the MSG3 result writes the scanned number into
                // it.
                Intent intent = new Intent(ActivityEditSpecGoods.this, ActivityScanerCode.class);
                startActivityForResult(intent, MEMBER_SCAN_CODE_MSG3);
                handleItemPosition = position;
            }

            @Override
            public void onChangeText() {
                totalProductCustomdDetailListBeans = fzAddSpecAdapter.getmList();
            }
        });
        specProductNo.setAdapter(fzAddSpecAdapter);
    }

    /**
     * Opens the stock dialog over the total list and rebuilds its adapter each time; back and OK
     * both just close it.
     */
    private void addSpecProductStorage() {
        if (totalProductCustomdDetailListBeans == null || totalProductCustomdDetailListBeans.size() < 1) {
            ToastUtils.show("没有数据");
        }
        if (dialogProductStorage == null)
            dialogProductStorage = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_storage);
        dialogProductStorage.show();
        dialogProductStorage.setCancelable(false);
        dialogProductStorage.setCanceledOnTouchOutside(false);
        ImageView ivBack = dialogProductStorage.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            dialogProductStorage.dismiss();
        });
        LinearLayout llProductStorageOk = dialogProductStorage.findViewById(R.id.ll_product_storage_ok);
        llProductStorageOk.setOnClickListener(v -> {
            dialogProductStorage.dismiss();
        });

        EditText etBatchAddStorage = dialogProductStorage.findViewById(R.id.et_batch_add_storage);
        etBatchAddStorage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 0; the value is pushed to the adapter and every row is
                // redrawn.
                if (TextUtils.isEmpty(s.toString()))
                    batchStorage = 0;
                else
                    batchStorage = Integer.parseInt(s.toString());
                fzAddStorageAdapter.setBatchStorage(batchStorage);
                fzAddStorageAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        specProductStorage = dialogProductStorage.findViewById(R.id.rv_add_product_storage);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        specProductStorage.setLayoutManager(linearLayoutManager);
        // Same list hand-off as the article-number adapter: onChangeText reads the adapter's list
        // back into the total list.
        fzAddStorageAdapter = new FzAddStorageAdapter(totalProductCustomdDetailListBeans);
        fzAddStorageAdapter.setOnItemClickListener(new FzAddStorageItemClickListener() {
            @Override
            public void onChangeText() {
                totalProductCustomdDetailListBeans = fzAddStorageAdapter.getmList();
            }
        });
        specProductStorage.setAdapter(fzAddStorageAdapter);
    }

    //提交修改后的多规格商品
    private void addSpecProduct() {
        // Barcode, name and price are checked in that order, stopping at the first empty one, so
        // only one toast shows. The category label also must not still read "选择分类".
        if (checkData(binding.etGoodsCode.getEditContent(), "商品条码")
                && checkData(binding.etProductName.getEditContent(), "商品名称")
                && checkData(binding.etUnitPrice.getEditContent(), "商品售价")) {
            if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
                ToastUtils.show("请选择分类");
                return;
            }
            // The sale price has to parse as a double before it is compared below; "12.5" passes,
            // "12.5元" shows a toast and aborts.
            try {
                Double.parseDouble(binding.etUnitPrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的售价");
                return;
            }

            // Purchase price is parsed only when the user has the permission and the field is not
            // empty.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice") && !TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()))
                try {
                    Double.parseDouble(binding.etPurchasePrice.getEditContent());
                } catch (Exception e) {
                    ToastUtils.show("请输入正确的进价");
                    return;
                }

            // A purchase price above the sale price is refused and an equal one is allowed; e.g.
            // purchase 50 and sale 40 shows a toast. Without the permission, the stored purchase
            // price is compared instead of the masked field.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) && Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            } else {
                if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            }


            RequestAddSpecProduct requestAddSpecProduct = new RequestAddSpecProduct();
            requestAddSpecProduct.setProduct_id(goodsSpec.getValues().getProduct_id());
            requestAddSpecProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());
            requestAddSpecProduct.setSv_p_name(binding.etProductName.getEditContent());
            // With no category list loaded, the product's existing category id is kept; otherwise
            // the id at categoryPosition is sent.
            if (productCategory == null || productCategory.getValues().isEmpty())
                requestAddSpecProduct.setProductcategory_id(String.valueOf(goodsSpec.getValues().getProductcategory_id()));
            else
                requestAddSpecProduct.setProductcategory_id(productCategory.getValues().get(categoryPosition).getProductcategory_id());

            //二级分类不为空的时候
            String subCategory = binding.tvSubcategory.getText().toString();
            //判断是否有二级分类
            if (!TextUtils.isEmpty(subCategory) && !subCategory.equals(Global.getResourceString(R.string.select_category))) {
                // A label missing from erjiList leaves the subcategory id unset, while an empty or
                // placeholder label sends "0".
                int selectIndex = erjiList.indexOf(subCategory);
                if (selectIndex >= 0 && erjiValuesBeans.size() > selectIndex) {
                    requestAddSpecProduct.setProductsubcategory_id(String.valueOf(erjiValuesBeans.get(selectIndex).getProductsubcategory_id()));
                }
            } else {
                requestAddSpecProduct.setProductsubcategory_id("0");
            }


            requestAddSpecProduct.setSv_p_unit(binding.tvSelectUnit.getText().toString());
            requestAddSpecProduct.setSv_p_unitprice(binding.etUnitPrice.getEditContent());
            // Without the permission, the stored purchase price is sent again through
            // Global.getDoubleString, so the masked "****" text is not sent.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                requestAddSpecProduct.setSv_purchaseprice(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent());
            } else
                requestAddSpecProduct.setSv_purchaseprice(Global.getDoubleString(goodsSpec.getValues().getSv_purchaseprice()));

            // Original price takes the stored purchase price, not the edited field.
            requestAddSpecProduct.setSv_p_originalprice(String.valueOf(goodsSpec.getValues().getSv_purchaseprice()));
            // Member price is sent as typed, even when empty; minimum price and minimum discount
            // fall back to "0.00".
            requestAddSpecProduct.setSv_p_memberprice(binding.etMemberPrice.getText().toString());
            String minUnitPrice = binding.etMinunitprice.getText().toString();
            String minDiscount = binding.etMindiscount.getText().toString();
            requestAddSpecProduct.setSv_p_minunitprice(TextUtils.isEmpty(minUnitPrice) ? "0.00" : minUnitPrice);
            requestAddSpecProduct.setSv_p_mindiscount(TextUtils.isEmpty(minDiscount) ? "0.00" : minDiscount);
            requestAddSpecProduct.setSv_is_newspec(true);
            requestAddSpecProduct.setSv_p_images(imageURL);
            requestAddSpecProduct.setSv_mnemonic_code("");
            requestAddSpecProduct.setSv_p_remark(binding.etProductRemark.getEditContent());


            // Every row, existing and generated, gets the product image before sending.
            for (ProductCustomdDetailListBean bean : totalProductCustomdDetailListBeans) {
                bean.setSv_p_images(imageURL);
            }

            // Existing and generated rows go out together; response code 35 reports success.
            requestAddSpecProduct.setProductCustomdDetailList(totalProductCustomdDetailListBeans);
            presenter.addSpecificationGoods(Login.getInstance().getValues().getAccess_token(), requestAddSpecProduct);
        }
    }

    /**
     * Regenerates the new rows so that each new color-size pair not already a product variant gets
     * one row. It then rebuilds totalProductCustomdDetailListBeans as existing rows plus those
     * rows. The three blocks below are mutually exclusive: new colors only, new sizes only, or
     * both. The argument is written into each row's sv_p_storage, and both callers pass 0.
     */
    private void getProductCustomdDetailListBeans(int pricing_method) {

        if (addColor != null) {
            Log.e("新增颜色个数", "" + addColor.size());
        }
        if (addSpec != null) {
            Log.e("新增规格个数", "" + addSpec.size());
        }
        // Reset first, so that with neither new colors nor new sizes the total list ends up
        // holding only the existing rows.
        addProductCustomdDetailListBeans = null;
        // New colors only: each new color is paired with each existing size; e.g. 2 new colors and
        // 3 existing sizes give 6 rows.
        if (addColor != null && addColor.size() > 0) {
            if (addSpec == null || addSpec.size() == 0) {
                addProductCustomdDetailListBeans = new ArrayList<>();
                for (int i = 0; i < addColor.size(); i++) {
                    for (int j = 0; j < specList.size(); j++) {
                        // Each row carries two SvCurSpecBean, the color first and the size second,
                        // the same order as the existing rows read below.
                        ProductCustomdDetailListBean bean = new ProductCustomdDetailListBean();
                        bean.setModify(true);

                        List<ProductCustomdDetailListBean.SvCurSpecBean> curSpecBeans = new ArrayList<>();
                        ProductCustomdDetailListBean.SvCurSpecBean vcurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                        vcurSpecBean.setSpec_name("颜色");
                        // The color spec uses spec id 1 and sort 1; spec id is set twice to the
                        // same value.
                        vcurSpecBean.setSpec_id(1);
                        vcurSpecBean.setUser_id("0");
                        vcurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                        vcurSpecBean.setSv_is_multiplegroup(false);
                        vcurSpecBean.setGrouplist(null);
                        vcurSpecBean.setSv_is_publish(true);
                        vcurSpecBean.setSv_is_activity(false);
                        vcurSpecBean.setSv_canbe_uploadimages(true);

                        vcurSpecBean.setEffective(true);
                        vcurSpecBean.setSv_remark("");
                        vcurSpecBean.setAttri_group("");
                        vcurSpecBean.setSpec_id(1);
                        vcurSpecBean.setSort(1);

                        List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                        ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                        attrilistBean.setAttri_group("");
                        attrilistBean.setAttri_name(addColor.get(i));
                        attrilistBean.setSpec_id(1);
                        attrilistBean.setIs_custom(false);
                        attrilistBean.setSort(1);
                        attrilistBean.setEffective(true);
                        attrilistBean.setImages_info("");
                        attrilistBean.setSv_remark("");
                        attrilistBeans.add(attrilistBean);

                        vcurSpecBean.setAttrilist(attrilistBeans);

                        ProductCustomdDetailListBean.SvCurSpecBean specBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                        // The size spec starts with spec id 1 and is moved to 2 further down,
                        // together with sort 2.
                        specBeanStyle.setSpec_name("尺码");
                        specBeanStyle.setSpec_id(1);
                        specBeanStyle.setUser_id("0");
                        specBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                        specBeanStyle.setSv_is_multiplegroup(false);
                        specBeanStyle.setGrouplist(null);
                        specBeanStyle.setSv_is_publish(true);
                        specBeanStyle.setSv_is_activity(false);
                        specBeanStyle.setSv_canbe_uploadimages(true);

                        specBeanStyle.setEffective(true);
                        specBeanStyle.setSv_remark("");
                        specBeanStyle.setAttri_group("");
                        specBeanStyle.setSpec_id(2);
                        specBeanStyle.setSort(2);

                        List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeanList = new ArrayList<>();

                        ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                        // The size's group name is copied from the first existing row's second
                        // spec, so the product needs at least one variant row of that shape.
                        attrilistBeanStyle.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
                        attrilistBeanStyle.setAttri_name(specList.get(j).getAttri_name());
                        attrilistBeanStyle.setSpec_id(specList.get(j).getSpec_id());
                        attrilistBeanStyle.setIs_custom(false);
                        attrilistBeanStyle.setSort(2);
                        attrilistBeanStyle.setEffective(true);
                        attrilistBeanStyle.setImages_info("");
                        attrilistBeanStyle.setSv_remark("");

                        attrilistBeanList.add(attrilistBeanStyle);
                        specBeanStyle.setAttrilist(attrilistBeanList);

                        curSpecBeans.add(vcurSpecBean);
                        curSpecBeans.add(specBeanStyle);

                        bean.setSv_cur_spec(curSpecBeans);
                        // New rows get product id 0, an empty article number and pricing method 0,
                        // and are marked new, modified and inactive.
                        bean.setProduct_id(0L);
                        bean.setSv_p_artno("");
                        bean.setSv_pricing_method(0);
                        bean.setSv_p_storage(pricing_method);
                        bean.setSv_is_newspec(true);
                        bean.setSv_is_active(false);

                        addProductCustomdDetailListBeans.add(bean);
                    }
                }
            }
        }

        // New sizes only: each existing color is paired with each new size; e.g. 2 existing colors
        // and 1 new size give 2 rows.
        if (addColor == null || addColor.size() == 0) {
            if (addSpec != null && addSpec.size() > 0) {
                Log.e("进入新增规格", "进入新增规格");
                addProductCustomdDetailListBeans = new ArrayList<>();
                for (int i = 0; i < tempColor.size(); i++) {
                    for (int j = 0; j < addSpec.size(); j++) {
                        ProductCustomdDetailListBean bean = new ProductCustomdDetailListBean();
                        bean.setModify(true);

                        List<ProductCustomdDetailListBean.SvCurSpecBean> curSpecBeans = new ArrayList<>();
                        ProductCustomdDetailListBean.SvCurSpecBean vcurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                        vcurSpecBean.setSpec_name("颜色");
                        vcurSpecBean.setSpec_id(1);
                        vcurSpecBean.setUser_id("0");
                        vcurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                        vcurSpecBean.setSv_is_multiplegroup(false);
                        vcurSpecBean.setGrouplist(null);
                        vcurSpecBean.setSv_is_publish(true);
                        vcurSpecBean.setSv_is_activity(false);
                        vcurSpecBean.setSv_canbe_uploadimages(true);

                        vcurSpecBean.setEffective(true);
                        vcurSpecBean.setSv_remark("");
                        vcurSpecBean.setAttri_group("");
                        vcurSpecBean.setSpec_id(1);
                        vcurSpecBean.setSort(1);

                        List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                        ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                        attrilistBean.setAttri_group("");
                        attrilistBean.setAttri_name(tempColor.get(i));
                        attrilistBean.setSpec_id(1);
                        attrilistBean.setIs_custom(false);
                        attrilistBean.setSort(1);
                        attrilistBean.setEffective(true);
                        attrilistBean.setImages_info("");
                        attrilistBean.setSv_remark("");
                        attrilistBeans.add(attrilistBean);

                        vcurSpecBean.setAttrilist(attrilistBeans);

                        ProductCustomdDetailListBean.SvCurSpecBean specBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                        specBeanStyle.setSpec_name("尺码");
                        specBeanStyle.setSpec_id(1);
                        specBeanStyle.setUser_id("0");
                        specBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                        specBeanStyle.setSv_is_multiplegroup(false);
                        specBeanStyle.setGrouplist(null);
                        specBeanStyle.setSv_is_publish(true);
                        specBeanStyle.setSv_is_activity(false);
                        specBeanStyle.setSv_canbe_uploadimages(true);

                        specBeanStyle.setEffective(true);
                        specBeanStyle.setSv_remark("");
                        specBeanStyle.setAttri_group("");
                        specBeanStyle.setSpec_id(2);
                        specBeanStyle.setSort(2);

                        List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeanList = new ArrayList<>();

                        ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                        attrilistBeanStyle.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
                        attrilistBeanStyle.setAttri_name(addSpec.get(j).getAttri_name());
                        attrilistBeanStyle.setSpec_id(addSpec.get(j).getSpec_id());
                        attrilistBeanStyle.setIs_custom(false);
                        attrilistBeanStyle.setSort(2);
                        attrilistBeanStyle.setEffective(true);
                        attrilistBeanStyle.setImages_info("");
                        attrilistBeanStyle.setSv_remark("");

                        attrilistBeanList.add(attrilistBeanStyle);
                        specBeanStyle.setAttrilist(attrilistBeanList);

                        curSpecBeans.add(vcurSpecBean);
                        curSpecBeans.add(specBeanStyle);

                        bean.setSv_cur_spec(curSpecBeans);
                        bean.setProduct_id(0L);
                        bean.setSv_p_artno("");
                        bean.setSv_pricing_method(0);
                        bean.setSv_p_storage(pricing_method);
                        bean.setSv_is_newspec(true);
                        bean.setSv_is_active(false);
                        addProductCustomdDetailListBeans.add(bean);
                    }
                }
            }
        }

        //新增颜色新增规格的情况
        if (addColor != null && addColor.size() > 0 && addSpec != null && addSpec.size() > 0) {
            addProductCustomdDetailListBeans = new ArrayList<>();
            for (int i = 0; i < addColor.size(); i++) {
                // New color with new size.
                for (int j = 0; j < addSpec.size(); j++) {
                    ProductCustomdDetailListBean bean = new ProductCustomdDetailListBean();
                    bean.setModify(true);

                    List<ProductCustomdDetailListBean.SvCurSpecBean> curSpecBeans = new ArrayList<>();
                    ProductCustomdDetailListBean.SvCurSpecBean vcurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                    vcurSpecBean.setSpec_name("颜色");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setUser_id("0");
                    vcurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    vcurSpecBean.setSv_is_multiplegroup(false);
                    vcurSpecBean.setGrouplist(null);
                    vcurSpecBean.setSv_is_publish(true);
                    vcurSpecBean.setSv_is_activity(false);
                    vcurSpecBean.setSv_canbe_uploadimages(true);

                    vcurSpecBean.setEffective(true);
                    vcurSpecBean.setSv_remark("");
                    vcurSpecBean.setAttri_group("");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setSort(1);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBean.setAttri_group("");
                    attrilistBean.setAttri_name(addColor.get(i));
                    attrilistBean.setSpec_id(1);
                    attrilistBean.setIs_custom(false);
                    attrilistBean.setSort(1);
                    attrilistBean.setEffective(true);
                    attrilistBean.setImages_info("");
                    attrilistBean.setSv_remark("");
                    attrilistBeans.add(attrilistBean);

                    vcurSpecBean.setAttrilist(attrilistBeans);

                    ProductCustomdDetailListBean.SvCurSpecBean specBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                    specBeanStyle.setSpec_name("尺码");
                    specBeanStyle.setSpec_id(1);
                    specBeanStyle.setUser_id("0");
                    specBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    specBeanStyle.setSv_is_multiplegroup(false);
                    specBeanStyle.setGrouplist(null);
                    specBeanStyle.setSv_is_publish(true);
                    specBeanStyle.setSv_is_activity(false);
                    specBeanStyle.setSv_canbe_uploadimages(true);

                    specBeanStyle.setEffective(true);
                    specBeanStyle.setSv_remark("");
                    specBeanStyle.setAttri_group("");
                    specBeanStyle.setSpec_id(2);
                    specBeanStyle.setSort(2);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeanList = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBeanStyle.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
                    attrilistBeanStyle.setAttri_name(addSpec.get(j).getAttri_name());
                    attrilistBeanStyle.setSpec_id(addSpec.get(j).getSpec_id());
                    attrilistBeanStyle.setIs_custom(false);
                    attrilistBeanStyle.setSort(2);
                    attrilistBeanStyle.setEffective(true);
                    attrilistBeanStyle.setImages_info("");
                    attrilistBeanStyle.setSv_remark("");

                    attrilistBeanList.add(attrilistBeanStyle);
                    specBeanStyle.setAttrilist(attrilistBeanList);

                    curSpecBeans.add(vcurSpecBean);
                    curSpecBeans.add(specBeanStyle);

                    bean.setSv_cur_spec(curSpecBeans);
                    bean.setProduct_id(0L);
                    bean.setSv_p_artno("");
                    bean.setSv_pricing_method(0);
                    bean.setSv_p_storage(pricing_method);
                    bean.setSv_is_newspec(true);
                    bean.setSv_is_active(false);

                    addProductCustomdDetailListBeans.add(bean);
                }
                // New color with existing size, taken from specList.
                for (int j = 0; j < specList.size(); j++) {
                    ProductCustomdDetailListBean bean = new ProductCustomdDetailListBean();
                    bean.setModify(true);

                    List<ProductCustomdDetailListBean.SvCurSpecBean> curSpecBeans = new ArrayList<>();
                    ProductCustomdDetailListBean.SvCurSpecBean vcurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                    vcurSpecBean.setSpec_name("颜色");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setUser_id("0");
                    vcurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    vcurSpecBean.setSv_is_multiplegroup(false);
                    vcurSpecBean.setGrouplist(null);
                    vcurSpecBean.setSv_is_publish(true);
                    vcurSpecBean.setSv_is_activity(false);
                    vcurSpecBean.setSv_canbe_uploadimages(true);

                    vcurSpecBean.setEffective(true);
                    vcurSpecBean.setSv_remark("");
                    vcurSpecBean.setAttri_group("");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setSort(1);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBean.setAttri_group("");
                    attrilistBean.setAttri_name(addColor.get(i));
                    attrilistBean.setSpec_id(1);
                    attrilistBean.setIs_custom(false);
                    attrilistBean.setSort(1);
                    attrilistBean.setEffective(true);
                    attrilistBean.setImages_info("");
                    attrilistBean.setSv_remark("");
                    attrilistBeans.add(attrilistBean);

                    vcurSpecBean.setAttrilist(attrilistBeans);

                    ProductCustomdDetailListBean.SvCurSpecBean specBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                    specBeanStyle.setSpec_name("尺码");
                    specBeanStyle.setSpec_id(1);
                    specBeanStyle.setUser_id("0");
                    specBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    specBeanStyle.setSv_is_multiplegroup(false);
                    specBeanStyle.setGrouplist(null);
                    specBeanStyle.setSv_is_publish(true);
                    specBeanStyle.setSv_is_activity(false);
                    specBeanStyle.setSv_canbe_uploadimages(true);

                    specBeanStyle.setEffective(true);
                    specBeanStyle.setSv_remark("");
                    specBeanStyle.setAttri_group("");
                    specBeanStyle.setSpec_id(2);
                    specBeanStyle.setSort(2);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeanList = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBeanStyle.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
                    attrilistBeanStyle.setAttri_name(specList.get(j).getAttri_name());
                    attrilistBeanStyle.setSpec_id(specList.get(j).getSpec_id());
                    attrilistBeanStyle.setIs_custom(false);
                    attrilistBeanStyle.setSort(2);
                    attrilistBeanStyle.setEffective(true);
                    attrilistBeanStyle.setImages_info("");
                    attrilistBeanStyle.setSv_remark("");

                    attrilistBeanList.add(attrilistBeanStyle);
                    specBeanStyle.setAttrilist(attrilistBeanList);

                    curSpecBeans.add(vcurSpecBean);
                    curSpecBeans.add(specBeanStyle);

                    bean.setSv_cur_spec(curSpecBeans);
                    bean.setProduct_id(0L);
                    bean.setSv_p_artno("");
                    bean.setSv_pricing_method(0);
                    bean.setSv_p_storage(pricing_method);
                    bean.setSv_is_newspec(true);
                    bean.setSv_is_active(false);

                    addProductCustomdDetailListBeans.add(bean);
                }
            }


            // New size with existing color, taken from tempColor.
            for (int i = 0; i < addSpec.size(); i++) {
                for (int j = 0; j < tempColor.size(); j++) {
                    ProductCustomdDetailListBean bean = new ProductCustomdDetailListBean();
                    bean.setModify(true);

                    List<ProductCustomdDetailListBean.SvCurSpecBean> curSpecBeans = new ArrayList<>();
                    ProductCustomdDetailListBean.SvCurSpecBean vcurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
                    vcurSpecBean.setSpec_name("颜色");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setUser_id("0");
                    vcurSpecBean.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    vcurSpecBean.setSv_is_multiplegroup(false);
                    vcurSpecBean.setGrouplist(null);
                    vcurSpecBean.setSv_is_publish(true);
                    vcurSpecBean.setSv_is_activity(false);
                    vcurSpecBean.setSv_canbe_uploadimages(true);

                    vcurSpecBean.setEffective(true);
                    vcurSpecBean.setSv_remark("");
                    vcurSpecBean.setAttri_group("");
                    vcurSpecBean.setSpec_id(1);
                    vcurSpecBean.setSort(1);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBean.setAttri_group("");
                    attrilistBean.setAttri_name(tempColor.get(j));
                    attrilistBean.setSpec_id(1);
                    attrilistBean.setIs_custom(false);
                    attrilistBean.setSort(1);
                    attrilistBean.setEffective(true);
                    attrilistBean.setImages_info("");
                    attrilistBean.setSv_remark("");
                    attrilistBeans.add(attrilistBean);

                    vcurSpecBean.setAttrilist(attrilistBeans);

                    ProductCustomdDetailListBean.SvCurSpecBean specBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean();
                    specBeanStyle.setSpec_name("尺码");
                    specBeanStyle.setSpec_id(1);
                    specBeanStyle.setUser_id("0");
                    specBeanStyle.setIndustrytype_id(Login.getInstance().getUserInfo().getSv_us_industrytype());
                    specBeanStyle.setSv_is_multiplegroup(false);
                    specBeanStyle.setGrouplist(null);
                    specBeanStyle.setSv_is_publish(true);
                    specBeanStyle.setSv_is_activity(false);
                    specBeanStyle.setSv_canbe_uploadimages(true);

                    specBeanStyle.setEffective(true);
                    specBeanStyle.setSv_remark("");
                    specBeanStyle.setAttri_group("");
                    specBeanStyle.setSpec_id(2);
                    specBeanStyle.setSort(2);

                    List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeanList = new ArrayList<>();

                    ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBeanStyle = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
                    attrilistBeanStyle.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
                    attrilistBeanStyle.setAttri_name(addSpec.get(i).getAttri_name());
                    attrilistBeanStyle.setSpec_id(addSpec.get(i).getSpec_id());
                    attrilistBeanStyle.setIs_custom(false);
                    attrilistBeanStyle.setSort(2);
                    attrilistBeanStyle.setEffective(true);
                    attrilistBeanStyle.setImages_info("");
                    attrilistBeanStyle.setSv_remark("");

                    attrilistBeanList.add(attrilistBeanStyle);
                    specBeanStyle.setAttrilist(attrilistBeanList);

                    curSpecBeans.add(vcurSpecBean);
                    curSpecBeans.add(specBeanStyle);

                    bean.setSv_cur_spec(curSpecBeans);
                    bean.setProduct_id(0L);
                    bean.setSv_p_artno("");
                    bean.setSv_pricing_method(0);
                    bean.setSv_p_storage(pricing_method);
                    bean.setSv_is_newspec(true);
                    bean.setSv_is_active(false);

                    addProductCustomdDetailListBeans.add(bean);
                }
            }
        }

        // Generated rows are built fresh on each call, so article numbers typed into earlier
        // generated rows do not carry over; existing rows are the same objects and keep their
        // edits. The list is a new object, so an adapter built earlier keeps the previous list
        // until addSpecProductNo builds a new one.
        totalProductCustomdDetailListBeans = new ArrayList<>();
        totalProductCustomdDetailListBeans.addAll(productCustomdDetailListBeans);
        if (addProductCustomdDetailListBeans != null) {
            totalProductCustomdDetailListBeans.addAll(addProductCustomdDetailListBeans);
        }

    }


    /**
     * Image selection goes through the permission check first.
     */
    private void selectPic() {
        initPermission();
    }


    /**
     * Permissions checked before the camera menu opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Permissions not yet granted, cleared at the start of each check.
     */
    List<String> mPermissionList = new ArrayList<>();

    private final int mRequestCode = 100;//权限请求码
    /**
     * Shows the camera menu when all three permissions are granted. Otherwise, on API 23 and up,
     * it requests the whole array again, not just the missing ones, and onRequestPermissionsResult
     * opens the menu after a full grant. Below API 23 the menu opens without asking.
     */
    private void initPermission() {

        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(ActivityEditSpecGoods.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            CameraMenu cameraMenu = new CameraMenu(ActivityEditSpecGoods.this);
            cameraMenu.showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored; the permissions parameter shadows the field
        // of the same name.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // Any single denial blocks the camera menu, and nothing else is shown.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {//如果所有的权限都授予了
                CameraMenu cameraMenu = new CameraMenu(ActivityEditSpecGoods.this);
                cameraMenu.showMenu();
            }
        }
    }

    private void saomiao() {
        // Main barcode scan, returned through MEMBER_SCAN_CODE_MSG into etGoodsCode.
        Intent intent = new Intent(ActivityEditSpecGoods.this, ActivityScanerCode.class);
        startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
    }

    private void selectCategory() {
        // Answered with response code 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void selectUnit() {
        // The index is reset and item 0 is checked, so confirming without a tap picks the first
        // unit. The bounds check makes an empty units array a no-op: 0 < 0 fails and the label
        // stays unchanged.
        unitPosition = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择单位");
        singleChoiceDialog.setSingleChoiceItems(units, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                unitPosition = i;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.e("数组长度 = " + units.length, i + "选择下标 = " + unitPosition);
                if (unitPosition < units.length)
                    binding.tvSelectUnit.setText(units[unitPosition]);
            }
        });
        singleChoiceDialog.show();
    }

    private void selectColor() {
        // Reuses the sheet but inflates a new content view, so tflColor points at a new layout
        // each time; handleColor then binds the palette to it.
        if (dialog == null)
            dialog = new BottomSheetDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fz_product_color, null);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);

        tflColor = dialogView.findViewById(R.id.mfl_color);
        LinearLayout llColorOk = dialogView.findViewById(R.id.ll_color_ok);
        dialog.setContentView(dialogView);
        dialog.show();

        imgClose.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        // Confirm puts each selected palette index except the add entry into colorList, and the
        // names missing from tempColor into addColor. E.g. tempColor {黑色} and selection {0, 1}
        // give colorList 黑色, 蓝色 and addColor 蓝色. The strip is then rebound and the rows
        // regenerated.
        llColorOk.setOnClickListener(v -> {
            binding.mflSelectColors.setVisibility(View.VISIBLE);
            Set<Integer> integerSet = tflColor.getSelectedList();
            Log.e("选中的颜色数量", "" + integerSet.size());
            colorList = new ArrayList<>();
            Iterator<Integer> it = integerSet.iterator();
            addColor = new ArrayList<>();
            while (it.hasNext()) {
                int index = it.next();
                if (index != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(index));
                    colorList.add(colors.get(index));
                    // Copies the current selection so the next opening restores it.
                    selectColorIndex = tflColor.getSelectedList();
                    boolean show = true;
                    if (tempColor != null && tempColor.size() > 0) {
                        for (String str : tempColor) {
                            if (str.equals(colors.get(index))) {
                                show = false;
                            }
                        }
                    }
                    if (show) {
                        addColor.add(colors.get(index));
                        Log.e("新增的颜色值", colors.get(index));
                    }

                }
            }
            selectColorAdapter = new TagAdapter<String>(colorList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectColors, false);
                    tv.setText(s);
                    return tv;
                }
            };
            binding.mflSelectColors.setAdapter(selectColorAdapter);
            getProductCustomdDetailListBeans(0);
            dialog.dismiss();

        });
        // Runs after the sheet is shown and its confirm listener set, binding the palette to the
        // new tflColor.
        handleColor();
    }

    /**
     * Binds a new palette adapter to tflColor and restores selectColorIndex. It runs again after a
     * color is added so the tag list includes it.
     */
    private void handleColor() {
        colorAdapter = new TagAdapter<String>(colors) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv;
                // The last position is the add entry and gets the add layout.
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflColor, false);
                }
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (tempColor != null && tempColor.size() > 0) {
                    for (String str : tempColor) {
                        if (colors.get(position).equals(str)) {
                            ((TagView) view.getParent()).setEnabled(false);
                        }
                    }
                }
            }
        };
        tflColor.setAdapter(colorAdapter);
        // Restores the indices from the last confirm, so taps made since then are not kept when
        // the palette is rebuilt.
        if (selectColorIndex != null)
            colorAdapter.setSelectedList(selectColorIndex);
        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击到具体item的position

                if (position == colors.size() - 1) {
                    //点击添加
                    if (newColor == null)
                        newColor = new CommonDialog(ActivityEditSpecGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);
                    // Tapping the last tag opens the new-color dialog, and its OK listener is set
                    // again on each opening.
                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newColor.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> {
                        newColor.dismiss();
                    });
                    EditText etNewColor = newColor.findViewById(R.id.et_new_color);
                    LinearLayout llOK = newColor.findViewById(R.id.ll_OK);
                    // The dialog closes before the name is checked. An empty name, or one already
                    // in the palette, shows a toast and changes nothing.
                    llOK.setOnClickListener(v -> {
                        newColor.dismiss();
                        String colorName = etNewColor.getText().toString();
                        if (TextUtils.isEmpty(colorName)) {
                            ToastUtils.show("请输入颜色");
                            return;
                        }
                        if (colors.contains(colorName)) {
                            ToastUtils.show("已有此颜色，无需新增");
                            return;
                        }
                        // Inserted just before the add entry, so the add entry stays last and
                        // earlier indices keep their meaning; e.g. with 11 entries the new color
                        // takes index 10 and the add entry moves to 11.
                        colors.add(colors.size() - 1, colorName);
                        handleColor();
                    });

                }
                return true;
            }
        });
    }

    private void selectSpec() {
        // Runs on response 34 and wires the size dialog's views, which exist only after dialogSpec
        // has been shown.
        Log.e("看看选中的类别", "清空数据1");

        LinearLayout llSpecOk = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);

        tflSpecStyle.setMaxSelectCount(1);//只能选中一个

        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ivBack = dialogSpec.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            dialogSpec.dismiss();
        });
        // When the product has existing sizes, OK shows specStyleList in the strip and regenerates
        // the rows; the dialog closes in either case.
        llSpecOk.setOnClickListener(v -> {
            if (specList != null && specList.size() > 0) {
                binding.mflSelectSpecs.setVisibility(View.VISIBLE);
                selectSpecAdapter = new TagAdapter<String>(specStyleList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectSpecs, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                Log.e("看看选中的类别", "生成规格");
                for (int k = 0; k < specStyleList.size(); k++) {
                    Log.e("看看选中的类别1", k + "---" + specStyleList.get(k));
                }

                binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
                getProductCustomdDetailListBeans(0);
            }
            dialogSpec.dismiss();
        });
        // The group strip lists only the product's own size group; it is preselected, and
        // onSelected disables it.
        specStyleAdapter = new TagAdapter<String>(tempSpecType) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpecStyle, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                ((TagView) view.getParent()).setEnabled(false);
            }
        };
        tflSpecStyle.setAdapter(specStyleAdapter);
        specStyleAdapter.setSelectedList(0);

        // Finds, in catalogue index 1, the group whose name matches tempSpecType and shows its
        // sizes; no other group is shown.
        for (int j = 0; j < specification.getValues().get(1).getGrouplist().size(); j++) {
            for (String str : tempSpecType) {
                if (str.equals(specification.getValues().get(1).getGrouplist().get(j).getGroupname())) {
                    showSpec(j, false);
                }
            }
        }

    }

    /**
     * Fills tflSpec with the sizes of catalogue group position plus an add entry, restores the
     * selection, and wires the add and select handlers. A true initSpec first discards the
     * remembered selection.
     */
    private void showSpec(int position, boolean initSpec) {
        specs = new ArrayList<>();

        if (initSpec)
            selectSpecIndex = null;

        Set<Integer> selectIndex = new HashSet<>();

        // An index into specs equals the index into this group's attrilist, because specs is
        // filled in attrilist order and the add entry is appended after.
        for (int i = 0; i < specification.getValues().get(1).getGrouplist().get(position).getAttrilist().size(); i++) {
            specs.add(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(i).getAttri_name());
            if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
                for (int j = 0; j < goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().size(); j++) {
                    if (goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(j).getAttri_name().equals(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(i).getAttri_name())) {
                        selectIndex.add(i);
                    }
                }
            }
        }
        // Only the first call seeds the selection from the product's sizes; later calls reuse
        // selectSpecIndex.
        if (initSelectSpec) {
            selectSpecIndex = selectIndex;
            initSelectSpec = false;
        }
        // Appended last, so the last tag index is the add button.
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

            @Override
            public void onSelected(int position, View view) {
                // When a selected size is one the product already has, its TagView is disabled.
                super.onSelected(position, view);
                if (tempSpec != null && tempSpec.size() > 0) {
                    for (String str : tempSpec) {
                        if (specs.get(position).equals(str)) {
                            ((TagView) view.getParent()).setEnabled(false);
                        }
                    }
                }
            }
        };


        tflSpec.setAdapter(specAdapter);
        // Restores the remembered size selection on the rebuilt adapter.
        if (selectSpecIndex != null)
            specAdapter.setSelectedList(selectSpecIndex);

        // Inside this listener tagPosition is the tapped tag, while position still means the group
        // index passed to showSpec.
        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                //点击到具体item的position

                if (tagPosition == specs.size() - 1) {
                    //点击添加
                    if (newSpec == null)
                        newSpec = new CommonDialog(ActivityEditSpecGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);
                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> {
                        newSpec.dismiss();
                    });
                    EditText etNewColor = newSpec.findViewById(R.id.et_new_color);
                    LinearLayout llOK = newSpec.findViewById(R.id.ll_OK);
                    // After the empty and duplicate checks, the new size is sent in group
                    // tempSpecType[0] with the spec id of the group's first attribute. Response 36
                    // then requests the catalogue again, and code 34 redraws the dialog.
                    llOK.setOnClickListener(v -> {
                        newSpec.dismiss();
                        String specName = etNewColor.getText().toString();
                        if (TextUtils.isEmpty(specName)) {
                            ToastUtils.show("请输入尺码");
                            return;
                        }
                        if (specs.contains(specName)) {
                            ToastUtils.show("已有此尺码，无需新增");
                            return;
                        }
                        RequestAddSpec requestAddSpec = new RequestAddSpec();
                        requestAddSpec.setAttri_group(tempSpecType.get(0));
                        requestAddSpec.setAttri_name(etNewColor.getText().toString());
                        requestAddSpec.setAttri_id("0");
                        requestAddSpec.setSpec_id(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(0).getSpec_id() + "");

                        requestAddSpec.setSv_remark("");
                        requestAddSpec.setIs_custom(true);
                        presenter.addNewSpec(Login.getInstance().getValues().getAccess_token(), requestAddSpec);
                    });

                }
                return true;
            }
        });

        // Each selection change rebuilds specStyleList and addSpec from the whole selection, but
        // rows are regenerated only on OK. A new size is taken from the catalogue attribute at the
        // same index as its tag.
        tflSpec.setOnSelectListener(selectPosSet -> {
            Iterator<Integer> it = selectPosSet.iterator();
            specStyleList = new ArrayList<>();
            addSpec = new ArrayList<>();
            while (it.hasNext()) {
                int index = it.next();
                if (index != specs.size() - 1) {
                    Log.e("加入的规格", specs.get(index));
                    specStyleList.add(specs.get(index));

                    // Recorded so a rebuilt adapter restores this tag as selected.
                    selectSpecIndex.add(index);
                    boolean show = true;
                    if (tempSpec != null && tempSpec.size() > 0) {
                        for (String str : tempSpec) {
                            if (str.equals(specs.get(index))) {
                                show = false;
                            }
                        }
                    }
                    if (show) {
                        addSpec.add(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(index));
                        Log.e("新增的规格", specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(index).toString());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The camera result carries no data here; the path stored in MyApplication is
                    // read and cleared at once, so a later result cannot reuse it.
                    String pathFile = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(pathFile)) {
                        PhotoUtils.uploadImage(pathFile, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String path) {
                                // A successful upload replaces imageURL and shows the new image in
                                // the preview.
                                imageURL = path;
                                binding.llSelectImage.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setImgPath(path, binding.ivSelectPic);
                            }

                            @Override
                            public void uploadFailure(String message) {
                                // A failed upload hides the preview, shows the camera placeholder
                                // and keeps the previous imageURL.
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

            // 相册选择图片
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    // A gallery content URI is resolved to a file path by PhotoUtils.getPath
                    // before upload.
                    PhotoUtils.uploadImage(PhotoUtils.getPath(this, data.getData()),
                            new UploadFoodImgListener() {
                                @Override
                                public void uploadSuccess(String path) {
                                    imageURL = path;
                                    binding.llSelectImage.setVisibility(View.VISIBLE);
                                    binding.llXiangji.setVisibility(View.GONE);
                                    UIUtils.setImgPath(path, binding.ivSelectPic);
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
            case CAMERACUT:
                Log.e(TAG, "onActivityResult: " + fileName);
                if (resultCode == RESULT_OK) {
                    // Uploads the crop from outputUri, set by cropPicture. PhotoUtils gets the
                    // views, and only imageURL is updated here.
                    if (data != null)
                        PhotoUtils.uploadImage(
                                this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic,
                                new ImgUploadListener() {
                                    @Override
                                    public void uploadSuccess(String path) {
                                        imageURL = path;
                                    }
                                });
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK) {
                    // A return inside the switch leaves onActivityResult entirely.
                    if (data == null)
                        return;
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    binding.etGoodsCode.setEditContent(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG2:
                if (resultCode == RESULT_OK) {
                    if (data == null)
                        return;
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    // etNoUnitNo is set only once addSpecProductNo has opened its dialog, which is
                    // where this scan starts.
                    etNoUnitNo.setText(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == RESULT_OK) {
                    if (data == null)
                        return;
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    // The scanned number goes into the row remembered at scan time, and the
                    // adapter is handed the list and redrawn.
                    totalProductCustomdDetailListBeans.get(handleItemPosition).setSv_p_artno(result);
                    fzAddSpecAdapter.setmList(totalProductCustomdDetailListBeans);
                    fzAddSpecAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);

        switch (what) {
            case 4:
                // Rebuilds the category names and preselects the category whose name matches the
                // current label.
                categoryPosition = 0;
                productCategory = (ProductCategory) msg.obj;
                items = new String[productCategory.getValues().size()];
                for (int i = 0; i < productCategory.getValues().size(); i++) {
                    items[i] = productCategory.getValues().get(i).getSv_pc_name();

                    // The category whose name matches the label is preselected, and its
                    // subcategories are requested. If no name matches, index 0 is used without
                    // that request.
                    if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
                        // E.g. if the label reads the name at index 2, categoryPosition becomes 2
                        // and that category's subcategories are requested.
                        categoryPosition = i;
                        String productcategory_id = productCategory.getValues().get(i).getProductcategory_id();
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
                    }
                }
                singleChoiceDialog.setTitle("请选择分类");
                // Single-element array so the item listener can change it; the choice stays
                // pending until confirm, and cancelling leaves categoryPosition unchanged.
                final int[] checkedCategory = {categoryPosition};
                singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkedCategory[0] = i;
                    }
                });
                singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Returns early when the category list is empty.
                        if (items.length == 0) {
                            return;
                        }
                        categoryPosition = checkedCategory[0];
                        String productcategory_id = productCategory.getValues().get(categoryPosition).getProductcategory_id();
                        Log.e("数组长度 = " + items.length, i + "选择下标 = " + categoryPosition);
                        binding.tvSelectCategory.setText(items[categoryPosition]);
                        // A new category clears the subcategory label and loads its subcategories,
                        // which come back as 444.
                        binding.tvSubcategory.setText("");
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
                    }
                });
                break;

            case 34:
                // The stored catalogue is used at once to build the size dialog.
                specification = (Specification) msg.obj;
                selectSpec();
                break;

            case 35:
                // Save succeeded: a ModifyRefresh(200) event is posted on the default EventBus,
                // then MyActivityManager.GoActivityGoods() is called.
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("修改多规格商品成功");
                EventBus.getDefault().post(new ModifyRefresh(200));
                MyActivityManager.GoActivityGoods();
                break;

            case 36:
                // The new size is on the server, so the catalogue is requested again and response
                // 34 redraws the size dialog.
                baseJson = (BaseJson) msg.obj;
                ToastUtils.show("新增多规格成功");
                presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());
                break;
            case 444:
                // Both lists are cleared and refilled together so indices stay aligned; the
                // subcategory row hides when there are none.
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erjiValuesBeans.clear();
                erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiValuesBeans.addAll(erJiCategory.getValues());
                    for (GlobalSubCategoryBeanDB db : erjiValuesBeans) {
                        erjiList.add(db.getSv_psc_name());
                    }
                    binding.llSubcategory.setVisibility(View.VISIBLE);
                } else
                    binding.llSubcategory.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onHttpError(int errorType, String errorInfo, String methodInfo) {
        // Dismisses the loading indicator before the base handler and then shows the error text.
        dismissLoading();
        super.onHttpError(errorType, errorInfo, methodInfo);
        ToastUtils.show(errorInfo);
    }

    public boolean checkData(String value, String name) {
        // Shows "<name>不能为空" and returns false for an empty value; any non-empty text passes.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(name + "不能为空");
            return false;
        }
        return true;
    }


    // 裁剪图片方法实现
    public void cropPicture(String path) {
        // Starts the system crop on the image at path with a 1:1 frame and 300×300 JPEG output;
        // the result arrives as CAMERACUT and is read from outputUri. It relies on createFile
        // setting tempFile, which happens only when external storage is mounted.
        File file = new File(path);
        // The source file's parent folder is created if missing.
        if (!file.getParentFile().exists()) { //判断文件夹是否存在
            file.getParentFile().mkdirs(); //创建文件夹
        }
        // 调用系统的裁剪功能
        fileName = Environment.getExternalStorageDirectory() + "/torvito/"
                + System.currentTimeMillis() + ".jpg";

        Intent intent1 = new Intent("com.android.camera.action.CROP");

        createFile(System.currentTimeMillis());
        Uri imageUri = null;
        // On API 24 and up, the source is shared through FileProvider with a read grant, and the
        // output is a MediaStore row pointing at tempFile's path; below that, plain file URIs are
        // used for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }
        intent1.setDataAndType(imageUri, "image/*");
        intent1.putExtra("crop", "true");
        // 设置裁剪框高宽比例
        intent1.putExtra("aspectX", 1);
        intent1.putExtra("aspectY", 1);
        // 设置裁剪图片的宽高
        intent1.putExtra("outputX", 300);
        intent1.putExtra("outputY", 300);
        intent1.putExtra("scale", true);
        // 将裁剪好的图片输出到已经创建好的文件中
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent1.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent1.putExtra("noFaceDetection", true);
        // Answered through the CAMERACUT branch of onActivityResult.
        startActivityForResult(intent1, CAMERACUT);
    }


    // 以当前的时间创建一个文件
    public String createFile(long time) {
        // Builds <external storage>/ED_Allince/<time>.jpg, stores it in tempFile and returns it;
        // e.g. time 123 gives .../ED_Allince/123.jpg. It creates the folder but not the file. When
        // storage is not mounted it shows a toast, returns "" and leaves tempFile unchanged.
        String filePATH = "";
        String state = Environment.getExternalStorageState();
        // 判断是否有sd卡
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String storage = Environment.getExternalStorageDirectory() + File.separator
                    + "ED_Allince" + File.separator;
            File file = new File(storage);
            if (file.exists() == false) { //判断文件夹是否存在
                file.mkdirs(); //创建文件夹
            }
            filePATH = storage + time + ".jpg";
            tempFile = new File(filePATH);
        } else {
            ToastUtils.show("不存在sd卡");
        }

        return filePATH;
    }

    /**
     * Watcher for the minimum unit price; a value here empties and locks the minimum discount and
     * member price.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count
                , int after) {
            // The other two watchers are detached before this field changes, so clearing their
            // fields below does not call back into this one.
            binding.etMindiscount.removeTextChangedListener(textChange1);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // A non-empty value clears and disables the other two, and emptying the field enables
            // them again; e.g. typing 5 empties both the discount and member price.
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
            // Reattached after the change, which balances the removal in beforeTextChanged.
            binding.etMindiscount.addTextChangedListener(textChange1);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher for the minimum discount, which also rejects values above 10.
     */
    class TextChange1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count
                , int after) {
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String text = s.toString();
            // A discount above 10 is rejected and the field is cleared. The early return leaves
            // the other fields enabled. A lone "." is not parsed.
            if (!TextUtils.isEmpty(text) && !".".equals(text) && Double.parseDouble(text) > 10) {
                ToastUtils.show("折扣不大于10,请重新输入");
                binding.etMindiscount.setText("");
                return;
            }
            if (!TextUtils.isEmpty(text)) {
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
            // Removing before adding matters here. Clearing the discount above re-enters this
            // watcher, and the nested afterTextChanged has already re-added both watchers; without
            // the removal, each would be registered twice.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMemberPrice.removeTextChangedListener(textChange2);
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMemberPrice.addTextChangedListener(textChange2);
        }
    }

    /**
     * Watcher for the member price, mirroring the minimum-price watcher for the other two fields.
     */
    class TextChange2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count
                , int after) {
            // Detached first so clearing the other two fields does not call back into this
            // watcher.
            binding.etMinunitprice.removeTextChangedListener(textChange);
            binding.etMindiscount.removeTextChangedListener(textChange1);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // A non-empty member price clears and disables the minimum price and discount;
            // emptying it enables them again.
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
            // Reattached after the change, matching the removal in beforeTextChanged.
            binding.etMinunitprice.addTextChangedListener(textChange);
            binding.etMindiscount.addTextChangedListener(textChange1);
        }
    }
}
