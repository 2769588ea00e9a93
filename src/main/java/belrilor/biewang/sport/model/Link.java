/*
 * A titled link held as an entity with an id.
 */
package belrilor.biewang.sport.model;

public final class Link extends BaseEntity {

    public String title;
    public String url;
}
