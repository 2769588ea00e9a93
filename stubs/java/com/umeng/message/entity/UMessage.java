/* Stand-in for the Umeng push SDK (no registry serves it): called members only. */
package com.umeng.message.entity;

/** One push: the notification's title and text, the screen a tap opens, and the app's own data. */
public class UMessage {
    public String title;
    public String text;
    /** Class name of the activity a tap on the notification opens ("go_activity"). */
    public String activity;
    /** The app's data, as the sender wrote it. */
    public String custom;
}
