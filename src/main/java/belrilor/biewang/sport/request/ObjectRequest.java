/*
 * Public request task that hands its one BaseApi to RequestTask and also keeps it in api2, and
 * turns each reply text into a result through ResponseParsers.parseObject.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class ObjectRequest extends RequestTask {
  final BaseApi api2;

  public ObjectRequest(BaseApi api, String apiUrl, Map parameters, ResponseCallback callback) {
    super(api, apiUrl, parameters, callback);
    this.api2 = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseObject(response);
  }
}
