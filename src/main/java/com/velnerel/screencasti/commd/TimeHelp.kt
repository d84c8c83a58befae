/*
 * Formats epoch milliseconds into text with SimpleDateFormat patterns kept as constants, and
 * parses text back into milliseconds, a Calendar or a TimeDate. It also maps a timestamp to a
 * weekday label from one of three seven-entry tables chosen by a type key. A time of 0 means the
 * current time, and getWeek treats null the same way. Every call builds its own SimpleDateFormat
 * or Calendar, so no formatter or calendar instance is shared between calls or threads.
 */
package com.velnerel.screencasti.commd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间日期帮助
 * */
object TimeHelp {
    const val YY_MM_DD_1 = "yyyy-MM-dd"

    const val YY_MM_DD_2 = "yyyy:MM:dd"

    const val YY_MM_DD_3 = "yyyy/MM/dd"

    const val YY_MM_DD_HH_MM_11 = "yyyy-MM-dd HH-mm"

    const val YY_MM_DD_HH_MM_12 = "yyyy-MM-dd HH:mm"

    const val YY_MM_DD_HH_MM_13 = "yyyy-MM-dd HH/mm"

    const val YY_MM_DD_HH_MM_21 = "yyyy/MM/dd HH/mm"

    const val YY_MM_DD_HH_MM_22 = "yyyy/MM/dd HH:mm"

    const val YY_MM_DD_HH_MM_23 = "yyyy/MM/dd HH-mm"

    const val YY_MM_DD_HH_MM_31 = "yyyy:MM:dd HH:mm"

    const val YY_MM_DD_HH_MM_32 = "yyyy:MM:dd HH-mm"

    const val YY_MM_DD_HH_MM_33 = "yyyy:MM:dd HH/mm"


    const val YY_MM_DD_HH_MM_SS_11 = "yyyy-MM-dd HH-mm-ss"

    const val YY_MM_DD_HH_MM_SS_12 = "yyyy-MM-dd HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_13 = "yyyy-MM-dd HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_21 = "yyyy/MM/dd HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_22 = "yyyy/MM/dd HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_23 = "yyyy/MM/dd HH-mm-ss"

    const val YY_MM_DD_HH_MM_SS_31 = "yyyy:MM:dd HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_32 = "yyyy:MM:dd HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_33 = "yyyy:MM:dd HH-mm-ss"


    const val YY_MM_DD_HH_MM_SS_CN1 = "yyyy年MM月dd日 HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_CN2 = "yyyy年MM月dd日 HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_CN3 = "yyyy年MM月dd日 HH-mm-ss"

    const val YY_MM_DD_HH_MM_CN1 = "yyyy年MM月dd日"

    const val YY_MM_DD_HH_MM_CN2 = "yyyy年MM月dd日"

    const val YY_MM_DD_HH_MM_CN3 = "yyyy年MM月dd日"

    const val YY_MM_DD_HH_MM_DAY_CN2 = "yyyy年MM月dd"

    const val YY_MM_DD_HH_MM_DAY_CN3 = "yyyy年MM月dd"


    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN1 = "yyyy年MM月dd HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN2 = "yyyy年MM月dd HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_NO_DAY_CN3 = "yyyy年MM月dd HH-mm-ss"

    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN1 = "MM月dd HH:mm:ss"

    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN2 = "MM月dd HH/mm/ss"

    const val YY_MM_DD_HH_MM_SS_NO_YEAR_CN3 = "MM月dd HH-mm-ss"


    const val YY_MM_DD_HH_NO_DAY_CN1 = "yyyy年MM月dd"
    const val HH_MM_1 = "HH:mm"

    const val HH_MM_2 = "HH/mm"

    const val HH_MM_3 = "HH-mm"


    const val HH_MM_SS_1 = "HH:mm:ss"

    const val HH_MM_SS_2 = "HH/mm/ss"

    const val HH_MM_SS_3 = "HH-mm-ss"

    /***
     * 获取 周 星期
     * ***/
    const val TYPE_WEEK_ONE = "oneCeWeek"
    /**
     * Each table pairs its type key with seven labels ordered Sunday first, so that getWeek can
     * index it with DAY_OF_WEEK minus one.
     */
    private val WEEK_ONE = TYPE_WEEK_ONE to arrayOf("日", "一", "二", "三", "四", "五", "六")

    const val TYPE_WEEK_NUM = "numWeek"
    private val WEEK_NUM = TYPE_WEEK_NUM to arrayOf("0", "1", "2", "3", "4", "5", "6")

    const val TYPE_WEEK_CN = "cnWeek"
    private val WEEK_CN = TYPE_WEEK_CN to arrayOf(
        "星期日",
        "星期一",
        "星期二",
        "星期三",
        "星期四",
        "星期五",
        "星期六"
    )

    /**
     * Passing 0 or leaving time out formats the current moment; the pattern defaults to
     * YY_MM_DD_HH_MM_SS_NO_DAY_CN3.
     */
    fun getTime(
        time: Long = 0L,
        timeFormatType: String = YY_MM_DD_HH_MM_SS_NO_DAY_CN3
    ): String {
        val l = if (time == 0L) {
            System.currentTimeMillis()
        } else time
        // The locale affects only locale-sensitive pattern letters. The time zone is the JVM
        // default, so the same millis can print differently on devices set to different zones.
        val sf = SimpleDateFormat(timeFormatType, Locale.CHINA)
        return sf.format(l)
    }

    /*
    * 获取 星期 []
    * */
    fun getWeek(time: Long? = null, weekFormatType: String): String {
        val calendar = Calendar.getInstance()
        // Both null and 0 fall back to the current time.
        val l = if (time != null && time != 0L) {
            time
        } else {
            System.currentTimeMillis()
        }
        val weekArr =
            when (weekFormatType) {
                WEEK_ONE.first -> {
                    WEEK_ONE.second
                }

                WEEK_NUM.first -> {
                    WEEK_NUM.second
                }

                WEEK_CN.first -> {
                    WEEK_CN.second
                }

                else -> {
                    WEEK_CN.second
                }
            }
        calendar.timeInMillis = l
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 and index
        // 3.
        return weekArr[week - 1]
    }

    fun getTimeString(timeString: String, inTimeFormatType: String): TimeDate {
        // Text that cannot be parsed raises ParseException. The fallback to the current time is
        // used only if parse returns null.
        val date = SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString)
            ?: Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        return TimeDate(calendar)
    }

    /**
     * The default argument is evaluated on each call, so omitting it gives a Calendar for the
     * moment of the call.
     */
    fun getTimeMillisToCalendar(time: Long = System.currentTimeMillis()): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar
    }

    fun getTimeStringToTimeMillis(timeString: String, inTimeFormatType: String): Long {
        // Parsing follows the same rules as getTimeString, but only the epoch milliseconds are
        // returned.
        return SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString)?.time
            ?: Date(System.currentTimeMillis()).time
    }
}
