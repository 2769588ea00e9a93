package belrilor.biewang.sport.model;

/**
 * An amateur team. The screens read the same value under several names (logo/logoUrl,
 * score/levelScore, creator/leader/owner), so the parser fills each of them.
 */
public final class TeamInfo extends BaseEntity {

    public Integer teamId;
    public String name;
    public String logo;
    public String logoUrl;
    public Integer score;
    public Integer levelScore;
    /**
     * The creator's user id; userId, leaderId and ownerId hold the same value.
     */
    public Integer creatorId;
    public Integer userId;
    public Integer leaderId;
    public Integer ownerId;
    public String creatorName;
    public String leaderName;
    public String ownerNickname;
    public String creatorAvatar;
    public String leaderAvatar;
    public String ownerAvatar;
    public Integer memberCount;
    public String introduction;
    public String activeArea;
    public String homeColor;
    public String awayColor;
    public int strategyFlag;
    public String strategyText;
    public int recruitFlag;
    public String recruitText;
    public boolean joined;
    /**
     * The team's chat group id; empty while the locker room is closed.
     */
    public String lockerRoomUrl;
    public String title;
    public String caption;
}
