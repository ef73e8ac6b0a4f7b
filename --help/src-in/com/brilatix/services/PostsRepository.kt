package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.PostEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Posts data; PostsRepositoryImpl implements it.
 */
interface PostsRepository {
    suspend fun loadPost(postId: String): Flow<Resource<PostEntity>>
}
