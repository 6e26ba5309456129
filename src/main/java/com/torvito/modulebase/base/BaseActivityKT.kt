/*
 * Base activity for this module. onCreate runs the subclass hooks in a fixed order and adds the
 * activity to ActivityUtilsKT, and onDestroy removes it again. NFC foreground dispatch is turned
 * on in onResume and off in onPause. Tags then arrive through onNewIntent, which derives a card
 * number, or reads the card with a key, and hands the result to getICCardNumber. Devices detected
 * by GlobalKT.isXGDDevice use a separate reader that feeds the same hook. A loading dialog and a
 * cancellable dialog are each built on first use and reused after that.
 */
package com.torvito.modulebase.base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.torvito.modulebase.R
import com.torvito.modulebase.utils.ActivityUtilsKT
import com.torvito.modulebase.utils.ByteArrayTohexHeplerKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.UtilNFCKT
import com.torvito.modulebase.utils.nfc.XGDSettleCard
import com.hjq.toast.ToastUtils

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseActivityKT:AppCompatActivity() {

    private lateinit var  builderWithCancel :AlertDialog.Builder
    private lateinit var materialDialogWithCancel : AlertDialog
    /**
     * Set in onNewIntent to the tech entry naming android.nfc.tech.MifareClassic. It is not
     * cleared for later tags that lack that entry.
     */
    protected var flagNFC: String? = null
    protected var mNfcAdapter: NfcAdapter? = null
    protected var mPendingIntent: PendingIntent? = null
    protected lateinit var mContext: Context
    @get:JvmName("coroutineScopeValue")
    protected var coroutineScope = CoroutineScope(Dispatchers.Main)
    fun getCoroutineScope(): CoroutineScope = coroutineScope
    private lateinit var builder: AlertDialog.Builder
    private lateinit var materialDialog: AlertDialog

    //权限申请通过后执行的回调
    lateinit var mStartScan: (() -> Unit)

    companion object {
        //申请权限请求码
        const val CHECK_PERMISSION_CODE = 10010
    }

    /**
     * setContentView must run before initView so the hooks can look up views. mContext is also
     * assigned before any hook runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootView())
        mContext = this
        ActivityUtilsKT.addActivity(this)
        initView()
        initData()
        initViewListener()
        initDataListener()
    }



    abstract fun initView()
    abstract fun getRootView(): View
    abstract fun initData()
    open fun initViewListener() {}
    open fun initDataListener() {}


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The grant result arrives later in onRequestPermissionsResult, which invokes the stored
     * callback only when every permission was granted.
     */
    fun checkPermission(permissions: Array<String>, startScan: () -> Unit) {
        requestPermissions(permissions, CHECK_PERMISSION_CODE)
        mStartScan = startScan
    }

    @SuppressLint("Override")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every requested permission must be granted; an empty or partly denied result ends here
        // with the failure toast.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            ToastUtils.show("权限申请失败")
            return
        }
        // After the grant check, only this request code triggers the callback; any other code is
        // ignored.
        when (requestCode) {
            CHECK_PERMISSION_CODE -> {
                mStartScan()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends every coroutine still running in it when the activity is
        // destroyed.
        coroutineScope.cancel()
        ActivityUtilsKT.removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // On devices whose model contains either substring, no adapter is fetched here, so
        // foreground dispatch is skipped.
        if (!Build.MODEL.uppercase(Locale.ROOT).contains("APOS") &&
            !Build.MODEL.uppercase(Locale.ROOT).contains("N910")) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
            if (mNfcAdapter != null && mNfcAdapter!!.isEnabled) {
                // The pending intent targets this same activity class, so discovered tags come
                // back to it through onNewIntent.
                val nfcIntent = Intent(this, javaClass)
                mPendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0)
            }
        }
        if (mNfcAdapter != null && mPendingIntent != null) {
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in the foreground. This must be paired with disableForegroundDispatch in onPause.
            mNfcAdapter?.enableForegroundDispatch(this, mPendingIntent, null, null)
        }
        if (GlobalKT.isXGDDevice()){
            // The reader's data is passed to getICCardNumber inside runOnUiThread, so subclasses
            // handle it on the UI thread.
            XGDSettleCard.getInstance().readCardContent { data ->
                runOnUiThread(Runnable {

                    getICCardNumber(data)

                })
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        var number = ""
        if (tag == null) {
            return
        } else {
            // In this mode the card number is the tag ID. The bytes become a hex string,
            // flipHexStr rewrites it, and it is parsed as base 16 into decimal. For example, a
            // flipped string "0A0B" gives 2571, which UtilNFCKT.getNumber then processes.
            if (!UtilNFCKT.CheckisOpen()) {
                number = ByteArrayTohexHeplerKT.ByteArrayToHexString(tag.id)
                number = ByteArrayTohexHeplerKT.flipHexStr(number)
                // A value that does not fit in a Long yields null. The return then ends the whole
                // method and also skips the tech check below.
                val n = number.toLongOrNull(16) ?: return
                number = n.toString()
                if (!TextUtils.isEmpty(number)) {
                    val cardNumber = UtilNFCKT.getNumber(number)
                    if (cardNumber != null) {
                        getICCardNumber(cardNumber)
                    }
                }
            }
            // The tech scan runs in both modes. It stops at the first entry containing
            // MifareClassic, and flagNFC is set just before the break.
            val techList = tag.techList ?: return
            var haveMifareClassic = false
            for (tech in techList) {
                if (tech.contains("android.nfc.tech.MifareClassic")) {
                    flagNFC = tech
                }
                if (tech.contains("MifareClassic")) {
                    haveMifareClassic = true
                    break
                }
            }
            // The MifareClassic requirement applies only in key-read mode; in the other mode the
            // ID has already been delivered.
            if (!haveMifareClassic && UtilNFCKT.CheckisOpen()) {
                ToastUtils.show("不支持MifareClassic")
                return
            }
            //验证密钥
            if (UtilNFCKT.CheckisOpen()) {
                // Reads the card with the configured password. A null or empty result, or a result
                // carrying the key-error text, is not passed on.
                val card_password = UtilNFCKT.getCardPsw()
                val readNFCInfo = UtilNFCKT.ReadNFCInfo(card_password, tag)
                if (!TextUtils.isEmpty(readNFCInfo)){
                    if (!readNFCInfo!!.contains("秘钥错误"))
                        getICCardNumber(readNFCInfo)
                }
            }
        }
    }

    //获取数据后在其实现类中返回卡号或者处理的数据
    protected open fun getICCardNumber(cardNumber: String?){

    }

    override fun onPause() {
        super.onPause()
        // Disabling only when both were set mirrors the condition under which onResume enabled
        // dispatch.
        if (mNfcAdapter != null && mPendingIntent != null) {
            mNfcAdapter?.disableForegroundDispatch(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Called when the cancel button of showLoadingWithCancel is clicked.
     */
    interface DismissListener {
        fun isDismis()
    }

    open fun showLoading() {
        // The builder and dialog are created once and reused, so later calls re-show the same
        // dialog instead of stacking new ones.
        if (!this@BaseActivityKT::builder.isInitialized) {
            builder = AlertDialog.Builder(this)
        }
        builder.setCancelable(false)
        builder.setTitle(GlobalKT.getResourceString(R.string.wait_))
        builder.setMessage(GlobalKT.getResourceString(R.string.request_data))
        if (!this@BaseActivityKT::materialDialog.isInitialized) {
            materialDialog = builder.show()
        } else {
            materialDialog.show()
        }
    }

    open fun showLoading(msg: String?) {
        try {

            if (!this@BaseActivityKT::builder.isInitialized) {
                builder = AlertDialog.Builder(this)
            }
            builder.setCancelable(false)
            builder.setTitle(GlobalKT.getResourceString(R.string.wait_))
            // A null msg throws here; the empty catch below swallows it, and no dialog is shown.
            builder.setMessage(msg!!)
            if (!this@BaseActivityKT::materialDialog.isInitialized) {
                materialDialog = builder.show()
            } else {
                // Changing the builder does not reach a dialog that already exists, so the message
                // is set on the dialog itself before it is shown again.
                materialDialog.setMessage(msg)
                materialDialog.show()
            }
        } catch (e: Exception) {
        }
    }

    //隐藏进度框
    open fun dismissLoading() {
        try {
            // Does nothing if the dialog was never created or is already hidden. Exceptions are
            // only printed.
            if (this@BaseActivityKT::materialDialog.isInitialized) {
                if (materialDialog.isShowing) {
                    materialDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //包含取消的Dialog
    open fun showLoadingWithCancel(msg: String?, dismisListener: DismissListener?) {
        if (!this@BaseActivityKT::builderWithCancel.isInitialized){
            builderWithCancel = AlertDialog.Builder(this)
        }

        builderWithCancel.setMessage(msg)
        builderWithCancel.setTitle(GlobalKT.getResourceString(R.string.wait_))
        // With setCancelable(false), this button is the only way for the user to close the dialog.
        // Clicking it also calls the listener, if one is given.
        builderWithCancel.setPositiveButton(
            "取消"
        ) { dialog, which -> dismisListener?.isDismis() }
        builderWithCancel.setCancelable(false)
        if (!this@BaseActivityKT::materialDialogWithCancel.isInitialized){
            materialDialogWithCancel = builderWithCancel.show()
        }else{
            materialDialogWithCancel.show()
        }
    }

    //隐藏进度框
    open fun dismissLoadingWithCancel() {
        try {
            // Like dismissLoading, but for the cancellable dialog: it does nothing if that dialog
            // was never built or is not showing.
            if (this@BaseActivityKT::materialDialogWithCancel.isInitialized){
                if (materialDialogWithCancel.isShowing) {
                    materialDialogWithCancel.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
