package belrilor.biewang.sport.model;

/**
 * A match (tournament) as listed and shown by the match screens.
 */
public final class MatchDetail extends BaseEntity {

    public String title;
    public String content;
    public String imageUrl;
    public String caption;
    public Integer clubId;
    public String url;
    public String homeUrl;
    public String awayUrl;
}
