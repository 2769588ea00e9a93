/*
 * Request task for a team's match honors: the constructor passes the base API, URL, parameters and
 * callback to RequestTask and keeps the TeamApi in team, and parsing uses
 * ResponseParsers.parseMatchTeamHonor.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.utils.ResponseParsers;

final class MatchTeamHonorRequest extends RequestTask {
  final TeamApi team;

  MatchTeamHonorRequest(TeamApi api, BaseApi api2, String apiUrl, Map parameters,
      ResponseCallback callback) {
    super(api2, apiUrl, parameters, callback);
    team = api;
  }

  @Override protected final Object parseResponse(String response) {
    return ResponseParsers.parseMatchTeamHonor(response);
  }
}
