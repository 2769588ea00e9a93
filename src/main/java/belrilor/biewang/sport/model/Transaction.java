/*
 * Data holder for a typed transaction with amount, fee, reference, date and note.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Transaction extends BaseEntity {

    public String type;
    public int amount;
    public String reference;
    public Date date;
    public String note;
    public int fee;
}
