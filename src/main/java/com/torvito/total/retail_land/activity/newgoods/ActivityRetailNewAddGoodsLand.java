/*
 * Landscape screen for entering a new retail product and sending it to the server in one request.
 * initView and initData bind the layout, fill the barcode field (from the launching intent or a
 * server-generated code) and start parallel loads of specs, units, brands, categories and
 * suppliers. Each reply lands in onHttpSuccess, which switches on the request type and fills the
 * shared lists and arrays that the picker dialogs later read. The color and spec pickers feed
 * handleSpecData, which expands every chosen color and spec pair into one detail row. saveGood
 * validates the form, copies every field into a NewAddGoodRequestBean with those rows, and the
 * save reply closes the screen.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.torvito.total.databinding.ActivityRetailNewAddGoodsLandBinding;
import com.torvito.total.fuzhuang.view.adapter.FzNewAddSpecLandAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFirstCategorySingleAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSecondCategorySingleAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.model.entity.RequestAddAttr;
import com.torvito.total.model.entity.RetailSpecificationBean;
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
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.goods_land.ActivityCategoryManageLand;
import com.torvito.total.view.adapter.GoodBigImgsAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityRetailNewAddGoodsLand extends BaseLandActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each value
     * must stay distinct from the others.
     */
    private static final int CHOOSE_PHOTO = 1;
    private static final int MEMBER_SCAN_CODE_MSG = 6;
    private static final int MEMBER_SCAN_CODE_MSG3 = 7;
    private static final int SYSTEM_CAMERA = 0;

    /**
     * Generated view binding for the layout; it is set in initView, and every later method reads
     * and writes the form through it.
     */
    private ActivityRetailNewAddGoodsLandBinding binding;
    /**
     * Image slots shown by goodImgsAdapter: uploaded URLs, then one trailing empty string that
     * stands for the add slot while fewer than five images exist. Upload callbacks always replace
     * the last element, so the list must never be empty when an upload finishes.
     */
    private List<String> imgPaths = new ArrayList<>();
    private GoodBigImgsAdapter goodImgsAdapter;
    /**
     * Top-level categories, rebuilt in place by the category reply; the first-level adapter holds
     * this same list, so it must be cleared and refilled, never reassigned.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Second-level categories for the tapped top-level one; it is shared with the second-level
     * adapter in the same way as categoryList.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    private GoodsNewFirstCategorySingleAdapter goodsNewFirstCategoryAdapter;
    private GoodsNewSecondCategorySingleAdapter goodsNewSecondCategoryAdapter;
    /**
     * Chosen category ids are kept as strings and parsed with Integer.parseInt in handleSpecData
     * and saveGood; "0" is the value when nothing is chosen, and the subcategory falls back to it
     * whenever the second list has no selection.
     */
    private String categoryId = "0";
    private String categoryName = "";
    private String subCategoryId = "0";
    private String subCategoryName = "";
    private GoodsPresenter presenter;
    private CommonDialog categoryDialog;
    /**
     * Last barcode written into the code field, either by the auto-barcode reply or by the editor
     * action. A scan whose text starts with it has that prefix cut off.
     */
    private String tBarcode;
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private String[] brandNames;
    private CommonDialog newSpec, newColor, dialogSpec;
    private int unitPosition = 0;
    /**
     * Picker indexes where -1 means nothing is chosen; saveGood reads brandPosition and
     * yearPosition only while they are above -1.
     */
    private int brandPosition = -1, fabricPosition = -1, genderPosition = -1, seasonPosition = -1, stylePosition = -1, standardPosition = -1, yearPosition = -1;
    private AlertDialog.Builder singleChoiceDialog;
    /**
     * Index into both suppliers and supplierList, which are filled from the same reply in the same
     * order; -1 makes saveGood send supplier id 0.
     */
    private int supplierPosition = -1;
    private ShowListDialog showUnitDialog, showBrandDialog;
    private List<UnitBean.DataBean.ListBean> unitArr = new ArrayList<>();
    private CommonDialog newUnit;
    private String searchContent;
    //供应商
    private String supplierName = "";
    private String supplierID = "";
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();

    private SupplierPresenter supplierPresenter;
    private StockPresenter presenter1;
    /**
     * isUseGlobalStorage and globalStorage carry the stock value typed in the spec-detail dialog
     * into handleSpecData, which copies it onto every row and then clears the flag.
     */
    private boolean isUseGlobalStorage;//使用全局库存
    private int globalStorage = 0;
    private boolean showMore = false;
    /**
     * Query parameters shared by the unit, brand and other list requests and by the category
     * request in onResume. onResume overwrites pagesize with 1000 and adds producttype_id, and
     * later unit or brand refreshes reuse the map with whatever it holds at that moment.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Separate parameters for the supplier list. It asks for enabled suppliers only, with a page
     * size of 1000.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * Display names built from the unit, supplier and brand replies; dialogs take these arrays
     * directly, so each index matches the bean list built from the same reply.
     */
    private String[] units;
    private String[] suppliers;
    /**
     * Year strings from initYears; yearPosition indexes into this list when saveGood sets the year
     * field.
     */
    private List<String> years = new ArrayList<>();

    // 规格部分
    private List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean> specGroupNames;
    /**
     * Spec values per group name; each list ends with an extra entry named as an add button, so
     * the last index is never a real spec.
     */
    private Map<String, List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>> specs;
    /**
     * Color values that end with an add-button entry; the list stays null until the spec reply
     * arrives, which the color row's click handler checks.
     */
    private List<String> colors;
    /**
     * Group shown last by showSpec; when the spec list is reloaded after adding a spec, showSpec
     * runs again for this index so the dialog shows the new value.
     */
    private int selectGroupIndex = -1;
    /**
     * selectSpecIndex and selectSpecList hold the chosen positions and beans of the spec group
     * shown; positions are reused as-is when another group is shown.
     */
    private Set<Integer> selectSpecIndex;
    private List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> selectSpecList;
    private TagFlowLayout tflSpecStyle, tflSpec, tflColor;
    private TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> specAdapter, selectSpecAdapter;
    private TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean> specStylesAdapter;
    private TagAdapter<String> colorAdapter, selectColorAdapter;
    /**
     * selectColorIndex and selectColorList hold the chosen color positions and names;
     * handleSpecData reads the names to build rows.
     */
    private Set<Integer> selectColorIndex;
    private List<String> selectColorList;
    /**
     * Chosen spec-group positions; once set, selectSpec restores them instead of choosing group 0.
     */
    private Set<Integer> selectSpecTypeIndex;
    private CommonDialog dialogProductMoreSpecInfo;
    private RecyclerView rvMoreSpecInfo;
    private FzNewAddSpecLandAdapter fzAddSpecAdapter;
    private EditText etProductStorage;
    private Switch swProductNoAuto;
    /**
     * When true, handleSpecData fills each row's product number automatically instead of leaving
     * it empty.
     */
    private boolean productNoAuto;
    private String selectUnit;
    /**
     * Row of the spec-detail list whose scan button was tapped; the MEMBER_SCAN_CODE_MSG3 result
     * writes into that row.
     */
    private int handleItemPosition;
    private boolean isMoreMemberPrice = false;//是否展开更多会员价
    private boolean isMorePifaPrice = false;//是否展开更多批发价
    /**
     * Holds what UIUtils.getFocus returned for the code field; the editor action only treats the
     * Unspecified or Next actions as a scan while this is true.
     */
    private boolean IsScan = true;
    /**
     * Last production date picked, so chooseDate1 reopens the picker on it.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Presenters take this activity as callback target; their replies come back through
        // onHttpSuccess and onHttpError.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_new_add_goods_land);
        presenter = new GoodsPresenter(this);
        supplierPresenter = new SupplierPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true); // 设置返回按钮
                actionBar.setTitle(""); // 设置不显示标题
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        singleChoiceDialog = new AlertDialog.Builder(this);
        binding.head.setTitle("新增商品");
        // A search term passed in by the caller is treated as a barcode and looked up at once.
        // Without one, the server is asked for a new barcode, and the reply fills the field only
        // if the user has not typed one meanwhile.
        searchContent = getIntent().getStringExtra("search_content");
        if (!TextUtils.isEmpty(searchContent)) {
            handBarcode(searchContent);
        } else {
            presenter.autoGetBarcode(Login.getInstance().getValues().getAccess_token(), true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImg.setLayoutManager(linearLayoutManager);
        goodImgsAdapter = new GoodBigImgsAdapter(imgPaths);
        // Tapping any image slot opens the picker. Uploads always land in the last slot, whichever
        // slot was tapped.
        goodImgsAdapter.setOnItemClickListener(new GoodBigImgsAdapter.GoodImgOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectPic();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // When all five slots hold images there is no empty slot, so the delete puts one
                // back. Example: [a,b,c,d,e] with index 1 deleted becomes [a,c,d,e,""]; with fewer
                // images the empty slot already exists and only the removal is needed.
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

        // The code field is relabelled for users whose industry name contains the text "服装鞋帽"; the
        // value is still sent as the barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.etGoodsCode.setTitleText("款号");
        }
        // Distribution price is hidden only for a user outside store mode whose store number is
        // "0"; saveGood still sends any value left in it.
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.etDistributionPrice.setVisibility(View.GONE);
        } else {
            binding.etDistributionPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Seeds the empty add slot; the upload callbacks remove the last element and rely on it
        // being there.
        imgPaths.add("");
        goodImgsAdapter.notifyDataSetChanged();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }

        // Spec list reply (type 372) builds colors and specs; until it arrives the color and spec
        // rows only show a loading toast.
        presenter.GetRetailSpecificationList(Login.getInstance().getValues().getAccess_token());

        // The same map is passed to every list request below; each presenter call reads it now,
        // and onResume changes it later.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 99);
        hashMap.put("keywards", "");

        //查询单位列表
        presenter.GetunitModelList(hashMap);

        //查询品牌列表
        presenter.getBrandList(hashMap);

        //查询面料列表
        presenter.getFabricList(hashMap);

        //查询性别列表
        presenter.getGenderList(hashMap);

        //生成年份列表
        initYears();
        //查询季节列表
        presenter.getSeasonlList(hashMap);
        //查询风格列表
        presenter.getStyleList(hashMap);
        //查询标准列表
        presenter.getStandardList(hashMap);

        // Supplier reply (type 341) fills suppliers and supplierList together, keeping their
        // indexes aligned for selectSupplier and saveGood.
        hashMap1.put("page", 1);
        hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap1.put("page", 1);
        hashMap1.put("sv_enable", 1);
        hashMap1.put("pagesize", 1000);
        supplierPresenter.GetsupplierList(hashMap1);
    }

    /**
     * Builds nine years around the current year Y, in order Y+3, Y+2, Y+1, Y, Y-1, Y-2, Y-3, Y-4.
     */
    private void initYears() {
        int year = Integer.parseInt(DateUtil.getYear(new Date()));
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
        // The camera scanner result comes back as MEMBER_SCAN_CODE_MSG and goes to handBarcode.
        binding.ivSaomiao.setOnClickListener(view -> startActivityForResult(new Intent(this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG));

        //选择分类
        handleCategorySelect();

        //计量单位
        binding.llSelectUnit.setOnClickListener(view -> selectUnit());
        //供应商
        binding.llSelectSupplier.setOnClickListener(view -> selectSupplier());

        //属性选择
        binding.llSelectColor.setOnClickListener(v -> {
            if (colors != null) {
                selectColor();
            } else {
                ToastUtils.show("属性正在加载中");
            }
        });
        //规格选择
        binding.llSelectSpec.setOnClickListener(v -> {
            if (specs != null) {
                selectSpec();
            } else {
                ToastUtils.show("规格正在加载中");
            }
        });
        //货号输入
        binding.llProductNo.setOnClickListener(v -> addSpecProductInfo());
        //品牌选择
        binding.llGoodBrand.setOnClickListener(v -> selectBrand());

        //截取自动生成助词码
        binding.etProductName.setOnChangeClick(s -> binding.etZhuciCode.setEditContent(ByteUtils.formatCharToup(s)));
        //初始提成方式设置
        binding.llSelectTichengType.setOnClickListener(view -> {
            // The chosen symbol becomes the label text; saveGood sends type 0 when that label ends
            // with "%" and 1 otherwise.
            List<String> list = new ArrayList<>();
            list.add("%");
            list.add("元");
            PopupSelectList popupSelectList = new PopupSelectList(this);
            popupSelectList.showPopup(binding.llSelectTichengType, list);
            popupSelectList.setOnItemClickLitsener(position -> binding.tvSelectTichengType.setText(list.get(position)));
        });

        //日期选择
        binding.llCreateData.setOnClickListener(v -> {
            chooseDate1(binding.tvCreateData);
        });
        // Minimum price, minimum discount and member price exclude each other: a value in one
        // locks the other two through setSelectPrice, and clearing it unlocks all three.
        binding.etMinPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String content) {
                if (TextUtils.isEmpty(content)) {
                    setSelectPrice(0);
                } else {
                    setSelectPrice(1);
                }
            }
        });
        binding.etMinDiscount.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String content) {
                if (TextUtils.isEmpty(content)) {
                    setSelectPrice(0);
                } else {
                    // Discounts above 10 are replaced with "10". Text that is not a number is left
                    // alone but still locks the other two price fields.
                    try {
                        if (Double.parseDouble(content) > 10) {
                            binding.etMinDiscount.setEditContent("10");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    setSelectPrice(2);
                }
            }
        });
        // Member price levels 1 to 5 can only be edited while the base member price holds a value;
        // clearing it locks them again but keeps any text they already hold, which saveGood still
        // sends.
        binding.etMemberPrice.setOnChangeClick(new TitleAndInput.OnChangeClick() {
            @Override
            public void onChangeClick(String content) {
                if (TextUtils.isEmpty(content)) {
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
        binding.etInitTicheng.setOnChangeClick(content -> {
            //选中的是否是百分比
            if (binding.tvSelectTichengType.getText().toString().equals("%") && !TextUtils.isEmpty(content)) {
                if (content.contains(".")) {
                    //去掉最后一个字符
                    binding.etInitTicheng.setEditContent(content.substring(0, content.length() - 1));
                }
                try {
                    if (Double.parseDouble(content) > 100) {
                        binding.etInitTicheng.setEditContent("100");
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
        binding.swIsMoreSpec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Multi-spec on: shows the color, size and product-number rows, clears the single
                // spec text and rebuilds the detail rows from the current picks. Off: empties the
                // rows, so saveGood sends a single-spec product.
                if (isChecked) {
                    binding.llColor.setVisibility(View.VISIBLE);
                    binding.llSize.setVisibility(View.VISIBLE);
                    binding.llProductNo.setVisibility(View.VISIBLE);
                    binding.etGoodSpecs.setVisibility(View.GONE);
                    //切换后断置需要的数据
                    binding.etGoodSpecs.setEditContent("");
                    handleSpecData();
                } else {
                    binding.llColor.setVisibility(View.GONE);
                    binding.llSize.setVisibility(View.GONE);
                    binding.llProductNo.setVisibility(View.GONE);
                    binding.etGoodSpecs.setVisibility(View.VISIBLE);
                    productCustomdDetailListBeanList.clear();
                }
            }
        });

        //展开更多会员价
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

        //展开更多批发价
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

        //保存商品
        binding.btnOk.setOnClickListener(v -> {
            // NoDoubleClickUtils filters rapid repeat taps so one tap cannot send two save
            // requests.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                saveGood();
            }
        });

        //称重开关
        binding.swIsWeight.setOnClickListener(v -> {
            // While the weight switch is on, the stock field uses input type 6; turning it off
            // restores plain text and clears the stock value. saveGood sends pricing method 1 or 0
            // from the same switch.
            if (binding.swIsWeight.isChecked()) {
                binding.etInitStore.setInputType(6);
            } else {
                binding.etInitStore.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etInitStore.setEditContent("");

            }
        });

        binding.etGoodsCode.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Unspecified and Next actions count as a scan while IsScan holds. If the text
                // starts with the previous barcode and is longer, that prefix is cut off: with
                // tBarcode "123" and text "123456", "456" is looked up and becomes the new
                // tBarcode. Empty text only puts focus back on the field.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_NEXT) && IsScan) {
                    Log.e("进入扫码", "进入扫码" + actionId);
                    String scanCode = binding.etGoodsCode.getEditContent();

                    if (!TextUtils.isEmpty(scanCode)) {
                        Global.hideSoftInputFromWindow(binding.etGoodsCode.getEditText());

                        //去掉扫码时拼在前面的旧条码
                        if (!TextUtils.isEmpty(tBarcode) && scanCode.startsWith(tBarcode) && !scanCode.equals(tBarcode)) {
                            scanCode = scanCode.substring(tBarcode.length());
                        }
                        binding.etGoodsCode.setEditContent(scanCode);
                        tBarcode = scanCode;

                        handBarcode(scanCode);
                        return true;
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.etGoodsCode.getEditText());
                        return true;
                    }
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String scanCode = binding.etGoodsCode.getEditContent();
                    if (TextUtils.isEmpty(scanCode)) {
                        return false;
                    }
                    handBarcode(scanCode);
                    //隐藏软键盘
                    Global.hideSoftInputFromWindow(view);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etGoodsCode.getEditText());
                }
                // Every other path also consumes the action, so the keyboard never moves focus
                // away from the code field.
                return true;
            }
        });

        // Focuses the code field at start and keeps the result as the scan flag that the editor
        // action checks.
        IsScan = UIUtils.getFocus(true, binding.etGoodsCode.getEditText());

        // Text input with the email variation, which lets letters and digits be typed into the
        // code field.
        binding.etGoodsCode.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Date dialog limited to today or earlier. Padding spaces are removed from the formatted text,
     * so month 3 day 7 gives a text ending in "-3-7", not "-03-07".
     */
    private void chooseDate(TextView tvCardInputBirthday) {
        final DatePicker picker = new DatePicker(this);
        picker.setMaxDate(System.currentTimeMillis());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            String text = String.format("%4d-%2d-%2d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()).replace(" ", "");
            tvCardInputBirthday.setText(text);
        });
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> dialog.dismiss());
        builder.setView(picker);
        builder.create().show();
    }

    /**
     * Time picker whose selection is written into the given TextView using DateUtil.getDateTime
     * and stored in calendar; saveGood sends that text as the production date unchanged.
     */
    private void chooseDate1(TextView tvCardInputBirthday) {
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                calendar.setTime(date);
                tvCardInputBirthday.setText(DateUtil.getDateTime(date));
            }
        })
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .build();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    //设置选中价格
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
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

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

    @Override
    public void onHttpSuccess(int requestType, Message msg) {
        super.onHttpSuccess(requestType, msg);
        // Every reply dismisses the loading indicator first, including list replies that arrive
        // while no save is running.
        dismissLoading();
        switch (requestType) {
            case 62: //自动获取条码
                BaseJson baseJson = (BaseJson) msg.obj;
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getValues())) {
                    // The generated barcode is used only if the field is still empty, so a barcode
                    // typed or passed in first is kept; the cursor is then moved to the end of the
                    // text.
                    if (TextUtils.isEmpty(binding.etGoodsCode.getEditContent())) {
                        binding.etGoodsCode.setEditContent(baseJson.getValues());
                        tBarcode = baseJson.getValues();
                        if (!TextUtils.isEmpty(baseJson.getValues()) && baseJson.getValues().length() > 0) {
                            binding.etGoodsCode.getEditText().setSelection(baseJson.getValues().length());
                        }
                    }
                }
                break;
            case 75: //条码库查询
                handleAllRound(msg);
                break;
            case 319: //一级分类
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // Rebuilds the top-level list in place and converts each numeric id to a string,
                // because categoryId is stored as text and parsed again before sending.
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
            case 444: //二级分类
                // Replaces the second-level list with the values for the top-level category last
                // tapped; its selection was already reset to -1 on that tap.
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erJiCategotyValues.addAll(erJiCategory.getValues());
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;

            // After adding or deleting a unit, or adding a brand, the list is fetched again; its
            // reply rebuilds the arrays and refreshes any open list dialog.
            case 299: //新增单位
                ToastUtils.show("新增单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            case 306: //新增品牌
                ToastUtils.show("新增品牌成功");
                presenter.getBrandList(hashMap);
                break;
            case 301: //删除单位
                ToastUtils.show("删除单位成功");
                presenter.GetunitModelList(hashMap);
                break;
            // Save reply: shows a toast and closes the screen.
            case 298: //保存商品
                ToastUtils.show("新增商品成功");
                finish();
                break;
            case 320: //新增规格
                ToastUtils.show("新增规格成功");
                presenter.GetRetailSpecificationList(Login.getInstance().getValues().getAccess_token());
                break;
            case 372: //规格列表
                RetailSpecificationBean retailSpecificationBean = (RetailSpecificationBean) msg.obj;
                // Spec reply: colors, specs and specGroupNames are replaced with new objects, so
                // colors added only on this screen are dropped and colors restarts with just its
                // add entry. Groups are read from the second entry only when the list holds
                // exactly two.
                colors = new ArrayList();
                specs = new HashMap<>();
                specGroupNames = new ArrayList<>();
                if (retailSpecificationBean.getData() != null && retailSpecificationBean.getData().getList() != null) {
                    if (retailSpecificationBean.getData().getList().size() == 2) {
                        if (retailSpecificationBean.getData().getList().get(0) != null
                                && retailSpecificationBean.getData().getList().get(0).getAttrilist() != null) {
                            retailSpecificationBean.getData().getList().get(0).getAttrilist().size();
                        }
                        if (retailSpecificationBean.getData().getList().get(1) != null
                                && retailSpecificationBean.getData().getList().get(1).getGrouplist() != null
                                && retailSpecificationBean.getData().getList().get(1).getGrouplist().size() > 0) {
                            for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean grouplistBean : retailSpecificationBean.getData().getList().get(1).getGrouplist()) {
                                List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> taskData = new ArrayList<>();
                                if (grouplistBean.getAttrilist() != null && grouplistBean.getAttrilist().size() > 0) {
                                    for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean : grouplistBean.getAttrilist()) {
                                        taskData.add(attrilistBean);
                                    }
                                }
                                //末尾追加"新增规格"入口
                                RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean = new RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean();
                                attrilistBean.setAttri_name("新增规格");
                                taskData.add(attrilistBean);
                                specs.put(grouplistBean.getGroupname(), taskData);
                                specGroupNames.add(grouplistBean);
                            }
                        }
                    }
                }
                colors.add("新增属性");

                // Redraws the group last shown so a spec just added through the dialog appears;
                // before the first showSpec the index is -1 and nothing is drawn.
                if(selectGroupIndex > -1){
                    showSpec(selectGroupIndex);
                }
                break;
            case 300: //单位列表
                // Unit reply: units is reset to an empty array, then built from the reversed list.
                // unitArr is replaced only when the list is non-empty, and it shares the reversed
                // order with units so delete can look up ids by position.
                UnitBean unitBean = (UnitBean) msg.obj;
                units = new String[0];
                if (unitBean.getData().getList() != null && unitBean.getData().getList().size() > 0) {
                    Collections.reverse(unitBean.getData().getList());
                    unitArr = unitBean.getData().getList();
                    units = new String[unitBean.getData().getList().size()];
                    for (int i = 0; i < unitBean.getData().getList().size(); i++) {
                        units[i] = unitBean.getData().getList().get(i).getSv_unit_name();
                    }
                }
                if (showUnitDialog != null) {
                    showUnitDialog.refreshData(units);
                }
                break;
            case 289: //品牌列表
                // Brand reply: brandNames is built in the same order as brandBeans, so a dialog
                // position indexes both.
                BrandBean brandBean = (BrandBean) msg.obj;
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

            case 341: //供应商列表
                // Supplier reply: both the list and the names are rebuilt only when the server
                // sends a list; otherwise the previous values stay.
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(list);
                    suppliers = new String[0];
                    suppliers = new String[supplierList.size()];
                    for (int i = 0; i < supplierList.size(); i++) {
                        suppliers[i] = supplierList.get(i).getSv_suname();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onHttpError(int requestType, String title, String detail) {
        super.onHttpError(requestType, title, detail);
        dismissLoading();
        ToastUtils.show(title + ":" + detail);
    }

    /**
     * Puts the barcode in the code field and starts the barcode-library lookup; the reply (type
     * 75) is handled by handleAllRound.
     */
    private void handBarcode(String barcode) {
        binding.etGoodsCode.setEditContent(barcode);
        presenter.allRoundCode(Login.getInstance().getValues().getAccess_token(), barcode);
    }

    /**
     * Fills name, sale price, unit label and production place from the lookup. Only the unit label
     * changes; selectUnit, which saveGood sends, keeps whatever the unit dialog last set.
     */
    private void handleAllRound(Message msg) {
        AllRoundBean allRoundBean = (AllRoundBean) msg.obj;
        if (allRoundBean != null) {
            if (allRoundBean.getData() != null) {
                binding.etProductName.setEditContent(Global.getNoNullString(allRoundBean.getData().getProbarcodelib_goods_name()));
                binding.etUnitPrice.setEditContent(Global.getDoubleMoney(allRoundBean.getData().getProbarcodelib_price()));
                binding.tvSelectUnit.setText(Global.getNoNullString(allRoundBean.getData().getProbarcodelib_unit()));
                binding.etProductionPlace.setEditContent(Global.getNoNullString(allRoundBean.getData().getProbarcodelib_producing_countries()));
            }
        }
    }

    /**
     * Returns false and shows a toast naming the field when content is empty; saveGood stops at
     * the first field that fails.
     */
    public boolean checkData(String content, String fieldName) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(fieldName + "不能为空");
            return false;
        }
        return true;
    }

    //权限申明
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestCode = 100;//权限请求码

    //选择图片
    private void selectPic() {
        initPermission();
    }

    /**
     * Collects the permissions not yet granted; if any are missing on Android 6.0 or later, all
     * three are requested again and the menu waits for onRequestPermissionsResult. Otherwise the
     * menu opens at once.
     */
    private void initPermission() {
        mPermissionList.clear();
        //判断哪些权限未授予
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        //判断是否为6.0以上版本,如果是动态添加权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, mRequestCode);
        } else {
            new CameraMenu(this).showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled; the menu opens only when none of the results
        // was denied.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            for (int i = 0; i < grantResults.length; i++) {
                // Any denial means the camera menu is not opened.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {
                new CameraMenu(this).showMenu();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The capture path is read from MyApplication and reset to "" at once, so a later
            // result cannot upload the same file again.
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    String path = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(path)) {
                        PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String netWorkPath) {
                                imgPaths.remove(imgPaths.size() - 1);
                                imgPaths.add(netWorkPath);
                                if (imgPaths.size() < 5) {
                                    imgPaths.add("");
                                }
                                goodImgsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void uploadFailure(String localPath) {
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
                        // Gallery result: the content URI is turned into a file path by
                        // PhotoUtils.getPath and uploaded; slots are updated the same way as for a
                        // camera photo.
                        PhotoUtils.uploadImage(PhotoUtils.getPath(this, data.getData()), new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String netWorkPath) {
                                imgPaths.remove(imgPaths.size() - 1);
                                imgPaths.add(netWorkPath);
                                if (imgPaths.size() < 5) {
                                    imgPaths.add("");
                                }
                                goodImgsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void uploadFailure(String localPath) {
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    }

                }
                break;
            // Scan result from the barcode button; an empty result shows a toast and the form is
            // not changed.
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK) {
                    if (data == null) return;
                    String scanCode = data.getStringExtra("result");
                    if (TextUtils.isEmpty(scanCode)) {
                        ToastUtils.show("未扫到条码数据");
                        return;
                    }
                    handBarcode(scanCode);
                }
                break;
            //获取产品条码并且保存
            case MEMBER_SCAN_CODE_MSG3:
                if (resultCode == RESULT_OK) {
                    if (data == null) return;
                    String scanCode = data.getStringExtra("result");
                    if (TextUtils.isEmpty(scanCode)) {
                        ToastUtils.show("未扫到商品码");
                        return;
                    }
                    Log.i(TAG, "onActivityResult: " + scanCode);
                    productCustomdDetailListBeanList.get(handleItemPosition).setSv_p_artno(scanCode);
                    fzAddSpecAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created once and reused, but its views are looked up and its listeners set
     * again on every open, which replaces the previous listeners.
     */
    private void handleCategorySelect() {
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategorySingleAdapter(categoryList);
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategorySingleAdapter(erJiCategotyValues);

        binding.llSelectCategory.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(binding.llSelectCategory);
            if (categoryDialog == null) {
                categoryDialog = new CommonDialog(this, R.style.customDialog, R.layout.popup_category_single_land);
            }
            categoryDialog.setCancelable(false);
            categoryDialog.setCanceledOnTouchOutside(false);
            categoryDialog.show();

            RecyclerView rv_category_first = categoryDialog.findViewById(R.id.rv_category_first);
            RecyclerView rv_category_second = categoryDialog.findViewById(R.id.rv_category_second);
            TextView btn_ok = categoryDialog.findViewById(R.id.btn_ok);
            TextView tv_category_manage = categoryDialog.findViewById(R.id.tv_category_manage);

            ImageView imgClear = categoryDialog.findViewById(R.id.img_clear);
            imgClear.setOnClickListener(view1 -> {
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            tv_category_manage.setOnClickListener(view12 -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //点击分类管理
                    startActivity(new Intent(ActivityRetailNewAddGoodsLand.this, ActivityCategoryManageLand.class));
                }
            });

            btn_ok.setOnClickListener(view13 -> {
                // A top-level category is required, while the second level may stay empty and then
                // falls back to id "0". The label reads "top、sub", or only the top name when no
                // second level is picked.
                if (goodsNewFirstCategoryAdapter.getSelectedItem() >= 0) {
                    categoryId = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getProductcategory_id();
                    categoryName = categoryList.get(goodsNewFirstCategoryAdapter.getSelectedItem()).getSv_pc_name();
                } else {
                    ToastUtils.show("请选择分类");
                    return;
                }
                if (goodsNewSecondCategoryAdapter.getSelectedItem() > -1) {
                    subCategoryId = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getProductsubcategory_id());
                    subCategoryName = String.valueOf(erJiCategotyValues.get(goodsNewSecondCategoryAdapter.getSelectedItem()).getSv_psc_name());
                } else {
                    subCategoryId = "0";
                    subCategoryName = "";
                }
                String categoryName1 = categoryName;
                if (!TextUtils.isEmpty(subCategoryName)) {
                    categoryName1 = categoryName1 + "、" + subCategoryName;
                }
                binding.tvSelectCategory.setText(categoryName1);
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            });

            rv_category_first.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rv_category_first.setAdapter(goodsNewFirstCategoryAdapter);
            // Tapping a top-level category requests its second-level list and clears the
            // second-level selection, so a child of another parent cannot stay chosen.
            goodsNewFirstCategoryAdapter.setOnItemClickListener((view1, position) -> {
                goodsNewFirstCategoryAdapter.setSelected(position);
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(position).getProductcategory_id());
                goodsNewSecondCategoryAdapter.setSelected(-1);
            });

            rv_category_second.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rv_category_second.setAdapter(goodsNewSecondCategoryAdapter);
            goodsNewSecondCategoryAdapter.setOnItemClickListener((view1, position) -> {
                goodsNewSecondCategoryAdapter.setSelected(position);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            });

        });
    }

    /**
     * A new list dialog is built on every open from the current units array; adding a unit is
     * refused when the typed name is already in that array.
     */
    private void selectUnit() {

        showUnitDialog = new ShowListDialog(this);
        showUnitDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityRetailNewAddGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);

                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(view1 -> newUnit.dismiss());

                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout ll_ok = newUnit.findViewById(R.id.ll_OK);

                ll_ok.setOnClickListener(view1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入单位");
                        return;
                    }
                    if (units != null && new HashSet<>(Arrays.asList(units)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此单位，无需新增");
                    } else {
                        AddUnitRequestBean addUnitRequestBean = new AddUnitRequestBean();
                        addUnitRequestBean.setSv_unit_name(etColor.getText().toString());
                        presenter.addUnit(Login.getInstance().getValues().getAccess_token(), addUnitRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            // Delete asks for confirmation, then sends the unit's id through updateUnit; the id is
            // taken from unitArr at the same position as units.
            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityRetailNewAddGoodsLand.this);
                showMessageDialog.show("确定删除此单位吗？", "删除", true);
                showMessageDialog.setOkListener(view12 -> {
                    UpdateUnitBean updateUnitBean = new UpdateUnitBean();
                    updateUnitBean.setId(unitArr.get(position).getId());
                    presenter.updateUnit(Login.getInstance().getValues().getAccess_token(), updateUnitBean);
                });
            }

            // Picking a unit sets the label, selectUnit and unitPosition; selectUnit is the value
            // saveGood sends.
            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                binding.tvSelectUnit.setText(units[position]);
                selectUnit = units[position];
                unitPosition = position;
            }
        });
        showUnitDialog.show("单位列表", "新增", units, true);
    }

    /**
     * Same flow as the unit dialog and reuses the newUnit dialog and layout; duplicates are
     * checked against brandNames, and the new brand goes to addBrand.
     */
    private void selectBrand() {
        showBrandDialog = new ShowListDialog(this);
        showBrandDialog.setItemHandleListener(new ItemHandleListener() {
            @Override
            public void onCloseClick(View view) {

            }

            @Override
            public void onAddClick(View view) {
                if (newUnit == null) {
                    newUnit = new CommonDialog(ActivityRetailNewAddGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_fz_product_new_unit);
                }
                newUnit.show();
                newUnit.setCancelable(false);
                newUnit.setCanceledOnTouchOutside(false);

                ImageView imgClose = newUnit.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(view1 -> newUnit.dismiss());

                EditText etColor = newUnit.findViewById(R.id.et_new_color);
                etColor.setText("");
                LinearLayout ll_ok = newUnit.findViewById(R.id.ll_OK);

                ll_ok.setOnClickListener(view1 -> {
                    if (TextUtils.isEmpty(etColor.getText().toString())) {
                        ToastUtils.show("请输入品牌");
                        return;
                    }
                    if (new HashSet<>(Arrays.asList(brandNames)).contains(etColor.getText().toString())) {
                        ToastUtils.show("已有此品牌，无需新增");
                    } else {
                        AddBrandRequestBean addBrandRequestBean = new AddBrandRequestBean();
                        addBrandRequestBean.setSv_brand_name(etColor.getText().toString());
                        presenter.addBrand(Login.getInstance().getValues().getAccess_token(), addBrandRequestBean);
                        newUnit.dismiss();
                    }
                });
            }

            @Override
            public void onDeleteClick(View view, int position, CommonDialog dialog) {

            }

            @Override
            public void onSelectClick(View view, int position, CommonDialog dialog) {
                // brandPosition indexes brandBeans; saveGood sends that brand's name and id.
                brandPosition = position;
                binding.tvGoodBrand.setText(brandBeans.get(position).getSv_brand_name());
            }
        });
        showBrandDialog.show("品牌列表", "新增", brandNames, false);
    }

    private void selectSupplier() {
        // The builder is created once in initView and set up again on each call, so the items and
        // the checked index come from the current suppliers and supplierPosition.
        singleChoiceDialog.setTitle("请选择供应商");
        // The tapped index is kept aside and becomes supplierPosition only on OK.
        final int[] checkedSupplier = {supplierPosition};
        singleChoiceDialog.setSingleChoiceItems(suppliers, supplierPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedSupplier[0] = which;
            }
        });


        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK commits the tapped index. If nothing was tapped and none was chosen before,
                // it stays -1 and the label keeps its text.
                supplierPosition = checkedSupplier[0];
                if (supplierPosition > -1) {
                    Log.e("数组长度 = " + suppliers.length, which + "选择下标 = " + supplierPosition);
                    binding.tvSelectSupplier.setText(suppliers[supplierPosition]);
                    supplierName = suppliers[supplierPosition];
                }
            }
        });
        singleChoiceDialog.show();
    }

    private CommonDialog colorDialog;

    /**
     * Color picker: the chip row under the form is hidden while the dialog is open and shown again
     * on OK only if colors were chosen.
     */
    private void selectColor() {
        binding.mflSelectColors.setVisibility(View.GONE);
        if (colorDialog == null) {
            colorDialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_color);
        }
        colorDialog.setCancelable(false);
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.show();

        ImageView img_clear = colorDialog.findViewById(R.id.img_clear);
        tflColor = colorDialog.findViewById(R.id.mfl_color);
        Button ll_color_ok = colorDialog.findViewById(R.id.ll_color_ok);
        TextView tv_title = colorDialog.findViewById(R.id.tv_title);
        tv_title.setText("属性");

        // Closing with the X clears the chosen colors, so the next handleSpecData builds rows with
        // no colors.
        img_clear.setOnClickListener(view1 -> {
            selectColorIndex = null;
            selectColorList = new ArrayList<>();
            if (colorDialog != null) {
                colorDialog.dismiss();
            }
        });

        ll_color_ok.setOnClickListener(view -> {
            if (selectColorList != null && selectColorList.size() > 0) {
                binding.mflSelectColors.setVisibility(View.VISIBLE);
                selectColorAdapter = new TagAdapter<String>(selectColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectColors, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                binding.mflSelectColors.setAdapter(selectColorAdapter);
            }
            // Rows are rebuilt on OK even when no color is chosen, so handleSpecData falls back to
            // a single empty color.
            handleSpecData();
            if (colorDialog != null) {
                colorDialog.dismiss();
            }
        });
        handleColor();
    }

    /**
     * Binds colors to the flow layout; the last position is drawn with the add layout, and earlier
     * positions use the normal chip layout.
     */
    private void handleColor() {


        colorAdapter = new TagAdapter<String>(colors) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                TextView tv;
                //最后一项是"新增属性"入口
                if (position == colors.size() - 1) {
                    tv = (TextView) LayoutInflater.from(ActivityRetailNewAddGoodsLand.this.mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflColor, false);
                } else {
                    tv = (TextView) LayoutInflater.from(ActivityRetailNewAddGoodsLand.this.mContext).inflate(R.layout.lable_new_goods_land, tflColor, false);
                }
                tv.setText(o);
                return tv;
            }
        };

        tflColor.setAdapter(colorAdapter);
        if (selectColorIndex != null) {
            colorAdapter.setSelectedList(selectColorIndex);
        }

        tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the last chip opens the add dialog; taps on other chips still select them
                // through the layout's select listener.
                if (position == colors.size() - 1) {
                    if (newColor == null) {
                        newColor = new CommonDialog(ActivityRetailNewAddGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_retail_product_new_color);
                    }
                    newColor.show();
                    newColor.setCancelable(false);
                    newColor.setCanceledOnTouchOutside(false);

                    ImageView imgClose = newColor.findViewById(R.id.imgClose);
                    imgClose.setOnClickListener(view12 -> newColor.dismiss());

                    EditText etColor = newColor.findViewById(R.id.et_new_color);
                    etColor.setText("");
                    LinearLayout ll_ok = newColor.findViewById(R.id.ll_OK);

                    // Commas, ASCII or full-width, are removed from the new color before it is
                    // checked; empty text or a name already in colors is refused.
                    ll_ok.setOnClickListener(view1 -> {
                        etColor.setText(etColor.getText().toString().replace(",", ""));
                        etColor.setText(etColor.getText().toString().replace("，", ""));

                        if (!TextUtils.isEmpty(etColor.getText().toString())) {
                            //判断此属性是否已有
                            boolean isHave = false;
                            for (String s : colors) {
                                if (s.equals(etColor.getText().toString())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (isHave) {
                                ToastUtils.show("已有此属性，无需新增");
                            } else {
                                // The new color goes just before the add entry so the add entry
                                // stays last; selection is reset because positions after the
                                // insert point move.
                                colors.add(colors.size() - 1, etColor.getText().toString());
                                selectColorIndex = null;
                                handleColor();
                                newColor.dismiss();
                            }
                        } else {
                            ToastUtils.show("请输入属性");
                        }
                    });
                }
                return true;
            }
        });
        // Each change rebuilds selectColorList from the chosen positions, skipping the add entry;
        // selectColorIndex takes the flow layout's own selected set.
        tflColor.setOnSelectListener(selectPosSet -> {
            selectColorList = new ArrayList<>();
            if (selectColorIndex != null) {
                selectColorIndex.clear();
            }
            for (int position : selectPosSet) {
                if (position != colors.size() - 1) {
                    Log.e("加入的属性值", colors.get(position));
                    selectColorList.add(colors.get(position));
                    selectColorIndex = tflColor.getSelectedList();
                }

            }
        });
    }

    /**
     * Spec picker: one group at a time, since max select count is 1; the chip row for chosen specs
     * is hidden until OK.
     */
    private void selectSpec() {
        binding.mflSelectSpecs.setVisibility(View.GONE);
        if (dialogSpec == null) {
            dialogSpec = new CommonDialog(this, R.style.customDialog, R.layout.dialog_show_hand_spec);
        }
        dialogSpec.show();
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(false);

        Button ll_spec_ok = dialogSpec.findViewById(R.id.ll_spec_ok);
        tflSpecStyle = dialogSpec.findViewById(R.id.mfl_spec_style);
        tflSpec = dialogSpec.findViewById(R.id.mfl_spec);
        ImageView img_clear = dialogSpec.findViewById(R.id.img_clear);
        // Closing with the X clears the chosen specs; the chosen group is kept.
        img_clear.setOnClickListener(view1 -> {
            selectSpecIndex = null;
            selectSpecList = new ArrayList<>();
            if (dialogSpec != null) {
                dialogSpec.dismiss();
            }
        });

        tflSpecStyle.setMaxSelectCount(1);
        specStylesAdapter = new TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean>(specGroupNames) {
            @Override
            public View getView(FlowLayout parent, int position, RetailSpecificationBean.DataBean.ListBean.GrouplistBean listBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land, tflSpecStyle, false);
                tv.setText(listBean.getGroupname());
                return tv;
            }
        };
        tflSpecStyle.setAdapter(specStylesAdapter);
        // OK copies the chosen specs into a new list for the chip row, then rebuilds the detail
        // rows even when nothing is chosen, which leaves the rows empty.
        ll_spec_ok.setOnClickListener(view -> {
            if (selectSpecList != null && selectSpecList.size() > 0) {
                binding.mflSelectSpecs.setVisibility(View.VISIBLE);

                List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> list = new ArrayList<>();
                for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean listBean : selectSpecList) {
                    list.add(listBean);
                }
                selectSpecAdapter = new TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean listBean) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_select_land, binding.mflSelectSpecs, false);
                        tv.setText(listBean.getAttri_name());
                        return tv;
                    }
                };
                binding.mflSelectSpecs.setAdapter(selectSpecAdapter);
            }
            handleSpecData();
            if (dialogSpec != null) {
                dialogSpec.dismiss();
            }
        });

        // The first open selects and shows group 0; later opens restore the group chosen before.
        if (selectSpecTypeIndex != null) {
            specStylesAdapter.setSelectedList(selectSpecTypeIndex);
        } else {
            specStylesAdapter.setSelectedList(0);
            showSpec(0);
        }
        tflSpecStyle.setOnSelectListener(selectPosSet -> {

            Log.e("看看选中的类别", "清空数据2");
            // With one selectable group, the set holds at most one position; deselecting the only
            // group calls showSpec for nothing.
            for (int position : selectPosSet) {
                showSpec(position);
            }
            selectSpecTypeIndex = tflSpecStyle.getSelectedList();
        });
    }

    /**
     * Shows the values of the group at position and remembers it in selectGroupIndex.
     * selectSpecIndex is applied to whichever group is shown, so positions chosen in one group are
     * shown as chosen in the next.
     */
    private void showSpec(int position) {
        selectGroupIndex = position;
        if (specs != null && specs.size() > 0) {
            List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> specList = specs.get(specGroupNames.get(position).getGroupname());
            specAdapter = new TagAdapter<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean>(specList) {
                @Override
                public View getView(FlowLayout parent, int position1, RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean) {
                    TextView tv;
                    // The last value is the add entry and gets the add-button layout.
                    if (position1 == specList.size() - 1) {
                        tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_select_new_fz_layout, tflSpec, false);
                    } else {
                        tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lable_new_goods_land, tflSpec, false);
                    }
                    tv.setText(attrilistBean.getAttri_name());
                    return tv;
                }
            };
            tflSpec.setAdapter(specAdapter);
            if (selectSpecIndex != null) {
                specAdapter.setSelectedList(selectSpecIndex);
            }
            tflSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                    if (tagPosition == specList.size() - 1) {
                        if (newSpec == null) {
                            newSpec = new CommonDialog(ActivityRetailNewAddGoodsLand.this, R.style.CommonBottomDialogStyle, R.layout.dialog_retail_product_new_spec);
                        }
                        newSpec.show();
                        newSpec.setCancelable(false);
                        newSpec.setCanceledOnTouchOutside(false);

                        ImageView imgClose = newSpec.findViewById(R.id.imgClose);
                        imgClose.setOnClickListener(view12 -> newSpec.dismiss());

                        EditText etColor = newSpec.findViewById(R.id.et_new_color);
                        etColor.setText("");
                        LinearLayout ll_ok = newSpec.findViewById(R.id.ll_OK);

                        // The add dialog closes before the checks, so empty or duplicate input
                        // only leaves a toast. The duplicate check compares against the values of
                        // the group shown.
                        ll_ok.setOnClickListener(view1 -> {
                            newSpec.dismiss();
                            if (TextUtils.isEmpty(etColor.getText().toString())) {
                                ToastUtils.show("请输入规格");
                                return;
                            }

                            boolean isHave = false;
                            for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean : specList) {
                                if (etColor.getText().toString().equals(attrilistBean.getAttri_name())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (isHave) {
                                ToastUtils.show("已有此规格，无需新增");
                                return;
                            }

                            RequestAddAttr requestAddAttr = new RequestAddAttr();
                            requestAddAttr.setAttri_group(specGroupNames.get(position).getGroupname());
                            requestAddAttr.setAttri_name(etColor.getText().toString());
                            // The new spec takes its spec_id from the group's first server-side
                            // item, or from the group's parent spec while it holds none.
                            List<RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean> groupSizes = specGroupNames.get(position).getAttrilist();
                            requestAddAttr.setSpec_id(groupSizes != null && groupSizes.size() > 0 ? groupSizes.get(0).getSpec_id() : specGroupNames.get(position).getParent_apec_id());
                            requestAddAttr.setIs_default(false);
                            requestAddAttr.setIs_custom(true);
                            // The add reply (type 320) reloads the spec list, and that reply calls
                            // showSpec again for selectGroupIndex.
                            presenter.addNewAttr(Login.getInstance().getValues().getAccess_token(), requestAddAttr);
                        });
                    }
                    return true;
                }
            });
            // Each change replaces both selection holders, skipping the add entry.
            tflSpec.setOnSelectListener(selectPosSet -> {
                selectSpecIndex = new HashSet<>();
                selectSpecList = new ArrayList<>();
                for (int position12 : selectPosSet) {
                    if (position12 != specList.size() - 1) {
                        Log.e("加入的规格值", specList.get(position12).getAttri_name());
                        selectSpecList.add(specList.get(position12));
                        selectSpecIndex.add(position12);

                    }
                }
            });
        } else {
            ToastUtils.show("请在规格管理先设置规格和规格信息");
        }
    }

    /**
     * Opens the dialog listing one row per color and spec pair; it needs at least one chosen spec.
     */
    private void addSpecProductInfo() {
        if (selectSpecList != null && selectSpecList.size() >= 1) {

            // The dialog and its views are reused, so the storage TextWatcher is added only the
            // first time; adding it again would stack watchers. Click and check listeners are
            // simply replaced on each open.
            boolean firstShow = dialogProductMoreSpecInfo == null;
            if (dialogProductMoreSpecInfo == null) {
                dialogProductMoreSpecInfo = new CommonDialog(this, R.style.customDialog, R.layout.dialog_retail_product_more_spec_info_land);
            }
            dialogProductMoreSpecInfo.show();
            dialogProductMoreSpecInfo.setCancelable(false);
            dialogProductMoreSpecInfo.setCanceledOnTouchOutside(false);

            rvMoreSpecInfo = dialogProductMoreSpecInfo.findViewById(R.id.rv_add_product_no);
            etProductStorage = dialogProductMoreSpecInfo.findViewById(R.id.et_product_storage);
            swProductNoAuto = dialogProductMoreSpecInfo.findViewById(R.id.sw_select_auto);
            ImageView imgClear = dialogProductMoreSpecInfo.findViewById(R.id.img_clear);
            imgClear.setOnClickListener(view1 -> dialogProductMoreSpecInfo.dismiss());
            TextView btnOK = dialogProductMoreSpecInfo.findViewById(R.id.btn_ok);


            // OK is refused while any row has no product number; a toast shows and the dialog
            // stays open.
            btnOK.setOnClickListener(view12 -> {
                //检查是否有商品条码没有填写的，必填
                for (NewAddGoodRequestBean.ProductCustomdDetailListBean item : productCustomdDetailListBeanList) {
                    if (TextUtils.isEmpty(item.getSv_p_artno())) {
                        ToastUtils.show("商品条码不允许为空");
                        return;//说明有一个没填的选项
                    }
                }
                dialogProductMoreSpecInfo.dismiss();
            });
            // Toggling auto numbering rebuilds every row, which replaces product numbers typed or
            // scanned by hand.
            swProductNoAuto.setOnCheckedChangeListener((compoundButton, b) -> {
                productNoAuto = b;
                handleSpecData();
                fzAddSpecAdapter.notifyDataSetChanged();
            });

            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
            rvMoreSpecInfo.setLayoutManager(layoutManager);
            // The adapter wraps the shared row list itself, so rebuilding that list and calling
            // notifyDataSetChanged redraws the dialog.
            fzAddSpecAdapter = new FzNewAddSpecLandAdapter(productCustomdDetailListBeanList);
            fzAddSpecAdapter.setOnItemClickListener(new FzAddSpecItemClickListener() {
                @Override
                public void onChangeText() {

                }

                @Override
                public void onSaomiao(View view, int position) {
                    // The tapped row is stored for onActivityResult, which writes the scanned code
                    // into it.
                    startActivityForResult(new Intent(ActivityRetailNewAddGoodsLand.this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG3);
                    handleItemPosition = position;
                }

            });

            fzAddSpecAdapter.setFzAddSpecItemStorageChangeListener(() -> {

            });
            rvMoreSpecInfo.setAdapter(fzAddSpecAdapter);

            if (firstShow) etProductStorage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Empty text means stock 0; otherwise the text is parsed as an integer. The flag
                // makes the next rebuild copy the value onto every row.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        globalStorage = 0;
                    } else {
                        globalStorage = Integer.parseInt(editable.toString());
                    }
                    isUseGlobalStorage = true;
                    handleSpecData();
                    fzAddSpecAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.show("请选择规格后填写信息");
        }
    }

    /**
     * Detail rows sent as the product's spec list; handleSpecData clears and refills it in place
     * because the spec-detail adapter keeps this same list.
     */
    private List<NewAddGoodRequestBean.ProductCustomdDetailListBean> productCustomdDetailListBeanList = new ArrayList<>();


    /**
     * Rebuilds all rows from the chosen colors and specs, discarding earlier rows and any product
     * numbers entered in them. Without a chosen spec the list stays empty, and saveGood then sends
     * a single-spec product.
     */
    private void handleSpecData() {
        double productPrice = !TextUtils.isEmpty(binding.etUnitPrice.getEditContent()) ? Double.parseDouble(binding.etUnitPrice.getEditContent()) : 0.0;
        productCustomdDetailListBeanList.clear();
        if (selectSpecList != null && selectSpecList.size() > 0) {
            List<String> mColors = new ArrayList<>();
            // With no colors chosen, one empty color is used, so two specs give two rows; two
            // colors and three specs give six.
            if (selectColorList == null || selectColorList.size() < 1) {
                //批量生产属性为空时，默认一种属性
                mColors.add("");
            } else {
                mColors.addAll(selectColorList);
            }
            // k counts across all rows, not per color, so automatic numbers stay unique even when
            // two colors share a spec name: with barcode "690", rows get "6900…", "6901…",
            // "6902…", each followed by formatCharToup of the spec name.
            int k = 0;
            //几种属性循环几次添加商品
            for (String color : mColors) {
                //每个属性各种规格分别添加商品
                for (RetailSpecificationBean.DataBean.ListBean.GrouplistBean.AttrilistBean attrilistBean : selectSpecList) {
                    String productNo = "";
                    //开启自动生成货号
                    if (productNoAuto) {
                        productNo = binding.etGoodsCode.getEditContent() + k + ByteUtils.formatCharToup(attrilistBean.getAttri_name());
                        k++;
                    }

                    NewAddGoodRequestBean.ProductCustomdDetailListBean productCustomdDetailListBean = new NewAddGoodRequestBean.ProductCustomdDetailListBean();
                    productCustomdDetailListBean.setSv_is_newspec(true);//是否是新规格
                    productCustomdDetailListBean.setExt_maxwarningstock(0); //最大预警库存
                    productCustomdDetailListBean.setExt_minwarningstock(0); //最小库存
                    // Category ids are parsed here, so categoryId and subCategoryId must hold
                    // integer text; the default "0" passes.
                    productCustomdDetailListBean.setProductcategory_id(Integer.parseInt(categoryId));  //分类
                    productCustomdDetailListBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));//子类
                    productCustomdDetailListBean.setProducttype_id(0);
                    productCustomdDetailListBean.setSv_p_unitprice(productPrice);//单价
                    productCustomdDetailListBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());//商品条码
                    productCustomdDetailListBean.setSv_p_name(binding.etProductName.getEditContent());//商品名称
                    productCustomdDetailListBean.setSv_p_artno(productNo);//商品货号

                    // Every row gets globalStorage as its stock; it starts at 0 and changes only
                    // through the dialog's storage field.
                    if (isUseGlobalStorage || globalStorage > -1) {
                        productCustomdDetailListBean.setSv_p_storage(globalStorage);//商品库存
                    }

                    // Each row carries two spec entries: the color under spec id 1 with attribute
                    // id 0, and the chosen spec under spec id 2 with its own group and attribute
                    // id.
                    List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean> svCurSpecBeans = new ArrayList<>();
                    NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean colorSpecBean = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    colorSpecBean.setAttri_group("");
                    colorSpecBean.setSpec_id(1);
                    colorSpecBean.setSpec_name("属性");
                    List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> attrilistBeans = new ArrayList<>();
                    NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanX = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attrilistBeanX.setAttri_group("");
                    attrilistBeanX.setAttri_id(0);
                    attrilistBeanX.setAttri_name(color);
                    attrilistBeanX.setSpec_id(1);
                    attrilistBeanX.setEffective(true);
                    attrilistBeans.add(attrilistBeanX);
                    colorSpecBean.setAttrilist(attrilistBeans);

                    svCurSpecBeans.add(colorSpecBean);

                    NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean svCurSpecBean = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean();
                    svCurSpecBean.setAttri_group("");
                    svCurSpecBean.setSpec_id(2);
                    svCurSpecBean.setSpec_name("规格");
                    List<NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX> listBeans = new ArrayList<>();

                    NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX attrilistBeanX1 = new NewAddGoodRequestBean.ProductCustomdDetailListBean.SvCurSpecBean.AttrilistBeanX();
                    attrilistBeanX1.setAttri_group(attrilistBean.getAttri_group());
                    attrilistBeanX1.setAttri_id(attrilistBean.getAttri_id());
                    attrilistBeanX1.setAttri_name(attrilistBean.getAttri_name());
                    attrilistBeanX1.setSpec_id(2);
                    attrilistBeanX1.setEffective(true);
                    listBeans.add(attrilistBeanX1);
                    svCurSpecBean.setAttrilist(listBeans);
                    svCurSpecBeans.add(svCurSpecBean);

                    productCustomdDetailListBean.setSv_cur_spec(svCurSpecBeans);
                    productCustomdDetailListBeanList.add(productCustomdDetailListBean);
                }
            }

        }
        // Cleared after every rebuild; only the storage watcher sets it, right before it calls
        // this method.
        isUseGlobalStorage = false;

    }

    /**
     * Checks run in order and stop at the first failure: barcode, name and price must be present,
     * a category must be chosen, price must parse, a purchase price must parse if given and must
     * not be above the sale price (equal is accepted).
     */
    private void saveGood() {
        if (!checkData(binding.etGoodsCode.getEditContent(), "商品条码")) return;
        if (!checkData(binding.etProductName.getEditContent(), "商品名称")) return;
        if (!checkData(binding.etUnitPrice.getEditContent(), "商品售价")) return;
        // The label still holding its placeholder text "选择分类" means no category was confirmed in
        // the dialog.
        if (binding.tvSelectCategory.getText().toString().equals("选择分类")) {
            ToastUtils.show("请选择分类");
            return;
        }

        try {
            Double.parseDouble(binding.etUnitPrice.getEditContent());
        } catch (Exception ex) {
            ToastUtils.show("请输入正确的售价");
            return;
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent())) {
            try {
                Double.parseDouble(binding.etPurchasePrice.getEditContent());
            } catch (Exception ex) {
                ToastUtils.show("请输入正确的进价");
                return;
            }
        }

        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()) && Double.parseDouble(binding.etPurchasePrice.getEditContent()) > Double.parseDouble(binding.etUnitPrice.getEditContent())) {
            ToastUtils.show("进货价需小于出售价");
            return;
        }

        NewAddGoodRequestBean newAddGoodRequestBean = new NewAddGoodRequestBean();
        newAddGoodRequestBean.setSv_p_name(binding.etProductName.getEditContent());
        newAddGoodRequestBean.setSv_p_barcode(binding.etGoodsCode.getEditContent());
        newAddGoodRequestBean.setSv_mnemonic_code(binding.etZhuciCode.getEditContent());
        newAddGoodRequestBean.setSv_p_specs(binding.etGoodSpecs.getEditContent());//规格
        // A warranty value that is not an integer is skipped and printed; the save goes on without
        // it.
        if (!TextUtils.isEmpty(binding.etZhibaoDay.getEditContent())) {
            try {
                newAddGoodRequestBean.setSv_guaranteeperiod(Integer.parseInt(binding.etZhibaoDay.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        newAddGoodRequestBean.setSv_p_artno(binding.etProductArtno.getEditContent());
        newAddGoodRequestBean.setProductcategory_id(Integer.parseInt(categoryId));
        newAddGoodRequestBean.setProductsubcategory_id(Integer.parseInt(subCategoryId));
        newAddGoodRequestBean.setSv_p_unitprice(Double.parseDouble(binding.etUnitPrice.getEditContent()));
        newAddGoodRequestBean.setSv_pricing_method(binding.swIsWeight.isChecked() ? 1 : 0);
        // The supplier id is sent as an integer parsed from the chosen bean, and as 0 when none is
        // chosen or the list is empty.
        if (supplierList != null && supplierList.size() > 0 && supplierPosition > -1) {
            newAddGoodRequestBean.setSv_suid(Integer.parseInt(supplierList.get(supplierPosition).getSv_suid()));
        } else {
            newAddGoodRequestBean.setSv_suid(0);
        }
        // Empty stock sends 0.0; text that is not a number stops the save with a toast.
        if (TextUtils.isEmpty(binding.etInitStore.getEditContent())) {
            newAddGoodRequestBean.setSv_p_storage(0.0);
        } else {
            try {
                newAddGoodRequestBean.setSv_p_storage(Double.parseDouble(binding.etInitStore.getEditContent()));
            } catch (Exception ex) {
                ToastUtils.show("请输入正确的库存");
                return;
            }
        }
        newAddGoodRequestBean.setSv_p_unit(selectUnit);
        // Any detail row marks the product as multi-spec with new specs; no rows send both flags
        // as false.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            newAddGoodRequestBean.setSv_is_morespecs(true);
            newAddGoodRequestBean.setSv_is_newspec(true);
        } else {
            newAddGoodRequestBean.setSv_is_morespecs(false);
            newAddGoodRequestBean.setSv_is_newspec(false);
        }


        // Images are joined from ImageBean.toString() of each non-empty slot between brackets with
        // commas: two URLs give "[" + first + "," + second + "]", and no images give "[]". The
        // empty add slot is skipped, and every image is marked as default.
        StringBuffer images = new StringBuffer();
        images.append("[");
        for (String bean : imgPaths) {
            if (!TextUtils.isEmpty(bean)) {
                ImageBean imageBean = new ImageBean();
                imageBean.setCode(bean);
                imageBean.setIsdefault(true);
                images.append(imageBean.toString());
                images.append(",");
            }
        }
        String temp = images.toString();
        if (temp.endsWith(",")) {
            temp = temp.substring(0, temp.length() - 1);
        }
        images = new StringBuffer(temp + "]");

        newAddGoodRequestBean.setSv_p_images(images.toString());
        newAddGoodRequestBean.setSv_p_remark(binding.etProductRemark.getEditContent());
        if (!TextUtils.isEmpty(binding.etInitIntegral.getEditContent())) {
            newAddGoodRequestBean.setSv_product_integral(binding.etInitIntegral.getEditContent());
        }
        if (!TextUtils.isEmpty(binding.etProductionPlace.getEditContent())) {
            newAddGoodRequestBean.setSv_productionplace(binding.etProductionPlace.getEditContent());
        }

        if (brandBeans != null && brandPosition > -1) {
            newAddGoodRequestBean.setSv_brand_name(brandBeans.get(brandPosition).getSv_brand_name());
            newAddGoodRequestBean.setSv_brand_id(brandBeans.get(brandPosition).getId());
        }
        if (years != null && yearPosition > -1) {
            newAddGoodRequestBean.setSv_particular_year(Integer.parseInt(years.get(yearPosition)));
        }
        // Optional prices are parsed only when filled; saveGood checked only sale and purchase
        // price beforehand, so any other optional price text that is not a number throws here.
        if (!TextUtils.isEmpty(binding.etPurchasePrice.getEditContent()))
            newAddGoodRequestBean.setSv_purchaseprice(Double.parseDouble(binding.etPurchasePrice.getEditContent()));
        if (!TextUtils.isEmpty(binding.etDistributionPrice.getEditContent()))
            newAddGoodRequestBean.setSv_distributionprice(Double.parseDouble(binding.etDistributionPrice.getEditContent()));

        if (!TextUtils.isEmpty(binding.etMinPrice.getEditContent())) {
            newAddGoodRequestBean.setSv_p_minunitprice(Double.parseDouble(binding.etMinPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMinDiscount.getEditContent())) {
            newAddGoodRequestBean.setSv_p_mindiscount(Double.parseDouble(binding.etMinDiscount.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etMemberPrice.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice(Double.parseDouble(binding.etMemberPrice.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etMemberPrice1.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice1(Double.parseDouble(binding.etMemberPrice1.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etMemberPrice2.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice2(Double.parseDouble(binding.etMemberPrice2.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etMemberPrice3.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice3(Double.parseDouble(binding.etMemberPrice3.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etMemberPrice4.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice4(Double.parseDouble(binding.etMemberPrice4.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etMemberPrice5.getEditContent())) {
            newAddGoodRequestBean.setSv_p_memberprice5(Double.parseDouble(binding.etMemberPrice5.getEditContent()));
        }

        if (!TextUtils.isEmpty(binding.etPifaPrice.getEditContent())) {
            newAddGoodRequestBean.setSv_p_tradeprice1(Double.parseDouble(binding.etPifaPrice.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice1.getEditContent())) {
            newAddGoodRequestBean.setSv_p_tradeprice2(Double.parseDouble(binding.etPifaPrice1.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice2.getEditContent())) {
            newAddGoodRequestBean.setSv_p_tradeprice3(Double.parseDouble(binding.etPifaPrice2.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice3.getEditContent())) {
            newAddGoodRequestBean.setSv_p_tradeprice4(Double.parseDouble(binding.etPifaPrice3.getEditContent()));
        }
        if (!TextUtils.isEmpty(binding.etPifaPrice4.getEditContent())) {
            newAddGoodRequestBean.setSv_p_tradeprice5(Double.parseDouble(binding.etPifaPrice4.getEditContent()));
        }
        newAddGoodRequestBean.setSv_production_date(binding.tvCreateData.getText().toString());

        //默认百分比，否则为1
        if (binding.tvSelectTichengType.getText().toString().endsWith("%")) {
            newAddGoodRequestBean.setSv_p_commissiontype(0);
        } else {
            newAddGoodRequestBean.setSv_p_commissiontype(1);
        }

        if (!TextUtils.isEmpty(binding.etInitTicheng.getEditContent())) {
            newAddGoodRequestBean.setSv_p_commissionratio(binding.etInitTicheng.getEditContent());
        }


        // Rows without a product number stop the save; this repeats the dialog's check because
        // rows are rebuilt after the dialog closes, for example when the spec or color picker's OK
        // is pressed.
        if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
            for (NewAddGoodRequestBean.ProductCustomdDetailListBean item : productCustomdDetailListBeanList) {
                if (TextUtils.isEmpty(item.getSv_p_artno())) {
                    ToastUtils.show("有为空的商品条码");
                    return;//说明有一个没填的选项
                }
            }
        }
        newAddGoodRequestBean.setProductCustomdDetailList(productCustomdDetailListBeanList);
        // Loading stays visible until the save reply, or another reply, calls dismissLoading; a
        // successful save closes the screen.
        showLoading();
        presenter.retailSpecProductAdd(Login.getInstance().getValues().getAccess_token(), newAddGoodRequestBean);
    }

}
