/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.Serializable;

/** The content of a message. */
public abstract class MessageBody implements Serializable {
    private static final long serialVersionUID = 1L;
}
