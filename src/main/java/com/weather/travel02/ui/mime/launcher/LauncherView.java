/*
 * Launcher view contract whose toMain starts the ad and main-screen flow.
 */
package com.weather.travel02.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
