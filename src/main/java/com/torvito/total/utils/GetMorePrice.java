/*
 * Builds ordered lists of label and price entries from a product record, keeping only prices above
 * zero, apart from the unit price in getWholeMorePrice. getMorePrice emits retail prices, then
 * member prices, then wholesale prices. It pads the first two groups with a blank entry so each
 * ends on a multiple of three, and the next group therefore begins at an index divisible by three.
 * The two getWholeMorePrice overloads list the five wholesale prices first and the unit price
 * last, and differ only in the record type they read.
 */
package com.torvito.total.utils;

import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.MorePrice;

import java.util.ArrayList;
import java.util.List;

public class GetMorePrice {
    /**
     * Each group adds only positive prices, and i counts what the current group added. Example:
     * unit price 8.5 and min unit price 0 give one entry, so i is 1 and two blanks follow, and
     * member prices start at index 3. The wholesale group is neither counted nor padded, so the
     * final list length need not be a multiple of three. A null bean throws NullPointerException
     * at the first getter.
     */
    public static List<MorePrice> getMorePrice(GlobalProductBeanDB bean) {
        List<MorePrice> morePriceList = new ArrayList<>();
        MorePrice morePrice;
        // empty entry used to pad each group up to a multiple of three
        MorePrice emptyPrice = new MorePrice();
        int i = 0;

        if (bean.getSv_p_unitprice() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("零售价:");
            morePrice.setPrice(bean.getSv_p_unitprice());
            morePriceList.add(morePrice);
            i++;
        }

        if (bean.getSv_p_minunitprice() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("最低零售价:");
            morePrice.setPrice(bean.getSv_p_minunitprice());
            morePriceList.add(morePrice);
            i++;
        }

        // An i of 0 or 3 adds nothing, 2 adds one blank and 1 adds two. Every blank is the same
        // emptyPrice object, so the list holds that one instance several times by reference.
        if (i % 3 == 2) {
            morePriceList.add(emptyPrice);
        } else if (i % 3 == 1) {
            morePriceList.add(emptyPrice);
            morePriceList.add(emptyPrice);
        }

        // Reset so the member count starts from zero; without it the retail count would shift the
        // second padding.
        i = 0;
        if (bean.getSv_p_memberprice() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价:");
            morePrice.setPrice(bean.getSv_p_memberprice());
            morePriceList.add(morePrice);
            i++;
        }
        if (bean.getSv_p_memberprice1() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价1:");
            morePrice.setPrice(bean.getSv_p_memberprice1());
            morePriceList.add(morePrice);
            i++;
        }
        if (bean.getSv_p_memberprice2() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价2:");
            morePrice.setPrice(bean.getSv_p_memberprice2());
            morePriceList.add(morePrice);
            i++;
        }
        if (bean.getSv_p_memberprice3() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价3:");
            morePrice.setPrice(bean.getSv_p_memberprice3());
            morePriceList.add(morePrice);
            i++;
        }
        if (bean.getSv_p_memberprice4() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价4:");
            morePrice.setPrice(bean.getSv_p_memberprice4());
            morePriceList.add(morePrice);
            i++;
        }
        if (bean.getSv_p_memberprice5() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("会员价5:");
            morePrice.setPrice(bean.getSv_p_memberprice5());
            morePriceList.add(morePrice);
            i++;
        }
        // Same padding rule for member prices. With memberprice, memberprice2 and memberprice4
        // set, i is 3 and no blank is added; with only memberprice1 set, i is 1 and two blanks
        // follow.
        if (i % 3 == 2) {
            morePriceList.add(emptyPrice);
        } else if (i % 3 == 1) {
            morePriceList.add(emptyPrice);
            morePriceList.add(emptyPrice);
        }

        // Wholesale entries are appended last with no count or padding. The label suffixes run one
        // behind the getter numbers: tradeprice1 has no suffix and tradeprice2 gets 1.
        if (bean.getSv_p_tradeprice1() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价:");
            morePrice.setPrice(bean.getSv_p_tradeprice1());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice2() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价1:");
            morePrice.setPrice(bean.getSv_p_tradeprice2());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice3() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价2:");
            morePrice.setPrice(bean.getSv_p_tradeprice3());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice4() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价3:");
            morePrice.setPrice(bean.getSv_p_tradeprice4());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice5() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价4:");
            morePrice.setPrice(bean.getSv_p_tradeprice5());
            morePriceList.add(morePrice);
        }
        return morePriceList;
    }

    /**
     * Lists positive wholesale prices first, then the unit price. The unit price test is >= 0, so
     * a zero unit price is still listed and only a negative one is dropped. A record with every
     * price at zero yields a single entry holding unit price 0.
     */
    public static List<MorePrice> getWholeMorePrice(GlobalProductBeanDB bean) {
        List<MorePrice> morePriceList = new ArrayList<>();
        MorePrice morePrice;
        if (bean.getSv_p_tradeprice1() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价:");
            morePrice.setPrice(bean.getSv_p_tradeprice1());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice2() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价1:");
            morePrice.setPrice(bean.getSv_p_tradeprice2());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice3() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价2:");
            morePrice.setPrice(bean.getSv_p_tradeprice3());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice4() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价3:");
            morePrice.setPrice(bean.getSv_p_tradeprice4());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice5() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价4:");
            morePrice.setPrice(bean.getSv_p_tradeprice5());
            morePriceList.add(morePrice);
        }

        if (bean.getSv_p_unitprice() >= 0) {
            morePrice = new MorePrice();
            morePrice.setName("零售价:");
            morePrice.setPrice(bean.getSv_p_unitprice());
            morePriceList.add(morePrice);
        }

        return morePriceList;
    }

    /**
     * Same steps and labels as the overload above, reading the same getters from an FzWholesaleDB
     * record, so both must change together to keep order and labels matching.
     */
    public static List<MorePrice> getWholeMorePrice(FzWholesaleDB bean) {
        List<MorePrice> morePriceList = new ArrayList<>();
        MorePrice morePrice;
        if (bean.getSv_p_tradeprice1() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价:");
            morePrice.setPrice(bean.getSv_p_tradeprice1());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice2() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价1:");
            morePrice.setPrice(bean.getSv_p_tradeprice2());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice3() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价2:");
            morePrice.setPrice(bean.getSv_p_tradeprice3());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice4() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价3:");
            morePrice.setPrice(bean.getSv_p_tradeprice4());
            morePriceList.add(morePrice);
        }
        if (bean.getSv_p_tradeprice5() > 0) {
            morePrice = new MorePrice();
            morePrice.setName("批发价4:");
            morePrice.setPrice(bean.getSv_p_tradeprice5());
            morePriceList.add(morePrice);
        }

        if (bean.getSv_p_unitprice() >= 0) {
            morePrice = new MorePrice();
            morePrice.setName("零售价:");
            morePrice.setPrice(bean.getSv_p_unitprice());
            morePriceList.add(morePrice);
        }

        return morePriceList;
    }
}
