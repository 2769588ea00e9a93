/* Stand-in for the second copy of the Alipay payment SDK (no registry serves it; billing): answers unpaid like alipay.AlipayPayer. */
package payment;

public class AlipayPayer extends alipay.AlipayPayer {
}
