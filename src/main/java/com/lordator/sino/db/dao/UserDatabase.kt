/*
 * Defines the Room database, whose only entity is the search history entity, and builds one shared
 * instance of it on demand, stored in the file named below.
 */
package com.lordator.sino.db.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lordator.sino.MyApp
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.utils.L

/**
 * 本地数据库
 */
@Database(entities = [SearchBean::class], version = 1, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {

    /**
     * Room generates this accessor; DbController reaches every query through it.
     */
    abstract val userDao: SearchDao


    companion object{
        private var instance : UserDatabase? = null
        private const val databaseName = "SearchDataBase.db"

        fun getDatabase(): UserDatabase? {
            L.d("dbTag","field:${instance}")
            // Built on the first call with the application context, so later calls return the same
            // instance.
            if (instance == null) {
                instance = buildDatabase(MyApp.getContext())
            }
            return instance
        }

        @Synchronized
        fun get(): UserDatabase {
            return getDatabase()!!
        }

        fun getInstance(context: Context): UserDatabase? {
            if(getDatabase() == null){
                instance = buildDatabase(context)
            }
            return getDatabase()
        }

        private fun buildDatabase(context: Context): UserDatabase {
            // allowMainThreadQueries stops Room from rejecting DAO calls made on the main thread;
            // without it such calls throw.
            var database = Room.databaseBuilder(
                context,
                UserDatabase::class.java,
                databaseName
            ).allowMainThreadQueries()
                .build()
            return database
        }
    }

}
