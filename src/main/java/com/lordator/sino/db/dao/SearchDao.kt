/*
 * Declares the Room queries for the search history table; the trim query skips the ten highest ids
 * and deletes every row after them, so with ids 1 to 12 it removes 1 and 2.
 */
package com.lordator.sino.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lordator.sino.bean.search.SearchBean

@Dao
interface SearchDao {
    @get:Query("SELECT * FROM SearchBean")
    val allSearch: MutableList<SearchBean>?

    @Insert
    fun insert(vararg users: SearchBean?)

    @Delete
    fun delete(user: SearchBean?)

    @Delete
    fun deleteAll(users: List<SearchBean>)

    /**
     * Exact match on the search_name column; a non-empty result tells the caller that the term is
     * already stored.
     */
    @Query("SELECT * FROM SearchBean WHERE search_name = :searchName")
    fun querySearchName(searchName: String?): List<SearchBean>?

    //删除超过10条数据数据
    @Query("DELETE FROM SearchBean WHERE id IN (SELECT id FROM SearchBean ORDER BY id DESC LIMIT -1 OFFSET 10)")
    fun deleteExcessData()
}
