/*
 * Request task for a user's teams: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the TeamApi in team, and replies go through
 * ResponseParsers.parseTeamList.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class UserTeamListRequest extends RequestTask {
  final TeamApi team;

  UserTeamListRequest(TeamApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    team = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseTeamList(response);
  }
}
