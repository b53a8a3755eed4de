package androidx.compose.ui.graphics.colorspace

/**
 * The app's own callback (a shrinker-made name) told when the practice question sheet of
 * AppDialogs.Popups.showQuizQuestion closes.
 */
fun interface o {
    fun a()
}
