package nordetor.keji.gongju.data.model

import unnamed.JsonField

/** 订单返回 */
data class OrderData(
    @JsonField("order_no") val orderNo: String,
    @JsonField("amount") val amount: Double,
    @JsonField("pay_type") val payType: Int,
    @JsonField("status") val status: Int,
)
