package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one cart line into receipt rows. The main row holds the name and the amounts. An optional
 * second row holds the discount and/or the rest of a wrapped name. Then comes one row per set-meal
 * component.
 */
public class LandiPrintDataformat {
	/**
	 * Columns in this layout: name up to 8 wide, unit price padded to 8, then quantity and amount
	 * padded to 12. The taste, charging and spec lists must be non-null, since they are iterated
	 * directly.
	 */
	public static List<String> printDataFormat58_4(FoodCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		// Adds up every taste and charging price, zero ones included. This is the per-unit add-on
		// used in the amount: sell price 10, taste 2, charging 1, quantity 2 gives (10+2+1)*2 =
		// 26.
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			// Every entry ends with "/". The last one is cut off when the parentheses are added
			// below.
			tasteString.append("/");
		}
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		// Spec names are joined with no separator. Spec prices only appear in the text; they are
		// never added to the amount.
		StringBuilder specString = new StringBuilder();
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		if (tasteString.length() > 0) {
			// Drops the trailing "/" left by the loops, so "A/B/" becomes "(A/B)". This only runs
			// when something was appended, so the substring never gets a negative end.
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			// Product type 2 gets the "套-" prefix, which counts toward the name width and can push
			// part of the name onto a second row.
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		// The spec group goes in front of the name, so it uses up part of the first-row width.
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//商品数量
		String productNumberBuffer;
		if (cartBean.isIs_give()){
			// Gifted items get "送" before the quantity, but the amount is still printed.
			productNumberBuffer = "送" + Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		}

		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply( CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));

		List<String> goodDetailsList = new ArrayList<>();
		// Number of name characters already placed on the first row; anything after it goes on a
		// later row. Set-meal components reuse it.
		int wordIndex = 0;
		//计算空格宽度，保持零售价与折扣左对齐
		StringBuilder spaceDis = new StringBuilder();
		// Pads the unit price to 8 characters so the quantity column starts in the same place,
		// e.g. a 5-character price gets 3 spaces. Longer prices get no padding and shift the rest
		// of the row.
		if (Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length() < 8) {
			for (int i = 0; i < 8 - Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length(); i++) {
				spaceDis.append(" ");
			}
		}
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		// Widths come from ByteUtils.getWordCount, not String.length, so wide characters are
		// measured the same way as in the name.
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 12) {
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于8时换行
		StringBuilder productNameStr = new StringBuilder();
		// The first row takes characters until its width reaches 8. If each character counts 1, a
		// 12-character name splits 8 + 4; a character counting more can take the row past 8.
		if (ByteUtils.getWordCount(productNameBuffer) > 8) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 8) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					// Only reached when the final character alone crosses the limit. The whole
					// name then fits, the remainder is empty, and no overflow text is printed.
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					wordIndex = i +1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// The loop does not run once the name is 12 or wider, so an over-wide part just gets
			// no padding. The row built next ends with its own "\n"; the rows after it do not.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，零售价+产品单位
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			// Only a positive reduction is printed. Unit price 12, member price 10 and quantity 2
			// gives 24 - 20 = 4. A member price above the unit price gives a negative value and no
			// discount.
			if (discountString > 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					// If the overflow plus the discount text exceed 28, no spaces are added and
					// the discount follows the name directly.
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					// The spaceStr offset is added after the padding in every discount row form,
					// so all of them end at the same column.
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					// With no discount, the name overflow gets a row of its own.
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// The name fits in 8, so it is printed whole and padded to 12.
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			// Set-meal components are parsed from the JSON text. Their rows show only the name and
			// product_number, with no price.
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				// The "--" prefix is set on the parsed copy. It counts toward the 10-unit wrap
				// width.
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								// The wrap loop always sets wordIndex before it is read, so a
								// value left over from the product name or an earlier component is
								// never used.
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					// Components wrap at 10 but pad to 12, so their quantity lines up after the
					// same name column as the main row.
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}

	/**
	 * Three-column layout: name wrapping at 10, then quantity and amount padded to 16, with no
	 * unit-price column.
	 */
	public static List<String> printDataFormat58(DinnerCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		StringBuilder specString = new StringBuilder();
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		if (tasteString.length() > 0) {
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply(CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));
		String productNumberBuffer;
		// An empty unit is left off, so only the number is shown.
		if (!TextUtils.isEmpty(cartBean.getSv_p_unit())) {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity());
		}

		//退货
		if (cartBean.getSv_return_status() == 2) {
			// Returned lines (status 2) print 0.00. If the line is also a gift, the quantity reads
			// "(退)(赠)" and the price stays 0.00.
			productNumberBuffer += "(退)";
			productPriceBuffer = "0.00";
		}

		//商品赠品
		if (cartBean.isSv_product_is_give()) {
			productNumberBuffer += "(赠)";
			productPriceBuffer = "0.00";
		}

		List<String> goodDetailsList = new ArrayList<>();
		int wordIndex = 0;
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		// Quantity plus amount pad to 16 here because this layout has no unit-price column.
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 16) {
			for (int i = 0; i < 16 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于10时换行
		StringBuilder productNameStr = new StringBuilder();
		// The first row takes characters until its width reaches 10.
		if (ByteUtils.getWordCount(productNameBuffer) > 10) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 10) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					wordIndex = i + 1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			// Unlike the four-column methods, this main row has no trailing "\n".
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，数量+金额
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + spaceStr
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer);
			// A discount prints only when it is positive and the return status is exactly 0. Any
			// other status hides it, and the name overflow then gets its own row.
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + spaceStr
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer);
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}

	/**
	 * Dinner-cart version of the four-column layout. It adds the empty-unit, return and gift
	 * handling of printDataFormat58.
	 */
	public static List<String> printDataFormat58_4(DinnerCartDB cartBean) {
		// 折扣减额 ＝(商品数量*零售价)-(商品数量*会员价)
		double discountString = CalculateUtil.sub(CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_unitprice()),
				CalculateUtil.multiply(cartBean.getQuantity(), cartBean.getSv_p_sellprice()));
		//第二行右边打印折扣
		String rightString = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString);
		//口味与加料拼在一起
		StringBuilder tasteString = new StringBuilder();
		double totalPriceOfMade = 0L;
		for (Taste datasBean : cartBean.getTasteList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		for (Charging datasBean : cartBean.getChargingList()) {
			totalPriceOfMade = CalculateUtil.add(totalPriceOfMade, datasBean.getPrice());
			tasteString.append(datasBean.getName());
			if (datasBean.getPrice() > 0) {
				tasteString.append(Global.getDoubleMoney(datasBean.getPrice()));
			}
			tasteString.append("/");
		}
		StringBuilder specString = new StringBuilder();
		for (Spec spec : cartBean.getSpecList()) {
			specString.append(spec.getName());
			if (spec.getPrice() > 0) {
				//规格+金额
				specString.append(Global.getDoubleMoney(spec.getPrice()));
			}
		}
		String tasteBuffer;
		if (tasteString.length() > 0) {
			tasteBuffer =
					"(" + tasteString.substring(0, tasteString.length() - 1) + ")";
		} else {
			tasteBuffer = "";
		}
		//商品名称+口味+加料
		String productNameBuffer;
		//如果是套餐商品名称显示
		if (cartBean.getSv_product_type() == 2) {
			productNameBuffer =
					"套-" + cartBean.getSv_p_name() + tasteBuffer;
		} else {
			productNameBuffer = cartBean.getSv_p_name() + tasteBuffer;
		}
		if (specString.length() > 0) {
			//商品名称+口味+加料+规格
			productNameBuffer = "(" + specString + ")" + productNameBuffer;
		}
		//销售价格＝(商品价格+口味+加料)*商品数量
		String productPriceBuffer = Global.getDoubleMoney(
				CalculateUtil.multiply(CalculateUtil.add(totalPriceOfMade, cartBean.getSv_p_sellprice()), cartBean.getQuantity()));
		String productNumberBuffer;
		if (!TextUtils.isEmpty(cartBean.getSv_p_unit())) {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit();
		} else {
			productNumberBuffer = Global.getDoubleString(cartBean.getQuantity());
		}

		//退货
		if (cartBean.getSv_return_status() == 2) {
			productNumberBuffer += "(退)";
			productPriceBuffer = "0.00";
		}

		//商品赠品
		if (cartBean.isSv_product_is_give()) {
			productNumberBuffer += "(赠)";
			productPriceBuffer = "0.00";
		}

		List<String> goodDetailsList = new ArrayList<>();
		int wordIndex = 0;
		//计算空格宽度，保持零售价与折扣左对齐
		StringBuilder spaceDis = new StringBuilder();
		// Pads the unit price to 8 characters; longer prices get no padding and push the quantity
		// right.
		if (Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length() < 8) {
			for (int i = 0; i < 8 - Global.getDoubleMoney(cartBean.getSv_p_unitprice()).length(); i++) {
				spaceDis.append(" ");
			}
		}
		//计算产品名称右边空位置为半宽空格
		String spaceStr = Global.getOffset(" ");

		//计算空位置为全角宽度（中文占2个位置）
		StringBuilder rightSpace = new StringBuilder();
		if (ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer) < 12) {
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNumberBuffer + productPriceBuffer); i++) {
				rightSpace.append(" ");
			}
		}

		//商品名称宽度大于8时换行
		StringBuilder productNameStr = new StringBuilder();
		// Same 8-wide first-row wrap as the food-cart version.
		if (ByteUtils.getWordCount(productNameBuffer) > 8) {
			for (int i = 0; i < productNameBuffer.length(); i++) {
				if (ByteUtils.getWordCount(productNameStr.toString()) < 8) {
					String word = productNameBuffer.substring(i, i + 1);
					productNameStr.append(word);
					if (productNameStr.toString().equals(productNameBuffer)) {
						wordIndex = productNameBuffer.length();
						break;
					}
					wordIndex = i + 1;
				} else {
					break;
				}

			}
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameStr.toString()); i++) {
				spaceName.append(" ");
			}
			//商品名称，零售价+产品单位
			goodDetailsList.add(productNameStr.toString()
					+ spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			// The discount is hidden for any return status other than 0, even when the reduction
			// is positive.
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				//商品名不等于截取的名称时
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex)) && productNameBuffer.substring(wordIndex).length() > 0) {
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameBuffer.substring(wordIndex)) + ByteUtils.getWordCount(rightString)); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(productNameBuffer.substring(wordIndex) + discountSpaceName.toString() + spaceStr
							+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				} else {
					//商品名剩余空位到右边第二行
					StringBuilder discountSpaceName = new StringBuilder();
					for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
						discountSpaceName.append(" ");
					}
					goodDetailsList.add(discountSpaceName.toString() + spaceStr + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
				}
			} else {
				//换行打印剩余的商品名称
				if (!TextUtils.isEmpty(productNameBuffer.substring(wordIndex))) {
					goodDetailsList.add(productNameBuffer.substring(wordIndex));
				}
			}
		} else {
			//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
			StringBuilder spaceName = new StringBuilder();
			for (int i = 0; i < 12 - ByteUtils.getWordCount(productNameBuffer); i++) {
				spaceName.append(" ");
			}
			goodDetailsList.add(productNameBuffer + spaceName.toString() + Global.getDoubleMoney(cartBean.getSv_p_unitprice()) + spaceDis
					+ productNumberBuffer + rightSpace.toString() + productPriceBuffer + "\n");
			//商品名未截取时，判断是否打印折扣
			if (discountString > 0 && cartBean.getSv_return_status() == 0) {
				StringBuilder discountSpaceName = new StringBuilder();
				for (int i = 0; i < 28 - ByteUtils.getWordCount(rightString); i++) {
					discountSpaceName.append(" ");
				}
				goodDetailsList.add(discountSpaceName.toString() + spaceStr
						+ Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountString));
			}
		}
		//产品组
		if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
			List<CombinationDB> combinationDBS = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
			for (CombinationDB combinationDB : combinationDBS){
				combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

				StringBuilder combinationName = new StringBuilder();
				//商品名称宽度大于10时换行
				if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
					for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
						if (ByteUtils.getWordCount(combinationName.toString()) < 10) {
							String word = combinationDB.getSv_p_name().substring(i, i + 1);
							combinationName.append(word);
							if (combinationName.toString().equals(combinationDB.getSv_p_name())) {
								wordIndex = combinationDB.getSv_p_name().length();
								break;
							}
							wordIndex = i + 1;
						} else {
							break;
						}

					}
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationName.toString()); i++) {
						spaceName.append(" ");
					}
					//商品名称+数量
					goodDetailsList.add(combinationName.toString() + spaceName + spaceStr + combinationDB.getProduct_number());
					if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(wordIndex))) {
						goodDetailsList.add(combinationDB.getSv_p_name().substring(wordIndex));
					}
				} else {
					//商品名不一致时计算产品名称右边空位置为全角宽度（中文占2个位置）
					StringBuilder spaceName = new StringBuilder();
					for (int i = 0; i < 12 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
						spaceName.append(" ");
					}
					goodDetailsList.add(combinationDB.getSv_p_name() + spaceName.toString() + spaceStr + combinationDB.getProduct_number());
				}
			}
		}
		return goodDetailsList;
	}
}
