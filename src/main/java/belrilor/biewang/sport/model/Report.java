/*
 * Report data whose extras map collects arbitrary top-level JSON fields.
 */
package belrilor.biewang.sport.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class Report extends BaseEntity {

    public int type;
    public String title;
    public int status;
    public int count;
    public Date createdAt;
    public int rank;
    public final Map extras;

    public Report() {
        extras = new HashMap();
    }

    /**
     * Copies each top-level key of the JSON object into extras, overwriting existing keys. Nested
     * objects stay as JSONObject values. Invalid JSON fails in the constructor, so nothing is
     * added and the stack trace is printed.
     */
    public final void parseJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Iterator keys = obj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                extras.put(key, obj.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
