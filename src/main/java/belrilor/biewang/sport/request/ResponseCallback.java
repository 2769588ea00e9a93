/*
 * Receives the outcome of a request: empty, exception, parsed data or ApiException.
 */
package belrilor.biewang.sport.request;

public interface ResponseCallback {

    void onEmpty();

    void onException(Exception exception);

    void onData(Object data);

    void onApiError(ApiException error);
}
