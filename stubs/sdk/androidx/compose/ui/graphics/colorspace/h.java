// Stand-in for Compose ui-graphics' colour-space transfer function under its shortened name
// androidx.compose.ui.graphics.colorspace.h: the served library has it only as the internal fun interface
// DoubleFunction, which code outside the library cannot implement. The shrinker merged the app's callback routers
// (androidx.compose.ui.graphics.M and N) with the library's own transfer functions, so they implement it; nothing in
// the build calls them through it.
package androidx.compose.ui.graphics.colorspace;

public interface h {
    double e(double x);
}
