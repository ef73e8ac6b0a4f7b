package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.models.StepGuideModel
import sdk.pendo.io.serialization.SerializedKey

/**
 * Holds the step's guide model under the "guide" key in each step's content.
 */
data class StepsGuideContentGuide (
    @SerializedKey("guide")
    val guide: StepGuideModel
)
