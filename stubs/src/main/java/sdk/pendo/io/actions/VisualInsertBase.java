// Stand-in for sdk.pendo.io.actions.VisualInsertBase of the in-app guides SDK (not served by any
// registry): a guide's view; the tree only names the type.
package sdk.pendo.io.actions;

public class VisualInsertBase {
}
