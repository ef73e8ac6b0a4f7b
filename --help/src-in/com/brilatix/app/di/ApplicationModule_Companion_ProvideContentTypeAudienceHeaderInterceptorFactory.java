package com.brilatix.app.di;

import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a binding with no dependencies, so one shared instance can serve every caller.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory implements Factory<ContentTypeAudienceHeaderInterceptor> {
  @Override
  public ContentTypeAudienceHeaderInterceptor get() {
    return provideContentTypeAudienceHeaderInterceptor();
  }

  public static ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory create(
      ) {
    // Returns the lazily created singleton from InstanceHolder instead of allocating a new factory
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static ContentTypeAudienceHeaderInterceptor provideContentTypeAudienceHeaderInterceptor(
      ) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentTypeAudienceHeaderInterceptor());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory INSTANCE = new ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory();
  }
}
