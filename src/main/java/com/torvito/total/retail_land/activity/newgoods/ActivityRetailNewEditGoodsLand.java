/*
 * Edits an existing retail product on a landscape screen: it loads the saved detail, fills the
 * form, lets the user change images, category, unit, brand, supplier, prices, colors and sizes,
 * and sends one update request. initData asks for the detail, and its reply in onHttpSuccess fills
 * the form through showData and starts the spec, unit, brand and supplier loads, whose replies
 * come back through the same switch on function id. Colors and sizes picked in tag dialogs are
 * kept in selectColorList and selectSpecList. handleSpecData turns their cross product into
 * productCustomdDetailListBeanList, reusing saved variant rows matched by name. saveGood checks
 * the form, copies the fields and those rows into a NewEditGoodRequestBean, and the screen closes
 * when the server confirms the save.
 */
package com.torvito.total.retail_land.activity.newgoods;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityRetailNewEditGoodsLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFirstCategorySingleAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSecondCategorySingleAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GenderBean;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestAddAttr;
import com.torvito.total.model.entity.RetailSpecificationBean;
import com.torvito.total.model.entity.SeasonBean;
import com.torvito.total.model.entity.StandardBean;
import com.torvito.total.model.entity.StyleBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.UnitBean;
import com.torvito.total.model.entity.UpdateUnitBean;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.myinterface.ItemHandleListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.retail.adapter.RetailNewEditSpecLandAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.goods_land.ActivityCategoryManageLand;
import com.torvito.total.view.adapter.GoodBigImgsAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityRetailNewEditGoodsLand extends BaseLandActivity {
    /**
     * Image URLs shown by rvImg. While fewer than five images exist, the last entry is an empty
     * string that serves as the add slot. The upload and delete handlers keep that trailer in
     * place, and saveGood skips empty entries.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Display names that line up by index with the bean lists below. brandNames is rebuilt from
     * brandBeans on each brand-list reply and is what the brand dialog shows.
     */
    private String[] brandNames, fabricNames, genderNames, seasonNames, styleNames, standardNames;
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<GenderBean.DataBean.ListBean> genderBeans;
    private List<SeasonBean.DataBean.ListBean> seasonBeans;
    private List<StyleBean.DataBean.ListBean> styleBeans;
    private List<StandardBean.DataBean.ListBean> standardBeans;
    /**
     * Shared with the first-level category adapter created in handleCategorySelect, so a category
     * reply only has to refill this list and notify the adapter.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Second-level categories for the chosen first-level one, shared the same way with the
     * second-level adapter.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    private GoodsNewFirstCategorySingleAdapter goodsNewFirstCategoryAdapter;
    private GoodsNewSecondCategorySingleAdapter goodsNewSecondCategoryAdapter;
    private CommonDialog categoryDialog;
    private PopupWindow popupWindowCategory;
    /**
     * Category ids are kept as strings and passed to Integer.parseInt by saveGood and
     * handleSpecData. Confirming the category dialog without a second-level pick sets the
     * sub-category back to "0".
     */
    private String categoryId = "0";
    private String categoryName = "";
    private String subCategoryId = "0";
    private String subCategoryName = "";
    private String[] units;
    private String[] suppliers;
    private String selectUnit;
    private CommonDialog newUnit, newColor, newSpec;
    private CommonDialog colorDialog;
    private TagFlowLayout tflColor, tflSpec, tflSpecStyle;
    private TagAdapter<String> colorAdapter, selectColorAdapter, specStylesAdapter;
    private TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> specAdapter, selectSpecAdapter;
    private CommonDialog dialogSpec;
    /**
     * Color tags for the color dialog, with the add tag "新增属性" as the last entry. Code treats
     * index size()-1 as that button, never as a color. The list stays null until the first
     * spec-list reply, and the color row checks for that.
     */
    private List<String> colors;
    /**
     * Maps a size group name to its sizes. Each list ends with a placeholder bean named "新增规格"
     * that acts as the add-size tag. The map is replaced on every spec-list reply.
     */
    private Map<String, List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>> specs;
    private List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean> specGroupNames; // 规格类别
    /**
     * The size list of the group last opened by showSpec. It is the list object held in specs, so
     * tag indexes from tflSpec index straight into it.
     */
    List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> specList; // 当前类别下的规格
    private ShowListDialog showFabricDialog, showGenderDialog, showSeasonDialog, showStyleDialog, showStandardDialog, showUnitDialog, showBrandDialog;
    /**
     * isFirstBrand lets the brand reply select the product's saved brand only once, so reloads
     * after adding a brand keep the user's choice.
     */
    private boolean isFirstBrand = true, isFirstFabric = true, isFirstGender = true, isFirstSeason = true, isFirstStyle = true, isFirstStandard = true;
    /**
     * Selected indexes into the matching lists, where -1 means nothing chosen. saveGood copies a
     * field only when its position is above -1. yearPosition indexes years.
     */
    private int unitPosition = 0, brandPosition = -1, fabricPosition = -1, genderPosition = -1, seasonPosition = -1, stylePosition = -1, standardPosition = -1, yearPosition = -1;

    /**
     * Units in the order the unit dialog shows them. A delete at dialog position p reads
     * unitArr.get(p), so this list and units must stay in the same order.
     */
    private List<UnitBean.DataBean.ListBean> unitArr = new ArrayList<>();
    private List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> selectSpecList = new ArrayList<>(); // 选中的规格
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>(); // 供应商列表
    /**
     * Storage typed in the variant dialog for new rows. -1 means nothing typed yet; once it is
     * above -1, every later rebuild gives new rows this value.
     */
    private int globalStorage = -1; // 全局库存
    /**
     * Set just before a storage edit rebuilds the rows, and cleared again at the end of
     * handleSpecData.
     */
    private boolean isUseGlobalStorage;
    /**
     * Mirrors the auto-number switch in the variant dialog. When true, handleSpecData writes a
     * generated number into every row.
     */
    private boolean productNoAuto; // 是否拼接商品货号
    /**
     * hashMap holds the query for the unit and brand lists and is filled in initData. hashMap1
     * holds the supplier query, built when the detail arrives.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * supplierName is set by the supplier dialog. saveGood takes the supplier id from supplierList
     * at supplierPosition instead.
     */
    private String searchContent, supplierName = "", supplierID = "";
    private List<String> selectColorList = new ArrayList<>();
    private GoodBigImgsAdapter goodImgsAdapter;

    private RetailNewEditSpecLandAdapter fzEditSpecAdapter;
    private GoodsPresenter goodsPresenter;
    private StockPresenter stockPresenter;
    private SupplierPresenter supplierPresenter;
    /**
     * Index into suppliers and supplierList. It is preset from the saved supplier name and changes
     * as soon as a row is tapped in the supplier dialog.
     */
    private int supplierPosition = -1;
    private RecyclerView rvMoreSpecInfo;
    private EditText etProductStorage;
    private Switch swProductNoAuto;
    private CommonDialog dialogProductMoreSpecInfo;
    List<String> mPermissionList = new ArrayList<>();
    /**
     * All three are requested together whenever any of them is missing.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int CHOOSE_PHOTO = 1;
    private static final int SYSTEM_CAMERA = 0;
    /**
     * Scan request codes: MEMBER_SCAN_CODE_MSG fills the main barcode field, MEMBER_SCAN_CODE_MSG3
     * fills the number of one variant row.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 6;
    private static final int MEMBER_SCAN_CODE_MSG3 = 7;
    private final int mRequestCode = 100;
    private GoodNewDetailBean goodNewDetailBean;
    private ProductNewBean.DataBean.ListBean goodsInfo;
    /**
     * Indexes into colors from the last confirmed color selection. handleColor restores them into
     * the dialog's tags.
     */
    private Set<Integer> selectColorIndex;
    /**
     * Indexes into the current specList of the chosen sizes. Both the tag select listener and the
     * size dialog's OK button replace this set.
     */
    private Set<Integer> selectSpecIndex;
    private Set<Integer> selectSpecTypeIndex;
    /**
     * Set by the row scan callback and read when the scan result returns, so it names the row that
     * started the scan.
     */
    private int handleItemPosition; // 当前处理的商品条码位置
    /**
     * Variant rows sent with the update. handleSpecData clears and refills this same list object,
     * and the variant adapter wraps it, so a notify after a rebuild is enough.
     */
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> productCustomdDetailListBeanList;
    /**
     * A selected color tag whose name is listed here is disabled by handleColor, so a saved color
     * cannot be deselected in the dialog.
     */
    private List<String> tempColor = new ArrayList<>(); //临时存储已选中的颜色
    /**
     * selectSpec builds its group tags only from this list.
     */
    private List<String> tempSpecType = new ArrayList<>(); //临时存储已选中的规格类别
    /**
     * showSelectSpec appends every size it displays here, and showSpec disables a selected tag
     * whose name is listed.
     */
    private List<String> tempSpec = new ArrayList<>(); //临时存储已选中的规格
    /**
     * Group index last shown by showSpec. A spec-list reply reopens this group so that a newly
     * added size appears.
     */
    private int selectGroupIndex = -1;
    private boolean isMoreMemberPrice = false;
    private boolean isMorePifaPrice = false;
    /**
     * Shared by chooseDate1: it starts from the saved production date and keeps the last picked
     * time between openings.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Filled by initYears, newest year first. yearPosition indexes it.
     */
    private List<String> years = new ArrayList<>();
    private ActivityRetailNewEditGoodsLandBinding binding;
    /**
     * One builder reused by every opening of the supplier dialog.
     */
    private AlertDialog.Builder singleChoiceDialog;

    public ActivityRetailNewEditGoodsLand() {
        // Created here so the list exists before any spec callback or adapter reads it.
        productCustomdDetailListBeanList = new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding and the presenter made here are used by initData and by every listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_new_edit_goods_land);
        goodsPresenter = new GoodsPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        singleChoiceDialog = new AlertDialog.Builder(this);
        binding.head.setTitle("编辑商品");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImg.setLayoutManager(layoutManager);
        // The adapter wraps imgPaths itself, so the handlers change that list and then notify.
        goodImgsAdapter = new GoodBigImgsAdapter(imgPaths);
        goodImgsAdapter.setOnItemClickListener(new GoodBigImgsAdapter.GoodImgOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                selectPic();
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // A full list of five real images has no add slot. Removing one appends a
                // placeholder: with [a,b,c,d,e], deleting index 2 gives [a,b,d,e,""]. Otherwise
                // the placeholder is already last, so [a,b,""] minus index 0 gives [b,""].
                if (imgPaths.size() == 5 && !TextUtils.isEmpty(imgPaths.get(4))) {
                    imgPaths.remove(position);
                    imgPaths.add("");
                } else {
                    imgPaths.remove(position);
                }
                goodImgsAdapter.notifyDataSetChanged();
            }
        });
        binding.rvImg.setAdapter(goodImgsAdapter);

        // Stock is shown read-only on this screen; showData only fills it in.
        binding.etInitStore.setEdit(false);
        // For users whose industry name contains "服装鞋帽", the barcode field is titled as product
        // name or style number.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.etGoodsCode.setTitleText("商品名称/款号");
        }
        // The distribution price is hidden only when ConstantKT.IS_STORE is false and the store
        // number is "0".
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.etDistributionPrice.setVisibility(View.GONE);
        } else {
            binding.etDistributionPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The caller must pass the list entry as the "goodsInfo" extra. Its id is what the detail
        // request uses.
        goodsInfo = (ProductNewBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsInfo");

        // The list entry's multi-spec flag decides whether the color, size and variant rows are
        // shown or the single spec text field is.
        if (goodsInfo.isSv_is_morespecs()) {
            binding.rlMoreSpec.setVisibility(View.VISIBLE);
            binding.llColor.setVisibility(View.VISIBLE);
            binding.llSize.setVisibility(View.VISIBLE);
            binding.llProductNo.setVisibility(View.VISIBLE);
            binding.etGoodSpecs.setVisibility(View.GONE);
        } else {
            binding.rlMoreSpec.setVisibility(View.GONE);
            binding.llColor.setVisibility(View.GONE);
            binding.llSize.setVisibility(View.GONE);
            binding.llProductNo.setVisibility(View.GONE);
            binding.etGoodSpecs.setVisibility(View.VISIBLE);
        }
        binding.swIsMoreSpec.setChecked(goodsInfo.isSv_is_morespecs());

        // A lone add slot until showData rebuilds imgPaths from the saved images.
        imgPaths.add("");
        goodImgsAdapter.notifyDataSetChanged();

        if (goodsPresenter == null) {
            goodsPresenter = new GoodsPresenter(this);
        }
        if (stockPresenter == null) {
            stockPresenter = new StockPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        // The reply comes back in onHttpSuccess and starts all the other loads.
        goodsPresenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), goodsInfo.getId());

        // Query reused for the unit and brand lists, first sent after the detail arrives.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 99);
        hashMap.put("keywards", "");
    }

    /**
     * 年份列表
     */
    private void initYears() {
        // For current year Y the list gets Y+3, Y+2, Y+1, Y, then Y-1 down to Y-4, eight entries
        // in all. It appends, so each call adds another eight.
        int year = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int y = 3; y > 0; y--) {
            years.add(String.valueOf(year + y));
        }
        years.add(String.valueOf(year));
        for (int y = 1; y < 5; y++) {
            years.add(String.valueOf(year - y));
        }
    }

    @Override
    protected void initViewListener() {
        binding.ivSaomiao.setOnClickListener(v -> {
            Intent intent_barecode = new Intent(ActivityRetailNewEditGoodsLand.this, ActivityScanerCode.class);
            // The scan result returns in onActivityResult under MEMBER_SCAN_CODE_MSG and replaces
            // the barcode field.
            startActivityForResult(intent_barecode, MEMBER_SCAN_CODE_MSG);
        });
        binding.btnOk.setOnClickListener(v -> {
            // A quick second tap is ignored, so one click sends one update.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                saveGood();
            }

        });
        // Creates the category adapters before any category reply can notify them.
        handleCategorySelect();
        binding.llSelectUnit.setOnClickListener(v -> selectUnit());
        binding.llSelectSupplier.setOnClickListener(v -> selectSupplier());
        binding.llSelectColor.setOnClickListener(v -> {
            // colors is null until the first spec-list reply, so the dialog cannot open before
            // then.
            if (colors != null) {
                selectColor();
            } else {
                ToastUtils.show("颜色正在加载中");
            }
        });
        binding.llSelectSpec.setOnClickListener(v -> {
            // specs is null until the first spec-list reply.
            if (specs != null) {
                selectSpec();
            } else {
                ToastUtils.show("尺码正在加载中");
            }
        });
        // Opens the per-variant dialog, which needs at least one chosen size.
        binding.llProductNo.setOnClickListener(v -> addSpecProductInfo());

        binding.llGoodBrand.setOnClickListener(v -> selectBrand());


        binding.llSelectTichengType.setOnClickListener(v -> {
            List<String> stringList = new ArrayList<>();
            // saveGood reads this label back: text ending with "%" sends commission type 0,
            // anything else type 1.
            stringList.add("%");
            stringList.add("元");
            PopupSelectList popupSelectList = new PopupSelectList(this);
            popupSelectList.showPopup(binding.llSelectTichengType, stringList);
            popupSelectList.setOnItemClickLitsener(position -> {
                binding.tvSelectTichengType.setText(stringList.get(position));
            });
        });

        // The minimum price, minimum discount and member price fields exclude each other through
        // setSelectPrice. Any text here keeps this field and clears and locks the other two;
        // clearing it unlocks all three.
        binding.etMinPrice.setOnChangeClick(s -> {
            if (TextUtils.isEmpty(s)) {
                setSelectPrice(0);
            } else {
                setSelectPrice(1);
            }
        });
        binding.etMinDiscount.setOnChangeClick(s -> {
            if (TextUtils.isEmpty(s)) {
                setSelectPrice(0);
            } else {
                try {
                    // A discount above 10 is reset to "10". Text that does not parse is left as it
                    // is.
                    if (Double.parseDouble(s) > 10) {
                        binding.etMinDiscount.setEditContent("10");
                    }
                } catch (NumberFormatException ignored) {
                }
                setSelectPrice(2);
            }
        });
        binding.etMemberPrice.setOnChangeClick(s -> {
            // The five extra member prices can only be edited while the base member price has
            // text.
            if (TextUtils.isEmpty(s)) {
                setSelectPrice(0);
                binding.etMemberPrice1.setEdit(false);
                binding.etMemberPrice2.setEdit(false);
                binding.etMemberPrice3.setEdit(false);
                binding.etMemberPrice4.setEdit(false);
                binding.etMemberPrice5.setEdit(false);
            } else {
                setSelectPrice(3);
                binding.etMemberPrice1.setEdit(true);
                binding.etMemberPrice2.setEdit(true);
                binding.etMemberPrice3.setEdit(true);
                binding.etMemberPrice4.setEdit(true);
                binding.etMemberPrice5.setEdit(true);
            }
        });
        binding.etInitTicheng.setOnChangeClick(s -> {
            if (binding.tvSelectTichengType.getText().toString().equals("%")) {
                if (!TextUtils.isEmpty(s)) {
                    // In "%" mode, a typed dot removes the last character, so "12." becomes "12".
                    // The later check resets any value above 100 to "100".
                    if (s.contains(".")) {
                        binding.etInitTicheng.setEditContent(s.substring(0, s.length() - 1));
                    }
                    try {
                        if (Double.parseDouble(s) > 100) {
                            binding.etInitTicheng.setEditContent("100");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
        binding.swIsMoreSpec.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the rows' visibility changes here. saveGood decides the multi-spec flag from
            // whether variant rows exist.
            if (isChecked) {
                binding.llColor.setVisibility(View.VISIBLE);
                binding.llSize.setVisibility(View.VISIBLE);
                binding.llProductNo.setVisibility(View.VISIBLE);
            } else {
                binding.llColor.setVisibility(View.GONE);
                binding.llSize.setVisibility(View.GONE);
                binding.llProductNo.setVisibility(View.GONE);
            }
        });

        binding.tvMoreMemberPrice.setOnClickListener(v -> {
            // Toggles the five extra member price fields and the link text between "隐藏" and "更多".
            isMoreMemberPrice = !isMoreMemberPrice;
            if (isMoreMemberPrice) {
                binding.llMoreMemberPrice.setVisibility(View.VISIBLE);
                binding.tvMoreMemberPrice.setText("隐藏");
            } else {
                binding.llMoreMemberPrice.setVisibility(View.GONE);
                binding.tvMoreMemberPrice.setText("更多");
            }
        });
        binding.tvMorePifaPrice.setOnClickListener(v -> {
            isMorePifaPrice = !isMorePifaPrice;
            if (isMorePifaPrice) {
                binding.llMorePifaPrice.setVisibility(View.VISIBLE);
                binding.tvMorePifaPrice.setText("隐藏");
            } else {
                binding.llMorePifaPrice.setVisibility(View.GONE);
                binding.tvMorePifaPrice.setText("更多");
            }
        });
        binding.llCreateData.setOnClickListener(v -> {
            // The picked time is written into tvCreateData, which saveGood sends as the production
            // date.
            chooseDate1(binding.tvCreateData);
        });
        //佣金
        binding.etInitTicheng.setOnClickListener(v -> {
            if (goodNewDetailBean != null) {
                double commission = goodNewDetailBean.getData().getSv_p_commissionratio();
            }
        });
    }

    /**
     * Shows a DatePicker capped at the current time and writes year-month-day without zero
     * padding: month 3 and day 5 format as " 3" and " 5", and removing spaces leaves "3" and "5".
     */
    private void chooseDate(TextView tv) {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setMaxDate(System.currentTimeMillis());
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            int year = datePicker.getYear();
            int month = datePicker.getMonth() + 1;
            int day = datePicker.getDayOfMonth();
            String dateString = String.format("%4d-%2d-%2d", year, month, day);
            dateString = dateString.replace(" ", "");
            tv.setText(dateString);
        });
        builder1.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> dialog.dismiss());
        builder1.setView(datePicker);
        builder1.create().show();
    }

    /**
     * 选择生产日期
     */
    private void chooseDate1(TextView tvCardInputBirthday) {
        // The saved date is parsed only when it is longer than ten characters, the same test
        // showData uses before displaying it.
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_production_date()) && goodNewDetailBean.getData().getSv_production_date().length() > 10) {
            Date mDate = DateUtil.parseDateStrToDate(goodNewDetailBean.getData().getSv_production_date());
            calendar.setTime(mDate);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                calendar.setTime(date);
                tvCardInputBirthday.setText(DateUtil.getDateTime(date));
            }
        }) .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .build();
        // Opens on the calendar's time, which is the saved date, the last pick, or now.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * type 0 unlocks all three price-rule fields. Type 1 keeps the minimum price, type 2 the
     * minimum discount, type 3 the member price; each clears and locks the other two.
     */
    private void setSelectPrice(int type) {
        switch (type) {
            case 0:
                binding.etMinPrice.setEdit(true);
                binding.etMinDiscount.setEdit(true);
                binding.etMemberPrice.setEdit(true);
                break;
            case 1:
                binding.etMinPrice.setEdit(true);
                binding.etMinDiscount.setEdit(false);
                binding.etMinDiscount.setEditContent("");
                binding.etMemberPrice.setEdit(false);
                binding.etMemberPrice.setEditContent("");
                break;
            case 2:
                binding.etMinPrice.setEdit(false);
                binding.etMinPrice.setEditContent("");
                binding.etMinDiscount.setEdit(true);
                binding.etMemberPrice.setEdit(false);
                binding.etMemberPrice.setEditContent("");
                break;
            case 3:
                binding.etMinPrice.setEdit(false);
                binding.etMinPrice.setEditContent("");
                binding.etMinDiscount.setEdit(false);
                binding.etMinDiscount.setEditContent("");
                binding.etMemberPrice.setEdit(true);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Categories are requested again each time the screen resumes, including on return from
        // category management. The reply replaces categoryList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 1000);
        map.put("keywards", "");
        map.put("producttype_id", -1);
        goodsPresenter.getNewProductCategory(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showData() {
        // Saved category ids are loaded first so that a save without reopening the category dialog
        // keeps them.
        categoryId = "" + goodNewDetailBean.getData().getProductcategory_id();
        subCategoryId = "" + goodNewDetailBean.getData().getProductsubcategory_id();
        imgPaths.clear();
        Gson gson = new Gson();
        // sv_p_images is parsed as a JSON list of ImagesBean unless it is empty or "{}". Entries
        // whose code is blank or "[]" are dropped.
        if (goodNewDetailBean.getData() != null && !TextUtils.isEmpty(goodNewDetailBean.getData().getSv_p_images()) && !"{}".equals(goodNewDetailBean.getData().getSv_p_images())) {
            List<ImagesBean> imagesBeans = gson.fromJson(goodNewDetailBean.getData().getSv_p_images(), new TypeToken<List<ImagesBean>>() {
            }.getType());
            if (imagesBeans != null && imagesBeans.size() > 0) {
                for (ImagesBean imagesBean : imagesBeans) {
                    if (imagesBean.code != null && !TextUtils.isEmpty(imagesBean.code.trim()) && !imagesBean.code.trim().equals("[]")) {
                        imgPaths.add(imagesBean.code);
                    }
                }
            }
        }

        // Adds the add slot only while fewer than five images are present.
        if (imgPaths.size() < 5)
            imgPaths.add("");

        goodImgsAdapter.notifyDataSetChanged();

        binding.etGoodsCode.setEditContent(goodNewDetailBean.getData().getSv_p_barcode());
        binding.etProductName.setEditContent(goodNewDetailBean.getData().getSv_p_name());
        binding.etZhuciCode.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_mnemonic_code()));
        binding.etGoodSpecs.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_specs()));

        // Pricing method 1 means weighed. Stock input type 6 is used in that case and
        // TYPE_CLASS_TEXT otherwise.
        binding.swIsWeight.setChecked(goodNewDetailBean.getData().getSv_pricing_method() == 1);
        if (binding.swIsWeight.isChecked()) {
            binding.etInitStore.setInputType(6);
        } else {
            binding.etInitStore.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_production_date()) && goodNewDetailBean.getData().getSv_production_date().length() > 10) {
            binding.tvCreateData.setText(goodNewDetailBean.getData().getSv_production_date());
        } else {
            binding.tvCreateData.setText("");
        }

        binding.etZhibaoDay.setEditContent(Global.getDoubleString(goodNewDetailBean.getData().getSv_guaranteeperiod()));
        binding.etProductArtno.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_artno()));
        binding.etProductionPlace.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_productionplace()));

        String name = goodNewDetailBean.getData().getSv_pc_name();
        // A sub-category name, when present, is joined to the category name with "、", the same
        // format the category dialog uses.
        name = !TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name()) ? (name + "、" + goodNewDetailBean.getData().getSv_psc_name()) : name;
        binding.tvSelectCategory.setText(name);

        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        // A positive purchase price is shown only to users with the "Sv_purchaseprice" authority.
        // Others see "****" in a locked field, and saveGood checks for that mask.
        if (goodNewDetailBean.getData().getSv_purchaseprice() > 0) {
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                formatData(binding.etPurchasePrice, goodNewDetailBean.getData().getSv_purchaseprice());
                binding.etPurchasePrice.setEdit(true);
            } else {
                binding.etPurchasePrice.setEditContent("****");
                binding.etPurchasePrice.setEdit(false);
            }
        }
        binding.etInitStore.setEditContent(Global.getDoubleString(goodNewDetailBean.getData().getSv_p_storage()));
        binding.tvSelectUnit.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_unit()));
        selectUnit = Global.getNoNullString(goodNewDetailBean.getData().getSv_p_unit());
        binding.tvSelectSupplier.setText(goodNewDetailBean.getData().getSv_suname());
        // yearPosition points at the entry equal to the saved year. It stays -1 when that year is
        // outside the generated range.
        for (int i = 0; i < years.size(); i++) {
            if (String.valueOf(goodNewDetailBean.getData().getSv_particular_year()).equals(years.get(i))) {
                yearPosition = i;
            }
        }
        binding.etProductRemark.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));

        // Commission type 0 shows "%" and 1 shows "元". Any other value leaves the label unchanged.
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            binding.tvSelectTichengType.setText("%");
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            binding.tvSelectTichengType.setText("元");
        }
        // A zero commission leaves the field empty.
        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0) {
            binding.etInitTicheng.setEditContent("" + goodNewDetailBean.getData().getSv_p_commissionratio());
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEdit(true);
        } else {
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEnabled(true);
        }

        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            binding.etInitIntegral.setEditContent(String.valueOf(goodNewDetailBean.getData().getSv_product_integral()));
        }

        formatData(binding.etDistributionPrice, goodNewDetailBean.getData().getSv_distributionprice());
        formatData(binding.etMinPrice, goodNewDetailBean.getData().getSv_p_minunitprice());
        formatData(binding.etMinDiscount, goodNewDetailBean.getData().getSv_p_mindiscount());
        formatData(binding.etMemberPrice, goodNewDetailBean.getData().getSv_p_memberprice());
        binding.etMemberPrice1.setEditContent(Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_memberprice1()));
        formatData(binding.etMemberPrice1, goodNewDetailBean.getData().getSv_p_memberprice1());
        formatData(binding.etMemberPrice2, goodNewDetailBean.getData().getSv_p_memberprice2());
        formatData(binding.etMemberPrice3, goodNewDetailBean.getData().getSv_p_memberprice3());
        formatData(binding.etMemberPrice4, goodNewDetailBean.getData().getSv_p_memberprice4());
        formatData(binding.etMemberPrice5, goodNewDetailBean.getData().getSv_p_memberprice5());
        // The extra member price block starts open when any of the five extra member prices is
        // above zero.
        if (goodNewDetailBean.getData().getSv_p_memberprice1() > 0 || goodNewDetailBean.getData().getSv_p_memberprice2() > 0 || goodNewDetailBean.getData().getSv_p_memberprice3() > 0 || goodNewDetailBean.getData().getSv_p_memberprice4() > 0 || goodNewDetailBean.getData().getSv_p_memberprice5() > 0) {
            isMoreMemberPrice = true;
            binding.llMoreMemberPrice.setVisibility(View.VISIBLE);
            binding.tvMoreMemberPrice.setText("隐藏");
        } else {
            isMoreMemberPrice = false;
            binding.llMoreMemberPrice.setVisibility(View.GONE);
            binding.tvMoreMemberPrice.setText("更多");
        }

        formatData(binding.etPifaPrice, goodNewDetailBean.getData().getSv_p_tradeprice1());
        formatData(binding.etPifaPrice1, goodNewDetailBean.getData().getSv_p_tradeprice2());
        formatData(binding.etPifaPrice2, goodNewDetailBean.getData().getSv_p_tradeprice3());
        formatData(binding.etPifaPrice3, goodNewDetailBean.getData().getSv_p_tradeprice4());
        formatData(binding.etPifaPrice4, goodNewDetailBean.getData().getSv_p_tradeprice5());
        // The extra wholesale block opens when any of trade prices 2 to 5 is above zero. Trade
        // price 1 is always in the visible field.
        if (goodNewDetailBean.getData().getSv_p_tradeprice2() > 0 || goodNewDetailBean.getData().getSv_p_tradeprice3() > 0 || goodNewDetailBean.getData().getSv_p_tradeprice4() > 0 || goodNewDetailBean.getData().getSv_p_tradeprice5() > 0) {
            isMorePifaPrice = true;
            binding.llMorePifaPrice.setVisibility(View.VISIBLE);
            binding.tvMorePifaPrice.setText("隐藏");
        } else {
            isMorePifaPrice = false;
            binding.llMorePifaPrice.setVisibility(View.GONE);
            binding.tvMorePifaPrice.setText("更多");
        }

    }

    /**
     * Zero or negative values show as empty, so an unset price leaves a blank field and saveGood
     * then sends nothing for it.
     */
    private void formatData(TitleAndInput titleAndInput, double data) {
        if (data > 0) {
            titleAndInput.setEditContent(Global.getDoubleMoney(data));
        } else {
            titleAndInput.setEditContent("");
        }
    }


    /**
     * 商品进来时，默认选中该商品已有的属性/颜色
     */
    private void handleSelectSpec() {
        // Called once, on the first spec-list reply, after showData. It needs colors and specs to
        // exist.
        selectColorList.clear();
        selectSpecList.clear();

        Set<String> svCurSpecs = new HashSet<>(); // 原有选中的规格
        Set<String> originColors = new HashSet<>(); // 原有选择的颜色
        String SpecType = "";
        // Only spec entries whose attribute list holds exactly one item are read. "属性" entries
        // give colors; "规格" entries give sizes and their group.
        if (goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean bean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                if (bean.getSv_cur_spec() != null && bean.getSv_cur_spec().size() > 0) {
                    for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean : bean.getSv_cur_spec()) {
                        if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("属性")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null && !TextUtils.isEmpty(svCurSpecBean.getAttrilist().get(0).getAttri_name())) {
                                originColors.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                            }
                        } else if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("规格")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                svCurSpecs.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                // When sizes come from several groups, the last one read decides
                                // SpecType.
                                SpecType = svCurSpecBean.getAttrilist().get(0).getAttri_group();
                            }
                        }

                    }
                }
            }
        }

        // The dialog's colors start as the product's own colors, followed by the add tag.
        colors.addAll(originColors);
        colors.add("新增属性"); // tags中添加新增属性项
        // The selected indexes are found by name in colors. Each saved color is also put in
        // tempColor so its tag stays locked once selected.
        if (originColors.size() > 0) {
            selectColorIndex = new HashSet<>();
            for (String s : originColors) {
                if (this.colors != null && this.colors.size() > 0) {
                    for (int i = 0; i < this.colors.size(); i++) {
                        String colorInfo = this.colors.get(i);
                        if (colorInfo.equals(s)) {
                            selectColorList.add(colorInfo);
                            selectColorIndex.add(i);
                        }
                    }
                }
                tempColor.add(s);
            }
            showSelectColor();
        }
        // Sizes are matched by name within the SpecType group only. That group becomes the one
        // group tag the size dialog offers.
        if (svCurSpecs.size() > 0) {
            selectSpecIndex = new HashSet<>();
            if (!TextUtils.isEmpty(SpecType)) {
                for (String s : svCurSpecs) {
                    if (specs.get(SpecType) != null && specs.get(SpecType).size() > 0) {
                        for (int i = 0; i < specs.get(SpecType).size(); i++) {
                            if (s.equals(specs.get(SpecType).get(i).getAttri_name())) {
                                selectSpecList.add(specs.get(SpecType).get(i));
                                selectSpecIndex.add(i);
                            }
                        }
                    }

                }
                if (!tempSpecType.contains(SpecType)) {
                    tempSpecType.add(SpecType);
                }
            }

            // showSelectSpec already rebuilds the rows; the second handleSpecData call rebuilds
            // them again the same way.
            showSelectSpec();
            handleSpecData();
        }

    }

    @Override
    public void onHttpSuccess(int funtionId, Message message) {
        super.onHttpSuccess(funtionId, message);
        // Every reply hides the loading view, including replies to requests that never showed one.
        dismissLoading();
        switch (funtionId) {
            //普通商品条码
            case 62:
                BaseJson baseJson = (BaseJson) message.obj;
                // An empty value leaves the barcode field unchanged.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    binding.etGoodsCode.setEditContent(baseJson.getValues());
                }
                break;
            //商品详情
            case 296:
                goodNewDetailBean = (GoodNewDetailBean) message.obj;
                // The years are built before showData runs its year lookup.
                initYears();
                showData();
                // These four requests are sent only after the detail is in hand, because their
                // replies compare against it: saved brand, supplier name and variant specs.
                goodsPresenter.GetRetailSpecificationList(Login.getInstance().getValues().getAccess_token());
                goodsPresenter.GetunitModelList(hashMap);
                goodsPresenter.getBrandList(hashMap);

                // Supplier query: key, first page, sv_enable 1, page size 1000.
                hashMap1.put("page", 1);
                hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
                hashMap1.put("page", 1);
                hashMap1.put("sv_enable", 1);
                hashMap1.put("pagesize", 1000);
                supplierPresenter.GetsupplierList(hashMap1);

                break;
            case 372:
                RetailSpecificationBean specificationBean = (RetailSpecificationBean) message.obj;
                // colors is created only on the first reply. Later replies keep the user's colors
                // and any colors added in the dialog.
                boolean firstSpecLoad = colors == null;
                if (firstSpecLoad) {
                    colors = new ArrayList<>();
                }
                specs = new HashMap<>();
                specGroupNames = new ArrayList<>();
                //第一组为颜色集合
                if (specificationBean.getData() != null && specificationBean.getData().getList() != null && specificationBean.getData().getList().size() == 2) {
                    if (specificationBean.getData().getList().get(0) != null && specificationBean.getData().getList().get(0).getAttrilist() != null) {
                        specificationBean.getData().getList().get(0).getAttrilist().size();
                    }

                    //第二组为尺码集合
                    if (specificationBean.getData().getList().get(1) != null && specificationBean.getData().getList().get(1).getGrouplist() != null && specificationBean.getData().getList().get(1).getGrouplist().size() > 0) {
                        for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean grouplistBean : specificationBean.getData().getList().get(1).getGrouplist()) {
                            List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> specList = new ArrayList<>();
                            if (grouplistBean.getAttrilist() != null && grouplistBean.getAttrilist().size() > 0) {
                                for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean : grouplistBean.getAttrilist()) {
                                    specList.add(attrilistBean);
                                }
                            }
                            RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean atr = new RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean();
                            atr.setAttri_name("新增规格");
                            specList.add(atr);
                            specs.put(grouplistBean.getGroupname(), specList);
                            specGroupNames.add(grouplistBean);
                        }
                    }
                }
                // Runs again on every reload, including after a size is added (case 320). The saved
                // selection is restored on the first load only; a reload keeps the current colors
                // and selection and reopens the group that was showing.
                if (firstSpecLoad) {
                    handleSelectSpec();
                }
                if (selectGroupIndex > -1) {
                    showSpec(selectGroupIndex);
                }
                break;
            //新增商品
            case 298:
                ToastUtils.show("新增商品成功");
                finish();
                break;
            //新增单位
            case 299:
                ToastUtils.show("新增单位成功");
                goodsPresenter.GetunitModelList(hashMap);
                break;
            case 300:
                UnitBean unit = (UnitBean) message.obj;
                units = new String[0];
                // Without a list, units becomes an empty array so the dialog shows nothing.
                if (unit.getData().getList() != null && unit.getData().getList().size() > 0) {
                    unitArr = unit.getData().getList();
                    // The unit order is reversed in place before the names are read. The dialog
                    // position and unitArr index must match, because delete uses that index.
                    Collections.reverse(unitArr);
                    units = new String[unit.getData().getList().size()];
                    for (int i = 0; i < unit.getData().getList().size(); i++) {
                        units[i] = unit.getData().getList().get(i).getSv_unit_name();
                    }
                }
                // An open unit dialog is refreshed after an add or delete triggers this reload.
                if (showUnitDialog != null) {
                    showUnitDialog.refreshData(units);
                }

                break;
            //删除单位
            case 301:
                ToastUtils.show("删除单位成功");
                goodsPresenter.GetunitModelList(hashMap);
                break;
            //保存商品
            case 317:
                ToastUtils.show("保存商品成功");
                finish();
                break;
            case 289:
                brandBeans = ((BrandBean) message.obj).getData().getList();
                brandNames = new String[0];
                // Names line up by index with brandBeans, so a dialog position maps straight to a
                // bean.
                brandNames = new String[brandBeans.size()];
                for (int i = 0; i < brandBeans.size(); i++) {
                    brandNames[i] = brandBeans.get(i).getSv_brand_name();
                }
                if (showBrandDialog != null) {
                    showBrandDialog.refreshData(brandNames);
                }

                // Matches the saved brand id only on the first reply. Later reloads after adding a
                // brand keep whatever the user picked.
                if (isFirstBrand) {
                    for (int i = 0; i < brandBeans.size(); i++) {
                        if (goodNewDetailBean.getData().getSv_brand_id() == brandBeans.get(i).getId()) {
                            brandPosition = i;
                            binding.tvGoodBrand.setText(brandBeans.get(i).getSv_brand_name());
                        }
                    }
                    isFirstBrand = false;
                }

                break;


            case 306:
                ToastUtils.show("新增品牌成功");
                goodsPresenter.getBrandList(hashMap);
                break;
            case 319:
                NewProductCategoryBean productCategoryBean = (NewProductCategoryBean) message.obj;
                // The list is cleared and refilled in place, because the first-level adapter holds
                // this same list object.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                for (NewProductCategoryBean.DataBean.ListBean listBean : productCategoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(listBean.getId()));
                    category.setSv_pc_name(listBean.getSv_pc_name());
                    categoryList.add(category);
                }
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                break;
            case 444:
                // Cleared and refilled in place for the second-level adapter, which holds this
                // list object.
                if (erJiCategotyValues != null) {
                    erJiCategotyValues.clear();
                }
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                erJiCategotyValues.addAll(erJiCategory.getValues());
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;
            //新增属性
            case 320:
                ToastUtils.show("新增尺码成功");
                // Reloading the spec list rebuilds specs with the new size and reopens the group
                // that was showing.
                goodsPresenter.GetRetailSpecificationList(Login.getInstance().getValues().getAccess_token());
                break;
            case 341:
                Supplier supplierBean = (Supplier) message.obj;
                // supplierPosition is preset to the entry whose name equals the saved supplier
                // name. When several match, the last one wins.
                if (supplierBean.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplierBean.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(list);
                    suppliers = new String[0];
                    suppliers = new String[supplierList.size()];
                    for (int i = 0; i < supplierList.size(); i++) {
                        suppliers[i] = supplierList.get(i).getSv_suname();
                        if (!TextUtils.isEmpty(supplierList.get(i).getSv_suname()) && supplierList.get(i).getSv_suname().equals(goodNewDetailBean.getData().getSv_suname())) {
                            supplierPosition = i;
                        }
                    }
                }

                break;


        }

    }

    @Override
    public void onHttpError(int funtionId, String errorType, String message) {
        super.onHttpError(funtionId, errorType, message);
        dismissLoading();
        // Shows the error type and message joined by ":".
        ToastUtils.show(errorType + ":" + message);
    }

    /**
     * 检测数据是否为空，为空时提示
     */
    public boolean checkData(String data, String toastTip) {
        // Empty or null text shows "<tip>不能为空" and returns false; saveGood stops at the first
        // false.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.show(toastTip + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        initPermission();
    }

    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断是否还有未通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            new CameraMenu(this).showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            // Any denied entry blocks the photo menu, and nothing is shown to the user.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                //说明权限都已经通过，可以做你想做的事情去
                new CameraMenu(this).showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA: //调用系统拍照
                if (resultCode == RESULT_OK) {
                    // The capture path is cleared right after reading, so a later result cannot
                    // reuse an old photo.
                    final String fileName = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(fileName)) {
                        PhotoUtils.uploadImage(fileName, new UploadFoodImgListener() {

                            @Override
                            public void uploadSuccess(String pathUrl) {
                                // Replaces the trailing add slot with the new URL and adds a new
                                // slot if room remains: [a,""] becomes [a,url,""], while four
                                // images plus the slot become five images and no slot.
                                imgPaths.remove(imgPaths.size() - 1);
                                imgPaths.add(pathUrl);
                                if (imgPaths.size() < 5)
                                    imgPaths.add("");
                                goodImgsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void uploadFailure(String errrStr) {
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }

                break;
            case CHOOSE_PHOTO: //调用本地相册
                if (resultCode == RESULT_OK && data != null) {
                    // The gallery URI is resolved to a file path before upload. Success updates
                    // imgPaths the same way as a camera upload.
                    String fileName = PhotoUtils.getPath(ActivityRetailNewEditGoodsLand.this, data.getData());
                    PhotoUtils.uploadImage(fileName, new UploadFoodImgListener() {

                        @Override
                        public void uploadSuccess(String pathUrl) {
                            imgPaths.remove(imgPaths.size() - 1);
                            imgPaths.add(pathUrl);
                            if (imgPaths.size() < 5)
                                imgPaths.add("");
                            goodImgsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void uploadFailure(String errrStr) {
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            case MEMBER_SCAN_CODE_MSG://输入商品名称扫码返回
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    // An empty scan result shows a message and leaves the field unchanged.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到条码数据");
                        return;
                    }
                    binding.etGoodsCode.setEditContent(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG3://规格扫码返回
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    // Writes the scanned number into the row that started the scan. A later
                    // handleSpecData rebuild replaces it again.
                    productCustomdDetailListBeanList.get(handleItemPosition).setSv_p_artno(result);
                    fzEditSpecAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    private void handleCategorySelect() {
        // Both adapters wrap the shared category lists, so the category replies only refill those
        // lists and notify.
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategorySingleAdapter(categoryList);
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategorySingleAdapter(erJiCategotyValues);
        binding.llSelectCategory.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(binding.llSelectCategory);

            // The dialog is created once and reused, but its views are looked up and listeners
            // rebound on every opening.
            if (categoryDialog == null) {
                categoryDialog = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.customDialog, R.layout.popup_category_single_land);
            }
            categoryDialog.setCancelable(false);
            categoryDialog.setCanceledOnTouchOutside(false);
            categoryDialog.show();

            RecyclerView rvFirstCategory = categoryDialog.findViewById(R.id.rv_category_first);
            RecyclerView rv_category_second = categoryDialog.findViewById(R.id.rv_category_second);

            TextView btn_ok = categoryDialog.findViewById(R.id.btn_ok);
            TextView tv_category_manage = categoryDialog.findViewById(R.id.tv_category_manage);
            ImageView img_clear = categoryDialog.findViewById(R.id.img_clear);

            img_clear.setOnClickListener(v12 -> {
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            tv_category_manage.setOnClickListener(v1 -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(this, ActivityCategoryManageLand.class));
                }
            });

            btn_ok.setOnClickListener(v13 -> {
                // A first-level category is required. A missing second-level pick resets the
                // sub-category to "0" and an empty name.
                if (goodsNewFirstCategoryAdapter.getSelectedItem() < 0) {
                    ToastUtils.show("请选择分类");
                    return;
                }
                categoryId = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getProductcategory_id();
                categoryName = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getSv_pc_name();
                if (goodsNewSecondCategoryAdapter.getSelectedItem() > -1) {
                    subCategoryId = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getProductsubcategory_id());
                    subCategoryName = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getSv_psc_name());
                } else {
                    subCategoryId = "0";
                    subCategoryName = "";
                }
                String name = categoryName;
                name = !TextUtils.isEmpty(subCategoryName) ? (name + "、" + subCategoryName) : name;
                binding.tvSelectCategory.setText(name);
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            rvFirstCategory.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rvFirstCategory.setAdapter(goodsNewFirstCategoryAdapter);
            // Selecting a first-level category asks for its second-level list, which arrives under
            // function id 444, and drops any second-level selection.
            goodsNewFirstCategoryAdapter.setOnItemClickListener((view, position) -> {
                goodsNewFirstCategoryAdapter.setSelected(position);
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                //请求二级分类
                goodsPresenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(position).getProductcategory_id());
                goodsNewSecondCategoryAdapter.setSelected(-1);
            });

            rv_category_second.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rv_category_second.setAdapter(goodsNewSecondCategoryAdapter);
            goodsNewSecondCategoryAdapter.setOnItemClickListener((view, position) -> {
                goodsNewSecondCategoryAdapter.setSelected(position);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            });
        });
    }


    private void selectUnit() {
        // A new list dialog is made on each opening and kept in showUnitDialog so that a unit-list
        // reply can refresh it.
        showUnitDialog = new ShowListDialog(this);
        showUnitDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                // The same dialog instance serves adding a brand; each opening clears its text
                // field and rebinds the OK button.
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);

                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v13 -> {
                    newUnit.dismiss();
                });

                EditText et_new_color = newUnit.findViewById(R.id.et_new_color);
                et_new_color.setText("");
                LinearLayout ll_OK = newUnit.findViewById(R.id.ll_OK);
                ll_OK.setOnClickListener(v14 -> {
                    if (TextUtils.isEmpty(et_new_color.getText().toString())) {
                        ToastUtils.show("请输入单位");
                        return;
                    }
                    // An exact name already in units is refused. A successful add triggers a
                    // unit-list reload.
                    if (units != null && new HashSet<>(Arrays.asList(units)).contains(et_new_color.getText().toString())) {
                        ToastUtils.show("已有此单位，无需新增");
                        return;
                    }
                    AddUnitRequestBean goodUnitRequestBean = new AddUnitRequestBean();
                    goodUnitRequestBean.setSv_unit_name(et_new_color.getText().toString());
                    goodsPresenter.addUnit(Login.getInstance().getValues().getAccess_token(), goodUnitRequestBean);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                // The chosen name goes into selectUnit, which saveGood sends.
                binding.tvSelectUnit.setText(units[position]);
                selectUnit = units[position];
                unitPosition = position;
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityRetailNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此单位吗？", "删除", true);
                // After confirmation, an UpdateUnitBean carrying the unit's id is sent. Its reply
                // reloads the unit list.
                showMessageDialog.setOkListener(v12 -> {
                    UpdateUnitBean request = new UpdateUnitBean();
                    request.setId(unitArr.get(position).getId());
                    goodsPresenter.updateUnit(Login.getInstance().getValues().getAccess_token(), request);
                });
            }
        });
        showUnitDialog.show("单位列表", "新增", units, true);

    }


    private void selectBrand() {
        showBrandDialog = new ShowListDialog(this);
        showBrandDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);

                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v13 -> {
                    newUnit.dismiss();
                });

                EditText et_new_color = newUnit.findViewById(R.id.et_new_color);
                et_new_color.setText("");
                LinearLayout ll_OK = newUnit.findViewById(R.id.ll_OK);
                ll_OK.setOnClickListener(v14 -> {
                    if (TextUtils.isEmpty(et_new_color.getText().toString())) {
                        ToastUtils.show("请输入品牌");
                        return;
                    }
                    // Names are compared exactly against brandNames, which comes from the last
                    // brand reply.
                    Set set = new HashSet<>(Arrays.asList(brandNames));
                    if (set.contains(et_new_color.getText().toString())) {
                        ToastUtils.show("已有此品牌，无需新增");
                        return;
                    }
                    AddBrandRequestBean addBrandRequestBean = new AddBrandRequestBean();
                    addBrandRequestBean.setSv_brand_name(et_new_color.getText().toString());
                    goodsPresenter.addBrand(Login.getInstance().getValues().getAccess_token(), addBrandRequestBean);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                // saveGood reads brandBeans at this position for both the brand name and the brand
                // id.
                brandPosition = position;
                binding.tvGoodBrand.setText(brandBeans.get(position).getSv_brand_name());
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {

            }
        });
        // The last argument differs from the unit dialog's call.
        showBrandDialog.show("品牌列表", "新增", brandNames, false);

    }


    private void selectSupplier() {
        singleChoiceDialog.setTitle("请选择供应商");
        // The current supplierPosition is preselected, and tapping a row changes it at once, even
        // if the dialog is then dismissed without confirming.
        singleChoiceDialog.setSingleChoiceItems(suppliers, supplierPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                supplierPosition = which;
            }
        });

        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the label and supplierName are set on confirm. saveGood takes the supplier
                // id from supplierPosition.
                if (supplierPosition > -1) {
                    Log.e("数组长度 = " + suppliers.length, which + "选择下标 = " + supplierPosition);
                    binding.tvSelectSupplier.setText(suppliers[supplierPosition]);
                    supplierName = suppliers[supplierPosition];
                }
            }
        });

        singleChoiceDialog.show();
    }


    private void selectColor() {
        if (colorDialog == null)
            colorDialog = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.customDialog, R.layout.dialog_show_hand_color);

        colorDialog.setCancelable(false);
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.show();

        ImageView img_clear = colorDialog.findViewById(R.id.img_clear);
        // The dialog is reused, but the tag layout is looked up again and handleColor rebinds its
        // adapter each time the dialog opens.
        tflColor = colorDialog.findViewById(R.id.mfl_color);
        Button ll_color_ok = colorDialog.findViewById(R.id.ll_color_ok);
        TextView tv_title = colorDialog.findViewById(R.id.tv_title);
        tv_title.setText("属性");
        img_clear.setOnClickListener(v -> {
            colorDialog.dismiss();
        });
        ll_color_ok.setOnClickListener(v -> {
            Set<Integer> set = tflColor.getSelectedList();

            Iterator<Integer> iterator = set.iterator();

            selectColorList.clear();
            selectColorIndex = tflColor.getSelectedList();
            while (iterator.hasNext()) {
                int index = iterator.next();
                // The add tag at the last index is skipped, so only real colors reach
                // selectColorList.
                if (index != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(index));
                    selectColorList.add(colors.get(index));
                }
            }
            showSelectColor();
            colorDialog.dismiss();
        });
        // Builds the tags after the dialog is shown, restoring the last confirmed selection.
        handleColor();

    }

    /**
     * 展示已选中的规格
     */
    private void showSelectSpec() {
        // An empty selection leaves the shown tags as they were but still rebuilds the variant
        // rows.
        if (selectSpecList != null && selectSpecList.size() > 0) {
            binding.mflSelectSpecs.setVisibility(View.VISIBLE);
            List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> selectSpecList1 = new ArrayList<>();
            for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean atr : selectSpecList) {
                selectSpecList1.add(atr);
                // Every size shown is recorded in tempSpec, which locks its tag once it is
                // selected again in showSpec.
                tempSpec.add(atr.getAttri_name());
            }

            selectSpecAdapter = new TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>(selectSpecList1) {
                @Override
                public View getView(FlowLayout parent, int position, RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean atr) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land,
                            binding.mflSelectSpecs, false);
                    tv.setText(atr.getAttri_name());
                    return tv;
                }
            };
            binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
        }
        // Variant rows are rebuilt on every selection change so they always match the chosen
        // colors and sizes.
        handleSpecData();
        if (fzEditSpecAdapter != null)
            fzEditSpecAdapter.notifyDataSetChanged();
    }


    /**
     * 展示已选中的颜色
     */
    private void showSelectColor() {
        // Like showSelectSpec, an empty selection leaves the shown tags in place but still
        // rebuilds the rows.
        if (selectColorList != null && selectColorList.size() > 0) {
            binding.mflSelectColors.setVisibility(View.VISIBLE);
            selectColorAdapter = new TagAdapter<String>(selectColorList) {
                @Override
                public View getView(FlowLayout parent, int position, String color) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land,
                            binding.mflSelectColors, false);
                    tv.setText(color);
                    return tv;
                }
            };
            binding.mflSelectColors.setAdapter(selectColorAdapter);

        }
        handleSpecData();
        if (fzEditSpecAdapter != null)
            fzEditSpecAdapter.notifyDataSetChanged();
    }


    private void handleColor() {
        // The adapter wraps colors, so adding a color and calling this again shows it.
        colorAdapter = new TagAdapter<String>(colors) {
            @Override
            public View getView(FlowLayout parent, int position, String color) {
                TextView tv;
                // The last tag, the add button, gets its own layout.
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout,
                            tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land,
                            tflColor, false);
                }
                tv.setText(color);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                //处理颜色标签选中时已设置的属性不可选
                if (tempColor != null && tempColor.size() > 0) {
                    for (String s : tempColor) {
                        if (colors.get(position).equals(s)) {
                            TagView tagView = (TagView) view.getParent();
                            tagView.setEnabled(false);
                        }
                    }
                }
            }
        };
        tflColor.setAdapter(colorAdapter);
        // Restores the last confirmed indexes, which stay valid because new colors are inserted
        // before the add tag.
        if (selectColorIndex != null) {
            colorAdapter.setSelectedList(selectColorIndex);
        }

        tflColor.setOnTagClickListener((view, position, parent) -> {
            // Tapping the add tag opens the new-color dialog; other tags just toggle.
            if (position == colors.size() - 1) {
                if (newColor == null)
                    newColor = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_retail_product_new_color);
                newColor.show();
                newColor.setCancelable(false);
                newColor.setCanceledOnTouchOutside(false);

                ImageView imgClose = newColor.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v13 -> {
                    newColor.dismiss();
                });
                EditText et_new_color = newColor.findViewById(R.id.et_new_color);
                et_new_color.setText("");


                LinearLayout ll_OK = newColor.findViewById(R.id.ll_OK);
                ll_OK.setOnClickListener(v13 -> {
                    // ASCII and full-width commas are removed, since handleSpecData joins color
                    // and size with "," to match saved rows.
                    et_new_color.setText(et_new_color.getText().toString().replace(",", ""));
                    et_new_color.setText(et_new_color.getText().toString().replace("，", ""));
                    if (TextUtils.isEmpty(et_new_color.getText().toString())) {
                        ToastUtils.show("请输入颜色");
                        return;
                    }
                    // Names are compared exactly; a duplicate is refused.
                    boolean hasColor = false;
                    for (String color : colors) {
                        if (color.equals(et_new_color.getText().toString())) {
                            hasColor =  true;
                            break;
                        }
                    }
                    if (hasColor) {
                        ToastUtils.show("已有此颜色，无需新增");
                        return;
                    }
                    //如果选择新添加的颜色，则直接添加标签项
                    colors.add(colors.size() - 1, et_new_color.getText().toString());
                    handleColor();
                    newColor.dismiss();

                });
            }
            return true;
        });


    }


    /**
     * 选择规格
     */
    private void selectSpec() {
        if (dialogSpec == null)
            dialogSpec = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.customDialog, R.layout.dialog_show_hand_spec);

        dialogSpec.show();
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(false);

        Button ll_spec_ok = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ImageView img_clear = dialogSpec.findViewById(R.id.img_clear);

        img_clear.setOnClickListener(v -> {
            dialogSpec.dismiss();
        });

        // Only one size group can be picked, and the first group tag starts selected.
        tflSpecStyle.setMaxSelectCount(1);
        // Group tags come from tempSpecType, which handleSelectSpec fills from the product's saved
        // sizes.
        specStylesAdapter = new TagAdapter<String>(tempSpecType) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land,
                        tflSpecStyle, false);
                tv.setText(t);
                return tv;
            }

            // A selected group tag is disabled, so it cannot be tapped off.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TagView tagView = (TagView) view.getParent();
                tagView.setEnabled(false);
            }
        };
        tflSpecStyle.setAdapter(specStylesAdapter);
        specStylesAdapter.setSelectedList(0);

        ll_spec_ok.setOnClickListener(v -> {
            // Reads the selection from the group shown last. The add-size tag, at the last index
            // of specList, is skipped.
            selectSpecIndex = tflSpec.getSelectedList();
            selectSpecList.clear();
            for (int i : tflSpec.getSelectedList()) {
                if (i != specList.size() - 1) {
                    Log.e("加入的规格值", specList.get(i).getAttri_name()); //规格种类id为1是属性，为2是规格
                    selectSpecList.add(specList.get(i));
                }
            }
            showSelectSpec();
            dialogSpec.dismiss();
        });

        // Restores the group picked in an earlier opening, replacing the default first tag.
        if (selectSpecTypeIndex != null) {
            specStylesAdapter.setSelectedList(selectSpecTypeIndex);
        }
        // With single selection, the set holds at most one group, and its sizes are shown.
        tflSpecStyle.setOnSelectListener(selectPosSet -> {
            Log.e("看看选中的类别", "清空数据2");

            Iterator<Integer> iterator = selectPosSet.iterator();

            while (iterator.hasNext()) {
                int index = iterator.next();
                showSpec(index);
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();

        });

        // With exactly one known group, its index in specGroupNames is found by name and its sizes
        // are shown at once.
        if (tempSpecType.size() == 1) { // 只有一个已设定的规格种类时，直接展示其规格
            for (int i = 0; i < specGroupNames.size(); i++) {
                if (specGroupNames.get(i).getGroupname().equals(tempSpecType.get(0))) {
                    showSpec(i);
                }
            }
        }
    }

    /**
     * 选择规格种类，根据规格种类展示对应的规格信息
     */
    private void showSpec(int position) {
        // Recorded first so that a spec-list reply after adding a size reopens this group.
        selectGroupIndex = position;
        if (specs != null && specs.size() > 0) {
            // position indexes specGroupNames, whose order matches the groups in specs.
            specList = specs.get(specGroupNames.get(position).getGroupname());

            specAdapter = new TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>(specList) {
                @Override // 规格条目view
                public View getView(FlowLayout parent, int position, RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean atr) {
                    TextView tv;
                    // The last entry is the add-size placeholder and gets its own layout.
                    if (position == specList.size() - 1) {
                        tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout,
                                tflSpec, false);

                    } else {
                        tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land,
                                tflSpec, false);
                    }

                    tv.setText(atr.getAttri_name());
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    //处理规格标签选中时已设置的规格不可选
                    if (tempSpec != null && tempSpec.size() > 0) {
                        for (String s : tempSpec) {
                            if (specList.get(position).getAttri_name().equals(s)) {
                                TagView tagView = (TagView) view.getParent();
                                tagView.setEnabled(false);
                            }
                        }
                    }
                }
            };
            tflSpec.setAdapter(specAdapter);

            // The saved indexes are applied as they are to whichever group is shown.
            if (selectSpecIndex != null) {
                specAdapter.setSelectedList(selectSpecIndex);
            }

            tflSpec.setOnTagClickListener((view, p, parent) -> {  // 规格条目点击事件
                // Only the placeholder tag opens the new-size dialog; the other tags just toggle.
                if (p == specList.size() - 1) {
                    if (newSpec == null)
                        newSpec = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_retail_product_new_spec);

                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);

                    ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> {
                        newSpec.dismiss();
                    });
                    EditText et_new_color = newSpec.findViewById(R.id.et_new_color);
                    et_new_color.setText("");
                    LinearLayout ll_OK = newSpec.findViewById(R.id.ll_OK);
                    ll_OK.setOnClickListener(v13 -> {
                        // The dialog closes before the checks, so an empty or duplicate entry only
                        // shows a message.
                        newSpec.dismiss();
                        if (TextUtils.isEmpty(et_new_color.getText().toString())) {
                            ToastUtils.show("请输入尺码");
                            return;
                        }
                        //避免新增的尺码名有重复
                        boolean hasSpec = false;
                        for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean atr : specList) {
                            if (et_new_color.getText().toString().equals(atr.getAttri_name())) {
                                hasSpec = true;
                                break;
                            }
                        }
                        if (hasSpec) {
                            ToastUtils.show("已有此尺码，无需新增");
                            return;
                        }
                        RequestAddAttr requestAddAttr = new RequestAddAttr();
                        // position is the group shown when the tag was clicked. spec_id comes from
                        // the group's first attribute, or from the group's parent spec while it
                        // holds none.
                        requestAddAttr.setAttri_group(specGroupNames.get(position).getGroupname());
                        requestAddAttr.setAttri_name(et_new_color.getText().toString());
                        List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> groupSizes = specGroupNames.get(position).getAttrilist();
                        requestAddAttr.setSpec_id(groupSizes != null && groupSizes.size() > 0 ? groupSizes.get(0).getSpec_id() : specGroupNames.get(position).getParent_apec_id());
                        requestAddAttr.setIs_default(false);
                        requestAddAttr.setIs_custom(true);
                        goodsPresenter.addNewAttr(Login.getInstance().getValues().getAccess_token(), requestAddAttr);
                    });

                }
                return true;
            });


            // Each change rebuilds selectSpecIndex and selectSpecList as new objects without the
            // placeholder index. The variant rows are rebuilt only when OK runs showSelectSpec.
            tflSpec.setOnSelectListener(SelectPosSet -> {
                selectSpecIndex = new HashSet<>();
                selectSpecList = new ArrayList<>();
                Iterator<Integer> iterator = SelectPosSet.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.next();
                    if (index != specList.size() - 1) {
                        Log.e("加入的规格值", specList.get(index).getAttri_name()); //规格种类id为1是属性，为2是规格
                        selectSpecList.add(specList.get(index));
                        selectSpecIndex.add(index);
                    }
                }
            });
        } else { // 未设置相应的规格信息
            ToastUtils.show("请在规格管理先设置规格和规格信息");
        }
    }

    /**
     * 新增多规格商品关联商品码
     */
    private void addSpecProductInfo() {
        // Rows exist only for chosen sizes, so the dialog is refused without one.
        if (selectSpecList == null || selectSpecList.size() < 1) {
            ToastUtils.show("请选择规格后填写信息");
            return;
        }

        // The dialog and its views are reused, so firstShow guards the one listener that would
        // otherwise pile up on each opening.
        boolean firstShow = dialogProductMoreSpecInfo == null;
        if (dialogProductMoreSpecInfo == null)
            dialogProductMoreSpecInfo = new CommonDialog(ActivityRetailNewEditGoodsLand.this, R.style.customDialog, R.layout.dialog_retail_product_more_spec_info_land);

        dialogProductMoreSpecInfo.show();
        dialogProductMoreSpecInfo.setCancelable(false);
        dialogProductMoreSpecInfo.setCanceledOnTouchOutside(false);

        rvMoreSpecInfo = dialogProductMoreSpecInfo.findViewById(R.id.rv_add_product_no);
        etProductStorage = dialogProductMoreSpecInfo.findViewById(R.id.et_product_storage);
        swProductNoAuto = dialogProductMoreSpecInfo.findViewById(R.id.sw_select_auto);

        ImageView img_clear = dialogProductMoreSpecInfo.findViewById(R.id.img_clear);

        img_clear.setOnClickListener(v -> {
            dialogProductMoreSpecInfo.dismiss();
        });

        TextView btn_ok = dialogProductMoreSpecInfo.findViewById(R.id.btn_ok);
        // Closing is refused while any row has an empty number.
        btn_ok.setOnClickListener(v -> {
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean data : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(data.getSv_p_artno())) {
                    ToastUtils.show("商品条码不允许为空");
                    return;
                }
            }
            dialogProductMoreSpecInfo.dismiss();
        });

        // Toggling auto-numbering rebuilds every row at once.
        swProductNoAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            productNoAuto = isChecked;
            handleSpecData();
            if (fzEditSpecAdapter != null)
                fzEditSpecAdapter.notifyDataSetChanged();
        });
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(ActivityRetailNewEditGoodsLand.this);
        rvMoreSpecInfo.setLayoutManager(linearLayoutManager);
        // A new adapter on each opening wraps the same row list.
        fzEditSpecAdapter = new RetailNewEditSpecLandAdapter(productCustomdDetailListBeanList);
        fzEditSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onChangeText() {
            }

            @Override
            public void onSaomiao(View view, int position) {
                Intent intent_spec = new Intent(ActivityRetailNewEditGoodsLand.this, ActivityScanerCode.class);
                startActivityForResult(intent_spec, MEMBER_SCAN_CODE_MSG3);
                // Records the row before the scan result comes back, and the result case uses it.
                handleItemPosition = position;
            }
        });

        fzEditSpecAdapter.setFzAddSpecItemStorageChangeListener(() -> {
        });
        rvMoreSpecInfo.setAdapter(fzEditSpecAdapter);

        // Added only on the first opening, because the EditText is reused and a second watcher
        // would run every rebuild twice.
        if (firstShow) etProductStorage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    globalStorage = 0;
                } else {
                    // Text that is not a whole number throws here. Empty text sets storage to 0.
                    globalStorage = Integer.parseInt(s.toString());
                }
                isUseGlobalStorage = true;
                handleSpecData();
                if (fzEditSpecAdapter != null) {
                    fzEditSpecAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 处理多规格商品
     */
    private void handleSpecData() {
        // The unit price field gives every row's price; an empty field gives 0.
        double price = 0;
        if (!TextUtils.isEmpty(binding.etUnitPrice.getEditContent())) {
            price = Double.parseDouble(binding.etUnitPrice.getEditContent());
        }
        // Every call starts from an empty list, so rows are rebuilt from the saved detail and
        // current form, and values typed or scanned into rows are replaced.
        productCustomdDetailListBeanList.clear();

        if (selectSpecList != null && selectSpecList.size() > 0) {
            // 未选颜色时按一个空颜色处理
            List<String> colorList = new ArrayList<>();
            // With no color chosen, one empty color stands in, so each size still gets exactly one
            // row.
            if (selectColorList != null && selectColorList.size() >= 1) {
                colorList.addAll(selectColorList);
            } else {
                colorList.add("");
            }
            // Counter for auto numbers; it runs across all colors and sizes.
            int art_index = 0;

            for (String color : colorList) {
                for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean size : selectSpecList) {
                    boolean hasSize = false; // 是否有此规格
                    NewEditGoodRequestBean.ProductCustomdDetailListBean detailListBean = new NewEditGoodRequestBean.ProductCustomdDetailListBean();

                    // Without saved variant rows, this block is skipped and storage, number, id
                    // and change flag are left unset.
                    if (goodNewDetailBean != null && goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) { // 处理原有规格信息
                        GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean = null;
                        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean listBean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                            // Saved rows are matched by sv_p_specs: the size name alone when no
                            // color is chosen, otherwise color and size joined by ",". For example
                            // "红" and "XL" match "红,XL".
                            if (TextUtils.isEmpty(color)) {
                                if (listBean.getSv_p_specs().equals(size.getAttri_name())) {
                                    hasSize = true;
                                    productCustomdDetailListBean = listBean;
                                    break;
                                }
                            } else {
                                if (listBean.getSv_p_specs().equals(color + "," + size.getAttri_name())) {
                                    hasSize = true;
                                    productCustomdDetailListBean = listBean;
                                    break;
                                }
                            }
                        }

                        // A matched row keeps its storage, number, id and warning stocks and is
                        // marked unchanged.
                        if (hasSize) {
                            detailListBean.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                            detailListBean.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
                            detailListBean.setId(productCustomdDetailListBean.getId());
                            detailListBean.setExt_maxwarningstock(productCustomdDetailListBean.getExt_maxwarningstock());
                            detailListBean.setExt_minwarningstock(productCustomdDetailListBean.getExt_minwarningstock());
                            detailListBean.setChange(false);
                        } else { // 新增的规格信息
                            detailListBean.setSv_p_storage(0);
                            detailListBean.setSv_p_artno("");
                            detailListBean.setExt_maxwarningstock(0);
                            detailListBean.setExt_minwarningstock(0);
                            detailListBean.setChange(true);
                            // globalStorage starts at -1, so new rows keep storage 0 until
                            // something is typed. After that, every rebuild uses the typed value.
                            if (isUseGlobalStorage || globalStorage > -1) { // 是否填写了商品数量
                                detailListBean.setSv_p_storage(globalStorage);
                            }
                        }
                    }

                    detailListBean.setSv_is_newspec(true);
                    // Category ids must be numeric strings; the default "0" gives 0.
                    detailListBean.setProductcategory_id(Integer.parseInt(categoryId));
                    detailListBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
                    detailListBean.setProducttype_id(0);
                    detailListBean.setSv_p_unitprice(price);
                    detailListBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
                    detailListBean.setSv_p_name(binding.etProductName.getEditContent());
                    // The number is the barcode, then the counter, then ByteUtils.formatCharToup
                    // of the size name. Two colors and three sizes give counters 0 through 5.
                    if (productNoAuto) {
                        detailListBean.setSv_p_artno(binding.etGoodsCode.getEditContent() + art_index + ByteUtils.formatCharToup(size.getAttri_name()));
                        art_index = art_index + 1;
                    }

                    // Every row carries two spec entries: spec_id 1 named "属性" holding the color,
                    // and spec_id 2 named "规格" holding the size. handleSelectSpec reads back this
                    // same shape.
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean1 = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    svCurSpecBean1.setAttri_group("");
                    svCurSpecBean1.setSpec_id(1);
                    svCurSpecBean1.setSpec_name("属性");
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeans1 = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attr = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attr.setAttri_group("");
                    attr.setAttri_id(0);
                    attr.setAttri_name(color);
                    attr.setSpec_id(1);
                    attr.setEffective(true);
                    attrilistBeans1.add(attr);
                    svCurSpecBean1.setAttrilist(attrilistBeans1);
                    svCurSpecBeans.add(svCurSpecBean1);

                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean2 = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    svCurSpecBean2.setAttri_group("");
                    svCurSpecBean2.setSpec_id(2);
                    svCurSpecBean2.setSpec_name("规格");
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeans2 = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attr2 = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attr2.setAttri_group(size.getAttri_group());
                    attr2.setAttri_id(size.getAttri_id());
                    attr2.setAttri_name(size.getAttri_name());
                    attr2.setSpec_id(2);
                    attr2.setEffective(true);
                    attrilistBeans2.add(attr2);
                    svCurSpecBean2.setAttrilist(attrilistBeans2);
                    svCurSpecBeans.add(svCurSpecBean2);

                    detailListBean.setSv_cur_spec(svCurSpecBeans);
                    productCustomdDetailListBeanList.add(detailListBean);
                }
            }
        }

        // Cleared so that only the rebuild started by a storage edit counts as one.
        isUseGlobalStorage = false;
    }

    /**
     * 保存商品
     */
    private void saveGood() {

        // The checks run in order and stop at the first failure, each with its own message.
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
            return;
        if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
            return;
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价"))
            return;
        // The category label still shows its default text when no category is set.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }
        // Parsed once only to reject a price that is not a number; the value is parsed again
        // below.
        try {
            double s = Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            // A masked field compares the saved purchase price instead. Only a strictly greater
            // purchase price is rejected: 12 against 10 fails, 10 against 10 passes.
            if (binding.etPurchasePrice.getEditContent().equals("****")) {
                if (goodNewDetailBean.getData().getSv_purchaseprice() > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            } else {
                if (Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                    ToastUtils.show("进货价需小于出售价");
                    return;
                }
            }
        }

        NewEditGoodRequestBean newEditGoodRequestBean = new NewEditGoodRequestBean();

        // The product id from the detail reply makes this an update of that product.
        newEditGoodRequestBean.setId(goodNewDetailBean.getData().getId());

        newEditGoodRequestBean.setSv_p_name(binding.etProductName.getEditContent());
        newEditGoodRequestBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        // Extra barcodes are copied from the detail as loaded; this screen does not edit them.
        newEditGoodRequestBean.setMore_barcode(goodNewDetailBean.getData().getMore_barcode());
        newEditGoodRequestBean.setSv_mnemonic_code(binding.etZhuciCode.getEditContent());
        newEditGoodRequestBean.setSv_p_specs(binding.etGoodSpecs.getEditContent());

        if (!TextUtils.isEmpty(binding.etZhibaoDay.getEditContent())) {
            // A shelf-life value that is not a whole number is skipped, and the field is left out.
            try {
                newEditGoodRequestBean.setSv_guaranteeperiod(Integer.parseInt(binding.etZhibaoDay.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        newEditGoodRequestBean.setSv_p_artno(binding.etProductArtno.getEditContent());
        newEditGoodRequestBean.setProductcategory_id(Integer.parseInt(categoryId));
        newEditGoodRequestBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
        newEditGoodRequestBean.setSv_p_unitprice(Double.parseDouble(binding.etUnitPrice.getEditContent()));
        newEditGoodRequestBean.setSv_pricing_method(binding.swIsWeight.isChecked() ? 1 : 0);
        // A selected supplier sends its sv_suid parsed as an int; no selection sends 0.
        if (supplierList != null && supplierList.size() > 0 && supplierPosition > -1) {
            newEditGoodRequestBean.setSv_suid(Integer.parseInt(supplierList.get(supplierPosition).getSv_suid()));
        } else {
            newEditGoodRequestBean.setSv_suid(0); // 如果未选择供应商，则默认为零
        }

        // Empty stock is sent as 0.0.
        if (TextUtils.isEmpty(binding.etInitStore.getEditContent())) {
            newEditGoodRequestBean.setSv_p_storage(0.0);
        } else {
            newEditGoodRequestBean.setSv_p_storage(Double.parseDouble(binding.etInitStore.getEditContent()));
        }

        newEditGoodRequestBean.setSv_p_unit(selectUnit);

        // Whether rows exist, not the switch, decides the multi-spec and new-spec flags.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            newEditGoodRequestBean.setSv_is_morespecs(true);
            newEditGoodRequestBean.setSv_is_newspec(true);
        } else {
            newEditGoodRequestBean.setSv_is_morespecs(false);
            newEditGoodRequestBean.setSv_is_newspec(false);
        }


        // Each non-empty path becomes ImageBean.toString() followed by a comma. The last comma is
        // trimmed and "]" appended, so two images give "[t1,t2]" and none give "[]".
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (String img : imgPaths) {
            if (!TextUtils.isEmpty(img)) {
                ImageBean msb = new ImageBean();
                msb.setCode(img);
                msb.setIsdefault(true);
                sb.append(msb.toString());
                sb.append(",");
            }

        }
        String goodImg = sb.toString();
        if (goodImg.endsWith(",")) {
            goodImg = goodImg.substring(0, goodImg.length() - 1);
        }

        newEditGoodRequestBean.setSv_p_images(goodImg + "]");

        newEditGoodRequestBean.setSv_p_remark(binding.etProductRemark.getEditContent());
        newEditGoodRequestBean.setSv_productionplace(binding.etProductionPlace.getEditContent());

        if (!TextUtils.isEmpty(binding.etInitIntegral.getEditContent())) {
            newEditGoodRequestBean.setSv_product_integral(binding.etInitIntegral.getEditContent());
        }

        // Fields whose list is null or whose position is -1 are left out of the request.
        if (brandBeans != null && brandPosition > -1) {
            newEditGoodRequestBean.setSv_brand_name(brandBeans.get(brandPosition).getSv_brand_name());
            newEditGoodRequestBean.setSv_brand_id(brandBeans.get(brandPosition).getId());
        }
        if (fabricBeans != null && fabricPosition > -1) {
            newEditGoodRequestBean.setFabric_name(fabricBeans.get(fabricPosition).getSv_foundation_name());
            newEditGoodRequestBean.setSv_product_fabric_id(fabricBeans.get(fabricPosition).getSv_foundation_id());
        }
        if (genderBeans != null && genderPosition > -1) {
            newEditGoodRequestBean.setGender_name(genderBeans.get(genderPosition).getSv_foundation_name());
            newEditGoodRequestBean.setSv_product_gender_id(genderBeans.get(genderPosition).getSv_foundation_id());
        }
        // The year is parsed back from the years entry at yearPosition.
        if (years != null && yearPosition > -1) {
            newEditGoodRequestBean.setSv_particular_year(Integer.parseInt(years.get(yearPosition)));
        }
        if (seasonBeans != null && seasonPosition > -1) {
            newEditGoodRequestBean.setSeason_name(seasonBeans.get(seasonPosition).getSv_foundation_name());
            newEditGoodRequestBean.setSv_product_season_id(seasonBeans.get(seasonPosition).getSv_foundation_id());
        }

        if (styleBeans != null && stylePosition > -1) {
            newEditGoodRequestBean.setStyle_name(styleBeans.get(stylePosition).getSv_foundation_name());
            newEditGoodRequestBean.setSv_product_style_id(styleBeans.get(stylePosition).getSv_foundation_id());
        }
        if (standardBeans != null && standardPosition > -1) {
            newEditGoodRequestBean.setStandard_name(standardBeans.get(standardPosition).getSv_foundation_name());
            newEditGoodRequestBean.setSv_product_standard_id(standardBeans.get(standardPosition).getSv_foundation_id());
        }
        // Users with the authority send whatever the field holds. Others send the saved positive
        // purchase price, since their field only shows "****".
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                newEditGoodRequestBean.setSv_purchaseprice(Double.parseDouble(binding.etPurchasePrice.getEditContent()));
            }
        } else {
            if (goodNewDetailBean.getData().getSv_purchaseprice() > 0) {
                newEditGoodRequestBean.setSv_purchaseprice(goodNewDetailBean.getData().getSv_purchaseprice());
            }
        }

        if (!TextUtils.isEmpty(binding.etDistributionPrice.getEditContent())) {
            newEditGoodRequestBean.setSv_distributionprice(Double.parseDouble(binding.etDistributionPrice.getEditContent()));
        }

        // Only the price-rule field that setSelectPrice left with text is sent; the cleared ones
        // are skipped.
        if (!TextUtils.isEmpty(binding.etMinPrice.getEditContent())) {
            newEditGoodRequestBean.setSv_p_minunitprice(Double.parseDouble(binding.etMinPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMinDiscount.getEditContent())) {
            newEditGoodRequestBean.setSv_p_mindiscount(Double.parseDouble(binding.etMinDiscount.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice(Double.parseDouble(binding.etMemberPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice1.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice1(Double.parseDouble(binding.etMemberPrice1.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice2.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice2(Double.parseDouble(binding.etMemberPrice2.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice3.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice3(Double.parseDouble(binding.etMemberPrice3.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice4.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice4(Double.parseDouble(binding.etMemberPrice4.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice5.getEditContent())) {
            newEditGoodRequestBean.setSv_p_memberprice5(Double.parseDouble(binding.etMemberPrice5.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice.getEditContent())) {
            newEditGoodRequestBean.setSv_p_tradeprice1(Double.parseDouble(binding.etPifaPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice1.getEditContent())) {
            newEditGoodRequestBean.setSv_p_tradeprice2(Double.parseDouble(binding.etPifaPrice1.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice2.getEditContent())) {
            newEditGoodRequestBean.setSv_p_tradeprice3(Double.parseDouble(binding.etPifaPrice2.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice3.getEditContent())) {
            newEditGoodRequestBean.setSv_p_tradeprice4(Double.parseDouble(binding.etPifaPrice3.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice4.getEditContent())) {
            newEditGoodRequestBean.setSv_p_tradeprice5(Double.parseDouble(binding.etPifaPrice4.getEditContent()));
        }

        newEditGoodRequestBean.setSv_production_date(binding.tvCreateData.getText().toString());
        // A label ending with "%" sends commission type 0; any other label sends 1.
        if (binding.tvSelectTichengType.getText().toString().endsWith("%")) {
            newEditGoodRequestBean.setSv_p_commissiontype(0);
        } else {
            newEditGoodRequestBean.setSv_p_commissiontype(1);
        }
        if (!TextUtils.isEmpty(binding.etInitTicheng.getEditContent())) {
            newEditGoodRequestBean.setSv_p_commissionratio(binding.etInitTicheng.getEditContent());
        }

        // Checked after the request is built; an empty row number stops the save before anything
        // is sent.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean data : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(data.getSv_p_artno())) {
                    ToastUtils.show("有为空的商品条码");
                    return;
                }
            }
        }
        newEditGoodRequestBean.setProductCustomdDetailList(productCustomdDetailListBeanList);

        // The loading view is hidden by the reply or error handler. A successful save, function id
        // 317, shows a message and closes the screen.
        showLoading();
        goodsPresenter.retailSpecProductUpdate(Login.getInstance().getValues().getAccess_token(), newEditGoodRequestBean);

    }

}
