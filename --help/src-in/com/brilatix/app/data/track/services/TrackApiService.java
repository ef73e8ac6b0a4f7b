package com.brilatix.app.data.track.services;

import com.brilatix.app.data.track.entities.Track;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoint for analytics tracking; the path is relative, so it resolves against the
 * client's base URL.
 */
public interface TrackApiService {

	/**
	 * Completes with no payload on success and signals an error on HTTP or network failure.
	 */
	@NotNull
	@POST("api/analytics/v2/track")
	@Headers("Content-Type: application/json")
	Completable sendTrackEvent(@Body @NotNull Track body);
}
