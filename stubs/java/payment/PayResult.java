/* Stand-in for the second copy of the Alipay SDK's result checker (no registry serves it; billing): called members only. */
package payment;

public class PayResult {
    private final alipay.PayResult result;

    public PayResult(String text) {
        result = new alipay.PayResult(text);
    }

    /** As alipay.PayResult.check(): 0 = nothing to check, 1 = the sign could not be verified. */
    public int getStatus() {
        return result.check();
    }
}
