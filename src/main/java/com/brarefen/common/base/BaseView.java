package com.brarefen.common.base;

/**
 * What every screen offers its presenter: the loading dialog and the network state.
 */
public interface BaseView {
    void showLoadingDialog();

    /**
     * Called when a request succeeds, to close what showLoadingDialog opened.
     */
    void hideLoading();

    /**
     * Optional; by default network changes are ignored.
     */
    default void networkstateChange(boolean connected) {
    }
}
