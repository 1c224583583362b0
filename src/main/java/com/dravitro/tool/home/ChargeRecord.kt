package com.dravitro.tool.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * ChargeRecord 充电记录
 *
 * @property chargeDate 充电日期
 * @property chargeTime 充电时间
 * @property chargePercent 充电百分比
 */
@Parcelize
data class ChargeRecord(
    @SerializedName("chargeDate")
    val chargeDate: String,
    @SerializedName("chargeTime")
    val chargeTime: Long,
    @SerializedName("chargePercent")
    val chargePercent: Int
) : Parcelable
