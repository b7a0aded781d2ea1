package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/** 登录返回 */
data class LoginData(
    @JsonField("token") val token: String,
    @JsonField("user") val user: UserInfo,
)
