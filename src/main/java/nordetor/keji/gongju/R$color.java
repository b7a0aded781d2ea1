package nordetor.keji.gongju;

/**
 * Resource IDs for colors. The value must match the packaged resource table.
 */
public final class R$color {

    /**
     * A renumbered value points at another resource or at none.
     */
    public static int ic_launcher_background = 2131034175;

    private R$color() {
    }
}
