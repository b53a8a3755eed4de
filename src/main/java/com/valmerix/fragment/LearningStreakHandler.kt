/*
 * Handles the reply to a learning-streak request for a LearnFragmentNew. It acts only on HTTP 200
 * with a body whose date, total time, streak count and total-days fields are all non-empty. It
 * converts the counts to numbers and inserts one row into the streak content provider. When the
 * streak is non-zero and the reported date is yesterday, it swaps the fragment's switch row for
 * the streak layout and fills in the count and minutes.
 */
package com.valmerix.fragment

import android.content.ContentValues
import android.text.TextUtils
import android.view.View
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.LastStreakResponse
import com.valmerix.databinding.ScreenBaseBinding
import com.valmerix.sqlite.StreakContract
import java.util.Calendar
import java.util.Date
import retrofit2.Response

class LearningStreakHandler(private val learnFragment: LearnFragmentNew) : (Response<*>) -> Unit {
    override fun invoke(response:Response<*>) {
        if (response.code() == 200) {
            val streakResponse = response.body() as LastStreakResponse?
            if (streakResponse != null) {
                // Null fields become "", so the one emptiness check below covers both null and
                // blank values.
                var totalSeconds = streakResponse.getTotalTime() ?: ""
                var currentStreak = streakResponse.getStreakCount() ?: ""
                var totalDaysStr = streakResponse.getTotalLearningDays() ?: ""
                var learningDate = streakResponse.getDate() ?: ""
                if (TextUtils.isEmpty(learningDate) || TextUtils.isEmpty(totalSeconds) || TextUtils.isEmpty(currentStreak)
                    || TextUtils.isEmpty(totalDaysStr)
                ) return

                // A value starting with "0" yields 0, and any other value is parsed. These
                // conversions run before the try below, so its catch does not cover them.
                val durationInSeconds = if (TextUtils.isEmpty(totalSeconds) || totalSeconds.startsWith("0", true)) 0L else totalSeconds.toLong()
                val streakDays = if (TextUtils.isEmpty(currentStreak) || currentStreak.startsWith("0", true)) 0 else currentStreak.toInt()
                val totalDays = if (TextUtils.isEmpty(totalDaysStr) || totalDaysStr.startsWith("0", true)) 0 else totalDaysStr.toInt()

                try {
                    val dateFormat = AppConstants.API_DATE_FORMAT
                    val response = dateFormat.parse(streakResponse.getDate())
                    // This local shadows the invoke parameter. It holds the Date parsed from the
                    // API format, which is then reformatted for the database.
                    val currentDate = AppConstants.DB_DATE_FORMAT.format(response!!)
                    val c = Calendar.getInstance()
                    c.timeInMillis = System.currentTimeMillis()
                    // The row id is today's local day of year from the device clock, not the
                    // response date; on 1 February it is 32.
                    val dayOfYear = c[Calendar.DAY_OF_YEAR]

                    val values = ContentValues()
                    values.put("_id", dayOfYear)
                    values.put("date", currentDate)
                    values.put("duration", durationInSeconds)
                    values.put("streak_count", streakDays)
                    values.put("longest_streak", 0)
                    values.put("total_learning_days", totalDays)

                    try {
                        // The insert is skipped when the fragment has no activity, because
                        // requireActivity would throw. The inner catch keeps a failed insert from
                        // stopping the view update below.
                        if (learnFragment.activity != null) {
                            learnFragment.requireActivity()
                                .contentResolver
                                .insert(StreakContract.StreakTable.CONTENT_URI, values)
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }

                    // Yesterday is now minus 86,400,000 ms, formatted like the API date and
                    // compared as a string, so the streak card shows only when the server's date
                    // is yesterday.
                    val yesterday = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
                    val formattedYesterday = AppConstants.API_DATE_FORMAT.format(yesterday)
                    if (streakDays != 0 && formattedYesterday == streakResponse.getDate()) {

                        learnFragment.requireBinding().switchRowBinding.container.visibility = View.GONE
                        learnFragment.requireBinding().spinnerBinding.streakLayout.visibility = View.VISIBLE

                        val streakCountText = if (currentStreak != "1") String.format("%s days", currentStreak) else "1 day"
                        learnFragment.requireBinding().spinnerBinding.tvStreakCount.setText(streakCountText)
                        // Integer division truncates, so a total of "125" seconds shows "2 mins".
                        learnFragment.requireBinding().spinnerBinding.tvLearningTime.setText(String.format("%s mins", totalSeconds.toInt() / 60))
                        learnFragment.requireBinding().spinnerBinding.tvLearningTimeLabel.setText("Today's learning time")
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
