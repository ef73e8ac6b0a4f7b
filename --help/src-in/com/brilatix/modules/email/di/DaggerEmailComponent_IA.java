package com.brilatix.modules.email.di;

/**
 * Empty marker type used only to tell the component constructor apart.
 */
public final class DaggerEmailComponent_IA {
}
