package com.ixdatia.datasdk.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Log host: a JSON array of log entries posted to a path below Constants.getLogUrl().
 */
public interface LogService {

    @POST
    Observable<ResponseBody> postLog(@Url String path, @Body RequestBody body);
}
