package de.braretix.admin.mybatis.toolbox

import org.apache.ibatis.session.ResultHandler

interface DAOSupport {
    /**
     * Runs [select], a mapper method that takes a [ResultHandler], and hands its rows to [consumer]
     * one at a time as MyBatis reads them.
     */
    fun <T> forAll(consumer: (T) -> Unit, select: (ResultHandler<T>) -> Unit)
}
