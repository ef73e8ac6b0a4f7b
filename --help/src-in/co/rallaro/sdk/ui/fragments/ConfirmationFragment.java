package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.util.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class ConfirmationFragment extends AuthFragment {
    private int appIcon;
    private String appName;

    @Override
    public int getLayoutId() {
        return R.layout.auth_confirmation_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments appIcon stays 0 and appName stays null, so the description formats
            // a null name and the icon view gets resource 0.
            appIcon = bundle.getInt("co.rallaro.sdk.auth.appicon", 0);
            appName = bundle.getString("co.rallaro.sdk.auth.appname", null);
        }
    }

    private void onDone() {
        listener.onUserVerified();
    }

    private void setPicture() {
        // Needs the view to exist, so this must only run from onViewCreated onwards.
        if (getView() == null) return;
        ImageView userPicture = getView().findViewById(R.id.user_picture);

        // Both outcomes only log; loading failure leaves the placeholder drawable in place.
        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onFailure(Throwable throwable) {
                Timber.w("MainActivity failure to fetch user photo");
            }

            @Override
            public void onSuccess(Void result) {
                Timber.d("MainActivity successfully fetched user photo");
            }
        };
        // Load the user's photo into the ImageView.
        if (getActivity() != null) {
            ProxySDK.loadUserPhoto(userPicture, callback,
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_person_black_24dp));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView description = view.findViewById(R.id.description);
        description.setText(getResources().getString(R.string.auth_confirmation_subtitle, appName));

        final Button done = view.findViewById(R.id.done);
        done.setOnClickListener(v -> onDone());

        CircleImageView userPicture = view.findViewById(R.id.user_picture);
        CircleImageView appIconView = view.findViewById(R.id.app_icon);
        appIconView.setImageResource(appIcon);

        setPicture();

        View proxyIcon = view.findViewById(R.id.proxy_footer);
        int color = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            proxyIcon.setVisibility(View.VISIBLE);
            if (theme.getColor() != 0){
                color = theme.getColor();
            }
        } else {
            proxyIcon.setVisibility(View.GONE);
        }
        // The same resolved theme or accent color is used for the button text, its drawable tint
        // and both avatar borders.
        done.setTextColor(getResources().getColor(color));
        ViewUtil.setCompoundDrawableTint(done, getResources().getColor(color));
        appIconView.setBorderColor(getResources().getColor(color));
        userPicture.setBorderColor(getResources().getColor(color));
    }

}
