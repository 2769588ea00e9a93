// Stand-in for the app's backend server: coach/query/ and train/collect_lessons_require/.
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class CoachHandlers {

    private CoachHandlers() {
    }

    static final String[] TRAINING_FIELDS = {"name", "ages", "kind", "level", "contact", "phone", "email", "type", "city"};

    static void register(StubServer s) {
        s.route("coach/query/", CoachHandlers::list);
        s.route("train/collect_lessons_require/", CoachHandlers::training);
    }

    static Object list(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("coaches"), r.text("city"))) {
            if (Req.sportMatches(row.optString("sport"), r.text("sport"))) {
                rows.add(row);
            }
        }
        return r.page(Req.sorted(rows, Req.byId()), 20, Store::copy);
    }

    /** A training request, kept as a lead for the staff; the city is empty until one is picked. */
    static Object training(Req r) {
        int caller = r.need();
        JSONObject row = Store.o("user_id", caller);
        for (String key : TRAINING_FIELDS) {
            if (r.s(key).isEmpty() && !"city".equals(key)) {
                throw new ApiError(2001, "请把信息填写完整");
            }
            Store.set(row, key, r.s(key));
        }
        r.store.insert("training_requests", row);
        return null;
    }
}
