/*
 * Creates or edits a sub card: a product of type 4 that bundles chosen service items, with a name,
 * price, stock, validity range, remark and optional picture. Service items are picked in
 * ActivityServiceItem and read back from the LitePal ServiceDB table. That table is cleared on
 * back navigation and after a successful save. On save the form is checked, a ProductModel is
 * built with the service list serialized to JSON, and the presenter sends it; onHttpSuccess for
 * request 144 closes the screen with a result. A picture goes from camera or gallery to the system
 * crop activity, then to upload, and the returned URL is used by the next save.
 */
package com.torvito.total.view.activity.cika;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.RefreshCard;
import com.torvito.total.databinding.ActivitySubCardAddBinding;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.RechargeMoneyTextWatcher;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityAddSubCard extends BaseActivity implements View.OnClickListener {
    private ActivitySubCardAddBinding binding;
    /**
     * 选择服务项目
     */
    private static final int SERVICE_ITEM_CODE = 15;
    /**
     * 拍照
     */
    private static final int SYSTEM_CAMERA = 0;
    /**
     * 相册选择照片
     */
    private static final int CHOOSE_PHOTO = 1;
    /**
     * 相机裁剪
     */
    private static final int CAMERACUT = 3;
    /**
     * Snapshot of the whole ServiceDB table, taken when the service picker returns OK. It stays
     * null until then, and modifySubCard treats null as "keep the stored combination".
     */
    private List<ServiceDB> serviceDBList;
    private CustomDatePicker mDatePicker;
    /**
     * Set when the screen is started with a "sub_card_modify" extra. It chooses modifySubCard over
     * addSubCard and decides which result extra is sent back on success.
     */
    private boolean isModify;
    /**
     * Day strings from the date picker callback, empty until a range is chosen. On save they get "
     * 00:00:00" and " 23:59:59" so the range covers whole days.
     */
    private String mStartDate = "", mEndDate = "";
    private SubCardPresenter presenter;
    /**
     * URL from the last successful picture upload. Empty means no new picture, so modify falls
     * back to the stored image.
     */
    private String imageURL = "";
    private SubCardDetail2.DataBean subDetailBean;
    /**
     * Authority handed to FileProvider.getUriForFile. It must match the app's declared provider
     * authority, or no content Uri can be built for the crop source.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Target file that createFile sets up for the cropped image; outputUri points at it.
     */
    private File tempFile;
    private String fileName;
    /**
     * Output location given to the crop activity as EXTRA_OUTPUT, and the Uri uploaded when the
     * crop result arrives.
     */
    private Uri outputUri;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the content view and returns the binding that every later view access goes through,
        // so this must run before anything else touches the views.
        binding = DataBindingUtil.setContentView(ActivityAddSubCard.this, R.layout.activity_sub_card_add);
        binding.head.setTitle(getString(R.string.add_subcard));
        if (binding.head.toolbar != null) {
            // Making the toolbar the action bar is what routes its back arrow into
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // The picker must exist before the validity field can be clicked, since that click calls
        // mDatePicker.show.
        initDatePicker();
        binding.llXiangji.setOnClickListener(this);
        binding.roundedImageView.setOnClickListener(this);
        binding.btnKeep.setOnClickListener(this);
        binding.tvYouxiaoqi.setOnClickListener(this);
        binding.tvCardService.setOnClickListener(this);
        // Input in the price field goes through RechargeMoneyTextWatcher for money formatting; the
        // second argument is passed as null.
        binding.tvSubcardPrice.addTextChangedListener(new RechargeMoneyTextWatcher(binding.tvSubcardPrice, null));
    }

    @Override
    public void onBackPressed() {
        // Clears all staged service selections so they do not stay in the table after leaving.
        // finish is called directly instead of the superclass handler.
        LitePal.deleteAll(ServiceDB.class);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Both branches close the screen. The table is cleared only when the quantity column
            // sums above zero: rows with quantities 2 and 3 sum to 5 and are deleted, while an
            // empty table sums to 0 and is left alone.
            if (LitePal.sum(ServiceDB.class, "quantity", int.class) > 0) {
                LitePal.deleteAll(ServiceDB.class);
                finish();
            } else {
                finish();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData() {
        // The presenter gets this activity, and its responses come back through onHttpSuccess and
        // onHttpError.
        presenter = new SubCardPresenter(this);
        // Edit mode depends only on whether this serializable extra is present; without it the
        // screen adds a new card.
        subDetailBean = (SubCardDetail2.DataBean) getIntent().getSerializableExtra("sub_card_modify");
        if (subDetailBean != null) {
            isModify = true;
            binding.head.setTitle(getString(R.string.modify_subcard));
            // In edit mode the service field is made non-clickable and loses its trailing icon, so
            // the stored service list is shown but not re-picked here.
            binding.tvCardService.setClickable(false);
            binding.tvCardService.setCompoundDrawables(null, null, null, null);
            setCardData(subDetailBean);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xiangji:
            case R.id.roundedImageView:
                selectPicture();
                break;
            case R.id.btn_keep:
                String sub_card_name = binding.etSubcardName.getText().toString();
                String sub_card_price = binding.tvSubcardPrice.getText().toString();
                String sub_card_service = binding.tvCardService.getText().toString();
                String sub_card_youxiaoqi = binding.tvYouxiaoqi.getText().toString();
                String sub_card_caangku = binding.etStorage.getText().toString();
                String sub_card_remark = binding.etSubcardRemark.getText().toString();
                // checkInfo returns true after showing a toast for the first missing field, so a
                // save runs only when it returns false.
                if (!checkInfo(sub_card_name, sub_card_service, sub_card_youxiaoqi, sub_card_caangku, sub_card_price)) {
                    if (isModify) {
                        modifySubCard(sub_card_name, sub_card_price, sub_card_remark, sub_card_caangku);
                    } else {
                        addSubCard(sub_card_name, sub_card_price, sub_card_remark, sub_card_caangku);
                    }
                }
                break;
            case R.id.tv_youxiaoqi:
                // Opens the picker with the current time as the starting selection; the chosen
                // range arrives in the callback set up in initDatePicker.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
            case R.id.tv_card_service:
                // The picker screen stages its choices in the ServiceDB table, and the result is
                // read under SERVICE_ITEM_CODE in onActivityResult.
                startActivityForResult(new Intent(this, ActivityServiceItem.class), SERVICE_ITEM_CODE);
                break;
            default:
                break;
        }
    }

    private void selectPicture() {
        // Shows the picture source menu built by CameraMenu for this activity.
        CameraMenu cameraMenu = new CameraMenu(this);
        cameraMenu.showMenu();
    }

    /**
     * Builds the update from the form and the loaded detail. Product id, barcode and user id
     * always come from the detail so the same product is updated. The image, dates and remark fall
     * back to the stored values when the form left them empty.
     */
    private void modifySubCard(String sub_card_name, String sub_card_price, String sub_card_remark, String sub_card_caangku) {
        //修改计次卡
        ProductModel productModel = new ProductModel();

        productModel.setSv_p_images(TextUtils.isEmpty(imageURL) ? subDetailBean.getSv_p_images2() : imageURL);
        productModel.setSv_p_name(sub_card_name);
        productModel.setSv_p_unitprice(sub_card_price);
        productModel.setProduct_id(String.valueOf(subDetailBean.getProduct_id()));
        productModel.setSv_p_barcode(subDetailBean.getSv_p_barcode());
        productModel.setUser_id(subDetailBean.getUser_id());
        // If the picker was never used, mStartDate is "" and the stored start date is sent
        // unchanged. Otherwise a picked day D is sent as "D 00:00:00", and the end date as "D
        // 23:59:59".
        productModel.setSv_dis_startdate(TextUtils.isEmpty(mStartDate) ? subDetailBean.getSv_dis_startdate() : mStartDate + " 00:00:00");
        productModel.setSv_dis_enddate(TextUtils.isEmpty(mEndDate) ? subDetailBean.getSv_dis_enddate() : mEndDate + " 23:59:59");
        productModel.setSv_p_remark(TextUtils.isEmpty(sub_card_remark) ? subDetailBean.getSv_remark() : sub_card_remark);
        List<ProductModel.Userids> userids = new ArrayList<>();
        // The sync list holds one entry, with an empty first field and the logged-in user's id,
        // and is sent as a JSON string.
        userids.add(new ProductModel.Userids("", Login.getInstance().getUserInfo().getUser_id()));
        productModel.setSv_syn_userids(new Gson().toJson(userids));
        productModel.setSv_product_type(4);
        productModel.setSv_p_storage(sub_card_caangku);
        List<CombinationBean> combinationBeanList = new ArrayList<>();
        // The combination is rebuilt only when services were picked during this visit. Otherwise
        // the stored combination_new JSON is sent back as it was.
        if (serviceDBList != null && serviceDBList.size() > 0) {

            for (int i = 0; i < serviceDBList.size(); i++) {
                CombinationBean combinationBean = new CombinationBean();
                ServiceDB db = serviceDBList.get(i);
                combinationBean.setProduct_list_id(db.getProduct_id());
                // Quantity is cast to int because that is what CombinationBean takes; validity
                // value, validity unit and card unit price are copied unchanged.
                combinationBean.setProduct_number((int) db.getQuantity());
                combinationBean.setSv_give_count(db.getPresent());
                combinationBean.setSv_eff_range(db.getYouxiaoqi());//有效期时间数值
                combinationBean.setSv_dis_price(db.getCard_unitprice());
                combinationBean.setSv_eff_rangetype(db.getDate_type());//有效期单位
                // Per-item value is (regular unit price − card unit price) × quantity. For
                // example, regular 50, card 30 and quantity 4 give (50 − 30) × 4 = 80.
                combinationBean.setSv_per_price(CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(), db.getCard_unitprice()), db.getQuantity()));

                combinationBeanList.add(combinationBean);
            }
            productModel.setCombination_new(new Gson().toJson(combinationBeanList));
        } else {
            productModel.setCombination_new(subDetailBean.getCombination_new());
        }

        // The loading dialog shown here is dismissed in both onHttpSuccess and onHttpError.
        showLoading();
        presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), productModel);
    }

    /**
     * Builds a new card the same way as modifySubCard, but without product id, barcode or user id,
     * and with every value taken from the form. The loop reads serviceDBList directly, so it
     * relies on a service selection loaded in onActivityResult.
     */
    private void addSubCard(String sub_card_name, String sub_card_price, String sub_card_remark, String sub_card_caangku) {
        //添加计次卡
        ProductModel productModel = new ProductModel();

        productModel.setSv_p_images(imageURL);
        productModel.setSv_p_name(sub_card_name);
        productModel.setSv_p_unitprice(sub_card_price);
        // The same whole-day suffixes as in modify turn the picked days into an inclusive range.
        productModel.setSv_dis_startdate(mStartDate + " 00:00:00");
        productModel.setSv_dis_enddate(mEndDate + " 23:59:59");
        productModel.setSv_p_remark(sub_card_remark);
        List<ProductModel.Userids> userids = new ArrayList<>();
        userids.add(new ProductModel.Userids("", Login.getInstance().getUserInfo().getUser_id()));
        productModel.setSv_syn_userids(new Gson().toJson(userids));
        productModel.setSv_product_type(4);
        productModel.setSv_p_storage(sub_card_caangku);

        List<CombinationBean> combinationBeanList = new ArrayList<>();
        for (int i = 0; i < serviceDBList.size(); i++) {
            CombinationBean combinationBean = new CombinationBean();
            ServiceDB db = serviceDBList.get(i);
            combinationBean.setProduct_list_id(db.getProduct_id());
            combinationBean.setProduct_number((int) db.getQuantity());
            combinationBean.setSv_give_count(db.getPresent());
            combinationBean.setSv_eff_range(db.getYouxiaoqi());//有效期时间数值
            combinationBean.setSv_dis_price(db.getCard_unitprice());
            combinationBean.setSv_eff_rangetype(db.getDate_type());//有效期单位
            combinationBean.setSv_per_price(CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(), db.getCard_unitprice()), db.getQuantity()));

            combinationBeanList.add(combinationBean);
        }
        // The combination list is sent as a JSON string field, not as nested objects.
        productModel.setCombination_new(new Gson().toJson(combinationBeanList));

        showLoading();
        presenter.addOrUpdateCardSetmealProduct(Login.getInstance().getValues().getAccess_token(), productModel);
    }


    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        dismissLoading();
        // Only request code 144, the save, is handled here; other codes go only to the base class.
        if (requestCode == 144) {
            // The staged selections are used up once saved, so the table is emptied before the
            // screen closes.
            LitePal.deleteAll(ServiceDB.class);
            if (isModify) {
                Intent intent = new Intent();
                intent.putExtra("subcard_modify_success", true);
                setResult(RESULT_OK, intent);
                // After an edit, a RefreshCard(100) event is posted on EventBus for subscribers to
                // reload, and isModify is reset. The caller tells edit from add by which boolean
                // extra is set.
                EventBus.getDefault().post(new RefreshCard(100));
                isModify = false;
            } else {
                Intent intent = new Intent();
                intent.putExtra("add_subcard_success", true);
                setResult(RESULT_OK, intent);
            }
            finish();//结束当前activity
        }
    }

    @Override
    public void onHttpError(int requestCode, String result, String url) {
        // On failure the loading dialog closes and the server's message is shown, while the screen
        // stays open so the user can try again.
        super.onHttpError(requestCode, result, url);
        dismissLoading();
        ToastUtils. show(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery branch fills this path.
        String path = "";
        switch (requestCode) {
            case SERVICE_ITEM_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        boolean have_select_service_item = data.getBooleanExtra("selected_item", false);
                        if (have_select_service_item) {
                            String service_item = "";
                            // The picker returns just a boolean, so the selected items are
                            // whatever the ServiceDB table holds now.
                            serviceDBList = LitePal.findAll(ServiceDB.class);
                            double sub_cardprice = 0;
                            // Price is the sum of quantity × card unit price over all rows. For
                            // example, rows (3 × 20) and (2 × 15) give 60 + 30 = 90.0, shown via
                            // String.valueOf. Names are joined with commas, and the substring
                            // drops the trailing one.
                            for (int i = 0; i < serviceDBList.size(); i++) {
                                ServiceDB serviceDB = serviceDBList.get(i);
                                service_item +=
                                        serviceDB.getSv_p_name() + ",";
                                sub_cardprice =
                                        CalculateUtil.add(CalculateUtil.multiply(serviceDB.getQuantity(), serviceDB.getCard_unitprice()), sub_cardprice);
                            }

                            binding.tvSubcardPrice.setText(String.valueOf(sub_cardprice));
                            binding.tvCardService.setText(service_item.substring(0, service_item.length() - 1));
                        }
                    }
                }
                break;
            case CAMERACUT:
                if (fileName != null)
                    Log.e(TAG, "onActivityResult: " + fileName);

                // When the crop comes back OK, the image at outputUri is uploaded. On success its
                // URL is kept for the save and the image view replaces the camera placeholder.
                if (resultCode == RESULT_OK) {
                    if (outputUri != null) {
                        PhotoUtils.uploadImage(this, outputUri, null, null, binding.roundedImageView, new PhotoUtils.onUploadListener() {
                            @Override
                            public void onSuccess(String imgUrl) {
                                imageURL = imgUrl;
                                binding.roundedImageView.setVisibility(View.VISIBLE);
                                binding.llXiangji.setVisibility(View.GONE);
                                UIUtils.setSubrcardImgPath(imageURL, binding.roundedImageView);
                            }
                        });
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The gallery Uri is turned into a file path by PhotoUtils.getPath and
                        // then sent to cropping.
                        path = PhotoUtils.getPath(this, data.getData());
                        cropPicture(path);
                    }
                }
                break;
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The camera photo path is kept on MyApplication. It is read and then cleared
                    // so a later result cannot reuse it; an empty path shows a retry toast instead
                    // of cropping.
                    String picturePath = MyApplication.getInstance().getCapturePath();
                    MyApplication.getInstance().setCapturePath("");
                    if (!TextUtils.isEmpty(picturePath)) {
                        cropPicture(picturePath);
                    } else {
                        ToastUtils.show("没有拿到图片，请重试！");
                    }
                }
        }
    }

    /**
     * Sends the image at path to the system "com.android.camera.action.CROP" activity, with the
     * output going to tempFile through outputUri. The result comes back under CAMERACUT.
     */
    public void cropPicture(String path) {
        //由于Intent（）调用裁剪功能时只能使用Uri，所以接下来就是把File转化为Uri
        File outputImage = new File(path);
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        fileName = Environment.getExternalStorageDirectory() + "/torvito/"
                + System.currentTimeMillis() + ".jpg";
        Uri imageUri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // createFile sets tempFile only when external storage is mounted. If tempFile is still
        // null, the crop is not started.
        createFile(System.currentTimeMillis());
        if (tempFile == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, outputImage);
            //通过FileProvider创建一个content类型的Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(outputImage);
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        //输出宽高比例
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1200);
        intent.putExtra("outputY", 2000);
        intent.putExtra("scale", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,outputUri);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * Builds "<external storage>/TorviTo/<millis>.jpg", creates the folder if needed, points
     * tempFile at it and returns the path. When storage is not mounted it shows a toast and
     * returns "", leaving tempFile as it was.
     */
    public String createFile(long currentTimeMillis) {
        //创建文件
        String filePath;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory()
                    + File.separator + "TorviTo" + File.separator;
            File fileDir = new File(filePath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            filePath += currentTimeMillis + ".jpg";
            tempFile = new File(filePath);
        } else {
            ToastUtils.show("不存在sd卡");
            filePath = "";
        }
        return filePath;
    }

    /**
     * Checks fields in the order name, price, service, stock, validity, and stops at the first
     * empty one with a toast and a return of true. Service text that starts with the "please
     * select" string counts as not chosen.
     */
    private boolean checkInfo(String sub_card_name, String sub_card_service, String sub_card_youxiaoqi,
                              String sub_card_caangku, String sub_card_price) {
        if (TextUtils.isEmpty(sub_card_name)) {
            ToastUtils. show(getString(R.string.input_subcard_name));
            return true;
        }

        if (TextUtils.isEmpty(sub_card_price)) {
            ToastUtils. show(getString(R.string.input_cika_price));
            return true;
        }

        if (TextUtils.isEmpty(sub_card_service) || sub_card_service.startsWith(getString(R.string.please_select))) {
            ToastUtils. show(getString(R.string.select_service_item));
            return true;
        }

        if (TextUtils.isEmpty(sub_card_caangku)) {
            ToastUtils. show(getString(R.string.input_repertory));
            return true;
        }

        if (TextUtils.isEmpty(sub_card_youxiaoqi)) {
            ToastUtils. show(getString(R.string.please_select_date));
            return true;
        }

        return false;
    }

    /**
     * Fills the form from an existing card. The stored image is shown when there is one; otherwise
     * the camera placeholder is shown.
     */
    private void setCardData(SubCardDetail2.DataBean subDetailBean) {
        String img_path = subDetailBean.getSv_p_images2();
        if (!TextUtils.isEmpty(img_path)) {
            binding.llXiangji.setVisibility(View.GONE);
            binding.roundedImageView.setVisibility(View.VISIBLE);

            UIUtils.setSubrcardImgPath(img_path, binding.roundedImageView);
        } else {
            binding.llXiangji.setVisibility(View.VISIBLE);
            binding.roundedImageView.setVisibility(View.GONE);
        }
        binding.tvSubcardPrice.setText(Global.getDoubleMoney(subDetailBean.getSv_p_unitprice()));
        binding.etSubcardName.setText(subDetailBean.getSv_p_name());
        String start_date = subDetailBean.getSv_dis_startdate();
        String end_date = subDetailBean.getSv_dis_enddate();
        // Keeps the first ten characters of each stored date, the yyyy-MM-dd part, and joins the
        // two.
        binding.tvYouxiaoqi.setText(start_date.substring(0, 10) + "至" + end_date.substring(0, 10));
        binding.etSubcardRemark.setText(subDetailBean.getSv_remark());
        binding.etStorage.setText(String.valueOf(subDetailBean.getSv_p_storage()));
        if (!TextUtils.isEmpty(subDetailBean.getCombination_new())) {

            // Service names come from the stored combination_new JSON, parsed with a Gson
            // TypeToken for the list type. serviceDBList is not filled here, so an edit without a
            // new selection resends this JSON.
            List<CombinationBean> combinationBeanList = new Gson().fromJson(subDetailBean.getCombination_new(), new TypeToken<List<CombinationBean>>() {
            }.getType());
            if (combinationBeanList != null && combinationBeanList.size() > 0) {
                String service_item = "";
                for (int i = 0; i < combinationBeanList.size(); i++) {
                    CombinationBean combinationBean = combinationBeanList.get(i);
                    service_item +=
                            combinationBean.getSv_p_name() + ",";

                }

                binding.tvCardService.setText(service_item.substring(0, service_item.length() - 1));
            }
        }

    }

    /**
     * init datepicker
     */
    private void initDatePicker() {
        // The selectable range runs from the current minute to the fixed end date given below.
        String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String todayTime = beginTime.split(" ")[0];
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startDate, long endDate) {
                // Both ends are formatted with long2Str(…, false), as in the show call, and shown
                // joined with a dash. The save methods later add the time-of-day suffixes.
                mStartDate = DateFormatUtils.long2Str(startDate, false);
                mEndDate = DateFormatUtils.long2Str(endDate, false);
                binding.tvYouxiaoqi.setText(mStartDate + " — " + mEndDate);
            }

            @Override
            public void dismiss() {
            }
        }, beginTime, "2030-01-01 00:00");

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(true);

    }

}
