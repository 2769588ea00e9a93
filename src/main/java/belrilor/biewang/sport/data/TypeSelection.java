/*
 * Builds the sport type catalogue from a JSON array of groups, each with a name and a list of
 * items that have a key and a color, and tracks which items are selected. The flat item list, the
 * key map and the per-group lists share the same Setting objects, so a change made through
 * selectKeys shows in every view. Selection goes in and out as a space-separated key string:
 * selectKeys reads it and toString writes it.
 */
package belrilor.biewang.sport.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import belrilor.biewang.sport.model.Setting;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 项目类型列表
 */
public final class TypeSelection {

    /** 项目分组 */
    private final ArrayList groups;
    /** 项目选择 */
    private final ArrayList items;
    /**
     * Maps each key to its Setting; with a repeated key, the map keeps the last item while the
     * lists keep every copy.
     */
    private final HashMap itemByKey;
    /**
     * Maps each group name to its Settings in file order; a repeated group name replaces the
     * earlier list while groups keeps both names.
     */
    private final HashMap itemsByGroup;

    final DataHub owner;

    TypeSelection(DataHub dataHub, JSONArray ja) {
        this.owner = dataHub;
        this.groups = new ArrayList();
        this.items = new ArrayList();
        this.itemByKey = new HashMap();
        this.itemsByGroup = new HashMap();
        loadItems(ja);
    }

    /**
     * A null array leaves everything empty. A parse error stops loading at that point and keeps
     * what was read so far. The group being read at that moment has its name in groups and its
     * partial items in items, but no entry in itemsByGroup.
     */
    private void loadItems(JSONArray ja) {
        try {
            if (ja != null) {
                final int count = ja.length();
                for (int i = 0; i < count; i++) {
                    final JSONObject group = ja.getJSONObject(i);
                    final String name = group.getString("group");
                    groups.add(name);
                    // read items
                    final JSONArray array = group.getJSONArray("items");
                    final int size = array.length();
                    ArrayList list = new ArrayList();
                    for (int j = 0; j < size; j++) {
                        final JSONObject value = array.getJSONObject(j);
                        Setting setting = new Setting();
                        setting.key = value.getString("key");
                        // The item's color string is held in value.
                        setting.value = value.getString("color");
                        list.add(setting);
                        items.add(setting);
                        itemByKey.put(setting.key, setting);
                    }
                    itemsByGroup.put(name, list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 项目分组一览 */
    public final ArrayList getGroups() {
        // Returns the internal list itself, so a change made by a caller changes this object.
        return groups;
    }

    /**
     * 指定分组的具体项目类型
     * @param group 分组名称
     * @return 类型列表
     */
    public final ArrayList getGroupItems(String group) {
        // An unknown group gives null.
        return (ArrayList)itemsByGroup.get(group);
    }

    /**
     * 读取所有项目类型
     * @return 类型列表
     */
    public final ArrayList getAllItems() {
        return items;
    }

    /**
     * 指定分组内的项目关键字
     */
    public final ArrayList getKeys(final String group) {
        ArrayList keys = new ArrayList();
        // The group must exist: an unknown name makes this lookup return null, and the loop then
        // throws NullPointerException.
        ArrayList items = (ArrayList)itemsByGroup.get(group);
        for (Setting item : (ArrayList<Setting>)items) {
            keys.add(item.key);
        }
        return keys;
    }

    /** 指定分组中选取的类型数 */
    public final int countSelected(final String group) {
        // Same rule as getKeys: an unknown group gives null here and the loop throws.
        ArrayList items = (ArrayList)itemsByGroup.get(group);
        int selected = 0;
        for (Setting item : (ArrayList<Setting>)items) {
            if (item.enabled) {
                ++selected;
            }
        }
        return selected;
    }

    /** 按分组的项目类型表 */
    public final HashMap getItemsByGroup() {
        return itemsByGroup;
    }

    /** 清空原有的选择类型并设置新的选择类型 */
    public final void selectKeys(String keys) {
        // remove selected status
        for (Setting item : (ArrayList<Setting>)items) {
            item.enabled = false;
        }
        // set selected keys
        if (!TextUtils.isEmpty(keys)) {
            // Splits on single spaces, so "run  swim" gives "run", "" and "swim"; the empty piece
            // and any unknown key find no item and are ignored.
            for (String key : keys.split(" ")) {
                Setting item = (Setting)itemByKey.get(key);
                if (item != null) {
                    item.enabled = true;
                }
            }
        }
    }

    /** 输出选取的项目 */
    @Override
    public final String toString() {
        // Keys come out in catalogue order, not in the order passed to selectKeys, so selecting "b
        // a" where a comes first gives "a b"; trim drops the trailing space, and no selection
        // gives "".
        StringBuilder builder = new StringBuilder();
        for (Setting item : (ArrayList<Setting>)items) {
            if (item.enabled) {
                builder.append(item.key).append(" ");
            }
        }
        return builder.toString().trim();
    }
}
