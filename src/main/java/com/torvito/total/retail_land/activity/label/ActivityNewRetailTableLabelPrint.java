/*
 * Lets the user build a list of products and their specs, set how many labels to print for each,
 * pick a label template from an image banner, and queue the formatted labels for Bluetooth and/or
 * USB printing. A search or scan keyword goes through setGetGoodHashMap and getProduct to the
 * presenter. onHttpSuccess passes the product-list reply to showProduct, which either asks for
 * details of a single hit or opens another screen, and passes the detail reply to saveData, which
 * stores new rows in LitePal and in productList. productList is the shared state behind the
 * adapter, the bulk quantity and checkbox controls and the print button, and each change to it is
 * followed by upDateData. The chosen template index is kept in MySharedPreferences under
 * "select_reatail_model", read back on resume and read again at print time.
 */
package com.torvito.total.retail_land.activity.label;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityFzNewTableLabelPrintListBinding;
import com.torvito.total.fuzhuang_land.activity.label.FZNewTableLabelPrint;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.RespondGetProductDetailList;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetailDefine;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.retail_land.activity.LabelPrintSettingActivity;
import com.torvito.total.retail_land.activity.tableLabelPrinting.ActivityRetailQuoteOrder;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.adapter.NewRetailTableLabelPrintAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeRetailDialog;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * The adapter is given this activity as its item click listener, so the row callbacks onAddClick,
 * onLessClick, onCheckBoxClick and onNumberCheck act on productList by row position; onSelectOk
 * does nothing.
 */
public class ActivityNewRetailTableLabelPrint extends BaseLandActivity implements SelectShopListener, PrintingSpecClickListener {
    private GoodsPresenter presenter;
    /**
     * Public and static, so the list belongs to the class rather than to one instance. The adapter
     * is built on this same list object, so rows are changed in place with clear and add rather
     * than by assigning a new list to the field.
     */
    public static List<RetailSpecDB> productList = new ArrayList<>();
    private NewRetailTableLabelPrintAdapter productAdapter;
    /**
     * Bulk counter driven by the minus, plus and number controls; each change is copied into the
     * quantity of every row. It is a plain counter, not the sum of row quantities.
     */
    private int allNum = 0;
    /**
     * Banner images, index-aligned with listNames. The first six are built-in templates and any
     * later ones are cached custom templates, so a banner index is also the template code the
     * print handler switches on.
     */
    private List<Bitmap> lists;
    private List<String> listNames;
    /**
     * Current banner page; it is saved to preferences on every page change so it also serves as
     * the template code.
     */
    private int selectPosition = 0;
    private BGABanner.Adapter adapter;
    private String printName;
    /**
     * Holds the value returned by UIUtils.getFocus; an IME_NULL editor action starts a search only
     * while this is true.
     */
    private boolean isScan = false;
    /**
     * Last search keyword; sent in the query map and passed on to FZNewTableLabelPrint when a
     * search does not return exactly one product.
     */
    private String keywards = "";
    /**
     * One query map reused across searches; setGetGoodHashMap writes every key again before each
     * request, so no value from an earlier search is left behind.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private ActivityFzNewTableLabelPrintListBinding binding;
    private SelectLabelPrintModeRetailDialog selectLabelPrintModeDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is set first because every later step here and in initData and
        // initViewListener reaches views through it; the presenter is created only once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fz_new_table_label_print_list);
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter wraps productList itself, so notifyDataSetChanged or notifyItemChanged after
        // a change to the list is enough to redraw it.
        productAdapter = new NewRetailTableLabelPrintAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Both the stored rows and the in-memory list are emptied each time the screen is set up,
        // so every visit starts with an empty print list and the duplicate checks in saveData only
        // see rows added since then.
        LitePal.deleteAll(RetailSpecDB.class);
        productList.clear();
        // The first column title and search hint switch on whether the user's industry name
        // contains a fixed category string.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        //将数据绑定到图片轮播控件上
        lists = new ArrayList<>();
        // The order of these six images fixes the template codes: index 0 to 5 here match
        // selectCode 0 to 5 in the print handler, from FormatRetail4030_1 to FormatRetail5030_2,
        // so a change of order here must be mirrored there.
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_1));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_2));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail3020_1));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail3515_1));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_1));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_2));

        listNames = new ArrayList<>();

        // Captions follow the same order as the images; two sizes appear twice because two
        // templates exist for each of them.
        listNames.add("40*30mm");
        listNames.add("40*30mm");
        listNames.add("30*20mm");
        listNames.add("35*15mm");
        listNames.add("50*30mm");
        listNames.add("50*30mm");
        //定义标签模版，获取标签模版信息
        DefineLabelModel labelModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        //不为空，就将标签和名称添加到自定义标签的集合中
        if (labelModel != null) {
            // Each cached custom template is drawn into an off-screen view and captured as a
            // bitmap for its banner page. They are appended after the six built-ins, so the first
            // custom template is at index 6; with two custom templates the banner has 8 pages and
            // they sit at 6 and 7.
            if (labelModel.getData() != null)
                if (labelModel.getData().size() > 0) {
                    for (DefineLabelModel.DataBean dataBean : labelModel.getData()) {
                        DefineLabelModelLandView modelView = new DefineLabelModelLandView(this);
                        modelView.setDataBean(dataBean);
                        Bitmap modelBitmap = UIUtils.loadBitmapFromLandView(this, modelView);
                        lists.add(modelBitmap);
                        listNames.add(dataBean.getTemplateName());
                    }
                }

        }

        //构件轮播控件内部数据转换
        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            // Glide loads the already decoded Bitmap into the page view, showing the placeholder
            // image while loading and the same image if loading fails.
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, final Bitmap model, final int position) {
                //Glide 加载图片
                Glide.with(ActivityNewRetailTableLabelPrint.this).load(model).apply(new RequestOptions().placeholder(R.mipmap.i4030).error(R.mipmap.i4030).dontAnimate().fitCenter()).into(itemView);

            }
        };

        //设置轮播控件的数据内容
        binding.bannerSelectMode.setAdapter(adapter);
        // The image and caption lists go in together and must have the same length, which holds
        // because every add to one is paired with an add to the other.
        binding.bannerSelectMode.setData(lists, listNames);

        // Sets the arrows for the starting page; onPageSelected calls it again on each page
        // change.
        setArrow();

        //设置轮播控件的轮播事件
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //根据Viewpager 的位置，设置按钮的显示隐藏
                selectPosition = position;
                // Saved at once because the print handler reads this preference, not
                // selectPosition, to choose the format.
                MySharedPreferences.setData("select_reatail_model", selectPosition);
                setArrow();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Each arrow moves one page; setArrow hides the arrow at either end so neither is shown
        // where it would step past the first or last page.
        binding.ivPreModer.setOnClickListener(view -> binding.bannerSelectMode.setCurrentItem(selectPosition - 1));

        binding.ivNextModer.setOnClickListener(view -> binding.bannerSelectMode.setCurrentItem(selectPosition + 1));
    }

    /**
     * 根据Viewpager 的位置，设置按钮的显示隐藏
     */
    private void setArrow() {
        // With 8 pages, position 0 shows only the next arrow, position 7 only the previous one,
        // and position 3 both; a single page hides both.
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else if (selectPosition == 0) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.VISIBLE);
        } else if (selectPosition == (binding.bannerSelectMode.getItemCount() - 1)) {
            binding.ivPreModer.setVisibility(View.VISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            binding.ivPreModer.setVisibility(View.VISIBLE);
            binding.ivNextModer.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The template page and printer name are re-read from preferences on every resume, so the
        // screen shows the current stored values rather than those from the first start.
        selectPosition = MySharedPreferences.getData("select_reatail_model", 0);
        printName = MySharedPreferences.getData("btfzPrintName", "");
        binding.tvBluetoothName.setText(printName);

        // Moves the banner to the saved template page.
        binding.bannerSelectMode.setCurrentItem(selectPosition);

        // The delete-all link is shown only while there is at least one row.
        if (productList.size() > 0)
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
        else binding.tvDeleteAll.setVisibility(View.GONE);

        // Full refresh and print-button update on each resume, since rows may have changed while
        // the screen was hidden.
        productAdapter.notifyDataSetChanged();
        upDateData();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();


        //设置搜索商品输入框的输入类型
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // deleteAll empties the table, so the findAll that follows returns nothing and productList
        // ends empty; the bulk counter is then reset to 0 and shown.
        binding.tvDeleteAll.setOnClickListener(view -> {
            LitePal.deleteAll(RetailSpecDB.class);
            productList.clear();
            productList.addAll(LitePal.findAll(RetailSpecDB.class));
            productAdapter.notifyDataSetChanged();
            upDateData();
            binding.tvDeleteAll.setVisibility(View.GONE);
            allNum = 0;
            binding.tvNumber.setText(String.valueOf(allNum));

        });

        //设置--选择打印设置事件
        binding.tvBluetoothSetting.setOnClickListener(view -> startActivity(new Intent(ActivityNewRetailTableLabelPrint.this, LabelPrintSettingActivity.class)));

        //点击报价单打印事件
        binding.btQuoteOrder.setOnClickListener(v -> startActivity(new Intent(ActivityNewRetailTableLabelPrint.this, ActivityRetailQuoteOrder.class)));

        //查询按钮与扫一扫按钮
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            // With text present the search button replaces the scan button; once the field is
            // empty again the scan button returns.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });
        // Three cases: an IME_NULL action, which is how an Enter key event arrives, while in scan
        // mode; the soft keyboard's search action; and any other action, which only puts the field
        // back into scan mode. The scan case clears the field before searching so the next scan
        // starts from empty text.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && isScan) {
                String input = binding.editSearch.getText().toString();
                // An empty scan runs no search and just returns to scan mode.
                if (!TextUtils.isEmpty(input)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    keywards = input;
                    setGetGoodHashMap();
                    getProduct();
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    keywards = input;
                    setGetGoodHashMap();
                    getProduct();
                }

            } else {
                isScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }

            // Reached only from the search-action case with non-empty text.
            Global.hideSoftInputFromWindow(v);
            isScan = UIUtils.getFocus(false, binding.editSearch);
            return true;
        });
        // The button trims the text and, unlike the editor actions, searches even when the text is
        // empty, sending an empty keyword.
        binding.tvSearchProduct.setOnClickListener(view1 -> {
            keywards = binding.editSearch.getText().toString().trim();
            setGetGoodHashMap();
            getProduct();

            Global.hideSoftInputFromWindow(view1);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });

        binding.ivBack.setOnClickListener(v -> finish());

        //设置checkbox选择框的点击事件
        binding.checkbox.setOnClickListener(view -> {
            // The header checkbox pushes its own state onto every row, overriding any row set one
            // by one; with no rows nothing happens.
            if (productList != null) {
                if (productList.size() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        productList.get(i).setPrint(binding.checkbox.isChecked());
                    }
                    productAdapter.notifyDataSetChanged();
                    upDateData();

                }
            }
        });

        //选择商品进行标签打印
        binding.btSelectGood.setOnClickListener(v -> startActivity(new Intent(ActivityNewRetailTableLabelPrint.this, RetailNewTableLabelPrint.class)));

        //定义数据减少按钮点击事件
        binding.ivMin.setOnClickListener(v -> {
            // Decrements and copies the counter into every row. The minus button is hidden once
            // the counter is below 1, so from 1 a tap gives 0, every row gets quantity 0 and
            // upDateData hides the print button.
            allNum = allNum - 1;
            if (productList != null) {
                if (productList.size() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        productList.get(i).setQuantity(allNum);
                    }
                    productAdapter.notifyDataSetChanged();
                    upDateData();
                }
            }
            if (allNum < 1) {
                binding.ivMin.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMin.setVisibility(View.VISIBLE);
            }

            binding.tvNumber.setText(String.valueOf(allNum));


        });

        //定义数据增加按钮事件
        binding.ivPlus.setOnClickListener(v -> {
            // Increments and copies the counter into every row; reaching 1 or more makes the minus
            // button visible again.
            allNum = allNum + 1;
            if (allNum < 1) {
                binding.ivMin.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMin.setVisibility(View.VISIBLE);
            }
            if (productList != null) {
                if (productList.size() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        productList.get(i).setQuantity(allNum);
                    }
                    productAdapter.notifyDataSetChanged();
                    upDateData();
                }
            }
            binding.tvNumber.setText(String.valueOf(allNum));


        });

        //设置输入框数量输入
        binding.tvNumber.setOnClickListener(v -> {
            // The dialog opens with the current counter as its text.
            InputNumDialog inputNumDialog = new InputNumDialog(ActivityNewRetailTableLabelPrint.this);
            inputNumDialog.showIntDialog("请输入需要打印的数量", allNum + "");
            // The number entered replaces the quantity of every row.
            inputNumDialog.setOkClickListener(num -> {
                allNum = num;
                if (productList != null) {
                    if (productList.size() > 0) {
                        for (int i = 0; i < productList.size(); i++) {
                            productList.get(i).setQuantity(allNum);
                        }
                        productAdapter.notifyDataSetChanged();
                        upDateData();
                    }
                }
                binding.ivMin.setVisibility(allNum < 1 ? View.INVISIBLE : View.VISIBLE);
                binding.tvNumber.setText(String.valueOf(allNum));
            });
        });

        //选择打印模板dialong
        selectLabelPrintModeDialog = new SelectLabelPrintModeRetailDialog(this);

        //点击打印按钮，确定是否进行打印
        binding.fabPrint.setOnClickListener(v -> {
            // The confirmation count adds the quantities of checked rows only, the same rule as
            // upDateData: checked rows of 3 and 2 and an unchecked row of 5 give 5.
            if (productList.size() > 0) {
                int quality = 0;
                for (RetailSpecDB product : productList) {
                    if (product.isPrint()) {
                        quality = quality + product.getQuantity();
                    }
                }
                new MaterialDialog.Builder(mContext)
                        .title("确认打印标签")
                        .content("即将打印标签" + quality + "个")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // The template code comes from preferences; 0 to 5 choose a built-in
                            // format and 6 or more a custom template.
                            int selectCode = MySharedPreferences.getData("select_reatail_model", 0);
                            for (RetailSpecDB product : productList) {
                                BaseFormat baseFormat = null;
                                // A row makes a label only when its quantity is above 0 and it is
                                // checked.
                                if (product.getQuantity() > 0) {
                                    if (product.isPrint()) {
                                        // The style number replaces the barcode when it is not
                                        // empty: barcode "B1" with style number "A1" prints "A1",
                                        // and with an empty style number prints "B1".
                                        String barcode = product.getSv_p_barcode();
                                        if (!TextUtils.isEmpty(product.getSv_p_artno())) {
                                            barcode = product.getSv_p_artno();
                                        }
                                        if (selectCode == 0) {
                                            // Spec text is passed as "group,name", which is
                                            // "--,--" for rows saved without a usable spec.
                                            baseFormat = new FormatRetail4030_1(product.getSv_p_name(),
                                                    product.getProduct_price(),
                                                    barcode,
                                                    DateUtil.getMonthDay(new Date()),
                                                    product.getSv_guaranteeperiod() + "",
                                                    product.getQuantity(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name());
                                        } else if (selectCode == 1) {
                                            baseFormat = new FormatRetail4030_2(product.getSv_p_name(),
                                                    barcode,
                                                    product.getProduct_price(),
                                                    product.getQuantity(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name());

                                        } else if (selectCode == 2) {
                                            baseFormat = new FormatRetail3020_1(product.getSv_p_name(),
                                                    barcode,
                                                    product.getProduct_price(),
                                                    product.getQuantity(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name());
                                        } else if (selectCode == 3) {
                                            baseFormat = new FormatRetail3515_1(product.getSv_p_name(),
                                                    barcode,
                                                    product.getProduct_price(),
                                                    product.getQuantity(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name());
                                        } else if (selectCode == 4) {
                                            baseFormat = new FormatRetail5030_1(product.getSv_p_name(),
                                                    barcode,
                                                    product.getProduct_price(),
                                                    product.getQuantity(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name());
                                        } else if (selectCode == 5) {
                                            // The only built-in format given the unit and member
                                            // price and not given the barcode.
                                            baseFormat = new FormatRetail5030_2(product.getSv_p_name(),
                                                    product.getProduct_price(),
                                                    product.getSv_p_unit(),
                                                    product.getSv_p_member_unitprice(),
                                                    product.getSv_p_specs_group() + "," + product.getSv_p_specs_name(),
                                                    product.getQuantity());
                                        } else {
                                            //定义自定义标签与标签模板中显示的数据内容
                                            DefineLabelModel labelModel = (DefineLabelModel) ACache.get(ActivityNewRetailTableLabelPrint.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                            // The custom template used is at index selectCode - 6:
                                            // code 7 needs at least two cached templates and uses
                                            // the second. If the cache is missing or has fewer
                                            // entries, baseFormat stays null and this row queues
                                            // nothing.
                                            if (labelModel != null) {
                                                if (labelModel.getData() != null)
                                                    if (labelModel.getData().size() > selectCode - 6) {
                                                        DefineLabelModel.DataBean dataBean = labelModel.getData().get(selectCode - 6);
                                                        baseFormat = new FormatRetailDefine(dataBean, product, product.getQuantity());
                                                    }
                                            }
                                        }


                                        // The Bluetooth and USB switches are checked separately:
                                        // with both on the label is queued once for each, and with
                                        // both off it is not queued at all.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            //蓝牙打印已开启
                                            if (baseFormat != null) {
                                                GloableDatas.getInstence().addData(baseFormat);
                                            }
                                        }

                                        //判断是否开启USB打印机
                                        if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                            if (baseFormat != null) {
                                                // The USB queue takes the format's data turned into
                                                // bytes by GpUtils, while the Bluetooth queue takes
                                                // the format object itself.
                                                byte[] data = GpUtils.ByteTo_byte(baseFormat.getData());
                                                GloableDatas.getInstence().addUSBData(data);
                                            }
                                        }

                                    }
                                }
                            }

                        })
                        .show();
            } else {
                // Shown when the list is empty; checked rows are not required to reach the
                // confirmation dialog.
                ToastUtils.show("请选择需要打印的内容");
            }

        });
    }

    private void setGetGoodHashMap() {
        // The request uses the current access token and always asks for the first page of 20
        // matches.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", 1);
        getGoodsMap.put("pagesize", 20);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("Pc_ids", "");
        getGoodsMap.put("Psc_ids", "");
        getGoodsMap.put("Stock_type", -2);
        getGoodsMap.put("Stock_date_type", 0);

        getGoodsMap.put("BeOverdue_type", -1);
        getGoodsMap.put("sv_product_type", 0);
        getGoodsMap.put("isQueryAllStore", false);
        getGoodsMap.put("checkchildartno", false);
        getGoodsMap.put("withMorespcSubList", false);
        //获取多规格的商品
        getGoodsMap.put("sv_is_morespecs", true);

        getGoodsMap.put("sv_brand_ids", "");
        getGoodsMap.put("fabric_ids", "");
        getGoodsMap.put("year", "");
        getGoodsMap.put("product_type", -1);
        getGoodsMap.put("sv_recommend_type", -1);
    }

    private void getProduct() {
        // onHttpSuccess hands a ProductNewBean reply to showProduct.
        presenter.getProductNew(getGoodsMap);
    }


    @Override
    public void onAddClick(View view, int position) {
        // Adds one to this row only, with no upper bound; the bulk counter is not changed.
        int quality = productList.get(position).getQuantity() + 1;
        productList.get(position).setQuantity(quality);
        productAdapter.notifyItemChanged(position);
        upDateData();

    }

    @Override
    public void onLessClick(View view, int position) {
        // Stops at zero, so tapping minus on a row at 0 leaves it at 0.
        int quality = productList.get(position).getQuantity();
        if (quality > 0) {
            quality = quality - 1;
        }
        productList.get(position).setQuantity(quality);
        productAdapter.notifyItemChanged(position);
        upDateData();
    }

    @Override
    public void onCheckBoxClick(View view, int position) {
        // Toggles only this row's print flag; the header checkbox is not updated to match.
        boolean isChecked = productList.get(position).isPrint();
        productList.get(position).setPrint(!isChecked);
        productAdapter.notifyItemChanged(position);
        upDateData();

    }

    @Override
    public void onNumberCheck(View view, int position) {
        // The dialog opens with the row's current quantity, and OK replaces only that row's value.
        InputNumDialog inputNumDialog = new InputNumDialog(this);
        inputNumDialog.showIntDialog("请输入需要打印的数量", productList.get(position).getQuantity() + "");
        inputNumDialog.setOkClickListener(selectQuality -> {
            productList.get(position).setQuantity(selectQuality);
            productAdapter.notifyItemChanged(position);
            upDateData();
        });

    }

    @Override
    public void onSelectOk(int position) {
    }


    private void showProduct(ProductNewBean p) {
        // Exactly one match leads to a detail request for its id; zero matches, several matches or
        // a null list open FZNewTableLabelPrint with the keyword instead.
        if (p.getData().getList() != null && p.getData().getList().size() == 1) {

            RequestGetProductDetailList productDetailList = new RequestGetProductDetailList();
            productDetailList.setSv_p_ids(p.getData().getList().get(0).getId() + "");

            // The loading indicator shown here is dismissed in onHttpSuccess or onHttpError.
            showLoading();
            presenter.getProductDetailList(Login.getInstance().getValues().getAccess_token(), productDetailList);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, FZNewTableLabelPrint.class);
            intent.putExtra("keywards", keywards);
            startActivity(intent);
        }
    }

    private void saveData(RespondGetProductDetailList.DataDTO p) {
        // One row per spec, skipped when a row with the same product_spec_id is already stored, so
        // scanning the same product twice adds nothing new.
        if (p.getProductCustomdDetailList() != null && p.getProductCustomdDetailList().size() > 0) {
            for (RespondGetProductDetailList.DataDTO.ProductCustomdDetailListDTO productSpec : p.getProductCustomdDetailList()) {
                List<RetailSpecDB> lists = LitePal.where("product_spec_id = ?", String.valueOf(productSpec.getId()))
                        .find(RetailSpecDB.class);
                //已存在的规格不再重复添加
                if (lists == null || lists.size() <= 0) {
                    RetailSpecDB productSpecDB = new RetailSpecDB();
                    productSpecDB.setProduct_id(p.getId());
                    productSpecDB.setProduct_spec_id(productSpec.getId());
                    // A spec such as "Red,XL" gives group "Red" and name "XL"; "a,b,c" gives "a"
                    // and "b"; text without a comma gives "--" for both.
                    if (!TextUtils.isEmpty(productSpec.getSv_p_specs()) && productSpec.getSv_p_specs().contains(",")) {
                        productSpecDB.setSv_p_specs_group(productSpec.getSv_p_specs().split(",")[0]);
                        productSpecDB.setSv_p_specs_name(productSpec.getSv_p_specs().split(",")[1]);
                    } else {
                        productSpecDB.setSv_p_specs_group("--");
                        productSpecDB.setSv_p_specs_name("--");
                    }
                    // A new row starts with its spec's stock as its label quantity.
                    productSpecDB.setQuantity(productSpec.getSv_p_storage());
                    productSpecDB.setSv_p_unit(p.getSv_p_unit());
                    productSpecDB.setSv_suname(p.getSv_suname());
                    productSpecDB.setSv_p_specs(productSpec.getSv_p_specs());
                    productSpecDB.setSv_production_date(p.getSv_production_date());
                    productSpecDB.setSv_productionplace(p.getSv_productionplace());
                    productSpecDB.setSv_suname(p.getSv_suname());
                    productSpecDB.setSv_p_member_unitprice(p.getSv_p_memberprice());
                    productSpecDB.setSv_guaranteeperiod(p.getSv_guaranteeperiod() + "");
                    productSpecDB.setSv_p_storage(p.getSv_p_storage());
                    productSpecDB.setSv_p_name(p.getSv_p_name());
                    productSpecDB.setProduct_price(p.getSv_p_unitprice());
                    productSpecDB.setSv_p_images(p.getSv_p_images());
                    productSpecDB.setSv_p_artno(p.getSv_p_artno());
                    productSpecDB.setSv_p_barcode(p.getSv_p_barcode());
                    productSpecDB.save();
                    productList.add(productSpecDB);
                }
            }

        } else {
            // A product without specs is stored with its own id as the spec id, and that id is
            // what the duplicate check looks for.
            List<RetailSpecDB> lists = LitePal.where("product_spec_id = ?", String.valueOf(p.getId()))
                    .find(RetailSpecDB.class);
            //判断商品列表中是否已经存在
            if (lists == null || lists.size() <= 0) {
                RetailSpecDB productSpecDB = new RetailSpecDB();
                productSpecDB.setProduct_id(p.getId());
                productSpecDB.setProduct_spec_id(p.getId());
                productSpecDB.setSv_p_specs_group("--");
                productSpecDB.setSv_p_specs_name("--");
                productSpecDB.setSv_p_name(p.getSv_p_name());
                productSpecDB.setProduct_price(p.getSv_p_unitprice());
                productSpecDB.setSv_p_unit(p.getSv_p_unit());
                productSpecDB.setSv_p_member_unitprice(p.getSv_p_memberprice());
                productSpecDB.setSv_p_specs(p.getSv_p_specs());
                productSpecDB.setSv_suname(p.getSv_suname());
                productSpecDB.setSv_production_date(p.getSv_production_date());
                productSpecDB.setSv_guaranteeperiod(String.valueOf(p.getSv_guaranteeperiod()));
                productSpecDB.setSv_brand_name(p.getSv_brand_name());
                productSpecDB.setSv_p_images(p.getSv_p_images());
                productSpecDB.setSv_productionplace(p.getSv_productionplace());
                productSpecDB.setSv_p_barcode(p.getSv_p_barcode());
                productSpecDB.setSv_p_artno(p.getSv_p_artno());
                // Such rows start unchecked, so the print button stays hidden until the user
                // checks them.
                productSpecDB.setPrint(false);
                productSpecDB.setQuantity(p.getSv_p_storage());
                productSpecDB.save();
                productList.add(productSpecDB);
            }

        }

        // The delete-all link and print button are refreshed after the rows are added, on every
        // call.
        if (productList.size() > 0)
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
        else binding.tvDeleteAll.setVisibility(View.GONE);

        productAdapter.notifyDataSetChanged();
        upDateData();
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Each reply type is recognised by its request code and cast to the matching response
        // class.
        switch (requestCode) {
            case 288:
                //获取商品信息
                isScan = false;
                showProduct((ProductNewBean) msg.obj);
                break;
            case 442:
                //获取商品详情返回信息
                RespondGetProductDetailList date = (RespondGetProductDetailList) msg.obj;

                // Every detail entry goes through saveData, which refreshes the list after each
                // one; a null reply or an empty data list only shows a toast.
                if (date != null && date.getData().size() > 0) {
                    for (RespondGetProductDetailList.DataDTO productBean : date.getData()) {
                        saveData(productBean);
                    }
                } else {
                    ToastUtils.show("选择的打印数据有误");
                    dismissLoading1();
                }
                break;
        }
    }


    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        // The loading indicator is dismissed before the base class handles the error.
        dismissLoading();
        super.onHttpError(requestCode, errorCode, errorMsg);
    }

    /**
     * Adds the quantities of checked rows and shows the print button only when the total is above
     * 0: a checked row at 0 and an unchecked row at 4 give 0, so the button hides.
     */
    private void upDateData() {
        int quality = 0;
        for (RetailSpecDB product : productList) {
            if (product.isPrint()) {
                quality = quality + product.getQuantity();
            }
        }
        if (quality > 0) {
            binding.fabPrint.setVisibility(View.VISIBLE);
        } else {
            binding.fabPrint.setVisibility(View.GONE);
        }
    }
}
