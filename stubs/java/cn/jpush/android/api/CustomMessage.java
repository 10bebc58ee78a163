// Stand-in for the JPush SDK's CustomMessage: a push delivered to the app only (title, message, content type,
// extra JSON).
package cn.jpush.android.api;

public class CustomMessage {

    public String title;
    public String message;
    public String contentType;
    public String extra;
}
