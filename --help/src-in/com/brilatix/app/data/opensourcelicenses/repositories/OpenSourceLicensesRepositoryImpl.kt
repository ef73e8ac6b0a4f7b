package com.brilatix.app.data.opensourcelicenses.repositories

import android.content.Context
import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.services.OpenSourceLicensesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Locale
import javax.inject.Inject

class OpenSourceLicensesRepositoryImpl @Inject constructor(
    private val context: Context
) : OpenSourceLicensesRepository {

    /**
     * Merges two asset lists into one list sorted case-insensitively by project. If the main asset
     * is missing or unparseable the result is empty, even when the static asset has entries.
     */
    override suspend fun loadLicenses(): List<OpenSourceLicenseEntity> {
        val staticAssets = context.loadStringFromAssets(STATIC_OPEN_SOURCE_LICENSES_RESOURCES)
        val staticLibrariesEntities =
            staticAssets?.let {
                Moshi.Builder().build().adapter<List<OpenSourceLicense>>(
                    Types.newParameterizedType(List::class.java, OpenSourceLicense::class.java)
                ).fromJson(it)
            }?.map { it.toDomainEntity() }

        val assets = context.loadStringFromAssets(OPEN_SOURCE_LICENSES_RESOURCES)
        val libraries = assets
            ?.let {
                Moshi.Builder().build().adapter<List<OpenSourceLicense>>(
                    Types.newParameterizedType(List::class.java, OpenSourceLicense::class.java)
                ).fromJson(it)
            }
            ?.map { it.toDomainEntity() }
            ?.toMutableList()

        // Static entries override matching main entries field by field, but only where the static
        // value is non-empty, so blank static fields keep the main value. Only the first main
        // entry with the same project is updated.
        staticLibrariesEntities?.forEach { staticLibraryEntity ->
            val item = libraries?.firstOrNull {
                it.project == staticLibraryEntity.project
            }

            if (item != null) {
                if (!staticLibraryEntity.description.isNullOrEmpty()) {
                    item.description = staticLibraryEntity.description
                }
                if (!staticLibraryEntity.url.isNullOrEmpty()) {
                    item.url = staticLibraryEntity.url
                }
                if (!staticLibraryEntity.version.isNullOrEmpty()) {
                    item.version = staticLibraryEntity.version
                }
                if (!staticLibraryEntity.year.isNullOrEmpty()) {
                    item.year = staticLibraryEntity.year
                }
                if (!staticLibraryEntity.licenses.isNullOrEmpty()) {
                    item.licenses = staticLibraryEntity.licenses
                }
                if (!staticLibraryEntity.developers.isNullOrEmpty()) {
                    item.developers = staticLibraryEntity.developers
                }
            }
        }

        //library that exists in static_open_source_licenses.json but not exists in open_source_licenses.json
        val notExistedInDynamicLibs = staticLibrariesEntities
            ?.filter { staticItem -> libraries?.none { staticItem.project == it.project} == true }
            .orEmpty()

        libraries?.addAll(notExistedInDynamicLibs)

        // Sorting comes before distinctBy, so among duplicate projects the first after the stable
        // sort survives. Projects differing only in case both stay, since distinctBy compares the
        // raw project. Null projects sort first.
        return libraries
            ?.sortedBy { it.project?.lowercase(Locale.getDefault()) }
            ?.distinctBy { it.project }
            .orEmpty()
    }

    companion object {
        private const val STATIC_OPEN_SOURCE_LICENSES_RESOURCES = "static_open_source_licenses.json"
        private const val OPEN_SOURCE_LICENSES_RESOURCES = "open_source_licenses.json"
    }
}
