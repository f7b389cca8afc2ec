/*
 * Launcher presenter that moves straight to the main screen once permissions are handled.
 */
package com.weather.travel02.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceedAfterPermission() {
        view.toMain();
    }
}
