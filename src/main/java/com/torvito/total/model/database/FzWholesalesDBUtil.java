/*
 * Moves products into the wholesale cart table and manages rows there through LitePal. AddToCar
 * passes a product bean to dealProduct. dealProduct either raises the quantity of the row with the
 * same product_id or builds a new row priced from the first trade price or the standard price.
 * pendingToCar replaces the whole cart with the lines of a pending order, each built by
 * savePendingFz, and returns the new rows. RollbackGoods deletes gift rows and strips matching
 * promotions from the others.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FzWholesalesDBUtil {


    /**
     * Returns false only when dealProduct throws. A refusal for low stock shows a toast and still
     * returns true.
     */
    public static boolean AddToCar(final GlobalProductBeanDB productBeanV) {
        boolean result = true;
        try {
            dealProduct(productBeanV);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 挂单转入购物车
     */
    public static List<FzWholesaleDB> pendingToCar(GuaDanDetail guaDanDetail) {
        try {
            // A null line list returns null and leaves the cart as it was. Any exception,
            // including one from a null detail or null values, also returns null.
            if (guaDanDetail.getValues().getPrlist() != null) {
                // The cart is cleared before any line is saved. If an exception occurs partway,
                // the lines saved so far remain and the method returns null. An empty list clears
                // the cart and returns an empty list.
                LitePal.deleteAll(FzWholesaleDB.class);
                List<FzWholesaleDB> fzWholesaleDBS = new ArrayList<>();
                for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : guaDanDetail.getValues().getPrlist()) {
                    FzWholesaleDB fwDB = savePendingFz(prlistBean);
                    fzWholesaleDBS.add(fwDB);
                }
                return fzWholesaleDBS;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }


    private static void dealProduct(GlobalProductBeanDB gbSale) {
        // Matches only on product_id and takes the first row found. The spec id and price take no
        // part in the match.
        FzWholesaleDB fzWholesaleDB = LitePal.where("product_id = ? ", String.valueOf(gbSale.getProduct_id())).findFirst(FzWholesaleDB.class);
        //如果已经在购物车,则数量加1
        if (fzWholesaleDB != null) {
            //下面是只加数量
            if (Constant.ISENABLEZERO || fzWholesaleDB.getQuantity() < gbSale.getSv_p_storage()) {
                // The add goes ahead when the ISENABLEZERO setting is on or the cart quantity is
                // below the bean's stock. For example, quantity 4 with stock 5 becomes 5, while
                // quantity 5 with stock 5 shows the toast and leaves the row as it was. Only the
                // quantity changes on a repeat add.
                fzWholesaleDB.setQuantity(fzWholesaleDB.getQuantity() + 1);
                fzWholesaleDB.save();
            } else {
                ToastUtils.show("库存不足！");
            }

        } else {
            //在购物车不存在,则新增
            FzWholesaleDB fastWholesale = new FzWholesaleDB();
            fastWholesale.setCategoryId(gbSale.getProductcategory_id());
            fastWholesale.setSubCategoryId(String.valueOf(gbSale.getProductsubcategory_id()));
            fastWholesale.setProduct_id(gbSale.getProduct_id());
            fastWholesale.setProducttype_id(gbSale.getProducttype_id());
            fastWholesale.setProduct_spec_id(gbSale.getProduct_id());//暂用产品ID
            fastWholesale.setSv_p_name(gbSale.getSv_p_name());
            fastWholesale.setSv_p_images(gbSale.getSv_p_images());

            fastWholesale.setSv_p_barcode(gbSale.getSv_p_barcode());
            // A new row starts at quantity 1 with no stock check, even when the bean's stock is 0.
            fastWholesale.setQuantity(1);
            fastWholesale.setSv_p_storage(gbSale.getSv_p_storage());
            // This standard price is overwritten below when a first trade price above 0 exists.
            fastWholesale.setSv_p_unitprice(gbSale.getSv_p_unitprice());

            //如果商品的一级商品批发价大于0，则价格使用  一级商品商品批发价
            if (gbSale.getSv_p_tradeprice1() > 0) {
                // For example, trade price 8 and standard 10 give sell, final and unit price 8.
                fastWholesale.setSv_p_sellprice(gbSale.getSv_p_tradeprice1());
                fastWholesale.setChange_money(gbSale.getSv_p_tradeprice1());
                fastWholesale.setSv_p_tradeprice1(gbSale.getSv_p_tradeprice1());
                fastWholesale.setSv_p_unitprice(gbSale.getSv_p_tradeprice1());
            } else {//如果没有批发价，则用标准价
                // When the trade price is 0 or below, sell and final price both take the standard
                // price.
                fastWholesale.setSv_p_sellprice(gbSale.getSv_p_unitprice());
            fastWholesale.setChange_money(gbSale.getSv_p_unitprice());
            }
            // All five tiers are stored on the row, whichever price was chosen above.
            fastWholesale.setSv_p_tradeprice1(gbSale.getSv_p_tradeprice1());
            fastWholesale.setSv_p_tradeprice2(gbSale.getSv_p_tradeprice2());
            fastWholesale.setSv_p_tradeprice3(gbSale.getSv_p_tradeprice3());
            fastWholesale.setSv_p_tradeprice4(gbSale.getSv_p_tradeprice4());
            fastWholesale.setSv_p_tradeprice5(gbSale.getSv_p_tradeprice5());

            fastWholesale.setIs_promotion(false);
            // Seeded from the bean's standard price, not from the trade price chosen above.
            fastWholesale.setSelect_member_price(gbSale.getSv_p_unitprice());
            //以下是会员价
            fastWholesale.setSv_p_member_unitprice(gbSale.getSv_p_memberprice());
            fastWholesale.setSv_p_memberprice1(gbSale.getSv_p_memberprice1());
            fastWholesale.setSv_p_memberprice2(gbSale.getSv_p_memberprice2());
            fastWholesale.setSv_p_memberprice3(gbSale.getSv_p_memberprice3());
            fastWholesale.setSv_p_memberprice4(gbSale.getSv_p_memberprice4());
            fastWholesale.setSv_p_memberprice5(gbSale.getSv_p_memberprice5());

            fastWholesale.setSv_p_unit(gbSale.getSv_p_unit());

            if (TextUtils.isEmpty(gbSale.getSv_p_specs())) {
                fastWholesale.setSv_p_specs_color("");
                fastWholesale.setSv_p_specs_size("");
            } else {
                // A spec without a comma leaves colour and size unset on this path. The -1 limit
                // keeps a trailing empty part, so "Red," gives colour Red and size "".
                if (gbSale.getSv_p_specs().contains(",")) {
                    fastWholesale.setSv_p_specs_color(gbSale.getSv_p_specs().split(",", -1)[0]);
                    fastWholesale.setSv_p_specs_size(gbSale.getSv_p_specs().split(",", -1)[1]);
                }

            }

            fastWholesale.setSv_printer_ip(gbSale.getSv_printer_ip());
            fastWholesale.setSv_p_mindiscount(gbSale.getSv_p_mindiscount());
            fastWholesale.setSv_p_minunitprice(gbSale.getSv_p_minunitprice());
            fastWholesale.setSv_product_integral(gbSale.getSv_product_integral());

            fastWholesale.save();
        }
    }

    /**
     * Uses the same mapping as dealProduct's new-row branch, but with no trade-price override:
     * sell, final and unit price all take the standard price. The trade tiers are not copied.
     */
    private static FzWholesaleDB saveFz(GlobalProductBeanDB gbSale) {
        FzWholesaleDB fastWholesale = new FzWholesaleDB();
        fastWholesale.setCategoryId(gbSale.getProductcategory_id());
        fastWholesale.setSubCategoryId(String.valueOf(gbSale.getProductsubcategory_id()));
        fastWholesale.setProduct_id(gbSale.getProduct_id());
        fastWholesale.setProducttype_id(gbSale.getProducttype_id());
        fastWholesale.setProduct_spec_id(gbSale.getProduct_id());//暂用产品ID
        fastWholesale.setSv_p_name(gbSale.getSv_p_name());
        fastWholesale.setSv_p_images(gbSale.getSv_p_images());

        fastWholesale.setSv_p_barcode(gbSale.getSv_p_barcode());
        fastWholesale.setQuantity(1);
        fastWholesale.setSv_p_storage(gbSale.getSv_p_storage());
        fastWholesale.setSv_p_unitprice(gbSale.getSv_p_unitprice());
        fastWholesale.setSv_p_sellprice(gbSale.getSv_p_unitprice());
        fastWholesale.setChange_money(gbSale.getSv_p_unitprice());

        fastWholesale.setIs_promotion(false);
        fastWholesale.setSelect_member_price(gbSale.getSv_p_unitprice());
        //以下是会员价
        fastWholesale.setSv_p_member_unitprice(gbSale.getSv_p_memberprice());
        fastWholesale.setSv_p_memberprice1(gbSale.getSv_p_memberprice1());
        fastWholesale.setSv_p_memberprice2(gbSale.getSv_p_memberprice2());
        fastWholesale.setSv_p_memberprice3(gbSale.getSv_p_memberprice3());
        fastWholesale.setSv_p_memberprice4(gbSale.getSv_p_memberprice4());
        fastWholesale.setSv_p_memberprice5(gbSale.getSv_p_memberprice5());

        fastWholesale.setSv_p_unit(gbSale.getSv_p_unit());

        if (TextUtils.isEmpty(gbSale.getSv_p_specs())) {
            fastWholesale.setSv_p_specs_color("");
            fastWholesale.setSv_p_specs_size("");
        } else {
            if (gbSale.getSv_p_specs().contains(",")) {
                fastWholesale.setSv_p_specs_color(gbSale.getSv_p_specs().split(",", -1)[0]);
                fastWholesale.setSv_p_specs_size(gbSale.getSv_p_specs().split(",", -1)[1]);
            }

        }

        fastWholesale.setSv_printer_ip(gbSale.getSv_printer_ip());
        fastWholesale.setSv_p_mindiscount(gbSale.getSv_p_mindiscount());
        fastWholesale.setSv_p_minunitprice(gbSale.getSv_p_minunitprice());
        fastWholesale.setSv_product_integral(gbSale.getSv_product_integral());

        // Inserts without looking for an existing row with this product_id, so each call adds a
        // separate row. The saved row is returned.
        fastWholesale.save();
        return fastWholesale;
    }

    private static FzWholesaleDB savePendingFz(GuaDanDetail.ValuesBean.PrlistBean gbSale) {
        FzWholesaleDB fastWholesale = new FzWholesaleDB();
        fastWholesale.setCategoryId(String.valueOf(gbSale.getProductcategory_id()));
        fastWholesale.setSubCategoryId(String.valueOf(gbSale.getProductsubcategory_id()));

        //备注为数字时，product_id取备注的值
		if(!TextUtils.isEmpty(gbSale.getSv_remark()) && Global.isNumber(gbSale.getSv_remark()))
		fastWholesale.setProduct_id(Long.parseLong(gbSale.getSv_remark()));
		else fastWholesale.setProduct_id(gbSale.getProduct_id());
        // The spec id keeps the line's own product_id even when the product id comes from the
        // remark. For example, remark "1024" with product_id 77 gives product_id 1024 and spec id
        // 77, provided Global.isNumber accepts the remark.
        fastWholesale.setProduct_spec_id(gbSale.getProduct_id());
        fastWholesale.setProducttype_id(gbSale.getProducttype_id());
        fastWholesale.setSv_p_name(gbSale.getProduct_name());
        fastWholesale.setSv_p_barcode(gbSale.getSv_p_barcode());
        fastWholesale.setSv_p_images(gbSale.getSv_p_images());
        // The quantity comes straight from the pending line, with no stock check.
        fastWholesale.setQuantity(gbSale.getProduct_num());
        fastWholesale.setSv_p_storage(gbSale.getSv_p_storage());
        // Unit, final and sell price all take product_unitprice, while select_member_price below
        // takes the line's sv_p_unitprice.
        fastWholesale.setSv_p_unitprice(gbSale.getProduct_unitprice());
        fastWholesale.setChange_money(gbSale.getProduct_unitprice());
        fastWholesale.setSv_p_sellprice(gbSale.getProduct_unitprice());

        //挂单默认计算的会员的时候，下面改为挂单的数据
        fastWholesale.setSelect_member_price(gbSale.getSv_p_unitprice());
        //以下是会员价
        fastWholesale.setSv_p_member_unitprice(gbSale.getSv_p_memberprice());
        fastWholesale.setSv_p_memberprice1(gbSale.getSv_p_memberprice1());
        fastWholesale.setSv_p_memberprice2(gbSale.getSv_p_memberprice2());
        fastWholesale.setSv_p_memberprice3(gbSale.getSv_p_memberprice3());
        fastWholesale.setSv_p_memberprice4(gbSale.getSv_p_memberprice4());
        fastWholesale.setSv_p_memberprice5(gbSale.getSv_p_memberprice5());


        // Trade prices are not copied on this path, so they stay at 0.
        fastWholesale.setSv_p_minunitprice(gbSale.getSv_p_minunitprice());
        fastWholesale.setSv_p_mindiscount(gbSale.getSv_p_mindiscount());

        fastWholesale.setSv_p_unit(gbSale.getSv_p_unit());

        if (TextUtils.isEmpty(gbSale.getSv_p_specs())) {
            fastWholesale.setSv_p_specs_color("");
            fastWholesale.setSv_p_specs_size("");
        } else {
            if (gbSale.getSv_p_specs().contains(",")) {
                // This split has no limit argument, so trailing empty parts are dropped. "Red,XL"
                // gives colour Red and size XL.
                String[] split = gbSale.getSv_p_specs().split(",");
                fastWholesale.setSv_p_specs_color(split[0]);
                fastWholesale.setSv_p_specs_size(split[1]);
            } else {
                // For example, "Red" is stored as colour "Red," and size "Red".
                fastWholesale.setSv_p_specs_color(gbSale.getSv_p_specs() + ",");
                fastWholesale.setSv_p_specs_size(gbSale.getSv_p_specs());
            }

        }

        fastWholesale.setSv_printer_ip(gbSale.getSv_printer_ip());
        fastWholesale.setSv_product_integral(gbSale.getSv_product_integral());

        fastWholesale.save();
        return fastWholesale;
    }

    /**
     * Runs in two steps. First it deletes every gift row. Then, among non-gift rows with quantity
     * above 0 and promotion type 3 or 4, it clears the promotion fields of each row whose sv_mp_id
     * appears in its own sv_mp_ids.
     */
    public static void RollbackGoods() {
        String[] array = new String[1];
        // The array form of deleteAll takes the where clause as its first element; this clause has
        // no placeholders, so no further arguments follow.
        array[0] = "is_give=1";
        LitePal.deleteAll(FzWholesaleDB.class, array);
        String sql = "quantity>0 AND is_give=0 AND sv_mp_type IN (3,4)";
        List<FzWholesaleDB> fastWholesaleDBS = LitePal.where(sql).find(FzWholesaleDB.class);
        for (FzWholesaleDB fastWholesaleDB : fastWholesaleDBS) {
            if (!TextUtils.isEmpty(fastWholesaleDB.getSv_mp_ids())) {
                // The string is split at each comma with no trimming, so an entry " 9" does not
                // equal "9".
                String[] sv_mp_ids = fastWholesaleDB.getSv_mp_ids().split(",");
                for (String sv_mp_id : sv_mp_ids) {
                    if (String.valueOf(fastWholesaleDB.getSv_mp_id()).equals(sv_mp_id)) {
                        fastWholesaleDB.setIs_promotion(false);
                        fastWholesaleDB.setTemp_mp_list("");
                        fastWholesaleDB.setSv_mp_id(0);
                        fastWholesaleDB.setSv_mp_user(0);
                        fastWholesaleDB.setSv_mp_mode(0);
                        // A type of -1 falls outside IN (3,4), so later rollbacks skip this row.
                        fastWholesaleDB.setSv_mp_type(-1);
                        fastWholesaleDB.setSv_mp_name("");
                        // Saves once per matching entry; a duplicated id in the list saves the
                        // same cleared values again.
                        fastWholesaleDB.save();
                    }
                }
            }
        }
    }


}
