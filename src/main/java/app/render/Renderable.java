/*
 * Contract for objects that report an integer layer and draw onto a non-null Android Canvas,
 * returning a boolean.
 */
package app.render;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public interface Renderable {
    int getLayer();
    boolean draw(@NotNull Canvas canvas);
}
