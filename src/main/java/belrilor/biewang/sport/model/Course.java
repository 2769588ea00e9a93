/*
 * Data holder for a scheduled course. The Integer fields capacity, enrolled, price and refId stay
 * null until they are set.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Course extends BaseEntity {

    public String name;
    public Date startTime;
    public String venue;
    public String coach;
    public Integer capacity;
    public Integer enrolled;
    public Integer price;
    public String description;
    public Integer refId;
}
