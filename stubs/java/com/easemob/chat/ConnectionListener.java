/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public interface ConnectionListener {
    void onConnected();

    void onConnecting(String progress);

    void onDisConnected(String error);

    void onReConnected();

    void onReConnecting();
}
