package nordetor.keji.gongju.data.model

import unnamed.JsonField

/** 登录返回 */
data class LoginData(
    @JsonField("token") val token: String,
    @JsonField("user") val user: UserInfo,
)
