package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/** 商品返回 */
data class ProductData(
    @JsonField("id") val id: Int,
    @JsonField("name") val name: String,
    @JsonField("description") val description: String = "",
    @JsonField("price") val price: Double,
    @JsonField("duration") val duration: Int = 0,
)
