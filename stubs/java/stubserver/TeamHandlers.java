// Stand-in for the app's backend server: team/ calls and match/get_match_team(_honor)/ (teams built from sport archives).
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Membership is per sport archive ("team_members": team_id, archive_id, number, state 1 member /
 * 0 applicant, apply 1 while an application is pending); an archive is in at most one team.
 */
final class TeamHandlers {

    private TeamHandlers() {
    }

    static final String[] EDIT_FIELDS = {"introduction", "active_area", "name", "home_color", "away_color",
            "arrange_game_info", "recruit_player_info"};

    static void register(StubServer s) {
        s.route("team/get_team_list_by_sport/", r -> bySport(r, null));
        s.route("team/get_team_list_by_user/", TeamHandlers::byUser);
        s.route("team/get_teams_show_info/", TeamHandlers::showcase);
        s.route("team/get_arrange_game_team_list_by_sport/", r -> bySport(r, "is_arrange_game"));
        s.route("team/get_recruit_player_team_list_by_sport/", r -> bySport(r, "is_recruit_player"));
        s.route("match/get_match_team/", r -> view(r, teamOrFail(r, r.i("team_id"))));
        s.route("match/get_match_team_honor/", TeamHandlers::honors);
        s.route("team/get_team_member/", TeamHandlers::members);
        s.route("team/create_team/", TeamHandlers::create);
        s.route("team/edit_team/", TeamHandlers::edit);
        s.route("team/edit_team_face/", TeamHandlers::face);
        s.route("team/join_team/", TeamHandlers::join);
        s.route("team/leave_team/", TeamHandlers::leave);
        s.route("team/activate_team_chatgroup/", TeamHandlers::chatGroup);
        s.route("team/auditing_team_member/", r -> decide(r, "approve"));
        s.route("team/refuse_team_member/", r -> decide(r, "refuse"));
        s.route("team/expel_team_member/", r -> decide(r, "expel"));
        s.route("team/assign_team_number/", TeamHandlers::assignNumber);
    }

    // ---- views ----

    static JSONObject teamOrFail(Req r, int id) {
        JSONObject team = r.store.get("teams", id);
        if (team == null) {
            throw new ApiError(404, "队伍不存在");
        }
        return team;
    }

    static List<JSONObject> approved(Store store, JSONObject team) {
        return store.where("team_members", "team_id", team.optInt("id"), "state", 1);
    }

    /** The team row of one of the user's archives, or null. */
    static JSONObject membershipOf(Store store, JSONObject team, int userId) {
        for (JSONObject row : store.where("team_members", "team_id", team.optInt("id"))) {
            JSONObject archive = store.get("sportsmen", row.optInt("archive_id"));
            if (archive != null && archive.optInt("user_id") == userId) {
                return row;
            }
        }
        return null;
    }

    static boolean joined(Store store, JSONObject team, int userId) {
        JSONObject row = userId > 0 ? membershipOf(store, team, userId) : null;
        return row != null && row.optInt("state") == 1;
    }

    /** Team, with its creator, member count, the caller's membership, and the demand texts as title/caption. */
    static JSONObject view(Req r, JSONObject team) {
        JSONObject creator = r.store.user(team.optInt("creator_id"));
        return Store.set(Store.copy(team), "creator_name", creator != null ? creator.optString("name") : "",
                "creator_face", creator != null ? creator.optString("face") : "",
                "member_count", approved(r.store, team).size(), "joined", joined(r.store, team, r.caller),
                "title", team.optString("arrange_game_info"), "caption", team.optString("recruit_player_info"));
    }

    // ---- lists ----

    /** Teams of a sport in the city by score; flag keeps only teams with that demand set. */
    static Object bySport(Req r, String flag) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject team : Req.inCity(r.store.all("teams"), r.text("city"))) {
            if (Req.sportMatches(team.optString("sport_type"), r.text("sport")) && (flag == null || team.optInt(flag) == 1)) {
                rows.add(team);
            }
        }
        rows = Req.sorted(rows, (a, b) -> b.optInt("score") - a.optInt("score"));
        return r.page(rows, 20, team -> view(r, team));
    }

    static Object byUser(Req r) {
        int userId = r.i("user_id");
        AccountHandlers.userOrFail(r.store, userId);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject team : r.store.all("teams")) {
            if (team.optInt("creator_id") == userId || joined(r.store, team, userId)) {
                rows.add(team);
            }
        }
        return Req.all(Req.sorted(rows, (a, b) -> b.optInt("score") - a.optInt("score")), team -> view(r, team));
    }

    /** The caller's teams of the sport (created by the caller or holding one of the caller's archives), newest first. */
    static Object showcase(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject team : r.store.all("teams")) {
            if (r.caller > 0 && Req.sportMatches(team.optString("sport_type"), r.text("sport_type"))
                    && (team.optInt("creator_id") == r.caller || joined(r.store, team, r.caller))) {
                rows.add(team);
            }
        }
        return Req.all(Req.sorted(rows, (a, b) -> b.optInt("id") - a.optInt("id")), team -> view(r, team));
    }

    static Object honors(Req r) {
        teamOrFail(r, r.i("team_id"));
        return Req.all(r.store.where("team_honors", "team_id", r.i("team_id")),
                row -> Store.o("caption", row.optString("caption"), "name", (row.optString("caption") + " " + row.optString("name")).trim(),
                        "time", row.optString("time")));
    }

    /** Approved members (by number), and for the creator the pending applicants first. */
    static Object members(Req r) {
        JSONObject team = teamOrFail(r, r.i("team_id"));
        boolean admin = r.caller > 0 && r.caller == team.optInt("creator_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.where("team_members", "team_id", team.optInt("id"))) {
            if (row.optInt("state") == 1 || admin && row.optInt("apply") > 0) {
                rows.add(row);
            }
        }
        rows = Req.sorted(rows, (a, b) -> {
            int c = a.optInt("state") - b.optInt("state");
            int na = a.optInt("number", -1) < 0 ? 1000 : a.optInt("number");
            int nb = b.optInt("number", -1) < 0 ? 1000 : b.optInt("number");
            return c != 0 ? c : na != nb ? na - nb : a.optInt("id") - b.optInt("id");
        });
        return r.page(rows, 20, row -> {
            JSONObject archive = r.store.get("sportsmen", row.optInt("archive_id"));
            JSONObject view = archive != null ? SportsmanHandlers.view(r.store, archive) : Store.o("id", row.optInt("archive_id"));
            return Store.set(view, "number", row.optInt("number", -1), "state", row.optInt("state"), "apply", row.optInt("apply"));
        });
    }

    // ---- changes ----

    static JSONObject ownTeam(Req r, int caller) {
        JSONObject team = teamOrFail(r, r.i("team_id"));
        if (team.optInt("creator_id") != caller) {
            throw new ApiError(403, "只有队长可以管理队伍");
        }
        return team;
    }

    /** The archive's approved row in any team, or null. */
    static JSONObject teamOfArchive(Store store, int archiveId) {
        return store.first("team_members", "archive_id", archiveId, "state", 1);
    }

    static Object create(Req r) {
        int caller = r.need();
        String sport = r.s("sport_type");
        if (r.s("name").isEmpty()) {
            throw new ApiError(2201, "请填写队伍名称");
        }
        if (sport.isEmpty()) {
            throw new ApiError(2202, "请选择队伍的运动项目");
        }
        if (r.store.first("teams", "name", r.s("name"), "sport_type", sport) != null) {
            throw new ApiError(2203, "已有同名队伍");
        }
        JSONObject team = r.store.insert("teams", Store.o("name", r.s("name"), "city", r.text("city"), "sport_type", sport,
                "logo", "", "score", 0, "creator_id", caller, "introduction", "", "active_area", "", "home_color", "",
                "away_color", "", "is_arrange_game", 0, "arrange_game_info", "", "is_recruit_player", 0,
                "recruit_player_info", "", "chat_group", ""));
        JSONObject archive = r.store.first("sportsmen", "user_id", caller, "sport_type", sport);
        if (archive != null && teamOfArchive(r.store, archive.optInt("id")) == null) {
            r.store.insert("team_members", Store.o("team_id", team.optInt("id"), "archive_id", archive.optInt("id"),
                    "number", -1, "state", 1, "apply", 0));
        }
        return view(r, team);
    }

    static Object edit(Req r) {
        JSONObject team = ownTeam(r, r.need());
        if (r.p.containsKey("name") && r.s("name").isEmpty()) {
            throw new ApiError(2201, "请填写队伍名称");
        }
        for (String key : EDIT_FIELDS) {
            if (r.p.containsKey(key)) {
                Store.set(team, key, r.s(key));
            }
        }
        Store.set(team, "is_arrange_game", r.i("is_arrange_game") == 1 ? 1 : 0,
                "is_recruit_player", r.i("is_recruit_player") == 1 ? 1 : 0);
        return "保存成功";
    }

    static Object face(Req r) {
        JSONObject team = ownTeam(r, r.need());
        String url = r.store.saveImage(r.s("data"));
        Store.set(team, "logo", url);
        return url;
    }

    static Object join(Req r) {
        int caller = r.need();
        JSONObject team = teamOrFail(r, r.i("team_id"));
        JSONObject archive = r.store.first("sportsmen", "user_id", caller, "sport_type", team.optString("sport_type"));
        if (archive == null) {
            throw new ApiError(2204, "请先创建" + team.optString("sport_type") + "运动员档案");
        }
        JSONObject current = teamOfArchive(r.store, archive.optInt("id"));
        if (current != null && current.optInt("team_id") != team.optInt("id")) {
            throw new ApiError(2205, "你已加入其他队伍，请先离开原队伍");
        }
        JSONObject row = r.store.first("team_members", "team_id", team.optInt("id"), "archive_id", archive.optInt("id"));
        if (row != null && row.optInt("state") == 1) {
            throw new ApiError(2206, "你已经是该队伍的成员");
        }
        if (row != null) {
            return "申请已提交，等待队长审核";
        }
        if (team.optInt("creator_id") == caller) {
            r.store.insert("team_members", Store.o("team_id", team.optInt("id"), "archive_id", archive.optInt("id"),
                    "number", -1, "state", 1, "apply", 0));
            return "已加入队伍";
        }
        r.store.insert("team_members", Store.o("team_id", team.optInt("id"), "archive_id", archive.optInt("id"),
                "number", -1, "state", 0, "apply", 1));
        return "申请已提交，等待队长审核";
    }

    static Object leave(Req r) {
        int caller = r.need();
        JSONObject team = teamOrFail(r, r.i("team_id"));
        JSONObject row = membershipOf(r.store, team, caller);
        if (row == null) {
            return 0;
        }
        r.store.remove("team_members", row);
        return 1;
    }

    /** Made once per team; "" for callers who are neither members nor the creator. */
    static Object chatGroup(Req r) {
        int caller = r.need();
        JSONObject team = teamOrFail(r, r.i("team_id"));
        if (team.optInt("creator_id") != caller && !joined(r.store, team, caller)) {
            return "";
        }
        if (team.optString("chat_group").isEmpty()) {
            Store.set(team, "chat_group", String.valueOf(100000 + team.optInt("id")));
        }
        return team.optString("chat_group");
    }

    /** 1 done, 2 the applicant withdrew or joined elsewhere (or the member is gone), 0 not the team admin. */
    static Object decide(Req r, String action) {
        int caller = r.need();
        JSONObject team = teamOrFail(r, r.i("team_id"));
        if (team.optInt("creator_id") != caller) {
            return 0;
        }
        JSONObject row = r.store.first("team_members", "team_id", team.optInt("id"), "archive_id", r.i("archive_id"));
        if ("expel".equals(action)) {
            if (row == null || row.optInt("state") != 1) {
                return 2;
            }
            r.store.remove("team_members", row);
            return 1;
        }
        if (row == null || row.optInt("state") == 1 || row.optInt("apply") <= 0) {
            return 2;
        }
        if ("refuse".equals(action)) {
            r.store.remove("team_members", row);
            return 1;
        }
        if (teamOfArchive(r.store, r.i("archive_id")) != null) {
            r.store.remove("team_members", row);
            return 2;
        }
        Store.set(row, "state", 1, "apply", 0);
        return 1;
    }

    static Object assignNumber(Req r) {
        JSONObject team = ownTeam(r, r.need());
        int number;
        try {
            number = Integer.parseInt(r.s("number"));
        } catch (NumberFormatException e) {
            throw new ApiError(2207, "请输入数字号码");
        }
        if (number < 0 || number > 999) {
            throw new ApiError(2207, "号码需在0到999之间");
        }
        JSONObject row = r.store.first("team_members", "team_id", team.optInt("id"), "archive_id", r.i("archive_id"), "state", 1);
        if (row == null) {
            throw new ApiError(2208, "该队员不在队伍中");
        }
        JSONObject holder = r.store.first("team_members", "team_id", team.optInt("id"), "number", number);
        if (holder != null && holder != row) {
            throw new ApiError(2209, number + "号已被其他队员使用");
        }
        Store.set(row, "number", number);
        return "已设为" + number + "号";
    }
}
