/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.cloud;

public interface CloudOperationCallback {
    void onSuccess(String result);

    void onError(String message);

    void onProgress(int progress);
}
