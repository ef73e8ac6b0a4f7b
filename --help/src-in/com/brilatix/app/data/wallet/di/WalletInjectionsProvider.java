package com.brilatix.app.data.wallet.di;

import com.brilatix.services.WalletRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the wallet repository to callers outside the dependency graph.
 */
@SuppressWarnings("unused")
public interface WalletInjectionsProvider {

    @NotNull WalletRepository walletRepository();
}
