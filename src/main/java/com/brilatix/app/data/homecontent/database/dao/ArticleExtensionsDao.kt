/*
 * Stores and reassembles the extra records attached to an article: company, attachable, offer
 * claimers and rules, a cache control with its hints, and a tracing with its execution and
 * resolvers. Each single-row save wraps the incoming object's data entity in a new row tagged with
 * the article's key and inserts it with REPLACE on conflict. Tree saves go top down: the parent is
 * inserted first, and the row id Room returns becomes the foreign key of its children, so the
 * tracing, execution and resolvers chain and the cache control and hints pair must be written in
 * that order. Reads go the other way, loading the parent row first and then filling its child list
 * with a second query keyed by the parent's id.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.entities.Attachable
import java.io.IOException

/**
 * Abstract so Room generates the query and insert bodies while the concrete save and read helpers
 * live here; EventsDao extends it and so inherits every one of them.
 */
@Dao
abstract class ArticleExtensionsDao {

    // region Company
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertCompany(company: ArticleCompanyDb): Long

    /**
     * If several rows share the article id, LIMIT 1 returns just one of them, and the query sets
     * no order.
     */
    @Query("select * from article_companies WHERE article_id = :eventId LIMIT 1")
    @Transaction
    abstract fun getCompany(eventId: Long): ArticleCompanyDb

    /**
     * Rebuilds the row from company's data entity so the stored article id is always the one
     * passed here, whatever company already carried; REPLACE overwrites any row with the same
     * primary key.
     */
    fun saveArticleCompany(articleId: Long, company: ArticleCompanyDb) {
        ArticleCompanyDb(company = company.toDataEntity(), articleId = articleId).apply {
            insertCompany(this)
        }
    }
    // endregion

    // region attachable
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertAttachable(attachable: AttachableDb): Long

    @Query("select * from attachable WHERE article_id = :articleId LIMIT 1")
    @Transaction
    abstract fun getAttachable(articleId: Long): AttachableDb?

    fun saveAttachable(articleId: Long, attachable: Attachable) {
        // Pairs the domain Attachable with the numeric article id; an earlier row with the same
        // key is replaced.
        val attachableDb = AttachableDb(
            attachable,
            articleId
        )
        insertAttachable(attachableDb)
    }

    /**
     * Returns null when the article has no stored attachable.
     */
    fun readAttachable(articleId: Long): AttachableDb? = getAttachable(articleId)
    // endregion

    // region Offers
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertOfferClaimer(claimer: ClaimerDb): Long

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertOfferRule(offerRule: OfferRulesDb): Long

    /**
     * Offer claimers and rules are keyed by the article uuid string rather than the numeric
     * article id, and both queries return every matching row, or an empty list when there are
     * none.
     */
    @Query("select * from offer_claimers WHERE article_uuid = :articleUuid")
    @Transaction
    abstract fun getOfferClaimers(articleUuid: String): List<ClaimerDb>

    @Query("select * from offer_rules WHERE article_uuid = :articleUuid")
    @Transaction
    abstract fun getOfferRules(articleUuid: String): List<OfferRulesDb>

    /**
     * Each call inserts one claimer row for one text value; whether a repeated value adds a row or
     * replaces one depends on the entity's primary key.
     */
    fun saveOfferClaimer(articleUuid: String, value: String) {
        val claimer = ClaimerDb(
            value,
            articleUuid
        )
        insertOfferClaimer(claimer)
    }

    /**
     * Same pattern as saveOfferClaimer, writing to the rules table instead.
     */
    fun saveOfferRule(articleUuid: String, value: String) {
        val offerRules = OfferRulesDb(
            value,
            articleUuid
        )
        insertOfferRule(offerRules)
    }

    fun readOfferClaimers(articleUuid: String): List<ClaimerDb> = getOfferClaimers(articleUuid)

    fun readOfferRules(articleUuid: String): List<OfferRulesDb> = getOfferRules(articleUuid)
    // endregion

    // region CacheControls
    // region Resolver
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertResolver(resolver: ResolverDb): Long

    /**
     * Batch form used by saveTracing; Room returns one row id per resolver, in list order.
     */
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertResolvers(resolvers: List<ResolverDb>): List<Long>

    /**
     * Returns a single resolver of an execution; the overload below returns all of them, and the
     * no-argument one returns every row in the table.
     */
    @Query("select * from resolvers WHERE execution_id = :executionId LIMIT 1")
    @Transaction
    @Throws(IOException::class)
    abstract fun getResolver(executionId: Long): ResolverDb

    @Query("select * from resolvers WHERE execution_id = :executionId")
    @Transaction
    @Throws(IOException::class)
    abstract fun getResolvers(executionId: Long): List<ResolverDb>

    @Query("select * from resolvers")
    @Transaction
    @Throws(IOException::class)
    abstract fun getResolvers(): List<ResolverDb>
    // endregion

    // region Hint
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHint(hint: HintDb): Long

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHints(hints: List<HintDb>): List<Long>

    /**
     * cache_control_id holds the row id that saveCacheControl got back when it inserted the parent
     * cache control.
     */
    @Query("select * from hints WHERE cache_control_id = :cacheControlId LIMIT 1")
    @Transaction
    @Throws(IOException::class)
    abstract fun getHint(cacheControlId: Long): HintDb

    @Query("select * from hints WHERE cache_control_id = :cacheControlId")
    @Transaction
    @Throws(IOException::class)
    abstract fun getHints(cacheControlId: Long): List<HintDb>

    @Query("select * from hints")
    @Transaction
    @Throws(IOException::class)
    abstract fun getHints(): List<HintDb>
    // endregion

    // region Execution
    @Query("select * from executions WHERE tracing_id = :tracingId LIMIT 1")
    @Transaction
    abstract fun getExecution(tracingId: Long): ExecutionDb

    @Query("select * from executions")
    @Transaction
    abstract fun getExecutions(): List<ExecutionDb>

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertExecution(execution: ExecutionDb): Long

    /**
     * Loads the execution row for a tracing and returns a new ExecutionDb whose resolvers list is
     * filled by getResolvers using the execution's own id, keeping the stored id and the given
     * tracingId.
     */
    @Throws(IOException::class)
    fun readPostExecution(tracingId: Long): ExecutionDb {
        return getExecution(tracingId).run {
            ExecutionDb(
                id = id,
                resolvers = getResolvers(id),
                tracingId = tracingId
            )
        }
    }
    // endregion

    // region CacheControl
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertCacheControl(cacheControls: CacheControlDb): Long

    /**
     * Looked up by the numeric article id, named postId here.
     */
    @Query("select * from cache_controls WHERE article_id = :postId LIMIT 1")
    @Transaction
    abstract fun getCacheControl(postId: Long): CacheControlDb

    @Query("select * from cache_controls")
    @Transaction
    abstract fun getCacheControls(): List<CacheControlDb>

    /**
     * Two-step read: the cache control row by article id, then its hints by that row's own id; for
     * example, cache control row 7 for article 42 is returned with the hints whose
     * cache_control_id is 7.
     */
    @Throws(IOException::class)
    fun readPostCacheControl(postId: Long): CacheControlDb {
        return getCacheControl(postId).run {
            CacheControlDb(
                id,
                version,
                getHints(id),
                postId
            )
        }
    }

    /**
     * The cache control is inserted first because its returned row id is written into every hint.
     * A null hints list stores no hints, and an empty list stores none either; hints go in one
     * insert at a time rather than through insertHints.
     */
    fun saveCacheControl(articleId: Long, cacheControl: CacheControlDb) {
        val insertCacheControl = insertCacheControl(
            CacheControlDb(
                cacheControl = cacheControl.toDataEntity(), articleId = articleId
            )
        )

        cacheControl.hints?.map { HintDb(it.toDataEntity(), insertCacheControl) }?.forEach {
            insertHint(it)
        }
    }
    // endregion

    // region Tracing
    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertTracing(tracing: TracingDb): Long

    @Query("select * from tracings WHERE article_id = :postId LIMIT 1")
    @Transaction
    abstract fun getTracing(postId: Long): TracingDb

    @Query("select * from tracings")
    @Transaction
    abstract fun getTracings(): List<TracingDb>

    /**
     * Assembles the full tree: the tracing row by article id, then readPostExecution with the
     * tracing's id, which in turn loads the resolvers. Version, times and duration are copied over
     * unchanged.
     */
    @Throws(IOException::class)
    fun readPostTracing(postId: Long): TracingDb {
        return getTracing(postId).let {
            TracingDb(
                it.id,
                it.version,
                it.startTime,
                it.endTime,
                it.duration,
                readPostExecution(it.id),
                postId
            )
        }
    }

    /**
     * Writes three levels in order: the tracing, then its execution tagged with the new tracing
     * row id, then all resolvers in one batch tagged with the new execution row id. A null
     * execution stops after the tracing row, and null resolvers stop after the execution row.
     */
    fun saveTracing(articleId: Long, tracing: TracingDb) {
        val insertTracing = insertTracing(TracingDb(tracing.toDataEntity(), articleId))

        tracing.execution?.let { tracingDb ->
            val insertExecution = insertExecution(
                ExecutionDb(tracingDb.toDataEntity(), insertTracing)
            )

            tracingDb.resolvers?.map {
                ResolverDb(
                    it.toDataEntity(),
                    insertExecution
                )
            }?.let { insertResolvers(it) }
        }
    }
    // endregion
    // endregion
}
