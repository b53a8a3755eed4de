package androidx.compose.ui.node;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

/** The app's own order of the stored main categories (a shrinker-made name): by category type. */
public final class A implements Comparator<Category> {
    public final int kind;

    public A(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Category first, Category second) {
        return Integer.compare(first.getType(), second.getType());
    }
}
