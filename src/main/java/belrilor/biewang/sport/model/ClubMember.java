package belrilor.biewang.sport.model;

/**
 * One member of a club. role is "creator", "admin" or anything else for a plain member.
 */
public final class ClubMember extends BaseEntity {

    public int userId;
    public String name;
    public String avatarUrl;
    public String role;
    /**
     * The gender value, compared with value_sex_male / value_sex_female.
     */
    public String status;
    public String subtitle;
    public String description;
    public String badgeUrl;
    public String flagUrl;
}
