package belrilor.biewang.sport.model;

/**
 * The user's sport totals and daily averages. beatPercent is text such as "80%".
 */
public final class StatisticsData extends BaseEntity {

    public int totalMinutes;
    public int totalTimes;
    public int totalCalories;
    public int dailyMinutes;
    public int dailyCalories;
    public String beatPercent;
}
