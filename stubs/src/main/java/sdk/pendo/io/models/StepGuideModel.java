// Stand-in for sdk.pendo.io.models.StepGuideModel of the in-app guides SDK (not served by any
// registry): one step of a guide; the tree only names the type.
package sdk.pendo.io.models;

public class StepGuideModel {
}
