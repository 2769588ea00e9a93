/*
 * Data holder for a dated schedule slot with start and end hours, a repeat rule and notes.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Schedule extends BaseEntity {

    public String title;
    public Date date;
    public int startHour;
    public int endHour;
    public String repeat;
    public String notes;
}
