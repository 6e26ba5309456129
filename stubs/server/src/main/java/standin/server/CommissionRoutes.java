package standin.server;

import static standin.server.StandInServer.oldOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the beauty cashier's staff and commission job: a service project in each beauty shop, the employee
 * groups with their workers, and the
 * commission settings of the projects a bill takes (the stand-in's configuration: every group earns
 * COMMISSION_PERCENT of a project's price).
 */
final class CommissionRoutes {

    static final double COMMISSION_PERCENT = 10;

    private CommissionRoutes() {
    }

    static void register(StandInServer server) {
        // a beauty shop sells service projects (producttype_id 1), which earn commission
        for (Shop shop : server.data.shops) {
            if (!shop.account.sv_uit_name.contains("美业")) continue;
            Shop.Good project = new Shop.Good();
            project.product_id = 1101;
            project.producttype_id = 1;
            project.sv_p_name = "面部护理";
            project.sv_p_barcode = "1101";
            project.productcategory_id = "101";
            project.sv_p_unit = "次";
            project.sv_p_unitprice = 200;
            project.sv_p_originalprice = 200;
            project.sv_p_storage = 999;
            shop.goods.add(project);
        }
        server.keyed.put("GET productreservation/getgroupingmodelwithemployee", r -> oldOk(groups(r).values()));
        server.keyed.put("POST productreservation/postpercentage_configlist", CommissionRoutes::configList);
    }

    /** The shop's employees by their group, in GroupEmployeeBean's form. */
    static Map<Integer, JsonObject> groups(StandInServer.Req r) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : MemberRoutes.area(r).employees) {
            JsonObject emp = e.getAsJsonObject();
            JsonObject g = groups.computeIfAbsent((int) Shop.num(emp, "sp_grouping_id"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("sp_grouping_id", id);
                o.addProperty("sp_grouping_name", Shop.str(emp, "sp_grouping_name"));
                o.add("emplist", new JsonArray());
                return o;
            });
            JsonObject w = emp.deepCopy();
            w.addProperty("sv_emp_no", Shop.str(emp, "sv_employee_number"));
            g.getAsJsonArray("emplist").add(w);
        }
        return groups;
    }

    /** Body: the product ids of the bill's projects; one setting per project and group. */
    static JsonObject configList(StandInServer.Req r) {
        JsonArray rows = new JsonArray();
        int configId = 1;
        for (JsonElement id : r.body == null || !r.body.isJsonArray() ? new JsonArray() : r.body.getAsJsonArray()) {
            Shop.Good good = r.shop().good(id.getAsInt());
            if (good == null || good.producttype_id != 1) continue;
            for (JsonObject g : groups(r).values()) {
                JsonObject c = new JsonObject();
                c.addProperty("sv_config_id", configId++);
                c.addProperty("sv_config_type", 0);
                c.addProperty("sv_consume_type", 2);
                c.addProperty("sv_achievement_type", 2); // a percentage of the price
                c.addProperty("sv_achievement_value", COMMISSION_PERCENT);
                c.addProperty("sv_extract_type", 1);
                c.addProperty("sv_mnual_value", 0);
                c.addProperty("sv_grouping_id", Shop.num(g, "sp_grouping_id"));
                c.addProperty("sv_grouping_name", Shop.str(g, "sp_grouping_name"));
                c.addProperty("sv_product_id", good.product_id);
                c.addProperty("sv_p_name", good.sv_p_name);
                c.addProperty("sv_p_unitprice", good.sv_p_unitprice);
                JsonObject setup = new JsonObject();
                setup.addProperty("project_config_type", 0);
                setup.addProperty("project_config_value", 0);
                c.add("setup", setup);
                rows.add(c);
            }
        }
        return oldOk(rows);
    }
}
