/*
 * Retrofit declaration that posts a list of CrashDB records as the request body to /Log/Commit and
 * emits the parsed CommonJson reply through an RxJava Observable.
 */
package com.torvito.total.model.protocol.log_network.api;

import com.torvito.total.model.database.CrashDB;
import com.torvito.total.model.entity.CommonJson;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogApi {

    @POST("/Log/Commit")
    Observable<CommonJson<List<String>>> commitLog(@Body List<CrashDB> log);
}
