/*
 * Single-callback contract that AsyncRunner invokes on its worker thread.
 */
package cn.com.pelribex.async;

public interface Updatable
{
    /**
     * 异步任务
     * 
     */
    void update();
}
