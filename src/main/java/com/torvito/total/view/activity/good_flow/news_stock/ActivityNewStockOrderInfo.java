/*
 * Shows a purchase order read-only and lets the user save its on-screen summary as an image or
 * share that image to WeChat. initData fetches the full order once, and onHttpSuccess passes the
 * reply to showData, which fills the header fields and product list. The save and share paths
 * capture the llScreenPic view through its drawing cache and write it as a PNG under the app-name
 * folder in external storage. Saving then adds the file to the gallery, while sharing hands the
 * bitmap to WeChatShareUtils. Both paths recycle the bitmap in a finally block and turn the
 * drawing cache off afterwards.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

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
import com.torvito.total.databinding.ActivityNewStockOrderInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockProductListAdapter;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.myinterface.ShareDialogListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShareDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityNewStockOrderInfo extends BaseActivity {

    private ActivityNewStockOrderInfoBinding binding;
    private StockPresenter presenter;
    /**
     * Order summary from the "stock_info" extra; its id, number and type select which order is
     * fetched.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;

    private GoodsNewStockProductListAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_order_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The clothing-and-footwear industry gets a "name/style number" header; every other
        // industry gets "name/barcode".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");

        binding.head.setTitle("进货详情");
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The cast extra is used at once by the request below.
        stockBean = (ProcurementListBean.DataBean.ListBean) this.getIntent().getSerializableExtra("stock_info");
        showLoading("加载数据中");
        // A single fetch: unlike the entry screen, nothing reloads this order on resume.
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(),
                stockBean.getSv_pc_noid(),
                stockBean.getSv_type(), false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // The share dialog maps its first option to shareScreenPic(1) and its second to
        // shareScreenPic(2).
        binding.tvShare.setOnClickListener(v -> {
            ShareDialog shareDialog = new ShareDialog(ActivityNewStockOrderInfo.this);
            shareDialog.showShareMethod();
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

        binding.tvSavePic.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewStockOrderInfo.this);
            // Saving happens only after the user confirms in this dialog; dismissing it does
            // nothing.
            showMessageDialog.show("确定保存图片到相册吗？", "保存", true);
            showMessageDialog.setOkListener(v1 -> saveScreenPic());
        });
    }

    /**
     * Captures llScreenPic, writes it to a timestamped PNG, registers it with the gallery and
     * reports the result in a toast; any failure in writing or registering shows the failure
     * toast.
     */
    private void saveScreenPic() {
        try {
            // The cache must be enabled and built before getDrawingCache, so that it holds the
            // view's current rendering.
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (bitmap != null) {
                try {
                    // 获取内置SD卡路径
                    String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // 图片文件路径
                    sdCardPath = sdCardPath + "/" + Global.getResourceString(R.string.app_name);
                    if (TextUtils.isEmpty(sdCardPath)) {
                        return;
                    }
                    // mkdir creates only one level, so the app folder is made first so that the
                    // nested screenShotPic folder has a parent.
                    File file = new File(sdCardPath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String fold = file + File.separator + "screenShotPic";
                    file = new File(fold);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // The name uses the time to the second, e.g. a save at 14:05:09 ends in
                    // "140509screenshot.png"; two saves within one second get the same name, and
                    // the second overwrites the first.
                    String filePath = fold + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    String fileName = file.getName();

                    // The stream is closed in finally even if compress throws; the quality value
                    // 100 has no effect for lossless PNG.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    // insertImage adds a gallery entry with the file name as its title; the scan
                    // broadcast below then asks the media scanner to look at external storage.
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                    String path = Environment.getExternalStorageDirectory().getPath();
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                    sendBroadcast(intent);
                    ToastUtils.show("保存图片成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存图片失败");
                } finally {
                    // Recycling in finally frees the bitmap whether the write succeeded or failed;
                    // nothing may touch it after this block.
                    bitmap.recycle();
                }

            }
            // The cache is switched back off after capture so the view stops keeping a cached
            // rendering.
            binding.llScreenPic.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存图片失败");
            // The drawing cache is also switched off when the outer try fails.
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * @param flag 1 微信好友，2，微信朋友圈
     */
    private void shareScreenPic(int flag) {

        // Same capture and file write as saveScreenPic, but the bitmap is then shared instead of
        // added to the gallery, and failures show the share-failed toast.
        try {
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (bitmap != null) {
                try {
                    // 获取内置SD卡路径
                    String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // 图片文件路径
                    sdCardPath = sdCardPath + "/" + Global.getResourceString(R.string.app_name);
                    if (TextUtils.isEmpty(sdCardPath)) {
                        return;
                    }
                    File file = new File(sdCardPath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String fold = file + File.separator + "screenShotPic";
                    file = new File(fold);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    String filePath = fold + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    // A flag other than 1 or 2 still writes the file but shares nothing and shows
                    // no toast.
                    if (flag == 1)
                        WeChatShareUtils.wechatSharePic(bitmap);
                    else if (flag == 2)
                        WeChatShareUtils.wechatSharePicToMoments(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("分享图片失败");
                } finally {
                    // The bitmap is recycled right after the share call returns, so
                    // WeChatShareUtils must have finished reading it by then.
                    bitmap.recycle();
                }

            }
            // Turns the cache off on the normal path; the catch below turns it off after an outer
            // failure.
            binding.llScreenPic.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }

    }

    /**
     * Same header filling as the entry screen minus the money fields; null data shows an error
     * toast and leaves the views unchanged.
     */
    private void showData(ProcurementBean procurementBean) {
        int goodsKindCount = 0;

        if (procurementBean.getData() != null) {
            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));
            if (procurementBean.getData().getProduct_list() != null)
                goodsKindCount = procurementBean.getData().getProduct_list().size();
            binding.goodsKinds.setText(String.valueOf(goodsKindCount));
            // Kinds is the product-row count (0 for a null list); the quantity is the server's
            // total, e.g. 2 rows of 10 and 5 show 2 and 15.
            binding.tvStockNum.setText(String.valueOf(procurementBean.getData().getSv_pr_totalnum()));

            // States 1 to 4 map to done, voided, awaiting entry and partly entered; other values
            // leave the status text unchanged.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    binding.tvStockStatus.setText("已完成");
                    break;
                case 2:
                    binding.tvStockStatus.setText("已作废");
                    break;
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    break;
                case 4:
                    binding.tvStockStatus.setText("部分入库");
                    break;
            }

            // The adapter is given the reply's product list and redrawn.
            productAdapter.setData(procurementBean.getData().getProduct_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The indicator is closed for any successful reply, including request codes not handled
        // below.
        dismissLoading();
        switch (what) {
            //获取采购单
            case 335:
                showData((ProcurementBean) msg.obj);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String url, String message) {
        super.onHttpError(what, url, message);
        dismissLoading();
        // The toast shows the request URL and the error message joined by a colon.
        ToastUtils.show(url + ":" + message);
    }
}
