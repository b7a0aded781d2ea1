package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as Lm

/**
 * 用户信息数据类。
 *
 * @param id            用户 ID
 * @param phone         手机号
 * @param nickname      昵称
 * @param avatar        头像
 * @param memberType    会员类型
 * @param memberExpire  会员到期时间
 */
data class UserInfo(
    @Lm("id") val id: Int,
    @Lm("phone") val phone: String,
    @Lm("nickname") val nickname: String,
    @Lm("avatar") val avatar: String = "",
    @Lm("member_type") val memberType: Int = 0,
    @Lm("member_expire") val memberExpire: Long = 0L
)
