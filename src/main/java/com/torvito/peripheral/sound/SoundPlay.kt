/*
 * Queues voice prompts for playback through one shared SoundPoolUtil held by this singleton.
 * initSoundPlay has to run before any play method, since each of them uses the lateinit
 * soundPoolUtil and would throw before it is set. Most prompts first read an on/off flag from
 * MySharedPreferences and, if it is on, build a clip description with VoiceSynthesize and pass it
 * to putQueue. The pay-success, member-card-success and new-order prompts check no flag.
 */
package com.torvito.peripheral.sound

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.sound.utils.SoundPoolUtil
import com.torvito.peripheral.sound.utils.VoiceSynthesize

object SoundPlay {
    /**
     * Assigned only in initSoundPlay; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var soundPoolUtil: SoundPoolUtil

    //初始化语音
    @JvmStatic
    fun initSoundPlay() {
        soundPoolUtil = SoundPoolUtil.getInstance(ModulebaseInitKT.context)
        //语音播放的音量
        soundPoolUtil.setPlayRatio(0.8F)
    }


    //正在展示付款码
    @JvmStatic
    fun playShowScanVoice() {
        // true is passed as the fallback for this flag, and the !! throws if the read comes back
        // null.
        if (MySharedPreferences.getData("VOICE_TIP", true)!!) {
            soundPoolUtil.putQueue(
                VoiceSynthesize().prefix("show_pay_code").suffix("").build()
            )
        }
    }

    //播报收款金额
    @JvmStatic
    fun playMoneyVoice(money:String) {
        // money goes to numString as given; nothing here parses or checks it.
        if (MySharedPreferences.getData("VOICE_PAY", true)!!) {
            val packageName = ModulebaseInitKT.context.packageName
            // The "com.torvito.total" build announces with the account clip; every other package
            // uses the receipt clip.
            if(packageName == "com.torvito.total"){
                soundPoolUtil.putQueue(
                    VoiceSynthesize().prefix("tts_account_success").numString(money)
                        .build()
                )
            }else {
                soundPoolUtil.putQueue(
                    VoiceSynthesize().prefix("tts_receipt_success").numString(money)
                        .build()
                )
            }
        }
    }

    //正在请刷读卡
    @JvmStatic
    fun playSwipperCardVoice() {
        if (MySharedPreferences.getData("VOICE_TIP", true)!!) {
            soundPoolUtil.putQueue(
                VoiceSynthesize().prefix("swipingCard").suffix("").build()
            )
        }
    }

    //您的余额不足请充值
    @JvmStatic
    fun playNoBalanceVoice() {
        // This prompt has its own flag, VIP_MONEY_VOICE_TIP, so it is switched apart from
        // VOICE_TIP.
        if (MySharedPreferences.getData("VIP_MONEY_VOICE_TIP", true)!!) {
            soundPoolUtil.putQueue(
                VoiceSynthesize().prefix("your_balance_is_insufficient").suffix("").build()
            )
        }
    }

    //支付成功请稍后
    @JvmStatic
    fun playSuccessVoice() {
        // No preference check here: this prompt is queued on every call.
        soundPoolUtil.putQueue(
            VoiceSynthesize().prefix("pay_success").suffix("").build()
        )
    }

    //会员卡支付成功
    @JvmStatic
    fun playVipSuccessVoice() {
        soundPoolUtil.putQueue(
            VoiceSynthesize().prefix("vip_pay_success").suffix("").build()
        )
    }

    //新点餐订单
    @JvmStatic
    fun playNewOrderVoice() {
        soundPoolUtil.putQueue(
            VoiceSynthesize().prefix("new_dinner_order").suffix("").build()
        )
    }
}
