package com.brarefen.common.base;

import com.brarefen.common.error.HttpError;
import com.brarefen.common.http.HttpCallback;
import com.brarefen.common.http.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Base of the presenters: holds the view, a Gson for re-reading responses, and runs GET requests.
 */
public class BasePresenter<V extends BaseView> implements BasePresenterContract {
    protected V mView;
    /**
     * One Gson per presenter, for subclasses to map the untyped response into their own types.
     */
    protected Gson gson = new Gson();

    public BasePresenter(V view) {
        this.mView = view;
    }

    /**
     * Runs the request on an IO thread and hands the parsed JSON to the callback on the main
     * thread. The loading dialog the view showed is hidden when the request ends: here on success,
     * by the callback's default onFailure on failure.
     */
    protected void executeRequest(Observable<Object> request, HttpCallback callback) {
        // The view goes to the callback first, so the failure path can hide the loading dialog.
        callback.setLoadingView(mView);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Hidden before onSuccess, so the callback may show the dialog again for a
                    // follow-up request.
                    mView.hideLoading();
                    callback.onSuccess(response);
                }, error -> callback.onFailure(toHttpError(error)));
    }

    private static HttpError toHttpError(Throwable error) {
        // An HTTP status error keeps its code; for example, 404 becomes 网络请求失败(404).
        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            return new HttpError(code, "网络请求失败(" + code + ")");
        }
        // Any other error is reported with the NETWORK code.
        return new HttpError(HttpError.NETWORK, "网络请求失败，请检查网络");
    }

    /**
     * Builds GET requests on the shared HTTP client.
     */
    protected static final class RequestHelper {
        private RequestHelper() {
        }

        public static Observable<Object> buildRequest(String url) {
            // The whole URL goes to the shared API service's GET.
            return RetrofitClient.getApiService().get(url);
        }
    }
}
