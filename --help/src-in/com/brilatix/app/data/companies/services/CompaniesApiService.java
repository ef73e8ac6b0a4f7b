package com.brilatix.app.data.companies.services;

import com.brilatix.app.data.companies.entities.CompanyData;
import com.brilatix.app.data.companies.entities.SingleCompanyData;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations for tenant company endpoints; each call returns a Single that emits one
 * response or an error.
 */
public interface CompaniesApiService {
    /**
     * Null limit, offset or companyTypes leave that query parameter out of the request.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/companies")
    @NotNull
    Single<CompanyData> getCompanies(@Path("buildingUuid") @NotNull String buildingUuid,
                                     @Query("limit") @Nullable Integer limit,
                                     @Query("offset") @Nullable Integer offset,
                                     @Query("company_types") @Nullable String companyTypes);

    /**
     * companyUuid is nullable here, yet Retrofit rejects a null path value when the call is built.
     */
    @GET("api/tenant/v1/companies/{companyUuid}")
    @NotNull
    Single<SingleCompanyData> getCompanyByUuid(@Path("companyUuid") @Nullable String companyUuid);
}
