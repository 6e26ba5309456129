/*
 * Maps stored language codes to Locales and applies them in two ways: changeAppLanguage rewrites
 * the live Resources configuration and the process default Locale, while attachBaseContext returns
 * a new Context built from a copied configuration. Both return early when the context is null or
 * the code is empty.
 */
package com.torvito.total.utils.Language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 切换界面语言：把 LanguageType 的值换成 Locale 后写进资源配置。
 */
public class LanguageUtil {

    /** 设置里的语言值对应的 Locale；没设过或不认识时为简体中文 */
    public static Locale getLocaleByLanguage(String language) {
        if (LanguageType.ENGLISH.getLanguage().equals(language)) {
            return Locale.ENGLISH;
        } else if (LanguageType.HONGKONG.getLanguage().equals(language)) {
            return new Locale("zh", "HK");
        }
        // Any other code, zh included, ends here.
        return Locale.SIMPLIFIED_CHINESE;
    }

    /** 立即改当前 Context 的资源语言 */
    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, String newLanguage) {
        if (context == null || TextUtils.isEmpty(newLanguage)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(newLanguage);
        // Also changes the process-wide default Locale, which Locale.getDefault() callers such as
        // the DateUtil formatters use.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        DisplayMetrics dm = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, dm);
    }

    /** Activity.attachBaseContext 里用：返回按设置语言配置的 Context */
    public static Context attachBaseContext(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = getLocaleByLanguage(language);
        // Works on a copy so the base Context's own configuration is not changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
