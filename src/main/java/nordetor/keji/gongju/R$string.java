package nordetor.keji.gongju;

/**
 * String resource IDs. Each value must match the packaged resource table, or a lookup gets a
 * different string or none at all.
 */
public final class R$string {

    public static int app_name = 2131558428;

    public static int back = 2131558429;

    public static int category = 2131558441;

    public static int clear = 2131558442;

    public static int coming_soon = 2131558446;

    public static int copied_to_clipboard = 2131558465;

    public static int copy = 2131558466;

    public static int favorite = 2131558503;

    public static int generate = 2131558504;

    public static int home = 2131558505;

    public static int more = 2131558509;

    public static int pause = 2131558514;

    public static int profile = 2131558515;

    public static int recent_used = 2131558518;

    public static int reset = 2131558519;

    public static int saved_to_gallery = 2131558520;

    public static int search_hint = 2131558522;

    public static int start = 2131558526;

    public static int tool_not_found = 2131558544;

    /**
     * The constructor is private because only the static IDs are used.
     */
    private R$string() {
    }
}
