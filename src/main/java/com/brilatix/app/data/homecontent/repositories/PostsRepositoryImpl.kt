/*
 * Serves posts by id as Flows of Resource wrappers on top of the CoNetworkBoundResource base
 * class. The local binder reads and stores posts through PostsDao, and the remote binder fetches
 * them from the home-content API service. loadPost passes the post id to fetchResource as the
 * query, then turns each emitted data-layer Post into a domain PostEntity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.services.PostsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PostsRepositoryImpl @Inject constructor(
        private val service: HomeScreenContentApiService,
        private val postsDao: PostsDao
) : CoNetworkBoundResource<String, Post>(), PostsRepository {

    /**
     * Declared with a getter, so each access builds a fresh anonymous binder object rather than
     * reusing one instance.
     */
    override val localResourceBinder: CoLocalResourceBinder<String, Post>? get() = object : CoLocalResourceBinder<String, Post> {

        override suspend fun getResource(query: String): Flow<Post> {
            return emitFlow {
                // The stored row is converted back to a data-layer Post before it is emitted.
                postsDao.readResource(query).toDataEntity()
            }
        }

        override fun saveResource(query: String, resource: Post): Flow<Long> {
            return emitFlow {
                // The Post is wrapped in a PostsDb row, and the Flow emits the Long that the DAO's
                // save returns.
                postsDao.saveResource(PostsDb(resource))
            }
        }
    }

    override val remoteResourceBinder: CoRemoteResourceBinder<String, Post>? get() = object : CoRemoteResourceBinder<String, Post> {
        override suspend fun getResource(query: String): Flow<Post> {
            return emitFlow { service.getPost(query) }
        }
    }

    /**
     * Only the payload changes. Each status keeps its kind, and the safe call leaves a null Post
     * as null, so a loading or error state with no cached post still reaches the caller.
     */
    override suspend fun loadPost(postId: String): Flow<Resource<PostEntity>> =
        fetchResource(postId).map { resource: Resource<Post> ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data?.toDomainEntity())
                // The original error is carried over with whatever stale data came with it.
                Status.ERROR -> Resource.error(resource.error, resource.data?.toDomainEntity())
                Status.SUCCESS -> Resource.success(resource.data?.toDomainEntity())
            }
        }


}
