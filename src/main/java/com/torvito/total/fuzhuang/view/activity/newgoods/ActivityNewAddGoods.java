/*
 * Drives a form that creates one clothing product, optionally split into color-by-size variants,
 * and submits it through GoodsPresenter. On startup it requests units, brands, fabrics, genders,
 * seasons, styles, safety and execution standards, suppliers, sizes and colors. Every reply
 * arrives in onHttpSuccess under a numeric request code, and list replies fill a bean list plus a
 * names array in the same order. Pick dialogs show those arrays and store the chosen index in a
 * position field, where -1 means nothing chosen. Adding or deleting an entry sends a request whose
 * success reply reloads that list. Color and size picks feed handleSpecData, which rebuilds the
 * variant rows; saveGood validates the form, gathers positions, images and rows into one request,
 * and closes the activity when it succeeds.
 */
package com.torvito.total.fuzhuang.view.activity.newgoods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewAddGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.FzNewAddSpecAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFirstCategorySingleAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSecondCategorySingleAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddFabricRequestBean;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ExecutBean;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GenderBean;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.model.entity.RequestAddAttr;
import com.torvito.total.model.entity.SeasonBean;
import com.torvito.total.model.entity.SpecificationBean;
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
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.goods.ActivityCategoryManage;
import com.torvito.total.view.adapter.GoodBigImgsAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增商品   服装版
 */
public class ActivityNewAddGoods extends BaseActivity {
    /**
     * Image URLs shown by the horizontal picker, at most five entries. While there are fewer than
     * five, the last entry is an empty string that the adapter shows as the add slot. initData
     * seeds one empty entry so that slot exists. Both upload callbacks remove the last element
     * before appending, so the list must not be empty when an upload finishes.
     */
    private List<String> imgPaths = new ArrayList<>();
    private GoodBigImgsAdapter goodImgsAdapter;
    private ActivityNewAddGoodsBinding binding;//页面控件引用
    /**
     * Request codes compared in onActivityResult. Code 6 is the scan for the main goods code. Code
     * 7 is the scan for one variant row, and its result goes into the row saved in
     * handleItemPosition.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    private static final int MEMBER_SCAN_CODE_MSG = 6;
    private static final int MEMBER_SCAN_CODE_MSG3 = 7;
    /**
     * Dialogs are created on first use and then reused, so their child views and listeners are
     * looked up and reattached on each open. newUnit's layout is shared by the add flows for unit,
     * brand, fabric, gender, season, style and both standards; each open replaces its OK listener,
     * so only the list that opened it receives the new name.
     */
    private CommonDialog dialogSpec, newColor, categoryDialog, colorDialog, newSpec, newUnit;
    private CommonDialog dialogProductMoreSpecInfo;
    /**
     * Backing list of the first-level category adapter. The reply for code 319 clears and refills
     * this same instance, because the adapter holds this reference and would not see a new list.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Backing list of the second-level adapter, refilled in place for the same reason by the reply
     * for code 444.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * Kept as numeric strings because saveGood and handleSpecData pass them to Integer.parseInt.
     * "0" stands for no category until the category dialog is confirmed.
     */
    private String categoryId = "0";
    private String categoryName = "";
    /**
     * Stays "0" when no second-level item is chosen, so parsing still yields 0.
     */
    private String subCategoryId = "0";
    private String subCategoryName = "";
    private GoodsPresenter presenter;
    private StockPresenter stockPresenter;
    private GoodsNewFirstCategorySingleAdapter goodsNewFirstCategoryAdapter;
    private GoodsNewSecondCategorySingleAdapter goodsNewSecondCategoryAdapter;
    /**
     * Stays null until a unit is picked; saveGood sends it as it is.
     */
    private String selectUnit;
    /**
     * Unit names filled by the code 300 reply, in the same order as unitArr. Index i in the dialog
     * therefore names the unit at unitArr.get(i), which the delete handler uses to find the id.
     */
    private String[] units;
    /**
     * Each select method builds a new list dialog on every open and keeps it here. The matching
     * list reply can then call refreshData on the most recent one, so a dialog left open after an
     * add or delete shows the reloaded names.
     */
    private ShowListDialog showUnitDialog, showBrandDialog, showFabricDialog, showGenderDialog, showSeasonDialog,
            showStyleDialog, showStandardDialog, showExecutDialog;
    /**
     * Indexes into the matching names array and bean list. saveGood checks that a position is
     * above -1 before indexing, so -1 means the attribute is left out of the request.
     */
    private int unitPosition = 0, brandPosition = -1, fabricPosition = -1, genderPosition = -1,
            seasonPosition = -1, stylePosition = -1, standardPosition = -1, executPosition = -1, yearPosition = -1,
            supplierPosition = -1;
    /**
     * Unit beans in reversed server order, indexed by the unit dialog's positions when deleting.
     */
    private List<UnitBean.DataBean.ListBean> unitArr = new ArrayList<>();
    /**
     * Each names array is rebuilt together with its bean list in onHttpSuccess, so names[i] and
     * beans.get(i) describe the same entry. Each stays null until its first reply arrives.
     */
    private String[] suppliers, brandNames, fabricNames, genderNames, seasonNames, styleNames, standardNames, executNames;
    private String supplierName = "";
    private String supplierID = "";
    /**
     * Supplier beans in the same order as the suppliers array; saveGood reads the id from here
     * using supplierPosition.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    private AlertDialog.Builder singleChoiceDialog;
    private SupplierPresenter supplierPresenter;
    /**
     * Stock typed in the variant dialog. handleSpecData copies it into every variant row it
     * builds.
     */
    private int globalStorage = 0;
    private RecyclerView rvMoreSpecInfo;
    private boolean showMore = false;
    private EditText etProductStorage;
    private Switch swProductNoAuto;
    /**
     * Shared query map for the list requests and their reloads. onResume writes pagesize 1000 and
     * producttype_id into this same map, so any reload sent after a resume carries those values as
     * well.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Query for the supplier list: enabled suppliers only, up to 1000 on one page.
     */
    private HashMap<String, Object> supplierParams = new HashMap<>();

    private String searchContent;

    /**
     * The three permissions checked before the camera menu opens. initPermission requests this
     * whole array whenever any one of them is missing.
     */
    String[] permissions = new String[]{//创建一个字符串数组permissions[]，存放我们要申请的权限。
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    List<String> mPermissionList = new ArrayList<>();//创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPerrrmissionList中，requestPermissions请求权限

    private final int mRequestCode = 100;//权限请求码

    /**
     * Variant-row adapter, created again on each open of the variant dialog. The camera scan
     * result and the auto-number switch refresh it through this field.
     */
    private FzNewAddSpecAdapter fzAddSpecAdapter;

    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<SeasonBean.DataBean.ListBean> seasonBeans;
    private List<StyleBean.DataBean.ListBean> styleBeans;
    private List<StandardBean.DataBean.ListBean> standardBeans;
    private List<ExecutBean.DataBean.ListBean> executBeans;
    private List<GenderBean.DataBean.ListBean> genderBeans;
    private List<String> years = new ArrayList<>();
    /**
     * Color tags for the color dialog. The "新增颜色" add entry is the last element, and colors added
     * locally are inserted before it. Stays null until the code 297 reply arrives, and the color
     * click handler checks for that.
     */
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> colors;//属性
    /**
     * Maps a size group name to its sizes, each list ending with a "新增尺码" add entry. Replaced on
     * every code 297 reply, so a size added on the server shows up after the reload.
     */
    private Map<String, List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>> specs;//尺码
    /**
     * Size groups in server order. The group tag at position i is specGroupNames.get(i), and its
     * name is the key into specs.
     */
    private List<SpecificationBean.DataBean.ListBean.GroupBean> specGroupNames;
    private TagFlowLayout tflColor, tflSpec, tflSpecStyle;
    /**
     * Colors confirmed in the color dialog, without the add entry. handleSpecData builds one row
     * per color for each chosen size.
     */
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> selectColorList; //手选颜色
    /**
     * Positions in colors selected last time. handleColor passes them back to the new adapter so a
     * reopened dialog shows the earlier choice.
     */
    private Set<Integer> selectColorIndex;
    /**
     * Selected group position in the size dialog; at most one, because the group layout allows a
     * single selection.
     */
    private Set<Integer> selectSpecTypeIndex;
    /**
     * Selected size positions within the group currently shown. showSpec resets them when a
     * different group is opened.
     */
    private Set<Integer> selectSpecIndex;
    private TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean> colorAdapter, selectColorAdapter;
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specAdapter;
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> selectSpecAdapter;
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean> specStylesAdapter;
    /**
     * Sizes chosen in the current group, without the add entry. Only one group's sizes can be
     * chosen at a time.
     */
    private List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> selectSpecList;//手选尺码
    /**
     * Group last drawn by showSpec, -1 before any. The code 297 reply redraws this group after a
     * size is added, and showSpec compares against it to decide whether to keep the size
     * selection.
     */
    private int selectGroupIndex = -1;
    /**
     * Variant rows sent as the product's detail list. FzNewAddSpecAdapter holds this same
     * instance, so handleSpecData clears and refills it instead of replacing it.
     */
    private List<NewAddGoodRequestBean.ProductCustomdDetailListBean> productCustomdDetailListBeanList;
    /**
     * Runs parallel to the variant rows: entry i is "color\nsize" for row i. handleSpecData uses
     * it to carry article numbers typed by hand into the rebuilt rows.
     */
    private List<String> productCustomdDetailKeys = new ArrayList<>();
    private boolean isUseGlobalStorage;//是否使用的全局商品库存
    private int handleItemPosition;//操作的下标
    private boolean productNoAuto;//条码是否自动填充
    /**
     * Toggled together by the "更多" button; both always hold the same value.
     */
    private boolean isMoreMemberPrice = false;
    private boolean isMorePifaPrice = false;

    /**
     * Creates the variant list before any lifecycle method runs, so every method can use it
     * without a null check.
     */
    public ActivityNewAddGoods() {
        productCustomdDetailListBeanList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and keeps the binding; every method that touches a view goes through
        // this reference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_goods);
        // Presenters are created here; initData creates them again only if they are still null.
        presenter = new GoodsPresenter(this);
        supplierPresenter = new SupplierPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // One builder reused by selectSupplier, which replaces its title, items and button
        // listener on every open.
        singleChoiceDialog = new AlertDialog.Builder(this);
        binding.head.setTitle("新增商品");

        // A search_content extra fills the code field directly. Without it a barcode is requested
        // from the server, and the code 62 reply writes it into the field.
        searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent)) {
            binding.etGoodsCode.setEditContent(searchContent);
        } else {
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImg.setLayoutManager(manager);
        // The adapter keeps a reference to imgPaths, so edits to that list followed by
        // notifyDataSetChanged are enough to redraw the images.
        goodImgsAdapter = new GoodBigImgsAdapter(imgPaths);
        goodImgsAdapter.setOnItemClickListener(new GoodBigImgsAdapter.GoodImgOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on any image, not only the add slot, starts the permission check and then
                // the camera menu.
                selectPic();
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // The image list holds at most 5 entries; while fewer than 5 are uploaded the last
                // entry is an empty "add" placeholder. When all 5 slots hold images there is no
                // placeholder, so deleting one appends a fresh empty slot to keep the add button
                // available.
                if (imgPaths.size() == 5 && !TextUtils.isEmpty(imgPaths.get(4))) {
                    // Example: ["a","b","c","d","e"] after deleting position 1 becomes
                    // ["a","c","d","e",""]. In the other branch ["a","b",""] after deleting
                    // position 0 becomes ["b",""].
                    imgPaths.remove(position);
                    imgPaths.add("");
                } else {
                    imgPaths.remove(position);
                }

                goodImgsAdapter.notifyDataSetChanged();
            }
        });
        binding.rvImg.setAdapter(goodImgsAdapter);

        // When the logged-in user's sv_uit_name contains "服装鞋帽", the code field's title becomes
        // "款号".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.etGoodsCode.setTitleText("款号");


        // The distribution price is hidden only for single stores whose store number is "0".
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.etDistributionPrice.setVisibility(View.GONE);
        } else {
            binding.etDistributionPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The initial add slot; upload callbacks replace this last entry, so it must exist before
        // the first upload.
        imgPaths.add("");
        goodImgsAdapter.notifyDataSetChanged();

        // Guards for the case where initView did not create the presenter; stockPresenter is only
        // created here.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        if (stockPresenter == null)
            stockPresenter = new StockPresenter(this);
        // Requests the color and size lists. Until the code 297 reply arrives, colors and specs
        // stay null and the color and size buttons only show a loading toast.
        presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Page 1 with pagesize 999 fetches each list in one page. The replies for these requests
        // can arrive in any order, each under its own code.
        hashMap.put("page", 1);
        hashMap.put("pagesize", 999);
        hashMap.put("keywards", "");
        // The requests below run side by side. A dialog opened before its list arrives shows
        // whatever array exists at that moment, possibly null, and the reply later refreshes it
        // through the stored dialog.
        presenter.GetunitModelList(hashMap);
        presenter.getBrandList(hashMap);
        presenter.getFabricList(hashMap);
        presenter.getGenderList(hashMap);
        // The year list is built locally and needs no request.
        initYears();
        presenter.getSeasonlList(hashMap);
        presenter.getStyleList(hashMap);
        presenter.getStandardList(hashMap);
        presenter.getExecutList(hashMap);

        // "page" is put twice; the map keeps only the last value.
        supplierParams.put("page", 1);
        // The supplier reply arrives as code 341 and fills supplierList and suppliers.
        supplierParams.put("key", Login.getInstance().getValues().getAccess_token());
        supplierParams.put("page", 1);
        supplierParams.put("sv_enable", 1);
        supplierParams.put("pagesize", 1000);
        supplierPresenter.GetsupplierList(supplierParams);
    }


    private void initYears() {
        // The current year comes back as a string from DateUtil and is parsed, so the list is
        // numeric strings that saveGood parses again.
        String currentYear = DateUtil.getYear(new Date());
        int year = Integer.parseInt(currentYear);
        // Years run from three ahead down to four back. Example: 2024 gives 2027, 2026, 2025,
        // 2024, 2023, 2022, 2021, 2020.
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(year + i));
        }
        years.add(String.valueOf(year));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(year - i));
        }
    }

    @Override
    protected void initViewListener() {
        /**
         * 扫描商品码
         */
        binding.ivSaomiao.setOnClickListener(v -> startActivityForResult(new Intent(ActivityNewAddGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG));
        /**
         * 保存商品
         */
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("保存");
        // Saving is skipped when NoDoubleClickUtils reports a repeated tap, so two quick taps send
        // only one add request.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                saveGood();
            }
        });
        /**
         * 一级二级分类
         */
        handleCategorySelect();
        // The unit, supplier, color and size pickers below all read lists filled asynchronously by
        // onHttpSuccess.
        binding.llSelectUnit.setOnClickListener(v -> selectUnit());

        binding.llSelectSupplier.setOnClickListener(v -> selectSupplier());

        // colors is null until the first spec reply, so the dialog cannot open before then.
        binding.llSelectColor.setOnClickListener(v -> {
            if (colors != null)
                selectColor();
            else
                ToastUtils.show("颜色正在加载中");
        });
        // specs is filled by the same reply as colors, so both buttons become usable at the same
        // moment.
        binding.llSelectSpec.setOnClickListener(v -> {
            if (specs != null)
                selectSpec();
            else
                ToastUtils.show("尺码正在加载中");
        });


        /**
         * 自动填充缩写
         */
        binding.etProductName.setOnChangeClick(name -> {
            // Every change to the name rewrites the mnemonic code with ByteUtils.formatCharToup's
            // result in upper case, replacing anything typed there by hand.
            String simpleName = ByteUtils.formatCharToup(name);
            binding.etZhuciCode.setEditContent(simpleName.toUpperCase());
        });

        // Opens the variant table; addSpecProductInfo refuses until at least one color and one
        // size are chosen.
        binding.llProductNo.setOnClickListener(v -> addSpecProductInfo());


        // Each of these pickers stores an index into its list, and saveGood later reads the bean
        // at that index.
        binding.llGoodBrand.setOnClickListener(v -> selectBrand());
        binding.llGoodFabric.setOnClickListener(v -> selectFabric());
        binding.llGenderInfo.setOnClickListener(v -> selectGender());
        binding.llYears.setOnClickListener(v -> selectYear());
        binding.llSeason.setOnClickListener(v -> selectSeason());
        binding.llGoodStyle.setOnClickListener(v -> selectStyle());

        binding.llStandard.setOnClickListener(v -> selectStandard());
        binding.llExecut.setOnClickListener(v -> selectExecut());

        // The popup offers "%" and "元" and writes the choice into the label. The commission
        // watcher and saveGood both read the commission type back from that label text.
        binding.llSelectTichengType.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            names.add("%");
            names.add("元");
            PopupSelectList popupSelectList = new PopupSelectList(this);
            popupSelectList.showPopup(binding.llSelectTichengType, names);
            popupSelectList.setOnItemClickLitsener(position -> binding.tvSelectTichengType.setText(names.get(position)));
        });

        // Entering a minimum price locks the minimum discount and member price; clearing it
        // unlocks all three through case 0.
        binding.etMinPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String price) {
                if (TextUtils.isEmpty(price)) {
                    setSelectPrice(0);
                } else {
                    setSelectPrice(1);
                }
            }
        });
        // The discount listener follows the same rule with case 2. Example: typing 12 is rewritten
        // to 10, and non-numeric text leaves the field unchanged.
        binding.etMinDiscount.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String discount) {
                if (TextUtils.isEmpty(discount)) {
                    setSelectPrice(0);
                } else {
                    // Discounts are on a 0–10 scale; values above 10 are clamped to 10.
                    try {
                        if (Double.parseDouble(discount) > 10) {
                            binding.etMinDiscount.setEditContent("10");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    setSelectPrice(2);
                }
            }
        });
        // A member price also enables the five member tier fields; clearing it disables them along
        // with unlocking the other two price fields.
        binding.etMemberPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String price) {
                if (TextUtils.isEmpty(price)) {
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
            }
        });

        // The rule applies only while the label reads "%"; with "元" the commission is taken as
        // typed.
        binding.etInitTicheng.setOnChangeClick(tichengNumber -> {
            if (binding.tvSelectTichengType.getText().toString().equals("%") && !TextUtils.isEmpty(tichengNumber)) {
                // With "%" commission a dot is dropped by cutting the last character, which only
                // removes the dot when it was just typed at the end.
                if (tichengNumber.contains(".")) {
                    // Example: "12." becomes "12"; the parse below still runs on the text it
                    // received, "12.", which gives 12.0.
                    binding.etInitTicheng.setEditContent(tichengNumber.substring(0, tichengNumber.length() - 1));
                }
                try {
                    double wancheng = Double.parseDouble(tichengNumber);
                    // Percent commission is clamped to at most 100.
                    if (wancheng > 100) {
                        binding.etInitTicheng.setEditContent("100");

                    }
                } catch (NumberFormatException ignored) {
                }

            }
        });

        // Turning variants on hides the plain spec field and clears it, so saveGood sends an empty
        // sv_p_specs, then rebuilds rows from the current color and size picks.
        binding.swIsMoreSpec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.llColor.setVisibility(View.VISIBLE);
                    binding.llSize.setVisibility(View.VISIBLE);
                    binding.llProductNo.setVisibility(View.VISIBLE);
                    binding.etGoodSpecs.setVisibility(View.GONE);
                    binding.etGoodSpecs.setEditContent("");
                    handleSpecData();
                } else {
                    // Turning variants off hides the pickers but keeps the color and size
                    // selections; only the rows are cleared, so saveGood sends the product without
                    // variants.
                    binding.llColor.setVisibility(View.GONE);
                    binding.llSize.setVisibility(View.GONE);
                    binding.llProductNo.setVisibility(View.GONE);
                    binding.etGoodSpecs.setVisibility(View.VISIBLE);
                    // Clearing the shared list in place also empties the variant adapter if it
                    // exists.
                    productCustomdDetailListBeanList.clear();

                }
            }
        });

        //展开更多会员价、批发价
        binding.tvMore.setOnClickListener(v -> {
            // Both flags flip together from the member-price flag; the label switches between "隐藏"
            // and "更多" to match.
            isMoreMemberPrice = !isMoreMemberPrice;
            isMorePifaPrice = isMoreMemberPrice;
            // llMore holds the extra member and wholesale price fields that saveGood reads
            // whenever they are not empty.
            if (isMoreMemberPrice) {
                binding.llMore.setVisibility(View.VISIBLE);
                binding.tvMore.setText("隐藏");
            } else {
                binding.llMore.setVisibility(View.GONE);
                binding.tvMore.setText("更多");
            }
        });

        //展开更多信息
        binding.llMoreInfo.setOnClickListener(v -> binding.llShowMoreInfo.setVisibility(
                binding.llShowMoreInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * Minimum price, minimum discount and member price are exclusive: 0 unlocks all three, 1 keeps
     * only minimum price, 2 only minimum discount, 3 only member price.
     */
    private void setSelectPrice(int type) {
        // Any other type value leaves the three fields as they are.
        switch (type) {
            case 0:
                binding.etMinPrice.setEdit(true);
                binding.etMinDiscount.setEdit(true);
                binding.etMemberPrice.setEdit(true);
                break;
            case 1:
                binding.etMinPrice.setEdit(true);
                binding.etMinDiscount.setEdit(false);
                binding.etMemberPrice.setEdit(false);
                break;
            case 2:
                binding.etMinPrice.setEdit(false);
                binding.etMinDiscount.setEdit(true);
                binding.etMemberPrice.setEdit(false);
                break;
            case 3:
                binding.etMinPrice.setEdit(false);
                binding.etMinDiscount.setEdit(false);
                binding.etMemberPrice.setEdit(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Categories are reloaded on every resume so changes made in the category manager show up
        // when returning.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Reuses the shared query map and adds producttype_id; the category reply arrives as code
        // 319.
        hashMap.put("page", 1);
        hashMap.put("pagesize", 1000);
        hashMap.put("keywards", "");
        hashMap.put("producttype_id", -1);
        // Runs on every resume, including the first, so the category list is fetched here and not
        // in initData.
        presenter.getNewProductCategory(hashMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Each reply first dismisses the loading indicator that saveGood shows before sending.
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        switch (requestCode) {
            case 319: //商品分类列表
                // Example: an item with id 12 becomes a Category whose id is the string "12",
                // which the confirm button later copies into categoryId.
                NewProductCategoryBean bean_categoryList = (NewProductCategoryBean) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                for (NewProductCategoryBean.DataBean.ListBean productCategoryBean : bean_categoryList.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(productCategoryBean.getId()));
                    category.setSv_pc_name(productCategoryBean.getSv_pc_name());
                    categoryList.add(category);
                }

                // goodsNewFirstCategoryAdapter is created in handleCategorySelect, so that must
                // have run before this reply arrives.
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                break;


            case 62: //自动生成条码
                // Reply to the barcode request made in initView; an empty value leaves the field
                // unchanged.
                BaseJson autoCode = (BaseJson) msg.obj;
                if (autoCode != null && !TextUtils.isEmpty(autoCode.getValues())) {
                    binding.etGoodsCode.setEditContent(autoCode.getValues());
                }
                break;


            case 297: //规格列表

                SpecificationBean guiges = (SpecificationBean) msg.obj;
                // specs and specGroupNames are rebuilt from every reply, so a newly added size
                // appears. colors is kept from the first load, so locally added colors and
                // selected color positions stay valid.
                List<SpecificationBean.DataBean.ListBean.AttrilistBean> oldColors = colors;
                colors = new ArrayList<>();
                specs = new HashMap<>();
                specGroupNames = new ArrayList<>();
                // The specification response is only used when it has exactly two lists: index 0
                // holds colors and index 1 holds size groups. Any other shape leaves only the
                // "add" entries.
                if (guiges.getData() != null && guiges.getData().getList() != null && guiges.getData().getList().size() == 2) {
                    // Both lists are null-checked, so an item without attributes or groups leaves
                    // colors or specs empty except for the add entries.
                    if (guiges.getData().getList().get(0) != null && guiges.getData().getList().get(0).getAttrilist() != null && guiges.getData().getList().get(0).getAttrilist().size() > 0) {
                        for (SpecificationBean.DataBean.ListBean.AttrilistBean beanX : guiges.getData().getList().get(0).getAttrilist()) {  //颜色属性
                            colors.add(beanX);
                        }
                    }

                    // Groups are added in server order, so tag position i in the size dialog
                    // matches specGroupNames.get(i).
                    if (guiges.getData().getList().get(1) != null && guiges.getData().getList().get(1).getGrouplist() != null && guiges.getData().getList().get(1).getGrouplist().size() > 0) {
                        for (SpecificationBean.DataBean.ListBean.GroupBean beanX : guiges.getData().getList().get(1).getGrouplist()) {  //分组
                            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> modal = new ArrayList<>();
                            if (beanX.getAttrilist() != null && beanX.getAttrilist().size() > 0) {
                                for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBeanX : beanX.getAttrilist()) {
                                    modal.add(attrilistBeanX);  //规格
                                }
                            }
                            // Each size group gets a trailing "新增尺码" entry; the tag views and
                            // select listeners treat the last position as this add button and
                            // never as a real size.
                            SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean addSpec = new SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean();
                            addSpec.setAttri_name("新增尺码");
                            modal.add(addSpec);
                            // The map is keyed by group name; if two groups share a name, the
                            // later one's size list replaces the earlier one's.
                            specs.put(beanX.getGroupname(), modal);
                            specGroupNames.add(beanX);
                        }
                    }
                }

                // The "新增颜色" entry must stay last: handleColor inserts new colors at size-1 and
                // treats the final position as the add button.
                SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                attrilistBean.setAttri_name("新增颜色");
                colors.add(attrilistBean);
                // A reload keeps the existing color list so locally added colors and selected
                // indexes stay valid.
                if (oldColors != null)
                    colors = oldColors;

                // After a new size is added the list is reloaded; redrawing the group that was
                // open makes the new size visible without reopening the dialog.
                if (selectGroupIndex > -1) {
                    showSpec(selectGroupIndex);
                }
                break;

            case 298: //新增商品
                // Reply to retailSpecProductAdd from saveGood; the activity closes after the
                // toast.
                ToastUtils.show("新增商品成功");
                finish();
                break;

            case 300: //单位列表
                UnitBean unitBean = (UnitBean) msg.obj;
                // units starts as an empty array, so an empty reply leaves the unit dialog with
                // nothing to show.
                units = new String[0];
                if (unitBean.getData().getList() != null && unitBean.getData().getList().size() > 0) {
                    unitArr = unitBean.getData().getList();
                    // Reversed in place before names are copied, so units[i] and unitArr.get(i)
                    // refer to the same unit when deleting by position.
                    Collections.reverse(unitArr);
                    units = new String[unitBean.getData().getList().size()];
                    for (int i = 0; i < unitBean.getData().getList().size(); i++) {
                        units[i] = unitBean.getData().getList().get(i).getSv_unit_name();
                    }
                }
                // showUnitDialog is null until the picker is first opened; afterwards the newest
                // dialog is refreshed.
                if (showUnitDialog != null) {
                    showUnitDialog.refreshData(units);
                }
                break;

            // 299 and 301 are the add and delete replies for units; both reload the list with the
            // shared query map.
            case 299:
                ToastUtils.show("新增单位成功");
                presenter.GetunitModelList(hashMap);
                break;

            case 301:
                ToastUtils.show("删除单位成功");
                presenter.GetunitModelList(hashMap);
                break;

            // The brand cases and the list cases that follow share one pattern. An add or delete
            // reply reloads its list. The list reply replaces the bean list, rebuilds the names
            // array in the same order, and refreshes the last dialog opened for it.
            case 306:
                ToastUtils.show("新增品牌成功");
                presenter.getBrandList(hashMap);
                break;
            case 289: //品牌列表
                BrandBean brandBean = (BrandBean) msg.obj;
                // brandBeans is replaced by the new list, and brandPosition keeps its old value as
                // an index into the new list.
                brandBeans = brandBean.getData().getList();
                brandNames = new String[0];
                brandNames = new String[brandBeans.size()];
                for (int i = 0; i < brandBeans.size(); i++) {
                    brandNames[i] = brandBeans.get(i).getSv_brand_name();
                }
                if (showBrandDialog != null) {
                    showBrandDialog.refreshData(brandNames);
                }
                break;
            case 307:
                ToastUtils.show("新增面料成功");
                presenter.getFabricList(hashMap);
                break;
            case 290: //面料列表
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = fabricBean.getData().getList();
                fabricNames = new String[0];
                fabricNames = new String[fabricBeans.size()];
                for (int i = 0; i < fabricBeans.size(); i++) {
                    fabricNames[i] = fabricBeans.get(i).getSv_foundation_name();
                }
                if (showFabricDialog != null) {
                    showFabricDialog.refreshData(fabricNames);
                }
                break;
            case 312:
                ToastUtils.show("删除面料成功");
                presenter.getFabricList(hashMap);
                break;
            case 308:
                ToastUtils.show("新增性别成功");
                presenter.getGenderList(hashMap);
                break;
            case 302: //性别列表
                GenderBean genderBean = (GenderBean) msg.obj;
                genderBeans = genderBean.getData().getList();
                genderNames = new String[0];
                genderNames = new String[genderBeans.size()];
                for (int i = 0; i < genderBeans.size(); i++) {
                    genderNames[i] = genderBeans.get(i).getSv_foundation_name();
                }
                if (showGenderDialog != null) {
                    showGenderDialog.refreshData(genderNames);
                }
                break;
            case 313:
                ToastUtils.show("删除性别成功");
                presenter.getGenderList(hashMap);
                break;
            case 309:
                ToastUtils.show("新增季节成功");
                presenter.getSeasonlList(hashMap);
                break;
            case 303: //季节列表
                SeasonBean seasonBean = (SeasonBean) msg.obj;
                seasonBeans = seasonBean.getData().getList();
                seasonNames = new String[0];
                seasonNames = new String[seasonBeans.size()];
                for (int i = 0; i < seasonBeans.size(); i++) {
                    seasonNames[i] = seasonBeans.get(i).getSv_foundation_name();
                }
                if (showSeasonDialog != null) {
                    showSeasonDialog.refreshData(seasonNames);
                }
                break;
            case 314:
                ToastUtils.show("删除季节成功");
                presenter.getSeasonlList(hashMap);
                break;
            case 310:
                ToastUtils.show("新增款式成功");
                presenter.getStyleList(hashMap);
                break;
            case 304: //款式列表
                StyleBean styleBean = (StyleBean) msg.obj;
                styleBeans = styleBean.getData().getList();
                styleNames = new String[0];
                styleNames = new String[styleBeans.size()];
                for (int i = 0; i < styleBeans.size(); i++) {
                    styleNames[i] = styleBeans.get(i).getSv_foundation_name();
                }
                if (showStyleDialog != null) {
                    showStyleDialog.refreshData(styleNames);
                }
                break;
            case 315:
                ToastUtils.show("删除款式成功");
                presenter.getStyleList(hashMap);
                break;
            case 311:
                ToastUtils.show("新增安全标准成功");
                presenter.getStandardList(hashMap);
                break;
            case 305: //安全标准列表
                StandardBean standardBean = (StandardBean) msg.obj;
                standardBeans = standardBean.getData().getList();
                standardNames = new String[0];
                standardNames = new String[standardBeans.size()];
                for (int i = 0; i < standardBeans.size(); i++) {
                    standardNames[i] = standardBeans.get(i).getSv_foundation_name();
                }
                if (showStandardDialog != null) {
                    showStandardDialog.refreshData(standardNames);
                }
                break;
            case 316:
                ToastUtils.show("删除安全成功");
                presenter.getStandardList(hashMap);
                break;
            case 374:
                ToastUtils.show("新增执行标准成功");
                presenter.getExecutList(hashMap);
                break;
            case 373: //执行标准列表
                ExecutBean executBean = (ExecutBean) msg.obj;
                executBeans = executBean.getData().getList();
                executNames = new String[0];
                executNames = new String[executBeans.size()];
                for (int i = 0; i < executBeans.size(); i++) {
                    executNames[i] = executBeans.get(i).getSv_foundation_name();
                }
                if (showExecutDialog != null) {
                    showExecutDialog.refreshData(executNames);
                }
                break;
            case 375:
                ToastUtils.show("删除执行标准成功");
                presenter.getExecutList(hashMap);
                break;


            // The second-level list is refilled in place for its adapter, and the confirm button
            // indexes it with the adapter's selected position.
            case 444: //二级分类
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erJiCategotyValues.addAll(erJiCategory.getValues());
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;


            // After a new size is saved the spec list is fetched again, and the code 297 reply
            // redraws the open group through selectGroupIndex.
            case 320:
                ToastUtils.show("新增尺码成功");
                presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
                break;


            // A null supplier list leaves supplierList and suppliers as they were.
            case 341: //供应商列表
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> warehouses = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(warehouses);
                    suppliers = new String[0];
                    suppliers = new String[supplierList.size()];
                    for (int i = 0; i < supplierList.size(); i++) {
                        // Null supplier names become a non-null string through getNoNullString, so
                        // the choice dialog gets no null items.
                        suppliers[i] = Global.getNoNullString(supplierList.get(i).getSv_suname());
                    }
                }
                break;


        }
    }

    @Override
    public void onHttpError(int errorType, String method, String error) {
        super.onHttpError(errorType, method, error);
        dismissLoading();

        // Any failed request shows the request method and its error text, after dismissing the
        // loading indicator.
        ToastUtils.show(method + ":" + error);
    }


    /**
     * Returns false and shows "<name>不能为空" when the text is null or empty; saveGood stops at the
     * first field that fails.
     */
    public boolean checkData(String valueStr, String name) {
        if (TextUtils.isEmpty(valueStr)) {
            ToastUtils.show(name + "不能为空");
            return false;
        }
        return true;
    }


    //选择照片
    private void selectPic() {
        // Choosing a picture always goes through the permission check first.
        initPermission();
    }

    /**
     * Collects the permissions not yet granted. If any are missing on Android M or later it asks
     * for all three and waits for onRequestPermissionsResult; otherwise it opens the camera menu.
     */
    private void initPermission() {
        //将你要申请的权限放入mPermissionList集合中，requestPermissions请求权限；PERMISSION_GRANTED判断是否有相应的权限
        mPermissionList.clear();//清空已经允许的没有通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // Below Android M permissions are granted at install, so the camera menu opens directly.
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//说明有权限没有通过
            // The result arrives in onRequestPermissionsResult under mRequestCode.
            requestPermissions(permissions, mRequestCode);
        } else {
            new CameraMenu(ActivityNewAddGoods.this).showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes are passed to super and otherwise ignored.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            // Example: grants of [granted, denied, granted] set the flag, so the camera menu stays
            // closed and no message is shown.
            for (int i = 0; i < grantResults.length; i++) {
                // Any denial keeps the camera menu closed.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {//如果没有权限被拒绝
                new CameraMenu(ActivityNewAddGoods.this).showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the four codes below are handled; any other result is left to super.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The capture path is read from the application object and then reset, so a
                    // later camera result cannot pick up the same file again.
                    String picpath = MyApplication.getInstance().getCapturePath();
                    //这里先置为空
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(picpath)) {
                        // The upload runs outside this call, and the image list changes only in
                        // uploadSuccess.
                        PhotoUtils.uploadImage(picpath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String url) {
                                // Replaces the trailing empty placeholder with the uploaded URL,
                                // then re-adds a placeholder only while under 5 entries. Example:
                                // ["a",""] becomes ["a","b",""]; ["a","b","c","d",""] becomes five
                                // images with no placeholder.
                                imgPaths.remove(imgPaths.size() - 1);
                                // The uploaded URL goes where the placeholder was, so images keep
                                // the order in which they were added.
                                imgPaths.add(url);
                                if (imgPaths.size() < 5)
                                    imgPaths.add("");
                                goodImgsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void uploadFailure(String error) {
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    } else {
                        // Shown when the camera reported success but no capture path was stored.
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;

            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Turns the picked content Uri into a file path for upload.
                    String uploadUrl = PhotoUtils.getPath(ActivityNewAddGoods.this, data.getData());
                    PhotoUtils.uploadImage(uploadUrl, new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            // Same slot rule as the camera path: the last entry is assumed to be
                            // the empty placeholder, and a new one is added only while the list is
                            // shorter than 5.
                            imgPaths.remove(imgPaths.size() - 1);
                            imgPaths.add(url);
                            if (imgPaths.size() < 5)
                                imgPaths.add("");
                            goodImgsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void uploadFailure(String error) {
                            ToastUtils.show(Global.getResourceString(R.string.fail));

                        }
                    });
                }
                break;

            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A scan with no result text shows a toast and returns; a successful one
                    // replaces the goods code.
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到条码数据");
                        return;
                    }
                    binding.etGoodsCode.setEditContent(result);
                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + result);
                    // handleItemPosition was saved when that row's scan button was tapped, so the
                    // scanned code becomes that row's article number.
                    productCustomdDetailListBeanList.get(handleItemPosition).setSv_p_artno(result);
                    // The row list is shared with fzAddSpecAdapter, so refreshing the adapter
                    // shows the new number.
                    fzAddSpecAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 处理分类选择
     */
    private void handleCategorySelect() {
        // Both adapters are built once over the shared category lists; onHttpSuccess refreshes
        // them for codes 319 and 444.
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategorySingleAdapter(categoryList);
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategorySingleAdapter(erJiCategotyValues);
        // The dialog is created once, and its views and listeners are looked up again on each tap.
        binding.llSelectCategory.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(binding.llSelectCategory);
            if (categoryDialog == null)
                categoryDialog = new CommonDialog(ActivityNewAddGoods.this, R.style.customDialog, R.layout.popup_category_single_land);
            // Outside taps and back do not dismiss it; only the clear icon and a valid confirm
            // close it.
            categoryDialog.setCancelable(false);
            categoryDialog.setCanceledOnTouchOutside(false);
            categoryDialog.show();
            RecyclerView rvFirst = categoryDialog.findViewById(R.id.rv_category_first);
            RecyclerView rvSecond = categoryDialog.findViewById(R.id.rv_category_second);
            TextView btnOk = categoryDialog.findViewById(R.id.btn_ok);
            TextView tvCategoryManage = categoryDialog.findViewById(R.id.tv_category_manage);
            ImageView imgClear = categoryDialog.findViewById(R.id.img_clear); //关闭
            imgClear.setOnClickListener(v1 -> {
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            tvCategoryManage.setOnClickListener(v1 -> {
                if (!NoDoubleClickUtils.isDoubleClick())
                    startActivity(new Intent(ActivityNewAddGoods.this, ActivityCategoryManage.class));
            });

            // A first-level choice is required; the second level is optional.
            btnOk.setOnClickListener(v1 -> {
                if (goodsNewFirstCategoryAdapter.getSelectedItem() < 0) {
                    ToastUtils.show("请选择分类");
                    return;
                }
                // The adapter's selected position indexes categoryList, so the chosen id and name
                // come from the same entry.
                categoryId = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getProductcategory_id();
                categoryName = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getSv_pc_name();

                if (goodsNewSecondCategoryAdapter.getSelectedItem() > -1) {
                    subCategoryId = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getProductsubcategory_id());
                    subCategoryName = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getSv_psc_name());
                } else {
                    // "0" means no subcategory; it is parsed with Integer.parseInt on save.
                    subCategoryId = "0";
                    subCategoryName = "";
                }
                // Example: first level "上衣" with second level "T恤" shows "上衣、T恤"; with no second
                // level only "上衣" is shown.
                String productFullCategoryName = categoryName;
                if (!TextUtils.isEmpty(subCategoryName)) {
                    productFullCategoryName += "、" + subCategoryName;
                }
                // Once this label no longer reads "选择分类", saveGood's category check passes.
                binding.tvSelectCategory.setText(productFullCategoryName);

                if (categoryDialog != null) {
                    categoryDialog.dismiss();

                }
            });

            rvFirst.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rvFirst.setAdapter(goodsNewFirstCategoryAdapter);
            goodsNewFirstCategoryAdapter.setOnItemClickListener((view, pos) -> {
                goodsNewFirstCategoryAdapter.setSelected(pos);
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                // Fetches the second-level list for the tapped category; the reply arrives as code
                // 444 and refills erJiCategotyValues.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(pos).getProductcategory_id());
                // Choosing a new first-level category clears the second-level choice, since the
                // second list is refetched for that category.
                goodsNewSecondCategoryAdapter.setSelected(-1);
            });
            rvSecond.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rvSecond.setAdapter(goodsNewSecondCategoryAdapter);
            // A second-level tap only marks the item; the confirm button reads the choice.
            goodsNewSecondCategoryAdapter.setOnItemClickListener((view, pos) -> {
                goodsNewSecondCategoryAdapter.setSelected(pos);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            });
        });
    }

    private void selectUnit() {
        // A new dialog is built on every open and stored in showUnitDialog for refreshes from the
        // code 300 reply.
        showUnitDialog = new ShowListDialog(this);
        showUnitDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });

                // The shared add dialog's input is cleared each time so text from a previous add
                // does not carry over.
                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");

                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                // The duplicate check is an exact, case-sensitive match against the loaded unit
                // names. A new unit is sent and the dialog closes; the success reply reloads the
                // units.
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入单位");
                    } else if (units != null && new HashSet<>(Arrays.asList(units)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此单位，无需新增");
                    } else {
                        AddUnitRequestBean modal = new AddUnitRequestBean();
                        modal.setSv_unit_name(etColor.getText().toString());
                        presenter.addUnit(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                // Reads the unit name at the dialog position, which matches unitArr's order.
                binding.tvSelectUnit.setText(units[position]);
                selectUnit = units[position];
                unitPosition = position;
            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                // The delete runs only after the confirmation dialog's OK button.
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此单位吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    UpdateUnitBean modal = new UpdateUnitBean();
                    // Positions index unitArr, which matches the dialog order because both come
                    // from the same reversed list.
                    modal.setId(unitArr.get(position).getId());
                    // The request carries only the chosen unit's id.
                    presenter.updateUnit(Login.getInstance().getValues().getAccess_token(), modal);
                });


            }

            @Override
            public void onCloseClick(View v) {

            }
        });
        // Shows the names loaded so far, which are null or empty before the first unit reply.
        showUnitDialog.show("单位列表", "新增", units, true);
    }

    private void selectBrand() {
        // Brand follows the unit flow; its delete handler below does nothing.
        showBrandDialog = new ShowListDialog(this);
        showBrandDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                // Reuses newUnit; replacing the OK listener routes the typed name to addBrand.
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });

                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");

                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入品牌");
                    } else if (new HashSet<>(Arrays.asList(brandNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此品牌，无需新增");
                    } else {
                        // A successful add reloads brands through code 306, which arrives back as
                        // code 289.
                        AddBrandRequestBean modal = new AddBrandRequestBean();
                        modal.setSv_brand_name(etColor.getText().toString());
                        presenter.addBrand(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                // The label is set from brandBeans, which has the same order as brandNames.
                brandPosition = position;
                binding.tvGoodBrand.setText(brandBeans.get(position).getSv_brand_name());
            }


            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {

            }
        });
        // Same dialog call as the units, with false as the last argument.
        showBrandDialog.show("品牌列表", "新增", brandNames, false);
    }

    private void selectFabric() {
        // Fabric, gender, season, style and both standards repeat this add, select and
        // confirmed-delete flow against their own list.
        showFabricDialog = new ShowListDialog(this);
        showFabricDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });

                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");

                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入面料");
                    } else if (new HashSet<>(Arrays.asList(fabricNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此面料，无需新增");
                    } else {
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addFabric(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                // The position is stored and later indexes fabricBeans when saving.
                binding.tvGoodFabric.setText(fabricNames[position]);
                fabricPosition = position;

            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此面料吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    // Deletes by the fabric's foundation id; success code 312 reloads fabrics.
                    presenter.deleteFabric(Login.getInstance().getValues().getAccess_token(), fabricBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showFabricDialog.show("面料列表", "新增", fabricNames, true);
    }

    private void selectGender() {
        showGenderDialog = new ShowListDialog(this);
        showGenderDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });

                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");

                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入性别");
                    } else if (new HashSet<>(Arrays.asList(genderNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此性别，无需新增");
                    } else {
                        // Gender, like season, style and both standards, is added with an
                        // AddFabricRequestBean carrying only the name.
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addGender(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                binding.tvGenderInfo.setText(genderNames[position]);
                genderPosition = position;

            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此性别吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    // Deletion uses the foundation id of the gender at the tapped position.
                    presenter.deleteGender(Login.getInstance().getValues().getAccess_token(), genderBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showGenderDialog.show("性别列表", "新增", genderNames, true);
    }

    private void selectYear() {
        // Year names come from the local list built by initYears.
        String[] modalArr = new String[years.size()];
        years.toArray(modalArr);
        // Holds the pending choice so that only the confirm button changes yearPosition; closing
        // the dialog keeps the earlier year.
        final int[] checkedYear = {yearPosition};
        // A yearPosition of -1 opens the dialog with nothing checked.
        new AlertDialog.Builder(this).setTitle("请选择年份")
                .setSingleChoiceItems(modalArr, yearPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedYear[0] = which;

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        yearPosition = checkedYear[0];
                        // Confirming with nothing checked leaves yearPosition at -1 and the label
                        // unchanged.
                        if (yearPosition > -1) {
                            binding.tvYears.setText(years.get(yearPosition));
                        }
                    }
                }).create().show();
    }

    private void selectSeason() {
        // Season picks go to seasonPosition; adding sends addSeason and deleting sends
        // deleteSeason with the chosen foundation id.
        showSeasonDialog = new ShowListDialog(this);
        showSeasonDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });
                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入季节");
                    } else if (new HashSet<>(Arrays.asList(seasonNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此季节，无需新增");
                    } else {
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addSeason(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                binding.tvSeason.setText(seasonNames[position]);
                seasonPosition = position;
            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此季节吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    presenter.deleteSeason(Login.getInstance().getValues().getAccess_token(), seasonBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showSeasonDialog.show("季节列表", "新增", seasonNames, true);
    }

    private void selectStyle() {
        // Style uses the same flow with addStyle, deleteStyle and stylePosition.
        showStyleDialog = new ShowListDialog(this);
        showStyleDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });
                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入款式");
                    } else if (new HashSet<>(Arrays.asList(styleNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此款式，无需新增");
                    } else {
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addStyle(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                binding.tvGoodStyle.setText(styleNames[position]);
                stylePosition = position;
            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此款式吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    presenter.deleteStyle(Login.getInstance().getValues().getAccess_token(), styleBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStyleDialog.show("款式列表", "新增", styleNames, true);
    }

    private void selectStandard() {
        // Safety standard uses the same flow with addStandard, deleteStandard and
        // standardPosition.
        showStandardDialog = new ShowListDialog(this);
        showStandardDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });
                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入安全标准");
                    } else if (new HashSet<>(Arrays.asList(standardNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此安全标准，无需新增");
                    } else {
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addStandard(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                binding.tvStandard.setText(standardNames[position]);
                standardPosition = position;
            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此安全标准吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    presenter.deleteStandard(Login.getInstance().getValues().getAccess_token(), standardBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStandardDialog.show("安全标准列表", "新增", standardNames, true);
    }


    private void selectExecut() {
        // Execution standard uses the same flow; saveGood sends its name through getNoNullString.
        showExecutDialog = new ShowListDialog(this);
        showExecutDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View v) {
                if (newUnit == null)
                    newUnit = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose); //关闭
                imgClose.setOnClickListener(v1 -> {
                    newUnit.dismiss();
                });
                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入执行标准");
                    } else if (new HashSet<>(Arrays.asList(executNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此执行标准，无需新增");
                    } else {
                        AddFabricRequestBean modal = new AddFabricRequestBean();
                        modal.setSv_foundation_name(etColor.getText().toString());
                        presenter.addExecut(Login.getInstance().getValues().getAccess_token(), modal);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onCloseClick(View v) {

            }

            @Override
            public void onSelectClick(View v, int position, CommonDialog dialog) {
                binding.tvExecut.setText(executNames[position]);
                executPosition = position;

            }

            @Override
            public void onDeleteClick(View v, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewAddGoods.this);
                showMessageDialog.show("确定删除此执行标准吗？", "删除", true);
                showMessageDialog.setOkListener(v1 -> {
                    presenter.deleteExecut(Login.getInstance().getValues().getAccess_token(), executBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showExecutDialog.show("执行标准列表", "新增", executNames, true);
    }


    /**
     * 选择供应商
     */
    private void selectSupplier() {
        singleChoiceDialog.setTitle("请选择供应商");
        // The pending choice starts at the current supplier and becomes final only when the
        // positive button is pressed.
        final int[] checkedSupplier = {supplierPosition};
        // The items are the names from the code 341 reply, in supplierList's order.
        singleChoiceDialog.setSingleChoiceItems(suppliers, supplierPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedSupplier[0] = which;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With nothing checked the position stays -1, and saveGood then sends supplier id
                // 0.
                supplierPosition = checkedSupplier[0];
                if (supplierPosition > -1) {
                    // which is the button id here, not a list index; the chosen index comes from
                    // supplierPosition.
                    Log.e("数组长度 = " + suppliers.length, which + "选择下标 = " + supplierPosition);
                    binding.tvSelectSupplier.setText(suppliers[supplierPosition]);
                    // The name is stored for display; saveGood takes the id from supplierList at
                    // supplierPosition.
                    supplierName = suppliers[supplierPosition];
                }
            }
        });
        singleChoiceDialog.show();
    }

    /**
     * 选择颜色
     */
    private void selectColor() {
        // The chosen-color chips are hidden while the dialog is open; OK shows them again only
        // when at least one color is chosen.
        binding.mflSelectColors.setVisibility(View.GONE);
        if (colorDialog == null)
            colorDialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_color);
        colorDialog.setCancelable(false);
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.show();
        ImageView imgClear = colorDialog.findViewById(R.id.img_clear); //关闭
        tflColor = colorDialog.findViewById(R.id.mfl_color);
        Button llColorOk = colorDialog.findViewById(R.id.ll_color_ok);
        // Closing clears the selection, so the next open starts empty. The variant rows built
        // earlier stay until handleSpecData runs again.
        imgClear.setOnClickListener(v -> {
            selectColorIndex = null;
            selectColorList = new ArrayList<>();
            colorDialog.dismiss();
        });

        llColorOk.setOnClickListener(v -> {
            // The chips are drawn from a new adapter over selectColorList, so they show exactly
            // the confirmed colors.
            if (selectColorList != null && selectColorList.size() > 0) {
                binding.mflSelectColors.setVisibility(View.VISIBLE);
                selectColorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(selectColorList) {

                    @Override
                    public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean colorsBeans) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectColors, false);
                        tv.setText(colorsBeans.getAttri_name());
                        return tv;
                    }
                };

                binding.mflSelectColors.setAdapter(selectColorAdapter);
            }
            // Rows are rebuilt even with no colors chosen, which leaves the variant list empty.
            handleSpecData();
            colorDialog.dismiss();
        });
        // handleColor needs tflColor, which is looked up above, so this call must come after the
        // lookup.
        handleColor();
    }


    /**
     * 处理颜色
     */
    private void handleColor() {
        // The adapter wraps colors itself, so inserting a color and rebuilding the adapter shows
        // it.
        colorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(colors) {

            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean colorsBeans) {
                TextView tv;
                // The last position is the add entry and gets the add-button layout; every other
                // color uses the normal tag layout.
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflColor, false);
                } else
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods, tflColor, false);
                tv.setText(colorsBeans.getAttri_name());
                return tv;
            }
        };

        tflColor.setAdapter(colorAdapter);
        // Restores the positions selected last time. Example: colors [红, 蓝, 新增颜色] with 红 and 蓝
        // chosen; adding 绿 gives [红, 蓝, 绿, 新增颜色], and positions 0 and 1 still point at 红 and 蓝.
        if (selectColorIndex != null) {
            colorAdapter.setSelectedList(selectColorIndex);
        }
        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the add entry opens the add dialog; other tags are handled by the select
                // listener.
                if (position == colors.size() - 1) {
                    if (newColor == null)
                        newColor = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);
                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newColor.findViewById(R.id.imgClose); //关闭
                    imgClose.setOnClickListener(v1 -> {
                        newColor.dismiss();
                    });

                    EditText etColor = newColor.findViewById(R.id.et_new_color);
                    etColor.setText("");

                    LinearLayout llOk = newColor.findViewById(R.id.ll_OK);
                    // The comma-stripped text is written back into the field, so the checks and
                    // the new color use the cleaned name.
                    llOk.setOnClickListener(v1 -> {
                        // Both ASCII and full-width commas are removed from a new color name
                        // before the empty and duplicate checks.
                        etColor.setText(etColor.getText().toString().replace(",", ""));
                        etColor.setText(etColor.getText().toString().replace("，", ""));
                        if (TextUtils.isEmpty(etColor.getText().toString())) {
                            ToastUtils.show("请输入颜色");
                        } else {
                            // The duplicate check covers every entry in colors, including locally
                            // added ones and the "新增颜色" add entry.
                            boolean flag = false;
                            for (SpecificationBean.DataBean.ListBean.AttrilistBean colorsBean : colors) {
                                if (colorsBean.getAttri_name().equals(etColor.getText().toString())) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (flag) {
                                ToastUtils.show("已有此颜色，无需新增");
                            } else {
                                // A local color gets only a name, no attribute id, so its variant
                                // rows carry whatever attri_id a new bean holds.
                                SpecificationBean.DataBean.ListBean.AttrilistBean colorsBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                                colorsBean.setAttri_name(etColor.getText().toString());
                                // Inserting before the last element keeps the "新增颜色" add button at
                                // the end.
                                colors.add(colors.size() - 1, colorsBean);
                                // Rebuilding the adapter draws the new tag; the selected positions
                                // come back from selectColorIndex.
                                handleColor();
                                newColor.dismiss();
                            }
                        }
                    });
                }
                return true;
            }
        });


        tflColor.setOnSelectListener(selectPosSet -> {
            // The chosen list is rebuilt from scratch on every selection change.
            selectColorList = new ArrayList<>();
            if (selectColorIndex != null)
                selectColorIndex.clear();
            for (Integer pos : selectPosSet) {
                // The last position is the add button, so it is skipped when collecting chosen
                // colors.
                if (pos != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(pos).getAttri_name());
                    selectColorList.add(colors.get(pos));
                    // selectColorIndex is replaced by the layout's own selected set, so it can
                    // include the add position. If only the add entry is selected, the cleared set
                    // stays in place.
                    selectColorIndex = tflColor.getSelectedList();
                }
            }


        });

    }

    /**
     * 选择尺码
     */
    private void selectSpec() {
        // As with colors, the chosen-size chips are hidden while the dialog is open.
        binding.mflSelectSpecs.setVisibility(View.GONE);
        if (dialogSpec == null) {
            dialogSpec = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_spec);
        }
        dialogSpec.show();
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(false);
        Button llSpecOk = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ImageView ivFzClose = dialogSpec.findViewById(R.id.img_clear);
        // Closing drops the size selection; the group choice in selectSpecTypeIndex is kept.
        ivFzClose.setOnClickListener(v -> {
            selectSpecIndex = null;
            selectSpecList = new ArrayList<>();
            dialogSpec.dismiss();
        });

        // Only one size group can be chosen at a time; the size tags below always show that group.
        tflSpecStyle.setMaxSelectCount(1);

        // One tag per size group, built from specGroupNames each time the dialog opens.
        specStylesAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean>(specGroupNames) {
            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean groupBeanX) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods, tflSpecStyle, false);
                tv.setText(groupBeanX.getGroupname());
                return tv;
            }
        };

        tflSpecStyle.setAdapter(specStylesAdapter);


        // The chips are drawn from a copy of selectSpecList, so a later reset of that list in
        // showSpec does not change them.
        llSpecOk.setOnClickListener(v -> {
            if (selectSpecList != null && selectSpecList.size() > 0) {
                binding.mflSelectSpecs.setVisibility(View.VISIBLE);
                List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> modals = new ArrayList<>();
                for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean group_modal : selectSpecList) {
                    modals.add(group_modal);
                }

                selectSpecAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(modals) {

                    @Override
                    public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean groupBeanX) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectSpecs, false);
                        tv.setText(groupBeanX.getAttri_name());
                        return tv;
                    }
                };
                binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
            }
            // Rebuilds the variant rows from the confirmed colors and sizes; with no sizes the
            // rows become empty.
            handleSpecData();
            dialogSpec.dismiss();
        });

        if (selectSpecTypeIndex != null) {
            // On reopen the group tag is restored, and the size area in the reused dialog still
            // holds the adapter from the last showSpec call.
            specStylesAdapter.setSelectedList(selectSpecTypeIndex);
        } else if (!specGroupNames.isEmpty()) {
            // On first open the first group is preselected and shown when any size groups
            // loaded.
            specStylesAdapter.setSelectedList(0);
            // Draws the first group's sizes; with no groups loaded nothing is drawn.
            showSpec(0);
        }


        tflSpecStyle.setOnSelectListener(selectPosSet -> {
            Log.e("看看选中的类别", "清空数据2");
            // With a single allowed selection this draws at most one group; unselecting every
            // group redraws nothing.
            Iterator<Integer> iterator = selectPosSet.iterator();
            while (iterator.hasNext()) {
                int pos = iterator.next();
                showSpec(pos);
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();
        });
    }

    /**
     * @param index 选中规格类别的下标
     */
    private void showSpec(int index) {
        // Opening a different group discards the sizes chosen in the previous one. Redrawing the
        // same group, as the code 297 reply does, keeps them.
        if (index != selectGroupIndex) {
            selectSpecIndex = null;
            selectSpecList = new ArrayList<>();
        }
        selectGroupIndex = index;
        // Looks up the group's sizes by name; each list ends with the "新增尺码" add entry.
        List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specModals = specs.get(specGroupNames.get(index).getGroupname());
        specAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(specModals) {

            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean groupBeanX) {
                TextView tv;
                if (position == specModals.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflSpec, false);
                } else
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods, tflSpec, false);
                tv.setText(groupBeanX.getAttri_name());
                return tv;
            }
        };
        tflSpec.setAdapter(specAdapter);
        // Restores size positions, which stay valid after a reload because new sizes come before
        // the add entry that is appended last.
        if (selectSpecIndex != null) {
            specAdapter.setSelectedList(selectSpecIndex);
        }
        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the last tag opens the add-size dialog; the select listener ignores that
                // position.
                if (position == specModals.size() - 1) {
                    if (newSpec == null)
                        newSpec = new CommonDialog(ActivityNewAddGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);
                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newSpec.findViewById(R.id.imgClose); //关闭
                    imgClose.setOnClickListener(v1 -> {
                        newSpec.dismiss();
                    });

                    // Input is cleared on each open so a previous size name does not carry over.
                    EditText etColor = newSpec.findViewById(R.id.et_new_color);
                    etColor.setText("");

                    LinearLayout llOk = newSpec.findViewById(R.id.ll_OK);
                    llOk.setOnClickListener(v1 -> {
                        // The dialog closes before validation, so an empty or duplicate size only
                        // shows a toast and the input is discarded.
                        newSpec.dismiss();
                        // The duplicate check compares against the group's displayed sizes,
                        // including the add entry's label.
                        boolean exists = false;
                        for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean specModal : specModals) {
                            if (etColor.getText().toString().equals(specModal.getAttri_name())) {
                                exists = true;
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(etColor.getText().toString())) {
                            ToastUtils.show("请输入尺码");
                        } else if (exists) {
                            ToastUtils.show("已有此尺码，无需新增");
                        } else {
                            RequestAddAttr modal = new RequestAddAttr();
                            // The new size is sent with its group name, marked custom and not
                            // default; success code 320 reloads the spec list.
                            modal.setAttri_group(specGroupNames.get(index).getGroupname());
                            modal.setAttri_name(etColor.getText().toString());
                            // The spec id comes from the group's first size, or from the group's
                            // own spec when it has no sizes yet.
                            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> groupSizes = specGroupNames.get(index).getAttrilist();
                            // Example: a group whose first size has spec_id 5 sends 5; a group
                            // with no sizes sends its parent spec id.
                            modal.setSpec_id(groupSizes != null && groupSizes.size() > 0 ? groupSizes.get(0).getSpec_id() : specGroupNames.get(index).getParent_apec_id());
                            modal.setIs_default(false);
                            modal.setIs_custom(true);
                            presenter.addNewAttr(Login.getInstance().getValues().getAccess_token(), modal);
                        }
                    });
                }
                return true;
            }
        });

        tflSpec.setOnSelectListener(selectPosSet -> {
            // The selected sizes are rebuilt from the layout's set each time it changes.
            selectSpecIndex = new HashSet<>();
            selectSpecList = new ArrayList<>();
            Iterator<Integer> iterator = selectPosSet.iterator();
            while (iterator.hasNext()) {
                int pos = iterator.next();
                // The last position is the add button and is skipped when collecting chosen sizes.
                if (pos != specModals.size() - 1) {
                    Log.e("加入的规格值", specModals.get(pos).getAttri_name());
                    selectSpecList.add(specModals.get(pos));
                    selectSpecIndex.add(pos);
                }
            }
        });

    }


    /**
     * 添加商品信息
     */
    private void addSpecProductInfo() {
        // Rows are the color-by-size product, so both lists must be non-empty before the table is
        // worth showing.
        if (selectColorList == null || selectColorList.size() < 1) {
            ToastUtils.show("请选择颜色后填写信息");
            return;
        }

        if (selectSpecList == null || selectSpecList.size() < 1) {
            ToastUtils.show("请选择尺码后填写信息");
            return;
        }

        // Records whether this is the first open, so the stock text watcher is attached only once;
        // the other listeners are replaced on every open.
        boolean firstShow = dialogProductMoreSpecInfo == null;
        if (dialogProductMoreSpecInfo == null)
            dialogProductMoreSpecInfo = new CommonDialog(this, R.style.customDialog, R.layout.dialog_fz_product_more_spec_info_land);
        dialogProductMoreSpecInfo.show();
        dialogProductMoreSpecInfo.setCancelable(false);
        dialogProductMoreSpecInfo.setCanceledOnTouchOutside(false);
        rvMoreSpecInfo = dialogProductMoreSpecInfo.findViewById(R.id.rv_add_product_no);
        etProductStorage = dialogProductMoreSpecInfo.findViewById(R.id.et_product_storage);
        swProductNoAuto = dialogProductMoreSpecInfo.findViewById(R.id.sw_select_auto);
        ImageView ivFzClose = dialogProductMoreSpecInfo.findViewById(R.id.img_clear);
        // The close icon dismisses without checking article numbers; saveGood checks them again.
        ivFzClose.setOnClickListener(v -> {
            dialogProductMoreSpecInfo.dismiss();
        });
        TextView tvOK = dialogProductMoreSpecInfo.findViewById(R.id.btn_ok);
        tvOK.setOnClickListener(v -> {
            // Confirm is refused while any row has an empty article number.
            for (NewAddGoodRequestBean.ProductCustomdDetailListBean modal : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(modal.getSv_p_artno())) {
                    ToastUtils.show("商品条码不允许为空");
                    return;
                }
            }
            dialogProductMoreSpecInfo.dismiss();
        });

        // Switching auto numbering rebuilds the rows. Example: with code A1, auto on gives A10S
        // and A11M; turning it off keeps those numbers, because they are carried over by color and
        // size.
        swProductNoAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            productNoAuto = isChecked;
            handleSpecData();
            fzAddSpecAdapter.notifyDataSetChanged();
        });

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMoreSpecInfo.setLayoutManager(manager);

        // A new adapter over the shared row list is built on each open.
        fzAddSpecAdapter = new FzNewAddSpecAdapter(productCustomdDetailListBeanList);
        fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onSaomiao(View v, int position) {
                // Starts the scanner for one row; the code 7 result writes into that row.
                startActivityForResult(new Intent(ActivityNewAddGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG3);
                // The row position is saved for the MEMBER_SCAN_CODE_MSG3 result, which writes the
                // scanned code into that row.
                handleItemPosition = position;
            }

            @Override
            public void onChangeText() {

            }

        });
        // The storage-change callback does nothing here; stock is applied through the text
        // watcher.
        fzAddSpecAdapter.setFzAddSpecItemStorageChangeListener(() -> {
        });
        rvMoreSpecInfo.setAdapter(fzAddSpecAdapter);

        if (firstShow) etProductStorage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty stock field counts as 0 for every row.
                if (TextUtils.isEmpty(s.toString())) {
                    globalStorage = 0;
                } else {
                    // Non-numeric or overlong input throws here; the field's input type is
                    // expected to allow digits only.
                    globalStorage = Integer.parseInt(s.toString());
                }
                // The flag is set just before the rebuild, which resets it at its end.
                isUseGlobalStorage = true;
                handleSpecData();
                fzAddSpecAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 处理生成的规格数据
     */
    private void handleSpecData() {
        // An empty sale price gives 0 as the unit price of every row.
        double goodPrice = 0;
        if (!TextUtils.isEmpty(binding.etUnitPrice.getEditContent()))
            goodPrice = Double.parseDouble(binding.etUnitPrice.getEditContent());

        // The variant list is rebuilt on every call; article numbers typed or scanned into rows
        // are carried over by color and size unless auto numbering is on.
        Map<String, String> oldArtNos = new HashMap<>();
        // Example key: color 红 and size S give "红\nS"; the loop stops at the shorter of the two
        // parallel lists.
        for (int i = 0; i < productCustomdDetailKeys.size() && i < productCustomdDetailListBeanList.size(); i++) {
            oldArtNos.put(productCustomdDetailKeys.get(i), productCustomdDetailListBeanList.get(i).getSv_p_artno());
        }
        // Both lists are cleared in place because the variant adapter shares the row list.
        productCustomdDetailListBeanList.clear();
        productCustomdDetailKeys.clear();
        int productAutoNoIndex = 0;
        // With no chosen colors or sizes nothing is added, and the variant list stays empty.
        if (selectColorList != null && selectColorList.size() > 0) {
            if (selectSpecList != null && selectSpecList.size() > 0) {
                // Rows are built color by color. Example: colors 红 and 蓝 with sizes S and M give
                // four rows in the order 红S, 红M, 蓝S, 蓝M.
                for (SpecificationBean.DataBean.ListBean.AttrilistBean commonColor : selectColorList) {
                    for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean specData : selectSpecList) {
                        NewAddGoodRequestBean.ProductCustomdDetailListBean modal;
                        String specKey = commonColor.getAttri_name() + "\n" + specData.getAttri_name();
                        String productNo = "";
                        if (productNoAuto) {
                            // Auto article numbers are the goods code, then a running index across
                            // every color and size pair, then the formatted size name. Example:
                            // code "A1", sizes S and M for two colors gives A10…, A11…, A12…,
                            // A13…, so the index keeps codes distinct even when sizes repeat
                            // across colors.
                            productNo = binding.etGoodsCode.getEditContent() + productAutoNoIndex + ByteUtils.formatCharToup(specData.getAttri_name());
                            // The index grows across all colors, so in the example the fourth row
                            // gets index 3.
                            productAutoNoIndex = productAutoNoIndex + 1;
                        } else if (oldArtNos.get(specKey) != null) {
                            productNo = oldArtNos.get(specKey);
                        }
                        // A row whose key was not in the previous list gets an empty article
                        // number unless auto numbering is on.
                        modal = new NewAddGoodRequestBean.ProductCustomdDetailListBean();
                        modal.setSv_is_newspec(true);
                        modal.setExt_maxwarningstock(0);
                        modal.setExt_minwarningstock(0);
                        // Category ids are read when the rows are built, so changing the category
                        // later reaches the rows only on the next rebuild.
                        modal.setProductcategory_id(Integer.parseInt(categoryId));
                        modal.setProductsubcategory_id(Integer.parseInt(subCategoryId));
                        modal.setProducttype_id(0);
                        modal.setSv_p_unitprice(goodPrice);
                        // Every row carries the goods code and name as they are at rebuild time;
                        // the article number tells rows apart.
                        modal.setSv_p_barcode(binding.etGoodsCode.getEditContent());
                        modal.setSv_p_name(binding.etProductName.getEditContent());
                        modal.setSv_p_artno(productNo);
                        // globalStorage starts at 0 and is only ever set from a parsed field, so
                        // in practice every variant gets the global stock value.
                        if (isUseGlobalStorage || globalStorage > -1)
                            modal.setSv_p_storage(globalStorage);


                        List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean> specBeans = new ArrayList<>();
                        // The color part of a row is spec id 1 named "颜色", holding one attribute
                        // with the color's id and name.
                        NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean bean_color = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                        bean_color.setAttri_group("");
                        bean_color.setSpec_id(1);
                        bean_color.setSpec_name("颜色");
                        List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeanColors = new ArrayList<>();
                        NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanColor = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                        attrilistBeanColor.setAttri_group("");
                        attrilistBeanColor.setAttri_id(commonColor.getAttri_id());
                        attrilistBeanColor.setAttri_name(commonColor.getAttri_name());
                        attrilistBeanColor.setSpec_id(1);
                        attrilistBeanColor.setEffective(true);
                        attrilistBeanColors.add(attrilistBeanColor);
                        bean_color.setAttrilist(attrilistBeanColors);
                        specBeans.add(bean_color);

                        // The size part is spec id 2 named "尺码", holding one attribute with the
                        // size's group, id and name.
                        NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean bean_size = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                        bean_size.setAttri_group("");
                        bean_size.setSpec_id(2);
                        bean_size.setSpec_name("尺码");
                        List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeans = new ArrayList<>();
                        NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanX = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                        attrilistBeanX.setAttri_group(specData.getAttri_group());
                        attrilistBeanX.setAttri_id(specData.getAttri_id());
                        attrilistBeanX.setAttri_name(specData.getAttri_name());
                        attrilistBeanX.setSpec_id(2);
                        attrilistBeanX.setEffective(true);
                        attrilistBeans.add(attrilistBeanX);
                        bean_size.setAttrilist(attrilistBeans);
                        specBeans.add(bean_size);

                        // Each row therefore carries exactly two spec entries, color first and
                        // then size.
                        modal.setSv_cur_spec(specBeans);

                        productCustomdDetailListBeanList.add(modal);
                        productCustomdDetailKeys.add(specKey);
                    }
                }
            }
        }

        // The flag only lasts for one rebuild; it is set again by the stock text watcher before
        // each call.
        isUseGlobalStorage = false;
    }


    private void saveGood() {
        // Checks run in order: code, name, sale price, category, price formats, then purchase
        // against sale price. The first failure shows its toast and stops the save.
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
            return;

        if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
            return;

        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价"))
            return;

        // The category label still holds its placeholder text until a category is confirmed.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }

        // The sale price must parse as a double; later lines parse it again without a guard.
        try {
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        // An empty purchase price is allowed and is simply left out of the request.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            try {
                Double.parseDouble(binding.etPurchasePrice.getEditContent());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的进价");
                return;
            }
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            // Equal purchase and sale prices pass; only a purchase price above the sale price is
            // rejected.
            if (Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
                ToastUtils.show("进货价需小于出售价");
                return;
            }
        }


        NewAddGoodRequestBean bean = new NewAddGoodRequestBean();

        bean.setSv_p_name(binding.etProductName.getEditContent());
        bean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        // Both category strings come from the category dialog or their "0" defaults.
        bean.setProductcategory_id(Integer.parseInt(categoryId));
        bean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
        bean.setSv_p_unitprice(Double.parseDouble(binding.etUnitPrice.getEditContent()));
        bean.setSv_mnemonic_code(binding.etZhuciCode.getEditContent());
        bean.setSv_p_specs(binding.etGoodSpecs.getEditContent());

        // supplierPosition indexes supplierList, whose order matches the suppliers name array.
        if (supplierList != null && supplierList.size() > 0 && supplierPosition > -1) {
            // The supplier id string is parsed to an int; with no supplier chosen the id is 0.
            bean.setSv_suid(Integer.parseInt(supplierList.get(supplierPosition).getSv_suid()));
        } else {
            bean.setSv_suid(0);
        }

        // An empty stock field sends 0.0.
        if (TextUtils.isEmpty(binding.etInitStore.getEditContent())) {
            bean.setSv_p_storage(0.0);
        } else {
            bean.setSv_p_storage(Double.parseDouble(binding.etInitStore.getEditContent()));
        }
        bean.setSv_p_unit(selectUnit);
        //处理多规格
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            // Both flags follow whether any variant rows exist, so turning the variant switch off
            // sends a plain product.
            bean.setSv_is_morespecs(true);
            bean.setSv_is_newspec(true);
        } else {
            bean.setSv_is_morespecs(false);
            bean.setSv_is_newspec(false);
        }

        // Builds a JSON-like array from each non-empty image, skipping the placeholder. Example:
        // images a and b give "[a,b]" using ImageBean.toString; none gives "[]".
        StringBuffer stringBuffer = new StringBuffer();
        // The image list is serialized by hand into one string field.
        stringBuffer.append("[");
        for (String url : imgPaths) {
            if (!TextUtils.isEmpty(url)) {
                ImageBean imageBean = new ImageBean();
                imageBean.setCode(url);
                // Every uploaded image is marked as default.
                imageBean.setIsdefault(true);
                stringBuffer.append(imageBean.toString());
                stringBuffer.append(",");
            }
        }
        // Example: images a and b give "[a,b,"; the trailing comma is cut and "]" appended, giving
        // "[a,b]".
        String realString = stringBuffer.toString();
        if (realString.endsWith(",")) {
            realString = realString.substring(0, realString.length() - 1);//去掉]前面的逗号
        }
        realString += "]";
        bean.setSv_p_images(realString);


        bean.setSv_p_remark(binding.etProductRemark.getEditContent());
        // Points are sent as text and only when entered.
        if (!TextUtils.isEmpty(binding.etInitIntegral.getEditContent())) {
            bean.setSv_product_integral(binding.etInitIntegral.getEditContent());
        }

        //服装版新增
        if (brandBeans != null && brandPosition > -1) {
            // Each clothing attribute below is included only when its list has loaded and a
            // position was chosen, reading name and id from the same bean.
            bean.setSv_brand_name(brandBeans.get(brandPosition).getSv_brand_name());
            bean.setSv_brand_id(brandBeans.get(brandPosition).getId());
        }
        if (fabricBeans != null && fabricPosition > -1) {
            bean.setFabric_name(fabricBeans.get(fabricPosition).getSv_foundation_name());
            bean.setSv_product_fabric_id(fabricBeans.get(fabricPosition).getSv_foundation_id());
        }
        if (genderBeans != null && genderPosition > -1) {
            bean.setGender_name(genderBeans.get(genderPosition).getSv_foundation_name());
            bean.setSv_product_gender_id(genderBeans.get(genderPosition).getSv_foundation_id());
        }
        if (years != null && yearPosition > -1) {
            // The year string from initYears is parsed back to an int.
            bean.setSv_particular_year(Integer.parseInt(years.get(yearPosition)));
        }
        if (seasonBeans != null && seasonPosition > -1) {
            bean.setSeason_name(seasonBeans.get(seasonPosition).getSv_foundation_name());
            bean.setSv_product_season_id(seasonBeans.get(seasonPosition).getSv_foundation_id());
        }
        if (styleBeans != null && stylePosition > -1) {
            bean.setStyle_name(styleBeans.get(stylePosition).getSv_foundation_name());
            bean.setSv_product_style_id(styleBeans.get(stylePosition).getSv_foundation_id());
        }
        if (standardBeans != null && standardPosition > -1) {
            bean.setStandard_name(standardBeans.get(standardPosition).getSv_foundation_name());
            bean.setSv_product_standard_id(standardBeans.get(standardPosition).getSv_foundation_id());
        }
        if (executBeans != null && executPosition > -1) {
            bean.setSv_executivestandard(Global.getNoNullString(executBeans.get(executPosition).getSv_foundation_name()));
            bean.setSv_executivestandard_id(executBeans.get(executPosition).getSv_foundation_id());
        }
        // Each optional price below is parsed only when its field is not empty; empty fields are
        // left unset in the request.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            bean.setSv_purchaseprice(Double.parseDouble(binding.etPurchasePrice.getEditContent()));

        }
        if (!TextUtils.isEmpty(binding.etDistributionPrice.getEditContent())) {
            bean.setSv_distributionprice(Double.parseDouble(binding.etDistributionPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMinPrice.getEditContent())) {
            bean.setSv_p_minunitprice(Double.parseDouble(binding.etMinPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMinDiscount.getEditContent())) {
            bean.setSv_p_mindiscount(Double.parseDouble(binding.etMinDiscount.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice.getEditContent())) {
            bean.setSv_p_memberprice(Double.parseDouble(binding.etMemberPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice1.getEditContent())) {
            bean.setSv_p_memberprice1(Double.parseDouble(binding.etMemberPrice1.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice2.getEditContent())) {
            bean.setSv_p_memberprice2(Double.parseDouble(binding.etMemberPrice2.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice3.getEditContent())) {
            bean.setSv_p_memberprice3(Double.parseDouble(binding.etMemberPrice3.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice4.getEditContent())) {
            bean.setSv_p_memberprice4(Double.parseDouble(binding.etMemberPrice4.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice5.getEditContent())) {
            bean.setSv_p_memberprice5(Double.parseDouble(binding.etMemberPrice5.getEditContent()));
        }

        /*
         * 批发价
         * */
        if (!TextUtils.isEmpty(binding.etPifaPrice.getEditContent())) {
            // Wholesale fields map one step up: the base field goes to tradeprice1 and fields 1 to
            // 4 go to tradeprice2 to 5.
            bean.setSv_p_tradeprice1(Double.parseDouble(binding.etPifaPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice1.getEditContent())) {
            bean.setSv_p_tradeprice2(Double.parseDouble(binding.etPifaPrice1.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice2.getEditContent())) {
            bean.setSv_p_tradeprice3(Double.parseDouble(binding.etPifaPrice2.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice3.getEditContent())) {
            bean.setSv_p_tradeprice4(Double.parseDouble(binding.etPifaPrice3.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice4.getEditContent())) {
            bean.setSv_p_tradeprice5(Double.parseDouble(binding.etPifaPrice4.getEditContent()));
        }

        /*
         * 提成
         * */
        if (binding.tvSelectTichengType.getText().toString().endsWith("%")) {
            // A label ending in "%" sends commission type 0; any other label, including "元", sends
            // 1.
            bean.setSv_p_commissiontype(0);
        } else {
            bean.setSv_p_commissiontype(1);
        }
        if (!TextUtils.isEmpty(binding.etInitTicheng.getEditContent())) {
            // The commission ratio is sent as the typed text.
            bean.setSv_p_commissionratio(binding.etInitTicheng.getEditContent());
        }

        // Save is refused while any variant row has no article number, matching the check in the
        // variant dialog.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            // Rows can reach here without article numbers when the variant dialog was closed with
            // the close icon.
            for (NewAddGoodRequestBean.ProductCustomdDetailListBean modal : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(modal.getSv_p_artno())) {
                    ToastUtils.show("有为空的商品条码");
                    return;
                }
            }
        }
        // Rows are attached even when empty, matching the false variant flags set above.
        bean.setProductCustomdDetailList(productCustomdDetailListBeanList);

        // The loading indicator stays until onHttpSuccess or onHttpError dismisses it; success
        // code 298 then closes the activity.
        showLoading();
        presenter.retailSpecProductAdd(Login.getInstance().getValues().getAccess_token(), bean);
    }


}
