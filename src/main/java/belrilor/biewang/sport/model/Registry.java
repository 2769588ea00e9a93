/*
 * Keeps contacts in an ordered list plus a map keyed by userId. Keeps categories in a list plus a
 * map keyed by id. addItem and removeItem update a contact's list and map together, so both hold
 * the same contacts.
 */
package belrilor.biewang.sport.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class Registry {

    public final ArrayList items = new ArrayList();
    public final HashMap itemsById = new HashMap();
    public final ArrayList categories = new ArrayList();
    public final HashMap categoriesById = new HashMap();

    /**
     * The int is boxed for both get and remove, which matches the Integer keys that addItem
     * stores. An unknown id does nothing.
     */
    public final void removeItem(int id) {
        Contact item = (Contact) itemsById.get(id);
        if (item != null) {
            itemsById.remove(Integer.valueOf(id));
            items.remove(item);
        }
    }

    /**
     * Unlike addItem, this adds without checking the id. The list keeps every call, while the map
     * holds only the last category for each id.
     */
    public final void addCategory(Category category) {
        categories.add(category);
        categoriesById.put(category.id, category);
    }

    public final void addItem(Contact item) {
        if (!itemsById.containsKey(item.userId)) {
            items.add(item);
            itemsById.put(item.userId, item);
        }
    }

    public final boolean hasItem(int id) {
        boolean result = itemsById.containsKey(id);
        return result;
    }

    /**
     * Returns a new list, in insertion order, of the contacts whose categoryId equals type. It is
     * empty when none match.
     */
    public final ArrayList findItemsByType(int type) {
        ArrayList result = new ArrayList();
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            Contact item = (Contact) iter.next();
            if (item.categoryId == type) {
                result.add(item);
            }
        }
        return result;
    }
}
