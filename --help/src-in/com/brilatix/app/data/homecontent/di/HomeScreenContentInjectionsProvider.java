package com.brilatix.app.data.homecontent.di;

import com.brilatix.services.EventsRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the home-screen repositories and the config provider to components that depend on this
 * graph; every accessor promises a non-null instance.
 */
public interface HomeScreenContentInjectionsProvider {

    @NotNull
    HomeScreenContentRepository homeScreenContentRepository();

    @NotNull
    PostsRepository postsRepository();

    @NotNull
    PromotedContentRepository promotedContentRepository();

    @NotNull
    EventsRepository eventsRepository();

    @NotNull
    OffersRepository offersRepository();

    @NotNull
    UniversalContentRepository universalContentRepository();

    @NotNull
    PromotedArticleRepository promotedArticleRepository();

    @NotNull
    HomeScreenConfigProvider homeScreenConfigProvider();
}
