// Stand-in for the colour-picker library's ColorWheelRendererBuilder: the renderer for a wheel type (the app asks for the circle type only).
package renderer;

public final class RendererFactory {
    public static ColorWheelRenderer create(int wheelType) {
        return new ColorWheelRenderer();
    }
}
