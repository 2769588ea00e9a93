/*
 * Data holder for a transfer between two int ids, with code, status, time and note.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Transfer extends BaseEntity {

    public String code;
    public int from;
    public int to;
    public String status;
    public Date time;
    public String note;
}
