/*
 * Wraps an untyped list of items as an entity with an id. The no-argument constructor leaves the
 * list null.
 */
package belrilor.biewang.sport.model;

import java.util.List;

public final class BatchList extends BaseEntity {

    public List items;

    public BatchList() {
    }

    public BatchList(List items) {
        this.items = items;
    }
}
