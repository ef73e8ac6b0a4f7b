/*
 * Turns values flowing through RxJava streams into the shapes callers expect, with classId fixed
 * at construction choosing one of twelve unrelated branches in apply. The branches start a BLE
 * step on a connection, convert forum post Resources into domain lists, reorder a map in place,
 * map single entities to domain objects, wrap values or throwables in Resource, log a cache error,
 * and flatten nested lists. The only state is classId, so the companion instances can be shared by
 * any number of streams. Every branch casts its input without checking, so passing the wrong type
 * for a given id throws ClassCastException.
 */
package co.rallaro.sdk.services

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.repositories.IntKeyEntryComparator
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.functions.Function
import timber.log.Timber

// Shared RxJava mapper: classId selects which of several unrelated mappings apply() runs.
class ContentResourceMapper(private val classId: Int) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (classId) {
            0 -> {
                // The BLE updater's return value is passed downstream unchanged.
                BleOtaUpdater.onConnectionReady(t as RxBleConnection)
            }
            1 -> {
                val resource0 = t as Resource<*>
                val result: Resource<*>
                // Each of the three statuses assigns result exactly once, so result is always set
                // before the return.
                when (resource0.status) {
                    Status.LOADING -> {
                        result = Resource.loading(emptyList<Any?>())
                    }
                    Status.ERROR -> {
                        // NoSuchElementException is turned into a successful empty list, so a
                        // source that emits nothing reads as no posts rather than as a failure.
                        result = if (resource0.error is java.util.NoSuchElementException) {
                            Resource.success(emptyList<Any?>())
                        } else {
                            val res = resource0 as Resource<List<CommunityForumPost>>
                            // Any data that came with the error is still converted, so posts
                            // already held survive next to the error.
                            if (res.data != null) {
                                val list = ArrayList<Any?>()
                                for (element in res.data!!) {
                                    list.add(element.toDomainEntity())
                                }
                                Resource.error(res.error, list)
                            } else {
                                Resource.error(res.error, null)
                            }
                        }
                    }
                    Status.SUCCESS -> {
                        val res = resource0 as Resource<List<CommunityForumPost>>
                        if (res.data != null) {
                            val list = ArrayList<Any?>()
                            for (element in res.data!!) {
                                list.add(element.toDomainEntity())
                            }
                            result = Resource.success(list)
                        } else {
                            result = Resource.success(null)
                        }
                    }
                }
                return result
            }
            2 -> {
                val map = (t as MutableMap<Any?, Any?>)
                // associateBy collects into an insertion-ordered map, for example keys 3, 1, 2 end
                // up as 1, 2, 3 if the comparator orders by integer key.
                val sortedMap = map.entries.sortedWith(IntKeyEntryComparator()).associateBy({it.key}, {it.value})

                // The original map is cleared and refilled so the caller gets back the same
                // instance; the new order only shows when iterating if that map keeps insertion
                // order.
                map.run {
                    clear()
                    putAll(sortedMap)
                }

                return map
            }
            3 -> {
                return (t as Event).toDomainEntity()
            }
            4 -> {
                return (t as OfficeMetadata).toDomainEntity()
            }
            5 -> {
                return Resource.success(t)
            }
            6 -> {
                return (t as BuildingEntity).uuid
            }
            7 -> {
                // Unlike branch 8, this error carries null data instead of an empty list.
                return Resource.error(t as Throwable, null)
            }
            8 -> {
                return Resource.error(t as Throwable, emptyList<Any?>())
            }
            9 -> {
                val error = t as Throwable
                Timber.e(error, "Unable to check cache status")
                // After logging, the error is replaced by true so the stream continues.
                return true
            }
            10 -> {
                val list = ArrayList<Any?>()
                (t as List<List<Any?>>).forEach {
                    // The nested lists are concatenated in order, so [[a, b], [c]] becomes [a, b,
                    // c].
                    list.addAll(it)
                }
                return list
            }
            else -> {
                // Id 11 and any other unmatched id end up here.
                return (t as CompaniesResponse).toDomainEntity()
            }
        }
    }

    companion object {
        val bleConnection = ContentResourceMapper(0)
        val communityForumResource = ContentResourceMapper(1)
        val homeScreenContent = ContentResourceMapper(2)
        val event = ContentResourceMapper(3)
        val officeMetadata = ContentResourceMapper(4)
        val resourceWrapper = ContentResourceMapper(5)
        val articleBuilding = ContentResourceMapper(6)
        val homeError = ContentResourceMapper(7)
        val homeErrorEmpty = ContentResourceMapper(8)
        val splashError = ContentResourceMapper(9)
        val spotlightCategories = ContentResourceMapper(10)
        val companiesResponse = ContentResourceMapper(11)
    }
}
