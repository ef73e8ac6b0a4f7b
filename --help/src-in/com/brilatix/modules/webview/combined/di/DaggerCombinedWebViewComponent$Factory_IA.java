package com.brilatix.modules.webview.combined.di;

/**
 * Empty marker type used only as a constructor parameter; it carries no state.
 */
public final class DaggerCombinedWebViewComponent$Factory_IA {
}
