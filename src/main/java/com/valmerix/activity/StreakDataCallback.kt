package com.valmerix.activity

import android.content.Context
import com.valmerix.datamodels.StreakDay
import com.valmerix.retrofit2.ResponseResolver

/**
 * The week's learning days from the server: each becomes a learned day of the calendar, which is
 * then redrawn.
 */
class StreakDataCallback(val activity: StreakDetailActivityNew, context: Context, params: String) :
    ResponseResolver<ArrayList<StreakDay>?>(context, false, "getStreakDataForDates", params) {
    override fun success(days: ArrayList<StreakDay>?) {
        val learned = activity.dateList ?: return
        learned.clear()
        days?.forEach { day ->
            if (activity.streakDays?.containsKey(day.getDate()) == true) {
                learned.add(day)
            }
        }
        activity.calendarAdapter.notifyDataSetChanged()
    }
}
