/*
 * Builds requests for match, club and forum endpoints. Every method follows one pattern: buildUrl
 * resolves the relative path, a new HashMap receives each argument as a string under the key the
 * endpoint expects, and a RequestTask subclass chosen per endpoint is built with this instance as
 * both owner and BaseApi, then started with execute3 and the caller's callback. No fields are
 * shared here, so calls are independent of each other and of their order.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;

public final class MatchApi extends BaseApi {

    /**
     * int arguments go through String.valueOf and so cannot fail, and the match id is sent under
     * the key match rather than match_id.
     */
    public final void listMatchVideos(int matchId, int pageIndex, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_video/");
        HashMap params = new HashMap();
        params.put("match", String.valueOf(matchId));
        params.put("page_index", String.valueOf(pageIndex));
        (new MatchVideoParseTask(this, this, url, params, callback)).execute3();
    }

    public final void listBbsTitles(int groupId, String tag, int pageIndex, ResponseCallback callback) {
        // Titles are parsed through BbsTitleListRequest, which calls
        // ResponseParsers.parseBbsTitles with false as its second argument.
        String url = this.buildUrl("bbs/get_bbs_title_list/");
        HashMap params = new HashMap();
        params.put("group_id", String.valueOf(groupId));
        params.put("tag", tag);
        params.put("page_index", String.valueOf(pageIndex));
        // Only the forum title and post lists send a page_size, fixed at 20; the other paged calls
        // send just page_index. The tag is stored as given, so a null stays a null map value.
        params.put("page_size", String.valueOf(20));
        (new BbsTitleListRequest(this, this, url, params, callback)).execute3();
    }

    public final void getMatchTeams(int matchId, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_teams/");
        HashMap params = new HashMap();
        params.put("match_id", String.valueOf(matchId));
        (new AbParseTask(this, this, url, params, callback)).execute3();
    }

    /**
     * Boxed Integer arguments are converted with toString, so a null teamId or pageIndex throws
     * NullPointerException before any request object is built; the same holds for every Integer
     * parameter in this class.
     */
    public final void getTeamRecord(Integer teamId, Integer pageIndex, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_team_record/");
        HashMap params = new HashMap();
        params.put("team_id", teamId.toString());
        params.put("page_index", pageIndex.toString());
        (new SParseTask(this, this, url, params, callback)).execute3();
    }

    public final void getMatchRank(Integer matchId, String sportType, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_rank/");
        HashMap params = new HashMap();
        // The match id is sent under game_id, the key getMatchSchedule also uses.
        params.put("game_id", matchId.toString());
        params.put("sport_type", sportType);
        (new RParseTask(this, this, url, params, callback)).execute3();
    }

    public final void getClub(Integer groupId, ResponseCallback callback) {
        String url = this.buildUrl("club/get_club/");
        HashMap params = new HashMap();
        // The id is sent as club_id; getClubByGroupId reaches the same parser,
        // ResponseParsers.parseClub, through a different endpoint keyed by group_id.
        params.put("club_id", groupId.toString());
        (new ClubRequest(this, this, url, params, callback)).execute3();
    }

    public final void listMatches(String date, String sportType, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_list/");
        HashMap params = new HashMap();
        // The first argument is sent under the city key and sportType under type.
        params.put("city", date);
        params.put("type", sportType);
        (new XParseTask(this, this, url, params, callback)).execute3();
    }

    public final void searchClubs(String name, ResponseCallback callback) {
        String url = this.buildUrl("club/search_club/");
        HashMap params = new HashMap();
        // The search text is stored as given, so a null name stays a null map value.
        params.put("key", name);
        (new ClubSearchParseTask(this, this, url, params, callback)).execute3();
    }

    public final void listBbsPosts(int titleId, int pageIndex, ResponseCallback callback) {
        // Posts of one title are fetched 20 at a time by title_id and page_index and parsed by
        // ResponseParsers.parseBbsPosts.
        String url = this.buildUrl("bbs/get_bbs_posts_list/");
        HashMap params = new HashMap();
        params.put("title_id", String.valueOf(titleId));
        params.put("page_index", String.valueOf(pageIndex));
        params.put("page_size", String.valueOf(20));
        (new BbsPostsRequest(this, this, url, params, callback)).execute3();
    }

    public final void getReporterRank(int matchId, ResponseCallback callback) {
        // This endpoint and getMatchReporterRank both send the id as match, but they hit different
        // paths and use different parse tasks.
        String url = this.buildUrl("match/user_match_reporter_rank/");
        HashMap params = new HashMap();
        params.put("match", String.valueOf(matchId));
        (new UserReporterRankParseTask(this, this, url, params, callback)).execute3();
    }

    public final void getMatchFeeds(Integer matchId, Integer pageIndex, ResponseCallback callback) {
        // Feeds are keyed by match_id, unlike the video and reporter rank calls, which use match.
        String url = this.buildUrl("match/get_match_feeds/");
        HashMap params = new HashMap();
        params.put("match_id", matchId.toString());
        params.put("page_index", pageIndex.toString());
        (new MatchFeedsParseTask(this, this, url, params, callback)).execute3();
    }

    public final void getClubByGroupId(Integer groupId, ResponseCallback callback) {
        String url = this.buildUrl("club/get_club_by_group_id/");
        HashMap params = new HashMap();
        params.put("group_id", groupId.toString());
        (new ClubByGroupIdRequest(this, this, url, params, callback)).execute3();
    }

    public final void getMatchReporterRank(int matchId, ResponseCallback callback) {
        String url = this.buildUrl("match/match_reporter_rank/");
        HashMap params = new HashMap();
        params.put("match", String.valueOf(matchId));
        (new MatchReporterRankRequest(this, this, url, params, callback)).execute3();
    }

    /**
     * Check, join and quit all send group_id and uid to their own endpoints and parse the reply
     * with ResponseParsers.parseResult, so all three yield the same kind of result.
     */
    public final void checkClubMember(Integer groupId, Integer uid, ResponseCallback callback) {
        String url = this.buildUrl("club/club_member_check/");
        HashMap params = new HashMap();
        params.put("group_id", groupId.toString());
        params.put("uid", uid.toString());
        (new ClubMemberCheckRequest(this, this, url, params, callback)).execute3();
    }

    public final void getBbsTitle(Integer titleId, ResponseCallback callback) {
        String url = this.buildUrl("bbs/get_bbs_title/");
        HashMap params = new HashMap();
        params.put("title_id", titleId.toString());
        (new BbsTitleParseTask(this, this, url, params, callback)).execute3();
    }

    public final void joinClub(Integer groupId, Integer uid, ResponseCallback callback) {
        String url = this.buildUrl("club/club_member_join/");
        HashMap params = new HashMap();
        params.put("group_id", groupId.toString());
        params.put("uid", uid.toString());
        (new ClubMemberJoinRequest(this, this, url, params, callback)).execute3();
    }

    public final void getMatchCategory(Integer matchId, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_category/");
        HashMap params = new HashMap();
        params.put("match_id", matchId.toString());
        (new KParseTask(this, this, url, params, callback)).execute3();
    }

    public final void quitClub(Integer groupId, Integer uid, ResponseCallback callback) {
        String url = this.buildUrl("club/club_member_quit/");
        HashMap params = new HashMap();
        params.put("group_id", groupId.toString());
        params.put("uid", uid.toString());
        (new ClubMemberQuitRequest(this, this, url, params, callback)).execute3();
    }

    public final void getMatchSchedule(Integer gameId, ResponseCallback callback) {
        String url = this.buildUrl("match/get_match_schedule/");
        HashMap params = new HashMap();
        params.put("game_id", gameId.toString());
        (new ZParseTask(this, this, url, params, callback)).execute3();
    }

    /**
     * Members of one club are paged by page_index alone and parsed by
     * ResponseParsers.parseClubMembers through ClubMemberListRequest.
     */
    public final void listClubMembers(Integer groupId, Integer pageIndex, ResponseCallback callback) {
        String url = this.buildUrl("club/get_club_member_list/");
        HashMap params = new HashMap();
        params.put("group_id", groupId.toString());
        params.put("page_index", pageIndex.toString());
        (new ClubMemberListRequest(this, this, url, params, callback)).execute3();
    }

    public final void listClubsByUid(Integer uid, Integer pageIndex, ResponseCallback callback) {
        // uid selects whose clubs are listed; listBbsTitlesByUid sends the same uid and page_index
        // pair to the forum endpoint.
        String url = this.buildUrl("club/get_club_list_by_uid/");
        HashMap params = new HashMap();
        params.put("uid", uid.toString());
        params.put("page_index", pageIndex.toString());
        (new UserClubsParseTask(this, this, url, params, callback)).execute3();
    }

    public final void listBbsTitlesByUid(Integer uid, Integer pageIndex, ResponseCallback callback) {
        String url = this.buildUrl("bbs/get_bbs_title_list_by_uid/");
        HashMap params = new HashMap();
        params.put("uid", uid.toString());
        params.put("page_index", pageIndex.toString());
        (new BooleanParseTask(this, this, url, params, callback)).execute3();
    }
}
