package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardsResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Paths starting with a slash replace the base URL path and keep only its host, unlike the
 * relative ones.
 */
public interface AuxApi {

  /**
   * At most 100 cards are asked for, with no paging.
   */
  @GET("identity/me/cards?limit=100")
  Call<CardsResponse> getCards();

  @GET("identity/cards/{id}")
  Call<Card> getCard(@Path("id") String id);

  @POST("identity/cards/{id}/accept")
  Call<Void> acceptCard(@Path("id") String id);

  @POST("identity/cards/{id}/reject")
  Call<Void> rejectCard(@Path("id") String id);

  @GET("health/self-report-questions")
  Call<SelfReportSurvey> getHealthSurvey();

  @POST("health/exposure/reports/self")
  Call<Void> postHealthSurvey(@Body SelfReportSurveyResponses responses);

  @PUT("/health/exposure/reports/documents")
  Call<Void> postVaccinationOrTestResult(@Body VaccineTestResult result);

  @PUT("/health/exposure/reports/documents")
  Call<Void> postVaccinationResult(@Body VaccineResultBody body);

  @GET("/health/incidents/color-test")
  Call<ColorTest> getColorTest(@Query("dob") String dob, @Query("barcode") String barcode);

  @GET("/health/incidents/color-pdf")
  @Headers("accept: application/pdf")
  @Streaming
  Call<ResponseBody> getColorPdf(@Query("dob") String dob, @Query("barcode") String barcode);
}
