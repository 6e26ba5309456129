/*
 * Shows one stock-request (要货) allocation order fetched from the server, and lets the user save or
 * share a screenshot of it. initView inflates the data-binding layout and attaches the product
 * adapter. initData reads the list row passed under "yaohuo_info", builds a request from it and
 * calls StockPresenter.getStockAllocation. The reply arrives in onHttpSuccess, which keeps the
 * StockAllocationBean and passes it to showData to fill the header, totals and product rows.
 * saveScreenPic and shareScreenPic both render the llScreenPic container to a bitmap and write it
 * as a PNG under the app folder on external storage.
 */
package com.torvito.total.view.activity.good_flow.new_yaohuo;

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
import com.torvito.total.model.entity.YaohuoListBean;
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

public class ActivityNewYaohuoOrderInfo extends BaseActivity {
    /**
     * Product rows; filled by showData from the response's query list.
     */
    private GoodsNewZhidiaoProductListAdapter productAdapter;
    private ActivityNewZhidiaoOrderInfoBinding binding;

    /**
     * Row from the previous list screen; only its target id, allocation id and code are read, to
     * build the detail request.
     */
    private YaohuoListBean.DataBean.ListBean yaohuoBean;
    private StockPresenter presenter;
    /**
     * Latest detail response, set in onHttpSuccess just before showData renders it.
     */
    private StockAllocationBean stockAllocationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setContentView through DataBindingUtil both inflates the layout and returns the binding
        // that initData and the click listeners dereference, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_order_info);
        // The head layout's toolbar becomes the action bar with its own title cleared, so the only
        // title shown is the text set through binding.head in initData.
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is built with mode 3 here; the direct-transfer detail screen builds the same
        // adapter class with 2.
        productAdapter = new GoodsNewZhidiaoProductListAdapter(3);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The first column header follows the logged-in user's industry name: if it contains 服装鞋帽
        // the header is 商品名称/款号 (style number), otherwise 商品名称/条码 (barcode).
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        binding.head.setTitle("要货详情");

        // The presenter is created once and reused if initData runs again.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The caller must have put the row as a Serializable extra under this key; the request map
        // below reads three of its fields.
        yaohuoBean = (YaohuoListBean.DataBean.ListBean) getIntent().getSerializableExtra("yaohuo_info");

        // The loading dialog is closed in both onHttpSuccess and onHttpError, whichever answers.
        showLoading("加载数据中");
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", yaohuoBean.getSv_target_id());
        map.put("id", yaohuoBean.getSv_allocation_id());
        map.put("code", yaohuoBean.getSv_allocation_code());

        // Form type 2 is sent for this request screen; the direct-transfer screen sends 1 with the
        // same other keys.
        map.put("sv_form_type", 2);

        presenter.getStockAllocation(map);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //分享
        binding.tvShare.setOnClickListener(v -> {
            ShareDialog dialog = new ShareDialog(this);
            dialog.showShareMethod();
            dialog.setOnShareClickListener(new ShareDialogListener() {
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

        //保存截图
        binding.tvSavePic.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定保存图片到相册吗？", "保存", true);
            dialog.setOkListener(v1 -> {
                saveScreenPic();
            });
        });
    }

    /**
     * Renders llScreenPic through its drawing cache into a bitmap, writes it as a PNG file,
     * registers that file with MediaStore and requests a media scan, then shows a success toast.
     * Any exception while writing shows the failure toast, and the bitmap is recycled in the inner
     * finally whether the save worked or not.
     */
    private void saveScreenPic() {
        try {
            Bitmap screenshot;
            // 获取屏幕
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            screenshot = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (screenshot != null) {
                try {
                    // 获取内置SD卡路径
                    String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                    // 图片文件路径
                    if (!TextUtils.isEmpty(sdCardPath)) {
                        File dir = new File(sdCardPath);
                        if (!dir.exists())
                            dir.mkdir();

                        File file0 = new File(dir + File.separator + "screenShotPic");
                        if (!file0.exists())
                            file0.mkdir();

                        // The timestamp holds 14 digits from year down to second, so two saves
                        // within the same second produce the same name and the second write
                        // overwrites the first.
                        String filePath = file0 + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        String fileName = file.getName();
                        // The stream is closed in the finally so the file handle is released even
                        // when compress throws.
                        FileOutputStream os = new FileOutputStream(file);
                        try {
                            screenshot.compress(Bitmap.CompressFormat.PNG, 100, os);
                            os.flush();
                        } finally {
                            os.close();
                        }

                        // insertImage adds the written file to the system gallery, using the file
                        // name as its title.
                        MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), fileName, null);

                        String sdCardPath1 = Environment.getExternalStorageDirectory().getPath();
                        // The scan broadcast targets the storage root, not the single new file.
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + sdCardPath1)));
                        ToastUtils.show("保存图片成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存图片失败");
                } finally {
                    screenshot.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * wtype: 1.好友
     * wtype: 2，朋友圈
     */
    private void shareScreenPic(int wtype) {
        try {
            Bitmap screenshot;
            // 获取屏幕
            binding.llScreenPic.setDrawingCacheEnabled(true);
            binding.llScreenPic.buildDrawingCache();
            screenshot = Bitmap.createBitmap(binding.llScreenPic.getDrawingCache());
            if (screenshot != null) {
                try {
                    // 获取内置SD卡路径
                    String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Global.getResourceString(R.string.app_name);
                    // 图片文件路径
                    if (!TextUtils.isEmpty(sdCardPath)) {
                        File dir = new File(sdCardPath);
                        if (!dir.exists())
                            dir.mkdir();

                        File file0 = new File(dir + File.separator + "screenShotPic");
                        if (!file0.exists())
                            file0.mkdir();

                        String filePath = file0 + File.separator + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "screenshot.png";
                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        FileOutputStream os = new FileOutputStream(file);
                        try {
                            screenshot.compress(Bitmap.CompressFormat.PNG, 100, os);
                            os.flush();
                        } finally {
                            os.close();
                        }

                        if (wtype == 1) {
                            WeChatShareUtils.wechatSharePic(screenshot);
                        } else if (wtype == 2) {
                            WeChatShareUtils.wechatSharePicToMoments(screenshot);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("分享图片失败");
                } finally {
                    screenshot.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("分享图片失败");
            binding.llScreenPic.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Fills the header and list from the response; Global.getNoNullString guards the code, store
     * names and remark, while creation date and status are set as received. A response with null
     * data only shows the 获取数据有误 toast.
     */
    private void showData(StockAllocationBean stockAllocationBean) {
        if (stockAllocationBean.getData() != null) {
            binding.tvStockNo.setText("要货单号：" + Global.getNoNullString(stockAllocationBean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("要货门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + stockAllocationBean.getData().getSv_creation_date());

            binding.tvSourceName.setText("发货门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(stockAllocationBean.getData().getSv_remark()));

            // Amounts are shown only with the Require_Price_Total stock-flow permission; otherwise
            // each is masked as ****.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_combined()));//总金额
                binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_costs()));//其它费用
                binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_realpay()));//实收金额
            } else {
                binding.tvTotalMoney.setText("总金额：****");//总金额
                binding.tvOtherFee.setText("其它费用：****");//其它费用
                binding.tvActulMoney.setText("实收金额：****");//实收金额
            }

            // Kinds is the number of lines in the query list, a null list counting as 0; three
            // lines display "3". The quantity below comes from sv_number as sent rather than being
            // summed here.
            int count = 0;
            if (stockAllocationBean.getData().getQuery_list() == null) {
                count = 0;
            } else {
                count = stockAllocationBean.getData().getQuery_list().size();
            }
            binding.goodsKinds.setText(String.valueOf(count));
            binding.tvStockNum.setText(String.valueOf(stockAllocationBean.getData().getSv_number()));//商品数量

            binding.tvStockStatus.setText(stockAllocationBean.getData().getSv_process_name());//状态
            // The adapter gets the same list reference, which may be null.
            productAdapter.setData(stockAllocationBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Only request code 388, the allocation detail sent from initData, is handled; any other
        // code just closes the loader.
        switch (what) {
            case 388:
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String status, String desc) {
        super.onHttpError(what, status, desc);
        dismissLoading();
        // Errors appear as "status:desc" in a toast.
        ToastUtils.show(status + ":" + desc);
    }
}
