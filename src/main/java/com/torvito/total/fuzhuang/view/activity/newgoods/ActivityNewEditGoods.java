/*
 * Screen that loads one existing product by id, fills an edit form with it, lets the user change
 * fields, images, attribute picks and colour-by-size variants, and sends the whole product back in
 * one update request. Loading runs through onHttpSuccess: the detail reply (296) fills the form
 * with showData and then starts the size and colour, unit, brand, fabric, gender, season, style,
 * standard, execution-standard and supplier list requests, whose handlers map the product's saved
 * ids back to list positions. Colour and size picks live in selectColorList and selectSpecList,
 * and the pickers, the auto-number switch and the storage box all re-run handleSpecData, which
 * rebuilds productCustomdDetailListBeanList as one row per colour and size pair, reusing saved
 * rows whose names match. saveGood validates the form, turns the positions and rows into a
 * NewEditGoodRequestBean and calls retailSpecProductUpdate, and a success reply closes the screen.
 */
package com.torvito.total.fuzhuang.view.activity.newgoods;

import android.Manifest;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewEditGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.FzNewEditSpecAdapter;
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
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.model.entity.ProductNewBean;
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
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.activity.goods.ActivityCategoryManage;
import com.torvito.total.view.adapter.GoodImgsAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * BaseActivity hooks split the setup: initView builds the binding and image list, initViewListener
 * wires the form and the category popup, and initData starts the detail request; every later
 * change arrives through onHttpSuccess, onActivityResult and the dialog callbacks below.
 */
public class ActivityNewEditGoods extends BaseActivity { //编辑商品界面


    /**
     * Request codes compared in onActivityResult; the supplier picker uses the bare value 1001,
     * and the variant-row scan MEMBER_SCAN_CODE_MSG3 also needs handleItemPosition to know which
     * row receives the code.
     */
    private static final int SYSTEM_CAMERA = 0; // 相机
    private static final int CHOOSE_PHOTO = 1; // 相册选择
    private static final int MEMBER_SCAN_CODE_MSG = 6; // 扫描商品条码
    private static final int MEMBER_SCAN_CODE_MSG3 = 7; // 扫描规格商品条码

    /**
     * Every form field, list and label is reached through this binding, so it must be set before
     * any other view work.
     */
    private ActivityNewEditGoodsBinding binding;
    private GoodImgsAdapter goodImgsAdapter;
    /**
     * Image slots for the horizontal picker: uploaded URLs followed by one empty string that acts
     * as the add slot, at most 5 entries, so a full list holds five URLs and no empty slot.
     */
    private List<String> imgPaths = new ArrayList<>();
    private PopupWindow popupWindowCategory;
    /**
     * First-level categories rebuilt by reply 319 and second-level ones by reply 444; the popup
     * adapters hold these same list objects, so they are cleared and refilled in place rather than
     * replaced.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    private GoodsPresenter presenter;
    private GoodsNewFirstCategorySingleAdapter goodsNewFirstCategoryAdapter;
    private GoodsNewSecondCategorySingleAdapter goodsNewSecondCategoryAdapter;
    /**
     * Category ids are kept as strings and parsed with Integer.parseInt in handleSpecData and
     * saveGood, so they must stay numeric; "0" is used until showData copies in the product's ids.
     */
    private String categoryId = "0", categoryName = "", subCategoryId = "0", subCategoryName = "";
    /**
     * Each attribute picker has its dialog and a name array built from the matching list reply; a
     * dialog that already exists when its list reloads is refreshed with the new array.
     */
    private ShowListDialog showUnitDialog, showBrandDialog, showFabricDialog, showGenderDialog, showSeasonDialog, showStyleDialog, showStandardDialog, showExecutDialog;
    private String[] units, brandNames, fabricNames, genderNames, seasonNames, styleNames, standardNames, executNames;
    private AlertDialog.Builder singleChoiceDialog;
    private CommonDialog newUnit, newColor, newSpec;
    /**
     * Each flag turns false once that attribute's list reply has written the product's saved
     * choice into its label, so reloads after an add or delete leave the label alone.
     */
    private boolean isFirstBrand = true, isFirstFabric = true, isFirstGender = true, isFirstSeason = true,
            isFirstStyle = true, isFirstStandard = true, isFirstExecut = true;
    /**
     * Index of the chosen value in the loaded list (or in years for yearPosition); -1 means
     * nothing chosen, and saveGood sends an attribute only when its position is above -1 and its
     * list has loaded.
     */
    private int unitPosition = 0, brandPosition = -1, fabricPosition = -1, genderPosition = -1
            , seasonPosition = -1, stylePosition = -1, standardPosition = -1, yearPosition = -1, executPosition = -1;
    /**
     * Unit entries in the same order as units, since reply 300 reverses the list before building
     * the names, so one dialog position indexes both.
     */
    private List<UnitBean.DataBean.ListBean> unitArr = new ArrayList<>();
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<GenderBean.DataBean.ListBean> genderBeans;
    private List<SeasonBean.DataBean.ListBean> seasonBeans;
    private List<StyleBean.DataBean.ListBean> styleBeans;
    private List<StandardBean.DataBean.ListBean> standardBeans;
    private List<ExecutBean.DataBean.ListBean> executBeans;
    private String selectUnit;
    private BottomSheetDialog dialog;
    private TagFlowLayout tflColor, tflSpec, tflSpecStyle;
    private TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean> colorAdapter, selectColorAdapter;
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specAdapter, selectSpecAdapter;
    private TagAdapter<String> specStylesAdapter;
    /**
     * Chosen colours and sizes without the trailing add tags; handleSpecData multiplies these two
     * lists into variant rows.
     */
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> selectColorList = new ArrayList<>();
    private List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> selectSpecList = new ArrayList<>();
    /**
     * All known colours with a "新增颜色" add tag as the last element; a colour tag at index size-1
     * acts as the add button and never enters a selection.
     */
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> colors = new ArrayList<>();
    /**
     * Size values per size-group name, each list ending with a "新增尺码" add tag; specGroupNames
     * holds the group beans in load order, and showSpec turns a group index into a key here.
     */
    private Map<String, List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>> specs = new HashMap<>();
    private List<SpecificationBean.DataBean.ListBean.GroupBean> specGroupNames = new ArrayList<>();

    //商品详情
    private ProductNewBean.DataBean.ListBean goodsInfo;
    /**
     * Detail reply for the product being edited; list handlers, handleSpecData and saveGood all
     * read it, so they depend on reply 296 having arrived.
     */
    private GoodNewDetailBean goodNewDetailBean;
    /**
     * Row of productCustomdDetailListBeanList whose article number is replaced by the next
     * MEMBER_SCAN_CODE_MSG3 scan result.
     */
    private int handleItemPosition;
    /**
     * Raised by the storage box's text watcher so handleSpecData applies globalStorage to new
     * rows, and lowered again at the end of handleSpecData.
     */
    private boolean isUseGlobalStorage;
    private StockPresenter presenter1;
    private SupplierPresenter supplierPresenter;
    private Supplier.DataBean.ListBean selectSupplier;
    /**
     * Storage typed in the variant dialog; stays -1 until the box is edited and becomes 0 when the
     * box is emptied.
     */
    private int globalStorage = -1;
    private CommonDialog dialogSpec, dialogProductMoreSpecInfo;

    private boolean showMore = false;

    /**
     * Shared query for every attribute list request and reload: page 1, page size 999, empty
     * keyword and the access token, filled in initData.
     */
    private HashMap<String, Object> hashMap = new HashMap();
    /**
     * Supplier list query, filled in the 296 handler just before the supplier request.
     */
    private HashMap<String, Object> hashMap1 = new HashMap();
    /**
     * Year labels from initYears; yearPosition indexes this list.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Names taken from the saved product (colours, size groups, sizes); the tag adapters disable
     * the TagView of any selected tag whose name is listed here.
     */
    private List<String> tempColor = new ArrayList<>();
    private List<String> tempSpecType = new ArrayList<>();
    private List<String> tempSpec = new ArrayList<>();
    /**
     * Tag indexes to pre-select when a picker is reopened; they index colors, the shown group's
     * size list and tempSpecType respectively.
     */
    private Set<Integer> selectColorIndex;
    private Set<Integer> selectSpecIndex;
    private Set<Integer> selectSpecTypeIndex;
    private RecyclerView rvMoreSpecInfo;
    /**
     * When true, new variant rows get an article number built from the barcode, a random number
     * and the size name.
     */
    private boolean productNoAuto;
    private EditText etProductStorage;
    private Switch swProductNoAuto;
    /**
     * Index of the size group last shown by showSpec, or -1; reply 297 re-shows that group after
     * the size list reloads.
     */
    private int selectGroupIndex = -1;
    private FzNewEditSpecAdapter fzEditSpecAdapter;
    /**
     * Variant rows sent with the update; rebuilt from scratch by handleSpecData and edited in
     * place by FzNewEditSpecAdapter and the row barcode scan.
     */
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> productCustomdDetailListBeanList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_edit_goods);
        presenter = new GoodsPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        singleChoiceDialog = new AlertDialog.Builder(this);

        binding.head.setTitle("编辑商品");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("保存");
        // saveGood runs only when NoDoubleClickUtils reports no double click, so a quick second
        // tap does not send a second update.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                saveGood();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvImg.setLayoutManager(layoutManager);
        // The adapter holds the same imgPaths list, so each change to imgPaths is followed by
        // notifyDataSetChanged to redraw it.
        goodImgsAdapter = new GoodImgsAdapter(imgPaths);
        goodImgsAdapter.setOnItemClickListener(new GoodImgsAdapter.GoodImgOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any image cell, filled or the add slot, goes through the permission check and
                // then the camera menu.
                selectPic();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // A full list has no add slot, so deleting from it appends one again; e.g. five
                // URLs, delete index 1, gives four URLs plus "". Otherwise the add slot already
                // exists and the item is just removed.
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

        // Storage is shown but locked here; saveGood still sends whatever the field holds.
        binding.etInitStore.setEdit(false);

        // For users whose sv_uit_name contains "服装鞋帽" only the barcode field's title changes; its
        // content and its check in saveGood stay the same.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.etGoodsCode.setTitleText("商品名称/款号");
        }

        // Hidden only when ConstantKT.IS_STORE is false and the store number is "0"; hiding does
        // not clear the field, and saveGood sends it whenever it has content.
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.etDistributionPrice.setVisibility(View.GONE);
        } else {
            binding.etDistributionPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The caller must pass the list row as the "goodsInfo" extra; only its multi-spec flag and
        // id are read.
        goodsInfo = (ProductNewBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsInfo");
        // Multi-spec products show the colour, size and variant-row sections instead of the single
        // specs text field; saveGood decides multi-spec from whether variant rows exist, not from
        // this flag.
        if (goodsInfo.isSv_is_morespecs()) {
            binding.llIsShowColor.setVisibility(View.VISIBLE);
            binding.llIsShowSpec.setVisibility(View.VISIBLE);
            binding.llProductNo.setVisibility(View.VISIBLE);
            binding.etGoodSpecs.setVisibility(View.GONE);
        } else {
            binding.llIsShowColor.setVisibility(View.GONE);
            binding.llIsShowSpec.setVisibility(View.GONE);
            binding.llProductNo.setVisibility(View.GONE);
            binding.etGoodSpecs.setVisibility(View.VISIBLE);
        }

        // Only the add slot until showData replaces the list with the saved images.
        imgPaths.add("");
        goodImgsAdapter.notifyDataSetChanged();
        // presenter is normally made in initView already; these checks create any presenter still
        // missing before the requests below and in the 296 handler use them.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        // The reply to this request (what 296) drives the rest of the loading.
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), goodsInfo.getId());

        // Built now but first used when the detail reply starts the attribute list requests.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 999);
        hashMap.put("keywards", "");
    }

    /**
     * Appends eight year labels, newest first, around the current year Y: Y+3, Y+2, Y+1, Y, then
     * Y-1 down to Y-4; showData, selectYear and saveGood all rely on yearPosition pointing into
     * this order.
     */
    private void initYears() {
        int currentYear = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(currentYear + i));
        }
        years.add(String.valueOf(currentYear));
        for (int j = 1; j < 5; j++) {
            years.add(String.valueOf(currentYear - j));
        }
    }

    @Override
    protected void initViewListener() {
        // Scanned barcodes come back with MEMBER_SCAN_CODE_MSG and replace the barcode field.
        binding.ivSaomiao.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, MEMBER_SCAN_CODE_MSG);
        });
        handleCategorySelect();
        binding.llSelectUnit.setOnClickListener(v -> selectUnit());
        // Opens the supplier list in pick mode; the choice returns under request code 1001.
        binding.llSelectSupplier.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SupplierListActivity.class);
            intent.putExtra("select_supplier", true);
            startActivityForResult(intent, 1001);
        });
        binding.llSelectColor.setOnClickListener(v -> {
            if (colors != null) {
                selectColor();
            } else {
                ToastUtils.show("颜色正在加载中");
            }
        });

        // Each change of the product name rewrites the mnemonic code as ByteUtils.formatCharToup
        // of the name, upper-cased, overwriting any manual edit.
        binding.etProductName.setOnChangeClick(zhCode -> binding.etZhuciCode.setEditContent(ByteUtils.formatCharToup(zhCode).toUpperCase()));
        binding.llSelectSpec.setOnClickListener(v -> {
            if (specs != null) {
                selectSpec();
            } else {
                ToastUtils.show("尺码正在加载中");
            }
        });

        binding.llMoreInfo.setOnClickListener(v -> {
            // Each tap flips showMore and shows or hides the extra-info section to match.
            showMore = !showMore;
            if (showMore) {
                binding.llShowMoreInfo.setVisibility(View.VISIBLE);
            } else {
                binding.llShowMoreInfo.setVisibility(View.GONE);
            }
        });
        binding.llProductNo.setOnClickListener(v -> {
            // Opens the variant-row dialog, which refuses to open until colours and sizes are both
            // chosen.
            addSpecProductInfo();
        });


        binding.llGoodBrand.setOnClickListener(v -> selectBrand());
        binding.llGoodFabric.setOnClickListener(v -> selectFabric());
        binding.llGenderInfo.setOnClickListener(v -> selectGender());
        binding.llYears.setOnClickListener(v -> selectYear());
        binding.llSeason.setOnClickListener(v -> selectSeason());
        binding.llGoodStyle.setOnClickListener(v -> selectStyle());
        binding.llStandard.setOnClickListener(v -> selectStandard());
        binding.llExecut.setOnClickListener(v -> selectExecut());

        binding.llSelectTichengType.setOnClickListener(v -> {
            // The commission unit is "%" or "元"; saveGood sends type 0 for a label ending in "%"
            // and 1 otherwise.
            final List<String> lists = new ArrayList<>();
            lists.add("%");
            lists.add("元");
            PopupSelectList list = new PopupSelectList(ActivityNewEditGoods.this);
            list.showPopup(binding.llSelectTichengType, lists);
            list.setOnItemClickLitsener(position -> {
                binding.tvSelectTichengType.setText(lists.get(position));
            });
        });


        //最低价、最低折扣、会员价只能填写其中一项，最低折扣不超过10
        binding.etMinPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String text) {
                // Each of the three fields drives setSelectPrice: text in this field keeps only
                // the minimum price editable and clears the other two, while emptying it unlocks
                // all three again.
                if (TextUtils.isEmpty(text)) {
                    setSelectPrice(0);
                } else {
                    setSelectPrice(1);
                }
            }
        });

        binding.etMinDiscount.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String text) {
                if (TextUtils.isEmpty(text)) {
                    setSelectPrice(0);
                } else {
                    try {
                        // A discount above 10 is replaced with "10", e.g. "12.5" becomes "10";
                        // text that does not parse is left as typed, and the field still claims
                        // the price slot.
                        if (Double.parseDouble(text) > 10) {
                            binding.etMinDiscount.setEditContent("10");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    setSelectPrice(2);
                }
            }
        });

        binding.etMemberPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String text) {
                if (TextUtils.isEmpty(text)) {
                    setSelectPrice(0);
                } else {
                    setSelectPrice(3);
                }
            }
        });


        binding.etInitTicheng.setOnChangeClick(text -> {
            // In percent mode a value containing a dot loses its last character, so typing "5."
            // leaves "5"; the cap then uses the text as typed, so "150" becomes "100". In "元" mode
            // neither rule applies.
            if (binding.tvSelectTichengType.getText().toString().equals("%") && !TextUtils.isEmpty(text)) {
                if (text.contains(".")) {
                    binding.etInitTicheng.setEditContent(text.substring(0, text.length() - 1));
                }
                try {
                    if (Double.parseDouble(text) > 100) {
                        binding.etInitTicheng.setEditContent("100");
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        binding.etInitTicheng.setOnClickListener(v -> {
            if (goodNewDetailBean != null) {
                goodNewDetailBean.getData().getSv_p_commissionratio();
            }
        });
    }

    /**
     * Applies the one-of-three rule for minimum price, minimum discount and member price: type 0
     * unlocks all three, and types 1, 2 and 3 keep only the minimum price, minimum discount or
     * member price editable while clearing the other two; other values change nothing.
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

    /**
     * Re-requests the first-level categories on each resume, so returning from
     * ActivityCategoryManage shows its changes; reply 319 refills categoryList and the popup
     * adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 1000);
        map.put("keywards", "");
        map.put("producttype_id", -1);
        presenter.getNewProductCategory(map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Copies the detail reply into the form; needs goodNewDetailBean set, and runs before the size
     * list request so the colours of saved variant rows are already in colors when reply 297
     * merges the server colours in after them.
     */
    private void showData() {
        // Seeds the ids that handleSpecData and saveGood parse; they change only when the category
        // popup is confirmed.
        categoryId = goodNewDetailBean.getData().getProductcategory_id() + "";
        subCategoryId = goodNewDetailBean.getData().getProductsubcategory_id() + "";

        imgPaths.clear();
        // Images arrive as a JSON array string of ImagesBean; an empty value or "{}" means none,
        // and entries whose code is blank or "[]" are skipped.
        if (goodNewDetailBean.getData() != null && !TextUtils.isEmpty(goodNewDetailBean.getData().getSv_p_images())
                && !"{}".equals(goodNewDetailBean.getData().getSv_p_images())) {
            Gson gson = new Gson();
            List<ImagesBean> imagesBeanList = gson.fromJson(goodNewDetailBean.getData().getSv_p_images(), new TypeToken<List<ImagesBean>>() {
            }.getType());
            if (imagesBeanList != null && imagesBeanList.size() > 0) {
                for (ImagesBean imagesBean : imagesBeanList) {
                    if (imagesBean.code != null && !TextUtils.isEmpty(imagesBean.code.trim()) && !imagesBean.code.trim().equals("[]")) {
                        imgPaths.add(imagesBean.code);
                    }
                }
            }
        }
        // Adds the add slot unless five images already fill the list.
        if (imgPaths.size() < 5) {
            imgPaths.add("");
        }
        goodImgsAdapter.notifyDataSetChanged();
        binding.etGoodsCode.setEditContent(goodNewDetailBean.getData().getSv_p_barcode());
        binding.etProductName.setEditContent(goodNewDetailBean.getData().getSv_p_name());
        // A local name, separate from the categoryName field: "first、second" when a sub-category
        // name exists, otherwise just the first-level name.
        String categoryName = goodNewDetailBean.getData().getSv_pc_name();
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name())) {
            categoryName = categoryName + "、" + goodNewDetailBean.getData().getSv_psc_name();
        }

        binding.tvSelectCategory.setText(categoryName);
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        // Shown only when above zero; without the Sv_purchaseprice commodity authority the field
        // shows "****" and is locked, and saveGood then compares and resends the stored price
        // instead of the text.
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
        // saveGood sends selectUnit as the unit; the unit dialog replaces it.
        selectUnit = Global.getNoNullString(goodNewDetailBean.getData().getSv_p_unit());
        binding.tvSelectSupplier.setText(goodNewDetailBean.getData().getSv_suname());
        binding.etZhuciCode.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_mnemonic_code()));
        binding.etGoodSpecs.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_specs()));


        // A year of 0 or less shows an empty label; yearPosition is found only when the saved year
        // is one of the initYears entries, otherwise it stays -1 and saveGood sets no year.
        if (goodNewDetailBean.getData().getSv_particular_year() > 0) {
            binding.tvYears.setText(String.valueOf(goodNewDetailBean.getData().getSv_particular_year()));
        } else {
            binding.tvYears.setText("");
        }
        for (int i = 0; i < years.size(); i++) {
            if (String.valueOf(goodNewDetailBean.getData().getSv_particular_year()).equals(years.get(i))) {
                yearPosition = i;
            }
        }

        binding.etProductRemark.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));

        // Type 0 shows "%" and 1 shows "元"; any other value leaves the label as laid out.
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            binding.tvSelectTichengType.setText("%");
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            binding.tvSelectTichengType.setText("元");
        }
        // A zero ratio leaves the field empty, so saveGood sends no ratio unless one is typed.
        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0) {
            binding.etInitTicheng.setEditContent(goodNewDetailBean.getData().getSv_p_commissionratio() + "");
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEdit(true);
        } else {
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEnabled(true);
        }

        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            binding.etInitIntegral.setEditContent(String.valueOf(goodNewDetailBean.getData().getSv_product_integral()));
        }

        // formatData leaves zero or negative prices empty, and saveGood sets only prices whose
        // field has text, so those stay unset in the request.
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
        formatData(binding.etPifaPrice, goodNewDetailBean.getData().getSv_p_tradeprice1());
        formatData(binding.etPifaPrice1, goodNewDetailBean.getData().getSv_p_tradeprice2());
        formatData(binding.etPifaPrice2, goodNewDetailBean.getData().getSv_p_tradeprice3());
        formatData(binding.etPifaPrice3, goodNewDetailBean.getData().getSv_p_tradeprice4());
        formatData(binding.etPifaPrice4, goodNewDetailBean.getData().getSv_p_tradeprice5());

        //多规格颜色
        if (goodNewDetailBean.getData().getProductCustomdDetailList() != null
                && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
            // Saved variant rows store their spec as "colour,size"; the text before the comma is
            // added to colors when no colour of that name is there yet, so saved colours are
            // present and come first even if the server list lacks them.
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                if (productCustomdDetailListBean.getSv_p_specs().contains(",")) {
                    boolean isContainsColor = false;
                    for (SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean : colors) {
                        if (attrilistBean.getAttri_name().equals(productCustomdDetailListBean.getSv_p_specs().split(",")[0])) {
                            isContainsColor = true;
                            break;
                        }
                    }
                    if (!isContainsColor) {
                        SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                        attrilistBean.setAttri_name(productCustomdDetailListBean.getSv_p_specs().split(",")[0]);
                        colors.add(attrilistBean);
                    }
                }
            }
        }
    }

    /**
     * Shows a positive value through Global.getDoubleMoney and anything else as empty text; used
     * by every optional price field.
     */
    private void formatData(TitleAndInput titleAndInput, double sv_distributionprice) {
        if (sv_distributionprice > 0) {
            titleAndInput.setEditContent(Global.getDoubleMoney(sv_distributionprice));
        } else {
            titleAndInput.setEditContent("");
        }
    }


    /**
     * 处理商品多规格
     */
    private void handleSelectSpec() {
        // Rebuilds the colour and size picks from the saved variant rows; reply 297 calls it on
        // the first size-list load, after colors and specs hold the server values and add tags.
        selectColorList.clear();
        selectSpecList.clear();
        //带出选择好的颜色尺码
        Set<String> selectColors = new HashSet<>();
        Set<String> selectSpecs = new HashSet<>();
        String selectSpecName = "";
        if (goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                // Only current-spec entries named "颜色" or "尺码" with exactly one attribute count,
                // and the sets drop repeats across rows; e.g. rows Red/S, Red/M, Blue/S give
                // colours {Red, Blue} and sizes {S, M}.
                if (productCustomdDetailListBean.getSv_cur_spec() != null && productCustomdDetailListBean.getSv_cur_spec().size() > 0) {
                    for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean :
                            productCustomdDetailListBean.getSv_cur_spec()) {
                        if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("颜色")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                selectColors.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                            }
                        } else if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("尺码")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                selectSpecs.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                // Only one group name is kept, the group of the last size entry
                                // read, so all saved sizes are looked up in that one group.
                                selectSpecName = svCurSpecBean.getAttrilist().get(0).getAttri_group();
                            }
                        }
                    }
                }
            }
        }
        if (selectColors.size() > 0) {
            selectColorIndex = new HashSet<>();
            // Each saved colour name is matched to its index in colors so the picker opens with
            // those tags selected, and recorded in tempColor so the colour adapter disables those
            // tags.
            for (String color : selectColors) {
                if (colors != null && colors.size() > 0) {
                    for (int i = 0; i < colors.size(); i++) {
                        SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean = colors.get(i);
                        if (attrilistBean.getAttri_name().equals(color)) {
                            selectColorList.add(attrilistBean);
                            selectColorIndex.add(i);
                        }
                    }
                }
                tempColor.add(color);
            }
            showSelectColor();
        }
        if (selectSpecs.size() > 0) {
            selectSpecIndex = new HashSet<>();
            if (!TextUtils.isEmpty(selectSpecName)) {
                // Saved sizes are matched within the one group's list, which reply 297 has already
                // extended with any saved size the server list lacked.
                for (String selectSpec : selectSpecs) {
                    if (specs.get(selectSpecName) != null && specs.get(selectSpecName).size() > 0) {
                        for (int i = 0; i < specs.get(selectSpecName).size(); i++) {
                            if (selectSpec.equals(specs.get(selectSpecName).get(i).getAttri_name())) {
                                selectSpecList.add(specs.get(selectSpecName).get(i));
                                selectSpecIndex.add(i);
                            }
                        }
                    }
                }
                if (!tempSpecType.contains(selectSpecName)) {
                    tempSpecType.add(selectSpecName);
                }
            }
            // Both show methods also run handleSpecData, so the variant rows exist before the user
            // opens the variant dialog.
            showSelectSpec();
            handleSpecData();
        }
    }

    /**
     * Routes each presenter reply by its what code, dismissing the loading view first; add and
     * delete replies (299, 301, 306 to 316, 320, 374, 375) show a toast and reload the matching
     * list, whose own handler then refreshes any dialog already made.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {

            case 296: // 商品详情
                // The list replies that follow read goodNewDetailBean, so it is stored before any
                // of them is requested; years are built before showData so it can find
                // yearPosition.
                goodNewDetailBean = (GoodNewDetailBean) msg.obj;
                initYears();
                showData();
                // Requested only after showData, whose colours must lead colors before case 297
                // merges in the server colours.
                presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
                presenter.GetunitModelList(hashMap);
                presenter.getBrandList(hashMap);
                presenter.getFabricList(hashMap);
                presenter.getGenderList(hashMap);
                presenter.getSeasonlList(hashMap);
                presenter.getStyleList(hashMap);
                presenter.getStandardList(hashMap);
                presenter.getExecutList(hashMap);

                // Enabled suppliers only, up to 1000; reply 341 maps the saved supplier name to an
                // entry.
                hashMap1.put("page", 1);
                hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
                hashMap1.put("page", 1);
                hashMap1.put("sv_enable", 1);
                hashMap1.put("pagesize", 1000);
                supplierPresenter.GetsupplierList(hashMap1);
                break;
            case 297: // 规格列表
                SpecificationBean specificationBean = (SpecificationBean) msg.obj;
                // Captured before anything is added, so it is true only on the first size-list
                // reply; later replies follow a size added through reply 320.
                boolean firstSpecLoad = specGroupNames.isEmpty();

                // The reply is used only when it has exactly two entries: index 0 holds the
                // colours and index 1 the size groups.
                if (specificationBean.getData() != null && specificationBean.getData().getList() != null && specificationBean.getData().getList().size() == 2) {
                    if (specificationBean.getData().getList().get(0) != null &&
                            specificationBean.getData().getList().get(0).getAttrilist() != null &&
                            specificationBean.getData().getList().get(0).getAttrilist().size() > 0) {
                        // Server colours are appended after those seeded by showData, skipping
                        // names already present.
                        for (SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean : specificationBean.getData().getList().get(0).getAttrilist()) {
                            boolean isContainsColor = false;
                            for (SpecificationBean.DataBean.ListBean.AttrilistBean colorBean : colors) {
                                if (colorBean.getAttri_name().equals(attrilistBean.getAttri_name())) {
                                    isContainsColor = true;
                                    break;
                                }
                            }
                            if (!isContainsColor) {
                                colors.add(attrilistBean);
                            }
                        }
                    }
                    //带出选择好的颜色尺码
                    Set<String> selectColors = new HashSet<>();
                    // Same scan of saved rows as handleSelectSpec, used here to put saved sizes
                    // back into their group when the server list lacks them.
                    Set<String> selectSpecs = new HashSet<>();
                    String selectSpecName = "";
                    if (goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                            if (productCustomdDetailListBean.getSv_cur_spec() != null && productCustomdDetailListBean.getSv_cur_spec().size() > 0) {
                                for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean : productCustomdDetailListBean.getSv_cur_spec()) {
                                    if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("颜色")) {
                                        if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                            selectColors.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                        }
                                    } else if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("尺码")) {
                                        if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                            selectSpecs.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                            selectSpecName = svCurSpecBean.getAttrilist().get(0).getAttri_group();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (specificationBean.getData().getList().get(1) != null &&
                            specificationBean.getData().getList().get(1).getGrouplist() != null &&
                            specificationBean.getData().getList().get(1).getGrouplist().size() > 0) {
                        for (SpecificationBean.DataBean.ListBean.GroupBean groupBean : specificationBean.getData().getList().get(1).getGrouplist()) {
                            // A fresh copy per group, so the add tag and any saved sizes appended
                            // below do not touch the server's group list.
                            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> attrilistBeans = new ArrayList<>();
                            if (groupBean.getAttrilist() != null && groupBean.getAttrilist().size() > 0) {
                                for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean : groupBean.getAttrilist()) {
                                    attrilistBeans.add(attrilistBean);
                                }
                            }
                            // Only the saved sizes' group gets them back: each saved size missing
                            // from the copy is appended, e.g. saved {S, XXL} against server {S, M}
                            // gives S, M, XXL.
                            if (selectSpecs.size() > 0 && !TextUtils.isEmpty(selectSpecName) && groupBean.getGroupname().equals(selectSpecName)) {
                                for (String selectSpec : selectSpecs) {
                                    List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> attrilistBeans1 = new ArrayList<>();
                                    boolean isContains = false;
                                    for (int i = 0; i < attrilistBeans.size(); i++) {
                                        if (selectSpec.equals(attrilistBeans.get(i).getAttri_name())) {
                                            isContains = true;
                                            break;
                                        }
                                    }
                                    if (!isContains) {
                                        SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean();
                                        attrilistBean.setAttri_group(selectSpecName);
                                        attrilistBean.setAttri_name(selectSpec);
                                        attrilistBeans1.add(attrilistBean);
                                    }
                                    attrilistBeans.addAll(attrilistBeans1);
                                }
                            }
                            // Add tag for the group; it has to stay last, because a tap on index
                            // size-1 opens the new-size dialog and selections skip that index.
                            SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean();
                            attrilistBean.setAttri_name("新增尺码");
                            attrilistBeans.add(attrilistBean);
                            // specs is keyed by group name, so a reload replaces each group's
                            // list.
                            specs.put(groupBean.getGroupname(), attrilistBeans);
                            specGroupNames.add(groupBean);
                        }
                    }
                }
                // The colour add tag is appended on each reply, even one without the two-entry
                // form, because the colour picker treats the last element as its add button.
                SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                attrilistBean.setAttri_name("新增颜色");
                colors.add(attrilistBean);

                // The saved selection is restored on the first load only; a reload after adding a
                // size keeps the current choices.
                if (firstSpecLoad) {
                    // Restoring only once keeps the picks made since the first load when the list
                    // reloads after a size is added.
                    handleSelectSpec();
                }
                // After a size was added, re-shows the group that was open so the new size appears
                // in the picker.
                if (selectGroupIndex > -1) {
                    showSpec(selectGroupIndex);
                }
                break;
            case 62: // 获取条码
                BaseJson baseJson = (BaseJson) msg.obj;
                // Fills the barcode field only when the reply carries a non-empty value.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    binding.etGoodsCode.setEditContent(baseJson.getValues());
                }
                break;
            case 341: // 供应商列表
                Supplier supplier = (Supplier) msg.obj;
                // Keeps the supplier whose name equals the product's saved supplier name, the last
                // one if several match, so saveGood can send its id without the user picking
                // again.
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> supplierList = supplier.getData().getList();
                    if (supplierList != null && supplierList.size() > 0) {
                        for (int i = 0; i < supplierList.size(); i++) {
                            if (!TextUtils.isEmpty(supplierList.get(i).getSv_suname()) && supplierList.get(i).getSv_suname().equals(goodNewDetailBean.getData().getSv_suname())) {
                                selectSupplier = supplierList.get(i);
                            }
                        }
                    }
                }
                break;
            case 319: // 获取新的商品分类
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // Cleared in place because the first-level adapter holds this same list.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                for (NewProductCategoryBean.DataBean.ListBean listBean : newProductCategoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(listBean.getId()));
                    category.setSv_pc_name(listBean.getSv_pc_name());
                    categoryList.add(category);
                }
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                break;
            case 444: // 获取二级分类
                // Second-level list for the first-level item last tapped in the popup.
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erJiCategotyValues.addAll(erJiCategory.getValues());
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;
            case 300: // 单位列表
                UnitBean unitBean = (UnitBean) msg.obj;
                // Starts from an empty array so the unit dialog gets a list even when there are no
                // units.
                units = new String[0];
                if (unitBean.getData().getList() != null && unitBean.getData().getList().size() > 0) {
                    // unitArr is the reply's own list reversed in place, and units is then read
                    // from that same list, so both share the reversed order.
                    unitArr = unitBean.getData().getList();
                    Collections.reverse(unitArr);
                    units = new String[unitBean.getData().getList().size()];
                    for (int i = 0; i < unitBean.getData().getList().size(); i++) {
                        units[i] = unitBean.getData().getList().get(i).getSv_unit_name();
                    }
                }
                if (showUnitDialog != null) {
                    showUnitDialog.refreshData(units);
                }
                break;
            case 299: // 添加单位
                ToastUtils.show("新增单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            case 301: // 删除单位
                ToastUtils.show("删除单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            case 306: // 新增品牌
                ToastUtils.show("新增品牌成功");
                presenter.getBrandList(hashMap);
                break;
            case 289: // 品牌列表
                BrandBean brandBean = (BrandBean) msg.obj;
                // Builds the dialog names, then finds the index of the product's saved brand id;
                // the label is written only on the first reply.
                brandBeans = brandBean.getData().getList();
                brandNames = new String[0];
                brandNames = new String[brandBeans.size()];
                for (int i = 0; i < brandBeans.size(); i++) {
                    brandNames[i] = brandBeans.get(i).getSv_brand_name();
                }
                if (showBrandDialog != null) {
                    showBrandDialog.refreshData(brandNames);
                }
                for (int i = 0; i < brandBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_brand_id() == brandBeans.get(i).getId()) {
                        brandPosition = i;
                        if (isFirstBrand) {
                            binding.tvGoodBrand.setText(brandBeans.get(i).getSv_brand_name());
                            isFirstBrand = false;
                        }
                    }
                }
                break;
            case 307: // 添加面料
                ToastUtils.show("新增面料成功");
                presenter.getFabricList(hashMap);
                break;
            case 290: // 面料列表
                FabricBean fabricBean = (FabricBean) msg.obj;
                // Fabric ids are matched on sv_foundation_id; the label is set once, the position
                // on each reply that contains the saved id.
                fabricBeans = fabricBean.getData().getList();
                fabricNames = new String[0];
                fabricNames = new String[fabricBeans.size()];
                for (int i = 0; i < fabricBeans.size(); i++) {
                    fabricNames[i] = fabricBeans.get(i).getSv_foundation_name();
                }
                if (showFabricDialog != null) {
                    showFabricDialog.refreshData(fabricNames);
                }
                for (int i = 0; i < fabricBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_product_fabric_id() == fabricBeans.get(i).getSv_foundation_id()) {
                        fabricPosition = i;
                        if (isFirstFabric) {
                            binding.tvGoodFabric.setText(fabricBeans.get(i).getSv_foundation_name());
                            isFirstFabric = false;
                        }
                    }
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
            case 302:
                GenderBean genderBean = (GenderBean) msg.obj;
                // Gender follows the same pattern as fabric, matching the saved gender id.
                genderBeans = genderBean.getData().getList();
                genderNames = new String[0];
                genderNames = new String[genderBeans.size()];
                for (int i = 0; i < genderBeans.size(); i++) {
                    genderNames[i] = genderBeans.get(i).getSv_foundation_name();
                }
                if (showGenderDialog != null) {
                    showGenderDialog.refreshData(genderNames);
                }
                for (int i = 0; i < genderBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_product_gender_id() == genderBeans.get(i).getSv_foundation_id()) {
                        genderPosition = i;
                        if (isFirstGender) {
                            binding.tvGenderInfo.setText(genderBeans.get(i).getSv_foundation_name());
                            isFirstGender = false;
                        }
                    }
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
            case 303:
                SeasonBean seasonBean = (SeasonBean) msg.obj;
                // Season follows the same pattern, matching the saved season id.
                seasonBeans = seasonBean.getData().getList();
                seasonNames = new String[0];
                seasonNames = new String[seasonBeans.size()];
                for (int i = 0; i < seasonBeans.size(); i++) {
                    seasonNames[i] = seasonBeans.get(i).getSv_foundation_name();
                }
                if (showSeasonDialog != null) {
                    showSeasonDialog.refreshData(seasonNames);
                }
                for (int i = 0; i < seasonBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_product_season_id() == seasonBeans.get(i).getSv_foundation_id()) {
                        seasonPosition = i;
                        if (isFirstSeason) {
                            binding.tvSeason.setText(seasonBeans.get(i).getSv_foundation_name());
                            isFirstSeason = false;
                        }
                    }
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
            case 304:
                StyleBean styleBean = (StyleBean) msg.obj;
                // Style follows the same pattern, matching the saved style id.
                styleBeans = styleBean.getData().getList();
                styleNames = new String[0];
                styleNames = new String[styleBeans.size()];
                for (int i = 0; i < styleBeans.size(); i++) {
                    styleNames[i] = styleBeans.get(i).getSv_foundation_name();
                }
                if (showStyleDialog != null) {
                    showStyleDialog.refreshData(styleNames);
                }
                for (int i = 0; i < styleBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_product_style_id() == styleBeans.get(i).getSv_foundation_id()) {
                        stylePosition = i;
                        if (isFirstStyle) {
                            binding.tvGoodStyle.setText(styleBeans.get(i).getSv_foundation_name());
                            isFirstStyle = false;
                        }
                    }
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
            case 305:
                StandardBean standardBean = (StandardBean) msg.obj;
                // Safety standard follows the same pattern, matching the saved standard id.
                standardBeans = standardBean.getData().getList();
                standardNames = new String[0];
                standardNames = new String[standardBeans.size()];
                for (int i = 0; i < standardBeans.size(); i++) {
                    standardNames[i] = standardBeans.get(i).getSv_foundation_name();
                }
                if (showStandardDialog != null) {
                    showStandardDialog.refreshData(standardNames);
                }
                for (int i = 0; i < standardBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_product_standard_id() == standardBeans.get(i).getSv_foundation_id()) {
                        standardPosition = i;
                        if (isFirstStandard) {
                            binding.tvStandard.setText(standardBeans.get(i).getSv_foundation_name());
                            isFirstStandard = false;
                        }
                    }
                }
                break;
            case 316:
                ToastUtils.show("删除安全成功");
                presenter.getStandardList(hashMap);
                break;
            case 320:
                ToastUtils.show("新增尺码成功");
                presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
                break;
            case 298:
                // A success reply for a product save shows a toast and closes the screen.
                ToastUtils.show("新增商品成功");
                finish();
                break;
            case 317:
                ToastUtils.show("保存商品成功");
                finish();
                break;
            case 374:
                ToastUtils.show("新增执行标准成功");
                presenter.getExecutList(hashMap);
                break;
            case 373:
                ExecutBean executBean = (ExecutBean) msg.obj;
                // Execution standard follows the same pattern, matching the saved
                // execution-standard id.
                executBeans = executBean.getData().getList();
                executNames = new String[0];
                executNames = new String[executBeans.size()];
                for (int i = 0; i < executBeans.size(); i++) {
                    executNames[i] = executBeans.get(i).getSv_foundation_name();
                }
                if (showExecutDialog != null) {
                    showExecutDialog.refreshData(executNames);
                }
                for (int i = 0; i < executBeans.size(); i++) {
                    if (goodNewDetailBean.getData().getSv_executivestandard_id() == executBeans.get(i).getSv_foundation_id()) {
                        executPosition = i;
                        if (isFirstExecut) {
                            binding.tvExecut.setText(executBeans.get(i).getSv_foundation_name());
                            isFirstExecut = false;
                        }
                    }
                }
                break;
            case 375:
                ToastUtils.show("删除执行标准成功");
                presenter.getExecutList(hashMap);
                break;
        }
    }

    /**
     * Each failure dismisses the loading view and shows the request url with the message; no form
     * state is changed, so a failed save leaves the form as it was.
     */
    @Override
    public void onHttpError(int what, String url, String errorMsg) {
        super.onHttpError(what, url, errorMsg);
        dismissLoading();
        ToastUtils.show(url + ":" + errorMsg);
    }

    /**
     * Returns false and shows "<label>不能为空" when content is null or empty; whitespace counts as
     * content.
     */
    public boolean checkData(String content, String resource) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(resource + "不能为空");
            return false;
        }
        return true;
    }

    private void selectPic() {
        initPermission(); // 拍照
    }

    /**
     * Camera and storage permissions checked before the camera menu opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestCode = 100;

    /**
     * Collects the missing permissions; if any are missing on API 23 or later it requests the
     * whole array with code 100, otherwise it opens CameraMenu at once, which covers older devices
     * where permissions come with install.
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, mRequestCode);
        } else {
            new CameraMenu(this).showMenu();
        }

    }

    /**
     * Opens the camera menu after the request with code 100 only when no result came back denied;
     * an empty result array also counts as no denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            for (int i = 0; i < grantResults.length; i++) {
                // Any single denial keeps the menu closed.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                new CameraMenu(this).showMenu();
            }
        }
    }

    /**
     * Handles camera, album, barcode scans and the supplier picker by request code; results other
     * than RESULT_OK are ignored except for 1001, which only checks for a supplier extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:// 相机
                if (resultCode == RESULT_OK) {
                    // The capture path is read from MyApplication and cleared at once, so a later
                    // capture cannot reuse it.
                    String imagePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    // 图片上传
                    if (!TextUtils.isEmpty(imagePath)) {
                        PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String url) {
                                // Replaces the trailing add slot with the uploaded URL and adds a
                                // slot again while under five, e.g. ["a", ""] becomes ["a", "b",
                                // ""], while four URLs plus the slot become five URLs and no slot.
                                imgPaths.remove(imgPaths.size() - 1);
                                imgPaths.add(url);
                                if (imgPaths.size() < 5) {
                                    imgPaths.add("");
                                }
                                goodImgsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
                break;
            case CHOOSE_PHOTO: // 相册
                if (resultCode == RESULT_OK && data != null) {
                    // 图片上传
                    PhotoUtils.uploadImage(PhotoUtils.getPath(this, data.getData()), new UploadFoodImgListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            // Same slot handling as the camera upload.
                            imgPaths.remove(imgPaths.size() - 1);
                            imgPaths.add(url);
                            if (imgPaths.size() < 5) {
                                imgPaths.add("");
                            }
                            goodImgsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void uploadFailure(String msg) {
                            ToastUtils.show(Global.getResourceString(R.string.fail));
                        }
                    });
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(result)) {
                        binding.etGoodsCode.setEditContent(result);
                    } else {
                        ToastUtils.show("未扫到条码数据");
                    }
                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                //显示扫描到的内容
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(result)) {
                        Log.i(TAG, "onActivityResult: " + result);
                        // Writes the scanned code as the article number of the row the scan was
                        // started from, then redraws the rows.
                        productCustomdDetailListBeanList.get(handleItemPosition).setSv_p_artno(result);
                        fzEditSpecAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("未扫到商品码");
                    }
                }
                break;
            case 1001:
                // The supplier list returns its pick as the "supplier" extra; with no extra the
                // previous supplier stays.
                if (data != null && data.getSerializableExtra("supplier") != null) {
                    selectSupplier =
                            (Supplier.DataBean.ListBean) data.getSerializableExtra("supplier");
                    binding.tvSelectSupplier.setText(selectSupplier.getSv_suname());
                }
                break;
        }
    }


    //商品分类选择
    private void handleCategorySelect() {
        // Builds the category popup once; llSelectCategory shows it, and replies 319 and 444 fill
        // its two lists.
        LinearLayout tmpContentView = (LinearLayout) getLayoutInflater().inflate(
                R.layout.popup_category_single, null);
        RecyclerView rvCategoryProduct = tmpContentView.findViewById(R.id.rv_category_first);
        RecyclerView rvCategotyList = tmpContentView.findViewById(R.id.rv_category_second);
        TextView cancel = tmpContentView.findViewById(R.id.tv_cancel);
        TextView confirm = tmpContentView.findViewById(R.id.btn_ok);
        TextView tvCategoryManage = tmpContentView.findViewById(R.id.tv_category_manage);
        tvCategoryManage.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(this, ActivityCategoryManage.class));
            }
        });
        cancel.setOnClickListener(v -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
            }
        });

        confirm.setOnClickListener(v -> {
            // A first-level pick is required; the second-level pick is optional.
            if (goodsNewFirstCategoryAdapter.getSelectedItem() < 0) {
                ToastUtils.show("请选择分类");
                return;
            }
            categoryId = categoryList.get(goodsNewFirstCategoryAdapter
                    .getSelectedItem()).getProductcategory_id();
            categoryName = categoryList.get(goodsNewFirstCategoryAdapter
                    .getSelectedItem()).getSv_pc_name();

            // Without a second-level pick, subCategoryId and subCategoryName keep their previous
            // values.
            if (goodsNewSecondCategoryAdapter.getSelectedItem() > -1) {
                subCategoryId = String.valueOf(erJiCategotyValues.get(
                        goodsNewSecondCategoryAdapter.getSelectedItem()).getProductsubcategory_id());
                subCategoryName = String.valueOf(erJiCategotyValues.get(
                        goodsNewSecondCategoryAdapter.getSelectedItem()).getSv_psc_name());
            }
            // Label is "first、second" when a second-level name is known, e.g. "Tops、Shirts", else
            // the first-level name alone.
            String allCatetory = categoryName;
            if (!TextUtils.isEmpty(subCategoryName)) {
                allCatetory = categoryName + "、" + subCategoryName;
            }

            binding.tvSelectCategory.setText(allCatetory);

            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
            }
        });

        rvCategoryProduct.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewEditGoods.this));
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategorySingleAdapter(categoryList);
        rvCategoryProduct.setAdapter(goodsNewFirstCategoryAdapter);
        goodsNewFirstCategoryAdapter
                .setOnItemClickListener((v, position) -> {
                    // Tapping a first-level item loads its second-level list through reply 444 and
                    // clears the second-level pick, so a sub-category of another parent cannot be
                    // confirmed.
                    goodsNewFirstCategoryAdapter.setSelected(position);
                    goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                            categoryList.get(position).getProductcategory_id());
                    goodsNewSecondCategoryAdapter.setSelected(-1);
                });
        rvCategotyList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewEditGoods.this));
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategorySingleAdapter(erJiCategotyValues);
        rvCategotyList.setAdapter(goodsNewSecondCategoryAdapter);
        goodsNewSecondCategoryAdapter
                .setOnItemClickListener((v, position) -> {
                    goodsNewSecondCategoryAdapter.setSelected(position);
                    goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                });

        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(tmpContentView);
        popupWindowCategory.setOutsideTouchable(true);
        // The popup spans the screen width and the space below the category row: height = screen
        // height - (row top + row height), e.g. 1920 - (300 + 100) = 1520.
        binding.llSelectCategory.setOnClickListener((v) -> {
            int[] location = new int[2]; // 一个记录坐标的数组
            binding.llAllCategory.getLocationInWindow(location);
            int x = location[0]; // view距离window左边的距离
            int y = location[1]; // view距离window顶部的距离
            int height = binding.llAllCategory.getHeight(); // 获取view的高度
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight(); // 屏幕高度
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height
                    + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindowCategory.setWidth(screenWidth);
            popupWindowCategory.setHeight(screenHeight - (y + height)); // 屏幕高度 - (距离顶部的高度 + 自身的高度)
            popupWindowCategory.showAsDropDown(binding.llAllCategory, 0, 0);
            popupWindowCategory.setFocusable(true);
        });
    }

    //单位选择
    private void selectUnit() {
        // A new dialog is built on each open and kept in showUnitDialog so reply 300 can refresh
        // it.
        showUnitDialog = new ShowListDialog(this);
        showUnitDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增单位
                if (newUnit == null) {
                    // newUnit is the add dialog shared by all eight list pickers; each open clears
                    // its text and rebinds close and OK, so the picker that opened it last owns
                    // the OK action.
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入单位");
                    } else if (units != null && new HashSet<String>(Arrays.asList(units)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此单位，无需新增");
                    } else {
                        AddUnitRequestBean addUnitRequestBean = new AddUnitRequestBean();
                        addUnitRequestBean.setSv_unit_name(etNewUnit.getText().toString());
                        presenter.addUnit(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvSelectUnit.setText(units[position]);
                // selectUnit is the value saveGood sends; unitPosition records the index.
                selectUnit = units[position];
                unitPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此单位吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    UpdateUnitBean updateUnitBean = new UpdateUnitBean();
                    // Deletion goes through updateUnit with the id at the same position in
                    // unitArr, which shares the order of units; reply 301 reloads.
                    updateUnitBean.setId(unitArr.get(position).getId());
                    presenter.updateUnit(Login.getInstance().getValues().getAccess_token(), updateUnitBean);
                });
            }
        });
        showUnitDialog.show("单位列表", "新增", units, true);

    }

    //品牌选择
    private void selectBrand() {
        // Brand adds are checked against brandNames from reply 289; reply 306 reloads the brands.
        showBrandDialog = new ShowListDialog(this);
        showBrandDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增品牌
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入品牌");
                    } else if (new HashSet<String>(Arrays.asList(brandNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此品牌，无需新增");
                    } else {
                        AddBrandRequestBean addBrandRequestBean = new AddBrandRequestBean();
                        addBrandRequestBean.setSv_brand_name(etNewUnit.getText().toString());
                        presenter.addBrand(Login.getInstance().getValues().getAccess_token(), addBrandRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                brandPosition = position;
                // brandPosition indexes brandBeans; saveGood sends the name and id at that index.
                binding.tvGoodBrand.setText(brandBeans.get(position).getSv_brand_name());
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {

            }

        });
        // This picker passes false as the last argument where the others pass true, and its delete
        // callback is empty.
        showBrandDialog.show("品牌列表", "新增", brandNames, false);
    }

    //面料选择
    private void selectFabric() {
        // The fabric, gender, season, style, safety-standard and execution-standard pickers share
        // one shape: add posts the name in an AddFabricRequestBean, select stores the list
        // position, and delete asks for confirmation and then posts the item's sv_foundation_id.
        showFabricDialog = new ShowListDialog(this);
        showFabricDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增面料
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入面料");
                    } else if (new HashSet<String>(Arrays.asList(fabricNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此面料，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addFabric(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvGoodFabric.setText(fabricNames[position]);
                fabricPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此面料吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    // The id at the dialog position in fabricBeans, which shares its order with
                    // fabricNames; reply 312 reloads.
                    presenter.deleteFabric(Login.getInstance().getValues().getAccess_token(), fabricBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showFabricDialog.show("面料列表", "新增", fabricNames, true);
    }

    //性别选择
    private void selectGender() {
        // Gender picker; add replies 308 and delete replies 313 reload the gender list.
        showGenderDialog = new ShowListDialog(this);
        showGenderDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增性别
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入性别");
                    } else if (new HashSet<String>(Arrays.asList(genderNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此性别，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addGender(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvGenderInfo.setText(genderNames[position]);
                genderPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此性别吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    // The id at the dialog position in genderBeans.
                    presenter.deleteGender(Login.getInstance().getValues().getAccess_token(), genderBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showGenderDialog.show("性别列表", "新增", genderNames, true);
    }

    //年份选择
    private void selectYear() {
        String[] yearsArr = new String[years.size()];
        years.toArray(yearsArr);
        // The one-element array lets the click callback change the pending pick, which only the
        // confirm button copies into yearPosition; with yearPosition -1 nothing is pre-checked,
        // and confirming without a pick keeps -1.
        final int[] checkedYear = {yearPosition};
        new AlertDialog.Builder(this).setTitle("请选择年份")
                .setSingleChoiceItems(yearsArr, yearPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkedYear[0] = i;
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                yearPosition = checkedYear[0];
                if (yearPosition > -1) {
                    binding.tvYears.setText(years.get(yearPosition));
                }
            }
        }).create().show();
    }

    //季节选择
    private void selectSeason() {
        // Season picker; add replies 309 and delete replies 314 reload the season list.
        showSeasonDialog = new ShowListDialog(this);
        showSeasonDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                // 新增季节
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入季节");
                    } else if (new HashSet<String>(Arrays.asList(seasonNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此季节，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addSeason(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvSeason.setText(seasonNames[position]);
                seasonPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此季节吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    presenter.deleteSeason(Login.getInstance().getValues().getAccess_token(), seasonBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showSeasonDialog.show("季节列表", "新增", seasonNames, true);
    }

    //款式选择
    private void selectStyle() {
        // Style picker; add replies 310 and delete replies 315 reload the style list.
        showStyleDialog = new ShowListDialog(this);
        showStyleDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增款式
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入款式");
                    } else if (new HashSet<String>(Arrays.asList(styleNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此款式，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addStyle(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvGoodStyle.setText(styleNames[position]);
                stylePosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此款式吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    presenter.deleteStyle(Login.getInstance().getValues().getAccess_token(), styleBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStyleDialog.show("款式列表", "新增", styleNames, true);
    }

    //安全标准选择
    private void selectStandard() {
        // Safety-standard picker; add replies 311 and delete replies 316 reload the standard list.
        showStandardDialog = new ShowListDialog(this);
        showStandardDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增标准
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入安全标准");
                    } else if (new HashSet<String>(Arrays.asList(standardNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此安全标准，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addStandard(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvStandard.setText(standardNames[position]);
                standardPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此安全标准吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    presenter.deleteStandard(Login.getInstance().getValues().getAccess_token(), standardBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStandardDialog.show("安全标准列表", "新增", standardNames, true);
    }

    //执行标准
    private void selectExecut() {
        // Execution-standard picker; add replies 374 and delete replies 375 reload the list, and
        // saveGood sends the name through Global.getNoNullString.
        showExecutDialog = new ShowListDialog(this);
        showExecutDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                //新增执行标准
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }

                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(v -> newUnit.dismiss());
                EditText etNewUnit = newUnit.findViewById(R.id.et_new_color);
                etNewUnit.setText("");
                LinearLayout llAddUnitOk = newUnit.findViewById(R.id.ll_OK);
                llAddUnitOk.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etNewUnit.getText().toString())) {
                        ToastUtils.show("请输入执行标准");
                    } else if (new HashSet<String>(Arrays.asList(executNames)).contains(etNewUnit.getText().toString())) {
                        ToastUtils.show("已有此执行标准，无需新增");
                    } else {
                        AddFabricRequestBean addUnitRequestBean = new AddFabricRequestBean();
                        addUnitRequestBean.setSv_foundation_name(etNewUnit.getText().toString());
                        presenter.addExecut(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog1) {
                binding.tvExecut.setText(executNames[position]);
                executPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoods.this);
                showMessageDialog.show("确定删除此执行标准吗？", "删除", true);
                showMessageDialog.setOkListener(v -> {
                    presenter.deleteExecut(Login.getInstance().getValues().getAccess_token(), executBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showExecutDialog.show("执行标准列表", "新增", executNames, true);
    }

    private void selectColor() {
        // The bottom sheet is reused but gets a fresh view each time, so tflColor always points at
        // the visible layout.
        if (dialog == null) {
            dialog = new BottomSheetDialog(ActivityNewEditGoods.this);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(ActivityNewEditGoods.this).inflate(R.layout.dialog_fz_product_color, null);
        ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        tflColor = dialogView.findViewById(R.id.mfl_color);
        LinearLayout llColorOk = dialogView.findViewById(R.id.ll_color_ok);
        dialog.setContentView(dialogView);
        dialog.show();
        imgClose.setOnClickListener(v -> dialog.dismiss());

        llColorOk.setOnClickListener(v -> {
            // Indexes equal to colors.size()-1 are the add tag and are skipped; selectColorIndex
            // keeps the raw selected set so the next open selects the same tags.
            Iterator<Integer> iterColor = tflColor.getSelectedList().iterator();
            selectColorList.clear();
            selectColorIndex = tflColor.getSelectedList();
            while (iterColor.hasNext()) {
                int index = iterColor.next();
                if (index != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(index).getAttri_name());
                    selectColorList.add(colors.get(index));
                }
            }
            showSelectColor();
            dialog.dismiss();
        });
        // Built after the view is attached, since handleColor sets its adapter on the new
        // tflColor.
        handleColor();
    }

    /**
     * 显示选择属性
     */
    private void showSelectSpec() {
        // Shows the chosen sizes as tags and records each name in tempSpec, so showSpec disables
        // them when shown selected later, then rebuilds the variant rows; with no sizes the old
        // tags stay visible but the rows are emptied.
        if (selectSpecList != null && selectSpecList.size() > 0) {
            binding.mflSelectSpecs.setVisibility(View.VISIBLE);
            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> attrilistBeans = new ArrayList<>();
            for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean : selectSpecList) {
                attrilistBeans.add(attrilistBean);
                tempSpec.add(attrilistBean.getAttri_name());
            }
            selectSpecAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(attrilistBeans) {
                @Override
                public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout_new,
                            binding.mflSelectSpecs, false);
                    tv.setText(attrilistBean.getAttri_name());
                    return tv;
                }
            };
            binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
        }
        handleSpecData();
        if (fzEditSpecAdapter != null) {
            fzEditSpecAdapter.notifyDataSetChanged();
        }
    }

    private void showSelectColor() {
        // Shows the chosen colours as tags, then rebuilds the variant rows and redraws the variant
        // list if its adapter exists; with no colours the rows are emptied.
        if (selectColorList != null && selectColorList.size() > 0) {
            binding.mflSelectColors.setVisibility(View.VISIBLE);
            selectColorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(selectColorList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_fz_layout_new,
                            binding.mflSelectColors, false);
                    tv.setText(attrilistBean.getAttri_name());
                    return tv;
                }
            };
            binding.mflSelectColors.setAdapter(selectColorAdapter);
        }
        handleSpecData();
        if (fzEditSpecAdapter != null) {
            fzEditSpecAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the colour tag adapter over colors: the last element uses the add layout, and a
     * selected tag whose name is in tempColor has its TagView disabled; selectColorIndex is
     * applied again, so rebuilding after adding a colour keeps the current picks.
     */
    private void handleColor() {
        colorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(colors) {

            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean) {
                TextView tv = null;
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout_new,
                            tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout_new,
                            tflColor, false);
                }
                tv.setText(attrilistBean.getAttri_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (tempColor != null && tempColor.size() > 0) {
                    for (String tempColorName : tempColor) {
                        if (colors.get(position).getAttri_name().equals(tempColorName)) {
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
                if (position == colors.size() - 1) {
                    //新增颜色
                    if (newColor == null) {
                        newColor = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);
                    }

                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newColor.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> newColor.dismiss());
                    EditText etNewColor = newColor.findViewById(R.id.et_new_color);
                    LinearLayout llColorOk = newColor.findViewById(R.id.ll_OK);
                    llColorOk.setOnClickListener(v -> {
                        // Both ASCII and full-width commas are removed because variant specs are
                        // stored as "colour,size" and showData splits on the comma.
                        etNewColor.setText(etNewColor.getText().toString().replace(",", ""));
                        etNewColor.setText(etNewColor.getText().toString().replace("，", ""));
                        if (!TextUtils.isEmpty(etNewColor.getText().toString())) {
                            boolean isContainsColor = false;
                            for (SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean : colors) {
                                if (attrilistBean.getAttri_name().equals(etNewColor.getText().toString())) {
                                    isContainsColor = true;
                                    break;
                                }
                            }
                            if (isContainsColor) {
                                ToastUtils.show("已有此颜色，无需新增");
                            } else {
                                SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                                attrilistBean.setAttri_name(etNewColor.getText().toString());
                                // Inserted before the add tag so the tag stays last; the colour
                                // exists only in this list until it is sent inside a variant row.
                                colors.add(colors.size() - 1, attrilistBean);
                                handleColor();
                                newColor.dismiss();
                            }

                        } else {
                            ToastUtils.show("请输入颜色");
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Opens the size dialog: the top row lists size groups, single-select, and the lower row shows
     * one group's sizes through showSpec.
     */
    private void selectSpec() {
        if (dialogSpec == null) {
            dialogSpec = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_spec);
        }

        dialogSpec.show();
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(false);
        LinearLayout llSpecOk = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ImageView ivBack = dialogSpec.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> dialogSpec.dismiss());
        tflSpecStyle.setMaxSelectCount(1);
        // The group tags come from tempSpecType, which only handleSelectSpec fills, with the group
        // of the saved sizes; a product without saved sizes shows no group here.
        specStylesAdapter = new TagAdapter<String>(tempSpecType) {
            @Override
            public View getView(FlowLayout parent, int position, String specName) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout_new,
                        tflSpecStyle, false);
                tv.setText(specName);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                ((TagView) view.getParent()).setEnabled(false);
            }
        };
        tflSpecStyle.setAdapter(specStylesAdapter);
        // Pre-selects the first group; a stored selectSpecTypeIndex replaces this below.
        specStylesAdapter.setSelectedList(0);


        llSpecOk.setOnClickListener(v -> {
            // Reads the final selection from tflSpec, skipping the add tag at specList.size()-1;
            // specList must already have been set by showSpec.
            selectSpecIndex = tflSpec.getSelectedList();
            selectSpecList.clear();
            Iterator<Integer> iterator = tflSpec.getSelectedList().iterator();
            while (iterator.hasNext()) {
                int index = iterator.next();
                if (index != specList.size() - 1) {
                    Log.e("加入的规格值", specList.get(index).getAttri_name());
                    selectSpecList.add(specList.get(index));
                }
            }
            showSelectSpec();
            dialogSpec.dismiss();
        });
        if (selectSpecTypeIndex != null) {
            specStylesAdapter.setSelectedList(selectSpecTypeIndex);
        }

        tflSpecStyle.setOnSelectListener(selectPosSet -> {
            Log.e("看看选中的类别", "清空数据2");
            for (int index : selectPosSet) {
                showSpec(index);
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();
        });

        // With exactly one group its sizes are shown at once, by finding that group's index in
        // specGroupNames.
        if (tempSpecType.size() == 1) {
            //只有一个尺码组时直接展示该组的属性
            for (int i = 0; i < specGroupNames.size(); i++) {
                if (specGroupNames.get(i).getGroupname().equals(tempSpecType.get(0))) {
                    showSpec(i);
                }
            }
        }
    }

    /**
     * Sizes of the group last passed to showSpec, with its trailing add tag; read by the size
     * dialog's OK button and the tag callbacks.
     */
    List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specList;

    /**
     * Shows the sizes of specGroupNames[position] and stores position in selectGroupIndex so a
     * reload can show the same group again.
     */
    private void showSpec(int position) {
        selectGroupIndex = position;
        specList = specs.get(specGroupNames.get(position).getGroupname());

        // Same layout rule as colours: the last element uses the add layout, and a selected size
        // named in tempSpec has its TagView disabled.
        specAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(specList) {

            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean) {
                TextView tv = null;
                if (position == specList.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_add_layout_new,
                            tflSpec, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_fz_layout_new,
                            tflSpec, false);
                }
                tv.setText(attrilistBean.getAttri_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (tempSpec != null && tempSpec.size() > 0) {
                    for (String specName : tempSpec) {
                        if (specList.get(position).getAttri_name().equals(specName)) {
                            ((TagView) view.getParent()).setEnabled(false);
                        }
                    }
                }
            }
        };
        tflSpec.setAdapter(specAdapter);
        // selectSpecIndex is one set for all groups, so its indexes are applied to whichever group
        // is shown.
        if (selectSpecIndex != null) {
            specAdapter.setSelectedList(selectSpecIndex);
        }

        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                if (tagPosition == specList.size() - 1) {
                    //新增尺码
                    if (newSpec == null) {
                        newSpec = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);
                    }

                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(v -> newSpec.dismiss());
                    EditText etNewSpec = newSpec.findViewById(R.id.et_new_color);
                    LinearLayout llSpecOk = newSpec.findViewById(R.id.ll_OK);
                    llSpecOk.setOnClickListener(v -> {
                        // The dialog closes before the checks, so an empty or duplicate entry only
                        // shows a toast.
                        newSpec.dismiss();
                        boolean isContainsSpec = false;
                        for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean specBean : specList) {
                            if (etNewSpec.getText().toString().equals(specBean.getAttri_name())) {
                                isContainsSpec = true;
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(etNewSpec.getText().toString())) {
                            ToastUtils.show("请输入尺码");
                        } else if (isContainsSpec) {
                            ToastUtils.show("已有此尺码，无需新增");
                        } else {
                            //添加新的属性
                            RequestAddAttr requestAddAttr = new RequestAddAttr();
                            // position here is showSpec's group index, not the tapped tag, so the
                            // new size goes to the shown group.
                            requestAddAttr.setAttri_group(specGroupNames.get(position).getGroupname());
                            requestAddAttr.setAttri_name(etNewSpec.getText().toString());
                            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> groupSizes = specGroupNames.get(position).getAttrilist();
                            // spec_id comes from the group's first size when it has one, otherwise
                            // from the group's parent_apec_id.
                            requestAddAttr.setSpec_id(groupSizes != null && groupSizes.size() > 0 ? groupSizes.get(0).getSpec_id() : specGroupNames.get(position).getParent_apec_id());
                            requestAddAttr.setIs_default(false);
                            requestAddAttr.setIs_custom(true);
                            // Reply 320 reloads the size list, and case 297 re-shows this group
                            // through selectGroupIndex.
                            presenter.addNewAttr(Login.getInstance().getValues().getAccess_token(), requestAddAttr);
                        }
                    });
                }
                return true;
            }
        });

        tflSpec.setOnSelectListener(selectPosSet -> {
            // Rebuilt on each tap as new objects, skipping the add tag; the OK button then
            // recomputes both from tflSpec.
            selectSpecIndex = new HashSet<>();
            selectSpecList = new ArrayList<>();
            Iterator<Integer> iterSpec = selectPosSet.iterator();
            while (iterSpec.hasNext()) {
                int index = iterSpec.next();
                if (index != specList.size() - 1) {
                    Log.e("加入的规格值", specList.get(index).getAttri_name());
                    selectSpecList.add(specList.get(index));
                    selectSpecIndex.add(index);
                }
            }
        });

    }

    /**
     * 处理规格
     */
    private void addSpecProductInfo() {
        // Both colours and sizes must be chosen, since the rows are their cross product.
        if (selectColorList == null || selectColorList.size() < 1) {
            ToastUtils.show("请选择颜色后填写信息");
            return;
        }

        if (selectSpecList == null || selectSpecList.size() < 1) {
            ToastUtils.show("请选择尺码后填写信息");
            return;
        }

        // The dialog and its views are reused, so the text watcher is added only on the first
        // open; another watcher per open would run handleSpecData once per watcher.
        boolean firstShow = dialogProductMoreSpecInfo == null;
        if (dialogProductMoreSpecInfo == null) {
            dialogProductMoreSpecInfo = new CommonDialog(ActivityNewEditGoods.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_more_spec_info);
        }

        dialogProductMoreSpecInfo.show();
        dialogProductMoreSpecInfo.setCancelable(false);
        dialogProductMoreSpecInfo.setCanceledOnTouchOutside(false);
        rvMoreSpecInfo = dialogProductMoreSpecInfo.findViewById(R.id.rv_add_product_no);
        etProductStorage = dialogProductMoreSpecInfo.findViewById(R.id.et_product_storage);
        swProductNoAuto = dialogProductMoreSpecInfo.findViewById(R.id.sw_select_auto);
        ImageView ivBack = dialogProductMoreSpecInfo.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> dialogProductMoreSpecInfo.dismiss());
        LinearLayout llProductNoOk = dialogProductMoreSpecInfo.findViewById(R.id.ll_product_no_ok);
        llProductNoOk.setOnClickListener(v -> {
            // The dialog cannot be confirmed while any row lacks an article number; saveGood
            // repeats this check.
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
                    ToastUtils.show("商品条码不允许为空");
                    return;
                }
            }
            dialogProductMoreSpecInfo.dismiss();
        });
        // Toggling rebuilds every row, so auto numbers appear or disappear only for combinations
        // that are not saved yet.
        swProductNoAuto.setOnCheckedChangeListener((compoundButton, select) -> {
            productNoAuto = select;
            handleSpecData();
            if (fzEditSpecAdapter != null) {
                fzEditSpecAdapter.notifyDataSetChanged();
            }
        });
        WrapContentLinearLayoutManager fzEditSpecLinearLayoutManager = new WrapContentLinearLayoutManager(ActivityNewEditGoods.this);
        rvMoreSpecInfo.setLayoutManager(fzEditSpecLinearLayoutManager);
        // A new adapter each open, over the same row list that handleSpecData refills.
        fzEditSpecAdapter = new FzNewEditSpecAdapter(productCustomdDetailListBeanList);
        fzEditSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onChangeText() {

            }

            @Override
            public void onSaomiao(View view, int position) {
                // Scans a code for the tapped row; onActivityResult writes it to
                // handleItemPosition.
                startActivityForResult(new Intent(ActivityNewEditGoods.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG3);
                handleItemPosition = position;
            }
        });

        fzEditSpecAdapter.setFzAddSpecItemStorageChangeListener(() -> {

        });
        rvMoreSpecInfo.setAdapter(fzEditSpecAdapter);
        if (firstShow) etProductStorage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text means 0 for new rows; raising isUseGlobalStorage makes the rebuild
                // apply the value.
                if (TextUtils.isEmpty(s.toString())) {
                    globalStorage = 0;
                } else {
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
     * 组合多规格的属性值  颜色  尺码
     */
    private void handleSpecData() {
        // Every row gets the retail price from the form, 0.0 when the field is empty.
        final double currentLimitRetailPrice = !TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? Double.parseDouble(binding.etUnitPrice.getEditContent()) : 0.0;
        // Cleared first, so values typed into rows since the last rebuild are replaced; saved
        // combinations get their stored values back.
        productCustomdDetailListBeanList.clear();
        // Rows are colours × sizes in selection order, e.g. 2 colours and 3 sizes give 6 rows; if
        // either list is empty the result is empty and saveGood sends a single-spec product.
        if (selectColorList != null && selectColorList.size() > 0 && selectSpecList != null && selectSpecList.size() > 0) {
            // The outer loop variable holds a colour and the inner one, colorAttr, holds a size.
            for (SpecificationBean.DataBean.ListBean.AttrilistBean attriution : selectColorList) {
                for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean colorAttr : selectSpecList) {
                    NewEditGoodRequestBean.ProductCustomdDetailListBean productCustomdDetailListBean = new NewEditGoodRequestBean.ProductCustomdDetailListBean();
                    //查看原有商品是否有这一模型
                    if (goodNewDetailBean != null && goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                        GoodNewDetailBean.DataBean.ProductCustomdDetailListBean customerDetailBean = null;
                        boolean isReplace = false;
                        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailBean : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                            // A saved row matches when its sv_p_specs equals "colour,size", e.g.
                            // "Red,M"; the match copies storage, article number, id and warning
                            // limits and marks the row unchanged.
                            if (productCustomdDetailBean.getSv_p_specs().equals(attriution.getAttri_name() + "," + colorAttr.getAttri_name())) {
                                customerDetailBean = productCustomdDetailBean;
                                isReplace = true;
                                break;
                            }
                        }

                        if (isReplace) {
                            productCustomdDetailListBean.setSv_p_storage(customerDetailBean.getSv_p_storage());
                            productCustomdDetailListBean.setSv_p_artno(customerDetailBean.getSv_p_artno());
                            productCustomdDetailListBean.setId(customerDetailBean.getId());
                            productCustomdDetailListBean.setExt_maxwarningstock(customerDetailBean.getExt_maxwarningstock());
                            productCustomdDetailListBean.setExt_minwarningstock(customerDetailBean.getExt_minwarningstock());
                            productCustomdDetailListBean.setChange(false);
                        } else {
                            // Unsaved combinations start with storage 0, warning limits 0 and the
                            // changed flag set.
                            productCustomdDetailListBean.setSv_p_storage(0);
                            if (productNoAuto) {
                                Random rand = new Random();
                                // nextInt(99) gives 0 to 98, so the number is the barcode, then
                                // that number, then ByteUtils.formatCharToup of the size name;
                                // e.g. barcode "A1" and 7 give "A17" followed by the converted
                                // size.
                                int ramdomNum = rand.nextInt(99);
                                productCustomdDetailListBean.setSv_p_artno(binding.etGoodsCode.getEditContent() + ramdomNum + ByteUtils.formatCharToup(colorAttr.getAttri_name()));
                            } else {
                                productCustomdDetailListBean.setSv_p_artno("");
                            }
                            productCustomdDetailListBean.setExt_maxwarningstock(0);
                            productCustomdDetailListBean.setExt_minwarningstock(0);
                            productCustomdDetailListBean.setChange(true);
                            // Since globalStorage starts at -1, once a value is typed it applies
                            // to new rows on every later rebuild, even after the flag is lowered.
                            if (isUseGlobalStorage || globalStorage > -1) {
                                productCustomdDetailListBean.setSv_p_storage(globalStorage);
                            }
                        }
                    }
                    // When the product has no saved rows the block above is skipped, so storage,
                    // article number and change flag keep the bean's defaults.
                    productCustomdDetailListBean.setSv_is_newspec(true);
                    productCustomdDetailListBean.setProductcategory_id(Integer.parseInt(categoryId));
                    productCustomdDetailListBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
                    productCustomdDetailListBean.setProducttype_id(0);
                    productCustomdDetailListBean.setSv_p_unitprice(currentLimitRetailPrice);
                    productCustomdDetailListBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
                    productCustomdDetailListBean.setSv_p_name(binding.etProductName.getEditContent());
                    // Each row carries two current-spec entries: spec_id 1 "颜色" with the colour
                    // and an empty group, and spec_id 2 "尺码" with the size and its group;
                    // handleSelectSpec reads saved rows back by these names.
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean> specBeans = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean specBean = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    specBean.setAttri_group("");
                    specBean.setSpec_id(1);
                    specBean.setSpec_name("颜色");
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeanXES = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanX = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attrilistBeanX.setAttri_group("");
                    attrilistBeanX.setAttri_id(attriution.getAttri_id());
                    attrilistBeanX.setAttri_name(attriution.getAttri_name());
                    attrilistBeanX.setSpec_id(1);
                    attrilistBeanX.setEffective(true);
                    attrilistBeanXES.add(attrilistBeanX);
                    specBean.setAttrilist(attrilistBeanXES);
                    specBeans.add(specBean);

                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean specBean1 = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    specBean1.setAttri_group("");
                    specBean1.setSpec_id(2);
                    specBean1.setSpec_name("尺码");
                    List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeanXES1 = new ArrayList<>();
                    NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanX1 = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attrilistBeanX1.setAttri_group(colorAttr.getAttri_group());
                    attrilistBeanX1.setAttri_id(colorAttr.getAttri_id());
                    attrilistBeanX1.setAttri_name(colorAttr.getAttri_name());
                    attrilistBeanX1.setSpec_id(2);
                    attrilistBeanX1.setEffective(true);
                    attrilistBeanXES1.add(attrilistBeanX1);
                    specBean1.setAttrilist(attrilistBeanXES1);
                    specBeans.add(specBean1);

                    productCustomdDetailListBean.setSv_cur_spec(specBeans);
                    productCustomdDetailListBeanList.add(productCustomdDetailListBean);
                }
            }
        }
        // Lowered so a later rebuild does not count as a new storage edit.
        isUseGlobalStorage = false;
    }

    /**
     * Validates the form, builds a NewEditGoodRequestBean from the fields, positions and variant
     * rows, and sends it with retailSpecProductUpdate; a failed check shows a toast and sends
     * nothing.
     */
    private void saveGood() {
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码")) {
            return;
        }
        if (!checkData(binding.etProductName.getEditContent(), "商品名称")) {
            return;
        }
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价")) {
            return;
        }

        // The label still reading "选择分类" means no category was chosen.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }
        try {
            // The price must parse as a double before the comparisons and the request below use
            // it.
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }

        // Purchase price may not exceed the retail price, while equal passes; a masked "****"
        // field is compared through the stored purchase price instead.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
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
        // The loaded product's id picks the record to update, and its production place is sent
        // back unchanged.
        newEditGoodRequestBean.setId(goodNewDetailBean.getData().getId());
        newEditGoodRequestBean.setSv_p_name(binding.etProductName.getEditContent());
        newEditGoodRequestBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        newEditGoodRequestBean.setSv_mnemonic_code(binding.etZhuciCode.getEditContent());
        newEditGoodRequestBean.setSv_p_specs(binding.etGoodSpecs.getEditContent());
        newEditGoodRequestBean.setProductcategory_id(Integer.parseInt(categoryId));
        newEditGoodRequestBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
        newEditGoodRequestBean.setSv_productionplace(goodNewDetailBean.getData().getSv_productionplace());
        newEditGoodRequestBean.setSv_p_unitprice(Double.parseDouble(binding.etUnitPrice.getEditContent()));

        if (selectSupplier != null) {
            // The supplier id arrives as a string and is parsed; with no supplier the id is 0.
            newEditGoodRequestBean.setSv_suid(Integer.parseInt(selectSupplier.getSv_suid()));
        } else {
            newEditGoodRequestBean.setSv_suid(0);
        }

        if (TextUtils.isEmpty(binding.etInitStore.getEditContent())) {
            newEditGoodRequestBean.setSv_p_storage(0.0);
        } else {
            newEditGoodRequestBean.setSv_p_storage(Double.parseDouble(binding.etInitStore.getEditContent()));
        }
        newEditGoodRequestBean.setSv_p_unit(selectUnit);

        // Multi-spec flags follow the presence of variant rows, not the goodsInfo flag used for
        // the layout.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            newEditGoodRequestBean.setSv_is_morespecs(true);
            newEditGoodRequestBean.setSv_is_newspec(true);
        } else {
            newEditGoodRequestBean.setSv_is_morespecs(false);
            newEditGoodRequestBean.setSv_is_newspec(false);
        }
        // Images go out as a JSON-like array of ImageBean.toString() values, each marked default,
        // with the add slot skipped; e.g. two URLs give "[" + first + "," + second + "]", and none
        // gives "[]".
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("[");
        for (String path : imgPaths) {
            if (!TextUtils.isEmpty(path)) {
                ImageBean imageBean = new ImageBean();
                imageBean.setCode(path);
                imageBean.setIsdefault(true);
                strBuffer.append(imageBean.toString());
                strBuffer.append(",");
            }
        }
        String imgpath = strBuffer.toString();
        if (imgpath.endsWith(",")) {
            imgpath = imgpath.substring(0, imgpath.length() - 1);
        }

        imgpath = imgpath + "]";
        newEditGoodRequestBean.setSv_p_images(imgpath);
        newEditGoodRequestBean.setSv_p_remark(binding.etProductRemark.getEditContent());
        if (!TextUtils.isEmpty(binding.etInitIntegral.getEditContent())) {
            newEditGoodRequestBean.setSv_product_integral(binding.etInitIntegral.getEditContent());
        }

        // Each attribute is set only when its list has loaded and a position is chosen; otherwise
        // the request keeps its default for it.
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
        if (years != null && yearPosition > -1) {
            // The year label at yearPosition is parsed back into the number sent.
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
        if (executBeans != null && executPosition > -1) {
            newEditGoodRequestBean.setSv_executivestandard(Global.getNoNullString(executBeans.get(executPosition).getSv_foundation_name()));
            newEditGoodRequestBean.setSv_executivestandard_id(executBeans.get(executPosition).getSv_foundation_id());
        }

        // With the Sv_purchaseprice authority the typed value is sent; without it the masked field
        // is not parsed and a positive stored price is sent again.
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
        // Optional prices are set only when their field has text.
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


        if (binding.tvSelectTichengType.getText().toString().endsWith("%")) {
            newEditGoodRequestBean.setSv_p_commissiontype(0);
        } else {
            newEditGoodRequestBean.setSv_p_commissiontype(1);
        }
        if (!TextUtils.isEmpty(binding.etInitTicheng.getEditContent())) {
            newEditGoodRequestBean.setSv_p_commissionratio(binding.etInitTicheng.getEditContent());
        }
        // Checked again because rows can be rebuilt after the variant dialog closes, e.g. by a
        // colour or size change, leaving new rows without article numbers.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean productCustomdDetailListBean : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_artno())) {
                    ToastUtils.show("有为空的商品条码");
                    return;
                }
            }
        }
        newEditGoodRequestBean.setProductCustomdDetailList(productCustomdDetailListBeanList);

        // The loading view is dismissed by onHttpSuccess or onHttpError when the update replies.
        showLoading();
        presenter.retailSpecProductUpdate(Login.getInstance().getValues().getAccess_token(), newEditGoodRequestBean);
    }


}
