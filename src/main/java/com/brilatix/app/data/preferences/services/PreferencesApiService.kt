package com.brilatix.app.data.preferences.services

/**
 * Retrofit service of the preferences feature. Preferences come from the bundled asset and the
 * local table, so the service declares no calls.
 */
interface PreferencesApiService
