/*
 * Stores and reloads one user's profile as a tree of rows: the user_info row, its account, its
 * roles, each role's permissions and each permission's role, plus buildings and company data keyed
 * by user id. saveResource flattens an incoming UserInfoDb into these tables, linking children by
 * the row ids returned from each insert. readResource walks the same links back with one query per
 * level to rebuild the tree. The single-column getters and updates work on the user_info row in
 * place, and clearUserInfoDatabase empties the tables.
 */
package com.brilatix.app.data.userinfo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb

@Dao
abstract class UserInfoDao {

    /**
     * Reads only the first user_info row, and readResource uses its id for every child lookup.
     */
    @Transaction
    @Query("select * from user_info LIMIT 1")
    abstract fun getUserInfo(): UserInfoDb

    @Transaction
    @Query("select * from user_info_role WHERE user_id = :userId")
    abstract fun getUserInfoRoles(userId: Long): List<UserInfoRoleDb>

    @Transaction
    @Query("select * from user_info_role_permission WHERE role_id = :roleId")
    abstract fun getUserInfoRolesPermissions(roleId: Long): List<UserInfoRolePermissionDb>

    /**
     * saveResource writes exactly one permission-role row per permission, so LIMIT 1 returns that
     * row.
     */
    @Transaction
    @Query("select * from user_info_role_permission_role WHERE role_permission_id = :rolePermissionId LIMIT 1")
    abstract fun getUserInfoRolesPermissionsRole(rolePermissionId: Long): UserInfoRolePermissionRoleDb

    @Transaction
    @Query("select * from building WHERE user_id = :userId")
    abstract fun getBuildings(userId: Long): List<BuildingDb>

    /**
     * The return type is a single object and the query has no LIMIT, so Room maps the first
     * matching row.
     */
    @Transaction
    @Query("select * from user_info_account WHERE user_id = :userId")
    abstract fun getUserInfoAccount(userId: Long): UserInfoAccountDb

    @Transaction
    @Query("select * from user_info_company WHERE user_id = :userId LIMIT 1")
    abstract fun getCompany(userId: Long): CompanyDb

    /**
     * These three getters select from user_info without WHERE, so Room maps the first row to the
     * scalar result and returns null when the table is empty. saveResource calls them to keep
     * stored values that the incoming user leaves empty.
     */
    @Transaction
    @Query("select default_building_uuid from user_info")
    abstract fun getPrimaryBuildingUuid(): String?

    @Transaction
    @Query("select selected_building_uuid from user_info")
    abstract fun getSelectedBuildingUuid(): String?

    @Transaction
    @Query("select selected_payment_id from user_info")
    abstract fun getSelectedPaymentId(): Long?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfo(userInfo: UserInfoDb): Long

    /**
     * With REPLACE, a row that conflicts on a key is removed and the new one is inserted. The
     * returned rowid is what saveResource passes down as the parent id of the next level.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfoRole(role: UserInfoRoleDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfoRolesPermission(permission: UserInfoRolePermissionDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfoRolesPermissionsRole(permissionRole: UserInfoRolePermissionRoleDb): Long

    /**
     * Returns one rowid per building, in list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBuildings(buildings: List<BuildingDb>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfoAccount(userInfoAccount: UserInfoAccountDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompany(company: CompanyDb): Long

    /**
     * The updates have no WHERE clause, so they rewrite the column on every user_info row.
     */
    @Transaction
    @Query("UPDATE user_info SET default_building_uuid = :uuid")
    abstract fun updatePrimaryBuildingUuid(uuid: String)

    @Transaction
    @Query("UPDATE user_info SET selected_building_uuid = :uuid")
    abstract fun updateSelectedBuildingUuid(uuid: String)

    /**
     * Copies default_building_uuid into selected_building_uuid, so when the default is null the
     * selection becomes null too.
     */
    @Transaction
    @Query("UPDATE user_info SET selected_building_uuid = default_building_uuid")
    abstract fun resetSelectedBuildingUuid()

    @Transaction
    @Query("UPDATE user_info SET selected_payment_id = :id")
    abstract fun updateSelectedPaymentId(id: Long)

    @Query("delete from user_info")
    abstract fun clearUserInfo()

    @Query("delete from user_info_role")
    abstract fun clearUserInfoRole()

    @Query("delete from user_info_role_permission")
    abstract fun clearUserInfoRolePermission()

    @Query("delete from user_info_role_permission_role")
    abstract fun clearUserInfoRolePermissionRole()

    @Query("delete from building")
    abstract fun clearBuilding()

    @Query("delete from user_info_account")
    abstract fun clearUserInfoAccount()

    fun clearUserInfoDatabase() {
        clearUserInfo()
        clearBuilding()
        clearUserInfoRole()
        clearUserInfoRolePermission()
        clearUserInfoRolePermissionRole()
        clearUserInfoAccount()
    }

    fun saveResource(user: UserInfoDb): Long {
        // The fallback getters run while the argument is built, before the insert replaces
        // anything, so they read the values already stored. Example: the incoming
        // selectedBuildingUuid is blank and the stored one is B, so takeIf yields null and B is
        // written back. selectedPaymentId falls back only on null, so an incoming 0 is kept.
        val userId = insertUserInfo(
            UserInfoDb(
                id = user.id,
                uuid = user.uuid,
                slug = user.slug,
                firstName = user.firstName,
                lastName = user.lastName,
                description = user.description,
                email = user.email,
                avatarUrl = user.avatarUrl,
                heroImageUrl = user.heroImageUrl,
                companyUuid = user.companyUuid,
                jobTitle = user.jobTitle,
                phone = user.phone,
                address1 = user.address1,
                address2 = user.address2,
                city = user.city,
                state = user.state,
                zipCode = user.zipCode,
                latitude = user.latitude,
                longitude = user.longitude,
                twitterHandle = user.twitterHandle,
                linkedInHandle = user.linkedInHandle,
                angelListHandle = user.angelListHandle,
                facebookHandle = user.facebookHandle,
                hidUserId = user.hidUserId,
                website = user.website,
                signUpAppBrand = user.signUpAppBrand,
                confirmed = user.confirmed,
                test = user.test,
                rememberToken = user.rememberToken,
                lastSeenIp = user.lastSeenIp,
                lastSeenAt = user.lastSeenAt,
                bornAt = user.bornAt,
                stripeCustomerId = user.stripeCustomerId,
                stripeAccountId = user.stripeAccountId,
                layeredAt = user.layeredAt,
                createdAt = user.createdAt,
                updatedAt = user.updatedAt,
                deletedAt = user.deletedAt,
                hqo = user.hqo,
                pm = user.pm,
                roles = user.roles,
                defaultBuildingUuid = user.defaultBuildingUuid
                        ?.takeIf { it.isNotBlank() }
                        ?: getPrimaryBuildingUuid(),
                account = user.account,
                selectedBuildingUuid = user.selectedBuildingUuid
                        ?.takeIf { it.isNotBlank() }
                        ?: getSelectedBuildingUuid(),
                selectedPaymentId = user.selectedPaymentId
                        ?: getSelectedPaymentId(),
                termsAccepted = user.termsAccepted
            )
        )
        // No account row is written when account is null.
        user.account?.let {
            insertUserInfoAccount(
                UserInfoAccountDb(it.id, it.landlord, userId)
            )
        }
        // A null roles or permissions list skips its level entirely, and an empty list writes
        // nothing.
        user.roles?.forEach { role ->

            val roleId = insertUserInfoRole(
                    UserInfoRoleDb(role = role.toDataEntity(), userId = userId)
            )

            role.permissions?.forEach { permission ->
                val permissionsId = insertUserInfoRolesPermission(
                        UserInfoRolePermissionDb(
                                permission = permission.toDataEntity(),
                                roleId = roleId
                        )
                )

                // Written for every permission even when permissionRole is null, in which case the
                // stored role is null. This keeps one row per permission for the LIMIT 1 lookup in
                // getUserInfoRolesPermissionsRole.
                insertUserInfoRolesPermissionsRole(
                        UserInfoRolePermissionRoleDb(
                                role = permission.permissionRole?.toDataEntity(),
                                rolePermissionId = permissionsId
                        )
                )
            }
        }

        return userId
    }

    /**
     * Issues one query for the user, one for its roles, one per role for permissions, one per
     * permission for its permission role, and one for the account. Example: 2 roles with 3
     * permissions each cost 1 + 1 + 2 + 6 + 1 = 11 queries.
     */
    fun readResource(): UserInfoDb {
        val user = getUserInfo()
        // Each role and permission is rebuilt field by field so that the nested list or permission
        // role loaded by the child queries can be attached.
        val roles = getUserInfoRoles(user.id).map { role ->
            val permissions = getUserInfoRolesPermissions(role.id).map { permission ->
                UserInfoRolePermissionDb(
                        id = permission.id,
                        name = permission.name,
                        displayName = permission.displayName,
                        description = permission.description,
                        createdAt = permission.createdAt,
                        updatedAt = permission.updatedAt,
                        deletedAt = permission.deletedAt,
                        permissionRole = getUserInfoRolesPermissionsRole(permission.id),
                        roleId = permission.roleId
                )
            }
            UserInfoRoleDb(
                    id = role.id,
                    uuid = role.uuid,
                    name = role.name,
                    displayName = role.displayName,
                    description = role.description,
                    global = role.global,
                    createdAt = role.createdAt,
                    updatedAt = role.updatedAt,
                    deletedAt = role.deletedAt,
                    permissions = permissions,
                    userId = role.userId
            )
        }

        // The account is looked up by the same user id that saveResource gave the account row.
        val userInfoAccount = getUserInfoAccount(user.id)

        return user.let {
            // Copies every stored column and swaps in the account and roles loaded above, giving
            // the same shape that saveResource accepts.
            UserInfoDb(
                    id = it.id,
                    uuid = it.uuid,
                    slug = it.slug,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    description = it.description,
                    email = it.email,
                    avatarUrl = it.avatarUrl,
                    heroImageUrl = it.heroImageUrl,
                    companyUuid = it.companyUuid,
                    jobTitle = it.jobTitle,
                    phone = it.phone,
                    address1 = it.address1,
                    address2 = it.address2,
                    city = it.city,
                    state = it.state,
                    zipCode = it.zipCode,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    twitterHandle = it.twitterHandle,
                    linkedInHandle = it.linkedInHandle,
                    angelListHandle = it.angelListHandle,
                    facebookHandle = it.facebookHandle,
                    hidUserId = it.hidUserId,
                    website = it.website,
                    signUpAppBrand = it.signUpAppBrand,
                    confirmed = it.confirmed,
                    test = it.test,
                    rememberToken = it.rememberToken,
                    lastSeenIp = it.lastSeenIp,
                    lastSeenAt = it.lastSeenAt,
                    bornAt = it.bornAt,
                    stripeCustomerId = it.stripeCustomerId,
                    stripeAccountId = it.stripeAccountId,
                    layeredAt = it.layeredAt,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    deletedAt = it.deletedAt,
                    hqo = it.hqo,
                    pm = it.pm,
                    defaultBuildingUuid = it.defaultBuildingUuid,
                    account = userInfoAccount,
                    roles = roles,
                    selectedBuildingUuid = it.selectedBuildingUuid,
                    selectedPaymentId = it.selectedPaymentId,
                    termsAccepted = it.termsAccepted
            )
        }
    }
}
