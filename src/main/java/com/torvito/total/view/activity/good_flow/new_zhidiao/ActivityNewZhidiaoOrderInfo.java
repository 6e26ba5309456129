/*
 * Shows one direct-transfer order (直调) as a read-only receipt and lets the user save or share a
 * picture of it. initData reads the list item passed under "zhidiao_info" and sends its target
 * store id, allocation id and code, with the access token, to StockPresenter.getStockAllocation.
 * The reply comes back through onHttpSuccess, which keeps it and fills the views through showData.
 * Both the save and the share buttons render llScreenPic into a bitmap and write it as a
 * timestamped PNG under external storage. Saving then registers the file with the media store,
 * while sharing hands the bitmap to WeChatShareUtils.
 */
package com.torvito.total.view.activity.good_flow.new_zhidiao;

import android.annotation.SuppressLint;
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
import com.torvito.total.databinding.ActivityNewZhidiaoOrderInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoProductListAdapter;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.ZhidiaoListBean;
import com.torvito.total.myinterface.ShareDialogListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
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
import java.util.HashMap;

/**
 * 描述:直调详情 （订单信息）
 */
public class ActivityNewZhidiaoOrderInfo extends BaseActivity {
    /**
     * Assigned in initView. Every other method reaches its views through it, so initView has to
     * run before initData and before any listener fires.
     */
    private ActivityNewZhidiaoOrderInfoBinding binding;
    private StockPresenter presenter;
    private GoodsNewZhidiaoProductListAdapter productAdapter;
    /**
     * Holds the reply that onHttpSuccess parses for code 388. It is replaced on each successful
     * reply.
     */
    private StockAllocationBean stockAllocationBean;
    /**
     * Read from the starting intent in initData, which uses it without a null check, so the
     * "zhidiao_info" extra must be present.
     */
    private ZhidiaoListBean.DataBean.ListBean zhidiaoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with colorPrimary once the base activity has been created.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout, installs it as the content view and returns the generated binding
        // in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_order_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar title is left blank because the visible title is set on the head
            // binding in initData.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewZhidiaoProductListAdapter(2);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        // Picks the product column header from the user's industry name: a name containing 服装鞋帽
        // (clothing, shoes and hats) shows "name/style number", and any other name shows
        // "name/barcode".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else binding.tvText1.setText("商品名称/条码");

        binding.head.setTitle("直调详情");

        if (presenter == null) {
            presenter = new StockPresenter(this);
        }

        zhidiaoBean = (ZhidiaoListBean.DataBean.ListBean) getIntent().getSerializableExtra("zhidiao_info");
        // The loading indicator stays up until onHttpSuccess or onHttpError dismisses it.
        showLoading("加载数据中");
        // Builds the request parameters. uid is the receiving store, id and code identify the
        // allocation, and sv_form_type is fixed at 1 on this screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", zhidiaoBean.getSv_target_id());//调入门店id
        map.put("id", zhidiaoBean.getSv_allocation_id());
        map.put("code", zhidiaoBean.getSv_allocation_code());
        map.put("sv_form_type", 1);
        presenter.getStockAllocation(map);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Option 1 of the share dialog maps to shareScreenPic(1) and option 2 maps to
        // shareScreenPic(2).
        binding.tvShare.setOnClickListener(v -> {
            //分享
            ShareDialog shareDialog = new ShareDialog(ActivityNewZhidiaoOrderInfo.this);
            shareDialog.showShareMethod();
            shareDialog.setOnShareClickListener(new ShareDialogListener() {
                @Override
                public void onshare1(View view) {
                    shareScreenPic(1);
                }

                @Override
                public void onshare2(View view) {
                    shareScreenPic(2);
                }
            });
        });

        binding.tvSavePic.setOnClickListener(v -> {
            //保存到相册
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewZhidiaoOrderInfo.this);
            showMessageDialog.show("确定保存图片到相册吗？", "保存", true);
            // The picture is saved only after the user confirms the dialog.
            showMessageDialog.setOkListener(v1 -> saveScreenPic());
        });
    }

    /**
     * Captures llScreenPic through its drawing cache, writes the bitmap to a PNG file and copies
     * that file into the system image gallery. Success and failure are reported by toast. The
     * inner catch covers file and gallery errors, and the outer catch covers capture errors and
     * also switches the drawing cache off.
     */
    private void saveScreenPic() {
        Bitmap mBitmap;
        try {
            //启用DrawingCache并创建位图
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            mBitmap = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (null == mBitmap) {
                return;
            }

            try {
                // The folder is the external storage root plus the app name, with a screenShotPic
                // subfolder created beneath it. mkdir only makes one level, which is why the
                // parent folder is created first.
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                if (!TextUtils.isEmpty(filePath)) {
                    File filePathObj = new File(filePath);
                    if (!filePathObj.exists()) {
                        filePathObj.mkdir();
                    }
                    File folderObj = new File(filePathObj + File.separator + "screenShotPic");
                    if (!folderObj.exists()) {
                        folderObj.mkdir();
                    }

                    // The name is the time to the second as 14 digits followed by
                    // "screenshot.png". Two saves within the same second produce the same name,
                    // and the second save writes over the first file.
                    @SuppressLint("SimpleDateFormat") String mImagePath = folderObj + File.separator
                            + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                            + "screenshot.png"; // 图片的路径
                    File mImageFile = new File(mImagePath);
                    if (!mImageFile.exists()) {
                        mImageFile.createNewFile();
                    }
                    String fileName = mImageFile.getName();
                    FileOutputStream fos = new FileOutputStream(mImageFile);
                    // The stream is closed in finally, so it is released even when compress or
                    // flush throws.
                    try {
                        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);// 保存图片
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // insertImage adds a gallery entry built from the written file, titled with
                    // its file name.
                    MediaStore.Images.Media.insertImage(this.getContentResolver(),
                            mImageFile.getAbsolutePath(), fileName, null);
                    String path = Environment.getExternalStorageDirectory().getPath();
                    // Asks the media scanner to scan the storage root so gallery apps pick up the
                    // new file.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    ToastUtils.show("保存图片成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("保存图片失败");
            } finally {
                // Frees the bitmap's pixel memory whether or not writing succeeded.
                mBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Uses the same capture and file-writing steps as saveScreenPic, then sends the bitmap
     * according to share_flag: 1 shares to a chat and 2 shares to Moments. Any other value only
     * writes the file.
     */
    private void shareScreenPic(int share_flag) {
        Bitmap mBitmap;
        try {
            //启用DrawingCache并创建位图
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            mBitmap = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (null == mBitmap) {
                return;
            }

            try {
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                if (!TextUtils.isEmpty(filePath)) {
                    File filePathObj = new File(filePath);
                    if (!filePathObj.exists()) {
                        filePathObj.mkdir();
                    }
                    File folderObj = new File(filePathObj + File.separator + "screenShotPic");
                    if (!folderObj.exists()) {
                        folderObj.mkdir();
                    }

                    @SuppressLint("SimpleDateFormat") String mImagePath = folderObj + File.separator
                            + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                            + "screenshot.png"; // 图片的路径
                    File mImageFile = new File(mImagePath);
                    if (!mImageFile.exists()) {
                        mImageFile.createNewFile();
                    }
                    String fileName = mImageFile.getName();
                    FileOutputStream fos = new FileOutputStream(mImageFile);
                    try {
                        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);// 保存图片
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The share calls receive the in-memory bitmap, not the PNG file that was just
                    // written.
                    if (share_flag == 1) {
                        WeChatShareUtils.wechatSharePic(mBitmap);
                    } else if (share_flag == 2) {
                        //分享到朋友圈
                        WeChatShareUtils.wechatSharePicToMoments(mBitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("分享图片失败");
            } finally {
                mBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Fills the header, amounts, counts and product list from the reply. If the data is null, only
     * an error toast is shown.
     */
    private void showData(StockAllocationBean bean) {
        if (bean.getData() != null) {
            binding.tvStockNo.setText("直调单号：" + Global.getNoNullString(bean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(bean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_creation_date());

            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(bean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(bean.getData().getSv_remark()));
            // The three money fields appear only with the Direct_Price_Total stock-flow authority.
            // Without it they are masked as ****.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_combined()));
                binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(bean.getData().getSv_pc_costs()));
                binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_realpay()));
            } else {
                binding.tvTotalMoney.setText("总金额：****");
                binding.tvOtherFee.setText("其它费用：****");
                binding.tvActulMoney.setText("实收金额：****");
            }

            // The product kind count is the size of the list, and 0 when the list is null. The
            // total quantity, by contrast, comes straight from sv_number on the server.
            int size = bean.getData().getQuery_list() == null ? 0 : bean.getData().getQuery_list().size();
            binding.goodsKinds.setText(String.valueOf(size));
            binding.tvStockNum.setText(String.valueOf(bean.getData().getSv_number()));
            binding.tvStockStatus.setText(bean.getData().getSv_process_name());
            // Passing the list to the adapter and then calling notifyDataSetChanged redraws every
            // row at once.
            productAdapter.setData(bean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Only code 388 is handled here. Any other code just dismisses the loading indicator.
        switch (what) {
            case 388:
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error_type, String error_msg) {
        super.onHttpError(what, error_type, error_msg);
        dismissLoading();
        // Failures are shown to the user as "type:message".
        ToastUtils.show(error_type + ":" + error_msg);
    }
}
