// Stand-in for com.braze.ui.inappmessage.listeners.IWebViewClientStateListener of the Braze (Appboy)
// marketing SDK (no registry serves it): told when an HTML in-app message has loaded.
package com.braze.ui.inappmessage.listeners;

public interface IWebViewClientStateListener {

    void onPageFinished();
}
