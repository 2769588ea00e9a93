/*
 * Data holder for a merchant's profile, contact details and location. status starts at 0, while
 * the other Integer fields start null.
 */
package belrilor.biewang.sport.model;

public final class Merchant extends BaseEntity {

    public String name;
    public String logo;
    public Integer rating;
    public Integer orders;
    public String phone;
    public String hours;
    public String description;
    public Integer distance;
    public String website;
    public String address;
    public String category;
    public Integer status = 0;
}
