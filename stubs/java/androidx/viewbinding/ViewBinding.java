// Stand-in for androidx.viewbinding (ViewBinding interface of the view binding feature): the
// generated *Binding classes implement it and hand out their root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
