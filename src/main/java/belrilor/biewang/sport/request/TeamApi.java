/*
 * Issues the team and match queries: each method resolves a path with buildUrl, puts its arguments
 * as strings into a HashMap and starts a request task with execute3, passing this instance both as
 * the team field and as the base API. Integer arguments become text through toString, so a null
 * uid, userId, teamId or pageIndex throws NullPointerException before any request is made. String
 * arguments go in as given.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

public final class TeamApi extends BaseApi {

    /**
     * Sends uid, team_id and page_index; the reply is read as a member list, the same parser the
     * sportsman list calls use.
     */
    public void getTeamMember(Integer uid, Integer teamId, Integer pageIndex, ResponseCallback callback) {
        String url = buildUrl("team/get_team_member/");
        Map args = new HashMap();
        args.put("uid", uid.toString());
        args.put("team_id", teamId.toString());
        args.put("page_index", pageIndex.toString());
        new TeamMemberRequest(this, this, url, args, callback).execute3();
    }

    /**
     * This endpoint expects the sport under sport_type, whereas the list calls below send it under
     * sport.
     */
    public void createTeam(Integer uid, String name, String city, String sportType,
                           ResponseCallback callback) {
        String url = buildUrl("team/create_team/");
        Map args = new HashMap();
        args.put("uid", uid.toString());
        args.put("name", name);
        args.put("city", city);
        args.put("sport_type", sportType);
        new CreateTeamRequest(this, this, url, args, callback).execute3();
    }

    /**
     * The key here is user_id, not uid as in the member and create calls; the reply is read as a
     * team list, like getTeamListBySport.
     */
    public void getTeamListByUser(Integer userId, ResponseCallback callback) {
        String url = buildUrl("team/get_team_list_by_user/");
        Map args = new HashMap();
        args.put("user_id", userId.toString());
        new UserTeamListRequest(this, this, url, args, callback).execute3();
    }

    public void getTeamListBySport(String city, String sportType, Integer pageIndex,
                                   ResponseCallback callback) {
        String url = buildUrl("team/get_team_list_by_sport/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport", sportType);
        args.put("page_index", pageIndex.toString());
        new TeamListBySportRequest(this, this, url, args, callback).execute3();
    }

    /**
     * No page index is sent, and the sport goes under sport_type.
     */
    public void getTeamsShowInfo(String city, String sportType, ResponseCallback callback) {
        String url = buildUrl("team/get_teams_show_info/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport_type", sportType);
        new TeamInfoRequest(this, this, url, args, callback).execute3();
    }

    /**
     * The path is under match/ rather than team/, and only team_id is sent.
     */
    public void getMatchTeam(Integer teamId, ResponseCallback callback) {
        String url = buildUrl("match/get_match_team/");
        Map args = new HashMap();
        args.put("team_id", teamId.toString());
        new MatchTeamRequest(this, this, url, args, callback).execute3();
    }

    /**
     * The arranged-game and recruit-player lists send the same three keys and both read the reply
     * with parseTeamDemandList; only the path differs.
     */
    public void getArrangeGameTeamList(String city, String sportType, Integer pageIndex,
                                       ResponseCallback callback) {
        String url = buildUrl("team/get_arrange_game_team_list_by_sport/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport", sportType);
        args.put("page_index", pageIndex.toString());
        new ArrangeGameTeamRequest(this, this, url, args, callback).execute3();
    }

    /**
     * Also under match/; parseMatchTeamHonor reads the reply.
     */
    public void getMatchTeamHonor(Integer teamId, ResponseCallback callback) {
        String url = buildUrl("match/get_match_team_honor/");
        Map args = new HashMap();
        args.put("team_id", teamId.toString());
        new MatchTeamHonorRequest(this, this, url, args, callback).execute3();
    }

    //recruit a player
    public void getRecruitPlayerTeamList(String city, String sportType, Integer pageIndex,
                                         ResponseCallback callback) {
        String url = buildUrl("team/get_recruit_player_team_list_by_sport/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport", sportType);
        args.put("page_index", pageIndex.toString());
        new RecruitPlayerTeamRequest(this, this, url, args, callback).execute3();
    }
}
