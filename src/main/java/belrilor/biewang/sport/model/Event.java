/*
 * Data holder for an event: dates, venue, organizer, category, status, capacity, attendance count,
 * a ticket string and a reference id.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Event extends BaseEntity {

    public String name;
    public Date startDate;
    public Date endDate;
    public String venue;
    public String organizer;
    public String category;
    public String status;
    public int capacity;
    public int attendees;
    public String ticket;
    public int refId;
}
