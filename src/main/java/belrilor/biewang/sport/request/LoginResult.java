package belrilor.biewang.sport.request;

/**
 * What the login reply carries: the credentials for every later call and the user's profile.
 */
public final class LoginResult {

    final AccountApi api;
    public int userId;
    public String accessToken;
    public String name;
    public String description;
    public String avatar;
    public String nickname;
    public int level;
    public int score;
    public int verified;

    public LoginResult(AccountApi api) {
        this.api = api;
    }
}
