package com.brilatix.modules.webview.combined.webinterface;

/**
 * Callback from the web interface to the hosting screen.
 */
public interface MicroFrontendWebViewInterfaceCallback {

    void finish();

    void hideBottomNavigationBar();

    void onNavigationStateChanged();
}
