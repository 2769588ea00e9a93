/*
 * A final class that declares no fields or methods.
 */
package belrilor.biewang.sport.utils;

public final class SocialUtils {
}
