/*
 * Shows a rewards screen: the wallet balance as a currency symbol with separate whole and
 * two-digit fractional parts, or an empty-state header and description. It overrides base-class
 * hooks for binding inflation, injection, colours, fonts and the localization keys it needs, and
 * keeps the text map passed to setLocalization. setRewards and setEmptyReward read that stored
 * map, so if it has not arrived yet their header and description lookups yield null. The parent
 * fragment must implement ChildFragmentCallback, which supplies the toolbar home button, drawer
 * and title.
 */
package com.brilatix.modules.reward.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentRewardBinding
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.modules.reward.di.DaggerRewardComponent
import com.brilatix.modules.reward.presenter.RewardPresenter
import java.util.Currency
import java.util.Locale
import timber.log.Timber

class RewardFragment : BaseToolbarFragment<RewardPresenter, RewardContract.View, FragmentRewardBinding>(),
    RewardContract.View {

    private val component by lazy {
        // Lazy, so the application is read only when injection first needs it; the cast throws if
        // there is no activity or its application is not HqoApplication.
        DaggerRewardComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewardBinding =
        FragmentRewardBinding::inflate

    override val toolbarId: Int = R.id.toolbar

    override val subscribeToBackPressedDispatcher: Boolean = false

    override val subscribeToConnectivityChanges: Boolean = false

    private var callback: ChildFragmentCallback? = null
    /**
     * Null until setLocalization runs; the reward and empty-state texts are looked up here at
     * display time.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        fun newInstance() = RewardFragment()
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "rewards_rewards_header",
            "rewards_rewards_desc",
            "rewards_empty_rewards_header",
            "rewards_empty_rewards_desc",
            "rewards_page_footer"
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hard cast: attaching with no parent fragment, or one that does not implement
        // ChildFragmentCallback, throws.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(false)
    }

    override val viewForBind: RewardContract.View
        get() = this

    override fun applyColors() {
        // no-op
    }

    override fun applyFonts() {
        binding.apply {
            applyToViews(fontsProvider.headerFont, title)
            applyToViews(
                fontsProvider.bodyFont,
                currencySymbol, dollars, cents, description, stayTuned
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        callback?.let {
            it.enableHomeButton(binding.toolbar)
            it.initDrawer(binding.toolbar)
        }

        with(binding) {
            // Tints the navigation icon white; SRC_ATOP keeps the icon's shape and replaces its
            // colour.
            toolbar.navigationIcon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    BlendModeCompat.SRC_ATOP
                )
            // Push the toolbar below the status bar
            rewardRoot.setOnApplyWindowInsetsListener { _, windowInsets ->
                val margin = windowInsets.systemWindowInsetTop
                val params = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = margin
                binding.toolbar.layoutParams = params
                // Insets are returned unconsumed, and the toolbar's top margin is reset to the top
                // system inset on every dispatch.
                windowInsets
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        Sydalio.setText(binding.stayTuned, texts["rewards_page_footer"])
        // Empties the title shown through the parent callback; the header text is written to
        // binding.title instead.
        callback?.setTitle("")
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setRewards(entity: WalletDataEntity?) {
        entity?.let {
            // Point balance is stored in cents
            val amount = ((entity.pointBalance?.toInt()?.toDouble() ?: 0.0) / 100)
            val currencyCode = entity.currencyType
            // An unknown or null currency code makes getInstance throw; the error is logged and
            // the null symbol selects the empty state.
            val symbol = try {
                Currency.getInstance(currencyCode).symbol
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            if (amount > 0.0 && !symbol.isNullOrEmpty()) {

                Sydalio.setText(binding.title, localizedStrings?.get("rewards_rewards_header"))
                Sydalio.setText(binding.description, localizedStrings?.get("rewards_rewards_desc"))
                // Locale.US keeps a dot as the separator so indexOf finds it: 123.45 becomes
                // "123.45", split into "123" and "45"; 5.0 becomes "5.00", giving "5" and "00".
                val formattedAmount = String.format(Locale.US, "%.2f", amount)
                val dotIndex = formattedAmount.indexOf(".")
                Sydalio.setText(binding.currencySymbol, symbol)
                Sydalio.setText(binding.dollars, formattedAmount.substring(0, dotIndex))
                Sydalio.setText(binding.cents, formattedAmount.substring(dotIndex + 1))
                binding.amountGroup.visibility = View.VISIBLE
            } else {
                setEmptyReward()
            }
        } ?: setEmptyReward()
    }

    /**
     * Also reached for a null entity, a zero or negative amount, or a missing symbol; it hides the
     * amount group and shows the empty texts.
     */
    fun setEmptyReward() {
        Sydalio.setText(binding.title, localizedStrings?.get("rewards_empty_rewards_header"))
        Sydalio.setText(binding.description, localizedStrings?.get("rewards_empty_rewards_desc"))
        binding.amountGroup.visibility = View.GONE
    }
}
