package com.brilatix.app.data.companies.repositories;

/**
 * Holds no members; it declares nothing callable.
 */
public final class BaseCompaniesRepositoryImplKt { }
