/*
 * Shows one image full-screen in a dialog and can save it to device storage. The constructor
 * inflates the layout, wires the click listeners and starts a Picasso load into the image view;
 * onCreate then sets that view as content and sizes the window from the screen-size constants.
 * Tapping the root layout dismisses the dialog. Tapping the download icon starts a worker thread
 * that fetches the bitmap synchronously, writes it as a JPEG, and posts a result string to a
 * static Handler, which logs it and shows a toast.
 */
package com.torvito.modulebase.widget.showimage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvito.modulebase.R;
import com.torvito.modulebase.utils.ConstantKT;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowSingleImagesDialogKT extends Dialog {


    private Context mContext;
    private View mView;
    private ImageView imageView, imageDownload;
    private RelativeLayout rlAll;

    /**
     * Either a full URL or a path; any value not containing "http" gets the fixed image host
     * prefixed before it is loaded or saved.
     */
    private String imgUrl;

    public ShowSingleImagesDialogKT(Context context, String imgUrl) {
        super(context, R.style.transparentBgDialog);
        this.mContext = context;
        this.imgUrl = imgUrl;
        initView();
        initData();
    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.dialog_single_images_brower_kt, null);
        imageView = mView.findViewById(R.id.vp_images);
        imageDownload = mView.findViewById(R.id.iv_down_load);
        rlAll = mView.findViewById(R.id.rl_all);
        initViewListener();
    }

    /**
     * 设置监听事件
     */
    private void initViewListener() {

        rlAll.setOnClickListener(view -> {
            dismiss();


        });
        imageDownload.setOnClickListener(view -> {

            String filePath = this.imgUrl;
            // Same prefix rule as initData, so the download fetches the same address as the
            // displayed image; both places must change together.
            if (!filePath.contains("http")) {
                filePath = "https://images.example" + this.imgUrl;
            }
            // Picasso's get() blocks, so the fetch and the file write run on a new thread rather
            // than in the click handler.
            new SaveFileRunnableKT(filePath).start();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        Window dialogWindow = this.getWindow();

        // Runs after the constructor, so mView is already inflated; the window is centred at
        // offset zero and sized to the exact screen width and height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = ConstantKT.EXACT_SCREEN_HEIGHT;
        lp.width = ConstantKT.EXACT_SCREEN_WIDTH;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        PhotoViewAttacher.OnPhotoTapListener listener = (view, v, v2) -> dismiss();
        String filePath = this.imgUrl;
        if (!filePath.contains("http")) {
            filePath = "https://images.example" + this.imgUrl;
        }
        // RGB_565 drops alpha and uses 2 bytes per pixel instead of 4; ic_tu is shown while
        // loading and again if the load fails.
        Picasso.with(mContext).load(filePath).placeholder(R.drawable.ic_tu).error(R.drawable.ic_tu).config(Bitmap.Config.RGB_565).into(imageView);
    }

    // 将图片下载到本地
    class SaveFileRunnableKT extends Thread {
        String filePath;

        SaveFileRunnableKT(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            String saveMessage;
            try {
                // When filePath is empty, saveFile is called with null.
                if (!TextUtils.isEmpty(filePath)) {
                    // On this worker thread get() returns the decoded bitmap, or throws
                    // IOException on a failed load, which the first catch turns into the failure
                    // message.
                    bitmap = Picasso.with(ShowSingleImagesDialogKT.this.mContext).load(filePath).placeholder(R.drawable.ic_tu).error(R.drawable.ic_tu).config(Bitmap.Config.RGB_565).get();
                }
                saveFile(bitmap);
                saveMessage = "图片保存成功！";
            } catch (IOException e) {
                saveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                // Any other failure, such as a null bitmap, is reported as a failed save.
                saveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // what is 0 and obj carries the message string; the handler reads only obj.
            messageHandler.sendMessage(messageHandler.obtainMessage(0, saveMessage));
        }
    }

    /**
     * 保存方法
     */
    public void saveFile(Bitmap bm) throws IOException {

        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile;
        String filepath;
        // A random UUID name keeps each save from overwriting an earlier one, giving a name of the
        // form <uuid>.jpg.
        filepath = UUID.randomUUID().toString();
        filepath = filepath+".jpg";

        // Writes to the camera folder when it exists, otherwise straight to the storage root.
        if(new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/").exists()){
            myCaptureFile = new File(
                    Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filepath);
        }else{
            myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filepath);
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG quality is 80 of 100; the finally block closes the stream even when compress or
        // flush throws.
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(myCaptureFile);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * Static, so one handler serves every dialog instance; it needs nothing from the dialog, only
     * the string in obj.
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String saveMessage = (String) msg.obj;
            Log.d("TAG", saveMessage);
            ToastUtils.show(saveMessage);
        }
    };

}
