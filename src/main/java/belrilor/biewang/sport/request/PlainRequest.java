/*
 * Public request task that keeps its BaseApi in api4 and overrides no parsing, so replies get
 * RequestTask's own handling.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

public final class PlainRequest extends RequestTask {
  final BaseApi api4;

  public PlainRequest(BaseApi api, String apiUrl, Map parameters, ResponseCallback callback) {
    super(api, apiUrl, parameters, callback);
    this.api4 = api;
  }
}
