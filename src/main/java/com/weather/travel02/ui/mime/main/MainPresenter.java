/*
 * Main-screen presenter contract with one operation: query entries by type key.
 */
package com.weather.travel02.ui.mime.main;

import com.brarefen.common.base.BasePresenterContract;

public interface MainPresenter extends BasePresenterContract {
    void queryBaiduKey(String key);
}
