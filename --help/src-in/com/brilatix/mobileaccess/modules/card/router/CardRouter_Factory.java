package com.brilatix.mobileaccess.modules.card.router;

import com.brilatix.mobileaccess.modules.card.view.CardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory: edits are overwritten on rebuild.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardRouter_Factory implements Factory<CardRouter> {
  // Supplies the CardFragment bound through CardComponent.Factory.create.
  public final Provider<CardFragment> fragmentProvider;

  public CardRouter_Factory(Provider<CardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardRouter get() {
    // Builds a new router per call around the fragment that owns the component.
    return newInstance(fragmentProvider.get());
  }

  public static CardRouter_Factory create(Provider<CardFragment> fragmentProvider) {
    return new CardRouter_Factory(fragmentProvider);
  }

  // The router keeps a reference to the fragment, so it should not outlive that fragment's
  // component.
  public static CardRouter newInstance(CardFragment fragment) {
    return new CardRouter(fragment);
  }
}
