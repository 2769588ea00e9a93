/*
 * Builds the friend-relationship and relationship-category calls. Each method fills a new
 * parameter map, so that credentials added by one request never leak into another, and starts
 * either a RequestTask subclass or a PlainRequest. Category creation passes the Category object
 * along so that its task can store the id the server returns.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.model.Category;

/**
 * 关系
 */
public final class RelationshipApi extends BaseApi {

    /**
     * 对应网络API /relationship/add/.
     * <p>
     * 添加关系
     *
     * @param friendId
     * @param categoryId
     */
    public final void addRelationship(int friendId, int categoryId, ResponseCallback callback) {
        String url = buildUrl("relationship/add/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(friendId));
        params.put("cat", String.valueOf(categoryId));
        // alias is always sent as an empty string; callers cannot set it through this method.
        params.put("alias", "");

        // The reply is parsed by parseRelationship before it reaches onData.
        new RelationshipAddTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API /relationship-cat/add.
     * <p>
     * 创建关系类别
     *
     * @param category
     */
    public final void addRelationshipCategory(Category category, ResponseCallback callback) {
        String url = buildUrl("relationship-cat/add/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("name", category.name);
        params.put("icon", category.iconName);

        // The category itself is handed to the task, which writes the parsed id into category.id
        // on success. category must be non-null, or category.name throws here first.
        new RelationshipCategoryAddTask(this, this, url, params, callback, category).run();
    }

    /**
     * 对应网络API /relationship-cat/delete/.
     * <p>
     * 删除关系类别
     *
     * @param categoryId
     */
    public final void deleteRelationshipCategory(int categoryId, ResponseCallback callback) {
        String url = buildUrl("relationship-cat/delete/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(categoryId));

        new PlainRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API /relationship/.
     * <p>
     * 拉取关系列表
     */
    public final void getRelationships(ResponseCallback callback) {
        String url = buildUrl("relationship/");

        // There are no query fields; since RelationshipListTask goes through BaseApi.request, only
        // uid and access_token are added when they are set.
        HashMap<String, String> params = new HashMap<String, String>();

        new RelationshipListTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API /relationship/update.
     * <p>
     * 更新关系
     *
     * @param friendId
     * @param categoryId
     */
    public final void updateRelationshipCategory(int friendId, int categoryId, ResponseCallback callback) {
        String url = buildUrl("relationship/update/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(friendId));
        params.put("value", String.valueOf(categoryId));
        // The update names the changed column through field, here cat, and carries the new
        // category id in value.
        params.put("field", "cat");

        new PlainRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API /relationship/delete.
     * <p>
     * 删除关系
     *
     * @param fansId
     */
    public final void delete(int fansId, ResponseCallback callback) {
        String url = buildUrl("relationship/delete/");

        Map<String, String> params = new HashMap<String, String>();
        // The relationship to remove is chosen by user_id alone, the same key that addRelationship
        // uses.
        params.put("user_id", String.valueOf(fansId));

        new PlainRequest(this, url, params, callback).run();
    }
}
