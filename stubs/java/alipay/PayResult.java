/* Stand-in for the Alipay SDK's result checker (no registry serves it; billing): called members only. */
package alipay;

public class PayResult {
    private final String result;

    public PayResult(String text) {
        result = field(text, "result");
    }

    private static String field(String text, String key) {
        if (text == null) {
            return "";
        }
        String start = key + "={";
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        int to = text.indexOf("}", from);
        return to < 0 ? "" : text.substring(from, to);
    }

    /**
     * The sign check of the result: 0 = nothing to check (no result part), 1 = the sign could not
     * be verified (the stand-in has no Alipay public key, so a result part never passes).
     */
    public int check() {
        return result.length() == 0 ? 0 : 1;
    }
}
