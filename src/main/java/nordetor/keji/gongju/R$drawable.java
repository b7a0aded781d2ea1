package nordetor.keji.gongju;

/**
 * The drawable ID must equal the one in the packaged resource table.
 */
public final class R$drawable {

    public static int splash_background = 2131165318;

    private R$drawable() {
    }
}
