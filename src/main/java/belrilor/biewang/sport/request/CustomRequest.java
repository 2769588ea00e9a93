/*
 * Public request task that takes an AccountApi as its only API, handing it to RequestTask and
 * keeping it in api5; each reply is parsed by parseLogin into a new LoginResult built around that
 * AccountApi.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

public final class CustomRequest extends RequestTask {
  final AccountApi api5;

  public CustomRequest(AccountApi api, String apiUrl, Map parameters, ResponseCallback callback) {
    super(api, apiUrl, parameters, callback);
    this.api5 = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseLogin(new LoginResult(api5), response);
  }
}
