// Stand-in for the app's backend server: check-version/ (the latest published build) and each build's package file.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

final class VersionHandlers {

    private VersionHandlers() {
    }

    static void register(StubServer s) {
        s.route("check-version/", VersionHandlers::latest);
        // Each published build's package is served at its url under /files/.
        for (JSONObject row : s.store.all("versions")) {
            String url = row.optString("url");
            int at = url.indexOf("/files/");
            if (at >= 0 && !s.store.files.containsKey(url.substring(at + "/files/".length()))) {
                s.store.files.put(url.substring(at + "/files/".length()), buildPackage(row));
            }
        }
    }

    /** The build's package: a zip whose manifest names its version code and name. */
    static byte[] buildPackage(JSONObject row) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\r\nVersion-Code: " + row.optInt("version_code")
                    + "\r\nVersion-Name: " + row.optString("version_name") + "\r\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
