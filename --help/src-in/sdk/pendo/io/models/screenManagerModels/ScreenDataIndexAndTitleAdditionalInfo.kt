package sdk.pendo.io.models.screenManagerModels

/**
 * Plain value holder with no range checks, so selectedIndex is not kept within numOfIndexes.
 */
data class ScreenDataIndexAndTitleAdditionalInfo(  // Encapsulates additional info about the screen data view
    val numOfIndexes: Int,  // The total number of indexes in the view
    val selectedIndex: Int,  // The currently selected index
    val selectedTitle: String?,  // The title of the currently selected item
    val viewType: String  // The type of the view
)
