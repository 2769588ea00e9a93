/*
 * A named, ordered group with an icon. The two shared constants are fixed groups with ids 0 and
 * -1, built through the private constructor. The public constructors leave id at 0, the same id as
 * DEFAULT_GROUP, until one is assigned.
 */
package belrilor.biewang.sport.model;

public final class Category extends BaseEntity {

    public static final Category DEFAULT_GROUP =
            new Category(0, "我的好友", "icon_category_default.png");
    public static final Category BLACKLIST_GROUP =
            new Category(-1, "黑名单", "icon_category_blacklist.png");

    public String name;
    public int sortOrder;
    public String iconName;

    private Category(int id, String name, String iconName) {
        this.id = id;
        this.name = name;
        this.iconName = iconName;
    }

    public Category() {
    }

    public Category(String name, String iconName, int sortOrder) {
        this.name = name;
        this.iconName = iconName;
        this.sortOrder = sortOrder;
    }
}
