package com.brilatix.modules.email.di;

/**
 * Empty marker type used only to tell the Factory constructor apart.
 */
public final class DaggerEmailComponent$Factory_IA {
}
