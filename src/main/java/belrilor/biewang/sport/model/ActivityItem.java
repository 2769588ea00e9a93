/*
 * Holds one coach as parseCoaches reads it. Age, gender, height, weight and years stay text
 * exactly as sent, while userId and memberCount read 0 when the reply leaves them out.
 */
package belrilor.biewang.sport.model;

/**
 * A coach, as the coach list and the coach detail screen show it.
 */
public final class ActivityItem extends BaseEntity {

    public Integer userId;
    public String imageUrl;
    public String eventName;
    public String venueName;
    public String description;
    public String date;
    public String time;
    public Integer memberCount;
    public String name;
    public String subtitle;
    public String avatar;
    public String age;
    public String gender;
    public String height;
    public String weight;
    public String years;
    public String phone;
    public String intro;
    public String skills;
    public String certificates;
    public String tags;
    public String city;
}
