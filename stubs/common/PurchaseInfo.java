// Stand-in for Play Billing's AcknowledgePurchaseParams under the name the app's copied acknowledge code uses.
package common;

public class PurchaseInfo {
    public String purchaseToken;
}
