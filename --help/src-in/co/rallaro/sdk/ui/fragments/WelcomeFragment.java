package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.util.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class WelcomeFragment extends AuthFragment {
    private Button done;
    private int appIcon;
    private String appName;
    /**
     * Read from arguments and passed on unchanged to verification and onSignIn; a missing argument
     * leaves it null.
     */
    private String email;

    @Override
    public int getLayoutId() {
        return R.layout.auth_welcome_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            appIcon = bundle.getInt("co.rallaro.sdk.auth.appicon", 0);
            appName = bundle.getString("co.rallaro.sdk.auth.appname", null);
            email = bundle.getString("co.rallaro.sdk.auth.email", null);
        }
    }

    private void onSignIn() {
        // validate() always passes in the base class, so this only blocks when a subclass
        // overrides it.
        if (!validate()) {
            return;
        }

        // The button stays disabled until onSuccess or onFailure re-enables it, which keeps one
        // request in flight per tap.
        setBusy(done);

        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onFailure(Throwable throwable) {
                Timber.e(new Exception(throwable), "Failed: %s", throwable.getMessage());
                WelcomeFragment.this.onFailure();
            }

            @Override
            public void onSuccess(Void result) {
                // Re-enables the button before handing the email to the listener, which may move
                // to the next screen.
                WelcomeFragment.this.onSuccess();
                listener.onSignIn(email);
            }
        };

        ProxySDK.requestVerification(email, callback);
    }

    @Override
    public void onFailure() {
        super.onFailure();
        setBusy(done, false);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        setBusy(done, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView description = view.findViewById(R.id.description);
        description.setText(getResources().getString(R.string.auth_welcome_subtitle, appName));

        // Stored in a field because the request callbacks reset its busy state after the view is
        // created.
        done = view.findViewById(R.id.sign_in);
        done.setOnClickListener(v -> onSignIn());

        View proxyIcon;
        View proxyFooter;
        CircleImageView proxyIconBranded;
        CircleImageView appIconView;

        int color = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();

        proxyIcon = view.findViewById(R.id.proxy_icon);
        proxyFooter = view.findViewById(R.id.proxy_footer);
        appIconView = view.findViewById(R.id.app_icon);
        proxyIconBranded = view.findViewById(R.id.app_icon_branded);

        // BRANDED swaps the plain icon pair for the branded icon and footer, and only the branded
        // view gets the app icon.
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            proxyIcon.setVisibility(View.GONE);
            appIconView.setVisibility(View.GONE);
            proxyFooter.setVisibility(View.VISIBLE);
            proxyIconBranded.setVisibility(View.VISIBLE);
            proxyIconBranded.setImageResource(appIcon);
            if (theme.getColor() != 0){
                color = theme.getColor();
            }
        } else {
            proxyIcon.setVisibility(View.VISIBLE);
            appIconView.setVisibility(View.VISIBLE);
            appIconView.setImageResource(appIcon);
            proxyFooter.setVisibility(View.GONE);
            proxyIconBranded.setVisibility(View.GONE);
        }

        done.setTextColor(getResources().getColor(color));

        ViewUtil.setCompoundDrawableTint(done,  getResources().getColor(color));
    }
}
