/*
 * Data holder for a ticket's code, title, quantity, validity date, seat and gate.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Ticket extends BaseEntity {

    public String code;
    public String title;
    public int quantity;
    public Date validUntil;
    public String seat;
    public String gate;
}
