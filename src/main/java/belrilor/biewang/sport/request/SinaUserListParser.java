/*
 * Parses a user list reply into Audio objects whose url field holds the sina_id string, carrying
 * cover over from the Audio entries given at construction. parseResponse calls parseSinaUsers,
 * which first indexes those entries by url and then reads the JSON data array, looking each parsed
 * item up by its id string.
 */
package belrilor.biewang.sport.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import belrilor.biewang.sport.model.Audio;

import org.json.JSONArray;
import org.json.JSONObject;

final class SinaUserListParser extends RequestTask {

    final UserApi owner;
    private final List items;

    SinaUserListParser(UserApi userApi, BaseApi baseApi, String url, Map params, ResponseCallback callback,
            List items) {
        super(baseApi, url, params, callback);
        owner = userApi;
        this.items = items;
    }

    private List parseSinaUsers(String response) {
        // index the known entries by sina id so their extra field carries over to the parsed ones
        HashMap cached = new HashMap();
        // A null items list throws here, outside the try, so the exception leaves the method
        // rather than giving an empty list.
        Iterator iterator = items.iterator();

        while (true) {
            Audio previous;
            if (!iterator.hasNext()) {
                ArrayList result = new ArrayList();

                try {
                    JSONArray data = (new JSONObject(response)).getJSONArray("data");
                    int count = data.length();

                    for (int i = 0; i < count; ++i) {
                        JSONObject item = data.getJSONObject(i);
                        Audio entry = new Audio();
                        entry.id = item.optInt("id", 0);
                        entry.name = item.optString("name", (String) null);
                        entry.description = item.optString("face", (String) null);
                        entry.url = item.optString("sina_id", (String) null);
                        // An item lacking sina_id gets a null url, and because HashMap accepts
                        // null keys it matches a cached entry whose url is also null.
                        previous = (Audio) cached.get(entry.url);
                        if (previous != null) {
                            entry.cover = previous.cover;
                        }

                        result.add(entry);
                    }
                } catch (Exception ignored) {
                }

                // If parsing throws, the entries built so far are still returned; a reply without
                // a data array yields an empty list.
                return result;
            }

            previous = (Audio) iterator.next();
            cached.put(previous.url, previous);
        }
    }

    @Override
    protected final Object parseResponse(String response) {
        return parseSinaUsers(response);
    }
}
