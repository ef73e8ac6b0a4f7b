package com.brilatix.modules.webview.combined.di;

/**
 * Empty marker type passed as null to the component constructor; it holds nothing.
 */
public final class DaggerCombinedWebViewComponent_IA {
}
