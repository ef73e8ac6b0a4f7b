package com.brilatix.modules.languagepicker.di;

/**
 * Empty marker type used only as a constructor parameter; null is always passed for it.
 */
public final class DaggerLanguagesComponent$Factory_IA {
}
