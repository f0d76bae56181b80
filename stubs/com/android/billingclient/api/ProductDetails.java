// Stand-in for Play Billing's ProductDetails. The stand-in billing is never connected, so none is ever listed.
package com.android.billingclient.api;

public class ProductDetails {
    private ProductDetails() {
    }
}
