/*
 * Data holder for a trip. origin, destination, vehicle and notes start as empty strings rather
 * than null. The dates and rating start null, and the numbers start at zero.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Journey extends BaseEntity {

    public String name;
    public String origin = "";
    public String destination = "";
    public Date startTime;
    public String vehicle = "";
    public int passengers;
    public String notes = "";
    public Date arrivalTime;
    public Integer rating;
    public double distanceKm;
    public double durationHours;
    public Date endTime;
    public int shopId;
}
