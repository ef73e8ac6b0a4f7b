package com.brilatix.modules.nopermissions.router

import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import javax.inject.Inject

class MissingCredentialsDialogRouter @Inject constructor(
  private val fragment: MissingCredentialsDialogFragment
) : MissingCredentialsDialogContract.Router {

  override fun finish() {
    // no-op
  }

  override fun goBack() {
    // If the fragment is detached, activity is null and going back does nothing.
    fragment.activity?.onBackPressed()
  }
}
