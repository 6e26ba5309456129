/*
 * Decides whether a promotion's special time settings cover the current moment. isPromotion reads
 * only the first time configuration and checks today's weekday against its weeks text, where "-1"
 * means every day. It then tests only the first time window of that configuration with
 * getIsOkTime. Any exception along the way, such as an unparseable time or a missing entry, shows
 * a toast and yields false.
 */
package com.torvito.total.utils;

import com.torvito.total.model.entity.Promotion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PromotionTimesUtils {

    // 0 表示星期天，1-6 表示星期一到星期六；weeks 为 -1 表示每一天
    private static final String[] dayNames = {"0", "1", "2", "3", "4", "5", "6"};

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the
     * 0 to 6 index used by dayNames; a Wednesday, 4, yields "3".
     */
    private static String GetDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week < 0)
            day_of_week = 0;
        return dayNames[day_of_week];
    }

    /**
     * 判断当前时间是否符合促销的时间设置
     */
    public static boolean isPromotion(Promotion promotion) {
        try {
            List<Promotion.SvMpSpecialTimeconfigBean> SvMpSpecialTimeconfigBeanList = promotion.getSv_mp_special_timeconfig();
            //如果时间设置为空，则不符合促销。
            if (SvMpSpecialTimeconfigBeanList == null) return false;
            //获取星期
            String thisDayOfWeek = GetDayOfWeek();

            //只判断第一项时间设置。
            Iterator<Promotion.SvMpSpecialTimeconfigBean> iterator = SvMpSpecialTimeconfigBeanList.iterator();
            if (iterator.hasNext()) {
                Promotion.SvMpSpecialTimeconfigBean specialTimeconfigBean = iterator.next();
                String dayOfWeek = specialTimeconfigBean.getWeeks();
                // Weekdays are matched by substring, so a weeks text such as "1,3,5" matches on
                // Monday, Wednesday and Friday. Only the first entry of timelist is checked, and
                // an empty timelist throws and ends in the catch below.
                if (dayOfWeek.equals("-1")) {
                    //每一天，直接判断时间段
                    List<Promotion.SvMpSpecialTimeconfigBean.TimelistBean> timelist = specialTimeconfigBean.getTimelist();
                    return getIsOkTime(timelist.get(0).getStartTime(), timelist.get(0).getEndTime());
                } else {
                    //如果是指定星期,则直接判断是否存在星期中。
                    if (dayOfWeek.contains(thisDayOfWeek)) {
                        //包含当前星期。
                        List<Promotion.SvMpSpecialTimeconfigBean.TimelistBean> timelist = specialTimeconfigBean.getTimelist();
                        return getIsOkTime(timelist.get(0).getStartTime(), timelist.get(0).getEndTime());
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.show("打折出现异常");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前时间是否在指定时间段内
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @return 是否在指定时间段内
     * @throws ParseException
     */
    private static boolean getIsOkTime(String startTime, String endTime) throws ParseException {
        // All three times are parsed with the same HH:mm:ss pattern, so they fall on the same base
        // day and only the time of day is compared. The current time is first formatted to whole
        // seconds, so its milliseconds drop out. Both ends count as inside. Example: a window of
        // 09:00:00 to 18:00:00 matches at 18:00:00 but not at 18:00:01. A window whose start is
        // later than its end matches only at its two endpoints.
        String stopString = getNowTime(new Date());

        //当前时间
        SimpleDateFormat bjsdf = new SimpleDateFormat("HH:mm:ss");
        Date bj = bjsdf.parse(stopString);
        //开始时间
        SimpleDateFormat ksdf = new SimpleDateFormat("HH:mm:ss");
        Date ks = ksdf.parse(startTime);
        //结束时间
        SimpleDateFormat jssdf = new SimpleDateFormat("HH:mm:ss");
        Date js = jssdf.parse(endTime);
        //正好等于开始或结束时间也算在时间段内
        if (bj.getTime() == ks.getTime() || bj.getTime() == js.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(bj);
        Calendar begin = Calendar.getInstance();
        begin.setTime(ks);
        Calendar end = Calendar.getInstance();
        end.setTime(js);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getNowTime(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }
}
