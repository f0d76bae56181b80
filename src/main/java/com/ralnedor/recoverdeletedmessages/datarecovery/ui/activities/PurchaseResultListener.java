package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities;

/** Listener type of MainActivity.purchaseResultListener. */
public interface PurchaseResultListener {
}
