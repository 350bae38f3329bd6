package aimdb;

/**
 * One saved aim, a row of table {@code saved_aim_tbl}: its name and the eight values that make up
 * the crosshair (colour, opacity, size, image index, offsets, rotation and step).
 */
public final class AimEntity {
    /** Row id given by the database; 0 until the aim is inserted. */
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
