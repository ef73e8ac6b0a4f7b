package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.serialization.SerializedKey

/**
 * Wraps one step, so a step's guide is read through content and then guide.
 */
data class StepsGuideContent(
    @SerializedKey("content")
    val content : StepsGuideContentGuide
) {
}
