package belrilor.biewang.sport.model;

/**
 * A sports place. location is never null; photo is a file name, "" when there is none.
 */
public final class Place2 extends BaseEntity {

    public String name;
    public String address;
    public String phone;
    public String intro;
    public String photo = "";
    /**
     * Space-separated sport types.
     */
    public String sportType;
    /**
     * Kilometres as text; null until known.
     */
    public String distance;
    public final Place location = new Place();
}
