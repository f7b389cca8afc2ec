package com.brarefen.common.http;

import com.brarefen.common.base.BaseView;
import com.brarefen.common.error.HttpError;
import com.brarefen.common.util.ToastHelper;

/**
 * Receives the outcome of one request, on the main thread.
 */
public abstract class HttpCallback {
    /**
     * Null until a presenter sets it; a failure then only shows the toast.
     */
    private BaseView loadingView;

    /**
     * The view whose loading dialog is up while the request runs; set by the presenter.
     */
    public void setLoadingView(BaseView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * The response body as Gson parsed it without a type (maps, lists, strings, numbers).
     */
    public abstract void onSuccess(Object o);

    /**
     * Tells the user the request failed and hides the loading dialog.
     */
    public void onFailure(HttpError error) {
        ToastHelper.show(error.getMessage());
        // A subclass that overrides onFailure keeps the dialog up unless it calls super.
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
