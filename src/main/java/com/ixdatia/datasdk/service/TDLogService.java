/*
 * Declares one Retrofit GET to log.php, with key=share_click fixed in the path and the caller's
 * map added as query parameters.
 */
package com.ixdatia.datasdk.service;

import com.ixdatia.datasdk.model.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Requests to the log host (Constants.getLogUrl()).
 */
public interface TDLogService {

    @GET("log.php?key=share_click")
    Observable<BaseModel<Object>> shareClick(@QueryMap Map<String, Object> params);
}
