/*
 * Builds the login, register and logout calls. Each method fills a new parameter map for its
 * endpoint and starts a request object with run(), and the outcome is reported through the given
 * callback.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户账户
 */
public final class AccountApi extends BaseApi {

    /**
     * 对应网络API: /account/login.
     * <p>
     * 登录
     *
     * @param name
     * @param pwd
     */
    public final void login(String name, String pwd, ResponseCallback callback) {
        String url = buildUrl("account/login/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("account", name);
        params.put("password", pwd);

        new CustomRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /account/register.
     * <p>
     * 注册：邮箱作账号，成功后的回复与登录相同
     *
     * @param nickname
     * @param email
     * @param pwd
     */
    public final void register(String nickname, String email, String pwd, ResponseCallback callback) {
        String url = buildUrl("account/register/");

        Map<String, String> params = new HashMap<String, String>();
        // The email goes under the same account key that login uses, so the email given here is
        // what the user later logs in with.
        params.put("account", email);
        params.put("nickname", nickname);
        params.put("password", pwd);

        new CustomRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /account/logout.
     * <p>
     * 注销
     */
    public final void logout(ResponseCallback callback) {
        String url = buildUrl("account/logout/");

        HashMap<String, String> params = new HashMap<String, String>();

        // The map has no fields of its own, and this method does not call clearAuth, so the stored
        // credentials stay until the caller clears them.
        new PlainRequest(this, url, params, callback).run();
    }
}
