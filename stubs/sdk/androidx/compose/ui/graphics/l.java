// Stand-in for a served Compose internal under the shortened name androidx.compose.ui.graphics.l, which no served
// artifact holds under that name and which its one caller does not identify: it is only constructed.
package androidx.compose.ui.graphics;

/** The object that the kind-1 form of androidx.compose.runtime.collection.e makes and hands out through e(). */
public final class l {
}
