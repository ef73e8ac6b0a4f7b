// Stand-in for sdk.pendo.io.actions.VisualInsert of the in-app guides SDK (not served by any
// registry); the tree only names the type.
package sdk.pendo.io.actions;

public class VisualInsert extends VisualInsertBase {
}
