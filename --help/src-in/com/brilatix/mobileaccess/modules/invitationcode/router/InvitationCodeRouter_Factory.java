package com.brilatix.mobileaccess.modules.invitationcode.router;

import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the router around the fragment bound into the subcomponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitationCodeRouter_Factory implements Factory<InvitationCodeRouter> {
  public final Provider<InvitationCodeFragment> fragmentProvider;

  public InvitationCodeRouter_Factory(Provider<InvitationCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Returns a new router per call, each wrapping whatever the fragment provider yields.
  @Override
  public InvitationCodeRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static InvitationCodeRouter_Factory create(
      Provider<InvitationCodeFragment> fragmentProvider) {
    return new InvitationCodeRouter_Factory(fragmentProvider);
  }

  public static InvitationCodeRouter newInstance(InvitationCodeFragment fragment) {
    return new InvitationCodeRouter(fragment);
  }
}
