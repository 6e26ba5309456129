/*
 * Turns the network layer's raw responses into typed objects, holding no state between calls. Most
 * suspend methods follow one path: await a TorvitoNetworkKT call, often log the response, and when
 * that response is non-null with isSuccess true, parse its data payload with a new Gson into the
 * target class; otherwise they return null. List methods return an empty ArrayList instead of
 * null. Two methods return LiveData built by the private fire helper, which runs work on
 * Dispatchers.IO and turns thrown exceptions into Result.failure. The Paging 3 methods return
 * Pager flows built from source factories.
 */
package com.torvito.modulebase.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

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
import com.torvito.modulebase.network.entity.respond.BaseOldRespondBeanKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoBeanKT
import com.torvito.modulebase.network.entity.respond.CategoryEditRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CategoryInfoBeanKT
import com.torvito.modulebase.network.entity.respond.CheckTuihuoRespondBean
import com.torvito.modulebase.network.entity.respond.CouponBeanKT
import com.torvito.modulebase.network.entity.respond.CouponBeanSingleKT
import com.torvito.modulebase.network.entity.respond.EmployeeBeanKT
import com.torvito.modulebase.network.entity.respond.FirstCategoryBeanKT
import com.torvito.modulebase.network.entity.respond.GetCashierBillListData
import com.torvito.modulebase.network.entity.respond.GetCashierBillListRespondBeanKT
import com.torvito.modulebase.network.entity.respond.GetChangeShiftRespond
import com.torvito.modulebase.network.entity.respond.GetCommonBranchStorelistRespondBean
import com.torvito.modulebase.network.entity.respond.GuadanInfoBeanKT
import com.torvito.modulebase.network.entity.respond.HandoverListRespondBean
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX
import com.torvito.modulebase.network.entity.respond.MemberFilterRespondBean
import com.torvito.modulebase.network.entity.respond.MemberInfoBeanKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondBean
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX
import com.torvito.modulebase.network.entity.respond.MemberListRespondBeanKT
import com.torvito.modulebase.network.entity.respond.MorespecSubProductListBeanKT
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean
import com.torvito.modulebase.network.entity.respond.NewTableRespondBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.PayQueryBeanKT
import com.torvito.modulebase.network.entity.respond.PaymethodBeanKT
import com.torvito.modulebase.network.entity.respond.PromotionalGiveInfoBeanKT
import com.torvito.modulebase.network.entity.respond.RespondCashierInfoBean
import com.torvito.modulebase.network.entity.respond.RespondGuadanBeanKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.modulebase.network.entity.respond.SettleRespondBeanKT
import com.torvito.modulebase.network.entity.respond.SubCategoryBeanKT
import com.torvito.modulebase.network.entity.respond.UserModuleConfigBeanKT
import com.torvito.modulebase.network.entity.respond.VerifyOrderByCodeBeanKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.utils.RequestResultKT
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import retrofit2.Call

/**
 * Declares no fields, so calls don't depend on each other and can run in any order or at the same
 * time. Each parse creates its own Gson instance instead of sharing one.
 */
object RepositoryKT {

    /**
     * Wraps the raw response in Result.success without checking its success flag. A server-side
     * error therefore still reaches the observer as a success value, and the caller has to inspect
     * RequestResultKT. Only an exception thrown by the call becomes a failure, through fire.
     */
    fun getCashierRegionTableInfo(
        key: String,
        newTableRequestBeanKT: NewTableRequestBeanKT
    ): LiveData<Result<RequestResultKT<NewTableRespondBeanKT>>> {
        // Runs the request on Dispatchers.IO. The liveData builder starts the block only when the
        // LiveData gains an active observer, so nothing is fetched until something observes the
        // returned value.
        return fire(context = Dispatchers.IO) {
            val tableInfo = TorvitoNetworkKT.getCashierRegionTableInfo(key, newTableRequestBeanKT)
            Result.success(tableInfo)
        }
    }

    /**
     * Unlike getCashierRegionTableInfo, an unusable response becomes a failure here. A null
     * response, an isSuccess of false or null, or a payload that Gson parses to null all leave
     * bean null and produce the fixed RuntimeException failure.
     */
    fun getFirstCategory(key: String): LiveData<Result<FirstCategoryBeanKT>> {
        return fire(context = Dispatchers.IO) {
            val firstCategory = TorvitoNetworkKT.getFirstCategory(key)
            // Comparing with == true treats a null response and a null flag the same as false. For
            // example, a response with isSuccess = false is never parsed, and bean stays null.
            val bean: FirstCategoryBeanKT? = if (firstCategory?.isSuccess == true) {
                Gson().fromJson(firstCategory.data, FirstCategoryBeanKT::class.java)
            } else {
                null
            }
            // The failure message is the same in every failing case, so observers cannot tell a
            // server refusal from a parse that gave null.
            if (bean != null) {
                Result.success(bean)
            } else {
                Result.failure<FirstCategoryBeanKT>(RuntimeException("getFirstCategory request failed"))
            }
        }
    }

    /**
     * Forwards the caller's parameter map unchanged to the product search. Returns the parsed
     * OrderProductBeanKT on success and null otherwise, with no logging, unlike most methods
     * below.
     */
    suspend fun getOrderProductData(paramMap: HashMap<String, Any>): OrderProductBeanKT? {
        val orderProductBean = TorvitoNetworkKT.searchOrderProduct(paramMap)
        return if (orderProductBean?.isSuccess == true) {
            Gson().fromJson(orderProductBean.data, OrderProductBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Builds a Paging 3 stream of order products for one token and category. The lambda creates a
     * new OrderProductSourceKT each time the Pager needs a fresh source, for instance after
     * invalidation, and every source gets the same token and category.
     */
    fun getOrderProductDataPaging3(
        token: String,
        category: String,
    ): Flow<PagingData<OrderProductKT>> {
        // The first load is requested with a size of 40, two pages' worth, and later loads with
        // 20. prefetchDistance 20 asks for the next page once access comes within 20 items of the
        // loaded edge. For example, after the first 40 items load, reading item 21 triggers the
        // next append.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                com.torvito.modulebase.network.source.OrderProductSourceKT(
                    token = token,
                    category = category
                )
            }
        ).flow
    }

    /**
     * Sends the order calculation bean and returns the computed order parsed as
     * CalculationOrderRespondBeanKT, or null when the response is missing, unsuccessful or parses
     * to null. takeASingle returns the same type.
     */
    suspend fun cale(
        key: String,
        calculationOrderBeanKT: CalculationOrderBeanKT
    ): CalculationOrderRespondBeanKT? {
        val orderProductBean = TorvitoNetworkKT.cale(key, calculationOrderBeanKT)
        // Logging runs before the success check. Calling toString on a nullable value gives the
        // text "null" for a missing response, so the log line still runs when the call returned
        // null.
        KLogKT.e(orderProductBean.toString())
        return if (orderProductBean?.isSuccess == true) {
            Gson().fromJson(orderProductBean.data, CalculationOrderRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Posts a settlement and passes the forbid value through unchanged. A null result covers a
     * missing response, a refused one and an empty payload alike, so callers cannot tell these
     * cases apart.
     */
    suspend fun settle(
        key: String,
        forbid: String,
        settleBeanKT: SettleBeanKT
    ): SettleRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.settle(key, forbid, settleBeanKT)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, SettleRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * The data payload itself is parsed into BaseRespondBeanKT, so the returned object is built
     * from the inner payload, not from the whole response. Many write methods below follow the
     * same pattern.
     */
    suspend fun addLive(
        key: String,
        addMemberLevelRequestBeanKT: AddMemberLevelRequestBeanKT
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.addLive(key, addMemberLevelRequestBeanKT)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Sends every level bean in one request. The list is passed on as is, including when it is
     * empty.
     */
    suspend fun updateLevel(
        key: String,
        addMemberLevelRequestBeanKTs: ArrayList<AddMemberLevelRequestBeanKT>
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.updateLevel(key, addMemberLevelRequestBeanKTs)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * The map carries the delete parameters unchanged alongside the key. Same parse-or-null path
     * as addLive.
     */
    suspend fun deleteLevel(key: String, paramMap: HashMap<String, Any>): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.deleteLevel(key, paramMap)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }

    }

    /**
     * Same shape as deleteLevel: the key and an untouched parameter map go to the price update,
     * and the payload is parsed into BaseRespondBeanKT on success.
     */
    suspend fun updateMemberlevelPrice(key: String, paramMap: HashMap<String, Any>):
            BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.updateMemberlevelPrice(key, paramMap)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Fetches the employee list with only the key; no page or size argument is sent from here.
     * Returns null unless the response reports success.
     */
    suspend fun getEmployPageList(key: String): EmployeeBeanKT? {
        val employeeBean = TorvitoNetworkKT.getEmployPageList(key)
        KLogKT.e(employeeBean.toString())
        return if (employeeBean?.isSuccess == true) {
            Gson().fromJson(employeeBean.data, EmployeeBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Forwards the single string argument unchanged as memberID and parses the payload as a
     * CouponBeanKT.
     */
    suspend fun getCouponListByMemberIdOrCouponCode(key: String, memberID: String): CouponBeanKT? {
        val couponBean = TorvitoNetworkKT.getCouponListByMemberIdOrCouponCode(key, memberID)
        KLogKT.e(couponBean.toString())
        return if (couponBean?.isSuccess == true) {
            Gson().fromJson(couponBean.data, CouponBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Looks up one coupon record by couponCode and parses it as CouponBeanSingleKT, or returns
     * null on any failure.
     */
    suspend fun respCouponRecord(key: String, couponCode: String): CouponBeanSingleKT? {
        val baseRespondBean = TorvitoNetworkKT.respCouponRecord(key, couponCode)
        KLogKT.e(baseRespondBean.toString())
        return if (baseRespondBean?.isSuccess == true) {
            Gson().fromJson(baseRespondBean.data, CouponBeanSingleKT::class.java)
        } else {
            null
        }
    }


    /**
     * Posts the PostGuadanBeanKT and returns the payload parsed into BaseRespondBeanKT on success.
     */
    suspend fun postGuadan(key: String, postGuadanBean: PostGuadanBeanKT): BaseRespondBeanKT? {
        val baseRespondBean = TorvitoNetworkKT.postGuadan(key, postGuadanBean)
        KLogKT.e(baseRespondBean.toString())
        return if (baseRespondBean?.isSuccess == true) {
            Gson().fromJson(baseRespondBean.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Delegates to the network method spelled ConvergePayB2C; only the local name differs in case.
     * The payload is parsed into BaseRespondBeanKT.
     */
    suspend fun convergePayB2C(key: String, b2CPayBeanKT: B2CPayBeanKT): BaseRespondBeanKT? {
        val baseRespondBean = TorvitoNetworkKT.ConvergePayB2C(key, b2CPayBeanKT)
        KLogKT.e(baseRespondBean.toString())
        return if (baseRespondBean?.isSuccess == true) {
            Gson().fromJson(baseRespondBean.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Takes queryID before key, the reverse of most methods here, and passes them on in that same
     * order. A caller swapping the two would send the key as the query id.
     */
    suspend fun ConvergePayQuery(queryID: String, key: String): PayQueryBeanKT? {
        val baseRespondBean = TorvitoNetworkKT.ConvergePayQuery(queryID, key)
        KLogKT.e(baseRespondBean.toString())
        return if (baseRespondBean?.isSuccess == true) {
            Gson().fromJson(baseRespondBean.data, PayQueryBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Reads the payment settings and parses them as PaymethodBeanKT, logging the raw response
     * first.
     */
    suspend fun getUserModuleConfigPayment(key: String): PaymethodBeanKT? {
        val userConfigPayment = TorvitoNetworkKT.getUserModuleConfigPayment(key)
        KLogKT.e(userConfigPayment.toString())
        return if (userConfigPayment?.isSuccess == true) {
            Gson().fromJson(userConfigPayment.data, PaymethodBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Same parse-or-null path as the methods above, but without logging.
     */
    suspend fun getMemeberFilters(key: String): MemberFilterRespondBean? {
        val memberFilterRespondBean = TorvitoNetworkKT.getMemeberFilters(key)
        return if (memberFilterRespondBean?.isSuccess == true) {
            Gson().fromJson(
                memberFilterRespondBean.data,
                MemberFilterRespondBean::class.java
            )
        } else {
            null
        }
    }


    /**
     * The start and end dates are forwarded as plain strings. Their format is not checked here.
     */
    suspend fun getChangeShifts(
        key: String,
        startDate: String,
        endDate: String
    ): GetChangeShiftRespond? {
        val getChangeShiftRespond = TorvitoNetworkKT.getChangeShifts(key, startDate, endDate)
        return if (getChangeShiftRespond?.isSuccess == true) {
            Gson().fromJson(getChangeShiftRespond.data, GetChangeShiftRespond::class.java)
        } else {
            null
        }
    }


    /**
     * Takes the same key and date range arguments as getChangeShifts, but returns the payload
     * parsed into BaseRespondBeanKT.
     */
    suspend fun successionAndExit(
        key: String,
        startDate: String,
        endDate: String
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.successionAndExit(key, startDate, endDate)
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Returns the sale product details for the date range, parsed as
     * SaleProductOrderListRespondBean, or null.
     */
    suspend fun getSaleOrderProductDetailed(
        key: String,
        startDate: String,
        endDate: String
    ): SaleProductOrderListRespondBean? {
        val saleProductOrderListRespondBean =
            TorvitoNetworkKT.getSaleOrderProductDetailed(key, startDate, endDate)
        return if (saleProductOrderListRespondBean?.isSuccess == true) {
            Gson().fromJson(
                saleProductOrderListRespondBean.data,
                SaleProductOrderListRespondBean::class.java
            )
        } else {
            null
        }
    }

    /**
     * Takes no key argument; everything sent comes from the map. Both the response and the result
     * use BaseOldRespondBeanKT.
     */
    suspend fun getCode(paramMap: HashMap<String, Any>): BaseOldRespondBeanKT? {
        val baseOldRespondBeanKT = TorvitoNetworkKT.getCode(paramMap)
        return if (baseOldRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseOldRespondBeanKT.data, BaseOldRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Same path as getCode, with the same map-only input and BaseOldRespondBeanKT result.
     */
    suspend fun checkCode(paramMap: HashMap<String, Any>): BaseOldRespondBeanKT? {
        val baseOldRespondBeanKT = TorvitoNetworkKT.checkCode(paramMap)
        return if (baseOldRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseOldRespondBeanKT.data, BaseOldRespondBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Fetches one category's sub-categories by cid and parses them as SubCategoryBeanKT.
     */
    suspend fun getCategoryById(key: String, cid: String): SubCategoryBeanKT? {
        val subCategoryBeanKT = TorvitoNetworkKT.getCategoryById(key, cid)
        KLogKT.e(subCategoryBeanKT.toString())
        return if (subCategoryBeanKT?.isSuccess == true) {
            Gson().fromJson(subCategoryBeanKT.data, SubCategoryBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Forwards userID, orderID and the integer type unchanged. No range check is made on type
     * here.
     */
    suspend fun getCashierInfo(
        key: String,
        userID: String,
        orderID: String,
        type: Int
    ): RespondCashierInfoBean? {
        val respondCashierInfoBean = TorvitoNetworkKT.getCashierInfo(key, userID, orderID, type)
        KLogKT.e(respondCashierInfoBean.toString())
        return if (respondCashierInfoBean?.isSuccess == true) {
            Gson().fromJson(respondCashierInfoBean.data, RespondCashierInfoBean::class.java)
        } else {
            null
        }
    }


    /**
     * Same user and order identifiers as getCashierInfo, without the type, parsed as
     * ReverseknotDataRespondBean.
     */
    suspend fun getReverseknotData(
        key: String,
        userID: String,
        orderID: String
    ): ReverseknotDataRespondBean? {
        val reverseknotDataRespondBean = TorvitoNetworkKT.getReverseknotData(key, userID, orderID)
        KLogKT.e(reverseknotDataRespondBean.toString())
        return if (reverseknotDataRespondBean?.isSuccess == true) {
            Gson().fromJson(
                reverseknotDataRespondBean.data,
                ReverseknotDataRespondBean::class.java
            )
        } else {
            null
        }
    }


    /**
     * The whole request is described by the map; there is no separate key argument.
     */
    suspend fun getNewProductCategory(hashMap: HashMap<String, Any>): NewProductCategoryBean? {
        val newProductCategoryBean = TorvitoNetworkKT.getNewProductCategory(hashMap)
        KLogKT.e(newProductCategoryBean.toString())
        return if (newProductCategoryBean?.isSuccess == true) {
            Gson().fromJson(newProductCategoryBean.data, NewProductCategoryBean::class.java)
        } else {
            null
        }
    }


    /**
     * Sends the enable bean and returns the payload parsed into BaseRespondBeanKT, as addLive
     * does.
     */
    suspend fun setCategoryEnable(
        key: String,
        categoryEnableBean: CategoryEnableBeanKT
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.setCategoryEnable(key, categoryEnableBean)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Sends the new category order in one bean; the result follows the BaseRespondBeanKT payload
     * pattern.
     */
    suspend fun updateCategorySort(
        key: String,
        categorySortBean: CategorySortBeanKT
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.updateCategorySort(key, categorySortBean)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Takes only the key and parses the payload into BaseRespondBeanKT.
     */
    suspend fun getMaxProductCategory(key: String): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.getMaxProductCategory(key)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }

    /**
     * Unlike most category writes, this one returns its own response type,
     * CategoryEditRespondBeanKT.
     */
    suspend fun categoryEdit(
        key: String,
        categoryEditBeanKT: CategoryEditBeanKT
    ): CategoryEditRespondBeanKT? {
        val categoryEditRespondBeanKT = TorvitoNetworkKT.categoryEdit(key, categoryEditBeanKT)
        KLogKT.e(categoryEditRespondBeanKT.toString())
        return if (categoryEditRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(
                categoryEditRespondBeanKT.data,
                CategoryEditRespondBeanKT::class.java
            )
        } else {
            null
        }
    }


    /**
     * The delete parameters come from the map and are forwarded as they stand.
     */
    suspend fun deleteCategory(key: String, map: HashMap<String, Any>): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.deleteCategory(key, map)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Sends the deduction bean. Null covers every failing case, so callers need their own handling
     * for a refused deduction.
     */
    suspend fun memberDeduction(
        key: String,
        memberDeductionBeanKT: MemberDeductionBeanKT
    ): BaseRespondBeanKT? {
        val baseRespondBeanKT = TorvitoNetworkKT.memberDeduction(key, memberDeductionBeanKT)
        KLogKT.e(baseRespondBeanKT.toString())
        return if (baseRespondBeanKT?.isSuccess == true) {
            Gson().fromJson(baseRespondBeanKT.data, BaseRespondBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Lists branch stores for the key, parsed as GetCommonBranchStorelistRespondBean.
     */
    suspend fun getCommonBranchStorelist(key: String): GetCommonBranchStorelistRespondBean? {
        val getCommonBranchStorelistRespondBean = TorvitoNetworkKT.getCommonBranchStorelist(key)
        KLogKT.e(getCommonBranchStorelistRespondBean.toString())
        return if (getCommonBranchStorelistRespondBean?.isSuccess == true) {
            Gson().fromJson(
                getCommonBranchStorelistRespondBean.data,
                GetCommonBranchStorelistRespondBean::class.java
            )
        } else {
            null
        }
    }


    /**
     * Looks up one category by id and parses it as CategoryInfoBeanKT.
     */
    suspend fun getCategoryInfo(key: String, id: String): CategoryInfoBeanKT? {
        val categoryInfoBean = TorvitoNetworkKT.getCategoryInfo(key, id)
        KLogKT.e(categoryInfoBean.toString())
        return if (categoryInfoBean?.isSuccess == true) {
            Gson().fromJson(categoryInfoBean.data, CategoryInfoBeanKT::class.java)
        } else {
            null
        }
    }


    /**
     * Fetches the product info for one productId, parsed as CardSetmealProductInfoBeanKT.
     */
    suspend fun getCardSetmealProductInfo(
        key: String,
        productId: String
    ): CardSetmealProductInfoBeanKT? {
        val cardSetmealProductInfoBean = TorvitoNetworkKT.getCardSetmealProductInfo(key, productId)
        KLogKT.e(cardSetmealProductInfoBean.toString())
        return if (cardSetmealProductInfoBean?.isSuccess == true) {
            Gson().fromJson(
                cardSetmealProductInfoBean.data,
                CardSetmealProductInfoBeanKT::class.java
            )
        } else {
            null
        }
    }


    @JvmStatic
    fun getMenuListPermission(
        key: String,
        versionid: String,
        sv_versionname: String,
        requestCallback: TorvitoNetworkKT.RequestCallback
    ) = TorvitoNetworkKT.getMenuListPermission(
        key,
        versionid,
        sv_versionname,
        requestCallback
    )

    /**
     * Returns the Retrofit Call without executing or enqueuing it here, and with no parsing or
     * logging.
     */
    fun getApkUpdateInfo(): Call<JsonObject> {
        return TorvitoNetworkKT.getApkUpdateInfo()
    }


    /**
     * Reads isSuccess directly, without a safe call, so the network method's return type is
     * non-null here. A refused response still gives null.
     */
    suspend fun returnSales(
        key: String,
        checkTuihuoRequestKT: CheckTuihuoRequestKT
    ): CheckTuihuoRespondBean? {
        val checkTuihuoRespondBean = TorvitoNetworkKT.returnSales(key, checkTuihuoRequestKT)
        KLogKT.e(checkTuihuoRespondBean.toString())
        return if (checkTuihuoRespondBean.isSuccess) {
            Gson().fromJson(checkTuihuoRespondBean.data, CheckTuihuoRespondBean::class.java)
        } else {
            null
        }
    }


    /**
     * A failed request, a missing data object, a missing list and an empty list all give a new
     * empty ArrayList. Only a non-empty list is returned as is, so a caller that gets no items
     * cannot tell an error from an empty result.
     */
    suspend fun getMemberInfoList(paramMap: HashMap<String, Any>): List<MemberInfoKT>? {
        val memberListRespondBeanKT = TorvitoNetworkKT.getMemberInfoList(paramMap)
        return if (memberListRespondBeanKT.isSuccess) {
            val memberListRespondBeanKT1 = Gson().fromJson(
                memberListRespondBeanKT.data,
                MemberListRespondBeanKT::class.java
            )
            // Example: a response whose data holds list = [] gives a fresh empty ArrayList, and
            // list = [a, b] returns that same two-item list.
            if (memberListRespondBeanKT1.data == null || memberListRespondBeanKT1.data?.list == null || memberListRespondBeanKT1.data?.list?.isEmpty() == true) {
                ArrayList()
            } else {
                memberListRespondBeanKT1.data?.list
            }
        } else {
            ArrayList<MemberInfoKT>()
        }
    }

    /**
     * Returns the inner data of the parsed bill list, or null when the request fails. The branches
     * below give back data in either case, null included.
     */
    suspend fun getCashierBillList(
        key: String,
        getCashierBillListBean: GetCashierBillListBean
    ): GetCashierBillListData? {
        val getCashierBillListRespondBeanKT =
            TorvitoNetworkKT.getCashierBillList(key, getCashierBillListBean)
        return if (getCashierBillListRespondBeanKT.isSuccess) {
            val getCashierBillListRespondBeanKT1 = Gson().fromJson(
                getCashierBillListRespondBeanKT.data,
                GetCashierBillListRespondBeanKT::class.java
            )
            if (getCashierBillListRespondBeanKT1.data != null) {
                getCashierBillListRespondBeanKT1.data
            } else {
                null
            }
        } else {
            null
        }
    }


    /**
     * Same empty-list rules as getMemberInfoList, but the response may be null (safe call) and the
     * items sit under data.datas.
     */
    suspend fun getMemberLevelList(paramMap: HashMap<String, Any>): List<MemberLevelRespondDataX>? {
        val memberLevelRespondBean = TorvitoNetworkKT.getMemberLevelList(paramMap)
        return if (memberLevelRespondBean?.isSuccess == true) {
            val memberLevelRespondBean1 = Gson().fromJson(
                memberLevelRespondBean.data,
                MemberLevelRespondBean::class.java
            )
            // A null data, a null datas or an empty datas each produce an empty ArrayList instead
            // of null.
            if (memberLevelRespondBean1.data == null || memberLevelRespondBean1.data?.datas == null || memberLevelRespondBean1.data?.datas?.isEmpty() == true) {
                ArrayList()
            } else {
                memberLevelRespondBean1.data?.datas
            }
        } else {
            ArrayList<MemberLevelRespondDataX>()
        }
    }

    /**
     * Like getMemberLevelList, but the entries come from data.dataList and null elements are
     * removed before returning.
     */
    suspend fun getHandoverList(paramMap: HashMap<String, Any>): List<HandoverListRespondDataX>? {
        val handoverListRespondBean = TorvitoNetworkKT.getHandoverList(paramMap)
        return if (handoverListRespondBean?.isSuccess == true) {
            val handoverListRespondBean1 = Gson().fromJson(
                handoverListRespondBean.data,
                HandoverListRespondBean::class.java
            )
            if (handoverListRespondBean1.data == null || handoverListRespondBean1.data?.dataList == null || handoverListRespondBean1.data?.dataList?.isEmpty() == true) {
                ArrayList()
            } else {
                // The filter runs after the emptiness check. For example, [a, null, b] becomes [a,
                // b], while [null] passes the check and ends up as an empty list.
                handoverListRespondBean1.data?.dataList?.filterNotNull()
            }
        } else {
            ArrayList<HandoverListRespondDataX>()
        }
    }

    /**
     * initialLoadSize equals pageSize here, so the first load is one page of 20, unlike the
     * order-product pager's 40. The MemberInfoListPagingFactory instance is passed as the factory
     * and receives the caller's map as it stands.
     */
    fun getMemberInfoListDataPaging3(paramMap: HashMap<String, Any>): Flow<PagingData<MemberInfoKT>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            pagingSourceFactory = MemberInfoListPagingFactory(paramMap)
        ).flow
    }

    /**
     * Same config as the member pager. Sources come from MemberLevelListPagingFactory, which is
     * built from the caller's map.
     */
    fun getMemberLevelListDataPaging3(paramMap: HashMap<String, Any>): Flow<PagingData<MemberLevelRespondDataX>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            pagingSourceFactory = MemberLevelListPagingFactory(paramMap)
        ).flow
    }

    /**
     * Same 20-item config. Sources come from HandoverListPagingFactory built from the caller's
     * map.
     */
    fun getHandoverListPagingDataPaging3(paramMap: HashMap<String, Any>): Flow<PagingData<HandoverListRespondDataX>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            pagingSourceFactory = HandoverListPagingFactory(paramMap)
        ).flow
    }

    /**
     * The parsed RespondGuadanBeanKT keeps its items under values.dataList, not data. A failed
     * call, a null values, a null list or an empty list all give an empty ArrayList.
     */
    suspend fun getguandanTwo(paramMap: HashMap<String, Any>): List<RespondGuadanDataKT>? {
        val baseRespondBean = TorvitoNetworkKT.getguandanTwo(paramMap)
        return if (baseRespondBean?.isSuccess == true) {
            val baseRespondBeanKT = Gson().fromJson(
                baseRespondBean.data,
                RespondGuadanBeanKT::class.java
            )
            if (baseRespondBeanKT.values == null || baseRespondBeanKT.values?.dataList == null || baseRespondBeanKT.values?.dataList?.isEmpty() == true) {
                ArrayList()
            } else {
                baseRespondBeanKT.values?.dataList
            }
        } else {
            ArrayList<RespondGuadanDataKT>()
        }
    }


    /**
     * Same 20-item paging config as the other list pagers, with sources from
     * GuandanListPagingFactory.
     */
    fun getGuandanListDataPaging3(paramMap: HashMap<String, Any>): Flow<PagingData<RespondGuadanDataKT>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            pagingSourceFactory = GuandanListPagingFactory(paramMap)
        ).flow
    }


    /**
     * Fetches the configuration for one moduleCode and parses it as UserModuleConfigBeanKT, or
     * returns null.
     */
    suspend fun getUserModuleConfig(key: String, moduleCode: String): UserModuleConfigBeanKT? {
        val userModuleConfgBeanKT = TorvitoNetworkKT.getUserModuleConfig(key, moduleCode)
        KLogKT.e(userModuleConfgBeanKT.toString())
        return if (userModuleConfgBeanKT?.isSuccess == true) {
            Gson().fromJson(
                userModuleConfgBeanKT.data,
                UserModuleConfigBeanKT::class.java
            )
        } else {
            null
        }
    }

    /**
     * Saves the module configuration under code. The result follows the BaseRespondBeanKT payload
     * pattern.
     */
    suspend fun saveUserModuleConfig(
        key: String, code: String,
        saveUserModuleConfigBean: SaveUserModuleConfigBean
    ): BaseRespondBeanKT? {
        val baseRespondBean = TorvitoNetworkKT.saveUserModuleConfig(key, code, saveUserModuleConfigBean)
        KLogKT.e(baseRespondBean.toString())
        return if (baseRespondBean?.isSuccess == true) {
            Gson().fromJson(
                baseRespondBean.data,
                BaseRespondBeanKT::class.java
            )
        } else {
            null
        }
    }

    /**
     * Parses the payload without checking isSuccess, and the return type is non-null. The page and
     * pageSize values are forwarded as given, and the parsed object is returned whatever the
     * response reported.
     */
    suspend fun searchOrderProductPaging3(
        key: String,
        category: String,
        page: Int,
        pageSize: Int
    ): OrderProductBeanKT {
        val paggerList = TorvitoNetworkKT.searchOrderProductPaging3(key, category, page, pageSize)
        val orderProductBeanKT = Gson().fromJson(
            paggerList.data,
            OrderProductBeanKT::class.java
        )
        // Logs the parsed object before returning it.
        KLogKT.e("看看是否有返回orderProductBean$orderProductBeanKT")
        return orderProductBeanKT
    }


    /**
     * Logs the payload as JSON only when the response reports success, then parses it. Every other
     * case falls through to return null. The methods below use the same early-return shape.
     */
    suspend fun getGuandanmModelByTableId(paramMap: HashMap<String, Any>): GuadanInfoBeanKT? {
        val guadanInfoBean = TorvitoNetworkKT.getGuandanmModelByTableId(paramMap)
        if (guadanInfoBean?.isSuccess == true) {
            KLogKT.json(guadanInfoBean.data.toString())
            return Gson().fromJson(guadanInfoBean.data, GuadanInfoBeanKT::class.java)
        }
        return null
    }

    /**
     * Removes the entry for withListId and returns the payload parsed as BaseOldRespondBeanKT, or
     * null.
     */
    suspend fun deleteWithOrderList(key: String, withListId: String): BaseOldRespondBeanKT? {
        val baseOldRespondBean = TorvitoNetworkKT.deleteWithOrderList(key, withListId)
        if (baseOldRespondBean?.isSuccess == true) {
            KLogKT.json(baseOldRespondBean.data.toString())
            return Gson().fromJson(baseOldRespondBean.data, BaseOldRespondBeanKT::class.java)
        }
        return null
    }

    /**
     * Takes the same withListId as deleteWithOrderList but returns a
     * CalculationOrderRespondBeanKT, the type that cale also produces.
     */
    suspend fun takeASingle(key: String, withListId: String): CalculationOrderRespondBeanKT? {
        val calculationOrderBean = TorvitoNetworkKT.takeASingle(key, withListId)
        if (calculationOrderBean?.isSuccess == true) {
            KLogKT.json(calculationOrderBean.data.toString())
            return Gson().fromJson(
                calculationOrderBean.data,
                CalculationOrderRespondBeanKT::class.java
            )
        }
        return null
    }

    /**
     * Looks up the order for code. verifyOrderByCode below takes the same key and code plus
     * sv_without_list_id.
     */
    suspend fun getVerifyOrderByCode(key: String, code: String): VerifyOrderByCodeBeanKT? {
        val verifyOrderByCodeBean = TorvitoNetworkKT.getVerifyOrderByCode(key, code)
        if (verifyOrderByCodeBean?.isSuccess == true) {
            KLogKT.json(verifyOrderByCodeBean.data.toString())
            return Gson().fromJson(
                verifyOrderByCodeBean.data,
                VerifyOrderByCodeBeanKT::class.java
            )
        }
        return null
    }

    /**
     * Passes all three strings through unchanged. A successful response is parsed as
     * BaseOldRespondBeanKT.
     */
    suspend fun verifyOrderByCode(
        key: String,
        code: String,
        sv_without_list_id: String
    ): BaseOldRespondBeanKT? {
        val baseOldRespondBean = TorvitoNetworkKT.verifyOrderByCode(key, code, sv_without_list_id)
        if (baseOldRespondBean?.isSuccess == true) {
            KLogKT.json(baseOldRespondBean.data.toString())
            return Gson().fromJson(baseOldRespondBean.data, BaseOldRespondBeanKT::class.java)
        }
        return null
    }

    /**
     * Fetches the sub-products for id, parsed as MorespecSubProductListBeanKT.
     */
    suspend fun getMorespecSubProductList(
        key: String,
        id: String
    ): MorespecSubProductListBeanKT? {
        val morespecSubProductListBean = TorvitoNetworkKT.getMorespecSubProductList(key, id)
        if (morespecSubProductListBean?.isSuccess == true) {
            KLogKT.json(morespecSubProductListBean.data.toString())
            return Gson().fromJson(
                morespecSubProductListBean.data,
                MorespecSubProductListBeanKT::class.java
            )
        }
        return null
    }

    /**
     * Fetches the details for promotionId, parsed as PromotionalGiveInfoBeanKT, with the same
     * success-only JSON logging.
     */
    suspend fun getPromotionalGiveInfoV2(
        key: String,
        promotionId: String
    ): PromotionalGiveInfoBeanKT? {
        val promotionalGiveInfoBean = TorvitoNetworkKT.getPromotionalGiveInfoV2(key, promotionId)
        if (promotionalGiveInfoBean?.isSuccess == true) {
            KLogKT.json(promotionalGiveInfoBean.data.toString())
            return Gson().fromJson(
                promotionalGiveInfoBean.data,
                PromotionalGiveInfoBeanKT::class.java
            )
        }
        return null
    }

    /**
     * Unwraps the inner data of MemberInfoBeanKT, so callers get the MemberInfoKT itself. It
     * returns null when the request fails or the response has no data.
     */
    suspend fun getMemberInfo(key: String, memberID: String): MemberInfoKT? {
        val memberInfoBaseBean = TorvitoNetworkKT.getMemberInfo(key, memberID)
        return if (memberInfoBaseBean?.isSuccess == true) {
            val memberInfoBaseBeanKT = Gson().fromJson(
                memberInfoBaseBean.data,
                MemberInfoBeanKT::class.java
            )
            // The cast runs only after the null check, so a missing data object returns null
            // instead of reaching the cast.
            if (memberInfoBaseBeanKT.data != null) {
                memberInfoBaseBeanKT.data as MemberInfoKT
            } else {
                null
            }
        } else {
            null
        }
    }

    // Runs the block on the given context and emits its result, or a failure if it throws.
    private fun <T> fire(
        context: CoroutineContext,
        block: suspend () -> Result<T>
    ): LiveData<Result<T>> =
        liveData<Result<T>>(context) {
            // Catches Exception but not Error subclasses, so an Error thrown by the block is not
            // wrapped and still propagates.
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure<T>(e)
            }
            // Emits one value each time the block runs to completion. The liveData builder reruns
            // the block if it was cancelled before completing and the LiveData becomes active
            // again.
            emit(result)
        }
}
