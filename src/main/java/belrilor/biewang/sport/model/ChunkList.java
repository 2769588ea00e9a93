/*
 * Wraps an untyped list of items as an entity with an id. The no-argument constructor leaves the
 * list null.
 */
package belrilor.biewang.sport.model;

import java.util.List;

public final class ChunkList extends BaseEntity {

    public List items;

    public ChunkList() {
    }

    public ChunkList(List items) {
        this.items = items;
    }
}
