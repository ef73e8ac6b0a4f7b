package com.brilatix.app.di.info;

import com.brilatix.livesafe.data.di.LivesafeKeysProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies fixed key strings to the Livesafe integration.
 */
public final class LivesafeKeysProviderImpl
	implements LivesafeKeysProvider {

	@Inject
	public LivesafeKeysProviderImpl() {
	}

	@Override
	public boolean getAreKeysValid() {
		// Delegates to the interface's default implementation, so validity depends on how that
		// default judges the keys below.
		return LivesafeKeysProvider.DefaultImpls.getAreKeysValid(this);
	}

	@NotNull
	@Override
	public String getSecretKey() {
		return "YOUR_LIVESAFE_SECRET_KEY";
	}

	@NotNull
	@Override
	public String getKey() {
		return "YOUR_LIVESAFE_KEY";
	}
}
