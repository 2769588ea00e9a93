// Stand-in for the app's backend server: match/ calls (matches, divisions, fixtures, standings, videos, feeds).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class MatchHandlers {

    private MatchHandlers() {
    }

    static void register(StubServer s) {
        s.route("match/get_match_list/", MatchHandlers::list);
        s.route("match/get_match_feeds/", MatchHandlers::feeds);
        s.route("match/get_match_category/", MatchHandlers::categories);
        s.route("match/get_match_schedule/", MatchHandlers::schedule);
        s.route("match/get_match_rank/", MatchHandlers::rank);
        s.route("match/get_match_teams/", MatchHandlers::teams);
        s.route("match/get_match_team_record/", MatchHandlers::teamRecord);
        s.route("match/get_match_video/", MatchHandlers::videos);
    }

    static JSONObject view(Store store, JSONObject row) {
        String page = store.base + "pages/match/" + row.optInt("id");
        return Store.o("id", row.optInt("id"), "title", row.optString("title"), "content", row.optString("content"),
                "image", row.optString("image"), "caption", row.optString("caption"), "club_id", row.optInt("club_id"),
                "url", row.optString("url", page), "home_url", row.optString("home_url", page + "?side=home"),
                "away_url", row.optString("away_url", page + "?side=away"), "type", row.optString("type"), "city", row.optString("city"));
    }

    static String teamName(Store store, int id) {
        JSONObject team = store.get("teams", id);
        return team != null ? team.optString("name") : "待定";
    }

    static Object list(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("matches"), r.text("city"))) {
            if (Req.sportMatches(row.optString("type"), r.text("type"))) {
                rows.add(row);
            }
        }
        return Req.all(Req.sorted(rows, Req.newest("created_at")), row -> view(r.store, row));
    }

    static Object feeds(Req r) {
        NewsHandlers.matchOrFail(r, r.i("match_id"));
        return r.page(Req.sorted(r.store.where("match_feeds", "match_id", r.i("match_id")), Req.newest("created_at")), 20,
                row -> Store.o("id", row.optInt("id"), "image", row.optString("image"), "title", row.optString("title"),
                        "level", row.optInt("level"), "created_at", row.optString("created_at"),
                        "title_id", row.optInt("title_id")));
    }

    static Object categories(Req r) {
        NewsHandlers.matchOrFail(r, r.i("match_id"));
        return Req.all(r.store.where("match_categories", "match_id", r.i("match_id")),
                row -> Store.o("id", row.optInt("id"), "name", row.optString("name"), "value", row.optString("value")));
    }

    static JSONObject categoryOrFail(Req r) {
        JSONObject category = r.store.get("match_categories", r.i("game_id"));
        if (category == null) {
            throw new ApiError(404, "赛事分组不存在");
        }
        return category;
    }

    /** Fixtures of a division by round, then time. */
    static Object schedule(Req r) {
        categoryOrFail(r);
        List<JSONObject> rows = Req.sorted(r.store.where("schedules", "game_id", r.i("game_id")), (a, b) -> {
            int c = a.optInt("round") - b.optInt("round");
            return c != 0 ? c : a.optString("time").compareTo(b.optString("time"));
        });
        return Req.all(rows, row -> Store.o("id", row.optInt("id"), "round", row.optInt("round"),
                "group", row.optString("group"), "time", row.optString("time"), "venue", row.optString("venue"),
                "home", teamName(r.store, row.optInt("home_id")), "away", teamName(r.store, row.optInt("away_id")),
                "played", row.optInt("played"), "home_score", row.optInt("home_score"),
                "away_score", row.optInt("away_score")));
    }

    /**
     * Standings of a division computed from its played fixtures, per group: football by 3 points a
     * win and 1 a draw, basketball (and the rest) by wins; then by score difference.
     */
    static Object rank(Req r) {
        JSONObject category = categoryOrFail(r);
        final boolean football = "足球".equals(r.s("sport_type").isEmpty() ? category.optString("value") : r.s("sport_type"));
        Map<String, Map<Integer, int[]>> groups = new LinkedHashMap<String, Map<Integer, int[]>>();
        for (JSONObject row : Req.sorted(r.store.where("schedules", "game_id", category.optInt("id")), Req.byId())) {
            Map<Integer, int[]> table = groups.get(row.optString("group"));
            if (table == null) {
                table = new LinkedHashMap<Integer, int[]>();
                groups.put(row.optString("group"), table);
            }
            int[][] sides = {tally(table, row.optInt("home_id")), tally(table, row.optInt("away_id"))};
            if (row.optInt("played") == 0) {
                continue;
            }
            int[] scores = {row.optInt("home_score"), row.optInt("away_score")};
            for (int k = 0; k < 2; k++) {
                int mine = scores[k];
                int theirs = scores[1 - k];
                sides[k][mine > theirs ? 0 : mine < theirs ? 1 : 2]++;
                sides[k][3] += mine - theirs;
            }
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, Map<Integer, int[]>> group : groups.entrySet()) {
            List<Map.Entry<Integer, int[]>> teams = new ArrayList<Map.Entry<Integer, int[]>>(group.getValue().entrySet());
            Collections.sort(teams, (a, b) -> {
                int pa = football ? 3 * a.getValue()[0] + a.getValue()[2] : a.getValue()[0];
                int pb = football ? 3 * b.getValue()[0] + b.getValue()[2] : b.getValue()[0];
                return pa != pb ? pb - pa : b.getValue()[3] - a.getValue()[3];
            });
            for (int k = 0; k < teams.size(); k++) {
                int[] t = teams.get(k).getValue();
                result.put(Store.o("group", group.getKey(), "rank", k + 1,
                        "team", teamName(r.store, teams.get(k).getKey()), "win", t[0], "lose", t[1], "draw", t[2]));
            }
        }
        return result;
    }

    /** {wins, losses, draws, score difference} of a team in a group table. */
    private static int[] tally(Map<Integer, int[]> table, int teamId) {
        int[] t = table.get(teamId);
        if (t == null) {
            t = new int[4];
            table.put(teamId, t);
        }
        return t;
    }

    static Object teams(Req r) {
        NewsHandlers.matchOrFail(r, r.i("match_id"));
        JSONArray result = new JSONArray();
        for (JSONObject entry : r.store.where("match_teams", "match_id", r.i("match_id"))) {
            JSONObject team = r.store.get("teams", entry.optInt("team_id"));
            if (team != null) {
                result.put(TeamHandlers.view(r, team));
            }
        }
        return result;
    }

    /** A team's played fixtures, newest first, 10 a page; match names the match and division. */
    static Object teamRecord(Req r) {
        TeamHandlers.teamOrFail(r, r.i("team_id"));
        int teamId = r.i("team_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.all("schedules")) {
            if (row.optInt("played") != 0 && (row.optInt("home_id") == teamId || row.optInt("away_id") == teamId)) {
                rows.add(row);
            }
        }
        return r.page(Req.sorted(rows, Req.newest("time")), 10, row -> {
            JSONObject category = r.store.get("match_categories", row.optInt("game_id"));
            JSONObject match = category != null ? r.store.get("matches", category.optInt("match_id")) : null;
            String name = (match != null ? match.optString("title") + " " : "") + (category != null ? category.optString("name") : "");
            return Store.o("time", row.optString("time"), "match", name.trim(),
                    "home", teamName(r.store, row.optInt("home_id")), "away", teamName(r.store, row.optInt("away_id")),
                    "home_score", row.optInt("home_score"), "away_score", row.optInt("away_score"),
                    "played", row.optInt("played"));
        });
    }

    static Object videos(Req r) {
        NewsHandlers.matchOrFail(r, r.i("match"));
        return r.page(Req.sorted(r.store.where("match_videos", "match_id", r.i("match")), Req.newest("created_at")), 20,
                row -> Store.o("id", row.optInt("id"), "image", row.optString("image"), "title", row.optString("title"),
                        "created_at", row.optString("created_at"), "views", row.optInt("views"),
                        "subtitle", row.optString("subtitle"), "vid", row.optString("vid")));
    }
}
