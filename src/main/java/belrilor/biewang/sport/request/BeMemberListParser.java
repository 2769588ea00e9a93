/*
 * Parses a member list reply into Lesson objects, carrying url and cover over from the Lesson
 * entries given at construction. parseResponse calls parseMembers, which first indexes those
 * entries by order and then reads the JSON data array, matching each item's cid against that
 * index. For example, a cached entry with order 7 lends its url and cover to the item whose cid is
 * 7.
 */
package belrilor.biewang.sport.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import belrilor.biewang.sport.model.Lesson;

import org.json.JSONArray;
import org.json.JSONObject;

final class BeMemberListParser extends RequestTask {

    final UserApi owner;
    private final List members;

    BeMemberListParser(UserApi userApi, BaseApi baseApi, String url, Map params, ResponseCallback callback,
            List members) {
        super(baseApi, url, params, callback);
        owner = userApi;
        this.members = members;
    }

    private List parseMembers(String response) {
        // index the known entries by cid so their extra fields carry over to the parsed ones
        HashMap cached = new HashMap();
        // A null members list throws here, outside the try, so the exception leaves the method
        // rather than giving an empty list.
        Iterator iterator = members.iterator();

        while (true) {
            Lesson previous;
            if (!iterator.hasNext()) {
                ArrayList result = new ArrayList();

                try {
                    JSONArray data = (new JSONObject(response)).getJSONArray("data");
                    int count = data.length();

                    for (int i = 0; i < count; ++i) {
                        JSONObject item = data.getJSONObject(i);
                        Lesson entry = new Lesson();
                        // Missing keys fall back to 0 or null, so an item without cid gets order 0
                        // and matches a cached entry of order 0.
                        entry.order = item.optInt("cid", 0);
                        entry.id = item.optInt("uid", 0);
                        entry.name = item.optString("name", (String) null);
                        entry.description = item.optString("face", (String) null);
                        entry.duration = item.optInt("state", 0);
                        previous = (Lesson) cached.get(Integer.valueOf(entry.order));
                        if (previous != null) {
                            entry.url = previous.url;
                            entry.cover = previous.cover;
                        }

                        result.add(entry);
                    }
                } catch (Exception ignored) {
                }

                // A parse failure stops the loop, and the items built before it are still
                // returned; a reply with no data array yields an empty list.
                return result;
            }

            previous = (Lesson) iterator.next();
            // When two entries share an order value, the later one replaces the earlier in the
            // index.
            cached.put(Integer.valueOf(previous.order), previous);
        }
    }

    @Override
    protected final Object parseResponse(String response) {
        return parseMembers(response);
    }
}
