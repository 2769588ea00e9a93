/*
 * Banner data with a title and content, plus the inherited id.
 */
package belrilor.biewang.sport.model;

public final class Banner extends BaseEntity {

    public String title;
    public String content;
}
