/*
 * Reports how starting an ad service ended: success, or failure with a message.
 */
package com.brarefen.basecore.ads;

public interface InitCallback {
    void onSuccess();

    void onFail(String msg);
}
