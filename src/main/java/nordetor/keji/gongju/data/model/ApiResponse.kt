/*
 * Gson-mapped reply envelope carrying a status code, an optional message and an optional payload
 * of type T.
 */
package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * API 统一响应包装，code 为 0 表示成功
 */
data class ApiResponse<T>(
    @JsonField("code") val code: Int = -1,
    @JsonField("msg") val msg: String? = null,
    @JsonField("data") val data: T? = null,
) {
    /**
     * A missing code defaults to -1, so it reads as failure.
     */
    val isSuccess: Boolean get() = code == 0
}
