package com.brilatix.app.data.userinfo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * The version number is compared only as an integer; any schema change needs a larger value, or
 * Room rejects the existing file.
 */
@Database(
        entities = [
            CompanyDb::class,
            BuildingDb::class,

            UserInfoDb::class,
            UserInfoRoleDb::class,
            UserInfoRolePermissionDb::class,
            UserInfoRolePermissionRoleDb::class,
            UserInfoAccountDb::class,
        ],
        version = 1658437200,
        exportSchema = false
)
abstract class UserInfoDatabase : BaseRoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao

    companion object {
        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        fun getInstance(context: Context): UserInfoDatabase {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // check inside stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity alive; the
                // class simple name is the database file name.
                INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        UserInfoDatabase::class.java,
                        UserInfoDatabase::class.java.simpleName
                )
                        .fallbackToDestructiveMigration()
                        .build()
                        .also {
                            // With destructive fallback, a version bump without a migration drops
                            // all tables, so cached user data is lost rather than migrated.
                            INSTANCE = it
                        }
            }
        }
    }
}
