/*
 * Data holder for a venue. latitude, longitude and rating are boxed and start null, so callers
 * must check them before unboxing.
 */
package belrilor.biewang.sport.model;

public final class Venue extends BaseEntity {

    public Double latitude;
    public String phone;
    public String city;
    public String intro;
    public String name;
    public String district;
    public Double longitude;
    public int capacity;
    public String address;
    public Integer rating;
    public String tradeNo;
    public String body;
}
