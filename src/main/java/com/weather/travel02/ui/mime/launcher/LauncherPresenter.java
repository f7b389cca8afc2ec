/*
 * Launcher presenter contract, adding one step that runs once privacy consent exists.
 */
package com.weather.travel02.ui.mime.launcher;

import com.brarefen.common.base.BasePresenterContract;

public interface LauncherPresenter extends BasePresenterContract {
    void proceedAfterPermission();
}
