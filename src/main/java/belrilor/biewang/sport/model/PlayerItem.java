package belrilor.biewang.sport.model;

import java.util.Date;

/**
 * A player row: name, avatar URL and the date shown as a tag.
 */
public final class PlayerItem extends BaseEntity {

    public String name;
    public String avatarUrl;
    public int type;
    public Date date;

    public PlayerItem(String name, String avatarUrl, int type, Date date) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.date = date;
    }
}
