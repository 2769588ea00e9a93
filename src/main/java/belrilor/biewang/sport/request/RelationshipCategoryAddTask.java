/*
 * On success, parses the id with ResponseParsers.parseId, writes it into the Category passed in
 * and returns it, so the caller's object and onData both get the id.
 */
package belrilor.biewang.sport.request;

import java.util.Map;

import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.utils.ResponseParsers;

final class RelationshipCategoryAddTask extends RequestTask {
    final RelationshipApi owner;
    private final Category category;

    RelationshipCategoryAddTask(RelationshipApi owner, BaseApi api, String url, Map<String, String> params, ResponseCallback cb, Category category) {
        super(api, url, params, cb);
        this.owner = owner;
        this.category = category;
    }

    @Override
    protected final Object parseResponse(String result) {
        category.id = ResponseParsers.parseId(result);
        return category.id;
    }
}
