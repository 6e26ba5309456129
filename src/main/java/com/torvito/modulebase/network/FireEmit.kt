/*
 * Runs a suspending block inside a LiveData builder and emits its Result, turning any thrown
 * Exception into a failure.
 */
package com.torvito.modulebase.network

import androidx.lifecycle.LiveDataScope

/**
 * LiveData块 发射统一数据实体
 */
internal suspend fun <T : Any> LiveDataScope<Result<T>>.fireEmit(block: suspend () -> Result<T>) {
    val result = try {
        block.invoke()
    }catch (e : Exception){
        Result.failure<T>(e)
    }
    emit(result)
}
