/*
 * Loads the city asset once into a singleton. It keeps a list sorted by code for display and a map
 * keyed by name for lookups. The first getInstance call uses its context to read the asset, and
 * later calls reuse that instance. Queries read the shared list and map: names in sorted order,
 * one city's districts, substring search over names and codes, and the uppercase first letter of a
 * code for index grouping.
 */
package belrilor.biewang.sport.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import belrilor.biewang.sport.model.Attribute;

/**
 * 城市名单
 */
public final class CityList {

    /** 单例 */
    private static CityList instance = null;

    /**
     * Each entry holds the city name in key, its code in value and its district names in values;
     * the list is sorted by code once loading ends.
     */
    private ArrayList cities; // 城市列表
    /**
     * Maps each city name to the same entry object held in cities; with a duplicate name, the map
     * keeps the later entry while the list holds both.
     */
    private HashMap cityByName; // city by name

    /** 按照城市拼音排序 */
    private Comparator comparator = new CityCodeComparator(this);

    /** Private constructor */
    private CityList(Context context) {
        // 读取城市数据
        this.cities = new ArrayList();
        this.cityByName = new HashMap();

        InputStream is = null;
        // A failure such as a missing asset, bad JSON or a missing field is printed. The entries
        // read before it are kept, unsorted, because the sort runs only after the loop.
        try {
            AssetManager am = context.getAssets();
            is = am.open("data_cities.json", AssetManager.ACCESS_UNKNOWN);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String jsonText = new String(buffer, "utf-8");
            JSONArray json = new JSONArray(jsonText);
            int count = json.length();
            for (int i = 0; i < count; i++) {
                final Attribute city = new Attribute();
                JSONObject jc = json.getJSONObject(i);
                city.key = jc.getString("city");
                city.value = jc.getString("code");
                city.values = parseDistricts(jc.getJSONArray("district"));
                this.cities.add(city);
                this.cityByName.put(city.key, city);
            }

            // 按照拼音排序
            Collections.sort(cities, comparator);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static CityList getInstance(Context context) {
        if (instance == null) {
            instance = new CityList(context);
        }
        return instance;
    }

    /**
     * Collects each district string; an element that getString rejects is skipped instead of
     * failing the whole city.
     */
    private static String[] parseDistricts(JSONArray ds) {
        int count = ds.length();
        ArrayList list = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                list.add(ds.getString(i));
            } catch (Exception ex) {
            }
        }
        return (String[])list.toArray(new String[0]);
    }

    /** 读取城市名单 */
    public final List getCityNames() {
        // Names come out in the code order set by the sort in the constructor.
        ArrayList names = new ArrayList();
        for (Attribute city : (ArrayList<Attribute>)cities) {
            names.add(city.key);
        }
        return names;
    }

    /** 查找城市中的所有行政区域 */
    public final List getDistricts(String city) {
        // An unknown city gives null; a known one gives a new mutable copy, so callers can change
        // it without touching the stored array.
        List districts = null;
        Attribute province = (Attribute)cityByName.get(city);
        if (province != null) {
            districts = new ArrayList(Arrays.asList(province.values));
        }
        return districts;
    }

    /**
     * 查找城市名称
     */
    public final ArrayList searchCities(final String key) {
        ArrayList matched = new ArrayList();
        // A null or empty key gives an empty list. Name matching is a case-sensitive substring
        // test, while code matching lowercases both sides, so the key "SH" matches any code
        // containing "sh".
        if (!TextUtils.isEmpty(key)) {
            for (Attribute city : (ArrayList<Attribute>)cities) {
                if (city.key.indexOf(key) != -1 ||
                    city.value.toLowerCase().indexOf(key.toLowerCase()) != -1) {
                    matched.add(city.key);
                }
            }
        }
        return matched;
    }

    /** Find city from the list */
    public final Attribute getCity(String key) {
        return (Attribute)cityByName.get(key);
    }

    /** Find the initial character */
    public final String getInitial(String key) {
        Attribute city = (Attribute)cityByName.get(key);
        // "#" is the result for an unknown city or for a code whose first character is not an
        // ASCII letter.
        String initial = "#";
        if (city != null) {
            // A code that is empty after trimming makes substring throw.
            String test = city.value.trim().substring(0, 1);
            // Only the single first character is tested: a code starting with 'g' yields "G", and
            // one starting with a digit keeps "#".
            if (Pattern.matches("^[A-Za-z]+$", test)) {
                initial = test.toUpperCase();
            }
        }
        return initial;
    }
}
