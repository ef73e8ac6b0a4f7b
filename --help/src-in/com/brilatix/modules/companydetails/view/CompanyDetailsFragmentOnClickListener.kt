package com.brilatix.modules.companydetails.view

import android.content.Intent
import android.net.Uri
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter

/**
 * Dispatches a tap by classId: 0 and 1 dial, 2 opens an SMS composer, 3 and 4 compose mail, any
 * other value is treated as a link.
 */
class CompanyDetailsFragmentOnClickListener(
    private val target: CompanyDetailsFragment,
    private val value: String,
    private val classId: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (classId) {
            0, 1 -> target.intentForPhone(value)
            2 -> with(
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("smsto:$value")
                }
            ) {
                // Without a handler for smsto the tap does nothing, and startActivity is never
                // called.
                if (resolveActivity(target.requireActivity().packageManager) != null) {
                    target.startActivity(this)
                }
            }
            3, 4 -> target.intentForMail(value)
            else -> (target.presenter as CompanyDetailsPresenter).handleActionClick(value.linkForPdf())
        }
    }
}
