/*
 * Gives the districts of a named city. The first call reads the city asset through the hub's
 * shared reader and keeps the parsed entries in memory for later calls. Entries go into a list
 * sorted by code and a map keyed by name, and lookups here read only the map.
 */
package belrilor.biewang.sport.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import belrilor.biewang.sport.model.Attribute;

/**
 * 本地城市资料
 */
public final class CityProvider {

    /**
     * Entries with the city name in key, its code in value and its district names in values.
     */
    private ArrayList cachedCities;
    private HashMap cityByName; // city by name

    private Comparator comparator; // by pin yin

    final DataHub owner;

    public CityProvider(DataHub owner) {
        this.owner = owner;
        this.comparator = new CityProviderComparator(this);
    }

    /**
     * 指定城市中添加的行政区域
     * @param city 城市名称，这里需要与资源名单中一致
     * @return 行政区域名称一览表
     */
    public final List getDistricts(String city) {
        // Loading runs only while a cache is null. If it fails partway, both caches are already
        // non-null, so later calls use whatever was read and never retry.
        if (cachedCities == null || cityByName == null) {
            this.cachedCities = new ArrayList();
            this.cityByName = new HashMap();
            // read from json asset
            try {
                // A null array from the reader throws on length(), and the exception is caught,
                // leaving both caches empty.
                JSONArray array = owner.reader.readJsonAsset("data_cities.json");
                final int count = array.length();
                for (int i = 0; i < count; i++) {
                    final Attribute item = new Attribute();
                    JSONObject jc = array.getJSONObject(i);
                    item.key = jc.getString("city");
                    item.value = jc.getString("code");
                    item.values = DataHub.parseStrings(jc.getJSONArray("district"));
                    cachedCities.add(item);
                    cityByName.put(item.key, item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 按照拼音排序
            if (cachedCities != null) {
                Collections.sort(cachedCities, comparator);
            }
        }
        List districts = null;
        // An unknown name gives null; a found city yields a new mutable copy of its district
        // array.
        Attribute found = (Attribute)cityByName.get(city);
        if (found != null) {
            districts = new ArrayList(Arrays.asList(found.values));
        }
        return districts;
    }
}
