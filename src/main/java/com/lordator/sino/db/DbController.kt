/*
 * Stores a history of search terms through the Room DAO: one lazily created controller inserts new
 * terms without duplicates, trims the table to ten rows, and returns or deletes the stored rows.
 */
package com.lordator.sino.db

import com.lordator.sino.MyApp
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.db.dao.UserDatabase
import com.lordator.sino.utils.L

/**
 * 搜索记录数据库控制器
 */
class DbController {//单例

    companion object {
        private var instance: DbController? = null
        private val database = UserDatabase.getInstance(MyApp.getContext())

        fun getInstance(): DbController?{
            L.d("dbTag","DbController:${instance}")
            if (instance == null) {
                instance = DbController()
            }
            return instance
        }

        fun get() : DbController {
            return getInstance()!!
        }
    }

    /**
     * 检测数据并插入到数据库
     * @param searchName 搜索内容
     */
    fun insertSearch(searchName: String?) {
        L.d("dbTag","searchName:${searchName}")
        if (searchName == null || searchName.isEmpty()) return
        database?.userDao?.querySearchName(searchName).apply {
            // This return exits insertSearch itself, so a term already stored is not inserted
            // again.
            if (!this.isNullOrEmpty()) return
        }
        val bean = SearchBean().apply {
            this.searchName = searchName
        }
        database?.userDao?.insert(bean)
        // Runs after each insert, so only the ten rows with the highest ids remain.
        database?.userDao?.deleteExcessData()
    }

    /**
     * 查询列表并且进行排序
     * @return 截取的对象
     */
    fun querySearchList(): MutableList<SearchBean>? {
        val sbm: MutableList<SearchBean>? = database?.userDao?.allSearch.let {
            // With more than ten rows, only the first ten that the query returns are kept.
            if (it != null && database!!.userDao.allSearch!!.size > 10) {
                database.userDao.allSearch!!.subList(0, 10)
            } else {
                database?.userDao?.allSearch
            }
        }
        // Reverses in place, so the caller gets the rows in the opposite order to the query's.
        sbm?.reverse()
        return sbm
    }

    /**
     * 删除单个item
     */
    fun deleteItem(user: SearchBean?) {
        database?.userDao?.delete(user)
    }

    /**
     * 删除全部列表
     */
    fun deleteAll() {
        // Loads every row, then deletes them by primary key through @Delete; an empty table skips
        // the delete.
        database?.userDao?.allSearch.let {
            if (it != null && it.isNotEmpty())
                database?.userDao?.deleteAll(it)
        }
    }
}
