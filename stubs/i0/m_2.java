// Stand-in for Glide's RequestManagerTreeNode under its minified name: holds the real one.
package i0;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public class m_2 {
    public final RequestManagerTreeNode delegate;

    public m_2(RequestManagerTreeNode delegate) {
        this.delegate = delegate;
    }
}
