/*
 * Wraps the client's remote calls in one class. Each public method takes an HttpCallback plus
 * request values, asks getService() for the matching call object, and hands that call to the
 * inherited execute. Alongside the call it passes the callback, an integer and a class literal,
 * usually an entity bean named after the request. No method keeps state of its own, and every
 * method returns void, so any outcome has to arrive through the callback passed in. The integer is
 * not unique: several methods reuse the same value, so the number alone does not identify which
 * method issued a call. Some methods also reorder their arguments before forwarding them, or add
 * fixed values the caller cannot change.
 */
package com.torvito.total.model.protocol;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.network.entity.respond.UserModuleConfigBeanKT;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.beauty.entity.ArrangeBean;
import com.torvito.total.beauty.entity.BoardBean;
import com.torvito.total.beauty.entity.BookBody;
import com.torvito.total.beauty.entity.ClassesBean;
import com.torvito.total.beauty.entity.FilterBean;
import com.torvito.total.beauty.entity.JobsBean;
import com.torvito.total.beauty.entity.OccupyTimeConfigBean;
import com.torvito.total.beauty.entity.QueryResonse;
import com.torvito.total.beauty.entity.ReservationListBean;
import com.torvito.total.beauty.entity.ReservationStateBean;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestAddChuku;
import com.torvito.total.constant.RequestAddRuku;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.model.entity.AccountSalesBean;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddChukuBean;
import com.torvito.total.model.entity.AddChukuDetailBean;
import com.torvito.total.model.entity.AddEmployeeMsg;
import com.torvito.total.model.entity.AddFabricRequestBean;
import com.torvito.total.model.entity.AddPDPHBean;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.model.entity.AddPrinter;
import com.torvito.total.model.entity.AddRukuBean;
import com.torvito.total.model.entity.AddRukuDetailBean;
import com.torvito.total.model.entity.AddStockBean;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.AnalysisDetailBean;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.ApplicationBean;
import com.torvito.total.model.entity.Associated;
import com.torvito.total.model.entity.AssociatorDetail;
import com.torvito.total.model.entity.AutoDinner;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BaseJson2;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.model.entity.BaseOrderRecord;
import com.torvito.total.model.entity.BatchGetTasteBean;
import com.torvito.total.model.entity.BindCodes;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.BuyCardBean;
import com.torvito.total.model.entity.CalcBean;
import com.torvito.total.model.entity.CalcRespondBean;
import com.torvito.total.model.entity.CancelRechargeBean;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.CateringListBean;
import com.torvito.total.model.entity.CateringModelBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChangeDesk;
import com.torvito.total.model.entity.ChangeShiftBean;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeListBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.ChargeSumBean;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.CouponDataBean;
import com.torvito.total.model.entity.CreateCouponBody;
import com.torvito.total.model.entity.CustomFieldConfigModel;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.model.entity.DailyCostBean;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.DelayCardBody;
import com.torvito.total.model.entity.DeleteGuadan;
import com.torvito.total.model.entity.DeleteServeRecordQueryModel;
import com.torvito.total.model.entity.DeleteSubCategoryBean;
import com.torvito.total.model.entity.DeliveryCompanyBean;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.DepositOrderList;
import com.torvito.total.model.entity.DepositProductList;
import com.torvito.total.model.entity.DepositRecord;
import com.torvito.total.model.entity.DiaohuoBean;
import com.torvito.total.model.entity.EditCategoryBean;
import com.torvito.total.model.entity.EmployeeBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ExchangeProductModel;
import com.torvito.total.model.entity.ExecutBean;
import com.torvito.total.model.entity.ExpendBean;
import com.torvito.total.model.entity.ExpendCategoryBody;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.ExpenseBean2;
import com.torvito.total.model.entity.ExpenseDetailBean;
import com.torvito.total.model.entity.ExpenseResponse;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.FieldResult;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.FlowOutBean;
import com.torvito.total.model.entity.FlowOutPutBean;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.GenderBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.GetRepayment;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.GoodsSalesData;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.GoodsSpecList;
import com.torvito.total.model.entity.GoodsTop;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.GuadanByTableId;
import com.torvito.total.model.entity.HandleCateringOrder;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.InsertServeRecordQueryModel;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.model.entity.JuhepayBeanV2;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.model.entity.KCPDBean;
import com.torvito.total.model.entity.KouciResult;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.LogOperate;
import com.torvito.total.model.entity.LoseBody;
import com.torvito.total.model.entity.MeiTuan;
import com.torvito.total.model.entity.MemberActiveRate;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.MemberCostBean;
import com.torvito.total.model.entity.MemberCreditInfo;
import com.torvito.total.model.entity.MemberCustomBean;
import com.torvito.total.model.entity.MemberDebt;
import com.torvito.total.model.entity.MemberFilter;
import com.torvito.total.model.entity.MemberIntegral;
import com.torvito.total.model.entity.MemberNick;
import com.torvito.total.model.entity.MemberPayedBean;
import com.torvito.total.model.entity.MemberRechargeTop;
import com.torvito.total.model.entity.MemberRegLevel;
import com.torvito.total.model.entity.MemberSalesBean;
import com.torvito.total.model.entity.MemberSalesCount;
import com.torvito.total.model.entity.MemberSubcardBean;
import com.torvito.total.model.entity.MemberSubcardDetail;
import com.torvito.total.model.entity.MemberTrend;
import com.torvito.total.model.entity.MessageBean;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.model.entity.MeterCardBean;
import com.torvito.total.model.entity.Minqing;
import com.torvito.total.model.entity.MobileOrder;
import com.torvito.total.model.entity.MsgBoxInfo;
import com.torvito.total.model.entity.MutiUnitBean;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.model.entity.NewAutoDinner;
import com.torvito.total.model.entity.NewBaseJson;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.model.entity.NewCharging;
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.NewGuadanByTableIdBean;
import com.torvito.total.model.entity.NewJson2;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.model.entity.NewOperateCateringTableBean;
import com.torvito.total.model.entity.NewPrinterInfo;
import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.NewTableRequestBean;
import com.torvito.total.model.entity.NewTableRespondBean;
import com.torvito.total.model.entity.Online;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.OrderWriteOff;
import com.torvito.total.model.entity.PDPHBean;
import com.torvito.total.model.entity.PDPHListBean;
import com.torvito.total.model.entity.PayPropoBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PaymentGategoryBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.PickUpModel;
import com.torvito.total.model.entity.PickUpNotice;
import com.torvito.total.model.entity.PrintBeLinked;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.ProcureBean;
import com.torvito.total.model.entity.ProcureBean2;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductModel;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductRetailNew;
import com.torvito.total.model.entity.ProductReturnJson;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.model.entity.ProductSaleAnalyseBean;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.model.entity.ProductSimpleDescBean;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.model.entity.PurchaseDetailBean;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.model.entity.RechargeBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeRefundBean;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.RechargeSubCardBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.RegionBean;
import com.torvito.total.model.entity.RepayList;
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
import com.torvito.total.model.entity.RespondAddRukuBean;
import com.torvito.total.model.entity.RespondAddRukuInfoBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuInfoBean;
import com.torvito.total.model.entity.RespondChayiInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuList;
import com.torvito.total.model.entity.RespondFlowChukuedInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.model.entity.RespondGetProductDetailList;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.model.entity.RespondZhidiaoRukuedInfoBean;
import com.torvito.total.model.entity.RespoundStockRemindBean;
import com.torvito.total.model.entity.RetailGoodsSpec;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
import com.torvito.total.model.entity.RetailSpecificationBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.model.entity.SalesCardCollect;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.entity.SalesclerkBean;
import com.torvito.total.model.entity.SaomapaiPayBean;
import com.torvito.total.model.entity.SearchNoticeBean;
import com.torvito.total.model.entity.SeasonBean;
import com.torvito.total.model.entity.SecondCategoryBean;
import com.torvito.total.model.entity.SendCouponBody;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.ServiceRecord;
import com.torvito.total.model.entity.ServiceRecordInfo;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.model.entity.ShopDataBean;
import com.torvito.total.model.entity.ShopMemberInfo;
import com.torvito.total.model.entity.SingleCouponBean;
import com.torvito.total.model.entity.SingleMemberBean;
import com.torvito.total.model.entity.Specification;
import com.torvito.total.model.entity.SpecificationBean;
import com.torvito.total.model.entity.SplitOpenBean;
import com.torvito.total.model.entity.StandardBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.StorageStateBean;
import com.torvito.total.model.entity.StoreAnalysisBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.StyleBean;
import com.torvito.total.model.entity.SubCard;
import com.torvito.total.model.entity.SubCardBean;
import com.torvito.total.model.entity.SubCardDetail;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.SubCardTop;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.SupplierArrears;
import com.torvito.total.model.entity.SupplierBean;
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.model.entity.SupplierOrderType;
import com.torvito.total.model.entity.SupplierSelect;
import com.torvito.total.model.entity.SupplierSelectBean;
import com.torvito.total.model.entity.SupplierStatements;
import com.torvito.total.model.entity.SupplierStatementsDetail;
import com.torvito.total.model.entity.Table;
import com.torvito.total.model.entity.TemplateBean;
import com.torvito.total.model.entity.TicketCodeDetail;
import com.torvito.total.model.entity.UnitBean;
import com.torvito.total.model.entity.UpdateServeRecordQueryModel;
import com.torvito.total.model.entity.UpdateUnitBean;
import com.torvito.total.model.entity.UserData;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.UserModuleConfigBeans;
import com.torvito.total.model.entity.VersionCheck;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.model.entity.WOrdersDetail;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.model.entity.WholeReturnInfo;
import com.torvito.total.model.entity.WholeSaleBody;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.model.entity.WxPay;
import com.torvito.total.model.entity.YaohuoBean;
import com.torvito.total.model.entity.YaohuoDetailBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.model.entity.ZhidiaoChukuCodeBean;
import com.torvito.total.model.entity.ZhidiaoListBean;
import com.torvito.total.model.entity.member.BaseResonse;
import com.torvito.total.model.entity.member.BaseResponse;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.model.entity.member.CustomFieldResult;
import com.torvito.total.model.entity.member.ExchangeIntegralRecord;
import com.torvito.total.model.entity.member.GiftsBean;
import com.torvito.total.model.entity.member.IntegralExchangeBody;
import com.torvito.total.model.entity.member.IntegralRecord;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberCode;
import com.torvito.total.model.entity.member.MemberCustomBean2;
import com.torvito.total.model.entity.member.MemberDebtBean;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.MemberFilterBean;
import com.torvito.total.model.entity.member.MemberPayed;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.model.entity.member.MemberSubcardDetail2;
import com.torvito.total.model.entity.member.MessageBean2;
import com.torvito.total.model.entity.member.MessageRecordBean;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.model.entity.member.MobileNumber;
import com.torvito.total.model.entity.member.RechargeCard;
import com.torvito.total.model.entity.member.RechargeRecord;
import com.torvito.total.model.entity.member.SimpleBean;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.model.entity.member.ValueRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Query;

public class CommonProtocol extends BaseProtocol {

    /**
     * The caller builds every login field in the map, and it is forwarded to getService().getLogin
     * exactly as given. The call uses 1 and the Login class.
     */
    public void getLoginResult(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getLogin(map), callback, 1, Login.class);
    }

    /**
     * Sends only the authorization string, with no filter or paging values, and uses 4 and
     * ProductCategory.
     */
    public void getProductCategory(HttpCallback callback, String Authorization) {
        super.execute(getService().getProductCategory(Authorization), callback, 4, ProductCategory.class);
    }

    /**
     * A map-based counterpart of getProductCategory. Its class argument, NewProductCategoryBean,
     * is imported from the modulebase package rather than the local entity package, so its fields
     * are defined outside this module. Uses 319.
     */
    public void getNewProductCategory(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getNewProductCategory(map), callback, 319, NewProductCategoryBean.class);
    }

    /**
     * First of seven attribute list reads (brand, fabric, gender, season, style, standard,
     * execut). Each takes a caller-built map and differs only in service method, integer and
     * class. This one uses 289 and BrandBean.
     */
    public void getBrandList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getBrandList(map), callback, 289, BrandBean.class);
    }

    /**
     * Same map-in shape as getBrandList, using 290 and FabricBean. By name it pairs with addFabric
     * and deleteFabric further down.
     */
    public void getFabricList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getFabricList(map), callback, 290, FabricBean.class);
    }

    /**
     * Same map-in shape as the other attribute lists, using 302 and GenderBean.
     */
    public void getGenderList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getGenderList(map), callback, 302, GenderBean.class);
    }

    /**
     * The method name is kept exactly as the service declares it. Uses 303 and SeasonBean.
     */
    public void getSeasonlList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getSeasonlList(map), callback, 303, SeasonBean.class);
    }

    /**
     * Attribute list read with 304 and StyleBean. All filters come from the caller's map.
     */
    public void getStyleList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getStyleList(map), callback, 304, StyleBean.class);
    }

    /**
     * Attribute list read with 305 and StandardBean.
     */
    public void getStandardList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getStandardList(map), callback, 305, StandardBean.class);
    }

    /**
     * Attribute list read with 373 and ExecutBean. The matching add and delete calls use 374 and
     * 375, so this family sits apart from the 30x range.
     */
    public void getExecutList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getExecutList(map), callback, 373, ExecutBean.class);
    }


    /**
     * Sales detail rows come back with 295 and ProductSalesdetailBean. Every filter is taken from
     * the caller's map; this wrapper adds nothing.
     */
    public void getProductSalesdetailed(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductSalesdetailed(map), callback, 295, ProductSalesdetailBean.class);
    }

    /**
     * Same map-in shape as getProductSalesdetailed, but it calls the purchase service method and
     * uses 322 and PurchaseDetailBean.
     */
    public void getProductPurcharsedetailed(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductPurcharsedetailed(map), callback, 322, PurchaseDetailBean.class);
    }

    /**
     * Looks up one product by its numeric id, sent together with the authorization. Because id is
     * an int, values outside int range cannot be expressed here. Uses 296 and GoodNewDetailBean.
     */
    public void getProductDetailNew(HttpCallback callback, String Authorization, int id) {
        super.execute(getService().getProductDetailNew(Authorization, id), callback, 296, GoodNewDetailBean.class);
    }

    /**
     * Posts a RequestGetProductDetailList body instead of query values. The request and response
     * classes pair by name, and the call uses 442.
     */
    public void getProductDetailList(HttpCallback callback, String Authorization, RequestGetProductDetailList
            requestGetProductDetailList) {
        super.execute(getService().getProductDetailList(Authorization, requestGetProductDetailList), callback, 442, RespondGetProductDetailList.class);
    }

    /**
     * Authorization-only read using 297 and SpecificationBean.
     */
    public void getSpecificationList(HttpCallback callback, String Authorization) {
        super.execute(getService().getSpecificationList(Authorization), callback, 297, SpecificationBean.class);
    }

    /**
     * Retail counterpart of getSpecificationList. It takes the same single argument but calls a
     * separate service method, with 372 and RetailSpecificationBean.
     */
    public void GetRetailSpecificationList(HttpCallback callback, String Authorization) {
        super.execute(getService().GetRetailSpecificationList(Authorization), callback, 372, RetailSpecificationBean.class);
    }

    //收银 输入收银金额换零
    public void setCashMoney(HttpCallback callback, String Authorization, String cash_money) {
        // The amount is a String here, so any formatting or rounding has to happen before this
        // call. The call uses 269 and the generic BaseJson.
        super.execute(getService().setCashMoney(Authorization, cash_money), callback, 269, BaseJson.class);
    }

    /**
     * The wrapper's name differs from the service method it calls, feedBack. Uses 248 and
     * BaseJson.
     */
    public void submitFeedback(HttpCallback callback, String Authorization, RequestFeedBack requestFeedBack) {
        super.execute(getService().feedBack(Authorization, requestFeedBack), callback, 248, BaseJson.class);
    }


    /**
     * 根据不同的品类 请求二级分类
     */
    public void GetCategoryById(HttpCallback callback, String Authorization, String type) {
        // The type string is passed through unchanged. The integer 444 is also used by
        // setMainHost, so two unrelated calls share that number while naming different classes.
        super.execute(getService().GetCategoryById(Authorization, type), callback, 444, ErJiCategory.class);
    }

    //----------------------------------餐饮商品----------------------------------------------------------------------
    //获取多规格列表
    public void getProductList_Catering(HttpCallback callback, BatchGetTasteBean batchGetTasteBean) {
        // Unlike most methods here it takes no authorization argument, so anything the service
        // needs must already be inside BatchGetTasteBean. Uses 451 and CateringListBean.
        super.execute(getService().getProductList_Catering(batchGetTasteBean), callback, 451, CateringListBean.class);
    }
    //----------------------------------餐饮商品----------------------------------------------------------------------

    /**
     * 根据 id 获取商品规格、仓库信息 和个数
     */
    public void getSpecification(HttpCallback callback, String Authorization, int id) {
        // The int id selects the product, and the authorization travels alongside it. Uses 34 and
        // Specification.
        super.execute(getService().getSpecification(Authorization, id), callback, 34, Specification.class);
    }

    //添加多规格商品主干
    public void addSpecificationGoods(HttpCallback callback, String Authorization, RequestAddSpecProduct requestAddSpecProduct) {
        // Posts the RequestAddSpecProduct body with the authorization. Only the generic BaseJson
        // class is named, with 35.
        super.execute(getService().addSpecificationGoods(Authorization, requestAddSpecProduct), callback, 35, BaseJson.class);
    }

    //添加普通商品
    public void addNormalGoods(HttpCallback callback, String Authorization, int lmb, RequestAddProduct requestAddProduct) {
        // lmb is forwarded between the authorization and the body, in the same position the
        // service method takes it. Uses 49 and BaseJson.
        super.execute(getService().addNormalGoods(Authorization, lmb, requestAddProduct), callback, 49, BaseJson.class);
    }

    //新增设定新品
    public void addNewSpec(HttpCallback callback, String Authorization, RequestAddSpec requestAddSpec) {
        // Posts a RequestAddSpec body with 36 and BaseJson.
        super.execute(getService().addNewSpec(Authorization, requestAddSpec), callback, 36, BaseJson.class);
    }

    //新增属性
    public void addNewAttr(HttpCallback callback, String Authorization, RequestAddAttr requestAddAttr) {
        // Posts a RequestAddAttr body. Its integer, 320, is far from the 36 used by addNewSpec
        // even though both add product metadata.
        super.execute(getService().addNewAttr(Authorization, requestAddAttr), callback, 320, BaseJson.class);
    }

    //添加零售多规格商品
    public void retailSpecProductAdd(HttpCallback callback, String Authorization, NewAddGoodRequestBean newAddGoodRequestBean) {
        // Inserts a fixed 200 as the second service argument, so callers cannot choose that value.
        // The same literal appears in retailSpecProductUpdate. This 200 is a service argument,
        // unrelated to the 200 that acceptOrder passes to execute. The call itself uses 298.
        super.execute(getService().retailSpecProductAdd(Authorization, 200, newAddGoodRequestBean), callback, 298, BaseJson.class);
    }

    //修改零售多规格商品
    public void retailSpecProductUpdate(HttpCallback callback, String Authorization, NewEditGoodRequestBean newEditGoodRequestBean) {
        // Mirrors retailSpecProductAdd, including the fixed 200 service argument, but posts a
        // NewEditGoodRequestBean and uses 317.
        super.execute(getService().retailSpecProductUpdate(Authorization, 200, newEditGoodRequestBean), callback, 317, BaseJson.class);

    }

    //添加计量单位
    public void addUnit(HttpCallback callback, String Authorization, AddUnitRequestBean unitRequestBean) {
        // Unit writes and reads sit together: add uses 299, the list read in GetunitModelList uses
        // 300, and updateUnit uses 301.
        super.execute(getService().addUnit(Authorization, unitRequestBean), callback, 299, BaseJson.class);
    }

    //添加品牌
    public void addBrand(HttpCallback callback, String Authorization, AddBrandRequestBean body) {
        // Unlike the other attribute adds, this one posts its own AddBrandRequestBean type. Uses
        // 306.
        super.execute(getService().addBrand(Authorization, body), callback, 306, BaseJson.class);
    }

    //添加
    public void addFabric(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // addFabric through addExecut all post the same AddFabricRequestBean type, so one body
        // class serves six attribute kinds. They differ only in service method and integer (307 to
        // 311, then 374).
        super.execute(getService().addFabric(Authorization, body), callback, 307, BaseJson.class);
    }

    //添加
    public void addGender(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // Same body type as addFabric, using 308.
        super.execute(getService().addGender(Authorization, body), callback, 308, BaseJson.class);
    }

    //添加
    public void addSeason(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // Same body type as addFabric, using 309.
        super.execute(getService().addSeason(Authorization, body), callback, 309, BaseJson.class);
    }

    //添加
    public void addStyle(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // Same body type as addFabric, using 310.
        super.execute(getService().addStyle(Authorization, body), callback, 310, BaseJson.class);
    }

    //添加
    public void addStandard(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // Same body type as addFabric, using 311.
        super.execute(getService().addStandard(Authorization, body), callback, 311, BaseJson.class);
    }

    //添加
    public void addExecut(HttpCallback callback, String Authorization, AddFabricRequestBean body) {
        // Same body type as addFabric, using 374, which pairs with 373 for getExecutList.
        super.execute(getService().addExecut(Authorization, body), callback, 374, BaseJson.class);
    }

    //更新计量单位
    public void updateUnit(HttpCallback callback, String Authorization, UpdateUnitBean unitBean) {
        // Posts an UpdateUnitBean and uses 301, one above the list read's 300.
        super.execute(getService().updateUnit(Authorization, unitBean), callback, 301, BaseJson.class);
    }

    //删除
    public void deleteFabric(HttpCallback callback, String Authorization, int deleteId) {
        // Deletes by int id alone. deleteFabric through deleteExecut share this shape, using 312
        // to 316 and then 375, and each names BaseJson.
        super.execute(getService().deleteFabric(Authorization, deleteId), callback, 312, BaseJson.class);
    }

    //删除
    public void deleteGender(HttpCallback callback, String Authorization, int deleteId) {
        // Same int-id delete shape, using 313.
        super.execute(getService().deleteGender(Authorization, deleteId), callback, 313, BaseJson.class);
    }

    //删除
    public void deleteSeason(HttpCallback callback, String Authorization, int deleteId) {
        // Same int-id delete shape, using 314.
        super.execute(getService().deleteSeason(Authorization, deleteId), callback, 314, BaseJson.class);
    }

    //删除
    public void deleteStyle(HttpCallback callback, String Authorization, int deleteId) {
        // Same int-id delete shape, using 315.
        super.execute(getService().deleteStyle(Authorization, deleteId), callback, 315, BaseJson.class);
    }

    //删除
    public void deleteStandard(HttpCallback callback, String Authorization, int deleteId) {
        // Same int-id delete shape, using 316.
        super.execute(getService().deleteStandard(Authorization, deleteId), callback, 316, BaseJson.class);
    }

    //删除
    public void deleteExecut(HttpCallback callback, String Authorization, int deleteId) {
        // Same int-id delete shape, using 375, next to 373 and 374 for the execut list and add.
        super.execute(getService().deleteExecut(Authorization, deleteId), callback, 375, BaseJson.class);
    }

    //获取计量单位
    public void GetunitModelList(HttpCallback callback, HashMap<String, Object> map) {
        // The caller supplies the whole query in the map. Uses 300 and UnitBean.
        super.execute(getService().GetunitModelList(map), callback, 300, UnitBean.class);
    }

    public void getProductUnit(HttpCallback callback, String Authorization) {
        // The class argument is plain Object, so no specific bean type is named for this reply.
        // Uses 33.
        super.execute(getService().getProductUnit(Authorization), callback, 33, Object.class);
    }

    /**
     * First of three getProduct overloads. All of them, as well as getQueryProduct, getProduct2
     * and getSingleProduct, use 5 and Product.
     */
    public void getProduct(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType, boolean asc, boolean withBarcode) {
        super.execute(getService().getProduct(Authorization, page, pageSize, search, sorting,
                categoryType, categoryType, asc, withBarcode), callback, 5, Product.class);
    }

    /**
     * Map-based product page read using 288 and ProductNewBean.
     */
    public void getProductNew(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductNew(map), callback, 288, ProductNewBean.class);
    }

    /**
     * Uses the same ProductNewBean class as getProductNew, but calls a separate service method and
     * uses 427.
     */
    public void getYaohuoProductNew(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getYaohuoProductNew(map), callback, 427, ProductNewBean.class);
    }

    /**
     * Map-based read using 318 and ProductSimpleDescBean.
     */
    public void getProductSimpleDesc(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductSimpleDesc(map), callback, 318, ProductSimpleDescBean.class);
    }

    /**
     * This overload takes separate categoryType and categorType values and forwards them in that
     * order, again with 5.
     */
    public void getProduct(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType, String categorType, boolean asc, boolean withBarcode) {
        super.execute(getService().getProduct(Authorization, page, pageSize, search, sorting, categoryType, categorType,
                asc, withBarcode), callback, 5, Product.class);
    }

    /**
     * Omits withBarcode and calls the service overload that has no such argument. Uses 5.
     */
    public void getProduct(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType, String categorType, boolean asc) {
        super.execute(getService().getProduct(Authorization, page, pageSize, search, sorting, categoryType, categorType,
                asc), callback, 5, Product.class);
    }

    /**
     * Map-based product query that also uses 5 and Product, so it cannot be told apart from the
     * getProduct overloads by integer.
     */
    public void getQueryProduct(HttpCallback callback, HashMap<String, Object> paramsMap) {
        super.execute(getService().getQueryProduct(paramsMap), callback, 5, Product.class);
    }

    /**
     * Map-based cashier list using 457 and ProductRetailNew.
     */
    public void getProducCashierList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        super.execute(getService().getProducCashierList(paramsMap), callback, 457, ProductRetailNew.class);
    }

    /**
     * Paged read with search, sorting and category. Uses 243 and NewFzPrintProductBean.
     */
    public void getFzLabelPrintData(HttpCallback callback, String Authorization, int page, int pageSize, String
            search, int sorting, String categoryType) {
        super.execute(getService().getFzLabelPrintData(Authorization, page, pageSize, search, sorting, categoryType),
                callback, 243, NewFzPrintProductBean.class);
    }

    //新增的库存列表
    public void getInventoryData(HttpCallback callback, String Authorization, int page, int pageSize, String
            search, String categoryType, boolean asc, String warehouseId) {
        // Names the same NewFzPrintProductBean class as getFzLabelPrintData but uses 470. It adds
        // a warehouseId and an asc flag and has no sorting argument.
        super.execute(getService().getInventoryData(Authorization, page, pageSize, search,
                categoryType, asc, warehouseId),
                callback, 470, NewFzPrintProductBean.class);
    }

    /**
     * storeId and requestUrl are forwarded to the service. withBarcode is the boxed Boolean type
     * here, unlike the primitive boolean in the getProduct overloads. Uses 5.
     */
    public void getProduct2(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType, String storeId, String requestUrl, Boolean withBarcode) {

        super.execute(getService().getProduct2(Authorization, page, pageSize, search, sorting, categoryType,
                storeId, requestUrl, withBarcode), callback, 5, Product.class);
    }

    /**
     * Adds an isSingle flag after withBarcode and calls a separate service method, still with 5
     * and Product.
     */
    public void getSingleProduct(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType, String categorType, boolean asc, boolean withBarcode, boolean isSingle) {
        super.execute(getService().getSingleProduct(Authorization, page, pageSize, search, sorting,
                categoryType, categorType, asc, withBarcode, isSingle), callback, 5, Product.class);
    }

    /**
     * categoryId is a long here, while most ids in this class are int or String. Uses 6 and
     * ProductSpec.
     */
    public void getSpec(HttpCallback callback, String Authorization, long categoryId, String search, boolean
            withSpecProduct) {
        super.execute(getService().getSpec(Authorization, categoryId, search, withSpecProduct), callback,
                6, ProductSpec.class);
    }

    /**
     * Looks up by barcode string. Uses 463 and NewCharging.
     */
    public void getProductDetailCharging(HttpCallback callback, String Authorization, String barcode) {
        super.execute(getService().getProductDetailCharging(Authorization, barcode), callback, 463, NewCharging.class);
    }

    /**
     * shopId is passed as a String. Uses 465 and NewPrinterInfo.
     */
    public void GetKitchenPrinter(HttpCallback callback, String Authorization, String shopId) {
        super.execute(getService().GetKitchenPrinter(Authorization, shopId), callback, 465, NewPrinterInfo.class);
    }


    /**
     * Posts a CalcBean, and the class argument is the paired CalcRespondBean. Uses 464.
     */
    public void cale(HttpCallback callback, String Authorization, CalcBean calcBean) {
        super.execute(getService().cale(Authorization, calcBean), callback, 464, CalcRespondBean.class);
    }


    /**
     * productIds is one String, so several ids have to be joined by the caller in whatever form
     * the service expects. Uses 194.
     */
    public void deleteGoods(HttpCallback callback, String Authorization, String productIds) {
        super.execute(getService().deleteGoods(Authorization, productIds), callback, 194, BaseJson.class);
    }

    /**
     * Only the withMainHostMsg flag is sent besides the authorization. Uses 7 and Table.
     */
    public void getTable(HttpCallback callback, String Authorization, boolean withMainHostMsg) {
        super.execute(getService().getTable(Authorization, withMainHostMsg), callback, 7, Table.class);
    }


    /**
     * Authorization-only call using 2 and OrderNumberMsg.
     */
    public void getOrderNumber(HttpCallback callback, String Authorization) {
        super.execute(getService().getOrderNumber(Authorization), callback, 2, OrderNumberMsg.class);
    }

    /**
     * The body comes before the authorization, both in this wrapper and in the service call, which
     * is the reverse of most methods here. Uses 3 and SubmitOrder.
     */
    public void scanBarSubmitOrder(HttpCallback callback, RequestPayment requestPayment, String Authorization) {
        super.execute(getService().scanBarSubmitOrder(requestPayment, Authorization), callback,
                3, SubmitOrder.class);
    }

    /**
     * Same body-then-authorization order as scanBarSubmitOrder. Uses 340 and
     * ConvergePaySettleBean.
     */
    public void convergePaySettle(HttpCallback callback, RequestPayment requestPayment, String Authorization) {
        super.execute(getService().convergePaySettle(requestPayment, Authorization), callback,
                340, ConvergePaySettleBean.class);
    }

    /**
     * Authorization-only call using 8 and Printer.
     */
    public void getPrinter(HttpCallback callback, String Authorization) {
        super.execute(getService().getPrinter(Authorization), callback, 8, Printer.class);
    }

    //支付方式 列表
    public void GetUserModuleConfigDetail(HttpCallback callback, String Authorization) {
        // Hard-codes the configuration key, so this wrapper only ever fetches that one
        // configuration. GetConfigDetail sends the same key plus an extra int and uses 154 instead
        // of 9.
        super.execute(getService().GetUserModuleConfigDetail(Authorization, "CashPaymentMethodConfig"), callback,
                9, ConfigPay.class);
    }


    /**
     * The two postGuadan overloads are chosen by body type. The RequestGuadan version uses 10, and
     * both name GauDan.
     */
    public void postGuadan(HttpCallback callback, RequestGuadan requestGuadan, String Authorization) {
        super.execute(getService().postGuadan(requestGuadan, Authorization), callback, 10, GauDan.class);
    }

    /**
     * The GuadanBody overload uses 600, which postFoodGuadan shares, so both calls carry the same
     * integer and class.
     */
    public void postGuadan(HttpCallback callback, GuadanBody requestGuadan, String Authorization) {
        super.execute(getService().postGuadan(requestGuadan, Authorization), callback, 600, GauDan.class);
    }

    /**
     * Posts a FoodGuadanBody with the body before the authorization. Uses 600, the same as the
     * GuadanBody postGuadan.
     */
    public void postFoodGuadan(HttpCallback callback, FoodGuadanBody requestGuadan, String Authorization) {
        super.execute(getService().postFoodGuadan(requestGuadan, Authorization), callback, 600, GauDan.class);
    }

    /**
     * Forwards detail flag, query type, paging and tableId in order. Uses 11, which the map
     * overload below shares.
     */
    public void GetguandanTwo(HttpCallback callback, String auth, boolean withOrderDetailed, String queryType, int
            page, int pageSize, int tableId) {
        super.execute(getService().GetguandanTwo(auth, withOrderDetailed, queryType, page, pageSize,
                tableId), callback, 11, GuaDanList.class);
    }

    /**
     * Map overload of GetguandanTwo. Uses the same 11 and GuaDanList, so the two overloads cannot
     * be told apart by integer.
     */
    public void GetguandanTwo(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().GetguandanTwo(map), callback, 11, GuaDanList.class);
    }

    /**
     * NumberOrNo and TableId are Strings here, while the list overload takes an int tableId. Uses
     * 12 and GuaDanDetail.
     */
    public void GetguandanDetail(HttpCallback callback, String auth, boolean withOrderDetailed, String queryType,
                                 String NumberOrNo, String TableId) {
        super.execute(getService().GetguandanDetail(auth, withOrderDetailed, queryType, NumberOrNo, TableId),
                callback, 12, GuaDanDetail.class);
    }

    /**
     * The id is passed as a String, and the class argument is DeleteGuadan rather than the generic
     * BaseJson. Uses 13.
     */
    public void DeleteWithOrderList(HttpCallback callback, String auth, String id) {
        super.execute(getService().DeleteWithOrderList(auth, id), callback, 13,
                DeleteGuadan.class);
    }

    /**
     * The body comes before the authorization. Uses 14 and BaseJson.
     */
    public void OpenTable(HttpCallback callback, RequestOpenTable requestOpenTable, String auth) {
        super.execute(getService().OpenTable(requestOpenTable, auth), callback, 14, BaseJson.class);
    }

    /**
     * RequestSettle is sent first, then the authorization. Uses 15 and Settle. postWholeSaleSettle
     * posts the same request type with 284.
     */
    public void Post_settle(HttpCallback callback, RequestSettle requestSettle, String authorization) {
        super.execute(getService().Post_settle(requestSettle, authorization), callback, 15, Settle.class);
    }

    /**
     * Overload taking the body before the token, using 17. The ChangeDesk overload further down
     * puts the token first and uses 95.
     */
    public void OperateCateringTableByOperateType(HttpCallback callback, ChangeTableStatus changeTableStatus, String auth) {
        super.execute(getService().OperateCateringTableByOperateType(changeTableStatus, auth), callback, 17, BaseJson.class);
    }

    /**
     * Always sends true as the second service argument, so callers cannot turn that flag off. Uses
     * 18 and SerialNumber.
     */
    public void GetDailySerialNumber(HttpCallback callback, String auth) {
        super.execute(getService().GetDailySerialNumber(auth, true), callback, 18, SerialNumber.class);
    }

    /**
     * All values, including the detail flag, are Strings, unlike GetguandanDetail's boolean. Uses
     * 19 and GuadanByTableId.
     */
    public void GetGuandanmModelByTableId(HttpCallback callback, String auth, String id, String userId, String WithOrderDetailed) {
        super.execute(getService().GetGuandanmModelByTableId(auth, id, userId, WithOrderDetailed), callback, 19, GuadanByTableId.class);
    }

    /**
     * Uses 456 and NewGuadanByTableIdBean. TakeASingleUpdateCatering names the same class with
     * 466.
     */
    public void TakeASingle(HttpCallback callback, String auth, String userId) {
        super.execute(getService().TakeASingle(auth, userId), callback, 456, NewGuadanByTableIdBean.class);
    }


    /**
     * Paged member search using 16 and MemberBean. getSingleMember and getMemberList2 name the
     * same class.
     */
    public void getMemberList(HttpCallback callback, String Authorization, int page, int pageSize, String search, int
            sorting, String categoryType) {
        super.execute(getService().getMemberList(Authorization, page, pageSize, search, sorting, categoryType), callback,
                16, MemberBean.class);
    }

    /**
     * Posts a MemberBody with 20. addMember posts the same body type to a different service method
     * with 378.
     */
    public void newAddMember(HttpCallback callback, String authorization, MemberBody memberBody) {
        super.execute(getService().newAddMember(authorization, memberBody), callback, 20,
                BaseJson.class);
    }

    /**
     * Authorization-only call using 21 and MemberFilter. getMemeberFilter, with no s, uses 379 and
     * MemberFilterBean.
     */
    public void getMemeberFilters(HttpCallback callback, String authorization) {
        super.execute(getService().getMemeberFilters(authorization), callback, 21,
                MemberFilter.class);
    }

    /**
     * userId comes before the authorization in both the wrapper and the service call. The class
     * argument is Settle rather than BaseJson. Uses 22.
     */
    public void deleteMember(HttpCallback callback, String userId, String auth, String n, String memberNumber) {
        super.execute(getService().deleteMember(userId, auth, n, memberNumber), callback, 22,
                Settle.class);
    }

    /**
     * The body is the nested MemberBean2.DataBean.DatasBean, the same type remakeCard posts. Uses
     * 23.
     */
    public void modifyMember(HttpCallback callback, String auth, MemberBean2.DataBean.DatasBean memberBody) {
        super.execute(getService().modifyMember(auth, memberBody), callback, 23,
                BaseJson.class);
    }

    /**
     * The online recharge names BaseJson with 24. rechargeOffline posts the same RechargeBody type
     * but names Settle with 25.
     */
    public void rechargeOnline(HttpCallback callback, String authorization, RechargeBody rechargeBody) {
        super.execute(getService().rechargeOnline(authorization, rechargeBody), callback, 24,
                BaseJson.class);
    }

    /**
     * Offline recharge using 25 and Settle. rechargeOffline2 is the later counterpart, using 416.
     */
    public void rechargeOffline(HttpCallback callback, String authorization, RechargeBody rechargeBody) {
        super.execute(getService().rechargeOffline(authorization, rechargeBody), callback, 25,
                Settle.class);
    }


    /**
     * The wrapper takes auth before the body, but the service call receives requestOrder first.
     * Uses 29 and KouciResult.
     */
    public void postOrder(HttpCallback callback, String auth, RequestOrder requestOrder) {
        super.execute(getService().postOrder(requestOrder, auth), callback, 29, KouciResult.class);
    }

    /**
     * Single member lookup by userId, using 26 and SingleMemberBean.
     */
    public void getMemberByUserId(HttpCallback callback, String auth, String userId) {
        super.execute(getService().getMemberByUserId(auth, userId), callback, 26,
                SingleMemberBean.class);
    }

    /**
     * The orderNumber and the boolean are forwarded as given. Uses 27 and BaseJson.
     * queryMemberRechargeOrder2 has the same shape with 418.
     */
    public void queryMemberRechargeOrder(HttpCallback callback, String auth, String orderNumber, boolean b) {
        super.execute(getService().queryMemberRechargeOrder(auth, orderNumber, b), callback, 27, BaseJson.class);
    }

    /**
     * The String argument is forwarded unchanged. Uses 28 and MeterCardBean. getMemberMeterCards
     * uses 383 and MeterCard.
     */
    public void getMemberMeterCard(HttpCallback callback, String auth, String s) {
        super.execute(getService().getMemberMeterCard(auth, s), callback, 28, MeterCardBean.class);
    }

    /**
     * withProduct is an int flag here. Uses 30 and ExpenseBean.
     */
    public void getIntelligentSalesLists(HttpCallback callback, String auth, int page, int pageSize, int withProduct, String numberType, String numberOrKeyWordOrMemCard) {
        super.execute(getService().getIntelligentSalesLists(auth, page, pageSize, withProduct, numberType, numberOrKeyWordOrMemCard), callback, 30, ExpenseBean.class);
    }

    public void getIntelligentSalesInfo(HttpCallback callback, String auth, int page, int pageSize, int withMemberUser, int withProduct, String search, String type, String startDate, String endDate, String number, String status, String saleType, String salesmanName, int isReturn) {
        // The service call receives two fixed values the caller cannot set: 0 after salesmanName,
        // and false as the last argument. Uses 31.
        super.execute(getService().getIntelligentSalesInfo(auth, page, pageSize, withMemberUser, withProduct, search, type, startDate, endDate, number, status, saleType, salesmanName, 0, isReturn, false), callback, 31, ExpenseBean.class);
    }

    /**
     * 31 and ExpenseBean are shared by four methods: both getIntelligentSalesInfo overloads,
     * GetIntelligentSalesListV2 and GetSaleStreamInfo. The integer therefore does not say which of
     * them replied.
     */
    public void getIntelligentSalesInfo(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getIntelligentSalesInfo(map), callback, 31, ExpenseBean.class);
    }

    /**
     * Map-based list call that shares 31 and ExpenseBean with getIntelligentSalesInfo.
     */
    public void GetIntelligentSalesListV2(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().GetIntelligentSalesListV2(map), callback, 31, ExpenseBean.class);
    }

    /**
     * Calls a separate service method but reuses 31 and ExpenseBean.
     */
    public void GetSaleStreamInfo(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().GetSaleStreamInfo(map), callback, 31, ExpenseBean.class);
    }

    /**
     * Calls getMorespecSubProductList with 32 and GoodsSpec. The Retail wrapper below calls the
     * very same service method and integer but names RetailGoodsSpec.
     */
    public void getMorespecSubProductList(HttpCallback callback, String auth, long productId, boolean isNewTaste,
                                          boolean isShowCode) {
        super.execute(getService().getMorespecSubProductList(auth, productId, isNewTaste, isShowCode), callback,
                32, GoodsSpec.class);
    }

    /**
     * Identical service call to getMorespecSubProductList. Only the class argument changes, to
     * RetailGoodsSpec.
     */
    public void getMorespecSubProductListRetail(HttpCallback callback, String auth, long productId, boolean isNewTaste,
                                                boolean isShowCode) {
        super.execute(getService().getMorespecSubProductList(auth, productId, isNewTaste, isShowCode), callback,
                32, RetailGoodsSpec.class);
    }

    /**
     * The wrapper takes ids before isNewTaste, but the service call takes isNewTaste before ids.
     * Uses 42 and GoodsSpecList.
     */
    public void GetSpecSubProductList(HttpCallback callback, String auth, Integer[] ids, boolean isNewTaste) {
        super.execute(getService().GetSpecSubProductList(auth, isNewTaste, ids), callback,
                42, GoodsSpecList.class);
    }

    /**
     * Same service call and 42 as GetSpecSubProductList, with RetailMoreSpecsBean as the class.
     */
    public void GetSpecSubProductListRetail(HttpCallback callback, String auth, Integer[] ids, boolean isNewTaste) {
        super.execute(getService().GetSpecSubProductList(auth, isNewTaste, ids), callback,
                42, RetailMoreSpecsBean.class);
    }

    public void returensales(HttpCallback callback, String auth, String numberId, ReturnBody returnBody) {
        // numberId is upper-cased before sending, so callers may pass it in any letter case. A
        // null numberId throws NullPointerException here, before any call object is built. Uses 37
        // and ReturnJson.
        super.execute(getService().returensales(auth, numberId.toUpperCase(), returnBody), callback, 37,
                ReturnJson.class);
    }

    /**
     * Forwards every argument in declared order, from the paging values through categroyId. Uses
     * 38 and MemberBean.
     */
    public void getSingleMember(HttpCallback callback, String auth, int page, int pageSize, int withCustom, int
            withMemberChargeCard, int withCardSetMeal, String memberCardNumberOrId, String numberOrMobile, int shopId,
                                boolean isNeedPassword, boolean isSelectStringNumber, int employeeId, String categroyId) {
        super.execute(getService().getSingleMember(auth, page, pageSize, withCustom, withMemberChargeCard,
                withCardSetMeal, memberCardNumberOrId, numberOrMobile, shopId, isNeedPassword,
                isSelectStringNumber, employeeId, categroyId), callback, 38, MemberBean.class);
    }


    /**
     * Uses 39 and OperatorBean. getWorkerList also uses 39 but names Worker.
     */
    public void getEmployeePageList(HttpCallback callback, String auth) {
        super.execute(getService().getEmployeePageList(auth), callback, 39,
                OperatorBean.class);
    }

    //查询主机
    public void getMainHost(HttpCallback callback, String auth) {
        // Authorization-only query using 443 and BaseJson3.
        super.execute(getService().getMainHost(auth), callback, 443, BaseJson3.class);
    }

    //上传打印记录
    public void AddMsgPrintRecord(HttpCallback callback, String auth, String name, String orderId, String salerName) {
        // Appends two fixed "401" strings after salerName, so every record is sent with those
        // values. Uses 459.
        super.execute(getService().AddMsgPrintRecord(auth, name, orderId, salerName, "401", "401"), callback,
                459, BaseJson3.class);
    }

    //设置主机
    public void setMainHost(HttpCallback callback, String auth, String barcode) {
        // Uses 444 and OperatorBean. The same integer is used by GetCategoryById with a different
        // class.
        super.execute(getService().setMainHost(auth, barcode), callback, 444, OperatorBean.class);
    }

    //店员信息
    public void GetSalesclerkInfo(HttpCallback callback, String auth) {
        // Uses 249 and SalesclerkBean. getSalesclerkInfo, with a lower-case g, names the same
        // class through another service method with 358.
        super.execute(getService().GetSalesclerkInfo(auth), callback, 249, SalesclerkBean.class);
    }

    //获取员工列表
    public void getWorkerList(HttpCallback callback, String authorization) {
        // Shares 39 with getEmployeePageList but names Worker.
        super.execute(getService().getWorkerList(authorization), callback, 39,
                Worker.class);
    }

    //新增分类
    public void saveCategory(HttpCallback callback, String authorization, CategoryBean categoryBean) {
        // Uses 41, which addSubCategory shares.
        super.execute(getService().saveCategory(authorization, categoryBean), callback, 41,
                BaseJson.class);
    }

    /**
     * Posts a SecondCategoryBean with 41, the same integer as saveCategory.
     */
    public void addSubCategory(HttpCallback callback, String authorization, SecondCategoryBean categoryBean) {
        super.execute(getService().addSubCategory(authorization, categoryBean), callback, 41,
                BaseJson.class);
    }

    //修改分类
    public void editCategory(HttpCallback callback, String authorization, EditCategoryBean categoryBean) {
        // Posts an EditCategoryBean with 292 and BaseJson.
        super.execute(getService().editCategory(authorization, categoryBean), callback, 292,
                BaseJson.class);
    }

    //删除分类
    public void deleteCategory(HttpCallback callback, String authorization, int id, String args) {
        // The int id and the args String are forwarded in that order. Uses 291.
        super.execute(getService().deleteCategory(authorization, id, args), callback, 291,
                BaseJson.class);
    }

    //删除分类
    public void deleteNewCategory(HttpCallback callback, String authorization,
                                  RequestDeleteCategory requestDeleteCategory) {
        // Posts a RequestDeleteCategory body instead of an id. Uses 321.
        super.execute(getService().deleteNewCategory(authorization, requestDeleteCategory), callback, 321,
                BaseJson.class);
    }

    public void deleteSubCategory(HttpCallback callback, String authorization, DeleteSubCategoryBean body) {
        // Posts a DeleteSubCategoryBean with 294.
        super.execute(getService().deleteSubCategory(authorization, body), callback, 294,
                BaseJson.class);
    }

    //获取条形码
    public void autoGetBarcode(HttpCallback callback, String authorization, boolean isSpec) {
        // Only the isSpec flag is sent, and the class is the generic BaseJson. Uses 62.
        super.execute(getService().autoGetBarcode(authorization, isSpec), callback, 62,
                BaseJson.class);
    }

    //盘点后库存列表
    public void getStockList(HttpCallback callback, String authorization, String word, int state, String
            currentPage, String pageSize, String shopId, int type, String productId, String WarehouseId,
                             String batchNumber) {
        // Mixes types: state and type are ints, while currentPage and pageSize are Strings. All
        // values are forwarded in declared order. Uses 43 and RespondStockBean.
        super.execute(getService().getStockList(authorization, word, state, currentPage, pageSize, shopId, type,
                productId, WarehouseId, batchNumber), callback, 43, RespondStockBean.class);
    }

    //添加盘点记录
    public void AddStoreStockCheckRecordInfoWithBatchNumber(HttpCallback callback, String authorization,
                                                            RequestInventory requestInventory) {
        // Posts a RequestInventory with 44 and BaseJson.
        super.execute(getService().AddStoreStockCheckRecordInfoWithBatchNumber(authorization, requestInventory), callback,
                44, BaseJson.class);
    }

    //查询剩余新库存
    public void AppSelectStoreStockCheckInfo(HttpCallback callback, String authorization, String search,
                                             String WarehousID, int categoryId, int type, int secondCategoryId) {
        // categoryId, type and secondCategoryId are ints and the rest are Strings. Uses 282.
        super.execute(getService().AppSelectStoreStockCheckInfo(authorization, search, WarehousID, categoryId, type,
                secondCategoryId), callback, 282, BaseJson.class);
    }


    //盘点记录列表
    public void GetAllStoreStockCheckRecordInfo(HttpCallback callback, String authorization, String keyword, String
            WarehouseId, int categoryId, String beginDate, String endDate, int currentPage, int pageSize, boolean isSpec, boolean isApp) {
        // Inserts a fixed true between isSpec and isApp in the service call, so that service flag
        // is always on here. Uses 46 and InventoryRecord. GetAllStoreStockCheckBatchNumInfo names
        // the same class with 275.
        super.execute(getService().GetAllStoreStockCheckRecordInfo(authorization, keyword, WarehouseId, categoryId,
                beginDate, endDate, currentPage, pageSize, isSpec, true, isApp), callback, 46, InventoryRecord.class);
    }

    //盘点记录详情
    public void GetSelectStoreStockCheckApproveInfo(HttpCallback callback, String authorization,
                                                    String batchNumber) {
        // Appends a fixed true after batchNumber. Uses 47 and InventoryRecordDetail, a class
        // GetSelectStoreStockCheckRecordInfo also names, with 277.
        super.execute(getService().GetSelectStoreStockCheckApproveInfo(authorization, batchNumber, true), callback,
                47, InventoryRecordDetail.class);
    }

    //删除盘点记录
    public void DeleteStoreStockCheckBatchNum(HttpCallback callback, String authorization, String batchNumberId, String
            shopId) {
        // batchNumberId and shopId are both Strings. Uses 48.
        super.execute(getService().DeleteStoreStockCheckBatchNum(authorization, batchNumberId, shopId), callback,
                48, BaseJson.class);
    }

    //获取供应商列表
    public void getSupplierList(HttpCallback callback, String authorization, String shopId, String sortField, int sortType, int currentPage) {
        // sortType and currentPage are ints. Uses 50 and SupplierBean. GetsupplierList is a
        // separate, map-based read with 341.
        super.execute(getService().getSupplierList(authorization, shopId, sortField, sortType, currentPage), callback,
                50, SupplierBean.class);
    }

    //获取仓库列表
    public void getWarehouseList(HttpCallback callback, String authorization, String shopId) {
        // shopId-filtered read using 328 and WarehouseBean. getWarehouse names the same class
        // without a shop id, using 361.
        super.execute(getService().getWarehouseList(authorization, shopId), callback, 328,
                WarehouseBean.class);
    }

    //作废
    public void cancelStock(HttpCallback callback, String authorization, String invalidRemarks, int flowId,
                            int instockId, String weishu) {
        // flowId and instockId are ints, and the remark and weishu Strings are forwarded
        // unchanged. Uses 440.
        super.execute(getService().cancelStock(authorization, invalidRemarks, flowId, instockId, weishu), callback,
                440, BaseJson.class);
    }

    //入库状态列表
    public void getInstorageState(HttpCallback callback, String authorization) {
        // Uses 329 and InstorageStateBean. getZhidiaoState names the same class with 384.
        super.execute(getService().getInstorageState(authorization), callback, 329,
                InstorageStateBean.class);
    }

    //调拨状态列表
    public void getZhidiaoState(HttpCallback callback, String authorization) {
        // Same class as getInstorageState but a different service method, using 384.
        super.execute(getService().getZhidiaoState(authorization), callback, 384,
                InstorageStateBean.class);
    }

    //门店列表
    public void getStoreList(HttpCallback callback, String authorization) {
        // Authorization-only call using 385 and StoreListBean.
        super.execute(getService().getStoreList(authorization), callback, 385,
                StoreListBean.class);
    }

    //库存预警列表
    public void getStockRemindList(HttpCallback callback, String authorization, RequestStockRemindBean
            requestStockRemindBean) {
        // The request and response classes pair by name. Uses 353.
        super.execute(getService().getStockRemindList(authorization, requestStockRemindBean), callback,
                353, RespoundStockRemindBean.class);
    }

    //采购入库 本地列表和草稿 供应商列表
    public void getprocurementSupplierList(HttpCallback callback, String authorization,
                                           RequestAddRukuBean requestAddRukuBean) {
        // Posts a RequestAddRukuBean with 354 and RespondAddRukuBean.
        super.execute(getService().getprocurementSupplierList(authorization, requestAddRukuBean), callback,
                354, RespondAddRukuBean.class);
    }

    //已入库列表
    public void getprocurementInList(HttpCallback callback, String authorization,
                                     RequestRukuedBean requestRukuedBean) {
        // Posts a RequestRukuedBean with 355 and RespondRukuedBean.
        super.execute(getService().getprocurementInList(authorization, requestRukuedBean), callback,
                355, RespondRukuedBean.class);
    }

    //入库商品管理 本地列表和草稿 页面信息
    public void GetEnterStockPage(HttpCallback callback, String authorization,
                                  RequestFlowRukuedBean requestFlowRukuedBean) {
        // Posts a RequestFlowRukuedBean with 394 and RespondFlowRukuedBean.
        super.execute(getService().GetEnterStockPage(authorization, requestFlowRukuedBean), callback,
                394, RespondFlowRukuedBean.class);
    }

    //调拨入库 本地列表和草稿 供应商列表
    public void GetPurchasereturnApprovallist(HttpCallback callback, String authorization,
                                              RequestAddFlowRukuBean requestAddFlowRukuBean) {
        // Posts a RequestAddFlowRukuBean but names RespondAddZhidiaoRukuBean as the class. Uses
        // 395.
        super.execute(getService().GetPurchasereturnApprovallist(authorization, requestAddFlowRukuBean), callback,
                395, RespondAddZhidiaoRukuBean.class);
    }

    //流水进货退货 已出库列表
    public void getPurchasereturnPage(HttpCallback callback, String authorization,
                                      RequestFlowChukuedBean requestFlowChukuedBean) {
        // Posts a RequestFlowChukuedBean with 391 and RespondFlowChukuedList.
        super.execute(getService().getPurchasereturnPage(authorization, requestFlowChukuedBean), callback,
                391, RespondFlowChukuedList.class);
    }

    //流水进货退货 本地列表和草稿 供应商列表
    public void getFlowApprovalList(HttpCallback callback, String authorization,
                                    RequestFlowChukuBean requestFlowChukuBean) {
        // Posts a RequestFlowChukuBean with 392 and RespondFlowChukuList.
        super.execute(getService().getFlowApprovalList(authorization, requestFlowChukuBean), callback,
                392, RespondFlowChukuList.class);
    }

    //添加入库
    public void addInStorage(HttpCallback callback, String authorization, RequestRukuBean
            requestRukuBean) {
        // Posts a RequestRukuBean with 357 and BaseJson.
        super.execute(getService().addInStorage(authorization, requestRukuBean), callback,
                357, BaseJson.class);
    }

    //调拨入库 修改入库
    public void EnterStockEdit(HttpCallback callback, String authorization,
                               RequestAddZhidiaoRukuBean requestAddZhidiaoRukuBean) {
        // Posts a RequestAddZhidiaoRukuBean with 397 and BaseJson.
        super.execute(getService().EnterStockEdit(authorization, requestAddZhidiaoRukuBean), callback,
                397, BaseJson.class);
    }

    //入库商品管理 草稿 编辑页面信息
    public void getProcurementRuku(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, with no separate authorization argument. Uses 356 and RespondAddRukuInfoBean.
        super.execute(getService().getProcurementRuku(map), callback,
                356, RespondAddRukuInfoBean.class);
    }

    //调拨入库 草稿 编辑页面信息
    public void getPurchasereturnApprovalDetailed(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 396 and RespondAddZhidiaoRukuInfoBean.
        super.execute(getService().getPurchasereturnApprovalDetailed(map), callback,
                396, RespondAddZhidiaoRukuInfoBean.class);
    }

    //获取员工信息
    public void getUiEmployee(HttpCallback callback, String authorization) {
        // Authorization-only call using 331 and NewEmployeeBean.
        super.execute(getService().getUiEmployee(authorization), callback, 331,
                NewEmployeeBean.class);
    }

    //付款方式列表
    public void getEnumPaymethod(HttpCallback callback, String authorization) {
        // Authorization-only call using 332 and PaymethodBean.
        super.execute(getService().getEnumPaymethod(authorization), callback, 332,
                PaymethodBean.class);
    }

    //品控列表
    public void getProcurement(HttpCallback callback, String authorization) {
        // This overload sends only the authorization, using 333. The five-filter overload names
        // the same ProcurementBean with 335.
        super.execute(getService().getProcurement(authorization), callback, 333,
                ProcurementBean.class);
    }

    /**
     * Forwards kucun, isConvert, shelfLife, vatRate and istax in order. Uses 335 while naming the
     * same ProcurementBean as the one-argument overload.
     */
    public void getProcurement(HttpCallback callback, String authorization, String kucun, int isConvert,
                               String shelfLife, int vatRate, boolean istax) {
        super.execute(getService().getProcurement(authorization, kucun, isConvert, shelfLife, vatRate, istax),
                callback, 335, ProcurementBean.class);
    }

    //入库品控 详情
    public void getEnterStock_info(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 398 and RespondZhidiaoRukuedInfoBean.
        super.execute(getService().getEnterStock_info(params), callback,
                398,
                RespondZhidiaoRukuedInfoBean.class);
    }

    //查看异常
    public void GetDiscrepancy(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 400 and RespondChayiInfoBean. DiscrepancyApproval follows with 401.
        super.execute(getService().GetDiscrepancy(params), callback,
                400,
                RespondChayiInfoBean.class);
    }

    //审批异常
    public void DiscrepancyApproval(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only write using 401 and BaseJson.
        super.execute(getService().DiscrepancyApproval(params), callback,
                401,
                BaseJson.class);
    }

    //流水进货退货 已出库详情
    public void getpurchasereturnInfo(HttpCallback callback, String authorization, String orderNumber, int state,
                                      String shopId, boolean withDetail) {
        // state is an int and withDetail a boolean. Both are forwarded after orderNumber. Uses
        // 393.
        super.execute(getService().getpurchasereturnInfo(authorization, orderNumber, state, shopId, withDetail),
                callback, 393, RespondFlowChukuedInfoBean.class);
    }

    //库存调拨
    public void getStockAllocation(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 388 and StockAllocationBean.
        super.execute(getService().getStockAllocation(params), callback,
                388, StockAllocationBean.class);
    }

    //要货 拒绝
    public void RequireRefuseState(HttpCallback callback, HashMap<String, Object> params) {
        // First of three map-only refuse calls, using 428. Outgoing and incoming use 429 and 430,
        // and all three name BaseJson.
        super.execute(getService().RequireRefuseState(params), callback,
                428, BaseJson.class);
    }

    //出货 拒绝
    public void OutRefuseState(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only refuse call using 429.
        super.execute(getService().OutRefuseState(params), callback,
                429, BaseJson.class);
    }

    //入库 拒绝
    public void EnterRefuseState(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only refuse call using 430.
        super.execute(getService().EnterRefuseState(params), callback,
                430, BaseJson.class);
    }

    //调拨出货 详情
    public void GetDirectDeliveryDetailed(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 389 and ZhidiaoChukuCodeBean.
        super.execute(getService().GetDirectDeliveryDetailed(params), callback,
                389, ZhidiaoChukuCodeBean.class);
    }

    //入库品控 修改
    public void editProcurement(HttpCallback callback, String authorization,
                                RequestProcurementBean requestProcurementBean) {
        // Posts a RequestProcurementBean with 334.
        super.execute(getService().editProcurement(authorization, requestProcurementBean), callback,
                334, BaseJson.class);
    }

    //调拨入库 修改
    public void editzhidiao(HttpCallback callback, String authorization,
                            RequestEditZhidiaoBean requestEditZhidiaoBean) {
        // The wrapper name editzhidiao differs in case from the service method editZhidiao. Uses
        // 387.
        super.execute(getService().editZhidiao(authorization, requestEditZhidiaoBean), callback,
                387, BaseJson.class);
    }

    //调拨出货
    public void zhidiaoChuku(HttpCallback callback, String authorization,
                             RequestZhidiaoChukuBean requestZhidiaoChukuBean) {
        // Posts a RequestZhidiaoChukuBean with 390.
        super.execute(getService().zhidiaoChuku(authorization, requestZhidiaoChukuBean), callback,
                390, BaseJson.class);
    }

    //入库品控列表
    public void getProcurementList(HttpCallback callback, String authorization,
                                   RequestProcurementList bean) {
        // Uses 330 and ProcurementListBean. Getprocurement_supplier_list shares both, so the two
        // replies look alike by integer and class.
        super.execute(getService().getProcurementList(authorization, bean), callback,
                330, ProcurementListBean.class);
    }

    //调拨入库列表
    public void getZhidiaoList(HttpCallback callback, String authorization,
                               RequestZhidiaoList bean) {
        // Posts a RequestZhidiaoList with 386 and ZhidiaoListBean.
        super.execute(getService().getZhidiaoList(authorization, bean), callback,
                386, ZhidiaoListBean.class);
    }

    //获取要货列表
    public void getYaohuoList(HttpCallback callback, String authorization,
                              RequestYaohuoList bean) {
        // The body overload of getYaohuoList uses 402 and YaohuoListBean. The many-argument
        // overload further down uses 108 and YaohuoBean.
        super.execute(getService().getYaohuoList(authorization, bean), callback,
                402, YaohuoListBean.class);
    }

    //获取异常列表
    public void getChayiList(HttpCallback callback, String authorization,
                             RequestChayiList bean) {
        // Posts a RequestChayiList with 399 and ChayiListBean.
        super.execute(getService().getChayiList(authorization, bean), callback,
                399, ChayiListBean.class);
    }

    //新增供应商
    public void addSupplier(HttpCallback callback, String authorization, RequestAddSupplier requestAddSupplier) {
        // Posts a RequestAddSupplier with 51. EditSupplier uses AddSupplier and 344.
        super.execute(getService().addSupplier(authorization, requestAddSupplier), callback,
                51, BaseJson.class);
    }


    //完成盘点
    public void completeStock(HttpCallback callback, String Authorization, AddStockBean addStockBean) {
        // Posts an AddStockBean with 52, naming FlowBaseJson rather than BaseJson.
        super.execute(getService().completeStock(Authorization, addStockBean), callback, 52,
                FlowBaseJson.class);
    }

    //批准领取
    public void handlerStock(HttpCallback callback, String Authorization, String id, int shopId) {
        // id is a String and shopId an int. Uses 53.
        super.execute(getService().handlerStock(Authorization, id, shopId), callback, 53,
                BaseJson.class);
    }

    /**
     * deletedate is a long forwarded after shopId. Uses 54.
     */
    public void deleteStock(HttpCallback callback, String Authorization, String id, int shopId, long deletedate) {
        super.execute(getService().deleteStock(Authorization, id, shopId, deletedate), callback,
                54, BaseJson.class);
    }

    //获取要货的商品列表
    public void getYaohuoList(HttpCallback callback, String Authorization, String kucun, String sort, String yaohuo, String
            chuhuo, int pageNo, int pageSize, int advanceFilter, int advanceFilterOfTake) {
        // The many-argument getYaohuoList overload forwards its filters and paging in declared
        // order. Uses 108 and YaohuoBean.
        super.execute(getService().getYaohuoList(Authorization, kucun, sort, yaohuo, chuhuo, pageNo, pageSize, advanceFilter,
                advanceFilterOfTake), callback, 108, YaohuoBean.class);
    }

    //提交要货
    public void addYaohuoToDraft(HttpCallback callback, String Authorization, RequestYaohuoBean requestYaohuoBean) {
        // Uses 110. addYaohuoToComplete posts the same RequestYaohuoBean type with 111. Both name
        // FlowBaseJson.
        super.execute(getService().addYaohuoToDraft(Authorization, requestYaohuoBean), callback,
                110, FlowBaseJson.class);
    }

    //添加要货到出货中
    public void addYaohuoToComplete(HttpCallback callback, String Authorization, RequestYaohuoBean body) {
        // Same body type as addYaohuoToDraft, using 111.
        super.execute(getService().addYaohuoToComplete(Authorization, body), callback, 111,
                FlowBaseJson.class);
    }

    //添加出货
    public void addChuku(HttpCallback callback, String Authorization, RequestAddChuku requestAddChuku) {
        // Posts a RequestAddChuku with 162 and FlowBaseJson.
        super.execute(getService().addChuku(Authorization, requestAddChuku), callback, 162,
                FlowBaseJson.class);
    }

    //添加入库
    public void addRuku(HttpCallback callback, String Authorization, RequestAddRuku requestAddRuku) {
        // Posts a RequestAddRuku with 165 and FlowBaseJson.
        super.execute(getService().addRuku(Authorization, requestAddRuku), callback, 165,
                FlowBaseJson.class);
    }

    //获取要货列表详情
    public void getYaohuoDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // goodFlowId is a long, sent with shop name and address. Uses 109 and YaohuoDetailBean,
        // which getDiaohuoDetail also names, with 127.
        super.execute(getService().getYaohuoDetail(Authorization, goodFlowId, shopName, shopAddress), callback,
                109, YaohuoDetailBean.class);
    }

    /**
     * Authorization-only call using 125 and GetAllFlowShopBean.
     */
    public void getAllFlowShop(HttpCallback callback, String Authorization) {
        super.execute(getService().getAllFlowShop(Authorization), callback, 125,
                GetAllFlowShopBean.class);
    }

    //调货列表
    public void getDiaohuoList(HttpCallback callback, String authorization, String kucun, String sort, String
            yaohuo, String chuhuo, int page, int pageSize, int advanceFilter, int advanceFilterOfTake) {
        // Same argument layout as the many-argument getYaohuoList overload. Uses 126 and
        // DiaohuoBean.
        super.execute(getService().getDiaohuoList(authorization, kucun, sort, yaohuo, chuhuo, page, pageSize,
                advanceFilter, advanceFilterOfTake), callback, 126, DiaohuoBean.class);
    }

    //入库列表
    public void getAddRukuList(HttpCallback callback, String authorization, String kucun, String sort, String
            reimport, int page, int pageSize, boolean advanceFilterOfTake) {
        // Forwards kucun, sort, reimport and paging. Uses 163 and AddRukuBean.
        super.execute(getService().getAddRukuList(authorization, kucun, sort, reimport, page, pageSize,
                true), callback, 163, AddRukuBean.class);
    }

    //出库列表
    public void getAddChukuList(HttpCallback callback, String authorization, String kucun, String sort, String
            yaohuo, int page, int pageSize, boolean advanceFilterOfTake) {
        // Forwards kucun, sort, yaohuo and paging. Uses 160 and AddChukuBean.
        super.execute(getService().getAddChukuList(authorization, kucun, sort, yaohuo, page, pageSize,
                true), callback, 160, AddChukuBean.class);
    }


    //入库列表
    public void getRukuList(HttpCallback callback, String authorization, String kucun, String sort, String
            reimport, String warehousing, int page, int pageSize, int advanceFilter, int advanceFilterOfTake) {
        // Uses 134 and FlowOutPutBean. getChukuList names the same class with 130.
        super.execute(getService().getRukuList(authorization, kucun, sort, reimport, warehousing, page, pageSize,
                advanceFilter, advanceFilterOfTake), callback, 134, FlowOutPutBean.class);
    }

    //出库列表
    public void getChukuList(HttpCallback callback, String authorization, String kucun, String sort, String yaohuo,
                             String chuhuo, int page, int pageSize, int advanceFilter, int advanceFilterOfTake) {
        // Same class as getRukuList, using 130.
        super.execute(getService().getChukuList(authorization, kucun, sort, yaohuo, chuhuo, page, pageSize,
                advanceFilter, advanceFilterOfTake), callback, 130, FlowOutPutBean.class);
    }



    //获取添加调货商品详情
    public void getDiaohuoDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName,
                                 String shopAddress) {
        // The wrapper name differs from the service method it calls, goodFlowDiaohuoDetail. Uses
        // 127 and YaohuoDetailBean.
        super.execute(getService().goodFlowDiaohuoDetail(Authorization, goodFlowId, shopName, shopAddress), callback,
                127, YaohuoDetailBean.class);
    }

    //获取添加出库商品详情
    public void getAddChukuDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName,
                                  String shopAddress) {
        // Uses 161 and AddChukuDetailBean.
        super.execute(getService().getAddChukuDetail(Authorization, goodFlowId, shopName, shopAddress), callback,
                161, AddChukuDetailBean.class);
    }

    //获取添加入库商品详情
    public void getAddRukuDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // Uses 164 and AddRukuDetailBean.
        super.execute(getService().getAddRukuDetail(Authorization, goodFlowId, shopName, shopAddress), callback,
                164, AddRukuDetailBean.class);
    }


    //出库商品详情
    public void getChukuDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // Calls goodFlowChukuDetail with a fixed true as the last argument. Uses 131 and
        // FlowOutBean, the same class getRukuDetail names with 135.
        super.execute(getService().goodFlowChukuDetail(Authorization, goodFlowId, shopName, shopAddress, true),
                callback, 131,
                FlowOutBean.class);
    }

    //入库商品详情
    public void getRukuDetail(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // Calls goodFlowRukuDetail, also with a fixed true last. Uses 135 and FlowOutBean.
        super.execute(getService().goodFlowRukuDetail(Authorization, goodFlowId, shopName, shopAddress, true), callback,
                135,
                FlowOutBean.class);
    }

    //出库商品拒绝收货
    public void getChukuRefuse(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // Forwards to goodFlowChukuRefuse, a write despite the get prefix. Uses 132 and BaseJson.
        super.execute(getService().goodFlowChukuRefuse(Authorization, goodFlowId, shopName, shopAddress), callback,
                132, BaseJson.class);
    }


    //入库商品拒绝收货
    public void getRukuRefuse(HttpCallback callback, String Authorization, long goodFlowId, String shopName, String
            shopAddress) {
        // Forwards to goodFlowRukuRefuse with 136.
        super.execute(getService().goodFlowRukuRefuse(Authorization, goodFlowId, shopName, shopAddress), callback,
                136, BaseJson.class);
    }


    //入库确认收货
    public void getRukuCompleteApproval(HttpCallback callback, String Authorization, long goodFlowId, String shopName,
                                        String shopAddress) {
        // Forwards to goodFlowRukuCompleteApproval with 137.
        super.execute(getService().goodFlowRukuCompleteApproval(Authorization, goodFlowId, shopName, shopAddress),
                callback, 137,
                BaseJson.class);
    }


    //出库确认出货
    public void getChukuComplete(HttpCallback callback, String Authorization, RequestChukuBean requestChukuBean) {
        // Forwards to goodFlowChukuComplete with 133. getRukuComplete posts the same
        // RequestChukuBean type with 138.
        super.execute(getService().goodFlowChukuComplete(Authorization, requestChukuBean), callback,
                133, BaseJson.class);
    }


    //入库确认入货
    public void getRukuComplete(HttpCallback callback, String Authorization, RequestChukuBean requestChukuBean) {
        // Forwards to goodFlowRukuComplete with 138.
        super.execute(getService().goodFlowRukuComplete(Authorization, requestChukuBean), callback,
                138, BaseJson.class);
    }


    //添加调货
    public void addDiaohuoToDraft(HttpCallback callback, String Authorization, RequestDiaohuoBean body) {
        // Uses 128. addDiaohuoToComplete posts the same RequestDiaohuoBean type with 129. Both
        // name FlowBaseJson.
        super.execute(getService().addDiaohuoToDraft(Authorization, body), callback, 128,
                FlowBaseJson.class);
    }

    //审批调货
    public void addDiaohuoToComplete(HttpCallback callback, String Authorization, RequestDiaohuoBean body) {
        // Same body type as addDiaohuoToDraft, using 129.
        super.execute(getService().addDiaohuoToComplete(Authorization, body), callback,
                129,
                FlowBaseJson.class);
    }

    //添加退货
    public void addTuihuo(HttpCallback callback, String Authorization, RequestTuihuoBean requestTuihuoBean) {
        // Posts a RequestTuihuoBean with 121 and FlowBaseJson.
        super.execute(getService().addTuihuo(Authorization, requestTuihuoBean), callback, 121,
                FlowBaseJson.class);
    }

    //退货列表
    public void getTuihuoList(HttpCallback callback, String authorization, String kucun, String sort, String yaohuo,
                              int page, int pageSize, String dayu, String xiaoyu, String state, int advanceFilter) {
        // dayu, xiaoyu and state are Strings forwarded after paging. Uses 122 and
        // RespondTuihuoBean.
        super.execute(getService().getTuihuoList(authorization, kucun, sort, yaohuo, page, pageSize, dayu, xiaoyu,
                state, advanceFilter), callback, 122, RespondTuihuoBean.class);
    }

    /**
     * Authorization-only call using 55 and UserData.
     */
    public void getUserCount(HttpCallback callback, String auth) {
        super.execute(getService().getUserCount(auth), callback, 55, UserData.class);
    }

    /**
     * Map overload using 56 and ChargeRecordBean. The ten-argument overload names the same class
     * with 88.
     */
    public void getSavingsList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        super.execute(getService().getSavingsList(paramsMap), callback,
                56, ChargeRecordBean.class);
    }

    //充值记录
    public void getRechargeInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 461 and ChargeListBean.
        super.execute(getService().getRechargeInfo(paramsMap), callback,
                461, ChargeListBean.class);
    }

    //充值统计
    public void getRechargeSummary(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 462 and ChargeSumBean.
        super.execute(getService().getRechargeSummary(paramsMap), callback,
                462, ChargeSumBean.class);
    }



    /**
     * memberId travels alongside a LoseBody body. Uses 57.
     */
    public void updatememberregister(HttpCallback callback, String auth, String memberId, LoseBody body) {
        super.execute(getService().updatememberregister(auth, memberId, body), callback, 57, BaseJson.class);
    }

    //交接班列表
    public void getHandoverBill(HttpCallback callback, String auth, String search, String page, String pageSize,
                                String sort) {
        // page and pageSize are Strings here. Uses 58 and HandoverBill.
        super.execute(getService().getHandoverBill(auth, search, page, pageSize, sort), callback,
                58, HandoverBill.class);
    }

    //开班信息
    public void getChangeShifts(HttpCallback callback, String auth, String beginTime, String endTime) {
        // beginTime and endTime are Strings. Uses 441 and ChangeShiftBean.
        super.execute(getService().getChangeShifts(auth, beginTime, endTime), callback,
                441, ChangeShiftBean.class);
    }

    /**
     * page is an int but pageSize is a String. Uses 61 and HandoverBillSaleList.
     */
    public void getHandoverBillSaleList(HttpCallback callback, String auth, int handoverId, String name, String state
            , int page, String pageSize) {
        super.execute(getService().getHandoverBillSaleList(auth, handoverId, name, state, page, pageSize), callback,
                61, HandoverBillSaleList.class);
    }

    /**
     * Takes the same time window strings as getChangeShifts. Uses 59 and BaseJson.
     */
    public void successionAndExit(HttpCallback callback, String auth, String beginTime, String endTime) {
        super.execute(getService().successionAndExit(auth, beginTime, endTime), callback, 59, BaseJson.class);
    }

    /**
     * The phone string and boolean are forwarded as given. Uses 60 and AssociatorDetail.
     */
    public void getAssociatorInfo(HttpCallback callback, String auth, String phone, boolean b) {
        super.execute(getService().getAssociatorInfo(auth, phone, b), callback, 60, AssociatorDetail.class);
    }

    /**
     * Uses 63 and WxPay. AppSnsOrder, PayHardwareOrder and AppValueAddedOrder also name WxPay.
     */
    public void AppDecOrderUpdate(HttpCallback callback, String auth, int orderType, int orderId, boolean isAndroid,
                                  String webureUrl, int shopId) {
        super.execute(getService().AppDecOrderUpdate(auth, orderType, orderId, isAndroid, webureUrl, shopId), callback, 63, WxPay.class);
    }

    /**
     * Authorization-only call using 64 and VersionCheck.
     */
    public void GetAppDecVersionCheck(HttpCallback callback, String auth) {
        super.execute(getService().GetAppDecVersionCheck(auth), callback, 64, VersionCheck.class);
    }

    /**
     * orderId and amount are Strings here, unlike AppDecOrderUpdate's int orderId. The final int
     * is forwarded last. Uses 65.
     */
    public void AppDecOrderUpdatePre(HttpCallback callback, String auth, int orderType, String orderId, String amount, int shopId, int i) {
        super.execute(getService().AppDecOrderUpdatePre(auth, orderType, orderId, amount, shopId, i), callback, 65, BaseJson.class);
    }

    /**
     * Authorization-only call using 66.
     */
    public void Getpayorderstatus(HttpCallback callback, String auth) {
        super.execute(getService().Getpayorderstatus(auth), callback, 66, BaseJson.class);
    }

    /**
     * Uses 67 and CouponBean, the same class getCouponPageList names with 113.
     */
    public void getCouponListinfo(HttpCallback callback, String auth, String key, String dateTime, int couponId) {
        super.execute(getService().getCouponListinfo(auth, key, dateTime, couponId), callback, 67, CouponBean.class);
    }

    /**
     * Forwards the boolean as given. Uses 68 and MemberCode.
     */
    public void getAutoMemberCode(HttpCallback callback, String auth, boolean b) {
        super.execute(getService().getAutoMemberCode(auth, b), callback, 68, MemberCode.class);
    }

    /**
     * The class argument has the same name as the method, GetOrderListByOrderId. Uses 69.
     */
    public void GetOrderListByOrderId(HttpCallback callback, String auth, String orderId) {
        super.execute(getService().GetOrderListByOrderId(auth, orderId), callback, 69, GetOrderListByOrderId.class);
    }

    /**
     * Posts a body whose type shares the method's name. Uses 70.
     */
    public void AntiSettlement(HttpCallback callback, String auth, AntiSettlement antiSettlement) {
        super.execute(getService().AntiSettlement(auth, antiSettlement), callback, 70, BaseJson.class);
    }

    /**
     * Names PrintBeLinked, the same class it posts, as its class argument. Uses 71.
     */
    public void RapidSetProcut(HttpCallback callback, String auth, PrintBeLinked printBeLinked) {
        super.execute(getService().RapidSetProcut(auth, printBeLinked), callback, 71, PrintBeLinked.class);
    }

    /**
     * The name, two ints and a String are forwarded in order. Uses 72 and SplitOpenBean.
     */
    public void toSplitOpen(HttpCallback callback, String auth, String tableName, int i1, String first_najor, int catering_model_id) {
        super.execute(getService().toSplitOpen(auth, tableName, i1, first_najor, catering_model_id), callback, 72, SplitOpenBean.class);
    }

    /**
     * Posts a RequestMinqing with 73. GetSelectList uses 74 and Minqing.
     */
    public void OperateProductExtend(HttpCallback callback, String auth, RequestMinqing requestMinqing) {
        super.execute(getService().OperateProductExtend(auth, requestMinqing), callback, 73, BaseJson.class);
    }

    /**
     * Authorization-only call using 74 and Minqing.
     */
    public void GetSelectList(HttpCallback callback, String auth) {
        super.execute(getService().GetSelectList(auth), callback, 74, Minqing.class);
    }

    /**
     * Sends one code string. Uses 75 and AllRoundBean.
     */
    public void allRoundCode(HttpCallback callback, String auth, String code) {
        super.execute(getService().allRoundCode(auth, code), callback, 75, AllRoundBean.class);
    }

    /**
     * The String argument is forwarded unchanged. Uses 76.
     */
    public void CancelWithOrderWithTableWithCatering(HttpCallback callback, String auth, String s) {
        super.execute(getService().CancelWithOrderWithTableWithCatering(auth, s), callback, 76, BaseJson.class);
    }

    /**
     * pcName, tableId and ipAddress are all Strings. Uses 77.
     */
    public void UpdateTableRowByRowName(HttpCallback callback, String auth, String pcName, String tableId, String ipAddress) {
        super.execute(getService().UpdateTableRowByRowName(auth, pcName, tableId, ipAddress), callback, 77, BaseJson.class);
    }

    /**
     * productId and subCount are both Strings, so the count is not checked as a number here. Uses
     * 78.
     */
    public void SubtractWithOrderFoodNumberWithCatering(HttpCallback callback, String auth, String productId, String subCount) {
        super.execute(getService().SubtractWithOrderFoodNumberWithCatering(auth, productId, subCount), callback, 78, BaseJson.class);
    }

    /**
     * year, month and on_shelves are ints, and the date bounds are Strings. Uses 79 and
     * ProductSaleAnalyseBean.
     */
    public void productSaleAnalyse(HttpCallback callback, String auth, int year, int month, String searchBeginDate, String searchEndDate, int on_shelves) {
        super.execute(getService().productSaleAnalyse(auth, year, month, searchBeginDate, searchEndDate, on_shelves), callback, 79, ProductSaleAnalyseBean.class);
    }

    /**
     * Map-based read using 80 and ProductSaleAnalyse, a different class from productSaleAnalyse's.
     */
    public void getProductAnalysis(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductAnalysis(map), callback, 80, ProductSaleAnalyse.class);
    }

    /**
     * id and on_shelves are ints forwarded before the date strings. Uses 81 and MemberSalesCount.
     */
    public void getMemberCoutlistcount(HttpCallback callback, String auth, @Query("id") int id, int on_shelves, String searchBeginDate, String searchEndDate) {
        super.execute(getService().getMemberCoutlistcount(auth, id, on_shelves, searchBeginDate, searchEndDate), callback, 81, MemberSalesCount.class);
    }

    /**
     * Uses 82 and MemberSalesBean.
     */
    public void getMemberPagelist(HttpCallback callback, String auth, int page, int pageSize, int sortType, String
            searchBeginDate, String searchEndDate) {
        super.execute(getService().getMemberPagelist(auth, page, pageSize, sortType, searchBeginDate, searchEndDate),
                callback, 82, MemberSalesBean.class);
    }

    /**
     * Forwards the analysis type, date range, shop, user and store ids in order. Uses 83.
     */
    public void GetProductCategoryAnalysis(HttpCallback callback, String auth, int analysisType, String
            searchBeginDate, String searchEndDate, String searchShop, String userId, String storeId) {
        super.execute(getService().GetProductCategoryAnalysis(auth, analysisType, searchBeginDate, searchEndDate,
                searchShop, userId, storeId), callback, 83,
                CategoryAnalysBean.class);
    }

    /**
     * Map-based read using 84 and StoreAnalysisBean.
     */
    public void GetProductAnalysisByShop(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().GetProductAnalysisByShop(map), callback, 84,
                StoreAnalysisBean.class);
    }


    /**
     * Map-based read using 888 and ShopDataBean.
     */
    public void getProductAnalysisByShop2(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getProductAnalysisByShop2(map), callback, 888, ShopDataBean.class);
    }

    /**
     * id and the second String are forwarded unchanged. Uses 85.
     */
    public void OperateCateringMobileOrder(HttpCallback callback, String auth, String id, String s) {
        super.execute(getService().OperateCateringMobileOrder(auth, id, s), callback, 85, BaseJson.class);
    }

    /**
     * Sends the literal string "True" rather than a boolean, as GetWithOrderAddListPrint and
     * GetWithOrderReturnListPrint also do. Uses 86 and AutoDinner.
     */
    public void GetMobileOrderListPrintByUserId(HttpCallback callback, String auth) {
        super.execute(getService().GetMobileOrderListPrintByUserId(auth, "True"), callback, 86, AutoDinner.class);
    }

    /**
     * Uses 452 and NewAutoDinner. GetCurrencyPrint (454), getAddGuestPrint (453) and
     * getAddGuestPrintPost (468) name the same class.
     */
    public void getGuestPrint(HttpCallback callback, String auth, String key, String type, String time, int pageIndex) {
        super.execute(getService().getGuestPrint(auth, key, type, time, pageIndex), callback, 452, NewAutoDinner.class);
    }

    //扫码识别支付方式
    public void getCodeScanning_Order(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 458 and SaomapaiPayBean.
        super.execute(getService().getCodeScanning_Order(map), callback, 458, SaomapaiPayBean.class);
    }


    /**
     * The id is an int forwarded last. Uses 454 and NewAutoDinner.
     */
    public void GetCurrencyPrint(HttpCallback callback, String auth, String types, String queryTime, String ifInfo, int id) {
        super.execute(getService().GetCurrencyPrint(auth, types, queryTime, ifInfo, id), callback, 454, NewAutoDinner.class);
    }


    //查询广告
    public void SearchAdvert(HttpCallback callback, String authorization, int page, int pageSize, String types, String
            queryTime,
                             String ifInfo, String updateBeginTime) {
        // Forwards paging, types, queryTime, ifInfo and updateBeginTime in order. Uses 455 and
        // SearchNoticeBean.
        super.execute(getService().SearchAdvert(authorization, page, pageSize, types, queryTime, ifInfo,
                updateBeginTime), callback, 455, SearchNoticeBean.class);
    }

    /**
     * shopId is an int forwarded last. Uses 453 and NewAutoDinner.
     */
    public void getAddGuestPrint(HttpCallback callback, String authorization, int pageIndex, String keyword, String
            queryType, String beginTime, int shopId) {
        super.execute(getService().getAddGuestPrint(authorization, pageIndex, keyword, queryType, beginTime, shopId),
                callback, 453, NewAutoDinner.class);
    }

    /**
     * Takes any Map, not only HashMap, together with a separate authorization. Uses 468 and
     * NewAutoDinner.
     */
    public void getAddGuestPrintPost(HttpCallback callback, String authorization, Map<String, Object> map) {
        super.execute(getService().getAddGuestPrintPost(authorization, map), callback, 468, NewAutoDinner.class);
    }

    /**
     * Sends the literal "True" string. Uses 91 and AutoDinner.
     */
    public void GetWithOrderAddListPrint(HttpCallback callback, String auth) {
        super.execute(getService().GetWithOrderAddListPrint(auth, "True"), callback, 91, AutoDinner.class);
    }

    /**
     * Sends the literal "True" string. Uses 92, which GetPrinterAssociated also uses with
     * Associated.
     */
    public void GetWithOrderReturnListPrint(HttpCallback callback, String auth) {
        super.execute(getService().GetWithOrderReturnListPrint(auth, "True"), callback, 92, AutoDinner.class);
    }

    /**
     * Unlike its siblings it sends no "True" argument. Uses 93, which
     * OperateCateringKitchenPrinter also uses.
     */
    public void GetWithOrderPaidWaitingListPrint(HttpCallback callback, String auth) {
        super.execute(getService().GetWithOrderPaidWaitingListPrint(auth), callback, 93, AutoDinner.class);
    }

    /**
     * type and status are ints. Uses 90.
     */
    public void SignOrderListPrintStateById(HttpCallback callback, String auth, String id, int type, int status) {
        super.execute(getService().SignOrderListPrintStateById(auth, id, type, status), callback, 90, BaseJson.class);
    }

    /**
     * currentPage is a String but pageSize an int. Uses 87 and ChargeBean.
     */
    public void getRechargeSumtop(HttpCallback callback, String auth, String staffId, String currentPage, int pageSize, String sortField, String startDate, String endDate) {
        super.execute(getService().getRechargeSumtop(auth, staffId, currentPage, pageSize, sortField, startDate, endDate), callback, 87, ChargeBean.class);
    }

    /**
     * Ten values are forwarded in declared order. Uses 88 and the same ChargeRecordBean class as
     * the map overload's 56.
     */
    public void getSavingsList(HttpCallback callback, String authorization, int currentPage, String staffId, String
            pageSize, int singleMemberId, String beginTime, String endTime, String login_shopId, int
                                       userTagFilter, int isMemberInfoOfCategoryId) {
        super.execute(getService().getSavingsList(authorization, currentPage, staffId, pageSize, singleMemberId,
                beginTime, endTime, login_shopId, userTagFilter, isMemberInfoOfCategoryId), callback,
                88, ChargeRecordBean.class);
    }

    /**
     * Posts the same nested DatasBean type as modifyMember. Uses 89.
     */
    public void remakeCard(HttpCallback callback, String auth, MemberBean2.DataBean.DatasBean body) {
        super.execute(getService().remakeCard(auth, body), callback, 89, BaseJson.class);
    }

    /**
     * The body precedes the authorization. Uses 151, which delayDateSubCard also uses.
     */
    public void getWechatCode(HttpCallback callback, RequestSettle requestSettle, String Authorization) {
        super.execute(getService().getWechatCode(requestSettle, Authorization), callback, 151,
                BaseJson.class);
    }

    /**
     * The body precedes the authorization. Uses 152, which getSetmealChargeDetailList also uses.
     */
    public void getAliCode(HttpCallback callback, RequestSettle requestSettle, String Authorization) {
        super.execute(getService().getAliCode(requestSettle, Authorization), callback, 152,
                BaseJson.class);
    }

    /**
     * The body precedes the authorization. Uses 153 and QueryResonse, imported from the beauty
     * package.
     */
    public void orderQuery(HttpCallback callback, RequestSettle requestSettle, String Authorization) {
        super.execute(getService().orderQuery(requestSettle, Authorization), callback, 153,
                QueryResonse.class);
    }


    /**
     * This map overload uses 105 and MobileOrder. The token-plus-Online overload names OnlineOrder
     * with 106.
     */
    public void GetCateringOnlineOrderPageListByUserId(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().GetCateringOnlineOrderPageListByUserId(map), callback, 105, MobileOrder.class);
    }

    //--------------------------------餐饮相关----------------------------------------------------------------------

    public void getCateringRegionPageList(HttpCallback callback, String token, HashMap<String, Object> map) {
        // Takes both a token and a map, unlike the map-only reads. Uses 446 and RegionBean.
        super.execute(getService().getCateringRegionPageList(token, map), callback, 446, RegionBean.class);
    }

    public void getCateringModel(HttpCallback callback, String token, String catering_model_id) {
        // catering_model_id is passed as a String. Uses 448 and CateringModelBean.
        super.execute(getService().getCateringModel(token, catering_model_id), callback, 448, CateringModelBean.class);
    }

    /**
     * Posts a NewOperateCateringTableBean with 449.
     */
    public void newOperateCateringTableByOperateType(HttpCallback callback, String token, NewOperateCateringTableBean
            newOperateCateringTableBean) {
        super.execute(getService().newOperateCateringTableByOperateType(token, newOperateCateringTableBean), callback, 449, BaseJson.class);
    }

    /**
     * Posts a CateringPostFoodGuadan with 450 and BaseJson.
     */
    public void cateringPostFoodGuadan(HttpCallback callback, String token, CateringPostFoodGuadan cateringPostFoodGuadan) {
        super.execute(getService().cateringPostFoodGuadan(token, cateringPostFoodGuadan), callback, 450, BaseJson.class);
    }

    /**
     * Posts the same body type as cateringPostFoodGuadan, but names NewGuadanByTableIdBean with
     * 466.
     */
    public void TakeASingleUpdateCatering(HttpCallback callback, String token, CateringPostFoodGuadan
            cateringPostFoodGuadan) {
        super.execute(getService().TakeASingleUpdateCatering(token, cateringPostFoodGuadan), callback,
                466, NewGuadanByTableIdBean.class);
    }

    //获取新改版功能配置 新
    public void getUserModuleConfigs(HttpCallback callback, String token, List<String> types) {
        // The list of type strings is forwarded unchanged. Uses 467 and UserModuleConfigBeans.
        super.execute(getService().getUserModuleConfigs(token, types), callback, 467, UserModuleConfigBeans.class);
    }

    //获取新台位数量
    public void getCashierRegionTableInfo(HttpCallback callback, String token, NewTableRequestBean
            newTableRequestBean) {
        // Posts a NewTableRequestBean with 447 and NewTableRespondBean.
        super.execute(getService().getCashierRegionTableInfo(token, newTableRequestBean), callback, 447,
                NewTableRespondBean.class);
    }

    //获取订单列表
    public void GetCateringOnlineOrderPageListByUserId(HttpCallback callback, String token, Online online) {
        // Posts an Online body with 106 and OnlineOrder.
        super.execute(getService().GetCateringOnlineOrderPageListByUserId(token, online), callback, 106, OnlineOrder.class);
    }

    //接单
    public void acceptOrder(HttpCallback callback, String token, int id) {
        // The int id is all that is sent. Uses 200, the same literal passed elsewhere as a service
        // argument.
        super.execute(getService().acceptOrder(token, id), callback, 200, BaseJson.class);
    }

    //拒单
    public void cancelOrder(HttpCallback callback, String token, int id) {
        // Same id-only shape as acceptOrder, using 201.
        super.execute(getService().cancelOrder(token, id), callback, 201, BaseJson.class);
    }

    /**
     * is_sendOut is an int, not a boolean. Uses 107 and HandleCateringOrder.
     */
    public void HandleCateringOrderDeliverGoodsByOrderId(HttpCallback callback, String token, int orderId, int
            is_sendOut) {
        super.execute(getService().HandleCateringOrderDeliverGoodsByOrderId(token, orderId, is_sendOut), callback
                , 107, HandleCateringOrder.class);
    }
    //订单列表
    public void GetTakeOutPageList(HttpCallback callback, String token, int type_id, int orderType, String
            searchBeginTime, int searchCancelReason, String searchGoodsName, String searchPlatformOrderId,
                                   int page, int pageSize) {
        // Forwards type_id, orderType, search filters and paging in order. Uses 120 and MeiTuan.
        super.execute(getService().GetTakeOutPageList(token, type_id, orderType, searchBeginTime, searchCancelReason,
                        searchGoodsName, searchPlatformOrderId, page, pageSize), callback, 120,
                MeiTuan.class);
    }
    //获取关联厨打
    public void GetPrinterAssociated(HttpCallback callback, String token) {
        // Token-only call using 92, which GetWithOrderReturnListPrint also uses.
        super.execute(getService().GetPrinterAssociated(token), callback, 92, Associated.class);
    }
    //关联/取消关联厨打
    public void OperateCateringKitchenPrinter(HttpCallback callback, String token, AddPrinter addPrinter) {
        // Names AddPrinter, the same class it posts. Uses 93, shared with
        // GetWithOrderPaidWaitingListPrint.
        super.execute(getService().OperateCateringKitchenPrinter(token, addPrinter), callback,
                                                    93, AddPrinter.class);
    }

    public void SaveConfigdetailList(HttpCallback callback, String token, FoodModel foodModel) {
        // Names FoodModel, the same class it posts. Uses 94.
        super.execute(getService().SaveConfigdetailList(token, foodModel), callback, 94, FoodModel.class);
    }

    //操作台位
    public void OperateCateringTableByOperateType(HttpCallback callback, String token, ChangeDesk changeDesk) {
        // The token precedes the ChangeDesk body. Uses 95, unlike the 17 of the ChangeTableStatus
        // overload.
        super.execute(getService().OperateCateringTableByOperateType(token, changeDesk), callback,
                        95, BaseJson.class);
    }
    //拼桌
    public void AndCateringTable(HttpCallback callback, String token, String belongTableId, String
            assistedTableId, String regionId) {
        // All three ids are Strings. Uses 96.
        super.execute(getService().AndCateringTable(token, belongTableId, assistedTableId, regionId), callback,
                        96, BaseJson.class);
    }

    //--------------------------------登陆----------------------------------------------------------------------
    public void sendVerifyCode(HttpCallback callback, Map<String, Object> paramsMap) {
        // There is no separate authorization; everything goes in the Map, which may be any Map
        // type. Uses 97.
        super.execute(getService().sendVerifyCode(paramsMap), callback, 97, BaseJson.class);
    }

    public void checkOutCode(HttpCallback callback, String auth, String code) {
        // The code is sent with the authorization. Uses 98.
        super.execute(getService().checkOutCode(auth, code), callback, 98, BaseJson.class);
    }

    public void userRegister(HttpCallback callback, Map<String, Object> paramsMap) {
        // Map-only registration with no authorization argument. Uses 99.
        super.execute(getService().userRegister(paramsMap), callback, 99, BaseJson.class);
    }

    public void sendResetPasswordVerifyCode(HttpCallback callback, Map<String, Object> paramsMap) {
        // Map-only, using 100.
        super.execute(getService().sendResetPasswordVerifyCode(paramsMap), callback, 100, BaseJson.class);
    }

    public void retrievePassword(HttpCallback callback, String mobile, String domainName, String code) {
        // Takes no authorization; mobile, domainName and code are its only inputs. Uses 101.
        super.execute(getService().retrievePassword(mobile, domainName, code), callback, 101, BaseJson.class);
    }

    //--------------------------------账号管理----------------------------------------------------------------------
    public void getsalesListInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 102 and AccountSalesBean.
        super.execute(getService().getsalesListInfo(paramsMap), callback,
                102, AccountSalesBean.class);
    }

    //--------------------------------密码管理----------------------------------------------------------------------
    public void getIcCardpassword(HttpCallback callback, String auth) {
        // Authorization-only call using 103.
        super.execute(getService().getIcCardpassword(auth), callback,
                103, BaseJson.class);
    }

    //--------------------------------日结----------------------------------------------------------------------
    public void getDailyAccount(HttpCallback callback, String auth, String searchBeginDate, String searchEndDate, String isConverge, String userId) {
        // isConverge is a String, not a boolean. Uses 104 and DailyDataBean.
        super.execute(getService().getDailyAccount(auth, searchBeginDate, searchEndDate, isConverge, userId),
                callback, 104,
                DailyDataBean.class);
    }

    /**
     * Map-only coupon list using 113 and CouponBean.
     */
    public void getCouponPageList(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getCouponPageList(map), callback, 113, CouponBean.class);
    }

    /**
     * couponId is a String. Uses 114 and SingleCouponBean.
     */
    public void getCouponDetail(HttpCallback callback, String auth, String couponId) {
        super.execute(getService().getCouponDetail(auth, couponId), callback, 114, SingleCouponBean.class);
    }

    /**
     * Map-only, using 115 and CouponDataBean.
     */
    public void getQueryCouponRecordInfo(HttpCallback callback, HashMap<String, Object> map) {
        super.execute(getService().getQueryCouponRecordInfo(map), callback, 115, CouponDataBean.class);
    }

    /**
     * The id String is forwarded. Uses 116.
     */
    public void deleteCoupon(HttpCallback callback, String auth, String id) {
        super.execute(getService().deleteCoupon(auth, id), callback, 116, BaseJson.class);
    }

    /**
     * One CreateCouponBody serves both create and update paths, using 117.
     */
    public void createOrUpdateCoupon(HttpCallback callback, String auth, CreateCouponBody body) {
        super.execute(getService().createOrUpdateCoupon(auth, body), callback,
                117, BaseJson.class);
    }

    /**
     * Posts a SendCouponBody with 118.
     */
    public void postCouponRecode(HttpCallback callback, String auth, SendCouponBody body) {
        super.execute(getService().postCouponRecode(auth, body), callback, 118, BaseJson.class);
    }

    /**
     * Uses 123 and MemberCustomBean. getMemberCustomInfos names MemberCustomBean2 with 380.
     */
    public void getMemberCustomInfo(HttpCallback callback, String auth, String search) {
        super.execute(getService().getMemberCustomInfo(auth, search), callback, 123, MemberCustomBean.class);
    }

    /**
     * The list of CustomFieldConfigModel is forwarded unchanged. Uses 124 and FieldResult.
     * addMemberCustomFields posts the same list type with 382.
     */
    public void addMemberCustomField(HttpCallback callback, String auth, List<CustomFieldConfigModel> params) {
        super.execute(getService().addMemberCustomField(auth, params), callback, 124, FieldResult.class);

    }

    /**
     * price is a double and orderId a long. Uses 139.
     */
    public void EleMeCallDelivery(HttpCallback callback, String auth, double price, long orderId) {
        super.execute(getService().EleMeCallDelivery(auth, price, orderId), callback, 139, BaseJson.class);
    }

    /**
     * Posts a WechatMsg and names PickUpNotice with 140.
     */
    public void SendWechatTpMsgNotify(HttpCallback callback, String auth, WechatMsg wechatMsg) {
        super.execute(getService().SendWechatTpMsgNotify(auth, wechatMsg), callback, 140, PickUpNotice.class);
    }

    /**
     * Map-only, using 141 and SubCard.
     */
    public void getCardSetmealRechargeInfo(HttpCallback callback, HashMap<String, Object> params) {
        super.execute(getService().getCardSetmealRechargeInfo(params), callback, 141, SubCard.class);
    }

    /**
     * Takes an authorization plus a map. Uses 142.
     */
    public void updateSelectMemberCardSetmealInfo(HttpCallback callback, String auth, HashMap<String, Object> params) {
        super.execute(getService().updateSelectMemberCardSetmealInfo(auth, params), callback, 142, BaseJson.class);
    }

    /**
     * The int id is sent. Uses 143 and SubCardDetail.
     */
    public void getSubCardDetailInfo(HttpCallback callback, String auth, int id) {
        super.execute(getService().getSubCardDetailInfo(auth, id), callback, 143, SubCardDetail.class);
    }

    /**
     * Posts a ProductModel with 144.
     */
    public void addOrUpdateCardSetmealProduct(HttpCallback callback, String auth, ProductModel productModel) {
        super.execute(getService().addOrUpdateCardSetmealProduct(auth, productModel), callback, 144, BaseJson.class);
    }


    /**
     * Calls rechargeSubCard with 145 and BaseJson2. rechargeSubCard2 makes the identical service
     * call and uses the same 145 but names RechargeSubCardBean.
     */
    public void rechargeSubCard(HttpCallback callback, String auth, SubCardRechargeBody cardInfo, String phone, int
            orderId) {
        super.execute(getService().rechargeSubCard(auth, cardInfo, phone, orderId), callback, 145, BaseJson2.class);
    }

    /**
     * Same service call and integer as rechargeSubCard; only the class changes. The two-argument
     * rechargeSubCard2 overload is separate and uses 414.
     */
    public void rechargeSubCard2(HttpCallback callback, String auth, SubCardRechargeBody cardInfo, String phone, int
            orderId) {
        super.execute(getService().rechargeSubCard(auth, cardInfo, phone, orderId), callback, 145, RechargeSubCardBean.class);
    }

    /**
     * getDeleted is an int forwarded last. Uses 146.
     */
    public void getMemberSubCardById(HttpCallback callback, String auth, String orderId, String status, int
            getDeleted) {
        super.execute(getService().getMemberSubCardById(auth, orderId, status, getDeleted), callback, 146, MemberSubcardBean.class);
    }

    /**
     * Map-only, using 147 and MemberSubcardDetail.
     */
    public void getMemberSubCardDetail(HttpCallback callback, HashMap<String, Object> params) {
        super.execute(getService().getMemberSubCardDetail(params), callback, 147, MemberSubcardDetail.class);
    }

    //外卖
    public void GetMoveOrderList(HttpCallback callback, String auth, int page, int pageSize) {
        // Page and pageSize are ints. Uses 148 and WOnlineOrders.
        super.execute(getService().GetMoveOrderList(auth, page, pageSize), callback, 148, WOnlineOrders.class);
    }

    public void GetMoveOrderDetail(HttpCallback callback, String auth, long orderId) {
        // orderId is a long. Uses 149 and WOrdersDetail.
        super.execute(getService().GetMoveOrderDetail(auth, orderId), callback, 149, WOrdersDetail.class);
    }


    public void ProcessOrder(HttpCallback callback, String auth, long orderId, int orderStatus) {
        // orderStatus is forwarded as an int. Uses 150.
        super.execute(getService().ProcessOrder(auth, orderId, orderStatus), callback, 150, BaseJson.class);
    }

    public void delayDateSubCard(HttpCallback callback, String auth, DelayCardBody delayCardBody) {
        // Uses 151, the same integer as getWechatCode. delayDateSubCard2 posts the same
        // DelayCardBody type with 410.
        super.execute(getService().delayDateSubCard(auth, delayCardBody), callback, 151, BaseJson.class);
    }

    public void getSetmealChargeDetailList(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 152, the same integer as getAliCode.
        super.execute(getService().getSetmealChargeDetailList(params), callback, 152, RechargeRecord.class);

    }

    //支付方式 列表
    public void GetConfigDetail(HttpCallback callback, String auth, int
            m) {
        // Sends the same fixed configuration key as GetUserModuleConfigDetail, plus the int
        // argument last. Uses 154 instead of 9 while naming the same ConfigPay.
        super.execute(getService().GetConfigDetail(auth, "CashPaymentMethodConfig", m), callback,
                154, ConfigPay.class);
    }



    public void getShortMessageModelInfo(HttpCallback callback, String auth, int category_id) {
        // category_id is an int. Uses 155 and MessageBean.
        super.execute(getService().getShortMessageModelInfo(auth, category_id), callback, 155, MessageBean.class);
    }

    public void getMemberList2(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 156 and MemberBean.
        super.execute(getService().getMemberList2(params), callback, 156, MemberBean.class);

    }

    public void sendSmsToMembers(HttpCallback callback, String auth, MessageBody messageBody) {
        // Uses 157 and BaseJson. sendSmsToMembers2 posts the same MessageBody type with 411 and
        // SimpleBean.
        super.execute(getService().sendSmsToMembers(auth, messageBody), callback, 157, BaseJson.class);
    }

    public void cancelRecharge(HttpCallback callback, String auth, long id, String auditRemark) {
        // auditRemark is sent as given.
        super.execute(getService().cancelRecharge(auth, id, auditRemark), callback,
                158, RechargeRefundBean.class);
    }

    public void getsalesList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 159 and BaseOrderRecord.
        super.execute(getService().getsalesList(paramsMap), callback,
                159, BaseOrderRecord.class);
    }


    ///---------------------数据分析模块--------------------------------------//
    //支付金额走势
    public void getPaymentAmountInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only analysis reads run from 167 to 174 through getMemberTopUpAnalysis. This one
        // names PayPropoBean.
        super.execute(getService().getPaymentAmountInfo(paramsMap), callback,
                167, PayPropoBean.class);
    }

    public void getStoreMemberCountInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 168 and ShopMemberInfo.
        super.execute(getService().getStoreMemberCountInfo(paramsMap), callback,
                168, ShopMemberInfo.class);
    }

    public void getProductSalesTop10(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 169 and GoodsTop.
        super.execute(getService().getProductSalesTop10(paramsMap), callback,
                169, GoodsTop.class);
    }

    public void getStoreMemberSaleCountInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 170 and MemberActiveRate.
        super.execute(getService().getStoreMemberSaleCountInfo(paramsMap), callback,
                170, MemberActiveRate.class);
    }

    public void getProductSalesAvg(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 171 and GoodsSalesData.
        super.execute(getService().getProductSalesAvg(paramsMap), callback,
                171, GoodsSalesData.class);
    }



    public void getDailyBill(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 172 and DailyBean.
        super.execute(getService().getDailyBill(paramsMap), callback,
                172, DailyBean.class);
    }

    public void getMemberSalesAnalysis(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 173 and MemberCostBean.
        super.execute(getService().getMemberSalesAnalysis(paramsMap), callback,
                173, MemberCostBean.class);
    }

    public void getMemberTopUpAnalysis(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 174 and MemberRechargeTop.
        super.execute(getService().getMemberTopUpAnalysis(paramsMap), callback,
                174, MemberRechargeTop.class);
    }

    public void saveSecondScreenSetting(HttpCallback callback, String auth, boolean status,
                                        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list) {
        // The list element type is nested inside Login, so its shape comes from the login reply
        // class. The status flag is forwarded first. Uses 166.
        super.execute(getService().saveSecondScreenSetting(auth, status, list),
                callback, 166, BaseJson.class);
    }

    //根据核销码获取订单
    public void GetVerifyOrderByCode(HttpCallback callback, String auth, String code) {
        // Uses 185 and OrderWriteOff. VerifyOrderByCode takes the same code with 186.
        super.execute(getService().GetVerifyOrderByCode(auth, code), callback,
                185, OrderWriteOff.class);
    }

    //核销订单
    public void VerifyOrderByCode(HttpCallback callback, String auth, String code) {
        // Same code-only shape as GetVerifyOrderByCode, using 186 and BaseJson.
        super.execute(getService().VerifyOrderByCode(auth, code), callback,
                186, BaseJson.class);
    }

    //员工列表
    public void GetEmployeeList(HttpCallback callback, String auth, String searchKey) {
        // Uses 187 and EmployeeBean.
        super.execute(getService().GetEmployeeList(auth, searchKey), callback,
                187, EmployeeBean.class);
    }

    //提成配置列表
    public void PostPercentage_ConfigList(HttpCallback callback, String auth, String[] configCodes) {
        // The String array of config codes is forwarded unchanged. Uses 188 and ConfigListBean.
        super.execute(getService().PostPercentage_ConfigList(auth, configCodes), callback,
                188, ConfigListBean.class);
    }

    //分组员工列表
    public void GetGroupingModelWithEmployee(HttpCallback callback, String auth) {
        // Authorization-only call using 189 and GroupEmployeeBean.
        super.execute(getService().GetGroupingModelWithEmployee(auth), callback,
                189, GroupEmployeeBean.class);
    }

    //项目卡信息
    public void GetCardSetmealProductInfo(HttpCallback callback, String auth, String memberId) {
        // Uses 190 and ProjectCardInfo. getCardSetmealProductInfo, with a lower-case g, names
        // MemberSubcard with 408.
        super.execute(getService().GetCardSetmealProductInfo(auth, memberId), callback,
                190, ProjectCardInfo.class);
    }

    //会员欠款列表
    public void GetArrearsList(HttpCallback callback, String auth, String memberId) {
        // Uses 191 and MemberDebt. getArrearsList names MemberDebtBean with 405.
        super.execute(getService().GetArrearsList(auth, memberId), callback,
                191, MemberDebt.class);
    }

    //会员可还款列表
    public void GetRepaymentList(HttpCallback callback, String auth, String memberId) {
        // Uses 192 and MemberPayedBean. getRepaymentList names MemberPayed with 406.
        super.execute(getService().GetRepaymentList(auth, memberId), callback,
                192, MemberPayedBean.class);
    }

    //会员还款
    public void RepaymentDebt(HttpCallback callback, String auth, List<RepaymentBean> repaymentModelList) {
        // Uses 193. repaymentDebt posts the same List of RepaymentBean with 407.
        super.execute(getService().RepaymentDebt(auth, repaymentModelList), callback,
                193, BaseJson.class);
    }

    public void getMemberRegLevelAnalysis(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 175 and MemberRegLevel.
        super.execute(getService().getMemberRegLevelAnalysis(paramsMap), callback,
                175, MemberRegLevel.class);
    }



    public void getMemberSalesAnalysisByNick(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 176 and MemberNick.
        super.execute(getService().getMemberSalesAnalysisByNick(paramsMap), callback,
                176, MemberNick.class);
    }

    public void getMemberAnalysis(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 177 and MemberTrend.
        super.execute(getService().getMemberAnalysis(paramsMap), callback,
                177, MemberTrend.class);
    }

    public void getSetmealConsumeInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 178 and SubCardBean.
        super.execute(getService().getSetmealConsumeInfo(paramsMap), callback,
                178, SubCardBean.class);
    }

    public void getSetmealSalesTop(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 179 and SubCardTop.
        super.execute(getService().getSetmealSalesTop(paramsMap), callback,
                179, SubCardTop.class);
    }

    public void getSetmealRechargeSerialInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 180 and CardSalesBean.
        super.execute(getService().getSetmealRechargeSerialInfo(paramsMap), callback,
                180, CardSalesBean.class);
    }

    public void getMemberCardSetmealRechargeInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 181 and SalesCardCollect.
        super.execute(getService().getMemberCardSetmealRechargeInfo(paramsMap), callback,
                181, SalesCardCollect.class);
    }

    public void getMemberBuySetmealAnalysis(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 182 and BuyCardBean.
        super.execute(getService().getMemberBuySetmealAnalysis(paramsMap), callback,
                182, BuyCardBean.class);
    }

    public void getCancelSetmealRecharge(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 184 and CancelRechargeBean.
        super.execute(getService().getCancelSetmealRecharge(paramsMap), callback,
                184, CancelRechargeBean.class);
    }

    /**
     * Sends the mobile string as a query value. Uses 199. isUserMobleNumber posts a MobileNumber
     * body with 381.
     */
    public void isUserMoble(HttpCallback callback, String auth, String mobile) {
        super.execute(getService().isUserMoble(auth, mobile), callback,
                199, BaseJson.class);

    }

    /**
     * The class argument shares the method's name. Uses 195.
     */
    public void SalesLogPrint(HttpCallback callback, String auth, String orderNumber) {
        super.execute(getService().SalesLogPrint(auth, orderNumber), callback,
                195, SalesLogPrint.class);
    }

    /**
     * money is a String while deadline is a double. Uses 196 and WxPay.
     */
    public void AppSnsOrder(HttpCallback callback, String auth, String money, double deadline, int type, String
            vipStatus) {
        super.execute(getService().AppSnsOrder(auth, money, deadline, type, vipStatus), callback,
                196, WxPay.class);
    }

    /**
     * modelJsonAry is a single int despite its name. Uses 198 and WxPay.
     */
    public void PayHardwareOrder(HttpCallback callback, String auth, int modelJsonAry) {
        super.execute(getService().PayHardwareOrder(auth, modelJsonAry), callback,
                198, WxPay.class);

    }

    /**
     * Map-only, using 197 and WxPay.
     */
    public void AppValueAddedOrder(HttpCallback callback, HashMap<String, Object> paramsMap) {
        super.execute(getService().AppValueAddedOrder(paramsMap), callback,
                197, WxPay.class);
    }

    public void ExchangeProducts(HttpCallback callback, String auth, ExchangeProductModel exchangeProductModel) {
        // Posts an ExchangeProductModel with 202 and NewBaseJson.
        super.execute(getService().ExchangeProducts(auth, exchangeProductModel), callback,
                202, NewBaseJson.class);

    }

    //获取预约看板
    public void getReservationKanban(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 203 and BoardBean.
        super.execute(getService().getReservationKanban(paramsMap), callback,
                203, BoardBean.class);
    }


    //获取报表
    public void getReprt(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // The wrapper getReprt calls the service method getReport. Uses 204 and JuhepayBean.
        super.execute(getService().getReport(paramsMap), callback,
                204, JuhepayBean.class);
    }

    public void getReprtV2(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // getReprtV2 calls getReportV2. Uses 336 and JuhepayBeanV2.
        super.execute(getService().getReportV2(paramsMap), callback,
                336, JuhepayBeanV2.class);
    }
    //获取报表详情
    public void getReportV2Detail(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // The wrapper getReportV2Detail calls the service method getReprtV2Detail, the reverse of
        // the spelling pair above. Uses 337.
        super.execute(getService().getReprtV2Detail(paramsMap), callback,
                337, JuhepayDetailBean.class);
    }

    //退款
    public void toRefund(HttpCallback callback, String auth, RequestRefundBean refundBean) {
        // Uses 205 and JuhepayBean. toRefundV2 posts the same RequestRefundBean with 338.
        super.execute(getService().toRefund(auth, refundBean), callback,
                205, JuhepayBean.class);
    }

    public void toRefundV2(HttpCallback callback, String auth, RequestRefundBean refundBean) {
        // Same body type and class as toRefund, but a separate service method and 338.
        super.execute(getService().toRefundV2(auth, refundBean), callback,
                338, JuhepayBean.class);
    }

    //获取可关闭退款密码
    public void getRefundPassword(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 206 and UserModuleConfigBean.
        super.execute(getService().getRefundPassword(paramsMap), callback,
                206, UserModuleConfigBean.class);
    }

    //获取 VC 发送
    public void getCode(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 207.
        super.execute(getService().getCode(paramsMap), callback,
                207, BaseJson.class);
    }

    //校验 VC
    public void checkCode(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 208.
        super.execute(getService().checkCode(paramsMap), callback,
                208, BaseJson.class);
    }

    //配置关闭密码
    public void setRefundPassword(HttpCallback callback, HashMap<String, Object> paramsMap,
                                  List<UserModuleConfigBean.DataBean.ChildInfolistBean.ChildDetailListBean>
                                                  bodyMap) {
        // Sends a query map plus a separate list body. The element type is nested in
        // UserModuleConfigBean, the class that getRefundPassword names. Uses 209.
        super.execute(getService().setRefundPassword(paramsMap, bodyMap), callback,
                209, BaseJson.class);
    }

    //修改预约状态
    public void editBookingAnalysis(HttpCallback callback, String auth, BookBody body) {
        // Posts a BookBody with 210.
        super.execute(getService().editBookingAnalysis(auth, body), callback,
                210, BaseJson.class);
    }


    ///---------------------预约管理模块--------------------------------------//
    public void getProductReservationList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 211 and AppointItemBean.
        super.execute(getService().getProductReservationList(paramsMap), callback,
                211, AppointItemBean.class);
    }

    //修改老预约状态
    public void editReservation(HttpCallback callback, String auth, ReservatBody body) {
        // Posts a ReservatBody with 212.
        super.execute(getService().editReservation(auth, body), callback,
                212, BaseJson.class);
    }

    //获取美容师排班列表
    public void getTechnicianScheduling_list(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 213 and ArrangeBean.
        super.execute(getService().getTechnicianScheduling_list(paramsMap), callback,
                213, ArrangeBean.class);
    }

    //获取系统排班模板
    public void getWorkClassesModelList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 214 and ClassesBean.
        super.execute(getService().getWorkClassesModelList(paramsMap), callback,
                214, ClassesBean.class);
    }

    //添加美容师排班(根据美容师id分配排班)
    public void editTechnicianScheduling(HttpCallback callback, String auth, ScheduleBody body) {
        // Posts one ScheduleBody with 215. editTechnicianScheduling_list posts a List of them with
        // 217.
        super.execute(getService().editTechnicianScheduling(auth, body), callback,
                215, BaseJson.class);
    }

    //服务分组下美容师列表
    public void getTechnicianByGrouping(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 216 and FilterBean.
        super.execute(getService().getTechnicianByGrouping(paramsMap), callback,
                216, FilterBean.class);
    }

    //根据日期添加美容师排班
    public void editTechnicianScheduling_list(HttpCallback callback, String auth,
                                              List<ScheduleBody> bodyMap) {
        // The list of ScheduleBody is forwarded unchanged. Uses 217.
        super.execute(getService().editTechnicianScheduling_list(auth, bodyMap), callback,
                217, BaseJson.class);
    }

    //获取服务分组列表
    public void groupingList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 218 and JobsBean.
        super.execute(getService().groupingList(paramsMap), callback,
                218, JobsBean.class);
    }

    ///---------------------预约管理模块--------------------------------------//

    ///---------------------员工管理模块--------------------------------------//
    //新增/修改成员
    public void AddEmployeeInfo(HttpCallback callback, String auth, AddEmployeeMsg addEmployeeMsg) {
        // One AddEmployeeMsg body serves both add and edit. Uses 219 and NewBaseJson.
        super.execute(getService().AddEmployeeInfo(auth, addEmployeeMsg), callback,
                219, NewBaseJson.class);
    }
    ///---------------------员工管理模块--------------------------------------//

    ///---------------------满额赠送管理模块--------------------------------------//
    //满额赠送列表
    public void GetMpDetailList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 227 and FullGiveBean.
        super.execute(getService().GetMpDetailList(paramsMap), callback, 227,
                FullGiveBean.class);
    }

    //获取商品多规格单位
    public void getMutiUnit(HttpCallback callback, String auth, long productId, boolean is_maingoodsflow) {
        // productId is a long, and is_maingoodsflow is forwarded after it. Uses 226.
        super.execute(getService().getMutiUnit(auth, productId, is_maingoodsflow), callback, 226, MutiUnitBean.class);
    }
    //获取预约订单列表
    public void getReservationlist(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 220 and ReservationListBean.
        super.execute(getService().getReservationlist(paramsMap), callback,
                220, ReservationListBean.class);
    }

    //修改预约状态
    public void editReservationstate(HttpCallback callback, String auth, HashMap<String, Object> paramsMap) {
        // Takes an authorization plus a map. Uses 221.
        super.execute(getService().editReservationstate(auth, paramsMap), callback,
                221, BaseJson.class);
    }

    //获取预约状态列表
    public void getReservationState(HttpCallback callback, String auth) {
        // Authorization-only call using 222 and ReservationStateBean.
        super.execute(getService().getReservationState(auth), callback,
                222, ReservationStateBean.class);
    }

    //获取占用时间设置列表
    public void getWorkClassesList(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 223 and OccupyTimeConfigBean.
        super.execute(getService().getWorkClassesList(map), callback,
                223, OccupyTimeConfigBean.class);
    }

    //积分兑换
    public void updateIntegral(HttpCallback callback, String auth, HashMap<String, Object> map) {
        // Takes an authorization plus a map. Uses 224 and NewBaseJson.
        super.execute(getService().updateIntegral(auth, map), callback,
                224, NewBaseJson.class);
    }

    //积分记录列表
    public void memberIntegralPageList(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 225 and MemberIntegral.
        super.execute(getService().memberIntegralPageList(map), callback, 225,
                MemberIntegral.class);
    }

    //日常开支
    //获取我的报销
    public void getPaymentInfosByDay(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 228 and DailyCostBean.
        super.execute(getService().getPaymentInfosByDay(paramsMap), callback,
                228, DailyCostBean.class);
    }

    //删除我的报销
    public void delPaymentInfo(HttpCallback callback, String auth, int id) {
        // The int id is sent. Uses 229.
        super.execute(getService().delPaymentInfo(auth, id), callback,
                229, BaseJson.class);
    }

    //获取报销分类
    public void getPaymentGategories(HttpCallback callback, String auth) {
        // Uses 230 and PaymentGategoryBean. getPaymentGategories2 names the same class with 231.
        super.execute(getService().getPaymentGategories(auth), callback,
                230, PaymentGategoryBean.class);
    }

    //获取报销分类
    public void getPaymentGategories2(HttpCallback callback, String auth, int paymentGategoryType) {
        // Adds an int category type. Uses the same class as getPaymentGategories but 231.
        super.execute(getService().getPaymentGategories2(auth, paymentGategoryType), callback,
                231, PaymentGategoryBean.class);
    }

    //日常开支
    //新增报销
    public void addPaymentInfo(HttpCallback callback, String auth, ExpendBean expendBean) {
        // Posts an ExpendBean and names ExpenseResponse with 232.
        super.execute(getService().addPaymentInfo(auth, expendBean), callback,
                232, ExpenseResponse.class);
    }

    //新增报销分类
    public void addPaymentCategory(HttpCallback callback, String auth, ExpendCategoryBody expendCategoryBody) {
        // Posts an ExpendCategoryBody with 233.
        super.execute(getService().addPaymentCategory(auth, expendCategoryBody), callback,
                233, BaseJson.class);
    }

    //删除报销分类
    public void delPaymentCategory(HttpCallback callback, String auth, int Id) {
        // The int Id is sent. Uses 234.
        super.execute(getService().delPaymentCategory(auth, Id), callback,
                234, BaseJson.class);
    }

    //按条目获取日常支出
    public void getPaymentInfosByType(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 235 and ExpenseDetailBean.
        super.execute(getService().getPaymentInfosByType(paramsMap), callback,
                235, ExpenseDetailBean.class);
    }

    //自定义模板预览
    public void getCustomTemplates(HttpCallback callback, String auth) {
        // Uses 236 and TemplatesBean, imported from the modulebase package.
        super.execute(getService().getCustomTemplates(auth), callback,
                236, TemplatesBean.class);
    }

    //获取指定模板
    public void getTemplate(HttpCallback callback, String auth, String id) {
        // The id String is sent. Uses 237 and the local TemplateBean.
        super.execute(getService().getTemplate(auth, id), callback,
                237, TemplateBean.class);
    }

    //记录操作日志
    public void AddLog_operateWithUserInfo(HttpCallback callback, String auth, LogOperate bodyMap) {
        // Names LogOperate, the same class it posts. Uses 239.
        super.execute(getService().AddLog_operateWithUserInfo(auth, bodyMap), callback,
                239, LogOperate.class);
    }

    //获取标签模板
    public void getTemplateByUser(HttpCallback callback, String auth) {
        // Uses 238, one below AddLog_operateWithUserInfo's 239, and DefineLabelModel.
        super.execute(getService().getTemplateByUser(auth), callback,
                238, DefineLabelModel.class);
    }


    //聚合支付（不指定与微信或支付宝支付）
    public void ConvergePayWithoutList(HttpCallback callback, String auth, String converge_pay_code) {
        // Only the code string is sent. Uses 240 and NewBaseJson.
        super.execute(getService().ConvergePayWithoutList(auth, converge_pay_code), callback,
                240, NewBaseJson.class);
    }

    //（B2C 收款）
    public void ConvergePayB2C(HttpCallback callback, String auth, B2CPayBean b2CPayBean) {
        // Posts a B2CPayBean with 241.
        super.execute(getService().ConvergePayB2C(auth, b2CPayBean), callback,
                241, NewBaseJson.class);
    }


    //（data 收款）
    public void dataPayB2C(HttpCallback callback, String auth, DataPayBean dataPayBean) {
        // Posts a DataPayBean with 445, although its neighbours use 241 and 242.
        super.execute(getService().dataPayB2C(auth, dataPayBean), callback,
                445, NewBaseJson.class);
    }

    //（聚合支付查询状态）
    public void ConvergePayQuery(HttpCallback callback, String auth, String orderId) {
        // The orderId String is sent. Uses 242 and PayQueryBean.
        super.execute(getService().ConvergePayQuery(auth, orderId), callback,
                242, PayQueryBean.class);
    }
    //（聚合退款状态）
    public void refundQuery(HttpCallback callback, String auth, String orderId) {
        // Same orderId-only shape as ConvergePayQuery, using 339 and RefundQueryBean.
        super.execute(getService().refundQuery(auth, orderId), callback,
                339, RefundQueryBean.class);
    }
    //获取广告
    public void GetAdConfigList(HttpCallback callback, int categoryId) {
        // Takes no authorization, only the int categoryId. Uses 244 and AdBean.
        super.execute(getService().GetAdConfigList(categoryId), callback,
                244, AdBean.class);
    }

    //现金券 赋码
    public void IsBindCode(HttpCallback callback, String auth, String numberId, String
            ticketTemplateId) {
        // numberId and ticketTemplateId are Strings. Uses 245 and TicketCodeDetail.
        super.execute(getService().IsBindCode(auth, numberId, ticketTemplateId), callback,
                245, TicketCodeDetail.class);
    }

    /**
     * Posts BindCodes with 246 and BaseJson2.
     */
    public void BindCode2Order(HttpCallback callback, String auth,
                               BindCodes bindCodes) {
        super.execute(getService().BindCode2Order(auth, bindCodes), callback,
                246, BaseJson2.class);
    }

    //获取信息盒子
    public void getMessageBoxInfo(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 250 and MsgBoxInfo.
        super.execute(getService().getMessageBoxInfo(map), callback,
                250, MsgBoxInfo.class);
    }

    //获取信息盒子详情
    public void getMessageBoxDetailInfo(HttpCallback callback, String auth, String noticeId, int
            shopId) {
        // noticeId is a String and shopId an int. Uses 251 and the generic BaseJson.
        super.execute(getService().getMessageBoxDetailInfo(auth, noticeId, shopId), callback,
                251, BaseJson.class);
    }

    //获取订单
    public void getOnlineOrderInfo(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 252 and NewOnlineOrder.
        super.execute(getService().getOnlineOrderInfo(map), callback,
                252, NewOnlineOrder.class);
    }

    //获取订单详情
    public void getOnlineOrderDetailsInfo(HttpCallback callback, String auth, String
            orderNumber) {
        // orderNumber is a String. Uses 253 and NewOnlineOrderInfoBean.
        super.execute(getService().getOnlineOrderDetailsInfo(auth, orderNumber), callback,
                253, NewOnlineOrderInfoBean.class);
    }

    //修改订单运费
    public void updateOnlineOrderFreight(HttpCallback callback, String auth, String orderNumber, double freight) {
        // freight is a double. Uses 260.
        super.execute(getService().updateOnlineOrderFreight(auth, orderNumber, freight), callback,
                260, BaseJson.class);
    }

    //确认发货
    public void confirmShopDeliveryCommodity(HttpCallback callback, String
            auth, String
            orderNumber, int id, int sn, int employeeid) {
        // id, sn and employeeid are ints after orderNumber. Uses 262.
        super.execute(getService().confirmShopDeliveryCommodity(auth, orderNumber, id, sn, employeeid), callback,
                262, BaseJson.class);
    }

    //拒绝退货
    public void refuseOnlineReturn(HttpCallback callback, String auth, String
            orderNumber, int id) {
        // This overload ends in an int id and uses 263. The overload ending in a String noticeId
        // uses 254; Java picks between them by argument type.
        super.execute(getService().refuseOnlineReturn(auth, orderNumber, id), callback,
                263, BaseJson.class);
    }

    //修改申请类型
    public void updateApplyType(HttpCallback callback, String auth, int id) {
        // Int overload using 264. The String overload uses 255.
        super.execute(getService().updateApplyType(auth, id), callback,
                264, BaseJson.class);
    }

    //退货申请
    public void getReturnApplication(HttpCallback callback, String auth, int id) {
        // The int id is sent. Uses 265 and ApplicationBean.
        super.execute(getService().getReturnApplication(auth, id), callback,
                265, ApplicationBean.class);
    }

    //线上退货
    public void onlineReturnSales(HttpCallback callback, String auth, RequestReturnSaleBean bean) {
        // Posts a RequestReturnSaleBean with 266.
        super.execute(getService().onlineReturnSales(auth, bean), callback,
                266, BaseJson.class);
    }

    //确认发货
    public void saveDeliveryTransport(HttpCallback callback, String auth, RequestSaveDelivery bean) {
        // Posts a RequestSaveDelivery with 261.
        super.execute(getService().saveDeliveryTransport(auth, bean), callback,
                261, BaseJson.class);
    }

    //拒绝退货
    public void refuseOnlineReturn(HttpCallback callback, String auth, String
            orderNumber, String noticeId) {
        // String noticeId overload of refuseOnlineReturn, using 254.
        super.execute(getService().refuseOnlineReturn(auth, orderNumber, noticeId), callback,
                254, BaseJson.class);
    }

    //修改申请类型
    public void updateApplyType(HttpCallback callback, String auth, String noticeId) {
        // String noticeId overload of updateApplyType, using 255.
        super.execute(getService().updateApplyType(auth, noticeId), callback,
                255, BaseJson.class);
    }

    //物流公司列表
    public void getDeliveryCompanyInfo(HttpCallback callback, String auth) {
        // Authorization-only call using 256 and DeliveryCompanyBean.
        super.execute(getService().getDeliveryCompanyInfo(auth), callback,
                256, DeliveryCompanyBean.class);
    }

    //获取待发货订单列表
    public void getAwaitDeliveryOrderInfo(HttpCallback callback, String auth, String searchBeginDate, int shopId) {
        // The date is a String and shopId an int. Uses 257.
        super.execute(getService().getAwaitDeliveryOrderInfo(auth, searchBeginDate, shopId), callback,
                257, OrderDeliveryInfo.class);
    }

    //获取赊账信息列表
    public void getMemberCreditListInfo(HttpCallback callback, String auth) {
        // Authorization-only call using 258 and MemberCreditInfo.
        super.execute(getService().getMemberCreditListInfo(auth), callback,
                258, MemberCreditInfo.class);
    }

    /**
     * Takes userId instead of an authorization string, plus a List of Integer ids. Uses 259.
     */
    public void markNoticesAsRead(HttpCallback callback, String userId, List<Integer> list) {
        super.execute(getService().markNoticesAsRead(userId, list), callback,
                259, BaseJson.class);
    }


    //商品利润分析详情
    public void getProductAnalysisDetails(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 267 and AnalysisDetailBean.
        super.execute(getService().getProductAnalysisDetails(map), callback,
                267, AnalysisDetailBean.class);
    }

    /**
     * Posts a LinkBody and names LinkBean with 268.
     */
    public void createOrderLinkCode(HttpCallback callback, String auth, LinkBody linkBody) {
        super.execute(getService().createOrderLinkCode(auth, linkBody), callback,
                268, LinkBean.class);
    }

    //增加盘点批次号
    public void AddStoreStockCheckBatchNumInfo(HttpCallback callback, String auth, AddPDPHBean addPDPHBean) {
        // Posts an AddPDPHBean with 271.
        super.execute(getService().AddStoreStockCheckBatchNumInfo(auth, addPDPHBean), callback,
                271, BaseJson.class);
    }

    //获取商品大分类
    public void GetStockFirstCategoryList(HttpCallback callback, String autho, String keyword, int pageIndex, int
            pageSize) {
        // The authorization parameter is named autho here. pageIndex and pageSize are ints. Uses
        // 274 and NewBaseJson.
        super.execute(getService().GetStockFirstCategoryList(autho, keyword, pageIndex, pageSize), callback,
                274, NewBaseJson.class);
    }


    //查询盘点批次号
    public void GetStoreStockCheckBatchCodeInfo(HttpCallback callback, String auth) {
        // Authorization-only call using 270 and PDPHBean.
        super.execute(getService().GetStoreStockCheckBatchCodeInfo(auth), callback,
                270, PDPHBean.class);
    }

    //保存盘点商品
    public void AddStoreStockCheckRecordInfo(HttpCallback callback, String auth, AddPDPHMsgBean addPDPHMsgBean) {
        // Posts an AddPDPHMsgBean with 273. Two save calls below post the same type with 280.
        super.execute(getService().AddStoreStockCheckRecordInfo(auth, addPDPHMsgBean), callback,
                273, NewBaseJson.class);
    }


    //获取盘点单号
    public void GetStoreStockCheckOddCodeInfo(HttpCallback callback, String auth) {
        // Authorization-only call using 272 and KCPDBean.
        super.execute(getService().GetStoreStockCheckOddCodeInfo(auth), callback,
                272, KCPDBean.class);
    }


    //获取盘点批次号号列表
    public void GetAllStoreStockCheckBatchNumInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 275 and InventoryRecord, the class GetAllStoreStockCheckRecordInfo also
        // names.
        super.execute(getService().GetAllStoreStockCheckBatchNumInfo (paramsMap), callback,
                275, InventoryRecord.class);
    }

    //选择盘点批次号
    public void SelectStockCheckBatchNumInfo(HttpCallback callback, String auth, String batchNumber) {
        // The batchNumber String is sent. Uses 276.
        super.execute(getService().SelectStockCheckBatchNumInfo(auth, batchNumber), callback,
                276, NewBaseJson.class);
    }

    //获取盘点记录详情
    public void GetSelectStoreStockCheckRecordInfo(HttpCallback callback, String auth, String
            storeStockCheckBatchNumId, String searchKey) {
        // Uses 277 and InventoryRecordDetail, also named by GetSelectStoreStockCheckApproveInfo.
        super.execute(getService().GetSelectStoreStockCheckRecordInfo(auth, storeStockCheckBatchNumId, searchKey),
                callback, 277,
                InventoryRecordDetail.class);
    }

    //获取盘点记录中的商品
    public void GetStockCheckRecordInfo(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 278 and PDPHListBean.
        super.execute(getService().GetStockCheckRecordInfo(paramsMap), callback,
                278, PDPHListBean.class);
    }

    //设置盘点结束并保存到服务器
    public void AppStoreStockCheckBatchNum(HttpCallback callback, String auth, String
            storeStockCheckBatchNumId, int isSelect, int shopId, int status) {
        // isSelect, shopId and status are ints forwarded after the batch id. Uses 279.
        super.execute(getService().AppStoreStockCheckBatchNum(auth, storeStockCheckBatchNumId, isSelect, shopId,
                        status),
                callback, 279, NewBaseJson.class);
    }

    //保存盘点记录
    public void SaveAppStoreStockCheckRecordInfo(HttpCallback callback, String auth, AddPDPHMsgBean
            addPDPHMsgBean) {
        // Uses 280. SaveAppZeroStoreStockCheckRecordInfo posts the same AddPDPHMsgBean type with
        // the same 280.
        super.execute(getService().SaveAppStoreStockCheckRecordInfo(auth, addPDPHMsgBean),
                callback, 280,
                NewBaseJson.class);
    }

    /**
     * Calls a separate service method but shares the body type, the 280 and the class with
     * SaveAppStoreStockCheckRecordInfo.
     */
    public void SaveAppZeroStoreStockCheckRecordInfo(HttpCallback callback, String auth, AddPDPHMsgBean
            addPDPHMsgBean) {
        super.execute(getService().SaveAppZeroStoreStockCheckRecordInfo(auth, addPDPHMsgBean),
                callback, 280,
                NewBaseJson.class);
    }

    //取消盘点
    public void CancelSelectStoreStockCheckInfo(HttpCallback callback, String auth, String
            storeStockCheckBatchNumId, String shopId, int status) {
        // shopId is a String here but an int in AppStoreStockCheckBatchNum. Uses 281.
        super.execute(getService().CancelSelectStoreStockCheckInfo(auth, storeStockCheckBatchNumId, shopId,
                        status),
                callback, 281,
                NewBaseJson.class);
    }


    /**
     * Posts the same GuadanBody type as postGuadan, with the token last. Uses 283 and GauDan.
     */
    public void postWholeSale(HttpCallback callback, GuadanBody requestGuadan, String token) {
        super.execute(getService().postWholeSale(requestGuadan, token), callback, 283,
                GauDan.class);
    }

    /**
     * 批发下单结算
     */
    public void postWholeSaleSettle(HttpCallback callback, RequestSettle requestSettle, String Authorization) {
        // Posts the same RequestSettle type as Post_settle and names the same Settle class, but
        // uses 284.
        super.execute(getService().postWholeSaleSettle(requestSettle, Authorization), callback,
                284, Settle.class);
    }
    // 押金商品列表
    public void GetDepositInfo(HttpCallback callback, String auth, DepositBody bodyMap) {
        // Posts a DepositBody with 323 and DepositProductList.
        super.execute(getService().GetDepositInfo(auth, bodyMap), callback,
                323, DepositProductList.class);
    }

    // 取押金
    public void GetDepositOrderInfo(HttpCallback callback, String auth, String serialNumber, String searchKey) {
        // Uses 324 and DepositOrderList.
        super.execute(getService().GetDepositOrderInfo(auth, serialNumber, searchKey), callback,
                324, DepositOrderList.class);
    }

    // 存押金
    public void AddOrUpdateDepositInfo(HttpCallback callback, String auth, DepositModelBody bodyMap) {
        // Posts a DepositModelBody and names NewJson2 with 325.
        super.execute(getService().AddOrUpdateDepositInfo(auth, bodyMap), callback,
                325, NewJson2.class);
    }

    //押金记录
    public void GetDepositRecordInfo(HttpCallback callback, String auth, String type, String searchKey, String
            fastDay, int PageIndex, int pageSize) {
        // fastDay is a String and PageIndex an int. Uses 326.
        super.execute(getService().GetDepositRecordInfo(auth, type, searchKey, fastDay, PageIndex, pageSize),
                callback, 326, DepositRecord.class);
    }

    //押金未完成出库列表
    public void GetDepositOutPartsInfo(HttpCallback callback, String auth, String type, String searchKey, String
            fastDay, int shoppingStatus, int pageIndex) {
        // shoppingStatus is an int forwarded before pageIndex. Uses 327 and PickUpModel.
        super.execute(getService().GetDepositOutPartsInfo(auth, type, searchKey, fastDay, shoppingStatus, pageIndex),
                callback, 327, PickUpModel.class);
    }

    //获取智能退货信息
    public void getIntelligentReturnSalesInfo(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 285 and WholeReturnInfo.
        super.execute(getService().getIntelligentReturnSalesInfo(map), callback,
                285, WholeReturnInfo.class);
    }

    public void updateWholeSaleOrderInfo(HttpCallback callback, String auth, WholeSaleBody wholeSaleBody) {
        // Posts a WholeSaleBody with 286.
        super.execute(getService().updateWholeSaleOrderInfo(auth, wholeSaleBody), callback,
                286, BaseJson.class);
    }

    //获取挂单信息
    public void getguandanWhole(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 287 and the same GuaDanList class that GetguandanTwo names with 11.
        super.execute(getService().getguandanWhole(map), callback,
                287, GuaDanList.class);
    }

    //获取供应商列表
    public void GetsupplierList(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only supplier list using 341 and Supplier. getSupplierList, with a lower-case g, is
        // a separate read with 50.
        super.execute(getService().GetsupplierList(map), callback,
                341, Supplier.class);
    }

    //供应商选择
    public void Getsupplier_select(HttpCallback callback, String auth, String searchKey) {
        // Takes a searchKey. Uses 342 and SupplierSelect. getsupplier_select, lower-case g, takes
        // no key and uses 360.
        super.execute(getService().Getsupplier_select(auth, searchKey), callback,
                342, SupplierSelect.class);
    }

    //供应商详情
    public void GetSupplierDetails(HttpCallback callback, String auth, String companyId) {
        // companyId is a String. Uses 343 and SupplierDetail.
        super.execute(getService().GetSupplierDetails(auth, companyId), callback,
                343, SupplierDetail.class);
    }

    //编辑供应商详情
    public void EditSupplier(HttpCallback callback, String auth, AddSupplier addSupplier) {
        // Posts AddSupplier, not RequestAddSupplier as addSupplier does. Uses 344.
        super.execute(getService().EditSupplier(auth, addSupplier), callback,
                344, NewBaseJson.class);
    }

    //供应商对账列表
    public void GetReconciliation_supplier_list(HttpCallback callback, String auth, StockInOutQuery
            stockinoutquery) {
        // Posts a StockInOutQuery with 345. The same query type drives the repay list, arrears and
        // procurement list calls below.
        super.execute(getService().GetReconciliation_supplier_list(auth, stockinoutquery), callback,
                345,
                SupplierStatements.class);
    }

    //供应商订货明细查询界面
    public void Getprocurement_supplier(HttpCallback callback, String auth, String companyId, int
            orderId, String
                                                startTime, int searchUserId) {
        // orderId and searchUserId are ints around the startTime String. Uses 347.
        super.execute(getService().Getprocurement_supplier(auth, companyId, orderId, startTime,
                        searchUserId), callback,
                347,
                SupplierStatementsDetail.class);
    }

    //供应商订货类型
    public void Getorder_type(HttpCallback callback, String auth) {
        // Authorization-only call using 346 and SupplierOrderType.
        super.execute(getService().Getorder_type(auth), callback,
                346,
                SupplierOrderType.class);
    }

    //供应商采购订单批量还款
    public void Supplier_Repayment_Purchase_order(HttpCallback callback, String auth,
                                                  Repayment repayment) {
        // Posts a Repayment with 348. Getsupplier_Repayment posts the same type with 352.
        super.execute(getService().Supplier_Repayment_Purchase_order(auth, repayment), callback,
                348,
                NewBaseJson.class);
    }

    //供应商还款记录
    public void GetSupplier_repaylsit(HttpCallback callback, String auth,
                                      StockInOutQuery stockInOutQuery) {
        // StockInOutQuery body, using 349 and RepayList.
        super.execute(getService().GetSupplier_repaylsit(auth, stockInOutQuery), callback,
                349,
                RepayList.class);
    }

    //供应商欠款列表：
    public void Getsupplier_arrears(HttpCallback callback, String auth,
                                    StockInOutQuery stockInOutQuery) {
        // StockInOutQuery body, using 351 and SupplierArrears.
        super.execute(getService().Getsupplier_arrears(auth, stockInOutQuery), callback,
                351,
                SupplierArrears.class);
    }

    //获取还款方式
    public void GetRepayment(HttpCallback callback, String auth) {
        // Authorization-only call using 350 and GetRepayment.
        super.execute(getService().GetRepayment(auth), callback,
                350,
                GetRepayment.class);
    }

    //供应商采购订单还款：
    public void Getsupplier_Repayment(HttpCallback callback, String auth, Repayment repayment) {
        // Same Repayment body type as Supplier_Repayment_Purchase_order, but a different service
        // method and 352.
        super.execute(getService().Getsupplier_Repayment(auth, repayment), callback,
                352,
                NewBaseJson.class);
    }

    //采购查询列表：
    public void Getprocurement_supplier_list(HttpCallback callback, String auth,
                                             StockInOutQuery stockInOutQuery) {
        // Uses 330 and ProcurementListBean, both shared with getProcurementList.
        super.execute(getService().Getprocurement_supplier_list(auth, stockInOutQuery), callback,
                330,
                ProcurementListBean.class);
    }

    /**
     * Calls getSalesclerkInfo with 358, naming the same SalesclerkBean as GetSalesclerkInfo's 249.
     */
    public void getSalesclerkInfo(HttpCallback callback, String auth) {
        super.execute(getService().getSalesclerkInfo(auth), callback,
                358,
                SalesclerkBean.class);
    }

    //出货状态列表
    public void getOutStorage_state(HttpCallback callback, String auth) {
        // Authorization-only call using 359 and StorageStateBean.
        super.execute(getService().getOutStorage_state(auth), callback,
                359,
                StorageStateBean.class);
    }

    //供应商选择
    public void getsupplier_select(HttpCallback callback, String auth) {
        // Authorization-only call using 360 and SupplierSelectBean.
        super.execute(getService().getsupplier_select(auth), callback,
                360,
                SupplierSelectBean.class);
    }

    //仓库选择
    public void getWarehouse(HttpCallback callback, String auth) {
        // Authorization-only call using 361 and WarehouseBean.
        super.execute(getService().getWarehouse(auth), callback,
                361,
                WarehouseBean.class);
    }

    //退货出货的 获取供应商列表
    public void getPurchasereturnSupplier(HttpCallback callback, String auth,
                                          PurchaseReturnBody body) {
        // Posts a PurchaseReturnBody with 362 and NewReturnList.
        super.execute(getService().getPurchasereturnSupplier(auth, body), callback,
                362,
                NewReturnList.class);
    }

    //退货出货的 获取供应商列表详情
    public void getPurchasereturnSupplierDetail(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 363 and NewReturnDetailBean.
        super.execute(getService().getPurchasereturnSupplierDetail(map), callback,
                363,
                NewReturnDetailBean.class);
    }

    //退货出货的 作废
    public void purchasereturnCancel(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 364.
        super.execute(getService().purchasereturnCancel(map), callback,
                364,
                BaseJson.class);
    }

    //退货出货的 修改
    public void editPurchasereturn(HttpCallback callback, String auth, NewReturnBody newReturnBody) {
        // Posts a NewReturnBody with 365.
        super.execute(getService().editPurchasereturn(auth, newReturnBody), callback,
                365,
                BaseJson.class);
    }

    //获取线上订单修改价格
    public void updateOnlineOrderAmount(HttpCallback callback, String auth, String id,
                                        String shippingAmount, String discountedPrice) {
        // Both amounts are passed as Strings, so no numeric check happens here. Uses 366.
        super.execute(getService().updateOnlineOrderAmount(auth, id, shippingAmount, discountedPrice), callback,
                366,
                BaseJson.class);
    }

    // 售后记录-查询售后记录
    public void ServeRecordGet(HttpCallback callback, String auth, String memberNumberOrId, String orderNumberOrSales
            , int page, int pageSize) {
        // Paging ints come after the two search Strings. Uses 367 and ServiceRecord.
        super.execute(getService().ServeRecordGet(auth, memberNumberOrId, orderNumberOrSales, page, pageSize), callback,
                367,
                ServiceRecord.class);
    }

    // 售后记录-添加售后记录
    public void ServeRecordAdd(HttpCallback callback, String auth,
                               InsertServeRecordQueryModel insertServeRecordQueryModel) {
        // Posts an InsertServeRecordQueryModel with 368. Update and delete use 369 and 370 with
        // their own model types.
        super.execute(getService().ServeRecordAdd(auth, insertServeRecordQueryModel),
                callback, 368,
                NewBaseJson.class);
    }

    // 售后记录-修改售后记录
    public void ServeRecordUpdate(HttpCallback callback, String auth,
                                  UpdateServeRecordQueryModel updateServeRecordQueryModel) {
        // Posts an UpdateServeRecordQueryModel with 369.
        super.execute(getService().ServeRecordUpdate(auth, updateServeRecordQueryModel),
                callback, 369, NewBaseJson.class);
    }

    // 售后记录-删除售后记录
    public void ServeRecordDelete(HttpCallback callback, String auth,
                                  DeleteServeRecordQueryModel deleteServeRecordQueryModel) {
        // Posts a DeleteServeRecordQueryModel with 370.
        super.execute(getService().ServeRecordDelete(auth, deleteServeRecordQueryModel),
                callback, 370, NewBaseJson.class);
    }

    // 售后记录-获取售后记录
    public void ServeRecordGetInfo(HttpCallback callback, String auth, int id) {
        // The int id is sent. Uses 371 and ServiceRecordInfo.
        super.execute(getService().ServeRecordGetInfo(auth, id),
                callback, 371, ServiceRecordInfo.class);
    }

    ///----------------------------------增加新版本会员---------------------------//
    //会员管理列表
    public void getNewMemberList(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 376 and MemberBean2.
        super.execute(getService().getNewMemberList(params), callback, 376,
                MemberBean2.class);
    }

    //删除会员
    public void newDeleteMember(HttpCallback callback, String auth, HashMap<String, Object> params) {
        // Takes an authorization plus a map. Uses 377 and Settle, as the older deleteMember does.
        super.execute(getService().newDeleteMember(auth, params), callback, 377, Settle.class);
    }

    //充值规则列表
    public void getCharge(HttpCallback callback, String auth, int memberId, String numberOrKey) {
        // memberId is an int and numberOrKey a String. Uses 460 and RechargeBean.
        super.execute(getService().getCharge(auth, memberId, numberOrKey), callback,
                460, RechargeBean.class);
    }

    //新增会员
    public void addMember(HttpCallback callback, String authorization, MemberBody memberBody) {
        // Posts the same MemberBody type as newAddMember, but through a separate service method
        // and with 378.
        super.execute(getService().addMember(authorization, memberBody), callback, 378,
                BaseJson.class);
    }

    //根据配置等级筛选
    public void getMemeberFilter(HttpCallback callback, String authorization) {
        // Uses 379 and MemberFilterBean, while getMemeberFilters names MemberFilter with 21.
        super.execute(getService().getMemeberFilter(authorization), callback, 379,
                MemberFilterBean.class);
    }

    /**
     * Uses 380 and MemberCustomBean2.
     */
    public void getMemberCustomInfos(HttpCallback callback, String auth, String numberOrId) {
        super.execute(getService().getMemberCustomInfos(auth, numberOrId), callback, 380,
                MemberCustomBean2.class);
    }

    /**
     * Posts a MobileNumber body with 381, unlike isUserMoble's plain String.
     */
    public void isUserMobleNumber(HttpCallback callback, String auth, MobileNumber mobileNumber) {
        super.execute(getService().isUserMobleNumber(auth, mobileNumber), callback, 381, BaseJson.class);
    }

    /**
     * Posts the same List of CustomFieldConfigModel as addMemberCustomField. Uses 382 and
     * CustomFieldResult.
     */
    public void addMemberCustomFields(HttpCallback callback, String auth, List<CustomFieldConfigModel> params) {
        super.execute(getService().addMemberCustomFields(auth, params), callback,
                382, CustomFieldResult.class);
    }

    /**
     * The String is forwarded unchanged. Uses 383 and MeterCard.
     */
    public void getMemberMeterCards(HttpCallback callback, String auth, String s) {
        super.execute(getService().getMemberMeterCards(auth, s), callback,
                383, MeterCard.class);
    }
    //----------------------------------增加新版本会员---------------------------//

    //----------------------------------新增模块（会员详情）-----------------------
    //会员历史余额
    public void getValueRecord(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 403 and ValueRecordBean.
        super.execute(getService().getValueRecord(map), callback, 403, ValueRecordBean.class);
    }

    //会员详情
    public void getMemberDetail(HttpCallback callback, String auth, String Id) {
        // Always sends true after the Id, so callers cannot clear that flag. Uses 404 and
        // MemberDetailBean.
        super.execute(getService().getMemberDetail(auth, Id, true), callback, 404, MemberDetailBean.class);
    }

    //会员欠款列表
    public void getArrearsList(HttpCallback callback, String auth, String Id) {
        // Uses 405 and MemberDebtBean.
        super.execute(getService().getArrearsList(auth, Id), callback, 405, MemberDebtBean.class);
    }

    //获取可还款列表
    public void getRepaymentList(HttpCallback callback, String auth, String Id) {
        // Uses 406 and MemberPayed.
        super.execute(getService().getRepaymentList(auth, Id), callback, 406, MemberPayed.class);
    }

    //还款
    public void repaymentDebt(HttpCallback callback, String auth, List<RepaymentBean> repaymentModelList) {
        // Posts the same List of RepaymentBean as RepaymentDebt, using 407.
        super.execute(getService().repaymentDebt(auth, repaymentModelList), callback, 407, BaseJson.class);
    }

    //获取会员名下项目卡信息
    public void getCardSetmealProductInfo(HttpCallback callback, String auth, String memberId, String orderId, int
            isDeleted) {
        // orderId is a String and isDeleted an int. Uses 408 and MemberSubcard.
        super.execute(getService().getCardSetmealProductInfo(auth, memberId, orderId, isDeleted), callback, 408, MemberSubcard.class);
    }

    //获取项目卡充值记录/消费记录
    public void getMemberSubCardDetail2(HttpCallback callback, HashMap<String, Object> map) {
        // Map-only, using 409 and MemberSubcardDetail2.
        super.execute(getService().getMemberSubCardDetail2(map), callback, 409, MemberSubcardDetail2.class);
    }

    //给项目卡延期
    public void delayDateSubCard2(HttpCallback callback, String auth, DelayCardBody delayCardBody) {
        // Same DelayCardBody type as delayDateSubCard, using 410.
        super.execute(getService().delayDateSubCard2(auth, delayCardBody), callback, 410, BaseJson.class);
    }

    //短信群发
    public void sendSmsToMembers2(HttpCallback callback, String auth, MessageBody messageBody) {
        // Uses 411 and SimpleBean.
        super.execute(getService().sendSmsToMembers2(auth, messageBody), callback, 411, SimpleBean.class);
    }

    //获取短信列表
    public void getShortMessageModelInfo2(HttpCallback callback, String auth, int pageIndex) {
        // Only pageIndex is sent besides the authorization. Uses 412 and MessageBean2.
        super.execute(getService().getShortMessageModelInfo2(auth, pageIndex), callback, 412, MessageBean2.class);
    }

    //获取项目卡详情
    public void getSubCardDetailInfo2(HttpCallback callback, String auth, int cardId) {
        // The int cardId is sent. Uses 413 and SubCardDetail2.
        super.execute(getService().getSubCardDetailInfo2(auth, cardId), callback, 413, SubCardDetail2.class);
    }

    //项目卡充值
    public void rechargeSubCard2(HttpCallback callback, String auth, SubCardRechargeBody subCardRechargeBody) {
        // Two-argument overload of rechargeSubCard2 that calls the service method rechargeSubCard2
        // with 414 and RechargeCard. It is unrelated to the four-argument overload's 145.
        super.execute(getService().rechargeSubCard2(auth, subCardRechargeBody), callback, 414, RechargeCard.class);
    }

    //获取项目卡列表
    public void getCardSetmealRechargeInfo2(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 415 and SubCard2.
        super.execute(getService().getCardSetmealRechargeInfo2(paramsMap), callback, 415, SubCard2.class);
    }

    //线下充值
    public void rechargeOffline2(HttpCallback callback, String authorization, RechargeBody rechargeBody) {
        // Posts RechargeBody with 416 and Settle.
        super.execute(getService().rechargeOffline2(authorization, rechargeBody), callback, 416,
                Settle.class);
    }

    //微信充值
    public void rechargeOnline2(HttpCallback callback, String authorization, RechargeBody rechargeBody) {
        // Posts RechargeBody with 417. It names BaseResponse, a different class from the
        // BaseResonse used elsewhere in this file.
        super.execute(getService().rechargeOnline2(authorization, rechargeBody), callback, 417,
                BaseResponse.class);
    }

    //查询充值状态
    public void queryMemberRechargeOrder2(HttpCallback callback, String auth, String orderNumber, boolean
            onlineQuery) {
        // onlineQuery is forwarded as given. Uses 418.
        super.execute(getService().queryMemberRechargeOrder2(auth, orderNumber, onlineQuery), callback, 418, BaseJson.class);
    }

    //查询会员兑换记录
    public void getGiftexchangePageList(HttpCallback callback, HashMap<String, Object> paramsMap) {
        // Map-only, using 419 and ExchangeIntegralRecord.
        super.execute(getService().getGiftexchangePageList(paramsMap), callback, 419, ExchangeIntegralRecord.class);
    }

    //礼品列表
    public void getGiftPageList(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 420 and GiftsBean.
        super.execute(getService().getGiftPageList(params), callback, 420,
                GiftsBean.class);
    }

    //积分兑换
    public void saveExchange(HttpCallback callback, String authorization, List<IntegralExchangeBody> body) {
        // The List of IntegralExchangeBody is forwarded unchanged. Uses 421 and BaseResonse.
        super.execute(getService().saveExchange(authorization, body), callback, 421,
                BaseResonse.class);
    }

    //积分记录
    public void getmemberIntegralList(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 422 and IntegralRecord.
        super.execute(getService().getmemberIntegralList(params), callback, 422,
                IntegralRecord.class);
    }

    //会员优惠券记录
    public void getCouponListinfo2(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 423 and CouponBean2.
        super.execute(getService().getCouponListinfo2(params), callback, 423,
                CouponBean2.class);
    }

    //收支记录
    public void getIntelligentSalesInfo2(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 424 and ExpenseBean2.
        super.execute(getService().getIntelligentSalesInfo2(params), callback, 424,
                ExpenseBean2.class);
    }

    //短信记录
    public void getSmsSmsList(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 425 and MessageRecordBean.
        super.execute(getService().getSmsSmsList(params), callback, 425,
                MessageRecordBean.class);
    }

    //采购退货 获取供应商品列表
    public void get_procurement(HttpCallback callback, HashMap<String, Object> params) {
        // Uses 431. get_returnprocurement and getEnterStock_list also name QuotelabelBean, with
        // 433 and 432.
        super.execute(getService().get_procurement(params), callback, 431,
                QuotelabelBean.class);
    }

    //采购退货 获取出货单列表
    public void get_returnprocurement(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 433 and QuotelabelBean.
        super.execute(getService().get_returnprocurement(params), callback, 433,
                QuotelabelBean.class);
    }

    //入库退货 获取供应商品列表
    public void getEnterStock_list(HttpCallback callback, HashMap<String, Object> params) {
        // Map-only, using 432 and QuotelabelBean.
        super.execute(getService().getEnterStock_list(params), callback, 432,
                QuotelabelBean.class);
    }

    //查看品控详情
    public void getprocUrementoDall(HttpCallback callback, String shopId, int pageIndex, String markId) {
        // Takes no authorization; shopId comes first. Uses 434 and ProcureBean.
        super.execute(getService().getprocUrementoDall(shopId, pageIndex, markId), callback, 434,
                ProcureBean.class);
    }

    /**
     * Makes the identical service call and uses the same 434 as getprocUrementoDall; only the
     * class, ProcureBean2, differs.
     */
    public void getprocUrementoDall2(HttpCallback callback, String shopId, int pageIndex, String markId) {
        super.execute(getService().getprocUrementoDall(shopId, pageIndex, markId), callback, 434,
                ProcureBean2.class);
    }

    //退货出货
    public void ProductReturn(HttpCallback callback, String auth, ReturnProduct returnProduct) {
        // Posts a ReturnProduct with 426 and ProductReturnJson.
        super.execute(getService().ProductReturn(auth, returnProduct), callback, 426,
                ProductReturnJson.class);
    }

    //会员资料编辑
    public void updateMemberCustomField(HttpCallback callback, String auth, HashMap<String, Object> params) {
        // Takes an authorization plus a map. Uses 436 and BaseResonse.
        super.execute(getService().updateMemberCustomField(auth, params), callback, 436,
                BaseResonse.class);
    }

    //查看品控详情 退货出库 入库退货
    public void getEnterStockInfo(HttpCallback callback, String shopId, int pageIndex, String markId) {
        // Takes no authorization. Uses 435 and ProcureBean.
        super.execute(getService().getEnterStockInfo(shopId, pageIndex, markId), callback, 435,
                ProcureBean.class);
    }

    /**
     * Identical service call and 435 as getEnterStockInfo, with ProcureBean2 as the class.
     */
    public void getEnterStockInfo2(HttpCallback callback, String shopId, int pageIndex, String markId) {
        super.execute(getService().getEnterStockInfo(shopId, pageIndex, markId), callback, 435,
                ProcureBean2.class);
    }

    //查看企业店铺信息
    public void getStoreInfo(HttpCallback callback, String auth) {
        // Authorization-only call using 437 and ShopBean.
        super.execute(getService().getStoreInfo(auth), callback, 437,
                ShopBean.class);
    }

    //修改企业店铺信息
    public void updateStoreInfo(HttpCallback callback, String auth, ShopBean.DataBean shopBean) {
        // Posts ShopBean.DataBean, the nested type of getStoreInfo's class, so a fetched object
        // can be sent back. Uses 438.
        super.execute(getService().updateStoreInfo(auth, shopBean), callback, 438,
                BaseResonse.class);
    }

    //修改logo
    public void updateLogo(HttpCallback callback, String auth, int shopId, String logo) {
        // shopId is an int and logo a String. Uses 439.
        super.execute(getService().updateLogo(auth, shopId, logo), callback, 439,
                BaseResonse.class);
    }

    //获取分类列表-》商品管理
    public void getProductcategoryList(HttpCallback callback, String auth) {
        // Authorization-only call using 469 and NewCategoryBean.
        super.execute(getService().getProductcategoryList(auth), callback, 469,
                NewCategoryBean.class);
    }

    /**
     * configCode and search are forwarded in order. Uses 471 and UserModuleConfigBeanKT from the
     * modulebase package.
     */
    public void getUserModuleConfig(HttpCallback callback, String auth, String configCode, String search) {
        super.execute(getService().getUserModuleConfig(auth, configCode, search), callback, 471,
                UserModuleConfigBeanKT.class);
    }

    //普通下单发送验证码
    public void getOrdinarySendVerificationCode(HttpCallback callback, String auth, String phone) {
        // The phone String is sent. Uses 472.
        super.execute(getService().getOrdinarySendVerificationCode(auth, phone), callback, 472,
                BaseJson.class);
    }

    //注销
    public void storeCancellation(HttpCallback callback, String auth, HashMap<String, Object> paramsMap) {
        // Takes an authorization plus a map. Uses 473, the highest integer in this class apart
        // from 600 and 888.
        super.execute(getService().storeCancellation(auth, paramsMap), callback, 473,
                BaseJson.class);

    }


}
