package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/** 订单返回 */
data class OrderData(
    @JsonField("order_no") val orderNo: String,
    @JsonField("amount") val amount: Double,
    @JsonField("pay_type") val payType: Int,
    @JsonField("status") val status: Int,
)
