package billing;

/**
 * Stand-in for the payment service: every payment stays unpaid unless a test sets paid.
 */
public class Billing {
    public static boolean paid;

    public static boolean pay() {
        return paid;
    }
}
