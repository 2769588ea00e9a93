package belrilor.biewang.sport.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.Registry;
import belrilor.biewang.sport.request.LoginResult;

/**
 * Turns the server's replies into the app's models. A reply is {"error_code":0,"data":...}; error
 * replies never reach here (BaseApi.request throws for them). A reply that cannot be read gives
 * null.
 */
public final class ResponseParsers {

    private ResponseParsers() {
    }

    /**
     * The reply's data object, or null when the body is not a JSON object.
     */
    static JSONObject dataObject(String body) {
        try {
            return new JSONObject(body).optJSONObject("data");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The reply's data array, empty when it has none, or null when the body is not a JSON object.
     */
    static JSONArray dataArray(String body) {
        try {
            JSONArray array = new JSONObject(body).optJSONArray("data");
            return array != null ? array : new JSONArray();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A text field, null when it is missing or JSON null.
     */
    static String text(JSONObject obj, String key) {
        return obj.isNull(key) ? null : obj.optString(key, null);
    }

    // ---- account and session ----

    public static LoginResult parseLogin(LoginResult result, String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        result.userId = data.optInt("uid");
        result.accessToken = text(data, "access_token");
        result.name = text(data, "name");
        result.nickname = text(data, "nickname");
        result.description = text(data, "description");
        result.avatar = text(data, "face");
        result.level = data.optInt("level");
        result.score = data.optInt("score");
        result.verified = data.optInt("verified");
        return result;
    }

    public static Boolean parseResult(String body) {
        try {
            return new JSONObject(body).optBoolean("data");
        } catch (JSONException e) {
            return null;
        }
    }

    // ---- relationships ----

    public static Contact parseContact(JSONObject obj) {
        Contact contact = new Contact();
        contact.userId = obj.optInt("user_id");
        contact.id = contact.userId;
        contact.name = text(obj, "name");
        contact.face = text(obj, "face");
        contact.remark = text(obj, "alias");
        contact.categoryId = obj.optInt("cat");
        return contact;
    }

    public static Registry parseRelationships(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        Registry registry = new Registry();
        JSONArray categories = data.optJSONArray("categories");
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject obj = categories.optJSONObject(i);
            Category category = new Category();
            category.id = obj.optInt("id");
            category.name = text(obj, "name");
            category.iconName = text(obj, "icon");
            category.sortOrder = obj.optInt("sort");
            registry.addCategory(category);
        }
        JSONArray items = data.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            registry.addItem(parseContact(items.optJSONObject(i)));
        }
        return registry;
    }
}
