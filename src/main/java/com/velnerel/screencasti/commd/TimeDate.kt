/*
 * Wraps a Calendar and exposes each date or time field as a lambda that reads the calendar each
 * time it is called and returns the value padded to at least two digits, so later changes to the
 * same Calendar show up in later calls.
 */
package com.velnerel.screencasti.commd

import java.util.Calendar

data class TimeDate(val calendar: Calendar) {

    val yearEx: () -> String = {
        val year = calendar.get(Calendar.YEAR)
        if (year < 10) "0${year}" else "$year"
    }

    /**
     * Calendar.MONTH counts from zero, so one is added: a MONTH of 0 becomes 1 and is returned as
     * "01".
     */
    val mouthEx: () -> String = {
        val month = calendar.get(Calendar.MONTH) + 1
        if (month < 10) "0${month}" else "$month"
    }

    val dayEx: () -> String = {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (day < 10) "0${day}" else "$day"
    }

    /**
     * HOUR_OF_DAY runs from 0 to 23, so 5 pm gives "17", not "05".
     */
    val hEx: () -> String = {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        if (hour < 10) "0${hour}" else "$hour"
    }

    val mEx: () -> String = {
        val minute = calendar.get(Calendar.MINUTE)
        if (minute < 10) "0${minute}" else "$minute"
    }

    val sEx: () -> String = {
        val second = calendar.get(Calendar.SECOND)
        if (second < 10) "0${second}" else "$second"
    }
}
