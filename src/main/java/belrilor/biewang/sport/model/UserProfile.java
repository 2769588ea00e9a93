package belrilor.biewang.sport.model;

/**
 * The logged-in user, filled from the login reply.
 */
public final class UserProfile extends BaseEntity {

    public String name;
    public String description;
    public String avatar;
    public String nickname;
    public int level;
    public int score;
    public boolean verified;
    public String phone;
    public String gender;
}
