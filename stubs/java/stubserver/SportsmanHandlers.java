// Stand-in for the app's backend server: sportsman/ calls (one sport archive per user and sport).
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class SportsmanHandlers {

    private SportsmanHandlers() {
    }

    /** The fields new_sportsman/ sends, stored under the same keys. */
    static final String[] FIELDS = {"real_name", "city", "district", "birth", "height", "weight",
            "skill_answer", "veteran", "info", "position", "appeal"};

    static void register(StubServer s) {
        s.route("sportsman/new_sportsman/", SportsmanHandlers::save);
        s.route("sportsman/set_sportsman_face/", SportsmanHandlers::face);
        s.route("sportsman/check_sportsman_with_sport/", SportsmanHandlers::check);
        s.route("sportsman/get_sportsman_list/", SportsmanHandlers::list);
        s.route("sportsman/get_sportsman_list_with_user/", SportsmanHandlers::listByUser);
        s.route("sportsman/get_sportsman_with_id/", SportsmanHandlers::one);
    }

    /**
     * The skill answer's keys per sport (basketball 1-6, football 7-13, frisbee 14-21, badminton
     * 22-26, tennis 27-31), each the rating column it fills in the replies; values A-E are 1-5.
     */
    static final String[] SKILL_KEYS = {null,
            "vocabulary", "reading", "writing", "speaking", "listening", "grammar",
            "vocabulary", "reading", "writing", "speaking", "listening", "pronunciation", "grammar",
            "vocabulary", "reading", "writing", "speaking", "listening", "pronunciation", "grammar", "fluency",
            "vocabulary", "reading", "writing", "speaking", "listening",
            "reading", "writing", "speaking", "listening", "grammar"};

    static JSONObject skillAnswers(String skillAnswer) {
        try {
            return new JSONObject(skillAnswer.isEmpty() ? "{}" : skillAnswer);
        } catch (org.json.JSONException e) {
            throw new ApiError(1302, "技能评分格式错误");
        }
    }

    static void storeRatings(JSONObject row, JSONObject answers) {
        for (int number = 1; number < SKILL_KEYS.length; number++) {
            String letter = answers.optString(String.valueOf(number));
            if (letter.length() == 1 && "ABCDE".contains(letter)) {
                Store.set(row, SKILL_KEYS[number], "ABCDE".indexOf(letter) + 1);
            }
        }
    }

    /** Sportsman: the archive with the owner's nickname (name) and avatar. */
    static JSONObject view(Store store, JSONObject row) {
        JSONObject u = store.user(row.optInt("user_id"));
        return Store.set(Store.copy(row), "name", u != null ? u.optString("name") : "",
                "avatar", u != null ? u.optString("face") : "");
    }

    static Object save(Req r) {
        int caller = r.need();
        String sport = r.s("sport_type");
        if (sport.isEmpty()) {
            throw new ApiError(1301, "请选择运动项目");
        }
        JSONObject answers = skillAnswers(r.s("skill_answer"));
        JSONObject row = r.store.first("sportsmen", "user_id", caller, "sport_type", sport);
        if (row == null) {
            row = r.store.insert("sportsmen", Store.o("user_id", caller, "sport_type", sport,
                    "face", r.me().optString("sportsman_face"), "description", ""));
        }
        for (String key : FIELDS) {
            if (r.p.containsKey(key)) {
                Store.set(row, key, key.equals("birth") ? Store.normalizeDate(r.s(key)) : r.s(key));
            }
        }
        for (String key : new String[] {"height", "weight", "veteran", "appeal"}) {
            Store.set(row, key, r.i(key));
        }
        storeRatings(row, answers);
        Store.set(row, "updated_at", Store.now());
        return true;
    }

    /** The photo names no archive: it becomes the caller's sportsman photo, on every archive. */
    static Object face(Req r) {
        int caller = r.need();
        String url = r.store.saveImage(r.s("data"));
        Store.set(r.me(), "sportsman_face", url);
        for (JSONObject row : r.store.where("sportsmen", "user_id", caller)) {
            Store.set(row, "face", url);
        }
        return url;
    }

    static Object check(Req r) {
        return r.store.first("sportsmen", "user_id", r.i("user_id"), "sport_type", r.s("sport")) != null;
    }

    static Object list(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.all("sportsmen")) {
            if (Req.sportMatches(row.optString("sport_type"), r.s("sport"))) {
                rows.add(row);
            }
        }
        rows = Req.sorted(Req.inCity(rows, r.text("city")), Req.newest("updated_at"));
        return r.page(rows, 20, row -> view(r.store, row));
    }

    static Object listByUser(Req r) {
        AccountHandlers.userOrFail(r.store, r.i("user_id"));
        return Req.all(r.store.where("sportsmen", "user_id", r.i("user_id")), row -> view(r.store, row));
    }

    static Object one(Req r) {
        JSONObject row = r.store.get("sportsmen", r.i("archive_id"));
        if (row == null) {
            throw new ApiError(404, "运动员档案不存在");
        }
        return view(r.store, row);
    }
}
