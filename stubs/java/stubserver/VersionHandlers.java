// Stand-in for the app's backend server: check-version/ (the latest published build).
package stubserver;

import org.json.JSONObject;

final class VersionHandlers {

    private VersionHandlers() {
    }

    static void register(StubServer s) {
        s.route("check-version/", VersionHandlers::latest);
    }

    static Object latest(Req r) {
        JSONObject latest = null;
        for (JSONObject row : r.store.all("versions")) {
            if (latest == null || row.optInt("version_code") > latest.optInt("version_code")) {
                latest = row;
            }
        }
        if (latest == null) {
            throw new ApiError(404, "暂无版本信息");
        }
        return Store.o("version_code", latest.optInt("version_code"), "version_name", latest.optString("version_name"),
                "description", latest.optString("description"), "url", latest.optString("url"));
    }
}
