package belrilor.biewang.sport.model;

import java.util.Date;

/**
 * One row of the friend registry: a user the logged-in user has a relationship with.
 */
public final class Contact extends BaseEntity {

    public Integer userId;
    public String name;
    public String face;
    public String avatar;
    public String description;

    public String remark;
    public int categoryId;
    public int followState;
    public int relationType;
    public String imageUrl;
    public String title;
    public String summary;
    public Date publishedAt;
    public String tag;
    public String picture;
    public String video;
    public String quantity;
    public String typeCode;
    public String label;
    public String value;
    public String kind;
    public String note;
    public String amount;
}
