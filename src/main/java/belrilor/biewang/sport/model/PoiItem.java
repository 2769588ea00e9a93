package belrilor.biewang.sport.model;

/**
 * A community (a named place from a POI search): name, POI uid, people count and address.
 */
public final class PoiItem extends BaseEntity {

    public String name;
    /**
     * Shown in the grids; the same value as name.
     */
    public String title;
    public String uid;
    public Integer count;
    /**
     * The address line.
     */
    public String profile;

    public PoiItem(String name, String uid, int count, String address) {
        this.name = name;
        this.title = name;
        this.uid = uid;
        this.count = count;
        this.profile = address;
    }
}
