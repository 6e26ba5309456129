package standin.server;

import static standin.server.StandInServer.oldErr;
import static standin.server.StandInServer.oldOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Endpoints of the labels, receipt and kitchen printing, second screen, cash drawer, scales, card reading and scanning jobs. */
final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(StandInServer server) {
        // every shop has the barcode-scale setting (module Set_Hareware_Scale), empty until a scale is added
        JsonArray modules = seed().getAsJsonArray("modules");
        for (Shop shop : server.data.shops)
            for (JsonElement m : modules) shop.modules.add(m.deepCopy());
        // label printing: the goods picked for labels, each as one row (these goods have no specs)
        server.keyed.put("POST product/postbatchmorespecsubproductlist", r -> labelGoods(r.shop(), r.body));
        // a function setting's value, e.g. the barcode scales (条码秤配置) as a JSON list
        server.keyed.put("POST api/takeoutfood/saveconfigdetaillist", r -> saveConfigDetail(r.shop(), r.obj()));
        // the second screen's settings (副屏: its slides, index 3, and their interval, index 5, of Set_Hareware_SecondScreen),
        // for this shop (sync: for all the chain's shops, which here is this one)
        server.keyed.put("POST api/takeoutfood/savesecondscreentoallshop", r -> saveSecondScreen(r.shop(), r.body));
    }

    static JsonObject seed() {
        try (Reader in = new InputStreamReader(DeviceRoutes.class.getResourceAsStream("/device-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("device-data.json", e);
        }
    }

    /** Writes value and switch into the first detail of the shop's config of that id (made if it has none). */
    static JsonElement saveConfigDetail(Shop shop, JsonObject b) {
        if (!b.has("sv_detail_value") || b.get("sv_detail_value").isJsonNull())
            return oldErr("配置内容不能为空", "10001", false);
        int id = (int) Shop.num(b, "sv_user_config_id");
        for (JsonElement m : shop.modules)
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("childInfolist")) {
                JsonObject config = c.getAsJsonObject();
                if (id <= 0 || (int) Shop.num(config, "sv_user_config_id") != id) continue;
                JsonArray details = config.getAsJsonArray("childDetailList");
                if (details.size() == 0) {
                    JsonObject d = new JsonObject();
                    d.addProperty("sv_user_configdetail_id", id * 10 + 1);
                    d.addProperty("sv_user_config_id", id);
                    d.add("sv_user_module_id", config.get("sv_user_module_id"));
                    details.add(d);
                }
                JsonObject detail = details.get(0).getAsJsonObject();
                detail.add("sv_detail_value", b.get("sv_detail_value"));
                if (b.has("sv_detail_is_enable")) detail.add("sv_detail_is_enable", b.get("sv_detail_is_enable"));
                return oldOk(detail);
            }
        return oldErr("配置不存在", "10012", false);
    }

    /** Each detail sent (sv_user_config_id, value, switch) into its config of the second-screen module; refused whole if one is not of it. */
    static JsonElement saveSecondScreen(Shop shop, JsonElement details) {
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) return oldErr("没有要保存的设置", "10001", false);
        JsonObject module = shop.findModule("Set_Hareware_SecondScreen");
        for (JsonElement e : details.getAsJsonArray()) {
            int id = (int) Shop.num(e.getAsJsonObject(), "sv_user_config_id");
            boolean mine = false;
            for (JsonElement c : module.getAsJsonArray("childInfolist")) mine |= (int) Shop.num(c.getAsJsonObject(), "sv_user_config_id") == id;
            if (!mine || !e.getAsJsonObject().has("sv_detail_value")) return oldErr("副屏配置不存在", "10012", false);
        }
        for (JsonElement e : details.getAsJsonArray()) saveConfigDetail(shop, e.getAsJsonObject());
        return oldOk(true);
    }

    /** The picked product ids (body: [id, ...]) as label rows; ids the shop doesn't have are left out. */
    static JsonElement labelGoods(Shop shop, JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids != null && ids.isJsonArray())
            for (JsonElement id : ids.getAsJsonArray())
                for (Shop.Good g : shop.goods) {
                    if (g.product_id != id.getAsInt()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("product_id", g.product_id);
                    o.addProperty("sv_p_name", g.sv_p_name);
                    o.addProperty("sv_p_barcode", g.sv_p_barcode);
                    o.addProperty("sv_p_unitprice", g.sv_p_unitprice);
                    o.addProperty("sv_p_memberprice", g.sv_p_memberprice);
                    o.addProperty("sv_p_unit", g.sv_p_unit);
                    o.addProperty("sv_p_specs", g.sv_p_specs);
                    o.addProperty("sv_p_storage", (int) g.sv_p_storage);
                    o.addProperty("sv_p_images", g.sv_p_images);
                    o.add("productCustomdDetailList", JsonNull.INSTANCE);
                    out.add(o);
                }
        return oldOk(out);
    }
}
