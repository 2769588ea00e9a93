/*
 * Data holder for a login session with token, client, device, region and paging details. Every
 * field starts at its language default: numbers are 0 and references are null.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public final class Session extends BaseEntity {

    public int userId;
    public String token;
    public String ip;
    public String userAgent;
    public int loginCount;
    public Date loginAt;
    public Date expireAt;
    public int deviceType;
    public String deviceId;
    public String region;
    public int platform;
    public int retries;
    public int pageNo;
    public String channel;
    public int pageSize;
    public String referrer;
    public int clubId;
}
