/*
 * Wraps an untyped list of items as an entity with an id. The no-argument constructor leaves the
 * list null.
 */
package belrilor.biewang.sport.model;

import java.util.List;

public final class ItemBag extends BaseEntity {

    public List items;

    public ItemBag() {
    }

    public ItemBag(List items) {
        this.items = items;
    }
}
