/*
 * Holds the account's email, status, type and subscription end, with clear to reset them and a
 * remember-me flag.
 */
package app.vpn.auth;

public interface AccountStore {
    int getAccountStatus();

    void setAccountEmail(String accountEmail);

    void setAccountStatus(int accountStatus);

    void setSubscriptionEnd(long subscriptionEnd);

    int getAccountType();

    void setAccountType(int accountType);

    long getSubscriptionEnd();

    void clear();

    String getAccountEmail();

    boolean isRememberMe();
}
