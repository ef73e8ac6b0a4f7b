package com.brilatix.orderahead.modules.mainmenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.company.CompanyEntity

class MainMenuActivity : BaseContentActivity() {
    companion object {
        const val COMPANY_ENTITY = "company_entity"
        const val IS_DELIVERY = "isDelivery"

        fun navigate(
            activity: Activity?,
            entity: CompanyEntity,
            isDelivery: Boolean,
        ) {
            val intent = Intent(activity, MainMenuActivity::class.java)
            intent.putSerializableExtra(entity, COMPANY_ENTITY)
            intent.putExtra(IS_DELIVERY, isDelivery)
            // With a null activity the intent is built but never started, so navigation silently
            // does nothing.
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // The isDelivery extra is not read here; only the company entity is passed to the
            // fragment.
            val companyEntity = getIntent()?.extras?.getSerializableExtra(CompanyEntity::class.java, COMPANY_ENTITY)
            navigateToFragment(MainMenuFragment.newInstance(companyEntity = companyEntity))
        }
    }
}
