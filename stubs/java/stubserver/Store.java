// Stand-in for the app's backend server: the in-memory data store, seeded from a JSON file.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of JSON objects per kind ("users", "news", ...), the issued tokens and the stored files.
 * Seed files write "{base}" for http://127.0.0.1:port/, "{files}/name.png" for an image the server
 * draws itself, and dates as fixed "yyyy-MM-dd HH:mm:ss" text or as offsets from now: "@-2d",
 * "@-3h", "@+5d 19:30".
 */
final class Store {

    final String base;
    final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Map<String, Integer> tokens = new HashMap<String, Integer>();
    private int uploads;

    Store(String base) {
        this.base = base;
    }

    // ---- seed ----

    /** The seed file: system property sport.stub.seed, else stubs/seed.json here or one level up. */
    static File seedFile() {
        String path = System.getProperty("sport.stub.seed");
        if (path != null) {
            return new File(path);
        }
        File here = new File("stubs/seed.json");
        return here.exists() ? here : new File("../stubs/seed.json");
    }

    void load(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{files\\}/([A-Za-z0-9_.-]+\\.png)").matcher(text);
        while (m.find()) {
            files.put(m.group(1), png(96, 96, m.group(1).hashCode() & 0xffffff | 0x404040));
        }
        text = text.replace("{files}", base + "files").replace("{base}", base);
        try {
            JSONObject root = new JSONObject(text);
            Iterator<String> kinds = root.keys();
            while (kinds.hasNext()) {
                String kind = kinds.next();
                JSONArray rows = root.optJSONArray(kind);
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    resolveDates(row);
                    insert(kind, row);
                }
            }
        } catch (JSONException e) {
            throw new IOException("seed " + seed + ": " + e.getMessage(), e);
        }
    }

    private static final Pattern OFFSET = Pattern.compile("@([+-]\\d+)([dhm])(?: (\\d{1,2}):(\\d{2}))?");

    private static void resolveDates(JSONObject row) throws JSONException {
        Iterator<String> keys = row.keys();
        List<String> names = new ArrayList<String>();
        while (keys.hasNext()) {
            names.add(keys.next());
        }
        for (String key : names) {
            Object value = row.get(key);
            if (value instanceof JSONObject) {
                resolveDates((JSONObject) value);
            } else if (value instanceof String) {
                Matcher m = OFFSET.matcher((String) value);
                if (m.matches()) {
                    Calendar c = Calendar.getInstance();
                    int n = Integer.parseInt(m.group(1).replace("+", ""));
                    c.add("d".equals(m.group(2)) ? Calendar.DATE
                            : "h".equals(m.group(2)) ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, n);
                    if (m.group(3) != null) {
                        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(3)));
                        c.set(Calendar.MINUTE, Integer.parseInt(m.group(4)));
                        c.set(Calendar.SECOND, 0);
                    }
                    row.put(key, format(c.getTime()));
                }
            }
        }
    }

    // ---- rows ----

    List<JSONObject> all(String kind) {
        List<JSONObject> rows = tables.get(kind);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(kind, rows);
        }
        return rows;
    }

    JSONObject get(String kind, int id) {
        for (JSONObject row : all(kind)) {
            if (row.optInt("id") == id) {
                return row;
            }
        }
        return null;
    }

    /** Rows whose fields equal the given key/value pairs (compared as text). */
    List<JSONObject> where(String kind, Object... kv) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : all(kind)) {
            boolean match = true;
            for (int i = 0; i < kv.length && match; i += 2) {
                match = String.valueOf(kv[i + 1]).equals(row.optString((String) kv[i]));
            }
            if (match) {
                result.add(row);
            }
        }
        return result;
    }

    JSONObject first(String kind, Object... kv) {
        List<JSONObject> rows = where(kind, kv);
        return rows.isEmpty() ? null : rows.get(0);
    }

    int count(String kind, Object... kv) {
        return where(kind, kv).size();
    }

    /** Adds the row, giving it the next id and a created_at when it has none. */
    JSONObject insert(String kind, JSONObject row) {
        if (row.optInt("id") <= 0) {
            int max = 0;
            for (JSONObject other : all(kind)) {
                max = Math.max(max, other.optInt("id"));
            }
            set(row, "id", max + 1);
        }
        if (!row.has("created_at")) {
            set(row, "created_at", now());
        }
        all(kind).add(row);
        return row;
    }

    void remove(String kind, JSONObject row) {
        all(kind).remove(row);
    }

    void removeWhere(String kind, Object... kv) {
        all(kind).removeAll(where(kind, kv));
    }

    JSONObject user(int id) {
        return get("users", id);
    }

    // ---- files ----

    /** Decodes an uploaded Base64 image, keeps it and returns its absolute URL. */
    String saveImage(String base64) {
        String text = base64.replaceAll("\\s", "");
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            text = text.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(text.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "图片数据无法识别");
        }
        if (bytes.length == 0) {
            throw new ApiError(400, "图片数据为空");
        }
        String ext = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? ".png" : ".jpg";
        String name = "upload_" + (++uploads) + ext;
        files.put(name, bytes);
        return base + "files/" + name;
    }

    /** A PNG of one colour. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            DeflaterOutputStream deflate = new DeflaterOutputStream(pixels);
            for (int y = 0; y < h; y++) {
                deflate.write(0);
                for (int x = 0; x < w; x++) {
                    deflate.write(rgb >> 16);
                    deflate.write(rgb >> 8);
                    deflate.write(rgb);
                }
            }
            deflate.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(header);
            data.writeInt(w);
            data.writeInt(h);
            data.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(body.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        data.write(name);
        data.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        data.writeInt((int) crc.getValue());
    }

    // ---- JSON and dates ----

    static JSONObject set(JSONObject row, Object... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) {
                row.put((String) kv[i], kv[i + 1]);
            }
            return row;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject o(Object... kv) {
        return set(new JSONObject(), kv);
    }

    static JSONObject copy(JSONObject row) {
        try {
            return new JSONObject(row.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    static String now() {
        return format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm[:ss]" text, 0 when it cannot be read. */
    static long time(String text) {
        if (text == null || text.length() < 10) {
            return 0;
        }
        String pattern = text.length() == 10 ? "yyyy-MM-dd" : text.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A date sent by the app ("yyyy-MM-dd kk:mm" or with seconds) in the stored form. */
    static String normalizeDate(String text) {
        long t = time(text);
        return t == 0 ? text : format(new Date(t));
    }
}
