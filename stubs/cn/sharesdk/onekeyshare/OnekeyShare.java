// Stand-in for ShareSDK's one-key share panel (cn.sharesdk.onekeyshare.OnekeyShare): no share client is there,
// so showing it says so.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

/** The values to share. Nothing can be sent without a client, so they are not kept. */
public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void show(Context context) {
        Toast.makeText(context, "未安装分享客户端", Toast.LENGTH_SHORT).show();
    }
}
