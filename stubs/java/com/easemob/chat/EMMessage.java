/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

public class EMMessage {
}
