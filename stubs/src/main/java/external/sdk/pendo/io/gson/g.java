// Stand-in for external.sdk.pendo.io.gson.g, the JSON element type that the in-app guides SDK (not
// served by any registry) ships shaded under this name; the tree only names the type.
package external.sdk.pendo.io.gson;

public class g {
}
