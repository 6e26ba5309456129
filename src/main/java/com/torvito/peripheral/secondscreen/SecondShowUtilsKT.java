/*
 * Reads the customer-display settings from the logged-in user's module config. It finds the module
 * whose code matches MODULE_CODE, picks a child config by its position in the child list, and
 * reads that child's detail values. getSlide turns the comma-separated image paths into full
 * addresses, and getIntervalTime parses the slide interval. Every lookup goes back to Login, so
 * nothing here is cached between calls.
 */
package com.torvito.peripheral.secondscreen;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;

import java.util.ArrayList;
import java.util.List;

/**
 * 副屏（客显）的店铺配置，在登录信息的模块配置里（模块 {@link #MODULE_CODE}）：
 * 第 3 项是轮播图片地址（逗号分隔），第 5 项是轮播间隔（秒）。
 */
public class SecondShowUtilsKT {

    /** 副屏配置所在模块的编码 */
    public static final String MODULE_CODE = "Set_Hareware_SecondScreen";
    /** 轮播图片在子配置里的位置 */
    public static final int SLIDE_INDEX = 3;
    /** 轮播间隔在子配置里的位置 */
    public static final int INTERVAL_INDEX = 5;
    private static final String IMAGE_HOST = "https://img.pos.example";
    private static final int DEFAULT_INTERVAL = 3;

    /**
     * Returns the first module whose code equals MODULE_CODE, skipping null entries. It returns
     * null when the user info, its module list or a match is missing.
     */
    private static Login.UserInfoBean.ModuleConfigListBean module() {
        Login login = Login.getInstance();
        if (login.getUserInfo() == null || login.getUserInfo().getModuleConfigList() == null) {
            return null;
        }
        for (Login.UserInfoBean.ModuleConfigListBean bean : login.getUserInfo().getModuleConfigList()) {
            if (bean != null && MODULE_CODE.equals(bean.getSv_user_module_code())) {
                return bean;
            }
        }
        return null;
    }

    /** 副屏模块的子配置；没有该模块时为 null */
    public static List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> getChildInfolist() {
        Login.UserInfoBean.ModuleConfigListBean module = module();
        return module == null ? null : module.getChildInfolist();
    }

    /** 第 index 项子配置的取值列表（可直接修改后提交）；没有时为空列表 */
    public static List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> getInterval(int index) {
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> children = getChildInfolist();
        if (children == null || index < 0 || index >= children.size() || children.get(index) == null
                || children.get(index).getChildDetailList() == null) {
            return new ArrayList<>();
        }
        // This is the list held by the config itself, not a copy, so changes made to it show up in
        // later reads.
        return children.get(index).getChildDetailList();
    }

    /** 轮播图片的完整地址 */
    public static List<String> getSlide() {
        List<String> slides = new ArrayList<>();
        for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detail : getInterval(SLIDE_INDEX)) {
            String value = detail.getSv_detail_value();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            for (String path : value.split(",")) {
                path = path.trim();
                if (path.isEmpty()) {
                    continue;
                }
                // Paths that start with http are kept as they are; the others get IMAGE_HOST, with
                // a slash added only when one is missing, so "a.jpg, /b.png" yields
                // IMAGE_HOST/a.jpg and IMAGE_HOST/b.png.
                slides.add(path.startsWith("http") ? path : IMAGE_HOST + (path.startsWith("/") ? "" : "/") + path);
            }
        }
        return slides;
    }

    /** 轮播间隔（秒），没设或不是数字时为 3 */
    public static int getIntervalTime() {
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list = getInterval(INTERVAL_INDEX);
        // Only the first detail value counts. " 8 " is trimmed and gives 8, while "0", "-2" and
        // "abc" all end at DEFAULT_INTERVAL.
        if (!list.isEmpty() && !TextUtils.isEmpty(list.get(0).getSv_detail_value())) {
            try {
                int seconds = Integer.parseInt(list.get(0).getSv_detail_value().trim());
                return seconds > 0 ? seconds : DEFAULT_INTERVAL;
            } catch (NumberFormatException ignored) {
                // 用默认值
            }
        }
        return DEFAULT_INTERVAL;
    }
}
