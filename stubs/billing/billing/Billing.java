package billing;

/**
 * Stand-in for the payment service: every payment is answered unpaid.
 */
public class Billing {
    public static boolean pay() {
        return false;
    }
}
