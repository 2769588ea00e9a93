/*
 * An empty class with no state or methods; LocalDataStore holds one instance.
 */
package belrilor.biewang.sport.data;

public final class ReservedRepo {
}
