/*
 * Request task for creating a team: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the TeamApi in team, and the reply goes through
 * ResponseParsers.parseCreateTeam.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class CreateTeamRequest extends RequestTask {
  final TeamApi team;

  CreateTeamRequest(TeamApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    team = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseCreateTeam(response);
  }
}
