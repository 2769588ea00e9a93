/*
 * Subclass of BaseApi that declares no members of its own.
 */
package belrilor.biewang.sport.request;

public final class PlaceholderApi extends BaseApi {
}
