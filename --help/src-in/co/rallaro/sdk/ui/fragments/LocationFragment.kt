package co.rallaro.sdk.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView

import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.ProxySDKUITheme
import co.rallaro.sdk.R
import co.rallaro.sdk.util.ViewUtil

class LocationFragment : AuthFragment() {

    private var includeBackgroundLocation = false

    override fun getLayoutId(): Int {
        return R.layout.auth_location_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the background location argument
        arguments?.let {
            // Missing arguments or key leave background location off, showing the plain subtitle.
            includeBackgroundLocation = it.getBoolean("co.rallaro.sdk.auth.bg_location_permission", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inject the extra information about the background location request
        if (includeBackgroundLocation) {
            view.findViewById<TextView>(R.id.more_description).text =
                Html.fromHtml(getString(R.string.auth_location_subtitle_background), Html.FROM_HTML_MODE_LEGACY)
        }

        // Register the listeners
        view.findViewById<View>(R.id.deny).setOnClickListener {
            onDeny()
        }

        val footerView = view.findViewById<View>(R.id.proxy_footer)
        val actionButton = view.findViewById<Button>(R.id.allow)
        actionButton.setOnClickListener {
            onDone()
        }

        // Set the theme color for the button and the branding
        var buttonColor = R.color.accent
        val theme = ProxySDK.getUITheme()
        // Only the BRANDED theme shows the footer and may override the accent color.
        if (theme != null && theme.mode == ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED) {
            // Set the footer visible
            footerView.visibility = View.VISIBLE

            // Check if we have a color, otherwise use the default one
            if (theme.color != 0) {
                buttonColor = theme.color
            }
        } else {
            footerView.visibility = View.GONE
        }

        // Set up the button text and drawable colors
        actionButton.setTextColor(resources.getColor(buttonColor))

        ViewUtil.setCompoundDrawableTint(actionButton, resources.getColor(buttonColor))
    }

    private fun onDeny() {
        // Denying reports onLocationAllowed rather than a denial callback; the listener decides
        // what follows.
        listener.onLocationAllowed()
    }

    private fun onDone() {
        // Allowing only reports that a request should be made; the permission itself is asked
        // elsewhere.
        listener.onLocationRequested()
    }
}
