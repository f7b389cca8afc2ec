package com.brarefen.common.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client. Setting the system property {@value #BASE_URL_PROPERTY} (for example
 * to http://127.0.0.1:8089) sends every request to that address, keeping its path and query;
 * unset, URLs go out as written.
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "weather.baseUrl";

    /**
     * Built once, on first use; the synchronized getter keeps two threads from building two
     * clients.
     */
    private static ApiService apiService;

    private RetrofitClient() {
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // Added as an application interceptor, so it rewrites the URL before any connection is
            // made.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
            // Every call passes a full URL (@Url), so this base is never used.
            apiService = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Rewrites scheme, host and port to the property's address, read on each request.
     */
    private static final class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so changing the property takes effect without rebuilding the
            // client.
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl == null || baseUrl.isEmpty()) {
                return chain.proceed(request);
            }
            // HttpUrl.get throws IllegalArgumentException on a malformed value, failing the
            // request.
            HttpUrl target = HttpUrl.get(baseUrl);
            // Path, query and fragment are kept. HttpUrl fills in the scheme's default port, so a
            // property without one sends to 80 for http and 443 for https.
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
