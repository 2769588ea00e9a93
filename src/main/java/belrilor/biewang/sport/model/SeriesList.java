/*
 * Wraps an untyped list of items as an entity with an id. The no-argument constructor leaves the
 * list null.
 */
package belrilor.biewang.sport.model;

import java.util.List;

public final class SeriesList extends BaseEntity {

    public List items;

    public SeriesList() {
    }

    public SeriesList(List items) {
        this.items = items;
    }
}
