package belrilor.biewang.sport.model;

import java.io.Serializable;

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
    public String hobbies;
    /**
     * The signature.
     */
    public String status;
    /**
     * Never null; only address is sent back by user/profile/.
     */
    public final Place location = new Place();
    /**
     * The caller's alias for this user.
     */
    public String alias;
    /**
     * The alias as shown once the caller changes it.
     */
    public String displayName;
    public String sportType;

    public String school;
    public Work work;
    /**
     * Relative to the caller: >= 0 friend (the category id), -1 blacklisted, -2 stranger, -3 self.
     */
    public int relation;
    public Integer impressionCount;
    public Integer photoCount;
    public String weiboId;
    public String renrenId;

    /**
     * Where the user works.
     */
    public static final class Work implements Serializable {
        public String company;
        public String position;
    }
}
