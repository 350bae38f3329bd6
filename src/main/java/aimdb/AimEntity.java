/*
 * Carries one saved aim between the Room table and the screens, as plain mutable fields.
 */
package aimdb;

/** One saved aim, a row of table saved_aim_tbl; id is 0 until the aim is inserted. */
public final class AimEntity {
    public int id;
    public String name;
    public int color;
    public int opacity;
    public int size;
    public int crosshair;
    public int positionX;
    public int positionY;
    public int rotation;
    public int style;

    /**
     * The argument order must match the save dialog's call, which passes the current step value as
     * style. id is not a parameter and keeps its default until a row is read back.
     */
    public AimEntity(String name, int color, int opacity, int size, int crosshair, int positionX,
            int positionY, int rotation, int style) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.size = size;
        this.crosshair = crosshair;
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
        this.style = style;
    }
}
