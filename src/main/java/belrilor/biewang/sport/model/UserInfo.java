/*
 * Data holder for a user's profile, body measurements, progress, location and contact details.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class UserInfo extends BaseEntity {

    public int userId;
    public String nickname;
    public String avatarUrl;
    public int gender;
    public int age;
    public int height;
    public int weight;
    public int status;
    /**
     * An activity whose time is over (an invitation to it can no longer be answered).
     */
    public boolean expired;

    /**
     * A boxed Integer, so it starts null, unlike the int fields around it, which start at 0.
     */
    public Integer level;
    /**
     * Final and created in the constructor, so it is never null. Callers set its fields rather
     * than replacing it.
     */
    public final Place location;
    public int steps;
    public Date createdAt;
    public Date updatedAt;
    public String token;
    public String remark;
    public int goal;
    public int rank;
    public double balance;
    public boolean verified;
    public String country;
    public String province;
    public String city;
    public Date birthday;
    public String phone;
    public String email;
    public String signature;

    public UserInfo() {
        location = new Place();
    }
}
