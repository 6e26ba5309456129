/*
 * Declares the Retrofit service contract through which the app reaches its backend. Each abstract
 * method pairs an HTTP verb and path with a Call, and binds its arguments as query parameters,
 * query maps, path segments, a multipart part or a converted request body. Retrofit.create builds
 * the proxy. A caller executes or enqueues each returned Call once and reads a Gson JsonObject, or
 * a BaseJson for two calls. Most methods send a key query parameter beside their payload, and many
 * endpoints are reached through several overloads or near-twin methods. The int constants at the
 * top are plain values that no method here reads.
 */
package com.torvito.total.model.protocol;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.beauty.entity.BookBody;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestAddChuku;
import com.torvito.total.constant.RequestAddRuku;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddEmployeeMsg;
import com.torvito.total.model.entity.AddFabricRequestBean;
import com.torvito.total.model.entity.AddPDPHBean;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.model.entity.AddPrinter;
import com.torvito.total.model.entity.AddStockBean;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BatchGetTasteBean;
import com.torvito.total.model.entity.BindCodes;
import com.torvito.total.model.entity.CalcBean;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChangeDesk;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.CreateCouponBody;
import com.torvito.total.model.entity.CustomFieldConfigModel;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.DelayCardBody;
import com.torvito.total.model.entity.DeleteServeRecordQueryModel;
import com.torvito.total.model.entity.DeleteSubCategoryBean;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.EditCategoryBean;
import com.torvito.total.model.entity.ExchangeProductModel;
import com.torvito.total.model.entity.ExpendBean;
import com.torvito.total.model.entity.ExpendCategoryBody;
import com.torvito.total.model.entity.InsertServeRecordQueryModel;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.LogOperate;
import com.torvito.total.model.entity.LoseBody;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.model.entity.NewOperateCateringTableBean;
import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.NewTableRequestBean;
import com.torvito.total.model.entity.Online;
import com.torvito.total.model.entity.PrintBeLinked;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.Repayment;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.RequestAddAttr;
import com.torvito.total.model.entity.RequestAddFlowRukuBean;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.model.entity.RequestAddRukuBean;
import com.torvito.total.model.entity.RequestAddSpec;
import com.torvito.total.model.entity.RequestAddSpecProduct;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RequestChayiList;
import com.torvito.total.model.entity.RequestChukuBean;
import com.torvito.total.model.entity.RequestDeleteCategory;
import com.torvito.total.model.entity.RequestDiaohuoBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.RequestFeedBack;
import com.torvito.total.model.entity.RequestFlowChukuBean;
import com.torvito.total.model.entity.RequestFlowChukuedBean;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.model.entity.RequestOpenTable;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestProcurementBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.model.entity.RequestReturnSaleBean;
import com.torvito.total.model.entity.RequestRukuBean;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RequestSaveDelivery;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.RequestStockRemindBean;
import com.torvito.total.model.entity.RequestTuihuoBean;
import com.torvito.total.model.entity.RequestYaohuoBean;
import com.torvito.total.model.entity.RequestYaohuoList;
import com.torvito.total.model.entity.RequestZhidiaoChukuBean;
import com.torvito.total.model.entity.RequestZhidiaoList;
import com.torvito.total.model.entity.ReservatBody;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.model.entity.ScanLoginBody;
import com.torvito.total.model.entity.SecondCategoryBean;
import com.torvito.total.model.entity.SendCouponBody;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.UpdateServeRecordQueryModel;
import com.torvito.total.model.entity.UpdateUnitBean;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.model.entity.WholeSaleBody;
import com.torvito.total.model.entity.member.IntegralExchangeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MobileNumber;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Being an interface, it holds no state. The proxy from Retrofit.create parses each method's
 * annotations the first time that method is invoked, unless eager validation is switched on. A
 * malformed annotation, such as a missing parameter annotation, therefore shows up as an
 * IllegalArgumentException at call time, not at compile time.
 */
public interface IHttpInterface {
    /**
     * Every field in an interface is implicitly public, static and final, so each int below is a
     * compile-time constant that can serve as a switch case label. The list is in case-sensitive
     * name order, which puts all uppercase-initial names before the lowercase ones at the end and
     * scatters the values. To find out whether a number is already taken, you have to scan the
     * whole list.
     */
    int ACCEPT_ORDER = 200;
    int ADD_BRAND = 306;
    int ADD_CHUKU = 162;
    int ADD_DIAOHUO_TO_COMPLETE = 129;
    int ADD_DIAOHUO_TO_DRAFT = 128;
    int ADD_EXECUT = 374;
    int ADD_FABRIC = 307;
    int ADD_GENDER = 308;
    int ADD_MEMBER_CUSTOM_FIELD = 124;
    int ADD_MEMBER_CUSTOM_FIELD_CODE = 382;
    int ADD_RUKU = 165;
    int ADD_SEASON = 309;
    int ADD_STANDARD = 311;
    int ADD_STYLE = 310;
    int ADD_TUIHUO = 121;
    int ADD_UNIT = 299;
    int ADD_UPDATE_SUBCARD_CODE = 144;
    int ADD_YAOHUO_TO_COMPLETE = 111;
    int ADD_YAOHUO_TO_DRAFT = 110;
    int ALL_ROUND_CODE = 75;
    int AddEmployeeInfo = 219;
    int AddLog_operateWithUserInfo = 239;
    int AddMsgPrintRecord = 459;
    int AddOrUpdateDepositInfo = 325;
    int AddStoreStockCheckBatchNumInfo = 271;
    int AddStoreStockCheckRecordInfo = 273;
    int AddStoreStockCheckRecordInfoWithBatchNumber = 44;
    int Add_In_Storage = 357;
    int AndCateringTable = 96;
    /**
     * This field shares its name with the imported AntiSettlement type and with the AntiSettlement
     * method further down. Java keeps fields, methods and types in separate namespaces, so all
     * three compile. In a parameter type position the name means the class, and in an expression
     * it means this int.
     */
    int AntiSettlement = 70;
    int AppDecOrderUpdate = 63;
    int AppDecOrderUpdatePre = 65;
    int AppSelectStoreStockCheckInfo = 282;
    int AppSnsOrder = 196;
    int AppStoreStockCheckBatchNum = 279;
    int AppValueAddedOrder = 197;
    int BindCode2Order = 246;
    int CANCEL_ORDER = 201;
    int CANCEL_RECHARGE_CODE = 158;
    int CANCEL_SETMEAL_RECHAREGE = 184;
    int CANCEL_STOCK = 440;
    int CHECK_CODE = 208;
    int CONVERGEPAY_SETTLE = 340;
    int CREATE_UPDATE_COUPON = 117;
    int Cale = 464;
    int CancelSelectStoreStockCheckInfo = 281;
    int CancelWithOrderWithTableWithCatering = 76;
    int CargoflowOutStockEdit = 390;
    int ConfirmShopDeliveryCommodity = 262;
    int ConvergePayB2C = 241;
    int ConvergePayQuery = 242;
    int ConvergePay_Settle_WithoutList = 240;
    int CreateWxCardCouponsQr = 119;
    int DELAY_DATE_SUBCARD = 151;
    int DELAY_MEMBER_SUBCARD = 410;
    int DELETE_COUPON_CODE = 116;
    int DELETE_EXECUT = 375;
    int DELETE_FABRIC = 312;
    int DELETE_GENDER = 313;
    int DELETE_MEMBEER_CUSTOMFIELD = 436;
    int DELETE_PAYMENTCATEGORY = 234;
    int DELETE_PAYMENT_INFO = 229;
    int DELETE_PRODUCT = 194;
    int DELETE_SEASON = 314;
    int DELETE_STANDARD = 316;
    int DELETE_STYLE = 315;
    int DataPayB2C = 445;
    int DeleteNewCategory = 321;
    int DeleteStoreStockCheckBatchNum = 48;
    int DiscrepancyApproval = 401;
    int EDIT_BOOKING_ANALYSIS = 210;
    int EDIT_TECHNICIAN_SCHEDULING = 215;
    int EDIT_TECHNICIAN_SCHEDULING_LIST = 217;
    int EditSupplier = 344;
    int Edit_ZHIDIAO = 387;
    int Edit_procurement = 334;
    int EleMeCallDelivery = 139;
    int EnterRefuseState = 430;
    int EnterStockEdit = 397;
    int ExchangeProducts = 202;
    int FEED_BACK = 248;
    int FZ_GET_LABEL_PRINT_DATA = 243;
    int GETSALESLIST_API = 159;
    int GETSALESLIST_NEW_CODE = 102;
    int GET_ADD_CHUKU = 160;
    int GET_ADD_CHUKU_DETAIL = 161;
    int GET_ADD_RUKU = 163;
    int GET_ADD_RUKU_DETAIL = 164;
    int GET_ALI_CODE = 152;
    int GET_ALL_FLOW_SHOP = 125;
    int GET_ASSOCIATOR_INFO = 60;
    int GET_AUTO_BAR_CODE = 62;
    int GET_AWAITDELIVERYORDERINFO = 257;
    int GET_Allocation_code = 388;
    int GET_BRAND_LIST = 289;
    int GET_CHAYI_LIST = 399;
    int GET_CODE = 207;
    int GET_COUPON_CODE = 67;
    int GET_COUPON_CODE2 = 423;
    int GET_COUPON_DETAIL = 114;
    int GET_COUPON_INFO_LIST = 113;
    int GET_CUSTOM_TEMPLATES = 236;
    int GET_CUSTOM_TEMPLATES_BYID = 237;
    int GET_DAILY_ACCOUNT = 104;
    int GET_DAILY_BILL = 172;
    int GET_ENTERSTOCK_INFO = 435;
    int GET_ENTERSTOCK_LIST = 432;
    int GET_EXPENSE_RECORD = 424;
    int GET_FABRIC_LIST = 290;
    int GET_GEOUTSTORAGE_STATE = 359;
    int GET_GETDELIVERYCOMPANYINFO = 256;
    int GET_GETSALESCLERKINFO = 358;
    int GET_GIFTEX_CHANGE_LIST = 419;
    int GET_GIFT_PAGELIST = 420;
    int GET_GOOD_FLOW_CHUKU = 130;
    int GET_GOOD_FLOW_CHUKU_COMPLETE = 133;
    int GET_GOOD_FLOW_CHUKU_DETAIL = 131;
    int GET_GOOD_FLOW_CHUKU_REFUSE = 132;
    int GET_GOOD_FLOW_DIAOHUO = 126;
    int GET_GOOD_FLOW_DIAOHUO_DETAIL = 127;
    int GET_GOOD_FLOW_RUKU = 134;
    int GET_GOOD_FLOW_RUKU_COMPLETE = 138;
    int GET_GOOD_FLOW_RUKU_COMPLETE_APPROVAL = 137;
    int GET_GOOD_FLOW_RUKU_DETAIL = 135;
    int GET_GOOD_FLOW_RUKU_REFUSE = 136;
    int GET_GOOD_FLOW_YAOHUO = 108;
    int GET_GUANDANTWO_WITHMEMBER = 287;
    int GET_HANDOVER_AND_EXIT = 59;
    int GET_HANDOVER_BILL_CODE = 58;
    int GET_HANDOVER_BILL_CODE_SALE_LIST = 61;
    int GET_ICCARD_PASSWORD = 103;
    int GET_INTELLIGEN_TRETURN_SALESINFO = 285;
    int GET_MAIN_HOST = 443;
    int GET_MEMBERBUY_SETMEAL_ANALYSIS = 182;
    int GET_MEMBERCARD_SETMEAL_RECHARGEINFO = 181;
    int GET_MEMBER_ANALYSIS = 177;
    int GET_MEMBER_CARD_NUMBER = 68;
    int GET_MEMBER_COUNT = 81;
    int GET_MEMBER_COUNT_LIST = 82;
    int GET_MEMBER_CREDITLISTINFO = 258;
    int GET_MEMBER_CUSTOM_INFO = 123;
    int GET_MEMBER_CUSTOM_INFOMATION = 380;
    int GET_MEMBER_FIRLTER = 379;
    int GET_MEMBER_FOR_MESSAGE = 156;
    int GET_MEMBER_LIST_DATA = 376;
    int GET_MEMBER_METER_CARD = 383;
    int GET_MEMBER_RECHARGE_CODE = 87;
    int GET_MEMBER_RECHARGE_LIST = 88;
    int GET_MEMBER_SALESANALYSIS_BYNICK = 176;
    int GET_MEMBER_SALES_ANALYSIS = 173;
    int GET_MEMBER_SUBCARD_BYID = 408;
    int GET_MEMBER_SUBCARD_BY_ID = 146;
    int GET_MEMBER_SUBCARD_DETAIL = 147;
    int GET_MEMBER_SUBCARD_DETAIL2 = 409;
    int GET_MEMBER_TOP_UP_ANALYSIS = 174;
    int GET_MEMBER_VALUE_RECORD = 403;
    int GET_MESSAGEBOX_DETAIL_INFO = 251;
    int GET_MESSAGE_BOXINFO = 250;
    int GET_MUTI_NUIT = 226;
    int GET_ONLINEORDERDETAILSINFO = 253;
    int GET_ONLINEORDERINFO = 252;
    int GET_ORDER_NUMBER = 2;
    int GET_PAYMENT_AMOUNT_INFO = 167;
    int GET_PAYMENT_GATEGORIES = 230;
    int GET_PAYMENT_INFOS = 235;
    int GET_PAYMENT_INFOSBYDAY = 228;
    int GET_PAYMENT_SMALL_GATEGORIES = 231;
    int GET_PROCUREMENT = 431;
    int GET_PROCUREMENTODALL = 434;
    int GET_PRODUCTANALYSIS_DETAILS = 267;
    int GET_PRODUCT_ANALYSIS = 80;
    int GET_PRODUCT_ANALYSIS_BYSHOP = 84;
    /**
     * At 888 this value sits far outside the main run, as does HTTP_FZ_POST_GUADAN at 600. Every
     * other constant in the table lies between 1 and 473.
     */
    int GET_PRODUCT_ANALYSIS_BYSHOP2 = 888;
    int GET_PRODUCT_CATEGORY_ANALYSIS = 83;
    int GET_PRODUCT_NEW = 288;
    int GET_PRODUCT_RESERVATION_LIST = 211;
    int GET_PRODUCT_SALESAVG = 171;
    int GET_PRODUCT_SALES_TOP10 = 169;
    int GET_PRODUCT_SIMPLE_DESC = 318;
    int GET_PURCHASERETURN_CANCEL = 364;
    int GET_PURCHASERETURN_SUPPLIER = 362;
    int GET_PURCHASERETURN_SUPPLIER_DETAI = 363;
    int GET_REFUND_PASSWORD = 206;
    int GET_REFUSEONLINERETURN = 254;
    int GET_REPORT = 204;
    int GET_REPORT_V2 = 336;
    int GET_REPORT_V2_DETAIL = 337;
    int GET_RESERVATION_KANBAN = 203;
    int GET_RESERVATION_LIST = 220;
    int GET_RESERVATION_STATE = 222;
    int GET_RETURNPROCUREMENT = 433;
    int GET_SETMEAL_CHARGEDETAIL_LIST = 152;
    int GET_SETMEAL_CONSUMESERIAL_INFO = 178;
    int GET_SETMEAL_CONSUMESERIAL_SALESTOP = 179;
    int GET_SETMEAL_RECHARGE_SERIALINFO = 180;
    int GET_SHORT_MESSAGE_INFO = 155;
    int GET_SHORT_MESSAGE_INFO2 = 412;
    int GET_SINGLE_MEMBER = 404;
    int GET_SMSSMS_LIST = 425;
    int GET_STOREINFO = 437;
    int GET_STOREMEMBER_SALECOUNT_INFO = 170;
    int GET_STORE_LIST = 385;
    int GET_STORE_MEMBER_COUNT_INFO = 168;
    int GET_SUPPLIER_SELECT = 360;
    int GET_TECHNICIAN_BYGROUPING = 216;
    int GET_TECHNICIAN_SCHEDULING_LIST = 213;
    int GET_TEMPLAT_BY_USER = 238;
    int GET_TUIHUO_LIST = 122;
    int GET_UPDATEAPPLYTYPE = 255;
    int GET_USER_COUTNT_CODE = 55;
    int GET_USER_SAVINGS_LIST = 56;
    int GET_WAREHOUSE = 361;
    int GET_WECHAT_CODE = 151;
    int GET_WORK_CLASSESLIST = 223;
    int GET_WORK_CLASSES_MODELLIST = 214;
    int GET_YAOHUO_DETAIL = 109;
    int GET_YAOHUO_LIST = 402;
    int GET_YAOHUO_PRODUCT_NEW = 427;
    int GET_ZHIDIAO_LIST = 386;
    int GetAdConfigList = 244;
    int GetAddGuestPrint = 453;
    int GetAddGuestPrint_post = 468;
    int GetAllStoreStockCheckBatchNumInfo = 275;
    int GetAllStoreStockCheckRecordInfo = 46;
    int GetAppDecVersionCheck = 64;
    int GetCardSetmealProductInfo = 190;
    int GetCategoryById = 444;
    int GetCateringModel = 448;
    int GetCateringOnlineOrderPageListByUserId = 105;
    int GetChangeShifts = 441;
    int GetCharge = 460;
    int GetConfigDetail = 154;
    int GetCurrencyPrint = 454;
    int GetDailySerialNumber = 18;
    int GetDepositInfo = 323;
    int GetDepositOrderInfo = 324;
    int GetDepositOutPartsInfo = 327;
    int GetDepositRecordInfo = 326;
    int GetDirectDeliveryDetailed = 389;
    int GetDiscrepancy = 400;
    int GetEmployeeList = 187;
    int GetEnterStockPage = 394;
    int GetEnterStock_info = 398;
    int GetEnumPay_method = 332;
    int GetExecutList = 373;
    int GetGenderList = 302;
    int GetGroupingModelWithEmployee = 189;
    int GetGuandanmModelByTableId = 19;
    int GetGuestPrint = 452;
    int GetInStorage_state = 329;
    int GetKitchenPrinter = 465;
    int GetMobileOrderListPrintByUserId = 86;
    int GetMoveOrderDetail = 149;
    int GetMoveOrderList = 148;
    int GetMpDetailList = 227;
    int GetOrderListByOrderId = 69;
    int GetPrinterAssociated = 92;
    int GetProcurement = 333;
    int GetProcurement2 = 335;
    int GetProcurement_ruku = 356;
    int GetProducCashierList = 457;
    int GetProductDetail_Charging = 463;
    int GetProductDetail_new = 296;
    int GetProductList_Catering = 451;
    int GetProductPurchasedetailed = 322;
    int GetPurchasereturnApprovalDetailed = 396;
    int GetPurchasereturnApprovallist = 395;
    int GetPurchasereturnPage = 391;
    int GetRechargeInfo = 461;
    int GetRechargeSummary = 462;
    int GetReconciliation_supplier_list = 345;
    int GetRepayment = 350;
    int GetRetailSpecificationList = 372;
    int GetReturnApplication = 265;
    int GetSalesclerkInfo = 249;
    int GetSeasonlList = 303;
    int GetSelectList = 74;
    int GetSelectStoreStockCheckApproveInfo = 47;
    int GetSelectStoreStockCheckRecordInfo = 277;
    /**
     * Like several constants here, such as EditSupplier, GetDiscrepancy and GetRepayment, this
     * field has the same name as a method in the interface. The two never clash, because a call
     * needs parentheses and a field read does not.
     */
    int GetSpecSubProductList = 42;
    int GetSpecificationList = 297;
    int GetStandardList = 305;
    int GetStockCheckRecordInfo = 278;
    int GetStockFirstCategoryList = 274;
    int GetStoreStockCheckBatchCodeInfo = 270;
    int GetStoreStockCheckOddCodeInfo = 272;
    int GetStyleList = 304;
    int GetSupplierDetails = 343;
    int GetSupplier_repaylsit = 349;
    int GetTakeOutPageList = 120;
    int GetUiEmployee = 331;
    int GetUserModuleConfig = 471;
    int GetUserModuleConfigs = 467;
    int GetVerifyOrderByCode = 185;
    int GetWarehouse = 328;
    int GetWithOrderAddListPrint = 91;
    int GetWithOrderPaidWaitingListPrint = 93;
    int GetWithOrderReturnListPrint = 92;
    int Getorder_type = 346;
    int Getpayorderstatus = 66;
    int Getprocurement_In_list = 355;
    int Getprocurement_supplier = 347;
    int Getprocurement_supplier_list = 330;
    int Getpurchasereturn_info = 393;
    int GetsupplierList = 341;
    int Getsupplier_Repayment = 352;
    int Getsupplier_arrears = 351;
    int Getsupplier_select = 342;
    int GetunitModelList = 300;
    int GteCodeScanning_Order = 458;
    int HTTP_ADD_SUPPLIER = 51;
    int HTTP_COMPLETE_STOCK = 52;
    int HTTP_DELETE_STOCK = 54;
    int HTTP_FZ_POST_GUADAN = 600;
    int HTTP_GET_EMPLOYEE_LIST = 39;
    int HTTP_GET_EXPENSE_RECORD = 31;
    int HTTP_GET_MEMBER_EXPENSE_RECORD = 30;
    int HTTP_GET_MEMBER_FIRLTER = 21;
    int HTTP_GET_MEMBER_LIST = 16;
    int HTTP_GET_MEMBER_METER_CARD = 28;
    int HTTP_GET_MEMBER_RECHARGE_RESULT = 27;
    int HTTP_GET_MEMBER_RECHARGE_RESULT2 = 418;
    int HTTP_GET_PRINTER = 8;
    int HTTP_GET_PRODUCT = 5;
    int HTTP_GET_PRODUCT_ADD_NEW_SPEC = 36;
    int HTTP_GET_PRODUCT_ADD_NORMAL_GOODS = 49;
    int HTTP_GET_PRODUCT_ADD_SPECIFICATION_GOODS = 35;
    int HTTP_GET_PRODUCT_CATEGORY = 4;
    int HTTP_GET_PRODUCT_GET_SPECIFICATION = 34;
    int HTTP_GET_PRODUCT_UNIT = 33;
    int HTTP_GET_SEARCH_SINGLE_MEMBER = 38;
    int HTTP_GET_SINGLE_MEMBER = 26;
    int HTTP_GET_SPEC = 6;
    int HTTP_GET_STOCK_LIST = 43;
    int HTTP_GET_SUPPLIER_LIST = 50;
    int HTTP_GET_TABLE = 7;
    int HTTP_GET_USER_MODULE_CONFIGD_ETAIL = 9;
    int HTTP_HANDLER_STOCK = 53;
    int HTTP_LOGIN = 1;
    int HTTP_POST_DELETE_MEMBER = 22;
    int HTTP_POST_GUADAN = 10;
    int HTTP_POST_GUADAN_DELETE = 13;
    int HTTP_POST_GUADAN_DETAIL = 12;
    int HTTP_POST_GUADAN_TWO = 11;
    int HTTP_POST_MEMBER_RECHARGE_OFFLINE = 25;
    int HTTP_POST_MEMBER_RECHARGE_ONLINE = 24;
    int HTTP_POST_NEW_ADD_MEMBER = 20;
    int HTTP_POST_OPEN_TABLE = 14;
    int HTTP_POST_ORDER = 29;
    int HTTP_POST_ORDER_ALL_RETURN = 37;
    int HTTP_POST_POST_SETTLE = 15;
    int HTTP_POST_SAVE_CATEGORY = 41;
    int HTTP_POST_UPLOAD_PICTURE = 40;
    int HTTP_PUT_MODIFY_MEMBER = 23;
    int HTTP_WHOLESALE_POST_GUADAN = 283;
    int HandleCateringOrderDeliverGoodsByOrderId = 107;
    int INVENTORY_DATA = 470;
    int IsBindCode = 245;
    int MEMBERCARD_SETMEALRECHARGE_INFO = 141;
    int MEMBERCARD_SETMEALRECHARGE_INFO2 = 415;
    int MEMBER_CARDSETMEAL_DETAIL = 143;
    int MEMBER_CARDSETMEAL_DETAIL2 = 413;
    int MEMBER_INTEGRAL_PAGELIST = 225;
    int MEMBER_INTEGRAL_PAGELIST2 = 422;
    int MEMBER_LEVEL_ANALYSIS = 175;
    int MEMBER_REPAYMENT_DEBT = 407;
    int MEMBER_SIBLINGS_GETARREARSLIST = 405;
    int MEMBER_SIBLINGS_GETREPAYMENTLIST = 406;
    int NEW_GET_CateringRegion = 446;
    int NEW_GetCashierRegionTableInfo = 447;
    int NEW_HTTP_GET_PRODUCT_CATEGORY = 319;
    int NEW_POST_DELETE_MEMBER = 377;
    int New_Catering_Post_guadan = 450;
    int New_OperateCateringTableByOperateType = 449;
    int OPERATECATERINGTABLEBYOPERATETYPE = 17;
    int ORDER_QUERY = 153;
    int OnlineOrder = 106;
    int OnlineReturnSales = 266;
    int OperateCateringKitchenPrinter = 93;
    int OperateCateringMobileOrder = 85;
    int OperateCateringTableByOperateType = 95;
    int OperateProductExtend = 73;
    int OrdinarySendVerificationCode = 472;
    int OutRefuseState = 429;
    int POST_ADD_PAYMENTCATEGORY = 233;
    int POST_ADD_PAYMENTINFO = 232;
    int POST_COUPON_RECODE = 118;
    int POST_CREATEORDERLINKCODE = 268;
    int POST_EDITRESERVATIONSTATE = 221;
    int POST_EDIT_PURCHASERETURN = 365;
    int POST_EDIT_RESERVATION = 212;
    int POST_MARKNOTICESASREAD = 259;
    int POST_MEMBER_RECHARGE_OFFLINE = 416;
    int POST_MEMBER_RECHARGE_ONLINE = 417;
    int POST_NEW_ADD_MEMBER = 378;
    int POST_REPLACE_CARDNO_CODE = 89;
    int POST_SAVEEXCHANGE = 421;
    int POST_UPDATELOGO = 439;
    int POST_UPDATESTOREINFO = 438;
    int POST_UPDATEWHOLESALEORDERINFO = 286;
    int POST_UPDATE_INTEGRAL = 224;
    int POST_USER_GUASHI_CODE = 57;
    int POST_WHOLESALE_SETTLE = 284;
    int PRODUCT_SALES_ANALYSE = 79;
    int PUSH_BYACCOUNT_CODE = 247;
    int PayHardwareOrder = 198;
    int PostPercentage_ConfigList = 188;
    int PostProductDetailList = 442;
    int ProcessOrder = 150;
    int ProductReturn = 426;
    int Productcategory_list = 469;
    int QUERY_COUPON_RECORD_INFO = 115;
    int RECHARGE_SUBCARD_CODE = 145;
    int RECHARGE_SUBCARD_CODE2 = 414;
    int REGISTER_CHECKOUT_CODE = 98;
    int REGISTER_SENDS_MSREG = 97;
    int REGISTER_USER = 99;
    int REPAYMENT = 183;
    int RESEND_VERIFICATION_CODE = 100;
    int RESERVATION_GROUPING_JOBS = 218;
    int RETRIEVE_PASSWORD_CODE = 101;
    int RapidSetProcut = 71;
    int RefuseOnlineReturn = 263;
    int RequireRefuseState = 428;
    int RetailSpecProductAdd = 298;
    int RetailSpecProductUpdate = 317;
    int SAVE_SECONDSCREEN_SETTING = 166;
    int SEND_MESSAGE_TO_MEMBERS = 157;
    int SEND_MESSAGE_TO_MEMBERS2 = 411;
    int SET_CASH_MONEY = 269;
    int SET_MAIN_HOST = 444;
    int SET_REFUND_PASSWORD = 209;
    int STOCK_REMIND_LIST = 353;
    int SUBMIT_ORDER = 3;
    int SalesLogPrint = 195;
    int SaveAppStoreStockCheckRecordInfo = 280;
    int SaveAttr = 320;
    int SaveConfigdetailList = 94;
    int SaveDeliveryTransport = 261;
    int SearchAdvert = 455;
    int SelectStockCheckBatchNumInfo = 276;
    int SendWechatTpMsgNotify = 140;
    int ServeRecordAdd = 368;
    int ServeRecordDelete = 370;
    int ServeRecordGet = 367;
    int ServeRecordGetInfo = 371;
    int ServeRecordUpdate = 369;
    int SignOrderListPrintStateById = 90;
    int Store_Cancellation = 473;
    int SubtractWithOrderFoodNumberWithCatering = 78;
    int Supplier_Repayment_Purchase_order = 348;
    int TO_REFUND = 205;
    int TO_REFUND_V2 = 338;
    int TO_SPLIT_OPEN = 72;
    int TakeASingle = 456;
    int TakeASingleUpdateCatering = 466;
    int UPDATEONLINEORDERAMOUNT_CODE = 366;
    int UPDATE_MEMBERCARD_SETMEAL = 142;
    int USER_REPAYMENT_DEBT = 193;
    int USER_SIBLINGS_GETARREARSLIST = 191;
    int USER_SIBLINGS_GETREPAYMENTLIST = 192;
    int UpdateApplyType = 264;
    int UpdateOnlineOrderFreight = 260;
    int UpdateTableRowByRowName = 77;
    int Update_Unit = 301;
    int VERIFY_MOBILE_NUMBER = 199;
    int VERIFY_MOBILE_NUMBER_CODE = 381;
    int VerifyOrderByCode = 186;
    int ZHIDIAO_STATE = 384;
    int addSubCategory = 293;
    int deleteCategory = 291;
    int deleteProductsubcategory = 294;
    int editCategory = 292;
    int getFlowApprovalList = 392;
    int getMorespecSubProductList = 32;
    int getProductSalesdetailed = 295;
    int getprocurementSupplierList = 354;
    int refundQuery = 339;

  //用户注册
  @POST("api/login/UserRegister")
  Call<JsonObject> userRegister(@Body Map<String, Object> user_register);

  @POST("api/login/checkoutCode")
  Call<JsonObject> checkOutCode(@Query("code") String code, @Query("moble") String moble);

  /**
   * The whole map is turned into the request body by the Retrofit instance's converter, so its
   * keys must be the field names the server reads. A null map makes Retrofit throw
   * IllegalArgumentException before any request is made.
   */
  @POST("api/login/Sendsmsreg")
  Call<JsonObject> sendVerifyCode(@Body Map<String, Object> sendsmsreg);

  /**
   * Takes the same Map shape as sendVerifyCode but posts under System instead of api/login. Like
   * that call, it sends no key query parameter.
   */
  @POST("System/ResetVerificationCode2")
  Call<JsonObject> sendResetPasswordVerifyCode(@Body Map<String, Object> sendsmsreg);

  /**
   * Checks the mobile through query parameters only. isUserMobleNumber reaches an api/UserV2 path
   * instead, and wraps the number in a MobileNumber body while only the key stays in the query
   * string.
   */
  @POST("api/User/IsUserMoble")
  Call<JsonObject> isUserMoble(@Query("key") String key, @Query("mobile") String mobile);

  /**
   * Requests System/GetUserPage with nothing but the key. The method name does not appear in the
   * path, so match callers to server logs by path.
   */
  @GET("System/GetUserPage")
  Call<JsonObject> getOrderNumber(@Query("key") String key);

  /**
   * Both the key and the phone travel as query parameters on a GET, so nothing is sent in a body.
   * A null phone is omitted from the URL instead of reaching the server as an empty value.
   */
  @GET("api/BranchStoreNew/OrdinarySendVerificationCode")
  Call<JsonObject> getOrdinarySendVerificationCode(@Query("key") String key, @Query("phone") String phone);

  /**
   * The number is serialized from the MobileNumber body by the converter, and only the key sits in
   * the query string. A null body makes Retrofit throw IllegalArgumentException before the request
   * is built.
   */
  @POST("api/UserV2/IsUserMoble")
  Call<JsonObject> isUserMobleNumber(@Query("key") String key, @Body MobileNumber mobile);

  /**
   * All three values are query parameters on a POST that carries an empty body. Any of them that
   * is null is left out of the URL rather than sent blank.
   */
  @POST("System/RetrievePasswordWithCode")
  Call<JsonObject> retrievePassword(@Query("moble") String moble, @Query("password") String password, @Query("code") String code);

  @POST("System/RefundPasswordDataCode")
  Call<JsonObject> getCode(@QueryMap HashMap<String, Object> map);

  @POST("System/CheckoutCode")
  Call<JsonObject> checkCode(@QueryMap HashMap<String, Object> map);

  /**
   * Sends only the key. Although the path names a page list, the method has no page index or size
   * argument.
   */
  @GET("api/Login/GetCateringKitchenPrinterPageList")
  Call<JsonObject> getPrinter(@Query("key") String key);

  /**
   * Carries no key query parameter. The whole HashMap is converted into the request body, so the
   * login fields are exactly the entries the caller put in it.
   */
  @POST("api/Login/UserLogin")
  Call<JsonObject> getLogin(@Body HashMap<String, Object> map);

  /**
   * The amount goes as a String query value, so the caller fixes its formatting, such as decimal
   * places, before the call; Retrofit sends the text unchanged apart from URL encoding.
   */
  @POST("System/SetSalesclerkCashMoney")
  Call<JsonObject> setCashMoney(@Query("key") String key, @Query("cashmoney") String cashmoney);

  /**
   * Posts to the bare Order path. Retrofit builds the URL from the annotations alone, so listing
   * the body before the key changes nothing on the wire; the key still ends up in the query
   * string.
   */
  @POST("Order")
  Call<JsonObject> postOrder(@Body RequestOrder body, @Query("key") String key);

  /**
   * postGuadan is overloaded on its body type. Java picks the overload at compile time from the
   * static type of the argument, not its runtime class, and both overloads reach the same path
   * with the same key handling.
   */
  @POST("Order/Post_guadan")
  Call<JsonObject> postGuadan(@Body RequestGuadan body, @Query("key") String key);

  /**
   * Same endpoint as the RequestGuadan overload, with only the serialized body shape differing.
   * postWholeSale takes this same GuadanBody type but posts it to Order/PostWholeSale.
   */
  @POST("Order/Post_guadan")
  Call<JsonObject> postGuadan(@Body GuadanBody body, @Query("key") String key);

  /**
   * A third body type for Order/Post_guadan, declared under its own method name rather than as
   * another postGuadan overload. cateringPostFoodGuadan posts a different body type to a separate
   * catering path.
   */
  @POST("Order/Post_guadan")
  Call<JsonObject> postFoodGuadan(@Body FoodGuadanBody body, @Query("key") String key);
  /**
   * Takes all of its query parameters from the map, key included, so the caller decides which
   * names are sent. The fixed-parameter GetguandanTwo overloads, by contrast, always send their
   * primitive arguments.
   */
  @GET("Order/GetguandanTwoWithMember")
  Call<JsonObject> getguandanWhole(@QueryMap HashMap<String, Object> map);

  /**
   * A path with a leading slash makes Retrofit resolve it against the host root of the base URL,
   * dropping any path segments the base URL carries. A path without the slash is appended to the
   * base URL's path. The two forms reach the same place only when the base URL ends at the host,
   * so keep the slash exactly as written when copying paths.
   */
  @POST("/api/Catering/Post_guadan")
  Call<JsonObject> cateringPostFoodGuadan(@Query("key") String key, @Body CateringPostFoodGuadan body);


  /**
   * Sends the same GuadanBody type as postGuadan, so one built body can be posted to either
   * endpoint. The server path alone decides how it is handled.
   */
  @POST("Order/PostWholeSale")
  Call<JsonObject> postWholeSale(@Body GuadanBody body, @Query("key") String key);

  /**
   * The RequestSettle body type is also used by Post_settle, orderQuery, getWechatCode and
   * getAliCode. Each posts it to its own path, so a filled RequestSettle can be reused across
   * them; whether every field matters to each endpoint is up to the server.
   */
  @POST("Order/PostWholeSaleSettle")
  Call<JsonObject> postWholeSaleSettle(@Body RequestSettle body, @Query("key") String key);

  //单次结算
  @POST("Order/Post_settle")
  Call<JsonObject> Post_settle(@Body RequestSettle body, @Query("key") String key);

  //  查询订单状态
  @POST("api/OrderQuery")
  Call<JsonObject> orderQuery(@Body RequestSettle body, @Query("key") String key);

  /**
   * Sends only the key and opens the Cargoflow group of list, detail, approve and refuse calls
   * that follows. Their paths are spelled three ways, as api/CargoflowData, Api/CargoflowData and
   * api/Cargoflow_Data, and Retrofit sends each spelling exactly as written.
   */
  @GET("api/CargoflowData/GetShopList")
  Call<JsonObject> getAllFlowShop(
      @Query("key") String key
  );

    //商品调拨 调货信息列表
  @GET("api/CargoflowData/GetDirectApplyPage")
  Call<JsonObject> getDiaohuoList(@Query("key") String key,
                                  @Query("code") String code,
                                  @Query("startDate") String startDate,
                                  @Query("endDate") String endDate,
                                  @Query("strstore") String strstore,
                                  @Query("pageIndex") int pageIndex,
                                  @Query("pageSize") int pageSize,
                                  @Query("process_state") int process_state,
                                  @Query("day") int day);
    //调货单之草稿保存
    @POST("api/CargoflowData/DirectApply")
    Call<JsonObject> addDiaohuoToDraft(@Query("key") String key, @Body RequestDiaohuoBean requestDiaohuoBean);
    //调货单之提交审核
    @POST("api/CargoflowData/DirectApplyComplete")
    Call<JsonObject> addDiaohuoToComplete(@Query("key") String key, @Body RequestDiaohuoBean requestDiaohuoBean);
    //调货单之详情
    @GET("Api/CargoflowData/GetRequireGoodsRecordInfo")
    Call<JsonObject> goodFlowDiaohuoDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //要货单之草稿保存
    @POST("api/CargoflowData/RequiregoodsApply")
    Call<JsonObject> addYaohuoToDraft(@Query("key") String key, @Body RequestYaohuoBean requestYaohuoBean);
    //要货单之草稿提交审核
    @POST("api/CargoflowData/RequiregoodsApplyComplete")
    Call<JsonObject> addYaohuoToComplete(@Query("key") String key, @Body RequestYaohuoBean requestYaohuoBean);
    //要货单之列表
    @GET("api/CargoflowData/GetRequireGoodsPage")
    Call<JsonObject> getYaohuoList(@Query("key") String key,
                                   @Query("code") String code,
                                   @Query("startDate") String startDate,
                                   @Query("endDate") String endDate,
                                   @Query("strstore") String strstore,
                                   @Query("pageIndex") int pageIndex,
                                   @Query("pageSize") int pageSize,
                                   @Query("process_state") int process_state,
                                   @Query("day") int day);
    //调货出库拒绝——提交到拒绝清单
    @POST("api/CargoflowData/OutRefuseState")
    Call<JsonObject> goodFlowChukuRefuse(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //调货出库确认
    @POST("api/CargoflowData/CargoflowOutStockEdit")
    Call<JsonObject> goodFlowChukuComplete(
            @Query("key") String key,
            @Body RequestChukuBean requestChukuBean
    );
    //调货出库编辑
    @POST("Api/CargoflowData/CargoflowOutStockEdit")
    Call<JsonObject> addChuku(
            @Query("key") String key,
            @Body RequestAddChuku requestAddChuku
    );
    //调货入库列表
    @GET("api/CargoflowData/GetEnterStockPage")
    Call<JsonObject> getRukuList(@Query("key") String key,
                                   @Query("code") String code,
                                   @Query("startDate") String startDate,
                                   @Query("endDate") String endDate,
                                   @Query("strstore") String strstore,
                                   @Query("pageIndex") int pageIndex,
                                   @Query("pageSize") int pageSize,
                                   @Query("process_state") int process_state,
                                   @Query("day") int day);
    //退货单之列表
    @GET("api/CargoflowData/GetPurchasereturnPage")
    Call<JsonObject> getChukuList(@Query("key") String key,
                                  @Query("code") String code,
                                  @Query("startDate") String startDate,
                                  @Query("endDate") String endDate,
                                  @Query("strstore") String strstore,
                                  @Query("pageIndex") int pageIndex,
                                  @Query("pageSize") int pageSize,
                                  @Query("process_state") int process_state,
                                  @Query("day") int day);
    //调货单入库编辑
    @POST("Api/CargoflowData/EnterStockEdit")
    Call<JsonObject> addRuku(
            @Query("key") String key,
            @Body RequestAddRuku requestAddRuku
    );
    //调货入库之详情
    @GET("Api/CargoflowData/GetEnterStock_info")
    Call<JsonObject> goodFlowRukuDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid,
            @Query("isd_detail") boolean isd_detail
    );
    //调货入库之拒绝 提交到 拒绝清单
    @POST("api/CargoflowData/EnterRefuseState")
    Call<JsonObject> goodFlowRukuRefuse(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //调货入库之完成 提交到 完成清单
    @POST("api/CargoflowData/EnterStockEdit")
    Call<JsonObject> goodFlowRukuComplete(
            @Query("key") String key,
            @Body RequestChukuBean requestChukuBean
    );
    //调货入库之完成 判断是否需要审批
    @POST("api/CargoflowData/EnterHasAuditing_Approval")
    Call<JsonObject> goodFlowRukuCompleteApproval(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //退货单之详情
    @GET("Api/CargoflowData/Getpurchasereturn_info")
    Call<JsonObject> goodFlowChukuDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid,
            @Query("isd_detail") boolean isd_detail
    );
    //要货详情
    @GET("api/CargoflowData/GetRequireGoodsRecordInfo")
    Call<JsonObject> getYaohuoDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //调货申请详情【审批】
    @GET("Api/CargoflowData/GetDirectDeliveryDetailed")
    Call<JsonObject> getAddChukuDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //调货申请列表【审批】
    @GET("api/CargoflowData/GetRequireGoodsApprovallist")
    Call<JsonObject> getAddChukuList(
            @Query("key") String key,
            @Query("code") String code,
            @Query("target_id") String target_id,
            @Query("date") String date,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("is_current") boolean is_current
    );
    //入库申请列表【审批】
    @GET("api/CargoflowData/GetPurchasereturnApprovallist")
    Call<JsonObject> getAddRukuList(
            @Query("key") String key,
            @Query("code") String code,
            @Query("target_id") String target_id,
            @Query("Date") String date,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("is_current") boolean is_current
    );
    //入库申请详情【审批】
    @GET("Api/CargoflowData/GetPurchasereturnApprovalDetailed")
    Call<JsonObject> getAddRukuDetail(
            @Query("key") String key,
            @Query("id") long id,
            @Query("code") String code,
            @Query("uid") String uid
    );
    //调货申请审批【通过或拒绝】
    @POST("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2")
    Call<JsonObject> editZhidiao(
            @Query("key") String key,
            @Body RequestEditZhidiaoBean requestEditZhidiaoBean
    );
    //所有入库状态
    @GET("api/StockInOutManage/GeInStorage_state")
    Call<JsonObject> getInstorageState(@Query("key") String key);
    //入库核实
    @GET("api/ProductApi/get_procurement")
    Call<JsonObject> get_procurement(@QueryMap HashMap<String, Object> map);
    //退货核实
    @GET("api/ProductApi/get_returnprocurement")
    Call<JsonObject> get_returnprocurement(@QueryMap HashMap<String, Object> map);
    //商品入库
    @POST("api/StockInOutManage/Edit_procurement")
    Call<JsonObject> editProcurement(@Query("key") String key,
                                          @Body RequestProcurementBean requestProcurementBean);
    //商品退货
    @POST("api/StockInOutManage/Edit_purchasereturn")
    Call<JsonObject> editPurchasereturn(@Query("key") String key,
                                               @Body NewReturnBody newReturnBody);

    //拒绝清单->重新申请
    @GET("api/Cargoflow_Data/RequireRefuseState")
    Call<JsonObject> RequireRefuseState(@QueryMap HashMap<String, Object> map);

    //拒绝清单->从新出库
    @GET("api/Cargoflow_Data/OutRefuseState")
    Call<JsonObject> OutRefuseState(@QueryMap HashMap<String, Object> map);

    //查异单审核
    @GET("api/Cargoflow_Data/DiscrepancyApproval")
    Call<JsonObject> DiscrepancyApproval(@QueryMap HashMap<String, Object> map);

    //查异单列表
    @GET("api/Cargoflow_Data/GetDiscrepancy")
    Call<JsonObject> GetDiscrepancy(@QueryMap HashMap<String, Object> map);

    //获取调拨通道
    @GET("api/Cargoflow_Data/GetStockAllocation")
    Call<JsonObject> getStockAllocation(@QueryMap HashMap<String, Object> map);

    //入库详情
    @GET("api/ProductApi/GetEnterStock_info")
    Call<JsonObject> getEnterStockInfo(@Query("key") String key,
                                       @Query("id") int id,
                                       @Query("code") String code);

    /**
     * Builds its whole query from the map. getEnterStockInfo, just above, reads a single record
     * from a different info path using fixed key, id and code parameters, with id as an int.
     */
    @GET("api/ProductApi/GetEnterStock_list")
    Call<JsonObject> getEnterStock_list(@QueryMap HashMap<String, Object> map);

    //进货单退货单审批 列表
    @POST("api/Cargoflow_Data/GetPurchasereturnApprovallist")
    Call<JsonObject> GetPurchasereturnApprovallist(@Query("key") String key, @Body RequestAddFlowRukuBean requestAddFlowRukuBean);

    //调货审批 待审核列表
    @POST("api/Cargoflow_Data/GetRequire_Direct_Approval_list")
    Call<JsonObject> getFlowApprovalList(@Query("key") String key, @Body RequestFlowChukuBean requestFlowChukuBean);
    //物品调拨申请列表
    @POST("api/Cargoflow_Data/GetRequirelist")
    Call<JsonObject> getYaohuoList(@Query("key") String key, @Body RequestYaohuoList requestYaohuoList);
    //物品调拨状态
    @GET("api/Cargoflow_Data/GeCargoflow_state")
    Call<JsonObject> getZhidiaoState(@Query("key") String key);
    //物品调拨所有列表
    @POST("api/Cargoflow_Data/GetRequirelist")
    Call<JsonObject> getZhidiaoList(@Query("key") String key, @Body RequestZhidiaoList requestZhidiaoList);
    //物品调拨查异
    @POST("api/Cargoflow_Data/GetDiscrepancylist")
    Call<JsonObject> getChayiList(@Query("key") String key, @Body RequestChayiList requestChayiList);
    /**
     * Posts to the Cargoflow_Data spelling of CargoflowOutStockEdit. goodFlowChukuComplete and
     * addChuku reach the CargoflowData spelling with RequestChukuBean and RequestAddChuku bodies,
     * so the three methods are not interchangeable.
     */
    @POST("api/Cargoflow_Data/CargoflowOutStockEdit")
    Call<JsonObject> zhidiaoChuku(@Query("key") String key, @Body RequestZhidiaoChukuBean requestZhidiaoChukuBean);
  /**
   * Takes id as an int, while goodFlowChukuDetail takes a long for a similarly named info path. A
   * long id passed here must be cast, and the cast keeps only the low 32 bits: for example,
   * 4294967297L becomes 1. The boolean is_again is always sent, as true or false.
   */
  @GET("api/Cargoflow_Data/Getpurchasereturn_info")
  Call<JsonObject> getpurchasereturnInfo(
          @Query("key") String key,
          @Query("uid") String uid,
          @Query("id") int id,
          @Query("code") String code,
          @Query("is_again") boolean is_again
  );

    //获取入库单详情
    @GET("api/ProductApi/GetprocUrementoDall")
    Call<JsonObject> getprocUrementoDall(
            @Query("key") String key,
            @Query("id") int id,
            @Query("code") String code
    );
  //添加产品
  @POST("product")
  Call<JsonObject> addNormalGoods(@Query("key") String key, @Query("p_source") int p_source, @Body RequestAddProduct product);

  /**
   * The Java parameter productId is sent as id and ismp as is_mp. Both are primitives, so both are
   * always in the URL, is_mp as the literal text true or false.
   */
  @GET("api/ProductApi/GetMultiunitProductList")
  Call<JsonObject> getMutiUnit(@Query("key") String key, @Query("id") long productId, @Query("is_mp") boolean ismp);

  //添加多规格
  @POST("product/AddMorespecProductlist")
  Call<JsonObject> addSpecificationGoods(@Query("key") String key, @Body RequestAddSpecProduct morespecProductMsg);

  //获取多规格
  @GET("product/GetMorespecSubProductList")
  Call<JsonObject> getMorespecSubProductList(@Query("key") String key, @Query("id") long userId, @Query("is_mp") boolean ismp, @Query("readlabelfiled") boolean readLabelFiled);

  //获取多规格子产品列表
  @POST("product/PostBatchMorespecSubProductList")
  Call<JsonObject> GetSpecSubProductList(@Query("key") String key, @Query("readlabelfiled") boolean readLabelFiled, @Body Integer[] integerList);

  //添加新的规格
  @POST("product/SaveSpecification")
  Call<JsonObject> addNewSpec(@Query("key") String key, @Body RequestAddSpec addSpec);

  //添加新的单位
  @POST("api/ProductApiConfig/Unit_Edit")
  Call<JsonObject> addUnit(@Query("key") String key, @Body AddUnitRequestBean addUnitRequestBean);

    /**
     * Despite the method name, the request goes to Product/GetUserDiscount with only the key, so
     * search callers by path rather than by name.
     */
    @GET("Product/GetUserDiscount")
  Call<JsonObject> getProductUnit(@Query("key") String key);

  //获取单位
  @GET("api/ProductApiConfig/GetunitModelList")
  Call<JsonObject> GetunitModelList(@QueryMap HashMap<String, Object> map);

  //获取规格
  @GET("product/GetSpecification")
  Call<JsonObject> getSpecification(@Query("key") String key, @Query("industrytype") int industrytype);

  /**
   * The product id goes under the query name prdouct_id exactly as spelled. The primitive
   * is_grouping is always sent, while a null productcategoryId is omitted from the URL.
   */
  @GET("product/GetCashierTasteInfoQueryByProductId")
  Call<JsonObject> getSpec(@Query("key") String key, @Query("prdouct_id") long productId, @Query("productcategoryId") String productcategoryId, @Query("is_grouping") boolean is_grouping);

  //获取新的规格
  @GET("api/ProductApiConfig/GetSpecificationList")
  Call<JsonObject> getSpecificationList(@Query("key") String key);
  /**
   * Reads categories with only the key. getNewProductCategory and getProductcategoryList reach
   * other category paths, taking a query map and a key respectively.
   */
  @GET("product/GetFirstCategory")
  Call<JsonObject> getProductCategory(@Query("key") String key);

  //删除商品
  @DELETE("product")
  Call<JsonObject> deleteGoods(@Query("key") String key, @Query("ids") String ids);

  //获取自动产生条形码
  @GET("product/GetAutomaticallyGenerateMemberId")
  Call<JsonObject> autoGetBarcode(@Query("key") String key, @Query("plusone") boolean plusone);
    /**
     * Both dates are plain Strings, so their format is whatever the caller builds. A null date is
     * dropped from the query rather than sent empty.
     */
    @GET("System/SuccessionAndExit")
  Call<JsonObject> successionAndExit(@Query("key") String key, @Query("startDate") String startDate, @Query("endDate") String endDate);

  //获取用户员工信息
  @GET("api/Salesclerk/GetUiEmployee")
  Call<JsonObject> getUiEmployee(
          @Query("key") String key
  );

  /**
   * Sends only the key. The path segment GetUser_Coutnt is used exactly as spelled.
   */
  @GET("api/user/GetUser_Coutnt")
  Call<JsonObject> getUserCount(@Query("key") String key);

  //获取员工信息
  @GET("System/GetEmployeePageList")
  Call<JsonObject> getWorkerList(@Query("key") String key);

  /**
   * GetUserModuleConfigDetail hits this same path but has no type argument. Here type is a
   * primitive int and is always sent, so a caller that means no type still sends 0.
   */
  @GET("api/HardwareStore/GetUserModuleConfigDetail")
  Call<JsonObject> GetConfigDetail(@Query("key") String key, @Query("code") String code, @Query("type") int type);

  /**
   * The argument named shopId is what travels as the key query parameter. No code or type is sent,
   * unlike the GetUserModuleConfigDetail calls on a sibling path.
   */
  @GET("api/HardwareStore/GetUserModuleConfig")
  Call<JsonObject> getIcCardpassword(@Query("key") String shopId);

  //获取分中心
  @GET("api/BranchStore/GetCommonBranchStorelist")
  Call<JsonObject> getStoreList(@Query("key") String key);

  //更改主机
  @GET("api/BranchStoreNew/edit_printconfig")
  Call<JsonObject> setMainHost(@Query("key") String key, @Query("sv_host") String host);

  /**
   * Java names and query names differ: storeid is sent as id, begintime as date, endtime as date2
   * and liusi as type. The ints are primitives and always present, so page 0 or type 0 reaches the
   * server as 0.
   */
  @GET("intelligent/getprCoutlist")
  Call<JsonObject> productSaleAnalyse(@Query("key") String key, @Query("id") int storeid, @Query("page") int page,
                                      @Query("date") String begintime, @Query("date2") String endtime, @Query("type") int liusi);

  //获取会员充值记录
  @GET("intelligent/getMemberPagelist")
  Call<JsonObject> getMemberPagelist(@Query("key") String key, @Query("id") int userid, @Query("type") int type, @Query("page") int page,
                                     @Query("date") String begintime, @Query("date2") String endtime);

  //获取会员消费次数汇总
  @GET("intelligent/getMemberCoutlistcount")
  Call<JsonObject> getMemberCoutlistcount(@Query("key") String key, @Query("id") int id, @Query("type") int type, @Query("date") String begintime, @Query("date2") String endtime);

  //获取单个会员信息
  @GET("api/UserV2/Get")
  Call<JsonObject> getMemberDetail(@Query("Id") String id, @Query("key") String key, @Query("GetCount") boolean getCount);

    @Multipart
    @POST("System/UploadImg")
    Call<BaseJson> uploadImg(@Part MultipartBody.Part requestBody, @QueryMap Map<String, Object> map);

    /**
     * Like uploadImg, this returns BaseJson and accepts any Map for its query, not only a HashMap.
     */
    @GET("api/wx/CreateWxCardCouponsQr")
    Call<BaseJson> createWxCardCouponsQr(@QueryMap Map<String, Object> map);

  /**
   * Root-relative path with no key parameter. The target is chosen by the group query value, and
   * the ScanLoginBody is the payload.
   */
  @POST("/api/Message/PushByGroupId")
  Call<JsonObject> pushByGroupId(@Query("group") String group, @Body ScanLoginBody scanLoginBody);

  /**
   * Sends the RequestMinqing payload as the body with only the key in the query string.
   */
  @POST("product/OperateProductExtend")
  Call<JsonObject> OperateProductExtend(@Query("key") String key, @Body RequestMinqing requestMinqing);

  /**
   * Identifies the recipient by member_id alone, with no key parameter. The message content is the
   * serialized WechatMsg body.
   */
  @POST("rechargeable/SendWechatTpMsgNotify")
  Call<JsonObject> SendWechatTpMsgNotify(@Query("member_id") String memberId, @Body WechatMsg msg);

  //根据条码获取商品信息
  @GET("api/ProductApi/GetGoodsInfoByBarcode")
  Call<JsonObject> allRoundCode(@Query("key") String key, @Query("barcode") String barcode);

  //获取整店信息
  @GET("/api/StoreCenter/GetStore")
  Call<JsonObject> getStoreInfo(@Query("key") String key);

  //更新店铺信息
  @POST("api/StoreCenter/UpdateStoreInfo")
  Call<JsonObject> updateStoreInfo(@Query("key") String key, @Body ShopBean.DataBean storeBean);

  /**
   * Sends no category id at all. getPaymentGategories2 calls the same path with catetoryId,
   * spelled that way, which as a primitive int is always sent; use this variant when no category
   * should be passed.
   */
  @GET("/api/Payment/GetPaymentGategories")
  Call<JsonObject> getPaymentGategories(@Query("key") String key);

  /**
   * catetoryId is a primitive int, so even 0 is sent explicitly. This differs from the
   * one-argument variant, which omits the parameter entirely.
   */
  @GET("/api/Payment/GetPaymentGategories")
  Call<JsonObject> getPaymentGategories2(@Query("key") String key, @Query("catetoryId") int catetoryId);

  //获取支出单
  @GET("/api/Payment/GetPaymentInfosByDay")
  Call<JsonObject> getPaymentInfosByDay(@QueryMap HashMap<String, Object> params);

  //获取支出单
  @GET("/api/Payment/GetPaymentInfosByType")
  Call<JsonObject> getPaymentInfosByType(@QueryMap HashMap<String, Object> params);

  //新增支出单
  @POST("/api/Payment/AddPaymentInfo")
  Call<JsonObject> addPaymentInfo(@Query("key") String key, @Body ExpendBean expendBean);

  //新增分类
  @POST("/api/Payment/AddPaymentCategory")
  Call<JsonObject> addPaymentCategory(@Query("key") String key, @Body ExpendCategoryBody expendCategoryBody);

  //删除支出单
  @DELETE("/api/Payment/DelPaymentInfo")
  Call<JsonObject> delPaymentInfo(@Query("key") String key, @Query("id") int id);

  //删除支出分类
  @DELETE("/api/Payment/DelPaymentCategory")
  Call<JsonObject> delPaymentCategory(@Query("key") String key, @Query("categoryId") int categoryId);

  /**
   * rechargeOnline and rechargeOnline2 post the same RechargeBody type to different paths,
   * rechargeable/AppRecharge and api/RechargeableV2/AppRecharge. One built body therefore serves
   * either endpoint, and the caller's choice of method decides which server path handles it.
   */
  @POST("rechargeable/AppRecharge")
  Call<JsonObject> rechargeOnline(@Query("key") String key, @Body RechargeBody rechargeBody);

  @POST("api/RechargeableV2/AppRecharge")
  Call<JsonObject> rechargeOnline2(@Query("key") String key, @Body RechargeBody rechargeBody);

  /**
   * rechargeOffline posts to the bare rechargeable path and rechargeOffline2 to
   * api/RechargeableV2/Recharge. Both take a RechargeBody, the same type used by the online pair
   * above.
   */
  @POST("rechargeable")
  Call<JsonObject> rechargeOffline(@Query("key") String key, @Body RechargeBody rechargeBody);

  @POST("api/RechargeableV2/Recharge")
  Call<JsonObject> rechargeOffline2(@Query("key") String key, @Body RechargeBody body);

  /**
   * Same path and argument as getWorkerList, so the two methods produce identical requests.
   */
  @GET("System/GetEmployeePageList")
  Call<JsonObject> getEmployeePageList(@Query("key") String key);

  /**
   * Both GetsalesList calls take their full query from a map. They differ only in path suffix,
   * _api against _new.
   */
  @GET("Intelligent/GetsalesList_api")
  Call<JsonObject> getsalesList(@QueryMap HashMap<String, Object> map);

  @GET("Intelligent/GetsalesList_new")
  Call<JsonObject> getsalesListInfo(@QueryMap HashMap<String, Object> map);

  @GET("api/user/{member_id}")
  Call<JsonObject> getAssociatorInfo(@Path("member_id") String member_id, @Query("key") String key, @Query("getcount") boolean getcount);

  /**
   * A POST whose data is entirely in the query map, so Retrofit sends an empty body. No key is
   * added unless the map holds one.
   */
  @POST("api/login/AppValueAddedOrder")
  Call<JsonObject> AppValueAddedOrder(@QueryMap HashMap<String, Object> map);

  /**
   * Sends only the key. The path segment GeOutStorage_state is spelled as written, matching
   * getInstorageState's GeInStorage_state.
   */
  @GET("api/StockInOutManage/GeOutStorage_state")
  Call<JsonObject> getOutStorage_state(@Query("key") String key);

  /**
   * GetSalesclerkInfo, further down, requests the same path with a leading slash. Both hit the
   * same URL only when the base URL ends at the host.
   */
  @GET("api/Salesclerk/GetSalesclerkInfo")
  Call<JsonObject> getSalesclerkInfo(@Query("key") String key);

  /**
   * Takes the full query from a map. getReportV2 and getReprtV2Detail use root-relative
   * /api/Report paths.
   */
  @GET("api/report")
  Call<JsonObject> getReport(@QueryMap HashMap<String, Object> map);

  //获取充值记录
  @GET("intelligent/getSumtop_up_new")
  Call<JsonObject> getRechargeSumtop(
          @Query("key") String key,
          @Query("zhifu") String zhifu,
          @Query("jilu") String jilu,
          @Query("day") int day,
          @Query("date") String date,
          @Query("date2") String date2,
          @Query("user_id") String user_id
  );

  //获取储值记录列表
  @GET("intelligent/GetSavingsList_new")
  Call<JsonObject> getSavingsList(
          @Query("key") String key,
          @Query("page") int page,
          @Query("zhifu") String zhifu,
          @Query("jilu") String jilu,
          @Query("day") int day,
          @Query("date") String date,
          @Query("date2") String date2,
          @Query("user_id") String user_id,
          @Query("pagesize") int pagesize,
          @Query("state") int state
  );

  /**
   * getWechatCode and getAliCode both post a RequestSettle to api/Payment paths and differ only in
   * path. The Java argument is named code, but the whole settle object is the body.
   */
  @POST("api/Payment/WeChatPay")
  Call<JsonObject> getWechatCode(@Body RequestSettle code, @Query("key") String key);

  @POST("api/Payment/AliBarCodePay")
  Call<JsonObject> getAliCode(@Body RequestSettle code, @Query("key") String key);

  /**
   * Query names here are orderNumber and barCodePay in lower camel case. The V2 variant sends
   * OrderNumber and BarCodePay, and Retrofit passes names through exactly as declared, so the two
   * are not interchangeable if the server is case-sensitive.
   */
  @GET("rechargeable/QueryMemberRechargeOrder")
  Call<JsonObject> queryMemberRechargeOrder(
          @Query("key") String key,
          @Query("orderNumber") String orderNumber,
          @Query("barCodePay") boolean barCodePay
  );
  /**
   * barCodePay is a primitive boolean here and in the older variant, so it is always sent as true
   * or false.
   */
  @GET("api/RechargeableV2/QueryMemberRechargeOrderV2")
  Call<JsonObject> queryMemberRechargeOrder2(
          @Query("key") String key,
          @Query("OrderNumber") String orderNumber,
          @Query("BarCodePay") boolean BarCodePay
  );

  //取消充值
  @POST("rechargeable/Post_cancelto_up")
  Call<JsonObject> cancelRecharge(
          @Query("key") String key,
          @Query("id") long id,
          @Query("refundPassword") String refundPassword
  );


  //结算查询订单状态
  @GET("api/Login/Getpayorderstatus")
  Call<JsonObject> Getpayorderstatus(
          @Query("ordercode") String ordercode
  );

  /**
   * The whole query comes from the map, and no key is added unless the map contains one.
   */
  @GET("api/PromotionalData/GetMpDetailList")
  Call<JsonObject> GetMpDetailList(
          @QueryMap HashMap<String, Object> map
  );

  /**
   * The String array is serialized by the converter as the request body. The parameter name
   * phoneNumber is only a Java name and does not appear on the wire.
   */
  @POST("ProductReservation/PostPercentage_ConfigList")
  Call<JsonObject> PostPercentage_ConfigList(
          @Query("key") String key,
          @Body String[] phoneNumber
  );

  //获取结算单详情
  @GET("api/SalesAnalysis/GetSaleStreamInfo")
  Call<JsonObject> GetSaleStreamInfo(
          @QueryMap HashMap<String, Object> map
  );

  /**
   * Sends no key, only orderid and type. type is a primitive int and always appears, even when 0.
   */
  @POST("api/login/PayHardwareOrder")
  Call<JsonObject> PayHardwareOrder(
          @Query("orderid") String orderid,
          @Query("type") int type
  );


  //操作功能配置
  @POST("api/TakeOutFood/SaveConfigdetailList")
  Call<JsonObject> SaveConfigdetailList(@Query("key") String key, @Body FoodModel foodModel);

  //获取厂家
  @GET("api/Supplier/GetSupplierlist")
  Call<JsonObject> getSupplierList(
          @Query("key") String key,
          @Query("keywards") String keywards,
          @Query("suid") String suid,
          @Query("page") int page,
          @Query("pagesize") int pagesize
  );

  /**
   * Identifies the supplier by sv_suid. A null sv_suid is dropped from the query instead of being
   * sent empty.
   */
  @GET("api/SupplierApi/GetSupplierDetails")
  Call<JsonObject> GetSupplierDetails(
          @Query("key") String key,
          @Query("sv_suid") String sv_suid
  );
  //添加厂家
  @POST("api/Supplier/AUDSupplier")
  Call<JsonObject> addSupplier(@Query("key") String key, @Body RequestAddSupplier requestAddSupplier);
  /**
   * Posts the AddStockBean to api/Repertory/addsv_procurement. deleteStock and handlerStock reach
   * sibling Repertory paths using query parameters only.
   */
  @POST("api/Repertory/addsv_procurement")
  Call<JsonObject> completeStock(@Query("key") String key, @Body AddStockBean body);
  /**
   * A POST with only query parameters and so an empty body. The primitive sate and pc_id (a long)
   * are always sent, while a null id String is omitted.
   */
  @POST("api/Repertory/detelesv_procurement")
  Call<JsonObject> deleteStock(
          @Query("key") String key,
          @Query("id") String id,
          @Query("sate") int sate,
          @Query("pc_id") long pc_id
  );
  //编辑厂家信息
  @POST("api/SupplierApi/EditSupplier")
  Call<JsonObject> EditSupplier(@Query("key") String key, @Body AddSupplier addSupplier);
  //获取厂家信息
  @POST("api/StockInOutManage/Getprocurement_supplier_list")
  Call<JsonObject> getprocurementSupplierList(@Query("key") String key, @Body RequestAddRukuBean requestAddRukuBean);
  //获取入库厂家信息
  @GET("api/StockInOutManage/Getprocurement_supplier")
  Call<JsonObject> Getprocurement_supplier(
          @Query("key") String key,
          @Query("uid") String uid,
          @Query("id") int id,
          @Query("code") String code,
          @Query("type") int type
  );
  /**
   * Three methods reach api/StockInOutManage/GetProcurement: this key-only overload, the full
   * overload just below with uid, id, code, type and is_again, and getProcurementRuku with a
   * free-form query map.
   */
  @GET("api/StockInOutManage/GetProcurement")
  Call<JsonObject> getProcurement(
          @Query("key") String key
  );
  //获取入库信息 再次入库
  @GET("api/StockInOutManage/GetProcurement")
  Call<JsonObject> getProcurement(
          @Query("key") String key,
          @Query("uid") String uid,
          @Query("id") int id,
          @Query("code") String code,
          @Query("type") int type,
          @Query("is_again") boolean is_again
  );

  //获取厂家基本信息
  @GET("api/SupplierApi/Getsupplier_select")
  Call<JsonObject> getsupplier_select(
          @Query("key") String key
  );

  //获取厂家还款信息
  @GET("api/SupplierApi/GetRepayment")
  Call<JsonObject> GetRepayment(
          @Query("key") String key
  );

  //退货单详情-获取
  @GET("api/StockInOutManage/Get_purchasereturn_supplier")
  Call<JsonObject> getPurchasereturnSupplierDetail(
          @QueryMap HashMap<String, Object> map
  );
  //退货单详情-取消
  @GET("api/StockInOutManage/Purchasereturn_Cancel")
  Call<JsonObject> purchasereturnCancel(
          @QueryMap HashMap<String, Object> map
  );

  //入库厂家入库信息
  @POST("api/StockInOutManage/Getprocurement_In_list")
  Call<JsonObject> getprocurementInList(@Query("key") String key, @Body RequestRukuedBean requestRukuedBean);
  //退货厂家信息
  @POST("api/StockInOutManage/Getv_purchasereturn_supplier_list")
  Call<JsonObject> getPurchasereturnSupplier(@Query("key") String key, @Body PurchaseReturnBody requestRukuedBean);

  /**
   * The query pairs go out in the declared order of uid, type, id and code after the key. The
   * primitive type and id are always present.
   */
  @GET("api/StockInOutManage/ProcurementCancel")
  Call<JsonObject> cancelStock(
          @Query("key") String key,
          @Query("uid") String uid,
          @Query("type") int type,
          @Query("id") int id,
          @Query("code") String code
  );

  //库存提醒列表
  @POST("/api/StockInOutManage/Getsv_product_replenishment")
  Call<JsonObject> getStockRemindList(
          @Query("key") String key,
          @Body RequestStockRemindBean requestStockRemindBean
  );

  //修改厂家还款信息
  @POST("api/SupplierApi/Getsupplier_Repayment")
  Call<JsonObject> Getsupplier_Repayment(
          @Query("key") String key,
          @Body Repayment repayment
  );

  /**
   * Getsupplier_arrears and GetSupplier_repaylsit both post a StockInOutQuery body, as do
   * GetReconciliation_supplier_list and Getprocurement_supplier_list, so one query object can
   * drive all four lists.
   */
  @POST("api/SupplierApi/Getsupplier_arrears")
  Call<JsonObject> Getsupplier_arrears(
          @Query("key") String key,
          @Body StockInOutQuery stockInOutQuery
  );

  /**
   * Shares the StockInOutQuery body type with Getsupplier_arrears. Only the path segment
   * GetSupplier_repaylsit, spelled as written, tells the two apart.
   */
  @POST("api/SupplierApi/GetSupplier_repaylsit")
  Call<JsonObject> GetSupplier_repaylsit(
          @Query("key") String key,
          @Body StockInOutQuery stockInOutQuery
  );

  /**
   * Uses the same Repayment body type as Getsupplier_Repayment but a different SupplierApi path.
   */
  @POST("api/SupplierApi/Supplier_Repayment_Purchase_order")
  Call<JsonObject> Supplier_Repayment_Purchase_order(
          @Query("key") String key,
          @Body Repayment repayment
  );

  //查询出入库类型
  @GET("api/StockInOutManage/Getorder_type")
  Call<JsonObject> Getorder_type(
          @Query("key") String key
  );
  /**
   * The end date goes under end_data as spelled. top and page are primitive ints and always sent,
   * while the String arguments day, mintotal and maxtotal are left out when null.
   */
  @GET("api/Repertory/get_procurement")
  Call<JsonObject> getStockList(
          @Query("key") String key,
          @Query("keywards") String keywards,
          @Query("page") int page,
          @Query("start_date") String start_date,
          @Query("end_data") String end_data,
          @Query("date") String date,
          @Query("top") int top,
          @Query("day") String day,
          @Query("mintotal") String mintotal,
          @Query("maxtotal") String maxtotal
  );
  /**
   * Here day is a primitive int and always sent, while type is a String and omitted when null.
   * This differs from getStockList, where day is a String.
   */
  @GET("api/Supplier/get_returnprocurement_new")
  Call<JsonObject> getTuihuoList(
          @Query("key") String key,
          @Query("pc_noid") String pc_noid,
          @Query("keywards") String keywards,
          @Query("suname") String suname,
          @Query("top") int top,
          @Query("page") int  page,
          @Query("type") String  type,
          @Query("start_date") String start_date,
          @Query("end_data") String end_data,
          @Query("day") int day
  );

  /**
   * The HashMap is the JSON body, with key in the query string. A null map makes Retrofit throw
   * IllegalArgumentException before the request is built.
   */
  @POST("api/BranchStoreNew/Store_Cancellation")
  Call<JsonObject> storeCancellation(@Query("key") String key, @Body HashMap<String, Object> map);

  /**
   * cid is a String, so numeric category ids must be converted by the caller. A null cid is
   * dropped from the query.
   */
  @GET("product/GetCategoryById")
  Call<JsonObject> GetCategoryById(@Query("key") String key, @Query("cid") String cid);


  /**
   * No key is sent. sms_mealprice is a double turned into text with Double.toString, so 12.5
   * becomes 12.5 but 10000000.0 becomes 1.0E7, and 0.1 plus 0.2 becomes 0.30000000000000004.
   */
  @POST("api/login/AppSnsOrder")
  Call<JsonObject> AppSnsOrder(@Query("user_id") String user_id, @Query("sms_mealname") String sms_mealname,
                               @Query("sms_mealprice") double sms_mealprice, @Query("sms_mealnum") int sms_mealnum,
                               @Query("sms_mealpayment") String sms_mealpayment);

  /**
   * The path segment GteProductList is used exactly as spelled, with the whole query taken from
   * the map.
   */
  @GET("api/ProductApi/GteProductList")
  Call<JsonObject>  getProductNew(@QueryMap HashMap<String, Object> map);
  //retail-商品添加
    @POST("api/ProductApi/RetailSpecProductAdd")
  Call<JsonObject> retailSpecProductAdd(@Query("key") String key, @Query("sv_p_source") int sv_p_source, @Body NewAddGoodRequestBean newAddGoodRequestBean);
    //retail-商品更新
    @POST("api/ProductApi/RetailSpecProductUpdate")
  Call<JsonObject> retailSpecProductUpdate(@Query("key") String key, @Query("sv_p_source") int sv_p_source, @Body NewEditGoodRequestBean newEditGoodRequestBean);
  //retail - 类别删除
  @POST("/api/ProductApi/DeleteCategory")
  Call<JsonObject> deleteNewCategory(@Query("key") String key, @Body RequestDeleteCategory deleteCategory);

  /**
   * The RequestAddAttr body is posted to SaveAttr under ProductApiConfig, not ProductApi, which is
   * where the category edit calls live.
   */
  @POST("api/ProductApiConfig/SaveAttr")
  Call<JsonObject> addNewAttr(@Query("key") String key, @Body RequestAddAttr addAttributeRequestBean);

  /**
   * addSubCategory, deleteSubCategory and editCategory each post their own body type to a
   * ProductApi path with only the key in the query string.
   */
  @POST("api/ProductApi/Productsubcategory_Edit")
  Call<JsonObject> addSubCategory(@Query("key") String key, @Body SecondCategoryBean body);

  /**
   * Deletion here is a POST carrying a DeleteSubCategoryBean body. The config deletes for
   * standard, season, style, fabric, executivestandard and gender use HTTP DELETE with an int id
   * query instead.
   */
  @POST("api/ProductApi/DeleteProductsubcategory")
  Call<JsonObject> deleteSubCategory(@Query("key") String key, @Body DeleteSubCategoryBean bodyBean);
  /**
   * Posts an EditCategoryBean to Category_Edit. deleteNewCategory removes categories through a
   * root-relative /api/ProductApi/DeleteCategory POST.
   */
  @POST("api/ProductApi/Category_Edit")
  Call<JsonObject> editCategory(@Query("key") String key, @Body EditCategoryBean bodyBean);

  /**
   * Reads store products through a query map. getProductNew uses the GteProductList path instead.
   */
  @GET("api/ProductApi/GetStoreProduct_list")
  Call<JsonObject> getYaohuoProductNew(@QueryMap HashMap<String, Object> map);

  /**
   * Posts a RequestTuihuoBean to api/Supplier/addsv_purchasereturn_new. editPurchasereturn posts a
   * NewReturnBody to a StockInOutManage path.
   */
  @POST("api/Supplier/addsv_purchasereturn_new")
  Call<JsonObject> addTuihuo(@Query("key") String key, @Body RequestTuihuoBean bodyBean);

  //retail 品牌编辑
  @POST("api/ProductApiConfig/Brand_Edit")
  Call<JsonObject> addBrand(@Query("key") String key, @Body AddBrandRequestBean bodyBean);

  /**
   * Reads the brand library through a query map. addBrand posts an AddBrandRequestBean to
   * Brand_Edit.
   */
  @GET("api/ProductApiConfig/GetSv_Brand_Lib")
  Call<JsonObject> getBrandList(@QueryMap HashMap<String, Object> map);
    /**
     * Six edit calls post the same AddFabricRequestBean type: standard, season, style, fabric,
     * executivestandard and gender. Only the path decides which attribute list the body updates.
     */
    @POST("api/ProductApiConfig/Standard_Edit")
    Call<JsonObject> addStandard(@Query("key") String key, @Body AddFabricRequestBean addFabricRequestBean);
  /**
   * Root-relative, unlike the season, style, fabric and gender deletes. Executivestandard's delete
   * is also root-relative. id is a primitive int, so it is always present in the query.
   */
  @DELETE("/api/ProductApiConfig/DeleteStandard")
  Call<JsonObject> deleteStandard(@Query("key") String key, @Query("id") int id);
  /**
   * The attribute list reads for standard, season, style, fabric, executivestandard and gender all
   * take a HashMap query map, so each carries key only if the map includes it.
   */
  @GET("api/ProductApiConfig/GetStandardList")
  Call<JsonObject> getStandardList(@QueryMap HashMap<String, Object> map);
  //retail 时令编辑
  @POST("api/ProductApiConfig/Season_Edit")
  Call<JsonObject> addSeason(@Query("key") String key, @Body AddFabricRequestBean bodyBean);
  //retail 时令删除
  @DELETE("api/ProductApiConfig/DeleteSeason")
  Call<JsonObject> deleteSeason(@Query("key") String key, @Query("id") int id);
  /**
   * The path segment GetSeasonlList is used exactly as written.
   */
  @GET("api/ProductApiConfig/GetSeasonlList")
  Call<JsonObject> getSeasonlList(@QueryMap HashMap<String, Object> map);
  //retail 风格编辑
  @POST("api/ProductApiConfig/Style_Edit")
  Call<JsonObject> addStyle(@Query("key") String key, @Body AddFabricRequestBean bodyBean);
  /**
   * Reads the style list from a query map. addStyle and deleteStyle write through Style_Edit and
   * DeleteStyle.
   */
  @GET("api/ProductApiConfig/GetStyleList")
  Call<JsonObject> getStyleList(@QueryMap HashMap<String, Object> map);


  /**
   * A DELETE with its id in the query and no body; id is a primitive int, so 0 is still sent.
   */
  @DELETE("api/ProductApiConfig/DeleteStyle")
  Call<JsonObject> deleteStyle(@Query("key") String key,@Query("id") int id);
  //retail 面料编辑
  @POST("api/ProductApiConfig/Fabric_Edit")
  Call<JsonObject> addFabric(@Query("key") String key, @Body AddFabricRequestBean bodyBean);
  //retail 面料删除
  @DELETE("api/ProductApiConfig/DeleteFabric")
  Call<JsonObject> deleteFabric(@Query("key") String key, @Query("id") int id);
  /**
   * Reads the fabric list from a query map, matching the other attribute list reads.
   */
  @GET("api/ProductApiConfig/GetFabricList")
  Call<JsonObject> getFabricList(@QueryMap HashMap<String, Object> map);
  //retail 执行标准编辑
  @POST("api/ProductApiConfig/Executivestandard_Edit")
  Call<JsonObject> addExecut(@Query("key") String key, @Body AddFabricRequestBean bodyBean);
  //retail 执行标准删除
  @DELETE("/api/ProductApiConfig/DeleteExecutivestandard")
  Call<JsonObject> deleteExecut(@Query("key") String key, @Query("id")  int id);
  //retail 执行标准列表
  @GET("api/ProductApiConfig/GetExecutivestandardList")
  Call<JsonObject> getExecutList(@QueryMap HashMap<String, Object> map);
  //retail 性别删除
  @DELETE("api/ProductApiConfig/DeleteGender")
  Call<JsonObject> deleteGender(@Query("key") String key, @Query("id")  int id);
  /**
   * Reads the gender list from a query map. addGender, further down, posts to Gender_Edit with the
   * shared AddFabricRequestBean body.
   */
  @GET("api/ProductApiConfig/GetGenderList")
  Call<JsonObject> getGenderList(@QueryMap HashMap<String, Object> map);
  //retail 单位编辑
  @POST("api/ProductApiConfig/Update_Unit")
  Call<JsonObject> updateUnit(@Query("key") String key, @Body UpdateUnitBean bodyBean);

  @Headers("Content-Type:application/json")
  @PUT("api/StoreCenter/UpdateLogo/")
  Call<JsonObject> updateLogo(@Query("key") String key,@Query("type") int type, @Body String body);

  /**
   * Root-relative and key only. getTemplate, further down, fetches a single template by tmpl_name
   * from a sibling TicketTemplate path.
   */
  @GET("/api/TicketTemplate/GetCustomTemplates")
  Call<JsonObject> getCustomTemplates(@Query("key") String key);

    //   获取customField内容
    @GET("api/User/GetMemberCustomInfo")
    Call<JsonObject> getMemberCustomInfo(@Query("key") String key, @Query("Member_id") String member_id);
    /**
     * The List is converted into the body as one array. addMemberCustomFields posts the same
     * element type to an api/UserV2 path.
     */
    @POST("api/User/AddMemberCustomField")
    Call<JsonObject> addMemberCustomField(@Query("key") String key,@Body List<CustomFieldConfigModel> data);

  /**
   * The HashMap is the request body, while the key stays in the query string.
   */
  @POST("api/UserV2/UpdateMembeerCustomFieldItems")
  Call<JsonObject> updateMemberCustomField(@Query("key") String key,@Body HashMap<String, Object> map);

//   获取customField内容2
  @GET("api/UserV2/GetMemberCustomInfo")
  Call<JsonObject> getMemberCustomInfos(@Query("key") String key, @Query("MemberId") String member_id);

  /**
   * Reads purchase details from a query map. getProductSalesdetailed is the sales counterpart on a
   * sibling path.
   */
  @GET("api/ProductApi/GetProductPurchasedetailed")
  Call<JsonObject> getProductPurcharsedetailed(@QueryMap HashMap<String, Object> map);

    /**
     * Capital-I Intelligent path driven entirely by the map; getIntelligentSalesInfo2 reaches an
     * api/IntelligenV2 path instead.
     */
    @GET("Intelligent/GetIntelligentSalesListV2")
    Call<JsonObject> GetIntelligentSalesListV2(@QueryMap HashMap<String, Object> map);

  /**
   * Reads through Geteprintconfig, while setMainHost writes through edit_printconfig on the same
   * BranchStoreNew prefix, sending sv_host as a query value on a GET.
   */
  @GET("api/BranchStoreNew/Geteprintconfig")
  Call<JsonObject> getMainHost(@Query("key") String key);

  /**
   * type is a primitive int and always sent, while a null id is dropped from the query.
   */
  @GET("/api/UserV2/GetCharge")
  Call<JsonObject> getCharge(@Query("key") String key, @Query("type") int type, @Query("id") String id);

  /**
   * Posts a BindCodes body to a root-relative Playground path. IsBindCode reads from the same
   * prefix with order and order product ids.
   */
  @POST("/api/Playground/BindCode2Order")
  Call<JsonObject> BindCode2Order(@Query("key") String key, @Body BindCodes bindCodes);

    /**
     * plusone is a primitive boolean and always sent. autoGetBarcode uses the same plusone name,
     * while getAutoMemberCode sends PlusOne capitalized.
     */
    @GET("System/GetDailySerialNumber")
    Call<JsonObject> GetDailySerialNumber(
            @Query("key") String key,
            @Query("plusone") boolean plusone
    );

    /**
     * The Java parameter code is sent as tableId. GetguandanDetail hits this same path and also
     * sends is_mp.
     */
    @GET("Order/GetGuandanmModelByTableId")
    Call<JsonObject>  GetGuandanmModelByTableId(@Query("key") String key,@Query("tableId") String code,
                                                @Query("withoutListId") String withoutListId,
                                                @Query("queryType") String queryType);

    /**
     * Three GetguandanTwo overloads share one path. This one takes everything from the map, while
     * the fixed ones always send isAntiSettlement, pageSize, page and selectType.
     */
    @GET("Order/GetguandanTwo")
	Call<JsonObject>GetguandanTwo(@QueryMap HashMap<String, Object> map) ;

    /**
     * Differs from the next overload only by lacking queryprlist. Java tells them apart by
     * parameter count, so an extra boolean before selectType selects the other one.
     */
    @GET("Order/GetguandanTwo")
    Call<JsonObject>GetguandanTwo(
            @Query("key") String key,
            @Query("isAntiSettlement") boolean isAntiSettlement,
            @Query("tableId") String tableId,
            @Query("pageSize") int pageSize,
            @Query("page") int page,
            @Query("selectType") int selectType
    );
    /**
     * queryprlist is placed before selectType in both the parameter list and the resulting query
     * string.
     */
    @GET("Order/GetguandanTwo")
    Call<JsonObject>GetguandanTwo(
            @Query("key") String key,
            @Query("isAntiSettlement") boolean isAntiSettlement,
            @Query("tableId") String tableId,
            @Query("pageSize") int pageSize,
            @Query("page") int page,
            @Query("queryprlist") boolean queryprlist,
            @Query("selectType") int selectType
    );

    /**
     * Every int here is primitive, so is_zero and sv_storestock_check_range are always sent, even
     * as 0.
     */
    @GET("api/StockInventory/AppStoreStockCheckBatchNum")
    Call<JsonObject>AppStoreStockCheckBatchNum(@Query("key") String key,
                                                @Query("sv_storestock_check_no") String sv_storestock_check_no,
                                                  @Query("sv_warehouse_id") int   sv_warehouse_id,
                                                  @Query("is_zero") int is_zero,
                                                  @Query("sv_storestock_check_range") int sv_storestock_check_range);

    /**
     * Posts an AddPDPHBean to the StockInventory path. AddStoreStockCheckRecordInfo and the two
     * Save calls post an AddPDPHMsgBean instead.
     */
    @POST("api/StockInventory/AddStoreStockCheckBatchNumInfo")
    Call<JsonObject>AddStoreStockCheckBatchNumInfo(@Query("key") String key,@Body AddPDPHBean body);

    /**
     * A GET under Repertory, not StockInventory, identifying the batch by both check numbers. A
     * null number is omitted from the query.
     */
    @GET("api/Repertory/DeleteStoreStockCheckBatchNum")
    Call<JsonObject>DeleteStoreStockCheckBatchNum(@Query("key") String key,
                                                  @Query("sv_storestock_check_no") String sv_storestock_check_no,
                                                  @Query("sv_storestock_check_r_no") String sv_storestock_check_r_no
    );

    /**
     * A POST with only query values and so an empty body. sate is a primitive int and always
     * present.
     */
    @POST("api/Repertory/updatesv_procurement")
    Call<JsonObject> handlerStock(@Query("key") String key,
                                  @Query("id") String id,
                                  @Query("sate") int sate
    );

    /**
     * Both code-info reads send only the key and differ only in path, BatchCode against OddCode.
     */
    @GET("api/StockInventory/GetStoreStockCheckBatchCodeInfo")
    Call<JsonObject> GetStoreStockCheckBatchCodeInfo(@Query("key") String key);

    @GET("api/StockInventory/GetStoreStockCheckOddCodeInfo")
    Call<JsonObject> GetStoreStockCheckOddCodeInfo(@Query("key") String key);


    /**
     * AddStoreStockCheckRecordInfo, SaveAppStoreStockCheckRecordInfo and
     * SaveAppZeroStoreStockCheckRecordInfo all post an AddPDPHMsgBean, so one built body can go to
     * any of the three StockInventory paths.
     */
    @POST("api/StockInventory/AddStoreStockCheckRecordInfo")
    Call<JsonObject> AddStoreStockCheckRecordInfo(@Query("key") String key, @Body AddPDPHMsgBean body);

    /**
     * getFzLabelPrintData reaches this same path, but with ps_id as an int and without
     * is_verification. Here ps_id is a String and omitted when null, while is_verification is
     * always sent.
     */
    @GET("/api/ProductApi/Getv_product_printing")
    Call<JsonObject> getInventoryData(@Query("key") String key, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("pc_id") String pc_id, @Query("ps_id") String ps_id, @Query("is_verification") boolean is_verification, @Query("keywards") String keywards);

    /**
     * Five methods hit product/GetProductPcCashierList: these two getProduct overloads,
     * getProduct2, getSingleProduct and getQueryProduct. This overload adds is_mp before
     * read_morespec. Every int and boolean is primitive and always sent.
     */
    @GET("product/GetProductPcCashierList")
    Call<JsonObject> getProduct(
            @Query("key") String key,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("category") String category,
            @Query("producttype_id") int producttype_id,
            @Query("name") String name,
            @Query("isn") String isn,
            @Query("is_mp") boolean is_mp,
            @Query("read_morespec") boolean read_morespec    );

    /**
     * Same as the overload above but without is_mp. Java chooses between them by argument count,
     * nine against eight.
     */
    @GET("product/GetProductPcCashierList")
    Call<JsonObject> getProduct(
        @Query("key") String key,
        @Query("pageIndex") int pageIndex,
        @Query("pageSize") int pageSize,
        @Query("category") String category,
        @Query("producttype_id") int producttype_id,
        @Query("name") String name,
        @Query("isn") String isn,
        @Query("read_morespec") boolean read_morespec

);

    /**
     * Takes its query from the map and reaches an Intelligent path. getProductAnalysisByShop2
     * reaches api/IntelligentAnalysis instead.
     */
    @GET("Intelligent/GetProductAnalysisByShop")
    Call<JsonObject> GetProductAnalysisByShop(@QueryMap HashMap<String, Object> params);



    /**
     * Same AddPDPHMsgBean body as AddStoreStockCheckRecordInfo. Only the SaveApp path segment
     * differs.
     */
    @POST("api/StockInventory/SaveAppStoreStockCheckRecordInfo")
    Call<JsonObject> SaveAppStoreStockCheckRecordInfo(@Query("key") String key, @Body AddPDPHMsgBean body);

    /**
     * The Zero variant of SaveAppStoreStockCheckRecordInfo, with an identical body type and key
     * handling.
     */
    @POST("api/StockInventory/SaveAppZeroStoreStockCheckRecordInfo")
    Call<JsonObject> SaveAppZeroStoreStockCheckRecordInfo(@Query("key") String key, @Body AddPDPHMsgBean body);

    /**
     * A null check number is dropped from the query, leaving only the key.
     */
    @GET("api/StockInventory/SelectStockCheckBatchNumInfo")
    Call<JsonObject> SelectStockCheckBatchNumInfo(@Query("key") String key,@Query("sv_storestock_check_no") String sv_storestock_check_no);

    /**
     * The three trailing booleans and the ints day, page and pagesize are primitives and always
     * sent. A null String such as checkstatus or keywards is omitted.
     */
    @GET("api/Repertory/GetAllStoreStockCheckRecordInfo")
    Call<JsonObject> GetAllStoreStockCheckRecordInfo(@Query("key") String key,
                                                     @Query("dt1") String  dt1,
                                                     @Query("dt2") String dt2,
                                                     @Query("day") int day,
                                                     @Query("checkstatus") String checkstatus,
                                                     @Query("keywards") String keywards,
                                                     @Query("page") int page,
                                                     @Query("pagesize") int pagesize,
                                                     @Query("getdetail") boolean getdetail,
                                                     @Query("getcheckdetailstate") boolean getcheckdetailstate,
                                                     @Query("getdate") boolean getdate
                                                     );

    /**
     * getcheckdetailstate is a primitive boolean and always sent. This reads from a Repertory
     * path, while the similar record reads use StockInventory.
     */
    @GET("api/Repertory/GetSelectStoreStockCheckApproveInfo")
    Call<JsonObject> GetSelectStoreStockCheckApproveInfo(@Query("key") String key,
                                                     @Query("sv_storestock_check_r_no") String sv_storestock_check_r_no,
                                                     @Query("getcheckdetailstate") boolean getcheckdetailstate
    );



    /**
     * The check type, range and is_zero are primitive ints and always present, in the declared
     * order after the two check numbers.
     */
    @GET("api/StockInventory/AppSelectStoreStockCheckInfo")
    Call<JsonObject> AppSelectStoreStockCheckInfo(@Query("key") String key,
                                                  @Query("sv_storestock_check_no") String sv_storestock_check_no,
                                                    @Query("sv_storestock_check_r_no") String sv_storestock_check_r_no,
                                                     @Query("is_zero") int is_zero,
                                                     @Query("sv_storestock_check_range") int sv_storestock_check_range,
                                                     @Query("sv_storestock_check_type") int sv_storestock_check_type
    );
    /**
     * Takes the same two check numbers and check type as AppSelectStoreStockCheckInfo, but without
     * is_zero and the range.
     */
    @GET("api/StockInventory/CancelSelectStoreStockCheckInfo")
    Call<JsonObject> CancelSelectStoreStockCheckInfo(@Query("key") String key,
                                                  @Query("sv_storestock_check_no") String sv_storestock_check_no,
                                                  @Query("sv_storestock_check_r_no") String sv_storestock_check_r_no,
                                                  @Query("sv_storestock_check_type") int sv_storestock_check_type
    );

    /**
     * The whole query comes from the map, with no separate key parameter.
     */
    @GET("api/StockInventory/GetAllStoreStockCheckBatchNumInfo")
    Call<JsonObject> GetAllStoreStockCheckBatchNumInfo(@QueryMap HashMap<String, Object> params);
    /**
     * All five ints are primitives, so the type, status, day type, page index and page size are
     * always sent. A null search string or date is omitted. The search is sent under the name
     * seachStr as spelled.
     */
    @GET("api/TakeOutFood/GetTakeOutPageList")
    Call<JsonObject> GetTakeOutPageList(
            @Query("key") String key,
            @Query("takeOutFoodType") int takeOutFoodType,
            @Query("meiTuanStatus") int meiTuanStatus,
            @Query("seachStr") String seachStr,
            @Query("queryDayType") int queryDayType,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    //获取待接单订单详情信息
    @GET("/api/OnlineOrderApi/GetAwaitDeliveryOrderInfo")
    Call<JsonObject> getAwaitDeliveryOrderInfo(@Query("key") String key,
                                                @Query("sv_without_list_id") String sv_without_list_id,
                                                @Query("sv_delivery_status") int sv_delivery_status
    );

    //编辑会员
    @POST("api/UserV2/Update")
    Call<JsonObject> modifyMember(@Query("key") String key, @Body MemberBean2.DataBean.DatasBean datasBean);
    /**
     * Sends the same MemberBean2 DatasBean body type as modifyMember, but to
     * api/User/Replacecardno.
     */
    @POST("api/User/Replacecardno")
    Call<JsonObject> remakeCard(
            @Query("key") String key,
            @Body MemberBean2.DataBean.DatasBean datasBean
    );

    /**
     * Root-relative and key only, with the trailing space inside the parentheses having no effect.
     */
    @GET("/api/member/GetMemberCreditListInfo")
    Call<JsonObject> getMemberCreditListInfo(
            @Query("key") String key );
    //获取会员列表
    @GET("api/UserV2/GetMemberList")
    Call<JsonObject> getNewMemberList(@QueryMap HashMap<String, Object> map);

    /**
     * All four values are query parameters on a POST with an empty body. userName is sent under
     * the name sv_mr_modifier.
     */
    @POST("api/user/DeleteMember")
    Call<JsonObject> deleteMember(@Query("key") String key, @Query("memberId") String memberId, @Query("userId") String userId,@Query("sv_mr_modifier") String userName);
    /**
     * Unlike deleteMember, the identifying data travels in a HashMap body on an api/UserV2 path.
     */
    @POST("api/UserV2/DeleteMember")
    Call<JsonObject> newDeleteMember(
            @Query("key") String key,
            @Body HashMap<String, Object> map
    );
    /**
     * memberId is a query value and the LoseBody is the payload. The Java name datasBean does not
     * reach the wire.
     */
    @POST("api/UserV2/UpdateMemberRegister")
    Call<JsonObject> updatememberregister(@Query("key") String key,@Query("memberId") String memberId, @Body LoseBody datasBean);

    /**
     * The value bound to {key} is inserted into the path itself, not the query, and is
     * URL-encoded. A null value makes Retrofit throw IllegalArgumentException. addMember posts the
     * same MemberBody to api/UserV2/Add with key in the query.
     */
    @POST("api/User/{key}")
    Call<JsonObject> newAddMember(@Path("key") String path, @Body MemberBody body);

    /**
     * queryTableCount is a primitive boolean and always sent. getCashierRegionTableInfo reaches a
     * root-relative /api/Catering path with a NewTableRequestBean body.
     */
    @GET("Catering/GetCashierRegionTableInfo")
    Call<JsonObject> getTable(@Query("key") String key, @Query("queryTableCount") boolean queryTableCount);


    /**
     * The same path as GetConfigDetail but without the type parameter, so no type value appears in
     * the URL.
     */
    @GET("api/HardwareStore/GetUserModuleConfigDetail")
    Call<JsonObject> GetUserModuleConfigDetail(@Query("key") String key, @Query("code") String code);

    /**
     * getMemeberFilters and getMemeberFilter differ only in path, api/user against api/UserV2.
     * Both send only the key.
     */
    @GET("api/user/GetMemeberFilters")
    Call<JsonObject> getMemeberFilters(@Query("key") String key);

    @GET("api/UserV2/GetMemeberFilters")
    Call<JsonObject> getMemeberFilter(@Query("key") String key);

    /**
     * Three methods read api/user/GetMemberList: this short form, getSingleMember with many
     * filters, and getMemberList2 with a free-form map.
     */
    @GET("api/user/GetMemberList")
    Call<JsonObject> getMemberList(@Query("key") String key, @Query("page") int page, @Query("top") int top, @Query("sectkey") String s, @Query("birthday") int birthday, @Query("cardno") String cardno);

    /**
     * Both range arguments go out under the same query name, so the URL carries range twice, first
     * the boolean and then the int. Every int and boolean here is primitive and always present.
     */
    @GET("api/user/GetMemberList")
    Call<JsonObject> getSingleMember(@Query("key") String key, @Query("page") int page, @Query("top") int top, @Query("dengji") int dengji, @Query("fenzhu") int fenzhu, @Query("liusi") int liusi, @Query("sectkey") String s, @Query("biaoqian") String b, @Query("birthday") int birthday, @Query("hasmoney") boolean hasmoney, @Query("range") boolean range, @Query("range") int d, @Query("cardno") String cardno);

    /**
     * A GET that identifies the list by withListId. A null id leaves only the key in the URL.
     */
    @GET("Order/DeleteWithOrderList")
    Call<JsonObject> DeleteWithOrderList(@Query("key") String key, @Query("withListId") String withListId);

   //开台
    @POST("Catering/OperateCateringTableByOperateType")
    Call<JsonObject> OpenTable(@Body RequestOpenTable requestOpenTable, @Query("key") String key );

    /**
     * The member analysis reads from this point down take a HashMap query map each, so any key
     * must be placed in the map.
     */
    @GET("intelligent/GetMemberRegLevelAnalysis")
    Call<JsonObject> getMemberRegLevelAnalysis(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/GetMemberAnalysis")
    Call<JsonObject> getMemberAnalysis(@QueryMap HashMap<String, Object> map);
    /**
     * Reads from api/CardSetmealV2/GetSetmealaCharge. getMemberSubCardDetail reaches the
     * CardSetmeal path spelled GetSetmealacharge, with a lowercase c.
     */
    @GET("api/CardSetmealV2/GetSetmealaCharge")
    Call<JsonObject> getMemberSubCardDetail2(@QueryMap HashMap<String, Object> map);
  @GET("intelligent/GetSetmealConsumeSerialInfo")
  Call<JsonObject> getSetmealConsumeInfo(@QueryMap HashMap<String, Object> map);

  @GET("intelligent/GetMemberSalesAnalysisByNick")
  Call<JsonObject> getMemberSalesAnalysisByNick(@QueryMap HashMap<String, Object> map);

    /**
     * Capital-I Intelligent, while neighbouring member analysis calls use lowercase intelligent.
     * Retrofit sends each path exactly as written.
     */
    @GET("Intelligent/GetStoreMemberCountInfo")
  Call<JsonObject> getStoreMemberCountInfo(@QueryMap HashMap<String, Object> map);
  @GET("intelligent/GetMemberSalesAnalysis")
  Call<JsonObject> getMemberSalesAnalysis(@QueryMap HashMap<String, Object> map);
  @GET("Intelligent/GetStoreMemberSaleCountInfo")
  Call<JsonObject> getStoreMemberSaleCountInfo(@QueryMap HashMap<String, Object> map);

  @GET("intelligent/GetProductAnalysis")
  Call<JsonObject> getProductAnalysis(@QueryMap HashMap<String, Object> map);

  /**
   * All arguments are fixed query parameters, and type is a primitive int that is always sent.
   * categoryids is a single String, so several ids must be joined by the caller.
   */
  @GET("intelligent/GetProductCategoryAnalysis")
  Call<JsonObject> GetProductCategoryAnalysis(
          @Query("key") String key,
          @Query("type") int type,
          @Query("operateId") String operateId,
          @Query("categoryids") String categoryids,
          @Query("date_start") String date_start,
          @Query("date_end") String date_end,
          @Query("user_id") String user_id
  );

    /**
     * queryType is a primitive int and always sent. getCouponListinfo2 reaches an api/UserV2 path
     * and takes everything from a map.
     */
    @GET("Order/GetCouponListByMemberIdOrCouponCode")
    Call<JsonObject>getCouponListinfo( @Query("key") String key,@Query("memberId") String memberId,@Query("couponCode") String couponCode, @Query("queryType") int queryType);

    @GET("api/UserV2/GetCouponListByMemberIdOrCouponCode")
    Call<JsonObject>getCouponListinfo2(@QueryMap HashMap<String, Object> map);

    /**
     * id fills the path segment and is URL-encoded, and a null id makes Retrofit throw
     * IllegalArgumentException. The key stays in the query string.
     */
    @GET("api/User/{id}")
    Call<JsonObject> getMemberByUserId(@Path("id") String id ,@Query("key") String key);
      @GET("Order/GetOrderListByOrderId")
    Call<JsonObject> GetOrderListByOrderId(@Query("key") String key,@Query("order_id") String order_id);

    /**
     * The reservation reads below mostly take a HashMap query map. The edit calls post a body or,
     * for editReservationstate, query values only.
     */
    @GET("api/ReservationApi/GetWorkClassesModelList")
    Call<JsonObject> getWorkClassesModelList(@QueryMap HashMap<String, Object> map);
    @GET("/api/ReservationApi/GetWorkClassesList")
    Call<JsonObject> getWorkClassesList(@QueryMap HashMap<String, Object> map);
/**
 * sv_grouping_id is a String and omitted when null, leaving only the key.
 */
@GET("ProductReservation/GetEmployeeList")
        Call<JsonObject> GetEmployeeList(@Query("key") String key,@Query("sv_grouping_id") String sv_grouping_id  );

    @GET("/api/ReservationApi/GetReservationlist")
    Call<JsonObject> getReservationlist(@QueryMap HashMap<String, Object> map );
/**
 * Posts a ReservatBody with key in the query string. editReservationstate updates state through
 * query values only.
 */
@POST("api/ReservationApi/EditReservation")
  Call<JsonObject> editReservation(@Query("key") String key,@Body ReservatBody body );
    @GET("api/ReservationApi/GetTechnicianScheduling_list")
    Call<JsonObject> getTechnicianScheduling_list(@QueryMap HashMap<String, Object> map );
@GET("api/ReservationApi/GetTechnicianByGrouping")
    Call<JsonObject> getTechnicianByGrouping(@QueryMap HashMap<String, Object> map );


    /**
     * editTechnicianScheduling posts a single ScheduleBody, while the _list variant posts a List
     * of them to a sibling path as one array body.
     */
    @POST("api/ReservationApi/EditTechnicianScheduling")
    Call<JsonObject> editTechnicianScheduling(@Query("key") String key,@Body ScheduleBody body );
@POST("api/ReservationApi/EditTechnicianScheduling_list")
    Call<JsonObject> editTechnicianScheduling_list(@Query("key") String key,@Body List<ScheduleBody> body );
    @GET("api/ReservationApi/GetProductReservationList")
    Call<JsonObject> getProductReservationList(@QueryMap HashMap<String, Object> map );
    @GET("/api/ReservationApi/GetReservation_State")
    Call<JsonObject> getReservationState(@Query("key") String key);
    @POST("/api/ReservationApi/EditReservationstate")
    Call<JsonObject> editReservationstate(@Query("key") String key,@QueryMap HashMap<String, Object> map  );
  @GET("api/ReservationApi/GetReservationKanban")
  Call<JsonObject> getReservationKanban(@QueryMap HashMap<String, Object> map );

    /**
     * Same path as getMemberList and getSingleMember. Only the entries in the map decide which
     * filters are sent.
     */
    @GET("api/user/GetMemberList")
    Call<JsonObject> getMemberList2(@QueryMap HashMap<String, Object> options);

    /**
     * The HashMap is the body. getSubCardDetailInfo2 reads the matching selection from the same
     * CardSetmealV2 prefix.
     */
    @POST("api/CardSetmealV2/UpdateSelectMemberCardSetmealInfo")
    Call<JsonObject>updateSelectMemberCardSetmealInfo(@Query("key") String key, @Body HashMap<String, Object> map);


    @GET("intelligent/GetSetmealConsumeSerialSalesTop")
    Call<JsonObject>getSetmealSalesTop(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/GetSetmealRechargeSerialInfo")
    Call<JsonObject>getSetmealRechargeSerialInfo(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/GetMemberTopUpAnalysis")
    Call<JsonObject>getMemberTopUpAnalysis(@QueryMap HashMap<String, Object> map);

    /**
     * A POST whose parameters all come from the map, so Retrofit sends an empty body.
     */
    @POST("intelligent/CancelSetmealRecharge")
    Call<JsonObject>getCancelSetmealRecharge(@QueryMap HashMap<String, Object> map);

    @GET("/api/Report/V2")
    Call<JsonObject>getReportV2(@QueryMap HashMap<String, Object> map);

    /**
     * refundPassword is a query value while the ReturnBody is the payload. A null password is
     * dropped from the URL.
     */
    @POST("intelligent/returensales_new")
    Call<JsonObject>returensales(@Query("key") String key,
                                     @Query("refundPassword") String refundPassword,
                                     @Body ReturnBody returnBody);

    /**
     * GetCardSetmealProductInfo sends member_id to the CardSetmeal path.
     * getCardSetmealProductInfo, differing only in the case of its first letter, sends MemberId,
     * SerialNumber and IsValidity to the CardSetmealV2 path.
     */
    @GET("api/CardSetmeal/GetCardSetmealProductInfo")
    Call<JsonObject>GetCardSetmealProductInfo(@Query("key") String key, @Query("member_id") String member_id);
    /**
     * IsValidity is a primitive int and always present. getMemberSubCardById uses the older path
     * with lowercase names and the same ints.
     */
    @GET("api/CardSetmealV2/GetCardSetmealProductInfo")
    Call<JsonObject>getCardSetmealProductInfo(@Query("key") String key,
                                               @Query("MemberId") String MemberId,
                                               @Query("SerialNumber") String SerialNumber,
                                               @Query("IsValidity") int IsValidity

    );

    @GET("ProductReservation/GetGroupingModelWithEmployee")
    Call<JsonObject>GetGroupingModelWithEmployee(@Query("key") String key);
	
    /**
     * The User_Siblings pair sends memberid in lowercase. The UserSiblingsV2 pair below sends
     * MemberId.
     */
    @GET("api/User_Siblings/GetArrearsList")
    Call<JsonObject>GetArrearsList(@Query("key") String key, @Query("memberid") String memberid);
    @GET("api/User_Siblings/GetRepaymentList")
    Call<JsonObject>GetRepaymentList(@Query("key") String key, @Query("memberid") String memberid);
	
    /**
     * Posts the list of RepaymentBean as one array body. Repayment, further down, reaches
     * User_Siblings/Repayment without the api prefix and uses query values only.
     */
    @POST("api/User_Siblings/Repayment")
    Call<JsonObject>RepaymentDebt(@Query("key") String key,
                                  @Body List<RepaymentBean> repaymentBean
    );

    /**
     * Same shape as GetArrearsList, but with a different path and the query name MemberId.
     */
    @GET("api/UserSiblingsV2/GetArrearsList")
    Call<JsonObject>getArrearsList(@Query("key") String key, @Query("MemberId") String MemberId);
    @GET("api/UserSiblingsV2/GetRepaymentList")
    Call<JsonObject>getRepaymentList(@Query("key") String key, @Query("MemberId") String MemberId);

    /**
     * Same list body type as RepaymentDebt, posted to the UserSiblingsV2 path.
     */
    @POST("api/UserSiblingsV2/Repayment")
    Call<JsonObject>repaymentDebt(@Query("key") String key,
                                  @Body List<RepaymentBean> repaymentBean
    );

    /**
     * sync is a primitive boolean and always sent. The list of nested Login config beans is
     * serialized as one array body.
     */
    @POST("api/TakeOutFood/SaveSecondScreenToAllShop")
    Call<JsonObject> saveSecondScreenSetting(@Query("key") String key,
                                @Query("sync") boolean sync,
                                @Body List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailListBeans
    );

    /**
     * Takes the full query from the map. getAddChukuDetail reaches the CargoflowData spelling of
     * the same endpoint name with fixed parameters.
     */
    @GET("api/Cargoflow_Data/GetDirectDeliveryDetailed")
    Call<JsonObject>GetDirectDeliveryDetailed(@QueryMap HashMap<String,Object> map
    );
    /**
     * GetsupplierList uses a query map on the SupplierApi path, while getSupplierList reaches
     * api/Supplier with fixed parameters.
     */
    @GET("api/SupplierApi/GetsupplierList")
    Call<JsonObject>GetsupplierList(@QueryMap HashMap<String,Object> map
    );
    //获取仓库
    @GET("api/Warehouse/GetWarehouse")
    Call<JsonObject>getWarehouse(@Query("key") String key
    );

    /**
     * couponId is a String and omitted when null. deleteCoupon sends the same couponId name on a
     * POST.
     */
    @GET("System/GetCouponDetail")
    Call<JsonObject>getCouponDetail(@Query("key") String key,@Query("couponId") String couponId);

    @GET("api/Member/GetSmsSmsList")
    Call<JsonObject>getSmsSmsList(@QueryMap HashMap<String, Object> map);

    /**
     * Posts an AddEmployeeMsg with key in the query string. The employee list reads come from
     * other paths.
     */
    @POST("api/Employee/AddEmployeeInfo")
    Call<JsonObject> AddEmployeeInfo(@Query("key") String key, @Body AddEmployeeMsg addEmployeeMsg);

    /**
     * Root-relative path. The LogOperate body is the payload, and the key is the only query value.
     */
    @POST("/api/BasicsData/AddLog_operateWithUserInfo")
    Call<JsonObject> AddLog_operateWithUserInfo(@Query("key") String key, @Body LogOperate logOperate);

    /**
     * All six parameters are Strings, state and add_source included, so any one that is null is
     * dropped. GetCurrencyPrint and getGuestPrint send add_source as a primitive int instead.
     */
    @GET("/api/CateringPrinter/AddMsgPrintRecord")
    Call<JsonObject> AddMsgPrintRecord(@Query("key") String key,
                                       @Query("guid") String guid,
                                       @Query("id") String id,
                                       @Query("topic") String topic,
                                       @Query("add_source") String add_source,
                                       @Query("state") String state);

    /**
     * Posts a DepositModelBody. GetDepositInfo posts a DepositBody to a sibling path.
     */
    @POST("api/Deposit/AddOrUpdateDepositInfo")
    Call<JsonObject> AddOrUpdateDepositInfo(@Query("key") String key, @Body DepositModelBody depositModelBody);

    /**
     * Posts a RequestInventory to a Repertory path, unlike the StockInventory record calls that
     * take an AddPDPHMsgBean.
     */
    @POST("api/Repertory/AddStoreStockCheckRecordInfoWithBatchNumber")
    Call<JsonObject> AddStoreStockCheckRecordInfoWithBatchNumber(@Query("key") String key, @Body RequestInventory requestInventory);

    //并台
    @GET("Catering/AndCateringTable")
    Call<JsonObject> AndCateringTable(@Query("key") String key,
                                      @Query("mergeOutWithoutListId") String mergeOutWithoutListId,
                                      @Query("mergeIntoWithoutListId") String mergeIntoWithoutListId,
                                      @Query("mergeIotoTableId") String mergeIotoTableId);

    //反结账
    @POST("Order/AntiSettlement")
    Call<JsonObject> AntiSettlement(@Query("key") String key, @Body AntiSettlement antiSettlement);

    /**
     * Sends no key. The ints are primitives and always present, and is_version_pack is always true
     * or false.
     */
    @GET("api/Login/AppDecOrderUpdate")
    Call<JsonObject> AppDecOrderUpdate(@Query("storeId") String storeId,
                                       @Query("targetversionid") int targetversionid,
                                       @Query("shopNumber") int shopNumber,
                                       @Query("is_version_pack") boolean is_version_pack,
                                       @Query("gid") String gid,
                                       @Query("order_count") int order_count);

    /**
     * Query order follows the declared parameters. The two Strings are omitted when null, while
     * the three ints are always sent.
     */
    @POST("api/Login/AppDecOrderUpdatePre")
    Call<JsonObject> AppDecOrderUpdatePre(@Query("storeId") String storeId,
                                          @Query("order_count") int order_count,
                                          @Query("sv_versionunit") String sv_versionunit,
                                          @Query("sv_paytype") String sv_paytype,
                                          @Query("targetversionid") int targetversionid,
                                          @Query("shopNumber") int shopNumber);

    /**
     * A GET keyed by sv_without_list_id. A null id leaves only the key in the URL.
     */
    @GET("Catering/CancelWithOrderWithTableWithCatering")
    Call<JsonObject> CancelWithOrderWithTableWithCatering(@Query("key") String key,
                                                          @Query("sv_without_list_id") String sv_without_list_id);

    /**
     * Root-relative ConvergePay paths. B2C posts a B2CPayBean, the query call puts queryId into
     * the path, and the settle calls either take the list id in the path or a RequestPayment body.
     */
    @POST("/api/ConvergePay/B2C")
    Call<JsonObject> ConvergePayB2C(@Query("key") String key, @Body B2CPayBean b2CPayBean);

    /**
     * queryId replaces the path segment and must not be null. refundQuery uses the same pattern
     * under /api/Refund.
     */
    @GET("/api/ConvergePay/{queryId}")
    Call<JsonObject> ConvergePayQuery(@Path("queryId") String queryId, @Query("key") String key);

    /**
     * The list id is a path segment and there is no body, so this POST sends an empty body.
     * convergePaySettle reaches the path without that segment and sends a RequestPayment.
     */
    @POST("/api/ConvergePay/Settle/WithoutList/{withoutListId}")
    Call<JsonObject> ConvergePayWithoutList(@Path("withoutListId") String withoutListId, @Query("key") String key);

    /**
     * fee is a double turned into text with Double.toString, so 5.0 is sent as 5.0, not 5. orderId
     * is a long.
     */
    @POST("api/TakeOutFood/EleMeCallDelivery")
    Call<JsonObject> EleMeCallDelivery(@Query("key") String key, @Query("fee") double fee, @Query("orderId") long orderId);

    @GET("api/Cargoflow_Data/EnterRefuseState")
    Call<JsonObject> EnterRefuseState(@QueryMap HashMap<String, Object> map);

    /**
     * Posts a RequestAddZhidiaoRukuBean to the Cargoflow_Data spelling of EnterStockEdit. addRuku
     * and goodFlowRukuComplete reach the CargoflowData spellings with other body types.
     */
    @POST("api/Cargoflow_Data/EnterStockEdit")
    Call<JsonObject> EnterStockEdit(@Query("key") String key, @Body RequestAddZhidiaoRukuBean requestAddZhidiaoRukuBean);

    @POST("api/OrderOpt/ExchangeProducts")
    Call<JsonObject> ExchangeProducts(@Query("key") String key, @Body ExchangeProductModel exchangeProductModel);

    /**
     * Sends no key, only the primitive int sv_ad_platform, which is always present.
     */
    @GET("/System/GetAdConfigList")
    Call<JsonObject> GetAdConfigList(@Query("sv_ad_platform") int sv_ad_platform);

    @GET("api/Login/GetAppDecVersionCheck")
    Call<JsonObject> GetAppDecVersionCheck(@Query("key") String key);

    /**
     * Overloaded with the GET variant below, which takes a map and reaches api/TakeOutFood. Java
     * picks between them by argument types.
     */
    @POST("api/OnlineOrder/GetCateringOnlineOrderPageListByUserId")
    Call<JsonObject> GetCateringOnlineOrderPageListByUserId(@Query("key") String key, @Body Online online);

    /**
     * Same method name as the POST above, but a different verb, path and argument form.
     */
    @GET("api/TakeOutFood/GetCateringOnlineOrderPageListByUserId")
    Call<JsonObject> GetCateringOnlineOrderPageListByUserId(@QueryMap HashMap<String, Object> map);

    /**
     * add_source is a primitive int here and always sent. AddMsgPrintRecord passes it as a String.
     */
    @GET("/api/CateringPrinter/GetCurrencyPrint")
    Call<JsonObject> GetCurrencyPrint(@Query("key") String key,
                                      @Query("id") String id,
                                      @Query("guid") String guid,
                                      @Query("topic") String topic,
                                      @Query("add_source") int add_source);

    /**
     * A POST with a DepositBody. The other deposit reads use GET with member and keyword query
     * values.
     */
    @POST("api/Deposit/GetDepositInfo")
    Call<JsonObject> GetDepositInfo(@Query("key") String key, @Body DepositBody depositBody);

    @GET("api/Deposit/GetDepositOrderInfo")
    Call<JsonObject> GetDepositOrderInfo(@Query("key") String key,
                                         @Query("member_id") String member_id,
                                         @Query("keywards") String keywards);

    /**
     * page and pagesize are primitive ints and always sent. The mobile is sent as sv_mr_mobile
     * here but as mr_mobile in GetDepositRecordInfo.
     */
    @GET("api/Deposit/GetDepositOutPartsInfo")
    Call<JsonObject> GetDepositOutPartsInfo(@Query("key") String key,
                                            @Query("member_id") String member_id,
                                            @Query("sv_mr_mobile") String sv_mr_mobile,
                                            @Query("keywards") String keywards,
                                            @Query("page") int page,
                                            @Query("pagesize") int pagesize);

    @GET("api/Deposit/GetDepositRecordInfo")
    Call<JsonObject> GetDepositRecordInfo(@Query("key") String key,
                                          @Query("member_id") String member_id,
                                          @Query("mr_mobile") String mr_mobile,
                                          @Query("keywards") String keywards,
                                          @Query("page") int page,
                                          @Query("pagesize") int pagesize);

    /**
     * Posts a RequestFlowRukuedBean to the Cargoflow_Data spelling. getRukuList sends fixed query
     * values to the CargoflowData spelling.
     */
    @POST("api/Cargoflow_Data/GetEnterStockPage")
    Call<JsonObject> GetEnterStockPage(@Query("key") String key, @Body RequestFlowRukuedBean requestFlowRukuedBean);

    /**
     * productIds is one String, so several ids must be joined by the caller before the call.
     */
    @GET("/api/Catering/GetKitchenPrinter")
    Call<JsonObject> GetKitchenPrinter(@Query("key") String key, @Query("productIds") String productIds);

    /**
     * The print reads that take a sign send it as a String query value, and a null sign is
     * omitted.
     */
    @GET("api/TakeOutFood/GetMobileOrderListPrintByUserId")
    Call<JsonObject> GetMobileOrderListPrintByUserId(@Query("key") String key, @Query("sign") String sign);

    @GET("api/OnlineOrder/GetMoveOrderDetail")
    Call<JsonObject> GetMoveOrderDetail(@Query("key") String key, @Query("orderId") long orderId);

    /**
     * The lowercase onlineorder segment differs from GetMoveOrderDetail's OnlineOrder. Retrofit
     * sends each path exactly as written.
     */
    @GET("api/onlineorder/GetMoveOrderList")
    Call<JsonObject> GetMoveOrderList(@Query("key") String key, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("Print/GetPrinterAssociated")
    Call<JsonObject> GetPrinterAssociated(@Query("key") String key);

    /**
     * Shares the StockInOutQuery body type with the supplier arrears and repayment list calls.
     */
    @POST("api/StockInOutManage/GetReconciliation_supplier_list")
    Call<JsonObject> GetReconciliation_supplier_list(@Query("key") String key, @Body StockInOutQuery stockInOutQuery);

    /**
     * Reaches api/ProductApi/GetSpecificationList, while getSpecificationList reaches
     * api/ProductApiConfig/GetSpecificationList. Both send only the key.
     */
    @GET("api/ProductApi/GetSpecificationList")
    Call<JsonObject> GetRetailSpecificationList(@Query("key") String key);

    @GET("/api/Salesclerk/GetSalesclerkInfo")
    Call<JsonObject> GetSalesclerkInfo(@Query("key") String key);

    @GET("product/GetSelectList")
    Call<JsonObject> GetSelectList(@Query("key") String key);

    /**
     * diff_type is a String and omitted when null, leaving the check number and key.
     */
    @GET("api/StockInventory/GetSelectStoreStockCheckRecordInfo")
    Call<JsonObject> GetSelectStoreStockCheckRecordInfo(@Query("key") String key,
                                                        @Query("diff_type") String diff_type,
                                                        @Query("sv_storestock_check_r_no") String sv_storestock_check_r_no);

    @GET("api/StockInventory/GetStockCheckRecordInfo")
    Call<JsonObject> GetStockCheckRecordInfo(@QueryMap HashMap<String, Object> map);

    /**
     * page and pagesize are primitives and always present. A null pc_name is dropped.
     */
    @GET("api/Repertory/GetStockFirstCategoryList")
    Call<JsonObject> GetStockFirstCategoryList(@Query("key") String key,
                                               @Query("pc_name") String pc_name,
                                               @Query("page") int page,
                                               @Query("pagesize") int pagesize);

    /**
     * GetVerifyOrderByCode and VerifyOrderByCode take the same key and code but reach
     * GetVerifyOrderByCode and VerifyOrderByCode paths under api/OnlineOrder.
     */
    @GET("api/OnlineOrder/GetVerifyOrderByCode")
    Call<JsonObject> GetVerifyOrderByCode(@Query("key") String key, @Query("code") String code);

    @GET("api/TakeOutFood/GetWithOrderAddListPrint")
    Call<JsonObject> GetWithOrderAddListPrint(@Query("key") String key, @Query("sign") String sign);

    @GET("api/TakeOutFood/GetWithOrderPaidWaitingListPrint")
    Call<JsonObject> GetWithOrderPaidWaitingListPrint(@Query("key") String key);

    @GET("api/TakeOutFood/GetWithOrderReturnListPrint")
    Call<JsonObject> GetWithOrderReturnListPrint(@Query("key") String key, @Query("sign") String sign);

    /**
     * Same path as GetGuandanmModelByTableId, with is_mp added and always sent. withoutListId
     * comes before tableId in the query.
     */
    @GET("Order/GetGuandanmModelByTableId")
    Call<JsonObject> GetguandanDetail(@Query("key") String key,
                                      @Query("is_mp") boolean is_mp,
                                      @Query("withoutListId") String withoutListId,
                                      @Query("tableId") String tableId,
                                      @Query("queryType") String queryType);

    /**
     * Three methods post to this same Getprocurement_supplier_list path with different body types:
     * getprocurementSupplierList with RequestAddRukuBean, this one with StockInOutQuery, and
     * getProcurementList with RequestProcurementList.
     */
    @POST("api/StockInOutManage/Getprocurement_supplier_list")
    Call<JsonObject> Getprocurement_supplier_list(@Query("key") String key, @Body StockInOutQuery stockInOutQuery);

    /**
     * Overloads the path used by getsupplier_select, which differs only by its lowercase g, and
     * adds keywards, omitted when null.
     */
    @GET("api/SupplierApi/Getsupplier_select")
    Call<JsonObject> Getsupplier_select(@Query("key") String key, @Query("keywards") String keywards);

    /**
     * orderId and operateType are primitive ints and always sent. GetMoveOrderDetail and
     * ProcessOrder take the order id as a long.
     */
    @GET("api/OnlineOrder/HandleCateringOrderDeliverGoodsByOrderId")
    Call<JsonObject> HandleCateringOrderDeliverGoodsByOrderId(@Query("key") String key,
                                                              @Query("orderId") int orderId,
                                                              @Query("operateType") int operateType);

    @GET("/api/Playground/IsBindCode")
    Call<JsonObject> IsBindCode(@Query("key") String key,
                                @Query("orderId") String orderId,
                                @Query("orderproductid") String orderproductid);

    /**
     * Posts an AddPrinter to an api/Login path with key in the query string.
     */
    @POST("api/Login/OperateCateringKitchenPrinter")
    Call<JsonObject> OperateCateringKitchenPrinter(@Query("key") String key, @Body AddPrinter addPrinter);

    /**
     * operateType is a String here, so it is omitted when null, unlike the int operateType of
     * HandleCateringOrderDeliverGoodsByOrderId.
     */
    @GET("Catering/OperateCateringMobileOrder")
    Call<JsonObject> OperateCateringMobileOrder(@Query("key") String key,
                                                @Query("withOutOrderId") String withOutOrderId,
                                                @Query("operateType") String operateType);

    /**
     * OpenTable and these two overloads all post to Catering/OperateCateringTableByOperateType
     * with different body types. Java picks among the overloads by argument types, and
     * newOperateCateringTableByOperateType reaches the root-relative /api/Catering variant.
     */
    @POST("Catering/OperateCateringTableByOperateType")
    Call<JsonObject> OperateCateringTableByOperateType(@Body ChangeTableStatus changeTableStatus, @Query("key") String key);

    /**
     * Parameter order is reversed relative to the ChangeTableStatus overload; only the static
     * argument types select which one runs.
     */
    @POST("Catering/OperateCateringTableByOperateType")
    Call<JsonObject> OperateCateringTableByOperateType(@Query("key") String key, @Body ChangeDesk changeDesk);

    /**
     * orderId is a long and type a primitive int, and both are always present.
     */
    @GET("api/OnlineOrder/ProcessOrder")
    Call<JsonObject> ProcessOrder(@Query("key") String key, @Query("orderId") long orderId, @Query("type") int type);

    @POST("api/ProductApi/ProductReturn")
    Call<JsonObject> ProductReturn(@Query("key") String key, @Body ReturnProduct returnProduct);

    /**
     * Posts a PrintBeLinked body to a Print path, a sibling of GetPrinterAssociated.
     */
    @POST("Print/RapidSetProcut")
    Call<JsonObject> RapidSetProcut(@Query("key") String key, @Body PrintBeLinked printBeLinked);

    @POST("User_Siblings/Repayment")
    Call<JsonObject> Repayment(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/SalesLogPrint")
    Call<JsonObject> SalesLogPrint(@Query("key") String key, @Query("order_id") String order_id);

    /**
     * client_type and advert_type are primitive ints and always present. A null String value is
     * dropped.
     */
    @GET("/api/AdvertConfig/SearchAdvert")
    Call<JsonObject> SearchAdvert(@Query("key") String key,
                                  @Query("client_type") int client_type,
                                  @Query("advert_type") int advert_type,
                                  @Query("id") String id,
                                  @Query("userid") String userid,
                                  @Query("start_time") String start_time,
                                  @Query("end_time") String end_time);

    //服务记录
    @POST("api/ServeRecord/Add")
    Call<JsonObject> ServeRecordAdd(@Query("key") String key, @Body InsertServeRecordQueryModel model);

    /**
     * ServeRecord Add, Delete and Update each post their own query-model body. Get and GetInfo
     * read with query values.
     */
    @POST("api/ServeRecord/Delete")
    Call<JsonObject> ServeRecordDelete(@Query("key") String key, @Body DeleteServeRecordQueryModel model);

    /**
     * Page and Size are capitalized query names. Both are primitive ints and always sent.
     */
    @GET("api/ServeRecord/Get")
    Call<JsonObject> ServeRecordGet(@Query("key") String key,
                                    @Query("MemberId") String memberId,
                                    @Query("TitleName") String titleName,
                                    @Query("Page") int page,
                                    @Query("Size") int size);

    /**
     * Id is a primitive int here, so 0 is sent if the caller has no id.
     */
    @GET("api/ServeRecord/GetInfo")
    Call<JsonObject> ServeRecordGetInfo(@Query("key") String key, @Query("Id") int id);

    @POST("api/ServeRecord/Update")
    Call<JsonObject> ServeRecordUpdate(@Query("key") String key, @Body UpdateServeRecordQueryModel model);

    /**
     * orderProductId and type are primitive ints and always present, while orderId is a String and
     * omitted when null.
     */
    @GET("Catering/SignOrderListPrintStateById")
    Call<JsonObject> SignOrderListPrintStateById(@Query("key") String key,
                                                 @Query("orderId") String orderId,
                                                 @Query("orderProductId") int orderProductId,
                                                 @Query("type") int type);

    /**
     * num is a String, so the caller formats the quantity; a null num is dropped.
     */
    @GET("Catering/SubtractWithOrderFoodNumberWithCatering")
    Call<JsonObject> SubtractWithOrderFoodNumberWithCatering(@Query("key") String key,
                                                             @Query("num") String num,
                                                             @Query("orderProductId") String orderProductId);

    @GET("/api/Catering/TakeASingle")
    Call<JsonObject> TakeASingle(@Query("key") String key, @Query("tableId") String tableId);

    /**
     * Posts the same CateringPostFoodGuadan body type as cateringPostFoodGuadan, but to
     * TakeASingleUpdateCatering.
     */
    @POST("/api/Catering/TakeASingleUpdateCatering")
    Call<JsonObject> TakeASingleUpdateCatering(@Query("key") String key, @Body CateringPostFoodGuadan body);

    /**
     * All three values are Strings passed as GET query parameters, and any that is null is dropped
     * from the URL.
     */
    @GET("Order/UpdateTableRowByRowName")
    Call<JsonObject> UpdateTableRowByRowName(@Query("key") String key,
                                             @Query("tableName") String tableName,
                                             @Query("setRow") String setRow,
                                             @Query("where") String where);

    @GET("api/OnlineOrder/VerifyOrderByCode")
    Call<JsonObject> VerifyOrderByCode(@Query("key") String key, @Query("code") String code);

    /**
     * acceptOrder and cancelOrder take without_list_id as a primitive int and always send it.
     */
    @POST("api/Wx/AcceptOrder")
    Call<JsonObject> acceptOrder(@Query("key") String key, @Query("without_list_id") int without_list_id);

    @POST("api/ProductApiConfig/Gender_Edit")
    Call<JsonObject> addGender(@Query("key") String key, @Body AddFabricRequestBean bodyBean);

    /**
     * Posts a RequestRukuBean to Add_In_Storage with key in the query string.
     */
    @POST("api/StockInOutManage/Add_In_Storage")
    Call<JsonObject> addInStorage(@Query("key") String key, @Body RequestRukuBean requestRukuBean);

    /**
     * Posts a MemberBody to api/UserV2/Add. newAddMember sends the same type to a path built from
     * the key.
     */
    @POST("api/UserV2/Add")
    Call<JsonObject> addMember(@Query("key") String key, @Body MemberBody body);

    @POST("api/UserV2/AddMemberCustomField")
    Call<JsonObject> addMemberCustomFields(@Query("key") String key, @Body List<CustomFieldConfigModel> data);

    @POST("api/CardSetmealV2/AddOrUpdateCardSetmealProduct")
    Call<JsonObject> addOrUpdateCardSetmealProduct(@Query("key") String key, @Body ProductModel productModel);

    /**
     * Posts the CalcBean to a root-relative Settle path; the JSON reply is returned unchanged to
     * the caller.
     */
    @POST("/api/Settle/Cale")
    Call<JsonObject> cale(@Query("key") String key, @Body CalcBean calcBean);

    @POST("api/Wx/CancelOrder")
    Call<JsonObject> cancelOrder(@Query("key") String key, @Query("without_list_id") int without_list_id);

    /**
     * The three ints are primitives and always present; a null sv_without_list_id is dropped.
     */
    @GET("/api/OnlineOrderApi/ConfirmShopDeliveryCommodity")
    Call<JsonObject> confirmShopDeliveryCommodity(@Query("key") String key,
                                                  @Query("sv_without_list_id") String sv_without_list_id,
                                                  @Query("sv_update_state") int sv_update_state,
                                                  @Query("sv_without_product_id") int sv_without_product_id,
                                                  @Query("sv_delivery_id") int sv_delivery_id);

    /**
     * Posts a RequestPayment, the same body type that scanBarSubmitOrder sends to
     * api/PayMent/Post_settle.
     */
    @POST("/api/ConvergePay/Settle/WithoutList")
    Call<JsonObject> convergePaySettle(@Body RequestPayment payment, @Query("key") String key);

    @POST("System/CreateOrUpdateCoupon")
    Call<JsonObject> createOrUpdateCoupon(@Query("key") String key, @Body CreateCouponBody createCouponBody);

    @POST("System/CreateOrderLinkCode")
    Call<JsonObject> createOrderLinkCode(@Query("key") String key, @Body LinkBody linkBody);

    /**
     * Root-relative DigitalPay path with a DataPayBean body. It shares the ConvergePay prefix with
     * B2C.
     */
    @POST("/api/ConvergePay/DigitalPay")
    Call<JsonObject> dataPayB2C(@Query("key") String key, @Body DataPayBean dataPayBean);

    /**
     * delayDateSubCard and delayDateSubCard2 send the same DelayCardBody to the CardSetmeal and
     * CardSetmealV2 paths respectively.
     */
    @POST("api/CardSetmeal/UpdateTimedelayDate")
    Call<JsonObject> delayDateSubCard(@Query("key") String key, @Body DelayCardBody delayCardBody);

    @POST("api/CardSetmealV2/UpdateTimedelayDate")
    Call<JsonObject> delayDateSubCard2(@Query("key") String key, @Body DelayCardBody delayCardBody);

    /**
     * A GET with id as a primitive int and type as a String. Unlike the ProductApi deletes, it
     * uses no body.
     */
    @GET("/product/DeleteCategory")
    Call<JsonObject> deleteCategory(@Query("key") String key, @Query("id") int id, @Query("type") String type);

    @POST("System/DeleteCoupon")
    Call<JsonObject> deleteCoupon(@Query("key") String key, @Query("couponId") String couponId);

    /**
     * Posts a BookBody with key in the query string.
     */
    @POST("api/ReservationApi/EditBookingAnalysis")
    Call<JsonObject> editBookingAnalysis(@Query("key") String key, @Body BookBody bookBody);

    /**
     * The leading slash puts UserFeedback at the host root, ignoring any path in the base URL.
     */
    @POST("/UserFeedback")
    Call<JsonObject> feedBack(@Query("key") String key, @Body RequestFeedBack requestFeedBack);

    /**
     * The GET variant sends orderPlatform and add_source as always-present ints.
     * getAddGuestPrintPost sends the same path a Map body instead.
     */
    @GET("/api/CateringPrinter/GetAddDishPrint")
    Call<JsonObject> getAddGuestPrint(@Query("key") String key,
                                      @Query("orderPlatform") int orderPlatform,
                                      @Query("id") String id,
                                      @Query("guid") String guid,
                                      @Query("topic") String topic,
                                      @Query("add_source") int add_source);

    /**
     * Same path as getAddGuestPrint, but POST with a Map body, so which fields arrive depends on
     * the map's entries.
     */
    @POST("/api/CateringPrinter/GetAddDishPrint")
    Call<JsonObject> getAddGuestPrintPost(@Query("key") String key, @Body Map<String, Object> map);

    /**
     * PlusOne is capitalized here, unlike the plusone of autoGetBarcode and GetDailySerialNumber.
     */
    @GET("api/UserV2/GetAutomaticallyGenerateMemberCode")
    Call<JsonObject> getAutoMemberCode(@Query("key") String key, @Query("PlusOne") boolean plusOne);

    /**
     * getCardSetmealRechargeInfo and the 2 variant differ only by the CardSetmeal or CardSetmealV2
     * path, and both take a map.
     */
    @GET("api/CardSetmeal/GetMemberCardSetmealRechargeInfo")
    Call<JsonObject> getCardSetmealRechargeInfo(@QueryMap HashMap<String, Object> map);

    @GET("api/CardSetmealV2/GetMemberCardSetmealRechargeInfo")
    Call<JsonObject> getCardSetmealRechargeInfo2(@QueryMap HashMap<String, Object> map);

    /**
     * Posts a NewTableRequestBean to the root-relative /api/Catering path. getTable reaches
     * Catering without the api prefix using query values.
     */
    @POST("/api/Catering/GetCashierRegionTableInfo")
    Call<JsonObject> getCashierRegionTableInfo(@Query("key") String key, @Body NewTableRequestBean newTableRequestBean);

    @GET("/api/Catering/GetCateringModel")
    Call<JsonObject> getCateringModel(@Query("key") String key, @Query("tableId") String tableId);

    /**
     * key is a separate query parameter, and the map adds more. A key entry inside the map would
     * make key appear twice.
     */
    @GET("/api/CateringRegion/GetCateringRegionPageList")
    Call<JsonObject> getCateringRegionPageList(@Query("key") String key, @QueryMap HashMap<String, Object> map);

    /**
     * The path segment GteChangeShifts is used as spelled; the dates are Strings and omitted when
     * null.
     */
    @GET("api/Settle/GteChangeShifts")
    Call<JsonObject> getChangeShifts(@Query("key") String key, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Builds the query from the map and reaches the GteCodeScanning_Order path as spelled.
     */
    @GET("/api/CateringPrinter/GteCodeScanning_Order")
    Call<JsonObject> getCodeScanning_Order(@QueryMap HashMap<String, Object> map);

    @GET("System/GetCouponPageList")
    Call<JsonObject> getCouponPageList(@QueryMap HashMap<String, Object> map);

    /**
     * getDailyAccount and getHandoverBill take identical parameters. Only the path differs, mrdzd
     * against mrdzd_new.
     */
    @GET("intelligent/mrdzd")
    Call<JsonObject> getDailyAccount(@Query("key") String key,
                                     @Query("day") String day,
                                     @Query("date") String date,
                                     @Query("date2") String date2,
                                     @Query("operation") String operation);

    @GET("Intelligent/GetDailyBill")
    Call<JsonObject> getDailyBill(@QueryMap HashMap<String, Object> map);

    @GET("/api/OnlineOrderApi/GetDeliveryCompanyInfo")
    Call<JsonObject> getDeliveryCompanyInfo(@Query("key") String key);

    @GET("api/Cargoflow_Data/GetEnterStock_info")
    Call<JsonObject> getEnterStock_info(@QueryMap HashMap<String, Object> map);

    @GET("api/SupplierApi/GetEnumPay_method")
    Call<JsonObject> getEnumPaymethod(@Query("key") String key);

    /**
     * ps_id is a primitive int here and always sent, while getInventoryData sends it as a String.
     */
    @GET("/api/ProductApi/Getv_product_printing")
    Call<JsonObject> getFzLabelPrintData(@Query("key") String key,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize,
                                         @Query("pc_id") String pc_id,
                                         @Query("ps_id") int ps_id,
                                         @Query("keywards") String keywards);

    @GET("api/Member/GetGiftPageList")
    Call<JsonObject> getGiftPageList(@QueryMap HashMap<String, Object> map);

    @GET("api/Member/GetGiftexchangePageList")
    Call<JsonObject> getGiftexchangePageList(@QueryMap HashMap<String, Object> map);

    /**
     * add_source is a primitive int and always present; the other values are Strings and dropped
     * when null.
     */
    @GET("/api/CateringPrinter/GetGuestPrint")
    Call<JsonObject> getGuestPrint(@Query("key") String key,
                                   @Query("id") String id,
                                   @Query("guid") String guid,
                                   @Query("topic") String topic,
                                   @Query("add_source") int add_source);

    @GET("intelligent/mrdzd_new")
    Call<JsonObject> getHandoverBill(@Query("key") String key,
                                     @Query("day") String day,
                                     @Query("date") String date,
                                     @Query("date2") String date2,
                                     @Query("operation") String operation);

    /**
     * type and pagesize are primitive ints; seller and the dates are dropped when null.
     */
    @GET("intelligent/GetIntelligentSalesList")
    Call<JsonObject> getHandoverBillSaleList(@Query("key") String key,
                                             @Query("type") int type,
                                             @Query("beginDate") String beginDate,
                                             @Query("endDate") String endDate,
                                             @Query("pagesize") int pagesize,
                                             @Query("seller") String seller);

    @GET("api/SalesAnalysis/GetIntelligentReturnSalesInfo")
    Call<JsonObject> getIntelligentReturnSalesInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Sixteen fixed parameters, with every int and the isAntiSettlement boolean always sent. The
     * map overload below reaches the same path and sends only what the map contains.
     */
    @GET("Intelligent/GetIntelligentSalesLists")
    Call<JsonObject> getIntelligentSalesInfo(@Query("key") String key,
                                             @Query("type") int type,
                                             @Query("day") int day,
                                             @Query("page") int page,
                                             @Query("pagesize") int pagesize,
                                             @Query("payname") String payname,
                                             @Query("seachMemberStr") String seachMemberStr,
                                             @Query("liushui") String liushui,
                                             @Query("date") String date,
                                             @Query("date2") String date2,
                                             @Query("seller") String seller,
                                             @Query("product") String product,
                                             @Query("memberId") String memberId,
                                             @Query("isexport") int isexport,
                                             @Query("orderSource") int orderSource,
                                             @Query("isAntiSettlement") boolean isAntiSettlement);

    /**
     * Same path as the fixed overload. With a map, any absent filter is simply left out instead of
     * being sent as 0 or false.
     */
    @GET("Intelligent/GetIntelligentSalesLists")
    Call<JsonObject> getIntelligentSalesInfo(@QueryMap HashMap<String, Object> map);

    @GET("api/IntelligenV2/GetIntelligentSalesList")
    Call<JsonObject> getIntelligentSalesInfo2(@QueryMap HashMap<String, Object> map);

    /**
     * The lowercase intelligent segment differs from the Intelligent paths of
     * getIntelligentSalesInfo. day is a String here and omitted when null.
     */
    @GET("intelligent/GetIntelligentSalesLists")
    Call<JsonObject> getIntelligentSalesLists(@Query("key") String key,
                                              @Query("page") int page,
                                              @Query("pagesize") int pagesize,
                                              @Query("storeid") int storeid,
                                              @Query("day") String day,
                                              @Query("memberId") String memberId);

    @GET("intelligent/GetMemberBuySetmealRechargeAnalysis")
    Call<JsonObject> getMemberBuySetmealAnalysis(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/GetMemberCardSetmealRechargeInfo")
    Call<JsonObject> getMemberCardSetmealRechargeInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Reaches the bare ACharge path with lowercase id. getMemberMeterCards reaches
     * api/AChargeV2/Get with Id.
     */
    @GET("ACharge")
    Call<JsonObject> getMemberMeterCard(@Query("key") String key, @Query("id") String id);

    @GET("api/AChargeV2/Get")
    Call<JsonObject> getMemberMeterCards(@Query("key") String key, @Query("Id") String id);

    /**
     * Same path as GetCardSetmealProductInfo, which sends only member_id, while this one adds
     * serialnumber and an always-present is_validity.
     */
    @GET("api/CardSetmeal/GetCardSetmealProductInfo")
    Call<JsonObject> getMemberSubCardById(@Query("key") String key,
                                          @Query("member_id") String member_id,
                                          @Query("serialnumber") String serialnumber,
                                          @Query("is_validity") int is_validity);

    @GET("api/CardSetmeal/GetSetmealacharge")
    Call<JsonObject> getMemberSubCardDetail(@QueryMap HashMap<String, Object> map);

    /**
     * is_read is a primitive int and always sent.
     */
    @GET("/api/MessageBox/GetMessageBoxDetailInfo")
    Call<JsonObject> getMessageBoxDetailInfo(@Query("key") String key,
                                             @Query("messageId") String messageId,
                                             @Query("is_read") int is_read);

    @GET("/api/MessageBox/GetMessageBoxInfo")
    Call<JsonObject> getMessageBoxInfo(@QueryMap HashMap<String, Object> map);

    @GET("api/ProductApi/GetProductcategory")
    Call<JsonObject> getNewProductCategory(@QueryMap HashMap<String, Object> map);

    @GET("/api/OnlineOrderApi/GetOnlineOrderDetailsInfo")
    Call<JsonObject> getOnlineOrderDetailsInfo(@Query("key") String key, @Query("sv_without_list_id") String sv_without_list_id);

    @GET("/api/OnlineOrderApi/GetOnlineOrderInfo")
    Call<JsonObject> getOnlineOrderInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Takes its query from the map. getPaymentInfosByDay and getPaymentInfosByType reach
     * /api/Payment paths.
     */
    @GET("Intelligent/GetPaymentAmountInfo")
    Call<JsonObject> getPaymentAmountInfo(@QueryMap HashMap<String, Object> map);

    @POST("api/StockInOutManage/Getprocurement_supplier_list")
    Call<JsonObject> getProcurementList(@Query("key") String key, @Body RequestProcurementList requestProcurementList);

    @GET("api/StockInOutManage/GetProcurement")
    Call<JsonObject> getProcurementRuku(@QueryMap HashMap<String, Object> map);

    @GET("/api/ProductApi/GetProductCashierList")
    Call<JsonObject> getProducCashierList(@QueryMap HashMap<String, Object> map);

    /**
     * read_morespec is a Boolean wrapper here, so passing null leaves it out of the URL, unlike
     * the primitive in the getProduct overloads. shop_id is added as a String.
     */
    @GET("product/GetProductPcCashierList")
    Call<JsonObject> getProduct2(@Query("key") String key,
                                 @Query("pageIndex") int pageIndex,
                                 @Query("pageSize") int pageSize,
                                 @Query("category") String category,
                                 @Query("producttype_id") int producttype_id,
                                 @Query("name") String name,
                                 @Query("isn") String isn,
                                 @Query("shop_id") String shop_id,
                                 @Query("read_morespec") Boolean read_morespec);

    @GET("api/IntelligentAnalysis/GetProductAnalysisByShop")
    Call<JsonObject> getProductAnalysisByShop2(@QueryMap HashMap<String, Object> map);

    @GET("intelligent/GetProductAnalysisDetails")
    Call<JsonObject> getProductAnalysisDetails(@QueryMap HashMap<String, Object> map);

    /**
     * id is a String for this root-relative Catering detail call, while getProductDetailNew takes
     * an int id.
     */
    @GET("/api/Catering/GetProductDetail_Charging")
    Call<JsonObject> getProductDetailCharging(@Query("key") String key, @Query("id") String id);

    /**
     * Posts a RequestGetProductDetailList to PostProductDetailList with key in the query string.
     */
    @POST("api/ProductApi/PostProductDetailList")
    Call<JsonObject> getProductDetailList(@Query("key") String key, @Body RequestGetProductDetailList requestGetProductDetailList);

    @GET("api/ProductApi/GetProductDetail_new")
    Call<JsonObject> getProductDetailNew(@Query("key") String key, @Query("id") int id);

    /**
     * Sends no key query parameter; everything travels in the BatchGetTasteBean body.
     */
    @POST("/product/GetCashierTasteInfoQueryByProductIdBatch")
    Call<JsonObject> getProductList_Catering(@Body BatchGetTasteBean batchGetTasteBean);

    @GET("Intelligent/GetProductSalesAvg")
    Call<JsonObject> getProductSalesAvg(@QueryMap HashMap<String, Object> map);

    @GET("Intelligent/GetProductSalesTop10")
    Call<JsonObject> getProductSalesTop10(@QueryMap HashMap<String, Object> map);

    @GET("api/ProductApi/GetProductSalesdetailed")
    Call<JsonObject> getProductSalesdetailed(@QueryMap HashMap<String, Object> map);

    @GET("api/ProductApi/GetProductSimpleDesc")
    Call<JsonObject> getProductSimpleDesc(@QueryMap HashMap<String, Object> map);

    /**
     * Root-relative and key only, unlike getNewProductCategory, which takes a map.
     */
    @GET("/api/ProductApiConfig/GetSv_Productcategory_list")
    Call<JsonObject> getProductcategoryList(@Query("key") String key);

    @GET("/api/Cargoflow_Data/GetPurchasereturnApprovalDetailed")
    Call<JsonObject> getPurchasereturnApprovalDetailed(@QueryMap HashMap<String, Object> map);

    /**
     * Posts a RequestFlowChukuedBean to the Cargoflow_Data page path. getChukuList uses query
     * values on the CargoflowData spelling.
     */
    @POST("api/Cargoflow_Data/GetPurchasereturnPage")
    Call<JsonObject> getPurchasereturnPage(@Query("key") String key, @Body RequestFlowChukuedBean requestFlowChukuedBean);

    @GET("System/GetQueryCouponRecordInfo")
    Call<JsonObject> getQueryCouponRecordInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Same path as the getProduct overloads. With a map, only the filters present are sent.
     */
    @GET("product/GetProductPcCashierList")
    Call<JsonObject> getQueryProduct(@QueryMap HashMap<String, Object> map);

    @GET("/api/IntelligentAnalysis/GetRechargeInfo")
    Call<JsonObject> getRechargeInfo(@QueryMap HashMap<String, Object> map);

    @GET("/api/IntelligentAnalysis/GetRechargeSummary")
    Call<JsonObject> getRechargeSummary(@QueryMap HashMap<String, Object> map);

    /**
     * getRefundPassword reads api/UserModuleConfig with a query map. setRefundPassword posts to
     * the same path with a query map plus a list body.
     */
    @GET("api/UserModuleConfig")
    Call<JsonObject> getRefundPassword(@QueryMap HashMap<String, Object> map);

    @GET("/api/Report/V2/Details")
    Call<JsonObject> getReprtV2Detail(@QueryMap HashMap<String, Object> map);

    @GET("/api/OnlineOrderApi/GetReturnApplication")
    Call<JsonObject> getReturnApplication(@Query("key") String key, @Query("sv_application_id") int sv_application_id);

    /**
     * Overloads the fixed-parameter getSavingsList with a map version on the same path.
     */
    @GET("intelligent/GetSavingsList_new")
    Call<JsonObject> getSavingsList(@QueryMap HashMap<String, Object> map);

    @GET("api/CardSetmealV2/GetSetmealChargeDetailList")
    Call<JsonObject> getSetmealChargeDetailList(@QueryMap HashMap<String, Object> map);

    /**
     * getShortMessageModelInfo sends sms_category_id to api/User, and the 2 variant sends
     * SmsCategoryId to api/UserV2. Both ints are always present.
     */
    @GET("api/User/GetShortMessageModelInfo")
    Call<JsonObject> getShortMessageModelInfo(@Query("key") String key, @Query("sms_category_id") int sms_category_id);

    @GET("api/UserV2/GetShortMessageModelInfo")
    Call<JsonObject> getShortMessageModelInfo2(@Query("key") String key, @Query("SmsCategoryId") int smsCategoryId);

    /**
     * Adds onlyisn to the getProduct parameters. Every boolean here is primitive and always
     * present.
     */
    @GET("product/GetProductPcCashierList")
    Call<JsonObject> getSingleProduct(@Query("key") String key,
                                      @Query("pageIndex") int pageIndex,
                                      @Query("pageSize") int pageSize,
                                      @Query("category") String category,
                                      @Query("producttype_id") int producttype_id,
                                      @Query("name") String name,
                                      @Query("isn") String isn,
                                      @Query("is_mp") boolean is_mp,
                                      @Query("read_morespec") boolean read_morespec,
                                      @Query("onlyisn") boolean onlyisn);

    /**
     * productid is a lowercase primitive int on the CardSetmeal path. The 2 variant sends
     * ProductId to CardSetmealV2.
     */
    @GET("api/CardSetmeal/GetSelectMemberCardSetmealInfo")
    Call<JsonObject> getSubCardDetailInfo(@Query("key") String key, @Query("productid") int productid);

    @GET("api/CardSetmealV2/GetSelectMemberCardSetmealInfo")
    Call<JsonObject> getSubCardDetailInfo2(@Query("key") String key, @Query("ProductId") int productId);

    @GET("/api/TicketTemplate/GetTemplateByName")
    Call<JsonObject> getTemplate(@Query("key") String key, @Query("tmpl_name") String tmpl_name);

    @GET("/api/PriceTag/GetTemplateByUser")
    Call<JsonObject> getTemplateByUser(@Query("key") String key);

    /**
     * Root-relative. moduleCode and user_id are Strings and dropped when null.
     */
    @GET("/api/UserModuleConfig/GetUserRechargeActivityConfig")
    Call<JsonObject> getUserModuleConfig(@Query("key") String key,
                                         @Query("moduleCode") String moduleCode,
                                         @Query("user_id") String user_id);

    /**
     * The list of module codes is the whole body, serialized as one array.
     */
    @POST("api/UserModuleConfig/GetUserModuleConfigs")
    Call<JsonObject> getUserModuleConfigs(@Query("key") String key, @Body List<String> moduleCodes);

    @GET("api/IntelligenV2/GetSavingsList")
    Call<JsonObject> getValueRecord(@QueryMap HashMap<String, Object> map);

    /**
     * Same path as getWarehouse, which sends only the key; this one adds keywards, omitted when
     * null.
     */
    @GET("api/Warehouse/GetWarehouse")
    Call<JsonObject> getWarehouseList(@Query("key") String key, @Query("keywards") String keywards);

    @GET("api/Member/MemberIntegralPageListV2")
    Call<JsonObject> getmemberIntegralList(@QueryMap HashMap<String, Object> map);

    @GET("api/ReservationApi/GroupingList")
    Call<JsonObject> groupingList(@QueryMap HashMap<String, Object> map);

    /**
     * The List of Integer ids is the body, serialized as one JSON-style array by the converter.
     */
    @POST("/api/MessageBox/MarkNoticesAsRead")
    Call<JsonObject> markNoticesAsRead(@Query("key") String key, @Body List<Integer> ids);

    @GET("/api/Member/MemberIntegralPageList")
    Call<JsonObject> memberIntegralPageList(@QueryMap HashMap<String, Object> map);

    /**
     * The root-relative /api/Catering path is distinct from the Catering path used by OpenTable
     * and OperateCateringTableByOperateType.
     */
    @POST("/api/Catering/OperateCateringTableByOperateType")
    Call<JsonObject> newOperateCateringTableByOperateType(@Query("key") String key, @Body NewOperateCateringTableBean bean);

    @POST("/api/OnlineOrderApi/OnlineReturnSales")
    Call<JsonObject> onlineReturnSales(@Query("key") String key, @Body RequestReturnSaleBean requestReturnSaleBean);

    @POST("System/PostCouponRecode")
    Call<JsonObject> postCouponRecode(@Query("key") String key, @Body SendCouponBody sendCouponBody);

    /**
     * authcode and the primitive is_sms are query values, alongside a SubCardRechargeBody.
     * rechargeSubCard2 sends only key and body to the CardSetmealV2 path.
     */
    @POST("api/CardSetmeal/SetmealProductChargeAdd")
    Call<JsonObject> rechargeSubCard(@Query("key") String key,
                                     @Body SubCardRechargeBody body,
                                     @Query("authcode") String authcode,
                                     @Query("is_sms") int is_sms);

    @POST("api/CardSetmealV2/SetmealProductChargeAdd")
    Call<JsonObject> rechargeSubCard2(@Query("key") String key, @Body SubCardRechargeBody body);

    @GET("/api/Refund/{queryId}")
    Call<JsonObject> refundQuery(@Path("queryId") String queryId, @Query("key") String key);

    /**
     * The two refuseOnlineReturn overloads differ in both parameter types and order: this one
     * takes the list id then an int application id, while the next takes a String application id
     * then the list id. Two String arguments select the second.
     */
    @GET("/api/OnlineOrderApi/RefuseOnlineReturn")
    Call<JsonObject> refuseOnlineReturn(@Query("key") String key,
                                        @Query("sv_without_list_id") String sv_without_list_id,
                                        @Query("sv_application_id") int sv_application_id);

    /**
     * Because the String overload puts sv_application_id before sv_without_list_id, swapping the
     * arguments compiles silently and sends each value under the other name.
     */
    @GET("/api/OnlineOrderApi/RefuseOnlineReturn")
    Call<JsonObject> refuseOnlineReturn(@Query("key") String key,
                                        @Query("sv_application_id") String sv_application_id,
                                        @Query("sv_without_list_id") String sv_without_list_id);

    /**
     * Posts a CategoryBean to product/SaveCategory with key in the query string.
     */
    @POST("product/SaveCategory")
    Call<JsonObject> saveCategory(@Query("key") String key, @Body CategoryBean categoryBean);

    @POST("/api/OnlineOrderApi/SaveDeliveryTransport")
    Call<JsonObject> saveDeliveryTransport(@Query("key") String key, @Body RequestSaveDelivery requestSaveDelivery);

    /**
     * The list of IntegralExchangeBody is the body, serialized as one array.
     */
    @POST("api/Member/SaveExchange")
    Call<JsonObject> saveExchange(@Query("key") String key, @Body List<IntegralExchangeBody> list);

    /**
     * Uses the api/PayMent casing as written and the same RequestPayment body as
     * convergePaySettle.
     */
    @POST("api/PayMent/Post_settle")
    Call<JsonObject> scanBarSubmitOrder(@Body RequestPayment payment, @Query("key") String key);

    /**
     * sendSmsToMembers and sendSmsToMembers2 post the same MessageBody to api/user and api/UserV2
     * paths.
     */
    @POST("api/user/SendSms")
    Call<JsonObject> sendSmsToMembers(@Query("key") String key, @Body MessageBody messageBody);

    @POST("api/UserV2/SendSms")
    Call<JsonObject> sendSmsToMembers2(@Query("key") String key, @Body MessageBody messageBody);

    /**
     * The query map comes first, then the list of nested config beans as the body. Any key must be
     * placed in the map.
     */
    @POST("api/UserModuleConfig")
    Call<JsonObject> setRefundPassword(@QueryMap HashMap<String, Object> map,
                                       @Body List<UserModuleConfigBean.DataBean.ChildInfolistBean.ChildDetailListBean> list);

    /**
     * toRefund and toRefundV2 post the same RequestRefundBean to the v1 and v2 paths.
     */
    @POST("api/Refund/v1")
    Call<JsonObject> toRefund(@Query("key") String key, @Body RequestRefundBean requestRefundBean);

    @POST("api/Refund/v2")
    Call<JsonObject> toRefundV2(@Query("key") String key, @Body RequestRefundBean requestRefundBean);

    //商品拆箱
    @POST("product/ProductDevanning")
    Call<JsonObject> toSplitOpen(@Query("key") String key,
                                 @Query("id") String id,
                                 @Query("type") int type,
                                 @Query("parentid") String parentid,
                                 @Query("ordernumber") int ordernumber);

    /**
     * The updateApplyType overloads accept sv_application_id as an int or a String, and both
     * produce the same query name on the same path.
     */
    @GET("/api/OnlineOrderApi/UpdateApplyType")
    Call<JsonObject> updateApplyType(@Query("key") String key, @Query("sv_application_id") int sv_application_id);

    @GET("/api/OnlineOrderApi/UpdateApplyType")
    Call<JsonObject> updateApplyType(@Query("key") String key, @Query("sv_application_id") String sv_application_id);

    /**
     * The HashMap is the POST body for a root-relative Member path.
     */
    @POST("/api/Member/UpdateIntegralV2")
    Call<JsonObject> updateIntegral(@Query("key") String key, @Body HashMap<String, Object> map);

    /**
     * product_total is a String, so the caller formats the amount; a null value is dropped.
     */
    @GET("api/OnlineOrderApi/UpdateOnlineOrderAmount")
    Call<JsonObject> updateOnlineOrderAmount(@Query("key") String key,
                                             @Query("sv_without_product_id") String sv_without_product_id,
                                             @Query("sv_without_list_id") String sv_without_list_id,
                                             @Query("product_total") String product_total);

    /**
     * orderfreight is a double turned into text with Double.toString, so 8.0 is sent as 8.0, and
     * amounts from 10000000.0 upward appear in exponent form such as 1.0E7.
     */
    @GET("/api/OnlineOrderApi/UpdateOnlineOrderFreight")
    Call<JsonObject> updateOnlineOrderFreight(@Query("key") String key,
                                              @Query("sv_without_list_id") String sv_without_list_id,
                                              @Query("orderfreight") double orderfreight);

    /**
     * Posts a WholeSaleBody with key in the query string.
     */
    @POST("Order/UpdateWholeSaleOrderInfo")
    Call<JsonObject> updateWholeSaleOrderInfo(@Query("key") String key, @Body WholeSaleBody wholeSaleBody);

}
