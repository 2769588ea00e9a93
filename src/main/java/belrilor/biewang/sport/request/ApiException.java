/*
 * Checked exception built from a numeric code and a detail string, of which only the detail has a
 * getter.
 */
package belrilor.biewang.sport.request;

public final class ApiException extends Exception {

    private int errorCode;
    private String detail;

    public ApiException(int code, String detail) {
        this.errorCode = code;
        this.detail = detail;
    }

    public final String getDetail() {
        return detail;
    }
}
