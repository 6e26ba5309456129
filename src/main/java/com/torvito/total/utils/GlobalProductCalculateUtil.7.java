package com.torvito.total.utils;

import com.torvito.total.model.database.DiscountConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.SpecialConfigDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * 零售特价促销计算
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailSpecial(boolean isAll) {
        // sv_mp_type 0 limits this pass to special-price promotions. Each of the three passes
        // handles only its own type, so the order in which they run decides which result a shared
        // product keeps.
        List<PromotionDB> promotionList = new ArrayList<>();
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 0 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 0 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            // Rows of promotions meant only for the other audience are reset to change_money
            // first. The applicable promotions are applied after this, so a product listed in both
            // keeps the applicable price.
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            // change_money is the base price this row is reset to. The promotion
                            // name is cleared as well, so the row no longer shows as promoted.
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 0 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 0 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {

                // Promotions with no special config, or whose first config does not match today's
                // weekday or time list, stop this loop at this point.
                if (!isPromotionTime(promotionDB)) {
                    return;
                }

                // product_ids is inserted directly into the IN list, so it must already be a
                // comma-separated list of valid SQL literals. An empty value makes the query fail.
                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {
                    double priceBeforeTotal = 0.0;
                    int totalCount = 0;
                    // A weighed row counts as one item however much it weighs; other rows add
                    // their quantity. Example: a weighed row plus a row of quantity 3 gives
                    // totalCount 4.
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        priceBeforeTotal = CalculateUtil.add(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                retailCartDB.getQuantity()), priceBeforeTotal);
                        if (retailCartDB.getIsWeight() == 1) {
                            totalCount++;
                        } else {
                            totalCount += retailCartDB.getQuantity();
                        }
                    }

                    // In this mode every matched row gets its special price unconditionally, and
                    // the computed totals are not used.
                    if (promotionDB.getSv_mp_mode() == 10) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getSv_mpd_special_price());
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                            retailCartDB.save();
                        }
                    } else if (promotionDB.getSv_mp_mode() == 11) {
                        //数量未达到特价条件时还原价格
                        if (totalCount < promotionDB.getSv_mp_special_condition()) {
                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                                retailCartDB.setIs_promotion(false);
                                retailCartDB.setSv_mp_name("");
                                retailCartDB.save();
                            }
                        } else {
                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(retailCartDB.getSv_mpd_special_price());
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }
                    } else if (promotionDB.getSv_mp_mode() == 12) {
                        //非称重商品拆分为单件，再将每两件中的第二件按特价计算
                        List<RetailCartDB> retailCartDBS2 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                                .find(RetailCartDB.class);
                        if (retailCartDBS2 != null && retailCartDBS2.size() > 0) {
                            for (RetailCartDB retailCartDB : retailCartDBS2) {
                                if (retailCartDB.isWeight() == 1) {
                                    continue;
                                }
                                // A row with quantity above 1 is replaced by that many quantity-1
                                // copies before pairing. The copies take sv_p_unitprice as
                                // change_money, select_member_price and sell price, so any earlier
                                // manual price change on the source row is not carried over. The
                                // source row is deleted only after all copies are saved.
                                if (retailCartDB.getQuantity() > 1) {
                                    for (int i = 0; i < retailCartDB.getQuantity(); i++) {
                                        RetailCartDB retailCartDB1 = new RetailCartDB();
                                        retailCartDB1.setCategoryId(retailCartDB.getCategoryId());
                                        retailCartDB1.setSubCategoryId(String.valueOf(retailCartDB.getSubCategoryId()));
                                        retailCartDB1.setProduct_id(retailCartDB.getProduct_id());
                                        retailCartDB1.setProductType(retailCartDB.getProductType());
                                        retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                        retailCartDB1.setSv_p_name(retailCartDB.getSv_p_name());
                                        retailCartDB1.setSv_p_images(retailCartDB.getSv_p_images());
                                        retailCartDB1.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                                        retailCartDB1.setSv_mp_name(promotionDB.getSv_mp_name());
                                        retailCartDB1.setQuantity(1);
                                        retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                        retailCartDB1.setSv_p_storage(retailCartDB.getSv_p_storage());
                                        retailCartDB1.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setChange_money(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSelect_member_price(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSv_mpd_special_price(retailCartDB.getSv_mpd_special_price());
                                        retailCartDB1.setSv_p_unit(retailCartDB.getSv_p_unit());
                                        retailCartDB1.setSv_p_specs_color(retailCartDB.getSv_p_specs_color());
                                        retailCartDB1.setSv_p_specs_size(retailCartDB.getSv_p_specs_size());
                                        retailCartDB1.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                                        retailCartDB1.setSv_p_member_unitprice(retailCartDB.getSv_p_member_unitprice());
                                        retailCartDB1.setSv_p_memberprice1(retailCartDB.getSv_p_memberprice1());
                                        retailCartDB1.setSv_p_memberprice2(retailCartDB.getSv_p_memberprice2());
                                        retailCartDB1.setSv_p_memberprice3(retailCartDB.getSv_p_memberprice3());
                                        retailCartDB1.setSv_p_memberprice4(retailCartDB.getSv_p_memberprice4());
                                        retailCartDB1.setMp_list(retailCartDB.getMp_list());
                                        retailCartDB1.setSv_p_memberprice5(retailCartDB.getSv_p_memberprice5());
                                        retailCartDB1.setSv_p_mindiscount(retailCartDB.getSv_p_mindiscount());
                                        retailCartDB1.setSv_p_minunitprice(retailCartDB.getSv_p_minunitprice());
                                        retailCartDB1.setSv_product_integral(retailCartDB.getSv_product_integral());
                                        retailCartDB1.save();
                                    }
                                    retailCartDB.delete();
                                }
                            }
                        }
                        // Re-read after the split so the list holds the new single-unit rows and
                        // not the deleted originals.
                        List<RetailCartDB> retailCartDBS3 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                                .find(RetailCartDB.class);
                        if (retailCartDBS3 != null && retailCartDBS3.size() > 0) {
                            for (int i = 0; i < retailCartDBS3.size(); i++) {
                                // After the split every non-weighed unit is its own row, so odd
                                // indexes 1, 3, 5… get the special price. Example: four rows at
                                // indexes 0 to 3 give indexes 1 and 3 the special price and 0 and
                                // 2 the change_money price. Pairing follows the order of the query
                                // result, and weighed rows take part as single entries.
                                if (i > 0 && i % 2 == 1) {
                                    retailCartDBS3.get(i).setSv_p_sellprice(retailCartDBS3.get(i).getSv_mpd_special_price());
                                    retailCartDBS3.get(i).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS3.get(i).setIs_promotion(true);
                                } else {
                                    retailCartDBS3.get(i).setSv_p_sellprice(retailCartDBS3.get(i).getChange_money());
                                    retailCartDBS3.get(i).setIs_promotion(false);
                                }
                                retailCartDBS3.get(i).save();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 零售折扣促销计算
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailDiscount(boolean isAll) {
        // sv_mp_type 1 is the discount pass, with the same restore-then-apply order as the
        // special-price pass.
        List<PromotionDB> promotionList = new ArrayList<>();
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 1 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 1 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 1 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 1 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {

                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {

                    double priceBeforeTotal = 0.0;
                    int totalCount = 0;
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        priceBeforeTotal = CalculateUtil.add(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                retailCartDB.getQuantity()), priceBeforeTotal);
                        if (retailCartDB.getIsWeight() == 1) {
                            totalCount++;
                        } else {
                            totalCount += retailCartDB.getQuantity();
                        }
                    }

                    if (promotionDB.getSv_mp_mode() == 20) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            // The discount value is on a ten-point scale and is divided by 10 to
                            // get the rate. Example: discount value 8 on change_money 50 gives 50
                            // × 0.8 = 40. The base is always change_money, so running the method
                            // again does not compound the discount.
                            retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                    CalculateUtil.divide5(promotionDB.getSv_mp_discount_value(), 10.0)));
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                            retailCartDB.save();
                        }
                    } else if (promotionDB.getSv_mp_mode() == 21) {
                        //按件数取折扣配置
                        List<DiscountConfigDB> discountConfigDBS = promotionDB.getSvmpDiscountDonfigList(totalCount);
                        if (discountConfigDBS != null && discountConfigDBS.size() > 0) {
                            Collections.sort(discountConfigDBS);

                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                        CalculateUtil.divide5(discountConfigDBS.get(0).getDiscount(), 10.0)));
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }

                    } else if (promotionDB.getSv_mp_mode() == 22) {
                        //按金额取折扣配置
                        List<DiscountConfigDB> discountConfigDBS = promotionDB.getSvmpDiscountDonfigList(priceBeforeTotal);
                        if (discountConfigDBS != null && discountConfigDBS.size() > 0) {
                            Collections.sort(discountConfigDBS);

                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                        CalculateUtil.divide5(discountConfigDBS.get(0).getDiscount(), 10.0)));
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 零售成对商品折扣促销计算：每两件中价格较低的一件按折扣计价
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailExtr(boolean isAll) {

        // sv_mp_type 5 is the paired-item pass: restore, then split multi-quantity rows, then
        // price each pair.
        List<PromotionDB> promotionList = new ArrayList<>();
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 5 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 5 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 5 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 5 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }

        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {
                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        // Weighed rows are never split, because their quantity is not a count of
                        // units.
                        if (retailCartDB.isWeight() == 1) {
                            continue;
                        }
                        // Same split as the special-price pass, except the copies also carry
                        // sv_mp_type. A row with quantity 1 keeps its existing change_money.
                        if (retailCartDB.getQuantity() > 1) {
                            for (int i = 0; i < retailCartDB.getQuantity(); i++) {
                                RetailCartDB retailCartDB1 = new RetailCartDB();
                                retailCartDB1.setCategoryId(retailCartDB.getCategoryId());
                                retailCartDB1.setSubCategoryId(String.valueOf(retailCartDB.getSubCategoryId()));
                                retailCartDB1.setProduct_id(retailCartDB.getProduct_id());
                                retailCartDB1.setProductType(retailCartDB.getProductType());
                                retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                retailCartDB1.setSv_p_name(retailCartDB.getSv_p_name());
                                retailCartDB1.setSv_p_images(retailCartDB.getSv_p_images());
                                retailCartDB1.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                                retailCartDB1.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB1.setSv_mp_type(promotionDB.getSv_mp_type());
                                retailCartDB1.setQuantity(1);
                                retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                retailCartDB1.setSv_p_storage(retailCartDB.getSv_p_storage());
                                retailCartDB1.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setChange_money(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSelect_member_price(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSv_mpd_special_price(retailCartDB.getSv_mpd_special_price());
                                retailCartDB1.setSv_p_unit(retailCartDB.getSv_p_unit());
                                retailCartDB1.setSv_p_specs_color(retailCartDB.getSv_p_specs_color());
                                retailCartDB1.setSv_p_specs_size(retailCartDB.getSv_p_specs_size());
                                retailCartDB1.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                                retailCartDB1.setSv_p_member_unitprice(retailCartDB.getSv_p_member_unitprice());
                                retailCartDB1.setSv_p_memberprice1(retailCartDB.getSv_p_memberprice1());
                                retailCartDB1.setSv_p_memberprice2(retailCartDB.getSv_p_memberprice2());
                                retailCartDB1.setSv_p_memberprice3(retailCartDB.getSv_p_memberprice3());
                                retailCartDB1.setSv_p_memberprice4(retailCartDB.getSv_p_memberprice4());
                                retailCartDB1.setSv_p_memberprice5(retailCartDB.getSv_p_memberprice5());
                                retailCartDB1.setMp_list(retailCartDB.getMp_list());
                                retailCartDB1.setSv_p_mindiscount(retailCartDB.getSv_p_mindiscount());
                                retailCartDB1.setSv_p_minunitprice(retailCartDB.getSv_p_minunitprice());
                                retailCartDB1.setSv_product_integral(retailCartDB.getSv_product_integral());
                                retailCartDB1.save();
                            }
                            retailCartDB.delete();

                        }
                    }
                }
                //每两件中价格较低的一件打折，另一件恢复原价
                List<RetailCartDB> retailCartDBS1 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS1 != null && retailCartDBS1.size() > 0 && (promotionDB.getExtrConfigDBList() != null && promotionDB.getExtrConfigDBList().size() > 0)) {
                    // Rows are taken two at a time, (0,1), (2,3) and so on, and the cheaper row of
                    // each pair by change_money gets the discount. The other row is reset to
                    // change_money. On a tie, the earlier row (i - 1) is discounted. An unpaired
                    // last row at an even index is reset to full price. Example: change_money 30
                    // then 20 with discount 8 gives 30 and 20 × 0.8 = 16.
                    for (int i = 0; i < retailCartDBS1.size(); i++) {
                        if (i > 0) {
                            if (i % 2 == 1) {
                                if (retailCartDBS1.get(i).getChange_money() < retailCartDBS1.get(i - 1).getChange_money()) {
                                    retailCartDBS1.get(i).setSv_p_sellprice(CalculateUtil.multiply(retailCartDBS1.get(i).getChange_money(),
                                            CalculateUtil.divide5(promotionDB.getExtrConfigDBList().get(0).getDiscount(), 10.0)));
                                    retailCartDBS1.get(i).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS1.get(i).setIs_promotion(true);
                                    retailCartDBS1.get(i).save();
                                    retailCartDBS1.get(i - 1).setSv_p_sellprice(retailCartDBS1.get(i - 1).getChange_money());
                                    retailCartDBS1.get(i - 1).setIs_promotion(false);

                                    retailCartDBS1.get(i - 1).save();
                                } else {
                                    retailCartDBS1.get(i - 1).setSv_p_sellprice(CalculateUtil.multiply(retailCartDBS1.get(i - 1).getChange_money(),
                                            CalculateUtil.divide5(promotionDB.getExtrConfigDBList().get(0).getDiscount(), 10.0)));
                                    retailCartDBS1.get(i - 1).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS1.get(i - 1).setIs_promotion(true);
                                    retailCartDBS1.get(i - 1).save();
                                    retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                                    retailCartDBS1.get(i).setIs_promotion(false);

                                    retailCartDBS1.get(i).save();
                                }
                            } else {
                                retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                                retailCartDBS1.get(i).setIs_promotion(false);

                                retailCartDBS1.get(i).save();
                            }
                        } else {
                            // Index 0 is reset first. If a row after it is paired with it as i -
                            // 1, that row is overwritten when the pair is decided.
                            retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                            retailCartDBS1.get(i).setIs_promotion(false);
                            retailCartDBS1.get(i).save();
                        }
                    }
                }
            }
        }
    }

    //是否符合时间要求
    public static boolean isPromotionTime(PromotionDB promotionDB) {
        try {
            // Only the first SpecialConfigDB is checked. If there are no configs, it returns
            // false, so the promotion is never in time.
            List<SpecialConfigDB> specialConfigDBS = promotionDB.getSpecialConfigDBList();
            String weeks = "";
            if (specialConfigDBS != null && specialConfigDBS.size() > 0) {
                weeks = GetDayOfWeek();
                Iterator<SpecialConfigDB> iterator = specialConfigDBS.iterator();
                //只按第一条配置判断
                if (iterator.hasNext()) {
                    SpecialConfigDB specialConfigDB = iterator.next();
                    // A weeks value of "-1" skips the weekday check. Any other value is matched by
                    // substring against GetDayOfWeek(), so its format must contain that exact
                    // token.
                    if (specialConfigDB.getWeeks().equals("-1")) {
                        //"-1" 表示不限星期
                        return getIsOkTime(specialConfigDB.getTimelist());
                    } else if (specialConfigDB.getWeeks().contains(weeks)) {
                        return getIsOkTime(specialConfigDB.getTimelist());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null weeks value, shows a toast and makes the promotion
            // count as not in time, rather than being thrown to the caller.
            ToastUtils.show("打折出现异常");
            e.printStackTrace();
        }
        return false;
    }
}
