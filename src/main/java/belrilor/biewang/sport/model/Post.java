/*
 * Data holder for a post. extra starts as an empty string, and price and sortOrder start at 0.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Post extends BaseEntity {

    public String title;
    public String summary;
    public String tags;
    /**
     * Final and created in the constructor, so it is never null. Callers fill in its fields rather
     * than replacing it.
     */
    public final Place place;
    public String author;
    public String cover;
    public String extra = "";
    public boolean pinned;
    public Double price = 0.0;
    public Integer rating;
    public Integer shares;
    public String link;
    public int refId;
    public Date publishedAt;
    public int userId;
    public String category;
    public Integer sortOrder = 0;
    public int views;
    public int likes;

    public Post() {
        place = new Place();
    }
}
