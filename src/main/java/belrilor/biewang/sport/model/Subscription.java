/*
 * Data holder for a subscription's channel, plan, length, token, expiry and renewal settings. Its
 * Integer fields start null.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Subscription extends BaseEntity {

    public String channel;
    public Integer months;
    public String token;
    public String plan;
    public Date expireAt;
    public String note;
    public Integer autoRenew;
    public Integer planId;
    public Integer retries;
}
