package com.brilatix.modules.opensourcelicenses.di;

/**
 * Empty marker type used only in a constructor signature; it carries no state.
 */
public final class DaggerOpenSourceLicensesComponent$Factory_IA {}
