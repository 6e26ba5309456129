/*
 * Lets a user edit an existing product whose variants are colour and size combinations, and send
 * the result back through GoodsPresenter. initData reads the product passed in the intent and
 * fills the form. In the saved spec list, entry 0 holds the colours and entry 1 holds the sizes;
 * from these it seeds the colour and size choices and copies the original variant rows into the
 * working list. The colour and size dialogs record which picks are new, then
 * getProductCustomdDetailListBeans rebuilds the working list as the original rows plus generated
 * rows for each new combination. Network results come back through onHttpSuccess by request code:
 * 4 categories, 34 attributes, 35 save, 36 new size, 444 subcategories. addSpecProduct validates
 * the form and sends it with the working rows and the uploaded image URL.
 */
package com.torvito.total.fuzhuang_land.activity.product;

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
import android.text.TextUtils;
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
import com.torvito.total.databinding.ActivityEditSpecGoodsLandBinding;
import com.torvito.total.fuzhuang.view.adapter.FzAddSpecAdapter;
import com.torvito.total.fuzhuang.view.adapter.FzAddStorageAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FileInfo;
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;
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

/**
 * The fields below are shared state between the dialogs, onActivityResult and onHttpSuccess.
 * Several of them are filled only after a network response or a dialog confirm, so the order of
 * user actions decides what they hold.
 */
public class ActivityEditSpecGoods extends BaseActivity {
  /**
   * Request codes for startActivityForResult, handled in onActivityResult. Of the scan codes, the
   * first fills the main code field, the second fills the article-number field in the
   * article-number dialog, and the third fills one row's article number at handleItemPosition.
   */
  private static final int CAMERA = 0;
  private static final int ALBUM = 1;
  private static final int CHOOSE_PHOTO = 2;
  private static final int CAMERACUT = 3;
  private static final int MEMBER_SCAN_CODE_MSG = 4;
  private static final int MEMBER_SCAN_CODE_MSG2 = 5;
  private static final int MEMBER_SCAN_CODE_MSG3 = 6;
  /**
   * Authority passed to FileProvider.getUriForFile in cropPicture. It has to match a provider
   * authority declared in the app manifest, or that call fails.
   */
  public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total" + ".fileproviders";
  private ActivityEditSpecGoodsLandBinding binding;
  private ImageView ivBack;
  /**
   * 分类列表
   */
  private String[] items;
  /**
   * Unit names parsed from the user's config in initData. The array stays empty when the config
   * holds no JSON list, and the unit dialog then has nothing to pick.
   */
  private String[] units;
  /**
   * 单位选择弹出框
   */
  private AlertDialog.Builder singleChoiceDialog;

  /**
   * 一级分类选择Position
   */
  private int categoryPosition = 0;
  /**
   * 单位选择Position
   */
  private int unitPosition = 0;

  /**
   * Image reference sent as sv_p_images and copied onto every variant row at save. It starts as
   * the product's first stored image code and is replaced by the URL from each successful upload.
   */
  private String imageURL = "";

  private boolean initSelectSpecType = true;
  /**
   * Only the first showSpec call uses the product's saved sizes as the selection. Later calls,
   * after a new size is added and the attributes are reloaded, keep whatever the user selected.
   */
  private boolean initSelectSpec = true;

  /**
   * Dialogs for typing a new size or colour. Each is created on first use and then reused; its
   * listeners are set again every time it opens.
   */
  private CommonDialog newSpec;
  private CommonDialog newColor;//加入新颜色

  /**
   * 规格选择
   */
  private TagFlowLayout tflSpec;
  private TagFlowLayout tflSpecStyle;
  private TagAdapter<String> specAdapter;
  private TagAdapter<String> selectSpecAdapter;
  private TagAdapter<String> specStyleAdapter;
  private TagAdapter<String> selectSpecStyleAdapter;
  /**
   * 颜色选择
   */
  private TagFlowLayout tflColor;
  private TagAdapter<String> colorAdapter;
  private TagAdapter<String> selectColorAdapter;
  /**
   * 分类数据
   */
  private List<GlobalSubCategoryBeanDB> erjiValuesBeans = new ArrayList<>();
  private List<String> erjiList = new ArrayList<>();

  private GoodsPresenter presenter;
  private CommonDialog dialogSpec;
  private CommonDialog dialogColor;
  private CommonDialog dialogProductNo;
  private CommonDialog dialogProductStorage;

  /**
   * Latest category response. addSpecProduct looks up the category id by name in it, so before it
   * arrives the product's original category id is kept.
   */
  private ProductCategory productCategory;
  /**
   * Latest attribute response. Entry 1 of its values holds the size groups, which selectSpec and
   * showSpec read by index.
   */
  private Specification specification;
  private BaseJson baseJson;
  private MyApplication app;
  private File tempFile;
  private String fileName;
  /**
   * Colour tags shown in the colour dialog: the ten presets, then the product's own colours not
   * among them, then the add-colour entry. The code finds the add-colour entry by position
   * colors.size() - 1, so new colours must be inserted before it.
   */
  private List<String> colors;
  /**
   * Size names of the current group, in the same order as that group's attribute list, with the
   * add-size entry last. An index into this list, other than the last, is therefore also an index
   * into the attribute list.
   */
  private List<String> specs;
  /**
   * Size names currently selected, shown on the main screen after the size dialog is confirmed. It
   * starts as the product's saved sizes and is rebuilt on every selection change.
   */
  private List<String> specStyleList;
  private List<String> colorList;
  /**
   * tempSpec and tempColor hold the sizes and colours the product already has. Picks that match
   * them are never counted as new, and their tags are disabled once selected.
   */
  private List<String> tempSpec;
  /**
   * Holds at most one entry: the product's size group name, taken from its first saved size.
   */
  private List<String> tempSpecType;
  private List<String> tempColor;
  /**
   * The product's saved sizes converted to attribute beans. New colours are paired with these when
   * variant rows are generated.
   */
  private List<Specification.ValuesBean.GrouplistBean.AttrilistBean> specList;
  /**
   * addSpec and addColor hold the picks that are not among the product's existing sizes and
   * colours. getProductCustomdDetailListBeans uses them to decide which variant rows to generate.
   */
  private List<Specification.ValuesBean.GrouplistBean.AttrilistBean> addSpec;
  private List<String> addColor;
  /**
   * Selected tag positions, restored when a dialog's adapter is rebuilt. selectColorIndex is
   * seeded from the product in initData; selectSpecIndex is seeded by the first showSpec call.
   */
  private Set<Integer> selectColorIndex, selectSpecIndex, selectSpecTypeIndex;
  /**
   * Target of the crop intent, set in cropPicture and uploaded when the CAMERACUT result comes
   * back.
   */
  private Uri outputUri;

  /**
   * Product passed in the intent. It is used without a null check throughout, so the screen has to
   * be started with it.
   */
  private GoodsSpec goodsSpec;
  private int batchStorage;
  /**
   * The first list is the product's original variant rows; the second holds the rows generated by
   * the last getProductCustomdDetailListBeans call, or null when none were generated.
   */
  private List<ProductCustomdDetailListBean> productCustomdDetailListBeans, addProductCustomdDetailListBeans;

  /**
   * Working list of variant rows. The article-number and storage adapters edit it, and it is sent
   * with the save request. It is replaced, not cleared, when rows are regenerated.
   */
  private List<ProductCustomdDetailListBean> totalProductCustomdDetailListBeans;

  private Switch swProductNo;
  private Switch swProductNoAuto;
  /**
   * Mirror the two switches in the article-number dialog. Closing that dialog with the back arrow
   * resets both to false.
   */
  private boolean productNo, productNoAuto;

  private RecyclerView specProductNo, specProductStorage;
  private FzAddSpecAdapter fzAddSpecAdapter;
  private FzAddStorageAdapter fzAddStorageAdapter;

  private int handleItemPosition;//记录当前处理的位置
  private LinearLayout llAutoNo;
  private EditText etNoUnitNo;
  private LinearLayout llNoUnitNo;

  /**
   * Reads binding, so it depends on initView having set binding first.
   */
  @Override
  protected void initData() {
    goodsSpec = (GoodsSpec) getIntent().getSerializableExtra("goodsSpec");
    totalProductCustomdDetailListBeans = new ArrayList<>();
    app = (MyApplication) mContext.getApplicationContext();
    colorList = new ArrayList<>();
    specStyleList = new ArrayList<>();
    specs = new ArrayList<>();
    // Preset colour names. The loop below copies exactly ten entries, so adding a preset means
    // changing both the array and that loop bound.
    String[] color = new String[]{"黑色", "蓝色", "绿色", "灰色", "橙色", "紫色", "红色", "黄色", "棕色", "白色"};

    //单位
    String sv_uc_unit = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_unit();
    units = new String[]{};
    // The config is parsed as a JSON string list only when it contains "]". Any other value leaves
    // units empty.
    if (sv_uc_unit.contains("]")) {
      List<String> strings = new Gson().fromJson(sv_uc_unit, new TypeToken<List<String>>() {
      }.getType());
      units = new String[strings.size()];
      /*添加的字段转换成字符数组*/
      for (int i = 0; i < strings.size(); i++) {
        units[i] = strings.get(i);
      }
    }

    colors = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      String s = color[i];
      colors.add(s);
    }
    // Adds each of the product's colours that is not a preset, keeping their order. For example,
    // saved colours 黑色 and 米白 leave the presets unchanged and add 米白 at index 10, so the
    // add-colour entry lands at index 11.
    if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
      for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBean : goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist()) {
        boolean ishave = false;
        for (int i = 0; i < colors.size(); i++) {
          if (attrilistBean.getAttri_name().equals(colors.get(i))) {
            ishave = true;
            break;
          }
        }
        if (!ishave) {
          colors.add(attrilistBean.getAttri_name());
        }
      }
    }
    // The image field is parsed as a JSON list of ImagesBean only when it is non-empty and does
    // not contain "{}". The first entry's code becomes imageURL; otherwise imageURL stays "".
    if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_p_images())  &&!goodsSpec.getValues().getSv_p_images().contains("{}") && !TextUtils.isEmpty(goodsSpec.getValues().getSv_p_images())) {
      List<ImagesBean> imagesBeans = new Gson().fromJson(goodsSpec.getValues().getSv_p_images(), new TypeToken<List<ImagesBean>>() {
      }.getType());
      if (imagesBeans != null && imagesBeans.size() > 0) {
        imageURL = imagesBeans.get(0).code;
      }
    }
    // Appended last, after all colours, so that position checks on colors.size() - 1 find this
    // entry.
    colors.add("新增颜色");


    UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.ivSelectPic);
    binding.etGoodsCode.setEditContent(goodsSpec.getValues().getSv_p_barcode());
    binding.etProductName.setEditContent(goodsSpec.getValues().getSv_p_name());
    binding.etProductRemark.setEditContent(goodsSpec.getValues().getSv_p_remark());
    binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_unitprice()));

    binding.tvSelectCategory.setText(goodsSpec.getValues().getSv_pc_name());
    if (!TextUtils.isEmpty(goodsSpec.getValues().getSv_psc_name())) {
      binding.tvSubcategory.setText(goodsSpec.getValues().getSv_psc_name());
      binding.llSubcategory.setVisibility(View.VISIBLE);
    } else {
      binding.llSubcategory.setVisibility(View.GONE);
    }
    binding.tvSelectUnit.setText(goodsSpec.getValues().getSv_p_unit());

    // Without the purchase-price permission the field is masked and locked. addSpecProduct then
    // compares and sends the stored purchase price instead of the field text.
    if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
      binding.etPurchasePrice.setEditContent(Global.getDoubleMoney(goodsSpec.getValues().getSv_purchaseprice()));
      binding.etPurchasePrice.setEdit(true);
    } else {
      binding.etPurchasePrice.setEditContent("****");
      binding.etPurchasePrice.setEdit(false);
    }
    binding.etMinunitprice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_minunitprice()));
    binding.etMindiscount.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_mindiscount()));
    binding.etMemberPrice.setText(Global.getDoubleMoney(goodsSpec.getValues().getSv_p_memberprice()));

    //处理选中颜色
    tempColor = new ArrayList<>();
    Set<Integer> selectColor = new HashSet<>();
    if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
      for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBean : goodsSpec.getValues().getSv_master_validspec().get(0).getAttrilist()) {
        tempColor.add(attrilistBean.getAttri_name());
        for (int i = 0; i < colors.size(); i++) {
          if (attrilistBean.getAttri_name().equals(colors.get(i))) {
            selectColor.add(i);
          }
        }
      }
    }
    selectColorIndex = selectColor;

    binding.mflSelectColors.setVisibility(View.VISIBLE);
    selectColorAdapter = new TagAdapter<String>(tempColor) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectColors, false);
        tv.setText(s);
        return tv;
      }
    };

    binding.mflSelectColors.setAdapter(selectColorAdapter);

    //处理选中规格类型及规格列表
    tempSpecType = new ArrayList<>();
    tempSpec = new ArrayList<>();
    specList = new ArrayList<>();
    // Whenever the saved spec list is non-empty, entry 1 is read as the size group. Each size is
    // recorded three ways: as a name in tempSpec, in the displayed selection, and as a copied
    // attribute bean in specList.
    if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
      for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBean : goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist()) {
        tempSpec.add(attrilistBean.getAttri_name());
        specStyleList.add(attrilistBean.getAttri_name());
        Specification.ValuesBean.GrouplistBean.AttrilistBean attrilistBean1 = new Specification.ValuesBean.GrouplistBean.AttrilistBean();
        attrilistBean1.setSv_remark(attrilistBean.getSv_remark());
        attrilistBean1.setSpec_id(attrilistBean.getSpec_id());
        attrilistBean1.setSort(attrilistBean.getSort());
        attrilistBean1.setIs_default(attrilistBean.isIs_default());
        attrilistBean1.setIs_custom(attrilistBean.isIs_custom());
        attrilistBean1.setEffective(attrilistBean.isEffective());
        attrilistBean1.setAttri_name(attrilistBean.getAttri_name());
        attrilistBean1.setAttri_id(attrilistBean.getAttri_id());
        attrilistBean1.setAttri_group(attrilistBean.getAttri_group());
        attrilistBean1.setAttri_code(attrilistBean.getAttri_code());

        specList.add(attrilistBean1);
      }
    }
    // The group name comes from the first saved size, so the size group is expected to hold at
    // least one entry.
    if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
      tempSpecType.add(goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist().get(0).getAttri_group());
    }

    binding.mflSelectSpecs.setVisibility(View.VISIBLE);
    selectSpecAdapter = new TagAdapter<String>(tempSpec) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout, binding.mflSelectSpecs, false);
        tv.setText(s);
        return tv;
      }
    };
    binding.mflSelectSpecs.setAdapter(selectSpecAdapter);

    // The original rows seed the working list. When the product has no rows, the working list
    // stays empty.
    productCustomdDetailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
    if (productCustomdDetailListBeans != null) {
      totalProductCustomdDetailListBeans.addAll(productCustomdDetailListBeans);
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Must run before initData, because initData writes into the views reached through binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_spec_goods_land);
    presenter = new GoodsPresenter(this);
    if (binding.head.toolbar != null) {
      setSupportActionBar(binding.head.toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");//修改返回箭头不显示title
        actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
      }
    }
    binding.head.setTitle("修改商品");
    singleChoiceDialog = new AlertDialog.Builder(this);
    binding.llSelectImage.setVisibility(View.VISIBLE);
    binding.llXiangji.setVisibility(View.GONE);
    // Requesting categories up front lets the code-4 response match the current label, load that
    // category's subcategories, and prepare the category picker before the first tap.
    selectCategory();//获取商品分类列表
    // Accounts whose industry name contains 服装鞋帽 label the code field as a style number instead of
    // a barcode.
    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
      binding.etGoodsCode.setEditHint("商品款号");
      binding.etGoodsCode.setTitleText("款号");
    } else {
      binding.etGoodsCode.setEditHint("商品条码");
      binding.etGoodsCode.setTitleText("条码");
    }
  }


  @Override
  protected void initViewListener() {
    binding.llXiangji.setOnClickListener(v -> selectPic());
    binding.llSelectImage.setOnClickListener(v -> selectPic());
    binding.ivSaomiao.setOnClickListener(v -> saomiao());
    // show() builds the dialog from the builder as the previous category response left it. The
    // request made here refreshes the builder for the next opening.
    binding.llSelectCategory.setOnClickListener(v -> {//商品分类选择
      if (NoDoubleClickUtils.isDoubleClick(1000)) {
        return;
      }
      selectCategory();
      singleChoiceDialog.show();
    });
    binding.llSelectSubcategory.setOnClickListener(v -> {
      if (NoDoubleClickUtils.isDoubleClick(1000)) {
        return;
      }
      // The subcategory picker opens only after a code-444 response has filled erjiList.
      if (erjiList != null && erjiList.size() > 0) {
        showErJiCategorys();
      }
    });
    binding.llSelectUnit.setOnClickListener(v -> selectUnit());
    binding.llSelectColor.setOnClickListener(v -> selectColor());
    // The dialog is shown before its content is ready. Its tags and buttons are wired in
    // selectSpec once the attribute list arrives as code 34.
    binding.llSelectSpec.setOnClickListener(v -> {
      if (dialogSpec == null) {
        dialogSpec = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_spec_land);
      }
      dialogSpec.show();
      dialogSpec.setCancelable(false);
      dialogSpec.setCanceledOnTouchOutside(false);

      presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());//获取属性列表
    });
    //点击商品编码部分
    binding.llProductNo.setOnClickListener(view -> addSpecProductNo());
    binding.llProductStorage.setOnClickListener(view -> {
    });
    // addSpecProduct is guarded against a second tap in quick succession, which would send the
    // save request twice.
    binding.llAddProduct.setOnClickListener(view -> {
      if (NoDoubleClickUtils.isDoubleClick()) {
        return;
      }
      addSpecProduct();
    });
  }

  /**
   * Preselects the subcategory whose name matches the current label; -1 means nothing is
   * preselected. The picked name is written back to the label, and addSpecProduct later maps that
   * label to an id through erjiList.
   */
  private void showErJiCategorys() {
    int checkedIndex = -1;
    String erJiCategoryName = binding.tvSubcategory.getText().toString();
    if (!TextUtils.isEmpty(erJiCategoryName) && erjiList != null && erjiList.size() > 0) {
      checkedIndex = erjiList.indexOf(erJiCategoryName);
    }


    new MaterialDialog.Builder(this)
        .title("选择二级分类")
        .titleGravity(GravityEnum.CENTER)
        .items(erjiList)
        .canceledOnTouchOutside(false)
        .negativeText("取消")
        .positiveText("确认")
        .itemsCallbackSingleChoice(
            checkedIndex,
            (dialog, itemView, which, text) -> {
              if (!TextUtils.isEmpty(text)) {

                binding.tvSubcategory.setText(text.toString());
              }
              return false;
            }).show();
  }

  /**
   * An empty working list only shows a toast; the dialog still opens. The dialog is created once,
   * but its views, listeners and adapter are looked up and attached again on every opening.
   */
  private void addSpecProductNo() {
    if (totalProductCustomdDetailListBeans == null || totalProductCustomdDetailListBeans.size() < 1) {
      ToastUtils.show("没有数据");
    }
    if (dialogProductNo == null) {
      dialogProductNo = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_no_land);
    }
    dialogProductNo.show();
    dialogProductNo.setCancelable(false);
    dialogProductNo.setCanceledOnTouchOutside(false);
    specProductNo = dialogProductNo.findViewById(R.id.rv_add_product_no);
    swProductNo = dialogProductNo.findViewById(R.id.sw_select_no);
    swProductNoAuto = dialogProductNo.findViewById(R.id.sw_select_auto);
    llAutoNo = dialogProductNo.findViewById(R.id.ll_select_auto);
    llNoUnitNo = dialogProductNo.findViewById(R.id.ll_no_unit_no);
    etNoUnitNo = dialogProductNo.findViewById(R.id.et_product_no);

    ImageView back = dialogProductNo.findViewById(R.id.iv_back);
    back.setOnClickListener(view -> {
      // Checks for duplicate article numbers using map keys. Each blank number gets its own filler
      // key so blanks never clash. For example, numbers A1, blank and A1 give the keys A1 and
      // 占位字0; the map has 2 entries against 3 rows, so the toast is shown and the dialog stays
      // open.
      Map<Object, Object> articles = new HashMap<>();
      int noArticleUnitIndex = 0;
      for (ProductCustomdDetailListBean productCustomdDetailListBean : totalProductCustomdDetailListBeans) {
        if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
          articles.put("占位字" + noArticleUnitIndex, "");
          noArticleUnitIndex++;
        } else {
          articles.put(productCustomdDetailListBean.getSv_p_artno(), "");
        }
      }
      if (totalProductCustomdDetailListBeans.size() == articles.size()) {
        // Closing with the back arrow clears both switch flags; the confirm button below keeps
        // them.
        productNo = false;
        productNoAuto = false;
        dialogProductNo.dismiss();
      } else {
        ToastUtils.show("有重复的货号，请检查");
      }
    });
    LinearLayout groupPrice = dialogProductNo.findViewById(R.id.ll_product_no_ok);
    groupPrice.setOnClickListener(view -> {
      // The confirm button runs the same duplicate check as the back arrow but leaves the switch
      // flags as they are.
      Map<Object, Object> articles = new HashMap<>();
      int noArticleUnitIndex = 0;
      for (ProductCustomdDetailListBean productCustomdDetailListBean : totalProductCustomdDetailListBeans) {
        if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
          articles.put("占位字" + noArticleUnitIndex, "");
          noArticleUnitIndex++;
        } else {
          articles.put(productCustomdDetailListBean.getSv_p_artno(), "");
        }
      }
      if (totalProductCustomdDetailListBeans.size() == articles.size()) {
        dialogProductNo.dismiss();
      } else {
        ToastUtils.show("有重复的货号，请检查");
      }
    });
    ImageView saomiao = dialogProductNo.findViewById(R.id.iv_saomiao);
    saomiao.setOnClickListener(view -> startActivityForResult(new Intent(this, CaptureActivity.class), MEMBER_SCAN_CODE_MSG2));


    // Turning manual numbering off also unchecks the auto switch. That triggers the auto listener,
    // which passes false to the adapter.
    swProductNo.setOnCheckedChangeListener((compoundButton, isChecked) -> {

      if (!isChecked) {
        swProductNoAuto.setChecked(false);
      }
      productNo = isChecked;
    });
    // Auto numbering passes the main code field's current text to the adapter, so that text is
    // what the generated numbers are based on.
    swProductNoAuto.setOnCheckedChangeListener((compoundButton, isChecked) -> {

      productNoAuto = isChecked;
      fzAddSpecAdapter.setAutoNo(productNoAuto, binding.etGoodsCode.getEditContent());
      fzAddSpecAdapter.notifyDataSetChanged();
    });

    // The dialog is reused and its switches keep their state between openings, so the flags are
    // read back from the switches here.
    productNo = swProductNo.isChecked();
    productNoAuto = swProductNoAuto.isChecked();

    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
    specProductNo.setLayoutManager(linearLayoutManager);
    // The adapter edits the working list. onChangeText copies the adapter's list back into
    // totalProductCustomdDetailListBeans so later saves see the edits.
    fzAddSpecAdapter = new FzAddSpecAdapter(totalProductCustomdDetailListBeans);
    fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
      @Override
      public void onSaomiao(View view, int position) {
        // The row position is stored before the scan result arrives. The MEMBER_SCAN_CODE_MSG3
        // case writes the scanned number into the row at that position.
        startActivityForResult(new Intent(ActivityEditSpecGoods.this, CaptureActivity.class), MEMBER_SCAN_CODE_MSG3);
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
   * Same setup as the article-number dialog, but for stock. Edits flow back through onChangeText,
   * and the confirm button closes the dialog without any check.
   */
  private void addSpecProductStorage() {
    if (totalProductCustomdDetailListBeans == null || totalProductCustomdDetailListBeans.size() < 1) {
      ToastUtils.show("没有数据");
    }
    if (dialogProductStorage == null) {
      dialogProductStorage = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_storage_land);
    }
    dialogProductStorage.show();
    dialogProductStorage.setCancelable(false);
    dialogProductStorage.setCanceledOnTouchOutside(false);


    ImageView back = dialogProductStorage.findViewById(R.id.iv_back);
    back.setOnClickListener(view -> {

      dialogProductStorage.dismiss();
    });
    LinearLayout groupPrice = dialogProductStorage.findViewById(R.id.ll_product_storage_ok);
    groupPrice.setOnClickListener(view -> {

      dialogProductStorage.dismiss();
    });
    EditText etBatchAdd = dialogProductStorage.findViewById(R.id.et_batch_add_storage);
    //不允许批量添加
    etBatchAdd.setEnabled(false);

    specProductStorage = dialogProductStorage.findViewById(R.id.rv_add_product_storage);
    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
    specProductStorage.setLayoutManager(linearLayoutManager);
    fzAddStorageAdapter = new FzAddStorageAdapter(totalProductCustomdDetailListBeans);
    fzAddStorageAdapter.setOnItemClickListener(new FzAddStorageItemClickListener() {
      @Override
      public void onChangeText() {

        totalProductCustomdDetailListBeans = fzAddStorageAdapter.getmList();
      }
    });
    specProductStorage.setAdapter(fzAddStorageAdapter);
  }

  private void addSpecProduct() {
    // checkData shows a toast for the first empty field it finds, and the && chain stops there, so
    // only one message appears at a time.
    if (checkData(binding.etGoodsCode.getEditContent(), "商品条码") && checkData(binding.etProductName.getEditContent(), "商品名称")
        && checkData(binding.etUnitPrice.getEditContent(), "商品售价")) {
      // 选择分类 is the label text when no category is set; saving is refused in that case.
      if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
        ToastUtils.show("请选择分类");
        return;
      }
      try {
        double unitPrice = Double.parseDouble(binding.etUnitPrice.getEditContent());
      } catch (Exception e) {
        ToastUtils.show("请输入正确的售价");
        return;
      }
      // The purchase price is parsed only when the user may see it and the field has text. Without
      // the permission the field holds the mask, which the next block never parses.
      if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice") && !TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
        try {
          double purchasePrice = Double.parseDouble(binding.etPurchasePrice.getEditContent());
        } catch (Exception e) {
          ToastUtils.show("请输入正确的进价");
          return;
        }
      }
      // With the permission the typed purchase price is compared, otherwise the stored one is. For
      // example, a stored purchase price of 50 and a typed price of 40 stop the save with a toast.
      if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
          if (Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
            ToastUtils.show("进货价需小于出售价");
            return;
          }
        } else {
          if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
            ToastUtils.show("进货价需小于出售价");
            return;
          }
        }
      }
      RequestAddSpecProduct requestAddSpecProduct = new RequestAddSpecProduct();
      requestAddSpecProduct.setProduct_id(goodsSpec.getValues().getProduct_id());
      requestAddSpecProduct.setSv_p_barcode(TextUtils.isEmpty(binding.etGoodsCode.getEditContent()) ? "" : binding.etGoodsCode.getEditContent());
      requestAddSpecProduct.setSv_p_name(binding.etProductName.getEditContent());
      // Starts from the product's original category id and takes the id of any loaded category
      // whose name equals the label. With no category list loaded, the original id is sent.
      String productcategory_id = String.valueOf(goodsSpec.getValues().getProductcategory_id());
      for (int i = 0; productCategory != null && i < productCategory.getValues().size(); i++) {
        if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
          productcategory_id = productCategory.getValues().get(i).getProductcategory_id();
        }
      }
      requestAddSpecProduct.setProductcategory_id(productcategory_id);
      requestAddSpecProduct.setSv_p_unit(binding.tvSelectUnit.getText().toString());
      requestAddSpecProduct.setSv_p_unitprice(binding.etUnitPrice.getEditContent());
      // An empty purchase-price field is sent as "0.00"; without the permission the stored value
      // is sent.
      if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
        requestAddSpecProduct.setSv_purchaseprice(TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) ? "0.00" : binding.etPurchasePrice.getEditContent());
      } else {
        requestAddSpecProduct.setSv_purchaseprice(String.valueOf(goodsSpec.getValues().getSv_purchaseprice()));
      }
      // The original price is always filled from the stored purchase price.
      requestAddSpecProduct.setSv_p_originalprice(String.valueOf(goodsSpec.getValues().getSv_purchaseprice()));
      String sv_p_memberprice = binding.etMemberPrice.getText().toString();
      requestAddSpecProduct.setSv_p_memberprice(TextUtils.isEmpty(sv_p_memberprice) ? "0.00" : sv_p_memberprice);
      String minunitprice = binding.etMinunitprice.getText().toString();
      String mindiscount = binding.etMindiscount.getText().toString();
      requestAddSpecProduct.setSv_p_minunitprice(TextUtils.isEmpty(minunitprice) ? "0.00" : minunitprice);
      requestAddSpecProduct.setSv_p_mindiscount(TextUtils.isEmpty(mindiscount) ? "0.00" : mindiscount);
      requestAddSpecProduct.setSv_p_remark(binding.etProductRemark.getEditContent());
      requestAddSpecProduct.setSv_is_newspec(true);

      requestAddSpecProduct.setSv_p_images(imageURL);
      requestAddSpecProduct.setSv_mnemonic_code("");//助记码

      // Every row, including the original rows, gets the current image reference. These are the
      // same row objects that the dialogs edit.
      for (ProductCustomdDetailListBean productCustomdDetailListBean : totalProductCustomdDetailListBeans) {

        productCustomdDetailListBean.setSv_p_images(imageURL);
      }
      requestAddSpecProduct.setProductCustomdDetailList(totalProductCustomdDetailListBeans);
      // Repeats the price rule on the request's own strings; with an empty purchase price, "0.00"
      // passes for any non-negative price.
      if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
        if (Double.parseDouble(requestAddSpecProduct.getSv_purchaseprice()) > Double.parseDouble(requestAddSpecProduct.getSv_p_unitprice())) {
          ToastUtils.show("售价不能低于进价");
          return;
        }
      } else {
        if (goodsSpec.getValues().getSv_purchaseprice() > Double.parseDouble(requestAddSpecProduct.getSv_p_unitprice())) {
          ToastUtils.show("售价不能低于进价");
          return;
        }
      }
      // An empty label, or one equal to the select-category resource string, sends subcategory 0.
      // A name that is not found in erjiList leaves the subcategory id unset.
      String erjiName = binding.tvSubcategory.getText().toString();
      if (TextUtils.isEmpty(erjiName) || erjiName.equals(Global.getResourceString(R.string.select_category))) {
        requestAddSpecProduct.setProductsubcategory_id("0");
      } else {
        int categoryPosition = -1;
        categoryPosition = erjiList.indexOf(erjiName);
        if (categoryPosition >= 0 && erjiValuesBeans.size() > categoryPosition) {
          String productsubcategory_id = String.valueOf(erjiValuesBeans.get(categoryPosition).getProductsubcategory_id());
          requestAddSpecProduct.setProductsubcategory_id(productsubcategory_id);
        }
      }
      // A successful save comes back as request code 35 in onHttpSuccess.
      presenter.addSpecificationGoods(Login.getInstance().getValues().getAccess_token(), requestAddSpecProduct);
    }
  }

  /**
   * Generates variant rows for the colours and sizes that were added, then rebuilds the working
   * list. The three cases depend on whether addColor and addSpec are empty, so at most one runs.
   * Every generated row has product id 0, a blank article number, pricing method 0, stock
   * batchStock, the new-spec flag set, active false and modify true. All callers here pass 0.
   */
  private void getProductCustomdDetailListBeans(int batchStock) {
    if (addColor != null) {

      Log.e("新增颜色个数", "" + addColor.size());
    }
    if (addSpec != null) {

      Log.e("新增规格个数", "" + addSpec.size());
    }
    // Reset first, so that when neither list has entries no generated rows are added.
    addProductCustomdDetailListBeans = null;
    //1,新增颜色,当前规格选中的集合
    if (addColor != null && addColor.size() > 0) {
      // New colours only: each new colour is paired with each existing size from specList. For
      // example, 2 new colours and 3 sizes give 6 rows.
      if (addSpec == null || addSpec.size() == 0) {
        addProductCustomdDetailListBeans = new ArrayList<>();
        for (String addC : addColor) {
          for (Specification.ValuesBean.GrouplistBean.AttrilistBean specBean : specList) {
            ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
            productCustomdDetailListBean.setModify(true);
            List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();

            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
            svCurSpecBean.setSpec_name("颜色");
            // The colour spec's id is set twice, both times to 1. The size spec below is first set
            // to 1 and then to 2, so its final spec id is 2.
            svCurSpecBean.setSpec_id(1);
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
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean.setAttri_group("");
            attrilistBean.setAttri_name(addC);
            attrilistBean.setSpec_id(1);
            attrilistBean.setIs_custom(false);
            attrilistBean.setSort(1);
            attrilistBean.setEffective(true);
            attrilistBean.setImages_info("");
            attrilistBean.setSv_remark("");
            attrilistBeans.add(attrilistBean);
            svCurSpecBean.setAttrilist(attrilistBeans);
            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean();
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
            svCurSpecBean2.setSpec_id(2);
            svCurSpecBean2.setSort(2);
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans2 = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            // The size's attribute group is copied from the first original row's second spec. This
            // needs at least one original row carrying both a colour and a size spec.
            attrilistBean2.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
            attrilistBean2.setAttri_name(specBean.getAttri_name());
            attrilistBean2.setSpec_id(specBean.getSpec_id());
            attrilistBean2.setIs_custom(false);
            attrilistBean2.setSort(2);
            attrilistBean2.setEffective(true);
            attrilistBean2.setImages_info("");
            attrilistBean2.setSv_remark("");
            attrilistBeans2.add(attrilistBean2);
            svCurSpecBean2.setAttrilist(attrilistBeans2);
            svCurSpecBeans.add(svCurSpecBean);
            svCurSpecBeans.add(svCurSpecBean2);
            productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
            productCustomdDetailListBean.setProduct_id(0);

            productCustomdDetailListBean.setSv_p_artno("");
            productCustomdDetailListBean.setSv_pricing_method(0);
            productCustomdDetailListBean.setSv_p_storage(batchStock);
            productCustomdDetailListBean.setSv_is_newspec(true);
            productCustomdDetailListBean.setSv_is_active(false);
            addProductCustomdDetailListBeans.add(productCustomdDetailListBean);
          }
        }
      }
    }
    //2.新增规格(当前颜色选中规格的集合)
    if (addColor == null || addColor.size() == 0) {
      if (addSpec != null && addSpec.size() > 0) {
        Log.e("进入新增规格", "进入新增规格");
        addProductCustomdDetailListBeans = new ArrayList<>();
        for (String addC : tempColor) {
          for (Specification.ValuesBean.GrouplistBean.AttrilistBean specBean : addSpec) {
            ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
            productCustomdDetailListBean.setModify(true);
            List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();

            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
            svCurSpecBean.setSpec_name("颜色");
            svCurSpecBean.setSpec_id(1);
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
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean.setAttri_group("");
            attrilistBean.setAttri_name(addC);
            attrilistBean.setSpec_id(1);
            attrilistBean.setIs_custom(false);
            attrilistBean.setSort(1);
            attrilistBean.setEffective(true);
            attrilistBean.setImages_info("");
            attrilistBean.setSv_remark("");
            attrilistBeans.add(attrilistBean);
            svCurSpecBean.setAttrilist(attrilistBeans);
            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean();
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
            svCurSpecBean2.setSpec_id(2);
            svCurSpecBean2.setSort(2);
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans2 = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean2.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
            attrilistBean2.setAttri_name(specBean.getAttri_name());
            attrilistBean2.setSpec_id(specBean.getSpec_id());
            attrilistBean2.setIs_custom(false);
            attrilistBean2.setSort(2);
            attrilistBean2.setEffective(true);
            attrilistBean2.setImages_info("");
            attrilistBean2.setSv_remark("");
            attrilistBeans2.add(attrilistBean2);
            svCurSpecBean2.setAttrilist(attrilistBeans2);
            svCurSpecBeans.add(svCurSpecBean);
            svCurSpecBeans.add(svCurSpecBean2);
            productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
            productCustomdDetailListBean.setProduct_id(0);

            productCustomdDetailListBean.setSv_p_artno("");
            productCustomdDetailListBean.setSv_pricing_method(0);
            productCustomdDetailListBean.setSv_p_storage(batchStock);
            productCustomdDetailListBean.setSv_is_newspec(true);
            productCustomdDetailListBean.setSv_is_active(false);
            addProductCustomdDetailListBeans.add(productCustomdDetailListBean);
          }
        }
      }
    }
    //3.新增颜色新增规格
    if (addColor != null && addColor.size() > 0) {
      if (addSpec != null && addSpec.size() > 0) {
        addProductCustomdDetailListBeans = new ArrayList<>();
        //1.先将新颜色加入
        for (String addC : addColor) {

          for (Specification.ValuesBean.GrouplistBean.AttrilistBean specBean : addSpec) {
            ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
            productCustomdDetailListBean.setModify(true);
            List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();

            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
            svCurSpecBean.setSpec_name("颜色");
            svCurSpecBean.setSpec_id(1);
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
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean.setAttri_group("");
            attrilistBean.setAttri_name(addC);
            attrilistBean.setSpec_id(1);
            attrilistBean.setIs_custom(false);
            attrilistBean.setSort(1);
            attrilistBean.setEffective(true);
            attrilistBean.setImages_info("");
            attrilistBean.setSv_remark("");
            attrilistBeans.add(attrilistBean);
            svCurSpecBean.setAttrilist(attrilistBeans);
            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean();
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
            svCurSpecBean2.setSpec_id(2);
            svCurSpecBean2.setSort(2);
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans2 = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean2.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
            attrilistBean2.setAttri_name(specBean.getAttri_name());
            attrilistBean2.setSpec_id(specBean.getSpec_id());
            attrilistBean2.setIs_custom(false);
            attrilistBean2.setSort(2);
            attrilistBean2.setEffective(true);
            attrilistBean2.setImages_info("");
            attrilistBean2.setSv_remark("");
            attrilistBeans2.add(attrilistBean2);
            svCurSpecBean2.setAttrilist(attrilistBeans2);

            svCurSpecBeans.add(svCurSpecBean);
            svCurSpecBeans.add(svCurSpecBean2);
            productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
            productCustomdDetailListBean.setProduct_id(0);

            productCustomdDetailListBean.setSv_p_artno("");
            productCustomdDetailListBean.setSv_pricing_method(0);
            productCustomdDetailListBean.setSv_p_storage(batchStock);
            productCustomdDetailListBean.setSv_is_newspec(true);
            productCustomdDetailListBean.setSv_is_active(false);
            addProductCustomdDetailListBeans.add(productCustomdDetailListBean);
          }

          //2.再将旧规格加入
          for (Specification.ValuesBean.GrouplistBean.AttrilistBean specBean : specList) {
            ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
            productCustomdDetailListBean.setModify(true);
            List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();

            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
            svCurSpecBean.setSpec_name("颜色");
            svCurSpecBean.setSpec_id(1);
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
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean.setAttri_group("");
            attrilistBean.setAttri_name(addC);
            attrilistBean.setSpec_id(1);
            attrilistBean.setIs_custom(false);
            attrilistBean.setSort(1);
            attrilistBean.setEffective(true);
            attrilistBean.setImages_info("");
            attrilistBean.setSv_remark("");
            attrilistBeans.add(attrilistBean);
            svCurSpecBean.setAttrilist(attrilistBeans);
            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean();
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
            svCurSpecBean2.setSpec_id(2);
            svCurSpecBean2.setSort(2);
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans2 = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();

            attrilistBean2.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
            attrilistBean2.setAttri_name(specBean.getAttri_name());
            attrilistBean2.setSpec_id(specBean.getSpec_id());
            attrilistBean2.setIs_custom(false);
            attrilistBean2.setSort(2);
            attrilistBean2.setEffective(true);
            attrilistBean2.setImages_info("");
            attrilistBean2.setSv_remark("");
            attrilistBeans2.add(attrilistBean2);
            svCurSpecBean2.setAttrilist(attrilistBeans2);

            svCurSpecBeans.add(svCurSpecBean);
            svCurSpecBeans.add(svCurSpecBean2);
            productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
            productCustomdDetailListBean.setProduct_id(0);

            productCustomdDetailListBean.setSv_p_artno("");
            productCustomdDetailListBean.setSv_pricing_method(0);
            productCustomdDetailListBean.setSv_p_storage(batchStock);
            productCustomdDetailListBean.setSv_is_newspec(true);
            productCustomdDetailListBean.setSv_is_active(false);
            addProductCustomdDetailListBeans.add(productCustomdDetailListBean);
          }
        }
        //3.再将新规格加入

        for (Specification.ValuesBean.GrouplistBean.AttrilistBean specBean : addSpec) {
          for (String addC : tempColor) {

            ProductCustomdDetailListBean productCustomdDetailListBean = new ProductCustomdDetailListBean();
            productCustomdDetailListBean.setModify(true);
            List<ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();

            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new ProductCustomdDetailListBean.SvCurSpecBean();
            svCurSpecBean.setSpec_name("颜色");
            svCurSpecBean.setSpec_id(1);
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
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean = new ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean.setAttri_group("");
            attrilistBean.setAttri_name(addC);
            attrilistBean.setSpec_id(1);
            attrilistBean.setIs_custom(false);
            attrilistBean.setSort(1);
            attrilistBean.setEffective(true);
            attrilistBean.setImages_info("");
            attrilistBean.setSv_remark("");
            attrilistBeans.add(attrilistBean);
            svCurSpecBean.setAttrilist(attrilistBeans);
            ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean();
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
            svCurSpecBean2.setSpec_id(2);
            svCurSpecBean2.setSort(2);
            List<ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean> attrilistBeans2 = new ArrayList<>();
            ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean attrilistBean2 = new
                ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBean();
            attrilistBean2.setAttri_group(goodsSpec.getValues().getProductCustomdDetailList().get(0).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_group());
            attrilistBean2.setAttri_name(specBean.getAttri_name());
            attrilistBean2.setSpec_id(specBean.getSpec_id());
            attrilistBean2.setIs_custom(false);
            attrilistBean2.setSort(2);
            attrilistBean2.setEffective(true);
            attrilistBean2.setImages_info("");
            attrilistBean2.setSv_remark("");
            attrilistBeans2.add(attrilistBean2);
            svCurSpecBean2.setAttrilist(attrilistBeans2);
            svCurSpecBeans.add(svCurSpecBean);
            svCurSpecBeans.add(svCurSpecBean2);
            productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
            productCustomdDetailListBean.setProduct_id(0);

            productCustomdDetailListBean.setSv_p_artno("");
            productCustomdDetailListBean.setSv_pricing_method(0);
            productCustomdDetailListBean.setSv_p_storage(batchStock);
            productCustomdDetailListBean.setSv_is_newspec(true);
            productCustomdDetailListBean.setSv_is_active(false);
            addProductCustomdDetailListBeans.add(productCustomdDetailListBean);
          }
        }

      }
    }

    // The total is rebuilt from the original rows, not from the previous total. Earlier generated
    // rows and edits made to them in the dialogs are therefore replaced. When no case ran,
    // no generated rows are added.
    totalProductCustomdDetailListBeans = new ArrayList<>();
    // The original rows come first and the generated rows follow, in the order they were built
    // above.
    totalProductCustomdDetailListBeans.addAll(productCustomdDetailListBeans);
    if (addProductCustomdDetailListBeans != null) {
      totalProductCustomdDetailListBeans.addAll(addProductCustomdDetailListBeans);
    }
  }


  private void selectPic() {
    // 检验是否获取权限
    initPermission();
  }

  //权限列表
  String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
  List<String> mPermissionList = new ArrayList<>();

  private final int mRequestCode = 100;//权限请求码

  /**
   * Rebuilds the list of missing permissions on each call. On API 23 and above, a missing one
   * starts the runtime request, whose answer arrives in onRequestPermissionsResult. Otherwise the
   * gallery picker opens at once, and its result comes back as CHOOSE_PHOTO.
   */
  private void initPermission() {
    mPermissionList.clear();//清空没有通过的权限
    //逐个判断是否还有未通过的权限
    for (int i = 0; i < permissions.length; i++) {
      if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
        mPermissionList.add(permissions[i]);
      }
    }
    if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
      requestPermissions(permissions, mRequestCode);
    } else {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");
      startActivityForResult(                            //打开相册
          intent, CHOOSE_PHOTO);

    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only answers to this screen's own request code are handled. When any permission is denied
    // nothing happens and no message is shown.
    if (mRequestCode == requestCode) {
      boolean hasPermissionDismiss = false;//有权限没有通过
      for (int i = 0; i < grantResults.length; i++) {
        // Any single denial stops the gallery from opening.
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          hasPermissionDismiss = true;
        }
      }
      if (hasPermissionDismiss) {//如果有没有被允许的权限

      } else {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(                            //打开相册
            intent, CHOOSE_PHOTO);
      }
    }
  }

  /**
   * The scan result arrives in onActivityResult under MEMBER_SCAN_CODE_MSG and replaces the main
   * code field.
   */
  private void saomiao() {
    //打开扫码页
    startActivityForResult(new Intent(this, CaptureActivity.class), MEMBER_SCAN_CODE_MSG);
  }

  /**
   * The response comes back as code 4 in onHttpSuccess, which fills the category picker.
   */
  private void selectCategory() {
    //获取一级分类数据
    presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
  }

  /**
   * A new builder is made on each call. A tap only records the position; the label changes when 确定
   * is pressed, and nothing is set when units is empty.
   */
  private void selectUnit() {
    AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
    singleChoiceDialog.setTitle("请选择单位");
    // 第二个参数是默认选项
    singleChoiceDialog.setSingleChoiceItems(units, unitPosition, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        unitPosition = which;
      }
    });

    singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        Log.e("数组长度 = " + units.length, which + "选择下标 = " + unitPosition);
        if (units.length > 0) {
          binding.tvSelectUnit.setText(units[unitPosition]);
        }
      }
    });
    singleChoiceDialog.show();
  }

  /**
   * The colour dialog is reused, but its buttons and tag adapter are set up again on every
   * opening. Confirming turns the selection into the shown colours and the new colours, then
   * regenerates the variant rows.
   */
  private void selectColor() {
    if (dialogColor == null) {
      dialogColor = new CommonDialog(this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_color_land);
    }
    dialogColor.show();
    dialogColor.setCancelable(false);
    dialogColor.setCanceledOnTouchOutside(false);
    ImageView colorClose = dialogColor.findViewById(R.id.imgClose);
    tflColor = dialogColor.findViewById(R.id.mfl_color);
    LinearLayout colorOk = dialogColor.findViewById(R.id.ll_color_ok);

    colorClose.setOnClickListener(view -> dialogColor.dismiss());
    colorOk.setOnClickListener(view -> {
      binding.mflSelectColors.setVisibility(View.VISIBLE);

      Set<Integer> selectedList = tflColor.getSelectedList();

      Log.e("选中的颜色数量", "" + selectedList.size());
      colorList = new ArrayList<>();
      Iterator iterator = selectedList.iterator();
      addColor = new ArrayList<>();
      while (iterator.hasNext()) {
        int index = (int) iterator.next();
        // The last position is the add-colour entry and is never treated as a colour.
        if (index != (colors.size() - 1)) {
          Log.e("加入的颜色值", colors.get(index));
          colorList.add(colors.get(index));
          // Stores the dialog's whole current selection, so reopening restores it. It is only
          // updated when at least one real colour is selected.
          selectColorIndex = tflColor.getSelectedList();
          //判断是否是新增颜色
          boolean isAdd = true;
          // A colour counts as new only if no saved colour has the same name.
          if (tempColor != null && tempColor.size() > 0) {
            for (String temp : tempColor) {
              if (temp.equals(colors.get(index))) {
                isAdd = false;
              }
            }
          }
          if (isAdd) {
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
      // Rows are regenerated with stock 0 after every confirm, replacing any rows generated
      // earlier.
      getProductCustomdDetailListBeans(0);
      dialogColor.dismiss();
    });

    handleColor();
  }

  /**
   * Rebuilds the colour tag adapter from colors and restores the last confirmed selection.
   * Selections made in the open dialog but not yet confirmed are not kept across a rebuild.
   */
  private void handleColor() {
    colorAdapter = new TagAdapter<String>(colors) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = null;
        // The last entry uses the add-tag layout, so it looks like an action rather than a colour.
        if (position == colors.size() - 1) {
          tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflColor, false);
        } else {
          tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflColor, false);
        }
        tv.setText(s);
        return tv;
      }

      @Override
      public void onSelected(int i, View view) {
        super.onSelected(i, view);
        // A saved colour's tag is disabled as soon as it is selected.
        if (tempColor != null && tempColor.size() > 0) {
          for (String temp : tempColor) {
            if (colors.get(i).equals(temp)) {
              ((TagView) view.getParent()).setEnabled(false);
            }
          }
        }
      }
    };

    tflColor.setAdapter(colorAdapter);
    if (selectColorIndex != null) {
      colorAdapter.setSelectedList(selectColorIndex);
    }

    tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Only the last tag opens the new-colour input; tapping a colour goes through the layout's
        // normal selection.
        if (position == colors.size() - 1) {
          if (newColor == null) {
            newColor = new CommonDialog(ActivityEditSpecGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);
          }
          newColor.show();
          newColor.setCancelable(false);
          newColor.setCanceledOnTouchOutside(false);

          ImageView imgClose = newColor.findViewById(R.id.imgClose);
          imgClose.setOnClickListener(v -> newColor.dismiss());
          EditText etNewColor = newColor.findViewById(R.id.et_new_color);

          etNewColor.setText("");
          LinearLayout llOk = newColor.findViewById(R.id.ll_OK);
          llOk.setOnClickListener(v -> {
            // Both ASCII and full-width commas are stripped before checking. For example, "红,色"
            // becomes "红色", which equals a preset and is rejected as a duplicate.
            etNewColor.setText(etNewColor.getText().toString().replace(",", ""));
            etNewColor.setText(etNewColor.getText().toString().replace("，", ""));
            if (TextUtils.isEmpty(etNewColor.getText().toString())) {
              ToastUtils.show("请输入颜色");
            } else {
              if (colors.contains(etNewColor.getText().toString())) {
                ToastUtils.show("已有此颜色，无需新增");
              } else {
                // Inserted just before the add-colour entry so that entry stays last. handleColor
                // then rebuilds the tags; the new colour is not selected automatically.
                colors.add(colors.size() - 1, etNewColor.getText().toString());
                handleColor();
                newColor.dismiss();
              }
            }
          });
        }
        return true;
      }
    });
  }

  /**
   * Runs on every attribute response (code 34) and wires the spec dialog opened in
   * initViewListener. It always selects the product's single size group and shows that group's
   * sizes through showSpec.
   */
  private void selectSpec() {
    Log.e("看看选中的类别", "清空数据1");
    LinearLayout specOk = dialogSpec.findViewById(R.id.ll_spec_ok);

    tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
    //只能选中一个类别
    tflSpecStyle.setMaxSelectCount(1);
    tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
    ivBack = dialogSpec.findViewById(R.id.iv_back);
    ivBack.setOnClickListener(view -> {
      dialogSpec.dismiss();
    });
    specOk.setOnClickListener(view -> {
      // The check is on specList, the product's saved sizes, not on the new selection. When the
      // product had no sizes, confirming only closes the dialog.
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
        for (int i = 0; i < specStyleList.size(); i++) {
          Log.e("看看选中的类别1", i + "---" + specStyleList.get(i));
        }
        binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
        // Rows are regenerated with stock 0 from the addSpec and addColor values the dialogs last
        // set.
        getProductCustomdDetailListBeans(0);
      }
      dialogSpec.dismiss();
    });
    specStyleAdapter = new TagAdapter<String>(tempSpecType) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = null;
        tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpecStyle, false);
        tv.setText(s);
        return tv;
      }

      // Selecting the group tag disables it, so the preselected group cannot be deselected by a
      // tap.
      @Override
      public void onSelected(int i, View view) {
        super.onSelected(i, view);
        ((TagView) (view.getParent())).setEnabled(false);
      }
    };

    tflSpecStyle.setAdapter(specStyleAdapter);
    specStyleAdapter.setSelectedList(0);
    // Entry 1 of the attribute values is searched for a group with the product's group name, and
    // showSpec runs for each match.
    for (int i = 0; i < specification.getValues().get(1).getGrouplist().size(); i++) {
      for (String type : tempSpecType) {
        if (type.equals(specification.getValues().get(1).getGrouplist().get(i).getGroupname())) {
          showSpec(i, false);
        }
      }
    }
  }

  /**
   * isLoad true would clear the selection first; the only call here passes false. The selection
   * seeded from the product is used only on the first call, through initSelectSpec.
   */
  private void showSpec(int position, boolean isLoad) {
    specs = new ArrayList<>();
    if (isLoad) {
      selectSpecIndex = null;
    }
    Set<Integer> selectSpec = new HashSet<>();
    // For each size in the group, marks its position when a saved size has the same name. For
    // example, saved sizes M and L in a group S, M, L, XL give the positions {1, 2}.
    for (int i = 0; i < specification.getValues().get(1).getGrouplist().get(position).getAttrilist().size(); i++) {
      specs.add(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(i).getAttri_name());
      if (goodsSpec.getValues().getSv_master_validspec() != null && goodsSpec.getValues().getSv_master_validspec().size() > 0) {
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBean : goodsSpec.getValues().getSv_master_validspec().get(1).getAttrilist()) {
          if (attrilistBean.getAttri_name().equals(specification.getValues().get(1).getGrouplist().get(position).getAttrilist().get(i).getAttri_name())) {
            selectSpec.add(i);
          }
        }
      }
    }
    if (initSelectSpec) {
      selectSpecIndex = selectSpec;
      initSelectSpec = false;
    }

    // Appended after the group's sizes, so positions before it match the group's attribute list
    // one to one.
    specs.add("新增尺码");
    specAdapter = new TagAdapter<String>(specs) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = null;
        if (position == (specs.size() - 1)) {
          tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout, tflSpec, false);
        } else {
          tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout, tflSpec, false);
        }
        tv.setText(s);
        return tv;
      }

      @Override
      public void onSelected(int i, View view) {
        super.onSelected(i, view);
        // A saved size's tag is disabled once it is selected.
        if (tempSpec != null && tempSpec.size() > 0) {
          for (String temp : tempSpec) {
            if (specs.get(i).equals(temp)) {
              ((TagView) view.getParent()).setEnabled(false);
            }
          }
        }
      }
    };
    tflSpec.setAdapter(specAdapter);
    if (selectSpecIndex != null) {
      specAdapter.setSelectedList(selectSpecIndex);
    }
    final int groupPosition = position;
    tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Only the last tag opens the new-size input.
        if (position == specs.size() - 1) {
          if (newSpec == null) {
            newSpec = new CommonDialog(ActivityEditSpecGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);
          }
          newSpec.show();
          newSpec.setCancelable(false);
          newSpec.setCanceledOnTouchOutside(false);

          ImageView imgClose = newSpec.findViewById(R.id.imgClose);
          imgClose.setOnClickListener(v -> newSpec.dismiss());
          EditText etNewSpec = newSpec.findViewById(R.id.et_new_color);

          etNewSpec.setText("");
          LinearLayout llOk = newSpec.findViewById(R.id.ll_OK);
          llOk.setOnClickListener(v -> {
            // The dialog closes before the input is checked, so an empty or duplicate entry leaves
            // it closed with only a toast.
            newSpec.dismiss();
            if (TextUtils.isEmpty(etNewSpec.getText().toString())) {

              ToastUtils.show("请输入尺码");
            } else {
              if (specs.contains(etNewSpec.getText().toString())) {
                ToastUtils.show("已有此尺码，无需新增");
              } else {
                // The new size is created in the product's group, with attribute id "0" and the
                // spec id of the group's first attribute. Success comes back as code 36, which
                // reloads the attributes so the new size shows up.
                RequestAddSpec requestAddSpec = new RequestAddSpec();
                requestAddSpec.setAttri_group(tempSpecType.get(0));
                requestAddSpec.setAttri_name(etNewSpec.getText().toString());
                requestAddSpec.setAttri_id("0");
                requestAddSpec.setSpec_id(specification.getValues().get(1).getGrouplist().get(groupPosition).getAttrilist().get(0).getSpec_id() + "");
                requestAddSpec.setSv_remark("");
                requestAddSpec.setIs_custom(true);
                presenter.addNewSpec(Login.getInstance().getValues().getAccess_token(), requestAddSpec);
              }
            }
          });
        }
        return true;
      }
    });
    // Rebuilds the shown sizes, the new sizes and the selected positions from scratch on every
    // change. Inside this lambda, position is showSpec's group index, and each selected position
    // is used as an index into that group's attribute list.
    tflSpec.setOnSelectListener(selectPosSet -> {
      Iterator iterator = selectPosSet.iterator();
      specStyleList = new ArrayList<>();
      addSpec = new ArrayList<>();
      selectSpecIndex = new HashSet<>();
      while (iterator.hasNext()) {
        int index = (int) iterator.next();
        if (index != (specs.size() - 1)) {
          Log.e("加入的规格", specs.get(index));
          specStyleList.add(specs.get(index));
          // selectSpecIndex is rebuilt on every change, so deselected indices are dropped.
          selectSpecIndex.add(index);
          //判断是否是新增规格
          boolean isAdd = true;
          if (tempSpec != null && tempSpec.size() > 0) {
            for (String temp : tempSpec) {
              if (temp.equals(specs.get(index))) {
                isAdd = false;
              }
            }
          }
          if (isAdd) {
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
    String imagePath = null;
    switch (requestCode) {
      case CAMERA:
      case ALBUM:
        // These two codes read the image from the application's chosen-image list, upload its
        // first entry, and clear the list right after starting the upload.
        if (app.getChooseImages().size() > 0) {
          PhotoUtils.uploadImage(((FileInfo) app.getChooseImages().get(0)).getResourceUrl(), new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String imgUrl) {
              imageURL = imgUrl;
              binding.llSelectImage.setVisibility(View.VISIBLE);
              binding.llXiangji.setVisibility(View.GONE);
              UIUtils.setImgPath(imgUrl, binding.ivSelectPic);
            }

            @Override
            public void uploadFailure(String result) {
              binding.llSelectImage.setVisibility(View.GONE);
              binding.llXiangji.setVisibility(View.VISIBLE);
              ToastUtils.show(Global.getResourceString(R.string.fail));
            }
          });
          app.getChooseImages().clear();
        }
        break;
      case CHOOSE_PHOTO:
        // Cancelled picks and scans are ignored.
        if (resultCode == RESULT_OK) {
          if (data != null) {
            // The content URI is turned into a file path before uploading. A successful upload
            // stores the URL and shows the image; a failure hides the image row and shows the
            // camera row instead.
            imagePath = PhotoUtils.getPath(this, data.getData());
            PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
              @Override
              public void uploadSuccess(String imgUrl) {
                imageURL = imgUrl;
                binding.llSelectImage.setVisibility(View.VISIBLE);
                binding.llXiangji.setVisibility(View.GONE);
                UIUtils.setImgPath(imgUrl, binding.ivSelectPic);
              }

              @Override
              public void uploadFailure(String result) {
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
        if (resultCode == RESULT_OK) {

          if (data != null) {
            // Uploads the crop output at outputUri. PhotoUtils receives the views to update
            // itself, and only the returned URL is stored here.
            PhotoUtils.uploadImage(this, outputUri, binding.llSelectImage, binding.llXiangji, binding.ivSelectPic, new ImgUploadListener() {
              @Override
              public void uploadSuccess(String imgUrl) {
                imageURL = imgUrl;
              }
            });
          }
        }
        break;
      case MEMBER_SCAN_CODE_MSG:
        if (resultCode == RESULT_OK) {
          if (data != null) {
            String code = data.getStringExtra("codedContent");
            // An empty scan shows a toast and returns from the whole method; this also applies to
            // the other two scan cases.
            if (TextUtils.isEmpty(code)) {
              ToastUtils.show("未扫到商品码");
              return;
            }
            Log.i(TAG, "onActivityResult: " + code);
            binding.etGoodsCode.setEditContent(code);
          }
        }
        break;
      case MEMBER_SCAN_CODE_MSG2:
        if (resultCode == RESULT_OK) {
          if (data != null) {
            String code = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(code)) {
              ToastUtils.show("未扫到商品码");
              return;
            }
            Log.i(TAG, "onActivityResult: " + code);
            // etNoUnitNo is set when the article-number dialog opens, and that dialog is the only
            // place this scan starts from.
            etNoUnitNo.setText(code);
          }
        }
        break;
      case MEMBER_SCAN_CODE_MSG3:

        if (resultCode == RESULT_OK) {
          if (data != null) {
            String code = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(code)) {
              ToastUtils.show("未扫到商品码");
              return;
            }
            Log.i(TAG, "onActivityResult: " + code);
            // The scanned number is written into the full rows list at the remembered
            // position, and the adapter is reset to that list.
            totalProductCustomdDetailListBeans.get(handleItemPosition).setSv_p_artno(code);
            //更新数据
            fzAddSpecAdapter.setmList(totalProductCustomdDetailListBeans);
            fzAddSpecAdapter.notifyDataSetChanged();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onHttpSuccess(int requestCode, Message message) {
    super.onHttpSuccess(requestCode, message);
    switch (requestCode) {
      // 4 is the category list. The label's category is found by name, and its subcategories are
      // requested so the subcategory picker is filled.
      case 4:
        // Rebuilds items in the same order as the response values, so categoryPosition indexes
        // both. When several names match the label, a subcategory request is sent for each match.
        productCategory = (ProductCategory) message.obj;
        items = new String[productCategory.getValues().size()];
        for (int i = 0; i < productCategory.getValues().size(); i++) {
          items[i] = productCategory.getValues().get(i).getSv_pc_name();
          if (productCategory.getValues().get(i).getSv_pc_name().equals(binding.tvSelectCategory.getText().toString())) {
            categoryPosition = i;
            String productcategory_id = productCategory.getValues().get(i).getProductcategory_id();
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
          }
        }

        singleChoiceDialog.setTitle("请选择分类");
        // 第二个参数是默认选项
        singleChoiceDialog.setSingleChoiceItems(items, categoryPosition, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            categoryPosition = which;
          }
        });

        // Confirming a category clears the subcategory label and requests that category's
        // subcategories (code 444). A save made before they arrive sends subcategory 0.
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Log.e("数组长度 = " + items.length, which + "选择下标 = " + categoryPosition);
            if (items.length > 0) {
              String productcategory_id = productCategory.getValues().get(categoryPosition).getProductcategory_id();
              binding.tvSelectCategory.setText(items[categoryPosition]);
              binding.tvSubcategory.setText("");

              presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), productcategory_id);
            } else {
              ToastUtils.show("没有分类");
            }
          }
        });
        break;
      case 34:
        // Each attribute response rewires the spec dialog, including the reload that follows
        // adding a size.
        specification = (Specification) message.obj;
        selectSpec();
        break;
      case 35:
        baseJson = (BaseJson) message.obj;
        ToastUtils.show("修改多规格商品成功");
        // A successful save shows a toast and hands navigation to MyActivityManager.
        MyActivityManager.GoActivityLandGoods();
        break;
      case 36:
        baseJson = (BaseJson) message.obj;
        ToastUtils.show("新增多规格成功");
        // Reloads the attributes so the code-34 path rebuilds the size tags with the new size
        // included.
        presenter.getSpecification(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_us_industrytype());//获取属性列表
        break;
      case 444:
    // Refills the parallel subcategory lists. An empty result clears the label and hides the row,
    // which makes the next save send subcategory 0.
    ErJiCategory erJiCategory = (ErJiCategory) message.obj;
    erjiValuesBeans.clear();
    erjiList.clear();

    if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
      erjiValuesBeans.addAll(erJiCategory.getValues());
      for (GlobalSubCategoryBeanDB sv : erjiValuesBeans) {
        erjiList.add(sv.getSv_psc_name());
      }
      binding.llSubcategory.setVisibility(View.VISIBLE);

    } else {
      binding.tvSubcategory.setText("");
      binding.llSubcategory.setVisibility(View.GONE);

    }

        break;
      default:
        break;
    }
  }

  @Override
  public void onHttpError(int requestCode, String code, String exceptionMessage) {
    // Hides any loading indicator before the base handling, then shows the error code string as a
    // toast.
    dismissLoading();
    super.onHttpError(requestCode, code, exceptionMessage);
    ToastUtils.show(code);
  }

  /**
   * Returns false and shows "<label>不能为空" when the value is empty; whitespace counts as filled.
   */
  public boolean checkData(String name, String preName) {

    if (TextUtils.isEmpty(name)) {
      ToastUtils.show(preName + "不能为空");
      return false;
    }

    return true;
  }

  //裁剪图片
  public void cropPicture(String path) {
    //判断是否存在，不存在则先创建
    File file = new File(path);
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }

    // fileName is only logged in the CAMERACUT case. It takes its own timestamp, so it can differ
    // from the name createFile picks.
    fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
    Intent intent = new Intent("com.android.camera.action.CROP");
    Uri uri;
    // Must run before the branch below, because both branches read tempFile.
    createFile(System.currentTimeMillis());
    // From API 24 the source goes through FileProvider with a read grant, and the output gets a
    // MediaStore entry for tempFile. Older versions use plain file URIs for both.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      //Android 7.0以上要通过FileProvider将File转化为Uri
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      uri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);
      ContentValues contentValues = new ContentValues(1);
      contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
      //转换后，拿到Uri
      outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    } else {
      uri = Uri.fromFile(file);
      //Android 7.0以下定义图片名，并保存
      outputUri = Uri.fromFile(tempFile);
    }
    intent.setDataAndType(uri, "image/*");
    //宽高比例
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 1);
    intent.putExtra("aspectY", 1);
    //输出图片大小
    intent.putExtra("outputX", 300);
    intent.putExtra("outputY", 300);
    intent.putExtra("scale", true);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("noFaceDetection", true);//去除人脸检测
    startActivityForResult(intent, CAMERACUT);

  }

  //这个方法是根据拍照时间来定义图片名，然后创建File，并返回完整路径。
  public String createFile(long name) {
    // Returns the full path of a timestamp-named JPEG in the ED_Allince folder and sets tempFile
    // to it. When storage is not mounted it shows a toast and returns "", and tempFile keeps its
    // previous value, which is null before any successful call.
    String fileAllPath = "";
    //首先判断SD卡是否存在，这里调用的是Environment的静态方法
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      //定义文件的保存路径
      String filePath = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
      File dir = new File(filePath);
      //如果路径不存在，则创建路径
      if (!dir.exists())
        dir.mkdirs();
      //将文件名和路径拼成完整路径
      fileAllPath = filePath + name + ".jpg";
      tempFile = new File(fileAllPath);
    } else {
      ToastUtils.show("不存在sd卡");
    }
    return fileAllPath;
  }
}
