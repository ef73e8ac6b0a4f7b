package com.brilatix.orderahead.modules.parent

import com.brilatix.orderahead.entities.company.CompanyEntity

interface OrderAheadParentCallback {

    /**
     * isMainMenu defaults to false, so callers that omit it open the vendor as a regular
     * (non-main) menu.
     */
    fun onCompanyClick(companyEntity: CompanyEntity, isMainMenu: Boolean = false)
}
