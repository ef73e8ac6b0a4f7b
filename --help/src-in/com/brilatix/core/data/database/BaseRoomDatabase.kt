package com.brilatix.core.data.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BaseRoomDatabase : RoomDatabase() {
    companion object {
        inline fun <reified DBType : RoomDatabase> buildDatabase(
            context: Context,
            databaseName: String,
        ): DBType {
            // The application context is used so the database does not hold on to an activity.
            return Room.databaseBuilder(
                context.applicationContext,
                DBType::class.java,
                databaseName,
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
