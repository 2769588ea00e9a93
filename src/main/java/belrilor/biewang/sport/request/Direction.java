/*
 * Two-value flag that UserApi converts with flagParam before sending impression and album queries.
 */
package belrilor.biewang.sport.request;

public enum Direction {
  Before, After
}
