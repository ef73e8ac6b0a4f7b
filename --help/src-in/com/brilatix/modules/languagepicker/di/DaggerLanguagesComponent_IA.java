package com.brilatix.modules.languagepicker.di;

/**
 * Empty marker type only for the component constructor, which always gets null for it.
 */
public final class DaggerLanguagesComponent_IA {
}
