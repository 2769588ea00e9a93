package belrilor.biewang.sport.request;

import java.util.Map;

import org.json.JSONObject;

import belrilor.biewang.sport.utils.HttpUtil;

/**
 * The API layer consists of a managing base class, which keeps tracks of the
 * login credentials, and a system of API classes. Each Xxx API class manages a
 * subset of the functionalities of the back end networking service.
 * <p>
 * The API classes share some properties:
 * <ul>
 * <li>All API classes implement an asynchronous interface because they access
 * the network.</li>
 * <li>Because the API methods run asynchronously, they return the result data
 * in a callback after the asynchronous execution completes, either successfully
 * or exceptionally.</li>
 * </ul>
 */
public class BaseApi {

    private int userId = 0;

    private String accessToken = null;

    public static String buildUrl(String suffix) {
        // The system property sport.api.url points the app at another server.
        return System.getProperty("sport.api.url", "https://api.example/rest/") + suffix;
    }

    /**
     * All three page sizes are 20; the comment sizes follow FEED_PAGE_SIZE.
     */
    protected static final int FEED_PAGE_SIZE = 20;
    protected static final int NEWS_COMMENTS_PAGE_SIZE = FEED_PAGE_SIZE;
    protected static final int CMS_COMMENTS_PAGE_SIZE = FEED_PAGE_SIZE;

    /**
     * Only Before maps to "before". Every other value, including null, is sent as "after".
     */
    protected static String flagParam(Direction direction) {
        return Direction.Before.equals(direction) ? "before" : "after";
    }

    /**
     * This helps other classes within this library to send REST requests.
     *
     * @param url
     * @param params
     * @return
     * @throws ApiException when the server reports an error
     */
    public final String request(String url, Map<String, String> params) throws Exception {
        // This writes into the caller's map, so params must be mutable. A caller value under uid
        // or access_token is overwritten.
        if (userId > 0) {
            params.put("uid", String.valueOf(userId));
        }

        if (accessToken != null) {
            params.put("access_token", accessToken);
        }

        final String result = HttpUtil.post(url, params);

        ApiException ex = null;
        // A body that is not a JSON object throws here, which RequestTask reports as a general
        // exception.
        final JSONObject obj = new JSONObject(result);

        final int error_code = obj.optInt("error_code", 0);
        final String error_message = obj.optString("error_message", null);
        // A reply is an error if error_code is non-zero or error_message is present at all, even
        // when error_code is 0.
        if (error_code != 0 || error_message != null) {
            ex = new ApiException(error_code, error_message);
        }

        if (ex != null) {
            throw ex;
        }

        return result;
    }


    /**
     * 设置用户ID和访问令牌。
     *
     * @param userId
     * @param accessToken
     */
    public void setAuth(int userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public final boolean isLoggedIn() {
        // Both are required: a positive userId and a non-null token.
        return userId > 0 && accessToken != null;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final void clearAuth() {
        userId = 0;
        accessToken = null;
    }

}
