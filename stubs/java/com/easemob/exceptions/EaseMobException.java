/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.exceptions;

public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
