/*
 * Gives views of the goods screens one method per remote operation. A view builds the presenter
 * with itself as BaseView. Each call forwards its arguments to the like-named method of mProtocol,
 * together with mBaseCallback; both are inherited from BasePresenter. No method returns a value or
 * keeps state of its own. A few methods adjust input before forwarding: some add or overwrite keys
 * in the caller's HashMap, one maps a sentinel category id, one inserts a fixed number, and some
 * overloads fill fixed defaults or route to a differently named protocol method.
 */
package com.torvito.total.presenter;

import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.model.entity.AddBrandRequestBean;
import com.torvito.total.model.entity.AddFabricRequestBean;
import com.torvito.total.model.entity.AddUnitRequestBean;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.DeleteSubCategoryBean;
import com.torvito.total.model.entity.EditCategoryBean;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.model.entity.RequestAddAttr;
import com.torvito.total.model.entity.RequestAddProduct;
import com.torvito.total.model.entity.RequestAddSpec;
import com.torvito.total.model.entity.RequestAddSpecProduct;
import com.torvito.total.model.entity.RequestDeleteCategory;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.model.entity.SecondCategoryBean;
import com.torvito.total.model.entity.UpdateUnitBean;

import java.util.HashMap;

/**
 * Holds no fields; every method runs on the inherited mProtocol and mBaseCallback, so a change to
 * either in BasePresenter reaches every call here.
 */
public class GoodsPresenter extends BasePresenter {

    /**
     * The view is handed to BasePresenter unchanged; this class does nothing else on construction.
     */
    public GoodsPresenter(BaseView v) {
        super(v);
    }

    /**
     * Takes only the user id; getNewProductCategory below lets the caller supply any query keys in
     * a map instead.
     */
    public void getProductCategory(String userId) {
        mProtocol.getProductCategory(mBaseCallback, userId);
    }

    public void getNewProductCategory(HashMap<String, Object> hashMap) {
        mProtocol.getNewProductCategory(mBaseCallback, hashMap);
    }

    public void getAllFlowShop(String userId) {
        mProtocol.getAllFlowShop(mBaseCallback, userId);
    }

    public void getBrandList(HashMap<String, Object> hashMap) {
        // Writes pagesize 999 into the caller's own map before forwarding, so any page size the
        // caller set is replaced and the key stays in the map after the call.
        hashMap.put("pagesize", 999);
        mProtocol.getBrandList(mBaseCallback, hashMap);
    }

    /**
     * The fabric, gender, season, style, standard and execut list calls pass the caller's map
     * through unchanged, unlike getBrandList, which forces a page size.
     */
    public void getFabricList(HashMap<String, Object> hashMap) {
        mProtocol.getFabricList(mBaseCallback, hashMap);
    }

    public void getGenderList(HashMap<String, Object> hashMap) {
        mProtocol.getGenderList(mBaseCallback, hashMap);
    }

    public void getSeasonlList(HashMap<String, Object> hashMap) {
        mProtocol.getSeasonlList(mBaseCallback, hashMap);
    }

    public void getStyleList(HashMap<String, Object> hashMap) {
        mProtocol.getStyleList(mBaseCallback, hashMap);
    }

    public void getStandardList(HashMap<String, Object> hashMap) {
        mProtocol.getStandardList(mBaseCallback, hashMap);
    }

    public void getExecutList(HashMap<String, Object> hashMap) {
        mProtocol.getExecutList(mBaseCallback, hashMap);
    }

    public void getProductSalesdetailed(HashMap<String, Object> hashMap) {
        mProtocol.getProductSalesdetailed(mBaseCallback, hashMap);
    }

    public void getProductPurcharsedetailed(HashMap<String, Object> hashMap) {
        mProtocol.getProductPurcharsedetailed(mBaseCallback, hashMap);
    }

    /**
     * productId is an int here, while the sub-product lookups below take a long; a caller holding
     * a long id must narrow it to use this method.
     */
    public void getProductDetailNew(String userId, int productId) {
        mProtocol.getProductDetailNew(mBaseCallback, userId, productId);
    }

    public void getProductDetailList(String userId, RequestGetProductDetailList bean) {
        mProtocol.getProductDetailList(mBaseCallback, userId, bean);
    }

    public void getSpecificationList(String userId) {
        mProtocol.getSpecificationList(mBaseCallback, userId);
    }

    public void GetRetailSpecificationList(String userId) {
        mProtocol.GetRetailSpecificationList(mBaseCallback, userId);
    }

    public void getCategoryById(String userId, String parentId) {
        // A parentId of "-1" is sent as an empty string, so "-1" and "" reach the protocol alike,
        // while "12" passes unchanged; parentId must not be null, since equals is called on it and
        // would throw NullPointerException.
        if (parentId.equals("-1")) parentId = "";
        mProtocol.GetCategoryById(mBaseCallback, userId, parentId);
    }

    public void getProductUnit(String userId) {
        mProtocol.getProductUnit(mBaseCallback, userId);
    }

    public void getSpecification(String userId, int status) {
        mProtocol.getSpecification(mBaseCallback, userId, status);
    }

    public void addSpecificationGoods(String userId, RequestAddSpecProduct bean) {
        mProtocol.addSpecificationGoods(mBaseCallback, userId, bean);
    }

    public void addNormalGoods(String userId, RequestAddProduct bean) {
        // The protocol call gets a fixed 200 between the user id and the bean; callers cannot
        // change it through this method.
        mProtocol.addNormalGoods(mBaseCallback, userId, 200, bean);
    }

    public void addNewSpec(String userId, RequestAddSpec bean) {
        mProtocol.addNewSpec(mBaseCallback, userId, bean);
    }

    public void addNewAttr(String userId, RequestAddAttr bean) {
        mProtocol.addNewAttr(mBaseCallback, userId, bean);
    }

    public void retailSpecProductAdd(String userId, NewAddGoodRequestBean bean) {
        mProtocol.retailSpecProductAdd(mBaseCallback, userId, bean);
    }

    public void retailSpecProductUpdate(String userId, NewEditGoodRequestBean bean) {
        mProtocol.retailSpecProductUpdate(mBaseCallback, userId, bean);
    }

    public void addUnit(String userId, AddUnitRequestBean bean) {
        mProtocol.addUnit(mBaseCallback, userId, bean);
    }

    public void addBrand(String userId, AddBrandRequestBean bean) {
        mProtocol.addBrand(mBaseCallback, userId, bean);
    }

    public void addFabric(String userId, AddFabricRequestBean bean) {
        mProtocol.addFabric(mBaseCallback, userId, bean);
    }

    /**
     * addGender, addSeason, addStyle, addStandard and addExecut all reuse AddFabricRequestBean, so
     * a field added to that bean for one of them is carried by all five calls and by addFabric.
     */
    public void addGender(String userId, AddFabricRequestBean bean) {
        mProtocol.addGender(mBaseCallback, userId, bean);
    }

    public void addSeason(String userId, AddFabricRequestBean bean) {
        mProtocol.addSeason(mBaseCallback, userId, bean);
    }

    public void addStyle(String userId, AddFabricRequestBean bean) {
        mProtocol.addStyle(mBaseCallback, userId, bean);
    }

    public void addStandard(String userId, AddFabricRequestBean bean) {
        mProtocol.addStandard(mBaseCallback, userId, bean);
    }

    public void addExecut(String userId, AddFabricRequestBean bean) {
        mProtocol.addExecut(mBaseCallback, userId, bean);
    }

    public void updateUnit(String userId, UpdateUnitBean bean) {
        mProtocol.updateUnit(mBaseCallback, userId, bean);
    }

    /**
     * Each delete method below takes the item's int id rather than a request bean and forwards it
     * after the user id.
     */
    public void deleteFabric(String userId, int fabricId) {
        mProtocol.deleteFabric(mBaseCallback, userId, fabricId);
    }

    public void deleteGender(String userId, int genderId) {
        mProtocol.deleteGender(mBaseCallback, userId, genderId);
    }

    public void deleteSeason(String userId, int seasonId) {
        mProtocol.deleteSeason(mBaseCallback, userId, seasonId);
    }

    public void deleteStyle(String userId, int styleId) {
        mProtocol.deleteStyle(mBaseCallback, userId, styleId);
    }

    public void deleteStandard(String userId, int standardId) {
        mProtocol.deleteStandard(mBaseCallback, userId, standardId);
    }

    public void deleteExecut(String userId, int executId) {
        mProtocol.deleteExecut(mBaseCallback, userId, executId);
    }

    public void GetunitModelList(HashMap<String, Object> hashMap) {
        mProtocol.GetunitModelList(mBaseCallback, hashMap);
    }


    /**
     * The two getProduct overloads differ only in their seventh parameter: a boolean isONly here,
     * a String opt in the next; Java picks by argument type at the call site, so passing a String
     * selects the other one.
     */
    public void getProduct(String userId, int status, int pageIndex, String name, int productCategoryId, String field, boolean isONly, boolean isIncludeSubProduct) {
        mProtocol.getProduct(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, isONly, isIncludeSubProduct);
    }

    public void getProduct(String userId, int status, int pageIndex, String name, int productCategoryId, String field, String opt, boolean isIncludeSubProduct) {
        mProtocol.getProduct(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, opt, isIncludeSubProduct);
    }

    /**
     * getProductNew, getYaohuoProductNew and getProductSimpleDesc forward the caller's map as it
     * is.
     */
    public void getProductNew(HashMap<String, Object> params) {
        mProtocol.getProductNew(mBaseCallback, params);
    }

    public void getYaohuoProductNew(HashMap<String, Object> params) {
        mProtocol.getYaohuoProductNew(mBaseCallback, params);
    }

    public void getProductSimpleDesc(HashMap<String, Object> params) {
        mProtocol.getProductSimpleDesc(mBaseCallback, params);
    }

    public void getQueryProduct(HashMap<String, Object> params) {
        // Copies the value under "name" into "isn", so {name: "abc"} becomes {name: "abc", isn:
        // "abc"}. If "name" is absent, "isn" is set to null. Any "isn" the caller set is
        // overwritten, and the caller's map keeps both keys afterwards.
        params.put("isn", params.get("name"));
        mProtocol.getQueryProduct(mBaseCallback, params);
    }

    /**
     * productCategoryNum is an int here but a String in getInventoryData; both methods send the
     * category name after the number.
     */
    public void getFzLabelPrintData(String userId, int status, int pageIndex,
                                    String name, int productCategoryNum, String productCategoryName) {
        mProtocol.getFzLabelPrintData(mBaseCallback, userId, status, pageIndex, name,
                productCategoryNum, productCategoryName);
    }


    public void getInventoryData(String userId, int status, int pageIndex,
                                 String name, String productCategoryNum, boolean isOnly, String productCategoryName) {
        mProtocol.getInventoryData(mBaseCallback, userId, status, pageIndex, name,
                productCategoryNum, isOnly, productCategoryName);
    }


    /**
     * Unlike the getProduct overloads, this sends both opt and isONly, reaching a protocol
     * overload with one more parameter.
     */
    public void getProduct1(String userId, int status, int pageIndex, String name, int productCategoryId, String field, String opt, boolean isONly, boolean isIncludeSubProduct) {
        mProtocol.getProduct(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, opt, isONly, isIncludeSubProduct);
    }

    /**
     * Forwards the same arguments, in the same order, to the same protocol call as the getProduct
     * overload that takes String opt.
     */
    public void getProduct2(String userId, int status, int pageIndex, String name, int productCategoryId,
                            String field, String opt, boolean isIncludeSubProduct) {
        mProtocol.getProduct(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, opt, isIncludeSubProduct);
    }

    public void getProduct3(String userId, int status, int pageIndex, String name, int productCategoryId,
                            String field, String opt, String filter, Boolean isIncludeSubProduct) {
        // Routes to mProtocol.getProduct2, not getProduct, with filter after opt;
        // isIncludeSubProduct is a boxed Boolean here, so it can be null when it is forwarded.
        mProtocol.getProduct2(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, opt, filter, isIncludeSubProduct);
    }

    /**
     * field and field2 are forwarded separately, and isIncludeno is a third flag after isONly and
     * isIncludeSubProduct; the order must match the protocol method, since same-typed arguments
     * swap without a compile error.
     */
    public void getSingleProduct(String userId, int status, int pageIndex, String name, int productCategoryId, String field, String field2, boolean isONly, boolean isIncludeSubProduct, boolean isIncludeno) {
        mProtocol.getSingleProduct(mBaseCallback, userId, status, pageIndex, name, productCategoryId, field, field2, isONly, isIncludeSubProduct, isIncludeno);
    }

    public void getMorespecSubProductList(String userId, long productId, boolean isLoading, boolean isIncludeSubProduct) {
        mProtocol.getMorespecSubProductList(mBaseCallback, userId, productId, isLoading, isIncludeSubProduct);
    }

    /**
     * 多规格商品的子商品（结果 32），是否促销按当前设置，不读标签字段
     */
    public void getMorespecSubProductList(String userId, long productId) {
        // Constant.IS_PROMOTION fills the isLoading slot of the four-argument form and
        // isIncludeSubProduct is fixed at false; callers that need sub-products must call the
        // four-argument form directly.
        getMorespecSubProductList(userId, productId, Constant.IS_PROMOTION, false);
    }

    public void getMorespecSubProductListRetail(String userId, long productId, boolean isLoading, boolean isIncludeSubProduct) {
        mProtocol.getMorespecSubProductListRetail(mBaseCallback, userId, productId, isLoading, isIncludeSubProduct);
    }

    /**
     * nums is an array of boxed Integer ids sent as is; the Retail variant below takes the same
     * arguments but calls a separate protocol method.
     */
    public void GetSpecSubProductList(String userId, Integer[] nums, boolean isIncluedProductImg) {
        mProtocol.GetSpecSubProductList(mBaseCallback, userId, nums, isIncluedProductImg);
    }

    public void GetSpecSubProductListRetail(String userId, Integer[] nums, boolean isIncluedProductImg) {
        mProtocol.GetSpecSubProductListRetail(mBaseCallback, userId, nums, isIncluedProductImg);
    }

    public void getOrderNumber(String userId) {
        mProtocol.getOrderNumber(mBaseCallback, userId);
    }

    /**
     * Body first, merchant id second, unlike the user-id-first order of most methods here;
     * postFoodGuadan and postWholeSale use the same order, and postWholeSale also takes a
     * GuadanBody.
     */
    public void postGuadan(GuadanBody bodyObj, String merchantId) {
        mProtocol.postGuadan(mBaseCallback, bodyObj, merchantId);
    }

    public void postFoodGuadan(FoodGuadanBody bodyObj, String merchantId) {
        mProtocol.postFoodGuadan(mBaseCallback, bodyObj, merchantId);
    }

    /**
     * isCatering, raw, the two paging values and opertype are passed through unchanged in the
     * given order.
     */
    public void GetguandanTwo(String userId, boolean isCatering, String raw, int pageIndex, int pageSize, int opertype) {
        mProtocol.GetguandanTwo(mBaseCallback, userId, isCatering, raw, pageIndex, pageSize, opertype);
    }

    public void GetguandanDetail(String userId, boolean isCatering, String syncId, String beginTime, String endTime) {
        mProtocol.GetguandanDetail(mBaseCallback, userId, isCatering, syncId, beginTime, endTime);
    }

    public void DeleteWithOrderList(String userId, String syncId) {
        mProtocol.DeleteWithOrderList(mBaseCallback, userId, syncId);
    }

    public void addCategory(String userId, CategoryBean bean) {
        // addCategory calls mProtocol.saveCategory, so its target in the protocol is found under
        // that name.
        mProtocol.saveCategory(mBaseCallback, userId, bean);
    }


    public void addSubCategory(String userId, SecondCategoryBean bean) {
        mProtocol.addSubCategory(mBaseCallback, userId, bean);
    }

    public void editCategory(String userId, EditCategoryBean bean) {
        mProtocol.editCategory(mBaseCallback, userId, bean);
    }

    public void autoGetBarcode(String userId, boolean isOk) {
        mProtocol.autoGetBarcode(mBaseCallback, userId, isOk);
    }

    /**
     * productId is a String here while most product ids in this class are int or long;
     * conversionRate is an int, so this method can only send whole-number rates.
     */
    public void toSplitOpen(String userId, String productId, int type, String conversionSplitAccountUnitID, int conversionRate) {
        mProtocol.toSplitOpen(mBaseCallback, userId, productId, type, conversionSplitAccountUnitID, conversionRate);
    }

    public void allRoundCode(String userId, String barcode) {
        mProtocol.allRoundCode(mBaseCallback, userId, barcode);
    }

    /**
     * The bean comes before the user id, the reverse of most methods in this class.
     */
    public void OperateCateringTableByOperateType(ChangeTableStatus bean, String userId) {
        mProtocol.OperateCateringTableByOperateType(mBaseCallback, bean, userId);
    }

    public void GetMoveOrderList(String userId, int searchtype, int status) {
        mProtocol.GetMoveOrderList(mBaseCallback, userId, searchtype, status);
    }

    public void GetMoveOrderDetail(String userId, long orderID) {
        mProtocol.GetMoveOrderDetail(mBaseCallback, userId, orderID);
    }

    public void ProcessOrder(String userId, long orderID, int status) {
        mProtocol.ProcessOrder(mBaseCallback, userId, orderID, status);
    }

    /**
     * Takes the verification code before the user id, as VerifyOrderByCode does; swapping the two
     * String arguments compiles but sends the wrong values.
     */
    public void GetVerifyOrderByCode(String verifyCode, String userId) {
        mProtocol.GetVerifyOrderByCode(mBaseCallback, verifyCode, userId);
    }

    public void VerifyOrderByCode(String verifyCode, String userId) {
        mProtocol.VerifyOrderByCode(mBaseCallback, verifyCode, userId);
    }

    /**
     * commodityId is a long and isMount is passed through unchanged.
     */
    public void getMutiUnit(String userId, long commodityId, boolean isMount) {
        mProtocol.getMutiUnit(mBaseCallback, userId, commodityId, isMount);
    }

    /**
     * productId is a String here, as in toSplitOpen.
     */
    public void deleteGoods(String userId, String productId) {
        mProtocol.deleteGoods(mBaseCallback, userId, productId);
    }

    public void GetIntelligentSalesListV2(HashMap<String, Object> hashMap) {
        // Puts usetime true into the caller's map, replacing any value already there; the key
        // stays in the map after the call.
        hashMap.put("usetime", true);
        mProtocol.GetIntelligentSalesListV2(mBaseCallback, hashMap);
    }


    public void getMemberByUserId(String userId, String mUserId) {
        mProtocol.getMemberByUserId(mBaseCallback, userId, mUserId);
    }


    public void SalesLogPrint(String userId, String code) {
        mProtocol.SalesLogPrint(mBaseCallback, userId, code);
    }

    public void postWholeSale(GuadanBody bodyObj, String merchantId) {
        mProtocol.postWholeSale(mBaseCallback, bodyObj, merchantId);
    }

    /**
     * Category removal has three entry points: an id and a name here, a RequestDeleteCategory bean
     * in deleteNewCategory and a DeleteSubCategoryBean in deleteSubCategory, each calling its own
     * protocol method.
     */
    public void deleteCategory(String userId, int id, String name) {
        mProtocol.deleteCategory(mBaseCallback, userId, id, name);
    }

    public void deleteNewCategory(String userId, RequestDeleteCategory bean) {
        mProtocol.deleteNewCategory(mBaseCallback, userId, bean);
    }

    public void deleteSubCategory(String userId, DeleteSubCategoryBean bean) {
        mProtocol.deleteSubCategory(mBaseCallback, userId, bean);
    }

    public void getMemberDetail(String userId, String mUserId) {
        mProtocol.getMemberDetail(mBaseCallback, userId, mUserId);
    }

    public void getIntelligentSalesInfo2(HashMap<String, Object> hashMap) {
        mProtocol.getIntelligentSalesInfo2(mBaseCallback, hashMap);
    }

    public void get_procurement(HashMap<String, Object> hashMap) {
        mProtocol.get_procurement(mBaseCallback, hashMap);
    }

    /**
     * IsCash is a String, not a boolean, and no user id is passed separately from returnProduct.
     */
    public void ProductReturn(String IsCash, ReturnProduct returnProduct) {
        mProtocol.ProductReturn(mBaseCallback, IsCash, returnProduct);
    }

    public void getEnterStock_list(HashMap<String, Object> hashMap) {
        mProtocol.getEnterStock_list(mBaseCallback, hashMap);
    }

    public void get_returnprocurement(HashMap<String, Object> hashMap) {
        mProtocol.get_returnprocurement(mBaseCallback, hashMap);
    }

    /**
     * The procurement and enter-stock detail calls take page before pchsSaleNO; each variant
     * numbered 2 has the same parameters but calls its own protocol method.
     */
    public void getprocUrementoDall(String userId, int page, String pchsSaleNO) {
        mProtocol.getprocUrementoDall(mBaseCallback, userId, page, pchsSaleNO);
    }

    public void getprocUrementoDall2(String userId, int page, String pchsSaleNO) {
        mProtocol.getprocUrementoDall2(mBaseCallback, userId, page, pchsSaleNO);
    }

    public void getEnterStockInfo(String userId, int page, String pchsSaleNO) {
        mProtocol.getEnterStockInfo(mBaseCallback, userId, page, pchsSaleNO);
    }

    public void getEnterStockInfo2(String userId, int page, String pchsSaleNO) {
        mProtocol.getEnterStockInfo2(mBaseCallback, userId, page, pchsSaleNO);
    }

    public void getProducCashierList(HashMap<String, Object> hashMap) {
        mProtocol.getProducCashierList(mBaseCallback, hashMap);
    }

    /**
     * Takes only the user id, as getProductCategory does, but calls a separate protocol method.
     */
    public void getProductcategoryList(String userId) {
        mProtocol.getProductcategoryList(mBaseCallback, userId);
    }

}
