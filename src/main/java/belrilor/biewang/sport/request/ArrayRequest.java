/*
 * Public request task that hands its one BaseApi to RequestTask and also keeps it in api3, and
 * reads each reply text through ResponseParsers.parseArray.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class ArrayRequest extends RequestTask {
  final BaseApi api3;

  public ArrayRequest(BaseApi api, String apiUrl, Map parameters, ResponseCallback callback) {
    super(api, apiUrl, parameters, callback);
    this.api3 = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseArray(response);
  }
}
