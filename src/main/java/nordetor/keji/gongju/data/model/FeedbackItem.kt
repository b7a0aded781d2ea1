package nordetor.keji.gongju.data.model

import com.google.gson.annotations.SerializedName as JsonField

/** 反馈条目 */
data class FeedbackItem(
    @JsonField("id") val id: Int,
    @JsonField("content") val content: String,
    @JsonField("contact") val contact: String = "",
    @JsonField("type") val type: String = "suggestion",
    @JsonField("status") val status: Int = 0,
    @JsonField("reply") val reply: String? = null,
    @JsonField("created_at") val createdAt: Long = 0L,
    @JsonField("created_at_text") val createdAtText: String = "",
) {
    /** Answered by the operator: status 1 with a non-blank reply. */
    val isReplied: Boolean get() = status == 1 && !reply.isNullOrBlank()
}
