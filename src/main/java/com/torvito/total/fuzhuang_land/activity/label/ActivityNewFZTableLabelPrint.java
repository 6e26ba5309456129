/*
 * Builds the apparel tag printing screen: the user picks a label layout from a banner, finds
 * products by typing or scanning a keyword, sets print quantities per row or for all rows, and
 * sends the checked rows to the printer queues. A keyword search goes through GoodsPresenter. A
 * single hit triggers a detail request whose variants become FzLabelPrintDB rows; any other result
 * count opens FZNewTableLabelPrint with the keyword. Rows live both in the static productList that
 * backs the RecyclerView and in the LitePal table, and initData empties both. The chosen layout
 * index is kept in shared preferences under select_fz_model and read back in onResume and at print
 * time. There, indexes 0 to 8 pick built-in formats and higher indexes pick cached custom
 * templates.
 */
package com.torvito.total.fuzhuang_land.activity.label;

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
import com.torvito.total.fuzhuang_land.activity.LabelPrintSettingActivity;
import com.torvito.total.fuzhuang_land.activity.tableLabelPrinting.ActivityFzQuoteOrder;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.RespondGetProductDetailList;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3590_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4060_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4070_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4080_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5040_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZDefine;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.adapter.NewFZTableLabelPrintAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 服装鞋帽-吊牌打印-加减数量
 */
public class ActivityNewFZTableLabelPrint extends BaseLandActivity implements SelectShopListener, PrintingSpecClickListener {

    /**
     * Banner images, in the same order as listNames. The nine built-in layouts come first and any
     * cached custom templates follow, so an index means the same layout here, in listNames and in
     * the print switch.
     */
    private List<Bitmap> lists;
    /**
     * Captions shown under each banner page, matched to lists by index.
     */
    private List<String> listNames;
    private BGABanner.Adapter adapter;
    /**
     * Printer name read from preferences in onResume and only shown in tvBluetoothName.
     */
    private String printName;
    /**
     * Shared quantity driven by the minus, plus and number controls. Each change is written into
     * every row, overwriting per-row counts. It starts at 0 and delete-all resets it to 0.
     */
    private int allNum = 0;
    /**
     * Current banner page, which is also the layout index persisted under select_fz_model.
     * setArrow reads it to decide which arrows to show.
     */
    private int selectPosition = 0;
    private ActivityFzNewTableLabelPrintListBinding binding;
    private GoodsPresenter presenter;
    private NewFZTableLabelPrintAdapter productAdapter;
    /**
     * Rows to print, backing productAdapter. Being static, the list outlives this activity
     * instance and is reachable from other classes. saveData adds entries and mirrors each one in
     * the LitePal table, which it queries to skip products already added.
     */
    public static List<FzLabelPrintDB> productList = new ArrayList<>();
    /**
     * Set from UIUtils.getFocus. The editor action listener treats an IME_NULL action as a
     * finished entry only while this is true.
     */
    private boolean isScan = false;
    /**
     * Last search keyword. It is sent in getGoodsMap and passed on to FZNewTableLabelPrint when
     * the search does not give exactly one product.
     */
    private String keywards = "";
    /**
     * Request parameters for the product search, refilled by setGetGoodHashMap before each
     * getProduct call. Each put overwrites the same keys, so the map never grows.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is bound first because every later step reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fz_new_table_label_print_list);
        // The presenter is created once and reused for both the search request and the detail
        // request.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is given the static list itself, so later clear and add calls on productList
        // show up after a notify call without handing over a new list.
        productAdapter = new NewFZTableLabelPrintAdapter(productList);
        // The activity itself is registered as the row listener; its row overrides below handle
        // plus, minus, checkbox and number taps by position.
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {
        // Every session starts with no rows. The table is wiped along with the in-memory list, so
        // saveData's duplicate check only sees products added since this screen was set up.
        LitePal.deleteAll(FzLabelPrintDB.class);
        productList.clear();

        // When the user's industry name contains the apparel marker, the column title and search
        // hint name the style number; all other accounts get the barcode wording.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }


        // Built-in layout previews, in the order the print switch expects: index 0 is 40*30mm and
        // prints with FormatFZ4030_1, index 1 is 35*15mm with FormatFZ3515_1, and so on up to
        // index 8, which is 35*90mm with FormatFZ3590_1.
        lists = new ArrayList<>();
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3515, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4070, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4080, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5040, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3020, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4060, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3590, null));
        listNames = new ArrayList<>();
        listNames.add("40*30mm");
        listNames.add("35*15mm");
        listNames.add("40*70mm");
        listNames.add("50*30mm");
        listNames.add("40*80mm");
        listNames.add("50*40mm");
        listNames.add("30*20mm");
        listNames.add("40*60mm");
        listNames.add("35*90mm");

        // Each cached custom template is rendered off screen into a bitmap and appended after the
        // nine built-ins, so template i lands on page 9 + i. The print handler reverses this with
        // actionNum - 9.
        DefineLabelModel cacheModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (cacheModel != null && cacheModel.getData() != null && cacheModel.getData().size() > 0) {
            for (DefineLabelModel.DataBean dataBean : cacheModel.getData()) {
                DefineLabelModelLandView view = new DefineLabelModelLandView(this);
                view.setDataBean(dataBean);
                lists.add(UIUtils.loadBitmapFromLandView(this, view));
                listNames.add(dataBean.getTemplateName());
            }
        }


        // Glide loads the Bitmap that is already decoded for each page. The 40*30mm preview serves
        // as both placeholder and error image.
        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                Glide.with(ActivityNewFZTableLabelPrint.this)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.i4030)//图片加载出来前，显示的图片
                                .error(R.mipmap.i4030)//图片加载失败后，显示的图片
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        };
        binding.bannerSelectMode.setAdapter(adapter);
        // Images and captions must keep the same length and order, because both are read by page
        // position.
        binding.bannerSelectMode.setData(lists, listNames);

        // Sets the arrows for the first page before any page change event arrives.
        setArrow();

        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Persisting on every page change keeps the chosen layout across restarts.
                // onResume and the print confirmation both read the value back from preferences,
                // not from this field.
                selectPosition = position;
                MySharedPreferences.setData("select_fz_model", selectPosition);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Moves one page back; on page 0 setArrow hides this arrow.
        binding.ivPreModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(selectPosition - 1);
        });

        // Moves one page forward; on the last page setArrow hides this arrow.
        binding.ivNextModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(selectPosition + 1);
        });
    }

    /**
     * Shows each arrow only when there is a page in that direction. With one page both arrows
     * hide. With 11 pages, position 0 hides the back arrow, position 10 hides the forward arrow,
     * and positions 1 to 9 show both.
     */
    private void setArrow() {
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            if (selectPosition == 0) {
                binding.ivPreModer.setVisibility(View.INVISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            } else if (selectPosition == binding.bannerSelectMode.getItemCount() - 1) {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.INVISIBLE);
            } else {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores the persisted layout page and shows the printer name saved in preferences, so
        // changes made on the settings screen appear on return.
        selectPosition = MySharedPreferences.getData("select_fz_model", 0);
        printName = MySharedPreferences.getData("btfzPrintName", "");
        binding.tvBluetoothName.setText(printName);
        binding.bannerSelectMode.setCurrentItem(selectPosition);

        // The delete-all action is offered only while there are rows.
        if (productList.size() > 0) {
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeleteAll.setVisibility(View.GONE);
        }


        // On each return to this screen, every row and the print button are refreshed from the
        // current contents of productList.
        productAdapter.notifyDataSetChanged();

        upDateData();


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Focuses the search field and records in isScan whether scan mode is on, which the Enter
        // handling below depends on.
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Opens the quote order screen without passing any extras.
        binding.btQuoteOrder.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityFzQuoteOrder.class);
            startActivity(intent);
        });

        // Clears the rows from both the table and memory, then resets the shared quantity and its
        // label to 0. upDateData hides the print button because the sum is now 0.
        binding.tvDeleteAll.setOnClickListener(v -> {
            LitePal.deleteAll(FzLabelPrintDB.class);
            productList.clear();
            productAdapter.notifyDataSetChanged();
            upDateData();
            binding.tvDeleteAll.setVisibility(View.GONE);
            allNum = 0;
            binding.tvNumber.setText(String.valueOf(allNum));

        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the field has text, the search button replaces the scan hint; when the
                // field is empty, the scan hint comes back.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });

        // Handles both an Enter key event, reported as IME_NULL, and the keyboard search action.
        // IME_NULL while isScan is set runs a search with the field's text and clears the field;
        // with an empty field it only refocuses. IME_ACTION_SEARCH with empty text shows a toast
        // and returns false, so the action is not consumed.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && isScan) {
                String value = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The field is cleared before the request so the next scan starts empty; the
                    // keyword itself stays in keywards.
                    binding.editSearch.setText("");
                    keywards = value;
                    setGetGoodHashMap();
                    getProduct();
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                keywards = value;
                setGetGoodHashMap();
                getProduct();
                Global.hideSoftInputFromWindow(v);
                isScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            }
            // Any other action, or IME_NULL while scan mode is off, only refocuses the field and
            // consumes the event.
            isScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });

        // Unlike the editor actions, this button trims the text and searches even when the text is
        // empty.
        binding.tvSearchProduct.setOnClickListener(v -> {
            keywards = binding.editSearch.getText().toString().trim();
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvBluetoothSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, LabelPrintSettingActivity.class);
            startActivity(intent);
        });

        // Copies the header checkbox state onto every row; with no rows nothing changes.
        binding.checkbox.setOnClickListener(v -> {

            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setPrint(binding.checkbox.isChecked());
                }
                productAdapter.notifyDataSetChanged();
                upDateData();
            }
        });

        // Lowers the shared quantity by one and writes it into every row. Starting from 2, rows
        // become 1 and the minus button stays visible; starting from 1, rows become 0 and the
        // minus button hides.
        binding.ivMin.setOnClickListener(v -> {

            allNum--;
            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setQuantity(allNum);
                }
                productAdapter.notifyDataSetChanged();
                upDateData();
            }

            if (allNum < 1) {
                binding.ivMin.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMin.setVisibility(View.VISIBLE);
            }
            binding.tvNumber.setText(String.valueOf(allNum));
        });

        // Raises the shared quantity by one and writes it into every row. Starting from 0, rows
        // become 1 and the minus button appears.
        binding.ivPlus.setOnClickListener(v -> {
            allNum++;
            if (allNum < 1) {
                binding.ivMin.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMin.setVisibility(View.VISIBLE);
            }

            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setQuantity(allNum);
                }
                productAdapter.notifyDataSetChanged();
                upDateData();
            }

            binding.tvNumber.setText(String.valueOf(allNum));
        });

        // Typed value replaces the shared quantity for all rows.
        binding.tvNumber.setOnClickListener(v -> {
            // Opens an integer input prefilled with the current shared quantity.
            InputNumDialog dialog = new InputNumDialog(ActivityNewFZTableLabelPrint.this);
            dialog.showIntDialog("请输入需要打印的数量", allNum + "");
            dialog.setOkClickListener(number -> {


                // The typed number becomes the new shared quantity and the starting point for
                // later plus and minus taps.
                allNum = number;
                if (productList != null && productList.size() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        productList.get(i).setQuantity(allNum);
                    }
                    productAdapter.notifyDataSetChanged();
                    upDateData();
                }
                binding.ivMin.setVisibility(allNum < 1 ? View.INVISIBLE : View.VISIBLE);
                binding.tvNumber.setText(String.valueOf(allNum));
            });
        });

        // Opens the product picking screen without a keyword extra.
        binding.btSelectGood.setOnClickListener(v -> {
            Intent intent = new Intent(this, FZNewTableLabelPrint.class);
            startActivity(intent);
        });

        // The confirmation shows only when rows exist. The count in the dialog adds up the
        // quantities of checked rows: checked rows at 3 and 2 plus an unchecked row at 5 give 5
        // labels.
        binding.fabPrint.setOnClickListener(v -> {
            if (productList.size() > 0) {
                int num = 0;
                for (FzLabelPrintDB printDB : productList) {
                    if (printDB.isPrint()) {
                        num = num + printDB.getQuantity();
                    }
                }
                new MaterialDialog.Builder(mContext)
                        .title("确认打印标签")
                        .content("即将打印标签" + num + "个")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // The layout is read from preferences at confirmation time. It matches
                            // the banner page because onPageSelected stores it on every change.
                            int actionNum = MySharedPreferences.getData("select_fz_model", 0);

                            // The loop checks every row, and the same row tests, quantity above 0
                            // and checked, decide both the label count and what is queued.
                            for (FzLabelPrintDB printDB : productList) {
                                //如果没有款号，则显示条码
                                String code = TextUtils.isEmpty(printDB.getSv_p_artno()) ? printDB.getSv_p_barcode() : printDB.getSv_p_artno();
                                //如果数量大于0才进行打印
                                if (printDB.getQuantity() > 0 && printDB.isPrint()) {
                                    // Each format gets the name, the barcode, the style-or-barcode
                                    // code, color and size joined by a space, the price and the
                                    // quantity. The 40*80, 50*40, 40*60 and 35*90 layouts also get
                                    // the user's name. With empty color and size the joined text
                                    // is a single space.
                                    BaseFormat format = null;
                                    if (actionNum == 0) {
                                        format = new FormatFZ4030_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (actionNum == 1) {
                                        format = new FormatFZ3515_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (actionNum == 2) {
                                        format = new FormatFZ4070_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (actionNum == 3) {
                                        format = new FormatFZ5030_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (actionNum == 4) {
                                        format = new FormatFZ4080_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (actionNum == 5) {
                                        format = new FormatFZ5040_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (actionNum == 6) {
                                        format = new FormatFZ3020_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (actionNum == 7) {
                                        format = new FormatFZ4060_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (actionNum == 8) {
                                        format = new FormatFZ3590_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                code,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());

                                    } else {
                                        // Indexes from 9 up select cached custom templates:
                                        // actionNum 10 gives template 1, the second cached one. If
                                        // the cache no longer holds that many templates, format
                                        // stays null.
                                        DefineLabelModel cacheModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if (cacheModel != null && cacheModel.getData() != null && cacheModel.getData().size() > (actionNum - 9)) {
                                            DefineLabelModel.DataBean print = cacheModel.getData().get(actionNum - 9);
                                            format = new FormatFZDefine(print, printDB, printDB.getQuantity());
                                        }

                                    }

                                    // Bluetooth output queues the format object itself, while USB
                                    // output queues the bytes converted from getData. With both
                                    // switches on, a row goes to both queues; with neither on, it
                                    // goes nowhere. A null format returns from the whole callback,
                                    // so rows after it are not queued.
                                    boolean isBlueTooth = MySharedPreferences.getData("btfzPrintSwitch", false);
                                    if (isBlueTooth) {
                                        if (format == null)
                                            return;
                                        GloableDatas.getInstence().addData(format);

                                    }
                                    boolean isUSBTooth = MySharedPreferences.getData("usbfzPrintSwitch", false);
                                    if (isUSBTooth) {
                                        if (format == null)
                                            return;
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(format.getData()));
                                    }
                                }
                            }


                        }).show();

            } else {
                ToastUtils.show("请选择需要打印的内容");
            }
        });
    }

    /**
     * Always asks for the first page of 20 results for the current keywards; the remaining keys
     * are fixed filter values.
     */
    private void setGetGoodHashMap() {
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
        getGoodsMap.put("sv_is_morespecs", true);
        getGoodsMap.put("sv_brand_ids", "");
        getGoodsMap.put("fabric_ids", "");
        getGoodsMap.put("year", "");
        getGoodsMap.put("product_type", -1);
        getGoodsMap.put("sv_recommend_type", -1);
    }

    /**
     * setGetGoodHashMap must run first, and every caller does this. The result arrives in
     * onHttpSuccess as response 288.
     */
    private void getProduct() {

        presenter.getProductNew(getGoodsMap);
    }


    @Override
    public void onSelectOk(int selectPosition) {

    }

    /**
     * Raises one row's quantity apart from the shared quantity, redraws only that row and rechecks
     * the print button.
     */
    @Override
    public void onAddClick(View view, int position) {//加
        int num = productList.get(position).getQuantity();
        num = num + 1;
        productList.get(position).setQuantity(num);
        productAdapter.notifyItemChanged(position);
        upDateData();

    }

    /**
     * Lowers one row's quantity but never below 0; a row at 0 stays at 0.
     */
    @Override
    public void onLessClick(View view, int position) {//减
        int num = productList.get(position).getQuantity();
        if (num > 0) {
            num = num - 1;
        }
        productList.get(position).setQuantity(num);
        productAdapter.notifyItemChanged(position);
        upDateData();
    }

    /**
     * Toggles whether the row prints. An unchecked row is left out of both the label count and the
     * print loop.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {//选择框
        productList.get(position).setPrint(!productList.get(position).isPrint());
        productAdapter.notifyItemChanged(position);
        upDateData();
    }

    /**
     * Lets the user type a quantity for one row, prefilled with its current value. The shared
     * quantity is not touched.
     */
    @Override
    public void onNumberCheck(View view, int position) {//输入数量
        InputNumDialog dialog = new InputNumDialog(ActivityNewFZTableLabelPrint.this);
        dialog.showIntDialog("请输入需要打印的数量", productList.get(position).getQuantity() + "");
        dialog.setOkClickListener(number -> {
            productList.get(position).setQuantity(number);
            productAdapter.notifyItemChanged(position);
            upDateData();
        });
    }

    /**
     * Shows the print button only when the checked rows add up to at least one label. Two checked
     * rows at 0 plus an unchecked row at 4 give 0, so the button hides.
     */
    private void upDateData() {
        int num = 0;
        for (FzLabelPrintDB printDB : productList) {
            if (printDB.isPrint()) {
                num = num + printDB.getQuantity();
            }
        }
        if (num > 0) {
            binding.fabPrint.setVisibility(View.VISIBLE);
        } else {
            binding.fabPrint.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one match fetches that product's details by id. They come back as response 442 and
     * are turned into rows. Zero matches, several matches or a null list open the picking screen
     * with the keyword instead.
     */
    private void showProduct(ProductNewBean productNewBean) {
        if (productNewBean.getData().getList() != null && productNewBean.getData().getList().size() == 1) {
            RequestGetProductDetailList requestGetProductDetailList = new RequestGetProductDetailList();
            requestGetProductDetailList.setSv_p_ids(productNewBean.getData().getList().get(0).getId() + "");
            // The loading indicator shown here is dismissed at the start of onHttpSuccess or
            // onHttpError.
            showLoading();
            presenter.getProductDetailList(Login.getInstance().getValues().getAccess_token(), requestGetProductDetailList);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, FZNewTableLabelPrint.class);
            intent.putExtra("keywards", keywards);
            startActivity(intent);
        }
    }

    /**
     * Turns one product detail into print rows: one row per variant in the custom detail list, or
     * one row for the product itself when that list is null or empty. A variant or product whose
     * id already has a row in the table is skipped, so searching the same product twice adds
     * nothing.
     */
    private void saveData(RespondGetProductDetailList.DataDTO dataDTO) {
        if (dataDTO.getProductCustomdDetailList() != null && dataDTO.getProductCustomdDetailList().size() > 0) {
            for (RespondGetProductDetailList.DataDTO.ProductCustomdDetailListDTO substoresProduct : dataDTO.getProductCustomdDetailList()) {
                List<FzLabelPrintDB> printDBS = LitePal.where("product_id = ?", String.valueOf(substoresProduct.getId())).find(FzLabelPrintDB.class);
                if (printDBS == null || printDBS.size() <= 0) {
                    FzLabelPrintDB printDB = new FzLabelPrintDB();
                    printDB.setSv_p_name(dataDTO.getSv_p_name());
                    printDB.setProduct_id(substoresProduct.getId());
                    printDB.setExecutivestandard(dataDTO.getSv_executivestandard());
                    printDB.setProduct_price(dataDTO.getSv_p_unitprice());
                    printDB.setSv_p_unit(dataDTO.getSv_p_unit());
                    printDB.setSv_p_member_unitprice(dataDTO.getSv_p_memberprice());
                    printDB.setSv_p_specs(substoresProduct.getSv_p_specs());
                    printDB.setFabric_name(dataDTO.getFabric_name());
                    printDB.setGender_name(dataDTO.getGender_name());
                    printDB.setSv_suname(dataDTO.getSv_suname());
                    printDB.setSv_production_date(dataDTO.getSv_production_date());
                    printDB.setSv_guaranteeperiod(String.valueOf(dataDTO.getSv_guaranteeperiod()));
                    // Specs are split only when there are exactly two comma parts. "red,XL" gives
                    // color red and size XL, while "red" or "red,XL,slim" leaves both empty.
                    if (!TextUtils.isEmpty(substoresProduct.getSv_p_specs()) && substoresProduct.getSv_p_specs().contains(",") && substoresProduct.getSv_p_specs().split(",").length == 2) {
                        printDB.setSv_p_specs_color(substoresProduct.getSv_p_specs().split(",")[0]);
                        printDB.setSv_p_specs_size(substoresProduct.getSv_p_specs().split(",")[1]);
                    } else {
                        printDB.setSv_p_specs_color("");
                        printDB.setSv_p_specs_size("");
                    }
                    printDB.setSeason_name(dataDTO.getSeason_name());
                    printDB.setSv_brand_name(dataDTO.getSv_brand_name());
                    printDB.setSv_p_images(dataDTO.getSv_p_images());
                    printDB.setSv_productionplace(dataDTO.getSv_productionplace());
                    printDB.setSv_particular_year(dataDTO.getSv_particular_year());
                    printDB.setSv_p_barcode(substoresProduct.getSv_p_barcode());
                    printDB.setSv_p_artno(substoresProduct.getSv_p_artno());
                    printDB.setProductcategory_id(dataDTO.getSv_pc_name());
                    printDB.setProductsubcategory_id(dataDTO.getSv_psc_name());
                    printDB.setStyle_name(dataDTO.getStyle_name());
                    printDB.setStandard_name(dataDTO.getStandard_name());
                    // New rows start unchecked, with the variant's stock value as their quantity,
                    // so they add nothing to the print count until they are checked.
                    printDB.setPrint(false);
                    printDB.setQuantity(substoresProduct.getSv_p_storage());
                    // Each row goes into the list and the table together. The table copy is what
                    // later duplicate checks query.
                    productList.add(printDB);
                    printDB.save();
                }
            }
        } else {
            // Without variants, the product id is the key for the duplicate check, and the specs,
            // barcode and style number come from the product itself.
            List<FzLabelPrintDB> printDBS = LitePal.where("product_id = ?", String.valueOf(dataDTO.getId())).find(FzLabelPrintDB.class);
            if (printDBS == null || printDBS.size() <= 0) {
                FzLabelPrintDB printDB = new FzLabelPrintDB();
                printDB.setProduct_id(dataDTO.getId());
                printDB.setSv_p_name(dataDTO.getSv_p_name());
                printDB.setExecutivestandard(dataDTO.getSv_executivestandard());
                printDB.setProduct_price(dataDTO.getSv_p_unitprice());
                printDB.setSv_p_unit(dataDTO.getSv_p_unit());
                printDB.setSv_p_member_unitprice(dataDTO.getSv_p_memberprice());
                printDB.setSv_p_specs(dataDTO.getSv_p_specs());
                printDB.setFabric_name(dataDTO.getFabric_name());
                printDB.setGender_name(dataDTO.getGender_name());
                printDB.setSv_suname(dataDTO.getSv_suname());
                printDB.setSv_production_date(dataDTO.getSv_production_date());
                printDB.setSv_guaranteeperiod(String.valueOf(dataDTO.getSv_guaranteeperiod()));
                if (!TextUtils.isEmpty(dataDTO.getSv_p_specs()) && dataDTO.getSv_p_specs().contains(",") && dataDTO.getSv_p_specs().split(",").length == 2) {
                    printDB.setSv_p_specs_color(dataDTO.getSv_p_specs().split(",")[0]);
                    printDB.setSv_p_specs_size(dataDTO.getSv_p_specs().split(",")[1]);
                } else {
                    printDB.setSv_p_specs_color("");
                    printDB.setSv_p_specs_size("");
                }
                printDB.setSeason_name(dataDTO.getSeason_name());
                printDB.setSv_brand_name(dataDTO.getSv_brand_name());
                printDB.setSv_p_images(dataDTO.getSv_p_images());
                printDB.setSv_productionplace(dataDTO.getSv_productionplace());
                printDB.setSv_particular_year(dataDTO.getSv_particular_year());
                printDB.setSv_p_barcode(dataDTO.getSv_p_barcode());
                printDB.setSv_p_artno(dataDTO.getSv_p_artno());
                printDB.setProductcategory_id(dataDTO.getSv_pc_name());
                printDB.setProductsubcategory_id(dataDTO.getSv_psc_name());
                printDB.setStyle_name(dataDTO.getStyle_name());
                printDB.setStandard_name(dataDTO.getStandard_name());
                printDB.setPrint(false);
                printDB.setQuantity(dataDTO.getSv_p_storage());
                productList.add(printDB);
                printDB.save();

            }
        }

        // The delete-all action appears as soon as any row exists.
        if (productList.size() > 0) {
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeleteAll.setVisibility(View.GONE);
        }

        // The whole list is redrawn because several rows may have been appended; the print button
        // is then rechecked.
        productAdapter.notifyDataSetChanged();
        upDateData();
    }

    /**
     * Response 288 carries the keyword search result and 442 carries the product details. A search
     * result also turns scan mode off.
     */
    @Override
    public void onHttpSuccess(int what, Message broadMessage) {
        super.onHttpSuccess(what, broadMessage);
        dismissLoading();
        switch (what) {
            case 288://商品
                isScan = false;
                ProductNewBean productNewBean = (ProductNewBean) broadMessage.obj;
                showProduct(productNewBean);
                break;
            case 442://商品详情
                RespondGetProductDetailList dataBean = (RespondGetProductDetailList) broadMessage.obj;
                // Every returned product is saved, so a detail response with several entries adds
                // rows for each one.
                if (dataBean != null && dataBean.getData().size() > 0) {
                    for (RespondGetProductDetailList.DataDTO dataDTO : dataBean.getData()) {
                        saveData(dataDTO);
                    }
                } else {
                    ToastUtils.show("选择的打印数据有误");
                    dismissLoading1();
                }
                break;
        }

    }

    /**
     * Hides the loading indicator before the base class handles the error.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String erroeDetail) {
        dismissLoading();
        super.onHttpError(what, errorMsg, erroeDetail);
    }
}
