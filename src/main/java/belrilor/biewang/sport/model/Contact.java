package belrilor.biewang.sport.model;

/**
 * One row of the friend registry: a user the logged-in user has a relationship with.
 */
public final class Contact extends BaseEntity {

    public Integer userId;
    public String name;
    public String face;
    public String remark;
    public int categoryId;
    public int followState;
    public int relationType;
}
