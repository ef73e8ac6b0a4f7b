package com.brilatix.app.data.shuttle.services;

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse;
import com.brilatix.app.data.shuttle.entities.RouteResponse;
import com.brilatix.app.data.shuttle.entities.RoutesResponse;
import com.brilatix.app.data.shuttle.entities.StopResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface whose methods are Kotlin suspend functions, which is why each returns Object
 * and takes a trailing Continuation.
 */
public interface ShuttleApiService {
   /**
    * Path values are URL-encoded by Retrofit; a null routeId makes Retrofit throw when building
    * the request.
    */
   @GET("api/shuttle/routes/{routeId}")
   @Nullable
   Object getRoute(@Path("routeId") @Nullable String routeId, @NotNull Continuation<? super RouteResponse> continuation);

   @GET("api/shuttle/routes")
   @Nullable
   Object getRoutes(@NotNull Continuation<? super RoutesResponse> continuation);

   /**
    * Both ids fill nested path segments, so their order in the URL is route first, then path.
    */
   @GET("api/shuttle/routes/{routeId}/paths/{pathId}")
   @Nullable
   Object getInboundOutboundRoutes(@Path("routeId") @Nullable String routeId, @Path("pathId") @Nullable String pathId, @NotNull Continuation<? super InboundOutboundRoutesResponse> continuation);

   /**
    * Same nesting as the paths call with a stop segment added; all three ids must be non-null at
    * request time.
    */
   @GET("api/shuttle/routes/{routeId}/paths/{pathId}/stops/{stopId}")
   @Nullable
   Object getStop(@Path("routeId") @Nullable String routeId, @Path("pathId") @Nullable String pathId, @Path("stopId") @Nullable String stopId, @NotNull Continuation<? super StopResponse> continuation);
}
