/*
 * Bundles one instance of each feature API and keeps their credentials in step. setAuth stores the
 * pair on this object and then on each API in the apis array. Each API keeps its own copy of
 * userId and accessToken, so the pair set here is what the listed APIs send with their requests.
 */
package belrilor.biewang.sport.request;

/**
 * 网络API的客户端。
 */
public final class SportApiClient extends BaseApi {

    public final AccountApi account;
    public final UserApi user;
    public final RelationshipApi relationship;
    public final PlaceApi place;
    public final ShopApi shop;
    public final PlaceholderApi placeholder;
    public final ActivityApi activity;
    public final NewsApi news;
    public final CoachApi coach;
    public final VersionApi version;
    public final MatchApi match;
    public final TeamApi team;

    private final BaseApi[] apis;

    public SportApiClient() {
        account = new AccountApi();
        user = new UserApi();
        relationship = new RelationshipApi();
        place = new PlaceApi();
        shop = new ShopApi();
        placeholder = new PlaceholderApi();
        activity = new ActivityApi();
        news = new NewsApi();
        coach = new CoachApi();
        version = new VersionApi();
        match=new MatchApi();
        team=new TeamApi();

        // setAuth forwards only to the APIs in this array, so an API must be listed here to
        // receive credentials.
        apis = new BaseApi[]{account, user, relationship, place, shop, activity, news, version, coach,match,team};
    }

    /**
     * Override the parent class method. We want to notify the child API
     * clients in {@code apis} when the info has been set.
     *
     * @param userId
     * @param accessToken
     */
    @Override
    public final void setAuth(int userId, String accessToken) {
        super.setAuth(userId, accessToken);
        // Only setAuth is forwarded; clearAuth, inherited unchanged, resets this object's own
        // fields alone, leaving the listed APIs logged in.
        for (BaseApi api : apis) {
            api.setAuth(userId, accessToken);
        }
    }
}
