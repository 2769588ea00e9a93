/*
 * A serializable location with coordinates that default to 0, plus a name and address parts.
 */
package belrilor.biewang.sport.model;

import android.text.TextUtils;

import java.io.Serializable;

public final class Place implements Serializable {

    public double latitude = 0;
    public double longitude = 0;
    public String name;
    public String address;
    public String city;
    public String district;

    /**
     * Returns false for both a null name and an empty name.
     */
    public final boolean hasName() {
        return !TextUtils.isEmpty(name);
    }
}
