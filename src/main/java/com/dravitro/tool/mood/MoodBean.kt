/*
 * Holds one day's mood record: year, month, day and a status code, read and written by Gson under
 * these keys and passable through Parcelable.
 */
package com.dravitro.tool.mood

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoodBean(
    // JSON 键名
    @SerializedName("moodYear") val moodYear: Int,     // 年
    @SerializedName("moodMonth") val moodMonth: Int,   // 月
    @SerializedName("moodDay") val moodDay: Int,       // 日
    @SerializedName("moodStatus") val moodStatus: Int  // 心情状态，1 为心情很好
) : Parcelable
