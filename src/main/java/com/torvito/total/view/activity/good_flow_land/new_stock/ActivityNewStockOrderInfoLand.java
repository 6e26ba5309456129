/*
 * Shows the details of one purchase (stock-in) order on a landscape screen. The order summary
 * passed in the launching Intent picks the record, the presenter fetches its details, and the HTTP
 * success callback fills the header fields, totals, status badge and product list. The products
 * are copied into this activity's own list, which the adapter shows and whose per-row temporary
 * quantity the quantity dialog edits. Two buttons reuse the same drawing-cache snapshot of the
 * screen container: one saves it as a PNG in the gallery, the other writes it and hands the bitmap
 * to a share helper. initData and all callbacks use the binding and adapter created in initView.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewStockInfoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockInfoProductListLandAdapter;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.myinterface.ShareDialogListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShareDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新进货单详情
 */
public class ActivityNewStockOrderInfoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    private ActivityNewStockInfoLandBinding binding;
    /**
     * Summary row read from the "stock_info" extra; getData uses only its id, number and type, so
     * it must be non-null before the request is built.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;
    private StockPresenter presenter;
    /**
     * Set on each successful detail response; onImgClick reads product images from it by adapter
     * position.
     */
    private ProcurementBean procurementBean;
    private GoodsNewStockInfoProductListLandAdapter productAdapter;
    /**
     * Working copy shown by the adapter, so positions from item callbacks index this list;
     * quantity edits change its rows, not a separate model.
     */
    private List<ProcurementBean.DataBean.ProductListBean> productListBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the primary colour through ImmersionBar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            // The title is cleared, so the toolbar shows only the custom back arrow.
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockInfoProductListLandAdapter();
        // The activity itself receives the image, quantity, gift, price and delete callbacks of
        // each row.
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The name column header depends on the shop's business category: clothing and footwear
        // shops see style number, all others see barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        // The presenter is created only once, so a repeated initData reuses it.
        if (presenter == null)
            presenter = new StockPresenter(this);
        stockBean = (ProcurementListBean.DataBean.ListBean) getIntent().getSerializableExtra("stock_info");
        getData();

    }

    /**
     * Shows a loading indicator and requests the order details; the reply comes back through
     * onHttpSuccess with code 335 or through onHttpError, and both paths dismiss the indicator.
     */
    private void getData() {
        showLoading("加载数据中");
        presenter.getProcurement(
                Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(),
                stockBean.getSv_pc_noid(),
                stockBean.getSv_type(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The two layout buttons are relabelled and rewired: the first saves a screenshot, the
        // second shares one.
        binding.btEleOrder.setText("保存为图片");
        binding.btEleOrder.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定保存图片到相册吗？", "保存", true);
            // Saving runs only after the user confirms in the dialog.
            dialog.setOkListener(v1 -> {
                //保存图片
                saveScreenPic();
            });
        });


        binding.btPrint.setText("分享");
        binding.btPrint.setOnClickListener(v -> {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.showShareMethod();
            // onshare1 passes share type 1 and onshare2 passes type 2, which shareScreenPic routes
            // to the chat share or the moments share.
            shareDialog.setOnShareClickListener(new ShareDialogListener() {
                @Override
                public void onshare1(View v) {
                    shareScreenPic(1);
                }

                @Override
                public void onshare2(View v) {
                    shareScreenPic(2);
                }
            });
        });
    }

    /**
     * Fills the screen from a detail response; if the data part is null, only an error toast
     * appears and the previous display stays.
     */
    private void showData(ProcurementBean procurementBean) {
        if (procurementBean.getData() != null) {
            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));

            //金额
            binding.tvTotalMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_realpay()));

            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));

            //商品数
            List<ProcurementBean.DataBean.ProductListBean> productListBeanList = procurementBean.getData().getProduct_list();
            // Kinds is the number of product rows, 0 when the list is null; the total quantity
            // below comes from the server field and is not summed here.
            int goodKindSize = productListBeanList == null ? 0 : procurementBean.getData().getProduct_list().size();
            binding.tvGoodsKinds.setText(String.valueOf(goodKindSize));
            //总数量
            binding.tvStockNum.setText(String.valueOf(procurementBean.getData().getSv_pr_totalnum()));


            // States 1 to 4 each set a label and icon; any other value leaves the previous text
            // and icon unchanged.
            switch (procurementBean.getData().getSv_pc_state()) {

                case 3://待入库
                    binding.tvStockStatus.setText("待入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                    break;
                case 2://作废
                    binding.tvStockStatus.setText("已作废");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
                    break;
                case 1://已完成
                    binding.tvStockStatus.setText("已完成");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                    break;
                case 4://部分入库
                    binding.tvStockStatus.setText("部分入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                    break;
            }


            // The list is cleared first so that a reload, such as the one after code 357, does not
            // duplicate rows.
            this.productListBeanList.clear();
            if (productListBeanList != null)
                this.productListBeanList.addAll(productListBeanList);
            // Each row's temporary quantity starts at its surplus number; a row with surplus 6
            // shows 6 until the dialog replaces it. The copy holds the same elements in the same
            // order, so indexing the response list updates the rows the adapter shows.
            for (int i = 0; i < this.productListBeanList.size(); i++) {
                procurementBean.getData().getProduct_list().get(i).setTempNum(procurementBean.getData().getProduct_list().get(i).getSv_surplus_number());
            }
            productAdapter.setData(this.productListBeanList);
            productAdapter.notifyDataSetChanged();
        } else
            ToastUtils.show("获取数据有误");

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Code 335 renders the details; code 357 shows a success toast and reloads so the state
        // and surplus numbers refresh; other codes only dismiss the indicator.
        switch (what) {
            case 335://获取进货单详情
                procurementBean = (ProcurementBean) msg.obj;
                showData(procurementBean);
                break;
            case 357:
                ToastUtils.show("入库成功");
                getData();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMsg) {
        super.onHttpError(what, errorCode, errorMsg);
        dismissLoading();
        // The toast joins code and message with a colon.
        ToastUtils.show(errorCode + ":" + errorMsg);
    }

    @Override
    public void onImgClick(View v, int position) {
        // The images field is JSON text; it is parsed into a list for the viewer only when it
        // contains "UploadImg", otherwise, or when empty, a no-picture toast is shown.
        String images = procurementBean.getData().getProduct_list().get(position).getSv_p_images();
        if (TextUtils.isEmpty(images))
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        else {
            if (images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> imagesBeans = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeans);
                showImagesDialog.show();
            } else
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }


    /**
     * 保存截图
     */
    private void saveScreenPic() {

        try {

            // The cache is enabled and built, then copied with createBitmap so the bitmap is
            // independent of the cache that is switched off afterwards.
            binding.llScreenPic.setDrawingCacheEnabled(true);
            //启用绘图缓存
            binding.llScreenPic.buildDrawingCache();
            Bitmap b1 = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());

            if (b1 != null) {
                try {
                    File file = null;
                    // 图片文件路径
                    String pathStr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                    if (!TextUtils.isEmpty(pathStr)) {
                        file = new File(pathStr);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        File dir = new File(file + File.separator + "screenShotPic");
                        if (!dir.exists()) {
                            dir.mkdir();
                        }

                        // The name is a second-resolution timestamp plus "screenshot.png", so two
                        // saves within the same second write to the same file and the second
                        // overwrites it.
                        String filePath = dir + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                        file = new File(filePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }

                        String shotName = file.getName();
                        // The stream is closed in the finally block even if compress throws; PNG
                        // is lossless, so the quality value 100 has no effect.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            b1.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        // Registers the written file with the media store, using the file name as
                        // the title.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), shotName, null);

                        /* 通知系统图库更新 */
                        String path = Environment
                                .getExternalStorageDirectory().getPath();
                        // Asks the media scanner to scan the external storage root so the gallery
                        // picks up the image.
                        sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .parse("file://" + path)));
                        ToastUtils.show("保存图片成功");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存图片失败");
                } finally {
                    // The bitmap copy is recycled after both success and failure, so it must not
                    // be used after this block.
                    if (null != b1)
                        b1.recycle();
                }
            }
            // The cache is switched off after each attempt; the outer catch does the same if the
            // snapshot itself fails.
            binding.llScreenPic.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存图片失败");
            // The drawing cache is also switched off when the outer try fails.
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * The gift, price and delete row callbacks do nothing on this screen.
     */
    @Override
    public void onChangeGift(View view, int position) {

    }

    @Override
    public void onChangePrice(View view, int position) {

    }

    @Override
    public void onDelete(View view, int position) {

    }

    /**
     * Opens a quantity dialog for one row: pricing method 1 (weighed goods) gets a decimal input,
     * any other method gets an integer input. The entered value replaces the row's temporary
     * quantity and the list is redrawn; nothing is sent to the server here.
     */
    @Override
    public void onChangePurchase(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        //称重商品输入重量
        if (productListBeanList.get(position).getSv_pricing_method() == 1) {
            inputNumTableDialog.showFloatDialog("采购数量", "请输入数量");
            inputNumTableDialog.setMoneyClickListener(money -> {
                productListBeanList.get(position).setTempNum(money);
                productAdapter.notifyDataSetChanged();
            });
        } else {
            inputNumTableDialog.showIntDialog("采购数量", "请输入数量");
            inputNumTableDialog.setNumClickListener(num -> {
                productListBeanList.get(position).setTempNum(num);
                productAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * 分享截图
     */
    private void shareScreenPic(int shareType) {

        // Uses the same snapshot and file steps as saveScreenPic, but on success it adds nothing
        // to the media store and shows no toast; the bitmap goes to the share helper chosen by
        // shareType.
        try {

            binding.llScreenPic.setDrawingCacheEnabled(true);
            //启用绘图缓存
            binding.llScreenPic.buildDrawingCache();
            Bitmap b1 = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());

            if (b1 != null) {
                try {
                    File file = null;
                    // 图片文件路径
                    String pathStr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                    if (!TextUtils.isEmpty(pathStr)) {
                        file = new File(pathStr);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        File dir = new File(file + File.separator + "screenShotPic");
                        if (!dir.exists()) {
                            dir.mkdir();
                        }

                        String filePath = dir + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                        file = new File(filePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }

                        file.getName();
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            b1.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        // The file is written before sharing, but the helper receives the bitmap
                        // itself; a type other than 1 or 2 only writes the file.
                        if (shareType == 1) {
                            WeChatShareUtils.wechatSharePic(b1);

                        } else if (shareType == 2) {
                            WeChatShareUtils.wechatSharePicToMoments(b1);

                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("分享图片失败");
                } finally {
                    // The bitmap is recycled as soon as the helper call returns or an exception is
                    // caught.
                    if (null != b1)
                        b1.recycle();
                }
            }
            binding.llScreenPic.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

}
