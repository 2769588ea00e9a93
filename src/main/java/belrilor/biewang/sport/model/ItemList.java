/*
 * A named list of items with an enabled flag that starts true. The two-argument constructor stores
 * the group name in name.
 */
package belrilor.biewang.sport.model;

import java.util.List;

public final class ItemList extends BaseEntity {

    public String name;
    public boolean enabled = true;
    public List items;

    public ItemList() {
    }

    public ItemList(String groupName, List items) {
        this.name = groupName;
        this.items = items;
    }
}
