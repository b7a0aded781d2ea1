package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/** 会员校验返回 */
data class MemberCheckData(
    @JsonField("is_member") val isMember: Boolean,
    @JsonField("member_type") val memberType: Int,
    @JsonField("member_expire") val memberExpire: Long,
)
