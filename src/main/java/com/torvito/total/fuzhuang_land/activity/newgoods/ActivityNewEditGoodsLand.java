/*
 * Edits one existing product in a landscape form: the product passed in the intent is fetched
 * again in full, its values fill the form, and then the lists behind each picker are requested
 * (units, brands, fabrics, gender, season, style, safety and executive standards, color and size
 * specifications, suppliers). Every server reply lands in onHttpSuccess and is switched on an
 * integer code; the branch for the product detail starts the list requests, so goodNewDetailBean
 * is set before any list reply looks up stored ids in it. Picker choices are kept as positions
 * into the loaded lists and as selected color and size objects. handleSpecData crosses the
 * selected colors and sizes into one request row per pair, reusing stored rows whose "color,size"
 * text matches. saveGood checks the form, turns positions back into ids and names, and sends one
 * update request whose success reply closes the screen.
 */
package com.torvito.total.fuzhuang_land.activity.newgoods;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.torvito.total.databinding.ActivityNewEditGoodsLandBinding;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ActivityNewEditGoodsLand extends BaseLandActivity {
    /**
     * Request code for the scanner opened from the barcode icon; onActivityResult writes its
     * "result" extra into the product barcode field.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 6;
    /**
     * Request code for the scanner opened from a row of the per-size list; the result becomes the
     * product number of the row at handleItemPosition.
     */
    private static final int MEMBER_SCAN_CODE_MSG3 = 7;
    private ActivityNewEditGoodsLandBinding binding;
    /**
     * Backs the image strip. Uploaded image paths come first, and an empty string at the end
     * stands for the add button while fewer than five images exist; saveGood skips empty entries
     * when it builds the image JSON.
     */
    private List<String> imgPaths = new ArrayList<>();
    private GoodBigImgsAdapter goodImgsAdapter;
    /**
     * onActivityResult treats this request code as a camera capture whose file path is held by
     * MyApplication, and CHOOSE_PHOTO as a gallery pick whose Uri arrives in the result Intent.
     */
    private static final int SYSTEM_CAMERA = 0;
    private static final int CHOOSE_PHOTO = 1;
    /**
     * One builder shared by every opening of the supplier picker, so its items and listeners are
     * replaced on each call to selectSupplier.
     */
    private AlertDialog.Builder singleChoiceDialog;
    private List<Category> categoryList = new ArrayList<>();
    private GoodsNewFirstCategorySingleAdapter goodsNewFirstCategoryAdapter;
    private GoodsNewSecondCategorySingleAdapter goodsNewSecondCategoryAdapter;
    /**
     * Second-level categories for the first-level entry last tapped in the category dialog; the
     * reply with code 444 refills this same list object, which the second adapter holds.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();

    /**
     * Ids are kept as text and parsed with Integer.parseInt in handleSpecData and saveGood, so
     * they must stay numeric. showData overwrites them with the stored ids, and the category
     * dialog's OK button replaces them.
     */
    private String categoryId = "0";
    private String categoryName = "";
    /**
     * "0" with an empty name means no second-level category; the category OK button falls back to
     * this pair when no second entry is selected.
     */
    private String subCategoryId = "0";
    private String subCategoryName = "";
    private CommonDialog categoryDialog;
    private PopupWindow popupWindowCategory;
    /**
     * Sends every request of this screen except the supplier list; replies come back through
     * onHttpSuccess and onHttpError.
     */
    private GoodsPresenter presenter;
    //品牌
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Names parallel to brandBeans, index for index, so one dialog position picks both the shown
     * name and the bean whose id is saved. The other name arrays below keep the same pairing with
     * their bean lists.
     */
    private String[] brandNames;
    /**
     * While true, the next brand reply matches the stored brand id to a list position and shows
     * its name. The flag then turns false, so later reloads after an add keep the position the
     * user has. The other isFirst flags below work the same way for their lists.
     */
    private boolean isFirstBrand = true;
    //面料
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private String[] fabricNames;
    private boolean isFirstFabric = true;
    //性别
    private List<GenderBean.DataBean.ListBean> genderBeans;
    private String[] genderNames;
    private boolean isFirstGender = true;
    //季节
    private List<SeasonBean.DataBean.ListBean> seasonBeans;
    private String[] seasonNames;
    private boolean isFirstSeason = true;
    //款式
    private List<StyleBean.DataBean.ListBean> styleBeans;
    private String[] styleNames;
    private boolean isFirstStyle = true;
    //安全标准
    private List<StandardBean.DataBean.ListBean> standardBeans;
    private String[] standardNames;
    private boolean isFirstStandard = true;
    //执行标准
    private List<ExecutBean.DataBean.ListBean> executBeans;
    private String[] executNames;
    private boolean isFirstExecut = true;

    /**
     * Unit names built by the unit reply. The unit dialog shows them, and its delete action reads
     * the id from unitArr at the same position. Null until the first unit reply arrives.
     */
    private String[] units;
    //默认选择出第一个单位
    private int unitPosition = 0;
    //默认选中无
    private int brandPosition = -1;
    /**
     * Position -1 stands for no choice. saveGood sends a fabric only when the position lies within
     * the current fabricBeans list, and the other position fields here follow the same rule.
     */
    private int fabricPosition = -1;
    private int genderPosition = -1;
    private int seasonPosition = -1;
    private int stylePosition = -1;
    private int standardPosition = -1;
    /**
     * Index into years. showData sets it when the stored year is one of the eight listed years,
     * and the year dialog sets it on each tap; -1 leaves the year out of the save request.
     */
    private int yearPosition = -1;
    private int executPosition = -1;
    /**
     * Set by the supplier reply when a name equals the stored supplier name, and by the supplier
     * picker; saveGood reads the supplier id from supplierList at this index.
     */
    private int supplierPosition = -1;
    private List<UnitBean.DataBean.ListBean> unitArr = new ArrayList<>();
    private String[] suppliers;
    private String supplierName = "";
    private String supplierID = "";
    /**
     * Colors confirmed in the color dialog or restored from the stored rows, without the add-color
     * placeholder. handleSpecData pairs each entry with each entry of selectSpecList.
     */
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> selectColorList = new ArrayList<>();
    /**
     * Sizes confirmed in the size dialog or restored from stored rows, without the add-size
     * placeholder. The tag listener in showSpec replaces this field with a new list on each tap,
     * so code holding the old list object will not see later choices.
     */
    private List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> selectSpecList = new ArrayList<>();
    /**
     * Unit name sent as sv_p_unit; it starts as the stored unit and changes when a unit is picked.
     */
    private String selectUnit;
    /**
     * Suppliers from the latest reply. The list object is cleared and refilled, and suppliers[]
     * and supplierPosition are rebuilt from it in the same branch.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    //属性
    private List<SpecificationBean.DataBean.ListBean.AttrilistBean> colors = new ArrayList<>();
    /**
     * Maps a size group name to its sizes. After a specification reply each list ends with a
     * placeholder named 新增尺码, which the size dialog draws as the add button; sizes the product
     * uses but the group lacks are appended before it.
     */
    private Map<String, List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>> specs = new HashMap<>();
    /**
     * Size groups in reply order. showSpec takes an index into this list, and the group name at
     * that index keys specs. Whether this list is empty tells the specification reply its first
     * arrival from later ones.
     */
    private List<SpecificationBean.DataBean.ListBean.GroupBean> specGroupNames = new ArrayList<>();
    /**
     * Storage typed in the per-size dialog for rows not yet on the server; -1 means nothing typed
     * and leaves new rows at 0. Once set it stays, and keeps applying to new rows whenever
     * handleSpecData rebuilds them.
     */
    private int globalStorage = -1;

    /**
     * Product summary passed in the intent under "goodsInfo". initData reads its multi-spec flag
     * for the layout and its id for the detail request, so the Intent must carry it.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;
    /**
     * Full product detail from the reply with code 296. The list reply branches and saveGood read
     * it without a null check, so it must be set first; the list requests start in that same
     * branch.
     */
    private GoodNewDetailBean goodNewDetailBean;
    private StockPresenter presenter1;
    private SupplierPresenter supplierPresenter;
    /**
     * Query shared by the unit, brand and other dictionary list requests: token, page 1, page size
     * 999, empty keyword. Filled in initData and reused unchanged for every reload after an add or
     * delete.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Query for the supplier list, filled in the detail-reply branch with token, page 1, page size
     * 1000 and sv_enable 1.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * Year choices built by initYears, newest first.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Each picker builds a new dialog on every open and keeps the reference here, so a list reply
     * can push fresh names into a dialog still on screen through refreshData. Null until that
     * picker is first opened.
     */
    private ShowListDialog showBrandDialog;
    private ShowListDialog showFabricDialog;
    private ShowListDialog showGenderDialog;
    private ShowListDialog showSeasonDialog;
    private ShowListDialog showStyleDialog;
    private ShowListDialog showStandardDialog;
    private ShowListDialog showExecutDialog;
    private ShowListDialog showUnitDialog;
    /**
     * newUnit is one bottom dialog reused by the add action of every dictionary picker. Each
     * opening clears its text and sets a new OK listener, which replaces the listener the previous
     * picker set.
     */
    private CommonDialog newUnit, newColor, newSpec;

    private CommonDialog colorDialog;
    /**
     * Tag layout inside the color dialog, looked up again on each open because handleColor draws
     * into it.
     */
    private TagFlowLayout tflColor;
    private TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean> selectColorAdapter;
    private TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean> colorAdapter;
    /**
     * Positions in colors that were selected at the last confirmation or restored from stored
     * rows; handleColor applies them when it rebuilds the color tags.
     */
    private Set<Integer> selectColorIndex;
    /**
     * Color names the product already uses, filled by handleSelectSpec; a tag whose name is listed
     * here is disabled when it is drawn selected.
     */
    private List<String> tempColor = new ArrayList<>();
    /**
     * Size group names the product already uses, filled by handleSelectSpec; the size dialog shows
     * these as its group tags.
     */
    private List<String> tempSpecType = new ArrayList<>();
    /**
     * Size names that have been shown as selected. showSelectSpec appends to it on each call, and
     * showSpec disables the tags whose names appear here.
     */
    private List<String> tempSpec = new ArrayList<>();
    private CommonDialog dialogSpec;
    private TagFlowLayout tflSpecStyle;
    private TagAdapter<String> specStylesAdapter;
    private TagFlowLayout tflSpec;
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specAdapter;
    /**
     * Group tag positions last selected in the size dialog, applied again when the dialog reopens.
     */
    private Set<Integer> selectSpecTypeIndex;
    /**
     * Positions in specList of the selected sizes. showSpec applies them when it draws a group,
     * and both the tag listener and the OK button rewrite them.
     */
    private Set<Integer> selectSpecIndex;
    //已选尺码
    private TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> selectSpecAdapter;
    /**
     * Group index last passed to showSpec, -1 before any; the specification reply redraws that
     * group so a size added from the dialog appears in the open tag list.
     */
    private int selectGroupIndex = -1;
    private boolean isMoreMemberPrice = false;
    private boolean isMorePifaPrice = false;
    //多规格维护信息
    List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> specList;
    /**
     * Per-size dialog, built once and reused; addSpecProductInfo checks whether it is still null
     * to add its storage text watcher a single time.
     */
    private CommonDialog dialogProductMoreSpecInfo;
    private FzNewEditSpecAdapter fzEditSpecAdapter;
    private RecyclerView rvMoreSpecInfo;
    private EditText etProductStorage;
    /**
     * isUseGlobalStorage is a one-shot flag set by the storage watcher and cleared at the end of
     * handleSpecData; productNoAuto follows the automatic number switch.
     */
    private boolean isUseGlobalStorage, productNoAuto;
    private Switch swProductNoAuto;
    /**
     * Row index set when a row's scan button is tapped; the MEMBER_SCAN_CODE_MSG3 result writes
     * into the row at this index.
     */
    private int handleItemPosition;

    /**
     * 相机权限
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Permissions found not yet granted on the latest check; cleared at the start of each check.
     */
    List<String> mPermissionList = new ArrayList<>();

    private final int mRequestCode = 100;//权限请求码
    /**
     * Request rows rebuilt by handleSpecData. The per-size adapter and saveGood use this same list
     * object, which is cleared and refilled in place rather than replaced, so the adapter shows
     * the current rows after notifyDataSetChanged.
     */
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> productCustomdDetailListBeanList = new ArrayList<>();

    /**
     * Binds the layout, sets up the toolbar and the image strip, and applies visibility rules that
     * depend on the logged-in user. The image list starts empty; initData adds the add-button
     * entry.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_edit_goods_land);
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

        // Images scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImg.setLayoutManager(manager);
        goodImgsAdapter = new GoodBigImgsAdapter(imgPaths);
        // Tapping any image entry runs the permission check and then the camera or gallery menu;
        // the tapped position is not used, and a successful upload replaces the last entry of
        // imgPaths.
        goodImgsAdapter.setOnItemClickListener(new GoodBigImgsAdapter.GoodImgOnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                selectPic();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                //按钮和图片混合显示 如果图片数量已经达到则按钮为数据中最后一个选项
                if (imgPaths.size() == 5 && !TextUtils.isEmpty(imgPaths.get(4))) {
                    // With five real images no add button is present, so after one is removed an
                    // empty entry is appended to bring it back: [a,b,c,d,e] with b deleted becomes
                    // [a,c,d,e,""]. With fewer images the list already ends with the add button
                    // and the removal alone is enough.
                    imgPaths.remove(position);
                    imgPaths.add("");
                } else {
                    imgPaths.remove(position);
                }
                goodImgsAdapter.notifyDataSetChanged();
            }
        });
        binding.rvImg.setAdapter(goodImgsAdapter);

        // The stock count is shown but not editable on this screen; saveGood still sends whatever
        // text the field holds.
        binding.etInitStore.setEdit(false);

        // Shops whose type name contains 服装鞋帽 see the barcode field titled as name or style
        // number.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")){
            binding.etGoodsCode.setTitleText("商品名称/款号");
        }
        // The distribution price field is hidden when the app is not in store mode and the user's
        // store number is "0"; saveGood sends that price only when the field has text.
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.etDistributionPrice.setVisibility(View.GONE);
        } else {
            binding.etDistributionPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Reads the product from the intent and requests its full detail; every other load waits
        // for that reply. The layout shows the color, size and product number rows for multi-spec
        // products and the single spec text field otherwise.
        goodsInfo = (ProductNewBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsInfo");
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
        // Starts the image strip with just the add button; showData clears the list and rebuilds
        // it from the stored images.
        imgPaths.add("");
        goodImgsAdapter.notifyDataSetChanged();
        // initView has already created presenter; each check creates its presenter only while the
        // field is still null.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }

        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        // The reply with code 296 carries the detail and runs showData, followed by the list
        // requests that read hashMap.
        presenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), goodsInfo.getId());
        // The list requests in the detail-reply branch and the reloads after adds and deletes read
        // this map.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 999);
        hashMap.put("keywards", "");
    }

    /**
     * Builds eight year entries around the current year N: N+3, N+2, N+1, N, then N-1 down to N-4.
     * It appends to years without clearing it first, and it is called from the detail-reply
     * branch.
     */
    private void initYears() {
        int nowYear = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(nowYear + i));
        }
        years.add(String.valueOf(nowYear));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(nowYear - i));
        }
    }


    /**
     * Wires the form's listeners; the picker and dialog methods they call fill the position and
     * selection fields that saveGood reads.
     */
    @Override
    protected void initViewListener() {
        binding.ivSaomiao.setOnClickListener(view -> {
            Intent scanCodeIntent = new Intent(ActivityNewEditGoodsLand.this, ActivityScanerCode.class);
            startActivityForResult(scanCodeIntent, MEMBER_SCAN_CODE_MSG);
        });
        // saveGood may send an update request, so the tap is filtered through NoDoubleClickUtils
        // before it runs.
        binding.btnOk.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                saveGood();
            }
        });
        // Creates the two category adapters and the listener that opens the category dialog; the
        // category replies in onHttpSuccess notify those adapters, so this must run before such a
        // reply is handled.
        handleCategorySelect();

        binding.llSelectUnit.setOnClickListener(view -> {
            selectUnit();
        });
        binding.llSelectSupplier.setOnClickListener(view -> {
            selectSupplier();
        });
        binding.llSelectColor.setOnClickListener(view -> {
            if (colors != null) {
                selectColor();
            } else {
                ToastUtils.show("颜色正在加载中");
            }
        });
        // Each change of the product name rewrites the mnemonic code field with
        // ByteUtils.formatCharToup of the name in upper case, replacing anything typed there.
        binding.etProductName.setOnChangeClick(editContent -> {
            binding.etZhuciCode.setEditContent(ByteUtils.formatCharToup(editContent).toUpperCase());
        });
        binding.llSelectSpec.setOnClickListener(view -> {
            if (specs != null) {
                selectSpec();
            } else {
                ToastUtils.show("尺码正在加载中");
            }
        });
        // Opens the per-size dialog that lists one row per selected color and size; it refuses to
        // open until both have a selection.
        binding.llProductNo.setOnClickListener(view -> {
            addSpecProductInfo();
        });

        binding.llGoodBrand.setOnClickListener(view -> {
            selectBrand();
        });
        binding.llGoodFabric.setOnClickListener(view -> {
            //面料
            selectFabric();
        });
        binding.llGenderInfo.setOnClickListener(view -> {
            //性别
            selectGender();
        });
        binding.llYears.setOnClickListener(view -> {
            //年份
            selectYear();
        });
        binding.llSeason.setOnClickListener(view -> {
            //季节
            selectSeason();
        });
        binding.llGoodStyle.setOnClickListener(view -> {
            //款式
            selectStyle();
        });
        binding.llStandard.setOnClickListener(view -> {
            //安全
            selectStandard();
        });
        binding.llExecut.setOnClickListener(view -> {
            //执行标准
            selectExecut();
        });
        // Offers the two commission types; the chosen text decides whether etInitTicheng is
        // clamped to 100 and which type saveGood sends.
        binding.llSelectTichengType.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add("%");
            list.add("元");
            PopupSelectList selectList = new PopupSelectList(this);
            selectList.showPopup(binding.llSelectTichengType, list);
            selectList.setOnItemClickLitsener(position -> {
                binding.tvSelectTichengType.setText(list.get(position));
            });
        });

        //监听金额输入变化
        binding.etMinPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String editContent) {
                if (!TextUtils.isEmpty(editContent)) {
                    // Minimum price, minimum discount and member price exclude each other: text in
                    // one locks the other two and clears them, and emptying it unlocks all three
                    // through setSelectPrice(0).
                    setSelectPrice(1);
                } else {
                    setSelectPrice(0);
                }
            }
        });
        //监听折扣输入变化
        binding.etMinDiscount.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String editContent) {
                if (!TextUtils.isEmpty(editContent)) {
                    // A lone "." is skipped so parseDouble is not handed it; a discount above 10,
                    // such as 12, is reset to "10".
                    if (!".".equals(editContent) && Double.parseDouble(editContent) > 10) {
                        binding.etMinDiscount.setEditContent("10");
                    }
                    setSelectPrice(2);
                } else {
                    setSelectPrice(0);
                }
            }
        });
        //监听会员价度输入变化
        binding.etMemberPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String editContent) {
                // The five member price tiers are editable only while the base member price has
                // text.
                if (!TextUtils.isEmpty(editContent)) {
                    setSelectPrice(3);
                    binding.etMemberPrice1.setEdit(true);
                    binding.etMemberPrice2.setEdit(true);
                    binding.etMemberPrice3.setEdit(true);
                    binding.etMemberPrice4.setEdit(true);
                    binding.etMemberPrice5.setEdit(true);
                } else {
                    setSelectPrice(0);
                    binding.etMemberPrice1.setEdit(false);
                    binding.etMemberPrice2.setEdit(false);
                    binding.etMemberPrice3.setEdit(false);
                    binding.etMemberPrice4.setEdit(false);
                    binding.etMemberPrice5.setEdit(false);
                }
            }
        });
        binding.etInitTicheng.setOnChangeClick(editContent -> {
            // Clamping applies only in % mode; in 元 mode the amount is left as typed.
            if (binding.tvSelectTichengType.getText().toString().equals("%")) {
                if (!TextUtils.isEmpty(editContent)) {
                    String ticheng = editContent;
                    if (editContent.contains(".")) {
                        // When the commission is "%", a decimal point is dropped with the last
                        // character. The parse that follows uses the edited text, and
                        // values over 100 are clamped to 100.
                        ticheng = editContent.substring(0, editContent.length() - 1);
                        binding.etInitTicheng.setEditContent(ticheng);
                    }
                    // A percentage such as 150 is replaced with "100"; the check for "." keeps
                    // parseDouble away from a lone dot.
                    if (!TextUtils.isEmpty(ticheng) && !".".equals(ticheng) && Double.parseDouble(ticheng) > 100) {
                        binding.etInitTicheng.setEditContent("100");
                    }
                }
            }
        });
        // Toggles the extra member price tiers between shown and hidden, with the label naming the
        // next action.
        binding.tvMoreMemberPrice.setOnClickListener(view -> {
            isMoreMemberPrice = !isMoreMemberPrice;
            if (isMoreMemberPrice) {
                binding.llMoreMemberPrice.setVisibility(View.VISIBLE);
                binding.tvMoreMemberPrice.setText("隐藏");
            } else {
                binding.llMoreMemberPrice.setVisibility(View.GONE);
                binding.tvMoreMemberPrice.setText("更多");
            }
        });
        binding.tvMorePifaPrice.setOnClickListener(view -> {
            isMorePifaPrice = !isMorePifaPrice;
            if (isMorePifaPrice) {
                binding.llMorePifaPrice.setVisibility(View.VISIBLE);
                binding.tvMorePifaPrice.setText("隐藏");
            } else {
                binding.llMorePifaPrice.setVisibility(View.GONE);
                binding.tvMorePifaPrice.setText("更多");
            }
        });

        binding.etInitTicheng.setOnClickListener(view -> {
            if (goodNewDetailBean != null) {
                goodNewDetailBean.getData().getSv_p_commissionratio();
            }
        });


    }

    /**
     * 设置定价策略
     *
     * @param type
     */
    private void setSelectPrice(int type) {
        // Type 0 unlocks all three fields; 1 keeps the minimum price and clears the other two; 2
        // keeps the minimum discount; 3 keeps the member price. Cleared fields add nothing to the
        // request because saveGood skips empty price fields.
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
     * Reloads the first-level categories on every resume, so categories created in the category
     * management screen, opened from the category dialog, show up on return. The local map shadows
     * the hashMap field and asks for page size 1000 and product type -1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取商品分类
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 1000);
        hashMap.put("keywards", "");
        hashMap.put("producttype_id", -1);
        presenter.getNewProductCategory(hashMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the form from goodNewDetailBean and adds to colors the colors named in stored rows. It
     * runs before the list replies arrive, so pickers whose labels depend on a list (brand, fabric
     * and the rest) are filled later by the isFirst branches of onHttpSuccess.
     */
    private void showData() {
        // The ids arrive as numbers and are stored as text, for example 12 becomes "12".
        this.categoryId = "" + goodNewDetailBean.getData().getProductcategory_id();
        this.subCategoryId = "" + goodNewDetailBean.getData().getProductsubcategory_id();

        imgPaths.clear();
        // The images field holds a JSON array of ImagesBean; empty text and "{}" mean no images
        // and are not handed to Gson as a list.
        if (goodNewDetailBean.getData() != null && (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_p_images()))
                && !"{}".equals(goodNewDetailBean.getData().getSv_p_images())) {
            Gson gson = new Gson();
            List<ImagesBean> images = null;
            images = gson.fromJson(goodNewDetailBean.getData().getSv_p_images(), new TypeToken<List<ImagesBean>>() {
            }.getType());

            if (images != null) {
                if (images.size() > 0) {
                    for (ImagesBean image : images) {
                        // Entries whose code is null, blank or the text "[]" are dropped.
                        if (image.code != null && !TextUtils.isEmpty(image.code.trim()) && !image.code.trim().equals("[]")) {
                            imgPaths.add(image.code);
                        }
                    }
                }
            }
        }
        // Keeps the add button unless five or more images are listed; with six stored images all
        // six stay and no button is added.
        if (imgPaths.size() < 5) {
            imgPaths.add("");
        }
        goodImgsAdapter.notifyDataSetChanged();

        binding.etGoodsCode.setEditContent(goodNewDetailBean.getData().getSv_p_barcode());
        binding.etProductName.setEditContent(goodNewDetailBean.getData().getSv_p_name());
        // Shown as "first、second", or the first name alone when the second-level name is empty.
        String showName = goodNewDetailBean.getData().getSv_pc_name();
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name())) {
            showName += "、" + goodNewDetailBean.getData().getSv_psc_name();
        }

        binding.tvSelectCategory.setText(showName);
        binding.etUnitPrice.setEditContent(Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        // A purchase price of 0 or below leaves the field as it is. Users with the
        // Sv_purchaseprice right see and edit the value; others see "****" and cannot edit it, and
        // saveGood then compares and sends the stored value instead.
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
        binding.etZhuciCode.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_mnemonic_code()));
        binding.etGoodSpecs.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_specs()));
        // A year of 0 or below is shown as empty text.
        if (goodNewDetailBean.getData().getSv_particular_year() > 0) {
            binding.tvYears.setText(String.valueOf(goodNewDetailBean.getData().getSv_particular_year()));
        } else {
            binding.tvYears.setText("");
        }
        // Finds the stored year among the eight choices; a year outside them leaves yearPosition
        // at -1, so the save request carries no year unless one is picked.
        for (int i = 0; i < years.size(); i++) {
            if (String.valueOf(goodNewDetailBean.getData().getSv_particular_year()).equals(years.get(i))) {
                yearPosition = i;
            }
        }

        binding.etProductRemark.setEditContent(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));

        // Commission type 0 shows "%" and 1 shows "元"; any other value leaves the label text
        // unchanged.
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            binding.tvSelectTichengType.setText("%");
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            binding.tvSelectTichengType.setText("元");
        }

        // A non-zero ratio is shown and made editable; with zero the field stays empty. Both
        // branches enable the type selector.
        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0) {
            binding.etInitTicheng.setEditContent("" + goodNewDetailBean.getData().getSv_p_commissionratio());
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEdit(true);
        } else {
            binding.llSelectTichengType.setEnabled(true);
            binding.etInitTicheng.setEnabled(true);
        }

        // Points are shown only when the stored text is non-empty.
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            binding.etInitIntegral.setEditContent(String.valueOf(goodNewDetailBean.getData().getSv_product_integral()));
        }

        // formatData leaves a price field empty when the stored value is 0 or below, and saveGood
        // then sends nothing for that price.
        formatData(binding.etDistributionPrice, goodNewDetailBean.getData().getSv_distributionprice());
        formatData(binding.etMinPrice, goodNewDetailBean.getData().getSv_p_minunitprice());
        formatData(binding.etMinDiscount, goodNewDetailBean.getData().getSv_p_mindiscount());
        formatData(binding.etMemberPrice, goodNewDetailBean.getData().getSv_p_memberprice());
        formatData(binding.etMemberPrice1, goodNewDetailBean.getData().getSv_p_memberprice1());
        formatData(binding.etMemberPrice2, goodNewDetailBean.getData().getSv_p_memberprice2());
        formatData(binding.etMemberPrice3, goodNewDetailBean.getData().getSv_p_memberprice3());
        formatData(binding.etMemberPrice4, goodNewDetailBean.getData().getSv_p_memberprice4());
        formatData(binding.etMemberPrice5, goodNewDetailBean.getData().getSv_p_memberprice5());

        //处理折叠多会员价
        if (goodNewDetailBean.getData().getSv_p_memberprice1() > 0 ||
                goodNewDetailBean.getData().getSv_p_memberprice2() > 0 ||
                goodNewDetailBean.getData().getSv_p_memberprice3() > 0 ||
                goodNewDetailBean.getData().getSv_p_memberprice4() > 0 ||
                goodNewDetailBean.getData().getSv_p_memberprice5() > 0) {
            // The extra tiers start expanded when any of them is above zero, so stored tier prices
            // are visible; otherwise they start hidden.
            isMoreMemberPrice = true;
            binding.llMoreMemberPrice.setVisibility(View.VISIBLE);
            binding.tvMoreMemberPrice.setText("隐藏");
        } else {
            isMoreMemberPrice = false;
            binding.llMoreMemberPrice.setVisibility(View.GONE);
            binding.tvMoreMemberPrice.setText("更多");
        }


        // The first trade price has its own field; the four after it fold like the member tiers,
        // decided by tiers 2 to 5.
        formatData(binding.etPifaPrice, goodNewDetailBean.getData().getSv_p_tradeprice1());
        formatData(binding.etPifaPrice1, goodNewDetailBean.getData().getSv_p_tradeprice2());
        formatData(binding.etPifaPrice2, goodNewDetailBean.getData().getSv_p_tradeprice3());
        formatData(binding.etPifaPrice3, goodNewDetailBean.getData().getSv_p_tradeprice4());
        formatData(binding.etPifaPrice4, goodNewDetailBean.getData().getSv_p_tradeprice5());
        //处理折叠多批发价
        if (goodNewDetailBean.getData().getSv_p_tradeprice2() > 0 ||
                goodNewDetailBean.getData().getSv_p_tradeprice3() > 0 ||
                goodNewDetailBean.getData().getSv_p_tradeprice4() > 0 ||
                goodNewDetailBean.getData().getSv_p_tradeprice5() > 0) {
            isMorePifaPrice = true;
            binding.llMorePifaPrice.setVisibility(View.VISIBLE);
            binding.tvMorePifaPrice.setText("隐藏");
        } else {
            isMorePifaPrice = false;
            binding.llMorePifaPrice.setVisibility(View.GONE);
            binding.tvMorePifaPrice.setText("更多");
        }
        //处理多规格
        if (goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean item : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                if (item.getSv_p_specs().contains(",")) {
                    boolean isColor = false;
                    for (SpecificationBean.DataBean.ListBean.AttrilistBean color : colors) {
                        if (color.getAttri_name().equals(item.getSv_p_specs().split(",")[0])) {
                            isColor = true;
                        }
                    }
                    if (!isColor) {
                        SpecificationBean.DataBean.ListBean.AttrilistBean colorBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                        colorBean.setAttri_name(item.getSv_p_specs().split(",")[0]);
                        colors.add(colorBean);
                    }
                }
            }
        }
    }

    /**
     * Shows a positive value through Global.getDoubleMoney and anything else as empty text, so 0
     * and negative stored prices look unset.
     */
    private void formatData(TitleAndInput titleAndInput, double data) {
        if (data > 0) {
            titleAndInput.setEditContent(Global.getDoubleMoney(data));
        } else {
            titleAndInput.setEditContent("");
        }
    }

    /**
     * 处理选择规格数据
     */
    private void handleSelectSpec() {
        // Restores the color and size selections from the stored rows. Each row's sv_cur_spec
        // entries named 颜色 or 尺码 that hold exactly one attribute contribute a name; rows Red/S,
        // Red/M and Blue/S give colors {Red, Blue} and sizes {S, M}. The names are then looked up
        // in colors and in specs for the size group, and the positions found become the
        // preselected tags.
        selectColorList.clear();
        selectSpecList.clear();
        Set<String> colorSet = new HashSet<>();
        Set<String> sizeSet = new HashSet<>();
        String spec_name = "";
        // Needs goodNewDetailBean set and colors and specs loaded, which is why the specification
        // reply calls it.
        List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> detailList = goodNewDetailBean.getData().getProductCustomdDetailList();
        if (detailList != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean item : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                if (item.getSv_cur_spec() != null && item.getSv_cur_spec().size() > 0) {
                    for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean : item.getSv_cur_spec()) {
                        if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("颜色")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                colorSet.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                            }
                        } else if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("尺码")) {
                            if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                sizeSet.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                // The size group comes from the last size entry seen; sizes are
                                // looked up in that one group.
                                spec_name = svCurSpecBean.getAttrilist().get(0).getAttri_group();
                            }
                        }
                    }
                }
            }
        }
        // The sets are unordered, so the order of selectColorList follows HashSet iteration rather
        // than row order.
        if (colorSet.size() > 0) {
            selectColorIndex = new HashSet<Integer>();
            for (String color : colorSet) {
                if (colors != null && colors.size() > 0) {
                    for (int i = 0; i < colors.size(); i++) {
                        SpecificationBean.DataBean.ListBean.AttrilistBean item = colors.get(i);
                        if (item.getAttri_name().equals(color)) {
                            selectColorList.add(item);
                            selectColorIndex.add(Integer.valueOf(i));
                        }
                    }
                }
                // Every stored color name is recorded, including one not found in colors.
                tempColor.add(color);
            }
            showSelectColor();
        }
        // Without a size group name the sizes are not matched, but showSelectSpec still runs and
        // rebuilds the rows.
        if (sizeSet.size() > 0) {
            selectSpecIndex = new HashSet<Integer>();
            if (!TextUtils.isEmpty(spec_name)) {//spec_name空不处理尺码
                for (String specItem : sizeSet) {
                    if (specs.get(spec_name) != null && specs.get(spec_name).size() > 0) {
                        for (int ii = 0; ii < specs.get(spec_name).size(); ii++) {
                            if (specItem.equals(specs.get(spec_name).get(ii).getAttri_name())) {
                                selectSpecList.add(specs.get(spec_name).get(ii));
                                selectSpecIndex.add(Integer.valueOf(ii));
                            }
                        }
                    }
                }
                // The group name is added once so the size dialog shows it as a group tag.
                if (!tempSpecType.contains(spec_name)) {
                    tempSpecType.add(spec_name);
                }
            }
            showSelectSpec();
            handleSpecData();
        }
    }

    /**
     * Dispatches each successful reply by its code and hides the loading indicator first. List
     * replies refresh their name arrays and any open dialog, add and delete replies show a message
     * and request their list again, and the detail reply starts the list loads.
     */
    @Override
    public void onHttpSuccess(int wht, Message msg) {
        super.onHttpSuccess(wht, msg);
        dismissLoading();
        switch (wht) {
            case 319://商品分类
                NewProductCategoryBean bean = (NewProductCategoryBean) msg.obj;
                // Cleared and refilled in place because goodsNewFirstCategoryAdapter holds this
                // list object.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // Category ids become text here; the category OK button copies that text into
                // categoryId.
                for (NewProductCategoryBean.DataBean.ListBean resultValue : bean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(resultValue.getId()));
                    category.setSv_pc_name(resultValue.getSv_pc_name());
                    categoryList.add(category);
                }
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                break;
            case 444://二级分类
                // The second-level results replace those of the previously tapped first-level
                // entry.
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erJiCategotyValues.addAll(erJiCategory.getValues());
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;
            case 290://面料
                // The bean list and a parallel name array are replaced, an open dialog gets the
                // new names, and on the first reply the stored fabric id picks the position and
                // label; the dictionary replies below follow the same steps.
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = fabricBean.getData().getList();
                fabricNames = new String[]{};
                // Sized to the list, so an empty reply gives an empty array and an empty dialog.
                fabricNames = new String[fabricBeans.size()];
                for (int i = 0; i < fabricBeans.size(); i++) {
                    fabricNames[i] = fabricBeans.get(i).getSv_foundation_name();
                }
                if (showFabricDialog != null) {
                    showFabricDialog.refreshData(fabricNames);
                }
                if (isFirstFabric) {
                    for (int i = 0; i < fabricBeans.size(); i++) {
                        // The stored fabric is matched by sv_foundation_id; with no match
                        // fabricPosition stays -1 and the label keeps its text.
                        if (goodNewDetailBean.getData().getSv_product_fabric_id() == fabricBeans.get(i).getSv_foundation_id()) {
                            fabricPosition = i;
                            binding.tvGoodFabric.setText(fabricBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstFabric = false;
                }

                break;
            case 289://品牌
                BrandBean brandBean = (BrandBean) msg.obj;
                brandBeans = brandBean.getData().getList();
                brandNames = new String[]{};
                brandNames = new String[brandBeans.size()];
                for (int i = 0; i < brandBeans.size(); i++) {
                    brandNames[i] = brandBeans.get(i).getSv_brand_name();
                }
                if (showBrandDialog != null) {
                    showBrandDialog.refreshData(brandNames);
                }
                if (isFirstBrand) {
                    for (int i = 0; i < brandBeans.size(); i++) {
                        // Brands match on getId, while fabric, gender, season, style and both
                        // standards match on sv_foundation_id.
                        if (goodNewDetailBean.getData().getSv_brand_id() == brandBeans.get(i).getId()) {
                            brandPosition = i;
                            binding.tvGoodBrand.setText(brandBeans.get(i).getSv_brand_name());
                        }
                    }
                    isFirstBrand = false;
                }
                break;
            case 302:
                //性别
                GenderBean genderBean = (GenderBean) msg.obj;
                genderBeans = genderBean.getData().getList();
                genderNames = new String[]{};
                genderNames = new String[genderBeans.size()];
                for (int i = 0; i < genderBeans.size(); i++) {
                    genderNames[i] = genderBeans.get(i).getSv_foundation_name();
                }
                if (showGenderDialog != null) {
                    showGenderDialog.refreshData(genderNames);
                }
                if (isFirstGender) {
                    for (int i = 0; i < genderBeans.size(); i++) {
                        // Gender, season, style and safety standard repeat the fabric steps with
                        // their own stored id and label.
                        if (goodNewDetailBean.getData().getSv_product_gender_id() == genderBeans.get(i).getSv_foundation_id()) {
                            genderPosition = i;
                            binding.tvGenderInfo.setText(genderBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstGender = false;
                }
                break;
            case 303:
                //季节
                SeasonBean seasonBean = (SeasonBean) msg.obj;
                seasonBeans = seasonBean.getData().getList();
                seasonNames = new String[]{};
                seasonNames = new String[seasonBeans.size()];
                for (int i = 0; i < seasonBeans.size(); i++) {
                    seasonNames[i] = seasonBeans.get(i).getSv_foundation_name();
                }
                if (showSeasonDialog != null) {
                    showSeasonDialog.refreshData(seasonNames);
                }
                if (isFirstSeason) {
                    for (int i = 0; i < seasonBeans.size(); i++) {
                        if (goodNewDetailBean.getData().getSv_product_season_id() == seasonBeans.get(i).getSv_foundation_id()) {
                            seasonPosition = i;
                            binding.tvSeason.setText(seasonBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstSeason = false;
                }
                break;
            case 304:
                //款式
                StyleBean styleBean = (StyleBean) msg.obj;
                styleBeans = styleBean.getData().getList();
                styleNames = new String[]{};
                styleNames = new String[styleBeans.size()];
                for (int i = 0; i < styleBeans.size(); i++) {
                    styleNames[i] = styleBeans.get(i).getSv_foundation_name();
                }
                if (showStyleDialog != null) {
                    showStyleDialog.refreshData(styleNames);
                }
                if (isFirstStyle) {
                    for (int i = 0; i < styleBeans.size(); i++) {
                        if (goodNewDetailBean.getData().getSv_product_style_id() == styleBeans.get(i).getSv_foundation_id()) {
                            stylePosition = i;
                            binding.tvGoodStyle.setText(styleBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstStyle = false;
                }
                break;
            case 305:
                //安全标准
                StandardBean standardBean = (StandardBean) msg.obj;
                standardBeans = standardBean.getData().getList();
                standardNames = new String[]{};
                standardNames = new String[standardBeans.size()];
                for (int i = 0; i < standardBeans.size(); i++) {
                    standardNames[i] = standardBeans.get(i).getSv_foundation_name();
                }
                if (showStandardDialog != null) {
                    showStandardDialog.refreshData(standardNames);
                }
                if (isFirstStandard) {
                    for (int i = 0; i < standardBeans.size(); i++) {
                        if (goodNewDetailBean.getData().getSv_product_standard_id() == standardBeans.get(i).getSv_foundation_id()) {
                            standardPosition = i;
                            binding.tvStandard.setText(standardBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstStandard = false;
                }
                break;
            case 373:
                //执行标准
                ExecutBean executBean = (ExecutBean) msg.obj;
                executBeans = executBean.getData().getList();
                executNames = new String[]{};
                executNames = new String[executBeans.size()];
                for (int i = 0; i < executBeans.size(); i++) {
                    executNames[i] = executBeans.get(i).getSv_foundation_name();
                }
                if (showExecutDialog != null) {
                    showExecutDialog.refreshData(executNames);
                }
                if (isFirstExecut) {
                    for (int i = 0; i < executBeans.size(); i++) {
                        // The executive standard matches its stored id the same way and writes its
                        // name into tvExecut.
                        if (goodNewDetailBean.getData().getSv_executivestandard_id() == executBeans.get(i).getSv_foundation_id()) {
                            executPosition = i;
                            binding.tvExecut.setText(executBeans.get(i).getSv_foundation_name());
                        }
                    }
                    isFirstExecut = false;
                }
                break;
            case 300:
                UnitBean unitBean = (UnitBean) msg.obj;
                // Starts empty so a reply with no units leaves an empty array rather than the
                // previous names.
                units = new String[]{};
                if (unitBean.getData().getList() != null && unitBean.getData().getList().size() > 0) {
                    unitArr = unitBean.getData().getList();
                    // unitArr is reversed in place before the names are read from the reply's
                    // list; the unit dialog's delete action reads the id from unitArr at the
                    // tapped position.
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
            // After a unit is added the whole unit list is requested again; its reply refreshes an
            // open unit dialog.
            case 299:
                ToastUtils.show("新增单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            case 297:
                SpecificationBean specificationBean = (SpecificationBean) msg.obj;
                // An empty group list means this is the first specification reply since the screen
                // opened.
                boolean firstSpecLoad = specGroupNames.isEmpty();
                // The button appended by an earlier reply is still last and is replaced below.
                if (colors.size() > 0 && "新增颜色".equals(colors.get(colors.size() - 1).getAttri_name())) {
                    colors.remove(colors.size() - 1);
                }
                // The reply must hold exactly two lists: index 0 with the colors and index 1 with
                // the size groups. Any other shape adds nothing, but the add-color placeholder is
                // still appended below.
                if (specificationBean.getData() != null && specificationBean.getData().getList() != null && specificationBean.getData().getList().size() == 2) {
                    if (specificationBean.getData().getList().get(0) != null && specificationBean.getData().getList().get(0).getAttrilist() != null && specificationBean.getData().getList().get(0).getAttrilist().size() > 0) {
                        // Server colors are merged by name after those already in colors, so a
                        // name seen in stored rows is not added twice.
                        for (SpecificationBean.DataBean.ListBean.AttrilistBean colorItem : specificationBean.getData().getList().get(0).getAttrilist()) {
                            boolean isColor = false;
                            for (SpecificationBean.DataBean.ListBean.AttrilistBean color : colors) {
                                if (color.getAttri_name().equals(colorItem.getAttri_name())) {
                                    isColor = true;
                                }
                            }
                            if (!isColor) {
                                colors.add(colorItem);
                            }
                        }
                    }
                    // Collects the names of sizes the product uses and their group, the same way
                    // handleSelectSpec does, to patch them into the group lists below.
                    String spec_name = "";
                    Set<String> colorSet = new HashSet<>();
                    Set<String> sizeSet = new HashSet<>();
                    List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> detailList = goodNewDetailBean.getData().getProductCustomdDetailList();
                    if (detailList != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                        for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean item : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                            if (item.getSv_cur_spec() != null && item.getSv_cur_spec().size() > 0) {
                                for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean : item.getSv_cur_spec()) {
                                    if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("颜色")) {
                                        if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                            colorSet.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                        }
                                    } else if (svCurSpecBean != null && !TextUtils.isEmpty(svCurSpecBean.getSpec_name()) && svCurSpecBean.getSpec_name().equals("尺码")) {
                                        if (svCurSpecBean.getAttrilist() != null && svCurSpecBean.getAttrilist().size() == 1 && svCurSpecBean.getAttrilist().get(0) != null) {
                                            sizeSet.add(svCurSpecBean.getAttrilist().get(0).getAttri_name());
                                            spec_name = svCurSpecBean.getAttrilist().get(0).getAttri_group();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each group's sizes go into a new list, so the placeholder and patched sizes
                    // are not added to the reply's own list.
                    if (specificationBean.getData().getList().get(1) != null && specificationBean.getData().getList().get(1).getGrouplist() != null && specificationBean.getData().getList().get(1).getGrouplist().size() > 0) {
                        for (SpecificationBean.DataBean.ListBean.GroupBean groupItem : specificationBean.getData().getList().get(1).getGrouplist()) {
                            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> attrs = new ArrayList<>();
                            if (groupItem.getAttrilist() != null && groupItem.getAttrilist().size() > 0) {
                                for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistItem : groupItem.getAttrilist()) {
                                    attrs.add(attrilistItem);
                                }
                            }
                            // Example: group G lists S and M, and the product uses S and XXL in G;
                            // XXL is appended, giving S, M, XXL and then the placeholder.
                            if (sizeSet.size() > 0 && !TextUtils.isEmpty(spec_name)) {
                                if (groupItem.getGroupname().equals(spec_name)) {
                                    for (String size : sizeSet) {
                                        List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> newSizes = new ArrayList<>();
                                        boolean isAlready = false;
                                        for (int i = 0; i < attrs.size(); i++) {
                                            if (size.equals(attrs.get(i).getAttri_name())) {
                                                isAlready = true;
                                                break;
                                            }
                                        }
                                        if (!isAlready) {//商品已用但尺码组中没有的尺码，补入列表
                                            SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean addSize = new SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean();
                                            addSize.setAttri_group(spec_name);
                                            addSize.setAttri_name(size);
                                            newSizes.add(addSize);
                                        }
                                        attrs.addAll(newSizes);
                                    }
                                }
                            }

                            // The placeholder goes last in every group; showSpec draws the last
                            // index as the add button, and the selection code skips it.
                            SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean addBean = new SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean();
                            addBean.setAttri_name("新增尺码");
                            attrs.add(addBean);
                            specs.put(groupItem.getGroupname(), attrs);
                            specGroupNames.add(groupItem);

                        }
                    }

                }
                // Appended after the merge so the color tags end with the add button that
                // handleColor draws with its own layout and selectColor leaves out.
                SpecificationBean.DataBean.ListBean.AttrilistBean addBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                addBean.setAttri_name("新增颜色");
                colors.add(addBean);
                // The first reply restores the stored color and size choices; a later reply, such
                // as the one after adding a size, keeps the current choices.
                if (firstSpecLoad) {
                    handleSelectSpec();
                }
                // A reload after adding a size redraws the open group so the new size shows.
                if (selectGroupIndex > -1) {
                    showSpec(selectGroupIndex);
                }
                break;
            case 320:
                ToastUtils.show("新增尺码成功");
                // The added size appears only after this reload and the specification reply that
                // follows.
                presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
                break;
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                // A reply without a list keeps the previous suppliers.
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> supplierItems = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(supplierItems);
                    suppliers = new String[]{};
                    suppliers = new String[supplierList.size()];
                    for (int i = 0; i < supplierList.size(); i++) {
                        suppliers[i] = Global.getNoNullString(supplierList.get(i).getSv_suname());
                        // The stored supplier is found by name; if several share it, the last one
                        // wins.
                        if (!TextUtils.isEmpty(supplierList.get(i).getSv_suname())) {
                            if (supplierList.get(i).getSv_suname().equals(goodNewDetailBean.getData().getSv_suname())) {
                                supplierPosition = i;
                            }
                        }
                    }
                }
                break;
            case 62:
                BaseJson baseJson = (BaseJson) msg.obj;
                // This reply carries a barcode text, which replaces the barcode field when it is
                // not empty.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    binding.etGoodsCode.setEditContent(baseJson.getValues());
                }
                break;
            case 296:
                goodNewDetailBean = (GoodNewDetailBean) msg.obj;
                // Order matters: years must exist before showData looks up the stored year, and
                // showData must add the stored colors before the specification reply merges the
                // server colors after them; the list replies then match stored ids against this
                // detail.
                initYears();
                showData();
                presenter.getSpecificationList(Login.getInstance().getValues().getAccess_token());
                presenter.GetunitModelList(hashMap);
                presenter.getBrandList(hashMap);
                presenter.getFabricList(hashMap);
                presenter.getGenderList(hashMap);
                presenter.getSeasonlList(hashMap);
                presenter.getStyleList(hashMap);
                presenter.getStandardList(hashMap);
                presenter.getExecutList(hashMap);

                // The supplier list uses its own query that asks for enabled suppliers.
                hashMap1.put("page", 1);
                hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
                hashMap1.put("page", 1);
                hashMap1.put("sv_enable", 1);

                hashMap1.put("pagesize", 1000);
                supplierPresenter.GetsupplierList(hashMap1);
                break;
            // Replies 298 and 317 both show a success message and close the screen.
            case 298:
                ToastUtils.show("新增商品成功");
                finish();
                break;
            // Add and delete replies reload their list; the isFirst flags are already false, so
            // the reload keeps the current positions instead of matching stored ids again.
            case 312:
                ToastUtils.show("删除面料成功");
                presenter.getFabricList(hashMap);
                break;
            case 307:
                ToastUtils.show("新增面料成功");
                presenter.getFabricList(hashMap);
                break;
            case 306:
                ToastUtils.show("新增品牌成功");
                presenter.getBrandList(hashMap);
                break;
            case 308:
                ToastUtils.show("新增性别成功");
                presenter.getGenderList(hashMap);
                break;
            case 309:
                ToastUtils.show("新增季节成功");
                presenter.getSeasonlList(hashMap);
                break;
            case 310:
                ToastUtils.show("新增款式成功");
                presenter.getStyleList(hashMap);
                break;
            case 311:
                ToastUtils.show("新增安全标准成功");
                presenter.getStandardList(hashMap);
                break;
            // A unit delete reply reloads the units the same way as an add.
            case 301:
                ToastUtils.show("删除单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            case 313:
                ToastUtils.show("删除性别成功");
                presenter.getGenderList(hashMap);
                break;
            case 314:
                ToastUtils.show("删除季节成功");
                presenter.getSeasonlList(hashMap);
                break;
            case 315:
                ToastUtils.show("删除款式成功");
                presenter.getStyleList(hashMap);
                break;
            case 316:
                ToastUtils.show("删除安全成功");
                presenter.getStandardList(hashMap);
                break;
            case 317:
                ToastUtils.show("保存商品成功");
                finish();
                break;
            case 374:
                ToastUtils.show("新增执行标准成功");
                presenter.getExecutList(hashMap);
                break;
            case 375:
                ToastUtils.show("删除执行标准成功");
                presenter.getExecutList(hashMap);
                break;
        }
    }


    /**
     * A failed request hides the loading indicator and shows the message and error text joined by
     * ":".
     */
    @Override
    public void onHttpError(int wht, String msg, String error) {
        super.onHttpError(wht, msg, error);
        dismissLoading();
        ToastUtils.show(msg + ":" + error);
    }

    /**
     * 判断空
     *
     * @param str
     * @param title
     * @return
     */
    public boolean checkData(String str, String title) {
        // Empty or null text fails with a toast naming the field; saveGood stops at the first
        // failing field.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(title + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * Photo picking goes through the permission check first.
     */
    private void selectPic() {
        initPermission();
    }

    private void initPermission() {
        // Missing permissions are collected again on each call, so a grant made in system settings
        // is picked up.
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断是否还有未通过的权限
        for (int i = 0; i < permissions.length; i++) {
            // When any permission is missing on Android 6 or later, the full set of three is
            // requested again, not only the missing ones, and the menu waits for
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            // Reached when nothing is missing, or below Android 6 where permissions are granted at
            // install.
            new CameraMenu(this).showMenu();
        }
    }

    /**
     * The menu opens only when no result for this request code is a denial; a denial ends the
     * flow, and the next image tap checks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //全部权限都已允许
            if (hasPermissionDismiss == false) {
                //跳转到相机
                new CameraMenu(this).showMenu();
            }
        }

    }

    /**
     * Handles the camera, gallery and two scanner results; results that are not RESULT_OK are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The capture path is read and then cleared in MyApplication, so a later
                    // result cannot pick up the same file again.
                    String capturePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(capturePath)) {
                        // The upload runs through PhotoUtils and reports back through the
                        // listener; only a successful upload changes imgPaths.
                        PhotoUtils.uploadImage(capturePath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgePath) {
                                //图片加载的位置
                                imgPaths.remove(imgPaths.size() - 1);
                                // The last entry, normally the add button, is replaced by the
                                // uploaded path: [a, ""] becomes [a, b, ""], and [a, b, c, d, ""]
                                // becomes five images with no button.
                                imgPaths.add(imgePath);
                                //未满5张时保留添加按钮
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
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        // The gallery Uri is turned into a file path by PhotoUtils.getPath before
                        // upload; the success path below matches the camera branch.
                        String imagePath = PhotoUtils.getPath(this, uri);
                        PhotoUtils.uploadImage(imagePath, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String imgePath) {
                                //图片加载的位置
                                imgPaths.remove(imgPaths.size() - 1);
                                imgPaths.add(imgePath);
                                //未满5张时保留添加按钮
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
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    // An empty scan result shows a toast and returns without touching the field.
                    String results = data.getStringExtra("result");
                    if (TextUtils.isEmpty(results)) {
                        ToastUtils.show("未扫到条码数据");
                        return;
                    }

                    binding.etGoodsCode.setEditContent(results);

                }
                break;
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == RESULT_OK && data != null) {
                    String results = data.getStringExtra("result");
                    if (TextUtils.isEmpty(results)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + results);
                    // handleItemPosition was stored when the row's scan button was tapped.
                    productCustomdDetailListBeanList.get(handleItemPosition).setSv_p_artno(results);
                    fzEditSpecAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Builds the two category adapters once, over categoryList and erJiCategotyValues, and
     * installs the listener that opens the category dialog. The dialog is created on first use and
     * reused, while its views and listeners are looked up and set again on each opening.
     */
    private void handleCategorySelect() {
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategorySingleAdapter(categoryList);
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategorySingleAdapter(erJiCategotyValues);
        binding.llSelectCategory.setOnClickListener(view -> {
            // Hides the keyboard before the dialog covers the form.
            Global.hideSoftInputFromWindow(binding.llSelectCategory);
            if (categoryDialog == null) {
                categoryDialog = new CommonDialog(this, R.style.customDialog, R.layout.popup_category_single_land);
            }
            // The dialog closes through the clear icon or the OK button, not by back or an outside
            // tap.
            categoryDialog.setCancelable(false);
            categoryDialog.setCanceledOnTouchOutside(false);
            categoryDialog.show();

            RecyclerView rvCategoryFirst = categoryDialog.findViewById(R.id.rv_category_first);
            RecyclerView rvCategorySecond = categoryDialog.findViewById(R.id.rv_category_second);
            TextView btnOk = categoryDialog.findViewById(R.id.btn_ok);
            TextView tvCategoryManage = categoryDialog.findViewById(R.id.tv_category_manage);
            ImageView imgClear = categoryDialog.findViewById(R.id.img_clear);
            imgClear.setOnClickListener(imgClearView -> {
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });
            // Opens category management; onResume reloads the categories on return.
            tvCategoryManage.setOnClickListener(categoryManageView -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent categoryIntent = new Intent(this, ActivityCategoryManageLand.class);
                    startActivity(categoryIntent);
                }
            });

            btnOk.setOnClickListener(view1 -> {
                // A first-level category is required; the second level is optional.
                if (goodsNewFirstCategoryAdapter.getSelectedItem() < 0) {
                    ToastUtils.show("请选择分类");
                    return;
                }
                // getSelectedItem gives a position in categoryList, as set by the item listener
                // below.
                this.categoryId = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getProductcategory_id();
                this.categoryName = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getSv_pc_name();
                // With no second-level choice the id falls back to "0" and the name to empty text.
                if (goodsNewSecondCategoryAdapter.getSelectedItem() > -1) {
                    this.subCategoryId = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getProductsubcategory_id());
                    this.subCategoryName = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getSv_psc_name());
                } else {
                    this.subCategoryId = "0";
                    this.subCategoryName = "";
                }

                String showName = this.categoryName;
                if (!TextUtils.isEmpty(subCategoryName)) {
                    showName += "、" + subCategoryName;
                }
                binding.tvSelectCategory.setText(showName);
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            rvCategoryFirst.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rvCategoryFirst.setAdapter(goodsNewFirstCategoryAdapter);
            // Tapping a first-level item marks it, requests its second-level list (reply 444) and
            // clears the second selection, so a second-level entry of the previous category is not
            // kept.
            goodsNewFirstCategoryAdapter.setOnItemClickListener((view12, position) -> {
                goodsNewFirstCategoryAdapter.setSelected(position);
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(position).getProductcategory_id());
                goodsNewSecondCategoryAdapter.setSelected(-1);
            });

            rvCategorySecond.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rvCategorySecond.setAdapter(goodsNewSecondCategoryAdapter);
            goodsNewSecondCategoryAdapter.setOnItemClickListener((view12, position) -> {
                goodsNewSecondCategoryAdapter.setSelected(position);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * 选择计算单位
     */
    private void selectUnit() {
        // Shows the unit list in a new dialog, where an entry can be picked, deleted after
        // confirmation, or added through the shared newUnit dialog. Picking sets the unit text
        // sent on save; add and delete call the server, and the refreshed names arrive through the
        // unit reply.
        showUnitDialog = new ShowListDialog(this);
        showUnitDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                // Created once and reused by every dictionary picker, so each opening resets its
                // text and OK listener below.
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    // Empty input keeps the dialog open with a toast.
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入单位");
                        return;
                    }

                    // Duplicate names are rejected by exact text match against the loaded names.
                    // Before the unit reply arrives units is null, and there is none to match.
                    if (units != null && new HashSet<>(Arrays.asList(units)).contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此单位，无需新增");
                        return;
                    }

                    // The new unit is sent and the dialog closes at once; reply 299 then reloads
                    // the unit list.
                    AddUnitRequestBean addUnitRequestBean = new AddUnitRequestBean();
                    addUnitRequestBean.setSv_unit_name(etNewColor.getText().toString());
                    presenter.addUnit(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                // units holds the names in the order the dialog shows them, so the position
                // indexes it directly.
                binding.tvSelectUnit.setText(units[position]);
                selectUnit = units[position];
                unitPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                // Deletion asks for confirmation and then sends the unit id through updateUnit;
                // reply 301 reloads the list.
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此单位吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    UpdateUnitBean updateUnitBean = new UpdateUnitBean();
                    updateUnitBean.setId(unitArr.get(position).getId());
                    presenter.updateUnit(Login.getInstance().getValues().getAccess_token(), updateUnitBean);

                });
            }
        });
        // units is still null until the unit reply arrives; that reply passes the names to this
        // dialog through refreshData.
        showUnitDialog.show("单位列表", "新增", units, true);
    }

    /**
     * 选择品牌
     */
    private void selectBrand() {
        // Same flow as the unit picker, but brands can be picked or added; the delete callback
        // does nothing.
        showBrandDialog = new ShowListDialog(this);
        showBrandDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入品牌");
                        return;
                    }

                    // Duplicate check by exact match against the loaded brand names.
                    Set<String> brandSet = new HashSet<>(Arrays.asList(brandNames));
                    if (brandSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此品牌，无需新增");
                        return;
                    }

                    // Reply 306 reloads the brand list after the add.
                    AddBrandRequestBean addBrand = new AddBrandRequestBean();
                    addBrand.setSv_brand_name(etNewColor.getText().toString());
                    presenter.addBrand(Login.getInstance().getValues().getAccess_token(), addBrand);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                // The position indexes brandBeans directly; saveGood reads the brand id from it.
                brandPosition = position;
                binding.tvGoodBrand.setText(brandBeans.get(position).getSv_brand_name());
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {

            }
        });
        showBrandDialog.show("品牌列表", "新增", brandNames, false);
    }

    /**
     * 选择面料
     */
    private void selectFabric() {
        // Fabric picker with pick, add and confirmed delete; the name array and bean list share
        // positions, so the delete sends the id of the entry the user saw.
        showFabricDialog = new ShowListDialog(this);
        showFabricDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入面料");
                        return;
                    }

                    // Exact string match, so a name that differs only in case or spacing counts as
                    // new.
                    Set<String> fabricSet = new HashSet<>(Arrays.asList(fabricNames));
                    if (fabricSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此面料，无需新增");
                        return;
                    }

                    // Fabric, gender, season, style and both standards all send an
                    // AddFabricRequestBean carrying sv_foundation_name; the presenter method
                    // chosen decides which list it joins.
                    AddFabricRequestBean addFabric = new AddFabricRequestBean();
                    addFabric.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addFabric(Login.getInstance().getValues().getAccess_token(), addFabric);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvGoodFabric.setText(fabricNames[position]);
                fabricPosition = position;

            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此面料吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    // Reply 312 reloads the fabrics after the delete.
                    presenter.deleteFabric(Login.getInstance().getValues().getAccess_token(), fabricBeans.get(position).getSv_foundation_id());

                });
            }
        });
        showFabricDialog.show("面料列表", "新增", fabricNames, true);
    }

    /**
     * 选择性别
     */
    private void selectGender() {
        // Gender picker with the same pick, add and confirmed delete flow; replies 308 and 313
        // reload its list.
        showGenderDialog = new ShowListDialog(this);
        showGenderDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入性别");
                        return;
                    }

                    Set<String> genderSet = new HashSet<>(Arrays.asList(genderNames));
                    if (genderSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此性别，无需新增");
                        return;
                    }

                    AddFabricRequestBean addGender = new AddFabricRequestBean();
                    addGender.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addGender(Login.getInstance().getValues().getAccess_token(), addGender);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvGenderInfo.setText(genderNames[position]);
                genderPosition = position;

            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此性别吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    // The delete sends the sv_foundation_id of the entry at the tapped position.
                    presenter.deleteGender(Login.getInstance().getValues().getAccess_token(), genderBeans.get(position).getSv_foundation_id());

                });
            }
        });
        showGenderDialog.show("性别列表", "新增", genderNames, true);
    }

    /**
     * 选择年份
     */
    private void selectYear() {
        // Offers the eight years with the current choice checked. yearPosition follows each tap
        // before the confirm button, and the label changes only on confirm.
        String[] years2 = new String[years.size()];
        years.toArray(years2);
        new AlertDialog.Builder(this).setTitle("请选择年份").setSingleChoiceItems(years2, yearPosition, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                yearPosition = which;
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With nothing checked, confirm leaves the label untouched.
                if (yearPosition > -1) {
                    binding.tvYears.setText(years.get(yearPosition));
                }
            }
        }).create().show();
    }

    /**
     * 选择季节
     */
    private void selectSeason() {
        // Season picker; add reply 309 and delete reply 314 reload its list.
        showSeasonDialog = new ShowListDialog(this);
        showSeasonDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入季节");
                        return;
                    }

                    Set<String> seasonSet = new HashSet<>(Arrays.asList(seasonNames));
                    if (seasonSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此季节，无需新增");
                        return;
                    }

                    AddFabricRequestBean addSeason = new AddFabricRequestBean();
                    addSeason.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addSeason(Login.getInstance().getValues().getAccess_token(), addSeason);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvSeason.setText(seasonNames[position]);
                seasonPosition = position;
            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此季节吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    presenter.deleteSeason(Login.getInstance().getValues().getAccess_token(), seasonBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showSeasonDialog.show("季节列表", "新增", seasonNames, true);
    }

    /**
     * 选择款式
     */
    private void selectStyle() {
        // Style picker; replies 310 and 315 reload its list.
        showStyleDialog = new ShowListDialog(this);
        showStyleDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入款式");
                        return;
                    }

                    Set<String> styleSet = new HashSet<>(Arrays.asList(styleNames));
                    if (styleSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此款式，无需新增");
                        return;
                    }

                    AddFabricRequestBean addStyle = new AddFabricRequestBean();
                    addStyle.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addStyle(Login.getInstance().getValues().getAccess_token(), addStyle);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvGoodStyle.setText(styleNames[position]);
                stylePosition = position;

            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此款式吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    presenter.deleteStyle(Login.getInstance().getValues().getAccess_token(), styleBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStyleDialog.show("款式列表", "新增", styleNames, true);
    }

    /**
     * 选择安全
     */
    private void selectStandard() {
        // Safety standard picker; replies 311 and 316 reload its list.
        showStandardDialog = new ShowListDialog(this);
        showStandardDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入安全标准");
                        return;
                    }

                    Set<String> standardSet = new HashSet<>(Arrays.asList(standardNames));
                    if (standardSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此安全标准，无需新增");
                        return;
                    }

                    AddFabricRequestBean addStandard = new AddFabricRequestBean();
                    addStandard.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addStandard(Login.getInstance().getValues().getAccess_token(), addStandard);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvStandard.setText(standardNames[position]);
                standardPosition = position;

            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此安全标准吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
                    presenter.deleteStandard(Login.getInstance().getValues().getAccess_token(), standardBeans.get(position).getSv_foundation_id());
                });
            }
        });
        showStandardDialog.show("安全标准列表", "新增", standardNames, true);
    }

    /**
     * 选择执行标准
     */
    private void selectExecut() {
        // Executive standard picker; replies 374 and 375 reload its list, and saveGood sends both
        // its name and its id.
        showExecutDialog = new ShowListDialog(this);
        showExecutDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);
                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(close -> newUnit.dismiss());

                EditText etNewColor = newUnit.findViewById(R.id.et_new_color);
                etNewColor.setText("");
                LinearLayout llOk = newUnit.findViewById(R.id.ll_OK);
                llOk.setOnClickListener(ok -> {
                    if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                        ToastUtils.show("请输入执行标准");
                        return;
                    }

                    Set<String> executSet = new HashSet<>(Arrays.asList(executNames));
                    if (executSet.contains(etNewColor.getText().toString())) {
                        ToastUtils.show("已有此执行标准，无需新增");
                        return;
                    }

                    AddFabricRequestBean addExecut = new AddFabricRequestBean();
                    addExecut.setSv_foundation_name(etNewColor.getText().toString());
                    presenter.addExecut(Login.getInstance().getValues().getAccess_token(), addExecut);
                    newUnit.dismiss();
                });
            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvExecut.setText(executNames[position]);
                executPosition = position;

            }

            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewEditGoodsLand.this);
                showMessageDialog.show("确定删除此执行标准吗？", "删除", true);
                showMessageDialog.setOkListener(view1 -> {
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
        // The shared builder keeps the last choice. With suppliers still null the dialog shows no
        // items, and confirming with no choice leaves the supplier unchanged.
        singleChoiceDialog.setSingleChoiceItems(suppliers, supplierPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The choice is stored on tap, before the confirm button.
                supplierPosition = i;
            }
        });

        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.e("数组长度 = " + suppliers.length, i + "选择下标 = " + supplierPosition);
                // The name is kept with the label; the save request takes the id from supplierList
                // through supplierPosition.
                if (supplierPosition > -1) {
                    binding.tvSelectSupplier.setText(suppliers[supplierPosition]);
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
        // Opens the color tag dialog, built once and reused. OK turns the checked tags into
        // selectColorList and selectColorIndex and refreshes the selected-color strip and the
        // per-size rows; the clear icon closes without changing the selection.
        if (colorDialog == null) {
            colorDialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_color);
        }
        colorDialog.setCancelable(false);
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.show();
        ImageView clearView = colorDialog.findViewById(R.id.img_clear);
        tflColor = colorDialog.findViewById(R.id.mfl_color);
        Button colorOK = colorDialog.findViewById(R.id.ll_color_ok);
        clearView.setOnClickListener(view -> colorDialog.dismiss());
        colorOK.setOnClickListener(view -> {
            Iterator<Integer> iterator = tflColor.getSelectedList().iterator();
            selectColorList.clear();
            selectColorIndex = tflColor.getSelectedList();
            while (iterator.hasNext()) {
                int s = iterator.next();
                // The last tag is the add-color placeholder and is not copied into the selection.
                if (s != colors.size() - 1) {
                    Log.e("加入的颜色值", colors.get(s).getAttri_name());
                    selectColorList.add(colors.get(s));
                }
            }
            // showSelectColor also rebuilds the rows through handleSpecData.
            showSelectColor();
            colorDialog.dismiss();
        });
        // Draws the tags from the current colors list after the buttons are wired.
        handleColor();
    }

    /**
     * Shows the chosen sizes as tags and records their names in tempSpec, then rebuilds the rows
     * and refreshes the per-size list if it exists. With no size chosen the strip keeps its
     * previous tags and the rebuilt row list is empty.
     */
    private void showSelectSpec() {
        if (selectSpecList != null && selectSpecList.size() > 0) {
            binding.mflSelectSpecs.setVisibility(View.VISIBLE);
            // The tags are drawn from a copy, so later changes to selectSpecList do not reach the
            // strip until this runs again.
            List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> list = new ArrayList<>();
            for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean : selectSpecList) {
                list.add(attrilistBean);
                tempSpec.add(attrilistBean.getAttri_name());
            }

            selectSpecAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectSpecs, false);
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

    /**
     * Shows the chosen colors as tags over selectColorList itself, then rebuilds the rows.
     */
    private void showSelectColor() {
        if (selectColorList != null && selectColorList.size() > 0) {
            binding.mflSelectColors.setVisibility(View.VISIBLE);
            selectColorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(selectColorList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectColors, false);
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
     * Rebuilds the color tag adapter over colors. The last entry uses the add-button layout and
     * the others the normal tag layout; tags of stored colors are disabled when drawn selected,
     * and tapping the last tag opens the add-color dialog.
     */
    private void handleColor() {
        colorAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.AttrilistBean>(colors) {
            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.AttrilistBean attrilistBean) {
                TextView tv;
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land, tflColor, false);
                }
                tv.setText(attrilistBean.getAttri_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (tempColor != null && tempColor.size() > 0) {
                    for (String color : tempColor) {
                        if (colors.get(position).getAttri_name().equals(color)) {
                            TagView tagView = (TagView) view.getParent();
                            tagView.setEnabled(false);
                        }
                    }
                }
            }
        };
        tflColor.setAdapter(colorAdapter);
        // Applies the last confirmed color positions, so a rebuild after adding a color starts
        // from that selection.
        if (selectColorIndex != null) {
            colorAdapter.setSelectedList(selectColorIndex);
        }
        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position == colors.size() - 1) {
                    if (newColor == null) {
                        newColor = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_color);
                    }
                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newColor.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(close -> newColor.dismiss());

                    EditText etNewColor = newColor.findViewById(R.id.et_new_color);
                    etNewColor.setText("");
                    LinearLayout llOk = newColor.findViewById(R.id.ll_OK);
                    llOk.setOnClickListener(ok -> {
                        // Both ASCII and full-width commas are stripped because stored rows join
                        // color and size as "color,size" and showData splits on the first comma;
                        // "Navy,Blue" becomes "NavyBlue".
                        etNewColor.setText(etNewColor.getText().toString().replace(",", ""));
                        etNewColor.setText(etNewColor.getText().toString().replace("，", ""));
                        if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                            ToastUtils.show("请输入颜色");
                            return;
                        }
                        // Duplicate check by exact name against the whole colors list, the
                        // placeholder's name included.
                        boolean isValue = false;
                        for (SpecificationBean.DataBean.ListBean.AttrilistBean color : colors) {
                            if (color.getAttri_name().equals(etNewColor.getText().toString())) {
                                isValue = true;
                            }
                        }
                        if (!isValue) {
                            //新颜色插在“新增颜色”按钮之前
                            SpecificationBean.DataBean.ListBean.AttrilistBean colorBean = new SpecificationBean.DataBean.ListBean.AttrilistBean();
                            colorBean.setAttri_name(etNewColor.getText().toString());
                            // No server request is sent for the new color here; it goes before the
                            // placeholder, the tags are redrawn, and it reaches the server inside
                            // the rows saveGood sends.
                            colors.add(colors.size() - 1, colorBean);
                            handleColor();

                            newColor.dismiss();
                        } else {
                            ToastUtils.show("已有此颜色，无需新增");
                            return;
                        }

                    });
                }
                return true;
            }
        });
    }


    /**
     * Opens the size dialog, built once and reused. The upper tag row lists the product's size
     * groups from tempSpecType, one selectable at a time, and choosing one draws its sizes through
     * showSpec in the lower row. OK copies the checked sizes into selectSpecList and refreshes the
     * rows.
     */
    private void selectSpec() {
        if (dialogSpec == null) {
            dialogSpec = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_spec);
        }
        dialogSpec.show();
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(false);

        Button specOK = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);

        ImageView imgClear = dialogSpec.findViewById(R.id.img_clear);
        imgClear.setOnClickListener(clearView -> dialogSpec.dismiss());

        tflSpecStyle.setMaxSelectCount(1);
        // Group tags disable themselves when drawn selected.
        specStylesAdapter = new TagAdapter<String>(tempSpecType) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land, tflSpecStyle, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TagView tagView = (TagView) view.getParent();
                tagView.setEnabled(false);
            }
        };
        tflSpecStyle.setAdapter(specStylesAdapter);
        // The first group starts selected; selectSpecTypeIndex, when set, replaces that choice
        // below.
        specStylesAdapter.setSelectedList(0);

        specOK.setOnClickListener(view -> {
            // specList must already be set by showSpec; its last index is the add-size placeholder
            // and is skipped.
            selectSpecIndex = tflSpec.getSelectedList();
            selectSpecList.clear();
            for (int s : tflSpec.getSelectedList()) {
                if (s != specList.size() - 1) {
                    Log.e("加入的规格值", specList.get(s).getAttri_name());
                    selectSpecList.add(specList.get(s));
                }
            }
            showSelectSpec();
            dialogSpec.dismiss();
        });
        if (selectSpecTypeIndex != null) {
            specStylesAdapter.setSelectedList(selectSpecTypeIndex);
        }
        // Picking a group draws its sizes and remembers the group tag selection for the next
        // opening.
        tflSpecStyle.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("看看选中的类别", "清空数据2");
                for (Integer s :
                        selectPosSet) {
                    showSpec(s);
                }
                selectSpecTypeIndex = tflSpecStyle.getSelectedList();
            }
        });

        // With exactly one group, the matching index in specGroupNames is drawn at once; when no
        // group there has that name, nothing is drawn.
        if (tempSpecType.size() == 1) {
            for (int i = 0; i < specGroupNames.size(); i++) {
                if (specGroupNames.get(i).getGroupname().equals(tempSpecType.get(0))) {
                    showSpec(i);
                }
            }
        }

    }

    /**
     * Draws the sizes of the group at the given index in the size dialog. It sets specList, which
     * the tag callbacks and selectSpec's OK button read, and selectGroupIndex, which the
     * specification reply uses to redraw after a size is added.
     */
    private void showSpec(int position) {
        selectGroupIndex = position;
        specList = specs.get(specGroupNames.get(position).getGroupname());
        specAdapter = new TagAdapter<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean>(specList) {
            @Override
            public View getView(FlowLayout parent, int position, SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean attrilistBean) {
                TextView tv;
                // The last entry is the add-size placeholder, drawn with the button layout.
                if (position == specList.size() - 1) {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflSpec, false);
                } else {
                    tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land, tflSpec, false);
                }
                tv.setText(attrilistBean.getAttri_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Sizes listed in tempSpec are disabled when drawn selected.
                if (tempSpec != null && tempSpec.size() > 0) {
                    for (String spec : tempSpec) {
                        if (specList.get(position).getAttri_name().equals(spec)) {
                            TagView tagView = (TagView) view.getParent();
                            tagView.setEnabled(false);
                        }
                    }
                }

            }
        };
        tflSpec.setAdapter(specAdapter);
        // selectSpecIndex holds positions, so they are applied by index to whichever group is
        // drawn.
        if (selectSpecIndex != null) {
            specAdapter.setSelectedList(selectSpecIndex);
        }

        tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // Only the placeholder tag opens the add-size dialog.
                if (position1 == specList.size() - 1) {
                    if (newSpec == null) {
                        newSpec = new CommonDialog(ActivityNewEditGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_spec);
                    }
                    newSpec.show();
                    newSpec.setCancelable(false);
                    newSpec.setCanceledOnTouchOutside(false);
                    ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(close -> newSpec.dismiss());

                    EditText etNewColor = newSpec.findViewById(R.id.et_new_color);
                    etNewColor.setText("");
                    LinearLayout llOk = newSpec.findViewById(R.id.ll_OK);
                    llOk.setOnClickListener(ok -> {
                        // The dialog closes before validation, so empty or duplicate input ends
                        // with just a toast.
                        newSpec.dismiss();
                        if (TextUtils.isEmpty(etNewColor.getText().toString())) {
                            ToastUtils.show("请输入尺码");
                            return;
                        }
                        // Duplicate check by exact name within the group shown.
                        boolean isAlready = false;
                        for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean spec : specList) {
                            if (etNewColor.getText().toString().equals(spec.getAttri_name())) {
                                isAlready = true;
                                break;
                            }
                        }
                        if (isAlready) {
                            ToastUtils.show("已有此尺码，无需新增");
                            return;
                        }
                        RequestAddAttr requestAddAttr = new RequestAddAttr();
                        // position here is the group index passed to showSpec, not the tapped tag.
                        // The new size is added to that group using the spec id of the group's
                        // first attribute, or the group's own spec while it has no attribute.
                        requestAddAttr.setAttri_group(specGroupNames.get(position).getGroupname());
                        requestAddAttr.setAttri_name(etNewColor.getText().toString());
                        List<SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean> groupSizes = specGroupNames.get(position).getAttrilist();
                        requestAddAttr.setSpec_id(groupSizes != null && groupSizes.size() > 0 ? groupSizes.get(0).getSpec_id() : specGroupNames.get(position).getParent_apec_id());
                        requestAddAttr.setIs_default(false);
                        requestAddAttr.setIs_custom(true);
                        // Reply 320 reloads the specification list, whose reply rebuilds the
                        // groups and redraws selectGroupIndex.
                        presenter.addNewAttr(Login.getInstance().getValues().getAccess_token(), requestAddAttr);
                    });
                }
                return true;
            }
        });
        tflSpec.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each tap rebuilds selectSpecIndex and selectSpecList from the checked positions
                // without the placeholder, but the rows are rebuilt only when OK runs
                // showSelectSpec.
                selectSpecIndex = new HashSet<>();
                selectSpecList = new ArrayList<>();
                Iterator<Integer> iterator = selectPosSet.iterator();
                while (iterator.hasNext()) {
                    int s = iterator.next();
                    if (s != specList.size() - 1) {
                        Log.e("加入的规格值", specList.get(s).getAttri_name());
                        selectSpecList.add(specList.get(s));
                        selectSpecIndex.add(Integer.valueOf(s));
                    }
                }

            }
        });
    }


    /**
     * Opens the per-size dialog that lists one row for each color-size pair with its product
     * number and storage; a color and a size must be chosen first. The dialog is created once,
     * while the adapter is recreated over the same row list on each opening.
     */
    private void addSpecProductInfo() {
        if (selectColorList == null || selectColorList.size() < 1) {
            ToastUtils.show("请选择颜色后填写信息");
            return;
        }
        if (selectSpecList == null || selectSpecList.size() < 1) {
            ToastUtils.show("请选择尺码后填写信息");
            return;
        }
        // Records the first opening so the storage text watcher is added once; repeated openings
        // would otherwise stack watchers that each rebuild the rows.
        boolean firstShow = dialogProductMoreSpecInfo == null;
        if (dialogProductMoreSpecInfo == null) {
            dialogProductMoreSpecInfo = new CommonDialog(this, R.style.customDialog, R.layout.dialog_fz_product_more_spec_info_land);
        }
        dialogProductMoreSpecInfo.show();
        dialogProductMoreSpecInfo.setCancelable(false);
        dialogProductMoreSpecInfo.setCanceledOnTouchOutside(false);
        rvMoreSpecInfo = dialogProductMoreSpecInfo.findViewById(R.id.rv_add_product_no);
        etProductStorage = dialogProductMoreSpecInfo.findViewById(R.id.et_product_storage);
        swProductNoAuto = dialogProductMoreSpecInfo.findViewById(R.id.sw_select_auto);
        ImageView imgClear = dialogProductMoreSpecInfo.findViewById(R.id.img_clear);
        imgClear.setOnClickListener(clearView -> dialogProductMoreSpecInfo.dismiss());
        TextView btnOk = dialogProductMoreSpecInfo.findViewById(R.id.btn_ok);
        // Every row needs a product number before OK closes the dialog; saveGood checks the same
        // again.
        btnOk.setOnClickListener(view -> {
            //检查是否都填得有条码
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean item : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(item.getSv_p_artno())) {
                    ToastUtils.show("商品条码不允许为空");
                    return;
                }
            }
            dialogProductMoreSpecInfo.dismiss();
        });
        // Switching automatic numbers rebuilds the rows: new rows get generated numbers when on
        // and empty numbers when off, while rows matched to stored ones keep their stored numbers.
        swProductNoAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            productNoAuto = isChecked;
            handleSpecData();
            if (fzEditSpecAdapter != null) {
                fzEditSpecAdapter.notifyDataSetChanged();
            }
        });
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMoreSpecInfo.setLayoutManager(manager);
        // A new adapter is made on each opening, over the same productCustomdDetailListBeanList.
        fzEditSpecAdapter = new FzNewEditSpecAdapter(productCustomdDetailListBeanList);
        fzEditSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
            @Override
            public void onSaomiao(View view, int position) {
                Intent scanCodeIntent = new Intent(ActivityNewEditGoodsLand.this, ActivityScanerCode.class);
                startActivityForResult(scanCodeIntent, MEMBER_SCAN_CODE_MSG3);
                // Set right after the scanner starts; onActivityResult reads it when the result
                // arrives.
                handleItemPosition = position;
            }

            @Override
            public void onChangeText() {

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
                // An empty storage field counts as 0; other text must parse as an int.
                if (TextUtils.isEmpty(s.toString())) {
                    globalStorage = 0;
                } else {
                    globalStorage = Integer.parseInt(s.toString());
                }
                // Marks the next rebuild as coming from a storage edit; handleSpecData clears the
                // flag when done.
                isUseGlobalStorage = true;
                handleSpecData();
                if (fzEditSpecAdapter != null) {
                    fzEditSpecAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Rebuilds productCustomdDetailListBeanList as the cross product of selectColorList and
     * selectSpecList in color-major order: colors Red and Blue with sizes S, M and L give six
     * rows, Red/S, Red/M, Red/L, then Blue/S and so on. Each row carries the form's category ids,
     * price, barcode and name plus a color spec and a size spec; without a color or a size the
     * list ends up empty.
     */
    private void handleSpecData() {
        // The price field is read as a double, 0 when empty, and every row gets the same price.
        double priceNumber = 0;
        if (!TextUtils.isEmpty(binding.etUnitPrice.getEditContent())) {
            priceNumber = Double.parseDouble(binding.etUnitPrice.getEditContent());
        }
        // Rows are recreated from scratch on each call, so values typed into rows of the per-size
        // list are replaced by stored or default values.
        productCustomdDetailListBeanList.clear();
        if (selectColorList != null && selectColorList.size() > 0) {
            if (selectSpecList != null && selectSpecList.size() > 0) {
                for (SpecificationBean.DataBean.ListBean.AttrilistBean color : selectColorList) {
                    for (SpecificationBean.DataBean.ListBean.GroupBean.AttrilistBean spec : selectSpecList) {
                        NewEditGoodRequestBean.ProductCustomdDetailListBean productCustomdDetailListBean = new NewEditGoodRequestBean.ProductCustomdDetailListBean();
                        // Stored values are looked up only when the detail has rows; otherwise
                        // this block is skipped and the row keeps the bean's defaults for storage,
                        // product number and warning stock.
                        if (goodNewDetailBean != null && goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                            GoodNewDetailBean.DataBean.ProductCustomdDetailListBean combinedProduct = null;
                            boolean isAlready = false;
                            // A stored row matches when its sv_p_specs equals "color,size", for
                            // example "Red,S"; the first match wins.
                            for (GoodNewDetailBean.DataBean.ProductCustomdDetailListBean combine : goodNewDetailBean.getData().getProductCustomdDetailList()) {
                                //颜色&尺码全一样，取数据库中的数据进行呈现
                                if (combine.getSv_p_specs().equals(color.getAttri_name() + "," + spec.getAttri_name())) {
                                    combinedProduct = combine;
                                    isAlready = true;
                                    break;
                                }
                            }
                            // A matched row keeps its stored id, storage, product number and
                            // warning stock and is marked unchanged.
                            if (isAlready) {
                                //后台服务器存在，拿取数据
                                productCustomdDetailListBean.setSv_p_storage(combinedProduct.getSv_p_storage());
                                productCustomdDetailListBean.setSv_p_artno(combinedProduct.getSv_p_artno());
                                productCustomdDetailListBean.setId(combinedProduct.getId());
                                productCustomdDetailListBean.setExt_maxwarningstock(combinedProduct.getExt_maxwarningstock());
                                productCustomdDetailListBean.setExt_minwarningstock(combinedProduct.getExt_minwarningstock());
                                productCustomdDetailListBean.setChange(false);
                            } else {
                                //后台服务器不存在，新加
                                productCustomdDetailListBean.setSv_p_storage(0);
                                // An automatic number joins the barcode field, a random number
                                // from 0 to 98 drawn with nextInt(99), and
                                // ByteUtils.formatCharToup of the size name: barcode A100, draw 42
                                // and size S give "A100" + "42" + formatCharToup("S"). Each
                                // rebuild draws new numbers.
                                if (productNoAuto) {
                                    Random random = new Random();
                                    int autoProductNo = random.nextInt(99);
                                    productCustomdDetailListBean.setSv_p_artno(binding.etGoodsCode.getEditContent() + autoProductNo + ByteUtils.formatCharToup(spec.getAttri_name()));
                                } else {
                                    productCustomdDetailListBean.setSv_p_artno("");
                                }

                                productCustomdDetailListBean.setExt_maxwarningstock(0);
                                productCustomdDetailListBean.setExt_minwarningstock(0);
                                // New rows are marked changed, with storage 0 unless a typed
                                // global storage applies.
                                productCustomdDetailListBean.setChange(true);
                                // Both branches apply globalStorage; once a storage has been typed
                                // it stays at 0 or above, so later rebuilds keep applying it to
                                // new rows.
                                if (isUseGlobalStorage) {
                                    productCustomdDetailListBean.setSv_p_storage(globalStorage);
                                } else if (globalStorage > -1) {
                                    productCustomdDetailListBean.setSv_p_storage(globalStorage);
                                }
                            }
                        }
                        productCustomdDetailListBean.setSv_is_newspec(true);
                        // The category ids are parsed from text, so "0" gives 0 when no second
                        // level is chosen.
                        productCustomdDetailListBean.setProductcategory_id(Integer.parseInt(categoryId));
                        productCustomdDetailListBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
                        productCustomdDetailListBean.setProducttype_id(0);
                        productCustomdDetailListBean.setSv_p_unitprice(priceNumber);
                        productCustomdDetailListBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
                        productCustomdDetailListBean.setSv_p_name(binding.etProductName.getEditContent());
                        List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();
                        NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean colorSpec = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                        colorSpec.setAttri_group("");
                        // Color specs use spec id 1 and an empty group; size specs use spec id 2
                        // and keep the size's group name.
                        colorSpec.setSpec_id(1);
                        colorSpec.setSpec_name("颜色");
                        List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeanSpecColor = new ArrayList<>();
                        NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanSpecColorItem = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                        attrilistBeanSpecColorItem.setAttri_group("");
                        attrilistBeanSpecColorItem.setAttri_id(color.getAttri_id());
                        attrilistBeanSpecColorItem.setAttri_name(color.getAttri_name());
                        attrilistBeanSpecColorItem.setSpec_id(1);
                        attrilistBeanSpecColorItem.setEffective(true);
                        attrilistBeanSpecColor.add(attrilistBeanSpecColorItem);
                        colorSpec.setAttrilist(attrilistBeanSpecColor);
                        svCurSpecBeans.add(colorSpec);

                        NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean sizeSpec = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                        sizeSpec.setAttri_group("");
                        sizeSpec.setSpec_id(2);
                        sizeSpec.setSpec_name("尺码");
                        List<NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeanSpecSize = new ArrayList<>();
                        NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanSpecSizeItem = new NewEditGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                        attrilistBeanSpecSizeItem.setAttri_group(spec.getAttri_group());
                        attrilistBeanSpecSizeItem.setAttri_id(spec.getAttri_id());
                        attrilistBeanSpecSizeItem.setAttri_name(spec.getAttri_name());
                        attrilistBeanSpecSizeItem.setSpec_id(2);
                        attrilistBeanSpecSizeItem.setEffective(true);
                        attrilistBeanSpecSize.add(attrilistBeanSpecSizeItem);
                        sizeSpec.setAttrilist(attrilistBeanSpecSize);
                        svCurSpecBeans.add(sizeSpec);
                        // Each row holds two spec entries, color then size, in the shape
                        // handleSelectSpec reads back by spec_name.
                        productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
                        productCustomdDetailListBeanList.add(productCustomdDetailListBean);
                    }
                }
            }
        }
        // Clears the one-shot flag even when no row was built.
        isUseGlobalStorage = false;
    }

    /**
     * Checks required fields and prices, copies the form values and picker positions into a
     * NewEditGoodRequestBean with the stored product id, and sends it; reply 317 then closes the
     * screen. A failed check shows a toast and returns before showLoading, so nothing is sent.
     */
    private void saveGood() {
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码"))
            return;
        if (!checkData(binding.etProductName.getEditContent(), "商品名称"))
            return;
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价"))
            return;
        // The category label still showing its placeholder text means no category was stored or
        // picked.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }

        // The price must parse as a double: "12.5" passes and "12,5" does not.
        try {
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的售价");
            return;
        }

        // A purchase price above the selling price is refused, while an equal one passes. With the
        // masked "****" the stored price is compared instead: stored 80 against price 60 is
        // refused.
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
        // The id comes from the detail reply, so saving needs goodNewDetailBean loaded.
        newEditGoodRequestBean.setId(goodNewDetailBean.getData().getId());
        newEditGoodRequestBean.setSv_p_name(binding.etProductName.getEditContent());
        newEditGoodRequestBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        newEditGoodRequestBean.setSv_mnemonic_code(binding.etZhuciCode.getEditContent());
        newEditGoodRequestBean.setSv_p_specs(binding.etGoodSpecs.getEditContent());
        newEditGoodRequestBean.setProductcategory_id(Integer.parseInt(categoryId));
        newEditGoodRequestBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
        newEditGoodRequestBean.setSv_p_unitprice(Double.parseDouble(binding.etUnitPrice.getEditContent()));
        // Production place has no field on this form and is sent back as stored.
        newEditGoodRequestBean.setSv_productionplace(goodNewDetailBean.getData().getSv_productionplace());
        // supplierPosition stays -1 unless the stored supplier matched or one was picked;
        // otherwise 0 is sent. With no list loaded, 0 is sent.
        if (supplierList != null && supplierList.size() > 0 && supplierPosition > -1) {
            // The supplier id text is parsed as an int.
            newEditGoodRequestBean.setSv_suid(Integer.parseInt(supplierList.get(supplierPosition).getSv_suid()));
        } else {
            newEditGoodRequestBean.setSv_suid(0);
        }
        // Empty stock text is sent as 0.0.
        if (TextUtils.isEmpty(binding.etInitStore.getEditContent())) {
            newEditGoodRequestBean.setSv_p_storage(0.0);
        } else {
            newEditGoodRequestBean.setSv_p_storage(Double.parseDouble(binding.etInitStore.getEditContent()));
        }
        newEditGoodRequestBean.setSv_p_unit(selectUnit);
        // The multi-spec flags follow whether rows exist, not the flag that chose the layout in
        // initData.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            newEditGoodRequestBean.setSv_is_morespecs(true);
            newEditGoodRequestBean.setSv_is_newspec(true);
        } else {
            newEditGoodRequestBean.setSv_is_morespecs(false);
            newEditGoodRequestBean.setSv_is_newspec(false);
        }

        // Builds the image JSON by hand: each non-empty path becomes an ImageBean with isdefault
        // true, written through its toString and joined by commas; the trailing comma is cut, and
        // no images give "[]".
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (String path : imgPaths) {
            if (!TextUtils.isEmpty(path)) {
                ImageBean imageBean = new ImageBean();
                imageBean.setCode(path);
                imageBean.setIsdefault(true);
                sb.append(imageBean.toString());
                sb.append(",");
            }
        }
        String params = sb.toString();
        if (params.endsWith(",")) {
            params = params.substring(0, params.length() - 1);
        }

        newEditGoodRequestBean.setSv_p_images(params + "]");
        newEditGoodRequestBean.setSv_p_remark(binding.etProductRemark.getEditContent());
        if (!TextUtils.isEmpty(binding.etInitIntegral.getEditContent()))
            newEditGoodRequestBean.setSv_product_integral(binding.etInitIntegral.getEditContent());
        // Each picker value is sent only when its position is valid for the current list;
        // otherwise the request leaves that field unset.
        if (brandBeans != null) {
            if (brandPosition > -1 && brandBeans.size() > brandPosition) {
                newEditGoodRequestBean.setSv_brand_name(brandBeans.get(brandPosition).getSv_brand_name());
                newEditGoodRequestBean.setSv_brand_id(brandBeans.get(brandPosition).getId());
            }
        }

        if (fabricBeans != null) {
            if (fabricPosition > -1 && fabricBeans.size() > fabricPosition) {
                newEditGoodRequestBean.setFabric_name(fabricBeans.get(fabricPosition).getSv_foundation_name());
                newEditGoodRequestBean.setSv_product_fabric_id(fabricBeans.get(fabricPosition).getSv_foundation_id());
            }
        }

        if (genderBeans != null) {
            if (genderPosition > -1 && genderBeans.size() > genderPosition) {
                newEditGoodRequestBean.setGender_name(genderBeans.get(genderPosition).getSv_foundation_name());
                newEditGoodRequestBean.setSv_product_gender_id(genderBeans.get(genderPosition).getSv_foundation_id());
            }
        }

        // The year is parsed from the years list at yearPosition.
        if (years != null) {
            if (yearPosition > -1) {
                newEditGoodRequestBean.setSv_particular_year(Integer.parseInt(years.get(yearPosition)));
            }
        }

        if (seasonBeans != null) {
            if (seasonPosition > -1 && seasonBeans.size() > seasonPosition) {
                newEditGoodRequestBean.setSeason_name(seasonBeans.get(seasonPosition).getSv_foundation_name());
                newEditGoodRequestBean.setSv_product_season_id(seasonBeans.get(seasonPosition).getSv_foundation_id());
            }
        }

        if (styleBeans != null) {
            if (stylePosition > -1 && styleBeans.size() > stylePosition) {
                newEditGoodRequestBean.setStyle_name(styleBeans.get(stylePosition).getSv_foundation_name());
                newEditGoodRequestBean.setSv_product_style_id(styleBeans.get(stylePosition).getSv_foundation_id());
            }
        }

        if (standardBeans != null) {
            if (standardPosition > -1 && standardBeans.size() > standardPosition) {
                newEditGoodRequestBean.setStandard_name(standardBeans.get(standardPosition).getSv_foundation_name());
                newEditGoodRequestBean.setSv_product_standard_id(standardBeans.get(standardPosition).getSv_foundation_id());
            }
        }

        if (executBeans != null) {
            if (executPosition > -1 && executBeans.size() > executPosition) {
                newEditGoodRequestBean.setSv_executivestandard(Global.getNoNullString(executBeans.get(executPosition).getSv_foundation_name()));
                newEditGoodRequestBean.setSv_executivestandard_id(executBeans.get(executPosition).getSv_foundation_id());
            }
        }

        // With the purchase price right the field's text is parsed and sent; without it the field
        // shows "****", and the stored price is sent when above zero.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
                newEditGoodRequestBean.setSv_purchaseprice(Double.parseDouble(binding.etPurchasePrice.getEditContent()));
            }
        } else {
            if (goodNewDetailBean.getData().getSv_purchaseprice() > 0) {
                newEditGoodRequestBean.setSv_purchaseprice(goodNewDetailBean.getData().getSv_purchaseprice());
            }
        }

        // Optional prices are sent only when their fields have text; the member and trade tiers
        // below follow the same rule.
        if (!TextUtils.isEmpty(binding.etDistributionPrice.getEditContent()))
            newEditGoodRequestBean.setSv_distributionprice(Double.parseDouble(binding.etDistributionPrice.getEditContent()));

        if (!TextUtils.isEmpty(binding.etMinPrice.getEditContent()))
            newEditGoodRequestBean.setSv_p_minunitprice(Double.parseDouble(binding.etMinPrice.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMinDiscount.getEditContent()))
            newEditGoodRequestBean.setSv_p_mindiscount(Double.parseDouble(binding.etMinDiscount.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMemberPrice.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice(Double.parseDouble(binding.etMemberPrice.getEditContent()));

        if (!TextUtils.isEmpty(binding.etMemberPrice1.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice1(Double.parseDouble(binding.etMemberPrice1.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMemberPrice2.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice2(Double.parseDouble(binding.etMemberPrice2.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMemberPrice3.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice3(Double.parseDouble(binding.etMemberPrice3.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMemberPrice4.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice4(Double.parseDouble(binding.etMemberPrice4.getEditContent()));
        if (!TextUtils.isEmpty(binding.etMemberPrice5.getEditContent()))
            newEditGoodRequestBean.setSv_p_memberprice5(Double.parseDouble(binding.etMemberPrice5.getEditContent()));

        if (!TextUtils.isEmpty(binding.etPifaPrice.getEditContent()))
            newEditGoodRequestBean.setSv_p_tradeprice1(Double.parseDouble(binding.etPifaPrice.getEditContent()));
        if (!TextUtils.isEmpty(binding.etPifaPrice1.getEditContent()))
            newEditGoodRequestBean.setSv_p_tradeprice2(Double.parseDouble(binding.etPifaPrice1.getEditContent()));
        if (!TextUtils.isEmpty(binding.etPifaPrice2.getEditContent()))
            newEditGoodRequestBean.setSv_p_tradeprice3(Double.parseDouble(binding.etPifaPrice2.getEditContent()));

        if (!TextUtils.isEmpty(binding.etPifaPrice3.getEditContent()))
            newEditGoodRequestBean.setSv_p_tradeprice4(Double.parseDouble(binding.etPifaPrice3.getEditContent()));

        if (!TextUtils.isEmpty(binding.etPifaPrice4.getEditContent()))
            newEditGoodRequestBean.setSv_p_tradeprice5(Double.parseDouble(binding.etPifaPrice4.getEditContent()));

        // A label ending in "%" selects commission type 0, and anything else type 1.
        if (binding.tvSelectTichengType.getText().toString().endsWith("%"))
            newEditGoodRequestBean.setSv_p_commissiontype(0);
        else
            newEditGoodRequestBean.setSv_p_commissiontype(1);
        // The ratio is sent as the field's text.
        if (!TextUtils.isEmpty(binding.etInitTicheng.getEditContent()))
            newEditGoodRequestBean.setSv_p_commissionratio(binding.etInitTicheng.getEditContent());


        //检查是否都填得有条码
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            // Rows are checked again here because the per-size dialog may never have been
            // confirmed; an empty product number stops the save.
            for (NewEditGoodRequestBean.ProductCustomdDetailListBean item : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(item.getSv_p_artno())) {
                    ToastUtils.show("有为空的商品条码");
                    return;
                }
            }
        }

        // The shared row list goes into the request as it stands.
        newEditGoodRequestBean.setProductCustomdDetailList(productCustomdDetailListBeanList);


        // onHttpSuccess or onHttpError hides the indicator when the reply comes back.
        showLoading();
        presenter.retailSpecProductUpdate(Login.getInstance().getValues().getAccess_token(), newEditGoodRequestBean);
    }
}
