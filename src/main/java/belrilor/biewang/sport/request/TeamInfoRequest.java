/*
 * Request task for the teams show info: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the TeamApi in team, and parsing uses
 * ResponseParsers.parseTeamsShowInfo.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class TeamInfoRequest extends RequestTask {
  final TeamApi team;

  TeamInfoRequest(TeamApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    team = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseTeamsShowInfo(response);
  }
}
