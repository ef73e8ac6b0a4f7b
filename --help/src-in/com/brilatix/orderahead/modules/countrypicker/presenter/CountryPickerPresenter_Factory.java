package com.brilatix.orderahead.modules.countrypicker.presenter;

import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() builds a new presenter with the repository resolved at that moment.
 */
@DaggerGenerated
public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public CountryPickerPresenter_Factory(
      Provider<OrderAheadRepository> orderAheadRepositoryProvider) {
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
  }

  @Override
  public CountryPickerPresenter get() {
    return newInstance(orderAheadRepositoryProvider.get());
  }

  public static CountryPickerPresenter_Factory create(
      Provider<OrderAheadRepository> orderAheadRepositoryProvider) {
    return new CountryPickerPresenter_Factory(orderAheadRepositoryProvider);
  }

  /**
   * Direct construction from an existing repository, bypassing the provider.
   */
  public static CountryPickerPresenter newInstance(OrderAheadRepository orderAheadRepository) {
    return new CountryPickerPresenter(orderAheadRepository);
  }
}
