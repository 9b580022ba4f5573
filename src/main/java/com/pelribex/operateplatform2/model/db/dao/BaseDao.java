package com.pelribex.operateplatform2.model.db.dao;

import java.util.List;

/**
 * Shared write operations. The list variants act on the whole list in one call.
 */
public interface BaseDao<T> {

    /**
     * 添加
     *
     * @param data
     */
    void insert(T data);

    /**
     * 添加多条数组
     *
     * @param data
     */
    void insertAll(List<T> data);

    /**
     * 删除
     *
     * @param data
     */
    void delete(T data);

    /**
     * 删除多条
     *
     * @param data
     */
    void delete(List<T> data);

}
