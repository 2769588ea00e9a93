/*
 * Compares two city entries by their value field, ignoring case, which gives CityProvider its
 * ascending order by city code.
 */
package belrilor.biewang.sport.data;

import java.util.Comparator;

import belrilor.biewang.sport.model.Attribute;

/** 城市拼音码比较器 */
final class CityProviderComparator implements Comparator {

    final CityProvider owner;

    CityProviderComparator(CityProvider owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(final Object lhs, final Object rhs) {
        Attribute a1 = (Attribute)lhs;
        Attribute a2 = (Attribute)rhs;
        return a1.value.compareToIgnoreCase(a2.value);
    }
}
