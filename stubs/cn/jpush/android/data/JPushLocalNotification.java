// Stand-in for JPush's local notification (cn.jpush.android.data.JPushLocalNotification): the members the app calls.
package cn.jpush.android.data;

/**
 * One reminder: what to show and when (ms since the epoch). This stand-in shows every notification with the
 * same plain style and passes no extras, so the builder id and the extras are not kept.
 */
public class JPushLocalNotification {
    private long notificationId;
    private long broadcastTime;
    private String title;
    private String content;

    public void setBuilderId(long builderId) {
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setExtras(String extras) {
    }
}
