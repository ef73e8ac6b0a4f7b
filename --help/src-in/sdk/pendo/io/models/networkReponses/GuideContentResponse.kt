package sdk.pendo.io.models.networkReponses

import external.sdk.pendo.io.gson.g
import sdk.pendo.io.serialization.SerializedKey

/**
 * Fields map by the SerializedKey names, so renaming a property does not change the wire key. Only
 * carousels may be absent, defaulting to null.
 */
data class GuideContentResponse
    (
    @SerializedKey("guideId")
    val guideId: String,
    @SerializedKey("appId")
    val appId: String,
    @SerializedKey("guideName")
    val guideName : String,
    @SerializedKey("iat")
    val iat: Long,
    @SerializedKey("steps")
    val steps: List<StepsGuideContent>,
    @SerializedKey("carousels")
    val carousels: g? = null
    )
