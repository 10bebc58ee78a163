/*
 * Room entity that stores one search term per row.
 */
package com.lordator.sino.bean.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SearchBean {

    /**
     * Left null so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "search_name")
    var searchName: String? = null
}
