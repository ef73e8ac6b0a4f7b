package com.brilatix.modules.companydetails.router;

import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a new router bound to whatever fragment the provider returns at that moment.
 */
@DaggerGenerated
public final class CompanyDetailsRouter_Factory implements Factory<CompanyDetailsRouter> {
    public final Provider<CompanyDetailsFragment> fragmentProvider;

    public CompanyDetailsRouter_Factory(Provider<CompanyDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CompanyDetailsRouter get() {
        // The fragment is resolved lazily, so the router sees the fragment instance current at
        // injection time.
        return newInstance(fragmentProvider.get());
    }

    public static CompanyDetailsRouter_Factory create(Provider<CompanyDetailsFragment> fragmentProvider) {
        return new CompanyDetailsRouter_Factory(fragmentProvider);
    }

    public static CompanyDetailsRouter newInstance(CompanyDetailsFragment fragment) {
        return new CompanyDetailsRouter(fragment);
    }
}
