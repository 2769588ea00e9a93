/*
 * Runs one BaseApi.request call on an AsyncTask background thread, then reports the outcome to a
 * ResponseCallback on the UI thread. doRequest turns the outcome into a status code, and
 * onPostExecute switches on it; subclasses override parseResponse to build the onData value.
 */
package belrilor.biewang.sport.request;

import android.os.AsyncTask;

import java.util.Map;

public class RequestTask extends AsyncTask {
    final BaseApi api;
    private String url;
    private Map params;
    private String result;
    private ApiException apiError;
    private Exception exception;
    private ResponseCallback callback;

    public RequestTask(BaseApi api, String url, Map params, ResponseCallback cb) {
        this.api = api;
        this.url = url;
        this.params = params;
        this.callback = cb;
    }

    /**
     * 使用Params版AsyncTask工作。
     */
    private Integer doRequest() {
        // Status 0 means success with result set, 1 means the server reported an error, and 2
        // means any other exception, such as a JSON parse failure.
        int status = 0;

        try {
            this.result = api.request(url, params);
        } catch (ApiException e) {
            this.result = null;
            apiError = e;
            status = 1;
        } catch (Exception e) {
            this.result = null;
            exception = e;
            status = 2;
        }

        return status;
    }

    /**
     * By default this returns null, so a plain RequestTask hands null to onData.
     */
    protected Object parseResponse(String result) {
        return null;
    }

    public final void run() {
        // An AsyncTask can execute only once, so calling run or execute3 twice on one task throws
        // IllegalStateException; doInBackground ignores the Integer argument.
        execute(new Integer[]{0});
    }

    public final void execute3() {
        run();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return doRequest();
    }

    @Override
    protected void onPostExecute(Object status) {
        if (callback != null) {
            // onEmpty runs before the outcome call in every case, and nothing runs when callback
            // is null.
            callback.onEmpty();

            switch ((Integer) status) {
                case 0:
                    // success
                    callback.onData(parseResponse(result));
                    break;

                case 1:
                    // Api error
                    callback.onApiError(apiError);
                    break;

                case 2:
                    callback.onException(exception);
                    break;

                default:
                    break;
            }
        }
    }
}
