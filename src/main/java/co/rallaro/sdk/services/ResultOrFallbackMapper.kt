/*
 * An RxJava Function that chooses one of fifteen conversions by the integer fixed at construction,
 * so one class serves as many different mapping lambdas. Each companion field is a shared instance
 * with its own classId. apply casts the input to the type its branch expects and returns a domain
 * entity, a Resource, a Single, a list or a fallback value. An input of the wrong type fails with
 * a ClassCastException at the cast, and instances hold no state besides classId.
 */
package co.rallaro.sdk.services

import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.signup.entities.SignUpAuth
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.main.presenter.MainPresenterLambda5
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import com.polidea.rxandroidble2.RxBleConnection
import com.ixtarex.stidcontroller.entities.UUIDResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import org.json.JSONArray
import org.json.JSONObject
import sdk.pendo.io.EnrollmentActionFactoryLambda

/**
 * classId selects the branch: values 0 to 13 each pick their own case, and any other value falls
 * through to the UUIDResponse conversion.
 */
class ResultOrFallbackMapper(@JvmField val classId:Int) : Function<Any, Any> {
    override fun apply(input: Any): Any? {
        return when(classId){
            0 -> DiagnosticClient.handleConnection(input as RxBleConnection)
            // The same input object serves both as the request passed to create and as the
            // argument to run.
            1 -> EnrollmentActionFactoryLambda(AlSdkConfiguration.getActionProvider().enrollmentConnectedAccountActionFactory).create(input as AlImmutableEnrollmentConnectedAccountRequest).run(input).map(MainPresenterLambda5(input))
            // The condition is true when paging exists but its next value is null or blank. Both
            // Singles are built eagerly before getIfOrElse runs, so the categories are mapped even
            // when the input is passed through. Null data or categories gives the exception an
            // empty list.
            4 -> getIfOrElse((input as HomeScreenContentData).paging != null && input.paging?.next.isNullOrBlank(), Single.error(BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException((input.data?.categories?.map{it.toDomainEntity()} ?: listOf()))), Single.just<Any>(input))
            2 -> (input as SignUpAuth).toDomainEntity()
            3 -> (input as CommunityForumPostReply).toDomainEntity()
            5 -> listOf<Any>()
            6 -> {
                val res = (input as Resource<List<PaymentCard>>)
                // Each status keeps its meaning, and ERROR keeps its error, while every card is
                // mapped. Null data stays null rather than becoming an empty list.
                when(res.status){
                    Status.LOADING -> Resource.loading(res.data?.map { it.toDomainEntity() })
                    Status.ERROR -> Resource.error(res.error, res.data?.map { it.toDomainEntity() })
                    Status.SUCCESS -> Resource.success(res.data?.map { it.toDomainEntity() })
                }
            }
            7 -> {
                val res = input as Resource<List<PaymentCardEntity>>
                JSONObject().apply {
                    put("cards", JSONArray().apply {
                        // Null data gives an empty cards array; for example, two cards give two
                        // objects with four keys each.
                        res.data?.forEach{
                            put(JSONObject().apply {
                                put("id",it.id)
                                put("token",it.paymentToken)
                                put("card_type",it.cardBrand)
                                put("last_four",it.cardLastFour)
                            })
                        }
                    })
                    // The wallet flags are constant and do not depend on the input.
                    put("apple_pay", false)
                    put("google_pay", true)
                }.run {
                    // The JSON is serialized to a string before it is wrapped in the Single.
                    Single.just(this.toString())
                }
            }
            // Branch 8 uses the error factory, while branch 11 builds the same ERROR state
            // directly; both carry null data.
            8 -> Resource.error(input as Throwable, null)
            9 -> Resource.success(input as List<*>)
            // Fallback building whose id is -1, all other fields left at their defaults
            10 -> BuildingEntity(id = -1L)
            11 -> Resource(Status.ERROR, null, input as Throwable)
            // Branches 5 and 12 ignore their input and return a new empty list.
            12 -> listOf<Any>()
            13 -> (input as MenuItemDetailsResponse).toDomainEntity()
            else -> (input as UUIDResponse).toDomainEntity()
        }
    }
    companion object{
        @JvmField val INSTANCE = ResultOrFallbackMapper(0)
        @JvmField val enrollmentConnectedAccount =  ResultOrFallbackMapper(1)
        @JvmField val signUpAuth = ResultOrFallbackMapper(2)
        @JvmField val communityForumPostReply = ResultOrFallbackMapper(3)
        @JvmField val homeScreenContent = ResultOrFallbackMapper(4)
        @JvmField val universalContentError =  ResultOrFallbackMapper(5)
        @JvmField val paymentCardsResource = ResultOrFallbackMapper(6)
        @JvmField val miniAppWebCards =  ResultOrFallbackMapper(7)
        @JvmField val homeErrorResource = ResultOrFallbackMapper(8)
        @JvmField val homeSuccessResource = ResultOrFallbackMapper(9)
        @JvmField val buildingError = ResultOrFallbackMapper(10)
        @JvmField val splashError = ResultOrFallbackMapper(11)
        @JvmField val remoteHomeContentError = ResultOrFallbackMapper(12)
        @JvmField val orderAheadMenuItem = ResultOrFallbackMapper(13)
        /**
         * Id 14 has no case of its own, so it reaches the else branch.
         */
        @JvmField val stidUuid = ResultOrFallbackMapper(14)
    }
}
