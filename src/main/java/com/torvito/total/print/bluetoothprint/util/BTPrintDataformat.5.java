package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the lines of one cart item for a 58mm receipt. Column widths are measured with
 * ByteUtils.getWordCount, and each returned string already ends in "\n".
 */
public class BTPrintDataformat {

    //创建内容数据   商品明细58mm
    public static List<String> printFoodUSBXP58(DinnerCartDB foodModel) {
        //商品数量
        String quantity= "";
        if (!TextUtils.isEmpty(foodModel.getSv_p_unit())){
            quantity = Global.getDoubleString(foodModel.getQuantity()) + foodModel.getSv_p_unit();
        }else {
            quantity = Global.getDoubleString(foodModel.getQuantity());
        }
        //折扣额
        double discountAmt = CalculateUtil.sub(CalculateUtil.multiply(foodModel.getQuantity(),foodModel.getSv_p_unitprice()),CalculateUtil.multiply(foodModel.getQuantity(), foodModel.getSv_p_sellprice()));

        //折扣额
        String discountStr ="";
        //计算小计 数量*(售价+属性加价)
        String subtotal = "0.0";

        discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountAmt);

        //属性加价合计
        double priceAll = 0.0d;
        //商品属性
        StringBuilder taste = new StringBuilder();

        for(com.torvito.total.model.database.Taste mod : foodModel.getTasteList()) {
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        //如果有附加加价项
        for(Charging mod : foodModel.getChargingList()){
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        StringBuilder spec = new StringBuilder();
        for(Spec mod : foodModel.getSpecList()){
            spec.append(mod.getName());
            if(mod.getPrice()>0){
                spec.append(Global.getDoubleMoney(mod.getPrice()));
            }
        }

        // The subtotal is quantity*(selling price + surcharges). For example, 2 × (8.00 + 1.50) =
        // 19.00. Spec prices are printed but not added here.
        subtotal = Global.getDoubleMoney(CalculateUtil.multiply(foodModel.getQuantity(), CalculateUtil.add(foodModel.getSv_p_sellprice(), priceAll)));
        // Returned items (status 2) print a zero subtotal. An item can also be a gift, so both
        // marks can be appended.
        if(foodModel.getSv_return_status() == 2){
            quantity += "(退)";
            subtotal = "0.0";
        }
        if(foodModel.isSv_product_is_give()){
            quantity += "(赠)";
            subtotal = "0.0";
        }
        String  proTasteChargStr ="";
        if(taste.length() > 0){
            // Drops the trailing "/" that each taste or charging entry leaves behind.
            proTasteChargStr = "("+taste.substring(0,taste.length()-1)+")";
        }
        String name = "";
        // Set meals (product type 2) get a prefix. The spec is added after this step, so the spec
        // text comes before the prefix.
        if(foodModel.getSv_product_type()==2){
            name = "套-"+foodModel.getSv_p_name()+proTasteChargStr;
        }else{
            name = foodModel.getSv_p_name() + proTasteChargStr;
        }
        if (spec.length() > 0) {
            name = "(" + spec + ")" + name;
        }

        List<String> listdata = new ArrayList<>();
        final String offset = Global.getOffset(" ");//物品和数量之间的间隔

        StringBuilder  nameSpaceBuilde = new StringBuilder();

        StringBuilder  quantityStrSpaceBuilding = new StringBuilder();
        //商品数量和小计
        if(ByteUtils.getWordCount(quantity+subtotal)<16){ //商品数量和小计小于16个字,需要右对齐
            //需要补空格
            for(int x = 0 ; x < (16-ByteUtils.getWordCount(quantity+subtotal)); x++){
                quantityStrSpaceBuilding.append(" ");
            }
        }
        if(ByteUtils.getWordCount(name) > 10){ //商品名称超过10个字
            //第一行放不下的名称从此处开始
            int restStart = 0;
            for (int i = 0; i < name.length(); i++) {
                // The width is checked before each character is added, so the first line can go
                // past 10 units by the width of its last character. restStart then points at the
                // first character that goes on the next line.
                if(ByteUtils.getWordCount(nameSpaceBuilde.toString()) >= 10){
                    restStart = i;
                    break;
                }
                nameSpaceBuilde.append(name.substring(i,i+1));
                // This is reached only when the whole name fits. Setting restStart to
                // name.length() makes name.substring(restStart) empty, so no extra line is
                // printed.
                if(nameSpaceBuilde.toString().equals(name)){
                    restStart = name.length();
                    break;
                }
            }
            StringBuilder  nameSpaceBuilding = new StringBuilder(); //名称后面的空格
            // When the cut piece is already 12 units or wider, the loop bound is zero or negative
            // and no padding is added.
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceBuilde.toString())); x++){
                nameSpaceBuilding.append(" ");
            }
            listdata.add(nameSpaceBuilde.toString()+nameSpaceBuilding.toString()+offset + quantity+quantityStrSpaceBuilding.toString()+subtotal+"\n");
            //优惠额
            if (discountAmt > 0 && (foodModel.getSv_return_status()==0  )) {

                StringBuilder  nameSpaceBuildi = new StringBuilder();
                // Whenever a leftover name is present, it shares the discount line. The padding
                // makes the name plus the discount text 28 units wide before the offset.
                if(!TextUtils.isEmpty(name.substring(restStart))&&name.substring(restStart).length()>0) {
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - (ByteUtils.getWordCount(name.substring(restStart)) + ByteUtils.getWordCount(discountStr)); q++) {
                        nameSpaceBuildi.append(" ");
                    }

                    //余下的商品名和折扣
                    listdata.add(name.substring(restStart) + nameSpaceBuildi.toString() +offset+discountStr+"\n");
                }else{
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - ByteUtils.getWordCount(discountStr); q++) {
                        nameSpaceBuildi.append(" ");
                    }
                    listdata.add( nameSpaceBuildi.toString()+offset+discountStr +"\n");
                }
            }else{

                // With no discount, the leftover name gets a line of its own. A name that fit
                // completely adds nothing.
                if(!TextUtils.isEmpty(name.substring(restStart))){
                    listdata.add(name.substring(restStart)  +"\n");
                }

            }

        }else {
            StringBuilder  nameSpace = new StringBuilder();
            // Short names are padded to 12 units so the quantity column starts at the same place
            // on every line.
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(name)); x++){
                nameSpace.append(" ");
            }
            listdata.add(name  + nameSpace.toString()+offset + quantity+quantityStrSpaceBuilding.toString()+subtotal +"\n");
            if (discountAmt > 0 && (foodModel.getSv_return_status() ==0)  ) {
                StringBuilder  nameSpaceStr = new StringBuilder();
                // The discount is pushed right by 28 units so it sits under the quantity and
                // subtotal columns.
                for(int x = 0 ; x < (28-ByteUtils.getWordCount(discountStr)); x++){
                    nameSpaceStr.append(" ");
                }
                listdata.add(nameSpaceStr.toString()+offset+discountStr+"\n");
            }
        }
        if(!TextUtils.isEmpty(foodModel.getCombination_new())){
            // Set-meal components are stored as a JSON array. Each one prints on its own line with
            // its name and product number, and no prices.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(foodModel.getCombination_new(), CombinationDB.class);
            for(CombinationDB entity:combinationDBS){
                // The "--" prefix goes onto the parsed objects only. It counts toward the 10-unit
                // wrap check below.
                entity.setSv_p_name("--"+entity.getSv_p_name());

                StringBuilder  nameSpaceContent = new StringBuilder();
                if(ByteUtils.getWordCount(entity.getSv_p_name())>10){
                    String content = entity.getSv_p_name();
                    //第一行放不下的名称从此处开始
                    int restStart = 0;
                    for (int i = 0; i < content.length(); i++) {
                        // This is the same wrap rule as the item name, with the same 10-unit
                        // limit.
                        if(ByteUtils.getWordCount(nameSpaceContent.toString()) >= 10){
                            restStart = i;
                            break;
                        }
                        nameSpaceContent.append(content.substring(i,i+1));
                        if(nameSpaceContent.toString().equals(content)){
                            restStart = content.length();
                            break;
                        }
                    }
                    StringBuilder  nameSpaceBuild = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceContent.toString())); x++){
                        nameSpaceBuild.append(" ");
                    }
                    listdata.add(nameSpaceContent.toString() + nameSpaceBuild.toString()+offset + entity.getProduct_number() +"\n");
                    if(!TextUtils.isEmpty(content.substring(restStart))){
                            listdata.add(content.substring(restStart)+"\n");
                        }
                    }
                else{
                    StringBuilder  nameSpaceCon = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(entity.getSv_p_name())); x++){
                        nameSpaceCon.append(" ");
                    }
                    listdata.add(entity.getSv_p_name() + nameSpaceCon.toString()+offset + entity.getProduct_number() +"\n");
                }
            }
        }
        return listdata;
    }


    //商品明细，带单价列
    public static List<String> printFoodUSBXP58_4(DinnerCartDB foodModel) {
        //商品数量
        String quantity= "";
        if (!TextUtils.isEmpty(foodModel.getSv_p_unit())){
            quantity = Global.getDoubleString(foodModel.getQuantity()) + foodModel.getSv_p_unit();
        }else {
           quantity = Global.getDoubleString(foodModel.getQuantity());
        }
        //折扣额
        double discountAmt = CalculateUtil.sub(CalculateUtil.multiply(foodModel.getQuantity(),foodModel.getSv_p_unitprice()),CalculateUtil.multiply(foodModel.getQuantity(), foodModel.getSv_p_sellprice()));

        //折扣额
        String discountStr ="";
        //计算小计 数量*(售价+属性加价)
        String subtotal = "0.0";

        discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountAmt);

        //属性加价合计
        double priceAll = 0.0d;
        //商品属性
        StringBuilder taste = new StringBuilder();

        for(com.torvito.total.model.database.Taste mod : foodModel.getTasteList()) {
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        //如果有附加加价项
        for(Charging mod : foodModel.getChargingList()){
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        StringBuilder spec = new StringBuilder();
        for(Spec mod : foodModel.getSpecList()){
            spec.append(mod.getName());
            if(mod.getPrice()>0){
                spec.append(Global.getDoubleMoney(mod.getPrice()));
            }
        }

        subtotal = Global.getDoubleMoney(CalculateUtil.multiply(foodModel.getQuantity(), CalculateUtil.add(foodModel.getSv_p_sellprice(), priceAll)));
        if(foodModel.getSv_return_status() == 2){
            quantity += "(退)";
            subtotal = "0.0";
        }
        if(foodModel.isSv_product_is_give()){
            quantity += "(赠)";
            subtotal = "0.0";
        }
        String  proTasteChargStr ="";
        if(taste.length() > 0){
            proTasteChargStr = "("+taste.substring(0,taste.length()-1)+")";
        }
        String name = "";
        if(foodModel.getSv_product_type()==2){
            name = "套-"+foodModel.getSv_p_name()+proTasteChargStr;
        }else{
            name = foodModel.getSv_p_name() + proTasteChargStr;
        }
        if (spec.length() > 0) {
            name = "(" + spec + ")" + name;
        }

        List<String> listdata = new ArrayList<>();

        //单价所占空格
        StringBuilder  spaceNumber = new StringBuilder();
        // The unit-price column is 8 characters wide. It is measured with String.length() rather
        // than getWordCount. Longer prices get no padding and shift the later columns.
        if(Global.getDoubleMoney(foodModel.getSv_p_unitprice()).length()<8){
            for(int x = 0 ; x < (8-Global.getDoubleMoney(foodModel.getSv_p_unitprice()).length()); x++){
                spaceNumber.append(" ");
            }
        }

        final String offset = Global.getOffset(" ");//物品和数量之间的间隔

        StringBuilder  nameSpaceBuilde = new StringBuilder();

        StringBuilder  quantityStrSpaceBuilding = new StringBuilder();

        //商品数量和小计
        if(ByteUtils.getWordCount(quantity+subtotal)<12){ //商品数量和小计小于12个字,需要右对齐
            //需要补空格
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(quantity+subtotal)); x++){
                quantityStrSpaceBuilding.append(" ");
            }
        }

        // Names wider than 8 units wrap. The first piece is still padded to 12 below, which keeps
        // the unit price at a fixed start.
        if(ByteUtils.getWordCount(name) > 8){ //商品名称超过8个字
            //第一行放不下的名称从此处开始
            int restStart = 0;
            for (int i = 0; i < name.length(); i++) {
                // As above, the check comes before each append, so the first piece may go slightly
                // past 8 units.
                if(ByteUtils.getWordCount(nameSpaceBuilde.toString()) >= 8){
                    restStart = i;
                    break;
                }
                nameSpaceBuilde.append(name.substring(i,i+1));
                // The whole name fitted, so restStart is set to the end and the leftover string is
                // empty.
                if(nameSpaceBuilde.toString().equals(name)){
                    restStart = name.length();
                    break;
                }
            }
            StringBuilder  nameSpaceBuilding = new StringBuilder(); //名称后面的空格
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceBuilde.toString())); x++){
                nameSpaceBuilding.append(" ");
            }

            // The first line does not use the offset. The name is padded directly up to the
            // unit-price column.
            listdata.add(nameSpaceBuilde.toString()+nameSpaceBuilding.toString()+Global.getDoubleMoney(foodModel.getSv_p_unitprice())+spaceNumber+quantity+quantityStrSpaceBuilding.toString()+subtotal+"\n");
            //优惠额
            if (discountAmt > 0 && (foodModel.getSv_return_status()==0  )) {

                StringBuilder  nameSpaceBuildi = new StringBuilder();
                if(!TextUtils.isEmpty(name.substring(restStart))&&name.substring(restStart).length()>0) {
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - (ByteUtils.getWordCount(name.substring(restStart)) + ByteUtils.getWordCount(discountStr)); q++) {
                        nameSpaceBuildi.append(" ");
                    }

                    //余下的商品名和折扣
                    listdata.add(name.substring(restStart) + nameSpaceBuildi.toString() +offset+discountStr+"\n");
                }else{
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - ByteUtils.getWordCount(discountStr); q++) {
                        nameSpaceBuildi.append(" ");
                    }
                    listdata.add( nameSpaceBuildi.toString()+offset+discountStr +"\n");
                }
            }else{

                if(!TextUtils.isEmpty(name.substring(restStart))){
                    listdata.add(name.substring(restStart)  +"\n");
                }

            }

        }else {
            StringBuilder  nameSpace = new StringBuilder();
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(name)); x++){
                nameSpace.append(" ");
            }
            // For a short name the row is the padded name, unit price, padding to 8, quantity,
            // padding, then subtotal.
            listdata.add(name  + nameSpace.toString()+Global.getDoubleMoney(foodModel.getSv_p_unitprice())+spaceNumber+quantity+quantityStrSpaceBuilding.toString()+subtotal +"\n");
            if (discountAmt > 0 && (foodModel.getSv_return_status() ==0)  ) {
                StringBuilder  nameSpaceStr = new StringBuilder();
                for(int x = 0 ; x < (28-ByteUtils.getWordCount(discountStr)); x++){
                    nameSpaceStr.append(" ");
                }
                listdata.add(nameSpaceStr.toString()+offset+discountStr+"\n");
            }
        }
        if(!TextUtils.isEmpty(foodModel.getCombination_new())){
            List<CombinationDB> combinationDBS = JSONArray.parseArray(foodModel.getCombination_new(), CombinationDB.class);
            for(CombinationDB entity:combinationDBS){
                entity.setSv_p_name("--"+entity.getSv_p_name());

                StringBuilder  nameSpaceContent = new StringBuilder();
                // Set-meal components keep the 10-unit wrap used by the version without a unit
                // price, not the 8 used for the main name.
                if(ByteUtils.getWordCount(entity.getSv_p_name())>10){
                    String content = entity.getSv_p_name();
                    //第一行放不下的名称从此处开始
                    int restStart = 0;
                    for (int i = 0; i < content.length(); i++) {
                        if(ByteUtils.getWordCount(nameSpaceContent.toString()) >= 10){
                            restStart = i;
                            break;
                        }
                        nameSpaceContent.append(content.substring(i,i+1));
                        if(nameSpaceContent.toString().equals(content)){
                            restStart = content.length();
                            break;
                        }
                    }
                    StringBuilder  nameSpaceBuild = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceContent.toString())); x++){
                        nameSpaceBuild.append(" ");
                    }
                    // The component's first piece is followed by the offset and the product number
                    // only.
                    listdata.add(nameSpaceContent.toString() + nameSpaceBuild.toString()+offset + entity.getProduct_number() +"\n");
                    if(!TextUtils.isEmpty(content.substring(restStart))){
                        listdata.add(content.substring(restStart)+"\n");
                    }
                }
                else{
                    StringBuilder  nameSpaceCon = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(entity.getSv_p_name())); x++){
                        nameSpaceCon.append(" ");
                    }
                    listdata.add(entity.getSv_p_name() + nameSpaceCon.toString()+offset + entity.getProduct_number() +"\n");
                }

            }
        }
        return listdata;
    }

}
