package belrilor.biewang.sport.model;

/**
 * The saved login ticket: the account, its password and how the user logged in.
 */
public final class CityInfo extends BaseEntity {

    public String account;
    public String password;
    public String authType;

    public CityInfo(String account, String password, String authType) {
        this.account = account;
        this.password = password;
        this.authType = authType;
    }
}
