// Stand-in for the Baidu news-feed ad view (com.library.view.baidu, not available here). It shows nothing.
package com.library.view.baidu;

import android.content.Context;
import android.widget.FrameLayout;

public class FAdsBaiduView extends FrameLayout {

    public FAdsBaiduView(Context context) {
        super(context);
    }

    public void setExample1(String adId) {
    }

    public void setExample2(String adId) {
    }

    public void setExample3(String adId) {
    }

    public void setExample6(String adId) {
    }
}
