// Stand-in for ShareSDK's platform (cn.sharesdk.framework.Platform): sharing needs the platform's client app
// (WeChat, QQ), which is not there, so the client is never valid and nothing is shared.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
    }

    public void share(ShareParams params) {
    }

    /** What is shared. Nothing can be sent without the client, so the values are not kept. */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(android.graphics.Bitmap imageData) {
        }

        public void setUrl(String url) {
        }
    }
}
