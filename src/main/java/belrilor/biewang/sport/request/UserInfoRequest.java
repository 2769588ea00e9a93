/*
 * Request task for one user: the constructor passes the base API, URL, parameters and callback to
 * RequestTask and keeps the UserApi in user, and replies go through ResponseParsers.parseUser.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class UserInfoRequest extends RequestTask {
  final UserApi user;

  UserInfoRequest(UserApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    user = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseUser(response);
  }
}
