package co.rallaro.sdk.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;
import co.rallaro.sdk.util.ViewUtil;

public class BluetoothFragment extends AuthFragment {

    @Override
    public int getLayoutId() {
        return R.layout.auth_bluetooth_fragment;
    }

    private void onAllow() {
        listener.onBluetoothRequested();
    }

    private void onDeny() {
        // The deny button reports onBluetoothAllowed, so the listener moves on without a Bluetooth
        // request.
        listener.onBluetoothAllowed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.deny).setOnClickListener(v -> onDeny());

        View proxyFooter = view.findViewById(R.id.proxy_footer);
        Button allow = view.findViewById(R.id.allow);
        allow.setOnClickListener(v -> onAllow());

        int color = R.color.accent;
        ProxySDKUITheme theme = ProxySDK.getUITheme();
        // Only the BRANDED theme shows the footer and may override the accent color; a theme color
        // of 0 keeps the default.
        if (theme != null && theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            proxyFooter.setVisibility(View.VISIBLE);
            if (theme.getColor() != 0) {
                color = theme.getColor();
            }
        } else {
            proxyFooter.setVisibility(View.GONE);
        }

        // color holds a color resource id in both branches, since getResources().getColor resolves
        // it as one.
        allow.setTextColor(getResources().getColor(color));
        ViewUtil.setCompoundDrawableTint(allow, getResources().getColor(color));
    }
}
