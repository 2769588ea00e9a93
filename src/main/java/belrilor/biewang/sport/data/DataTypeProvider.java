/*
 * Caches the sport type asset array and wraps it in a new TypeSelection on each call. Each wrapper
 * builds its own item objects, so selection state is not shared between callers.
 */
package belrilor.biewang.sport.data;

import org.json.JSONArray;

/**
 * 体育数据类型
 */
public final class DataTypeProvider {

    private JSONArray cachedTypes;

    final DataHub owner;

    public DataTypeProvider(DataHub dataHub) {
        this.owner = dataHub;
    }

    /** 读取项目类型资料 */
    public final TypeSelection getTypes() {
        // A null array from the reader leaves the cache null, so the next call reads the asset
        // again.
        if (cachedTypes == null) {
            try {
                cachedTypes = owner.reader.readJsonAsset("data_types.json");
            } catch (Exception e) {
                e.printStackTrace();
                cachedTypes = null;
            }
        }
        return new TypeSelection(owner, cachedTypes);
    }
}
