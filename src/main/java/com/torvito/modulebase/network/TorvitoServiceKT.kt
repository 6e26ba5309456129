package com.torvito.modulebase.network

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
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit 接口：各模块（结算、会员、订单、交接班、商品、零售）经 TorvitoNetworkKT 调用的服务器接口。
 * 与 total 模块 IHttpInterface 相同的调用沿用其路径；其余按所在接口族命名。
 * 除 getCashierRegionTableInfo 外都返回原始 JsonObject，由 TorvitoNetworkKT 判断新旧两种返回格式。
 */
interface TorvitoServiceKT {

    //查询分区（桌台区域）
    @POST("/api/Catering/GetCashierRegionTableInfo")
    fun getCashierRegionTableInfo(@Query("key") key: String, @Body newTableRequestBeanKT: NewTableRequestBeanKT): Call<NewTableRespondBeanKT>

    //查询一级品类
    @GET("product/GetFirstCategory")
    fun getFirstCategory(@Query("key") key: String): Call<JsonObject>

    //收银商品列表（key、category、erjicategory、name、pageIndex、pageSize、isn、read_morespec、onlyisn 放在 map 里）
    @GET("product/GetProductPcCashierList")
    fun searchOrderProduct(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //收银商品列表，分页加载
    @GET("product/GetProductPcCashierList")
    fun searchOrderProductPaging3(
        @Query("key") key: String,
        @Query("category") category: String,
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<JsonObject>

    //计算订单（促销、会员价、优惠券）
    @POST("api/Settle/Cale")
    fun cale(@Query("key") key: String, @Body calculationOrderBeanKT: CalculationOrderBeanKT): Call<JsonObject>

    //结算
    @POST("api/Settle/Settle")
    fun settle(@Query("key") key: String, @Query("forbid") forbid: String, @Body settleBeanKT: SettleBeanKT): Call<JsonObject>

    //新增会员等级
    @POST("api/UserV2/AddLevel")
    fun addLive(@Query("key") key: String, @Body addMemberLevelRequestBeanKT: AddMemberLevelRequestBeanKT): Call<JsonObject>

    //删除会员等级（id）
    @POST("api/UserV2/DeleteLevel")
    fun deleteLevel(@Query("key") key: String, @QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //会员等级价格（id、jsonStr）
    @POST("api/UserV2/UpdateMemberlevelPrice")
    fun updateMemberlevelPrice(@Query("key") key: String, @QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //修改会员等级（整张列表）
    @POST("api/UserV2/UpdateLevel")
    fun updateLevel(@Query("key") key: String, @Body addMemberLevelRequestBeanKTs: ArrayList<AddMemberLevelRequestBeanKT>): Call<JsonObject>

    //会员等级列表（key、UserId、pageIndex、pageSize）
    @GET("api/UserV2/GetMemberLevelList")
    fun getMemberLevelList(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //员工列表
    @GET("System/GetEmployeePageList")
    fun getEmployPageList(@Query("key") key: String): Call<JsonObject>

    //会员的优惠券
    @GET("api/UserV2/GetCouponListByMemberIdOrCouponCode")
    fun getCouponListByMemberIdOrCouponCode(@Query("key") key: String, @Query("MemberId") memberID: String): Call<JsonObject>

    //按券码查优惠券
    @GET("api/UserV2/RespCouponRecord")
    fun respCouponRecord(@Query("key") key: String, @Query("couponCode") couponCode: String): Call<JsonObject>

    //二级分类
    @GET("product/GetCategoryById")
    fun getCategoryById(@Query("key") key: String, @Query("cid") cid: String): Call<JsonObject>

    //挂单
    @POST("Order/Post_guadan")
    fun postGuadan(@Query("key") key: String, @Body postGuadanBean: PostGuadanBeanKT): Call<JsonObject>

    //聚合支付：付款码支付
    @POST("/api/ConvergePay/B2C")
    fun ConvergePayB2C(@Query("key") key: String, @Body b2CPayBeanKT: B2CPayBeanKT): Call<JsonObject>

    //聚合支付：查询支付结果
    @GET("/api/ConvergePay/{queryId}")
    fun ConvergePayQuery(@Path("queryId") queryID: String, @Query("key") key: String): Call<JsonObject>

    //会员筛选条件（等级、分组、标签）
    @GET("api/UserV2/GetMemeberFilters")
    fun getMemeberFilters(@Query("key") key: String): Call<JsonObject>

    //交接班数据
    @GET("api/Settle/GteChangeShifts")
    fun getChangeShifts(@Query("key") key: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String): Call<JsonObject>

    //交班并退出
    @GET("System/SuccessionAndExit")
    fun successionAndExit(@Query("key") key: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String): Call<JsonObject>

    //交接班销售商品明细
    @GET("api/Settle/GetSaleOrderProductDetailed")
    fun getSaleOrderProductDetailed(@Query("key") key: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String): Call<JsonObject>

    //发送退款验证码（key、moble）
    @POST("System/RefundPasswordDataCode")
    fun getCode(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //校验验证码（key、moble、code）
    @POST("System/CheckoutCode")
    fun checkCode(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //会员列表（key、Page、PageSize、sectkey）
    @GET("api/UserV2/GetMemberInfoList")
    fun getMemberInfoList(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //会员详情
    @GET("api/UserV2/GetMemberInfo")
    fun getMemberInfo(@Query("key") key: String, @Query("memberId") memberID: String): Call<JsonObject>

    //收银单据列表
    @POST("api/Settle/GetCashierBillList")
    fun getCashierBillList(@Query("key") key: String, @Body getCashierBillListBean: GetCashierBillListBean): Call<JsonObject>

    //退货
    @POST("api/Settle/ReturnSales")
    fun returnSales(@Query("key") key: String, @Body checkTuihuoRequestKT: CheckTuihuoRequestKT): Call<JsonObject>

    //单据详情
    @GET("api/Settle/GetCashierInfo")
    fun getCashierInfo(
        @Query("key") key: String,
        @Query("userId") userID: String,
        @Query("orderId") orderID: String,
        @Query("type") type: Int
    ): Call<JsonObject>

    //反结账：取回单据内容
    @GET("api/Settle/GetReverseknotData")
    fun getReverseknotData(@Query("key") key: String, @Query("userId") userID: String, @Query("orderId") orderID: String): Call<JsonObject>

    //商品分类列表
    @GET("api/ProductApi/GetProductcategory")
    fun getNewProductCategory(@QueryMap hashMap: HashMap<String, Any>): Call<JsonObject>

    //分类启用/停用
    @POST("api/ProductApi/SetCategoryEnable")
    fun setCategoryEnable(@Query("key") key: String, @Body categoryEnableBean: CategoryEnableBeanKT): Call<JsonObject>

    //分类排序
    @POST("api/ProductApi/UpdateCategorySort")
    fun updateCategorySort(@Query("key") key: String, @Body categorySortBean: CategorySortBeanKT): Call<JsonObject>

    //最大分类编号
    @GET("api/ProductApi/GetMaxProductCategory")
    fun getMaxProductCategory(@Query("key") key: String): Call<JsonObject>

    //新增/修改分类
    @POST("api/ProductApi/Category_Edit")
    fun categoryEdit(@Query("key") key: String, @Body categoryEditBeanKT: CategoryEditBeanKT): Call<JsonObject>

    //删除分类（id、name、sv_p_source）
    @POST("/api/ProductApi/DeleteCategory")
    fun deleteCategory(@Query("key") key: String, @Body map: HashMap<String, Any>): Call<JsonObject>

    //分类详情
    @GET("api/ProductApi/GetCategoryInfo")
    fun getCategoryInfo(@Query("key") key: String, @Query("id") id: String): Call<JsonObject>

    //门店列表
    @GET("api/BranchStore/GetCommonBranchStorelist")
    fun getCommonBranchStorelist(@Query("key") key: String): Call<JsonObject>

    //会员的次卡项目
    @GET("api/CardSetmealV2/GetCardSetmealProductInfo")
    fun getCardSetmealProductInfo(@Query("key") key: String, @Query("MemberId") setmealId: String): Call<JsonObject>

    //扣次
    @POST("api/CardSetmealV2/MemberDeduction")
    fun memberDeduction(@Query("key") key: String, @Body memberDeductionBeanKT: MemberDeductionBeanKT): Call<JsonObject>

    //交接班记录（key、keywards、startdate、enddate、page、pagesize）
    @GET("api/Settle/GetHandoverList")
    fun getHandoverList(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //挂单列表（key、page、pageSize、selectType）
    @GET("Order/GetguandanTwo")
    fun getguandanTwo(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //挂单详情（key、is_mp、withoutListId、tableId、queryType）
    @GET("Order/GetGuandanmModelByTableId")
    fun getGuandanmModelByTableId(@QueryMap paramMap: HashMap<String, Any>): Call<JsonObject>

    //删除挂单
    @GET("Order/DeleteWithOrderList")
    fun deleteWithOrderList(@Query("key") key: String, @Query("withListId") withListId: String): Call<JsonObject>

    //取单：按挂单号取回并重新计算
    @GET("api/Settle/TakeASingle")
    fun takeASingle(@Query("key") key: String, @Query("withListId") withListId: String): Call<JsonObject>

    //核销码查订单
    @GET("api/OnlineOrder/GetVerifyOrderByCode")
    fun getVerifyOrderByCode(@Query("key") key: String, @Query("code") code: String): Call<JsonObject>

    //核销订单
    @GET("api/OnlineOrder/VerifyOrderByCode")
    fun verifyOrderByCode(
        @Query("key") key: String,
        @Query("code") code: String,
        @Query("sv_without_list_id") sv_without_list_id: String
    ): Call<JsonObject>

    //多规格子商品
    @GET("product/GetMorespecSubProductList")
    fun getMorespecSubProductList(@Query("key") key: String, @Query("id") id: String): Call<JsonObject>

    //促销赠品
    @GET("api/PromotionalData/GetPromotionalGiveInfoV2")
    fun getPromotionalGiveInfoV2(@Query("key") key: String, @Query("promotionId") promotionId: String): Call<JsonObject>

    //收款方式配置
    @GET("api/UserModuleConfig/GetUserModuleConfigPayment")
    fun getUserModuleConfigPayment(@Query("key") key: String): Call<JsonObject>

    //店铺模块配置
    // data is a list (UserModuleConfigBeanKT): the list form of the module configs, as for the login's config codes
    @POST("api/UserModuleConfig/GetUserModuleConfigs")
    fun getUserModuleConfig(@Query("key") key: String, @Body moduleCodes: List<String>): Call<JsonObject>

    //保存店铺模块配置
    @POST("api/UserModuleConfig")
    fun saveUserModuleConfig(
        @Query("key") key: String,
        @Query("moduleCode") code: String,
        @Body saveUserModuleConfigBean: SaveUserModuleConfigBean
    ): Call<JsonObject>

    //菜单权限（权限服务器）
    @GET("api/Menu/GetMenuListPermission")
    fun getMenuListPermission(
        @Query("key") key: String,
        @Query("versionid") versionid: String,
        @Query("sv_versionname") sv_versionname: String
    ): Call<JsonObject>

    //版本更新信息（更新服务器）
    @GET("api/ApkInfo/GetApkInfoList")
    fun getApkUpdateInfo(): Call<JsonObject>
}
