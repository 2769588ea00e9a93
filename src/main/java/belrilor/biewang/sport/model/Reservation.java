/*
 * Data holder for a booking. state starts at 1, and the other Integer fields start null.
 */
package belrilor.biewang.sport.model;

public final class Reservation extends BaseEntity {

    public String name;
    public Integer state = 1;
    public Integer quantity;
    public Integer price;
    public Integer discount;
    public String note;
}
