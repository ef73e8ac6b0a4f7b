package sdk.pendo.io.models

/**
 * Blank string marks that no account is set, so checks compare against this rather than null.
 */
const val EMPTY_ACCOUNT = ""

/**
 * Blank string marks that no visitor is set, so checks compare against this rather than null.
 */
const val EMPTY_VISITOR = ""
