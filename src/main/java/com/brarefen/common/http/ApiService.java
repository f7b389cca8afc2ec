package com.brarefen.common.http;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * GET of a full URL; the JSON body comes back untyped.
 */
public interface ApiService {
    @GET
    Observable<Object> get(@Url String url);
}
