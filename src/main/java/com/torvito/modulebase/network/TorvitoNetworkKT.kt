/*
 * Turns each request of TorvitoServiceKT into a RequestResultKT, so callers never handle Retrofit
 * responses themselves. Most public methods pass their arguments to one service method and hand
 * the returned Call to await. await enqueues the Call and suspends until a response or failure
 * arrives. It then sorts the body into success or failure, shows a toast on failure and may send a
 * token-invalidation broadcast. getMenuListPermission uses defineExecute instead, which applies
 * the same sorting but reports to a RequestCallback, and getApkUpdateInfo returns its Call
 * untouched. The three service instances are built once, when the object is first accessed, and
 * are shared by all callers.
 */
package com.torvito.modulebase.network

import android.content.Intent
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.request.AddMemberLevelRequestBeanKT
import com.torvito.modulebase.network.entity.request.B2CPayBeanKT
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT
import com.torvito.modulebase.network.entity.request.CategoryEditBeanKT
import com.torvito.modulebase.network.entity.request.CategoryEnableBeanKT
import com.torvito.modulebase.network.entity.request.CategorySortBeanKT
import com.torvito.modulebase.network.entity.request.CheckTuihuoRequestKT
import com.torvito.modulebase.network.entity.request.GetCashierBillListBean
import com.torvito.modulebase.network.entity.request.MemberDeductionBeanKT
import com.torvito.modulebase.network.entity.request.NewTableRequestBeanKT
import com.torvito.modulebase.network.entity.request.PostGuadanBeanKT
import com.torvito.modulebase.network.entity.request.SaveUserModuleConfigBean
import com.torvito.modulebase.network.entity.request.SettleBeanKT
import com.torvito.modulebase.network.entity.respond.NewTableRespondBeanKT
import com.torvito.modulebase.network.source.CheckUpdateCreateKT
import com.torvito.modulebase.utils.RequestResultKT
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object TorvitoNetworkKT {
    /**
     * Built by ServiceCreateKT. Every suspend method in this object sends its request through this
     * instance.
     */
    private val torvitoService: TorvitoServiceKT = ServiceCreateKT.create(TorvitoServiceKT::class.java)
    /**
     * Built from the same interface by ServicePemissionCreateKT. Only getMenuListPermission uses
     * it, so that one request goes through whatever setup this creator applies instead of the
     * default one.
     */
    private val torvitoServicePermission: TorvitoServiceKT = ServicePemissionCreateKT.create(TorvitoServiceKT::class.java)
    /**
     * Built by CheckUpdateCreateKT. Only getApkUpdateInfo uses it.
     */
    private val checkUpdateCreateKT: TorvitoServiceKT = CheckUpdateCreateKT.create(TorvitoServiceKT::class.java)

    /**
     * 查询分区（桌台区域）
     */
    suspend fun getCashierRegionTableInfo(key: String, newTableRequestBeanKT: NewTableRequestBeanKT): RequestResultKT<NewTableRespondBeanKT> {
        // The body is deserialized as NewTableRespondBeanKT, but await still parses
        // body.toString() with JSONObject. So this bean's toString must produce JSON object text,
        // or org.json throws JSONException while the body is being sorted.
        return await(
            torvitoService.getCashierRegionTableInfo(key, newTableRequestBeanKT)
        )
    }

    //查询一级品类
    suspend fun getFirstCategory(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getFirstCategory(key)
        )
    }

    /**
     * Takes no separate key. paramMap is handed to the service unchanged, so whatever the request
     * needs has to be in the map.
     */
    suspend fun searchOrderProduct(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.searchOrderProduct(paramMap)
        )
    }

    suspend fun cale(key: String, calculationOrderBeanKT: CalculationOrderBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.cale(key, calculationOrderBeanKT)
        )
    }

    suspend fun settle(key: String, forbid: String, settleBeanKT: SettleBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.settle(key, forbid, settleBeanKT)
        )
    }

    suspend fun addLive(key: String, addMemberLevelRequestBeanKT: AddMemberLevelRequestBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.addLive(key, addMemberLevelRequestBeanKT)
        )
    }

    suspend fun deleteLevel(key: String, paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.deleteLevel(key, paramMap)
        )
    }

    suspend fun updateMemberlevelPrice(key: String, paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.updateMemberlevelPrice(key, paramMap)
        )
    }

    /**
     * The whole list goes in one request, and an empty list is passed on as is.
     */
    suspend fun updateLevel(key: String, addMemberLevelRequestBeanKTs: ArrayList<AddMemberLevelRequestBeanKT>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.updateLevel(key, addMemberLevelRequestBeanKTs)
        )
    }

    suspend fun getEmployPageList(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getEmployPageList(key)
        )
    }

    suspend fun getCouponListByMemberIdOrCouponCode(key: String, memberID: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCouponListByMemberIdOrCouponCode(key, memberID)
        )
    }

    suspend fun respCouponRecord(key: String, couponCode: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.respCouponRecord(key, couponCode)
        )
    }

    suspend fun getCategoryById(key: String, cid: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCategoryById(key, cid)
        )
    }

    suspend fun postGuadan(key: String, postGuadanBean: PostGuadanBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.postGuadan(key, postGuadanBean)
        )
    }

    suspend fun ConvergePayB2C(key: String, b2CPayBeanKT: B2CPayBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.ConvergePayB2C(key, b2CPayBeanKT)
        )
    }

    /**
     * The argument order is queryID first, then key, unlike the other wrappers. Both are String,
     * so swapping them still compiles.
     */
    suspend fun ConvergePayQuery(queryID: String, key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.ConvergePayQuery(queryID, key)
        )
    }

    suspend fun getMemeberFilters(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMemeberFilters(key)
        )
    }

    suspend fun getChangeShifts(key: String, startDate: String, endDate: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getChangeShifts(key, startDate, endDate)
        )
    }

    suspend fun successionAndExit(key: String, startDate: String, endDate: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.successionAndExit(key, startDate, endDate)
        )
    }

    suspend fun getSaleOrderProductDetailed(key: String, startDate: String, endDate: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getSaleOrderProductDetailed(key, startDate, endDate)
        )
    }

    suspend fun getCode(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCode(paramMap)
        )
    }

    suspend fun checkCode(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.checkCode(paramMap)
        )
    }

    /**
     * page and pageSize are passed through without any range check in this method.
     */
    suspend fun searchOrderProductPaging3(key: String, category: String, page: Int, pageSize: Int): RequestResultKT<JsonObject> {
        return await(
            torvitoService.searchOrderProductPaging3(key, category, page, pageSize)
        )
    }

    suspend fun getMemberInfoList(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMemberInfoList(paramMap)
        )
    }

    suspend fun getCashierBillList(key: String, getCashierBillListBean: GetCashierBillListBean): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCashierBillList(key, getCashierBillListBean)
        )
    }

    suspend fun returnSales(key: String, checkTuihuoRequestKT: CheckTuihuoRequestKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.returnSales(key, checkTuihuoRequestKT)
        )
    }

    suspend fun getCashierInfo(key: String, userID: String, orderID: String, type: Int): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCashierInfo(key, userID, orderID, type)
        )
    }

    suspend fun getReverseknotData(key: String, userID: String, orderID: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getReverseknotData(key, userID, orderID)
        )
    }

    suspend fun getNewProductCategory(hashMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getNewProductCategory(hashMap)
        )
    }

    suspend fun setCategoryEnable(key: String, categoryEnableBean: CategoryEnableBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.setCategoryEnable(key, categoryEnableBean)
        )
    }

    suspend fun updateCategorySort(key: String, categorySortBean: CategorySortBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.updateCategorySort(key, categorySortBean)
        )
    }

    suspend fun getMaxProductCategory(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMaxProductCategory(key)
        )
    }

    suspend fun getCommonBranchStorelist(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCommonBranchStorelist(key)
        )
    }

    suspend fun getCategoryInfo(key: String, id: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCategoryInfo(key, id)
        )
    }

    suspend fun getCardSetmealProductInfo(key: String, setmealId: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getCardSetmealProductInfo(key, setmealId)
        )
    }

    /**
     * Goes through torvitoServicePermission and reports through requestCallback instead of
     * suspending.
     */
    fun getMenuListPermission(key: String, versionid: String, sv_versionname: String, requestCallback: RequestCallback) {
        // defineExecute only enqueues, so this method returns before any response exists.
        // requestCallback is called later from the Retrofit callback, once on each path of
        // defineExecute.
        defineExecute(
            torvitoServicePermission.getMenuListPermission(key, versionid, sv_versionname), requestCallback
        )
    }

    /**
     * The Call comes back neither enqueued nor parsed. The caller must execute or enqueue it and
     * gets no RequestResultKT, no toast and no token-invalidation handling.
     */
    fun getApkUpdateInfo(): Call<JsonObject> {
        return checkUpdateCreateKT.getApkUpdateInfo()
    }

    suspend fun categoryEdit(key: String, categoryEditBeanKT: CategoryEditBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.categoryEdit(key, categoryEditBeanKT)
        )
    }

    suspend fun deleteCategory(key: String, map: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.deleteCategory(key, map)
        )
    }

    suspend fun memberDeduction(key: String, memberDeductionBeanKT: MemberDeductionBeanKT): RequestResultKT<JsonObject> {
        return await(
            torvitoService.memberDeduction(key, memberDeductionBeanKT)
        )
    }

    suspend fun getMemberLevelList(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMemberLevelList(paramMap)
        )
    }

    suspend fun getHandoverList(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getHandoverList(paramMap)
        )
    }

    suspend fun getguandanTwo(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getguandanTwo(paramMap)
        )
    }

    suspend fun getGuandanmModelByTableId(paramMap: HashMap<String, Any>): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getGuandanmModelByTableId(paramMap)
        )
    }

    suspend fun deleteWithOrderList(key: String, withListId: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.deleteWithOrderList(key, withListId)
        )
    }

    suspend fun takeASingle(key: String, withListId: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.takeASingle(key, withListId)
        )
    }

    suspend fun getVerifyOrderByCode(key: String, code: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getVerifyOrderByCode(key, code)
        )
    }

    suspend fun verifyOrderByCode(key: String, code: String, sv_without_list_id: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.verifyOrderByCode(key, code, sv_without_list_id)
        )
    }

    suspend fun getMorespecSubProductList(key: String, id: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMorespecSubProductList(key, id)
        )
    }

    suspend fun getPromotionalGiveInfoV2(key: String, promotionId: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getPromotionalGiveInfoV2(key, promotionId)
        )
    }

    suspend fun getMemberInfo(key: String, memberID: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getMemberInfo(key, memberID)
        )
    }

    suspend fun getUserModuleConfigPayment(key: String): RequestResultKT<JsonObject> {
        return await(
            torvitoService.getUserModuleConfigPayment(key)
        )
    }

    suspend fun getUserModuleConfig(key: String, moduleCode: String): RequestResultKT<JsonObject> {
        // The service takes a list of module codes, and this wrapper always sends a one-element
        // list built from moduleCode.
        return await(
            torvitoService.getUserModuleConfig(key, listOf(moduleCode))
        )
    }

    suspend fun saveUserModuleConfig(key: String, code: String, saveUserModuleConfigBean: SaveUserModuleConfigBean): RequestResultKT<JsonObject> {
        return await(
            torvitoService.saveUserModuleConfig(key, code, saveUserModuleConfigBean)
        )
    }

    /**
     * Receives the result of defineExecute. The data inside is set only when isSuccess is true.
     */
    interface RequestCallback {
        fun callback(result: RequestResultKT<JsonObject>)
    }

    /**
     * Bridges a Retrofit Call to a suspend function by enqueueing it and resuming once with a
     * RequestResultKT. Every path resumes exactly once, including the "令牌失效" message path, which
     * resumes with a failure.
     */
    private suspend fun <T : Any> await(call: Call<T>): RequestResultKT<T> {
        // A suspendCoroutine continuation may be resumed only once; a second resume throws
        // IllegalStateException. Cancelling the calling coroutine neither cancels the Call nor
        // ends the wait, because suspendCoroutine is not cancellable.
        return suspendCoroutine { continuation ->
            val requestResult = RequestResultKT<T>()
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Retrofit returns a null body for non-2xx statuses, where the content is in
                    // errorBody instead. Such responses go to the 请求异常 branch at the end.
                    val body = response.body()
                    if (body != null) {
                        val bodyStr = response.body().toString()
                        // When T is JsonObject, bodyStr is Gson's JSON text. It is parsed again
                        // with org.json so fields can be read with default values.
                        val jsonObject = JSONObject(bodyStr)
                        // The shape is chosen by substring search over the whole text, not by
                        // keys. Example: {"code":1,"msg":"ok","data":{}} takes this branch.
                        // {"code":1,"msg":"ok"} has no "data", so it falls to the succeed/success
                        // branch, where it fails because neither flag is present.
                        if (bodyStr.contains("data") && !bodyStr.contains("errmsg") &&
                            !bodyStr.contains("errorCode") && !bodyStr.contains("succeeMsg")
                        ) {
                            //code/msg格式的返回
                            val code = jsonObject.optInt("code")
                            // optInt gives 0 when code is missing or not numeric, so such a body
                            // counts as a failure. optString gives "" for a missing msg, and that
                            // empty text is what the toast then shows.
                            val msg = jsonObject.optString("msg")
                            // On this message the coroutine is resumed with a failure result and
                            // the token-invalidation broadcast goes out.
                            if (jsonObject.optString("msg") == "令牌失效") {
                                requestResult.isSuccess = false
                                continuation.resume(requestResult)
                                keyInvalidation()
                                // Without this return, the code check below would run and resume
                                // the continuation a second time.
                                return
                            }

                            // Only code 1 is success. The whole body is stored in the result, not
                            // just its data field.
                            if (code == 1) {//请求成功
                                requestResult.isSuccess = true
                                requestResult.setData(body)
                                continuation.resume(requestResult)
                            } else {//请求失败
                                // The caller is resumed before the toast and the broadcast, so its
                                // result does not wait on either.
                                requestResult.isSuccess = false
                                continuation.resume(requestResult)
                                ToastUtils.show(msg)

                                when (code) {
                                    // Only 401 and 10003 send the broadcast; any other code just
                                    // shows msg. Example: {"code":10003,"msg":"x","data":null}
                                    // resumes with failure, shows "x", then broadcasts.
                                    401, 10003 -> keyInvalidation()
                                }
                            }

                        } else {
                            //succeed/success格式的返回，错误信息在 errmsg、errorCode、values 中
                            val succeed = jsonObject.optBoolean("succeed")
                            // optBoolean is false for a missing or non-boolean field, so success
                            // needs succeed or success to be true.
                            val success = jsonObject.optBoolean("success")
                            var errmsg = ""
                            var errorCode = ""
                            var values = ""
                            // If none of the three substrings occur, all three fields stay empty
                            // and the failure toast shows empty text. The test is on the raw text,
                            // so "values" appearing anywhere also turns on the lookups; optString
                            // then returns "" for keys that are absent.
                            if (bodyStr.contains("errmsg") || bodyStr.contains("errorCode") || bodyStr.contains("values")) {
                                errmsg = jsonObject.optString("errmsg")
                                errorCode = jsonObject.optString("errorCode")
                                values = jsonObject.optString("values")
                            }

                            // Either flag is enough, and errmsg is ignored whenever a flag is
                            // true.
                            if (succeed || success) {//请求成功
                                requestResult.isSuccess = true
                                requestResult.setData(body)
                                continuation.resume(requestResult)
                            } else {//请求失败
                                requestResult.isSuccess = false
                                continuation.resume(requestResult)
                                // The parts are joined without separators: errmsg "x" plus
                                // errorCode "10003" shows as "x10003".
                                ToastUtils.show("$errmsg$errorCode$values")
                                // Substring match, so an errorCode such as "E10003", or an errmsg
                                // that mentions 10003, also sends the broadcast. This branch never
                                // checks for the 令牌失效 message.
                                if (errmsg.contains("10003") || errorCode.contains("10003")) {
                                    keyInvalidation()
                                }
                            }
                        }
                    } else {
                        // A null body resumes with failure and never broadcasts, whatever the HTTP
                        // status was.
                        ToastUtils.show("请求异常")
                        requestResult.isSuccess = false
                        continuation.resume(requestResult)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Transport and conversion errors arrive here. The Throwable is neither stored
                    // in the result nor shown, and no broadcast is sent.
                    ToastUtils.show("接口请求失败")
                    requestResult.isSuccess = false
                    continuation.resume(requestResult)
                }
            })
        }
    }

    /**
     * Callback version of await for calls that are not made from a coroutine. It uses the same
     * two-shape parsing, and requestCallback receives a failure when msg is "令牌失效".
     */
    private fun defineExecute(call: Call<JsonObject>, requestCallback: RequestCallback) {
        // Created before enqueue and captured by the anonymous callback, so each defineExecute
        // call gets its own result object.
        val requestResult = RequestResultKT<JsonObject>()
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                // These rules copy await's. A change to the shape tests has to be made in both
                // places, or the two paths will sort the same body differently.
                if (body != null) {
                    val bodyStr = response.body().toString()
                    val jsonObject = JSONObject(bodyStr)
                    if (bodyStr.contains("data") && !bodyStr.contains("errmsg") &&
                            !bodyStr.contains("errorCode") && !bodyStr.contains("succeeMsg")) {
                        //code/msg格式的返回
                        val code = jsonObject.optInt("code")
                        val msg = jsonObject.optString("msg")
                        // The callback receives a failure result on this path.
                        if (jsonObject.optString("msg") == "令牌失效") {
                            requestResult.isSuccess = false
                            requestCallback.callback(requestResult)
                            keyInvalidation()
                            // This return stops requestCallback from being called a second time by
                            // the code checks below.
                            return
                        }

                        if (code == 1) {//请求成功
                            requestResult.isSuccess = true
                            requestResult.setData(body)
                            requestCallback.callback(requestResult)
                        } else {//请求失败

                            // The callback runs before the toast and the broadcast, in the same
                            // order as await.
                            requestResult.isSuccess = false
                            requestCallback.callback(requestResult)
                            ToastUtils.show(msg)

                            when (code) {
                                // As in await, only codes 401 and 10003 lead to the broadcast.
                                401, 10003 -> keyInvalidation()
                            }

                        }

                    } else {
                        //succeed/success格式的返回，错误信息在 errmsg、errorCode、values 中
                        val succeed = jsonObject.optBoolean("succeed")
                        val success = jsonObject.optBoolean("success")
                        var errmsg = ""
                        var errorCode = ""
                        var values = ""
                        if (bodyStr.contains("errmsg") || bodyStr.contains("errorCode") || bodyStr.contains("values")) {
                            errmsg = jsonObject.optString("errmsg")
                            errorCode = jsonObject.optString("errorCode")
                            values = jsonObject.optString("values")
                        }

                        if (succeed || success) {//请求成功
                            requestResult.isSuccess = true
                            requestResult.setData(body)
                            requestCallback.callback(requestResult)
                        } else {//请求失败
                            requestResult.isSuccess = false
                            requestCallback.callback(requestResult)
                            ToastUtils.show("$errmsg$errorCode$values")
                            // Same as await's || test. The first matching arm sends the broadcast,
                            // so it goes out at most once even when both fields contain 10003.
                            when {
                                errmsg.contains("10003") -> keyInvalidation()
                                errorCode.contains("10003") -> keyInvalidation()
                            }

                        }

                    }
                } else {
                    // A null body sends no broadcast here either, matching await.
                    ToastUtils.show("请求异常")
                    requestResult.isSuccess = false
                    requestCallback.callback(requestResult)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // The callback still fires when the request fails outright, so a caller waiting on
                // it always hears back.
                ToastUtils.show("接口请求失败")
                requestResult.isSuccess = false
                requestCallback.callback(requestResult)
            }


        })
    }

    /**
     * Sends an implicit broadcast with the action "token invalidation" and no extras, so only
     * receivers registered for that action see it. It reads ModulebaseInitKT.context, which must
     * already be set when any request reaches one of the paths that call this.
     */
    internal fun keyInvalidation() {
        val intent = Intent()
        intent.action = "token invalidation"
        ModulebaseInitKT.context.sendBroadcast(intent)
    }

}
