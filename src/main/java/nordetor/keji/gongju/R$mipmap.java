package nordetor.keji.gongju;

/**
 * Both mipmap IDs must match the packaged resource table exactly.
 */
public final class R$mipmap {

    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    private R$mipmap() {
    }
}
